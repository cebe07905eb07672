/*
 * Immutable snapshot of pressed movement keys, a rotation string and pressed interaction keys. Its
 * helpers turn the key sets into order-stable string keys and tell whether nothing is pressed.
 */
package app.explore;

import java.util.ArrayList;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class WanderInput {

    public final Set<String> translations;

    public final String rotation;

    public final Set<String> interactions;

    /**
     * A null set throws here; rotation is stored without a null check.
     */
    public WanderInput(Set<String> translations, String rotation, Set<String> interactions) {
        Intrinsics.checkNotNullParameter(translations, "translations");
        Intrinsics.checkNotNullParameter(interactions, "interactions");
        this.translations = translations;
        this.rotation = rotation;
        this.interactions = interactions;
    }

    /**
     * Each set bit of mask keeps the current field instead of the passed value: 1 for
     * translations, 2 for rotation, 4 for interactions. Mask 5 keeps both sets and takes the new
     * rotation. Unlike the constructor, this also rejects a null rotation.
     */
    public static WanderInput copy$default(WanderInput wanderInput, Set set, String str, Set set2, int mask) {
        if ((mask & 1) != 0) {
            set = wanderInput.translations;
        }
        if ((mask & 2) != 0) {
            str = wanderInput.rotation;
        }
        if ((mask & 4) != 0) {
            set2 = wanderInput.interactions;
        }
        wanderInput.getClass();
        Intrinsics.checkNotNullParameter(set, "translations");
        Intrinsics.checkNotNullParameter(str, "rotation");
        Intrinsics.checkNotNullParameter(set2, "interactions");
        return new WanderInput(set, str, set2);
    }

    /** Pressed movement keys in W, S, A, D order joined by "_", or "." when none is pressed. */
    public final String translationKey() {
        // The fixed W, S, A, D order makes the result independent of the set's iteration order:
        // {"D", "W"} gives "W_D", and strings other than these four are ignored.
        Iterable keys = (Iterable) CollectionsKt.listOf(new String[]{"W", "S", "A", "D"});
        ArrayList pressed = new ArrayList<>();
        for (Object key : keys) {
            if (this.translations.contains((String) key)) {
                pressed.add(key);
            }
        }
        String joined = P3.l_2.g0(pressed, "_", null, null, null, 62);
        return joined.length() == 0 ? "." : joined;
    }

    /** Pressed interaction keys in J, K, Space, L order joined by "_". */
    public final String interactionKey() {
        // Filters the same way as translationKey, but an empty selection gives "" rather than ".";
        // {"Space", "J"} gives "J_Space".
        Iterable keys = (Iterable) CollectionsKt.listOf(new String[]{"J", "K", "Space", "L"});
        ArrayList pressed = new ArrayList<>();
        for (Object key : keys) {
            if (this.interactions.contains((String) key)) {
                pressed.add(key);
            }
        }
        return P3.l_2.g0(pressed, "_", null, null, null, 62);
    }

    /**
     * Both key sets must be empty and the rotation must also pass StringsKt.isBlank.
     */
    public final boolean isIdle() {
        return this.translations.isEmpty() && StringsKt.isBlank(this.rotation) && this.interactions.isEmpty();
    }

    @Override
    public final boolean equals(Object obj) {
        String str;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WanderInput)) {
            return false;
        }
        WanderInput wanderInput = (WanderInput) obj;
        // All three fields are compared with equals, so sets holding the same members match
        // whatever their concrete Set types.
        if (!Intrinsics.areEqual(this.translations, wanderInput.translations)) {
            return false;
        }
        str = this.rotation;
        String str2 = wanderInput.rotation;
        return Intrinsics.areEqual(str, str2) && Intrinsics.areEqual(this.interactions, wanderInput.interactions);
    }

    @Override
    public final int hashCode() {
        return this.interactions.hashCode() + A0.X_2.a(this.translations.hashCode() * 31, 31, this.rotation);
    }

    @Override
    public final String toString() {
        return "WanderInput(translations=" + this.translations + ", rotation=" + this.rotation + ", interactions=" + this.interactions + ")";
    }
}
