package tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.yargi.dvo.DvoUtil;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Institution record. equals compares field values through DvoUtil.isEqualValue and ignores
 * kisiKurumID.
 */
public class KurumDVO extends BaseDVO {

	private java.math.BigDecimal kisiKurumID;

	private String kurumAdi;

	private String vergiNo;

	private String vergiDairesi;

	private String ticaretSicilNo;
	
	private Integer harcDurumu;

	private String kamuOzel;
	
	private String sskIsyeriSicilNo;
	
	private String ticaretSicilNoVerildigiYer;

	/**
	 * Constructor for KurumDVO.
	 */
	public KurumDVO() {
		super();
	}

	/**
	 * Copy Constructor
	 * 
	 * @param dvo
	 */
	public KurumDVO(KurumDVO dvo) {
		// Copies all nine fields. A null dvo throws NullPointerException.
		setHarcDurumu(dvo.getHarcDurumu());
		setKisiKurumID(dvo.getKisiKurumID());
		setKurumAdi(dvo.getKurumAdi());
		setTicaretSicilNo(dvo.getTicaretSicilNo());
		setVergiDairesi(dvo.getVergiDairesi());
		setVergiNo(dvo.getVergiNo());
		setKamuOzel(dvo.getKamuOzel());
		setSskIsyeriSicilNo(dvo.getSskIsyeriSicilNo());
		setTicaretSicilNoVerildigiYer(dvo.getTicaretSicilNoVerildigiYer());
	}
	
	/**
	 * Always returns 0 and adds nothing to result.
	 */
	public int checkFields(ArrayList result) {
		return 0;
	}

	/**
	 * Returns the kisiKurumID.
	 * 
	 * @return java.math.BigDecimal
	 */
	public java.math.BigDecimal getKisiKurumID() {
		return kisiKurumID;
	}

	/**
	 * Sets the kisiKurumID.
	 * 
	 * @param kisiKurumID
	 *            The kisiKurumID to set
	 */
	public void setKisiKurumID(java.math.BigDecimal kisiKurumID) {
		this.kisiKurumID = kisiKurumID;
	}

	/**
	 * Returns the kurumAdi.
	 * 
	 * @return String
	 */
	public String getKurumAdi() {
		return kurumAdi;
	}

	/**
	 * Sets the kurumAdi.
	 * 
	 * @param kurumAdi
	 *            The kurumAdi to set
	 */
	public void setKurumAdi(String kurumAdi) {
		this.kurumAdi = kurumAdi;
	}

	/**
	 * Returns the ticaretSicilNo.
	 * 
	 * @return String
	 */
	public String getTicaretSicilNo() {
		return ticaretSicilNo;
	}

	/**
	 * Returns the vergiDairesi.
	 * 
	 * @return String
	 */
	public String getVergiDairesi() {
		return vergiDairesi;
	}

	/**
	 * Returns the vergiNo.
	 * 
	 * @return String
	 */
	public String getVergiNo() {
		return vergiNo;
	}

	/**
	 * Sets the ticaretSicilNo.
	 * 
	 * @param ticaretSicilNo
	 *            The ticaretSicilNo to set
	 */
	public void setTicaretSicilNo(String ticaretSicilNo) {
		this.ticaretSicilNo = ticaretSicilNo;
	}

	/**
	 * Sets the vergiDairesi.
	 * 
	 * @param vergiDairesi
	 *            The vergiDairesi to set
	 */
	public void setVergiDairesi(String vergiDairesi) {
		this.vergiDairesi = vergiDairesi;
	}

	/**
	 * Sets the vergiNo.
	 * 
	 * @param vergiNo
	 *            The vergiNo to set
	 */
	public void setVergiNo(String vergiNo) {
		this.vergiNo = vergiNo;
	}

	/**
	 * Returns the harcDurumu.
	 * 
	 * @return Integer
	 */
	public Integer getHarcDurumu() {
		return harcDurumu;
	}

	/**
	 * Sets the harcDurumu.
	 * 
	 * @param harcDurumu
	 *            The harcDurumu to set
	 */

	public void setHarcDurumu(Integer harcDurumu) {
		this.harcDurumu = harcDurumu;
	}

	/**
	 * Toplanmis verileri string olusturma
	 * 
	 * @return
	 */
	public String toString() {
		// Only the name is returned, and it is null when kurumAdi was never set.
		return kurumAdi;
	}
	
