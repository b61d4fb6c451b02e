package tr.com.ixvivio.uyap.system.editor.demo;

import javax.swing.text.BadLocationException;

import tr.com.ixvivio.uyap.editor.api.EditorController;
import tr.com.ixvivio.uyap.system.editor.common.resource.ResourceException;

/**
 * Inserts the text "ali" through EditorDemo.insertText. Resource and location failures are only
 * printed.
 */
class InitialLoadTask implements Runnable {
    private final EditorController document;

    InitialLoadTask(EditorController document) {
        this.document = document;
    }

    @Override
    public void run() {
        try {
             EditorDemo.insertText(document,"ali");
            
        } catch (ResourceException e) {
            e.printStackTrace();
        } catch (BadLocationException e) {
            e.printStackTrace();
        }

    }



}
