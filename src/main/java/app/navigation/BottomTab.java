/*
 * Holds one bottom navigation tab as an immutable value: a route pattern, a string resource id for
 * its label, an icon vector and the route to navigate to. Equality, hashing and toString cover all
 * four fields, so two tabs built from equal parts compare equal.
 */
package app.navigation;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashMath;

import lambdas.StringHelpers;

import vector.ImageVector;

public final class BottomTab {
    /**
     * Pattern tested against the current destination route; it may hold placeholders, as in the
     * create tab's "create?mode={mode}&refWorldId={refWorldId}".
     */
    public final String route;
    public final int labelRes;
    public final ImageVector icon;
    /**
     * Concrete route, which can differ from route; the create tab fills its placeholders here with
     * mode=wander.
     */
    public final String navigateRoute;

    public BottomTab(String route, int labelRes, ImageVector icon, String navigateRoute) {
        // Only navigateRoute is null-checked, yet hashCode dereferences route and icon as well, so
        // none of the three may be null there.
        Intrinsics.checkNotNullParameter(navigateRoute, "navigateRoute");
        this.route = route;
        this.labelRes = labelRes;
        this.icon = icon;
        this.navigateRoute = navigateRoute;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BottomTab) {
                BottomTab tab = (BottomTab) other;
                String otherRoute = tab.route;
                if (Intrinsics.areEqual(this.route, otherRoute) && labelRes == tab.labelRes && Intrinsics.areEqual(icon, tab.icon)
                        && Intrinsics.areEqual(navigateRoute, tab.navigateRoute)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.route.hashCode() * 31;
        int combined = HashMath.combine(labelRes, result, 31);
        int withIcon = (icon.hashCode() + combined) * 31;
        return navigateRoute.hashCode() + withIcon;
    }

    @Override
    public final String toString() {
        return StringHelpers.appendAndClose(new StringBuilder("BottomTab(route=").append(route).append(", labelRes=").append(labelRes).append(", icon=")
                .append(icon).append(", navigateRoute="), navigateRoute, ")");
    }
}
