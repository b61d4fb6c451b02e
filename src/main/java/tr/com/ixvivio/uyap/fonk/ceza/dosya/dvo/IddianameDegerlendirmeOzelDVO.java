/*
 * Holds BigDecimal ids, String values, a YilSiraDVO and three Timestamp values as a BaseDVO; every
 * field starts null, and each getter hands back exactly what the matching setter stored, with no
 * checks or conversions.
 */
package tr.com.ixvivio.uyap.fonk.ceza.dosya.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.yargi.dvo.YilSiraDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class IddianameDegerlendirmeOzelDVO extends BaseDVO {
	/**
	 * The only field named with an underscore, so its accessors are getDosya_id and setDosya_id;
	 * it is a separate property from davaDosyaId and cbsSorusturmaDosyasiId.
	 */
	private BigDecimal dosya_id;

	private Integer statuBilgisi;

	private BigDecimal cbsSorusturmaDosyasiId;

	/**
	 * Kept as a String rather than a BigDecimal like the other id fields, so no numeric parsing
	 * happens on set or get.
	 */
	private String icraBirimId;

	/**
	 * Held by reference, so changes made to the YilSiraDVO after setCbsEsas show through
	 * getCbsEsas.
	 */
	private YilSiraDVO cbsEsas;

	private String basinSavciligindan;

	private String nobetci3005;

	private BigDecimal davaDosyaId;

	/**
	 * java.sql.Timestamp is mutable and the setters store the caller's object itself, so a later
	 * setTime on that object changes what this DVO returns.
	 */
	private Timestamp iadeKararTarihi;

	private Timestamp kabulKararTarihi;

	private Timestamp iadeKararinaItirazTarihi;

	public int checkFields(ArrayList createdFormDVOList) {
		return 0;
	}

	public String getBasinSavciligindan() {
		return basinSavciligindan;
	}

	public YilSiraDVO getCbsEsas() {
		return cbsEsas;
	}

	public BigDecimal getCbsSorusturmaDosyasiId() {
		return cbsSorusturmaDosyasiId;
	}

	public BigDecimal getDosya_id() {
		return dosya_id;
	}

	public String getIcraBirimId() {
		return icraBirimId;
	}

	public String getNobetci3005() {
		return nobetci3005;
	}

	public Integer getStatuBilgisi() {
		return statuBilgisi;
	}

	public void setBasinSavciligindan(String basinSavciligindan) {
		this.basinSavciligindan = basinSavciligindan;
	}

	public void setCbsEsas(YilSiraDVO cbsEsas) {
		this.cbsEsas = cbsEsas;
	}

	public void setCbsSorusturmaDosyasiId(BigDecimal cbsSorusturmaDosyasiId) {
		this.cbsSorusturmaDosyasiId = cbsSorusturmaDosyasiId;
	}

	public void setDosya_id(BigDecimal dosya_id) {
		this.dosya_id = dosya_id;
	}

	public void setIcraBirimId(String icraBirimId) {
		this.icraBirimId = icraBirimId;
	}

	public void setNobetci3005(String nobetci3005) {
		this.nobetci3005 = nobetci3005;
	}

	public void setStatuBilgisi(Integer statuBilgisi) {
		this.statuBilgisi = statuBilgisi;
	}

	public BigDecimal getDavaDosyaId() {
		return davaDosyaId;
	}

	public void setDavaDosyaId(BigDecimal davaDosyaId) {
		this.davaDosyaId = davaDosyaId;
	}

	public Timestamp getIadeKararinaItirazTarihi() {
		return iadeKararinaItirazTarihi;
	}

	public Timestamp getIadeKararTarihi() {
		return iadeKararTarihi;
	}

	public Timestamp getKabulKararTarihi() {
		return kabulKararTarihi;
	}

	public void setIadeKararinaItirazTarihi(Timestamp iadeKararinaItirazTarihi) {
		this.iadeKararinaItirazTarihi = iadeKararinaItirazTarihi;
	}

	public void setIadeKararTarihi(Timestamp iadeKararTarihi) {
		this.iadeKararTarihi = iadeKararTarihi;
	}

	public void setKabulKararTarihi(Timestamp kabulKararTarihi) {
		this.kabulKararTarihi = kabulKararTarihi;
	}

}
