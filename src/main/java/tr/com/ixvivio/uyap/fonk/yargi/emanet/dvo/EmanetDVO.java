package tr.com.ixvivio.uyap.fonk.yargi.emanet.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;

import tr.com.ixvivio.uyap.fonk.cbs.emanet.dvo.EmanetDetayBaseDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Carries the fields of one record, with a nested EmanetDepoDVO and an EmanetDetayBaseDVO. No
 * setter validates or copies its input.
 */
public class EmanetDVO extends BaseDVO {
	private String emanetNo;
	private BigDecimal emanetEsyaId;
	private BigDecimal emanetDosyaId;
	private String emanetTurId;
	private String turu;
	private BigDecimal miktar;
	private String birim;
	private String miktarinBirimiId;
	private BigDecimal sahibi;
	private BigDecimal alindigiKisi;
	private String aciklama;
	private String alindigiYer;
	private String depolandigiYer;
	/**
	 * A Timestamp, while sonIslemTarihi is a plain Date. Keep the types apart when copying values
	 * between them.
	 */
	private Timestamp alindigiTarih;
	private Date sonIslemTarihi;
	/**
	 * Held by reference. getEmanetDepoDVO returns this same instance, so edits to it affect this
	 * object.
	 */
	private EmanetDepoDVO emanetDepoDVO;
	private BigDecimal ilkSorusturmaDavaDosyaId;
	private BigDecimal sorusturmaDosyaId;
	private BigDecimal davaDosyaId;
	private String sorusturmaDosyaNo;
	private String davaDosyaNo;
	private String cbsEsasNo;
	private String listeAdi;
	/**
	 * An int rather than a boolean. It defaults to 0 when never set.
	 */
	private int listeAktifMi;
	private String makbuzStatu;
	/**
	 * An Integer, so it may be null. makbuzStatu by contrast is a String.
	 */
	private Integer sonIslemStatu;
	private String iliskilendirilmisEmanetStatus;
	/**
	 * Typed as the base class from another package. Callers cast to the concrete type they expect.
	 */
	private EmanetDetayBaseDVO emanetDetayDVO;
	
	public int checkFields(ArrayList list) {
		// Always returns 0, so no field check is done here.
		return 0;
	}

	/**
	 * Returns the turu.
	 * @return String
	 */
	public String getTuru() {
		return turu;
	}

	/**
	 * Sets the turu.
	 * @param turu The turu to set
	 */
	public void setTuru(String turu) {
		this.turu = turu;
	}
	
	/**
	 * Returns the birim.
	 * @return String
	 */
	public String getBirim() {
		return birim;
	}

	/**
	 * Sets the birim.
	 * @param birim The birim to set
	 */
	public void setBirim(String birim) {
		this.birim = birim;
	}

	/**
	 * Returns the aciklama.
	 * @return String
	 */
	public String getAciklama() {
		return aciklama;
	}

	/**
	 * Sets the aciklama.
	 * @param aciklama The aciklama to set
	 */
	public void setAciklama(String aciklama) {
		this.aciklama = aciklama;
	}

	/**
	 * Returns the sahibi.
	 * @return BigDecimal
	 */
	public BigDecimal getSahibi() {
		return sahibi;
	}

	/**
	 * Sets the sahibi.
	 * @param sahibi The sahibi to set
	 */
	public void setSahibi(BigDecimal sahibi) {
		this.sahibi = sahibi;
	}

	/**
	 * Returns the alindigiKisi.
	 * @return BigDecimal
	 */
	public BigDecimal getAlindigiKisi() {
		return alindigiKisi;
	}

	/**
	 * Sets the alindigiKisi.
	 * @param alindigiKisi The alindigiKisi to set
	 */
	public void setAlindigiKisi(BigDecimal alindigiKisi) {
		this.alindigiKisi = alindigiKisi;
	}

	/**
	 * Returns the alindigiYer.
	 * @return String
	 */
	public String getAlindigiYer() {
		return alindigiYer;
	}

	/**
	 * Sets the alindigiYer.
	 * @param alindigiYer The alindigiYer to set
	 */
	public void setAlindigiYer(String alindigiYer) {
		this.alindigiYer = alindigiYer;
	}

	/**
	 * Returns the miktar.
	 * @return BigDecimal
	 */
	public BigDecimal getMiktar() {
		return miktar;
	}

	/**
	 * Sets the miktar.
	 * @param miktar The miktar to set
	 */
	public void setMiktar(BigDecimal miktar) {
		this.miktar = miktar;
	}
 
