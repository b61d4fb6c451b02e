/*
 * Builds a Swing form that picks a unit to close and a unit to receive its files, chooses between
 * moving all files or only a file-number range, and sends a "birimKapat" request whose reply fills
 * a result table. The constructor calls initialize, which builds the whole component tree through
 * lazy getters, groups and locks the range controls, fills the file-type combo, takes a baseline
 * snapshot and wires the listeners. Two search dialogs set the shared closedUnit and targetUnit
 * fields when they close with a selection of the matching unit type. Submitting checks the inputs,
 * builds a BirimKapatmaInputDVO and sends it. processResult reloads resultModel and retakes the
 * snapshot that isDirty compares against.
 */
package tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.gui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;
import javax.swing.event.InternalFrameEvent;

import tr.com.ixvivio.uyap.fonk.icra.dvo.ComboGenelIntegerDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraErrorDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.BirimKapatmaTransferType;
import tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.dvo.BirimKapatmaInputDVO;
import tr.com.ixvivio.uyap.fonk.library.CloseButton;
import tr.com.ixvivio.uyap.fonk.library.UyapInternalFrameAdapter;
import tr.com.ixvivio.uyap.fonk.library.UyapFocusManager;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapRadioButton;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.TextField;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapDefaultButton;
import tr.com.ixvivio.uyap.fonk.library.ComboConstants;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel2;
import tr.com.ixvivio.uyap.fonk.library.UyapComboBox;
import tr.com.ixvivio.uyap.fonk.models.ComboListModel;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.components.RowHeaderView;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel2;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.BirimDVO;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.UygulamaErrorDVO;
import tr.com.ixvivio.uyap.fonk.uygulama.gui.diskurumlar.DisKurumBirimAramaBirlesik;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;

public class ICR_GNL_1220 extends UyapPanel2 {

    private UyapPanel           mainPanel              = null;
    private UyapLabel           closedOfficeLabel      = null;
    private TextField           closedOfficeField      = null;
    private UyapButton          searchUnitButton       = null;

    private UyapRadioButton     transferAllRadio       = null;
    private UyapRadioButton     rangeRadio             = null;
    private UyapPanel           rangePanel             = null;
    private UyapLabel           startFileNoLabel       = null;
    private TextField           startSequenceField     = null;
    private TextField           startYearField         = null;
    private UyapLabel           endFileNoLabel         = null;
    private TextField           endSequenceField       = null;
    private TextField           endYearField           = null;
    private UyapLabel           slashLabel1            = null;
    private UyapLabel           slashLabel2            = null;
    private UyapDefaultButton   submitButton           = null;
    private CloseButton         closeButton            = null;
    /**
     * Created eagerly, but the two radio buttons are only added to it in initRangeGroup; from then
     * on, selecting one clears the other.
     */
    private ButtonGroup         rangeButtonGroup       = new ButtonGroup();
    private UyapComboBox        fileTypeCombo          = null;

    private JScrollPane         resultScrollPane       = null;
    private UyapLabel           resultLabel            = null;
    private UyapTable           resultTable            = null;
    /**
     * Null until the closed-office search dialog returns an accepted unit. Both validateAndSubmit
     * and openCloseUnitDialog refuse to proceed without it.
     */
    private BirimDVO            closedUnit             = null;
    /**
     * Null until the target search dialog returns an accepted unit. sendCloseRequest reads it
     * without a null check, so it relies on validateAndSubmit having run first.
     */
    private BirimDVO            targetUnit             = null;
    /**
     * Built at field initialisation with the adapter's column names, so it already exists when
     * getResultTable wraps it. processResult clears and refills it on each reply.
     */
    private UyapTableModel2     resultModel            = new UyapTableModel2(BirimKapatmaSonucTableAdapter.getColumnNames());

    private UyapButton          closeUnitButton        = null;
    private UyapLabel           targetUnitLabel        = null;
    private TextField           targetUnitField        = null;
    private UyapButton          targetSearchButton     = null;

    public ICR_GNL_1220() {
        getFrameNitelik().setTitle("Birim Kapatma Ve Dosyaların Aktarılması (ICR_GNL_1220)");
        getFrameNitelik().setTitle("Birim Kapatma Ve Dosyaların Aktarılması");
        initialize();
    }

