/*
 * Makes BasicTextPaneUI's protected getVisibleEditorRect publicly callable from outside its class
 * hierarchy.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Rectangle;

import javax.swing.plaf.basic.BasicTextPaneUI;

public class ExposedTextPaneUI extends BasicTextPaneUI
{

    public Rectangle getVisibleEditorRect()
    {
        return super.getVisibleEditorRect();
    }

}
