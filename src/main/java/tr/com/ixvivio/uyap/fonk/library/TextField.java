/*
 * Single-line input whose document model rewrites or drops keystrokes by input mode and cuts
 * inserts to maxLength before they reach the text. Validation reads the trimmed view from
 * getValue: isContentValid checks required, exact length and minimum value, and leaves a message
 * in generatedErrorText. Read-only mode adds one static ReadOnlyKeyListener shared by every
 * instance, swaps the background and remembers the old one for restoring.
 */
package tr.com.ixvivio.uyap.fonk.library;

import java.awt.Color;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JTextField;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

import tr.com.ixvivio.uyap.fonk.library.laf1.UypManager;

/** <b> TextField.java </b> :
 *  Tek satirlik veri girisi alani. Giris modu (1 buyuk harf, 2 kucuk harf, 3 yalniz rakam,
 *  4 1-9 rakamlari disinda) ve en fazla uzunluk UyapTextArea ile aynı kurallarla uygulanir.
 *  @see javax.swing.JTextField
 */
public class TextField extends JTextField implements UyapInputComponent {

    /**
     * Only reported through getUyapStandartYukseklik; nothing here changes it or uses it for
     * layout.
     */
    private int standardHeight = 20;
    /** veri tipini belirleyen degisken */
    private int inputMode = 0;
    /** Max uzunluk, 0 sinirsiz */
    private int maxLength = 0;
    private int uyapIntValue = 0;
    /** true ise icerik tam maxLength uzunlugunda olmali */
    private boolean exactLength = false;
    /** bos degilse sayisal icerik bu degerden kucuk olamaz */
    private String minValue = null;
    private boolean required = false;
    private boolean uyapAutoClear = true;
    private boolean uyapLockable = true;
    private String generatedErrorText = null;
    private boolean readOnly = false;
    private Color backgroundBeforeReadOnly = null;
    /**
     * Static, so every TextField adds and removes the same listener instance. This works because
     * ReadOnlyKeyListener keeps no state.
     */
    private static ReadOnlyKeyListener readOnlyKeyListener = null;
    private Boolean uyapEnabled = null;
    private FocusAdapter selectAllOnFocus = null;

    public TextField() {
        super();
    }

    public TextField(String text) {
        super(text);
    }

    public TextField(int columns) {
        super(columns);
    }

    public TextField(String text, int columns) {
        super(text, columns);
    }

    public int getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public int getInputMode() {
        return inputMode;
    }

    public void setInputMode(int inputMode) {
        this.inputMode = inputMode;
    }

    public void setUyapIntValue(int uyapIntValue) {
        this.uyapIntValue = uyapIntValue;
    }

    public void setExactLength(boolean exactLength) {
        this.exactLength = exactLength;
    }

    public void setMinValue(String minValue) {
        this.minValue = minValue;
    }

    /**
     * Filtering and length limits apply to every insert, whether typed, pasted or set by setText.
     */
    protected Document createDefaultModel() {
        // The mode filter runs only on one-character inserts, so pasted or setText strings skip
        // upper/lower casing and digit checks but are still truncated. In mode 3, a typed "a"
        // becomes "" and is inserted as nothing.
        return new PlainDocument() {
            public void insertString(int offset, String str, javax.swing.text.AttributeSet attr) throws BadLocationException {
                if (str == null) {
                    return;
                }
                String numberList = "0123456789";
                if (str.length() == 1) {
                    switch (TextField.this.inputMode) {
                        case 1:
                            str = str.toUpperCase(new java.util.Locale("tr"));
                            break;
                        case 2:
                            str = str.toLowerCase(new java.util.Locale("tr"));
                            break;
                        case 3:
                            if (numberList.indexOf(str) == -1) {
                                str = "";
                            }
                            break;
                        case 4:
                            // Mode 4 rejects only '1' to '9': '0' is at index 0, and other
                            // characters give -1, so both pass.
                            if (numberList.indexOf(str) > 0) {
                                str = "";
                            }
                            break;
                        default:
                            break;
                    }
                }
                // The limit is read on every insert, so lowering maxLength does not shorten text
                // already present. Example: maxLength 5, length 3, paste "abcdef" gives keep 2,
                // and "ab" is inserted. A single typed character over the limit is dropped whole.
                int maxLen = getMaxLength();
                int size = getLength();
                if (maxLen > 0 && size + str.length() > maxLen) {
                    if (str.length() == 1) {
                        return;
                    }
                    int keep = maxLen - size;
                    if (keep < 1) {
                        return;
                    }
                    str = str.substring(0, keep);
                }
                super.insertString(offset, str, attr);
            }
        };
    }

