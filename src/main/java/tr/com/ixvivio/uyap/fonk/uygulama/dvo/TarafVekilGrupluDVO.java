/*
 * Mutable holder extending BaseDVO that pairs party data and vekil data, each as a two-dimensional
 * long array plus a raw HashMap, with an int role id; all accessors store and return references
 * unchanged.
 */
package tr.com.ixvivio.uyap.fonk.uygulama.dvo;

import java.util.HashMap;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class TarafVekilGrupluDVO extends BaseDVO{
	
	/**
	 * The array is not copied on get or set, so callers share its rows and a change to any element
	 * is seen here.
	 */
	private long[][] tarafArray;
	/**
	 * Raw HashMap: key and value types are not fixed by this class and nothing checks them.
	 */
	private HashMap tarafMap;
	private long[][] vekilArray;
	private HashMap vekilMap;
	/**
	 * Defaults to 0 until setTarafRoluId is called.
	 */
	private int tarafRoluId;

	public TarafVekilGrupluDVO() {
		super();
	}

	  /**
	   * Returns 0 for any list, null included.
	   */
	  public int checkFields(java.util.ArrayList fieldids) {
	    return 0;
	  }

	public long[][] getTarafArray() {
		return tarafArray;
	}

	public HashMap getTarafMap() {
		return tarafMap;
	}

	public long[][] getVekilArray() {
		return vekilArray;
	}

	public HashMap getVekilMap() {
		return vekilMap;
	}

	public void setTarafArray(long[][] newTarafArray) {
		tarafArray = newTarafArray;
	}

	public void setTarafMap(HashMap newTarafMap) {
		tarafMap = newTarafMap;
	}

	public void setVekilArray(long[][] newVekilArray) {
		vekilArray = newVekilArray;
	}

	public void setVekilMap(HashMap newVekilMap) {
		vekilMap = newVekilMap;
	}
	public int getTarafRoluId() {
		return tarafRoluId;
	}
	public void setTarafRoluId(int tarafRoluId) {
		this.tarafRoluId = tarafRoluId;
	}
}
