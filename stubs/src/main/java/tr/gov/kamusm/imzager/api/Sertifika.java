// Stand-in for the İmzager API's Sertifika: an X.509 certificate (the ESYA stand-in's ECertificate) with its owner, serial, issuers and last check.
package tr.gov.kamusm.imzager.api;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import tr.gov.kamusm.imzager.api.araclar.KontrolListesi;
import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;

public class Sertifika {
    /** Reasons gecersizlikSebebiAl gives: out of its validity period, revoked. */
    static final int SURE_DISI = 303, IPTAL = 304;
    final ECertificate sertifika;
    KontrolListesi kontrolListesi = new KontrolListesi();
    Calendar iptalTarihi;
    int gecersizlikSebebi;

    public Sertifika(byte[] veri) { sertifika = new ECertificate(veri); }

    Sertifika(ECertificate sertifika) { this.sertifika = sertifika; }

    public byte[] veriyiAl() { return sertifika.getEncoded(); }

    public String sahibiAl() { return sertifika.getSubject().getCommonNameAttribute(); }

    public String seriNoStringAl() { return sertifika.getSerialNumber().toString(16); }

    public boolean nitelikliSertifikaMi() { return sertifika.isQualifiedCertificate(); }

    public boolean esitMi(Sertifika diger) { return diger != null && sertifika.equals(diger.sertifika); }

    public KontrolListesi kontrolListesiAl() { return kontrolListesi; }

    public Calendar iptalTarihiAl() { return iptalTarihi; }

    public int gecersizlikSebebiAl() { return gecersizlikSebebi; }

    /** The issuer among the trusted certificates, or null. */
    public Sertifika ustKokunuAl() {
        if (sertifika.getIssuer().equals(sertifika.getSubject())) return null;
        for (Sertifika s : SertifikaYoneticisi.tumSertifikalariAl())
            if (s.sertifika.getSubject().equals(sertifika.getIssuer())) return s;
        return null;
    }

    /** The issuers up to the root, nearest first. */
    public Sertifika[] ustKokleriniAl() {
        List<Sertifika> zincir = new ArrayList<Sertifika>();
        for (Sertifika s = ustKokunuAl(); s != null && zincir.size() < 10; s = s.ustKokunuAl()) zincir.add(s);
        return zincir.toArray(new Sertifika[0]);
    }

    public String toString() { return sertifika.toString(); }
}
