/*
 * Carries a page request made of a page number, a cache ID, and page content held either as a
 * DVOList or as a byte array. The four fields are independent, and the accessors neither check nor
 * convert them. The ints start at 0 and the others at null.
 */
package tr.com.ixvivio.uyap.fonk.system.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class PageRequestDVO extends BaseDVO {
	private int pageNo = 0;
	private DVOList data = null;
	private byte[] databyte = null;
	private int cacheID=0; 
	public PageRequestDVO() {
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
	/**
	 * Returns the databyte.
	 * @return byte[]
	 */
	public byte[] getDatabyte() {
		return databyte;
	}

	/**
	 * Sets the databyte.
	 * @param databyte The databyte to set
	 */
	public void setDatabyte(byte[] databyte) {
		// Keeps the caller's array reference without copying it, so later changes to that array
		// show through getDatabyte.
		this.databyte = databyte;
	}
	public int getCacheID() {
		return cacheID;
	}
	public void setCacheID(int cacheID) {
		this.cacheID = cacheID;
	}
	
	
}
