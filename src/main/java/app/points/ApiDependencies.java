/*
 * Bundles an AuthApiClient and a SessionCallback into one pair of public final fields, each set
 * once by the constructor.
 */
package app.points;

import app.api.AuthApiClient;

import app.serializers.SessionCallback;

public final class ApiDependencies {

    public final AuthApiClient client;
    public final SessionCallback session;

    /**
     * @param client  API 客户端
     * @param session 负责提供当前用户身份
     */
    public ApiDependencies(AuthApiClient client, SessionCallback session) {
        this.client = client;
        this.session = session;
    }
}
