package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import java.awt.Component;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.JInternalFrame;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;

import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.DigerAlacakKalemleriDVO;
import tr.com.ixvivio.uyap.fonk.library.CloseButton;
import tr.com.ixvivio.uyap.fonk.library.DateField;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapTextArea;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.TextField;
import tr.com.ixvivio.uyap.fonk.library.UyapDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.CurrencyField;
import tr.com.ixvivio.uyap.fonk.library.UyapComboBox;
import tr.com.ixvivio.uyap.fonk.models.ComboListModel;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.TGnlTktDVO;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.UygulamaErrorDVO;

/**
 * Dialog for adding or updating one "other receivable" item. Results go to attached observers
 * rather than being returned, tagged with SUBJECT_NAME and an event type.
 */
public class ICR_TKT_0110_ALC_01 extends UyapDialog implements tr.com.ixvivio.uyap.fonk.icra.gui.Subject
{

	private UyapPanel mainPanel = null;
	private UyapLabel labelNo = null;
	private UyapLabel labelAmount = null;
	private UyapLabel labelAmountType = null;
	private UyapLabel labelDate = null;
	private UyapLabel labelDescription = null;
	private TextField alacakNoField = null;
	private UyapComboBox tutarTurComboBox = null;
	private DateField tarihField = null;
	private JScrollPane aciklamaScrollPane = null;
	private UyapTextArea aciklamaArea = null;
	private UyapButton okButton = null;
	private CloseButton cancelButton = null;

	/**
	 * Keyed by the observer's hashCode, so attaching the same observer twice keeps one entry, and
	 * two observers with equal hash codes replace each other.
	 */
	private HashMap observers = new HashMap();
	private ComboListModel tktModel = null;
	private ArrayList tktList = null;
	private DigerAlacakKalemleriDVO digerAlacakKalemi = null;
	public static final String SUBJECT_NAME = "ICR_TKT_0100_ALC_01";
	/**
	 * Event types passed to notifyEvent so observers can tell a new item from an updated one.
	 */
	public static final int DIGER_ALACAK_EKLE = 0;
	public static final int DIGER_ALACAK_GUNCELLE = 1;
	private CurrencyField tutarField = null;

	/**
	 * Creates a new Dialog Panel.
	 */
	public ICR_TKT_0110_ALC_01()
	{
		initialize();
	}

	/**
	 * Creates a new Dialog Panel with the given values.
	 */
	public ICR_TKT_0110_ALC_01(JInternalFrame ownerUyapPanel, String title,
			ArrayList list, boolean modal, boolean closeButtonVisible)
	{
		super(ownerUyapPanel, title, modal, closeButtonVisible);
		this.tktList = list;
		initialize();
	}
	
	/**
	 * Creates a new Dialog Panel for updating the given item.
	 */
	public ICR_TKT_0110_ALC_01(	DigerAlacakKalemleriDVO digerAlacakKalemi, JInternalFrame ownerUyapPanel, String title,
			ArrayList list, boolean modal, boolean closeButtonVisible)
	{
		super(ownerUyapPanel, title, modal, closeButtonVisible);
		this.tktList = list;
		this.digerAlacakKalemi = digerAlacakKalemi;
		initialize();
	}
	
	/**
	 * Initializes the UI by initializing
	 * different UI components. This is where each
	 * initializing can occur.
	 */
	private void initialize()
	{
		try
		{
			// Must run before getMainPanel, because the combo box takes tktModel only when it is
			// first created.
			tktModel = new ComboListModel(tktList,false,false);
			setContentPane(getMainPanel());
			setSize(607, 299);
			// Picks the default type first, so fillFields can still override it with the stored
			// type in update mode.
			selectDefaultTutarTur();
			if(digerAlacakKalemi != null)
			{
				setTitle("Diğer Alacak Güncelleme");
				// Uses the field directly; this is valid only because getMainPanel above has
				// already created the button.
				okButton.setText("Güncelle");
				okButton.setMnemonic('G');
				fillFields();
			}
			else
			{
				setTitle("Diğer Alacak Ekleme");
				okButton.setText("Ekle");
				okButton.setMnemonic('E');
				selectDefaultTutarTur();
			}
			bindActions();
			// The snapshot is taken after the fields are filled, so isDirty reports only the
			// user's own edits.
			getOwnerUyapPanelModal().saveSnap();
		}
		catch (java.lang.Throwable ivjExc)
		{
			logError(ivjExc);
		}
	}

