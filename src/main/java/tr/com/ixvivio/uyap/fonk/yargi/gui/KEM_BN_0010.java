/*
 * A Swing panel for recording valuable documents and items against one party of a case file. The
 * user picks a party, fills the item form, and adds, updates or deletes rows in a table. Replies
 * from the server arrive through processResult. Components are built lazily by getter methods with
 * fixed bounds, and every constructor assembles them through initComponents. Form values move into
 * a KiymetliEvrakKayitDVO in fillDvoFromForm and back through loadFormFromDvo when a row is
 * selected. Each row's status short decides what updateButtonStates enables, and after a save
 * result the form is cleared and locked and the edit buttons stay off.
 */
package tr.com.ixvivio.uyap.fonk.yargi.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.math.BigDecimal;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import tr.com.ixvivio.uyap.fonk.library.AlinmaNedeniList;
import tr.com.ixvivio.uyap.fonk.library.CodeItem;
import tr.com.ixvivio.uyap.fonk.library.CurrencyField;
import tr.com.ixvivio.uyap.fonk.library.DateField;
import tr.com.ixvivio.uyap.fonk.library.LookupCache;
import tr.com.ixvivio.uyap.fonk.library.TextField;
import tr.com.ixvivio.uyap.fonk.library.UomDVO;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapComboBox;
import tr.com.ixvivio.uyap.fonk.library.UyapErrorException;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapTextArea;
import tr.com.ixvivio.uyap.fonk.models.ComboListModel;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel2;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.components.UyapComponentTableModel;
import tr.com.ixvivio.uyap.fonk.yargi.dosya.dvo.GenelDosyaGoruntulemeDVO;
import tr.com.ixvivio.uyap.fonk.yargi.dvo.KiymetliEvrakKaydetResultDVO;
import tr.com.ixvivio.uyap.fonk.yargi.dvo.KiymetliEvrakKayitDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.DosyaKisiDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.DosyaSucVekilBilgiliTarafDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;

/**
 * Relies on UyapPanel helpers: getMylogger, lock, the required-component error check and the frame
 * lookups. Each component field below stays null until its getter first runs, and later calls
 * return that same instance.
 */
public class KEM_BN_0010 extends UyapPanel {

    private UyapButton esyaEkleButton = null;
    private UyapComboBox alinmaNedeniComboBox = null;
    private UyapComboBox borcluComboBox = null;
    private JLabel cinsiLabel = null;
    private JLabel evsafiLabel = null;
    private JLabel adediLabel = null;
    /**
     * Label for the kiymetiCurrencyField value field.
     */
    private JLabel jLabel4 = null;
    private JLabel alinmaNedeniLabel = null;
    private JLabel saklandigiYerLabel = null;
    private JLabel borcluLabel = null;
    private UyapPanel esyaKaydiPanel = null;
    private CurrencyField kiymetiCurrencyField = null;
    private TextField adediFormattedTextField = null;
    private TextField evsafiFormattedTextField = null;
    private TextField cinsiFormattedTextField = null;
    private UyapComboBox agirligiJComboBox = null;
    private UyapTextArea aciklamaJTextPane = null;
    private JLabel teslimTarihiJLabel = null;
    private DateField teslimTarihiDateField = null;
    private TextField saklandigiYerFormattedTextField = null;
    private UyapPanel jPanel = null;
    private JScrollPane cinsiJScrollPane = null;
    /**
     * The item table. The add, update and delete buttons and updateButtonStates all reach the rows
     * through this field.
     */
    private EsyaListTable esyaListFormattedTextArea = null;
    /**
     * Label for the weight value and unit controls.
     */
    private JLabel jLabel41 = null;
    private JScrollPane jScrollPane = null;
    /**
     * Label for the Açıklama text area shown in jScrollPane1.
     */
    private UyapLabel jLabel = null;
    /**
     * Weight value. fillDvoFromForm stores it only when agirligiJComboBox also has a unit
     * selected.
     */
    private CurrencyField jFormattedTextField2 = null;
    private JButton guncelleButton = null;
    private JButton esyaSilButton = null;
    private JScrollPane jScrollPane1 = null;
    private UyapButton temizleButton = null;

    /**
     * All four constructors differ only in what they pass to UyapPanel, and each then builds the
     * same component tree.
     */
    public KEM_BN_0010() {
        super();
        initComponents();
    }

    /**
     * The layout passed in does not survive, because initComponents replaces it with a null layout
     * for absolute positioning.
     */
    public KEM_BN_0010(LayoutManager layout) {
        super(layout);
        initComponents();
    }

    public KEM_BN_0010(LayoutManager layout, boolean isDoubleBuffered) {
        super(layout, isDoubleBuffered);
        initComponents();
    }

    public KEM_BN_0010(boolean isDoubleBuffered) {
        super(isDoubleBuffered);
        initComponents();
    }

    /**
     * Supplies the file ID and unit ID that fillDvoFromForm writes into every row DVO, so it must
     * be non-null before any add or update.
     */
    private GenelDosyaGoruntulemeDVO dosyaView;
    /**
     * Receives the ID returned in the save result in processResult.
     */
    private BigDecimal ggEvrakId;
    /**
     * Set once a save result arrives. From then on updateButtonStates keeps delete, add and update
     * disabled.
     */
    private boolean kaydedildi = false;

    /**
     * Reports whether rows were added since the last save result.
     */
    public boolean isDirty() {
        return dirty;
    }
    /**
     * Set to true by the Eşya Ekle handler and reset to false after a save result.
     */
    private boolean dirty = false;


