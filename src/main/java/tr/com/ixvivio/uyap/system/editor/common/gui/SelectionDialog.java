/*
 * Modal OK/Cancel dialog that lists items as check boxes, radio buttons or a single combo box,
 * chosen by the mode flags. buildControls creates and preselects the controls, createContent hands
 * their panel to the base dialog, and showDialog reads the chosen indices into selected once the
 * dialog returns. getSelection then returns those indices into the original item array.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ArrayList;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.WindowConstants;

public class SelectionDialog
		extends OkCancelDialog
{
	/**
	 * Holds one entry per item; in combo mode only index 0 holds the combo box and the rest stay
	 * null.
	 */
	Component[] buttons;
	JPanel panel;
	int mode;

	/**
	 * Indices into the item array, filled by collectSelection; null until that runs.
	 */
	int[] selected;
	/**
	 * Bit flags tested with &; check-box mode wins over radio mode, and radio mode over combo
	 * mode.
	 */
	public static final int CHECKBOX_MODE = 1;
	public static final int RADIO_MODE = 2;
	public static final int COMBO_MODE = 4;
	public static final int MAX_LABEL_LENGTH = 50;

	public SelectionDialog(Dialog owner, String title, boolean isEditor,
			Object[] lst, int[] selected, int type)
	{
		super(owner, title, isEditor, true);
		buildControls(lst, selected, type);
	}

	public SelectionDialog(Frame parent, String title, boolean isEditor,
			Object[] lst, int[] selected, int type)
	{
		super(parent, title, isEditor, true);
		buildControls(lst, selected, type);
	}

	/**
	 * Labels longer than MAX_LABEL_LENGTH keep their first 47 characters followed by ".."; a
	 * 60-character label therefore shows 49 characters.
	 */
	protected String truncateLabel(Object obj)
	{
		String text = obj.toString();
		if (text.length() > MAX_LABEL_LENGTH)
		{
			text = text.substring(0, MAX_LABEL_LENGTH - 3) + "..";
		}
		return text;
	}

	/**
	 * The full, untruncated text, shown as the tooltip.
	 */
	protected String tooltipOf(Object obj)
	{
		return obj.toString();
	}

	protected void buildControls(Object[] lst, int[] selected, int type)
	{
		panel = new JPanel(new GridBagLayout());
		buttons = new Component[lst.length];
		this.mode = type;
		// A type with no known flag set ends in the IllegalArgumentException below.
		if ((type & CHECKBOX_MODE) != 0)
		{
			for (int i = 0; i < lst.length; i++)
			{
				buttons[i] = new JCheckBox(truncateLabel(lst[i]));
				((JCheckBox) buttons[i]).setToolTipText(tooltipOf(lst[i]));
			}
		}
		else if ((type & RADIO_MODE) != 0)
		{
			// Grouping the radio buttons lets only one be selected at a time.
			ButtonGroup buttonGroup = new ButtonGroup();
			for (int i = 0; i < lst.length; i++)
			{
				buttons[i] = new JRadioButton(truncateLabel(lst[i]));
				buttonGroup.add((AbstractButton) buttons[i]);
				((JRadioButton) buttons[i]).setToolTipText(tooltipOf(lst[i]));
			}
		}
		else if ((type & COMBO_MODE) != 0)
		{
			JComboBox cbox = new JComboBox(lst);
			buttons[0] = cbox;
		}
		else
		{
			throw new IllegalArgumentException("Unknown type: " + type);
		}
		// In button modes every listed index is selected; in combo mode only the last index
		// counts.
		if (selected != null && selected.length > 0)
		{
			if ((type & CHECKBOX_MODE) != 0 || (type & RADIO_MODE) != 0)
			{
				for (int i = 0; i < selected.length; i++)
				{
					((AbstractButton) buttons[selected[i]]).setSelected(true);
				}
			}
			else if ((type & COMBO_MODE) != 0)
			{
				((JComboBox) buttons[0])
						.setSelectedIndex(selected[selected.length - 1]);
			}
		}

		GridBagConstraints constraints = new GridBagConstraints();
		constraints.gridy = 0;
		constraints.gridx = 0;
		constraints.gridwidth = 1;
		constraints.gridheight = 1;
		constraints.fill = GridBagConstraints.BOTH;

		// Stops at the first null, so in combo mode only the combo box is added, one control per
		// grid row.
		for (int i = 0; i < buttons.length; i++)
		{
			if (buttons[i] == null)
			{
				break;
			}
			panel.add(buttons[i], constraints);
			constraints.gridy++;
		}
	}

	/**
	 * In button modes this collects every selected index in ascending order; in combo mode it
	 * stores the single selected index.
	 */
	public void collectSelection()
	{

		if ((mode & CHECKBOX_MODE) != 0 || (mode & RADIO_MODE) != 0)
		{
			ArrayList lst = new ArrayList(buttons.length >> 1);
			for (int i = 0; i < buttons.length; i++)
			{
				if (((AbstractButton) buttons[i]).isSelected())
				{
					lst.add(new Integer(i));
				}
			}
			selected = new int[lst.size()];
			for (int i = 0, n = lst.size(); i < n; i++)
			{
				selected[i] = ((Integer) lst.get(i)).intValue();
			}
		}
		else if ((mode & COMBO_MODE) != 0)
		{
			selected = new int[]
			{ ((JComboBox) buttons[0]).getSelectedIndex() };
		}
	}

	/**
	 * The selection is collected whatever the result, so callers check the result before using
	 * getSelection.
	 */
	@Override
	public int showDialog()
	{
		int res = super.showDialog();
		collectSelection();
		return res;
	}

	@Override
	public JComponent createContent()
	{
		return panel;
	}

	/**
	 * Opens a small frame with a DemoButton that shows a sample dialog.
	 */
	public static void demo(String[] s)
	{
		JFrame frame = new JFrame(SelectionDialog.class.getName());
		frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		frame.setSize(200, 200);
		frame.setLocation(500, 400);
		frame.getContentPane().add(
				new DemoButton(SelectionDialog.class.getName(), frame));
		frame.setVisible(true);
	}

	public int[] getSelection()
	{
		return selected;
	}
}
