/*
 * Holds amounts and text labels in two public arrays that callers read and write by index.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Value Object class for HesapBilgileriDVO
 * 
 * 
 */
public class HesapBilgileriDVO extends BaseDVO
{
	public double miktari[];
	public String aciklama[];
    
	public HesapBilgileriDVO()
	{
		// Both arrays get length 8, so valid indices are 0 to 7; amounts start at 0.0 and labels
		// at null.
		miktari = new double[8];
		aciklama = new String[8];
	}
	
	/**
	 * @see tr.com.ixvivio.uyap.system.commons.BaseDVO#checkFields(java.util.ArrayList)
	 */
	public int checkFields(ArrayList errors)
	{
		return 0;
	}
}
