/*
 * Holds the fields shared by the GelenTalimat request and result DVOs: the talimat file year and
 * sequence, the sending unit and its file, the subject, a DVOList and a String of types, and an
 * Integer status. checkFields checks lengths only. Each of five strings that is non-null and
 * longer than its limit adds a label to the caller's list and raises the returned count. The
 * caller learns both how many fields failed and which ones. Subclasses inherit the fields and
 * accessors and replace checkFields with their own.
 */
package tr.com.ixvivio.uyap.fonk.yargi.talimat.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

/**
 * DVO class
 *
 */
public class GelenTalimatDVOBase extends BaseDVO {

	private String talimatDosyaNoYil;

	private String talimatDosyaNoSira;

	private String gonderenBirimId;

	private String gonderenBirimAdi;

	private String gonderenDosyaNoYil;

    private Integer gonderenDosyaTurKod;

	private String gonderenDosyaSira;

	private String talimatKonusu;

	/**
	 * talimatTurListesi and talimatTurleri hold the types in two shapes, a DVOList and a String,
	 * and nothing in this class keeps them in step.
	 */
	private DVOList talimatTurListesi;

    private String talimatTurleri;
    
	private Integer talimatDurumu;

	/**
	 * Returns how many labels it appended, so the result equals how much errNames grew. Null and
	 * empty strings pass, and only length is tested, not content. Example: talimatDosyaNoYil
	 * "20245" (5 chars) and talimatDosyaNoSira "1234567" (7 chars) add two labels and return 2,
	 * while "2024" and "123456" pass. errNames must be non-null whenever a field can fail, since
	 * add is called on it directly. gonderenBirimAdi, talimatKonusu and talimatTurleri have no
	 * limit here.
	 */
	public int checkFields(ArrayList errNames) {
		int errCount = 0;
		if ((this.talimatDosyaNoYil != null) && (this.talimatDosyaNoYil.length() > 4)) {
			errNames.add("TalimatDosyaNoYil");
			errCount++;
		}
		if ((this.talimatDosyaNoSira != null) && (this.talimatDosyaNoSira.length() > 6)) {
			errNames.add("TalimatDosyaNoSira");
			errCount++;
		}
		if ((this.gonderenBirimId != null) && (this.gonderenBirimId.length() > 7)) {
			// The label added for gonderenBirimId is TalimatiGonderenBirimId, not the field name,
			// so code that matches labels must use this exact string.
			errNames.add("TalimatiGonderenBirimId");
			errCount++;
		}
		if ((this.gonderenDosyaNoYil != null) && (this.gonderenDosyaNoYil.length() > 4)) {
			errNames.add("GonderenDosyaNoYil");
			errCount++;
		}
		if ((this.gonderenDosyaSira != null) && (this.gonderenDosyaSira.length() > 6)) {
			errNames.add("GonderenDosyaSira");
			errCount++;
		}

		return errCount;
	}

	//getters and setters

    public String getTalimatDosyaNoYil() {
        return talimatDosyaNoYil;
    }

    public void setTalimatDosyaNoYil(String talimatDosyaNoYil) {
        this.talimatDosyaNoYil = talimatDosyaNoYil;
    }

    public String getTalimatDosyaNoSira() {
        return talimatDosyaNoSira;
    }

    public void setTalimatDosyaNoSira(String talimatDosyaNoSira) {
        this.talimatDosyaNoSira = talimatDosyaNoSira;
    }

    public String getGonderenBirimId() {
        return gonderenBirimId;
    }

    public void setGonderenBirimId(String gonderenBirimId) {
        this.gonderenBirimId = gonderenBirimId;
    }

    public String getGonderenDosyaNoYil() {
        return gonderenDosyaNoYil;
    }

    public void setGonderenDosyaNoYil(String gonderenDosyaNoYil) {
        this.gonderenDosyaNoYil = gonderenDosyaNoYil;
    }

    public String getGonderenDosyaSira() {
        return gonderenDosyaSira;
    }

    public void setGonderenDosyaSira(String gonderenDosyaSira) {
        this.gonderenDosyaSira = gonderenDosyaSira;
    }

    public String getGonderenBirimAdi() {
        return gonderenBirimAdi;
    }

    public void setGonderenBirimAdi(String gonderenBirimAdi) {
        this.gonderenBirimAdi = gonderenBirimAdi;
    }

    public String getTalimatKonusu() {
        return talimatKonusu;
    }

    public void setTalimatKonusu(String talimatKonusu) {
        this.talimatKonusu = talimatKonusu;
    }

    public DVOList getTalimatTurListesi() {
        return talimatTurListesi;
    }

    public void setTalimatTurListesi(DVOList talimatTurListesi) {
        this.talimatTurListesi = talimatTurListesi;
    }

    public Integer getTalimatDurumu() {
        return talimatDurumu;
    }

    public void setTalimatDurumu(Integer talimatDurumu) {
        this.talimatDurumu = talimatDurumu;
    }

    public String getTalimatTurleri() {
        return talimatTurleri;
    }

    public void setTalimatTurleri(String talimatTurleri) {
        this.talimatTurleri = talimatTurleri;
    }

    public Integer getGonderenDosyaTurKod() {
        return gonderenDosyaTurKod;
    }

    public void setGonderenDosyaTurKod(Integer gonderenDosyaTurKod) {
        this.gonderenDosyaTurKod = gonderenDosyaTurKod;
    }
}
