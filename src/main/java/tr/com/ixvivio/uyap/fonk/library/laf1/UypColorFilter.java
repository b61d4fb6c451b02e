/*
 * Tints an image: each pixel becomes a gray level that scales the red, green and blue of the
 * colour given to the constructor, while the pixel keeps its own alpha.
 */
package tr.com.ixvivio.uyap.fonk.library.laf1;

import java.awt.image.RGBImageFilter;

public class UypColorFilter extends RGBImageFilter {
    private int alpha;
    private int red;
    private int green;
    private int blue;

    public UypColorFilter(int rgb) {
        alpha = (rgb & 0xff000000) >> 24;
        red = (rgb & 0xff0000) >> 16;
        green = (rgb & 0xff00) >> 8;
        blue = rgb & 0xff;
    }

    public int filterRGB(int x, int y, int rgb) {
        int a = (rgb & 0xff000000) >> 24;
        int r = (rgb & 0xff0000) >> 16;
        int g = (rgb & 0xff00) >> 8;
        int b = rgb & 0xff;
        // Mean of three estimates: UypUtils.brightness, UypUtils.lightness and a sum weighted
        // 128/96/32 for red/green/blue.
        int grayScale = (UypUtils.brightness(r, g, b) + UypUtils.lightness(r, g, b) + (r * 128 + g * 96 + b * 32) / 255) / 3;
        // Each tint channel is scaled by gray/255. For example, gray 128 with a tint red of 200
        // gives 128*200/255 = 100.
        return (a << 24 | grayScale * red / 255 << 16 | grayScale * green / 255 << 8 | grayScale * blue / 255);
    }
}
