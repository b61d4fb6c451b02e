/*
 * Opens ShortcutDialog, owned by the active editor window's frame, with its second tab preselected
 * and centred over the host frame found from the event.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.ShortcutDialog;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextHelper;

public class AutoTextAction extends EditorAction{

  
  public AutoTextAction(){
    
    super("auto-Text");
    
    
    putValue(SHORT_DESCRIPTION, "Otomatik Metin");
    putValue(LONG_DESCRIPTION, "Otomatik metin tan\u0131mlama i\u015flemi yapar.");
    putValue(SMALL_ICON, Utils.loadIcon("/resources/autoText.png"));
    putValue(LARGE_ICON_KEY, Utils.loadIcon("/resources/autoTextBig.png"));
    putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_F8, ActionEvent.CTRL_MASK));    
    putValue(ACTION_COMMAND_KEY,"03");  
      
  }

  @Override
  public void perform(ActionEvent ev){
  
    EditorPane pane = getEditorPane(ev);
  
    // An event that resolves to no pane opens nothing.
    if (pane == null) return;
    
    EditorWindow window = (EditorWindow)pane.getEditorComponent();
    
    ShortcutDialog dlg = new ShortcutDialog(window.getFrame());
    // Index 1 selects the second tab, so the dialog does not open on its first tab.
    dlg.tabbedPane.setSelectedIndex(1);
    
    // Centring uses the frame from findHost, which is looked up separately from the owner frame
    // passed to the constructor.
    TextHelper.centerComponent(findHost(ev).getFrame(), dlg, 0);
    
    dlg.show();
  }
  
}
