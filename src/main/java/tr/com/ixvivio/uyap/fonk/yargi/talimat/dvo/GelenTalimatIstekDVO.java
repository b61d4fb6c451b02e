/*
 * Extends the GelenTalimat base with query fields: a unit id, two range strings and a date string,
 * two role/id pairs, two Boolean flags, and person name and identity strings. Its checkFields
 * replaces the base method without calling super. For this type only talimatBirimId's length is
 * checked, and the five inherited limits are not applied.
 */
package tr.com.ixvivio.uyap.fonk.yargi.talimat.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * DVO class
 *
 */
public class GelenTalimatIstekDVO extends GelenTalimatDVOBase {
	
	private String talimatBirimId;
	
	/**
	 * Both range ends are kept as String, so no parsing or ordering check happens here. The
	 * accessor names differ in spelling (gelisTarihiAraligiIlk versus gelisTarihAraligiSon) and
	 * must be used exactly as written.
	 */
	private String gelisTarihiAraligiIlk;
	
	private String gelisTarihAraligiSon;
	
	/**
	 * talimatTarihi is a String here but a Timestamp in GelenTalimatSonucDVO, so copying between
	 * the two types needs a conversion.
	 */
	private String talimatTarihi;
	
	/**
	 * There are two parallel pairs, each an Integer role with a BigDecimal id. Each value is set
	 * and read separately, and nothing links a role to its id or requires both to be present.
	 */
	private Integer taraf1Rolu;
	
	private BigDecimal taraf1IlkKisiKurumId;
	
	private Integer taraf2Rolu;
	
	private BigDecimal taraf2IlkKisiKurumId;
	
    /**
     * These are Boolean wrappers, so each flag can be null as well as true or false. Callers that
     * unbox them into boolean must handle null first.
     */
    private Boolean tevziBirimi;
    
    private Boolean talimatNumarasizlar;
    
    private String talimatIlgiliKisiAd;
    
    private String talimatIlgiliKisiSoyad;
    
    /**
     * Held as a String with no length or format check in checkFields.
     */
    private String tcKimlikNo;

	/**
	 * Example: a 7-character talimatBirimId passes, while an 8-character one adds TalimatBirimId
	 * and returns 1. A null id returns 0 and leaves errNames untouched.
	 */
	public int checkFields(ArrayList errNames) {
		int errCount = 0;
		if ((this.talimatBirimId != null) && (this.talimatBirimId.length() > 7)) {
			errNames.add("TalimatBirimId");
			errCount++;
		}
		return errCount;
	}
	

	//getters and setters
    public String getTalimatBirimId() {
        return talimatBirimId;
    }

    public void setTalimatBirimId(String talimatBirimId) {
        this.talimatBirimId = talimatBirimId;
    }

    public String getGelisTarihAraligiSon() {
        return gelisTarihAraligiSon;
    }

    public String getGelisTarihiAraligiIlk() {
        return gelisTarihiAraligiIlk;
    }

    public void setGelisTarihAraligiSon(String gelisTarihAraligiSon) {
        this.gelisTarihAraligiSon = gelisTarihAraligiSon;
    }

    public void setGelisTarihiAraligiIlk(String gelisTarihiAraligiIlk) {
        this.gelisTarihiAraligiIlk = gelisTarihiAraligiIlk;
    }

	/**
	 * @param talimatTarihi the talimatTarihi to set
	 */
	public void setTalimatTarihi(String talimatTarihi) {
		this.talimatTarihi = talimatTarihi;
	}

	/**
	 * @return the talimatTarihi
	 */
	public String getTalimatTarihi() {
		return talimatTarihi;
	}
	
	/**
	 * @return the taraf1IlkKisiKurumId
	 */
	public BigDecimal getTaraf1IlkKisiKurumId() {
		return taraf1IlkKisiKurumId;
	}

	/**
	 * @return the taraf1Rolu
	 */
	public Integer getTaraf1Rolu() {
		return taraf1Rolu;
	}

	/**
	 * @return the taraf2IlkKisiKurumId
	 */
	public BigDecimal getTaraf2IlkKisiKurumId() {
		return taraf2IlkKisiKurumId;
	}

	/**
	 * @return the taraf2Rolu
	 */
	public Integer getTaraf2Rolu() {
		return taraf2Rolu;
	}

	/**
	 * @param taraf1IlkKisiKurumId the taraf1IlkKisiKurumId to set
	 */
	public void setTaraf1IlkKisiKurumId(BigDecimal taraf1IlkKisiKurumId) {
		this.taraf1IlkKisiKurumId = taraf1IlkKisiKurumId;
	}

	/**
	 * @param taraf1Rolu the taraf1Rolu to set
	 */
	public void setTaraf1Rolu(Integer taraf1Rolu) {
		this.taraf1Rolu = taraf1Rolu;
	}

	/**
	 * @param taraf2IlkKisiKurumId the taraf2IlkKisiKurumId to set
	 */
	public void setTaraf2IlkKisiKurumId(BigDecimal taraf2IlkKisiKurumId) {
		this.taraf2IlkKisiKurumId = taraf2IlkKisiKurumId;
	}

	/**
	 * @param taraf2Rolu the taraf2Rolu to set
	 */
	public void setTaraf2Rolu(Integer taraf2Rolu) {
		this.taraf2Rolu = taraf2Rolu;
	}


    public Boolean getTevziBirimi() {
        return tevziBirimi;
    }


    public void setTevziBirimi(Boolean tevziBirimi) {
        this.tevziBirimi = tevziBirimi;
    }


    public Boolean getTalimatNumarasizlar() {
        return talimatNumarasizlar;
    }


    public void setTalimatNumarasizlar(Boolean talimatNumarasizlar) {
        this.talimatNumarasizlar = talimatNumarasizlar;
    }


    public String getTalimatIlgiliKisiAd() {
        return talimatIlgiliKisiAd;
    }

    public String getTalimatIlgiliKisiSoyad() {
        return talimatIlgiliKisiSoyad;
    }

    public String getTcKimlikNo() {
        return tcKimlikNo;
    }
    
    public void setTalimatIlgiliKisiAd(String talimatIlgiliKisiAd) {
        this.talimatIlgiliKisiAd = talimatIlgiliKisiAd;
    }

    public void setTalimatIlgiliKisiSoyad(String talimatIlgiliKisiSoyad) {
        this.talimatIlgiliKisiSoyad = talimatIlgiliKisiSoyad;
    }

    public void setTcKimlikNo(String tcKimlikNo) {
        this.tcKimlikNo = tcKimlikNo;
    }
    
	
}
