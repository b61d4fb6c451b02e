/*
 * Holds two amounts as BigDecimal (hacizTutari, birikmisNafakaTutari), a whole-number hacizOrani,
 * a tutarTur code with its text in tutarTurAciklama, and several BigDecimal keys. checkFields
 * requires nothing here, so every field may be null when the object is passed on.
 */
package tr.com.ixvivio.uyap.fonk.icra.haciz.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class MaasDVO extends BaseDVO{

	private BigDecimal malID;
	private BigDecimal kisiID;
	private String tutarTur;
	private BigDecimal maasiVerenKurumID;
	/**
	 * Integer rather than int, so an unset ratio reads back as null instead of 0. Unboxing it into
	 * an int while it is unset throws NullPointerException.
	 */
	private Integer hacizOrani;
	/**
	 * BigDecimal keeps the exact value and scale it is given, so 10.50 and 10.5 are stored with
	 * different scales.
	 */
	private BigDecimal hacizTutari;
	private String tutarTurAciklama;
	private BigDecimal dosyaID;
	private BigDecimal evrakID;
	private BigDecimal birikmisNafakaTutari;


	public MaasDVO()
	{
		super();
	}

	/**
	 * Always returns 0 and never adds to emptylist, so a caller adding up these counts gets
	 * nothing from this object.
	 */
	public int checkFields(@SuppressWarnings("rawtypes") ArrayList emptylist)
	{
		int emptyCount = 0;
		return emptyCount;
	}

	public Integer getHacizOrani() {
		return hacizOrani;
	}

	public BigDecimal getHacizTutari() {
		return hacizTutari;
	}

	public BigDecimal getKisiID() {
		return kisiID;
	}

	public BigDecimal getMaasiVerenKurumID() {
		return maasiVerenKurumID;
	}

	public BigDecimal getMalID() {
		return malID;
	}

	public String getTutarTur() {
		return tutarTur;
	}

	public void setHacizOrani(Integer hacizOrani) {
		this.hacizOrani = hacizOrani;
	}

	public void setHacizTutari(BigDecimal hacizTutari) {
		this.hacizTutari = hacizTutari;
	}

	public void setKisiID(BigDecimal kisiID) {
		this.kisiID = kisiID;
	}

	public void setMaasiVerenKurumID(BigDecimal maasiVerenKurumID) {
		this.maasiVerenKurumID = maasiVerenKurumID;
	}

	public void setMalID(BigDecimal malID) {
		this.malID = malID;
	}

	public void setTutarTur(String tutarTur) {
		this.tutarTur = tutarTur;
	}
	public String getTutarTurAciklama() {
		return tutarTurAciklama;
	}
	
	public void setTutarTurAciklama(String tutarTurAciklama) {
		this.tutarTurAciklama = tutarTurAciklama;
	}
	
	public BigDecimal getDosyaID() {
		return dosyaID;
	}
	
	public BigDecimal getEvrakID() {
		return evrakID;
	}
	
	public void setDosyaID(BigDecimal dosyaID) {
		this.dosyaID = dosyaID;
	}
	
	public void setEvrakID(BigDecimal evrakID) {
		this.evrakID = evrakID;
	}

	public BigDecimal getBirikmisNafakaTutari() {
		return birikmisNafakaTutari;
	}

	public void setBirikmisNafakaTutari(BigDecimal birikmisNafakaTutari) {
		this.birikmisNafakaTutari = birikmisNafakaTutari;
	}
}
