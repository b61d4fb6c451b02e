package tr.com.ixvivio.uyap.fonk.evrak.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.evrak.util.dvo.EvrakCopyUtil;
import tr.com.ixvivio.uyap.fonk.library.ComboConstants;
import tr.com.ixvivio.uyap.fonk.system.dvo.ClientDosyaDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DvoValueConverter;

/**
 * Bu DVO evrağın dosyalarına ilişkin bilgiyi tutan sınıftır. ClientDosyaDVO
 * fonksiyonelliklerini kapsülleyerek, evrak ile ilişkilendirir.
 */

public class EvrakDosyaDVO extends BaseDVO implements Comparable {

	private String ggEvrakId;
	private ClientDosyaDVO clientDosya;
	/**
	 * -1 means no tür has been set. getDosyaTuruAciklama uses the description table only for
	 * values above 0.
	 */
	private int dosyaTuru = -1;
   
	

	public EvrakDosyaDVO() {

	}

	/**
	 * Clone interface'inden override ediilmistir.
	 * 
	 * @return Clone edilen obje dondurulur.
	 * @throws CloneNotSupportedException
	 */
	public Object clone() throws CloneNotSupportedException {

		EvrakDosyaDVO eDVO = new EvrakDosyaDVO();

		eDVO.setGgEvrakId(EvrakCopyUtil.copy(getGgEvrakId()));
		eDVO.setDosyaTuru(getDosyaTuru());

		// getClientDosyaDVO never returns null, so the copy always gets its own cloned
		// ClientDosyaDVO.
		eDVO.setClientDosyaDVO((ClientDosyaDVO) getClientDosyaDVO().clone());

		return eDVO;
	}

	/**
	 * The given object is wrapped, not copied, so changes made through either reference show in
	 * both. A null argument is replaced by a new object on first access.
	 */
	public EvrakDosyaDVO(ClientDosyaDVO dVO) {
		setClientDosyaDVO(dVO);
	}

	/**
	 * DosyaID ve DosyaNo ile objeyi intielize et
	 * 
	 * @param dosyaID
	 * @param dosyaNo
	 */
	public EvrakDosyaDVO(BigDecimal dosyaID, String dosyaNo) {
		// This creates the wrapped ClientDosyaDVO up front; the setters below would also create it
		// through the same getter.
		getClientDosyaDVO();
		setDosyaNo(dosyaNo);
		setDosyaID(dosyaID);
	}

	/**
	 * DosyaID ,DosyaNo ve dosya türü ile objeyi intielize et
	 * 
	 * @param dosyaID
	 * @param dosyaNo
	 * @param tur
	 */

	public EvrakDosyaDVO(BigDecimal dosyaID, String dosyaNo, int tur) {
		getClientDosyaDVO();
		setDosyaNo(dosyaNo);
		setDosyaID(dosyaID);
		setDosyaTuru(tur);
	}

	/**
	 * DosyaID, DosyaNo, tur ve dosya durumu ile objeyi intielize et
	 * 
	 * @param dosyaID
	 * @param dosyaNo
	 * @param tur
	 * @param dosyaDurumu
	 */
	public EvrakDosyaDVO(BigDecimal dosyaID, String dosyaNo, int tur,
			Integer dosyaDurumu) {
		getClientDosyaDVO();
		setDosyaNo(dosyaNo);
		setDosyaID(dosyaID);
		setDosyaDurumu(dosyaDurumu);
		setDosyaTuru(tur);
	}

	public BigDecimal getGgEvrakId() {
		return DvoValueConverter.toDecimal(ggEvrakId);
	}

	public void setGgEvrakId(BigDecimal ggEvrakId) {
		this.ggEvrakId = DvoValueConverter.toText(ggEvrakId);
	}

	public ClientDosyaDVO getClientDosyaDVO() {
		if (clientDosya == null)
			clientDosya = new ClientDosyaDVO();
		return clientDosya;
	}

