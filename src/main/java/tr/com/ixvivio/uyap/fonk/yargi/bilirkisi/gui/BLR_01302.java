/*
 * Builds a fixed-layout Swing form for a person's identity data: the ID number, names, birth date
 * and place, title, gender, marital status, blood type, profession, education, religion and a list
 * of nationalities. Each widget is created lazily by its getter and cached in a field. The
 * constructor's initializeComponents builds the listener, adds the left and right sub-panels
 * (which pulls in every child getter), fills three combo boxes from LookupConstants, then saves
 * snapshots. The "..." button opens a nationality selection dialog, and when that dialog closes
 * its result replaces the nationality list model. processResult reacts to results passed in with a
 * string key.
 */
package tr.com.ixvivio.uyap.fonk.yargi.bilirkisi.gui;

import java.awt.Component;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.Timestamp;
import java.util.ArrayList;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.InternalFrameEvent;

import tr.com.ixvivio.uyap.fonk.library.CheckBox;
import tr.com.ixvivio.uyap.fonk.library.UyapDateField;
import tr.com.ixvivio.uyap.fonk.library.UyapInternalFrameAdapter;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.TextField;
import tr.com.ixvivio.uyap.fonk.library.SelectableList;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.LookupConstants;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.UyapComboBox;
import tr.com.ixvivio.uyap.fonk.models.ArrayListModel;
import tr.com.ixvivio.uyap.fonk.models.ComboListModel;
import tr.com.ixvivio.uyap.fonk.yargi.dosya.dvo.GenelDosyaDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.CinsiyetDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.KanGrubuDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.MedeniHalDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui.TRF_001021_LST_01;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;

/**
 * Kimlik bilgileri paneli (ad, soyad, uyruk, do\u011fum, medeni hal, kan grubu).
 */
public class BLR_01302 extends UyapPanel {

	
	/**
	 * Read directly by getSelectButtonOf, bypassing the lazy getter, so it is null until
	 * getSelectButton has run.
	 */
	private UyapButton selectButton = null;

	private CheckBox presentCheckBox = null;

	private UyapComboBox professionComboBox = null;

	private UyapComboBox genderComboBox = null;

	private UyapComboBox maritalStatusComboBox = null;

	private UyapLabel maritalStatusLabel = null;

	private UyapLabel motherNameLabel = null;
	private UyapLabel birthDateLabel = null;
	private UyapLabel genderLabel = null;
	private UyapLabel professionLabel = null;
	private UyapLabel literacyLabel = null;
	private UyapLabel nationalityLabel = null;
	private UyapLabel firstNameLabel = null;
	private UyapLabel lastNameLabel = null;
	private UyapLabel fatherNameLabel = null;
	private UyapLabel tcNumberLabel = null;
	private UyapPanel leftPanel = null;
	private UyapPanel rightPanel = null;

	private UyapLabel childCountLabel = null;

	private UyapComboBox bloodTypeComboBox = null;

	private UyapLabel bloodTypeLabel = null;

	private TextField tcNumberField = null;

	private TextField firstNameField = null;

	private TextField lastNameField = null;

	private TextField fatherNameField = null;

	private TextField motherNameField = null;

	private TextField childCountField = null;
	/**
	 * Must be assigned before getSelectButton first runs, because that getter registers whatever
	 * this field holds at that moment.
	 */
	ActionListener selectButtonListener = null;
	private UyapLabel educationLabel = null;

	private UyapComboBox educationComboBox = null;

	/**
	 * Its model holds the nationalities shown. openNationalitySelector reads that model, and
	 * setNationalityModel replaces it.
	 */
	private SelectableList nationalityList = null;

	/**
	 * Written only through setBirthDate, which processResult calls for "getdosya" results. The
	 * birthDateField widget is not touched.
	 */
	private Timestamp birthDate = null;
	
	/**
	 * Handed to the selection dialog through getSelectedNationalities.
	 */
	DVOList selectedNationalities;

	private UyapDateField birthDateField = null;

	private JScrollPane nationalityScrollPane = null;

	private UyapLabel previousLastNameLabel = null;

	private TextField previousLastNameField = null;

	private UyapLabel religionLabel = null;

	private UyapComboBox religionComboBox = null;

	private UyapLabel birthPlaceLabel = null;

	private TextField birthPlaceField = null;

	private UyapLabel titleLabel = null;

	private TextField titleField = null;

