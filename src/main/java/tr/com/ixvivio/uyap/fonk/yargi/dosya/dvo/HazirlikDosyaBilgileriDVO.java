/*
 * Holds the details of one hazirlik file as plain fields with matching getters and setters,
 * extending BaseDVO so it can be passed where that type is expected. Nothing is derived or
 * checked: checkFields reports zero errors whatever the fields hold, and each setter stores
 * exactly the value or reference it is given. The only logic is toString, which builds an HTML
 * fragment from degerlendirmeYeri alone. Reference numbers are split into separate year and
 * sequence strings, and dates use java.sql.Timestamp.
 */
package tr.com.ixvivio.uyap.fonk.yargi.dosya.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class HazirlikDosyaBilgileriDVO extends BaseDVO {

	/**
	 * Primitive, so it reads false until setEskiHazirlikKaydimi is called; its accessor
	 * getEskiHazirlikKaydimi uses the get prefix rather than is.
	 */
	private boolean eskiHazirlikKaydimi;
	private String savcilik;
	/**
	 * Year half of the number held in hazirlikNo; the two are set and read independently and never
	 * combined here.
	 */
	private String hazirlikNoYil;
	private String hazirlikNo;
	/**
	 * DVOList values are stored and returned as the same reference, so changes a caller makes
	 * through either accessor show up in this object.
	 */
	private DVOList sucunNevi;
	private BigDecimal dosyaId;
	private String geldigiYer;
	/**
	 * Timestamp is mutable and kept by reference, so editing a returned Timestamp changes the
	 * stored value.
	 */
	private Timestamp basvuruTarihi;
	private String gorevliSavciAdSoyad;
	private String gorevliSavciPersonelId;
	/**
	 * Boxed Integer codes, so they may be null; nothing here limits their range.
	 */
	private Integer sorusturmaSekli;
	private Integer sorusturmaStatusu;
	private Timestamp zmnAsimiTarihi;
	private String kararTuru;
	private String kararNo;
	private Timestamp kararTarihi;
	private String ekKararTuru;
	private String ekKararNo;
	private Timestamp ekKararTarihi;
	/**
	 * Year parts for kararNo and ekKararNo, held apart from the number strings in the same way as
	 * hazirlikNoYil.
	 */
	private String kararNoYil;
	private String ekKararNoYil;
	private Integer dosyaTurKod;
	private Timestamp kapanisTarihi;
	private String dosyaninGizliligi;
	/**
	 * A second DVOList, independent of sucunNevi and null until set.
	 */
	private DVOList sucTarihiVeSaatiDVOList;
	private String degerlendirmeYeri;
	private String davaAcilanMahkeme;
	private String davaAcilanMahkemeTuru;
	/**
	 * Year and sequence halves of one esas number, each a free string; savcilikEsasNoYil and
	 * savcilikEsasNoSira below follow the same split.
	 */
	private String davaEsasNoYil;
	private String davaEsasNoSira;
	private String savcilikEsasNoYil;
	private String savcilikEsasNoSira;

	/**
	 * Always returns 0 and never reads or adds to errorList, so a null list is accepted and
	 * callers relying on it for validation get no errors.
	 */
	public int checkFields(ArrayList errorList) {
		int errorCount = 0;

		return errorCount;
	}

	public String getSavcilik() {
		return this.savcilik;
	}

	public void setSavcilik(String value) {
		this.savcilik = value;
	}

	public String getHazirlikNo() {
		return this.hazirlikNo;
	}

	public void setHazirlikNo(String value) {
		this.hazirlikNo = value;
	}

	public DVOList getSucunNevi() {
		return this.sucunNevi;
	}

	public void setSucunNevi(DVOList value) {
		this.sucunNevi = value;
	}

	public BigDecimal getDosyaId() {
		return this.dosyaId;
	}

	public void setDosyaId(BigDecimal value) {
		this.dosyaId = value;
	}

	public String getGeldigiYer() {
		return this.geldigiYer;
	}

	public void setGeldigiYer(String value) {
		this.geldigiYer = value;
	}

	public Timestamp getBasvuruTarihi() {
		return this.basvuruTarihi;
	}

	public void setBasvuruTarihi(Timestamp value) {
		this.basvuruTarihi = value;
	}

	public String getGorevliSavciAdSoyad() {
		return this.gorevliSavciAdSoyad;
	}

	public void setGorevliSavciAdSoyad(String value) {
		this.gorevliSavciAdSoyad = value;
	}

	public Integer getSorusturmaSekli() {
		return this.sorusturmaSekli;
	}

	public void setSorusturmaSekli(Integer value) {
		this.sorusturmaSekli = value;
	}

	public Integer getSorusturmaStatusu() {
		return this.sorusturmaStatusu;
	}

	public void setSorusturmaStatusu(Integer value) {
		this.sorusturmaStatusu = value;
	}

	public Timestamp getZmnAsimiTarihi() {
		return this.zmnAsimiTarihi;
	}

	public void setZmnAsimiTarihi(Timestamp value) {
		this.zmnAsimiTarihi = value;
	}

	public String getKararTuru() {
		return this.kararTuru;
	}

	public void setKararTuru(String value) {
		this.kararTuru = value;
	}

	public String getKararNo() {
		return this.kararNo;
	}

	public void setKararNo(String value) {
		this.kararNo = value;
	}

	public Timestamp getKararTarihi() {
		return this.kararTarihi;
	}

	public void setKararTarihi(Timestamp value) {
		this.kararTarihi = value;
	}

	public String getEkKararTuru() {
		return this.ekKararTuru;
	}

	public void setEkKararTuru(String value) {
		this.ekKararTuru = value;
	}

	public String getEkKararNo() {
		return this.ekKararNo;
	}

	public void setEkKararNo(String value) {
		this.ekKararNo = value;
	}

	public Timestamp getEkKararTarihi() {
		return this.ekKararTarihi;
	}

	public void setEkKararTarihi(Timestamp value) {
		this.ekKararTarihi = value;
	}

	public String getHazirlikNoYil() {
		return this.hazirlikNoYil;
	}

	public void setHazirlikNoYil(String value) {
		this.hazirlikNoYil = value;
	}

	public String getEkKararNoYil() {
		return this.ekKararNoYil;
	}
	
	public String getKararNoYil() {
		return this.kararNoYil;
	}

	public void setEkKararNoYil(String value) {
		this.ekKararNoYil = value;
	}
	
	public void setKararNoYil(String value) {
		this.kararNoYil = value;
	}

	public String getDavaAcilanMahkeme() {
		return davaAcilanMahkeme;
	}

	public String getDavaEsasNoSira() {
		return davaEsasNoSira;
	}

	public String getDavaEsasNoYil() {
		return davaEsasNoYil;
	}

	public void setDavaAcilanMahkeme(String string) {
		davaAcilanMahkeme = string;
	}

	public void setDavaEsasNoSira(String string) {
		davaEsasNoSira = string;
	}

	public void setDavaEsasNoYil(String string) {
		davaEsasNoYil = string;
	}

	public String getSavcilikEsasNoSira() {
		return savcilikEsasNoSira;
	}

	public String getSavcilikEsasNoYil() {
		return savcilikEsasNoYil;
	}

	public void setSavcilikEsasNoSira(String string) {
		savcilikEsasNoSira = string;
	}

	public void setSavcilikEsasNoYil(String string) {
		savcilikEsasNoYil = string;
	}

	public DVOList getSucTarihiVeSaatiDVOList() {
		return sucTarihiVeSaatiDVOList;
	}

	public void setSucTarihiVeSaatiDVOList(DVOList list) {
		sucTarihiVeSaatiDVOList = list;
	}

	public String getDavaAcilanMahkemeTuru() {
		return davaAcilanMahkemeTuru;
	}

	public boolean getEskiHazirlikKaydimi() {
		return eskiHazirlikKaydimi;
	}


	public void setDavaAcilanMahkemeTuru(String string) {
		davaAcilanMahkemeTuru = string;
	}

	public void setEskiHazirlikKaydimi(boolean b) {
		eskiHazirlikKaydimi = b;
	}

	/**
	 * @return the dosyaTurKod
	 */
	public Integer getDosyaTurKod() {
		return dosyaTurKod;
	}

	/**
	 * @param dosyaTurKod the dosyaTurKod to set
	 */
	public void setDosyaTurKod(Integer dosyaTurKod) {
		this.dosyaTurKod = dosyaTurKod;
	}

	/**
	 * @return the gorevliSavciPersonelId
	 */
	public String getGorevliSavciPersonelId() {
		return gorevliSavciPersonelId;
	}

	/**
	 * @param gorevliSavciPersonelId the gorevliSavciPersonelId to set
	 */
	public void setGorevliSavciPersonelId(String gorevliSavciPersonelId) {
		this.gorevliSavciPersonelId = gorevliSavciPersonelId;
	}

	/**
	 * @return the kapanisTarihi
	 */
	public Timestamp getKapanisTarihi() {
		return kapanisTarihi;
	}

	/**
	 * @param kapanisTarihi the kapanisTarihi to set
	 */
	public void setKapanisTarihi(Timestamp kapanisTarihi) {
		this.kapanisTarihi = kapanisTarihi;
	}

	/**
	 * @return the dosyaninGizliligi
	 */
	public String getDosyaninGizliligi() {
		return dosyaninGizliligi;
	}

	/**
	 * @param dosyaninGizliligi the dosyaninGizliligi to set
	 */
	public void setDosyaninGizliligi(String dosyaninGizliligi) {
		this.dosyaninGizliligi = dosyaninGizliligi;
	}

	public String getDegerlendirmeYeri() {
		return degerlendirmeYeri;
	}

	public void setDegerlendirmeYeri(String string) {
		degerlendirmeYeri = string;
	}
	
	
	/**
	 * Ignores every field except degerlendirmeYeri; for a value of X the result is <html>İddianame
	 * Değerlendirme Yeri ve Numarası:<br><br>X</html>.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("<html>İddianame Değerlendirme Yeri ve Numarası:<br><br>");
		// StringBuffer.append writes the text null when degerlendirmeYeri is unset, so the result
		// then ends with null</html>.
		sb.append(getDegerlendirmeYeri());
		sb.append("</html>");
		return sb.toString();
	}
	
}
