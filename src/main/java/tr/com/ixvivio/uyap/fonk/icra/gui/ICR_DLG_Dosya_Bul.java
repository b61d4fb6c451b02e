/*
 * Modal search dialog that collects a year text, a sequence text and a type chosen from a combo
 * box, then asks the server for a matching record within the session's unit. Every widget is built
 * lazily by its create method and placed by absolute coordinates on one titled panel. The OK
 * button runs searchDosya, which checks the input and sends a findDosyaWithBirimYilSiraTur
 * request, and processResult acts on a result with that same operation name. A result carrying a
 * record id is stored in searchResult and closes the dialog, after which the caller reads it
 * through getDosyaAramaSonucDVO. Selecting the type equal to ComboConstants.TYPE_WITHOUT_DOSYA_NO
 * clears and disables both number fields.
 */
package tr.com.ixvivio.uyap.fonk.icra.gui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JInternalFrame;

import tr.com.ixvivio.uyap.fonk.icra.dvo.ComboGenelIntegerDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraErrorDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.ComboListBuilder;
import tr.com.ixvivio.uyap.fonk.icra.genel.sorguislemleri.dvo.DosyaAramaOzetDVO;
import tr.com.ixvivio.uyap.fonk.icra.genel.sorguislemleri.dvo.DosyaAramaSonucOzetDVO;
import tr.com.ixvivio.uyap.fonk.library.CloseButton;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.TextField;
import tr.com.ixvivio.uyap.fonk.library.UyapDialog;
import tr.com.ixvivio.uyap.fonk.library.ComboConstants;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.UyapComboBox;
import tr.com.ixvivio.uyap.fonk.models.ComboListModel;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.UygulamaErrorDVO;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;
import tr.com.ixvivio.uyap.system.commons.client.ClientSession;

public class ICR_DLG_Dosya_Bul extends UyapDialog {
	private javax.swing.JInternalFrame parentFrame = null;
	/**
	 * Role type codes passed unchanged into each search request as rolTur.
	 */
	private int roleTypes[] = null;
	/**
	 * Assigned only in processResult when a result has a record id; stays null until then.
	 */
	private DosyaAramaSonucOzetDVO searchResult = null;

	private UyapPanel basePanel = null;
	private CloseButton okButton = null;
	private CloseButton cancelButton = null;
	private UyapLabel dosyaNoLabel = null;
	private TextField dosyaNoYilField = null;
	private TextField dosyaNoSiraField = null;
	private UyapLabel slashLabel = null;
	private UyapComboBox dosyaTuruComboBox = null;
	private UyapLabel dosyaTuruLabel = null;

	public ICR_DLG_Dosya_Bul(JInternalFrame parentInternalFrame, String title, boolean modal, boolean hasMinMax, int roleTypes[]) {
		super(parentInternalFrame, title, modal, hasMinMax);
		this.parentFrame = parentInternalFrame;
		this.roleTypes = roleTypes;
		initialize();
	}

	/**
	 * Copies the current year and sequence texts and the selected type code onto the stored result
	 * and returns it, so it should be called only after processResult has set searchResult. It
	 * reads getText, while searchDosya sends getValue, so the returned numbers are the raw field
	 * contents.
	 */
	public DosyaAramaSonucOzetDVO getDosyaAramaSonucDVO() {
		UyapComboBox cbox = createDosyaTuruComboBox();
		ComboGenelIntegerDVO comboDvoSelected = (ComboGenelIntegerDVO) cbox.getSelectedItem();
		Integer dosyaTuruID = comboDvoSelected.getComboDeger();
		searchResult.setDosyaNoYil(createDosyaNoYilField().getText());
		searchResult.setDosyaNoSira(createDosyaNoSiraField().getText());
		searchResult.setDosyaTurKod(dosyaTuruID);
		return searchResult;
	}

	private void initialize() {
		// The content pane is built before addListeners so the listeners attach to the same cached
		// widgets; any Throwable here is only logged.
		try {
			this.setName("ICR_DLG_Dosya_Bul");
			this.setTitle("Dosya Bul");
			this.setSize(541, 228);
			this.setVisible(true);
			this.setContentPane(createBasePanel());
			addListeners();
			this.getOwnerUyapPanelModal().saveSnap();
		} catch (java.lang.Throwable te) {
			getMylogger().logError(te.getMessage());
		}
	}

