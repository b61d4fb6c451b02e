// Stand-in for the İmzager API's SertifikaYoneticisi: the certificate store (trusted certificates, added SİLs) and certificate checks, offline.
package tr.gov.kamusm.imzager.api;

import java.security.cert.X509CRLEntry;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import tr.gov.kamusm.imzager.api.araclar.KontrolListesi;
import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.certificate.validation.CertificateStatus;
import tr.gov.norverix.uekae.esya.api.certificate.validation.CertificateValidation;
import tr.gov.norverix.uekae.esya.api.certificate.validation.check.certificate.CertificateStatusInfo;
import tr.gov.norverix.uekae.esya.api.certificate.validation.find.certificate.trusted.TrustedCertificateFinderFromECertStore;

public class SertifikaYoneticisi {
    private static final List<SIL> silListesi = new ArrayList<SIL>();
    private static int sistemDurumu = 1;
    private static String proxy;

    public static int sistemDurumuAl() { return sistemDurumu; }

    public static void sistemDurumuBelirle(int durum) { sistemDurumu = durum; }

    /** Kept; no server is contacted from here. */
    public static void proxyAyarlariniBelirle(String host, int port, String kullanici, String sifre, String alan) { proxy = host + ":" + port; }

    public static Sertifika[] tumSertifikalariAl() {
        List<ECertificate> list = new TrustedCertificateFinderFromECertStore().findTrustedCertificate();
        Sertifika[] result = new Sertifika[list.size()];
        for (int i = 0; i < result.length; i++) result[i] = new Sertifika(list.get(i));
        return result;
    }

    /** Adds a SİL for later revocation checks; 1 when added. */
    public static int silEkle(SIL sil) {
        synchronized (silListesi) {
            silListesi.add(sil);
        }
        return 1;
    }

    /** 1 valid, 2 invalid (revoked or out of its period), 0 chain signature wrong, 3 check could not be completed. */
    public static int sertifikaGecerliliginiKontrolEt(Sertifika s) {
        s.kontrolListesi = new KontrolListesi();
        s.gecersizlikSebebi = 0;
        s.iptalTarihi = null;
        synchronized (silListesi) {
            for (SIL sil : silListesi) {
                X509CRLEntry entry = sil.crl.getIssuerX500Principal().equals(s.sertifika.asX509Certificate().getIssuerX500Principal())
                        ? sil.crl.getRevokedCertificate(s.sertifika.getSerialNumber()) : null;
                if (entry != null) {
                    s.iptalTarihi = Calendar.getInstance();
                    s.iptalTarihi.setTime(entry.getRevocationDate());
                    s.gecersizlikSebebi = Sertifika.IPTAL;
                    s.kontrolListesi.ekle("Sertifika iptal edilmiş.");
                    return 2;
                }
            }
        }
        CertificateStatusInfo info = CertificateValidation.validateCertificate(CertificateValidation.createValidationSystem(null), s.sertifika);
        s.kontrolListesi.ekle(info.getDetailedMessage());
        if (info.getCertificateStatus() == CertificateStatus.VALID) return 1;
        if (info.getCertificateStatus() == CertificateStatus.CERTIFICATE_SELF_CHECK_FAILURE) {
            s.gecersizlikSebebi = Sertifika.SURE_DISI;
            return 2;
        }
        return info.getCertificateStatus() == CertificateStatus.PATH_VALIDATION_FAILURE ? 0 : 3;
    }
}
