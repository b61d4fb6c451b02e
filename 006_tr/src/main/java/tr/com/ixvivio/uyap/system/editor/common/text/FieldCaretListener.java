/*
 * Shows the field ribbon task group only while text is selected and the selection starts inside a
 * field element. Every caret update first hides the group and then looks at the element at the
 * selection start. If that element is a field and text is selected, the field's details are loaded
 * into the group state, the state is refreshed, and the group is added as a contextual group and
 * shown.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.text.Caret;
import javax.swing.text.Element;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeKeys;
import tr.gov.zenrozo.system.ribbon.RibbonGroupState;

public class FieldCaretListener implements CaretListener{

	/**
	 * Builds a FieldInfo from the character element at the selection start. Returns null when that
	 * element is not named field or lacks either the name or the index attribute. The read-only
	 * and required flags are set only when present; otherwise FieldInfo keeps its own values.
	 */
	private FieldInfo getFieldAtCaret(EditorPane editor)
	{
		FieldInfo field = null; 
		Caret caret = editor.getCaret();
		int dot = caret.getDot();
		int mark = caret.getMark();
		DocumentEx doc = (DocumentEx)editor.getDocument();
		// Math.min picks the start of the selection whichever way it was made: with dot 10 and
		// mark 4, the element at offset 4 is used.
		Element elem = doc.getCharacterElement(Math.min(dot, mark));
		
		if (elem == null)
			return null;
		
		if (elem.getName().equals("field"))
		{
			if(elem.getAttributes().getAttribute(AttributeKeys.FIELD_NAME) != null &&
				elem.getAttributes().getAttribute(AttributeKeys.FIELD_INDEX) != null)
				{
					field = new FieldInfo((String)elem.getAttributes().getAttribute(AttributeKeys.FIELD_NAME), (Integer)elem.getAttributes().getAttribute(AttributeKeys.FIELD_INDEX));
					if (elem.getAttributes().getAttribute(AttributeKeys.FIELD_READ_ONLY) != null)
					{
						field.setReadOnly(((Boolean)elem.getAttributes().getAttribute(AttributeKeys.FIELD_READ_ONLY)).booleanValue());
					}
					if (elem.getAttributes().getAttribute(AttributeKeys.FIELD_REQUIRED) != null)
					{
						field.setRequired(((Boolean)elem.getAttributes().getAttribute(AttributeKeys.FIELD_REQUIRED)).booleanValue());
					}
				}
				
		}
		
		return field;
		 
	}
	
	private Boolean isCaretInField(DocumentEx doc, EditorPane editor)
	{
		Caret caret = editor.getCaret();
		int dot = caret.getDot();
		int mark = caret.getMark();
		Element elem = doc.getCharacterElement(Math.min(dot, mark));
		
		if (elem == null)
			return false;
		
		if (elem.getName().equals("field"))
			return true;
		else 
			return false;
	}

	@Override
	public void caretUpdate(CaretEvent e) 
	{
		EditorPane editor = (EditorPane)e.getSource();
		EditorWindow mainWindow;
		DocumentEx doc; 
		if(editor == null)
			return;
	
		mainWindow = (EditorWindow)editor.getOwner();
			
		doc = (DocumentEx)editor.getDocument();

		EditorContext ctx;
		RibbonGroupState cs;

		ctx = ((EditorContext) mainWindow.getFrame());
		cs = ctx.ribbonManager.fieldGroupState;
		
		// Because the group is hidden first, moving out of a field or clearing the selection
		// leaves it hidden: the early returns below skip showing it again.
		ctx.getRibbon().setVisible(cs.getTaskGroup(), false);
					
		if (!isCaretInField(doc,editor))
			return; 
		
		// A bare caret inside a field is not enough; some text must be selected.
		if (editor.getSelectedText() == null)
			return;
		
		cs.setField(getFieldAtCaret(editor));
		cs.refresh();
		ctx.getRibbon().addContextualTaskGroup(cs.getTaskGroup());
		ctx.getRibbon().setVisible(cs.getTaskGroup(), true);
	}	
}
