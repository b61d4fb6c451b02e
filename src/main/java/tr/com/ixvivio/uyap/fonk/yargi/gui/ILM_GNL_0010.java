/*
 * Builds a display panel of 790 by 190 that holds two titled sub-panels. One has name, surname and
 * number fields plus a check box and a button; the other has court, law, penalty and last-action
 * fields. Every component is created on the first call to its own getter and kept in a field. The
 * two sub-panel getters pull in their labels and fields through those getters. initialize, run
 * only by the no-argument constructor, adds both sub-panels and then attaches listeners. Every
 * text field is set non-editable here, and nothing in this file fills them; exceptions during
 * setup go to an empty handleException.
 */
package tr.com.ixvivio.uyap.fonk.yargi.gui;

import java.awt.Font;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

import tr.com.ixvivio.uyap.fonk.library.TextField;

public class ILM_GNL_0010 extends JPanel 
{
    /**
     * Each field below holds a child component created when its getter first runs; null means that
     * getter has not run yet.
     */
    private JButton ilamFileButton = null;
    private JLabel ilamatNoLabel = null;
    private JLabel nameLabel = null;
    private JLabel surnameLabel = null;
    private JLabel courtLabel = null;
    private JLabel penaltyLabel = null;
    private TextField nameField = null;
    private TextField surnameField = null;
    private TextField ilamatNoField = null;
    private TextField courtField = null;
    private TextField lawField = null;
    private JPanel recordInfoPanel = null;
    private JPanel decisionInfoPanel = null;
    private JLabel lawLabel = null;
    private TextField penaltyField = null;
    private JCheckBox  ictimaliCheckBox = null;
    private JLabel lastActionLabel = null;
    private TextField lastActionField = null;
    
    public ILM_GNL_0010() 
    {
		super();
		initialize();
	}


	public ILM_GNL_0010(LayoutManager layout) 
	{
		super(layout);
	}


	public ILM_GNL_0010(LayoutManager layout, boolean isDoubleBuffered) 
	{
		super(layout, isDoubleBuffered);
	}


	public ILM_GNL_0010(boolean isDoubleBuffered) 
	{
		super(isDoubleBuffered);
	}

