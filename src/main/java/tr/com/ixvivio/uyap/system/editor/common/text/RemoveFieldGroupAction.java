/*
 * Removes the group name from every character run in the caret's paragraph that shares the group
 * name found at the caret. This dissolves that field group while the text and every other
 * attribute of those runs stay as they were.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.swing.wp.model.CharacterAttributes;

/**
 * UYAP editörde alan grubunu kaldıran action
 * 
 */
public class RemoveFieldGroupAction extends WPTextAction
{

	/**
	 * TemplateEditorKit
	 */
	final TemplateEditorKit editor;

	public RemoveFieldGroupAction(TemplateEditorKit editor)
	{
		super("remove-field-group");
		this.editor = editor;

		putValue("ShortDescription", "Alan Grubu Kaldır");
		putValue("LongDescription", "Şablondaki alan grubunu kaldırır.");
		putValue("SmallIcon", Utils.loadIcon("/resources/removeFieldGroup.png"));
		putValue("SwingLargeIconKey", Utils.loadIcon("/resources/removeFieldGroupBig.png"));

	}

	@Override
	public void doAction(ActionEvent e)
	{
		EditorPane2 pane = getTextPane(e);
		if (pane == null)
			return;
		DocumentEx doc = (DocumentEx) pane.getDocument();
		// The caret's character run supplies the group name, and its parent paragraph element
		// bounds the search, so runs of the same group in other paragraphs keep their name.
		Element charElement = doc.getCharacterElement(pane.getCaretPosition());
		AttributeSet charAttribs = charElement.getAttributes();
		String groupName = (String) charAttribs.getAttribute(CharacterAttributes.GROUP_NAME);
		Element field = null;
		Element parent = charElement.getParentElement();
		for (int i = 0; i < parent.getElementCount(); i++)
		{
			field = parent.getElement(i);
			AttributeSet fieldAttribs = field.getAttributes();
			String name = (String) fieldAttribs.getAttribute(CharacterAttributes.GROUP_NAME);
			// If the caret run has no group name, groupName is null and no run matches, so the
			// document stays unchanged and only the repaint runs.
			if (groupName != null && name != null && groupName.equals(name))
			{				
				SimpleAttributeSet newCharAttribs = new SimpleAttributeSet(fieldAttribs);
				newCharAttribs.removeAttribute(CharacterAttributes.GROUP_NAME);
				// With replace set to true, the copy without GROUP_NAME becomes the run's whole
				// attribute set over its full span; for example, a run from offset 10 to 18 is
				// rewritten with length 8.
				doc.setCharacterAttributes(field.getStartOffset(),(field.getEndOffset() - field.getStartOffset() ), newCharAttribs, true);
			}
		}
		pane.repaint();
	}
}
