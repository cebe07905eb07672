/*
 * Fetches two paged profile lists, creations and exploration records. Each method sends page and
 * pageSize as query entries through the client's get and decodes the reply with the matching list
 * model's serializer.
 */
package app.points;

import app.api.AuthApiClient;
import app.api.RequestOptions;

import com.zalterio.playground.data.model.HomeTravelListVO;
import com.zalterio.playground.data.model.HomeWorldListVO;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;

/**
 * 个人资料 API 客户端。
 *
 * 通过 [AuthApiClient] 发起请求。
 */
public final class ProfileApi {

    public final AuthApiClient client;

    /**
     * @param client API 客户端
     */
    public ProfileApi(AuthApiClient client) {
        this.client = client;
    }

    /**
     * 获取我的创造列表
     * @param page 页码
     * @param pageSize 每页大小
     */
    public final Object getMyCreations(Integer page, Integer pageSize, Continuation<? super HomeWorldListVO> continuation) {
        // Decodes into HomeWorldListVO. page and pageSize go into the query as given, including
        // null, with no range check here.
        return this.client.get("/v1/profile/my-creations", HomeWorldListVO.Companion.serializer(), new RequestOptions(MapsKt.mapOf(new Pair("page", page), new Pair("pageSize", pageSize)), null, 14), continuation);
    }

    /**
     * 获取探索记录列表
     * @param page 页码
     * @param pageSize 每页大小
     */
    public final Object getExplorationRecords(Integer page, Integer pageSize, Continuation<? super HomeTravelListVO> suspendLambda) {
        // Mirrors getMyCreations but reads the exploration-records path and decodes into
        // HomeTravelListVO.
        return this.client.get("/v1/profile/exploration-records", HomeTravelListVO.Companion.serializer(), new RequestOptions(MapsKt.mapOf(new Pair("page", page), new Pair("pageSize", pageSize)), null, 14), suspendLambda);
    }
}
