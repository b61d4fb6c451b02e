package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.Action;

import tr.com.ixvivio.uyap.system.editor.common.ActionRouterRegistry;
import tr.com.ixvivio.uyap.system.editor.common.ActionRouter;
import tr.com.ixvivio.uyap.system.editor.common.Utils;

public class RunMacroAction
	extends EditorAction
{
	
	public RunMacroAction()
	{
	    super( "macro-runCurrent");
	
	    putValue(Action.SHORT_DESCRIPTION, "Makroyu Çalıştır");
	    putValue(Action.LONG_DESCRIPTION, "Geçerli makroyu çalıştırır, halen kayıt devam ediyorsa önce durdurur.");
	    putValue(Action.SMALL_ICON, Utils.loadIcon("/resources/macroRunCurrent.png"));
	    putValue(Action.LARGE_ICON_KEY, Utils.loadIcon("/resources/macroRunCurrentBig.png"));
	    putValue(Action.ACTION_COMMAND_KEY, "14");
	    putValue("key_type", "type_macro");
	}
	
	@Override
	public void performAction(ActionEvent evt) {
		// findController must not return null. A missing router registry or macro makes this a
		// no-op. Recording is stopped before run, as the long description states.
		ActionRouterRegistry doc = findHost(evt).getRouterRegistry();
		if(doc!=null){
			ActionRouter m = doc.getRouter();
			if(m!=null){
			    m.reset();
				m.play();
			}
		}
	
	}


}
