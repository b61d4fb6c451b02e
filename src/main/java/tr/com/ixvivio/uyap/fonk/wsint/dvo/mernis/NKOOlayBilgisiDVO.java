/*
 * Holds one event record for a person (registry place, event date, event type, a remark text, name
 * and surname) and renders it as one HTML table row. toHTML writes the row number, then the
 * registry place's own HTML, then the five values from getValuess in order, giving seven cells per
 * row. uyapOlayTarih, a separate java.util.Date, is not part of the row.
 */
package tr.com.ixvivio.uyap.fonk.wsint.dvo.mernis;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Kişi için Olay Bilgilerini tutar: 
 * kayıt yeri, tarih, olay tipi, görüş ve isim-soyad
 * 
 *
 */
public class NKOOlayBilgisiDVO extends BaseDVO {
	
	private KisiKayitYeriKodBilgisiDVO kayitYeri;
	private TarihBilgisiDVO olayTarih;
	private EventType olayTipi;
	private String dusunce;
	private String ad;
	private String soyad;
	
	private Date uyapOlayTarih;

	public KisiKayitYeriKodBilgisiDVO getKayitYeri() {
		return kayitYeri;
	}

	public void setKayitYeri(KisiKayitYeriKodBilgisiDVO kodBilgisi) {
		kayitYeri = kodBilgisi;
	}

	public TarihBilgisiDVO getOlayTarih() {
		return olayTarih;
	}

	public void setOlayTarih(TarihBilgisiDVO tarihBilgisi) {
		olayTarih = tarihBilgisi;
	}

	public EventType getOlayTipi() {
		return olayTipi;
	}

	public void setOlayTipi(EventType type) {
		olayTipi = type;
	}

	public String getDusunce() {
		return dusunce;
	}

	public void setDusunce(String string) {
		dusunce = string;
	}

	public String getAd() {
		return ad;
	}

	public void setAd(String string) {
		ad = string;
	}

	public String getSoyad() {
		return soyad;
	}

	public void setSoyad(String string) {
		soyad = string;
	}

	public int checkFields(ArrayList arrListFieldsLabels) {
		return 0;
	}

	/**
	 * The order here fixes the column order after the registry-place cell: date, type, remark,
	 * name, surname. The date and type print through their toString.
	 */
	private List getValuess() {
		List values = new ArrayList();
		values.add(olayTarih);
		values.add(olayTipi);
		values.add(dusunce);
		values.add(ad);
		values.add(soyad);
		return values;
	}

    /**
     * kayitYeri must be set, because getKayitYeri() is dereferenced without a check. The other
     * five values may be null.
     */
    public String toHTML(int sira) {
        StringBuffer buffy = new StringBuffer(256);
        List values = getValuess();
        buffy.append("<tr>");
        buffy.append("<td align=center><b><font face=\"Verdana,Arial,'Times New Roman',System\" size=4>").append(new StringBuffer(String.valueOf(sira)).append("</font></b></td>").toString());
        buffy.append(new StringBuffer("<td>").append(getKayitYeri().toHTML(false)).append("</td>").toString());
        // Every value gets a cell whatever its content, so each row has 2 + 5 = 7 cells.
        for (int i=0; i<values.size(); i++) {
            // Null values become &nbsp; so the column count stays fixed.
            buffy.append("<td><font face=\"Verdana,Arial,'Times New Roman',System\" size=4>").append(values.get(i) != null?values.get(i):"&nbsp;").append("</font></td>");
        }
        buffy.append("</tr>");
        return buffy.toString();
    }

	public Date getUyapOlayTarih() {
		return uyapOlayTarih;
	}

	public void setUyapOlayTarih(Date date) {
		uyapOlayTarih = date;
	}
}
