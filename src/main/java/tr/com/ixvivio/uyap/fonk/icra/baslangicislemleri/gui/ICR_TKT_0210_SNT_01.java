/*
 * Edits one SenetKaydiDVO record in a form, or builds a new one when none is given, and passes the
 * result to attached observers instead of storing it itself. Fields are loaded from the record
 * before any listener is attached. After that, a change to the amount, amount type, issue date or
 * guarantee box clears the required-stamp field, so an outdated value is not saved. The calculate
 * button computes the required stamp from dated entries in codeList; a type other than PRBRMTL
 * first needs an exchange rate, fetched through sendToServer and delivered to processResult, which
 * reruns the calculation. The owner panel's snapshot is reset after loading, after each
 * notification and after clearing, so isDirty reports only edits not yet passed on.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.JInternalFrame;

import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.SenetKaydiDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraAnaKodConstants;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraErrorDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraKodluBilgilerStrDVO;
import tr.com.ixvivio.uyap.fonk.icra.gui.Observer;
import tr.com.ixvivio.uyap.fonk.icra.gui.Subject;
import tr.com.ixvivio.uyap.fonk.library.CheckBox;
import tr.com.ixvivio.uyap.fonk.library.CloseButton;
import tr.com.ixvivio.uyap.fonk.library.Convert;
import tr.com.ixvivio.uyap.fonk.library.CurrencyField;
import tr.com.ixvivio.uyap.fonk.library.DateField;
import tr.com.ixvivio.uyap.fonk.library.NumericConstants;
import tr.com.ixvivio.uyap.fonk.library.TextField;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapComboBox;
import tr.com.ixvivio.uyap.fonk.library.UyapDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.datepicker.DateSelectionListener;
import tr.com.ixvivio.uyap.fonk.library.datepicker.DatePickerDate;
import tr.com.ixvivio.uyap.fonk.models.ComboListModel;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.KurlarDVO;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.TGnlTktDVO;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.UygulamaErrorDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.DVOStringWrapper;
import tr.com.ixvivio.uyap.system.commons.DVOTimestampWrapper;

public class ICR_TKT_0210_SNT_01 extends UyapDialog implements Subject
{
	/**
	 * Record being edited; null means add mode. In edit mode save writes into this same object
	 * before passing it to observers.
	 */
	private SenetKaydiDVO senet = null;
	private UyapPanel contentPanel = null;
	private UyapLabel itemLabel = null;
	private UyapLabel itemTypeLabel = null;
	private UyapLabel issueDateLabel = null;
	private UyapLabel dueDateLabel = null;
	private UyapLabel issuePlaceLabel = null;
	private UyapLabel taxedStampLabel = null;
	private UyapLabel requiredStampLabel = null;
	private UyapButton updateButton = null;
	private CloseButton cancelButton = null;
	private CurrencyField amountField = null;
	private UyapComboBox amountTypeCombo = null;
	private DateField issueDateField = null;
	private DateField dueDateField = null;
	private TextField issuePlaceField = null;
	private CheckBox proceedsCheck = null;
	private CurrencyField stampValueField = null;
	private CurrencyField requiredStampField = null;
	/**
	 * Observers keyed by their hashCode, so attaching the same observer twice keeps one entry and
	 * two observers with equal hash codes replace each other; notification order follows the
	 * HashMap and is not fixed.
	 */
	private HashMap observers = new HashMap();

	private ComboListModel comboModel = null;
	/**
	 * Amount-type items for the combo model; the save and calculation code casts the selected item
	 * to TGnlTktDVO.
	 */
	private ArrayList tutarTypes = null;
	public static final String SUBJECT_NAME = "ICR_TKT_0210_SNT_01";

	/**
	 * Event codes passed to observers: the given record was updated, or a new record was built in
	 * add mode.
	 */
	public final static int SENET_GUNCELLE = 0;
	public final static int SENET_EKLE = 1;

	private CheckBox guaranteeCheck = null;
	/**
	 * Dated code entries (IcraKodluBilgilerStrDVO) holding the fixed amounts and
	 * guarantee-dependent rates for the stamp calculation, and the cutoff read by getEndDate.
	 */
	private DVOList codeList = null;
	private BigDecimal stampValue = null;
	/**
	 * Rate applied to the amount for a non-PRBRMTL type. Null means no rate yet, which makes
	 * recalcStampValue request one.
	 */
	private BigDecimal exchangeRate = null;
	/**
	 * Amount seen at the last focus loss, or loaded from the record. A value that equals it does not
	 * clear the computed stamp field.
	 */
	private BigDecimal fixedAmount = new BigDecimal(0D);
	private UyapButton calcButton = null;



	/**
	 * Leaves senet null, so the dialog opens in add mode.
	 */
	public ICR_TKT_0210_SNT_01()
	{
		super();
		initialize();
	}

	/**
	 * Edit mode: the fields are loaded from the given record.
	 */
	public ICR_TKT_0210_SNT_01(JInternalFrame owner, String title, SenetKaydiDVO senet, ArrayList tutarTypes, DVOList codeList, boolean modal, boolean closable)
	{
		super(owner, title, modal, closable);
		this.senet = senet;
		this.tutarTypes = tutarTypes;
		this.codeList = codeList;
		initialize();
	}
	
	/**
	 * Add mode: the button reads Ekle and the PRBRMTL type is preselected.
	 */
	public ICR_TKT_0210_SNT_01(JInternalFrame owner, String title, ArrayList tutarTypes, DVOList codeList, boolean modal, boolean closable)
	{
		super(owner, title, modal, closable);
		this.tutarTypes = tutarTypes;
		this.codeList = codeList;
		initialize();
	}

	

	private void initialize()
	{
		// The model has to exist before getContentPanel builds the combo, which installs it and
		// selects index 0.
		comboModel = new ComboListModel(tutarTypes, false, false);
		setContentPane(getContentPanel());
		setSize(407, 371);
		setName(SUBJECT_NAME);
		if (senet != null)
		{
			setTitle("Senet Güncelleme");
			fillFields();
		}
		else
		{
			setTitle("Senet Ekleme");
			// updateButton is created inside getContentPanel above, so its text can only be
			// changed after that call.
			updateButton.setText("Ekle");
			updateButton.setMnemonic('E');
			selectDefaultAmountType();
		}

		// Listeners are attached after fillFields and selectDefaultAmountType; otherwise the combo
		// selection made while loading would fire the amount-type listener and clear the loaded
		// required stamp.
		attachListeners();
		// Snapshot taken after loading, so isDirty compares against the loaded values, not an
		// empty form.
		getOwnerUyapPanelModal().saveSnap();
	}


	private void attachListeners()
	{
		getCancelButton().addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(java.awt.event.ActionEvent e)
			{
				ICR_TKT_0210_SNT_01.this.closeUyapPanelModal();
			}
		});
		getUpdateButton().addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(java.awt.event.ActionEvent e)
			{
				save();
			}
		});

		// This and the next two listeners clear the required stamp when an input of the
		// calculation changes, so an outdated value is not saved.
		this.getIssueDateField().addDateSelectionListener(new  DateSelectionListener()
		{
			
			public void SelectedDate(DatePickerDate date)
			{
				getRequiredStampField().setText("");
			}
		});

		this.getGuaranteeCheck().addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(java.awt.event.ActionEvent e)
			{
				getRequiredStampField().setText("");
			}
		});

		this.getAmountTypeCombo().addActionListener(new  ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				getRequiredStampField().setText("");
			}
		});

		this.getAmountField().addFocusListener(new FocusListener()
		{
			
			public void focusGained(FocusEvent e)
			{
			}

			public void focusLost(FocusEvent e)
			{
				// An unchanged value keeps the stamp: leaving 1000 as 1000 keeps it, while
				// changing it to 1200 clears it and remembers 1200. A null value never matches, so
				// it clears the stamp and stores null.
				if(getAmountField().getValue() != null && fixedAmount != null 
					&& getAmountField().getValue().equals(fixedAmount))
				return;
				fixedAmount = getAmountField().getValue();
				getRequiredStampField().setText("");
			}
			
		});
		
		
		this.getCalcButton().addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				// Reset so that a non-PRBRMTL type fetches a fresh rate on every click rather than
				// reusing the previous one.
				exchangeRate = null;
				recalcStampValue(getCalcButton());
			}

		});

	}


	/**
	 * Copies each non-null property of senet into its field; a null property leaves the field as
	 * created.
	 */
	private void fillFields()
	{
		if (senet.getBelgeninTutari() != null)
		{
			getAmountField().setValue(senet.getBelgeninTutari());
			// Remember the loaded amount so that merely focusing in and out of the field does not
			// clear the loaded required stamp.
			fixedAmount = getAmountField().getValue();
		}
		if (senet.getTutarAdi() != null)
		{
			// Matches the stored type name against each item's toString; if several match, the
			// last stays selected, and if none match the combo keeps index 0.
			for (int i = 0; i < getAmountTypeCombo().getItemCount(); i++)
			{
				if (senet.getTutarAdi().equals(getAmountTypeCombo().getItemAt(i).toString()))
				{
					getAmountTypeCombo().setSelectedIndex(i);
				}
			}
		}
		if (senet.getTanzimTarihi() != null)
			getIssueDateField().setTimestamp(senet.getTanzimTarihi());
		if (senet.getVadeTarihi() != null)
			getDueDateField().setTimestamp(senet.getVadeTarihi());
		if (senet.getTanzimYeri() != null)
			getIssuePlaceField().setText(senet.getTanzimYeri());
		if (senet.getIslemlerBasladimi() != null)
		{
			// Values other than E and H leave the box unchecked as created.
			if (senet.getIslemlerBasladimi().equals("E"))
				getProceedsCheck().setSelected(true);
			else if (senet.getIslemlerBasladimi().equals("H"))
				getProceedsCheck().setSelected(false);
		}
		if (senet.getKefilVarmi() != null)
			getGuaranteeCheck().setSelected(senet.getKefilVarmi().equals("E"));
		if (senet.getUzerindekiPulunDegeri() != null)
			getStampValueField().setValue(senet.getUzerindekiPulunDegeri());
		if (senet.getOlmasiGrknPulDegeri() != null)
			getRequiredStampField().setValue(senet.getOlmasiGrknPulDegeri());
	}

	private UyapPanel getContentPanel()
	{
		if (contentPanel == null)
		{
			contentPanel = new UyapPanel();
			// Null layout: every child is placed by its own setBounds call, sized for the 407x371
			// dialog.
			contentPanel.setLayout(null);
			contentPanel.add(this.getItemLabel(), null);
			contentPanel.add(this.getItemTypeLabel(), null);
			contentPanel.add(this.getIssueDateLabel(), null);
			contentPanel.add(this.getDueDateLabel(), null);
			contentPanel.add(this.getIssuePlaceLabel(), null);
			contentPanel.add(this.getStampValueLabel(), null);
			contentPanel.add(this.getRequiredStampLabel(), null);
			contentPanel.add(this.getUpdateButton(), null);
			contentPanel.add(this.getCancelButton(), null);
			contentPanel.add(this.getAmountField(), null);
			contentPanel.add(this.getAmountTypeCombo(), null);
			contentPanel.add(this.getIssueDateField(), null);
			contentPanel.add(this.getDueDateField(), null);
			contentPanel.add(this.getIssuePlaceField(), null);
			contentPanel.add(this.getProceedsCheck(), null);
			contentPanel.add(this.getStampValueField(), null);
			contentPanel.add(this.getRequiredStampField(), null);
			contentPanel.add(this.getGuaranteeCheck(), null);
			contentPanel.add(this.getCalcButton(), null);
		}
		return contentPanel;
	}

	private UyapLabel getItemLabel()
	{
		if (itemLabel == null)
		{
			itemLabel = new UyapLabel();
			itemLabel.setBounds(16, 15, 116, 24);
			itemLabel.setText("* Meblağı");
		}
		return itemLabel;
	}

	private UyapLabel getItemTypeLabel()
	{
		if (itemTypeLabel == null)
		{
			itemTypeLabel = new UyapLabel();
			itemTypeLabel.setBounds(16, 46, 116, 24);
			itemTypeLabel.setText("* Meblanın Türü");
		}
		return itemTypeLabel;
	}

	private UyapLabel getIssueDateLabel()
	{
		if (issueDateLabel == null)
		{
			issueDateLabel = new UyapLabel();
			issueDateLabel.setBounds(17, 77, 116, 24);
			issueDateLabel.setText("Tanzim Tarihi");
		}
		return issueDateLabel;
	}

	private UyapLabel getDueDateLabel()
	{
		if (dueDateLabel == null)
		{
			dueDateLabel = new UyapLabel();
			dueDateLabel.setBounds(16, 107, 116, 24);
			dueDateLabel.setText("Vade Tarihi");
		}
		return dueDateLabel;
	}

	private UyapLabel getIssuePlaceLabel()
	{
		if (issuePlaceLabel == null)
		{
			issuePlaceLabel = new UyapLabel();
			issuePlaceLabel.setBounds(16, 137, 116, 24);
			issuePlaceLabel.setText("Tanzim Yeri");
		}
		return issuePlaceLabel;
	}

	private UyapLabel getStampValueLabel()
	{
		if (taxedStampLabel == null)
		{
			taxedStampLabel = new UyapLabel();
			taxedStampLabel.setBounds(16, 202, 239, 24);
			taxedStampLabel.setText("Üzerindeki Pulun Değeri (YTL)");
		}
		return taxedStampLabel;
	}

	private UyapLabel getRequiredStampLabel()
	{
		if (requiredStampLabel == null)
		{
			requiredStampLabel = new UyapLabel();
			requiredStampLabel.setBounds(16, 236, 239, 24);
			requiredStampLabel.setText("Olması Gereken Pul Değeri (YTL) ");
		}
		return requiredStampLabel;
	}

	private UyapButton getUpdateButton()
	{
		if (updateButton == null)
		{
			updateButton = new UyapButton();
			updateButton.setBounds(73, 305, 88, 24);
			updateButton.setText("Güncelle");
			updateButton.setMnemonic('G');
			updateButton.setUyapDefaultButton(true);
		}
		return updateButton;
	}

	private CloseButton getCancelButton()
	{
		if (cancelButton == null)
		{
			cancelButton = new CloseButton();
			cancelButton.setBounds(234, 305, 88, 24);
		}
		return cancelButton;
	}

	private CurrencyField getAmountField()
	{
		if (amountField == null)
		{
			amountField = new CurrencyField();
			amountField.setBounds(163, 15, 138, 24);
			// Two fraction digits and at most 20 characters; the two stamp fields use the same
			// settings.
			amountField.setFractionDigits(2);
			amountField.setMaxLength(20);
		}
		return amountField;
	}

	private UyapComboBox getAmountTypeCombo()
	{
		if (amountTypeCombo == null)
		{
			amountTypeCombo = new UyapComboBox();
			amountTypeCombo.setBounds(163, 46, 138, 27);
			amountTypeCombo.setModel(comboModel);
			// Starts on the first type; add mode and fillFields may select another later.
			amountTypeCombo.setSelectedIndex(0);
		}
		return amountTypeCombo;
	}

	private DateField getIssueDateField()
	{
		if (issueDateField == null)
		{
			issueDateField = new DateField();
			issueDateField.setBounds(163, 77, 138, 24);
		}
		return issueDateField;
	}

	private DateField getDueDateField()
	{
		if (dueDateField == null)
		{
			dueDateField = new DateField();
			dueDateField.setBounds(163, 107, 138, 24);
		}
		return dueDateField;
	}

	private TextField getIssuePlaceField()
	{
		if (issuePlaceField == null)
		{
			issuePlaceField = new TextField();
			issuePlaceField.setBounds(163, 137, 138, 24);
		}
		return issuePlaceField;
	}

	private CheckBox getProceedsCheck()
	{
		if (proceedsCheck == null)
		{
			proceedsCheck = new CheckBox();
			proceedsCheck.setBounds(16, 171, 199, 24);
			proceedsCheck.setText("İşlemler Başlatılıyor mu?");
			proceedsCheck.setComponentOrientation(java.awt.ComponentOrientation.UNKNOWN);
		}
		return proceedsCheck;
	}

	private CurrencyField getStampValueField()
	{
		if (stampValueField == null)
		{
			stampValueField = new CurrencyField();
			stampValueField.setBounds(257, 202, 138, 24);
			stampValueField.setFractionDigits(2);
			stampValueField.setMaxLength(20);
		}
		return stampValueField;
	}

	private CurrencyField getRequiredStampField()
	{
		if (requiredStampField == null)
		{
			requiredStampField = new CurrencyField();
			requiredStampField.setBounds(257, 236, 138, 24);
			requiredStampField.setFractionDigits(2);
			requiredStampField.setMaxLength(20);
		}
		return requiredStampField;
	}

	/**
	 * The hash code is the key; see observers for the effect of equal codes.
	 */
	public void attach(Observer observer)
	{
		observers.put(new Integer(observer.hashCode()), observer);
	}

	public void detach(Observer observer)
	{
		observers.remove(new Integer(observer.hashCode()));
	}

	/**
	 * Passes the event to every attached observer, then resets the snapshot so the dialog no
	 * longer counts as changed.
	 */
	public void notifyEvent(int eventCode, String dialogName, Object[] param)
	{
		Iterator iter = this.observers.values().iterator();
		while (iter.hasNext())
		{
			Observer observer = (Observer) iter.next();
			observer.update(eventCode, dialogName, param);
		}
		getOwnerUyapPanelModal().saveSnap();
	}

	/**
	 * Validates the mandatory fields, writes the form into a record and passes it to observers;
	 * exceptions are only logged.
	 */
	private void save()
	{
		try
		{
			// Only the amount text and a selected type are checked; empty dates, place and stamp
			// fields are accepted.
			if (amountField.getText().trim().equals("") || amountTypeCombo.getSelectedItem() == null)
			{
				//Uyarı: Meblağı ve Meblağın Türünü doldurmak zorunludur.
				UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10012"), this);
				return;
			}

			SenetKaydiDVO senetUpdated = new SenetKaydiDVO();
			// Edit mode writes into the original record rather than the fresh one, so any holder
			// of senet sees the new values.
			if (senet != null)
			{
				senetUpdated = senet;
			}

			if (guaranteeCheck.isSelected())
				senetUpdated.setKefilVarmi("E");
			else
				senetUpdated.setKefilVarmi("H");

			// The issue date is only written when set, so clearing it in edit mode keeps the old
			// date; the due date and place below are always overwritten with whatever the fields
			// return.
			if (issueDateField.getTimestamp() != null)
				senetUpdated.setTanzimTarihi(issueDateField.getTimestamp());
			senetUpdated.setBelgeninTutari(amountField.getValue());
			senetUpdated.setUzerindekiPulunDegeri(stampValueField.getValue());
			// The selected item must be a TGnlTktDVO; its id and description are both stored as
			// the type.
			senetUpdated.setTutarTur(((TGnlTktDVO) getAmountTypeCombo().getSelectedItem()).getTktId());
			senetUpdated.setTutarAdi(((TGnlTktDVO) getAmountTypeCombo().getSelectedItem()).getAciklama());

			if (proceedsCheck.isSelected())
				senetUpdated.setIslemlerBasladimi("E");
			else
				senetUpdated.setIslemlerBasladimi("H");

			// Not recomputed here: it holds the last calculation or the loaded value, unless a
			// listener cleared it.
			senetUpdated.setOlmasiGrknPulDegeri(requiredStampField.getValue());
			senetUpdated.setVadeTarihi(getDueDateField().getTimestamp());
			senetUpdated.setTanzimYeri(getIssuePlaceField().getText());

			/*Bu kaydın uygun olduğunu belirtmek için "Uygunmu" kolonundaki
			 değeri "Evet"'e alıyoruz.*/
			senetUpdated.setUygunmu("Evet");
			Object[] params = { senetUpdated };

			// Edit mode closes after notifying; add mode stays open and clears the form for the
			// next entry.
			if (senet != null)
			{
				notifyEvent(SENET_GUNCELLE, SUBJECT_NAME, params);
				closeUyapPanelModal();
			}
			else
			{
				notifyEvent(SENET_EKLE, SUBJECT_NAME, params);
				clearFields();
			}
		}
		catch (Exception e)
		{
			logError(e);
		}
	}

	private void logError(Throwable t)
	{
		getMylogger().logError(t);
	}

	/**
	 * The amount field gets the initial focus.
	 */
	public Component getComponentForFocus()
	{
		return this.getAmountField();
	}

	

	private CheckBox getGuaranteeCheck()
	{
		if (guaranteeCheck == null)
		{
			guaranteeCheck = new CheckBox();
			guaranteeCheck.setBounds(16, 267, 239, 24);
			guaranteeCheck.setText("* Kefil Var mı?");
			guaranteeCheck.setComponentOrientation(java.awt.ComponentOrientation.UNKNOWN);
		}
		return guaranteeCheck;
	}

	/**
	 * Computes the required stamp into requiredStampField, or requests an exchange rate first; if
	 * amount text, issue date or type is missing it only clears the field. lastComp, when given,
	 * is refocused after the missing-amount error.
	 */
	private void recalcStampValue(Component lastComp)
	{
		BigDecimal rate = null;
		BigDecimal amount = null;
		Object kefil= null; 
		
		/* Senedin tanzim tarihine göre sistemde tanımlı kodlar iceren listedeki 
		 * kodlardan yararlanılıyor.
		 */ 
		
		if ( !amountField.getText().trim().equals("") && this.getIssueDateField().getTimestamp() != null
				&& amountTypeCombo.getSelectedItem() != null )
		{
			// Runs the calculation directly for PRBRMTL or once a rate is known; any other type
			// goes to requestExchangeRate, which comes back here with exchangeRate set or stops.
			if(((TGnlTktDVO) this.getAmountTypeCombo().getSelectedItem()).getTktId().equals("PRBRMTL") 
					|| exchangeRate != null)
			{	
				// Scans the entries valid on the issue date: TUTAR gives the fixed amount, and the
				// rate comes from ORAN_KEFIL_VAR when the guarantee box is checked or from
				// ORAN_KEFIL_YOK otherwise. Later matches overwrite earlier ones.
				for(int i=0; i<codeList.getSize(); i++)
				{
					if (((IcraKodluBilgilerStrDVO)codeList.getDVO(i)).getAnaKod().equals(IcraAnaKodConstants.TUTAR) 
						&& isInRange(getIssueDateField().getTimestamp(),(IcraKodluBilgilerStrDVO)codeList.getDVO(i)) )
					{
						amount = ((IcraKodluBilgilerStrDVO)codeList.getDVO(i)).getTutar();
					}
					else if (((IcraKodluBilgilerStrDVO)codeList.getDVO(i)).getAnaKod().equals(IcraAnaKodConstants.ORAN_KEFIL_VAR) 
							&& isInRange(getIssueDateField().getTimestamp(),(IcraKodluBilgilerStrDVO)codeList.getDVO(i))
							&& this.getGuaranteeCheck().isSelected())
					{
						rate = ((IcraKodluBilgilerStrDVO)codeList.getDVO(i)).getOran();
					}
					else if (((IcraKodluBilgilerStrDVO)codeList.getDVO(i)).getAnaKod().equals(IcraAnaKodConstants.ORAN_KEFIL_YOK) 
							&& isInRange(getIssueDateField().getTimestamp(),(IcraKodluBilgilerStrDVO)codeList.getDVO(i))
							&& !this.getGuaranteeCheck().isSelected())
					{
						rate = ((IcraKodluBilgilerStrDVO)codeList.getDVO(i)).getOran();
					}
				}
				
				BigDecimal numerator = amountField.getValue();
				
				// Without a fixed amount for the date no stamp is computed, even if a rate was
				// found.
				if (amount == null)
				{
					//Pul değeri hesaplanamamıştır. Bu tarih için tanımlı tutar bilgisi yoktur.
					this.getRequiredStampField().setText("");
					
					UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10206"),this);
					if (lastComp != null)
						setLastFocusComponent(lastComp);
					return;
				}
				
				// Eğer belgenin türü döviz ise kur uygulanan tutar hesaplanıyor.
				else if(exchangeRate != null)
				{
					// Converts the amount with the rate: 100 at rate 30 gives a base of 3000.
					numerator = numerator.multiply(exchangeRate);	
				}
				
				// Oran tanımlı ise: (belgenin tutarı * oran / 100) + sabit tutar
				if(rate != null)
				{
					// Example: base 3000, rate 0.75 and fixed amount 5 give 3000*0.75/100 + 5 =
					// 27.5. The two-argument divide keeps the product's scale and rounds with the
					// given mode.
					stampValue = numerator.multiply(rate).divide(new BigDecimal(100), 3).add(amount);
				}
				// Oran tanımlı değilse yalnızca sabit tutar
				else
				{
					stampValue = amount;
				}
				
				// Rounded to NumericConstants.DECIMAL_SCALE before it is shown.
				stampValue = Convert.round(stampValue, NumericConstants.DECIMAL_SCALE, true);
				requiredStampField.setValue(stampValue);
			}
			
			else // Eğer doviz sekli secilmişse, guncel kur bilgisi çekiliyor.
			{
				// Sunucuya tanzim tarihini ve id si PRBRMTL degil sekli gönderiyoruz.
				requestExchangeRate();
			}
				
		}
		else	// Eğer bir ya da birden fazla alan eksik ise alan temizleniyor.
			this.getRequiredStampField().setText("");

	}

	/* Tutar ile ilgili bilgilerin aralığı kontrol ediliyor.*/
	private boolean isInRange(Timestamp issueDate, IcraKodluBilgilerStrDVO codeDVO)
	{
		// Both bounds are exclusive: an issue date equal to the start or end date is out of range.
		// A null end date leaves the range open at the end.
		boolean isValid = false;
		if (codeDVO.getBitisTarih() != null)	// Başlangıç ve bitiş arasında mı?
		{
			if((issueDate.before(codeDVO.getBitisTarih())) && (issueDate.after(codeDVO.getBaslangicTarih())))
			{
				isValid = true;
			}
		}
		else
		{
			if(issueDate.after(codeDVO.getBaslangicTarih()))	// Başlangıç tarihinden büyük mü?
				isValid = true;
		}
		return isValid;
	}
	
	/* Yeni tutar tipinin tanzim tarihine gore diğer ekranlar gibi kur bilgisine ait efektif
	 * Satis kolonu çekiliyor.
	 * Bu oran, pul değeri hesaplanırken kullanılmak üzere exchangeRate değişkeninde saklanıyor.
	 */			
	private void requestExchangeRate()
	{
		// Chooses how the rate is obtained: none for PRBRMTL, 1 after the cutoff, otherwise from
		// the server.
		Object selected = getAmountTypeCombo().getSelectedItem();
		// Cleared first, so an early return never leaves an old rate for the next calculation.
		exchangeRate = null;
					
		// PRBRMTL needs no rate, so the calculation runs directly.
		if(((TGnlTktDVO) selected).getTktId().equals("PRBRMTL"))
		{
			recalcStampValue(getAmountTypeCombo());
			return;
		}
		
		// The server request needs the issue date.
		if (getIssueDateField().getTimestamp() == null)
		{
			this.getRequiredStampField().setText("");
			return;
		}
		if(getEndDate() != null && getIssueDateField().getTimestamp().after(getEndDate()))
		{
			// After the cutoff the amount is used unconverted; a rate of 1 makes recalcStampValue
			// take its computing branch.
			exchangeRate = new BigDecimal(1D);
			recalcStampValue(getAmountTypeCombo());
			return;
		}	

		Object[] params = new Object[2];
		params[0] = new DVOTimestampWrapper(getIssueDateField().getTimestamp());
		params[1] = new DVOStringWrapper(((TGnlTktDVO) selected).getTktId());
		// Sends the issue date and type id; the answer arrives in processResult under the same
		// operation name.
		this.sendToServer("getKurBilgisi", params);
		this.setLastFocusComponent(getAmountTypeCombo());		
	}
	
	/**
	 * Receives server results; only getKurBilgisi is handled.
	 */
	public void processResult(String operationName, Object[] parameter)
	{
		// Sunucudan kura ilişkin bir değer bulunamamıştır. Hesaplama yapılamamıştır.
		if(operationName.equals("getKurBilgisi"))
		{
			if (((KurlarDVO) parameter[0]).getEfektifSatis() != null)
			{
				exchangeRate = ((KurlarDVO) parameter[0]).getEfektifSatis();
				// With the rate stored, the rerun computes instead of requesting again; null means
				// no component to refocus.
				recalcStampValue(null);
			}
			else
			{
				this.getRequiredStampField().setText("");
				UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10207"),this);
			}
		}
	}
	
	/* Combodaki varsayılan öğeyi "PRBRMTL" olarak güncelleyen fonksiyon. */
	private void selectDefaultAmountType()
	{
		for (int i = 0; i < getAmountTypeCombo().getItemCount(); i++)
		{
			// If several items match, the last one is selected; with none, the combo stays at
			// index 0.
			if(((TGnlTktDVO) this.getAmountTypeCombo().getItemAt(i)).getTktId().equals("PRBRMTL"))
			{
				getAmountTypeCombo().setSelectedIndex(i);
			}
		}
	}
	
	/* Döviz türlerine ait değerler sadece kefil_var kodunun başlangıç-bitiş aralığındaki 
	 * tarihler için geçerlidir. Eğer senedin tanzim tarihi bitiş değerinden sonra ise 
	 * bu değişkenle çalışıp döviz kuru bilgisi çekilmiyor.
	 */ 
	private Timestamp getEndDate()
	{
		Timestamp endDate = null;
		
		// Takes the end date of the last ORAN_KEFIL_VAR entry in the list; a null result means no
		// cutoff.
		for(int i=0; i<codeList.getSize(); i++)
		{
			if (((IcraKodluBilgilerStrDVO)codeList.getDVO(i)).getAnaKod().equals(IcraAnaKodConstants.ORAN_KEFIL_VAR))
			{
				endDate = ((IcraKodluBilgilerStrDVO)codeList.getDVO(i)).getBitisTarih();
			}
		}
		return endDate;
	}
	
	/* Senet güncelle ekranı kapanmadan senet ekle ekranına yeni tip senet ekleyebilmek
	 * için butona basılınca ekrandaki senetle ilgili alanlar temizleniyor. 
	 */
	private void clearFields()
	{
		// The amount type is not reset, so the next entry keeps the previous type.
		this.getAmountField().setText("");
		this.getIssueDateField().setDateText("");
		this.getDueDateField().setDateText("");
		this.getIssuePlaceField().setText("");
		this.getProceedsCheck().setSelected(false);
		this.getStampValueField().setText("");
		this.getRequiredStampField().setText("");
		this.getGuaranteeCheck().setSelected(false);
		// Snapshot after clearing, so the blank form does not count as changed.
		getOwnerUyapPanelModal().saveSnap();
	}

	/**
	 * Kapatılmadan önce cancel butonunun kapatma kontrolü yapılıyor.
	*/
	public boolean kapat()
	{
		// Whether the dialog may close is left to the cancel button's own check.
		return cancelButton.close();
	}
	
	public boolean isDirty()
	{
		// True when the form differs from the last saved snapshot.
		return getOwnerUyapPanelModal().isSnapChanged();
	}

	
	private UyapButton getCalcButton()
	{
		if (calcButton == null)
		{
			calcButton = new UyapButton();
			calcButton.setBounds(219, 171, 176, 24);
			calcButton.setText("Pul Değeri Hesapla");
			calcButton.setMnemonic('H');
		}
		return calcButton;
	}
		
}
