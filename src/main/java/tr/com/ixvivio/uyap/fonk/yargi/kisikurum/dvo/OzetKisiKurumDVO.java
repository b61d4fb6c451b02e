package tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Wraps either a person summary or an institution together with turu.
 */
public class OzetKisiKurumDVO extends BaseDVO {
	
	// Bu nesne sorgu sonrasý kisi veya kurum'un hangisi olduðunu belirtmek için kullanýlacak.
	private int turu;
	
	// Öz bilgileri temsil eden DVO Obje
	private KurumDVO kurumDVO;
	private KisiOzetDVO kisiOzetDVO;
	
	
	/**
	 * Constructor for OzetKisiKurumDVO.
	 */
	public OzetKisiKurumDVO( KisiOzetDVO kisiOzetDVO , KurumDVO kurumDVO ) {
		// Runs the no-argument constructor first so that BaseDVO is initialised. Either argument
		// may be null, and nothing checks that turu matches the one that is set.
		this();
		this.kisiOzetDVO = kisiOzetDVO;
		this.kurumDVO = kurumDVO;
	}

	/**
	 * Constructor for OzetKisiKurumDVO.
	 */
	public OzetKisiKurumDVO() {
		super();
	}
	
	/* (non-Javadoc)
	 * @see tr.com.ixvivio.uyap.system.commons.BaseDVO#checkFields(java.util.ArrayList)
	 */
	public int checkFields(ArrayList result) {
		return 0;
	}
	
	/**
	 * Returns the kisiOzetDVO.
	 * @return KisiOzetDVO
	 */
	public KisiOzetDVO getKisiOzetDVO() {
		return kisiOzetDVO;
	}

	/**
	 * Returns the kurumDVO.
	 * @return KurumDVO
	 */
	public KurumDVO getKurumDVO() {
		return kurumDVO;
	}

	/**
	 * @return int
	 */
	public int getTuru() {
		return turu;
	}

	/**
	 * Sets the kisiOzetDVO.
	 * @param kisiOzetDVO The kisiOzetDVO to set
	 */
	public void setKisiOzetDVO(KisiOzetDVO kisiOzetDVO) {
		this.kisiOzetDVO = kisiOzetDVO;
	}

	/**
	 * Sets the kurumDVO.
	 * @param kurumDVO The kurumDVO to set
	 */
	public void setKurumDVO(KurumDVO kurumDVO) {
		this.kurumDVO = kurumDVO;
	}

	/**
	 * Sets the turu.
	 * @param turu The turu to set
	 */
	public void setTuru(int turu) {
		this.turu = turu;
	}
}
