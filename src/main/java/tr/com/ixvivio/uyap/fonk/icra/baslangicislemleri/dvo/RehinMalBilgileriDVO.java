package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class RehinMalBilgileriDVO extends BaseDVO
{
	private BigDecimal kayitID;
	private BigDecimal rehinKayitID;
	private BigDecimal malID;
	/**
	 * sozlesmedekiDegeri and toplamAlacak are stored separately. No ordering or sum between them
	 * is enforced here.
	 */
	private BigDecimal sozlesmedekiDegeri;
	private BigDecimal toplamAlacak;
	private String yeddiEminBilgisi;
	/**
	 * yeddiEminBilgisi and bedelAltiSatis are free Strings with no format or allowed-value check.
	 */
	private String bedelAltiSatis;

	/**
	 * Creates new RehinMalBilgileriDVO
	 */
	public RehinMalBilgileriDVO()
	{
	}

	/**
	 * Always returns 0 and leaves hataList unchanged, whatever the amounts hold.
	 */
	public int checkFields(ArrayList hataList)
	{
		return 0;
	}

	/**
	 * @return Returns the bedelAltiSatis.
	 */
	public String getBedelAltiSatis()
	{
		return bedelAltiSatis;
	}

	/**
	 * @return Returns the kayitID.
	 */
	public BigDecimal getKayitID()
	{
		return kayitID;
	}

	/**
	 * @return Returns the malID.
	 */
	public BigDecimal getMalID()
	{
		return malID;
	}

	/**
	 * @return Returns the rehinKayitID.
	 */
	public BigDecimal getRehinKayitID()
	{
		return rehinKayitID;
	}

	/**
	 * @return Returns the sozlesmedekiDegeri.
	 */
	public BigDecimal getSozlesmedekiDegeri()
	{
		return sozlesmedekiDegeri;
	}

	/**
	 * @return Returns the toplamAlacak.
	 */
	public BigDecimal getToplamAlacak()
	{
		return toplamAlacak;
	}

	/**
	 * @return Returns the yeddiEminBilgisi.
	 */
	public String getYeddiEminBilgisi()
	{
		return yeddiEminBilgisi;
	}

	/**
	 * @param bedelAltiSatis The bedelAltiSatis to set.
	 */
	public void setBedelAltiSatis(String bedelAltiSatis)
	{
		this.bedelAltiSatis = bedelAltiSatis;
	}

	/**
	 * @param kayitID The kayitID to set.
	 */
	public void setKayitID(BigDecimal kayitID)
	{
		this.kayitID = kayitID;
	}

	/**
	 * @param malID The malID to set.
	 */
	public void setMalID(BigDecimal malID)
	{
		this.malID = malID;
	}

	/**
	 * @param rehinKayitID The rehinKayitID to set.
	 */
	public void setRehinKayitID(BigDecimal rehinKayitID)
	{
		this.rehinKayitID = rehinKayitID;
	}

	/**
	 * @param sozlesmedekiDegeri The sozlesmedekiDegeri to set.
	 */
	public void setSozlesmedekiDegeri(BigDecimal sozlesmedekiDegeri)
	{
		this.sozlesmedekiDegeri = sozlesmedekiDegeri;
	}

	/**
	 * @param toplamAlacak The toplamAlacak to set.
	 */
	public void setToplamAlacak(BigDecimal toplamAlacak)
	{
		this.toplamAlacak = toplamAlacak;
	}

	/**
	 * @param yeddiEminBilgisi The yeddiEminBilgisi to set.
	 */
	public void setYeddiEminBilgisi(String yeddiEminBilgisi)
	{
		this.yeddiEminBilgisi = yeddiEminBilgisi;
	}
	
}
