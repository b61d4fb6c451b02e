/*
 * Modal dialog for entering a new cheque record or updating an existing one, and handing the
 * result to registered observers. The constructors store the amount-type, bank and province lists
 * and, for an update, the existing record. initialize then builds combo models from the lists and
 * lays out lazily created components on an absolute-position panel. It also fills the form when a
 * record was given, wires the buttons and snapshots the form so isDirty starts false. Pressing the
 * add button runs save, which checks the required fields, copies the form into a CekKaydiDVO and
 * sends it to every observer as CEK_EKLE or CEK_GUNCELLE; in add mode the form is then cleared for
 * the next cheque with siraNo counting up, in update mode the dialog closes.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyVetoException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.JInternalFrame;
import javax.swing.JScrollPane;

import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.CekKaydiDVO;
import tr.com.ixvivio.uyap.fonk.icra.gui.Observer;
import tr.com.ixvivio.uyap.fonk.icra.gui.Subject;
import tr.com.ixvivio.uyap.fonk.library.CheckBox;
import tr.com.ixvivio.uyap.fonk.library.CloseButton;
import tr.com.ixvivio.uyap.fonk.library.DateField;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.TextField;
import tr.com.ixvivio.uyap.fonk.library.UyapDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.CurrencyField;
import tr.com.ixvivio.uyap.fonk.library.UyapComboBox;
import tr.com.ixvivio.uyap.fonk.models.ComboListModel;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel2;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.TGnlTktDVO;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.UygulamaErrorDVO;
import tr.com.ixvivio.uyap.system.comm.ServerErrorInfo;

public class ICR_TKT_0030_CEK_01
    extends UyapDialog
    implements Subject
{

    /**
     * The bank, province and branch combo boxes are created hidden; the bank name is typed into
     * bankaField, which sits at exactly the same bounds as bankaComboBox.
     */
    private UyapComboBox bankaComboBox = null;
    private UyapComboBox ilComboBox = null;
    private UyapComboBox subeComboBox = null;
    private UyapPanel contentPane = null;
    private UyapLabel bankaLabel = null;
    private UyapLabel ilLabel = null;
    private UyapLabel subeLabel = null;
    private UyapComboBox meblaginTuruComboBox = null;
    private UyapLabel odemeYeriLabel = null;
    private UyapLabel kesideYeriLabel = null;
    private UyapLabel kocanNumarasiLabel = null;
    private UyapLabel seriNumarasiLabel = null;
    private UyapLabel kesideTarihiLabel = null;
    private UyapLabel meblagiLabel = null;
    private UyapLabel meblaginTuruLabel = null;
    private UyapPanel panel = null;
    private TextField kocanNumarasiField = null;
    private TextField kesideYeriField = null;
    private CurrencyField meblagiField = null;
    private DateField kesideTarihiField = null;
    private TextField seriNumarasiField = null;
    private CheckBox islemBaslatCheckBox = null;
    private UyapButton ekleButton = null;
    private TextField odemeYeriField = null;
    private UyapLabel ibrazTarihiLabel = null;
    private DateField ibrazTarihiField = null;
    // Tabloda siranin artmasi icin...
    private JScrollPane scrollPane = null;
    private UyapTableModel2 table = null;
    /**
     * Last row number used. Each add in save pre-increments it, so a dialog opened with 3 gives
     * the first new cheque id and row 4, and the next one 5.
     */
    private int siraNo = 0;
    // ComboBox'lari doldurmak icin...
    private ArrayList meblaginTurleri = null;
    private ArrayList bankaList = null;
    private ArrayList ilList = null;
    /**
     * These models are built in initialize from the three lists before any combo getter runs,
     * because the getters hand them to setModel.
     */
    private ComboListModel meblaginTuruModel = null;
    private ComboListModel bankaModel = null;
    private ComboListModel ilModel = null;
    private ComboListModel subeModel = null;
    private CloseButton iptalButton = null;

    // Guncellenecek cek kaydi; null ise yeni kayit eklenir...
    private CekKaydiDVO cekKaydi = null;

    /**
     * Observers are keyed by their hashCode wrapped in an Integer, so attaching the same observer
     * twice keeps one entry, and two observers with equal hash codes replace each other.
     */
    private HashMap observers = new HashMap();
    public static final String SUBJECT_NAME = "ICR_TKT_0030_CEK_01";

    /**
     * Event codes passed to observers: CEK_EKLE for a newly built cheque, CEK_GUNCELLE when the
     * record given to the constructor was edited.
     */
    public static final int CEK_EKLE = 0;
    public static final int CEK_GUNCELLE = 1;
    private Subject subject = null;
    private TextField bankaField = null;

    /**
     * Update-mode constructor: a non-null cekKaydi1 makes initialize fill the form from it, and
     * makes save send CEK_GUNCELLE carrying that same object.
     */
    public ICR_TKT_0030_CEK_01(int siraNo, ArrayList meblaginTurleri, ArrayList bankaList, ArrayList ilList, JInternalFrame theParentFrame,
            String title, CekKaydiDVO cekKaydi1, boolean modal, boolean resize)
    {
        super(theParentFrame, title, modal, resize);
        this.siraNo = siraNo;
        this.meblaginTurleri = meblaginTurleri;
        this.bankaList = bankaList;
        this.ilList = ilList;
        cekKaydi = cekKaydi1;
        initialize();
    }

    /**
     * Add-mode constructor: cekKaydi stays null, so every save builds a new record numbered from
     * siraNo + 1.
     */
    public ICR_TKT_0030_CEK_01(int siraNo, ArrayList meblaginTurleri, ArrayList bankaList, ArrayList ilList, JInternalFrame theParentFrame,
            String title, boolean modal, boolean resize)
    {
        super(theParentFrame, title, modal, resize);
        this.siraNo = siraNo;
        this.meblaginTurleri = meblaginTurleri;
        this.bankaList = bankaList;
        this.ilList = ilList;
        initialize();
    }

    /**
     * Lazily creates the add button and makes it the dialog's default button; its listener is
     * attached later in bindListeners. As in the other getters, a failure is only logged, so the
     * field may stay null or only partly configured.
     */
    private UyapButton getEkleButton()
    {
        if (ekleButton == null)
        {
            try
            {
                ekleButton = new UyapButton();
                ekleButton.setBounds(556, 206, 85, 25);
                ekleButton.setName("aktarUyapButton");
                ekleButton.setMnemonic('k');
                ekleButton.setText("Ekle");
                ekleButton.setUyapDefaultButton(true);
            }
            catch (Throwable uncaughtEventException)
            {
                showError(uncaughtEventException);
            }
        }
        return ekleButton;
    }

    /**
     * The tick state, not the caption, decides the flag that save finally stores: E when selected,
     * H otherwise.
     */
    private CheckBox getIslemBaslatCheckBox()
    {
        if (islemBaslatCheckBox == null)
        {
            try
            {
                islemBaslatCheckBox = new CheckBox();
                islemBaslatCheckBox.setBounds(7, 171, 289, 24);
                islemBaslatCheckBox.setName("islemBaslatUyapCheckBox");
                islemBaslatCheckBox.setText("Belge İşlemleri Başlatılıyor Mu?");
            }
            catch (Throwable uncaughtEventException)
            {
                showError(uncaughtEventException);
            }
        }
        return islemBaslatCheckBox;
    }

    /**
     * Index 0 is selected as soon as the model is set; selectDefaultMeblaginTuru and
     * populateFields may move the selection afterwards.
     */
    private UyapComboBox getMeblaginTuruComboBox()
    {
        if (meblaginTuruComboBox == null)
        {
            try
            {
                meblaginTuruComboBox = new UyapComboBox();
                meblaginTuruComboBox.setBounds(184, 141, 112, 24);
                meblaginTuruComboBox.setName("meblaginTuruUyapComboBox");
                meblaginTuruComboBox.setModel(meblaginTuruModel);
                meblaginTuruComboBox.setSelectedIndex(0);
            }
            catch (Throwable uncaughtEventException)
            {
                showError(uncaughtEventException);
            }
        }
        return meblaginTuruComboBox;
    }

    private UyapLabel getOdemeYeriLabel()
    {
        if (odemeYeriLabel == null)
        {
            try
            {
                odemeYeriLabel = new UyapLabel();
                odemeYeriLabel.setBounds(312, 33, 98, 24);
                odemeYeriLabel.setName("odemeYeriUyapLabel");
                odemeYeriLabel.setText("Ödeme Yeri");
            }
            catch (Throwable uncaughtEventException)
            {
                showError(uncaughtEventException);
            }
        }
        return odemeYeriLabel;
    }

    private UyapLabel getKesideYeriLabel()
    {
        if (kesideYeriLabel == null)
        {
            try
            {
                kesideYeriLabel = new UyapLabel();
                kesideYeriLabel.setBounds(312, 60, 85, 24);
                kesideYeriLabel.setName("kesideYeriUyapLabel");
                kesideYeriLabel.setText("Keşide Yeri");
            }
            catch (Throwable uncaughtEventException)
            {
                showError(uncaughtEventException);
            }
        }
        return kesideYeriLabel;
    }

    /**
     * The * captions match the checks in save, which requires the serial number, keşide date,
     * amount and ibraz date.
     */
    private UyapLabel getIbrazTarihiLabel()
    {
        if (ibrazTarihiLabel == null)
        {
            try
            {
                ibrazTarihiLabel = new UyapLabel();
                ibrazTarihiLabel.setBounds(312, 87, 92, 24);
                ibrazTarihiLabel.setName("ibrazTarihiUyapLabel");
                ibrazTarihiLabel.setText("* İbraz Tarihi");
            }
            catch (Throwable uncaughtEventException)
            {
                showError(uncaughtEventException);
            }
        }
        return ibrazTarihiLabel;
    }

    private UyapLabel getKocanNumarasiLabel()
    {
        if (kocanNumarasiLabel == null)
        {
            try
            {
                kocanNumarasiLabel = new UyapLabel();
                kocanNumarasiLabel.setBounds(7, 87, 174, 24);
                kocanNumarasiLabel.setName("kocanNumarasiUyapLabel");
                kocanNumarasiLabel.setText("Banka Hesap Numarası");
            }
            catch (Throwable uncaughtEventException)
            {
                showError(uncaughtEventException);
            }
        }
        return kocanNumarasiLabel;
    }

    private UyapLabel getSeriNumarasiLabel()
    {
        if (seriNumarasiLabel == null)
        {
            try
            {
                seriNumarasiLabel = new UyapLabel();
                seriNumarasiLabel.setBounds(7, 33, 123, 24);
                seriNumarasiLabel.setName("seriNumarasiUyapLabel");
                seriNumarasiLabel.setText("* Seri Numarası");
            }
            catch (Throwable uncaughtEventException)
            {
                showError(uncaughtEventException);
            }
        }
        return seriNumarasiLabel;
    }

    private UyapLabel getKesideTarihiLabel()
    {
        if (kesideTarihiLabel == null)
        {
            try
            {
                kesideTarihiLabel = new UyapLabel();
                kesideTarihiLabel.setBounds(7, 60, 115, 24);
                kesideTarihiLabel.setName("kesideTarihiUyapLabel");
                kesideTarihiLabel.setText("* Keşide Tarihi");
            }
            catch (Throwable uncaughtEventException)
            {
                showError(uncaughtEventException);
            }
        }
        return kesideTarihiLabel;
    }

    private UyapLabel getMeblagiLabel()
    {
        if (meblagiLabel == null)
        {
            try
            {
                meblagiLabel = new UyapLabel();
                meblagiLabel.setBounds(7, 114, 120, 24);
                meblagiLabel.setName("meblagiUyapLabel");
                meblagiLabel.setText("* Meblağı");
            }
            catch (Throwable uncaughtEventException)
            {
                showError(uncaughtEventException);
            }
        }
        return meblagiLabel;
    }

    private UyapLabel getMeblaginTuruLabel()
    {
        if (meblaginTuruLabel == null)
        {
            try
            {
                meblaginTuruLabel = new UyapLabel();
                meblaginTuruLabel.setBounds(7, 141, 127, 24);
                meblaginTuruLabel.setName("meblaginTuruUyapLabel");
                meblaginTuruLabel.setText("* Meblanın Türü");
            }
            catch (Throwable uncaughtEventException)
            {
                showError(uncaughtEventException);
            }
        }
        return meblaginTuruLabel;
    }

    /**
     * When not empty, save turns this text into a BigDecimal, so it has to hold a plain number for
     * save to complete.
     */
    private TextField getKocanNumarasiField()
    {
        if (kocanNumarasiField == null)
        {
            try
            {
                kocanNumarasiField = new TextField();
                kocanNumarasiField.setBounds(184, 87, 112, 24);
                kocanNumarasiField.setName("kocanNumarasiFormattedTextField");
                kocanNumarasiField.setInputMode(3);
                kocanNumarasiField.setMaxLength(20);
            }
            catch (Throwable uncaughtEventException)
            {
                showError(uncaughtEventException);
            }
        }
        return kocanNumarasiField;
    }

    private TextField getKesideYeriField()
    {
        if (kesideYeriField == null)
        {
            try
            {
                kesideYeriField = new TextField();
                kesideYeriField.setBounds(419, 60, 130, 24);
                kesideYeriField.setName("kesideYeriFormattedTextField");
                kesideYeriField.setMaxLength(50);
            }
            catch (Throwable uncaughtEventException)
            {
                showError(uncaughtEventException);
            }
        }
        return kesideYeriField;
    }

    private DateField getIbrazTarihiField()
    {
        if (ibrazTarihiField == null)
        {
            try
            {
                ibrazTarihiField = new DateField();
                ibrazTarihiField.setBounds(419, 87, 130, 24);
                ibrazTarihiField.setName("ibrazTarihiDateField");
                // The second setName replaces the first, so getName() returns the caption text,
                // and the content pane adds the field under that name; kesideTarihiField does the
                // same.
                ibrazTarihiField.setName("İbraz Tarihi");
            }
            catch (Throwable uncaughtEventException)
            {
                showError(uncaughtEventException);
            }
        }
        return ibrazTarihiField;
    }

    /**
     * Amount with two fraction digits; save reads getValue(), and a null value counts as a missing
     * required amount.
     */
    private CurrencyField getMeblagiField()
    {
        if (meblagiField == null)
        {
            try
            {
                meblagiField = new CurrencyField();
                meblagiField.setBounds(184, 114, 112, 24);
                meblagiField.setName("meblagiCurrencyField");
                meblagiField.setMaxLength(20);
                meblagiField.setFractionDigits(2);
            }
            catch (Throwable uncaughtEventException)
            {
                showError(uncaughtEventException);
            }
        }
        return meblagiField;
    }

    private DateField getKesideTarihiField()
    {
        if (kesideTarihiField == null)
        {
            try
            {
                kesideTarihiField = new DateField();
                kesideTarihiField.setBounds(184, 60, 112, 24);
                kesideTarihiField.setName("kesideTarihiDateField");
                kesideTarihiField.setName("Keşide Tarihi");
            }
            catch (Throwable uncaughtEventException)
            {
                showError(uncaughtEventException);
            }
        }
        return kesideTarihiField;
    }

    /**
     * Required field: save rejects empty text and otherwise parses it with new BigDecimal, so a
     * non-numeric entry throws NumberFormatException, which save's catch only logs without
     * notifying anyone.
     */
    private TextField getSeriNumarasiField()
    {
        if (seriNumarasiField == null)
        {
            try
            {
                seriNumarasiField = new TextField();
                seriNumarasiField.setBounds(184, 33, 112, 24);
                seriNumarasiField.setName("seriNumarasiFormattedTextField");
                seriNumarasiField.setInputMode(3);
                seriNumarasiField.setMaxLength(20);
            }
            catch (Throwable uncaughtEventException)
            {
                showError(uncaughtEventException);
            }
        }
        return seriNumarasiField;
    }

    private TextField getOdemeYeriField()
    {
        if (odemeYeriField == null)
        {
            try
            {
                odemeYeriField = new TextField();
                odemeYeriField.setBounds(419, 33, 130, 24);
                odemeYeriField.setName("odemeYeriFormattedTextField");
                odemeYeriField.setMaxLength(50);
            }
            catch (Throwable uncaughtEventException)
            {
                showError(uncaughtEventException);
            }
        }
        return odemeYeriField;
    }

    /**
     * Stays hidden. populateFields still selects the entry whose text equals the record's bank
     * name, while the visible bank value comes from bankaField at the same bounds.
     */
    private UyapComboBox getBankaComboBox()
    {
        if (bankaComboBox == null)
        {
            try
            {
                bankaComboBox = new UyapComboBox();
                bankaComboBox.setName("bankaUyapComboBox");
                bankaComboBox.setBounds(419, 114, 335, 27);
                bankaComboBox.setModel(bankaModel);
                bankaComboBox.setVisible(false);
            }
            catch (Throwable uncaughtEventException)
            {
                showError(uncaughtEventException);
            }
        }
        return bankaComboBox;
    }

    private UyapComboBox getIlComboBox()
    {
        if (ilComboBox == null)
        {
            try
            {
                ilComboBox = new UyapComboBox();
                ilComboBox.setName("ilUyapComboBox");
                ilComboBox.setBounds(419, 141, 335, 27);
                ilComboBox.setModel(ilModel);
                ilComboBox.setVisible(false);
            }
            catch (Throwable uncaughtEventException)
            {
                showError(uncaughtEventException);
            }
        }
        return ilComboBox;
    }

    /**
     * No model is set on this combo here, unlike the bank and province combos.
     */
    private UyapComboBox getSubeComboBox()
    {
        if (subeComboBox == null)
        {
            try
            {
                subeComboBox = new UyapComboBox();
                subeComboBox.setName("subeUyapComboBox");
                subeComboBox.setBounds(419, 168, 335, 27);
                subeComboBox.setVisible(false);
            }
            catch (Throwable uncaughtEventException)
            {
                showError(uncaughtEventException);
            }
        }
        return subeComboBox;
    }

    /**
     * Builds the panel with a null layout, so every child is placed only by its own setBounds.
     * contentPane is assigned before the adds, so the nested getDialogContentPane() calls return
     * this same panel instead of building another. Each component getter runs here for the first
     * time, which is why the combo models must already exist.
     */
    private UyapPanel getDialogContentPane()
    {
        if (contentPane == null)
        {
            try
            {
                contentPane = new UyapPanel();
                contentPane.setName("JDialogContentPane");
                contentPane.setLayout(null);
                contentPane.add(getSeriNumarasiField(), getSeriNumarasiField().getName());
                getDialogContentPane().add(getBankaLabel(), getBankaLabel().getName());
                getDialogContentPane().add(getBankaComboBox(), getBankaComboBox().getName());
                getDialogContentPane().add(getIlLabel(), getIlLabel().getName());
                getDialogContentPane().add(getIlComboBox(), getIlComboBox().getName());
                getDialogContentPane().add(getSubeLabel(), getSubeLabel().getName());
                getDialogContentPane().add(getSubeComboBox(), getSubeComboBox().getName());
                getDialogContentPane().add(getEkleButton(), getEkleButton().getName());
                getDialogContentPane().add(getMeblaginTuruLabel(), getMeblaginTuruLabel().getName());
                getDialogContentPane().add(getMeblaginTuruComboBox(), getMeblaginTuruComboBox().getName());
                getDialogContentPane().add(getKesideYeriField(), getKesideYeriField().getName());
                getDialogContentPane().add(getKesideYeriLabel(), getKesideYeriLabel().getName());
                getDialogContentPane().add(getIslemBaslatCheckBox(), getIslemBaslatCheckBox().getName());
                getDialogContentPane().add(getOdemeYeriField(), getOdemeYeriField().getName());
                getDialogContentPane().add(getOdemeYeriLabel(), getOdemeYeriLabel().getName());
                getDialogContentPane().add(getMeblagiField(), getMeblagiField().getName());
                getDialogContentPane().add(getMeblagiLabel(), getMeblagiLabel().getName());
                getDialogContentPane().add(getKocanNumarasiField(), getKocanNumarasiField().getName());
                getDialogContentPane().add(getKocanNumarasiLabel(), getKocanNumarasiLabel().getName());
                getDialogContentPane().add(getIbrazTarihiField(), getIbrazTarihiField().getName());
                getDialogContentPane().add(getIbrazTarihiLabel(), getIbrazTarihiLabel().getName());
                getDialogContentPane().add(getKesideTarihiField(), getKesideTarihiField().getName());
                getDialogContentPane().add(getKesideTarihiLabel(), getKesideTarihiLabel().getName());
                getDialogContentPane().add(getSeriNumarasiLabel(), getSeriNumarasiLabel().getName());
                getDialogContentPane().add(getIptalButton(), null);
                contentPane.add(getBankaField(), null);
            }
            catch (Throwable e)
            {
                showError(e);
            }
        }
        return contentPane;
    }

    private UyapLabel getBankaLabel()
    {
        if (bankaLabel == null)
        {
            try
            {
                bankaLabel = new UyapLabel();
                bankaLabel.setName("bankaUyapLabel");
                bankaLabel.setText("Banka");
                bankaLabel.setBounds(312, 114, 52, 24);
            }
            catch (Throwable e)
            {
                showError(e);
            }
        }
        return bankaLabel;
    }

    private UyapLabel getIlLabel()
    {
        if (ilLabel == null)
        {
            try
            {
                ilLabel = new UyapLabel();
                ilLabel.setName("ilUyapLabel");
                ilLabel.setText("* İl");
                ilLabel.setBounds(312, 141, 35, 24);
                ilLabel.setVisible(false);
            }
            catch (Throwable e)
            {
                showError(e);
            }
        }
        return ilLabel;
    }

    private UyapLabel getSubeLabel()
    {
        if (subeLabel == null)
        {
            try
            {
                subeLabel = new UyapLabel();
                subeLabel.setName("subeUyapLabel");
                subeLabel.setText("Şube");
                subeLabel.setBounds(312, 168, 49, 24);
                subeLabel.setVisible(false);
            }
            catch (Throwable e)
            {
                showError(e);
            }
        }
        return subeLabel;
    }

    /**
     * Errors are only written to the logger; nothing is shown to the user.
     */
    private void showError(Throwable exc)
    {
        getMylogger().logException(exc);
    }

    /**
     * Relies on iptalButton having been created by getDialogContentPane during initialize.
     */
    public boolean kapat()
    {
        return iptalButton.close();
    }

    /**
     * True when the owner panel's state differs from the last saveSnap, which is taken at the end
     * of initialize, by clearFields after each save, and before closing in update mode.
     */
    public boolean isDirty()
    {
        return getOwnerUyapPanelModal().isSnapChanged();
    }

    /**
     * Cancel closes the panel directly, while the add button goes through invokeSave. This runs
     * once from initialize, after populateFields, so the listeners are attached only once.
     */
    private void bindListeners()
        throws Exception
    {
        getIptalButton().addActionListener(new ActionListener()
        {

            public void actionPerformed(ActionEvent ae)
            {
                closeUyapPanelModal();
            }
        });

        getEkleButton().addActionListener(new ActionListener()
        {

            public void actionPerformed(ActionEvent ae)
            {
                invokeSave(ICR_TKT_0030_CEK_01.this);
            }
        });
    }

    private void clearFields()
    {
        // The snapshot at the end makes the emptied form count as unchanged.
            getSeriNumarasiField().setText("");
            getKesideTarihiField().setDateText("");
            getKocanNumarasiField().setText("");
            getMeblagiField().setText("");
            getOdemeYeriField().setText("");
            getKesideYeriField().setText("");
            getIbrazTarihiField().setDateText("");
            getIslemBaslatCheckBox().setSelected(false);
            getBankaField().setText("");
            // Puts the amount type back on the PRBRMTL entry, as at startup.
            selectDefaultMeblaginTuru();
            getOwnerUyapPanelModal().saveSnap();
    }

    /**
     * Order matters here. The models come before the content pane because the combo getters read
     * them. The default amount type is chosen before populateFields so that a loaded type wins.
     * saveSnap runs last so the starting values, loaded or empty, count as unchanged.
     */
    private void initialize()
    {
        try
        {
            meblaginTuruModel = new ComboListModel(meblaginTurleri.iterator(), true, false, (short) 1);
            bankaModel = new ComboListModel(bankaList, true, false);
            ilModel = new ComboListModel(ilList, true, false);

            setName("ICR_TKT_0030_CEK_01");
            // The fixed size fits the absolute bounds, whose widest row ends at x 419 + 335 = 754.
            setSize(765, 270);
            setContentPane(getDialogContentPane());
            selectDefaultMeblaginTuru();
            setTitle("Çek Bilgisi Girişi");
            if (cekKaydi != null)
            {
                populateFields();
            }
            bindListeners();
            getOwnerUyapPanelModal().saveSnap();
        }
        catch (Throwable e)
        {
            showError(e);
        }
    }

    /**
     * The serial number field, the first required field, is offered as the component to focus.
     */
    public Component getComponentForFocus()
    {
        return getSeriNumarasiField();
    }

    public void processResult(String taskName, Object attachment[])
    {
    }

    public void setError(ServerErrorInfo errorInfo)
    {
    }

    /**
     * Unlike the other getters there is no try/catch here, so a failure propagates to
     * getDialogContentPane's catch.
     */
    private CloseButton getIptalButton()
    {
        if (iptalButton == null)
        {
            iptalButton = new CloseButton();
            iptalButton.setBounds(663, 206, 85, 25);
        }
        return iptalButton;
    }

    /**
     * Validates the form, maps it onto a CekKaydiDVO and notifies observers. Any exception,
     * including a number parsing failure or one thrown by an observer, is logged and skips
     * clearFields, so the form keeps its contents.
     */
    private void save()
    {
        try
        {
            // Seri numarası, keşide tarihi, meblağı ve ibraz tarihi zorunlu alanlar...
            if (getSeriNumarasiField().getText().length() == 0 || getKesideTarihiField().getTimestamp() == null
                    || meblagiField.getValue() == null || getIbrazTarihiField().getTimestamp() == null)
            {
                // Missing required input shows the generic error and leaves siraNo and the form
                // untouched.
                UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10012"));
            }
            else
            {

                // In update mode this fresh object is discarded, and the caller's record is edited
                // in place instead.
                CekKaydiDVO currentCek = new CekKaydiDVO();

                // Ekleme işlemi mi yoksa güncelleme işlemi mi yapılıyor.....

                if (cekKaydi == null)
                {
                    // Yeni eklenen kayıt için kaydın id'si belirlendi...(yani satır sayısı)
                    currentCek.setKayitID(new BigDecimal((double) ++siraNo));
                    // The pre-increment keeps id and row equal: siraNo 3 becomes 4 for both. A
                    // failure later in save still leaves siraNo increased.
                    currentCek.setSiraNo(new BigDecimal((double) siraNo));
                }
                else
                {
                    // The caller's record is modified directly, so observers and the caller see
                    // the same object, and its existing id is kept.
                    currentCek = cekKaydi;
                    currentCek.setKayitID(cekKaydi.getKayitID());
                }
                currentCek.setBankaAdi(getBankaField().getText());
                if (getKocanNumarasiField().getText().length() != 0)
                {
                    // An empty account number leaves this property unset, so in update mode the
                    // record's old value stays.
                    currentCek.setBelgeKocanNumarasi(new BigDecimal(getKocanNumarasiField().getText()));
                }
                currentCek.setBelgeninTutari(getMeblagiField().getValue());
                currentCek.setBelgeSeriNumarasi(new BigDecimal(getSeriNumarasiField().getText()));
                currentCek.setIbrazTrh(getIbrazTarihiField().getTimestamp());
                currentCek.setIslemlerBasladimi(getIslemBaslatCheckBox().getText());
                currentCek.setKesideTrh(getKesideTarihiField().getTimestamp());
                currentCek.setKesideYeri(getKesideYeriField().getText());
                currentCek.setOdemeYeri(getOdemeYeriField().getText());
                // Both the id and the description of the selected TGnlTktDVO are stored;
                // populateFields later compares the stored description with each item's
                // toString().
                currentCek.setTutarTur(((TGnlTktDVO) getMeblaginTuruComboBox().getSelectedItem()).getTktId());
                currentCek.setTutarTurAciklama(((TGnlTktDVO) getMeblaginTuruComboBox().getSelectedItem()).getAciklama());
                currentCek.setUygunmu("Evet");
                // This replaces the caption stored a few lines above with E or H, based on the
                // tick state.
                if (getIslemBaslatCheckBox().isSelected())
                {
                    currentCek.setIslemlerBasladimi("E");
                }
                else
                {
                    currentCek.setIslemlerBasladimi("H");
                }

                // Update: observers get CEK_GUNCELLE, the snapshot is renewed so closing sees no
                // unsaved change, and the panel closes. Add: observers get CEK_EKLE and the dialog
                // stays open for the next cheque.
                if (cekKaydi != null)
                {
                    notifyEvent(CEK_GUNCELLE, SUBJECT_NAME, new Object[] { currentCek });
                    getOwnerUyapPanelModal().saveSnap();
                    closeUyapPanelModal();
                }
                else
                {
                    notifyEvent(CEK_EKLE, SUBJECT_NAME, new Object[] { currentCek });
                }
                // Runs in both modes, emptying the form and taking a fresh snapshot.
                clearFields();
            }
        }
        catch (Exception exception)
        {
            showError(exception);
        }
    }

    /**
     * Switches the dialog to update wording and copies each non-null value of cekKaydi into its
     * field; null values leave the field as created.
     */
    private void populateFields()
    {
        setTitle("Çek Bilgisi Güncelleme");
        getEkleButton().setText("Güncelle");
        getEkleButton().setMnemonic('G');

        if (cekKaydi.getBelgeSeriNumarasi() != null)
        {
            if (cekKaydi.getBelgeSeriNumarasi().toString().length() != 0)
            {
                getSeriNumarasiField().setText(cekKaydi.getBelgeSeriNumarasi().toString());
            }
        }
        if (cekKaydi.getKesideTrh() != null)
        {
            getKesideTarihiField().setTimestamp(cekKaydi.getKesideTrh());
        }
        if (cekKaydi.getBelgeKocanNumarasi() != null)
        {
            getKocanNumarasiField().setText(cekKaydi.getBelgeKocanNumarasi().toString());
        }
        if (cekKaydi.getBelgeninTutari() != null)
        {
            meblagiField.setValue(cekKaydi.getBelgeninTutari());
        }
        if (cekKaydi.getTutarTurAciklama() != null)
        {
            // There is no break, so when several items match, the last one stays selected; with no
            // match the PRBRMTL default remains.
            for (int i = 0; i < getMeblaginTuruComboBox().getItemCount(); i++)
            {
                if (cekKaydi.getTutarTurAciklama().equals(getMeblaginTuruComboBox().getItemAt(i).toString()))
                {
                    getMeblaginTuruComboBox().setSelectedIndex(i);
                }
            }
        }
        if (cekKaydi.getOdemeYeri() != null)
        {
            getOdemeYeriField().setText(cekKaydi.getOdemeYeri().toString());
        }
        if (cekKaydi.getKesideYeri() != null)
        {
            getKesideYeriField().setText(cekKaydi.getKesideYeri().toString());
        }
        if (cekKaydi.getIbrazTrh() != null)
        {
            getIbrazTarihiField().setTimestamp(cekKaydi.getIbrazTrh());
        }
        // The match is made on the hidden bank combo, and the same name is then shown in
        // bankaField.
        for (int i = 0; i < getBankaComboBox().getItemCount(); i++)
        {
            if (cekKaydi.getBankaAdi() != null && cekKaydi.getBankaAdi().equals(getBankaComboBox().getItemAt(i).toString()))
            {
                getBankaComboBox().setSelectedIndex(i);
            }
        }
        // Bankadan gelen bilgilerin gösterileceği textfield
        if (cekKaydi.getBankaAdi() != null)
        {
            getBankaField().setText(cekKaydi.getBankaAdi());
        }
        // Only E and H change the box; any other value leaves it in its initial state.
        if (cekKaydi.getIslemlerBasladimi() != null)
        {
            if (cekKaydi.getIslemlerBasladimi().equals("E"))
            {
                getIslemBaslatCheckBox().setSelected(true);
            }
            else if (cekKaydi.getIslemlerBasladimi().equals("H"))
            {
                getIslemBaslatCheckBox().setSelected(false);
            }
        }
    }

    public void attach(Observer observer)
    {
        observers.put(new Integer(observer.hashCode()), observer);
    }

    public void detach(Observer observer)
    {
        observers.remove(new Integer(observer.hashCode()));
    }

    /**
     * Calls update on every attached observer, synchronously and in HashMap iteration order, which
     * is not the attach order.
     */
    public void notifyEvent(int event, String subjectName, Object[] args)
    {
        Iterator it = observers.values().iterator();

        while (it.hasNext())
        {
            Observer observer = (Observer) it.next();
            observer.update(event, subjectName, args);
        }
    }

    public void update(int event, String subjectName, Object args[])
    {
    }

    // Varsayilan olarak "PRBRMTL" kodlu mebla turunu secer
    private void selectDefaultMeblaginTuru()
    {
        // Scans the whole list and keeps the last item whose id is PRBRMTL; every item must be a
        // TGnlTktDVO for the cast. If none matches, the selection is left as it was.
        for (int i = 0; i < getMeblaginTuruComboBox().getItemCount(); i++)
        {
            if (((TGnlTktDVO) getMeblaginTuruComboBox().getItemAt(i)).getTktId().equals("PRBRMTL"))
            {
                getMeblaginTuruComboBox().setSelectedIndex(i);
            }
        }
    }

    /**
     * Visible text field for the bank name, placed exactly over the hidden bankaComboBox; save
     * stores its text as the bank name.
     */
    private TextField getBankaField()
    {
        if (bankaField == null)
        {
            bankaField = new TextField();
            bankaField.setBounds(419, 114, 335, 27);
        }
        return bankaField;
    }

    /**
     * Static entry point that the add listener uses to reach the private save of the given dialog.
     */
    static void invokeSave(ICR_TKT_0030_CEK_01 icr_tkt_0030_cek_01)
    {
        icr_tkt_0030_cek_01.save();
    }
}
