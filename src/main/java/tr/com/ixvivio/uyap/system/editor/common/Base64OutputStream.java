package tr.com.ixvivio.uyap.system.editor.common;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * A {@link FilterOutputStream} that either encodes or decodes Base64
 * content.
 * @see Base64Codec
 */
public class Base64OutputStream extends FilterOutputStream {

    private boolean encode;
    private byte[] buffer;
    /**
     * Number of bytes waiting in buffer. Between calls it is always below blockSize.
     */
    private int bufferCount;
    private int blockSize;
    private boolean breakLines;
    /**
     * Encoded characters written since the last line break. It is only advanced in encode mode.
     */
    private int lineLength;

    /**
     * Create a Base64OutputStream using specified destination output stream.
     * The data will be Base64 encoded when writing to underlying destination 
     * stream.
     * @param out the destination for outputting data.
     */
    public Base64OutputStream(OutputStream out) {
        this(out, true);
    }

    /**
     * Create a Base64OutputStream using specified destination output stream.
     * @param out the destination for outputting data.
     * @param encode encode data if true, otherwise decode data when 
     * writing data to underlying destination stream.
     */
    public Base64OutputStream(OutputStream out, boolean encode) {
        this(out, encode, true);
    }

    /**
     * Create a Base64OutputStream using specified destination output stream.
     * @param out the destination for outputting data.
     * @param encode encode data if true, otherwise decode data when 
     * writing data to underlying destination stream.
     * @param breakLines break lines into 76 character groups if true. 
     * Default value is true.
     */
    public Base64OutputStream(OutputStream out, boolean encode,
            boolean breakLines) {
        super(out);
        this.breakLines = breakLines;
        this.encode = encode;
        // Encoding groups 3 raw bytes into 4 output characters, and decoding groups 4 characters
        // back into up to 3 bytes. The buffer holds exactly one such group.
        blockSize = encode ? 3 : 4;
        buffer = new byte[blockSize];
        bufferCount = 0;
        lineLength = 0;
    }

    /**
     * Writes the specified byte to this output stream.
     *
     * @param b the <code>byte</code>.
     * @exception IOException  if an I/O error occurs.
     */
    @Override
    public void write(int b) throws IOException {
        // Encode?
        if (encode) {
            buffer[bufferCount++] = (byte) b;
            if (bufferCount >= blockSize) {
                out.write(Base64Codec.encodeBlock(buffer, blockSize));
                // Each full group adds 4 characters, so with breakLines a newline follows every
                // 19th group (19 * 4 = 76).
                lineLength += 4;
                if (breakLines && lineLength >= 76) {
                    out.write('\n');
                    lineLength = 0;
                }
                bufferCount = 0;
            } // end if: encode
        } // end if: encoding
        // Otherwise, decode
        else {
            // The character is looked up by its low 7 bits. Table values above -5 join the group,
            // exactly -5 is dropped without error, and anything lower rejects the input.
            if (Base64Codec.decodeTable[b & 0x7f] > -5) {
                buffer[bufferCount++] = (byte) b;
                if (bufferCount >= blockSize) {
                    out.write(Base64Codec.decodeBlock(buffer));
                    bufferCount = 0;
                }
            } else if (Base64Codec.decodeTable[b & 0x7f] != -5) {
                throw new IOException("Invalid character in Base64 data.");
            }
        } // end else: decode
    }

    /**
     * Writes <code>length</code> bytes from the specified byte array 
     * starting at <code>offset</code> to this output stream.
     * @param theBytes the data.
     * @param offset the start offset of the data.
     * @param length the number of bytes to write.
     * @throws java.io.IOException if an I/O error occurs.
     */
    @Override
    public void write(byte[] theBytes, int offset, int length)
            throws IOException {
        // Bytes go through write(int) one at a time so grouping, line breaks and character checks
        // apply to every byte.
        for (int i = 0; i < length; i++) {
            write(theBytes[offset + i]);
        }
    }

    /**
     * Flush this output stream.
     * @throws java.io.IOException if an I/O error occurs.
     */
    @Override
    public void flush() throws IOException {
        super.flush();
        // A partial group is emitted here. Flushing in the middle of encoding therefore ends the
        // current group early, and later bytes start a new one.
        if (bufferCount > 0) {
            if (!encode) {
                // In decode mode, a group of fewer than 4 accepted characters cannot be decoded.
                throw new IOException("Base64 input not properly padded.");
            }

            // The real byte count is passed so encodeBlock sees how many buffered bytes are valid.
            out.write(Base64Codec.encodeBlock(buffer, bufferCount));
            bufferCount = 0;
        }
        out.flush();
    }

    /**
     * Flushes and closes the stream.
     *
     * @throws java.io.IOException if an I/O error occurs.
     */
    @Override
    public void close() throws IOException {
        if (out == null) {
            return;
        }
        // 1. Ensure that pending characters are written
        super.close();

        // 2. Actually close the stream
        // Base class both flushes and closes.
        out.close();

        // After close the buffer and target are gone, so any further write or flush fails with a
        // NullPointerException.
        buffer = null;
        out = null;
    }   // end close

}
