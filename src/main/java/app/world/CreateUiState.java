/*
 * Immutable snapshot of the world-creation form and the rules for submitting it. mode ordinal 0
 * reads keyframe or role-and-scene inputs chosen by scenarioMode, and ordinal 1 reads directing
 * text with reference images. hasUploadingImage and canSubmit both scan the three fixed image
 * slots plus referenceImages; canSubmit adds the submitting flag, upload failures and per-mode
 * text limits. Changes go through copy$default, which builds a new state whose masked fields come
 * from the old one, and equals, hashCode and toString cover all sixteen fields.
 */
package app.world;

import app.compose.focus.HashCombiner;
import collections.CollectionUtils;
import collections.ListUtils;
import content.ContentType;
import kotlin.NoWhenBranchMatchedException;
import helpers.ApiLogHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

// The UI state of the world-creation screen.
public final class CreateUiState {
  /**
   * Only ordinals 0 and 1 are handled by canSubmit; any other ordinal throws
   * NoWhenBranchMatchedException.
   */
  public final ContentType mode;

  /**
   * Read by canSubmit only when mode ordinal is 0; ordinal 0 selects the keyframe checks and 1 the
   * role and scene checks.
   */
  public final PhotoMode scenarioMode;
  public final PersonView perspective;
  public final String keyframeText;
  public final ImageSlot keyframeImage;
  public final String roleText;
  public final ImageSlot roleImage;
  public final String sceneText;
  public final ImageSlot sceneImage;

  /**
   * Read by canSubmit only in mode ordinal 1. There it may be blank if a reference image has a
   * source, and it may hold at most 4000 characters.
   */
  public final String directingText;
  public final EditorMode directingStyle;

  public final String resolution;

  /**
   * Scanned for uploading and failed images in both modes, not only in mode 1 where its sources
   * count toward submission.
   */
  public final List<ImageSlot> referenceImages;

  // Submission is in flight.
  public final boolean submitting;

  /**
   * Compared and hashed, but not consulted by canSubmit.
   */
  public final boolean prefillLoading;

  /**
   * The only field that no code here checks for null; hashCode counts null as 0.
   */
  public final String refWorldId;

  /**
   * Only five arguments are null-checked here. Texts, image slots and resolution are checked in
   * copy$default instead, and refWorldId is never checked.
   */
  public CreateUiState(ContentType contentType, PhotoMode photoMode, PersonView personView,
      String keyframeText, ImageSlot imageSlot, String roleText,
      ImageSlot imageSlot2, String sceneText, ImageSlot imageSlot3,
      String directingText, EditorMode editorMode, String propStyleName, List list,
      boolean z, boolean z2, String propStyleDescription) {
    Intrinsics.checkNotNullParameter(contentType, "mode");
    Intrinsics.checkNotNullParameter(photoMode, "scenarioMode");
    Intrinsics.checkNotNullParameter(personView, "perspective");
    Intrinsics.checkNotNullParameter(editorMode, "directingStyle");
    Intrinsics.checkNotNullParameter(list, "referenceImages");
    this.mode = contentType;
    this.scenarioMode = photoMode;
    this.perspective = personView;
    this.keyframeText = keyframeText;
    this.keyframeImage = imageSlot;
    this.roleText = roleText;
    this.roleImage = imageSlot2;
    this.sceneText = sceneText;
    this.sceneImage = imageSlot3;
    this.directingText = directingText;
    this.directingStyle = editorMode;
    this.resolution = propStyleName;
    this.referenceImages = list;
    this.submitting = z;
    this.prefillLoading = z2;
    this.refWorldId = propStyleDescription;
  }

  // Whether any image in the current flow is still uploading.
  public final boolean hasUploadingImage() {
    // The three fixed slots come first, then the reference images; a null slot throws when its
    // uploading field is read.
    ArrayList images = CollectionUtils.plus((Collection)ListUtils.listOf(new ImageSlot[]{this.keyframeImage, this.roleImage, this.sceneImage}), (Iterable)this.referenceImages);
    if(!images.isEmpty()) {
      for(Object o: images) {
        if(((ImageSlot)o).uploading) {
          return true;
        }
      }
    }
    return false;
  }

