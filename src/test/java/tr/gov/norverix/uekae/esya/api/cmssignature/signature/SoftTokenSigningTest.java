package tr.gov.norverix.uekae.esya.api.cmssignature.signature;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;
import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import tr.com.ixvivio.uyap.system.editor.common.gui.WPDocumentPanel;
import tr.com.ixvivio.uyap.system.editor.common.pki.SignaturesHolder;
import tr.com.ixvivio.uyap.system.editor.common.pki.SignerEntry;
import tr.com.ixvivio.uyap.system.editor.common.pki.SmartCardManager;
import tr.com.ixvivio.uyap.system.editor.common.pki.certificates.SignatureDialog;
import tr.com.ixvivio.uyap.system.editor.common.xml.SignedDocument;
import tr.com.ixvivio.uyap.system.editor.common.xml.SignedPart;
import tr.com.ixvivio.uyap.system.pki.EI.Ma3SignValidation;
import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.cmssignature.SignableByteArray;
import tr.gov.norverix.uekae.esya.api.cmssignature.attribute.EParameters;
import tr.gov.norverix.uekae.esya.api.cmssignature.attribute.SigningTimeAttr;
import tr.gov.norverix.uekae.esya.api.common.crypto.BaseSigner;
import tr.gov.norverix.uekae.esya.api.crypto.alg.SignatureAlg;

/**
 * Smart-card signing with the software token. The way to the checks runs as the sign action's does (the card, its
 * certificate, the PIN dialog) and the checks refuse: the e-signature licence and the signature policy file. Behind
 * them the test signs the typed document's content as SignaturesHolder.signWithSmartCard goes on (BaseSignedData's
 * signing after its licence check, reached from this package), packs sign.sgn into the UDF as
 * SignedDocument.signWithOptions does, writes the .udf, and the reopened file verifies and its signatures dialog lists
 * the signer with the certificate; a changed copy does not verify.
 * A helper thread answers the dialogs as a user would and keeps their messages.
 */
class SoftTokenSigningTest {

    private static final List<String> dialogs = Collections.synchronizedList(new ArrayList<String>());

    /** The helper answers dialogs only while this test runs, so it leaves other tests' dialogs alone. */
    private static volatile boolean signing;

    @Test
    void aTypedDocumentIsSignedWrittenAndVerified(@TempDir Path dir) throws Exception {
        Thread answerer = new Thread(SoftTokenSigningTest::answerDialogs);
        answerer.setDaemon(true);
        signing = true;
        answerer.start();
        try {
            assertTimeoutPreemptively(Duration.ofSeconds(120), () -> signWriteVerify(dir));
        } finally {
            signing = false;
        }
    }

