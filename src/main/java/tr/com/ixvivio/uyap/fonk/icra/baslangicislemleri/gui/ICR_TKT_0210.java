/*
 * Swing panel that lists the senet rows and alacak kalemi rows of one dosya, lets the user edit,
 * add or cancel them through dialogs, and sends every pending change to the server in one call.
 * afterInit fires the server requests, and processResult fills both tables and caches the lookup
 * data the dialogs need. Each button checks the table selection and then opens a dialog, which
 * reports back through the Observer update method. update and removeSenet record changes in four
 * lists that kaydet sends. A shared sira no links each alacak kalemi row to its senet, and a panel
 * snapshot plus the degisiklikVar flag drive isDirty.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;
import javax.swing.event.InternalFrameEvent;

import tr.com.ixvivio.uyap.fonk.evrak.dvo.InitGEvrakPanelDVO;
import tr.com.ixvivio.uyap.fonk.evrak.gelen.gui.EvrakBilgiPanel;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.AlacakKalemiBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.AlacakKalemiKodluBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.SenetKaydiDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraErrorDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraKodluBilgilerAramaDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraAnaKodConstants;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraConstants2;
import tr.com.ixvivio.uyap.fonk.icra.gui.Dosya_Bilg;
import tr.com.ixvivio.uyap.fonk.icra.gui.Observer;
import tr.com.ixvivio.uyap.fonk.library.CloseButton;
import tr.com.ixvivio.uyap.fonk.library.UyapInternalFrameAdapter;
import tr.com.ixvivio.uyap.fonk.library.UyapFocusManager;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapErrorException;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.ConfirmDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapDefaultButton;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel2;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel2;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.UygulamaErrorDVO;
import tr.com.ixvivio.uyap.system.commons.DVOBigDecimalWrapper;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.DVOStringWrapper;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;

/**
 * Implements Observer so that the ICR_DLG_AKG_01 and ICR_TKT_0210_SNT_01 dialogs can hand their
 * edited objects back to update once the panel has attached itself to them.
 */
public class ICR_TKT_0210 extends  UyapPanel2 implements Observer
{
	private Dosya_Bilg fileInfoPanel = null;
	private EvrakBilgiPanel evrakPanel = null;
	private BigDecimal dosyaId = null;
	private BigDecimal istekId = null;
	/**
	 * True only when the two-argument constructor ran. When it is false, initComponents locks the
	 * evrak panel and disables every editing button, and isDirty re-baselines the snapshot on each
	 * call.
	 */
	private boolean hasIstek = false;

	private UyapPanel senetAlacakPanel = null;
	private JScrollPane senetScrollPane = null;
	private UyapTable senetTable = null;
	private JScrollPane alacakKalemiScrollPane = null;
	private UyapTable alacakKalemiTable = null;
	/**
	 * Both models are created when the field is initialised, before any table exists, so their
	 * column sets come from the adapter classes and the tables later wrap these same model
	 * instances.
	 */
	private UyapTableModel2 alacakKalemiModel = new UyapTableModel2(AlacakKalemiBilgileriTableAdapter.getColumns());
	private UyapTableModel2 senetModel = new UyapTableModel2(SenetKaydiTableAdapter.getColumns());
	private UyapButton senetGuncelleButton = null;
	private UyapButton alacakKalemiGuncelleButton = null;
	private UyapButton alacakKalemiEkleButton = null;
	private UyapDefaultButton kaydetButton = null;
	private CloseButton kapatButton = null;
	/**
	 * Observers are keyed by their hashCode, so two observers with equal hash codes replace each
	 * other, and detach removes whichever entry has that hash.
	 */
	private HashMap observers = new HashMap();
	/**
	 * Filled from the "alacakkalemikodlubilgigetir" response. editSenet calls getTutarTurleri on
	 * it, so editing a senet needs that response to have arrived first.
	 */
	private AlacakKalemiKodluBilgileriDVO kodluBilgi = null;
	private DVOList alacakKalemKodlari = null;
	public static int ALACAK_KALEMI = 0;
	public static final String SUBJECT_NAME = "ICR_TKT_0210";
	/**
	 * Existing alacak kalemi rows edited in a dialog. A row edited twice is added twice, because
	 * nothing here checks for duplicates.
	 */
	private ArrayList updatedAlacakKalemleri = new ArrayList();
	/**
	 * Alacak kalemi rows created in this session. removeSenet purges them by sira no when their
	 * senet is cancelled.
	 */
	private ArrayList yeniAlacakKalemleri = new ArrayList();
	private ArrayList guncellenenSenetler = new ArrayList();
	/**
	 * Senets cancelled in this session. removeSenet also drops them from guncellenenSenetler, so
	 * one senet is never sent both as updated and as deleted.
	 */
	private ArrayList silinenSenetler = new ArrayList();
	private ICR_DLG_AKG_01 alacakKalemiDialog = null;
	private ICR_TKT_0210_SNT_01 senetDialog = null;
	private DVOList alacakliListesi = null;
	private DVOList borclularListesi = null;
	private DVOList kodluBilgiListesi = null;
	/**
	 * Set by every change reported through update and cleared only by the UYG_GNL_10008 error path
	 * in processResult. isDirty ORs it with the snapshot check.
	 */
	private boolean degisiklikVar = false;
//dosya acılıs tarihini gondermek icin sakliyoruz.
	private Timestamp dosyaAcilisTarihi = null;
	private UyapButton senetIptalButton = null;