    private void initialize() {
        // Null layout: every child positions itself with setBounds, and the panel size is fixed by
        // setSize below.
        setLayout(null);
        add(getMainPanel(), null);
        // Runs after getMainPanel has created the radio buttons and range panel that it groups,
        // locks and fills.
        initRangeGroup();
        setSize(1000, 570);
        // Snapshot is taken after the range panel is locked and the combo is filled, so that
        // initial setup does not make isDirty report changes.
        getMainPanel().saveSnap();
        setFocusManager(new UyapFocusManager(this));
        // Listeners go on last, so that building and configuring the components fires no handlers.
        registerListeners();
    }

    /**
     * Both units are required in either mode. In range mode, all four range fields must parse to
     * integers and a file type must be chosen. Every missing input gets the same UYG_GNL_10012
     * error, and nothing is sent until all checks pass.
     */
    private void validateAndSubmit() {
        if (targetUnit == null || closedUnit == null) {
            UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10012"), getUyapInternalFrame());
            return;
        }
        if (getRangeRadio().isSelected()) {
            if (getStartYearField().getIntegerValue() == null
                    || getStartSequenceField().getIntegerValue() == null
                    || getEndYearField().getIntegerValue() == null
                    || getEndSequenceField().getIntegerValue() == null
                    || getFileTypeCombo().getSelectedItem() == null) {
                UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10012"), getUyapInternalFrame());
                return;
            }
            sendCloseRequest();
            return;
        }
        sendCloseRequest();
    }

    /**
     * Only called from validateAndSubmit, which guarantees that both unit fields are non-null. The
     * selected radio button decides the transfer type, and only range mode sends the range fields
     * and file type.
     */
    private void sendCloseRequest() {
        BirimKapatmaInputDVO dvo = new BirimKapatmaInputDVO();
        dvo.setAktarilacakBirimID(targetUnit.getBirimId());
        dvo.setAktarilacakBirimAdi(targetUnit.getBirimAdi());
        dvo.setAktarilacakBirimOtomasyonaDahilmi(targetUnit.getOtomasyonaDahilMi());
        dvo.setKapatilanBirimAdi(closedUnit.getBirimAdi());
        dvo.setKapatilanBirimID(closedUnit.getBirimId());

        if (getRangeRadio().isSelected()) {
            dvo.setDosyaAktarilmaSekli(BirimKapatmaTransferType.FILE_NUMBER_RANGE);
            dvo.setBaslangicSirasi(getStartYearField().getValue());
            dvo.setBaslangicYili(getStartSequenceField().getValue());
            dvo.setBitisSirasi(getEndYearField().getValue());
            dvo.setBitisYili(getEndSequenceField().getValue());
            // The cast holds because fillFileTypeCombo puts only ComboGenelIntegerDVO items in the
            // model, and validateAndSubmit has already rejected a null selection.
            dvo.setDosyaTuru(((ComboGenelIntegerDVO) getFileTypeCombo().getSelectedItem()).getComboDeger());
        } else {
            dvo.setDosyaAktarilmaSekli(BirimKapatmaTransferType.ALL_FILES);
        }

        // The reply is routed to processResult under the same method name, "birimKapat", so the
        // two strings must stay in step.
        sendToServer("birimKapat", new Object[]{dvo});
    }

    public boolean kapat() {
        // Uses the field directly rather than the getter. It is always set by then, because the
        // constructor builds the main panel.
        return closeButton.close();
    }

    public boolean isDirty() {
        // True once the form differs from the last saveSnap, which is taken at startup and after
        // each successful result.
        return getMainPanel().isSnapChanged();
    }

    /**
     * Requires a closed unit to be chosen first; otherwise it shows ICR_GNL_10420 and opens
     * nothing. The dialog receives the closed unit's id and name.
     */
    private void openCloseUnitDialog() {
        if (closedUnit != null) {
            new ICR_GNL_1220_BKT_01(closedUnit.getBirimId(), closedUnit.getBirimAdi(),
                    getUyapPanel(), "Birim Kapat", false, true).setVisible(true);
        } else {
            UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10420"), getUyapInternalFrame());
        }
    }

