/*
 * Holds a named table's place in a document as a start offset and a length, serializable and shown
 * by toString.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.io.Serializable;

public class TableLocation implements Serializable {

	private static final long serialVersionUID = 1L;

	private int start;

	private int length;

	private String tableName;

	public TableLocation(int start, int end, String tableName) {
		super();
		this.start = start;
		// Stores the length rather than the end, e.g. start 10 and end 25 give length 15.
		this.length = end - start;
		this.tableName = tableName;
	}

	public int getStart() {
		return start;
	}

	public int getLength() {
		return length;
	}

	public void setStart(int start) {
		this.start = start;
	}

	public void setLength(int length) {
		this.length = length;
	}

	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	@Override
	public String toString() {
		return "@Loc[start:" + start + ",length:" + length + ",tableName:"
				+ tableName + "]";
	}
}