	/**
	 * BLR_01302 Panel Constructor
	 */
	public BLR_01302() {
		super();
		// All layout, combo filling and snapshotting happen here, so a new instance is complete
		// once the constructor returns.
		initializeComponents();
	}

	/**
	 * This method initializes selectButton
	 */
	public UyapButton getSelectButton() {
		// This is the lazy pattern every try-wrapped getter here follows: the first call creates
		// and configures the widget, and later calls return the cached field. A Throwable is
		// logged, not rethrown. Because the field is assigned before it is configured, a failure
		// leaves a partly configured widget that later calls return without retrying.
		if (selectButton == null) {
			try {
				selectButton = new UyapButton();
				selectButton.setName("UyapButton1");
				selectButton.setMnemonic('U');
				selectButton.setText("...");
				selectButton.setBounds(304, 8, 28, 24);
				// initializeComponents assigns selectButtonListener before getRightPanel reaches
				// this line, so a real listener is attached.
				selectButton.addActionListener(selectButtonListener);
			} catch (Throwable e) {
				logException(e);
			}
		}
		return selectButton;
	}

	/**
	 * This method initializes presentCheckBox
	 */
	public CheckBox getPresentCheckBox() {
		if (presentCheckBox == null) {
			try {
				presentCheckBox = new CheckBox();
				presentCheckBox.setName("UyapCheckBox2");
				presentCheckBox.setText("Var");
				presentCheckBox.setBounds(135, 168, 45, 24);
			} catch (Throwable e) {
				logException(e);
			}
		}
		return presentCheckBox;
	}

	/**
	 * This method initializes professionComboBox
	 */
	public UyapComboBox getProfessionComboBox() {
		if (professionComboBox == null) {
			try {
				professionComboBox = new UyapComboBox();
				professionComboBox.setName("UyapComboBox1");
				professionComboBox.setBounds(134, 114, 168, 27);
			} catch (Throwable e) {
				logException(e);
			}
		}
		return professionComboBox;
	}

	/**
	 * This method initializes genderComboBox
	 */
	public UyapComboBox getGenderComboBox() {
		if (genderComboBox == null) {
			try {
				genderComboBox = new UyapComboBox();
				genderComboBox.setName("UyapComboBox11");
				genderComboBox.setBounds(134, 61, 168, 27);
			} catch (Throwable e) {
				logException(e);
			}
		}
		return genderComboBox;
	}

	/**
	 * This method initializes maritalStatusComboBox
	 */
	public UyapComboBox getMaritalStatusComboBox() {
		if (maritalStatusComboBox == null) {
			try {
				maritalStatusComboBox = new UyapComboBox();
				maritalStatusComboBox.setName("UyapComboBox111");
				maritalStatusComboBox.setBounds(135, 221, 168, 27);
			} catch (Throwable e) {
				logException(e);
			}
		}
		return maritalStatusComboBox;
	}

	/**
	 * This method initializes bloodTypeComboBox
	 */
	public UyapComboBox getBloodTypeComboBox() {
		if (bloodTypeComboBox == null) {
			try {
				bloodTypeComboBox = new UyapComboBox();
				bloodTypeComboBox.setName("UyapComboBox1111");
				bloodTypeComboBox.setBounds(135, 248, 168, 27);
			} catch (Throwable e) {
				logException(e);
			}
		}
		return bloodTypeComboBox;
	}

	/**
	 * This method initializes maritalStatusLabel
	 */
	private UyapLabel getMaritalStatusLabel() {
		if (maritalStatusLabel == null) {
			try {
				maritalStatusLabel = new UyapLabel();
				maritalStatusLabel.setName("UyapLabel1");
				maritalStatusLabel.setText("Medeni Hali");
				maritalStatusLabel.setBounds(7, 222, 124, 24);
			} catch (Throwable e) {
				logException(e);
			}
		}
		return maritalStatusLabel;
	}

	/**
	 * This method initializes UyapLabel10
	 */
	private UyapLabel getMotherNameLabel() {
		if (motherNameLabel == null) {
			try {
				motherNameLabel = new UyapLabel();
				motherNameLabel.setName("UyapLabel10");
				motherNameLabel.setText("Ana Ad\u0131");
				motherNameLabel.setBounds(6, 114, 124, 24);
			} catch (Throwable e) {
				logException(e);
			}
		}
		return motherNameLabel;
	}

