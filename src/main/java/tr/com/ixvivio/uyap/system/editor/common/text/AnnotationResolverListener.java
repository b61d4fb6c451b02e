/*
 * Adds or removes a text annotation from the editor's popup menu. resolve decides between the two
 * by the annotation index at the popup point: none means add. For an add it asks for a message in
 * a modal dialog and marks the chosen text with a fresh index. For a removal it sets the index
 * back to -1. Either way it updates the pane's add/view annotation menu items. pendingText carries
 * the typed message from the dialog's button listeners back to resolve.
 */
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
import javax.swing.ActionMap;
import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JDialog;
import javax.swing.border.BevelBorder;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;

import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyButton;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.LayoutPanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyTextPane;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyScrollPane;
import tr.com.ixvivio.uyap.system.swing.wp.model.DocumentAttributes;

/**
 * Adds or removes an annotation at the popup location, storing its message through the document.
 */
class AnnotationResolverListener implements ParameterResolverListener
{
  final EditorPane pane;
  /**
   * Null until the add button stores a non-empty message; askAnnotationMessage resets it before
   * each dialog.
   */
  private String pendingText;

  AnnotationResolverListener(EditorPane pane)
  {
    this.pane = pane;
    pendingText = null;
  }

  /**
   * The argument is not read, and 0 is returned on every path, including the aborted ones.
   */
  public int resolve(EditorContext y)
  {
    EditorPane editor = pane;
    DocumentEx doc = (DocumentEx) editor.getDocument();
    int selectionStart = editor.getSelectionStart();
    int selectionEnd = editor.getSelectionEnd();
    // The mode is decided by the annotation index under the popup point, where -1 means none.
    boolean add = DocumentAttributes.getAnnotationIndex(doc.getCharacterElement(pane.viewToModel(pane.popupLocation)).getAttributes()) == -1?true:false;
    List changedElements = null;
    Iterator it = null;
    int annIndex = 0;
    boolean collapsed = false;
    if(add)
    {
    	// With no selection, the caret moves to the popup point and the frame's select-word action
    	// picks the word there. The action map is reached through the document panel's frame or a
    	// frame holding the pane directly; any other context aborts.
    	if(selectionStart == selectionEnd)
    	{
    		// The popup point's model offset; the zero-length range built from it is kept in these
    		// locals even after select-word widens the editor's own selection.
    		selectionStart = selectionEnd = pane.viewToModel(pane.popupLocation);
    	
	    	Object ee = editor.getEditorComponent();
	    	ActionMap actionMap = null;
	    	
	    	if(ee instanceof EditorWindow)
				actionMap = ((EditorWindow)ee).getEditorContext().getEditorActionMap();
			else if(ee instanceof tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext)
				actionMap = ((tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext)ee).getEditorActionMap();
			else return 0;
			// select-word works around the caret, so the caret is moved to the popup point before
			// the action runs.
			pane.setCaretPosition( pane.viewToModel(pane.popupLocation) );
	    	actionMap.get("select-word").actionPerformed(new ActionEvent(ee, 0, "")); 
    	}
    	// Built from the local bounds, so for a collapsed add this is the element at the popup
    	// point, not the selected word's elements.
    	changedElements = doc.getCharacterElements(selectionStart,	selectionEnd - selectionStart);
       	it = changedElements.iterator();
       	
   	    pendingText = askAnnotationMessage();
	   	// Cancel, closing the dialog or an empty message all abort before anything changes.
	   	if(pendingText == null)
	   		return 0;
    
	   	// A fresh index is reserved only after the message is confirmed.
	   	annIndex = doc.getDocumentAttributes().nextIndex();
    }
    else
    {
    	if(selectionStart == selectionEnd)
    	{
    	  selectionStart = selectionEnd = pane.viewToModel(pane.popupLocation);
	      collapsed = true;
	    }
	    changedElements =
	      doc.getCharacterElements(
	        selectionStart,
	        selectionEnd - selectionStart);
	    it = changedElements.iterator();
    }                    
    
    
    // Each element in the range is rewritten in turn; on an add every element gets the same index
    // and message.
    while(it.hasNext())
    {		  
	    Element el = (Element)it.next();
	    el.getStartOffset();
	    el.getEndOffset();
	    AttributeSet as = el.getAttributes();
	    // A copy of the element's own attributes, so only the annotation index differs in what is
	    // written back.
	    SimpleAttributeSet newSet = new SimpleAttributeSet(as);
            
	    // Clipping reads the editor's selection again, so after select-word it uses the word's
	    // bounds.
	    int offsetFirst = changedElements.indexOf(el)== 0 && el.getStartOffset()<  editor.getSelectionStart()? editor.getSelectionStart() : el.getStartOffset(); 
	    // Only the first element's start and the last element's end are clipped; e.g. elements
	    // 0–10 and 10–20 with a selection 5–15 give 5–10 and 10–15, and a single element 0–20
	    // gives 5–15.
	    int offsetLast = changedElements.indexOf(el)== changedElements.size()-1 && el.getEndOffset()> editor.getSelectionEnd() ? editor.getSelectionEnd() : el.getEndOffset();    
	    
	    // For a collapsed removal the change is zero length at the element start.
	    if(collapsed)
	    {
			offsetFirst = offsetLast = el.getStartOffset();	    	
	    }
	    if(add)
	    {
	    	DocumentAttributes.setAnnotationIndex(newSet, annIndex);
	    	doc.setAnnotationAttributes(offsetFirst, Math.abs(offsetLast - offsetFirst) , newSet, true , pendingText);    	
	    	// Moving the selection start on the first pass does not affect later elements, because
	    	// only the first element reads the selection start.
	    	pane.addAnnotationItem.setText("Remove Annotation");
			pane.viewAnnotationItem.setEnabled(true);
	    	// The selection is collapsed to its end after annotating.
	    	pane.setSelectionStart(pane.getSelectionEnd());
	    }
	    else
	    {
	    	DocumentAttributes.getAnnotationIndex(newSet);
	    	DocumentAttributes.setAnnotationIndex(newSet, -1);
	    	// Removal writes index -1 with an empty message over the computed range.
	    	doc.setAnnotationAttributes(offsetFirst, offsetLast - offsetFirst , newSet, true , "");    	
	    	pane.addAnnotationItem.setText("Add Annotation");
			pane.viewAnnotationItem.setEnabled(false);
	    }	    
	    
    }       
    return 0;
  }

