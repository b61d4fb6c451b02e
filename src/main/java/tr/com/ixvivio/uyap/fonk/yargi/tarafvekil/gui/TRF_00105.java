/*
 * Edits one institution's record: name, tax number, tax office, trade registry number and place,
 * SSK workplace number, a fee-exemption flag and a public/private choice. buildInstitutionDVO()
 * reads the widgets into a new KurumDVO, setInstitution() writes one back, clearFields() empties
 * them and setFieldsEditable() toggles them together. initialize() calls saveSnap() once after
 * building. setInstitution() calls it again unless the mode stored by setMode() equals browse.
 * setOwnerPanel() takes an owner that must be a TRF_0010. The owner's search name decides whether
 * the hidden add button appears. That button opens another panel, and when that panel closes, the
 * owner reloads its party list. Only the no-argument constructor builds the components.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui;

import java.awt.Component;
import java.awt.Font;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ButtonGroup;
import javax.swing.DefaultButtonModel;
import javax.swing.JFrame;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.InternalFrameEvent;

import tr.com.ixvivio.uyap.fonk.library.CheckBox;
import tr.com.ixvivio.uyap.fonk.library.HarcDurumuKodlari;
import tr.com.ixvivio.uyap.fonk.library.ModeConstants;
import tr.com.ixvivio.uyap.fonk.library.TextField;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapInternalFrameAdapter;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel2;
import tr.com.ixvivio.uyap.fonk.library.UyapRadioButton;
import tr.com.ixvivio.uyap.fonk.library.mainframe.MainFrame;
import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.KurumDVO;

/**
 * Panel showing the institution information of a party
 */
public class TRF_00105 extends UyapPanel {

	/**
	 * UI COMPONENTS
	 * 
	 */

	/**
	 * Institution Name Label
	 */
	private UyapLabel institutionNameLabel = null;

	/**
	 * Holds at most 200 characters and is the field that receives focus first.
	 */
	private TextField institutionNameField = null;

	/**
	 * Tax No label 
	 * 
	 */
	private UyapLabel taxNoLabel = null;

	/**
	 * Tax Office label
	 */
	private UyapLabel taxOfficeLabel = null;

	/**
	 * Trade Registry No label
	 */
	private UyapLabel tradeRegistryNoLabel = null;

	/**
	 * Institution Exemption checkbox
	 */
	private CheckBox exemptionCheckBox = null;

	/**
	 * Shares one ButtonGroup with privateRadioButton, created in initialize(), so at most one of
	 * the two is selected.
	 */
	private UyapRadioButton publicRadioButton = null;

	private UyapRadioButton privateRadioButton = null;

	private UyapLabel institutionTypeLabel = null;

	private TextField taxNoField = null;

	private TextField taxOfficeField = null;

	private TextField tradeRegistryNoField = null;

	private UyapLabel sskWorkplaceNoLabel = null;

	private TextField sskWorkplaceNoField = null;

	/**
	 * Hidden after initialize(). setOwnerPanel() can make it visible.
	 */
	private UyapButton addInstitutionButton = null;

	/**
	 * Cast to TRF_0010 by setOwnerPanel() and by the add button's listener. Any other UyapPanel2
	 * therefore fails with a ClassCastException.
	 */
	private UyapPanel2 ownerPanel = null;

	private UyapLabel tradeRegistryPlaceLabel = null;

	private TextField tradeRegistryPlaceField = null;
	/**
	 * Stays 0 until setMode() is called. setInstitution() compares it with
	 * ModeConstants.BROWSE.intValue().
	 */
	private int mode;

	/**
	 * This is the default constructor
	 */
	public TRF_00105() {
		super();
		initialize();
	}

	/**
	 * @param layout
	 */
	public TRF_00105(LayoutManager layout) {
		super(layout);
	}

	/**
	 * @param layout
	 * @param isDoubleBuffered
	 */
	public TRF_00105(LayoutManager layout, boolean isDoubleBuffered) {
		super(layout, isDoubleBuffered);
	}

