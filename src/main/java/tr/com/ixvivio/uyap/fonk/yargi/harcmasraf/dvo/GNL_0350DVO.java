package tr.com.ixvivio.uyap.fonk.yargi.harcmasraf.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Summary of a case's fee position: unit name, case number and id, total fee, amount due, amount
 * paid, decision number and dates. Every field starts null.
 */
public class GNL_0350DVO extends BaseDVO
{
	private String birimAdi = null ;
	private String dosyaNo = null ;
	private BigDecimal dosyaID = null;
	/**
	 * The three amounts are stored separately. The class never derives one from the others or
	 * checks them against each other.
	 */
	private BigDecimal toplamHarci = null ;
	private BigDecimal yatirilmasiGereken = null ;
	private BigDecimal yatirilan = null ;
	/**
	 * Both decision dates are Timestamps, so they carry a time of day as well as the date.
	 */
	private Timestamp kararTarihi = null ;
	private String kararNo = null;
	private Timestamp gerekceliKararTarihi = null;
	
	
	/**
	 * No field is checked, and it always returns 0.
	 */
	public int checkFields(ArrayList clientInfoList)
	{
		return 0;
	}


	/**
	 * @return the birimAdi
	 */
	public String getBirimAdi()
	{
		return birimAdi;
	}


	/**
	 * @return the dosyaNo
	 */
	public String getDosyaNo()
	{
		return dosyaNo;
	}


	/**
	 * @return the kararTarihi
	 */
	public Timestamp getKararTarihi()
	{
		return kararTarihi;
	}


	/**
	 * @return the yatirilan
	 */
	public BigDecimal getYatirilan()
	{
		return yatirilan;
	}


	/**
	 * @return the yatirilmasiGereken
	 */
	public BigDecimal getYatirilmasiGereken()
	{
		return yatirilmasiGereken;
	}


	/**
	 * @param birimAdi the birimAdi to set
	 */
	public void setBirimAdi(String birimAdi)
	{
		this.birimAdi = birimAdi;
	}


	/**
	 * @param dosyaNo the dosyaNo to set
	 */
	public void setDosyaNo(String dosyaNo)
	{
		this.dosyaNo = dosyaNo;
	}


	/**
	 * @param kararTarihi the kararTarihi to set
	 */
	public void setKararTarihi(Timestamp kararTarihi)
	{
		this.kararTarihi = kararTarihi;
	}


	/**
	 * @param yatirilan the yatirilan to set
	 */
	public void setYatirilan(BigDecimal yatirilan)
	{
		this.yatirilan = yatirilan;
	}


	/**
	 * @param yatirilmasiGereken the yatirilmasiGereken to set
	 */
	public void setYatirilmasiGereken(BigDecimal yatirilmasiGereken)
	{
		this.yatirilmasiGereken = yatirilmasiGereken;
	}


	/**
	 * @return the toplamHarci
	 */
	public BigDecimal getToplamHarci() {
		return toplamHarci;
	}


	/**
	 * @param toplamHarci the toplamHarci to set
	 */
	public void setToplamHarci(BigDecimal toplamHarci) {
		this.toplamHarci = toplamHarci;
	}


	public Timestamp getGerekceliKararTarihi() {
		return gerekceliKararTarihi;
	}


	public String getKararNo() {
		return kararNo;
	}


	public void setGerekceliKararTarihi(Timestamp gerekceliKararTarihi) {
		this.gerekceliKararTarihi = gerekceliKararTarihi;
	}


	public void setKararNo(String kararNo) {
		this.kararNo = kararNo;
	}


	/**
	 * @return the dosyaID
	 */
	public BigDecimal getDosyaID()
	{
		return dosyaID;
	}


	/**
	 * @param dosyaID the dosyaID to set
	 */
	public void setDosyaID(BigDecimal dosyaID)
	{
		this.dosyaID = dosyaID;
	}
	
}
