/*
 * Dialog for choosing the supporting law articles attached to one defendant referral, and for
 * setting the order in which they apply. The constructor stores the given SanikSevkDVO, builds the
 * layout and fills the read-only fields. It places the referral's existing articles on the
 * selected side and then asks the server for the available articles. processResult fills the
 * available side with what the server returns, minus the already selected articles, and takes the
 * baseline snapshot. The OK button rebuilds the referral's support list in display order on that
 * same SanikSevkDVO object. The cancel button asks for confirmation only when the snapshot changed
 * and OK has not been pressed.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui;

import java.awt.Font;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.event.InternalFrameEvent;

import tr.com.ixvivio.uyap.fonk.library.CloseButton;
import tr.com.ixvivio.uyap.fonk.library.ConfirmDialog;
import tr.com.ixvivio.uyap.fonk.library.TextField;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapDefaultButton;
import tr.com.ixvivio.uyap.fonk.library.UyapDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapInternalFrameAdapter;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.models.ArrayListModel;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.UygulamaErrorDVO;
import tr.com.ixvivio.uyap.fonk.yargi.succeza.gui.CezaSelectionPanel;
import tr.com.ixvivio.uyap.fonk.yargi.sucislemleri.dvo.KanunMaddesiDVO;
import tr.com.ixvivio.uyap.fonk.yargi.sucislemleri.dvo.SanikSevkDVO;
import tr.com.ixvivio.uyap.fonk.yargi.sucislemleri.dvo.SanikSevkDestekDVO;
import tr.com.ixvivio.uyap.system.commons.DVOBigDecimalWrapper;
import tr.com.ixvivio.uyap.system.commons.DVOCollectionWrapper;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;

/**
 * Sevk Destek Kanun Maddesi Ekleme Paneli <br>
 * <br>
 * Sanigin suc turune bagli destek kanun maddeleri listelenir ve <br>
 * secilen maddeler uygulama sirasina gore eklenir. <br>
 */
public class TRF_001020_LST_04 extends UyapDialog {
	private UyapPanel mainPanel = null;
	
	private UyapLabel label = null;
	private UyapLabel sucTuruLabel = null;
	private UyapLabel kanunMaddesiLabel = null;

	private TextField kanunMaddesiField = null;
	private TextField sucTuruField = null;

	private SanikSevkDVO sanikSevk = null;
	/**
	 * Each model mirrors one side of the selection panel; the update methods clear it and refill
	 * it with the same list the panel receives.
	 */
	private ArrayListModel destekMaddeModel = new ArrayListModel(new ArrayList(1), false);
	private ArrayListModel sevkMaddeModel = new ArrayListModel(new ArrayList(1), true);
	private UyapDefaultButton okButton = null;
	/**
	 * Holds the KanunMaddesiDVO of each existing support entry; processResult removes these from
	 * the server list so an article never shows on both sides.
	 */
	private ArrayList selectedKanunMaddeleri = new ArrayList(); 
	private CloseButton iptalButton = null;
	private CezaSelectionPanel destekMaddeListesi = null;
	private UyapButton yukariButton = null;
	private UyapButton asagiButton = null;
	private JLabel siraNoLabel = null;
	
	/**
	 * Set once OK is pressed, so a later cancel closes without the unsaved-changes prompt.
	 */
	private boolean saving = false;
	
	public TRF_001020_LST_04(JInternalFrame uygulamaPanel, String title, boolean modal, boolean resizable,
			SanikSevkDVO sanikSevk) {
		super(uygulamaPanel, "SEVK DESTEK KANUN MADDESİ EKLEME", modal, resizable);
		this.sanikSevk = sanikSevk;
		initialize();
	}

