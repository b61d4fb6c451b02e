/*
 * Holds one file-person link record: identifiers for the file, the link and two kisi-kurum ids,
 * role and status codes, and String flags. Equality depends only on the pair dosyaId and
 * ilkKisiKurumId, so records that differ in any other field still count as the same link.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class DosyaKisiDVO extends BaseDVO {

    private BigDecimal guncelKisiKurumId;
    private BigDecimal ilkKisiKurumId;
    private BigDecimal dosyaId;
    private Integer tarafRolu;
    private BigDecimal dosyaKisiId;
    private String dosyaDurumuAktif;
    private String kimlikBilgisiAktif;
    private BigDecimal kayitId;
    private String sanikStatusunde;
    /**
     * Explicitly null until set. It is a boxed Integer, so reading it into an int while unset
     * throws NullPointerException.
     */
    private Integer tarafDurumu = null;
    
	public DosyaKisiDVO() {
		super();
	}

	/**
	 * Returns 0 without touching the list, so no field length is checked for this type.
	 */
	public int checkFields(ArrayList arrExceedLength) {
		return 0;
	}

	public BigDecimal getDosyaId() {
		return dosyaId;
	}

	public BigDecimal getDosyaKisiId() {
		return dosyaKisiId;
	}

	public BigDecimal getGuncelKisiKurumId() {
		return guncelKisiKurumId;
	}

	public BigDecimal getIlkKisiKurumId() {
		return ilkKisiKurumId;
	}

	public void setDosyaId(BigDecimal decimal) {
		dosyaId = decimal;
	}

	public void setDosyaKisiId(BigDecimal decimal) {
		dosyaKisiId = decimal;
	}

	public void setGuncelKisiKurumId(BigDecimal decimal) {
		guncelKisiKurumId = decimal;
	}

	public void setIlkKisiKurumId(BigDecimal decimal) {
		ilkKisiKurumId = decimal;
	}

    public Integer getTarafRolu() {
        return tarafRolu;
    }

    public void setTarafRolu(Integer i) {
        tarafRolu = i;
    }

    public String getKimlikBilgisiAktif() {
        return kimlikBilgisiAktif;
    }

    public void setKimlikBilgisiAktif(String string) {
        kimlikBilgisiAktif = string;
    }

    public BigDecimal getKayitId() {
        return kayitId;
    }

    public void setKayitId(BigDecimal decimal) {
        kayitId = decimal;
    }
    
    public String getDosyaDurumuAktif() {
        return dosyaDurumuAktif;
    }

    public void setDosyaDurumuAktif(String dosyaDurumuAktif) {
        this.dosyaDurumuAktif = dosyaDurumuAktif;
    }


    public boolean equals(Object o){
        if (!(o instanceof  DosyaKisiDVO))return false;
        DosyaKisiDVO dvo = (DosyaKisiDVO) o;
        // A null ilkKisiKurumId or dosyaId on either side gives false, so records missing either
        // id never match, not even the same object.
        if (this.ilkKisiKurumId==null || dvo.getIlkKisiKurumId()==null)return false;
        if (this.dosyaId==null || dvo.getDosyaId()==null)return false;
        // Example: dosyaId 5 and ilkKisiKurumId 7 on both sides gives true, even when dosyaKisiId
        // is 9 on one and 10 on the other. dosyaId 5 against 6 gives false.
        if (this.ilkKisiKurumId.equals( dvo.getIlkKisiKurumId() ) && this.dosyaId.equals( dvo.getDosyaId()) )return true;
        return false;   
    }

	public String getSanikStatusunde() {
		return sanikStatusunde;
	}

	public void setSanikStatusunde(String sanikStatusunde) {
		this.sanikStatusunde = sanikStatusunde;
	}

	public Integer getTarafDurumu() {
		return tarafDurumu;
	}

	public void setTarafDurumu(Integer tarafDurumu) {
		this.tarafDurumu = tarafDurumu;
	}
}
