/*
 * Extends the record holder with display columns for one query result row: party text, a court
 * name, a date, a count and a name. Its getDosyaId and getDosyaNo are inherited and read from the
 * general record, returning null when none is set.
 */
package tr.com.ixvivio.uyap.fonk.ceza.dosya.dvo;

import java.sql.Timestamp;

public class CezaDavaDosyaSorguSonucDVO extends CezaDavaDosyaDVO
{
	private  String Taraflar;
	private  String mahkemeAdi;
	private Timestamp talikDurusmaTarihi;
	private String  BLTR2ofDosya;
	/**
	 * This is a primitive int, so it reads 0 rather than null when never set.
	 */
	private int		tutukluSayisi			= 0;
	private String icraMudAdi				= null;

	public String	getMahkemeAdi()								{return mahkemeAdi;}
	public String	getTaraflar()								{return Taraflar;}
	public void setMahkemeAdi(String string)					{mahkemeAdi = string;}
	public void setTaraflar(String string)						{Taraflar = string;}
	
	public Timestamp getTalikDurusmaTarihi()					{ return talikDurusmaTarihi;}
	public void setTalikDurusmaTarihi(Timestamp timestamp)		{ talikDurusmaTarihi = timestamp;}
	
	public String getBLTR2ofDosya()								{return  BLTR2ofDosya;}
	public void setBLTR2ofDosya(String s)						{BLTR2ofDosya=s;}
	
	public int getTutukluSayisi()								{ return tutukluSayisi;}
	public void setTutukluSayisi(int a)							{ tutukluSayisi=a;}
	
	public String getIcraMudAdi()								{ return icraMudAdi;}
	public void setIcraMudAdi(String s)							{ icraMudAdi = s;}

}
