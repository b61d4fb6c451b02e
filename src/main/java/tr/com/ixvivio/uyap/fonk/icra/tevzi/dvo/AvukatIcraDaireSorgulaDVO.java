/*
 * Carries one row of a lawyer or institution query on enforcement office assignments: a record id,
 * a tevzi type, an office name and type, and a start and end Timestamp. It also holds total and
 * remaining file counts, and the institution name with two registry numbers. Values are stored and
 * returned as given, with no checks or derived fields.
 */
package tr.com.ixvivio.uyap.fonk.icra.tevzi.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class AvukatIcraDaireSorgulaDVO extends BaseDVO
{
	private BigDecimal kayitID;
	private String tevziTipi;
	private String icraDairesi;
    private String icraDairesininTipi;
	/**
	 * The field and its accessors are spelled with the Turkish dotless ı, so any code or
	 * reflection that looks them up by name must use that exact spelling.
	 */
	private Timestamp baslangıcTarihi;
	private Timestamp bitisTarihi;
    
    /**
     * These counts are primitive ints that default to 0 rather than null, so an unset count reads
     * the same as a real zero.
     */
    private int tevziToplamDosyaSayisi;
    private int tevziKalanDosyaSayisi;
    
    private String avukatKurumAdi;
    private String tbbNo;
    private String baroNo;
	
	public AvukatIcraDaireSorgulaDVO()
	{
	}

	/**
	 * Always returns 0 without touching messageList.
	 */
	public int checkFields(ArrayList messageList)
	{
		int nFieldCount = 0;

		return nFieldCount;
	}
	public Timestamp getBaslangıcTarihi()
	{
		return baslangıcTarihi;
	}

	public Timestamp getBitisTarihi()
	{
		return bitisTarihi;
	}

	public String getIcraDairesi()
	{
		return icraDairesi;
	}

	public String getIcraDairesininTipi()
	{
		return icraDairesininTipi;
	}

	public String getTevziTipi()
	{
		return tevziTipi;
	}

	public void setBaslangıcTarihi(Timestamp string)
	{
		baslangıcTarihi = string;
	}

	public void setBitisTarihi(Timestamp string)
	{
		bitisTarihi = string;
	}

	public void setIcraDairesi(String string)
	{
		icraDairesi = string;
	}

	public void setIcraDairesininTipi(String string)
	{
		icraDairesininTipi = string;
	}

	public void setTevziTipi(String string)
	{
		tevziTipi = string;
	}

	public int getTevziKalanDosyaSayisi()
	{
		return tevziKalanDosyaSayisi;
	}

	public int getTevziToplamDosyaSayisi()
	{
		return tevziToplamDosyaSayisi;
	}

	public void setTevziKalanDosyaSayisi(int i)
	{
		tevziKalanDosyaSayisi = i;
	}

	public void setTevziToplamDosyaSayisi(int i)
	{
		tevziToplamDosyaSayisi = i;
	}


	public String getAvukatKurumAdi()
	{
		return avukatKurumAdi;
	}

	public String getTbbNo()
	{
		return tbbNo;
	}

	public void setAvukatKurumAdi(String string)
	{
		avukatKurumAdi = string;
	}

	public void setTbbNo(String string)
	{
		tbbNo = string;
	}

	public String getBaroNo()
	{
		return baroNo;
	}

	public void setBaroNo(String string)
	{
		baroNo = string;
	}

	public BigDecimal getKayitID()
	{
		return kayitID;
	}

	public void setKayitID(BigDecimal bigDecimal)
	{
		kayitID = bigDecimal;
	}

}
