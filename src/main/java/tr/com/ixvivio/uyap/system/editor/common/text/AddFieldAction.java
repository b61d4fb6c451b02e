/*
 * Adds a field to the template, or edits the one under the selection, through FieldDialog. With a
 * selection, the start of the selection must lie in a "field" element. The dialog is then
 * prefilled from that element's attributes, and an approved result is applied with
 * applyStyleSilently. Without a selection, an empty dialog opens unless the editor mode is 4, and
 * an approved field is applied with applyStyle. Both paths repaint the pane after applying.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.JOptionPane;
import javax.swing.text.Caret;
import javax.swing.text.Element;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.TemplateEditor2;
import tr.com.ixvivio.uyap.system.editor.templates.dialogs.FieldDialog;
import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeKeys;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextHelper;

public class AddFieldAction extends EditorAction
{



final TemplateEditorKit templateKit;
	

	public AddFieldAction(TemplateEditorKit templateKit)
	{
	  super(TemplateEditorKit.ACTION_ADD_FIELD);
	  this.templateKit=templateKit;
	  putValue(Action.SHORT_DESCRIPTION,"Alan Ekle/Düzenle");
	  putValue(Action.LONG_DESCRIPTION,"Şablona alan ekler.");
	  putValue(Action.SMALL_ICON,Utils.loadIcon("/resources/addField.png"));
	  putValue(Action.LARGE_ICON_KEY,Utils.loadIcon("/resources/addFieldBig.png"));
	}

	@Override
	public void perform(ActionEvent e)
	{
		EditorPane   editorPane = getEditorPane(e);
		if (editorPane == null)
		{
			return;
		}
		EditorWindow editor = (EditorWindow)editorPane.getEditor();
		DocumentEx document = (DocumentEx)editorPane.getDocument();

		// The selection decides the path: selected text means edit an existing field, and no
		// selection means create a new one.
		if(editorPane.getSelectedText()!=null)
		{
			if(this.isCaretInField(document, editorPane))
			{
				// fieldAt can still return null here, when the element has no name or no type
				// attribute; the dialog then receives null as its field.
				FieldDialog fieldDialog = new FieldDialog(editor.getOwnerWindow(), fieldAt(editorPane));
				fieldDialog.setName(editorPane.getSelectedText());
				TextHelper.centerComponent(findHost(e).getOwnerWindow(), fieldDialog, 0);
				fieldDialog.setVisible(true);
				// Only an approved dialog changes the document; a cancelled one leaves the
				// document and the pane untouched.
				if (fieldDialog.isApproved() == true)
				{
					((TemplateEditor2)editor).applyStyleSilently(fieldDialog.getField());
					editorPane.repaint();
				}
			}
			else
			{
				// Reached when text is selected but its first character is not inside a field
				// element.
				JOptionPane.showMessageDialog(editor,
						"Düzenleme yapılabilmesi için alan seçiniz", "Uyarı", JOptionPane.WARNING_MESSAGE);
			}
		}
		else
		{
			// In editor mode 4 the create path does nothing at all, not even a message.
			if(!this.isFieldModeActive(editorPane))
			{
				FieldDialog fieldDialog = new FieldDialog(editor.getOwnerWindow(), null);
				fieldDialog.setName(editorPane.getSelectedText());
				TextHelper.centerComponent(findHost(e).getOwnerWindow(), fieldDialog, 0);
				fieldDialog.setVisible(true);

				if (fieldDialog.isApproved() == true)
				{
					((TemplateEditor2)editor).applyStyle(fieldDialog.getField());
					editorPane.repaint();
				}
			}
		}
	}
	
	/**
	 * Reads the field at the start of the selection, which is the smaller of dot and mark. Returns
	 * null unless the element is named "field" and has both a name and a type. Required and
	 * editable are copied only when present. FIELD_TYPE must hold a number and the two flags
	 * Booleans, or the casts fail.
	 */
	private FieldInfo fieldAt(final EditorPane editorPane)
	{
		FieldInfo selectedField = null;
		final Caret caret = editorPane.getCaret();
		final DocumentEx document = (DocumentEx)editorPane.getDocument();
		final int dot = caret.getDot();
		final int mark = caret.getMark();
		Element elm = document.getCharacterElement(Math.min(dot, mark));
		if(elm!=null && elm.getName().equals("field"))
		{
			if(elm.getAttributes().getAttribute(AttributeKeys.FIELD_NAME) != null &&
					elm.getAttributes().getAttribute(AttributeKeys.FIELD_TYPE) != null )
			{
				selectedField = new FieldInfo((String) elm.getAttributes().getAttribute(AttributeKeys.FIELD_NAME),
						((Number)elm.getAttributes().getAttribute(AttributeKeys.FIELD_TYPE)).intValue());
				if(elm.getAttributes().getAttribute(AttributeKeys.FIELD_REQUIRED)!=null)
				{
					selectedField.setRequired(((Boolean) elm.getAttributes().getAttribute(AttributeKeys.FIELD_REQUIRED)).booleanValue());
				}
				if(elm.getAttributes().getAttribute(AttributeKeys.FIELD_EDITABLE)!=null)
				{
					selectedField.setEditable(((Boolean) elm.getAttributes().getAttribute(AttributeKeys.FIELD_EDITABLE)).booleanValue());
				}
			}
		}
		return selectedField;
	}

	
	/**
	 * Checks the same position as fieldAt, the smaller of dot and mark, so a selection made
	 * backwards is still judged by its first character. Returns false when there is no element
	 * there.
	 */
	private Boolean  isCaretInField(final DocumentEx document, final EditorPane editorPane)
	{
		final Caret caret = editorPane.getCaret();
		final int dot = caret.getDot();
		final int mark = caret.getMark();
		Element elm = document.getCharacterElement(Math.min(dot, mark));
		if(elm==null)
		{
			return false;
		}
		return elm.getName().equals("field");
	}
	
	/**
	 * True only when the pane's owner window, cast to EditorContext, reports editor mode 4; a null
	 * pane or a null owner gives false.
	 */
	private boolean isFieldModeActive(EditorPane editorPane)
	{
	  if(editorPane != null)
      {
        EditorContext editorContext=(EditorContext)((EditorWindow)editorPane.getEditor()).getOwnerWindow();
        if(editorContext != null)
        {
        	return (editorContext.getEditorMode() == 4);
        }
      }
	  return false;
	}
}
