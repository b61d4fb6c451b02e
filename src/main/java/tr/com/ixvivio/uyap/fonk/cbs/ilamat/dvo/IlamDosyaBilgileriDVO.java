package tr.com.ixvivio.uyap.fonk.cbs.ilamat.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;

import tr.com.ixvivio.uyap.fonk.yargi.dvo.DvoUtil;
import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.KisiOzetDVO;
import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.KurumDVO;
import tr.com.ixvivio.uyap.fonk.yargi.sucislemleri.dvo.SnkKesinlesenTplmCzlarDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Groups the data of one ilamat file. Its toString builds a one-line summary of the penalties,
 * joined with " - ".
 */
public class IlamDosyaBilgileriDVO extends BaseDVO {

    /** Ilamat kayit bilgilerini tutar. */
    private IlamKayitBilgileriDVO kayitBilgileriDVO;
    /** Sanik kesinlesen toplam cezalarini tutar. */
    private ArrayList sanikKesTopCzlarList;
    /** Sanik kisi bilgilerini tutar. */
    private KisiOzetDVO kisiOzetDVO;
    /** Kurum bilgilerini tutar. */
    private KurumDVO kurumDVO;
    /** Muddetname bilgilerini tutar. */
    private MuddetnameBilgileriDVO muddetnameDVO;
    /** Para infaz bilgilerini tutar. */
    private ParaInfazBilgileriDVO paraInfazBilgileriDVO;
    private BigDecimal ustDosyaId; // hangi dosyaya alt dosya ,ictima
    private String ustDosyaNo;
    private String ictimaEdenMahkeme;
    /**
     * Null and empty are different here. toString uses this list whenever it is non-null, even
     * when it is empty, and falls back to sanikKesTopCzlarList only when it is null. Elements must
     * be CezaKanunIndirimDVO.
     */
    private ArrayList ictimaListesi; // ictima sinda ki ceza turleri

    private boolean tamam; // hangi cezalarin dahil edileceginin secim alani

    private boolean ictimaCozulmesi; // hangi cezalarin dahil edileceginin
                                     // secim alani

    private ArrayList taksitListesi; // para cezasina ait taksit bilgilerini
                                     // tutar
    private String ilamatNo;
    private String karariVerenMahkeme;
    private String mahkemeEsasNo;
    private String savcilikEsasNo;
    private String kararNo;
    /**
     * Kept as text, not as a Timestamp, so no date parsing or ordering happens in this class.
     */
    private String kesinlesmeTarihleri;
    private String mahkemeId;
    /**
     * Same type as the imported Timestamp, only written with its full name.
     */
    private java.sql.Timestamp kararTarihi;

    private BigDecimal cbsCezaTuruId;
    private String savci;

    private BigDecimal mahkeme_gun_para; // secili -para cezali dosyalara ait

    private BigDecimal kesinlesmeFarki;

    /**
     * kontrol18yas and kontrol213 are Integers, null until set, and nothing in this class reads
     * them.
     */
    private Integer kontrol18yas;
    private Integer kontrol213;

    /**
     * Precondition: either ictimaListesi or sanikKesTopCzlarList is non-null. With both null the
     * second loop throws NullPointerException.
     */
    public String toString() {

        String str = "";

        DvoUtil dvoUtil = new DvoUtil();
        if (this.ictimaListesi != null) {

            for (Iterator it = this.ictimaListesi.iterator(); it.hasNext();) {
                // A list element of any other type makes this cast throw ClassCastException.
                CezaKanunIndirimDVO cezaKanunIndirimDVO = (CezaKanunIndirimDVO) it
                        .next();
                str = str + dvoUtil.formatPenalty(cezaKanunIndirimDVO) + " - ";
            }
            // sondaki - yi cikarir.
            if (str.length() > 0) {
                // " -".length() + 1 is 3, the length of the trailing " - " separator. For two
                // penalties A and B, "A - B - " (8 chars) becomes "A - B". The length check keeps
                // an empty list from producing a negative index.
                str = str.substring(0, str.length() - (" -".length() + 1));
            }
            // Returns here even when the list was empty, giving "" without looking at
            // sanikKesTopCzlarList.
            return str;

        }
        // this.ictimaListesi degilse this.sanikKesTopCzlarList doldurulacak
        for (Iterator it = this.sanikKesTopCzlarList.iterator(); it.hasNext();) {
            // Elements must be SnkKesinlesenTplmCzlarDVO, otherwise this cast throws
            // ClassCastException.
            SnkKesinlesenTplmCzlarDVO snkKesinlesenTplmCzlarDVO = (SnkKesinlesenTplmCzlarDVO) it
                    .next();
            str = str + dvoUtil.formatPenalty(snkKesinlesenTplmCzlarDVO)
                    + " - ";
        }
        // sondaki - yi cikarir.
        if (str.length() > 0) {
            str = str.substring(0, str.length() - (" -".length() + 1));
        }
        return str;

    }

