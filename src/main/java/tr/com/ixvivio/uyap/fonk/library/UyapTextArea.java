package tr.com.ixvivio.uyap.fonk.library;

import java.awt.Color;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;

import javax.swing.JTextArea;
import javax.swing.plaf.ColorUIResource;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

import tr.com.ixvivio.uyap.fonk.library.laf1.UypManager;

/** <b> UyapTextArea.java </b> :
 *  @see javax.swing.JTextArea
 */
public class UyapTextArea extends JTextArea implements UyapInputComponent, java.awt.dnd.DropTargetListener{

    private static final java.awt.Color disabledBackground = new ColorUIResource(204, 204, 204);

    /** veri tipini belirleyen degisken */
    private int inputMode = 0;
    /** Max uzunluk */
    private int maxLength = 0;
    private int uyapIntValue = 0;
    /** eger bu alan pasif duruma gecerse icerigi gecerli ise bosaltılmazsa bosaltılsın mı*/
    private boolean uyapAutoClear = true;
    private Color defaultBackground = null;
    private String generatedErrorText = null;
    /** validation isleminde gecerli olup olmadıgını belirler. */
    private boolean validationEnabled = true;
    /** uyap component icin locklanilabilirligini belirleyen bayrak */
    private boolean uyapLockable = true;
    private boolean required=false;
    /** Komponentin valid olup olmamasını tutan variable */
    private boolean valid = false;
    private boolean readOnly = false;
    private Color backgroundBeforeReadOnly = null;
    private static ReadOnlyKeyListener readOnlyKeyListener = null;

    private Boolean uyapEnabled = null;

    public UyapTextArea() {
        super();
        initComponent();
    }

    public UyapTextArea(String str) {
        super(str);
        initComponent();
    }

    public UyapTextArea(int i, int j) {
        super(i, j);
        initComponent();
    }

    public UyapTextArea(String str, int i, int j) {
        super(str, i, j);
        initComponent();
    }

    public UyapTextArea(Document doc) {
        super(doc);
        initComponent();
    }
    public UyapTextArea(Document doc, String str, int i, int j) {
        super(doc, str, i, j);
        initComponent();
    }
    public int getMaxLength(){
        return maxLength;
    }

    public void setInputMode(int inputMode){
        this.inputMode = inputMode;
    }

    public void setMaxLength(int maxLength){
        this.maxLength = maxLength;
    }

    public void setUyapIntValue(int uyapIntValue) {
        this.uyapIntValue = uyapIntValue;
    }

    /**
     * Filtering and length limits apply to every insert, whether typed, pasted or set by setText.
     */
    protected Document createDefaultModel() {
        return (new PlainDocument() {
            public void insertString(int offset, String str, javax.swing.text.AttributeSet javaSet) throws BadLocationException {
                if (str == null) {
                    return;
                }

                int maxLen = getMaxLength(); //max varsa alınır
                int size = getLength(); //o anki text in lengthı

                String numberList = "0123456789";
                // Input modes act only on single-character inserts. Longer pasted strings keep
                // their case and may contain non-digits.
                if (str.length() == 1) { //yapılan işlemlerde sadece 1 karakter girilmesi durumunda işlemliyoruz
                    switch (UyapTextArea.this.inputMode) { //giriş moduna gore
                        case 1: //buyuk harfe çeviriyoruz.
                            str = str.toUpperCase();
                            break;
                        case 2: //kucuk harfe çeviriyoruz.
                            str = str.toLowerCase();
                            break;
                        case 3: //verilen karakterin sayı listesinde olup olmadığını kontrol ediyoruz.
                            if (numberList.indexOf(str) == -1) { //rakam olmaması durumunda stringi resetliyoruz.
                                 str = "";
                            }
                            break;
                        // indexOf > 0 rejects the digits 1 to 9. '0' and any non-digit pass
                        // through.
                        case 4: //verilen karakterin sayı listesindeki yerine bakıyoruz.
                            if (numberList.indexOf(str) > 0) { //0 dısındaki rakamlarda stringi resetliyoruz.
                                str = "";
                            }
                            break;
                        default:
                            break;
                    }
                }

                String oldStr = getText(0, size); //o anki text
                String front = oldStr.substring(0, offset); //offsete kadar olan clip
                String back = oldStr.substring(offset, oldStr.length()); //offset ten sonrası clip
                String finalStr = front + str + back; //clipler birleştirilir veriyle

                // maxLength 0 means no limit. A single character over the limit is dropped. A
                // longer string is cut to what fits, e.g. maxLen 10, size 7, pasting "abcde"
                // inserts "abc".
                if (maxLen > 0 && finalStr.length() > maxLen) { //max kontrolü
                    if (str.length() == 1) { //tek karakter ise
                        return; //geri döndürülür
                    }
                    //keep max lengh
                    int keep = maxLen - size; //maxlen size farktan giriş yapılabilecek yeri buluruz.
                    // Also covers text already longer than a lowered maxLength, where keep is
                    // negative.
                    if (keep < 1) { //keep 1 den küçükse
                        return; //inserti kesiriz
                    }
                    str = str.substring(0, keep); //değilse keep miktarı string inseti yapılır.
                }
                super.insertString(offset, str, javaSet); //super insert çağırılır.
            }
        });
    }

