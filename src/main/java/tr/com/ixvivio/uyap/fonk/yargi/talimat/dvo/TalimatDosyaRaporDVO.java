package tr.com.ixvivio.uyap.fonk.yargi.talimat.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

/**
 * Report row for one instruction file: the same identity and sending-unit fields as
 * TalimatDosyaGoruntulemeDVO, plus Tarafdavaci, Tarafdavali, TalimatTurleri, miktari, dusunceler,
 * hapsenTazyikKararTarihi, and the result and summary texts.
 */
public class TalimatDosyaRaporDVO extends BaseDVO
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
	
	/** Davaci */
	private String Tarafdavaci;

	/** Davali */
	private String Tarafdavali;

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

	/** talimat turleri */
	private String TalimatTurleri;

	/** miktar */
	private BigDecimal miktari;

	/**
	 * Holds judge text, while tahkikatHakimId holds an id. They are set separately and nothing
	 * here keeps them in step.
	 */
	private String hakim;

	/** Tahkikat Hakimi Id */
	private BigDecimal tahkikatHakimId;

	/**
	 * Kept apart from Tarafdavaci and Tarafdavali. Setting the list does not update those strings,
	 * nor the reverse.
	 */
	private DVOList tarafList;
	
	/** Dusunceler */
	private String dusunceler;
	
	/** Tazyik Karar Tarihi */
	private Timestamp hapsenTazyikKararTarihi;

	/** talimatin sonucu */
	private String talimatSonuc;

	/** gerceklesmeme nedeni */
	private String gerceklesmemeNedeni;

	/** talimat kararinin ozeti */
	private String talimatKararininOzeti;



	/**
	 * Sets nothing, so every field starts null until filled.
	 */
	public TalimatDosyaRaporDVO()
	{
	}

	/**
	 * Applies the same seven length rules as TalimatDosyaGoruntulemeDVO and returns the failure
	 * count, appending keys in check order to the caller's list without clearing it. Null values
	 * pass. The report-only fields, including the long texts dusunceler, talimatSonuc,
	 * gerceklesmemeNedeni and talimatKararininOzeti, have no limit here. Example: a 7-character
	 * gonderenBirimDosyaSira and a 61-character gonderenBirimAdi return 2.
	 */
	public int checkFields(ArrayList arrayList)
	{
		int s = 0;
		// Years allow 4 characters and sequence numbers 6, for both the file's own number and the
		// sending unit's.
		if (talimatDosyaYil != null && talimatDosyaYil.length() > 4)
		{
			s += 1;
			arrayList.add("TalimatDosyaYil");
		}
		if (talimatDosyaNoSira != null && talimatDosyaNoSira.length() > 6)
		{
			s += 1;
			arrayList.add("TalimatDosyaNoSira");
		}
		if (talimatKonusu != null && talimatKonusu.length() > 100)
		{
			s += 1;
			arrayList.add("TalimatKonusu");
		}
		// The unit id allows 7 characters, the unit name 60.
		if (gonderenBirimId != null && gonderenBirimId.length() > 7)
		{
			s += 1;
			arrayList.add("GonderenBirimId");
		}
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
	 * @return Returns the dusunceler.
	 */
	public String getDusunceler()
	{
		return dusunceler;
	}

	/**
	 * @return Returns the hapsenTazyikKararTarihi.
	 */
	public Timestamp getHapsenTazyikKararTarihi()
	{
		return hapsenTazyikKararTarihi;
	}

	/**
	 * @return Returns the miktari.
	 */
	public BigDecimal getMiktari()
	{
		// Nothing here checks the sign or scale of the amount.
		return miktari;
	}

	/**
	 * @return Returns the talimatKararininOzeti.
	 */
	public String getTalimatKararininOzeti()
	{
		return talimatKararininOzeti;
	}

	

	/**
	 * @return Returns the talimatSonuc.
	 */
	public String getTalimatSonuc()
	{
		return talimatSonuc;
	}

	/**
	 * @return Returns the tarafdavaci.
	 */
	public String getTarafdavaci()
	{
		// The bean property is tarafdavaci while the field is Tarafdavaci. Code that maps by field
		// name must use the capitalised form. The same holds for Tarafdavali and TalimatTurleri.
		return Tarafdavaci;
	}

	/**
	 * @return Returns the tarafdavali.
	 */
	public String getTarafdavali()
	{
		return Tarafdavali;
	}

	/**
	 * @param dusunceler The dusunceler to set.
	 */
	public void setDusunceler(String dusunceler)
	{
		this.dusunceler = dusunceler;
	}

	/**
	 * @param hapsenTazyikKararTarihi The hapsenTazyikKararTarihi to set.
	 */
	public void setHapsenTazyikKararTarihi(Timestamp hapsenTazyikKararTarihi)
	{
		this.hapsenTazyikKararTarihi = hapsenTazyikKararTarihi;
	}

	/**
	 * @param miktari The miktari to set.
	 */
	public void setMiktari(BigDecimal miktari)
	{
		this.miktari = miktari;
	}

	
	/**
	 * @param talimatKararininOzeti The talimatKararininOzeti to set.
	 */
	public void setTalimatKararininOzeti(String talimatKararininOzeti)
	{
		this.talimatKararininOzeti = talimatKararininOzeti;
	}

	
	/**
	 * @param talimatSonuc The talimatSonuc to set.
	 */
	public void setTalimatSonuc(String talimatSonuc)
	{
		this.talimatSonuc = talimatSonuc;
	}

	/**
	 * @param tarafdavaci The tarafdavaci to set.
	 */
	public void setTarafdavaci(String tarafdavaci)
	{
		Tarafdavaci = tarafdavaci;
	}

	/**
	 * @param tarafdavali The tarafdavali to set.
	 */
	public void setTarafdavali(String tarafdavali)
	{
		Tarafdavali = tarafdavali;
	}

	/**
	 * @return Returns the talimatTurleri.
	 */
	public String getTalimatTurleri()
	{
		// A single string kept beside talimatTuruListesi. Setting one never updates the other, so
		// callers must fill both if both are read.
		return TalimatTurleri;
	}

	/**
	 * @param talimatTurleri The talimatTurleri to set.
	 */
	public void setTalimatTurleri(String talimatTurleri)
	{
		TalimatTurleri = talimatTurleri;
	}
	/**
	 * @return Returns the gerceklesmemeNedeni.
	 */
	public String getGerceklesmemeNedeni()
	{
		return gerceklesmemeNedeni;
	}
	/**
	 * @param gerceklesmemeNedeni The gerceklesmemeNedeni to set.
	 */
	public void setGerceklesmemeNedeni(String gerceklesmemeNedeni)
	{
		this.gerceklesmemeNedeni = gerceklesmemeNedeni;
	}
}
