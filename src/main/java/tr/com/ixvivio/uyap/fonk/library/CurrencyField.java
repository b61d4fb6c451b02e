/*
 * Holds a money amount in a Swing text field, written and read in Turkish form with '.' for
 * grouping and ',' for decimals. Every insertion, whether typed or made through setText, passes
 * through the document built in createDefaultModel. That document rebuilds the candidate text and
 * drops the whole insertion unless isAcceptable allows it. getValue strips the grouping and
 * converts the comma to turn the text into a BigDecimal, and setValue formats it back with exactly
 * fractionDigits decimals. On a permanent focus loss the field is read and rewritten through these
 * two methods, so the maxLength, integerDigits and fractionDigits limits also govern the
 * reformatted text.
 */
package tr.com.ixvivio.uyap.fonk.library;

import java.awt.Color;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

import tr.com.ixvivio.uyap.fonk.library.laf1.UypManager;

/** <b> CurrencyField.java </b> :
 *  Para tutari alani. Tutar Turkce bicimde (1.234,56) gosterilir ve girilir; yalniz rakam ve tek
 *  bir ondalik virgul kabul edilir, tam ve kesir basamak sayilari sinirlanabilir. Alan odagi
 *  kaybedince icerik bicimlendirilir.
 */
public class CurrencyField extends JTextField implements UyapInputComponent {

    /**
     * One shared symbol set gives grouping '.' and decimal ',' in setValue, which matches what
     * getValue and isAcceptable expect.
     */
    private static final DecimalFormatSymbols TR_SYMBOLS = new DecimalFormatSymbols(new Locale("tr", "TR"));

    /**
     * maxLength and integerDigits treat 0 as unlimited, while fractionDigits defaults to two and
     * also sets how many decimals setValue writes.
     */
    private int maxLength = 0;
    private int integerDigits = 0;
    private int fractionDigits = 2;
    private boolean required = false;
    private boolean uyapAutoClear = true;
    private boolean uyapLockable = true;
    private String generatedErrorText = null;
    private boolean readOnly = false;
    private Color backgroundBeforeReadOnly = null;
    /**
     * Shared by every instance and created on the first setReadOnly call.
     */
    private static ReadOnlyKeyListener readOnlyKeyListener = null;
    /**
     * Stays null until setUyapEnabled is called, so an untouched state can be told apart from an
     * explicit false.
     */
    private Boolean uyapEnabled = null;

