/*
 * Inserts a predefined field picked from a menu. The text of the clicked JMenuItem is compared
 * with the labels of the pane's field list, and the first BlockTag whose label matches is passed
 * to the window's FieldHost.addField and the pane is repainted. Nothing happens when the frame's
 * edit mode is 4 or no label matches.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.util.Iterator;

import javax.swing.Action;
import javax.swing.JMenuItem;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.gui.FieldHost;

/**
 * Adds the field chosen from the menu list to the template.
 */
public class AddFieldFromListAction extends WPTextAction {


	private static final long serialVersionUID = 6555961326945021312L;
	final TemplateEditorKit editorKit;

	public AddFieldFromListAction(TemplateEditorKit editorKit) {
		super(TemplateEditorKit.ACTION_ADD_FIELD_FROM_LIST);
		this.editorKit = editorKit;
		putValue(Action.SHORT_DESCRIPTION, "Alan Ekle/Düzenle");
		putValue(Action.LONG_DESCRIPTION, "Şablona alan ekler.");
		putValue(Action.SMALL_ICON, Utils.getIcon("/resources/addField.png"));
		putValue("SwingLargeIconKey", Utils.getIcon("/resources/addFieldBig.png"));

	}

	public void doAction(ActionEvent event) {

		EditorPane2 editorPane;

		editorPane = getTextPane(event);
		if (editorPane == null) {
			return;
		}

		EditorWindow editorComp = (EditorWindow) editorPane.getEditorComponent();

		if (!isTemplateEditing(editorPane)) {

			// The event source must be a JMenuItem; any other source throws ClassCastException
			// here.
			JMenuItem invoker = ((JMenuItem) event.getSource());

			Iterator it = editorPane.getFields().iterator();
			while(it.hasNext()){
				BlockTag ft = (BlockTag) it.next();
				// Exact, case-sensitive label match; with duplicate labels the break keeps only
				// the first match.
				if (ft.getLabel().equals(invoker.getText())) {
					((FieldHost) editorComp).addField(ft);
					editorPane.repaint();
					break;
				}
			}

		}
	}



	private boolean isTemplateEditing(EditorPane2 editorPane) {
		if (editorPane != null) {
			EditorContext frame = (EditorContext) ((EditorWindow) editorPane.getEditorComponent()).getFrame();
			// Same test as in AddFieldAction: true only when the frame exists and its edit mode
			// equals 4.
			return (frame != null && frame.getEditMode() == 4);
		} else {
			return false;
		}
	}
}
