/*
 * Ignores its parameters and puts the getFaizIsimleriDVOList and getTutarTurleriDVOList lists from
 * the exchanged data into a new AlacakKalemiKodluBilgileriDVO, which it returns as the only array
 * element.
 */
package tr.com.ixvivio.uyap.fonk.icra.exchange.commands.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.AlacakKalemiKodluBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.icra.exchange.dvo.ExchangeKodluBilgiGrubuDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class AlacakKalemiKodluBilgiGetirOperator extends BaseDVO implements ExchangeCommand {

	/**
	 * Always returns zero and leaves errorKeys unchanged.
	 */
	public int checkFields(ArrayList errorKeys) {
		return 0;
	}

	public Object[] execute(Object[] params, ExchangeKodluBilgiGrubuDVO exchangeData) {
		AlacakKalemiKodluBilgileriDVO  alacakKalemiKodluBilgileriDVO= new AlacakKalemiKodluBilgileriDVO();
		alacakKalemiKodluBilgileriDVO.setFaizIsimleri(exchangeData.getFaizIsimleriDVOList());
		alacakKalemiKodluBilgileriDVO.setTutarTurleri(exchangeData.getTutarTurleriDVOList());
		// Callers read the built DVO at index 0.
		return new Object[]{alacakKalemiKodluBilgileriDVO}; 
	}
}
