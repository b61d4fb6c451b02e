package tr.com.ixvivio.uyap.fonk.ceza.tevzi.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Search criteria for tevzi files. A null field means that criterion was not given.
 */
public class TevziDosyaSorgulaDVO extends BaseDVO{

	private String tevziBirimId	=	null;
	/**
	 * Year and sira are Strings here but Integer in DavaTevziDVO. Callers must convert between
	 * them, and a non-numeric value passes through this class unchecked.
	 */
	private String cbsEsasYil			=	null;
	private String cbsEsasSira			=	null;
	private String gonderenKisiAdi	= null;
	private String gonderenKisiSoyadi	=null;
	/**
	 * Null until set; this class fixes no list of allowed values.
	 */
	private Integer aramaTipi;
	/**
	 * Dates are plain Strings. This class neither parses them nor checks that baslangicTarihi
	 * comes before bitisTarihi.
	 */
	private String baslangicTarihi	= null;
	private String bitisTarihi		=	null;
    /**
     * Has no initializer, yet still starts null like the other fields.
     */
    private BigDecimal tevziDosyaId;
	/**
	 * Always returns 0, so no criterion is required here.
	 */
	@Override
	public int checkFields(ArrayList list) {
		return 0;
	}
	
	
	/**
	 * @return Returns the cbsEsasSira.
	 */
	public String getCbsEsasSira() {
		return cbsEsasSira;
	}
	/**
	 * @return Returns the cbsEsasYil.
	 */
	public String getCbsEsasYil() {
		return cbsEsasYil;
	}
	/**
	 * @return Returns the gonderenKisiAdi.
	 */
	public String getGonderenKisiAdi() {
		return gonderenKisiAdi;
	}
	/**
	 * @return Returns the gonderenKisiSoyadi.
	 */
	public String getGonderenKisiSoyadi() {
		return gonderenKisiSoyadi;
	}
	/**
	 * @param cbsEsasSira The cbsEsasSira to set.
	 */
	public void setCbsEsasSira(String cbsEsasSira) {
		this.cbsEsasSira = cbsEsasSira;
	}
	/**
	 * @param cbsEsasYil The cbsEsasYil to set.
	 */
	public void setCbsEsasYil(String cbsEsasYil) {
		this.cbsEsasYil = cbsEsasYil;
	}
	/**
	 * @param gonderenKisiAdi The gonderenKisiAdi to set.
	 */
	public void setGonderenKisiAdi(String gonderenKisiAdi) {
		this.gonderenKisiAdi = gonderenKisiAdi;
	}
	/**
	 * @param gonderenKisiSoyadi The gonderenKisiSoyadi to set.
	 */
	public void setGonderenKisiSoyadi(String gonderenKisiSoyadi) {
		this.gonderenKisiSoyadi = gonderenKisiSoyadi;
	}

	/**
	 * @return Returns the aramaTipi.
	 */
	public Integer getAramaTipi() {
		return aramaTipi;
	}
	/**
	 * @param aramaTipi The aramaTipi to set.
	 */
	public void setAramaTipi(Integer aramaTipi) {
		this.aramaTipi = aramaTipi;
	}
	/**
	 * @return Returns the tevziBirimId.
	 */
	public String getTevziBirimId() {
		return tevziBirimId;
	}
	/**
	 * @param tevziBirimId The tevziBirimId to set.
	 */
	public void setTevziBirimId(String tevziBirimId) {
		this.tevziBirimId = tevziBirimId;
	}
	/**
	 * @return Returns the baslangicTarihi.
	 */
	public String getBaslangicTarihi() {
		return baslangicTarihi;
	}
	/**
	 * @param baslangicTarihi The baslangicTarihi to set.
	 */
	public void setBaslangicTarihi(String baslangicTarihi) {
		this.baslangicTarihi = baslangicTarihi;
	}
	/**
	 * @return Returns the bitisTarihi.
	 */
	public String getBitisTarihi() {
		return bitisTarihi;
	}
	/**
	 * @param bitisTarihi The bitisTarihi to set.
	 */
	public void setBitisTarihi(String bitisTarihi) {
		this.bitisTarihi = bitisTarihi;
	}

    public BigDecimal getTevziDosyaId()
    {
        return tevziDosyaId;
    }

    public void setTevziDosyaId(BigDecimal tevziDosyaId)
    {
        this.tevziDosyaId = tevziDosyaId;
    }
}
