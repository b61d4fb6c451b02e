package tr.com.ixvivio.uyap.fonk.yargi.harcmasraf.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Holds one bank account defined for a unit: unit id, account type, branch number and account
 * number, keyed by birimBankaTanimId. Every field starts null.
 */
public class BirimBankaTanimDVO extends BaseDVO 
{

	/**
	 * The unit id is a String, while the branch number and definition id are BigDecimal.
	 */
	private String birimId = null;
	private Integer hesapTuru = null;
	private BigDecimal subeNo = null;
	private String bankaHesapNumarasi = null;
	private BigDecimal birimBankaTanimId = null;
	
	
	/** 
	 * Brim Bankas Hesabnn hesap tr
	 */
	public Integer getHesapTuru() {
		return hesapTuru;
	}
	
	/** 
	 * Brim Bankas Hesabnn hesap tr
	 */
	public void setHesapTuru(Integer hesapTuru) {
		this.hesapTuru = hesapTuru;
	}
	
	/** 
	 * Brim Bankas Hesabnn ait olduu ube
	 */
	public BigDecimal getSubeNo() {
		return subeNo;
	}
	
	/** 
	 * Brim Bankas Hesabnn ait olduu ube
	 */
	public void setSubeNo(BigDecimal subeNo) {
		this.subeNo = subeNo;
	}
	
	/** 
	 * Brim Bankas Hesap Numaras
	 */
	public String getBankaHesapNumarasi() {
		return bankaHesapNumarasi;
	}
	
	/** 
	 * Brim Bankas Hesap Numaras
	 */
	public void setBankaHesapNumarasi(String bankaHesapNumarasi) {
		this.bankaHesapNumarasi = bankaHesapNumarasi;
	}
	
	public BigDecimal getBirimBankaTanimId() {
		return birimBankaTanimId;
	}
	
	public void setBirimBankaTanimId(BigDecimal birimBankaTanimId) {
		this.birimBankaTanimId = birimBankaTanimId;
	}
		
	public String getBirimId() {
		return birimId;
	}
	
	public void setBirimId(String birimId) {
		this.birimId = birimId;
	}

	// No field validation; always reports success
	public int checkFields(ArrayList clientInfoList) {
		return 0;
	}
}
