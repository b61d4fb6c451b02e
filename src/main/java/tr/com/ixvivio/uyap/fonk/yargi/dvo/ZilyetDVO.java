/*
 * Carries two boolean flags and two DVOList references as a plain holder with getters and setters.
 * Its checkFields override returns 0 without reading its list or any field.
 */
package tr.com.ixvivio.uyap.fonk.yargi.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class ZilyetDVO extends BaseDVO {
	/**
	 * Primitive flags start as false until their setters are called.
	 */
	private boolean anaDosyaDavaTuruZilyetMi;
	private boolean tasinmazBaskaBirimdeVarMi;
	/**
	 * Both DVOList fields start null and their getters return them unchanged, so callers must
	 * handle null.
	 */
	private DVOList zilyetBirimleri;
	private DVOList tasinmazinBulunduguBirimler;
	

	/**
	 * @see tr.com.ixvivio.uyap.system.commons.BaseDVO#checkFields(ArrayList)
	 */
	public int checkFields(ArrayList list) {
		// Returns 0 whatever the list holds and adds nothing to it.
		return 0;
	}
	
	public boolean isAnaDosyaDavaTuruZilyetMi() {
		return anaDosyaDavaTuruZilyetMi;
	}
	public boolean isTasinmazBaskaBirimdeVarMi() {
		return tasinmazBaskaBirimdeVarMi;
	}
	/**
	 * @return tr.com.ixvivio.uyap.system.commons.DVOList
	 */
	public DVOList getZilyetBirimleri() {
		return zilyetBirimleri;
	}
	/**
	 * @param anaDosyaDavaTuruZilyetMi The anaDosyaDavaTuruZilyetMi to set.
	 */
	public void setAnaDosyaDavaTuruZilyetMi(boolean anaDosyaDavaTuruZilyetMi) {
		this.anaDosyaDavaTuruZilyetMi = anaDosyaDavaTuruZilyetMi;
	}
	/**
	 * @param tasinmazBaskaBirimdeVarMi The tasinmazBaskaBirimdeVarMi to set.
	 */
	public void setTasinmazBaskaBirimdeVarMi(boolean tasinmazBaskaBirimdeVarMi) {
		this.tasinmazBaskaBirimdeVarMi = tasinmazBaskaBirimdeVarMi;
	}
	/**
	 * @param zilyetBirimleri The zilyetBirimleri to set.
	 */
	public void setZilyetBirimleri(DVOList zilyetBirimleri) {
		// Stores the caller's list itself with no copy, so later changes through either reference
		// are seen by both.
		this.zilyetBirimleri = zilyetBirimleri;
	}
	public DVOList getTasinmazinBulunduguBirimler() {
		return tasinmazinBulunduguBirimler;
	}
	public void setTasinmazinBulunduguBirimler(DVOList tasinmazinBulunduguBirimler) {
		this.tasinmazinBulunduguBirimler = tasinmazinBulunduguBirimler;
	}
}
