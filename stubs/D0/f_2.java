package D0;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

/** Adapter: Compose's ViewCompatShims (content capture) under its obfuscated name. */
public final class f_2 {
    /** ViewCompatShims.getContentCaptureSession: View.getContentCaptureSession (API 29+ callers) */
    public static ContentCaptureSession a(View view) { return view.getContentCaptureSession(); }
}
