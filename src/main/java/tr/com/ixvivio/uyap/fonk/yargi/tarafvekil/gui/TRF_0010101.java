/*
 * Builds a Swing panel with a province/district sub-panel, three 40-character text fields, a
 * reason combo and a date field, laid out in two columns with a GridBagLayout. displayData copies
 * a KisiTumBilgileriDVO into the components, and collectData copies them back into a DTO the
 * caller supplies. clearFields resets the components, setEditable switches them on or off, and
 * getSummaryText and isReasonValid inspect them. Children are created lazily by getters, and only
 * the no-argument constructor runs buildLayout, which creates every one of them; several methods
 * read the fields directly and so depend on that. The reason combo is filled through setReasonList
 * and the provinces through loadProvinces, which gives displayData entries to select; a snapshot
 * follows loadProvinces, and displayData unless setState was given ModeConstants.NO_SNAPSHOT.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.Timestamp;
import java.text.ParseException;

import javax.swing.JFrame;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

import tr.com.ixvivio.uyap.fonk.library.Convert;
import tr.com.ixvivio.uyap.fonk.library.DateField;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.TextField;
import tr.com.ixvivio.uyap.fonk.library.ModeConstants;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.UyapComboBox;
import tr.com.ixvivio.uyap.fonk.models.ComboListModel;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.IlDVO;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.IlceDVO;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.TGnlTktDVO;
import tr.com.ixvivio.uyap.fonk.yargi.gui.GuiHelper;
import tr.com.ixvivio.uyap.fonk.yargi.gui.pnlCezaIlIlceBilgisi;
import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.KisiTumBilgileriDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

/**
 * Each child component is owned by one lazy getter that creates it on the first call and returns
 * the same instance afterwards, so buildLayout and the data methods work on shared objects.
 */
public class TRF_0010101 extends UyapPanel {
    private UyapLabel issueDateLabel = null;
    private UyapLabel reasonLabel = null;
    private UyapLabel recordNoLabel = null;
    private UyapComboBox reasonCombo = null;
    private UyapLabel walletSerialLabel = null;
    private UyapLabel walletNoLabel = null;
    /**
     * Holds the province and district combos and their code labels; displayData and collectData go
     * through its combos, and clearFields goes through its clearSelection.
     */
    private pnlCezaIlIlceBilgisi provinceDistrictPanel = null;
    /**
     * collectData reads this field directly rather than through getDateField, so it must already
     * have been created, which buildLayout does.
     */
    private DateField dateField = null;
    private TextField walletSerialField = null;
    private TextField walletNoField = null;
    private TextField recordNoField = null;
    /**
     * Passed unchanged to every ComboListModel that setReasonList builds; nothing in this class
     * changes it.
     */
    private short displayMode = 1;
    /**
     * Defaults to 0 and is only read in displayData, where it is compared with
     * ModeConstants.NO_SNAPSHOT to decide whether a snapshot is taken.
     */
    private int state;

    /**
     * This method initializes
     * 
     */
    public TRF_0010101() {
        // Only this constructor creates the children and the layout; the other three pass their
        // arguments to UyapPanel, and each component is then created only when its getter is first
        // called.
        buildLayout();
    }

    public TRF_0010101(LayoutManager layout) {
        super(layout);
    }

    public TRF_0010101(LayoutManager layout, boolean isDoubleBuffered) {
        super(layout, isDoubleBuffered);
    }

    public TRF_0010101(boolean isDoubleBuffered) {
        super(isDoubleBuffered);
    }

