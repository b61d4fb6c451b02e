/*
 * Adds an orientation toggle and a select-all action to the styled kit's actions; augmentList lets
 * an added action replace a default action with the same name.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.Action;
import javax.swing.text.StyledEditorKit;
import javax.swing.text.TextAction;

class CustomEditorKit extends StyledEditorKit {
	final static String TAB_ACTION_KEY = "readOnly-action-tab";

	protected final static String ORIENTATION_ACTION_KEY = "toggle-componentOrientation";

	public Action[] getActions() {
		Action[] moreActions = {
				new ToggleOrientationAction(), new SelectAllAction(), };

		return TextAction.augmentList(super.getActions(), moreActions);
	}
}
