/*
 * Postal-send request record with the same additions as PostaGonderilmeDVO, plus a first deposit
 * date. It inherits all deposit fields from PostaDVOBase.
 */
package tr.com.ixvivio.uyap.fonk.yargi.posta.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

public class PostaGonderilmeIstekDVO extends PostaDVOBase
{
    private BigDecimal kayitId;
    private String gonderilenBirimAdi;
    private String gonderilenBirimId;
    /**
     * Kept separately from the inherited yatirmaTarihi. Neither field is set from the other, so
     * both have to be filled in on their own.
     */
    private Timestamp yatirmaIlkTarihi;

    public PostaGonderilmeIstekDVO()
    {
    }

    /**
     * Returns 0 without calling PostaDVOBase.checkFields, so the yatirmaNo and cinsi length limits
     * are not applied through this method.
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
    public Timestamp getYatirmaIlkTarihi() {
        return yatirmaIlkTarihi;
    }

    public void setYatirmaIlkTarihi(Timestamp yatirmaIlkTarihi) {
        this.yatirmaIlkTarihi = yatirmaIlkTarihi;
    }

}
