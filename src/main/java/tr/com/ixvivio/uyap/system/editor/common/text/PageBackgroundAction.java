package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Color;
import java.awt.event.ActionEvent;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.swing.wp.view.PageContainerView;

/**
 * Sets the page background to the colour last chosen in the colour palette and saves it as a
 * setting.
 */
public class PageBackgroundAction extends EditorAction {

    final EditorActions actions;

    public PageBackgroundAction(EditorActions actions) {
        super("page - background");
        this.actions = actions;
        putValue(SHORT_DESCRIPTION, "Sayfa Arkaplan Rengi");
        putValue(LONG_DESCRIPTION, "Sayfa arkaplan rengini değiştiren renk paletini açar.");
        putValue(SMALL_ICON, Utils.loadIcon("/resources/pageBGColor.png"));
        putValue(ACTION_COMMAND_KEY, "14");
    }

    public void perform(ActionEvent e) {
        EditorPane edt = getEditorPane(e);
        if(edt == null) return;
        EditorWindow window = (EditorWindow)edt.getEditorComponent();
        // The colour last chosen in the palette for the area around the pages, which the palette
        // keeps as the "backGroundColor" setting.
        Color chooseColor = null;
        try {
            chooseColor = new Color(Integer.parseInt(WPAppManager.backGroundColorSettings.getProperty("backGroundColor")));
        } catch (Exception ex) {
            // no colour chosen yet
        }
        // With no colour chosen, gray is applied and saved.
        if(chooseColor == null) chooseColor = Color.GRAY;
        
        ((PageContainerView)edt.getPageView()).getPageLayout().setBackgroundColor(chooseColor);
        window.repaint();
        
        if(chooseColor!=null){
        	// Saved as a signed ARGB int. Color.GRAY is 0xFF808080, stored as "-8355712".
        	WPAppManager.saveSetting("initValues", "backGroundColor", Integer.toString(chooseColor.getRGB()));
        }
    }

}
