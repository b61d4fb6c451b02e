/*
 * Runnable that creates an editor through the WPAppManager singleton and shows it. It then inserts
 * a fixed line of text after applying a Times New Roman, 9-point attribute set. The editor window
 * comes either from the created component itself or through its EditorContext.
 */
package tr.com.ixvivio.uyap.system.editor.demo;

import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;

class StyleSetupTask implements Runnable {

    @Override
    public void run() {

        EditorComponent ddoc = null;
        try {
            ddoc = WPAppManager.getInstance().createEditor(2, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ddoc.show();
        SimpleAttributeSet _def = new SimpleAttributeSet();

        // Only family and size are set; the set carries no other attributes.
        StyleConstants.setFontFamily(_def, "Times New Roman");
        StyleConstants.setFontSize(_def, 9);
        EditorWindow panel1 = null;
        // If ddoc is neither type, panel1 stays null, and the resulting NullPointerException at
        // requestFocus is caught and printed below.
        if (ddoc instanceof EditorWindow) {
            panel1 = (EditorWindow) ddoc;
        } else if (ddoc instanceof EditorContext) {
            panel1 = ((EditorContext) ddoc).getEditorWindow();
        }
        try {
            panel1.requestFocus();
            panel1.getEditorPane().applyAttributes(_def);
            panel1.getEditorPane().insertText(" Bu belgenin elektronik imzalı metnine https://vatandas.zenrozo.gov.tr");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
