/*
 * Ignores its parameters and returns two lists from the exchanged data: the one from
 * getVerilisNedeni() at index 0 and the one from getRolTurleri() at index 1.
 */
package tr.com.ixvivio.uyap.fonk.icra.exchange.commands.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.icra.exchange.dvo.ExchangeKodluBilgiGrubuDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class GetTarafBilgileriOperator extends BaseDVO implements ExchangeCommand {

	public Object[] execute(Object[] params, ExchangeKodluBilgiGrubuDVO exchangeData) {
		DVOList  yargiTarafTuruListesi= new DVOList();
		DVOList  rolTuruListesi= new DVOList();
		
		yargiTarafTuruListesi= exchangeData.getVerilisNedeni();
		rolTuruListesi = exchangeData.getRolTurleri();
		// Callers read the two lists by position, so swapping them changes what each caller
		// receives.
		return new Object[]{yargiTarafTuruListesi,rolTuruListesi};
	}

	public int checkFields(ArrayList errorKeys) {
		return 0;
	}

}