    private void signWriteVerify(Path dir) throws Exception {
        byte[][] udf = new byte[1][];
        SwingUtilities.invokeAndWait(() -> {
            try {
                WPDocumentPanel panel = new WPDocumentPanel();
                panel.loadDocument(null);
                panel.getEditorPane().getDocument().insertString(0, "İmzalanacak belge", null);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                panel.saveTo(out);
                udf[0] = out.toByteArray();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        SignedDocument document = new SignedDocument(new ByteArrayInputStream(udf[0]));
        byte[] content = (byte[]) document.getPart("content.xml");

        // the way to the checks: the card in the reader, its qualified certificate, the PIN dialog
        SmartCardManager card = SmartCardManager.getInstance();
        ECertificate certificate = card.getSigningCertificate(true);
        BaseSigner signer = card.getSigner(certificate, SignatureAlg.RSA_SHA256);
        assertTrue(dialogs.stream().anyMatch(m -> m.startsWith("PIN")), "the PIN was asked for: " + dialogs);
        assertTrue(dialogs.stream().anyMatch(m -> m.contains("Lisans dosyası okunamadı")), "the licence was refused: " + dialogs);

        // the checks refuse
        Exception policy = assertThrows(Exception.class, Ma3SignValidation::getPolicy);
        assertTrue(policy.getMessage().contains("politika"), policy.getMessage());
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put(EParameters.P_CERT_VALIDATION_POLICY, Ma3SignValidation.getPolicyNoCertControl());
        List<Object> attributes = new ArrayList<Object>();
        attributes.add(new SigningTimeAttr(Calendar.getInstance()));
        BaseSignedData signedData = new BaseSignedData();
        signedData.addContent(new SignableByteArray(content), false);
        Exception licence = assertThrows(Exception.class,
                () -> signedData.addSigner(ESignatureType.TYPE_BES, certificate, signer, attributes, params));
        assertTrue(licence.getMessage().contains("Lisans"), licence.getMessage());

        // behind the checks
        signedData.sign(ESignatureType.TYPE_BES, certificate, signer, attributes, params);
        SignaturesHolder holder = new SignaturesHolder(signedData.getEncoded());
        document.removePart("sign.sgn");
        ArrayList<Object> parts = new ArrayList<Object>(document.getParts());
        parts.add(new SignedPart(document, holder, "sign.sgn"));
        document.packParts(parts);
        File signed = dir.resolve("imzali.udf").toFile();
        try (FileOutputStream out = new FileOutputStream(signed)) {
            document.writeToStream(out);
        }

        SignedDocument reopened = new SignedDocument(new FileInputStream(signed));
        assertTrue(reopened.hasSignature());
        assertTrue(reopened.isSignatureValid(), "the signed .udf verifies");
        assertEquals(Collections.singletonList(System.getProperty("user.name")),
                ((SignaturesHolder) reopened.getPart("sign.sgn")).getSignerNames());

        // the signatures dialog lists the signer and its certificate, verified offline where the policy is refused
        SignaturesHolder reopenedHolder = (SignaturesHolder) reopened.getPart("sign.sgn");
        byte[] reopenedContent = (byte[]) reopened.getPart("content.xml");
        Object[] listed = new Object[2];
        SwingUtilities.invokeAndWait(() -> {
            SignatureDialog signatures = new SignatureDialog((java.awt.Frame) null, "İmzalar", false, false,
                    reopenedHolder.getSignedData(), null, reopenedContent, true);
            List<Component> all = new ArrayList<Component>();
            collect(signatures.getContentPane(), all);
            for (Component c : all)
                if (c instanceof JTree) {
                    TreeNode root = (TreeNode) ((JTree) c).getModel().getRoot();
                    listed[0] = root.getChildCount();
                    listed[1] = ((SignerEntry) ((DefaultMutableTreeNode) root.getChildAt(0)).getUserObject()).getSigner().getSignerCertificate();
                }
            signatures.dispose();
        });
        assertEquals(1, listed[0], "one signer in the signatures dialog");
        assertEquals(certificate, listed[1], "the signer's certificate");

        byte[] changed = changeContent(java.nio.file.Files.readAllBytes(signed.toPath()));
        SignedDocument tampered = new SignedDocument(new ByteArrayInputStream(changed));
        assertTrue(tampered.hasSignature());
        assertFalse(tampered.isSignatureValid(), "a document changed after signing does not verify");
    }

    /** The same UDF with one letter of content.xml's text changed. */
    private static byte[] changeContent(byte[] udf) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(udf)); ZipOutputStream zip = new ZipOutputStream(out)) {
            for (ZipEntry e; (e = in.getNextEntry()) != null;) {
                byte[] bytes = in.readAllBytes();
                if (e.getName().equals("content.xml")) {
                    String text = new String(bytes, StandardCharsets.UTF_8);
                    assertTrue(text.contains("belge"), text);
                    bytes = text.replace("belge", "belgE").getBytes(StandardCharsets.UTF_8);
                }
                zip.putNextEntry(new ZipEntry(e.getName()));
                zip.write(bytes);
                zip.closeEntry();
            }
        }
        return out.toByteArray();
    }

    /** Types the software token's PIN (1234) into a PIN dialog and confirms every other dialog; keeps what each said. */
    private static void answerDialogs() {
        while (signing) {
            try {
                Thread.sleep(300);
                SwingUtilities.invokeAndWait(() -> {
                    for (Window w : Window.getWindows()) {
                        if (!(w instanceof JDialog) || !w.isShowing()) continue;
                        List<Component> all = new ArrayList<Component>();
                        collect(w, all);
                        StringBuilder text = new StringBuilder();
                        AbstractButton ok = null;
                        JPasswordField pin = null;
                        for (Component c : all) {
                            if (c instanceof JPasswordField) pin = (JPasswordField) c;
                            else if (c instanceof JLabel && ((JLabel) c).getText() != null) text.append(((JLabel) c).getText()).append(' ');
                            else if (c instanceof JTextComponent) text.append(((JTextComponent) c).getText()).append(' ');
                            if (c instanceof AbstractButton && ok == null && "Tamam".equals(((AbstractButton) c).getText())) ok = (AbstractButton) c;
                        }
                        if (pin != null) {
                            pin.setText("1234");
                            dialogs.add("PIN " + ((JDialog) w).getTitle());
                        } else {
                            dialogs.add(text.toString());
                        }
                        if (ok != null) ok.doClick();
                        else w.dispose();
                    }
                });
            } catch (Exception e) {
                return;
            }
        }
    }

    private static void collect(Container c, List<Component> all) {
        for (Component child : c.getComponents()) {
            all.add(child);
            if (child instanceof Container) collect((Container) child, all);
        }
    }
}
