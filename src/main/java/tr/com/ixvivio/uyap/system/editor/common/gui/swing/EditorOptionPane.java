package tr.com.ixvivio.uyap.system.editor.common.gui.swing;

import javax.swing.Icon;
import javax.swing.JOptionPane;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.UiClassIdProvider;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.UiClassNames;

/**
 * This class uses {@link UiClassNames#getUiClassId(UiClassIdProvider)} method to determine
 * his ui class name.
 */
public class EditorOptionPane extends JOptionPane implements UiClassIdProvider {

	public EditorOptionPane() {
		super();

	}

	public EditorOptionPane(Object message) {
		super(message);

	}

	public EditorOptionPane(Object message, int messageType) {
		super(message, messageType);

	}

	public EditorOptionPane(Object message, int messageType, int optionType) {
		super(message, messageType, optionType);

	}

	public EditorOptionPane(Object message, int messageType, int optionType, Icon icon) {
		super(message, messageType, optionType, icon);

	}

	public EditorOptionPane(Object message, int messageType, int optionType, Icon icon, Object[] options) {
		super(message, messageType, optionType, icon, options);

	}

	public EditorOptionPane(Object message, int messageType, int optionType, Icon icon, Object[] options, Object initialValue) {
		super(message, messageType, optionType, icon, options, initialValue);

	}


	/**
	 * The option pane's ui delegate is installed through this id, so its look comes from the
	 * UiClassNames lookup.
	 */
	@Override
	public String getUIClassID() {
		return UiClassNames.getUiClassId(this);
	}


	/**
	 * Returns the id JOptionPane itself would report, bypassing the override above.
	 */
	@Override
	public String getSwingUiClassId() {
		return super.getUIClassID();
	}

}
