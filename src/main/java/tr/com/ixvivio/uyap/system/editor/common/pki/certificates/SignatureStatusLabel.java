/*
 * A status-bar label that shows whether the editor's current document is signed. attach accepts
 * only a DocumentEditor. It installs an unbind listener and a bind listener for SetDocumentAction,
 * plus an EditorDocument listener for CloseDocumentAction, and adds a mouse handler. When a
 * document is bound, the label takes its look from the document's "PKI" flags. It then listens for
 * PropertyChangeEvents that update the look when those flags change. detach reverses this and
 * clears the references. The signed field follows the last look applied through showSigned or
 * showUnsigned.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.certificates;

import java.awt.BorderLayout;
import java.awt.Container;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.text.Document;

import tr.com.ixvivio.uyap.editor.api.DocumentEditor;
import tr.com.ixvivio.uyap.system.editor.common.EditorConstants;
import tr.com.ixvivio.uyap.system.editor.common.gui.WPDocumentPanel;
import tr.com.ixvivio.uyap.system.editor.common.text.CloseDocumentAction;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorActions;
import tr.com.ixvivio.uyap.system.editor.common.text.SetDocumentAction;
import tr.com.ixvivio.uyap.system.editor.common.text.ViewTypeListener;
import tr.com.ixvivio.uyap.system.swing.wp.Attachable;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags64;

public class SignatureStatusLabel
	extends JLabel
	implements PropertyChangeListener, Attachable
{
	/**
	 * Icon, text and tooltip applied when the document is signed; unsignedState plays the same
	 * role for the unsigned case.
	 */
	protected SignatureStateInfo signedState;
	protected SignatureStateInfo unsignedState;
	protected DocumentEditor wordProcessor;
	protected ViewTypeListener showSignatureListener;
	protected ViewTypeListener bindListener;
	protected ViewTypeListener documentChangeListener;
	/**
	 * Set by showSigned and showUnsigned; applyState alone does not change it.
	 */
	protected boolean signed;
	protected SignatureLabelMouseHandler mouseHandler;

	public SignatureStatusLabel()
	{
		this(new SignatureStateInfo(EditorActions.loadIcon("/resources/certificateSB.png"),
				"İmzalı", "Doküman imzalı, imzaları görmek için ikona tıklayınız."),
			 new SignatureStateInfo(EditorActions.loadIcon("/resources/certificateSBG.png"),
				"İmzasız", "Doküman imzasız"));
	}

	/**
	 * The label starts with no icon or text; a look is first applied by attach or by showSigned or
	 * showUnsigned.
	 */
	public SignatureStatusLabel(SignatureStateInfo signed, SignatureStateInfo unsigned)
	{
		super();
		signedState = signed;
		unsignedState = unsigned;
		this.signed = false;

		mouseHandler = new SignatureLabelMouseHandler(this);
	}

	/**
	 * The icon, text and tooltip change together with the flag, so isSigned always matches what is
	 * shown.
	 */
	protected void showSigned()
	{
		applyState(signedState);
		signed = true;
	}

	protected void showUnsigned()
	{
		applyState(unsignedState);
		signed = false;
	}

	private void applyState(SignatureStateInfo stateInfo)
	{
		setIcon(stateInfo.icon);
		setText(stateInfo.text);
		setToolTipText(stateInfo.tooltip);
	}

	protected boolean isSigned()
	{
		return signed;
	}

	// from Attachable

	@Override
	public void attach(Object actionOwner)
	{
		// Any owner that is not a DocumentEditor throws IllegalArgumentException, and no listeners
		// are installed.
		if (actionOwner instanceof DocumentEditor) {
			wordProcessor = (DocumentEditor)actionOwner;

			// change views
			applyState(unsignedState);

			// switch listeners
			wordProcessor.replaceHandler(
				showSignatureListener = new UnbindDocumentListener(this),
				SetDocumentAction.class);

			// The bind listener is registered as an extra SetDocumentAction handler beside the
			// unbind listener placed by replaceHandler above.
			wordProcessor.registerHandler(
				bindListener = new BindDocumentListener(this),
				SetDocumentAction.class);

			wordProcessor.replaceHandler(
				documentChangeListener = new EditorDocument(this),
				CloseDocumentAction.class);

			// handle mouse
			addMouseListener(mouseHandler);
		}
		else {
			throw new IllegalArgumentException("IwordProcessor is expected");
		}
	}

	/**
	 * Expects a prior attach: wordProcessor must be set and its current document must be a
	 * DocumentEx.
	 */
	@Override
	public void detach(Object oldActionOwned)
	{
		// change views
		showUnsigned();

		// switch listeners
		((DocumentEx)wordProcessor.getSelection().getDocument()).removeListener(this);

		// detach uses wordProcessor, so calling it without a prior attach throws a
		// NullPointerException.
		wordProcessor.findHandler(showSignatureListener, SetDocumentAction.class);
		wordProcessor.unregisterHandler(bindListener, SetDocumentAction.class);
		wordProcessor.findHandler(documentChangeListener, CloseDocumentAction.class);

		removeMouseListener(mouseHandler);

		// The references are cleared so a later attach starts fresh.
		documentChangeListener = null;
		bindListener = null;
		showSignatureListener = null;
		wordProcessor = null;
	}

	@Override
	public boolean isAttached()
	{
		return false;
	}

	// from PropertyChangeListener
	public void propertyChange(PropertyChangeEvent evt)
	{
		// Only "PKI" changes from a Document source are handled; other properties and other
		// sources are ignored.
		if (evt.getSource() instanceof Document && evt.getPropertyName().equals("PKI")) {
			Flags64 attributes = (Flags64)evt.getNewValue();
			// This is the same test BindDocumentListener uses: signed only when the flags exist
			// and EditorConstants.timeoutShort is set.
			if (attributes != null && attributes.isSet(EditorConstants.timeoutShort)) {
				showSigned();
			}
			else {
				showUnsigned();
			}
		}
	}

	/**
	 * Demo: one frame holds a WPDocumentPanel and a second frame holds a label attached to it;
	 * attach throws if the panel is not a DocumentEditor.
	 */
	public static void main(String[] argv)
	{
		JFrame frame = new JFrame("ssssssssss");
		Container content = frame.getContentPane();
		WPDocumentPanel panel = new WPDocumentPanel();
		content.add(panel, BorderLayout.CENTER);

		JFrame frame2 = new JFrame("label");
		SignatureStatusLabel sl = new SignatureStatusLabel();
		sl.attach(panel);
		frame2.getContentPane().add(sl, BorderLayout.CENTER);

		frame2.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frame2.pack();
		frame2.setVisible(true);

		frame.pack();
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frame.setVisible(true);
	}
}
