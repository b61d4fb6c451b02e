/*
 * Holds one page of cached data as an int cacheID, an int pageNo and a DVOList of rows, each
 * behind plain accessors. The ints start at 0 and the data at null until they are set.
 */
package tr.com.ixvivio.uyap.fonk.system.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class CachePageDVO extends BaseDVO {
	private int cacheID=0; 
	private int pageNo = 0;
	private DVOList data = null;

	public CachePageDVO() {
		super();
	}
	/**
	 * Performs no validation and returns 0 for every input.
	 */
	public int checkFields(ArrayList arrayList) {
		return 0;
	}
	
	
	public DVOList getData() {
		return data;
	}
	public int getPageNo() {
		return pageNo;
	}
	
	public void setData(DVOList data) {
		this.data = data;
	}
	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}
	public int getCacheID() {
		return cacheID;
	}
	public void setCacheID(int cacheID) {
		this.cacheID = cacheID;
	}
	
}
