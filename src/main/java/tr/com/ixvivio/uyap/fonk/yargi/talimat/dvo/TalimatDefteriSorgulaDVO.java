package tr.com.ixvivio.uyap.fonk.yargi.talimat.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Carries the search bounds for the instruction register: row-number range, date range, year and
 * unit, all as strings, plus the idariYargiDefterKapatma flag.
 */
public class TalimatDefteriSorgulaDVO extends BaseDVO {

    /**
     * Bounds are kept as raw strings. Nothing here parses them or checks that the lower bound is
     * below the upper one.
     */
    private String sorguSiraAltSinir;
    private String sorguSiraUstSinir;
    private String sorguTarihiUstSinir;
    private String sorguTarihiAltSinir;
    private String sorguYili;
    private String birimId;
    /**
     * A primitive, so it reads false when never set.
     */
    private boolean idariYargiDefterKapatma;

    public TalimatDefteriSorgulaDVO() {
    }

    /**
     * No rules: always reports zero errors and leaves the list untouched.
     */
    public int checkFields(java.util.ArrayList arrayList) {
        return 0;
    }

    /**
     * @return Returns the sorguSiraAltSinir.
     */
    public String getSorguSiraAltSinir() {
        return sorguSiraAltSinir;
    }

    /**
     * @return Returns the sorguSiraUstSinir.
     */
    public String getSorguSiraUstSinir() {
        return sorguSiraUstSinir;
    }

    /**
     * @return Returns the sorguTarihiUstSinir.
     */
    public String getSorguTarihiUstSinir() {
        return sorguTarihiUstSinir;
    }

	/**
	 * @param sorguSiraAltSinir The sorguSiraAltSinir to set.
	 */
	public void setSorguSiraAltSinir(String sorguSiraAltSinir)
	{
		this.sorguSiraAltSinir = sorguSiraAltSinir;
	}

    /**
     * @param sorguSiraUstSinir The sorguSiraUstSinir to set.
     */
    public void setSorguSiraUstSinir(String sorguSiraUstSinir) {
        this.sorguSiraUstSinir = sorguSiraUstSinir;
    }

    /**
     * @param sorguTarihiUstSinir The sorguTarihiUstSinir to set.
     */
    public void setSorguTarihiUstSinir(String sorguTarihiUstSinir) {
        this.sorguTarihiUstSinir = sorguTarihiUstSinir;
    }

	/**
	 * @return Returns the sorguTarihiAltSinir.
	 */
	public String getSorguTarihiAltSinir()
	{
		return sorguTarihiAltSinir;
	}
	/**
	 * @param sorguTarihiAltSinir The sorguTarihiAltSinir to set.
	 */
	public void setSorguTarihiAltSinir(String sorguTarihiAltSinir)
	{
		this.sorguTarihiAltSinir = sorguTarihiAltSinir;
	}
	/**
	 * @return Returns the birimId.
	 */
	public String getBirimId()
	{
		return birimId;
	}
	/**
	 * @param birimId The birimId to set.
	 */
	public void setBirimId(String birimId)
	{
		this.birimId = birimId;
	}
	/**
	 * @return Returns the sorguYili.
	 */
	public String getSorguYili()
	{
		return sorguYili;
	}
	/**
	 * @param sorguYili The sorguYili to set.
	 */
	public void setSorguYili(String sorguYili)
	{
		this.sorguYili = sorguYili;
	}
	 public boolean isIdariYargiDefterKapatma() {
        return idariYargiDefterKapatma;
    }

    public void setIdariYargiDefterKapatma(boolean idariYargiDefterKapatma) {
        this.idariYargiDefterKapatma = idariYargiDefterKapatma;
    }
}
