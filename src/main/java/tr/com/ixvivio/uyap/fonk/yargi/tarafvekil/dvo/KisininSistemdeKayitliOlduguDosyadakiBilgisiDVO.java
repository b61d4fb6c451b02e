package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.uygulama.dvo.BirimDVO;
import tr.com.ixvivio.uyap.fonk.yargi.dosya.dvo.GenelDosyaDVO;
import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.DosyaKisiAdresDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Groups a person's entry in one file: role, crimes, attorneys, the address in that file, the file
 * itself and its unit. Every reference starts as null and the flag starts as false.
 */
public class KisininSistemdeKayitliOlduguDosyadakiBilgisiDVO extends BaseDVO {
    private Integer rolId = null;
    /**
     * These lists are raw, so their element types are not enforced. Callers cast the elements
     * themselves.
     */
    private ArrayList sucBilgileriArrayList = null;
    private ArrayList vekilBilgileriArrayList = null;
    /**
     * A single string, not a list, despite the name.
     */
    private String tarafIlamNoListBilgisi = null;
    /**
     * A primitive boolean, so "not set" and "no" both read as false.
     */
    private boolean ilamDosyasiIcinYakalamaKarariVarMi = false; 

    private DosyaKisiAdresDVO dosyaKisiAdresDVO = null;
    private GenelDosyaDVO genelDosyaDVO = null;
    private BirimDVO birimDVO = null;

    public KisininSistemdeKayitliOlduguDosyadakiBilgisiDVO(){
        super();
    }
    /**
     * No field is checked: errorList is left unchanged and 0 is always returned.
     */
    @Override
	public int checkFields(ArrayList errorList){
		return 0;
	}

    /**
     * @return the dosyaKisiAdresDVO
     */
    public DosyaKisiAdresDVO getDosyaKisiAdresDVO() {
        return dosyaKisiAdresDVO;
    }

    /**
     * @return the genelDosyaDVO
     */
    public GenelDosyaDVO getGenelDosyaDVO() {
        return genelDosyaDVO;
    }

    /**
     * @return the rolId
     */
    public Integer getRolId() {
        return rolId;
    }

    /**
     * @return the sucBilgileriArrayList
     */
    public ArrayList getSucBilgileriArrayList() {
        return sucBilgileriArrayList;
    }

    /**
     * @return the vekilBilgileriArrayList
     */
    public ArrayList getVekilBilgileriArrayList() {
        return vekilBilgileriArrayList;
    }

    /**
     * @param dosyaSanikAdresDVO the dosyaKisiAdresDVO to set
     */
    public void setDosyaKisiAdresDVO(DosyaKisiAdresDVO dosyaSanikAdresDVO) {
        this.dosyaKisiAdresDVO = dosyaSanikAdresDVO;
    }

    /**
     * @param genelDosyaDVO the genelDosyaDVO to set
     */
    public void setGenelDosyaDVO(GenelDosyaDVO genelDosyaDVO) {
        this.genelDosyaDVO = genelDosyaDVO;
    }

    /**
     * @param rolId the rolId to set
     */
    public void setRolId(Integer rolId) {
        this.rolId = rolId;
    }

    /**
     * @param sucBilgileriArrayList the sucBilgileriArrayList to set
     */
    public void setSucBilgileriArrayList(ArrayList sucBilgileriArrayList) {
        this.sucBilgileriArrayList = sucBilgileriArrayList;
    }

    /**
     * @param vekilBilgileriArrayList the vekilBilgileriArrayList to set
     */
    public void setVekilBilgileriArrayList(ArrayList vekilBilgileriArrayList) {
        this.vekilBilgileriArrayList = vekilBilgileriArrayList;
    }

    /**
     * @return the birimDVO
     */
    public BirimDVO getBirimDVO() {
        return birimDVO;
    }

    /**
     * @param birimDVO the birimDVO to set
     */
    public void setBirimDVO(BirimDVO birimDVO) {
        this.birimDVO = birimDVO;
    }

	/**
	 * @return the tarafIlamNoListBilgisi
	 */	
	public String getTarafIlamNoListBilgisi() {
		return tarafIlamNoListBilgisi;
	}

	/**
	 * @param tarafIlamNoListBilgisi The tarafIlamNoListBilgisi to set.
	 */
	public void setTarafIlamNoListBilgisi(String tarafIlamNoListBilgisi) {
		this.tarafIlamNoListBilgisi = tarafIlamNoListBilgisi;
	}

	/**
	 * @return the ilamDosyasiIcinYakalamaKarariVarMi
	 */	
	public boolean isIlamDosyasiIcinYakalamaKarariVarMi() {
		return ilamDosyasiIcinYakalamaKarariVarMi;
	}

	/**
	 * @param ilamDosyasiIcinYakalamaKarariVarMi The ilamDosyasiIcinYakalamaKarariVarMi to set.
	 */
	public void setIlamDosyasiIcinYakalamaKarariVarMi(
			boolean ilamDosyasiIcinYakalamaKarariVarMi) {
		this.ilamDosyasiIcinYakalamaKarariVarMi = ilamDosyasiIcinYakalamaKarariVarMi;
	}
	
	
}
