/*
 * Holds a code row made of a table name, a code, its text kodack and an Integer etkgst, and
 * renders as kodack.
 */
package tr.com.ixvivio.uyap.fonk.uygulama.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class GmKodDVO extends BaseDVO
{
    private String tablo;
    private String kod;
    
    private String kodack;

    /**
     * Integer rather than int, so it can be null when unset.
     */
    private Integer etkgst;
    
    public GmKodDVO()
    {
        super();
    }

    /**
     * Requires tablo and kod to be non-null: with both null it appends "tablo" then "kod" and
     * returns 2. kodack and etkgst are not checked.
     */
    public int checkFields(ArrayList invalidFieldNameArrList)
    {
        int invalidFieldCount = 0;
        if(tablo == null)
        {
        	invalidFieldNameArrList.add("tablo");
        	invalidFieldCount++;
        }
		if(kod == null)
        {
			invalidFieldNameArrList.add("kod");
            invalidFieldCount++;
        }
		
        return invalidFieldCount;
    }
    
    public String getKod()
    {
        return kod;
    }
    
    public String getKodack()
    {
        return kodack;
    }
    
    public String getTablo()
    {
        return tablo;
    }
    
    public void setKod(String string)
    {
        kod = string;
    }
    public void setKodack(String string)
    {
        kodack = string;
    }
    public void setTablo(String string)
    {
        tablo = string;
    }

    public Integer getEtkgst()
    {
        return etkgst;
    }
    public void setEtkgst(Integer etkgst)
    {
        this.etkgst = etkgst;
    }
    
    /**
     * Returns kodack, so string concatenation prints kodack, or "null" when it is unset.
     */
    public String toString() {
        return this.kodack;
    }
}
