package tr.com.ixvivio.uyap.fonk.arsiv.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class SaklamaSuresiDVO extends BaseDVO
{
	
	private String ARSIV_BIRIM_TUR;
	private String ARSIV_EVRAK_TUR;
	/**
	 * These are plain Strings: any text, including null, is accepted, and nothing checks it.
	 */
	private String ZAMANASIMI;
	private String DEVLET_ARSIVI;
	private String AKTIF;
	/**
	 * The durations are BigDecimal, so compare them with compareTo, since equals also compares
	 * scale.
	 */
	private BigDecimal BIRIMDE_SAKLAMA_SURESI;
	private BigDecimal KURUMDA_SAKLAMA_SURESI;
	/**
	 * ARSIV_TUR_ID has the same type as in DosyaDVO, so the two can be matched directly.
	 */
	private BigDecimal ARSIV_TUR_ID;
	

	

	/**
	 * This always returns 0 and leaves errorList unchanged.
	 */
	public int checkFields(ArrayList errorList)
	{
		return 0;
	}

	/**
	 * @return Returns the aKTIF.
	 */
	public String getAKTIF() {
		return AKTIF;
	}
	/**
	 * @return Returns the arsivBirimTur.
	 */
	public String getARSIV_BIRIM_TUR() {
		return ARSIV_BIRIM_TUR;
	}
	/**
	 * @return Returns the arsivEvrakTur.
	 */
	public String getARSIV_EVRAK_TUR() {
		return ARSIV_EVRAK_TUR;
	}
	/**
	 * @return Returns the arsivTurId.
	 */
	public BigDecimal getARSIV_TUR_ID() {
		return ARSIV_TUR_ID;
	}
	/**
	 * @param aktif The aKTIF to set.
	 */
	public void setAKTIF(String aktif) {
		AKTIF = aktif;
	}
	/**
	 * @param arsivBirimTur The arsivBirimTur to set.
	 */
	public void setARSIV_BIRIM_TUR(String arsivBirimTur) {
		ARSIV_BIRIM_TUR = arsivBirimTur;
	}
	/**
	 * @param arsivEvrakTur The arsivEvrakTur to set.
	 */
	public void setARSIV_EVRAK_TUR(String arsivEvrakTur) {
		ARSIV_EVRAK_TUR = arsivEvrakTur;
	}
	/**
	 * @param arsivTurId The arsivTurId to set.
	 */
	public void setARSIV_TUR_ID(BigDecimal arsivTurId) {
		ARSIV_TUR_ID = arsivTurId;
	}
	/**
	 * @return Returns the dEVLET_ARSIVI.
	 */
	public String getDEVLET_ARSIVI() {
		return DEVLET_ARSIVI;
	}
	/**
	 * @return Returns the zAMANASIMI.
	 */
	public String getZAMANASIMI() {
		return ZAMANASIMI;
	}
	/**
	 * @param devletArsivi The dEVLET_ARSIVI to set.
	 */
	public void setDEVLET_ARSIVI(String devletArsivi) {
		DEVLET_ARSIVI = devletArsivi;
	}
	/**
	 * @param zamanasimi The zAMANASIMI to set.
	 */
	public void setZAMANASIMI(String zamanasimi) {
		ZAMANASIMI = zamanasimi;
	}
	/**
	 * @return Returns the bIRIMDE_SAKLAMA_SURESI.
	 */
	public BigDecimal getBIRIMDE_SAKLAMA_SURESI() {
		return BIRIMDE_SAKLAMA_SURESI;
	}
	/**
	 * @return Returns the kURUMDA_SAKLAMA_SURESI.
	 */
	public BigDecimal getKURUMDA_SAKLAMA_SURESI() {
		return KURUMDA_SAKLAMA_SURESI;
	}
	/**
	 * @param birimdeSaklamaSuresi The bIRIMDE_SAKLAMA_SURESI to set.
	 */
	public void setBIRIMDE_SAKLAMA_SURESI(BigDecimal birimdeSaklamaSuresi) {
		BIRIMDE_SAKLAMA_SURESI = birimdeSaklamaSuresi;
	}
	/**
	 * @param kurumdaSaklamaSuresi The kURUMDA_SAKLAMA_SURESI to set.
	 */
	public void setKURUMDA_SAKLAMA_SURESI(BigDecimal kurumdaSaklamaSuresi) {
		KURUMDA_SAKLAMA_SURESI = kurumdaSaklamaSuresi;
	}
	
}
