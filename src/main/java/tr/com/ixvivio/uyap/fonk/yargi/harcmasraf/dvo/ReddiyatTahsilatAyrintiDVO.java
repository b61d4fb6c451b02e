/*
 * Holds detail values for one record as a mutable bean built on BaseDVO. Object fields start as
 * null and the two int flags start at 0. Each setter stores the argument it is given, and the
 * matching getter returns that same value. No method reads one field to derive another, so fields
 * can be set in any order, and a caller must be ready for null from any object getter whose setter
 * was never called.
 */
package tr.com.ixvivio.uyap.fonk.yargi.harcmasraf.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class ReddiyatTahsilatAyrintiDVO extends BaseDVO
{
    private String atamaNedeni = null;
    private BigDecimal bilirkisiUcreti = null;
    private BigDecimal dosyaBilirkisiID = null;
    private HarcMasrafTahsilatStrSecimliDVO harcMasrafTahsilatStrSecimliDVO = null;
    private Timestamp harcMasrafTahsilatTarihi = null;
    /**
     * Raw ArrayList, so the compiler does not fix its element type, and a reader has to cast what
     * it takes out.
     */
    private ArrayList harcMasrafTahsilatiDVOList = null;
    /**
     * Both tax flags are plain ints that start at 0. Their setters accept any int value without
     * checking its range.
     */
    private int gelirVergisiTabi = 0;
    private int damgaVergisiTabi = 0;
    
    private BigDecimal kesifKayitId = null;
    
    private BigDecimal iliskiliKayitID = null;

    /**
	 * Constructor for ReddiyatTahsilatAyrintiDVO.
	 */
    public ReddiyatTahsilatAyrintiDVO()
    {
        super();
    }

    /**
     * Never reads messageList, adds no messages and returns 0 for every input. Because the
     * parameter is never dereferenced, a null list also gives 0.
     */
    public int checkFields(ArrayList messageList)
    {
       
        return 0;
    }

    public String getAtamaNedeni()
    {
        return atamaNedeni;

    }

    public BigDecimal getBilirkisiUcreti()
    {
        return bilirkisiUcreti;

    }

    public BigDecimal getDosyaBilirkisiID()
    {
        return dosyaBilirkisiID;

    }

    public HarcMasrafTahsilatStrSecimliDVO getHarcMasrafTahsilatStrSecimliDVO()
    {
        return harcMasrafTahsilatStrSecimliDVO;

    }

    public void setAtamaNedeni(String aAtamaNedeni)
    {
        atamaNedeni = aAtamaNedeni;
    }

    public void setBilirkisiUcreti(BigDecimal aBilirkisiUcreti)
    {
        bilirkisiUcreti = aBilirkisiUcreti;
    }

    public void setDosyaBilirkisiID(BigDecimal aDosyaBilirkisiID)
    {
        dosyaBilirkisiID = aDosyaBilirkisiID;
    }

    public void setHarcMasrafTahsilatStrSecimliDVO(
        HarcMasrafTahsilatStrSecimliDVO aHarcMasrafTahsilatStrSecimliDVO)
    {
        harcMasrafTahsilatStrSecimliDVO = aHarcMasrafTahsilatStrSecimliDVO;
    }

    public Timestamp getHarcMasrafTahsilatTarihi()
    {
        return harcMasrafTahsilatTarihi;

    }

    public void setHarcMasrafTahsilatTarihi(Timestamp aHarcMasrafTahsilatTarihi)
    {
        harcMasrafTahsilatTarihi = aHarcMasrafTahsilatTarihi;
    }

    /**
     * Returns the stored list instance itself, so adding to or removing from the result changes
     * what this object holds.
     */
    public ArrayList getHarcMasrafTahsilatiDVOList()
    {
        return harcMasrafTahsilatiDVOList;
    }

    public void setHarcMasrafTahsilatiDVOList(ArrayList aHarcMasrafTahsilatiDVOList)
    {
        harcMasrafTahsilatiDVOList = aHarcMasrafTahsilatiDVOList;
    }

    public int getDamgaVergisiTabi()
    {
        return damgaVergisiTabi;
    }

    public int getGelirVergisiTabi()
    {
        return gelirVergisiTabi;
    }

    public void setDamgaVergisiTabi(int aDamgaVergisiTabi)
    {
        damgaVergisiTabi = aDamgaVergisiTabi;
    }

    public void setGelirVergisiTabi(int aGelirVergisiTabi)
    {
        gelirVergisiTabi = aGelirVergisiTabi;
    }
    
    public BigDecimal getIliskiliKayitID()
    {
        return iliskiliKayitID;
    
    }

    public BigDecimal getKesifKayitId()
    {
        return kesifKayitId;
    }
    
    public void setIliskiliKayitID(BigDecimal aIliskiliKayitID)
    {
        iliskiliKayitID = aIliskiliKayitID;
    }
    
    public void setKesifKayitId(BigDecimal aKesifKayitId)
    {
        kesifKayitId = aKesifKayitId;
    }

}
