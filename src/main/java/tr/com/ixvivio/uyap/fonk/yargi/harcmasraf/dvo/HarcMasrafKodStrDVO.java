/*
 * Extends the harcMasraf code record with the code's amount details: a BigDecimal id, a
 * bedel-or-oran flag string, the fixed amount, the rate, a lower limit, a validity string and
 * start and end timestamps. All new members are plain accessors. checkFields is overridden to
 * report nothing, so the parent's null checks do not run for this type.
 */
package tr.com.ixvivio.uyap.fonk.yargi.harcmasraf.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

public class HarcMasrafKodStrDVO  extends HarcMasrafKodDVO
{


	/**
	 * The explicit null initialisers match Java's defaults for reference fields and change
	 * nothing.
	 */
	private BigDecimal harcmasrafKodStr = null;

	/**
	 * Nothing in this class ties this flag to which of harcMasrafBedel or harcMasrafOran is
	 * filled. Both may be null, or both may be set.
	 */
	private String harcmasrafBedelmiOranmi = null;

	private BigDecimal harcMasrafBedel = null;
	private BigDecimal harcMasrafOran = null;
	private String harcKodGecerli;
	/**
	 * The Timestamp setters store the caller's object itself, and Timestamp is mutable, so later
	 * changes to that object show through the getters.
	 */
	private Timestamp harcMasrafBaslangicTarihi;
	private Timestamp harcMasrafBitisTarihi;
	private BigDecimal harcMasrafAltSiniri;

	/**
	 * Returns 0 and leaves fields untouched without calling super.checkFields. An instance with a
	 * null harcMasrafAdi or harcMasraf therefore still passes.
	 */
	public int checkFields(ArrayList fields)
	{
		int ret = 0;
		return ret;
	}





	public BigDecimal getHarcMasrafBedel(){
		return harcMasrafBedel;
	}
	public String getHarcmasrafBedelmiOranmi() {
		return harcmasrafBedelmiOranmi;
	}
	public BigDecimal getHarcmasrafKodStr(){
		return harcmasrafKodStr;
	}

	public BigDecimal getHarcMasrafOran() {
		return harcMasrafOran;
	}

	public void setHarcMasrafBedel(BigDecimal harcMasrafBedel){
		this.harcMasrafBedel = harcMasrafBedel;
	}
	public void setHarcmasrafBedelmiOranmi(String harcmasrafBedelmiOranmi) {
		this.harcmasrafBedelmiOranmi = harcmasrafBedelmiOranmi;
	}

	public void setHarcmasrafKodStr(BigDecimal harcmasrafKodStr) {
		this.harcmasrafKodStr = harcmasrafKodStr;
	}

	public void setHarcMasrafOran(BigDecimal harcMasrafOran) {
		this.harcMasrafOran = harcMasrafOran;
	}

	public String getHarcKodGecerli() {
		return harcKodGecerli;
	}

	public Timestamp getHarcMasrafBaslangicTarihi() {
		return harcMasrafBaslangicTarihi;
	}

	public Timestamp getHarcMasrafBitisTarihi() {
		return harcMasrafBitisTarihi;
	}

	public void setHarcKodGecerli(String harcKodGecerli) {
		this.harcKodGecerli = harcKodGecerli;
	}

	public void setHarcMasrafBaslangicTarihi(Timestamp harcMasrafBaslangicTarihi) {
		this.harcMasrafBaslangicTarihi = harcMasrafBaslangicTarihi;
	}

	public void setHarcMasrafBitisTarihi(Timestamp harcMasrafBitisTarihi) {
		this.harcMasrafBitisTarihi = harcMasrafBitisTarihi;
	}

	public BigDecimal getHarcMasrafAltSiniri() {
		return harcMasrafAltSiniri;
	}

	public void setHarcMasrafAltSiniri(BigDecimal harcMasrafAltSiniri) {
		this.harcMasrafAltSiniri = harcMasrafAltSiniri;
	}
}
