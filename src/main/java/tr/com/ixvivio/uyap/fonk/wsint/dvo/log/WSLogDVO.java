/*
 * A mutable record of one log entry: an id, a Date, two identifier strings, two code strings and a
 * message. It is filled by the full constructor or the setters, blanked by clear, and rendered by
 * toString as one space-separated line.
 */
package tr.com.ixvivio.uyap.fonk.wsint.dvo.log;

import java.util.ArrayList;
import java.util.Date;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class WSLogDVO extends BaseDVO {

	public int checkFields(ArrayList errorList) {
		return 0;
	}
	
	private String logId;
	private Date logDate;
	private String birimId;
	private String kullaniciId;
	private String sysCode;
	private String srvCode;
	private String msg;

	public String getBirimId() {
		return birimId;
	}

	public String getSrvCode() {
		return srvCode;
	}

	public String getKullaniciId() {
		return kullaniciId;
	}

	public Date getLogDate() {
		return logDate;
	}

	public String getLogId() {
		return logId;
	}

	public String getMsg() {
		return msg;
	}

	public String getSysCode() {
		return sysCode;
	}

	public void setBirimId(String birimId) {
		this.birimId = birimId;
	}

	public void setSrvCode(String srvCode) {
		this.srvCode = srvCode;
	}

	public void setKullaniciId(String kullaniciId) {
		this.kullaniciId = kullaniciId;
	}

	public void setLogDate(Date logDate) {
		this.logDate = logDate;
	}

	public void setLogId(String logId) {
		this.logId = logId;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setSysCode(String sysCode) {
		this.sysCode = sysCode;
	}

	/**
	 * This is the class's only constructor, so there is no no-argument form. Every instance starts
	 * from these seven values, each of which may be null.
	 */
	public WSLogDVO(
		String logId,
		Date logDate,
		String birimId,
		String kullaniciId,
		String sysCode,
		String srvCode,
		String msg){
		this.logId = logId;
		this.logDate = logDate;
		this.birimId = birimId;
		this.kullaniciId = kullaniciId;
		this.sysCode = sysCode;
		this.srvCode = srvCode;
		this.msg = msg;
	}

	/**
	 * Nulls every field except logId. The object keeps its id and can be refilled through the
	 * setters for reuse.
	 */
	public void clear(){
		this.logDate = null;
		this.birimId = null;
		this.kullaniciId = null;
		this.sysCode = null;
		this.srvCode = null;
		this.msg = null;
	}
	
	/**
	 * Prints the fields in constructor order with single spaces between them. A null field prints
	 * as "null" because StringBuffer.append writes that for a null reference, and logDate uses
	 * Date.toString. After clear the output is the id followed by six "null" words.
	 */
	public String toString(){
		StringBuffer sb = new StringBuffer();
		sb.append(logId)
			.append(" ")
			.append(logDate)
			.append(" ")
			.append(birimId)
			.append(" ")
			.append(kullaniciId)
			.append(" ")
			.append(sysCode)
			.append(" ")
			.append(srvCode)
			.append(" ")
			.append(msg);
		return sb.toString();
	}

}
