package tr.com.ixvivio.uyap.system.editor.common.text;

import java.util.List;

import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.DocumentFilter;
import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;

import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeUtils;
import tr.com.ixvivio.uyap.system.swing.wp.model.BaseDocumentFilter;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Filter for DocumentEx documents, enforcing read-only regions.
 */

public class EditorDocumentFilter extends BaseDocumentFilter {

    /**
     * Holds the same document passed to the superclass, typed as DocumentEx so its mode, flags and
     * header and footer offsets can be read.
     */
    final DocumentEx d;

    public EditorDocumentFilter(DocumentEx ddd) {
        super(ddd);
        d = ddd;
    }

    /**
     * Returns true if the previous position belongs to the same field as the
     * current one.
     *
     * @param i
     * @return boolean
     */
    private boolean hasSameAttributesAsPrevious(int i) {
        // Offset 0 has no previous character, so it never counts as inside a field.
        String previousFieldName = i > 0 ? AttributeUtils
                .getFieldName(d.getCharacterElement(
                                i - 1).getAttributes()) : null;
        String currentFieldName = AttributeUtils
                .getFieldName(d.getCharacterElement(i)
                        .getAttributes());
        // True only when the characters on both sides of the offset carry the same non-null field
        // name, meaning a caret here sits strictly inside one field, not at its start or end.
        return previousFieldName != null
                && currentFieldName != null && previousFieldName
                .equals(currentFieldName);
    }

    /**
     * Checks if specified offset is editable.
     *
     * @param i
     * @return boolean
     */
    public boolean isEditableAt(int i) {
        // Same field test as hasSameAttributesAsPrevious.
        String previousFieldName = i > 0 ? AttributeUtils
                .getFieldName(d.getCharacterElement(
                                i - 1).getAttributes()) : null;
        String currentFieldName = AttributeUtils
                .getFieldName(d.getCharacterElement(i)
                        .getAttributes());
        // The editable attribute is consulted only strictly inside a field; field boundaries and
        // plain text always count as editable.
        return previousFieldName != null
                && currentFieldName != null && previousFieldName
                .equals(currentFieldName) ? AttributeUtils.isEditable(d
                .getCharacterElement(i).getAttributes())
                : true;
    }

    /**
     * Returns true if the character element at the offset is a header.
     */
    protected boolean isProtectedAt(int i) {
        return AttributeUtils.isHeaderFlag(d.getCharacterElement(
                i).getAttributes());
    }

    /**
     * Returns a copy without field attributes if the given set belongs to a
     * field, otherwise the given set itself.
     */
    protected AttributeSet copyAttributes(AttributeSet a) {
        // The caller's set is never modified; a copy is stripped instead, so inserted text does
        // not carry a field name.
        AttributeSet b = a;
        if (a != null && AttributeUtils.getFieldName(a) != null) {
            b = new SimpleAttributeSet(a);
            AttributeUtils.removeFieldAttributes((SimpleAttributeSet) b);
        }
        return b;
    }

    /**
     * Returns true if any character element in the range is a header.
     */
    protected boolean containsHeader(int off, int len) {
        EditorLogger.getLogger().info("--contains Header for off,len:" + off + "," + len);

        List l = d.getCharacterElements(off, len);
        Element e = null;
        for (int i = 0; i < l.size(); i++) {
            if (AttributeUtils.isHeaderFlag(((Element) l.get(i)).getAttributes())) {
                return true;
            }
        }
        return false;
    }


    // Headers are protected only while field protection is on.
    protected boolean isProtectedRange(int off, int len) {
        // With field protection off, headers are never protected.
        if (!d.fieldProtectionEnabled)
            return false;
        // A zero-length range tests only the element at the offset.
        if (len == 0) {
            return isProtectedAt(off);
        }
        else {
            return containsHeader(off, len);
        }
    }

