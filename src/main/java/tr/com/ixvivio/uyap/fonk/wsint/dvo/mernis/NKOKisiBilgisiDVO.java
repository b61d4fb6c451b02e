/*
 * Groups one person's summary record (TC identity number, kinship, and the basic, status,
 * registry-place and event-date parts) and renders it as a single HTML table row. toHTML puts the
 * row number, identity number and kinship in their own centred cells. It then embeds each part's
 * own HTML in a cell of its own, so the row has seven cells.
 */
package tr.com.ixvivio.uyap.fonk.wsint.dvo.mernis;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Kişi (Nüfus Bilgileri Özeti) için temel ve diğer bilgileri tutar
 * 
 *
 */
public class NKOKisiBilgisiDVO extends BaseDVO {
	
	private long TCKimlikNo;
	private KisiTemelBilgisiDVO temelBilgisi;
	private KisiDurumBilgisiDVO durumBilgisi;
	private KisiKayitYeriBilgisiDVO kayitYeriBilgisi;
	private KisiOlayTarihBilgisiDVO olayTarihBilgisi;
	private Kinship yakinlik;

	public long getTCKimlikNo() {
		return TCKimlikNo;
	}

	public void setTCKimlikNo(long no) {
		TCKimlikNo = no;
	}

	public KisiTemelBilgisiDVO getTemelBilgisi() {
		return temelBilgisi;
	}

	public void setTemelBilgisi(KisiTemelBilgisiDVO bilgisi) {
		temelBilgisi = bilgisi;
	}

	public KisiDurumBilgisiDVO getDurumBilgisi() {
		return durumBilgisi;
	}

	public void setDurumBilgisi(KisiDurumBilgisiDVO bilgisi) {
		durumBilgisi = bilgisi;
	}

	public KisiKayitYeriBilgisiDVO getKayitYeriBilgisi() {
		return kayitYeriBilgisi;
	}

	public void setKayitYeriBilgisi(KisiKayitYeriBilgisiDVO bilgisi) {
		kayitYeriBilgisi = bilgisi;
	}

	public KisiOlayTarihBilgisiDVO getOlayTarihBilgisi() {
		return olayTarihBilgisi;
	}

	public void setOlayTarihBilgisi(KisiOlayTarihBilgisiDVO bilgisi) {
		olayTarihBilgisi = bilgisi;
	}

	public Kinship getYakinlik() {
		return yakinlik;
	}

	public void setYakinlik(Kinship type) {
		yakinlik = type;
	}

	public int checkFields(ArrayList arrListFieldsLabels) {
		return 0;
	}

	/**
	 * All four parts must be set before calling, since each getter's result is dereferenced
	 * without a check. A null yakinlik, by contrast, prints as the text null through
	 * StringBuffer.append.
	 */
	public String toHTML(int sira) {
		StringBuffer buffy = new StringBuffer(256);
		buffy.append("<tr>");
		// sira is the row number the caller passes in. For example, sira 3 and TCKimlikNo
		// 12345678901 give the cells 3 and 12345678901.
		buffy.append("<td align=center><b><font face=\"Verdana,Arial,'Times New Roman',System\" size=4>").append(new StringBuffer(String.valueOf(sira)).append("</font></b></td>").toString());
		buffy.append("<td align=center><b><font face=\"Verdana,Arial,'Times New Roman',System\" size=4>").append(new StringBuffer(String.valueOf(TCKimlikNo)).append("</font></b></td>").toString());
		buffy.append("<td align=center><b><font face=\"Verdana,Arial,'Times New Roman',System\" size=4>").append(new StringBuffer().append(yakinlik).append("</font></b></td>").toString());
		// Passing false asks KisiTemelBilgisiDVO.toHTML for a table without its caption, so the
		// nested table stays compact inside the row.
		buffy.append(new StringBuffer("<td>").append(getTemelBilgisi().toHTML(false)).append("</td>").toString());
		buffy.append(new StringBuffer("<td>").append(getDurumBilgisi().toHTML(false)).append("</td>").toString());
		buffy.append(new StringBuffer("<td>").append(getKayitYeriBilgisi().toHTML(true, false, false)).append("</td>").toString());
		buffy.append(new StringBuffer("<td>").append(getOlayTarihBilgisi().toHTML(false)).append("</td></tr>").toString());
		return buffy.toString();
	}

}
