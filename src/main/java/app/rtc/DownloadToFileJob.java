/*
 * Downloads a URL with the HTTP client from MediaExporter and streams the response body into
 * device storage. On API 29 and above the body goes to saveToMediaStore; below that it goes to
 * saveToMovies. Each save gets the sanitized file name, the stream, a non-negative length and the
 * callback. create copies the four constructor values into a fresh instance and stores the scope
 * in response, and invoke chains create then invokeSuspend. The run ends in a Result that holds
 * Unit on success, or a failure carrying whatever the request, status check or save threw.
 */
package app.rtc;

import okhttp3.Response;
import okhttp3.ResponseBody;

import O3.Result;
import O3.ResultKt;
import kotlin.Unit;

import android.content.Context;
import android.os.Build;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.io.InputStream;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import U3.SuspendLambda;

public final class DownloadToFileJob extends SuspendLambda implements Function2 {
    /**
     * Set by create to the coroutine scope; invokeSuspend never reads it.
     */
    public Object response;
    public final Function1 callback;
    public final Context context;
    public final String fileName;
    public final String url;

    public DownloadToFileJob(String url, Context context, String fileName, Function1 callback, Continuation continuation) {
        super(2, continuation);
        this.url = url;
        this.context = context;
        this.fileName = fileName;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Each invocation runs on a new instance, so state from an earlier run is not reused.
        return ((DownloadToFileJob) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation $completion, Object value) {
        DownloadToFileJob downloadToFileJob = new DownloadToFileJob(this.url, this.context, this.fileName, this.callback, $completion);
        downloadToFileJob.response = value;
        return downloadToFileJob;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // A failure passed in on resume is rethrown here, before the request and outside the catch
        // below, so it is not turned into a failure Result.
        ResultKt.throwOnFailure($result);
        Object resultValue;
        try {
            okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();
            requestBuilder.url(this.url);
            okhttp3.Request request = requestBuilder.build();
            // execute() is synchronous and blocks the running thread until the response headers
            // arrive.
            Response httpResponse = MediaExporter.INSTANCE.getClient().newCall(request).execute();
            // The stream and the response are closed with the failure that ended their use, if any.
            Throwable responseError = null;
            try {
                if (!httpResponse.isSuccessful()) {
                    // Any status outside 200–299 becomes an exception. For example, a 404 produces
                    // the message "HTTP 404", which the outer catch returns as a failure.
                    throw new IllegalStateException(("HTTP " + httpResponse.code()).toString());
                }
                ResponseBody body = httpResponse.body();
                if (body == null) {
                    throw new IllegalStateException("Empty response");
                }
                long contentLength = body.contentLength();
                // OkHttp reports -1 when the length is unknown. Clamping it means the save
                // routines receive 0 rather than a negative size.
                if (contentLength < 0) {
                    contentLength = 0;
                }
                long contentLength2 = contentLength;
                InputStream inputStream = body.byteStream();
                Throwable streamError = null;
                try {
                    if (Build.VERSION.SDK_INT >= 29) {
                        MediaExporter.saveToMediaStore(this.context, MediaExporter.sanitizeFileName(this.fileName), inputStream, contentLength2, this.callback);
                    } else {
                        MediaExporter.saveToMovies(this.context, MediaExporter.sanitizeFileName(this.fileName), inputStream, contentLength2, this.callback);
                    }
                } catch (Throwable th) {
                    streamError = th;
                    throw th;
                } finally {
                    a.a_2.o(inputStream, streamError);
                }
                resultValue = Unit.INSTANCE;
            } catch (Throwable th) {
                responseError = th;
                throw th;
            } finally {
                a.a_2.o(httpResponse, responseError);
            }
        } catch (Throwable it) {
            // Every Throwable raised inside the try, including HTTP status, empty body and save
            // errors, is returned as a failure value rather than thrown to the caller.
            resultValue = ResultKt.createFailure(it);
        }
        return new Result(resultValue);
    }
}
