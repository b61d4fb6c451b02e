package tr.com.ixvivio.uyap.fonk.evrak.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Holds an op type and two parameter DVOs. Both DVO getters create an empty one on first read, so
 * they never return null. opType stays null until set.
 */
public class InitGEvrakPanelDVO extends BaseDVO
{
	/***************************************************************************
	 * Bu fonksiyon, DVO nun icerdigi alanlarin kontrolunu yapmak amaciyla
	 * kullanilir. Herhangi bir kontrol yapmaz, her zaman 0 doner.
	 **************************************************************************/
	public int checkFields(ArrayList parmErrorFieldNames)
	{
		return 0;
	}

	/**
	 * Tip bilgisini tutan alan
	 */
	private String opType;

	/**
	 * Evrak ihtiyac parametrelerinin tutuldugu calisma DVO si
	 */
	private EvrakParamDVO evrakParam;

	/**
	 * Evrak kod parametrelerinin tutuldugu calisma DVO si
	 */
	private EvrakIslemDVO evrakKodKriter;

	/**
	 * Constructor
	 */
	public InitGEvrakPanelDVO()
	{
	}

	public String getOpType()
	{
		return opType;
	}

	public void setOpType(String opType)
	{
		this.opType = opType;
	}

	public EvrakParamDVO getEvrakParamDVO()
	{
		if (evrakParam == null)
			evrakParam = new EvrakParamDVO();

		return evrakParam;
	}

	public void setEvrakParamDVO(EvrakParamDVO param)
	{
		this.evrakParam = param;
	}

	public EvrakIslemDVO getEvrakKodKriterDVO()
	{
		if (evrakKodKriter == null)
			evrakKodKriter = new EvrakIslemDVO();

		return evrakKodKriter;
	}

	public void setEvrakKodKriterDVO(EvrakIslemDVO kriter)
	{
		this.evrakKodKriter = kriter;
	}
	
	
	 
}
