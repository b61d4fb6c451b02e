package tr.com.ixvivio.uyap.fonk.icra.exchange.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

/**
 * Holder for the coded lookup lists that OperateCommand passes to ExchangeCommand.execute. Every
 * list starts null, and each getter returns the stored reference, so edits made through it change
 * this holder.
 */
public class ExchangeKodluBilgiGrubuDVO extends BaseDVO
{

	private DVOList faizIsimleriDVOList;
	private DVOList tutarTurleriDVOList;
	private DVOList disKurumlarDVOList;
	private DVOList ilDVOList;
	private DVOList alacakKalemKodlarDVOList;
	private DVOList icraKodluBilgiDVOList;
	private DVOList adresTurleriDVOList;
	private DVOList sureBirimleriDVOList;
	/**
	 * verilisNedeni and rolTurleri are DVOLists like the others despite lacking the suffix, and
	 * their accessors follow these names.
	 */
	private DVOList verilisNedeni;
	private DVOList rolTurleri;
	private DVOList faizGenelDVOList;

	public DVOList getDisKurumlarDVOList()
	{
		return disKurumlarDVOList;
	}

	public DVOList getFaizIsimleriDVOList()
	{
		return faizIsimleriDVOList;
	}

	public DVOList getIlDVOList()
	{
		return ilDVOList;
	}

	public DVOList getTutarTurleriDVOList()
	{
		return tutarTurleriDVOList;
	}

	public void setDisKurumlarDVOList(DVOList dvoList)
	{
		disKurumlarDVOList = dvoList;
	}

	public void setFaizIsimleriDVOList(DVOList dvoList)
	{
		faizIsimleriDVOList = dvoList;
	}

	public void setIlDVOList(DVOList dvoList)
	{
		ilDVOList = dvoList;
	}

	public void setTutarTurleriDVOList(DVOList dvoList)
	{
		tutarTurleriDVOList = dvoList;
	}

	/**
	 * Reports no field errors and adds nothing to the list.
	 */
	public int checkFields(ArrayList arg0)
	{
		return 0;
	}

	public DVOList getAlacakKalemKodlarDVOList()
	{
		return alacakKalemKodlarDVOList;
	}

	public void setAlacakKalemKodlarDVOList(DVOList alacakKalemKodlarDVOList)
	{
		this.alacakKalemKodlarDVOList = alacakKalemKodlarDVOList;
	}

	/**
	 * Summary:Gets The kook data of ICRA.
	 * 
	 * @return The kook data of ICRA.
	 */
	public DVOList getIcraKodluBilgiDVOList()
	{
		return icraKodluBilgiDVOList;
	}

	/**
	 * Summary:Sets the kook data of ICRA.
	 * 
	 * @param icraKodluBilgiDVOList
	 *            The kook data of ICRA.
	 */
	public void setIcraKodluBilgiDVOList(DVOList icraKodluBilgiDVOList)
	{
		this.icraKodluBilgiDVOList = icraKodluBilgiDVOList;
	}

	/**
	 * Summary:Gets The address types
	 * 
	 * @return The address types
	 */
	public DVOList getAdresTurleriDVOList()
	{
		return adresTurleriDVOList;
	}

	/**
	 * Summary:Sets the address types.
	 * 
	 * @param adresTurleriDVOList
	 *            The the address types.
	 */
	public void setAdresTurleriDVOList(DVOList adresTurleriDVOList)
	{
		this.adresTurleriDVOList = adresTurleriDVOList;
	}

	/**
	 * Summary: Gets the time units.
	 * 
	 * @return Returns the sureBirimleriDVOList.
	 */
	public DVOList getSureBirimleriDVOList()
	{
		return sureBirimleriDVOList;
	}

	/**
	 * Summary: Sets the time units.
	 * 
	 * @param sureBirimleriDVOList
	 *            The sureBirimleriDVOList to set.
	 */
	public void setSureBirimleriDVOList(DVOList sureBirimleriDVOList)
	{
		this.sureBirimleriDVOList = sureBirimleriDVOList;
	}

    public DVOList getVerilisNedeni()
    {
        return verilisNedeni;
    }

    public void setVerilisNedeni(DVOList verilisNedeni)
    {
        this.verilisNedeni = verilisNedeni;
    }

	public DVOList getRolTurleri()
	{
		return rolTurleri;
	}

	public void setRolTurleri(DVOList list)
	{
		rolTurleri = list;
	}

	/**
	 * @return Returns the faizGenelDVOList.
	 */
	public DVOList getFaizGenelDVOList()
	{
		return faizGenelDVOList;
	}

	/**
	 * @param faizGenelDVOList The faizGenelDVOList to set.
	 */
	public void setFaizGenelDVOList(DVOList faizGenelDVOList)
	{
		this.faizGenelDVOList = faizGenelDVOList;
	}

}
