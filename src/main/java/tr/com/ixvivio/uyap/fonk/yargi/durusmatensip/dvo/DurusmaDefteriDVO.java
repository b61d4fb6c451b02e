/*
 * Holds one durusma defteri entry. It records the dosya it belongs to (birimId, dosyaId, dosyaNo,
 * number parts, dosyaTurKod and an optional GenelDosyaDVO) and the start and end moments, each as
 * a Timestamp and as separate date and time strings. It also holds hakimHeyet, islemTuru,
 * islemSonucu, aciklama, kayitId and date-navigation flags. Status lives in two independent
 * places: an IntegerAccumulator behind the Integer-based status methods, and a plain boolean
 * behind isStatus() and setStatus(boolean). No method keeps the Timestamp and string forms in
 * step, so callers must set each form they need.
 */
package tr.com.ixvivio.uyap.fonk.yargi.durusmatensip.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.yargi.dosya.dvo.GenelDosyaDVO;
import tr.com.ixvivio.uyap.fonk.yargi.dvo.IntegerAccumulator;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class DurusmaDefteriDVO extends BaseDVO
{
    /**
     * Each instance creates its own accumulator, so every Integer-based status method can call
     * into it without a null check.
     */
    private IntegerAccumulator dvoStatus = new IntegerAccumulator();

    /**
     * This flag is separate from dvoStatus, so setStatus(boolean) does not change what getStatus()
     * returns.
     */
    private boolean status;
    private String birimId;
    private BigDecimal dosyaId;

    private String dosyaNo;
    private Integer islemTuru;
    /**
     * tarihSaat and the tarihStr and saatStr pair are set independently; nothing here derives one
     * from the other.
     */
    private Timestamp tarihSaat; 
    private String tarihStr; 
    private String saatStr;
    /**
     * The end moment follows the same pattern: the Timestamp and the two strings are unrelated
     * fields.
     */
    private Timestamp bitisTarihSaat; 
    private String bitisTarihStr;
    private String bitisSaatStr;

    private BigDecimal gunVerilmesiDefteriId;
    private Integer hakimHeyet;
    private Integer islemSonucu;
    private String aciklama;
    private BigDecimal kayitId;
    /**
     * Both navigation flags default to false.
     */
    private boolean sonrakiTarih;
    private boolean oncekiTarih;

    private String dosyaNoYil;
    private String dosyaSira;
    private String nihaiKararMi;
   
    private Integer dosyaTurKod;
    

    /**
     * baslamaTarihi and bitisTarihi are separate fields from tarihSaat and bitisTarihSaat, each
     * with its own accessors.
     */
    private Timestamp baslamaTarihi;
    private Timestamp bitisTarihi;


    /**
     * Stored by reference; its values are not copied into dosyaNo, birimId or the other file
     * fields here.
     */
    private GenelDosyaDVO genelDosyaDVO;

    @Override
    public int checkFields(ArrayList exceptedFieldNameArray)
    {
        return 0;
    }

    public String getBirimId()
    {
        return birimId;
    }

    public void setBirimId(String birimId)
    {
        this.birimId = birimId;
    }

    public BigDecimal getDosyaId()
    {
        return dosyaId;
    }

    public void setDosyaId(BigDecimal dosyaId)
    {
        this.dosyaId = dosyaId;
    }

    public Integer getIslemTuru()
    {
        return this.islemTuru;
    }

    /**
     * The parameter is stored in islemTuru.
     */
    public void setIslemTuru(Integer prmIlkHeyet)
    {
        this.islemTuru = prmIlkHeyet;
    }

    public Timestamp getTarihSaat()
    {
        return tarihSaat;
    }

    public void setTarihSaat(Timestamp btsTarihSaat)
    {
        this.tarihSaat = btsTarihSaat;
    }

    public Integer getHakimHeyet()
    {
        return hakimHeyet;
    }

    public void setHakimHeyet(Integer htpIlkHeyet)
    {
        this.hakimHeyet = htpIlkHeyet;
    }

    public Integer getIslemSonucu()
    {
        return islemSonucu;
    }

    public void setIslemSonucu(Integer isSonucu)
    {
        this.islemSonucu = isSonucu;
    }

    public String getAciklama()
    {
        return aciklama;
    }

    public void setAciklama(String ddAciklama)
    {
        this.aciklama = ddAciklama;
    }

    /**
     * Reads the accumulator, not the boolean status field.
     */
    public Integer getStatus()
    {
        return this.dvoStatus.getValue();
    }

    /**
     * Overload resolution decides which status is written. An int or Integer argument boxes to
     * this version and updates the accumulator, while true or false goes to setStatus(boolean).
     */
    public void setStatus(Integer ddStatus)
    {
        this.dvoStatus.setValue(ddStatus);
    }

    /**
     * Delegates to the accumulator's isDivisibleBy; the result is unrelated to the boolean that
     * isStatus() returns.
     */
    public boolean isStatus(Integer ddStatus)
    {
        return this.dvoStatus.isDivisibleBy(ddStatus);
    }

    /**
     * addStatus and removeStatus act only on dvoStatus, through the accumulator's conditional
     * multiply and divide calls.
     */
    public void addStatus(Integer ddStatus)
    {
        this.dvoStatus.multiplyIfNotDivisible(ddStatus);
    }

    public void removeStatus(Integer ddStatus)
    {
        this.dvoStatus.divideIfDivisible(ddStatus);
    }

    public void clearStatus()
    {
        // Resets only the accumulator; the boolean status flag keeps its value.
        this.dvoStatus.reset();
    }

    public GenelDosyaDVO getGenelDosyaDVO()
    {
        return genelDosyaDVO;
    }

    public void setGenelDosyaDVO(GenelDosyaDVO genelDosyaDVO)
    {
        this.genelDosyaDVO = genelDosyaDVO;
    }

    public Timestamp getBitisTarihSaat()
    {
        return bitisTarihSaat;
    }

    public void setBitisTarihSaat(Timestamp btsTarih)
    {
        this.bitisTarihSaat = btsTarih;
    }

    /**
     * Returns the plain boolean flag, which is independent of getStatus() and isStatus(Integer).
     */
    public boolean isStatus()
    {
        return status;
    }

    public void setStatus(boolean status)
    {
        this.status = status;
    }

    public BigDecimal getGunVerilmesiDefteriId()
    {
        return gunVerilmesiDefteriId;
    }

    public void setGunVerilmesiDefteriId(BigDecimal gunVerilmesiDefteriId)
    {
        this.gunVerilmesiDefteriId = gunVerilmesiDefteriId;
    }

    /**
     * @return the dosyaNo
     */
    public String getDosyaNo()
    {
        return dosyaNo;
    }

    /**
     * @param dosyaNo the dosyaNo to set
     */
    public void setDosyaNo(String dosyaNo)
    {
        this.dosyaNo = dosyaNo;
    }

    public BigDecimal getKayitId()
    {
        return kayitId;
    }

    public void setKayitId(BigDecimal kayitId)
    {
        this.kayitId = kayitId;
    }

    public boolean isOncekiTarih()
    {
        return oncekiTarih;
    }

    public boolean isSonrakiTarih()
    {
        return sonrakiTarih;
    }

    public void setOncekiTarih(boolean oncekiTarih)
    {
        this.oncekiTarih = oncekiTarih;
    }

    public void setSonrakiTarih(boolean sonrakiTarih)
    {
        this.sonrakiTarih = sonrakiTarih;
    }

    public String getDosyaNoYil()
    {
        return dosyaNoYil;
    }

    public String getDosyaSira()
    {
        return dosyaSira;
    }

    public String getNihaiKararMi()
    {
        return nihaiKararMi;
    }

    public void setDosyaNoYil(String dosyaNoYil)
    {
        this.dosyaNoYil = dosyaNoYil;
    }

    public void setDosyaSira(String dosyaSira)
    {
        this.dosyaSira = dosyaSira;
    }

    public void setNihaiKararMi(String nihaiKararMi)
    {
        this.nihaiKararMi = nihaiKararMi;
    }

    public Integer getDosyaTurKod()
    {
        return dosyaTurKod;
    }

    public void setDosyaTurKod(Integer dosyaTurKod)
    {
        this.dosyaTurKod = dosyaTurKod;
    }

    public Timestamp getBaslamaTarihi()
    {
        return baslamaTarihi;
    }

    public Timestamp getBitisTarihi()
    {
        return bitisTarihi;
    }

    public void setBaslamaTarihi(Timestamp baslamaTarihi)
    {
        this.baslamaTarihi = baslamaTarihi;
    }

    public void setBitisTarihi(Timestamp bitisTarihi)
    {
        this.bitisTarihi = bitisTarihi;
    }

    public String getSaatStr()
    {
        return saatStr;
    }

    public String getTarihStr()
    {
        return tarihStr;
    }

    public void setSaatStr(String saatStr)
    {
        this.saatStr = saatStr;
    }

    public void setTarihStr(String tarihStr)
    {
        this.tarihStr = tarihStr;
    }

    public String getBitisSaatStr()
    {
        return bitisSaatStr;
    }

    public String getBitisTarihStr()
    {
        return bitisTarihStr;
    }

    public void setBitisSaatStr(String bitisSaatStr)
    {
        this.bitisSaatStr = bitisSaatStr;
    }

    public void setBitisTarihStr(String bitisTarihStr)
    {
        this.bitisTarihStr = bitisTarihStr;
    }
}
