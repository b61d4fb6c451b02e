/*
 * Gives a JEditorPane its own type; each constructor hands its arguments straight to the matching
 * superclass constructor.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.io.IOException;
import java.net.URL;

import javax.swing.JEditorPane;

/**
 * Adds no behaviour. Loading and any IOException come from JEditorPane.
 */
public class ResourceDocument extends JEditorPane {
    public ResourceDocument() {
        super();
    }

    /**
     * JEditorPane reads this string as a URL and loads the page from it.
     */
    public ResourceDocument(String resourceKey) throws IOException {
        super(resourceKey);
    }

    public ResourceDocument(URL url) throws IOException {
        super(url);
    }

    /**
     * JEditorPane reads these as content type, then text to display; nothing is loaded.
     */
    public ResourceDocument(String url, String resourceKey) {
        super(url, resourceKey);
    }
}
