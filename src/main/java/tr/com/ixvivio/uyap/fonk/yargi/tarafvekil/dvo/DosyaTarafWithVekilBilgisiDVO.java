/*
 * Pairs a party's person-or-institution details with its file-party record and its proxy record,
 * and turns them into a display label. toString reads the type flag of the details to choose
 * between a person's name and surname or an institution's name. It then appends, in parentheses,
 * the role name looked up in TarafRolAdlari.rolAdlari by the party's role number. equals compares
 * only the file-party records.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.library.TarafRolAdlari;
import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.KisiKurumBilgileriDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class DosyaTarafWithVekilBilgisiDVO extends BaseDVO {

	private KisiKurumBilgileriDVO kisiKurumBilgileriDVO;
	private DosyaKisiDVO dosyaKisiDVO;
	private VekilKisiDVO vekilKisiDVO;


	/**
	 * Always returns zero; no field is checked.
	 */
	public int checkFields(ArrayList errorList) {
		int errorCount=0;
		return errorCount;
	}
	
	/**
	 * Needs kisiKurumBilgileriDVO and dosyaKisiDVO both set, with a role number that is a valid
	 * index into rolAdlari. Example: turu 0, adi A, soyadi B, role index r gives "A B(" +
	 * rolAdlari[r] + ")".
	 */
	public String toString(){
		String returnStr="";
		// turu 0: kisi, diger: kurum
		if(getKisiKurumBilgileriDVO().getTuru().intValue()==0){
			returnStr="";
			if(getKisiKurumBilgileriDVO().getKisiTumDVO().getAdi()!=null){
				returnStr=returnStr+getKisiKurumBilgileriDVO().getKisiTumDVO().getAdi();
			}
			if(getKisiKurumBilgileriDVO().getKisiTumDVO().getSoyadi()!=null){
				// The space is added only in front of a non-null surname, so a null name gives a
				// label that starts with a space.
				returnStr=returnStr+" "+getKisiKurumBilgileriDVO().getKisiTumDVO().getSoyadi();
			}
			returnStr=returnStr+"("+TarafRolAdlari.rolAdlari[getDosyaKisiDVO().getTarafRolu().intValue()]+")";
		}else{
			// Any turu other than 0 takes this branch; a null institution name leaves only the
			// role in parentheses.
			returnStr="";
			if(getKisiKurumBilgileriDVO().getKurumDVO().getKurumAdi()!=null){
				returnStr=returnStr+getKisiKurumBilgileriDVO().getKurumDVO().getKurumAdi();
			}
			returnStr=returnStr+"("+TarafRolAdlari.rolAdlari[getDosyaKisiDVO().getTarafRolu().intValue()]+")";
		}
		return returnStr;
	}
	
	/**
	 * @param obj
	 * @return boolean sonucu underlying DosyaKisiDVO'nun
	 * equals methodunu cagirarak doner.
	 */
	public boolean equals(Object obj){
		boolean sonuc;
		if(!(obj instanceof DosyaTarafWithVekilBilgisiDVO))
			sonuc=false;
		else{
			DosyaTarafWithVekilBilgisiDVO dvo=(DosyaTarafWithVekilBilgisiDVO)obj;
			
			// Both objects need a file-party record; if either one is null, the result is false.
			if(this.dosyaKisiDVO!=null && dvo.dosyaKisiDVO!=null)
				sonuc=this.dosyaKisiDVO.equals(dvo.getDosyaKisiDVO());
			else
				sonuc=false;
		}
		return sonuc;
	}

	public DosyaKisiDVO getDosyaKisiDVO() {
		return dosyaKisiDVO;
	}

	/**
	 * @return Returns the kisiKurumBilgileriDVO.
	 */
	public KisiKurumBilgileriDVO getKisiKurumBilgileriDVO() {
		return kisiKurumBilgileriDVO;
	}

	public void setDosyaKisiDVO(DosyaKisiDVO dosyaKisiDVO) {
		this.dosyaKisiDVO = dosyaKisiDVO;
	}

	/**
	 * @param kisiKurumBilgileriDVO The kisiKurumBilgileriDVO to set.
	 */
	public void setKisiKurumBilgileriDVO(
			KisiKurumBilgileriDVO kisiKurumBilgileriDVO) {
		this.kisiKurumBilgileriDVO = kisiKurumBilgileriDVO;
	}

	/**
	 * @return Returns the vekilKisiDVO.
	 */
	public VekilKisiDVO getVekilKisiDVO() {
		return vekilKisiDVO;
	}

	/**
	 * @param vekilKisiDVO The vekilKisiDVO to set.
	 */
	public void setVekilKisiDVO(VekilKisiDVO vekilKisiDVO) {
		this.vekilKisiDVO = vekilKisiDVO;
	}
	
}
