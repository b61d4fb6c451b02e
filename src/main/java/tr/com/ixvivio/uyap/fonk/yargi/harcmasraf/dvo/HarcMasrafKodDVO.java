/*
 * Holds one harcMasraf code record as a plain bean on top of BaseDVO, with a getter and setter for
 * each field. checkFields is the only logic. It reports which of four string fields are still null
 * by adding their names to the caller's list and returning how many it added. toString returns
 * harcMasrafAdi, so any code that renders the object as text shows that value.
 */
package tr.com.ixvivio.uyap.fonk.yargi.harcmasraf.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class HarcMasrafKodDVO  extends BaseDVO
{

	private BigDecimal harcMasrafKod;
	private String harcMasrafAdi;
	private String aciklama;
	private String baslangicHarci;
	private String harcMasraf;
	private Integer harcTip;
	private String hrcMsrfBirimTablo;
	private String hrcMsrfBirimKod;
	private String hrcMsrfBirimAck;
	/**
	 * gv_tabi, dv_tabi and yg_tabi are primitive ints, so they start at 0 and a flag that was
	 * never set cannot be told apart from 0. harcTip is an Integer and can be null instead.
	 */
	private int gv_tabi;
	private int dv_tabi;
	private String gecerlimi;
	private int yg_tabi;


	/**
	 * Checks harcMasrafAdi, aciklama, baslangicHarci and harcMasraf in that order and adds one
	 * name per null field. For example, if only aciklama and harcMasraf are null, fields gets
	 * "Aciklama" then "HarcMasraf" and the method returns 2. The list is not cleared, so earlier
	 * entries stay and the return value counts only this call's additions. The other fields,
	 * including harcMasrafKod, are never checked.
	 */
	public int checkFields(ArrayList fields)
	{
		int ret = 0;
		if (harcMasrafAdi == null)
		{
			fields.add("HarcMasrafAdi");
			ret++;
		}
		if (aciklama == null)
		{
			fields.add("Aciklama");
			ret++;
		}
		if (baslangicHarci == null)
		{
			fields.add("BaslangicHarci");
			ret++;
		}
		if (harcMasraf == null)
		{
			fields.add("HarcMasraf");
			ret++;
		}
		return ret;
	}

	public BigDecimal getHarcMasrafKod()
	{
		return harcMasrafKod;
	}

	public void setHarcMasrafKod(BigDecimal harcMasrafKod)
	{
		this.harcMasrafKod = harcMasrafKod;
	}

	public String getHarcMasrafAdi() {
		return harcMasrafAdi;
	}

	public void setHarcMasrafAdi(String harcMasrafAdi) {
		this.harcMasrafAdi = harcMasrafAdi;
	}

	public String getAciklama() {
		return aciklama;
	}

	public void setAciklama(String aciklama) {
		this.aciklama = aciklama;
	}

	public String getBaslangicHarci() {
		return baslangicHarci;
	}

	public void setBaslangicHarci(String baslangicHarci) {
		this.baslangicHarci = baslangicHarci;
	}

	public String getHarcMasraf() {
		return harcMasraf;
	}

	public void setHarcMasraf(String harcMasraf) {
		this.harcMasraf = harcMasraf;
	}

	public Integer getHarcTip() {
		return harcTip;
	}

	public void setHarcTip(Integer harcTip) {
		this.harcTip = harcTip;
	}
	/**
	 * Returns null when harcMasrafAdi is unset, so string concatenation of the object prints
	 * "null".
	 */
	public String toString() {
		return harcMasrafAdi;
	}

	public String getHrcMsrfBirimKod(){
		return hrcMsrfBirimKod;
	}

	public String getHrcMsrfBirimTablo(){
		return hrcMsrfBirimTablo;
	}

	public void setHrcMsrfBirimKod(String hrcMsrfBirimKod){
		this.hrcMsrfBirimKod = hrcMsrfBirimKod;
	}

	public void setHrcMsrfBirimTablo(String hrcMsrfBirimTablo){
		this.hrcMsrfBirimTablo = hrcMsrfBirimTablo;
	}

	public String getHrcMsrfBirimAck(){
		return hrcMsrfBirimAck;
	}

	public void setHrcMsrfBirimAck(String hrcMsrfBirimAck){
		this.hrcMsrfBirimAck = hrcMsrfBirimAck;
	}

	public int getDv_tabi() {
		return dv_tabi;
	}

	public int getGv_tabi() {
		return gv_tabi;
	}

	public void setDv_tabi(int dv_tabi) {
		this.dv_tabi = dv_tabi;
	}

	public void setGv_tabi(int gv_tabi) {
		this.gv_tabi = gv_tabi;
	}

	public void setGecerlimi(String gecerlimi) {
		this.gecerlimi = gecerlimi;
	}
	/**
	 * @return the gecerlimi
	 */
	public String getGecerlimi() {
		return gecerlimi;
	}

	public int getYg_tabi() {
		return yg_tabi;
	}
	public void setYg_tabi(int yg_tabi) {
		this.yg_tabi = yg_tabi;
	}
}
