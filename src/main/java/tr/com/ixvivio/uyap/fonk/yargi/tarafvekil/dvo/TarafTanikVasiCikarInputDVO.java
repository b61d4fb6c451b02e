/*
 * Groups the values one request needs about a person linked to a party in a file: the file,
 * file-person and person Ids, the file-person Id of the linked record, a movement type, and
 * document fields for the related record. Each field is set and read through plain accessors with
 * no checks.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class TarafTanikVasiCikarInputDVO extends BaseDVO 
{
	/**
	 * Unit and user Ids are text here, while TarafTanikVasiEkleInputDVO holds them as BigDecimal,
	 * so values moved between the two need conversion.
	 */
	String birim_id; //VEKALETTE KULLANILACAK (GGEVRAK->generalGetRecordSet)
	String kullanici_id; 
	BigDecimal DosyaId;
	BigDecimal DosyaKisiId;
	BigDecimal KisiId;
	BigDecimal TanikVasiDosyaKisiId;
	/**
	 * Numeric here but a String in TarafTanikVasiEkleInputDVO, so the same movement type cannot be
	 * copied across without conversion.
	 */
	BigDecimal hareketTuru; //Vekaletteki gibi eklendi mi çıkarıldı mı?
	BigDecimal gg_evrak_id; //VEKALETTE KULLANILACAK (GGEVRAK->generalGetRecordSet)
	String aciklama; //VEKALETTE KULLANILACAK (GGEVRAK->generalGetRecordSet)
	String evrak_statu; //VEKALETTE KULLANILACAK (GGEVRAK->generalGetRecordSet)
	
	public TarafTanikVasiCikarInputDVO() 
	{
		super();
	}

	/**
	 * Always returns 0 and adds nothing to errors, so callers get no validation from this object.
	 */
	public int checkFields( ArrayList errors ) 
	{
		int errorFound = 0; 
		
		return errorFound;	
	}
	
	public String getAciklama() {
		return aciklama;
	}
	public String getBirim_id() {
		return birim_id;
	}
	public BigDecimal getDosyaId() {
		return DosyaId;
	}
	public BigDecimal getDosyaKisiId() {
		return DosyaKisiId;
	}
	public String getEvrak_statu() {
		return evrak_statu;
	}
	public BigDecimal getGg_evrak_id() {
		return gg_evrak_id;
	}
	public BigDecimal getHareketTuru() {
		return hareketTuru;
	}
	public BigDecimal getKisiId() {
		return KisiId;
	}
	public String getKullanici_id() {
		return kullanici_id;
	}
	public BigDecimal getTanikVasiDosyaKisiId() {
		return TanikVasiDosyaKisiId;
	}
	public void setAciklama(String aciklama) {
		this.aciklama = aciklama;
	}
	public void setBirim_id(String birim_id) {
		this.birim_id = birim_id;
	}
	public void setDosyaId(BigDecimal dosyaId) {
		DosyaId = dosyaId;
	}
	public void setDosyaKisiId(BigDecimal dosyaKisiId) {
		DosyaKisiId = dosyaKisiId;
	}
	public void setEvrak_statu(String evrak_statu) {
		this.evrak_statu = evrak_statu;
	}
	public void setGg_evrak_id(BigDecimal gg_evrak_id) {
		this.gg_evrak_id = gg_evrak_id;
	}
	public void setHareketTuru(BigDecimal hareketTuru) {
		this.hareketTuru = hareketTuru;
	}
	public void setKisiId(BigDecimal kisiId) {
		KisiId = kisiId;
	}
	public void setKullanici_id(String kullanici_id) {
		this.kullanici_id = kullanici_id;
	}
	public void setTanikVasiDosyaKisiId(BigDecimal tanikVasiDosyaKisiId) {
		TanikVasiDosyaKisiId = tanikVasiDosyaKisiId;
	}
}
