/*
 * Shows the link target of the character to the left of the caret in a modal, read-only dialog
 * centred on the editor's frame. When that character carries no link target, it returns 0 at once
 * and no dialog is built. Otherwise it returns 0 once the dialog has been disposed, which
 * DialogCloseListener does from the confirm button.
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

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyButton;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyScrollPane;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyTextPane;
import tr.com.ixvivio.uyap.system.swing.wp.model.StyleAttributes;

class CharacterPreviewAction implements ViewTypeListener {

	final EditorPane2 editor;

	CharacterPreviewAction(EditorPane2 editorPane2) {
		this.editor = editorPane2;
	}

	@Override
	public int resolveIndex(ViewContext vc) {

		EditorPane2 ep2 = this.editor;
		Component cc = ep2;

		// walk up to the owning frame
		while (cc != null && !(cc instanceof Frame)) {
			cc = cc.getParent();
		}

		Frame owner = (Frame) cc;

		final JTextPane jp2 = new ProxyTextPane();

		final EditorPane2 ep = this.editor;

		DocumentEx dx = (DocumentEx) ep.getDocument();

		// Subtracting one selects the character to the left of the caret rather than the one after
		// it.
		int caretPos = ep.getCaretPosition() - 1;

		Element ce = dx.getCharacterElement(caretPos);

		AttributeSet asp = ce.getAttributes();

		String fi = StyleAttributes.getLinkTarget(asp);

		// A null link target means plain text, so no dialog is created.
		if (fi == null) {
			return 0;
		}

		ProxyButton jbCancel = null;

		final JDialog jd = new ProxyDialog(owner, "\u0130\u015faret G\u00f6r\u00fcnt\u00fcle", true);
		jd.getContentPane().setLayout(new BoxLayout(jd.getContentPane(), BoxLayout.Y_AXIS));
		BasePanel jpnl = new BasePanel();

		jp2.setText(fi);
		jp2.setEditable(false);
		ProxyScrollPane jsp2 = new ProxyScrollPane(jp2);
		// The preferred size is set on the text pane, so pack below sizes the scroll area around a
		// 150 by 150 view.
		jp2.setPreferredSize(new Dimension(150, 150));

		jpnl.add(jsp2);

		jpnl.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));

		jbCancel = new ProxyButton("Tamam");
		jbCancel.setDefaultCapable(true);

		BasePanel bp = new BasePanel(new FlowLayout());
		bp.add(jbCancel);

		jbCancel.addActionListener(new DialogCloseListener(this, jd));
		jd.getContentPane().add(jpnl);
		jd.getContentPane().add(bp);
		jd.pack();

		// For example, an owner at x 100 with width 800 and a dialog 200 wide gives x = 100 + 400
		// - 100 = 400; y is found the same way from the heights.
		jd.setLocation(owner.getX() + (owner.getWidth() / 2) - (jd.getWidth() / 2), owner.getY() + (owner.getHeight() / 2) - (jd.getHeight() / 2));

		// On a modal dialog, show blocks here until the dialog is disposed.
		jd.show();

		return 0;
	}
}
