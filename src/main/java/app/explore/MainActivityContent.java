/*
 * Supplies three two-argument content bodies behind one b4.e_2 implementation, where h switches on
 * index and casts arg to the type that case expects. Index 0 takes an ExploreUiState and shows
 * either a progress element while pause/resume is busy, or a play or pause vector image labelled
 * explore_resume or explore_pause. Index 1 takes a ButtonStyle. Any other index takes a
 * MainActivity and passes its current ShareTarget and a cached SessionCallback to
 * TextJoiner.Screen. The play and pause images are built on first use and kept in static fields.
 */
package app.explore;

import K.R1_2;

import app.navigation.ShareTarget;
import app.screens.TextJoiner;
import app.serializers.SessionCallback;
import app.ui.compose.ButtonStyle;
import app.ui.theme.ThemeColors;

import com.zalterio.playground.MainActivity;

import java.util.ArrayList;
import kotlin.Unit;
import com.zalterio.playground.R;

/**
 * Composable lambdas of two arguments, selected by {@code index}.
 */
public final class MainActivityContent implements b4.e_2 {
    /**
     * Picks the case in h and so fixes what arg must hold: 0 needs an ExploreUiState, 1 a
     * ButtonStyle, anything else a MainActivity; a mismatch fails with ClassCastException when h
     * casts it.
     */
    public final int index;
    public final Object arg;

    public MainActivityContent(int i, Object arg) {
        this.index = i;
        this.arg = arg;
    }

    @Override
    public final Object h(Object o, Object o1) {
        Object unit = Unit.INSTANCE;
        Object state = this.arg;
        switch (this.index) {
            case 0:
                {
                    O.q_2 composer = (O.q_2) o;
                    // When the low two bits of o1 equal 2 and composer.x() is true, only
                    // composer.L() runs. Every branch still returns Unit.INSTANCE.
                    if ((((Number) o1).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        ExploreUiState uiState = (ExploreUiState) state;
                        // Busy takes priority over isPaused: while pauseResumeBusy is true,
                        // isPaused is never read and no image is built or fetched.
                        if (uiState.pauseResumeBusy) {
                            // Progress indicator while pause/resume is in flight
                            composer.R(-2094689513);
                            K.c1.a(androidx.compose.foundation.layout.d_2.g(androidx.compose.ui.Modifier.Companion, 22), h0.t_2.c, 2, 0L, 0, composer,
                                    438, 24);
                            // Pairs with the composer.R call that opens this branch, as the
                            // p(false) after the image does for the other branch.
                            composer.p(false);
                        } else {
                            composer.R(-2094446535);
                            // isPaused picks both the image and the label: true gives the play
                            // triangle with explore_resume, false the pause image with
                            // explore_pause.
                            boolean isPaused = uiState.isPaused;
                            n0.f_2 img;
                            if (isPaused) {
                                // Lazily built and cached play icon
                                img = r0.c_2.f;
                                // The static field starts unset; once the first build stores into
                                // it, later calls skip the path construction and reuse the same
                                // image object.
                                if (img == null) {
                                    n0.e_2 builder = new n0.e_2("Filled.PlayArrow", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                            false, 96);
                                    int fillType = n0.G_2.a;
                                    h0.Q_2 fill = new h0.Q_2(h0.t_2.b);
                                    ArrayList list = new ArrayList<>(32);
                                    // From (8,5) the path moves down 14 to (8,19), then by (11,-7)
                                    // to (19,12), and closes back to (8,5), giving a triangle that
                                    // points right.
                                    list.add(new androidx.compose.ui.graphics.vector.PathNode.MoveTo(8.0F, 5.0F));
                                    list.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo(14.0F));
                                    list.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo(11.0F, -7.0F));
                                    list.add(androidx.compose.ui.graphics.vector.PathNode.Close.INSTANCE);
                                    n0.e_2.a(builder, list, fill);
                                    img = builder.b();
                                    r0.c_2.f = img;
                                }
                            } else {
                                // Lazily built and cached pause icon
                                img = android.support.v4.media.session.b_2.b;
                                // Same lazy pattern as the play image, but kept in its own static
                                // field, so each image is built separately and cached
                                // independently.
                                if (img == null) {
                                    n0.e_2 builder = new n0.e_2("Filled.Pause", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                            false, 96);
                                    int fillType = n0.G_2.a;
                                    h0.Q_2 fill = new h0.Q_2(h0.t_2.b);
                                    E4.o_2 pathBuilder = new E4.o_2(4);
                                    pathBuilder.p(6.0F, 19.0F);
                                    pathBuilder.m(4.0F);
                                    pathBuilder.n(10.0F, 5.0F);
                                    pathBuilder.n(6.0F, 5.0F);
                                    pathBuilder.t(14.0F);
                                    pathBuilder.j();
                                    pathBuilder.p(14.0F, 5.0F);
                                    pathBuilder.t(14.0F);
                                    pathBuilder.m(4.0F);
                                    pathBuilder.n(18.0F, 5.0F);
                                    pathBuilder.m(-4.0F);
                                    pathBuilder.j();
                                    n0.e_2.a(builder, pathBuilder.a, fill);
                                    img = android.support.v4.media.session.b_2.b = builder.b();
                                }
                            }
                            // The label follows isPaused: paused passes explore_resume through
                            // a.a_2.I, playing passes explore_pause.
                            K.F_2.b(img, a.a_2.I(isPaused ? R.string.explore_resume : R.string.explore_pause, composer), null, h0.t_2.c,
                                    composer, 3072, 4);
                            composer.p(false);
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    O.q_2 composer = (O.q_2) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        // Reads minWidth from the ButtonStyle in arg and passes a.a_2.I's result,
                        // with ThemeColors.labelColor, as the leading arguments to R1_2.b; every
                        // other argument is a fixed value.
                        R1_2.b(a.a_2.I(((ButtonStyle) state).minWidth, composer), null, ThemeColors.labelColor, 0L,
                                null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                    }
                    return unit;
                }
            default:
                {
                    O.q_2 composer = (O.q_2) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        MainActivity activity = (MainActivity) state;
                        // Read on each run of this branch, so TextJoiner.Screen always gets the
                        // ShareTarget current when h is called.
                        ShareTarget value = (ShareTarget) activity.shareTarget.getValue();
                        composer.R(-1100430832);
                        boolean changed = composer.f(activity);
                        Object callback = composer.G();
                        // composer.G() returns the stored slot value; a new SessionCallback(8,
                        // activity) is made and stored with b0 only when f(activity) is true or
                        // the slot holds the O.m_2.a marker, otherwise the stored callback is
                        // reused.
                        if (changed || callback == O.m_2.a) {
                            callback = new SessionCallback(8, activity);
                            composer.b0(callback);
                        }
                        b4.a_2 action = (b4.a_2) callback;
                        composer.p(false);
                        TextJoiner.Screen(value, action, composer, 0);
                    }
                    return unit;
                }
        }
    }
}
