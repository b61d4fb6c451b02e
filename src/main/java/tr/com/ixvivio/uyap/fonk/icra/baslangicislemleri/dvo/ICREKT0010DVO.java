package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Value Object class for ICREKT0010DVO
 * 
 * 
 */
public class ICREKT0010DVO extends BaseDVO 
{
	/**
	 * Both fields start null. dosyaNoVermeSekli is a boxed Integer, so check it for null before
	 * unboxing.
	 */
	private Integer dosyaNoVermeSekli;
	private String alacaklininTalepEttigiHak;
	

	/* (non-Javadoc)
	 * @see tr.com.ixvivio.uyap.system.commons.BaseDVO#checkFields(java.util.ArrayList)
	 */
	public int checkFields(ArrayList errors) {
		// Always returns 0 and adds nothing to errors.
		return 0;
	}
	/**
	 * @return Returns the dosyaNoVermeSekli.
	 */
	public Integer getDosyaNoVermeSekli() {
		return dosyaNoVermeSekli;
	}
	/**
	 * @param dosyaNoVermeSekli The dosyaNoVermeSekli to set.
	 */
	public void setDosyaNoVermeSekli(Integer dosyaNoVermeSekli) {
		this.dosyaNoVermeSekli = dosyaNoVermeSekli;
	}
	/**
	 * @return Returns the alacaklininTalepEttigiHak.
	 */
	public String getAlacaklininTalepEttigiHak() {
		return alacaklininTalepEttigiHak;
	}
	/**
	 * @param alacaklininTalepEttigiHak The alacaklininTalepEttigiHak to set.
	 */
	public void setAlacaklininTalepEttigiHak(String alacaklininTalepEttigiHak) {
		this.alacaklininTalepEttigiHak = alacaklininTalepEttigiHak;
	}
}
