/*
 * Carries one record between layers as plain mutable state: each field starts null and is read or
 * replaced only through its matching getter and setter, with no derivation, defaults or
 * cross-field rules. Besides its own values it holds two keys to other rows and fields for a
 * related collection and file, so a caller gets them in one object.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class PostaMutemetDVO extends BaseDVO {

	/**
	 * kayitID identifies this record itself, apart from dosyaId and tahsilatId, which point at
	 * other rows; any of them may stay null until set.
	 */
	private BigDecimal kayitID = null;

	private String cikisYer = null;
	private String no = null;
	/**
	 * Timestamp is mutable and the setter keeps the caller's reference, so changing that object
	 * later also changes this record's date; the same holds for tahsilatTarihi.
	 */
	private Timestamp tarih = null; 
	/**
	 * kiymeti is the only numeric amount; miktar and agirlik are free strings, so no arithmetic or
	 * unit parsing happens on them here.
	 */
	private BigDecimal kiymeti = null;
	private String cinsi = null;
	private String miktar = null;
	private String agirlik = null;
	private String gonderen  = null;
	private BigDecimal dosyaId = null;
	private BigDecimal tahsilatId = null;
	private String aciklama = null;
	
	/** tahsilat tablosundan alınan veriler */
	private Timestamp tahsilatTarihi = null;
	private String tahsilatMakbuzNo = null;
		
	/** dosya tablosundan alınan veriler */
	private String dosyaNo = null; 
	
	
	public PostaMutemetDVO() {
	}
	
	
	/**
	 * Validation hook from BaseDVO; it adds nothing to hataList and returns 0 for every instance,
	 * so any field values, null included, pass.
	 */
	public int checkFields(ArrayList hataList) {
		return 0;
		}

	
	
	public String getAciklama() {
		return aciklama;
	}

	public String getAgirlik() {
		return agirlik;
	}

	public String getCikisYer() {
		return cikisYer;
	}

	public String getCinsi() {
		return cinsi;
	}


	public BigDecimal getDosyaId() {
		return dosyaId;
	}


	public String getGonderen() {
		return gonderen;
	}


	public BigDecimal getKayitID() {
		return kayitID;
	}


	public BigDecimal getKiymeti() {
		return kiymeti;
	}
	
	public String getMiktar() {
		return miktar;
	}

	public String getNo() {
		return no;
	}

	public BigDecimal getTahsilatId() {
		return tahsilatId;
	}

	public Timestamp getTarih() {
		return tarih;
	}



	public void setAciklama(String aciklama) {
		this.aciklama = aciklama;
	}

	public void setAgirlik(String agirlik) {
		this.agirlik = agirlik;
	}

	public void setCikisYer(String cikisYer) {
		this.cikisYer = cikisYer;
	}

	public void setCinsi(String cinsi) {
		this.cinsi = cinsi;
	}


	public void setDosyaId(BigDecimal dosyaId) {
		this.dosyaId = dosyaId;
	}


	public void setGonderen(String gonderen) {
		this.gonderen = gonderen;
	}

	
	public void setKayitID(BigDecimal kayitID) {
		this.kayitID = kayitID;
	}

	public void setKiymeti(BigDecimal kiymeti) {
		this.kiymeti = kiymeti;
	}


	public void setMiktar(String miktar) {
		this.miktar = miktar;
	}

	public void setNo(String no) {
		this.no = no;
	}

	public void setTahsilatId(BigDecimal tahsilatId) {
		this.tahsilatId = tahsilatId;
	}

	public void setTarih(Timestamp tarih) {
		this.tarih = tarih;
	}


	public String getDosyaNo() {
		return dosyaNo;
	}


	public String getTahsilatMakbuzNo() {
		return tahsilatMakbuzNo;
	}


	public Timestamp getTahsilatTarihi() {
		return tahsilatTarihi;
	}

	public void setDosyaNo(String dosyaNo) {
		this.dosyaNo = dosyaNo;
	}

	public void setTahsilatMakbuzNo(String tahsilatMakbuzNo) {
		this.tahsilatMakbuzNo = tahsilatMakbuzNo;
	}

	public void setTahsilatTarihi(Timestamp tahsilatTarihi) {
		this.tahsilatTarihi = tahsilatTarihi;
	}

}
