package tr.com.ixvivio.uyap.fonk.icra.genel.dosyailgilisi.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

/**
 * Both lists are null until set. The getters return the held DVOList, so changes made through it
 * affect this object.
 */
public class ICRGNL0040DVO extends BaseDVO 
{

	private DVOList kefilVeBorclular;

	private DVOList tutarTurleri;

	public int checkFields(ArrayList arrayList) 
	{
		// No field is checked. The method always returns 0.
		return 0;
	}

	/**
	 * @return Returns the kefilVeBorclular.
	 */
	public DVOList getKefilVeBorclular()
	{
		return kefilVeBorclular;
	}
	
	/**
	 * @param kefilVeBorclular The kefilVeBorclular to set.
	 */
	public void setKefilVeBorclular(DVOList kefilVeBorclular)
	{
		this.kefilVeBorclular = kefilVeBorclular;
	}
	
	/**
	 * @return Returns the tutarTurleri.
	 */
	public DVOList getTutarTurleri()
	{
		return tutarTurleri;
	}
	
	/**
	 * @param tutarTurleri The tutarTurleri to set.
	 */
	public void setTutarTurleri(DVOList tutarTurleri)
	{
		this.tutarTurleri = tutarTurleri;
	}
}
