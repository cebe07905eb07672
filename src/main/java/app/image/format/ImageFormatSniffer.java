/*
 * Recognises one image container by peeking at its leading bytes, then hands all extraction to a
 * single-sample extractor built for that container's MIME type. The constructor chooses the MIME
 * type once. init, seek and read pass their calls straight to the delegate whatever the kind, so
 * sniff is the only method whose behaviour the kind changes. The scratch buffer is reused by every
 * sniff call and is reset before each four-byte peek.
 */
package app.image.format;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SingleSampleExtractor;

import java.io.IOException;

/**
 * Recognises WebP (kind 0), AVIF (kind 1) or HEIF (kind 2) files by their signature and
 * extracts them as a single sample with the matching container MIME type.
 */
public final class ImageFormatSniffer implements Extractor {

  /**
   * Does the actual sample extraction. The constructor creates it with -1 as its first two
   * arguments and a MIME type picked by kind.
   */
  public final SingleSampleExtractor delegate;
  /**
   * In the constructor, any value other than 1 or 2 gets the WebP type. In sniff, only 0 checks
   * the WebP signature, and any value other than 0 or 1 checks the HEIF one.
   */
  public final int kind;

  /**
   * Receives each peeked four-byte word. readUnsignedInt reads it big-endian, so each word
   * compares against a single long.
   */
  public final ParsableByteArray scratch = new ParsableByteArray(4);

  private final void flushState() {
  }

  private final void releaseBuffer() {
  }

  private final void resetState() {
  }

  public ImageFormatSniffer(int kind) {
    this.kind = kind;
    switch (kind) {
      case 1:
        this.delegate = new SingleSampleExtractor(-1, -1, "image/avif");
        return;
      case 2:
        this.delegate = new SingleSampleExtractor(-1, -1, "image/heif");
        return;
      default:
        this.delegate = new SingleSampleExtractor(-1, -1, "image/webp");
        return;
    }
  }

  /**
   * All three branches are the same call, so init behaves identically for every kind.
   */
  @Override
  public final void init(ExtractorOutput output) {
    switch (this.kind) {
      case 0:
        this.delegate.init(output);
        return;
      case 1:
        this.delegate.init(output);
        return;
      default:
        this.delegate.init(output);
        return;
    }
  }

  @Override
  public final void seek(long position, long timeUs) {
    switch (this.kind) {
      case 0:
        this.delegate.seek(position, timeUs);
        return;
      case 1:
        this.delegate.seek(position, timeUs);
        return;
      default:
        this.delegate.seek(position, timeUs);
        return;
    }
  }

  @Override
  public final int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
    switch (this.kind) {
      case 0:
        return this.delegate.read(input, seekPosition);
      case 1:
        return this.delegate.read(input, seekPosition);
      default:
        return this.delegate.read(input, seekPosition);
    }
  }

  /**
   * Does nothing for any kind, and the delegate's release is not called here.
   */
  @Override
  public final void release() {
    switch (this.kind) {
      case 0:
        break;
      case 1:
        break;
      default:
        break;
    }
  }

  /**
   * Only peeks, so no input is consumed. Each peekFully moves the peek position on, so
   * back-to-back peeks read consecutive words. A mismatch returns false, but input shorter than
   * the bytes peeked makes peekFully throw EOFException instead.
   */
  @Override
  public final boolean sniff(ExtractorInput input) throws IOException {
    switch (this.kind) {
      case 0: {
        // "RIFF" <size> "WEBP"
        ParsableByteArray scratch = this.scratch;
        // reset(4) sets the limit to 4 and the read position to 0, so readUnsignedInt reads the
        // bytes just peeked rather than leftovers from an earlier call.
        scratch.reset(4);
        input.peekFully(scratch.getData(), 0, 4);
        boolean matched = false;
        if (scratch.readUnsignedInt() == 1380533830L) {
          // Skips the four bytes after the first word, so the second compared word comes from
          // bytes 8 to 11.
          input.advancePeekPosition(4);
          scratch.reset(4);
          input.peekFully(scratch.getData(), 0, 4);
          if (scratch.readUnsignedInt() == 1464156752L) {
            matched = true;
          }
        }
        return matched;
      }
      case 1: {
        // <box size> "ftyp" "avif"
        boolean matched = false;
        // Skips the first four bytes without checking them. The first compared word is then bytes
        // 4 to 7, and the second, peeked straight after, is bytes 8 to 11.
        input.advancePeekPosition(4);
        ParsableByteArray scratch = this.scratch;
        scratch.reset(4);
        input.peekFully(scratch.getData(), 0, 4);
        if (scratch.readUnsignedInt() == 1718909296) {
          scratch.reset(4);
          input.peekFully(scratch.getData(), 0, 4);
          if (scratch.readUnsignedInt() == 1635150182) {
            matched = true;
          }
        }
        return matched;
      }
      default: {
        // <box size> "ftyp" "heic"
        boolean matched = false;
        // Same layout as the AVIF branch; only the second word's expected value differs.
        input.advancePeekPosition(4);
        ParsableByteArray scratch = this.scratch;
        scratch.reset(4);
        input.peekFully(scratch.getData(), 0, 4);
        if (scratch.readUnsignedInt() == 1718909296) {
          scratch.reset(4);
          input.peekFully(scratch.getData(), 0, 4);
          if (scratch.readUnsignedInt() == 1751476579) {
            matched = true;
          }
        }
        return matched;
      }
    }
  }
}
