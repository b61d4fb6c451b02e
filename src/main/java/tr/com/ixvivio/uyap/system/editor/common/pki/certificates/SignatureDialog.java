/*
 * Validates a CMS signed-data object against the document bytes and shows the result as a tree of
 * signers, with counter-signers nested under them. The dialog also has an optional summary line, a
 * context menu and a row of buttons. Each constructor stores its inputs and then calls buildUi.
 * buildUi counts the signers, validates, and builds the tree through buildSignerTree and
 * addCounterSigners, which pair each signer with the validation result at the same index. It then
 * registers the actions in a fresh ActionMap through the ActionInstaller and lays out the content
 * pane. dialogOwner is the dialog itself and serves as the parent for messages and for
 * SignerTreeClickListener's viewer.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.certificates;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextUtils;
import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.util.Hashtable;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.EditorMenu;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.EditorMenuItem;
import tr.com.ixvivio.uyap.system.editor.common.gui.ActionButton2;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialogs;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.pki.SignerEntry;
import tr.com.ixvivio.uyap.system.pki.EI.Ma3SignValidation;
import tr.alverio.log.LoggedException;
import tr.gov.norverix.uekae.esya.api.cmssignature.CMSSignatureException;
import tr.gov.norverix.uekae.esya.api.cmssignature.SignableByteArray;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.BaseSignedData;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.Signer;
import tr.gov.norverix.uekae.esya.api.cmssignature.validation.SignatureValidationResult;
import tr.gov.norverix.uekae.esya.api.cmssignature.validation.SignedDataValidationResult;
import tr.gov.norverix.uekae.esya.api.common.ESYAException;

public class SignatureDialog extends ProxyDialog {

   /**
    * When true, a line with the document size and signer count is placed above the tree.
    */
   boolean showSummary;
   BaseSignedData signedData;
   ActionInstaller actionRegistry;
   byte[] content;
   /**
    * Always set to this dialog by both constructors.
    */
   Dialog dialogOwner;
   /**
    * Passed to both the online and the offline validation calls.
    */
   boolean checkContent;

   public SignatureDialog(Dialog owner, String title, boolean modal, boolean showSummary, BaseSignedData signedData, ActionInstaller actionRegistry, byte[] content,
         boolean checkContent) {
      super(owner, title, modal);
      this.showSummary = showSummary;
      this.signedData = signedData;
      // A null installer is replaced by a DefaultActionInstaller bound to this dialog.
      this.actionRegistry = actionRegistry != null ? actionRegistry : new DefaultActionInstaller(this);
      // Messages shown during construction are therefore parented to this dialog, which is not yet
      // visible.
      dialogOwner = this;
      this.content = content;
      this.checkContent = checkContent;
      // buildUi reads every field above, so all assignments must come before this call. A subclass
      // that overrides buildUi runs its override before its own fields are initialised.
      buildUi();
   }

   public SignatureDialog(Frame owner, String title, boolean modal, boolean showSummary, BaseSignedData signedData, ActionInstaller actionRegistry,
         byte[] content, boolean checkContent) {
      super(owner, title, modal);
      this.showSummary = showSummary;
      this.signedData = signedData;
      this.actionRegistry = actionRegistry != null ? actionRegistry : new DefaultActionInstaller(this);
      dialogOwner = this;
      this.content = content;
      this.checkContent = checkContent;
      buildUi();
   }

   /**
    * Summary example: content of 2048 bytes with 2 signers gives "Doküman: 2048 byte, 2 imza.";
    * with 0 signers the text ends "imza yok."
    */
   protected void buildUi() {

      JTree tree;

      // countSigners runs even when showSummary is false, because the count also sizes the image
      // cache below.
      int signCount = countSigners(signedData);
      String summary = "";
      if (showSummary) {
         if (content != null) {
            summary = "Doküman: " + content.length + " byte, ";
            if (signCount > 0) {
               summary += signCount + " imza.";
            }
            else {
               summary += "imza yok.";
            }
         }
         else {
            summary = "Doküman:  veri hazır değil!";
         }
      }
      // A null signedData, which countSigners also accepts, gets the same message as empty data.
      if (signedData == null || signedData.getEncoded() == null) {
         // In this case only the message is shown; no tree or buttons are added to the dialog.
         MessageDialogs.showMessage(dialogOwner, 4, 5, "imza yok.", "", false);
      }
      else {
         try {
            // Verification is online and passes checkContent through. Where the online policy is
            // refused, the signers are shown with the offline result (isValidOffline's). Any other
            // exception from here on is only logged, and the dialog is left without content.
            SignedDataValidationResult validationResult;
            try {
               validationResult = Ma3SignValidation.getInstance().verifyOnline(new SignableByteArray(content), signedData.getEncoded(), checkContent);
            }
            catch (ESYAException policyRefused) {
               new LoggedException(policyRefused);
               validationResult = Ma3SignValidation.getInstance().validate(new SignableByteArray(content), signedData.getEncoded(), checkContent);
            }
            tree = buildSignerTree(signedData, validationResult);
            // The tree ends up with two mouse listeners: this one opens the certificate viewer on
            // a double-click, and TreeMouseListener (added below) handles the context menu.
            tree.addMouseListener(new SignerTreeClickListener(this, tree));
            // The initial capacity equals the signer count, which may be 0.
            Hashtable imageCache = new Hashtable(signCount);

            tree.setCellRenderer(new SignatureCellRenderer(imageCache, signedData, content));
            ActionMap actionMap = new ActionMap();
            AbstractAction actionShowCert = new ShowCertificateAction2(this, "signaturesHolder-certificate-show", tree);
            AbstractAction actionCheckValidity = new ValidateCertificateAction2(this, "signaturesHolder-certificate-validate", tree);
            AbstractAction actionValidateAll = new ValidateAllCertificatesAction(this, "signaturesHolder-certificate-all-validate", tree);
            AbstractAction actionClose = new CloseDialogAction(this, "signaturesHolder-dialog-close");
            AbstractAction actionDetail = new SignatureDetailAction(this, "sign.Detail", tree);
            AbstractAction actionExport = new ExportSignatureAction(this, "export.signed", null);
            // The lookups by name below rely on install putting each action into actionMap under
            // its Action.NAME key, the way registerAction does.
            actionRegistry.install(actionMap, actionShowCert);
            actionRegistry.install(actionMap, actionCheckValidity);
            actionRegistry.install(actionMap, actionValidateAll);
            actionRegistry.install(actionMap, actionClose);
            actionRegistry.install(actionMap, actionDetail);
            actionShowCert.putValue(Action.SHORT_DESCRIPTION, "Sertifika göster");
            actionShowCert.putValue(Action.LONG_DESCRIPTION, "Seçilen imzaya ait sertifikayı gösterir");
            actionShowCert.putValue(Action.SMALL_ICON, Utils.loadIcon("/resources/certificate.png"));
            actionCheckValidity.putValue(Action.SHORT_DESCRIPTION, "Geçerlilik durumu");
            actionCheckValidity.putValue(Action.LONG_DESCRIPTION, "Seçilen imzanın sertifikasına ait geçerlilik durumunu gösterir.");
            actionCheckValidity.putValue(Action.SMALL_ICON, Utils.loadIcon("/resources/certificateQuestion.png"));
            actionValidateAll.putValue(Action.SHORT_DESCRIPTION, "Geçerlilik");
            actionValidateAll.putValue(Action.LONG_DESCRIPTION, "Tüm imzalara ait tüm sertifikaların geçerliliklerini kontrol eder");
            actionValidateAll.putValue(Action.SMALL_ICON, Utils.loadIcon("/resources/certificateQuestion.png"));
            // Alt-style mnemonics: G for validate-all and K for close.
            actionValidateAll.putValue(Action.MNEMONIC_KEY, new Integer(KeyEvent.VK_G));
            actionClose.putValue(Action.SHORT_DESCRIPTION, "Kapat");
            actionClose.putValue(Action.LONG_DESCRIPTION, "İmza penceresini kapatır");
            actionClose.putValue(Action.SMALL_ICON, Utils.loadIcon("/resources/close.png"));
            actionClose.putValue(Action.MNEMONIC_KEY, new Integer(KeyEvent.VK_K));
            actionDetail.putValue(Action.SHORT_DESCRIPTION, "İmza Detayı");
            actionDetail.putValue(Action.LONG_DESCRIPTION, "Dökümandaki imzalardan seçili olanın detay bilgisini gösterir");
            actionDetail.putValue(Action.SMALL_ICON, Utils.loadIcon("/resources/edit.png"));
            EditorMenu contextMenu = new EditorMenu("İmza");
            // The context menu holds only the show-certificate and check-validity actions.
            EditorMenuItem action = new EditorMenuItem(actionMap.get(actionShowCert.getValue(Action.NAME)));
            contextMenu.add(action);
            action = new EditorMenuItem(actionMap.get(actionCheckValidity.getValue(Action.NAME)));
            contextMenu.add(action);
            tree.addMouseListener(new TreeMouseListener(this, actionShowCert, tree, contextMenu));
            BasePanel buttonContainer = new BasePanel(new GridBagLayout());
            GridBagConstraints gbc = new GridBagConstraints();
            gbc.gridy = 0;
            gbc.gridx = 0;
            // the export button is created but not added to the panel
            ActionButton2 actionButton = new ActionButton2(actionMap.get(actionExport.getValue(Action.NAME)));
            // gridx moves past the export slot, so the buttons sit in columns 1 to 3 and column 0
            // stays empty.
            gbc.gridx++;
            actionButton = new ActionButton2(actionMap.get(actionDetail.getValue(Action.NAME)));
            buttonContainer.add(actionButton, gbc);
            gbc.gridx++;
            action = null;
            actionButton = new ActionButton2(actionMap.get(actionValidateAll.getValue(Action.NAME)));
            buttonContainer.add(actionButton, gbc);
            gbc.gridx++;
            actionButton = new ActionButton2(actionMap.get(actionClose.getValue(Action.NAME)));
            buttonContainer.add(actionButton, gbc);
            Container content = getContentPane();
            content.setLayout(new BorderLayout());

            if (showSummary) {
               content.add(new JLabel(summary), BorderLayout.NORTH);
            }
            content.add(tree, BorderLayout.CENTER);
            content.add(buttonContainer, BorderLayout.SOUTH);
            // At this point actionButton is the close button, so Enter closes the dialog.
            getRootPane().setDefaultButton(actionButton);
            // pack() runs before centring so the dialog's final size is known when its position is
            // computed.
            pack();
            Window mainFrame = getOwner();
            if (mainFrame != null)
               TextUtils.centerOn(mainFrame, this, 0);
         }
         catch (Exception loggedException) {
            new LoggedException(loggedException);
         }
      }
   }

   /**
    * Creates a root node with one child per top-level signer, each holding a SignerEntry of the
    * signer and its result. Signer i is paired with validation result i, so both lists must be in
    * the same order and the result list must be at least as long. For example, two signers where
    * the second has one counter-signer give a root, two children and one grandchild under the
    * second child.
    */
   private JTree buildSignerTree(BaseSignedData signedData, SignedDataValidationResult sdResult) {

      List sdValidationResults = sdResult.getSDValidationResults();

      List signerList = null;
      try {
         signerList = signedData.getSignerList();
      }
      catch (Exception loggedException) {
         new LoggedException(loggedException);
         // The message is shown with the exception's localized text as its detail.
         MessageDialogs.showMessage(getOwner(), 2, 5, "İmza listesi bulunamadı!", loggedException.getLocalizedMessage(),false);
      }
      DefaultMutableTreeNode node = new DefaultMutableTreeNode("İmzalar");

      for (int i = 0; i < signerList.size(); i++) {
         Signer signer = (Signer) signerList.get(i);
         SignatureValidationResult signatureVr = (SignatureValidationResult) sdValidationResults.get(i);
         SignerEntry entry = new SignerEntry(signer, signatureVr);
         DefaultMutableTreeNode child = new DefaultMutableTreeNode(entry);
         node.add(child);
         try {
            addCounterSigners(child, signer, signatureVr);
         }
         catch (CMSSignatureException loggedException) {
            new LoggedException(loggedException);
            // This signer's node has already been added, so it stays in the tree even though its
            // counter-signers could not be read; the loop then continues with the next signer.
            MessageDialogs.showMessage(getOwner(), 2, 2, "İmza listesi bulunamadı!", loggedException.getLocalizedMessage(), true);
         }
      }

      return new JTree(node);

   }

   /**
    * Recurses depth-first and pairs counter-signer i with counter-signature result i at every
    * level. The recursion stops at a signer whose counter-signer list is empty.
    */
   private void addCounterSigners(DefaultMutableTreeNode node, Signer signer, SignatureValidationResult signatureVr) {

      List counterSigners = signer.getCounterSigners();
      List counterSigValidationResults = signatureVr.getCounterSigValidationResults();

      for (int i = 0; i < counterSigners.size(); i++) {
         Signer c = (Signer) counterSigners.get(i);
         SignatureValidationResult sigvr = (SignatureValidationResult) counterSigValidationResults.get(i);

         SignerEntry entry = new SignerEntry(c, sigvr);
         DefaultMutableTreeNode child = new DefaultMutableTreeNode(entry);
         node.add(child);

         addCounterSigners(child, c, sigvr);

      }

   }

   /**
    * Returns 0 for null, otherwise the size of getAllSigners. If that call throws, an error
    * message is shown and 0 is returned, so the summary then reports no signatures.
    */
   protected int countSigners(BaseSignedData bs) {
      try {
         if (bs == null)
            return 0;

         return bs.getAllSigners().size();

      }
      catch (Exception loggedException) {
         new LoggedException(loggedException);
         MessageDialogs.showMessage(dialogOwner, 2, 5, "X509 sertifika oluşturulamadı!", loggedException.getLocalizedMessage(), false);
         return 0;
      }
   }

   /**
    * Puts the action into the map under its NAME, replacing any earlier action with that name, and
    * returns the same action so calls can be chained.
    */
   public Action registerAction(ActionMap actionMap, Action action) {
      actionMap.put(action.getValue(Action.NAME), action);
      return action;
   }

}
