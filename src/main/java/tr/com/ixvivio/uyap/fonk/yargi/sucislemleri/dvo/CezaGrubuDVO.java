/*
 * Value holder for a ceza grubu: its name, its BigDecimal id and a ceza format type, with
 * checkFields always returning 0.
 */
package tr.com.ixvivio.uyap.fonk.yargi.sucislemleri.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class CezaGrubuDVO extends BaseDVO implements Cloneable {
    
    private String cezaGrubuAdi;

    private BigDecimal cezaGrubuId;
    
    private Integer cezaFormatTipi;

    public CezaGrubuDVO() {
        super();
    }

    public int checkFields(ArrayList list) {
        return 0;
    }

    public String getCezaGrubuAdi() {
        return cezaGrubuAdi;
    }

    /**
     * @param string
     */
    public void setCezaGrubuAdi(String string) {
        cezaGrubuAdi = string;
    }
    
    /**
     * Shows only the name, so it returns null when no name is set.
     */
    public String toString(){
    	return this.cezaGrubuAdi;
    }

    public BigDecimal getCezaGrubuId() {
        return cezaGrubuId;
    }

    /**
     * @param grubu
     */
    public void setCezaGrubuId(BigDecimal grubu) {
        cezaGrubuId = grubu;
    }

    public Integer getCezaFormatTipi() {
        return cezaFormatTipi;
    }
    /**
     * @param integer
     */
    public void setCezaFormatTipi(Integer integer) {
        cezaFormatTipi = integer;
    }
    /**
     * Delegates to the superclass clone; every field here is an immutable String, BigDecimal or
     * Integer, so a field-by-field copy shares nothing that can change.
     */
    public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}
