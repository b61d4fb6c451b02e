/*
 * Holds a row that ties a standartTensipBirimId and a birimId to an araKararId under its own
 * stdTenBirimAraKararlarId, with a suresi, an araKararTensipTuru and an aciklamasi. equals is
 * overridden by the runtime class of the argument: a StandartTensipBirimDVO matches on
 * standartTensipBirimId, and an AraKararTurleriDVO matches on araKararId. checkFields reports no
 * invalid fields.
 */
package tr.com.ixvivio.uyap.fonk.yargi.durusmatensip.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class StandartTensipBirimAraKararDVO extends BaseDVO {

    private BigDecimal standartTensipBirimId;
    private BigDecimal araKararId;
    private Integer suresi;
    private BigDecimal stdTenBirimAraKararlarId;
    private String birimId;
    private Integer araKararTensipTuru;
    private String aciklamasi;

    public int checkFields( ArrayList arrFields ) {
        return 0;
    }

    public BigDecimal getStandartTensipBirimId() {
        return standartTensipBirimId;
    }

    public void setStandartTensipBirimId( BigDecimal standartBirimId ) {
        this.standartTensipBirimId = standartBirimId;
    }

    public BigDecimal getAraKararId() {
        return araKararId;
    }

    public void setAraKararId( BigDecimal araKararId ) {
        this.araKararId = araKararId;
    }

    public Integer getSuresi() {
        return suresi;
    }

    public void setSuresi( Integer suresi ) {
        this.suresi = suresi;
    }

    /**
     * Only these two types get the cross-type match; another StandartTensipBirimAraKararDVO, null
     * or any other object goes to BaseDVO's equals. The argument's id must be non-null, since
     * equals is called on it. The BigDecimal comparison counts scale, so 7 and 7.00 differ.
     * StandartTensipBirimDVO.equals mirrors the first branch, so that match holds from either
     * side.
     */
    public boolean equals( Object dvo ) {
        if ( dvo instanceof StandartTensipBirimDVO ) {
            if ( ( (StandartTensipBirimDVO) dvo ).getStandartTensipBirimId()
                    .equals( getStandartTensipBirimId() ) )
                return true;
            return false;
        }else if ( dvo instanceof AraKararTurleriDVO ) {
            if ( ( (AraKararTurleriDVO) dvo ).getAraKararId().equals(
                    getAraKararId() ) )
                return true;
            return false;
        }
        return super.equals( dvo );
    }

    public String getBirimId() {
        return birimId;
    }

    public BigDecimal getStdTenBirimAraKararlarId() {
        return stdTenBirimAraKararlarId;
    }

    public void setBirimId( String birimId ) {
        this.birimId = birimId;
    }

    public void setStdTenBirimAraKararlarId(
            BigDecimal stdTenBirimAraKararlarId ) {
        this.stdTenBirimAraKararlarId = stdTenBirimAraKararlarId;
    }

    public Integer getAraKararTensipTuru() {
        return araKararTensipTuru;
    }

    public void setAraKararTensipTuru( Integer araKararTensipTuru ) {
        this.araKararTensipTuru = araKararTensipTuru;
    }
    
    public String getAciklamasi(){
        return aciklamasi;
    }
    public void setAciklamasi( String aciklamasi ){
        this.aciklamasi = aciklamasi;
    }
}
