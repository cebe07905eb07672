/*
 * Describes an uploaded image as three required string identifiers plus optional width and height.
 * It is an immutable value whose equality and hash cover all five fields in order and tolerate
 * missing dimensions.
 */
package app.storage;

import app.compose.focus.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

/** 已上传图片引用 */
public final class UploadedImage {
  public final String mediaId;
  public final String ossPath;
  public final String mediaUrl;
  /**
   * width and height are boxed so either can be null when the size is unknown.
   */
  public final Integer width;
  public final Integer height;

  public UploadedImage(
      String mediaId,
      String ossPath,
      String mediaUrl,
      Integer width,
      Integer height) {
    // Only the three strings are rejected when null.
    Intrinsics.checkNotNullParameter(mediaId, "mediaId");
    Intrinsics.checkNotNullParameter(ossPath, "ossPath");
    Intrinsics.checkNotNullParameter(mediaUrl, "mediaUrl");
    this.mediaId = mediaId;
    this.ossPath = ossPath;
    this.mediaUrl = mediaUrl;
    this.width = width;
    this.height = height;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof UploadedImage)) {
      return false;
    }
    UploadedImage other = (UploadedImage) o;
    if (!Intrinsics.areEqual(this.mediaId, other.mediaId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.ossPath, other.ossPath)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.mediaUrl, other.mediaUrl)) {
      return false;
    }
    // areEqual treats two null widths as equal, and a null width never equals a present one.
    if (!Intrinsics.areEqual(this.width, other.width)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.height, other.height)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Each step adds the string's hash and multiplies by 31.
    int result =
        HashCombiner.addHash(HashCombiner.addHash(this.mediaId.hashCode() * 31, 31, this.ossPath), 31, this.mediaUrl);
    Integer width = this.width;
    // A null dimension contributes 0. For example, with width null and height 5 the hash is
    // result*31 + 5.
    int withWidth = (result + (width == null ? 0 : width.hashCode())) * 31;
    Integer height = this.height;
    return withWidth + (height != null ? height.hashCode() : 0);
  }

  @Override
  public final String toString() {
    // With string concatenation, a missing width or height prints as "null".
    return "UploadedImage(mediaId=" + this.mediaId + ", ossPath=" + this.ossPath + ", mediaUrl=" + this.mediaUrl
        + ", width=" + this.width + ", height=" + this.height + ")";
  }
}
