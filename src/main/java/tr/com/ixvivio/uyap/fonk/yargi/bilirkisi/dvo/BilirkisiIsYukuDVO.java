/*
 * Pairs a bilirkisiID with a dosyaNO and a birimAdi, both held as Strings. Each getter returns
 * what its setter last stored, or null.
 */
package tr.com.ixvivio.uyap.fonk.yargi.bilirkisi.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class BilirkisiIsYukuDVO extends BaseDVO 
{
    private BigDecimal bilirkisiID;
    private String dosyaNO;
    private String birimAdi;
    
    /**
     * Always returns 0 and adds nothing to errorList.
     */
    public int checkFields(ArrayList errorList) 
    {
        return 0;
    }
    public BigDecimal getBilirkisiID() {
        return bilirkisiID;
    }

    public String getBirimAdi() {
        return birimAdi;
    }

    public String getDosyaNO() {
        return dosyaNO;
    }

    public void setBilirkisiID(BigDecimal bilirkisiID) {
        this.bilirkisiID = bilirkisiID;
    }
    public void setBirimAdi(String birimAdi) {
        this.birimAdi = birimAdi;
    }
    public void setDosyaNO(String dosyaNO) {
        this.dosyaNO = dosyaNO;
    }
}
