package tr.com.ixvivio.uyap.system.editor.common.gui.swing;

import javax.swing.Action;
import javax.swing.JMenu;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.UiClassIdProvider;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.UiClassNames;

/**
 * This class uses {@link UiClassNames#getUiClassId(UiClassIdProvider)} method to determine
 * his ui class name.
 */
public class EditorMenu extends JMenu implements UiClassIdProvider {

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
	 * Delegate selection goes through UiClassNames rather than the stock menu id.
	 */
	@Override
	public String getUIClassID() {
		return UiClassNames.getUiClassId(this);
	}

	/**
	 * Stock id, returned unchanged.
	 */
	@Override
	public String getSwingUiClassId() {
		return super.getUIClassID();
	}

}
