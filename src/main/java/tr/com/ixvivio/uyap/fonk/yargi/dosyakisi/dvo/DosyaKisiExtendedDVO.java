/*
 * Extends DosyaKisiDVO with a person detail (KisiBilg), an institution detail (KurumBilg), a
 * DosyaBilg and the kisiMiKurumMu selector. getOrtakAd uses the selector to decide which detail
 * supplies the display name, and toString adds the role name to it. setDosyaKisiDVO fills only the
 * inherited values from a plain DosyaKisiDVO, so the four fields declared here must be set through
 * their own setters.
 */
package tr.com.ixvivio.uyap.fonk.yargi.dosyakisi.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.library.KisiKurumTuru;
import tr.com.ixvivio.uyap.fonk.library.TarafRolAdlari;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.DosyaKisiDVO;

public class DosyaKisiExtendedDVO extends DosyaKisiDVO
{

    /**
     * The detail fields all start null; getOrtakAd checks each one before reading it.
     */
    private KisiBilg kisiBilgDVO = null;
    private KurumBilg kurumBilgDVO = null;
    private DosyaBilg dosyaBilg = null;
    private Integer kisiMiKurumMu = null;

    /**
     * Kişi kurum başlıklarında görünecek olan ortak adı döndürür.
     * 
     * @return Ortak ad;
     */
    public String getOrtakAd()
    {
        // A result is built only when kisiMiKurumMu matches KISI or KURUM and the matching detail
        // and its name are non-null. In every other case an empty string is returned, never null.
        // For example, with KISI, adi "X" and soyadi "Y", the result is "X Y". With soyadi null it
        // is just "X".
        StringBuffer sbufAd = new StringBuffer();
        if (this.getKisiMiKurumMu() != null)
        {
            if (this.getKisiMiKurumMu().equals(KisiKurumTuru.KISI) && this.getKisiBilgDVO() != null
                    && this.getKisiBilgDVO().getAdi() != null)
            {
                sbufAd.append(this.getKisiBilgDVO().getAdi());
                // The separating space is added only together with a surname, so a person with no
                // surname gets no trailing space.
                if (this.getKisiBilgDVO().getSoyadi() != null)
                {
                    sbufAd.append(" ");
                    sbufAd.append(this.getKisiBilgDVO().getSoyadi());
                }
                return sbufAd.toString();
            } else if (this.getKisiMiKurumMu().equals(KisiKurumTuru.KURUM) && this.getKurumBilgDVO() != null
                    && this.getKurumBilgDVO().getKurumAdi() != null)
            {
                sbufAd.append(this.getKurumBilgDVO().getKurumAdi());
                return sbufAd.toString();
            }
        }
        return new StringBuffer("").toString();
    }

    public KisiBilg getKisiBilgDVO()
    {
        return kisiBilgDVO;
    }

    public Integer getKisiMiKurumMu()
    {
        return kisiMiKurumMu;
    }

    public KurumBilg getKurumBilgDVO()
    {
        return kurumBilgDVO;
    }

    public void setKisiBilgDVO(KisiBilg kisiDVO)
    {
        this.kisiBilgDVO = kisiDVO;
    }

    public void setKisiMiKurumMu(Integer kisiMiKurumMu)
    {
        this.kisiMiKurumMu = kisiMiKurumMu;
    }

    public void setKurumBilgDVO(KurumBilg kurumDVO)
    {
        this.kurumBilgDVO = kurumDVO;
    }

    /**
     * DVO dan kopyalımayan özellikler var !!!
     */
    public void setDosyaKisiDVO(DosyaKisiDVO dvo)
    {
        // Copies exactly these nine inherited values from dvo. kisiBilgDVO, kurumBilgDVO,
        // dosyaBilg and kisiMiKurumMu keep whatever they already held.
        this.setDosyaDurumuAktif(dvo.getDosyaDurumuAktif());
        this.setDosyaId(dvo.getDosyaId());
        this.setDosyaKisiId(dvo.getDosyaKisiId());
        this.setGuncelKisiKurumId(dvo.getGuncelKisiKurumId());
        this.setIlkKisiKurumId(dvo.getIlkKisiKurumId());
        this.setKayitId(dvo.getKayitId());
        this.setKimlikBilgisiAktif(dvo.getKimlikBilgisiAktif());
        this.setSanikStatusunde(dvo.getSanikStatusunde());
        this.setTarafRolu(dvo.getTarafRolu());
    }

    /**
     * Always returns 0 without touching the list.
     */
    public int checkFields(ArrayList exceptedFieldNameArray)
    {
        return 0;
    }

    public String toString()
    {
        // The int value of tarafRolu is used directly as an index into TarafRolAdlari.ADLAR, so it
        // must be non-null and within that array's bounds. For example, a display name of "X Y"
        // and a role of 2 give "X Y (" + ADLAR[2] + ")".
        return new StringBuffer(this.getOrtakAd()).append(" (").append(TarafRolAdlari.ADLAR[this.getTarafRolu().intValue()])
                .append(")").toString();
    }

    public DosyaBilg getDosyaBilg()
    {
        return dosyaBilg;
    }

    public void setDosyaBilg(DosyaBilg dosyaBilg)
    {
        this.dosyaBilg = dosyaBilg;
    }
}
