/*
 * Lays out a titled panel holding a sender combo box, a start/end date pair, a Listele button, a
 * table inside a scroll pane, and two buttons that open further dialogs. Only the no-argument
 * constructor runs initialize. That method adds every component at fixed coordinates under a null
 * layout and then calls addListeners. Each component comes from a getter that creates it on the
 * first call and caches it in a field, so repeated getter calls in initialize return one instance.
 * Build errors go to handleError, whose body is empty.
 */
package tr.com.ixvivio.uyap.fonk.icra.gui;

import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JViewport;

import tr.com.ixvivio.uyap.fonk.library.UyapDateField;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.UyapComboBox;
import tr.com.ixvivio.uyap.fonk.uygulama.gui.RedmondXpLookAndFeel;

/**
 * İlgili mahkeme ilamlarını gönderene ve tarih aralığına göre listeleyen
 * evrak seçme paneli.
 */
public class Evrak_seue7me2 extends UyapPanel {
	private UyapButton gosterButton = null;
	private UyapButton iliskilendirButton = null;	
	private UyapButton listeleButton = null;
	
	private UyapComboBox gonderenComboBox = null;
	
	private UyapLabel gonderenLabel = null;
	private UyapLabel tarihAraligiLabel = null;
	private UyapLabel cizgiLabel = null;
	
	private JScrollPane evrakScrollPane = null;

	
	private UyapDateField bitisTarihField = null;
	private UyapDateField baslangicTarihField = null;
	
	private JTable evrakTable = null;

	
	

	
	
	
public Evrak_seue7me2() {
	super();
	initialize();
}

public Evrak_seue7me2(LayoutManager layout) {
	super(layout);
}


public Evrak_seue7me2(LayoutManager layout, boolean isDoubleBuffered) {
	super(layout, isDoubleBuffered);
}

public Evrak_seue7me2(boolean isDoubleBuffered) {
	super(isDoubleBuffered);
}

/**
 * Builds the Göster button once. Its action listener is attached later, in addListeners.
 */
private UyapButton getGosterButton() {
	if (gosterButton == null) {
		try {
			gosterButton = new UyapButton();
			gosterButton.setName("gosterUyapButton");
			gosterButton.setMnemonic('s');
			gosterButton.setText("Göster");
			gosterButton.setBounds(662, 118, 110, 25);
		} catch (Throwable e) {
			handleError(e);
		};
	}
	return gosterButton;
}
/**
 * Builds and caches the İlişkilendir button. Both initialize and addListeners reach that button
 * only through this method.
 */
private UyapButton setupPanel(){
	if (iliskilendirButton == null) {
		try {
			iliskilendirButton = new UyapButton();
			iliskilendirButton.setName("iliskilendirUyapButton");
			iliskilendirButton.setMnemonic('d');
			iliskilendirButton.setText("İlişkilendir");
			iliskilendirButton.setBounds(662, 85, 110, 25);
		} catch (Throwable e) {
			handleError(e);
		};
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
			listeleButton.setBounds(284, 52, 85, 25);
		} catch (Throwable e) {
			handleError(e);
		};
	}
	return listeleButton;
}
private UyapComboBox getGonderenComboBox() {
	if (gonderenComboBox == null) {
		try {
			gonderenComboBox = new UyapComboBox();
			gonderenComboBox.setName("gonderenUyapComboBox");
			gonderenComboBox.setBounds(199, 25, 226, 24);
		} catch (Throwable e) {
			handleError(e);
		};
	}
	return gonderenComboBox;
}
private UyapLabel getGonderenLabel() {
	if (gonderenLabel == null) {
		try {
			gonderenLabel = new UyapLabel();
			gonderenLabel.setName("gonderenUyapLabel");
			gonderenLabel.setText("Gönderen Kişi/Kurum");
			gonderenLabel.setBounds(14, 25, 160, 24);
		} catch (Throwable e) {
			handleError(e);
		};
	}
	return gonderenLabel;
}
private UyapLabel getTarihAraligiLabel() {
	if (tarihAraligiLabel == null) {
		try {
			tarihAraligiLabel = new UyapLabel();
			tarihAraligiLabel.setName("tarihAraligiUyapLabel");
			tarihAraligiLabel.setText("Tarih Aralığı");
			tarihAraligiLabel.setBounds(483, 25, 92, 24);
		} catch (Throwable e) {
			handleError(e);
		};
	}
	return tarihAraligiLabel;
}
private UyapLabel getCizgiLabel() {
	if (cizgiLabel == null) {
		try {
			cizgiLabel = new UyapLabel();
			cizgiLabel.setName("cizgiUyapLabel");
			cizgiLabel.setText("_");
			// The start field ends at 583+80 = 663 and the end field begins at 692. The dash at
			// 670 therefore sits in the gap between the two dates.
			cizgiLabel.setBounds(670, 21, 15, 24);
		} catch (Throwable e) {
			handleError(e);
		};
	}
	return cizgiLabel;
}
/**
 * This getter and getEvrakTable call each other. Each assigns its field before making the nested
 * call, so the pair is built exactly once whichever is called first. Here the pane is stored,
 * getEvrakTable creates the table, and the table's call back to this getter returns the cached
 * pane.
 */
