/*
 * Immutable value type holding a code and a key string plus label and icon resource ids, with
 * equality, hashing and text form covering all four fields.
 */
package app.explore;

import A0.X_2;
import o.i_2;

public final class WanderAction {
    public final String code;
    public final String key;
    public final int labelRes;
    public final int iconRes;

    /**
     * The parameter order is labelRes, code, key, iconRes, which differs from the field order.
     */
    public WanderAction(int labelRes, String code, String key, int iconRes) {
        this.code = code;
        this.key = key;
        this.labelRes = labelRes;
        this.iconRes = iconRes;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof WanderAction) && this.code.equals(((WanderAction) obj).code) && this.key.equals(((WanderAction) obj).key) && this.labelRes == ((WanderAction) obj).labelRes && this.iconRes == ((WanderAction) obj).iconRes;
        }
        return true;
    }

    public final int hashCode() {
        int iHashCode = this.code.hashCode();
        return Integer.hashCode(this.iconRes) + i_2.a(this.labelRes, X_2.a(iHashCode * 31, 31, this.key), 31);
    }

    public final String toString() {
        String str = this.code;
        String str2 = this.key;
        int i = this.labelRes;
        // Fields are printed in declaration order, code first.
        return "WanderAction(code=" + str + ", key=" + str2 + ", labelRes=" + i + ", iconRes=" + this.iconRes + ")";
    }
}
