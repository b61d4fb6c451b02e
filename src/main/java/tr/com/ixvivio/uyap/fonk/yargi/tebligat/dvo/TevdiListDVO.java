/*
 * Holds three BigDecimal identifiers, tevdiTarihi, two int counters and a raw ArrayList. toString
 * builds a readable multi-line text from every field except the list.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tebligat.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class TevdiListDVO extends BaseDVO {

	private BigDecimal safahatID;
	private BigDecimal ggEvrakID;
	private BigDecimal dosyaID;
	private Date tevdiTarihi;
	/**
	 * The int counters default to 0, so an unset count and a real zero look the same.
	 */
	private int tebligatSayisi;
	private int mersuleliTebligatSayisi;
	private ArrayList tebligatList;
	
	/**
	 * Builds six lines separated by newline characters, with no newline after the last line; the
	 * line labelled tebligat tarihi prints tevdiTarihi. A null identifier or date is appended as
	 * the text null, and tebligatList is left out. For example, with only dosyaID set to 7, the
	 * third line reads -dosya id: 7 and both count lines end in 0.
	 */
	public String toString() {
		StringBuffer strBuffer = new StringBuffer(); 
		strBuffer.append("-safahat id: ").append(getSafahatID()).append("\n");
		strBuffer.append("-evrak id: ").append(getGgEvrakID()).append("\n"); 
		strBuffer.append("-dosya id: ").append(getDosyaID()).append("\n"); 
		strBuffer.append("-tebligat tarihi: ").append(getTevdiTarihi()).append("\n");
		strBuffer.append("-tebligat say\u0131s\u0131: ").append(getTebligatSayisi()).append("\n");
		strBuffer.append("-mersuleli tebligat say\u0131s\u0131: ").append(getMersuleliTebligatSayisi());
		return strBuffer.toString();
	}
	
	/**
	 * Always returns 0 and ignores the list.
	 */
	@Override
	public int checkFields(ArrayList arrayList) {
		return 0;
	}

	public ArrayList getTebligatList() {
		return tebligatList;
	}

	public int getTebligatSayisi() {
		return tebligatSayisi;
	}

	public Date getTevdiTarihi() {
		return tevdiTarihi;
	}

	public void setTebligatList(ArrayList tebligatList) {
		this.tebligatList = tebligatList;
	}

	public void setTebligatSayisi(int tebligatSayisi) {
		this.tebligatSayisi = tebligatSayisi;
	}

	public void setTevdiTarihi(Date tevdiTarihi) {
		this.tevdiTarihi = tevdiTarihi;
	}

	public BigDecimal getSafahatID() {
		return safahatID;
	}

	public void setSafahatID(BigDecimal safahatID) {
		this.safahatID = safahatID;
	}

	public BigDecimal getGgEvrakID() {
		return ggEvrakID;
	}

	public void setGgEvrakID(BigDecimal ggEvrakID) {
		this.ggEvrakID = ggEvrakID;
	}

	public BigDecimal getDosyaID() {
		return dosyaID;
	}

	public void setDosyaID(BigDecimal dosyaID) {
		this.dosyaID = dosyaID;
	}

	public int getMersuleliTebligatSayisi() {
		return mersuleliTebligatSayisi;
	}

	public void setMersuleliTebligatSayisi(int mersuleliTebligatSayisi) {
		this.mersuleliTebligatSayisi = mersuleliTebligatSayisi;
	}

	
}
