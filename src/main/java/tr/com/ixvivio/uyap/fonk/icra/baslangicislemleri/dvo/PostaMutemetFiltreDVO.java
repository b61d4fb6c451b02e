/*
 * Holds search criteria for a date-range query: a unit identifier, a file key and two timestamps,
 * all set and read through plain accessors.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class PostaMutemetFiltreDVO extends BaseDVO {

	/**
	 * Açıklama	: Tarihler arasındaki postaMutemetlerin alınacağı DVO   
	 */
	private String birimID = null;
	private BigDecimal dosyaID = null;
	/**
	 * Both bounds start null and are stored as given; nothing here orders them or rejects a
	 * missing bound.
	 */
	private Timestamp tarih1 = null, tarih2 = null;
	
	public PostaMutemetFiltreDVO() {
	}
	
	/**
	 * Returns 0 without adding to hataList, so any combination of filter values passes.
	 */
	public int checkFields(ArrayList hataList) {
		return 0;
		}

	public BigDecimal getDosyaID() {
		return dosyaID;
	}

	public Timestamp getTarih1() {
		return tarih1;
	}

	public Timestamp getTarih2() {
		return tarih2;
	}


	public void setDosyaID(BigDecimal dosyaID) {
		this.dosyaID = dosyaID;
	}

	public void setTarih1(Timestamp tarih1) {
		this.tarih1 = tarih1;
	}

	public void setTarih2(Timestamp tarih2) {
		this.tarih2 = tarih2;
	}

	public String getBirimID() {
		return birimID;
	}

	public void setBirimID(String birimID) {
		this.birimID = birimID;
	}

	
}
