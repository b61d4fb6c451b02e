/*
 * Image filter that tints each pixel toward a color chosen by its brightness: dark pixels lean to
 * the start color and bright ones to the end color. The two colors' alpha values set how strongly
 * the tint replaces the original. The constructor unpacks both ARGB colors once and filterRGB uses
 * them per pixel; with fading on, the tint weakens near the image edges. The pixel's own alpha is
 * always kept.
 */
package tr.com.ixvivio.uyap.fonk.library.laf1;

import java.awt.image.RGBImageFilter;

public class UypMixFilter extends RGBImageFilter {

    private int startAlpha, startRed, startGreen, startBlue;
    private int endAlpha, endRed, endGreen, endBlue;
    private int maxX, maxY;
    private int marginX, marginY;
    private boolean fadeEdges;

    public UypMixFilter(int startColor, int endColor) {
        this(startColor, endColor, 0, 0, false);
    }

    public UypMixFilter(int startColor, int endColor, int width, int height, boolean fade) {

        startAlpha = (startColor & 0xff000000) >> 24;
        startRed = (startColor & 0x00ff0000) >> 16;
        startGreen = (startColor & 0x0000ff00) >> 8;
        startBlue = (startColor & 0x000000ff);

        endAlpha = (endColor & 0xff000000) >> 24;
        endRed = (endColor & 0x00ff0000) >> 16;
        endGreen = (endColor & 0x0000ff00) >> 8;
        endBlue = (endColor & 0x000000ff);

        // Shifting right by 24 keeps the sign bit, so an alpha of 128 or more comes out negative.
        // Adding 256 restores the 0 to 255 range; for example, 0xff gives -1 + 256 = 255.
        if (startAlpha < 0) {
            startAlpha += 256;
        }
        if (endAlpha < 0) {
            endAlpha += 256;
        }

        maxX = width - 1;
        maxY = height - 1;
        fadeEdges = fade;

        // A width or height of 1 or less, including the 0 used by the two-argument constructor,
        // turns fading off.
        if (maxX <= 0 || maxY <= 0) {
            fadeEdges = false;
        }

        if (fadeEdges) {
            // The margin is half the last index, capped at 8. For example, width 20 gives maxX 19
            // and marginX 8, while width 2 gives margin 0, so no fading happens.
            marginX = Math.min(Math.max(0, maxX / 2), 8);
            marginY = Math.min(Math.max(0, maxY / 2), 8);
        } else {
            marginX = 0;
            marginY = 0;
        }
    }

    public int filterRGB(int x, int y, int rgb) {
        // the pixel (x, y) has the ARGB value 'rgb'
        int alpha = (rgb & 0xff000000) >> 24;
        int red = (rgb & 0x00ff0000) >> 16;
        int green = (rgb & 0x0000ff00) >> 8;
        int blue = rgb & 0x000000ff;
        // Brightness from 0 to 255, using weights of 0.299, 0.587 and 0.114 on red, green and
        // blue.
        int gray = (299 * red + 587 * green + 114 * blue) / 1000;
        // Blends the two alphas by brightness. For example, startAlpha 255, endAlpha 0 and gray
        // 128 give (127 * 255) / 255 = 127.
        int mixAlpha = ((255 - gray) * startAlpha + gray * endAlpha) / 255;
        if (fadeEdges) {
            // add a cheap 3d border effect
            if (x < marginX) {
                // Each pixel inside the margin loses 8 per step of distance from the edge, clamped
                // at 0. With maxX 19 and marginX 8, x 0 and x 19 both lose 64, and x 12 loses 8.
                mixAlpha = Math.max(0, mixAlpha - 8 * (marginX - x));
            } else if (x > maxX - marginX) {
                mixAlpha = Math.max(0, mixAlpha - 8 * (marginX - maxX + x));
            }
            if (y < marginY) {
                mixAlpha = Math.max(0, mixAlpha - 8 * (marginY - y));
            } else if (y > maxY - marginY) {
                mixAlpha = Math.max(0, mixAlpha - 8 * (marginY - maxY + y));
            }
        }
        // interpolate
        if (mixAlpha > 0) {
            // Each channel becomes ((255 - mixAlpha) * original + mixAlpha * target) / 255, where
            // target blends the start and end colors by gray. A mixAlpha of 255 gives exactly the
            // target; a mixAlpha of 0 skips this step and leaves the pixel unchanged.
            red = ((255 - mixAlpha)
                    * red + (mixAlpha * ((255 - gray) * startRed + gray * endRed) / 255)) / 255;
            green = ((255 - mixAlpha)
                    * green + (mixAlpha * ((255 - gray) * startGreen + gray * endGreen) / 255)) / 255;
            blue = ((255 - mixAlpha)
                    * blue + (mixAlpha * ((255 - gray) * startBlue + gray * endBlue) / 255)) / 255;
        }
        // The alpha may be negative here, but shifting it back left by 24 restores the original
        // top byte, so the pixel keeps its own alpha.
        return (alpha << 24) | (red << 16) | (green << 8) | blue;
    }

}
