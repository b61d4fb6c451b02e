package tr.com.ixvivio.uyap.fonk.icra.kasa.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * All five values are private and reached only through the accessors. The DVOList and BigDecimal
 * fields start null.
 */
public class ICRGNL0070DVO extends BaseDVO
{
	private DVOList dosyadakiTumKisiler = null;
	private BigDecimal yapilmisToplamBorcReddiyati = null;
	private DVOList alinmisPesinHarc = null;
	private BigDecimal takibeEsasMebla = null;
	/**
	 * Primitive boolean, so it defaults to false and can never be null, unlike the other fields.
	 */
	private boolean dosyaAlacaginaHacizVarmi = false;
	
	/**
	 * Always returns 0 and leaves pError untouched.
	 */
	public int checkFields(ArrayList pError)
	{
		return 0;
	}

	public DVOList getDosyadakiTumKisiler() {
		return dosyadakiTumKisiler;
	}

	public BigDecimal getYapilmisToplamBorcReddiyati() {
		return yapilmisToplamBorcReddiyati;
	}

	/**
	 * Keeps the list reference passed in, so adding to or removing from that list later changes
	 * what getDosyadakiTumKisiler returns.
	 */
	public void setDosyadakiTumKisiler(DVOList dosyadakiTumKisiler) {
		this.dosyadakiTumKisiler = dosyadakiTumKisiler;
	}

	public void setYapilmisToplamBorcReddiyati(BigDecimal yapilmisToplamBorcReddiyati) {
		this.yapilmisToplamBorcReddiyati = yapilmisToplamBorcReddiyati;
	}
	
	/**
	 * @return Returns the alinmisPesinHarc.
	 */
	public DVOList getAlinmisPesinHarc() {
		return alinmisPesinHarc;
	}
	/**
	 * @param pesinHarc The alinmisPesinHarc to set.
	 */
	public void setAlinmisPesinHarc(DVOList pesinHarc) {
		this.alinmisPesinHarc = pesinHarc;
	}
	/**
	 * Gets the takibeEsasMebla.
	 * @return Returns a BigDecimal
	 */
	public BigDecimal getTakibeEsasMebla() {
		return takibeEsasMebla;
	}

	/**
	 * Sets the takibeEsasMebla.
	 * @param takibeEsasMebla The takibeEsasMebla to set
	 */
	public void setTakibeEsasMebla(BigDecimal takibeEsasMebla) {
		this.takibeEsasMebla = takibeEsasMebla;
	}

	/**
	 * Returns the dosyaAlacaginaHacizVarmi.
	 * @return boolean
	 */
	public boolean isDosyaAlacaginaHacizVarmi() {
		return dosyaAlacaginaHacizVarmi;
	}

	/**
	 * Sets the dosyaAlacaginaHacizVarmi.
	 * @param dosyaAlacaginaHacizVarmi The dosyaAlacaginaHacizVarmi to set
	 */
	public void setDosyaAlacaginaHacizVarmi(boolean dosyaAlacaginaHacizVarmi) {
		this.dosyaAlacaginaHacizVarmi = dosyaAlacaginaHacizVarmi;
	}

}
