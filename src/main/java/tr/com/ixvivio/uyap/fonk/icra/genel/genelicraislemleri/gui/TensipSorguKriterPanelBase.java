/*
 * Builds the search-criteria panel for tensip records and turns the user's choices into a
 * TensipBirimSorguKriterDVO. initialize creates every widget through lazy getters, wires the radio
 * buttons and the query button, groups the radios, and asks the server for the coded summary list
 * that processResult later loads into the summary combo. The radios switch between two exclusive
 * groups of inputs: the date fields plus summary, or the inactivity period. Pressing the query
 * button runs setupPanel and hands the resulting DVO to each registered listener that implements
 * TensipSorgulaKriterPanelBaseListener.
 */
package tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.gui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.EventListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JInternalFrame;
import javax.swing.border.TitledBorder;

import tr.com.ixvivio.uyap.fonk.icra.dvo.ComboGenelIntegerDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraKodluBilgilerAramaDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraKodluBilgilerStrDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.ComboListBuilder;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraAnaKodConstants;
import tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.dvo.TensipBirimSorguKriterDVO;
import tr.com.ixvivio.uyap.fonk.library.UyapDateField;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapRadioButton;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.TextField;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel2;
import tr.com.ixvivio.uyap.fonk.library.UyapComboBox;
import tr.com.ixvivio.uyap.fonk.models.ComboListModel;
import tr.com.ixvivio.uyap.fonk.uygulama.gui.AbsoluteLayout;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;

public class TensipSorguKriterPanelBase extends UyapPanel
{

	private UyapComboBox dosyaTuruComboBox = null;
	private ComboListModel dosyaTuruModel = null;
	private UyapLabel dosyaTuruLabel = null;

	private TextField hareketsizlikSuresiField = null;
	private UyapLabel hareketsizDosyalarLabel = null;
	private ButtonGroup buttonGroup = null;
	private UyapRadioButton karariBekleyenRadio = null;
	private UyapRadioButton karariVerilmisRadio = null;
	private UyapRadioButton hepsiRadio = null;
	private UyapRadioButton hareketGormeyenRadio = null;

	/**
	 * Holds the last coded-info list received from the server; it is assigned only in
	 * processResult when the reply is not an error.
	 */
	private DVOList icraKodluBilgiListesi = null;
	/**
	 * Accepts any listener object, but fireSorgulaEvent notifies only entries that implement
	 * TensipSorgulaKriterPanelBaseListener. A Vector allows duplicates, so a listener added twice
	 * is notified twice.
	 */
	private Vector listeners = new Vector();
	private UyapLabel talepTarihiLabel = null;
	private UyapLabel kararTarihiLabel = null;
	private UyapLabel talepKararOzetiLabel = null;
	private UyapDateField talepTarihiDateField1 = null;
	private UyapDateField talepTarihiDateField2 = null;
	private UyapDateField kararTarihiDateField1 = null;
	private UyapDateField kararTarihiDateField2 = null;
	private UyapComboBox talepKararOzetiComboBox = null;
	private ComboListModel talepKararOzetiModel = null;
	private UyapButton sorgulaButton = null;

	/**
	 * The given panel is added before initialize runs. It receives query events only if it also
	 * implements TensipSorgulaKriterPanelBaseListener.
	 */
	public TensipSorguKriterPanelBase(UyapPanel2 listener)
	{
		this.listeners.addElement(listener);
		this.initialize();
	}

	public TensipSorguKriterPanelBase()
	{
		this.initialize();
	}
	
	public TensipSorguKriterPanelBase(JInternalFrame frame)
	{
		super(frame);
		this.initialize();
	}