    /**
     * Points callers at the party combo, the first field the user must fill.
     */
    public Component getComponentForFocus()   {
        return borcluComboBox;
    }


    /*
     * Bu metot Esya ekle butonuna basmayı halleder
     */
    private UyapButton setupPanel()  {
        // Lazy creation, so the two calls in getEsyaKaydiPanel (one for the component, one for its
        // name) get the same button.
        if (esyaEkleButton == null)   {
            try  {
                esyaEkleButton = new UyapButton();
                esyaEkleButton.setBounds(847, 145, 103, 24);
                esyaEkleButton.setName("esyaEkleJButton");
                esyaEkleButton.setMnemonic('L');
                esyaEkleButton.setText("Eşya Ekle");
                esyaEkleButton.addActionListener(new java.awt.event.ActionListener() { 
                    public void actionPerformed(java.awt.event.ActionEvent e)   {

                        // isFormValid already shows the error dialog, so an invalid form simply
                        // leaves the table unchanged.
                        if (isFormValid()) {
                            // Once a row exists, the party combo is frozen so that later rows are
                            // filled from the same selected party.
                            borcluComboBox.setEnabled(false);
                            dirty = true;
                            // addEntry reads every form field through fillDvoFromForm, so the form
                            // must be valid at this point.
                            esyaListFormattedTextArea.addEntry();
                            updateButtonStates();
                        }

                    }
                });
            } catch (Throwable uncaughtCausal)  {
                // handleException only logs. If the constructor itself threw, the field stays null
                // and the next getter call tries again.
                handleException(uncaughtCausal);
            }
        }
        return esyaEkleButton;
    }

    private UyapComboBox getAlinmaNedeniComboBox()  {
        if (alinmaNedeniComboBox == null)   {
            try  {
                alinmaNedeniComboBox = new UyapComboBox();
                alinmaNedeniComboBox.setBounds(601, 89, 232, 27);
                alinmaNedeniComboBox.setName("alinmaNedeniJComboBox");
                alinmaNedeniComboBox.setEditable(false);
                alinmaNedeniComboBox.setRequired(true);
                // This second setName overwrites the first, so the component's final name is the
                // display text.
                alinmaNedeniComboBox.setName("Ne Suretle Alındığı");

                // loadNeSuretteModel reads the alinmaNedeniComboBox field, so it must run after
                // the assignment above.
                loadNeSuretteModel();

            } catch (Throwable uncaughtCausal)  {
                handleException(uncaughtCausal);
            }
        }
        return alinmaNedeniComboBox;
    }

    private UyapComboBox getBorcluComboBox()  {
        if (borcluComboBox == null)   {
            try  {

                borcluComboBox = new UyapComboBox(); 
                borcluComboBox.setBounds(159, 9, 305, 27);
                borcluComboBox.setName("borcluJComboBox");
                borcluComboBox.setEditable(false);
                borcluComboBox.setRequired(true);
                borcluComboBox.setName("Taraf");
                // A change of party can switch the buttons between all-disabled and enabled, so
                // their states are recomputed.
                borcluComboBox.addActionListener(new java.awt.event.ActionListener() { 
                    public void actionPerformed(java.awt.event.ActionEvent e)   {
                        updateButtonStates();
                    }
                });


            } catch (Throwable uncaughtCausal)  {

                handleException(uncaughtCausal);

            }

        }
        return borcluComboBox;
    }

    private UyapComboBox getAgirligiJComboBox()  {
        if (agirligiJComboBox == null)   {
            try  {
                agirligiJComboBox = new UyapComboBox();
                agirligiJComboBox.setSize(80, 25);
                agirligiJComboBox.setName("agirligiJComboBox");
                agirligiJComboBox.setEditable(false);
                // setSize plus setLocation gives the same result as the setBounds calls used
                // elsewhere.
                agirligiJComboBox.setLocation(282, 59);

                // fillAgirlikCombo sets the model on the agirligiJComboBox field, so the field
                // must already be assigned.
                fillAgirlikCombo();
                
            } catch (Throwable uncaughtCausal)  {
                handleException(uncaughtCausal);
            }
        }
        return agirligiJComboBox;
    }

    private JLabel getTeslimTarihiJLabel()  {
        if (teslimTarihiJLabel == null)   {
            try  {
                teslimTarihiJLabel = new JLabel();
                teslimTarihiJLabel.setBounds(11, 148, 131, 24);
                teslimTarihiJLabel.setName("teslimTarihiJLabel");
                teslimTarihiJLabel.setText("Teslim Tarihi");
            } catch (Throwable uncaughtCausal)  {
                handleException(uncaughtCausal);
            }
        }
        return teslimTarihiJLabel;
    }

    private JLabel getCinsiLabel()  {
        if (cinsiLabel == null)   {
            try  {
                cinsiLabel = new JLabel();
                cinsiLabel.setBounds(435, 59, 141, 24);
                cinsiLabel.setName("cinsiJLabel");
                cinsiLabel.setText("* Eşyanın Cinsi ");
            } catch (Throwable uncaughtCausal)  {
                handleException(uncaughtCausal);
            }
        }
        return cinsiLabel;
    }


    private JLabel getEvsafiLabel()  {
        if (evsafiLabel == null)   {
            try  {
                evsafiLabel = new JLabel();
                evsafiLabel.setBounds(11, 28, 145, 24);
                evsafiLabel.setName("evsafiJLabel");
                evsafiLabel.setText("* Eşyanın Evsafı ");
            } catch (Throwable uncaughtCausal)  {
                handleException(uncaughtCausal);
            }
        }
        return evsafiLabel;
    }

