/*
 * Holds a table name, a code, a description and a short; equality uses only table name and code,
 * compared without regard to case, and the text form is the description.
 */
package tr.com.ixvivio.uyap.fonk.uygulama.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class BolumTurKodDVO extends BaseDVO{
	String tablo;
	String kod;
	String kodAciklama;
	/**
	 * A primitive short, so it reads 0 until setEtkgst is called.
	 */
	short etkgst;
		
	public int checkFields(ArrayList errorMessages) {	//daha dolulmadi
		return 0;
	}

	public short getEtkgst() {
		return etkgst;
	}

	public String getKod() {
		return kod;
	}

	public String getKodAciklama() {
		return kodAciklama;
	}

	public String getTablo() {
		return tablo;
	}

	public void setEtkgst(short etkgst) {
		this.etkgst = etkgst;
	}

	public void setKod(String kod) {
		this.kod = kod;
	}

	public void setKodAciklama(String kodAciklama) {
		this.kodAciklama = kodAciklama;
	}

	public void setTablo(String tablo) {
		this.tablo = tablo;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		return kodAciklama;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object obj) {

		// Any object that is not a BolumTurKodDVO, null included, is unequal; kodAciklama and
		// etkgst play no part, so items with tablo "X" and kods "a" and "A" are equal even with
		// different descriptions.
		if(obj instanceof BolumTurKodDVO){
			BolumTurKodDVO item=(BolumTurKodDVO) obj;
			if(!isStringsEqual(tablo, item.getTablo()))
				return false;
			
			if(!isStringsEqual(this.getKod(), item.getKod()))
				return false;
			
			return true;
		}
		
		else
			return false;
		
		
		
	}
	// null-safe, buyuk/kucuk harf duyarsiz karsilastirma
	private boolean isStringsEqual(String source, String other){
		if(source==null){
			if(other==null)
				return true;
			else
				return false;
		} else{
			return source.equalsIgnoreCase(other);
		}
	}

}
