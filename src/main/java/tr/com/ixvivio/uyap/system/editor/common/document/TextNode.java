package tr.com.ixvivio.uyap.system.editor.common.document;

/**
 * A tree node that carries text: a piece of it by offset and length, its length and its parent.
 */
public interface TextNode {
	public String substring(long offset, long length);
	public long getLength();
	public ParentNode getParentNode();
}
