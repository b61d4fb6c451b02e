/*
 * Groups twelve nullable values as fields: BigDecimal amounts and ids, Integer codes, a String and
 * a Timestamp. Each field has one getter and one setter that store and return the value unchanged.
 * No method computes anything, so amounts such as tahsilatTutari, tahsilatAnaTutar,
 * tahsilatHarcaEsasMiktar and kesilecekBasvurmaHarci hold exactly what the caller set, and any
 * derivation or rounding happens in the code that fills them.
 */
package tr.com.ixvivio.uyap.fonk.icra.kasa.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class HarcaEsasKalanTutarHesapDVO extends BaseDVO
{
	/**
	 * All fields start null and have package access, so same-package code may assign them directly
	 * and readers must handle null for any value not yet set.
	 */
	Timestamp tahsilatTarihi					 	 = null;
	BigDecimal tahsilatTutari  						 = null;
	/**
	 * mahsupTur and alacakKalemDovizKurCevrimi are stored as Integer codes and alacakKalemTutarTur
	 * as a String; nothing here checks their range or contents.
	 */
	Integer mahsupTur 							 	 = null;
	String alacakKalemTutarTur  					 = null;
	Integer alacakKalemDovizKurCevrimi 				 = null;
	/**
	 * Ids are held as BigDecimal, whose equals also compares scale, so 5 and 5.00 are not equal;
	 * compareTo ignores scale and returns 0 for them.
	 */
	BigDecimal alacakKalemKayitID  					 = null;
	/**
	 * The rate keeps whatever scale it was given; if it is multiplied by an amount, as in 1000.00
	 * times 0.0455, the product 45.500000 has scale 2 plus 4, which is 6, so rounding is the
	 * combining code's job.
	 */
	BigDecimal tahsilHarciOrani  					 = null;
	BigDecimal tahsilatAnaTutar  					 = null;
	BigDecimal tahsilatHarcaEsasMiktar  			 = null;
	BigDecimal tahsilatKayitID  				  	 = null;
	BigDecimal tarafID  				  	         = null;
	BigDecimal kesilecekBasvurmaHarci				 = null;
	
	
	/**
	 * Always returns 0 and leaves pError untouched, so an instance passes this check whatever its
	 * fields hold.
	 */
	public int checkFields(ArrayList pError)
	{
		return 0;
	}

	public Integer getAlacakKalemDovizKurCevrimi()
	{
		return alacakKalemDovizKurCevrimi;
	}
	public String getAlacakKalemTutarTur()
	{
		return alacakKalemTutarTur;
	}
	
	public Integer getMahsupTur()
	{
		return mahsupTur;
	}
	public Timestamp getTahsilatTarihi()
	{
		return tahsilatTarihi;
	}
	public BigDecimal getTahsilatTutari()
	{
		return tahsilatTutari;
	}
	public void setAlacakKalemDovizKurCevrimi(Integer alacakKalemDovizKurCevrimi)
	{
		this.alacakKalemDovizKurCevrimi = alacakKalemDovizKurCevrimi;
	}
	public void setAlacakKalemTutarTur(String alacakKalemTutarTur)
	{
		this.alacakKalemTutarTur = alacakKalemTutarTur;
	}
	public void setMahsupTur(Integer mahsupTur)
	{
		this.mahsupTur = mahsupTur;
	}
	public void setTahsilatTarihi(Timestamp tahsilatTarihi)
	{
		this.tahsilatTarihi = tahsilatTarihi;
	}
	public void setTahsilatTutari(BigDecimal tahsilatTutari)
	{
		this.tahsilatTutari = tahsilatTutari;
	}

	/**
	 * Returns the alacakKalemKayitID.
	 * @return BigDecimal
	 */
	public BigDecimal getAlacakKalemKayitID() {
		return alacakKalemKayitID;
	}

	/**
	 * Sets the alacakKalemKayitID.
	 * @param alacakKalemKayitID The alacakKalemKayitID to set
	 */
	public void setAlacakKalemKayitID(BigDecimal alacakKalemKayitID) {
		this.alacakKalemKayitID = alacakKalemKayitID;
	}

	/**
	 * Returns the tahsilHarciOrani.
	 * @return BigDecimal
	 */
	public BigDecimal getTahsilHarciOrani() {
		return tahsilHarciOrani;
	}

	/**
	 * Sets the tahsilHarciOrani.
	 * @param tahsilHarciOrani The tahsilHarciOrani to set
	 */
	public void setTahsilHarciOrani(BigDecimal tahsilHarciOrani) {
		this.tahsilHarciOrani = tahsilHarciOrani;
	}

	/**
	 * Returns the tahsilatAnaTutar.
	 * @return BigDecimal
	 */
	public BigDecimal getTahsilatAnaTutar() {
		return tahsilatAnaTutar;
	}

	/**
	 * Sets the tahsilatAnaTutar.
	 * @param tahsilatAnaTutar The tahsilatAnaTutar to set
	 */
	public void setTahsilatAnaTutar(BigDecimal tahsilatAnaTutar) {
		this.tahsilatAnaTutar = tahsilatAnaTutar;
	}

	/**
	 * Returns the tahsilatHarcaEsasMiktar.
	 * @return BigDecimal
	 */
	public BigDecimal getTahsilatHarcaEsasMiktar() {
		return tahsilatHarcaEsasMiktar;
	}

	/**
	 * Sets the tahsilatHarcaEsasMiktar.
	 * @param tahsilatHarcaEsasMiktar The tahsilatHarcaEsasMiktar to set
	 */
	public void setTahsilatHarcaEsasMiktar(BigDecimal tahsilatHarcaEsasMiktar) {
		this.tahsilatHarcaEsasMiktar = tahsilatHarcaEsasMiktar;
	}

	/**
	 * Returns the tahsilatKayitID.
	 * @return BigDecimal
	 */
	public BigDecimal getTahsilatKayitID() {
		return tahsilatKayitID;
	}

	/**
	 * Sets the tahsilatKayitID.
	 * @param tahsilatKayitID The tahsilatKayitID to set
	 */
	public void setTahsilatKayitID(BigDecimal tahsilatKayitID) {
		this.tahsilatKayitID = tahsilatKayitID;
	}

	public BigDecimal getTarafID() {
		return tarafID;
	}

	/**
	 * Because the parameter is named decimal, the assignment needs no this prefix; the value is
	 * stored as passed, null included.
	 */
	public void setTarafID(BigDecimal decimal) {
		tarafID = decimal;
	}

	public BigDecimal getKesilecekBasvurmaHarci() {
		return kesilecekBasvurmaHarci;
	}

	/**
	 * Stores the given BigDecimal as is, with no scaling, rounding or sign check.
	 */
	public void setKesilecekBasvurmaHarci(BigDecimal decimal) {
		kesilecekBasvurmaHarci = decimal;
	}

	
	
}
