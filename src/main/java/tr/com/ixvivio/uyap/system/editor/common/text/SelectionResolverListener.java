package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JDialog;
import javax.swing.border.BevelBorder;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;

import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyButton;
import tr.com.ixvivio.uyap.system.editor.common.gui.LayoutPanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyTextPane;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyScrollPane;
import tr.com.ixvivio.uyap.system.swing.wp.model.DocumentAttributes;

/**
 * Toggles a mark with a message on the selected characters, driven by the Add/Remove Selection
 * menu item.
 */
class SelectionResolverListener implements ParameterResolverListener
{
  final EditorPane pane;
  private String pendingText;

  SelectionResolverListener(EditorPane pane)
  {
    this.pane = pane;
    pendingText = null;
  }

  public int resolve(EditorContext y)
  {
    EditorPane editor = pane;
    DocumentEx doc = (DocumentEx) editor.getDocument();
    int selectionStart = editor.getSelectionStart();
    List changedElements =
      doc.getCharacterElements(
        selectionStart,
        editor.getSelectionEnd() - selectionStart);
    Iterator it = changedElements.iterator();
    // The mode comes from the menu item's current title, which the popup resolvers keep in step
    // with the attributes.
    boolean add = pane.addSelectionItem.getText().equals("Remove Selection")?false:true;
    
    if(add)
    {
    	pendingText = askSelectionMessage();
    	// Cancelling or closing the dialog aborts before any attribute changes; an empty message
    	// is still accepted.
    	if(pendingText == null)
    		return 0;
    }
     
    while(it.hasNext())
    {		  
	    Element el = (Element)it.next();
	    int offset = el.getStartOffset();
	    int endOffset = el.getEndOffset();
	    AttributeSet as = el.getAttributes();
	    SimpleAttributeSet newSet = new SimpleAttributeSet(as);
            
	    // Only the first and last elements are clipped to the selection: selection 4-10 over
	    // elements [0-6][6-12] marks 4-6 and 6-10.
	    int offsetFirst = changedElements.indexOf(el)== 0 && el.getStartOffset()<  editor.getSelectionStart()? editor.getSelectionStart() : el.getStartOffset(); 
	    int offsetLast = changedElements.indexOf(el)== changedElements.size()-1 && el.getEndOffset()> editor.getSelectionEnd() ? editor.getSelectionEnd() : el.getEndOffset();    
	    
	    if(add)
	    {
	    	DocumentAttributes.setMark(newSet, pendingText);
	    	doc.setCharacterAttributes(offsetFirst, offsetLast - offsetFirst , newSet, true);    	
	    	pane.addSelectionItem.setText("Remove Selection");
			pane.viewSelectionItem.setEnabled(true);
	    }
	    else
	    {
	    	DocumentAttributes.setMark(newSet, null);
	    	// Removal clears the mark over each element's full span, not only the selected part.
	    	doc.setCharacterAttributes(offset, endOffset - offset, newSet, true);    	
	    	pane.addSelectionItem.setText("Add Selection");
			pane.viewSelectionItem.setEnabled(false);
	    }	    
	    
    }       
    return 0;
  }

  /**
   * Blocks until the modal dialog is disposed. pendingText is reset first, so closing the window
   * returns null.
   */
  private String askSelectionMessage()
  {
  	pendingText = null;
	Component c = pane;
	while(c != null && !(c instanceof Frame) )
	{
		c = c.getParent();
	}
	Frame mainFrame = (Frame)c;    
	final JDialog dialog = new ProxyDialog(mainFrame , "Add Selection Message" , true);
	dialog.getContentPane().setLayout(new BoxLayout(dialog.getContentPane(), BoxLayout.Y_AXIS));
	LayoutPanel panel = new LayoutPanel();
	final ProxyTextPane text = new ProxyTextPane();
	ProxyScrollPane sp = new ProxyScrollPane(text);
	sp.setPreferredSize(new Dimension(150,150));
	panel.add(sp);
	panel.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
	AbstractButton addButton = new ProxyButton(" Add");
	AbstractButton cancelButton = new ProxyButton("Cancel");
	LayoutPanel buttons = new LayoutPanel(new FlowLayout());    
	buttons.add(addButton);
	buttons.add(cancelButton);
	
	ActionListener addAction = new ActionListener ()
                                      {
                                          public void actionPerformed(ActionEvent e)
                                          {
                                           setPendingText(text.getText());
                                           dialog.dispose();
                                        }
                                      };
    ActionListener cancelAction = new ActionListener ()
                                      {
                                          public void actionPerformed(ActionEvent e)
                                          {
											setPendingText(null);
                                            dialog.dispose();
                                        }
                                      };
    addButton.addActionListener(addAction);
    cancelButton.addActionListener(cancelAction);
    
    dialog.getContentPane().add(panel);
	dialog.getContentPane().add(buttons);    
	
	dialog.pack();  
    
	// Centres the dialog on the frame: frame x 100, width 800 and dialog width 200 give x 400.
	dialog.setLocation(mainFrame.getX() + mainFrame.getWidth()/2 - dialog.getWidth()/2 , mainFrame.getY() + mainFrame.getHeight()/2 - dialog.getHeight()/2);
	dialog.show();
	return pendingText;
  } 
  
   
  private void setPendingText(String text)
  {
  	pendingText = text;
  }  
}
