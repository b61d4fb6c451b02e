package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo;

import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Value Object class for IcraDefterleriFiltreDVO
 * 
 * 
 */
public class IcraDefterleriFiltreDVO extends BaseDVO
{
	/**
	 * tarihAraligi_1 and tarihAraligi_2 are not ordered or required together here, and each stays
	 * null until it is set.
	 */
	private Timestamp tarihAraligi_1 = null;
    private Timestamp tarihAraligi_2 = null;
    private String birimID = null;
    /**
     * defterTipi is a boxed Integer, so an unset value reads as null rather than 0.
     */
    private Integer defterTipi = null;
    
	/**
	 * @see tr.com.ixvivio.uyap.system.commons.BaseDVO#checkFields(java.util.ArrayList)
	 */
	public int checkFields(ArrayList errors)
	{
		// Always returns 0 and adds nothing to errors.
		return 0;
	}
	
	/**
	 * @param birimID The birimID to set.
	 */
	public void setBirimID(String birimID)
	{
		this.birimID = birimID;
	}
	
	/**
	 * @return Returns the birimID.
	 */
	public String getBirimID()
	{
		return birimID;
	}
	
	/**
	 * @param defterTipi The defterTipi to set.
	 */
	public void setDefterTipi(Integer defterTipi)
	{
		this.defterTipi = defterTipi;
	}
	
	/**
	 * @return Returns the defterTipi.
	 */
	public Integer getDefterTipi()
	{
		return defterTipi;
	}
	/**
	 * @param tarihAraligi_1 The tarihAraligi_1 to set.
	 */
	public void setTarihAraligi_1(Timestamp tarihAraligi_1)
	{
		this.tarihAraligi_1 = tarihAraligi_1;
	}
	
	/**
	 * @param tarihAraligi_2 The tarihAraligi_2 to set.
	 */
	public void setTarihAraligi_2(Timestamp tarihAraligi_2)
	{
		this.tarihAraligi_2 = tarihAraligi_2;
	}
	
	/**
	 * @return Returns the tarihAraligi_1.
	 */
	public Timestamp getTarihAraligi_1()
	{
		return tarihAraligi_1;
	}
	
	/**
	 * @return Returns the tarihAraligi_2.
	 */
	public Timestamp getTarihAraligi_2()
	{
		return tarihAraligi_2;
	}
}
