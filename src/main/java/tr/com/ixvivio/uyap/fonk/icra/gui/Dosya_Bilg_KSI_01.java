/*
 * Shows a party's personal, address and civil-registry details in a Swing dialog built from
 * fixed-position panels. Each component comes from its own private getter, which creates and
 * configures it on the first call, stores it in a field and returns that same instance on every
 * later call. Panel getters pull in their children by calling the child getters, so the single
 * getMainPanel call in initialize builds the whole tree: the person panel, the address panel, and
 * the population panel with its two nested panels and the exit button. initialize installs the
 * look and feel before any component exists and then sets the tree as the content pane. The
 * no-argument and DVO constructors call initialize, and main opens the dialog on its own for
 * testing.
 */
package tr.com.ixvivio.uyap.fonk.icra.gui;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

import tr.com.ixvivio.uyap.fonk.library.DateField;
import tr.com.ixvivio.uyap.fonk.library.TextField;
import tr.com.ixvivio.uyap.fonk.uygulama.gui.RedmondXpLookAndFeel;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.DosyaSucVekilBilgiliTarafDVO;

/**
 * Every container in this dialog uses a null layout, so each setBounds value is an absolute pixel
 * position measured from the top-left corner of the component's direct parent panel, not of the
 * dialog; moving a panel moves all of its children with it.
 */
public class Dosya_Bilg_KSI_01 extends javax.swing.JDialog {
	/**
	 * Lives inside the population panel rather than the main panel, so its bounds are relative to
	 * that panel.
	 */
	private javax.swing.JButton exitButton = null;
	/**
	 * Becomes the dialog's content pane in initialize and holds the three top-level section
	 * panels.
	 */
	private javax.swing.JPanel mainPanel = null;
	private javax.swing.JLabel nameLabel = null;
	private javax.swing.JLabel idNumberLabel = null;
	private javax.swing.JLabel surnameLabel = null;
	private javax.swing.JLabel phoneLabel = null;
	private javax.swing.JLabel serialLabel = null;
	private javax.swing.JLabel numberLabel = null;
	private javax.swing.JLabel volumeNoLabel = null;
	private javax.swing.JLabel familySeqNoLabel = null;
	private javax.swing.JLabel seqNoLabel = null;
	private javax.swing.JLabel populationCityLabel = null;
	private javax.swing.JLabel populationDistrictLabel = null;
	private javax.swing.JLabel populationNeighborhoodLabel = null;
	private javax.swing.JLabel populationVillageLabel = null;
	private javax.swing.JLabel issuePlaceLabel = null;
	private javax.swing.JLabel issueReasonLabel = null;
	private javax.swing.JLabel recordNoLabel = null;
	private javax.swing.JLabel issueDateLabel = null;
	private javax.swing.JLabel birthPlaceLabel = null;
	private javax.swing.JLabel birthYearLabel = null;
	private javax.swing.JLabel fatherNameLabel = null;
	private javax.swing.JLabel motherNameLabel = null;
	/**
	 * Section panels: address, population, registered-place and wallet carry titled borders, the
	 * person panel has none, and registered-place and wallet are nested inside the population
	 * panel.
	 */
	private JPanel addressPanel = null;
	private JPanel populationPanel = null;
	private JPanel registeredPlacePanel = null;
	private JPanel walletPanel = null;
	private JPanel personPanel = null;
	/**
	 * Display fields of the population section, each created with empty text and made non-editable
	 * by its getter.
	 */
	private TextField serialField = null;
	private TextField noField = null;
	private TextField volumeNoField = null;
	private TextField familySeqNoField = null;
	private TextField seqNoField = null;
	private TextField populationCityField = null;
	private TextField populationDistrictField = null;
	private TextField populationNeighborhoodField = null;
	private TextField populationVillageField = null;
	private TextField issuePlaceField = null;
	private TextField issueReasonField = null;
	private TextField recordNoField = null;
	/**
	 * The two DateFields are cleared through setDateText instead of setText, unlike the TextFields
	 * around them.
	 */
	private DateField issueDateField = null;
	private TextField birthPlaceField = null;
	private DateField birthYearField = null;
	private TextField fatherNameField = null;
	private TextField motherNameField = null;
	private TextField nameField = null;
	private TextField surnameField = null;
	private TextField idNumberField = null;
	private TextField phoneField = null;
	/**
	 * Address-section components, built by the getters at the end of the class; unlike the other
	 * sections they get no component names and their getters have no try/catch.
	 */
	private JLabel addressTypeLabel = null;
	private JLabel cityCodeLabel = null;
	private JLabel districtCodeLabel = null;
	private JLabel postalCodeLabel = null;
	private JLabel addressLabel = null;
	/**
	 * Raw JComboBox types, which is why their getters suppress unchecked warnings; each starts
	 * with an empty model.
	 */
	private JComboBox addressTypeComboBox = null;
	private JComboBox cityCodeComboBox = null;
	private JComboBox districtCodeComboBox = null;
	private TextField cityCodeField = null;
	private TextField districtCodeField = null;
	private TextField postalCodeField = null;
	private JTextArea addressTextArea = null;
	/**
	 * Set only by the one-argument constructor, before initialize runs; every other constructor
	 * leaves it null.
	 */
	private DosyaSucVekilBilgiliTarafDVO bilgiliTarafDvo = null;

	/**
	 * Builds the full dialog with no DVO attached; main uses this constructor.
	 */
	public Dosya_Bilg_KSI_01() {
		super();
		initialize();
	}

	/**
	 * Stores the DVO first and then builds the component tree through initialize.
	 */
	public Dosya_Bilg_KSI_01(DosyaSucVekilBilgiliTarafDVO bilgiliTarafDvo) {
		super();
		this.bilgiliTarafDvo = bilgiliTarafDvo;
		initialize();
	}

	/**
	 * @param owner java.awt.Dialog
	 */
	public Dosya_Bilg_KSI_01(java.awt.Dialog owner) {
		super(owner);
	}

	/**
	 * @param owner java.awt.Dialog
	 * @param title java.lang.String
	 */
	public Dosya_Bilg_KSI_01(java.awt.Dialog owner, String title) {
		super(owner, title);
	}

	/**
	 * @param owner java.awt.Dialog
	 * @param title java.lang.String
	 * @param modal boolean
	 */
	public Dosya_Bilg_KSI_01(java.awt.Dialog owner, String title, boolean modal) {
		super(owner, title, modal);
	}

