// Stand-in for JAI's ByteArraySeekableStream: a SeekableStream over a byte array.
package com.sun.media.jai.codec;

import java.io.ByteArrayInputStream;

public class ByteArraySeekableStream extends SeekableStream {
    private final byte[] data;
    private final ByteArrayInputStream in;

    public ByteArraySeekableStream(byte[] data) {
        this.data = data;
        this.in = new ByteArrayInputStream(data);
    }

    public int read() { return in.read(); }

    byte[] bytes() { return data; }
}
