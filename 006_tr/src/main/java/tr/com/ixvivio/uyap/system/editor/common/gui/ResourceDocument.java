package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.io.IOException;
import java.net.URL;

import tr.com.ixvivio.uyap.system.editor.common.gui.components.BaseResourceDocument;

/**
 * Adds no behaviour. Loading and any IOException come from BaseResourceDocument.
 */
public class ResourceDocument extends BaseResourceDocument {
    public ResourceDocument() {
        super();
    }

    public ResourceDocument(String resourceKey) throws IOException {
        super(resourceKey);
    }

    public ResourceDocument(URL url) throws IOException {
        super(url);
    }

    public ResourceDocument(String url, String resourceKey) {
        super(url, resourceKey);
    }
}