    public CurrencyField() {
        super();
        setHorizontalAlignment(SwingConstants.RIGHT);
        addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                // Temporary losses, such as focus moving to a popup, are ignored so the text is
                // not rewritten in the middle of an edit.
                if (!e.isTemporary()) {
                    BigDecimal value = getValue();
                    String before = getText();
                    setValue(value);
                    // setText goes through the filtering document, so a formatted string that
                    // breaks maxLength or integerDigits is dropped and leaves the field empty, and
                    // the user's text is then put back. Example: with maxLength 5, "1234" formats
                    // to "1.234,00" (8 characters), is rejected, and "1234" is restored.
                    if (value != null && getText().length() == 0) {
                        setText(before);
                    }
                }
            }
        });
    }

    /** Toplam karakter siniri (ayraclar dahil), 0 sinirsiz. */
    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public int getMaxLength() {
        return maxLength;
    }

    /** Virgulden onceki en fazla basamak, 0 sinirsiz. */
    public void setIntegerDigits(int integerDigits) {
        this.integerDigits = integerDigits;
    }

    /** Virgulden sonraki en fazla basamak. */
    public void setFractionDigits(int fractionDigits) {
        this.fractionDigits = fractionDigits;
    }

    public int getFractionDigits() {
        return fractionDigits;
    }

    protected Document createDefaultModel() {
        return new PlainDocument() {
            public void insertString(int offset, String str, javax.swing.text.AttributeSet attr) throws BadLocationException {
                // A null string inserts nothing.
                if (str == null) {
                    return;
                }
                // The whole text after the insertion is checked, so a paste or setText is accepted
                // or rejected as a unit, never in part; removals are not filtered.
                String old = getText(0, getLength());
                String result = old.substring(0, offset) + str + old.substring(offset);
                if (!isAcceptable(result)) {
                    return;
                }
                super.insertString(offset, str, attr);
            }
        };
    }

    /** Bicimlenmis ya da bicimsiz bir tutar metninin alan kurallarina uyup uymadigi. */
    private boolean isAcceptable(String text) {
        // maxLength counts every character, including grouping dots and a minus sign.
        if (maxLength > 0 && text.length() > maxLength) {
            return false;
        }
        // Grouping dots are ignored wherever they sit, so only digits, one comma and a leading
        // minus matter. Example: "-1.234,5" gives "-1234,5", integer part "1234" after the minus,
        // and fraction "5". With integerDigits 3 it is rejected; with no integer limit and
        // fractionDigits of 1 or more it passes.
        String plain = text.replace(".", "");
        int comma = plain.indexOf(',');
        if (comma != plain.lastIndexOf(',')) {
            return false;
        }
        String intPart = comma < 0 ? plain : plain.substring(0, comma);
        String fracPart = comma < 0 ? "" : plain.substring(comma + 1);
        if (intPart.startsWith("-")) {
            intPart = intPart.substring(1);
        }
        for (int i = 0; i < intPart.length(); i++) {
            if (!Character.isDigit(intPart.charAt(i))) {
                return false;
            }
        }
        for (int i = 0; i < fracPart.length(); i++) {
            if (!Character.isDigit(fracPart.charAt(i))) {
                return false;
            }
        }
        // A trailing comma with no fraction digits yet is allowed, so the user can keep typing.
        if (comma >= 0 && fracPart.length() > fractionDigits) {
            return false;
        }
        return integerDigits <= 0 || intPart.length() <= integerDigits;
    }

    /** Girilen tutar; alan bossa null. */
    public BigDecimal getValue() {
        String text = getText();
        if (text == null || text.trim().length() == 0) {
            return null;
        }
        // Example: "1.234,56" becomes "1234.56".
        String plain = text.trim().replace(".", "").replace(',', '.');
        // Half-typed texts that pass isAcceptable but are not numbers yield null instead of
        // reaching the BigDecimal constructor.
        if (plain.equals("-") || plain.equals(".") || plain.equals("-.")) {
            return null;
        }
        return new BigDecimal(plain);
    }

    /** Tutari alanin kesir basamagina gore Turkce bicimde yazar; null alani bosaltir. */
    public void setValue(BigDecimal value) {
        if (value == null) {
            setText("");
            return;
        }
        // The minimum and maximum fraction digits are both fractionDigits, so 1234.5 prints as
        // "1.234,50" when fractionDigits is 2. Extra digits are rounded by DecimalFormat's default
        // half-even mode.
        DecimalFormat format = new DecimalFormat("#,##0", TR_SYMBOLS);
        format.setMinimumFractionDigits(fractionDigits);
        format.setMaximumFractionDigits(fractionDigits);
        setText(format.format(value));
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public int getUyapStandartYukseklik() {
        return 20;
    }

    public boolean isUyapRequired() {
        return required;
    }

    public boolean isContentValid() {
        // Only emptiness is checked here, because the format limits are enforced while typing.
        generatedErrorText = null;
        if (required && getValue() == null) {
            generatedErrorText = new GuiErrorDVO("GUI_GNL_10001", getName() == null ? "" : getName()).getErrorMsg();
            return false;
        }
        return true;
    }

    public void contentClear() {
        setText("");
    }

    public Object getUyapValue() {
        return getValue();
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

    public boolean isReadOnly() {
        return readOnly;
    }

    public void setReadOnly(boolean readOnly) {
        if (readOnlyKeyListener == null) {
            readOnlyKeyListener = new ReadOnlyKeyListener();
        }
        // Repeated calls with the same state return early, so the saved background is not
        // overwritten with the read-only colour.
        if (readOnly == this.readOnly) {
            return;
        }
        if (readOnly) {
            addKeyListener(readOnlyKeyListener);
            // The current background is saved before recolouring so that leaving read-only
            // restores it. The colour is changed only if the look-and-feel key yields one.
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
        setEditable(!readOnly);
        this.readOnly = readOnly;
    }

    public Boolean isUyapEnabled() {
        return uyapEnabled;
    }

    public void setUyapEnabled(boolean enabled) {
        this.uyapEnabled = Boolean.valueOf(enabled);
        setEnabled(enabled);
    }
}
