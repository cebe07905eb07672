/*
 * Bundles several unrelated one-argument callbacks into one class. The constructor stores a case
 * number and two captured objects, and a(Object) switches on that number to cast the captured
 * objects and the argument to the types that case needs. Case 0 reads a picked content URI into
 * bytes and hands the bytes, a generated file name and the MIME type to a three-argument callback.
 * The other cases rebuild a filter item, forward text, show result toasts, build a view model,
 * switch a profile tab, open a travel's world or drop a pending callback. Cases 1 and 4 return a
 * new object; every other case returns Unit.
 */
package app.world;

import android.content.Context;
import android.net.Uri;

import app.explore.WorldNavigator;
import app.helpers.AppHelpers;
import app.memories.detail.PhotoDetailViewModel;
import app.memories.detail.ProfileTab;
import app.memories.detail.ProfileUiState;
import app.memories.detail.ProfileViewModel;
import app.ui.compose.ButtonStyle;
import app.worldlist.FilterItem;
import app.worldlist.WorldListViewModel;

import com.zalterio.playground.R;
import com.zalterio.playground.data.model.HomeTravelWorldVO;
import com.zalterio.playground.data.model.HomeWorldListVO;
import com.zalterio.playground.data.model.TravelVO;

import content.ContentType;
import content.ContentTypes;

import app.notify.ToastNotifier;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.List;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Each instance is only as valid as its pairing of type with first and second: a case casts them
 * blindly, so a mismatched pair fails with ClassCastException when a(Object) runs, not at
 * construction.
 */
public final class ActionDispatcher implements b4.c_2 {
    /**
     * Values 0 to 7 have their own branches; any other value takes the default branch.
     */
    public final int type;
    public final Object first;
    public final Object second;

