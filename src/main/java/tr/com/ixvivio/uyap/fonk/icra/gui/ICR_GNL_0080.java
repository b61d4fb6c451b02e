/*
 * Builds an 800 by 600 panel from three stacked sections placed by absolute coordinates: a
 * Dosya_Bilg panel on top, an EvrakBilgiPanel in the middle, and a titled section holding a table
 * in a scroll pane, two currency fields with labels and a button. Each component is created on the
 * first call to its create or setup method and cached in a field, so repeated calls inside a
 * builder return the same instance. Only the no-argument constructor calls initialize; the other
 * constructors pass their arguments to UyapPanel and add no children. No listeners or data loading
 * are attached here, and main shows the panel alone in a frame.
 */
package tr.com.ixvivio.uyap.fonk.icra.gui;

import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import tr.com.ixvivio.uyap.fonk.evrak.gelen.gui.EvrakBilgiPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.CurrencyField;
import tr.com.ixvivio.uyap.fonk.uygulama.gui.RedmondXpLookAndFeel;

/**
 * GUI sınıfı. Bu sınıf:<br>
 * - Meblağın Güncellenmesi arayüzünü oluşturur.
 */
public class ICR_GNL_0080 extends UyapPanel {
	private Dosya_Bilg dosyaBilgiPanel = null;
	private UyapPanel meblaninGuncellenmesiPanel = null;
	private EvrakBilgiPanel evrakBilgiPanel = null;
	private JScrollPane alacakKalemleriScrollPane = null;
	private JTable alacakKalemleriTable = null;
	private UyapLabel toplamMeblagLabel = null;
	private CurrencyField toplamMeblagField = null;
	private UyapButton meblagGirButton = null;
	private UyapLabel yeniTakipMeblagiLabel = null;
	private CurrencyField yeniTakipMeblagiField = null;

	/**
	 * tariflenmis constructor.
	 */
	public ICR_GNL_0080() {
		super();
		initialize();
	}

	/**
	 * tariflenmis constructor.
	 * 
	 * @param gelenLayout
	 *            LayoutManager
	 */
	public ICR_GNL_0080(LayoutManager gelenLayout) {
		// Does not call initialize, so the panel stays empty with the given layout.
		super(gelenLayout);
	}

	/**
	 * tariflenmis constructor.
	 * 
	 * @param gelenLayout
	 *            LayoutManager
	 * @param gelenBolesim
	 *            boolean
	 */
	public ICR_GNL_0080(LayoutManager gelenLayout, boolean gelenBolesim) {
		// Like the other argument constructors, builds no children.
		super(gelenLayout, gelenBolesim);
	}

	/**
	 * tariflenmis constructor.
	 * 
	 * @param gelenBolesim
	 *            boolean
	 */
	public ICR_GNL_0080(boolean gelenBolesim) {
		super(gelenBolesim);
	}

	/**
	 * dosyaBilgiPanel objesine erişir.
	 * 
	 * @return Dosya_Bilg
	 */
	private Dosya_Bilg setupPanel() {
		// Top section spans y 3 to 147 (3 + 144), leaving a 7-pixel gap above the middle section
		// at y 154.
		if (dosyaBilgiPanel == null) {
			try {
				dosyaBilgiPanel = new Dosya_Bilg();
				dosyaBilgiPanel.setName("Dosya_Bilg1");
				dosyaBilgiPanel.setBounds(4, 3, 795, 144);				
			} catch (java.lang.Throwable ivjExc) {
				// handleException does nothing, so if construction fails the field keeps whatever
				// was assigned, possibly null, and that is returned.
				handleException(ivjExc);
			}
		}
		return dosyaBilgiPanel;
	}

