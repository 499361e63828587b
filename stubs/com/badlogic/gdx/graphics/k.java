// Stand-in for the game engine's pixmap, for running under Robolectric: no native code; the image
// is decoded with javax.imageio, and bytes that are no image fail.
package com.badlogic.gdx.graphics;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

public class k {
    private final BufferedImage image;

    /** Decodes the first length bytes (PNG and the like); throws RuntimeException when they are no image. */
    public k(byte[] bytes, int length) {
        BufferedImage decoded;
        try {
            decoded = ImageIO.read(new ByteArrayInputStream(bytes, 0, length));
        } catch (IOException | RuntimeException e) {
            throw new RuntimeException("Cannot decode image", e);
        }
        if (decoded == null) {
            throw new RuntimeException("Not an image");
        }
        this.image = decoded;
    }

    /** Width in pixels. */
    public int a() {
        return image.getWidth();
    }

    /** Height in pixels. */
    public int b() {
        return image.getHeight();
    }
}
