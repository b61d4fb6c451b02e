/*
 * Holds twenty independent text slots, numbered 1 to 20, as a plain data carrier that extends
 * BaseDVO, and each slot is read and written only through its own getter and setter pair. No
 * method touches more than one field. Nothing links the slots, requires them to be filled in a set
 * order, or checks their content, so a caller may set any subset in any order.
 */
package tr.com.ixvivio.uyap.fonk.yargi.geneltanimlar.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class PnlSanigaSonSozDVO extends BaseDVO{
	
	/**
	 * All twenty slots start as null because none has an initializer, so a getter called before
	 * its setter returns null and callers must handle that case.
	 */
	private String son_Soz_1;
	private String son_Soz_2;
	private String son_Soz_3;
	private String son_Soz_4;
	private String son_Soz_5;
	private String son_Soz_6;
	private String son_Soz_7;
	private String son_Soz_8;
	private String son_Soz_9;
	private String son_Soz_10;
	private String son_Soz_11;
	private String son_Soz_12;
	private String son_Soz_13;
	private String son_Soz_14;
	private String son_Soz_15;
	private String son_Soz_16;
	private String son_Soz_17;
	private String son_Soz_18;
	private String son_Soz_19;
	private String son_Soz_20;

	/**
	 * Returns 0 without reading the list, so the result is the same for a null, empty or populated
	 * argument, and no field is inspected.
	 */
	public int checkFields(ArrayList list) {
		return 0;
	}

	/**
	 * Accessors appear in string order of the numeric suffix, so slots 10 to 19 sit between 1 and
	 * 2 and slot 20 sits between 2 and 3; find a slot by its name, not by its position in the
	 * file.
	 */
	public String getSon_Soz_1() {
		return son_Soz_1;
	}

	public String getSon_Soz_10() {
		return son_Soz_10;
	}

	public String getSon_Soz_11() {
		return son_Soz_11;
	}

	public String getSon_Soz_12() {
		return son_Soz_12;
	}

	public String getSon_Soz_13() {
		return son_Soz_13;
	}

	public String getSon_Soz_14() {
		return son_Soz_14;
	}

	public String getSon_Soz_15() {
		return son_Soz_15;
	}

	public String getSon_Soz_16() {
		return son_Soz_16;
	}

	public String getSon_Soz_17() {
		return son_Soz_17;
	}

	public String getSon_Soz_18() {
		return son_Soz_18;
	}

	public String getSon_Soz_19() {
		return son_Soz_19;
	}

	public String getSon_Soz_2() {
		return son_Soz_2;
	}

	public String getSon_Soz_20() {
		return son_Soz_20;
	}

	public String getSon_Soz_3() {
		return son_Soz_3;
	}

	public String getSon_Soz_4() {
		return son_Soz_4;
	}

	public String getSon_Soz_5() {
		return son_Soz_5;
	}

	public String getSon_Soz_6() {
		return son_Soz_6;
	}

	public String getSon_Soz_7() {
		return son_Soz_7;
	}

	public String getSon_Soz_8() {
		return son_Soz_8;
	}

	public String getSon_Soz_9() {
		return son_Soz_9;
	}

	/**
	 * Each setter stores the given reference as is, including null or an empty string, and
	 * replaces any earlier value.
	 */
	public void setSon_Soz_1(String son_Soz_1) {
		this.son_Soz_1 = son_Soz_1;
	}

	public void setSon_Soz_10(String son_Soz_10) {
		this.son_Soz_10 = son_Soz_10;
	}

	public void setSon_Soz_11(String son_Soz_11) {
		this.son_Soz_11 = son_Soz_11;
	}

	public void setSon_Soz_12(String son_Soz_12) {
		this.son_Soz_12 = son_Soz_12;
	}

	public void setSon_Soz_13(String son_Soz_13) {
		this.son_Soz_13 = son_Soz_13;
	}

	public void setSon_Soz_14(String son_Soz_14) {
		this.son_Soz_14 = son_Soz_14;
	}

	public void setSon_Soz_15(String son_Soz_15) {
		this.son_Soz_15 = son_Soz_15;
	}

	public void setSon_Soz_16(String son_Soz_16) {
		this.son_Soz_16 = son_Soz_16;
	}

	public void setSon_Soz_17(String son_Soz_17) {
		this.son_Soz_17 = son_Soz_17;
	}

	public void setSon_Soz_18(String son_Soz_18) {
		this.son_Soz_18 = son_Soz_18;
	}

	public void setSon_Soz_19(String son_Soz_19) {
		this.son_Soz_19 = son_Soz_19;
	}

	public void setSon_Soz_2(String son_Soz_2) {
		this.son_Soz_2 = son_Soz_2;
	}

	public void setSon_Soz_20(String son_Soz_20) {
		this.son_Soz_20 = son_Soz_20;
	}

	public void setSon_Soz_3(String son_Soz_3) {
		this.son_Soz_3 = son_Soz_3;
	}

	public void setSon_Soz_4(String son_Soz_4) {
		this.son_Soz_4 = son_Soz_4;
	}

	public void setSon_Soz_5(String son_Soz_5) {
		this.son_Soz_5 = son_Soz_5;
	}

	public void setSon_Soz_6(String son_Soz_6) {
		this.son_Soz_6 = son_Soz_6;
	}

	public void setSon_Soz_7(String son_Soz_7) {
		this.son_Soz_7 = son_Soz_7;
	}

	public void setSon_Soz_8(String son_Soz_8) {
		this.son_Soz_8 = son_Soz_8;
	}

	public void setSon_Soz_9(String son_Soz_9) {
		this.son_Soz_9 = son_Soz_9;
	}
 
}
