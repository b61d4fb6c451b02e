package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Color;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;

class ColorUpdateTask implements Runnable {
     final EditorPane2 pane;
    private final Color color;

    ColorUpdateTask(EditorPane2 pane, Color color) {
        this.pane = pane;
        this.color = color;
    }

    public void run() {
        // Does nothing unless the editor is an EditorWindow with color settings. The same color
        // is used for the unusable region and the border.
        if (pane.getDocumentEditor() instanceof EditorWindow) {
            if (((EditorWindow) pane.getDocumentEditor()).getColorSettings() != null) {
                ((EditorWindow) pane.getDocumentEditor()).getColorSettings().
                        setColor_unusableregion(color);
                ((EditorWindow) pane.getDocumentEditor()).getColorSettings().setColor_border(color);
            }
        }
    }
}
