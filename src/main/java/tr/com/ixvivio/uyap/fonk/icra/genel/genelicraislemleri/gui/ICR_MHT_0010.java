/*
 * Panel that prepares a letter to institutions for an enforcement case: a case-information header,
 * an outgoing-document panel, and a form with borrower, allowed days and debt amount. initialize
 * builds the parts, asks the server for the case's borrowers and wires the buttons; processResult
 * then fills the borrower combo from that reply. The amount field is read-only and is filled only
 * by update(), which the file-account dialog calls once this panel attaches to it. kaydet
 * validates the form and sends "addMuhtiraBilgileri" with the selected document. A GGEvrakDVO
 * reply loads the created document and disables saving.
 */
package tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.gui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.evrak.dvo.GGEvrakDVO;
import tr.com.ixvivio.uyap.fonk.evrak.dvo.InitGEvrakPanelDVO;
import tr.com.ixvivio.uyap.fonk.evrak.giden.gui.GidenEvrakPanel;
import tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.dvo.MuhtiraBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.icra.gui.Dosya_Bilg;
import tr.com.ixvivio.uyap.fonk.icra.gui.Observer;
import tr.com.ixvivio.uyap.fonk.icra.kasa.gui.DosyaHesabiDialog;
import tr.com.ixvivio.uyap.fonk.library.GuiErrorDVO;
import tr.com.ixvivio.uyap.fonk.library.CloseButton;
import tr.com.ixvivio.uyap.fonk.library.UyapFocusManager;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.TextField;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapDefaultButton;
import tr.com.ixvivio.uyap.fonk.library.TarafRolAdlari;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel2;
import tr.com.ixvivio.uyap.fonk.library.CurrencyField;
import tr.com.ixvivio.uyap.fonk.library.UyapComboBox;
import tr.com.ixvivio.uyap.fonk.models.ComboListModel;
import tr.com.ixvivio.uyap.fonk.uygulama.gui.AbsoluteLayout;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.DosyaKisiDosyaSucDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.DosyaSucVekilBilgiliTarafDVO;
import tr.com.ixvivio.uyap.system.comm.ServerErrorInfo;
import tr.com.ixvivio.uyap.system.commons.DVOBigDecimalWrapper;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class ICR_MHT_0010 extends UyapPanel2 implements Observer
{
	private UyapComboBox borrowerComboBox = null;
	private Dosya_Bilg caseInfoPanel = null;
	private CloseButton cancelButton = null;
	private UyapDefaultButton saveButton = null;
	private UyapLabel daysLabel = null;
	private UyapLabel borrowerLabel = null;
	private UyapPanel memoPanel = null;
	private TextField daysField = null;
	private UyapButton evrakDetailButton = null;
	/**
	 * Passed to Dosya_Bilg and to the document panel's parameters. It must be set before
	 * initialize, which builds both.
	 */
	private BigDecimal requestId = null;
	/**
	 * Passed to the incoming-document dialog. When it is null, the "Gelen Evrak Detay" button is
	 * created disabled.
	 */
	private java.math.BigDecimal amount = null;
	private GidenEvrakPanel evrakPanel = null;
	private DosyaHesabiDialog fileAccountDialog = null;
	private UyapButton fileAccountButton = null;
	private CurrencyField amountField = null;
	private UyapLabel amountLabel = null;

	/**
	 * Leaves requestId and amount null, so the header and document panel get a null request id and
	 * the detail button starts disabled.
	 */
	public ICR_MHT_0010()
	{
		super();
		this.initialize();
	}

	public ICR_MHT_0010(BigDecimal id, BigDecimal amount)
	{
		// Fields are assigned before initialize because the lazy getters it triggers read them.
		this.requestId = id;
		this.amount = amount;
		this.initialize();
	}

	public ICR_MHT_0010(BigDecimal id)
	{
		this.requestId = id;
		this.initialize();
	}

	/**
	 * The header's getDosyaID() supplies the case id for the borrower query, the save request and
	 * the file-account dialog.
	 */
	private Dosya_Bilg getCaseInfoPanel()
	{
		if (caseInfoPanel == null)
		{
			try
			{
				caseInfoPanel = new Dosya_Bilg(requestId);
				caseInfoPanel.setName("Dosya_Bilg1");
				caseInfoPanel.setBounds(5, 3, 790, 145);
				caseInfoPanel.setSize(790, 145);
				caseInfoPanel.setPreferredSize(new java.awt.Dimension(790, 145));
			}
			catch (Throwable e)
			{
				handleInitError(e);
			}
		}
		return caseInfoPanel;
	}

	private CloseButton getCancelButton()
	{
		if (cancelButton == null)
		{
			cancelButton = new CloseButton();
			cancelButton.setBounds(586, 151, 92, 24);
		}
		return cancelButton;
	}

	private UyapDefaultButton getSaveButton()
	{
		if (saveButton == null)
		{
			saveButton = new UyapDefaultButton();
			saveButton.setBounds(491, 151, 92, 24);
		}
		return saveButton;
	}

	private UyapLabel getDaysLabel()
	{
		if (daysLabel == null)
		{
			try
			{
				daysLabel = new UyapLabel();
				daysLabel.setName("verilenGunUyapLabel");
				daysLabel.setText("* Borcun Ödenmesi Veya İşlemin Yerine Getirilmesi İçin Verilen Süre (Gün)");
				daysLabel.setBounds(26, 60, 547, 24);
			}
			catch (java.lang.Throwable ex4)
			{
				handleInitError(ex4);
			}
		}
		return daysLabel;
	}

	private UyapLabel getBorrowerLabel()
	{
		if (borrowerLabel == null)
		{
			try
			{
				borrowerLabel = new UyapLabel();
				borrowerLabel.setBounds(26, 27, 65, 24);
				borrowerLabel.setName("borclu");
				borrowerLabel.setText("* Borçlu");
			}
			catch (java.lang.Throwable ex4)
			{
				handleInitError(ex4);
			}
		}
		return borrowerLabel;
	}

	private UyapComboBox getBorrowerComboBox()
	{
		if (borrowerComboBox == null)
		{
			try
			{
				borrowerComboBox = new UyapComboBox();
				borrowerComboBox.setBounds(109, 27, 231, 24);
				borrowerComboBox.setName("borcluUyapComboBox");
			}
			catch (java.lang.Throwable ex4)
			{
				handleInitError(ex4);
			}
		}
		return borrowerComboBox;
	}

	private UyapPanel getMemoPanel()
	{
		if (memoPanel == null)
		{
			try
			{
				memoPanel = new UyapPanel();
				memoPanel.setName("muhtiraBilgileriPanelBase");
				memoPanel.setBorder(
					javax.swing.BorderFactory.createTitledBorder(
						null,
						"[ Yazı İçeriği ]",
						javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION,
						javax.swing.border.TitledBorder.DEFAULT_POSITION));
				memoPanel.setLayout(new AbsoluteLayout(215, 795));
				memoPanel.setPreferredSize(new java.awt.Dimension(795, 215));
				memoPanel.setBounds(5, 379, 795, 215);
				memoPanel.add(getBorrowerLabel(), getBorrowerLabel().getName());
				memoPanel.add(getBorrowerComboBox(), getBorrowerComboBox().getName());
				// memoPanel is already assigned at this point, so these getMemoPanel() calls
				// return the panel being built instead of creating another one.
				getMemoPanel().add(getDaysLabel(), getDaysLabel().getName());
				getMemoPanel().add(getDaysField(), getDaysField().getName());
				memoPanel.add(getAmountLabel(), null);
				memoPanel.add(getAmountField(), null);
				memoPanel.add(getFileAccountButton(), null);
				memoPanel.add(getEvrakDetailButton(), null);
				// Save and cancel sit inside the form panel, so their bounds are relative to it
				// and not to the whole screen.
				memoPanel.add(getSaveButton(), null);
				memoPanel.add(getCancelButton(), null);
				memoPanel.setOpaque(false);
			}
			catch (java.lang.Throwable ex4)
			{
				handleInitError(ex4);
			}
		}
		return memoPanel;
	}

	private TextField getDaysField()
	{
		if (daysField == null)
		{
			try
			{
				daysField = new TextField();
				daysField.setName("verilenGunFormattedTextField");
				daysField.setBounds(584, 60, 92, 24);
				// At most five characters. kaydet turns the text into an Integer, and five digits
				// (up to 99999) fit.
				daysField.setMaxLength(5);
				daysField.setInputMode(3);
			}
			catch (java.lang.Throwable ex4)
			{
				handleInitError(ex4);
			}
		}
		return daysField;
	}

	/**
	 * Every construction failure shows the same UYG_GNL_10025 message. The throwable is neither
	 * shown nor logged here.
	 */
	private void handleInitError(java.lang.Throwable ex4)
	{
		tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog.showError(
			new tr.com.ixvivio.uyap.fonk.uygulama.dvo.UygulamaErrorDVO("UYG_GNL_10025"),
			getUyapPanel());
	}

	/**
	 * Reads the caseInfoPanel field directly, so getCaseInfoPanel must already have run;
	 * initialize adds the header first. The query asks only for parties in the BORCLU role, and
	 * its reply arrives in processResult as "getKisiWithTur". If sendToServer throws, the
	 * listeners below are not registered and initialize's catch shows the generic error.
	 */
	private void loadBorrowersAndListeners() throws Exception
	{
		int[] rol = new int[] { TarafRolAdlari.BORCLU };
		DosyaKisiDosyaSucDVO dosyaKisiDosyaSucDVO = new DosyaKisiDosyaSucDVO();
		dosyaKisiDosyaSucDVO.setDosyaId(caseInfoPanel.getDosyaID().getValue());
		dosyaKisiDosyaSucDVO.setTarafRolu(rol);
		sendToServer("getKisiWithTur", new Object[] { dosyaKisiDosyaSucDVO });
		getSaveButton().addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				kaydet();
			}
		});
		getCancelButton().addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				kapat();
			}
		});
		getEvrakDetailButton().addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				openIncomingEvrakDialog();
			}
		});
		getFileAccountButton().addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				openFileAccountDialog();
			}
		});
		getFrameNitelik().setTitle("Kurumlara Yazılacak Yazı (ICR_MHT_0010)");
		getFrameNitelik().setShortTitle("Kurumlara Yazılacak Yazı");
	}

	private void initialize()
	{
		try
		{
			this.setName("ICR_MHT_0010");
			this.setLayout(new AbsoluteLayout(600, 800));
			this.setPreferredSize(new java.awt.Dimension(800, 600));
			this.setSize(800, 600);
			this.add(getCaseInfoPanel(), getCaseInfoPanel().getName());
			this.add(getEvrakPanel(), null);
			this.add(getMemoPanel(), getMemoPanel().getName());
			loadBorrowersAndListeners();
			this.setFocusManager(new UyapFocusManager(this));
			// The snapshot is taken after all parts exist, so the freshly built form is the
			// baseline for isDirty.
			this.saveSnap(this.getMemoPanel());
			this.getSaveButton().setUyapDefaultButton(true);
		}
		catch (java.lang.Throwable ex4)
		{
			handleInitError(ex4);
		}
	}

	public void processResult(String methodName, Object[] args)
	{
		getMylogger().debug(new StringBuffer("process result ===========").append(args).append(",   length=").append(args.length).toString());
		getMylogger().debug(new StringBuffer("process result ===========").append(args[0]).toString());
		// Any error DVO in args[0] is shown whatever methodName is, so the branches below only see
		// successful replies.
		if (((tr.com.ixvivio.uyap.system.commons.BaseDVO) args[0]).isError())
		{
			tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog.showError(
				(tr.com.ixvivio.uyap.system.commons.ErrorDVO) args[0],
				getUyapInternalFrame());

		}
		else if (methodName.equals("getKisiWithTur"))
		{
			java.util.ArrayList list = ((DVOList) args[0]).getArrayList();
			// The reply list becomes the combo model, and the first borrower is preselected when
			// the list is not empty.
			ComboListModel model = new ComboListModel(list, true, false);
			borrowerComboBox.setModel(model);
			if (borrowerComboBox.getItemCount() > 0)
			{
				borrowerComboBox.setSelectedIndex(0);
			}
			// Retaken so the automatic selection does not count as a user edit.
			saveSnap(getMemoPanel());
		}
		else if (args[0] instanceof GGEvrakDVO)
		{
			// The created document's id is loaded into the document panel. Save is disabled so the
			// same form cannot be sent again from this panel, and the days field is cleared.
			java.math.BigDecimal ggEvrakId = ((GGEvrakDVO) args[0]).getGgEvrakId();
			getSaveButton().setEnabled(false);
			getEvrakPanel().loadEvrak(ggEvrakId, null, 2);
			daysField.setText(null);
			tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog.showError(
				new tr.com.ixvivio.uyap.fonk.uygulama.dvo.UygulamaErrorDVO("UYG_GNL_10008"),
				getUyapInternalFrame());
			// Taken after clearing the days field, so the emptied form becomes the new baseline.
			saveSnap(this.getMemoPanel());
		}
	}

	public void setError(ServerErrorInfo serverErrorInfo)
	{
		// Any server failure is replaced by the generic UYG_GNL_10031; nothing from
		// serverErrorInfo is shown.
		tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog.showError(
			new tr.com.ixvivio.uyap.fonk.uygulama.dvo.UygulamaErrorDVO("UYG_GNL_10031"),
			this.getUyapPanel());
	}

	public boolean kapat()
	{
		return cancelButton.performClose();
	}

	public boolean isDirty()
	{
		// Dirty when either the form snapshot or the document panel's own snapshot has changed.
		if (isSnapChanged(getMemoPanel()) || getEvrakPanel().isSnapChanged())
			return true;
		return false;
	}

	public void kaydet()
	{
		// Checks run in this order: days empty, then amount blank, then no document selected. Only
		// an exactly empty days text is caught here, because the text is parsed with new Integer
		// below.
		if (daysField.getText().equals(""))
		{
			ArrayList errList = new ArrayList(0);
			errList.add(new GuiErrorDVO("GUI_GNL_10001", "Verilen Süre"));
			UyapMessageDialog.showErrors(errList, getUyapInternalFrame());
			daysField.requestFocus();
			return;
		}
		// Slot 0 holds the header's getDosyaID() object itself, not its value; slot 1 holds the
		// template, slot 2 the selected document and slot 3 the wrapped amount.
		Object[] values = new Object[4];
		values[0] = caseInfoPanel.getDosyaID();
		MuhtiraBilgileriDVO templateDVO = new MuhtiraBilgileriDVO();
		// The borrower id comes from the selected combo entry through
		// getDosyaKisiDVO().getIlkKisiKurumId().
		templateDVO.setBorcluID(((DosyaSucVekilBilgiliTarafDVO) borrowerComboBox.getModel().getSelectedItem()).getDosyaKisiDVO().getIlkKisiKurumId());
		templateDVO.setBorcluyaVerilenSure(new Integer(daysField.getText()));
		templateDVO.setEvrakID(null);
		getMylogger().debug(new StringBuffer("\t\t\tcurrencyField = ").append(this.getAmountField()).toString());
		getMylogger().debug(new StringBuffer("\t\t\tcurrencyField.getText().trim() = ").append(this.getAmountField().getText().trim()).toString());
		getMylogger().debug(new StringBuffer("\t\t\tcurrencyField.getValue().toString().length() = ").append(this.getAmountField().getText().trim().length()).toString());
		// The amount field is read-only, so it stays blank until the file-account dialog has
		// reported an amount through update.
		if (this.getAmountField().getText().trim().length() == 0)
		{
			ArrayList errList = new ArrayList(0);
			errList.add(new GuiErrorDVO("GUI_GNL_10001", "Borç Miktarı"));
			UyapMessageDialog.showErrors(errList, getUyapInternalFrame());
			daysField.requestFocus();
			return;
		}
		values[1] = templateDVO;
		values[2] = getEvrakPanel().getSelectedEvrak();
		values[3] = new DVOBigDecimalWrapper(getAmountField().getValue());
		// With no document selected in the document panel, nothing is sent and no message is
		// shown.
		if (values[2] != null)
			sendToServer("addMuhtiraBilgileri", values);
	}

	private UyapButton getEvrakDetailButton()
	{
		if (evrakDetailButton == null)
		{
			evrakDetailButton = new UyapButton();
			evrakDetailButton.setBounds(144, 151, 163, 24);
			evrakDetailButton.setText("Gelen Evrak Detay");
			evrakDetailButton.setMnemonic('v');
			if (amount == null)
			{
				evrakDetailButton.setEnabled(false);
			}
		}
		return evrakDetailButton;
	}

	private GidenEvrakPanel getEvrakPanel()
	{
		if (evrakPanel == null)
		{
			evrakPanel = new GidenEvrakPanel();
			evrakPanel.setBounds(5, 159, 795, 210);
			// The panel is initialized from createEvrakPanelDVO, so requestId must already be set.
			evrakPanel.initPanel(createEvrakPanelDVO());
			int[] modulIdList = { 1 };
			evrakPanel.setModulIdList(modulIdList);
		}
		return evrakPanel;
	}

	/**
	 * Ties the document panel to requestId with request type 3, document type code "ICR_MHTR" and
	 * operation "gdnevrols".
	 */
	private InitGEvrakPanelDVO createEvrakPanelDVO()
	{
		InitGEvrakPanelDVO panelDVO = new InitGEvrakPanelDVO();
		panelDVO.getEvrakParamDVO().setIstekId(requestId);
		panelDVO.getEvrakParamDVO().setIstekTuru(3);
		panelDVO.getEvrakKodKriterDVO().setChTurKodu("ICR_MHTR");
		panelDVO.setOpType("gdnevrols");
		return panelDVO;
	}

	private void openIncomingEvrakDialog()
	{
		// Receives amount, which is why the button opening this dialog is disabled when amount is
		// null.
		tr.com.ixvivio.uyap.fonk.evrak.gui.GelenEvrakDialog gelenEvrakDialog =
			new tr.com.ixvivio.uyap.fonk.evrak.gui.GelenEvrakDialog(
				this.getUyapInternalFrame(),
				"Gelen Evrak Bilgisi",
				true,
				true,
				amount);
		gelenEvrakDialog.setSize(780, 500);
		gelenEvrakDialog.setVisible(true);
	}

	private UyapButton getFileAccountButton()
	{
		if (fileAccountButton == null)
		{
			fileAccountButton = new UyapButton();
			fileAccountButton.setBounds(528, 105, 169, 24);
			fileAccountButton.setText("Dosya Hesabı");
			fileAccountButton.setMnemonic('d');
		}
		return fileAccountButton;
	}

	private CurrencyField getAmountField()
	{
		if (amountField == null)
		{
			amountField = new CurrencyField();
			amountField.setBounds(277, 105, 188, 24);
			amountField.setEditable(false);
		}
		return amountField;
	}

	private UyapLabel getAmountLabel()
	{
		if (amountLabel == null)
		{
			amountLabel = new UyapLabel();
			amountLabel.setBounds(144, 105, 131, 24);
			amountLabel.setText("* Borç Miktarı");
		}
		return amountLabel;
	}

	public void update(int frameCommand, String frame, Object[] values)
	{
		// Reacts only to "ICR_DLG_DSH_01" with command 0 and reads values[0] as the amount. This
		// is the only place amountField gets a value; all other notifications are ignored.
		if (frame.equals("ICR_DLG_DSH_01") && (frameCommand == 0))
		{
			// Update amountField
			getAmountField().setValue((BigDecimal) values[0]);
		}
	}

	/**
	 * Each click builds a new dialog from the header's case id and opening date and replaces the
	 * earlier reference. Attaching this panel routes the dialog's notifications to update.
	 */
	private void openFileAccountDialog()
	{
		java.math.BigDecimal dosyaId = getCaseInfoPanel().getDosyaID().getValue();
		fileAccountDialog =
			new DosyaHesabiDialog(
				getUyapPanel(),
				"Dosya Hesabı",
				false,
				true,
				dosyaId,
				getCaseInfoPanel().getGenelDosyaBilgileri().getDosyaAcilisTarihi(),
				false);
		fileAccountDialog.setVisible(true);
		fileAccountDialog.attach(this);
	}

	/**
	 * The borrower combo receives the initial focus.
	 */
	public Component getComponentForFocus() {
		return getBorrowerComboBox();
	}
}