	/**
	 * basePanel property value.
	 * 
	 * @return UyapPanel
	 */
	private UyapPanel createBasePanel() {
		if (basePanel == null) {
			try {
				basePanel = new UyapPanel();
				basePanel.setName("dosyaBulPanelBase");
				basePanel.setBorder(BorderFactory.createTitledBorder(null, "[ Dosya Bilgileri ]",
						javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION));
				// Null layout: each child relies on its own setBounds, e.g. OK at x 325 and Cancel
				// at x 423, both at y 159.
				basePanel.setLayout(null);
				basePanel.add(createOkButton(), null);
				basePanel.add(createCancelButton(), null);
				basePanel.add(createDosyaNoLabel(), null);
				basePanel.add(createDosyaNoYilField(), null);
				basePanel.add(createDosyaNoSiraField(), null);
				basePanel.add(createSlashLabel(), null);
				basePanel.add(createDosyaTuruLabel(), null);
				basePanel.add(createDosyaTuruComboBox(), null);
			} catch (java.lang.Throwable ivjExc) {
				// The panel is still returned, holding whichever children were added before the
				// failure.
				handleException(ivjExc);
			}
		}
		return basePanel;
	}

	/**
	 * okButton property value.
	 * 
	 * @return CloseButton
	 */
	private CloseButton createOkButton() {
		if (okButton == null) {
			okButton = new CloseButton();
			okButton.setBounds(325, 159, 85, 25);
			okButton.setText("Tamam");
			okButton.setMnemonic('T');
		}
		return okButton;
	}

	/**
	 * Closes through the cancel button's close, so createCancelButton must already have run, which
	 * createBasePanel ensures.
	 */
	public boolean kapat() {
		return cancelButton.close();
	}

