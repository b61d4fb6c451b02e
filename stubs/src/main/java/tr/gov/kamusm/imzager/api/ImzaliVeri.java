// Stand-in for the İmzager API's ImzaliVeri: a document and its CMS signatures (the ESYA stand-in's BaseSignedData): set, sign with a card, check, remove, export.
package tr.gov.kamusm.imzager.api;

import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import tr.gov.kamusm.imzager.api.araclar.KontrolListesi;
import tr.gov.norverix.uekae.esya.api.cmssignature.SignableByteArray;
import tr.gov.norverix.uekae.esya.api.cmssignature.attribute.EParameters;
import tr.gov.norverix.uekae.esya.api.cmssignature.attribute.SigningTimeAttr;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.BaseSignedData;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.ESignatureType;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.Signer;
import tr.gov.norverix.uekae.esya.api.cmssignature.validation.SignatureValidationResult;
import tr.gov.norverix.uekae.esya.api.cmssignature.validation.SignedDataValidation;
import tr.gov.norverix.uekae.esya.api.cmssignature.validation.Types;

public class ImzaliVeri {
    private BaseSignedData imzali;
    private byte[] icerik;
    private List<Imza> imzalar = new ArrayList<Imza>();
    private KontrolListesi kontrolListesi = new KontrolListesi();

    public void belgeIcerigiBelirle(byte[] icerik) { this.icerik = icerik; }

    public byte[] belgeIcerigiAl() { return icerik; }

    public byte[] imzalanacakVeriyiAl() { return icerik; }

    public KontrolListesi kontrolListesiAl() { return kontrolListesi; }

    /** Reads signed data (DER, or Base64 of it); false when the bytes are not signed data. */
    public boolean imzaliVeriBelirle(byte[] veri) {
        kontrolListesi = new KontrolListesi();
        try {
            imzali = new BaseSignedData(veri);
        } catch (RuntimeException e) {
            try {
                imzali = new BaseSignedData(Base64.getMimeDecoder().decode(veri));
            } catch (RuntimeException e2) {
                kontrolListesi.ekle("İmzalı veri çözülemedi.");
                return false;
            }
        }
        if (imzali.getContent() != null) icerik = imzali.getContent();
        yenile();
        return true;
    }

    public boolean imzaliMi() { return imzali != null && !imzali.getSignerList().isEmpty(); }

    public Imza[] imzalariAl() { return imzalar.toArray(new Imza[0]); }

    public Imza imzala(AkilliKart kart) { return imzala(kart, 0, new ImzalamaParametreleri()); }

    /** Signs the content with the card's first qualified certificate; null on failure (see kontrolListesiAl). */
    public Imza imzala(AkilliKart kart, int yuva, ImzalamaParametreleri parametreler) {
        kontrolListesi = new KontrolListesi();
        try {
            Sertifika sertifika = null;
            Sertifika[] sertifikalar = kart.sertifikalariAl();
            if (sertifikalar != null) for (Sertifika s : sertifikalar) if (sertifika == null && s.nitelikliSertifikaMi()) sertifika = s;
            if (sertifika == null) {
                kontrolListesi.ekle("Kartta nitelikli sertifika bulunamadı.");
                return null;
            }
            HashMap<String, Object> params = new HashMap<String, Object>();
            params.put(EParameters.P_VALIDATE_CERTIFICATE_BEFORE_SIGNING, false);
            if (imzali == null) {
                imzali = new BaseSignedData();
                imzali.addContent(new SignableByteArray(icerik), true);
            } else if (imzali.isExternalContent()) {
                params.put(EParameters.P_EXTERNAL_CONTENT, new SignableByteArray(icerik));
            }
            List<Object> nitelikler = new ArrayList<Object>();
            if (parametreler != null && parametreler.beyanEdilenImzaTarihi != null) nitelikler.add(new SigningTimeAttr(parametreler.beyanEdilenImzaTarihi));
            imzali.addSigner(ESignatureType.TYPE_BES, sertifika.sertifika, kart.imzalayici(sertifika), nitelikler, params);
            yenile();
            return imzalar.get(imzalar.size() - 1);
        } catch (RuntimeException e) {
            kontrolListesi.ekle("İmzalama başarısız: " + e.getMessage());
            return null;
        }
    }

    public void imzayiCikar(Imza imza) {
        imza.imzaci.remove();
        yenile();
    }

    public byte[] imzaliVeriyiAl() { return imzali.getEncoded(); }

    /** The signed data with or without the content; the other two options are not used here. */
    public byte[] imzaliVeriyiAl(boolean icerikli, boolean secenek2, boolean secenek3) {
        BaseSignedData kopya = new BaseSignedData(imzali.getEncoded());
        if (!icerikli) kopya.detachContent();
        else if (kopya.isExternalContent() && icerik != null) kopya.addContent(new SignableByteArray(icerik), true);
        return kopya.getEncoded();
    }

    public byte[] imzaliVeriyiBase64Al() { return Base64.getEncoder().encode(imzali.getEncoded()); }

    /** 1 all valid, 2 a signature is invalid or its certificate revoked/expired, 3 a certificate could not be checked, 0 no signature. */
    public int gecerliliginiKontrolEt() { return kontrolEt(true); }

    /** Like gecerliliginiKontrolEt, but the certificates are not checked. */
    public int gecerliliginiNiteliksizKontrolEt() { return kontrolEt(false); }

    private int kontrolEt(boolean sertifikaKontrolu) {
        kontrolListesi = new KontrolListesi();
        if (!imzaliMi()) {
            kontrolListesi.ekle("Belgede imza yok.");
            return 0;
        }
        Hashtable<String, Object> params = new Hashtable<String, Object>();
        if (icerik != null) params.put(EParameters.P_EXTERNAL_CONTENT, new SignableByteArray(icerik));
        List<SignatureValidationResult> sonuclar = new SignedDataValidation().verify(imzali.getEncoded(), params).getSDValidationResults();
        int genel = 1;
        for (int i = 0; i < sonuclar.size(); i++) {
            SignatureValidationResult r = sonuclar.get(i);
            kontrolListesi.ekle(r.toString());
            int sonuc = r.getSignatureStatus() == Types.Signature_Status.INVALID ? 2 : 1;
            if (sonuc == 1 && sertifikaKontrolu) {
                Sertifika s = imzalar.get(i).imzaciSertifikasiniAl();
                int c = SertifikaYoneticisi.sertifikaGecerliliginiKontrolEt(s);
                kontrolListesi.ekle(s.kontrolListesiAl().toString());
                sonuc = c == 1 ? 1 : c == 2 ? 2 : 3;
            }
            imzalar.get(i).sonSonuc = sonuc;
            if (sonuc == 2 || (sonuc == 3 && genel == 1)) genel = sonuc;
        }
        return genel;
    }

    private void yenile() {
        imzalar = new ArrayList<Imza>();
        for (Signer s : imzali.getSignerList()) imzalar.add(new Imza(s));
    }
}
