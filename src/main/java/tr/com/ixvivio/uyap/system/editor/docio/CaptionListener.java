package tr.com.ixvivio.uyap.system.editor.docio;

import java.util.ArrayList;
import java.util.List;

import org.odftoolkit.odfdom.doc.OdfTextDocument;

/**
 * Told by IllustrationWriter each time an illustration frame gets its name, and keeps the names in
 * that order.
 */
public class CaptionListener extends OdfParagraphWriter {

    private final List captionNames = new ArrayList();

    public CaptionListener(OdtDocumentWriter cursor, OdfTextDocument document) {
        super(cursor, document);
    }

    public void onCaptionNamed(String name) {
        captionNames.add(name);
    }
}
