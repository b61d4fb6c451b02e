/*
 * Builds a Swing panel for editing where a person is entered in the civil registry. A province and
 * district selector panel sits on top. Below it are fields for Mah/Köy, Cilt No, Aile Sıra No and
 * Sıra No, plus a text area for the registered place of a foreigner. Every child component is
 * created lazily by its getter, and the no-argument constructor assembles them through initLayout
 * and getDetailPanel. displayDvo copies a KisiTumBilgileriDVO into the controls and then usually
 * records a snapshot, while populateDvo copies the controls back into a DVO the caller supplies.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.LayoutManager;

import tr.com.ixvivio.uyap.fonk.library.ModeConstants;
import tr.com.ixvivio.uyap.fonk.library.TextField;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapTextArea;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.IlDVO;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.IlceDVO;
import tr.com.ixvivio.uyap.fonk.yargi.gui.GuiHelper;
import tr.com.ixvivio.uyap.fonk.yargi.gui.pnlCezaIlIlceBilgisi;
import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.KisiTumBilgileriDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

/**
 * Relies on the superclass for getMylogger and saveSnap, which are called below but not declared
 * here.
 */
public class TRF_001010 extends UyapPanel
{
	/**
	 * Each component field starts null and is filled in by its own getter on first call, so code
	 * should read it through that getter.
	 */
	private UyapLabel mahKoyLabel = null;
	private UyapLabel ciltNoLabel = null;
	private UyapLabel aileSiraNoLabel = null;
	private UyapLabel siraNoLabel = null;
	private javax.swing.JScrollPane birthPlaceScroll = null;
	/**
	 * Holds the province and district combo boxes and their code labels; populateDvo, displayDvo,
	 * clearForm and setEditable all work through it.
	 */
	private pnlCezaIlIlceBilgisi cityDistrictPanel = null;
	private TextField mahKoyField = null;
	private TextField ciltNoField = null;
	private TextField aileSiraNoField = null;
	private TextField siraNoField = null;
	private UyapTextArea birthPlaceArea = null;
	private UyapPanel detailPanel = null;
	/**
	 * Read only by displayDvo, which compares it with ModeConstants.NO_SNAPSHOT_MODE to decide
	 * whether to take a snapshot; it keeps the int default until setMode is called.
	 */
	private int mode;

	/**
	 * Only this constructor runs initLayout, so only a panel built this way contains the selector
	 * panel and the detail fields.
	 */
	public TRF_001010()
	{
		super();
		initLayout();
	}

	public TRF_001010(LayoutManager lm)
	{
		super(lm);
	}

	public TRF_001010(LayoutManager lm, boolean isDoubleBuffered)
	{
		super(lm, isDoubleBuffered);
	}

	public TRF_001010(boolean isDoubleBuffered)
	{
		super(isDoubleBuffered);
	}

