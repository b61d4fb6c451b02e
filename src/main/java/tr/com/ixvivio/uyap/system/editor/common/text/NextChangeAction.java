package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.text.Segment;

/**
 * Selects the next change in the document.
 */
public class NextChangeAction extends EditorAction {
	/**
	 * Supplies the change lookup used to find the next change.
	 */
	final EditorActions owner;

	/** Create this action with the appropriate identifier. */
	public NextChangeAction(EditorActions owner){
		super("next-changes");
		this.owner = owner;
		
		// ==========SHORT-DESCRIPTION===================================================================
		putValue(Action.SHORT_DESCRIPTION, "Sonraki");
		// ==============================================================================================

		// ==========LONG-DESCRIPTION====================================================================
		putValue(Action.LONG_DESCRIPTION,
				"Dok\u00fcman \u00fczerinde bulunan sonraki de\u011fi\u015fikli\u011fe gider.");
		// ==============================================================================================

		// ==========LOAD-ICONS==========================================================================
		putValue(Action.SMALL_ICON, EditorActions.loadIcon("/resources/nextChanges.png"));
		// ==============================================================================================

		// ==========ACTION-COMMAND======================================================================
		// ============================================================================================
		putValue(Action.ACTION_COMMAND_KEY,"07");
	
		// The action is created disabled and does nothing until enabled.
		setEnabled(false);
	}

	/**
	 * The operation to perform when this action is triggered.
	 * 
	 * @param e
	 *            the action event
	 */
	@Override
	public void performAction(ActionEvent e) {
		EditorPane pane = (EditorPane) getTextComponent(e);
		DocumentEx doc = (DocumentEx) pane.getDocument();		
		// The search starts one before the selection end with the forward flag set. An empty
		// selection at 0 passes -1. With no change after it, the selection stays as it is (the
		// accept and reject actions then search again from the start).
		Segment s = owner.findChangeSegment(doc, pane.getSelectionEnd()-1, true);
		if (s == null)
			return;
		// The start is set before the end. When moving forward, the new start is then never
		// checked against a stale, smaller end.
		pane.setSelectionStart(s.getBeginIndex());
		pane.setSelectionEnd(s.getEndIndex());
		
	}
}
