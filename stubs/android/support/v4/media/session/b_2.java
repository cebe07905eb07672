package android.support.v4.media.session;

import android.content.Context;
import androidx.core.content.ContextCompat;

/** Adapter: R8's merge of core's ContextCompat helpers under an obfuscated name. */
public final class b_2 {
    /** ContextCompat.checkSelfPermission */
    public static int g(Context context, String permission) { return ContextCompat.checkSelfPermission(context, permission); }
}
