package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JFrame;
import javax.swing.KeyStroke;

import tr.com.ixvivio.uyap.editor.api.DocumentEditor;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.CharacterMapEditor;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;

/**
 * InsertSymbolAction
 */
public class InsertSymbolAction extends WPTextAction{
    /**
     * <code> EditorActions </code> class is initialize with this kit.
     */
    final EditorActions kit;

	public InsertSymbolAction(EditorActions actions) {
		super("insert symbol");
		kit = actions;
		
        putValue(Action.SHORT_DESCRIPTION, "Sembol Ekle");
        putValue(Action.LONG_DESCRIPTION, "Sembol ekleme ekranını açar.");
        Icon icon = EditorActions.loadIcon("/resources/addSymbol.png");
        putValue(Action.SMALL_ICON, icon);
        icon = EditorActions.loadIcon("/resources/addSymbolBig.png");
        putValue(Action.LARGE_ICON_KEY, icon);
        // Accelerator is Shift+Alt+B.
        putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_B, KeyEvent.SHIFT_DOWN_MASK | KeyEvent.ALT_DOWN_MASK));
        putValue(ACTION_COMMAND_KEY, "22");
	}
	
	/**
	 * $Action interface method
	 *
	 * @param e
	 */
	@Override
	public void doAction(ActionEvent e){
		JFrame owner = null;
		EditorPane2 pane = getTextPane(e);
		DocumentEditor cp = pane.getDocumentEditor();
		// An EditorWindow supplies its own owner frame. Any other editor is looked up through
		// WPAppManager, so it must be a Container, or the cast throws ClassCastException.
		if (cp instanceof EditorWindow){
			owner = (JFrame)	  ((EditorWindow)(cp)).getOwnerFrame();
		}else{
			owner = (JFrame) WPAppManager.getInstance().getFrame((Container) cp);
		}
		
		// The symbol dialog is bound to the pane the event came from.
		CharacterMapEditor charMap= new CharacterMapEditor(owner,pane);
		charMap.show();
	}
}
