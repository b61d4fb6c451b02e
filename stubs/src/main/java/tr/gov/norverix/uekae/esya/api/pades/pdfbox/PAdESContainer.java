// Stand-in for the ESYA API's PAdESContainer: a PDF whose signatures are detached CMS over the byte range (written and read with iText 2.1.7).
package tr.gov.norverix.uekae.esya.api.pades.pdfbox;

import com.lowagie.text.pdf.AcroFields;
import com.lowagie.text.pdf.PdfArray;
import com.lowagie.text.pdf.PdfDictionary;
import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfNumber;
import com.lowagie.text.pdf.PdfReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.cmssignature.SignableByteArray;
import tr.gov.norverix.uekae.esya.api.cmssignature.attribute.EParameters;
import tr.gov.norverix.uekae.esya.api.cmssignature.validation.SignedDataValidation;
import tr.gov.norverix.uekae.esya.api.cmssignature.validation.SignedDataValidationResult;
import tr.gov.norverix.uekae.esya.api.cmssignature.validation.SignedData_Status;
import tr.gov.norverix.uekae.esya.api.common.ESYAException;
import tr.gov.norverix.uekae.esya.api.signature.ContainerValidationResult;
import tr.gov.norverix.uekae.esya.api.signature.ContainerValidationResultType;
import tr.gov.norverix.uekae.esya.api.signature.SignatureContainer;

public class PAdESContainer implements SignatureContainer {
    byte[] pdf;
    final PAdESContext context;
    private PAdESSignature latest;

    public PAdESContainer(byte[] pdf, PAdESContext context) {
        this.pdf = pdf;
        this.context = context;
    }

    public PAdESSignature createSignature(ECertificate certificate) {
        return latest = new PAdESSignature(this, certificate);
    }

    public PAdESSignature getLatestSignerSignature() { return latest; }

    public void write(OutputStream out) throws IOException { out.write(pdf); }

    /** Checks every signature field: its CMS over the signed byte range. */
    public ContainerValidationResult verifyAll() throws ESYAException {
        try {
            AcroFields fields = new PdfReader(pdf).getAcroFields();
            List<SignedDataValidationResult> results = new ArrayList<SignedDataValidationResult>();
            boolean allValid = !fields.getSignatureNames().isEmpty();
            for (Object name : fields.getSignatureNames()) {
                PdfDictionary v = fields.getSignatureDictionary((String) name);
                PdfArray range = (PdfArray) PdfReader.getPdfObject(v.get(PdfName.BYTERANGE));
                ByteArrayOutputStream signed = new ByteArrayOutputStream();
                for (int i = 0; i + 1 < range.size(); i += 2)
                    signed.write(pdf, ((PdfNumber) range.getPdfObject(i)).intValue(), ((PdfNumber) range.getPdfObject(i + 1)).intValue());
                Hashtable<String, Object> params = new Hashtable<String, Object>();
                params.put(EParameters.P_EXTERNAL_CONTENT, new SignableByteArray(signed.toByteArray()));
                SignedDataValidationResult r = new SignedDataValidation().verify(
                        ((com.lowagie.text.pdf.PdfString) PdfReader.getPdfObject(v.get(PdfName.CONTENTS))).getOriginalBytes(), params);
                results.add(r);
                allValid &= r.getSDStatus() == SignedData_Status.ALL_VALID;
            }
            return new ContainerValidationResult(allValid ? ContainerValidationResultType.ALL_VALID : ContainerValidationResultType.NOT_ALL_VALID, results);
        } catch (IOException e) {
            throw new ESYAException("PDF okunamadı.", e);
        }
    }
}