    /**
     * @param _kisiTumBilgileriDVO
     * @return KisiTumBilgileriDVO
     */
    public KisiTumBilgileriDVO collectData(KisiTumBilgileriDVO _kisiTumBilgileriDVO) {

        // A value is copied only when its source is present, so a null text or an unselected combo
        // leaves the DTO's existing value unchanged rather than clearing it. Empty text is not
        // null and is still copied as an empty string.
        if (getWalletSerialField().getText() != null) {
            _kisiTumBilgileriDVO.setCuzdanSeriNo(getWalletSerialField().getText());
        }

        if (getWalletNoField().getText() != null) {
            _kisiTumBilgileriDVO.setCuzdanNo(getWalletNoField().getText());
        }

        // Index -1 means nothing is selected. The selected item is cast to IlDVO, so the combo
        // must hold the IlDVO items given to loadProvinces; the code is boxed into an Integer for
        // the DTO.
        if (getProvinceDistrictPanel().getIlComboBox().getSelectedIndex() != -1) {
            IlDVO seciliIl = (IlDVO)getProvinceDistrictPanel().getIlComboBox().getSelectedItem();
            _kisiTumBilgileriDVO.setVerildigiIlKodu(new Integer(seciliIl.getIl()));
            _kisiTumBilgileriDVO.setVerildigiIlAdi(seciliIl.getAd());
        }

        // Same rule for the district, whose combo must hold IlceDVO items.
        if (getProvinceDistrictPanel().getIlceComboBox().getSelectedIndex() != -1) {
            IlceDVO seciliIlce = (IlceDVO)getProvinceDistrictPanel().getIlceComboBox().getSelectedItem();
            _kisiTumBilgileriDVO.setVerildigiIlceKodu(new Integer(seciliIlce.getIlcekod()));
            _kisiTumBilgileriDVO.setVerildigiIlceAdi(seciliIlce.getIlcead());
        }

        // The reason combo's items are cast to TGnlTktDVO, as loaded through setReasonList; both
        // the id and the description go into the DTO.
        if (setupPanel().getSelectedIndex() != -1) {
            TGnlTktDVO seciliVerilisNedeni = (TGnlTktDVO)setupPanel().getSelectedItem();
            _kisiTumBilgileriDVO.setVerilisNedeni(seciliVerilisNedeni.getTktId());
            _kisiTumBilgileriDVO.setVerilisNedeniAciklamasi(seciliVerilisNedeni.getAciklama());
        }

        if (getRecordNoField().getText() != null) {
            _kisiTumBilgileriDVO.setKayitNo(getRecordNoField().getText());
        }

        // The date is copied only when its text is non-empty, so a blank date field keeps whatever
        // date the DTO already held.
        if (dateField.getDateText() != null && dateField.getDateText().length() != 0) {
            _kisiTumBilgileriDVO.setVerildigiTarih(dateField.getTimestamp());
        }
        // Returns the same object that was passed in, now updated.
        return _kisiTumBilgileriDVO;

    }

    /**
     * @param _KisiTumBilgileriDVO
     */
    public void displayData(KisiTumBilgileriDVO _KisiTumBilgileriDVO) {

        // These text fields are set without a null check, so a null DTO value is handed straight
        // to setText.
        getWalletSerialField().setText(_KisiTumBilgileriDVO.getCuzdanSeriNo());
        getWalletNoField().setText(_KisiTumBilgileriDVO.getCuzdanNo());

        // A new TGnlTktDVO is built from the stored id and description and passed to
        // setSelectedItem; whether it lands on an existing entry depends on how the combo and its
        // model compare items. With a null id the current selection is left as it is.
        if (_KisiTumBilgileriDVO.getVerilisNedeni() != null) {
            TGnlTktDVO verilisNedeniDVO = new TGnlTktDVO();
            verilisNedeniDVO.setTktId(_KisiTumBilgileriDVO.getVerilisNedeni());
            verilisNedeniDVO.setAciklama(_KisiTumBilgileriDVO.getVerilisNedeniAciklamasi());
            setupPanel().setSelectedItem(verilisNedeniDVO);
        }

        getRecordNoField().setText(_KisiTumBilgileriDVO.getKayitNo());

        // A null date leaves the previous date in the field; clearFields resets it when a
        // different record is to be shown without stale values.
        if (_KisiTumBilgileriDVO.getVerildigiTarih() != null) {
            getDateField().setTimestamp(_KisiTumBilgileriDVO.getVerildigiTarih());
        }

        // With a province code, selection goes through the sub-panel's selectIl; otherwise both
        // the combo and the code label are reset, the label to "0".
        if (_KisiTumBilgileriDVO.getVerildigiIlKodu() != null) {
            IlDVO verildigiIlDVO = new IlDVO();
            verildigiIlDVO.setAd(_KisiTumBilgileriDVO.getVerildigiIlAdi());
            verildigiIlDVO.setIl(_KisiTumBilgileriDVO.getVerildigiIlKodu());
            getProvinceDistrictPanel().selectIl(verildigiIlDVO);
        }
        else {
            getProvinceDistrictPanel().getIlComboBox().setSelectedIndex(-1);
            getProvinceDistrictPanel().getIlKodLabel().setText("0");
        }

        // The district is handled after the province, so whatever the province selection does to
        // the district combo happens first. Unlike the province, it is set directly on the combo
        // with setSelectedItem.
        if (_KisiTumBilgileriDVO.getVerildigiIlceKodu() != null) {
            IlceDVO verildigiIlceDVO = new IlceDVO();
            verildigiIlceDVO.setIlcead(_KisiTumBilgileriDVO.getVerildigiIlceAdi());
            verildigiIlceDVO.setIlcekod(_KisiTumBilgileriDVO.getVerildigiIlceKodu());
            getProvinceDistrictPanel().getIlceComboBox().setSelectedItem(verildigiIlceDVO);

        }
        else {
            getProvinceDistrictPanel().getIlceComboBox().setSelectedIndex(-1);
            getProvinceDistrictPanel().getIlceKodLabel().setText("0");
        }

        // Runs last so the snapshot holds every value set above; it is skipped only when setState
        // received the value of ModeConstants.NO_SNAPSHOT.
        if (state != ModeConstants.NO_SNAPSHOT.intValue()) {
            // the current panel values are saved to the snapshot
            saveSnap();
        }
    }