    private void openClosedOfficeSearch() {
        DisKurumBirimAramaBirlesik dlg = new DisKurumBirimAramaBirlesik(
                getParentUyapInternalFrameBase(), 0, true);
        // The choice is read only when the dialog closes. Only the first selected item is
        // considered.
        dlg.addInternalFrameListener(new UyapInternalFrameAdapter() {
            public void internalFrameClosed(InternalFrameEvent e) {
                DVOList selected = ((DisKurumBirimAramaBirlesik) e.getSource()).getSelectedItems();
                if (selected != null && selected.size() > 0) {
                    BirimDVO selectedUnit = (BirimDVO) selected.get(0);
                    // A unit whose getBirimTuru2 value does not match this literal is silently
                    // ignored, and any previously chosen closedUnit and its field text are kept.
                    if (selectedUnit.getBirimTuru2().equals("1101")) {
                        closedUnit = selectedUnit;
                        getClosedOfficeField().setText(closedUnit.getBirimAdi());
                    }
                }
            }
        });
    }

    /**
     * Wires each button to its handler. Each radio button pushes its transfer-type constant into
     * updateRangeFields, so the enabled state of the range panel follows the current choice.
     */
    private void registerListeners() {
        getCloseUnitButton().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) { openCloseUnitDialog(); }
        });
        getCloseButton().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) { closeUyapPanel(); }
        });
        getTargetSearchButton().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) { openTargetUnitSearch(); }
        });
        getSearchUnitButton().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) { openClosedOfficeSearch(); }
        });
        getSubmitButton().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) { validateAndSubmit(); }
        });
        getRangeRadio().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                updateRangeFields(BirimKapatmaTransferType.FILE_NUMBER_RANGE);
            }
        });
        getTransferAllRadio().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                updateRangeFields(BirimKapatmaTransferType.ALL_FILES);
            }
        });
    }

    /**
     * A FILE_NUMBER_RANGE mode unlocks the range panel and prefixes the labels with "* " to mark
     * them as required. Any other value, including ALL_FILES, locks the panel and restores the
     * plain labels.
     */
    private void updateRangeFields(Integer mode) {
        if (mode.equals(BirimKapatmaTransferType.FILE_NUMBER_RANGE)) {
            getRangePanel().unLock();
            getStartFileNoLabel().setText("* Başlangıç Dosya No");
            getEndFileNoLabel().setText("* Bitiş Dosya No");
        } else {
            getRangePanel().lock();
            getStartFileNoLabel().setText("Başlangıç Dosya No");
            getEndFileNoLabel().setText("Bitiş Dosya No");
        }
    }

    /**
     * Mirrors openClosedOfficeSearch but fills targetUnit and its field, with the same
     * first-item-only rule and the same unit-type check.
     */
    private void openTargetUnitSearch() {
        DisKurumBirimAramaBirlesik dlg = new DisKurumBirimAramaBirlesik(
                getParentUyapInternalFrameBase(), 0, true);
        dlg.addInternalFrameListener(new UyapInternalFrameAdapter() {
            public void internalFrameClosed(InternalFrameEvent e) {
                DVOList selected = ((DisKurumBirimAramaBirlesik) e.getSource()).getSelectedItems();
                if (selected != null && selected.size() > 0) {
                    BirimDVO selectedUnit = (BirimDVO) selected.get(0);
                    // Same literal check as the closed-office search. A non-matching selection
                    // leaves the previous target unchanged.
                    if (selectedUnit.getBirimTuru2().equals("1101")) {
                        targetUnit = selectedUnit;
                        getTargetUnitField().setText(targetUnit.getBirimAdi());
                    }
                }
            }
        });
    }

    /**
     * The range panel starts locked because transferAllRadio is pre-selected in its getter. This
     * keeps the panel's state consistent with the default choice before any click.
     */
    private void initRangeGroup() {
        rangeButtonGroup.add(getRangeRadio());
        rangeButtonGroup.add(getTransferAllRadio());
        getRangePanel().lock();
        fillFileTypeCombo();
    }

    /**
     * Adds the four file-type constants in a fixed order. Each label is looked up in
     * FILE_TYPE_NAMES by the constant's int value, so every constant must be a valid index into
     * that array. The combo model is built from the list's iterator.
     */
    private void fillFileTypeCombo() {
        DVOList list = new DVOList();

        ComboGenelIntegerDVO item = new ComboGenelIntegerDVO();
        item.setComboDeger(ComboConstants.FIRST_FILE_TYPE);
        item.setComboText(ComboConstants.FILE_TYPE_NAMES[ComboConstants.FIRST_FILE_TYPE.intValue()]);
        list.add(item);

        item = new ComboGenelIntegerDVO();
        item.setComboDeger(ComboConstants.SECOND_FILE_TYPE);
        item.setComboText(ComboConstants.FILE_TYPE_NAMES[ComboConstants.SECOND_FILE_TYPE.intValue()]);
        list.add(item);

        item = new ComboGenelIntegerDVO();
        item.setComboDeger(ComboConstants.THIRD_FILE_TYPE);
        item.setComboText(ComboConstants.FILE_TYPE_NAMES[ComboConstants.THIRD_FILE_TYPE.intValue()]);
        list.add(item);

        item = new ComboGenelIntegerDVO();
        item.setComboDeger(ComboConstants.FOURTH_FILE_TYPE);
        item.setComboText(ComboConstants.FILE_TYPE_NAMES[ComboConstants.FOURTH_FILE_TYPE.intValue()]);
        list.add(item);

        getFileTypeCombo().setModel(new ComboListModel(list.iterator(), false, false));
    }

    /**
     * Like every component getter here, it creates its component once on first call and returns
     * the same instance afterwards. The first call therefore builds and attaches the whole
     * component tree.
     */
    private UyapPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new UyapPanel();
            mainPanel.setLayout(null);
            mainPanel.add(getClosedOfficeLabel(), null);
            mainPanel.add(getClosedOfficeField(), null);
            mainPanel.add(getSearchUnitButton(), null);
            mainPanel.add(getTransferAllRadio(), null);
            mainPanel.add(getRangeRadio(), null);
            mainPanel.add(getRangePanel(), null);
            mainPanel.add(getTargetUnitLabel(), null);
            mainPanel.add(getTargetUnitField(), null);
            mainPanel.add(getTargetSearchButton(), null);
            mainPanel.add(getResultScrollPane(), null);
            mainPanel.add(getResultLabel(), null);
            mainPanel.add(getCloseUnitButton(), null);
            mainPanel.add(getSubmitButton(), null);
            mainPanel.add(getCloseButton(), null);
            // A 5 px offset plus a 990 x 560 panel leaves a 5 px margin on each side of the 1000 x
            // 570 form set in initialize (5 + 990 + 5 = 1000, 5 + 560 + 5 = 570).
            mainPanel.setBounds(5, 5, 990, 560);
            mainPanel.setBorder(BorderFactory.createTitledBorder(null,
                    "[ Birim Kapatma Ve Dosyaların Aktarılması ]", TitledBorder.DEFAULT_JUSTIFICATION,
                    TitledBorder.DEFAULT_POSITION));
        }
        return mainPanel;
    }

    private UyapLabel getClosedOfficeLabel() {
        if (closedOfficeLabel == null) {
            closedOfficeLabel = new UyapLabel();
            closedOfficeLabel.setBounds(58, 26, 194, 24);
            closedOfficeLabel.setText("* Kapatılan İcra Dairesi");
        }
        return closedOfficeLabel;
    }

    private TextField getClosedOfficeField() {
        if (closedOfficeField == null) {
            closedOfficeField = new TextField();
            closedOfficeField.setBounds(287, 26, 439, 24);
            closedOfficeField.setReadOnly(true);
        }
        return closedOfficeField;
    }

    private UyapButton getSearchUnitButton() {
        if (searchUnitButton == null) {
            searchUnitButton = new UyapButton();
            searchUnitButton.setBounds(728, 26, 107, 24);
            searchUnitButton.setText("Birim Ara");
            searchUnitButton.setMnemonic('B');
        }
        return searchUnitButton;
    }

    private UyapRadioButton getTransferAllRadio() {
        if (transferAllRadio == null) {
            transferAllRadio = new UyapRadioButton();
            transferAllRadio.setBounds(58, 58, 279, 21);
            transferAllRadio.setText("Tüm Dosyalar Aktarılsın");
            // This default selection is why initRangeGroup starts the range panel locked.
            transferAllRadio.setSelected(true);
        }
        return transferAllRadio;
    }

    private UyapRadioButton getRangeRadio() {
        if (rangeRadio == null) {
            rangeRadio = new UyapRadioButton();
            rangeRadio.setBounds(58, 85, 346, 21);
            rangeRadio.setText("Dosya No Aralığındaki Dosyalar Aktarılsın");
        }
        return rangeRadio;
    }

    /**
     * Holds every range input, including the file-type combo, so locking this one panel disables
     * all of them together.
     */
    private UyapPanel getRangePanel() {
        if (rangePanel == null) {
            rangePanel = new UyapPanel();
            rangePanel.setLayout(null);
            rangePanel.add(getStartFileNoLabel(), null);
            rangePanel.add(getStartSequenceField(), null);
            rangePanel.add(getStartYearField(), null);
            rangePanel.add(getEndFileNoLabel(), null);
            rangePanel.add(getEndSequenceField(), null);
            rangePanel.add(getEndYearField(), null);
            rangePanel.add(getSlashLabel1(), null);
            rangePanel.add(getSlashLabel2(), null);
            rangePanel.add(getFileTypeCombo(), null);
            rangePanel.setBounds(58, 117, 865, 66);
            rangePanel.setBorder(BorderFactory.createTitledBorder(null,
                    "[ Aktarılacak Dosya No Aralığı ]", TitledBorder.DEFAULT_JUSTIFICATION,
                    TitledBorder.DEFAULT_POSITION));
        }
        return rangePanel;
    }

    private UyapLabel getStartFileNoLabel() {
        if (startFileNoLabel == null) {
            startFileNoLabel = new UyapLabel();
            startFileNoLabel.setBounds(16, 28, 162, 24);
            startFileNoLabel.setText("Başlangıç Dosya No");
        }
        return startFileNoLabel;
    }

    private TextField getStartSequenceField() {
        if (startSequenceField == null) {
            startSequenceField = new TextField();
            startSequenceField.setBounds(179, 28, 60, 24);
            startSequenceField.setMaxLength(4);
            startSequenceField.setInputMode(3);
            startSequenceField.setExactLength(true);
        }
        return startSequenceField;
    }

    private TextField getStartYearField() {
        if (startYearField == null) {
            startYearField = new TextField();
            startYearField.setBounds(251, 28, 74, 24);
            startYearField.setMaxLength(25);
            startYearField.setInputMode(3);
        }
        return startYearField;
    }

    private UyapLabel getEndFileNoLabel() {
        if (endFileNoLabel == null) {
            endFileNoLabel = new UyapLabel();
            endFileNoLabel.setBounds(328, 28, 162, 24);
            endFileNoLabel.setText("Bitiş Dosya No");
        }
        return endFileNoLabel;
    }

    private TextField getEndSequenceField() {
        if (endSequenceField == null) {
            endSequenceField = new TextField();
            endSequenceField.setBounds(490, 28, 60, 24);
            endSequenceField.setMaxLength(4);
            endSequenceField.setInputMode(3);
            endSequenceField.setExactLength(true);
        }
        return endSequenceField;
    }

    private TextField getEndYearField() {
        if (endYearField == null) {
            endYearField = new TextField();
            endYearField.setBounds(562, 28, 74, 24);
            endYearField.setMaxLength(25);
            endYearField.setInputMode(3);
        }
        return endYearField;
    }

    private UyapLabel getSlashLabel1() {
        if (slashLabel1 == null) {
            slashLabel1 = new UyapLabel();
            slashLabel1.setBounds(239, 28, 10, 24);
            slashLabel1.setText(" /");
        }
        return slashLabel1;
    }

    private UyapLabel getSlashLabel2() {
        if (slashLabel2 == null) {
            slashLabel2 = new UyapLabel();
            slashLabel2.setBounds(550, 28, 10, 24);
            slashLabel2.setText(" /");
        }
        return slashLabel2;
    }

    private UyapDefaultButton getSubmitButton() {
        if (submitButton == null) {
            submitButton = new UyapDefaultButton();
            submitButton.setBounds(801, 530, 85, 24);
        }
        return submitButton;
    }

    private CloseButton getCloseButton() {
        if (closeButton == null) {
            closeButton = new CloseButton();
            closeButton.setBounds(895, 530, 85, 24);
        }
        return closeButton;
    }

    private UyapComboBox getFileTypeCombo() {
        if (fileTypeCombo == null) {
            fileTypeCombo = new UyapComboBox();
            fileTypeCombo.setBounds(638, 28, 213, 27);
        }
        return fileTypeCombo;
    }

    /**
     * The row header is built from the same table and scroll pane, so it is created after the
     * viewport view is set.
     */
    private JScrollPane getResultScrollPane() {
        if (resultScrollPane == null) {
            resultScrollPane = new JScrollPane();
            resultScrollPane.setViewportView(getResultTable());
            resultScrollPane.setBounds(58, 267, 865, 256);
            RowHeaderView rh = new RowHeaderView(getResultTable(), resultScrollPane);
            resultScrollPane.setRowHeaderView(rh);
        }
        return resultScrollPane;
    }

    private UyapLabel getResultLabel() {
        if (resultLabel == null) {
            resultLabel = new UyapLabel();
            resultLabel.setBounds(58, 239, 345, 24);
            resultLabel.setText("Dosya Aktarım İşleminin Sonuç Bilgileri");
        }
        return resultLabel;
    }

    private UyapTable getResultTable() {
        if (resultTable == null) {
            // Backed by the shared resultModel, so processResult's changes to the model show up in
            // this table.
            resultTable = new UyapTable(resultModel);
        }
        return resultTable;
    }

    /**
     * Handles only "birimKapat" replies. A first argument that is not a DVOList is treated as an
     * ErrorDVO and shown to the user.
     */
    public void processResult(String methodName, Object[] args) {
        if (methodName.equals("birimKapat")) {
            if (!(args[0] instanceof DVOList)) {
                UyapMessageDialog.showError((ErrorDVO) args[0], getUyapInternalFrame());
                return;
            }
            DVOList results = (DVOList) args[0];
            try {
                // Clearing first ensures that rows from an earlier request do not mix with the new
                // ones.
                resultModel.clearRows();
                resultModel.addRows(results.iterator(), BirimKapatmaSonucTableAdapter.class);
                // Retaking the snapshot after loading the results means a completed request does
                // not leave the form marked dirty.
                getMainPanel().saveSnap();
                if (results.size() == 0) {
                    // An empty result still clears the table and retakes the snapshot; the user is
                    // then told through ICR_GNL_10414.
                    UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10414"), getUyapInternalFrame());
                }
            } catch (Exception ex) {
                // Failures while loading rows are only logged; the user sees no dialog for them.
                getMylogger().error(ex);
            }
        }
    }

    public Component getComponentForFocus() {
        // Initial focus goes to the closed-office search button, which is the first required step.
        return getSearchUnitButton();
    }

    private UyapButton getCloseUnitButton() {
        if (closeUnitButton == null) {
            closeUnitButton = new UyapButton();
            closeUnitButton.setBounds(679, 530, 114, 24);
            closeUnitButton.setText("Birim Kapat");
            // Its mnemonic is distinct from 'B' and 'A', which the two search buttons use.
            closeUnitButton.setMnemonic('M');
        }
        return closeUnitButton;
    }

    private UyapLabel getTargetUnitLabel() {
        if (targetUnitLabel == null) {
            targetUnitLabel = new UyapLabel();
            targetUnitLabel.setBounds(58, 192, 231, 24);
            targetUnitLabel.setText("Dosyaların Aktarılacağı Birim");
        }
        return targetUnitLabel;
    }

    private TextField getTargetUnitField() {
        if (targetUnitField == null) {
            targetUnitField = new TextField();
            targetUnitField.setBounds(287, 192, 439, 24);
            targetUnitField.setReadOnly(true);
        }
        return targetUnitField;
    }

    private UyapButton getTargetSearchButton() {
        if (targetSearchButton == null) {
            targetSearchButton = new UyapButton();
            targetSearchButton.setBounds(728, 191, 107, 24);
            targetSearchButton.setText("Birim Ara");
            targetSearchButton.setMnemonic('A');
        }
        return targetSearchButton;
    }
}
