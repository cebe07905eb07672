package app.world;

import app.api.OssUrlPatterns;
import app.helpers.AppHelpers;
import app.navigation.ComposeLambda;

/**
 * Coroutine body that downloads the bytes behind a URL using the shared client. It yields a byte
 * array, or null.
 */
public final class FetchUrlBytes extends U3.i_2 implements b4.e_2 {

    public Object scope;
    public final String url;

    public FetchUrlBytes(String str, S3.c_2 continuation) {
        super(2, continuation);
        this.url = str;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        n4.v_2 coroutineScope = (n4.v_2) obj;
        // Makes a fresh copy bound to the given scope and runs it with the unit value.
        return ((FetchUrlBytes) m((S3.c_2) obj2, coroutineScope)).p(O3.y_2.a);
    }

    @Override
    public final S3.c_2 m(S3.c_2 continuation, Object obj) {
        FetchUrlBytes fetchUrlBytes = new FetchUrlBytes(this.url, continuation);
        fetchUrlBytes.scope = obj;
        return fetchUrlBytes;
    }

    // Rewrites the URL with both patterns and downloads it; null when it is blank or anything fails.
    @Override
    public final Object p(Object obj) {
        O3.a_2.e(obj);
        n4.v_2 coroutineScope = (n4.v_2) this.scope;
        k4.h_2 pattern = OssUrlPatterns.aliyunHttpUrlPattern;
        String url = this.url;
        String resolvedUrl;
        // The order matters: aliyunHttpUrlPattern rewrites first, then ossSchemeUrlPattern
        // rewrites that result.
        if (url != null && !k4.j_2.A0(url)) {
            ComposeLambda firstTransform = new ComposeLambda(19);
            String rewritten = OssUrlPatterns.aliyunHttpUrlPattern.b(url, firstTransform);
            ComposeLambda secondTransform = new ComposeLambda(20);
            resolvedUrl = OssUrlPatterns.ossSchemeUrlPattern.b(rewritten, secondTransform);
        } else {
            resolvedUrl = "";
        }
        // A URL that is blank after rewriting also yields null, and no request is sent.
        if (k4.j_2.A0(resolvedUrl)) {
            return null;
        }

        Object bytes;
        try {
            E4.w_2 okHttpClient = HttpClientHolder.client;
            E4.y_2 httpRequestBuilder = new E4.y_2();
            httpRequestBuilder.C(resolvedUrl);
            E4.E_2 httpResponse = okHttpClient.a(httpRequestBuilder.i()).e();
            try {
                // A non-success response gives null rather than the body.
                if (httpResponse.b()) {
                    E4.I body = httpResponse.g;
                    bytes = body != null ? body.bytes() : null;
                } else {
                    bytes = null;
                }
            } catch (Throwable th) {
                // On a read error the response is still closed, and any close failure is
                // suppressed onto the original error.
                AppHelpers.closeWithSuppressed(httpResponse, th);
                throw th;
            }
            httpResponse.close();
        } catch (Throwable th2) {
            // Any failure, including the network call, is wrapped here and mapped to null below.
            bytes = O3.a_2.b(th2);
        }
        return !(bytes instanceof O3.k_2) ? bytes : null;
    }
}
