package tr.com.ixvivio.uyap.system.editor.common.gui.swing;

import javax.swing.JMenuBar;

/**
 * This class uses {@link UiClassIds#uiClassIdOf(Object)} method to determine
 * his ui class name.
 */
public class EditorMenuBar extends JMenuBar implements ComponentIdProvider {


	public EditorMenuBar() {
		super();

	}
	/**
	 * The menu bar's ui delegate id is taken from UiClassIds.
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