	/**
	 * Ayný kurum dvo nesneleri mi ?
	 */
	public boolean equals(Object compared){
		// The instanceof test already yields false for null, so a null argument always returns
		// false.
		if( compared == null || !(compared instanceof KurumDVO))
			return false;
		
		KurumDVO comparedDVO = (KurumDVO)compared;
		
		// kisiKurumID is not compared. Two records with different IDs but the same eight values
		// are therefore equal.
		if (!DvoUtil.isEqualValue(this.getKurumAdi(), comparedDVO.getKurumAdi()))
			return false;
		else if (!DvoUtil.isEqualValue(this.getTicaretSicilNo(), comparedDVO.getTicaretSicilNo()))
			return false;
		else if (!DvoUtil.isEqualValue(this.getVergiDairesi(), comparedDVO.getVergiDairesi()))
			return false;
		else if (!DvoUtil.isEqualValue(this.getVergiNo(), comparedDVO.getVergiNo()))
			return false;
        else if (!DvoUtil.isEqualValue(this.getHarcDurumu(), comparedDVO.getHarcDurumu()))
            return false;
        else if (!DvoUtil.isEqualValue(this.getKamuOzel(), comparedDVO.getKamuOzel()))
            return false;
        else if (!DvoUtil.isEqualValue(this.getSskIsyeriSicilNo(), comparedDVO.getSskIsyeriSicilNo()))
            return false;
        else if (!DvoUtil.isEqualValue(this.getTicaretSicilNoVerildigiYer(), comparedDVO.getTicaretSicilNoVerildigiYer()))
            return false;
        else
			return true;
	}

	/**
	 * @return Returns the kamuOzel.
	 */
	public String getKamuOzel() {
		return kamuOzel;
	}
	/**
	 * @param kamuOzel The kamuOzel to set.
	 */
	public void setKamuOzel(String kamuOzel) {
		this.kamuOzel = kamuOzel;
	}

	public String getSskIsyeriSicilNo(){
		return sskIsyeriSicilNo;
	}
	
	public void setSskIsyeriSicilNo(String sskIsyeriSicilNo){
		this.sskIsyeriSicilNo = sskIsyeriSicilNo;
	}
	

	/**
	 * @return Returns the ticaretSicilNoVerildigiYer.
	 */
	public String getTicaretSicilNoVerildigiYer() {
		return ticaretSicilNoVerildigiYer;
	}
	/**
	 * @param ticaretSicilNoVerildigiYer The ticaretSicilNoVerildigiYer to set.
	 */
	public void setTicaretSicilNoVerildigiYer(String ticaretSicilNoVerildigiYer) {
		this.ticaretSicilNoVerildigiYer = ticaretSicilNoVerildigiYer;
	}

	/**
	 * Returns false as soon as a field that is non-null on this object differs from eskiDVO, and
	 * true otherwise. Null fields here are skipped, so they mean "not given", not "cleared". For
	 * example, vergiNo "1" against "2" gives false, while vergiNo null against "2" skips that
	 * field. The name reads the other way round; the returned value follows the code. kisiKurumID
	 * is not checked.
	 */
	public boolean tarafDegisiklikKaydiIleIlgiliDegisenAlanlardanFarkliOlanVarmi( KurumDVO eskiDVO ){
		/**
		 * 1- KurumAdi
		 * 2- VergiNo
		 * 3- VergiDairesi
		 * 4- TicaretSicilNo
		 * 5- HarcDurumu
		 * 6- KamuOzel
		 * 7- SskIsyeriSicilNo
		 * 8- TicaretSicilNoVerildigiYer
		 */
		
		// 1
		if( this.getKurumAdi() != null )
			if( !DvoUtil.isEqualValue(this.getKurumAdi(), eskiDVO.getKurumAdi()) )
					return false;
		
		// 2
		if( this.getVergiNo() != null )
			if( !DvoUtil.isEqualValue(this.getVergiNo(), eskiDVO.getVergiNo()) )
				return false;
			
		// 3
		if( this.getVergiDairesi() != null )
			if( !DvoUtil.isEqualValue(this.getVergiDairesi(), eskiDVO.getVergiDairesi()) )
				return false;
		
		// 4
		if( this.getTicaretSicilNo() != null )
			if( !DvoUtil.isEqualValue(this.getTicaretSicilNo(), eskiDVO.getTicaretSicilNo()) )
				return false;
		
		// 5
		if( this.getHarcDurumu() != null )
			if( !DvoUtil.isEqualValue(this.getHarcDurumu(), eskiDVO.getHarcDurumu()) )
				return false;
		
		// 6
		if( this.getKamuOzel() != null )
			if( !DvoUtil.isEqualValue(this.getKamuOzel(), eskiDVO.getKamuOzel()) )
				return false;
		
		// 7
		if( this.getSskIsyeriSicilNo() != null )
			if( !DvoUtil.isEqualValue(this.getSskIsyeriSicilNo(), eskiDVO.getSskIsyeriSicilNo()) )
				return false;
		
		// 8
		if( this.getTicaretSicilNoVerildigiYer() != null )
			if( !DvoUtil.isEqualValue(this.getTicaretSicilNoVerildigiYer(), eskiDVO.getTicaretSicilNoVerildigiYer()) )
				return false;
		
		// This is reached when every non-null field matched. It is also reached when all eight
		// fields are null, in which case eskiDVO is never touched, so even a null eskiDVO gives
		// true.
		return true;
	}
}
