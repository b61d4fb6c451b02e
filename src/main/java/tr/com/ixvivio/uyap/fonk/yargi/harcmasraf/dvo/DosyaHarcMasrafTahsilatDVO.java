/*
 * Pairs a GenelDosyaGoruntulemeDVO with an untyped Object[] and a secili selection flag, all set
 * and read through plain accessors. checkFields does no validation and returns 0.
 */
package tr.com.ixvivio.uyap.fonk.yargi.harcmasraf.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.yargi.dosya.dvo.GenelDosyaGoruntulemeDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class DosyaHarcMasrafTahsilatDVO extends BaseDVO 
{
	private boolean secili;
	private GenelDosyaGoruntulemeDVO genelDosyaGoruntulemeDVO;
	/**
	 * This class does not fix the element types. Callers that read the array must know what was
	 * stored and cast each entry themselves.
	 */
	private Object[] dosyaTahsilatVeGGEvrakArr;
	
	@Override
	public int checkFields(ArrayList clientInfoList) 
	{
		return 0;
	}

	public GenelDosyaGoruntulemeDVO getGenelDosyaGoruntulemeDVO() {
		return genelDosyaGoruntulemeDVO;
	}

	public void setGenelDosyaGoruntulemeDVO(
			GenelDosyaGoruntulemeDVO genelDosyaGoruntulemeDVO) {
		this.genelDosyaGoruntulemeDVO = genelDosyaGoruntulemeDVO;
	}

	public Object[] getDosyaTahsilatVeGGEvrakArr() {
		return dosyaTahsilatVeGGEvrakArr;
	}

	/**
	 * Keeps the caller's array reference itself, so later changes to that array show through the
	 * getter.
	 */
	public void setDosyaTahsilatVeGGEvrakArr(Object[] dosyaTahsilatGGEvrakliArr) {
		this.dosyaTahsilatVeGGEvrakArr = dosyaTahsilatGGEvrakliArr;
	}

	public boolean isSecili() 
	{
		return secili;
	}

	public void setSecili(boolean secili) 
	{
		this.secili = secili;
	}
}