	/**
	 * This method initializes UyapLabel12
	 */
	private UyapLabel getBirthDateLabel() {
		if (birthDateLabel == null) {
			try {
				birthDateLabel = new UyapLabel();
				birthDateLabel.setName("UyapLabel12");
				birthDateLabel.setText("Do\u011fum Tarihi");
				birthDateLabel.setBounds(6, 195, 124, 24);
			} catch (Throwable e) {
				logException(e);
			}
		}
		return birthDateLabel;
	}

	/**
	 * This method initializes UyapLabel131
	 */
	private UyapLabel getChildCountLabel() {
		if (childCountLabel == null) {
			try {
				childCountLabel = new UyapLabel();
				childCountLabel.setName("UyapLabel131");
				childCountLabel.setText("\u00c7ocuk Say\u0131s\u0131");
				childCountLabel.setBounds(184, 168, 96, 24);
			} catch (Throwable e) {
				logException(e);
			}
		}
		return childCountLabel;
	}

	/**
	 * This method initializes genderLabel
	 */
	private UyapLabel getGenderLabel() {
		if (genderLabel == null) {
			try {
				genderLabel = new UyapLabel();
				genderLabel.setName("UyapLabel2");
				genderLabel.setText("Cinsiyeti");
				genderLabel.setBounds(6, 62, 124, 24);
			} catch (Throwable e) {
				logException(e);
			}
		}
		return genderLabel;
	}

	/**
	 * This method initializes professionLabel
	 */
	private UyapLabel getProfessionLabel() {
		if (professionLabel == null) {
			try {
				professionLabel = new UyapLabel();
				professionLabel.setName("UyapLabel3");
				professionLabel.setText("Mesle\u011fi");
				professionLabel.setBounds(6, 115, 124, 24);
			} catch (Throwable e) {
				logException(e);
			}
		}
		return professionLabel;
	}

	/**
	 * This method initializes literacyLabel
	 */
	private UyapLabel getLiteracyLabel() {
		if (literacyLabel == null) {
			try {
				literacyLabel = new UyapLabel();
				literacyLabel.setName("UyapLabel4");
				literacyLabel.setText("Okur-Yazarl\u0131k");
				literacyLabel.setBounds(7, 168, 124, 24);
			} catch (Throwable e) {
				logException(e);
			}
		}
		return literacyLabel;
	}

	/**
	 * This method initializes nationalityLabel
	 */
	private UyapLabel getNationalityLabel() {
		if (nationalityLabel == null) {
			try {
				nationalityLabel = new UyapLabel();
				nationalityLabel.setName("UyapLabel6");
				nationalityLabel.setText("Uyru\u011fu");
				nationalityLabel.setBounds(6, 9, 124, 24);
			} catch (Throwable e) {
				logException(e);
			}
		}
		return nationalityLabel;
	}

	/**
	 * This method initializes firstNameLabel
	 */
	private UyapLabel getFirstNameLabel() {
		if (firstNameLabel == null) {
			try {
				firstNameLabel = new UyapLabel();
				firstNameLabel.setName("UyapLabel7");
				firstNameLabel.setText("Ad\u0131");
				firstNameLabel.setBounds(6, 33, 124, 24);
			} catch (Throwable e) {
				logException(e);
			}
		}
		return firstNameLabel;
	}

	/**
	 * This method initializes bloodTypeLabel
	 */
	private UyapLabel getBloodTypeLabel() {
		if (bloodTypeLabel == null) {
			try {
				bloodTypeLabel = new UyapLabel();
				bloodTypeLabel.setName("UyapLabel711");
				bloodTypeLabel.setText("Kan Grubu");
				bloodTypeLabel.setBounds(7, 249, 124, 24);
			} catch (Throwable e) {
				logException(e);
			}
		}
		return bloodTypeLabel;
	}

	/**
	 * This method initializes lastNameLabel
	 */
	private UyapLabel getLastNameLabel() {
		if (lastNameLabel == null) {
			try {
				lastNameLabel = new UyapLabel();
				lastNameLabel.setName("UyapLabel8");
				lastNameLabel.setText("Soyad\u0131");
				lastNameLabel.setBounds(6, 60, 124, 24);
			} catch (Throwable e) {
				logException(e);
			}
		}
		return lastNameLabel;
	}

