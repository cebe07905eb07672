/*
 * Holds saved values for WorldPreChecker.preCheckCreateWorld; p records the resumed result in L$1,
 * sets the top bit of label and re-enters preCheckCreateWorld with null arguments and this object
 * last.
 */
package app.explore;

import environment.AppEnvironment;
import content.ContentType;

public final class ResumableRunContinuation extends U3.c_2 {
    public WorldPreChecker L$4;
    public AppEnvironment L$3;
    public ContentType L$0;
    public String L$2;
    public Object L$1;
    public int label;
    public final WorldPreChecker this$0;

    public ResumableRunContinuation(WorldPreChecker worldPreChecker, U3.c_2 continuation) {
        super(continuation);
        this.this$0 = worldPreChecker;
    }

    @Override
    public final Object p(Object obj) {
        this.L$1 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.preCheckCreateWorld(null, null, null, this);
    }
}
