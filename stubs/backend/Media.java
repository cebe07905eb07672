// Stand-in for the backend's rendered media: placeholder PNG images and MP4 bytes made in code, and OSS's CRC-64 of an object.
package backend;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Random;
import javax.imageio.ImageIO;

final class Media {
    private Media() {
    }

    /** A diagonal two-colour gradient, its colours picked by seed. */
    static byte[] png(int seed, int width, int height) {
        Random random = new Random(seed);
        int from = random.nextInt(1 << 24), to = random.nextInt(1 << 24);
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                float f = (x + y) / (float) (width + height);
                int rgb = 0;
                for (int shift = 0; shift < 24; shift += 8) {
                    rgb |= Math.round(((from >> shift) & 255) * (1 - f) + ((to >> shift) & 255) * f) << shift;
                }
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** 4 KiB that open as an ISO-BMFF (MP4) file: an ftyp box, then a free box of seeded filler; no tracks. */
    static byte[] mp4(int seed) {
        ByteBuffer box = ByteBuffer.allocate(4096);
        box.putInt(24).put("ftypisom".getBytes(StandardCharsets.US_ASCII)).putInt(0x200)
                .put("isomiso2".getBytes(StandardCharsets.US_ASCII));
        box.putInt(4096 - 24).put("free".getBytes(StandardCharsets.US_ASCII));
        byte[] filler = new byte[box.remaining()];
        new Random(seed).nextBytes(filler);
        return box.put(filler).array();
    }

    /** CRC-64/XZ (ECMA-182 polynomial, reflected), as OSS reports in x-oss-hash-crc64ecma. */
    static long crc64(byte[] data) {
        long crc = -1;
        for (byte b : data) {
            crc ^= b & 0xff;
            for (int k = 0; k < 8; k++) crc = (crc >>> 1) ^ (0xC96C5795D7870F42L & -(crc & 1));
        }
        return ~crc;
    }
}
