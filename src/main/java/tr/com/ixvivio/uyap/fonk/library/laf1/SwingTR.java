/*
 * Replaces Swing's default texts, tooltips, mnemonics and option-pane icons with Turkish ones by
 * writing keys into UIManager's defaults table. installDefaults runs the option-pane part and then
 * the file-chooser part; both only write UIManager entries, so only components whose UI delegate
 * is installed afterwards pick up the values. Mnemonic values are held as decimal strings of a
 * character code, and the icons are also kept in public static fields.
 */
package tr.com.ixvivio.uyap.fonk.library.laf1;

import javax.swing.ImageIcon;
import javax.swing.UIManager;

import tr.com.ixvivio.uyap.fonk.library.ImageLoader;

/*
 Türkçeye çeviri ve mnemonic yanlışları giderme amaçlı olarak oluşturulmuştur.
 */
public class SwingTR
{

    /**
     * Sets the file chooser's label texts, toolbar tooltips, button texts and dialog titles; the
     * Turkish letters are written as Unicode escapes so the source stays plain ASCII.
     */
    public static void installFileChooserDefaults()
    {
        UIManager.put("FileChooser.lookInLabelText", "Dizin");
        // Each label mnemonic is passed as a string holding the key code, so 'z' arrives as "122",
        // and it pairs with the label text set just before it.
        UIManager.put("FileChooser.lookInLabelMnemonic", lookInMnemonic);
        UIManager.put("FileChooser.fileNameLabelText", "Dosya Ad\u0131");
        UIManager.put("FileChooser.fileNameLabelMnemonic", fileNameMnemonic);
        UIManager.put("FileChooser.filesOfTypeLabelText", "Dosya T\u00fcr\u00fc");
        UIManager.put("FileChooser.filesOfTypeLabelMnemonic", filesOfTypeMnemonic);
        //tooltipler

        UIManager.put("FileChooser.upFolderToolTipText", "\u00dcst dizine ge\u00e7");
        UIManager.put("FileChooser.homeFolderToolTipText", "Kullan\u0131c\u0131 ev dizinine ge\u00e7");
        UIManager.put("FileChooser.newFolderToolTipText", "Yeni dizin olu\u015ftur");
        UIManager.put("FileChooser.desktopFolderToolTipText", "Masa\u00fcst\u00fcne ge\u00e7");

        //buton text ler
        UIManager.put("FileChooser.saveButtonText", "Kaydet");
        UIManager.put("FileChooser.saveButtonToolTipText", "Kaydet");
        // The save, open and cancel mnemonics are the first letters of their button texts, and
        // cancel uses 'V' here as it does in the option pane.
        UIManager.put("FileChooser.saveButtonMnemonic", saveButtonMnemonic);
        UIManager.put("FileChooser.openButtonText", "A\u00e7");
        UIManager.put("FileChooser.openButtonToolTipText", "Dosyay\u0131 A\u00e7");
        UIManager.put("FileChooser.openButtonMnemonic", openButtonMnemonic);
        UIManager.put("FileChooser.cancelButtonText","Vazge\u00e7");
        UIManager.put("FileChooser.cancelButtonToolTipText", "\u0130\u015flemi iptal et");
        UIManager.put("FileChooser.cancelButtonMnemonic", fileChooserCancelMnemonic);


        //pencere başlığı

        UIManager.put("FileChooser.saveDialogTitleText", "Dosya kaydet");
        UIManager.put("FileChooser.openDialogTitleText", "Dosya a\u00e7");

    }

    /**
     * Sets the yes, no, cancel and OK button texts, mnemonics and tooltips of JOptionPane, then
     * loads the four message icons and registers them; the yes and OK buttons share one tooltip
     * text.
     */
    public static void installOptionPaneDefaults()
    {
        UIManager.put("OptionPane.yesButtonText", "Evet");
        UIManager.put("OptionPane.yesButtonMnemonic", yesMnemonic);
        UIManager.put("OptionPane.yesButtonToolTipText", "Kabul edip i\u015fleme devam et");
        UIManager.put("OptionPane.noButtonText", "Hay\u0131r");
        UIManager.put("OptionPane.noButtonMnemonic", noMnemonic);
        UIManager.put("OptionPane.noButtonToolTipText", "Reddedip i\u015fleme devam et");
        UIManager.put("OptionPane.cancelButtonText","Vazge\u00e7");
        UIManager.put("OptionPane.cancelButtonMnemonic", optionCancelMnemonic);
        UIManager.put("OptionPane.cancelButtonToolTipText", "\u0130\u015flemi iptal et");

        UIManager.put("OptionPane.okButtonText", "Tamam");
        UIManager.put("OptionPane.okButtonMnemonic", okMnemonic);
        UIManager.put("OptionPane.okButtonToolTipText", "Kabul edip i\u015fleme devam et");

        // The icons are loaded anew on every call, and each call overwrites the static icon fields
        // before they are put into UIManager, so the fields hold the icons last registered.
        ImageLoader ldr = new ImageLoader();
        questionIcon = ldr.loadIcon("question36.GIF");
        errorIcon = ldr.loadIcon("error36.GIF");
        informationIcon = ldr.loadIcon("ok36.GIF");
        warningIcon = ldr.loadIcon("warning36.GIF");

        UIManager.put("OptionPane.questionIcon", questionIcon);
        UIManager.put("OptionPane.errorIcon", errorIcon);
        UIManager.put("OptionPane.informationIcon", informationIcon);
        UIManager.put("OptionPane.warningIcon", warningIcon);

    }
    /**
     * The two parts write disjoint key sets, OptionPane.* and FileChooser.*, so their order has no
     * effect on the result.
     */
    public static void installDefaults(){
        installOptionPaneDefaults();
        installFileChooserDefaults();
    }

    //OPTION PANE
    public static final String mnemonicD = new Integer('D').toString();
    public static final String mnemonicA = new Integer('A').toString();
    public static final String mnemonicT = new Integer('T').toString();
    /**
     * Each mnemonic is the decimal text of a char code, for example new Integer('E') boxes 69 and
     * toString gives "69"; these static initializers run when the class loads, before any install
     * method reads them.
     */
    public static final String yesMnemonic = new Integer('E').toString();
    public static final String okMnemonic = new Integer('T').toString();
    public static final String noMnemonic = new Integer('H').toString();
    public static final String optionCancelMnemonic = new Integer('V').toString();
    //FILE CHOOSER
    public static final String lookInMnemonic = new Integer('z').toString();
    public static final String fileNameMnemonic = new Integer('D').toString();
    public static final String filesOfTypeMnemonic = new Integer('T').toString();
    public static final String saveButtonMnemonic = new Integer('K').toString();
    public static final String openButtonMnemonic = new Integer('A').toString();
    public static final String fileChooserCancelMnemonic = new Integer('V').toString();
    /**
     * Assigned only by installOptionPaneDefaults and null until it has run.
     */
    public static ImageIcon informationIcon;
    public static ImageIcon errorIcon;
    public static ImageIcon warningIcon;
    public static ImageIcon questionIcon;

}
