package tr.com.ixvivio.uyap.fonk.library;

import java.awt.Color;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JRadioButton;

import tr.com.ixvivio.uyap.fonk.library.laf1.UypManager;

/** <b> UyapRadioButton.java </b> :
 *  @see javax.swing.JRadioButton
 */
public class UyapRadioButton extends JRadioButton implements ComponentListener,
        UyapInputComponent {

    private int standardHeight = 24;
    private boolean uyapRequired = false;
    private String caption = null;
    private boolean heightFixed = false;
    private boolean uyapAutoClear = true;
    private String generatedErrorText = null;
    /** validation isleminde gecerli olup olmadıgını belirler. */
    private boolean validationEnabled = true;
    private boolean uyapLockable = true;
    private boolean contentValid = false;
    private boolean autoResize = false;
    private boolean readOnly = false;
    private static ReadOnlyKeyListener readOnlyKeyListener = null;
    private Color backgroundBeforeReadOnly = null;
    private Boolean uyapEnabled = null;

    public UyapRadioButton() {
        super();
        initListeners();
    }

    public UyapRadioButton(String text) {
        super(text);
        initListeners();
    }

    public UyapRadioButton(String text, boolean selected) {
        super(text, selected);
        initListeners();
    }

    public UyapRadioButton(Action action) {
        super(action);
        initListeners();
    }


    public UyapRadioButton(Icon icon) {
        super(icon);
        initListeners();
    }

    public UyapRadioButton(Icon icon, boolean selected) {
        super(icon, selected);
        initListeners();
    }

    public UyapRadioButton(String text, Icon icon) {
        super(text, icon);
        initListeners();
    }

    public UyapRadioButton(String text, Icon icon, boolean selected) {
        super(text, icon, selected);
        initListeners();
    }

    private void initListeners(){
        // The button listens to its own resizes so adjustHeight can undo height changes.
        this.addComponentListener(this);
    }

    public int getUyapStandartYukseklik() {
        return standardHeight;
    }

    public void componentHidden(ComponentEvent event) {

    }

    public void componentMoved(ComponentEvent event) {

    }

    public void componentResized(ComponentEvent event) {
        adjustHeight();
    }

    /**
     * Acts only when heightFixed is true. x, y and width are kept and the height is forced back to
     * standardHeight (24). The setBounds call fires another resize, which stops once the heights
     * match.
     */
    public void adjustHeight(){
        if (!isHeightFixed()) {
            return;
        }
        if (this.getUyapStandartYukseklik() != super.getHeight()) {
            super.setBounds(this.getBounds().x, this.getBounds().y, this.getBounds().width, this.getUyapStandartYukseklik());
        }

    }

    public void componentShown(ComponentEvent event) {

    }

    /**
     * @return boolean uyapRequired;
     */
    public boolean isUyapRequired() {
        return uyapRequired;
    }

    /**
     * veri girişlerinde verinin valid olup olmama durumun return eder
     *
     * @return boolean valid
     */
    public boolean isValid() {

        return true;
    }

    /**
     * yukseklik aliginin sabit olup olmadıgını return eder
     *
     * @return boolean heightFixed
     */
    public boolean isHeightFixed() {
        return heightFixed;
    }

    public void contentClear() {

    }

    /**
     * getUyapValue validation işleminde seçilmişmi seçilmemiş mi
     * kontrolu için bu methoda ihtiyaç duyarız.
     * @return Object
     * @see Object
     */
    public Object getUyapValue() {
        // The selection state is wrapped as a Boolean for validation.
        return new Boolean(this.isSelected());
    }


    /**
     * @return boolean her zaman false
     */
    public boolean isContentValid() {

        return false;

    }

    /**
     * uyapAutoClear attribute'nu return eder
     *
     * @return boolean uyapAutoClear
     */
    public boolean isUyapAutoClear() {
        return uyapAutoClear;
    }

    public String getGeneratedErrorText() {
        return generatedErrorText;
    }

    /** uyap componentlerinin locklanabilirligini belirleyen fonksiyonu return eder
     * @return boolean uyapLockable;
     */
    public boolean isUyapLockable() {
        return uyapLockable;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public void setReadOnly(boolean readOnly) {
        if (readOnlyKeyListener == null) {
            // Shared by all radio buttons through a static field. It is built once, without a
            // target component.
            readOnlyKeyListener = new ReadOnlyKeyListener();
        }
        if (readOnly) {
            // Saved before the colour changes so that setReadOnly(false) can restore it. Calling
            // with true twice keeps the colour saved first and adds the listener only once.
            if (!this.readOnly) {
                this.addKeyListener(readOnlyKeyListener);
                backgroundBeforeReadOnly = this.getBackground();
            }
            Color color= UypManager.getColor("FormattedTextField.readOnlyBackGroundColor");
            if (color!=null) {
                this.setBackground(color);
            }
        }
        else {
            if (backgroundBeforeReadOnly != null) {
                this.setBackground(backgroundBeforeReadOnly);
            }
            this.removeKeyListener(readOnlyKeyListener);
        }
        this.readOnly = readOnly;
    }

    /**
     * Returns null until setUyapEnabled is called, which tells apart "never set" from an explicit
     * false.
     */
    public Boolean isUyapEnabled() {
        return uyapEnabled;
    }

    public void setUyapEnabled(boolean enabled) {
        this.uyapEnabled = new Boolean(enabled);
        this.setEnabled(this.uyapEnabled.booleanValue());
    }
}
