package tr.com.ixvivio.uyap.system.editor.common.gui.swing;

import javax.swing.JInternalFrame;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.UiClassIdProvider;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.UiClassNames;

/**
 *
 * <p>
 * A drop-in replacement for <code>javax.swing.JInternalFrame</code> that looks
 * up the appropriate ui delegate class id for this component by using <code>
 * {@link UiClassNames#getUiClassId(UiClassIdProvider)}</code> implementation.</p>
 *
 */
public class EditorInternalFrame extends JInternalFrame implements UiClassIdProvider {

    public EditorInternalFrame() {
        super();

    }

    public EditorInternalFrame(String title) {
        super(title);

    }

    public EditorInternalFrame(String title, boolean resizable) {
        super(title, resizable);

    }

    public EditorInternalFrame(String title, boolean resizable, boolean closable) {
        super(title, resizable, closable);

    }

    public EditorInternalFrame(String title, boolean resizable, boolean closable, boolean maximizable) {
        super(title, resizable, closable, maximizable);

    }

    public EditorInternalFrame(String title, boolean resizable, boolean closable, boolean maximizable, boolean iconifiable) {
        super(title, resizable, closable, maximizable, iconifiable);

    }

	/**
	 * Swing reads this id when it installs the ui delegate, including from the super constructor,
	 * so UiClassNames decides the delegate for every instance.
	 */
	@Override
	public String getUIClassID() {
		return UiClassNames.getUiClassId(this);
	}

	/**
	 * Keeps the stock Swing id reachable, since getUIClassID no longer returns it.
	 */
	@Override
	public String getSwingUiClassId() {
		return super.getUIClassID();
	}

}
