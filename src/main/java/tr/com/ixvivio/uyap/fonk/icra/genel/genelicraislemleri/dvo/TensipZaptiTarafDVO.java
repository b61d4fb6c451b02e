/*
 * Mutable data holder extending BaseDVO with seven fields and plain accessors, plus a toString
 * that joins tarafVekilAdi and tarafVekilSifati into one display text; checkFields returns 0.
 */
package tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class TensipZaptiTarafDVO extends BaseDVO{
	public int checkFields(ArrayList arrayList) {
		
		return 0;
	}
	
	 /**
	  * These fields have package access, not private, so other classes in this package can read
	  * and write them directly without going through the setters.
	  */
	 BigDecimal kayitID;
	 BigDecimal tensipKayitID;
	 BigDecimal tarafID;
	 Integer vekilID;
	 String gecerlimi;
	 String tarafVekilAdi;
	 String tarafVekilSifati;
	 
	public String getGecerlimi() {
		return gecerlimi;
	}
	public void setGecerlimi(String gecerlimi) {
		this.gecerlimi = gecerlimi;
	}
	public BigDecimal getKayitID() {
		return kayitID;
	}
	public BigDecimal getTarafID() {
		return tarafID;
	}
	public BigDecimal getTensipKayitID() {
		return tensipKayitID;
	}
	public Integer getVekilID() {
		return vekilID;
	}
	public void setKayitID(BigDecimal kayitID) {
		this.kayitID = kayitID;
	}
	public void setTarafID(BigDecimal tarafID) {
		this.tarafID = tarafID;
	}
	public void setTensipKayitID(BigDecimal tensipKayitID) {
		this.tensipKayitID = tensipKayitID;
	}
	public void setVekilID(Integer vekilID) {
		this.vekilID = vekilID;
	}
	public String getTarafVekilAdi() {
		return tarafVekilAdi;
	}
	public String getTarafVekilSifati() {
		return tarafVekilSifati;
	}
	public void setTarafVekilAdi(String tarafVekilAdi) {
		this.tarafVekilAdi = tarafVekilAdi;
	}
	public void setTarafVekilSifati(String tarafVekilSifati) {
		this.tarafVekilSifati = tarafVekilSifati;
	}
	
	/**
	 * Null parts become empty. Example: adi "A" and sifati "B" give "A (B) " with a trailing
	 * space; adi "A" with null sifati gives "A"; null adi with sifati "B" gives " (B) "; both null
	 * give an empty string.
	 */
	public String toString() {
		return new String("").concat(new StringBuffer(String.valueOf(tarafVekilAdi==null?"":tarafVekilAdi)).append(tarafVekilSifati==null?"":new StringBuffer(" (").append(tarafVekilSifati).append(") ").toString()).toString()); 
		} 
}
