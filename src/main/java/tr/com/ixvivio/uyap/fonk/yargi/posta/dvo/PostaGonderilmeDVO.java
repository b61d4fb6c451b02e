/*
 * Sent-item record that adds its own kayitId and the target unit's ID and name to the deposit
 * fields inherited from PostaDVOBase.
 */
package tr.com.ixvivio.uyap.fonk.yargi.posta.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

public class PostaGonderilmeDVO extends PostaDVOBase
{
    private BigDecimal kayitId;
    private String gonderilenBirimAdi;
    private String gonderilenBirimId;

    public PostaGonderilmeDVO()
    {
    }

    /**
     * Overrides the base length checks and always returns 0 without touching fieldList.
     */
    public int checkFields(ArrayList fieldList)
    {
        int errorCount = 0;
        return errorCount;
    }

    public BigDecimal getKayitId() {
        return kayitId;
    }

    public void setKayitId(BigDecimal kayitId) {
        this.kayitId = kayitId;
    }

    public String getGonderilenBirimAdi() {
        return gonderilenBirimAdi;
    }

    public String getGonderilenBirimId() {
        return gonderilenBirimId;
    }

    public void setGonderilenBirimAdi(String birimAdi) {
        this.gonderilenBirimAdi = birimAdi;
    }

    public void setGonderilenBirimId(String birimId) {
        this.gonderilenBirimId = birimId;
    }

}
