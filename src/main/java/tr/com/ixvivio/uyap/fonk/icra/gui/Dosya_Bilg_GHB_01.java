/*
 * Builds a read-only dialog of debt figures: six non-editable CurrencyFields, each beside a label
 * in a left and a right column, plus a scrollable JTable and an exit button, all placed by
 * absolute bounds on a null-layout content pane. Each component has a getter that creates it on
 * first call and returns the same object afterwards, and getJDialogContentPane pulls every one in
 * and adds it. initialize installs that pane. Any Throwable thrown while building is passed to
 * handleException, which drops it, so construction carries on with whatever was made. main shows
 * the dialog on its own and exits the JVM when its window is closed.
 */
package tr.com.ixvivio.uyap.fonk.icra.gui;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.ScrollPaneConstants;

import tr.com.ixvivio.uyap.fonk.library.CurrencyField;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.uygulama.gui.RedmondXpLookAndFeel;

public class Dosya_Bilg_GHB_01 extends JDialog {
	/**
	 * Each component field stays null until its getter runs; reach components through the getters,
	 * since reading a field directly before then gives null.
	 */
	private UyapButton cikisUyapButton = null;
	private UyapPanel jDialogContentPane = null;
	private UyapLabel anaBorcUyapLabel = null;
	private UyapLabel faizBorcuUyapLabel = null;
	private UyapLabel odenenTutarUyapLabel = null;
	private UyapLabel faizOdemesiUyapLabel = null;
	private UyapLabel faizdenKalanTutarUyapLabel = null;
	private UyapLabel kalanTutarUyapLabel = null;
	private JScrollPane hesapBilgileriJScrollPane = null;
	/**
	 * All six CurrencyFields start with empty text and setEditable(false), so the user cannot type
	 * into them.
	 */
	private CurrencyField anaBorcCurrencyField = null;
	private CurrencyField faizBorcuCurrencyField = null;
	private CurrencyField faizOdemesiCurrencyField = null;
	private CurrencyField faizdenKalanTutarCurrencyField = null;
	private CurrencyField odenenTutarCurrencyField = null;
	private CurrencyField kalanTutarCurrencyField = null;
	/**
	 * Built with JTable's no-argument constructor and given no model here, so it has no rows or
	 * columns.
	 */
	private JTable hesapBilgileriJTable = null;

	/**
	 * This is the default constructor
	 */
	public Dosya_Bilg_GHB_01() {
		// Every constructor calls initialize(), which builds and adds the components.
		super();
		initialize();
	}

	/**
	 * @param owner
	 */
	public Dosya_Bilg_GHB_01(Frame owner) {
		super(owner);
		initialize();
	}

	/**
	 * @param owner
	 */
	public Dosya_Bilg_GHB_01(Dialog owner) {
		super(owner);
		initialize();
	}

	/**
	 * @param owner
	 * @param modal
	 */
	public Dosya_Bilg_GHB_01(Frame owner, boolean modal) {
		// With modal true, setVisible(true) blocks its caller until the dialog is hidden.
		super(owner, modal);
		initialize();
	}

	/**
	 * @param owner
	 * @param modal
	 */
	public Dosya_Bilg_GHB_01(Dialog owner, boolean modal) {
		super(owner, modal);
		initialize();
	}

	/**
	 * @param owner
	 * @param title
	 */
	public Dosya_Bilg_GHB_01(Frame owner, String title) {
		// The title goes to the window decoration; the setName call in initialize sets only the
		// component name.
		super(owner, title);
		initialize();
	}

	/**
	 * @param owner
	 * @param title
	 */
	public Dosya_Bilg_GHB_01(Dialog owner, String title) {
		super(owner, title);
		initialize();
	}

	/**
	 * @param owner
	 * @param title
	 * @param modal
	 */
	public Dosya_Bilg_GHB_01(Frame owner, String title, boolean modal) {
		super(owner, title, modal);
		initialize();
	}

