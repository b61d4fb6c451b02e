package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Value Object class for FaizGenelDVO
 * 
 * 
 */
public class FaizGenelDVO extends BaseDVO
{
	/**
	 * All fields start null. Because faizGenelKod is an Integer, an unset code reads as null, not
	 * 0.
	 */
	private Integer faizGenelKod = null;
    /**
     * tarih and bitisTarihi are stored as given. Nothing checks their order or requires
     * bitisTarihi to be set.
     */
    private Timestamp tarih = null;
    private String faizTipKod = null;
    private BigDecimal faizOran = null;
    private Timestamp bitisTarihi = null;

    /**
	 * @see tr.com.ixvivio.uyap.system.commons.BaseDVO#checkFields(java.util.ArrayList)
	 */
	public int checkFields(ArrayList errors)
	{
		// Always returns 0 and adds nothing to errors.
		return 0;
	}
    
	/**
	 * @return the faizGenelKod
	 */
	public Integer getFaizGenelKod()
	{
		return faizGenelKod;
	}
	/**
	 * @return the faizOran
	 */
	public BigDecimal getFaizOran()
	{
		return faizOran;
	}
	/**
	 * @return the faizTipKod
	 */
	public String getFaizTipKod()
	{
		return faizTipKod;
	}
	/**
	 * @return the tarih
	 */
	public Timestamp getTarih()
	{
		return tarih;
	}
	/**
	 * @param faizGenelKod the faizGenelKod to set
	 */
	public void setFaizGenelKod(Integer faizGenelKod)
	{
		this.faizGenelKod = faizGenelKod;
	}
	/**
	 * @param faizOran the faizOran to set
	 */
	public void setFaizOran(BigDecimal faizOran)
	{
		this.faizOran = faizOran;
	}
	/**
	 * @param faizTipKod the faizTipKod to set
	 */
	public void setFaizTipKod(String faizTipKod)
	{
		this.faizTipKod = faizTipKod;
	}
	/**
	 * @param tarih the tarih to set
	 */
	public void setTarih(Timestamp tarih)
	{
		this.tarih = tarih;
	}
	/**
	 * @return the bitisTarihi
	 */
	public Timestamp getBitisTarihi()
	{
		return bitisTarihi;
	}
	/**
	 * @param bitisTarihi the bitisTarihi to set
	 */
	public void setBitisTarihi(Timestamp bitisTarihi)
	{
		this.bitisTarihi = bitisTarihi;
	}
}
