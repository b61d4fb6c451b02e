/*
 * When the character at the caret carries a group name, strips the group name and repeating label
 * from the attributes of the enclosing paragraph element. Characters without a group name leave
 * the document unchanged, though the pane is still repainted.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.swing.wp.model.CharacterAttributes;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * UYAP editörde Paragraf Alan Grubunu kaldıran action
 * 
 */
public class RemoveParagraphFieldGroupAction extends WPTextAction
{

	/**
	 * TemplateEditorKit
	 */
	final TemplateEditorKit editor;

	public RemoveParagraphFieldGroupAction(TemplateEditorKit editor)
	{
		super("remove-paragraph-field-group");
		this.editor = editor;

		putValue("ShortDescription", "Paragraf Alan Grubu Kaldır");
		putValue("LongDescription", "Şablondan paragraf alan grubunu kaldırır.");
		putValue("SmallIcon", Utils.loadIcon("/resources/removeParagraphFieldGroup.png"));
		putValue("SwingLargeIconKey", Utils.loadIcon("/resources/removeParagraphFieldGroupBig.png"));
	}

	@Override
	public void doAction(ActionEvent e)
	{
		EditorPane2 pane = getTextPane(e);
		if (pane == null)
			return;
		DocumentEx doc = (DocumentEx) pane.getDocument();
		Element charElement = doc.getCharacterElement(pane.getCaretPosition());
		AttributeSet charAttribs = charElement.getAttributes();
		// The check reads the character run's attributes, but the removal works on a copy of the
		// parent paragraph's attributes.
		if (charAttribs.getAttribute(CharacterAttributes.GROUP_NAME) != null)
		{
			SimpleAttributeSet newParaAttribs = new SimpleAttributeSet(charElement.getParentElement().getAttributes());
			// If removing either attribute throws, the error is logged and the method returns
			// before both the document change and the repaint.
			try{
				newParaAttribs.removeAttribute(CharacterAttributes.GROUP_NAME);
				newParaAttribs.removeAttribute(CharacterAttributes.REPEATING_LABEL);
			}catch(Exception ex)
			{
				EditorLogger.getLogger().error("Could not remove GroupName || RepeatingLabel...");
				return;
			}
			
			// With replace set to true, the trimmed copy becomes the paragraph's complete
			// attribute set over its whole span, from the paragraph's start offset for end minus
			// start characters.
			doc.setParagraphAttributes(charElement.getParentElement().getStartOffset(), (charElement
					.getParentElement().getEndOffset() - charElement.getParentElement().getStartOffset()), newParaAttribs,
					true);
		}
		pane.repaint();
	}
}
