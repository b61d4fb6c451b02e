/*
 * Groups an AvukatDVO, a KisiTumBilgileriDVO, a DosyaKisiAdresDVO and the raw ArrayList adresList
 * in a mutable bean extending BaseDVO. Every field starts as a freshly constructed object, so the
 * getters return non-null until a setter is given null. toString delegates to the held
 * KisiTumBilgileriDVO, so its text is whatever that object reports.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.DosyaKisiAdresDVO;
import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.KisiTumBilgileriDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class VekilKisiDVO extends BaseDVO{

	/**
	 * These defaults are created per instance, so two VekilKisiDVO objects share them only if a
	 * setter passes the same object to both.
	 */
	private AvukatDVO avukatDVO = new AvukatDVO();
	private KisiTumBilgileriDVO kisiTumBilgileriDVO = new KisiTumBilgileriDVO();
	private ArrayList adresList = new ArrayList();

	private DosyaKisiAdresDVO dosyaKisiAdresDVO = new DosyaKisiAdresDVO();

	/**
	 * Returns 0 without reading any field or changing the given list.
	 */
	public int checkFields(ArrayList arrayList) {
		return 0;
	}

	public AvukatDVO getAvukatDVO() {
		return avukatDVO;
	}

	public void setAvukatDVO(AvukatDVO avukatDVO) {
		this.avukatDVO = avukatDVO;
	}

	public KisiTumBilgileriDVO getKisiTumBilgileriDVO() {
		return kisiTumBilgileriDVO;
	}

	public void setKisiTumBilgileriDVO(KisiTumBilgileriDVO kisiTumBilgileriDVO) {
		this.kisiTumBilgileriDVO = kisiTumBilgileriDVO;
	}

    /**
     * Calls getKisiTumBilgileriDVO() each time, so after setKisiTumBilgileriDVO(null) this throws
     * NullPointerException.
     */
    public String toString(){
        return getKisiTumBilgileriDVO().toString();
    }

    public ArrayList getAdresList() {
        return adresList;
    }

    public void setAdresList(ArrayList adresList) {
        this.adresList = adresList;
    }

    public DosyaKisiAdresDVO getDosyaKisiAdresDVO() {
        return dosyaKisiAdresDVO;
    }

    public void setDosyaKisiAdresDVO(DosyaKisiAdresDVO dosyaKisiAdresDVO) {
        this.dosyaKisiAdresDVO = dosyaKisiAdresDVO;
    }
}
