/*
 * Holds one row linking a davaTurId to a stdTensipId and a stdTensipBirimId under its own
 * stdTenDavaTurId, all as BigDecimal with plain accessors. It has no equals override, so
 * comparisons fall back to BaseDVO's equals. checkFields reports no invalid fields.
 */
package tr.com.ixvivio.uyap.fonk.yargi.durusmatensip.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class StandartTensipDavaTurDVO extends BaseDVO {
    
    private BigDecimal stdTenDavaTurId;
    private BigDecimal stdTensipId;
    private BigDecimal davaTurId;
    /**
     * Kept as an id only; nothing here ties it to stdTensipId or checks that the two agree.
     */
    private BigDecimal stdTensipBirimId;
    
    public int checkFields( ArrayList arrFields ) {
        return 0;
    }

    public BigDecimal getDavaTurId() {
        return davaTurId;
    }

    public BigDecimal getStdTenDavaTurId() {
        return stdTenDavaTurId;
    }

    public BigDecimal getStdTensipId() {
        return stdTensipId;
    }

    public void setDavaTurId( BigDecimal davaTurId ) {
        this.davaTurId = davaTurId;
    }

    public void setStdTenDavaTurId( BigDecimal stdTenDavaTurId ) {
        this.stdTenDavaTurId = stdTenDavaTurId;
    }

    public void setStdTensipId( BigDecimal stdTensipId ) {
        this.stdTensipId = stdTensipId;
    }

	public BigDecimal getStdTensipBirimId() {
		return stdTensipBirimId;
	}

	public void setStdTensipBirimId( BigDecimal stdTensipBirimId ) {
		this.stdTensipBirimId = stdTensipBirimId;
	}
}
