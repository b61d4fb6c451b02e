/*
 * Filters the exchanged IcraKodluBilgilerStrDVO records down to those whose getAnaKod() appears in
 * the search DVO's getAnaTurListesi() array, and returns them in a one-element array.
 */
package tr.com.ixvivio.uyap.fonk.icra.exchange.commands.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraKodluBilgilerAramaDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraKodluBilgilerStrDVO;
import tr.com.ixvivio.uyap.fonk.icra.exchange.dvo.ExchangeKodluBilgiGrubuDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class GetKodluBilgiStrForaGivenKodStrOperator extends BaseDVO implements ExchangeCommand {

	public Object[] execute(Object[] params, ExchangeKodluBilgiGrubuDVO exchangeData) {
		// params[0] must be an IcraKodluBilgilerAramaDVO; no other parameter is read.
		IcraKodluBilgilerAramaDVO  aramaDVO =(IcraKodluBilgilerAramaDVO)params[0];
		DVOList returnList= new DVOList();
		for(int i = 0; i < exchangeData.getIcraKodluBilgiDVOList().getSize(); i++){
			IcraKodluBilgilerStrDVO kodluBilgilerDVO = (IcraKodluBilgilerStrDVO)exchangeData.getIcraKodluBilgiDVOList().getDVO(i);
			// Each matching array entry adds the record again, so a search array {"A","A"} puts a
			// record whose getAnaKod() is "A" into the result twice.
			for(int j =0; j<aramaDVO.getAnaTurListesi().length; j++){
				if(aramaDVO.getAnaTurListesi()[j].equals(kodluBilgilerDVO.getAnaKod()))
					returnList.addDVO(kodluBilgilerDVO);
			}
		}
		return new Object[]{returnList};
	}

	public int checkFields(ArrayList errorKeys) {
		return 0;
	}

}