    private JLabel getAdediLabel()  {
        if (adediLabel == null)   {
            try  {
                adediLabel = new JLabel();
                adediLabel.setBounds(11, 89, 106, 24);
                adediLabel.setName("adediJLabel");
                adediLabel.setText("Adedi ");
            } catch (Throwable uncaughtCausal)  {
                handleException(uncaughtCausal);
            }
        }
        return adediLabel;
    }

    private JLabel getJLabel4()  {
        if (jLabel4 == null)   {
            try  {
                jLabel4 = new JLabel();
                jLabel4.setBounds(11, 118, 197, 24);
                jLabel4.setName("kiymetiJLabel");
                jLabel4.setText("* Takdir Edilen Kıymet (YTL)");
            } catch (Throwable uncaughtCausal)  {
                handleException(uncaughtCausal);
            }
        }
        return jLabel4;
    }

    private JLabel getAlinmaNedeniLabel()  {
        if (alinmaNedeniLabel == null)   {
            try  {
                alinmaNedeniLabel = new JLabel();
                alinmaNedeniLabel.setBounds(435, 89, 150, 24);
                alinmaNedeniLabel.setName("alinmaNedeniJLabel");
                alinmaNedeniLabel.setText("* Ne Suretle Alındığı ");
            } catch (Throwable uncaughtCausal)  {
                handleException(uncaughtCausal);
            }
        }
        return alinmaNedeniLabel;
    }

    private JLabel getSaklandigiYerLabel()  {
        if (saklandigiYerLabel == null)   {
            try  {
                saklandigiYerLabel = new JLabel();
                saklandigiYerLabel.setBounds(435, 28, 152, 24);
                saklandigiYerLabel.setName("saklandigiYerJLabel");
                saklandigiYerLabel.setText("* Nerede Saklandığı ");
            } catch (Throwable uncaughtCausal)  {
                handleException(uncaughtCausal);
            }
        }
        return saklandigiYerLabel;
    }

    private JLabel getBorcluLabel()  {
        if (borcluLabel == null)   {
            try  {
                borcluLabel = new JLabel();
                borcluLabel.setBounds(10, 9, 74, 25);
                borcluLabel.setName("borcluJLabel");
                borcluLabel.setText("* Taraf ");
            } catch (Throwable uncaughtCausal)  {
                handleException(uncaughtCausal);
            }
        }
        return borcluLabel;
    }

    private UyapPanel getEsyaKaydiPanel()  {
        if (esyaKaydiPanel == null)   {
            try  {
                esyaKaydiPanel = new UyapPanel();
                TitledBorder titledBorder = BorderFactory.createTitledBorder(null, "[Kıymetli Evrak Ve Değerli Eşya Kayıdı]", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null);
                // setTitle replaces the title passed to createTitledBorder, so the border shows
                // this second text.
                titledBorder.setTitle("[ Kıymetli Evrak Ve Değerli Eşya Kaydı ]");
                esyaKaydiPanel.setName("esyaKaydiJPanel");
                // With a null layout, each child is placed only by its own setBounds.
                esyaKaydiPanel.setLayout(null);
                // With no layout manager, the name passed as the add constraint has no effect on
                // placement.
                esyaKaydiPanel.add(getCinsiLabel(), getCinsiLabel().getName());
                esyaKaydiPanel.add(getCinsiFormattedTextField(), getCinsiFormattedTextField().getName());
                esyaKaydiPanel.add(getEvsafiLabel(), getEvsafiLabel().getName());
                esyaKaydiPanel.add(getEvsafiFormattedTextField(), getEvsafiFormattedTextField().getName());
                esyaKaydiPanel.add(getJLabel41(), getJLabel41().getName());
                esyaKaydiPanel.add(getAgirligiJComboBox(), getAgirligiJComboBox().getName());
                esyaKaydiPanel.add(getAlinmaNedeniComboBox(), getAlinmaNedeniComboBox().getName());
                esyaKaydiPanel.add(getAdediFormattedTextField(), getAdediFormattedTextField().getName());
                esyaKaydiPanel.add(getSaklandigiYerLabel(), getSaklandigiYerLabel().getName());
                esyaKaydiPanel.add(getSaklandigiYerFormattedTextField(), getSaklandigiYerFormattedTextField().getName());
                esyaKaydiPanel.add(getJLabel4(), getJLabel4().getName());
                esyaKaydiPanel.add(getAdediLabel(), getAdediLabel().getName());
                esyaKaydiPanel.add(getKiymetiCurrencyField(), getKiymetiCurrencyField().getName());
                esyaKaydiPanel.add(getTeslimTarihiDateField(), getTeslimTarihiDateField().getName());
                esyaKaydiPanel.add(getAlinmaNedeniLabel(), getAlinmaNedeniLabel().getName());
                // setupPanel returns the Eşya Ekle button.
                esyaKaydiPanel.add(setupPanel(), setupPanel().getName());
                esyaKaydiPanel.add(getTeslimTarihiJLabel(), getTeslimTarihiJLabel().getName());
                esyaKaydiPanel.add(getJLabel(), null);
                esyaKaydiPanel.add(getJFormattedTextField2(), null);
                esyaKaydiPanel.add(getGuncelleButton(), null);
                esyaKaydiPanel.add(getEsyaSilButton(), null);
                esyaKaydiPanel.add(getJScrollPane1(), null);
                esyaKaydiPanel.add(getTemizleButton(), null);
                esyaKaydiPanel.setBorder(titledBorder);
                esyaKaydiPanel.setBounds(8, 140, 964, 178);

                esyaKaydiPanel.addComponentListener(new
                        java.awt.event.ComponentListener() 
                {
                    public void componentResized(java.awt.event.ComponentEvent e)   {
                        return;
                    }
                    public void componentMoved(java.awt.event.ComponentEvent e)   {
                        return;
                    }
                    public void componentShown(java.awt.event.ComponentEvent e)   {
                        // The listener reacts only to the panel being shown, moving focus to the
                        // party combo. The other three events return without acting.
                        borcluComboBox.requestFocus();
                    }
                    public void componentHidden(java.awt.event.ComponentEvent e)  {
                        return;
                    }
                }
                );
            } catch (Throwable uncaughtCausal)  {
                handleException(uncaughtCausal);
            }
        }
        return esyaKaydiPanel;
    }

