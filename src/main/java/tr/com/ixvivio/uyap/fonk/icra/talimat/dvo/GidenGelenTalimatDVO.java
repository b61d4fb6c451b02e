package tr.com.ixvivio.uyap.fonk.icra.talimat.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Plain holder for one talimat record. The gonderen* fields describe one side and the talimat*
 * fields the other; each side has a unit, unit name, file id, year and sequence.
 */
public class GidenGelenTalimatDVO extends BaseDVO {


	/**
	 * Identity of the record. It is null until it is set.
	 */
	private java.math.BigDecimal kayitID ;

	private String gonderenBirim;

	private String gonderenBirimAdi;

	private java.math.BigDecimal gonderenDosyaID ;

	/**
	 * Year and sequence are strings, so their text is kept exactly as given.
	 */
	private String gonderenDosyaNoYil;

	private String gonderenDosyaSira;
	
	/**
	 * An Integer code that stays null when unset. Its values are not defined here.
	 */
	private Integer gonderenDosyaTurKod;

	private String talimatBirim;
	
	private String talimatBirimAdi;

	private java.math.BigDecimal talimatDosyaID ;

	private String talimatDosyaNoYil;
	
	/**
	 * Timestamps are java.sql types, so they can be passed straight to JDBC without conversion.
	 */
	private java.sql.Timestamp talimatDosyaAcilmaTarihi;

	private String talimatDosyaSira;

	private java.sql.Timestamp tarih;

	private String durum;

	/**
	 * An Integer flag whose values are not defined in this class. It can be null.
	 */
	private Integer gelenmiGidenmi;

	private String alacakli;

	private String borclu;
	
	private String nedeni;



	/**
	 * Always returns 0 and adds nothing to messanger, so no field is ever rejected here.
	 */
	public int checkFields(ArrayList messanger) {
		return 0;
	}


	
	/**
	 * @return the kayitID
	 */
	public java.math.BigDecimal getKayitID() {
		return kayitID;
	}

	/**
	 * @param kayitID the kayitID to set
	 */
	public void setKayitID(java.math.BigDecimal kayitID) {
		this.kayitID = kayitID;
	}

	/**
	 * @return the gonderenBirim
	 */
	public String getGonderenBirim() {
		return gonderenBirim;
	}

	/**
	 * @param gonderenBirim the gonderenBirim to set
	 */
	public void setGonderenBirim(String gonderenBirim) {
		this.gonderenBirim = gonderenBirim;
	}

	/**
	 * @return the gonderenDosyaID
	 */
	public java.math.BigDecimal getGonderenDosyaID() {
		return gonderenDosyaID;
	}

	/**
	 * @param gonderenDosyaID the gonderenDosyaID to set
	 */
	public void setGonderenDosyaID(java.math.BigDecimal gonderenDosyaID) {
		this.gonderenDosyaID = gonderenDosyaID;
	}

	/**
	 * @return the gonderenDosyaNoYil
	 */
	public String getGonderenDosyaNoYil() {
		return gonderenDosyaNoYil;
	}

	/**
	 * @param gonderenDosyaNoYil the gonderenDosyaNoYil to set
	 */
	public void setGonderenDosyaNoYil(String gonderenDosyaNoYil) {
		this.gonderenDosyaNoYil = gonderenDosyaNoYil;
	}

	/**
	 * @return the gonderenDosyaSira
	 */
	public String getGonderenDosyaSira() {
		return gonderenDosyaSira;
	}

	/**
	 * @param gonderenDosyaSira the gonderenDosyaSira to set
	 */
	public void setGonderenDosyaSira(String gonderenDosyaSira) {
		this.gonderenDosyaSira = gonderenDosyaSira;
	}

	/**
	 * @return the talimatBirim
	 */
	public String getTalimatBirim() {
		return talimatBirim;
	}

	/**
	 * @param talimatBirim the talimatBirim to set
	 */
	public void setTalimatBirim(String talimatBirim) {
		this.talimatBirim = talimatBirim;
	}

	/**
	 * @return the talimatDosyaID
	 */
	public java.math.BigDecimal getTalimatDosyaID() {
		return talimatDosyaID;
	}

	/**
	 * @param talimatDosyaID the talimatDosyaID to set
	 */
	public void setTalimatDosyaID(java.math.BigDecimal talimatDosyaID) {
		this.talimatDosyaID = talimatDosyaID;
	}

