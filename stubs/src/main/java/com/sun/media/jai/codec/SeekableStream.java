// Stand-in for JAI's SeekableStream: image bytes that codecs may read more than once.
package com.sun.media.jai.codec;

import java.io.InputStream;

public abstract class SeekableStream extends InputStream {
    /** All the bytes of the stream, for the ImageIO readers behind ImageCodec. */
    abstract byte[] bytes();
}