	/**
	 * Writes the province and district only when a combo entry is selected, so with no selection
	 * the DVO keeps whatever values it already had. Each text control is copied whenever its text
	 * is non-null, so an empty field overwrites the DVO value with an empty string.
	 */
	public KisiTumBilgileriDVO populateDvo(KisiTumBilgileriDVO _dvo)
	{

		//il comboboxindan kayitli ili set et
		if (getCityDistrictPanel().getIlComboBox().getSelectedIndex() != -1)
		{
			// The cast assumes the province combo holds IlDVO items, and the district combo below
			// likewise holds IlceDVO items.
			IlDVO dvo = (IlDVO) getCityDistrictPanel().getIlComboBox().getSelectedItem();
			_dvo.setNufusaKayitIlKodu(new Integer(dvo.getIl()));
			_dvo.setNufusaKayitliIlAdi(dvo.getAd());
			getMylogger().debug("il kodu" + _dvo.getNufusaKayitIlKodu());
			getMylogger().debug("il ad?" + _dvo.getNufusaKayitliIlAdi());

		}
		//ilcecomboboxindan kayitli ilceyi set et
		if (getCityDistrictPanel().getIlceComboBox().getSelectedIndex() != -1)
		{
			IlceDVO dvo = (IlceDVO) getCityDistrictPanel().getIlceComboBox().getSelectedItem();
			_dvo.setNufusaKayitIlceKodu(new Integer(dvo.getIlcekod()));
			_dvo.setNufusaKayitliIlceAdi(dvo.getIlcead());
		}
		//mahkoy textfieldindan mahkoyu al
		if (getMahKoyField().getText() != null)
		{
			_dvo.setMahKoy(getMahKoyField().getText());
		}
		//ciltno textfieldindan ciltnoyu al
		if (getCiltNoField().getText() != null)
		{
			_dvo.setCiltNo(getCiltNoField().getText());
		}
		//aile sira no textfieldindan aily sira nosunu al
		if (getAileSiraNoField().getText() != null)
		{
			_dvo.setAileSiraNo(getAileSiraNoField().getText());
		}
		//sira no textfieldindan sira nosunu al
		if (getSiraNoField().getText() != null)
		{
			_dvo.setSiraNo(getSiraNoField().getText());
		}
		//yabancinin nufusa kayitli oldugu yer bigi textarea dan doldur
		if (getBirthPlaceArea().getText() != null)
		{
			_dvo.setYbnNfsKayitliOldgYer(getBirthPlaceArea().getText());
		}

		// The same instance passed in is returned after being updated in place, which lets callers
		// chain the call.
		return _dvo;
	}

	/**
	 * A null province or district code clears that combo and shows "0" in its code label.
	 * Otherwise a fresh DVO is built from the stored code and name and used to select the matching
	 * entry. After the text controls are filled, a snapshot is saved unless the mode is
	 * NO_SNAPSHOT_MODE.
	 */
	public void displayDvo(KisiTumBilgileriDVO _dvo)
	{
		//dvo dan ilkodunu al ve selection yap comboboxta ve ilkodlabelda
		if (_dvo.getNufusaKayitIlKodu() != null)
		{
			IlDVO il = new IlDVO();
			il.setAd(_dvo.getNufusaKayitliIlAdi());
			il.setIl(_dvo.getNufusaKayitIlKodu());
			getCityDistrictPanel().selectIl(il);
		}
		else
		{
			getCityDistrictPanel().getIlComboBox().setSelectedIndex(-1);
			getCityDistrictPanel().getIlKodLabel().setText("0");
		}
		//dvo dan ilceyi al ve selection yap comboboxta ve ilcekodlabelda
		if (_dvo.getNufusaKayitIlceKodu() != null)
		{
			IlceDVO ilce = new IlceDVO();
			ilce.setIlcead(_dvo.getNufusaKayitliIlceAdi());
			ilce.setIlcekod(_dvo.getNufusaKayitIlceKodu());
			// The district is chosen by handing a newly built IlceDVO to setSelectedItem, which
			// only matches an entry the combo box considers equal to it.
			getCityDistrictPanel().getIlceComboBox().setSelectedItem(ilce);
		}
		else
		{
			getCityDistrictPanel().getIlceComboBox().setSelectedIndex(-1);
			getCityDistrictPanel().getIlceKodLabel().setText("0");
		}
		//mah koy textfield doldur
		getMahKoyField().setText(_dvo.getMahKoy());
		//cilt no
		getCiltNoField().setText(_dvo.getCiltNo());
		//aile sira no
		getAileSiraNoField().setText(_dvo.getAileSiraNo());
		//sira no
		getSiraNoField().setText(_dvo.getSiraNo());
		//yabanci ise nufusa kayitli oldugu yer
		getBirthPlaceArea().setText(_dvo.getYbnNfsKayitliOldgYer());
		// The snapshot is taken after every control has been filled, so it records the record
		// exactly as displayed; call setMode before displayDvo for the mode to take effect.
		if (mode != ModeConstants.NO_SNAPSHOT_MODE.intValue())
		{
			saveSnap();
		}
	}

