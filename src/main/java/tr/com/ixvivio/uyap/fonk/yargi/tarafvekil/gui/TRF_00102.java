/*
 * Shows nine further identity and registration details of a party as label and value pairs in a
 * fixed 293 by 295 panel with no layout manager. A private getter builds each label and each
 * read-only text field lazily on its first call and sets its size and position there. The
 * no-argument constructor runs initialize, which calls every getter and adds the results to the
 * panel. The other constructors only pass their arguments to the superclass and add no components.
 * Errors while building are sent to the inherited logger instead of being thrown, and a main
 * method opens the panel in its own window.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui;

import java.awt.LayoutManager;

import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.TextField;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;

/**
 * Labels sit in a left column at x 3, 170 wide, and fields in a right column at x 177, 100 wide. A
 * row therefore spans x 3 to 277 inside the 293-wide panel, with a 4-pixel gap between a label's
 * end at 173 and its field's start. Rows are about 30 pixels apart, from y 15 down to y 261.
 */
public class TRF_00102 extends UyapPanel {

	/**
	 * Each component field stays null until its getter is first called, so code must go through
	 * the getters to get a component that exists and has its bounds set.
	 */
	private UyapLabel connectedInstitutionTypeLabel = null;
	private UyapLabel vatNoLabel = null;
	private UyapLabel taxOfficeLabel = null;
	private UyapLabel sskNoLabel = null;
	private UyapLabel socialSecurityTypeLabel = null;
	private UyapLabel tradeRegistryNoLabel = null;
	private UyapLabel connectedInstitutionLabel = null;
	private UyapLabel institutionRegistryNoLabel = null;
	private UyapLabel passportNoLabel = null;
	/**
	 * Every field getter calls setEditable(false), so the user cannot type into these fields;
	 * their text can only be set by code.
	 */
	private TextField taxOfficeField = null;
	private TextField sskNoField = null;
	private TextField socialSecurityTypeField = null;
	private TextField tradeRegistryNoField = null;
	private TextField connectedInstitutionTypeField = null;
	private TextField connectedInstitutionField = null;
	private TextField institutionRegistryNoField = null;
	private TextField passportNoField = null;
	private TextField vatNoField = null;
	/**
	 * TRF_00102 constructor comment.
	 */
	public TRF_00102() {
		// Only this constructor calls initialize, so only a panel made this way shows the nine
		// rows.
		super();
		initialize();
	}
	/**
	 * TRF_00102 constructor comment.
	 * @param layout java.awt.LayoutManager
	 */
	public TRF_00102(LayoutManager layout) {
		// Does not call initialize, so the panel stays empty unless other code fills it.
		super(layout);
	}
	/**
	 * TRF_00102 constructor comment.
	 * @param layout java.awt.LayoutManager
	 * @param isDoubleBuffered boolean
	 */
	public TRF_00102(LayoutManager layout, boolean isDoubleBuffered) {
		// Also skips initialize, so the panel stays empty.
		super(layout, isDoubleBuffered);
	}
	/**
	 * TRF_00102 constructor comment.
	 * @param isDoubleBuffered boolean
	 */
	public TRF_00102(boolean isDoubleBuffered) {
		// Also skips initialize; the double-buffering flag only reaches the superclass.
		super(isDoubleBuffered);
	}
	/**
	 * Return the ConnectedInstitutionTypeLabel property value.
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
	 */
	private UyapLabel getConnectedInstitutionTypeLabel() {
		// The null check makes the label be created once. The second call on each add line of
		// initialize, which reads the name, returns the same instance.
		if (connectedInstitutionTypeLabel == null) {
			try {
				connectedInstitutionTypeLabel = new UyapLabel();
				connectedInstitutionTypeLabel.setSize(170,24);
				// initialize passes this name as the add constraint. With no layout manager the
				// constraint has no effect on placement, which comes from setLocation.
				connectedInstitutionTypeLabel.setName("UyapLabel1");
				connectedInstitutionTypeLabel.setText("Bağlı Olduğu Kurum Tipi");
				connectedInstitutionTypeLabel.setLocation(3,170);
			} catch (java.lang.Throwable ivjExc) {
				// Any Throwable, errors included, is logged instead of thrown. The label was
				// assigned before the step that failed, so the getter still returns it, possibly
				// without all of its settings.
				handleException(ivjExc);
			}
		}
		return connectedInstitutionTypeLabel;
	}
	/**
	 * Return the VatNoLabel property value.
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
	 */
	private UyapLabel getVatNoLabel() {
		if (vatNoLabel == null) {
			try {
				vatNoLabel = new UyapLabel();
				vatNoLabel.setSize(170,24);
				vatNoLabel.setName("UyapLabel2");
				vatNoLabel.setText("Vergi No");
				vatNoLabel.setLocation(3, 16);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return vatNoLabel;
	}
	/**
	 * Return the TaxOfficeLabel property value.
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
	 */
	private UyapLabel getTaxOfficeLabel() {
		if (taxOfficeLabel == null) {
			try {
				taxOfficeLabel = new UyapLabel();
				taxOfficeLabel.setSize(170,24);
				taxOfficeLabel.setName("UyapLabel3");
				taxOfficeLabel.setText("Vergi Dairesi");
				taxOfficeLabel.setLocation(3, 47);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return taxOfficeLabel;
	}
	/**
	 * Return the SskNoLabel property value.
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
	 */
	private UyapLabel getSskNoLabel() {
		if (sskNoLabel == null) {
			try {
				sskNoLabel = new UyapLabel();
				sskNoLabel.setSize(170,24);
				sskNoLabel.setName("UyapLabel4");
				sskNoLabel.setText("SSK No");
				sskNoLabel.setLocation(3, 78);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return sskNoLabel;
	}
	/**
	 * Return the SocialSecurityTypeLabel property value.
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
	 */
	private UyapLabel getSocialSecurityTypeLabel() {
		if (socialSecurityTypeLabel == null) {
			try {
				socialSecurityTypeLabel = new UyapLabel();
				socialSecurityTypeLabel.setSize(170,24);
				socialSecurityTypeLabel.setName("UyapLabel5");
				socialSecurityTypeLabel.setText("Sosyal Güvenlik Tipi");
				socialSecurityTypeLabel.setLocation(3,109);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return socialSecurityTypeLabel;
	}
	/**
	 * Return the TradeRegistryNoLabel property value.
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
	 */
	private UyapLabel getTradeRegistryNoLabel() {
		if (tradeRegistryNoLabel == null) {
			try {
				tradeRegistryNoLabel = new UyapLabel();
				tradeRegistryNoLabel.setSize(170,24);
				tradeRegistryNoLabel.setName("UyapLabel7");
				tradeRegistryNoLabel.setText("Ticaret Sicil No");
				tradeRegistryNoLabel.setLocation(3,139);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return tradeRegistryNoLabel;
	}
	/**
	 * Return the ConnectedInstitutionLabel property value.
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
	 */
	private UyapLabel getConnectedInstitutionLabel() {
		if (connectedInstitutionLabel == null) {
			try {
				connectedInstitutionLabel = new UyapLabel();
				connectedInstitutionLabel.setSize(170,24);
				connectedInstitutionLabel.setName("UyapLabel8");
				connectedInstitutionLabel.setText("Bağlı Olduğu Kurum");
				connectedInstitutionLabel.setLocation(3,201);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return connectedInstitutionLabel;
	}
	/**
	 * Return the InstitutionRegistryNoLabel property value.
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
	 */
	private UyapLabel getInstitutionRegistryNoLabel() {
		if (institutionRegistryNoLabel == null) {
			try {
				institutionRegistryNoLabel = new UyapLabel();
				institutionRegistryNoLabel.setSize(170,24);
				institutionRegistryNoLabel.setName("UyapLabel9");
				institutionRegistryNoLabel.setText("Kurum Sicil No");
				institutionRegistryNoLabel.setLocation(3,232);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return institutionRegistryNoLabel;
	}
	/**
	 * Return the PassportNoLabel property value.
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
	 */
	private UyapLabel getPassportNoLabel() {
		if (passportNoLabel == null) {
			try {
				passportNoLabel = new UyapLabel();
				passportNoLabel.setSize(170,24);
				passportNoLabel.setName("UyapLabel91");
				passportNoLabel.setText("Pasaport No");
				passportNoLabel.setLocation(3,261);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return passportNoLabel;
	}
	private void handleException(Throwable exception) {
		// Uses getMylogger inherited from UyapPanel. The exception is only logged, so the caller
		// goes on with whatever was built before the failure.
		getMylogger().log(exception);
	}
	/**
	 * Initializes the panel and adds its labels and fields.
	 */
	private void initialize() {
		// One try covers the whole body, so a failure in any step skips the remaining adds and the
		// panel keeps only the components added before it.
		try {
			setName("Diger_Bilgiler");
			setToolTipText("");
			// The titled border has an empty title, so only the lowered etched line shows.
			setBorder(new javax.swing.border.TitledBorder(new javax.swing.border.EtchedBorder(javax.swing.border.EtchedBorder.LOWERED), ""));
			// With a null layout each child must carry its own size and location, which the
			// getters set; a child added without them would have zero size and stay invisible.
			setLayout(null);
			// The height of 295 covers the last row: the passport field ends at y 257 + 24 = 281.
			setSize(293, 295);
			// The label getter runs twice on this line, once for the component and once for its
			// name, and both calls return the same object.
			add(getVatNoLabel(), getVatNoLabel().getName());
			add(getTaxOfficeLabel(), getTaxOfficeLabel().getName());
			add(getSskNoLabel(), getSskNoLabel().getName());
			add(getSocialSecurityTypeLabel(),getSocialSecurityTypeLabel().getName());
			add(getTradeRegistryNoLabel(), getTradeRegistryNoLabel().getName());
			add(getConnectedInstitutionTypeLabel(), getConnectedInstitutionTypeLabel().getName());
			add(getConnectedInstitutionLabel(), getConnectedInstitutionLabel().getName());
			add(getInstitutionRegistryNoLabel(), getInstitutionRegistryNoLabel().getName());
			add(getPassportNoLabel(), getPassportNoLabel().getName());
			// Fields are added with a null constraint because their getters already set their
			// bounds.
			add(getVatNoField(), null);
			add(getTaxOfficeField(), null);
			add(getSskNoField(), null);
			add(getSocialSecurityTypeField(), null);
			add(getTradeRegistryNoField(), null);
			add(getConnectedInstitutionTypeField(), null);
			add(getConnectedInstitutionField(), null);
			add(getInstitutionRegistryNoField(), null);
			add(getPassportNoField(), null);
			add(getVatNoField(), null);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	
	/**
	 * main entrypoint - starts the part when it is run as an application
	 * @param args java.lang.String[]
	 */
	public static void main(java.lang.String[] args) {
		try {
			javax.swing.JFrame frame = new javax.swing.JFrame();
			TRF_00102 aTRF_00102;
			aTRF_00102 = new TRF_00102();
			frame.setContentPane(aTRF_00102);
			// The frame starts at the panel's size, which leaves no room for the title bar and
			// borders.
			frame.setSize(aTRF_00102.getSize());
			frame.addWindowListener(new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) {
					// Closing the window ends the whole JVM, so this main is only for viewing the
					// panel on its own.
					System.exit(0);
				};
			});
			// The frame must be displayable before getInsets returns its real border sizes. show
			// is the older form of setVisible(true).
			frame.show();
			java.awt.Insets insets = frame.getInsets();
			// Growing the frame by its insets makes the area inside it equal to the panel's 293 by
			// 295.
			frame.setSize(frame.getWidth() + insets.left + insets.right,
					frame.getHeight() + insets.top + insets.bottom);
			frame.setVisible(true);
		} catch (Throwable exception) {
			System.err.println("Exception occurred in main() of PanelBase");
			exception.printStackTrace(System.out);
		}
	}

	/**
	 * Return the read-only tax office field.
	 * @return tr.com.ixvivio.uyap.fonk.library.TextField
	 */
	private TextField getTaxOfficeField() {
		// Unlike the label getters, the field getters have no try block, so an exception here
		// reaches the caller; within initialize, that method's own handler catches it.
		if (taxOfficeField == null) {
			taxOfficeField = new TextField();
			taxOfficeField.setBounds(177, 47, 100, 24);
			taxOfficeField.setEditable(false);
		}
		return taxOfficeField;
	}
	/**
	 * Return the read-only SSK number field.
	 * @return tr.com.ixvivio.uyap.fonk.library.TextField
	 */
	private TextField getSskNoField() {
		if (sskNoField == null) {
			sskNoField = new TextField();
			sskNoField.setBounds(177, 77, 100, 24);
			sskNoField.setEditable(false);
		}
		return sskNoField;
	}
	/**
	 * Return the read-only social security type field.
	 * @return tr.com.ixvivio.uyap.fonk.library.TextField
	 */
	private TextField getSocialSecurityTypeField() {
		if (socialSecurityTypeField == null) {
			socialSecurityTypeField = new TextField();
			socialSecurityTypeField.setBounds(177, 107, 100, 24);
			socialSecurityTypeField.setEditable(false);
		}
		return socialSecurityTypeField;
	}
	/**
	 * Return the read-only trade registry number field.
	 * @return tr.com.ixvivio.uyap.fonk.library.TextField
	 */
	private TextField getTradeRegistryNoField() {
		if (tradeRegistryNoField == null) {
			tradeRegistryNoField = new TextField();
			tradeRegistryNoField.setBounds(177, 137, 100, 24);
			tradeRegistryNoField.setEditable(false);
		}
		return tradeRegistryNoField;
	}
	/**
	 * Return the read-only connected institution type field.
	 * @return tr.com.ixvivio.uyap.fonk.library.TextField
	 */
	private TextField getConnectedInstitutionTypeField() {
		if (connectedInstitutionTypeField == null) {
			connectedInstitutionTypeField = new TextField();
			connectedInstitutionTypeField.setBounds(177, 167, 100, 24);
			connectedInstitutionTypeField.setEditable(false);
		}
		return connectedInstitutionTypeField;
	}
	/**
	 * Return the read-only connected institution field.
	 * @return tr.com.ixvivio.uyap.fonk.library.TextField
	 */
	private TextField getConnectedInstitutionField() {
		if (connectedInstitutionField == null) {
			connectedInstitutionField = new TextField();
			connectedInstitutionField.setBounds(177, 197, 100, 24);
			connectedInstitutionField.setEditable(false);
		}
		return connectedInstitutionField;
	}
	/**
	 * Return the read-only institution registry number field.
	 * @return tr.com.ixvivio.uyap.fonk.library.TextField
	 */
	private TextField getInstitutionRegistryNoField() {
		if (institutionRegistryNoField == null) {
			institutionRegistryNoField = new TextField();
			institutionRegistryNoField.setBounds(177, 227, 100, 24);
			institutionRegistryNoField.setEditable(false);
		}
		return institutionRegistryNoField;
	}
	/**
	 * Return the read-only passport number field.
	 * @return tr.com.ixvivio.uyap.fonk.library.TextField
	 */
	private TextField getPassportNoField() {
		if (passportNoField == null) {
			passportNoField = new TextField();
			passportNoField.setBounds(177, 257, 100, 24);
			passportNoField.setEditable(false);
		}
		return passportNoField;
	}
	/**
	 * Return the read-only tax number field.
	 * @return tr.com.ixvivio.uyap.fonk.library.TextField
	 */
	private TextField getVatNoField() {
		if (vatNoField == null) {
			vatNoField = new TextField();
			// The tax number field is the top row, at y 15, one pixel above its label at y 16.
			vatNoField.setBounds(177, 15, 100, 24);
			vatNoField.setEditable(false);
		}
		return vatNoField;
	}
}
