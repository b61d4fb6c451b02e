package tr.com.ixvivio.uyap.system.editor.common.gui.swing;

import java.util.Vector;

import javax.swing.JList;
import javax.swing.ListModel;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.UiClassIdProvider;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.UiClassNames;

/**
 * A drop-in replacement for javax.swing.JList that looks up the appropriate ui
 * delegate class id for this component by using <code>
 * {@link UiClassNames#getUiClassId(UiClassIdProvider)}</code> implementation.
 */
public class EditorList extends JList implements UiClassIdProvider {

	public EditorList(ListModel dataModel) {
		super(dataModel);

	}

	public EditorList(Object[] listData) {
		super(listData);

	}

	public EditorList(Vector listData) {
		super(listData);

	}

	public EditorList() {
		super();

	}

	/**
	 * Swing uses this id to choose the list's ui delegate, so the choice follows UiClassNames.
	 */
	@Override
	public String getUIClassID() {
		return UiClassNames.getUiClassId(this);
	}

	/**
	 * The unmodified JList id.
	 */
	@Override
	public String getSwingUiClassId() {
		return super.getUIClassID();
	}
}
