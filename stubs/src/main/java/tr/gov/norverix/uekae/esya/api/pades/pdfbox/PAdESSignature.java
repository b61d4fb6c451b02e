// Stand-in for the ESYA API's PAdESSignature: signs a PDF (iText 2.1.7 byte range, ETSI.CAdES.detached CMS made by BaseSignedData).
package tr.gov.norverix.uekae.esya.api.pades.pdfbox;

import com.lowagie.text.pdf.PdfDate;
import com.lowagie.text.pdf.PdfDictionary;
import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfSignature;
import com.lowagie.text.pdf.PdfSignatureAppearance;
import com.lowagie.text.pdf.PdfStamper;
import com.lowagie.text.pdf.PdfString;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.cmssignature.SignableByteArray;
import tr.gov.norverix.uekae.esya.api.cmssignature.attribute.EParameters;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.BaseSignedData;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.ESignatureType;
import tr.gov.norverix.uekae.esya.api.common.ESYAException;
import tr.gov.norverix.uekae.esya.api.common.crypto.BaseSigner;
import tr.gov.norverix.uekae.esya.api.signature.Signature;
import tr.gov.norverix.uekae.esya.api.signature.SignatureType;

public class PAdESSignature implements Signature {
    private static final int RESERVED = 16384;
    private final PAdESContainer container;
    private final ECertificate certificate;
    private Calendar signingTime = Calendar.getInstance();

    PAdESSignature(PAdESContainer container, ECertificate certificate) {
        this.container = container;
        this.certificate = certificate;
    }

    public void setSigningTime(Calendar time) { if (time != null) signingTime = time; }

    public void sign(BaseSigner signer) throws ESYAException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            PdfStamper stamper = PdfStamper.createSignature(new PdfReader(container.pdf), out, '\0', null, true);
            PdfSignatureAppearance sap = stamper.getSignatureAppearance();
            sap.setSignDate(signingTime);
            PdfSignature dic = new PdfSignature(PdfName.ADOBE_PPKLITE, new PdfName("ETSI.CAdES.detached"));
            dic.setDate(new PdfDate(signingTime));
            dic.setName(certificate.getSubject().getCommonNameAttribute());
            sap.setCryptoDictionary(dic);
            HashMap<PdfName, Integer> exclusions = new HashMap<PdfName, Integer>();
            exclusions.put(PdfName.CONTENTS, RESERVED * 2 + 2);
            sap.preClose(exclusions);
            BaseSignedData cms = new BaseSignedData();
            cms.addContent(new SignableByteArray(sap.getRangeStream().readAllBytes()), false);
            HashMap<String, Object> params = new HashMap<String, Object>();
            params.put(EParameters.P_VALIDATE_CERTIFICATE_BEFORE_SIGNING, false);
            cms.addSigner(ESignatureType.TYPE_BES, certificate, signer, new ArrayList<Object>(), params);
            byte[] encoded = cms.getEncoded();
            if (encoded.length > RESERVED) throw new ESYAException("İmza PDF'e sığmıyor.");
            byte[] padded = new byte[RESERVED];
            System.arraycopy(encoded, 0, padded, 0, encoded.length);
            PdfDictionary update = new PdfDictionary();
            update.put(PdfName.CONTENTS, new PdfString(padded).setHexWriting(true));
            sap.close(update);
            container.pdf = out.toByteArray();
        } catch (ESYAException e) {
            throw e;
        } catch (Exception e) {
            throw new ESYAException("PDF imzalanamadı: " + e.getMessage(), e);
        }
    }

    /** Upgrading needs a time-stamp server, which is not reachable from here. */
    public void upgrade(SignatureType type) throws ESYAException {
        throw new ESYAException("Zaman damgası sunucusuna erişilemiyor; imza " + type + " seviyesine yükseltilemedi.");
    }
}
