/*
 * Records whether the ribbon's automatic first-letter-uppercase checkbox is selected by saving it
 * as an init value, then shows a notice that the change takes effect only after the editor
 * restarts. The action has the short description "Baş Harfler Büyük" and the command key "07".
 * performAction acts only when the event's command string equals that Turkish text and ignores any
 * other command.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Window;
import java.awt.event.ActionEvent;

import javax.swing.Action;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.DialogHelper;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorUi;
import tr.gov.zenrozo.system.core.ui.editor.ribbon.RibbonOptions;

public class FirstLetterUpperAction extends EditorAction {
	public FirstLetterUpperAction() {

		super("first Letter Upper");
		putValue(Action.SHORT_DESCRIPTION, "Baş Harfler Büyük");
		putValue(
			Action.SMALL_ICON,
			Utils.loadIcon("/resources/changeCaseDialog.png"));
		putValue(Action.ACTION_COMMAND_KEY, "07");
	}

	@Override
	public void performAction(ActionEvent aActionEvent) {
		
		if ( aActionEvent.getActionCommand().equals("Baş Harfler Büyük")){

			EditorUi editorUi = (EditorUi) getEditorPane(aActionEvent).getEditorUi();
			RibbonOptions ribbonOptions = ((EditorContext) editorUi.getRootWindow()).ribbon.options;

			// The checkbox state is stored as the string "true" or "false" under section
			// "initValues" and key "FirstLetterUpperCase".
			if (ribbonOptions.firstLetterCheckBox.isSelected()) {
		    	WPAppManager.setInitValue("initValues","FirstLetterUpperCase",Boolean.toString(true));
			}else{
		    	WPAppManager.setInitValue("initValues","FirstLetterUpperCase",Boolean.toString(false));
			}	

			DialogHelper.showDialog((Window)editorUi.getRootWindow(), 4, 2,
					 "Otomatik ilk harf büyük denetiminde yapılan değişiklikler editor \n" +
				"yeniden başlatılmadığı sürece aktif olmayacaktır.",(String) null, false);
		
		}	    	
	}
		
	
}