    private CurrencyField getKiymetiCurrencyField()  {
        if (kiymetiCurrencyField == null)   {
            try  {
                kiymetiCurrencyField = new CurrencyField();
                kiymetiCurrencyField.setBounds(212, 117, 139, 24);
                kiymetiCurrencyField.setName("kiymetiCurrencyField");
                // The field is marked required and then renamed to its display text.
                kiymetiCurrencyField.setRequired(true);
                kiymetiCurrencyField.setName("Takdir Edilen Kıymet");
                kiymetiCurrencyField.setMaxLength(20);
            } catch (Throwable uncaughtCausal)  {
                handleException(uncaughtCausal);
            }
        }
        return kiymetiCurrencyField;
    }

    private TextField getAdediFormattedTextField()  {
        if (adediFormattedTextField == null)   {
            try  {
                adediFormattedTextField = new TextField();
                adediFormattedTextField.setBounds(212, 89, 69, 24);
                adediFormattedTextField.setName("adediFormattedTextField");
                adediFormattedTextField.setInputMode(3);
                // If the text holds only digits, 7 characters stay below Integer.MAX_VALUE, so
                // Integer.parseInt in fillDvoFromForm cannot overflow.
                adediFormattedTextField.setMaxLength(7);
            } catch (Throwable uncaughtCausal)  {
                handleException(uncaughtCausal);
            }
        }
        return adediFormattedTextField;
    }

    private TextField getEvsafiFormattedTextField() {
        if (evsafiFormattedTextField == null) {
            try {
                evsafiFormattedTextField = new TextField();
                evsafiFormattedTextField.setBounds(212, 28, 206, 24);
                evsafiFormattedTextField.setName("evsafiFormattedTextField");
                evsafiFormattedTextField.setMaxLength(20);
                evsafiFormattedTextField.setName("Eşyanın Evsafı");
                
            } catch (Throwable uncaughtCausal) {
                handleException(uncaughtCausal);
            }
        }

        return evsafiFormattedTextField;
    }

    private TextField getCinsiFormattedTextField() {
        if (cinsiFormattedTextField == null) {
            try {
                cinsiFormattedTextField = new TextField();
                cinsiFormattedTextField.setBounds(601, 59, 234, 24);
                cinsiFormattedTextField.setName("cinsiFormattedTextField");
                cinsiFormattedTextField.setRequired(true);
                cinsiFormattedTextField.setName("Eşyanın Cinsi");
                cinsiFormattedTextField.setMaxLength(50);
            } catch (Throwable uncaughtCausal) {
                handleException(uncaughtCausal);
            }
        }
        return cinsiFormattedTextField;
    }

    private DateField getTeslimTarihiDateField()  {
        if (teslimTarihiDateField == null)   {
            try  {
                teslimTarihiDateField = new DateField();
                teslimTarihiDateField.setBounds(212, 146, 139, 24);
                teslimTarihiDateField.setName("teslimTarihiDateField");
                // The tooltip shows a sample date in the expected day.month.year form.
                teslimTarihiDateField.setToolTipText("18.08.1999");
                teslimTarihiDateField.setAutoFormat(true);
            } catch (Throwable uncaughtCausal)  {
                handleException(uncaughtCausal);
            }
        }
        return teslimTarihiDateField;
    }

    private UyapTextArea getAciklamaJTextPane() {
        if (aciklamaJTextPane == null) {
            try {
                aciklamaJTextPane = new UyapTextArea();
                aciklamaJTextPane.setName("aciklamaJTextPane");
                // Açıklama text is limited to 250 characters before it is copied into the DVO.
                aciklamaJTextPane.setMaxLength(250);
            } catch (Throwable uncaughtCausal) {
                handleException(uncaughtCausal);
            }
        }
        return aciklamaJTextPane;
    }
    
    
    /**
     * Every getter and initComponents route failures here. The exception is logged and not
     * rethrown, so building the panel continues with whatever was created.
     */
    void handleException(Throwable uncaughtCausal) {
        getMylogger().logException("--- UNCAUGHT EXCEPTION ---: ", uncaughtCausal);
    }

    private void initExtra() throws Exception {

    }
    
