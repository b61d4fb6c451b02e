/*
 * Orders TGnlTktDVO objects by their kod values, using a new KodComparator for each comparison;
 * arguments of any other type throw ClassCastException.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui;

import java.util.Comparator;

import tr.com.ixvivio.uyap.fonk.library.comparators.KodComparator;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.TGnlTktDVO;

public class ComparatorTGnlTktDVO implements Comparator {

	/**
	 * Kod alanlarina gore karsilastiriyor.
	 * */
	public int compare(Object arg0, Object arg1) {
		TGnlTktDVO o1 = (TGnlTktDVO) arg0;
		TGnlTktDVO o2 = (TGnlTktDVO) arg1;
		return (new KodComparator()).compare(o1.getKod(), o2.getKod());
	}

}
