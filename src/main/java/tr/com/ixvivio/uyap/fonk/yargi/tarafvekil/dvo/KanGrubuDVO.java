/*
 * Holds a code-and-name pair in the same shape as EhliyetSinifiDVO. Equality goes by the code
 * alone, and toString shows the name.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class KanGrubuDVO extends BaseDVO {
	
	private Integer kanGrubuKod;
	private String kanGrubuAd;

	public int checkFields(ArrayList errorList) {
		int errorCount = 0;
		return errorCount;
	}
	
	/**
	 * Returns the stored name as is, null if unset.
	 */
	public String toString(){
		return getKanGrubuAd();
	}

	public String getKanGrubuAd() { 
		return this.kanGrubuAd;
	}

	public Integer getKanGrubuKod() {
		return this.kanGrubuKod;
	}
	
	public void setKanGrubuAd(String kanGrubuAd) {
		this.kanGrubuAd = kanGrubuAd;
	}

	public void setKanGrubuKod(Integer kanGrubuKod) {
		this.kanGrubuKod = kanGrubuKod;
	}
	/**
	 * Equal when the codes match by Integer.equals; names are ignored, and other types give false.
	 */
	public boolean equals(Object obj){
		boolean sonuc;
		if(obj instanceof KanGrubuDVO){
			KanGrubuDVO kanGrubuDVO = (KanGrubuDVO)obj;
			if(kanGrubuDVO.getKanGrubuKod().equals(getKanGrubuKod()))
				sonuc = true;
			else
				sonuc = false;
		}else{
			sonuc = false;
		}
		return sonuc;
	}
}
