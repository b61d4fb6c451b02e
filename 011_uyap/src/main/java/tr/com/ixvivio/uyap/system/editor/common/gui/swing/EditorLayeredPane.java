package tr.com.ixvivio.uyap.system.editor.common.gui.swing;

import javax.swing.JLayeredPane;

/**
 *
 * This class uses {@link UiClassIds#uiClassIdOf(Object)} method to determine
 * his ui class name.
 *
  */
public class EditorLayeredPane extends JLayeredPane implements ComponentIdProvider {

	public EditorLayeredPane() {
		super();

	}

	/**
	 * Returns the UiClassIds id so Swing picks the delegate through that lookup.
	 */
	@Override
	public String getUIClassID() {
		return UiClassIds.uiClassIdOf(this);
	}

	@Override
	public String getPlainUIClassID() {
		return super.getUIClassID();
	}
}