	/**
	 * Hands the province list to the selector panel, loads it into the combo box, and then always
	 * saves a snapshot, whatever the mode is.
	 */
	public void loadCityList(DVOList _list)
	{
		getCityDistrictPanel().setIlList(_list);
		getCityDistrictPanel().loadIlList();
		saveSnap();
	}

	/**
	 * Lazy getter: the first call builds and captions the label and later calls return the same
	 * instance. The three label getters that follow work the same way.
	 */
	private UyapLabel getMahKoyLabel()
	{
		if (mahKoyLabel == null)
		{
			try
			{
				mahKoyLabel = new UyapLabel();
				mahKoyLabel.setName("UyapLabel41");
				mahKoyLabel.setText("Mah/Köy");
			}
			catch (java.lang.Throwable ivjExc)
			{
				// handleError has an empty body, so if construction throws, the field stays null
				// and this getter returns null.
				handleError(ivjExc);
			}
		}
		return mahKoyLabel;
	}

	private UyapLabel getCiltNoLabel()
	{
		if (ciltNoLabel == null)
		{
			try
			{
				ciltNoLabel = new UyapLabel();
				ciltNoLabel.setName("UyapLabel51");
				ciltNoLabel.setText("Cilt No");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleError(ivjExc);
			}
		}
		return ciltNoLabel;
	}

	private UyapLabel getAileSiraNoLabel()
	{
		if (aileSiraNoLabel == null)
		{
			try
			{
				aileSiraNoLabel = new UyapLabel();
				aileSiraNoLabel.setName("UyapLabel61");
				aileSiraNoLabel.setText("Aile Sıra No      ");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleError(ivjExc);
			}
		}
		return aileSiraNoLabel;
	}

	private UyapLabel getSiraNoLabel()
	{
		if (siraNoLabel == null)
		{
			try
			{
				siraNoLabel = new UyapLabel();
				siraNoLabel.setName("UyapLabel71");
				siraNoLabel.setText("Sıra No");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleError(ivjExc);
			}
		}
		return siraNoLabel;
	}

	/**
	 * Wraps the birth place text area in a scroll pane whose titled border frames it. Building the
	 * scroll pane also creates the text area through its getter.
	 */
	private javax.swing.JScrollPane getBirthPlaceScroll()
	{
		if (birthPlaceScroll == null)
		{
			try
			{
				birthPlaceScroll = new javax.swing.JScrollPane();
				birthPlaceScroll.setViewportView(getBirthPlaceArea());
				birthPlaceScroll.setName("JScrollPane1");
				birthPlaceScroll.setBorder(
					new javax.swing.border.TitledBorder(
						new javax.swing.border.EtchedBorder(javax.swing.border.EtchedBorder.LOWERED),
						"[ Yabancıysa Nüfusa Kayıtlı Olduğu Yer Bilgisi ]"));
				// Making both the scroll pane and its viewport non-opaque lets the parent panel's
				// background show through around the text area.
				birthPlaceScroll.setOpaque(false);
				birthPlaceScroll.getViewport().setOpaque(false);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleError(ivjExc);
			}
		}
		return birthPlaceScroll;
	}

	/**
	 * Public so callers can reach the combo boxes directly; the titled border is set only when the
	 * panel is first built.
	 */
	public pnlCezaIlIlceBilgisi getCityDistrictPanel()
	{
		if (cityDistrictPanel == null)
		{
			try
			{
				cityDistrictPanel = new pnlCezaIlIlceBilgisi();
				cityDistrictPanel.setName("pnlCezaIlIlceBilgisi1");
				cityDistrictPanel.setBorder(
					new javax.swing.border.TitledBorder(
						new javax.swing.border.EtchedBorder(javax.swing.border.EtchedBorder.LOWERED),
						"[ Nüfusa Kayıtlı Olduğu İl-İlçe Bilgileri ]"));
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleError(ivjExc);
			}
		}
		return cityDistrictPanel;
	}

	/**
	 * Swallows every Throwable passed to it, so failures in the getters and in initLayout pass
	 * without notice.
	 */
	private void handleError(java.lang.Throwable exception)
	{
	}