	/**
	 * @param owner java.awt.Dialog
	 * @param modal boolean
	 */
	public Dosya_Bilg_KSI_01(java.awt.Dialog owner, boolean modal) {
		super(owner, modal);
	}

	/**
	 * @param owner java.awt.Frame
	 */
	public Dosya_Bilg_KSI_01(java.awt.Frame owner) {
		super(owner);
	}

	/**
	 * @param owner java.awt.Frame
	 * @param title java.lang.String
	 */
	public Dosya_Bilg_KSI_01(java.awt.Frame owner, String title) {
		super(owner, title);
	}

	/**
	 * @param owner java.awt.Frame
	 * @param title java.lang.String
	 * @param modal boolean
	 */
	public Dosya_Bilg_KSI_01(java.awt.Frame owner, String title, boolean modal) {
		super(owner, title, modal);
	}

	/**
	 * @param owner java.awt.Frame
	 * @param modal boolean
	 */
	public Dosya_Bilg_KSI_01(java.awt.Frame owner, boolean modal) {
		super(owner, modal);
	}

	/**
	 * Return the cikisJButton property value.
	 * @return javax.swing.JButton
	 */
	private javax.swing.JButton getExitButton() {
		// Lazy-creation pattern shared by every getter here: the null check means the button is
		// built and configured once, and later calls, such as the second getExitButton() in the
		// add call of getPopulationPanel, return the cached instance.
		if (exitButton == null) {
			try {
				exitButton = new javax.swing.JButton();
				// The name also serves as the constraint object when the population panel adds
				// this button, and a null layout ignores it.
				exitButton.setName("cikisJButton");
				// createCompoundBorder takes the outer border first, so the raised bevel sits
				// outside and the 1-pixel black line inside it.
				exitButton.setBorder(javax.swing.BorderFactory.createCompoundBorder(javax.swing.BorderFactory.createRaisedBevelBorder(), javax.swing.BorderFactory.createLineBorder(java.awt.Color.black, 1)));
				// Alt+K activates the button; 'k' is the third letter of the text Çıkış, so that
				// letter is the one the mnemonic points at.
				exitButton.setMnemonic('k');
				exitButton.setText("Çıkış");
				exitButton.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 14));
				// At x 642 with width 105 the button ends at 747, inside the 764-wide population
				// panel, and y 173 lines it up with the birth-place row at 174.
				exitButton.setBounds(642, 173, 105, 25);
				exitButton.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent e) {
						// Releases the dialog; when it was shown modally, the blocked show() or
						// setVisible call in the caller returns after this.
						dispose();
					}
				});
			} catch (Throwable e) {
				// handleException has an empty body, so any Throwable raised while building the
				// button is dropped and the method returns whatever the field already holds, which
				// is null if the constructor itself failed or a partly configured button
				// otherwise.
				handleException(e);
			}
		}
		return exitButton;
	}

	/**
	 * Return the JDialogContentPane property value.
	 * @return javax.swing.JPanel
	 */
	private javax.swing.JPanel getMainPanel() {
		if (mainPanel == null) {
			try {
				mainPanel = new javax.swing.JPanel();
				mainPanel.setName("JDialogContentPane");
				// With a null layout the children's own bounds decide placement, and nothing moves
				// or stretches when the dialog is resized.
				mainPanel.setLayout(null);
				// Calling getMainPanel() here does not recurse endlessly because mainPanel was
				// assigned just above, so the inner call returns it at once; the same holds for
				// the self-calls in the other panel getters. The name passed as the second
				// argument is only a layout constraint and has no effect under a null layout.
				getMainPanel().add(getPersonPanel(), getPersonPanel().getName());
				getMainPanel().add(getAddressPanel(), getAddressPanel().getName());
				// The three panels stack vertically: person from y 16 to 99 (16 + 83), address
				// from 102 to 253 (102 + 151), population from 257 to 467 (257 + 210), all within
				// the 498-pixel dialog height set in initialize.
				getMainPanel().add(getPopulationPanel(), getPopulationPanel().getName());
			} catch (Throwable e) {
				// If an add fails, for example because a child getter returned null and getName()
				// throws, the remaining adds are skipped and the partly filled panel is still
				// returned.
				handleException(e);
			}
		}
		return mainPanel;
	}

	/**
	 * Return the adiJLabel property value.
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getNameLabel() {
		if (nameLabel == null) {
			try {
				nameLabel = new javax.swing.JLabel();
				nameLabel.setName("adiJLabel");
				nameLabel.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 14));
				nameLabel.setText("Adı");
				// The label spans x 9 to 60 (9 + 51), leaving a gap before the name field at x 69;
				// the surname label and field below use the same columns.
				nameLabel.setBounds(9, 17, 51, 24);
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return nameLabel;
	}

	/**
	 * Return the kimlikNoJLabel property value.
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getIdNumberLabel() {
		if (idNumberLabel == null) {
			try {
				idNumberLabel = new javax.swing.JLabel();
				idNumberLabel.setName("kimlikNoJLabel");
				idNumberLabel.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 14));
				idNumberLabel.setText("T.C Kimlik Numarası");
				// Ends at x 335 (194 + 141), just left of the ID number field at 339.
				idNumberLabel.setBounds(194, 17, 141, 24);
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return idNumberLabel;
	}

	/**
	 * Return the soyadiJLabel property value.
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getSurnameLabel() {
		if (surnameLabel == null) {
			try {
				surnameLabel = new javax.swing.JLabel();
				surnameLabel.setName("soyadiJLabel");
				surnameLabel.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 14));
				surnameLabel.setText("Soyadı");
				// Second row of the person panel at y 48, in the same column as the name label
				// above it.
				surnameLabel.setBounds(9, 48, 54, 24);
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return surnameLabel;
	}

	/**
	 * Return the telefonNoJLabel property value.
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getPhoneLabel() {
		if (phoneLabel == null) {
			try {
				phoneLabel = new javax.swing.JLabel();
				phoneLabel.setName("telefonNoJLabel");
				phoneLabel.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 14));
				phoneLabel.setText("Telefon Numarası");
				// Ends at x 616 (487 + 129); the phone field starts at 620.
				phoneLabel.setBounds(487, 17, 129, 24);
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return phoneLabel;
	}

	/**
	 * Return the seriJLabel property value.
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getSerialLabel() {
		if (serialLabel == null) {
			try {
				serialLabel = new javax.swing.JLabel();
				serialLabel.setName("seriJLabel");
				serialLabel.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 14));
				serialLabel.setText("Seri");
				// First row of the population panel at y 17; the label ends at 39 and the serial
				// field starts at 50.
				serialLabel.setBounds(11, 17, 28, 24);
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return serialLabel;
	}

	/**
	 * Return the noJLabel property value.
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getNumberLabel() {
		if (numberLabel == null) {
			try {
				numberLabel = new javax.swing.JLabel();
				numberLabel.setName("noJLabel");
				numberLabel.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 14));
				numberLabel.setText("No");
				// Ends at x 192 (171 + 21); the number field begins at 203.
				numberLabel.setBounds(171, 17, 21, 24);
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return numberLabel;
	}

	/**
	 * Return the ciltNoJLabel property value.
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getVolumeNoLabel() {
		if (volumeNoLabel == null) {
			try {
				volumeNoLabel = new javax.swing.JLabel();
				volumeNoLabel.setName("ciltNoJLabel");
				volumeNoLabel.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 14));
				volumeNoLabel.setText("Cilt No");
				// Ends at x 367 (320 + 47); the volume field begins at 372.
				volumeNoLabel.setBounds(320, 17, 47, 24);
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return volumeNoLabel;
	}

	/**
	 * Return the aileSiraNoJLabel property value.
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getFamilySeqNoLabel() {
		if (familySeqNoLabel == null) {
			try {
				familySeqNoLabel = new javax.swing.JLabel();
				familySeqNoLabel.setName("aileSiraNoJLabel");
				familySeqNoLabel.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 14));
				familySeqNoLabel.setText("Aile Sıra No");
				// Ends at x 595 (506 + 89), two pixels before the 24-pixel family sequence field
				// at 597.
				familySeqNoLabel.setBounds(506, 17, 89, 24);
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return familySeqNoLabel;
	}

	/**
	 * Return the siraNoJLabel property value.
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getSeqNoLabel() {
		if (seqNoLabel == null) {
			try {
				seqNoLabel = new javax.swing.JLabel();
				seqNoLabel.setName("siraNoJLabel");
				seqNoLabel.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 14));
				seqNoLabel.setText("Sıra No");
				// Last column of the first population row: the label ends at 712 and its field
				// runs from 723 to 746.
				seqNoLabel.setBounds(660, 17, 52, 24);
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return seqNoLabel;
	}

	/**
	 * Return the nufusIlJLabel property value.
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getPopulationCityLabel() {
		if (populationCityLabel == null) {
			try {
				populationCityLabel = new javax.swing.JLabel();
				populationCityLabel.setName("nufusIlJLabel");
				populationCityLabel.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 14));
				populationCityLabel.setText("İl");
				// Positions here are relative to the registered-place panel, whose own origin is
				// at (7, 44) inside the population panel.
				populationCityLabel.setBounds(14, 15, 19, 24);
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return populationCityLabel;
	}

	/**
	 * Return the nufusIlceJLabel property value.
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getPopulationDistrictLabel() {
		if (populationDistrictLabel == null) {
			try {
				populationDistrictLabel = new javax.swing.JLabel();
				populationDistrictLabel.setName("nufusIlceJLabel");
				populationDistrictLabel.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 14));
				populationDistrictLabel.setText("İlçe");
				// Ends at x 189 (160 + 29); the district field starts at 204.
				populationDistrictLabel.setBounds(160, 15, 29, 24);
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return populationDistrictLabel;
	}

	/**
	 * Return the nufusMahalleJLabel property value.
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getPopulationNeighborhoodLabel() {
		if (populationNeighborhoodLabel == null) {
			try {
				populationNeighborhoodLabel = new javax.swing.JLabel();
				populationNeighborhoodLabel.setName("nufusMahalleJLabel");
				populationNeighborhoodLabel.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 14));
				populationNeighborhoodLabel.setText("Mahalle");
				populationNeighborhoodLabel.setBounds(578, 15, 55, 24);
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return populationNeighborhoodLabel;
	}

	/**
	 * Return the nufusKoyJLabel property value.
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getPopulationVillageLabel() {
		if (populationVillageLabel == null) {
			try {
				populationVillageLabel = new javax.swing.JLabel();
				populationVillageLabel.setName("nufusKoyJLabel");
				populationVillageLabel.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 14));
				populationVillageLabel.setText("Köy");
				populationVillageLabel.setBounds(373, 15, 34, 24);
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return populationVillageLabel;
	}

	/**
	 * Return the verildigiYerJLabel property value.
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getIssuePlaceLabel() {
		if (issuePlaceLabel == null) {
			try {
				issuePlaceLabel = new javax.swing.JLabel();
				issuePlaceLabel.setName("verildigiYerJLabel");
				issuePlaceLabel.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 14));
				issuePlaceLabel.setText("Verildiği Yer");
				// Bounds are relative to the wallet panel; this first row sits at y 19 and the
				// label ends at 103, before the issue-place field at 128.
				issuePlaceLabel.setBounds(6, 19, 97, 24);
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return issuePlaceLabel;
	}

	/**
	 * Return the verilisNedeniJLabel property value.
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getIssueReasonLabel() {
		if (issueReasonLabel == null) {
			try {
				issueReasonLabel = new javax.swing.JLabel();
				issueReasonLabel.setName("verilisNedeniJLabel");
				issueReasonLabel.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 14));
				issueReasonLabel.setText("Veriliş Nedeni");
				// Ends at x 376 (264 + 112); the issue-reason field starts at 385.
				issueReasonLabel.setBounds(264, 19, 112, 24);
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return issueReasonLabel;
	}

	/**
	 * Return the KayitNoJLabel property value.
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getRecordNoLabel() {
		if (recordNoLabel == null) {
			try {
				recordNoLabel = new javax.swing.JLabel();
				recordNoLabel.setName("KayitNoJLabel");
				recordNoLabel.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 14));
				recordNoLabel.setText("Kayıt No");
				// Ends at x 624 (533 + 91); the record number field starts at 630.
				recordNoLabel.setBounds(533, 17, 91, 24);
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return recordNoLabel;
	}

	/**
	 * Return the verilisTarihiJLabel property value.
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getIssueDateLabel() {
		if (issueDateLabel == null) {
			try {
				issueDateLabel = new javax.swing.JLabel();
				issueDateLabel.setName("verilisTarihiJLabel");
				issueDateLabel.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 14));
				issueDateLabel.setText("Veriliş Tarihi");
				// Second wallet row at y 44; the issue date field shares this y and the x 128
				// column of the issue-place field.
				issueDateLabel.setBounds(5, 44, 109, 24);
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return issueDateLabel;
	}

	/**
	 * Return the dogumYeriJLabel property value.
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getBirthPlaceLabel() {
		if (birthPlaceLabel == null) {
			try {
				birthPlaceLabel = new javax.swing.JLabel();
				birthPlaceLabel.setName("dogumYeriJLabel");
				birthPlaceLabel.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 14));
				birthPlaceLabel.setText("Doğum Yeri");
				// Placed directly on the population panel at y 174, below the wallet panel, which
				// ends at 165 (89 + 76).
				birthPlaceLabel.setBounds(12, 174, 89, 24);
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return birthPlaceLabel;
	}

	/**
	 * Return the dogumYiliJLabel property value.
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getBirthYearLabel() {
		if (birthYearLabel == null) {
			try {
				birthYearLabel = new javax.swing.JLabel();
				birthYearLabel.setName("dogumYiliJLabel");
				birthYearLabel.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 14));
				birthYearLabel.setText("Doğum Yılı");
				// Ends at x 294 (216 + 78); the birth-year DateField starts at 296.
				birthYearLabel.setBounds(216, 174, 78, 24);
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return birthYearLabel;
	}

	/**
	 * Return the babaAdiJLabel property value.
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getFatherNameLabel() {
		if (fatherNameLabel == null) {
			try {
				fatherNameLabel = new javax.swing.JLabel();
				fatherNameLabel.setName("babaAdiJLabel");
				fatherNameLabel.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 14));
				fatherNameLabel.setText("Baba Adı");
				// Second person row at y 48, in the same column as the ID number label above; the
				// father-name field starts at 339.
				fatherNameLabel.setBounds(194, 48, 66, 24);
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return fatherNameLabel;
	}

	/**
	 * Return the anaAdiJLabel property value.
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getMotherNameLabel() {
		if (motherNameLabel == null) {
			try {
				motherNameLabel = new javax.swing.JLabel();
				motherNameLabel.setName("anaAdiJLabel");
				motherNameLabel.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 14));
				motherNameLabel.setText("Ana Adı");
				// Width 130 ends at 617, three pixels before the mother-name field at 620, in the
				// same column as the phone label above.
				motherNameLabel.setBounds(487, 48, 130, 24);
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return motherNameLabel;
	}

	/**
	 * This method initializes jPanel
	 * @return javax.swing.JPanel
	 */
	private JPanel getAddressPanel() {
		if (addressPanel == null) {
			try {
				addressPanel = new JPanel();
				addressPanel.setName("adresBilgileriJPanel");
				// A null border argument makes the titled border fall back to the look and feel's
				// default titled-border outline.
				addressPanel.setBorder(BorderFactory.createTitledBorder(null, "[ Adres Bilgileri ]", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION));
				addressPanel.setLayout(null);
				// Address children are added with null constraints; under a null layout this
				// places them exactly as the name-keyed adds in the other panels do.
				addressPanel.add(getAddressTypeLabel(), null);
				addressPanel.add(getCityCodeLabel(), null);
				addressPanel.add(getDistrictCodeLabel(), null);
				addressPanel.add(getPostalCodeLabel(), null);
				addressPanel.add(getAddressLabel(), null);
				addressPanel.add(getAddressTypeComboBox(), null);
				addressPanel.add(getCityCodeComboBox(), null);
				addressPanel.add(getDistrictCodeComboBox(), null);
				addressPanel.add(getCityCodeField(), null);
				addressPanel.add(getDistrictCodeField(), null);
				addressPanel.add(getPostalCodeField(), null);
				addressPanel.add(getAddressTextArea(), null);
				// setSize followed by setLocation gives the same result as setBounds(5, 102, 762,
				// 151), so the panel covers y 102 to 253.
				addressPanel.setSize(762, 151);
				addressPanel.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
				addressPanel.setLocation(5, 102);
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return addressPanel;
	}

	/**
	 * This method initializes jPanel
	 * @return javax.swing.JPanel
	 */
	private JPanel getPopulationPanel() {
		if (populationPanel == null) {
			try {
				populationPanel = new JPanel();
				populationPanel.setName("nufusBilgileriJPanel");
				populationPanel.setBorder(BorderFactory.createTitledBorder(null, "[ Nüfus Bilgileri ]", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION));
				populationPanel.setLayout(null);
				populationPanel.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
				// Covers x 6 to 770 and y 257 to 467, the lowest part of the content.
				populationPanel.setBounds(6, 257, 764, 210);
				// Children are added top row first: five label/field pairs at y 17, then the
				// nested registered-place and wallet panels, then the birth row and the exit
				// button. The order only affects stacking, since the null layout ignores it for
				// placement.
				getPopulationPanel().add(getSerialLabel(), getSerialLabel().getName());
				getPopulationPanel().add(getSerialField(), getSerialField().getName());
				getPopulationPanel().add(getNumberLabel(), getNumberLabel().getName());
				getPopulationPanel().add(getNoField(), getNoField().getName());
				getPopulationPanel().add(getVolumeNoLabel(), getVolumeNoLabel().getName());
				getPopulationPanel().add(getVolumeNoField(), getVolumeNoField().getName());
				getPopulationPanel().add(getFamilySeqNoLabel(), getFamilySeqNoLabel().getName());
				getPopulationPanel().add(getFamilySeqNoField(), getFamilySeqNoField().getName());
				getPopulationPanel().add(getSeqNoLabel(), getSeqNoLabel().getName());
				getPopulationPanel().add(getSeqNoField(), getSeqNoField().getName());
				// Adding the nested panels here is what calls their getters and so builds the
				// city, district, neighborhood, village and wallet components.
				getPopulationPanel().add(getRegisteredPlacePanel(), getRegisteredPlacePanel().getName());
				getPopulationPanel().add(getWalletPanel(), getWalletPanel().getName());
				getPopulationPanel().add(getBirthPlaceLabel(), getBirthPlaceLabel().getName());
				getPopulationPanel().add(getBirthPlaceField(), getBirthPlaceField().getName());
				getPopulationPanel().add(getBirthYearLabel(), getBirthYearLabel().getName());
				getPopulationPanel().add(getBirthYearField(), getBirthYearField().getName());
				// The exit button is a child of this panel, so it only appears once the population
				// panel is on the content pane.
				getPopulationPanel().add(getExitButton(), getExitButton().getName());
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return populationPanel;
	}

	/**
	 * This method initializes jPanel
	 * @return javax.swing.JPanel
	 */
	private JPanel getRegisteredPlacePanel() {
		if (registeredPlacePanel == null) {
			try {
				registeredPlacePanel = new JPanel();
				registeredPlacePanel.setName("bagliOlduguYerJPanel");
				registeredPlacePanel.setBorder(BorderFactory.createTitledBorder(null, "[ Kayıtlı Olduğu ]", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION));
				registeredPlacePanel.setLayout(null);
				registeredPlacePanel.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
				// Spans y 44 to 88, between the top row of fields (ending at 41) and the wallet
				// panel starting at 89.
				registeredPlacePanel.setBounds(7, 44, 741, 44);
				// Labels are added before fields, and each keeps its own bounds because the layout
				// is null.
				getRegisteredPlacePanel().add(getPopulationCityLabel(), getPopulationCityLabel().getName());
				getRegisteredPlacePanel().add(getPopulationDistrictLabel(), getPopulationDistrictLabel().getName());
				getRegisteredPlacePanel().add(getPopulationNeighborhoodLabel(), getPopulationNeighborhoodLabel().getName());
				getRegisteredPlacePanel().add(getPopulationVillageLabel(), getPopulationVillageLabel().getName());
				getRegisteredPlacePanel().add(getPopulationCityField(), getPopulationCityField().getName());
				getRegisteredPlacePanel().add(getPopulationDistrictField(), getPopulationDistrictField().getName());
				getRegisteredPlacePanel().add(getPopulationNeighborhoodField(), getPopulationNeighborhoodField().getName());
				getRegisteredPlacePanel().add(getPopulationVillageField(), getPopulationVillageField().getName());
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return registeredPlacePanel;
	}

	/**
	 * This method initializes jPanel
	 * @return javax.swing.JPanel
	 */
	private JPanel getWalletPanel() {
		if (walletPanel == null) {
			try {
				walletPanel = new JPanel();
				walletPanel.setName("cuzdanBilgileriJPanel");
				walletPanel.setBorder(BorderFactory.createTitledBorder(null, "[ Cüzdanın ]", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION));
				walletPanel.setLayout(null);
				walletPanel.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
				// Covers y 89 to 165 of the population panel and holds two rows: issue place,
				// reason and record number at the top, and issue date below.
				walletPanel.setBounds(6, 89, 744, 76);
				getWalletPanel().add(getIssuePlaceLabel(), getIssuePlaceLabel().getName());
				getWalletPanel().add(getIssueReasonLabel(), getIssueReasonLabel().getName());
				getWalletPanel().add(getRecordNoLabel(), getRecordNoLabel().getName());
				getWalletPanel().add(getIssueDateLabel(), getIssueDateLabel().getName());
				getWalletPanel().add(getIssuePlaceField(), getIssuePlaceField().getName());
				getWalletPanel().add(getIssueReasonField(), getIssueReasonField().getName());
				getWalletPanel().add(getRecordNoField(), getRecordNoField().getName());
				getWalletPanel().add(getIssueDateField(), getIssueDateField().getName());
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return walletPanel;
	}

	/**
	 * This method initializes jPanel
	 * @return javax.swing.JPanel
	 */
	private JPanel getPersonPanel() {
		if (personPanel == null) {
			try {
				personPanel = new JPanel();
				personPanel.setName("kisiBilgileriJPanel");
				personPanel.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
				personPanel.setLayout(null);
				// No border is set, unlike the other section panels; the panel spans x 6 to 768
				// and y 16 to 99.
				personPanel.setBounds(6, 16, 762, 83);
				// Labels and fields are added in two groups, left columns first and then right
				// columns, which has no effect on placement under the null layout.
				getPersonPanel().add(getNameLabel(), getNameLabel().getName());
				getPersonPanel().add(getSurnameLabel(), getSurnameLabel().getName());
				getPersonPanel().add(getFatherNameLabel(), getFatherNameLabel().getName());
				getPersonPanel().add(getNameField(), getNameField().getName());
				getPersonPanel().add(getSurnameField(), getSurnameField().getName());
				getPersonPanel().add(getFatherNameField(), getFatherNameField().getName());
				getPersonPanel().add(getIdNumberLabel(), getIdNumberLabel().getName());
				getPersonPanel().add(getPhoneLabel(), getPhoneLabel().getName());
				getPersonPanel().add(getMotherNameLabel(), getMotherNameLabel().getName());
				getPersonPanel().add(getIdNumberField(), getIdNumberField().getName());
				getPersonPanel().add(getPhoneField(), getPhoneField().getName());
				getPersonPanel().add(getMotherNameField(), getMotherNameField().getName());
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return personPanel;
	}

	/**
	 * This method initializes textField
	 * @return tr.com.ixvivio.uyap.fonk.library.TextField
	 */
	private TextField getSerialField() {
		if (serialField == null) {
			try {
				serialField = new TextField();
				serialField.setName("seriFormattedTextField");
				serialField.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
				// Each display field starts with empty text and is made non-editable, so the user
				// can see but not type into it.
				serialField.setText("");
				serialField.setBounds(50, 17, 33, 24);
				serialField.setEditable(false);
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return serialField;
	}

	/**
	 * This method initializes textField
	 * @return tr.com.ixvivio.uyap.fonk.library.TextField
	 */
	private TextField getNoField() {
		if (noField == null) {
			try {
				noField = new TextField();
				noField.setName("noFormattedTextField");
				noField.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
				noField.setText("");
				noField.setBounds(203, 17, 51, 24);
				noField.setEditable(false);
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return noField;
	}

	/**
	 * This method initializes textField
	 * @return tr.com.ixvivio.uyap.fonk.library.TextField
	 */
	private TextField getVolumeNoField() {
		if (volumeNoField == null) {
			try {
				volumeNoField = new TextField();
				volumeNoField.setName("ciltNoFormattedTextField");
				volumeNoField.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
				volumeNoField.setText("");
				// Ends at x 418 (372 + 46), well before the family sequence label at 506.
				volumeNoField.setBounds(372, 17, 46, 24);
				volumeNoField.setEditable(false);
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return volumeNoField;
	}

	/**
	 * This method initializes textField
	 * @return tr.com.ixvivio.uyap.fonk.library.TextField
	 */
	private TextField getFamilySeqNoField() {
		if (familySeqNoField == null) {
			try {
				familySeqNoField = new TextField();
				familySeqNoField.setName("aileSiraNoFormattedTextField");
				familySeqNoField.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
				familySeqNoField.setText("");
				familySeqNoField.setBounds(597, 17, 24, 24);
				familySeqNoField.setEditable(false);
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return familySeqNoField;
	}

	/**
	 * This method initializes textField
	 * @return tr.com.ixvivio.uyap.fonk.library.TextField
	 */
	private TextField getSeqNoField() {
		if (seqNoField == null) {
			try {
				seqNoField = new TextField();
				seqNoField.setName("siraNoFormattedTextField");
				seqNoField.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
				seqNoField.setText("");
				seqNoField.setBounds(723, 17, 23, 24);
				seqNoField.setEditable(false);
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return seqNoField;
	}

	/**
	 * This method initializes textField
	 * @return tr.com.ixvivio.uyap.fonk.library.TextField
	 */
	private TextField getPopulationCityField() {
		if (populationCityField == null) {
			try {
				populationCityField = new TextField();
				populationCityField.setName("nufusIlFormattedTextField");
				populationCityField.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
				populationCityField.setText("");
				// Ends at x 73 (48 + 25), leaving the gap up to the district label at 160.
				populationCityField.setBounds(48, 15, 25, 24);
				populationCityField.setEditable(false);
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return populationCityField;
	}

	/**
	 * This method initializes textField
	 * @return tr.com.ixvivio.uyap.fonk.library.TextField
	 */
	private TextField getPopulationDistrictField() {
		if (populationDistrictField == null) {
			try {
				populationDistrictField = new TextField();
				populationDistrictField.setName("nufusIlceFormattedTextField");
				populationDistrictField.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
				populationDistrictField.setText("");
				populationDistrictField.setBounds(204, 15, 63, 24);
				populationDistrictField.setEditable(false);
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return populationDistrictField;
	}

	/**
	 * This method initializes textField
	 * @return tr.com.ixvivio.uyap.fonk.library.TextField
	 */
	private TextField getPopulationNeighborhoodField() {
		if (populationNeighborhoodField == null) {
			try {
				populationNeighborhoodField = new TextField();
				populationNeighborhoodField.setName("nufusMahalleFormattedTextField");
				populationNeighborhoodField.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
				populationNeighborhoodField.setText("");
				populationNeighborhoodField.setBounds(422, 15, 67, 24);
				populationNeighborhoodField.setEditable(false);
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return populationNeighborhoodField;
	}

	/**
	 * This method initializes textField
	 * @return tr.com.ixvivio.uyap.fonk.library.TextField
	 */
	private TextField getPopulationVillageField() {
		if (populationVillageField == null) {
			try {
				populationVillageField = new TextField();
				populationVillageField.setName("nufusKoyFormattedTextField");
				populationVillageField.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
				populationVillageField.setText("");
				populationVillageField.setBounds(648, 15, 78, 24);
				populationVillageField.setEditable(false);
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return populationVillageField;
	}

	/**
	 * This method initializes textField
	 * @return tr.com.ixvivio.uyap.fonk.library.TextField
	 */
	private TextField getIssuePlaceField() {
		if (issuePlaceField == null) {
			try {
				issuePlaceField = new TextField();
				issuePlaceField.setName("verildigiYerFormattedTextField");
				issuePlaceField.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
				issuePlaceField.setText("");
				// Ends at x 224 (128 + 96), before the issue-reason label at 264.
				issuePlaceField.setBounds(128, 19, 96, 24);
				issuePlaceField.setEditable(false);
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return issuePlaceField;
	}

	/**
	 * This method initializes textField
	 * @return tr.com.ixvivio.uyap.fonk.library.TextField
	 */
	private TextField getIssueReasonField() {
		if (issueReasonField == null) {
			try {
				issueReasonField = new TextField();
				issueReasonField.setName("verilisNedeniFormattedTextField");
				issueReasonField.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
				issueReasonField.setText("");
				// Ends at x 492 (385 + 107), before the record number label at 533.
				issueReasonField.setBounds(385, 19, 107, 24);
				issueReasonField.setEditable(false);
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return issueReasonField;
	}

	/**
	 * This method initializes textField
	 * @return tr.com.ixvivio.uyap.fonk.library.TextField
	 */
	private TextField getRecordNoField() {
		if (recordNoField == null) {
			try {
				recordNoField = new TextField();
				recordNoField.setName("kayitNoFormattedTextField");
				recordNoField.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
				recordNoField.setText("");
				recordNoField.setBounds(630, 17, 96, 24);
				recordNoField.setEditable(false);
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return recordNoField;
	}

	/**
	 * This method initializes dateField
	 * @return tr.com.ixvivio.uyap.fonk.library.DateField
	 */
	private DateField getIssueDateField() {
		if (issueDateField == null) {
			try {
				issueDateField = new DateField();
				issueDateField.setName("verilisTarihiDateField");
				issueDateField.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
				// DateFields are cleared with setDateText and switched off with
				// setUyapEnabled(false), where the TextFields use setText and setEditable(false).
				issueDateField.setDateText( "");
				issueDateField.setBounds(128, 44, 107, 24);
				issueDateField.setUyapEnabled(false);
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return issueDateField;
	}

	/**
	 * This method initializes textField
	 * @return tr.com.ixvivio.uyap.fonk.library.TextField
	 */
	private TextField getBirthPlaceField() {
		if (birthPlaceField == null) {
			try {
				birthPlaceField = new TextField();
				birthPlaceField.setName("dogumYeriFormattedTextField");
				birthPlaceField.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
				birthPlaceField.setText("");
				// Ends at x 198 (103 + 95), before the birth-year label at 216.
				birthPlaceField.setBounds(103, 174, 95, 24);
				birthPlaceField.setEditable(false);
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return birthPlaceField;
	}

	/**
	 * This method initializes dateField
	 * @return tr.com.ixvivio.uyap.fonk.library.DateField
	 */
	private DateField getBirthYearField() {
		if (birthYearField == null) {
			try {
				birthYearField = new DateField();
				birthYearField.setName("dogumYiliDateField");
				birthYearField.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
				birthYearField.setDateText( "");
				// Same y 174 as its label; 296 + 95 ends at 391.
				birthYearField.setBounds(296, 174, 95, 24);
				birthYearField.setUyapEnabled(false);
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return birthYearField;
	}

	/**
	 * This method initializes textField
	 * @return tr.com.ixvivio.uyap.fonk.library.TextField
	 */
	private TextField getFatherNameField() {
		if (fatherNameField == null) {
			try {
				fatherNameField = new TextField();
				fatherNameField.setName("babaAdiFormattedTextField");
				fatherNameField.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
				fatherNameField.setText("");
				fatherNameField.setBounds(339, 48, 99, 24);
				fatherNameField.setEditable(false);
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return fatherNameField;
	}

	/**
	 * This method initializes textField
	 * @return tr.com.ixvivio.uyap.fonk.library.TextField
	 */
	private TextField getMotherNameField() {
		if (motherNameField == null) {
			try {
				motherNameField = new TextField();
				motherNameField.setName("anaAdiFormattedTextField");
				motherNameField.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
				motherNameField.setText("");
				motherNameField.setBounds(620, 48, 133, 24);
				motherNameField.setEditable(false);
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return motherNameField;
	}

	/**
	 * This method initializes textField
	 * @return tr.com.ixvivio.uyap.fonk.library.TextField
	 */
	private TextField getNameField() {
		if (nameField == null) {
			try {
				nameField = new TextField();
				nameField.setName("adiFormattedTextField");
				nameField.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
				nameField.setText("");
				nameField.setBounds(69, 17, 99, 24);
				// The name field is the only one explicitly enabled before being made
				// non-editable; the others rely on the default.
				nameField.setEnabled(true);
				nameField.setEditable(false);
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return nameField;
	}

	/**
	 * This method initializes textField
	 * @return tr.com.ixvivio.uyap.fonk.library.TextField
	 */
	private TextField getSurnameField() {
		if (surnameField == null) {
			try {
				surnameField = new TextField();
				surnameField.setName("soyadiFormattedTextField");
				surnameField.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
				surnameField.setText("");
				surnameField.setBounds(69, 48, 99, 24);
				surnameField.setEditable(false);
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return surnameField;
	}

	/**
	 * This method initializes textField
	 * @return tr.com.ixvivio.uyap.fonk.library.TextField
	 */
	private TextField getIdNumberField() {
		if (idNumberField == null) {
			try {
				idNumberField = new TextField();
				idNumberField.setName("kimlikNoFormattedTextField");
				idNumberField.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
				idNumberField.setText("");
				// Ends at x 464 (339 + 125), before the phone label at 487.
				idNumberField.setBounds(339, 17, 125, 24);
				idNumberField.setEditable(false);
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return idNumberField;
	}

	/**
	 * This method initializes textField
	 * @return tr.com.ixvivio.uyap.fonk.library.TextField
	 */
	private TextField getPhoneField() {
		if (phoneField == null) {
			try {
				phoneField = new TextField();
				phoneField.setName("telefonNoFormattedTextField");
				phoneField.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
				phoneField.setText("");
				// Ends at x 753 (620 + 133), inside the 762-wide person panel; the mother-name
				// field below uses the same x and width at y 48.
				phoneField.setBounds(620, 17, 133, 24);
				phoneField.setEditable(false);
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return phoneField;
	}

	/**
	 * The exception listener for this object.
	 */
	@SuppressWarnings({"unused", "unchecked"})
	private void handleException(Throwable exception) {
	}

	/**
	 * Initalizes the connections for this object.
	 */
	private void initialize() {
		try {
			// UIManager holds the look and feel for the whole application. It is set before
			// getMainPanel because Swing components pick their UI delegates when they are created,
			// and components built earlier would keep the previous look.
			javax.swing.UIManager.setLookAndFeel(new RedmondXpLookAndFeel());
			setName("Dosya_Bilg_Kisi");
			// Closing the window disposes only this dialog and does not end the JVM; main adds its
			// own listener for that.
			setDefaultCloseOperation(javax.swing.JDialog.DISPOSE_ON_CLOSE);
			// Outer size including decorations; the widest panel reaches x 770 and the lowest
			// reaches y 467 in content coordinates, and main grows the size by the insets.
			setSize(776, 498);
			// This one call builds the whole component tree through the lazy getters.
			setContentPane(getMainPanel());
		} catch (Throwable e) {
			// Failures here go to the empty handleException, so an error before setContentPane
			// leaves the dialog without its content pane.
			handleException(e);
		}
	}

	/**
	 * Starts this standalone GUI class... allows to test the panel.
	 */
	public static void main(java.lang.String[] args) {
		try {
			Dosya_Bilg_KSI_01 aFK_Dosya_Bilg_Kisi;
			// Uses the no-argument constructor, so no DVO is attached and every field stays empty.
			aFK_Dosya_Bilg_Kisi = new Dosya_Bilg_KSI_01();
			// Modal, so show() below blocks the calling thread until the dialog is hidden or
			// disposed.
			aFK_Dosya_Bilg_Kisi.setModal(true);
			aFK_Dosya_Bilg_Kisi.addWindowListener(new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) {
					// Closing the window from its title bar exits the JVM at once, so the resize
					// after show() never runs on that path.
					System.exit(0);
				};
			});
			// show() is the older equivalent of setVisible(true); with modality on, it does not
			// return until the dialog goes away, for example when the Çıkış button calls
			// dispose().
			aFK_Dosya_Bilg_Kisi.show();
			java.awt.Insets insets = aFK_Dosya_Bilg_Kisi.getInsets();
			// Grows the dialog by its decorations so the content area keeps the designed size;
			// with insets left 4, right 4, top 30 and bottom 4, the 776 by 498 dialog becomes 784
			// by 532.
			aFK_Dosya_Bilg_Kisi.setSize(aFK_Dosya_Bilg_Kisi.getWidth() + insets.left + insets.right, aFK_Dosya_Bilg_Kisi.getHeight() + insets.top + insets.bottom);
			// Shows the dialog again at the new size; being modal, this call blocks once more.
			aFK_Dosya_Bilg_Kisi.setVisible(true);
		} catch (Throwable exception) {
			// The message goes to standard error while the stack trace is printed to standard
			// output.
			System.err.println("Exception occurred in main() of javax.swing.JDialog");
			exception.printStackTrace(System.out);
		}
	}

	/**
	 * This method initializes addressTypeLabel
	 * @return javax.swing.JLabel
	 */
	private JLabel getAddressTypeLabel() {
		if (addressTypeLabel == null) {
			// The address-section getters have no try/catch, so an exception here propagates to
			// getAddressPanel, whose catch hands it to the empty handleException and skips the
			// remaining adds.
			addressTypeLabel = new JLabel();
			addressTypeLabel.setBounds(9, 24, 88, 24);
			addressTypeLabel.setText("Adres Türü");
			// Address labels use the logical sansserif font, while the other sections use Arial
			// for labels and dialog for fields.
			addressTypeLabel.setFont(new java.awt.Font("sansserif", java.awt.Font.BOLD, 14));
		}
		return addressTypeLabel;
	}

	/**
	 * This method initializes cityCodeLabel
	 * @return javax.swing.JLabel
	 */
	private JLabel getCityCodeLabel() {
		if (cityCodeLabel == null) {
			cityCodeLabel = new JLabel();
			// Left column at x 9, with rows at y 24, 55, 85 and 119 for address type, city code,
			// district code and postal code.
			cityCodeLabel.setBounds(9, 55, 88, 24);
			cityCodeLabel.setText("İl Kodu");
			cityCodeLabel.setFont(new java.awt.Font("sansserif", java.awt.Font.BOLD, 14));
		}
		return cityCodeLabel;
	}

	/**
	 * This method initializes districtCodeLabel
	 * @return javax.swing.JLabel
	 */
	private JLabel getDistrictCodeLabel() {
		if (districtCodeLabel == null) {
			districtCodeLabel = new JLabel();
			districtCodeLabel.setBounds(9, 85, 90, 24);
			districtCodeLabel.setText("İlçe Kodu");
			districtCodeLabel.setFont(new java.awt.Font("sansserif", java.awt.Font.BOLD, 14));
		}
		return districtCodeLabel;
	}

	/**
	 * This method initializes postalCodeLabel
	 * @return javax.swing.JLabel
	 */
	private JLabel getPostalCodeLabel() {
		if (postalCodeLabel == null) {
			postalCodeLabel = new JLabel();
			postalCodeLabel.setBounds(9, 119, 96, 24);
			postalCodeLabel.setText("Posta Kodu");
			postalCodeLabel.setFont(new java.awt.Font("sansserif", java.awt.Font.BOLD, 14));
		}
		return postalCodeLabel;
	}

	/**
	 * This method initializes addressLabel
	 * @return javax.swing.JLabel
	 */
	private JLabel getAddressLabel() {
		if (addressLabel == null) {
			addressLabel = new JLabel();
			// Heads the right-hand column at x 348; the address text area sits directly below it
			// at y 51.
			addressLabel.setBounds(348, 24, 50, 24);
			addressLabel.setText("Adres");
			addressLabel.setFont(new java.awt.Font("sansserif", java.awt.Font.BOLD, 14));
		}
		return addressLabel;
	}

	/**
	 * This method initializes addressTypeComboBox
	 * @return javax.swing.JComboBox
	 */
	@SuppressWarnings("unchecked")
    private JComboBox getAddressTypeComboBox() {
		if (addressTypeComboBox == null) {
			addressTypeComboBox = new JComboBox();
			// Created with an empty model; the 130-pixel width ends at 237, well before the Adres
			// label at 348.
			addressTypeComboBox.setBounds(107, 24, 130, 24);
			addressTypeComboBox.setFont(new java.awt.Font("sansserif", java.awt.Font.BOLD, 14));
		}
		return addressTypeComboBox;
	}

	/**
	 * This method initializes cityCodeComboBox
	 * @return javax.swing.JComboBox
	 */
	@SuppressWarnings("unchecked")
    private JComboBox getCityCodeComboBox() {
		if (cityCodeComboBox == null) {
			cityCodeComboBox = new JComboBox();
			// Sits to the right of the city code field, which ends at 169 (107 + 62); the combo
			// box starts at 173.
			cityCodeComboBox.setBounds(173, 56, 162, 24);
			cityCodeComboBox.setFont(new java.awt.Font("sansserif", java.awt.Font.BOLD, 14));
		}
		return cityCodeComboBox;
	}

	/**
	 * This method initializes districtCodeComboBox
	 * @return javax.swing.JComboBox
	 */
	@SuppressWarnings("unchecked")
    private JComboBox getDistrictCodeComboBox() {
		if (districtCodeComboBox == null) {
			districtCodeComboBox = new JComboBox();
			// Same x 173 as the city combo box; the district code field before it ends at 168 (107
			// + 61).
			districtCodeComboBox.setBounds(173, 86, 159, 24);
			districtCodeComboBox.setFont(new java.awt.Font("sansserif", java.awt.Font.BOLD, 14));
		}
		return districtCodeComboBox;
	}

	/**
	 * This method initializes cityCodeField
	 * @return tr.com.ixvivio.uyap.fonk.library.TextField
	 */
	private TextField getCityCodeField() {
		if (cityCodeField == null) {
			cityCodeField = new TextField();
			// Unlike the population fields, the address fields are left editable and get no
			// initial text.
			cityCodeField.setBounds(107, 55, 62, 24);
			cityCodeField.setFont(new java.awt.Font("sansserif", java.awt.Font.PLAIN, 14));
		}
		return cityCodeField;
	}

	/**
	 * This method initializes districtCodeField
	 * @return tr.com.ixvivio.uyap.fonk.library.TextField
	 */
	private TextField getDistrictCodeField() {
		if (districtCodeField == null) {
			districtCodeField = new TextField();
			districtCodeField.setBounds(107, 85, 61, 24);
			districtCodeField.setFont(new java.awt.Font("sansserif", java.awt.Font.PLAIN, 14));
		}
		return districtCodeField;
	}

	/**
	 * This method initializes postalCodeField
	 * @return tr.com.ixvivio.uyap.fonk.library.TextField
	 */
	private TextField getPostalCodeField() {
		if (postalCodeField == null) {
			postalCodeField = new TextField();
			// Shares the x 107 column with the city and district code fields and is 96 pixels
			// wide, ending at 203.
			postalCodeField.setBounds(107, 119, 96, 24);
			postalCodeField.setFont(new java.awt.Font("sansserif", java.awt.Font.PLAIN, 14));
		}
		return postalCodeField;
	}

	/**
	 * This method initializes addressTextArea
	 * @return javax.swing.JTextArea
	 */
	private JTextArea getAddressTextArea() {
		if (addressTextArea == null) {
			addressTextArea = new JTextArea();
			// Placed without a scroll pane, so its size is fixed at 409 by 91: x 348 to 757 and y
			// 51 to 142, inside the 762 by 151 address panel.
			addressTextArea.setBounds(348, 51, 409, 91);
		}
		return addressTextArea;
	}

}
