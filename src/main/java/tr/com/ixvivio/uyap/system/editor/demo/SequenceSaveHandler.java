/*
 * ViewTypeListener that, on each resolveIndex call, shows a message over the held controller's
 * window and saves the event's content to a numbered file in the data directory. The held
 * controller serves only as the dialog parent; the saved document comes from the ViewContext.
 */
package tr.com.ixvivio.uyap.system.editor.demo;

import java.awt.Window;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.swing.JFrame;

import tr.com.ixvivio.uyap.editor.api.EditorController;
import tr.com.ixvivio.uyap.system.editor.common.EditorException;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialogs;
import tr.com.ixvivio.uyap.system.editor.common.text.ViewTypeListener;
import tr.com.ixvivio.uyap.system.editor.common.text.ViewContext;

class SequenceSaveHandler implements ViewTypeListener {

    /**
     * Number in the saved file name; it starts at 0, so a save writes Test_seq0.udf.
     */
    int sequence;
    private final EditorController document;

    SequenceSaveHandler(EditorController document) {
        this.document = document;
        sequence = 0;
    }

    @Override
    public int resolveIndex(ViewContext e) {
        // The event content must be an EditorController; otherwise the cast throws before the try.
        EditorController doc = (EditorController) e.getContent();
        try {

            System.out.println("saving seq" + sequence);
            // The held controller must also be a JFrame, or this cast throws uncaught.
            MessageDialogs.showMessage((Window) (JFrame) document, 3,2,"Tökümen Gaydediliyo ", null,false);

            FileOutputStream fos = new FileOutputStream(Utils.getDataDir()+ "/Test_seq"+sequence+".udf");
            doc.save(fos);
            fos.close();
        } catch (IOException ioEx) {
            // Only I/O and editor failures are caught and printed; the method returns 0 either
            // way.
            ioEx.printStackTrace();
        } catch (EditorException docEx) {
            docEx.printStackTrace();
        }
        return 0;
    }
}