	/**
	 * This method initializes fatherNameLabel
	 */
	private UyapLabel getFatherNameLabel() {
		if (fatherNameLabel == null) {
			try {
				fatherNameLabel = new UyapLabel();
				fatherNameLabel.setName("UyapLabel9");
				fatherNameLabel.setText("Baba Ad\u0131");
				fatherNameLabel.setBounds(6, 87, 124, 24);
			} catch (Throwable e) {
				logException(e);
			}
		}
		return fatherNameLabel;
	}

	/**
	 * This method initializes tcNumberLabel
	 */
	private UyapLabel getTcNumberLabel() {
		if (tcNumberLabel == null) {
			try {
				tcNumberLabel = new UyapLabel();
				tcNumberLabel.setName("UyapLabel91");
				tcNumberLabel.setText("* T.C. Kimlik No");
				tcNumberLabel.setBounds(6, 6, 124, 24);
			} catch (Throwable e) {
				logException(e);
			}
		}
		return tcNumberLabel;
	}

	/**
	 * This method initializes leftPanel
	 */
	private UyapPanel getLeftPanel() {
		if (leftPanel == null) {
			try {
				leftPanel = new UyapPanel();
				leftPanel.setName("PanelBase1");
				// With a null layout, every child is placed by its own setBounds, in coordinates
				// relative to this panel.
				leftPanel.setLayout(null);
				leftPanel.setBounds(4, 3, 309, 277);
				// The nested getLeftPanel() calls return the field assigned a few lines above,
				// because it is no longer null, so they do not recurse. Labels are added under the
				// names their getters set.
				getLeftPanel().add(getBirthDateLabel(), getBirthDateLabel().getName());
				getLeftPanel().add(getMotherNameLabel(), getMotherNameLabel().getName());
				getLeftPanel().add(getFatherNameLabel(), getFatherNameLabel().getName());
				getLeftPanel().add(getLastNameLabel(), getLastNameLabel().getName());
				getLeftPanel().add(getFirstNameLabel(), getFirstNameLabel().getName());
				getLeftPanel().add(getTcNumberLabel(), getTcNumberLabel().getName());
				// The field getters used from here on have no try/catch, so their exceptions reach
				// this method's catch block and stop the remaining adds.
				leftPanel.add(getTcNumberField(), null);
				leftPanel.add(getFirstNameField(), null);
				leftPanel.add(getLastNameField(), null);
				leftPanel.add(getFatherNameField(), null);
				leftPanel.add(getMotherNameField(), null);
				leftPanel.add(getBirthDateField(), getBirthDateField().getName());
				leftPanel.add(getPreviousLastNameLabel(), null);
				leftPanel.add(getPreviousLastNameField(), null);
				leftPanel.add(getBirthPlaceLabel(), null);
				leftPanel.add(getBirthPlaceField(), null);
				leftPanel.add(getReligionComboBox(), getReligionComboBox().getName());
				leftPanel.add(getReligionLabel(), getReligionLabel().getName());
			} catch (Throwable e) {
				logException(e);
			}
		}
		return leftPanel;
	}

	/**
	 * This method initializes rightPanel
	 */
	private UyapPanel getRightPanel() {
		if (rightPanel == null) {
			try {
				rightPanel = new UyapPanel();
				rightPanel.setName("PanelBase2");
				rightPanel.setLayout(null);
				rightPanel.setBounds(318, 3, 338, 277);
				// The same as the left panel: nested getRightPanel() calls return the field
				// assigned above. This call also creates the select button, which is why the
				// listener has to exist first.
				getRightPanel().add(getGenderLabel(), getGenderLabel().getName());
				getRightPanel().add(getProfessionLabel(), getProfessionLabel().getName());
				getRightPanel().add(getLiteracyLabel(), getLiteracyLabel().getName());
				getRightPanel().add(getNationalityLabel(), getNationalityLabel().getName());
				getRightPanel().add(getPresentCheckBox(), getPresentCheckBox().getName());
				getRightPanel().add(getMaritalStatusLabel(), getMaritalStatusLabel().getName());
				getRightPanel().add(getProfessionComboBox(), getProfessionComboBox().getName());
				getRightPanel().add(getGenderComboBox(), getGenderComboBox().getName());
				getRightPanel().add(getMaritalStatusComboBox(), getMaritalStatusComboBox().getName());
				getRightPanel().add(getSelectButton(), getSelectButton().getName());
				getRightPanel().add(getChildCountLabel(), getChildCountLabel().getName());
				getRightPanel().add(getBloodTypeLabel(), getBloodTypeLabel().getName());
				getRightPanel().add(getBloodTypeComboBox(), getBloodTypeComboBox().getName());
				rightPanel.add(getChildCountField(), null);
				rightPanel.add(getEducationLabel(), null);
				rightPanel.add(getEducationComboBox(), null);
				// The nationality list is added through its scroll pane, which is its only
				// container.
				rightPanel.add(getNationalityScrollPane(), null);
				rightPanel.add(getTitleLabel(), null);
				rightPanel.add(getTitleField(), null);
			} catch (Throwable e) {
				logException(e);
			}
		}
		return rightPanel;
	}

