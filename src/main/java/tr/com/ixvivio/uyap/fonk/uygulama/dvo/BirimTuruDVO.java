/*
 * Holds two BigDecimal ids, a name and two String codes, set and read without checks; checkFields
 * never reports an error and the text form is the name.
 */
package tr.com.ixvivio.uyap.fonk.uygulama.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class BirimTuruDVO extends BaseDVO
{
	private BigDecimal birimTuruID;
	private String birimTuruAdi;
	private BigDecimal atasiID;
	private String bltrKod;
	private String bltrTur;

	public BirimTuruDVO()
	{
		super();
	}    

	public int checkFields(ArrayList errorMessages)
	{
		return 0;
	}    

	public BigDecimal getAtasiID()
	{
		return atasiID;
	}

	public String getBirimTuruAdi()
	{
		return birimTuruAdi;
	}

	public BigDecimal getBirimTuruID()
	{
		return birimTuruID;
	}

	public String getBltrKod()
	{
		return bltrKod;
	}

	public String getBltrTur()
	{
		return bltrTur;
	}

	public void setAtasiID(BigDecimal newAtasiID)
	{
		this.atasiID = newAtasiID;	
	}

	public void setBirimTuruAdi(String newBirimTuruAdi)
	{
		this.birimTuruAdi = newBirimTuruAdi;	
	}

	public void setBirimTuruID(BigDecimal newBirimTuruID)
	{
		this.birimTuruID = newBirimTuruID;	
	}

	public void setBltrKod(String newBltrKod)
	{
		this.bltrKod = newBltrKod;	
	}

	public void setBltrTur(String newBltrTur)
	{
		this.bltrTur = newBltrTur;	
	}
	
	public String toString()
	{
		// Goes through getBirimTuruAdi rather than the field, so a subclass that overrides that
		// getter changes the text too; the result is null while no name is set.
		return this.getBirimTuruAdi();
	}
}