	private void initialize() {
		// The panel must be built before populateFields, because updateSevkList uses the
		// destekMaddeListesi field directly rather than its lazy getter; reversing these steps
		// would throw a NullPointerException.
		this.setContentPane(this.getMainPanel());
		this.setSize(866, 319);
		populateFields();
		// The request carries the crime type id and a wrapped null; the reply arrives
		// asynchronously in processResult under the same command name.
		Object[] objArray = new Object[] { new DVOBigDecimalWrapper(sanikSevk.getSucTuruId()), new DVOBigDecimalWrapper(null) };
		this.sendToServer("destekmaddelerigetir", objArray);
	}

	private void populateFields() {
		this.getSucTuruField().setText(sanikSevk.getSucTuruAdi());
		// String concatenation turns a null article name or number into the text "null" rather
		// than failing.
		this.getKanunMaddesiField().setText(sanikSevk.getKanunMaddesiAdi()+" "+sanikSevk.getIlgiliKanunMaddesi());
		
		ArrayList sevkDestekListesi = sanikSevk.getSanikSevkDestekDVOList();
		// A null or empty support list leaves the selection empty, but updateSevkList still runs
		// so the panel and model are reset consistently.
		if (sevkDestekListesi != null && sevkDestekListesi.size() != 0) {
			for (int i=0; i<sevkDestekListesi.size(); i++) {
				SanikSevkDestekDVO sevkDestekDVO = (SanikSevkDestekDVO) sevkDestekListesi.get(i);
				selectedKanunMaddeleri.add(sevkDestekDVO.getKanunMaddesiDVO());
			}
		}
		
		this.updateSevkList(selectedKanunMaddeleri);
	}

	private UyapPanel getMainPanel() {
		if (mainPanel == null) {
			mainPanel = new UyapPanel();
			mainPanel.setLayout(null);
			mainPanel.add(getSucTuruLabel(), null);
			mainPanel.add(getKanunMaddesiLabel(), null);
			mainPanel.add(getSucTuruField(), null);
			mainPanel.add(getKanunMaddesiField(), null);
			mainPanel.add(getOkButton(), null);
			mainPanel.add(getIptalButton(), null);
			mainPanel.add(getDestekMaddeListesi(), null);
			mainPanel.add(getYukariButton(), null);
			mainPanel.add(getAsagiButton(), null);
			mainPanel.add(getSiraNoLabel(), null);
		}
		return mainPanel;
	}

	private UyapLabel getSucTuruLabel() {
		if (sucTuruLabel == null) {
			sucTuruLabel = new UyapLabel();
			sucTuruLabel.setBounds(9, 15, 159, 24);
			sucTuruLabel.setText("Suç Türü");
		}
		return sucTuruLabel;
	}

	private UyapLabel getKanunMaddesiLabel() {
		if (kanunMaddesiLabel == null) {
			kanunMaddesiLabel = new UyapLabel();
			kanunMaddesiLabel.setBounds(9, 42, 159, 24);
			kanunMaddesiLabel.setText("Kanun Maddesi");
		}
		return kanunMaddesiLabel;
	}

	private TextField getKanunMaddesiField() {
		if (kanunMaddesiField == null) {
			kanunMaddesiField = new TextField();
			kanunMaddesiField.setBounds(174, 42, 507, 24);
			kanunMaddesiField.setEditable(false);
		}
		return kanunMaddesiField;
	}

	private TextField getSucTuruField() {
		if (sucTuruField == null) {
			sucTuruField = new TextField();
			sucTuruField.setBounds(174, 15, 507, 24);
			sucTuruField.setEditable(false);
		}
		return sucTuruField;
	}

	/**
	 * Replaces the available side; like updateSevkList it needs the selection panel to exist
	 * already.
	 */
	private void updateDestekList(ArrayList destekList) {
		this.destekMaddeListesi.setAvailableItems(destekList);
		this.destekMaddeModel.removeAllElements();
		this.destekMaddeModel.addElements(destekList);
	}

	private void updateSevkList(ArrayList sevkList) {
		this.destekMaddeListesi.setSelectedItems(sevkList);
		this.sevkMaddeModel.removeAllElements();
		this.sevkMaddeModel.addElements(sevkList);
	}

