package tr.com.ixvivio.uyap.fonk.yargi.harcmasraf.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

/**
 * Holds the figures for one count record. Totals, counted cash and lists are all set separately
 * and none is derived from another. Consistency between kasadaSayilanPara and the totals is up to
 * the code that fills them.
 */
public class SayimTespitTutanagiDVO extends BaseDVO {

	private BigDecimal toplamTahsilat = null;

	private BigDecimal toplamReddiyat = null;

	private BigDecimal toplamHarc = null;

	/**
	 * Kept apart from toplamHarc and bugunToplamHarc; nothing here relates it to them.
	 */
	private BigDecimal maliyeyeYatirilnaToplamHarc = null;

	private BigDecimal bugunToplamHarc = null;

	private String baslik1Adi = null;

	private String baslik2Adi = null;

	private String baslik3Adi = null;
	
	private String baslik4Adi = null; 
	
	/**
	 * Integer and null until set. Unboxing it to int, for instance to compare with simdikiYil,
	 * throws NullPointerException if either value is unset.
	 */
	private Integer sorguYili = null;

	private Integer simdikiYil = null;

	private String sonReddiyatMakbuzNo = null;

	private String sonTahsilatMakbuzNo = null;

	private String sonSaymanMakbuzNo = null;

	/**
	 * The three DVOList fields start null, not empty, so readers must check for null before
	 * iterating.
	 */
	private DVOList birimParaHareketListesi = null;

	private DVOList birimDosyaTumBankaHesaplari = null;

	private BigDecimal kasadaSayilanPara = null;

	private DVOList kiymetliEsyaEvrakListesi = null;

	/**
	 * The last-date fields and the last-receipt-number fields are set by separate calls. Nothing
	 * ties a date to its number, so one may be filled while the other is still null.
	 */
	private Timestamp sonReddiyatTarih = null;

	private Timestamp sonTahsilatTarih = null;

	private Timestamp sonSaymanTarih = null;
	
	/**
	 * The bean accessors are isTerekemi and setTerekemi, so introspection sees the property name
	 * "terekemi". Renaming the field alone changes neither accessor. Primitive, so false when
	 * never set.
	 */
	private boolean isTerekemi = false;

	public SayimTespitTutanagiDVO() {
		super();
	}

	/* (non-Javadoc)
	 * @see
	 * tr.com.ixvivio.uyap.system.commons.BaseDVO#checkFields(java.util.ArrayList)
	 */
	@Override
	public int checkFields(ArrayList messages) {
		// Always returns zero without adding messages, so this check requires no field.
		return 0;
	}

	/**
	 * @return the toplamHarc
	 */
	public BigDecimal getToplamHarc() {
		return toplamHarc;
	}

	/**
	 * @return the toplamReddiyat
	 */
	public BigDecimal getToplamReddiyat() {
		return toplamReddiyat;
	}

	/**
	 * @return the toplamTahsilat
	 */
	public BigDecimal getToplamTahsilat() {
		return toplamTahsilat;
	}

	/**
	 * @param toplamHarc
	 *            the toplamHarc to set
	 */
	public void setToplamHarc(BigDecimal toplamHarc) {
		this.toplamHarc = toplamHarc;
	}

	/**
	 * @param toplamReddiyat
	 *            the toplamReddiyat to set
	 */
	public void setToplamReddiyat(BigDecimal toplamReddiyat) {
		this.toplamReddiyat = toplamReddiyat;
	}

	/**
	 * @param toplamTahsilat
	 *            the toplamTahsilat to set
	 */
	public void setToplamTahsilat(BigDecimal toplamTahsilat) {
		this.toplamTahsilat = toplamTahsilat;
	}

	/**
	 * @return the baslik1Adi
	 */
	public String getBaslik1Adi() {
		return baslik1Adi;
	}

	/**
	 * @return the baslik2Adi
	 */
	public String getBaslik2Adi() {
		return baslik2Adi;
	}

