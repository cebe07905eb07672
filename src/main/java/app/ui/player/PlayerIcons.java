/*
 * Wraps the two shared ComposableIcon instances, back and download, in a_2 objects once at class
 * load, each with its own integer key and false.
 */
package app.ui.player;

import W.a_2;

public abstract class PlayerIcons {
    public static final a_2 backIconLambda;
    public static final a_2 downloadIconLambda;

    static {
        ComposableIcon backIcon = ComposableIcon.backIcon;
        backIconLambda = new a_2(-411999634, backIcon, false);
        ComposableIcon downloadIcon = ComposableIcon.downloadIcon;
        downloadIconLambda = new a_2(1181320521, downloadIcon, false);
    }
}
