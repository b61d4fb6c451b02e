/*
 * Represents a duty type by its code and resolves the shown name from a fixed static table of
 * three codes. The constructor rejects codes outside the table. getNobetTurleri builds a DVOList
 * with one object per table entry, and toString returns the name stored at construction.
 */
package tr.com.ixvivio.uyap.fonk.nobet.dvo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class NobetTuruDVO extends BaseDVO {
	private java.lang.String nobetTurKodu;
	private transient java.lang.String nobetTuru;
	private static HashMap map = null;
	static {
		map = new HashMap();
		map.put("MHNBTMTFR", "MÜTEFFERRİK");
		map.put("MHNBTTLM", "TALİMAT");
		map.put(
			"MHNBT_3005",
			"SUÇ ÜSTÜ");
	}
	public static DVOList getNobetTurleri() {
		DVOList list = new DVOList();
		// The order follows HashMap iteration, which is not defined, so the list order cannot be
		// relied on.
		for (Iterator iter = map.keySet().iterator(); iter.hasNext();) {
			Object obj = iter.next();
			list.addObject(new NobetTuruDVO(obj.toString()));
		}
		return list;
	}
	public java.lang.String getNobetTurKodu() {
		return nobetTurKodu;
	}
	/**
	 * Reads the table on each call rather than the field, so setNobetTuru changes only what
	 * toString returns.
	 */
	public java.lang.String getNobetTuru() {
		return (String) map.get(nobetTurKodu);
	}
	public void setNobetTurKodu(java.lang.String nobetTurKodu) {
		this.nobetTurKodu = nobetTurKodu;
	}
	public void setNobetTuru(java.lang.String nobetTuru) {
		this.nobetTuru = nobetTuru;
	}

	public NobetTuruDVO(String nobetTurKodu) {
		this.nobetTurKodu = nobetTurKodu;
		Object obj =map.get(nobetTurKodu);
		if(obj==null){
			throw new NullPointerException("Nobet Turu "+nobetTurKodu+" mevcut degil");
		}
		nobetTuru = obj.toString();
	}

	public String toString() {
		return nobetTuru;
	}
	public int checkFields(ArrayList errors) {
		return 0;
	}
}
