/*
 * Opens ImageSizeDialog for the image element found from the character at the selection start. For
 * an EditorWindow, the dialog's parent is that window's frame. For any other component, the parent
 * is the window that WPAppManager returns, cast to JFrame. No dialog opens when the editor
 * component is null or no image element is found.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JFrame;
import javax.swing.text.Document;
import javax.swing.text.Element;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.ImageSizeDialog;

/**
 * An action that opens the resize dialog for the image at the selection start.
 */
public class ResizeImageAction extends EditorAction {

    final EditorActions owner;

    public ResizeImageAction(EditorActions owner) {
        super("control_image_size");
        this.owner = owner;
        putValue(AbstractAction.SHORT_DESCRIPTION, "Yeniden boyutlandır");
        putValue(AbstractAction.LONG_DESCRIPTION, "Yeniden boyutlandırma ekranını açar.");
        putValue(AbstractAction.SMALL_ICON, EditorActions.loadIcon("/resources/resize.png"));
    }

    @Override
    public void perform(final ActionEvent e) {
        EditorPane currentPane = getEditorPane(e);
        EditorComponent editorComp = currentPane.getEditorComponent();
        JFrame parent = null;
        if (editorComp instanceof EditorWindow) {
            parent = ((EditorWindow) editorComp).getFrame();
        } else {
            // Here the component must be a Container, and its window must be a JFrame.
            parent = (JFrame) WPAppManager.getInstance().getWindowFor((Container) editorComp);
        }
        Document doc = currentPane.getDocument();
        // The character element at the selection start is the starting point for finding the
        // image.
        Element cell = ((DocumentEx) doc).getCharacterElement(currentPane.getSelectionStart());
        // A null result means no image was found, and no dialog is opened.
        Element imageElem = DocumentEx.findElement(cell, "image");
        if (editorComp != null && imageElem != null) {
            ImageSizeDialog dialog = new ImageSizeDialog(parent, currentPane, imageElem);
            dialog.show();
        }
    }
}
