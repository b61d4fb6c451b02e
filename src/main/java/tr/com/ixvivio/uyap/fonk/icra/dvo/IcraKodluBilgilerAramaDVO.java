/*
 * Holds two lists, an array of alt tür Strings and an array of ana tür BigDecimals, plus a
 * gecerlilikDurumu string. The setters keep the arrays passed in rather than copying them.
 */
package tr.com.ixvivio.uyap.fonk.icra.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class IcraKodluBilgilerAramaDVO extends BaseDVO {

	private String[] altTurListesi;
	private BigDecimal[] anaTurListesi;
	private String gecerlilikDurumu;
	
	public int checkFields(ArrayList errors) {
		return 0;
	}
	
	public String[] getAltTurListesi() {
		return altTurListesi;
	}

	public BigDecimal[] getAnaTurListesi() {
		return anaTurListesi;
	}

	/**
	 * @param altTurListesi The altTurListesi to set.
	 */
	public void setAltTurListesi(String[] altTurListesi) {
		this.altTurListesi = altTurListesi;
	}	
	
	/**
	 * Null and an empty array stay distinct here, because nothing converts one into the other.
	 */
	public void setAnaTurListesi(BigDecimal[] anaTurListesi) {
		this.anaTurListesi = anaTurListesi;
	}	

	public String getGecerlilikDurumu() {
		return gecerlilikDurumu;
	}

	public void setGecerlilikDurumu(String gecerlilikDurumu) {
		this.gecerlilikDurumu = gecerlilikDurumu;
	}	
}
