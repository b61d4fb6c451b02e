package tr.com.ixvivio.uyap.system.editor.common.gui.swing;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JMenuItem;

/**
 * This class uses {@link UiClassIds#uiClassIdOf(Object)} method to determine
 * his ui class name.
 */
public class EditorMenuItem extends JMenuItem implements ComponentIdProvider {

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
	 * Overridden so the menu item's ui delegate is looked up through UiClassIds.
	 */
	@Override
	public String getUIClassID() {
		return UiClassIds.uiClassIdOf(this);
	}

	/**
	 * Plain JMenuItem id, for callers that need the unmodified value.
	 */
	@Override
	public String getPlainUIClassID() {
		return super.getUIClassID();
	}

}