	/**
	 * Only two components are added here. The selector panel goes in row 0 and stretches
	 * horizontally, and the detail panel goes in row 1 and takes all spare width and height.
	 */
	private void initLayout()
	{
		try
		{
			setName("TRF_0010_10");
			setToolTipText("");
			setBorder(new javax.swing.border.TitledBorder(new javax.swing.border.EtchedBorder(javax.swing.border.EtchedBorder.LOWERED), ""));
			java.awt.GridBagConstraints constraintsmahKoyLabel = new java.awt.GridBagConstraints();
			java.awt.GridBagConstraints constraintsUyapLabel11 = new java.awt.GridBagConstraints();
			java.awt.GridBagConstraints constraintsUyapLabel21 = new java.awt.GridBagConstraints();
			java.awt.GridBagConstraints constraintsUyapLabel3 = new java.awt.GridBagConstraints();
			java.awt.GridBagConstraints constraintsUyapLabel4 = new java.awt.GridBagConstraints();
			java.awt.GridBagConstraints constraintsCiltNoField = new java.awt.GridBagConstraints();
			java.awt.GridBagConstraints constraintstfAileSiraNo = new java.awt.GridBagConstraints();
			java.awt.GridBagConstraints constraintstfMahKoy = new java.awt.GridBagConstraints();
			java.awt.GridBagConstraints constraintstfSiraNo = new java.awt.GridBagConstraints();
			java.awt.GridBagConstraints constraintsscBirthaddess = new java.awt.GridBagConstraints();
			java.awt.GridBagConstraints constraintspnlCezaIlIlceBilgisi1 = new java.awt.GridBagConstraints();
			java.awt.GridBagConstraints constraintsdetailPanel = new java.awt.GridBagConstraints();

			constraintsscBirthaddess.insets = new java.awt.Insets(2, 20, 108, 235);
			constraintsscBirthaddess.ipady = 50;
			constraintsscBirthaddess.fill = java.awt.GridBagConstraints.BOTH;
			constraintsscBirthaddess.weighty = 1.0;
			constraintsscBirthaddess.weightx = 1.0;
			constraintsscBirthaddess.gridwidth = 2;
			constraintsscBirthaddess.gridy = 5;
			constraintsscBirthaddess.gridx = 0;
			constraintspnlCezaIlIlceBilgisi1.insets = new java.awt.Insets(17, 19, 1, 238);
			constraintspnlCezaIlIlceBilgisi1.ipady = -9;
			constraintspnlCezaIlIlceBilgisi1.ipadx = -60;
			constraintspnlCezaIlIlceBilgisi1.gridwidth = 2;
			constraintspnlCezaIlIlceBilgisi1.gridy = 0;
			constraintspnlCezaIlIlceBilgisi1.gridx = 0;
			constraintstfMahKoy.insets = new java.awt.Insets(2, 21, 2, 2);
			constraintstfMahKoy.ipady = 5;
			constraintstfMahKoy.ipadx = 51;
			constraintstfMahKoy.gridy = 2;
			constraintstfMahKoy.gridx = 0;
			constraintstfAileSiraNo.insets = new java.awt.Insets(2, 21, 1, 2);
			constraintstfAileSiraNo.ipady = 5;
			constraintstfAileSiraNo.ipadx = 17;
			constraintstfAileSiraNo.gridy = 3;
			constraintstfAileSiraNo.gridx = 0;
			constraintstfSiraNo.insets = new java.awt.Insets(2, 3, 1, 238);
			constraintstfSiraNo.ipady = -1;
			constraintstfSiraNo.ipadx = 208;
			constraintstfSiraNo.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintstfSiraNo.weightx = 1.0;
			constraintstfSiraNo.gridy = 1;
			constraintstfSiraNo.gridx = 1;
			constraintsCiltNoField.insets = new java.awt.Insets(2, 21, 1, 2);
			constraintsCiltNoField.ipady = 5;
			constraintsCiltNoField.ipadx = 37;
			constraintsCiltNoField.gridy = 1;
			constraintsCiltNoField.gridx = 0;
			constraintsUyapLabel4.insets = new java.awt.Insets(2, 21, 2, 2);
			constraintsUyapLabel4.ipady = 5;
			constraintsUyapLabel4.ipadx = 47;
			constraintsUyapLabel4.gridy = 4;
			constraintsUyapLabel4.gridx = 0;
			constraintsUyapLabel3.insets = new java.awt.Insets(2, 3, 2, 238);
			constraintsUyapLabel3.ipady = -1;
			constraintsUyapLabel3.ipadx = 208;
			constraintsUyapLabel3.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsUyapLabel3.weightx = 1.0;
			constraintsUyapLabel3.gridy = 2;
			constraintsUyapLabel3.gridx = 1;
			constraintsUyapLabel21.insets = new java.awt.Insets(2, 3, 1, 238);
			constraintsUyapLabel21.ipady = -1;
			constraintsUyapLabel21.ipadx = 208;
			constraintsUyapLabel21.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsUyapLabel21.weightx = 1.0;
			constraintsUyapLabel21.gridy = 3;
			constraintsUyapLabel21.gridx = 1;
			constraintsUyapLabel11.insets = new java.awt.Insets(2, 3, 2, 238);
			constraintsUyapLabel11.ipady = -1;
			constraintsUyapLabel11.ipadx = 208;
			constraintsUyapLabel11.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsUyapLabel11.weightx = 1.0;
			constraintsUyapLabel11.gridy = 4;
			constraintsUyapLabel11.gridx = 1;
			constraintsmahKoyLabel.insets = new java.awt.Insets(3, 3, 3, 3);
			constraintsmahKoyLabel.ipady = 0;
			constraintsmahKoyLabel.ipadx = 0;
			constraintsmahKoyLabel.gridwidth = 1;
			constraintsmahKoyLabel.gridy = 0;
			constraintsmahKoyLabel.gridx = 0;

			constraintsdetailPanel.gridy = 1;
			constraintsdetailPanel.gridx = 0;
			constraintsdetailPanel.fill = java.awt.GridBagConstraints.BOTH;
			constraintsdetailPanel.weightx = 1.0;
			constraintsdetailPanel.anchor = GridBagConstraints.NORTHWEST;
			constraintsdetailPanel.weighty = 1.0;
			// These settings, applied after the earlier ones, complete the constraints that the
			// selector panel uses in the add call below.
			constraintsmahKoyLabel.weightx = 1.0;
			constraintsmahKoyLabel.anchor = GridBagConstraints.NORTHWEST;
			constraintsmahKoyLabel.fill = GridBagConstraints.HORIZONTAL;
			constraintsdetailPanel.insets = new java.awt.Insets(3, 3, 3, 3);

			setLayout(new java.awt.GridBagLayout());
			add(getCityDistrictPanel(), constraintsmahKoyLabel);
			add(getDetailPanel(), constraintsdetailPanel);
			// 606 by 477 is the panel's starting size, which main also uses as the initial frame
			// size.
			setSize(606, 477);
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleError(ivjExc);
		}
	}

