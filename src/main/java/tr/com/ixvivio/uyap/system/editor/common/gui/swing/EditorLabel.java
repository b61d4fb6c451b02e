/*
 * A JLabel whose ui delegate id is chosen by UiClassNames, while getSwingUiClassId keeps JLabel's
 * stock id available.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui.swing;

import javax.swing.Icon;
import javax.swing.JLabel;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.UiClassIdProvider;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.UiClassNames;

public class EditorLabel extends JLabel implements UiClassIdProvider {

    
    public EditorLabel(String text, Icon icon, int horizontalAlignment) {
        super(text, icon, horizontalAlignment);
      
    }

    public EditorLabel(String text, int horizontalAlignment) {
        super(text, horizontalAlignment);
      
    }

    public EditorLabel(String text) {
        super(text);

    }

    public EditorLabel(Icon image, int horizontalAlignment) {
        super(image, horizontalAlignment);

    }

    public EditorLabel(Icon image) {
        super(image);

    }

    public EditorLabel() {

    }

	/**
	 * The ui delegate id comes from UiClassNames instead of the stock label id.
	 */
	@Override
	public String getUIClassID() {
		// JLabel's constructor calls updateUI, which reads this id before this class's own
		// construction finishes, so the id must not depend on instance state.
		return UiClassNames.getUiClassId(this);
	}

	@Override
	public String getSwingUiClassId() {
		// Calling super skips the override above and yields JLabel's own id.
		return super.getUIClassID();
	}

}
