package tr.com.ixvivio.uyap.fonk.icra.talimat.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

/**
 * Plain holder for a talimat detail row. Every field starts null, and checkFields never reports an
 * error, so callers must check for missing values themselves.
 */
public class GidenGelenTalimatStrDVO extends BaseDVO {




	private java.math.BigDecimal kayitID = null;

	/**
	 * Refers to another record only by id. Nothing in this class checks that the id exists.
	 */
	private java.math.BigDecimal gidenTalimatKayitID= null;

	/**
	 * Amounts are BigDecimal, so decimal values are kept exactly.
	 */
	private java.math.BigDecimal dosyaBorcTutari= null;

	private java.math.BigDecimal masrafTutar= null;

	/**
	 * masrafGonderilmeTuru, dosyaGonderilmeTur and masrafGonderilmeAciklamasi are all Integer
	 * codes whose values are not defined here.
	 */
	private Integer masrafGonderilmeTuru= null;

	private java.sql.Timestamp tarih= null;

	private String talimatNeden;

	private String durum= null;

	private Integer dosyaGonderilmeTur = null;

	private Integer masrafGonderilmeAciklamasi = null;

	private String tutarTur = null;

	private String talimatGonderenBirimID = null;

	private String talimatGonderenBirimAdi = null;

	/**
	 * Parties are kept as DVOLists here, unlike the single Strings in GidenGelenTalimatDVO. The
	 * element type is not fixed by this class.
	 */
	private DVOList alacakli = null;

	private DVOList borclu = null;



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
	 * @return the gidenTalimatKayitID
	 */
	public java.math.BigDecimal getGidenTalimatKayitID() {
		return gidenTalimatKayitID;
	}

	/**
	 * @param gidenTalimatKayitID the gidenTalimatKayitID to set
	 */
	public void setGidenTalimatKayitID(java.math.BigDecimal gidenTalimatKayitID) {
		this.gidenTalimatKayitID = gidenTalimatKayitID;
	}

	/**
	 * @return the dosyaBorcTutari
	 */
	public java.math.BigDecimal getDosyaBorcTutari() {
		return dosyaBorcTutari;
	}

	/**
	 * @param borcTutari the borcTutari to set
	 */
	public void setDosyaBorcTutari(java.math.BigDecimal borcTutari) {
		this.dosyaBorcTutari = borcTutari;
	}

	/**
	 * @return the masrafTutar
	 */
	public java.math.BigDecimal getMasrafTutar() {
		return masrafTutar;
	}

	/**
	 * @param masrafTutar the masrafTutar to set
	 */
	public void setMasrafTutar(java.math.BigDecimal masrafTutar) {
		this.masrafTutar = masrafTutar;
	}

	/**
	 * @return the masrafGonderilmeTuru
	 */
	public Integer getMasrafGonderilmeTuru() {
		return masrafGonderilmeTuru;
	}

	/**
	 * @param masrafGonderilmeTuru the masrafGonderilmeTuru to set
	 */
	public void setMasrafGonderilmeTuru(Integer masrafGonderilmeTuru) {
		this.masrafGonderilmeTuru = masrafGonderilmeTuru;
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
	 * @return the talimatNeden
	 */
	public String getTalimatNeden() {
		return talimatNeden;
	}

	/**
	 * @param durum the durum to set
	 */
	public void setDurum(String durum) {
		this.durum = durum;
	}

	/**
	 * @param talimatNeden the talimatNeden to set
	 */
	public void setTalimatNeden(String talimatNeden) {
		this.talimatNeden = talimatNeden;
	}

	/**
	 * @return the dosyaGonderilmeTur
	 */
	public Integer getDosyaGonderilmeTur() {
		return dosyaGonderilmeTur;
	}

	/**
	 * @return the masrafGonderilmeAciklamasi
	 */
	public Integer getMasrafGonderilmeAciklamasi() {
		return masrafGonderilmeAciklamasi;
	}

	/**
	 * @param dosyaGonderilmeTur the dosyaGonderilmeTur to set
	 */
	public void setDosyaGonderilmeTur(Integer dosyaGonderilmeTur) {
		this.dosyaGonderilmeTur = dosyaGonderilmeTur;
	}

	/**
	 * @param masrafGonderilmeAciklamasi the masrafGonderilmeAciklamasi to set
	 */
	public void setMasrafGonderilmeAciklamasi(Integer masrafGonderilmeAciklamasi) {
		this.masrafGonderilmeAciklamasi = masrafGonderilmeAciklamasi;
	}

	/**
	 * @return the tutarTur
	 */
	public String getTutarTur() {
		return tutarTur;
	}

	/**
	 * @param tutarTur the tutarTur to set
	 */
	public void setTutarTur(String tutarTur) {
		this.tutarTur = tutarTur;
	}

	/**
	 * @return the talimatGonderenBirimID
	 */
	public String getTalimatGonderenBirimID() {
		return talimatGonderenBirimID;
	}

	/**
	 * @param talimatGonderenBirimID the talimatGonderenBirimID to set
	 */
	public void setTalimatGonderenBirimID(String talimatGonderenBirimID) {
		this.talimatGonderenBirimID = talimatGonderenBirimID;
	}

	/**
	 * @return the talimatGonderenBirimAdi
	 */
	public String getTalimatGonderenBirimAdi() {
		return talimatGonderenBirimAdi;
	}

	/**
	 * @param talimatGonderenBirimAdi the talimatGonderenBirimAdi to set
	 */
	public void setTalimatGonderenBirimAdi(String talimatGonderenBirimAdi) {
		this.talimatGonderenBirimAdi = talimatGonderenBirimAdi;
	}

	/**
	 * @return the alacakli
	 */
	public DVOList getAlacakli() {
		return alacakli;
	}

	/**
	 * @return the borclu
	 */
	public DVOList getBorclu() {
		return borclu;
	}

	/**
	 * @param alacakli the alacakli to set
	 */
	public void setAlacakli(DVOList alacakli) {
		this.alacakli = alacakli;
	}

	/**
	 * @param borclu the borclu to set
	 */
	public void setBorclu(DVOList borclu) {
		this.borclu = borclu;
	}


}
