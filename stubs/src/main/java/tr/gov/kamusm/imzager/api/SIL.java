// Stand-in for the İmzager API's SIL (sertifika iptal listesi): a CRL parsed with the JDK.
package tr.gov.kamusm.imzager.api;

import java.io.ByteArrayInputStream;
import java.security.cert.CRLException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509CRL;

public class SIL {
    final X509CRL crl;

    public SIL(byte[] encoded) throws CRLException, CertificateException {
        crl = (X509CRL) CertificateFactory.getInstance("X.509").generateCRL(new ByteArrayInputStream(encoded));
    }
}
