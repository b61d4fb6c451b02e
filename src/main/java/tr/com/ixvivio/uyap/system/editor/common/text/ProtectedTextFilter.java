package tr.com.ixvivio.uyap.system.editor.common.text;

import java.util.List;

import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;

import tr.com.ixvivio.uyap.system.swing.wp.model.CharacterAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.BypassFilter;
import tr.com.ixvivio.uyap.system.swing.wp.model.StyleAttributes;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Document filter, that prevents moving or removing parts of the text
 * corresponding to attribute sets annotated as fields.
 */
public class ProtectedTextFilter extends BypassFilter {

	final DocumentEx document;

	public ProtectedTextFilter(DocumentEx doc) {
		super();
		document = doc;
	}

	/**
	 * True only when the characters on both sides of offset carry the same non-null field value,
	 * i.e. offset lies strictly inside one field. At offset 0 there is no character before, so the
	 * result is false.
	 */
	private boolean hasSameAttributesBefore(int offset) {
		String id = offset > 0 ? StyleAttributes.getFieldValue(document.getCharacterElement(offset - 1).getAttributes()) : null;
		String id2 = StyleAttributes.getFieldValue(document.getCharacterElement(offset).getAttributes());
		if (id != null && id2 != null && id.equals(id2))
			return true;
		return false;
	}

	// isEditable : fieldData varsa birbirine bakilir, textlere bagli olmadan
	// yaziya atilan field data editable mi degil mi ona bakip don.

	public boolean isEditableAt(int offset) {
		// Inside a field the tab flag of the character at offset decides. At a field boundary or
		// outside any field the answer is always true.
		String id = offset > 0 ?
				StyleAttributes.getFieldValue(document.getCharacterElement(offset - 1).getAttributes()) : null;
		String id2 = StyleAttributes.getFieldValue(document.getCharacterElement(offset).getAttributes());
		if (id != null && id2 != null && id.equals(id2))
			return StyleAttributes.getTabFlagOrDefault(document.
					getCharacterElement(offset).getAttributes());

		return true;
	}

	protected boolean isFieldAt(int offset) {
		return StyleAttributes.isFieldAttribute(document.getCharacterElement(offset).getAttributes());
	}

	/**
	 * Removes field attributes from the new attribute set.
	 * 
	 * @param attr the new attribute set
	 * @return a copy of the new attribute set with field attributes removed
	 */
	protected AttributeSet copyAttributes(AttributeSet attr) {
		// Returns the same instance, or null, when there are no field attributes to strip.
		AttributeSet copy = attr;
		if (attr != null && StyleAttributes.getFieldValue(attr) != null) {
			copy = new SimpleAttributeSet(attr);
			StyleAttributes.clearFieldAttributes((SimpleAttributeSet) copy);
		}
		return copy;
	}

