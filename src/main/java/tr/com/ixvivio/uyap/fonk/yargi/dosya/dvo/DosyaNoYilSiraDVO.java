/*
 * Holds a dosyaNO string together with a year and a sequence part. It can join the year and
 * sequence into one text, and it can copy itself field by field. checkFields always reports zero
 * invalid fields.
 */
package tr.com.ixvivio.uyap.fonk.yargi.dosya.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class DosyaNoYilSiraDVO extends BaseDVO {
    
	private String dosyaNO;
    private Integer  dosyaYili;
    private String  dosyaSira;
        
    public DosyaNoYilSiraDVO() {
        super();
    }

    public int checkFields(ArrayList invalidFieldsList) {
		int invalidCount = 0;

		return invalidCount;
	}

    public String getDosyaNO() {
        return dosyaNO;
    }
    
    public String getDosyaSira() {
        return dosyaSira;
    }
    
    public Integer getDosyaYili() {
        return dosyaYili;
    }
    
    public void setDosyaNO(String dosyaNO) {
        this.dosyaNO = dosyaNO;
    }
    
    
    public void setDosyaSira(String dosyaSira) {
        this.dosyaSira = dosyaSira;
    }
    
    
    public void setDosyaYili(Integer dosyaYili) {
        this.dosyaYili = dosyaYili;
    }

    /**
     * Appends year, delimiter and sequence in that order. StringBuffer writes a null part as
     * "null", so year 5, sequence "12" and "/" give "5/12".
     */
    public String concatDosyaYilAndSiraWithDelimiter(String delimiter)
    {
    	StringBuffer strBuff = new StringBuffer();
    	strBuff.append(dosyaYili)
    		   .append(delimiter)
    		   .append(dosyaSira);
    	return strBuff.toString();
    }
        
    /**
     * Builds a fresh instance instead of calling super.clone, so only these three fields are
     * copied, each non-null one into a new object. Null fields stay null in the copy.
     */
    public Object clone() {
        DosyaNoYilSiraDVO dosyaNoYilSiraDVO = new DosyaNoYilSiraDVO();
        
        if (this.getDosyaNO() != null) {
            dosyaNoYilSiraDVO.setDosyaNO(new String(this.getDosyaNO()));
        }
        if (this.getDosyaSira() != null) {
            dosyaNoYilSiraDVO.setDosyaSira(new String(this.getDosyaSira()));
        }
        if (this.getDosyaYili() != null) {
            dosyaNoYilSiraDVO.setDosyaYili(new Integer(this.getDosyaYili().intValue()));
        }
        return dosyaNoYilSiraDVO;
    }
}