    /**
     * Builds the panel layout and sets the initial button states.
     */
    private void initComponents() {
        // The order of the add calls matters: esyaKaydiPanel creates the buttons, getJScrollPane
        // creates the table, and then the party combo is created.
        try {
            this.setName("KiymetliEvrakKayit");
            this.setLayout(null);
            this.setSize(982, 330);
            this.add(getEsyaKaydiPanel(), getEsyaKaydiPanel().getName());
            this.add(getJScrollPane(), null);
            this.add(getBorcluLabel(), null);
            this.add(getBorcluComboBox(), null);
            this.setPreferredSize(new Dimension(990, 311));
            this.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            this.setBackground(new Color(254,254,254));

            initExtra();
            // updateButtonStates dereferences the three buttons, the party combo and the table, so
            // it can only run after all of the add calls above.
            updateButtonStates();

        } catch (java.lang.Throwable e) {
            handleException(e);
        }
    }
    
    // GEREKLİ OZEL METOTLAR
    
    private void fillAgirlikCombo() {
        // Loads the weight units from LookupCache into a ComboListModel for the unit combo.
        ArrayList uomList = LookupCache.getUomList(0);
        ComboListModel model = new ComboListModel(uomList, true, true);
        agirligiJComboBox.setModel(model);
    }

    /**
     * Copies the form into dvo. The party comes from the selected combo item, and its display name
     * and first person/institution ID are stored. Callers run isFormValid first, because the party
     * and reason combos are cast and dereferenced without null checks.
     */
    private void fillDvoFromForm(KiymetliEvrakKayitDVO dvo) {
        dvo.setDosyaID(dosyaView.getDosyaId());
        dvo.setBirimID(dosyaView.getBirimId());
        DosyaSucVekilBilgiliTarafDVO tarafDvo = (DosyaSucVekilBilgiliTarafDVO)borcluComboBox.getSelectedItem();
        dvo.setKisiName(tarafDvo.getKisiKurumBilgileriDVO().getOrtakAd());
        dvo.setTeslimAlinanKisiID(tarafDvo.getDosyaKisiDVO().getIlkKisiKurumId());
        dvo.setEsyaninCinsi(cinsiFormattedTextField.getValue());
        dvo.setEsyaninEvsafi(evsafiFormattedTextField.getValue());
        BigDecimal agirlik = jFormattedTextField2.getValue();
        String adet = adediFormattedTextField.getValue();
        UomDVO uom = (UomDVO)agirligiJComboBox.getSelectedItem();
        // Weight is stored as a pair. For example, value 2.50 with no unit selected stores null
        // for both the unit and the value.
        if (uom == null || agirlik == null) {
            dvo.setAgirlikUOM(null);
            dvo.setEsyaninAgirligi(null);
        } else {
            dvo.setAgirlikUOM(uom.getKod());
            dvo.setEsyaninAgirligi(agirlik);
        }
        // The count uses -1 for "not given". Text "5" stores 5, while a null value stores -1,
        // which loadFormFromDvo turns back into an empty field.
        if (adet != null) dvo.setEsyaninAdedi(Integer.parseInt(adet));
        else dvo.setEsyaninAdedi(-1);
        
        dvo.setTakdirEdilenKiymet(kiymetiCurrencyField.getValue());
        dvo.setTeslimAlindigiTarih(teslimTarihiDateField.getTimestamp());
        dvo.setEsyaninSaklandigiYer(saklandigiYerFormattedTextField.getValue());
        dvo.setAciklama(getAciklamaJTextPane().getText());
        CodeItem neSuretteDvo = (CodeItem)alinmaNedeniComboBox.getSelectedItem();
        // The reason is stored as the string form of the selected CodeItem's code. loadFormFromDvo
        // parses it back with Integer.parseInt.
        dvo.setNeSuretteAlindigiID(neSuretteDvo.getCode().toString());
    }

    /**
     * Runs after a selection settles. A cleared selection returns early, leaving both the form and
     * the button states unchanged.
     */
    private void onListSelectionChanged(ListSelectionEvent e) {
        KiymetliEvrakKayitAdapter row = (KiymetliEvrakKayitAdapter)esyaListFormattedTextArea.getSelectedAdapter();
        if (row == null) return;
        loadFormFromDvo((KiymetliEvrakKayitDVO)row.getClientObject());
        updateButtonStates();
    }
    /**
     * Reverses fillDvoFromForm. The party and the unit are selected by building new objects that
     * carry only the stored IDs or codes and passing them to the combos.
     */
    private void loadFormFromDvo(KiymetliEvrakKayitDVO dvo){
        DosyaSucVekilBilgiliTarafDVO tarafDvo = new DosyaSucVekilBilgiliTarafDVO();
        DosyaKisiDVO dosyaKisiDVO = new DosyaKisiDVO();
        dosyaKisiDVO.setIlkKisiKurumId(dvo.getTeslimAlinanKisiID());
        dosyaKisiDVO.setDosyaId(dvo.getDosyaID());
        tarafDvo.setDosyaKisiDVO(dosyaKisiDVO); 
        
        ((ComboListModel)borcluComboBox.getModel()).setSelectedItem(tarafDvo);
        cinsiFormattedTextField.setText(dvo.getEsyaninCinsi());
        evsafiFormattedTextField.setText(dvo.getEsyaninEvsafi());
        jFormattedTextField2.setValue(dvo.getEsyaninAgirligi());
        // A stored count of -1 (or any negative value) shows as an empty field, so
        // fillDvoFromForm's sentinel round-trips.
        if (dvo.getEsyaninAdedi()>=0) {
            adediFormattedTextField.setText(""+dvo.getEsyaninAdedi());
        } else adediFormattedTextField.setText("");
        String uom = dvo.getAgirlikUOM();
        // Index -1 clears the unit selection when the row has no weight unit.
        if (uom == null) {
            agirligiJComboBox.setSelectedIndex(-1);
        } else {
            UomDVO uomDvo = new UomDVO(uom, "junk", 1.0);
            agirligiJComboBox.setSelectedItem(uomDvo);
        }
        kiymetiCurrencyField.setValue(dvo.getTakdirEdilenKiymet());
        teslimTarihiDateField.setTimestamp(dvo.getTeslimAlindigiTarih());
        saklandigiYerFormattedTextField.setText(dvo.getEsyaninSaklandigiYer());
        // Throws NumberFormatException if the stored reason ID is not an integer string. The
        // CodeItem is built with an empty label and only its code filled.
        Integer neSuretteEnum = new Integer(Integer.parseInt(dvo.getNeSuretteAlindigiID()));
        alinmaNedeniComboBox.getModel().setSelectedItem(new CodeItem(neSuretteEnum, ""));
        getAciklamaJTextPane().setText(dvo.getAciklama());
    }


    
    /**
     * Collects error texts from the required components inside this panel and shows them all in
     * one dialog. An empty list means the form may be read.
     */
    private boolean isFormValid()  {
        ArrayList list = getInValidUyapRequirableComponentErrorTexts(this);
        if (list.size() > 0)    {
            UyapMessageDialog.showErrors(list, getParentUyapInternalFrameBase());
            return false;
        }
        return true;
    }


