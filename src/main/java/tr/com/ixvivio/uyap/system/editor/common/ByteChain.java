/*
 * Keeps byte arrays in the order they are added and reads them back by index, as a count, as the
 * last one added, or as the internal list itself.
 */
package tr.com.ixvivio.uyap.system.editor.common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ByteChain implements Serializable {
	private ArrayList chunks = null;
		
	
	public ByteChain() {
		this.chunks = new ArrayList();
	}
	
	public void addChunk(byte[] book) {
		this.chunks.add(book);
	}
	
	public byte[] getChunk(int index) {
		return (byte[]) this.chunks.get(index);
	}
	
	public int size() {
		return this.chunks.size();
	}
	
	/**
	 * Throws IndexOutOfBoundsException when no chunk has been added.
	 */
	public byte[] getLastChunk() {
		return (byte[]) this.chunks.get(this.chunks.size() - 1);
	}
	
	public List getChunks() {
		return this.chunks;
	}
		
}
