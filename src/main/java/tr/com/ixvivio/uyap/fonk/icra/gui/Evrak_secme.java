/*
 * Builds a fixed-layout Swing panel for picking documents. Along the top are filter inputs for
 * document type, sender and a start/end date range; a scrollable table sits below them, with three
 * buttons beside it. Only the no-argument constructor runs initialize, which pulls every component
 * through its lazy getter, adds it under its own name and then attaches listeners. Each getter
 * creates its component once and caches it in a field, so repeated calls, including the pairs in
 * initialize, return the same instance. The Göster and İlişkilendir buttons each create, size and
 * show a fresh instance of another class, and main shows the panel alone in a frame.
 */
package tr.com.ixvivio.uyap.fonk.icra.gui;

import java.awt.LayoutManager;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.border.TitledBorder;

import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapComboBox;
import tr.com.ixvivio.uyap.fonk.library.UyapDateField;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.uygulama.gui.RedmondXpLookAndFeel;

public class Evrak_secme extends UyapPanel {
	/**
	 * Every component field starts null and is filled by its getter on first call, so other code
	 * should go through the getter rather than read the field directly.
	 */
	private UyapButton gosterButton = null;
	private UyapButton iliskilendirButton = null;
	private UyapComboBox belgeTuruComboBox = null;
	private UyapComboBox gonderenComboBox = null;
	private UyapLabel belgeTuruLabel = null;
	private UyapLabel gonderenLabel = null;
	private UyapLabel tarihAraligiLabel = null;
	private UyapLabel cizgiLabel = null;
	private JScrollPane evrakListesiScrollPane = null;
	private UyapDateField bitisTarihField = null;
	private UyapDateField baslangicTarihField = null;
	private JTable evrakListesiTable = null;
	private UyapButton listeleButton = null;

