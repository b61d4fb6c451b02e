package tr.com.ixvivio.uyap.system.editor.common.gui.swing;

import javax.swing.JLayeredPane;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.UiClassIdProvider;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.UiClassNames;

/**
 *
 * This class uses {@link UiClassNames#getUiClassId(UiClassIdProvider)} method to determine
 * his ui class name.
 *
  */
public class EditorLayeredPane extends JLayeredPane implements UiClassIdProvider {

	public EditorLayeredPane() {
		super();

	}

	/**
	 * Returns the UiClassNames id so Swing picks the delegate through that lookup.
	 */
	@Override
	public String getUIClassID() {
		return UiClassNames.getUiClassId(this);
	}

	@Override
	public String getSwingUiClassId() {
		return super.getUIClassID();
	}
}
