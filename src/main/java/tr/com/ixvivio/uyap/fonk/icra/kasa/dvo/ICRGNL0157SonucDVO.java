/*
 * Holds two package-access DVOList fields, topluMakbuzDVOList and tahsilHarciOranlariDVOList, both
 * starting null, whose setters store the passed list reference as is.
 */
package tr.com.ixvivio.uyap.fonk.icra.kasa.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class ICRGNL0157SonucDVO extends BaseDVO
{
	DVOList topluMakbuzDVOList = null;
	DVOList tahsilHarciOranlariDVOList = null;
	
	/**
	 * Always returns 0, whatever either list holds.
	 */
	public int checkFields(ArrayList pError)
	{
		return 0;
	}

	public DVOList getTahsilHarciOranlariDVOList()
	{
		return tahsilHarciOranlariDVOList;
	}

	public DVOList getTopluMakbuzDVOList()
	{
		return topluMakbuzDVOList;
	}

	public void setTahsilHarciOranlariDVOList(DVOList list)
	{
		tahsilHarciOranlariDVOList = list;
	}

	public void setTopluMakbuzDVOList(DVOList list)
	{
		topluMakbuzDVOList = list;
	}

}
