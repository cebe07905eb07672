package app.download

import app.points.TravelWorldApi
import com.zalterio.playground.data.model.TravelDownloadUrlData
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The download manifest of travel [appId] (its encrypted id) for branch [projectId]. */
suspend fun TravelWorldApi.getDownloadUrl(appId: String, projectId: Int?): TravelDownloadUrlData =
    suspendCoroutineUninterceptedOrReturn { TravelWorldApi.`getDownloadUrl$default`(this, appId, projectId, it) }
