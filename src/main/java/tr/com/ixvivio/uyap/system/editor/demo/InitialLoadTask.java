/*
 * Runnable that inserts a fixed short string into the given EditorController through insertText
 * when run. Any exception, checked or runtime, is printed and not rethrown.
 */
package tr.com.ixvivio.uyap.system.editor.demo;

import javax.swing.text.BadLocationException;

import tr.com.ixvivio.uyap.editor.api.EditorController;

class InitialLoadTask implements Runnable {
    private final EditorController document;

    InitialLoadTask(EditorController document) {
        this.document = document;
    }

    @Override
    public void run() {
        try {
             document.insertText("ali");
            
        } catch (RuntimeException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }



}
