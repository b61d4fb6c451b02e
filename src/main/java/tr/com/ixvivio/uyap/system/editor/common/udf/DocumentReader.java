package tr.com.ixvivio.uyap.system.editor.common.udf;

import java.io.InputStream;

import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.BitSet32;

/**
 * A document reader is used for reading binary data (from an input stream)
 * as a {@link DocumentEx} instance.
 *
 * @see {@link DocumentEx}
 */
public interface DocumentReader {

    /**
     * Masks taken from BitSet32.maskOf for positions 1, 2, 10 and 11; the number in each name is
     * its position.
     */
    int OPTION_1 = BitSet32.maskOf(1);
    int OPTION_2 = BitSet32.maskOf(2);
    int OPTION_10 = BitSet32.maskOf(10);
    int OPTION_11 = BitSet32.maskOf(11);

    DocumentEx read(InputStream in, int format);
}
