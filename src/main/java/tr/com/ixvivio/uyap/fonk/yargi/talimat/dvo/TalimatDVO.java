package tr.com.ixvivio.uyap.fonk.yargi.talimat.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Holds one instruction's record id, date, target unit, place and code fields, reason, target file
 * id, country, yabanciDil and uzmanlik.
 */
public class TalimatDVO extends BaseDVO {

    private BigDecimal kayitID;
    private Timestamp talimatTarihi;  
    private String talimatinGittigiBirim;
    private String il;
    private String ilce;
    private String ilAdi;
    private String ilceAdi;
    private String GMKod;
    private String GMTablo;
    private String GMKodAciklama;
    private String adliye;
    private String nedeni;
    private BigDecimal gittigiDosyaId;
    private String ulke;
    /**
     * Stays null until set, unlike a primitive int.
     */
    private Integer yabanciDil;
    private String uzmanlik;

    public TalimatDVO() {
    }

    /**
     * Checks two length limits and returns how many fail, appending one key per failure to
     * arrayList. Null fields always pass. Example: an 8-character target unit and a 101-character
     * reason return 2 and add both keys in that order.
     */
    public int checkFields(java.util.ArrayList arrayList) {
        int s = 0;

        // The target unit may have at most 7 characters. The key added is
        // "TalimatinGidecegiBirim", not the field name, so callers matching keys must use this
        // spelling.
        if (this.talimatinGittigiBirim != null && this.talimatinGittigiBirim.length() > 7) {
            s += 1;
            arrayList.add("TalimatinGidecegiBirim");
        }

        // The reason may have at most 100 characters. Exactly 100 passes.
        if (this.nedeni != null && this.nedeni.length() > 100) {
            s += 1;
            arrayList.add("Nedeni");
        }

        return s;
    }

    public BigDecimal getKayitID() {
        return kayitID;
    }

    public Timestamp getTalimatTarihi() {
        return talimatTarihi;
    }

    public void setKayitID(BigDecimal integer) {
        kayitID = integer;
    }

    public void setTalimatTarihi(Timestamp tarih) {
        talimatTarihi = tarih;
    }

    public String getNedeni() {
        return nedeni;
    }

    public void setNedeni(String string) {
        nedeni = string;
    }

    public BigDecimal getGittigiDosyaId() {
        return gittigiDosyaId;
    }

    public String getTalimatinGittigiBirim() {
        return talimatinGittigiBirim;
    }

    public void setGittigiDosyaId(BigDecimal integer) {
        this.gittigiDosyaId = integer;
    }

    public void setTalimatinGittigiBirim(String string) {
        this.talimatinGittigiBirim = string;
    }

    public String getUlke(){
    	return ulke;
    }

    public Integer getYabanciDil(){
    	return yabanciDil;
    }
	/**
	 * @param ulke The ulke to set.
	 */
	public void setUlke(String ulke){
		this.ulke = ulke;
	}
	/**
	 * @param yabanciDil The yabanciDil to set.
	 */
	public void setYabanciDil(Integer yabanciDil){
		this.yabanciDil = yabanciDil;
	}
	/**
	 * @return Returns the gMKod.
	 */
	public String getGMKod() {
		return GMKod;
	}
	/**
	 * @return Returns the il.
	 */
	public String getIl() {
		return il;
	}
	/**
	 * @return Returns the ilce.
	 */
	public String getIlce() {
		return ilce;
	}
	/**
	 * @param kod The gMKod to set.
	 */
	public void setGMKod(String kod) {
		GMKod = kod;
	}
	/**
	 * @param il The il to set.
	 */
	public void setIl(String il) {
		this.il = il;
	}
	/**
	 * @param ilce The ilce to set.
	 */
	public void setIlce(String ilce) {
		this.ilce = ilce;
	}
	/**
	 * @return Returns the gMKodAciklama.
	 */
	public String getGMKodAciklama() {
		return GMKodAciklama;
	}
	/**
	 * @param kodAciklama The gMKodAciklama to set.
	 */
	public void setGMKodAciklama(String kodAciklama) {
		GMKodAciklama = kodAciklama;
	}
	/**
	 * @return Returns the ilAdi.
	 */
	public String getIlAdi() {
		return ilAdi;
	}
	/**
	 * @return Returns the ilceAdi.
	 */
	public String getIlceAdi() {
		return ilceAdi;
	}
	/**
	 * @param ilAdi The ilAdi to set.
	 */
	public void setIlAdi(String ilAdi) {
		this.ilAdi = ilAdi;
	}
	/**
	 * @param ilceAdi The ilceAdi to set.
	 */
	public void setIlceAdi(String ilceAdi) {
		this.ilceAdi = ilceAdi;
	}
	/**
	 * @return Returns the adliye.
	 */
	public String getAdliye() {
		return adliye;
	}
	/**
	 * @param adliye The adliye to set.
	 */
	public void setAdliye(String adliye) {
		this.adliye = adliye;
	}
	/**
	 * @return Returns the gMTablo.
	 */
	public String getGMTablo() {
		return GMTablo;
	}
	/**
	 * @param tblsu The gMTablo to set.
	 */
	public void setGMTablo(String tblsu) {
		GMTablo = tblsu;
	}
	
	public String getUzmanlik() {
		return uzmanlik;
	}
	public void setUzmanlik(String uzmanlik) {
		this.uzmanlik = uzmanlik;
	}
}