    /**
     * Checks whether the range may be edited with respect to the editable
     * attribute of the fields it touches.
     *
     * @param off
     * @param len
     * @return boolean
     */
    public boolean isFieldEditable(int off, int len) {
        if (len > 0) {
            int last = off + len;

            // Steps element by element. getEndOffset of the element holding i lies beyond i, so
            // the loop always ends.
            for (int i = off; i < last;) {
                Element e = d.getCharacterElement(i);
                if (!isEditableAt(i))
                    return false;
                // The first field element that carries EDITABLE decides the result for the whole
                // range; later elements are not examined.
                if (e.getName().equals("field")) {
                	if (e.getAttributes().getAttribute(
                                    AttributeUtils.EDITABLE_KEY) != null) {
                	    return ((Boolean) e.getAttributes()
                	            .getAttribute(AttributeUtils.EDITABLE_KEY))
                	            .booleanValue();
                	}

                }
                i = e.getEndOffset();
            }
        } else {
            // A zero-length range, such as a caret position, checks the single element at the
            // offset.
            Element e = d.getCharacterElement(off);
            if (isEditableAt(off)) {
                if (e.getName().equals("field")) {
                    if (e.getName().equals("field")) {
                        if (e.getAttributes().getAttribute(AttributeUtils.EDITABLE_KEY) != null) {
                            return ((Boolean) e.getAttributes()
                                .getAttribute(AttributeUtils.EDITABLE_KEY))
                                .booleanValue();
                        }
                    }
                    return true;
                } else
                    return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Returns true if the range touches an element named "field".
     *
     * @param off
     * @param len
     * @return boolean
     */
    public boolean containsField(int off, int len) {
        if (len > 0) {
            int last = off + len;

            // Steps by element end, so each element in the range is visited once.
            for (int i = off; i < last;) {
                Element e = d.getCharacterElement(i);
                if (e.getName().equals("field"))
                    return true;
                i = e.getEndOffset();
            }
            return false;
        } else {
            return d.getCharacterElement(off).getName().equals(
                    "field");
        }
    }

    /**
     * Checks whether the requested edit operation by the specified offset and
     * length is allowed or not. Edit operation here means insert, remove and
     * replace.
     *
     * @param offset
     *            starting offset for the requested edit operation
     * @param length
     *            length for the requested edit operation
     * @return true if requested operation is allowed, false otherwise.
     */
    protected boolean isEditAllowed(int offset, int length) {
        // Any of these mode bits lifts every header and footer check below.
        if ((d.protectionFlags & (EditorPane2.LOCK_ALL
                | EditorPane2.FOOTER_MODE | EditorPane2.HEADER_MODE)) != 0) {
            return true;
        }
        int start = 0;
        int end = 0;
        // Header checks apply only while leadingEditable is off. For example, with a header of 0..10,
        // offset 0 and length 12 cover it and are rejected.
        if (d.hasHeader() && !d.leadingEditable) {
            start = d.getHeaderStart();
            end = d.getHeaderEnd();
            if ((d.protectionFlags & EditorPane2.HEADER_MODE) == 0) {
                // Any edit that starts before the header end is rejected.
                if (offset < end) {
                    return false;
                }
            }
            if (offset <= start && (offset + length) >= end) {
                return false;
            }
        }
        // Footer checks apply only while trailingEditable is off.
        if (d.hasFooter() && !d.trailingEditable) {
            start = d.getFooterStart();
            end = d.getFooterEnd();
            if ((d.protectionFlags & EditorPane2.FOOTER_MODE) == 0) {
                // Any edit that starts at or after the footer start is rejected.
                if (offset >= start) {
                    return false;
                }
            }
            if (offset <= start && (offset + length) >= end) {
                return false;
            }
            // With the footer starting at 1, offset 0 is the only body position, and editing it is
            // rejected.
            if (offset == 0 && start == 1) {
                return false;
            }
        }
        if (d.protectionFlags == EditorPane2.HEADER_MODE) {
            if (offset >= d.getHeaderEnd())
                return false;
        } else
        if (d.protectionFlags == EditorPane2.FOOTER_MODE) {
            if (offset < d.getFooterStart())
                return false;
        } else if (d.hasFooter()) {
            // The body runs from the header end, or 0, to the footer start. For example, with a
            // header end of 5 and a footer start of 20, offset 5 with length 15 spans the whole
            // body and is rejected.
            start = d.hasHeader() ? d.getHeaderEnd() : 0;
            end = d.getFooterStart();
            if (offset == start && (offset + length) == end) {
                return false;
            }
        }
        return true;
    }

    /**
     * Removes the range unless the document is locked, the range may not be
     * edited, or with field protection on it touches a field or a protected range.
     *
     * @param fb
     *            FilterBypass
     * @param offset
     *            begin position
     * @param length
     *            length of the sequence to remove
     */
    @Override
    public void remove(DocumentFilter.FilterBypass fb, int offset, int length) {
        // A locked document drops the edit silently.
        if (d.isLocked())
            return;

        // Zero-length removes skip the header and footer checks.
        if (length > 0 && !isEditAllowed(offset, length)) {
            return;
        }
        // With field protection on, touching any field or a protected header blocks the removal.
        if (d.fieldProtectionEnabled) {
            boolean isAllowed = !(containsField(offset, length) || isProtectedRange(offset,
                    length));
            if (isAllowed) {
                super.remove(fb, offset, length);
            } else {
                EditorLogger.getLogger().debug("Remove operation is not allowed!");
            }
        } else if (d.sameAttributeRequired) {
            if (isFieldEditable(offset, length)) {
                super.remove(fb, offset, length);
            }
        } else {
            super.remove(fb, offset, length);
        }
    }

    /**
     * Removes the range under the same rules as remove.
     *
     * @param fb
     *            FilterBypass
     * @param offset
     *            begin position
     * @param length
     *            length of the sequence to remove
     * @return DefaultDocumentEvent if not blocked, null otherwise
     */
    @Override
    public AbstractDocument.DefaultDocumentEvent filterRemove(DocumentFilter.FilterBypass fb, int offset,
                                             int length) {

        // Same rules as remove. A blocked edit returns null instead of an event.
        if (d.isLocked())
            return null;

        if (length > 0 && !isEditAllowed(offset, length)) {
            return null;
        }
        if (d.fieldProtectionEnabled) {
            boolean isAllowed = !(containsField(offset, length) || isProtectedRange(
                    offset, length));
            if (isAllowed) {
                return super.filterRemove(fb, offset, length);
            } else {
                EditorLogger.getLogger().debug("Remove operation is not allowed!");
                return null;
            }
        } else if (d.sameAttributeRequired) {
            if (isFieldEditable(offset, length)) {
                return super.filterRemove(fb, offset, length);
            }
        } else {
            return super.filterRemove(fb, offset, length);
        }
        // Reached only when sameAttributeRequired is on and the range is not field-editable.
        return null;
    }

    /**
     * Handles replace operation taking into account field attributes. If the input mode
     * is 3 the replaced length is widened to the length of the new text. With
     * field protection on the operation is blocked when it touches an entry field
     * or a protected range.
     *
     * @param fb
     *            FilterBypass
     * @param offset
     *            position of the replace range
     * @param length
     *            length of the replace range
     * @param string
     *            string to be inserted
     * @param attrs
     */
    @Override
    public void replace(DocumentFilter.FilterBypass fb, int offset, int length,
                        String string, AttributeSet attrs) {
        // Checked exceptions from getText or the superclass, such as BadLocationException, pass
        // through unwrapped via rethrow.
        try {
            if (d.isLocked())
                return;

            // The region checks use the length as requested; the overwrite widening below comes after
            // them.
            if (length > 0 && !isEditAllowed(offset, length)) {
                return;
            }
            // In input mode 3 the new text overwrites as many characters as it has, unless it ends in a
            // newline or the character at the offset is a newline. For example, "ab" at offset 4
            // with length 0 replaces the characters at offsets 4 and 5.
            if (d.inputMode == 3) {
                if (string != null && length != string.length()
                        && string.charAt(string.length() - 1) != '\n'
                        && !d.getText(offset, 1).equals("\n"))
                    length = string.length();
            }
            // Attributes are stripped before the permission checks, so even a blocked replace
            // never touches the caller's set.
            if (d.copyAttributesOnEdit) {
                attrs = copyAttributes(attrs);
            }
            boolean isAllowed = true;
            if (d.fieldProtectionEnabled) {
                // A zero-length replace is an insert, blocked strictly inside a field or on a
                // protected header.
                if (length == 0) {
                    isAllowed = !(hasSameAttributesAsPrevious(offset) || isProtectedRange(
                                    offset, length));
                } else {
                    isAllowed = !(containsField(offset, length) || isProtectedRange(
                                    offset, length));
                }
            }
            if (isAllowed) {
                super.replace(fb, offset, length, string, attrs);
            }
            return;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Handles replaceEvents operation under the same rules as replace.
     *
     * @param fb
     *            FilterBypass
     * @param offset
     *            position of the replace range
     * @param length
     *            length of the replace range
     * @param string
     *            string to be inserted
     * @param attrs
     * @return DefaultDocumentEvent if not blocked, returns null otherwise
     */
    @Override
    public AbstractDocument.DefaultDocumentEvent[] replaceEvents(DocumentFilter.FilterBypass fb, int offset,
                                                int length, String string, AttributeSet attrs) {
        try {
            if (d.isLocked())
                return null;

            if (length > 0 && !isEditAllowed(offset, length)) {
                return null;
            }
            // Same overwrite widening as replace, applied after the region checks.
            if (d.inputMode == 3) {
                if (string != null && length != string.length()
                        && string.charAt(string.length() - 1) != '\n'
                        && !d.getText(offset, 1).equals("\n"))
                    length = string.length();
            }
            if (d.copyAttributesOnEdit) {
                attrs = copyAttributes(attrs);
            }
            boolean isAllowed = true;
            if (d.fieldProtectionEnabled) {
                // Zero length is treated as an insert, as in replace.
                if (length == 0) {
                    isAllowed = !(hasSameAttributesAsPrevious(offset) || isProtectedRange(
                            offset, length));
                } else {
                    isAllowed = !(containsField(offset, length) || isProtectedRange(
                            offset, length));
                }
            }
            if (isAllowed) {
                return super.replaceEvents(fb, offset, length, string, attrs);
            }
            return null;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Handles insert string operation taking into account field attributes. If
     * input mode is 3 the insert is handled as a replace. With field protection on string
     * can't be inserted at the beginning and end positions of the entry fields.
     *
     * @param fb
     *            FilterBypass
     * @param offset
     *            position of the insert
     * @param string
     *            string to be inserted
     * @param attr
     */
    @Override
    public void insertString(DocumentFilter.FilterBypass fb, int offset, String string,
                             AttributeSet attr) {
        if (d.isLocked())
            return;

        // In input mode 3, inserting goes through replace so that the overwrite widening and the
        // suspended checks apply there.
        if (d.inputMode == 3)
            replace(fb, offset, 0, string, attr);
        else {
            if (d.copyAttributesOnEdit) {
                attr = copyAttributes(attr);
            }
			// With field protection on, insertion strictly inside a field or on a protected header is
			// blocked; otherwise the field's editable attribute decides.
			if (d.fieldProtectionEnabled && (hasSameAttributesAsPrevious(offset) || isProtectedRange(offset, 0))) {
                EditorLogger.getLogger().debug("Entry field found! Insert operation blocked.");
            } else if (isEditableAt(offset)) {
                super.insertString(fb, offset, string, attr);
            }
        }
    }

    /**
     * Handles insertEvents string operation under the same rules as
     * insertString.
     *
     * @param fb
     *            FilterBypass
     * @param offset
     *            position of the insert
     * @param string
     *            string to be inserted
     * @param attr
     * @return DefaultDocumentEvent if not blocked, returns null otherwise
     */
    @Override
    public AbstractDocument.DefaultDocumentEvent[] insertEvents(DocumentFilter.FilterBypass fb, int offset,
                                               String string, AttributeSet attr) {
        if (d.isLocked())
            return null;

        // In input mode 3 this delegates to replaceEvents, as insertString delegates to replace.
        if (d.inputMode == 3)
            return replaceEvents(fb, offset, 0, string, attr);
        else {
            if (d.copyAttributesOnEdit) {
                attr = copyAttributes(attr);
            }
            if (d.fieldProtectionEnabled
                    && (hasSameAttributesAsPrevious(offset) || isProtectedRange
                    (offset, 0))) {
                EditorLogger.getLogger().debug("Entry field found! Insert operation blocked.");
            } else if (isEditableAt(offset))
                return super.insertEvents(fb, offset, string, attr);

            // Null signals a blocked insert.
            return null;
        }
    }

    // Rethrows checked exceptions such as BadLocationException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
