/*
 * Value holder for a ceza turu: its id, the owning ceza grubu id, a name, a sureli string and a
 * format type. Equality and hashing rest on cezaTuruId alone, so two instances loaded separately
 * with the same id count as one ceza turu in collections.
 */
package tr.com.ixvivio.uyap.fonk.yargi.sucislemleri.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class CezaTuruDVO extends BaseDVO {
    private BigDecimal cezaTuruId;
    
    private BigDecimal cezaGrubuId;
    
    private String cezaTuruAdi;
    
    private String sureli;
    
    private Integer cezaFormatTipi;

    public CezaTuruDVO() {
        super();
    }

    public int checkFields(ArrayList list) {
        return 0;
    }

    public String getCezaTuruAdi() {
        return cezaTuruAdi;
    }

    /**
     * @param string
     */
    public void setCezaTuruAdi(String string) {
        cezaTuruAdi = string;
    }
    
    public String toString() {
        return this.cezaTuruAdi;
        
    }
	/**
	 * @return Returns the cezaGrubuId.
	 */
	public BigDecimal getCezaGrubuId() {
		return cezaGrubuId;
	}
	/**
	 * @return Returns the cezaTuruId.
	 */
	public BigDecimal getCezaTuruId() {
		return cezaTuruId;
	}
	/**
	 * @param cezaGrubuId The cezaGrubuId to set.
	 */
	public void setCezaGrubuId(BigDecimal cezaGrubuId) {
		this.cezaGrubuId = cezaGrubuId;
	}
	/**
	 * @param cezaTuruId The cezaTuruId to set.
	 */
	public void setCezaTuruId(BigDecimal cezaTuruId) {
		this.cezaTuruId = cezaTuruId;
	}
	
	public String getSureli(){
		return sureli;
	}
	
	public void setSureli(String sureli){
		this.sureli = sureli;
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
      * @see java.lang.Object#equals(Object arg0)
      */
     public boolean equals(Object arg0) {
 		// Identity is checked first; otherwise the ids are compared. Any RuntimeException is
 		// swallowed and yields false: an argument of another type throws ClassCastException, and a
 		// null argument or a null own id throws NullPointerException. BigDecimal equals also
 		// compares scale, so ids 5 and 5.0 are not equal.
 		boolean e=this==arg0;
     	try{
     		if (!e){
     			BigDecimal myID=this.cezaTuruId;
     			BigDecimal argID=((CezaTuruDVO)arg0).cezaTuruId;
     			e=(myID.equals(argID));
     		}
     	}catch(RuntimeException ex){          	
     	}           	
         return e;
     }
     
     /**
      * @see java.lang.Object#hashCode()
      */
     public int hashCode() {
     	// Agrees with equals: equal ids give equal BigDecimal hashes, and a null id gives 0, since
     	// such an object equals only itself.
     	if (this.cezaTuruId!=null) return this.cezaTuruId.hashCode();
     	else return 0;
     }


}
