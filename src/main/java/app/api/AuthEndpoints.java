/*
 * Fixed list of five auth request paths: token refresh, plus code sending and login by SMS and by
 * email.
 */
package app.api;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class AuthEndpoints {
    public static final List authPaths = CollectionsKt.listOf(new String[]{"/v1/auth/token/refresh", "/v1/auth/sms/send", "/v1/auth/sms/login",
            "/v1/auth/email/send", "/v1/auth/email/login"});
}