	public String getAciklama() {
		return getClientDosyaDVO().getAciklama();
	}

	public Integer getDosyaDurumu() {
		return getClientDosyaDVO().getDosyaDurumu();
	}

	public BigDecimal getDosyaID() {
		return getClientDosyaDVO().getDosyaID();
	}

	public BigDecimal getDosyaId() {
		return getClientDosyaDVO().getDosyaID();
	}

	public String getDosyaNo() {
		return getClientDosyaDVO().getDosyaNo();
	}

	public int getDosyaTuru() {
		return dosyaTuru;
	}

	public void setAciklama(String aciklama) {
		getClientDosyaDVO().setAciklama(aciklama);
	}

	public void setDosyaDurumu(Integer dosyaDurumu) {
		getClientDosyaDVO().setDosyaDurumu(dosyaDurumu);
	}

	public void setDosyaID(BigDecimal dosyaID) {
		getClientDosyaDVO().setDosyaID(dosyaID);
	}

	public void setDosyaId(BigDecimal dosyaId) {
		getClientDosyaDVO().setDosyaID(dosyaId);
	}

	public void setDosyaID(String dosyaID) {
		getClientDosyaDVO().setDosyaID(dosyaID);
	}

	public void setDosyaNo(String dosyaNo) {
		getClientDosyaDVO().setDosyaNo(dosyaNo);
	}

	public void setDosyaTuru(int dosyaTuru) {
		this.dosyaTuru = dosyaTuru;
		// The value is kept here and also pushed into the wrapped object. Setting it only on the
		// ClientDosyaDVO would leave getDosyaTuru unchanged.
		getClientDosyaDVO().setDosyaBilgileriTurKodu(dosyaTuru);
	}

    /**
     * Alan kontrolü yapılmaz, her zaman 0 döner.
	 */
	public int checkFields(ArrayList fieldsNotFilled) {
		return 0;
	}

	public void setClientDosyaDVO(ClientDosyaDVO clientDosya) {
		this.clientDosya = clientDosya;
	}

	/**
	 * Only the ids are compared, and two instances without an id are equal to each other.
	 * A non-EvrakDosyaDVO argument throws ClassCastException.
	 */
	public boolean equals(Object o1) {
		return o1 != null
                && (((EvrakDosyaDVO) o1).getDosyaID() == null ? getDosyaID() == null : ((EvrakDosyaDVO) o1).getDosyaID().equals(getDosyaID()));
	}

	public int hashCode() {
		// All instances without an id share the hash -1.
		if (getDosyaID() == null)
			return -1;
		return getDosyaID().hashCode();
	}

    public String getDosyaTuruAciklama() {
        // Values above 0 index DOSYA_TURU_ACIKLAMALARI and must lie within its bounds. 0 and -1
        // fall back to the wrapped object's tür text.
        if (getDosyaTuru() > 0)
            return (ComboConstants.DOSYA_TURU_ACIKLAMALARI[getDosyaTuru()]);

        return getClientDosyaDVO().getDosyaTuru();
    }
    
    public String getLongDescription() {
        String dosyaTuruAdi = getDosyaTuruAciklama();
        // For dosya no "123" and açıklama "A", the result is "123 (A)"; with no açıklama it is
        // just "123".
        if (dosyaTuruAdi == null)
            return getDosyaNo();
        else
            return new StringBuffer().append(getDosyaNo()).append(" (").append(dosyaTuruAdi).append(")").toString();
    }
    
    public String getShortDescription() {
        return getDosyaNo();
    }

	public int compareTo(Object o1) {
		EvrakDosyaDVO dvo1 = (EvrakDosyaDVO) o1;
		// Ordering is by plain string comparison of dosya no, so "10" sorts before "9". Both
		// numbers must be non-null.
		return getDosyaNo().compareTo(dvo1.getDosyaNo());
	}

	
}
