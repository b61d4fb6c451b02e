/*
 * Holds institution details: kurumAdi, kurumVergiNo, kurumTicaretSicilNo, harcDurumu and kamuOzel,
 * all starting null. copyFieldsFromKurumDVO fills all five at once, and setters allow single
 * updates. DosyaKisiExtendedDVO reads kurumAdi as the display name when kisiMiKurumMu selects
 * KURUM.
 */
package tr.com.ixvivio.uyap.fonk.yargi.dosyakisi.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.KurumDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class KurumBilg extends BaseDVO
{
    private String kurumAdi = null;
    private String kurumVergiNo = null;
    private String kurumTicaretSicilNo = null;
    private Integer harcDurumu = null;
    private String kamuOzel = null;

    public String getKurumAdi()
    {
        return kurumAdi;
    }

    public String getKurumTicaretSicilNo()
    {
        return kurumTicaretSicilNo;
    }

    public String getKurumVergiNo()
    {
        return kurumVergiNo;
    }

    public void setKurumAdi(String kurumAdi)
    {
        this.kurumAdi = kurumAdi;
    }

    public void setKurumTicaretSicilNo(String kurumTicaretSicilNo)
    {
        this.kurumTicaretSicilNo = kurumTicaretSicilNo;
    }

    public void setKurumVergiNo(String kurumVergiNo)
    {
        this.kurumVergiNo = kurumVergiNo;
    }

    /**
     * Returns 0 and leaves the list untouched.
     */
    @Override
    public int checkFields(ArrayList exceptedFieldNameArray)
    {
        return 0;
    }

    /**
     * DVO alanları kopyalanıyor:<br/> String kurumAdi; String kurumVergiNo; String
     * kurumTicaretSicilNo; Integer harcDurumu; String kamuOzel;
     */
    public void copyFieldsFromKurumDVO(KurumDVO kurumDVO)
    {
        // The source getters are named differently: getTicaretSicilNo fills kurumTicaretSicilNo
        // and getVergiNo fills kurumVergiNo. All five fields are overwritten, and nulls are
        // included.
        this.kurumAdi = kurumDVO.getKurumAdi();
        this.kurumTicaretSicilNo = kurumDVO.getTicaretSicilNo();
        this.kurumVergiNo = kurumDVO.getVergiNo();
        this.harcDurumu = kurumDVO.getHarcDurumu();
        this.kamuOzel = kurumDVO.getKamuOzel();
    }

    public Integer getHarcDurumu()
    {
        return harcDurumu;
    }

    public void setHarcDurumu(Integer harcDurumu)
    {
        this.harcDurumu = harcDurumu;
    }

    public String getKamuOzel()
    {
        return kamuOzel;
    }

    public void setKamuOzel(String kamuOzel)
    {
        this.kamuOzel = kamuOzel;
    }
}
