/*
 * Holds identity-card data for a person and renders it as a complete HTML page with one
 * label/value row per field. toHTML walks getTitles and reads getValuess at the same index, so the
 * two sixteen-entry lists must stay aligned. Besides the card fields, uyap-prefixed fields keep
 * province data, Date versions of the two dates, and an issue-reason code and description. Of
 * these, only uyapIlKod, uyapIlAd and uyapIlceKod are shown on the page. getValues gives a
 * separate three-entry summary.
 */
package tr.com.ixvivio.uyap.fonk.wsint.dvo.mernis;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Nüfus cüzdan bilgisi için temel bilgi
 * 
 *
 */
public class NufusCuzdanDVO extends BaseDVO {
	
	private long TCKimlikNo;
	private String cuzdanSeri;
	private long cuzdanNo;
	private String ad;
	private String soyad;
	private String babaAd;
	private String anaAd;
	private String dogumYer;
	private TarihBilgisiDVO dogumTarih;
	/**
	 * Issuing district code as received. The page's district-code row shows uyapIlceKod instead.
	 */
	private int verildigiIlceKod;
	private String verildigiIlceAd;
	private TarihBilgisiDVO verilmeTarih;
	private IssueReason verilmeNeden;
	private long kayitNo;
	
	/**
	 * Province code, province name and a district code. toHTML shows these in the "Verildiği İl
	 * Kodu", "Verildiği İl Adı" and "Verildiği İlçe Kodu" rows.
	 */
	private int uyapIlKod;
	private String uyapIlAd;
	private int uyapIlceKod;
	
	private Date uyapDogumTarih;
	private Date uyapVerilmeTarih;

	/**
	 * Issue-reason code and description. The page's reason row prints verilmeNeden instead.
	 */
	private String uyapVerilmeNedenKod;
	private String uyapVerilmeNedenAciklama;
	
	public long getTCKimlikNo() {
		return TCKimlikNo;
	}

	public void setTCKimlikNo(long no) {
		TCKimlikNo = no;
	}

	public String getCuzdanSeri() {
		return cuzdanSeri;
	}

	public void setCuzdanSeri(String seri) {
		cuzdanSeri = seri;
	}

	public long getCuzdanNo() {
		return cuzdanNo;
	}

	public void setCuzdanNo(long cuzdanNo) {
		this.cuzdanNo = cuzdanNo;
	}

	public String getAd() {
		return ad;
	}

	public void setAd(String ad) {
		this.ad = ad;
	}

	public String getSoyad() {
		return soyad;
	}

	public void setSoyad(String soyad) {
		this.soyad = soyad;
	}

	public String getBabaAd() {
		return babaAd;
	}

	public void setBabaAd(String babaAd) {
		this.babaAd = babaAd;
	}

	public String getAnaAd() {
		return anaAd;
	}

	public void setAnaAd(String anaAd) {
		this.anaAd = anaAd;
	}

	public String getDogumYer() {
		return dogumYer;
	}

	public void setDogumYer(String dogumYer) {
		this.dogumYer = dogumYer;
	}

	public TarihBilgisiDVO getDogumTarih() {
		return dogumTarih;
	}

	public void setDogumTarih(TarihBilgisiDVO dogumTarih) {
		this.dogumTarih = dogumTarih;
	}

	public int getVerildigiIlceKod() {
		return verildigiIlceKod;
	}

	public void setVerildigiIlceKod(int verildigiIlceKod) {
		this.verildigiIlceKod = verildigiIlceKod;
	}

	public String getVerildigiIlceAd() {
		return verildigiIlceAd;
	}

	public void setVerildigiIlceAd(String verildigiIlceAd) {
		this.verildigiIlceAd = verildigiIlceAd;
	}

	public TarihBilgisiDVO getVerilmeTarih() {
		return verilmeTarih;
	}

	public void setVerilmeTarih(TarihBilgisiDVO verilmeTarih) {
		this.verilmeTarih = verilmeTarih;
	}

	public IssueReason getVerilmeNeden() {
		return verilmeNeden;
	}

	public void setVerilmeNeden(IssueReason verilmeNeden) {
		this.verilmeNeden = verilmeNeden;
	}

	public long getKayitNo() {
		return kayitNo;
	}

	public void setKayitNo(long kayitNo) {
		this.kayitNo = kayitNo;
	}

	public int checkFields(ArrayList arrListFieldsLabels) {
		return 0;
	}

	/**
	 * Returns the identity number as text, then the name and surname, in that order. For
	 * TCKimlikNo 0 the first entry is "0", while the name entries can be null.
	 */
	public List getValues() {
		List values = new ArrayList();
		values.add(String.valueOf(TCKimlikNo));
		values.add(getAd());
		values.add(getSoyad());
		return values;
	}