	/**
	 * Components are created and added first, then listeners and the button group, then the
	 * enabled state, then the server request. Any exception is printed and the remaining steps are
	 * skipped, leaving the panel partly built.
	 */
	private void initialize()
	{
		try
		{
			this.setPreferredSize(new Dimension(563, 210));
			this.setLayout(new AbsoluteLayout(210, 563));
			this.setBounds(328, 143, 563, 210);
			this.add(getHepsiRadio(), null);
			this.add(getKararBekleyenRadio(), null);
			this.add(getKararVerilmisRadio(), null);
			this.add(getTalepKararOzetiUyapLabel(), null);
			this.add(getKararTarihiUyapLabel(), null);
			this.add(getTalepTarihiUyapLabel(), null);
			this.add(getTalepTarihiDateField1(), null);
			this.add(getTalepTarihiDateField2(), null);
			this.add(getKararTarihiDateField1(), null);
			this.add(getKararTarihiDateField2(), null);
			this.add(getTalepKararOzetiUyapComboBox(), null);
			this.add(getSorgulaUyapButton(), null);
			this.add(getHareketGormeyenRadio(), null);
			this.add(getHareketsizDosyalarUyapLabel(), null);
			this.add(getHareketsizlikSuresiField(), null);
			this.add(getDosyaTuruComboBox(),null);
			this.add(getDosyaTuruLabel(), null);
			this.setBorder(BorderFactory.createTitledBorder(null, "[ Sorgulama Kriterleri ]", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION));
			this.setOpaque(false);
			this.registerListeners();
			// Grouping makes only one radio selected. The getters set Hepsi, Kararı Bekleyen and
			// Kararı Verilmiş all selected. Hepsi joins the group first, so ButtonGroup clears the
			// later two as they are added, and Hepsi ends up as the starting choice.
			this.createButtonGroup();
			// Matches the starting Hepsi selection: the date and summary criteria are editable and
			// the inactivity field is disabled.
			this.setCriteriaEnabled(true);
			// Only sends the request. The reply arrives in processResult under the same query id,
			// so the summary combo stays empty until then.
			this.requestKodluBilgiler();

			saveSnap();
		}
		catch (java.lang.Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Asks for coded entries of the two tensip main types, TENSIP_TALEP and TENSIP_KARAR, with
	 * validity flag "E". The query id string must match the one checked in processResult.
	 */
	private void requestKodluBilgiler()
	{
		IcraKodluBilgilerAramaDVO aramaDVO = new IcraKodluBilgilerAramaDVO();
		aramaDVO.setAnaTurListesi(new BigDecimal[] { IcraAnaKodConstants.TENSIP_TALEP,
				IcraAnaKodConstants.TENSIP_KARAR });
		aramaDVO.setGecerlilikDurumu("E");
		this.sendToServer("getkodlubilgistrforagivenkodstr", new Object[] { aramaDVO });
	}

	private void registerListeners()
	{
		this.getSorgulaUyapButton().addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent actionevent)
			{
				fireSorgulaEvent();
			}
		});

