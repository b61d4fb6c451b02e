package tr.com.ixvivio.uyap.system.editor.common.gui.swing;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JMenuItem;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.UiClassIdProvider;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.UiClassNames;

/**
 * This class uses {@link UiClassNames#getUiClassId(UiClassIdProvider)} method to determine
 * his ui class name.
 */
public class EditorMenuItem extends JMenuItem implements UiClassIdProvider {

	 public EditorMenuItem() {
			super();

		}

		public EditorMenuItem(Icon icon) {
			super(icon);

		}

		public EditorMenuItem(String text) {
			super(text);

		}

		public EditorMenuItem(Action a) {
			super(a);

		}

		public EditorMenuItem(String text, Icon icon) {
			super(text, icon);

		}

		public EditorMenuItem(String text, int mnemonic) {
			super(text, mnemonic);

		}

	/**
	 * Overridden so the menu item's ui delegate is looked up through UiClassNames.
	 */
	@Override
	public String getUIClassID() {
		return UiClassNames.getUiClassId(this);
	}

	/**
	 * Plain JMenuItem id, for callers that need the unmodified value.
	 */
	@Override
	public String getSwingUiClassId() {
		return super.getUIClassID();
	}

}