	/**
	 * Starts the application.
	 * @param args an array of command-line arguments
	 */
	public static void main(java.lang.String[] args)
	{
		try
		{
			javax.swing.JFrame frame = new javax.swing.JFrame();
			TRF_001010 aTRF_0010_10;
			aTRF_0010_10 = new TRF_001010();
			frame.setContentPane(aTRF_0010_10);
			frame.setSize(aTRF_0010_10.getSize());
			frame.addWindowListener(new java.awt.event.WindowAdapter()
			{
				public void windowClosing(java.awt.event.WindowEvent e)
				{
					System.exit(0);
				};
			});
			// The frame is shown first so that its border insets are known. It is then enlarged by
			// those insets so the content area, not the whole window, matches the panel size.
			frame.show();
			java.awt.Insets insets = frame.getInsets();
			frame.setSize(
				frame.getWidth() + insets.left + insets.right,
				frame.getHeight() + insets.top + insets.bottom);
			frame.setVisible(true);
		}
		catch (java.lang.Throwable exception)
		{
			System.err.println("Exception occurred in main() of PanelBase");
			exception.printStackTrace(System.out);
		}
	}

	/**
	 * Mah/Köy accepts up to 100 characters, while the three number fields accept 8. The minimum
	 * size equals the preferred size so the layout never shrinks the field below 270 pixels wide.
	 */
	public TextField getMahKoyField()
	{
		if (mahKoyField == null)
		{
			mahKoyField = new TextField();
			mahKoyField.setMaxLength(100);
			mahKoyField.setInputMode(1);
			mahKoyField.setPreferredSize(new Dimension(270, 25));
			mahKoyField.setMinimumSize(mahKoyField.getPreferredSize());
		}
		return mahKoyField;
	}

