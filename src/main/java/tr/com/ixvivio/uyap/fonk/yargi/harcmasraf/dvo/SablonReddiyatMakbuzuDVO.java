/*
 * Gathers the values used to fill one receipt template as a mutable bean extending BaseDVO. It
 * holds names, file and book numbers, amounts, tax figures, flags and references to linked
 * document and transaction objects. Each setter stores its argument as given, and each getter
 * returns it. No field is derived from another: for example toplamTutar, the tax amounts and the
 * text form of the amount are each set separately. The boolean flags start as false and every
 * object field starts as null.
 */
package tr.com.ixvivio.uyap.fonk.yargi.harcmasraf.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.evrak.dvo.GGEvrakDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class SablonReddiyatMakbuzuDVO extends BaseDVO
{

    private String alacakliAdi = null;
    private String alacakliSoyAdi = null;
    private String parayiAlanAdi = null;
    private String parayiAlanSoyAdi = null;
    private String duzenleyenAdi = null;
    private String duzenleyenSoyAdi = null;

    /**
     * The numeric amount and its text form in kisiyeOdenParaMiktariBirYaziIle are separate fields.
     * Setting one does not update the other, so a caller must set both for them to match.
     */
    private BigDecimal kisiyeOdenParaMiktari = null;
    private BigDecimal ciltNo = null;
    private BigDecimal siraNo = null;
    private BigDecimal esasNo = null;
    private String makbuzNo = null;

    private BigDecimal kasaDefSira = null;
    private String kisiyeOdenParaMiktariBirYaziIle = null;
    private BigDecimal dosyaID = null;
  /**
   * dosyaSiraNO and dosyaNoYil are Strings, unlike the BigDecimal siraNo and esasNo, and no method
   * converts or compares the two kinds.
   */
  private String dosyaSiraNO = null;
    private String dosyaNoYil = null;
    /**
     * Boxed Integer, so it can be null, unlike a primitive int. It starts as null.
     */
    private Integer hesaplamaTahsilatBilgisi = null;

    /**
     * Primitive boolean, so it is false until setPostaKaydimi(true) is called; the other boolean
     * flags below behave the same way.
     */
    private boolean postaKaydimi = false;

    private BigDecimal gelirVergisi = null;
    private BigDecimal damgaVergisi = null;

    /**
     * Not computed from kisiyeOdenParaMiktari, gelirVergisi or damgaVergisi. It holds only what
     * setToplamTutar last stored.
     */
    private BigDecimal toplamTutar = null;
    private String ucretTuru = null;

    private Timestamp zamanAsimiTarih = null;
    private BigDecimal sablonTuru = null;
    private String islemiYapanBltr3 = null;
    private HarcMasrafTahsilatiDVO tahsilatDvo = null;
    private boolean sablonOlustursunMu = false;
    private boolean topluReddiyatHesaplamami = false;
    private boolean terekemi = false;

    /**
     * The bank document and the stamp document are two separate GGEvrakDVO references, each set on
     * its own.
     */
    private GGEvrakDVO bankaEvrakDvo = null;
    /**
     * Independent of pulEvrakDvo: the flag can be true while the document is null, and the
     * reverse, since no method links them.
     */
    private boolean pulIademi = false;

    private GGEvrakDVO pulEvrakDvo = null;
    
    private VezneParaHareketDVO vezneParaHareketDVO = null;
    private String makbuzunGidecegiBirimID = null;

    /**
	 * Constructor for SablonReddiyatMakbuzuDVO.
	 */
    public SablonReddiyatMakbuzuDVO()
    {
        super();
    }

    /**
     * Adds nothing to messageList and returns 0 for every input, including a null list.
     */
    public int checkFields(ArrayList messageList)
    {
        return 0;
    }

    public String getAlacakliAdi()
    {
        return alacakliAdi;
    }

    public String getAlacakliSoyAdi()
    {
        return alacakliSoyAdi;
    }

    public String getDuzenleyenAdi()
    {
        return duzenleyenAdi;

    }

    public String getDuzenleyenSoyAdi()
    {
        return duzenleyenSoyAdi;
    }

    public BigDecimal getKisiyeOdenParaMiktari()
    {
        return kisiyeOdenParaMiktari;
        
    }

    public String getKisiyeOdenParaMiktariBirYaziIle()
    {

        return kisiyeOdenParaMiktariBirYaziIle;

    }

    public String getParayiAlanAdi()
    {
        return parayiAlanAdi;

    }

    public String getParayiAlanSoyAdi()
    {
        return parayiAlanSoyAdi;
    }

    public void setAlacakliAdi(String aAlacakliAdi)
    {
        alacakliAdi = aAlacakliAdi;

    }

    public void setAlacakliSoyAdi(String aAlacakliSoyAdi)
    {
        alacakliSoyAdi = aAlacakliSoyAdi;
    }

    public void setDuzenleyenAdi(String aDuzenleyenAdi)
    {
        duzenleyenAdi = aDuzenleyenAdi;
    }

    public void setDuzenleyenSoyAdi(String aDuzenleyenSoyAdi)
    {
        duzenleyenSoyAdi = aDuzenleyenSoyAdi;
    }

    public void setKisiyeOdenParaMiktari(BigDecimal aKisiyeOdenParaMiktari)
    {
        kisiyeOdenParaMiktari = aKisiyeOdenParaMiktari;

    }

    public void setKisiyeOdenParaMiktariBirYaziIle(String aKisiyeOdenParaMiktariBirYaziIle)
    {
        kisiyeOdenParaMiktariBirYaziIle = aKisiyeOdenParaMiktariBirYaziIle;
    }

    public void setParayiAlanAdi(String aParayiAlanAdi)
    {

        parayiAlanAdi = aParayiAlanAdi;

    }

    public void setParayiAlanSoyAdi(String aParayiAlanSoyAdi)
    {
        parayiAlanSoyAdi = aParayiAlanSoyAdi;
    }

    public BigDecimal getCiltNo()
    {
        return ciltNo;
    }

    public BigDecimal getEsasNo()
    {
        return esasNo;
    }

    public BigDecimal getKasaDefSira()
    {
        return kasaDefSira;
    }

    public BigDecimal getSiraNo()
    {
        return siraNo;

    }

    public void setCiltNo(BigDecimal aCiltNo)
    {
        ciltNo = aCiltNo;

    }

    public void setEsasNo(BigDecimal aEsasNo)
    {
        esasNo = aEsasNo;

    }

    public void setKasaDefSira(BigDecimal aKasaDefSira)
    {
        kasaDefSira = aKasaDefSira;

    }

    public void setSiraNo(BigDecimal aSiraNo)
    {
        siraNo = aSiraNo;

    }

    public BigDecimal getDosyaID()
    {
        return dosyaID;
    }

    public void setDosyaID(BigDecimal aDosyaID)
    {
        dosyaID = aDosyaID;
    }

    /**
     * May return null. Assigning the result to an int unboxes it and throws NullPointerException
     * when nothing was set.
     */
    public Integer getHesaplamaTahsilatBilgisi()
    {
        return hesaplamaTahsilatBilgisi;
    }

    public void setHesaplamaTahsilatBilgisi(Integer aHesaplamaTahsilatBilgisi)
    {
        hesaplamaTahsilatBilgisi = aHesaplamaTahsilatBilgisi;

    }

    public String getMakbuzNo()
    {
        return makbuzNo;
    }

    public void setMakbuzNo(String aMakbuzNo)
    {
        makbuzNo = aMakbuzNo;
    }

    public String getDosyaNoYil()
    {
        return dosyaNoYil;
    }

    public String getDosyaSiraNO()
    {
        return dosyaSiraNO;
    }

    public void setDosyaNoYil(String aDosyaNoYil)
    {
        dosyaNoYil = aDosyaNoYil;
    }

    public void setDosyaSiraNO(String aDosyaSiraNO)
    {
        dosyaSiraNO = aDosyaSiraNO;
    }
    
    public boolean isPostaKaydimi()
    {
        return postaKaydimi;
    }

    public void setPostaKaydimi(boolean aPostaKaydimi)
    {
        postaKaydimi = aPostaKaydimi;
    }

    public BigDecimal getDamgaVergisi()
    {
        return damgaVergisi;

    }

    public BigDecimal getGelirVergisi()
    {
        return gelirVergisi;
    }

    public void setDamgaVergisi(BigDecimal aDamgaVergisi)
    {
        damgaVergisi = aDamgaVergisi;

    }

    public void setGelirVergisi(BigDecimal aGelirVergisi)
    {
        gelirVergisi = aGelirVergisi;
    }

    public BigDecimal getToplamTutar()
    {
        return toplamTutar;
    }

    public void setToplamTutar(BigDecimal aToplamTutar)
    {
        toplamTutar = aToplamTutar;
    }

    public String getUcretTuru()
    {
        return ucretTuru;
    }

    public void setUcretTuru(String aUcretTuru)
    {
        ucretTuru = aUcretTuru;
    }

    /**
     * Returns the stored Timestamp instance. Timestamp is mutable, so a caller calling setTime on
     * it changes the value this object holds.
     */
    public Timestamp getZamanAsimiTarih()
    {
        return zamanAsimiTarih;
    }


    public void setZamanAsimiTarih(Timestamp aZamanAsimiTarih)
    {
        zamanAsimiTarih = aZamanAsimiTarih;
    }

    public BigDecimal getSablonTuru()
    {
        return sablonTuru;
    }

    public void setSablonTuru(BigDecimal aSablonTuru)
    {
        sablonTuru = aSablonTuru;
    }

    public String getIslemiYapanBltr3()
    {
        return islemiYapanBltr3;
    }

    public void setIslemiYapanBltr3(String aIslemiYapanBltr3)
    {
        islemiYapanBltr3 = aIslemiYapanBltr3;
    }

    /**
     * @return Returns the tahsilatDvo.
     */
    public HarcMasrafTahsilatiDVO getTahsilatDvo()
    {
        // Returns the same HarcMasrafTahsilatiDVO reference passed to setTahsilatDvo, or null if
        // none was set.
        return tahsilatDvo;
    }
    /**
     * @param aTahsilatDvo The tahsilatDvo to set.
     */
    public void setTahsilatDvo(HarcMasrafTahsilatiDVO aTahsilatDvo)
    {
        tahsilatDvo = aTahsilatDvo;
    }
    /**
     * @return Returns the sablonOlustursunMu.
     */
    public boolean isSablonOlustursunMu()
    {
        return sablonOlustursunMu;
    }
    /**
     * @param aSablonOlustursunMu The sablonOlustursunMu to set.
     */
    public void setSablonOlustursunMu(boolean aSablonOlustursunMu )
    {
        sablonOlustursunMu = aSablonOlustursunMu;

    }
    /**
     * @return Returns the topluReddiyatHesaplamami.
     */
    public boolean isTopluReddiyatHesaplamami()
    {
        return topluReddiyatHesaplamami;
    }
    /**
     * @param aTopluReddiyatHesaplamami The topluReddiyatHesaplamami to set.
     */
    public void setTopluReddiyatHesaplamami( boolean aTopluReddiyatHesaplamami )
    {
        topluReddiyatHesaplamami = aTopluReddiyatHesaplamami;
    }

    /**
     * @return Returns the terekemi.
     */
    public boolean isTerekemi()
    {
        return terekemi;
    }
    /**
     * @param aTerekemi The terekemi to set.
     */
    public void setTerekemi( boolean aTerekemi )
    {
        terekemi = aTerekemi;
    }
    /**
     * @return Returns the bankaEvrakDvo.
     */
    public GGEvrakDVO getBankaEvrakDvo()
    {
        return bankaEvrakDvo;

    }

    /**
     * @return Returns the vezneParaHareketDVO.
     */
    public VezneParaHareketDVO getVezneParaHareketDVO()
    {
        return vezneParaHareketDVO;
    }
    /**
     * @param aBankaEvrakDvo The bankaEvrakDvo to set.
     */
    public void setBankaEvrakDvo( GGEvrakDVO aBankaEvrakDvo )
    {
        // Stores the reference without copying it, so later changes to that GGEvrakDVO are seen
        // through getBankaEvrakDvo.
        bankaEvrakDvo = aBankaEvrakDvo;
    }
    /**
     * @param aVezneParaHareketDVO The vezneParaHareketDVO to set.
     */
    public void setVezneParaHareketDVO( VezneParaHareketDVO aVezneParaHareketDVO )
    {
        vezneParaHareketDVO = aVezneParaHareketDVO;

    }
    /**
     * @return Returns the pulEvrakDvo.
     */
    public GGEvrakDVO getPulEvrakDvo()
    {
        return pulEvrakDvo;
    }
    /**
     * @return Returns the pulIademi.
     */
    public boolean isPulIademi()
    {
        return pulIademi;
    }
    /**
     * @param aPulEvrakDvo The pulEvrakDvo to set.
     */
    public void setPulEvrakDvo( GGEvrakDVO aPulEvrakDvo )
    {
        pulEvrakDvo = aPulEvrakDvo;
    }
    /**
     * @param aPulIademi The pulIademi to set.
     */
    public void setPulIademi( boolean aPulIademi )
    {
        pulIademi = aPulIademi;
    }
    
    /**
     * The unit id is kept as a String, unlike the BigDecimal dosyaID, and is returned exactly as
     * stored.
     */
    public String getMakbuzunGidecegiBirimID()
    {
        return makbuzunGidecegiBirimID;
    }
    
    public void setMakbuzunGidecegiBirimID( String aMakbuzunGidecegiBirimID )
    {
        makbuzunGidecegiBirimID = aMakbuzunGidecegiBirimID;
    }

}
