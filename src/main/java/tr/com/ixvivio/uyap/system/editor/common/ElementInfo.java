/*
 * Holds what getParagraphInfo reads from one comment element: the author attribute as name, the
 * timestamp attribute as id, and the element's text.
 */
package tr.com.ixvivio.uyap.system.editor.common;

public class ElementInfo {

	private String name;
	private long id;
	private String content;

	public ElementInfo(String name, long id, String content) {
		this.name = name;
		this.id = id;
		this.content = content;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
