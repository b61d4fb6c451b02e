/*
 * Reads a CMS signed data file, removes each signer whose certificate equals another signer's,
 * then writes the re-encoded data to a second file. main fills the static signers list and a
 * parallel list of certificates; removeDuplicateSigners counts each signer's certificate in that
 * list and, for a repeat, drops one entry from both lists and calls remove on the signer.
 * Timestamps and list sizes are printed around the pass.
 */
package tr.com.ixvivio.uyap.system.editor.demo;

import java.io.FileOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import tr.com.ixvivio.uyap.system.editor.common.pki.SmartCardManager;
import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.BaseSignedData;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.Signer;
import tr.gov.norverix.uekae.esya.asn.util.AsnIO;

public class SignerCertificateChecker
{
  private static List signers = new ArrayList();
  private static List allSigners = new ArrayList();
  private static List certificates;
  static BaseSignedData signedData;

  public static void main(String[] args)
  {
    SmartCardManager.loadLicense();
    try {
      signedData = new BaseSignedData(AsnIO.dosyadanOKU("C:\\sign.sgn"));
      signers = signedData.getAllSigners();
      allSigners = signedData.getAllSigners();

      certificates = collectCertificates();
      System.out.println("start : "+signers.size());
      System.out.println("cert list start : "+certificates.size());
      System.out.println("start bsd.getAllSigners() size "+signedData.getAllSigners().size());
      SignerCertificateChecker bt = new SignerCertificateChecker();
      bt.removeDuplicateSigners();
      FileOutputStream bis = new FileOutputStream("C:\\sign2.sgn");
      bis.write(signedData.getEncoded());
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void printTimestamp()
  {
    DateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
    Date resultdate = new Date();
    System.out.println(sdf.format(resultdate));
  }

  public static List collectCertificates()
  {
    // One certificate per signer, in signer order, so both lists start with the same length and
    // matching indexes.
    certificates = new ArrayList();
    for (int j = 0; j < signers.size(); ++j) {
      ECertificate cert = ((Signer)signers.get(j)).getSignerCertificate();

      certificates.add(cert);
    }
    return certificates;
  }

  public List removeDuplicateSigners() {
    printTimestamp();
    for (int k = 0; k < signers.size(); ++k) {
      Signer currentSigner = (Signer)signers.get(k);
      // Collections.frequency compares with equals, so signers count as duplicates when their
      // certificates are equal, not only the same object.
      int count = Collections.frequency(certificates, currentSigner.getSignerCertificate());
      if (count > 1)
      {
        System.out.println(k + " Removing " + currentSigner.getSignerCertificate().getSubject().getCommonNameAttribute()+" list size "+signers.size());
        // indexOf removes the first equal certificate, not necessarily the one at k; only counts
        // matter afterwards, since frequency ignores position.
        certificates.remove(certificates.indexOf(currentSigner.getSignerCertificate()));
        signers.remove(k);

        // Removing from the two lists alone leaves signedData untouched; this call is the step
        // applied to the signer itself.
        currentSigner.remove();
        // After a removal the lists are shorter, and ++k resumes the scan at index 1; e.g.
        // certificates A, A, B: k=0 finds A twice, drops that signer, leaving A, B, then index 1
        // (B, count 1) ends the pass.
        k = 0;
      }
    }

    printTimestamp();
    System.out.println("certlist : "+certificates.size());
    System.out.println("bsd.getAllSigners() size "+signedData.getAllSigners().size());

    for(int o=0; o< signers.size(); o++){
      Signer s = (Signer) signers.get(o);
      System.out.println(s.getSignerCertificate().getSubject().getCommonNameAttribute());
    }

    return signers;
  }
}