	/**
	 * cancelButton property value.
	 * 
	 * @return CloseButton
	 */
	private CloseButton createCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CloseButton();
			cancelButton.setBounds(423, 159, 85, 25);
		}
		return cancelButton;
	}

	/**
	 * Handles exceptions
	 * 
	 * @param throwable
	 *            the exception to handle
	 */
	private void handleException(Throwable throwable) {
		getMylogger().logException(throwable);
		// Besides logging, shows the generic UYG_GNL_10025 message on this dialog's modal panel.
		UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10025"), getModalPanel());
	}

	/**
	 * dosyaNoLabel property value.
	 * 
	 * @return UyapLabel
	 */
	private UyapLabel createDosyaNoLabel() {
		if (dosyaNoLabel == null) {
			dosyaNoLabel = new UyapLabel();
			dosyaNoLabel.setBounds(19, 42, 91, 24);
			dosyaNoLabel.setText("* Dosya No");
		}
		return dosyaNoLabel;
	}

	/**
	 * dosyaNoYilField property value.
	 * 
	 * @return TextField
	 */
	private TextField createDosyaNoYilField() {
		if (dosyaNoYilField == null) {
			dosyaNoYilField = new TextField();
			dosyaNoYilField.setBounds(113, 42, 67, 24);
			// Only the year is marked required; the sequence field is not, though searchDosya
			// needs both values unless the type needs no number.
			dosyaNoYilField.setMaxLength(4);
			dosyaNoYilField.setRequired(true);
		}
		return dosyaNoYilField;
	}

	/**
	 * dosyaNoSiraField property value.
	 * 
	 * @return TextField
	 */
	private TextField createDosyaNoSiraField() {
		if (dosyaNoSiraField == null) {
			dosyaNoSiraField = new TextField();
			dosyaNoSiraField.setBounds(202, 42, 73, 24);
			dosyaNoSiraField.setMaxLength(6);
		}
		return dosyaNoSiraField;
	}

	/**
	 * slashLabel property value.
	 * 
	 * @return UyapLabel
	 */
	private UyapLabel createSlashLabel() {
		if (slashLabel == null) {
			slashLabel = new UyapLabel();
			slashLabel.setBounds(184, 45, 14, 19);
			slashLabel.setText(" / ");
		}
		return slashLabel;
	}

	/**
	 * Fills the dosya turu combo box, leaving out type 90.
	 */
	private void populateDosyaTuru() {
		ArrayList list = ComboListBuilder.createComboList();
		for (int i = 0; i < list.size(); i++) {
			if ((((ComboGenelIntegerDVO) list.get(i)).getComboDeger()).intValue() == 90) {
				list.remove(i);
			}
		}
		ComboListModel comboListModel = new ComboListModel(list, true, false);
		createDosyaTuruComboBox().setModel(comboListModel);
		// Selects the first remaining entry and calls updateFieldStates directly, because the
		// combo's action listener is added only later in addListeners and would not react to this
		// selection.
		createDosyaTuruComboBox().setSelectedIndex(0);
		updateFieldStates();
	}

	/**
	 * dosyaTuruComboBox property value.
	 * 
	 * @return UyapComboBox
	 */
	private UyapComboBox createDosyaTuruComboBox() {
		if (dosyaTuruComboBox == null) {
			dosyaTuruComboBox = new UyapComboBox();
			dosyaTuruComboBox.setBounds(113, 74, 211, 27);
			dosyaTuruComboBox.setName("dosyaTuruUyapComboBox");
			// The field is assigned before populateDosyaTuru runs, so that method's calls to
			// createDosyaTuruComboBox return this instance instead of recursing.
			populateDosyaTuru();
		}
		return dosyaTuruComboBox;
	}

	/**
	 * dosyaTuruLabel property value.
	 * 
	 * @return UyapLabel
	 */
	private UyapLabel createDosyaTuruLabel() {
		if (dosyaTuruLabel == null) {
			dosyaTuruLabel = new UyapLabel();
			dosyaTuruLabel.setBounds(19, 77, 91, 24);
			dosyaTuruLabel.setText("* Dosya Türü");
			dosyaTuruLabel.setName("dosyaTuruUyapLabel");
		}
		return dosyaTuruLabel;
	}

	private void addListeners() {
		createOkButton().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent actionEvent) {
				searchDosya();
			}
		});
		createCancelButton().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent actionEvent) {
				ICR_DLG_Dosya_Bul.this.kapat();
			}
		});
		// Re-evaluates the number fields each time the type selection changes.
		createDosyaTuruComboBox().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent actionEvent) {
				updateFieldStates();
			}
		});
	}

	/**
	 * For TYPE_WITHOUT_DOSYA_NO both number fields are emptied and disabled; for any other
	 * selection, or none, they are enabled again and keep any text typed earlier.
	 */
	private void updateFieldStates() {
		if ((createDosyaTuruComboBox().getSelectedItem() != null)
				&& (((ComboGenelIntegerDVO) createDosyaTuruComboBox().getSelectedItem()).getComboDeger()).equals(ComboConstants.TYPE_WITHOUT_DOSYA_NO)) {
			createDosyaNoSiraField().setText(null);
			createDosyaNoYilField().setText(null);
			createDosyaNoSiraField().setEnabled(false);
			createDosyaNoYilField().setEnabled(false);
		} else if ((createDosyaTuruComboBox().getSelectedItem() != null)) {
			createDosyaNoSiraField().setEnabled(true);
			createDosyaNoYilField().setEnabled(true);
		} else {
			createDosyaNoSiraField().setEnabled(true);
			createDosyaNoYilField().setEnabled(true);
		}
	}

	public void processResult(String islemAdi, Object[] result) {
		if (islemAdi.equals("findDosyaWithBirimYilSiraTur")) {
			// result[0] is either an ErrorDVO to display or the search result summary.
			if (result[0] instanceof ErrorDVO) {
				UyapMessageDialog.showError((ErrorDVO) result[0], getModalPanel());
			} else {
				// A result without a record id is treated as not found: ICR_GNL_10385 is shown and
				// the dialog stays open for another try.
				if (((DosyaAramaSonucOzetDVO) result[0]).getDosyaID() == null) {
					UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10385"), getModalPanel());
					return;
				}

				searchResult = (DosyaAramaSonucOzetDVO) result[0];
				// Closing here ends the dialog with searchResult filled for getDosyaAramaSonucDVO.
				kapat();
			}
		}
	}

	private void searchDosya() {
		// Proceeds when a type is selected and either it is TYPE_WITHOUT_DOSYA_NO or both number
		// fields return non-null values; for example a normal type with a year value but a null
		// sequence value fails and shows UYG_GNL_10012.
		if ((createDosyaTuruComboBox().getSelectedItem() != null && (((ComboGenelIntegerDVO) createDosyaTuruComboBox().getSelectedItem())
				.getComboDeger().equals(ComboConstants.TYPE_WITHOUT_DOSYA_NO) || ((createDosyaNoSiraField().getValue() != null) && (createDosyaNoYilField()
				.getValue() != null))))) {
			UyapComboBox cbox = createDosyaTuruComboBox();
			ComboGenelIntegerDVO comboDvoSelected = (ComboGenelIntegerDVO) cbox.getSelectedItem();
			Integer dosyaTuruID = comboDvoSelected.getComboDeger();

			DosyaAramaOzetDVO searchDVO = new DosyaAramaOzetDVO();

			// The unit id comes from the client session, not from anything entered in the dialog.
			searchDVO.setBirimID(ClientSession.getInstance().getBirimID());
			searchDVO.setDosyaNoYil(createDosyaNoYilField().getValue());
			searchDVO.setDosyaNoSira(createDosyaNoSiraField().getValue());
			searchDVO.setDosyaTur(dosyaTuruID);
			searchDVO.setRolTur(this.roleTypes);
			// processResult acts on results carrying this same operation name.
			sendToServer("findDosyaWithBirimYilSiraTur", new Object[] { searchDVO });
		} else {
			UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10012"), getModalPanel());
		}
	}

	public Component getComponentForFocus() {
		return createDosyaNoYilField();
	}

}