	/**
	 * @param baslik1Adi
	 *            the baslik1Adi to set
	 */
	public void setBaslik1Adi(String baslik1Adi) {
		this.baslik1Adi = baslik1Adi;
	}

	/**
	 * @param baslik2Adi
	 *            the baslik2Adi to set
	 */
	public void setBaslik2Adi(String baslik2Adi) {
		this.baslik2Adi = baslik2Adi;
	}

	/**
	 * @return the baslik3Adi
	 */
	public String getBaslik3Adi() {
		return baslik3Adi;
	}

	/**
	 * @param baslik3Adi
	 *            the baslik3Adi to set
	 */
	public void setBaslik3Adi(String baslik3Adi) {
		this.baslik3Adi = baslik3Adi;
	}

	/**
	 * @return the sorguYili
	 */
	public Integer getSorguYili() {
		return sorguYili;
	}

	/**
	 * @param sorguYili
	 *            the sorguYili to set
	 */
	public void setSorguYili(Integer sorguYili) {
		this.sorguYili = sorguYili;
	}

	/**
	 * @return the sonReddiyatMakbuzNo
	 */
	public String getSonReddiyatMakbuzNo() {
		return sonReddiyatMakbuzNo;
	}

	/**
	 * @return the sonTahsilatMakbuzNo
	 */
	public String getSonTahsilatMakbuzNo() {
		return sonTahsilatMakbuzNo;
	}

	/**
	 * @param sonReddiyatMakbuzNo
	 *            the sonReddiyatMakbuzNo to set
	 */
	public void setSonReddiyatMakbuzNo(String sonReddiyatMakbuzNo) {
		this.sonReddiyatMakbuzNo = sonReddiyatMakbuzNo;
	}

	/**
	 * @param sonTahsilatMakbuzNo
	 *            the sonTahsilatMakbuzNo to set
	 */
	public void setSonTahsilatMakbuzNo(String sonTahsilatMakbuzNo) {
		this.sonTahsilatMakbuzNo = sonTahsilatMakbuzNo;
	}

	/**
	 * @return the simdikiYil
	 */
	public Integer getSimdikiYil() {
		return simdikiYil;
	}

	/**
	 * @param simdikiYil
	 *            the simdikiYil to set
	 */
	public void setSimdikiYil(Integer simdikiYil) {
		this.simdikiYil = simdikiYil;
	}

	/**
	 * @return the birimParaHareketListesi
	 */
	public DVOList getBirimParaHareketListesi() {
		return birimParaHareketListesi;
	}

	/**
	 * @param birimParaHareketListesi
	 *            the birimParaHareketListesi to set
	 */
	public void setBirimParaHareketListesi(DVOList birimParaHareketListesi) {
		this.birimParaHareketListesi = birimParaHareketListesi;
	}

	/**
	 * @return the birimDosyaTumBankaHesaplari
	 */
	public DVOList getBirimDosyaTumBankaHesaplari() {
		return birimDosyaTumBankaHesaplari;
	}

	/**
	 * @param birimDosyaTumBankaHesaplari
	 *            the birimDosyaTumBankaHesaplari to set
	 */
	public void setBirimDosyaTumBankaHesaplari(
			DVOList birimDosyaTumBankaHesaplari) {
		this.birimDosyaTumBankaHesaplari = birimDosyaTumBankaHesaplari;
	}

	/**
	 * @return the kasadaSayilanPara
	 */
	public BigDecimal getKasadaSayilanPara() {
		return kasadaSayilanPara;
	}

	/**
	 * @param kasadaSayilanPara
	 *            the kasadaSayilanPara to set
	 */
	public void setKasadaSayilanPara(BigDecimal kasadaSayilanPara) {
		this.kasadaSayilanPara = kasadaSayilanPara;
	}