	/**
	 * Only this constructor builds the contents; the three constructors below just pass their
	 * arguments to UyapPanel and never call initialize, so none of the components are created,
	 * added or wired.
	 */
	public Evrak_secme() {
		super();
		initialize();
	}
	public Evrak_secme(LayoutManager layout) {
		super(layout);
	}
	public Evrak_secme(LayoutManager layout, boolean isDoubleBuffered) {
		super(layout, isDoubleBuffered);
	}
	public Evrak_secme(boolean isDoubleBuffered) {
		super(isDoubleBuffered);
	}
	private UyapButton getGosterButton() {
		if (gosterButton == null) {
			try {
				gosterButton = new UyapButton();
				gosterButton.setName("gosterUyapButton");
				gosterButton.setMnemonic('s');
				gosterButton.setText("Göster");
				// The position is absolute because initialize sets a null layout; Göster sits
				// below İlişkilendir (y 106 against y 72), to the right of the table, which ends
				// at x 649.
				gosterButton.setBounds(665, 106, 108, 25);
			} catch (java.lang.Throwable e) {
				// If the UyapButton constructor throws, the field stays null, this getter returns
				// null and the next call tries again; if a later setter throws, the partly
				// configured button stays cached.
				handleException(e);
			}
		}
		return gosterButton;
	}
	/**
	 * Lazily creates and returns the İlişkilendir button; initialize and addListeners both reach
	 * it through this method, so the listener lands on the same instance that is added to the
	 * panel.
	 */
	private UyapButton setupPanel() {
		if (iliskilendirButton == null) {
			try {
				iliskilendirButton = new UyapButton();
				iliskilendirButton.setName("iliskilendirUyapButton");
				iliskilendirButton.setMnemonic('d');
				iliskilendirButton.setText("İlişkilendir");
				iliskilendirButton.setBounds(665, 72, 108, 25);
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return iliskilendirButton;
	}
	private UyapButton getListeleButton() {
		if (listeleButton == null) {
			try {
				listeleButton = new UyapButton();
				listeleButton.setName("listeleUyapButton");
				listeleButton.setMnemonic('t');
				listeleButton.setText("Listele");
				// Sits between the filter row (y 18 to 42) and the table (starting at y 76).
				listeleButton.setBounds(296, 48, 85, 25);
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return listeleButton;
	}
	private UyapComboBox getBelgeTuruComboBox() {
		if (belgeTuruComboBox == null) {
			try {
				belgeTuruComboBox = new UyapComboBox();
				belgeTuruComboBox.setName("belgeTuruUyapComboBox");
				// Top row, all at y 18 and 24 high: the Belge Türü label at x 5–85, then this
				// combo at x 86–225; the Gönderen label at x 232–386, then its combo at x 392–524;
				// the Tarih Aralığı label at x 527–613, the start date at x 613–686, the "_" label
				// at x 694–701 and the end date at x 710–783, inside the 792-wide panel.
				belgeTuruComboBox.setBounds(86, 18, 139, 24);
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return belgeTuruComboBox;
	}
	private UyapComboBox getGonderenComboBox() {
		if (gonderenComboBox == null) {
			try {
				gonderenComboBox = new UyapComboBox();
				gonderenComboBox.setName("gonderenUyapComboBox");
				gonderenComboBox.setBounds(392, 18, 132, 24);
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return gonderenComboBox;
	}
	private UyapLabel getBelgeTuruLabel() {
		if (belgeTuruLabel == null) {
			try {
				belgeTuruLabel = new UyapLabel();
				belgeTuruLabel.setName("belgeTuruUyapLabel");
				belgeTuruLabel.setText("Belge Türü");
				belgeTuruLabel.setBounds(5, 18, 80, 24);
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return belgeTuruLabel;
	}
	private UyapLabel getGonderenLabel() {
		if (gonderenLabel == null) {
			try {
				gonderenLabel = new UyapLabel();
				gonderenLabel.setName("gonderenUyapLabel");
				gonderenLabel.setText("Gönderen Kişi/Kurum");
				gonderenLabel.setBounds(232, 18, 154, 24);
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return gonderenLabel;
	}
	private UyapLabel getTarihAraligiLabel() {
		if (tarihAraligiLabel == null) {
			try {
				tarihAraligiLabel = new UyapLabel();
				tarihAraligiLabel.setName("tarihAraligiUyapLabel");
				tarihAraligiLabel.setText("Tarih Aralığı");
				tarihAraligiLabel.setBounds(527, 18, 86, 24);
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return tarihAraligiLabel;
	}
	private UyapLabel getCizgiLabel() {
		if (cizgiLabel == null) {
			try {
				cizgiLabel = new UyapLabel();
				cizgiLabel.setName("cizgiUyapLabel");
				cizgiLabel.setText("_");
				cizgiLabel.setBounds(694, 17, 7, 24);
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return cizgiLabel;
	}
	private JScrollPane getEvrakListesiScrollPane() {
		if (evrakListesiScrollPane == null) {
			try {
				evrakListesiScrollPane = new JScrollPane();
				evrakListesiScrollPane.setName("evrakListesiJScrollPane");
				evrakListesiScrollPane
						.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
				evrakListesiScrollPane
						.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				// The pane spans x 22–649 and y 76–141, leaving room for the two buttons at x 665.
				evrakListesiScrollPane.setBounds(22, 76, 627, 65);
				// This runs after the field is assigned, so the nested getter call returns this
				// same pane instead of recursing; the table getter it triggers also calls back
				// here and gets this pane.
				getEvrakListesiScrollPane().setViewportView(
						getEvrakListesiTable());
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return evrakListesiScrollPane;
	}
	private UyapDateField getBitisTarihField() {
		if (bitisTarihField == null) {
			try {
				bitisTarihField = new UyapDateField();
				bitisTarihField.setName("bitisTarihDateField");
				bitisTarihField.setBounds(710, 18, 73, 24);
				bitisTarihField.setValidationEnabled(true);
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return bitisTarihField;
	}
	private UyapDateField getBaslangicTarihField() {
		if (baslangicTarihField == null) {
			try {
				baslangicTarihField = new UyapDateField();
				baslangicTarihField.setName("baslangicTarihDateField");
				baslangicTarihField.setBounds(613, 18, 73, 24);
				baslangicTarihField.setValidationEnabled(true);
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return baslangicTarihField;
	}
	private JTable getEvrakListesiTable() {
		if (evrakListesiTable == null) {
			try {
				evrakListesiTable = new JTable();
				evrakListesiTable.setName("evrakListesiJTable");
				// Places the table header in the pane's column-header area. This works whichever
				// getter runs first, because each one assigns its field before calling the other.
				getEvrakListesiScrollPane().setColumnHeaderView(evrakListesiTable
						.getTableHeader());
				getEvrakListesiScrollPane().getViewport().setScrollMode(
						JViewport.BACKINGSTORE_SCROLL_MODE);
				evrakListesiTable.setBounds(0, 0, 200, 200);
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return evrakListesiTable;
	}
	// Exceptions are silently ignored
	private void handleException(java.lang.Throwable exception) {
	}
	private void addListeners() throws Exception {
		// İlişkilendir and Göster each get an anonymous listener that forwards the event to the
		// matching public handler below.
		setupPanel().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				iliskilendirUyapButton_ActionPerformed(e);
			}
		});
		getGosterButton().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				gosterUyapButton_ActionPerformed(e);
			}
		});
	}
	private void initialize() {
		try {
			new RedmondXpLookAndFeel();
			setName("Evrak_secme");
			setBorder(BorderFactory.createTitledBorder(
					null, "[ Evrak Seçme ]", TitledBorder.DEFAULT_JUSTIFICATION,
					TitledBorder.DEFAULT_POSITION));
			// With no layout manager, the setBounds values in each getter are the only
			// positioning, so moving a component means editing those numbers.
			setLayout(null);
			setSize(792, 150);
			// Each component is added with its name as the constraint; with a null layout,
			// Container passes the constraint to no manager, so it does not affect placement.
			add(getBelgeTuruLabel(), getBelgeTuruLabel().getName());
			add(getGonderenLabel(), getGonderenLabel().getName());
			add(getTarihAraligiLabel(), getTarihAraligiLabel().getName());
			add(getBelgeTuruComboBox(), getBelgeTuruComboBox().getName());
			add(getGonderenComboBox(), getGonderenComboBox().getName());
			add(getEvrakListesiScrollPane(), getEvrakListesiScrollPane().getName());
			add(getBaslangicTarihField(), getBaslangicTarihField().getName());
			add(getCizgiLabel(), getCizgiLabel().getName());
			add(getBitisTarihField(), getBitisTarihField().getName());
			add(getListeleButton(), getListeleButton().getName());
			add(setupPanel(), setupPanel().getName());
			add(getGosterButton(), getGosterButton().getName());
			// Listeners are attached last. A Throwable anywhere earlier in this block skips the
			// remaining adds and the listener wiring, and goes to handleException.
			addListeners();
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	/**
	 * Each click builds a new instance, places it at 0,0 with size 400x250 and shows it; no
	 * reference is kept, so repeated clicks produce separate instances.
	 */
	public void gosterUyapButton_ActionPerformed(java.awt.event.ActionEvent arg1) {
		Evrak_secme_EVG_01 deneme=new Evrak_secme_EVG_01();
		deneme.setBounds(0,0,400,250);
		deneme.setVisible(true);
	}
	/**
	 * Same pattern as the Göster handler, using Evrak_secme_EVI_01.
	 */
	public void iliskilendirUyapButton_ActionPerformed(java.awt.event.ActionEvent arg1) {
		Evrak_secme_EVI_01 deneme2=new Evrak_secme_EVI_01();
		deneme2.setBounds(0,0,400,250);
		deneme2.setVisible(true);
	}
	
	public static void main(String[] args) {
		try {
			JFrame frame = new javax.swing.JFrame();
			Evrak_secme aEvrak_secme;
			aEvrak_secme = new Evrak_secme();
			frame.setContentPane(aEvrak_secme);
			// The frame first takes the panel's 792x150 size from initialize.
			frame.setSize(aEvrak_secme.getSize());
			frame.addWindowListener(new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) {
					// Closing the frame ends the whole JVM.
					System.exit(0);
				};
			});
			// Showing the frame makes it displayable, so getInsets then reports real border sizes;
			// the frame is grown by them so the content area matches the panel. For example,
			// insets of 30 top and 4 on the other sides turn 792x150 into 800x184.
			frame.show();
			java.awt.Insets insets = frame.getInsets();
			frame.setSize(frame.getWidth() + insets.left + insets.right,
					frame.getHeight() + insets.top + insets.bottom);
			frame.setVisible(true);
		} catch (Throwable exception) {
			// The message goes to System.err while the stack trace goes to System.out.
			System.err.println("Exception occurred in main() of PanelBase");
			exception.printStackTrace(System.out);
		}
	}
}
