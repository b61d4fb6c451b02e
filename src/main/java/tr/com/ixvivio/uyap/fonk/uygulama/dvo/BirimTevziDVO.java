/*
 * Carries a row that links two ID strings, tevziBirimiID and tevziYapilanBirimID, together with a
 * BigDecimal id and score, kod and tablo strings, and three further strings. checkFields checks
 * the lengths of the ID and code strings. Each failure is counted and a name is appended to the
 * caller's list. The copy constructor duplicates only the six identifying and scoring fields. The
 * score can be read raw or cut to a whole number.
 */
package tr.com.ixvivio.uyap.fonk.uygulama.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class BirimTevziDVO extends BaseDVO {
	
	private BigDecimal birimTevziID;
	private BigDecimal tevziYapilanTopPuan;
	
	private String tevziBirimiID;
	private String tevziYapilanBirimID;
	
	private String kod;
	private String tablo;
	
	private String isletimde;
	
	private String aktif;
	
	private String tevziYapilanBirimAdi;
	
	

	public BirimTevziDVO()
	{
		super();
	}
	
	/**
	 * Copies birimTevziID, both ID strings, the score, tablo and kod from dvo. isletimde, aktif
	 * and tevziYapilanBirimAdi stay null, so toString on the copy returns null. A null dvo throws
	 * NullPointerException at the first getter call.
	 */
	public BirimTevziDVO(BirimTevziDVO dvo)
	{
		super();
		this.birimTevziID = dvo.getBirimTevziID();
		this.tevziBirimiID = dvo.getTevziBirimiID();
		this.tevziYapilanBirimID = dvo.getTevziYapilanBirimID();
		this.tevziYapilanTopPuan = dvo.getTevziYapilanTopPuan();
		this.tablo = dvo.getTablo();
		this.kod = dvo.getKod();
	}

	
	/**
	 * Every errorCount++ is paired with one namelist.add, so the returned count equals the number
	 * of names appended. For example, tevziBirimiID "12345678" (8 characters) with a null
	 * tevziYapilanBirimID returns 2, and namelist gains "birimTevziID" twice.
	 */
	public int checkFields(ArrayList namelist) {
		
		int errorCount = 0;
		// A null ID counts as an error, the same as one longer than 7 characters; exactly 7
		// characters passes.
		if(this.tevziBirimiID != null){
		 	if(this.tevziBirimiID.length() > 7 ) {	
						errorCount++;
						namelist.add("birimTevziID");		
			}												
		} else {
		 		errorCount++;
		 		namelist.add("birimTevziID");		
		}
		// Failures here are reported under "birimTevziID", the same name the previous check uses,
		// so namelist can hold that name twice.
		if(this.tevziYapilanBirimID != null){
		 	if(this.tevziYapilanBirimID.length() > 7 ) {	
						errorCount++;
						namelist.add("birimTevziID");		
			}												
		} else {
		 		errorCount++;
		 		namelist.add("birimTevziID");		
		}
		
		//**********************kod ve tablodan kaynakli eklenen kontroller*****************************
		if(this.tablo != null)
		{
			// Unlike the IDs, a null tablo or kod passes. Only a value longer than its limit
			// counts: more than 9 characters for tablo, more than 10 for kod.
			if(this.tablo.length() > 9 ) {	
				errorCount++;
				namelist.add("tablo");		
			}
		}
		if(this.kod != null)
		{
			// A too-long kod is also reported under the name "tablo", so both checks can add
			// "tablo".
			if(this.kod.length() > 10 ) {	
						errorCount++;
						namelist.add("tablo");		
			}
		}
		
        return errorCount;
	}
		
	public java.math.BigDecimal getBirimTevziID() {
		return birimTevziID;
	}

	public String getKod() {
		return kod;
	}

	public String getTablo() {
		return tablo;
	}

	public String getTevziBirimiID() {
		return tevziBirimiID;
	}

	/**
	 * @return Returns the tevziYapilanBirimID.
	 */
	public String getTevziYapilanBirimID() {
		return tevziYapilanBirimID;
	}

	/**
	 * @param birimTevziID The birimTevziID to set.
	 */
	public void setBirimTevziID(java.math.BigDecimal birimTevziID) {
		this.birimTevziID = birimTevziID;
	}

	/**
	 * @param kod The kod to set.
	 */
	public void setKod(String kod) {
		this.kod = kod;
	}

	/**
	 * @param tablo The tablo to set.
	 */
	public void setTablo(String tablo) {
		this.tablo = tablo;
	}

	/**
	 * @param tevziBirimiID The tevziBirimiID to set.
	 */
	public void setTevziBirimiID(String tevziBirimiID) {
		this.tevziBirimiID = tevziBirimiID;
	}

	/**
	 * @param tevziYapilanBirimID The tevziYapilanBirimID to set.
	 */
	public void setTevziYapilanBirimID(String tevziYapilanBirimID) {
		this.tevziYapilanBirimID = tevziYapilanBirimID;
	}

    /**
	 * @return Returns the aktif.
	 */
	public String getAktif() {
		return aktif;
	}

	/**
	 * @return Returns the isletimde.
	 */
	public String getIsletimde() {
		return isletimde;
	}

	public String getTevziYapilanBirimAdi() {
		return tevziYapilanBirimAdi;
	}

	/**
	 * @param aktif The aktif to set.
	 */
	public void setAktif(String aktif) {
		this.aktif = aktif;
	}

	/**
	 * @param isletimde The isletimde to set.
	 */
	public void setIsletimde(String isletimde) {
		this.isletimde = isletimde;
	}

	public void setTevziYapilanBirimAdi(String tevziYapilanBirimAdi) {
		this.tevziYapilanBirimAdi = tevziYapilanBirimAdi;
	}


	/**
	 * Returns tevziYapilanBirimAdi, which is null until set.
	 */
	public String toString() {
		return this.tevziYapilanBirimAdi;
	}

	/**
	 * @return Returns the tevziYapilanBirimToplamPuan.
	 */
	public BigDecimal getTevziYapilanBirimToplamPuan() {
		// intValue drops any fraction, so 12.7 gives 12, and a null score throws
		// NullPointerException. getTevziYapilanTopPuan returns the unrounded value instead.
		return new BigDecimal(this.tevziYapilanTopPuan.intValue());
	}

	/**
	 * @param tevziYapilanTopPuan The tevziYapilanTopPuan to set.
	 */
	public void setTevziYapilanTopPuan(BigDecimal tevziYapilanTopPuan) {
		this.tevziYapilanTopPuan = tevziYapilanTopPuan;
	}

	public BigDecimal getTevziYapilanTopPuan() {
		return tevziYapilanTopPuan;
	}

}
