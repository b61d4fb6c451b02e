/*
 * Bundles one offence of an accused: the offence record, its offence type, its dates, its
 * penalties and an optional referral record. setSanikSucTarihleri mirrors the offence dates into
 * the referral record, but only when that record was set first, so setSanikSevkDVO should be
 * called before it. toString builds a display label from the offence type and the record's
 * description, and clone gives the copy its own offence record and offence type.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;

import tr.com.ixvivio.uyap.fonk.yargi.sucislemleri.dvo.SanikSevkDVO;
import tr.com.ixvivio.uyap.fonk.yargi.sucislemleri.dvo.SanikSevkSucTarihleriDVO;
import tr.com.ixvivio.uyap.fonk.yargi.sucislemleri.dvo.SucTuruDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class SanigaAitTekSucDVO extends BaseDVO implements Cloneable {
    SanikSucBilgisiDVO sanikSucBilgisiDVO;
    SucTuruDVO sucTuruDVO;
    /**
     * setSanikSucTarihleri reads the elements as SanikSucTarihleriDVO; any other element type
     * there throws ClassCastException.
     */
    ArrayList sanikSucTarihleri;
    ArrayList cezalar;
    SanikSevkDVO sanikSevkDVO;
    boolean kayitliSucmu;
    boolean nihaiKararVerilmisSucMu;
    
    Collection setSucTuruCezaTuruList;

    public SanigaAitTekSucDVO() {
        super();
    }
    @Override
	public int checkFields(ArrayList errorList){
		return 0;
	}
    /**
     * @return the sanikSucBilgisiDVO
     */
    public SanikSucBilgisiDVO getSanikSucBilgisiDVO() {
        return sanikSucBilgisiDVO;
    }

    /**
     * @return the sanikSucTarihleri
     */
    public ArrayList getSanikSucTarihleri() {
        return sanikSucTarihleri;
    }

    /**
     * @return the sucTuruDVO
     */
    public SucTuruDVO getSucTuruDVO() {
        return sucTuruDVO;
    }

    /**
     * @param sanikSucBilgisiDVO the sanikSucBilgisiDVO to set
     */
    public void setSanikSucBilgisiDVO(SanikSucBilgisiDVO sanikSucBilgisiDVO) {
        this.sanikSucBilgisiDVO = sanikSucBilgisiDVO;
    }

    /**
     * @param sanikSucTarihleri the sanikSucTarihleri to set
     */
    public void setSanikSucTarihleri(ArrayList sanikSucTarihleri) {
        // Each call replaces the referral record's date list with fresh copies that hold only the
        // date string and the hour, in the same order, so two dates give two new entries. A null
        // or empty list sets the referral list to null, not to an empty list; with no referral
        // record set, only this field changes.
        this.sanikSucTarihleri = sanikSucTarihleri;
        if(sanikSevkDVO != null) {
        	ArrayList list = null;
        	if(sanikSucTarihleri != null && sanikSucTarihleri.size() != 0) {
        		list = new ArrayList();
            	for(int i=0; i<sanikSucTarihleri.size();i++) {
            		SanikSucTarihleriDVO sucTarihi = (SanikSucTarihleriDVO)sanikSucTarihleri.get(i);
            		SanikSevkSucTarihleriDVO yeniSevkSuc = new SanikSevkSucTarihleriDVO();
            		yeniSevkSuc.setSucTarihiStr(sucTarihi.getSucTarihiStr());
            		yeniSevkSuc.setSucSaati(sucTarihi.getSucSaati());
            		list.add(yeniSevkSuc);
            	}
        	}
        	sanikSevkDVO.setSanikSevkSucTarihleriDVOList(list);
        }
    }

    /**
     * @param sucTuruDVO the sucTuruDVO to set
     */
    public void setSucTuruDVO(SucTuruDVO sucTuruDVO) {
        this.sucTuruDVO = sucTuruDVO;
    }

    /**
     * Both sanikSucBilgisiDVO and sucTuruDVO must be set, or this throws NullPointerException.
     * Example: type X, law type K, article 5 and description D give "X [K 5] (D) "; with no law
     * type the article is dropped as well, giving "X (D) "; with no description the label ends in
     * a single space.
     */
    public String toString() {
        String parantezIcerigi = "";
        String aciklama = null;
        if (sanikSucBilgisiDVO.getAciklama() == null) {
            aciklama = " ";
        } else {
            aciklama = new StringBuffer(" (").append(sanikSucBilgisiDVO.getAciklama()).append(") ").toString();
        }

        if (sucTuruDVO.getTktKanunTipiAdi() != null) {
            parantezIcerigi = new StringBuffer(parantezIcerigi).append(sucTuruDVO.getTktKanunTipiAdi()).toString();
            if (sucTuruDVO.getIlgiliKanunMaddesi() != null) {
                parantezIcerigi = new StringBuffer(parantezIcerigi).append(" ").append(sucTuruDVO.getIlgiliKanunMaddesi()).toString();
            }
        }

        if (parantezIcerigi.length() != 0) {
            return new StringBuffer(String.valueOf(sucTuruDVO.getSucTuruAdi())).append(" [").append(parantezIcerigi).append("]").append(aciklama).toString();
        } else {
            return new StringBuffer(String.valueOf(sucTuruDVO.getSucTuruAdi())).append(aciklama).toString();
        }
    }

    /**
     * Only the offence record and the offence type get their own clones here, and both must be
     * non-null; this method does not clone the date and penalty lists, the referral record or the
     * collection.
     */
    public Object clone() throws CloneNotSupportedException{
        SanigaAitTekSucDVO dvo = (SanigaAitTekSucDVO)super.clone();
        dvo.sanikSucBilgisiDVO = (SanikSucBilgisiDVO)sanikSucBilgisiDVO.clone();
        dvo.sucTuruDVO = (SucTuruDVO)sucTuruDVO.clone();
        
        return dvo;
    }

    /**
     * @return the cezalar
     */
    public ArrayList getCezalar() {
        return cezalar;
    }

    /**
     * @param cezalar the cezalar to set
     */
    public void setCezalar(ArrayList cezalar) {
        this.cezalar = cezalar;
    }

    /**
     * @return the kayitliSucmu
     */
    public boolean isKayitliSucmu() {
        return kayitliSucmu;
    }

    /**
     * @param kayitliSucmu the kayitliSucmu to set
     */
    public void setKayitliSucmu(boolean kayitliSucmu) {
        this.kayitliSucmu = kayitliSucmu;
    }

    /**
     * @return the nihaiKararVerilmisSucMu
     */
    public boolean isNihaiKararVerilmisSucMu() {
        return nihaiKararVerilmisSucMu;
    }

    /**
     * @param nihaiKararVerilmisSucMu the nihaiKararVerilmisSucMu to set
     */
    public void setNihaiKararVerilmisSucMu(boolean nihaiKararVerilmisSucMu) {
        this.nihaiKararVerilmisSucMu = nihaiKararVerilmisSucMu;
    }

    /**
     * Bu suca ait sanikSucBilgisi id'sine erismek icin.
     * @return the sanikSucBilgisi id
     */
	public BigDecimal getSanikSucBilgisiId() {
		// Reads through sanikSucBilgisiDVO, so it throws NullPointerException until that record is
		// set.
		return this.getSanikSucBilgisiDVO().getSanikSucBilgisiId();
	}
	/**
	 * @return the sanikSevkDVO
	 */
	public SanikSevkDVO getSanikSevkDVO() {
		return sanikSevkDVO;
	}
	/**
	 * @param sanikSevkDVO the sanikSevkDVO to set
	 */
	public void setSanikSevkDVO(SanikSevkDVO sanikSevkDVO) {
		// Setting the referral record copies no dates into it; call setSanikSucTarihleri
		// afterwards to fill its date list.
		this.sanikSevkDVO = sanikSevkDVO;
	}
	/**
	 * @return the setSucTuruCezaTuruList
	 */
	public Collection getSetSucTuruCezaTuruList() {
		return setSucTuruCezaTuruList;
	}
	/**
	 * @param setSucTuruCezaTuruList the setSucTuruCezaTuruList to set
	 */
	public void setSetSucTuruCezaTuruList(Collection setSucTuruCezaTuruList) {
		this.setSucTuruCezaTuruList = setSucTuruCezaTuruList;
	}
}
