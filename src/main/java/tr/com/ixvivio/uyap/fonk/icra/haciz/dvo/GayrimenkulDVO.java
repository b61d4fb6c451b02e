/*
 * Holds one record's values in private fields with public get/set pairs and extends BaseDVO. Only
 * checkField and toString do anything beyond storing and returning a field. Every setter is a
 * plain assignment, so nulls, negative numbers and empty strings are kept as given. Reference
 * values such as adresDVO, the two DVOList fields and rehinTarihi are shared with whoever passed
 * them in. checkField is the one presence test, and toString builds a short label from
 * gayrimenkulAda, gayrimenkulParsel and gayrimenkulMahelle.
 */
package tr.com.ixvivio.uyap.fonk.icra.haciz.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.AdresDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class GayrimenkulDVO extends BaseDVO
{

    private BigDecimal malID;
    /**
     * gayrimenkulIl and gayrimenkulIlce are the Integer values checked by checkField. The matching
     * names gayrimenkulIlAd and gayrimenkulIlceAd are set separately, and nothing here keeps the
     * two pairs in step.
     */
    private Integer gayrimenkulIl;
    private Integer gayrimenkulIlce;
    private String gayrimenkulMahelle;
    private String gayrimenkulAda;
    /**
     * Kept as a String and appended by toString with no null guard, unlike gayrimenkulAda and
     * gayrimenkulMahelle.
     */
    private String gayrimenkulParsel;
    private BigDecimal vergiBorcuTutari;
    private String gayrimenkulYesilAlanDurumu;
    private String imarlilikDurumu;
    private String gayrimenkulBagimsizBolum;
    /**
     * The Integer value and its text belediyeSorguDurumuAciklama are independent fields; neither
     * setter updates the other.
     */
    private Integer belediyeSorguDurumu;
    private Integer yolaMesafesi;
    private Integer insaatCephesi;
    private Integer insaatDerinligi;
    private Integer komsuyaMesafesi;
    private Integer sacakSeviyesi;
    private Integer katAdedi;
    private String insaatTarzi;
    private String aciklama;
    private BigDecimal gayrimenkulAdresID;
    private String belediyeSorguDurumuAciklama;
    private String gayrimenkulIlAd;
    private String gayrimenkulIlceAd;
    /**
     * The whole AdresDVO is held beside the bare gayrimenkulAdresID; the two are stored separately
     * and never compared.
     */
    private AdresDVO adresDVO;
    /**
     * Integer here, while GayrimenkulHacizDVO keeps its hisseOrani as a BigDecimal, so copying a
     * value between the two classes needs a conversion.
     */
    private Integer hisseOrani;
    /**
     * The field and its accessors contain the dotless letter ı, so callers must spell
     * getTakdirEdilenKıymeti and setTakdirEdilenKıymeti with that exact character; an ASCII i
     * names no member of this class.
     */
    private BigDecimal takdirEdilenKıymeti;

    private Integer kiymetTur;
    private BigDecimal dosyaID;
    private BigDecimal evrakID;
    private Integer vergiBorcuDurum;
    /**
     * kiraciID, kiraciAdi and kiraciKayitID are three separate fields with their own setters;
     * nothing here fills one from another.
     */
    private BigDecimal kiraciID;
    private String kiraciAdi;

    private String gayrimenkulKoy;
    private Integer gayrimenkulCinsi;
    private String tutarTurAciklama;
    private BigDecimal satisiniIsteyenID;
    private String satisiniIsteyenAdSoyadi;
    /**
     * Both lists are stored and returned as the same DVOList reference the caller gave, so changes
     * made to a list after setIpotekList or setDigerHakAlacakList show through this object.
     */
    private DVOList ipotekList;
    private DVOList digerHakAlacakList;
    private String kdvOran;

    /**
     * These values are Strings, so this class does no numeric parsing or range checking of them.
     */
    private String gayrimenkulArsaPayi;
    private String gayrimenkulYuzolcumu;
    private String gayrimenkulKullanimAlani;

    private BigDecimal kiraciKayitID;

    /**
     * A second il/ilce pair beside gayrimenkulIl and gayrimenkulIlce. checkField reads only
     * gayrimenkulIl and gayrimenkulIlce, so these may be null without failing that check.
     */
    private Integer il;
    private Integer ilce;
    private BigDecimal tapu;
    private String tapuDairesi;

    private Integer malDurum;

    /**
     * The amount and its type string are separate fields, and nothing here checks one against the
     * other.
     */
    private BigDecimal aylikKiraTutar;
    private String aylikKiraTutarTur;

    /**
     * java.sql.Timestamp is mutable and is stored by reference, so a caller changing the object
     * after setRehinTarihi changes the value that getRehinTarihi returns.
     */
    private Timestamp rehinTarihi;


    /**
     * A single String, not a list, even though other multi-valued fields in this class use
     * DVOList.
     */
    private String borclular;

    /**
     * Returns 0 without reading errotList or adding to it; presence of the key fields is tested by
     * checkField instead.
     */
    public int checkFields(ArrayList errotList)
    {

        return 0;
    }

    public String getAciklama()
    {
        return aciklama;
    }

    public Integer getBelediyeSorguDurumu()
    {
        return belediyeSorguDurumu;
    }

    public String getGayrimenkulAda()
    {
        return gayrimenkulAda;
    }

    public BigDecimal getGayrimenkulAdresID()
    {
        return gayrimenkulAdresID;
    }

    public String getGayrimenkulBagimsizBolum()
    {
        return gayrimenkulBagimsizBolum;
    }

    public Integer getGayrimenkulIl()
    {
        return gayrimenkulIl;
    }

    public Integer getGayrimenkulIlce()
    {
        return gayrimenkulIlce;
    }

    public String getGayrimenkulMahelle()
    {
        return gayrimenkulMahelle;
    }

    public String getGayrimenkulParsel()
    {
        return gayrimenkulParsel;
    }

    public String getGayrimenkulYesilAlanDurumu()
    {
        return gayrimenkulYesilAlanDurumu;
    }

    public String getImarlilikDurumu()
    {
        return imarlilikDurumu;
    }

    public Integer getInsaatCephesi()
    {
        return insaatCephesi;
    }

    public Integer getInsaatDerinligi()
    {
        return insaatDerinligi;
    }

    public String getInsaatTarzi()
    {
        return insaatTarzi;
    }

    public Integer getKatAdedi()
    {
        return katAdedi;
    }

    public Integer getKomsuyaMesafesi()
    {
        return komsuyaMesafesi;
    }

    public BigDecimal getMalID()
    {
        return malID;
    }

    public Integer getSacakSeviyesi()
    {
        return sacakSeviyesi;
    }

    public BigDecimal getVergiBorcuTutari()
    {
        return vergiBorcuTutari;
    }

    public Integer getYolaMesafesi()
    {
        return yolaMesafesi;
    }

    public void setAciklama(String string)
    {
        aciklama = string;
    }

    public void setBelediyeSorguDurumu(Integer integer)
    {
        belediyeSorguDurumu = integer;
    }

    public void setGayrimenkulAda(String string)
    {
        gayrimenkulAda = string;
    }

    public void setGayrimenkulAdresID(BigDecimal decimal)
    {
        gayrimenkulAdresID = decimal;
    }

    public void setGayrimenkulBagimsizBolum(String string)
    {
        gayrimenkulBagimsizBolum = string;
    }

    public void setGayrimenkulIl(Integer integer)
    {
        gayrimenkulIl = integer;
    }

    public void setGayrimenkulIlce(Integer integer)
    {
        gayrimenkulIlce = integer;
    }

    public void setGayrimenkulMahelle(String string)
    {
        gayrimenkulMahelle = string;
    }

    public void setGayrimenkulParsel(String string)
    {
        gayrimenkulParsel = string;
    }

    public void setGayrimenkulYesilAlanDurumu(String string)
    {
        gayrimenkulYesilAlanDurumu = string;
    }

    public void setImarlilikDurumu(String string)
    {
        imarlilikDurumu = string;
    }

    public void setInsaatCephesi(Integer integer)
    {
        insaatCephesi = integer;
    }

    public void setInsaatDerinligi(Integer integer)
    {
        insaatDerinligi = integer;
    }

    public void setInsaatTarzi(String string)
    {
        insaatTarzi = string;
    }

    public void setKatAdedi(Integer integer)
    {
        katAdedi = integer;
    }

    public void setKomsuyaMesafesi(Integer integer)
    {
        komsuyaMesafesi = integer;
    }

    public void setMalID(BigDecimal decimal)
    {
        malID = decimal;
    }

    public void setSacakSeviyesi(Integer integer)
    {
        sacakSeviyesi = integer;
    }

    public void setVergiBorcuTutari(BigDecimal decimal)
    {
        vergiBorcuTutari = decimal;
    }

    public void setYolaMesafesi(Integer integer)
    {
        yolaMesafesi = integer;
    }

    public String getBelediyeSorguDurumuAciklama()
    {
        return belediyeSorguDurumuAciklama;
    }

    public void setBelediyeSorguDurumuAciklama(String string)
    {
        belediyeSorguDurumuAciklama = string;
    }

    public String getGayrimenkulIlAd()
    {
        return gayrimenkulIlAd;
    }

    public String getGayrimenkulIlceAd()
    {
        return gayrimenkulIlceAd;
    }

    public void setGayrimenkulIlAd(String string)
    {
        gayrimenkulIlAd = string;
    }

    public void setGayrimenkulIlceAd(String string)
    {
        gayrimenkulIlceAd = string;
    }

    public AdresDVO getAdresDVO()
    {
        return adresDVO;
    }

    public void setAdresDVO(AdresDVO adresDVO)
    {
        this.adresDVO = adresDVO;
    }

    public Integer getHisseOrani()
    {
        return hisseOrani;
    }

    public void setHisseOrani(Integer hisseOrani)
    {
        this.hisseOrani = hisseOrani;
    }

    public BigDecimal getTakdirEdilenKıymeti()
    {
        return takdirEdilenKıymeti;
    }

    public void setTakdirEdilenKıymeti(BigDecimal takdirEdilenKıymeti)
    {
        this.takdirEdilenKıymeti = takdirEdilenKıymeti;
    }
    
    
    
      /**
       * Starts from true and clears sonuc for each of gayrimenkulIl, gayrimenkulIlce and
       * gayrimenkulParsel that is null, so it returns true only when all three are set. For
       * example, values 34, 5 and null give false. Only null is tested: an empty parsel string
       * passes, and il, ilce and gayrimenkulAda are not looked at.
       */
      public  boolean checkField()
      {
          boolean sonuc=true;
          
          if(gayrimenkulIl==null) sonuc=false;
          if(gayrimenkulIlce==null) sonuc=false;
          if(gayrimenkulParsel==null) sonuc=false;
          
          return sonuc;
      }

    public BigDecimal getDosyaID()
    {
        return dosyaID;
    }

    public BigDecimal getEvrakID()
    {
        return evrakID;
    }

    public void setDosyaID(BigDecimal dosyaID)
    {
        this.dosyaID = dosyaID;
    }

    public void setEvrakID(BigDecimal evrakID)
    {
        this.evrakID = evrakID;
    }

    public Integer getVergiBorcuDurum()
    {
        return vergiBorcuDurum;
    }

    public void setVergiBorcuDurum(Integer vergiBorcuDurum)
    {
        this.vergiBorcuDurum = vergiBorcuDurum;
    }
    /**
     * Builds the label in a fixed order (Ada, then Parsel, then Mahalle), and each part ends in ",
     * ", including the last. With ada "12", parsel "7" and mahelle null, the result is "12 Ada No,
     * 7 Parsel No, ".
     */
    public String toString()
    {
        StringBuffer result = new StringBuffer();
        if (this.gayrimenkulAda != null)
        {
            result.append(this.gayrimenkulAda+" Ada No, ");
        }
        // Appended with no null check, so a null parsel prints as "null Parsel No, ", and an
        // object with all three fields null still yields that text.
        result.append(this.gayrimenkulParsel+" Parsel No, ");
        if (this.gayrimenkulMahelle != null)
        {
            result.append(this.gayrimenkulMahelle+" Mahalle/Köy Mevkii, ");
        }
        return result.toString();
    }

    public String getKiraciAdi()
    {
        return kiraciAdi;
    }

    public BigDecimal getKiraciID()
    {
        return kiraciID;
    }

    public void setKiraciAdi(String kiraciAdi)
    {
        this.kiraciAdi = kiraciAdi;
    }

    public void setKiraciID(BigDecimal kiraciID)
    {
        this.kiraciID = kiraciID;
    }

    public String getGayrimenkulKoy()
    {
        return gayrimenkulKoy;
    }

    public void setGayrimenkulKoy(String gayrimenkulKoy)
    {
        this.gayrimenkulKoy = gayrimenkulKoy;
    }

    public Integer getGayrimenkulCinsi()
    {
        return gayrimenkulCinsi;
    }

    public void setGayrimenkulCinsi(Integer gayrimenkulCinsi)
    {
        this.gayrimenkulCinsi = gayrimenkulCinsi;
    }

    public Integer getKiymetTur()
    {
        return kiymetTur;
    }

    public void setKiymetTur(Integer kiymetTur)
    {
        this.kiymetTur = kiymetTur;
    }

    public String getTutarTurAciklama()
    {
        return tutarTurAciklama;
    }

    public void setTutarTurAciklama(String tutarTurAciklama)
    {
        this.tutarTurAciklama = tutarTurAciklama;
    }

    public String getSatisiniIsteyenAdSoyadi()
    {
        return satisiniIsteyenAdSoyadi;
    }

    

    public BigDecimal getSatisiniIsteyenID()
    {
        return satisiniIsteyenID;
    }

    public void setSatisiniIsteyenAdSoyadi(String satisiniIsteyenAdSoyadi)
    {
        this.satisiniIsteyenAdSoyadi = satisiniIsteyenAdSoyadi;
    }

    public void setSatisiniIsteyenID(BigDecimal satisiniIsteyenID)
    {
        this.satisiniIsteyenID = satisiniIsteyenID;
    }

    public DVOList getIpotekList()
    {
        return ipotekList;
    }

    public void setIpotekList(DVOList ipotekList)
    {
        this.ipotekList = ipotekList;
    }

    public DVOList getDigerHakAlacakList()
    {
        return digerHakAlacakList;
    }

    public void setDigerHakAlacakList(DVOList digerHakAlacakList)
    {
        this.digerHakAlacakList = digerHakAlacakList;
    }

    public String getKdvOran()
    {
        return kdvOran;
    }

    public void setKdvOran(String kdvOran)
    {
        this.kdvOran = kdvOran;
    }

    public String getGayrimenkulArsaPayi()
    {
        return gayrimenkulArsaPayi;
    }

    public String getGayrimenkulKullanimAlani()
    {
        return gayrimenkulKullanimAlani;
    }

    public String getGayrimenkulYuzolcumu()
    {
        return gayrimenkulYuzolcumu;
    }

    public void setGayrimenkulArsaPayi(String gayrimenkulArsaPayi)
    {
        this.gayrimenkulArsaPayi = gayrimenkulArsaPayi;
    }

    public void setGayrimenkulKullanimAlani(String gayrimenkulKullanimAlani)
    {
        this.gayrimenkulKullanimAlani = gayrimenkulKullanimAlani;
    }

    public void setGayrimenkulYuzolcumu(String gayrimenkulYuzolcumu)
    {
        this.gayrimenkulYuzolcumu = gayrimenkulYuzolcumu;
    }

    public BigDecimal getKiraciKayitID()
    {
        return kiraciKayitID;
    }

    public void setKiraciKayitID(BigDecimal kiraciKayitID)
    {
        this.kiraciKayitID = kiraciKayitID;
    }

    public Integer getIl()
    {
        return il;
    }

    public Integer getIlce()
    {
        return ilce;
    }

    public BigDecimal getTapu()
    {
        return tapu;
    }

    public void setIl(Integer il)
    {
        this.il = il;
    }

    public void setIlce(Integer ilce)
    {
        this.ilce = ilce;
    }

    public void setTapu(BigDecimal tapu)
    {
        this.tapu = tapu;
    }


    public String getTapuDairesi()
    {
        return tapuDairesi;
    }

    public void setTapuDairesi(String tapuDairesi)
    {
        this.tapuDairesi = tapuDairesi;
    }

    public Integer getMalDurum()
    {
        return malDurum;
    }

    public void setMalDurum(Integer malDurum)
    {
        this.malDurum = malDurum;
    }

	public BigDecimal getAylikKiraTutar()
	{
		return aylikKiraTutar;
	}
	public String getAylikKiraTutarTur()
	{
		return aylikKiraTutarTur;
	}
	public void setAylikKiraTutar(BigDecimal aylikKiraTutar)
	{
		this.aylikKiraTutar = aylikKiraTutar;
	}
	public void setAylikKiraTutarTur(String aylikKiraTutarTur)
	{
		this.aylikKiraTutarTur = aylikKiraTutarTur;
	}

    public Timestamp getRehinTarihi()
    {
        return rehinTarihi;
    }

    public void setRehinTarihi(Timestamp rehinTarihi)
    {
        this.rehinTarihi = rehinTarihi;
    }

    public String getBorclular()
    {
        return borclular;
    }

    public void setBorclular(String borclular)
    {
        this.borclular = borclular;
    }
}
