/*
 * Acts as a two-argument callback that renders one screen function chosen by mode. Each call
 * receives a q_2 composer and an Integer. Modes 0 to 2 call AppHelpers.RouteScreen and modes 3 and
 * 4 call ScreenNav.NavScreen. Modes 5 and 6 call NavHeader and NavFooter, and any other mode calls
 * NavPanel. Each branch passes the same session and tag and returns Unit.
 */
package travel.end;

import androidx.navigation.NavController;

import O.d_2;
import O.q_2;

import kotlin.Unit;

import app.helpers.AppHelpers;

import nav.ScreenNav;

import screens.ScreenHelpers;

public final class ModeActionLambda implements b4.e_2 {
    public final int mode;
    public final NavController session;
    public final String tag;
    
    public ModeActionLambda(NavController session, String tag, int id, int mode) {
        this.mode = mode;
        this.session = session;
        this.tag = tag;
    }
    
    @Override
    public final Object h(Object a, Object b) {
        // The first argument must be a q_2 and the second an Integer; other types throw
        // ClassCastException.
        q_2 composer = (q_2)a;
        ((Integer)b).intValue();
        switch(mode) {
            case 0:
                // Every branch passes the value of d_2.W(1) as the last argument, whatever the
                // second parameter held.
                int changed = d_2.W(1);
                AppHelpers.RouteScreen(session, tag, composer, changed);
                return Unit.INSTANCE;
            case 1:
                changed = d_2.W(1);
                AppHelpers.RouteScreen(session, tag, composer, changed);
                return Unit.INSTANCE;
            case 2:
                changed = d_2.W(1);
                AppHelpers.RouteScreen(session, tag, composer, changed);
                return Unit.INSTANCE;
            case 3:
                changed = d_2.W(1);
                ScreenNav.NavScreen(session, tag, composer, changed);
                return Unit.INSTANCE;
            case 4:
                changed = d_2.W(1);
                ScreenNav.NavScreen(session, tag, composer, changed);
                return Unit.INSTANCE;
            case 5:
                changed = d_2.W(1);
                ScreenHelpers.NavHeader(session, tag, composer, changed);
                return Unit.INSTANCE;
            case 6:
                changed = d_2.W(1);
                ScreenHelpers.NavFooter(session, tag, composer, changed);
                return Unit.INSTANCE;
            default:
                changed = d_2.W(1);
                ScreenHelpers.NavPanel(session, tag, composer, changed);
                return Unit.INSTANCE;
        }
    }
}
