/*
 * Groups the inputs for one step: an ExchangeDssDVO, a TevziAvukatDosyaBilgiDVO, an adliyeBirimID
 * string and an Integer ekranAcilis. Each stays null until its setter runs.
 */
package tr.com.ixvivio.uyap.fonk.icra.exchange.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.icra.tevzi.dvo.TevziAvukatDosyaBilgiDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class ExchangeTevziBilgileriDVO extends BaseDVO
{

	private ExchangeDssDVO exchangeDssDVO = null;
	private TevziAvukatDosyaBilgiDVO tevziAvukatDosyaBilgiDVO = null;
	private String adliyeBirimID=null;
	
	/**
	 * This is an Integer rather than an int, so an unset value stays null instead of becoming 0.
	 */
	private Integer ekranAcilis = null;
	

	public ExchangeTevziBilgileriDVO()
	{
		super();
	}

	/**
	 * Returns 0 without reading the list, so no field of this object is checked.
	 */
	public int checkFields(ArrayList detailList)
	{
		return 0;
	}

	public ExchangeDssDVO getExchangeDssDVO()
	{
		return exchangeDssDVO;
	}

	public TevziAvukatDosyaBilgiDVO getTevziAvukatDosyaBilgiDVO()
	{
		return tevziAvukatDosyaBilgiDVO;
	}

	public void setExchangeDssDVO(ExchangeDssDVO dvo)
	{
		exchangeDssDVO = dvo;
	}

	public void setTevziAvukatDosyaBilgiDVO(TevziAvukatDosyaBilgiDVO dvo)
	{
		tevziAvukatDosyaBilgiDVO = dvo;
	}

	public String getAdliyeBirimID() {
		return adliyeBirimID;
	}

	public void setAdliyeBirimID(String adliyeBirimID) {
		this.adliyeBirimID = adliyeBirimID;
	}

	public Integer getEkranAcilis() {
		return ekranAcilis;
	}

	public void setEkranAcilis(Integer ekranAcilis) {
		this.ekranAcilis = ekranAcilis;
	}

}
