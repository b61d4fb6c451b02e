package tr.com.ixvivio.uyap.system.editor.common.gui.swing;

import java.awt.GraphicsConfiguration;

import javax.swing.JFrame;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.UiClassIdProvider;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.UiClassNames;

/**
 * This class uses {@link UiClassNames#getUiClassId(UiClassIdProvider)} method to determine
 * his ui class name.
 */
public class EditorFrame extends JFrame implements UiClassIdProvider {

	public EditorFrame(GraphicsConfiguration config) {
		super(config);
	}

	public EditorFrame(String title) {
		super(title);
	}

	public EditorFrame(String title, GraphicsConfiguration config) {
		super(title, config);
	}

	public EditorFrame() {
		super();
	}

	/**
	 * JFrame has no Swing ui class id to override, so the id from UiClassNames is exposed under this
	 * separate name.
	 */
	public String getClassId() {
		return UiClassNames.getUiClassId(this);
	}

	/**
	 * Always throws; for a frame the id comes only from getClassId.
	 */
	@Override
	public String getSwingUiClassId() {
		throw new RuntimeException("Must not be called. Contact Provider.");
	}

}
