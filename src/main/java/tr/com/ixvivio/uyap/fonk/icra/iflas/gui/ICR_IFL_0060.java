/*
 * Builds a fixed-layout form for document acceptance in a bankruptcy case, with each component
 * created lazily by its own getter and positioned with absolute bounds. It has a case-file header
 * at the top left, a creditor panel with a creditor combo and three status radio buttons, and a
 * document panel with a scrolling table, read-only detail fields and an acceptance-status combo.
 * Only the no-argument constructor calls buildUi, which adds the two sub-panels and the header to
 * this panel. Any Throwable raised while a component is being created goes to handleError, which
 * leaves that field as it was.
 */
package tr.com.ixvivio.uyap.fonk.icra.iflas.gui;

import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.TitledBorder;

import tr.com.ixvivio.uyap.fonk.icra.gui.Dosya_Bilg;
import tr.com.ixvivio.uyap.fonk.library.CurrencyField;
import tr.com.ixvivio.uyap.fonk.library.TextField;
import tr.com.ixvivio.uyap.fonk.library.UyapComboBox;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapRadioButton;
import tr.com.ixvivio.uyap.fonk.uygulama.gui.RedmondXpLookAndFeel;

/**
 * 
 * ACIKLAMA: BELGE KABUL İŞLEMLERİNDE KULLANILAN KULLANICI ARAYÜZÜ 
 */
public class ICR_IFL_0060 extends UyapPanel {
	
