/*
 * Holds the values for one item, and checkField reports whether the two values that toString needs
 * beyond plain text are present. toString joins menkulunMiktari, miktarTurAciklama and menkulTip
 * with single spaces, so callers should check checkField first.
 */
package tr.com.ixvivio.uyap.fonk.icra.haciz.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class MenkulDVO extends BaseDVO {
    private BigDecimal malID;
    private String menkulTip;
    private String menkulAciklama;
    private BigDecimal menkulunMiktari;
    private String miktarTur;
    private String miktarTurAciklama; 

	/**
	 * Unlike checkField below, this tests nothing and always returns 0.
	 */
	public int checkFields (ArrayList messages) {
			return 0;
	}

	public BigDecimal getMalID() {
		return malID;
	}

	public String getMenkulTip() {
		return menkulTip;
	}

	public BigDecimal getMenkulunMiktari() {
		return menkulunMiktari;
	}

	public String getMiktarTur() {
		return miktarTur;
	}

	public void setMalID(BigDecimal malID) {
		this.malID = malID;
	}

	public void setMenkulTip(String menkulTip) {
		this.menkulTip = menkulTip;
	}

	public void setMenkulunMiktari(BigDecimal menkulunMiktari) {
		this.menkulunMiktari = menkulunMiktari;
	}

	public void setMiktarTur(String miktarTur) {
		this.miktarTur = miktarTur;
	}
    public String getMiktarTurAciklama() {
        return miktarTurAciklama;
    }
    public void setMiktarTurAciklama(String miktarTurAciklama) {
        this.miktarTurAciklama = miktarTurAciklama;
    }
    /**
     * Returns true only when menkulTip and menkulunMiktari are both non-null; both checks always
     * run, and miktarTurAciklama and menkulAciklama are not tested.
     */
    public boolean checkField(){
        boolean returnValue = true;
        if ( menkulTip == null ){
            returnValue = false;
        }
        if ( menkulunMiktari == null ){
            returnValue = false;
        }
        return returnValue;
    }
    /**
     * @return the menkulAciklama
     */
    public String getMenkulAciklama() {
        return menkulAciklama;
    }
    /**
     * @param menkulAciklama the menkulAciklama to set
     */
    public void setMenkulAciklama(String menkulAciklama) {
        this.menkulAciklama = menkulAciklama;
    }
    /**
     * Example: 2.50, "kg" and "A" give "2.50 kg A", because BigDecimal.toString keeps the scale. A
     * null miktarTurAciklama or menkulTip prints as "null", and a null menkulunMiktari throws
     * NullPointerException.
     */
    public String toString(){
        return new String( menkulunMiktari.toString()+" "+miktarTurAciklama+" "+menkulTip );
    }
}
