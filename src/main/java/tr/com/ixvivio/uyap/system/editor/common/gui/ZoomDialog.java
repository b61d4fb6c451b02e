/*
 * Small modal dialog for entering a zoom percentage. It copies the options of an existing zoom
 * combo box into its own editable combo and preselects the current value. Key presses and the OK
 * button go to listeners bound to this dialog, which can reach the original combo and the editor
 * pane through package-visible fields.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Container;
import java.awt.FlowLayout;

import javax.swing.JComboBox;
import javax.swing.JFrame;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane2;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyButton;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyLabel;

public class ZoomDialog extends ProxyDialog
{
  JComboBox percentCombo;
  JComboBox zoomCombo;
  EditorPane2 contextPane;
  
  public ZoomDialog(JFrame parent, EditorComponent context, EditorPane2 pane, JComboBox zoomCombo)
  {
    super(parent, "Yakınlaştır", true);
    this.zoomCombo = zoomCombo;
    this.percentCombo = new JComboBox();
    this.contextPane = pane;
    int itemCount = zoomCombo.getItemCount();
    for (int i = 0; i < itemCount; i++) {
      this.percentCombo.addItem(zoomCombo.getItemAt(i));
    }
    this.percentCombo.setEditable(true);
    // Items are copied one by one into a separate model, and the editable combo also accepts
    // values that are not in the list.
    this.percentCombo.setSelectedItem(zoomCombo.getSelectedItem());
    this.percentCombo.setMaximumRowCount(20);
    this.percentCombo.getEditor().getEditorComponent()
      .addKeyListener(new ZoomKeyListener(this));
    ProxyLabel percentLabel = new ProxyLabel("Yüzde : ");
    
    ProxyButton okBtn = new ProxyButton("Tamam");
    okBtn.setMnemonic('T');
    okBtn.setDefaultCapable(true);
    okBtn.addActionListener(new ZoomOkListener(this));
    
    BasePanel percentPanel = new BasePanel();
    percentPanel.setLayout(new FlowLayout());
    
    percentPanel.add(percentLabel);
    percentPanel.add(this.percentCombo);
    percentPanel.add(okBtn);
    
    Container container = getContentPane();
    container.setLayout(new FlowLayout());
    container.add(percentPanel);
    
    setResizable(false);
    setSize(310, 90);
    container.validate();
    // Centres the dialog on its parent using the fixed 310x90 size set just above.
    setLocation(parent.getX() + parent.getWidth() / 2 - getWidth() / 2, 
      parent.getY() + parent.getHeight() / 2 - getHeight() / 2);
    
    container.setVisible(true);
  }
  
  @Override
  public void dispose()
  {
    this.percentCombo = null;
    this.zoomCombo = null;
    this.contextPane = null;
    super.dispose();
  }
}