    private void initComponent(){
        super.setWrapStyleWord(true);
        super.setLineWrap(true);
        // Captured before any change, so setEditable(true) can bring this colour back.
        defaultBackground = this.getBackground();
    }
    /**
     * Metni Convert ile bicimlendirip alana yazar ve doner.
     */
    public String formatText(){
        String yeniText = Convert.formatAdres(getText());
        setText(yeniText);
        return yeniText;
    }
    /**
     * Metnin Convert ile donusturulmus halini doner.
     */
    public String getConvertedText(){
        return Convert.formatAdres(getText());
    }

    /**
     * uyap input componentlerinde set edilir.
     */
    public void setUyapText(String text) {
        setText(text);
    }
    public void clearText() {
        this.setText("");
    }
    public boolean isValid() {
        return true;
    }

    public void contentClear(){
        clearText();
    }
    public int getUyapStandartYukseklik() {
        return 0;
    }

    /**
     * @see tr.com.ixvivio.uyap.fonk.library.UyapInputComponent#getUyapValue()
     */
    public Object getUyapValue() {
        // Validation sees the Convert-converted text, not the raw text.
        return getConvertedText();
    }

    /**
     * @see tr.com.ixvivio.uyap.fonk.library.UyapInputComponent#isContentValid()
     */
    public boolean isContentValid() {
        return false;
    }

    public boolean isUyapRequired() {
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

    public void setEditable(boolean editable) {
        super.setEditable(editable);
        if (!editable) {
            this.setBackground(disabledBackground);
        }else{
            this.setBackground(defaultBackground);
        }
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

    public void setUyapLockable(boolean lockable) {
        uyapLockable = lockable;
    }

    public void dragEnter(DropTargetDragEvent dropTargetDragEvent) {

    }

    public void dragOver(DropTargetDragEvent dropTargetDragEvent) {

    }

    public void dropActionChanged(DropTargetDragEvent dropTargetDragEvent) {

    }

    public void drop(DropTargetDropEvent dropTargetDropEvent) {

    }

    public void dragExit(DropTargetEvent dropTargetEvent) {

    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public void setReadOnly(boolean readOnly) {
        // The listener is static. One instance, built with whichever area first gets here, serves
        // every UyapTextArea.
        if (readOnlyKeyListener == null) {
            readOnlyKeyListener = new ReadOnlyKeyListener(this);
        }
        if (readOnly) {
            // Calling with true twice in a row keeps the colour saved first and adds the listener
            // only once.
            if (!this.readOnly) {
                this.addKeyListener(readOnlyKeyListener);
                backgroundBeforeReadOnly = this.getBackground();
            }
            Color color= UypManager.getColor("FormattedTextArea.readOnlyBackGroundColor");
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


    @Override
    public Boolean isUyapEnabled() {
        return uyapEnabled;
    }
}