  /**
   * Shows a modal message dialog and returns the confirmed text, or null for cancel, an empty text
   * or closing the window.
   */
  private String askAnnotationMessage()
  {
  	pendingText = null;
	Component c = pane;
	// The nearest enclosing Frame owns the dialog and is the frame it is centred on.
	while(c != null && !(c instanceof Frame) )
	{
		c = c.getParent();
	}
	Frame mainFrame = (Frame)c;    
	final JDialog dialog = new ProxyDialog(mainFrame , "Add Message Description" , true);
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
	
	// Both listeners write through the accessors, so the value lands in this object's pendingText,
	// which is returned after the dialog closes.
	ActionListener addAction = new ActionListener ()
                                      {
                                          public void actionPerformed(ActionEvent e)
                                          {
                                           setPendingText(text.getText());
                                           // An empty message is turned into null, which the
                                           // caller treats as cancel.
                                           if(getPendingText().length() == 0)
                                            setPendingText(null);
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
    
	// Centres the dialog on the frame; e.g. a frame at x 100 that is 800 wide and a dialog 200
	// wide give x = 100 + 400 - 100 = 400.
	dialog.setLocation(mainFrame.getX() + mainFrame.getWidth()/2 - dialog.getWidth()/2 , mainFrame.getY() + mainFrame.getHeight()/2 - dialog.getHeight()/2);
	// A modal dialog's show blocks until a button disposes it, so pendingText is read only after
	// the user's choice has been stored.
	dialog.show();
	return pendingText;
  } 
  
   
  private void setPendingText(String text)
  {
  	pendingText = text;
  }  
  
  private String getPendingText()
  {
  	return pendingText;
  }  
}
