/*
 * Carries a table name, a code, the code's description and a BigDecimal id, each set and read
 * through plain accessors with no checks; checkFields reports zero errors and adds nothing to the
 * list.
 */
package tr.com.ixvivio.uyap.fonk.uygulama.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class BirimTurleriDVO extends BaseDVO
{
	private String tablo = null;
	private String kod = null;
	private String kodAciklama = null;
	private BigDecimal altSistemBirimTuruId = null;

	public int checkFields(ArrayList errorMessages)
	{
		return 0;
	}

	public String toString()
	{
		// The text form is the description only, so it is null until setKodAciklama has been
		// called.
		return kodAciklama;
	}

	public String getKod()
	{
		return this.kod;
	}

	public String getKodAciklama()
	{
		return this.kodAciklama;
	}

	public String getTablo()
	{
		return this.tablo;
	}

	public void setKod(String newKod)
	{
		this.kod = newKod;
	}

	public void setKodAciklama(String newKodAciklama)
	{
		this.kodAciklama = newKodAciklama;
	}

	public void setTablo(String newTablo)
	{
		this.tablo = newTablo;
	}

	public BigDecimal getAltSistemBirimTuruId()
	{
		return altSistemBirimTuruId;
	}

	public void setAltSistemBirimTuruId(BigDecimal newId)
	{
		this.altSistemBirimTuruId = newId;
	}

}
