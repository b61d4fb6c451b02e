package tr.com.ixvivio.uyap.system.editor.convert.odf;

import java.util.ArrayList;
import java.util.List;

import org.odftoolkit.odfdom.doc.OdfTextDocument;

/**
 * Told by ImageHandler each time a picture frame gets its name, and keeps the names in that order
 * (older generation of docio's CaptionListener).
 */
public class CaptionListener extends ConverterBase {

    private final List drawNames = new ArrayList();

    public CaptionListener(OdfDocumentConverter converter, OdfTextDocument document) {
        super(converter, document);
    }

    public void onDrawNameSet(String name) {
        drawNames.add(name);
    }
}
