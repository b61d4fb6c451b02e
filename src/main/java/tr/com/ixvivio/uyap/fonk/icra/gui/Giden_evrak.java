/*
 * Lays out a panel for filtering outgoing documents. It holds document-type and recipient combo
 * boxes, start and end dates as plain text fields, a table in a scroll pane and three buttons, all
 * at fixed coordinates under a null layout. Only the no-argument constructor runs initialize,
 * which adds the components and then calls addListeners. Each getter creates its component on the
 * first call and caches it in a field. Build errors go to handleError, whose body is empty.
 */
package tr.com.ixvivio.uyap.fonk.icra.gui;

import java.awt.LayoutManager;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import tr.com.ixvivio.uyap.fonk.evrak.gelen.gui.EvrakBilgiPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.UyapComboBox;
import tr.com.ixvivio.uyap.fonk.uygulama.gui.RedmondXpLookAndFeel;

/**
 * Giden evrakları belge türü, gönderilen kişi/kurum ve tarih aralığına göre
 * listeleyen panel.
 */
public class Giden_evrak extends UyapPanel {
	private UyapButton ayrintiliGosterButton = null;
	private UyapButton ekiniGosterButton = null;
	private UyapButton listeleButton = null;
	
	private UyapComboBox belgeTuruComboBox = null;
	private UyapComboBox gonderilenComboBox = null;
	
	private UyapLabel belgeTuruLabel = null;
	private UyapLabel gonderilenLabel = null;
	private UyapLabel tarihAraligiLabel = null;
	private UyapLabel cizgiLabel = null;
	
	private JScrollPane scrollPane = null;
	
	private JTextField bitisTextField = null;
	private JTextField baslangicTextField = null;
	
	private JTable scrollPaneTable = null;
	
	/**
	 * A single instance serves both the Ayrıntılı Göster and Ekini Göster buttons. Its
	 * actionPerformed is empty, so clicking either button changes nothing in this class.
	 */
	ActionListener noOpListener = new java.awt.event.ActionListener() {
    	public void actionPerformed(java.awt.event.ActionEvent actionEvent) {
    	} 
    };
	private JFrame previewFrame = null;
	private JFrame detailFrame = null;
	
	
	private UyapPanel spareContentPane = null;
	private UyapPanel spareMainPanel = null;

	
	
	private UyapButton spareButton = null;
	private UyapButton spareSearchButton = null;
	

