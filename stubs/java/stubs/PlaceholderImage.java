/*
 * PlaceholderImage: the plain image the IPTV and metadata stubs answer for each image path their
 * data names: a small PNG of one solid colour, made at request time and taken from the path (so
 * different images tell apart). No art.
 */
package stubs;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

public final class PlaceholderImage {
    private PlaceholderImage() {
    }

    /** A 20x30 PNG of one colour, taken from [path]. */
    public static byte[] png(String path) throws IOException {
        BufferedImage image = new BufferedImage(20, 30, BufferedImage.TYPE_INT_RGB);
        int rgb = path.hashCode() & 0x7F7F7F;
        for (int x = 0; x < 20; x++) for (int y = 0; y < 30; y++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
