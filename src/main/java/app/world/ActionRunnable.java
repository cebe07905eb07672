/*
 * Bundles several zero-argument actions. The constructor stores three captured objects and a case
 * number, and b() casts the objects per case. Case 0 reacts to an image slot by running a pending
 * action while it uploads or opening an image picker when it is empty. Case 1 passes a share link
 * for a memory to the object in first and shows a success toast. Any other case builds a player
 * deep link from second and a travel's title and passes it to the object in first. Each case
 * returns Unit.
 */
package app.world;

import app.explore.WorldNavigator;
import app.navigation.DeepLinkUrls;

import com.zalterio.playground.R;
import com.zalterio.playground.data.model.Memory;
import com.zalterio.playground.data.model.TravelVO;

import app.notify.ToastNotifier;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ActionRunnable implements b4.a_2 {
    public final int type;
    public final Object first;
    public final Object second;

    public final Object third;

    /**
     * The case number is the last constructor parameter, unlike ActionDispatcher, where it comes
     * first.
     */
    public ActionRunnable(Object obj, Object obj2, Object obj3, int i) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object b() {
        kotlin.Unit unit = Unit.INSTANCE;
        Object obj = this.first;
        Object obj2 = this.second;
        Object obj3 = this.third;
        switch (this.type) {
            case 0: {
                ImageSlot imageSlot = (ImageSlot) obj;
                if (imageSlot.uploading) {
                    ((b4.a_2) obj2).b();
                    break;
                } else if (!imageSlot.hasSource() && imageSlot.localPreview == null) {
                    ((d.ManagedActivityResultLauncher) obj3).P("image/*");
                    break;
                }
                break;
            }
            case 1: {
                // The link is a fixed share prefix followed by the memory's encrypted id.
                I0.f_2 shareText = new I0.f_2("https://www.sample-host.example/share/photo/" + ((Memory) obj2).encryptedMemoryId, null, 6);
                ((A0.i_2) (A0.F0_2) obj).a(shareText);
                q4.z_2 logSink = ToastNotifier.logSink;
                // The success text comes from the navigator repository's context, so this case
                // needs a WorldNavigator as third.
                String string = ((WorldNavigator) obj3).worldRepository.getContext().getString(R.string.profile_share_success);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                ToastNotifier.show(string, false);
                break;
            }
            default: {
                TravelVO travelVO = (TravelVO) obj3;
                // The travel's title is passed to DeepLinkUrls together with the String in second.
                String strBuildPlayerLink = DeepLinkUrls.buildPlayerLink((String) obj2, travelVO.title);
                G2.G_2.l((G2.G_2) obj, strBuildPlayerLink, null, 6);
                break;
            }
        }
        return unit;
    }
}
