/*
 * Shows, in a read-only modal dialog, the sign value stored on the character just before the
 * caret. Nothing is shown when that character has no sign value. The dialog has one
 * default-capable button, and its CloseSignViewListener gets this handler and the dialog. handle
 * returns 0 on both paths.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JDialog;
import javax.swing.JTextPane;
import javax.swing.border.BevelBorder;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;

import tr.com.ixvivio.uyap.system.editor.common.gui.PagePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.TextButton;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyTextPane;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyScrollPane;
import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;

class SignViewHandler implements CaretListener2
{
   final EditorPane editor;


   SignViewHandler(EditorPane editor)
   {
      this.editor	= editor;
	}

	@Override
	public int handle(ActionHandler event)
   {

   	Component		parent = editor;
      // The dialog's owner is the nearest enclosing Frame of the editor.
      while(parent != null && !(parent instanceof Frame))
      	parent = parent.getParent();
      Frame	frame = (Frame)parent;

      //Content component
      JDialog		myDialog;
      JTextPane	 txt = new ProxyTextPane();
		EditorPane		component = editor;
		DocumentEx		document = (DocumentEx)component.getDocument();
		// The position one before the caret selects the character the caret has just passed over.
		Element	run = document.getCharacterElement(component.getCaretPosition()-1);
		AttributeSet	as  = run.getAttributes();

      TextButton  btnok = null;
      PagePanel   pnl = null;
      ProxyScrollPane  scrlPn = null;
      PagePanel	pnl1 = null;

      String value = ParagraphAttributes.getSignValue(as);
      // Returning here means no dialog is built for unmarked text.
      if(value == null)
			return 0;

      myDialog = new ProxyDialog(frame, "İşaret Görüntüle", true);
      myDialog.getContentPane().setLayout(new BoxLayout(myDialog.getContentPane(), BoxLayout.Y_AXIS));

      //Content component
      pnl = new PagePanel();
      txt.setText(value);
      // The text pane is read-only, so the dialog only shows the value and cannot change it.
      txt.setEditable(false);
      scrlPn = new ProxyScrollPane(txt);
      txt.setPreferredSize(new Dimension(150, 150));
      pnl.add(scrlPn);

      pnl.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));

      //Create the button
      btnok = new TextButton("Tamam");
      btnok.setDefaultCapable(true);

      pnl1  = new PagePanel(new FlowLayout());

      pnl1.add(btnok);

      CloseSignViewListener	actionok = new CloseSignViewListener(this, myDialog);

      btnok.addActionListener(actionok);

      myDialog.getContentPane().add(pnl);
      myDialog.getContentPane().add(pnl1);

      myDialog.pack();

      // The dialog is centred on the owner frame, the same way as the mark dialog.
      myDialog.setLocation(frame.getX()+frame.getWidth()/2-myDialog.getWidth()/2,
         frame.getY()+frame.getHeight()/2-myDialog.getHeight()/2);
      myDialog.show();
      return 0;
   }
}
