/*
 * Builds a JDOM element tree under a holder root and gathers the text of its inline elements into
 * a single buffer. Each inline element gets two attributes recording where its text starts in that
 * buffer and how long it is. openElement accepts only block names, adds the element to the current
 * element and moves into it; addTextElement accepts only inline names and adds the element as a
 * leaf. resetState creates the shared state used by every method: buffer, root, current element,
 * level and the RootSegment cursor.
 */
package tr.com.ixvivio.uyap.system.editor.common.document;

import java.util.LinkedHashSet;
import java.util.List;

import lombok.SneakyThrows;

import org.jdom.Element;

import tr.com.ixvivio.uyap.system.editor.common.EditorException;
import tr.com.ixvivio.uyap.system.editor.common.segment.RootSegment;
import tr.com.ixvivio.uyap.system.editor.common.segment.Segment;
import tr.com.ixvivio.uyap.system.editor.common.segment.SegmentProvider;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.DomParserFactory;

public class DocumentTreeBuilder implements SegmentProvider {

	protected Element rootElement;

	protected Element currentElement;
	
	/**
	 * Used as the name of the holder root element that resetState creates.
	 */
	public static final String rootHolderNameKey = "RootAsHolderElementName";
	
	protected static final String unexpectedElementMessage = 
		"[Ge\ufffderli seviye i\ufffdin] Ge\ufffdersiz Eleman \ufffdsmi: ";
			
	/**
	 * Concatenated text of every inline element added so far; the offsets stored on elements index
	 * into it.
	 */
	protected StringBuffer textBuffer;
	
	/**
	 * Names that only openElement accepts.
	 */
	protected static final LinkedHashSet blockElementNames = new LinkedHashSet(10); static {
		blockElementNames.add("paragraph");
		blockElementNames.add("header");
		blockElementNames.add("footer");		
		blockElementNames.add("table");
		blockElementNames.add("row");
		blockElementNames.add("cell");		
	};
	
	/**
	 * Names that only addTextElement accepts; a name in neither set is rejected by both.
	 */
	protected static final LinkedHashSet inlineElementNames = new LinkedHashSet(5); static {
		inlineElementNames.add("content");
		inlineElementNames.add("image");
		inlineElementNames.add("barcode");
		inlineElementNames.add("bgImage");
	}

	protected int level;
	
	protected Segment cursor;
	
	public DocumentTreeBuilder() {		
		this.initialize();
	}

	protected void initialize() {
		this.resetState();
	}
	
	/**
	 * Calling this again discards the previous tree and text, because the root, buffer and cursor
	 * are all replaced.
	 */
	protected void resetState() {		
		this.textBuffer = new StringBuffer();		
		// Root element is only for holding the first level of elements.
		this.rootElement = this.createElement(rootHolderNameKey);
		this.currentElement = this.rootElement;
		this.level = 0;
		this.cursor = new RootSegment(this.rootElement);
	}		
	
	protected Element createElement(String name) {		
		return new Element(name);
	}
	
	/**
	 * @return The given element, or a new one if e is null, with its name
	 * set to the specified name.
	 */
	protected Element ensureElement(String name, Element e) {		
		// Reuses the caller's element but renames it when needed, so the returned element's name
		// always equals name.
		if (e == null)
			e = this.createElement(name);
				
		if (!name.equals(e.getName()))			
			e.setName(name);			
	
		return e;
	}

	/**
	 * For example, "table" with block=true gives true, "content" with block=true gives false, and
	 * an unknown name gives false either way.
	 */
	protected boolean isAllowed(String name, boolean block) {		
		boolean r = false;		
		if (blockElementNames.contains(name))			
			r = block;
		else if (inlineElementNames.contains(name))			
			r = !block;
		
		return r;
	}
	
	/**
	 * Lombok's SneakyThrows lets the EditorException propagate without a throws clause; a null
	 * name produces a message ending in "null".
	 */
	@SneakyThrows
	protected void checkElementName(String name, boolean block) {	
		if (name == null || !this.isAllowed(name, block))			
			throw new EditorException(unexpectedElementMessage + name);
	}
	
	/**
	 * Makes the new element current, so the elements added after it nest inside it.
	 */
	public void openElement(String name, Element e) {		
		this.checkElementName(name, true);
		e = this.ensureElement(name, e);
		this.currentElement.addContent(e);
		this.currentElement = e;
	}
	
	public void closeElement() {		
		// At the root this does nothing; otherwise currentElement is replaced by the copy that
		// DomParserFactory.copyElement returns.
		if (this.currentElement != this.rootElement)			
			this.currentElement = DomParserFactory.copyElement(this.currentElement);
	}
	
	public void addTextElement(String name, Element e, String text) {		
		this.checkElementName(name, false);
		e = this.ensureElement(name, e);
		
		// Null or empty text becomes one space, so every inline element covers at least one buffer
		// character.
		if (text == null || text.length() == 0)			
			text = " ";
		
		// Example: with 5 characters already buffered, adding "abc" stores "5" under styleNameKey
		// and "3" under kindKey, leaving the buffer at length 8.
		int start = this.textBuffer.length();		
		e.setAttribute(DocumentEx.styleNameKey, Integer.valueOf(start).toString());		
		e.setAttribute(DocumentEx.kindKey, Integer.valueOf(text.length()).toString());
		this.textBuffer.append(text);		
		this.currentElement.addContent(e);
	}
		
	public boolean hasBlockChildren() {		
		boolean r = false;
		List el = this.rootElement.getChildren();	
		
		// Only the first child is checked; an empty root gives false.
		if (el != null && el.size() > 0) {
			Element e = (Element) el.get(0);
			r = blockElementNames.contains(e.getName());
		}
		
		return r;
	}

	public Element getRootElement() {		
		return this.rootElement;
	}

	public int getLevel() {		
		return this.level;
	}

	public void setLevel(int level) {	
		this.level = level;
	}

	@Override
	public Segment getSegment() {	
		return null;
	}

	/**
	 * Returns the RootSegment that resetState built around the holder root.
	 */
	@Override
	public Segment getRootSegment() {		
		return this.cursor;
	}

	@Override
	public int getStartOffset() {
		return 0;
	}

	@Override
	public int getEndOffset() {
		return 1;
	}
}
