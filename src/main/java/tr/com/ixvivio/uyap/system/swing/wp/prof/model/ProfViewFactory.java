package tr.com.ixvivio.uyap.system.swing.wp.prof.model;

import tr.com.ixvivio.uyap.system.editor.common.text.EditorViewFactory;

/**
 * View factory of the prof kits. Marker views ask it whether they draw (isEnabled) and whether
 * formatting marks are shown, which follows the white space setting.
 */
public class ProfViewFactory extends EditorViewFactory {

    public boolean isEnabled() {
        return true;
    }

    public boolean isShowWhiteSpace() {
        return false;
    }

    public boolean isShowFormattingMarks() {
        return isShowWhiteSpace();
    }
}
