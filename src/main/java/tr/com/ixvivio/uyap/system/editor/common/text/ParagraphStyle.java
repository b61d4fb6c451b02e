package tr.com.ixvivio.uyap.system.editor.common.text;

/**
 * A paragraph format the older template panel applies to the selected paragraphs
 * (TemplateDocumentController.applyParagraphStyle): an alignment (a StyleConstants ALIGN_ value)
 * and a line spacing.
 */
public class ParagraphStyle {

	private final int alignment;
	private final float spacing;

	public ParagraphStyle(int alignment, float spacing) {
		this.alignment = alignment;
		this.spacing = spacing;
	}

	public int getAlignment() {
		return alignment;
	}

	public float getSpacing() {
		return spacing;
	}
}
