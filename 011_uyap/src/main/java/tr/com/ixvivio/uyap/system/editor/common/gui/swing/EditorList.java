package tr.com.ixvivio.uyap.system.editor.common.gui.swing;

import java.util.Vector;

import javax.swing.JList;
import javax.swing.ListModel;

/**
 * A drop-in replacement for javax.swing.JList that looks up the appropriate ui
 * delegate class id for this component by using <code>
 * {@link UiClassIds#uiClassIdOf(Object)}</code> implementation.
 */
public class EditorList extends JList implements ComponentIdProvider {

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
	 * Swing uses this id to choose the list's ui delegate, so the choice follows UiClassIds.
	 */
	@Override
	public String getUIClassID() {
		return UiClassIds.uiClassIdOf(this);
	}

	/**
	 * The unmodified JList id.
	 */
	@Override
	public String getPlainUIClassID() {
		return super.getUIClassID();
	}
}
