package tr.com.ixvivio.uyap.fonk.icra.gayrimenkulsatis.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Plain value holder with no logic beyond getters and setters. Every field starts null, and each
 * setter stores the reference it gets without checks or copies.
 */
public class GayrimenkulDetayDVO extends BaseDVO {

	private BigDecimal malID;

	private Integer gayrimenkulIl;

	private Integer gayrimenkulIlce;

	private String gayrimenkulMahalle;

	private String gayrimenkulAda;

	private String gayrimenkulParsel;

	private String gayrimenkulBagimsizBolum;
	
	/**
	 * These name fields are independent of the Integer codes gayrimenkulIl and gayrimenkulIlce.
	 * Setting a code does not update its name, so callers that need the two to agree must set
	 * both.
	 */
	private String gayrimenkulIlAdi;
	private String gayrimenkulIlceAdi;
	/**
	 * gayrimenkulAdresID and gayrimenkulAdres are likewise set separately, and nothing here ties
	 * the text to the ID.
	 */
	private BigDecimal gayrimenkulAdresID;
	private String gayrimenkulAdres;
	
	/**
	 * No field is checked here. The method always returns 0 and never touches arrayList, so any
	 * validation has to happen elsewhere.
	 */
	public int checkFields(ArrayList arrayList) {
		return 0;
	}

	/**
	 * @return Returns the malID.
	 */
	public BigDecimal getMalID() {
		return malID;
	}
	/**
	 * @param malID The malID to set.
	 */
	public void setMalID(BigDecimal malID) {
		this.malID = malID;
	}
	/**
	 * @return Returns the gayrimenkulAda.
	 */
	public String getGayrimenkulAda() {
		return gayrimenkulAda;
	}
	/**
	 * @param gayrimenkulAda The gayrimenkulAda to set.
	 */
	public void setGayrimenkulAda(String gayrimenkulAda) {
		this.gayrimenkulAda = gayrimenkulAda;
	}
	/**
	 * @return Returns the gayrimenkulBagimsizBolum.
	 */
	public String getGayrimenkulBagimsizBolum() {
		return gayrimenkulBagimsizBolum;
	}
	/**
	 * @param gayrimenkulBagimsizBolum The gayrimenkulBagimsizBolum to set.
	 */
	public void setGayrimenkulBagimsizBolum(String gayrimenkulBagimsizBolum) {
		this.gayrimenkulBagimsizBolum = gayrimenkulBagimsizBolum;
	}
	/**
	 * @return Returns the gayrimenkulIl.
	 */
	public Integer getGayrimenkulIl() {
		return gayrimenkulIl;
	}
	/**
	 * @param gayrimenkulIl The gayrimenkulIl to set.
	 */
	public void setGayrimenkulIl(Integer gayrimenkulIl) {
		this.gayrimenkulIl = gayrimenkulIl;
	}
	/**
	 * @return Returns the gayrimenkulIlce.
	 */
	public Integer getGayrimenkulIlce() {
		return gayrimenkulIlce;
	}
	/**
	 * @param gayrimenkulIlce The gayrimenkulIlce to set.
	 */
	public void setGayrimenkulIlce(Integer gayrimenkulIlce) {
		this.gayrimenkulIlce = gayrimenkulIlce;
	}
	/**
	 * @return Returns the gayrimenkulMahalle.
	 */
	public String getGayrimenkulMahalle() {
		return gayrimenkulMahalle;
	}
	/**
	 * @param gayrimenkulMahalle The gayrimenkulMahalle to set.
	 */
	public void setGayrimenkulMahalle(String gayrimenkulMahalle) {
		this.gayrimenkulMahalle = gayrimenkulMahalle;
	}
	/**
	 * @return Returns the gayrimenkulParsel.
	 */
	public String getGayrimenkulParsel() {
		return gayrimenkulParsel;
	}
	/**
	 * @param gayrimenkulParsel The gayrimenkulParsel to set.
	 */
	public void setGayrimenkulParsel(String gayrimenkulParsel) {
		this.gayrimenkulParsel = gayrimenkulParsel;
	}	

	/**
	 * @return Returns the gayrimenkulIlAdi.
	 */
	public String getGayrimenkulIlAdi() {
		return gayrimenkulIlAdi;
	}

	/**
	 * @param gayrimenkulIlAdi The gayrimenkulIlAdi to set.
	 */
	public void setGayrimenkulIlAdi(String gayrimenkulIlAdi) {
		this.gayrimenkulIlAdi = gayrimenkulIlAdi;
	}

	/**
	 * @return Returns the gayrimenkulIlceAdi.
	 */
	public String getGayrimenkulIlceAdi() {
		return gayrimenkulIlceAdi;
	}

	/**
	 * @param gayrimenkulIlceAdi The gayrimenkulIlceAdi to set.
	 */
	public void setGayrimenkulIlceAdi(String gayrimenkulIlceAdi) {
		this.gayrimenkulIlceAdi = gayrimenkulIlceAdi;
	}

	/**
	 * @return Returns the gayrimenkulAdresID.
	 */
	public BigDecimal getGayrimenkulAdresID() {
		return gayrimenkulAdresID;
	}

	/**
	 * @param gayrimenkulAdresID The gayrimenkulAdresID to set.
	 */
	public void setGayrimenkulAdresID(BigDecimal gayrimenkulAdresID) {
		this.gayrimenkulAdresID = gayrimenkulAdresID;
	}

	/**
	 * @return Returns the gayrimenkulAdres.
	 */
	public String getGayrimenkulAdres() {
		return gayrimenkulAdres;
	}

	/**
	 * @param gayrimenkulAdres The gayrimenkulAdres to set.
	 */
	public void setGayrimenkulAdres(String gayrimenkulAdres) {
		this.gayrimenkulAdres = gayrimenkulAdres;
	}	
}
