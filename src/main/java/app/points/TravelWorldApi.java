/*
 * Wraps world and travel list and detail endpoints as suspend-style calls. Each method assembles a
 * query map of named parameters and pairs it with RequestOptions and a model serializer. It then
 * returns whatever the client's get returns for the caller's Continuation. Three static $default
 * helpers take the API object as their first argument and fix some query values.
 * getHomeWorldList$default also takes an int mask that decides which values become null.
 */
package app.points;

import app.api.AuthApiClient;
import app.api.RequestOptions;

import com.zalterio.playground.data.model.HomeTravelListVO;
import com.zalterio.playground.data.model.HomeWorldListVO;
import com.zalterio.playground.data.model.TravelDownloadUrlData;
import com.zalterio.playground.data.model.TravelShareLinkVO;
import com.zalterio.playground.data.model.TravelVO;
import com.zalterio.playground.data.model.WorldListItemVO;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;


/**
 * 世界与旅行相关的 API 客户端。
 *
 * 通过 [AuthApiClient] 发起请求。
 */
public final class TravelWorldApi {

    public final AuthApiClient client;

    /**
     * @param client API 客户端
     */
    public TravelWorldApi(AuthApiClient client) {
        this.client = client;
    }

    public static Object getDownloadUrl$default(TravelWorldApi travelWorldApi, String encryptedId, Integer branchIndex, Continuation fetchUrlContinuation) {
        // Calling getClass() throws NullPointerException on a null travelWorldApi before any
        // request is built.
        travelWorldApi.getClass();
        // bgm and action are always sent as false; only encryptedId and branchIndex come from the
        // caller.
        return travelWorldApi.client.get("/v1/worldmodel/common-front/travel/download-url-v2", TravelDownloadUrlData.Companion.serializer(), new RequestOptions(MapsKt.mapOf(new Pair("encryptedId", encryptedId), new Pair("bgm", Boolean.FALSE), new Pair("action", Boolean.FALSE), new Pair("branchIndex", branchIndex)), null, 14), fetchUrlContinuation);
    }

    public static Object getHomeTravelList$default(TravelWorldApi travelWorldApi, Integer pageNum, Integer pageSize, Continuation suspendLambda) {
        travelWorldApi.getClass();
        HomeTravelListVO.Companion companion = HomeTravelListVO.Companion;
        KSerializer<HomeTravelListVO> serializer = companion.serializer();
        // mode is always null here, so only pageNum and pageSize vary between calls.
        Map query = MapsKt.mapOf(new Pair("pageNum", pageNum), new Pair("pageSize", pageSize), new Pair("mode", null));
        return travelWorldApi.client.get("/v1/worldmodel/homepage/travel/list", serializer, new RequestOptions(query, null, 14), suspendLambda);
    }

    public static /* synthetic */ Object getHomeWorldList$default(TravelWorldApi travelWorldApi, Integer mode, Integer pageNum, Integer pageSize, Continuation suspendLambda, int i) {
        Boolean featured = Boolean.TRUE;
        // Bit 1 of i replaces the caller's mode with null, and bit 2 turns featured from TRUE to
        // null. For example, i = 3 sends mode and featured as null, while i = 0 keeps the given
        // mode and sends featured = true.
        if ((i & 1) != 0) {
            mode = null;
        }
        if ((i & 2) != 0) {
            featured = null;
        }
        travelWorldApi.getClass();
        HomeWorldListVO.Companion companion = HomeWorldListVO.Companion;
        KSerializer<HomeWorldListVO> serializer = companion.serializer();
        // mapOf keeps insertion order, so the query entries are mode, featured, pageNum, pageSize.
        Map query = MapsKt.mapOf(new Pair("mode", mode), new Pair("featured", featured), new Pair("pageNum", pageNum), new Pair("pageSize", pageSize));
        return travelWorldApi.client.get("/v1/worldmodel/homepage/world/list", serializer, new RequestOptions(query, null, 14), suspendLambda);
    }

    public final Object getRecentExperience(Integer pageNo, Integer pageSize, Continuation continuation) {
        // This endpoint names its page key pageNo rather than pageNum, and the reply decodes into
        // HomeWorldListVO.
        return this.client.get("/v1/worldmodel/homepage/experience/recent", HomeWorldListVO.Companion.serializer(), new RequestOptions(MapsKt.mapOf(new Pair("pageNo", pageNo), new Pair("pageSize", pageSize)), null, 14), continuation);
    }

    public final Object getTravelDetail(String encryptedId, Continuation<? super TravelVO> suspendLambda) {
        // The serializer is wrapped with getNullable, so the decoded TravelVO may be null.
        // getWorldDetail uses the non-nullable serializer.
        return this.client.get("/v1/worldmodel/common-front/travel/detail", BuiltinSerializersKt.getNullable(TravelVO.Companion.serializer()), new RequestOptions(MapsKt.mapOf(new Pair("encryptedId", encryptedId)), null, 14), suspendLambda);
    }

    public final Object getTravelShareLink(String encryptedId, Integer branchIndex, Continuation continuation) {
        TravelShareLinkVO.Companion companion = TravelShareLinkVO.Companion;
        // Takes branchIndex like the download URL call, but sends no bgm or action flags.
        return this.client.get("/v1/worldmodel/common-front/travel/share-link", companion.serializer(), new RequestOptions(MapsKt.mapOf(new Pair("encryptedId", encryptedId), new Pair("branchIndex", branchIndex)), null, 14), continuation);
    }

    public final Object getWorldDetail(String encryptedId, Continuation suspendLambda) {
        // Sends encryptedId as the only query entry and decodes into a non-nullable
        // WorldListItemVO.
        return this.client.get("/v1/worldmodel/common-front/world/detail", WorldListItemVO.Companion.serializer(), new RequestOptions(MapsKt.mapOf(new Pair("encryptedId", encryptedId)), null, 14), suspendLambda);
    }
}
