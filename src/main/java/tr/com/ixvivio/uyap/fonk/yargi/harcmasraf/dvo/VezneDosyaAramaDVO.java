/*
 * Holds a set of values: a type code or a raw list of type codes, unit identifiers and names,
 * number and sequence strings, a DVOList of units, two boolean switches and an attached
 * HarcMasrafTahsilatiDVO. All values pass in and out through accessors, with no checks and nothing
 * derived from other fields.
 */
package tr.com.ixvivio.uyap.fonk.yargi.harcmasraf.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class VezneDosyaAramaDVO extends BaseDVO {

	private Integer dosyaTurKod;
	private String birimAdi;
	private BigDecimal dosyaId;
	private String dosyaNoYil;
	/**
	 * birimID (BigDecimal) and birimId (String) are separate fields with separate accessors.
	 * Setting one leaves the other untouched, so callers must pick the right one by its letter
	 * case.
	 */
	private BigDecimal birimID;
	private String dosyaSira;
	private String dosyaSiraUst;
	private String birimId;
	private DVOList birimler;
	private HarcMasrafTahsilatiDVO harcMasrafTahsilatiDVO = null;
	/**
	 * Both switches start false; their getters use the is prefix and their setters drop it, as in
	 * setHukukTevzi and setPostaHavale.
	 */
	private boolean isHukukTevzi = false; ;
	private boolean isPostaHavale = false; ;
	/**
	 * Raw ArrayList, so the element type is not checked when codes are added; it stays null until
	 * setDosyaTurKodlari is called.
	 */
	private ArrayList dosyaTurKodlari = null;
	
	public int checkFields(ArrayList valueObjects) {

		return 0;
	}

	/**
	 * The body is empty, so running the class as a program does nothing.
	 */
	public static void main(String[] args) {
	}

	public String getBirimAdi() {
		return birimAdi;
	}

	public BigDecimal getDosyaId() {
		return dosyaId;
	}

	public String getDosyaNoYil() {
		return dosyaNoYil;
	}

	public Integer getDosyaTurKod() {
		return dosyaTurKod;
	}

	public void setBirimAdi(String string) {
		birimAdi = string;
	}

	public void setDosyaId(BigDecimal string) {
		dosyaId = string;
	}

	public void setDosyaNoYil(String string) {
		dosyaNoYil = string;
	}

	public void setDosyaTurKod(Integer string) {
		dosyaTurKod = string;
	}

	public BigDecimal getBirimID() {
		return birimID;
	}

	public void setBirimID(BigDecimal id) {
		this.birimID = id;
	}

	public String getDosyaSira() {
		return dosyaSira;
	}

	public void setDosyaSira(String string) {
		this.dosyaSira = string;
	}

	public String getBirimId() {
		return birimId;
	}

	public void setBirimId(String string) {
		this.birimId = string;
	}

	public DVOList getBirimler() {
		return birimler;
	}

	public void setBirimler(DVOList list) {
		this.birimler = list;
	}

	public HarcMasrafTahsilatiDVO getHarcMasrafTahsilatiDVO() {
		return harcMasrafTahsilatiDVO;
	}

	public void setHarcMasrafTahsilatiDVO(HarcMasrafTahsilatiDVO harcMasrafTahsilatiDVO) {
		this.harcMasrafTahsilatiDVO = harcMasrafTahsilatiDVO;
	}

	public boolean isHukukTevzi() {
		return isHukukTevzi;
	}

	public void setHukukTevzi(boolean isHukukTevzi) {
		this.isHukukTevzi = isHukukTevzi;
	}

	public ArrayList getDosyaTurKodlari() {
		return dosyaTurKodlari;
	}

	public void setDosyaTurKodlari(ArrayList dosyaTurKodlari) {
		this.dosyaTurKodlari = dosyaTurKodlari;
	}

	public boolean isPostaHavale() {
		return isPostaHavale;
	}

	public void setPostaHavale(boolean isPostaHavale) {
		this.isPostaHavale = isPostaHavale;
	}

	public String getDosyaSiraUst()
	{
		return dosyaSiraUst;
	}

	public void setDosyaSiraUst(String dosyaSiraUst)
	{
		this.dosyaSiraUst = dosyaSiraUst;
	}
}
