package tr.com.ixvivio.uyap.fonk.yargi.sucislemleri.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.library.VeVeyaConstants;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class CezaTurleriKayitTableDVO extends BaseDVO implements Cloneable {

    private SucTuruCezaTuruDVO sucTuruCezaTuruDVO = null;

    private String cezaGrubuAdi = null;
    
    private String cezaTuruAdi = null;
    
	private BigDecimal cezaGrubuId = null; 

    public CezaTurleriKayitTableDVO() {
        super();
    }
    
    /**
     * Shallow copy: the clone shares the same SucTuruCezaTuruDVO instance, so a change made
     * through one row shows in the other.
     */
    public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

    public int checkFields(ArrayList list) {
        return 0;
    }
	/**
	 * Does nothing for null or for other types. Both rows must already hold a SucTuruCezaTuruDVO,
	 * because both are dereferenced.
	 */
	public void copy(Object actSucTuruCezaTuruObj) {
	     if (actSucTuruCezaTuruObj != null && actSucTuruCezaTuruObj instanceof CezaTurleriKayitTableDVO) {
	     	CezaTurleriKayitTableDVO fromCezaTurleriKayitTableDVO = (CezaTurleriKayitTableDVO)actSucTuruCezaTuruObj;
	     	String veVeya = fromCezaTurleriKayitTableDVO.getSucTuruCezaTuruDVO().getVeVeya();
	     	// this record keeps its own id, and its ve/veya value when it matches the indexed constant
	     	BigDecimal sucTuruCezaTuruId = null;
	     	if(this.sucTuruCezaTuruDVO.getSucTuruCezaTuruId() != null)
	     	sucTuruCezaTuruId =	this.sucTuruCezaTuruDVO.getSucTuruCezaTuruId();
	     	if (this.sucTuruCezaTuruDVO.getVeVeya() != null &&  this.sucTuruCezaTuruDVO.getVeVeya().equals(VeVeyaConstants.VE_VEYA_VALUES[VeVeyaConstants.VE_VEYA_INDEX.intValue()]))
	     		veVeya = this.sucTuruCezaTuruDVO.getVeVeya();
	     	// This row copies the source's values into its own SucTuruCezaTuruDVO, so the setVeVeya
	     	// and setSucTuruCezaTuruId calls below leave the source row as it was.
	     	this.sucTuruCezaTuruDVO.copy(fromCezaTurleriKayitTableDVO.sucTuruCezaTuruDVO);
	        this.sucTuruCezaTuruDVO.setVeVeya(veVeya);
	        this.sucTuruCezaTuruDVO.setSucTuruCezaTuruId(sucTuruCezaTuruId);
	        this.cezaGrubuAdi = fromCezaTurleriKayitTableDVO.cezaGrubuAdi;
	        this.cezaTuruAdi = fromCezaTurleriKayitTableDVO.cezaTuruAdi;
	        this.cezaGrubuId = fromCezaTurleriKayitTableDVO.cezaGrubuId;
	     }
	     else return;
		
	}

    public String getCezaGrubuAdi() {
        return cezaGrubuAdi;
    }
	/**
	 * @return Returns the cezaTuruAdi.
	 */
	public String getCezaTuruAdi() {
		return cezaTuruAdi;
	}

    public SucTuruCezaTuruDVO getSucTuruCezaTuruDVO() {
        return sucTuruCezaTuruDVO;
    }

    /**
     * @param string
     */
    public void setCezaGrubuAdi(String string) {
        cezaGrubuAdi = string;
    }

	/**
	 * @param cezaTuruAdi The cezaTuruAdi to set.
	 */
	public void setCezaTuruAdi(String cezaTuruAdi) {
		this.cezaTuruAdi = cezaTuruAdi;
	}

    /**
     * @param dvo
     */
    public void setSucTuruCezaTuruDVO(SucTuruCezaTuruDVO dvo) {
        sucTuruCezaTuruDVO = dvo;
    }

	public BigDecimal getCezaGrubuId() {
		return cezaGrubuId; 
	}
	/**
	 * @param cezaGrubuId
	 */
	public void setCezaGrubuId(BigDecimal cezaGrubuId) {
		this.cezaGrubuId = cezaGrubuId;
	}

}