	public void processResult(String command, Object[] parameter) {
		// Any ErrorDVO reply is shown to the user and ends processing, so no list is updated on
		// failure.
		if (parameter[0] instanceof ErrorDVO) {
			if (parameter[0] instanceof UygulamaErrorDVO) {
				if (((UygulamaErrorDVO) parameter[0]).getErrorCode().equals("UYG_GNL_10008")) {
				}
			}
			UyapMessageDialog.showError((ErrorDVO) parameter[0], this);
			return;
		}
		if (command.equals("destekmaddelerigetir")) {
			// removeAll matches entries through KanunMaddesiDVO's equals, so the selected articles
			// are only filtered out if that method treats equal articles as equal.
			ArrayList destekList = (ArrayList) ((DVOCollectionWrapper)parameter[0]).getValue();
			destekList.removeAll(selectedKanunMaddeleri);
			updateDestekList(destekList);
			// The snapshot is taken only after both sides are filled, so the server data becomes
			// the baseline that cancel compares against.
			this.saveSnap();
		}
	}

	private UyapDefaultButton getOkButton() {
		if (okButton == null) {
			okButton = new UyapDefaultButton();
			okButton.setBounds(672, 261, 85, 25);
			okButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// The flag is set and the snapshot refreshed before rebuilding, so cancel
					// afterwards sees neither a change nor a need to prompt.
					saving = true;
					saveSnap();
					buildSanikSevkDVO();
					UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10008"), getParentUyapInternalFrameBase());
				}
			});
		}
		return okButton;
	}

	private CloseButton getIptalButton() {
		if (iptalButton == null) {
			iptalButton = new CloseButton();
			iptalButton.setBounds(759, 261, 85, 25);
			iptalButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// With unsaved changes the dialog closes only when the confirmation's answer
					// is "EVET"; any other answer leaves it open.
					if (isSnapChanged() && !saving) {
						ConfirmDialog dlg = new ConfirmDialog(getParentUyapInternalFrameBase(),
								new UygulamaErrorDVO("UYG_GNL_10030"));
						dlg.addInternalFrameListener(new UyapInternalFrameAdapter() {
							public void internalFrameClosed(InternalFrameEvent e) {
								if (((ConfirmDialog) e.getSource()).getAnswer().equals("EVET")) {
									closeUyapPanelModal(true);
								}
							}
						});
					} else {
						closeUyapPanelModal(true);
					}
				}
			});
		}
		return iptalButton;
	}

	private CezaSelectionPanel getDestekMaddeListesi() {
		if (destekMaddeListesi == null) {
			destekMaddeListesi = new CezaSelectionPanel();
			destekMaddeListesi.setBounds(8, 75, 744, 173);
			destekMaddeListesi.setAvailableTitle("Destekleyici Kanun Maddeleri");
			destekMaddeListesi.setSelectedTitle("Sevk Destekleyici Kanun Maddeleri");
		}
		return destekMaddeListesi;
	}

	private UyapButton getYukariButton() {
		if (yukariButton == null) {
			yukariButton = new UyapButton();
			// The icon is set only when the image resource is found; without it the button keeps
			// working, just without an image.
			if (this.getClass().getResource("/redmondxp_north.gif") != null) {
				yukariButton.setIcon(new ImageIcon(this.getClass().getResource("/redmondxp_north.gif")));
			}
			yukariButton.setBounds(769, 128, 24, 24);
			yukariButton.setToolTipText("Sevk Destek Maddesinin Uygulama Sırasını Yukarı Al");
			yukariButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Reordering happens inside the selection panel; the down button passes false,
					// and buildSanikSevkDVO later reads the resulting order as the application
					// sequence.
					getDestekMaddeListesi().moveSelected(true);
				}
			});
		}
		return yukariButton;
	}

	private UyapButton getAsagiButton() {
		if (asagiButton == null) {
			asagiButton = new UyapButton();
			if (this.getClass().getResource("/redmondxp_south.gif") != null) {
				asagiButton.setIcon(new ImageIcon(this.getClass().getResource("/redmondxp_south.gif")));
			}
			asagiButton.setBounds(799, 128, 24, 24);
			asagiButton.setToolTipText("Sevk Destek Maddesinin Uygulama Sırasını Aşağı Al");
			asagiButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					getDestekMaddeListesi().moveSelected(false);
				}
			});
		}
		return asagiButton;
	}

	private JLabel getSiraNoLabel() {
		if (siraNoLabel == null) {
			siraNoLabel = new JLabel();
			siraNoLabel.setBounds(753, 95, 97, 19);
			siraNoLabel.setText("Uygulama Sıra No");
			siraNoLabel.setFont(new Font("Dialog", Font.PLAIN, 10));
		}
		return siraNoLabel;
	}

	/**
	 * Secili destek maddelerinden sanik sevk destek listesini
	 * uygulama sira numaralariyla yeniden olusturur.
	 */
	private SanikSevkDVO buildSanikSevkDVO() {
		// The selected items come back in display order, and that order decides each entry's
		// sequence number.
		ArrayList selectedList = this.getDestekMaddeListesi().getSelectedItems();
		ArrayList sanikSevkDestekList = new ArrayList();
		ArrayList sevkDestekDVOList = this.sanikSevk.getSanikSevkDestekDVOList();
		
		// A referral with no support list yet is treated as empty, so every selected article
		// becomes a new entry.
		if (sevkDestekDVOList == null) {
			sevkDestekDVOList = new ArrayList();
		}
		
		boolean existFlag = false;
		
		SanikSevkDestekDVO sevkDestekDVO = null;
		int sira = 0;
		for (int i=0; i<selectedList.size(); i++) {
			KanunMaddesiDVO maddeDVO = (KanunMaddesiDVO) selectedList.get(i);
			// Looks for an existing entry whose article has the same kanunDestekMaddeId, so a kept
			// article reuses its previous entry instead of a new one being created.
			for (int k=0; k<sevkDestekDVOList.size(); k++) {
				sevkDestekDVO = (SanikSevkDestekDVO)sevkDestekDVOList.get(k);
				if (maddeDVO.getKanunDestekMaddeId().equals(sevkDestekDVO.getKanunMaddesiDVO().getKanunDestekMaddeId())) {
					existFlag = true;
					break;
				}
			}
			// Sequence numbers start at 1 and follow the display order. For example, if the
			// selection is [A, B] and only B existed before with sira 1, A becomes a new entry
			// with sira 1 and B is reused with sira 2.
			sira++;
			
			if (existFlag) {
				sevkDestekDVO.setSira(new Integer(sira));
			}else {
				// A new entry is linked to this referral's id and carries both the article id and
				// the article DVO.
				sevkDestekDVO = new SanikSevkDestekDVO();
				sevkDestekDVO.setSanikSevkId(this.sanikSevk.getSanikSevkId());
				sevkDestekDVO.setSira(new Integer(sira));
				sevkDestekDVO.setKanunDestekMaddeId(maddeDVO.getKanunDestekMaddeId());
				sevkDestekDVO.setKanunMaddesiDVO(maddeDVO);
			}
			sanikSevkDestekList.add(sevkDestekDVO);
			// The flag is reset on every pass, so a match for one article does not carry over to
			// the next.
			existFlag = false;
		}
		
		// The rebuilt list replaces the old one entirely, so earlier entries whose articles are no
		// longer selected are dropped.
		this.sanikSevk.setSanikSevkDestekDVOList(sanikSevkDestekList);
		
		return this.sanikSevk;
	}

	/**
	 * Returns the same object passed to the constructor, which reflects the new support list only
	 * after OK has been pressed.
	 */
	public SanikSevkDVO getSanikSevkDVO() {
		return this.sanikSevk;
	}

}
