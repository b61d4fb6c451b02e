/*
 * Adds or removes a sign value on the character runs in the editor's selection. The text of the
 * editor's addSelectionItem decides which: the remove label means the runs are cleared, and any
 * other text means they are marked. For marking, a modal dialog is shown first. Its add and cancel
 * listeners get this handler, and the value read from signValue after the dialog closes is applied
 * to each run. Each run then updates the two menu items.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JDialog;
import javax.swing.JTextPane;
import javax.swing.border.BevelBorder;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;

import tr.com.ixvivio.uyap.system.editor.common.gui.PagePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.TextButton;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyTextPane;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyScrollPane;
import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;

class SignMarkHandler implements CaretListener2
{
   /**
    * Shared with the dialog listeners. showSignDialog resets it to null and reads it once the
    * modal dialog returns.
    */
   String signValue;

   final EditorPane editor;


   SignMarkHandler(EditorPane editor)
   {
      this.editor	= editor;

		this.signValue     = null;
	}

	@Override
	public int handle(ActionHandler event)
   {
		EditorPane		component = editor;
		DocumentEx		document = (DocumentEx)component.getDocument();

		boolean  isMarked = false;
		int start  = component.getSelectionStart();
		int length = component.getSelectionEnd() - start;

		Element	run;
		// These are the elements covering the selection; their first and last entries may reach
		// past the selection on either side.
		List    elements = document.getElementsInRange(start, length);
		Iterator				paragraphs = elements.iterator();

		// the button shows "remove" while a mark is present, so marking is requested otherwise
		if(component.addSelectionItem.getText().equals("İşaret Kaldır"))
		{
			isMarked = false;
		}
		else
			isMarked = true;

  		if( isMarked )
		{
			signValue = showSignDialog();
			// A null value after the dialog leaves the document and the menu items unchanged.
			if(signValue == null)
			{
				return 0;
			}
		}

		while(paragraphs.hasNext())
		{
			run = (Element)paragraphs.next();

			int	runStart1 = run.getStartOffset();
			int	runEnd1   = run.getEndOffset();

			AttributeSet	as  = run.getAttributes();

			// The run's existing attributes are copied, so replacing them with attrs keeps every
			// other attribute and only changes the sign value.
			SimpleAttributeSet		  attrs = new SimpleAttributeSet(as);

			// The first and last runs are clipped to the selection. With selection 5..20, a first
			// run of 0..10 is marked on 5..10, and a last run of 15..30 is marked on 15..20.
			int ss = (elements.indexOf(run) == 0) && (run.getStartOffset() < component.getSelectionStart()) ?  component.getSelectionStart() : run.getStartOffset();
			int ee = (elements.indexOf(run) == elements.size() -1) && (run.getEndOffset() > component.getSelectionEnd()) ?  component.getSelectionEnd() : run.getEndOffset();

	      if( isMarked )
	      {
	      	ParagraphAttributes.setSignValue(attrs,signValue);
				document.setCharacterAttributes(ss,ee-ss,attrs,true);
	         // The items are set inside the loop for each run. When the range has no elements, the
	         // labels stay as they were.
	         component.addSelectionItem.setText("İşaret Kaldır");
	         component.viewSelectionItem.setEnabled(true);
	      }
	      else
	      {
	      	ParagraphAttributes.setSignValue(attrs,null);
				// Removal is not clipped, so the whole run loses its sign value even if it extends
				// past the selection.
				document.setCharacterAttributes(runStart1,runEnd1-runStart1,attrs,true);
	         component.addSelectionItem.setText("İşaretle");
	         component.viewSelectionItem.setEnabled(false);
			}
		}
      return 0;
	}

   private String showSignDialog()
   {
   	signValue = null;
      Component		parent = editor;
      // The walk up the parents stops at the first Frame, which becomes the dialog's owner and is
      // used for centring.
      while(parent != null && !(parent instanceof Frame))
      	parent = parent.getParent();
      Frame	frame = (Frame)parent;
      JDialog		myDialog = new ProxyDialog(frame, "İşaret Ekle İletisi", true);

      myDialog.getContentPane().setLayout(new BoxLayout(myDialog.getContentPane(), BoxLayout.Y_AXIS));

      //Content component
      PagePanel   pnl = new PagePanel();
      JTextPane	 txt = new ProxyTextPane();

      ProxyScrollPane  scrlPn = new ProxyScrollPane(txt);

      txt.setPreferredSize(new Dimension(150, 150));
      pnl.add(scrlPn);

      pnl.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
      //Create the buttons

      final TextButton btnok   = new TextButton(" Ekle");
      final TextButton btncancel = new TextButton("Vazgeç");

      PagePanel	pnl1  = new PagePanel(new FlowLayout());

      pnl1.add(btnok);

      pnl1.add(btncancel);

      AddSignActionListener	actionok = new AddSignActionListener(this, txt, myDialog);
      CancelSignActionListener actioncancel = new CancelSignActionListener(this, myDialog);

      btnok.addActionListener(actionok);
      btncancel.addActionListener(actioncancel);

      myDialog.getContentPane().add(pnl);
      myDialog.getContentPane().add(pnl1);

      myDialog.pack();

      // The dialog is centred on the frame. For example, a frame at x 100 that is 800 wide and a
      // dialog 200 wide gives x 100 + 400 − 100 = 400.
      myDialog.setLocation(frame.getX()+frame.getWidth()/2-myDialog.getWidth()/2,
         frame.getY()+frame.getHeight()/2-myDialog.getHeight()/2);
      // A modal dialog's show() blocks until it closes, so signValue already holds what the
      // listeners left in it.
      myDialog.show();
      return signValue;
    }

}
