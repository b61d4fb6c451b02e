package tr.com.ixvivio.uyap.system.editor.common.text;

import java.util.List;

import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;
import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;

import lombok.SneakyThrows;

import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeKeys;
import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeUtils;
import tr.com.ixvivio.uyap.system.swing.wp.model.BaseDocumentFilter;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Field element'in korumasını sağlamak için kullanılan filter sınıfı.
 */
public class ProtectedFieldFilter extends BaseDocumentFilter {

    /**
     * Same object as the one given to the superclass, kept as DocumentEx so the lock, mode and
     * edit flags can be read directly.
     */
    final DocumentEx document;

    public ProtectedFieldFilter(DocumentEx document) {
        super(document);
        this.document = document;
    }

    /**
     * Önceki ve mevcut karakter elementlerinin alan değerlerinin aynı olup
     * olmadığını döndürür.
     */
    private boolean sameAttributesAsPrevious(int offs) {
        // Offset 0 has no previous character, so the result is false there and an insert at the
        // very start is never treated as inside a field.
        String previousLevel = null;
        if (offs > 0) {
            previousLevel = AttributeUtils.getFieldName(document
                    .getCharacterElement(offs - 1).getAttributes());
        }
        String newLevel = AttributeUtils.getFieldName(document.getCharacterElement(
                offs).getAttributes());

        // bu kontrolde previous var, level var, level eşit ise
        return previousLevel != null && newLevel != null
                && previousLevel.equals(newLevel);
    }

    /**
     * An offset is inside a field when the characters before and at it carry the same non-null
     * field value; only then does the field's editable flag decide. Field boundaries, plain text
     * and offset 0 are always editable.
     */
    public boolean isEditableAt(int offs) {
        String previousLevel = null;
        if (offs > 0) {
            previousLevel = AttributeUtils.getFieldName(document
                    .getCharacterElement(offs - 1).getAttributes());
        }
        String newLevel = AttributeUtils.getFieldName(document.getCharacterElement(
                offs).getAttributes());

        // bu kontrolde previous var, level var, level eşit ise
        if (previousLevel != null && newLevel != null
                && previousLevel.equals(newLevel)) {
            return AttributeUtils.isEditable(document
                    .getCharacterElement(offs).getAttributes());
        }
        return true;
    }

    protected boolean isHeaderAt(final int off) {
        final AttributeSet atts = document.getCharacterElement(off)
                .getAttributes();
        return AttributeKeys.isHeaderFlag(atts);
    }

    /**
     * Alan nitelikleri varsa, bunlar kaldırılmış bir kopya döndürür.
     */
    protected AttributeSet stripFieldAttributes(AttributeSet attr) {
        AttributeSet myAtts = attr;
        if (attr != null && AttributeUtils.getFieldName(attr) != null) {
            // Works on a copy so the caller's attribute set is left unchanged; null or field-free
            // sets are returned as they are.
            myAtts = new SimpleAttributeSet(attr);
            AttributeUtils.removeFieldAttributes((SimpleAttributeSet) myAtts);
        }
        return myAtts;
    }

