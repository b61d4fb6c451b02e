/*
 * Holds two lists, each starting empty, with getters that hand out the stored list itself and
 * setters that replace it; checkFields accepts every state.
 */
package tr.com.ixvivio.uyap.fonk.uygulama.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class AppDetailListDVO extends BaseDVO {

	/**
	 * Initialised so the getters return a list, not null, until a setter stores null.
	 */
	private ArrayList appDetailsIsletim = new ArrayList();
	private ArrayList appDetailsTest = new ArrayList();

	public AppDetailListDVO() {
	}

	public int checkFields(java.util.ArrayList fieldErrorCodes) {
		int errorcount = 0;
		return errorcount;
	}

	public ArrayList getAppDetailsIsletim() {
		return appDetailsIsletim;
	}

	public ArrayList getAppDetailsTest() {
		return appDetailsTest;
	}

	public void setAppDetailsIsletim(ArrayList appDetailsIsletim) {
		this.appDetailsIsletim = appDetailsIsletim;
	}


	public void setAppDetailsTest(ArrayList appDetailsTest) {
		this.appDetailsTest = appDetailsTest;
	}
}