    /**
     * Resets the item fields. The party combo and the unit combo keep their selections, so the
     * next item can be entered for the same party.
     */
    private void clearForm() {
        evsafiFormattedTextField.contentClear();
        adediFormattedTextField.contentClear();
        kiymetiCurrencyField.setText("");
        jFormattedTextField2.setText("");
        teslimTarihiDateField.setDateText("");
        saklandigiYerFormattedTextField.setText("");
        cinsiFormattedTextField.contentClear();
        alinmaNedeniComboBox.setSelectedIndex(-1);
        aciklamaJTextPane.setText("");
    }

    /**
     * Trace of the outcomes: if saved, all three buttons are off. If no party is selected, all
     * three are off. If no row is selected (status -1), only add is on. A row with status 4 (or
     * any status other than 2) also leaves only add on. Status 2 enables all three. Temizle is
     * never changed here.
     */
    private void updateButtonStates() {
        if (kaydedildi) {// kaydedildikten sonra yapamayacaklari...
            esyaSilButton.setEnabled(false);
            esyaEkleButton.setEnabled(false);
            guncelleButton.setEnabled(false);
            return;
        }
        // kaydedilmeden once yapamayacaklari...
        esyaSilButton.setEnabled(true);
        esyaEkleButton.setEnabled(true);
        guncelleButton.setEnabled(true);
        
        // A missing party disables add as well, because fillDvoFromForm needs the selected party.
        if (borcluComboBox.getSelectedItem() == null) {
            esyaSilButton.setEnabled(false);
            esyaEkleButton.setEnabled(false);
            guncelleButton.setEnabled(false);
            return;
        }
        int listStatus = esyaListFormattedTextArea.statusOfSelected();
        // statusOfSelected returns -1 when no row is selected, and update and delete both need a
        // row.
        if (listStatus < 0) {
            esyaSilButton.setEnabled(false);
            guncelleButton.setEnabled(false);
            return;
        }
        // only rows added in this session (status 2) may be updated or deleted
        if (listStatus != 2) {
            esyaSilButton.setEnabled(false);
            guncelleButton.setEnabled(false);
            return;
        }
    }
    
    /**
     * Table holding one KiymetliEvrakKayitAdapter per item. Each adapter wraps the row's DVO and
     * carries its status short.
     */
    private class EsyaListTable extends UyapTable {
        /**
         * The enclosing panel, used to reach its form helpers, logger and frames.
         */
        KEM_BN_0010 owner;
        EsyaListTable(UyapComponentTableModel tableModel) {
            super(tableModel);
            owner = KEM_BN_0010.this;
        }

        /**
         * Replaces all rows with the DVOs from the server list. A UyapErrorException is logged and
         * shown to the user, and any other exception goes to the owner's handler.
         */
        void loadList(DVOList dvoList) {
            UyapTableModel2 tableModel = getUyapTableModel();
            try {
                // Clearing first stops a second load from appending duplicate rows.
                tableModel.clearRows();
                tableModel
                    .loadRows(dvoList.getIterator(),
                       KiymetliEvrakKayitAdapter.class);
            } catch(UyapErrorException uce) {
                getMylogger().logException("Exception:", uce);
                UyapMessageDialog.showError(uce.getError());
            } catch(Exception e) {
                owner.handleException(e);
            }
        }

        /**
         * Builds a fresh DVO from the form and appends it as a new row. Adding the same form twice
         * yields two separate rows.
         */
        void addEntry() {
            KiymetliEvrakKayitDVO dvo = new KiymetliEvrakKayitDVO();
            owner.fillDvoFromForm(dvo);
            KiymetliEvrakKayitAdapter row = new KiymetliEvrakKayitAdapter(dvo);
            // 2: row added in this session
            row.setStatusAdapt((short) 2);
            try {
                UyapTableModel2 tableModel = getUyapTableModel();
                tableModel.addRow(row);
            } catch (UyapErrorException uce) {
                getMylogger().logException("UyapClientException:", uce);
                UyapMessageDialog.showError(uce.getError(), owner.getOwnerUyapInternalFrame());
            }
        }

