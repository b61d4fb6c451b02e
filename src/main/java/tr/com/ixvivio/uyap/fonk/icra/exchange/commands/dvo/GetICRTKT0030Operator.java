/*
 * Builds one ICRTKT0030DVO from the exchanged data. It holds the il list, an
 * AlacakKalemiKodluBilgileriDVO with the getFaizIsimleriDVOList and getTutarTurleriDVOList lists,
 * and the AlacakKalemKodlarDVO records whose code type equals the requested one. The filter is the
 * same as the second branch of GetAlacakKalemKodlariOperator.
 */
package tr.com.ixvivio.uyap.fonk.icra.exchange.commands.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.AlacakKalemiKodluBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.ICRTKT0030DVO;
import tr.com.ixvivio.uyap.fonk.icra.exchange.dvo.ExchangeKodluBilgiGrubuDVO;
import tr.com.ixvivio.uyap.fonk.icra.tanimlama.dvo.AlacakKalemKodlarDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.DVOStringWrapper;

public class GetICRTKT0030Operator extends BaseDVO implements ExchangeCommand {

	public Object[] execute(Object[] params, ExchangeKodluBilgiGrubuDVO exchangeData) {
		ICRTKT0030DVO  icrTkt0030DVO = new ICRTKT0030DVO();
		// Here the first parameter is itself an Object[] whose index 1 must hold a
		// DVOStringWrapper with the code type; the outer params after index 0 are not read.
		Object[] birinciParam = (Object[])params[0];
		String alacakKalemTipKodu = ((DVOStringWrapper)birinciParam[1]).getVeri();
		AlacakKalemiKodluBilgileriDVO   alacakKalemiKodluBilgileriDVO = new AlacakKalemiKodluBilgileriDVO();
		alacakKalemiKodluBilgileriDVO.setFaizIsimleri(exchangeData.getFaizIsimleriDVOList());
		alacakKalemiKodluBilgileriDVO.setTutarTurleri(exchangeData.getTutarTurleriDVOList());
		icrTkt0030DVO.setIlDVOList(exchangeData.getIlDVOList());
		icrTkt0030DVO.setAlacakKalemKodluBilgiler(alacakKalemiKodluBilgileriDVO);
		DVOList icraKKList = new DVOList();
		// Records are kept in exchange-list order, and when nothing matches the DVO still gets an
		// empty list.
		for(int i = 0; i < exchangeData.getAlacakKalemKodlarDVOList().getSize(); i++){
			if(alacakKalemTipKodu.equals(((AlacakKalemKodlarDVO)exchangeData.getAlacakKalemKodlarDVOList().getDVO(i)).getAlacakKalemKodTip().toString()))
				icraKKList.addDVO((AlacakKalemKodlarDVO)exchangeData.getAlacakKalemKodlarDVOList().getDVO(i));
		}
		icrTkt0030DVO.setAlacakKalemKodlar(icraKKList);
		return new Object[]{icrTkt0030DVO};
	}

	public int checkFields(ArrayList errorKeys) {
		return 0;
	}

}
