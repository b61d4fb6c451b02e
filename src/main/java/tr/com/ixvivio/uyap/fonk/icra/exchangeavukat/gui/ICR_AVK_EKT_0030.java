/*
 * Drives a Swing screen for entering the details of an enforcement request for one file, held as a
 * JDOM Element that the panel both reads and writes. Getters build widgets lazily at fixed bounds;
 * initComponents fills the combo models, builds the panels, registers listeners and hands the
 * file's evrak child to the document picker. Buttons open a tree dialog over the file, then an
 * entry panel for the chosen nodes, whose returned DVOs are appended to the file as child
 * elements. kapat writes form values as attributes and afterInit reads them back. The Takip Talebi
 * button gathers server lists into fields that fill a template shown in an editor.
 */
package tr.com.ixvivio.uyap.fonk.icra.exchangeavukat.gui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.naming.NamingException;
import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;
import javax.swing.event.InternalFrameEvent;

import org.jdom.Element;

import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.AlacakKalemiBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.CekKaydiDVO;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.DigerAlacakKalemleriDVO;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.IlamKaydiDVO;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.KontratKefilDVO;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.PoliceKaydiDVO;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.SenetKaydiDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.BelgeTurleri;
import tr.com.ixvivio.uyap.fonk.icra.dvo.ComboGenelIntegerDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.DataGenerator;
import tr.com.ixvivio.uyap.fonk.icra.dvo.DosyaAcmaTurleri;
import tr.com.ixvivio.uyap.fonk.icra.dvo.HacizRehinKaydiTuru;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraTakipTuruKodlari;
import tr.com.ixvivio.uyap.fonk.icra.dvo.KararKaynagi;
import tr.com.ixvivio.uyap.fonk.icra.dvo.MalTuruTipleri;
import tr.com.ixvivio.uyap.fonk.icra.exchange.dvo.ExchangeElementTypes;
import tr.com.ixvivio.uyap.fonk.icra.exchange.dvo.TarafDVO;
import tr.com.ixvivio.uyap.fonk.icra.exchange.dvo.XmlDVOLinker;
import tr.com.ixvivio.uyap.fonk.icra.exchange.gui.ICR_EXC_ELEMENT_TREE_DLG;
import tr.com.ixvivio.uyap.fonk.icra.exchangeavukat.basics.gui.EvrakSecPanel;
import tr.com.ixvivio.uyap.fonk.icra.gui.ICR_DLG_48e4_TBL_01;
import tr.com.ixvivio.uyap.fonk.icra.gui.IcraUtils;
import tr.com.ixvivio.uyap.fonk.icra.gui.Observer;
import tr.com.ixvivio.uyap.fonk.icra.haciz.gui.IlamsizHacizForm;
import tr.com.ixvivio.uyap.fonk.icra.haciz.gui.KirHacizForm;
import tr.com.ixvivio.uyap.fonk.icra.haciz.gui.MerhunHacizForm;
import tr.com.ixvivio.uyap.fonk.icra.tanimlama.dvo.AlacakKalemKodlarDVO;
import tr.com.ixvivio.uyap.fonk.library.CheckBox;
import tr.com.ixvivio.uyap.fonk.library.CloseButton;
import tr.com.ixvivio.uyap.fonk.library.ComboConstants;
import tr.com.ixvivio.uyap.fonk.library.Convert;
import tr.com.ixvivio.uyap.fonk.library.TarafRolAdlari;
import tr.com.ixvivio.uyap.fonk.library.TextField;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapComboBox;
import tr.com.ixvivio.uyap.fonk.library.UyapInternalFrameAdapter;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapTextArea;
import tr.com.ixvivio.uyap.fonk.library.appconnector.AppConnector;
import tr.com.ixvivio.uyap.fonk.library.mainframe.MainFrame;
import tr.com.ixvivio.uyap.fonk.library.mainframe.MainFrameRegistry;
import tr.com.ixvivio.uyap.fonk.models.ComboListModel;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.UygulamaErrorDVO;
import tr.com.ixvivio.uyap.system.comm.ServerErrorInfo;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOBigDecimalWrapper;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.DVOStringWrapper;
import tr.com.ixvivio.uyap.system.commons.server.DBException;
import tr.com.ixvivio.uyap.system.commons.server.UYAPException;
import tr.com.ixvivio.uyap.system.editor.common.EditorException;
import tr.com.ixvivio.uyap.system.editor.common.gui.WPDocumentEditor;
import tr.com.ixvivio.uyap.system.editor.util.TemplateUtil;

/**
 * Attaches itself as an Observer to each element tree dialog it opens, but its update method takes
 * no action, so all reactions to those dialogs run through the internal frame listeners added in
 * openElementSelector.
 */
public class ICR_AVK_EKT_0030 extends AvukatPanel implements Observer {
    private UyapPanel evrakHazirlaPanel = null;
    private EvrakSecPanel evrakSecPanel = null;
    /**
     * Set to normalDosyaAcma at the start of initComponents; updateTakipDependencies compares
     * against it to decide whether the takip yolu and takip sekli labels get the leading asterisk.
     */
    private Integer islemTipi = null;
    /**
     * Becomes true only inside kapat and is reported by degisiklikYapildimi, which is the method
     * this class itself calls reflectively on the panels it opens.
     */
    private boolean degisiklikYapildi = false;
    private UyapButton merhunGirButton = null;
    private UyapButton tarafGirButton = null;
    private UyapButton ilamsizGirButton = null;
    private UyapButton ilamGirButton = null;
    private UyapComboBox ilamsizBilgileriComboBox = null;
    private UyapLabel ilamsizBilgileriLabel = null;
    private UyapPanel takipBilgileriPanel = null;
    private CloseButton kapatButton = null;
    private UyapButton vekilIliskilendirButton = null;
    private ComboListModel merhunTuruModel = null;
    private ComboListModel takipTuruModel = null;
    private ComboListModel takipSekliModel = null;
    private ComboListModel ilamsizBilgiModel = null;
    private ComboListModel ilamTuruModel = null;
    private boolean vekilKaydedildi = false;
    private boolean tarafKaydedildi = false;
    private DVOList secilenElemanListesi = null;
    private boolean faizHesaplandi = false;
    private ICR_DLG_48e4_TBL_01 tablo48e4Dialog = null;
    private Integer seciliDosyaTuru = null;
    private UyapPanel anaPanel = null;
    private int secimIndeksi = 0;
    private UyapButton tablo48e4Button = null;
    private UyapLabel merhunTuruLabel = null;
    private UyapComboBox merhunTuruComboBox = null;
    private ICR_AVK_GNL_0350 genelVekilPanel = null;
    private MerhunHacizForm merhunHacizForm = null;
    private IlamsizHacizForm ilamsizHacizForm = null;
    private KirHacizForm kirHacizForm = null;
    /**
     * The file element shared by every action of the panel: selectors read it, appendDVOsToDosya
     * and the save listener add children to it, kapat writes attributes on it, and afterInit
     * restores the form from those attributes.
     */
    private Element dosyaElement = null;
    /**
     * A one-way latch: the save handlers only raise it to true when an opened panel reports a
     * change, and nothing in this class sets it back to false. While it is true,
     * merhunGirUyapButton_ActionPerformed opens the forms without attaching the listener that
     * appends their results to the file.
     */
    private boolean kilitli = false;
    /**
     * Holds the selection taken from the tree dialog when it closes; it is passed to the entry
     * panel only when the dialog was closed in mode 1.
     */
    private DVOList secilenElemanlar = null;
    /**
     * Replaced on every call to openElementSelector; the close and save listeners read this field
     * rather than a captured copy, so they see whichever dialog was opened most recently.
     */
    private ICR_EXC_ELEMENT_TREE_DLG elementTreeDialog = null;
    /**
     * The entry panel opened after the latest tree dialog closes; the anonymous save listener
     * reads this field when it runs, so it always refers to the panel most recently opened.
     */
    private AvukatPanel acikVekilPanel = null;
    private UyapPanel takipGirisiPanel = null;
    private CheckBox maddeUygulaCheckBox = null;
    private UyapComboBox takipSekliComboBox = null;
    private UyapComboBox takipYoluComboBox = null;
    private UyapComboBox takipTuruComboBox = null;
    private UyapLabel takipTuruLabel = null;
    private UyapLabel takipYoluLabel = null;
    private UyapLabel takipSekliLabel = null;
    private UyapLabel hakAciklamaLabel = null;
    private UyapTextArea hakAciklamaTextArea = null;
    private TextField dosyaBelirleyiciField = null;
    private UyapLabel dosyaBelirleyiciLabel = null;
    private JScrollPane hakAciklamaScrollPane = null;
    private UyapComboBox dosyaTuruComboBox = null;
    private UyapLabel dosyaTuruLabel = null;
    private ComboListModel dosyaTuruModel = null;
    private ICR_AVK_TARAF_KAYDI tarafKaydiPanel = null;
    private UyapButton takipTalebiButton = null;
    private WPDocumentEditor wpEditor = null;
    private UyapButton vekilGirButton = null;
    /**
     * This field and the list fields after it are filled by processResult according to the type of
     * the first DVO in a server answer, and are read by generateTakipTalebiDocument.
     */
    private DVOList tarafListesi = null;
    private DVOList kontratKefilListesi = null;
    private DVOList cekListesi = null;
    private DVOList senetListesi = null;
    private DVOList policeListesi = null;
    private DVOList digerAlacakListesi = null;
    private DVOList faizBilgileriListesi = null;
    private DVOList faizOranListesi = null;
    private DVOList alacakKalemiListesi = null;
    private DVOList alacakKalemKodlariListesi = null;
    private DVOList ilamKaydiListesi = null;
    private UyapButton faizHesaplaButton = null;
    private JScrollPane aciklama48e9ScrollPane = null;
    private UyapTextArea aciklama48e9TextArea = null;
    private UyapLabel aciklama48e9Label = null;
    private CheckBox bsmvCheckBox = null;
    private CheckBox kkdfCheckBox = null;
    /**
     * A class object looked up by name once and cached in this static field, so every instance of
     * the panel reuses the same lookup result.
     */
    static Class vekilPanelClass;

    /**
     * dosyaElement stays null on this path, so initComponents stops at the step that reads the
     * evrak child; the exception is logged and only the steps after that point are skipped,
     * because listeners are registered earlier.
     */
    public ICR_AVK_EKT_0030() {
        super();
        initComponents();
    }

    public ICR_AVK_EKT_0030(Element dosyaElement) {
        // The element is stored before initComponents runs because initComponents detaches the
        // file's evrak child from it and hands that child to the document picker.
        super();
        this.dosyaElement = dosyaElement;
        initComponents();
    }

    /**
     * This method initializes merhunGirUyapButton
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapButton
     */
    private UyapButton getMerhunGirButton() {
        // Created on first call and cached; the same lazy pattern is used by every widget getter
        // here. A Throwable during setup is logged rather than thrown, and whatever was assigned
        // to the field by then is returned.
        if (merhunGirButton == null) {
            try {
                merhunGirButton = new UyapButton();
                merhunGirButton.setName("merhunGirUyapButton");
                merhunGirButton.setMnemonic('h');
                merhunGirButton.setText("Merhun Bilgileri Gir");
                // Shares its bounds with the Vekil Gir button; getTakipBilgileriPanel hides this
                // button, which keeps the two from overlapping on screen.
                merhunGirButton.setBounds(331, 109, 183, 24);
            } catch (Throwable e) {
                logError(e);
            }
        }
        return merhunGirButton;
    }

    /**
     * This method initializes tarafGirUyapButton
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapButton
     */
    private UyapButton getTarafGirButton() {
        if (tarafGirButton == null) {
            try {
                tarafGirButton = new UyapButton();
                tarafGirButton.setName("tarafGirUyapButton");
                tarafGirButton.setMnemonic('t');
                tarafGirButton.setText("Taraf Bilgileri Gir");
                tarafGirButton.setBounds(331, 19, 183, 24);
            } catch (Throwable e) {
                logError(e);
            }
        }
        return tarafGirButton;
    }

