/*
 * Carries the result of a calculation: a yes or no flag, an Integer type code, a fine amount, a
 * second amount in hapisCezasiParayaCevrilenMiktar, an id and a name for each of two penalty
 * types, and a Timestamp. It is filled and read through accessors only, and checkFields always
 * reports success.
 */
package tr.com.ixvivio.uyap.fonk.yargi.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class OnOdemeHesaplaSonucDVO extends BaseDVO
{
    /**
     * Primitive boolean, false until set; both setIsOnOdemelikSuc and setOnOdemelikSuc write it,
     * and isOnOdemelikSuc reads it.
     */
    private boolean isOnOdemelikSuc;

    private Integer onOdemeTuru;

    /**
     * The two amounts are separate BigDecimal values; nothing here sums them or checks their
     * scale.
     */
    private BigDecimal paraCezasiMiktar;

    private BigDecimal hapisCezasiParayaCevrilenMiktar;

    private BigDecimal paraCezaTuruId;

    private BigDecimal hapisCezaTuruId;

    private String paraCezaTuruAdi;

    private String hapisCezaTuruAdi;

    /**
     * java.sql.Timestamp rather than Date, so it can hold nanoseconds.
     */
    private Timestamp yururlulukTarihi;

    public OnOdemeHesaplaSonucDVO()
    {
        super();
    }

    /**
     * Returns 0 without looking at any field or touching error.
     */
    public int checkFields(ArrayList error)
    {
        int errorFlag = 0;
        return errorFlag;
    }

    public BigDecimal getHapisCezasiParayaCevrilenMiktar() {
        return hapisCezasiParayaCevrilenMiktar;
    }


    public boolean isOnOdemelikSuc() {
        return isOnOdemelikSuc;
    }

    public Integer getOnOdemeTuru() {
        return onOdemeTuru;
    }


    public BigDecimal getParaCezasiMiktar() {
        return paraCezasiMiktar;
    }


    public void setHapisCezasiParayaCevrilenMiktar(BigDecimal hapisCezasiParayaCevrilenMiktar) {
        this.hapisCezasiParayaCevrilenMiktar = hapisCezasiParayaCevrilenMiktar;
    }

    public void setIsOnOdemelikSuc(boolean isOnOdemelikSuc) {
        this.isOnOdemelikSuc = isOnOdemelikSuc;
    }

    public void setOnOdemeTuru(Integer onOdemeTuru) {
        this.onOdemeTuru = onOdemeTuru;
    }


    public void setParaCezasiMiktar(BigDecimal paraCezasiMiktar) {
        this.paraCezasiMiktar = paraCezasiMiktar;
    }

    public String getHapisCezaTuruAdi() {
        return hapisCezaTuruAdi;
    }

    public BigDecimal getHapisCezaTuruId() {
        return hapisCezaTuruId;
    }

    public String getParaCezaTuruAdi() {
        return paraCezaTuruAdi;
    }

    public BigDecimal getParaCezaTuruId() {
        return paraCezaTuruId;
    }

    public void setHapisCezaTuruAdi(String hapisCezaTuruAdi) {
        this.hapisCezaTuruAdi = hapisCezaTuruAdi;
    }

    public void setHapisCezaTuruId(BigDecimal hapisCezaTuruId) {
        this.hapisCezaTuruId = hapisCezaTuruId;
    }

    /**
     * Same effect as setIsOnOdemelikSuc; either name sets the flag.
     */
    public void setOnOdemelikSuc(boolean onOdemelikSuc) {
        this.isOnOdemelikSuc = onOdemelikSuc;
    }

    public void setParaCezaTuruAdi(String paraCezaTuruAdi) {
        this.paraCezaTuruAdi = paraCezaTuruAdi;
    }

    public void setParaCezaTuruId(BigDecimal paraCezaTuruId) {
        this.paraCezaTuruId = paraCezaTuruId;
    }

    public Timestamp getYururlulukTarihi() {
        return yururlulukTarihi;
    }

    public void setYururlulukTarihi(Timestamp yururlulukTarihi) {
        this.yururlulukTarihi = yururlulukTarihi;
    }
}