    /**
     * Bos ya da yalniz bosluktan olusan icerikte "", aksi halde metin: ekranlarin cogu bos alani ""
     * ile karsilastirir (ICR_GNL_0355, ICR_GNL_0350IlamBilgileriPanelBase).
     */
    public String getValue() {
        // Non-blank text is returned untrimmed; only the blank test uses trim.
        String text = getText();
        if (text == null || text.trim().length() == 0) {
            return "";
        }
        return text;
    }

    /** Icerigin sayi degeri; bos ise null. Sayi olmayan icerikte NumberFormatException atar. */
    public Integer getIntegerValue() {
        String value = getValue();
        // The text is trimmed before parsing, so "  12 " gives 12.
        return value.length() == 0 ? null : Integer.valueOf(value.trim());
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public boolean isUyapRequired() {
        return required;
    }

    public void setSelectAllOnFocus(boolean selectAll) {
        // The listener is added at most once, and repeated calls with the same flag change
        // nothing.
        if (selectAll && selectAllOnFocus == null) {
            selectAllOnFocus = new FocusAdapter() {
                public void focusGained(FocusEvent e) {
                    selectAll();
                }
            };
            addFocusListener(selectAllOnFocus);
        } else if (!selectAll && selectAllOnFocus != null) {
            removeFocusListener(selectAllOnFocus);
            selectAllOnFocus = null;
        }
    }

    public int getUyapStandartYukseklik() {
        return standardHeight;
    }

    /**
     * Bos icerik zorunlu degilse gecerlidir. Dolu icerik tam uzunluk ve en kucuk deger kurallarina
     * uymali; uymazsa hata metni getGeneratedErrorText ile alinir.
     */
    public boolean isContentValid() {
        // Cleared first, so a message from an earlier failed check never survives a later call.
        generatedErrorText = null;
        String value = getValue();
        if (value.length() == 0) {
            if (required) {
                generatedErrorText = new GuiErrorDVO("GUI_GNL_10001", getName() == null ? "" : getName()).getErrorMsg();
                return false;
            }
            return true;
        }
        // Enforced only when maxLength is positive. With maxLength 11, a 10-character value fails.
        if (exactLength && maxLength > 0 && value.length() != maxLength) {
            generatedErrorText = new GuiErrorDVO("GUI_GNL_10001", getName() == null ? "" : getName()).getErrorMsg();
            return false;
        }
        if (minValue != null) {
            try {
                // Compared as BigDecimal, so "5.0" against minValue "10" fails and "10.00" passes.
                if (new java.math.BigDecimal(value.trim()).compareTo(new java.math.BigDecimal(minValue)) < 0) {
                    generatedErrorText = new GuiErrorDVO("GUI_GNL_10014", minValue).getErrorMsg();
                    return false;
                }
            } catch (NumberFormatException e) {
                // Non-numeric content, or a non-numeric minValue, fails here with
                // generatedErrorText left null.
                return false;
            }
        }
        return true;
    }

    public void contentClear() {
        setText("");
    }

    /**
     * Raw text, so whitespace-only content is returned as is rather than as "".
     */
    public Object getUyapValue() {
        return getText();
    }

    public boolean isUyapAutoClear() {
        return uyapAutoClear;
    }

    public String getGeneratedErrorText() {
        return generatedErrorText;
    }

    public boolean isUyapLockable() {
        return uyapLockable;
    }

    public void setUyapLockable(boolean lockable) {
        uyapLockable = lockable;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public void setReadOnly(boolean readOnly) {
        // Created lazily on the first call, on or off, and then kept for all fields.
        if (readOnlyKeyListener == null) {
            readOnlyKeyListener = new ReadOnlyKeyListener();
        }
        // Returning on an unchanged state keeps backgroundBeforeReadOnly from being overwritten
        // with the read-only color.
        if (readOnly == this.readOnly) {
            return;
        }
        if (readOnly) {
            addKeyListener(readOnlyKeyListener);
            // Saved before recoloring so that leaving read-only restores the field's own
            // background.
            backgroundBeforeReadOnly = getBackground();
            Color color = UypManager.getColor("FormattedTextField.readOnlyBackGroundColor");
            if (color != null) {
                setBackground(color);
            }
        } else {
            if (backgroundBeforeReadOnly != null) {
                setBackground(backgroundBeforeReadOnly);
            }
            removeKeyListener(readOnlyKeyListener);
        }
        // The field is also made non-editable, so the key listener and setEditable together block
        // edits.
        setEditable(!readOnly);
        this.readOnly = readOnly;
    }

    public Boolean isUyapEnabled() {
        return uyapEnabled;
    }

    public void setUyapEnabled(boolean enabled) {
        // uyapEnabled stays null until the first call, which lets isUyapEnabled tell "never set"
        // apart from false.
        this.uyapEnabled = Boolean.valueOf(enabled);
        setEnabled(enabled);
    }
}
