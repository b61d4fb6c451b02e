/*
 * Carries the data shown for one talimat file: its id, year and sequence number, dates, subject,
 * the sending unit's id, name and file number, the type and party lists, and the judge fields. The
 * setters store values without checking them. checkFields is the only validation here: it appends
 * the name of each string longer than its limit to a list the caller supplies, and returns how
 * many names it appended.
 */
package tr.com.ixvivio.uyap.fonk.yargi.talimat.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.uygulama.dvo.BirimDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class TalimatDosyaGoruntulemeDVO extends BaseDVO
{

	/** Id of dava */
	private BigDecimal talimatDosyaId;

	/** Dava Yili */
	private String talimatDosyaYil;

	/** Dava Numarasi */
	private String talimatDosyaNoSira;

	/** davanin acildigi tarih */
	private Timestamp talimatTarihi;

	/** davanin konusu */
	private String talimatKonusu;

	/** davaya bakan mahkemenin kodu */
	private String gonderenBirimId;

	/** davaya bakan mahkemenin adi */
	private String gonderenBirimAdi;

	/** davaya bakan mahkemenin dosya yili */
	private String gonderenBirimDosyaNoYil;

	/** davaya bakan mahkemenin dosya numarasi */
	private String gonderenBirimDosyaSira;

	/** davanin mahkemeye geldigi tarih */
	private Timestamp talimatGelisTarihi;

	/** talimat turlerinin listesi */
	private DVOList talimatTuruListesi;

	/** Davanin Id bilgisi */
	private BigDecimal kayitId;

	/**
	 * Holds a name string (the setter's parameter is _hakimAdi) and is kept apart from
	 * tahkikatHakimId; setting one never changes the other.
	 */
	private String hakim;

	/** Tahkikat Hakimi Id */
	private BigDecimal tahkikatHakimId;

	private DVOList tarafList;
	
	/**
	 * Sits alongside the plain gonderenBirimId and gonderenBirimAdi strings, and nothing here
	 * keeps the two in step. checkFields looks only at those strings and never at this object.
	 */
	private BirimDVO gonderenBirimBilgileri;
	
	/**
	 * Every field starts null, and checkFields treats null as valid, so a fresh instance returns
	 * 0.
	 */
	public TalimatDosyaGoruntulemeDVO()
	{
	}

	/**
	 * Each check runs on its own, so every over-long field is reported, not just the first. Names
	 * are appended in the fixed order below, and s ends equal to the number of names appended.
	 * Null and empty strings always pass, and the limits are the same as in
	 * TalimatDosyaRaporDVO.checkFields.
	 */
	public int checkFields(ArrayList arrayList)
	{
		int s = 0;
		// Limit of 4 characters: a 4-character value passes, while "12345" (length 5) appends
		// TalimatDosyaYil and raises s by 1.
		if (talimatDosyaYil != null && talimatDosyaYil.length() > 4)
		{
			s += 1;
			arrayList.add("TalimatDosyaYil");
		}
		// Limit of 6 characters: "123456" passes, while "1234567" is flagged.
		if (talimatDosyaNoSira != null && talimatDosyaNoSira.length() > 6)
		{
			s += 1;
			arrayList.add("TalimatDosyaNoSira");
		}
		// Limit of 100 characters on the subject text; a 101-character value is flagged.
		if (talimatKonusu != null && talimatKonusu.length() > 100)
		{
			s += 1;
			arrayList.add("TalimatKonusu");
		}
		// Limit of 7 characters, the same bound that TalimatDVO.checkFields applies to
		// talimatinGittigiBirim.
		if (gonderenBirimId != null && gonderenBirimId.length() > 7)
		{
			s += 1;
			arrayList.add("GonderenBirimId");
		}
		// Limit of 60 characters on the sending unit's name.
		if (gonderenBirimAdi != null && gonderenBirimAdi.length() > 60)
		{
			s += 1;
			arrayList.add("GonderenBirimAdi");
		}
		if (gonderenBirimDosyaNoYil != null && gonderenBirimDosyaNoYil.length() > 4)
		{
			s += 1;
			arrayList.add("GonderenBirimDosyaNoYil");
		}
		if (gonderenBirimDosyaSira != null && gonderenBirimDosyaSira.length() > 6)
		{
			s += 1;
			arrayList.add("GonderenBirimDosyaSira");
		}

		// A result of 0 means nothing was flagged; if every checked string is over its limit, the
		// result is 7.
		return s;
	}

	/**
	 * Returns talimatDosyaId
	 */
	public BigDecimal getTalimatDosyaId()
	{
		return talimatDosyaId;
	}

	/**
	 * Returns talimatDosyaYil.
	 */
	public String getTalimatDosyaYil()
	{
		return talimatDosyaYil;
	}

	/**
	 * Returns talimatKonusu.
	 */
	public String getTalimatKonusu()
	{
		return talimatKonusu;
	}

	/**
	 * Set talimatDosyaId
	 */
	public void setTalimatDosyaId(BigDecimal talimatDosyaId)
	{
		this.talimatDosyaId = talimatDosyaId;
	}

	/**
	 * Set talimatDosyaYil.
	 */
	public void setTalimatDosyaYil(String talimatDosyaYil)
	{
		// No length check is done here: a value longer than 4 characters is accepted and is only
		// reported when checkFields runs.
		this.talimatDosyaYil = talimatDosyaYil;
	}

	/**
	 * Set talimatKonusu.
	 */
	public void setTalimatKonusu(String talimatKonusu)
	{
		this.talimatKonusu = talimatKonusu;
	}

	/**
	 * Returns talimatDosyaNoSira.
	 */
	public String getTalimatDosyaNoSira()
	{
		return talimatDosyaNoSira;
	}

	/**
	 * Set talimatDosyaNoSira.
	 */
	public void setTalimatDosyaNoSira(String talimatDosyaNoSira)
	{
		this.talimatDosyaNoSira = talimatDosyaNoSira;
	}

	/**
	 * Returns talimatTarihi.
	 */
	public Timestamp getTalimatTarihi()
	{
		return talimatTarihi;
	}

	/**
	 * Set talimatTarihi.
	 */
	public void setTalimatTarihi(Timestamp talimatTarihi)
	{
		this.talimatTarihi = talimatTarihi;
	}

	/**
	 * Returns gonderenBirimId.
	 */
	public String getGonderenBirimId()
	{
		return gonderenBirimId;
	}

	/**
	 * Set gonderenBirimId.
	 */
	public void setGonderenBirimId(String gonderenBirimId)
	{
		this.gonderenBirimId = gonderenBirimId;
	}

	/**
	 * Returns gonderenBirimAdi.
	 */
	public String getGonderenBirimAdi()
	{
		return gonderenBirimAdi;
	}

	/**
	 * Set gonderenBirimAdi.
	 */
	public void setGonderenBirimAdi(String gonderenBirimAdi)
	{
		this.gonderenBirimAdi = gonderenBirimAdi;
	}

	/**
	 * Returns gonderenBirimDosyaNoYil.
	 */
	public String getGonderenBirimDosyaNoYil()
	{
		return gonderenBirimDosyaNoYil;
	}

	/**
	 * Set gonderenBirimDosyaNoYil.
	 */
	public void setGonderenBirimDosyaNoYil(String gonderenBirimDosyaNoYil)
	{
		this.gonderenBirimDosyaNoYil = gonderenBirimDosyaNoYil;
	}

	/**
	 * Returns gonderenBirimDosyaSira.
	 */
	public String getGonderenBirimDosyaSira()
	{
		return gonderenBirimDosyaSira;
	}

	/**
	 * Set gonderenBirimDosyaSira.
	 */
	public void setGonderenBirimDosyaSira(String gonderenBirimDosyaSira)
	{
		this.gonderenBirimDosyaSira = gonderenBirimDosyaSira;
	}

	/**
	 * Returns talimatGelisTarihi.
	 */
	public Timestamp getTalimatGelisTarihi()
	{
		return talimatGelisTarihi;
	}

	/**
	 * Set talimatGelisTarihi.
	 */
	public void setTalimatGelisTarihi(Timestamp talimatGelisTarihi)
	{
		this.talimatGelisTarihi = talimatGelisTarihi;
	}

	/**
	 * Returns talimatTuruListesi.
	 */
	public DVOList getTalimatTuruListesi()
	{
		return talimatTuruListesi;
	}

	/**
	 * Set talimatTuruListesi.
	 */
	public void setTalimatTuruListesi(DVOList talimatTuruListesi)
	{
		this.talimatTuruListesi = talimatTuruListesi;
	}

	/** 
	 * Returns kayitId
	 */
	public BigDecimal getKayitId()
	{
		return kayitId;
	}

	/** 
	 * Set kayitId
	 */
	public void setKayitId(BigDecimal davaId)
	{
		// The parameter is named davaId, but its value is stored unchanged as kayitId.
		this.kayitId = davaId;
	}

	/** 
	 * Returns hakim
	 */
	public String getHakim()
	{
		return hakim;
	}

	/** 
	 * Set hakim
	 */
	public void setHakim(String _hakimAdi)
	{
		hakim = _hakimAdi;
	}

	/** 
	 * Returns tahkikatHakimId
	 */
	public BigDecimal getTahkikatHakimId()
	{
		return tahkikatHakimId;
	}

	/** 
	 * Set tahkikatHakimId
	 */
	public void setTahkikatHakimId(BigDecimal tahkikatHakimId)
	{
		this.tahkikatHakimId = tahkikatHakimId;
	}


	/** 
	 * Returns tarafList
	 */
	public DVOList getTarafList()
	{
		return tarafList;
	}

	/** 
	 * Set tarafList
	 */
	public void setTarafList(DVOList tarafList)
	{
		this.tarafList = tarafList;
	}
    /**
     * @return Returns the gonderenBirimBilgileri.
     */
    public BirimDVO getGonderenBirimBilgileri() {
        return gonderenBirimBilgileri;
    }
    /**
     * @param gonderenBirimBilgileri The gonderenBirimBilgileri to set.
     */
    public void setGonderenBirimBilgileri(BirimDVO gonderenBirimBilgileri) {
        this.gonderenBirimBilgileri = gonderenBirimBilgileri;
    }
}
