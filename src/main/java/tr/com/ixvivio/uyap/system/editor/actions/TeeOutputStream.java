/*
 * Keeps each written byte in its own in-memory buffer and also copies it to the given target
 * stream and to System.out. A failed target write shows a message dialog, and the buffer and
 * System.out copies still happen. Both write methods are synchronized on this stream, so the three
 * copies of one call are not interleaved with another synchronized write.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.swing.JOptionPane;

class TeeOutputStream extends ByteArrayOutputStream {
    OutputStream target;

    TeeOutputStream(OutputStream target) {
        this.target = target;
    }

    @Override
    public synchronized void write(byte bytes[], int i, int j) {
        super.write(bytes, i, j);
        try {
            target.write(bytes, i, j);
        }
        catch (IOException e) {
            JOptionPane.showMessageDialog(null, "write Arr failed");
        }
        System.out.write(bytes, i, j);
    }

    @Override
    public synchronized void write(int i) {
        super.write(i);
        try {
            target.write(i);
        }
        catch (IOException e) {
            JOptionPane.showMessageDialog(null, "write failed");
        }
        System.out.write(i);
    }
}
