/*
 * Replays the current macro. It resolves the host editor component from the event, takes its
 * router registry and that registry's current router, then calls reset and play on the router. A
 * null registry or a null router makes the action do nothing. The command key is "14" and key_type
 * is "type_macro".
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.Action;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.ActionRouter;
import tr.com.ixvivio.uyap.system.editor.common.ActionRouterRegistry;
import tr.com.ixvivio.uyap.system.editor.common.Utils;

/**
 * Geçerli makroyu çalıştırır. 
 * 
 */
public class MacroRunCurrentAction extends EditorAction
{
	public MacroRunCurrentAction()
	{
		super("macro-runCurrent");

		putValue(Action.SHORT_DESCRIPTION, "Makroyu Çalıştır");

		putValue(Action.LONG_DESCRIPTION, "Geçerli makroyu çalıştırır, halen kayıt devam ediyorsa önce durdurur.");

		putValue(Action.SMALL_ICON, Utils.loadIcon("/resources/macroRunCurrent.png"));

		putValue(Action.LARGE_ICON_KEY, Utils.loadIcon("/resources/macroRunCurrentBig.png"));
		putValue(Action.ACTION_COMMAND_KEY, "14");
		putValue("key_type", "type_macro");
	}

	@Override
	public void performAction(ActionEvent aActionEvent)
	{
		EditorComponent actionContext = resolveHost(aActionEvent);
		ActionRouterRegistry macroRecorder = actionContext.getRouterRegistry();
		if (macroRecorder!=null) 
		{
			ActionRouter macro = macroRecorder.getRouter();
			
			if(macro !=null)
			{
				// reset is called before play on every run.
				macro.reset();
				macro.play();
			}
		}
	}
}
