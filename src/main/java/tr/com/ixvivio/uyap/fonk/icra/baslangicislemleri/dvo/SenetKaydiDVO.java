package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

/**
 * Senet counterpart of PoliceKaydiDVO. Several names differ from that class: islemlerBasladimi vs
 * islemlerBasliyormu, olmasiGrknPulDegeri vs olmasiGerekenPulDegeri, tanzim vs keside, tutarAdi vs
 * tutarIsmi. Copying between the two by property name will skip those fields.
 */
public class SenetKaydiDVO extends BaseDVO
{

	private BigDecimal kayitID;
	private String islemlerBasladimi;
	private Timestamp tanzimTarihi;
	private BigDecimal belgeninTutari;
	private String tutarTur;
	private String tutarAdi;
	private BigDecimal olmasiGrknPulDegeri;
	private BigDecimal uzerindekiPulunDegeri;
	private String odemeYeri;
	private String tanzimYeri;
	/**
	 * Held alongside alacakKalemleriDVOList. Setting one does not update the other.
	 */
	private BigDecimal alacakKalemlerKayitID;
	private Timestamp vadeTarihi;
	private BigDecimal siraNo;
	private String uygunmu;
	/**
	 * Flag held as a String, like uygunmu and islemlerBasladimi. No allowed values are checked
	 * here.
	 */
	private String kefilVarmi;
	private DVOList alacakKalemleriDVOList;

	/**
	 * Creates new SenetKaydiDVO
	 */
	public SenetKaydiDVO()
	{
	}

	/**
	 * Always returns 0 and leaves hataList unchanged, so empty or null fields pass.
	 */
	public int checkFields(ArrayList hataList)
	{
		return 0;
	}

	/**
	 * @return Returns the kayitID.
	 */
	public BigDecimal getKayitID()
	{
		return kayitID;
	}

	/**
	 * @param kayitID The kayitID to set.
	 */
	public void setKayitID(BigDecimal kayitID)
	{
		this.kayitID = kayitID;
	}

	/**
	 * @return Returns the islemlerBasladimi.
	 */
	public String getIslemlerBasladimi()
	{
		return islemlerBasladimi;
	}

	/**
	 * @param islemlerBasladimi The islemlerBasladimi to set.
	 */
	public void setIslemlerBasladimi(String islemlerBasladimi)
	{
		this.islemlerBasladimi = islemlerBasladimi;
	}

	/**
	 * @return Returns the tanzimTarihi.
	 */
	public Timestamp getTanzimTarihi()
	{
		return tanzimTarihi;
	}

	/**
	 * @param tanzimTarihi The tanzimTarihi to set.
	 */
	public void setTanzimTarihi(Timestamp tanzimTarihi)
	{
		this.tanzimTarihi = tanzimTarihi;
	}

	/**
	 * @return Returns the belgeninTutari.
	 */
	public BigDecimal getBelgeninTutari()
	{
		return belgeninTutari;
	}

	/**
	 * @param belgeninTutari The belgeninTutari to set.
	 */
	public void setBelgeninTutari(BigDecimal belgeninTutari)
	{
		this.belgeninTutari = belgeninTutari;
	}

	/**
	 * @return Returns the tutarTur.
	 */
	public String getTutarTur()
	{
		return tutarTur;
	}

	/**
	 * @param tutarTur The tutarTur to set.
	 */
	public void setTutarTur(String tutarTur)
	{
		this.tutarTur = tutarTur;
	}

	/**
	 * @return Returns the olmasiGrknPulDegeri.
	 */
	public BigDecimal getOlmasiGrknPulDegeri()
	{
		return olmasiGrknPulDegeri;
	}

	/**
	 * @param olmasiGrknPulDegeri The olmasiGrknPulDegeri to set.
	 */
	public void setOlmasiGrknPulDegeri(BigDecimal olmasiGrknPulDegeri)
	{
		this.olmasiGrknPulDegeri = olmasiGrknPulDegeri;
	}

	/**
	 * @return Returns the uzerindekiPulunDegeri.
	 */
	public BigDecimal getUzerindekiPulunDegeri()
	{
		return uzerindekiPulunDegeri;
	}

	/**
	 * @param uzerindekiPulunDegeri The uzerindekiPulunDegeri to set.
	 */
	public void setUzerindekiPulunDegeri(BigDecimal uzerindekiPulunDegeri)
	{
		this.uzerindekiPulunDegeri = uzerindekiPulunDegeri;
	}

	/**
	 * @return Returns the odemeYeri.
	 */
	public String getOdemeYeri()
	{
		return odemeYeri;
	}

	/**
	 * @param odemeYeri The odemeYeri to set.
	 */
	public void setOdemeYeri(String odemeYeri)
	{
		this.odemeYeri = odemeYeri;
	}

	/**
	 * @return Returns the tanzimYeri.
	 */
	public String getTanzimYeri()
	{
		return tanzimYeri;
	}

	/**
	 * @param tanzimYeri The tanzimYeri to set.
	 */
	public void setTanzimYeri(String tanzimYeri)
	{
		this.tanzimYeri = tanzimYeri;
	}

	/**
	 * @return Returns the alacakKalemlerKayitID.
	 */
	public BigDecimal getAlacakKalemlerKayitID()
	{
		return alacakKalemlerKayitID;
	}

	/**
	 * @param alacakKalemlerKayitID The alacakKalemlerKayitID to set.
	 */
	public void setAlacakKalemlerKayitID(BigDecimal alacakKalemlerKayitID)
	{
		this.alacakKalemlerKayitID = alacakKalemlerKayitID;
	}

	public String getTutarAdi()
	{
		return tutarAdi;
	}

	public void setTutarAdi( String tutarAdi )
	{
		this.tutarAdi = tutarAdi;
	}

	public Timestamp getVadeTarihi()
	{
		return vadeTarihi;
	}

	public void setVadeTarihi(Timestamp vadeTarihi)
	{
		this.vadeTarihi = vadeTarihi;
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

	public String getKefilVarmi() {
		return kefilVarmi;
	}

	public void setKefilVarmi(String kefilVarmi) {
		this.kefilVarmi = kefilVarmi;
	}

	public DVOList getAlacakKalemleriDVOList() {
		return alacakKalemleriDVOList;
	}

	/**
	 * Stores the list reference directly without copying it. Changes made through either reference
	 * are seen by both.
	 */
	public void setAlacakKalemleriDVOList(DVOList alacakKalemleriDVOList) {
		this.alacakKalemleriDVOList = alacakKalemleriDVOList;
	}
	
}
