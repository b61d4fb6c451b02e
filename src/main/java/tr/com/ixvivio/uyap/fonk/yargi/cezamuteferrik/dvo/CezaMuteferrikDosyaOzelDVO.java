/*
 * Carries BigDecimal id fields, sorguYil and sorguSira as Strings, and kararTarihi as a Timestamp.
 * Each field starts null and is read and written only through a plain getter and setter, with no
 * checks or conversion.
 */
package tr.com.ixvivio.uyap.fonk.yargi.cezamuteferrik.dvo;

import java.math.BigDecimal;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class CezaMuteferrikDosyaOzelDVO extends BaseDVO
{

	/**
	 * BigDecimal equals counts scale, so new BigDecimal("7") and new BigDecimal("7.0") are not
	 * equal; compareTo returns 0 for them when matching ids.
	 */
	private BigDecimal dosyaId;
	private BigDecimal cbsSorusturmaDosyasiId;
	private BigDecimal cbsGiyabiTevkifDosyasiId;
	private BigDecimal cbsIlamDosyasiId;
	private String sorguYil;
	private String sorguSira;
	private java.sql.Timestamp kararTarihi;

	public CezaMuteferrikDosyaOzelDVO()
	{
	}

	public BigDecimal getCbsSorusturmaDosyasiId()
	{
		return cbsSorusturmaDosyasiId;
	}

	public java.sql.Timestamp getKararTarihi()
	{
		return kararTarihi;
	}

	public String getSorguSira()
	{
		return sorguSira;
	}

	public String getSorguYil()
	{
		return sorguYil;
	}

	public void setCbsSorusturmaDosyasiId(BigDecimal cbsSorusturmaDosyaId)
	{
		this.cbsSorusturmaDosyasiId = cbsSorusturmaDosyaId;
	}

	/**
	 * Keeps the caller's Timestamp reference, so changing that object later also changes what
	 * getKararTarihi returns.
	 */
	public void setKararTarihi(java.sql.Timestamp kararTarihi)
	{
		this.kararTarihi = kararTarihi;
	}

	public void setSorguSira(String sorguSira)
	{
		this.sorguSira = sorguSira;
	}

	public void setSorguYil(String sorguYil)
	{
		this.sorguYil = sorguYil;
	}

	public int checkFields(java.util.ArrayList result)
	{

		return 0;
	}

	public BigDecimal getDosyaId()
	{
		return dosyaId;
	}

	public void setDosyaId(BigDecimal dosyaId)
	{
		this.dosyaId = dosyaId;
	}

	public BigDecimal getCbsGiyabiTevkifDosyasiId()
	{
		return cbsGiyabiTevkifDosyasiId;
	}

	public BigDecimal getCbsIlamDosyasiId()
	{
		return cbsIlamDosyasiId;
	}

	/**
	 * Whatever its parameter name, the argument is stored in cbsGiyabiTevkifDosyasiId, the field
	 * that getCbsGiyabiTevkifDosyasiId reads.
	 */
	public void setCbsGiyabiTevkifDosyasiId(BigDecimal cbsBagliKaliciTevkifDosyasiId)
	{
		cbsGiyabiTevkifDosyasiId = cbsBagliKaliciTevkifDosyasiId;
	}

	public void setCbsIlamDosyasiId(BigDecimal cbsIlamDosyasiId)
	{
		this.cbsIlamDosyasiId = cbsIlamDosyasiId;
	}

}
