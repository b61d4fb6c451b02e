package tr.com.ixvivio.uyap.system.editor.common.gui.swing;

import javax.swing.Action;
import javax.swing.JMenu;

/**
 * This class uses {@link UiClassIds#uiClassIdOf(Object)} method to determine
 * his ui class name.
 */
public class EditorMenu extends JMenu implements ComponentIdProvider {

	public EditorMenu() {
		super();

	}

	public EditorMenu(String s) {
		super(s);

	}

	public EditorMenu(Action a) {
		super(a);

	}

	public EditorMenu(String s, boolean b) {
		super(s, b);

	}

	/**
	 * Delegate selection goes through UiClassIds rather than the stock menu id.
	 */
	@Override
	public String getUIClassID() {
		return UiClassIds.uiClassIdOf(this);
	}

	/**
	 * Stock id, returned unchanged.
	 */
	@Override
	public String getPlainUIClassID() {
		return super.getUIClassID();
	}

}
