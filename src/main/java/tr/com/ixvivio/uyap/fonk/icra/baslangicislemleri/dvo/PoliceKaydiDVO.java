package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

/**
 * Holds one police record as plain fields with no checks. Every field starts null, and each setter
 * stores the given value as is, null included.
 */
public class PoliceKaydiDVO extends BaseDVO {

	private BigDecimal kayitID;
	/**
	 * Yes/no style values such as this one and uygunmu are kept as String. Nothing here limits
	 * which strings are allowed.
	 */
	private String islemlerBasliyormu;
	private Timestamp kesideTarihi;
	private BigDecimal belgeninTutari;
	private String tutarTur;
	private String tutarIsmi;
	private Timestamp vadeTarihi;
	private String odemeYeri;
	private String kesideYeri;
	/**
	 * The required stamp value and the stamp value on the document are kept in separate fields.
	 * Nothing in this class compares them or derives one from the other.
	 */
	private BigDecimal olmasiGerekenPulDegeri;
	private BigDecimal uzerindekiPulunDegeri;
	private String lehtarAdSoyad;
	private String kesideciAdSoyad;
	private String odeyecekKisiAdSoyad;
	private BigDecimal siraNo;
	private String uygunmu;
	/**
	 * The setter stores the caller's list reference directly. Items the caller later adds or
	 * removes show up through the getter too.
	 */
	private DVOList alacakKalemleriDVOList;

	/**
	 * Creates new PoliceKaydiDVO
	 */
	public PoliceKaydiDVO() {
	}

	/**
	 * Adds nothing to hataList and always returns 0, so any combination of field values passes
	 * this check.
	 */
	@Override
	public int checkFields(ArrayList hataList) {
		return 0;
	}

	/**
	 * @return Returns the kayitID.
	 */
	public BigDecimal getKayitID() {
		return kayitID;
	}

	/**
	 * @param kayitID The kayitID to set.
	 */
	public void setKayitID(BigDecimal kayitID) {
		this.kayitID = kayitID;
	}

	/**
	 * @return Returns the islemlerBasliyormu.
	 */
	public String getIslemlerBasliyormu() {
		return islemlerBasliyormu;
	}
	
	/**
	 * @param islemlerBasliyormu The islemlerBasliyormu to set.
	 */
	public void setIslemlerBasliyormu(String islemlerBasliyormu) {
		this.islemlerBasliyormu = islemlerBasliyormu;
	}

	/**
	 * @return Returns the kesideTarihi.
	 */
	public Timestamp getKesideTarihi() {
		return kesideTarihi;
	}
	
	/**
	 * @param kesideTarihi The kesideTarihi to set.
	 */
	public void setKesideTarihi(Timestamp kesideTarihi) {
		this.kesideTarihi = kesideTarihi;
	}
	
	/**
	 * @return Returns the belgeninTutari.
	 */
	public BigDecimal getBelgeninTutari() {
		return belgeninTutari;
	}
	
	/**
	 * @param belgeninTutari The belgeninTutari to set.
	 */
	public void setBelgeninTutari(BigDecimal belgeninTutari) {
		this.belgeninTutari = belgeninTutari;
	}
	
	/**
	 * @return Returns the tutarTur.
	 */
	public String getTutarTur() {
		return tutarTur;
	}
	
	/**
	 * @param tutarTur The tutarTur to set.
	 */
	public void setTutarTur(String tutarTur) {
		this.tutarTur = tutarTur;
	}
	
	/**
	 * @return Returns the vadeTarihi.
	 */
	public Timestamp getVadeTarihi() {
		return vadeTarihi;
	}
	
	/**
	 * @param vadeTarihi The vadeTarihi to set.
	 */
	public void setVadeTarihi(Timestamp vadeTarihi) {
		this.vadeTarihi = vadeTarihi;
	}
	
	/**
	 * @return Returns the odemeYeri.
	 */
	public String getOdemeYeri() {
		return odemeYeri;
	}
	
	/**
	 * @param odemeYeri The odemeYeri to set.
	 */
	public void setOdemeYeri(String odemeYeri) {
		this.odemeYeri = odemeYeri;
	}
	
	/**
	 * @return Returns the kesideYeri.
	 */
	public String getKesideYeri() {
		return kesideYeri;
	}
	
	/**
	 * @param kesideYeri The kesideYeri to set.
	 */
	public void setKesideYeri(String kesideYeri) {
		this.kesideYeri = kesideYeri;
	}
	
	/**
	 * @return Returns the olmasiGerekenPulDegeri.
	 */
	public BigDecimal getOlmasiGerekenPulDegeri() {
		return olmasiGerekenPulDegeri;
	}
	
	/**
	 * @param olmasiGerekenPulDegeri The olmasiGerekenPulDegeri to set.
	 */
	public void setOlmasiGerekenPulDegeri(BigDecimal olmasiGerekenPulDegeri) {
		this.olmasiGerekenPulDegeri = olmasiGerekenPulDegeri;
	}
	
	/**
	 * @return Returns the uzerindekiPulunDegeri.
	 */
	public BigDecimal getUzerindekiPulunDegeri() {
		return uzerindekiPulunDegeri;
	}
	
	/**
	 * @param uzerindekiPulunDegeri The uzerindekiPulunDegeri to set.
	 */
	public void setUzerindekiPulunDegeri(BigDecimal uzerindekiPulunDegeri) {
		this.uzerindekiPulunDegeri = uzerindekiPulunDegeri;
	}

	/**
	 * Named tutarIsmi here but tutarAdi in SenetKaydiDVO. Copying between the two by property name
	 * will not match this field.
	 */
	public String getTutarIsmi() {
		return tutarIsmi;
	}

	public void setTutarIsmi(String tutarIsmi) {
		this.tutarIsmi = tutarIsmi;
	}

	public String getKesideciAdSoyad() {
		return kesideciAdSoyad;
	}

	public String getLehtarAdSoyad() {
		return lehtarAdSoyad;
	}

	public String getOdeyecekKisiAdSoyad() {
		return odeyecekKisiAdSoyad;
	}

	public void setKesideciAdSoyad(String kesideciAdSoyad) {
		this.kesideciAdSoyad = kesideciAdSoyad;
	}

	public void setLehtarAdSoyad(String lehtarAdSoyad) {
		this.lehtarAdSoyad = lehtarAdSoyad;
	}

	public void setOdeyecekKisiAdSoyad(String odeyecekKisiAdSoyad) {
		this.odeyecekKisiAdSoyad = odeyecekKisiAdSoyad;
	}

	public BigDecimal getSiraNo() {
		return siraNo;
	}

	public void setSiraNo(BigDecimal siraNo) {
		this.siraNo = siraNo;
	}

	public String getUygunmu() {
		return uygunmu;
	}

	public void setUygunmu(String uygunmu) {
		this.uygunmu = uygunmu;
	}

	public DVOList getAlacakKalemleriDVOList() {
		return alacakKalemleriDVOList;
	}

	public void setAlacakKalemleriDVOList(DVOList alacakKalemleriDVOList) {
		this.alacakKalemleriDVOList = alacakKalemleriDVOList;
	}

	
}
