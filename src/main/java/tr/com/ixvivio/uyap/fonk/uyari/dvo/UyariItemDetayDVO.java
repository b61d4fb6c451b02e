package tr.com.ixvivio.uyap.fonk.uyari.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Unit and file details attached to an UyariItemDVO. An instance made by
 * UyariItemDVO.getUyariDetay(true) has every field null until the setters run.
 */
public class UyariItemDetayDVO extends BaseDVO {

	/**
	 * Type : String
	 */
	private String birimId;

	/**
	 * Type : String
	 */
	private String birimAdi;

	/**
	 * Type : String
	 */
	private String dosyaTipi;

	/**
	 * Type : BigDecimal
	 */
	private BigDecimal ilkKisiKurumId;

	/**
	 * Type : String
	 */
	private String dosyaNo;
	
	/**
	 * Type : BigDecimal
	 */	
	private BigDecimal dosyaId;
	
	/**
	 * Returns 0 without reading the list, so null is accepted.
	 */
	public int checkFields(ArrayList arg0) {
		return 0;
	}

	/**
	 * @uml.property name="birimAdi"
	 */
	public String getBirimAdi() {
		return birimAdi;
	}
	/**
	 * @uml.property name="birimId"
	 */
	public String getBirimId() {
		return birimId;
	}
	/**
	 * @uml.property name="dosyaId"
	 */
	public BigDecimal getDosyaId() {
		// dosyaId is BigDecimal here, unlike the String dosyaId of FilterDVO, so comparing the two
		// means converting one of them.
		return dosyaId;
	}
	/**
	 * @uml.property name="dosyaNo"
	 */
	public String getDosyaNo() {
		return dosyaNo;
	}
	/**
	 * @uml.property name="dosyaTipi"
	 */
	public String getDosyaTipi() {
		return dosyaTipi;
	}
	/**
	 * @uml.property name="ilkKisiKurumId"
	 */
	public java.math.BigDecimal getIlkKisiKurumId() {
		return ilkKisiKurumId;
	}
	
	/**
	 * @param newBirimAdi
	 * @uml.property name="birimAdi"
	 */
	public void setBirimAdi(String newBirimAdi) {
		birimAdi = newBirimAdi;
	}
	
	/**
	 * @param newBirimId
	 * @uml.property name="birimId"
	 */
	public void setBirimId(String newBirimId) {
		birimId = newBirimId;
	}	
	
	/**
	 * @param newDosyaId
	 * @uml.property name="dosyaId"
	 */
	public void setDosyaId(BigDecimal newDosyaId) {
		dosyaId = newDosyaId;
	}
	/**
	 * @param newDosyaNo
	 * @uml.property name="dosyaNo"
	 */
	public void setDosyaNo(String newDosyaNo) {
		dosyaNo = newDosyaNo;
	}
	/**
	 * @param newDosyaTipi
	 * @uml.property name="dosyaTipi"
	 */
	public void setDosyaTipi(String newDosyaTipi) {
		dosyaTipi = newDosyaTipi;
	}

	
	/**
	 * @param newIlkKisiKurumId
	 * @uml.property name="ilkKisiKurumId"
	 */
	public void setIlkKisiKurumId(BigDecimal newIlkKisiKurumId) {
		ilkKisiKurumId = newIlkKisiKurumId;
	}

}