	/**
	 * @return the talimatDosyaNoYil
	 */
	public String getTalimatDosyaNoYil() {
		return talimatDosyaNoYil;
	}

	/**
	 * @param talimatDosyaNoYil the talimatDosyaNoYil to set
	 */
	public void setTalimatDosyaNoYil(String talimatDosyaNoYil) {
		this.talimatDosyaNoYil = talimatDosyaNoYil;
	}

	/**
	 * @return the talimatDosyaSira
	 */
	public String getTalimatDosyaSira() {
		return talimatDosyaSira;
	}

	/**
	 * @param talimatDosyaSira the talimatDosyaSira to set
	 */
	public void setTalimatDosyaSira(String talimatDosyaSira) {
		this.talimatDosyaSira = talimatDosyaSira;
	}

	/**
	 * @return the tarih
	 */
	public java.sql.Timestamp getTarih() {
		return tarih;
	}

	/**
	 * @param tarih the tarih to set
	 */
	public void setTarih(java.sql.Timestamp tarih) {
		this.tarih = tarih;
	}

	/**
	 * @return the durum
	 */
	public String getDurum() {
		return durum;
	}

	/**
	 * @param durum the durum to set
	 */
	public void setDurum(String durum) {
		this.durum = durum;
	}

	/**
	 * @return the gelenmiGidenmi
	 */
	public Integer getGelenmiGidenmi() {
		return gelenmiGidenmi;
	}

	/**
	 * @param gelenmiGidenmi the gelenmiGidenmi to set
	 */
	public void setGelenmiGidenmi(Integer gelenmiGidenmi) {
		this.gelenmiGidenmi = gelenmiGidenmi;
	}




	/**
	 * @return the talimatBirimAdi
	 */
	public String getTalimatBirimAdi() {
		return talimatBirimAdi;
	}

	/**
	 * @param talimatBirimAdi the talimatBirimAdi to set
	 */
	public void setTalimatBirimAdi(String talimatBirimAdi) {
		this.talimatBirimAdi = talimatBirimAdi;
	}

	/**
	 * @return the gonderenBirimAdi
	 */
	public String getGonderenBirimAdi() {
		return gonderenBirimAdi;
	}

	/**
	 * @param gonderenBirimAdi the gonderenBirimAdi to set
	 */
	public void setGonderenBirimAdi(String gonderenBirimAdi) {
		this.gonderenBirimAdi = gonderenBirimAdi;
	}

	/**
	 * @return the gonderenDosyaTurKod
	 */
	public Integer getGonderenDosyaTurKod() {
		return gonderenDosyaTurKod;
	}

	/**
	 * @param gonderenDosyaTurKod the gonderenDosyaTurKod to set
	 */
	public void setGonderenDosyaTurKod(Integer gonderenDosyaTurKod) {
		this.gonderenDosyaTurKod = gonderenDosyaTurKod;
	}

	
	/**
	 * @return the alacakli
	 */
	public String getAlacakli() {
		// alacakli and borclu are single Strings here, while GidenGelenTalimatStrDVO holds them as
		// DVOLists.
		return alacakli;
	}

	public String getBorclu() {
		return borclu;
	}
	/**
	 * @param alacakli the alacakli to set
	 */
	public void setAlacakli(String alacakli) {
		this.alacakli = alacakli;
	}

	public void setBorclu(String borclu) {
		this.borclu = borclu;
	}

	/**
	 * @return the talimatDosyaAcilmaTarihi
	 */
	public java.sql.Timestamp getTalimatDosyaAcilmaTarihi() {
		return talimatDosyaAcilmaTarihi;
	}

	/**
	 * @param talimatDosyaAcilmaTarihi the talimatDosyaAcilmaTarihi to set
	 */
	public void setTalimatDosyaAcilmaTarihi(
			java.sql.Timestamp talimatDosyaAcilmaTarihi) {
		this.talimatDosyaAcilmaTarihi = talimatDosyaAcilmaTarihi;
	}

	/**
	 * @return the nedeni
	 */
	public String getNedeni() {
		return nedeni;
	}

	/**
	 * @param nedeni the nedeni to set
	 */
	public void setNedeni(String nedeni) {
		this.nedeni = nedeni;
	}



}