	private EvrakBilgiPanel evrakPanel = null;
	


	
	
	
public Giden_evrak() {
	super();
	initialize();
}

public Giden_evrak(LayoutManager layout) {
	super(layout);
}


public Giden_evrak(LayoutManager layout, boolean isDoubleBuffered) {
	super(layout, isDoubleBuffered);
}

public Giden_evrak(boolean isDoubleBuffered) {
	super(isDoubleBuffered);
}

/**
 * Builds and caches the Ayrıntılı Göster button. It is the middle one of the three buttons stacked
 * at x 661, at y 60, 92 and 121, each 25 pixels high.
 */
private UyapButton setupPanel() {
	if (ayrintiliGosterButton == null) {
		try {
			ayrintiliGosterButton = new UyapButton();
			ayrintiliGosterButton.setName("UyapButton1");
			ayrintiliGosterButton.setMnemonic('s');
			ayrintiliGosterButton.setText("Ayrıntılı Göster");
			ayrintiliGosterButton.setBounds(661, 92, 118, 25);
		} catch (Throwable e) {
			handleError(e);
		};
	}
	return ayrintiliGosterButton;
}

private UyapButton getEkiniGosterButton() {
	if (ekiniGosterButton == null) {
		try {
			ekiniGosterButton = new UyapButton();
			ekiniGosterButton.setName("UyapButton2");
			ekiniGosterButton.setMnemonic('n');
			ekiniGosterButton.setText("Ekini Göster");
			ekiniGosterButton.setBounds(661, 121, 118, 25);
		} catch (Throwable e) {
			handleError(e);
		};
	}
	return ekiniGosterButton;
}

private UyapButton getListeleButton() {
	if (listeleButton == null) {
		try {
			listeleButton = new UyapButton();
			listeleButton.setName("UyapButton3");
			listeleButton.setMnemonic('t');
			listeleButton.setText("Listele");
			// Listele sits at the top of the right-hand button column. The column ends at 661+118
			// = 779, inside the panel width of 789.
			listeleButton.setBounds(661, 60, 118, 25);
		} catch (Throwable e) {
			handleError(e);
		};
	}
	return listeleButton;
}

private UyapComboBox getBelgeTuruComboBox() {
	if (belgeTuruComboBox == null) {
		try {
			belgeTuruComboBox = new UyapComboBox();
			belgeTuruComboBox.setName("UyapComboBox1");
			belgeTuruComboBox.setBounds(68, 27, 131, 24);
		} catch (Throwable e) {
			handleError(e);
		};
	}
	return belgeTuruComboBox;
}
private UyapComboBox getGonderilenComboBox() {
	if (gonderilenComboBox == null) {
		try {
			gonderilenComboBox = new UyapComboBox();
			gonderilenComboBox.setName("UyapComboBox2");
			gonderilenComboBox.setBounds(334, 27, 216, 24);
		} catch (Throwable e) {
			handleError(e);
		};
	}
	return gonderilenComboBox;
}
private UyapLabel getBelgeTuruLabel() {
	if (belgeTuruLabel == null) {
		try {
			belgeTuruLabel = new UyapLabel();
			belgeTuruLabel.setName("UyapLabel1");
			belgeTuruLabel.setText("Belge Türü");
			belgeTuruLabel.setBounds(7, 31, 62, 24);
		} catch (Throwable e) {
			handleError(e);
		};
	}
	return belgeTuruLabel;
}
private UyapLabel getGonderilenLabel() {
	if (gonderilenLabel == null) {
		try {
			gonderilenLabel = new UyapLabel();
			gonderilenLabel.setName("UyapLabel2");
			gonderilenLabel.setText("Gönderilen Kişi/Kurum");
			gonderilenLabel.setBounds(202, 30, 130, 24);
		} catch (Throwable e) {
			handleError(e);
		};
	}
	return gonderilenLabel;
}
private UyapLabel getTarihAraligiLabel() {
	if (tarihAraligiLabel == null) {
		try {
			tarihAraligiLabel = new UyapLabel();
			tarihAraligiLabel.setName("UyapLabel3");
			tarihAraligiLabel.setText("Tarih Aralığı");
			tarihAraligiLabel.setBounds(558, 30, 69, 24);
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
			cizgiLabel.setName("UyapLabel5");
			cizgiLabel.setText("_");
			// The start field ends at 628+68 = 696 and the end field begins at 707. The 7-pixel
			// dash placed at 697 spans 697 to 704, between them.
			cizgiLabel.setBounds(697, 25, 7, 24);
		} catch (Throwable e) {
			handleError(e);
		};
	}
	return cizgiLabel;
}
/**
 * This getter and getScrollPaneTable call each other. Each assigns its field before the nested
 * call, so both are built once and the inner call receives the cached instance.
 */
private JScrollPane getScrollPane() {
	if (scrollPane == null) {
		try {
			scrollPane = new JScrollPane();
			scrollPane.setName("JScrollPane1");
			scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			scrollPane.setBounds(7, 65, 639, 81);
			getScrollPane().setViewportView(getScrollPaneTable());
		} catch (Throwable e) {
			handleError(e);
		};
	}
	return scrollPane;
}
private JTextField getBitisTextField() {
	if (bitisTextField == null) {
		try {
			// This is a plain editable JTextField. Any text can be typed into it, and nothing in
			// this class parses or checks it as a date.
			bitisTextField = new JTextField();
			bitisTextField.setName("JTextField113");
			bitisTextField.setBounds(707, 30, 68, 18);
			bitisTextField.setEditable(true);
		} catch (Throwable e) {
			handleError(e);
		};
	}
	return bitisTextField;
}
private JTextField getBaslangicTextField() {
	if (baslangicTextField == null) {
		try {
			baslangicTextField = new JTextField();
			baslangicTextField.setName("JTextField2");
			baslangicTextField.setBounds(628, 30, 68, 18);
			baslangicTextField.setEditable(true);
		} catch (Throwable e) {
			handleError(e);
		};
	}
	return baslangicTextField;
}
private JTable getScrollPaneTable() {
	if (scrollPaneTable == null) {
		try {
			scrollPaneTable = new JTable();
			scrollPaneTable.setName("ScrollPaneTable");
			// Putting the header in the column header view keeps the column titles visible while
			// the rows scroll.
			getScrollPane().setColumnHeaderView(scrollPaneTable.getTableHeader());
			scrollPaneTable.setBounds(0, 0, 200, 200);
		} catch (Throwable e) {
			handleError(e);
		};
	}
	return scrollPaneTable;
}

private void handleError(Throwable e) {
}

/**
 * Attaches the shared empty listener to the Ayrıntılı Göster and Ekini Göster buttons. Any
 * exception it throws is caught in initialize.
 */
private void addListeners() throws Exception {
	
	
	 setupPanel().addActionListener(noOpListener);
	
	  
	 getEkiniGosterButton().addActionListener(noOpListener);

}

private void initialize() {
	try {
		new RedmondXpLookAndFeel();
		setName("Giden_evrak");
		setLayout(null);
		// The width of 789 leaves 10 pixels to the right of the button column, which ends at 779.
		// The table area ends at y 146, inside the height of 150.
		setSize(789, 150);
		add(getBelgeTuruLabel(), getBelgeTuruLabel().getName());
		add(getBelgeTuruComboBox(), getBelgeTuruComboBox().getName());
		add(getGonderilenLabel(), getGonderilenLabel().getName());
		add(getGonderilenComboBox(), getGonderilenComboBox().getName());
		add(getTarihAraligiLabel(), getTarihAraligiLabel().getName());
		add(getBaslangicTextField(), getBaslangicTextField().getName());
		add(getCizgiLabel(), getCizgiLabel().getName());
		add(getBitisTextField(), getBitisTextField().getName());
		add(getScrollPane(), getScrollPane().getName());
		add(getListeleButton(), getListeleButton().getName());
		// Both setupPanel calls return the same cached button, so it is added once under its own
		// name.
		add(setupPanel(), setupPanel().getName());
		add(getEkiniGosterButton(), getEkiniGosterButton().getName());
		addListeners();
	} catch (Throwable e) {
		handleError(e);
	}
}



public static void main(String[] args) {
	try {
		JFrame frame = new JFrame();
		Giden_evrak aPanelBase;
		aPanelBase = new Giden_evrak();
		frame.setContentPane(aPanelBase);
		// The frame starts at the panel's 789x150 size. After the non-blocking show, it is widened
		// by its insets so the panel is not clipped by the decorations.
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
