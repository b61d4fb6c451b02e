/*
 * Ignores its parameters and returns two lists from the exchanged data: getFaizGenelDVOList at
 * index 0 and getFaizIsimleriDVOList at index 1.
 */
package tr.com.ixvivio.uyap.fonk.icra.exchange.commands.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.icra.exchange.dvo.ExchangeKodluBilgiGrubuDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class GetGenelFaizBilgileriOperator extends BaseDVO implements ExchangeCommand {

	public Object[] execute(Object[] params, ExchangeKodluBilgiGrubuDVO exchangeData) {
		return new Object[]{exchangeData.getFaizGenelDVOList(), exchangeData.getFaizIsimleriDVOList()};
	}

	/**
	 * Always returns zero without touching errorKeys.
	 */
	public int checkFields(ArrayList errorKeys) {
		return 0;
	}

}
