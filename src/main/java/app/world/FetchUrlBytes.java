/*
 * Suspend-style body that downloads the bytes behind a URL. h makes a new instance bound to its
 * first argument through m and runs p on it. p rewrites the URL with two regex patterns from
 * OssUrlPatterns, then makes a synchronous request with the shared client in HttpClientHolder. It
 * returns the response body's bytes, or null when the rewritten URL is blank, the status is not
 * successful, the body is missing, or anything throws.
 */
package app.world;

import app.api.OssUrlPatterns;
import app.helpers.AppHelpers;
import app.navigation.ComposeLambda;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class FetchUrlBytes extends U3.i_2 implements b4.e_2 {

    /**
     * Set by m from the first argument of h; p reads it into a local.
     */
    public Object scope;
    public final String url;

    public FetchUrlBytes(String str, Continuation continuation) {
        super(2, continuation);
        this.url = str;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        Object coroutineScope = obj;
        return ((FetchUrlBytes) m((Continuation) obj2, coroutineScope)).p(Unit.INSTANCE);
    }

    @Override
    public final Continuation m(Continuation continuation, Object obj) {
        // Every invocation runs on a fresh instance that carries the same url but its own scope.
        FetchUrlBytes fetchUrlBytes = new FetchUrlBytes(this.url, continuation);
        fetchUrlBytes.scope = obj;
        return fetchUrlBytes;
    }

    // Rewrites the URL with both patterns and downloads it; null when it is blank or anything fails.
    @Override
    public final Object p(Object obj) {
        O3.a_2.e(obj);
        Object coroutineScope = this.scope;
        kotlin.text.Regex pattern = OssUrlPatterns.aliyunHttpUrlPattern;
        String url = this.url;
        String resolvedUrl;
        if (url != null && !StringsKt.isBlank(url)) {
            ComposeLambda firstTransform = new ComposeLambda(19);
            // The second pattern is applied to the output of the first, so swapping these two
            // steps can change the final URL.
            String rewritten = OssUrlPatterns.aliyunHttpUrlPattern.replace(url, (kotlin.jvm.functions.Function1) firstTransform);
            ComposeLambda secondTransform = new ComposeLambda(20);
            resolvedUrl = OssUrlPatterns.ossSchemeUrlPattern.replace(rewritten, (kotlin.jvm.functions.Function1) secondTransform);
        } else {
            resolvedUrl = "";
        }
        // A URL that is blank after rewriting returns null without any request.
        if (StringsKt.isBlank(resolvedUrl)) {
            return null;
        }

        Object bytes;
        try {
            E4.w_2 okHttpClient = HttpClientHolder.client;
            okhttp3.Request.Builder httpRequestBuilder = new okhttp3.Request.Builder();
            httpRequestBuilder.url(resolvedUrl);
            // execute() blocks the calling thread until the response arrives.
            okhttp3.Response httpResponse = okHttpClient.newCall(httpRequestBuilder.build()).execute();
            try {
                // Any unsuccessful status gives null. Otherwise the whole body is read into
                // memory.
                if (httpResponse.isSuccessful()) {
                    okhttp3.ResponseBody body = httpResponse.body();
                    bytes = body != null ? body.bytes() : null;
                } else {
                    bytes = null;
                }
            } catch (Throwable th) {
                // The response is closed before the throwable is rethrown, so the outer catch
                // turns the error into a result value.
                AppHelpers.closeWithSuppressed(httpResponse, th);
                throw th;
            }
            httpResponse.close();
        } catch (Throwable th2) {
            bytes = O3.a_2.b(th2);
        }
        // A Failure becomes null; a successful read can also be null when the body was missing.
        return !(bytes instanceof kotlin.Result.Failure) ? bytes : null;
    }
}
