/*
 * Function object whose a does one of four things by variant, each using the captured
 * WorldNavigator. Variants 0, 1 and 2 build a WorldListViewModel, HomeViewModel or
 * ProfileViewModel from the navigator's worldRepository and require a non-null CreationExtras
 * input. Any other variant treats its input as a WorldListItemVO, opens that world and returns
 * Unit.
 */
package app.worldlist;

import androidx.lifecycle.viewmodel.CreationExtras;

import app.explore.WorldNavigator;
import app.home.HomeViewModel;
import app.memories.detail.ProfileViewModel;
import content.ContentType;
import content.ContentTypeCompanion;

import com.zalterio.playground.data.model.WorldListItemVO;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class WorldListFactory implements b4.c_2 {
    public final int variant;
    public final WorldNavigator $navigationManager;

    public WorldListFactory(WorldNavigator worldNavigator, int variant) {
        this.variant = variant;
        this.$navigationManager = worldNavigator;
    }

    @Override
    public final Object a(Object input) {
        switch (this.variant) {
            case 0:
                // The receiver is only passed to Intrinsics.checkNotNullParameter. Nothing is read from it.
                Intrinsics.checkNotNullParameter((CreationExtras) input, "$this$viewModel");
                // Each call creates a new view model, and the WorldListViewModel constructor
                // starts loading the ALL tab right away.
                return new WorldListViewModel(this.$navigationManager.worldRepository);
            case 1:
                Intrinsics.checkNotNullParameter((CreationExtras) input, "$this$viewModel");
                return new HomeViewModel(this.$navigationManager.worldRepository);
            case 2:
                Intrinsics.checkNotNullParameter((CreationExtras) input, "$this$viewModel");
                return new ProfileViewModel(this.$navigationManager.worldRepository);
            default:
                // The input must be a non-null WorldListItemVO: another type throws
                // ClassCastException, and null fails checkNotNullParameter.
                WorldListItemVO worldListItemVO = (WorldListItemVO) input;
                Intrinsics.checkNotNullParameter(worldListItemVO, "world");
                ContentTypeCompanion companion = ContentType.Companion;
                Integer type = worldListItemVO.mode;
                companion.getClass();
                // mode is turned into a ContentType by fromValue before the call, with 16 as the
                // last argument, the same steps WorldItemClickAction takes.
                WorldNavigator.openWorld$default(this.$navigationManager, ContentTypeCompanion.fromValue(type), worldListItemVO.encryptedWorldId, worldListItemVO.title, worldListItemVO.resolution, 16);
                return Unit.INSTANCE;
        }
    }
}
