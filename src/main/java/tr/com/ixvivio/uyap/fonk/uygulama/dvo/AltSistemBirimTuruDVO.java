/*
 * Holds an id, two strings and an int code with accessors, and checkFields reports which strings
 * exceed their length limits.
 */
package tr.com.ixvivio.uyap.fonk.uygulama.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class AltSistemBirimTuruDVO extends BaseDVO
{
	private BigDecimal altSistBturuID;
	private String kod;
	private String tablo;
	/**
	 * Starts at -1 until a value is set.
	 */
	private int altSistKodu = -1;

	/**
	 * Adds the name of each too-long field to fieldErrorCodes and returns how many it added, with
	 * null passing; e.g. an 11-character tablo and a 9-character kod add only "tablo" and return
	 * 1.
	 */
	public int	checkFields(ArrayList fieldErrorCodes)
	{
		int errorCount = 0;
		if (tablo!=null && tablo.length() > 10){
			fieldErrorCodes.add("tablo");
			errorCount++;
		}
		if (kod!=null && kod.length() > 9){
			fieldErrorCodes.add("kod");
			errorCount++;
		}
		return errorCount;
	}

	public BigDecimal getAltSistBturuID() {
		return altSistBturuID;
	}

	public int getAltSistKodu() {
		return altSistKodu;
	}

	public String getKod() {
		return kod;
	}

	public String getTablo() {
		return tablo;
	}

	public void setAltSistBturuID(BigDecimal altSistBturuID) {
		this.altSistBturuID = altSistBturuID;
	}

	public void setAltSistKodu(int altSistKodu) {
		this.altSistKodu = altSistKodu;
	}

	public void setKod(String kod) {
		this.kod = kod;
	}

	public void setTablo(String tablo) {
		this.tablo = tablo;
	}

}
