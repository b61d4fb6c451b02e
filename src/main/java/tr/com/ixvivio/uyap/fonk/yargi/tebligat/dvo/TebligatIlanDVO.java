/*
 * Carries one record as plain fields with a getter and setter each: Timestamp dates, BigDecimal
 * identifiers and cost, String values and an untyped Object array. No method derives or checks a
 * value, so whatever a caller stores is returned unchanged by the matching getter.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tebligat.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class TebligatIlanDVO extends BaseDVO {
    
	/**
	 * These fields have no access modifier, so any class in this package can read or write them
	 * directly and bypass the setters.
	 */
	Timestamp ilanTarihi;
	BigDecimal kayitID;
	String gazeteKodu;
	BigDecimal ilanMasrafi;
	String gazeteTuru;
	String gazeteIlanNumarasi;
	String gazeteAciklamasi;
	BigDecimal masterKayitID;
 	Timestamp tebligTarihi;
 	Timestamp tebligatIlanKayitTablosuTarihi;
 	/**
 	 * Starts null. The getter returns the same array reference that was set, so a change to its
 	 * elements is seen by every holder of that reference.
 	 */
 	Object[] reddiyatListesi = null;
    
    /**
     * Always returns 0 and never reads the list, so no field of this object is validated here.
     */
    public int checkFields(ArrayList arrayList) {
    	return 0;
    }

    public String getGazeteKodu() {
        return gazeteKodu;
    }

    
    public Timestamp getIlanTarihi() {
        return ilanTarihi;
    }

    public BigDecimal getKayitID() {
        return kayitID;
    }

    /**
     * The parameter named gazeteAdi is stored into gazeteKodu.
     */
    public void setGazeteKodu(String gazeteAdi) {
        this.gazeteKodu = gazeteAdi;
    }

    public void setIlanTarihi(Timestamp ilanTarihi) {
        this.ilanTarihi = ilanTarihi;
    }

    public void setKayitID(BigDecimal kayitID) {
        this.kayitID = kayitID;
    }

	public BigDecimal getIlanMasrafi() {
		return ilanMasrafi;
	}

	public void setIlanMasrafi(BigDecimal bedeli) {
		this.ilanMasrafi = bedeli;
	}

	public BigDecimal getMasterKayitID() {
		return masterKayitID;
	}

	public void setMasterKayitID(BigDecimal masterKayitID) {
		this.masterKayitID = masterKayitID;
	}

	public String getGazeteTuru() {
		return gazeteTuru;
	}

	public void setGazeteTuru(String gazeteTuru) {
		this.gazeteTuru = gazeteTuru;
	}

	public String getGazeteIlanNumarasi() {
		return gazeteIlanNumarasi;
	}

	public void setGazeteIlanNumarasi(String gazeteIlanNumarasi) {
		this.gazeteIlanNumarasi = gazeteIlanNumarasi;
	}


	
	public Timestamp getTebligTarihi() {
		return tebligTarihi;
	}

	public void setTebligTarihi(Timestamp tebligTarihi) {
		this.tebligTarihi = tebligTarihi;
	}

	public Timestamp getTebligatIlanKayitTablosuTarihi() {
		return tebligatIlanKayitTablosuTarihi;
	}

	public void setTebligatIlanKayitTablosuTarihi(Timestamp uYAPTEBLIGATILANKAYITLARITARIH) {
		this.tebligatIlanKayitTablosuTarihi = uYAPTEBLIGATILANKAYITLARITARIH;
	}

	public String getGazeteAciklamasi() {
		return gazeteAciklamasi;
	}

	public void setGazeteAciklamasi(String gazeteAciklamasi) {
		this.gazeteAciklamasi = gazeteAciklamasi;
	}

    public Object[] getReddiyatListesi() {
		return reddiyatListesi;
	}

    public void setReddiyatListesi(Object[] reddiyatListesi) {
		this.reddiyatListesi = reddiyatListesi;
	}

}