	public TextField getCiltNoField()
	{
		if (ciltNoField == null)
		{
			ciltNoField = new TextField();
			// Same setup as the Mah/Köy field but with an 8-character limit; the Aile Sıra No and
			// Sıra No getters repeat this pattern.
			ciltNoField.setMaxLength(8);
			ciltNoField.setInputMode(1);
			ciltNoField.setPreferredSize(new Dimension(270, 24));
			ciltNoField.setMinimumSize(ciltNoField.getPreferredSize());
		}
		return ciltNoField;
	}

	public TextField getAileSiraNoField()
	{
		if (aileSiraNoField == null)
		{
			aileSiraNoField = new TextField();
			aileSiraNoField.setMaxLength(8);
			aileSiraNoField.setInputMode(1);
			aileSiraNoField.setPreferredSize(new Dimension(270, 24));
			aileSiraNoField.setMinimumSize(aileSiraNoField.getPreferredSize());
		}
		return aileSiraNoField;
	}

	public TextField getSiraNoField()
	{
		if (siraNoField == null)
		{
			siraNoField = new TextField();
			siraNoField.setMaxLength(8);
			siraNoField.setInputMode(1);
			siraNoField.setPreferredSize(new Dimension(270, 24));
			siraNoField.setMinimumSize(siraNoField.getPreferredSize());
		}
		return siraNoField;
	}

	/**
	 * Empties the selector panel and every text control. Unlike displayDvo, it saves no snapshot.
	 */
	public void clearForm()
	{
		getCityDistrictPanel().clearSelection();
		getMahKoyField().setText("");
		getCiltNoField().setText("");
		getAileSiraNoField().setText("");
		getSiraNoField().setText("");
		getBirthPlaceArea().setText("");
		getBirthPlaceArea().updateUI();
	}

	public UyapTextArea getBirthPlaceArea()
	{
		if (birthPlaceArea == null)
		{
			birthPlaceArea = new UyapTextArea();
			birthPlaceArea.setInputMode(1);
			birthPlaceArea.setMaxLength(100);
		}
		return birthPlaceArea;
	}

