/*
 * Text pane UI that makes getVisibleEditorRect public while keeping the basic implementation.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Rectangle;

import javax.swing.plaf.basic.BasicTextPaneUI;

public class VisibleRectTextPaneUI extends BasicTextPaneUI {
    @Override
    public Rectangle getVisibleEditorRect() {
        return super.getVisibleEditorRect();
    }

}
