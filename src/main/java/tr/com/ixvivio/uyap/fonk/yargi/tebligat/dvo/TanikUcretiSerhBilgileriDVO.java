/*
 * Stores four String values as a BaseDVO with a getter and setter for each; dates, amounts and
 * numbers are kept as text and never parsed or validated here.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tebligat.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class TanikUcretiSerhBilgileriDVO extends BaseDVO {

	private String taniklikUcreti;
	private String tahsilatMakbuzuTarihi;
	private String tahsilatMakbuzuSayisi;
	private String yatirildigiMahkVezneNo;
	

	public int checkFields(ArrayList violations) {
		return 0;
	}


	public String getTahsilatMakbuzuSayisi() {
		return tahsilatMakbuzuSayisi;
	}


	public String getTahsilatMakbuzuTarihi() {
		return tahsilatMakbuzuTarihi;
	}

	public String getTaniklikUcreti() {
		return taniklikUcreti;
	}

	public String getYatirildigiMahkVezneNo() {
		return yatirildigiMahkVezneNo;
	}

	public void setTahsilatMakbuzuSayisi(String tahsilatMakbuzuSayisi) {
		this.tahsilatMakbuzuSayisi = tahsilatMakbuzuSayisi;
	}

	public void setTahsilatMakbuzuTarihi(String tahsilatMakbuzuTarihi) {
		this.tahsilatMakbuzuTarihi = tahsilatMakbuzuTarihi;
	}

	public void setTaniklikUcreti(String taniklikUcreti) {
		this.taniklikUcreti = taniklikUcreti;
	}

	public void setYatirildigiMahkVezneNo(String yatirildigiMahkVezneNo) {
		this.yatirildigiMahkVezneNo = yatirildigiMahkVezneNo;
	}

	
	
}
