package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Value Object class for ICRTKT0050DVO
 * 
 * 
 */
public class ICRTKT0050DVO extends BaseDVO 
{	
	/**
	 * All five lists start null and none is created here. Each setter stores the list it is given,
	 * so later changes to that list show through the getters.
	 */
	private DVOList tutarTurleri;
	private DVOList sureBirimleri;
	private DVOList adresTurleri;
	private DVOList iller;
	private DVOList alacakFaizIsimleri;
	
	/* (non-Javadoc)
	 * @see tr.com.ixvivio.uyap.system.commons.BaseDVO#checkFields(java.util.ArrayList)
	 */
	public int checkFields(ArrayList errors) {
		// Always returns 0 and adds nothing to errors.
		return 0;
	}
	
	/**
	 * @return Returns the alacakFaizIsimleri.
	 */
	public DVOList getAlacakFaizIsimleri()
	{
		return alacakFaizIsimleri;
	}
	
	/**
	 * @param alacakFaizIsimleri The alacakFaizIsimleri to set.
	 */
	public void setAlacakFaizIsimleri(DVOList alacakFaizIsimleri)
	{
		this.alacakFaizIsimleri = alacakFaizIsimleri;
	}
	
	/**
	 * @return Returns the adresTurleri.
	 */
	public DVOList getAdresTurleri()
	{
		return adresTurleri;
	}
	
	/**
	 * @param adresTurleri The adresTurleri to set.
	 */
	public void setAdresTurleri(DVOList adresTurleri)
	{
		this.adresTurleri = adresTurleri;
	}
	
	/**
	 * @return Returns the iller.
	 */
	public DVOList getIller()
	{
		return iller;
	}
	
	/**
	 * @param iller The iller to set.
	 */
	public void setIller(DVOList iller)
	{
		this.iller = iller;
	}
	
	/**
	 * @return Returns the sureBirimleri.
	 */
	public DVOList getSureBirimleri()
	{
		return sureBirimleri;
	}
	
	/**
	 * @param sureBirimleri The sureBirimleri to set.
	 */
	public void setSureBirimleri(DVOList sureBirimleri)
	{
		this.sureBirimleri = sureBirimleri;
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
