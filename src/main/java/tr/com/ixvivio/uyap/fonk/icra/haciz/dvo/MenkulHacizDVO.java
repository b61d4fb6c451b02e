/*
 * Carries the values for one seizure entry as plain fields behind getters and setters that store
 * and return each value unchanged, with no validation or cross-field logic. Some groups overlap
 * only by name: the yeddiEmin fields and the yediEmin fields, and hacizAdresiID beside the
 * free-text hacizAdresi, are stored independently, so setting one never updates another.
 * checkFields adds no messages and always returns 0, so any required-field rule must be enforced
 * by the caller.
 */
package tr.com.ixvivio.uyap.fonk.icra.haciz.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class MenkulHacizDVO extends BaseDVO {
	/**
	 * dosyaID, evrakID and the other BigDecimal identifiers default to null; callers must check
	 * for null before comparing or using them.
	 */
	private BigDecimal dosyaID;
	private BigDecimal evrakID;
	private String malinTanimi;
	/**
	 * kiymeti and malinMiktari are BigDecimal, and BigDecimal.equals is scale-sensitive (1.0 and
	 * 1.00 differ), so compare amounts with compareTo.
	 */
	private BigDecimal kiymeti;
	private String malinNevi;
	private BigDecimal malinMiktari;
	/**
	 * yeddiEminAdi is kept beside yeddiEminID with no lookup between them, so changing the ID
	 * leaves the name as it was.
	 */
	private String yeddiEminAdi;
	private BigDecimal yeddiEminID;
	/**
	 * This and the other Integer codes (yeddiEminDepoTur, yediEminUcretDurum, islemTip, malTip)
	 * accept any value, including null; no range is enforced in this class.
	 */
	private Integer yeddiEminTarifeOrani;
	private String miktarTur;
	private Integer yeddiEminDepoTur;
	private String malSeriNo;
	private String istihkakIddiasiDurum;
	private BigDecimal malIlgilisKisiID;
	/**
	 * kdvOran is stored as given; no amount in this class is computed from it.
	 */
	private BigDecimal kdvOran;

	private BigDecimal sozlesmeDegeri;

	/**
	 * yediEminUcretDurum and yediEminMeblag are separate from the yeddiEmin fields above and are
	 * never derived from yeddiEminTarifeOrani or kiymeti.
	 */
	private Integer yediEminUcretDurum;
	private BigDecimal yediEminMeblag;

	/**
	 * grupNo is a primitive int and reads 0 until set, so unlike the nullable fields around it, an
	 * unset group cannot be told apart from group 0.
	 */
	private int grupNo;

	private Integer islemTip;
	private BigDecimal hacizHareketKayitID;

	/**
	 * hacizTarihi and yediEmineVerilisTarihi are independent Timestamps; no order between them is
	 * checked.
	 */
	private Timestamp hacizTarihi;
	private BigDecimal hacizAdresiID;
	private String hacizAdresi;
	private Integer malTip;

	private BigDecimal malID;

  private Timestamp yediEmineVerilisTarihi;

	/**
	 * Leaves messages untouched and returns 0 regardless of which fields are null.
	 */
	public int checkFields (ArrayList messages) {
			return 0;
	}

	public BigDecimal getKiymeti() {
		return kiymeti;
	}

	public BigDecimal getMalinMiktari() {
		return malinMiktari;
	}

	public String getMalinNevi() {
		return malinNevi;
	}

	public String getMalinTanimi() {
		return malinTanimi;
	}

	public String getYeddiEminAdi() {
		return yeddiEminAdi;
	}

	public void setKiymeti(BigDecimal kiymeti) {
		this.kiymeti = kiymeti;
	}

	public void setMalinMiktari(BigDecimal malinMiktari) {
		this.malinMiktari = malinMiktari;
	}

	public void setMalinNevi(String malinNevi) {
		this.malinNevi = malinNevi;
	}

	public void setMalinTanimi(String malinTanimi) {
		this.malinTanimi = malinTanimi;
	}

	public void setYeddiEminAdi(String yeddiEminAdi) {
		this.yeddiEminAdi = yeddiEminAdi;
	}

	public BigDecimal getYeddiEminID() {
		return yeddiEminID;
	}

	public Integer getYeddiEminTarifeOrani() {
		return yeddiEminTarifeOrani;
	}

	public void setYeddiEminID(BigDecimal yeddiEminID) {
		this.yeddiEminID = yeddiEminID;
	}

	public void setYeddiEminTarifeOrani(Integer yeddiEminTarifeOrani) {
		this.yeddiEminTarifeOrani = yeddiEminTarifeOrani;
	}

	public BigDecimal getDosyaID() {
		return dosyaID;
	}
	public void setDosyaID(BigDecimal dosyaID) {
		this.dosyaID = dosyaID;
	}

	public String getMiktarTur() {
		return miktarTur;
	}

	public Integer getYeddiEminDepoTur() {
		return yeddiEminDepoTur;
	}

	public void setMiktarTur(String miktarTur) {
		this.miktarTur = miktarTur;
	}

	public void setYeddiEminDepoTur(Integer yeddiEminDepoTur) {
		this.yeddiEminDepoTur = yeddiEminDepoTur;
	}

	public BigDecimal getEvrakID() {
		return evrakID;
	}
	public void setEvrakID(BigDecimal evrakID) {
		this.evrakID = evrakID;
	}
	public String getMalSeriNo() {
		return malSeriNo;
	}
	/**
	 * @param malSeriNo The malSeriNo to set.
	 */
	public void setMalSeriNo(String malSeriNo) {
		this.malSeriNo = malSeriNo;
	}
	public String getIstihkakIddiasiDurum() {
		return istihkakIddiasiDurum;
	}
	/**
	 * @param istihkakIddiasiDurum The istihkakIddiasiDurum to set.
	 */
	public void setIstihkakIddiasiDurum(String istihkakIddiasiDurum) {
		this.istihkakIddiasiDurum = istihkakIddiasiDurum;
	}
	public BigDecimal getMalIlgilisKisiID() {
		return malIlgilisKisiID;
	}
	public void setMalIlgilisKisiID(BigDecimal malIlgilisKisiID) {
		this.malIlgilisKisiID = malIlgilisKisiID;
	}
	public BigDecimal getSozlesmeDegeri() {
		return sozlesmeDegeri;
	}
	public void setSozlesmeDegeri(BigDecimal sozlesmeDegeri) {
		this.sozlesmeDegeri = sozlesmeDegeri;
	}
	public BigDecimal getYediEminMeblag() {
		return yediEminMeblag;
	}
	public Integer getYediEminUcretDurum() {
		return yediEminUcretDurum;
	}
	public void setYediEminMeblag(BigDecimal yediEminMeblag) {
		this.yediEminMeblag = yediEminMeblag;
	}
	public void setYediEminUcretDurum(Integer yediEminUcretDurum) {
		this.yediEminUcretDurum = yediEminUcretDurum;
	}
	public int getGrupNo() {
		return grupNo;
	}
	public void setGrupNo(int grupNo) {
		this.grupNo = grupNo;
	}
	public Integer getIslemTip() {
		return islemTip;
	}
	public void setIslemTip(Integer islemTip) {
		this.islemTip = islemTip;
	}
	public BigDecimal getHacizHareketKayitID() {
		return hacizHareketKayitID;
	}
	public void setHacizHareketKayitID(BigDecimal hacizHareketKayitID) {
		this.hacizHareketKayitID = hacizHareketKayitID;
	}
	/**
	 * @return the kdvOran
	 */
	public BigDecimal getKdvOran() {
		return kdvOran;
	}
	/**
	 * @param kdvOran the kdvOran to set
	 */
	public void setKdvOran(BigDecimal kdvOran) {
		this.kdvOran = kdvOran;
	}
	public String getHacizAdresi() {
		return hacizAdresi;
	}
	public BigDecimal getHacizAdresiID() {
		return hacizAdresiID;
	}
	public Timestamp getHacizTarihi() {
		return hacizTarihi;
	}
	public void setHacizAdresi(String hacizAdresi) {
		this.hacizAdresi = hacizAdresi;
	}
	public void setHacizAdresiID(BigDecimal hacizAdresiID) {
		this.hacizAdresiID = hacizAdresiID;
	}
	public void setHacizTarihi(Timestamp hacizTarihi) {
		this.hacizTarihi = hacizTarihi;
	}
	public Integer getMalTip() {
		return malTip;
	}
	public void setMalTip(Integer malTip) {
		this.malTip = malTip;
	}
	/**
	 * @return the malID
	 */
	public BigDecimal getMalID() {
		return malID;
	}
	/**
	 * @param malID the malID to set
	 */
	public void setMalID(BigDecimal malID) {
		this.malID = malID;
	}
	
  public Timestamp getYediEmineVerilisTarihi() {
    return yediEmineVerilisTarihi;
  }
  public void setYediEmineVerilisTarihi(Timestamp yediEmineVerilisTarihi) {
    this.yediEmineVerilisTarihi = yediEmineVerilisTarihi;
  }
}