	/**
	 * Builds no components and leaves every id null. initComponents is not called, so the panel
	 * stays empty.
	 */
	public ICR_TKT_0210()
	{
	}

	/**
	 * Editing mode: the istek id is kept for kaydet and for the evrak panel request, and every
	 * editing button stays enabled.
	 */
	public ICR_TKT_0210(BigDecimal dosyaId, BigDecimal istekId)
	{
		super();
		this.dosyaId = dosyaId;
		this.istekId = istekId;
		hasIstek = true;
		getFrameNitelik().setTitle("Senet ve Alacak Kalemi Güncelleme (ICR_TKT_0210)");
		getFrameNitelik().setShortTitle("Senet ve Alacak Kalemi Güncelleme");
		initComponents();
	}
	/**
	 * Read-only mode: istekId stays null and initComponents disables the editing buttons.
	 */
	public ICR_TKT_0210(BigDecimal dosyaId)
	{
		super();
		this.dosyaId = dosyaId;
		hasIstek = false;
		getFrameNitelik().setTitle("Senet ve Alacak Kalemi Güncelleme (ICR_TKT_0210)");
		getFrameNitelik().setShortTitle("Senet ve Alacak Kalemi Güncelleme");
		initComponents();
	}
	/**
	 * Lays the three sub-panels out with absolute positions. Building the senet and alacak panel
	 * creates every button, which addListeners needs, because it reads some button fields
	 * directly. Any Throwable is caught and only its message is logged, so a half-built panel can
	 * still be shown.
	 */
	private void initComponents()
	{
		try
		{
			this.setSize(1000, 570);
			this.setLayout(null);
			this.add(getFileInfoPanel(), getFileInfoPanel().getName());
			this.add(getEvrakPanel(), getEvrakPanel().getName());
			this.add(getSenetAlacakPanel(), null);
			// Only a panel opened for an istek loads the evrak data. Otherwise the evrak panel is
			// locked and all five editing and saving buttons are disabled.
			if (hasIstek)
			{
				getEvrakPanel().initPanel(this.createEvrakParam());
			}
			else
			{
				getEvrakPanel().lock();
				getKaydetButton().setEnabled(false);
				getAlacakKalemiGuncelleButton().setEnabled(false);
				getAlacakKalemiEkleButton().setEnabled(false);
				getSenetGuncelleButton().setEnabled(false);
				getSenetIptalButton().setEnabled(false);
			}
			// Hidden in both modes, so its listener is registered but cannot be clicked.
			getAlacakKalemiGuncelleButton().setVisible(false);
			addListeners();
		} //	try
		catch (Throwable e)
		{
			logError(e);
		}
	}