    /**
     * With true this is the same as toString(), so ictimaListesi still wins when non-null. With
     * false, ictimaListesi is ignored and sanikKesTopCzlarList must be non-null.
     */
    public String toString(boolean dosyaIctimaListesi) {

        String str = "";

        // dvoUtil is made before the branch but is used only on the false path.
        DvoUtil dvoUtil = new DvoUtil();

        // if an "ictima", than it is possible to have more than one penalty in
        // the
        // list
        if (dosyaIctimaListesi) {
            return toString();
        }

        // appends each penalty followed by a separator
        for (Iterator it = this.sanikKesTopCzlarList.iterator(); it.hasNext();) {
            SnkKesinlesenTplmCzlarDVO snkKesinlesenTplmCzlarDVO = (SnkKesinlesenTplmCzlarDVO) it
                    .next();
            str = str + dvoUtil.formatPenalty(snkKesinlesenTplmCzlarDVO)
                    + " - ";
        }
        // crops the last " - " string
        if (str.length() > 0) {
            // Same trimming as in toString(): removes the final 3-character " - ".
            str = str.substring(0, str.length() - (" -".length() + 1));
        }
        return str;

    }

    public IlamDosyaBilgileriDVO() {
        super();
    }

    /**
     * Always returns 0, so no field is checked.
     */
    public int checkFields(ArrayList list) {
        return 0;
    }

    /**
     * @return Returns the kayitBilgileriDVO.
     */
    public IlamKayitBilgileriDVO getKayitBilgileriDVO() {
        return kayitBilgileriDVO;
    }

    /**
     * @param kayitBilgileriDVO
     *            The kayitBilgileriDVO to set.
     */
    public void setKayitBilgileriDVO(IlamKayitBilgileriDVO kayitBilgileriDVO) {
        this.kayitBilgileriDVO = kayitBilgileriDVO;
    }

    /**
     * @return Returns the sanikKesTopCzlarList.
     */
    public ArrayList getSanikKesTopCzlarList() {
        // Returns the list itself, so callers that add or remove items change what toString
        // prints.
        return sanikKesTopCzlarList;
    }

    /**
     * @param sanikKesTopCzlarList
     *            The sanikKesTopCzlarList to set.
     */
    public void setSanikKesTopCzlarList(ArrayList sanikKesTopCzlarList) {
        // Stores the caller's list, not a copy. Later changes to that list are seen here.
        this.sanikKesTopCzlarList = sanikKesTopCzlarList;
    }

    /**
     * @return Returns the kisiOzetDVO.
     */
    public KisiOzetDVO getKisiOzetDVO() {
        return kisiOzetDVO;
    }

    /**
     * @param kisiOzetDVO
     *            The kisiOzetDVO to set.
     */
    public void setKisiOzetDVO(KisiOzetDVO kisiOzetDVO) {
        this.kisiOzetDVO = kisiOzetDVO;
    }

    /**
     * @return Returns the kurumDVO.
     */
    public KurumDVO getKurumDVO() {
        return kurumDVO;
    }

    /**
     * @param kurumDVO
     *            The kurumDVO to set.
     */
    public void setKurumDVO(KurumDVO kurumDVO) {
        this.kurumDVO = kurumDVO;
    }

