/*
 * Composable helpers that show a three-slot window over a list of text lines, where one extra
 * position just past the last line holds a dots indicator. storyDots keeps three remembered values
 * (line index, dots visibility, dot count), recreates them when selectedIndex changes, and
 * registers four effects over them. It then picks the first visible position and lays out a box
 * holding a row of three storyItem calls. Each storyItem draws a storyLine for non-blank text and
 * a storyDot when asked; both get their color from buildTextStyle using opacity state built from
 * the requested opacity.
 */
package app.explore;

import K.R1_2;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class StoryDotsKt {
    public static final long animDurationMs = 400;
    public static final o.u_2 easing = new o.u_2(0.22f, 1.0f, 0.36f);
    public static final float dotSize = (float) 28;
    public static final float dotSpacing = (float) 8;
    /**
     * Three dot-sized slots plus the two gaps between them: 8 * 2 + 28 * 3 = 100.
     */
    public static final float dotsRowHeight = (dotSpacing * ((float) 2)) + (dotSize * ((float) 3));
    public static final long dotTextSize = M4.l_2.T(28);

    /**
     * items may be empty; selectedIndex serves only as a change key for the remembered state and
     * the effects and is never used as a position.
     */
    public static final void storyDots(List<String> items, int selectedIndex, a0.o_2 modifier, O.q_2 composer, int changed) {
        composer.T(1497229533);
        // Bit flags: 4 or 2 for items and 32 or 16 for selectedIndex, depending on the two checks,
        // merged with the caller's changed bits.
        int dirty = changed | (composer.h(items) ? 4 : 2) | (composer.d(selectedIndex) ? 32 : 16);
        // 0x93 keeps the values 1, 2, 16 and 128; the result is 146 only when both checks added 2
        // and 16, changed carried 128 and its 1 bit was clear, and the body is then skipped only
        // if composer.x() is also true.
        if ((dirty & 0x93) == 146 && composer.x()) {
            composer.L();
        } else {
            // With no lines nothing is laid out and none of the state or effects are set up; the
            // stored callback gets variant 0 here, while the normal path below uses 1.
            if (items.isEmpty()) {
                O.p0_2 emptyScope = composer.r();
                if (emptyScope != null) {
                    emptyScope.updateScope(new RepeatedContent(items, selectedIndex, modifier, changed, 0));
                }
                return;
            }
            // The remembered states are reset whenever the selected index changes.
            boolean selectedChanged = (dirty & 0x70) == 32;
            composer.R(1750175073);
            Object rememberedIndex = composer.G();
            Object empty = O.m_2.a;
            // The stored value is reused unless it is still the empty marker or selectedIndex
            // changed; lineIndex restarts at 0.
            if (selectedChanged || rememberedIndex == empty) {
                rememberedIndex = O.d_2.K(0);
                composer.b0(rememberedIndex);
            }
            O.f0_2 lineIndex = (O.f0_2) rememberedIndex;
            composer.p(false);
            composer.R(1750177506);
            Object rememberedVisible = composer.G();
            if (selectedChanged || rememberedVisible == empty) {
                // Dots start hidden, and dotCount below also restarts at 0.
                rememberedVisible = O.d_2.L(Boolean.FALSE, O.V_2.f);
                composer.b0(rememberedVisible);
            }
            O.b0_2 dotsVisible = (O.b0_2) rememberedVisible;
            composer.p(false);
            composer.R(1750179649);
            Object rememberedDotCount = composer.G();
            if (selectedChanged || rememberedDotCount == empty) {
                rememberedDotCount = O.d_2.K(0);
                composer.b0(rememberedDotCount);
            }
            O.f0_2 dotCount = (O.f0_2) rememberedDotCount;
            composer.p(false);
            Integer resetKey = selectedIndex;
            composer.R(1750182188);
            // Each effect object below is rebuilt only when one of its inputs reports a change or
            // nothing is stored yet; otherwise the stored instance is reused.
            boolean resetChanged = composer.f(lineIndex) | composer.f(dotsVisible) | composer.f(dotCount);
            Object rememberedReset = composer.G();
            if (resetChanged || rememberedReset == empty) {
                rememberedReset = new ResetSuspendLambda(lineIndex, dotsVisible, dotCount, null);
                composer.b0(rememberedReset);
            }
            b4.e_2 resetEffect = (b4.e_2) rememberedReset;
            composer.p(false);
            // The reset effect is keyed on selectedIndex alone.
            O.d_2.e(composer, resetEffect, resetKey);
            Integer autoScrollKey = selectedIndex;
            Integer autoScrollIndex = lineIndex.j();
            Integer autoScrollSize = items.size();
            composer.R(1750187520);
            boolean autoScrollChanged = composer.h(items) | composer.f(dotsVisible) | composer.f(lineIndex);
            Object rememberedAutoScroll = composer.G();
            if (autoScrollChanged || rememberedAutoScroll == empty) {
                rememberedAutoScroll = new PagerAutoScrollLoop(items, dotsVisible, lineIndex);
                composer.b0(rememberedAutoScroll);
            }
            Function2 autoScrollEffect = (Function2) rememberedAutoScroll;
            composer.p(false);
            // Keyed on selectedIndex, the current line index and the list size, so a new line
            // index also reruns it.
            O.d_2.g(autoScrollKey, autoScrollIndex, autoScrollSize, autoScrollEffect, composer);
            Integer clampKey = selectedIndex;
            Integer clampSize = items.size();
            Integer clampIndex = lineIndex.j();
            composer.R(1750211728);
            boolean clampChanged = composer.f(dotsVisible) | composer.f(lineIndex) | composer.h(items);
            Object rememberedClamp = composer.G();
            if (clampChanged || rememberedClamp == empty) {
                rememberedClamp = new ClampSuspendLambda(items, dotsVisible, lineIndex, null);
                composer.b0(rememberedClamp);
            }
            b4.e_2 clampEffect = (b4.e_2) rememberedClamp;
            composer.p(false);
            // Keyed on selectedIndex, the list size and the current line index.
            O.d_2.g(clampKey, clampSize, clampIndex, clampEffect, composer);
            Integer tickerKey = selectedIndex;
            Boolean visibleKey = (Boolean) dotsVisible.getValue();
            composer.R(1750217447);
            boolean tickerChanged = composer.f(dotsVisible) | composer.f(dotCount);
            Object rememberedTicker = composer.G();
            if (tickerChanged || rememberedTicker == empty) {
                rememberedTicker = new CarouselTicker(dotsVisible, dotCount);
                composer.b0(rememberedTicker);
            }
            Function2 tickerEffect = (Function2) rememberedTicker;
            composer.p(false);
            // Keyed on selectedIndex and the current dotsVisible value, so showing or hiding the
            // dots reruns it.
            O.d_2.f(tickerKey, visibleKey, tickerEffect, composer);
            // The target is 1 while dotsVisible is true and 0 otherwise; the resulting value
            // reaches every slot as dotsOpacity.
            O.S0_2 dotsOpacity = o.g_2.b(((Boolean) dotsVisible.getValue()).booleanValue() ? 1.0F : 0.0F, o.d_2.r(560, 2, easing),
                    "storyDotsOpacity", composer, 3120, 20);
            int size = items.size();
            int current = lineIndex.j();
            int start;
            // With two lines or fewer, every position, including the dots position at size, fits
            // in three slots starting from 0.
            if (size + 1 <= 3) {
                start = 0;
            } else {
                // First visible slot: keeps the current line in the middle where possible.
                int centered = current <= 1 ? 0 : current >= size ? size - 2 : current - 1;
                // Example with five lines: current 0 or 1 gives 0 (slots 0 to 2), current 3 gives
                // 2 (slots 2 to 4), current 5 gives 3 (slots 3, 4 and the dots position 5); a
                // start of size - 2 is the last window that still ends on the dots position.
                start = g1.c_2.n(centered, 0, size - 2);
            }
            a0.o_2 boxModifier = a.a_2.n(androidx.compose.foundation.layout.d_2.c(androidx.compose.foundation.layout.d_2.b(modifier,
                    1.0F), dotsRowHeight));
            x0.H boxMeasurePolicy = u.o_2.e(a0.b_2.b, false);
            int boxKeyHash = composer.P_3;
            O.l0_2 boxLocals = composer.m();
            a0.o_2 boxMaterialized = a0.a_2.c(composer, boxModifier);
            z0.n_2 constructor = z0.i_2.b;
            composer.V();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.e0();
            }
            z0.h_2 setMeasurePolicy = z0.i_2.e;
            O.d_2.S(composer, setMeasurePolicy, boxMeasurePolicy);
            z0.h_2 setLocals = z0.i_2.d;
            O.d_2.S(composer, setLocals, boxLocals);
            z0.h_2 setKeyHash = z0.i_2.f;
            if (composer.O_3 || !Intrinsics.areEqual(composer.G(), boxKeyHash)) {
                c4.i_2.p(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            z0.h_2 setModifier = z0.i_2.c;
            O.d_2.S(composer, setModifier, boxMaterialized);
            a0.o_2 rowModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.d_2.b(androidx.compose.foundation.layout.d_2.k(a0.l_2.a,
                    300), 1.0F), 8, 0.0F, 2);
            u.u_2 rowMeasurePolicy = u.s_2.a(u.j_2.g(dotSpacing), a0.b_2.m, composer, 6);
            int rowKeyHash = composer.P_3;
            O.l0_2 rowLocals = composer.m();
            a0.o_2 rowMaterialized = a0.a_2.c(composer, rowModifier);
            composer.V();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.e0();
            }
            O.d_2.S(composer, setMeasurePolicy, rowMeasurePolicy);
            O.d_2.S(composer, setLocals, rowLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.G(), rowKeyHash)) {
                c4.i_2.p(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            O.d_2.S(composer, setModifier, rowMaterialized);
            composer.R(1232130937);
            // There are always three slots, even when items has fewer entries; positions beyond
            // the dots position get zero opacity.
            for (int slot = 0; slot < 3; slot++) {
                int position = start + slot;
                // The slot just past the last line shows the dots instead of text.
                boolean isDotsSlot = position == items.size();
                String str = (String) P3.l_2.c0(position, items);
                // A missing line becomes empty text, which storyItem treats as blank and does not
                // draw.
                if (str == null) {
                    str = "";
                }
                float lineOpacity;
                // The dots position never shows line text; its content is governed by showDots
                // instead.
                if (isDotsSlot) {
                    lineOpacity = 0.0F;
                } else if (position < items.size()) {
                    int currentLine = lineIndex.j();
                    if (position == currentLine) {
                        lineOpacity = 1.0F;
                    } else {
                        // With the first line selected, positions 0, 1 and 2 get 1.0, 0.7 and
                        // 0.35; otherwise the neighbours directly above and below get 0.35 and
                        // anything farther gets 0.
                        int offset = position - currentLine;
                        if (currentLine == 0 && offset == 1) {
                            lineOpacity = 0.7F;
                        } else if (Math.abs(offset) <= 1) {
                            lineOpacity = 0.35F;
                        } else if (currentLine == 0 && offset == 2) {
                            lineOpacity = 0.35F;
                        } else {
                            lineOpacity = 0.0F;
                        }
                    }
                } else {
                    lineOpacity = 0.0F;
                }
                // Dots appear only at the dots position and only while dotsVisible is true;
                // dotCount and the shared dots opacity are passed to every slot regardless.
                boolean showDots = isDotsSlot && (Boolean) dotsVisible.getValue();
                storyItem(str, lineOpacity, showDots, dotCount.j(), ((Number) dotsOpacity.getValue()).floatValue(), composer, 0);
            }
            composer.p(false);
            composer.p(true);
            composer.p(true);
        }
        // Reached after both the skip branch and the drawing branch, but not after the empty-list
        // return above.
        O.p0_2 scope = composer.r();
        if (scope != null) {
            scope.updateScope(new RepeatedContent(items, selectedIndex, modifier, changed, 1));
        }
    }

    public static final void storyLine(final String text, final float opacity, O.q_2 composer, final int changed) {
        composer.T(251488680);
        // Unlike storyDot, both checks run on every call and are ORed into changed.
        int dirty = changed | (composer.f(text) ? 4 : 2) | (composer.c(opacity) ? 32 : 16);
        // 0x13 keeps 1, 2 and 16; the result is 18 only when both checks added 2 and 16 and
        // changed had its 1 bit clear.
        if ((dirty & 0x13) == 18 && composer.x()) {
            composer.L();
        } else {
            // The text color is built from this state's current value, not directly from the
            // opacity argument.
            O.S0_2 opacityState = o.g_2.b(opacity, o.d_2.r(560, 2, easing), "storyLineOpacity", composer, ((dirty >> 3) & 14) | 3120, 20);
            long fontSize = M4.l_2.T(18);
            long lineHeight = M4.l_2.T(28);
            I0.G_2 textStyle = buildTextStyle(((Number) opacityState.getValue()).floatValue(), fontSize, lineHeight);
            R1_2.b(text, androidx.compose.foundation.layout.d_2.b(a0.l_2.a, 1.0F), 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, textStyle, composer, (dirty & 14) | 48, 3120, 55292);
        }
        O.p0_2 scope = composer.r();
        if (scope != null) {
            scope.updateScope(new VolumeAction(text, opacity, changed, 0));
        }
    }

    public static final void storyDot(final int dotCount, final float opacity, O.q_2 composer, final int changed) {
        composer.T(494100846);
        int dirty;
        // The dotCount check runs only when the caller left both bits 2 and 4 clear; otherwise the
        // caller's bits are kept as they are, and the same holds for opacity with 16 and 32 below.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.d(dotCount) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.c(opacity) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.x()) {
            composer.L();
        } else {
            O.S0_2 opacityState = o.g_2.b(opacity, o.d_2.r(560, 2, easing), "storyDotsSlotOpacity", composer, ((dirty >> 3) & 14) | 3120, 20);
            String dots = k4.q_2.k0(dotCount, ".");
            long lineHeight = M4.l_2.T(28);
            I0.G_2 textStyle = buildTextStyle(((Number) opacityState.getValue()).floatValue(), dotTextSize, lineHeight);
            R1_2.b(dots, androidx.compose.foundation.layout.d_2.b(a0.l_2.a, 1.0F), 0L, 0L, null, null, 0L, null, 0L, 1, false, 1, 0, textStyle, composer, 48, 3120, 55292);
        }
        O.p0_2 scope = composer.r();
        if (scope != null) {
            scope.updateScope(new FloatAction(opacity, dotCount, changed));
        }
    }

    public static final void storyItem(final String text, final float opacity, final boolean showDots, final int dotCount, final float dotsOpacity, O.q_2 composer, final int changed) {
        composer.T(-1553519869);
        // The five arguments use the flag pairs 2/4, 16/32, 128/256, 1024/2048 and 8192/16384;
        // 9363 keeps the low flag of each pair plus 1, and 9362 means every low flag is set and 1
        // is clear.
        int dirty = (composer.f(text) ? 4 : 2) | changed | (composer.c(opacity) ? 32 : 16) | (composer.g(showDots) ? 256 : 128) | (composer.d(dotCount) ? 2048 : 1024) | (composer.c(dotsOpacity) ? 16384 : 8192);
        if ((dirty & 9363) == 9362 && composer.x()) {
            composer.L();
        } else {
            a0.o_2 itemModifier = androidx.compose.foundation.layout.d_2.c(androidx.compose.foundation.layout.d_2.b(a0.l_2.a, 1.0F), dotSize);
            x0.H boxMeasurePolicy = u.o_2.e(a0.b_2.e, false);
            int compoundKeyHash = composer.P_3;
            O.l0_2 compositionLocals = composer.m();
            a0.o_2 materialized = a0.a_2.c(composer, itemModifier);
            z0.n_2 constructor = z0.i_2.b;
            composer.V();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.e0();
            }
            O.d_2.S(composer, z0.i_2.e, boxMeasurePolicy);
            O.d_2.S(composer, z0.i_2.d, compositionLocals);
            z0.h_2 setKeyHash = z0.i_2.f;
            if (composer.O_3 || !Intrinsics.areEqual(composer.G(), compoundKeyHash)) {
                c4.i_2.p(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
            }
            O.d_2.S(composer, z0.i_2.c, materialized);
            composer.R(-1789440723);
            // Blank text, such as the empty string used for missing lines, draws no line, so only
            // the dots can occupy the slot.
            if (!StringsKt.isBlank(text)) {
                // dirty & 126 passes the text and opacity flags (2/4 and 16/32) in the same
                // positions storyLine reads them.
                storyLine(text, opacity, composer, dirty & 126);
            }
            composer.p(false);
            composer.R(-1789437417);
            if (showDots) {
                // Shifting right by 9 moves dotCount's 1024/2048 to 2/4 and dotsOpacity's
                // 8192/16384 to 16/32, the positions storyDot tests with masks 6 and 48.
                storyDot(dotCount, dotsOpacity, composer, (dirty >> 9) & 126);
            }
            composer.p(false);
            composer.p(true);
        }
        O.p0_2 scope = composer.r();
        if (scope != null) {
            scope.updateScope(new TextFieldContent(text, opacity, showDots, dotCount, dotsOpacity, changed));
        }
    }

    /**
     * Called from the drawing branch of storyLine and storyDot with their current opacity value,
     * so a new style object is built on each such pass.
     */
    public static final I0.G_2 buildTextStyle(float opacity, long fontSize, long lineHeight) {
        // Opacity enters only the color computation; font size and line height pass straight into
        // the style.
        long color = h0.t_2.b(h0.t_2.c, opacity);
        I0.u_2 extraStyle = new I0.u_2();
        T0.e_2 lineStyle = new T0.e_2(0, T0.d_2.a);
        return new I0.G_2(color, fontSize, null, 0L, 3, lineHeight, extraStyle, lineStyle, 15040508);
    }
}
