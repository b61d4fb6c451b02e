// Stand-in for JAI's TIFFEncodeParam: TIFF compression and the further pages of a multi-page TIFF.
package com.sun.media.jai.codec;

import java.util.Iterator;

public class TIFFEncodeParam {
    public static final int COMPRESSION_DEFLATE = 32946;
    int compression;
    Iterator<?> extraImages;

    public void setCompression(int compression) { this.compression = compression; }

    /** Further pages: RenderedImages, or arrays whose first element is the page image. */
    public void setExtraImages(Iterator<?> extraImages) { this.extraImages = extraImages; }
}