	/**
	 * Checks whether a range of text covers a part of the document containing
	 * field attributes.
	 * <p>
	 * Checks for any defined field attributes, not only header fields.
	 * 
	 * @param offset start of the range
	 * @param length length of the range
	 * @return true if the range contains a field, false otherwise
	 */
	protected boolean containsHeader(int offset, int length) {
		// Logs at info level on every call.
		EditorLogger.getLogger().info("--contains Header for off,len:" + offset + "," + length);
		final List<?> elements = document.getElementsInRange(offset, length);
		AttributeSet attr = null;
		for (int i = 0; i < elements.size(); ++i) {
			attr = ((Element) elements.get(i)).getAttributes();
			if (StyleAttributes.isFieldAttribute(attr)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Checks, whether the given document is in a protected state and the
	 * specified range cannot be edited.
	 * <p>
	 * Only checks for header fields.
	 * 
	 * @param offset start of the range
	 * @param length length of the range
	 * @return true if the range is protected, false otherwise
	 */
	protected boolean isProtectedRange(int offset, int length) {
		if (!document.fieldProtectionEnabled) {
			return false;
		}

		// An empty range checks only the character at offset.
		if (length == 0) {
			return isFieldAt(offset);
		} else {
			return containsHeader(offset, length);
		}
	}

	public boolean isFieldRange(int offset, int length) {
		if (length > 0) {
			int end = offset + length;
			// Steps one character run at a time. The first field run with FIELD_EDITABLE_KEY
			// decides the result, and later runs are not examined.
			for (int pos = offset; pos < end; pos = document.getCharacterElement(pos).getEndOffset()) {
				Element li = document.getCharacterElement(pos);
				if (!isEditableAt(pos))
					return false;
				if (li.getName().equals("field")) {
					if ((li.getAttributes().getAttribute(CharacterAttributes.FIELD_EDITABLE_KEY)) != null) {
						return (Boolean) (li.getAttributes().getAttribute(CharacterAttributes.FIELD_EDITABLE_KEY));
					}
				}
			}
			return true;
		} else {
			// Zero length looks only at the run holding offset.
			Element c = document.getCharacterElement(offset);
			if (isEditableAt(offset)) {
				if (c.getName().equals("field")) {
					if (c.getName().equals("field")) {
						if ((c.getAttributes().getAttribute(CharacterAttributes.FIELD_EDITABLE_KEY)) != null) {
							return (Boolean) (c.getAttributes().getAttribute(CharacterAttributes.FIELD_EDITABLE_KEY));
						}
					}
					return true;
				}
				return true;
			}
			return false;
		}
	}

	public boolean isInField(int offset, int length) {
		if (length > 0) {
			int end = offset + length;
			for (int pos = offset; pos < end; pos = document.getCharacterElement(pos).getEndOffset()) {
				Element li = document.getCharacterElement(pos);
				if (li.getName().equals("field")) {
					return true;
				}
			}
			return false;
		} else {
			Element c = document.getCharacterElement(offset);
			if (c.getName().equals("field")) {
				return true;
			}
			return false;
		}
	}

	/**
	 * Any of the three lock bits allows the edit outright, so the region checks below run only
	 * when none of them is set.
	 */
	protected boolean isEditAllowed(int offset, int length) {
		// if start or end lock is active, return true!
		if ((document.protectionFlags & (EditorPane2.LOCK_ALL | EditorPane2.FOOTER_MODE | EditorPane2.HEADER_MODE)) != 0)
			return true;

		if (document.hasHeader() && !document.leadingEditable) {

			final int regionEnd = document.getHeaderEnd();
			final int regionStart = document.getHeaderStart();
			if ((document.protectionFlags & EditorPane2.HEADER_MODE) == 0 && offset < regionStart) {
				return false;
			}
			// Touching counts as overlap. With a leading region 0..10, removing 10..15 is refused
			// because offset 10 <= 10.
			if (offset <= regionEnd && offset + length >= regionStart) {
				return false;
			}
		}
		if (document.hasFooter() && !document.trailingEditable) {
			final int regionStart = document.getFooterStart();
			if ((document.protectionFlags & EditorPane2.FOOTER_MODE) == 0 && offset >= regionStart) {
				return false;
			}
			// Refuses a range that starts before the trailing region and reaches into it.
			if (offset <= regionStart && offset + length > regionStart) {
				return false;
			}
			if (offset == 0 && regionStart == 1) {
				return false;
			}
		}
		if (document.protectionFlags == EditorPane2.HEADER_MODE) {
			if (offset >= document.getHeaderStart())
				return false;
		} else if (document.protectionFlags == EditorPane2.FOOTER_MODE) {
			if (offset < document.getFooterStart())
				return false;
		} else if (document.hasFooter()) {
			// Refuses a range running exactly from the body start to the trailing region start.
			// With no leading region and the trailing region at 50, remove(0, 50) is refused.
			final int regionStart = document.hasHeader() ? document.getHeaderStart() : 0;
			final int regionEnd = document.getFooterStart();
			if (offset == regionStart) {
				if (offset + length == regionEnd) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * Prevents removing protected text.
	 */
	@Override
	public void remove(FilterBypass fb, int offset, int length) throws BadLocationException {
		if (document.isReadOnly()) {
			return;
		}
		// Zero-length requests skip the region checks.
		if (length > 0 && !isEditAllowed(offset, length)) {
			return;
		}
		// With field protection off, sameAttributeRequired still limits removal to ranges that
		// isFieldRange accepts.
		if (!document.fieldProtectionEnabled) {
			if (document.sameAttributeRequired) {
				if (isFieldRange(offset, length)) {

					super.remove(fb, offset, length);
				}
			} else {
				super.remove(fb, offset, length);
			}

		} else if (!isInField(offset, length) && !isProtectedRange(offset, length)) {

			super.remove(fb, offset, length);
		} else
			EditorLogger.getLogger().debug("Remove operation is not allowed!");
	}

	/**
	 * Returns null whenever the removal is refused.
	 */
	@Override
	public AbstractDocument.DefaultDocumentEvent removeEvent(FilterBypass fb, int offset, int length) {
		if (document.isReadOnly()) {
			return null;
		}
		if (length > 0 && !isEditAllowed(offset, length)) {
			return null;
		}

		if (!document.fieldProtectionEnabled) {
			if (document.sameAttributeRequired) {
				if (isFieldRange(offset, length)) {
					return super.removeEvent(fb, offset, length);
				}
				return null;
			}
			return super.removeEvent(fb, offset, length);

		} else if (!isInField(offset, length) && !isProtectedRange(offset, length))
			return super.removeEvent(fb, offset, length);
		else
			EditorLogger.getLogger().debug("Remove operation is not allowed!");
		return null;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * Prevents replacing protected text.
	 */
	@Override
	public void replace(FilterBypass fb, int offset, int length, String str, AttributeSet attrs) throws BadLocationException {
		if (document.isReadOnly()) {
			return;
		}
		if (length > 0 && !isEditAllowed(offset, length)) {
			return;
		}

		// In overwrite mode typed text replaces as many characters as it has, unless it ends with
		// a newline or the character at offset is a newline. Typing "ab" at offset 5 replaces
		// 5..6. The widened range is checked too; where it is refused the text is inserted instead.
		if (document.inputMode == 3) // overwrite
		{
			if (str != null && str.length() > 0 && length != str.length()) {
				if (str.charAt(str.length() - 1) != '\n')
				{
					if (!document.getText(offset, 1).equals("\n") && isEditAllowed(offset, str.length())) {
						length = str.length();
					}
				}
			}
		}
		// Strips field attributes so typed text does not join a field.
		if (document.copyAttributesOnEdit)

			attrs = copyAttributes(attrs);

		boolean allowReplace = !document.fieldProtectionEnabled;
		if (!allowReplace) {
			// An insertion is refused only strictly inside a field, so text can still be typed
			// right next to one. A replacement is refused if any run in the range is a field.
			boolean fieldPos = length == 0 ? hasSameAttributesBefore(offset) : isInField(offset, length);
			allowReplace = !fieldPos && !isProtectedRange(offset, length);
		}
		if (allowReplace)
			super.replace(fb, offset, length, str, attrs);

	}

	/**
	 * Returns null whenever the replacement is refused.
	 */
	@Override
	public AbstractDocument.DefaultDocumentEvent[] replaceEvents(FilterBypass fb, int offset, int length, String str, AttributeSet attrs) {
		if (document.isReadOnly()) {
			return null;
		}
		if (length > 0 && !isEditAllowed(offset, length)) {
			return null;
		}
		if (document.inputMode == 3) // overwrite
		{
			if (str != null && str.length() > 0 && length != str.length()) {
				if (str.charAt(str.length() - 1) != '\n')
				{
					try {
						if (!document.getText(offset, 1).equals("\n") && isEditAllowed(offset, str.length())) {
							length = str.length();
						}
					} catch (BadLocationException e) {
						// No character at offset: there is nothing to overwrite.
					}
				}
			}
		}
		if (document.copyAttributesOnEdit)

			attrs = copyAttributes(attrs);

		boolean allowReplace = !document.fieldProtectionEnabled;
		if (!allowReplace) {
			boolean fieldPos = length == 0 ? hasSameAttributesBefore(offset) : isInField(offset, length);
			allowReplace = !fieldPos && !isProtectedRange(offset, length);
		}
		if (allowReplace)
			return super.replaceEvents(fb, offset, length, str, attrs);
		return null;
	}

	/**
	 * Allows changing the text outside attributes.
	 * 
	 * {@inheritDoc}
	 */
	@Override
	public void insertString(FilterBypass fb, int offset, String str, AttributeSet attrs) throws BadLocationException {
		if (document.isReadOnly()) {
			return;
		}
		if (document.inputMode == 3)// overwrite
		{
			// Routed through replace with length 0 so the overwrite widening applies.
			this.replace(fb, offset, 0, str, attrs);
		} else {
			if (document.copyAttributesOnEdit)
				attrs = copyAttributes(attrs);
			boolean replace = true;
			if (document.fieldProtectionEnabled) {
				// The character at offset is also checked, which blocks typing at a field's first
				// character.
				if (hasSameAttributesBefore(offset) || isProtectedRange(offset, 0)) // entry field found before insert position
				{
					EditorLogger.getLogger().debug("Entry field found! Insert operation blocked.");
					replace = false;
				}
			}
			// The tab-flag check applies even when field protection is off.
			if (replace && isEditableAt(offset))
				super.insertString(fb, offset, str, attrs);
		}
	}

	@Override
	public AbstractDocument.DefaultDocumentEvent[] insertEvents(FilterBypass fb, int offset, String str, AttributeSet attrs) {
		if (document.isReadOnly()) {
			return null;
		}
		if (document.inputMode == 3)// overwrite
		{
			return replaceEvents(fb, offset, 0, str, attrs);
		} else {
			if (document.copyAttributesOnEdit)
				attrs = copyAttributes(attrs);
			boolean replace = true;
			if (document.fieldProtectionEnabled) {
				if (hasSameAttributesBefore(offset) || isProtectedRange(offset, 0)) // entry field found before insert position
				{
					EditorLogger.getLogger().debug("Entry field found! Insert operation blocked.");
					replace = false;
				}
			}
			if (replace && isEditableAt(offset))
				return super.insertEvents(fb, offset, str, attrs);
		}
		return null;
	}

}