	/**
	 * Binds the actions.
	 * 
	 * @throws Exception
	 */
	private void bindActions() throws Exception
	{
		getCancelButton().addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(java.awt.event.ActionEvent actionEvent)
			{
				closeUyapPanelModal();
			}
		});

		getOkButton().addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(java.awt.event.ActionEvent actionEvent)
			{
				save();
			}
		});

	}

	/**
	 * Gets the mainPanel property value.
	 * 
	 * @return UyapPanel The mainPanel property value.
	 */
	private UyapPanel getMainPanel()
	{
		if (mainPanel == null)
		{
			mainPanel = new UyapPanel();
			TitledBorder titledBorder;
			titledBorder = BorderFactory.createTitledBorder(null, "[ Diğer Alacak Bilgisi ]", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION);
			mainPanel.setBorder(titledBorder);
			// Absolute layout: every component is placed by its setBounds call inside the fixed
			// 607x299 size.
			mainPanel.setLayout(null);
			mainPanel.add(getLabelNo(), null);
			mainPanel.add(getLabelAmount(), null);
			mainPanel.add(getLabelAmountType(), null);
			mainPanel.add(getLabelDate(), null);
			mainPanel.add(getLabelDescription(), null);
			mainPanel.add(getAlacakNoField(), null);
			mainPanel.add(getTutarTurComboBox(), null);
			mainPanel.add(getTarihField(), null);
			mainPanel.add(getAciklamaScrollPane(), null);
			mainPanel.add(getOkButton(), null);
			mainPanel.add(getCancelButton(), null);
			mainPanel.add(getTutarField(), null);
			mainPanel.add(getAciklamaScrollPane(), null);
		}
		return mainPanel;
	}

	/**
	 * Gets the labelNo property value.
	 * 
	 * @return UyapLabel The labelNo property value.
	 */
	private UyapLabel getLabelNo()
	{
		if (labelNo == null)
		{
			labelNo = new UyapLabel();
			labelNo.setBounds(23, 17, 107, 24);
			labelNo.setText("No");
		}
		return labelNo;
	}

	/**
	 * Gets the labelAmount property value.
	 * 
	 * @return UyapLabel The labelAmount property value.
	 */
	private UyapLabel getLabelAmount()
	{
		if (labelAmount == null)
		{
			labelAmount = new UyapLabel();
			labelAmount.setBounds(23, 45, 107, 24);
			labelAmount.setText("* Tutar");
		}
		return labelAmount;
	}

	/**
	 * Gets the labelAmountType property value.
	 * 
	 * @return UyapLabel The labelAmountType property value.
	 */
	private UyapLabel getLabelAmountType()
	{
		if (labelAmountType == null)
		{
			labelAmountType = new UyapLabel();
			labelAmountType.setBounds(23, 73, 107, 24);
			labelAmountType.setText("* Tutar Tür");
		}
		return labelAmountType;
	}

	/**
	 * Gets the labelDate property value.
	 * 
	 * @return UyapLabel The labelDate property value.
	 */
	private UyapLabel getLabelDate()
	{
		if (labelDate == null)
		{
			labelDate = new UyapLabel();
			labelDate.setBounds(23, 103, 107, 24);
			labelDate.setText("Tarih");
		}
		return labelDate;
	}

	/**
	 * Gets the labelDescription property value.
	 * 
	 * @return UyapLabel The labelDescription property value.
	 */
	private UyapLabel getLabelDescription()
	{
		if (labelDescription == null)
		{
			labelDescription = new UyapLabel();
			labelDescription.setBounds(23, 132, 107, 24);
			labelDescription.setText("* Açıklama");
		}
		return labelDescription;
	}

	/**
	 * Gets the alacakNoField property value.
	 * 
	 * @return TextField The alacakNoField property value.
	 */
	private TextField getAlacakNoField()
	{
		if (alacakNoField == null)
		{
			alacakNoField = new TextField();
			alacakNoField.setBounds(149, 17, 144, 24);
			alacakNoField.setInputMode(3);
		}
		return alacakNoField;
	}

	/**
	 * Gets the tutarTurComboBox property value.
	 * 
	 * @return UyapComboBox The tutarTurComboBox property value.
	 */
	private UyapComboBox getTutarTurComboBox()
	{
		if (tutarTurComboBox == null)
		{
			tutarTurComboBox = new UyapComboBox();
			tutarTurComboBox.setBounds(149, 73, 144, 24);
			tutarTurComboBox.setModel(tktModel);
		}
		return tutarTurComboBox;
	}

	/**
	 * Gets the tarihField property value.
	 * 
	 * @return DateField The tarihField property value.
	 */
	private DateField getTarihField()
	{
		if (tarihField == null)
		{
			tarihField = new DateField();
			tarihField.setBounds(149, 103, 144, 24);
		}
		return tarihField;
	}

	/**
	 * Gets the aciklamaScrollPane property
	 * (javax.swing.JScrollPane) value.
	 * 
	 * @return javax.swing.JScrollPane The aciklamaScrollPane property value.
	 */
	private JScrollPane getAciklamaScrollPane()
	{
		if (aciklamaScrollPane == null)
		{
			aciklamaScrollPane = new javax.swing.JScrollPane();
			aciklamaScrollPane.setViewportView(getAciklamaArea());
			aciklamaScrollPane.setBounds(23, 161, 563, 67);
		}
		return aciklamaScrollPane;
	}

	/**
	 * Gets the aciklamaArea property value.
	 * 
	 * @return UyapTextArea The aciklamaArea property value.
	 */
	private UyapTextArea getAciklamaArea()
	{
		if (aciklamaArea == null)
		{
			aciklamaArea = new UyapTextArea();
			// Description is limited to 500 characters.
			aciklamaArea.setMaxLength(500);
		}
		return aciklamaArea;
	}

	/**
	 * Gets the okButton property value.
	 * 
	 * @return UyapButton The okButton property value.
	 */
	private UyapButton getOkButton()
	{
		if (okButton == null)
		{
			okButton = new UyapButton();
			okButton.setBounds(378, 233, 94, 24);
			okButton.setText("Ekle");
			okButton.setMnemonic('E');
			okButton.setUyapDefaultButton(true);
		}
		return okButton;
	}

	/**
	 * Gets the cancelButton property value.
	 * 
	 * @return CloseButton The cancelButton property value.
	 */
	private CloseButton getCancelButton()
	{
		if (cancelButton == null)
		{
			cancelButton = new CloseButton();
			cancelButton.setBounds(489, 233, 94, 24);
		}
		return cancelButton;
	}

	public void attach(tr.com.ixvivio.uyap.fonk.icra.gui.Observer observer)
	{
		// Same key as detach; an observer whose hashCode changes after attach cannot be removed.
		observers.put(new Integer(observer.hashCode()), observer);
	}

	public void detach(tr.com.ixvivio.uyap.fonk.icra.gui.Observer observer)
	{
		observers.remove(new Integer(observer.hashCode()));

	}

	public void notifyEvent(int eventType, String subjectName, Object[] subject)
	{
		for (Iterator i = observers.values().iterator(); i.hasNext();)
		{
			tr.com.ixvivio.uyap.fonk.icra.gui.Observer observer = (tr.com.ixvivio.uyap.fonk.icra.gui.Observer) i.next();
			observer.update(eventType, subjectName, subject);
		}
		// Snapshot is retaken after observers run, so the state just handed over no longer counts
		// as unsaved.
		getOwnerUyapPanelModal().saveSnap();
	}

	/**
	 * Logs the errors using the associated
	 * logger.
	 * 
	 * @param exception
	 *            Exception that caused the logging.
	 */
	private void logError(Throwable exception)
	{
		getMylogger().error(exception);
	}

	/**
	 * Validates the input and passes the new or updated
	 * item to the observers.
	 */
	private void save()
	{
		try
		{
			// Required fields match the labels marked "*": type, amount and description. Number
			// and date may be empty. A description of only spaces passes.
			if (getTutarTurComboBox().getSelectedItem() == null
					|| getTutarField().getValue() == null
					|| (getAciklamaArea().getText()).length() == 0)
			{
				UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10012"));
				return;
			}
			
			DigerAlacakKalemleriDVO dvo = new DigerAlacakKalemleriDVO();
			// In update mode the item passed to the constructor is modified in place, so every
			// holder of that reference sees the new values.
			if(digerAlacakKalemi != null)
				dvo = digerAlacakKalemi;

			dvo.setTutar(getTutarField().getValue());
			dvo.setTutarTur(((TGnlTktDVO) getTutarTurComboBox().getSelectedItem()).getTktId());
			dvo.setTutarAdi(((TGnlTktDVO) getTutarTurComboBox().getSelectedItem()).getAciklama());
			dvo.setAlacakNo(getAlacakNoField().getText());
			dvo.setDigerAlacakAciklama(getAciklamaArea().getText());
			dvo.setTarih(getTarihField().getTimestamp());
			// Every item saved here is marked "Evet".
			dvo.setUygunmu("Evet"); 
			
			if(digerAlacakKalemi != null)
			{
				notifyEvent(ICR_TKT_0110_ALC_01.DIGER_ALACAK_GUNCELLE,
					SUBJECT_NAME, new Object[]
					{ dvo });
				// Update closes the dialog. Add instead clears the form so several items can be
				// entered in a row.
				closeUyapPanelModal();
			}
			else
			{
				notifyEvent(ICR_TKT_0110_ALC_01.DIGER_ALACAK_EKLE,
		          SUBJECT_NAME, new Object[]
		          { dvo });
				clearFields();
			}			

		}
		catch (Exception ex)
		{
			// Errors are only logged; the user gets no message.
			logError(ex);
		}
	}

	/**
	 * Gets the tutarField property value.
	 * 
	 * @return CurrencyField The tutarField property value.
	 */
	private CurrencyField getTutarField()
	{
		if (tutarField == null)
		{
			tutarField = new CurrencyField();
			tutarField.setBounds(149, 45, 144, 24);
			// Amount input is limited to 20 characters.
			tutarField.setMaxLength(20);
			tutarField.setFractionDigits(2);

		}
		return tutarField;
	}	
		
	/**
	 * Gets the component for which the
	 * focus will be called.
	 * 
	 * @return Component that will get the
	 *         focus from it parent.
	 */
	public Component getComponentForFocus()
	{
		return getAlacakNoField();
	}
	
	
	private void selectDefaultTutarTur()
	{
		int i;
		// Scans every item, so the last match wins. If no item has "PRBRMTL", the selection is
		// left unchanged.
		for (i=0; i<getTutarTurComboBox().getItemCount(); i++)
		{
			if (((TGnlTktDVO) getTutarTurComboBox().getItemAt(i)).getTktId().equals("PRBRMTL"))
			{
				getTutarTurComboBox().setSelectedIndex(i);
			}
		}
	}

	private void fillFields()
	{
		if(digerAlacakKalemi.getAlacakNo() != null)
			getAlacakNoField().setText(digerAlacakKalemi.getAlacakNo());
		
		if(digerAlacakKalemi.getTutar() != null)
			getTutarField().setValue(digerAlacakKalemi.getTutar());
		
		if(digerAlacakKalemi.getTutarTur() != null)
		{
			for(int i=0; i<getTutarTurComboBox().getItemCount(); i++)
			{
				// Matches the stored display name against each item's toString, not the stored id.
				// If nothing matches, the default type stays selected.
				if(digerAlacakKalemi.getTutarAdi().equals(getTutarTurComboBox().getItemAt(i).toString()))
					getTutarTurComboBox().setSelectedIndex(i);
			}
		}
		
		if(digerAlacakKalemi.getTarih() != null)
			getTarihField().setTimestamp(digerAlacakKalemi.getTarih());
		
		if(digerAlacakKalemi.getDigerAlacakAciklama() != null)
			getAciklamaArea().setText(digerAlacakKalemi.getDigerAlacakAciklama());
	}
	
	/**
	 * The type combo box is not reset, so the previous type stays selected for the next entry.
	 */
	private void clearFields()
	{
		getAlacakNoField().setText("");
		getTutarField().setText("");
		getTarihField().setDateText("");
		getAciklamaArea().setText("");
		// Retaking the snapshot keeps a freshly cleared form from counting as dirty.
		getOwnerUyapPanelModal().saveSnap();
	} 
	
	public boolean kapat()
	{
		// Closing is delegated to the close button's own close logic. It relies on getMainPanel
		// having created the button.
		return cancelButton.close();
	}

	public boolean isDirty()
	{
		// "Dirty" means changed since the last saveSnap: at startup, after notifying, or after
		// clearing.
		return getOwnerUyapPanelModal().isSnapChanged();
	}


}
