/*
 * Electronically signs the open document. It saves the editor content into memory, lets the user
 * choose a certificate, signs the saved bytes with DocumentSigner and parses the result as a
 * SignedDocument. It then runs the ctrl-save action with the command sign_not_. If that save
 * leaves the document clean, it attaches the signed container; otherwise it sets the ENCRYPTED bit
 * on a copy of the PKI flags. I/O and signing failures are logged.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags64;
import tr.com.ixvivio.uyap.system.editor.common.PkiFlags;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.io.ByteArrayInputStream;
import java.security.cert.X509Certificate;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.xml.SignedDocument;
import tr.com.ixvivio.uyap.system.editor.common.gui.CertificateChooser;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.signing.DocumentSigner;
import tr.com.ixvivio.uyap.system.editor.common.signing.SigningException;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * Evrağı elektronik olarak imzalar.
 */
public class EncryptAction extends EditorAction
{

	final EditorActions actions;
	public EncryptAction( EditorActions actions )
	{
   	super( "encrypt" );
		this.actions = actions;
   } //End Of - Constructor

   @Override
   public void perform( ActionEvent event )
   {
		//Butona ilk basıldığında kaydetmeyi tetiklemek lazım.
		EditorPane editorPane = getEditorPane( event );
		if(editorPane == null) return;
      EditorComponent editorWindow = editorPane.getEditorComponent();
      EditorPane component = editorWindow.getTextPane();
      
		ByteArrayInputStream documentIn = null;

      Frame parent = null;

      // The parent is the window's frame or the EditorContext itself; any other component ends the
      // action.
      if ( editorWindow instanceof EditorWindow )
      {
			parent = ((EditorWindow)editorWindow).getFrame();
      }
		else if( editorWindow instanceof EditorContext )
	      parent = (EditorContext)editorWindow;
		else return;
		//Editör içeriğinin stream'e çekilmesi
		try {
			//Kaydetme işlemi
			java.io.ByteArrayOutputStream bOS = new java.io.ByteArrayOutputStream();
			((EditorContext)parent).saveTo(bOS);
			documentIn = new ByteArrayInputStream(bOS.toByteArray());
			((EditorContext)parent).getEditorWindow().getUndoManager().discardAllEdits();
		}
		catch(java.io.IOException ioe) {
			ErrorLogger.log(ioe);
		}

		try {
          //certificate seçilecek
			  DocumentSigner archive = new DocumentSigner(documentIn);
			  X509Certificate certName;

			//certificate seçiliyor; CN süzgeci yok, depodaki tüm sertifikalar listelenir.
			certName = CertificateChooser.selectCertificate(parent,
						"Sertifika Seçimi", null, true, 2);

			//Burada seçili sertifika ile sıkıştırıp, byte array almak lazım.
	      documentIn = (ByteArrayInputStream) archive.sign(certName);

			SignedDocument docAr = new SignedDocument(documentIn);

	      // Only an EditorWindow records the signer certificate taken from the signed document.
	      if(editorWindow instanceof EditorWindow) {
				((EditorWindow)editorWindow).setSignerCertificate(docAr.getCertificate());
		   }

			// The command sign_not_ is the one DssSaveAction exempts from its signature warning.
			ActionEvent ev = new ActionEvent( this, ActionEvent.ACTION_PERFORMED, "sign_not_" );
         ((EditorContext)parent).getActions().get( "ctrl-save" ).actionPerformed( ev );

			// A clean undo manager is taken as a successful save, and only then is the signed
			// container attached to the window.
			if(((EditorContext)parent).getEditorWindow().getUndoManager().isDirty() == false) {
				((EditorContext)parent).getEditorWindow().setSignedContainer(docAr);
			}
			else {
				Flags64 current = (Flags64) component.getDocument().getProperty("PKI");
				current = current.copy();
				current.set(PkiFlags.ENCRYPTED);
				((DocumentEx)component.getDocument()).setProperty("PKI", current, false);
			}
		}
		catch(java.io.IOException ioEx) {
			ErrorLogger.log(ioEx);
		}
		catch ( SigningException ex )
		{
			ErrorLogger.log(ex);
		}
   } //End Of - public void perform method
} //End Of - Class
