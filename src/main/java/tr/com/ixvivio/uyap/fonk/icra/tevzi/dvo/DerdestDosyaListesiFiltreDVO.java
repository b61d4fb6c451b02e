/*
 * Holds the filter for a pending-file list: a unit id, a year and a file type code, each null
 * until set. checkFields always returns 0, so no criterion is required.
 */
package tr.com.ixvivio.uyap.fonk.icra.tevzi.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class DerdestDosyaListesiFiltreDVO  extends BaseDVO
{
    private String      birimID         = null;
    private Integer     yil             = null;
    private Integer     dosyaTuru         = null;
    

    
	public DerdestDosyaListesiFiltreDVO()
	{
	}

	public int checkFields(ArrayList messageList)
	{
		int nFieldCount = 0;

		return nFieldCount;
	}

	public String getBirimID()
	{
		return birimID;
	}

	public Integer getDosyaTuru()
	{
		return dosyaTuru;
	}

	public Integer getYil()
	{
		return yil;
	}

	public void setBirimID(String string)
	{
		birimID = string;
	}

	public void setDosyaTuru(Integer i )
	{
		dosyaTuru = i;
	}

	public void setYil(Integer integer)
	{
		yil = integer;
	}

}
