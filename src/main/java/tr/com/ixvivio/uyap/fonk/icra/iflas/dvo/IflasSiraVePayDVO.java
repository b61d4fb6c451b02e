package tr.com.ixvivio.uyap.fonk.icra.iflas.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * İFLAS SIRA VE PAY BİLGİLERİ 
 */
public class IflasSiraVePayDVO extends BaseDVO
{
	/**
	 * Every reference field starts null, so its getter returns null until the setter has run.
	 * alacakliTipi is a primitive int and reads 0 until it is set.
	 */
	private BigDecimal talepEdilenAlacak=null;
	private BigDecimal kabulEdilenAlacak=null;
	private BigDecimal cetvelKayitID=null;
	private BigDecimal kisiKurumID=null;
	private String alacakliAdiSoyadi=null;
	/**
	 * sira is a boxed Integer, so a rank that was never set stays null and is not confused with 0.
	 */
	private Integer sira=null;
	private BigDecimal pay=null;
	private int alacakliTipi;
	
	/**
	 * İFLAS SIRA VE PAY BİLGİLERİ nesnesi için alan kontrolü yapılmaz,
	 * her zaman 0 döner.
	 * 
	 * 
	 * @param hataListesi hata mesajlarının eklenebileceği liste
	 */
		public int checkFields (ArrayList hataListesi)
		{
			// No field is inspected and nothing is added to hataListesi, so callers never see an
			// error from this DVO, whatever its contents.
			return 0;
		}
	public int getAlacakliTipi() {
		return alacakliTipi;
	}
	public BigDecimal getPay() {
		return pay;
	}
	public Integer getSira() {
		return sira;
	}
	public void setAlacakliTipi(int alacakliTipi) {
		this.alacakliTipi = alacakliTipi;
	}
	public void setPay(BigDecimal pay) {
		this.pay = pay;
	
	}
	public void setSira(Integer sira) {
		this.sira = sira;
		
	}
	
	public String getAlacakliAdiSoyadi() {
		return alacakliAdiSoyadi;
	}
	public void setAlacakliAdiSoyadi(String alacakliAdiSoyadi) {
		this.alacakliAdiSoyadi = alacakliAdiSoyadi;
	}
	public BigDecimal getKisiKurumID() {
		return kisiKurumID;
	}
	public void setKisiKurumID(BigDecimal kisiKurumID) {
		this.kisiKurumID = kisiKurumID;
	}
	public BigDecimal getCetvelKayitID() {
		return cetvelKayitID;
	}
	public void setCetvelKayitID(BigDecimal cetvelKayitID) {
		this.cetvelKayitID = cetvelKayitID;
	}
	/**
	 * @return Returns the kabulEdilenAlacak.
	 */
	public BigDecimal getKabulEdilenAlacak() {
		return kabulEdilenAlacak;
	}
	/**
	 * @return Returns the talepEdilenAlacak.
	 */
	public BigDecimal getTalepEdilenAlacak() {
		return talepEdilenAlacak;
	}
	/**
	 * @param kabulEdilenAlacak The kabulEdilenAlacak to set.
	 */
	public void setKabulEdilenAlacak(BigDecimal kabulEdilenAlacak) {
		this.kabulEdilenAlacak = kabulEdilenAlacak;
	}
	/**
	 * @param talepEdilenAlacak The talepEdilenAlacak to set.
	 */
	public void setTalepEdilenAlacak(BigDecimal talepEdilenAlacak) {
		this.talepEdilenAlacak = talepEdilenAlacak;
	}
}
