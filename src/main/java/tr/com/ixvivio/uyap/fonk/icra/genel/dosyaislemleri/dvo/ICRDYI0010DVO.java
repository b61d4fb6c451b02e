/*
 * Holds one nullable Integer, dosyaNoVermeSekli, through a plain getter and setter; checkFields
 * returns 0 for any list and never reads or adds to it.
 */
package tr.com.ixvivio.uyap.fonk.icra.genel.dosyaislemleri.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class ICRDYI0010DVO extends BaseDVO{

	private Integer dosyaNoVermeSekli;

    @SuppressWarnings("rawtypes")
	public int checkFields(ArrayList messages)
    {
        int result = 0;
        return result;
    }
    
    public Integer getDosyaNoVermeSekli() {
		return dosyaNoVermeSekli;
	}

	public void setDosyaNoVermeSekli(Integer dosyaNoVermeSekli) {
		this.dosyaNoVermeSekli = dosyaNoVermeSekli;
	}
}
