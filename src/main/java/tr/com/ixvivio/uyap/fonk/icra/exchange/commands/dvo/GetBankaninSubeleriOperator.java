/*
 * Selects the DisKurumlarDVO records from the exchanged data that match a requested institution
 * type, parent id and il code, and returns them in a one-element array. Only the state "SUBELER"
 * sets a type; any other state gives an empty list.
 */
package tr.com.ixvivio.uyap.fonk.icra.exchange.commands.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.icra.exchange.dvo.ExchangeKodluBilgiGrubuDVO;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.DisKurumlarDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOBigDecimalWrapper;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.DVOStringWrapper;

public class GetBankaninSubeleriOperator extends BaseDVO implements ExchangeCommand {

	public int checkFields(ArrayList errorKeys) {
		return 0;
	}

	public Object[] execute(Object[] params, ExchangeKodluBilgiGrubuDVO exchangeData) {
		// params[0] is matched against each record's getBagliOlduguKurumId(), not against any
		// identity field.
		BigDecimal tcKimlikNo = ((DVOBigDecimalWrapper)params[0]).getValue();
		String durum = ((DVOStringWrapper)params[1]).getVeri();
		BigDecimal kurumTipKodu = null;
		// institution type code used for branches
		if (durum.equals("SUBELER"))
			kurumTipKodu =  new BigDecimal(2.0);
		// params[2] must also be a DVOBigDecimalWrapper, and it is read even when no type was set.
		BigDecimal ilKodu = ((DVOBigDecimalWrapper)params[2]).getValue();
		DVOList list = new DVOList();
		for (int i = 0; i < exchangeData.getDisKurumlarDVOList().getSize(); i++) {
			// All three comparisons use intValue, so fractional parts are dropped; for example,
			// params {12, "SUBELER", 34} keep the records with type 2, parent id 12 and il code
			// 34.
			if (kurumTipKodu != null
					&& ((DisKurumlarDVO)exchangeData.getDisKurumlarDVOList().getDVO(i)).getKurumTipi().intValue() == kurumTipKodu.intValue()
					&& ((DisKurumlarDVO)exchangeData.getDisKurumlarDVOList().getDVO(i)).getBagliOlduguKurumId().intValue() == tcKimlikNo.intValue()
					&& ((DisKurumlarDVO)exchangeData.getDisKurumlarDVOList().getDVO(i)).getIlKodu().intValue() == ilKodu.intValue()) {
				list.addDVO((DisKurumlarDVO)exchangeData.getDisKurumlarDVOList().getDVO(i));
			}	
		}
		return new Object[]{list};
	}

}
