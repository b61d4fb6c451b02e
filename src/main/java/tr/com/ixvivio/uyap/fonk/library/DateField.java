/*
 * Combines a text field with a small button that opens a day spinner, for entering one date as
 * dd/MM/yyyy. The text is taken on Enter or on a permanent focus loss by commitText. It optionally
 * rewrites the text (8 digits, or '.' and '-' separators) and validates it with isContentValid
 * against format, required, a lower limit and an upper limit that may be capped at the end of
 * today. On invalid content it clears the field and shows the error, and finally it notifies date
 * listeners if the text differs from lastText. setDateText and setTimestamp update lastText, so
 * programmatic changes do not notify listeners. The calendar popup writes its choice into the text
 * field and goes through the same commitText path.
 */
package tr.com.ixvivio.uyap.fonk.library;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerDateModel;

import tr.com.ixvivio.uyap.fonk.library.laf1.UypManager;

/** <b> DateField.java </b> :
 *  gg/aa/yyyy bicimli tarih alani ve yaninda tarih secme dugmesi. Girilen metin odak kaybinda
 *  (gerekirse 8 rakamdan bicimlendirilerek) denetlenir: gecersiz bicim GUI_GNL_10002, en kucuk/en
 *  buyuk tarih disi deger ilgili uyari ile bildirilir ve alan bosaltilir. Tarih degisince
 *  addDateActionListener ile eklenen dinleyiciler calisir.
 */
public class DateField extends JPanel implements UyapInputComponent {

    /** Yalniz gun/ay/yil (gg/aa/yyyy) modu. */
    public static final int DATE_MODE = 0;
    /**
     * Used to parse and format the text, and also as the spinner editor pattern.
     */
    public static final String DATE_PATTERN = "dd/MM/yyyy";

    private final JTextField textField = new JTextField();
    private final JButton calendarButton = new JButton("...");
    /**
     * Only stored and returned by setMode and getMode.
     */
    private int mode = DATE_MODE;
    /**
     * Both bounds are inclusive, and null means no bound. Dates parsed from text fall at midnight,
     * so a bound given as a dd/MM/yyyy string compares by whole days.
     */
    private Date minDate = null;
    private Date maxDate = null;
    /**
     * When set, this replaces the field name in the GUI_GNL_10005 message.
     */
    private String maxDateMessage = null;
    private boolean futureDateAllowed = true;
    /** Ileri tarih denetiminde "bugun" olarak kullanilan sunucu tarihi; verilmezse AppContext tarihi. */
    private Date serverDate = null;
    /**
     * When false, commitText neither validates nor clears, but it still notifies listeners on a
     * change.
     */
    private boolean validationEnabled = true;
    private boolean autoFormat = true;
    private boolean required = false;
    private boolean uyapAutoClear = true;
    private boolean uyapLockable = true;
    private String generatedErrorText = null;
    private boolean readOnly = false;
    private Color backgroundBeforeReadOnly = null;
    /**
     * Shared by every DateField and created on the first setReadOnly call.
     */
    private static ReadOnlyKeyListener readOnlyKeyListener = null;
    private Boolean uyapEnabled = null;
    /**
     * Holds listeners from addDateActionListener and the wrappers made by
     * addDateSelectionListener.
     */
    private java.util.Vector dateListeners = new java.util.Vector(0);
    /**
     * The last trimmed text that listeners were told about or that was set programmatically.
     * commitText fires only when the text differs from it, so Enter followed by a focus loss fires
     * once.
     */
    private String lastText = "";

