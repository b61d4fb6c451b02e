/*
 * Builds a two-table editor for other claims and the claim items under them, and on save hands the
 * chosen claims back through exchangeReturnDVO. With no initial lists the panel runs in entry mode
 * with plain table adapters. Given lists, it numbers and filters them, swaps both tables to XML
 * adapters and shows the update and delete buttons. Dialogs are attached with this panel as
 * observer and report back through update(), where whoChanged picks the table and flag picks add
 * or replace. Claim items are tied to their other claim by sharing its siraNo, and afterInit's
 * server replies fill the code and party data the dialogs need.
 */
package tr.com.ixvivio.uyap.fonk.icra.exchangeavukat.gui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;
import javax.swing.event.InternalFrameEvent;

import tr.com.ixvivio.uyap.fonk.evrak.dvo.GGEvrakDVO;
import tr.com.ixvivio.uyap.fonk.evrak.gelen.gui.EvrakBilgiPanel;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.AlacakKalemiBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.AlacakKalemiKodluBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.DigerAlacakKalemleriDVO;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.AlacakKalemiBilgileriTableAdapter;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.DigerAlacaklarTableAdapter;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.ICR_TKT_0110_ALC_01;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.XMLAlacakKalemiBilgileriTableAdapter;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.XMLDigerAlacaklarTableAdapter;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraErrorDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraConstants2;
import tr.com.ixvivio.uyap.fonk.icra.exchange.dvo.TarafDVO;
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
import tr.com.ixvivio.uyap.fonk.library.TarafRolAdlari;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel2;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.UygulamaErrorDVO;
import tr.com.ixvivio.uyap.system.comm.ServerErrorInfo;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.DVOStringWrapper;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;

/**
 * Unsaved state is tracked in two ways: the panel snapshot (saveSnap/isSnapChanged) covers
 * component edits, and the dirty flag covers row changes. isDirty combines both, and a successful
 * save resets both.
 */
public class ICR_AVK_TKT_0110 extends AvukatPanel implements Observer {
	private BigDecimal totalAmount = null;
	private BigDecimal remainingAmount = null;
	/**
	 * Filled only by a successful alacakkalemikodlubilgigetir reply; while it is null, both
	 * other-claim dialogs refuse to open, and its amount types feed those dialogs.
	 */
	private AlacakKalemiKodluBilgileriDVO claimItemCodeInfo = null;
	private GGEvrakDVO document = null;
	/**
	 * Becomes true once a save succeeds, either in confirmSelection or on an UYG_GNL_10008 reply,
	 * and is what degisiklikYapildimi reports.
	 */
	private boolean changeMade = false;
	private EvrakBilgiPanel documentPanel = null;
	private UyapPanel otherClaimsPanel = null;
	private UyapPanel addedOtherClaimPanel = null;
	private UyapPanel addedClaimItemsPanel = null;
	private JScrollPane addedOtherClaimsScrollPane = null;
	private UyapTable otherClaimsTable = null;
	private JScrollPane claimItemsScrollPane = null;
	private UyapTable claimItemsTable = null;
	private UyapButton addOtherClaimButton = null;
	private UyapButton updateOtherClaimButton = null;
	private UyapButton addClaimItemButton = null;
	private UyapButton updateClaimItemButton = null;
	private UyapDefaultButton saveButton = null;
	private CloseButton cancelButton = null;
	/**
	 * Both models start with the plain adapter column sets used in entry mode; in edit mode
	 * loadTables replaces them with the XML column sets.
	 */
	private UyapTableModel2 claimItemsModel = new UyapTableModel2(AlacakKalemiBilgileriTableAdapter.getColumns());
	private UyapTableModel2 otherClaimsModel = new UyapTableModel2(DigerAlacaklarTableAdapter.getColumns());
	/**
	 * A non-null value in either of these two fields selects edit mode throughout the class:
	 * initialize shows the extra buttons, update() picks XML adapters and confirmSelection honours
	 * the check boxes.
	 */
	private DVOList initialOtherClaims = null;
	private DVOList initialClaimItems = null;
	/**
	 * Rebuilt from scratch on each edit-mode save; only selectedOtherClaims becomes the return
	 * value.
	 */
	private DVOList selectedOtherClaims = new DVOList();
	private DVOList selectedClaimItems = new DVOList();
	private DVOList pendingClaims = null;
	private DVOList excludedItems = null;
	/**
	 * Parties from the getDataWithGivenType reply, passed to the claim item dialogs.
	 */
	private DVOList partyList = null;
	/**
	 * Claim item codes from the getalacakkalemkodlari reply, passed to the claim item dialogs.
	 */
	private DVOList claimItemCodes = null;
	/**
	 * Set by every row add, update or delete, which the snapshot does not capture; cleared after a
	 * successful save.
	 */
	private boolean dirty = false;
	private UyapButton deleteClaimItemButton = null;
	/**
	 * Adapter classes resolved by name on the first loadTables call and shared by all instances
	 * afterwards.
	 */
	static Class otherClaimsAdapterClass;
	static Class claimItemsAdapterClass;

	/**
	 * Entry mode: both initial lists stay null, so the tables start empty and a save returns every
	 * row.
	 */
	public ICR_AVK_TKT_0110() {
		initialize();
	}

	/**
	 * Edit mode; the empty claim item list is replaced by prepareClaimItems, which collects the
	 * items nested inside each other claim.
	 */
	public ICR_AVK_TKT_0110(DVOList initialOtherClaims) {
		this.initialOtherClaims = initialOtherClaims;
		this.initialClaimItems = new DVOList();
		initialize();
	}

