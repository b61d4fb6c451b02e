/*
 * Carries the data for one tefrik operation between layers as a BaseDVO: the ID of the file the
 * operation acts on, five raw lists and one SafahatKayitlarDVO. Every accessor stores or returns a
 * field reference directly, with no copying, checking or derived values. checkFields reports no
 * errors, so validation through BaseDVO never rejects this object. The fields start as null and no
 * call order is needed.
 */
package tr.com.ixvivio.uyap.fonk.cbs.karar.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.yargi.dosya.dvo.SafahatKayitlarDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class CBSTefrikDVO extends BaseDVO
{
	private BigDecimal tefrikEdilenDosyaID;
	/**
	 * The raw ArrayList fields fix no element type here, so whoever fills a list decides what it
	 * holds, and readers must cast each element themselves.
	 */
	private ArrayList yeniDosyayaEklenecekTarafAryLst;
	private ArrayList eklenecekSanikSucBilgisiIDAryLst;
	private ArrayList silinecekSanikSucBilgisiIDAryLst;
	private ArrayList silinecekTarafAryLst;
	private ArrayList kopyalanacakEvrakListesiAryLst;
	private SafahatKayitlarDVO safahatKayitlarDVO;

	public CBSTefrikDVO()
	{
	}

	/**
	 * Always returns 0 and neither reads nor adds to errorList, whatever the field values are,
	 * including null.
	 */
	public int checkFields(ArrayList errorList)
	{

		return 0;
	}
	public ArrayList getYeniDosyayaEklenecekTarafAryLst() {
		return yeniDosyayaEklenecekTarafAryLst;
	}
	/**
	 * Keeps the caller's list reference itself, so later changes to that list show through the
	 * getter, and passing null clears the field.
	 */
	public void setYeniDosyayaEklenecekTarafAryLst(
			ArrayList yeniDosyayaEklenecekTarafAryLst) {
		this.yeniDosyayaEklenecekTarafAryLst = yeniDosyayaEklenecekTarafAryLst;
	}
	
	public ArrayList getEklenecekSanikSucBilgisiIDAryLst() {
		return eklenecekSanikSucBilgisiIDAryLst;
	}
	public void setEklenecekSanikSucBilgisiIDAryLst(
			ArrayList eklenecekSanikSucBilgisiIDAryLst) {
		this.eklenecekSanikSucBilgisiIDAryLst = eklenecekSanikSucBilgisiIDAryLst;
	}
	
	public ArrayList getSilinecekTarafAryLst() {
		return silinecekTarafAryLst;
	}
	public void setSilinecekTarafAryLst(
			ArrayList silinecekTarafAryLst) {
		this.silinecekTarafAryLst = silinecekTarafAryLst;
	}
	
	/**
	 * Returns the same SafahatKayitlarDVO instance that was set, or null before any set, so
	 * changes made to it are shared with whoever supplied it.
	 */
	public SafahatKayitlarDVO getSafahatKayitlarDVO() {
		return safahatKayitlarDVO;
	}
	public void setSafahatKayitlarDVO(SafahatKayitlarDVO safahatKayitlarDVO) {
		this.safahatKayitlarDVO = safahatKayitlarDVO;
	}
	public BigDecimal getTefrikEdilenDosyaID() {
		return tefrikEdilenDosyaID;
	}
	public void setTefrikEdilenDosyaID(BigDecimal tefrikEdilenDosyaID) {
		this.tefrikEdilenDosyaID = tefrikEdilenDosyaID;
	}
	public ArrayList getKopyalanacakEvrakListesiAryLst() {
		return kopyalanacakEvrakListesiAryLst;
	}
	public void setKopyalanacakEvrakListesiAryLst(
			ArrayList kopyalanacakEvrakListesiAryLst) {
		this.kopyalanacakEvrakListesiAryLst = kopyalanacakEvrakListesiAryLst;
	}
	/**
	 * Like the other getters, returns the live list rather than a copy, so callers that modify it
	 * change this DVO's state.
	 */
	public ArrayList getSilinecekSanikSucBilgisiIDAryLst() {
		return silinecekSanikSucBilgisiIDAryLst;
	}
	public void setSilinecekSanikSucBilgisiIDAryLst(
			ArrayList silinecekSanikSucBilgisiIDAryLst) {
		this.silinecekSanikSucBilgisiIDAryLst = silinecekSanikSucBilgisiIDAryLst;
	}
	
	
}