	/**
	 * Returns the emanetEsyaId.
	 * @return BigDecimal
	 */
	public BigDecimal getEmanetEsyaId() {
		return emanetEsyaId;
	}

	/**
	 * Sets the emanetEsyaId.
	 * @param emanetEsyaId The emanetEsyaId to set
	 */
	public void setEmanetEsyaId(BigDecimal emanetEsyaId) {
		this.emanetEsyaId = emanetEsyaId;
	}

	/**
	 * Returns the depolandigiYer.
	 * @return String
	 */
	public String getDepolandigiYer() {
		return depolandigiYer;
	}

	/**
	 * Sets the depolandigiYer.
	 * @param depolandigiYer The depolandigiYer to set
	 */
	public void setDepolandigiYer(String depolandigiYer) {
		this.depolandigiYer = depolandigiYer;
	}

	/**
	 * Returns the emanetNo.
	 * @return String
	 */
	public String getEmanetNo() {
		return emanetNo;
	}

	/**
	 * Sets the emanetNo.
	 * @param emanetNo The emanetNo to set
	 */
	public void setEmanetNo(String emanetNo) {
		this.emanetNo = emanetNo;
	}

	/**
	 * Returns the alindigiTarih.
	 * @return Timestamp
	 */
	public Timestamp getAlindigiTarih() {
		return alindigiTarih;
	}

	/**
	 * Sets the alindigiTarih.
	 * @param alindigiTarih The alindigiTarih to set
	 */
	public void setAlindigiTarih(Timestamp alindigiTarih) {
		this.alindigiTarih = alindigiTarih;
	}

	/**
	 * Returns the emanetTurId.
	 * @return String
	 */
	public String getEmanetTurId() {
		return emanetTurId;
	}

	/**
	 * Sets the emanetTurId.
	 * @param emanetTurId The emanetTurId to set
	 */
	public void setEmanetTurId(String emanetTurId) {
		this.emanetTurId = emanetTurId;
	}

	/**
	 * Returns the davaDosyaId.
	 * @return BigDecimal
	 */
	public BigDecimal getDavaDosyaId() {
		return davaDosyaId;
	}

	/**
	 * Sets the davaDosyaId.
	 * @param davaDosyaId The davaDosyaId to set
	 */
	public void setDavaDosyaId(BigDecimal davaDosyaId) {
		this.davaDosyaId = davaDosyaId;
	}

	/**
	 * Returns the sorusturmaDosyaId.
	 * @return BigDecimal
	 */
	public BigDecimal getSorusturmaDosyaId() {
		return sorusturmaDosyaId;
	}

	/**
	 * Sets the sorusturmaDosyaId.
	 * @param sorusturmaDosyaId The sorusturmaDosyaId to set
	 */
	public void setSorusturmaDosyaId(BigDecimal sorusturmaDosyaId) {
		this.sorusturmaDosyaId = sorusturmaDosyaId;
	}

	/**
	 * Returns the emanetDosyaId.
	 * @return BigDecimal
	 */
	public BigDecimal getEmanetDosyaId() {
		return emanetDosyaId;
	}

	/**
	 * Sets the emanetDosyaId.
	 * @param emanetDosyaId The emanetDosyaId to set
	 */
	public void setEmanetDosyaId(BigDecimal emanetDosyaId) {
		this.emanetDosyaId = emanetDosyaId;
	}

	/**
	 * Returns the ilkSorusturmaDavaDosyaId.
	 * @return BigDecimal
	 */
	public BigDecimal getIlkSorusturmaDavaDosyaId() {
		return ilkSorusturmaDavaDosyaId;
	}

	/**
	 * Sets the ilkSorusturmaDavaDosyaId.
	 * @param ilkSorusturmaDavaDosyaId The ilkSorusturmaDavaDosyaId to set
	 */
	public void setIlkSorusturmaDavaDosyaId(
			BigDecimal ilkSorusturmaDavaDosyaId) {
		this.ilkSorusturmaDavaDosyaId = ilkSorusturmaDavaDosyaId;
	}

	/**
	 * Returns the emanetDepoDVO.
	 * @return EmanetDepoDVO
	 */
	public EmanetDepoDVO getEmanetDepoDVO() {
		return emanetDepoDVO;
	}

	/**
	 * Sets the emanetDepoDVO.
	 * @param emanetDepoDVO The emanetDepoDVO to set
	 */
	public void setEmanetDepoDVO(EmanetDepoDVO emanetDepoDVO) {
		this.emanetDepoDVO = emanetDepoDVO;
	}

