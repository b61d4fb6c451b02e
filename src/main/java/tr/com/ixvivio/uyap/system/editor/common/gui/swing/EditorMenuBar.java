package tr.com.ixvivio.uyap.system.editor.common.gui.swing;

import javax.swing.JMenuBar;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.UiClassIdProvider;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.UiClassNames;

/**
 * This class uses {@link UiClassNames#getUiClassId(UiClassIdProvider)} method to determine
 * his ui class name.
 */
public class EditorMenuBar extends JMenuBar implements UiClassIdProvider {


	public EditorMenuBar() {
		super();

	}
	/**
	 * The menu bar's ui delegate id is taken from UiClassNames.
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
