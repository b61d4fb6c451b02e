/*
 * Keeps DVOs, and any other objects added through add or addObject, in one ArrayList so a whole
 * list travels as a single DVO. The duplicate accessor names all act on that same list.
 */
package tr.com.ixvivio.uyap.system.commons;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * DVO listesi; kendisi de bir DVO oldugu icin sunucu cevabinda tek basina tasinabilir.
 */
public class DVOList extends BaseDVO {

	private static final long serialVersionUID = 1L;

	private ArrayList list;

	public DVOList() {
		this.list = new ArrayList();
	}

	/**
	 * The given list is kept itself, not copied, so changes through either reference show in both.
	 * A null list makes later calls throw.
	 */
	public DVOList(ArrayList list) {
		this.list = list;
	}

	/**
	 * Throws ClassCastException for an element added through add or addObject that is not a
	 * BaseDVO.
	 */
	public BaseDVO getDVO(int index) {
		return (BaseDVO) list.get(index);
	}

	public Object get(int index) {
		return list.get(index);
	}

	public Object getObject(int index) {
		return list.get(index);
	}

	public void addDVO(BaseDVO dvo) {
		list.add(dvo);
	}

	public void addObject(Object obj) {
		list.add(obj);
	}

	public void add(Object obj) {
		list.add(obj);
	}

	/**
	 * Verilen listenin elemanlarini bu listenin sonuna ekler.
	 */
	public void addDVOList(DVOList dvoList) {
		list.addAll(dvoList.getArrayList());
	}

	public Object remove(int index) {
		return list.remove(index);
	}

	public boolean remove(Object obj) {
		return list.remove(obj);
	}

	public void clear() {
		list.clear();
	}

	public int getSize() {
		return list.size();
	}

	public int size() {
		return list.size();
	}

	/**
	 * Liste bos ise true doner.
	 */
	public boolean isNull() {
		return list.isEmpty();
	}

	public ArrayList getArrayList() {
		return list;
	}

	public Iterator getIterator() {
		return list.iterator();
	}

	public Iterator iterator() {
		return list.iterator();
	}

	/**
	 * Listedeki DVO'larin hata sayilarinin toplamini doner.
	 */
	public int checkFields(ArrayList errorList) {
		int count = 0;
		// Non-DVO elements are skipped, and a nested DVOList sums its own elements. Two DVOs
		// reporting 1 and 2 errors give 3.
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i) instanceof BaseDVO) {
				count += ((BaseDVO) list.get(i)).checkFields(errorList);
			}
		}
		return count;
	}
}