    /**
     * This method initializes il Combo box from given List
     * 
     * @param _ilList
     */
    public void loadProvinces(DVOList _ilList) {

        // The list must be stored on the sub-panel before loadIlList fills the combo from it, so
        // these two calls keep this order.
        getProvinceDistrictPanel().setIlList(_ilList);
        getProvinceDistrictPanel().loadIlList();
        // This snapshot is taken whatever the state, unlike the one in displayData.
        saveSnap();

    }

    /**
     * This method initializes reasonCombo
     * 
     * @return tr.com.ixvivio.uyap.fonk.library.UyapComboBox
     */
    public UyapComboBox setupPanel() {
        // Lazily creates and returns the reason combo that setReasonList fills and collectData
        // reads. Setting the minimum size to the 270x25 preferred size keeps GridBagLayout from
        // shrinking it when space is short.
        if (reasonCombo == null) {
            try {
                reasonCombo = new UyapComboBox();
                reasonCombo.setName("UyapComboBox1");
                reasonCombo.setPreferredSize(new java.awt.Dimension(270, 25));

                reasonCombo.setMinimumSize(reasonCombo.getPreferredSize());

            }
            catch (java.lang.Throwable e) {
                // handleError has an empty body, so after a failure this method still returns
                // reasonCombo, possibly null or partly set up.
                handleError(e);
            }
        }
        return reasonCombo;
    }

    /**
     * This method initializes issueDateLabel
     * 
     * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
     */
    private UyapLabel getIssueDateLabel() {
        if (issueDateLabel == null) {
            try {
                issueDateLabel = new UyapLabel();
                issueDateLabel.setName("UyapLabel41");
                // Caption for the date row; getSummaryText never returns this label.
                issueDateLabel.setText("Verildi\u011fi Tarih");
            }
            catch (java.lang.Throwable e) {
                handleError(e);
            }
        }
        return issueDateLabel;
    }

    /**
     * This method initializes reasonLabel
     * 
     * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
     */
    private UyapLabel getReasonLabel() {
        if (reasonLabel == null) {
            try {
                reasonLabel = new UyapLabel();
                reasonLabel.setName("UyapLabel51");
                reasonLabel.setText("Verili\u015f Nedeni");
            }
            catch (java.lang.Throwable e) {
                handleError(e);
            }
        }
        return reasonLabel;
    }

    /**
     * This method initializes recordNoLabel
     * 
     * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
     */
    private UyapLabel getRecordNoLabel() {
        if (recordNoLabel == null) {
            try {
                recordNoLabel = new UyapLabel();
                recordNoLabel.setName("UyapLabel61");
                // This caption plus one space is what getSummaryText returns when only the record
                // number qualifies.
                recordNoLabel.setText("Kay\u0131t No");
            }
            catch (java.lang.Throwable e) {
                handleError(e);
            }
        }
        return recordNoLabel;
    }

    /**
     * This method initializes walletSerialLabel
     * 
     * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
     */
    public UyapLabel getWalletSerialLabel() {
        if (walletSerialLabel == null) {
            try {
                walletSerialLabel = new UyapLabel();
                walletSerialLabel.setName("UyapLabel611");
                // This caption plus one space is what getSummaryText returns first whenever the
                // serial field qualifies.
                walletSerialLabel.setText("C\u00fczdan Seri No");
            }
            catch (java.lang.Throwable e) {
                handleError(e);
            }
        }
        return walletSerialLabel;
    }