  // Whether the currently-selected creation path is ready to be submitted.
  public final boolean canSubmit() {
    // Submitting or an upload in progress rejects at once, before the failure scan and the mode
    // rules run.
    if(!this.submitting && !this.hasUploadingImage()) {
      ImageSlot keyframeImage = this.keyframeImage;
      ArrayList images = CollectionUtils.plus((Collection)ListUtils.listOf(new ImageSlot[]{keyframeImage, this.roleImage, this.sceneImage}), (Iterable)this.referenceImages);
      if(!images.isEmpty()) {
        Iterator i = images.iterator();
        while(i.hasNext()) {
          // A failed upload in any slot blocks submission, even in a slot that the current mode
          // does not otherwise read.
          if(((ImageSlot)i.next()).failed) {
            return false;
          }
        }
      }
      switch(this.mode.ordinal()) {
        case 0: {
          // Keyframe form (text or image) or role and scene form.
          int ordinal = this.scenarioMode.ordinal();
          if(ordinal == 0) {
            String text = this.keyframeText;
            // && binds tighter than ||, so this rejects when the text is blank and the keyframe
            // has no source, or when the text exceeds 4000 chars. E.g. blank text with an image
            // passes, while 4001 chars with an image fails. The keyframe slot must be non-null for
            // hasSource.
            if(StringsKt.isBlank(text) && !keyframeImage.hasSource() || text.length() > 4000) {
              return false;
            }
          }
          else if(ordinal == 1) {
            String roleText = this.roleText;
            boolean isBlank = StringsKt.isBlank(roleText);
            String sceneText = this.sceneText;
            // Rejects when all four inputs are empty, or when either text exceeds 2000 chars even
            // if the other inputs are filled; e.g. roleText "a" with everything else empty passes.
            if(isBlank && StringsKt.isBlank(sceneText) && !this.roleImage.hasSource() && !this.sceneImage.hasSource() || roleText.length() > 2000 || sceneText.length() > 2000) {
              return false;
            }
          }
          else {
            throw new NoWhenBranchMatchedException();
          }
          break;
        }
        case 1: {
          String directingText = this.directingText;
          if(StringsKt.isBlank(directingText)) {
            Iterable iterable1 = (Iterable)this.referenceImages;
            // An empty reference list fails at once; otherwise one image with a source is enough
            // to allow blank directing text.
            if(iterable1 instanceof Collection && ((Collection)iterable1).isEmpty()) {
              return false;
            }
            Iterator i = iterable1.iterator();
            boolean hasSource = false;
            while(i.hasNext()) {
              if(((ImageSlot)i.next()).hasSource()) {
                hasSource = true;
                break;
              }
            }
            if(!hasSource) {
              return false;
            }
          }
          // Applied whether or not the text is blank, so 4001 spaces fail even with a reference
          // image.
          if(directingText.length() > 4000) {
            return false;
          }
          break;
        }
        default:
          throw new NoWhenBranchMatchedException();
      }
      // Reached only when every earlier check passed for the active mode.
      return true;
    }
    return false;
  }

