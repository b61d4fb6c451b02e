package tr.com.ixvivio.uyap.fonk.yargi.tevzi.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class DavaTurleriTevziDVO extends BaseDVO
{
	private String[] data = null;
	private DVOList mahkemeler = null;
	
	/**
	 * Always returns 0 and adds nothing to the list.
	 */
	public int checkFields( ArrayList list)
	{
		int alanSayisi =0;
		return alanSayisi;
	}
	/**
	 * @return Returns the data.
	 */
	public String[] getData()
	{
		return data;
	}
	/**
	 * @param data The data to set.
	 */
	public void setData(String[] data)
	{
		this.data = data;
	}
	
	
	
	/**
	 * @return Returns the mahkemeler.
	 */
	public DVOList getMahkemeler()
	{
		return mahkemeler;
	}
	/**
	 * @param mahkemeler The mahkemeler to set.
	 */
	public void setMahkemeler(DVOList mahkemeler)
	{
		this.mahkemeler = mahkemeler;
	}
	public static void main(String[] args)
	{		
	}
}