    /**
     * @return Returns the muddetnameDVO.
     */
    public MuddetnameBilgileriDVO getMuddetnameDVO() {
        return muddetnameDVO;
    }

    /**
     * @param muddetnameDVO
     *            The muddetnameDVO to set.
     */
    public void setMuddetnameDVO(MuddetnameBilgileriDVO muddetnameDVO) {
        this.muddetnameDVO = muddetnameDVO;
    }

    /**
     * @return Returns the paraInfazBilgileriDVO.
     */
    public ParaInfazBilgileriDVO getParaInfazBilgileriDVO() {
        return paraInfazBilgileriDVO;
    }

    /**
     * @param paraInfazBilgileriDVO
     *            The paraInfazBilgileriDVO to set.
     */
    public void setParaInfazBilgileriDVO(
            ParaInfazBilgileriDVO paraInfazBilgileriDVO) {
        this.paraInfazBilgileriDVO = paraInfazBilgileriDVO;
    }

    /**
     * @return Returns the taksitListesi.
     */
    public ArrayList getTaksitListesi() {
        return taksitListesi;
    }

    /**
     * @param taksitListesi
     *            The taksitListesi to set.
     */
    public void setTaksitListesi(ArrayList taksitListesi) {
        this.taksitListesi = taksitListesi;
    }

    /**
     * @return Returns the ilamatNo.
     */
    public String getIlamatNo() {
        return ilamatNo;
    }

    public void setIlamatNo(String ilamatNo) {
        this.ilamatNo = ilamatNo;
    }

    /**
     * @return Returns the karariVerenMahkeme.
     */
    public String getKarariVerenMahkeme() {
        return karariVerenMahkeme;
    }

    /**
     * @param karariVerenMahkeme
     *            The karariVerenMahkeme to set.
     */
    public void setKarariVerenMahkeme(String karariVerenMahkeme) {
        this.karariVerenMahkeme = karariVerenMahkeme;
    }

    /**
     * @return Returns the mahkemeId.
     */
    public String getMahkemeId() {
        return mahkemeId;
    }

    /**
     * @param mahkemeId
     *            The mahkemeId to set.
     */
    public void setMahkemeId(String mahkemeId) {
        this.mahkemeId = mahkemeId;
    }

    /**
     * @return Returns the savcilikEsasNo.
     */
    public String getSavcilikEsasNo() {
        return savcilikEsasNo;
    }

    /**
     * @param savcilikEsasNo
     *            The savcilikEsasNo to set.
     */
    public void setSavcilikEsasNo(String savcilikEsasNo) {
        this.savcilikEsasNo = savcilikEsasNo;
    }

    /**
     * @return Returns the mahkemeEsasNo.
     */
    public String getMahkemeEsasNo() {
        return mahkemeEsasNo;
    }

    /**
     * @param mahkemeEsasNo
     *            The mahkemeEsasNo to set.
     */
    public void setMahkemeEsasNo(String mahkemeEsasNo) {
        this.mahkemeEsasNo = mahkemeEsasNo;
    }

    /**
     * @return Returns the kararNo.
     */
    public String getKararNo() {
        return kararNo;
    }

    /**
     * @param kararNo
     *            The kararNo to set.
     */
    public void setKararNo(String kararNo) {
        this.kararNo = kararNo;
    }

    /**
     * @return Returns the kararTarihi.
     */
    public java.sql.Timestamp getKararTarihi() {
        return kararTarihi;
    }

    /**
     * @param kararTarihi
     *            The kararTarihi to set.
     */
    public void setKararTarihi(java.sql.Timestamp kararTarihi) {
        this.kararTarihi = kararTarihi;
    }

    public BigDecimal getUstDosyaId() {
        return ustDosyaId;
    }

    public void setUstDosyaId(BigDecimal ustDosyaId) {
        this.ustDosyaId = ustDosyaId;
    }

    /**
     * @return Returns the ictimaEdenMahkeme.
     */
    public String getIctimaEdenMahkeme() {
        return ictimaEdenMahkeme;
    }

