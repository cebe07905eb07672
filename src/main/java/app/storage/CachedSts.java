/*
 * Holds an STS credential set together with the bucket, region and path prefix it is scoped to and
 * an expiry value. It is immutable, and equality, hashing and toString all go over the five fields
 * in declaration order.
 */
package app.storage;

import app.compose.focus.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

import com.zalterio.playground.data.model.STSCredentials;

/** 缓存的 STS 凭证 */
public final class CachedSts {
  public final String bucket;
  public final String region;
  public final String pathPrefix;
  public final STSCredentials credentials;
  /**
   * Stored as given. equals compares it by exact primitive value.
   */
  public final long expiresAt;

  /**
   * Only the three strings are checked for null. credentials and expiresAt are stored unchecked.
   */
  public CachedSts(
      String bucket,
      String region,
      String pathPrefix,
      STSCredentials credentials,
      long expiresAt) {
    Intrinsics.checkNotNullParameter(bucket, "bucket");
    Intrinsics.checkNotNullParameter(region, "region");
    Intrinsics.checkNotNullParameter(pathPrefix, "pathPrefix");
    this.bucket = bucket;
    this.region = region;
    this.pathPrefix = pathPrefix;
    this.credentials = credentials;
    this.expiresAt = expiresAt;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof CachedSts)) {
      return false;
    }
    CachedSts other = (CachedSts) o;
    // Intrinsics.areEqual is null-tolerant, so the fields are compared in order and the first
    // mismatch returns false.
    if (!Intrinsics.areEqual(this.bucket, other.bucket)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.region, other.region)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.pathPrefix, other.pathPrefix)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.credentials, other.credentials)) {
      return false;
    }
    return this.expiresAt == other.expiresAt;
  }

  @Override
  public final int hashCode() {
    // Each step adds the string's hash and multiplies by 31.
    int result =
        HashCombiner.addHash(HashCombiner.addHash(this.bucket.hashCode() * 31, 31, this.region), 31, this.pathPrefix);
    // The credentials hash is added to the string-field result and the sum is multiplied by 31.
    int withCredentials = (this.credentials.hashCode() + result) * 31;
    // Long.hashCode folds the 64-bit expiresAt into an int, which becomes the final term.
    return Long.hashCode(this.expiresAt) + withCredentials;
  }

  @Override
  public final String toString() {
    StringBuilder builder =
        new StringBuilder("CachedSts(bucket=")
            .append(this.bucket)
            .append(", region=")
            .append(this.region)
            .append(", pathPrefix=")
            .append(this.pathPrefix)
            .append(", credentials=")
            .append(this.credentials)
            .append(", expiresAt=");
    // The builder, expiresAt and the closing parenthesis are handed to HashCombiner.appendLast to
    // finish the string.
    return HashCombiner.appendLast(this.expiresAt, ")", builder);
  }
}