	/**
	 * Every try-wrapped getter and initializeComponents send failures here, so they end up in the
	 * inherited logger instead of reaching the caller.
	 */
	private void logException(Throwable e) {
		getMylogger().error((Object) e);
	}

	/**
	 * Fills gender, marital status and blood type in the same way. Each NAMES array from
	 * LookupConstants becomes a list of DVOs whose code is the array index, and that list is
	 * wrapped in a DVOList and a new ComboListModel with the same flags each time. For example,
	 * NAMES[2] becomes a DVO with code 2. The profession, education and religion combo boxes get
	 * no model here.
	 */
	private void populateComboBoxes() {
		ComboListModel cmbLstModel = null;
		String[] strCinsiyetlist = LookupConstants.Gender.NAMES;
		int itr = strCinsiyetlist.length;
		ArrayList<CinsiyetDVO> cinsiyetlist = new ArrayList<CinsiyetDVO>();
		
		for(int i=0;i<itr;i++){
		 CinsiyetDVO tempDVO = new CinsiyetDVO();
		 tempDVO.setCinsiyetAd(strCinsiyetlist[i]);
		 // SHORT_NAMES is indexed in step with NAMES, so it needs at least as many entries as
		 // NAMES, or this line throws ArrayIndexOutOfBoundsException.
		 tempDVO.setCinsiyetKisaAd(LookupConstants.Gender.SHORT_NAMES[i]);
		 tempDVO.setCinsiyetKod(new Integer(i));
		 cinsiyetlist.add(tempDVO);
		}		
		DVOList tempList = new DVOList(cinsiyetlist);
		cmbLstModel = new ComboListModel(tempList.getIterator(), true, true,(short)1);		
		this.getGenderComboBox().setModel(cmbLstModel);

		// medeni hal combo
		String[] strMedenihallist = LookupConstants.MaritalStatus.NAMES;
                itr = strMedenihallist.length;
		ArrayList<MedeniHalDVO> medenihallist = new ArrayList<MedeniHalDVO>();
		
		for(int i=0;i<itr;i++){
                MedeniHalDVO tempDVO = new MedeniHalDVO();
		 tempDVO.setMedeniHalAd(strMedenihallist[i]);
		 tempDVO.setMedeniHalKod(new Integer(i));
		 medenihallist.add(tempDVO);
		} 
		tempList = new DVOList(medenihallist);
		cmbLstModel = new ComboListModel(tempList.getIterator(), true, true,(short)1);
		this.getMaritalStatusComboBox().setModel(cmbLstModel);
		// kan grubu combo
		String[] strKanGrupuList = LookupConstants.BloodGroup.NAMES;
                itr = strKanGrupuList.length;
		ArrayList<KanGrubuDVO> kanGrupuList = new ArrayList<KanGrubuDVO>();
		
		for(int i=0;i<itr;i++){
                KanGrubuDVO tempDVO = new KanGrubuDVO();
		 tempDVO.setKanGrubuAd(strKanGrupuList[i]);
		 tempDVO.setKanGrubuKod(new Integer(i));
		 kanGrupuList.add(tempDVO);
		}
		tempList = new DVOList(kanGrupuList);
		cmbLstModel = new ComboListModel(tempList.getIterator(), true, true,(short)1); 
		this.getBloodTypeComboBox().setModel(cmbLstModel);
		// This runs before the saveSnap calls in initializeComponents, so the check box is already
		// selected when the snapshots are taken.
		getPresentCheckBox().setSelected(true);
	}

	/**
	 * Declares Exception only for its caller. Anything thrown is caught by initializeComponents.
	 */
	private void loadInitialData() throws Exception{
		populateComboBoxes();		
	}

