/*
 * Holds a person's basic identity data (names, sex, parents' names, birth date and place) and
 * renders it as an HTML table. toHTML pairs the label list from getTitles with the value list from
 * getValuess by index, so both lists must keep the same length and order. The uyap-prefixed fields
 * hold a separate sex code, its description and a java.util.Date birth date. They have getters and
 * setters but do not appear in the HTML output.
 */
package tr.com.ixvivio.uyap.fonk.wsint.dvo.mernis;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Kişi Bilgisi için Temel Bilgileri tutar
 * 
 *
 */
public class KisiTemelBilgisiDVO extends BaseDVO {

	private String ad;
	private String soyad;
	private CinsiyetKodu cinsiyet;
	private String babaAd;
	private String babaSoyad;
	private String anaAd;
	private String anaSoyad;
	/**
	 * Birth date as a TarihBilgisiDVO; toHTML prints it through its toString.
	 */
	private TarihBilgisiDVO dogumTarih;
	private String dogumYer;
	
	private String uyapCinsiyetTipKod;
	private String uyapCinsiyetTipAciklama;
	private Date uyapDogumTarih;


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

	public CinsiyetKodu getCinsiyet() {
		return cinsiyet;
	}

	public void setCinsiyet(CinsiyetKodu cinsiyet) {
		this.cinsiyet = cinsiyet;
	}

	public String getBabaAd() {
		return babaAd;
	}

	public void setBabaAd(String babaAd) {
		this.babaAd = babaAd;
	}

	public String getBabaSoyad() {
		return babaSoyad;
	}

	public void setBabaSoyad(String babaSoyad) {
		this.babaSoyad = babaSoyad;
	}

	public String getAnaAd() {
		return anaAd;
	}

	public void setAnaAd(String anaAd) {
		this.anaAd = anaAd;
	}

	public String getAnaSoyad() {
		return anaSoyad;
	}

	public void setAnaSoyad(String anaSoyad) {
		this.anaSoyad = anaSoyad;
	}

	public TarihBilgisiDVO getDogumTarih() {
		return dogumTarih;
	}

	public void setDogumTarih(TarihBilgisiDVO dogumTarih) {
		this.dogumTarih = dogumTarih;
	}

	public String getDogumYer() {
		return dogumYer;
	}

	public void setDogumYer(String dogumYer) {
		this.dogumYer = dogumYer;
	}

	public int checkFields(ArrayList arrListFieldsLabels) {
		return 0;
	}

	/**
	 * Row labels for toHTML. Entry i labels entry i of getValuess, so adding, removing or
	 * reordering a label needs the same change there.
	 */
	private List getTitles() {
		List titles = new ArrayList();
		titles.add("Adı");
		titles.add("Soyadı");
		titles.add("Cinsiyeti");
		titles.add("Baba Adı");
		titles.add("Baba Soyadı");
		titles.add("Ana Adı");
		titles.add("Ana Soyadı");
		titles.add("Doğum Tarihi");
		titles.add("Dogum Yeri");
		return titles;
	}

	/**
	 * Returns the raw field values in label order. cinsiyet and dogumTarih go in as objects, so
	 * the table shows whatever their toString returns.
	 */
	private List getValuess() {
		List values = new ArrayList();
		values.add(ad);
		values.add(soyad);
		values.add(cinsiyet);
		values.add(babaAd);
		values.add(babaSoyad);
		values.add(anaAd);
		values.add(anaSoyad);
		values.add(dogumTarih);
		values.add(dogumYer);

		return values;
	}

	/**
	 * When withTableHeaderFooter is true a "Temel Bilgiler" caption is added. NKOKisiBilgisiDVO
	 * passes false so the table nests inside its row without a caption.
	 */
	public String toHTML(boolean withTableHeaderFooter) {
		StringBuffer buffy = new StringBuffer(256);

		buffy.append("<table border=0 cellpadding=2 cellspacing=2>");
		if (withTableHeaderFooter) {
			buffy.append("<caption align=left>");
			buffy.append("<font face=\"Verdana,Arial,'Times New Roman',System\" size=5><u>Temel Bilgiler</u></font>");
			buffy.append("</caption>");
		}
		buffy.append("<tbody>");

		List titles = getTitles();
		List values = getValuess();
		// One row per label: a bold label cell, then the value cell taken from the same index.
		for (int i=0; i<titles.size(); i++) {
			buffy.append("<tr>");
			buffy.append("<td><b><font face=\"Verdana,Arial,'Times New Roman',System\" size=4>").append(titles.get(i)).append("</font></b></td>");
			// A null value becomes &nbsp; so the cell is not left empty.
			buffy.append("<td><font face=\"Verdana,Arial,'Times New Roman',System\" size=4>").append(values.get(i) != null?values.get(i):"&nbsp;").append("</font></td>");
			buffy.append("</tr>");
		}
		// Pads the table with empty rows up to nine. With the nine labels getTitles returns, this
		// loop runs zero times.
		for (int i=titles.size(); i<9; i++) {
			buffy.append("<tr>");
			buffy.append("<td></td>");
			buffy.append("<td></td>");
			buffy.append("</tr>");
		}
		buffy.append("</tbody></table>");

		return buffy.toString();
	}

	public String getUyapCinsiyetTipAciklama() {
		return uyapCinsiyetTipAciklama;
	}
	
	public String getUyapCinsiyetTipKod() {
		return uyapCinsiyetTipKod;
	}
	
	public void setUyapCinsiyetTipAciklama(String string) {
		uyapCinsiyetTipAciklama = string;
	}
	
	public void setUyapCinsiyetTipKod(String string) {
		uyapCinsiyetTipKod = string;
	}

	public Date getUyapDogumTarih() {
		return uyapDogumTarih;
	}

	public void setUyapDogumTarih(Date date) {
		uyapDogumTarih = date;
	}

}
