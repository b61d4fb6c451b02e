package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Value Object class for ICRTKT0030DVO
 * 
 * 
 */
public class ICRTKT0030DVO extends BaseDVO 
{	
	/**
	 * None of the lists is created here, so each getter returns null until its setter is called.
	 */
	private DVOList disKurumlarDVOList;
	private DVOList ilDVOList;
	private DVOList alacakKalemKodlar;
	/**
	 * The setter stores the reference it is given, so later changes to that object are seen
	 * through this getter too.
	 */
	private AlacakKalemiKodluBilgileriDVO alacakKalemKodluBilgiler;
	
	/* (non-Javadoc)
	 * @see tr.com.ixvivio.uyap.system.commons.BaseDVO#checkFields(java.util.ArrayList)
	 */
	public int checkFields(ArrayList errors) {
		// Always returns 0 and adds nothing to errors.
		return 0;
	}
	/**
	 * @return Returns the alacakKalemKodlar.
	 */
	public DVOList getAlacakKalemKodlar()
	{
		return alacakKalemKodlar;
	}
	/**
	 * @param alacakKalemKodlar The alacakKalemKodlar to set.
	 */
	public void setAlacakKalemKodlar(DVOList alacakKalemKodlar)
	{
		this.alacakKalemKodlar = alacakKalemKodlar;
	}
	/**
	 * @return Returns the disKurumlarDVOList.
	 */
	public DVOList getDisKurumlarDVOList()
	{
		return disKurumlarDVOList;
	}
	/**
	 * @param disKurumlarDVOList The disKurumlarDVOList to set.
	 */
	public void setDisKurumlarDVOList(DVOList disKurumlarDVOList)
	{
		this.disKurumlarDVOList = disKurumlarDVOList;
	}
	/**
	 * @return Returns the ilDVOList.
	 */
	public DVOList getIlDVOList() {
		return ilDVOList;
	}
	/**
	 * @param ilDVOList The ilDVOList to set.
	 */
	public void setIlDVOList(DVOList ilDVOList) {
		this.ilDVOList = ilDVOList;
	}
	/**
	 * @return Returns the alacakKalemKodluBilgiler.
	 */
	public AlacakKalemiKodluBilgileriDVO getAlacakKalemKodluBilgiler()
	{
		return alacakKalemKodluBilgiler;
	}
	/**
	 * @param alacakKalemKodluBilgiler The alacakKalemKodluBilgiler to set.
	 */
	public void setAlacakKalemKodluBilgiler(AlacakKalemiKodluBilgileriDVO alacakKalemKodluBilgiler)
	{
		this.alacakKalemKodluBilgiler = alacakKalemKodluBilgiler;
	}
}
