/*
 * Pairs an AuthApiClient with one RequestOptions built per instance in the constructor, whose
 * first two arguments are null.
 */
package app.points;

import app.api.AuthApiClient;
import app.api.RequestOptions;

public final class RequestHolder {

    public final AuthApiClient client;
    public final RequestOptions defaultRequest;

    /**
     * @param client API 客户端
     */
    public RequestHolder(AuthApiClient client) {
        this.client = client;
        this.defaultRequest = new RequestOptions(null, null, 11);
    }
}
