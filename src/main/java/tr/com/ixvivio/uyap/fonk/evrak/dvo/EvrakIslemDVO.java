/*
 * Holds query criteria for document types and operation codes as plain fields with getters and
 * setters; no method validates or derives a value. checkFields returns 0 and never adds to
 * errorList. The list and array setters store the caller's reference, so later changes made
 * through that reference show through the getters.
 */
package tr.com.ixvivio.uyap.fonk.evrak.dvo;

import java.util.ArrayList;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Evrak turu/islem kodu sorgu kriterleri.
 */
public class EvrakIslemDVO extends BaseDVO {

	private String chTurKodu;
	private String islemTipi;
	private String turTipi;
	/**
	 * listType is a primitive int, so a value that was never set reads as 0.
	 */
	private int listType;
	private ArrayList evrakTurKoduListesi;
	private String[] birimTurList;
	private String[] birimTurKodList;

	public int checkFields(ArrayList errorList) {
		return 0;
	}

	public String getChTurKodu() {
		return chTurKodu;
	}

	public void setChTurKodu(String chTurKodu) {
		this.chTurKodu = chTurKodu;
	}

	public String getIslemTipi() {
		return islemTipi;
	}

	public void setIslemTipi(String islemTipi) {
		this.islemTipi = islemTipi;
	}

	public String getTurTipi() {
		return turTipi;
	}

	public void setTurTipi(String turTipi) {
		this.turTipi = turTipi;
	}

	public int getListType() {
		return listType;
	}

	public void setListType(int listType) {
		this.listType = listType;
	}

	public ArrayList getEvrakTurKoduListesi() {
		return evrakTurKoduListesi;
	}

	public void setEvrakTurKoduListesi(ArrayList evrakTurKoduListesi) {
		this.evrakTurKoduListesi = evrakTurKoduListesi;
	}

	public String[] getBirimTurList() {
		return birimTurList;
	}

	public void setBirimTurList(String[] birimTurList) {
		this.birimTurList = birimTurList;
	}

	public String[] getBirimTurKodList() {
		return birimTurKodList;
	}

	public void setBirimTurKodList(String[] birimTurKodList) {
		this.birimTurKodList = birimTurKodList;
	}

}
