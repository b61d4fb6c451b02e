/*
 * Carries the values of one record as a BaseDVO: identifiers, dates, case-number parts, an amount
 * with its type, receipt details and descriptive strings. Each value sits behind a plain getter
 * and setter with no checks. checkFields returns 0 for every state and leaves errorList untouched.
 */
package tr.com.ixvivio.uyap.fonk.icra.genel.yazihazirlama.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;

import tr.com.ixvivio.uyap.system.commons.DVOBigDecimalWrapper;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class DosyadakiTeminatIlamlariDVO  extends BaseDVO
{
	private String ilamiVerenMahkemeAdi;
	/**
	 * The file id is the only identifier held in a DVOBigDecimalWrapper; the other ids are bare
	 * BigDecimal. Its getter therefore does not return a BigDecimal directly.
	 */
	private DVOBigDecimalWrapper dosyaID;
	private BigDecimal teminatIlamKayitID;
	private BigDecimal ilamKayitID;
	/**
	 * The dates use java.sql.Timestamp, which carries a time of day as well as a date.
	 */
	private Timestamp ilamTarihi;
	/**
	 * The case and decision numbers are each split into a year part and a sequence part, all kept
	 * as strings. Leading zeros and non-digit characters therefore pass through unchanged.
	 */
	private String ilamDosyaNoYil;
	private String ilamDosyaSira;
	private String ilamKararNoYil;
	private String ilamKararSira;
	private String teminatNo;
	/**
	 * The amount and its kind are separate fields, and nothing here ties a value in teminatTutar
	 * to teminatTutarTur.
	 */
	private BigDecimal teminatTutar;
	private String teminatTutarTur;
	private String teminatIlamAciklama;
	private String tahsilatMakbuzNo;
	private Timestamp tahsilatMakbuzTrh;
	private String teminatiVerenKurum;
	private String teminatTipi;

    public int checkFields(java.util.ArrayList errorList)
    {
        return 0;
    }

	public DVOBigDecimalWrapper getDosyaID()
	{
		return dosyaID;
	}

	public String getIlamDosyaNoYil()
	{
		return ilamDosyaNoYil;
	}

	public String getIlamDosyaSira()
	{
		return ilamDosyaSira;
	}

	public String getIlamKararNoYil()
	{
		return ilamKararNoYil;
	}

	public String getIlamKararSira()
	{
		return ilamKararSira;
	}

	public Timestamp getIlamTarihi()
	{
		return ilamTarihi;
	}

	public String getTahsilatMakbuzNo()
	{
		return tahsilatMakbuzNo;
	}

	public Timestamp getTahsilatMakbuzTrh()
	{
		return tahsilatMakbuzTrh;
	}

	public String getTeminatIlamAciklama()
	{
		return teminatIlamAciklama;
	}

	public String getTeminatNo()
	{
		return teminatNo;
	}

	public BigDecimal getTeminatTutar()
	{
		return teminatTutar;
	}

	/**
	 * Stores the wrapper object itself, so a null argument clears the id.
	 */
	public void setDosyaID(DVOBigDecimalWrapper wrapper)
	{
		dosyaID = wrapper;
	}

	public void setIlamDosyaNoYil(String string)
	{
		ilamDosyaNoYil = string;
	}

	public void setIlamDosyaSira(String string)
	{
		ilamDosyaSira = string;
	}

	public void setIlamKararNoYil(String string)
	{
		ilamKararNoYil = string;
	}

	public void setIlamKararSira(String string)
	{
		ilamKararSira = string;
	}

	public void setIlamTarihi(Timestamp timestamp)
	{
		ilamTarihi = timestamp;
	}

	public void setTahsilatMakbuzNo(String string)
	{
		tahsilatMakbuzNo = string;
	}

	public void setTahsilatMakbuzTrh(Timestamp timestamp)
	{
		tahsilatMakbuzTrh = timestamp;
	}

	public void setTeminatIlamAciklama(String string)
	{
		teminatIlamAciklama = string;
	}

	public void setTeminatNo(String string)
	{
		teminatNo = string;
	}

	public void setTeminatTutar(BigDecimal decimal)
	{
		teminatTutar = decimal;
	}

	public String getTeminatiVerenKurum()
	{
		return teminatiVerenKurum;
	}

	public String getTeminatTipi()
	{
		return teminatTipi;
	}

	public void setTeminatiVerenKurum(String string)
	{
		teminatiVerenKurum = string;
	}

	public void setTeminatTipi(String string)
	{
		teminatTipi = string;
	}

    public BigDecimal getIlamKayitID()
    {
        return ilamKayitID;
    }

    public void setIlamKayitID(BigDecimal decimal)
    {
        ilamKayitID = decimal;
    }

    /**
     * Kept apart from ilamKayitID. Both are plain ids, and neither is derived from the other.
     */
    public BigDecimal getTeminatIlamKayitID()
    {
        return teminatIlamKayitID;
    }

    public void setTeminatIlamKayitID(BigDecimal decimal)
    {
        teminatIlamKayitID = decimal;
    }

	public String getTeminatTutarTur() {
		return teminatTutarTur;
	}

	public void setTeminatTutarTur(String string) {
		teminatTutarTur = string;
	}

	public String getIlamiVerenMahkemeAdi() {
		return ilamiVerenMahkemeAdi;
	}

	public void setIlamiVerenMahkemeAdi(String string) {
		ilamiVerenMahkemeAdi = string;
	}

}
