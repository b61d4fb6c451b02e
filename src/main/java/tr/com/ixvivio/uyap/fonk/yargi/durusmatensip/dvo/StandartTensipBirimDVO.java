/*
 * Holds a standartTensipBirimId, a birimId, the stdTensipId it points to, an araKararTensipTuru, a
 * name and a DVOList standartTensipDavaTurDVOList. toString returns the name unchanged, or null
 * when it is unset. equals matches across types by the runtime class of the argument: a
 * StandartTensipBirimAraKararDVO on standartTensipBirimId, and a StandartTensipDVO on stdTensipId.
 * checkFields reports no invalid fields.
 */
package tr.com.ixvivio.uyap.fonk.yargi.durusmatensip.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class StandartTensipBirimDVO extends BaseDVO {

    private BigDecimal standartTensipBirimId;
    private String birimId;
    private BigDecimal stdTensipId;
    private Integer araKararTensipTuru;
    private String standartAraKararTensipAdi;
    private DVOList standartTensipDavaTurDVOList;
    
    public int checkFields( ArrayList arrFields ) {
        return 0;
    }

    public BigDecimal getStandartTensipBirimId() {
        return standartTensipBirimId;
    }

    public void setStandartTensipBirimId( BigDecimal standartBirimId ) {
        this.standartTensipBirimId = standartBirimId;
    }

    public String getBirimId() {
        return birimId;
    }

    public void setBirimId( String birimId ) {
        this.birimId = birimId;
    }

    public BigDecimal getStdTensipId() {
        return stdTensipId;
    }

    public void setStdTensipId( BigDecimal stdTensipId ) {
        this.stdTensipId = stdTensipId;
    }

    public Integer getAraKararTensipTuru() {
        return araKararTensipTuru;
    }

    public void setAraKararTensipTuru( Integer araKararTensipTuru ) {
        this.araKararTensipTuru = araKararTensipTuru;
    }

    public String getStandartAraKararTensipAdi() {
        return standartAraKararTensipAdi;
    }

    public void setStandartAraKararTensipAdi( String standartAraKararTensipAdi ) {
        this.standartAraKararTensipAdi = standartAraKararTensipAdi;
    }
    
    public String toString(){
        return standartAraKararTensipAdi;
    }
    /**
     * The StandartTensipDVO branch returns false for a null stdTensipId on the argument instead of
     * throwing, while the first branch still needs the argument's standartTensipBirimId to be
     * non-null. If only this.stdTensipId is null, the result is false, since
     * BigDecimal.equals(null) is false. Any other type, including another StandartTensipBirimDVO
     * or null, goes to BaseDVO's equals.
     */
    public boolean equals( Object dvo ) {
        if ( dvo instanceof StandartTensipBirimAraKararDVO ) {
            if ( ( (StandartTensipBirimAraKararDVO) dvo )
                    .getStandartTensipBirimId().equals(
                            getStandartTensipBirimId() ) )
                return true;
            return false;
        }else if ( dvo instanceof StandartTensipDVO ) {
            StandartTensipDVO standartTensipDVO = (StandartTensipDVO) dvo;
            if( standartTensipDVO.getStdTensipId() == null ){
                return false;
            }
            if ( standartTensipDVO.getStdTensipId().equals(
                    this.stdTensipId ) ){
                return true;
            }
            return false;
        }
        return super.equals( dvo );
    }

	public DVOList getStandartTensipDavaTurDVOList() {
		return standartTensipDavaTurDVOList;
	}

	/**
	 * Stores the list reference itself, so later changes made through either reference show on
	 * both sides.
	 */
	public void setStandartTensipDavaTurDVOList(DVOList standartTensipDavaTurDVOList) {
		this.standartTensipDavaTurDVOList = standartTensipDavaTurDVOList;
	}
    
}
