package tr.com.ixvivio.uyap.fonk.yargi.sucislemleri.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Min-max range of year/month/day values.
 */
@SuppressWarnings("rawtypes")
public class MinMaxYilAyGun extends BaseDVO
{
	private YilAyGunDVO min = null;
	private YilAyGunDVO maks = null;
	
	public MinMaxYilAyGun()
	{
		super();
		// Both bounds are created up front so that toString works on a new object. Passing null to
		// setMin or setMaks makes toString throw.
		min = new YilAyGunDVO();
		maks = new YilAyGunDVO();
	}
	@Override
	public int checkFields(ArrayList savedDVOList)
	{
		return 0;
	}

	/**
	 * Returns the maks.
	 * @return YilAyGunDVO
	 */
	public YilAyGunDVO getMaks()
	{
		return maks;
	}
	
	/**
	 * Returns the min.
	 * @return YilAyGunDVO
	 */
	public YilAyGunDVO getMin()
	{
		return min;
	}
	
	/**
	 * Sets the maks.
	 * @param maks The maks to set
	 */
	public void setMaks(YilAyGunDVO maks)
	{
		this.maks = maks;
	}
	
	/**
	 * Sets the min.
	 * @param min The min to set
	 */
	public void setMin(YilAyGunDVO min)
	{
		this.min = min;
	}

	public String toString(){
		// Produces the form "<min> - <maks>", with each side formatted by YilAyGunDVO.toString.
		return new StringBuffer().append(min.toString()).append(" - ").append(maks.toString()).toString();
	}
}
