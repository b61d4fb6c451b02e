/*
 * Extends GelenGidenEvrakDVO with two package-visible String fields, turTipi and aciklama, each
 * with a plain getter and setter; both start null.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tebligat.dvo;

import tr.com.ixvivio.uyap.fonk.yargi.evrak.dvo.GelenGidenEvrakDVO;

public class TebligatPaneliEvrakDVO extends GelenGidenEvrakDVO {
    
	String turTipi;
	String aciklama;


	public String getAciklama() {
	    return aciklama;
	}
	public String getTurTipi() {
	    return turTipi;
	}
	public void setAciklama(String aciklama) {
	    this.aciklama = aciklama;
	}
	public void setTurTipi(String turTipi) {
	    this.turTipi = turTipi;
	}
}
