/*
 * Holds one coded icra entry: kod and anaKod strings, an aciklama that toString returns, a
 * gecerlimi string, a Timestamp, and three BigDecimal values named tutar, oran and miktar. All
 * fields start null and pass through plain accessors, and checkFields validates none of them.
 */
package tr.com.ixvivio.uyap.fonk.icra.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class IcraKodluBilgilerDVO extends BaseDVO {

	private String kod;
	private String aciklama;
	private String gecerlimi;
	private Timestamp tarih;
	private String anaKod;
	/**
	 * A BigDecimal keeps its scale, so 1.50 and 1.5 differ under equals. Use compareTo to compare
	 * these values numerically.
	 */
	private BigDecimal tutar;
	private BigDecimal oran;
	private BigDecimal miktar;
	
	public int checkFields(ArrayList errors) {
		return 0;
	}
	
	public String getAciklama() {
		return aciklama;
	}

	public String getAnaKod() {
		return anaKod;
	}

	public String getGecerlimi() {
		return gecerlimi;
	}

	public String getKod() {
		return kod;
	}

	public BigDecimal getMiktar() {
		return miktar;
	}
	
	public BigDecimal getOran() {
		return oran;
	}
	
	public Timestamp getTarih() {
		return tarih;
	}

	public BigDecimal getTutar() {
		return tutar;
	}
	
	public void setAciklama(String aciklama) {
		this.aciklama = aciklama;
	}	
	
	public void setAnaKod(String anaKod) {
		this.anaKod = anaKod;
	}	
	
	public void setGecerlimi(String gecerlimi) {
		this.gecerlimi = gecerlimi;
	}	
	
	public void setKod(String kod) {
		this.kod = kod;
	}	
	
	public void setMiktar(BigDecimal miktar) {
		this.miktar = miktar;
	}	
	
	public void setOran(BigDecimal oran) {
		this.oran = oran;
	}	
	
	public void setTarih(Timestamp tarih) {
		this.tarih = tarih;
	}	
	
	public void setTutar(BigDecimal tutar) {
		this.tutar = tutar;
	}	
	
    public String toString()
    {
        return aciklama;
    }
}