    /**
     * This method initializes ilamsizGirUyapButton
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapButton
     */
    private UyapButton getIlamsizGirButton() {
        if (ilamsizGirButton == null) {
            try {
                ilamsizGirButton = new UyapButton();
                ilamsizGirButton.setName("ilamsizGirUyapButton");
                ilamsizGirButton.setMnemonic('z');
                ilamsizGirButton.setText("İlamsız Bilgileri Gir");
                ilamsizGirButton.setBounds(331, 49, 183, 24);
            } catch (Throwable e) {
                logError(e);
            }
        }
        return ilamsizGirButton;
    }

    /**
     * This method initializes ilamGirUyapButton
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapButton
     */
    private UyapButton getIlamGirButton() {
        if (ilamGirButton == null) {
            try {
                ilamGirButton = new UyapButton();
                ilamGirButton.setName("ilamGirUyapButton");
                ilamGirButton.setMnemonic('m');
                ilamGirButton.setText("İlam Bilgileri Gir");
                ilamGirButton.setBounds(331, 79, 183, 24);
            } catch (Throwable e) {
                logError(e);
            }
        }
        return ilamGirButton;
    }

    /**
     * This method initializes ilamsizBilgileriComboBox
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapComboBox
     */
    private UyapComboBox getIlamsizBilgileriComboBox() {
        if (ilamsizBilgileriComboBox == null) {
            try {
                ilamsizBilgileriComboBox = new UyapComboBox();
                ilamsizBilgileriComboBox.setName("ilamsizBilgileriUyapComboBox");
                ilamsizBilgileriComboBox.setBounds(122, 49, 207, 24);
            } catch (Throwable e) {
                logError(e);
            }
        }
        return ilamsizBilgileriComboBox;
    }

    /**
     * This method initializes ilamsizBilgileriLabel
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
     */
    private UyapLabel getIlamsizBilgileriLabel() {
        if (ilamsizBilgileriLabel == null) {
            try {
                ilamsizBilgileriLabel = new UyapLabel();
                ilamsizBilgileriLabel.setName("ilamsizBilgileriUyapLabel");
                ilamsizBilgileriLabel.setText("İlamsız Bilgileri");
                ilamsizBilgileriLabel.setBounds(8, 49, 112, 24);
            } catch (Throwable e) {
                logError(e);
            }
        }
        return ilamsizBilgileriLabel;
    }