	/**
	 * @param owner
	 * @param title
	 * @param modal
	 */
	public Dosya_Bilg_GHB_01(Dialog owner, String title, boolean modal) {
		super(owner, title, modal);
		initialize();
	}

	/**
	 * This method initializes cikisUyapButton
	 *
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapButton
	 */
	private UyapButton getCikisUyapButton() {
		// Creates the button once; every later call skips to the return and hands back the same
		// instance.
		if (cikisUyapButton == null) {
			try {
				cikisUyapButton = new UyapButton();
				cikisUyapButton.setName("cikisUyapButton");
				cikisUyapButton.setMnemonic('k');
				cikisUyapButton.setText("Çıkış");
				// These bounds place the button at x 588, y 240, size 95 by 25, so it ends at x
				// 683 and y 265, inside the 723 by 303 size set in initialize.
				cikisUyapButton.setBounds(588, 240, 95, 25);
			} catch (Throwable e) {
				// Because handleException swallows the error, a button whose setup threw partway
				// is still returned and added, only partly configured.
				handleException(e);
			}
		}
		return cikisUyapButton;
	}

	/**
	 * This method initializes jDialogContentPane
	 *
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapPanel
	 */
	private UyapPanel getJDialogContentPane() {
		if (jDialogContentPane == null) {
			try {
				jDialogContentPane = new UyapPanel();
				jDialogContentPane.setName("JDialogContentPane");
				// With a null layout, every child must call setBounds itself; a child left without
				// bounds has zero size and does not appear.
				jDialogContentPane.setLayout(null);
				// Calling getJDialogContentPane again inside its own body does not recurse,
				// because the field was assigned above and the null check returns this pane. The
				// name passed as second argument is a layout constraint, which a null layout does
				// not use.
				getJDialogContentPane().add(getFaizBorcuUyapLabel(), getFaizBorcuUyapLabel().getName());
				getJDialogContentPane().add(getOdenenTutarUyapLabel(), getOdenenTutarUyapLabel().getName());
				getJDialogContentPane().add(getFaizOdemesiUyapLabel(), getFaizOdemesiUyapLabel().getName());
				getJDialogContentPane().add(getKalanTutarUyapLabel(), getKalanTutarUyapLabel().getName());
				getJDialogContentPane().add(getFaizdenKalanTutarUyapLabel(), getFaizdenKalanTutarUyapLabel().getName());
				getJDialogContentPane().add(getAnaBorcCurrencyField(), getAnaBorcCurrencyField().getName());
				getJDialogContentPane().add(getOdenenTutarCurrencyField(), getOdenenTutarCurrencyField().getName());
				getJDialogContentPane().add(getKalanTutarCurrencyField(), getKalanTutarCurrencyField().getName());
				getJDialogContentPane().add(getFaizBorcuCurrencyField(), getFaizBorcuCurrencyField().getName());
				getJDialogContentPane().add(getFaizOdemesiCurrencyField(), getFaizOdemesiCurrencyField().getName());
				getJDialogContentPane().add(getFaizdenKalanTutarCurrencyField(), getFaizdenKalanTutarCurrencyField().getName());
				getJDialogContentPane().add(getHesapBilgileriJScrollPane(), getHesapBilgileriJScrollPane().getName());
				getJDialogContentPane().add(getCikisUyapButton(), getCikisUyapButton().getName());
				// Add order sets painting order only where bounds overlap, and none of these do:
				// label rows span y 37 to 61, 69 to 93 and 101 to 125, the scroll pane y 129 to
				// 225 and the button y 240 to 265.
				getJDialogContentPane().add(getAnaBorcUyapLabel(), getAnaBorcUyapLabel().getName());
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return jDialogContentPane;
	}

	/**
	 * This method initializes anaBorcUyapLabel
	 *
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
	 */
	private UyapLabel getAnaBorcUyapLabel() {
		if (anaBorcUyapLabel == null) {
			try {
				anaBorcUyapLabel = new UyapLabel();
				anaBorcUyapLabel.setName("anaBorcUyapLabel");
				anaBorcUyapLabel.setText("Dosyadaki Ana Borç (YTL)");
				// Rows are 32 pixels apart, at y 37, 69 and 101, and each is 24 high, which leaves
				// an 8-pixel gap between rows.
				anaBorcUyapLabel.setBounds(7, 37, 189, 24);
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return anaBorcUyapLabel;
	}

	/**
	 * This method initializes faizBorcuUyapLabel
	 *
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
	 */
	private UyapLabel getFaizBorcuUyapLabel() {
		if (faizBorcuUyapLabel == null) {
			try {
				faizBorcuUyapLabel = new UyapLabel();
				faizBorcuUyapLabel.setName("faizBorcuUyapLabel");
				faizBorcuUyapLabel.setText("Faizden Gelen Borç (YTL)");
				// Right-hand labels start at x 347, just past the left fields, which end at 239 +
				// 99 = 338.
				faizBorcuUyapLabel.setBounds(347, 37, 238, 24);
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return faizBorcuUyapLabel;
	}

	/**
	 * This method initializes odenenTutarUyapLabel
	 *
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
	 */
	private UyapLabel getOdenenTutarUyapLabel() {
		if (odenenTutarUyapLabel == null) {
			try {
				odenenTutarUyapLabel = new UyapLabel();
				odenenTutarUyapLabel.setName("odenenTutarUyapLabel");
				odenenTutarUyapLabel.setText("Ana Borç İçin Ödenen Tutar (YTL)");
				// Width 228 ends this label at x 235, four pixels before its field at 239; longer
				// text would be cut off rather than move the field.
				odenenTutarUyapLabel.setBounds(7, 69, 228, 24);
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return odenenTutarUyapLabel;
	}

	/**
	 * This method initializes faizOdemesiUyapLabel
	 *
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
	 */
	private UyapLabel getFaizOdemesiUyapLabel() {
		if (faizOdemesiUyapLabel == null) {
			try {
				faizOdemesiUyapLabel = new UyapLabel();
				faizOdemesiUyapLabel.setName("faizOdemesiUyapLabel");
				faizOdemesiUyapLabel.setText("Faiz Borcu İçin Ödenen Tutar (YTL)");
				faizOdemesiUyapLabel.setBounds(347, 69, 238, 24);
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return faizOdemesiUyapLabel;
	}

	/**
	 * This method initializes faizdenKalanTutarUyapLabel
	 *
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
	 */
	private UyapLabel getFaizdenKalanTutarUyapLabel() {
		if (faizdenKalanTutarUyapLabel == null) {
			try {
				faizdenKalanTutarUyapLabel = new UyapLabel();
				faizdenKalanTutarUyapLabel.setName("faizdenKalanTutarUyapLabel");
				faizdenKalanTutarUyapLabel.setText("Faiz Borcundan Kalan Tutar (YTL)");
				faizdenKalanTutarUyapLabel.setBounds(347, 101, 238, 24);
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return faizdenKalanTutarUyapLabel;
	}

	/**
	 * This method initializes kalanTutarUyapLabel
	 *
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
	 */
	private UyapLabel getKalanTutarUyapLabel() {
		if (kalanTutarUyapLabel == null) {
			try {
				kalanTutarUyapLabel = new UyapLabel();
				kalanTutarUyapLabel.setName("kalanTutarUyapLabel");
				kalanTutarUyapLabel.setText("Ana Borçtan Kalan Tutar (YTL)");
				// A label is linked to its field only by sharing the y value, here 101 with
				// kalanTutarCurrencyField, so moving one means moving the other.
				kalanTutarUyapLabel.setBounds(7, 101, 212, 24);
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return kalanTutarUyapLabel;
	}

	/**
	 * This method initializes hesapBilgileriJScrollPane
	 *
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getHesapBilgileriJScrollPane() {
		if (hesapBilgileriJScrollPane == null) {
			try {
				hesapBilgileriJScrollPane = new JScrollPane();
				hesapBilgileriJScrollPane.setName("hesapBilgileriJScrollPane");
				hesapBilgileriJScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
				// Both scrollbars are always shown, so they take space from the viewport even when
				// the table would fit.
				hesapBilgileriJScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
				// Starting at x 7 with width 698, the pane ends at x 705, inside the 723-pixel
				// dialog width.
				hesapBilgileriJScrollPane.setBounds(7, 129, 698, 96);
				// getHesapBilgileriJTable calls back into this getter; since the field is already
				// set, that inner call returns this pane instead of creating another.
				getHesapBilgileriJScrollPane().setViewportView(getHesapBilgileriJTable());
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return hesapBilgileriJScrollPane;
	}

	/**
	 * This method initializes anaBorcCurrencyField
	 *
	 * @return tr.com.ixvivio.uyap.fonk.library.CurrencyField
	 */
	private CurrencyField getAnaBorcCurrencyField() {
		if (anaBorcCurrencyField == null) {
			try {
				anaBorcCurrencyField = new CurrencyField();
				anaBorcCurrencyField.setName("anaBorcCurrencyField");
				anaBorcCurrencyField.setText("");
				// Left fields sit at x 239 with width 99; the right ones use x 592 and width 111,
				// ending at 703.
				anaBorcCurrencyField.setBounds(239, 37, 99, 24);
				anaBorcCurrencyField.setEditable(false);
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return anaBorcCurrencyField;
	}

	/**
	 * This method initializes faizBorcuCurrencyField
	 *
	 * @return tr.com.ixvivio.uyap.fonk.library.CurrencyField
	 */
	private CurrencyField getFaizBorcuCurrencyField() {
		if (faizBorcuCurrencyField == null) {
			try {
				faizBorcuCurrencyField = new CurrencyField();
				faizBorcuCurrencyField.setName("faizBorcuCurrencyField");
				faizBorcuCurrencyField.setText("");
				faizBorcuCurrencyField.setBounds(592, 37, 111, 24);
				faizBorcuCurrencyField.setEditable(false);
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return faizBorcuCurrencyField;
	}

	/**
	 * This method initializes faizOdemesiCurrencyField
	 *
	 * @return tr.com.ixvivio.uyap.fonk.library.CurrencyField
	 */
	private CurrencyField getFaizOdemesiCurrencyField() {
		if (faizOdemesiCurrencyField == null) {
			try {
				faizOdemesiCurrencyField = new CurrencyField();
				faizOdemesiCurrencyField.setName("faizOdemesiCurrencyField");
				faizOdemesiCurrencyField.setText("");
				faizOdemesiCurrencyField.setBounds(592, 69, 111, 24);
				faizOdemesiCurrencyField.setEditable(false);
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return faizOdemesiCurrencyField;
	}

	/**
	 * This method initializes faizdenKalanTutarCurrencyField
	 *
	 * @return tr.com.ixvivio.uyap.fonk.library.CurrencyField
	 */
	private CurrencyField getFaizdenKalanTutarCurrencyField() {
		if (faizdenKalanTutarCurrencyField == null) {
			try {
				faizdenKalanTutarCurrencyField = new CurrencyField();
				faizdenKalanTutarCurrencyField.setName("faizdenKalanTutarCurrencyField");
				faizdenKalanTutarCurrencyField.setText("");
				faizdenKalanTutarCurrencyField.setBounds(592, 101, 111, 24);
				faizdenKalanTutarCurrencyField.setEditable(false);
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return faizdenKalanTutarCurrencyField;
	}

	/**
	 * This method initializes odenenTutarCurrencyField
	 *
	 * @return tr.com.ixvivio.uyap.fonk.library.CurrencyField
	 */
	private CurrencyField getOdenenTutarCurrencyField() {
		if (odenenTutarCurrencyField == null) {
			try {
				odenenTutarCurrencyField = new CurrencyField();
				odenenTutarCurrencyField.setName("odenenTutarCurrencyField");
				odenenTutarCurrencyField.setText("");
				odenenTutarCurrencyField.setBounds(239, 69, 99, 24);
				odenenTutarCurrencyField.setEditable(false);
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return odenenTutarCurrencyField;
	}

	/**
	 * This method initializes kalanTutarCurrencyField
	 *
	 * @return tr.com.ixvivio.uyap.fonk.library.CurrencyField
	 */
	private CurrencyField getKalanTutarCurrencyField() {
		if (kalanTutarCurrencyField == null) {
			try {
				kalanTutarCurrencyField = new CurrencyField();
				kalanTutarCurrencyField.setName("kalanTutarCurrencyField");
				kalanTutarCurrencyField.setText("");
				kalanTutarCurrencyField.setBounds(239, 101, 99, 24);
				kalanTutarCurrencyField.setEditable(false);
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return kalanTutarCurrencyField;
	}

	/**
	 * This method initializes hesapBilgileriJTable
	 *
	 * @return javax.swing.JTable
	 */
	private JTable getHesapBilgileriJTable() {
		if (hesapBilgileriJTable == null) {
			try {
				// The field is assigned before the scroll-pane getter is called below, so if that
				// getter runs its body and calls back here, the null check returns this table.
				hesapBilgileriJTable = new JTable();
				hesapBilgileriJTable.setName("hesapBilgileriJTable");
				// Putting the header in the column header view keeps it fixed at the top while the
				// rows scroll.
				getHesapBilgileriJScrollPane().setColumnHeaderView(hesapBilgileriJTable.getTableHeader());
				// BACKINGSTORE_SCROLL_MODE has the viewport keep an offscreen image and copy from
				// it when scrolling instead of repainting the whole view.
				getHesapBilgileriJScrollPane().getViewport().setScrollMode(JViewport.BACKINGSTORE_SCROLL_MODE);
				// Once the table is the viewport's view, the viewport's layout sets its size and
				// position, replacing these bounds.
				hesapBilgileriJTable.setBounds(0, 0, 200, 200);
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return hesapBilgileriJTable;
	}

	// Exceptions are ignored.
	private void handleException(Throwable throwable) {
	}

	private void initialize() {
		try {
			// The RedmondXpLookAndFeel object is created and its reference discarded, so only what
			// its constructor does takes effect; it runs before any component is built.
			new RedmondXpLookAndFeel();
			this.setName("Dosya_Bilg_GuncHsapBilg");
			// On close the dialog is disposed; windowClosing listeners, such as the one in main,
			// are notified before that happens.
			this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			// 723 by 303 is the whole window with decorations included, so the content area is
			// smaller by the insets.
			this.setSize(723, 303);
			// This first call to getJDialogContentPane creates and adds every child component.
			this.setContentPane(getJDialogContentPane());
		} catch (Throwable e) {
			handleException(e);
		}
	}

	public static void main(String[] args) {
		try {
			Dosya_Bilg_GHB_01 jdlg = new Dosya_Bilg_GHB_01();
			jdlg.setModal(true);
			jdlg.addWindowListener(new WindowAdapter() {
				public void windowClosing(WindowEvent e) {
					System.exit(0);
				};
			});
			// Because the dialog is modal, show does not return until it is hidden, and the
			// windowClosing listener exits the JVM first, so the lines below run only if the
			// dialog is hidden without a close event.
			jdlg.show();
			Insets insets = jdlg.getInsets();
			// Grows the window by its insets so the content area gets the size set in initialize;
			// for example, insets of 30 on top and 4 elsewhere turn 723 by 303 into 731 by 337.
			jdlg.setSize(jdlg.getWidth() + insets.left + insets.right, jdlg.getHeight() + insets.top + insets.bottom);
			jdlg.setVisible(true);
		} catch (Throwable e) {
			// Only a fixed message is printed; the Throwable itself is not reported.
			System.err.println("Exception occurred in main() of javax.swing.JDialog");
		}
	}

}