	private JButton getIlamFileButton() 
	{
		if (ilamFileButton == null) 
		{
			try 
			{
				ilamFileButton = new JButton();
				// With a null layout, the size and location set here are the final bounds: the
				// button spans x 113 to 233 and y 115 to 140, beside the check box at x 13 to 81.
				ilamFileButton.setSize(120, 25);
				ilamFileButton.setName("ilamDosyasiJButton");
				ilamFileButton.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createRaisedBevelBorder(), BorderFactory.createLineBorder(java.awt.Color.black, 1)));
				// In standard Swing look and feels, Alt+D presses the button.
				ilamFileButton.setMnemonic('D');
				ilamFileButton.setText("\u0130lam Dosyas\u0131");
				ilamFileButton.setFont(new Font("Arial", Font.BOLD, 14));
				ilamFileButton.setLocation(113, 115);
			} 
			catch (Throwable e) 
			{
				handleException(e);
			}			
		}
		return ilamFileButton;
	}

	private JCheckBox getIctimaliCheckBox() 
	{
		if (ictimaliCheckBox == null) 
		{
			try 
			{
				ictimaliCheckBox = new JCheckBox();
				ictimaliCheckBox.setSize(68, 24);
				ictimaliCheckBox.setName("ictimaliJCheckBox");
				ictimaliCheckBox.setFont(new Font("Arial", Font.BOLD, 14));
				ictimaliCheckBox.setText("\u0130\u00e7timal\u0131");
				ictimaliCheckBox.setLocation(13, 116);
			} 
			catch (Throwable e) 
			{
				handleException(e);
			}			
		}
		return ictimaliCheckBox;
	}

	private JLabel getIlamatNoLabel() 
	{
		if (ilamatNoLabel == null) 
		{
			try 
			{
				ilamatNoLabel = new JLabel();
				// Record-panel labels sit at x 13 and are 65 wide, ending at 78, so the fields at
				// x 83 leave a 5-pixel gap. The rows are 26 pixels apart, at y 30, 56 and 82.
				ilamatNoLabel.setSize(65, 24);
				ilamatNoLabel.setName("ilamatNoJLabel");
				ilamatNoLabel.setFont(new Font("Arial", Font.BOLD, 14));
				ilamatNoLabel.setText("\u0130lamat No");
				ilamatNoLabel.setLocation(13, 30);
			} 
			catch (Throwable e) 
			{
				handleException(e);
			}			
		}
		return ilamatNoLabel;
	}

	private JLabel getNameLabel() 
	{
		if (nameLabel == null) 
		{
			try 
			{
				nameLabel = new JLabel();
				nameLabel.setSize(65, 24);
				nameLabel.setName("adiJLabel");
				nameLabel.setFont(new Font("Arial", Font.BOLD, 14));
				nameLabel.setText("Ad\u0131");
				nameLabel.setLocation(13, 56);
			} 
			catch (Throwable e) 
			{
				handleException(e);
			}			
		}
		return nameLabel;
	}

	private JLabel getSurnameLabel() 
	{
		if (surnameLabel == null) 
		{
			try 
			{
				surnameLabel = new JLabel();
				surnameLabel.setSize(65, 24);
				surnameLabel.setName("soyadiJLabel");
				surnameLabel.setFont(new Font("Arial", Font.BOLD, 14));
				surnameLabel.setText("Soyad\u0131");
				surnameLabel.setLocation(13, 82);
			} 
			catch (Throwable e) 
			{
				handleException(e);
			}			
		}
		return surnameLabel;
	}

	private JLabel getCourtLabel() 
	{
		if (courtLabel == null) 
		{
			try 
			{
				courtLabel = new JLabel();
				// Decision-panel labels are 177 wide from x 13, ending at 190, and their fields
				// start at 193. The rows run at y 30, 56, 82 and 108, 26 pixels apart.
				courtLabel.setSize(177, 24);
				courtLabel.setName("karariVerenMahkemeJLabel");
				courtLabel.setFont(new Font("Arial", Font.BOLD, 14));
				courtLabel.setText("Karar\u0131 Veren Mahkeme");
				courtLabel.setLocation(13, 30);
			} 
			catch (Throwable e) 
			{
				handleException(e);
			}			
		}
		return courtLabel;
	}

	private JLabel getPenaltyLabel() 
	{
		if (penaltyLabel == null) 
		{
			try 
			{
				penaltyLabel = new JLabel();
				penaltyLabel.setSize(177, 24);
				penaltyLabel.setName("verilenCezaJLabel");
				penaltyLabel.setFont(new Font("Arial", Font.BOLD, 14));
				penaltyLabel.setText("Verilen Ceza");
				penaltyLabel.setLocation(13, 82);
			} 
			catch (Throwable e) 
			{
				handleException(e);
			}			
		}
		return penaltyLabel;
	}

	private JLabel getLawLabel() 
	{
		if (lawLabel == null) 
		{
			try 
			{
				lawLabel = new JLabel();
				lawLabel.setSize(177, 24);
				lawLabel.setName("uygulananKanunMdJLabel");
				lawLabel.setFont(new Font("Arial", Font.BOLD, 14));
				lawLabel.setText("Uygulanan Kanun ve Md.");
				lawLabel.setLocation(13, 56);
			} 
			catch (Throwable e) 
			{
				handleException(e);
			}			
		}
		return lawLabel;
	}

	private JLabel getLastActionLabel() 
	{
		if (lastActionLabel == null) 
		{
			try 
			{
				lastActionLabel = new JLabel();
				lastActionLabel.setSize(177, 24);
				lastActionLabel.setName("sonYapilanIslemJLabel");
				lastActionLabel.setFont(new Font("Arial", Font.BOLD, 14));
				lastActionLabel.setText("Son Yap\u0131lan \u0130\u015flem");
				lastActionLabel.setLocation(13, 108);
			} 
			catch (Throwable e) 
			{
				handleException(e);
			}			
		}
		return lastActionLabel;
	}

	private JPanel getRecordInfoPanel() 
	{
		if (recordInfoPanel == null) 
		{
			try 
			{
				recordInfoPanel = new JPanel();
				recordInfoPanel.setName("kayitBilgileriJPanel");
				recordInfoPanel.setBorder(BorderFactory.createTitledBorder(null, "[ Kay\u0131t Bilgileri ]", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION));
				// Child bounds are relative to this panel, so its own location (10, 30) does not
				// shift the coordinates set in the child getters.
				recordInfoPanel.setLayout(null);
				recordInfoPanel.setFont(new Font("dialog", Font.PLAIN, 14));
				// getRecordInfoPanel() returns the field already assigned above, so no second
				// panel is made; each child getter creates its component on first use.
				getRecordInfoPanel().add(getNameLabel(), getNameLabel().getName());
				getRecordInfoPanel().add(getSurnameLabel(), getSurnameLabel().getName());
				getRecordInfoPanel().add(getNameField(), getNameField().getName());
				getRecordInfoPanel().add(getSurnameField(), getSurnameField().getName());
				getRecordInfoPanel().add(getIlamatNoLabel(), getIlamatNoLabel().getName());
				getRecordInfoPanel().add(getIlamatNoField(), getIlamatNoField().getName());
				getRecordInfoPanel().add(getIlamFileButton(), getIlamFileButton().getName());
				getRecordInfoPanel().add(getIctimaliCheckBox(), getIctimaliCheckBox().getName());
				// With a null layout, setting the size after the children are added does not move
				// them; they keep the bounds from their own getters.
				recordInfoPanel.setSize(245, 150);
				recordInfoPanel.setLocation(10, 30);
			} 
			catch (Throwable e) 
			{
				handleException(e);
			}			
		}
		return recordInfoPanel;
	}

	private JPanel getDecisionInfoPanel() 
	{
		if (decisionInfoPanel == null) 
		{
			try 
			{
				decisionInfoPanel = new JPanel();
				decisionInfoPanel.setName("JPanel4");
				decisionInfoPanel.setBorder(BorderFactory.createTitledBorder(null, "[ \u0130lam Bilgileri ]", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION));
				decisionInfoPanel.setLayout(null);
				decisionInfoPanel.setFont(new Font("dialog", Font.PLAIN, 14));
				getDecisionInfoPanel().add(getPenaltyLabel(), getPenaltyLabel().getName());
				getDecisionInfoPanel().add(getCourtLabel(), getCourtLabel().getName());
				getDecisionInfoPanel().add(getCourtField(), getCourtField().getName());
				getDecisionInfoPanel().add(getLawField(), getLawField().getName());
				getDecisionInfoPanel().add(getLawLabel(), getLawLabel().getName());
				getDecisionInfoPanel().add(getPenaltyField(), getPenaltyField().getName());
				getDecisionInfoPanel().add(getLastActionLabel(), getLastActionLabel().getName());
				getDecisionInfoPanel().add(getLastActionField(), getLastActionField().getName());
				// At x 275 with a width of 505, this panel ends at 780, inside the outer 790-pixel
				// width. The record panel ends at 255, which leaves a 20-pixel gap between the
				// two.
				decisionInfoPanel.setSize(505, 150);
				decisionInfoPanel.setLocation(275, 30);
			} 
			catch (Throwable e) 
			{
				handleException(e);
			}			
		}
		return decisionInfoPanel;
	}

	private TextField getPenaltyField() 
	{
		if (penaltyField == null) 
		{
			try 
			{
				penaltyField = new TextField();
				penaltyField.setSize(300, 24);
				penaltyField.setName("verilenCezaFormattedTextField");
				penaltyField.setFont(new Font("dialog", Font.PLAIN, 14));
				// Decision-panel fields start at x 193 and are 300 wide, ending at 493, which fits
				// within the 505-pixel panel.
				penaltyField.setEditable(false);
				penaltyField.setLocation(193, 82);
			} 
			catch (Throwable e) 
			{
				handleException(e);
			}			
		}
		return penaltyField;
	}

	private TextField getNameField() 
	{
		if (nameField == null) 
		{
			try 
			{
				nameField = new TextField();
				nameField.setSize(150, 24);
				nameField.setName("adiFormattedTextField");
				nameField.setFont(new Font("dialog", Font.PLAIN, 14));
				// Record-panel fields are 150 wide from x 83, ending at 233, which fits within the
				// 245-pixel panel.
				nameField.setEditable(false);
				nameField.setLocation(83, 56);
			} 
			catch (Throwable e) 
			{
				handleException(e);
			}			
		}
		return nameField;
	}

	private TextField getLastActionField() 
	{
		if (lastActionField == null) 
		{
			try 
			{
				lastActionField = new TextField();
				lastActionField.setSize(300, 24);
				lastActionField.setName("sonYapilanIslemFormattedTextField");
				lastActionField.setFont(new Font("dialog", Font.PLAIN, 14));
				lastActionField.setEditable(false);
				lastActionField.setLocation(193, 108);
			} 
			catch (Throwable e) 
			{
				handleException(e);
			}			
		}
		return lastActionField;
	}

	private TextField getSurnameField() 
	{
		if (surnameField == null) 
		{
			try 
			{
				surnameField = new TextField();
				surnameField.setSize(150, 24);
				surnameField.setName("soyadiFormattedTextField");
				surnameField.setFont(new Font("dialog", Font.PLAIN, 14));
				surnameField.setEditable(false);
				surnameField.setLocation(83, 82);
			} 
			catch (Throwable e) 
			{
				handleException(e);
			}			
		}
		return surnameField;
	}

	private TextField getIlamatNoField() 
	{
		if (ilamatNoField == null) 
		{
			try 
			{
				ilamatNoField = new TextField();
				ilamatNoField.setSize(150, 24);
				ilamatNoField.setName("ilamatNoFormattedTextField");
				ilamatNoField.setFont(new Font("dialog", Font.PLAIN, 14));
				ilamatNoField.setEditable(false);
				ilamatNoField.setLocation(83, 30);
			} 
			catch (Throwable e) 
			{
				handleException(e);
			}			
		}
		return ilamatNoField;
	}

	private TextField getCourtField() 
	{
		if (courtField == null) 
		{
			try 
			{
				courtField = new TextField();
				courtField.setSize(300, 24);
				courtField.setName("karariVerenMahkemeFormattedTextField");
				courtField.setFont(new Font("dialog", Font.PLAIN, 14));
				courtField.setEditable(false);
				courtField.setLocation(193, 30);
			} 
			catch (Throwable e) 
			{
				handleException(e);
			}			
		}
		return courtField;
	}

	private TextField getLawField() 
	{
		if (lawField == null) 
		{
			try 
			{
				lawField = new TextField();
				lawField.setSize(300, 24);
				lawField.setName("uygulananKanunMdFormattedTextField");
				lawField.setFont(new Font("dialog", Font.PLAIN, 14));
				lawField.setEditable(false);
				lawField.setLocation(193, 56);
			} 
			catch (Throwable e) 
			{
				handleException(e);
			}			
		}
		return lawField;
	}

	/**
	 * Every catch block in this file passes its exception here. With an empty body the failure is
	 * dropped, and a getter whose constructor call failed returns null.
	 */
	private void handleException(Throwable exception) 
	{
	}

	/**
	 * Declares Exception, which initialize's catch of Throwable absorbs. getIlamFileButton here
	 * returns the button already placed in the record panel.
	 */
	private void addListeners() throws Exception 
	{
		// the button currently has no action attached
		getIlamFileButton().addActionListener(new ActionListener() 
		{
			public void actionPerformed(ActionEvent e) 
			{

			}
		});
	}

	private void initialize() 
	{
		try 
		{
			setName("ILM_GNL_0010");
			setBorder(BorderFactory.createTitledBorder(null, "[ İlam Dosyası Bilgileri ]", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION));
			// The outer panel also uses absolute positions: both sub-panels start at y 30 and are
			// 150 high, ending at y 180 within the 190-pixel height.
			setLayout(null);
			setFont(new Font("dialog", Font.PLAIN, 14));
			setSize(790, 190);
			add(getRecordInfoPanel(), getRecordInfoPanel().getName());
			add(getDecisionInfoPanel(), getDecisionInfoPanel().getName());
			// Listeners are attached last, after the button has been created and added through the
			// record panel.
			addListeners();
		} 
		catch (Throwable e) 
		{
			handleException(e);
		}
	}

	public static void main(String[] args) 
	{
		try 
		{
			JFrame frame = new javax.swing.JFrame();
			ILM_GNL_0010 aILM_GNL_0010;
			aILM_GNL_0010 = new ILM_GNL_0010();
			frame.setContentPane(aILM_GNL_0010);
			frame.setSize(aILM_GNL_0010.getSize());
			frame.addWindowListener(new java.awt.event.WindowAdapter() 
			{
				public void windowClosing(java.awt.event.WindowEvent e) 
				{
					System.exit(0);
				}
			});
			frame.show();
			// Grows the frame by its insets, which are known once it is shown, so the content area
			// keeps the panel's 790 by 190 size.
			java.awt.Insets insets = frame.getInsets();
			frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
			frame.setVisible(true);
		} 
		catch (Throwable exception) 
		{
			System.err.println("Exception occurred in main() of javax.swing.JPanel");
			exception.printStackTrace(System.out);
		}
	}
}
