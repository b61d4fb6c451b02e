/*
 * Sets one colour as both the unusable-region colour and the border colour of the editor window's
 * colour scheme.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Color;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;

/*
 * Applies the colour to the unusable region and border of the editor window.
 */

class ColorUpdateTask implements Runnable {
    final EditorPane editorPane;
    private final Color color;

    ColorUpdateTask(EditorPane editorPane, Color color) {
        this.editorPane = editorPane;
        this.color = color;
    }

    @Override
    public void run() {
        // Nothing happens when the pane belongs to something other than an EditorWindow or when
        // the window has no colour scheme.
        if (editorPane.getEditorComponent() instanceof EditorWindow &&
                ((EditorWindow)editorPane.getEditorComponent()).getColorScheme() != null) {
            ((EditorWindow)editorPane.getEditorComponent()).getColorScheme()
                .setColor_unusableregion(color);
            ((EditorWindow)editorPane.getEditorComponent()).getColorScheme()
                .setColor_border(color);
        }
    }
}
