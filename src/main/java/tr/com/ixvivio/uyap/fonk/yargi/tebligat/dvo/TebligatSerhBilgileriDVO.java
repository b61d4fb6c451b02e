/*
 * Bundles three nested value objects into one holder, each read through a getter and replaced
 * through a setter.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tebligat.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.yargi.sablon.dvo.HukukDosyaKararDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class TebligatSerhBilgileriDVO extends BaseDVO {
    
	/**
	 * Each nested object is created when this holder is built, so the getters return a non-null
	 * instance unless a setter was passed null. The setters replace the reference rather than copy
	 * the object.
	 */
	TanikUcretiSerhBilgileriDVO tanikUcretiSerhBilgileriDVO = new TanikUcretiSerhBilgileriDVO();
	EksikHarcSerhBilgileriDVO eksikHarcSerhBilgileriDVO = new EksikHarcSerhBilgileriDVO();
	HukukDosyaKararDVO hukukDosyaKararDVO = new HukukDosyaKararDVO();
	/**
	 * Always returns 0 without looking at the list or at the nested objects.
	 */
	@Override
	public int checkFields(ArrayList arrayList) {
		return 0;
	}
	public EksikHarcSerhBilgileriDVO getEksikHarcSerhBilgileriDVO() {
		return eksikHarcSerhBilgileriDVO;
	}
	public TanikUcretiSerhBilgileriDVO getTanikUcretiSerhBilgileriDVO() {
		return tanikUcretiSerhBilgileriDVO;
	}
	public void setEksikHarcSerhBilgileriDVO(EksikHarcSerhBilgileriDVO eksikHarcSerhBilgileriDVO) {
		this.eksikHarcSerhBilgileriDVO = eksikHarcSerhBilgileriDVO;
	}
	public void setTanikUcretiSerhBilgileriDVO(TanikUcretiSerhBilgileriDVO tanikUcretiSerhBilgileriDVO) {
		this.tanikUcretiSerhBilgileriDVO = tanikUcretiSerhBilgileriDVO;
	}
	public HukukDosyaKararDVO getHukukDosyaKararDVO() {
		return hukukDosyaKararDVO;
	}
	public void setHukukDosyaKararDVO(HukukDosyaKararDVO hukukDosyaKararDVO) {
		this.hukukDosyaKararDVO = hukukDosyaKararDVO;
	}
}
