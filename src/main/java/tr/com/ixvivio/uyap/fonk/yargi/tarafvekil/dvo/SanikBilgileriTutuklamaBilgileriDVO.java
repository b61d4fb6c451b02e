/*
 * Pairs a DosyaSucVekilBilgiliTarafDVO with a TutuklamaBilgileriDVO so that both travel as one
 * object; the accessors only store and return the two references.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.yargi.dvo.TutuklamaBilgileriDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class SanikBilgileriTutuklamaBilgileriDVO extends BaseDVO {
    DosyaSucVekilBilgiliTarafDVO dosyaSucVekilBilgiliTarafDVO;
    TutuklamaBilgileriDVO tutuklamaBilgileriDVO;

    public SanikBilgileriTutuklamaBilgileriDVO() {
    }
    @Override
	public int checkFields(ArrayList errorList){
		// Performs no validation: nothing is added to errorList and 0 is always returned.
		return 0;
	}
    public DosyaSucVekilBilgiliTarafDVO getDosyaSucVekilBilgiliTarafDVO() {
        return dosyaSucVekilBilgiliTarafDVO;
    }

    public void setDosyaSucVekilBilgiliTarafDVO(DosyaSucVekilBilgiliTarafDVO dosyaSucVekilBilgiliTarafDVO) {
        this.dosyaSucVekilBilgiliTarafDVO = dosyaSucVekilBilgiliTarafDVO;
    }

    public TutuklamaBilgileriDVO getTutuklamaBilgileriDVO() {
        return tutuklamaBilgileriDVO;
    }

    public void setTutuklamaBilgileriDVO(TutuklamaBilgileriDVO tutuklamaBilgileriDVO) {
        this.tutuklamaBilgileriDVO = tutuklamaBilgileriDVO;
    }
}