private JScrollPane getEvrakScrollPane() {
	if (evrakScrollPane == null) {
		try {
			evrakScrollPane = new JScrollPane();
			evrakScrollPane.setName("evrakListeleJScrollPane");
			evrakScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			evrakScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			// The visible area runs from y 81 to 142, inside the panel height of 150. Rows beyond
			// 61 pixels scroll vertically.
			evrakScrollPane.setBounds(12, 81, 630, 61);
			getEvrakScrollPane().setViewportView(getEvrakTable());
		} catch (Throwable e) {
			handleError(e);
		};
	}
	return evrakScrollPane;
}
private UyapDateField getBitisTarihField() {
	if (bitisTarihField == null) {
		try {
			bitisTarihField = new UyapDateField();
			bitisTarihField.setName("bitisTarihDateField");
			bitisTarihField.setBounds(692, 25, 79, 24);
			bitisTarihField.setValidationEnabled(true);
		} catch (Throwable e) {
			handleError(e);
		};
	}
	return bitisTarihField;
}
private UyapDateField getBaslangicTarihField() {
	if (baslangicTarihField == null) {
		try {
			baslangicTarihField = new UyapDateField();
			baslangicTarihField.setName("baslangicTarihDateField");
			baslangicTarihField.setBounds(583, 25, 80, 24);
			baslangicTarihField.setValidationEnabled(true);
		} catch (Throwable e) {
			handleError(e);
		};
	}
	return baslangicTarihField;
}
private JTable getEvrakTable() {
	if (evrakTable == null) {
		try {
			evrakTable = new JTable();
			evrakTable.setName("evrakListeleJTable");
			// Putting the table header in the column header view keeps the column titles fixed
			// while the rows scroll.
			getEvrakScrollPane().setColumnHeaderView(evrakTable.getTableHeader());
			// Backing store mode makes the viewport keep an offscreen image of the view and
			// repaint from it while scrolling.
			getEvrakScrollPane().getViewport().setScrollMode(JViewport.BACKINGSTORE_SCROLL_MODE);
			evrakTable.setBounds(0, 0, 200, 200);
		} catch (Throwable e) {
			handleError(e);
		};
	}
	return evrakTable;
}

private void handleError(Throwable e) {
}

/**
 * Wires the İlişkilendir and Göster buttons to their "1" handlers. Each click builds a new dialog
 * instead of reusing an earlier one. Any exception reaches the catch in initialize.
 */
private void addListeners() throws Exception {
	setupPanel().addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
			iliskilendirUyapButton_ActionPerformed1(e);
		}
	});
	
	getGosterButton().addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
			gosterUyapButton_ActionPerformed1(e);
		}
	});
}



private void initialize() {
	try {
		new RedmondXpLookAndFeel();
		setName("Evrak_seçme2");
		// The titled border draws the frame and caption around all components. Under the null
		// layout the components keep their fixed coordinates regardless of the border.
		setBorder(new javax.swing.border.TitledBorder(null, "[ İlgili Mahkeme İlamları ]", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION));
		setLayout(null);
		// The size is fixed because nothing computes a preferred size under the null layout. The
		// right-hand buttons at x 662, width 110, end at 772, inside the width of 795.
		setSize(795, 150);
		add(getGonderenLabel(), getGonderenLabel().getName());
		add(getGonderenComboBox(), getGonderenComboBox().getName());
		add(getTarihAraligiLabel(), getTarihAraligiLabel().getName());
		add(getBaslangicTarihField(), getBaslangicTarihField().getName());
		add(getCizgiLabel(), getCizgiLabel().getName());
		add(getBitisTarihField(), getBitisTarihField().getName());
		add(getListeleButton(), getListeleButton().getName());
		add(getEvrakScrollPane(), getEvrakScrollPane().getName());
		add(getGosterButton(), getGosterButton().getName());
		// Both setupPanel calls return the same cached button. As a result, one component is added
		// under its own name.
		add(setupPanel(), setupPanel().getName());
		// Runs after all components are added. Because initialize runs once per instance, each
		// button receives its listener once.
		addListeners();
	} catch (Throwable e) {
		handleError(e);
	}
}














public void gosterUyapButton_ActionPerformed(ActionEvent e) {
	Evrak_secme2_IAG_01 ekran = new Evrak_secme2_IAG_01();
	ekran.setBounds(0,0,400,250);
	ekran.setVisible(true);
}

/**
 * Called from the Göster listener. It constructs a new Evrak_secme2_IAG_01, places it at 0,0 with
 * size 400x250, and shows it.
 */
public void gosterUyapButton_ActionPerformed1(ActionEvent e) {
	Evrak_secme2_IAG_01 ekran = new Evrak_secme2_IAG_01();
	ekran.setBounds(0,0,400,250);
	ekran.setVisible(true);
}

public void iliskilendirUyapButton_ActionPerformed(ActionEvent e) {
	Evrak_secme2_IIE_01 ekran = new Evrak_secme2_IIE_01();
	ekran.setBounds(0,0,400,250);
	ekran.setVisible(true);
}

/**
 * Called from the İlişkilendir listener. It constructs a new Evrak_secme2_IIE_01 each time with
 * the same 400x250 bounds at 0,0.
 */
public void iliskilendirUyapButton_ActionPerformed1(ActionEvent e) {
	Evrak_secme2_IIE_01 ekran = new Evrak_secme2_IIE_01();
	ekran.setBounds(0,0,400,250);
	ekran.setVisible(true);
}




public static void main(String[] args) {
	try {
		JFrame frame = new JFrame();
		Evrak_seue7me2 aPanelBase;
		aPanelBase = new Evrak_seue7me2();
		frame.setContentPane(aPanelBase);
		// The frame first takes the panel's 795x150 size. Because show does not block for a frame,
		// the lines below then widen it by its insets so the whole panel fits inside the
		// decorations.
		frame.setSize(aPanelBase.getSize());
		frame.addWindowListener(new java.awt.event.WindowAdapter() { public void windowClosing(java.awt.event.WindowEvent e) { System.exit(0); }});
		frame.show();
		java.awt.Insets insets = frame.getInsets();
		frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
		frame.setVisible(true);
	} catch (Throwable e) {
		System.err.println("Exception occurred in main() of PanelBase");
		e.printStackTrace(System.out);
	}
}

}
