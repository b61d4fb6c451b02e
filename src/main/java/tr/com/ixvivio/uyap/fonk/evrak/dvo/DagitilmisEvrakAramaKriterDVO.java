/*
 * Extends the basic search criteria with a zimmet id and a zimmet-state filter for distributed
 * documents. New instances start with the filter set to this class's HEPSI, which is 1.
 */
package tr.com.ixvivio.uyap.fonk.evrak.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.DvoValueConverter;

/**
 * Dağıtımı yapılan evrakları aramak için kullanılan arama kriteri. 
 *
 */
public class DagitilmisEvrakAramaKriterDVO extends BasitEvrakAramaKriterDVO {
	/**
	 * Values for zimmetDurumKriter. They hide the parent's kind constants, so HEPSI here is 1
	 * while BasitEvrakAramaKriterDVO.HEPSI is 0.
	 */
	public static final int HEPSI = 1;
	public static final int SADECE_ZIMMETLI_EVRAK = 2;
	public static final int SADECE_ZIMMETSIZ_EVRAK = 3;
	
	/* zimmet id */
	private String zimmetId;
	/* zimmet durumu kriteri */
	private int zimmetDurumKriter;
	
	public DagitilmisEvrakAramaKriterDVO() {
		super();
		//zimmetli evrakları da getir.
		this.zimmetDurumKriter = HEPSI;
	}
	/* (Non-Javadoc)
	 * @see tr.com.ixvivio.uyap.system.commons.BaseDVO#checkFields(java.util.ArrayList)
	 */
	public int checkFields(ArrayList errorList) {
		return 0;
	}
	
	public BigDecimal getZimmetId() {
	    return DvoValueConverter.toDecimal(zimmetId);
	}
	public void setZimmetId(BigDecimal zimmetId) {
	    this.zimmetId = DvoValueConverter.toText(zimmetId);
	}
	public int getZimmetDurumKriter() {
		return zimmetDurumKriter;
	}
	/**
	 * Accepts any int without checking it against the three constants above.
	 */
	public void setZimmetDurumKriter(int zimmetDurumKriter) {
		this.zimmetDurumKriter = zimmetDurumKriter;
	}
}