	private UyapComboBox alacakliComboBox = null;
	private UyapLabel alacakliLabel = null;
	private JScrollPane belgeKabulScrollPane = null;
	private JTable belgeKabulTable = null;
	private UyapLabel alacakliDurumuLabel = null;
	private UyapRadioButton kesinKabulRadioButton = null;
	private UyapRadioButton redRadioButton = null;
	private UyapPanel alacakliKabulPanel = null;
	private UyapRadioButton kismenKabulRadioButton = null;
	private UyapPanel belgeKabulPanel = null;
	/**
	 * Case-file header component, created by setupPanel and placed at the top left.
	 */
	private Dosya_Bilg dosyaBilgi = null;
	private UyapComboBox kabulDurumuComboBox = null;
	private UyapLabel dayanakLabel = null;
	private UyapLabel alacakMiktariLabel = null;
	private UyapLabel ilgiliEvrakNoLabel = null;
	private UyapLabel kabulDurumuLabel = null;
	private TextField dayanakField = null;
	/**
	 * Currency-formatted display of the claim amount, read-only like the other detail fields.
	 */
	private CurrencyField alacakMiktariField = null;
	private TextField ilgiliEvrakNoField = null;
	/**
	 * This is the default constructor
	 */
	public ICR_IFL_0060() {
		super();
		// buildUi runs only from this constructor; panels made with the other constructors start
		// with no child components.
		buildUi();
	}
	/**
	 * @param layout
	 */
	public ICR_IFL_0060(LayoutManager layout) {
		// Passes the layout to the superclass and adds nothing, so the form stays empty.
		super(layout);
	}
	/**
	 * @param isDoubleBuffered
	 */
	public ICR_IFL_0060(boolean isDoubleBuffered) {
		super(isDoubleBuffered);
	}
	/**
	 * @param layout
	 * @param isDoubleBuffered
	 */
	public ICR_IFL_0060(LayoutManager layout, boolean isDoubleBuffered) {
		super(layout, isDoubleBuffered);
	}
	/**
	 * This method initializes dosyaBilgi	
	 * 	
	 * @return tr.com.ixvivio.uyap.fonk.icra.gui.Dosya_Bilg	
	 */
	private Dosya_Bilg setupPanel() {
		// The name set here is also the constraint key used when buildUi adds the header; repeat
		// calls return the same instance.
		if (dosyaBilgi == null) {
			try {
				dosyaBilgi = new Dosya_Bilg();
				dosyaBilgi.setName("Dosya_Bilg1");
				dosyaBilgi.setLocation(5, 5);
			} catch (java.lang.Throwable e) {
				handleError(e);
			}
		}
		return dosyaBilgi;
	}
	/**
	 * This method initializes alacakliUyapComboBox	
	 * 	
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapComboBox	
	 */
	private UyapComboBox getAlacakliComboBox() {
		if (alacakliComboBox == null) {
			try {
				alacakliComboBox = new UyapComboBox();
				alacakliComboBox.setName("alacakliUyapComboBox");
				// Sits to the right of the creditor label, which spans x 22 to 147 on the same row
				// at y 33.
				alacakliComboBox.setBounds(154,33,165,24);
			} catch (java.lang.Throwable e) {
				handleError(e);
			}
		}
		return alacakliComboBox;
	}
	/**
	 * This method initializes kabulDurumuUyapComboBox	
	 * 	
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapComboBox	
	 */
	private UyapComboBox getKabulDurumuComboBox() {
		if (kabulDurumuComboBox == null) {
			try {
				kabulDurumuComboBox = new UyapComboBox();
				kabulDurumuComboBox.setName("kabulDurumuUyapComboBox");
				// x 541 aligns this combo under the related-document field, which also starts at
				// 541 with width 143.
				kabulDurumuComboBox.setBounds(541,166,143,24);
			} catch (java.lang.Throwable e) {
				handleError(e);
			}
		}
		return kabulDurumuComboBox;
	}
	/**
	 * This method initializes alacaklininDayanagiUyapLabel	
	 * 	
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel	
	 */
	private UyapLabel getDayanakLabel() {
		if (dayanakLabel == null) {
			try {
				dayanakLabel = new UyapLabel();
				dayanakLabel.setName("alacaklininDayanagiUyapLabel");
				dayanakLabel.setText("Alacaklının Dayanağı");
				// Labels at y 140 and 166 form two rows under the table, and the fields they
				// describe start at x 187.
				dayanakLabel.setBounds(21, 140, 160, 24);
			} catch (java.lang.Throwable e) {
				handleError(e);
			}
		}
		return dayanakLabel;
	}
	/**
	 * This method initializes alacakMiktariUyapLabel	
	 * 	
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel	
	 */
	private UyapLabel getAlacakMiktariLabel() {
		if (alacakMiktariLabel == null) {
			try {
				alacakMiktariLabel = new UyapLabel();
				alacakMiktariLabel.setName("alacakMiktariUyapLabel");
				alacakMiktariLabel.setText("Alacak Miktarı");
				alacakMiktariLabel.setBounds(21, 166, 118, 24);
			} catch (java.lang.Throwable e) {
				handleError(e);
			}
		}
		return alacakMiktariLabel;
	}
	/**
	 * This method initializes alacakliUyapLabel	
	 * 	
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel	
	 */
	private UyapLabel getAlacakliLabel() {
		if (alacakliLabel == null) {
			try {
				alacakliLabel = new UyapLabel();
				alacakliLabel.setName("alacakliUyapLabel");
				alacakliLabel.setText("* Alacaklı");
				// The leading asterisk marks the creditor as required on screen, as it does for
				// the creditor status.
				alacakliLabel.setBounds(22, 33, 125, 24);
			} catch (java.lang.Throwable e) {
				handleError(e);
			}
		}
		return alacakliLabel;
	}
	/**
	 * This method initializes alacakliDurumuUyapLabel	
	 * 	
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel	
	 */
	private UyapLabel getAlacakliDurumuLabel() {
		if (alacakliDurumuLabel == null) {
			try {
				alacakliDurumuLabel = new UyapLabel();
				alacakliDurumuLabel.setName("alacakliDurumuUyapLabel");
				alacakliDurumuLabel.setText("* Alacaklı Durumu");
				alacakliDurumuLabel.setBounds(22, 68, 125, 24);
			} catch (java.lang.Throwable e) {
				handleError(e);
			}
		}
		return alacakliDurumuLabel;
	}
	/**
	 * This method initializes ilgiliEvrakNoUyapLabel	
	 * 	
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel	
	 */
	private UyapLabel getIlgiliEvrakNoLabel() {
		if (ilgiliEvrakNoLabel == null) {
			try {
				ilgiliEvrakNoLabel = new UyapLabel();
				ilgiliEvrakNoLabel.setName("ilgiliEvrakNoUyapLabel");
				ilgiliEvrakNoLabel.setText("İlgili Evrak No");
				// Right-hand column at x 405, beside the left column at x 21.
				ilgiliEvrakNoLabel.setBounds(405, 140, 132, 24);
			} catch (java.lang.Throwable e) {
				handleError(e);
			}
		}
		return ilgiliEvrakNoLabel;
	}
	/**
	 * This method initializes kabulDurumuUyapLabel	
	 * 	
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel	
	 */
	private UyapLabel getKabulDurumuLabel() {
		if (kabulDurumuLabel == null) {
			try {
				kabulDurumuLabel = new UyapLabel();
				kabulDurumuLabel.setName("kabulDurumuUyapLabel");
				kabulDurumuLabel.setText("Kabul Durumu");
				kabulDurumuLabel.setBounds(405, 166, 116, 24);
			} catch (java.lang.Throwable e) {
				handleError(e);
			}
		}
		return kabulDurumuLabel;
	}
	/**
	 * This method initializes alacakliKabulBilgileriPanelBase	
	 * 	
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapPanel	
	 */
	private UyapPanel getAlacakliKabulPanel() {
		if (alacakliKabulPanel == null) {
			try {
				// The field is assigned before the getAlacakliKabulPanel calls below, so those
				// calls return this instance instead of recursing.
				alacakliKabulPanel = new UyapPanel();
				alacakliKabulPanel.setName("alacakliKabulBilgileriPanelBase");
				alacakliKabulPanel.setBorder(BorderFactory.createTitledBorder(null, "[ Alacaklının Kabul Bilgileri ]", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION));
				alacakliKabulPanel.setLayout(null);
				// Spans y 152 to 313, which leaves a 5-pixel gap before the document panel at y
				// 318.
				alacakliKabulPanel.setBounds(4, 152, 991, 161);
				// With a null layout the name passed as a constraint does not position anything;
				// each child's place comes from its own setBounds.
				getAlacakliKabulPanel().add(getAlacakliLabel(), getAlacakliLabel().getName());
				getAlacakliKabulPanel().add(getAlacakliComboBox(), getAlacakliComboBox().getName());
				getAlacakliKabulPanel().add(getAlacakliDurumuLabel(), getAlacakliDurumuLabel().getName());
				getAlacakliKabulPanel().add(getKesinKabulRadioButton(), getKesinKabulRadioButton().getName());
				getAlacakliKabulPanel().add(getRedRadioButton(), getRedRadioButton().getName());
				getAlacakliKabulPanel().add(getKismenKabulRadioButton(), getKismenKabulRadioButton().getName());
			} catch (java.lang.Throwable e) {
				handleError(e);
			}
		}
		return alacakliKabulPanel;
	}
	/**
	 * This method initializes alacakliBelgeKabulBilgileriPanelBase	
	 * 	
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapPanel	
	 */
	private UyapPanel getBelgeKabulPanel() {
		if (belgeKabulPanel == null) {
			try {
				belgeKabulPanel = new UyapPanel();
				belgeKabulPanel.setName("alacakliBelgeKabulBilgileriPanelBase");
				belgeKabulPanel.setBorder(BorderFactory.createTitledBorder(null, "[ Alacaklının Belge Kabul Bilgileri ]", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION));
				belgeKabulPanel.setLayout(null);
				// Spans y 318 to 566, inside the 570-pixel height set in buildUi.
				belgeKabulPanel.setBounds(4, 318, 991, 248);
				// Adding the scroll pane first also creates the table, through
				// getBelgeKabulScrollPane.
				getBelgeKabulPanel().add(getBelgeKabulScrollPane(), getBelgeKabulScrollPane().getName());
				getBelgeKabulPanel().add(getDayanakLabel(), getDayanakLabel().getName());
				getBelgeKabulPanel().add(getAlacakMiktariLabel(), getAlacakMiktariLabel().getName());
				getBelgeKabulPanel().add(getIlgiliEvrakNoLabel(), getIlgiliEvrakNoLabel().getName());
				getBelgeKabulPanel().add(getKabulDurumuLabel(), getKabulDurumuLabel().getName());
				getBelgeKabulPanel().add(getDayanakField(), getDayanakField().getName());
				getBelgeKabulPanel().add(getAlacakMiktariField(), getAlacakMiktariField().getName());
				getBelgeKabulPanel().add(getIlgiliEvrakNoField(), getIlgiliEvrakNoField().getName());
				getBelgeKabulPanel().add(getKabulDurumuComboBox(), getKabulDurumuComboBox().getName());
			} catch (java.lang.Throwable e) {
				handleError(e);
			}
		}
		return belgeKabulPanel;
	}
	/**
	 * This method initializes kesinKabulUyapRadioButton	
	 * 	
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapRadioButton	
	 */
	private UyapRadioButton getKesinKabulRadioButton() {
		if (kesinKabulRadioButton == null) {
			try {
				kesinKabulRadioButton = new UyapRadioButton();
				kesinKabulRadioButton.setName("kesinKabulUyapRadioButton");
				kesinKabulRadioButton.setText("Kesin Kabul");
				// The radio buttons stack at y 68, 96 and 123 as Kesin Kabul, Kısmen Kabul and
				// Red, starting on the same row as the status label.
				kesinKabulRadioButton.setBounds(156, 68, 116, 24);
			} catch (java.lang.Throwable e) {
				handleError(e);
			}
		}
		return kesinKabulRadioButton;
	}
	/**
	 * This method initializes redUyapRadioButton	
	 * 	
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapRadioButton	
	 */
	private UyapRadioButton getRedRadioButton() {
		if (redRadioButton == null) {
			try {
				redRadioButton = new UyapRadioButton();
				redRadioButton.setName("redUyapRadioButton");
				redRadioButton.setText("Red");
				redRadioButton.setBounds(156, 123, 116, 24);
			} catch (java.lang.Throwable e) {
				handleError(e);
			}
		}
		return redRadioButton;
	}
	/**
	 * This method initializes kismenKabulUyapRadioButton	
	 * 	
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapRadioButton	
	 */
	private UyapRadioButton getKismenKabulRadioButton() {
		if (kismenKabulRadioButton == null) {
			try {
				kismenKabulRadioButton = new UyapRadioButton();
				kismenKabulRadioButton.setName("kismenKabulUyapRadioButton");
				kismenKabulRadioButton.setText("Kısmen Kabul");
				kismenKabulRadioButton.setBounds(156, 96, 116, 24);
			} catch (java.lang.Throwable e) {
				handleError(e);
			}
		}
		return kismenKabulRadioButton;
	}
	/**
	 * This method initializes belgeKabulJScrollPane	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getBelgeKabulScrollPane() {
		if (belgeKabulScrollPane == null) {
			try {
				// Creation is circular but terminates: this field is set first, then
				// getBelgeKabulTable builds the table, and its call back to
				// getBelgeKabulScrollPane returns this existing pane.
				belgeKabulScrollPane = new JScrollPane();
				belgeKabulScrollPane.setName("belgeKabulJScrollPane");
				// Both scroll bars are shown even when the table fits inside the 767 by 82 area.
				belgeKabulScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
				belgeKabulScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
				belgeKabulScrollPane.setBounds(9, 29, 767, 82);
				getBelgeKabulScrollPane().setViewportView(getBelgeKabulTable());
			} catch (java.lang.Throwable e) {
				handleError(e);
			}
		}
		return belgeKabulScrollPane;
	}
	/**
	 * This method initializes alacaklininDayanagiFormattedTextField	
	 * 	
	 * @return tr.com.ixvivio.uyap.fonk.library.TextField	
	 */
	private TextField getDayanakField() {
		if (dayanakField == null) {
			try {
				dayanakField = new TextField();
				dayanakField.setName("alacaklininDayanagiFormattedTextField");
				dayanakField.setBounds(187, 140, 143, 24);
				// The detail fields only display values, so they are not editable.
				dayanakField.setEditable(false);
			} catch (java.lang.Throwable e) {
				handleError(e);
			}
		}
		return dayanakField;
	}
	/**
	 * This method initializes alacakMiktariCurrencyField	
	 * 	
	 * @return tr.com.ixvivio.uyap.fonk.library.CurrencyField	
	 */
	private CurrencyField getAlacakMiktariField() {
		if (alacakMiktariField == null) {
			try {
				alacakMiktariField = new CurrencyField();
				alacakMiktariField.setName("alacakMiktariCurrencyField");
				alacakMiktariField.setBounds(187, 166, 143, 24);
				alacakMiktariField.setEditable(false);
			} catch (java.lang.Throwable e) {
				handleError(e);
			}
		}
		return alacakMiktariField;
	}
	/**
	 * This method initializes ilgiliEvrakNoFormattedTextField	
	 * 	
	 * @return tr.com.ixvivio.uyap.fonk.library.TextField	
	 */
	private TextField getIlgiliEvrakNoField() {
		if (ilgiliEvrakNoField == null) {
			try {
				ilgiliEvrakNoField = new TextField();
				// setSize together with setLocation gives the same result as bounds of 541, 140,
				// 143 and 24, which lines the field up above the status combo.
				ilgiliEvrakNoField.setSize(143, 24);
				ilgiliEvrakNoField.setName("ilgiliEvrakNoFormattedTextField");
				ilgiliEvrakNoField.setEditable(false); 
				ilgiliEvrakNoField.setLocation(541, 140); 
				
			} catch (java.lang.Throwable e) {
				handleError(e);
			}
		}
		return ilgiliEvrakNoField;
	}
	/**
	 * This method initializes belgeKabulJTable	
	 * 	
	 * @return javax.swing.JTable	
	 */
	private JTable getBelgeKabulTable() {
		if (belgeKabulTable == null) {
			try {
				belgeKabulTable = new JTable();
				belgeKabulTable.setName("belgeKabulJTable");
				// Puts the table header into the scroll pane's column header so that column titles
				// stay visible above the scrolling rows.
				getBelgeKabulScrollPane().setColumnHeaderView(belgeKabulTable.getTableHeader());
				belgeKabulTable.setBounds(0, 0, 200, 200);
			} catch (java.lang.Throwable e) {
				handleError(e);
			}
		}
		return belgeKabulTable;
	}
	
