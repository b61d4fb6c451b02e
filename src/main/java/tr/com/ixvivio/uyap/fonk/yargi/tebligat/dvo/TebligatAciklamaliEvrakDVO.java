/*
 * Pairs a GGEvrakDVO with a String dosyaNO; the setter stores the given reference itself, so later
 * changes to that GGEvrakDVO show through getEvrakDVO.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tebligat.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.evrak.dvo.GGEvrakDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class TebligatAciklamaliEvrakDVO extends BaseDVO{
	
	/**
	 * Package-private, so classes in this package can bypass the accessors.
	 */
	GGEvrakDVO evrakDVO;
	String dosyaNO;
	
	@Override
	public int checkFields(ArrayList fields) {
		return 0;
	}

	public String getDosyaNO() {
		return dosyaNO;
	}

	public void setDosyaNO(String dosyaNO) {
		this.dosyaNO = dosyaNO;
	}

	public GGEvrakDVO getEvrakDVO() {
		return evrakDVO;
	}

	public void setEvrakDVO(GGEvrakDVO evrakDVO) {
		this.evrakDVO = evrakDVO;
	}

	
}