    public DateField() {
        super(new BorderLayout());
        setOpaque(false);
        textField.setColumns(10);
        calendarButton.setMargin(new java.awt.Insets(0, 1, 0, 1));
        calendarButton.setPreferredSize(new Dimension(20, 20));
        // The button takes no focus, so clicking it does not pull focus out of the text field.
        calendarButton.setFocusable(false);
        add(textField, BorderLayout.CENTER);
        add(calendarButton, BorderLayout.EAST);
        textField.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                // Temporary focus losses are skipped, so switching windows does not validate
                // half-typed text.
                if (!e.isTemporary()) {
                    commitText();
                }
            }
        });
        // Enter also commits; because of lastText, a following focus loss does not fire the
        // listeners a second time.
        textField.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                commitText();
            }
        });
        calendarButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                showCalendar();
            }
        });
    }

    private static SimpleDateFormat format() {
        // A new non-lenient formatter is made per call, so day 32 or month 13 fails to parse
        // instead of rolling over into another month.
        SimpleDateFormat format = new SimpleDateFormat(DATE_PATTERN);
        format.setLenient(false);
        return format;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }

    //--- deger

    /** Girilen tarih; alan bos ya da gecersizse null. */
    public Timestamp getTimestamp() {
        // Only the trimmed text is parsed; an empty field and unparsable text both give null.
        String text = getDateText();
        if (text.length() == 0) {
            return null;
        }
        try {
            return new Timestamp(format().parse(text).getTime());
        } catch (ParseException e) {
            return null;
        }
    }

    /** Tarihi gg/aa/yyyy bicimde yazar; null alani bosaltir. */
    public void setTimestamp(Date date) {
        setDateText(date == null ? "" : format().format(date));
    }

    public String getDateText() {
        String text = textField.getText();
        return text == null ? "" : text.trim();
    }

    public void setDateText(String text) {
        textField.setText(text == null ? "" : text);
        // Remembering the text that was set keeps the next commitText from treating it as a user
        // change.
        lastText = getDateText();
    }

    //--- sinirlar ve denetim

    public void setMinDate(Date minDate) {
        this.minDate = minDate;
    }

    /** @param minDate gg/aa/yyyy bicimli tarih */
    public void setMinDate(String minDate) {
        // A null string clears the bound, and text not in dd/MM/yyyy form throws
        // IllegalArgumentException carrying that text.
        setMinDate(parse(minDate));
    }

    public void setMaxDate(Date maxDate) {
        this.maxDate = maxDate;
    }

    /** @param maxDate gg/aa/yyyy bicimli tarih */
    public void setMaxDate(String maxDate) {
        setMaxDate(parse(maxDate));
    }

    private static Date parse(String text) {
        try {
            return text == null ? null : format().parse(text);
        } catch (ParseException e) {
            throw new IllegalArgumentException(text);
        }
    }

    /** En buyuk tarih asildiginda gosterilecek mesajin basi (alan adi gibi). */
    public void setMaxDateMessage(String message) {
        this.maxDateMessage = message;
    }

    /** false ise sunucu tarihinden sonraki tarihler kabul edilmez. */
    public void setFutureDateAllowed(boolean allowed) {
        this.futureDateAllowed = allowed;
    }

    public void setServerDate(Date serverDate) {
        this.serverDate = serverDate;
    }

    private Date today() {
        // The date given to setServerDate wins; otherwise the AppContext current date is used.
        return serverDate != null ? serverDate : tr.com.ixvivio.uyap.fonk.uygulama.gui.AppContext.getInstance().getCurrentDate();
    }

    public void setValidationEnabled(boolean enabled) {
        this.validationEnabled = enabled;
    }

    /** Acikken 8 rakam (ggaayyyy) ya da nokta/tire ayracli tarih gg/aa/yyyy bicimine cevrilir. */
    public void setAutoFormat(boolean autoFormat) {
        this.autoFormat = autoFormat;
    }

    private Date effectiveMaxDate() {
        Date max = maxDate;
        // Without future dates, the limit is the end of today, or maxDate if that is earlier.
        // Example: a null maxDate gives today at 23:59:59.999, while a maxDate ten days back stays
        // as it is.
        if (!futureDateAllowed) {
            Date today = endOfDay(today());
            if (max == null || today.before(max)) {
                max = today;
            }
        }
        return max;
    }

    private static Date endOfDay(Date date) {
        // Using the end of the day lets any date of today pass, since parsed dates fall at
        // midnight and after() is strict.
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        cal.set(Calendar.MILLISECOND, 999);
        return cal.getTime();
    }

    private String normalise(String text) {
        if (!autoFormat) {
            return text;
        }
        // Dots and dashes become slashes, and exactly eight digits are split 2/2/4. Example:
        // "12345678" becomes "12/34/5678", which validation then rejects for month 34. Other
        // lengths are left for the parser.
        String t = text.replace('.', '/').replace('-', '/');
        if (t.length() == 8 && t.matches("\\d{8}")) {
            t = t.substring(0, 2) + "/" + t.substring(2, 4) + "/" + t.substring(4);
        }
        return t;
    }

    /**
     * Metni bicimlendirir ve denetler; gecerli bir degisiklikte tarih dinleyicilerini calistirir.
     * Gecersiz icerikte uyari gosterip alani bosaltir.
     */
    private void commitText() {
        String text = normalise(getDateText());
        // The text field is rewritten only on a real change, which includes user text that had
        // surrounding spaces, since getDateText trims.
        if (!text.equals(textField.getText())) {
            textField.setText(text);
        }
        // An empty field skips validation here, so a required field may be left empty while
        // typing. The dialog is shown after clearing, and the cleared text then counts as a change
        // if lastText was not empty.
        if (validationEnabled && text.length() > 0 && !isContentValid()) {
            textField.setText("");
            UyapMessageDialog.showMessage(generatedErrorText, this);
        }
        // Reading the text again picks up any clearing done by validation.
        String now = getDateText();
        if (!now.equals(lastText)) {
            lastText = now;
            fireDateAction();
        }
    }

    public int getUyapStandartYukseklik() {
        return 20;
    }

    public boolean isUyapRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    /** Bos alan zorunlu degilse gecerlidir; dolu alan bicim ve sinir kurallarina uymali. */
    public boolean isContentValid() {
        // Checks run in this order: empty with required, format, upper limit, lower limit. The
        // first failure sets generatedErrorText and stops.
        generatedErrorText = null;
        String text = getDateText();
        String name = getName() == null ? "" : getName();
        if (text.length() == 0) {
            if (required) {
                generatedErrorText = new GuiErrorDVO("GUI_GNL_10001", name).getErrorMsg();
                return false;
            }
            return true;
        }
        Timestamp value = getTimestamp();
        if (value == null) {
            generatedErrorText = new GuiErrorDVO("GUI_GNL_10002", name).getErrorMsg();
            return false;
        }
        Date max = effectiveMaxDate();
        if (max != null && value.after(max)) {
            generatedErrorText = new GuiErrorDVO("GUI_GNL_10005", maxDateMessage != null ? maxDateMessage : name).getErrorMsg();
            return false;
        }
        if (minDate != null && value.before(minDate)) {
            generatedErrorText = new GuiErrorDVO("GUI_GNL_10014", name).getErrorMsg();
            return false;
        }
        return true;
    }

    public void contentClear() {
        setDateText("");
    }

    public Object getUyapValue() {
        // Returns the trimmed text rather than a Timestamp.
        return getDateText();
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

    //--- durum

    public boolean isReadOnly() {
        return readOnly;
    }

    public void setReadOnly(boolean readOnly) {
        if (readOnlyKeyListener == null) {
            readOnlyKeyListener = new ReadOnlyKeyListener();
        }
        // The same state returns early so the saved background is kept.
        if (readOnly == this.readOnly) {
            return;
        }
        if (readOnly) {
            textField.addKeyListener(readOnlyKeyListener);
            // Only the inner text field is recoloured and blocked from keys, and its saved colour
            // is put back when read-only is turned off.
            backgroundBeforeReadOnly = textField.getBackground();
            Color color = UypManager.getColor("FormattedTextField.readOnlyBackGroundColor");
            if (color != null) {
                textField.setBackground(color);
            }
        } else {
            if (backgroundBeforeReadOnly != null) {
                textField.setBackground(backgroundBeforeReadOnly);
            }
            textField.removeKeyListener(readOnlyKeyListener);
        }
        textField.setEditable(!readOnly);
        // The calendar button stays off while the field is read-only and while the panel is
        // disabled.
        calendarButton.setEnabled(isEnabled() && !readOnly);
        this.readOnly = readOnly;
    }

    public Boolean isUyapEnabled() {
        return uyapEnabled;
    }

    public void setUyapEnabled(boolean enabled) {
        this.uyapEnabled = Boolean.valueOf(enabled);
        setEnabled(enabled);
    }

    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        textField.setEnabled(enabled);
        // The button stays off in read-only mode, so enabling the panel does not reopen the
        // calendar on a read-only field.
        calendarButton.setEnabled(enabled && !readOnly);
    }

    public void setCalendarEnabled(boolean enabled) {
        calendarButton.setVisible(enabled);
        // Hiding the button changes the BorderLayout contents, so the panel is laid out again.
        revalidate();
    }

    public void requestFocus() {
        // Focus goes to the inner text field, which is the only editable part.
        textField.requestFocus();
    }

    public boolean requestFocusInWindow() {
        return textField.requestFocusInWindow();
    }

    public void setToolTipText(String text) {
        super.setToolTipText(text);
        textField.setToolTipText(text);
    }

    //--- dinleyiciler

    public void addDateActionListener(ActionListener listener) {
        dateListeners.add(listener);
    }

    public void removeDateActionListener(ActionListener listener) {
        dateListeners.remove(listener);
    }

    /** Tarih secildiginde ya da girildiginde secilen tarihi bildirir. */
    public void addDateSelectionListener(final tr.com.ixvivio.uyap.fonk.library.datepicker.DateSelectionListener listener) {
        addDateActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // getTimestamp is null when the field is empty or invalid, so the wrapped value
                // can be null.
                listener.SelectedDate(new tr.com.ixvivio.uyap.fonk.library.datepicker.DatePickerDate(getTimestamp()));
            }
        });
    }

    private void fireDateAction() {
        // The event carries the trimmed text as its command.
        ActionEvent event = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, getDateText());
        // Taking a snapshot first means a listener that adds or removes listeners does not disturb
        // this dispatch.
        Object[] listeners = dateListeners.toArray();
        for (int i = 0; i < listeners.length; i++) {
            ((ActionListener) listeners[i]).actionPerformed(event);
        }
    }

    /** Dugmenin altinda gun/ay/yil secilebilen bir kutu acar; secilen tarih alana yazilir. */
    private void showCalendar() {
        Date initial = getTimestamp();
        if (initial == null) {
            // An empty or invalid field starts the spinner at today.
            initial = today();
        }
        Date max = effectiveMaxDate();
        // The start value is clamped into minDate and the effective maximum, because
        // SpinnerDateModel rejects an initial value outside its bounds with
        // IllegalArgumentException.
        if (minDate != null && initial.before(minDate)) {
            initial = minDate;
        }
        if (max != null && initial.after(max)) {
            initial = max;
        }
        // The spinner steps by day and cannot move past the same bounds the validation uses.
        final JSpinner spinner = new JSpinner(new SpinnerDateModel(initial, minDate, max, Calendar.DAY_OF_MONTH));
        spinner.setEditor(new JSpinner.DateEditor(spinner, DATE_PATTERN));
        final JPopupMenu popup = new JPopupMenu();
        JButton ok = new JButton("Tamam");
        ok.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                popup.setVisible(false);
                // The chosen date is written and committed like typed input, so validation and
                // listeners run as usual.
                textField.setText(format().format((Date) spinner.getValue()));
                commitText();
            }
        });
        JPanel panel = new JPanel(new BorderLayout());
        panel.add(spinner, BorderLayout.CENTER);
        panel.add(ok, BorderLayout.EAST);
        popup.add(panel);
        // The popup opens just below the button.
        popup.show(calendarButton, 0, calendarButton.getHeight());
    }
}
