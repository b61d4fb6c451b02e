package tr.com.ixvivio.uyap.fonk.uygulama.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Rates for one kur at one tarih, each as a buy and sell pair for doviz, efektif and diger.
 * Amounts stay BigDecimal, so nothing is rounded here.
 */
public class KurlarDVO extends BaseDVO {

	private Timestamp tarih;
	private String kur;
	private BigDecimal dovizAlis;
	private BigDecimal dovizSatis;
	private BigDecimal efektifAlis;
	private BigDecimal efektifSatis;
	private BigDecimal digerAlis;
	private BigDecimal digerSatis;

	private String aciklama;

	/**
	 * Always returns 0; no rate or date is checked.
	 */
	public int checkFields(ArrayList list) {
		return 0;
	}

	/**
	 * @return Returns the aciklama.
	 */
	public String getAciklama() {
		return aciklama;
	}

	/**
	 * @return Returns the dovizAlis.
	 */
	public BigDecimal getDovizAlis() {
		return dovizAlis;
	}

	/**
	 * @return Returns the dovizSatis.
	 */
	public BigDecimal getDovizSatis() {
		return dovizSatis;
	}

	/**
	 * @return Returns the efektifAlis.
	 */
	public BigDecimal getEfektifAlis() {
		return efektifAlis;
	}

	/**
	 * @return Returns the efektifSatis.
	 */
	public BigDecimal getEfektifSatis() {
		return efektifSatis;
	}

	/**
	 * @return Returns the kur.
	 */
	public String getKur() {
		return kur;
	}

	/**
	 * @return Returns the tarih.
	 */
	public Timestamp getTarih() {
		return tarih;
	}

	/**
	 * @param kurAd
	 *            The aciklama to set.
	 */
	public void setAciklama(String kurAd) {
		// The kurAd argument is stored as aciklama.
		this.aciklama = kurAd;
	}

	/**
	 * @param kurDovizAlis
	 *            The dovizAlis to set.
	 */
	public void setDovizAlis(BigDecimal kurDovizAlis) {
		this.dovizAlis = kurDovizAlis;
	}

	/**
	 * @param kurDovizSatis
	 *            The dovizSatis to set.
	 */
	public void setDovizSatis(BigDecimal kurDovizSatis) {
		this.dovizSatis = kurDovizSatis;
	}

	/**
	 * @param kurEfektifAlis
	 *            The efektifAlis to set.
	 */
	public void setEfektifAlis(BigDecimal kurEfektifAlis) {
		this.efektifAlis = kurEfektifAlis;
	}

	/**
	 * @param kurEfektifSatis
	 *            The efektifSatis to set.
	 */
	public void setEfektifSatis(BigDecimal kurEfektifSatis) {
		this.efektifSatis = kurEfektifSatis;
	}

	/**
	 * @param kurId
	 *            The kur to set.
	 */
	public void setKur(String kurId) {
		// The kurId argument is stored as kur, which is a String.
		this.kur = kurId;
	}

	/**
	 * @param kurTarih
	 *            The tarih to set.
	 */
	public void setTarih(Timestamp kurTarih) {
		this.tarih = kurTarih;
	}

	public BigDecimal getDigerAlis() {
		return digerAlis;
	}

	public BigDecimal getDigerSatis() {
		return digerSatis;
	}

	public void setDigerAlis(BigDecimal invalidAlis) {
		// The value is stored as digerAlis whatever its parameter is called; setDigerSatis does
		// the same for digerSatis.
		this.digerAlis = invalidAlis;
	}

	public void setDigerSatis(BigDecimal invalidSatis) {
		this.digerSatis = invalidSatis;
	}

}