        /**
         * Overwrites the selected row's DVO in place from the form, then refreshes that row. A row
         * with status 2 keeps status 2 so it can still be deleted.
         */
        void updateEntry() {
            KiymetliEvrakKayitAdapter row = (KiymetliEvrakKayitAdapter)owner.esyaListFormattedTextArea.getSelectedAdapter();
            if (row == null) return;
            owner.fillDvoFromForm((KiymetliEvrakKayitDVO)row.getClientObject());
            try {
                updateRow(row);
                if (row.getStatusAdapt() != 2) {
                    // 4: existing row changed
                    row.setStatusAdapt((short) 4);
                }
            } catch (UyapErrorException uce) {
                getMylogger().logException("UyapClientException:", uce);
                UyapMessageDialog.showError(uce.getError(), owner.getUyapInternalFrame());
            }
        }

        /**
         * Removes the selected row only when its status is 2. Rows with any other status are left
         * in place silently.
         */
        void deleteEntry() {
            KiymetliEvrakKayitAdapter row = (KiymetliEvrakKayitAdapter)owner.esyaListFormattedTextArea.getSelectedAdapter();
            if (row == null) return;
            if (row.getStatusAdapt() != 2) return;
            try {
                // Single selection mode means removeSelectedRows removes just the row checked
                // above.
                removeSelectedRows();
            } catch (UyapErrorException uce) {
                getMylogger().logException("Exception", uce);
                UyapMessageDialog.showError(uce.getError(), owner.getUyapPanel());
            }
        }

        /**
         * Returns -1 for no selection, otherwise the selected row's status short.
         */
        int statusOfSelected() {
            KiymetliEvrakKayitAdapter row = (KiymetliEvrakKayitAdapter)owner.esyaListFormattedTextArea.getSelectedAdapter();
            if (row == null) {
                return -1;
            }
            return row.getStatusAdapt();
        }
    }

    /**
     * Shows the panel alone in a frame and exits the JVM when the window closes.
     */
    public static void main(String[] args) {

        try {
            JFrame frame = new JFrame();
            KEM_BN_0010 aKiymetliEvrakKayitPanel;
            aKiymetliEvrakKayitPanel = new KEM_BN_0010(); 
            frame.setContentPane(aKiymetliEvrakKayitPanel);
            frame.setSize(aKiymetliEvrakKayitPanel.getSize());
            frame.addWindowListener(new WindowAdapter() {
                public void windowClosing(WindowEvent e) {
                    System.exit(0);
                }
            });
            frame.show();
            // Insets are only known once the frame is shown, so the frame is grown afterwards to
            // keep the full panel size inside the borders.
            Insets insets = frame.getInsets();
            frame.setSize(frame.getWidth() + insets.left + insets.right,
                    frame.getHeight() + insets.top + insets.bottom);
            frame.setVisible(true);
        } catch (Throwable exception) {
            System.err.println("Exception occurred in main() of JPanel");
            exception.printStackTrace(System.out);
        }
    }

    /**
     * Unlike most getters here, this one has no try/catch, so a failure propagates to the caller
     * getEsyaKaydiPanel.
     */
    private TextField getSaklandigiYerFormattedTextField() {
        if (saklandigiYerFormattedTextField == null) {
            saklandigiYerFormattedTextField = new TextField();
            saklandigiYerFormattedTextField.setBounds(601, 28, 235, 24);
            saklandigiYerFormattedTextField.setRequired(true);
            saklandigiYerFormattedTextField.setName("Nerede Saklandığı");
            saklandigiYerFormattedTextField.setMaxLength(50);
        }
        return saklandigiYerFormattedTextField;
    }

    /**
     * Builds the table model from the adapter's column names and widths, wraps it in a
     * UyapComponentTableModel, and listens for selection changes.
     */
    private EsyaListTable getEsyaListFormattedTextArea()  {
        if (esyaListFormattedTextArea == null)   {
            UyapTableModel2 tableModel 
                = new UyapTableModel2(KiymetliEvrakKayitAdapter.getColumnNames());
            tableModel.setColumnWidths(KiymetliEvrakKayitAdapter.getColumnWidths());
            UyapComponentTableModel componentTableModel 
                = new UyapComponentTableModel(tableModel);
            esyaListFormattedTextArea 
                = new EsyaListTable(componentTableModel);
            // Single selection, so getSelectedRowObject refers to at most
            // one row.
            esyaListFormattedTextArea.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            // Sets the same component model that was passed to the constructor.
            esyaListFormattedTextArea.setModel(componentTableModel);

            esyaListFormattedTextArea.getSelectionModel()
            .addListSelectionListener(
                new ListSelectionListener() { 
                    public void valueChanged(ListSelectionEvent e)   {
                        // Adjusting events fire while a drag is still in progress. Skipping them
                        // loads the form once per final selection.
                        if (! e.getValueIsAdjusting()) {
                            onListSelectionChanged(e);
                        }
                    }
                });
        }
        return esyaListFormattedTextArea;
    }

    /**
     * The Güncelle button validates the form, freezes the party combo, rewrites the selected row
     * and recomputes the button states.
     */
    private JButton getGuncelleButton() {
        if (guncelleButton == null) {
            guncelleButton = new JButton();
            guncelleButton.setBounds(847, 110, 104, 24);
            guncelleButton.setText("Güncelle");
            guncelleButton.setMnemonic('C');
            guncelleButton.addActionListener(new java.awt.event.ActionListener() { 
                public void actionPerformed(java.awt.event.ActionEvent e)  {
                    // An invalid form leaves the selected row unchanged.
                    if (! isFormValid()) return;
                    borcluComboBox.setEnabled(false);
                    esyaListFormattedTextArea.updateEntry();
                    updateButtonStates();
                }
            });
        }
        return guncelleButton;
    }

