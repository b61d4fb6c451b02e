/*
 * Output stream that keeps each written byte in its own in-memory buffer and also forwards it to a
 * target stream and to System.out. A failed target write shows a message dialog instead of
 * throwing, and the buffer copy made first and the System.out copy still happen.
 */
package tr.com.ixvivio.uyap.system.editor.test;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.swing.JOptionPane;

class TeeOutputStream extends ByteArrayOutputStream
{
  OutputStream target;

  TeeOutputStream(OutputStream target)
  {
    this.target = target;
  }

  public synchronized void write(byte[] bytes, int offset, int length)
  {
    super.write(bytes, offset, length);
    try
    {
      this.target.write(bytes, offset, length);
    }
    catch (IOException e)
    {
      JOptionPane.showMessageDialog(null, "write Arr failed");
    }
    System.out.write(bytes, offset , length);
  }

  public synchronized void write(int b)
  {
    super.write(b);
    try
    {
      this.target.write(b);
    }
    catch (IOException e)
    {
      JOptionPane.showMessageDialog(null, "write failed");
    }
    System.out.write(b);
  }
}