	/**
	 * Edit mode; prepareClaimItems overwrites the passed claim item list with the items nested in
	 * initialOtherClaims, so only the other claims' own lists count.
	 */
	public ICR_AVK_TKT_0110(DVOList initialOtherClaims, DVOList initialClaimItems) {
		this.initialOtherClaims = initialOtherClaims;
		this.initialClaimItems = initialClaimItems;
		initialize();
	}

	/**
	 * Shows one generic message whatever the throwable is; the exception itself is neither shown
	 * nor logged.
	 */
	private void handleError(Throwable hata) {
		UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10025"), getUyapPanel());
	}

	/**
	 * Must run after the component tree exists, because several buttons are read straight from
	 * their fields, which the lazy getters called in initialize have already filled.
	 */
	private void addListeners() {
		getAddClaimItemButton().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				// Exactly one other claim must be selected, because update() copies that row's
				// siraNo into the new claim item; zero and several selections show different error
				// codes.
				if (getOtherClaimsTable().getSelectedRowCount() == 1) {
					showAddClaimItemDialog();
				} else if (getOtherClaimsTable().getSelectedRowCount() > 1) {
					UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10190"), getUyapInternalFrame());
				} else {
					UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10191"), getUyapInternalFrame());
				}
			}
		});
		// Updating needs one selected claim item, because the dialog is prefilled from the
		// selected DVO and update() replaces the selected adapter.
		updateClaimItemButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				if ( getClaimItemsTable().getSelectedRowCount() == 1) {
					showUpdateClaimItemDialog();
				} else if (getClaimItemsTable().getSelectedRowCount() > 1){
					UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10145"), getUyapInternalFrame());	
				} else {
					UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10146"), getUyapInternalFrame());	
				}						
			}
		});
		getCancelButton().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				kapat();
			}
		});
		getAddOtherClaimButton().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				showAddOtherClaimDialog();
			}
		});
		// Save assembles and checks the return value in confirmSelection; that method makes no
		// sendToServer call.
		saveButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				confirmSelection();
			}
		});
		// Same single-selection rule as adding a claim item; the dialog is prefilled from the
		// selected other claim.
		getUpdateOtherClaimButton().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				if ( getOtherClaimsTable().getSelectedRowCount() == 1 )
					showUpdateOtherClaimDialog();
				else if ( getOtherClaimsTable().getSelectedRowCount() > 1 )
					UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10190"), getUyapInternalFrame());
				else
					UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10191"), getUyapInternalFrame());
			}
		});
		// Deletion asks for confirmation first, and rows are removed only after the user answers
		// in confirmDelete's dialog.
		deleteClaimItemButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				if ( getClaimItemsTable().getSelectedRowCount() == 1 )
					confirmDelete();
				else
					if(getClaimItemsTable().getSelectedRowCount() > 1)
						UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10145"), getUyapInternalFrame());
					else
						UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10146"), getUyapInternalFrame());
			}
		});
	}

	/**
	 * Order matters here. Building the outer panel creates every component, the buttons are hidden
	 * before the mode check may reveal them, data is prepared before the tables load, and
	 * listeners attach last. Any throwable along the way ends in the generic handleError message
	 * and leaves the panel partly built.
	 */
	private void initialize() {
		try {
			this.setName("ICR_TKT_0110");
			this.setLayout(null);
			this.setSize(1000, 570);
			this.add(getOtherClaimsPanel(), null);
			// Update and delete are offered only in edit mode, which the flag-1 branches of
			// update() rely on because they cast to XML adapters.
			getUpdateOtherClaimButton().setVisible(false);
			getUpdateClaimItemButton().setVisible(false);
			getDeleteClaimItemButton().setVisible(false);
			if (initialOtherClaims != null || initialClaimItems != null) {
				prepareClaimItems();
				getUpdateOtherClaimButton().setVisible(true);
				getUpdateClaimItemButton().setVisible(true);
				getDeleteClaimItemButton().setVisible(true);
				loadTables();
			}
			getFrameNitelik().setTitle(" Diğer Alacak Bilgisi Girilmesi (ICR_TKT_0110)");
			getFrameNitelik().setTitle(" Diğer Alacak Bilgisi Girilmesi");
			addListeners();
			setFocusManager(new UyapFocusManager(this));

		} catch (Throwable exception) {
			handleError(exception);
		}
	}

	/**
	 * Routes server replies by method name. The code-list replies store their payload and
	 * re-record the panel snapshot, so isSnapChanged later compares against the state after
	 * loading rather than before it.
	 */
	public void processResult(String methodName, Object[] retObjects) {
		if (methodName.equals("alacakkalemikodlubilgigetir")) {
			// An error reply leaves claimItemCodeInfo null, which keeps both other-claim dialogs
			// closed.
			if (retObjects[0] instanceof ErrorDVO) {
				UyapMessageDialog.showError((ErrorDVO) retObjects[0], getUyapInternalFrame());
				ErrorDVO dvo = (ErrorDVO) retObjects[0];
				return;
			} else {
				claimItemCodeInfo = (AlacakKalemiKodluBilgileriDVO) retObjects[0];
				getOtherClaimsPanel().saveSnap();
			}
		}
		// For addDigerAlacakKalemleri only error replies are handled. Code UYG_GNL_10008 is
		// treated as a completed save and resets the same state confirmSelection resets, and the
		// message is shown in every case. A non-error reply for this method matches none of the
		// branches and is ignored.
		if (methodName.equals("addDigerAlacakKalemleri") && retObjects[0] instanceof ErrorDVO) {
			ErrorDVO dvo = (ErrorDVO) retObjects[0];
			if (dvo.getErrorCode().equals("UYG_GNL_10008")) {
				getSaveButton().setEnabled(false);
				changeMade = true;
				getOtherClaimsPanel().saveSnap();
				dirty = false;
			}
			UyapMessageDialog.showError(dvo, getUyapInternalFrame());
			return;
		} else if (methodName.equals("getalacakkalemkodlari")) {
			claimItemCodes = (DVOList) retObjects[0];
			getOtherClaimsPanel().saveSnap();
		} else if (methodName.equals("getDataWithGivenType")) {
			// Unlike the code-list replies, this one does not re-record the snapshot.
			partyList = (DVOList) retObjects[0];
		}
	}

	/**
	 * Every server-side failure maps to one generic message; the content of the ServerErrorInfo is
	 * not displayed.
	 */
	public void setError(ServerErrorInfo error) {
		UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10031"), getUyapPanel());
	}

	public void kaydet() {
	}

	public boolean degisiklikYapildimi() {
		return changeMade;
	}

	/**
	 * Observer callback. whoChanged chooses the table (ICR_TKT_0100_ALC_01 for other claims,
	 * ICR_DLG_AKG_01 for claim items); flag 0 appends a row built from context[0], and flag 1
	 * replaces the selected row with it. Other combinations do nothing, and every handled case
	 * sets dirty.
	 */
	public void update(int flag, String whoChanged, Object[] context) {
		if (whoChanged == "ICR_TKT_0100_ALC_01" && flag == 0) {
			dirty = true;
			// The adapter type must match the model's column set: plain adapters in entry mode,
			// XML adapters once loadTables has swapped the models.
			if (initialOtherClaims == null && initialClaimItems == null) {
				DigerAlacakKalemleriDVO otherClaimItem = (DigerAlacakKalemleriDVO) context[0];
				// New other claims are numbered after the current last row, so with two rows the
				// new one gets siraNo 3; claim items use this number as the key that points to it.
				otherClaimItem.setSiraNo(new BigDecimal(getOtherClaimsTable().getRowCount() + 1));
				DigerAlacaklarTableAdapter otherClaimItemTableAdapter = new DigerAlacaklarTableAdapter(
						otherClaimItem);
				UyapTableModel2 tableModelOtherClaimItems = getOtherClaimsTable()
						.getUyapTableModel();
				try {
					tableModelOtherClaimItems.addRow(otherClaimItemTableAdapter);
				} catch (Exception exception) {
					UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10010"), getUyapInternalFrame());
				}
			} else {
				DigerAlacakKalemleriDVO otherClaimItem = (DigerAlacakKalemleriDVO) context[0];
				otherClaimItem.setSiraNo(new BigDecimal(getOtherClaimsTable().getRowCount() + 1));
				XMLDigerAlacaklarTableAdapter otherClaimItemTableAdapter = new XMLDigerAlacaklarTableAdapter(
						otherClaimItem);
				UyapTableModel2 tableModelOtherClaimItems = getOtherClaimsTable()
						.getUyapTableModel();
				try {
					tableModelOtherClaimItems.addRow(otherClaimItemTableAdapter);
				} catch (Exception exception) {
					UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10010"), getUyapInternalFrame());
				}
			}
		} else if (whoChanged == "ICR_DLG_AKG_01" && flag == 0) {
			dirty = true;
			if (initialOtherClaims == null && initialClaimItems == null) {
				AlacakKalemiBilgileriDVO claimItem = (AlacakKalemiBilgileriDVO) context[0];
				// The new item takes the selected other claim's siraNo both as its own siraNo and
				// as its record id, so selected claim 2 gives an item with siraNo 2 and
				// AlacakKalemKayitID 2. The add-item listener guarantees one selected row here.
				claimItem.setSiraNo(((DigerAlacakKalemleriDVO) getOtherClaimsTable().getSelectedDVO())
						.getSiraNo());
				claimItem.setAlacakKalemKayitID(((DigerAlacakKalemleriDVO) getOtherClaimsTable()
						.getSelectedDVO()).getSiraNo());
				AlacakKalemiBilgileriTableAdapter claimItemTableAdapter = new AlacakKalemiBilgileriTableAdapter(claimItem);
				try {
					claimItemsModel.addRow(claimItemTableAdapter);
				} catch (UyapErrorException exception) {
					UyapMessageDialog.showError(exception.getError(), getUyapPanel());
					getMylogger().logMessage(exception.getMessage());
				}
			} else {
				AlacakKalemiBilgileriDVO claimItem = (AlacakKalemiBilgileriDVO) context[0];
				claimItem.setSiraNo(((DigerAlacakKalemleriDVO) getOtherClaimsTable().getSelectedDVO())
						.getSiraNo());
				claimItem.setAlacakKalemKayitID(((DigerAlacakKalemleriDVO) getOtherClaimsTable()
						.getSelectedDVO()).getSiraNo());
				XMLAlacakKalemiBilgileriTableAdapter claimItemTableAdapter = new XMLAlacakKalemiBilgileriTableAdapter(
						claimItem);
				try {
					claimItemsModel.addRow(claimItemTableAdapter);
				} catch (UyapErrorException exception) {
					UyapMessageDialog.showError(exception.getError(), getUyapPanel());
					getMylogger().logMessage(exception.getMessage());
				}
			}
		} else if (whoChanged == "ICR_TKT_0100_ALC_01" && flag == 1) {
			dirty = true;
			// Flag-1 updates cast to XML adapters, so they assume edit mode, the only mode in
			// which the update buttons are visible. The selected adapter is changed in place and
			// then redrawn.
			XMLDigerAlacaklarTableAdapter claimItemTableAdapter = (XMLDigerAlacaklarTableAdapter) otherClaimsTable
					.getSelectedAdapter();
			claimItemTableAdapter.update((DigerAlacakKalemleriDVO) context[0]);
			try {
				otherClaimsTable.updateRow(claimItemTableAdapter);
			} catch (Exception exception) {
				UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10003"));
			}
		} else if (whoChanged == "ICR_DLG_AKG_01" && flag == 1) {
			dirty = true;
			XMLAlacakKalemiBilgileriTableAdapter claimItemTableAdapter = (XMLAlacakKalemiBilgileriTableAdapter) claimItemsTable
					.getSelectedAdapter();
			claimItemTableAdapter.update((AlacakKalemiBilgileriDVO) context[0]);
			try {
				claimItemsTable.updateRow(claimItemTableAdapter);
			} catch (Exception exception) {
				UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10003"));
			}
		}
	}

	/**
	 * Lazy getters with null layouts: the first call builds the whole tree. All sizes are
	 * absolute, so this 990x560 panel must fit inside the 1000x570 set in initialize, and its
	 * children must fit inside it.
	 */
	private UyapPanel getOtherClaimsPanel() {
		if (otherClaimsPanel == null) {
			otherClaimsPanel = new UyapPanel();
			otherClaimsPanel.setName("digerAlacaklarPanelBase");
			otherClaimsPanel.setBorder(BorderFactory.createTitledBorder(null,
					"[ Diğer Alacak Bilgileri ]", TitledBorder.DEFAULT_JUSTIFICATION,
					TitledBorder.DEFAULT_POSITION));
			otherClaimsPanel.setLayout(null);
			otherClaimsPanel.add(getAddedOtherClaimPanel(), null);
			otherClaimsPanel.add(getAddedClaimItemsPanel(), null);
			otherClaimsPanel.add(getSaveButton(), null);
			otherClaimsPanel.add(getCancelButton(), null);
			otherClaimsPanel.setBounds(5, 5, 990, 560);
		}
		return otherClaimsPanel;
	}

	private UyapPanel getAddedOtherClaimPanel() {
		if (addedOtherClaimPanel == null) {
			addedOtherClaimPanel = new UyapPanel();
			addedOtherClaimPanel.setName("eklenenDigerAlacakPanelBase");
			addedOtherClaimPanel.setBorder(BorderFactory.createTitledBorder(null,
					"[ Diğer Alacak Bilgileri ]", TitledBorder.DEFAULT_JUSTIFICATION,
					TitledBorder.DEFAULT_POSITION));
			addedOtherClaimPanel.setLayout(null);
			addedOtherClaimPanel.add(getAddedOtherClaimsScrollPane(), null);
			addedOtherClaimPanel.add(getAddOtherClaimButton(), null);
			addedOtherClaimPanel.add(getUpdateOtherClaimButton(), null);
			addedOtherClaimPanel.setBounds(5, 20, 980, 241);
		}
		return addedOtherClaimPanel;
	}

	private UyapPanel getAddedClaimItemsPanel() {
		if (addedClaimItemsPanel == null) {
			addedClaimItemsPanel = new UyapPanel();
			addedClaimItemsPanel.setName("eklenenAlacakKalemleriPanelBase");
			addedClaimItemsPanel.setBorder(BorderFactory.createTitledBorder(null,
					"[ Alacak Kalemi Bilgileri ]", TitledBorder.DEFAULT_JUSTIFICATION,
					TitledBorder.DEFAULT_POSITION));
			addedClaimItemsPanel.setLayout(null);
			addedClaimItemsPanel.add(getClaimItemsScrollPane(), null);
			addedClaimItemsPanel.add(getAddClaimItemButton(), null);
			addedClaimItemsPanel.add(getUpdateClaimItemButton(), null);
			addedClaimItemsPanel.add(getDeleteClaimItemButton(), null);
			addedClaimItemsPanel.setBounds(2, 269, 980, 241);
		}
		return addedClaimItemsPanel;
	}

	private JScrollPane getAddedOtherClaimsScrollPane() {
		if (addedOtherClaimsScrollPane == null) {
			addedOtherClaimsScrollPane = new JScrollPane();
			addedOtherClaimsScrollPane.setViewportView(getOtherClaimsTable());
			addedOtherClaimsScrollPane.setBounds(10, 18, 753, 216);
		}
		return addedOtherClaimsScrollPane;
	}

	/**
	 * Bound to otherClaimsModel; in edit mode loadTables reassigns both that field and this
	 * table's model, so the two remain the same object.
	 */
	private UyapTable getOtherClaimsTable() {
		if (otherClaimsTable == null) {
			otherClaimsTable = new UyapTable(otherClaimsModel);
		}
		return otherClaimsTable;
	}

	private JScrollPane getClaimItemsScrollPane() {
		if (claimItemsScrollPane == null) {
			claimItemsScrollPane = new JScrollPane();
			claimItemsScrollPane.setViewportView(getClaimItemsTable());
			claimItemsScrollPane.setBounds(10, 17, 753, 216);
		}
		return claimItemsScrollPane;
	}

	private UyapTable getClaimItemsTable() {
		if (claimItemsTable == null) {
			claimItemsTable = new UyapTable(claimItemsModel);
		}
		return claimItemsTable;
	}

	private UyapButton getAddOtherClaimButton() {
		if (addOtherClaimButton == null) {
			addOtherClaimButton = new UyapButton();
			addOtherClaimButton.setBounds(777, 18, 189, 24);
			addOtherClaimButton.setText("Diğer Alacak Ekle");
			addOtherClaimButton.setMnemonic('D');
		}
		return addOtherClaimButton;
	}

	private UyapButton getUpdateOtherClaimButton() {
		if (updateOtherClaimButton == null) {
			updateOtherClaimButton = new UyapButton();
			updateOtherClaimButton.setBounds(777, 47, 189, 24);
			updateOtherClaimButton.setText("Diğer Alacak Güncelle");
			updateOtherClaimButton.setMnemonic('L');
		}
		return updateOtherClaimButton;
	}

	private UyapButton getAddClaimItemButton() {
		if (addClaimItemButton == null) {
			addClaimItemButton = new UyapButton();
			addClaimItemButton.setBounds(777, 17, 189, 24);
			addClaimItemButton.setText("Alacak Kalemi Ekle");
			addClaimItemButton.setMnemonic('E');
		}
		return addClaimItemButton;
	}

	private UyapButton getUpdateClaimItemButton() {
		if (updateClaimItemButton == null) {
			updateClaimItemButton = new UyapButton();
			updateClaimItemButton.setBounds(777, 46, 189, 24);
			updateClaimItemButton.setText("Alacak Kalemi Güncelle");
			updateClaimItemButton.setMnemonic('N');
		}
		return updateClaimItemButton;
	}

	private UyapDefaultButton getSaveButton() {
		if (saveButton == null) {
			saveButton = new UyapDefaultButton();
			saveButton.setBounds(757, 520, 89, 24);
			saveButton.setUyapDefaultButton(true);
		}
		return saveButton;
	}

	private CloseButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CloseButton();
			cancelButton.setBounds(879, 520, 89, 24);
		}
		return cancelButton;
	}

	/**
	 * The dialog receives the code lists and parties loaded by afterInit's replies. Because it is
	 * attached with this panel, the new item comes back through update().
	 */
	private void showAddClaimItemDialog() {
		Timestamp systemTime = new Timestamp(0);
		ICR_AVK_DLG_AKG_01 newClaimItemPanel = new ICR_AVK_DLG_AKG_01(systemTime, claimItemCodeInfo,
				claimItemCodes, partyList, true, getUyapPanel(), "Alacak Kalemi Girişi", false, true);
		newClaimItemPanel.setVisible(true);
		newClaimItemPanel.attach(this);
	}

	/**
	 * claimItemCodeInfo is set only after the "alacakkalemikodlubilgigetir" reply arrives. Until
	 * then this call does nothing.
	 */
	private void showAddOtherClaimDialog() {
		if (claimItemCodeInfo == null) {
			return;
		}
		// The dialog is limited to the amount types taken from claimItemCodeInfo.
		ICR_TKT_0110_ALC_01 otherClaimDialog = new ICR_TKT_0110_ALC_01(getUyapPanel(),
				"Diger Alacak Girişi", claimItemCodeInfo.getTutarTurleri().getArrayList(), false, true);
		otherClaimDialog.setVisible(true);
		otherClaimDialog.attach(this);
	}

	/**
	 * Returns whatever the close button's close() reports; cancelButton exists once initialize has
	 * built the panel.
	 */
	public boolean kapat() {
		return cancelButton.close();
	}

	/**
	 * Links items to their claims first, so the returned claims carry their items. In edit mode
	 * only checked rows count: a checked claim or any of its items marked Hayır blocks the save,
	 * and no valid checked claim gives ICR_GNL_10184. Example: with claim 1 checked, its item
	 * siraNo 1 marked Evet and claim 2 unchecked, only claim 1 is returned. If that item were
	 * Hayır, ICR_GNL_10170 shows and nothing is stored.
	 */
	private void confirmSelection() {
		linkClaimItemsToOtherClaims();
		if (initialOtherClaims != null || initialClaimItems != null) {
			ArrayList selectedRows = getOtherClaimsTable().getAdapters();
			DVOList otherClaimList = getOtherClaimsTable().getDVOList();
			DVOList claimItemList = getClaimItemsTable().getDVOList();
			boolean flag = true;
			selectedOtherClaims = new DVOList();
			selectedClaimItems = new DVOList();
			// The adapter list and the DVO list are read by the same index, so both must come from
			// the same table in the same order.
			for (int i = 0; i < getOtherClaimsTable().getRowCount(); i++) {
				if (((XMLDigerAlacaklarTableAdapter) selectedRows.get(i)).isChecked()) {
					if (((DigerAlacakKalemleriDVO) otherClaimList.getDVO(i)).getUygunmu().equals(
							"Hayır")) {
						flag = false;
					} else {
						selectedOtherClaims.addDVO(otherClaimList.getDVO(i));
					}
					// Items are matched to the claim by siraNo, the same key
					// linkClaimItemsToOtherClaims uses; the list collected here does not become
					// the return value.
					for (int j = 0; j < getClaimItemsTable().getRowCount(); j++) {
						if (((DigerAlacakKalemleriDVO) otherClaimList.getDVO(i)).getSiraNo().equals(
								((AlacakKalemiBilgileriDVO) claimItemList.getDVO(j)).getSiraNo())) {
							selectedClaimItems
									.addDVO((AlacakKalemiBilgileriDVO) claimItemList.getDVO(j));
							if (((AlacakKalemiBilgileriDVO) claimItemList.getDVO(j)).getUygunmu()
									.equals("Hayır"))
								flag = false;
						}
					}
				}
			}
			if (selectedOtherClaims.getSize() == 0) {
				UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10184"), getUyapPanel());
				return;
			}
			if (flag) {
				if (selectedOtherClaims.getSize() != 0) {
					// Only the checked, valid other claims are returned, each with its claim items.
					exchangeReturnDVO = selectedOtherClaims;
					// A completed save disables the save button, re-records the snapshot and
					// clears dirty, so isDirty reports false until the next change.
					changeMade = true;
					getSaveButton().setEnabled(false);
					getOtherClaimsPanel().saveSnap();
					dirty = false;
					UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10008"), getUyapInternalFrame());
					return;
				} else {
					UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10078"), getUyapPanel());
					return;
				}
			} else {
				UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10170"), getUyapInternalFrame());
				return;
			}
		} else {
			// Entry mode returns every row without checks or validation; an empty table gives
			// ICR_GNL_10078.
			if (getOtherClaimsTable().getRowCount() != 0) {
				exchangeReturnDVO = getOtherClaimsTable().getDVOList();
				changeMade = true;
				getSaveButton().setEnabled(false);
				getOtherClaimsPanel().saveSnap();
				dirty = false;
				UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10008"), getUyapInternalFrame());
				return;
			} else {
				UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10078"), getUyapPanel());
				return;
			}
		}
	}


	/**
	 * Initial focus goes to the add-other-claim button.
	 */
	public Component getComponentForFocus() {
		return getAddOtherClaimButton();
	}


	/**
	 * Swaps in models with the XML column sets, loads the initial lists through adapter classes
	 * resolved by reflection, then computes numbering and validity. refreshOtherClaims also calls
	 * refreshClaimItems, but at that point the new claim item model is still empty, so the call at
	 * the end is the one that marks the items. Failures are only logged, which can leave a table
	 * partly loaded.
	 */
	private void loadTables() {
		otherClaimsModel = new UyapTableModel2(XMLDigerAlacaklarTableAdapter.getColumns());
		claimItemsModel = new UyapTableModel2(XMLAlacakKalemiBilgileriTableAdapter.getColumns());
		try {
			if (otherClaimsModel != null)
				otherClaimsModel.clearRows();
			if (claimItemsModel != null)
				claimItemsModel.clearRows();
			// The conditional resolves the adapter class once and caches it in the static field,
			// so later instances skip Class.forName.
			otherClaimsModel.loadRows(initialOtherClaims.getIterator(), otherClaimsAdapterClass == null ? (otherClaimsAdapterClass = ICR_AVK_TKT_0110.loadClass("tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.XMLDigerAlacaklarTableAdapter")) : otherClaimsAdapterClass);
			getOtherClaimsTable().setModel(otherClaimsModel);
			refreshOtherClaims();
			claimItemsModel.loadRows(initialClaimItems.getIterator(), claimItemsAdapterClass == null ? (claimItemsAdapterClass = ICR_AVK_TKT_0110.loadClass("tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.XMLAlacakKalemiBilgileriTableAdapter")) : claimItemsAdapterClass);
			getClaimItemsTable().setModel(claimItemsModel);
			refreshClaimItems();
		} catch (UyapErrorException error) {
			getMylogger().logException(error);
		} catch (Exception exception) {
			getMylogger().logException(exception);
		}
	}


	/**
	 * Renumbers other claims 1..n in table order, overwriting the numbers prepareClaimItems set,
	 * and marks each one Evet or Hayır; isOtherClaimValid accepts every input, so all of them
	 * become Evet.
	 */
	private void refreshOtherClaims() {
		for (int i = 0; i < otherClaimsModel.getRowCount(); i++) {
			DigerAlacakKalemleriDVO otherClaimItem = (DigerAlacakKalemleriDVO) ((XMLDigerAlacaklarTableAdapter) otherClaimsModel
					.getAdapters().get(i)).getClientObject();
			otherClaimItem.setSiraNo(new BigDecimal(i + 1));
			if (isOtherClaimValid(otherClaimItem)) {
				otherClaimItem.setUygunmu("Evet");
			} else {
				otherClaimItem.setUygunmu("Hayır");
			}
			try {
				otherClaimsTable.updateRow(otherClaimItem);
			} catch (UyapErrorException error) {
				getMylogger().logException(error);
			}
		}
		refreshClaimItems();
	}


	/**
	 * For each item, finds the other claim whose siraNo equals the item's AlacakKalemKayitID and
	 * copies that siraNo; an item that matches no claim keeps its old siraNo. Example: an item
	 * with record id 3 and a claim numbered 3 gets siraNo 3. The item is then marked Hayır when
	 * any required field is null.
	 */
	private void refreshClaimItems() {
		for (int i = 0; i < claimItemsModel.getRowCount(); i++) {
			AlacakKalemiBilgileriDVO claimItem = (AlacakKalemiBilgileriDVO) ((XMLAlacakKalemiBilgileriTableAdapter) claimItemsModel
					.getAdapters().get(i)).getClientObject();
			for (int j = 0; j < otherClaimsModel.getRowCount(); j++) {
				DigerAlacakKalemleriDVO otherClaim = (DigerAlacakKalemleriDVO) ((XMLDigerAlacaklarTableAdapter) otherClaimsModel
						.getAdapters().get(j)).getClientObject();
				if (otherClaim.getSiraNo().equals(claimItem.getAlacakKalemKayitID()))
					claimItem.setSiraNo(otherClaim.getSiraNo());
			}
			if (isClaimItemValid(claimItem)) {
				claimItem.setUygunmu("Evet");
			} else {
				claimItem.setUygunmu("Hayır");
			}
			try {
				claimItemsTable.updateRow(claimItem);
			} catch (UyapErrorException error) {
				getMylogger().logException(error);
			}
		}
	}


	/**
	 * Accepts every input.
	 */
	private boolean isOtherClaimValid(DigerAlacakKalemleriDVO newOtherClaim) {
		boolean flag = true;
		return flag;
	}


	/**
	 * Valid only if code, amount, record id, amount type and siraNo are all set; a Hayır mark on
	 * an item blocks saving its checked claim in confirmSelection.
	 */
	private boolean isClaimItemValid(AlacakKalemiBilgileriDVO newClaimItem) {
		boolean flag = true;
		if (newClaimItem.getAlacakKalemKod() == null || newClaimItem.getAlacakKalemTutar() == null
				|| newClaimItem.getAlacakKalemKayitID() == null
				|| newClaimItem.getTutarTur() == null || newClaimItem.getSiraNo() == null) {
			flag = false;
		}
		return flag;
	}


	/**
	 * Sends three requests whose replies arrive in processResult: getalacakkalemkodlari fills
	 * claimItemCodes, alacakkalemikodlubilgigetir fills claimItemCodeInfo and getDataWithGivenType
	 * fills partyList. Until the replies arrive those fields stay null, and the other-claim
	 * dialogs do not open.
	 */
	protected void afterInit() {
		Object[] cikti = new Object[2];
		cikti[0] = new DVOStringWrapper("1");
		cikti[1] = new DVOStringWrapper(IcraConstants2.ALACAK_KALEM_TURU.toString());
		sendToServer("getalacakkalemkodlari", cikti);
		Object[] inputs = new Object[3];
		inputs[0] = new DVOStringWrapper("FAIZT");
		inputs[1] = new DVOStringWrapper("PRBRM");
		inputs[2] = new DVOStringWrapper("1");
		sendToServer("alacakkalemikodlubilgigetir", inputs);
		sendToServer("getDataWithGivenType", new Object[] { "taraf" });
	}


	/**
	 * Returns silently when no row is selected; otherwise opens the dialog prefilled with the
	 * selected item and attaches it, so the edited item comes back through update().
	 */
	private void showUpdateClaimItemDialog() {
		if (claimItemsTable.getSelectedDVO() == null) {
			return;
		}
		Timestamp systemTime = new Timestamp(0);
		ICR_AVK_DLG_AKG_01 updateClaimItemPanel = new ICR_AVK_DLG_AKG_01(
				(AlacakKalemiBilgileriDVO) getClaimItemsTable().getSelectedDVO(), systemTime,
				claimItemCodeInfo, claimItemCodes, partyList, false, getUyapPanel(),
				"Alacak Kalemi Güncelleme", false, true);
		updateClaimItemPanel.setVisible(true);
		updateClaimItemPanel.attach(this);
	}


	/**
	 * Numbers the other claims, collects their claim items and keeps only
	 * creditor and debtor parties with the expected roles.
	 */
	private void prepareClaimItems() {
		// Starts a fresh list, discarding whatever the constructor stored, and fills it only from
		// items nested in the other claims; claims without a nested list contribute nothing.
		initialClaimItems = new DVOList();
		for (int i = 0; i < initialOtherClaims.getSize(); i++) {
			((DigerAlacakKalemleriDVO) initialOtherClaims.getDVO(i)).setSiraNo(new BigDecimal(i + 1));
			if (((DigerAlacakKalemleriDVO) initialOtherClaims.getDVO(i))
					.getAlacakKalemleriDVOList() != null) {
				// Each nested item gets its parent's KayitID as record id and the parent's new
				// siraNo, so both items under the second claim get siraNo 2.
				for (int j = 0; j < ((DigerAlacakKalemleriDVO) initialOtherClaims.getDVO(i))
						.getAlacakKalemleriDVOList().getSize(); j++) {
					((AlacakKalemiBilgileriDVO) ((DigerAlacakKalemleriDVO) initialOtherClaims
							.getDVO(i)).getAlacakKalemleriDVOList().getDVO(j))
							.setAlacakKalemKayitID(((DigerAlacakKalemleriDVO) initialOtherClaims
									.getDVO(i)).getKayitID());
					((AlacakKalemiBilgileriDVO) ((DigerAlacakKalemleriDVO) initialOtherClaims
							.getDVO(i)).getAlacakKalemleriDVOList().getDVO(j))
							.setSiraNo(((DigerAlacakKalemleriDVO) initialOtherClaims.getDVO(i))
									.getSiraNo());
				}
				// Appends the parent's items to the flat list that the claim item table loads
				// from.
				initialClaimItems.addDVOList(((DigerAlacakKalemleriDVO) initialOtherClaims.getDVO(i))
						.getAlacakKalemleriDVOList());
			}
		}
		// A second pass drops parties whose role does not fit their list: creditors must have the
		// ALACAKLI role and debtors the BORCLU role.
		for (int i = 0; i < initialClaimItems.getSize(); i++) {
			if (((AlacakKalemiBilgileriDVO) initialClaimItems.getDVO(i)).getAlacakliDVOList() != null) {
				for (int j = 0; j < ((AlacakKalemiBilgileriDVO) initialClaimItems.getDVO(i))
						.getAlacakliDVOList().getSize(); j++) {
					if (!((TarafDVO) ((AlacakKalemiBilgileriDVO) initialClaimItems.getDVO(i))
							.getAlacakliDVOList().getDVO(j)).getRolTurleri().getRolID().equals(
							TarafRolAdlari.ALACAKLI)) {
						((AlacakKalemiBilgileriDVO) initialClaimItems.getDVO(i)).getAlacakliDVOList()
								.remove(j);
						// Steps back after a removal so the element that shifted into index j is
						// checked too; removing index 1 of three makes the old index 2 the next
						// one examined.
						j--;
					}
				}
			}
			if (((AlacakKalemiBilgileriDVO) initialClaimItems.getDVO(i)).getBorcluDVOList() != null) {
				for (int j = 0; j < ((AlacakKalemiBilgileriDVO) initialClaimItems.getDVO(i))
						.getBorcluDVOList().getSize(); j++) {
					if (!((TarafDVO) ((AlacakKalemiBilgileriDVO) initialClaimItems.getDVO(i))
							.getBorcluDVOList().getDVO(j)).getRolTurleri().getRolID().equals(
							TarafRolAdlari.BORCLU)) {
						((AlacakKalemiBilgileriDVO) initialClaimItems.getDVO(i)).getBorcluDVOList()
								.remove(j);
						j--;
					}
				}
			}
		}
	}


	/**
	 * Rebuilds each other claim's nested item list from the claim item table, taking the items
	 * whose siraNo equals the claim's. Example: claims 1 and 2 with items numbered 1, 1 and 2 give
	 * claim 1 two items and claim 2 one. Earlier lists are replaced, so deleted items drop out,
	 * and items that match no claim are attached nowhere.
	 */
	private void linkClaimItemsToOtherClaims() {
		DVOList otherClaimList = getOtherClaimsTable().getDVOList();
		DVOList claimItemList = getClaimItemsTable().getDVOList();
		if (otherClaimList == null || claimItemList == null)
			return;
		for (int i = 0; i < otherClaimList.getSize(); i++) {
			DVOList currentClaimItemList = new DVOList();
			for (int j = 0; j < claimItemList.getSize(); j++) {
				if (((DigerAlacakKalemleriDVO) otherClaimList.getDVO(i)).getSiraNo().equals(
						((AlacakKalemiBilgileriDVO) claimItemList.getDVO(j)).getSiraNo()))
					currentClaimItemList.addDVO((AlacakKalemiBilgileriDVO) claimItemList.getDVO(j));
			}
			((DigerAlacakKalemleriDVO) otherClaimList.getDVO(i))
					.setAlacakKalemleriDVOList(currentClaimItemList);
		}
	}

	/**
	 * Needs both a selected row and the loaded claimItemCodeInfo; otherwise it does nothing.
	 */
	private void showUpdateOtherClaimDialog() {
		if (getOtherClaimsTable().getSelectedDVO() == null || claimItemCodeInfo == null) {
			return;
		}
		DigerAlacakKalemleriDVO otherClaim = (DigerAlacakKalemleriDVO) getOtherClaimsTable()
				.getSelectedDVO();
		ICR_TKT_0110_ALC_01 otherClaimDialog = new ICR_TKT_0110_ALC_01(otherClaim, getUyapPanel(),
				"Diger Alacak Girişi", claimItemCodeInfo.getTutarTurleri().getArrayList(), false,
				true);
		otherClaimDialog.setVisible(true);
		otherClaimDialog.attach(this);
	}

	/**
	 * True when the snapshot differs or dirty is set, that is isSnapChanged() || dirty.
	 */
	public boolean isDirty() {
		return (!getOtherClaimsPanel().isSnapChanged() && !dirty) ? false : true;
	}
	private UyapButton getDeleteClaimItemButton() {
		if (deleteClaimItemButton == null) {
			deleteClaimItemButton = new UyapButton();
			deleteClaimItemButton.setBounds(777, 75, 189, 25);
			deleteClaimItemButton.setText("Alacak Kalemi Sil");
			deleteClaimItemButton.setMnemonic('S');
		}
		return deleteClaimItemButton;
	}
	
	/**
	 * The answer is read as the confirmation frame closes, and only EVET removes rows, taking
	 * every selected adapter out of claimItemsModel. The linked claims pick up the removal at save
	 * time, when linkClaimItemsToOtherClaims rebuilds their lists from the table.
	 */
	private void confirmDelete(){
		ConfirmDialog confirmDialog = new ConfirmDialog(getUyapInternalFrame(), new IcraErrorDVO("ICR_GNL_10248"));
		confirmDialog.addInternalFrameListener(new UyapInternalFrameAdapter() {
			public void internalFrameClosing(InternalFrameEvent e) {
				String result = ((ConfirmDialog) e.getSource()).getAnswer();
				if (result.equals("EVET")){
					ArrayList selectedRows = new ArrayList();
					selectedRows = getClaimItemsTable().getSelectedAdapters();
					dirty = true;
					try {
						claimItemsModel.removeRows(selectedRows);
					} catch (UyapErrorException e1) {
						e1.printStackTrace();
					}					
				}
			}
		});		
	}

	// Resolves a table adapter class by name; used once and cached in the static fields.
	static Class loadClass(String string) {
		// A missing class becomes NoClassDefFoundError, which is an Error, so the Exception
		// handlers in loadTables do not catch it and the Throwable handler in initialize shows the
		// generic message.
		try {
			return Class.forName(string);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