	/**
	 * Sixteen labels. Label i is printed beside entry i of getValuess, so both lists must change
	 * together.
	 */
	private List getTitles() {
		List titles = new ArrayList();
		titles.add("TC Kimlik No");
		titles.add("Cüzdan Seri No");
		titles.add("Cüzdan No");
		titles.add("Adı");
		titles.add("Soyadı");
		titles.add("Baba Adı");
		titles.add("Ana Adı");
		titles.add("Dogum Yeri");
		titles.add("Doğum Tarihi");
		titles.add("Verildiği İl Kodu");
		titles.add("Verildiği İl Adı");
		titles.add("Verildiği İlçe Kodu");
		titles.add("Verildiği İlçe Adı");
		titles.add("Verilme Tarihi");
		titles.add("Verilme Nedeni");
		titles.add("Kayıt No");
		return titles;
	}

	private List getValuess() {
		List values = new ArrayList();
		// Numbers go through String.valueOf, so they are never null and never shown as &nbsp;. An
		// unset cuzdanNo shows "0", not a blank.
		values.add(String.valueOf(TCKimlikNo));
		values.add(cuzdanSeri);
		values.add(String.valueOf(cuzdanNo));
		values.add(ad);
		values.add(soyad);
		values.add(babaAd);
		values.add(anaAd);
		values.add(dogumYer);
		// Object entries print through toString. Only these and the String fields can be null and
		// turn into &nbsp;.
		values.add(dogumTarih);
		// Entries 9 to 12 fill the il/ilçe rows: uyapIlKod, uyapIlAd, uyapIlceKod, then
		// verildigiIlceAd. An unset code shows as "0".
		values.add(String.valueOf(uyapIlKod));		
		values.add(uyapIlAd);
		values.add(String.valueOf(uyapIlceKod));
		values.add(verildigiIlceAd);
		values.add(verilmeTarih);
		// Prints IssueReason's toString, not the uyapVerilmeNeden fields.
		values.add(verilmeNeden);
		values.add(String.valueOf(kayitNo));
		return values;
	}

	/**
	 * Produces a standalone document with html, head and body. KisiTemelBilgisiDVO.toHTML, by
	 * contrast, returns only a table for embedding.
	 */
	public String toHTML() {
		StringBuffer buffy = new StringBuffer(256);

		buffy.append("<html><head><title>Nüfus Cüzdanı Bilgileri</title></head>");
		buffy.append("<body marginheight=20 marginwidth=20>");

		buffy.append("<table border=0 cellpadding=2 cellspacing=2>");
		buffy.append("<caption align=left>");
		buffy.append("<font face=\"Verdana,Arial,'Times New Roman',System\" size=5><u>Nüfus Cüzdanı Bilgileri</u></font>");
		buffy.append("</caption>");
		buffy.append("<tbody>");

		List titles = getTitles();
		List values = getValuess();
		// The loop bound comes from titles, so a values list shorter than sixteen entries would
		// throw IndexOutOfBoundsException at the first missing index.
		for (int i=0; i<titles.size(); i++) {
			buffy.append("<tr>");
			buffy.append("<td><b><font face=\"Verdana,Arial,'Times New Roman',System\" size=4>").append(titles.get(i)).append("</font></b></td>");
			// For example, a null cuzdanSeri or dogumTarih gives an &nbsp; cell, while a set
			// verilmeNeden prints its toString.
			buffy.append("<td><font face=\"Verdana,Arial,'Times New Roman',System\" size=4>").append(values.get(i) != null?values.get(i):"&nbsp;").append("</font></td>");
			buffy.append("</tr>");
		}

		buffy.append("</tbody></table></body></html>");

		return buffy.toString();
	}

	public Date getUyapDogumTarih() {
		return uyapDogumTarih;
	}

	public String getUyapIlAd() {
		return uyapIlAd;
	}

	public int getUyapIlceKod() {
		return uyapIlceKod;
	}

	public int getUyapIlKod() {
		return uyapIlKod;
	}

	public String getUyapVerilmeNedenAciklama() {
		return uyapVerilmeNedenAciklama;
	}

	public String getUyapVerilmeNedenKod() {
		return uyapVerilmeNedenKod;
	}

	public Date getUyapVerilmeTarih() {
		return uyapVerilmeTarih;
	}

	public void setUyapDogumTarih(Date date) {
		uyapDogumTarih = date;
	}

	public void setUyapIlAd(String string) {
		uyapIlAd = string;
	}

	public void setUyapIlceKod(int i) {
		uyapIlceKod = i;
	}

	public void setUyapIlKod(int i) {
		uyapIlKod = i;
	}

	public void setUyapVerilmeNedenAciklama(String string) {
		uyapVerilmeNedenAciklama = string;
	}

	public void setUyapVerilmeNedenKod(String string) {
		uyapVerilmeNedenKod = string;
	}

	public void setUyapVerilmeTarih(Date date) {
		uyapVerilmeTarih = date;
	}

}
