package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Plain holder for one set of crime details. Every field starts null and no setter checks its
 * argument.
 */
public class SanikSucBilgisiDVO extends BaseDVO implements
		java.lang.Cloneable {

	private BigDecimal sanikSucBilgisiId = null;
	private Integer eklemeTuru = null;
	private BigDecimal sucTuruId = null;
	private BigDecimal ilkKisiKurumId = null;
	private BigDecimal dosyaId = null;
	private String kararTuru = null;
	private String kararTuruAdi = null;
	private String kesinlesmeTuru = null;
	private String kesinlesmeTuruAdi = null;
	private Timestamp kesinlesmeTarihi = null;
	private String gittigiBirimId = null;
	private String gittigiBirimAdi = null;
	private String kesinlesti = null;
	private Integer yargitayKararTuru = null;
	private String aciklama = null;
	private String ertelenmeTuru = null;
	private BigDecimal kesinlesmeSafahatId = null;
	private Integer zamanAsimiSuresiAy = null;
	private Integer zamanAsimiSuresiYil = null;
	private Timestamp yururlukTarihi = null;
	

	public SanikSucBilgisiDVO() {
		super();
	}

	/**
	 * Performs no field checks and always returns 0, whatever list is passed.
	 */
	public int checkFields(ArrayList fieldsToBeChecked) {
		return 0;
	}

	/**
	 * @return BigDecimal
	 */
	public BigDecimal getSanikSucBilgisiId() {
		return sanikSucBilgisiId;
	}

	/**
	 * @return BigDecimal
	 */
	public BigDecimal getSucTuruId() {
		return sucTuruId;
	}

	/**
	 * Sets the sanikSucBilgisiId.
	 * @param sanikSucBilgisiId
	 *            The sanikSucBilgisiId to set
	 */
	public void setSanikSucBilgisiId(BigDecimal sanikSucBilgisiId) {
		this.sanikSucBilgisiId = sanikSucBilgisiId;
	}

	/**
	 * Sets the sucTuruId.
	 * @param sucTuruId
	 *            The sucTuruId to set
	 */
	public void setSucTuruId(BigDecimal sucTuruId) {
		this.sucTuruId = sucTuruId;
	}

	public BigDecimal getDosyaId() {
		return dosyaId;
	}

	public BigDecimal getIlkKisiKurumId() {
		return ilkKisiKurumId;
	}

	public void setDosyaId(BigDecimal big) {
		dosyaId = big;
	}

	public void setIlkKisiKurumId(BigDecimal big) {
		ilkKisiKurumId = big;
	}

	public String getKararTuru() {
		return kararTuru;
	}

	public Timestamp getKesinlesmeTarihi() {
		return kesinlesmeTarihi;
	}

	public String getKesinlesmeTuru() {
		return kesinlesmeTuru;
	}

	public void setKararTuru(String string) {
		kararTuru = string;
	}

	public void setKesinlesmeTarihi(Timestamp date) {
		kesinlesmeTarihi = date;
	}

	public void setKesinlesmeTuru(String string) {
		kesinlesmeTuru = string;
	}

	/**
	 * @return Returns the eklemeTuru.
	 */
	public Integer getEklemeTuru() {
		return eklemeTuru;
	}

	/**
	 * @param eklemeTuru
	 *            The eklemeTuru to set.
	 */
	public void setEklemeTuru(Integer eklemeTuru) {
		this.eklemeTuru = eklemeTuru;
	}

	/**
	 * @return Returns the kararTuruAdi.
	 */
	public String getKararTuruAdi() {
		return kararTuruAdi;
	}

	/**
	 * @return Returns the kesinlesmeTuruAdi.
	 */
	public String getKesinlesmeTuruAdi() {
		return kesinlesmeTuruAdi;
	}

	/**
	 * @param kararTuruAdi
	 *            The kararTuruAdi to set.
	 */
	public void setKararTuruAdi(String kararTuruAdi) {
		this.kararTuruAdi = kararTuruAdi;
	}

	/**
	 * @param kesinlesmeTuruAdi
	 *            The kesinlesmeTuruAdi to set.
	 */
	public void setKesinlesmeTuruAdi(String kesinlesmeTuruAdi) {
		this.kesinlesmeTuruAdi = kesinlesmeTuruAdi;
	}

	/**
	 * @return Returns the gittigiBirimAdi.
	 */
	public String getGittigiBirimAdi() {
		return gittigiBirimAdi;
	}

	/**
	 * @return Returns the gittigiBirimId.
	 */
	public String getGittigiBirimId() {
		return gittigiBirimId;
	}

	/**
	 * @param gittigiBirimAdi
	 *            The gittigiBirimAdi to set.
	 */
	public void setGittigiBirimAdi(String gittigiBirimAdi) {
		this.gittigiBirimAdi = gittigiBirimAdi;
	}

	/**
	 * @param gittigiBirimId
	 *            The gittigiBirimId to set.
	 */
	public void setGittigiBirimId(String gittigiBirimId) {
		this.gittigiBirimId = gittigiBirimId;
	}

	/**
	 * @return Returns the kesinlesti.
	 */
	public String getKesinlesti() {
		return kesinlesti;
	}

	/**
	 * @param kesinlesti
	 *            The kesinlesti to set.
	 */
	public void setKesinlesti(String kesinlesti) {
		this.kesinlesti = kesinlesti;
	}


	/**
	 * Builds the copy through the constructor rather than super.clone, so only the fields copied
	 * below carry over. Null source fields are skipped and also stay null.
	 */
	public Object clone() throws CloneNotSupportedException {
		SanikSucBilgisiDVO dvo = new SanikSucBilgisiDVO();
		if (this.dosyaId != null) {
			// toBigInteger keeps only the integer part, so an id of 12.75 is copied as 12 with
			// scale 0. Whole-number ids copy unchanged.
			dvo.setDosyaId(new BigDecimal(this.dosyaId.toBigInteger()));
		}

		if (this.eklemeTuru != null)
			dvo.setEklemeTuru(new Integer(this.eklemeTuru.intValue()));

		// Strings are copied into new instances, so the copy shares no String object with the
		// original.
		if (this.gittigiBirimAdi != null)
			dvo.setGittigiBirimAdi((new String(this.gittigiBirimAdi)));
		if (this.gittigiBirimId != null)
			dvo.setGittigiBirimId((new String(this.gittigiBirimId)));

		if (this.ilkKisiKurumId != null)
			dvo.setIlkKisiKurumId(new BigDecimal(this.ilkKisiKurumId
					.toBigInteger()));
		if (this.kararTuru != null)
			dvo.setKararTuru(new String(this.kararTuru));
		if (this.kararTuruAdi != null)
			dvo.setKararTuruAdi(new String(this.kararTuruAdi));
		if (this.kesinlesmeTarihi != null)
			dvo.setKesinlesmeTarihi(new java.sql.Timestamp(this.kesinlesmeTarihi
					.getTime()));
		if (this.kesinlesmeTuru != null)
			dvo.setKesinlesmeTuru(new String(this.kesinlesmeTuru));
		if (this.kesinlesmeTuruAdi != null)
			dvo.setKesinlesmeTuruAdi(new String(this.kesinlesmeTuruAdi));
		if (this.kesinlesti != null)
			dvo.setKesinlesti(new String(this.kesinlesti));

		if (this.sanikSucBilgisiId != null)
			dvo.setSanikSucBilgisiId(new BigDecimal(this.sanikSucBilgisiId
					.toBigInteger()));
		if (this.sucTuruId != null)
			dvo.setSucTuruId(new BigDecimal(this.sucTuruId.toBigInteger()));
		if (this.eklemeTuru != null) {
			dvo.setEklemeTuru(new Integer(this.eklemeTuru.intValue()));
		}
		dvo.setYargitayKararTuru(this.yargitayKararTuru);
		dvo.setAciklama(this.aciklama);
		dvo.setErtelenmeTuru(this.ertelenmeTuru);
		dvo.setKesinlesmeSafahatId(this.kesinlesmeSafahatId);
		dvo.setZamanAsimiSuresiAy(this.zamanAsimiSuresiAy);
		dvo.setZamanAsimiSuresiYil(this.zamanAsimiSuresiYil);
		if (this.yururlukTarihi != null)
			dvo.setYururlukTarihi(new java.sql.Timestamp(this.yururlukTarihi.getTime()));

		return dvo;
	}

	/**
	 * @return Returns the yargitayKararTuru.
	 */
	public Integer getYargitayKararTuru() {
		return yargitayKararTuru;
	}

	/**
	 * @param yargitayKararTuru
	 *            The yargitayKararTuru to set.
	 */
	public void setYargitayKararTuru(Integer yargitayKararTuru) {
		this.yargitayKararTuru = yargitayKararTuru;
	}
	
    public String getAciklama()
    {
        return aciklama;
    }

    public void setAciklama(String aciklama)
    {
        this.aciklama = aciklama;
    }

	/**
	 * @return Returns the ertelenmeTuru.
	 */
	public String getErtelenmeTuru() {
		return ertelenmeTuru;
	}

	/**
	 * @param ertelenmeTuru The ertelenmeTuru to set.
	 */
	public void setErtelenmeTuru(String ertelenmeTuru) {
		this.ertelenmeTuru = ertelenmeTuru;
	}   	
	
	/**
	 * @return Returns the kesinlesmeSafahatId.
	 */
	public BigDecimal getKesinlesmeSafahatId() {
		return kesinlesmeSafahatId;
	}

	/**
	 * @param kesinlesmeSafahatId The kesinlesmeSafahatId to set.
	 */
	public void setKesinlesmeSafahatId(BigDecimal kesinlesmeSafahatId) {
		this.kesinlesmeSafahatId = kesinlesmeSafahatId;
	}

	/**
	 * @return Returns the zamanAsimiSuresiAy.
	 */
	public Integer getZamanAsimiSuresiAy() {
		return zamanAsimiSuresiAy;
	}

	/**
	 * @return Returns the zamanAsimiSuresiYil.
	 */
	public Integer getZamanAsimiSuresiYil() {
		return zamanAsimiSuresiYil;
	}

	/**
	 * @param zamanAsimiSuresiAy The zamanAsimiSuresiAy to set.
	 */
	public void setZamanAsimiSuresiAy(Integer zamanAsimiSuresiAy) {
		this.zamanAsimiSuresiAy = zamanAsimiSuresiAy;
	}

	/**
	 * @param zamanAsimiSuresiYil The zamanAsimiSuresiYil to set.
	 */
	public void setZamanAsimiSuresiYil(Integer zamanAsimiSuresiYil) {
		this.zamanAsimiSuresiYil = zamanAsimiSuresiYil;
	}
	/**
	 * @return Returns the yururlukTarihi.
	 */
	public Timestamp getYururlukTarihi() {
		return yururlukTarihi;
	}
	/**
	 * @param yururlukTarihi The yururlukTarihi to set.
	 */
	public void setYururlukTarihi(Timestamp yururlukTarihi) {
		this.yururlukTarihi = yururlukTarihi;
	}
}
