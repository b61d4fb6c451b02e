/*
 * Keeps English captions, tooltip texts, mnemonic values and four option-pane icons for Swing
 * dialogs, and copies them into the UIManager defaults table. installOptionPaneDefaults writes the
 * OptionPane keys and loads the icons, installFileChooserDefaults writes the FileChooser keys, and
 * installDefaults runs both. The icon fields stay null until installOptionPaneDefaults has run,
 * and each run loads them again. Swing look-and-feel delegates read these keys when they build
 * their components, so the install methods must run before the option panes and file choosers they
 * should affect are created.
 */
package tr.com.ixvivio.uyap.system.swing.wp;

import javax.swing.ImageIcon;
import javax.swing.UIManager;

public class Document2
{

    /**
     * StringBuffer.append(Object) appends the Integer's toString, so dMnemonic holds the
     * two-character text "68", not a single character; every mnemonic constant in this class is
     * built this way from an int.
     */
    public static final String dMnemonic = new StringBuffer().append(new Integer(68)).toString();
    public static final String aMnemonic = new StringBuffer().append(new Integer(65)).toString();
    public static final String tMnemonic = new StringBuffer().append(new Integer(84)).toString();
    public static final String pageEndText = "Page End";

    /**
     * OptionPane
     */
    public static final String yesButtonText = "Yes";
    public static final String yesButtonMnemonic = new StringBuffer().append(new Integer(69)).toString();
    /**
     * Installed as the Yes button's tooltip; the OK button gets the identically worded
     * acceptToolTipTextAlt instead.
     */
    public static final String acceptButtonToolTipText = "Accept and Continue to Process";
    public static final String okButtonText = "OK";
    /**
     * Same text, "84", as tMnemonic and filesOfTypeLabelMnemonic.
     */
    public static final String okButtonMnemonic = new StringBuffer().append(new Integer(84)).toString();
    public static final String acceptToolTipTextAlt = "Accept and Continue to Process";
    public static final String noButtonText = "No";
    public static final String noButtonMnemonic = new StringBuffer().append(new Integer(72)).toString();
    public static final String noButtonToolTipText = "Reject and Continue to Process";
    public static final String cancelButtonText = "Cancel";
    /**
     * Same text, "86", as fileCancelButtonMnemonic, but the two are separate constants, so
     * changing one leaves the other cancel button untouched.
     */
    public static final String cancelButtonMnemonic = new StringBuffer().append(new Integer(86)).toString();
    public static final String cancelButtonToolTipText = "Cancel";

    public static final String closeButtonText = "Close";
    public static final String closeButtonMnemonic = new StringBuffer().append(new Integer(75)).toString();
    public static final String closeButtonToolTipText = "Close";

    /**
     * Filled by installOptionPaneDefaults with the same instance it registers in UIManager; null
     * before that method runs.
     */
    public static ImageIcon informationIcon;
    public static ImageIcon errorIcon;
    public static ImageIcon warningIcon;
    public static ImageIcon questionIcon;

    /**
     * FileChooser
     */
    public static final String  lookInLabelText        = "Index";
    /**
     * The look-in and save-in labels share both text and mnemonic ("122").
     */
    public static final String  lookInLabelMnemonic    = new StringBuffer().append(new Integer(122)).toString();

    public static final String  saveInLabelText        = "Index";
    public static final String  saveInLabelMnemonic    = new StringBuffer().append(new Integer(122)).toString();

    public static final String  fileNameLabelText      = "File Name";
    public static final String  fileNameLabelMnemonic  = new StringBuffer().append(new Integer(68)).toString();

    public static final String  filesOfTypeLabelText   = "File Type";
    public static final String  filesOfTypeLabelMnemonic = new StringBuffer().append(new Integer(84)).toString();

    public static final String  upFolderToolTipText    = "to up Index";
    public static final String  homeFolderToolTipText  = "to Home Folder";
    public static final String  newFolderToolTipText   = "Create New Folder";
    public static final String  desktopFolderToolTipText  = "to Desktop";

    public static final String saveButtonText          = "Save";
    public static final String saveButtonToolTipText   = "Save";
    public static final String saveButtonMnemonic      = new StringBuffer().append(new Integer(75)).toString();

    public static final String openButtonText          = "Open";
    public static final String openButtonToolTipText   = "Open File";
    public static final String openButtonMnemonic      = new StringBuffer().append(new Integer(65)).toString();

    /**
     * Only installFileChooserDefaults reads these; their values match the option-pane cancel
     * constants but are kept apart.
     */
    public static final String fileCancelButtonText    = "Cancel";
    public static final String fileCancelButtonToolTipText   = "Cancel";
    public static final String fileCancelButtonMnemonic      = new StringBuffer().append(new Integer(86)).toString();

    public static final String saveDialogTitleText     = "Save File";
    public static final String openDialogTitleText     = "Open File";

