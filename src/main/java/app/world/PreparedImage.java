package app.world;

import app.compose.focus.HashCombiner;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

/** Bytes ready for upload, already compressed to JPEG when they had to be. */
public final class PreparedImage {

  public final byte[] bytes;
  public final String fileName;
  public final String mimeType;

  /**
   * @param fileName File name of the bytes; ends in `.jpg` when they were re-encoded.
   * @param mimeType MIME type of the bytes.
   * @param bytes    Original or re-encoded image bytes.
   */
  public PreparedImage(String fileName, String mimeType, byte[] bytes) {
    // mimeType is not checked here, but hashCode dereferences it, so it must be non-null.
    Intrinsics.checkNotNullParameter(bytes, "bytes");
    Intrinsics.checkNotNullParameter(fileName, "fileName");
    this.bytes = bytes;
    this.fileName = fileName;
    this.mimeType = mimeType;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof PreparedImage)) {
      return false;
    }
    PreparedImage preparedImage = (PreparedImage) obj;
    // bytes compare by reference, not content, so equal bytes in separate arrays make the
    // instances unequal.
    return Intrinsics.areEqual(this.bytes, preparedImage.bytes) && Intrinsics.areEqual(this.fileName, preparedImage.fileName) && Intrinsics.areEqual(this.mimeType, preparedImage.mimeType);
  }

  @Override
  public final int hashCode() {
    // Hashes the byte content, which stays consistent with equals because the same array gives the
    // same hash.
    return this.mimeType.hashCode() + HashCombiner.combine(Arrays.hashCode(this.bytes) * 31, 31, this.fileName);
  }

  @Override
  public final String toString() {
    String bytesText = Arrays.toString(this.bytes);
    StringBuilder sb = new StringBuilder("Prepared(bytes=");
    sb.append(bytesText);
    sb.append(", fileName=");
    sb.append(this.fileName);
    sb.append(", mimeType=");
    return HashCombiner.appendTail(sb, this.mimeType, ")");
  }
}
