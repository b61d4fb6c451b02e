/*
 * Describes one defter entry, defterAdi with gunverilmesiDefteriId, for a birimId. It also holds
 * start and end suggestion values, a list of related operation types, a hasChild flag and three
 * status flags. toString returns defterAdi, so widgets that render items through toString show
 * that name.
 */
package tr.com.ixvivio.uyap.fonk.yargi.durusmatensip.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class GunVerilmesiIstekDVO extends BaseDVO {

	private String birimId;
	private String defterAdi;
	private BigDecimal gunverilmesiDefteriId;
	
	private Integer oneriBaslamaSuresi;
	private Integer oneriBitisSuresi;
	
	/**
	 * Starts as an empty DVOList rather than null, so callers can read and add to it without first
	 * calling the setter. The setter can still replace it, including with null.
	 */
	private DVOList iliskiliIslemTurleri = new DVOList();
	private boolean hasChild;
	/**
	 * STATU_NEW, STATU_UPDATE and STATU_DELETE are independent primitive flags, all false by
	 * default. Nothing here stops two from being true at once, so callers must keep them
	 * consistent.
	 */
	private boolean STATU_NEW;
	private boolean STATU_UPDATE;
	private boolean STATU_DELETE;

	/**
	 * Always returns 0; no field is required.
	 */
	public int checkFields(ArrayList hataAlanlari) {
		return 0;
	}

	public String getBirimId() {
		return birimId;
	}

	public void setBirimId(String birimId) {
		this.birimId = birimId;
	}

	public String getDefterAdi() {
		return defterAdi;
	}

	public BigDecimal getGunverilmesiDefteriId() {
		return gunverilmesiDefteriId;
	}

	public void setDefterAdi(String defterAdi) {
		this.defterAdi = defterAdi;
	}

	public void setGunverilmesiDefteriId(BigDecimal gunverilmesiDefteriId) {
		this.gunverilmesiDefteriId = gunverilmesiDefteriId;
	}

	/**
	 * Returns defterAdi as is, so it gives null when no name has been set.
	 */
	public String toString() {
		return this.getDefterAdi();
	}
	
	/**
	 * Uses a get prefix on a primitive boolean, which bean introspection also accepts as the
	 * reader for hasChild.
	 */
	public boolean getHasChild() {
		return hasChild;
	}
	
  public void setHasChild( boolean val ) {
  	hasChild = val;
  }
	
	public boolean getSTATU_DELETE() {
		return STATU_DELETE;
	}

	public boolean getSTATU_NEW() {
		return STATU_NEW;
	}

	public boolean getSTATU_UPDATE() {
		return STATU_UPDATE;
	}

	public void setSTATU_DELETE(boolean statuDelete) {
		STATU_DELETE = statuDelete;
	}

	public void setSTATU_NEW(boolean statuNew) {
		STATU_NEW = statuNew;
	}

	public void setSTATU_UPDATE(boolean statuUpdate) {
		STATU_UPDATE = statuUpdate;
	}

	public DVOList getIliskiliIslemTurleri() {
		return iliskiliIslemTurleri;
	}

	public void setIliskiliIslemTurleri(DVOList iliskiliIslemTurleri) {
		this.iliskiliIslemTurleri = iliskiliIslemTurleri;
	}

	public Integer getOneriBaslamaSuresi() {
		return oneriBaslamaSuresi;
	}

	public Integer getOneriBitisSuresi() {
		return oneriBitisSuresi;
	}

	public void setOneriBaslamaSuresi(Integer oneriBaslamaSuresi) {
		this.oneriBaslamaSuresi = oneriBaslamaSuresi;
	}

	public void setOneriBitisSuresi(Integer oneriBitisSuresi) {
		this.oneriBitisSuresi = oneriBitisSuresi;
	}

	
	
}
