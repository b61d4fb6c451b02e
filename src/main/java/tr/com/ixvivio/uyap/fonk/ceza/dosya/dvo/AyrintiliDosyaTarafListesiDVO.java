/*
 * Holds one entry of a party listing as plain fields with getters and setters and no logic beyond
 * storage, and checkFields reports zero errors without touching its list. Every field starts null,
 * and both list fields are raw ArrayList, so their element types are not checked at compile time.
 */
package tr.com.ixvivio.uyap.fonk.ceza.dosya.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class AyrintiliDosyaTarafListesiDVO extends BaseDVO {
	
	private BigDecimal kisiKurumId = null;
    private String adi = null;
    private String rolu = null;
    private String vekilleri = null;
	private String ilamNolar=null;
	/**
	 * The setter keeps the caller's list reference and the getter returns that same object, so a
	 * change made through either side is seen by both.
	 */
	private ArrayList ilamIdList=null;
    private ArrayList suclariArrayList = null;
	
	
/**
 * No validation is done; errorFieldList is left untouched and zero errors are reported.
 */    
	public int checkFields(ArrayList errorFieldList) {
		
		return 0;
	}

	
	public String getAdi() {
        return this.adi;
    }

	
    public String getVekilleri() {
        return this.vekilleri;
    }

	
    public void setAdi(String adi) {
        this.adi = adi;
    }

	
    public void setVekilleri(String vekilleri) {
        this.vekilleri = vekilleri;
    }

	
    public String getRolu() {
        return rolu;
    }


	public ArrayList getSuclariArrayList() {
		return suclariArrayList;
	}


	public void setRolu(String rolu) {
		this.rolu = rolu;
	}

	
	public void setSuclariArrayList(ArrayList suclariArrayList) {
		this.suclariArrayList = suclariArrayList;
	}

	
	public ArrayList getIlamIdList() {
		return ilamIdList;
	}

	public String getIlamNolar() {
		return ilamNolar;
	}
	
	public void setIlamIdList(ArrayList list) {
		ilamIdList=list;
	}

	
	public void setIlamNolar(String string) {
		ilamNolar=string;
	}


	public BigDecimal getKisiKurumId() {
		return kisiKurumId;
	}

	public void setKisiKurumId(BigDecimal kisiKurumId) {
		this.kisiKurumId = kisiKurumId;
	}

	
}
