package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;

import javax.swing.ActionMap;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.LayoutPanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyButton;

/**
 * Diyaloglar<br>
 */
public abstract class AbstractOkCancelDialog extends JDialog {

    /** Sonuc degeri */
    protected int result;

    /**
     * Ok sonuc degeri<br>
     */
    public static final int OK_RESULT = 0;

    /**
     * Vazgec sonuc degeri<br>
     */
    public static final int CANCEL_RESULT = 2;

    /**
     * Yasam odugu icerik bileseni<br>
     */
    protected JComponent contentComponent;

    /** Aksiyonlar */
    protected ActionMap actions;

    /**
     * Yeni bir pencere yapici<br>
     *
     * @param dialog Sahip pencere
     * @param title Diyalog baslik
     * @param modal Kipli pencere olup olmamasi
     */
    public AbstractOkCancelDialog(Dialog dialog, String title, boolean modal) {
        this(dialog, title, modal, false);
    }

    /**
     * Yeni bir pencere yapici<br>
     *
     * @param frame Sahip pencere
     * @param title Diyalog baslik
     * @param modal Kipli pencere olup olmamasi
     */
    public AbstractOkCancelDialog(Frame frame, String title, boolean modal) {
        this(frame, title, modal, false);
    }

    /**
     * Yeni bir pencere yapici<br>
     *
     * @param dialog Sahip pencere
     * @param title Diyalog baslik
     * @param modal Kipli pencere olup olmamasi
     * @param useEmbeddedButtons <code>true</code> ise yerlesim yapicida olusturulmaz
     */
    public AbstractOkCancelDialog(Dialog dialog, String title, boolean modal, boolean useEmbeddedButtons) {
        super(dialog, title, modal);

        // With useEmbeddedButtons true the layout is not built here. contentComponent stays null,
        // so showDialog builds it on first show.
        if(!useEmbeddedButtons) {
            // createContent runs here, inside the superclass constructor, before any subclass
            // field initializer or constructor body. It must not rely on subclass state.
            initLayout();
        }
    }

    /**
     * Yeni bir pencere yapici<br>
     *
     * @param frame Sahip pencere
     * @param title Diyalog baslik
     * @param modal Kipli pencere olup olmamasi
     * @param useEmbeddedButtons <code>true</code> ise yerlesim yapicida olusturulmaz
     */
    public AbstractOkCancelDialog(Frame frame, String title, boolean modal, boolean useEmbeddedButtons) {
        super(frame, title, modal);

        if(!useEmbeddedButtons) {
            initLayout();
        }
    }

    /**
     * Panel olusturan metod<br>
     *
     * @return Olusturulan panel<br>
     */
    public abstract JComponent createContent();

    /**
     * Panel tamamen yeniden yapilandirir<br>
     */
    public void rebuild() {
        // Builds a new action map and, when the content is non-null, replaces the whole content
        // pane.
        initLayout();
    }

    /**
     * Yerlesimi baslatir ve siniflar uygularlar<br>
     */
    protected void initLayout() {
        actions = new ActionMap();

        // createButtonPanel and dispatchAction look up these two keys by name, so renaming one
        // here breaks those lookups.
        actions.put("Tamam", new OkAction(this));
        actions.put("Vazgeç", new CancelAction(this));
        contentComponent = createContent();

        // Null content leaves the content pane unchanged and contentComponent null, so showDialog
        // calls initLayout again on every show.
        if(contentComponent != null) {
            Container cont = getContentPane();

            cont.removeAll();
            cont.setLayout(new BorderLayout());
            cont.add(contentComponent, BorderLayout.CENTER);
            cont.add(createButtonPanel(), BorderLayout.SOUTH);
        }
    }

    /**
     * Tamam ve Vazgeç düğmelerini içeren paneli oluşturur<br>
     *
     * @return oluşturulan Düğmeler paneli<br>
     */
    protected LayoutPanel createButtonPanel() {
        LayoutPanel panel = new LayoutPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();

        gbc.gridy = 0;
        gbc.gridx = 0;

        JButton okButton = null;

        panel.add(okButton = new ProxyButton(actions.get("Tamam")), gbc);
        gbc.gridx = 1;
        panel.add(new ProxyButton(actions.get("Vazgeç")), gbc);
        // OK is the default button, so Enter triggers OkAction.
        getRootPane().setDefaultButton(okButton);

        panel.setSize(500, 500);

        return panel;
    }

    /**
     * Diyaloğu gösterir ve verilen sonucu döndürür<br>
     *
     * @return sonuc deger<br>
     *          0 = OK = tamam<br>
     *          2 = CANCEL = Vazgeç<br>
     */
    public int showDialog() {
        if(contentComponent == null) {
            initLayout();
        }

        Component owner = getOwner();

        if(owner != null) {
            Utils.centerComponent(owner, this, 0);
            // This centring overrides the position set just above. Example: owner at x 100 with
            // width 800 and a dialog width of 400 gives x = 100 + (800 - 400) / 2 = 300.
            setLocation(owner.getX() + (owner.getWidth() - getWidth()) / 2,
                 owner.getY() + (owner.getHeight() - getHeight()) / 2);
        }

        // Preset to cancel, so closing the window without either action returns CANCEL_RESULT.
        result = CANCEL_RESULT;

        // When modal, show() returns only after OkAction or CancelAction has set result and hidden
        // the dialog.
        show();

        return result;
    }

    /**
     * actionName must be a key of actions, "Tamam" or "Vazgeç". An unknown name gives a null
     * action and a NullPointerException.
     */
    protected void dispatchAction(String actionName) {
        if (SwingUtilities.isEventDispatchThread()) {
            ActionEvent actionEvent = new ActionEvent(this, 0, actionName);
            actions.get(actionName).actionPerformed(actionEvent);
        } else {
            // Off the event thread the action is queued, so this method returns before result
            // changes.
            SwingUtilities.invokeLater(new ActionInvoker(this, actionName));
        }
    }

}
