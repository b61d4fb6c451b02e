/*
 * Dialog for closing a unit: it shows the closed unit's name read-only, lets the user pick another
 * unit through the unit search window to take charge of the closed files, and on "Birim Kapat"
 * sends the two ids to the server under the operation "birimkapama". The picked unit is kept in
 * selectedUnit. Only the search window's close callback sets it, and submitUnitClosure reads it.
 * isDirty compares against the main panel's snapshot, which is taken after the closed unit's name
 * is written. processResult retakes that snapshot when the server answers with code UYG_GNL_10008.
 */
package tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.JInternalFrame;
import javax.swing.event.InternalFrameEvent;

import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraErrorDVO;
import tr.com.ixvivio.uyap.fonk.library.CloseButton;
import tr.com.ixvivio.uyap.fonk.library.UyapInternalFrameAdapter;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.TextField;
import tr.com.ixvivio.uyap.fonk.library.UyapDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.BirimDVO;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.PersonelGorevlendirmeDVO;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.UygulamaErrorDVO;
import tr.com.ixvivio.uyap.fonk.uygulama.gui.diskurumlar.DisKurumBirimAramaBirlesik;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class ICR_GNL_1220_BKT_01 extends UyapDialog
{
	private UyapPanel mainPanel = null;
	private TextField assigneeUnitField = null;
	private UyapLabel assigneeLabel = null;
	private UyapButton searchButton = null;
	private UyapButton closeButton = null;
	private CloseButton cancelButton = null;
	/**
	 * Unit picked in the search window. It is null until a valid pick and goes back to null when
	 * the search window closes with nothing selected; submitUnitClosure refuses to send while it
	 * is null.
	 */
	private BirimDVO selectedUnit = null;

	/**
	 * Id of the unit being closed. It is compared with the picked unit's id so the same unit
	 * cannot be chosen, and it is sent as the request's birimId.
	 */
	private String closedUnitId = null;
	private String closedUnitName = null;

	private tr.com.ixvivio.uyap.fonk.library.UyapLabel closedUnitLabel = null;
	private tr.com.ixvivio.uyap.fonk.library.TextField closedUnitField = null;

	public ICR_GNL_1220_BKT_01(String closedUnitId, String closedUnitName, JInternalFrame frame, String title, boolean modal, boolean resizable)
	{
		super(frame, title, modal, resizable);
		this.closedUnitId = closedUnitId;
		this.closedUnitName = closedUnitName;
		// Both fields are assigned before initialize because initialize writes closedUnitName into
		// the read-only field.
		this.initialize();
	}

	private void initialize()
	{
		this.setContentPane(getMainPanel());
		this.setSize(630, 357);
		this.setTitle("Birim Kapatma");
		// The name is written before the snapshot below, so the pre-filled text does not make
		// isDirty report a change.
		this.getClosedUnitField().setText(this.closedUnitName);
		this.getMainPanel().saveSnap();
		this.registerListeners();
	}

	private void openUnitSearch()
	{
		// The pick is read only when the search window closes. The listener takes the first
		// selected item, so any extra selections are ignored.
		DisKurumBirimAramaBirlesik diskurumAra = new DisKurumBirimAramaBirlesik(getParentUyapInternalFrameBase(), 0, true);
		diskurumAra.addInternalFrameListener(new UyapInternalFrameAdapter()
		{
			public void internalFrameClosed(InternalFrameEvent internalFrameEvent)
			{
				DVOList dvolist = ((DisKurumBirimAramaBirlesik) internalFrameEvent.getSource()).getSelectedItems();
				if (dvolist != null && dvolist.getSize() > 0)
				{
					BirimDVO diskurumBirimDVO = (BirimDVO) dvolist.getDVO(0);
					// Only units whose getBirimTuru2() equals "1101" are accepted. Any other pick
					// shows ICR_GNL_10419 and keeps the earlier selection and text unchanged.
					if (diskurumBirimDVO.getBirimTuru2().equals("1101"))
					{
						selectedUnit = diskurumBirimDVO;
						getAssigneeUnitField().setText(selectedUnit.getBirimAdi());
					}
					else
						UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10419"), getModalPanel());
				}
				else
				{
					// Closing the search with no selection also clears an earlier pick and its
					// text.
					selectedUnit = null;
					getAssigneeUnitField().setText(null);
				}
			}
		});
	}

	/**
	 * Checks run in this order: nothing picked shows UYG_GNL_10012, then a pick equal to
	 * closedUnitId shows ICR_GNL_10421, and only otherwise is the request sent.
	 */
	private void submitUnitClosure()
	{
		if (selectedUnit == null)
			UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10012"), getModalPanel());
		else if (selectedUnit.getBirimId().equals(closedUnitId))
			UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10421"), getModalPanel());
		else
		{
			// The request is a PersonelGorevlendirmeDVO with the closed unit's id in birimId and
			// the picked unit's id in personelId.
			PersonelGorevlendirmeDVO gorev = new PersonelGorevlendirmeDVO();
			gorev.setBirimId(closedUnitId);
			gorev.setPersonelId(selectedUnit.getBirimId());
			// The reply comes back through processResult, which in this class reacts only to error
			// replies.
			sendToServer("birimkapama", new Object[] { gorev });
		}
	}

	private void registerListeners()
	{
		getSearchButton().addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent actionEvent)
			{
				openUnitSearch();
			}
		});
		getCloseButton().addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent actionEvent)
			{
				submitUnitClosure();
			}
		});
		getCancelButton().addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent actionEvent)
			{
				closeUyapPanelModal();
			}
		});
	}

	/**
	 * cancelButton is built by initialize through getMainPanel, so the field is already set here.
	 */
	public boolean kapat()
	{
		return cancelButton.performClose();
	}

	public boolean isDirty()
	{
		return getMainPanel().isSnapChanged();
	}

	/**
	 * Built lazily with a null layout, so each child's setBounds fixes its place. Each getter
	 * creates its component on first call.
	 */
	private UyapPanel getMainPanel()
	{
		if (mainPanel == null)
		{
			mainPanel = new UyapPanel();
			mainPanel.setLayout(null);
			mainPanel.add(getAssigneeUnitField(), null);
			mainPanel.add(getAssigneeLabel(), null);
			mainPanel.add(getSearchButton(), null);
			mainPanel.add(getCloseButton(), null);
			mainPanel.add(getCancelButton(), null);
			mainPanel.add(getClosedUnitLabel(), null);
			mainPanel.add(getClosedUnitField(), null);
		}
		return mainPanel;
	}

	private TextField getAssigneeUnitField()
	{
		if (assigneeUnitField == null)
		{
			assigneeUnitField = new TextField();
			assigneeUnitField.setBounds(47, 185, 406, 24);
			assigneeUnitField.setReadOnly(true);
		}
		return assigneeUnitField;
	}

	private UyapLabel getAssigneeLabel()
	{
		if (assigneeLabel == null)
		{
			assigneeLabel = new UyapLabel();
			assigneeLabel.setSize(507, 24);
			assigneeLabel.setText("* Kapatılan Birimdeki Kapalı Dosyalar İçin Görevli Birim");
			assigneeLabel.setLocation(47, 156);
		}
		return assigneeLabel;
	}

	private UyapButton getSearchButton()
	{
		if (searchButton == null)
		{
			searchButton = new UyapButton();
			searchButton.setBounds(463, 185, 93, 24);
			searchButton.setText("Birim Ara");
			searchButton.setMnemonic(KeyEvent.VK_B);
		}
		return searchButton;
	}

	private UyapButton getCloseButton()
	{
		if (closeButton == null)
		{
			closeButton = new UyapButton();
			closeButton.setBounds(399, 285, 117, 24);
			closeButton.setText("Birim Kapat");
			closeButton.setMnemonic('M');
		}
		return closeButton;
	}

	private CloseButton getCancelButton()
	{
		if (cancelButton == null)
		{
			cancelButton = new CloseButton();
			cancelButton.setBounds(521, 285, 85, 25);
		}
		return cancelButton;
	}

	public void processResult(String operation, Object[] returnValue)
	{
		// Only "birimkapama" replies whose first element is an error are handled. For code
		// UYG_GNL_10008, the same code ICR_MHT_0010 shows after a successful save, the snapshot is
		// retaken first so isDirty turns false. The message is shown in every case.
		if (operation.equals("birimkapama") && ((BaseDVO) returnValue[0]).isError())
		{
			if (((ErrorDVO) returnValue[0]).getErrorCode().equals("UYG_GNL_10008"))
				this.getMainPanel().saveSnap();
			UyapMessageDialog.showError((ErrorDVO) returnValue[0], getModalPanel());
		}
	}

	private UyapLabel getClosedUnitLabel()
	{
		if (closedUnitLabel == null)
		{
			closedUnitLabel = new UyapLabel();
			closedUnitLabel.setBounds(47, 51, 216, 24);
			closedUnitLabel.setText("Kapatılan Birim");
		}
		return closedUnitLabel;
	}

	private TextField getClosedUnitField()
	{
		if (closedUnitField == null)
		{
			closedUnitField = new TextField();
			closedUnitField.setBounds(47, 79, 406, 24);
			closedUnitField.setReadOnly(true);
		}
		return closedUnitField;
	}
}