	/**
	 * Returns the davaDosyaNo.
	 * @return String
	 */
	public String getDavaDosyaNo() {
		return davaDosyaNo;
	}

	/**
	 * Returns the sorusturmaDosyaNo.
	 * @return String
	 */
	public String getSorusturmaDosyaNo() {
		return sorusturmaDosyaNo;
	}

	/**
	 * Sets the davaDosyaNo.
	 * @param davaDosyaNo The davaDosyaNo to set
	 */
	public void setDavaDosyaNo(String davaDosyaNo) {
		this.davaDosyaNo = davaDosyaNo;
	}

	/**
	 * Sets the sorusturmaDosyaNo.
	 * @param sorusturmaDosyaNo The sorusturmaDosyaNo to set
	 */
	public void setSorusturmaDosyaNo(String sorusturmaDosyaNo) {
		this.sorusturmaDosyaNo = sorusturmaDosyaNo;
	}
 
	/**
	 * Returns the listeAdi.
	 * @return String
	 */
	public String getListeAdi() {
		return listeAdi;
	}

	/**
	 * Returns the listeAktifMi.
	 * @return int
	 */
	public int getListeAktifMi( ) {
		return listeAktifMi;
	}

	/**
	 * Sets the listeAdi.
	 * @param listeAdi The listeAdi to set
	 */
	public void setListeAdi(String listeAdi) {
		this.listeAdi = listeAdi;
	}

	/**
	 * Sets the listeAktifMi.
	 * @param listeAktifMi The listeAktifMi to set
	 */
	public void setListeAktifMi(int listeAktifMi) {
		this.listeAktifMi = listeAktifMi;
	}
	
	/**
	 * Returns the makbuzStatu.
	 * @return String
	 */
	public String getMakbuzStatu() {
		return makbuzStatu;
	}
 
	/**
	 * Sets the makbuzStatu.
	 * @param makbuzStatu The makbuzStatu to set
	 */
	public void setMakbuzStatu(String makbuzStatu) {
		this.makbuzStatu = makbuzStatu;
	}
 
	/**
	 * Returns the sonIslemStatu.
	 * @return Integer
	 */
	public Integer getSonIslemStatu() {
		return sonIslemStatu;
	}
 
	/**
	 * Sets the sonIslemStatu.
	 * @param sonIslemStatu The sonIslemStatu to set
	 */
	public void setSonIslemStatu(Integer sonIslemStatu) {
		this.sonIslemStatu = sonIslemStatu;
	}
	
	/**
	 * A String status, unlike the Integer sonIslemStatu.
	 */
	public String getIliskilendirilmisEmanetStatus() {
		return iliskilendirilmisEmanetStatus;
	}

	public void setIliskilendirilmisEmanetStatus(String iliskilendirilmisEmanetStatus) {
		this.iliskilendirilmisEmanetStatus = iliskilendirilmisEmanetStatus;
	}

	/**
	 * Returns the miktarinBirimiId.
	 * @return String
	 */
	public String getMiktarinBirimiId() {
		return miktarinBirimiId;
	}

	/**
	 * Sets the miktarinBirimiId.
	 * @param miktarinBirimiId The miktarinBirimiId to set
	 */
	public void setMiktarinBirimiId(String miktarinBirimiId) {
		this.miktarinBirimiId = miktarinBirimiId;
	}

	/**
	 * Returns the cbsEsasNo.
	 * @return String
	 */
	public String getCbsEsasNo() {
		return cbsEsasNo;
	}

	/**
	 * Sets the cbsEsasNo.
	 * @param cbsEsasNo The cbsEsasNo to set
	 */
	public void setCbsEsasNo(String cbsEsasNo) {
		this.cbsEsasNo = cbsEsasNo;
	}

	/**
	 * @return the sonIslemTarihi
	 */
	public Date getSonIslemTarihi() {
		return sonIslemTarihi;
	}

	/**
	 * @param sonIslemTarihi the sonIslemTarihi to set
	 */
	public void setSonIslemTarihi(Date sonIslemTarihi) {
		this.sonIslemTarihi = sonIslemTarihi;
	}

	public EmanetDetayBaseDVO getEmanetDetayDVO() {
		return emanetDetayDVO;
	}

	public void setEmanetDetayDVO(EmanetDetayBaseDVO emanetDetayDVO) {
		this.emanetDetayDVO = emanetDetayDVO;
	}
}
