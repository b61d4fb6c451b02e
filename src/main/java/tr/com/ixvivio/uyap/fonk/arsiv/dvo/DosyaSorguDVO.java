/*
 * Carries the criteria of a file query: year, type, number, unit id and archive unit id, plus two
 * boolean switches. Every setter stores its argument unchanged. Nothing here checks or combines
 * the values.
 */
package tr.com.ixvivio.uyap.fonk.arsiv.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class DosyaSorguDVO extends BaseDVO
{

	private BigDecimal DOSYA_YIL;
	private BigDecimal DOSYA_TURU;
	private String DOSYA_NO;
	private String BIRIM_ID;
	private String ARS_BIRIM_ID;
	
	/**
	 * Both switches start false and stay false until their setters are called, so a caller that
	 * never sets them gets false from both getters.
	 */
	private boolean saklamaSureGetir=false;
	private boolean durumKontrol=false;

	public int checkFields(ArrayList errorList)
	{
		// This always returns 0 and leaves errorList untouched, so no field is validated here;
		// even null or empty criteria pass.
		return 0;
	}

	public String getBIRIM_ID()
	{
		return BIRIM_ID;
	}

	public String getDOSYA_NO()
	{
		return DOSYA_NO;
	}

	public BigDecimal getDOSYA_YIL()
	{
		return DOSYA_YIL;
	}

	public void setBIRIM_ID(String birim_id)
	{
		BIRIM_ID = birim_id;
	}

	public void setDOSYA_NO(String dosya_no)
	{
		DOSYA_NO = dosya_no;
	}

	public void setDOSYA_YIL(BigDecimal dosya_yil)
	{
		DOSYA_YIL = dosya_yil;
	}

	/**
	 * @return Returns the arsivBirimId.
	 */
	public String getARS_BIRIM_ID() {
		return ARS_BIRIM_ID;
	}
	/**
	 * @param arsivBirimId The arsivBirimId to set.
	 */
	public void setARS_BIRIM_ID(String arsivBirimId) {
		ARS_BIRIM_ID = arsivBirimId;
	}
	/**
	 * @return Returns the DOSYA_TURU.
	 */
	public BigDecimal getDOSYA_TURU() {
		return DOSYA_TURU;
	}
	/**
	 * @param dosya_turu The DOSYA_TURU to set.
	 */
	public void setDOSYA_TURU(BigDecimal dosya_turu) {
		DOSYA_TURU = dosya_turu;
	}

	public boolean isSaklamaSureGetir() {
		return saklamaSureGetir;
	}

	public void setSaklamaSureGetir(boolean saklamaSureGetir) {
		this.saklamaSureGetir = saklamaSureGetir;
	}

	public boolean isDurumKontrol() {
		return durumKontrol;
	}

	public void setDurumKontrol(boolean durumKontrol) {
		this.durumKontrol = durumKontrol;
	}
	
	
}
