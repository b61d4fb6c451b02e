/*
 * Rebuilds the main pane's document through MarkupConverter, after first triggering an auto-save
 * of the window so a recovery copy exists before the content is replaced.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Container;
import java.awt.Window;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.gov.zenrozo.system.logging.ErrorLogger;

@SuppressWarnings("serial")
public class TemplateUnconvertAction extends EditorAction {	
	final TemplateEditorKit owner;
	public TemplateUnconvertAction(TemplateEditorKit owner) {
		super("template-unconvert");
		
		this.owner = owner;

		this.putValue(AbstractAction.SHORT_DESCRIPTION, "Şablondan Geri Dönüştür");
		this.putValue(AbstractAction.LONG_DESCRIPTION, "Oluşturulan taslağı şablondan taslağa geri dönüştürür.");
		
		Object icon = Utils.loadIcon("/resources/templateUnConvert.png");
		this.putValue(AbstractAction.SMALL_ICON, icon);
		icon = Utils.loadIcon("/resources/templateUnConvertBig.png");
		this.putValue("SwingLargeIconKey", icon);				
	}
	
	@Override
	public void perform(ActionEvent event) {		
		EditorPane editorPane = getEditorPane(event);
		
		if (editorPane == null) {
			return;
		}
		
		EditorWindow win = (EditorWindow) editorPane.getWordProcessor();
		EditorPane contentPane = win.getMainPane();
		// Walks up the parent chain to the first Window; c ends as null if the pane has no window
		// ancestor.
		Container c = contentPane;
		while (c != null) {
			if (c instanceof Window) {
				break;
			}
			c = c.getParent();
		}
		
		// Only a window that is an EditorContext is asked for its save target; otherwise no
		// auto-save happens.
		if (c instanceof EditorContext) {
			AutoSaveTarget saveTarget = ((EditorContext)c).getMainPane().getAutoSaveTarget();
			if (saveTarget != null) {
				try {
					saveTarget.autoSave();
				} catch (Exception e) {
					// A failed save is logged and the conversion still runs.
					ErrorLogger.log(e);						
				}						
			}
		}
		
		// Captured before the swap, since the converter reads the old document after the pane has
		// stopped holding it.
		DocumentEx contentDoc = (DocumentEx) contentPane.getDocument();
		contentPane.setStyledDocument(new DocumentEx());		
		contentPane.setStyledDocument(MarkupConverter.convert(contentDoc));
		// Set after the swaps, because discarding history during them cleared the dirty flag.
		win.getUndoManager().setDirty(true);
	}
}