    /**
     * FileChooser metinlerini ve mnemonic'lerini UIManager'a yazar.
     */
    public static void installFileChooserDefaults()
    {
        // UIManager.put stores into the developer defaults, which take precedence over the
        // look-and-feel's own values, so these strings stay in effect after a look-and-feel
        // change.
        UIManager.put("FileChooser.lookInLabelText"      , lookInLabelText);
        UIManager.put("FileChooser.lookInLabelMnemonic"  , lookInLabelMnemonic);

        UIManager.put("FileChooser.saveInLabelText"      , saveInLabelText);
        UIManager.put("FileChooser.saveInLabelMnemonic"  , saveInLabelMnemonic);

        UIManager.put("FileChooser.fileNameLabelText"    , fileNameLabelText);
        UIManager.put("FileChooser.fileNameLabelMnemonic", fileNameLabelMnemonic);

        UIManager.put("FileChooser.filesOfTypeLabelText" , filesOfTypeLabelText);
        UIManager.put("FileChooser.filesOfTypeLabelMnemonic", filesOfTypeLabelMnemonic);

        UIManager.put("FileChooser.upFolderToolTipText"  , upFolderToolTipText);
        UIManager.put("FileChooser.homeFolderToolTipText", homeFolderToolTipText);
        UIManager.put("FileChooser.newFolderToolTipText" , newFolderToolTipText);
        UIManager.put("FileChooser.desktopFolderToolTipText" , desktopFolderToolTipText);

        UIManager.put("FileChooser.saveButtonText"       , saveButtonText);
        UIManager.put("FileChooser.saveButtonToolTipText", saveButtonToolTipText);
        UIManager.put("FileChooser.saveButtonMnemonic"   , saveButtonMnemonic);

        UIManager.put("FileChooser.openButtonText"       , openButtonText);
        UIManager.put("FileChooser.openButtonToolTipText", openButtonToolTipText);
        UIManager.put("FileChooser.openButtonMnemonic"   , openButtonMnemonic);

        // The FileChooser cancel keys take the file-prefixed constants, not the option-pane
        // cancelButton ones.
        UIManager.put("FileChooser.cancelButtonText"       , fileCancelButtonText);
        UIManager.put("FileChooser.cancelButtonToolTipText", fileCancelButtonToolTipText);
        UIManager.put("FileChooser.cancelButtonMnemonic"   , fileCancelButtonMnemonic);

        UIManager.put("FileChooser.saveDialogTitleText", saveDialogTitleText);
        UIManager.put("FileChooser.openDialogTitleText", openDialogTitleText);
    }

    /**
     * OptionPane button text, mnemonic, tooltipText ve ikonlarini UIManager'a yazar.
     */
    public static void installOptionPaneDefaults()
    {
        UIManager.put("OptionPane.yesButtonText"          , yesButtonText);
        UIManager.put("OptionPane.yesButtonMnemonic"      ,yesButtonMnemonic);
        UIManager.put("OptionPane.yesButtonToolTipText"   , acceptButtonToolTipText);

        UIManager.put("OptionPane.noButtonText"           , noButtonText);
        UIManager.put("OptionPane.noButtonMnemonic"       , noButtonMnemonic);
        UIManager.put("OptionPane.noButtonToolTipText"    , noButtonToolTipText);

        UIManager.put("OptionPane.cancelButtonText"       , cancelButtonText);
        UIManager.put("OptionPane.cancelButtonMnemonic"   , cancelButtonMnemonic);
        UIManager.put("OptionPane.cancelButtonToolTipText", cancelButtonToolTipText);

        UIManager.put("OptionPane.okButtonText"           , okButtonText);
        UIManager.put("OptionPane.okButtonMnemonic"       , okButtonMnemonic);
        UIManager.put("OptionPane.okButtonToolTipText"    , acceptToolTipTextAlt);

        // The assignment inside each put both caches the icon in its static field and registers
        // that same instance; each image is loaded through TextUtils.loadImageIcon from the given
        // resource path.
        UIManager.put("OptionPane.questionIcon"  , questionIcon = tr.com.ixvivio.uyap.system.swing.wp.textUtils.
            TextUtils.loadImageIcon("/resources/question36.gif"));
        UIManager.put("OptionPane.errorIcon"     , errorIcon = tr.com.ixvivio.uyap.system.swing.wp.textUtils.
            TextUtils.loadImageIcon("/resources/error36.gif"));
        UIManager.put("OptionPane.informationIcon" , informationIcon = tr.com.ixvivio.uyap.system.swing.wp.textUtils.
            TextUtils.loadImageIcon("/resources/ok36.gif"));
        UIManager.put("OptionPane.warningIcon"   , warningIcon = tr.com.ixvivio.uyap.system.swing.wp.textUtils.
            TextUtils.loadImageIcon("/resources/warning36.gif"));
    }

    /**
     * OptionPane ve FileChooser varsayilanlarini yukler.
     */
    public static void installDefaults()
    {
       // The two installers write disjoint key prefixes, OptionPane and FileChooser, so their
       // order does not change the resulting defaults.
       installOptionPaneDefaults();
       installFileChooserDefaults();
    }

}
