/*
 * Switches a template document between erasable and protected fields, keeping the ribbon button's
 * text and icon in step with the document's fieldProtectionEnabled flag. Turning protection off
 * goes through a confirmation dialog, while turning it on takes effect at once. Nothing happens
 * when the event yields no text pane or the frame has no field ribbon group.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.gov.zenrozo.system.editor.icon.DimensionedIcon;
import tr.gov.zenrozo.system.ribbon.FieldRibbonGroup;

/**
 * UYAP editor alanları silinebilir-silinemez yapmaya yarayan action.
 * 
 */
public class FieldErasableAction extends WPTextAction
{

	/**
	 * TemplateEditorKit
	 */
	final TemplateEditorKit editor; 

	public FieldErasableAction(TemplateEditorKit editor)
	{
		super("field-erasable");
		this.editor = editor;

		putValue("ShortDescription", "Alanlar Silinebilsin");
		putValue("LongDescription", "Alanların şablon üzerinden silinebilmesini sağlar.");
		putValue("SwingLargeIconKey", Utils.loadIcon("/resources/erasable.png"));
	}

	@Override
	public void doAction(ActionEvent e)
	{
		EditorPane2 editor = getTextPane(e);
		if (editor == null)
			return;

		// The window, document and frame are cast to the editor's own types so the ribbon group
		// can be reached through the frame's menu builder.
		EditorWindow c = (EditorWindow) editor.getEditorComponent();
		DocumentEx doc = (DocumentEx) editor.getDocument();
		EditorContext ef = (EditorContext)c.getFrame();
		FieldRibbonGroup fieldRibbonGroup = null;

		if(ef != null)
		{
			// The template bands hold the field-erasable button whose label and icon show the
			// current state.
			fieldRibbonGroup = ef.ribbonMenuBuilder.templateBands;
		}
		if (fieldRibbonGroup != null)
		{
			// Only the move to erasable asks for confirmation. The flag drops to false only
			// when the dialog returns OK, so closing it leaves the document not erasable.
			if ( doc.fieldProtectionEnabled )
			{
				 int result = JOptionPane.showConfirmDialog(c, "Alanlar silinebilir olduğunda silinen alan evrak üzerinde görünmeyecektir. " +
				 		"Alan silme işleminde sonra bu şablon ile evrak oluşturulurken hata oluşabilir.","Uyarı", JOptionPane.DEFAULT_OPTION);
				 if(result == JOptionPane.OK_OPTION)
				 {
					 // After confirmation the button shows the erasable label and icon, matching
					 // fieldProtectionEnabled set to false.
					 DimensionedIcon erasableIcon = new DimensionedIcon(Utils.loadIcon("/resources/erasable.png"));
					 fieldRibbonGroup.fieldErasableButton.setText("Alanlar Silinebilsin");
					 fieldRibbonGroup.fieldErasableButton.setIcon(erasableIcon);
					 doc.fieldProtectionEnabled = false;
				 }
			}
			else
			{
				// When fields are currently erasable, the change to protected needs no
				// confirmation: the button gets the not-erasable label and icon and the flag is
				// set to true.
				DimensionedIcon notErasableIcon = new DimensionedIcon(Utils.loadIcon("/resources/notErasable.png"));
				fieldRibbonGroup.fieldErasableButton.setText("Alanlar Silinemesin");
				fieldRibbonGroup.fieldErasableButton.setIcon(notErasableIcon);
				doc.fieldProtectionEnabled = true;
			}
			// Revalidating lets the button's layout pick up the new text and icon size.
			fieldRibbonGroup.fieldErasableButton.revalidate();
		}
	}
}
