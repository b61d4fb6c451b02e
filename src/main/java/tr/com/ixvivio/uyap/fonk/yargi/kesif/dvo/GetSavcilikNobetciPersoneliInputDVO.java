/*
 * Holds the inputs for a nobetci personnel query: a raw list of wanted roles and a nobetTarihi
 * date, both passed in and read back through accessors with no checks.
 */
package tr.com.ixvivio.uyap.fonk.yargi.kesif.dvo;

import java.util.ArrayList;
import java.util.Date;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class GetSavcilikNobetciPersoneliInputDVO extends BaseDVO {

	/**
	 * Starts as an empty list, so the getter does not return null unless a caller sets null
	 * through the setter.
	 */
	ArrayList istenenPersonelRolleriArrayList = new ArrayList();
	Date nobetTarihi;
	
	public GetSavcilikNobetciPersoneliInputDVO() {
		super();
	
	}

	public int checkFields(ArrayList list) {
		return 0;
	}
	
	public ArrayList getIstenenPersonelRolleriArrayList() {
		return istenenPersonelRolleriArrayList;
	}

    public Date getNobetTarihi() {
        return nobetTarihi;
    }

    /**
     * Stores the caller's list itself, so later changes made through either reference are seen by
     * both.
     */
    public void setIstenenPersonelRolleriArrayList(ArrayList arrayList) {
        istenenPersonelRolleriArrayList = arrayList;
    }

    public void setNobetTarihi(Date date) {
        nobetTarihi = date;
    }

}
