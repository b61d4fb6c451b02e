package tr.com.ixvivio.uyap.fonk.icra.kasa.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Ties one tahsilat detail, by tahsilatDetayKayitID, to one alacak kalemi with a mahsup type,
 * amount and date. Every field starts null and changes only through the setters.
 */
public class TahsilatBorcIliskisiDVO extends BaseDVO
{

	private BigDecimal kayitID = null;
	private BigDecimal tahsilatDetayKayitID = null;
	private BigDecimal alacakKalemiKayitID = null;
	/**
	 * Name and KodAciklama are stored apart from alacakKalemiKayitID; nothing here keeps them in
	 * step.
	 */
	private String alacakKalemiAdi = null;
	/**
	 * mahsupTur and durum are Integer codes with no constants here; either can be null, and
	 * unboxing a null to int throws.
	 */
	private Integer mahsupTur = null;
	/**
	 * Compare with compareTo, not equals, since BigDecimal equals also compares scale.
	 */
	private BigDecimal mahsupTutar = null;
	/**
	 * The getter returns the stored Timestamp itself; it is mutable, so changes made outside reach
	 * this object.
	 */
	private Timestamp tarih = null;
	private Integer durum = null;
	private String alacakKalemKodAciklama = null;
	
	/**
	 * Always returns 0, adding nothing to errors.
	 */
	public int checkFields(ArrayList errors)
	{
		return 0;
	}
	/**
	 * @return Returns the alacakKalemiKayitID.
	 */
	public BigDecimal getAlacakKalemiKayitID()
	{
		return alacakKalemiKayitID;
	}
	/**
	 * @return Returns the durum.
	 */
	public Integer getDurum()
	{
		return durum;
	}
	/**
	 * @return Returns the kayitID.
	 */
	public BigDecimal getKayitID()
	{
		return kayitID;
	}
	/**
	 * @return Returns the mahsupTur.
	 */
	public Integer getMahsupTur()
	{
		return mahsupTur;
	}
	/**
	 * @return Returns the mahsupTutar.
	 */
	public BigDecimal getMahsupTutar()
	{
		return mahsupTutar;
	}
	/**
	 * @return Returns the tahsilatDetayKayitID.
	 */
	public BigDecimal getTahsilatDetayKayitID()
	{
		return tahsilatDetayKayitID;
	}
	/**
	 * @return Returns the tarih.
	 */
	public Timestamp getTarih()
	{
		return tarih;
	}
	/**
	 * @param alacakKalemiKayitID The alacakKalemiKayitID to set.
	 */
	public void setAlacakKalemiKayitID(BigDecimal alacakKalemiKayitID)
	{
		this.alacakKalemiKayitID = alacakKalemiKayitID;
	}
	/**
	 * @param durum The durum to set.
	 */
	public void setDurum(Integer durum)
	{
		this.durum = durum;
	}
	/**
	 * @param kayitID The kayitID to set.
	 */
	public void setKayitID(BigDecimal kayitID)
	{
		this.kayitID = kayitID;
	}
	/**
	 * @param mahsupTur The mahsupTur to set.
	 */
	public void setMahsupTur(Integer mahsupTur)
	{
		this.mahsupTur = mahsupTur;
	}
	/**
	 * @param mahsupTutar The mahsupTutar to set.
	 */
	public void setMahsupTutar(BigDecimal mahsupTutar)
	{
		this.mahsupTutar = mahsupTutar;
	}
	/**
	 * @param tahsilatDetayKayitID The tahsilatDetayKayitID to set.
	 */
	public void setTahsilatDetayKayitID(BigDecimal tahsilatDetayKayitID)
	{
		this.tahsilatDetayKayitID = tahsilatDetayKayitID;
	}
	/**
	 * @param tarih The tarih to set.
	 */
	public void setTarih(Timestamp tarih)
	{
		this.tarih = tarih;
	}
	/**
	 * @return Returns the alacakKalemiAdi.
	 */
	public String getAlacakKalemiAdi() {
		return alacakKalemiAdi;
	}
	/**
	 * @param alacakKalemiAdi The alacakKalemiAdi to set.
	 */
	public void setAlacakKalemiAdi(String alacakKalemiAdi) {
		this.alacakKalemiAdi = alacakKalemiAdi;
	}
	/**
	 * @return Returns the alacakKalemKodAciklama.
	 */
	public String getAlacakKalemKodAciklama() {
		return alacakKalemKodAciklama;
	}
	/**
	 * @param alacakKalemKodAciklama The alacakKalemKodAciklama to set.
	 */
	public void setAlacakKalemKodAciklama(String alacakKalemKodAciklama) {
		this.alacakKalemKodAciklama = alacakKalemKodAciklama;
	}
}