	/**
	 * Returns the label of the first number field that is non-empty and passes
	 * GuiHelper.hasNoDigits1To9 (only zeros), plus a space, checked in this order: Cilt No, Aile Sıra No, Sıra No.
	 * Returns null when none qualifies. Mah/Köy is never checked.
	 */
	public String getFilledLabelText()
	{
		// Reads the component fields directly instead of through their getters, so it needs the
		// detail panel to be built first, as the no-argument constructor does. Otherwise the
		// fields are still null.
		String filledLabelText = null;
		Object labelText = null;
		if (ciltNoField.getText() != null
			&& ciltNoField.getText().length() != 0
			&& GuiHelper.hasNoDigits1To9(ciltNoField.getText()))
		{
			return ciltNoLabel.getText() + " ";

		}
		else if (
			aileSiraNoField.getText() != null
				&& aileSiraNoField.getText().length() != 0
				&& GuiHelper.hasNoDigits1To9(aileSiraNoField.getText()))
		{
			// The label text carries trailing padding, so this result is "Aile Sıra No" followed
			// by those padding spaces and one more space. It is returned only when Cilt No is
			// empty or fails the helper check.
			return aileSiraNoLabel.getText() + " ";

		}
		else if (
			siraNoField.getText() != null
				&& siraNoField.getText().length() != 0
				&& GuiHelper.hasNoDigits1To9(siraNoField.getText()))
		{
			return siraNoLabel.getText() + " ";

		}
		// Stays null when all three fields are empty or fail the check.
		return filledLabelText;

	}
	/**
	 * @return the panel holding the registry detail fields
	 */
	private UyapPanel getDetailPanel()
	{
		if (detailPanel == null)
		{
			// Rows are laid out as follows: 0 Mah/Köy, 1 Cilt No, 2 Aile Sıra No, 3 Sıra No, with
			// labels in column 0 and fields in column 1. Row 4 holds the birth place scroll pane
			// spanning both columns.
			detailPanel = new UyapPanel();

			java.awt.GridBagConstraints constraintsUyapLabel20 = new java.awt.GridBagConstraints();
			java.awt.GridBagConstraints constraintsUyapLabel40 = new java.awt.GridBagConstraints();
			java.awt.GridBagConstraints constraintsDateField5 = new java.awt.GridBagConstraints();
			java.awt.GridBagConstraints constraintsDateField6 = new java.awt.GridBagConstraints();
			java.awt.GridBagConstraints constraintsUyapLabel30 = new java.awt.GridBagConstraints();
			java.awt.GridBagConstraints constraintsCiltNoField = new java.awt.GridBagConstraints();
			java.awt.GridBagConstraints constraintsse = new java.awt.GridBagConstraints();
			java.awt.GridBagConstraints labeltntfSiraNo = new java.awt.GridBagConstraints();

			constraintsUyapLabel20.insets = new java.awt.Insets(3, 3, 3, 3);
			constraintsUyapLabel20.ipady = 0;
			constraintsUyapLabel20.ipadx = 0;
			constraintsUyapLabel20.gridy = 1;
			constraintsUyapLabel20.gridx = 0;
			constraintsUyapLabel20.anchor = GridBagConstraints.NORTHWEST;

			constraintsUyapLabel40.insets = new java.awt.Insets(3, 3, 3, 3);
			constraintsUyapLabel40.ipady = 0;
			constraintsUyapLabel40.ipadx = 0;
			constraintsUyapLabel40.gridy = 2;
			constraintsUyapLabel40.gridx = 0;

			constraintsDateField5.insets = new java.awt.Insets(3, 3, 3, 3);
			constraintsDateField5.ipady = 0;
			constraintsDateField5.ipadx = 0;
			// The field columns take extra width but do not fill it. Anchored NORTHWEST, each
			// field keeps its preferred width and stays left-aligned in its cell.
			constraintsDateField5.fill = GridBagConstraints.NONE;
			constraintsDateField5.weightx = 1.0;
			// RELATIVE puts the Cilt No field in the first free row of column 1. At the
			// moment it is added, only the Mah/Köy field sits above it, so it lands in row 1
			// beside its label. Changing the add order below would move it.
			constraintsDateField5.gridy = GridBagConstraints.RELATIVE;
			constraintsDateField5.gridx = 1;
			constraintsDateField5.anchor = GridBagConstraints.NORTHWEST;

			constraintsDateField6.insets = new java.awt.Insets(3, 3, 3, 3);
			constraintsDateField6.ipady = 0;
			constraintsDateField6.ipadx = 0;
			constraintsDateField6.fill = GridBagConstraints.NONE;
			constraintsDateField6.weightx = 1.0;
			constraintsDateField6.gridy = 2;
			constraintsDateField6.gridx = 1;

			constraintsUyapLabel30.insets = new java.awt.Insets(3, 3, 3, 3);
			constraintsUyapLabel30.ipady = 0;
			constraintsUyapLabel30.ipadx = 0;
			constraintsUyapLabel30.gridy = 0;
			constraintsUyapLabel30.gridx = 0;
			constraintsUyapLabel30.anchor = GridBagConstraints.NORTHWEST;

			constraintsCiltNoField.insets = new java.awt.Insets(3, 3, 3, 3);
			constraintsCiltNoField.ipady = 0;
			constraintsCiltNoField.ipadx = 0;
			constraintsCiltNoField.fill = GridBagConstraints.NONE;
			constraintsCiltNoField.weightx = 1.0;
			constraintsCiltNoField.gridy = 0;
			constraintsCiltNoField.gridx = 1;

			constraintsse.insets = new java.awt.Insets(3, 3, 3, 3);
			constraintsse.ipady = 0;
			constraintsse.ipadx = 0;
			constraintsse.gridy = 3;
			constraintsse.gridx = 0;
			constraintsse.anchor = GridBagConstraints.NORTHWEST;

			labeltntfSiraNo.insets = new java.awt.Insets(3, 3, 3, 3);
			labeltntfSiraNo.ipady = 0;
			labeltntfSiraNo.ipadx = 0;
			labeltntfSiraNo.fill = GridBagConstraints.NONE;
			labeltntfSiraNo.weightx = 1.0;
			labeltntfSiraNo.gridy = 3;
			labeltntfSiraNo.gridx = 1;
			labeltntfSiraNo.anchor = GridBagConstraints.NORTHWEST;

			constraintsDateField6.anchor = GridBagConstraints.NORTHWEST;
			constraintsCiltNoField.anchor = GridBagConstraints.NORTHWEST;

			java.awt.GridBagConstraints constraintsScrollPane21 = new java.awt.GridBagConstraints();
			constraintsScrollPane21.insets = new java.awt.Insets(3, 3, 3, 3);
			constraintsScrollPane21.ipady = 0;
			constraintsScrollPane21.fill = GridBagConstraints.BOTH;
			// Only the scroll pane has a vertical weight, so any extra height in the detail panel
			// goes to the birth place area.
			constraintsScrollPane21.weighty = 1.0;
			constraintsScrollPane21.weightx = 1.0;
			constraintsScrollPane21.gridwidth = 2;
			constraintsScrollPane21.gridy = 4;
			constraintsScrollPane21.gridx = 0;
			constraintsScrollPane21.anchor = GridBagConstraints.NORTHWEST;

			// The add order matters here because the Cilt No field's RELATIVE row depends on which
			// fields are already in column 1.
			detailPanel.setLayout(new java.awt.GridBagLayout());
			detailPanel.add(getMahKoyLabel(), constraintsUyapLabel30);
			detailPanel.add(getMahKoyField(), constraintsCiltNoField);
			detailPanel.add(getCiltNoLabel(), constraintsUyapLabel20);
			detailPanel.add(getCiltNoField(), constraintsDateField5);
			detailPanel.add(getAileSiraNoLabel(), constraintsUyapLabel40);
			detailPanel.add(getAileSiraNoField(), constraintsDateField6);
			detailPanel.add(getSiraNoLabel(), constraintsse);
			detailPanel.add(getSiraNoField(), labeltntfSiraNo);
			detailPanel.add(getBirthPlaceScroll(), constraintsScrollPane21);
		}
		return detailPanel;
	}

	/**
	 * Hiding the scroll pane also hides its titled border, so the whole foreigner section
	 * disappears, not just the text area.
	 */
	public void setBirthPlaceVisible(boolean visible)
	{
		getBirthPlaceArea().setVisible(visible);
		getBirthPlaceScroll().setVisible(visible);
	}

	/**
	 * Text controls are made read-only rather than disabled, while the province and district combo
	 * boxes are enabled or disabled.
	 */
	public void setEditable(boolean editable)
	{
		getAileSiraNoField().setReadOnly(!editable);
		getCityDistrictPanel().setComboEnabled(editable);
		getCiltNoField().setReadOnly(!editable);
		getMahKoyField().setReadOnly(!editable);
		getSiraNoField().setReadOnly(!editable);
		getBirthPlaceArea().setReadOnly(!editable);
	}

	/**
	 * Stores the value that displayDvo reads; a new value affects only later displayDvo calls.
	 */
	public void setMode(int mode)
	{
		this.mode = mode;
	}
}