    /**
     * This method initializes takipBilgileriPanelBase
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapPanel
     */
    private UyapPanel getTakipBilgileriPanel() {
        if (takipBilgileriPanel == null) {
            try {
                // The field is assigned before the nested getTakipBilgileriPanel calls below, so
                // those calls return this same half-built instance instead of recursing into a
                // second construction.
                takipBilgileriPanel = new UyapPanel();
                takipBilgileriPanel.setName("takipBilgileriPanelBase");
                takipBilgileriPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "[ Takip Talebi Bilgileri ]", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION));
                // With a null layout the name strings passed to add are ignored for positioning;
                // every child places itself through its own setBounds.
                takipBilgileriPanel.setLayout(null);
                takipBilgileriPanel.setPreferredSize(new java.awt.Dimension(525, 184));
                getTakipBilgileriPanel().add(getIlamsizBilgileriLabel(), getIlamsizBilgileriLabel().getName());
                getTakipBilgileriPanel().add(getIlamsizBilgileriComboBox(), getIlamsizBilgileriComboBox().getName());
                getTakipBilgileriPanel().add(getIlamGirButton(), getIlamGirButton().getName());
                getTakipBilgileriPanel().add(getTarafGirButton(), getTarafGirButton().getName());
                getTakipBilgileriPanel().add(getIlamsizGirButton(), getIlamsizGirButton().getName());
                getTakipBilgileriPanel().add(getMerhunGirButton(), getMerhunGirButton().getName());
                takipBilgileriPanel.add(getVekilIliskilendirButton(), null);
                takipBilgileriPanel.add(getMerhunTuruLabel(), null);
                takipBilgileriPanel.add(getMerhunTuruComboBox(), null);
                takipBilgileriPanel.add(getVekilGirButton(), null);
                takipBilgileriPanel.setBounds(129, 22, 525, 184);
                takipBilgileriPanel.setOpaque(false);


                // The merhun label, combo and button and the vekil iliskilendir button are added
                // but hidden, so their listeners exist and can fire only if some code makes the
                // widgets visible again.
                getMerhunTuruLabel().setVisible(false);
                getMerhunTuruComboBox().setVisible(false);
                getMerhunGirButton().setVisible(false);
                getVekilIliskilendirButton().setVisible(false);
            } catch (Throwable e) {
                logError(e);
            }
        }
        return takipBilgileriPanel;
    }


    /**
     * log error.
     */
    private void logError(Throwable t) {
        // Sends the throwable to the panel's logger without any message to the user; every widget
        // getter with a try block reports failures this way.
        this.getMylogger().error(t);
    }

    /**
     * Dosyadaki taraflardan seçim yapmak için seçim penceresi açılır.
     */
    private void openTarafSelector() {
        // Without a file element there is nothing to browse, so the click does nothing; otherwise
        // the tree dialog is opened on the taraf nodes.
        if (dosyaElement != null) {
            openElementSelector("Dosyadaki Taraflar", "taraf", ExchangeElementTypes.TARAF);
        }
    }

    private void openVekilWindow() {
        // Opens a separate panel in the main frame by class name with an empty argument array;
        // nothing from this screen is passed to it and nothing comes back.
        MainFrame mainFrame = UyapPanel.getMain_frame();
        // Reads the static cache into a local so the lookup below happens once per class load, no
        // matter how many instances of this panel exist.
        Class vekilPanelClass = ICR_AVK_EKT_0030.vekilPanelClass;
        if (vekilPanelClass == null) {
            try {
                vekilPanelClass = Class.forName("tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui.VKL_0050");
            } catch (ClassNotFoundException exception) {
                // A missing class is rethrown as an error rather than logged, so it propagates out
                // of the button's action listener.
                throw new NoClassDefFoundError(exception.getMessage());
            }
            ICR_AVK_EKT_0030.vekilPanelClass = vekilPanelClass;
        }
        // The panel is opened through the class name of the looked-up class, which equals the
        // string used in forName.
        mainFrame.openPanel(vekilPanelClass.getName(), new Object[]{});
    }

    private void openTablo48e4() {
        // A new dialog is built on every click and kept in the field, so only the most recent one
        // stays referenced; it starts with a wrapper holding a null amount.
        tablo48e4Dialog = new ICR_DLG_48e4_TBL_01(getUyapInternalFrame(), "48/4 Tablosu", false, true, new DVOBigDecimalWrapper(null));
        tablo48e4Dialog.setVisible(true);
    }

    private void registerListeners() throws Exception {
        // Takip turu changes reload the takip yolu list and empty the takip sekli list; takip yolu
        // changes reload only the takip sekli list. The argument 0 or 1 selects which of these two
        // refreshes runs.
        getTakipTuruComboBox().addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                refreshTakipCombos(0);
            }
        });

        getTakipYoluComboBox().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                refreshTakipCombos(1);
            }
        });

        // Changing the dosya turu enables or disables the three takip combos through
        // updateTakipDependencies.
        getDosyaTuruComboBox().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                updateTakipDependencies();
            }
        });

        getTablo48e4Button().addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                openTablo48e4();
            }
        });

        getVekilIliskilendirButton().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                openVekilWindow();
            }
        });

        getTarafGirButton().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                openTarafSelector();
            }
        });

        getKapatButton().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                closeUyapPanel();
            }
        });

        getIlamsizGirButton().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                ilamsizGirUyapButton_ActionPerformed(e);
            }
        });

        getIlamGirButton().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                ilamGirUyapButton_ActionPerformed(e);
            }
        });

        getMerhunGirButton().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                merhunGirUyapButton_ActionPerformed(e);
            }
        });

        // The Takip Talebi button runs the server requests and document generation; any exception,
        // including server, database or naming failures, is caught here and only logged.
        getTakipTalebiButton().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                try {
                    loadServerData();
                } catch (Exception exception) {
                    getMylogger().error(exception);
                }
            }
        });

        getVekilGirButton().addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                openVekilKisiSelector();
            }
        });

        getFaizHesaplaButton().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                openFaizHesaplama();
            }
        });
    }


    private void updateTakipDependencies() {
        // The selected dosya turu is compared by its combo value, not its position. For the
        // takipsiz value the takip turu is reset to its first entry and the yolu and sekli combos
        // are cleared to no selection and disabled.
        if (((ComboGenelIntegerDVO) getDosyaTuruComboBox().getSelectedItem()).getComboDeger().equals(ComboConstants.TAKIPSIZ_DOSYA_TURU)) {
            // Setting the index here fires the takip turu listener, so refreshTakipCombos(0)
            // reloads the yolu list and empties the sekli list as a side effect.
            getTakipTuruComboBox().setSelectedIndex(0);
            getTakipTuruComboBox().setEnabled(false);
            getTakipSekliComboBox().setSelectedIndex(-1);
            getTakipSekliComboBox().setEnabled(false);

            getTakipYoluComboBox().setSelectedIndex(-1);
            getTakipYoluComboBox().setEnabled(false);
            // Labels lose their asterisk because these fields cannot be filled while disabled.
            getTakipYoluLabel().setText("Takip Yolu");
            getTakipSekliLabel().setText("Takip Şekli");

        } else {
            // Re-enables yolu and sekli but leaves the takip turu combo as it is, so after leaving
            // the takipsiz type that combo stays disabled from the earlier branch.
            getTakipSekliComboBox().setEnabled(true);
            getTakipYoluComboBox().setEnabled(true);
            // The asterisk prefix is restored only for normal file opening; for any other
            // islemTipi the labels keep whatever text they had.
            if (this.islemTipi.equals(DosyaAcmaTurleri.normalDosyaAcma)) {
                getTakipYoluLabel().setText("* Takip Yolu");
                getTakipSekliLabel().setText("* Takip Şekli");
            }
        }
    }

    private void initMerhunTuruModel() {
        ArrayList arrayMerhunTuru = null;
        // Despite the method name, the list built here is the takip turu list: each entry's combo
        // value is its index in IcraTakipTuruKodlari.ADLAR, so entry i has value i and text
        // ADLAR[i].
        arrayMerhunTuru = new ArrayList();
        for (int i = 0; i < IcraTakipTuruKodlari.ADLAR.length; i++) {
            ComboGenelIntegerDVO comboDVO = new ComboGenelIntegerDVO();
            comboDVO.setComboDeger(new Integer(i));
            comboDVO.setComboText(IcraTakipTuruKodlari.ADLAR[i]);
            arrayMerhunTuru.add(comboDVO);

        }
        // The model must exist before getTakipTuruComboBox is first called, since that getter
        // reads merhunTuruModel once when it creates the combo; calling the getter in the next
        // line is what creates the combo with this model.
        merhunTuruModel = new ComboListModel(arrayMerhunTuru, true, false);
        // Picks the second entry, which needs ADLAR to hold at least two names. Listeners are not
        // registered yet, so this selection does not reload the yolu list; initComponents does
        // that later with refreshTakipCombos(0).
        this.getTakipTuruComboBox().setSelectedIndex(1);

    }

    private void initIlamsizBilgiModel() {
        // ilamsizGirUyapButton_ActionPerformed compares the selected index with the BelgeTurleri
        // constants, so the order here, entry i carrying belgeAciklamalari[i], is what lets an
        // index stand for a document type.
        ArrayList arrayIlamsizBilgi = new ArrayList();
        ComboGenelIntegerDVO comboDVO = null;
        for (int i = 0; i < BelgeTurleri.belgeAciklamalari.length; i++) {
            comboDVO = new ComboGenelIntegerDVO();
            comboDVO.setComboDeger(new Integer(i));
            comboDVO.setComboText(BelgeTurleri.belgeAciklamalari[i]);
            arrayIlamsizBilgi.add(comboDVO);
        }
        ilamsizBilgiModel = new ComboListModel(arrayIlamsizBilgi, false, false);
        getIlamsizBilgileriComboBox().setModel(ilamsizBilgiModel);
    }

    private void initHacizTuruModel() {
        ComboGenelIntegerDVO comboGenelIntegerDVO = null;
        // Builds exactly three rehin types, GMH, MKH and KRH, each with its display name taken
        // from MAL_TURU_ADLARI at the type's integer value; merhunGirUyapButton_ActionPerformed
        // dispatches on these same three values.
        ArrayList rehinTuruListesi = new ArrayList();
        comboGenelIntegerDVO = new ComboGenelIntegerDVO();
        comboGenelIntegerDVO.setComboDeger(MalTuruTipleri.MAL_TURU_GMH);
        comboGenelIntegerDVO.setComboText(MalTuruTipleri.MAL_TURU_ADLARI[MalTuruTipleri.MAL_TURU_GMH.intValue()]);
        rehinTuruListesi.add(comboGenelIntegerDVO);

        comboGenelIntegerDVO = new ComboGenelIntegerDVO();
        comboGenelIntegerDVO.setComboDeger(MalTuruTipleri.MAL_TURU_MKH);
        comboGenelIntegerDVO.setComboText(MalTuruTipleri.MAL_TURU_ADLARI[MalTuruTipleri.MAL_TURU_MKH.intValue()]);
        rehinTuruListesi.add(comboGenelIntegerDVO);

        comboGenelIntegerDVO = new ComboGenelIntegerDVO();
        comboGenelIntegerDVO.setComboDeger(MalTuruTipleri.MAL_TURU_KRH);
        comboGenelIntegerDVO.setComboText(MalTuruTipleri.MAL_TURU_ADLARI[MalTuruTipleri.MAL_TURU_KRH.intValue()]);
        rehinTuruListesi.add(comboGenelIntegerDVO);

        ComboListModel comboListModel = null;
        comboListModel = new ComboListModel(rehinTuruListesi, true, false);
        this.getMerhunTuruComboBox().setModel(comboListModel);
    }

    private void initDosyaTuruModel() {
        ComboGenelIntegerDVO comboGenelIntegerDVO = null;
        // The list gets a single entry, the default dosya turu, whose text comes from
        // DOSYA_TURU_ADLARI at that default's integer value.
        ArrayList dosyaTuruListesi = new ArrayList();

        comboGenelIntegerDVO = new ComboGenelIntegerDVO();
        comboGenelIntegerDVO.setComboDeger(ComboConstants.VARSAYILAN_DOSYA_TURU);
        comboGenelIntegerDVO.setComboText(ComboConstants.DOSYA_TURU_ADLARI[ComboConstants.VARSAYILAN_DOSYA_TURU.intValue()]);
        dosyaTuruListesi.add(comboGenelIntegerDVO);

        // Only stored in the field; getDosyaTuruComboBox installs it when the combo is first
        // created, which is why initComponents calls this before building the panels.
        dosyaTuruModel = new ComboListModel(dosyaTuruListesi, true, false);
    }

    private void refreshTakipCombos(int index) {

        // A new helper is created per refresh; the yolu and sekli lists come from it and are
        // wrapped in fresh models each time, so no earlier selection survives a refresh.
        IcraUtils icraUtils = new IcraUtils();
        if (index == 0) {
            if (this.getTakipTuruComboBox().getSelectedItem() != null) {
                // Asks for the takip yolu entries allowed for the chosen takip turu value and
                // resets the takip sekli list to empty, since a sekli depends on both turu and
                // yolu.
                DVOList yolList = icraUtils.getTakipYolu(((ComboGenelIntegerDVO) this.getTakipTuruComboBox().getSelectedItem()).getComboDeger());
                getTakipYoluComboBox().setModel(new ComboListModel(yolList.getIterator(), false, false));
                getTakipSekliComboBox().setModel(new ComboListModel(new ArrayList(), false, false));
            } else {
                getTakipYoluComboBox().setModel(new ComboListModel(new ArrayList(), false, false));
                getTakipSekliComboBox().setModel(new ComboListModel(new ArrayList(), false, false));
            }

        } else {
            // For index 1 the takip sekli entries are looked up from the pair of takip turu and
            // takip yolu values; with no yolu selected the sekli list is emptied.
            if (getTakipYoluComboBox().getSelectedItem() != null) {
                Integer takipTuru = ((ComboGenelIntegerDVO) this.getTakipTuruComboBox().getSelectedItem()).getComboDeger();
                Integer takipYolu = ((ComboGenelIntegerDVO) this.getTakipYoluComboBox().getSelectedItem()).getComboDeger();
                DVOList shapeList = icraUtils.getTakipSekli(takipTuru, takipYolu);
                takipSekliModel = new ComboListModel(shapeList.getIterator(), false, false);
                getTakipSekliComboBox().setModel(takipSekliModel);
            } else {
                takipSekliModel = new ComboListModel(new ArrayList(), false, false);
                getTakipSekliComboBox().setModel(takipSekliModel);
            }
        }
    }


    /**
     * komponenleri ekran üzerinde düzenleyen metot
     */
    private void initComponents() {

        try {
            // Must be set before any listener can fire, because updateTakipDependencies compares
            // against it.
            this.islemTipi = DosyaAcmaTurleri.normalDosyaAcma;
            // The two model builders run before the panels because the takip turu and dosya turu
            // getters read their models only once, when the combos are first created.
            initMerhunTuruModel();
            initDosyaTuruModel();
            setName("ICR_EKT_0030_1");
            this.setLayout(null);
            this.setPreferredSize(new java.awt.Dimension(800, 600));
            this.setSize(800, 600);
            // The input panel is added first and the button panel second; both use absolute
            // positions, the button panel sitting below the input panel.
            add(getTakipGirisiPanel(), null);
            add(getPanelBase(), null);
            // These models are installed directly on combos that already exist by now, so they can
            // run after the panels are built.
            initIlamsizBilgiModel();
            initHacizTuruModel();
            // Fills the takip yolu list for the takip turu chosen in initMerhunTuruModel, because
            // that selection happened before any listener was registered.
            refreshTakipCombos(0);

            getFrameNitelik().setTitle("Takip Talebi Ayrıntılı Bilgileri (ICR_AVK_EKT_0030)");
            getFrameNitelik().setShortTitle("Takip Talebi Ayrıntılı Bilgileri");
            // Listeners are added only after the models and initial selections are in place, so
            // the setup steps above do not trigger the handlers.
            registerListeners();
            // Takes the evrak child out of the file element and gives it to the document picker;
            // while the screen is open the file therefore has no evrak child, and kapat puts the
            // picker's element back.
            Element evrakElement = dosyaElement.getChild("evrak");
            evrakElement.detach();
            getEvrakSecPanel().setEvrakElement(evrakElement);
        } catch (Throwable e) {
            logError(e);
        }
    }

    public void ilamsizGirUyapButton_ActionPerformed(ActionEvent e) {

        // Maps the selected document type to the element name shown in the tree and the entry form
        // to open: cek, senet, kontratKefil, police or digerAlacak. Any other index, and any case
        // without a file element, does nothing.
        if (getIlamsizBilgileriComboBox().getSelectedIndex() == BelgeTurleri.cekBilgileri.intValue()) {
            if (dosyaElement != null) {
                openElementSelector("Dosyadaki Çek Bilgileri", "cek", ExchangeElementTypes.CEK);
            }
        } else if (getIlamsizBilgileriComboBox().getSelectedIndex() == BelgeTurleri.senetBilgileri.intValue()) {
            if (dosyaElement != null) {
                openElementSelector("Dosyadaki Senet Bilgileri", "senet", ExchangeElementTypes.SENET);
            }
        } else if (getIlamsizBilgileriComboBox().getSelectedIndex() == BelgeTurleri.kontratBilgileri.intValue()) {
            if (dosyaElement != null) {
                openElementSelector("Dosyadaki Kontrat Bilgileri", "kontratKefil", ExchangeElementTypes.KONTRAT_KEFIL);
            }
        } else if (getIlamsizBilgileriComboBox().getSelectedIndex() == BelgeTurleri.policeBilgileri.intValue()) {
            if (dosyaElement != null) {
                openElementSelector("Dosyadaki Poliçe Bilgileri", "police", ExchangeElementTypes.POLICE);
            }
        } else if (getIlamsizBilgileriComboBox().getSelectedIndex() == BelgeTurleri.diger.intValue()) {
            if (dosyaElement != null) {
                openElementSelector("Dosyadaki Diğer Alacak Bilgileri", "digerAlacak", ExchangeElementTypes.DIGER_ALACAK);
            }
        }
    }

    /**
     * @param title         elementTreeDialog'un titlebar'inda gozukecek title
     * @param elementName   agactaki secilen dugum
     * @param formClassName Secilen elemanlar ile ekrana getirilecek yeni ekranin class
     */
    private void openElementSelector(String title, String elementName, final String formClassName) {
        // A new tree dialog is shown over the file element and limited to nodes named elementName;
        // the rest of the work happens in the close listener, after the user has made a choice.
        elementTreeDialog = new ICR_EXC_ELEMENT_TREE_DLG(getUyapPanel(), title, false, true, dosyaElement, elementName);
        elementTreeDialog.setVisible(true);
        elementTreeDialog.attach(this);
        elementTreeDialog.addInternalFrameListener(
                new UyapInternalFrameAdapter() {
                    public void internalFrameClosed(InternalFrameEvent e) {
                        try {
                            // Reads the selection first, so the listener below sees the same list
                            // whichever close mode was used.
                            secilenElemanlar = elementTreeDialog.getSelectedElements();
                            // Registers this panel's server listener under the key of the form
                            // class about to be opened; Class.forName fails for an unknown name,
                            // and that failure is caught by the outer catch and only logged.
                            MainFrameRegistry.getInstance().register(getSend2ServerActionListener(), Convert.classToKey(Class.forName(formClassName)));

                            // canProceed returns true, so the listener is also registered under
                            // the additional dialog class on every close.
                            if (canProceed()) {
                                MainFrameRegistry.getInstance().register(getSend2ServerActionListener(), Convert.classToKey(Class.forName("tr.com.ixvivio.uyap.fonk.icra.exchangeavukat.gui.ICR_AVK_DLG_AKG_01")));
                            }
                            // Cleared before choosing, so a close mode other than 1 or 2 leaves no
                            // panel and skips everything below.
                            acikVekilPanel = null;
                            // Secilen elemanlar icin ilgili giris ekrani acilir
                            if (elementTreeDialog.getKapanisSekli() == 1) {
                                // Close mode 1 opens the form with the selected elements as its
                                // argument; mode 2 opens an empty form.
                                acikVekilPanel = (AvukatPanel) UyapPanel.getMain_frame().openPanel(formClassName, new Object[]{secilenElemanlar});
                            } else if (elementTreeDialog.getKapanisSekli() == 2) {
                                acikVekilPanel = (AvukatPanel) UyapPanel.getMain_frame().openPanel(formClassName, new Object[]{});
                            }
                            if (acikVekilPanel != null) {
                                // This screen stays locked while the entry panel is open; the
                                // close handler below unlocks it.
                                lockForm();
                                acikVekilPanel.setSend2ServerActionListener(getSend2ServerActionListener());
                                AvukatPanelListener avukatPanelListener = new AvukatPanelListener() {
                                    // Runs when the entry panel reports a save. The flag it sets
                                    // tells the frame close handler below that the work is already
                                    // done, so a close after a save does not repeat it.
                                    public void paneldeKayitYapildi() {
                                        try {
                                            setPaneldeKayitYapildiInvoked(true);
                                            // The method is looked up on the panel's runtime
                                            // class; a panel without a public no-argument
                                            // degisiklikYapildimi ends in NoSuchMethodException,
                                            // which is only logged.
                                            Method degisiklikYapildimi = acikVekilPanel.getClass().getMethod("degisiklikYapildimi");
                                            boolean value = ((Boolean) degisiklikYapildimi.invoke(acikVekilPanel));
                                            // Raises the latch but never lowers it: if the first
                                            // panel reports true and a later one false, kilitli
                                            // stays true.
                                            if (!kilitli) {
                                                kilitli = value;
                                            }
                                            if (value) {
                                                // On a change the panel's returned DVO or DVO list
                                                // is converted into child elements of the file.
                                                appendDVOsToDosya(acikVekilPanel.getExchangeReturn());
                                            }
                                            // When the dialog was closed with a selection and the
                                            // panel reports no change, the elements from the
                                            // dialog's selection list are added to the file
                                            // element as children.
                                            if (elementTreeDialog.getKapanisSekli() == 1 && !value) {

                                                ArrayList selectedElements = elementTreeDialog.getSelectedElementsList();
                                                for (int i = 0; i < selectedElements.size(); i++) {
                                                    dosyaElement.addContent((Element) selectedElements.get(i));
                                                }
                                            }
                                        } catch (IllegalArgumentException e) {
                                            getMylogger().error(e);
                                        } catch (SecurityException e) {
                                            getMylogger().error(e);
                                        } catch (IllegalAccessException e) {
                                            getMylogger().error(e);
                                        } catch (InvocationTargetException e) {
                                            getMylogger().error(e);
                                        } catch (NoSuchMethodException e) {
                                            getMylogger().error(e);
                                        }
                                    }

                                    public void internalFrameClosed(InternalFrameEvent e) {
                                        // Unlocks before anything else, so the form is usable
                                        // again even if the reflective call below fails.
                                        unlockForm();
                                        // Does the same work as the save handler, but only when no
                                        // save was reported, so every opened panel is processed
                                        // once at close at most.
                                        if (!isPaneldeKayitYapildiInvoked()) {
                                            try {
                                                Method degisiklikYapildimi = acikVekilPanel.getClass().getMethod("degisiklikYapildimi");
                                                boolean value = ((Boolean) degisiklikYapildimi.invoke(acikVekilPanel));
                                                if (!kilitli) {
                                                    kilitli = value;
                                                }
                                                if (value) {
                                                    appendDVOsToDosya(acikVekilPanel.getExchangeReturn());
                                                }
                                                if (elementTreeDialog.getKapanisSekli() == 1 && !value) {

                                                    ArrayList selectedElements = elementTreeDialog.getSelectedElementsList();
                                                    for (int i = 0; i < selectedElements.size(); i++) {
                                                        dosyaElement.addContent((Element) selectedElements.get(i));
                                                    }
                                                }
                                            } catch (IllegalArgumentException e1) {
                                                getMylogger().error(e1);
                                            } catch (SecurityException e1) {
                                                getMylogger().error(e1);
                                            } catch (IllegalAccessException e1) {
                                                getMylogger().error(e1);
                                            } catch (InvocationTargetException e1) {
                                                getMylogger().error(e1);
                                            } catch (NoSuchMethodException e1) {
                                                getMylogger().error(e1);
                                            }
                                        }
                                    }

                                };
                                // The same listener object is registered twice, as the panel's
                                // save callback and as a listener on the panel's internal frame,
                                // which is how both of its methods are reached.
                                acikVekilPanel.setAvukatPanelListener(avukatPanelListener);
                                acikVekilPanel.getUyapInternalFrame().addInternalFrameListener(avukatPanelListener);
                            }
                        } catch (Exception ex) {
                            getMylogger().error(ex);
                        }
                    }
                }
        );
    }

    /**
     * Ek secim ekraninin da acilip acilmayacagini belirtir.
     *
     * @return her zaman true
     */
    private boolean canProceed() {
        // Decides whether the additional dialog's server listener is registered too; as written it
        // returns true every time.
        return true;
    }

    private void lockForm() {
        // Disables this screen while an entry panel opened from it is active.
        lock();
    }

    private void unlockForm() {
        // Undoes lockForm when the entry panel's frame closes.
        unLock();
    }

    private void appendDVOsToDosya(Object object) {
        XmlDVOLinker xmlDVOLinker = null;
        // A fresh linker is built for each call; the file element's own name is passed along with
        // every DVO to build its node.
        xmlDVOLinker = new XmlDVOLinker();
        // A DVOList is converted item by item and a single BaseDVO alone; any other object,
        // including null, adds nothing.
        if (object instanceof DVOList) {
            DVOList list = (DVOList) object;
            for (int i = 0; i < list.getSize(); i++) {
                try {
                    Element node = xmlDVOLinker.dvoToNode(list.getDVO(i), dosyaElement.getName());
                    // Adding to the live JDOM children list makes the node a child of the file; a
                    // failure on one item is logged and the loop goes on with the next.
                    dosyaElement.getChildren().add(node);
                } catch (Exception e) {
                    getMylogger().error(e);
                }

            }
        } else if (object instanceof BaseDVO) {
            try {
                Element node = xmlDVOLinker.dvoToNode((BaseDVO) object, dosyaElement.getName());
                dosyaElement.getChildren().add(node);
            } catch (Exception e) {
                getMylogger().error(e);
            }
        }
    }

    public void ilamGirUyapButton_ActionPerformed(ActionEvent e) {
        // Opens the tree dialog on ilam nodes and the ilam entry form, without the null check on
        // the file element that the other selector actions use.
        openElementSelector("Dosyadaki İlam Bilgileri", "ilam", ExchangeElementTypes.ILAM);
    }

    public void merhunGirUyapButton_ActionPerformed(ActionEvent e) {
        // Opens one of three haciz forms by the selected rehin type: GMH opens with no arguments,
        // while MKH and KRH are passed REHIN as their argument.
        if (((ComboGenelIntegerDVO) getMerhunTuruComboBox().getSelectedItem()).getComboDeger().equals(MalTuruTipleri.MAL_TURU_GMH)) {
            merhunHacizForm = (MerhunHacizForm) UyapPanel.getMain_frame().openPanel("tr.com.ixvivio.uyap.fonk.icra.haciz.gui.ICR_GMH_0010", new Object[]{});
            // The listener that appends the form's result to the file is added only while kilitli
            // is false, so after any entry panel has reported a change these forms no longer add
            // to the file.
            if (!kilitli) {
                merhunHacizForm.getUyapInternalFrame().addInternalFrameListener(new UyapInternalFrameAdapter() {
                    public void internalFrameClosed(InternalFrameEvent e) {
                        // On close the form's saved result, a DVO or a DVO list, becomes child
                        // elements of the file through appendDVOsToDosya.
                        appendDVOsToDosya(merhunHacizForm.getKayitSonucu());
                    }
                });
            }
        } else if (((ComboGenelIntegerDVO) getMerhunTuruComboBox().getSelectedItem()).getComboDeger().equals(MalTuruTipleri.MAL_TURU_MKH)) {
            ilamsizHacizForm = (IlamsizHacizForm) UyapPanel.getMain_frame().openPanel("tr.com.ixvivio.uyap.fonk.icra.haciz.gui.ICR_MKH_0010", new Object[]{HacizRehinKaydiTuru.REHIN});
            if (!kilitli) {
                ilamsizHacizForm.getUyapInternalFrame().addInternalFrameListener(new UyapInternalFrameAdapter() {
                    public void internalFrameClosed(InternalFrameEvent e) {
                        appendDVOsToDosya(ilamsizHacizForm.getKayitSonucu());
                    }
                });
            }
        } else if (((ComboGenelIntegerDVO) getMerhunTuruComboBox().getSelectedItem()).getComboDeger().equals(MalTuruTipleri.MAL_TURU_KRH)) {
            kirHacizForm = (KirHacizForm) UyapPanel.getMain_frame().openPanel("tr.com.ixvivio.uyap.fonk.icra.haciz.gui.ICR_KRH_0010", new Object[]{HacizRehinKaydiTuru.REHIN});
            if (!kilitli) {
                kirHacizForm.getUyapInternalFrame().addInternalFrameListener(new UyapInternalFrameAdapter() {
                    public void internalFrameClosed(InternalFrameEvent e) {
                        appendDVOsToDosya(kirHacizForm.getKayitSonucu());
                    }
                });
            }
        }

    }

    /**
     * Sunucuya gonderilmis komutlara cevap olarak gelen bilgileri isleyen metot.
     *
     * @param target Cagirilan islemin adi.
     * @param args   Cagirilan metotdan gelen parametreler.
     */
    public void processResult(String target, Object[] args) {
        // For getDataWithGivenType the destination field is chosen by the class of the first DVO
        // in the answer; for example, a list beginning with a CekKaydiDVO goes to cekListesi. A
        // null or empty answer changes no field, so whatever the field held before stays.
        if (target.equals("getDataWithGivenType")) {
            if (args[0] != null && ((DVOList) args[0]).getSize() > 0 && ((DVOList) args[0]).getDVO(0) instanceof TarafDVO) {
                tarafListesi = (DVOList) args[0];
            }
            if (args[0] != null && ((DVOList) args[0]).getSize() > 0 && ((DVOList) args[0]).getDVO(0) instanceof KontratKefilDVO) {
                kontratKefilListesi = (DVOList) args[0];
            }
            if (args[0] != null && ((DVOList) args[0]).getSize() > 0 && ((DVOList) args[0]).getDVO(0) instanceof CekKaydiDVO) {
                cekListesi = (DVOList) args[0];
            }
            if (args[0] != null && ((DVOList) args[0]).getSize() > 0 && ((DVOList) args[0]).getDVO(0) instanceof SenetKaydiDVO) {
                senetListesi = (DVOList) args[0];
            }
            if (args[0] != null && ((DVOList) args[0]).getSize() > 0 && ((DVOList) args[0]).getDVO(0) instanceof PoliceKaydiDVO) {
                policeListesi = (DVOList) args[0];
            }
            if (args[0] != null && ((DVOList) args[0]).getSize() > 0 && ((DVOList) args[0]).getDVO(0) instanceof DigerAlacakKalemleriDVO) {
                digerAlacakListesi = (DVOList) args[0];
            }
            if (args[0] != null && ((DVOList) args[0]).getSize() > 0 && ((DVOList) args[0]).getDVO(0) instanceof AlacakKalemiBilgileriDVO) {
                alacakKalemiListesi = (DVOList) args[0];
            }
            if (args[0] != null && ((DVOList) args[0]).getSize() > 0 && ((DVOList) args[0]).getDVO(0) instanceof IlamKaydiDVO) {
                ilamKaydiListesi = (DVOList) args[0];
            }
        }

        // The faiz answer carries two lists: the first becomes faizBilgileriListesi and the second
        // faizOranListesi.
        if (target.equals("getGenelFaizBilgileri")) {
            faizBilgileriListesi = (DVOList) args[0];
            faizOranListesi = (DVOList) args[1];
        }
        // Stores the alacak kalemi code list that linkAlacakKalemKodlari reads while the document
        // is built.
        if (target.equals("getalacakkalemkodlari")) {
            alacakKalemKodlariListesi = (DVOList) args[0];
        }
    }

    /**
     * Sunucudan hata geldiginde kullaniciya hata mesaji gosterir.
     *
     * @param errorInfo
     */
    public void setError(ServerErrorInfo errorInfo) {
        // Shows one fixed error code for every server error; the details in errorInfo are not
        // shown to the user.
        UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10031"), this.getUyapPanel());
    }

    /**
     * Ekrandaki bilgileri dosya elemanina yazar.
     *
     * @return boolean
     */
    public boolean kapat() {
        // Set first, so degisiklikYapildimi reports true once kapat has started, even if a later
        // step throws.
        degisiklikYapildi = true;

        // The dosya turu is written as its list position while the takip values below are written
        // as combo values; afterInit reads each back the same way, so the two must change
        // together.
        if (getDosyaTuruComboBox().getSelectedIndex() >= 0) {
            dosyaElement.setAttribute("dosyaTuru", "" + getDosyaTuruComboBox().getSelectedIndex());
        }

        if (getTakipTuruComboBox().getSelectedIndex() >= 0) {
            dosyaElement.setAttribute("takipTuru", "" + ((ComboGenelIntegerDVO) getTakipTuruComboBox().getSelectedItem()).getComboDeger().intValue());
        }
        if (getTakipYoluComboBox().getSelectedIndex() >= 0) {
            dosyaElement.setAttribute("takipYolu", "" + ((ComboGenelIntegerDVO) getTakipYoluComboBox().getSelectedItem()).getComboDeger().intValue());
        }
        if (getTakipSekliComboBox().getSelectedIndex() >= 0) {
            dosyaElement.setAttribute("takipSekli", "" + ((ComboGenelIntegerDVO) getTakipSekliComboBox().getSelectedItem()).getComboDeger().intValue());
        }
        // Text attributes are written only when the formatted text is not empty; an empty field
        // leaves any existing attribute as it was.
        if (!getHakAciklamaTextArea().formatText().equals("")) {
            dosyaElement.setAttribute("alacaklininTalepEttigiHak", getHakAciklamaTextArea().formatText());
        }
        if (!getAciklama48e9TextArea().formatText().equals("")) {
            dosyaElement.setAttribute("aciklama48e9", getAciklama48e9TextArea().formatText());
        }
        // The three check boxes are written every time, as E when checked and H when not, and
        // afterInit treats anything other than E as unchecked.
        if (getMaddeUygulaCheckBox().isSelected()) {
            dosyaElement.setAttribute("BK84MaddeUygulansin", "E");
        } else {
            dosyaElement.setAttribute("BK84MaddeUygulansin", "H");
        }

        if (getBsmvCheckBox().isSelected()) {
            dosyaElement.setAttribute("BSMVUygulansin", "E");
        } else {
            dosyaElement.setAttribute("BSMVUygulansin", "H");
        }

        if (getKkdfCheckBox().isSelected()) {
            dosyaElement.setAttribute("KKDFUygulansin", "E");
        } else {
            dosyaElement.setAttribute("KKDFUygulansin", "H");
        }

        if (!getDosyaBelirleyicisiTextField().getText().equals("")) {
            dosyaElement.setAttribute("dosyaBelirleyicisi", getDosyaBelirleyicisiTextField().getText());
        }
        // The file type attribute is set to the same fixed text on every close.
        dosyaElement.setAttribute("dosyaTipi", "Genel İcra Dairesi");
        // Moves the picker's evrak element back under the file element, undoing the detach done in
        // initComponents; detaching first frees it from any other parent before it is added.
        Element evrakElement = getEvrakSecPanel().getEvrakElement();
        if (evrakElement != null) {
            evrakElement.detach();
            dosyaElement.getChildren().add(evrakElement);
        }

        // The result of kapatButton.close() becomes the result of kapat, so the caller learns
        // whether the close went ahead.
        return kapatButton.close();
    }

    public void kaydet() {
    }

    /**
     * Kapat butonunu olusturur.
     *
     * @return tr.com.ixvivio.uyap.fonk.library.CloseButton
     */
    private CloseButton getKapatButton() {
        if (kapatButton == null) {
            // Built without a try block, unlike the earlier getters, so a failure here propagates
            // to the caller.
            kapatButton = new CloseButton();
            kapatButton.setBounds(668, 211, 85, 24);
        }
        return kapatButton;
    }

    /**
     * This method initializes vekilIliskilendirUyapButton
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapButton
     */
    private UyapButton getVekilIliskilendirButton() {
        if (vekilIliskilendirButton == null) {
            vekilIliskilendirButton = new UyapButton();
            // Placed in the takip bilgileri panel but hidden there, so its listener runs only if
            // the button is shown again.
            vekilIliskilendirButton.setBounds(331, 139, 183, 24);
            vekilIliskilendirButton.setText("Vekil İlişkilendir");
            vekilIliskilendirButton.setActionCommand("Vekil İlişkilendir");
            vekilIliskilendirButton.setMnemonic('k');
        }
        return vekilIliskilendirButton;
    }


    public void update(int code, String type, Object[] value) {
    }

    public UyapPanel getPanelBase() {
        // Holds the buttons below the input panel; it is added to this panel at (4, 347), just
        // under the input panel, which ends at y 344.
        if (anaPanel == null) {
            anaPanel = new UyapPanel();
            anaPanel.setLayout(null);
            anaPanel.setPreferredSize(new java.awt.Dimension(792, 241));
            anaPanel.add(getKapatButton(), getKapatButton().getName());
            anaPanel.add(getTakipBilgileriPanel(), getTakipBilgileriPanel().getName());
            anaPanel.add(getTablo48e4Button(), null);
            anaPanel.add(getTakipTalebiButton(), null);
            anaPanel.add(getFaizHesaplaButton(), null);
            anaPanel.setSize(792, 241);
            anaPanel.setOpaque(false);
            anaPanel.setBorder(BorderFactory.createTitledBorder(null, "[ Takip Talebi Bilgileri Girişi ]", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION));
            anaPanel.setLocation(4, 347);
        }
        return anaPanel;
    }

    private UyapButton getTablo48e4Button() {
        // Created hidden, so openTablo48e4 can be reached only if the button is shown.
        if (tablo48e4Button == null) {
            tablo48e4Button = new UyapButton();
            tablo48e4Button.setBounds(287, 215, 204, 24);
            tablo48e4Button.setText("48/4 Tablosu");
            tablo48e4Button.setMnemonic('s');
            tablo48e4Button.setVisible(false);
        }
        return tablo48e4Button;
    }

    /**
     * This method initializes merhunTuruLabel
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
     */
    private UyapLabel getMerhunTuruLabel() {
        if (merhunTuruLabel == null) {
            merhunTuruLabel = new UyapLabel();
            merhunTuruLabel.setBounds(8, 109, 107, 24);
            merhunTuruLabel.setText("Merhun Türü");
        }
        return merhunTuruLabel;
    }

    /**
     * This method initializes merhunTuruComboBox
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapComboBox
     */
    private UyapComboBox getMerhunTuruComboBox() {
        if (merhunTuruComboBox == null) {
            merhunTuruComboBox = new UyapComboBox();
            merhunTuruComboBox.setBounds(122, 109, 207, 27);
        }
        return merhunTuruComboBox;
    }

    /**
     * Bu metot, ekranda focusun hangi kontrolde olmasini istediğimizi döndürür.
     */
    public Component getComponentForFocus() {
        // Puts the first focus on the dosya turu combo, the top field of the input panel.
        return getDosyaTuruComboBox();
    }

    /**
     * This method initializes maddeUygulaUyapCheckBox
     *
     * @return tr.com.ixvivio.uyap.fonk.library.CheckBox
     */
    private CheckBox getMaddeUygulaCheckBox() {
        if (maddeUygulaCheckBox == null) {
            try {
                maddeUygulaCheckBox = new CheckBox();
                // Its state is stored in kapat as the BK84MaddeUygulansin attribute, E or H.
                maddeUygulaCheckBox.setBounds(12, 313, 227, 24);
                maddeUygulaCheckBox.setName("maddeUygulaUyapCheckBox");
                maddeUygulaCheckBox.setText("B.K. 84. Madde Uygulansın");
            } catch (Throwable e) {
                logError(e);
            }
        }
        return maddeUygulaCheckBox;
    }

    /**
     * This method initializes takipSekliComboBox
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapComboBox
     */
    private UyapComboBox getTakipSekliComboBox() {
        if (takipSekliComboBox == null) {
            // Its model is replaced by refreshTakipCombos each time the takip turu or takip yolu
            // changes.
            takipSekliComboBox = new UyapComboBox();
            takipSekliComboBox.setBounds(107, 123, 472, 24);
        }
        return takipSekliComboBox;
    }

    /**
     * This method initializes takipYoluComboBox
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapComboBox
     */
    private UyapComboBox getTakipYoluComboBox() {
        if (takipYoluComboBox == null) {
            // Its model is replaced by refreshTakipCombos whenever the takip turu changes, and its
            // selection drives the takip sekli list.
            takipYoluComboBox = new UyapComboBox();
            takipYoluComboBox.setBounds(107, 96, 472, 24);
        }
        return takipYoluComboBox;
    }

    /**
     * This method initializes takipTuruComboBox
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapComboBox
     */
    private UyapComboBox getTakipTuruComboBox() {
        if (takipTuruComboBox == null) {
            try {
                takipTuruComboBox = new UyapComboBox();
                takipTuruComboBox.setBounds(107, 69, 163, 24);
                takipTuruComboBox.setName("takipTuruUyapComboBox");
                // Takes the list built by initMerhunTuruModel, which must already exist when this
                // getter first runs.
                takipTuruComboBox.setModel(merhunTuruModel);
            } catch (Throwable e) {
                logError(e);
            }
        }
        return takipTuruComboBox;
    }

    /**
     * This method initializes takipTuruLabel
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
     */
    private UyapLabel getTakipTuruLabel() {
        if (takipTuruLabel == null) {
            try {
                takipTuruLabel = new UyapLabel();
                takipTuruLabel.setBounds(12, 69, 93, 24);
                takipTuruLabel.setName("takipTuruUyapLabel");
                takipTuruLabel.setText("* Takip Türü ");
            } catch (Throwable e) {
                logError(e);
            }
        }
        return takipTuruLabel;
    }

    /**
     * This method initializes takipYoluLabel
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
     */
    private UyapLabel getTakipYoluLabel() {
        if (takipYoluLabel == null) {
            takipYoluLabel = new UyapLabel();
            takipYoluLabel.setBounds(12, 96, 93, 24);
            takipYoluLabel.setText("* Takip Yolu");
        }
        return takipYoluLabel;
    }

    /**
     * This method initializes takipSekliLabel
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
     */
    private UyapLabel getTakipSekliLabel() {
        if (takipSekliLabel == null) {
            takipSekliLabel = new UyapLabel();
            takipSekliLabel.setBounds(12, 123, 93, 24);
            takipSekliLabel.setText("* Takip Şekli");
        }
        return takipSekliLabel;
    }

    /**
     * This method initializes hakAciklamaLabel
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
     */
    private UyapLabel getHakAciklamaLabel() {
        if (hakAciklamaLabel == null) {
            try {
                hakAciklamaLabel = new UyapLabel();
                hakAciklamaLabel.setBounds(12, 152, 767, 24);
                hakAciklamaLabel.setName("talepHakUyapLabel");
                hakAciklamaLabel.setText("* 48/4 Açıklama");
            } catch (Throwable e) {
                logError(e);
            }
        }
        return hakAciklamaLabel;
    }


    /**
     * This method  takipGirisiPanel
     */
    private UyapPanel getTakipGirisiPanel() {
        if (takipGirisiPanel == null) {
            // The order of the add calls fixes the order of the children in the panel; their
            // positions come only from each widget's own setBounds.
            takipGirisiPanel = new UyapPanel();
            takipGirisiPanel.setLayout(null);
            takipGirisiPanel.setPreferredSize(new java.awt.Dimension(795, 337));
            takipGirisiPanel.add(getDosyaTuruComboBox(), null);
            takipGirisiPanel.add(getTakipTuruComboBox(), getTakipTuruComboBox().getName());
            takipGirisiPanel.add(getTakipYoluComboBox(), getTakipYoluComboBox().getName());
            takipGirisiPanel.add(getTakipSekliComboBox(), getTakipSekliComboBox().getName());
            takipGirisiPanel.add(getTakipTuruLabel(), getTakipTuruLabel().getName());
            takipGirisiPanel.add(getTakipYoluLabel(), getTakipYoluLabel().getName());
            takipGirisiPanel.add(getTakipSekliLabel(), getTakipSekliLabel().getName());
            takipGirisiPanel.add(getHakAciklamaLabel(), getHakAciklamaLabel().getName());
            takipGirisiPanel.add(getHakAciklamaScrollPane(), null);
            takipGirisiPanel.add(getMaddeUygulaCheckBox(), getMaddeUygulaCheckBox().getName());
            takipGirisiPanel.add(getEvrakHazirlaPanel(), null);
            takipGirisiPanel.add(getDosyaTuruLabel(), null);
            takipGirisiPanel.add(getAciklama48e9ScrollPane(), null);
            takipGirisiPanel.add(getAciklama48e9Label(), null);
            takipGirisiPanel.add(getBsmvCheckBox(), null);
            takipGirisiPanel.add(getKkdfCheckBox(), null);
            takipGirisiPanel.add(getDosyaBelirleyicisiTextField(), null);
            takipGirisiPanel.add(getDosyaBelirleyicisiLabel(), null);
            takipGirisiPanel.setBounds(2, 7, 795, 337);
            takipGirisiPanel.setOpaque(false);
            takipGirisiPanel.setBorder(BorderFactory.createTitledBorder(null, "[ Takip Talebi Girişi ]", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION));
        }

        return takipGirisiPanel;
    }

    /**
     * This method  evrakHazirlaPanel
     */
    private UyapPanel getEvrakHazirlaPanel() {
        if (evrakHazirlaPanel == null) {
            evrakHazirlaPanel = new UyapPanel();
            evrakHazirlaPanel.setLayout(null);
            evrakHazirlaPanel.setPreferredSize(new java.awt.Dimension(350, 150));
            // The document picker sits on the right of the input panel, next to the two
            // description areas.
            evrakHazirlaPanel.setBounds(385, 171, 350, 143);
            evrakHazirlaPanel.add(getEvrakSecPanel(), null);
            evrakHazirlaPanel.setBorder(BorderFactory.createTitledBorder(null, "[ Evrak Hazırla ]", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION));
            evrakHazirlaPanel.setOpaque(false);
        }

        return evrakHazirlaPanel;
    }

    /**
     * This method evrakSecPanelini döndürür.
     */
    private EvrakSecPanel getEvrakSecPanel() {
        if (evrakSecPanel == null) {
            // The picker is bound to the internal frame returned when it is first built;
            // initComponents hands it the evrak element and kapat takes it back.
            evrakSecPanel = new EvrakSecPanel(getUyapInternalFrame());
            evrakSecPanel.setBounds(10, 20, 325, 125);
            evrakSecPanel.setPreferredSize(new java.awt.Dimension(325, 125));
            evrakSecPanel.setSize(325, 125);
            evrakSecPanel.evrakSecButton.setText("Evrak Seç");
            evrakSecPanel.validate();
        }
        return evrakSecPanel;
    }

    /**
     * This method hakAciklamaTextArea
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapTextArea
     */
    private UyapTextArea getHakAciklamaTextArea() {
        if (hakAciklamaTextArea == null) {
            hakAciklamaTextArea = new UyapTextArea();
            // Limited to 500 characters and prefilled with a default text, which afterInit
            // replaces when the file already has an alacaklininTalepEttigiHak attribute.
            hakAciklamaTextArea.setMaxLength(500);
            hakAciklamaTextArea.setText("Asıl alacağa takip tarihinden itibaren işleyecek %.... faiz,icra harç ve girerleri ile Avukatlık ücretinin tahsili.(BK 84\tgereği öncelikle ferilerden düşümü ile, fazlaya ilişkinhaklarımz saklı kalmak kaydıyla)");
        }
        return hakAciklamaTextArea;
    }

    /**
     * This method hakAciklamaScrollPane
     *
     * @return javax.swing.JScrollPane
     */
    private JScrollPane getHakAciklamaScrollPane() {
        if (hakAciklamaScrollPane == null) {
            hakAciklamaScrollPane = new JScrollPane();
            // The scroll pane shows the hak aciklama text area; kapat and the document builder
            // read the text area, not the pane.
            hakAciklamaScrollPane.setViewportView(getHakAciklamaTextArea());
            hakAciklamaScrollPane.setBounds(12, 178, 367, 55);
        }
        return hakAciklamaScrollPane;
    }


    /**
     * This method dosyaTuruComboBox
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapComboBox
     */
    private UyapComboBox getDosyaTuruComboBox() {
        if (dosyaTuruComboBox == null) {
            dosyaTuruComboBox = new UyapComboBox();
            dosyaTuruComboBox.setBounds(107, 24, 163, 27);
            // Reads dosyaTuruModel once, so initDosyaTuruModel must run before this getter is
            // first called.
            dosyaTuruComboBox.setModel(dosyaTuruModel);
        }
        return dosyaTuruComboBox;
    }

    /**
     * This method dosyaTuruLabel
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
     */
    private UyapLabel getDosyaTuruLabel() {
        if (dosyaTuruLabel == null) {
            dosyaTuruLabel = new UyapLabel();
            // The asterisk marks the field as required; this label text is never changed, unlike
            // the yolu and sekli labels.
            dosyaTuruLabel.setBounds(12, 24, 93, 24);
            dosyaTuruLabel.setText("* Dosya Türü");
        }
        return dosyaTuruLabel;
    }

    public boolean degisiklikYapildimi() {
        // Reports whether kapat has run on this panel; this is the method that openElementSelector
        // calls by reflection on the panels it opens.
        return degisiklikYapildi;
    }

    protected void afterInit() {
        // Restores the form from the attributes that kapat wrote, so each attribute is read back
        // in the same form it was stored.
        super.afterInit();
        Object document = null;

        if (dosyaElement.getAttribute("dosyaTuru") != null) {
            // The stored dosya turu is a list position; a value that does not parse as an integer
            // throws NumberFormatException.
            getDosyaTuruComboBox().setSelectedIndex(new Integer(dosyaElement.getAttributeValue("dosyaTuru")).intValue());
        }
        if (dosyaElement.getAttribute("takipTuru") != null) {
            // The probe DVO carries only the combo value, so finding the matching entry depends on
            // how ComboGenelIntegerDVO compares.
            ComboGenelIntegerDVO comboDVO = new ComboGenelIntegerDVO();
            comboDVO.setComboDeger(new Integer(dosyaElement.getAttributeValue("takipTuru")));
            // Selecting the takip turu first fires its listener and reloads the yolu list, so the
            // stored yolu can be found; the yolu selection then reloads the sekli list in the same
            // way before the sekli is restored.
            getTakipTuruComboBox().setSelectedItem(comboDVO);
        }

        if (dosyaElement.getAttribute("takipYolu") != null) {
            ComboGenelIntegerDVO comboDVO = new ComboGenelIntegerDVO();
            comboDVO.setComboDeger(new Integer(dosyaElement.getAttributeValue("takipYolu")));
            getTakipYoluComboBox().setSelectedItem(comboDVO);
        }
        if (dosyaElement.getAttribute("takipSekli") != null) {
            ComboGenelIntegerDVO comboDVO = new ComboGenelIntegerDVO();
            comboDVO.setComboDeger(new Integer(dosyaElement.getAttributeValue("takipSekli")));
            getTakipSekliComboBox().setSelectedItem(comboDVO);
        }
        if (dosyaElement.getAttribute("alacaklininTalepEttigiHak") != null) {
            // Restored text replaces the default text set in getHakAciklamaTextArea.
            getHakAciklamaTextArea().setText(dosyaElement.getAttributeValue("alacaklininTalepEttigiHak"));
        }
        if (dosyaElement.getAttribute("aciklama48e9") != null) {
            getAciklama48e9TextArea().setText(dosyaElement.getAttributeValue("aciklama48e9"));
        }
        // Any stored value other than E unchecks the box; with no attribute the box keeps its
        // current state.
        if (dosyaElement.getAttribute("BK84MaddeUygulansin") != null) {
            if (dosyaElement.getAttributeValue("BK84MaddeUygulansin").equals("E")) {
                getMaddeUygulaCheckBox().setSelected(true);
            } else {
                getMaddeUygulaCheckBox().setSelected(false);

            }
        }
        if (dosyaElement.getAttribute("BSMVUygulansin") != null) {
            if (dosyaElement.getAttributeValue("BSMVUygulansin").equals("E")) {
                getBsmvCheckBox().setSelected(true);
            } else {
                getBsmvCheckBox().setSelected(false);
            }
        }

        if (dosyaElement.getAttribute("KKDFUygulansin") != null) {
            if (dosyaElement.getAttributeValue("KKDFUygulansin").equals("E")) {
                getKkdfCheckBox().setSelected(true);
            } else {
                getKkdfCheckBox().setSelected(false);
            }
        }

        if (dosyaElement.getAttribute("dosyaBelirleyicisi") != null) {
            getDosyaBelirleyicisiTextField().setText(dosyaElement.getAttributeValue("dosyaBelirleyicisi"));
        }
    }

    public Element getDosyaElement() {
        // Returns the same element the panel edits, including the children and attributes added to
        // it.
        return dosyaElement;
    }

    public void setDosyaElement(Element dosyaElement) {
        // Replaces only the reference; the evrak child detached in initComponents stays with the
        // picker.
        this.dosyaElement = dosyaElement;
    }

    /**
     * This method initializes takipTalebiButton
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapButton
     */
    private UyapButton getTakipTalebiButton() {
        if (takipTalebiButton == null) {
            // Its listener runs loadServerData, which requests the lists and then builds the
            // document.
            takipTalebiButton = new UyapButton();
            takipTalebiButton.setBounds(490, 211, 150, 24);
            takipTalebiButton.setText("Takip Talebi");
            takipTalebiButton.setMnemonic('L');
        }
        return takipTalebiButton;
    }

    /**
     * Takip talebi icin gereken bilgileri sunucudan ister ve takip talebi belgesini olusturur.
     */
    private void loadServerData() throws SQLException, DBException, UYAPException, NamingException {
        //Taraf listesi DVOList olarak döndürülür.
        sendToServer("getDataWithGivenType", new Object[]{"taraf"});
        //Kontrat listesi DVOList olarak döndürülür.
        sendToServer("getDataWithGivenType", new Object[]{"kontratKefil"});
        //Çek listesi DVOList olarak döndürülür.
        sendToServer("getDataWithGivenType", new Object[]{"cek"});
        //senet listesi DVOList olarak döndürülür.
        sendToServer("getDataWithGivenType", new Object[]{"senet"});
        //police listesi DVOList olarak döndürülür.
        sendToServer("getDataWithGivenType", new Object[]{"police"});
        //Diğer alacak listesi DVOList olarak döndürülür.
        sendToServer("getDataWithGivenType", new Object[]{"digerAlacak"});
        //Alacak kalemi listesi DVOList olarak döndürülür.
        sendToServer("getDataWithGivenType", new Object[]{"alacakKalemi"});
        //ilam listesi DVOList olarak döndürülür.
        sendToServer("getDataWithGivenType", new Object[]{"ilam"});
        //Alacakkalemi kodları listesi DVOList olarak döndürülür.
        sendToServer("getalacakkalemkodlari", new Object[]{});

        // Called right after the nine requests; it reads the list fields that processResult fills
        // from the answers.
        generateTakipTalebiDocument();
    }

    private void generateTakipTalebiDocument() throws SQLException, DBException, UYAPException, NamingException {
        // Collects values into groups under fixed names; the resulting element is later merged
        // into the template, so the group and value names must match names used in that template.
        DataGenerator dataGenerator = new DataGenerator();

        // Taraf ve Vekil bilgileri
        Object[] tarafVekilListesi = TakipTalebiSablonIslemleri.convertTarafVekilListToSablonTarafVekilList(this.tarafListesi);
        // Taraf and vekil values go into the two named groups; the converted list is also passed
        // to the fourth-item section below.
        TakipTalebiSablonIslemleri.setTarafVekilBilgToDataGenerator(tarafVekilListesi, dataGenerator, "Group5PGrp", "Group6PGrp");

        // 4. madde bilgileri
        DVOList dorduncuMaddeDVOList = new DVOList();
        DVOList dorduncuMaddeListesi = null;
        // The fourth item is built only when alacak kalemi data exists; the code list from
        // getalacakkalemkodlari is linked onto the items first and parties with the wrong role are
        // filtered out next.
        if (alacakKalemiListesi != null) {
            linkAlacakKalemKodlari(alacakKalemiListesi);
            filterTarafRoles(alacakKalemiListesi);
            // The hak aciklama text goes into the fourth item together with the filtered alacak
            // kalemi list.
            dorduncuMaddeListesi = TakipTalebiSablonIslemleri.getTakipTalebiDorduncuMaddeForSablon(alacakKalemiListesi, getHakAciklamaTextArea().getText());
            TakipTalebiSablonIslemleri.setTakipTalebi4MaddeGrupluToDataGenerator("row11", dorduncuMaddeListesi, dataGenerator, null, tarafVekilListesi, "Tablo11");
        }


        // İlam bilgileri
        if (ilamKaydiListesi != null && ilamKaydiListesi.getSize() != 0) {
            // Only the earliest ilam is written; the list is checked as non-empty above, which
            // findEarliestIlam needs.
            IlamKaydiDVO ilamDVO = findEarliestIlam(ilamKaydiListesi);
            // The kind of issuing body chooses the group: a court writes name, esas no, karar no
            // and date; a notary writes name, number and date; a hakem or other decision writes
            // one sentence.
            if (ilamDVO.getIlamKurumTip().equals(KararKaynagi.MAHKEME)) {
                dataGenerator.startGroup("ilgiliMahAdiesasNokararNoGrp");
                dataGenerator.addValue("ilgiliMahAdi", Convert.formatName(ilamDVO.getIlamKurumAd()));
                // Numbers are written as year and sequence joined by " / "; the notary branch
                // below joins them by "/" without spaces.
                dataGenerator.addValue("esasNo", ilamDVO.getIlamDosyaNoYil() + " / " + ilamDVO.getIlamDosyaSira());
                dataGenerator.addValue("kararNo", ilamDVO.getIlamKararNoYil() + " / " + ilamDVO.getIlamKararSira());
                dataGenerator.addValue("kararTarihi", Convert.formatDate(ilamDVO.getIlamTarihi()));
                dataGenerator.endGroup();
            } else if (ilamDVO.getIlamKurumTip().equals(KararKaynagi.NOTER)) {
                dataGenerator.startGroup("noterlikAdinotarihGrp");
                dataGenerator.addValue("noterlikAdi", Convert.formatName(ilamDVO.getIlamKurumAd()));
                dataGenerator.addValue("no", ilamDVO.getIlamKararNoYil() + "/" + ilamDVO.getIlamKararSira() );
                dataGenerator.addValue("tarih", Convert.formatDate(ilamDVO.getIlamTarihi()));
                dataGenerator.endGroup();
            } else if ((ilamDVO.getIlamKurumTip().equals(KararKaynagi.HAKEM_KARARI)) || (ilamDVO.getIlamKurumTip().equals(KararKaynagi.DIGER))) {
                dataGenerator.addValue("diger", (Convert.formatName(ilamDVO.getIlamKurumAd()) + " nin " + Convert.formatDate(ilamDVO.getIlamTarihi()) + " Tarihli İlamı"));
            }
        }


        // 7. madde bilgileri
        DVOList yediMaddeListesi = new DVOList();
        // The seventh item lists one sentence per kontrat: its start date, the fixed rental
        // contract wording, and when an amount is present, the amount and currency.
        String str = new String();
        if (kontratKefilListesi != null && kontratKefilListesi.getSize() > 0) {
            for (int i = 0; i < kontratKefilListesi.getSize(); i++) {
                str = "";
                str = Convert.formatDate(((KontratKefilDVO) kontratKefilListesi.getDVO(i)).getKontratDVO().getGecerlilikBaslangicTarihi()) + " günlü kira sözleşmesi ";
                if (((KontratKefilDVO) kontratKefilListesi.getDVO(i)).getKontratDVO().getBelgeninTutari() != null) {
                    str += ((KontratKefilDVO) kontratKefilListesi.getDVO(i)).getKontratDVO().getBelgeninTutari() + " ";
                    // The currency code "PRBRMTL" is written as YTL; any other code is written
                    // from its sixth character on, so a code shorter than five characters throws
                    // StringIndexOutOfBoundsException.
                    if (((KontratKefilDVO) kontratKefilListesi.getDVO(i)).getKontratDVO().getTutarTur().equals("PRBRMTL")) {
                        str += "YTL";
                    } else {
                        str += ((KontratKefilDVO) kontratKefilListesi.getDVO(i)).getKontratDVO().getTutarTur().substring(5, ((KontratKefilDVO) kontratKefilListesi.getDVO(i)).getKontratDVO().getTutarTur().length());
                    }
                }
                yediMaddeListesi.addDVO(new DVOStringWrapper(str));
            }
            // Each sentence becomes its own group, so the template repeats the item once per
            // kontrat.
            for (int i = 0; i < yediMaddeListesi.getArrayList().size(); i++) {
                dataGenerator.startGroup("takipTalebiYediMaddeGrp");
                dataGenerator.addValue("takipTalebiYediMadde", ((DVOStringWrapper) yediMaddeListesi.getArrayList().get(i)).getVeri());
                dataGenerator.endGroup();
            }
        }
        // 8. madde bilgileri
        DVOList sekizMaddeListesi = new DVOList();
        // The eighth item gathers sentences from cek, senet, police and diger alacak lists, in
        // that order, into one list that is written group by group at the end.
        str = null;
        if (cekListesi != null && cekListesi.getSize() > 0) {
            for (int i = 0; i < cekListesi.getSize(); i++) {
                str = "";
                // A cek sentence is made of its keside date, serial number, bank name, amount and
                // currency.
                str = Convert.formatDate(((CekKaydiDVO) cekListesi.getDVO(i)).getKesideTrh()) + " Günlü ";
                str += ((CekKaydiDVO) cekListesi.getDVO(i)).getBelgeSeriNumarasi() + " seri no'lu ";
                str += ((CekKaydiDVO) cekListesi.getDVO(i)).getBankaAdi();
                str += " Çeki " + ((CekKaydiDVO) cekListesi.getDVO(i)).getBelgeninTutari() + " ";
                if (((CekKaydiDVO) cekListesi.getDVO(i)).getTutarTur().equals("PRBRMTL")) {
                    str += "YTL";
                } else {
                    str += ((CekKaydiDVO) cekListesi.getDVO(i)).getTutarTur().substring(5, ((CekKaydiDVO) cekListesi.getDVO(i)).getTutarTur().length());
                }
                sekizMaddeListesi.addDVO(new DVOStringWrapper(str));
            }
        }
        str = "";
        if (senetListesi != null && senetListesi.getSize() > 0) {
            for (int i = 0; i < senetListesi.getSize(); i++) {
                str = "";
                // A senet sentence begins with its amount and currency, adds the tanzim date only
                // when present, and ends with the word Senet.
                str += ((SenetKaydiDVO) senetListesi.getDVO(i)).getBelgeninTutari().toString() + " ";
                if (((SenetKaydiDVO) senetListesi.getDVO(i)).getTutarTur().equals("PRBRMTL")) {
                    str += "YTL";
                } else {
                    str += ((SenetKaydiDVO) senetListesi.getDVO(i)).getTutarTur().substring(5, ((SenetKaydiDVO) senetListesi.getDVO(i)).getTutarTur().length());
                }
                str += " Miktarlı ";
                if (((SenetKaydiDVO) senetListesi.getDVO(i)).getTanzimTarihi() != null) {
                    str += Convert.formatDate(((SenetKaydiDVO) senetListesi.getDVO(i)).getTanzimTarihi()) + " Tanzim Tarihli ";
                }
                str += "Senet ";
                sekizMaddeListesi.addDVO(new DVOStringWrapper(str));
            }
        }
        str = "";
        if (policeListesi != null && policeListesi.getSize() > 0) {
            for (int i = 0; i < policeListesi.getSize(); i++) {
                str = "";
                // A police sentence is made of its keside date, the fixed wording, its amount and
                // currency.
                str = Convert.formatDate(((PoliceKaydiDVO) policeListesi.getDVO(i)).getKesideTarihi()) + " Günlü Poliçe ";
                str += ((PoliceKaydiDVO) policeListesi.getDVO(i)).getBelgeninTutari() + " ";
                if (((PoliceKaydiDVO) policeListesi.getDVO(i)).getTutarTur().equals("PRBRMTL")) {
                    str += "YTL";
                } else {
                    str += ((PoliceKaydiDVO) policeListesi.getDVO(i)).getTutarTur().substring(5, ((PoliceKaydiDVO) policeListesi.getDVO(i)).getTutarTur().length());
                }
                sekizMaddeListesi.addDVO(new DVOStringWrapper(str));
            }
        }
        str = "";
        if (digerAlacakListesi != null && digerAlacakListesi.getSize() > 0) {
            for (int i = 0; i < digerAlacakListesi.getSize(); i++) {
                str = new String();
                // A diger alacak sentence starts with its date only when one is set, then its
                // description, amount and currency.
                if (((DigerAlacakKalemleriDVO) digerAlacakListesi.getDVO(i)).getTarih() != null) {
                    str = Convert.formatDate(((DigerAlacakKalemleriDVO) digerAlacakListesi.getDVO(i)).getTarih()) + " Tarihli ";
                }

                str += ((DigerAlacakKalemleriDVO) digerAlacakListesi.getDVO(i)).getDigerAlacakAciklama() + " ";

                str += ((DigerAlacakKalemleriDVO) digerAlacakListesi.getDVO(i)).getTutar() + " ";

                if (((DigerAlacakKalemleriDVO) digerAlacakListesi.getDVO(i)).getTutarTur().equals("PRBRMTL")) {
                    str += "YTL";
                } else {
                    str += ((DigerAlacakKalemleriDVO) digerAlacakListesi.getDVO(i)).getTutarTur().substring(5, ((DigerAlacakKalemleriDVO) digerAlacakListesi.getDVO(i)).getTutarTur().length());
                }
                sekizMaddeListesi.addDVO(new DVOStringWrapper(str));
            }
        }
        // Each collected sentence becomes one group; with no cek, senet, police or diger alacak
        // data no group is written.
        for (int i = 0; i < sekizMaddeListesi.getArrayList().size(); i++) {
            dataGenerator.startGroup("takipTalebiSekizMaddeGrp");
            dataGenerator.addValue("takipTalebiSekizMadde", ((DVOStringWrapper) sekizMaddeListesi.getArrayList().get(i)).getVeri());
            dataGenerator.endGroup();
        }
        // 48/9 bilgisi
        if ((getAciklama48e9TextArea().getText() != null) && (getAciklama48e9TextArea().formatText().length() > 1)) {
            // The 48/9 text is added only when its formatted form is longer than one character, so
            // a single-character entry is left out.
            dataGenerator.addValue("secilenTakipYolu", getAciklama48e9TextArea().getText());
        }

        // Reads the template from the classpath; this stream is handed to the second generator
        // below.
        InputStream sablonIS = getClass().getClassLoader().getResourceAsStream("28_48_takip_talebi.xml");

        HashMap ozelmap = new HashMap();
        ozelmap.put("miktarTL", new Integer(8));
        ozelmap.put("BasladigiGunGrp", new Integer(8));

        // Taraf ve avukat bilgilerinin bir Element olarak doldurulması.
        Element adresEleman = dataGenerator.buildElement();

        //eleman dataGenerator olusturma
        DataGenerator dg = new DataGenerator();
        // The second generator gets the format map, the collected data element and the template
        // stream.
        dg.setFormatMap(ozelmap);
        dg.setDataElement(adresEleman);
        dg.setTemplate(sablonIS);

        // A second stream on the same template is opened, because the merge below needs its own
        // unread stream; the merged document is written into a byte buffer.
        InputStream istream = getClass().getClassLoader().getResourceAsStream("28_48_takip_talebi.xml");
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        TemplateUtil.insertDataIntoTemplate(istream, adresEleman, byteArrayOutputStream);
        ByteArrayInputStream bais = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
        try {

            // Failures while creating the editor are printed to standard error; the load and
            // display below still run on whatever wpEditor then holds.
            wpEditor = AppConnector.getInstance().createEditor(2, null, null);

        } catch (IOException ioexc) {
            ioexc.printStackTrace();
        } catch (EditorException e) {
            e.printStackTrace();
        }
        // The editor gets a new stream over the merged bytes and is shown to the user.
        wpEditor.load(new ByteArrayInputStream(byteArrayOutputStream.toByteArray()));
        wpEditor.display();
        // The lists are cleared because processResult leaves a field untouched when an answer is
        // empty; without this an earlier run's list would be reused for the next document.
        tarafListesi = null;
        cekListesi = null;
        senetListesi = null;
        policeListesi = null;
        kontratKefilListesi = null;
        digerAlacakListesi = null;
        alacakKalemiListesi = null;
    }


    /**
     * This method initializes vekilGirUyapButton
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapButton
     */
    private UyapButton getVekilGirButton() {
        if (vekilGirButton == null) {
            vekilGirButton = new UyapButton();
            // Uses the same bounds as the merhun button, which is hidden, so only this button
            // shows in that place.
            vekilGirButton.setBounds(331, 109, 183, 24);
            vekilGirButton.setText("Vekil Gir");
            vekilGirButton.setMnemonic('V');
        }
        return vekilGirButton;
    }

    /**
     * Dosyadaki vekillerden seçim yapmak için seçim penceresi açılır.
     */
    private void openVekilKisiSelector() {
        if (dosyaElement != null) {
            // Opens the tree dialog on the VekilKisi nodes of the file and the vekil entry form;
            // without a file element nothing happens.
            openElementSelector("Dosyadaki Vekiller", "VekilKisi", ExchangeElementTypes.VEKIL);
        }
    }

    /**
     * This method initializes faizHesaplaButton
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapButton
     */
    private UyapButton getFaizHesaplaButton() {
        if (faizHesaplaButton == null) {
            // Created hidden, so openFaizHesaplama can run only if the button is shown.
            faizHesaplaButton = new UyapButton();
            faizHesaplaButton.setBounds(317, 211, 144, 24);
            faizHesaplaButton.setText("Faiz Hesapla");
            faizHesaplaButton.setMnemonic('F');
            faizHesaplaButton.setVisible(false);
        }
        return faizHesaplaButton;
    }

    /**
     * Faiz bilgilerini sunucudan ister ve faiz hesaplama penceresini açar.
     */
    private void openFaizHesaplama() {
        // Requests the faiz data, then builds the dialog from whatever the two faiz fields hold at
        // that moment.
        sendToServer("getGenelFaizBilgileri", new Object[]{});
        ICR_AVK_DLG_FHS_01 faizDialog = new ICR_AVK_DLG_FHS_01(faizOranListesi, faizBilgileriListesi, getUyapInternalFrame(), "Faiz Hesaplama", false, true);
        faizDialog.setVisible(true);
    }

    /**
     * Alacak kalemlerine, kodu eşleşen alacak kalemi kod türünü atar.
     */
    private void linkAlacakKalemKodlari(DVOList alacakKalemiListesi) {

        // For each alacak kalemi, scans the whole code list and copies the kod turu of every entry
        // whose code equals the item's code; with duplicate codes the last match wins. For
        // example, an item with code 3 and entries for codes 1, 3 and 7 gets the turu of the entry
        // for 3.
        for (int i = 0; alacakKalemiListesi != null && i < alacakKalemiListesi.getSize(); i++) {
            // The inner loop calls getSize on the code list, so that list must have been filled by
            // processResult before this runs.
            for (int j = 0; j < alacakKalemKodlariListesi.getSize(); j++) {
                if (((AlacakKalemiBilgileriDVO) alacakKalemiListesi.getDVO(i)).getAlacakKalemKod().intValue() == ((AlacakKalemKodlarDVO) alacakKalemKodlariListesi.getDVO(j)).getAlacakKalemKod().intValue()) {
                    ((AlacakKalemiBilgileriDVO) alacakKalemiListesi.getDVO(i)).setAlacakKalemKodTuru(((AlacakKalemKodlarDVO) alacakKalemKodlariListesi.getDVO(j)).getAlacakKalemKodTuru());
                }
            }
        }

    }

    /**
     * This method initializes aciklama48e9ScrollPane
     *
     * @return javax.swing.JScrollPane
     */
    private JScrollPane getAciklama48e9ScrollPane() {
        if (aciklama48e9ScrollPane == null) {
            aciklama48e9ScrollPane = new JScrollPane();
            aciklama48e9ScrollPane.setViewportView(getAciklama48e9TextArea());
            aciklama48e9ScrollPane.setBounds(12, 261, 367, 55);
        }
        return aciklama48e9ScrollPane;
    }

    /**
     * This method initializes aciklama48e9TextArea
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapTextArea
     */
    private UyapTextArea getAciklama48e9TextArea() {
        if (aciklama48e9TextArea == null) {
            aciklama48e9TextArea = new UyapTextArea();
        }
        return aciklama48e9TextArea;
    }

    /**
     * This method initializes aciklama48e9Label
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
     */
    private UyapLabel getAciklama48e9Label() {
        if (aciklama48e9Label == null) {
            aciklama48e9Label = new UyapLabel();
            aciklama48e9Label.setBounds(12, 235, 243, 24);
            aciklama48e9Label.setText("* 48/9 Açıklama");
        }
        return aciklama48e9Label;
    }

    /**
     * This method initializes bsmvCheckBox
     *
     * @return tr.com.ixvivio.uyap.fonk.library.CheckBox
     */
    private CheckBox getBsmvCheckBox() {
        if (bsmvCheckBox == null) {
            bsmvCheckBox = new CheckBox();
            bsmvCheckBox.setBounds(247, 313, 227, 24);
            bsmvCheckBox.setText("BSMV Uygulansın");
        }
        return bsmvCheckBox;
    }

    /**
     * This method initializes kkdfCheckBox
     *
     * @return tr.com.ixvivio.uyap.fonk.library.CheckBox
     */
    private CheckBox getKkdfCheckBox() {
        if (kkdfCheckBox == null) {
            kkdfCheckBox = new CheckBox();
            kkdfCheckBox.setBounds(482, 313, 227, 24);
            kkdfCheckBox.setText("KKDF Uygulansın");
        }
        return kkdfCheckBox;
    }


    /**
     * This method initializes dosyaBelirleyiciField
     *
     * @return tr.com.ixvivio.uyap.fonk.library.TextField
     */
    public TextField getDosyaBelirleyicisiTextField() {
        if (dosyaBelirleyiciField == null) {
            dosyaBelirleyiciField = new TextField();
            dosyaBelirleyiciField.setBounds(554, 24, 217, 24);
            dosyaBelirleyiciField.setMaxLength(30);
        }
        return dosyaBelirleyiciField;
    }

    /**
     * This method initializes dosyaBelirleyiciLabel
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
     */
    private UyapLabel getDosyaBelirleyicisiLabel() {
        if (dosyaBelirleyiciLabel == null) {
            dosyaBelirleyiciLabel = new UyapLabel();
            dosyaBelirleyiciLabel.setBounds(394, 24, 156, 24);
            dosyaBelirleyiciLabel.setName("dosyaBelirleyicisiUyapLabel");
            dosyaBelirleyiciLabel.setText("Dosya Belirleyicisi");
        }
        return dosyaBelirleyiciLabel;
    }

    /**
     * Alacaklı listesinden alacaklı rolünde olmayan, borçlu listesinden borçlu rolünde olmayan tarafları çıkarır.
     */
    private void filterTarafRoles(DVOList alacakKalemiListesiWithoutFilter) {
        // A null or empty list is left untouched.
        if (alacakKalemiListesiWithoutFilter == null || alacakKalemiListesiWithoutFilter.getSize() == 0) {
            return;
        } else {
            // Each alacak kalemi is filtered in place: the alacakli list keeps only parties whose
            // role id equals ALACAKLI and the borclu list only those equal to BORCLU.
            for (int i = 0; i < alacakKalemiListesiWithoutFilter.getSize(); i++) {
                if (((AlacakKalemiBilgileriDVO) alacakKalemiListesiWithoutFilter.getDVO(i)).getAlacakliDVOList() != null) {
                    for (int j = 0; j < ((AlacakKalemiBilgileriDVO) alacakKalemiListesiWithoutFilter.getDVO(i)).getAlacakliDVOList().getSize(); j++) {
                        if (!((TarafDVO) (((AlacakKalemiBilgileriDVO) alacakKalemiListesiWithoutFilter.getDVO(i)).getAlacakliDVOList().getDVO(j))).getRolTurleri().getRolID().equals(TarafRolAdlari.ALACAKLI)) {
                            ((AlacakKalemiBilgileriDVO) alacakKalemiListesiWithoutFilter.getDVO(i)).getAlacakliDVOList().remove(j);
                            // Stepping j back after a removal makes the loop test the party that
                            // shifted into slot j; for roles A, B, A in the alacakli list, index 1
                            // is removed, j returns to 1, and the former index 2 is checked next.
                            j--;
                        }
                    }
                }
                if (((AlacakKalemiBilgileriDVO) alacakKalemiListesiWithoutFilter.getDVO(i)).getBorcluDVOList() != null) {
                    for (int j = 0; j < ((AlacakKalemiBilgileriDVO) alacakKalemiListesiWithoutFilter.getDVO(i)).getBorcluDVOList().getSize(); j++) {
                        // The borclu list is filtered the same way, keeping only parties with the
                        // BORCLU role id.
                        if (!((TarafDVO) (((AlacakKalemiBilgileriDVO) alacakKalemiListesiWithoutFilter.getDVO(i)).getBorcluDVOList().getDVO(j))).getRolTurleri().getRolID().equals(TarafRolAdlari.BORCLU)) {
                            ((AlacakKalemiBilgileriDVO) alacakKalemiListesiWithoutFilter.getDVO(i)).getBorcluDVOList().remove(j);
                            j--;
                        }
                    }
                }
            }
        }
    }


    private IlamKaydiDVO findEarliestIlam(DVOList ilamListesi) {
        // Starts from the first ilam, so the list must hold at least one entry; the caller checks
        // that.
        IlamKaydiDVO tempDVO = (IlamKaydiDVO) ilamListesi.getDVO(0);
        for (int i = 1; i < ilamListesi.getSize(); i++) {
            // A later ilam replaces the current one only when it is strictly earlier, so with
            // equal dates the first one in list order is kept. For dates in the order second,
            // first, first, the second entry is returned.
            if (Convert.toDate(tempDVO.getIlamTarihi()).compareTo(Convert.toDate(((IlamKaydiDVO) ilamListesi.getDVO(i)).getIlamTarihi())) > 0) {
                tempDVO = (IlamKaydiDVO) ilamListesi.getDVO(i);
            }

        }
        return tempDVO;
    }

}
