/*
 * Handles clicks on a SignatureStateLabel. When the label's document is signed, it gets the signed
 * package bytes from the document, which is either a panel or a frame. It opens those bytes as a
 * SignedDocument, reads the signature holder part and the content part, and asks the holder to
 * show the signatures. Only clicks do anything; the other mouse events are empty. Read and package
 * errors are logged only, while CMS errors are also shown to the user.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.certificates;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.IOException;

import tr.com.ixvivio.uyap.system.editor.common.ByteStreamBuffer;
import tr.com.ixvivio.uyap.system.editor.common.document.PackageFormatException;
import tr.com.ixvivio.uyap.system.editor.common.document.SignedDocument;
import tr.com.ixvivio.uyap.system.editor.common.gui.AbstractWPPanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorBaseFrame;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialogs;
import tr.com.ixvivio.uyap.system.editor.common.pki.SignaturesHolder;
import tr.alverio.log.LoggedException;
import tr.gov.norverix.uekae.esya.api.cmssignature.CMSSignatureException;

public class SignatureMouseListener implements MouseListener {

   /**
    * Gives access to the label's signed state and to the document it belongs to.
    */
   final SignatureStateLabel owner;

   protected SignatureMouseListener(SignatureStateLabel label) {
      owner = label;
   }

   /**
    * Invoked when the mouse button has been clicked (pressed and released) on a component.
    */
   public void mouseClicked(MouseEvent e) {

      if (owner.isSigned()) {
         ByteStreamBuffer content;
         // Only these two document types are handled; any other type throws a RuntimeException
         // from the listener.
         if (owner.document instanceof AbstractWPPanel) {
            content = ((AbstractWPPanel)owner.document).getSignedContent();
         }
         else if (owner.document instanceof EditorBaseFrame) {
            content = ((EditorBaseFrame)owner.document).getEditorPanel().getSignedContent();
         } else {
            throw new RuntimeException("Could not determine wp type");
         }

         try {
            ByteStreamBuffer sbuff;
            SignedDocument doc;
            {
               if (content != null) {
                  sbuff = content;
               }
               else {
                  sbuff = new ByteStreamBuffer(content);
               }

               doc = new SignedDocument(sbuff);
               // Both parts are fetched by fixed names, and the casts assume those part types.
               // When there is no holder part, the click shows nothing.
               SignaturesHolder holder = (SignaturesHolder) doc.getPart("sign.sgn");
               byte[] signedContentP = (byte[])doc.getPart("content.xml");

               if (holder != null){
                  // The bytes of the content part go to showSignatures together with the holder,
                  // with owner.document as the parent.
                  holder.showSignatures(owner.document, signedContentP, true);
               }

            }

         }
         catch (IOException e1) {
            new LoggedException(e1);

         }
         catch (PackageFormatException e1) {
            new LoggedException(e1);
         }
         catch (CMSSignatureException loggedException) {
            // Only this case informs the user, with a smart-card setup message and the exception's
            // localized text as detail; IOException and PackageFormatException are only logged.
            new LoggedException(loggedException);
            MessageDialogs.showMessage(owner.document.getParentFrame(), 2, 5, "Bilgisayarınıza takılı akıllı kart bulunamadı! \n " 
                     + "1) Kurulumlarınızı ve kartınızı kontrol ediniz. \n "
                     + "2) İmza Kütüphanenizi araçlar menüsünden kontrol ediniz. \n "
                     + "    (Tübitak kullanıcıları hariç)", loggedException.getLocalizedMessage(),false);
           
         }
      }
   }

   /**
    * Invoked when the mouse enters a component.
    */
   public void mouseEntered(MouseEvent e) {
   }

   /**
    * Invoked when the mouse exits a component.
    */
   public void mouseExited(MouseEvent e) {
   }

   /**
    * Invoked when a mouse button has been pressed on a component.
    */
   public void mousePressed(MouseEvent e) {
   }

   /**
    * Invoked when a mouse button has been released on a component.
    */
   public void mouseReleased(MouseEvent e) {
   }

}
