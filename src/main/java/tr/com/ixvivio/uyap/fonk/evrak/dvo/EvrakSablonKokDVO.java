/*
 * Holds the fields shared by EvrakSablon records: evrak and sablon type codes, two unit type
 * arrays, String settings such as aktif, heyetlimi and ozellestirilebilirmi, and int settings such
 * as heyetTipi, onayGerekirMi and version. Apart from checkFields, every member is a plain field
 * accessor or a constructor. The three constructors differ only in which of heyetlimi, heyetTipi,
 * ozellestirilebilirmi and sablonIcerikGetirilsin they fill; fields a constructor skips keep their
 * initial values.
 */
package tr.com.ixvivio.uyap.fonk.evrak.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class EvrakSablonKokDVO extends BaseDVO {
	private String evrakTurKodu;
	private String sablonTurKodu;
	private String[] birimTurList;
	private String[] birimTurKodList;
	private String aktif;
	private String heyetlimi;
	private String ozellestirilebilirmi;

	/**
	 * Starts at 0 unless a constructor that takes heyetTipi, or setHeyetTipi, gives another value.
	 */
	private int heyetTipi;


	/**
	 * Initial values used when nothing else sets them: both OlsunMu strings "F",
	 * dagitimListesiOlusturmaTipi 0 and onayGerekirMi 2.
	 */
	private String ilgiliKisiOlsunMu = "F";
	private String ilgiliEvrakOlsunMu = "F";
	private int dagitimListesiOlusturmaTipi = 0;
	private int onayGerekirMi = 2;


	private int version = 0;


	private String originalDosyaAdi = null;

	private boolean sablonIcerikGetirilsin = false;

	/**
	 * Performs no checks: it always returns 0 and leaves errorList as it is.
	 */
	public int checkFields( ArrayList errorList )
	{

		return 0;
	}

	public EvrakSablonKokDVO()
	{
	}

	/**
	 * Fills heyetlimi as a String and leaves heyetTipi at 0; the next constructor has the same
	 * first four parameters and is chosen only by its int last argument.
	 */
	public EvrakSablonKokDVO( String evrakTurKodu, String sablonTurKodu, String[] birimTurList, String[] birimTurKodList, String heyetlimi )
	{
		this.evrakTurKodu = evrakTurKodu;
		this.sablonTurKodu = sablonTurKodu;
		this.birimTurList = birimTurList;
		this.birimTurKodList = birimTurKodList;
		this.heyetlimi = heyetlimi;
	}

	/**
	 * Fills heyetTipi as an int and leaves heyetlimi null.
	 */
	public EvrakSablonKokDVO( String evrakTurKodu, String sablonTurKodu, String[] birimTurList, String[] birimTurKodList, int heyetTipi )
	{
		this.evrakTurKodu = evrakTurKodu;
		this.sablonTurKodu = sablonTurKodu;
		this.birimTurList = birimTurList;
		this.birimTurKodList = birimTurKodList;
		this.heyetTipi = heyetTipi;
	}

	/**
	 * Extends the heyetTipi form with ozellestirilebilirmi and sablonIcerikGetirilsin; heyetlimi
	 * and aktif stay null.
	 */
	public EvrakSablonKokDVO( String evrakTurKodu, String sablonTurKodu, String[] birimTurList, String[] birimTurKodList, int heyetTipi, String ozellestirilebilirmi, boolean sablonIcerikGetirilsin )
	{
		this.evrakTurKodu = evrakTurKodu;
		this.sablonTurKodu = sablonTurKodu;
		this.birimTurList = birimTurList;
		this.birimTurKodList = birimTurKodList;
		this.heyetTipi = heyetTipi;
		this.ozellestirilebilirmi = ozellestirilebilirmi;
		this.sablonIcerikGetirilsin = sablonIcerikGetirilsin;
	}

	/**
	 * The unit arrays are stored and returned as the same references given, with no copy, so an
	 * edit through one holder shows in every other holder.
	 */
	public String[] getBirimTurKodList()
	{
		return this.birimTurKodList;
	}

	public String[] getBirimTurList()
	{
		return this.birimTurList;
	}

	public String getEvrakTurKodu()
	{
		return this.evrakTurKodu;
	}

	public String getSablonTurKodu()
	{
		return this.sablonTurKodu;
	}

	public void setBirimTurKodList ( String[] birimTurKodList )
	{
		this.birimTurKodList = birimTurKodList;
	}

	public void setBirimTurList( String[] birimTurList )
	{
		this.birimTurList = birimTurList;
	}

	public void setEvrakTurKodu( String evrakTurKodu )
	{
		this.evrakTurKodu = evrakTurKodu;
	}

	public void setSablonTurKodu( String sablonTurKodu )
	{
		this.sablonTurKodu = sablonTurKodu;
	}

	public String getHeyetlimi()
	{
		return this.heyetlimi;
	}

	public void setHeyetlimi( String heyetlimi )
	{
		this.heyetlimi = heyetlimi;
	}

	public int getHeyetTipi()
	{
		return heyetTipi;
	}

	public void setHeyetTipi( int heyetTipi )
	{
		this.heyetTipi = heyetTipi;
	}

	public int getOnayGerekirMi()
	{
		return onayGerekirMi;
	}

	public void setOnayGerekirMi( int onayGerekirMi )
	{
		this.onayGerekirMi = onayGerekirMi;
	}

	public int getDagitimListesiOlusturmaTipi()
	{
		return dagitimListesiOlusturmaTipi;
	}

	public String getIlgiliEvrakOlsunMu()
	{
		return ilgiliEvrakOlsunMu;
	}

	public String getIlgiliKisiOlsunMu()
	{
		return ilgiliKisiOlsunMu;
	}

	public void setDagitimListesiOlusturmaTipi( int dagitimListesiOlusturmaTipi )
	{
		this.dagitimListesiOlusturmaTipi = dagitimListesiOlusturmaTipi;
	}

	public void setIlgiliEvrakOlsunMu( String ilgiliEvrakOlsunMu )
	{
		this.ilgiliEvrakOlsunMu = ilgiliEvrakOlsunMu;
	}

	public void setIlgiliKisiOlsunMu( String ilgiliKisiOlsunMu )
	{
		this.ilgiliKisiOlsunMu = ilgiliKisiOlsunMu;
	}

	public int getVersion()
	{
		return version;
	}

	/**
	 * Stored as given; EvrakSablonDVO.clone copies it unchanged.
	 */
	public void setVersion( int version )
	{
		this.version = version;
	}

	public boolean isSablonIcerikGetirilsin()
	{
		return sablonIcerikGetirilsin;
	}

	public void setSablonIcerikGetirilsin( boolean sablonIcerikGetirilsin )
	{
		this.sablonIcerikGetirilsin = sablonIcerikGetirilsin;
	}

	public String getOriginalDosyaAdi()
	{
		return originalDosyaAdi;
	}

	public void setOriginalDosyaAdi( String originalDosyaAdi )
	{
		this.originalDosyaAdi = originalDosyaAdi;
	}

	public String getAktif()
	{
		return aktif;
	}

	public void setAktif( String aktif )
	{
		this.aktif = aktif;
	}

	public String getOzellestirilebilirmi()
	{
		return ozellestirilebilirmi;
	}

	public void setOzellestirilebilirmi( String ozellestirilebilirmi )
	{
		this.ozellestirilebilirmi = ozellestirilebilirmi;
	}
	
	
}
