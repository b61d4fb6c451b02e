/*
 * Toggles the auto-uppercase preference. It reads the ribbon's auto-uppercase menu item, stores
 * its state as the ToUpperCase setting in the initValues group, and tells the user that the change
 * applies only after a restart.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Window;
import java.awt.event.ActionEvent;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialogs;
import tr.gov.zenrozo.system.ribbon.FormatBandFactory;

/**
 * Otomatik büyük harf
 */
public class ToUppercaseAction extends WPTextAction
{ 
	public ToUppercaseAction()
	{
		super("To-Uppercase");
		putValue(SHORT_DESCRIPTION, "Otomatik Büyük Harf");
		putValue(SMALL_ICON, Utils.loadIcon("/resources/toUpperCase.png"));
		putValue(ACTION_COMMAND_KEY, "06");
	}
  
	@Override
	public void doAction(ActionEvent e)
	{
		// Runs only when the event's command equals the label string; any other command leaves the
		// setting untouched and shows no dialog.
		if(e.getActionCommand().equals("Otomatik Büyük Harf") )
	    {
  			EditorPane2 editor = (EditorPane2) getTextPane(e);        
  			// The host must be an EditorWindow and its frame an EditorContext, since the ribbon is
  			// reached through that frame.
  			EditorWindow applet = (EditorWindow) editor.getEditor(); 
  			 // kapatınca calısan store ile birlikte editor restart oluncaya kadar duruma göre degertoUpperCase true false olacak;
  			FormatBandFactory ribbon = ((EditorContext)(applet.getFrame())).ribbonMenuBuilder.formatBands;
  			// A selected item stores the text true and an unselected one stores false, as
  			// Boolean.toString produces them.
  			if(ribbon.autoUppercaseItem.isSelected())
  				WPAppManager.saveSetting("initValues", "ToUpperCase", Boolean.toString(true));
  			else
  				WPAppManager.saveSetting("initValues", "ToUpperCase", Boolean.toString(false));
	      MessageDialogs.showMessage( (Window) applet.getFrame(), 
	        4, 2,
	        "Otomatik büyük harf denetiminde yapılan değişiklikler editor \nyeniden başlatılmadığı sürece aktif olmayacaktır.", (String) null, false);
		}
	}
}
