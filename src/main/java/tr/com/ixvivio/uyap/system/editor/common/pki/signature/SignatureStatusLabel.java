/*
 * Follows a word processor's document and shows a signed or unsigned state based on its "PKI"
 * property. attach subscribes the label to the document's property changes, registers element and
 * document-change handlers, runs the change handler once and adds the click handler. detach resets
 * the label to unsigned and removes those registrations. The signed flag set by showSigned and
 * showUnsigned is what the mouse handler checks before opening signatures.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.signature;

import java.awt.BorderLayout;
import java.awt.Container;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.WindowConstants;
import javax.swing.text.Document;

import tr.com.ixvivio.uyap.api.editor.wp.WordProcessor;
import tr.com.ixvivio.uyap.system.editor.common.PkiFlags;
import tr.com.ixvivio.uyap.system.editor.common.gui.WPDocumentPanel;
import tr.com.ixvivio.uyap.system.editor.common.text.ChangeValidator;
import tr.com.ixvivio.uyap.system.swing.wp.model.DocumentChangeEvent;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.text.ElementEvent;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorActions;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags64;
import tr.com.ixvivio.uyap.system.editor.common.pki.certificates.SignatureState;

/**
 * Word Processor'a baðlanarak dokümanýn imzalý / imzasýz durumunu gösteren etiket.
 * Ýmzalý durumda ikona týklanýnca imzalar gösterilir.
 */
public class SignatureStatusLabel extends JLabel implements PropertyChangeListener, tr.com.ixvivio.uyap.system.swing.wp.Attachable
{
    protected WordProcessor wordProcessor;
    protected ChangeValidator elementListener;
    protected ChangeValidator elementTracker;
    protected ChangeValidator changeListener;
    /**
     * Set only by showSigned and showUnsigned; showState changes the visuals alone.
     */
    protected boolean signed;

    protected SignatureState signedState;
    protected SignatureState unsignedState;

    protected SignatureMouseHandler mouseHandler;

    /**
     * Default states use bundled icons with short signed and unsigned captions and tooltips.
     */
    public SignatureStatusLabel() {
        this(new SignatureState(EditorActions.loadIcon("/resources/certificateSB.png"), "\u0130mzal\u0131", "Dok\u00fcman imzal\u0131, imzalar\u0131 g\u00f6rmek i\u00e7in ikona t\u0131klay\u0131n\u0131z."), new SignatureState(EditorActions.loadIcon("/resources/certificateSBG.png"), "\u0130mzas\u0131z", "Dok\u00fcman imzas\u0131z") );
    }

    public SignatureStatusLabel(SignatureState s, SignatureState u) {
        signedState = s;
        unsignedState = u;
        signed = false;
        // A single handler is created and reused, so removeMouseListener in detach removes the
        // same instance attach added.
        mouseHandler = new SignatureMouseHandler(this);
    }

    protected void showSigned() {
        showState(signedState);
        signed = true;
    }

    protected void showUnsigned() {
        showState(unsignedState);
        signed = false;
    }

    /**
     * Changes only icon, text and tooltip; callers keep signed in step.
     */
    private void showState(SignatureState s) {
        setIcon(s.icon);
        setText(s.text);
        setToolTipText(s.toolTip);
    }

    protected boolean isSigned() {
        return signed;
    }

    /** Whether a click may open the signatures: the label shows a signed document (006 SignatureOpenListener). */
    public boolean canShowSignatures() {
        return isSigned();
    }

    /** The editor whose document the label follows. */
    public WordProcessor getEditor() {
        return wordProcessor;
    }

    @Override
    public void attach(Object o) {
        // Any argument that isn't a WordProcessor throws IllegalArgumentException before anything
        // is registered.
        if(o instanceof WordProcessor) {
            wordProcessor = (WordProcessor)o;

            // showState rather than showUnsigned: only the display resets, and signed keeps its
            // current value.
            showState(unsignedState);

            // The document must be a DocumentEx; registering the label lets propertyChange receive
            // "PKI" updates.
            DocumentEx document = (DocumentEx)wordProcessor.getTextComponent().getDocument();
            document.addListener(this);

            // Both ElementEvent listeners are registered, one as a handler and one as a tracker,
            // and detach removes each through the matching method.
            elementListener = new ReplaceListener(this);
            wordProcessor.addEventHandler(elementListener, ElementEvent.class);

            elementTracker = new RemoveListener(this);
            wordProcessor.addEventTracker(elementTracker, ElementEvent.class);

            changeListener = new DocumentChangeHandler(this);
            wordProcessor.addEventHandler(changeListener, DocumentChangeEvent.class);
            // Invoked once with null right after registration, so the change handler acts before
            // the first DocumentChangeEvent arrives.
            changeListener.validate(null);

            addMouseListener(mouseHandler);
        } else {
            throw new IllegalArgumentException("IwordProcessor is expected");
        }
    }

    @Override
    public void detach(Object o) {
        // The argument is ignored; the label detaches from the editor stored by attach, which must
        // have run first.
        showUnsigned();

        DocumentEx document = (DocumentEx)wordProcessor.getTextComponent().getDocument();
        document.removeListener(this);

        wordProcessor.removeEventHandler(elementListener, ElementEvent.class);
        wordProcessor.removeEventTracker(elementTracker, ElementEvent.class);
        wordProcessor.removeEventHandler(changeListener, DocumentChangeEvent.class);

        removeMouseListener(mouseHandler);

        // References are cleared so the label keeps no hold on the editor or its handlers.
        elementListener = elementTracker = changeListener = null;
        wordProcessor = null;
    }

    @Override
    public boolean isAttached() {
        return false;
    }

    public void propertyChange(PropertyChangeEvent event) {
        // Reacts only to the "PKI" property of a Document. Null properties or ones without
        // SIGNED mean unsigned.
        if (event.getSource() instanceof Document && event.getPropertyName().equals("PKI")) {
            // The new "PKI" value is cast to Flags64 and tested for the SIGNED flag.
            Flags64 nv = (Flags64)event.getNewValue();
            if (nv != null && nv.isSet(PkiFlags.SIGNED)) {
                showSigned();
            } else {
                showUnsigned();
            }
        }
    }

    /**
     * Opens two windows, one with a document panel and one with a label attached to it; attach
     * throws unless WPDocumentPanel is a WordProcessor.
     */
    public static void showDemo(String args[]) {
        JFrame frame = new JFrame("ssssssssss");
        Container p = frame.getContentPane();
        WPDocumentPanel documentPanel = new WPDocumentPanel();
        p.add(documentPanel, BorderLayout.CENTER);

        JFrame f2 = new JFrame("label");
        SignatureStatusLabel label = new SignatureStatusLabel();
        label.attach(documentPanel);
        f2.getContentPane().add(label, BorderLayout.CENTER);
        f2.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        f2.pack();
        f2.setVisible(true);

        frame.pack();
        frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        frame.setVisible(true);
    }
}
