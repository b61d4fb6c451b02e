/*
 * A JEditorPane subclass whose constructors only pass their arguments to the matching JEditorPane
 * constructors.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.io.IOException;
import java.net.URL;

import javax.swing.JEditorPane;

public class FileChooser extends JEditorPane {

    public FileChooser() {
        super();
    }

    public FileChooser(String path) throws IOException {
        super(path);
    }

    public FileChooser(URL url) throws IOException {
        super(url);
    }

    /**
     * JEditorPane(String, String) takes a content type and text, so path is used as the MIME type
     * and selectedFile as the initial content.
     */
    public FileChooser(String path, String selectedFile) {
        super(path, selectedFile);
    }

    public static void main(String[] args) {
    }
}
