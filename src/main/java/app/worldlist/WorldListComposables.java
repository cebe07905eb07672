/*
 * Holds itemContent, a W.a_2 built once at class load around the shared
 * WorldItemContentLambda.INSTANCE.
 */
package app.worldlist;

public abstract class WorldListComposables {
    public static final W.a_2 itemContent;

    static {
        WorldItemContentLambda worldItemContentLambda = WorldItemContentLambda.INSTANCE;
        itemContent = new W.a_2(-1128082031, worldItemContentLambda, false);
    }
}
