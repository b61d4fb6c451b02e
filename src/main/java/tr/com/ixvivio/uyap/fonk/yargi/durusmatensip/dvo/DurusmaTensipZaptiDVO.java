/*
 * Holds one tensip zabit record: kayitId, dosyaID, tarihSaat, celseNo, araKararTensipTuru,
 * aciklama and several short string flags. checkFields only checks string lengths and appends a
 * name for each value that is too long, so it never reports a missing field.
 * islemdenKaldirmaUpdate starts true, while every other field starts null.
 */
package tr.com.ixvivio.uyap.fonk.yargi.durusmatensip.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class DurusmaTensipZaptiDVO extends BaseDVO {

	private BigDecimal kayitId;
	private Timestamp tarihSaat;
	private Integer celseNo;
	private String gizlilik;
	private String nihaiKararmi;
	private String islemdenKaldirma;
	private String aciklama;
	private Integer araKararTensipTuru;
	private BigDecimal dosyaID;
	/**
	 * Defaults to true, so a new object carries true until setIslemdenKaldirmaUpdate(false) is
	 * called.
	 */
	private boolean islemdenKaldirmaUpdate = true;
	/**
	 * Unlike gizlilik, nihaiKararmi and islemdenKaldirma, this string gets no length check in
	 * checkFields.
	 */
	private String acilmamisSayilmasi;

	public DurusmaTensipZaptiDVO() {

	}
	
	@Override
	public int checkFields(ArrayList mandatoryErrors) {

		// Each of the three flag strings may hold at most one character, so "E" passes and "EH"
		// adds its name, while aciklama may hold up to 100. Names are appended in the order
		// Gizlilik, NihaiKararmi, IslemdenKaldirma, Aciklama.
		int errorCount = 0;

		if (this.gizlilik != null) {
			if (this.gizlilik.length() > 1) {
				mandatoryErrors.add("Gizlilik");
				errorCount++;
			}
		}

		if (this.nihaiKararmi != null) {
			if (this.nihaiKararmi.length() > 1) {
				mandatoryErrors.add("NihaiKararmi");
				errorCount++;
			}
		}

		if (this.islemdenKaldirma != null) {
			if (this.islemdenKaldirma.length() > 1) {
				mandatoryErrors.add("IslemdenKaldirma");
				errorCount++;
			}
		}

		if (this.aciklama != null) {
			if (this.aciklama.length() > 100) {
				mandatoryErrors.add("Aciklama");
				errorCount++;
			}
		}

		return errorCount;
	}

	public BigDecimal getKayitId() {
		return kayitId;
	}

	public void setKayitId(BigDecimal kayitId) {
		this.kayitId = kayitId;
	}

	public Timestamp getTarihSaat() {
		return tarihSaat;
	}

	public void setTarihSaat(Timestamp tarihSaat) {
		this.tarihSaat = tarihSaat;
	}

	public Integer getCelseNo() {
		return celseNo;
	}

	public void setCelseNo(Integer celseNo) {
		this.celseNo = celseNo;
	}

	public String getGizlilik() {
		return gizlilik;
	}

	public void setGizlilik(String gizlilik) {
		this.gizlilik = gizlilik;
	}

	public String getNihaiKararmi() {
		return nihaiKararmi;
	}

	public void setNihaiKararmi(String nihaiKararmi) {
		this.nihaiKararmi = nihaiKararmi;
	}

	public String getIslemdenKaldirma() {
		return islemdenKaldirma;
	}

	public void setIslemdenKaldirma(String islemdenKaldirma) {
		this.islemdenKaldirma = islemdenKaldirma;
	}

	public String getAciklama() {
		return aciklama;
	}

	public void setAciklama(String aciklama) {
		this.aciklama = aciklama;
	}

	public Integer getAraKararTensipTuru() {
		return araKararTensipTuru;
	}

	public void setAraKararTensipTuru(Integer araKararTensipTuru) {
		this.araKararTensipTuru = araKararTensipTuru;
	}

	public BigDecimal getDosyaID() {
		return dosyaID;
	}

	public void setDosyaID(BigDecimal dosyaID) {
		this.dosyaID = dosyaID;
	}

	public boolean isIslemdenKaldirmaUpdate() {
		return islemdenKaldirmaUpdate;
	}

	public void setIslemdenKaldirmaUpdate(boolean islemdenKaldirmaUpdate) {
		this.islemdenKaldirmaUpdate = islemdenKaldirmaUpdate;
	}

	public String getAcilmamisSayilmasi() {
		return acilmamisSayilmasi;
	}

	public void setAcilmamisSayilmasi(String acilmamisSayilmasi) {
		this.acilmamisSayilmasi = acilmamisSayilmasi;
	}
	
}
