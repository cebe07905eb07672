/*
 * Renders the explore player screen as Compose-style functions that drive a Composer by hand, plus
 * a set of spacing constants. PlayerScreen resolves the content mode and a keyed ExploreViewModel.
 * It remembers an RtcSession, a PlayerController and a WanderController, and starts effects that
 * follow the view model's collected ui state. By the state's step it then shows the queue status,
 * the connecting header, the busy message or the error dialog, and once playing and ready, the
 * toolbar with either the wander controls or the state container. Each function sets change bits
 * per parameter, skips its body when all report unchanged and skipping is allowed, and otherwise
 * emits nodes whose groups close in reverse order of opening; a restart object then re-invokes it
 * with the same arguments. StateContainer remembers the search text, and submitQuery clears that
 * text, writes the query into vm.state and launches the instruction on the coordinator's scope.
 */
package app.explore;

import app.compose.focus.GroupOutlines;
import app.compose.focus.SwitchAction;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import runtime.RuntimeMarker;
import app.compose.focus.Locals;
import androidx.compose.runtime.ScopeUpdateScope;

import app.serializers.ProfileMapper;
import app.serializers.SessionCallback;

import collections.ArrayUtils;
import collections.CollectionUtils;

import concurrent.Coroutines;

import content.ContentType;

import kotlin.Unit;

import kotlin.coroutines.CoroutineContext;

import app.world.CreateLaunchPayload;
import app.world.EditorViewModelFactory;

import factory.ViewModelFactoryBuilder;

import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModelKt;

import androidx.compose.ui.focus.FocusManager;

import font.FontFamilyKey;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import font.FontWeightKey;

import functions.Action;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.Shape;

import graphics.Colors;
import graphics.Palette;

import groups.ComposerOutlines;

import image.RemoteImage;

import jvm.CompositionHelpers;
import jvm.FunctionBase;
import O.q_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import lambda.ComposableLambdas;

import layout.Arrangements;
import layout.ColumnMeasurePolicy;
import layout.Columns;
import layout.Layouts;
import layout.SpacedArrangement;
import layout.SurfaceKt;

import material.ProgressIndicatorKt;
import material.TextKt;

import measure.ContentScales;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.navigation.NavController;

import node.ComposeNodeFactory;
import node.NodeSetter;
import node.NodeSetters;

import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.CompositionLocalMap;
import runtime.CoroutineScopeHolder;
import androidx.compose.runtime.LaunchedEffectImpl;
import runtime.Remembered;
import androidx.compose.runtime.ScopeUpdateScope;
import runtime.RuntimeMarker;
import runtime.Updater;

import coroutines.Logger;

import app.rtc.PlayerController;
import app.rtc.RtcSession;

import shapes.RoundedCorners;

import kotlin.text.StringsKt;

import textstyle.TextStyleBuilder;

import theme.AppColors;

import ui.Alignments;
import ui.ComposedModifier;
import ui.HorizontalAlignment;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;

import units.Units;

import app.helpers.AppHelpers;

import viewmodel.ExtrasDefaults;

import viewmodelcompose.ViewModelStoreOwners;

import widgets.ComposeKit;

import android.content.Context;

import modifiers.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import modifiers.FillElement;
import modifiers.PaddingKt;
import modifiers.SizeKt;
import androidx.compose.ui.focus.FocusOwnerImpl;
import platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.zalterio.playground.R;

/**
 * Holds only static composables and constants, with no instance state; being abstract, it cannot
 * be instantiated directly.
 */
public abstract class PlayerComponents {

    public static final float spaceXs = 4;
    /**
     * spaceS is bound to spaceXs and paddingS to spaceS, so all three are 4 and move together when
     * spaceXs changes.
     */
    public static final float spaceS = spaceXs;
    public static final float maxWidth = 100;
    public static final float spaceXl = 16;
    public static final float spaceL = 20;
    /** The joysticks' size in landscape (the controls' own comments take 132 as their example). */
    public static final float iconSize = 132;
    /** The control bar's bottom padding in portrait: the step above paddingL (guess). */
    public static final float spaceXxl = 32;
    /**
     * dialogGap below is bound to this value, so both are 26.
     */
    public static final float sectionGap = 26;
    public static final float paddingL = 28;
    public static final float spaceSm = 8;
    /**
     * paddingM is bound to spaceM, so both are 12.
     */
    public static final float spaceM = 12;
    public static final float paddingS = spaceS;
    public static final float paddingM = spaceM;
    public static final float dialogGap = sectionGap;
    /** The story input bar's row padding, in portrait and in landscape */
    public static final float inputBarHorizontalPadding = 12;
    public static final float inputBarVerticalPadding = 8;
    /**
     * Compared with the portrait values, landscape doubles the horizontal padding (12 to 24) and
     * halves the vertical one (8 to 4).
     */
    public static final float inputBarHorizontalPaddingLandscape = 24;
    public static final float inputBarVerticalPaddingLandscape = 4;

