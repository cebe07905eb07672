/*
 * Wraps experience endpoints under /v1/worldmodel/experience as suspend-style calls. Each request
 * method builds a path plus a body or query, adds RequestOptions, and hands them with the caller's
 * Continuation to the client's get, post or postUnit. Methods that use get or post return whatever
 * the client returns, either the decoded model or the suspended marker. The postUnit methods
 * return the marker or Unit. resumeTravel builds its body through buildTravelIdParams.
 */
package app.points;

import app.api.AuthApiClient;
import app.api.RequestOptions;
import app.api.ResponseParser;

import content.ContentType;


import app.serializers.SessionCallback;

import com.zalterio.playground.data.model.CheckThresholdResult;
import com.zalterio.playground.data.model.CreateProgressResponse;
import com.zalterio.playground.data.model.InstructRequest;
import com.zalterio.playground.data.model.TravelStatusResponse;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * 体验层 API 客户端。
 *
 * 通过 [AuthApiClient] 发起请求。
 */
public final class ExperienceApi {

    public final AuthApiClient client;
    /**
     * Read only in sendInstruction, where getUserId() is called on each request, so the id sent is
     * the one current at send time.
     */
    public final SessionCallback session;

    /**
     * @param client  API 客户端
     * @param session 会话回调，用于获取当前用户 ID
     */
    public ExperienceApi(AuthApiClient client, SessionCallback session) {
        this.client = client;
        this.session = session;
    }

    /**
     * Adds only the non-blank ids, travelId first and then encryptedTravelId. For example ("t1", "
     * ") gives {"travelId":"t1"}, and two blank ids give an empty object.
     */
    public static JsonObject buildTravelIdParams(String travelId, String encryptedTravelId) {
        Map map = new LinkedHashMap();
        if (!StringsKt.isBlank(travelId)) {
            JsonPrimitive travelIdElement = JsonElementKt.JsonPrimitive(travelId);
            Intrinsics.checkNotNullParameter(travelIdElement, "element");
            JsonElement previousTravelId = (JsonElement) map.put("travelId", travelIdElement);
        }
        if (!StringsKt.isBlank(encryptedTravelId)) {
            JsonPrimitive encryptedTravelIdElement = JsonElementKt.JsonPrimitive(encryptedTravelId);
            Intrinsics.checkNotNullParameter(encryptedTravelIdElement, "element");
            JsonElement previousEncryptedTravelId = (JsonElement) map.put("encryptedTravelId", encryptedTravelIdElement);
        }
        return new JsonObject(map);
    }

    /**
     * Body keys go in insertion order: mode from contentType.apiName, the given resolution, and a
     * fixed appId. A null contentType throws before any request.
     */
    public final Object checkThreshold(ContentType contentType, String resolution, Continuation continuation) {
        Map map = new LinkedHashMap();
        JsonPrimitive modeElement = JsonElementKt.JsonPrimitive(contentType.apiName);
        Intrinsics.checkNotNullParameter(modeElement, "element");
        JsonElement previousMode = (JsonElement) map.put("mode", modeElement);
        JsonPrimitive resolutionElement = JsonElementKt.JsonPrimitive(resolution);
        Intrinsics.checkNotNullParameter(resolutionElement, "element");
        JsonElement previousResolution = (JsonElement) map.put("resolution", resolutionElement);
        JsonPrimitive appIdElement = JsonElementKt.JsonPrimitive("YOUR_APP_ID");
        Intrinsics.checkNotNullParameter(appIdElement, "element");
        JsonElement previousAppId = (JsonElement) map.put("appId", appIdElement);
        // Posts the three-key body to the check-threshold path and decodes the reply with
        // CheckThresholdResult's serializer.
        return this.client.post("/v1/worldmodel/experience/points/check-threshold", new JsonObject(map), CheckThresholdResult.Companion.serializer(), new RequestOptions(null, null, 15), continuation);
    }

    /**
     * Polls creation progress by sending requestUniqueId as the only query entry. Unlike
     * getTravelStatus, it does no null check of its own.
     */
    public final Object getCreateProgress(String requestUniqueId, Continuation createProgressPoller) {
        return this.client.get("/v1/worldmodel/experience/world/create/progress", CreateProgressResponse.Companion.serializer(), new RequestOptions(MapsKt.mapOf(new Pair("requestUniqueId", requestUniqueId)), null, 14), createProgressPoller);
    }

    public final Object getTravelStatus(String travelId, Continuation continuation) {
        Intrinsics.checkNotNullParameter(travelId, "travelId");
        // travelId is joined into the path as given, so "t1" yields
        // /v1/worldmodel/experience/travel/t1/status.
        return this.client.get("/v1/worldmodel/experience/travel/" + travelId + "/status", TravelStatusResponse.Companion.serializer(), new RequestOptions(null, null, 15), continuation);
    }

    public final Object sendInstruction(InstructRequest instructRequest, Continuation exploreInstructAction) {
        // The request is first encoded to a JsonElement with the shared ResponseParser.json. The
        // session's user id is read at call time into an X-User-Id entry, passed as the second
        // RequestOptions argument.
        Object postResult = this.client.postUnit("/v1/worldmodel/experience/travel/instruct", ResponseParser.json.encodeToJsonElement(InstructRequest.Companion.serializer(), instructRequest), new RequestOptions(null, MapsKt.mapOf(new Pair("X-User-Id", this.session.getUserId())), 13), exploreInstructAction);
        // postUnit's own value is dropped. The suspended marker is passed up so the coroutine can
        // resume later, and a finished call yields Unit.
        return postResult == CoroutineSingletons.COROUTINE_SUSPENDED ? postResult : Unit.INSTANCE;
    }

    public final Object resumeTravel(String travelId, String encryptedTravelId, Continuation continuation) {
        // When both ids are blank, the body is an empty JSON object and is still posted.
        Object resumeResult = this.client.postUnit("/v1/worldmodel/experience/travel/resume", buildTravelIdParams(travelId, encryptedTravelId), new RequestOptions(null, null, 15), continuation);
        return resumeResult == CoroutineSingletons.COROUTINE_SUSPENDED ? resumeResult : Unit.INSTANCE;
    }
}
