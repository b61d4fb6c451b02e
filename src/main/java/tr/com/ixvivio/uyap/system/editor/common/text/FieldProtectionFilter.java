package tr.com.ixvivio.uyap.system.editor.common.text;

import java.util.List;

import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;
import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;

import tr.com.ixvivio.uyap.system.swing.wp.model.CharacterAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.StyleAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.BypassFilter;
import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeUtils;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Adapted class for the protected fields.
 */

public class FieldProtectionFilter extends BypassFilter{
	
	/**
	 * Kept as DocumentEx so the filter can read the edit flags, modes and header/footer bounds
	 * that the base filter type does not expose.
	 */
	final DocumentEx document;
	/**
	 * Creates the filter for the given document.
	 * @param document Related document object.
	 */
	public FieldProtectionFilter(DocumentEx document) {
		super();
		this.document=document;
	}
	
	/**
	 * Returns true if the characters before and at the given position carry the same style name.
	 * @param pos Position to be examined.
	 * @return True if both characters carry the same non-null style name, false otherwise.
	 */
	private boolean isInsideSameRun(int pos) {
		
		String prevStyleName=null;
		
		// At position 0 there is no previous character, so the start of the document never counts
		// as inside a run.
		if(pos > 0) {
			Element anchor=document.getCharacterElement(pos-1);
			prevStyleName = AttributeUtils.getStyleName(anchor.getAttributes());
		}
		
		String currentStyleName=AttributeUtils.getStyleName(document.getCharacterElement(pos).getAttributes());	
		
		if(prevStyleName!=null && currentStyleName!=null && prevStyleName.equals(currentStyleName)){
			return true;
		}
		return false;
	}
	
	/**
	 * Returns whether editing is allowed at the given position. Inside a run of the same style
	 * the editable flag of the run decides, otherwise editing is allowed.
	 * @param pos Position to be examined.
	 * @return True if editing is allowed at the position, false otherwise.
	 */

	public boolean canEditAt(int pos) {
		
		String prevStyleName=null;
		
		if(pos > 0) {
			Element anchor=document.getCharacterElement(pos-1);
			prevStyleName = AttributeUtils.getStyleName(anchor.getAttributes());
		}
		
		String currentStyleName=AttributeUtils.getStyleName(document.getCharacterElement(pos).getAttributes());	
		
		// Only inside a run with the same style does the run's editable flag decide. At a boundary
		// between two styles, or next to unstyled text, editing is allowed.
		if(prevStyleName!=null && currentStyleName!=null && prevStyleName.equals(currentStyleName)){
				return AttributeUtils.isEditable(document.getCharacterElement(pos).getAttributes());
			}
		
		return true;
	}
	/**
	 * Returns true if the region is protected, false otherwise.
	 * @param pos Position to be examined.
	 * @return True if the region is protected, false otherwise.
	 */
	protected boolean isProtectedAt(int pos) {
		AttributeSet anchorAttributes=document.getCharacterElement(pos).getAttributes();
		return StyleAttributes.isFieldAttribute(anchorAttributes);
	}
	