    /**
     * This method initializes walletNoLabel
     * 
     * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
     */
    private UyapLabel getWalletNoLabel() {
        if (walletNoLabel == null) {
            try {
                walletNoLabel = new UyapLabel();
                walletNoLabel.setName("UyapLabel6111");
                // Returned with a trailing space by getSummaryText when the serial field does not
                // qualify but this one does.
                walletNoLabel.setText("C\u00fczdan No");
            }
            catch (java.lang.Throwable e) {
                handleError(e);
            }
        }
        return walletNoLabel;
    }

    public pnlCezaIlIlceBilgisi getProvinceDistrictPanel() {
        // Gets a titled etched border and a 390x101 preferred size; in buildLayout it spans both
        // grid columns and fills horizontally.
        if (provinceDistrictPanel == null) {
            try {
                provinceDistrictPanel = new pnlCezaIlIlceBilgisi();
                provinceDistrictPanel.setName("pnlCezaIlIlceBilgisiNonEd1");
                provinceDistrictPanel.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED), "[ N\u00fcfus C\u00fczdan\u0131n\u0131n Verildi\u011fi \u0130l-\u0130l\u00e7e Bilgileri ]"));
                provinceDistrictPanel.setPreferredSize(new java.awt.Dimension(390, 101));
            }
            catch (java.lang.Throwable e) {
                handleError(e);
            }
        }
        return provinceDistrictPanel;
    }

    /**
     * Called whenever the part throws an exception.
     * 
     * @param exception
     *            java.lang.Throwable
     */
    private void handleError(java.lang.Throwable exception) {
    }

    /**
     * Empty hook, reached only through finishInit at the end of buildLayout.
     */
    private void postInit() {
    }

    /**
     * Declared to throw Exception; buildLayout's catch of Throwable takes anything thrown here.
     */
    private void finishInit() throws Exception {
        postInit();
    }

    /**
     * This method initializes this
     */
    private void buildLayout() {
        // All steps share one try, so a failure at any step goes to the empty handleError and the
        // panel keeps only what was added before it.
        try {
            this.setName("TRF_0010_10");
            this.setToolTipText("");
            this.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED), ""));
            // Grid plan: row 0 holds the province/district panel across both columns; rows 1 to 5
            // put a label in column 0 and its input in column 1, in the order wallet serial,
            // wallet no, reason, record no, issue date. Each of the eleven cells has 3-pixel
            // insets and a NORTHWEST anchor.
            java.awt.GridBagConstraints gridBagConstraints25 = new GridBagConstraints();
            java.awt.GridBagConstraints gridBagConstraints40 = new GridBagConstraints();
            java.awt.GridBagConstraints gridBagConstraints54 = new GridBagConstraints();
            java.awt.GridBagConstraints gridBagConstraints44 = new GridBagConstraints();
            java.awt.GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
            java.awt.GridBagConstraints gridBagConstraints20 = new GridBagConstraints();
            java.awt.GridBagConstraints gridBagConstraints19 = new GridBagConstraints();
            java.awt.GridBagConstraints gridBagConstraints18 = new GridBagConstraints();
            java.awt.GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
            java.awt.GridBagConstraints gridBagConstraints41 = new GridBagConstraints();
            java.awt.GridBagConstraints gridBagConstraints39 = new GridBagConstraints();
            gridBagConstraints39.insets = new java.awt.Insets(3, 3, 3, 3);
            gridBagConstraints39.ipady = 0;
            gridBagConstraints39.ipadx = 0;
            gridBagConstraints39.fill = GridBagConstraints.NONE;
            gridBagConstraints39.weightx = 1.0;
            gridBagConstraints39.gridy = 4;
            gridBagConstraints39.gridx = 1;
            gridBagConstraints17.insets = new java.awt.Insets(3, 3, 3, 3);
            gridBagConstraints17.ipady = 0;
            gridBagConstraints17.ipadx = 0;
            gridBagConstraints17.fill = GridBagConstraints.NONE;
            gridBagConstraints17.weightx = 1.0;
            gridBagConstraints17.gridwidth = 1;
            gridBagConstraints17.gridy = 2;
            gridBagConstraints17.gridx = 1;
            gridBagConstraints41.insets = new java.awt.Insets(3, 3, 3, 3);
            gridBagConstraints41.ipady = 0;
            gridBagConstraints41.ipadx = 0;
            gridBagConstraints41.fill = GridBagConstraints.NONE;
            gridBagConstraints41.weightx = 0.0;
            gridBagConstraints41.gridy = 3;
            gridBagConstraints41.gridx = 1;
            gridBagConstraints21.insets = new java.awt.Insets(3, 3, 3, 3);
            gridBagConstraints21.ipady = 0;
            gridBagConstraints21.ipadx = 0;
            gridBagConstraints21.gridy = 2;
            gridBagConstraints21.gridx = 0;
            gridBagConstraints18.insets = new java.awt.Insets(3, 3, 3, 3);
            gridBagConstraints18.ipady = 0;
            gridBagConstraints18.ipadx = 0;
            gridBagConstraints18.gridwidth = 2;
            gridBagConstraints18.gridy = 0;
            gridBagConstraints18.gridx = 0;
            gridBagConstraints40.insets = new java.awt.Insets(3, 3, 3, 3);
            gridBagConstraints40.ipady = 0;
            gridBagConstraints40.ipadx = 0;
            gridBagConstraints40.gridwidth = 1;
            gridBagConstraints40.gridy = 5;
            gridBagConstraints40.gridx = 0;
            gridBagConstraints54.insets = new java.awt.Insets(3, 3, 3, 3);
            gridBagConstraints54.ipady = 0;
            gridBagConstraints54.ipadx = 0;
            gridBagConstraints54.gridwidth = 1;
            gridBagConstraints54.gridy = 4;
            gridBagConstraints54.gridx = 0;
            gridBagConstraints54.anchor = GridBagConstraints.NORTHWEST;
            gridBagConstraints44.insets = new java.awt.Insets(3, 3, 3, 3);
            gridBagConstraints44.ipady = 0;
            gridBagConstraints44.ipadx = 0;
            gridBagConstraints44.gridy = 5;
            gridBagConstraints44.gridx = 1;
            gridBagConstraints40.anchor = GridBagConstraints.NORTHWEST;
            gridBagConstraints21.anchor = GridBagConstraints.NORTHWEST;
            gridBagConstraints25.insets = new java.awt.Insets(3, 3, 3, 3);
            gridBagConstraints25.ipady = 0;
            gridBagConstraints25.ipadx = 0;
            gridBagConstraints25.fill = GridBagConstraints.NONE;
            gridBagConstraints25.weightx = 1.0;
            gridBagConstraints25.gridwidth = 1;
            gridBagConstraints25.gridy = 1;
            gridBagConstraints25.gridx = 1;
            gridBagConstraints20.insets = new java.awt.Insets(3, 3, 3, 3);
            gridBagConstraints20.ipady = 0;
            gridBagConstraints20.ipadx = 0;
            gridBagConstraints20.gridy = 1;
            gridBagConstraints20.gridx = 0;
            gridBagConstraints20.anchor = GridBagConstraints.NORTHWEST;
            gridBagConstraints25.anchor = GridBagConstraints.NORTHWEST;
            gridBagConstraints18.anchor = GridBagConstraints.NORTHWEST;
            gridBagConstraints19.insets = new java.awt.Insets(3, 3, 3, 3);
            gridBagConstraints19.ipady = 0;
            gridBagConstraints19.ipadx = 0;
            gridBagConstraints19.gridwidth = 1;
            gridBagConstraints19.gridy = 3;
            gridBagConstraints19.gridx = 0;
            gridBagConstraints19.anchor = GridBagConstraints.NORTHWEST;
            gridBagConstraints41.anchor = GridBagConstraints.NORTHWEST;
            gridBagConstraints39.anchor = GridBagConstraints.NORTHWEST;
            gridBagConstraints44.anchor = GridBagConstraints.NORTHWEST;
            // Only the date cell has weighty 1.0, so it takes all spare vertical space and, with
            // the NORTHWEST anchors, the rows stay packed at the top.
            gridBagConstraints44.weightx = 1.0D;
            gridBagConstraints44.weighty = 1.0D;
            gridBagConstraints17.anchor = GridBagConstraints.NORTHWEST;
            // The province panel is the only cell with HORIZONTAL fill, so it stretches to the
            // full width while the inputs keep fill NONE at their 270-pixel preferred width.
            gridBagConstraints18.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints18.weightx = 1.0D;
            gridBagConstraints44.fill = GridBagConstraints.NONE;
            this.setLayout(new GridBagLayout());
            this.add(getProvinceDistrictPanel(), gridBagConstraints18);
            this.add(getWalletSerialLabel(), gridBagConstraints20);
            this.add(getWalletSerialField(), gridBagConstraints25);
            this.add(getWalletNoLabel(), gridBagConstraints21);
            this.add(getWalletNoField(), gridBagConstraints17);
            this.add(getReasonLabel(), gridBagConstraints19);
            this.add(setupPanel(), gridBagConstraints41);
            this.add(getRecordNoLabel(), gridBagConstraints54);
            this.add(getRecordNoField(), gridBagConstraints39);
            this.add(getIssueDateLabel(), gridBagConstraints40);
            this.add(getDateField(), gridBagConstraints44);

            // 655x419 is the panel's initial size; main uses it as the frame size before adding
            // the window insets.
            this.setSize(655, 419);
            finishInit();
        }
        catch (java.lang.Throwable ivjExc) {
            handleError(ivjExc);
        }
    }

    /**
     * Stand-alone preview that shows the panel in a frame and exits the JVM when the window is
     * closed.
     */
    public static void main(java.lang.String[] args) {
        try {
            JFrame aPanelBaseView;
            aPanelBaseView = new JFrame();
            TRF_0010101 panel = new TRF_0010101();
            aPanelBaseView.setContentPane(panel);
            aPanelBaseView.setSize(panel.getSize());

            aPanelBaseView.addWindowListener(new java.awt.event.WindowAdapter() {
                public void windowClosing(java.awt.event.WindowEvent e) {
                    System.exit(0);
                }
            });

            aPanelBaseView.show();
            // Insets are read after the frame is shown, when its decorations are known, and are
            // added so the content area rather than the whole frame stays 655x419; with 8-pixel
            // sides, a 31-pixel top and an 8-pixel bottom the frame becomes 671x458.
            java.awt.Insets insets = aPanelBaseView.getInsets();
            aPanelBaseView.setSize(aPanelBaseView.getWidth() + insets.left + insets.right, aPanelBaseView.getHeight() + insets.top + insets.bottom);
            aPanelBaseView.setVisible(true);
        }
        catch (java.lang.Throwable exception) {
            System.err.println("Exception occurred in main() of PanelBase");
            exception.printStackTrace(System.out);
        }
    }

    public void clearFields() {

        // Resets every input, the province and district through clearSelection; unlike
        // loadProvinces, no snapshot is taken here.
        getWalletSerialField().setText("");
        getWalletNoField().setText("");
        getProvinceDistrictPanel().clearSelection();
        setupPanel().setSelectedIndex(-1);
        getRecordNoField().setText("");

        // The cast selects the Timestamp overload of setTimestamp for the null argument.
        getDateField().setTimestamp((Timestamp)null);

    }

    /**
     * This method initializes dateField
     * 
     * @return tr.com.ixvivio.uyap.fonk.library.DateField
     */
    private DateField getDateField() {
        // Size is set outside the try. The allowed range starts at 31/12/1899 and ends at the
        // application's current date passed through Convert.add with 1; if parseDate throws,
        // neither bound is applied and handleError receives the exception.
        if (dateField == null) {
            dateField = new DateField();
            dateField.setPreferredSize(new Dimension(270, 25));
            dateField.setMinimumSize(dateField.getPreferredSize());
            try {
                dateField.setMinDate(Convert.parseDate("31/12/1899"));
                dateField.setMaxDate(Convert.add(getAppContext().getCurrentDate(), 1));
            }
            catch (ParseException e) {
                handleError(e);
            }
        }
        return dateField;
    }

    /**
     * This method initializes reason combo box from given List
     * 
     * @param _reasonList
     */
    public void setReasonList(DVOList _reasonList) {
        // Each call replaces the combo's model with a fresh ComboListModel over the list's
        // iterator, which drops any earlier selection; displayMode and the two true flags are
        // passed straight through. A null list throws NullPointerException at getIterator.
        ComboListModel listModel = new ComboListModel(_reasonList.getIterator(), true, true, displayMode);
        setupPanel().setModel(listModel);
    }

    /**
     * This method initializes walletSerialField
     * 
     * @return tr.com.ixvivio.uyap.fonk.library.TextField
     */
    public TextField getWalletSerialField() {
        // A 40-character limit and input mode 1 are set identically on all three text fields; the
        // minimum size equals the 270x25 preferred size so the grid cannot shrink it.
        if (walletSerialField == null) {
            walletSerialField = new TextField();
            walletSerialField.setMaxLength(40);
            walletSerialField.setInputMode(1);
            walletSerialField.setPreferredSize(new Dimension(270, 25));
            walletSerialField.setMinimumSize(walletSerialField.getPreferredSize());
        }
        return walletSerialField;
    }

    /**
     * This method initializes walletNoField
     * 
     * @return tr.com.ixvivio.uyap.fonk.library.TextField
     */
    public TextField getWalletNoField() {
        // Configured the same way as the wallet serial field.
        if (walletNoField == null) {
            walletNoField = new TextField();
            walletNoField.setMaxLength(40);
            walletNoField.setInputMode(1);
            walletNoField.setPreferredSize(new Dimension(270, 25));
            walletNoField.setMinimumSize(walletNoField.getPreferredSize());
        }
        return walletNoField;
    }

    /**
     * This method initializes recordNoField
     * 
     * @return tr.com.ixvivio.uyap.fonk.library.TextField
     */
    public TextField getRecordNoField() {
        // Configured the same way as the wallet serial field; isReasonValid and getSummaryText
        // read this field directly.
        if (recordNoField == null) {
            recordNoField = new TextField();
            recordNoField.setMaxLength(40);
            recordNoField.setInputMode(1);
            recordNoField.setPreferredSize(new Dimension(270, 25));
            recordNoField.setMinimumSize(recordNoField.getPreferredSize());

        }
        return recordNoField;
    }

    /**
     * @return String
     *         <p>
     *         Gives the text that will be displayed on summary panel of a party about Wallet tab. This text will be
     *         shown Wallet Serial No, if this field was filled. Otherwise Wallet No, if this field was filled.
     *         Otherwise Record No, if this filed was filled. otherwise, null.
     */
    public String getSummaryText() {
        // Never assigned, so it is what the method returns when none of the three checks below
        // succeeds.
        String ozetBilgi = null;
        String hataMesaj = null;
        // Priority is serial no, then wallet no, then record no. A field counts only if it is
        // non-null, non-empty and accepted by GuiHelper.hasNoDigits1To9 (only zeros). The value returned is the
        // matching label's caption plus one space, not the typed value. For example, with only the
        // record no filled this returns "Kayıt No ". This reads the fields directly, so it needs
        // the components built by the no-argument constructor.
        if (walletSerialField.getText() != null && walletSerialField.getText().length() != 0 && GuiHelper.hasNoDigits1To9(walletSerialField.getText())) {
            return walletSerialLabel.getText() + " ";
        }

        if (walletNoField.getText() != null && walletNoField.getText().length() != 0 && GuiHelper.hasNoDigits1To9(walletNoField.getText())) {
            return walletNoLabel.getText() + " ";
        }

        if (recordNoField.getText() != null && recordNoField.getText().length() != 0 && GuiHelper.hasNoDigits1To9(recordNoField.getText())) {
            return recordNoLabel.getText() + " ";
        }
        return ozetBilgi;
    }

    /**
     * @return Wallet validity.
     */
    public boolean isReasonValid() {
        // True when the reason and the record number are both given or both absent: a selected
        // reason with a non-empty record number passes, and so does no reason with an empty record
        // number. A reason without a record number, or a record number without a reason, returns
        // false.
        if (reasonCombo.getSelectedItem() != null && recordNoField.getText() != null && recordNoField.getText().length() != 0)
            return true;
        else if (reasonCombo.getSelectedItem() == null && recordNoField.getText().length() == 0) return true;
        return false;
    }

    public void setEditable(boolean enabled) {

        // The text fields take the flag inverted through setReadOnly, while the sub-panel combos,
        // the date field and the reason combo take it as is through their enable methods.
        getWalletNoField().setReadOnly(!enabled);
        getWalletSerialField().setReadOnly(!enabled);
        getProvinceDistrictPanel().setComboEnabled(enabled);
        getRecordNoField().setReadOnly(!enabled);
        getDateField().setUyapEnabled(enabled);
        setupPanel().setUyapEnabled(enabled);
    }

    /**
     * Only displayData reads this value, so it must be set before displayData is called to decide
     * whether a snapshot follows.
     */
    public void setState(int state) {
        this.state = state;
    }

}
