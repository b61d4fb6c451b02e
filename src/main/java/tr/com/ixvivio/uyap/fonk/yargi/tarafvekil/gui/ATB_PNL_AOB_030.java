/*
 * Builds a panel with a titled border and no layout manager, holding labels, date, time and text
 * fields, a combo box, a checkbox and two bordered text areas, and moves one AdliOlguBilgileriDVO
 * between the server and those inputs. Each component is created lazily by its getter and cached
 * in a field, so every later call returns the same instance. The no-argument constructor runs
 * initialize, which places the components and loads the combo box. requestAdliOlgu sends the
 * "adliolgubilgigetir" command, and processResult either shows a returned error or passes the DVO
 * to fillFields. After loading, it takes a snapshot unless the stored mode is view mode.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.LayoutManager;
import java.sql.Timestamp;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

import tr.com.ixvivio.uyap.fonk.library.CheckBox;
import tr.com.ixvivio.uyap.fonk.library.ModeConstants;
import tr.com.ixvivio.uyap.fonk.library.TextField;
import tr.com.ixvivio.uyap.fonk.library.TimeField;
import tr.com.ixvivio.uyap.fonk.library.UyapComboBox;
import tr.com.ixvivio.uyap.fonk.library.UyapDateField;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapTextArea;
import tr.com.ixvivio.uyap.fonk.library.YasalDurumKodlari;
import tr.com.ixvivio.uyap.fonk.models.ComboListModel;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.UygulamaErrorDVO;
import tr.com.ixvivio.uyap.fonk.yargi.dvo.KodluBilgilerDVO;
import tr.com.ixvivio.uyap.fonk.yargi.dvo.YargiErrorDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.AdliOlguBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.DosyaKisiDVO;
import tr.com.ixvivio.uyap.system.commons.DVOBigDecimalWrapper;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;

public class ATB_PNL_AOB_030 extends UyapPanel {

	private UyapLabel olumTarihiLabel = null;
	private UyapLabel olumSaatiLabel = null;
	private UyapDateField olumTarihiField = null;
	private TimeField olumSaatiField = null;
	private JScrollPane aciklamaScrollPane = null;
	private UyapTextArea aciklamaTextPane = null;
	private UyapLabel sucTuruLabel = null;
	private TextField sucTuruField = null;
	private UyapLabel sucTarihiLabel = null;
	private UyapDateField sucTarihiField = null;
	private CheckBox solKoluMuhurluCheckBox = null;
	private UyapComboBox yasalDurumComboBox = null;
	private TextField olumYeriField = null;
	private UyapLabel olumYeriLabel = null;
	private UyapLabel yasalDurumLabel = null;
	private JScrollPane olumNedeniScrollPane = null;
	private UyapTextArea olumNedeniTextArea = null;
	/**
	 * Read only by processResult to decide whether to snapshot after loading; it stays 0 until
	 * setMode is called.
	 */
	private int mode;
	private UyapPanel olumNedeniPanel = null;
	private UyapPanel tibbiKimlikPanel = null;

	/**
	 * This is the default constructor
	 */
	public ATB_PNL_AOB_030() {
		super();
		initialize();
	}

	/**
	 * Unlike the no-argument constructor, these pass straight to UyapPanel without calling
	 * initialize, so no child components are added or positioned.
	 */
	public ATB_PNL_AOB_030(LayoutManager arg0) {
		super(arg0);
	}

	public ATB_PNL_AOB_030(LayoutManager arg0, boolean arg1) {
		super(arg0, arg1);
	}

	public ATB_PNL_AOB_030(boolean arg0) {
		super(arg0);
	}

	/**
	 * If construction throws, the error is only logged and the field may stay null, so the next
	 * call tries again and a caller can receive null.
	 */
	private UyapLabel getOlumTarihiLabel() {
		if (olumTarihiLabel == null) {
			try {
				olumTarihiLabel = new UyapLabel();
				// Right-column labels sit at x=365 with width 156 and fields start at x=527
				// (365+156+6); rows step by 40 px from y=19: 19, 59, 99, 139, 179, 219, 259.
				olumTarihiLabel.setBounds(365, 19, 156, 24);
				olumTarihiLabel.setName("olumTarihiUyapLabel");
				olumTarihiLabel.setText("Ölüm Tarihi");
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return olumTarihiLabel;
	}

	private UyapLabel getOlumSaatiLabel() {
		if (olumSaatiLabel == null) {
			try {
				olumSaatiLabel = new UyapLabel();
				olumSaatiLabel.setBounds(365, 59, 156, 24);
				olumSaatiLabel.setName("olumSaatiUyapLabel");
				olumSaatiLabel.setText("Ölüm Saati");
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return olumSaatiLabel;
	}

	/**
	 * Wraps the text area that getTibbiKimlikPanel later places in its centre.
	 */
	private JScrollPane getAciklamaScrollPane() {
		if (aciklamaScrollPane == null) {
			try {
				aciklamaScrollPane = new JScrollPane();
				aciklamaScrollPane.setViewportView(getAciklamaTextPane());
				aciklamaScrollPane.setViewportView(getAciklamaTextPane());
				aciklamaScrollPane.setName("aciklamaJScrollPane");
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return aciklamaScrollPane;
	}

	public UyapDateField getOlumTarihiField() {
		if (olumTarihiField == null) {
			try {
				olumTarihiField = new UyapDateField();
				olumTarihiField.setBounds(527, 19, 194, 24);
				// Validation is switched on here but not on the second date field built by
				// getSucTarihiField.
				olumTarihiField.setValidationEnabled(true);
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return olumTarihiField;
	}

	public TimeField getOlumSaatiField() {
		if (olumSaatiField == null) {
			try {
				olumSaatiField = new TimeField();
				// The 44 px width fits the shorter value shown once seconds are hidden.
				olumSaatiField.setBounds(527, 59, 44, 24);
				olumSaatiField.setEditable(true);
				olumSaatiField.setSecondsVisible(false);
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return olumSaatiField;
	}

	public UyapTextArea getAciklamaTextPane() {
		if (aciklamaTextPane == null) {
			try {
				aciklamaTextPane = new UyapTextArea();
				aciklamaTextPane.setName("aciklamaJTextPane");
				aciklamaTextPane.setInputMode(1);
				// Caps this area at 250 characters, against 100 for the place and cause fields and
				// 50 for the crime-type field.
				aciklamaTextPane.setMaxLength(250);
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return aciklamaTextPane;
	}

	/**
	 * Logs through the inherited logger and does not rethrow, so callers continue with whatever
	 * was built before the failure.
	 */
	private void handleException(Throwable e) {
		getMylogger().error((Object) e);
	}

	/**
	 * The selection is cleared before saveSnap, so the recorded snapshot starts with no legal
	 * status chosen.
	 */
	public void resetYasalDurumModel() {
		ArrayList yasalDurumList = buildYasalDurumList();
		ComboListModel yasalDurumModel = new ComboListModel(yasalDurumList, true, true);
		getYasalDurumComboBox().setModel(yasalDurumModel);
		getYasalDurumComboBox().setSelectedIndex(-1);
		saveSnap();
	}

	/**
	 * Each entry of YasalDurumKodlari.labels becomes a KodluBilgilerDVO whose index is its array
	 * position, e.g. labels[2] gets index 2; fillFields later matches the DVO's legal status
	 * against this index.
	 */
	private ArrayList buildYasalDurumList() {
		ArrayList retval = new ArrayList();
		for (int i = 0; i < YasalDurumKodlari.labels.length; i++) {
			KodluBilgilerDVO bilgilerDVO = new KodluBilgilerDVO();
			bilgilerDVO.setAciklama(YasalDurumKodlari.labels[i]);
			// fillFields matches with equals on this Integer, so the incoming legal-status value
			// must be an Integer of the same number.
			bilgilerDVO.setIndex(new Integer(i));
			retval.add(bilgilerDVO);
		}
		return retval;
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		try {
			this.setName("ATB_PNL_AOB_030");
			this.setToolTipText("");
			this.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED), "[ Adli Olgu Bilgileri ]"));
			// With no layout manager, each child's own setBounds fixes its place, and the name
			// passed as a constraint to add has no effect on position.
			this.setLayout(null);
			this.add(getOlumTarihiLabel(), getOlumTarihiLabel().getName());
			this.add(getOlumTarihiField(), getOlumTarihiField().getName());
			this.add(getOlumSaatiLabel(), getOlumSaatiLabel().getName());
			this.add(getOlumSaatiField(), getOlumSaatiField().getName());
			this.add(getSucTuruLabel(), getSucTuruLabel().getName());
			this.add(getSucTuruField(), getSucTuruField().getName());
			this.add(getSucTarihiLabel(), getSucTarihiLabel().getName());
			this.add(getSucTarihiField(), getSucTarihiField().getName());
			this.add(getYasalDurumComboBox(), getYasalDurumComboBox().getName());
			this.add(getOlumYeriField(), getOlumYeriField().getName());
			this.add(getOlumYeriLabel(), getOlumYeriLabel().getName());
			this.add(getYasalDurumLabel(), null);
			this.add(getSolKoluMuhurluCheckBox(), null);
			this.add(getOlumNedeniPanel(), null);
			this.add(getTibbiKimlikPanel(), null);
			// The combo model is loaded last, after the combo box has been added.
			this.setBounds(0, 0, 730, 298);
			resetYasalDurumModel();
		} catch (java.lang.Throwable e) {
			// Any Throwable ends initialize at that step, so components after the failing one are
			// not added.
			handleException(e);
		}
	}

	/**
	 * The getters from here on have no try/catch, so their exceptions reach the caller, where
	 * initialize catches them.
	 */
	private UyapLabel getSucTuruLabel() {
		if (sucTuruLabel == null) {
			sucTuruLabel = new UyapLabel();
			sucTuruLabel.setBounds(365, 139, 156, 24);
			sucTuruLabel.setText("Suç Türü");
			sucTuruLabel.setName("sucTuruUyapLabel");
			sucTuruLabel.setToolTipText("");
		}
		return sucTuruLabel;
	}

	public TextField getSucTuruField() {
		if (sucTuruField == null) {
			sucTuruField = new TextField();
			sucTuruField.setBounds(527, 139, 194, 24);
			sucTuruField.setInputMode(1);
			sucTuruField.setMaxLength(50);
		}
		return sucTuruField;
	}

	private UyapLabel getSucTarihiLabel() {
		if (sucTarihiLabel == null) {
			sucTarihiLabel = new UyapLabel();
			sucTarihiLabel.setBounds(365, 179, 156, 24);
			sucTarihiLabel.setText("Suç Tarihi");
			sucTarihiLabel.setName("sucTarihiUyapLabel");
		}
		return sucTarihiLabel;
	}

	public UyapDateField getSucTarihiField() {
		if (sucTarihiField == null) {
			sucTarihiField = new UyapDateField();
			sucTarihiField.setBounds(527, 179, 194, 24);
		}
		return sucTarihiField;
	}

	public CheckBox getSolKoluMuhurluCheckBox() {
		if (solKoluMuhurluCheckBox == null) {
			solKoluMuhurluCheckBox = new CheckBox();
			// The checkbox starts in the label column at x=365, in the last row.
			solKoluMuhurluCheckBox.setBounds(365, 259, 146, 24);
			solKoluMuhurluCheckBox.setText("Sol Kolu Mühürlü");
			solKoluMuhurluCheckBox.setFont(new Font("Dialog", Font.BOLD, 14));
		}
		return solKoluMuhurluCheckBox;
	}

	public UyapComboBox getYasalDurumComboBox() {
		if (yasalDurumComboBox == null) {
			yasalDurumComboBox = new UyapComboBox();
			yasalDurumComboBox.setBounds(527, 219, 194, 24);
		}
		return yasalDurumComboBox;
	}

	public TextField getOlumYeriField() {
		if (olumYeriField == null) {
			olumYeriField = new TextField();
			olumYeriField.setBounds(527, 99, 194, 24);
			olumYeriField.setInputMode(1);
			olumYeriField.setMaxLength(100);
		}
		return olumYeriField;
	}

	private UyapLabel getOlumYeriLabel() {
		if (olumYeriLabel == null) {
			olumYeriLabel = new UyapLabel();
			olumYeriLabel.setBounds(365, 99, 156, 24);
			olumYeriLabel.setText("Ölüm Yeri");
		}
		return olumYeriLabel;
	}

	/**
	 * Clears every input without taking a snapshot, and leaves the mode unchanged.
	 */
	public void clearFields() {
		getOlumTarihiField().setTimestamp( (Timestamp) null);
		getOlumSaatiField().setTime(null);
		getSucTuruField().setText(null);
		getSucTarihiField().setTimestamp( (Timestamp) null);
		// Index -1 leaves the combo box with no selected item.
		getYasalDurumComboBox().setSelectedIndex( -1);
		getSolKoluMuhurluCheckBox().setSelected(false);
		getOlumYeriField().setText(null);
		getOlumNedeniTextArea().setText(null);
		getAciklamaTextPane().setText(null);
	}

	private UyapLabel getYasalDurumLabel() {
		if (yasalDurumLabel == null) {
			yasalDurumLabel = new UyapLabel();
			yasalDurumLabel.setBounds(365, 219, 156, 24);
			yasalDurumLabel.setText("Kişinin Yasal Durumu");
		}
		return yasalDurumLabel;
	}

	private JScrollPane getOlumNedeniScrollPane() {
		if (olumNedeniScrollPane == null) {
			olumNedeniScrollPane = new JScrollPane();
			olumNedeniScrollPane.setViewportView(getOlumNedeniTextArea());
		}
		return olumNedeniScrollPane;
	}

	public UyapTextArea getOlumNedeniTextArea() {
		if (olumNedeniTextArea == null) {
			olumNedeniTextArea = new UyapTextArea();
			olumNedeniTextArea.setInputMode(1);
			olumNedeniTextArea.setMaxLength(100);
		}
		return olumNedeniTextArea;
	}

	/**
	 * Sends the person's dosyaKisiId, wrapped as the only argument; the command name must equal
	 * the one that processResult tests for.
	 */
	public void requestAdliOlgu(DosyaKisiDVO dvo) {
		Object args[] = new Object[1];
		args[0] = new DVOBigDecimalWrapper(dvo.getDosyaKisiId());
		sendToServer("adliolgubilgigetir", args);
		saveSnap();
	}

	/**
	 * A null DVO changes nothing. Text inputs are overwritten even with null values, but dates,
	 * the time and a legal status with no match keep their previous contents, so call clearFields
	 * first when the panel is reused.
	 */
	public void fillFields(AdliOlguBilgileriDVO dvo) {
		if (dvo != null) {
			if (dvo.getKisinin_yasal_durumu() != null) {
				// The scan starts at index 1, so the item at index 0 is never compared; every
				// match is selected in turn, so the last matching item stays selected.
				for (int i = 1; i < getYasalDurumComboBox().getItemCount(); i++) {
					if ( ( (KodluBilgilerDVO) getYasalDurumComboBox().getItemAt(i)).getIndex().equals( (dvo.getKisinin_yasal_durumu()))) {
						getYasalDurumComboBox().setSelectedIndex(i);
					}
				}
			}
			getOlumNedeniTextArea().setText(dvo.getOlum_nedeni());
			if (dvo.getOlum_saati() != null) {
				getOlumSaatiField().setTimestamp(dvo.getOlum_saati());
			}
			if (dvo.getOlum_tarihi() != null) {
				getOlumTarihiField().setTimestamp(dvo.getOlum_tarihi());
			}
			getOlumYeriField().setText(dvo.getOlum_yeri());
			if (dvo.getSol_kolu_muhurlu() != null) {
				// "E" ticks the box and "H" clears it; any other value leaves it as it was.
				if (dvo.getSol_kolu_muhurlu().equals("E")) {
					getSolKoluMuhurluCheckBox().setSelected(true);
				}
				if (dvo.getSol_kolu_muhurlu().equals("H")) {
					getSolKoluMuhurluCheckBox().setSelected(false);
				}
			}
			if (dvo.getSuc_tarihi() != null) {
				getSucTarihiField().setTimestamp(dvo.getSuc_tarihi());
			}
			getSucTuruField().setText(dvo.getSuc_turu());
			// The tibbi_kimlik value goes into the text area shown inside the tibbiKimlikPanel.
			getAciklamaTextPane().setText(dvo.getTibbi_kimlik());
		}
	}

	/**
	 * result must hold at least one element; the three error types are tested before the command
	 * name, and any other command is ignored.
	 */
	public void processResult(String command, Object[] result) {
		if (result[0] instanceof ErrorDVO) {
			UyapMessageDialog.showError( (ErrorDVO) result[0]);
		} else if (result[0] instanceof UygulamaErrorDVO) {
			UyapMessageDialog.showError( (UygulamaErrorDVO) result[0]);
		} else if (result[0] instanceof YargiErrorDVO) {
			UyapMessageDialog.showError( (YargiErrorDVO) result[0]);
		} else if (command.equals("adliolgubilgigetir")) {
			fillFields( (AdliOlguBilgileriDVO) result[0]);
			// A load in view mode leaves the earlier snapshot in place.
			if (this.mode != ModeConstants.VIEW_MODE.intValue()) {
				saveSnap();
			}
		}
	}

	/**
	 * Text inputs switch through setReadOnly, the checkbox, combo box and date fields through
	 * setUyapEnabled, and the time field through setEditable.
	 */
	public void setEditableMode(boolean isEditable) {
		getOlumNedeniTextArea().setReadOnly( !isEditable);
		getOlumYeriField().setReadOnly( !isEditable);
		getSucTuruField().setReadOnly( !isEditable);
		getAciklamaTextPane().setReadOnly( !isEditable);
		getSolKoluMuhurluCheckBox().setUyapEnabled(isEditable);
		getYasalDurumComboBox().setUyapEnabled(isEditable);
		getOlumSaatiField().setEditable(isEditable);
		getOlumTarihiField().setUyapEnabled(isEditable);
		getSucTarihiField().setUyapEnabled(isEditable);
	}

	/**
	 * Only stores the value; it takes effect at the next processResult call.
	 */
	public void setMode(int mode) {
		this.mode = mode;
	}

	/**
	 * This method initializes olumNedeniPanel
	 */
	private UyapPanel getOlumNedeniPanel() {
		if (olumNedeniPanel == null) {
			olumNedeniPanel = new UyapPanel();
			olumNedeniPanel.setLayout(new BorderLayout());
			olumNedeniPanel.add(getOlumNedeniScrollPane(), BorderLayout.CENTER);
			// The left column runs from x=7 to x=358, just left of the labels at x=365; the second
			// panel starts at y=153, which is 19+130+4.
			olumNedeniPanel.setBounds(7, 19, 351, 130);
			olumNedeniPanel.setBorder(BorderFactory.createTitledBorder(null, "[ Ölüm Nedeni ]", TitledBorder.DEFAULT_JUSTIFICATION,
			TitledBorder.DEFAULT_POSITION, null, null));
		}
		return olumNedeniPanel;
	}

	/**
	 * This method initializes tibbiKimlikPanel
	 */
	private UyapPanel getTibbiKimlikPanel() {
		if (tibbiKimlikPanel == null) {
			tibbiKimlikPanel = new UyapPanel();
			tibbiKimlikPanel.setLayout(new BorderLayout());
			tibbiKimlikPanel.add(getAciklamaScrollPane(), BorderLayout.CENTER);
			tibbiKimlikPanel.setBounds(7, 153, 351, 130);
			tibbiKimlikPanel.setBorder(BorderFactory.createTitledBorder(null, "[ Tıbbi Kimlik ]", TitledBorder.DEFAULT_JUSTIFICATION,
			TitledBorder.DEFAULT_POSITION, null, null));
		}
		return tibbiKimlikPanel;
	}

}
