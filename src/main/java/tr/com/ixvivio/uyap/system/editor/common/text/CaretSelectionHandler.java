/*
 * Keeps an editor's action and toolbar state in step with the caret. Each caret update refreshes
 * the table ribbon, enables the table actions while the caret is inside a table, switches the
 * copy-style actions on or off as a selection appears or vanishes, and shows or hides a formatting
 * popup. attach registers the listener and syncs the actions with the current selection; detach
 * removes it and disables those actions.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.ActionMap;
import javax.swing.event.CaretListener;
import javax.swing.text.JTextComponent;

import tr.com.ixvivio.uyap.system.editor.common.ToolbarButtonUpdater;
import tr.com.ixvivio.uyap.system.editor.common.gui.FormatToolBar;
import tr.com.ixvivio.uyap.system.swing.wp.Attachable;
import tr.gov.zenrozo.system.ui.common.TooltipPopupManager;

public class CaretSelectionHandler implements CaretListener, Attachable {

	final EditorPane editor;

	/**
	 * These actions are switched together by setActionsEnabled; a name missing from the editor's
	 * action map is skipped.
	 */
	protected final String[] copyActionNames;
	/**
	 * This class only ever enables these actions and never disables them.
	 */
	protected final String[] tableActionNames;
	/**
	 * Last seen selection state, so the actions change only when a selection starts or ends, not
	 * on every caret move.
	 */
	boolean selectionActive;

	protected CaretSelectionHandler(final EditorPane pane) {
		this.editor = pane;

		copyActionNames = new String[]{
			"copy-to-clipboard",
			"cut-to-clipboard",
			"letter-mode-select-menu",
			"changeCase-switch",
			"changeCase-firstUpper",
			"changeCase-lower",
			"changeCase-upper",
			"insert-url-link"};

		tableActionNames = new String[]{
			"table-properties",
			"table-row-properties",
			"table-col-properties",
			"remove-table",
			"remove-tablecolumn",
			"remove-tablecell",
			"remove-tablerow",
			"insert-tablerow-after",
			"insert-tablerow-before",
			"insert-column-left",
			"insert-column-right",
			"insert-tablecell-after",
			"insert-tablecell-before",
			"combine-table-cell",
			"divide-table-cell"};
		selectionActive = false;
	}

	@Override
	public void caretUpdate(javax.swing.event.CaretEvent e) {

		// allow copy and cut only when text is selected
		int dot = editor.getSelectionStart();
		int mark = editor.getSelectionEnd();

		// The updater is created on the first caret event and stored on the editor, so later
		// events reuse it.
		if (editor.toolbarUpdater == null) {
			editor.toolbarUpdater = new ToolbarButtonUpdater();

		}

		editor.toolbarUpdater.updateTableRibbon(editor);

		if (editor.isInTable()) {

			// table actions are enabled while inside a table
			ActionMap am = editor.getActionMap();

			for (int i = 0; i < tableActionNames.length; i++) {
				javax.swing.Action as1 = am.get(tableActionNames[i]);
				if (as1 != null) {
					as1.setEnabled(true);
				}
			}
		}

		// Here dot and mark are the selection start and end, so equal values mean there is no
		// selection.
		if ((selectionActive) && (dot == mark)) {
			selectionActive = false;
			setActionsEnabled(false);
		}
		else if ((!selectionActive) && (dot != mark)) {
			selectionActive = true;
			setActionsEnabled(true);
		}

		JTextComponent c = (JTextComponent) e.getSource();

		EditorCaret ec = (editor.getCaret() instanceof EditorCaret)
				? (EditorCaret) editor.getCaret() : null;

		// show the selection popup while the mouse is down over the editor
		if ((dot != mark) && (!editor.isReadOnly()) && (c.isShowing()) && (ec != null) && (ec.isFlag())) {

			// The popup opens at the pointer only if the pointer lies within the component's
			// on-screen bounds. Otherwise neither show nor hide happens.
			java.awt.Point p = java.awt.MouseInfo.getPointerInfo().getLocation();
			Rectangle rr = new Rectangle(c.getLocationOnScreen(), new Dimension(c.getWidth(), c.getHeight()));
			if (rr.contains(p)) {
				TooltipPopupManager pur = TooltipPopupManager.getInstance();
				pur.setPoint(p);

				pur.createPopup(c.getRootPane(), FormatToolBar.getInstance().createPopup());
				pur.show();
			}
		}
		else {
			// Any other state, including a caret move that clears the selection, hides the shared
			// popup.
			TooltipPopupManager pur = TooltipPopupManager.getInstance();
			pur.hide();
		}
	}

	protected void setActionsEnabled(boolean enabled) {

		// changing state of following actions are disabled when no selection set
		ActionMap am = editor.getActionMap();
		for (int i = 0; i < copyActionNames.length; i++) {
			javax.swing.Action as1 = am.get(copyActionNames[i]);
			if (as1 != null) {
				as1.setEnabled(enabled);
			}
		}
		// The clipboard ribbon is refreshed after the actions change, so its buttons follow the
		// new enabled state.
		ToolbarButtonUpdater.updateClipboardRibbon(editor);
	}

	@Override
	public void attach(Object c) {
		// Only the editor given to the constructor can be attached.
		if (c != editor) {
			throw new IllegalArgumentException("Can only be internally installed");
		}
		editor.addCaretListener(this);

		// Syncing here covers a selection that already existed before the listener was added.
		selectionActive = (editor.getSelectionStart() != editor.getSelectionEnd());
		setActionsEnabled(selectionActive);
	}

	@Override
	public void detach(Object c) {
		editor.removeCaretListener(this);
		selectionActive = false;
		setActionsEnabled(false);
	}

	@Override
	public boolean isAttached() {
		return false;
	}
}
