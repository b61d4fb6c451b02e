/*
 * Holds an Integer code KOD with its text KODACK and a further Integer ILKODU; objects compare by
 * KOD alone and print as KODACK.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Bu sınıf, Baro nesnesinin erişimi için kullanılan DVO sınıfıdır.
 */
public class BaroDVO extends BaseDVO {
	
			private Integer KOD;
			private String KODACK;
			private Integer ILKODU;
			
	public BaroDVO() {
		super();
    }

	public int checkFields(ArrayList arrExceedLength) {
			return 0;
	}

	public Integer getKOD() {
		return KOD;
	}

	public String getKODACK() {
		return KODACK;
	}

	public void setKOD(Integer kod) {
		KOD = kod;
	}

	public void setKODACK(String kodack) {
		KODACK = kodack;
	}
    public String toString(){
        // Returns the text, so displays such as lists show KODACK; the result is null when it was
        // never set.
        return this.getKODACK();
    }

	public Integer getILKODU() {
		return ILKODU;
	}

	public void setILKODU(Integer ilkodu) {
		ILKODU = ilkodu;
	}
    
    public boolean equals(Object o){
        if (o instanceof BaroDVO ){
            // If either side's KOD is null the result is false, so an object without a code equals
            // nothing, itself included.
            if (((BaroDVO) o).KOD==null){return false;}
            if (this.KOD==null){return false;}
            return (this.KOD.equals(((BaroDVO) o).KOD) );            
        }else{return false;}
    }
}
