/*
 * Immutable value for one reference-image slot. Changes are made by building new instances through
 * the constructors or copy. equals and hashCode cover all seven fields. equals compares the
 * preview arrays by identity, while hashCode uses their contents.
 */
package app.world;

import app.compose.focus.HashCombiner;

import app.storage.UploadedImage;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

/**
 * One reference-image slot: upload progress and failure, the uploaded or prefilled image,
 * the local preview bytes and the picked file's name and MIME type.
 */
public final class ImageSlot {

  public final boolean uploading;
  public final boolean failed;
  public final UploadedImage uploaded;
  public final UploadedImage prefilled;
  public final byte[] localPreview;
  public final String pickFileName;
  public final String pickMime;

  /** Slot holding only a prefilled image; bit 8 of the mask leaves it empty. */
  public ImageSlot(UploadedImage prefilled, int mask) {
    // Only the value 8 is tested in the mask. uploading and failed start false, and every other
    // field starts null.
    this(false, false, null, (mask & 8) != 0 ? null : prefilled, null, null, null);
  }

  public ImageSlot(boolean uploading, boolean failed, UploadedImage uploaded, UploadedImage prefilled, byte[] localPreview, String pickFileName, String pickMime) {
    this.uploading = uploading;
    this.failed = failed;
    this.uploaded = uploaded;
    this.prefilled = prefilled;
    this.localPreview = localPreview;
    this.pickFileName = pickFileName;
    this.pickMime = pickMime;
  }

  /** Copies the slot; the preview bytes always come from the argument and the prefilled image is kept. */
  public static ImageSlot copy(ImageSlot imageSlot, boolean uploading, boolean failed, byte[] localPreview, String pickFileName, String pickMime, int mask) {
    // A set bit keeps the old value and a clear bit takes the argument: 1 uploading, 2 failed, 32
    // file name, 64 MIME type. Example: mask 97 (1+32+64) keeps uploading, file name and MIME
    // type, and takes failed from the argument.
    boolean newUploading = (mask & 1) != 0 ? imageSlot.uploading : uploading;
    boolean newFailed = (mask & 2) != 0 ? imageSlot.failed : failed;
    // Bit 4 keeps the old uploaded image. Without it the copy has none, since no argument supplies
    // one.
    UploadedImage uploadedImage = (mask & 4) != 0 ? imageSlot.uploaded : null;
    UploadedImage prefilledImage = imageSlot.prefilled;
    String newFileName = (mask & 32) != 0 ? imageSlot.pickFileName : pickFileName;
    String newMime = (mask & 64) != 0 ? imageSlot.pickMime : pickMime;
    imageSlot.getClass();
    return new ImageSlot(newUploading, newFailed, uploadedImage, prefilledImage, localPreview, newFileName, newMime);
  }

  /**
   * True when either image is set. A slot holding only local preview bytes counts as having no
   * source.
   */
  public final boolean hasSource() {
    return (this.uploaded == null && this.prefilled == null) ? false : true;
  }

  @Override // java.lang.Object
  public final boolean equals(Object obj) {
    if (this != obj) {
      if (!(obj instanceof ImageSlot)) {
        return false;
      }
      ImageSlot other = (ImageSlot) obj;
      // Intrinsics.areEqual calls equals, which for arrays is identity. Two slots whose preview
      // arrays hold the same bytes in different arrays are therefore unequal.
      if (this.uploading != other.uploading || this.failed != other.failed || !Intrinsics.areEqual(this.uploaded, other.uploaded) || !Intrinsics.areEqual(this.prefilled, other.prefilled) || !Intrinsics.areEqual(this.localPreview, other.localPreview) || !Intrinsics.areEqual(this.pickFileName, other.pickFileName) || !Intrinsics.areEqual(this.pickMime, other.pickMime)) {
        return false;
      }
    }
    return true;
  }

  @Override // java.lang.Object
  public final int hashCode() {
    // Multiplies by 31 between fields in declaration order. A null field adds 0, and the preview
    // adds its content hash.
    int result = ((Boolean.hashCode(this.uploading) * 31) + Boolean.hashCode(this.failed)) * 31;
    UploadedImage uploadedImage = this.uploaded;
    int hashCode = (result + (uploadedImage == null ? 0 : uploadedImage.hashCode())) * 31;
    UploadedImage prefilledImage = this.prefilled;
    int hashCode2 = (hashCode + (prefilledImage == null ? 0 : prefilledImage.hashCode())) * 31;
    byte[] preview = this.localPreview;
    int result2 = (hashCode2 + (preview == null ? 0 : Arrays.hashCode(preview))) * 31;
    String fileName = this.pickFileName;
    int hashCode3 = (result2 + (fileName == null ? 0 : fileName.hashCode())) * 31;
    String mime = this.pickMime;
    return hashCode3 + (mime != null ? mime.hashCode() : 0);
  }

  @Override // java.lang.Object
  public final String toString() {
    // Prints every preview byte, so a large preview makes a very long string.
    String previewText = Arrays.toString(this.localPreview);
    StringBuilder sb = new StringBuilder("ImageSlot(uploading=");
    sb.append(this.uploading);
    sb.append(", failed=");
    sb.append(this.failed);
    sb.append(", uploaded=");
    sb.append(this.uploaded);
    sb.append(", prefilled=");
    sb.append(this.prefilled);
    sb.append(", localPreview=");
    sb.append(previewText);
    sb.append(", pickFileName=");
    sb.append(this.pickFileName);
    sb.append(", pickMime=");
    return HashCombiner.appendTail(sb, this.pickMime, ")");
  }
}