	// Errors during component creation are ignored.
	private void handleError(java.lang.Throwable e) {
	}
	
	/**
	 * Builds the whole form. A Throwable anywhere here stops the rest of the additions, and
	 * handleError receives it.
	 */
	private void buildUi() {
		try {
			// for xp look
			new RedmondXpLookAndFeel();
			
			setName("ICR_IFL_0060");
			setLayout(null);
			// With a null layout, this size is the panel's only extent, and main sizes its frame
			// from it.
			setSize(1000, 570);
			add(getAlacakliKabulPanel(), getAlacakliKabulPanel().getName());
			add(getBelgeKabulPanel(), getBelgeKabulPanel().getName());
			// setupPanel is called twice and returns the same header both times, once for the
			// component and once for its name.
			add(setupPanel(), setupPanel().getName());
		} catch (java.lang.Throwable e) {
			handleError(e);
		}
	}
	/**
	 * Standalone launcher that shows the form in a bare frame.
	 */
	public static void main(String args[]) {
		try {
			javax.swing.JFrame j = new javax.swing.JFrame();
			
			ICR_IFL_0060 x = new ICR_IFL_0060();
			j.setContentPane(x);
			j.setSize(x.getSize());
			j.addWindowListener(new WindowAdapter() {
				public void windowClosing(WindowEvent e) {
					System.exit(0);
				}
			});
			j.show();
			
			Insets insets = j.getInsets();
			// Grows the frame by its insets so the content area keeps the full 1000 by 570 size;
			// for example, top and bottom insets of 30 and 4 make the frame 604 tall.
			j.setSize(j.getWidth() + insets.left + insets.right, j.getHeight() + insets.top + insets.bottom);
			j.setVisible(true);
		} catch (java.lang.Throwable e) {
			// Any failure during startup is reduced to this one message on the error stream.
			System.err.println("Exception occurred in main() of PanelBase");
		}
	}
}