	/**
	 * @return the sonSaymanMakbuzNo
	 */
	public String getSonSaymanMakbuzNo() {
		return sonSaymanMakbuzNo;
	}

	/**
	 * @param sonSaymanMakbuzNo
	 *            the sonSaymanMakbuzNo to set
	 */
	public void setSonSaymanMakbuzNo(String sonSaymanMakbuzNo) {
		this.sonSaymanMakbuzNo = sonSaymanMakbuzNo;
	}

	/**
	 * @return the bugunToplamHarc
	 */
	public BigDecimal getBugunToplamHarc() {
		return bugunToplamHarc;
	}

	/**
	 * @param bugunToplamHarc
	 *            the bugunToplamHarc to set
	 */
	public void setBugunToplamHarc(BigDecimal bugunToplamHarc) {
		this.bugunToplamHarc = bugunToplamHarc;
	}

	/**
	 * @return the kiymetliEsyaEvrakListesi
	 */
	public DVOList getKiymetliEsyaEvrakListesi() {
		return kiymetliEsyaEvrakListesi;
	}

	/**
	 * @param kiymetliEsyaEvrakListesi
	 *            the kiymetliEsyaEvrakListesi to set
	 */
	public void setKiymetliEsyaEvrakListesi(DVOList kiymetliEsyaEvrakListesi) {
		this.kiymetliEsyaEvrakListesi = kiymetliEsyaEvrakListesi;
	}

	/**
	 * @return the sonReddiyatTarih
	 */
	public Timestamp getSonReddiyatTarih() {
		// Returns the stored instance. Timestamp is mutable, so callers must not modify it unless
		// they mean to change this DVO.
		return sonReddiyatTarih;
	}

	/**
	 * @return the sonSaymanTarih
	 */
	public Timestamp getSonSaymanTarih() {
		return sonSaymanTarih;
	}

	/**
	 * @return the sonTahsilatTarih
	 */
	public Timestamp getSonTahsilatTarih() {
		return sonTahsilatTarih;
	}

	/**
	 * @param sonReddiyatTarih the sonReddiyatTarih to set
	 */
	public void setSonReddiyatTarih(Timestamp sonReddiyatTarih) {
		this.sonReddiyatTarih = sonReddiyatTarih;
	}

	/**
	 * @param sonSaymanTarih the sonSaymanTarih to set
	 */
	public void setSonSaymanTarih(Timestamp sonSaymanTarih) {
		this.sonSaymanTarih = sonSaymanTarih;
	}

	/**
	 * @param sonTahsilatTarih the sonTahsilatTarih to set
	 */
	public void setSonTahsilatTarih(Timestamp sonTahsilatTarih) {
		this.sonTahsilatTarih = sonTahsilatTarih;
	}

	/**
	 * @return the maliyeyeYatirilnaToplamHarc
	 */
	public BigDecimal getMaliyeyeYatirilnaToplamHarc() {
		return maliyeyeYatirilnaToplamHarc;
	}

	/**
	 * @param maliyeyeYatirilnaToplamHarc the maliyeyeYatirilnaToplamHarc to set
	 */
	public void setMaliyeyeYatirilnaToplamHarc(BigDecimal maliyeyeYatirilnaToplamHarc) {
		this.maliyeyeYatirilnaToplamHarc = maliyeyeYatirilnaToplamHarc;
	}

	/**
	 * @return the isTerekemi
	 */
	public boolean isTerekemi() {
		return isTerekemi;
	}

	/**
	 * @param isTerekemi the isTerekemi to set
	 */
	public void setTerekemi(boolean isTerekemi) {
		this.isTerekemi = isTerekemi;
	}

	/**
	 * @return the baslik4Adi
	 */
	public String getBaslik4Adi() {
		return baslik4Adi;
	}

	/**
	 * @param baslik4Adi the baslik4Adi to set
	 */
	public void setBaslik4Adi(String baslik4Adi) {
		this.baslik4Adi = baslik4Adi;
	}
}