    protected boolean containsHeader(final int off, final int len) {
        EditorLogger.getLogger().debug("--contains Header for off,len:" + off + "," + len);
        // Walks every character element that overlaps the range, so a header touched by even one
        // character makes the whole range protected.
        List list = document.getCharacterElements(off, len);

        Element element = null;
        AttributeSet attrs = null;
        for (int i = 0; i < list.size(); i++) {
            element = (Element) list.get(i);
            attrs = element.getAttributes();
            if (AttributeKeys.isHeaderFlag(attrs)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Bütün durumların toplandığı metot
     */
    protected boolean isProtectedRange(final int off, final int len) {
        // Eğer dokuman protected değil ise protected design de olamaz
        if (!document.fieldProtectionEnabled) {
            // Header protection applies only to documents marked protected.
            return false;
        }

        // A zero-length range is an insert point, so only the character at that offset is checked.
        if (len == 0) {
            return isHeaderAt(off);
        }
        return containsHeader(off, len);
    }

    /**
     * 
     * Verilen alandaki karakter elementlerin editable olup olmadığı kontrol eder
     * @param len length
     * @return verilen alandaki karakter elementlerin editable olup olmadığı bilgisi
     */
    public boolean isEditableRange(final int off, final int len) {
        Element cElement;
        if (len > 0) {
            // Steps element by element rather than character by character; any field element
            // whose EDITABLE is false makes the whole range non-editable. The EDITABLE value
            // must be a Boolean.
            for (int currentOff = off, endOff = off + len; currentOff < endOff; currentOff = cElement
                    .getEndOffset()) {
                cElement = document.getCharacterElement(currentOff);
                if (!isEditableAt(currentOff)) {
                    return false;
                }
                if (cElement.getName().equals("field")
                        && cElement.getAttributes().getAttribute(AttributeKeys.EDITABLE) != null
                        && !((Boolean) cElement.getAttributes().getAttribute(
                            AttributeKeys.EDITABLE)).booleanValue()) {
                    return false;
                }
            }
        } else {
            // A zero-length range checks only the element at the offset.
            cElement = document.getCharacterElement(off);
            if (isEditableAt(off)) {
                if (cElement.getName().equals("field")) {
                    if (cElement.getName().equals("field")
                            && cElement.getAttributes().getAttribute(AttributeKeys.EDITABLE) != null) {
                        return ((Boolean) cElement.getAttributes().getAttribute(
                                AttributeKeys.EDITABLE)).booleanValue();
                    }
                    return true;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Verilen alanda field elementi olup olmadığı kontrol eder
     * @param len length
     * @return verilen alanda field elementi olup olmadığı bilgisi
     */
    public boolean containsField(final int off, final int len) {
        Element cElement;
        if (len > 0) {
            // Any element named "field" anywhere in the range counts, whether or not it is
            // editable.
            for (int currentOff = off, endOff = off + len; currentOff < endOff; currentOff = cElement
                    .getEndOffset()) {
                cElement = document.getCharacterElement(currentOff);
                if (cElement.getName().equals("field")) {
                    return true;
                }
            }
        } else {
            cElement = document.getCharacterElement(off);
            if (cElement.getName().equals("field")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Yapılmakistenilen düzenleyicinin spesifik konumlarda yapılıp yapılamayacağı kontrol eder
     * @param offset Düzenleyicinin başlangıç noktası
     * @param length Düzenleenecek alanın geniliği
     * @return Eğer düzenleme yapılacak alan hiç bir şekil de engellenmemiş ise true, engel var ise false 
     *         döndürür 
     */
    protected boolean isEditAllowed(int offset, int length) {
        // If both the footer and header edit bits are set (as the converters set them, with the
        // body or lock bit), every edit is allowed and the region checks below are skipped.
        if ((document.protectionFlags & (EditorPane2.FOOTER_MODE | EditorPane2.HEADER_MODE))
                == (EditorPane2.FOOTER_MODE | EditorPane2.HEADER_MODE)) {
            return true;
        }

        if (document.hasHeader() && !document.leadingEditable) {
            int textEnd = document.getHeaderStart();
            int headerEnd = document.getHeaderEnd();
            if ((document.protectionFlags & EditorPane2.HEADER_MODE) == 0 && offset < headerEnd) {
                return false;
            }
            // A range that starts no later than the text end and reaches the header end would
            // cross the header boundary, so it is refused.
            if (offset <= textEnd && offset + length >= headerEnd) {
                return false;
            }
        }

        if (document.hasFooter() && !document.trailingEditable) {
            int footerStart = document.getFooterStart();
            int footerEnd = document.getFooterEnd();
            if ((document.protectionFlags & EditorPane2.FOOTER_MODE) == 0 && offset >= footerStart) {
                return false;
            }
            // A range covering the whole footer, from its start to its end, is refused.
            if (offset <= footerStart && offset + length >= footerEnd) {
                return false;
            }
            // When a single character comes before the footer, an edit at offset 0 is refused.
            if (offset == 0 && footerStart == 1) {
                return false;
            }
        }

        if (document.protectionFlags == EditorPane2.HEADER_MODE) {
            if (offset >= document.getHeaderEnd()) {
                return false;
            }
        } else if (document.protectionFlags == EditorPane2.FOOTER_MODE) {
            if (offset < document.getFooterStart()) {
                return false;
            }
        } else if (document.hasFooter()) {
            int regionStart = 0;
            if (document.hasHeader()) {
                regionStart = document.getHeaderEnd();
            }
            int regionEnd = document.getFooterStart();
            // Clearing exactly the whole body between the header end (or 0) and the footer start
            // is refused. For example, with the header ending at 10 and the footer starting at 50,
            // offset 10 with length 40 is rejected.
            if (offset == regionStart && offset + length == regionEnd) {
                return false;
            }
        }
        return true;
    }

    /**
     * Silme işlemine izin verip vermediği kontrol edilir
     * @param off Başlangıç off
     * @param len Silinecek alanın uzunluğu
     * @throws BadLocationException Silme işleminde bir hata var ise aktarılır. 
     */
    @Override
    public void remove(DocumentFilter.FilterBypass fb, int off, int len) {
        // A locked document drops every edit silently; the update variants return null instead.
        if (document.isLocked()) {
            return;
        }

        // Zero-length removals skip the region check and go straight to the field and protection
        // rules.
        if (len > 0 && !isEditAllowed(off, len)) {
            return;
        }

        // UYAP GENEL
        if (!document.fieldProtectionEnabled) {
            if (document.sameAttributeRequired) {
                if (isEditableRange(off, len)) {
                    super.remove(fb, off, len);
                }
            } else {
                super.remove(fb, off, len);
            }
        } else {
            // alan ya da korunan bölge varsa silmeye izin verilmez
            if (containsField(off, len) || isProtectedRange(off, len)) {
                EditorLogger.getLogger().warn("Remove operation is not allowed!");
            } else {
                super.remove(fb, off, len);
            }
        }

    }

    @Override
    public AbstractDocument.DefaultDocumentEvent filterRemove(DocumentFilter.FilterBypass fb, int offset,
            int length) {
        if (document.isLocked()) {
            return null;
        }

        if (length > 0 && !isEditAllowed(offset, length)) {
            return null;
        }

        if (!document.fieldProtectionEnabled) {
            if (document.sameAttributeRequired) {
                if (isEditableRange(offset, length)) {
                    return super.filterRemove(fb, offset, length);
                }
            } else {
                return super.filterRemove(fb, offset, length);
            }
        } else if (containsField(offset, length)
                || isProtectedRange(offset, length)) {
            EditorLogger.getLogger().warn("Remove operation is not allowed!");
            return null;
        } else {
            return super.filterRemove(fb, offset, length);
        }

        // Reached only when field checking is on and the range contains a non-editable part.
        return null;
    }

    /**
     * Korumalı belgede alan ya da korunan bölge üzerine yazmayı engeller.
     */
    @Override
    @SneakyThrows
    public void replace(DocumentFilter.FilterBypass fb, int offset, int length, String text,
            AttributeSet attrs) {
        if (document.isLocked()) {// SONRA KONTROL ET !!!
            return;
        }

        if (length > 0 && !isEditAllowed(offset, length)) {
            return;
        }

        // In edit mode 3, typed text overwrites as many characters as it has, unless it ends with
        // a newline or sits on one. Example: insertString of "ab" at offset 5 arrives here with
        // length 0 and becomes a replacement of offsets 5 and 6.
        if (document.inputMode == 3 && text != null && !text.isEmpty()) {
            if (length != text.length()) {
                if (text.charAt(text.length() - 1) != '\n'
                        && !document.getText(offset, 1).equals("\n")) {
                    length = text.length();
                }
            }
        }
        // Stripping keeps new text from carrying field attributes into the document.
        AttributeSet editAttrs = attrs;
        if (document.copyAttributesOnEdit) {
            editAttrs = stripFieldAttributes(editAttrs);
        }
        // DOCUMENT GENERAL WORKFLOW----------------
        if (!document.fieldProtectionEnabled) {
            super.replace(fb, offset, length, text, editAttrs);
            return;
        }
        // PROTECTED WORKFLOW-----------------------
        boolean shouldInsert = true;
        // An insert is blocked inside a field or at a header character. A replacement is blocked
        // if its range holds any field or header.
        if (length == 0) { // INSERT
            // 2. previous ve current o değerde ise insert etme
            // TODO:text null/length 0 gelebilir
            shouldInsert = !sameAttributesAsPrevious(offset)
                            && !isProtectedRange(offset, length);
        } else { // REPLACE
            // 3. field içeren ya da korunan alan üzerine yazılamaz.
            shouldInsert = !containsField(offset, length)
                            && !isProtectedRange(offset, length);
        }

        if (shouldInsert) {
            super.replace(fb, offset, length, text, editAttrs);
        }
    }

    @Override
    @SneakyThrows
    public AbstractDocument.DefaultDocumentEvent[] replaceEvents(DocumentFilter.FilterBypass fb, int offset,
            int length, String text, AttributeSet attrs) {
        if (document.isLocked()) {// SONRA KONTROL ET !!!
            return null;
        }

        if (length > 0 && !isEditAllowed(offset, length)) {
            return null;
        }

        if (document.inputMode == 3 && text != null && !text.isEmpty()) {
            if (length != text.length()) {
                if (text.charAt(text.length() - 1) != '\n'
                        && !document.getText(offset, 1).equals("\n")) {
                    length = text.length();
                }
            }
        }
        AttributeSet editAttrs = attrs;
        if (document.copyAttributesOnEdit) {
            editAttrs = stripFieldAttributes(editAttrs);
        }
        // DOCUMENT GENERAL WORKFLOW----------------
        if (!document.fieldProtectionEnabled) {
            return super.replaceEvents(fb, offset, length, text, editAttrs);
        }
        // PROTECTED WORKFLOW-----------------------
        boolean shouldInsert = true;
        if (length == 0) { // INSERT
            // 2. previous ve current o değerde ise insert etme
            // TODO:text null/length 0 gelebilir
            shouldInsert = !sameAttributesAsPrevious(offset)
                            && !isProtectedRange(offset, length);
        } else { // REPLACE
            // 3. field içeren ya da korunan alan üzerine yazılamaz.
            shouldInsert = !containsField(offset, length)
                            && !isProtectedRange(offset, length);
        }

        if (shouldInsert) {
            return super.replaceEvents(fb, offset, length, text, editAttrs);
        }
        return null;
    }

    @Override
    public void insertString(DocumentFilter.FilterBypass fb, int offset, String text,
            AttributeSet attr) {
        if (document.isLocked()) {
            return;
        }

        // Routed through replace with length 0 so the edit mode 3 overwrite rule applies to typing
        // too.
        if (document.inputMode == 3) {
            replace(fb, offset, 0, text, attr);
            return;
        }

        AttributeSet editAttrs = attr;
        if (document.copyAttributesOnEdit) {
            editAttrs = stripFieldAttributes(editAttrs);
        }

        // PROTECTED WORKFLOW-----------------------
        // previous ve current aynı seviyede olmayacak
        if (document.fieldProtectionEnabled
                && (sameAttributesAsPrevious(offset) || isProtectedRange(offset, 0))) {
            EditorLogger.getLogger().warn("Entry field found! Insert operation blocked.");
            return;
        }

        // Koruma alanından kaçamaz
        if (!isEditableAt(offset)) {
            return;
        }

        super.insertString(fb, offset, text, editAttrs);
    }

    @Override
    public AbstractDocument.DefaultDocumentEvent[] insertEvents(DocumentFilter.FilterBypass fb, int offset,
            String text, AttributeSet attr) {
        if (document.isLocked()) {
            return null;
        }

        // Same routing as insertString, so both paths follow the overwrite rule.
        if (document.inputMode == 3) {
            return replaceEvents(fb, offset, 0, text, attr);
        }

        AttributeSet editAttrs = attr;
        if (document.copyAttributesOnEdit) {
            editAttrs = stripFieldAttributes(editAttrs);
        }

        // PROTECTED WORKFLOW-----------------------
        // previous ve current aynı seviyede olmayacak
        if (document.fieldProtectionEnabled
                && (sameAttributesAsPrevious(offset) || isProtectedRange(offset, 0))) {
            EditorLogger.getLogger().warn("Entry field found! Insert operation blocked.");
            return null;
        }

        // Koruma alanından kaçamaz
        if (!isEditableAt(offset)) {
            return null;
        }

        return super.insertEvents(fb, offset, text, editAttrs);
    }

}
