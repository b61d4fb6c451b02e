package tr.com.ixvivio.uyap.fonk.system.dvo;

import java.util.ArrayList;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Istemcide yerel onbellege alinan bir tablonun kodu ve sunucudaki son guncellenme tarihi (metin).
 */
public class DinamikCacheDVO extends BaseDVO {

	private Integer kod;
	private String upDate;

	public int checkFields(ArrayList errorList) {
		return 0;
	}

	public Integer getKod() {
		return kod;
	}

	public void setKod(Integer kod) {
		this.kod = kod;
	}

	public String getUpDate() {
		return upDate;
	}

	public void setUpDate(String upDate) {
		this.upDate = upDate;
	}

}