	/**
	 * EvrakBilgiPanel createEvrakBilgiPanel()
	 * 
	 * Returns the evrakBilgiPanel property value
	 */
	private EvrakBilgiPanel createEvrakBilgiPanel() {
		if (evrakBilgiPanel == null) {
			try {
				evrakBilgiPanel = new EvrakBilgiPanel();
				// Middle section spans y 154 to 334 (154 + 180), ending 13 pixels above the bottom
				// section at y 347.
				evrakBilgiPanel.setSize(795, 180);
				evrakBilgiPanel.setName("Evrak_Bilg1");
				evrakBilgiPanel.setLocation(4, 154);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return evrakBilgiPanel;
	}

	/**
	 * meblagGirButton property value.
	 * 
	 * @return UyapButton
	 */
	private UyapButton createMeblagGirButton() {
		if (meblagGirButton == null) {
			try {
				meblagGirButton = new UyapButton();
				meblagGirButton.setSize(183, 25);
				meblagGirButton.setName("meblagGirUyapButton");
				meblagGirButton.setMnemonic('m');
				meblagGirButton.setText("Meblağ Gir");
				// Sits below the amount row: y 169 against 142 for the labels and fields in the
				// same section.
				meblagGirButton.setLocation(37, 169);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return meblagGirButton;
	}

	/**
	 * toplamMeblagLabel property value.
	 * 
	 * @return UyapLabel
	 */
	private UyapLabel createToplamMeblagLabel() {
		if (toplamMeblagLabel == null) {
			try {
				toplamMeblagLabel = new UyapLabel();
				toplamMeblagLabel.setName("toplamMeblagUyapLabel");
				toplamMeblagLabel.setText("Toplam Meblağ (YTL)");
				// Right half of the amount row: label at x 428 to 565, field at x 571 to 699.
				toplamMeblagLabel.setBounds(428, 142, 137, 24);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return toplamMeblagLabel;
	}

	/**
	 * yeniTakipMeblagiLabel property value.
	 * 
	 * @return UyapLabel
	 */
	private UyapLabel createYeniTakipMeblagiLabel() {
		if (yeniTakipMeblagiLabel == null) {
			try {
				yeniTakipMeblagiLabel = new UyapLabel();
				yeniTakipMeblagiLabel.setName("yeniTakipMeblagiUyapLabel");
				yeniTakipMeblagiLabel.setText("Takibe Esas Yeni Meblağ (YTL)");
				// Left half of the amount row: label at x 37 to 248, field from x 256 for 160
				// pixels, so up to 416, clear of the total label at 428.
				yeniTakipMeblagiLabel.setBounds(37, 142, 211, 24);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return yeniTakipMeblagiLabel;
	}

	/**
	 * meblaninGuncellenmesiPanel objesine erişir.
	 * 
	 * @return UyapPanel
	 */
	private UyapPanel createMeblaninGuncellenmesiPanel() {
		if (meblaninGuncellenmesiPanel == null) {
			try {
				meblaninGuncellenmesiPanel = new UyapPanel();
				meblaninGuncellenmesiPanel.setName("meblaninGuncellenmesiPanelBase");
				meblaninGuncellenmesiPanel.setBorder(BorderFactory.createTitledBorder(null, "[ Meblanın Güncellenmesi ]",
						javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION));
				// With a null layout, the name passed as the constraint in each add below is
				// ignored and children rely on their bounds.
				meblaninGuncellenmesiPanel.setLayout(null);
				// Bottom section spans y 347 to 583 within the 600-pixel panel.
				meblaninGuncellenmesiPanel.setBounds(4, 347, 795, 236);
				// The field is already assigned, so these self-calls return the same panel instead
				// of building a new one.
				createMeblaninGuncellenmesiPanel().add(createToplamMeblagLabel(), createToplamMeblagLabel().getName());
				createMeblaninGuncellenmesiPanel().add(createToplamMeblagField(), createToplamMeblagField().getName());
				createMeblaninGuncellenmesiPanel().add(createAlacakKalemleriScrollPane(), createAlacakKalemleriScrollPane().getName());
				createMeblaninGuncellenmesiPanel().add(createYeniTakipMeblagiLabel(), createYeniTakipMeblagiLabel().getName());
				createMeblaninGuncellenmesiPanel().add(createYeniTakipMeblagiField(), createYeniTakipMeblagiField().getName());
				createMeblaninGuncellenmesiPanel().add(createMeblagGirButton(), createMeblagGirButton().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return meblaninGuncellenmesiPanel;
	}

	/**
	 * alacakKalemleriScrollPane property value.
	 * 
	 * @return JScrollPane
	 */
	private JScrollPane createAlacakKalemleriScrollPane() {
		if (alacakKalemleriScrollPane == null) {
			try {
				alacakKalemleriScrollPane = new JScrollPane();
				alacakKalemleriScrollPane.setName("alacakKalemleriJScrollPane");
				alacakKalemleriScrollPane.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
				alacakKalemleriScrollPane.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				// Table area spans x 37 to 702 and y 37 to 130, above the amount row at y 142.
				alacakKalemleriScrollPane.setBounds(37, 37, 665, 93);
				// This self-call returns the instance assigned above; building the table calls
				// back into this method and gets the same scroll pane.
				createAlacakKalemleriScrollPane().setViewportView(createAlacakKalemleriTable());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return alacakKalemleriScrollPane;
	}

	/**
	 * toplamMeblagField property value.
	 * 
	 * @return CurrencyField
	 */
	private CurrencyField createToplamMeblagField() {
		if (toplamMeblagField == null) {
			try {
				toplamMeblagField = new CurrencyField();
				toplamMeblagField.setName("toplamMeblagCurrencyField");
				// Starts empty and not editable, so its value can be set only from code.
				toplamMeblagField.setText("");
				toplamMeblagField.setBounds(571, 142, 128, 24);
				toplamMeblagField.setEditable(false);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return toplamMeblagField;
	}

	/**
	 * yeniTakipMeblagiField property value.
	 * 
	 * @return CurrencyField
	 */
	private CurrencyField createYeniTakipMeblagiField() {
		if (yeniTakipMeblagiField == null) {
			try {
				yeniTakipMeblagiField = new CurrencyField();
				yeniTakipMeblagiField.setSize(160, 24);
				yeniTakipMeblagiField.setName("yeniTakipMeblagiCurrencyField");
				yeniTakipMeblagiField.setLocation(256, 142);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return yeniTakipMeblagiField;
	}

	/**
	 * alacakKalemleriTable property value.
	 * 
	 * @return JTable
	 */
	private JTable createAlacakKalemleriTable() {
		if (alacakKalemleriTable == null) {
			try {
				// Plain JTable with Swing's default empty model; no columns or rows are defined
				// here.
				alacakKalemleriTable = new JTable();
				alacakKalemleriTable.setName("alacakKalemleriJTable");
				// The header is placed in the scroll pane's column header explicitly, and the
				// viewport uses Swing's off-screen backing store when scrolling.
				createAlacakKalemleriScrollPane().setColumnHeaderView(alacakKalemleriTable.getTableHeader());
				createAlacakKalemleriScrollPane().getViewport().setScrollMode(javax.swing.JViewport.BACKINGSTORE_SCROLL_MODE);
				alacakKalemleriTable.setBounds(0, 0, 200, 200);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return alacakKalemleriTable;
	}

	/**
	 * Exceptions are ignored.
	 * 
	 * @param thr
	 *            Exception to be handled
	 */
	private void handleException(Throwable thr) {
	}

	/**
	 * Ana paneli initialize eder.
	 */
	private void initialize() {
		try {
			new RedmondXpLookAndFeel();
			setName("ICR_GNL_0080");
			setLayout(null);
			// The three sections fit inside this size; the lowest ends at y 583.
			setSize(800, 600);
			// The name is passed as a constraint but ignored under the null layout; each call to
			// setupPanel returns the cached instance.
			add(setupPanel(), setupPanel().getName());
			add(createMeblaninGuncellenmesiPanel(), createMeblaninGuncellenmesiPanel().getName());
			add(createEvrakBilgiPanel(), createEvrakBilgiPanel().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Starts the application.
	 * 
	 * @param args
	 *            Main initialization arguments
	 */
	public static void main(java.lang.String[] args) {
		try {
			// Any Throwable while building the frame is swallowed without logging.
			JFrame ivjFrame = new javax.swing.JFrame();
			ICR_GNL_0080 ivjmyTest = new ICR_GNL_0080();
			ivjFrame.setContentPane(ivjmyTest);
			ivjFrame.setSize(ivjmyTest.getSize());
			ivjFrame.addWindowListener(new WindowAdapter() {
				public void windowClosing(WindowEvent winEvent) {
					// Closing the window exits the JVM.
					System.exit(0);
				};
			});
			// getInsets is read after show, once the frame's borders are known, and the size grows
			// by them so the content area gets the full panel size; e.g. insets of 30 top and 4
			// left, right and bottom turn 800 by 600 into 808 by 634.
			ivjFrame.show();
			Insets insets = ivjFrame.getInsets();
			ivjFrame.setSize(ivjFrame.getWidth() + insets.left + insets.right, ivjFrame.getHeight() + insets.top + insets.bottom);
			ivjFrame.setVisible(true);
		} catch (Throwable exception) {
		}
	}
}