    /**
     * @param ictimaEdenMahkeme
     *            The ictimaEdenMahkeme to set.
     */
    public void setIctimaEdenMahkeme(String ictimaEdenMahkeme) {
        this.ictimaEdenMahkeme = ictimaEdenMahkeme;
    }

    /**
     * @return Returns the ictimaListesi.
     */
    public ArrayList getIctimaListesi() {
        return ictimaListesi;
    }

    /**
     * @param ictimaListesi
     *            The ictimaListesi to set.
     */
    public void setIctimaListesi(ArrayList ictimaListesi) {
        this.ictimaListesi = ictimaListesi;
    }

    /**
     * @return Returns the savci.
     */
    public String getSavci() {
        return savci;
    }

    /**
     * @param savci
     *            The savci to set.
     */
    public void setSavci(String savci) {
        this.savci = savci;
    }

    /**
     * @return Returns the tamam.
     */
    public boolean isTamam() {
        return tamam;
    }

    /**
     * @param tamam
     *            The tamam to set.
     */
    public void setTamam(boolean tamam) {
        this.tamam = tamam;
    }

    /**
     * @return Returns the ictimaCozulmesi.
     */
    public boolean isIctimaCozulmesi() {
        return ictimaCozulmesi;
    }

    /**
     * @param ictimaCozulmesi
     *            The ictimaCozulmesi to set.
     */
    public void setIctimaCozulmesi(boolean ictimaCozulmesi) {
        this.ictimaCozulmesi = ictimaCozulmesi;
    }

    /**
     * @return Returns the ustDosyaNo.
     */
    public String getUstDosyaNo() {
        return ustDosyaNo;
    }

    /**
     * @param ustDosyaNo
     *            The ustDosyaNo to set.
     */
    public void setUstDosyaNo(String ustDosyaNo) {
        this.ustDosyaNo = ustDosyaNo;
    }

    /**
     * @return Returns the kesinlesmeTarihleri.
     */
    public String getKesinlesmeTarihleri() {
        return kesinlesmeTarihleri;
    }

    /**
     * @param kesinlesmeTarihleri
     *            The kesinlesmeTarihleri to set.
     */
    public void setKesinlesmeTarihleri(String kesinlesmeTarihleri) {
        this.kesinlesmeTarihleri = kesinlesmeTarihleri;
    }

    /**
     * @return Returns the cbsCezaTuruId.
     */
    public BigDecimal getCbsCezaTuruId() {
        return cbsCezaTuruId;
    }

    /**
     * @param cbsCezaTuruId
     *            The cbsCezaTuruId to set.
     */
    public void setCbsCezaTuruId(BigDecimal cbsCezaTuruId) {
        this.cbsCezaTuruId = cbsCezaTuruId;
    }

    /**
     * @return Returns the mahkeme_gun_para.
     */
    public BigDecimal getMahkeme_gun_para() {
        return mahkeme_gun_para;
    }

    /**
     * @param mahkeme_gun_para
     *            The mahkeme_gun_para to set.
     */
    public void setMahkeme_gun_para(BigDecimal mahkeme_gun_para) {
        this.mahkeme_gun_para = mahkeme_gun_para;
    }

    /**
     * @return Returns the kesinlesmeFarki.
     */
    public BigDecimal getKesinlesmeFarki() {
        return kesinlesmeFarki;
    }

    /**
     * @param kesinlesmeFarki
     *            The kesinlesmeFarki to set.
     */
    public void setKesinlesmeFarki(BigDecimal kesinlesmeFarki) {
        this.kesinlesmeFarki = kesinlesmeFarki;
    }

    /**
     * @return Returns the kontrol18yas.
     */
    public Integer getKontrol18yas() {
        return kontrol18yas;
    }

    /**
     * @return Returns the kontrol213.
     */
    public Integer getKontrol213() {
        return kontrol213;
    }

    /**
     * @param kontrol18yas
     *            The kontrol18yas to set.
     */
    public void setKontrol18yas(Integer kontrol18yas) {
        this.kontrol18yas = kontrol18yas;
    }

    /**
     * @param kontrol213
     *            The kontrol213 to set.
     */
    public void setKontrol213(Integer kontrol213) {
        this.kontrol213 = kontrol213;
    }

}
