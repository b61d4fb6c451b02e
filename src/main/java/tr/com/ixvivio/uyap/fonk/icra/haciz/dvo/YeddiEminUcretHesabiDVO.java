/*
 * Computes the fee for goods held by a yeddiemin, caps it by a ceiling drawn from the good's
 * appraisal, and builds Oracle SQL text for looking up a good's yeddiemin group.
 * yeddiEminHesabiYapilacakmi decides from the group's fee type whether a calculation is needed.
 * yeddiEminUcretiHesapla then prices the holding dates from a MalGrupYediEminDVO, stores the
 * appraisal in this object and caps the result with enYuksekYeddiEminUcreti. The threshold for
 * that ceiling is held in this object, so callers can change it through its setter before
 * calculating.
 */
package tr.com.ixvivio.uyap.fonk.icra.haciz.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;

import tr.com.ixvivio.uyap.fonk.icra.dvo.YediEminUcretHesapTurleri;
import tr.com.ixvivio.uyap.fonk.library.Convert;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class YeddiEminUcretHesabiDVO extends BaseDVO
{
    private BigDecimal malinKiymetTakdiriDegeri;
    /**
     * Appraisal amount taxed at 30% in enYuksekYeddiEminUcreti. The constructor starts it at 3250.
     * If it is null the threshold counts as zero, so the whole appraisal is taken at 15%.
     */
    private BigDecimal resmiYuzdeOtuzSiniri;
    private BigDecimal malinGunlukYeddiEminUcreti;
    
    public YeddiEminUcretHesabiDVO() {
        this.resmiYuzdeOtuzSiniri = new BigDecimal(3250.0);
    }
    
    public int checkFields(final ArrayList set) {
        return 0;
    }
    
    /**
     * Null fields count as zero. With an appraisal of 10000 and a threshold of 3250 the result is
     * 3250*0.3 + 6750*0.15 = 975 + 1012.5 = 1987.5. With an appraisal of 2000 it is 2000*0.3 =
     * 600. The arithmetic runs in double, so the BigDecimal carries binary rounding.
     */
    public BigDecimal enYuksekYeddiEminUcreti() {
        double kiymet = 0.0;
        double sinir = 0.0;
        double enYuksekUcret = 0.0;
        if (this.malinKiymetTakdiriDegeri != null) {
            kiymet = this.malinKiymetTakdiriDegeri.doubleValue();
        }
        if (this.resmiYuzdeOtuzSiniri != null) {
            sinir = this.resmiYuzdeOtuzSiniri.doubleValue();
        }
        // the value up to the limit counts at 30%, the part above the limit at 15%
        if (kiymet > sinir) {
            enYuksekUcret = sinir * 0.3 + (kiymet - sinir) * 0.15;
        }
        else {
            enYuksekUcret = kiymet * 0.3;
        }
        return new BigDecimal(enYuksekUcret);
    }
    
    /**
     * The limit date is Convert.addToDate(verilisTarihi, 6), and both counts come from
     * Convert.dateDiff. With ilkGun 6, kalanGun 10 and a daily amount of 5, the fee is (6 +
     * 10/2.0) * 5 = 55. Dividing by 2.0 keeps halves, so kalanGun 3 adds 1.5. If the exit date is
     * not after the limit date, kalanGun stays 0.
     */
    public BigDecimal yeddiEminUcretiDegeri(final Date verilisTarihi, final Date cikisTarihi, final double gunlukUcret) {
        final double ucret = 0.0;
        final long gun = 0L;
        long kalanGun = 0L;
        long ilkGun = 0L;
        Object o = null;
        final Date sinirTarihi = Convert.addToDate(verilisTarihi, 6);
        // days after the limit date are charged at half rate
        if (sinirTarihi.before(cikisTarihi)) {
            ilkGun = Convert.dateDiff(verilisTarihi, sinirTarihi);
            kalanGun = Convert.dateDiff(sinirTarihi, cikisTarihi);
        }
        else {
            ilkGun = Convert.dateDiff(verilisTarihi, cikisTarihi);
        }
        final double toplamUcret = (ilkGun + kalanGun / 2.0) * gunlukUcret;
        return new BigDecimal(toplamUcret);
    }
    
    public BigDecimal getMalinKiymetTakdiriDegeri() {
        return this.malinKiymetTakdiriDegeri;
    }
    
    public BigDecimal getResmiYuzdeOtuzSiniri() {
        return this.resmiYuzdeOtuzSiniri;
    }
    
    public void setMalinKiymetTakdiriDegeri(final BigDecimal malinKiymetTakdiriDegeri) {
        this.malinKiymetTakdiriDegeri = malinKiymetTakdiriDegeri;
    }
    
    public void setResmiYuzdeOtuzSiniri(final BigDecimal resmiYuzdeOtuzSiniri) {
        this.resmiYuzdeOtuzSiniri = resmiYuzdeOtuzSiniri;
    }
    
    public BigDecimal getMalinGunlukYeddiEminUcreti() {
        return this.malinGunlukYeddiEminUcreti;
    }
    
    public void setMalinGunlukYeddiEminUcreti(final BigDecimal malinGunlukYeddiEminUcreti) {
        this.malinGunlukYeddiEminUcreti = malinGunlukYeddiEminUcreti;
    }
    
    /**
     * Appends s as the MAL_ID literal. The (+) outer joins keep the row when no vehicle, register
     * entry or party record matches. The name comes from the register if present, otherwise the
     * party's institution name, otherwise the party's first and last name.
     */
    public String getMalYeddiEminHesapBilgileriSQL(final String s) {
        return new StringBuffer("SELECT MAL.MAL_ID , MAL.KIYMET_BILGISI , MAL.MAL_TIP, ").append(" MALGRUPYEDIEMIN.*  , TASIT.TASIT_TURU, ").append("NVL(YEDDIEMINKAYDI.YEDDIEMIN_ADI, NVL(DOSYAKISI.KURUM_ADI, DOSYAKISI.ADI ||' '||DOSYAKISI.SOYADI) ) AS YEDDIEMINADI , ").append("MALGRUPYEDIEMIN.GRUP_KAYIT_ID   FROM T_ICR_MAL MAL,").append(" T_ICR_HACIZHRKTSTR HACIZHRKTSTR,").append(" T_ICR_MALGRUPYEDIEMIN MALGRUPYEDIEMIN,  ").append("T_ICR_TASIT TASIT, T_ICR_YEDDIEMINKAYDI YEDDIEMINKAYDI , T_GNL_DOSYAKISI DOSYAKISI  ").append(" WHERE  HACIZHRKTSTR.MAL_ID = MAL.MAL_ID ").append("AND MALGRUPYEDIEMIN.GRUP_KAYIT_ID = HACIZHRKTSTR.MALGRUPYEDIEMIN_ID AND TASIT.MAL_ID (+) =MAL.MAL_ID AND ").append("YEDDIEMINKAYDI.YEDDIEMIN_ID (+) = MALGRUPYEDIEMIN.YEDIEMIN_ID AND ").append("NVL(DOSYAKISI.DOSYA_ID, MAL.DOSYA_ID) = MAL.DOSYA_ID ").append("AND DOSYAKISI.ILK_KISIKURUM_ID(+) = MALGRUPYEDIEMIN.YEDIEMIN_ID AND NVL(DOSYAKISI.KIMLIK_BILGISI_AKTIF,'E') = 'E' ").append("AND MAL.MAL_ID =  ").append(s).toString();
    }
    
    public String getGrouptaBaskaMalVarmi(final String s) {
        return new StringBuffer("SELECT MAL.MAL_ID , HACIZHRKTSTR.KIYMET_BILGISI , MALGRUPYEDIEMIN.* FROM T_ICR_MAL MAL, T_ICR_HACIZHRKTSTR HACIZHRKTSTR, T_ICR_MALGRUPYEDIEMIN MALGRUPYEDIEMIN WHERE HACIZHRKTSTR.MAL_ID = MAL.MAL_ID ").append("AND MALGRUPYEDIEMIN.GRUP_KAYIT_ID = HACIZHRKTSTR.MALGRUPYEDIEMIN_ID AND MAL.MAL_ID =  ").append(s).toString();
    }
    
    /**
     * For SABIT_TUTAR this copies the entered amount into toplamTutar as a side effect. Other
     * types not rejected above return true and leave the group unchanged. A null fee type throws
     * NullPointerException.
     */
    public boolean yeddiEminHesabiYapilacakmi(final MalGrupYediEminDVO malGrupYediEminDVO) {
        if (malGrupYediEminDVO.getYediEminUcretHesapTuru().intValue() == YediEminUcretHesapTurleri.UCRETSIZ.intValue()) {
            return false;
        }
        if (malGrupYediEminDVO.getYediEminUcretHesapTuru().intValue() == YediEminUcretHesapTurleri.HESAPLANMAZ.intValue()) {
            return false;
        }
        if (malGrupYediEminDVO.getYediEminUcretHesapTuru().intValue() == YediEminUcretHesapTurleri.SABIT_TUTAR.intValue()) {
            malGrupYediEminDVO.setToplamTutar(malGrupYediEminDVO.getYediEminHesapTutar());
            return true;
        }
        return true;
    }
    
    public MalGrupYediEminDVO yeddiEminUcretiHesapla(final MalGrupYediEminDVO malGrupYediEminDVO) {
        // A null daily amount throws NullPointerException at doubleValue().
        BigDecimal yeddiEminUcretiDegeri = this.yeddiEminUcretiDegeri(malGrupYediEminDVO.getMalinYediEmineVerilisTrh(), malGrupYediEminDVO.getMalinYediEmindenCikisTrh(), malGrupYediEminDVO.getYediEminHesapTutar().doubleValue());
        // This must be set before the ceiling is computed, because enYuksekYeddiEminUcreti reads
        // it. It also replaces any value stored through the setter.
        this.malinKiymetTakdiriDegeri = malGrupYediEminDVO.getMalKiymetBilgisi();
        final BigDecimal enYuksekYeddiEminUcreti = this.enYuksekYeddiEminUcreti();
        // Example: a fee of 2500 against a ceiling of 1987.5 is stored as 1987.5.
        if (yeddiEminUcretiDegeri.doubleValue() > enYuksekYeddiEminUcreti.doubleValue()) {
            yeddiEminUcretiDegeri = new BigDecimal(enYuksekYeddiEminUcreti.doubleValue());
        }
        malGrupYediEminDVO.setToplamTutar(yeddiEminUcretiDegeri);
        return malGrupYediEminDVO;
    }
}
