/*
 * Returns AlacakKalemKodlarDVO records from the exchanged data in a one-element array. It returns
 * either the whole list or only the records whose code type equals a requested type.
 */
package tr.com.ixvivio.uyap.fonk.icra.exchange.commands.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.icra.exchange.dvo.ExchangeKodluBilgiGrubuDVO;
import tr.com.ixvivio.uyap.fonk.icra.tanimlama.dvo.AlacakKalemKodlarDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.DVOStringWrapper;

public class GetAlacakKalemKodlariOperator extends BaseDVO implements ExchangeCommand {

	public Object[] execute(Object[] params, ExchangeKodluBilgiGrubuDVO exchangeData) {
		// With fewer than two parameters, the stored list itself is returned unfiltered; params[0]
		// is never read in either branch.
		if(params.length < 2){
			return new Object[]{exchangeData.getAlacakKalemKodlarDVOList()};
		}
		else{
			// params[1] must be a DVOStringWrapper, and its text is compared with each record's
			// getAlacakKalemKodTip() as a string, so a requested "3" matches a record whose type
			// prints as "3".
			String alacakKalemKodTip = ((DVOStringWrapper)params[1]).getVeri();
			DVOList icraKKList = new DVOList();
			for(int i = 0; i < exchangeData.getAlacakKalemKodlarDVOList().getSize(); i++){
				if(alacakKalemKodTip.equals(((AlacakKalemKodlarDVO)exchangeData.getAlacakKalemKodlarDVOList().getDVO(i)).getAlacakKalemKodTip().toString()))
					icraKKList.addDVO((AlacakKalemKodlarDVO)exchangeData.getAlacakKalemKodlarDVOList().getDVO(i));
			}
			// A new list is returned even when nothing matches, so an unknown type gives an empty
			// DVOList, not null.
			return new Object[]{icraKKList};
		}
	}

	public int checkFields(ArrayList errorKeys) {
		return 0;
	}

}
