/*
 * Ignores its parameters and fills a new ICRTKT0050DVO with the lists from getAdresTurleriDVOList,
 * getFaizIsimleriDVOList, getIlDVOList, getSureBirimleriDVOList and getTutarTurleriDVOList, then
 * returns it as the only array element.
 */
package tr.com.ixvivio.uyap.fonk.icra.exchange.commands.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.ICRTKT0050DVO;
import tr.com.ixvivio.uyap.fonk.icra.exchange.dvo.ExchangeKodluBilgiGrubuDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class GetICRTKT0050Operator extends BaseDVO implements ExchangeCommand {

	/**
	 * Always returns zero and leaves errorKeys unchanged.
	 */
	public int checkFields(ArrayList errorKeys) {
		return 0;
	}

	public Object[] execute(Object[] params, ExchangeKodluBilgiGrubuDVO exchangeData) {
		ICRTKT0050DVO icrTkt0050DVO = new ICRTKT0050DVO();
		icrTkt0050DVO.setAdresTurleri(exchangeData.getAdresTurleriDVOList());
		icrTkt0050DVO.setAlacakFaizIsimleri(exchangeData.getFaizIsimleriDVOList());
		icrTkt0050DVO.setIller(exchangeData.getIlDVOList());
		icrTkt0050DVO.setSureBirimleri(exchangeData.getSureBirimleriDVOList());
		icrTkt0050DVO.setTutarTurleri(exchangeData.getTutarTurleriDVOList());
		return new Object[]{icrTkt0050DVO}; 
	}

}