		// Only the inactivity radio passes false. The other three radios pass true, so switching
		// back re-enables the date and summary inputs.
		this.getHareketGormeyenRadio().addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent actionevent)
			{
				setCriteriaEnabled(false);
			}
		});

		this.getHepsiRadio().addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent actionevent)
			{
				setCriteriaEnabled(true);
			}
		});

		this.getKararBekleyenRadio().addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent actionevent)
			{
				setCriteriaEnabled(true);
			}
		});

		this.getKararVerilmisRadio().addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent actionevent)
			{
				setCriteriaEnabled(true);
			}
		});
	}

	/**
	 * The inactivity controls always get the opposite flag, so exactly one of the two criteria
	 * groups is editable at a time.
	 */
	private void setCriteriaEnabled(boolean flag)
	{
		this.getTalepTarihiDateField1().setEnabled(flag);
		this.getTalepTarihiDateField2().setEnabled(flag);
		this.getTalepTarihiUyapLabel().setEnabled(flag);

		this.getKararTarihiDateField1().setEnabled(flag);
		this.getKararTarihiDateField2().setEnabled(flag);
		this.getKararTarihiUyapLabel().setEnabled(flag);

		this.getTalepKararOzetiUyapComboBox().setEnabled(flag);
		this.getTalepKararOzetiUyapLabel().setEnabled(flag);

		this.getHareketsizlikSuresiField().setEnabled(!flag);
		this.getHareketsizDosyalarUyapLabel().setEnabled(!flag);
	}

	/**
	 * The DVO is built once. Each matching listener gets its own event with id 0 and an empty
	 * command, but all events share that same DVO instance.
	 */
	private void fireSorgulaEvent()
	{
		TensipBirimSorguKriterDVO zaptiBirimSorguKriterDVO = this.setupPanel();
		for (int i = 0; i < this.listeners.size(); i++)
		{
			if (this.listeners.get(i) instanceof TensipSorgulaKriterPanelBaseListener)
			{
				((TensipSorgulaKriterPanelBaseListener) this.listeners.get(i))
						.sorgulaActionPerformed(new TensipSorgulaPanelBaseActionEvent(this, 0, "", (Object) zaptiBirimSorguKriterDVO));
			}
		}
	}


	/**
	 * Radio to criterion code: Hepsi gives 0, Kararı Bekleyen 1, Kararı Verilmiş 2, Hareket
	 * Görmeyen 3. For codes 0 to 2, the file type, summary and any filled dates are copied. For
	 * code 3, only the file type and the inactivity period are set.
	 */
	private TensipBirimSorguKriterDVO setupPanel()
	{
		TensipBirimSorguKriterDVO retVal = new TensipBirimSorguKriterDVO();
		
		Object tempObject = null;

		// Items in this combo are cast to ComboGenelIntegerDVO, so the model built in
		// initDosyaTuruModel must hold only that type.
		if( this.getDosyaTuruComboBox().getSelectedItem() != null )
		{
			retVal.setDosyaTur( ((ComboGenelIntegerDVO)this.getDosyaTuruComboBox().getSelectedItem()).getComboDeger() );
		}

		if (this.getHepsiRadio().isSelected())
		{
			retVal.setDosyaKriteri(0);
		}
		else
		{
			if (this.getKararBekleyenRadio().isSelected())
			{
				retVal.setDosyaKriteri(1);
			}
			else
			{
				if (this.getKararVerilmisRadio().isSelected())
				{
					retVal.setDosyaKriteri(2);
				}
				else if (this.getHareketGormeyenRadio().isSelected())
				{
					// Only the inactivity period applies; date and summary criteria are skipped
					retVal.setDosyaKriteri(3);
					retVal.setHareketsizlikSuresi(getHareketsizlikSuresiField().getIntegerValue());
					return retVal;
				}
			}
		}

		// Before the server reply arrives, the summary combo's model is an empty list, so this is
		// null and the summary fields stay unset.
		tempObject = this.getTalepKararOzetiUyapComboBox().getSelectedItem();
		if (tempObject != null)
		{
			retVal.setTalepKararOzetiKodluBilgiID(((IcraKodluBilgilerStrDVO) tempObject).getKayitID());
			retVal.setTalepKararOzetiAciklama(((IcraKodluBilgilerStrDVO) tempObject).getAciklama());
		}

		// Each date field is copied only when it holds a timestamp, so a blank field leaves the
		// matching DVO property at its default.
		if(this.getTalepTarihiDateField1().getTimestamp() != null) 
		{
			retVal.setTalepTarihi1(this.getTalepTarihiDateField1().getTimestamp());
		}
		
		if(this.getTalepTarihiDateField2().getTimestamp() != null)
		{
			retVal.setTalepTarihi2(this.getTalepTarihiDateField2().getTimestamp());
		}
		
		if(this.getKararTarihiDateField1().getTimestamp() != null)
		{
			retVal.setKararTarihi1(this.getKararTarihiDateField1().getTimestamp());
		}
		
		if(this.getKararTarihiDateField2().getTimestamp() != null)
		{
			retVal.setKararTarihi2(this.getKararTarihiDateField2().getTimestamp());
		}
		
		return retVal;
	}

	/**
	 * Like the other getters, this creates the component on the first call and fixes its bounds.
	 * Later calls return the same instance, so initialize, setCriteriaEnabled and setupPanel all
	 * work on one object.
	 */
	public UyapLabel getTalepTarihiUyapLabel()
	{
		if (talepTarihiLabel == null)
		{
			talepTarihiLabel = new UyapLabel();
			talepTarihiLabel.setBounds(15, 52, 165, 24);
			talepTarihiLabel.setText("Talep Tarihi");

		}
		return talepTarihiLabel;
	}

	public UyapLabel getKararTarihiUyapLabel()
	{
		if (kararTarihiLabel == null)
		{
			kararTarihiLabel = new UyapLabel();
			kararTarihiLabel.setBounds(15, 83, 165, 24);
			kararTarihiLabel.setText("Karar Tarihi");

		}
		return kararTarihiLabel;
	}

	public UyapLabel getTalepKararOzetiUyapLabel()
	{
		if (talepKararOzetiLabel == null)
		{
			talepKararOzetiLabel = new UyapLabel();
			talepKararOzetiLabel.setBounds(15, 114, 165, 24);
			talepKararOzetiLabel.setText("Talep/Karar Özeti");

		}
		return talepKararOzetiLabel;
	}

	public UyapDateField getTalepTarihiDateField1()
	{
		if (talepTarihiDateField1 == null)
		{
			talepTarihiDateField1 = new UyapDateField();
			talepTarihiDateField1.setBounds(192, 52, 149, 24);
			talepTarihiDateField1.setEnabled(true);
			talepTarihiDateField1.setCalendarEnabled(true);
			talepTarihiDateField1.setValidationEnabled(true);
		}
		return talepTarihiDateField1;
	}

	public UyapDateField getTalepTarihiDateField2()
	{
		if (talepTarihiDateField2 == null)
		{
			talepTarihiDateField2 = new UyapDateField();
			talepTarihiDateField2.setBounds(348, 52, 149, 24);
			talepTarihiDateField2.setEnabled(true);
			talepTarihiDateField2.setCalendarEnabled(true);
			talepTarihiDateField2.setValidationEnabled(true);
		}
		return talepTarihiDateField2;
	}

	public UyapDateField getKararTarihiDateField1()
	{
		if (kararTarihiDateField1 == null)
		{
			kararTarihiDateField1 = new UyapDateField();
			kararTarihiDateField1.setBounds(192, 83, 148, 24);
			kararTarihiDateField1.setEnabled(true);
			kararTarihiDateField1.setCalendarEnabled(true);
			kararTarihiDateField1.setValidationEnabled(true);
		}
		return kararTarihiDateField1;
	}

	public UyapDateField getKararTarihiDateField2()
	{
		if (kararTarihiDateField2 == null)
		{
			kararTarihiDateField2 = new UyapDateField();
			kararTarihiDateField2.setBounds(348, 83, 149, 24);
			kararTarihiDateField2.setEnabled(true);
			kararTarihiDateField2.setCalendarEnabled(true);
			kararTarihiDateField2.setValidationEnabled(true);
		}
		return kararTarihiDateField2;
	}

	public UyapComboBox getTalepKararOzetiUyapComboBox()
	{
		if (talepKararOzetiComboBox == null)
		{
			talepKararOzetiComboBox = new UyapComboBox();
			talepKararOzetiComboBox.setBounds(194, 111, 364, 27);
			// The combo starts with an empty list. processResult later replaces this model with
			// one built from the server's list.
			talepKararOzetiModel = new ComboListModel(new ArrayList(), true, false);
			talepKararOzetiComboBox.setModel(talepKararOzetiModel);
		}

		return talepKararOzetiComboBox;
	}

	public UyapButton getSorgulaUyapButton()
	{
		if (sorgulaButton == null)
		{
			sorgulaButton = new UyapButton();
			sorgulaButton.setBounds(419, 176, 137, 24);
			sorgulaButton.setText("Sorgula");
			sorgulaButton.setMnemonic('o');
		}
		return sorgulaButton;
	}

	/**
	 * Takes any EventListener, but only instances of TensipSorgulaKriterPanelBaseListener receive
	 * query events.
	 */
	public void addTensipSorgulaKriterPanelBaseListener(EventListener listener)
	{
		this.listeners.addElement(listener);
	}

	/**
	 * Replies with any other query id are ignored.
	 */
	public void processResult(String queryId, Object[] result)
	{
		if(queryId.equals("getkodlubilgistrforagivenkodstr")) 
		{
			// On an error reply, the code is logged and a dialog is shown. The summary combo keeps
			// its previous model.
			if (result[0] instanceof ErrorDVO)
			{
				ErrorDVO error = (ErrorDVO) result[0];
				this.getMylogger().error(error.getErrorCode());
				UyapMessageDialog.showError(error, this.getUyapInternalFrame());
			}
			else
			{
				icraKodluBilgiListesi = (DVOList) result[0];
				// A fresh model replaces the old one, and index 0 is selected so that setupPanel
				// sees a selection right away.
				talepKararOzetiModel = new ComboListModel(icraKodluBilgiListesi.getIterator(), true, true);
				this.getTalepKararOzetiUyapComboBox().setModel(talepKararOzetiModel);
				this.getTalepKararOzetiUyapComboBox().setSelectedIndex(0);
			}
		}
		
		
	}

	/**
	 * Focus goes to the first request-date field.
	 */
	public Component getComponentForFocus()
	{
		return this.getTalepTarihiDateField1();
	}
	
	/**
	 * Created once. Later calls return the same group without adding the radios again.
	 */
	private ButtonGroup createButtonGroup()
	{
		if (buttonGroup == null)
		{
			buttonGroup = new ButtonGroup();
			buttonGroup.add(this.getHepsiRadio());
			buttonGroup.add(this.getKararBekleyenRadio());
			buttonGroup.add(this.getKararVerilmisRadio());
			buttonGroup.add(this.getHareketGormeyenRadio());

		}
		return buttonGroup;
	}
	
	private UyapRadioButton getKararBekleyenRadio()
	{
		if (karariBekleyenRadio == null)
		{
			karariBekleyenRadio = new UyapRadioButton();
			karariBekleyenRadio.setBounds(136, 23, 203, 24);
			karariBekleyenRadio.setText("Kararı Bekleyen Dosyalar");
			// This initial selection is cleared when the radio joins the button group after Hepsi.
			karariBekleyenRadio.setSelected(true);
		}
		return karariBekleyenRadio;
	}
	
	private UyapRadioButton getKararVerilmisRadio()
	{
		if (karariVerilmisRadio == null)
		{
			karariVerilmisRadio = new UyapRadioButton();
			karariVerilmisRadio.setBounds(355, 23, 203, 24);
			karariVerilmisRadio.setText("Kararı Verilmiş Dosyalar");
			karariVerilmisRadio.setSelected(true);
		}
		return karariVerilmisRadio;
	}
	
	private UyapRadioButton getHepsiRadio()
	{
		if (hepsiRadio == null)
		{
			hepsiRadio = new UyapRadioButton();
			hepsiRadio.setBounds(16, 23, 104, 24);
			hepsiRadio.setText("Hepsi");
			hepsiRadio.setSelected(true);
		}
		return hepsiRadio;
	}

	private UyapRadioButton getHareketGormeyenRadio()
	{
		if (hareketGormeyenRadio == null)
		{
			hareketGormeyenRadio = new UyapRadioButton();
			hareketGormeyenRadio.setBounds(17, 145, 204, 24);
			hareketGormeyenRadio.setText("Hareket Görmeyen Dosyalar");
			// Starts unselected, which matches the true passed to setCriteriaEnabled during
			// initialize.
			hareketGormeyenRadio.setSelected(false);
		}
		return hareketGormeyenRadio;
	}

	public UyapLabel getHareketsizDosyalarUyapLabel()
	{
		if (hareketsizDosyalarLabel == null)
		{
			hareketsizDosyalarLabel = new UyapLabel();
			hareketsizDosyalarLabel.setBounds(16, 175, 165, 24);
			hareketsizDosyalarLabel.setText("Hareket Olmama Süresi (Yıl)");
		}
		return hareketsizDosyalarLabel;
	}

	private TextField getHareketsizlikSuresiField()
	{
		if (hareketsizlikSuresiField == null)
		{
			hareketsizlikSuresiField = new TextField();
			hareketsizlikSuresiField.setBounds(187, 175, 71, 24);
			hareketsizlikSuresiField.setPreferredSize(new Dimension(101, 24));
			hareketsizlikSuresiField.setInputMode(3);
			// Allows at most three characters. setupPanel reads the entry as an integer through
			// getIntegerValue.
			hareketsizlikSuresiField.setMaxLength(3);
			hareketsizlikSuresiField.setText("");
		}
		return hareketsizlikSuresiField;
	}
	
	private UyapComboBox getDosyaTuruComboBox()
	{
		if (dosyaTuruComboBox == null)
		{
			dosyaTuruComboBox = new UyapComboBox();
			dosyaTuruComboBox.setBounds(338,143,218,27);
			dosyaTuruComboBox.setName("dosyaTuruUyapComboBox");
			// The model must be built before setModel, because dosyaTuruModel is still null until
			// initDosyaTuruModel runs.
			this.initDosyaTuruModel();
			dosyaTuruComboBox.setModel(dosyaTuruModel);
			// Preselecting index 0 means setupPanel normally finds a file type to copy.
			dosyaTuruComboBox.setSelectedIndex(0);
		}
		return dosyaTuruComboBox;
	}
	
	private void initDosyaTuruModel()
	{
		ArrayList list = ComboListBuilder.createComboList();
		dosyaTuruModel = new ComboListModel(list, true, true);
	}
	
	private UyapLabel getDosyaTuruLabel()
	{
		if (dosyaTuruLabel == null)
		{
			dosyaTuruLabel = new UyapLabel();
			dosyaTuruLabel.setBounds(243,145,89,24);
			dosyaTuruLabel.setText("Dosya Türü");
			dosyaTuruLabel.setName("dosyaTuruUyapLabel");
		}
		return dosyaTuruLabel;
	}

	
	
	
}
