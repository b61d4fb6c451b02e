/*
 * Toggles the locked attribute of the table around the caret, using the current text of the
 * ribbon's table button as the state. The text "Tablo Düzenlenebilsin" locks the table and any
 * other text unlocks it, and each branch swaps the button to the opposite label and icon. If the
 * caret is not inside a table, nothing changes.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.Icon;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.swing.wp.model.TableAttributes;
import tr.gov.zenrozo.system.editor.icon.DimensionedIcon;
import tr.gov.zenrozo.system.ribbon.FieldRibbonGroup;

public class TableErasableAction extends WPTextAction
{

	/**
	 * TemplateEditorKit
	 */
	final TemplateEditorKit editor;

	public TableErasableAction(TemplateEditorKit editor)
	{
		super("table-erasable");
		this.editor = editor;
		putValue("ShortDescription", "Tablo Düzenlenemesin");
		putValue("LongDescription", "Tabloyu düzenlemez duruma getirir.");
		putValue("SwingLargeIconKey", Utils.loadIcon("/resources/removeTable.png"));
	}

	@Override
	public void doAction(ActionEvent e)
	{
		EditorPane2 editor = getTextPane(e);
		if (editor == null)
			return;

		EditorWindow c = (EditorWindow) editor.getEditorComponent();
		DocumentEx doc = (DocumentEx) editor.getDocument();
		
		EditorContext fr = (EditorContext)c.getFrame();
		// The frame is cast to EditorContext to reach the template bands, whose table button holds
		// the state this action reads.
		FieldRibbonGroup fieldRibbonGroup = fr.ribbonMenuBuilder.templateBands;
		
		Icon tableIcon = Utils.loadIcon("/resources/tableBig.png");
		Icon removeTableIcon = Utils.loadIcon("/resources/removeTable.png");
		
		Element elem = null;
		AttributeSet attrs = null;
		elem = doc.getCharacterElement(editor.getCaretPosition());
		// Walks up from the caret's character element to the nearest ancestor named "table"; a
		// caret outside any table returns here before the button or the document is touched.
		elem = DocumentEx.findAncestor(elem, "table");
		if (elem == null)
			return;
		attrs = elem.getAttributes();
		
		// The table's attributes are copied and only the locked flag is edited, so writing back
		// with replace set to false leaves the other table attributes in place.
		SimpleAttributeSet newStyle = new SimpleAttributeSet(attrs);
		
		// The button label alone decides the direction; any text other than "Tablo
		// Düzenlenebilsin" leads to the unlocking branch.
		String leadWord = new String(fieldRibbonGroup.tableErasableButton.getText());
		
		if(leadWord.equals("Tablo Düzenlenebilsin"))
		{
			// The caret is moved to offset 0 before the table's lock attribute is rewritten.
			editor.setCaretPosition(0);
			fieldRibbonGroup.tableErasableButton.setText("Tablo Düzenlenemesin");
			// The icon is wrapped with its own width and height as the displayed dimensions.
			fieldRibbonGroup.tableErasableButton.setIcon(new DimensionedIcon(removeTableIcon,removeTableIcon.getIconWidth(),removeTableIcon.getIconHeight()));
			TableAttributes.setLocked(newStyle, true);
			doc.setElementAttributes(elem, newStyle, false);
		}
		else
		{
			editor.setCaretPosition(0);
			fieldRibbonGroup.tableErasableButton.setText("Tablo Düzenlenebilsin");
			fieldRibbonGroup.tableErasableButton.setIcon(new DimensionedIcon(tableIcon,tableIcon.getIconWidth(),tableIcon.getIconHeight()));
			TableAttributes.setLocked(newStyle, false);
			doc.setElementAttributes(elem, newStyle, false);
		}
	}
}
