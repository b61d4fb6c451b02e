package tr.com.ixvivio.uyap.fonk.system.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DvoValueConverter;

public class ClientDosyaDVO extends BaseDVO
{
	/**
	 * dosyaID, dosyaAltTur and dosyaDurumu are stored as Strings and converted by DvoValueConverter
	 * in the accessors, so the getters return BigDecimal or Integer while the fields stay String.
	 */
	private String dosyaID = null;
	private String dosyaTuru = null;
	private String dosyaNo = null;
	static final long serialVersionUID = -228753248914050908L;

	private Object dosyaBilgileri = null;
	private int dosyaBilgileriTurKodu;
	private String Aciklama = null;

	private String dosyaAltTur = null;
	private String dosyaDurumu = null;
	private Integer altDosyaDurumu = null;
	private java.sql.Timestamp dosyaAcilisTarihi = null;
	private String tefrikDosyasiMi = null;

	public ClientDosyaDVO()
	{
		super();
	}

	public int checkFields(ArrayList arrayList)
	{
		return 0;
	}

	public BigDecimal getDosyaID()
	{
		return DvoValueConverter.toDecimal(dosyaID);
	}

	/// Property accessors
	public String getDosyaNo()
	{
		return dosyaNo;
	}

	public String getDosyaTuru()
	{
		return dosyaTuru;
	}

	/// Property mutators
	public void setDosyaID(BigDecimal newDosyaID)
	{
		dosyaID = DvoValueConverter.toText(newDosyaID);
	}

	/**
	 * Stores the String unconverted. Both setDosyaID overloads write the same field, and
	 * getDosyaID runs it through DvoValueConverter.toDecimal either way.
	 */
	public void setDosyaID(String newDosyaID)
	{
		this.dosyaID = newDosyaID;
	}

	public void setDosyaNo(String newDosyaNo)
	{
		this.dosyaNo = newDosyaNo;
	}

	public void setDosyaTuru(String newDosyaTuru)
	{
		this.dosyaTuru = newDosyaTuru;

	}

	public String getAciklama()
	{
		return Aciklama;
	}

	/**
	 * Returns the dosyaBilgileri.
	 * 
	 * @return Object
	 */
	public Object getDosyaBilgileri()
	{
		return dosyaBilgileri;
	}

	/**
	 * Returns the dosyaBilgileriTurKodu.
	 * 
	 * @return int
	 */
	public int getDosyaBilgileriTurKodu()
	{
		return dosyaBilgileriTurKodu;
	}

	/**
	 * Sets the Aciklama.
	 * 
	 * @param Aciklama The Aciklama to set
	 */
	public void setAciklama(String Aciklama)
	{
		this.Aciklama = Aciklama;
	}

	/**
	 * Sets the dosyaBilgileri.
	 * 
	 * @param dosyaBilgileri The dosyaBilgileri to set
	 */
	public void setDosyaBilgileri(Object dosyaBilgileri)
	{
		this.dosyaBilgileri = dosyaBilgileri;
	}

	/**
	 * Sets the dosyaBilgileriTurKodu.
	 * 
	 * @param dosyaBilgileriTurKodu The dosyaBilgileriTurKodu to set
	 */
	public void setDosyaBilgileriTurKodu(int dosyaBilgileriTurKodu)
	{
		this.dosyaBilgileriTurKodu = dosyaBilgileriTurKodu;
	}

	/**
	 * Bu methodun overridelenmis hali sonucu getirirken dosya no ve
	 * dosya turu bilgileri birlikte verilmektedir.
	 *
	 * @return String
	 */
	public String toString()
	{
		// Both null gives "". Only dosyaTuru null gives dosyaNo alone. Otherwise the result is "no
		// - tur", e.g. dosyaNo "12" and dosyaTuru "T" give "12 - T". String.valueOf turns a null
		// dosyaNo into "null - T".
		if (this.getDosyaTuru() == null && this.getDosyaNo() == null)
			return new String("");
		if (this.getDosyaTuru() == null)
			return getDosyaNo();
		else
			return new StringBuffer(String.valueOf(getDosyaNo())).append(" - ").append(getDosyaTuru()).toString();
	}

	public Integer getDosyaAltTur()
	{
		return DvoValueConverter.toInteger(dosyaAltTur);
	}

	public void setDosyaAltTur(Integer dosyaAltTur)
	{
		this.dosyaAltTur = DvoValueConverter.toText(dosyaAltTur);
	}

	public Integer getDosyaDurumu()
	{
		return DvoValueConverter.toInteger(dosyaDurumu);
	}

	public void setDosyaDurumu(Integer dosyaDurumu)
	{
		this.dosyaDurumu = DvoValueConverter.toText(dosyaDurumu);
	}

	public void setAltDosyaDurumu(Integer altDosyaDurumu)
	{
		this.altDosyaDurumu = altDosyaDurumu;
	}

	public void setDosyaAcilisTarihi(java.sql.Timestamp dosyaAcilisTarihi)
	{
		this.dosyaAcilisTarihi = dosyaAcilisTarihi;
	}

	/** "E": dosya tefrik (ayirma) ile acildi, "H": degil. */
	public void setTefrikDosyasiMi(String tefrikDosyasiMi)
	{
		this.tefrikDosyasiMi = tefrikDosyasiMi;
	}

	/**
	 * Builds a new instance through setters instead of Object.clone, so the declared
	 * CloneNotSupportedException is never thrown here.
	 */
	public Object clone() throws CloneNotSupportedException
	{
		ClientDosyaDVO dvo = new ClientDosyaDVO();
		dvo.setDosyaBilgileriTurKodu(getDosyaBilgileriTurKodu());
		// ID and Integer fields go out through DvoValueConverter and back in rather than copying the
		// stored Strings.
		dvo.setDosyaID(getDosyaID());
		dvo.setDosyaAltTur(getDosyaAltTur());
		dvo.setDosyaDurumu(getDosyaDurumu());

		// Strings are copied into new String objects and null fields are left null.
		if (getAciklama() != null)
			dvo.setAciklama((new String(getAciklama())));

		if (getDosyaNo() != null)
			dvo.setDosyaNo((new String(getDosyaNo())));

		if (getDosyaTuru() != null)
			dvo.setDosyaTuru((new String(getDosyaTuru())));

		// dosyaBilgileri is shared by reference, so the clone and the original see the same
		// object.
		if (getDosyaBilgileri() != null)
			dvo.setDosyaBilgileri(getDosyaBilgileri());

		return dvo;
	}

}
