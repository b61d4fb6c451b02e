/*
 * Status label that shows whether the attached editor's document is signed by switching between
 * two SignatureState sets of icon, text and tooltip. attach hands three handlers to the
 * EditorController: one that unmarks and unsubscribes the label, one that reads the "PKI" Flags
 * and subscribes the label, and one that detaches the label completely. propertyChange keeps the
 * display in step with later "PKI" changes. detach undoes the registrations and drops the editor
 * reference. attach must come before detach, because detach dereferences document.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.certificates;

import java.awt.Container;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.WindowConstants;
import javax.swing.text.Document;

import tr.com.ixvivio.uyap.system.editor.common.AppConstants;
import tr.com.ixvivio.uyap.system.editor.common.gui.WPDocumentPanel;
import tr.com.ixvivio.uyap.system.editor.common.text.BaseEditorKit;
import tr.com.ixvivio.uyap.system.swing.wp.model.DocumentChangeEvent;
import tr.com.ixvivio.uyap.system.editor.common.text.ViewTypeListener;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.text.SetDocumentAction;
import tr.com.ixvivio.uyap.system.swing.wp.DocumentPanelListener;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags;
import tr.com.ixvivio.uyap.editor.api.EditorController;

/*
 * Istatistikler icinde goruldu mu imzalanmis mi
 */

public class SignatureStateLabel extends JLabel
        implements PropertyChangeListener, DocumentPanelListener
{
    protected SignatureState signedState;

    protected SignatureState unsignedState;

    protected EditorController document;

    protected ViewTypeListener detachHandler;

    protected ViewTypeListener pkiHandler;

    protected ViewTypeListener changeHandler;

    /**
     * Apart from the constructor, only markSigned and markUnsigned change this flag.
     */
    protected boolean signed;
    /**
     * The listener is created once, so attach and detach add and remove the same instance each
     * time.
     */
    protected SignatureMouseListener mouseListener;

    /**
     * Creates a SignatureState panel with standard images.<br>
     * One image indicates a signed document, the other indicates an unsigned
     * document.
     */
    public SignatureStateLabel()
    {
        this(new SignatureState(BaseEditorKit.loadIcon("/resources/certificateSB.png"),
                "İmzalı",        "Doküman imzalı, imzaları görmek için ikona tıklayınız."),
                new SignatureState(BaseEditorKit.loadIcon("/resources/certificateSBG.png"),
                "İmzasız",        "Doküman imzasız"));
    }

    /**
     * The constructor only stores the states; nothing is displayed until attach or a mark method
     * runs.
     */
    public SignatureStateLabel(SignatureState signed, SignatureState unsigned)
    {
        signedState = signed;
        unsignedState = unsigned;

        this.signed = false;
        mouseListener = new SignatureMouseListener(this);
    }

    /**
     * Marks attached document signed.<br>
     * Uses signed icon.
     */
    protected void markSigned()
    {
        showState(signedState);
        signed = true;
    }

    /**
     * Marks attached document unsigned.<br>
     * Uses unsigned icon.
     */
    protected void markUnsigned()
    {
        showState(unsignedState);
        signed = false;
    }
    
    /**
     * All three of icon, text and tooltip are replaced, so no part of the previous state remains
     * visible.
     */
    private void showState(SignatureState state)
    {
        this.setIcon(state.icon);
        this.setText(state.text);
        this.setToolTipText(state.toolTip);
    }
    /**
     * Is document is signed.
     *
     * @return <b>true</b> document signed, <br>
     *         <b>false</b> document not signed.
     */
    protected boolean isSigned()
    {
        return signed;
    }

    /**
     * Attaches this label to an IWordProcessor-aware object.
     */
    @Override
    public void attach(Object obj)
    {
        // Any other object, including null, fails this check and gets an IllegalArgumentException.
        if (obj instanceof EditorController) {
            EditorController wp = (EditorController) obj;
            // Each handler is stored in a field as it is passed in, so detach can later pass the
            // same instances back to the editor.
            document = wp;

            // mark as default
            showState(unsignedState);

            // listen detach
            document.toggleFormat(detachHandler = new DocumentDetachHandler(this),
                    SetDocumentAction.class);

            // listen pki start
            document.applyFormat(pkiHandler = new PkiChangeHandler(this),
                    SetDocumentAction.class);

            // listen if any text changes
            document.toggleFormat(changeHandler = new DetachSignatureHandler(this),
                    DocumentChangeEvent.class);

            this.addMouseListener(mouseListener);
        }
        else {
            throw new IllegalArgumentException("IwordProcessor is expected");
        }
    }

    /**
     * Detaches this label from an IWordProcessor-aware object.
     */
    @Override
    public void detach(Object obj)
    {
        // This dereferences document, so calling detach without an earlier attach throws a
        // NullPointerException.
        markUnsigned();
        ((DocumentEx) document.getTextModel().getDocument()).removeListener(this);
        document.queryFormat(detachHandler, SetDocumentAction.class);
        document.removeFormat(pkiHandler, SetDocumentAction.class);
        document.queryFormat(changeHandler, DocumentChangeEvent.class);
        this.removeMouseListener(mouseListener);
        
        // After this the label holds no reference to the editor or to its handlers.
        changeHandler = pkiHandler = detachHandler = null;
        document = null;
    }

    @Override
    public boolean isReadOnly()
    {
        return false;
    }

    //
    // PropertyChangeListener - listen for PKI_FLAG existance.
    //

    @Override
    public void propertyChange(PropertyChangeEvent evt)
    {
        // Only "PKI" events whose source is a Document are handled. A null new value falls through
        // to markUnsigned.
        if ((evt.getSource() instanceof Document) && evt.getPropertyName().equals("PKI")) {
            Flags instanceFlags = (Flags) evt.getNewValue();
            if (instanceFlags != null && instanceFlags.has(AppConstants.PKI_FLAG)) {
                markSigned();
            }
            else {
                // remove has seal icon.
                markUnsigned();
            }
        }
    }

    /**
     * Demo entry point that opens two frames, an editor panel and the label attached to it, so the
     * label can be tried by hand.
     */
    public static void main(String[] args)
    {
        JFrame frame = new JFrame("ssssssssss");
        Container contentPane = frame.getContentPane();
        WPDocumentPanel wpPanel = new WPDocumentPanel();
        contentPane.add(wpPanel, "Center");

        JFrame frame1 = new JFrame("label");
        SignatureStateLabel label = new SignatureStateLabel();
        label.attach(wpPanel);

        frame1.getContentPane().add(label, "Center");
        frame1.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        frame1.pack();
        frame1.setVisible(true);
        
        frame.pack();
        frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        frame.setVisible(true);
    }

}
