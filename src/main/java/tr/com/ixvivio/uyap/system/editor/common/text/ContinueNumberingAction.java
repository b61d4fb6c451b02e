/*
 * Asks the target EditorPane2 to continue numbering when the action fires. It also registers
 * tooltip, small and large icons and command key "02".
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.Action;

import tr.com.ixvivio.uyap.system.editor.common.Utils;

public class ContinueNumberingAction extends WPTextAction{

	final RichTextEditorKit editorKit;

   	public ContinueNumberingAction(RichTextEditorKit editorKit) {
   		super(RichTextEditorKit.CONTINUE_NUMBERING_ACTION);
   		this.editorKit = editorKit;

   		putValue(Action.SHORT_DESCRIPTION, "Numaralandırmaya Devam Et");
		putValue(Action.SMALL_ICON,        Utils.loadIcon("/resources/numberingContinue.png"));
		putValue(Action.LARGE_ICON_KEY,  			Utils.loadIcon("/resources/numberingContinue.png"));
		putValue(Action.ACTION_COMMAND_KEY,"02");
   	}

   	public void doAction(ActionEvent ae) {
        EditorPane2 pane = getTextPane(ae);
        // The call runs only when getTextPane found a pane. Otherwise the action does nothing.
        if(pane != null)
        	pane.continueNumbering();
	}

}
