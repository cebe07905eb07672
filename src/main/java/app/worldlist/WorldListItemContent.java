/*
 * Composes the world card at the given index of a lazy list, and the type of onOpen decides what a
 * tap does. A WorldNavigator opens the world through WorldItemClickAction with this content's
 * kind. Anything else is invoked as a Function1 with the world.
 */
package app.worldlist;

import androidx.compose.runtime.Composer;

import app.explore.WorldNavigator;

import cards.TravelCards;

import com.zalterio.playground.data.model.WorldListItemVO;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The body of one world item of a lazy row or grid: the card of worlds[index]. A tap opens the
 * world through a WorldNavigator (WorldItemClickAction: the gallery, kind 0, and the home rows, kinds 1 and 2) or
 * hands it to a callback (kind 3).
 */
public final class WorldListItemContent implements Function4 {
    public final List worlds;
    /**
     * Must be a WorldNavigator or a Function1: any other type makes a tap throw
     * ClassCastException.
     */
    public final Object onOpen;
    public final int kind;

    public WorldListItemContent(List worlds, Object onOpen, int kind) {
        this.worlds = worlds;
        this.onOpen = onOpen;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        // The index arrives boxed and must lie within worlds, or List.get throws.
        WorldListItemVO world = (WorldListItemVO) worlds.get(((Number) index).intValue());
        // The tap lambda captures this world object, so the card opens the world it was drawn
        // with.
        TravelCards.worldCard(world, () -> open(world), (Composer) composer, 0);
        return Unit.INSTANCE;
    }

    private Unit open(WorldListItemVO world) {
        if (onOpen instanceof WorldNavigator) {
            // kind is used only here. A plain callback never sees it.
            new WorldItemClickAction((WorldNavigator) onOpen, world, kind).b();
        } else {
            ((Function1) onOpen).invoke(world);
        }
        return Unit.INSTANCE;
    }
}