	/**
	 * @param isDoubleBuffered
	 */
	public TRF_00105(boolean isDoubleBuffered) {
		super(isDoubleBuffered);
	}

	/**
	 * This method initializes institutionNameLabel
	 * 
	 * @return UyapLabel
	 */
	private UyapLabel getInstitutionNameLabel() {
		// With no braces, the if governs only the try statement. The return runs whether or not
		// the label was just built.
		if (institutionNameLabel == null)
			try {
				institutionNameLabel = new UyapLabel();
				institutionNameLabel.setSize(208, 24);
				institutionNameLabel.setName("UyapLabel2");
				institutionNameLabel.setText("* Kurum Adı");
				institutionNameLabel.setLocation(6, 8);
			} catch (java.lang.Throwable e) {
				logException(e);
			}
		return institutionNameLabel;
	}

	/**
	 * Passes the throwable, as an Object, to the inherited logger's error method. It is used by
	 * the guarded label getter and by initialize().
	 */
	private void logException(Throwable t) {
		getMylogger().error((Object) t);
	}

	/**
	 * Hook run after the components are added; does nothing
	 */
	private void afterInitialize() throws Exception {
	}

	/**
	 * This method initializes this
	 */
	private void initialize() {
		try {
			// The setLayout(null) below makes every setBounds and setLocation call final.
			this.setName("TRF_001061");
			this.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED), ""));
			this.setLayout(null);
			this.setSize(426, 228);
			// Each component is added through its getter, so every lazily built widget exists once
			// this block finishes.
			this.add(getInstitutionNameLabel(), getInstitutionNameLabel().getName());
			this.add(getInstitutionNameField(), null);
			this.add(getTaxOfficeLabel(), null);
			this.add(getTradeRegistryNoLabel(), null);
			this.add(getInstitutionTypeLabel(), null);
			this.add(getTaxNoField(), null);
			this.add(getTaxOfficeField(), null);
			this.add(getTradeRegistryNoField(), null);
			this.add(getTaxNoLabel(), null);
			this.add(getTradeRegistryPlaceField(), null);
			this.add(getSskWorkplaceNoLabel(), null);
			this.add(getSskWorkplaceNoField(), null);
			this.add(getAddInstitutionButton(), null);
			this.add(getPublicRadioButton(), null);
			this.add(getPrivateRadioButton(), null);
			this.add(getTradeRegistryPlaceLabel(), null);
			this.add(getExemptionCheckBox(), null);
			// The group is held only in a local variable. clearFields() reaches it later through
			// the public button's model.
			ButtonGroup buttonGroup = new ButtonGroup();
			buttonGroup.add(getPublicRadioButton());
			buttonGroup.add(getPrivateRadioButton());
			// Hiding the button happens here, before saveSnap(), so the saved state already has it
			// hidden.
			getAddInstitutionButton().setVisible(false);
			afterInitialize();
			// Runs last, after every component is added, grouped and hidden, and after the hook.
			saveSnap();
		} catch (java.lang.Throwable e) {
			// Any failure skips the remaining steps, saveSnap() included.
			logException(e);
		}
	}

	/**
	 * main entrypoint - starts the part when it is run as an application
	 * 
	 * @param args
	 *            java.lang.String[]
	 */
	public static void main(String[] args) {
		try {
			JFrame frame = new JFrame();
			TRF_00105 panel;
			panel = new TRF_00105();
			frame.setContentPane(panel);
			// The frame first takes the panel's 426x228 size. After it is shown, the insets are
			// added, so the content area stays 426x228.
			frame.setSize(panel.getSize());
			frame.addWindowListener(new WindowAdapter() {
				public void windowClosing(WindowEvent e) {
					// Closing the window ends the whole JVM.
					System.exit(0);
				};
			});
			frame.show();
			Insets insets = frame.getInsets();
			frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top
					+ insets.bottom);
			frame.setVisible(true);
		} catch (Throwable exception) {
			System.err.println("Exception occurred in main() of PanelBase");
			exception.printStackTrace(System.out);
		}
	}

	/**
	 * This method initializes institutionNameField
	 * 
	 * @return TextField
	 */
	public TextField getInstitutionNameField() {
		// Each text field in this class calls setInputMode(1) and setMaxLength. The limits are 200
		// for the name, 15 for the tax, registry and SSK numbers, 100 for the tax office and 30
		// for the registry place.
		if (institutionNameField == null) {
			institutionNameField = new TextField();
			institutionNameField.setSize(203, 24);
			institutionNameField.setLocation(218, 8);
			institutionNameField.setMaxLength(200);
			institutionNameField.setInputMode(1);
		}
		return institutionNameField;
	}

	/**
	 * This method initializes taxNoLabel
	 * 
	 * @return UyapLabel
	 */
	public UyapLabel getTaxNoLabel() {
		if (taxNoLabel == null) {
			taxNoLabel = new UyapLabel();
			taxNoLabel.setSize(208, 24);
			taxNoLabel.setText("Vergi No");
			taxNoLabel.setLocation(6, 34);
		}
		return taxNoLabel;
	}

	/**
	 * This method initializes taxOfficeLabel
	 * 
	 * @return UyapLabel
	 */
	private UyapLabel getTaxOfficeLabel() {
		if (taxOfficeLabel == null) {
			taxOfficeLabel = new UyapLabel();
			taxOfficeLabel.setSize(208, 24);
			taxOfficeLabel.setText("Vergi Dairesi");
			taxOfficeLabel.setLocation(6, 60);
		}
		return taxOfficeLabel;
	}

	/**
	 * This method initializes tradeRegistryNoLabel
	 * 
	 * @return UyapLabel
	 */
	private UyapLabel getTradeRegistryNoLabel() {
		if (tradeRegistryNoLabel == null) {
			tradeRegistryNoLabel = new UyapLabel();
			tradeRegistryNoLabel.setSize(208, 24);
			tradeRegistryNoLabel.setText("Ticaret Sicil No");
			tradeRegistryNoLabel.setLocation(6, 86);
		}
		return tradeRegistryNoLabel;
	}

	/**
	 * This method initializes exemptionCheckBox
	 * 
	 * @return CheckBox
	 */
	public CheckBox getExemptionCheckBox() {
		if (exemptionCheckBox == null) {
			exemptionCheckBox = new CheckBox();
			exemptionCheckBox.setSize(160, 24);
			exemptionCheckBox.setText("Harçtan Muaf mı?");
			exemptionCheckBox.setLocation(8, 197);
			// The checkbox sits at the bottom-left in a bold 14-point Dialog font, beside the add
			// button's slot at x=185.
			exemptionCheckBox.setFont(new Font("Dialog", Font.BOLD, 14));
		}
		return exemptionCheckBox;
	}

	/**
	 * Gets institution object
	 * 
	 * @return KurumDVO
	 */
	public KurumDVO buildInstitutionDVO() {
		// Builds a new object on each call. Field texts are copied as they are, so a blank field
		// gives whatever getText returns for it.
		KurumDVO institutionDVO = new KurumDVO();
		institutionDVO.setKurumAdi(getInstitutionNameField().getText());
		institutionDVO.setVergiNo(getTaxNoField().getText());
		institutionDVO.setVergiDairesi(getTaxOfficeField().getText());
		institutionDVO.setTicaretSicilNo(getTradeRegistryNoField().getText());
		institutionDVO.setTicaretSicilNoVerildigiYer(getTradeRegistryPlaceField().getText());
		institutionDVO.setSskIsyeriSicilNo(getSskWorkplaceNoField().getText());
		// The two ifs test opposite conditions, so exactly one fee status is always set: MUAF when
		// checked, MUAF_DEGIL otherwise.
		if (getExemptionCheckBox().isSelected()) {
			institutionDVO.setHarcDurumu(HarcDurumuKodlari.MUAF);
		}
		if (!getExemptionCheckBox().isSelected()) {
			institutionDVO.setHarcDurumu(HarcDurumuKodlari.MUAF_DEGIL);

		}
		// Public gives "K" and private gives "O". With neither selected, as after clearFields(),
		// setKamuOzel is not called.
		if (getPublicRadioButton().isSelected()) {
			institutionDVO.setKamuOzel("K");

		} else if (getPrivateRadioButton().isSelected()) {
			institutionDVO.setKamuOzel("O");
		}
		return institutionDVO;
	}

	/**
	 * Clears all fields related to this panel
	 */
	public void clearFields() {
		getInstitutionNameField().setText("");
		getTaxNoField().setText("");
		getTaxOfficeField().setText("");
		getTradeRegistryNoField().setText("");
		getTradeRegistryPlaceField().setText("");
		// Does not touch the mode and does not call saveSnap().
		getExemptionCheckBox().setSelected(false);
		getPublicRadioButton().setSelected(false);
		getPrivateRadioButton().setSelected(false);
		// In standard Swing, a grouped toggle button's model ignores setSelected(false). The calls
		// above therefore cannot clear a chosen option, so the group found through the model is
		// cleared instead. The null check covers a button with no group.
		ButtonGroup group = ((DefaultButtonModel) getPublicRadioButton().getModel()).getGroup();
		if (group != null) {
			group.clearSelection();
		}
		getSskWorkplaceNoField().setText("");
	}

	/**
	 * Sets the institution object onto this panel
	 * 
	 * @param institutionDVO
	 *            KurumDVO
	 */
	public void setInstitution(KurumDVO institutionDVO) {
		// The argument must not be null, because it is dereferenced at once. Text values are
		// copied straight into the fields.
		getInstitutionNameField().setText(institutionDVO.getKurumAdi());
		getTaxNoField().setText(institutionDVO.getVergiNo());
		getTaxOfficeField().setText(institutionDVO.getVergiDairesi());
		getTradeRegistryNoField().setText(institutionDVO.getTicaretSicilNo());
		getTradeRegistryPlaceField().setText(institutionDVO.getTicaretSicilNoVerildigiYer());
		// A null status, or any status other than MUAF, unchecks the box. For example, MUAF_DEGIL
		// leaves it unchecked.
		if (institutionDVO.getHarcDurumu() != null) {
			if (institutionDVO.getHarcDurumu().equals(HarcDurumuKodlari.MUAF)) {
				getExemptionCheckBox().setSelected(true);
			} else {
				getExemptionCheckBox().setSelected(false);
			}
		} else {
			getExemptionCheckBox().setSelected(false);
		}
		// "K" selects public and "O" selects private, and the button group deselects the other
		// one. A null or any other value leaves the current selection unchanged.
		if (institutionDVO.getKamuOzel() != null) {
			if (institutionDVO.getKamuOzel().equals("K")) {
				getPublicRadioButton().setSelected(true);
			} else if (institutionDVO.getKamuOzel().equals("O")) {
				getPrivateRadioButton().setSelected(true);
			}
		}
		getSskWorkplaceNoField().setText(institutionDVO.getSskIsyeriSicilNo());
		// In browse mode, filling the panel does not save a snapshot. In any other mode,
		// saveSnap() runs after all fields are set.
		if (mode != ModeConstants.BROWSE.intValue()) {
			saveSnap();
		}
	}

	/**
	 * This method initializes publicRadioButton
	 * 
	 * @return UyapRadioButton
	 */
	private UyapRadioButton getPublicRadioButton() {
		if (publicRadioButton == null) {
			publicRadioButton = new UyapRadioButton();
			// Both radio buttons sit on row y=164, to the right of the "Kurum Tipi" label.
			publicRadioButton.setBounds(126, 164, 64, 26);
			publicRadioButton.setText("Kamu");
		}
		return publicRadioButton;
	}

	/**
	 * This method initializes privateRadioButton
	 * 
	 * @return UyapRadioButton
	 */
	private UyapRadioButton getPrivateRadioButton() {
		if (privateRadioButton == null) {
			privateRadioButton = new UyapRadioButton();
			privateRadioButton.setBounds(197, 164, 56, 26);
			privateRadioButton.setText("Özel");
		}
		return privateRadioButton;
	}

	/**
	 * This method initializes institutionTypeLabel
	 * 
	 * @return UyapLabel
	 */
	private UyapLabel getInstitutionTypeLabel() {
		if (institutionTypeLabel == null) {
			institutionTypeLabel = new UyapLabel();
			institutionTypeLabel.setBounds(6, 164, 109, 24);
			institutionTypeLabel.setText("Kurum Tipi");
		}
		return institutionTypeLabel;
	}

	/**
	 * This method initializes taxNoField
	 * 
	 * @return TextField
	 */
	public TextField getTaxNoField() {
		if (taxNoField == null) {
			taxNoField = new TextField();
			taxNoField.setBounds(219, 34, 203, 24);
			taxNoField.setMaxLength(15);
			taxNoField.setInputMode(1);
		}
		return taxNoField;
	}

	/**
	 * This method initializes taxOfficeField
	 * 
	 * @return TextField
	 */
	public TextField getTaxOfficeField() {
		if (taxOfficeField == null) {
			taxOfficeField = new TextField();
			taxOfficeField.setBounds(219, 60, 203, 24);
			taxOfficeField.setMaxLength(100);
			taxOfficeField.setInputMode(1);
		}
		return taxOfficeField;
	}

	/**
	 * This method initializes tradeRegistryNoField
	 * 
	 * @return TextField
	 */
	public TextField getTradeRegistryNoField() {
		if (tradeRegistryNoField == null) {
			tradeRegistryNoField = new TextField();
			tradeRegistryNoField.setBounds(219, 86, 203, 24);
			tradeRegistryNoField.setMaxLength(15);
			tradeRegistryNoField.setInputMode(1);
		}
		return tradeRegistryNoField;
	}

	/**
	 * This method initializes sskWorkplaceNoLabel
	 * 
	 * @return UyapLabel
	 */
	private UyapLabel getSskWorkplaceNoLabel() {
		if (sskWorkplaceNoLabel == null) {
			sskWorkplaceNoLabel = new UyapLabel();
			sskWorkplaceNoLabel.setBounds(6, 138, 208, 24);
			sskWorkplaceNoLabel.setText("SSK İşyeri Sicil No");
		}
		return sskWorkplaceNoLabel;
	}

	/**
	 * This method initializes sskWorkplaceNoField
	 * 
	 * @return TextField
	 */
	private TextField getSskWorkplaceNoField() {
		if (sskWorkplaceNoField == null) {
			sskWorkplaceNoField = new TextField();
			sskWorkplaceNoField.setBounds(219, 138, 203, 24);
			sskWorkplaceNoField.setInputMode(1);
			sskWorkplaceNoField.setMaxLength(15);
		}
		return sskWorkplaceNoField;
	}

	/**
	 * This method initializes addInstitutionButton
	 * 
	 * @return UyapButton
	 */
	private UyapButton getAddInstitutionButton() {
		if (addInstitutionButton == null) {
			addInstitutionButton = new UyapButton();
			addInstitutionButton.setBounds(185, 197, 108, 24);
			addInstitutionButton.setText("Kurum Ekle");
			// Alt+E triggers the button through its mnemonic.
			addInstitutionButton.setMnemonic(KeyEvent.VK_E);
			addInstitutionButton.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent event) {
					// Opens the panel named by the class-name string and passes the owner's file
					// id value as the only argument. A close listener is then attached to the
					// frame returned for that panel.
					MainFrame.getInstance().openPanel(
							"tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui.IDR_TRF_0010",
							new Object[] { ((TRF_0010) TRF_00105.this.getOwnerPanel())
									.getFileId().getValue() })
							.getUyapInternalFrame().addInternalFrameListener(
							new UyapInternalFrameAdapter() {
								// When the opened frame closes, the owner reloads its party list
								// from the server, so a newly added institution shows up there.
								public void internalFrameClosed(InternalFrameEvent event) {
									((TRF_0010) getOwnerPanel()).loadPartyListFromServer();
								}
							});
				}
			});
		}
		return addInstitutionButton;
	}

	/**
	 * @return Returns the ownerPanel.
	 */
	public UyapPanel2 getOwnerPanel() {
		return ownerPanel;
	}

	/**
	 * @param ownerPanel
	 *            The ownerPanel to set.
	 */
	public void setOwnerPanel(UyapPanel2 ownerPanel) {
		// The field is assigned before the check, so getOwnerPanel() sees the new value. Passing
		// null just stores it.
		this.ownerPanel = ownerPanel;
		if (getOwnerPanel() != null) {
			// The owner's search name must not be null, because equals is called on it. Only
			// "0918" or "0919" reveals the add button, and nothing here hides it again.
			String searchName = ((TRF_0010) getOwnerPanel()).getSearchName();
			if (searchName.equals("0918") || searchName.equals("0919")) {
				getAddInstitutionButton().setVisible(true);
			}
		}
	}

	/**
	 * This method initializes tradeRegistryPlaceLabel
	 * 
	 * @return UyapLabel
	 */
	private UyapLabel getTradeRegistryPlaceLabel() {
		if (tradeRegistryPlaceLabel == null) {
			tradeRegistryPlaceLabel = new UyapLabel();
			tradeRegistryPlaceLabel.setBounds(7, 112, 208, 24);
			tradeRegistryPlaceLabel.setText("Ticaret Sicil No Verildiği Yer");
		}
		return tradeRegistryPlaceLabel;
	}

	/**
	 * This method initializes tradeRegistryPlaceField
	 * 
	 * @return TextField
	 */
	private TextField getTradeRegistryPlaceField() {
		if (tradeRegistryPlaceField == null) {
			tradeRegistryPlaceField = new TextField();
			tradeRegistryPlaceField.setBounds(219, 112, 203, 24);
			tradeRegistryPlaceField.setMaxLength(30);
			tradeRegistryPlaceField.setInputMode(1);
		}
		return tradeRegistryPlaceField;
	}

	/**
	 * Sets panel fields editable/non-editable according to the parameter
	 * 
	 * @param editable
	 *            boolean
	 */
	public void setFieldsEditable(boolean editable) {
		// Text fields become read-only when editable is false. The button, checkbox and radio
		// buttons use setUyapEnabled with the flag as given. The add button's visibility is
		// separate and stays as setOwnerPanel() left it.
		getInstitutionNameField().setReadOnly(!editable);
		getSskWorkplaceNoField().setReadOnly(!editable);
		getTradeRegistryNoField().setReadOnly(!editable);
		getTradeRegistryPlaceField().setReadOnly(!editable);
		getTaxOfficeField().setReadOnly(!editable);
		getTaxNoField().setReadOnly(!editable);
		getAddInstitutionButton().setUyapEnabled(editable);
		getExemptionCheckBox().setUyapEnabled(editable);
		getPublicRadioButton().setUyapEnabled(editable);
		getPrivateRadioButton().setUyapEnabled(editable);
	}

	/**
	 * Returns the component that should receive the focus
	 * @return Component
	 */
	public Component getComponentForFocus() {
		// Always returns the institution name field.
		return getInstitutionNameField();
	}

	/**
	 * Sets the mode; in browse mode setInstitution does not save a snapshot
	 * @param mode int
	 */
	public void setMode(int mode) {
		// Only stores the value. It affects later setInstitution() calls, not the current field
		// contents.
		this.mode = mode;
	}
}
