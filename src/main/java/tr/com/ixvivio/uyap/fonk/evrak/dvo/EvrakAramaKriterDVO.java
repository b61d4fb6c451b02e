package tr.com.ixvivio.uyap.fonk.evrak.dvo;

import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.evrak.util.dvo.EvrakDateUtil;
import tr.com.ixvivio.uyap.fonk.evrak.util.dvo.EvrakGenelDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.DvoValueConverter;

/**
 * Search criteria added on top of BasitEvrakAramaKriterDVO. checkFields always returns 0, so no
 * criterion is ever rejected here.
 */
public class EvrakAramaKriterDVO extends BasitEvrakAramaKriterDVO {
	
	public int checkFields(ArrayList aFullBeanList) {
		return 0;
	}

	private String evrakTuru;
	
	private String gizlilikDerecesi;
	
	private String nevi;
		
	/**
	 * Zero is the default when no document kind is chosen.
	 */
	private int evrakCesidi = 0;
	
	private boolean zamaniDolan;
		
	/**
	 * Both date bounds are stored as strings and converted through EvrakDateUtil with the flag
	 * true in both directions. A setter followed by a getter therefore returns only what that
	 * string format keeps.
	 */
	private String sonIslemTekidTarihiBts;

	private String sonIslemTekidTarihiBas;
	
	private DVOList evrakStatuList;
	
	private String textSearchContent;
	
	/**
	 * muhabereNo and muhabereNoBitis bound a searched number range, start and end. muhabereNo can
	 * be set either as an Integer or as raw text.
	 */
	private String muhabereNo;
	
	private String muhabereNoBitis;
	
	private String yil;
	
	
	/**
	 * @return the evrakTuru
	 */
	public String getEvrakTuru() {
		return evrakTuru;
	}

	/**
	 * @param evrakTuru the evrakTuru to set
	 */
	public void setEvrakTuru(String evrakTuru) {
		this.evrakTuru = evrakTuru;
	}
	
	/**
	 * @return the gizlilikDerecesi
	 */
	public String getGizlilikDerecesi() {
		return gizlilikDerecesi;
	}

	/**
	 * @param gizlilikDerecesi the gizlilikDerecesi to set
	 */
	public void setGizlilikDerecesi(String gizlilikDerecesi) {
		this.gizlilikDerecesi = gizlilikDerecesi;
	}

	
	/**
	 * @return the nevi
	 */
	public String getNevi() {
		return nevi;
	}

	/**
	 * @param nevi the nevi to set
	 */
	public void setNevi(String nevi) {
		this.nevi = nevi;
	}

	/**
	 * @return the evrakCesidi
	 */
	public int getEvrakCesidi() {
		return evrakCesidi;
	}

	/**
	 * @param evrakCesidi the evrakCesidi to set
	 */
	public void setEvrakCesidi(int evrakCesidi) {
		this.evrakCesidi = evrakCesidi;
	}
	
	
	
	/**
	 * @return the zamaniDolan
	 */
	public boolean isZamaniDolan() {
		return zamaniDolan;
	}

	/**
	 * @param zamaniDolan the zamaniDolan to set
	 */
	public void setZamaniDolan(boolean zamaniDolan) {
		this.zamaniDolan = zamaniDolan;
	}

	/**
	 * @return the sonIslemTekidTarihiBas
	 */
	public Timestamp getSonIslemTekidTarihiBas() {		
		return EvrakDateUtil.toTimestamp(sonIslemTekidTarihiBas, true);
	}

	/**
	 * @return the sonIslemTekidTarihiBts
	 */
	public Timestamp getSonIslemTekidTarihiBts() {
		return EvrakDateUtil.toTimestamp(sonIslemTekidTarihiBts, true);
	}

	/**
	 * @param sonIslemTekidTarihiBas the sonIslemTekidTarihiBas to set
	 */
	public void setSonIslemTekidTarihiBas(Timestamp sonIslemTekidTarihiBas) {
		this.sonIslemTekidTarihiBas = EvrakDateUtil.toDateString(sonIslemTekidTarihiBas, true);
	}

	/**
	 * @param sonIslemTekidTarihiBts the sonIslemTekidTarihiBts to set
	 */
	public void setSonIslemTekidTarihiBts(Timestamp sonIslemTekidTarihiBts) {
		this.sonIslemTekidTarihiBts = EvrakDateUtil.toDateString(sonIslemTekidTarihiBts, true);
	}

	/**
	 * @return the evrakStatuList
	 */
	public DVOList getEvrakStatuList() {
		return evrakStatuList;
	}

	/**
	 * @param aEvrakStatuList the evrakStatuList to set
	 */
	public void setEvrakStatuList(DVOList aEvrakStatuList) {
		this.evrakStatuList = aEvrakStatuList;
	}
	
	/**
	 * The list is created on the first add, so adding works after the list was never set or was
	 * set to null.
	 */
	public void addToEvrakStatuList(EvrakGenelDVO aEvrakGenelDVO) {
		if(evrakStatuList == null)
			evrakStatuList = new DVOList();
		evrakStatuList.addDVO(aEvrakGenelDVO);
	}

	/**
	 * @return the textSearchContent
	 */
	public String getTextSearchContent() {
		return textSearchContent;
	}

	/**
	 * @param textSearchContent the textSearchContent to set
	 */
	public void setTextSearchContent(String textSearchContent) {
		this.textSearchContent = textSearchContent;
	}
	
	/**
	 * @return the muhabereNo
	 * aranan baslangic muhabere numarasini dondurur
	 */
	public Integer getMuhabereNo() {
		return DvoValueConverter.toInteger(muhabereNo);
	}	

	/**
	 * @param muhabereNo aranan baslangic muhabere numarasi
	 */
	public void setMuhabereNo(Integer muhabereNo) {		
		this.muhabereNo = DvoValueConverter.toText(muhabereNo);
	}
	
	/**
	 * @return the muhabereNo
	 * aranan baslangic muhabere numarasini dondurur
	 */
	public String getMuhabereNoAsString() {
		// Returns the stored text without conversion, which is the only way to read back a value
		// that does not parse as an Integer.
		return this.muhabereNo;	
	}	
	
	/**
	 * @return the muhabereNoBitis
	 * aranan bitis muhabere numarasini dondurur
	 */
	public Integer getMuhabereNoBitis() {
		return DvoValueConverter.toInteger(muhabereNoBitis);
	}
	

	/**
	 * @param muhabereNoBitis aranan bitis muhabere numarasi
	 */
	public void setMuhabereNoBitis(Integer muhabereNoBitis) {		
		this.muhabereNoBitis = DvoValueConverter.toText(muhabereNoBitis);
	}	
	
	/**
	 * @param sMuhabereNo aranan baslangic muhabere numarasi
	 */
	public void setMuhabereNoAsString(String sMuhabereNo) {		
		// The text is stored as given with no conversion. getMuhabereNo converts it later, so a
		// non-numeric value surfaces only there.
		this.muhabereNo = sMuhabereNo;
	}
	
	/**
	 * @return the yil
	 */
	public String getYil() {
		return yil;
	}

	/**
	 * @param yil the yil to set
	 */
	public void setYil(String yil) {
		this.yil = yil;
	}
	
}
