/*
 * Shows a fixed-layout panel of six caption and value rows and a scrollable text area for further
 * details, with none of them editable. Each component is built the first time its getter runs and
 * is kept in a field, so later calls return the same instance. initialize() reaches every
 * component through those getters and places each one at absolute pixel bounds. Only the
 * no-argument constructor calls initialize(). The other constructors pass their arguments to the
 * superclass and leave the panel empty. Errors in the label, scroll-pane and text-pane getters and
 * in initialize() are logged, not thrown. The text-field getters have no such guard.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui;

import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

import tr.com.ixvivio.uyap.fonk.library.TextField;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;

public class TRF_00104 extends UyapPanel {

	/**
	 * Captions share the column x=3, width 188. The matching value fields sit at x=193 on the same
	 * y, so each caption and its field line up as one row.
	 */
	private UyapLabel eyeColorLabel = null;
	private UyapLabel hairColorLabel = null;
	private UyapLabel skinColorLabel = null;
	private UyapLabel heightLabel = null;
	private UyapLabel weightLabel = null;
	private UyapLabel visibleMarkLabel = null;
	/**
	 * Hosts otherTextPane as its viewport view. Its titled border labels the area.
	 */
	private JScrollPane otherScrollPane = null;
	private JTextPane otherTextPane = null;
	private TextField eyeColorField = null;
	private TextField hairColorField = null;
	private TextField skinColorField = null;
	private TextField heightField = null;
	private TextField weightField = null;
	private TextField visibleMarkField = null;

	/**
	* This is the default constructor
	*/
	public TRF_00104() {
		// The superclass is constructed first, so initialize() can rely on the inherited border,
		// layout and add methods.
		super();
		initialize();
	}

	/**
	 * @param layout
	 */
	public TRF_00104(LayoutManager layout) {
		// Does not call initialize(), so this panel starts with no child components.
		super(layout);
	}

	/**
	 * @param layout
	 * @param isDoubleBuffered
	 */
	public TRF_00104(LayoutManager layout, boolean isDoubleBuffered) {
		super(layout, isDoubleBuffered);
	}

	/**
	 * @param isDoubleBuffered
	 */
	public TRF_00104(boolean isDoubleBuffered) {
		super(isDoubleBuffered);
	}

	/**
	 * This method initializes eyeColorLabel
	 *
	 * @return UyapLabel
	 */
	private UyapLabel getEyeColorLabel() {
		// The lazy check makes this getter idempotent. Row tops step down as 7, 37, 71, 101, 135,
		// 170 across the six captions.
		if(eyeColorLabel == null) {
			try {
				eyeColorLabel = new UyapLabel();
				// initialize() passes this name as the add constraint.
				eyeColorLabel.setName("UyapLabel1");
				eyeColorLabel.setText("Göz Rengi");
				eyeColorLabel.setBounds(3, 7, 188, 24);
			} catch (java.lang.Throwable e) {
				// After a failure the getter still returns the field, which may be null or only
				// partly configured.
				logException(e);
			}
		}
		return eyeColorLabel;
	}

	/**
	 * This method initializes hairColorLabel
	 *
	 * @return UyapLabel
	 */
	private UyapLabel getHairColorLabel() {
		if(hairColorLabel == null) {
			try {
				hairColorLabel = new UyapLabel();
				hairColorLabel.setName("UyapLabel2");
				hairColorLabel.setText("Saç Rengi");
				hairColorLabel.setBounds(3, 37, 188, 24);
			} catch (java.lang.Throwable e) {
				logException(e);
			}
		}
		return hairColorLabel;
	}

	/**
	 * This method initializes skinColorLabel
	 *
	 * @return UyapLabel
	 */
	private UyapLabel getSkinColorLabel() {
		if(skinColorLabel == null) {
			try {
				skinColorLabel = new UyapLabel();
				skinColorLabel.setName("UyapLabel3");
				skinColorLabel.setText("Ten Rengi");
				skinColorLabel.setBounds(3, 71, 188, 24);
			} catch (java.lang.Throwable e) {
				logException(e);
			}
		}
		return skinColorLabel;
	}

	/**
	 * This method initializes heightLabel
	 *
	 * @return UyapLabel
	 */
	private UyapLabel getHeightLabel() {
		if(heightLabel == null) {
			try {
				heightLabel = new UyapLabel();
				heightLabel.setName("UyapLabel4");
				heightLabel.setText("Yaklaşık Boyu (m)");
				heightLabel.setBounds(3, 101, 188, 24);
			} catch (java.lang.Throwable e) {
				logException(e);
			}
		}
		return heightLabel;
	}

	/**
	 * This method initializes weightLabel
	 *
	 * @return UyapLabel
	 */
	private UyapLabel getWeightLabel() {
		if(weightLabel == null) {
			try {
				weightLabel = new UyapLabel();
				weightLabel.setName("UyapLabel5");
				weightLabel.setText("Yaklaşık Kilosu (kg)");
				weightLabel.setBounds(3, 135, 188, 24);
			} catch (java.lang.Throwable e) {
				logException(e);
			}
		}
		return weightLabel;
	}

	/**
	 * This method initializes visibleMarkLabel
	 *
	 * @return UyapLabel
	 */
	private UyapLabel getVisibleMarkLabel() {
		if(visibleMarkLabel == null) {
			try {
				visibleMarkLabel = new UyapLabel();
				visibleMarkLabel.setName("UyapLabel6");
				visibleMarkLabel.setText("Görünür Bir Özürü/Ten İzi");
				visibleMarkLabel.setBounds(3, 170, 188, 24);
			} catch (java.lang.Throwable e) {
				logException(e);
			}
		}
		return visibleMarkLabel;
	}

	/**
	 * This method initializes otherScrollPane
	 *
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getOtherScrollPane() {
		if(otherScrollPane == null) {
			try {
				otherScrollPane = new JScrollPane();
				otherScrollPane.setName("JScrollPane1");
				otherScrollPane.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED), "[ Diğer Özellikler ]"));
				otherScrollPane.setBounds(5, 204, 267, 82);
				// The field was already assigned above, so this nested getter call returns the
				// same scroll pane and does not recurse again. Once set as the viewport view, the
				// text pane is positioned and sized by the viewport, not by its own bounds.
				getOtherScrollPane().setViewportView(getOtherTextPane());
			} catch (java.lang.Throwable e) {
				logException(e);
			}
		}
		return otherScrollPane;
	}

	/**
	 * This method initializes otherTextPane
	 *
	 * @return javax.swing.JTextPane
	 */
	private JTextPane getOtherTextPane() {
		if(otherTextPane == null) {
			try {
				otherTextPane = new JTextPane();
				otherTextPane.setName("JTextPane1");
				otherTextPane.setBounds(-15, 0, 15, 5);
				otherTextPane.setEditable(false);
			} catch (java.lang.Throwable e) {
				logException(e);
			}
		}
		return otherTextPane;
	}
	/**
	 * Hands the throwable, as an Object, to the inherited logger's error method. Each guarded
	 * getter and initialize() in this class route their failures here.
	 */
	private void logException(Throwable t){
		getMylogger().error((Object) t);
	}

	/**
	 * This method initializes this
	 */
	private void initialize() {
		try {
			this.setName("Esgal_Bilgileri");
			this.setToolTipText("");
			this.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED), ""));
			// With a null layout, every setBounds call is final. The 334x304 size leaves room for
			// the scroll pane, which ends at x=272 and y=286.
			this.setLayout(null);
			this.setSize(334, 304);
			// A null layout has no layout manager to read the name constraint, so the constraint
			// does not affect placement.
			this.add(getEyeColorLabel(), getEyeColorLabel().getName());
			this.add(getHairColorLabel(), getHairColorLabel().getName());
			this.add(getSkinColorLabel(), getSkinColorLabel().getName());
			this.add(getHeightLabel(), getHeightLabel().getName());
			this.add(getWeightLabel(), getWeightLabel().getName());
			this.add(getVisibleMarkLabel(), getVisibleMarkLabel().getName());
			this.add(getOtherScrollPane(), getOtherScrollPane().getName());
			this.add(getEyeColorField(), null);
			this.add(getHairColorField(), null);
			this.add(getSkinColorField(), null);
			this.add(getHeightField(), null);
			this.add(getWeightField(), null);
			this.add(getVisibleMarkField(), null);
		} catch (java.lang.Throwable e) {
			// Any failure stops the sequence, so components after the failing one are not added.
			logException(e);
		}
	}

	/**
	* main entrypoint - starts the part when it is run as an application
	*
	* @param args java.lang.String[]
	*/
	public static void main(String[] args) {
		try {
			JFrame frame = new JFrame();
			TRF_00104 panel;
			panel = new TRF_00104();
			frame.setContentPane(panel);
			// The frame first takes the panel's size. Once it is shown, the insets are known and
			// are added back, so the content area keeps the panel's size. For example, a 334x304
			// panel with insets of 30 top and 8 on the other sides gives a 350x342 frame.
			frame.setSize(panel.getSize());
			frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				// Closing the window ends the whole JVM.
				System.exit(0);
			};
			});
			frame.show();
			Insets insets = frame.getInsets();
			frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
			frame.setVisible(true);
		} catch (Throwable exception) {
			System.err.println("Exception occurred in main() of PanelBase");
			exception.printStackTrace(System.out);
		}
	}

	/**
	 * This method initializes eyeColorField
	 *
	 * @return TextField
	 */
	private TextField getEyeColorField() {
		// Unlike the caption getters, the text-field getters have no try/catch. Every value field
		// is 100 wide at x=193, shares the y of its caption, and is set non-editable.
		if(eyeColorField == null) {
			eyeColorField = new TextField();
			eyeColorField.setBounds(193, 7, 100, 24);
			eyeColorField.setEditable(false);
		}
		return eyeColorField;
	}

	/**
	 * This method initializes hairColorField
	 *
	 * @return TextField
	 */
	private TextField getHairColorField() {
		if(hairColorField == null) {
			hairColorField = new TextField();
			hairColorField.setBounds(193, 37, 100, 24);
			hairColorField.setEditable(false);
		}
		return hairColorField;
	}

	/**
	 * This method initializes skinColorField
	 *
	 * @return TextField
	 */
	private TextField getSkinColorField() {
		if(skinColorField == null) {
			skinColorField = new TextField();
			skinColorField.setBounds(193, 71, 100, 24);
			skinColorField.setEditable(false);
		}
		return skinColorField;
	}

	/**
	 * This method initializes heightField
	 *
	 * @return TextField
	 */
	private TextField getHeightField() {
		if(heightField == null) {
			heightField = new TextField();
			heightField.setBounds(193, 101, 100, 24);
			heightField.setEditable(false);
		}
		return heightField;
	}

	/**
	 * This method initializes weightField
	 *
	 * @return TextField
	 */
	private TextField getWeightField() {
		if(weightField == null) {
			weightField = new TextField();
			weightField.setBounds(193, 135, 100, 24);
			weightField.setEditable(false);
		}
		return weightField;
	}

	/**
	 * This method initializes visibleMarkField
	 *
	 * @return TextField
	 */
	private TextField getVisibleMarkField() {
		if(visibleMarkField == null) {
			visibleMarkField = new TextField();
			visibleMarkField.setBounds(193, 170, 100, 24);
			visibleMarkField.setEditable(false);
		}
		return visibleMarkField;
	}


}
