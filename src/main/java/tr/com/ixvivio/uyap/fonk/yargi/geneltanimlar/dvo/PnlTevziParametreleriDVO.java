/*
 * Holds nine Integer parameters as a BaseDVO bean. Each value has its own getter and setter, and
 * none is derived from another, so every one must be set separately and stays null until then.
 */
package tr.com.ixvivio.uyap.fonk.yargi.geneltanimlar.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class PnlTevziParametreleriDVO extends BaseDVO{

	/**
	 * Most field names start with a capital letter while the accessors follow bean naming, so
	 * getTevziIlkSanikPuan exposes the property tevziIlkSanikPuan, and reflection on field names
	 * must use the capitalised form.
	 */
	private Integer TevziIlkSanikPuan=null;
	private Integer TevziIlkTutukluSanikPuan=null;
	private Integer TevziIlkMustekiPuan=null;
	private Integer TevziArtiSanikPuan=null;
	private Integer TevziArtiTutukluSanikPuan=null;
	private Integer TevziArtiMustekiPuan=null;
	private Integer TevziMaktulPuan=null;
	private Integer MuteferrikPuan=null;
	private Integer tevziMaxSanikMustekiUyari=null;
		

	/**
	 * Returns 0 without reading the list or any field.
	 */
	public int checkFields(ArrayList al) {
		return 0;
	}

	public Integer getTevziIlkMustekiPuan() {
		return TevziIlkMustekiPuan;
	}

	public Integer getTevziIlkSanikPuan() {
		return TevziIlkSanikPuan;
	}

	public Integer getTevziIlkTutukluSanikPuan() {
		return TevziIlkTutukluSanikPuan;
	}

	public Integer getTevziMaktulPuan() {
		return TevziMaktulPuan;
	}

	public Integer getTevziMaxSanikMustekiUyari() {
		return tevziMaxSanikMustekiUyari;
	}

	public void setTevziIlkMustekiPuan(Integer integer) {
		TevziIlkMustekiPuan = integer;
	}

	public void setTevziIlkSanikPuan(Integer integer) {
		TevziIlkSanikPuan = integer;
	}

	public void setTevziIlkTutukluSanikPuan(Integer integer) {
		TevziIlkTutukluSanikPuan = integer;
	}

	public void setTevziMaktulPuan(Integer integer) {
		TevziMaktulPuan = integer;
	}

	public void setTevziMaxSanikMustekiUyari(Integer tevziMaxSanikMustekiUyari) {
		this.tevziMaxSanikMustekiUyari = tevziMaxSanikMustekiUyari;
	}

	public Integer getMuteferrikPuan() {
		return MuteferrikPuan;
	}

	public Integer getTevziArtiMustekiPuan() {
		return TevziArtiMustekiPuan;
	}

	public Integer getTevziArtiSanikPuan() {
		return TevziArtiSanikPuan;
	}

	public Integer getTevziArtiTutukluSanikPuan() {
		return TevziArtiTutukluSanikPuan;
	}

	/**
	 * Setters here take a parameter named integer and assign it directly; because it is an
	 * Integer, null is accepted and clears the value.
	 */
	public void setMuteferrikPuan(Integer integer) {
		MuteferrikPuan = integer;
	}

	public void setTevziArtiMustekiPuan(Integer integer) {
		TevziArtiMustekiPuan = integer;
	}

	public void setTevziArtiSanikPuan(Integer integer) {
		TevziArtiSanikPuan = integer;
	}

	public void setTevziArtiTutukluSanikPuan(Integer integer) {
		TevziArtiTutukluSanikPuan = integer;
	}


}
