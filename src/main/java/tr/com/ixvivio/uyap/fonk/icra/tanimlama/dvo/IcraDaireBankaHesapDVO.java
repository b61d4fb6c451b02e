/*
 * Holds one bank account record with kayitID, bankaID, bankaHesapNo, birimID, bankaSubeKodu and a
 * free-text aciklama. checkFields requires all of them except aciklama.
 */
package tr.com.ixvivio.uyap.fonk.icra.tanimlama.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class IcraDaireBankaHesapDVO extends BaseDVO 
{
	private BigDecimal kayitID;
	private BigDecimal bankaID;
	private BigDecimal bankaHesapNo;
	private String birimID;
	private String bankaSubeKodu;
	private String aciklama;

	/**
	 * Adds the name of each null required field to paramList in declaration order and returns the
	 * count; with only birimID missing it adds "BirimID" and returns 1.
	 */
	public int checkFields(ArrayList paramList)
	{
		// initialize return value
		int returnValue = 0;

		// Check required fields
		if(kayitID==null){			
			paramList.add("KayitID");
			returnValue++;
		}
		if(bankaID==null){			
			paramList.add("BankaID");
			returnValue++;
		}
		if(bankaHesapNo==null){			
			paramList.add("BankaHesapNo");
			returnValue++;
		}
		if(birimID==null){			
			paramList.add("BirimID");
			returnValue++;
		}	
		if(bankaSubeKodu==null){			
			paramList.add("BankaSubeKodu");
			returnValue++;
		}	
		return returnValue;
	}

	public BigDecimal getKayitID() {
		return kayitID;
	}

	public void setKayitID(BigDecimal kayitID) {
		this.kayitID = kayitID;
	}

	public BigDecimal getBankaID() {
		return bankaID;
	}

	public void setBankaID(BigDecimal bankaID) {
		this.bankaID = bankaID;
	}

	public BigDecimal getBankaHesapNo() {
		return bankaHesapNo;
	}

	/**
	 * The account number is a BigDecimal, so any leading zeros of the number are not kept.
	 */
	public void setBankaHesapNo(BigDecimal bankaHesapNo) {
		this.bankaHesapNo = bankaHesapNo;
	}

	public String getBirimID() {
		return birimID;
	}

	public void setBirimID(String birimID) {
		this.birimID = birimID;
	}

	public String getBankaSubeKodu() {
		return bankaSubeKodu;
	}

	public void setBankaSubeKodu(String bankaSubeKodu) {
		this.bankaSubeKodu = bankaSubeKodu;
	}

	public String getAciklama() {
		return aciklama;
	}

	public void setAciklama(String aciklama) {
		this.aciklama = aciklama;
	}  
		
}
