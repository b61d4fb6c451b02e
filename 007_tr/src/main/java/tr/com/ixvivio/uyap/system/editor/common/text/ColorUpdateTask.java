package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Color;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorComponent;

class ColorUpdateTask implements Runnable {
     final EditorPane2 pane;
    private final Color color;

    ColorUpdateTask(EditorPane2 pane, Color color) {
        this.pane = pane;
        this.color = color;
    }

    public void run() {
        // Does nothing unless the editor is an EditorComponent with color settings. The same color
        // is used for the unusable region and the border.
        if (pane.getDocumentEditor() instanceof EditorComponent) {
            if (((EditorComponent) pane.getDocumentEditor()).getColorSettings() != null) {
                ((EditorComponent) pane.getDocumentEditor()).getColorSettings().
                        setColor_unusableregion(color);
                ((EditorComponent) pane.getDocumentEditor()).getColorSettings().setColor_border(color);
            }
        }
    }
}