	/**
	 * Must run after getSenetAlacakPanel has created the buttons, because the
	 * alacakKalemiGuncelleButton, senetGuncelleButton and senetIptalButton fields are used without
	 * their lazy getters and would still be null.
	 */
	private void addListeners()
	{
		this.alacakKalemiGuncelleButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				// Selection pattern shared by the handlers: exactly one selected row runs the
				// action, more than one shows the "too many" error, and none shows the "nothing
				// selected" error.
				if (getAlacakKalemiTable().getSelectedRowCount() == 1)
				{
					editAlacakKalemi();
				}
				else
					if (getAlacakKalemiTable().getSelectedRowCount() > 1)
					{
						UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10145"), getUyapInternalFrame());
					}
					else
					{
						UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10146"), getUyapInternalFrame());
					}
			}
		});
		this.getAlacakKalemiEkleButton().addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				// Adding an alacak kalemi checks the senet table, not the alacak table, because
				// update copies the sira no and kayit id of the selected senet onto the new row.
				if (getSenetTable().getSelectedRowCount() == 1)
				{
					openNewAlacakKalemi();
				}
				else
					if (getSenetTable().getSelectedRowCount() > 1)
					{
						UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10161"), getUyapInternalFrame());
					}
					else
					{
						UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10162"), getUyapInternalFrame());
					}
			}
		});
		getKapatButton().addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				closeUyapPanel();
			}
		});
		this.senetGuncelleButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				if (getSenetTable().getSelectedRowCount() == 1)
				{
					editSenet();
				}
				else
					if (getSenetTable().getSelectedRowCount() > 1)
					{
						UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10161"), getUyapInternalFrame());
					}
					else
					{
						UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10162"), getUyapInternalFrame());
					}
			}
		});
		//Senet İptal butonu action listener ekle
		this.senetIptalButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{				
				if (getSenetTable().getSelectedRowCount() == 1)
				{
					confirmSenetDelete();
				}
				else
					if (getSenetTable().getSelectedRowCount() > 1)
					{
						UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10161"), getUyapInternalFrame());
					}
					else
					{
						UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10162"), getUyapInternalFrame());
					}

			}
		});
		this.getKaydetButton().addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				kaydet();
			}
		});
	}
	/**
	 * Wraps the four pending-change lists as DVOLists and sends them with the dosya and istek ids
	 * in one request. The reply comes back through processResult, where error code UYG_GNL_10008
	 * disables saving and resets the dirty state.
	 */
	public void kaydet()
	{
		DVOList yeniAlacaklar = new DVOList(yeniAlacakKalemleri);
		DVOList guncelAlacaklar = new DVOList(updatedAlacakKalemleri);
		DVOList guncelSenetler = new DVOList(guncellenenSenetler);
		DVOList silinenSenetListesi = new DVOList(silinenSenetler);
		sendToServer(
			"senetvealacakkalemiguncelle",
			new Object[] { yeniAlacaklar, guncelAlacaklar, guncelSenetler, silinenSenetListesi, new DVOBigDecimalWrapper(dosyaId), new DVOBigDecimalWrapper(istekId)});
	}
	/**
	 * Asks the evrak panel to fetch the attachments, related persons and linked documents of the
	 * istek, using istek type 1 and op type "glnevrblg".
	 */
	private InitGEvrakPanelDVO createEvrakParam()
	{
		InitGEvrakPanelDVO initGEvrakPanelDVO = new InitGEvrakPanelDVO();
		initGEvrakPanelDVO.getEvrakParamDVO().setEkListesiniGetirsinmi(true);
		initGEvrakPanelDVO.getEvrakParamDVO().setIlgiliKisileriGetirsinmi(true);
		initGEvrakPanelDVO.getEvrakParamDVO().setIliskiliEvraklariGetirsinmi(true);
		initGEvrakPanelDVO.getEvrakParamDVO().setIstekId(istekId);
		initGEvrakPanelDVO.getEvrakParamDVO().setIstekTuru(1);
		initGEvrakPanelDVO.setOpType("glnevrblg");
		return initGEvrakPanelDVO;
	}
	/**
	 * Created lazily with the dosya id. If construction throws, the error is logged and null is
	 * returned, and initComponents would then fail on getName, which its own catch absorbs.
	 */
	private Dosya_Bilg getFileInfoPanel()
	{
		if (fileInfoPanel == null)
		{
			try
			{
				fileInfoPanel = new Dosya_Bilg(dosyaId);
				fileInfoPanel.setName("Dosya_Bilg1");
				fileInfoPanel.setLocation(5, 5);
			} //try
			catch (Throwable e)
			{
				logError(e);
			} //catch
		} //if
		return fileInfoPanel;
	}
	private EvrakBilgiPanel getEvrakPanel()
	{
		if (evrakPanel == null)
		{
			try
			{
				evrakPanel = new EvrakBilgiPanel();
				evrakPanel.setSize(990, 125);
				evrakPanel.setName("Evrak_Bilg1");
				evrakPanel.setLocation(5, 150);
			} //try
			catch (Throwable e)
			{
				logError(e);
			} //catch
		} //if
		return evrakPanel;
	}
	/**
	 * Records only the exception message through the panel logger, without the stack trace.
	 */
	private void logError(Throwable e)
	{
		getMylogger().logMessage(e.getMessage());
	}

	/**
	 * Returns the senetAlacakPanel property value.
	 *
	 * @return UyapPanel
	 */
	private UyapPanel getSenetAlacakPanel()
	{
		if (senetAlacakPanel == null)
		{
			senetAlacakPanel = new UyapPanel();
			senetAlacakPanel.setLayout(null);
			senetAlacakPanel.add(getSenetScrollPane(), null);
			senetAlacakPanel.add(getAlacakKalemiScrollPane(), null);
			senetAlacakPanel.add(getSenetIptalButton(), null);
			senetAlacakPanel.add(getSenetGuncelleButton(), null);
			senetAlacakPanel.add(getAlacakKalemiGuncelleButton(), null);
			senetAlacakPanel.add(getAlacakKalemiEkleButton(), null);
			senetAlacakPanel.add(getKaydetButton(), null);
			senetAlacakPanel.add(getKapatButton(), null);
			senetAlacakPanel.setBounds(5, 275, 990, 290);
			senetAlacakPanel.setBorder(BorderFactory.createTitledBorder(null, "[ Senet ve Alacak Kalemi Bilgileri ]", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION));
		} //if
		return senetAlacakPanel;
	}

	/**
	 * Returns the senetScrollPane property value.
	 *
	 * @return JScrollPane
	 */
	private JScrollPane getSenetScrollPane()
	{
		if (senetScrollPane == null)
		{
			senetScrollPane = new JScrollPane();
			senetScrollPane.setViewportView(getSenetTable());
			senetScrollPane.setBounds(15, 21, 962, 110);
		} //if
		return senetScrollPane;
	}

	/**
	 * Returns the senetTable property value.
	 *
	 * @return UyapTable
	 */
	private UyapTable getSenetTable()
	{
		if (senetTable == null)
		{
			senetTable = new UyapTable(senetModel);
		}
		return senetTable;
	}

	/**
	 * Returns the alacakKalemiScrollPane property value.
	 *
	 * @return JScrollPane
	 */
	private JScrollPane getAlacakKalemiScrollPane()
	{
		if (alacakKalemiScrollPane == null)
		{
			alacakKalemiScrollPane = new JScrollPane();
			alacakKalemiScrollPane.setViewportView(getAlacakKalemiTable());
			alacakKalemiScrollPane.setBounds(15, 133, 962, 118);
		} //if
		return alacakKalemiScrollPane;
	}

	/**
	 * Returns the alacakKalemiTable property value.
	 *
	 * @return UyapTable
	 */
	private UyapTable getAlacakKalemiTable()
	{
		if (alacakKalemiTable == null)
		{
			alacakKalemiTable = new UyapTable(alacakKalemiModel);
		}
		return alacakKalemiTable;
	}

	private void requestKodluBilgi(String ustKod, String altKod)
	{
		sendToServer("alacakkalemikodlubilgigetir", new Object[] { new DVOStringWrapper(ustKod), new DVOStringWrapper(altKod)});
	}
	/**
	 * Single callback for every server reply, dispatched on opType. The dosya-info branch does not
	 * return, so its result[0] still passes through the ErrorDVO check below.
	 */
	public void processResult(String opType, Object[] result)
	{
		if (opType.equals(Dosya_Bilg.DOSYABILGILERI))
		{
			// Keeps the creditor and debtor lists and the opening date from the dosya info panel,
			// because every alacak kalemi dialog needs them as arguments.
			alacakliListesi = getFileInfoPanel().getAlacaklilarWithDosyaTarafVekilBilgiliDVO();
			borclularListesi = getFileInfoPanel().getBorclularWithDosyaTarafVekilBilgiliDVO();

			dosyaAcilisTarihi =  getFileInfoPanel().getGenelDosyaBilgileri().getDosyaAcilisTarihi();
		}
		// An ErrorDVO in result[0] is handled here for every opType before any specific branch
		// runs.
		if (result[0] instanceof ErrorDVO)
		{
			// For this code the save button is disabled and the snapshot and flag are reset, so
			// isDirty reports no unsaved changes afterwards.
			if (((ErrorDVO) result[0]).getErrorCode().equals("UYG_GNL_10008"))
			{
				getKaydetButton().setEnabled(false);
				this.getSenetAlacakPanel().saveSnap();
				degisiklikVar = false;
			}
			UyapMessageDialog.showError((ErrorDVO) result[0], this.getUyapInternalFrame());
		}
		else if (opType.equals("getsenetvealacakkalemleri"))
		{
			// result[0] carries the senet list and result[1] carries the alacak kalemi list.
			DVOList senetListesi = (DVOList) result[0];
			DVOList dvoList = (DVOList) result[1];

			try
			{
				senetModel.clearRows();
				senetModel.loadRows(senetListesi.getIterator(), SenetKaydiTableAdapter.class);
				// Senets are numbered first because refreshAlacakKalemiRows copies each senet's
				// new sira no onto its alacak kalemi rows. After the alacak rows are loaded, the
				// refresh is run again so the loaded rows get their numbers.
				renumberSenetler();
				alacakKalemiModel.clearRows();
				alacakKalemiModel.loadRows(dvoList.getIterator(), AlacakKalemiBilgileriTableAdapter.class);
				refreshAlacakKalemiRows();
				// Taking the snapshot after loading makes the server data the clean baseline for
				// isDirty.
				this.getSenetAlacakPanel().saveSnap();
			}
			catch (UyapErrorException ex)
			{
				this.getMylogger().logException(ex);
			}
			catch (Exception ex)
			{
				this.getMylogger().logException(ex);
			}
		}
		else if (opType.equals("alacakkalemikodlubilgigetir"))
		{
			if (result[0] instanceof ErrorDVO)
			{
				ErrorDVO error = (ErrorDVO) result[0];
				UyapMessageDialog.showError(error, this.getUyapInternalFrame());
				this.getMylogger().logMessage(error.getErrorCode() + " -- " + error.getErrorMsg());
			}
			else if (result[0] instanceof AlacakKalemiKodluBilgileriDVO)
			{
				// Re-baselines the snapshot after caching lookup data so that the arrival of a
				// reply is not reported as a user change.
				kodluBilgi = (AlacakKalemiKodluBilgileriDVO) result[0];
				this.getSenetAlacakPanel().saveSnap();
			}
		}
		else if (opType.equals("getalacakkalemkodlari"))
		{
			if (result[0] instanceof ErrorDVO)
			{
				UyapMessageDialog.showError((ErrorDVO) result[0], this.getUyapInternalFrame());
				this.getMylogger().logMessage(((ErrorDVO)result[0]).getErrorCode() + " -- " + ((ErrorDVO)result[0]).getErrorMsg());
			}
			else
			{
				alacakKalemKodlari = (DVOList) result[0];
				this.getSenetAlacakPanel().saveSnap();
			}
		}
		else if(opType.equals("getkodlubilgistrforagivenkodstr"))
		{
			kodluBilgiListesi = (DVOList) result[0];
			this.getSenetAlacakPanel().saveSnap();
		}

	}
	/**
	 * Gives the senet rows sira numbers 1..n in model order. For example, three loaded senets get
	 * 1, 2 and 3 whatever numbers the server sent. It uses the senetTable field, so the table must
	 * already exist, and it finishes by refreshing the linked alacak kalemi numbers.
	 */
	private void renumberSenetler()
	{
		for (int i = 0; i < senetModel.getRowCount(); i++)
		{
			SenetKaydiTableAdapter adapter = (SenetKaydiTableAdapter) senetModel.getAdapters().get(i);
			SenetKaydiDVO dvo = (SenetKaydiDVO) adapter.getClientObject();
			dvo.setSiraNo(new BigDecimal(i + 1));
			try
			{
				senetTable.updateRow(dvo);
			}
			catch (UyapErrorException ex)
			{
				this.getMylogger().logException(ex);
			}
		}
		refreshAlacakKalemiRows();
	}
	/**
	 * For each alacak kalemi row, scans every senet, which costs rows times senets comparisons,
	 * and copies the sira no of the senet whose KayitID equals the row's AlacakKalemKayitID. A row
	 * with no matching senet keeps its old number. Every senet must have a non-null KayitID,
	 * because equals is called on it.
	 */
	private void refreshAlacakKalemiRows()
	{
		for (int i = 0; i < alacakKalemiModel.getRowCount(); i++)
		{
			AlacakKalemiBilgileriTableAdapter adapter = (AlacakKalemiBilgileriTableAdapter) alacakKalemiModel.getAdapters().get(i);
			AlacakKalemiBilgileriDVO dvo = (AlacakKalemiBilgileriDVO) adapter.getClientObject();
			for (int k = 0; k < senetModel.getRowCount(); k++)
			{
				SenetKaydiTableAdapter adapter1 = (SenetKaydiTableAdapter) senetModel.getAdapters().get(k);
				SenetKaydiDVO senetKaydiDVO = (SenetKaydiDVO) adapter1.getClientObject();
				// If several senets matched, the last one in model order would set the number.
				if (senetKaydiDVO.getKayitID().equals(dvo.getAlacakKalemKayitID()))
				{
					dvo.setSiraNo(senetKaydiDVO.getSiraNo());
				}
			}
			try
			{
				this.alacakKalemiTable.updateRow(dvo);
			}
			catch (UyapErrorException ex)
			{
				this.getMylogger().logException(ex);
			}
		}
	}
	/**
	 * Returns the senetGuncelleButton property value.
	 *
	 * @return UyapButton
	 */
	private UyapButton getSenetGuncelleButton()
	{
		if (senetGuncelleButton == null)
		{
			senetGuncelleButton = new UyapButton();
			senetGuncelleButton.setBounds(224, 255, 179, 24);
			senetGuncelleButton.setText("Senet Güncelle");
			senetGuncelleButton.setMnemonic('C');
		} //	if
		return senetGuncelleButton;
	}
	/**
	 * Returns the alacakKalemiGuncelleButton property value.
	 *
	 * @return UyapButton
	 */
	private UyapButton getAlacakKalemiGuncelleButton()
	{
		if (alacakKalemiGuncelleButton == null)
		{
			alacakKalemiGuncelleButton = new UyapButton();
			alacakKalemiGuncelleButton.setBounds(456, 257, 179, 24);
			alacakKalemiGuncelleButton.setText("Alacak Kalemi Güncelle");
			alacakKalemiGuncelleButton.setMnemonic('G');
		} //	if
		return alacakKalemiGuncelleButton;
	}

	/**
	 * Returns the alacakKalemiEkleButton property value.
	 *
	 * @return UyapButton
	 */
	private UyapButton getAlacakKalemiEkleButton()
	{
		if (alacakKalemiEkleButton == null)
		{
			alacakKalemiEkleButton = new UyapButton();
			alacakKalemiEkleButton.setBounds(433, 256, 161, 25);
			alacakKalemiEkleButton.setText("Alacak Kalemi Ekle");
			alacakKalemiEkleButton.setMnemonic('M');
		} //	if
		return alacakKalemiEkleButton;
	}

	/**
	 * Returns the kaydetButton property value.
	 *
	 * @return UyapDefaultButton
	 */
	private UyapDefaultButton getKaydetButton()
	{
		if (kaydetButton == null)
		{
			kaydetButton = new UyapDefaultButton();
			kaydetButton.setBounds(624, 256, 161, 24);
			kaydetButton.setUyapDefaultButton(true);
		} //	if
		return kaydetButton;
	}

	/**
	 * Returns the kapatButton property value.
	 *
	 * @return tr.com.ixvivio.uyap.fonk.library.CloseButton
	 */
	private CloseButton getKapatButton()
	{
		if (kapatButton == null)
		{
			kapatButton = new CloseButton();
			kapatButton.setBounds(815, 256, 161, 24);
		} //	if
		return kapatButton;
	}

	/**
	 * Opens the alacak kalemi dialog on the selected row with all cached lookup data. The panel
	 * attaches itself after setVisible, and the dialog's result arrives through update as command
	 * 1.
	 */
	private void editAlacakKalemi()
	{
		//Edit selected alacak kalemi
		if (alacakKalemiTable.getSelectedClientObject() != null)
		{
			alacakKalemiDialog =
				new ICR_DLG_AKG_01(
					(AlacakKalemiBilgileriDVO) this.getAlacakKalemiTable().getSelectedClientObject(),				
					dosyaAcilisTarihi,
					kodluBilgi,					
					alacakKalemKodlari,
					alacakliListesi,
					borclularListesi,
					false,
					this.getUyapPanel(),
					"Alacak Kalemi Girişi",
					false, 
					true);
			alacakKalemiDialog.setVisible(true);
			alacakKalemiDialog.attach(this);
		}
	}

	public void attach(Observer o)
	{
		this.observers.put(new Integer(o.hashCode()), o);
	}
	public void detach(Observer o)
	{
		this.observers.remove(new Integer(o.hashCode()));
	}
	/**
	 * Dialog results are matched by subject and command. The subject test uses ==, so it matches
	 * only when the dialog passes the identical String instance, for example the same literal.
	 * Command 1 from ICR_DLG_AKG_01 is an edit, command 0 is a new row, and command 0 from
	 * ICR_TKT_0210_SNT_01 is a senet edit.
	 */
	public void update(int command, String subject, Object[] params)
	{
		if (subject == "ICR_DLG_AKG_01" && command == 1)
		{
			degisiklikVar = true;
			// A row with a kayit id goes into the update list. A new row is already in
			// yeniAlacakKalemleri, so it is not queued again.
			if (!isNewAlacakKalemi((AlacakKalemiBilgileriDVO) params[0]))
			{
				//You are not editing a new one.
				updatedAlacakKalemleri.add((AlacakKalemiBilgileriDVO) params[0]);
			}
			// The selected row is assumed to still be the one the dialog edited, because the
			// adapter is taken from the current selection.
			AlacakKalemiBilgileriTableAdapter adapter = (AlacakKalemiBilgileriTableAdapter) alacakKalemiTable.getSelectedAdapter();
			adapter.update((AlacakKalemiBilgileriDVO) params[0]);
			try
			{
				alacakKalemiTable.updateRow(adapter);
			}
			catch (Exception ex)
			{
				UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10003"));
			}
		}
		else
			if (subject == "ICR_DLG_AKG_01" && command == 0)
			{
				degisiklikVar = true;
				// Links the new row to the selected senet by copying its sira no and kayit id. For
				// example, if senet 2 is selected, the new row shows 2, and cancelling senet 2
				// later removes this row.
				yeniAlacakKalemleri.add((AlacakKalemiBilgileriDVO) params[0]);
				AlacakKalemiBilgileriDVO dvo = (AlacakKalemiBilgileriDVO) params[0];
				dvo.setSiraNo(((SenetKaydiDVO) senetTable.getSelectedClientObject()).getSiraNo());
				dvo.setAlacakKalemKayitID(((SenetKaydiDVO) senetTable.getSelectedClientObject()).getKayitID());
				AlacakKalemiBilgileriTableAdapter adapter = new AlacakKalemiBilgileriTableAdapter(dvo);

				UyapTableModel2 model = getAlacakKalemiTable().getUyapTableModel();
				try
				{
					model.addRow(adapter);
				}
				catch (Exception ex)
				{
					UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10010"), this.getUyapInternalFrame());
				}

			}
			else
			{
				if (subject == "ICR_TKT_0210_SNT_01" && command == 0)
				{
					degisiklikVar = true;


					guncellenenSenetler.add((SenetKaydiDVO) params[0]);
					SenetKaydiTableAdapter adapter = (SenetKaydiTableAdapter) senetTable.getSelectedAdapter();
					adapter.update((SenetKaydiDVO) params[0]);
					try
					{
					senetTable.updateRow(adapter);}
					catch (Exception ex)
					{
						UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10003"));
					}
				}
			}
	}

	/**
	 * A null KayitID marks a row as new. Any non-null id counts as existing.
	 */
	private boolean isNewAlacakKalemi(AlacakKalemiBilgileriDVO dvo)
	{
		if (dvo.getKayitID() == null)
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	 * Same dialog as editAlacakKalemi but without a selected object. Its result arrives through
	 * update as command 0.
	 */
	private void openNewAlacakKalemi()
	{
		alacakKalemiDialog =
			new ICR_DLG_AKG_01(
				dosyaAcilisTarihi,
				kodluBilgi,
				alacakKalemKodlari,
				alacakliListesi,
				borclularListesi,
				false,
				this.getUyapPanel(),
				"Alacak Kalemi Girişi",
				false, 
				true);
		alacakKalemiDialog.setVisible(true);
		alacakKalemiDialog.attach(this);

		//Open a new alacak kalemi gui
	}
	/**
	 * Uses the kapatButton field directly, so it needs initComponents to have built the panel.
	 */
	public boolean kapat()
	{
		return kapatButton.close();
	}

	/**
	 * Passes the cached tutar types and kodlu bilgi list. The dialog reports back through update
	 * with the ICR_TKT_0210_SNT_01 subject.
	 */
	private void editSenet()
	{
		//Edit selected senet
		if (senetTable.getSelectedClientObject() != null)
		{
			SenetKaydiDVO dvo = (SenetKaydiDVO) senetTable.getSelectedClientObject();
			senetDialog =
				new ICR_TKT_0210_SNT_01(
					getUyapPanel(),
					"Senet Bilgisi Güncelleme",
					dvo,
					kodluBilgi.getTutarTurleri().getArrayList(), kodluBilgiListesi,  false, true);
			senetDialog.setVisible(true);
			senetDialog.attach(this);
		}

	}
	/**
	 * Requests the code lists for the three main types TUTAR, ORAN_KEFIL_VAR and ORAN_KEFIL_YOK,
	 * filtered by gecerlilik durumu "E". The reply is stored in kodluBilgiListesi for the senet
	 * dialog.
	 */
	private void requestKodluBilgiler()
	{
		IcraKodluBilgilerAramaDVO dvo = new IcraKodluBilgilerAramaDVO();
		dvo.setAnaTurListesi(new BigDecimal[] { IcraAnaKodConstants.TUTAR, IcraAnaKodConstants.ORAN_KEFIL_VAR, IcraAnaKodConstants.ORAN_KEFIL_YOK});
		dvo.setGecerlilikDurumu("E");
		sendToServer("getkodlubilgistrforagivenkodstr", new Object[] { dvo });
	}

	public Component getComponentForFocus()
	{
		return this.getSenetIptalButton();
	}	
	/**
	 * This method initializes senetIptalButton	
	 * 	
	 * @return UyapButton	
	 */
	private UyapButton getSenetIptalButton() {
		if (senetIptalButton == null) {
			senetIptalButton = new UyapButton();
			senetIptalButton.setBounds(15, 255, 179, 24);
			senetIptalButton.setText("Senet İptal Et");
			senetIptalButton.setMnemonic('T');
		}
		return senetIptalButton;
	}
	
	/**
	 * First confirmation. The answer is read when the dialog frame closes, and only "EVET"
	 * continues to the removal step.
	 */
	private void confirmSenetDelete(){
		ConfirmDialog dialog = new ConfirmDialog(this.getUyapInternalFrame(), new IcraErrorDVO("ICR_GNL_10248"));
		dialog.addInternalFrameListener(new UyapInternalFrameAdapter(){
			public void internalFrameClosing(InternalFrameEvent e) {				
					String result = ((ConfirmDialog)e.getSource()).getAnswer(); 
					if(result.equals("EVET")){
						confirmSenetRemoval();
					}
			}
		});
	}
	
	/**
	 * If the selected senet has any alacak kalemi row with the same sira no, a second confirmation
	 * about those rows is asked. Otherwise the senet is removed at once.
	 */
	private void confirmSenetRemoval(){
		DVOList silinicekSenetPanelListesi = new DVOList();
		silinicekSenetPanelListesi.addDVO((SenetKaydiDVO)getSenetTable().getSelectedClientObject());
		DVOList alacakKalemiListesi = getAlacakKalemiTable().getDVOList();
		if(hasMatchingSiraNo(silinicekSenetPanelListesi, alacakKalemiListesi) )
		{
			ConfirmDialog dialog = new ConfirmDialog(this.getUyapInternalFrame(), new IcraErrorDVO("ICR_GNL_10249"));
			dialog.addInternalFrameListener(new UyapInternalFrameAdapter(){
				public void internalFrameClosing(InternalFrameEvent e) {				
						String result = ((ConfirmDialog)e.getSource()).getAnswer(); 
						if(result.equals("EVET")){
							removeSenet();
						}
				}
			});
		}else{
			removeSenet();
		}		
	}
	
	/**
	 * Returns true only when every senet in the list has at least one alacak kalemi row with an
	 * equal sira no. For example, senet 2 against rows numbered 1 and 3 gives false. An empty
	 * senet list gives true because sonuc starts true, and a null list gives false.
	 */
	private boolean hasMatchingSiraNo(DVOList senetListesi, DVOList alacakKalemiListesi){
		boolean sonuc = true;
		boolean temp = false;
		if(senetListesi == null || alacakKalemiListesi == null)
			return false;
		
		for(int i = 0; i < senetListesi.getSize();i++){
			temp = false;
			for(int j = 0; j < alacakKalemiListesi.getSize();j++){
				if(((SenetKaydiDVO)senetListesi.getDVO(i)).getSiraNo().equals(((AlacakKalemiBilgileriDVO)alacakKalemiListesi.getDVO(j)).getSiraNo())){
					temp = true;
				}
			}
			if(temp == false) 
				sonuc = false;			
		}
		
		return sonuc;
	}

	/**
	 * Records the senet as deleted, drops it from the update list and removes its table row. It
	 * then removes every alacak kalemi row sharing its sira no, together with their pending
	 * entries. The remaining senets are not renumbered, so removing 2 from 1, 2, 3 leaves 1 and 3
	 * and sira numbers stay unique.
	 */
	private void removeSenet(){
		ArrayList removedList = new ArrayList();
		removedList = this.getSenetTable().getSelectedAdapters();
		SenetKaydiDVO senet = (SenetKaydiDVO) this.getSenetTable().getSelectedClientObject();
		silinenSenetler.add(senet);
		// removeAll with a singleton removes every entry equal to the senet, including duplicates
		// from repeated edits.
		guncellenenSenetler.removeAll(java.util.Collections.singleton(senet));
		try {
			this.senetModel.removeRows(removedList);
		} catch (UyapErrorException ex) {
			this.getMylogger().logException(ex);	
		}
		
		//Removing alacak kalemis
		ArrayList removedAlacakList = new ArrayList();		
		// The DVO list is read before any alacak row is removed, so its index i lines up with the
		// adapter at the same index.
		DVOList alacakListesi = this.getAlacakKalemiTable().getDVOList();
		for(int i = 0; i < this.getAlacakKalemiTable().getRowCount();i++){			
			if(senet.getSiraNo().equals( ((AlacakKalemiBilgileriDVO)alacakListesi.getDVO(i)).getSiraNo())) 
				removedAlacakList.add(this.getAlacakKalemiTable().getAdapters().get(i));
		}
		removeBySiraNo(yeniAlacakKalemleri, senet.getSiraNo());
		removeBySiraNo(updatedAlacakKalemleri, senet.getSiraNo());
		// Calls removeRows only when at least one linked row was found.
		if(removedAlacakList.size() != 0){
		try {
			this.alacakKalemiModel.removeRows(removedAlacakList);
		} catch (UyapErrorException ex) {
			this.getMylogger().logException(ex);
		}
		}		
	}
	
	/**
	 * Walks the list backwards so that each remove leaves the indexes still to be visited
	 * unchanged. For example, with sira numbers [2, 2, 3] and siraNo 2, indexes 1 and 0 are
	 * removed and [3] is left.
	 */
	private void removeBySiraNo(ArrayList list, BigDecimal siraNo)
	{
		for (int i = list.size() - 1; i >= 0; i--)
		{
			if (siraNo.equals(((AlacakKalemiBilgileriDVO) list.get(i)).getSiraNo()))
				list.remove(i);
		}
	}

	/**
	 * In read-only mode the snapshot is re-taken before the comparison, so the snapshot check
	 * cannot report a change there and only degisiklikVar counts.
	 */
	public boolean isDirty()
	{
		if (!hasIstek)
			this.getSenetAlacakPanel().saveSnap();
		if (this.getSenetAlacakPanel().isSnapChanged() || degisiklikVar)
		{
			return true;
		}
		return false;
	}

	/**
	 * Sends the senet and alacak kalemi load, the alacak kalem code list, the FAIZT/PRBRM kodlu
	 * bilgi and the code list requests, and subscribes to dosya info. Each reply is handled by
	 * processResult under its own opType.
	 */
	protected void afterInit()
	{
		this.setFocusManager(new UyapFocusManager(this));
		sendToServer(
			"getsenetvealacakkalemleri",
			new Object[] { new DVOBigDecimalWrapper(dosyaId), new DVOBigDecimalWrapper(istekId)});
		sendToServer(
			"getalacakkalemkodlari",
			new Object[] { new DVOStringWrapper("1"), new DVOStringWrapper(IcraConstants2.ALACAK_KALEM_TURU.toString())});
		this.requestKodluBilgi("FAIZT", "PRBRM");
		//Dosya bilgileri gelsin.
		getFileInfoPanel().addSecondaryListener(this, Dosya_Bilg.DOSYABILGILERI);
		// Kodlu Bilgi listesi gelsin
		requestKodluBilgiler();
	}

	/**
	 * Static accessors that let the nested frame adapter reach the private lazy getters.
	 */
	static UyapPanel senetAlacakPanelOf(ICR_TKT_0210 panel)
	{
		return panel.getSenetAlacakPanel();
	}

	static CloseButton kapatButtonOf(ICR_TKT_0210 panel)
	{
		return panel.getKapatButton();
	}

	/**
	 * On frame close it locks the senet and alacak kalemi panel and enables the close button
	 * again. outer must be set before the event arrives, or the accessors throw a
	 * NullPointerException.
	 */
	static final class LockPanelOnFrameClosed extends UyapInternalFrameAdapter {
		ICR_TKT_0210 outer;

		@Override
		public void internalFrameClosed(InternalFrameEvent e) {
			ICR_TKT_0210.senetAlacakPanelOf(outer).lock();
			ICR_TKT_0210.kapatButtonOf(outer).setEnabled(true);
		}
	}
}