	/**
	 * Returns a copy of the attributes with the flag removed if they carry a style name,
	 * otherwise the given attributes.
	 */
	protected AttributeSet copyWithoutFlag(AttributeSet attrs){
		AttributeSet as=attrs;
		if(as!=null){
			if(AttributeUtils.getStyleName(as)!=null){
				// The set is copied so the caller's attribute set is not changed by removing the
				// flag. A null set is returned as it is.
				as= new SimpleAttributeSet(attrs);
				StyleAttributes.clearFieldAttributes((SimpleAttributeSet)as);
				}
		}
		return as;
	}
	/**
	 * Returns true if the region contains a protected element, false otherwise.
	 * @param startPos Start position.
	 * @param length Length of the region to be examined.
	 * @return True if the region contains a protected element, false otherwise.
	 */
	protected boolean containsProtected(int startPos, int length) {
		EditorLogger.getInstance().info("--contains Header for off,len:"+startPos+","+length);
		List<Element> fields=document.getElementsInRange(startPos,length);
		Element element=null;
		
		for(int i=0;i<fields.size();i++){ 
			element=fields.get(i);
			if(StyleAttributes.isFieldAttribute(element.getAttributes())){
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns true if the document has protected ranges and the region is protected, false otherwise.
	 * @param offset Start position.
	 * @param len Length of the region to be examined.
	 * @return True if the region is protected, false otherwise.
	 */
	protected boolean isProtectedRange(int offset, int len) {
		
		if(!document.fieldProtectionEnabled){
			return false;
		}
		
		// A zero-length region checks only the character element at offset. Nothing is protected
		// while the document has no protected ranges.
		if(len==0){
			return isProtectedAt(offset);
		}
		return containsProtected(offset, len);
	}
	
	/**
	 * Returns whether the region may be edited. The first field element with a protection
	 * attribute in the region decides.
	 */
	public boolean isEditableRange(int offset, int len) {
		Element  entityElement=null;
		if(len > 0) {
			int endPos = offset + len; 
			// The index jumps to each element's end offset, so each character element is visited
			// once. Example: offset 3, len 10 with elements 0-5 and 5-20 visits index 3, then 5.
			for(int index = offset; index < endPos;) {

				entityElement = document.getCharacterElement(index);
				if(!canEditAt(index)) {
					return false;
				}
				if(entityElement.getName().equals("field")){
					if(entityElement.getAttributes().getAttribute(CharacterAttributes.FIELD_EDITABLE_KEY)!=null){
						// The first field carrying PROTECTED_ATTR ends the scan and its value is
						// returned as the result. Later elements are not examined.
						return (Boolean)entityElement.getAttributes().getAttribute(CharacterAttributes.FIELD_EDITABLE_KEY);
					}
				}
				index = entityElement.getEndOffset(); 
			}
		}else{
			// A zero-length region examines only the element at offset.
			entityElement = document.getCharacterElement(offset);
			
			if(canEditAt(offset)){
				if(entityElement.getName().equals("field")){
					if(entityElement.getName().equals("field")){
						if(entityElement.getAttributes().getAttribute(CharacterAttributes.FIELD_EDITABLE_KEY)!=null){
							return (Boolean)entityElement.getAttributes().getAttribute(CharacterAttributes.FIELD_EDITABLE_KEY);
						}else{
							return true;
						}
					}
					return true;
				}
			}else{
				
				return false;
			}
		}

		return true;
	}
	
	public boolean containsField(int offset, int len) {
		
		if(len > 0) {
			int endPos = offset + len; 
			// Steps element by element like isEditableRange. The first field element found returns
			// true.
			for(int index = offset; index < endPos;) {
				Element entityElement = document.getCharacterElement(index);
				if(entityElement.getName().equals("field")){
					return true;
				}
				index = entityElement.getEndOffset(); 
			}
		}else{
			Element entityElement = document.getCharacterElement(offset);
			if(entityElement.getName().equals("field")){
				return true;
			}
		}
		return false;
	}
	
	
	/**
	 * Checks the edit flags and the header and footer bounds of the document for the region.
	 */
	protected boolean isEditAllowed(int offset, int len){

		// Any one of these flags allows the edit and skips every header and footer bounds check
		// below.
		if((document.protectionFlags &
				(EditorPane2.LOCK_ALL
				|EditorPane2.FOOTER_MODE 
				|EditorPane2.HEADER_MODE)) !=0){
			return true;
		}
		
		if(document.hasHeader() && !document.leadingEditable){
			int headerEnd = document.getHeaderEnd();
			int headerStart = document.getHeaderStart();
			if(((document.protectionFlags & EditorPane2.HEADER_MODE)==0)
					&& offset < headerStart){
				return false;
			}
			// Rejects any region that touches the header, ends included. Example: header 0-10,
			// offset 8, len 5 is refused, and offset 11 is allowed.
			if(offset<=headerEnd && offset+len >= headerStart){
				return false;
			}
		}
		if(document.hasFooter() && !document.trailingEditable){
			int footerStart = document.getFooterStart();
			if(((document.protectionFlags & EditorPane2.FOOTER_MODE)==0)
					&& offset >= footerStart){
				return false;
			}
			if(offset<=footerStart && offset+len > footerStart){
				return false;
			}
			// With the footer starting at 1, an edit at offset 0 is refused.
			if(offset==0 && footerStart==1){
				return false;
			}
		}
		if(document.protectionFlags == EditorPane2.HEADER_MODE){
			if(offset >= document.getHeaderStart()){
				return false;
			}
		}else if(document.protectionFlags == EditorPane2.FOOTER_MODE){
			if(offset < document.getFooterStart()){
				return false;
			}
		}else{
			if(document.hasFooter()){

				int headerStart = document.hasHeader()?document.getHeaderStart():0;
				int footerStart = document.getFooterStart();
				// Refuses a region that starts exactly at headerStart (0 without a header) and
				// ends exactly at footerStart. Example: footerStart 40 refuses offset 0, len 40,
				// but allows len 39.
				if(offset == headerStart && offset + len == footerStart){
					return false;
				}
			}
		}
		return true;
	}
	
	@Override
	public void remove(DocumentFilter.FilterBypass fb, int offset, int length) throws BadLocationException {
		
		if(document.isLocked()){
			return;
		}
		
		// Bounds are checked only for non-empty removals.
		if(length > 0 && !isEditAllowed(offset, length)){
			return;
		}
		
		// With protection off, only strictRunEditing decides whether run and field rules apply.
		// With protection on, any field in the range blocks the removal.
		if(!document.fieldProtectionEnabled){
			if(document.sameAttributeRequired){
				if(isEditableRange(offset, length)) {
					super.remove(fb, offset, length);
				}else{
					return;
				}
			}else{
				super.remove(fb, offset, length);
			}
		}else if( !containsField(offset, length) && !isProtectedRange(offset, length)){
			super.remove(fb, offset, length);
		}else{
			EditorLogger.getInstance().debug("Remove operation is not allowed!");
		}
	}
	@Override
	public AbstractDocument.DefaultDocumentEvent removeEvent(DocumentFilter.FilterBypass fb, int offset, int length) {
		
		// Same rules as remove. Null means the removal was refused, so callers must handle null.
		// Keep both methods in step.
		if(document.isLocked()){
			return null;
		}
		
		if(length > 0 && !isEditAllowed(offset, length)){
			return null;
		}
		
		if(!document.fieldProtectionEnabled){
			if(document.sameAttributeRequired){
				if(isEditableRange(offset, length)) {
					return super.removeEvent(fb, offset, length);
				}
			}else{
				return super.removeEvent(fb, offset, length);
			}
		}else if( !containsField(offset, length) && !isProtectedRange(offset, length)){
			return super.removeEvent(fb, offset, length);
		}else{
			EditorLogger.getInstance().debug("Remove operation is not allowed!");
		}
		return null;
	}
	
	@Override
	public void replace(DocumentFilter.FilterBypass fb, int offset, int length, String str, AttributeSet attrs) throws BadLocationException {
		if(document.isLocked()){
			return;
		}

		if(length>0 && !isEditAllowed(offset, length)){
			return;
		}
		//Adjust length for overwrite operation
		if (document.inputMode == 3
				&& str!=null && !str.isEmpty()
				&& length != str.length()
				&& str.charAt(str.length() - 1) != '\n'
				&& !document.getText(offset, 1).equals("\n")) {
			// Overwrite mode: the replaced length becomes the new text's length. Example: offset
			// 5, length 0, "ab" replaces two characters. This is skipped when the text ends in a
			// newline or offset holds one, so lines are not joined.
			length = str.length();
		}
		
		if(document.copyAttributesOnEdit){
			// The flag is stripped before the protection check, so the text that gets through
			// never carries it.
			attrs=copyWithoutFlag(attrs);
		}
				
		boolean condition1;
		if(document.fieldProtectionEnabled){
			// Zero length is refused inside a same-style run. Otherwise the replace is refused if
			// the region contains any field. Either way it is also refused inside a protected
			// range.
			condition1= (length==0)?isInsideSameRun(offset):containsField(offset, length);
			condition1= condition1 || isProtectedRange(offset, length);
		}else{
			condition1=false;
		}
		//When Field mode is enabled, modifying and/or deleting fields are not allowed !
		if(!condition1){
			super.replace(fb, offset, length, str, attrs);
		}
	}
	
	@Override
	public AbstractDocument.DefaultDocumentEvent[] replaceEvents(DocumentFilter.FilterBypass fb, int offset, int length, String str, AttributeSet attrs) {
		// Mirrors replace. Null is returned whenever the edit is refused.
		if(document.isLocked()){
			return null;
		}

		if(length > 0 && !isEditAllowed(offset, length)){
			return null;
		}
		//Adjust length for overwrite operation
		try {
		if (document.inputMode == 3
				&& str!=null && !str.isEmpty()
				&& length != str.length()
				&& str.charAt(str.length() - 1) != '\n'
				&& !document.getText(offset, 1).equals("\n")) {
			length = str.length();
		}
		} catch (BadLocationException e) {
			// An offset outside the text leaves the length as given.
		}
		if(document.copyAttributesOnEdit){
			attrs=copyWithoutFlag(attrs);
		}
				
		boolean condition1;
		if(document.fieldProtectionEnabled){
			condition1= (length==0)?isInsideSameRun(offset):containsField(offset, length);
			condition1= condition1 || isProtectedRange(offset, length);
		}else{
			condition1=false;
		}
		//When Field mode is enabled, modifying and/or deleting fields are not allowed !
		if(!condition1){
			return super.replaceEvents(fb, offset, length, str, attrs);
		}else{
			return null;
		}
	}	

	@Override
	public void insertString(DocumentFilter.FilterBypass fb, int offset, String str, AttributeSet attrs) throws BadLocationException {

		if(document.isLocked()){
			return;
		}

		if(document.inputMode == 3) {
			//Overwrite mode
			replace(fb, offset, 0, str, attrs);
			return;
		}

		if(document.copyAttributesOnEdit){
			attrs=copyWithoutFlag(attrs);
		}
		if(!document.fieldProtectionEnabled 
				|| (!isInsideSameRun(offset) && !isProtectedRange(offset, 0))){
			// Run editability is checked even when protection is off.
			if(canEditAt(offset)){
			super.insertString(fb, offset, str, attrs);
			}
		}else{
			EditorLogger.getInstance().debug("Entry field found! Insert operation blocked.");
		}
	
	}
	
	@Override
	public AbstractDocument.DefaultDocumentEvent[] insertEvents(DocumentFilter.FilterBypass fb,
			int offset, String str, AttributeSet attrs) {
		
		if(document.isLocked()){
			return null;
		}
		
		if(document.inputMode == 3) {
			//Overwrite mode
			return replaceEvents(fb, offset, 0, str, attrs);
		}

		if(document.copyAttributesOnEdit){
			attrs=copyWithoutFlag(attrs);
		}
		if(!document.fieldProtectionEnabled 
				|| (!isInsideSameRun(offset) && !isProtectedRange(offset, 0))){
			
			if(canEditAt(offset)){
				return super.insertEvents(fb, offset, str, attrs);
			}
		}else{
			EditorLogger.getInstance().debug("Entry field found! Insert operation blocked.");
		}
			return null;
	}
		
}
