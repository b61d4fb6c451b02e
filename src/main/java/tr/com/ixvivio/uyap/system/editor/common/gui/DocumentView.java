/*
 * Extends DocumentHolder with a getter for the held Property document and a refresh hook.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.editor.common.text.Property;

public interface DocumentView extends DocumentHolder {
    /**
     * @return text document
     */
    public Property getDocument();

    public void refresh();
}
