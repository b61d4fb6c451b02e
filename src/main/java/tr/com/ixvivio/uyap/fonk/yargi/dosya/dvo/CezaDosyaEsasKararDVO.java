/*
 * Bundles string case numbers, decision dates, unit identifiers and three BigDecimal record ids
 * into one plain data holder. Every field starts null and is read or written only through its own
 * getter and setter. No field is derived from another, and checkFields imposes no rule on any of
 * them.
 */
package tr.com.ixvivio.uyap.fonk.yargi.dosya.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class CezaDosyaEsasKararDVO extends BaseDVO {

	private String birimAdi;
	private String birimID;
	private String esasNo;
	private String kararNo;
	/**
	 * kararTarihi and cbsKararTarihi are java.sql.Timestamp, which is mutable. The getters return
	 * the very instance the setter received, so changing that object outside also changes the
	 * value held here.
	 */
	private Timestamp kararTarihi;

	private String icraBirimId;
	private String icraDosyaNo;

	private String cbsHazirlikNo;
	private String cbsEsasNo;
	private String sorguNo;
	/**
	 * Unit identifiers here (birimID, icraBirimId and this one) are Strings, while the file
	 * references below are BigDecimal. Keep these types when mapping them to or from stored
	 * values.
	 */
	private String grvslkYtkslkIleGeldigiBirimID;
	
	private BigDecimal sorusturmaDosyasiID;
	private BigDecimal mutIlgiliIlamDosyasiID;
	private BigDecimal mutIlgiliGiyabiTevkifDosyasiID;
	
	private String cbsIddianameNo;
	private Timestamp cbsKararTarihi;



	/**
	 * The no-argument constructor sets nothing, so every field reads null until its setter is
	 * called.
	 */
	public CezaDosyaEsasKararDVO() {
            
        }
	

	/**
	 * Always returns 0 and adds nothing to resultList, so any combination of fields, including all
	 * of them null, passes validation.
	 */
	public int checkFields(ArrayList resultList) {
		int count = 0;

		return count;
	}
	

	/**
	 * @return Returns the birimAdi.
	 */
	public String getBirimAdi() {
		// The unit name and the unit id are held separately, and setting one never fills in the
		// other.
		return birimAdi;
	}
	/**
	 * @return Returns the esasNo.
	 */
	public String getEsasNo() {
		return esasNo;
	}
	/**
	 * @return Returns the kararNo.
	 */
	public String getKararNo() {
		return kararNo;
	}
	/**
	 * @return Returns the kararTarihi.
	 */
	public Timestamp getKararTarihi() {
		return kararTarihi;
	}
	/**
	 * @param birimAdi The birimAdi to set.
	 */
	public void setBirimAdi(String birimAdi) {
		this.birimAdi = birimAdi;
	}
	/**
	 * @param esasNo The esasNo to set.
	 */
	public void setEsasNo(String esasNo) {
		this.esasNo = esasNo;
	}
	/**
	 * @param kararNo The kararNo to set.
	 */
	public void setKararNo(String kararNo) {
		this.kararNo = kararNo;
	}
	/**
	 * @param kararTarihi The kararTarihi to set.
	 */
	public void setKararTarihi(Timestamp kararTarihi) {
		this.kararTarihi = kararTarihi;
	}

	public String getIcraBirimId() {
		return icraBirimId;
	}

	public String getIcraDosyaNo() {
		return icraDosyaNo;
	}

	public void setIcraBirimId(String icraBirimId) {
		this.icraBirimId = icraBirimId;
	}

	public void setIcraDosyaNo(String icraDosyaNo) {
		this.icraDosyaNo = icraDosyaNo;
	}

	/**
	 * @return Returns the cbsHazirlikNo.
	 */
	public String getCbsHazirlikNo() {
		return cbsHazirlikNo;
	}
	/**
	 * @param cbsHazirlikNo The cbsHazirlikNo to set.
	 */
	public void setCbsHazirlikNo(String cbsHazirlikNo) {
		this.cbsHazirlikNo = cbsHazirlikNo;
	}
	
	/**
	 * @return Returns the cbsEsasNo.
	 */
	public String getCbsEsasNo() {
		return cbsEsasNo;
	}
	/**
	 * @param cbsEsasNo The cbsEsasNo to set.
	 */
	public void setCbsEsasNo(String cbsEsasNo) {
		this.cbsEsasNo = cbsEsasNo;
	}

    public String getSorguNo() {
        return sorguNo;
    }

    public void setSorguNo(String sorguNo) {
        this.sorguNo = sorguNo;
    }

	/**
	 * The three BigDecimal ids are independent of one another. Setting one leaves the others null,
	 * and no getter falls back to another field.
	 */
	public BigDecimal getSorusturmaDosyasiID() {
		return sorusturmaDosyasiID;
	}
	
	public void setSorusturmaDosyasiID(BigDecimal sorusturmaDosyasiID) {
		this.sorusturmaDosyasiID = sorusturmaDosyasiID;
	}

	public BigDecimal getMutIlgiliGiyabiTevkifDosyasiID() {
		return mutIlgiliGiyabiTevkifDosyasiID;
	}

	public BigDecimal getMutIlgiliIlamDosyasiID() {
		return mutIlgiliIlamDosyasiID;
	}

	public void setMutIlgiliGiyabiTevkifDosyasiID(
			BigDecimal mutIlgiliGiyabiTevkifDosyasiID) {
		this.mutIlgiliGiyabiTevkifDosyasiID = mutIlgiliGiyabiTevkifDosyasiID;
	}

	public void setMutIlgiliIlamDosyasiID(BigDecimal mutIlgiliIlamDosyasiID) {
		this.mutIlgiliIlamDosyasiID = mutIlgiliIlamDosyasiID;
	}


    public String getBirimID() {
        return birimID;
    }


    public void setBirimID(String birimID) {
        this.birimID = birimID;
    }


	/**
	 * @return the grvslkYtkslkIleGeldigiBirimID
	 */
	public String getGrvslkYtkslkIleGeldigiBirimID() {
		return grvslkYtkslkIleGeldigiBirimID;
	}


	/**
	 * @param grvslkYtkslkIleGeldigiBirimID the grvslkYtkslkIleGeldigiBirimID to set
	 */
	public void setGrvslkYtkslkIleGeldigiBirimID(
			String grvslkYtkslkIleGeldigiBirimID) {
		this.grvslkYtkslkIleGeldigiBirimID = grvslkYtkslkIleGeldigiBirimID;
	}


	public String getCbsIddianameNo() {
		return cbsIddianameNo;
	}


	public Timestamp getCbsKararTarihi() {
		return cbsKararTarihi;
	}


	public void setCbsIddianameNo(String cbsIddianameNo) {
		this.cbsIddianameNo = cbsIddianameNo;
	}


	public void setCbsKararTarihi(Timestamp cbsKararTarihi) {
		this.cbsKararTarihi = cbsKararTarihi;
	}
	
}
