/*
 * Describes one recorded item held for a case: unit and case ids, a receipt date, system and
 * special numbers, the item's kind and qualities, a weight with a separate unit string, a count,
 * an assessed value, how it was taken and where it is kept, a note, and a person given both by id
 * and by name. isIadeEdildi records a yes, no or unset flag. Every field is plain state with a
 * getter and setter, and checkFields always reports success.
 */
package tr.com.ixvivio.uyap.fonk.yargi.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;


public class KiymetliEvrakKayitDVO extends BaseDVO
{

    /**
     * Package-private, like every field here, so same-package code can bypass the setters.
     */
    BigDecimal kayitID;
    String birimID;
    BigDecimal dosyaID;
    Date teslimAlindigiTarih;
    BigDecimal sistemNo;
    /**
     * Primitive int, so it reads 0 until set and can't carry a missing value; KiymetliEvrakIadeDVO
     * keeps its ozelNo as a nullable Integer instead.
     */
    int ozelNo;
    String esyaninCinsi;
    String esyaninEvsafi;
    /**
     * Nothing here checks esyaninAgirligi against agirlikUOM; the two are set independently.
     */
    BigDecimal esyaninAgirligi;
    /**
     * Also a primitive int defaulting to 0, so an unset count can't be told apart from a count of
     * zero.
     */
    int esyaninAdedi;
    String agirlikUOM;
    /**
     * BigDecimal keeps the assessed value exact; no scale or rounding is applied here.
     */
    BigDecimal takdirEdilenKiymet;
    String neSuretteAlindigiID;
    String esyaninSaklandigiYer;
    String aciklama;
    BigDecimal teslimAlinanKisiID;
    String kisiName;
    /**
     * Boxed Boolean with three states: null until set, then true or false; callers unboxing it
     * must handle null.
     */
    Boolean isIadeEdildi;

    public KiymetliEvrakKayitDVO()
    {
    }

    /**
     * Does no checking and never adds to error, so an instance with every field empty still
     * passes.
     */
    public int checkFields(ArrayList error)
    {
        int errorFlag = 0;
        return errorFlag;
    }

    public String getAciklama()
    {
        return aciklama;
    }

    public String getAgirlikUOM()
    {
        return agirlikUOM;
    }

    public String getBirimID()
    {
        return birimID;
    }

    public BigDecimal getDosyaID()
    {
        return dosyaID;
    }

    /**
     * Returns 0 when setEsyaninAdedi was never called.
     */
    public int getEsyaninAdedi()
    {
        return esyaninAdedi;
    }

    public BigDecimal getEsyaninAgirligi()
    {
        return esyaninAgirligi;
    }

    public String getEsyaninCinsi()
    {
        return esyaninCinsi;
    }

    public String getEsyaninEvsafi()
    {
        return esyaninEvsafi;
    }

    public String getEsyaninSaklandigiYer()
    {
        return esyaninSaklandigiYer;
    }

    public BigDecimal getKayitID()
    {
        return kayitID;
    }

    public String getNeSuretteAlindigiID()
    {
        return neSuretteAlindigiID;
    }

    public int getOzelNo()
    {
        return ozelNo;
    }

    public BigDecimal getSistemNo()
    {
        return sistemNo;
    }

    public BigDecimal getTakdirEdilenKiymet()
    {
        return takdirEdilenKiymet;
    }

    public BigDecimal getTeslimAlinanKisiID()
    {
        return teslimAlinanKisiID;
    }

    public Date getTeslimAlindigiTarih()
    {
        return teslimAlindigiTarih;
    }

    public void setAciklama(String aciklama)
    {
        this.aciklama = aciklama;
    }

    public void setAgirlikUOM(String agirlikUOM)
    {
        this.agirlikUOM = agirlikUOM;
    }

    public void setBirimID(String birimID)
    {
        this.birimID = birimID;
    }

    public void setDosyaID(BigDecimal dosyaID)
    {
        this.dosyaID = dosyaID;
    }

    public void setEsyaninAdedi(int esyaninAdedi)
    {
        this.esyaninAdedi = esyaninAdedi;
    }

    public void setEsyaninAgirligi(BigDecimal esyaninAgirligi)
    {
        this.esyaninAgirligi = esyaninAgirligi;
    }

    public void setEsyaninCinsi(String esyaninCinsi)
    {
        this.esyaninCinsi = esyaninCinsi;
    }

    public void setEsyaninEvsafi(String esyaninEvsafi)
    {
        this.esyaninEvsafi = esyaninEvsafi;
    }

    public void setEsyaninSaklandigiYer(String esyaninSaklandigiYer)
    {
        this.esyaninSaklandigiYer = esyaninSaklandigiYer;
    }

    public void setKayitID(BigDecimal kayitID)
    {
        this.kayitID = kayitID;
    }

    public void setNeSuretteAlindigiID(String neSuretteAlindigiID)
    {
        this.neSuretteAlindigiID = neSuretteAlindigiID;
    }

    public void setOzelNo(int ozelNo)
    {
        this.ozelNo = ozelNo;
    }

    public void setSistemNo(BigDecimal sistemNo)
    {
        this.sistemNo = sistemNo;
    }

    public void setTakdirEdilenKiymet(BigDecimal takdirEdilenKiymet)
    {
        this.takdirEdilenKiymet = takdirEdilenKiymet;
    }

    public void setTeslimAlinanKisiID(BigDecimal teslimAlinanKisiID)
    {
        this.teslimAlinanKisiID = teslimAlinanKisiID;
    }

    public void setTeslimAlindigiTarih(Date teslimAlindigiTarih)
    {
        this.teslimAlindigiTarih = teslimAlindigiTarih;
    }

    public String getKisiName() {
        return kisiName;
    }
    public void setKisiName(String kisiName) {
        this.kisiName = kisiName;
    }

    public Boolean getIsIadeEdildi() {
        return isIadeEdildi;
    }

    public void setIsIadeEdildi(Boolean isIadeEdildi) {
        this.isIadeEdildi = isIadeEdildi;
    }
}
