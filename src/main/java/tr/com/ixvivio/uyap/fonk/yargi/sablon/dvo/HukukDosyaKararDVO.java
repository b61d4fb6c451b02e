/*
 * Holds kararNoYil and kararSira as strings and kararTarihi as a Timestamp, all returned exactly
 * as set, with no check that they agree.
 */
package tr.com.ixvivio.uyap.fonk.yargi.sablon.dvo;

import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class HukukDosyaKararDVO extends BaseDVO 
{
	
    private String kararNoYil;
    private String kararSira;
    /**
     * java.sql.Timestamp is mutable and the setter keeps the caller's object, so changing it
     * afterwards changes what getKararTarihi returns.
     */
    private Timestamp kararTarihi;   
	/* 
	 * @see tr.com.ixvivio.uyap.system.commons.BaseDVO#checkFields(java.util.ArrayList)
	 */
    public int checkFields(final ArrayList changedTableList){
        return 0;
    }
	
	public String getKararNoYil() {
		return kararNoYil;
	}
	public String getKararSira() {
		return kararSira;
	}
	public Timestamp getKararTarihi() {
		return kararTarihi;
	}
	public void setKararNoYil(String kararNoYil) {
		this.kararNoYil = kararNoYil;
	}
	public void setKararSira(String kararSira) {
		this.kararSira = kararSira;
	}
	public void setKararTarihi(Timestamp kararTarihi) {
		this.kararTarihi = kararTarihi;
	}
}
