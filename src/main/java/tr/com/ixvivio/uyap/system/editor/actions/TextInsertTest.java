/*
 * A task that grows the editor's document by inserting one long fixed line twenty times in a row.
 * It keeps a reference to the editor and fetches the pane again on every insert.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import javax.swing.text.BadLocationException;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.gov.zenrozo.system.logging.ErrorLogger;

class TextInsertTest implements Runnable {
    private final EditorComponent editor;

    TextInsertTest(EditorComponent editor) {
        this.editor = editor;
    }

    @Override
    public void run() {
        try {
            // Inserts the same line 20 times to build a larger document; the first failure is
            // logged and skips the remaining inserts.
            for (int i = 0; i < 20; i++) {
                // The text ends in a newline, so each call adds one complete line, and a full run
                // adds twenty.
                editor.getEditorPane().insertText("ddfsgyg udfyu\ufffdfdg youy cvbcvbc\ufffdvbycvu bc\ufffdvuybc\ufffdvuyboc\ufffdvu " +
                        "c\ufffduvby xcvxcv xo\ufffdxycvxcu\ufffdvyx cuvu\ufffdxcyvxcv8967cxv8 " +
                        "7xc98v7xc xc9vuxcv 0*xc9v8 09xc7v097f0sd7f dvxc\ufffdip\ufffdos\ufffddfwepf pxfvu890" +
                        " xc8v*xcv 8xcv098 as09dv8usd0 9vu sdav.\n");
            }
        } catch (IllegalStateException e) {
            // Only IllegalStateException is caught here, so any other runtime exception from the
            // pane propagates out of run.
            ErrorLogger.logError(e);
        }
    }
}
