/*
 * Date text field that checks its contents on a permanent focus loss. toDate converts the text,
 * which is then checked against the bounds and erased with an error message if it fails. After
 * that, if the text differs from the last reported text, each registered date listener receives an
 * ActionEvent carrying the new text. Bounds given as text also go through toDate, so they follow
 * the date type in force when they are set.
 */
package tr.com.ixvivio.uyap.fonk.library;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

/**
 * Tarih metni giris alani. FULL_DATE turunde gg/aa/yyyy, PARTIAL_DATE turunde yalniz yil (yyyy)
 * ya da ay/yil (aa/yyyy) da kabul edilir; eksik kisim karsilastirmada ayin ya da yilin ilk gunu
 * sayilir. Odak kaybinda icerik bicime ve en kucuk/en buyuk tarihe gore denetlenir; uymayan
 * icerik hata mesajiyla silinir. Sinirlar Date ya da ayni bicimde metin olarak verilebilir. Metin
 * degistiyse denetimden sonra tarih dinleyicileri (addDateListener) calisir.
 */
public class UyapMaskFormattedTextField extends TextField {

    public static final int FULL_DATE = 0;
    public static final int PARTIAL_DATE = 1;

    /**
     * Used for both parsing and formatting; its 10 characters match the length limit set in the
     * constructor.
     */
    private static final String PATTERN = "dd/MM/yyyy";

    private int dateType = FULL_DATE;
    private Date minDate = null;
    private Date maxDate = null;
    private String errorMessage = null;
    private final Vector dateListeners = new Vector();
    /**
     * Last text reported to the date listeners. It starts empty, so clearing an already empty
     * field reports nothing.
     */
    private String lastText = "";

    public UyapMaskFormattedTextField() {
        super();
        setMaxLength(10);
        addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                if (!e.isTemporary() && getText().trim().length() > 0 && !isDateValid()) {
                    setText("");
                    UyapMessageDialog.showMessage(new GuiErrorDVO("GUI_GNL_10002",
                            errorMessage != null ? errorMessage : "").getErrorMsg(), UyapMaskFormattedTextField.this);
                }
                // Runs after the erase above, so it compares the cleaned text. An invalid entry
                // typed over "01/02/2020" is erased and listeners get "". One typed into an empty
                // field ends as "" again and reaches no listener.
                if (!e.isTemporary() && !getText().equals(lastText)) {
                    lastText = getText();
                    for (int i = 0; i < dateListeners.size(); i++) {
                        ((ActionListener) dateListeners.get(i)).actionPerformed(
                                new ActionEvent(UyapMaskFormattedTextField.this, ActionEvent.ACTION_PERFORMED, lastText));
                    }
                }
            }
        });
    }

    public void addDateListener(ActionListener listener) {
        dateListeners.add(listener);
    }

    public void setDateType(int dateType) {
        this.dateType = dateType;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setMinDate(Date minDate) {
        this.minDate = minDate;
    }

    public void setMaxDate(Date maxDate) {
        this.maxDate = maxDate;
    }

    /**
     * Uses the current dateType, so setDateType(PARTIAL_DATE) must come first for a bound such as
     * "2020"; text that fails conversion leaves no bound.
     */
    public void setMinDateText(String text) {
        this.minDate = toDate(text);
    }

    public void setMaxDateText(String text) {
        this.maxDate = toDate(text);
    }

    public void setDateEditable(boolean editable) {
        setReadOnly(!editable);
    }

    public String getInputText() {
        return getText().trim();
    }

    public String getDateText() {
        return getText().trim();
    }

    /** null alani bosaltir. */
    public void setDateText(String text) {
        setText(text == null ? "" : text);
    }

    public void setTimestamp(Date date) {
        setText(date == null ? "" : new SimpleDateFormat(PATTERN).format(date));
    }

    /** Bos ya da gecersiz alanda null. */
    public Timestamp getTimestamp() {
        Date date = toDate(getDateText());
        return date == null ? null : new Timestamp(date.getTime());
    }

    public Timestamp getDateValue() {
        return getTimestamp();
    }

    /** Turune gore metni tam tarihe cevirir; bicime uymayan metin icin null. */
    private Date toDate(String text) {
        if (text == null) {
            return null;
        }
        String full = text.trim();
        if (dateType == PARTIAL_DATE) {
            // Partial forms are completed to the first day: "2020" becomes "01/01/2020" and
            // "03/2020" becomes "01/03/2020". In FULL_DATE mode they stay as typed and fail the
            // check below.
            if (full.matches("\\d{4}")) {
                full = "01/01/" + full;
            } else if (full.matches("\\d{2}/\\d{4}")) {
                full = "01/" + full;
            }
        }
        // The pattern check demands a two-digit day and month. Non-lenient parsing then rejects
        // dates such as "31/02/2020" instead of rolling them into March.
        if (!full.matches("\\d{2}/\\d{2}/\\d{4}")) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat(PATTERN);
        format.setLenient(false);
        try {
            return format.parse(full);
        } catch (ParseException e) {
            return null;
        }
    }

    private boolean isDateValid() {
        Date date = toDate(getDateText());
        if (date == null) {
            return false;
        }
        if (minDate != null && date.before(minDate)) {
            return false;
        }
        // minDate is inclusive and maxDate exclusive: with maxDate at 01/01/2021, "31/12/2020"
        // passes and "01/01/2021" fails.
        return maxDate == null || date.before(maxDate);
    }
}
