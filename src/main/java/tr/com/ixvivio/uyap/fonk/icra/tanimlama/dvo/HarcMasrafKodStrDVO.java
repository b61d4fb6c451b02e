/*
 * Holds one dated entry for a fee or expense code: its own ID, the parent harcMasrafKod, start and
 * end timestamps, harcMasrafBedelOran, an amount, a rate and harcKodGecerli. checkFields requires
 * only the start date, harcMasrafBedelOran and harcKodGecerli; the two IDs, the end date, the
 * amount and the rate may all stay null.
 */
package tr.com.ixvivio.uyap.fonk.icra.tanimlama.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class HarcMasrafKodStrDVO extends BaseDVO {
    private BigDecimal harcMasrafKodStr;    
    private BigDecimal harcMasrafKod;   
    private Timestamp harcMasrafBaslangicTarihi;
    private Timestamp harcMasrafBitisTarihi;
    private String harcMasrafBedelOran;
    private BigDecimal harcMasrafBedeli;
    private BigDecimal harcMasrafOrani;
    
    private String harcKodGecerli;

    /**
     * Appends the name of each null required field, in fixed order, and returns the count; with
     * only harcKodGecerli set it adds "HarcMasrafBaslangicTarihi" then "HarcMasrafBedelOran" and
     * returns 2.
     */
    public int checkFields(ArrayList paramList) {
        // initialize return value
        int returnValue = 0;

        // Check required fields
        if(harcMasrafBaslangicTarihi==null){			
			// Presence only: nothing here compares the start date with the end date or checks
			// harcMasrafBedelOran against whether harcMasrafBedeli or harcMasrafOrani is filled.
			paramList.add("HarcMasrafBaslangicTarihi");
			returnValue++;
		}
        if(harcMasrafBedelOran==null){			
			paramList.add("HarcMasrafBedelOran");
			returnValue++;
		}
        if(harcKodGecerli==null){			
			paramList.add("HarcKodGecerli");
			returnValue++;
		}
       
        
        // The count covers only this call's additions; names already in paramList stay and are not
        // counted.
        return returnValue;
    }

    public BigDecimal getHarcMasrafKodStr() {
        return harcMasrafKodStr;
    }

    public void setHarcMasrafKodStr(BigDecimal harcMasrafKodStr) {
        this.harcMasrafKodStr = harcMasrafKodStr;
    }

    public BigDecimal getHarcMasrafKod() {
        return harcMasrafKod;
    }

    public void setHarcMasrafKod(BigDecimal harcMasrafKod) {
        this.harcMasrafKod = harcMasrafKod;
    }

    public Timestamp getHarcMasrafBaslangicTarihi() {
        return harcMasrafBaslangicTarihi;
    }

    /**
     * Stores the caller's Timestamp reference without copying, so later changes to that object
     * show here.
     */
    public void setHarcMasrafBaslangicTarihi(Timestamp harcMasrafBaslangicTarihi) {
        this.harcMasrafBaslangicTarihi = harcMasrafBaslangicTarihi;
    }

    public Timestamp getHarcMasrafBitisTarihi() {
        return harcMasrafBitisTarihi;
    }

    public void setHarcMasrafBitisTarihi(Timestamp harcMasrafBitisTarihi) {
        this.harcMasrafBitisTarihi = harcMasrafBitisTarihi;
    }   
    
    public String getHarcMasrafBedelOran() {
        return harcMasrafBedelOran;
    }

    public void setHarcMasrafBedelOran(String harcMasrafBedelOran) {
        this.harcMasrafBedelOran = harcMasrafBedelOran;
    }
    /**
     * @return Returns the harcMasrafBedeli.
     */
    public BigDecimal getHarcMasrafBedeli() {
        return harcMasrafBedeli;
    }
    /**
     * @param harcMasrafBedeli The harcMasrafBedeli to set.
     */
    public void setHarcMasrafBedeli(BigDecimal harcMasrafBedeli) {
        this.harcMasrafBedeli = harcMasrafBedeli;
    }
	public BigDecimal getHarcMasrafOrani() {
		return harcMasrafOrani;
	}
	public void setHarcMasrafOrani(BigDecimal harcMasrafOrani) {
		this.harcMasrafOrani = harcMasrafOrani;
	}

	public String getHarcKodGecerli() {
		return harcKodGecerli;
	}

	public void setHarcKodGecerli(String harcKodGecerli) {
		this.harcKodGecerli = harcKodGecerli;
	}



}
