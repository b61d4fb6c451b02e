/*
 * Wraps an array of KisiBilgisiDVO together with a response string. It offers whole-array, indexed
 * and List access, and all three work on the same array.
 */
package tr.com.ixvivio.uyap.fonk.wsint.dvo.mernis;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class ArrayOfKisiBilgisiDVO extends BaseDVO {

    private KisiBilgisiDVO[] kisiBilgisi;
    private String response;

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public KisiBilgisiDVO[] getKisiBilgisi() {
        return kisiBilgisi;
    }

    public void setKisiBilgisi(KisiBilgisiDVO[] mernis) {
        this.kisiBilgisi = mernis;
    }

    /**
     * Reads the array directly: it throws NullPointerException before an array is set, and
     * ArrayIndexOutOfBoundsException for an i outside 0 to length-1.
     */
    public KisiBilgisiDVO getKisiBilgisi(int i) {
        return kisiBilgisi[i];
    }

    public void setKisiBilgisiC(int i, KisiBilgisiDVO kisiBilgisi) {
        this.kisiBilgisi[i] = kisiBilgisi;
    }

    public int checkFields(ArrayList errorList) {
        return 0;
    }

    /**
     * Arrays.asList returns a fixed-size view backed by the array, so set on the list writes into
     * kisiBilgisi, while add or remove throws UnsupportedOperationException. A null array throws
     * NullPointerException.
     */
    public List getList() {
        return Arrays.asList(this.kisiBilgisi);
    }

}
