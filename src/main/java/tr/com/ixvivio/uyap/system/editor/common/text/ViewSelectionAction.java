/*
 * Reads the mark string from the attributes of the character just before the caret. When one is
 * present, it shows that string in a modal dialog holding a read-only scrolling text pane and an
 * OK button. The owner frame is found by walking parent components up from the editor pane, and
 * the packed dialog is centred on it. resolve returns 0 both when there is no mark and after the
 * dialog closes.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JDialog;
import javax.swing.border.BevelBorder;
import javax.swing.text.AttributeSet;

import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyButton;
import tr.com.ixvivio.uyap.system.editor.common.gui.LayoutPanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyTextPane;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyScrollPane;
import tr.com.ixvivio.uyap.system.swing.wp.model.DocumentAttributes;

/**
 * Shows the mark message of the character before the caret in a read-only modal dialog.
 */
class ViewSelectionAction implements ParameterResolverListener
{
  final EditorPane pane;
  
  ViewSelectionAction(EditorPane pane)
  {
    this.pane = pane;
  }

  /**
   * Each call builds a new text pane and dialog; nothing is kept between invocations.
   */
  public int resolve(EditorContext y)
  {
	Component c = pane;
	// Climbs the container hierarchy until a Frame is reached, so the dialog is owned by the
	// editor's top-level window.
	while(c != null && !(c instanceof Frame) )
	{
		c = c.getParent();
	}
	Frame mainFrame = (Frame)c;    
	final ProxyTextPane text = new ProxyTextPane();
    EditorPane editor = pane;
    DocumentEx doc = (DocumentEx) editor.getDocument();
    // The character before the caret is used, since the element at the caret belongs to the
    // following character.
    int caretPosition = editor.getCaretPosition()-1;
    AttributeSet attributes = doc.getCharacterElement(caretPosition).getAttributes();

	// The mark text is taken straight from the character attributes, with no index lookup in the
	// document's attribute table.
	String message = DocumentAttributes.getMark(attributes);

    // No dialog is built when that character carries no mark.
    if(message == null)
    	return 0;

    final JDialog dialog = new ProxyDialog(mainFrame , "View Selection" , true);
    // A vertical box layout puts the message panel above the button row, in the order they are
    // added below.
    dialog.getContentPane().setLayout(new BoxLayout(dialog.getContentPane(), BoxLayout.Y_AXIS));
    LayoutPanel panel = new LayoutPanel();
    text.setText(message);
    text.setEditable(false);
    ProxyScrollPane sp = new ProxyScrollPane(text);
    // With a fixed 150 by 150 preferred size, pack sizes the dialog around this area, so a long
    // mark scrolls rather than widening the window.
    sp.setPreferredSize(new Dimension(150,150));
    panel.add(sp);
    panel.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
    ProxyButton okButton = new ProxyButton("OK");
    okButton.setDefaultCapable(true);
    LayoutPanel buttons = new LayoutPanel(new FlowLayout());
    buttons.add(okButton);
    // Pressing OK disposes the dialog, which ends the blocking modal show call.
    okButton.addActionListener( new ActionListener ()
                                      {
                                          public void actionPerformed(ActionEvent e)
                                          {
                                            dialog.dispose();
                                          }
                                      });
    dialog.getContentPane().add(panel);
    dialog.getContentPane().add(buttons);

    // Packing first gives the dialog its final size for the centring below: a frame at y 50, 600
    // high, and a dialog 240 high give y = 50 + 300 - 120 = 230.
    dialog.pack();

    // The dialog is centred on the enclosing frame.
    dialog.setLocation(mainFrame.getX() + mainFrame.getWidth()/2 - dialog.getWidth()/2 , mainFrame.getY() + mainFrame.getHeight()/2 - dialog.getHeight()/2);
    // Being modal, this call blocks until OK disposes the dialog, so resolve returns only after it
    // closes.
    dialog.show();
    return 0;
  } 
}