    /**
     * Shows a message over a full-screen backdrop with a centred column of buttons. onRetry and
     * onLeave always get a button, while a null onReload drops the reload button and promotes
     * retry to primary. Each parameter has a change slot in dirty, where the higher value means
     * changed: message 4 or 2, onRetry 32 or 16, onReload 256 or 128, onLeave 2048 or 1024.
     */
    public static final void ActionDialog(String message, Action onRetry, Action onReload, Action onLeave,
                                          Composer $composer, int changed) {
        // The group key is a fixed number for this call site; endRestartGroup at the end must
        // close this group on every path, the skip path included.
        $composer.startRestartGroup(106723439);
        // Each parameter is compared with its value from the last composition and the result is
        // ORed into its slot; bits already set in changed by the caller can only add to these.
        int dirty = changed | ($composer.changed(message) ? 4 : 2) | ($composer.changedInstance(onRetry) ? 32 : 16)
                | ($composer.changedInstance(onReload) ? 256 : 128) | ($composer.changedInstance(onLeave) ? 2048 : 1024);
        // 0x493 keeps bit 0 and the low bit of each slot. When nothing changed, dirty holds
        // 2+16+128+1024 = 1170, and if the composer allows skipping, the previous output is kept.
        // A changed message yields 4 instead of 2, so bit 1 is missing (unless changed set it) and
        // the body runs.
        if ((dirty & 0x493) == 1170 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // The backdrop fills the whole screen, with its colour passed as a raw long constant.
            Modifier background = BackgroundKt.background(SizeKt.FillWholeMaxSize,
                    Colors.fromLong(3858759680L), Colors.rectangleShape);
            MeasurePolicy boxPolicy = Layouts.boxMeasurePolicy(Alignments.topStart, false);
            // Key hash, composition locals and the materialized modifier are read before
            // startNode, at the position where the box is placed, and the setters below write them
            // into the node.
            int keyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap = $composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifier.materialize($composer, background);
            ComposeNodeFactory factory = NodeSetters.constructor;
            // On first insertion a new node is built from the factory; on later compositions the
            // node already in the slot is reused and only its properties are updated.
            $composer.startNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            Updater.set($composer, setMeasurePolicy, boxPolicy);
            NodeSetter setLocalMap = NodeSetters.setCompositionLocalMap;
            Updater.set($composer, setLocalMap, localMap);
            NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
            // The key hash is written only when inserting or when it differs from the remembered
            // one, so an unchanged hash costs no update.
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), keyHash)) {
                CompositionHelpers.updateCompositeKeyHash(keyHash, $composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.setModifier;
            Updater.set($composer, setModifier, materialized);
            // Aligning to the box centre before padding leaves 32 of space around the column.
            Modifier columnModifier = PaddingKt.padding(BoxScopeInstance.INSTANCE.align(modifierCompanion,
                    Alignments.center), 32);
            HorizontalAlignment centerHorizontal = Alignments.centerHorizontal;
            // The same 12 spacing is used between the message and the button column and again
            // between the buttons.
            float spacing = 12;
            ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(Arrangements.spacedBy(spacing), centerHorizontal,
                    $composer, 54);
            int columnKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = $composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifier.materialize($composer, columnModifier);
            $composer.startNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Updater.set($composer, setMeasurePolicy, columnPolicy);
            Updater.set($composer, setLocalMap, columnLocalMap);
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), columnKeyHash)) {
                CompositionHelpers.updateCompositeKeyHash(columnKeyHash, $composer, columnKeyHash, setKeyHash);
            }
            Updater.set($composer, setModifier, columnMaterialized);
            // dirty & 0xe hands the message's own change bits to Text as its first-parameter slot,
            // so Text can skip when only the actions changed.
            TextKt.Text(message, null, Palette.textPrimary, Units.sp(16), null, null, 0L, new TextStyleBuilder(3), 0L,
                    0, false, 0, 0, null, $composer, dirty & 0xe | 0xd80, 0, 130546);
            SpacedArrangement buttonSpacing = Arrangements.spacedBy(spacing);
            // The button column spans the full width while each button takes 72% of it, which
            // lines the buttons up at equal width.
            Modifier buttonsModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            ColumnMeasurePolicy buttonsPolicy = Columns.measurePolicy(buttonSpacing, centerHorizontal, $composer, 54);
            int buttonsKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap buttonsLocalMap = $composer.currentCompositionLocalMap();
            Modifier buttonsMaterialized = ComposedModifier.materialize($composer, buttonsModifier);
            $composer.startNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Updater.set($composer, setMeasurePolicy, buttonsPolicy);
            Updater.set($composer, setLocalMap, buttonsLocalMap);
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), buttonsKeyHash)) {
                CompositionHelpers.updateCompositeKeyHash(buttonsKeyHash, $composer, buttonsKeyHash, setKeyHash);
            }
            Updater.set($composer, setModifier, buttonsMaterialized);
            if (onReload != null) {
                // With a reload action, reload is the primary button and retry the secondary one.
                $composer.startReplaceGroup(-1634302907);
                // dirty >> 3 & 0x70 moves onReload's slot (128/256) down three bits to 16/32, the
                // action slot of the button call. onRetry's slot already sits at 16/32, so the
                // next call passes it with dirty & 0x70 alone.
                ComposeKit.PrimaryButton(AppHelpers.stringResource(R.string.explore_reload, $composer), onReload,
                        SizeKt.fillMaxWidth(modifierCompanion, 0.72F), false, false, $composer,
                        dirty >> 3 & 0x70 | 0x180, 24);
                ComposeKit.SecondaryButton(AppHelpers.stringResource(R.string.common_retry, $composer), onRetry,
                        SizeKt.fillMaxWidth(modifierCompanion, 0.72F), false, $composer, dirty & 0x70 | 0x180, 8);
                $composer.endGroup(false);
            } else {
                // Each branch opens its own replace group with a distinct key, so switching
                // between the two-button and one-button layouts replaces the group's content
                // instead of matching it.
                $composer.startReplaceGroup(-1633713969);
                ComposeKit.PrimaryButton(AppHelpers.stringResource(R.string.common_retry, $composer), onRetry,
                        SizeKt.fillMaxWidth(modifierCompanion, 0.72F), false, false, $composer, dirty & 0x70 | 0x180,
                        24);
                $composer.endGroup(false);
            }
            // onLeave's slot 1024/2048 is shifted down six bits to 16/32 for the button's action
            // parameter.
            ComposeKit.SecondaryButton(AppHelpers.stringResource(R.string.explore_leave, $composer), onLeave,
                    SizeKt.fillMaxWidth(modifierCompanion, 0.72F), false, $composer, dirty >> 6 & 0x70 | 0x180, 8);
            // The three closes match, innermost first, the button column, the message column and
            // the backdrop box.
            $composer.endGroup(true);
            $composer.endGroup(true);
            $composer.endGroup(true);
        }
        // When a scope comes back, it gets an object that re-invokes this function with the same
        // arguments and the caller's original changed bits rather than dirty, so the comparison is
        // redone on restart.
        ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ActionDialogScope(message, onRetry, onReload, onLeave, changed));
        }
    }

    /**
     * Draws text in a rounded pill whose colour depends on showVariantCode and whose font family
     * depends on isAlternateFont. The value 4 in changed1 marks isAlternateFont as omitted, and it
     * is then treated as false.
     */
    public static final void Label(String text, boolean showVariantCode, boolean isAlternateFont,
                                   Composer $composer, int changed, int changed1) {
        $composer.startRestartGroup(-700836453);
        // showVariantCode is only compared when the caller has left its slot (0x30) empty;
        // otherwise the caller's bits are used as given.
        int changed2 = ($composer.changed(text) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            changed2 |= $composer.changed(showVariantCode) ? 32 : 16;
        }
        // For an omitted font flag the slot is forced to 0x180 so it never counts as changed. The
        // value itself is replaced by false only when the body runs, so the skip path leaves the
        // incoming argument alone.
        int fontDefault = changed1 & 4;
        if (fontDefault != 0) {
            changed2 |= 0x180;
        } else if ((changed & 0x180) == 0) {
            changed2 |= $composer.changed(isAlternateFont) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the low bit of all three slots; all unchanged gives 2+16+128 = 146.
        if ((changed2 & 0x93) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (fontDefault != 0) {
                isAlternateFont = false;
            }
            long textColor = Palette.textPrimary;
            long fontSize = Units.sp(14);
            FontWeight fontWeight = FontWeightKey.normal;
            FontFamily fontFamily = isAlternateFont ? FontFamilyKey.alternate : FontFamilyKey.standard;
            // Clip comes before background so the colour fills only the rounded shape. Padding
            // comes after it, so the 12 and 6 of space sit inside the coloured pill around the
            // text.
            TextKt.Text(text,
                    PaddingKt.paddingSymmetric(BackgroundKt.background(AppHelpers.clip(ModifierCompanion.INSTANCE,
                            RoundedCorners.shape(14)),
                            showVariantCode ? Colors.fromLong(3434292766L) : Colors.fromInt(1711276032),
                            Colors.rectangleShape), 12, 6),
                    textColor, fontSize, fontWeight, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, $composer,
                    changed2 & 0xe | 0x30d80, 0, 130960);
        }
        // The restart object gets the possibly defaulted isAlternateFont together with the
        // original changed1, so the omitted flag is seen again on restart.
        ScopeUpdateScope recomposeScope = $composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new PlaySessionAction(text, showVariantCode, isAlternateFont, changed, changed1));
        }
    }

    /**
     * Entry composable for the player. navController is required, while lang (flag 0x10 in
     * changed1) and createPayload (flag 0x20) may be omitted and then become null.
     */
    public static final void PlayerScreen(NavController navController, String mode, String theme, String focus,
                                          String lang, CreateLaunchPayload createPayload, androidx.compose.runtime.Composer composer,
                                          int changed, int changed1) {
        Composer $composer = q_2.of(composer);
        CreateLaunchPayload payload = createPayload;
        // A null navController fails here, before any group is opened.
        Intrinsics.checkNotNullParameter(navController, "navController");
        $composer.startRestartGroup(1403538947);
        // theme is compared only when the caller has left its slot 0x180 empty; mode and focus are
        // always compared.
        int dirty = ($composer.changedInstance(navController) ? 4 : 2) | changed | ($composer.changed(mode) ? 32 : 16);
        int dirty1 = ((changed & 0x180) == 0 ? dirty | ($composer.changed(theme) ? 256 : 128) : dirty)
                | ($composer.changed(focus) ? 2048 : 1024);
        // An omitted lang gets the forced slot value 0x6000, so it never reads as changed.
        int langDefault = changed1 & 0x10;
        int dirty2;
        String langValue;
        if (langDefault != 0) {
            dirty2 = dirty1 | 0x6000;
            langValue = lang;
        } else {
            langValue = lang;
            dirty2 = dirty1 | ($composer.changed(lang) ? 16384 : 8192);
        }
        // For a given payload, flag 0x40000 in changed switches the comparison from equality to
        // instance identity; an omitted payload forces the slot to 196608.
        int payloadDefault = changed1 & 0x20;
        int dirty3 = dirty2 | (payloadDefault != 0 ? 196608
                : ((changed & 0x40000) == 0 ? $composer.changed(createPayload)
                : $composer.changedInstance(createPayload)) ? 131072 : 65536);
        // All six low slot bits plus bit 0 add up to 2+16+128+1024+8192+65536 = 74898; only then,
        // with skipping allowed, is the previous output reused.
        if ((dirty3 & 0x12493) == 74898 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Defaults are applied only when the body runs, so the skip path never touches the
            // incoming values.
            if (langDefault != 0) {
                langValue = null;
            }
            if (payloadDefault != 0) {
                payload = null;
            }
            // The mode comes from the payload when it has one. Otherwise the string "story"
            // selects STORY, and any other string, null included, selects WANDER. A payload
            // carrying a mode overrides the mode string entirely.
            ContentType defaultMode = ContentType.WANDER;
            ContentType contentMode;
            if (payload == null || (contentMode = payload.mode) == null) {
                if (Intrinsics.areEqual(mode, "story")) {
                    contentMode = ContentType.STORY;
                } else {
                    contentMode = defaultMode;
                }
            }
            // With a payload, the key is built from its hashCode and "create-". Without one, it is
            // mode, a dash and theme: mode "story" with theme "forest" gives "story-forest", and a
            // null theme gives "story-null". Different keys keep separate view models in the same
            // owner.
            String viewModelKey = payload != null ? CompositionHelpers.concat(payload.hashCode(), "create-")
                    : mode + "-" + theme;
            $composer.startReplaceGroup(1293766331);
            // The factory is rebuilt when lang, theme, the resolved contentMode, payload or focus
            // changes; the raw mode string counts only through contentMode.
            boolean factoryChanged = (dirty3 & 0xe000) == 16384 | ((dirty3 & 0x380) == 256
                    | $composer.changed(contentMode)
                    | ((0x70000 & dirty3) == 131072 || (dirty3 & 0x40000) != 0 && $composer.changedInstance(payload))
                    | (dirty3 & 0x1c00) == 2048);
            Object factoryValue = $composer.rememberedValue();
            Object empty = ComposerEmpty.VALUE;
            // ComposerEmpty.VALUE marks a slot never written before, so the factory is also built
            // on the first composition.
            if (factoryChanged || factoryValue == empty) {
                EditorViewModelFactory viewModelFactory = new EditorViewModelFactory(theme, contentMode, payload, focus,
                        langValue);
                $composer.updateRememberedValue(viewModelFactory);
                factoryValue = viewModelFactory;
            }
            // The remembered factory serves directly as the initializer function, so it must stay
            // a Function1.
            Function1 initializer = (Function1) factoryValue;
            $composer.endGroup(false);
            $composer.startReplaceableGroup(419377738);
            // Without a ViewModelStoreOwner in the composition the screen cannot obtain its view
            // model and throws at once.
            ViewModelStoreOwner localViewModelStoreOwner = ViewModelStoreOwners.currentViewModelStoreOwner($composer);
            if (localViewModelStoreOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            KClass modelClass = Reflection.getOrCreateKotlinClass(ExploreViewModel.class);
            // The builder registers the remembered initializer for ExploreViewModel, so that class
            // is built through EditorViewModelFactory with the resolved inputs.
            ViewModelFactoryBuilder factoryBuilder = new ViewModelFactoryBuilder(3);
            factoryBuilder.addInitializer(Reflection.getOrCreateKotlinClass(ExploreViewModel.class), initializer);
            // Creation extras come from the owner's defaults when it provides them and are empty
            // otherwise.
            ViewModel viewModel = ComposeKit.viewModel(modelClass, localViewModelStoreOwner, viewModelKey,
                    factoryBuilder.build(),
                    localViewModelStoreOwner instanceof HasDefaultViewModelProviderFactory
                            ? ((HasDefaultViewModelProviderFactory) localViewModelStoreOwner)
                            .getDefaultViewModelCreationExtras()
                            : ExtrasDefaults.EMPTY, $composer);
            $composer.endGroup(false);
            ExploreViewModel vm = (ExploreViewModel) viewModel;
            // Every later read goes through state$delegate.getValue(), so each branch below sees
            // the current ui state rather than a copy taken here.
            CoroutineScopeHolder state$delegate = Updater.collectAsState(vm.uiState, $composer);
            // The logger is remembered without keys inside a Remembered holder, so it is created
            // on the first composition and reused afterwards.
            Object loggerValue = $composer.rememberedValue();
            if (loggerValue == empty) {
                Logger createdLogger = Updater.rememberLogger($composer);
                Remembered loggerHolder = new Remembered(createdLogger);
                $composer.updateRememberedValue(loggerHolder);
                loggerValue = loggerHolder;
            }
            Logger logger = ((Remembered) loggerValue).logger;
            Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            $composer.startReplaceGroup(1293781897);
            Object rtcValue = $composer.rememberedValue();
            // RtcSession is remembered without keys, so it is created once, on the first
            // composition, with the vm in place at that time.
            if (rtcValue == empty) {
                rtcValue = new RtcSession(context, new StateGetter(vm, 0), new ProfileMapper(5, vm));
                $composer.updateRememberedValue(rtcValue);
            }
            RtcSession rtcController = (RtcSession) rtcValue;
            $composer.endGroup(false);
            $composer.startReplaceGroup(1293789093);
            // The session effect function is rebuilt when vm or the RtcSession instance changes,
            // and the effect itself is keyed on vm.
            boolean sessionChanged = $composer.changedInstance(vm) | $composer.changedInstance(rtcController);
            Object sessionEffectValue = $composer.rememberedValue();
            if (sessionChanged || sessionEffectValue == empty) {
                sessionEffectValue = new ApplyStateCoroutine(vm, rtcController, null);
                $composer.updateRememberedValue(sessionEffectValue);
            }
            Function2 sessionEffect = (Function2) sessionEffectValue;
            $composer.endGroup(false);
            Updater.launchedEffect($composer, sessionEffect, vm);
            $composer.startReplaceGroup(1293791176);
            // PlayerController is likewise created only once. So is WanderController, which gets
            // the logger, the environment's experience API and a callback built around the
            // RtcSession.
            Object playerValue = $composer.rememberedValue();
            if (playerValue == empty) {
                playerValue = new PlayerController(context, new StateGetter(vm, 1));
                $composer.updateRememberedValue(playerValue);
            }
            PlayerController playerController = (PlayerController) playerValue;
            Object wanderValue = GroupOutlines.nextRememberedValue(1293794644, $composer, false);
            if (wanderValue == empty) {
                wanderValue = new WanderController(logger, vm.environment.getExperienceApi(), new StateGetter(vm, 2),
                        new SessionCallback(3, rtcController));
                $composer.updateRememberedValue(wanderValue);
            }
            WanderController wanderController = (WanderController) wanderValue;
            $composer.endGroup(false);
            Unit unit = Unit.INSTANCE;
            $composer.startReplaceGroup(1293802426);
            // StateSyncEffect is rebuilt whenever any of the three controllers or vm is a
            // different instance.
            boolean syncChanged = $composer.changedInstance(wanderController) | $composer.changedInstance(rtcController)
                    | $composer.changedInstance(playerController) | $composer.changedInstance(vm);
            Object syncValue = $composer.rememberedValue();
            if (syncChanged || syncValue == empty) {
                syncValue = new StateSyncEffect(wanderController, rtcController, playerController, vm);
                $composer.updateRememberedValue(syncValue);
            }
            Function1 disposeEffect = (Function1) syncValue;
            $composer.endGroup(false);
            // The effect's key is Unit, a constant, so the key never differs between compositions;
            // the function remembered above is what it receives.
            Updater.disposableEffect(unit, disposeEffect, $composer);
            ComposerOutlines.closeGroup(0, $composer, false);
            // The playback effect restarts when the step, playerReady, contentMode or
            // encryptedTravelId changes.
            Object[] keys = {((ExploreUiState) state$delegate.getValue()).step,
                    ((ExploreUiState) state$delegate.getValue()).playerReady, contentMode,
                    ((ExploreUiState) state$delegate.getValue()).encryptedTravelId};
            $composer.startReplaceGroup(1293813936);
            // The launch block captures the controllers, navController, contentMode and the state
            // delegate itself, so it reads live state when it runs.
            boolean launchChanged = $composer.changed(state$delegate) | $composer.changedInstance(wanderController)
                    | $composer.changedInstance(rtcController) | $composer.changedInstance(playerController)
                    | $composer.changedInstance(navController) | $composer.changed(contentMode);
            Object launchValue = $composer.rememberedValue();
            if (launchChanged || launchValue == empty) {
                launchValue = new StopPlaybackCoroutine(wanderController, rtcController, playerController,
                        navController, contentMode, state$delegate, null);
                $composer.updateRememberedValue(launchValue);
            }
            Function2 launchBlock = (Function2) launchValue;
            $composer.endGroup(false);
            // A keyed launched effect written out by hand: the four keys are compared, and any
            // change or an empty slot stores a new LaunchedEffectImpl built with the composer's
            // apply coroutine context.
            CoroutineContext coroutineContext = $composer.getApplyCoroutineContext();
            Object[] effectKeys = Arrays.copyOf(keys, 4);
            boolean keysChanged = false;
            // Using |= rather than || makes every key's comparison run, even after one key has
            // already reported a change.
            for (Object key : effectKeys) {
                keysChanged |= $composer.changed(key);
            }
            Object effectValue = $composer.rememberedValue();
            if (keysChanged || effectValue == empty) {
                $composer.updateRememberedValue(new LaunchedEffectImpl(coroutineContext, launchBlock));
            }
            // The root box fills the screen with the surface colour; its children draw in the
            // order they are emitted, later ones above earlier ones.
            FillElement fillMaxSize = SizeKt.FillWholeMaxSize;
            Modifier modifier = BackgroundKt.background(fillMaxSize, Palette.surface, Colors.rectangleShape);
            MeasurePolicy boxPolicy = Layouts.boxMeasurePolicy(Alignments.topStart, false);
            int keyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap = $composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifier.materialize($composer, modifier);
            ComposeNodeFactory factory = NodeSetters.constructor;
            $composer.startNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Updater.set($composer, NodeSetters.setMeasurePolicy, boxPolicy);
            Updater.set($composer, NodeSetters.setCompositionLocalMap, localMap);
            NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), keyHash)) {
                CompositionHelpers.updateCompositeKeyHash(keyHash, $composer, keyHash, setKeyHash);
            }
            Updater.set($composer, NodeSetters.setModifier, materialized);
            $composer.startReplaceGroup(1385400973);
            ExploreStep exploreStep = ((ExploreUiState) state$delegate.getValue()).step;
            ExploreStep playing = ExploreStep.PLAYING;
            // The video view exists only while playing, and it is emitted first so that every
            // overlay emitted after it draws over it.
            if (exploreStep == playing) {
                // The group is started together with whether rtcConfig is set.
                $composer.startWithCondition(1385402606, ((ExploreUiState) state$delegate.getValue()).rtcConfig != null);
                $composer.startReplaceGroup(1385405308);
                // The view factory is rebuilt when the state delegate, the RtcSession, contentMode
                // or the PlayerController changes.
                boolean viewChanged = $composer.changed(state$delegate) | $composer.changedInstance(rtcController)
                        | $composer.changed(contentMode) | $composer.changedInstance(playerController);
                Object viewValue = $composer.rememberedValue();
                if (viewChanged || viewValue == empty) {
                    viewValue = new StateSyncEffect(state$delegate, rtcController, contentMode, playerController, 0);
                    $composer.updateRememberedValue(viewValue);
                }
                Function1 viewFactory = (Function1) viewValue;
                $composer.endGroup(false);
                AndroidView_androidKt.AndroidView(viewFactory, fillMaxSize, null, $composer, 48, 4);
                $composer.endGroup(false);
            }
            $composer.endGroup(false);
            ExploreUiState state = (ExploreUiState) state$delegate.getValue();
            // The five waiting steps show the queue status. Playing with the player not yet ready
            // shows the connecting header over the video view. Any other step adds nothing here.
            if (ArrayUtils.toSet(new ExploreStep[]{ExploreStep.CHECKING_QUEUE, ExploreStep.CREATING, ExploreStep.QUEUED,
                    ExploreStep.ENTERING, ExploreStep.POLLING}).contains(state.step)) {
                $composer.startReplaceGroup(-1083085);
                QueueStatusScreen.QueueStatus((ExploreUiState) state$delegate.getValue(), q_2.of($composer), 8);
                $composer.endGroup(false);
            } else if (((ExploreUiState) state$delegate.getValue()).step == playing
                    && !((ExploreUiState) state$delegate.getValue()).playerReady) {
                $composer.startReplaceGroup(-965068);
                PlayingHeader((ExploreUiState) state$delegate.getValue(), $composer, 8);
                $composer.endGroup(false);
            } else {
                // The empty replace group keeps the group sequence the same shape in every branch.
                $composer.startReplaceGroup(-916057);
                $composer.endGroup(false);
            }
            // Step ordinal 4 shows the empty state, 9 the error dialog.
            int ordinal = ((ExploreUiState) state$delegate.getValue()).step.ordinal();
            if (ordinal != 4) {
                if (ordinal != 9) {
                    $composer.startReplaceGroup(1385465279);
                    $composer.endGroup(false);
                } else {
                    $composer.startReplaceGroup(1385448199);
                    // A null errorMessage falls back to a string resource.
                    String message = ((ExploreUiState) state$delegate.getValue()).errorMessage;
                    $composer.startReplaceGroup(1385449149);
                    if (message == null) {
                        message = AppHelpers.stringResource(R.string.explore_error_fallback, $composer);
                    }
                    $composer.endGroup(false);
                    $composer.startReplaceGroup(1385452100);
                    boolean vmChanged = $composer.changedInstance(vm);
                    Object retryValue = $composer.rememberedValue();
                    if (vmChanged || retryValue == empty) {
                        // The retry action is a bound reference to vm.retry, remembered until vm
                        // changes.
                        retryValue = new SwitchAction(0, vm, ExploreViewModel.class, "retry", "retry()V", 0, 10);
                        $composer.updateRememberedValue(retryValue);
                    }
                    FunctionBase retryReference = (FunctionBase) retryValue;
                    $composer.endGroup(false);
                    Action onRetry = (Action) retryReference;
                    $composer.startReplaceGroup(1385453643);
                    FunctionBase reloadReference;
                    // Reload is offered only when a payload was given and the failure happened at
                    // the CREATE step. Otherwise onReload stays null and the dialog makes retry
                    // the primary button.
                    if (payload != null && ((ExploreUiState) state$delegate.getValue()).failedStep == FailureStep.CREATE) {
                        $composer.startReplaceGroup(1385456405);
                        boolean reloadChanged = $composer.changedInstance(vm);
                        Object reloadAction = $composer.rememberedValue();
                        if (reloadChanged || reloadAction == empty) {
                            reloadAction = new SwitchAction(0, vm, ExploreViewModel.class, "reloadCreateInProgress",
                                    "reloadCreateInProgress()V", 0, 11);
                            $composer.updateRememberedValue(reloadAction);
                        }
                        reloadReference = (FunctionBase) reloadAction;
                        $composer.endGroup(false);
                    } else {
                        reloadReference = null;
                    }
                    $composer.endGroup(false);
                    Action onReload = (Action) reloadReference;
                    $composer.startReplaceGroup(1385459003);
                    boolean navChanged = $composer.changedInstance(navController);
                    Object navResult = $composer.rememberedValue();
                    if (navChanged || navResult == empty) {
                        navResult = new NavigateAction(navController, 0);
                        $composer.updateRememberedValue(navResult);
                    }
                    Action onLeave = (Action) navResult;
                    $composer.endGroup(false);
                    // Passing 0 as changed makes ActionDialog compare every argument itself.
                    ActionDialog(message, onRetry, onReload, onLeave, $composer, 0);
                    $composer.endGroup(false);
                }
            } else {
                // The busy step shows EmptyState with a back action built from navController and
                // remembered until navController changes.
                $composer.startReplaceGroup(1385461813);
                $composer.startReplaceGroup(1385463131);
                boolean navChanged = $composer.changedInstance(navController);
                Object backValue = $composer.rememberedValue();
                if (navChanged || backValue == empty) {
                    backValue = new NavigateAction(navController, 1);
                    $composer.updateRememberedValue(backValue);
                }
                Action onBack = (Action) backValue;
                $composer.endGroup(false);
                EmptyState(onBack, $composer, 0);
                $composer.endGroup(false);
            }
            $composer.startReplaceGroup(1385468529);
            // The toolbar and content appear only once playing and ready, and they are drawn last
            // so they sit above everything else in the box. WANDER shows the wander controls, and
            // every other mode shows the state container.
            if (((ExploreUiState) state$delegate.getValue()).step == playing
                    && ((ExploreUiState) state$delegate.getValue()).playerReady) {
                ExploreUiState toolbarState = (ExploreUiState) state$delegate.getValue();
                $composer.startReplaceGroup(1385471803);
                boolean navChanged = $composer.changedInstance(navController);
                Object leaveAction = $composer.rememberedValue();
                if (navChanged || leaveAction == empty) {
                    leaveAction = new NavigateAction(navController, 2);
                    $composer.updateRememberedValue(leaveAction);
                }
                Action onClose = (Action) leaveAction;
                $composer.endGroup(false);
                // Toolbar gets the state value read once here and a close action remembered per
                // navController.
                Toolbar(toolbarState, onClose, $composer, 8);
                // Equality with the WANDER default selects the wander controls, which get the
                // state's characterActions.
                if (contentMode == defaultMode) {
                    $composer.startReplaceGroup(34837);
                    HistoryList(wanderController, ((ExploreUiState) state$delegate.getValue()).characterActions, $composer, 8);
                    $composer.endGroup(false);
                } else {
                    $composer.startReplaceGroup(121172);
                    StateContainer(vm, (ExploreUiState) state$delegate.getValue(), $composer, 72);
                    $composer.endGroup(false);
                }
            }
            $composer.endGroup(false);
            // Closes the root box node opened above.
            $composer.endGroup(true);
        }
        // lang and payload are passed after defaulting, but changed1 still carries their omitted
        // flags, so a restart applies the defaults again.
        ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ConfigAction(navController, mode, theme, focus, langValue, payload, changed,
                    changed1));
        }
    }

    /**
     * Full-width surface whose content lambda holds onClose and the state.
     */
    public static final void Toolbar(ExploreUiState state, Action onClose, Composer $composer, int changed) {
        $composer.startRestartGroup(-227847613);
        // 0x13 keeps bit 0 and both low slot bits; 2+16 = 18 means neither state nor onClose
        // changed.
        if (((($composer.changedInstance(state) ? 4 : 2) | changed | ($composer.changedInstance(onClose) ? 32 : 16))
                & 0x13) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // The content is wrapped in a composable lambda with a fixed key, so the same lambda
            // slot is found on each composition.
            SurfaceKt.Surface(SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), null,
                    ComposableLambdas.composableLambda(1682971949, new SessionLambda(0, onClose, state), $composer),
                    $composer, 3078);
        }
        ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ActionDispatchFunction(changed, 3, state, onClose));
        }
    }

    /**
     * Full-screen connecting placeholder: an optional first-frame image, a darkening layer, and a
     * centred card holding a spinner, a title and a subtitle.
     */
    public static final void PlayingHeader(ExploreUiState state, Composer $composer, int changed) {
        $composer.startRestartGroup(1460713286);
        // Skips when the state is the same instance (slot value 2) and skipping is allowed.
        if (((changed | ($composer.changedInstance(state) ? 4 : 2)) & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            FillElement fillMaxSize = SizeKt.FillWholeMaxSize;
            long surface = Palette.surface;
            Shape rectangleShape = Colors.rectangleShape;
            Modifier background = BackgroundKt.background(fillMaxSize, surface, rectangleShape);
            MeasurePolicy boxPolicy = Layouts.boxMeasurePolicy(Alignments.topStart, false);
            int keyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap = $composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifier.materialize($composer, background);
            ComposeNodeFactory factory = NodeSetters.constructor;
            $composer.startNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            Updater.set($composer, setMeasurePolicy, boxPolicy);
            NodeSetter setLocalMap = NodeSetters.setCompositionLocalMap;
            Updater.set($composer, setLocalMap, localMap);
            NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), keyHash)) {
                CompositionHelpers.updateCompositeKeyHash(keyHash, $composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.setModifier;
            Updater.set($composer, setModifier, materialized);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // A null or blank firstFrame, such as "  ", becomes null, so no image is requested.
            String imageUrl = state.firstFrame;
            if (imageUrl == null || StringsKt.isBlank(imageUrl)) {
                imageUrl = null;
            }
            $composer.startReplaceGroup(-1350660780);
            if (imageUrl != null) {
                // The image is cropped to fill the screen and drawn at 0.55 alpha, beneath the
                // darkening layer.
                RemoteImage.show(imageUrl, null, fillMaxSize, ContentScales.crop, 0.55F, $composer, 14156208, 3896);
            }
            $composer.endGroup(false);
            // The darkening layer is emitted after the image, so it covers the image but sits
            // under the card emitted next.
            Layouts.box(BackgroundKt.background(fillMaxSize, Colors.fromLong(2566914048L), rectangleShape), $composer, 6);
            Modifier centered = boxScope.align(modifierCompanion, Alignments.center);
            float cardInset = 28;
            // cardInset serves as both the card's corner radius and its first padding value, with
            // 24 as the second.
            Modifier cardModifier = PaddingKt.paddingSymmetric(BackgroundKt.background(AppHelpers.clip(centered,
                    RoundedCorners.shape(cardInset)), Colors.fromLong(2566914048L), rectangleShape), cardInset, 24);
            HorizontalAlignment centerHorizontal = Alignments.centerHorizontal;
            ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(Arrangements.spacedBy(14), centerHorizontal,
                    $composer, 54);
            int columnKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = $composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifier.materialize($composer, cardModifier);
            $composer.startNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Updater.set($composer, setMeasurePolicy, columnPolicy);
            Updater.set($composer, setLocalMap, columnLocalMap);
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), columnKeyHash)) {
                CompositionHelpers.updateCompositeKeyHash(columnKeyHash, $composer, columnKeyHash, setKeyHash);
            }
            Updater.set($composer, setModifier, columnMaterialized);
            long accent = AppColors.accent;
            // A spinner of size 32 in the accent colour sits above the two texts, with 14 between
            // the items.
            ProgressIndicatorKt.CircularProgressIndicator(SizeKt.size(modifierCompanion, 32), accent, 3, 0L, 0,
                    $composer, 390, 24);
            TextKt.Text(AppHelpers.stringResource(R.string.explore_connecting_title, $composer), null, Palette.textPrimary, Units.sp(17),
                    FontWeightKey.bold, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 200064, 0, 131026);
            TextKt.Text(AppHelpers.stringResource(R.string.explore_connecting_subtitle, $composer), null, Colors.fromLong(3439329279L),
                    Units.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 3456, 0, 131058);
            // Closes the card column, then the full-screen box.
            $composer.endGroup(true);
            $composer.endGroup(true);
        }
        ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new DelegatedActionFunction(state, changed, 1));
        }
    }

    /**
     * Full-screen busy message with a bold title, a body in the text colour at 0.85 alpha, and a
     * back button 160 wide that calls onBack.
     */
    public static final void EmptyState(Action onBack, Composer $composer, int changed) {
        $composer.startRestartGroup(-1308429300);
        int dirty = changed | ($composer.changedInstance(onBack) ? 4 : 2);
        // Skips when onBack is the same instance (slot value 2) and skipping is allowed.
        if ((dirty & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier background = BackgroundKt.background(SizeKt.FillWholeMaxSize,
                    Colors.fromLong(3858759680L), Colors.rectangleShape);
            MeasurePolicy boxPolicy = Layouts.boxMeasurePolicy(Alignments.topStart, false);
            int keyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap = $composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifier.materialize($composer, background);
            ComposeNodeFactory factory = NodeSetters.constructor;
            $composer.startNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            Updater.set($composer, setMeasurePolicy, boxPolicy);
            NodeSetter setLocalMap = NodeSetters.setCompositionLocalMap;
            Updater.set($composer, setLocalMap, localMap);
            NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), keyHash)) {
                CompositionHelpers.updateCompositeKeyHash(keyHash, $composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.setModifier;
            Updater.set($composer, setModifier, materialized);
            Modifier columnModifier = PaddingKt.padding(BoxScopeInstance.INSTANCE.align(modifierCompanion,
                    Alignments.center), 32);
            HorizontalAlignment centerHorizontal = Alignments.centerHorizontal;
            ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(Arrangements.spacedBy(16), centerHorizontal,
                    $composer, 54);
            int columnKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = $composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifier.materialize($composer, columnModifier);
            $composer.startNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Updater.set($composer, setMeasurePolicy, columnPolicy);
            Updater.set($composer, setLocalMap, columnLocalMap);
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), columnKeyHash)) {
                CompositionHelpers.updateCompositeKeyHash(columnKeyHash, $composer, columnKeyHash, setKeyHash);
            }
            Updater.set($composer, setModifier, columnMaterialized);
            String title = AppHelpers.stringResource(R.string.explore_busy_title, $composer);
            long textColor = Palette.textPrimary;
            TextKt.Text(title, null, textColor, Units.sp(18), FontWeightKey.bold, null, 0L, null, 0L, 0, false, 0, 0,
                    null, $composer, 200064, 0, 131026);
            TextKt.Text(AppHelpers.stringResource(R.string.explore_busy_message, $composer), null, Palette.withAlpha(textColor, 0.85F),
                    Units.sp(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 3456, 0, 131058);
            // dirty << 3 & 0x70 moves onBack's slot (2/4) up to 16/32, the action slot of the
            // button call.
            ComposeKit.PrimaryButton(AppHelpers.stringResource(R.string.explore_busy_back, $composer), onBack,
                    SizeKt.width(modifierCompanion, 160), false, false, $composer, dirty << 3 & 0x70 | 0x180, 24);
            $composer.endGroup(true);
            $composer.endGroup(true);
        }
        ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ActionScope(onBack, changed, 0));
        }
    }

    /**
     * Rounded text chip with radius 16 and padding 12 and 8; highlighted chips use the accent
     * colour at 0.85 alpha.
     */
    public static final void Chip(String text, boolean highlighted, Composer $composer, int changed) {
        $composer.startRestartGroup(-1639881914);
        // Only text is compared; the highlighted slot is filled with 0x180 rather than with a
        // comparison.
        int dirty = changed | ($composer.changed(text) ? 4 : 2) | 0x180;
        if ((dirty & 0x93) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            long textColor = Palette.textPrimary;
            long fontSize = Units.sp(13);
            TextKt.Text(text,
                    PaddingKt.paddingSymmetric(BackgroundKt.background(AppHelpers.clip(ModifierCompanion.INSTANCE,
                            RoundedCorners.shape(16)),
                            highlighted ? Palette.withAlpha(AppColors.accent, 0.85F) : Colors.fromLong(2566914048L),
                            Colors.rectangleShape), 12, 8),
                    textColor, fontSize, null, null, 0L, null, 0L, 0, false, 2, 0, null, $composer,
                    dirty & 0xe | 0xd80, 3072, 122864);
        }
        ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ContentLambda(changed, highlighted, text));
        }
    }

    /**
     * Full-screen surface used for every mode but WANDER. It gathers the context, focus manager,
     * keyboard controller and a remembered search text, and passes them with vm and state into the
     * content lambda.
     */
    public static final void StateContainer(ExploreViewModel vm, ExploreUiState state, Composer $composer,
                                            int changed) {
        $composer.startRestartGroup(-73943755);
        if (((($composer.changedInstance(vm) ? 4 : 2) | changed | ($composer.changedInstance(state) ? 32 : 16))
                & 0x13) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            FocusManager focusManager = (FocusManager) $composer.consume(Locals.focusManager);
            SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) $composer.consume(Locals.keyboard);
            $composer.startReplaceGroup(-1282533020);
            // The search text state is created once, starting empty, and survives recompositions
            // of this function.
            Object searchState = $composer.rememberedValue();
            if (searchState == ComposerEmpty.VALUE) {
                // Structural equality means setting the same string again does not count as a
                // change.
                searchState = Updater.mutableStateOf("", RuntimeMarker.structuralEquality);
                $composer.updateRememberedValue(searchState);
            }
            O.b0_2 searchText$delegate = (O.b0_2) searchState;
            $composer.endGroup(false);
            SurfaceKt.Surface(SizeKt.FillWholeMaxSize, null,
                    ComposableLambdas.composableLambda(-2022347361,
                            new TabScreenContent(keyboardController, state, vm, searchText$delegate, context,
                                    focusManager), $composer),
                    $composer, 3078);
        }
        ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ActionDispatchFunction(changed, 1, vm, state));
        }
    }

    /**
     * Shows at most the last two suggestions as chips, followed by a highlighted
     * pending-instruction chip built from the search text when that text is not blank.
     */
    public static final void SuggestionList(String searchText, ArrayList allSuggestions, Composer $composer,
                                            int changed) {
        $composer.startRestartGroup(1743477130);
        if (((($composer.changed(searchText) ? 4 : 2) | changed | ($composer.changedInstance(allSuggestions) ? 32 : 16))
                & 0x13) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Only the last two suggestions are shown.
            int size = allSuggestions.size();
            List suggestions;
            // Two or fewer suggestions are copied whole; with five, only indices 3 and 4 are kept.
            if (2 >= size) {
                suggestions = CollectionUtils.toList(allSuggestions);
            } else {
                ArrayList lastTwo = new ArrayList<>(2);
                for (int index = size - 2; index < size; index++) {
                    lastTwo.add(allSuggestions.get(index));
                }
                suggestions = lastTwo;
            }
            // With nothing to show, the function closes its restart group and registers its
            // restart object itself before returning, because the normal end below is skipped.
            if ((searchText == null || StringsKt.isBlank(searchText)) && suggestions.isEmpty()) {
                ScopeUpdateScope recomposeScope = $composer.endRestartGroup();
                if (recomposeScope != null) {
                    recomposeScope.updateScope(new ItemListAction(searchText, allSuggestions, changed, 0));
                    return;
                }
                return;
            }
            Modifier modifierPaddingWith = PaddingKt.paddingWithDefaults(SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE,
                    1.0F), 12, 0.0F, 2);
            ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(Arrangements.spacedBy(8), Alignments.start,
                    $composer, 6);
            int keyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap = $composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifier.materialize($composer, modifierPaddingWith);
            ComposeNodeFactory factory = NodeSetters.constructor;
            $composer.startNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Updater.set($composer, NodeSetters.setMeasurePolicy, columnPolicy);
            Updater.set($composer, NodeSetters.setCompositionLocalMap, localMap);
            NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), keyHash)) {
                CompositionHelpers.updateCompositeKeyHash(keyHash, $composer, keyHash, setKeyHash);
            }
            Updater.set($composer, NodeSetters.setModifier, materialized);
            $composer.startReplaceGroup(-1333378455);
            // Suggestion chips are never highlighted.
            for (String chip : (List<String>) suggestions) {
                Chip(chip, false, $composer, 48);
            }
            $composer.endGroup(false);
            // trimmed holds searchText as given, spaces included, when it is not blank; otherwise
            // it stays null and no pending chip is drawn.
            String trimmed = null;
            if (searchText != null && !StringsKt.isBlank(searchText)) {
                trimmed = searchText;
            }
            $composer.startReplaceGroup(-1333374086);
            if (trimmed != null) {
                Object[] formatArgs = {trimmed};
                // The configuration value is discarded; the read ties this call to configuration
                // changes so the string below is fetched again when they occur.
                $composer.consume(AndroidCompositionLocals_androidKt.LocalConfiguration);
                // The search text is the single format argument of the pending-instruction string,
                // and this chip follows the suggestions.
                Chip(((Context) $composer.consume(AndroidCompositionLocals_androidKt.LocalContext)).getResources()
                        .getString(R.string.explore_pending_instruction, Arrays.copyOf(formatArgs, 1)), true, $composer, 48);
            }
            $composer.endGroup(false);
            $composer.endGroup(true);
        }
        ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ItemListAction(searchText, allSuggestions, changed, 1));
        }
    }

    /**
     * Full-size surface with the wander controls: joysticks and the row of the given character actions.
     */
    public static final void HistoryList(WanderController wanderController, List chapters, Composer $composer,
                                         int changed) {
        $composer.startRestartGroup(1237350956);
        // Skips only when both the controller and the chapters list are unchanged instances and
        // skipping is allowed.
        if (((($composer.changedInstance(wanderController) ? 4 : 2) | changed
                | ($composer.changedInstance(chapters) ? 32 : 16)) & 0x13) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // The surface's content lambda holds the controller and the chapters list.
            SurfaceKt.Surface(SizeKt.FillWholeMaxSize, null,
                    ComposableLambdas.composableLambda(1699674006,
                            new SessionLambda(1, wanderController, chapters), $composer),
                    $composer, 3078);
        }
        // The restart object re-invokes with the same controller, chapters and original changed
        // bits.
        ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ActionDispatchFunction(changed, 2, wanderController, chapters));
        }
    }

    /**
     * Submits the search text. Blank input, or input while state.pauseResumeBusy is true (an
     * instruction, a pause or a resume is under way), does nothing at all, and the field keeps its
     * text.
     */
    public static final void submitQuery(ExploreUiState state, ExploreViewModel vm, FocusManager focusManager,
                                         SoftwareKeyboardController keyboardController, O.b0_2 searchTextState,
                                         Context context, String queryText) {
        // The input is trimmed first, so "  look left  " is handled as "look left" and "   "
        // counts as blank.
        String query = StringsKt.trim(queryText).toString();
        if (!StringsKt.isBlank(query) && !state.pauseResumeBusy) {
            // Focus is cleared and the keyboard hidden before the field is emptied; a null
            // keyboard controller is allowed and simply skipped.
            focusManager.clearFocus(false);
            if (keyboardController != null) {
                keyboardController.hide();
            }
            // The field is emptied before the state update and the launch, so it is already blank
            // while the instruction is under way.
            searchTextState.setValue("");
            // The callback handed to the instruction action is built around the context.
            ProfileMapper onSubmitted = new ProfileMapper(4, context);
            StoryPlaybackController coordinator = vm.coordinator;
            String trimmedQuery = StringsKt.trim(query).toString();
            if (trimmedQuery.length() != 0) {
                MutableStateFlow stateFlow = vm.state;
                // The query is written into vm.state synchronously, as a copy of the current
                // state, before the instruction is launched.
                stateFlow.setValue(
                        ExploreUiState.copy((ExploreUiState) stateFlow.getValue(), null, 0, null, null, null, null,
                                null, null, null, null, null, false, false, null, null, null, trimmedQuery, null, null,
                                null, null, null, null, 66584575));
                // The instruction action gets the coordinator, the callback and the trimmed query,
                // and is launched on the coordinator's own scope, so submitQuery returns without
                // waiting for it.
                ExploreInstructAction block = new ExploreInstructAction(coordinator, onSubmitted, trimmedQuery, null);
                Coroutines.launch(coordinator.scope, null, block, 3);
            }
        }
    }
}
