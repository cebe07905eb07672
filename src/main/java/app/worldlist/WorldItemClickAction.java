/*
 * Opens the captured world item through WorldNavigator.openWorld$default each time b is called.
 * Every branch runs the same steps: the item's mode goes through ContentTypeCompanion.fromValue to
 * get a ContentType. That ContentType is then passed with the item's encryptedWorldId, title and
 * resolution, and the constant 16 as the last argument. The call returns Unit.
 */
package app.worldlist;

import app.explore.WorldNavigator;
import content.ContentType;
import content.ContentTypeCompanion;

import com.zalterio.playground.data.model.WorldListItemVO;
import kotlin.Unit;

public final class WorldItemClickAction implements b4.a_2 {
    /**
     * Any int is accepted: 0 and 1 have their own branches, and every other value takes the
     * default branch.
     */
    public final int variant;
    public final WorldNavigator $navigationManager;
    public final WorldListItemVO $item;

    public WorldItemClickAction(WorldNavigator worldNavigator, WorldListItemVO worldListItemVO, int variant) {
        this.variant = variant;
        this.$navigationManager = worldNavigator;
        this.$item = worldListItemVO;
    }

    @Override
    public final Object b() {
        // The three branches make the identical call, so the chosen variant does not change what b
        // does.
        switch (this.variant) {
            case 0:
                ContentTypeCompanion companion = ContentType.Companion;
                WorldListItemVO worldListItemVO = this.$item;
                Integer type = worldListItemVO.mode;
                // getClass only reads the companion, and fromValue is then called statically on
                // ContentTypeCompanion.
                companion.getClass();
                WorldNavigator.openWorld$default(this.$navigationManager, ContentTypeCompanion.fromValue(type), worldListItemVO.encryptedWorldId, worldListItemVO.title, worldListItemVO.resolution, 16);
                break;
            case 1:
                ContentTypeCompanion companion2 = ContentType.Companion;
                WorldListItemVO worldListItemVO2 = this.$item;
                Integer type2 = worldListItemVO2.mode;
                companion2.getClass();
                WorldNavigator.openWorld$default(this.$navigationManager, ContentTypeCompanion.fromValue(type2), worldListItemVO2.encryptedWorldId, worldListItemVO2.title, worldListItemVO2.resolution, 16);
                break;
            default:
                ContentTypeCompanion companion3 = ContentType.Companion;
                WorldListItemVO worldListItemVO3 = this.$item;
                Integer type3 = worldListItemVO3.mode;
                companion3.getClass();
                WorldNavigator.openWorld$default(this.$navigationManager, ContentTypeCompanion.fromValue(type3), worldListItemVO3.encryptedWorldId, worldListItemVO3.title, worldListItemVO3.resolution, 16);
                break;
        }
        return Unit.INSTANCE;
    }
}
