/*
 * A ByteArrayInputStream whose backing array can be replaced after construction, from another
 * stream, a byte array, a ByteArrayOutputStream or a file. Each loader sets buf and count to the
 * whole data and rewinds, so reading restarts at the first byte. readFrom gathers input into 100
 * KB blocks and then joins them into one array of the exact size. close empties the buffer, after
 * which reads return -1 and getLength returns 0.
 */
package tr.com.ixvivio.uyap.system.editor.common;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;


public class ByteStreamBuffer extends ByteArrayInputStream {

  protected static final int BLOCK_SIZE = 100 * 1024;

  protected static final int EOF_MARKER = -1;

  public ByteStreamBuffer() {
    this(new byte[0]);
  }

  public ByteStreamBuffer(byte[] buffer) {
    super(buffer);
    rewindStream();
  }

  /**
   * ByteArrayInputStream sets mark to offset, so the rewind leaves reading at offset.
   */
  public ByteStreamBuffer(byte[] encodedBuffer, int offset, int length) {
    super(encodedBuffer, offset, length);
    rewindStream();
  }

  public ByteStreamBuffer(InputStream inputStream) throws IOException {
    this();
    readFrom(inputStream);
  }

  public ByteStreamBuffer(ByteArrayOutputStream stream) throws IOException {
    this();
    setFromStream(stream);
  }

  public ByteStreamBuffer(String filePath) throws IOException {
    this();
    InputStream is = null;
    try {
      is = new FileInputStream(filePath);
      readFrom(is);
    } finally {
      if (is != null) {
        try {
          is.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
  }

  protected byte[] newBlock() {
    byte[] buffer = new byte[BLOCK_SIZE];
    return buffer;
  }

  public void readFrom(InputStream inputStream)
      throws IOException {
    if (inputStream == null) {
      return;
    }
    // The source's whole buf is copied, whatever its current position or count. A closed source
    // has a null buf, so setBytes throws.
    if (inputStream instanceof ByteStreamBuffer) {
      setBytes(((ByteStreamBuffer) inputStream).buf);
      return;
    }
    // Read the stream byte by byte into fixed-size blocks, then join them into one buffer.
    Vector byteBuffer = new Vector();
    // After the read loop this holds how many bytes the last block uses.
    int chunkIndex = EOF_MARKER;
    byte[] chunk = newBlock();
    byteBuffer.add(chunk);
    int chunkPos;
    try {
      chunkPos = 0;
      int val = EOF_MARKER;
      while ((val = inputStream.read()) != EOF_MARKER) {
        if (chunkPos == chunk.length) {
          chunk = newBlock();
          byteBuffer.add(chunk);
          chunkPos = 0;
        }
        chunk[chunkPos] = (byte) val;
        chunkPos++;
      }
      // The unused tail of the last block is filled with -1 bytes; none of them are copied,
      // because only fullSize minus index bytes of that block are.
      if (chunkPos < chunk.length) {
        for (int p = chunkPos; p < chunk.length; p++) {
          chunk[p] = EOF_MARKER;
        }
      }
      chunkIndex = chunkPos;
    } catch (IOException ioE) {
      ioE.printStackTrace();
    }
    // Example: 250,000 input bytes fill two 102,400-byte blocks and leave 45,200 in a third, so
    // fullSize is 204,800 plus 45,200. An empty stream gives one unused block and a zero-length
    // buf.
    int fullSize = 0;
    int totalBytes = byteBuffer.size();
    int addend = chunkIndex;
    int placedCount = totalBytes - 1;
    for (int k = 0; k < placedCount; k++) {
      byte[] chk = (byte[]) byteBuffer.get(k);
      addend = chk.length;
      fullSize += addend;
    }
    fullSize += chunkIndex;
    buf = new byte[fullSize];
    int index = 0;
    int bytesLeft = 0;
    int cnt = byteBuffer.size();
    for (int j = 0; j < cnt; j++) {
      chunk = (byte[]) byteBuffer.get(j);
      // Every block but the last is copied in full; the last one contributes only the bytes still
      // missing.
      bytesLeft = ((j == cnt - 1) ? fullSize - index : chunk.length);
      System.arraycopy(chunk, 0, buf, index, bytesLeft);
      index += chunk.length;
    }
    count = buf.length;
    rewindStream();
  }

  /**
   * The input is copied, so later changes to the caller's array do not show here. A null array
   * throws NullPointerException.
   */
  public void setBytes(byte[] bytes)
      throws IOException {
    buf = new byte[bytes.length];
    System.arraycopy(bytes, 0, buf, 0, bytes.length);
    count = buf.length;
    rewindStream();
  }

  public void setFromStream(ByteArrayOutputStream stream) throws IOException {
    // toByteArray returns a fresh copy, so later writes to the stream do not show here.
    buf = stream.toByteArray();
    count = buf.length;
    rewindStream();
  }

  public byte[] copyBuffer() {
    if (buf == null) {
      return null;
    }
    byte[] bytes = new byte[buf.length];
    System.arraycopy(buf, 0, bytes, 0, buf.length);
    return bytes;
  }

  /**
   * Returns the live backing array, not a copy, and null after close; getRawBuffer does the same.
   */
  public byte[] getBuffer() {
    return buf;
  }

  public void rewindStream() {
    reset();
  }

  public int getLength() {
    return buf != null ? buf.length : 0;
  }

  public byte[] getRawBuffer() {
    return buf;
  }

  public void close() throws IOException {
    super.close();
    // pos equals count, so further reads return -1 rather than touching the null buffer.
    pos = count;
    buf = null;
  }
}
