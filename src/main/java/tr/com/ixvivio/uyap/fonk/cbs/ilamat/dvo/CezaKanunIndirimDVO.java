package tr.com.ixvivio.uyap.fonk.cbs.ilamat.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.yargi.dvo.DvoUtil;
import tr.com.ixvivio.uyap.fonk.yargi.sucislemleri.dvo.PenaltyInfo;
import tr.com.ixvivio.uyap.fonk.yargi.sucislemleri.dvo.YilAyGunDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Implements PenaltyInfo so that DvoUtil.formatPenalty can render it. Both toString here and
 * IlamDosyaBilgileriDVO.toString use that to describe each penalty in an ictima list.
 */
public class CezaKanunIndirimDVO extends BaseDVO implements PenaltyInfo {

    /**
     * All reference fields start null and ictimaCozulmesi starts false. Nothing here requires any
     * of them to be set before toString is called.
     */
    private BigDecimal ictimaBilgileriId;
    private String diger;
    private String cezaGrubuAdi;
    private Integer cezaGrubuId;
    private Integer cezaFormatTipi;
    /**
     * para and paraCinsiKod are set separately, and nothing here ties the amount to the code.
     */
    private BigDecimal para;
    private BigDecimal kayitId;
    private BigDecimal dosyaId;
    private String cezaTuruAdi;
    /**
     * Integer here, while DisiplinDVO holds cezaTuruId as BigDecimal, so moving a value between
     * the two needs a conversion.
     */
    private Integer cezaTuruId;
    private String mahkemeId;
    private String mahkemeAdi;
    private boolean ictimaCozulmesi;
    private String sablonTuru;
    private YilAyGunDVO yilAyGunDVO;
    private String dosyaNo;
    private String paraCinsiKod;

    public CezaKanunIndirimDVO() {
        super();
    }

    /**
     * A new DvoUtil is made on every call. The text is exactly what formatPenalty returns for this
     * object.
     */
    public String toString() {
        DvoUtil dvoUtil = new DvoUtil();
        String str = "";
        str = dvoUtil.formatPenalty(this);
        return str;
    }

    /**
     * Always returns 0 and leaves alMessage unchanged, so no field is validated.
     */
    public int checkFields(ArrayList alMessage) {
        return 0;
    }

    /**
     * @return Dosya id yi doner.
     */
    public BigDecimal getDosyaId() {
        return this.dosyaId;
    }

    /**
     * @param dosyaId
     *            Dosya Id yi atar.
     */
    public void setDosyaId(BigDecimal dosyaId) {
        this.dosyaId = dosyaId;
    }

    /**
     * @return Para cezasini doner.
     */
    public BigDecimal getPara() {
        return para;
    }

    /**
     * @param para
     *            Para cezasini atar.
     */
    public void setPara(BigDecimal para) {
        this.para = para;
    }

    /**
     * @return Diger miktari doner.
     */
    public String getDiger() {
        return diger;
    }

    /**
     * @param diger
     *            Diger miktari atar.
     */
    public void setDiger(String diger) {
        this.diger = diger;
    }

    /**
     * @return ceza turu adini doner.
     */
    public String getCezaTuruAdi() {
        return cezaTuruAdi;
    }

    /**
     * @param cezaTuruAdi
     *            Ceza turu adini atar.
     */
    public void setCezaTuruAdi(String cezaTuruAdi) {
        this.cezaTuruAdi = cezaTuruAdi;
    }

    /**
     * @return Ceza turu id'sini doner.
     */
    public Integer getCezaTuruId() {
        return cezaTuruId;
    }

    /**
     * @param cezaTuruId
     *            Ceza turu id'sini atar.
     */
    public void setCezaTuruId(Integer cezaTuruId) {
        this.cezaTuruId = cezaTuruId;
    }

    /**
     * @return Returns the cezaGrubuAdi.
     */
    public String getCezaGrubuAdi() {
        return cezaGrubuAdi;
    }

    /**
     * @return Returns the cezaGrubuId.
     */
    public Integer getCezaGrubuId() {
        return cezaGrubuId;
    }

    /**
     * @param cezaGrubuAdi
     *            The cezaGrubuAdi to set.
     */
    public void setCezaGrubuAdi(String cezaGrubuAdi) {
        this.cezaGrubuAdi = cezaGrubuAdi;
    }

    /**
     * @return Returns the cezaFormatTipi.
     */
    public Integer getCezaFormatTipi() {
        return cezaFormatTipi;
    }

    /**
     * @param cezaGrubuId
     *            The cezaGrubuId to set.
     */
    public void setCezaGrubuId(Integer cezaGrubuId) {
        this.cezaGrubuId = cezaGrubuId;
    }

    /**
     * @param cezaFormatTipi
     *            The cezaFormatTipi to set.
     */
    public void setCezaFormatTipi(Integer cezaFormatTipi) {
        this.cezaFormatTipi = cezaFormatTipi;
    }

    /**
     * @return Returns the ictimaBilgileriId.
     */
    public BigDecimal getIctimaBilgileriId() {
        return ictimaBilgileriId;
    }

    /**
     * @param ictimaBilgileriId
     *            The ictimaBilgileriId to set.
     */
    public void setIctimaBilgileriId(BigDecimal ictimaBilgileriId) {
        this.ictimaBilgileriId = ictimaBilgileriId;
    }

    /**
     * @return Returns the kayitId.
     */
    public BigDecimal getKayitId() {
        return kayitId;
    }

    /**
     * @param kayitId
     *            The kayitId to set.
     */
    public void setKayitId(BigDecimal kayitId) {
        this.kayitId = kayitId;
    }

    /**
     * @return Mahkema id yi doner.
     */
    public String getMahkemeId() {
        return mahkemeId;
    }

    /**
     * @param mahkemeId
     *            Mahkeme id yi atar.
     */
    public void setMahkemeId(String mahkemeId) {
        this.mahkemeId = mahkemeId;
    }

    /**
     * @return Mahkeme adini doner.
     */
    public String getMahkemeAdi() {
        return mahkemeAdi;
    }

    /**
     * @param mahkemeAdi
     *            Mahkeme adini atar.
     */
    public void setMahkemeAdi(String mahkemeAdi) {
        this.mahkemeAdi = mahkemeAdi;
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
     * @return Returns the sablonTuru.
     */
    public String getSablonTuru() {
        return sablonTuru;
    }

    /**
     * @param sablonTuru
     *            The sablonTuru to set.
     */
    public void setSablonTuru(String sablonTuru) {
        this.sablonTuru = sablonTuru;
    }

    /**
     * @return Returns the yilAyGunDVO.
     */
    public YilAyGunDVO getYilAyGunDVO() {
        // Returns the stored instance itself, so changes the caller makes through it show up in
        // this object and in toString.
        return yilAyGunDVO;
    }

    /**
     * @param yilAyGunDVO
     *            The yilAyGunDVO to set.
     */
    public void setYilAyGunDVO(YilAyGunDVO yilAyGunDVO) {
        this.yilAyGunDVO = yilAyGunDVO;
    }

    public String getDosyaNo() {
        return dosyaNo;
    }

    public void setDosyaNo(String dosyaNo) {
        this.dosyaNo = dosyaNo;
    }

    /**
     * @return Returns the paraCinsiKod.
     */
    public String getParaCinsiKod() {
        return paraCinsiKod;
    }

    /**
     * @param paraCinsiKod
     *            The paraCinsiKod to set.
     */
    public void setParaCinsiKod(String paraCinsiKod) {
        this.paraCinsiKod = paraCinsiKod;
    }
}
