/*
 * Hour entry field that checks its text when it loses focus for good. A non-empty entry that fails
 * the required, format, maximum or minimum check is erased, and the reason recorded by
 * isContentValid is shown in a message dialog. Parsing picks "HH:mm" or "HH:mm:ss" by the length
 * of the text, and bounds given as text are parsed the same way, so entries and bounds compare as
 * times on one day.
 */
package tr.com.ixvivio.uyap.fonk.library;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Saat giris alani: "SS:dd" (saniye gorunurse "SS:dd:ss") bicimindedir. Odak kaybinda icerik
 * denetlenir; bicime ya da en kucuk/en buyuk saat sinirlarina uymayan icerik uyariyla silinir.
 * getTimestamp saati 1 Ocak 1970 gunune yerlestirir, boylece saatler kendi aralarinda
 * karsilastirilabilir.
 */
public class TimeField extends TextField {

    /**
     * Switches the pattern used for display and error text, and the length limit: 5 characters for
     * "HH:mm", 8 for "HH:mm:ss".
     */
    private boolean secondsVisible = false;
    private String minTime = null;
    private String maxTime = null;
    private String maxTimeMessage = null;
    /**
     * Reason for the last failed isContentValid call; each call first resets it to null.
     */
    private String generatedErrorText = null;

    public TimeField() {
        super();
        setMaxLength(5);
        addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                // A temporary focus loss, such as switching windows, is skipped. An empty field is
                // never erased or reported here, even when it is required.
                if (!e.isTemporary() && getText().length() > 0 && !isContentValid()) {
                    setText("");
                    UyapMessageDialog.showMessage(generatedErrorText, TimeField.this);
                }
            }
        });
    }

    private String getPattern() {
        return secondsVisible ? "HH:mm:ss" : "HH:mm";
    }

    public void setSecondsVisible(boolean secondsVisible) {
        this.secondsVisible = secondsVisible;
        setMaxLength(secondsVisible ? 8 : 5);
    }

    /** Bos alanda null. */
    public String getTime() {
        String text = getText().trim();
        return text.length() == 0 ? null : text;
    }

    /** null bos birakir. */
    public void setTime(String time) {
        setText(time == null ? "" : time);
    }

    public void setDefaultValue(String time) {
        setTime(time);
    }

    /** Bos ya da gecersiz alanda null. */
    public Timestamp getTimestamp() {
        Date date = parse(getTime());
        return date == null ? null : new Timestamp(date.getTime());
    }

    /** Tarihin saat kismini yazar; null bos birakir. */
    public void setTimestamp(Date date) {
        setText(date == null ? "" : new SimpleDateFormat(getPattern()).format(date));
    }

    public void setMinTime(String minTime) {
        this.minTime = minTime;
    }

    public void setMaxTime(String maxTime) {
        this.maxTime = maxTime;
    }

    public void setMaxTimeMessage(String maxTimeMessage) {
        this.maxTimeMessage = maxTimeMessage;
    }

    private Date parse(String text) {
        if (text == null) {
            return null;
        }
        // The pattern follows the text, not secondsVisible: "09:30" is read as HH:mm and
        // "09:30:15" as HH:mm:ss. Non-lenient parsing rejects values such as "25:00" instead of
        // rolling them over.
        SimpleDateFormat format = new SimpleDateFormat(text.length() > 5 ? "HH:mm:ss" : "HH:mm");
        format.setLenient(false);
        try {
            return format.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    public boolean isContentValid() {
        generatedErrorText = null;
        String name = getName() == null ? "" : getName();
        String text = getTime();
        if (text == null) {
            if (isUyapRequired()) {
                generatedErrorText = new GuiErrorDVO("GUI_GNL_10001", name).getErrorMsg();
                return false;
            }
            return true;
        }
        Date value = parse(text);
        if (value == null) {
            // The pattern is shown with Turkish letters, so "HH:mm" appears as "SS:dd".
            generatedErrorText = "Saat alanı " + getPattern().replace("HH", "SS").replace("mm", "dd") + " biçiminde olmalıdır.";
            return false;
        }
        Date max = parse(maxTime);
        // after() keeps the bound inclusive: with maxTime "18:00", "18:00" passes and "18:01"
        // fails.
        if (max != null && value.after(max)) {
            generatedErrorText = new GuiErrorDVO("GUI_GNL_10005", maxTimeMessage != null ? maxTimeMessage : name).getErrorMsg();
            return false;
        }
        Date min = parse(minTime);
        // before() keeps the minimum inclusive too. The checks run as required, format, maximum,
        // minimum, and the first failure decides the message.
        if (min != null && value.before(min)) {
            generatedErrorText = new GuiErrorDVO("GUI_GNL_10014", name).getErrorMsg();
            return false;
        }
        return true;
    }

    public String getGeneratedErrorText() {
        return generatedErrorText;
    }
}
