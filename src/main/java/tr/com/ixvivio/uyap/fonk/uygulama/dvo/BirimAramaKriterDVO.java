/*
 * Holds optional criteria as nullable fields plus a boolean flag and a string array, with getters
 * and setters; checkFields accepts every value, and isAllEmpty tests whether the four main
 * criteria are unset.
 */
package tr.com.ixvivio.uyap.fonk.uygulama.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class BirimAramaKriterDVO extends BaseDVO
{
	private String birimID;
	private String birimAdi;
	private Integer ilKodu;
	private Integer ilceKodu;
	private String bltrkod;
	private String bltrTablo;
	
	private boolean bagliOldugumACMdenArasin=false;
	/**
	 * Null until set; the setter stores the caller's array, so later changes to that array show
	 * here.
	 */
	private String[] bltr1KodArray=null;

	public BirimAramaKriterDVO()
	{
	}

	/**
	 * Leaves fieldErrorCodes untouched and always returns 0.
	 */
	public int checkFields(ArrayList fieldErrorCodes)
	{
		int errorcount = 0;
		return errorcount;
	}

	public String getBirimAdi() {
		return birimAdi;
	}

	public String getBirimID() {
		return birimID;
	}

	public void setBirimAdi(String birimAdi) {
		this.birimAdi = birimAdi;
	}

	public void setBirimID(String birimID) {
		this.birimID = birimID;
	}

	public Integer getIlceKodu() {
		return ilceKodu;
	}

	public Integer getIlKodu() {
		return ilKodu;
	}

	public void setIlceKodu(Integer ilceKodu) {
		this.ilceKodu = ilceKodu;
	}

	public void setIlKodu(Integer ilKodu) {
		this.ilKodu = ilKodu;
	}

	public String getBltrkod() {
		return bltrkod;
	}

	public String getBltrTablo() {
		return bltrTablo;
	}

	public void setBltrkod(String bltrkod) {
		this.bltrkod = bltrkod;
	}

	public void setBltrTablo(String bltrTablo) {
		this.bltrTablo = bltrTablo;
	}
	
	/**
	 * Only null counts as empty, and only birimAdi, birimID, ilKodu and ilceKodu are checked; e.g.
	 * with only bltrkod set it returns true, while a birimAdi of "" makes it return false.
	 */
	public boolean isAllEmpty() {
		if (birimAdi==null && birimID==null && ilKodu==null && ilceKodu==null) { 
			return true;
		}
		return false;
	}

	public boolean isBagliOldugumACMdenArasin() {
		return bagliOldugumACMdenArasin;
	}

	public void setBagliOldugumACMdenArasin(boolean bagliACMdenArasin) {
		this.bagliOldugumACMdenArasin = bagliACMdenArasin;
	}

	public String[] getBltr1KodArray() {
		return bltr1KodArray;
	}

	public void setBltr1KodArray(String[] bltr1KodArray) {
		this.bltr1KodArray = bltr1KodArray;
	}



}
