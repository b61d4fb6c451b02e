/*
 * Pairs one MalDVO with one HacizGenelDVO as two independently set references, either of which may
 * be null; checkFields adds no messages and always returns 0.
 */
package tr.com.ixvivio.uyap.fonk.icra.haciz.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class MalHacizDVO extends BaseDVO {

	private MalDVO malDVO;
	private HacizGenelDVO hacizGenelDVO;

	public int checkFields(ArrayList messages) {
		return 0;
	}

	public HacizGenelDVO getHacizGenelDVO() {
		return hacizGenelDVO;
	}
	public MalDVO getMalDVO() {
		return malDVO;
	}
	public void setHacizGenelDVO(HacizGenelDVO hacizGenelDVO) {
		this.hacizGenelDVO = hacizGenelDVO;
	}

	public void setMalDVO(MalDVO malDVO) {
		this.malDVO = malDVO;
	}


}
