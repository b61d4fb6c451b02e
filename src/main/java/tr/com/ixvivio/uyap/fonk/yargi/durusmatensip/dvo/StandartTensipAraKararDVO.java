/*
 * Holds a row that ties a stdTensipId to an araKararId under its own standartTensipAraKararId,
 * with a suresi, an araKararTensipTuru, an aciklamasi and two further Integer codes. equals is
 * overridden to match across types. Depending on the runtime class of the argument, it compares
 * the one id the two objects share, so a StandartTensipDVO, AraKararTurleriDVO,
 * StandartTensipBirimDVO or another row of this class can count as equal to it. checkFields
 * reports no invalid fields.
 */
package tr.com.ixvivio.uyap.fonk.yargi.durusmatensip.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class StandartTensipAraKararDVO extends BaseDVO {

    private BigDecimal stdTensipId;
    private BigDecimal araKararId;
    private Integer suresi;
    private BigDecimal standartTensipAraKararId;
    private Integer araKararTensipTuru;
    private String aciklamasi;
    private Integer islemTipi;
    private Integer ekranAdi;

    public int checkFields( ArrayList arrFields ) {
        return 0;
    }

    public BigDecimal getStdTensipId() {
        return stdTensipId;
    }

    public void setStdTensipId( BigDecimal standartId ) {
        this.stdTensipId = standartId;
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

    public BigDecimal getStandartTensipAraKararId() {
        return standartTensipAraKararId;
    }

    public void setStandartTensipAraKararId(
            BigDecimal standartTensipAraKararId ) {
        this.standartTensipAraKararId = standartTensipAraKararId;
    }

    public Integer getAraKararTensipTuru() {
        return araKararTensipTuru;
    }

    public void setAraKararTensipTuru( Integer araKararTensipTuru ) {
        this.araKararTensipTuru = araKararTensipTuru;
    }

    /**
     * Each branch calls equals on the argument's id, so that id must be non-null or the call
     * throws NullPointerException. BigDecimal.equals also compares scale, so ids 5 and 5.0 do not
     * match. For example, a row with stdTensipId 3 equals any StandartTensipDVO whose stdTensipId
     * is 3, whatever its other fields. A null argument or any other type falls through to
     * BaseDVO's equals.
     */
    public boolean equals( Object dvo ) {
        if ( dvo instanceof StandartTensipDVO ) {
            if ( ( (StandartTensipDVO) dvo ).getStdTensipId().equals(
                    getStdTensipId() ) )
                return true;
            return false;
        }else if ( dvo instanceof AraKararTurleriDVO ) {
            if ( ( (AraKararTurleriDVO) dvo ).getAraKararId().equals(
                    getAraKararId() ) )
                return true;
            return false;
        }else if ( dvo instanceof StandartTensipBirimDVO ) {
            if ( ( (StandartTensipBirimDVO) dvo ).getStdTensipId().equals(
                    stdTensipId ) )
                return true;
            return false;
        }else if ( dvo instanceof StandartTensipAraKararDVO ) {
            if ( ( (StandartTensipAraKararDVO) dvo ).getStandartTensipAraKararId()
                    .equals( standartTensipAraKararId ) )
                return true;
            return false;
        }
        
        return super.equals( dvo );
    }
    public String getAciklamasi(){
        return aciklamasi;
    }
    public void setAciklamasi( String aciklamasi ){
        this.aciklamasi = aciklamasi;
    }

	public Integer getEkranAdi() {
		return ekranAdi;
	}

	public Integer getIslemTipi() {
		return islemTipi;
	}

	public void setEkranAdi( Integer ekranAdi ) {
		this.ekranAdi = ekranAdi;
	}

	public void setIslemTipi( Integer islemTipi ) {
		this.islemTipi = islemTipi;
	}
}
