package tr.com.ixvivio.uyap.system.editor.common.text;

import java.util.List;

/**
 * A paragraph field group of a template as the user defines it: the group's name, the fields it
 * repeats and the paragraph template. The template editor gives the selected paragraphs the
 * group's name as their paragraph group name.
 */
public class ParagraphFieldGroup {

	private final String name;
	private final List fieldList;
	private final String paragraphTemplate;

	public ParagraphFieldGroup(String name, List fieldList, String paragraphTemplate) {
		this.name = name;
		this.fieldList = fieldList;
		this.paragraphTemplate = paragraphTemplate;
	}

	public String getName() {
		return name;
	}
}
