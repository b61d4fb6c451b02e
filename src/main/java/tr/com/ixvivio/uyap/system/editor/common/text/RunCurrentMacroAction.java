/*
 * Runs the current macro. The word processor's router registry supplies an ActionRouter, which is
 * reset and then played. The constructor sets descriptions, icons, an action command and a macro
 * key type.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import tr.com.ixvivio.uyap.system.editor.common.ActionRouter;
import tr.com.ixvivio.uyap.system.editor.common.ActionRouterRegistry;
import tr.com.ixvivio.uyap.system.editor.common.Utils;

public class RunCurrentMacroAction extends WPTextAction{
	
	public RunCurrentMacroAction(){
		super ("macro-runCurrent");
		
		putValue(SHORT_DESCRIPTION, "Makroyu Çalıştır");
		putValue(LONG_DESCRIPTION, "Geçerli makroyu çalıştırır, halen kayıt devam ediyorsa önce durdurur.");
		putValue(SMALL_ICON, Utils.loadIcon("/resources/macroRunCurrent.png"));
		putValue(LARGE_ICON_KEY, Utils.loadIcon("/resources/macroRunCurrentBig.png")); 

		putValue(ACTION_COMMAND_KEY, "14");
		
		putValue("key_type", "type_macro");
	}
	
  @Override
  public void doAction(ActionEvent evt){
  	
    ActionRouterRegistry actionMngr = getWordProcessor(evt).getRouterRegistry();
    // A null registry or a null router makes the action do nothing.
    if(actionMngr != null){
    	ActionRouter handler = actionMngr.getRouter();
    	if(handler != null){
    		// The router is reset before play is called on it.
    		handler.reset();
    		handler.play();
    	}
    }

  }
}
