package tr.com.ixvivio.uyap.fonk.arsiv.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class DosyaDVO extends BaseDVO
{
	/**
	 * BigDecimal equals also compares scale, so 1 and 1.00 differ. Use compareTo when matching
	 * IDs, years or counts.
	 */
	private BigDecimal DOSYA_ID;
	private String DOSYA_NO;
	private BigDecimal DOSYA_YIL;
	private BigDecimal ARSIV_DURUMU;
	private BigDecimal DOSYA_TURU;
	private BigDecimal ARSIV_TUR_ID;
	private String BIRIM_ID;
	private String BIRIM_ADI;
	private String ODUNC_BIRIM;
	private String ARS_BIRIM_ID;
	private String BAG_NUMARASI;
	private Timestamp DURUM_TRH;
	
	/**
	 * This stays null until setSakSureDVO is called, so callers of getSakSureDVO must handle null.
	 */
	private SaklamaSuresiDVO sakSureDVO=null;
	
	/**
	 * Both dates may be null, and nothing enforces that the opening comes before the closing.
	 */
	private Timestamp DOSYA_ACILIS_TARIHI;
	private Timestamp DOSYA_KAPANIS_TARIHI;
	private BigDecimal DOSYA_SAYISI;
	
	
	/**
	 * This adds nothing to errorList and always returns 0, whatever the field values.
	 */
	public int checkFields(ArrayList errorList) {
		return 0;
	}

	public BigDecimal getDOSYA_ID()
	{
		return DOSYA_ID;
	}

	public String getDOSYA_NO()
	{
		return DOSYA_NO;
	}

	public BigDecimal getDOSYA_YIL()
	{
		return DOSYA_YIL;
	}

	public void setDOSYA_ID(BigDecimal bigDecimal)
	{
		DOSYA_ID = bigDecimal;
	}

	public void setDOSYA_NO(String string)
	{
		DOSYA_NO = string;
	}

	public void setDOSYA_YIL(BigDecimal bigDecimal)
	{
		DOSYA_YIL = bigDecimal;
	}
	
	/**
	 * @return Returns the arsivDurumu.
	 */
	public BigDecimal getARSIV_DURUMU() {
		return ARSIV_DURUMU;
	}
	/**
	 * @return Returns the arsivTurId.
	 */
	public BigDecimal getARSIV_TUR_ID() {
		return ARSIV_TUR_ID;
	}
	/**
	 * @param arsivDurumu The arsivDurumu to set.
	 */
	public void setARSIV_DURUMU(BigDecimal arsivDurumu) {
		ARSIV_DURUMU = arsivDurumu;
	}
	/**
	 * @param arsivTurId The arsivTurId to set.
	 */
	public void setARSIV_TUR_ID(BigDecimal arsivTurId) {
		ARSIV_TUR_ID = arsivTurId;
	}
	/**
	 * @return Returns the bIRIM_ADI.
	 */
	public String getBIRIM_ADI()
	{
		return BIRIM_ADI;
	}

	/**
	 * @return Returns the bIRIM_ID.
	 */
	public String getBIRIM_ID()
	{
		return BIRIM_ID;
	}

	/**
	 * @param birim_adi The bIRIM_ADI to set.
	 */
	public void setBIRIM_ADI(String birim_adi)
	{
		BIRIM_ADI = birim_adi;
	}

	/**
	 * @param birim_id The bIRIM_ID to set.
	 */
	public void setBIRIM_ID(String birim_id)
	{
		BIRIM_ID = birim_id;
	}

	/**
	 * @return Returns the oduncBirim.
	 */
	public String getODUNC_BIRIM() {
		return ODUNC_BIRIM;
	}
	/**
	 * @param oduncBirim The oduncBirim to set.
	 */
	public void setODUNC_BIRIM(String oduncBirim) {
		ODUNC_BIRIM = oduncBirim;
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
	 * @return Returns the bAG_NUMARASI.
	 */
	public String getBAG_NUMARASI() {
		return BAG_NUMARASI;
	}
	/**
	 * @param bag_numarasi The bAG_NUMARASI to set.
	 */
	public void setBAG_NUMARASI(String bag_numarasi) {
		BAG_NUMARASI = bag_numarasi;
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
	/**
	 * @return Returns the dURUM_TRH.
	 */
	public Timestamp getDURUM_TRH() {
		return DURUM_TRH;
	}
	
	public SaklamaSuresiDVO getSakSureDVO() {
		return sakSureDVO;
	}
	
	
	/**
	 * @param durum_trh The dURUM_TRH to set.
	 */
	public void setDURUM_TRH(Timestamp durum_trh) {
		DURUM_TRH = durum_trh;
	}

	public void setSakSureDVO(SaklamaSuresiDVO sakSureDVO) {
		this.sakSureDVO = sakSureDVO;
	}
	
	
	public Timestamp getDOSYA_ACILIS_TARIHI() {
		return DOSYA_ACILIS_TARIHI;
	}
	public Timestamp getDOSYA_KAPANIS_TARIHI() {
		return DOSYA_KAPANIS_TARIHI;
	}
	/**
	 * The Timestamp setters keep the caller's object rather than a copy, so later changes to it
	 * show through here.
	 */
	public void setDOSYA_ACILIS_TARIHI(Timestamp dosya_acilis_tarihi) {
		DOSYA_ACILIS_TARIHI = dosya_acilis_tarihi;
	}
	public void setDOSYA_KAPANIS_TARIHI(Timestamp dosya_kapanis_tarihi) {
		DOSYA_KAPANIS_TARIHI = dosya_kapanis_tarihi;
	}

	/**
	 * @return Returns the dOSYA_SAYISI.
	 */
	public BigDecimal getDOSYA_SAYISI() {
		return DOSYA_SAYISI;
	}
	/**
	 * @param dosya_sayisi The dOSYA_SAYISI to set.
	 */
	public void setDOSYA_SAYISI(BigDecimal dosya_sayisi) {
		DOSYA_SAYISI = dosya_sayisi;
	}
}
