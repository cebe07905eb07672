package D0;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

/** Adapter: Compose's ContentCaptureSessionCompat under its obfuscated name: a session and the view it captures. */
public final class d_2 {
    public final ContentCaptureSession session;
    public final View view;

    public d_2(ContentCaptureSession session, View view) { this.session = session; this.view = view; }
}
