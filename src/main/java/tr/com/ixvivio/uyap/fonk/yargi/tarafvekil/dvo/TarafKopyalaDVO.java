package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Taraflari yada ilgiliTarafları yada vekillerini kopyalamak için oluşturuldu.
 * BigDecimal sourceDosyaId;		 kaynak dosyanin Id'si
 * BigDecimal destinationDosyaId; 	 hedef dosyanin Id'si
 * ArrayList ilkKisiKurumIdList; 	 kopyalanmak istenen dosyakisilerin Id'leri
 * 													(DosyaKisi.ilkKisiKurumId) 
 */
public class TarafKopyalaDVO extends BaseDVO {
	/**
	 * All fields are package-private, so classes in this package can read and write them directly
	 * without the accessors. The ID lists and the map are raw types, and nothing here checks what
	 * their elements are.
	 */
	BigDecimal sourceDosyaId;
	BigDecimal destinationDosyaId;
	ArrayList ilkKisiKurumIdList;
	ArrayList ilkKisiKurumIDWithRolDVOList;
	ArrayList sanikSucBilgisiIdList;
	HashMap sanikSucBilgisiSucTarihleriList;
	BigDecimal dosyaAcmaylaIlgiliSafahatId;
	
	/**
	 * All four copy flags start false. A request copies none of these groups unless the matching
	 * setter is called with true.
	 */
	boolean suclarKopyalansinmi = false; //Suclar kopyalanacak mi kopyalanmayacak mı onun bilgisini tutar
	boolean vekillerKopyalansinmi = false; //Vekiller kopyalanacak mi kopyalanmayacak mı onun bilgisini tutar
	boolean tarafIlgiliTarafKopyalasinmi = false; //Taraflar, İlgili Taraflar kopyalanacak mi kopyalanmayacak mı onun bilgisini tutar
	boolean bilirkisilerKopyalansinmi = false; //Bilirkisiler kopyalanacak mı kopyalanmayacak mı onun bilgisini tutar
	
	
	public TarafKopyalaDVO() {
		super();
	}

	/**
	 *  Field validation
	 */
	public int checkFields( ArrayList errors ) {

		// No validation is done. Nothing is added to errors and the result is always 0, so null
		// IDs or empty lists pass through unchecked.
		return 0;
	}
	
	
	
	/**
	 * 
	 * @return Kopyalanacak dosyanin Id'si.
	 */
	public BigDecimal getDestinationDosyaId() {
		return destinationDosyaId;
	}
	/**
	 * 
	 * @return kopyalanmak istenen dosyakisilerin Id'leri.
	 */
	public ArrayList getIlkKisiKurumIdList() {
		return ilkKisiKurumIdList;
	}
	
	/**
	 * 
	 * @return Kaynak dosyanin Id' si.
	 */
	public BigDecimal getSourceDosyaId() {
		return sourceDosyaId;
	}

	
	/**
	 * 
	 * @param destinationDosyaId Kopyalanacak dosyanin Id'si.
	 */
	public void setDestinationDosyaId(BigDecimal destinationDosyaId) {
		this.destinationDosyaId = destinationDosyaId;
	}
	/**
	 * 
	 * @param ilkKisiKurumIdList kopyalanmak istenen dosyakisilerin Idleri.
	 */
	public void setIlkKisiKurumIdList(ArrayList ilkKisiKurumIdList) {
		// The caller's list is stored by reference, not copied. Adding to or clearing it
		// afterwards changes this request too.
		this.ilkKisiKurumIdList = ilkKisiKurumIdList;
	}
	/**
	 * 
	 * @param newSourceId Kaynak dosyanin Id'si.
	 */
	public void setSourceDosyaId(BigDecimal newSourceId) {
		this.sourceDosyaId = newSourceId;
	}

	/**
	 * @return the suclarKopyalansinmi
	 */
	public boolean isSuclarKopyalansinmi() {
		return suclarKopyalansinmi;
	}

	/**
	 * @param suclarKopyalansinmi the suclarKopyalansinmi to set
	 */
	public void setSuclarKopyalansinmi(boolean suclarKopyalansinmi) {
		this.suclarKopyalansinmi = suclarKopyalansinmi;
	}

	/**
	 * @return the vekillerKopyalansinmi
	 */
	public boolean isVekillerKopyalansinmi() {
		return vekillerKopyalansinmi;
	}

	/**
	 * @param vekillerKopyalansinmi the vekillerKopyalansinmi to set
	 */
	public void setVekillerKopyalansinmi(boolean vekillerKopyalansinmi) {
		this.vekillerKopyalansinmi = vekillerKopyalansinmi;
	}

	/**
	 * @return the tarafIlgiliTarafKopyalasinmi
	 */
	public boolean isTarafIlgiliTarafKopyalasinmi() {
		return tarafIlgiliTarafKopyalasinmi;
	}

	/**
	 * @param tarafIlgiliTarafKopyalasinmi the tarafIlgiliTarafKopyalasinmi to set
	 */
	public void setTarafIlgiliTarafKopyalasinmi(
			boolean tarafIlgiliTarafKopyalasinmi) {
		this.tarafIlgiliTarafKopyalasinmi = tarafIlgiliTarafKopyalasinmi;
	}

	/**
	 * @return the bilirkisilerKopyalansinmi
	 */
	public boolean isBilirkisilerKopyalansinmi() {
		return bilirkisilerKopyalansinmi;
	}

	/**
	 * @param bilirkisilerKopyalansinmi the bilirkisilerKopyalansinmi to set
	 */
	public void setBilirkisilerKopyalansinmi(boolean bilirkisilerKopyalansinmi) {
		this.bilirkisilerKopyalansinmi = bilirkisilerKopyalansinmi;
	}

	public ArrayList getIlkKisiKurumIDWithRolDVOList() {
		return ilkKisiKurumIDWithRolDVOList;
	}

	/**
	 * Whatever the parameter is called, the value is stored in ilkKisiKurumIDWithRolDVOList.
	 */
	public void setIlkKisiKurumIDWithRolDVOList(
			ArrayList sanikSucBilgisiKisiWithRolDVOList) {
		this.ilkKisiKurumIDWithRolDVOList = sanikSucBilgisiKisiWithRolDVOList;
	}

	public ArrayList getSanikSucBilgisiIdList() {
		return sanikSucBilgisiIdList;
	}

	/**
	 * The argument is stored in sanikSucBilgisiIdList.
	 */
	public void setSanikSucBilgisiIdList(ArrayList sanikIdList) {
		this.sanikSucBilgisiIdList = sanikIdList;
	}

	public BigDecimal getDosyaAcmaylaIlgiliSafahatId() {
		return dosyaAcmaylaIlgiliSafahatId;
	}

	public void setDosyaAcmaylaIlgiliSafahatId(BigDecimal dosyaAcmaylaIlgiliSafahatId) {
		this.dosyaAcmaylaIlgiliSafahatId = dosyaAcmaylaIlgiliSafahatId;
	}

	public HashMap getSanikSucBilgisiSucTarihleriList() {
		return sanikSucBilgisiSucTarihleriList;
	}

	public void setSanikSucBilgisiSucTarihleriList(
			HashMap sanikSucBilgisiSucTarihleriList) {
		// The caller's map is kept by reference. Later changes to it show through this getter.
		this.sanikSucBilgisiSucTarihleriList = sanikSucBilgisiSucTarihleriList;
	}	
}
