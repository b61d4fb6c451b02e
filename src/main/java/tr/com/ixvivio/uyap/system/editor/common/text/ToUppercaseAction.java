/*
 * Stores the state of the automatic uppercase menu item as a saved setting and tells the user that
 * the change takes effect after a restart. It acts only when the event's action command equals its
 * short description text, and any other command is ignored.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Window;
import java.awt.event.ActionEvent;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialog;
import tr.gov.zenrozo.system.ribbon.FormatBandFactory;

public class ToUppercaseAction extends EditorAction
{
  public ToUppercaseAction()
  {
    super("To-Uppercase");
    putValue("ShortDescription", "Otomatik B\u00fcy\u00fck Harf");
    putValue("SmallIcon", 
      Utils.loadIcon("/resources/toUpperCase.png"));
    
    putValue("ActionCommandKey", "06");
  }
  
  @Override
  public void perform(ActionEvent e)
  {
    if (e.getActionCommand().equals("Otomatik B\u00fcy\u00fck Harf"))
    {
      EditorPane pane = getEditorPane(e);
      EditorWindow window = (EditorWindow)pane.getEditorComponent();
      // The saved value is the string form of the checkbox state, kept under the "ToUpperCase" key
      // of the "initValues" group, so a selected item saves "true" and a cleared one saves
      // "false".
      if (FormatBandFactory.autoUppercaseItem.isSelected()) 
        WPAppManager.saveSetting("initValues", "ToUpperCase",
			  Boolean.toString(true));
      else
        WPAppManager.saveSetting("initValues", "ToUpperCase",
			  Boolean.toString(false));

      // the new setting is only read when the editor starts
      MessageDialog.showDialog((Window) window.getFrame(), 4, 2,
              "Otomatik b\u00fcy\u00fck harf denetiminde yap\u0131lan de\u011fi\u015fiklikler editor \n"+
			   "yeniden ba\u015flat\u0131lmad\u0131\u011f\u0131 s\u00fcrece aktif olmayacakt\u0131r.", (String) null, false);
    }
  }
}