    public ActionDispatcher(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object a(Object obj) {
        // Returned by every case that breaks out of the switch instead of returning its own value.
        kotlin.Unit unit = Unit.INSTANCE;
        Object obj2 = this.first;
        Object obj3 = this.second;
        switch (this.type) {
            case 0: {
                Uri uri = (Uri) obj;
                // A null Uri skips all work and the case still returns Unit, so the callback in
                // second is not invoked.
                if (uri != null) {
                    Context context = (Context) obj2;
                    // getType can return null for a URI the resolver cannot type; PNG is then
                    // assumed, both for the extension and for the MIME type passed on.
                    String type = context.getContentResolver().getType(uri);
                    if (type == null) {
                        type = "image/png";
                    }
                    // The extension is picked by substring, and png is tested first. For example
                    // "image/webp" gives "webp", and "image/jpeg" or any unmatched type such as
                    // "image/heic" gives "jpg".
                    String str = StringsKt.contains(type, "png", false) ? "png" : StringsKt.contains(type, "webp", false) ? "webp" : "jpg";

                    // Reads the whole picked file; a failure is turned into a null result.
                    Object readResult;
                    try {
                        final InputStream inputStreamOpenInputStream = context.getContentResolver().openInputStream(uri);
                        if (inputStreamOpenInputStream == null) {
                            readResult = null;
                        } else {
                            try {
                                // available() is only an estimate, so it only sizes the first
                                // buffer; the copy loop below still reads to the real end of the
                                // stream.
                                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(Math.max(8192, inputStreamOpenInputStream.available()));
                                final byte[] bArr = new byte[8192];
                                // read returns -1 at end of stream, which ends the loop; each
                                // chunk of up to 8192 bytes is appended as it arrives.
                                for (int i4 = inputStreamOpenInputStream.read(bArr); i4 >= 0; i4 = inputStreamOpenInputStream.read(bArr)) {
                                    byteArrayOutputStream.write(bArr, 0, i4);
                                }
                                readResult = byteArrayOutputStream.toByteArray();
                            } catch (Throwable th) {
                                // The stream is closed through the helper before the throwable is
                                // rethrown, so the outer catch sees the read error after the
                                // stream has been closed.
                                AppHelpers.closeWithSuppressed(inputStreamOpenInputStream, th);
                                throw th;
                            }
                            // Reached only when the whole stream was read without an exception.
                            inputStreamOpenInputStream.close();
                        }
                    } catch (Throwable th3) {
                        // Catches failures of openInputStream itself as well as read errors
                        // rethrown from the inner block.
                        readResult = O3.a_2.b(th3);
                    }

                    // readResult is kept only when it is not a kotlin.Result.Failure. A null
                    // stream or a failed read both leave bArr2 null.
                    byte[] bArr2 = (byte[]) (!(readResult instanceof kotlin.Result.Failure) ? readResult : null);
                    // A timestamped name such as "image_<millis>.webp" lets two picks made at
                    // different milliseconds have different names.
                    String str2 = "image_" + System.currentTimeMillis() + "." + str;
                    Intrinsics.checkNotNullParameter(str2, "name");
                    // Even a zero-length file yields a non-null array and is passed on; only a
                    // failed or null read is dropped silently.
                    if (bArr2 != null) {
                        ((b4.f_2) obj3).g(bArr2, str2, type);
                    }
                }
                break;
            }
            case 1: {
                // This case returns the FilterItem built below instead of Unit, so the caller must
                // use the return value.
                FilterItem filterItem = (FilterItem) obj;
                HomeWorldListVO homeWorldListVO = (HomeWorldListVO) obj2;
                List list = homeWorldListVO.worldList;
                WorldListViewModel worldListViewModel = (WorldListViewModel) obj3;
                int size = list.size();
                // Replaces the filter item's list with this response's worlds. The value from S is
                // derived from pageSize, total and the list size.
                return FilterItem.copy(filterItem, list, false, false, null, 1, app.paging.Paging.hasMore(1, worldListViewModel.pageSize, homeWorldListVO.total, size, null), 0, 0, 384);
            }
            case 2: {
                // The text is run through the ButtonStyle's onClick function, and that function's
                // String result, not the raw text, is stored in the holder in second.
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                String value = (String) ((b4.c_2) ((ButtonStyle) obj2).onClick).a(it);
                ((O.b0_2) obj3).setValue(value);
                break;
            }
            case 3: {
                // A failure shows its exception message, or the String in second when the message
                // is null. A success shows the String in first. The boolean passed to show is true
                // on failure and false on success.
                Object value = ((O3.l_2) obj).a;
                Throwable thExceptionOrNull = O3.l_2.a(value);
                if (thExceptionOrNull != null) {
                    q4.z_2 logSink = ToastNotifier.logSink;
                    String message = thExceptionOrNull.getMessage();
                    if (message == null) {
                        message = (String) obj3;
                    }
                    ToastNotifier.show(message, true);
                } else {
                    kotlin.Unit success = (kotlin.Unit) value;
                    q4.z_2 logSink = ToastNotifier.logSink;
                    ToastNotifier.show((String) obj2, false);
                }
                break;
            }
            case 4:
                // The CreationExtras argument is only null-checked; the view model is built from
                // the navigator's repository and the String in second.
                Intrinsics.checkNotNullParameter((androidx.lifecycle.viewmodel.CreationExtras) obj, "$this$viewModel");
                return new PhotoDetailViewModel(((WorldNavigator) obj2).worldRepository, (String) obj3);
            case 5: {
                int iIntValue = (Integer) obj;
                // The Integer argument indexes the list in second, and the tab is the first
                // element of that pair; an index out of range throws IndexOutOfBoundsException.
                ProfileTab profileTab = (ProfileTab) ((kotlin.Pair) ((List) obj3).get(iIntValue)).getFirst();
                ProfileViewModel profileViewModel = (ProfileViewModel) obj2;
                Intrinsics.checkNotNullParameter(profileTab, "tab");
                MutableStateFlow stateFlow = profileViewModel.mutableUiState;
                // Selecting the tab that is already current does nothing, so no page reload is
                // started.
                if (((ProfileUiState) stateFlow.getValue()).tab != profileTab) {
                    // The mask 32763 is 0x7FFB: every bit but bit 2 is set, so only the third
                    // argument, profileTab, replaces a field and the other placeholder arguments
                    // are ignored.
                    stateFlow.setValue(ProfileUiState.copy$default((ProfileUiState) stateFlow.getValue(), false, null, profileTab, null, null, null, 0, 0, false, false, false, false, false, null, null, 32763));
                    // The reload runs after the state holds the new tab, so loadPage reads the new
                    // selection.
                    profileViewModel.loadPage(true);
                }
                break;
            }
            case 6: {
                TravelVO travelVO = (TravelVO) obj;
                Intrinsics.checkNotNullParameter(travelVO, "travel");
                String str3 = travelVO.title;
                // The title falls back from the travel's title, to the world's title, to an
                // empty string.
                if (StringsKt.isBlank(str3)) {
                    HomeTravelWorldVO homeTravelWorldVO = travelVO.world;
                    str3 = homeTravelWorldVO.title;
                    if (str3 == null) {
                        str3 = "";
                    }
                }
                String str4 = str3;
                HomeTravelWorldVO homeTravelWorldVO2 = travelVO.world;
                String str5 = homeTravelWorldVO2.encryptedWorldId;
                // Without an encrypted world id there is nothing to open, so an error toast is
                // shown instead of navigating.
                if (StringsKt.isBlank(str5)) {
                    q4.z_2 logSink = ToastNotifier.logSink;
                    String string = ((Context) obj2).getString(R.string.player_cache_error);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    ToastNotifier.show(string, true);
                } else {
                    ContentType.Companion.getClass();
                    // The world's mode string is mapped to a ContentType, which is passed to
                    // openWorld with the id, the resolved title and the world's resolution.
                    ContentType contentType = ContentTypes.fromString(homeTravelWorldVO2.mode);
                    WorldNavigator.openWorld$default((WorldNavigator) obj3, contentType, str5, str4, homeTravelWorldVO2.resolution, 16);
                }
                break;
            }
            case 7: {
                // The Throwable is not inspected; the case only removes the captured runnable from
                // the object held in the c field of first.
                Throwable th = (Throwable) obj;
                ((o4.d_2) obj2).c.removeCallbacks((A1.r_2) obj3);
                break;
            }
            default: {
                Throwable th = (Throwable) obj;
                ((v4.c_2) obj3).getClass();
                ((v4.d_2) obj2).e(null);
                break;
            }
        }
        return unit;
    }
}