    private JLabel getJLabel41()  {
        if (jLabel41 == null)   {
            jLabel41 = new JLabel();
            jLabel41.setBounds(11, 59, 104, 24);
            jLabel41.setText("Ağırlığı");
        }
        return jLabel41;
    }

    /**
     * Scroll pane above the entry panel that shows the item table inside a titled border.
     */
    private JScrollPane getJScrollPane()  {
        if (jScrollPane == null)   {
            jScrollPane = new JScrollPane();
            jScrollPane.setBounds(11, 39, 963, 95);
            jScrollPane.setViewportView(getEsyaListFormattedTextArea());
            jScrollPane.setBorder(BorderFactory.createTitledBorder(null, "[ Kıymetli Evrak Ve Değerli Eşya Listesi ]", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
            jScrollPane.setOpaque(false);
        }
        return jScrollPane;
    }


    /**
     * Fills the reason combo from the values of AlinmaNedeniList.
     */
    private void loadNeSuretteModel() {
        ComboListModel model = new ComboListModel(AlinmaNedeniList.values, true, false);
        alinmaNedeniComboBox.setModel(model);
    }

    private UyapLabel getJLabel()  {
        if (jLabel == null)   {
            jLabel = new UyapLabel();
            jLabel.setBounds(435, 121, 151, 24);
            jLabel.setText("Açıklama");
        }
        return jLabel;
    }

    /**
     * Weight field holding two fraction digits. It is not required, so weight can stay empty.
     */
    private CurrencyField getJFormattedTextField2()  {
        if (jFormattedTextField2 == null)   {
            jFormattedTextField2 = new CurrencyField();
            jFormattedTextField2.setBounds(212, 59, 66, 24);
            jFormattedTextField2.setFractionDigits(2);
            jFormattedTextField2.setRequired(false);
            jFormattedTextField2.setMaxLength(8); // 6+2 
        }
        return jFormattedTextField2;
    }


    /**
     * The Eşya Sil button skips form validation, because deleteEntry only checks the selection and
     * the row status.
     */
    private JButton getEsyaSilButton()  {
        if (esyaSilButton == null) {
            esyaSilButton = new JButton();
            esyaSilButton.setBounds(847, 75, 104, 24);
            esyaSilButton.setText("Eşya Sil");
            esyaSilButton.setMnemonic('I');
            esyaSilButton.addActionListener(new java.awt.event.ActionListener() { 
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    esyaListFormattedTextArea.deleteEntry();
                    updateButtonStates();
                }
            });
        }
        return esyaSilButton;
    }
    
    /**
     * Handles server replies by action name. params[0] holds either an ErrorDVO or the action's
     * result object.
     */
    public void processResult(String actionName, Object[] params) {
        Object result = params[0];
        // An error reply of any action is shown to the user and logged, then the method returns
        // with no state change.
        if (result instanceof ErrorDVO) {
            ErrorDVO errorDvo = (ErrorDVO)result;
            System.err.println(errorDvo.getErrorCode());
            UyapMessageDialog.showError(errorDvo, getOwnerUyapInternalFrame());
            if (errorDvo.getErrorMsg() != null) getMylogger().logError(errorDvo.getErrorMsg());
            return;
        }
        if (actionName.equals("get_kiymetlievrak_listfor_dosya_andkisikurum")) {
            getMylogger().info("Istenen Kiymetli Evrak Listesi clienta geldi.");
            // The list reply replaces the table rows, refreshes the buttons and puts focus on the
            // evsafi field.
            esyaListFormattedTextArea.loadList((DVOList)params[0]);
            updateButtonStates();
            evsafiFormattedTextField.requestFocus();
        } else if (actionName.equals("KaydetKiymetLiEvrakKayit")) {
            getMylogger().info("Kiymetli Evrak Listesi kaydet sonucu clienta geldi.");
            // After a save, the returned ID is kept, the form is cleared and locked, and dirty is
            // reset. updateButtonStates then disables delete, add and update because kaydedildi is
            // true.
            KiymetliEvrakKaydetResultDVO ggEvrakView = (KiymetliEvrakKaydetResultDVO)params[0];
            ggEvrakId = ggEvrakView.getGgEvrakID();
            kaydedildi = true;
            clearForm();
            lock(esyaKaydiPanel);
            dirty = false;
            updateButtonStates();
        }
    }


    /**
     * Scroll pane that holds the Açıklama text area at a fixed size inside the entry panel.
     */
    private JScrollPane getJScrollPane1()  {
        if (jScrollPane1 == null)   {
            jScrollPane1 = new JScrollPane();
            jScrollPane1.setViewportView(getAciklamaJTextPane());
            jScrollPane1.setBounds(602, 120, 232, 51);
        }
        return jScrollPane1;
    }

    /**
     * The Temizle button only calls clearForm. It does not touch the table, the selection or the
     * button states.
     */
    private UyapButton getTemizleButton() {
        if (temizleButton == null) {
            temizleButton = new UyapButton();
            temizleButton.setSize(104, 25);
            temizleButton.setLocation(847, 29);
            temizleButton.setPreferredSize(new Dimension(104, 25));
            temizleButton.setText("Temizle");
            temizleButton.setMnemonic('Z');
            temizleButton.addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(java.awt.event.ActionEvent e) {
                    clearForm();
                }
            });
        }

        return temizleButton;
    }
}