  @Override
  public final boolean equals(Object object) {
    // Enum fields compare by identity; strings, slots and the list compare by areEqual; booleans
    // compare by value. The order follows the constructor.
    if(this == object) {
      return true;
    }
    if(!(object instanceof CreateUiState)) {
      return false;
    }
    if(this.mode != ((CreateUiState)object).mode) {
      return false;
    }
    if(this.scenarioMode != ((CreateUiState)object).scenarioMode) {
      return false;
    }
    if(this.perspective != ((CreateUiState)object).perspective) {
      return false;
    }
    if(!Intrinsics.areEqual(this.keyframeText, ((CreateUiState)object).keyframeText)) {
      return false;
    }
    if(!Intrinsics.areEqual(this.keyframeImage, ((CreateUiState)object).keyframeImage)) {
      return false;
    }
    if(!Intrinsics.areEqual(this.roleText, ((CreateUiState)object).roleText)) {
      return false;
    }
    if(!Intrinsics.areEqual(this.roleImage, ((CreateUiState)object).roleImage)) {
      return false;
    }
    if(!Intrinsics.areEqual(this.sceneText, ((CreateUiState)object).sceneText)) {
      return false;
    }
    if(!Intrinsics.areEqual(this.sceneImage, ((CreateUiState)object).sceneImage)) {
      return false;
    }
    if(!Intrinsics.areEqual(this.directingText, ((CreateUiState)object).directingText)) {
      return false;
    }
    if(this.directingStyle != ((CreateUiState)object).directingStyle) {
      return false;
    }
    if(!Intrinsics.areEqual(this.resolution, ((CreateUiState)object).resolution)) {
      return false;
    }
    if(!Intrinsics.areEqual(this.referenceImages, ((CreateUiState)object).referenceImages)) {
      return false;
    }
    if(this.submitting != ((CreateUiState)object).submitting) {
      return false;
    }
    if(this.prefillLoading != ((CreateUiState)object).prefillLoading) {
      return false;
    }
    if(!Intrinsics.areEqual(this.refWorldId, ((CreateUiState)object).refWorldId)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Enum and slot hashes are added to the running value and multiplied by 31. Strings, the list
    // and the booleans go through helper calls, in the same field order that equals uses.
    int hash = this.mode.hashCode() * 31;
    hash = (this.scenarioMode.hashCode() + hash) * 31;
    hash = HashCombiner.combine((this.perspective.hashCode() + hash) * 31, 31, this.keyframeText);
    hash = HashCombiner.combine((this.keyframeImage.hashCode() + hash) * 31, 31, this.roleText);
    hash = HashCombiner.combine((this.roleImage.hashCode() + hash) * 31, 31, this.sceneText);
    hash = HashCombiner.combine((this.sceneImage.hashCode() + hash) * 31, 31, this.directingText);
    hash = ApiLogHelper.hashBoolean(ApiLogHelper.hashBoolean(ApiLogHelper.hashList(HashCombiner.combine((this.directingStyle.hashCode() + hash) * 31, 31, this.resolution), 31, this.referenceImages), 31, this.submitting), 31, this.prefillLoading);
    // refWorldId is added last without a multiply, with null counting as 0.
    return hash + (this.refWorldId == null ? 0 : this.refWorldId.hashCode());
  }

  @Override
  public final String toString() {
    return "CreateUiState(mode=" + this.mode + ", scenarioMode=" + this.scenarioMode + ", perspective=" + this.perspective + ", keyframeText=" + this.keyframeText + ", keyframeImage=" + this.keyframeImage + ", roleText=" + this.roleText + ", roleImage=" + this.roleImage + ", sceneText=" + this.sceneText + ", sceneImage=" + this.sceneImage + ", directingText=" + this.directingText + ", directingStyle=" + this.directingStyle + ", resolution=" + this.resolution + ", referenceImages=" + this.referenceImages + ", submitting=" + this.submitting + ", prefillLoading=" + this.prefillLoading + ", refWorldId=" + this.refWorldId + ")";
  }

  /**
   * For each bit of i, from 1 for mode through 0x8000 for refWorldId, a set bit means the old
   * state's field replaces the passed argument. E.g. i = 0xDFFF keeps every field but submitting,
   * which takes z, and i = 0xFFFF yields a state equal to the old one.
   */
  public static CreateUiState copy$default(CreateUiState state, ContentType contentType, PhotoMode photoMode, PersonView personView, String keyframeText,
      ImageSlot imageSlot, String roleText, ImageSlot imageSlot2, String sceneText,
      ImageSlot imageSlot3, String directingText, EditorMode editorMode, String propStyleName,
      List list, boolean z, boolean z2, String propStyleDescription, int i) {
    int i2 = 1;
    if(((i & 1) == 0 ? 0 : 1) != 0) {
      contentType = state.mode;
    }
    if(((i & 2) == 0 ? 0 : 1) != 0) {
      photoMode = state.scenarioMode;
    }
    if(((i & 4) == 0 ? 0 : 1) != 0) {
      personView = state.perspective;
    }
    if(((i & 8) == 0 ? 0 : 1) != 0) {
      keyframeText = state.keyframeText;
    }
    if(((i & 16) == 0 ? 0 : 1) != 0) {
      imageSlot = state.keyframeImage;
    }
    if(((i & 0x20) == 0 ? 0 : 1) != 0) {
      roleText = state.roleText;
    }
    if(((i & 0x40) == 0 ? 0 : 1) != 0) {
      imageSlot2 = state.roleImage;
    }
    if(((i & 0x80) == 0 ? 0 : 1) != 0) {
      sceneText = state.sceneText;
    }
    if(((i & 0x100) == 0 ? 0 : 1) != 0) {
      imageSlot3 = state.sceneImage;
    }
    if(((i & 0x200) == 0 ? 0 : 1) != 0) {
      directingText = state.directingText;
    }
    if(((i & 0x400) == 0 ? 0 : 1) != 0) {
      editorMode = state.directingStyle;
    }
    if(((i & 0x800) == 0 ? 0 : 1) != 0) {
      propStyleName = state.resolution;
    }
    if(((i & 0x1000) == 0 ? 0 : 1) != 0) {
      list = state.referenceImages;
    }
    if(((i & 0x2000) == 0 ? 0 : 1) != 0) {
      z = state.submitting;
    }
    if(((i & 0x4000) == 0 ? 0 : 1) != 0) {
      z2 = state.prefillLoading;
    }
    // Bit 0x8000 goes through i2 to decide refWorldId, the same test as the other bits.
    if(((i & 0x8000) == 0 ? 0 : 1) == 0) {
      i2 = 0;
    }
    if(i2 != 0) {
      propStyleDescription = state.refWorldId;
    }
    // A null state throws here even when no bit requests its fields.
    state.getClass();
    // After merging, every non-boolean field except refWorldId must be non-null, or this throws.
    Intrinsics.checkNotNullParameter(contentType, "mode");
    Intrinsics.checkNotNullParameter(photoMode, "scenarioMode");
    Intrinsics.checkNotNullParameter(personView, "perspective");
    Intrinsics.checkNotNullParameter(keyframeText, "keyframeText");
    Intrinsics.checkNotNullParameter(imageSlot, "keyframeImage");
    Intrinsics.checkNotNullParameter(roleText, "roleText");
    Intrinsics.checkNotNullParameter(imageSlot2, "roleImage");
    Intrinsics.checkNotNullParameter(sceneText, "sceneText");
    Intrinsics.checkNotNullParameter(imageSlot3, "sceneImage");
    Intrinsics.checkNotNullParameter(directingText, "directingText");
    Intrinsics.checkNotNullParameter(editorMode, "directingStyle");
    Intrinsics.checkNotNullParameter(propStyleName, "resolution");
    Intrinsics.checkNotNullParameter(list, "referenceImages");
    return new CreateUiState(contentType, photoMode, personView, keyframeText, imageSlot, roleText, imageSlot2, sceneText, imageSlot3, directingText, editorMode, propStyleName, list, z, z2, propStyleDescription);
  }
}