	/**
	 * The order matters. The listener comes first because building the right panel attaches it to
	 * the button. Next come the panel properties and the two sub-panels, which create every child.
	 * Then the combo data loads, and the snapshots are saved last. Any Throwable along the way is
	 * only logged and skips every later step, so a failure in populateComboBoxes means no snapshot
	 * is saved.
	 */
	private void initializeComponents() {
		try {
			selectButtonListener=new ActionListener(){
				public void actionPerformed(ActionEvent e)
				{
					// getSelectButtonOf reads the field directly. It is non-null here because the
					// event can only come from a button that already exists.
					if ( e.getSource() == getSelectButtonOf(BLR_01302.this)){
						openSelector();
					}
				}			
				// This inner method only delegates to the panel's public openNationalitySelector.
				public void openSelector()
				{
					openNationalitySelector();
				}
			};

			
			setName("TRF_001021");
			setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED), ""));
			setLayout(null);
			// The size 660x285 holds both sub-panels: the left spans x 4 to 313, the right spans x
			// 318 to 656, and both span y 3 to 280.
			setSize(660, 285);
			this.add(getLeftPanel(), getLeftPanel().getName());
			this.add(getRightPanel(), getRightPanel().getName());		
			loadInitialData();
			// The panel and both sub-panels each save their own snapshot. The sub-panels pass
			// themselves as the argument.
			this.saveSnap();
			this.getLeftPanel().saveSnap(this.getLeftPanel());
			this.getRightPanel().saveSnap(this.getRightPanel());
		} catch (Throwable e) {
			logException(e);
		}
	}

	/**
	 * Copies every element of the nationality list model into a new ArrayList. It passes that list
	 * and getSelectedNationalities() to the TRF_001021_LST_01 dialog, shows the dialog, then
	 * registers a close handler. When the dialog closes, a non-null getSelectedUyruklar() replaces
	 * the list model through applyNationalities. A null result leaves the list as it was.
	 */
	public void openNationalitySelector()
	{		
		int listSize = this.getNationalityList().getModel().getSize();
		// This local ArrayList shadows the DVOList field of the same name. The field is still
		// reached through getSelectedNationalities() in the dialog call.
		ArrayList selectedNationalities=new ArrayList();
		for(int i=0;i<listSize;i++)
			selectedNationalities.add(this.getNationalityList().getModel().getElementAt(i));
	 	final TRF_001021_LST_01 selectionDialog=new TRF_001021_LST_01(getOwnerUyapPanelModal(),"Uyruk Seçme Ekran?",true,true,selectedNationalities,this.getSelectedNationalities());
	 	selectionDialog.setVisible(true);
	 	selectionDialog.addInternalFrameListener(new UyapInternalFrameAdapter(){
	 		// The dialog is captured as a final local so that this handler can read its selection
	 		// after closing.
	 		public void internalFrameClosed(InternalFrameEvent e) {
				if(selectionDialog.getSelectedUyruklar()!=null)
					applyNationalities(selectionDialog.getSelectedUyruklar());
			}
		});
	}

	/**
	 * Also reached from the static applySelectedNationalities, so both entry points end in
	 * setNationalityModel.
	 */
	private void applyNationalities(ArrayList list)
	{		
		setNationalityModel(list);
	}
	/**
	 * Builds a fresh ArrayListModel each time, so the given list replaces the displayed
	 * nationalities rather than adding to them.
	 */
	public void setNationalityModel(ArrayList listOfNationalities)
	{
		ArrayListModel listModel = new ArrayListModel(listOfNationalities,true);
		this.getNationalityList().setModel(listModel);
	}
	/**
	 * Opens the panel alone in a JFrame. Closing the window exits the JVM.
	 */
	public static void main(String[] args) {
		try {
			JFrame frame = new JFrame();
			BLR_01302 panel = new BLR_01302();
			frame.setContentPane(panel);
			frame.setSize(panel.getSize());
			frame.addWindowListener(new WindowAdapter() {
				public void windowClosing(WindowEvent e) {
					System.exit(0);
				};
			});
			frame.show();
			Insets insets = frame.getInsets();
			// After the frame is shown, its insets are known and are added to the panel size, so
			// the content area keeps the full 660x285. For example, insets of 4, 4, 30 and 4
			// (left, right, top, bottom) give a 668x319 frame.
			frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
			frame.setVisible(true);
		} catch (Throwable e) {
			System.err.println("Exception occurred in main() of PanelBase");
			e.printStackTrace(System.out);
		}
	}

	/**
	 * This method initializes tcNumberField
	 */
	public TextField getTcNumberField() {
		// Input is capped at 11 characters. Like the other field getters below, this one has no
		// try/catch, so exceptions go to the caller.
		if (tcNumberField == null) {
			tcNumberField = new TextField();
			tcNumberField.setBounds(134, 6, 168, 24);
			tcNumberField.setMaxLength(11);
			tcNumberField.setInputMode(3);
			
		}
		return tcNumberField;
	}

	/**
	 * This method initializes firstNameField
	 */
	public TextField getFirstNameField() {
		if (firstNameField == null) {
			firstNameField = new TextField();
			firstNameField.setBounds(134, 31, 168, 24);
			firstNameField.setMaxLength(50);
			firstNameField.setInputMode(5);
		}
		return firstNameField;
	}

	/**
	 * This method initializes lastNameField
	 */
	public TextField getLastNameField() {
		if (lastNameField == null) {
			lastNameField = new TextField();
			lastNameField.setBounds(134, 60, 168, 24);
			lastNameField.setMaxLength(50);
			lastNameField.setInputMode(5);
		}
		return lastNameField;
	}

	/**
	 * This method initializes fatherNameField
	 */
	public TextField getFatherNameField() {
		if (fatherNameField == null) {
			fatherNameField = new TextField();
			fatherNameField.setBounds(134, 87, 168, 24);
			fatherNameField.setMaxLength(50);
			fatherNameField.setInputMode(5);
		}
		return fatherNameField;
	}

	/**
	 * This method initializes motherNameField
	 */
	public TextField getMotherNameField() {
		if (motherNameField == null) {
			motherNameField = new TextField();
			motherNameField.setBounds(134, 114, 168, 24);
			motherNameField.setMaxLength(50);
			motherNameField.setInputMode(5);
		}
		return motherNameField;
	}

	/**
	 * This method initializes childCountField
	 */
	public TextField getChildCountField() {
		// Input is capped at 2 characters. It sits at x 282 to 318 in the right panel, just after
		// the child count label.
		if (childCountField == null) {
			childCountField = new TextField();
			childCountField.setBounds(282, 168, 36, 24);
			childCountField.setInputMode(3);
			childCountField.setMaxLength(2);
		}
		return childCountField;
	}

	/**
	 * This method initializes educationLabel
	 */
	private UyapLabel getEducationLabel() {
		if (educationLabel == null) {
			educationLabel = new UyapLabel();
			educationLabel.setBounds(7, 195, 124, 24);
			educationLabel.setText("Öğrenim Durumu");

		}
		return educationLabel;
	}

	/**
	 * This method initializes educationComboBox
	 */
	public UyapComboBox getEducationComboBox() {
		if (educationComboBox == null) {
			educationComboBox = new UyapComboBox();
			educationComboBox.setBounds(135, 194, 168, 27);

		}
		return educationComboBox;
	}

	/**
	 * This method initializes nationalityList
	 */
	public SelectableList getNationalityList() {
		// Created with no model. The model arrives later through setNationalityModel.
		if (nationalityList == null) {
			nationalityList = new SelectableList();
		}
		return nationalityList;
	}

	/**
	 * Returns the field as it is. openNationalitySelector passes this value to the selection
	 * dialog.
	 */
	public DVOList getSelectedNationalities() {
		return selectedNationalities;
	}

	/**
	 * This method initializes birthDateField
	 */
	private UyapDateField getBirthDateField() {
		if (birthDateField == null) {
			birthDateField = new UyapDateField();
			birthDateField.setBounds(134, 195, 168, 24);
			// DATE_MODE makes the field take a date value.
			birthDateField.setMode(UyapDateField.DATE_MODE);			
		}
		return birthDateField;
	}

	/**
	 * This method initializes nationalityScrollPane	
	 */
	private JScrollPane getNationalityScrollPane() {
		// The 51-pixel-high viewport lets a long nationality list scroll instead of overlapping
		// the gender row below it.
		if (nationalityScrollPane == null) {
			nationalityScrollPane = new JScrollPane();
			nationalityScrollPane.setViewportView(getNationalityList());
			nationalityScrollPane.setBounds(133, 7, 168, 51);
			nationalityScrollPane.setAutoscrolls(true);
		}
		return nationalityScrollPane;
	}

	/**
	 * This method initializes previousLastNameLabel	
	 */
	private UyapLabel getPreviousLastNameLabel() {
		if (previousLastNameLabel == null) {
			previousLastNameLabel = new UyapLabel();
			previousLastNameLabel.setBounds(6, 168, 124, 25);
			previousLastNameLabel.setText("Önceki Soyadı");
		}
		return previousLastNameLabel;
	}

	/**
	 * This method initializes previousLastNameField	
	 */
	private TextField getPreviousLastNameField() {
		if (previousLastNameField == null) {
			previousLastNameField = new TextField();
			previousLastNameField.setBounds(134, 168, 168, 24);
			// The previous surname, like the other name fields, is capped at 50 characters.
			previousLastNameField.setInputMode(5);
			previousLastNameField.setMaxLength(50);
		}
		return previousLastNameField;
	}

	/**
	 * This method initializes religionLabel	
	 */
	private UyapLabel getReligionLabel() {
		if (religionLabel == null) {
			religionLabel = new UyapLabel();
			religionLabel.setBounds(5, 249, 124, 24);
			religionLabel.setText("Dini");
		}
		return religionLabel;
	}

	/**
	 * This method initializes religionComboBox	
	 */
	private UyapComboBox getReligionComboBox() {
		if (religionComboBox == null) {
			religionComboBox = new UyapComboBox();
			religionComboBox.setBounds(134, 248, 168, 27);
		}
		return religionComboBox;
	}

	/**
	 * This method initializes birthPlaceLabel	
	 */
	private UyapLabel getBirthPlaceLabel() {
		if (birthPlaceLabel == null) {
			birthPlaceLabel = new UyapLabel();
			birthPlaceLabel.setBounds(6, 222, 124, 26);
			birthPlaceLabel.setText("Doğum Yeri");
		}
		return birthPlaceLabel;
	}

	/**
	 * This method initializes birthPlaceField	
	 */
	private TextField getBirthPlaceField() {
		if (birthPlaceField == null) {
			birthPlaceField = new TextField();
			birthPlaceField.setBounds(134, 222, 168, 24);
			// Birth place and title use input mode 1, where the name fields use 5.
			birthPlaceField.setInputMode(1);
			birthPlaceField.setMaxLength(50);
		}
		return birthPlaceField;
	}

	/**
	 * This method initializes titleLabel	
	 */
	private UyapLabel getTitleLabel() {
		if (titleLabel == null) {
			titleLabel = new UyapLabel();
			titleLabel.setBounds(6, 89, 124, 23);
			titleLabel.setText("Ünvanı");
		}
		return titleLabel;
	}

	/**
	 * This method initializes titleField	
	 */
	private TextField getTitleField() {
		if (titleField == null) {
			titleField = new TextField();
			titleField.setBounds(134, 89, 168, 24);
			titleField.setInputMode(1);
			titleField.setMaxLength(50);
		}
		return titleField;
	}

	/**
	 * Returns the ID number field, the first field at the top of the left panel.
	 */
	public Component getComponentForFocus() {
		return getTcNumberField();
	}

	/**
	 * Expects dvoObject to have at least one element and, when it is not an ErrorDVO, a non-null
	 * str. An ErrorDVO in slot 0 is shown as an error dialog whatever str is. Otherwise only the
	 * "getdosya" key is handled: slot 0 is cast to GenelDosyaDVO and its getDosyaAcilisTarihi is
	 * stored through setBirthDate. Any other key is ignored.
	 */
	public void processResult(String str, Object[] dvoObject) {

		if(dvoObject[0] instanceof ErrorDVO){
			UyapMessageDialog.showError((ErrorDVO)dvoObject[0]);
		}else{
			if(str.equals("getdosya")){

				GenelDosyaDVO tempDosya = (GenelDosyaDVO)dvoObject[0];
				this.setBirthDate(tempDosya.getDosyaAcilisTarihi());
			}
		}
	
	}

	/**
	 * Only stores the value in the field. Nothing on screen changes.
	 */
	public void setBirthDate(Timestamp birthDate) {
		this.birthDate = birthDate;
	}
	
	/**
	 * @return Returns the selectButton.
	 */
	static UyapButton getSelectButtonOf(BLR_01302 instance) {
		return instance.selectButton;
	}
	/**
	 * A static way for other code in the package to push a selected list into this panel through
	 * the private applyNationalities.
	 */
	static void applySelectedNationalities(BLR_01302 instance,ArrayList list) {
		instance.applyNationalities(list);
	}
  
}
