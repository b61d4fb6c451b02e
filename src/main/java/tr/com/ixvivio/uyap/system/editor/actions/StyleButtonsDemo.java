/*
 * Demo frame with a read-only 21-line text pane and five buttons; each button press stores an
 * integer underline code under a custom attribute key on the selected text, and DemoEditorKit
 * hands this demo to its UnderlineViewFactory so views can read the code back through
 * getUnderlineStyle.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.text.AttributeSet;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;

class StyleButtonsDemo implements ActionListener
{
	JTextPane pane;

	/**
	 * Attribute key whose value is one of the style codes below, stored as an Integer.
	 */
	public static final String UNDERLINE_KEY = "customUnderline";
	public static final int STYLE_RED = 1;
	public static final int STYLE_GREEN = 2;
	public static final int STYLE_RED_JAGGED = 3;
	public static final int STYLE_GREEN_JAGGED = 4;
	/**
	 * -1 is also the value getUnderlineStyle returns when no code is present.
	 */
	public static final int STYLE_RESET = -1;

	public StyleButtonsDemo()
	{
		JButton greenButton, greenJaggedButton, redButton, redJaggedButton, resetButton;
		JPanel panel = new JPanel();
		greenButton = new JButton("green");
		greenButton.addActionListener(this);
		panel.add(greenButton);
		greenJaggedButton = new JButton("greenJagged");
		greenJaggedButton.addActionListener(this);
		panel.add(greenJaggedButton);
		redButton = new JButton("red");
		redButton.addActionListener(this);
		panel.add(redButton);
		redJaggedButton = new JButton("redJagged");
		redJaggedButton.addActionListener(this);
		panel.add(redJaggedButton);
		resetButton = new JButton("reset");
		resetButton.addActionListener(this);
		panel.add(resetButton);

		JFrame frame = new JFrame("TEST");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		pane = new JTextPane();
		pane.setEditorKit(new DemoEditorKit(this));
		String content = "test test test test\n";
		for (int i = 0; i < 20; i++)
		{
			content += "test test test test\n";
		}
		pane.setText(content);
		// The pane can't be edited, but text can still be selected for the buttons to style.
		pane.setEditable(false);

		JScrollPane sp = new JScrollPane(pane);
		frame.getContentPane().add(sp);
		frame.getContentPane().add(panel, BorderLayout.NORTH);
		frame.setSize(500, 500);
		frame.setVisible(true);
	}

	public static void main(String[] args)
	{
		new StyleButtonsDemo();
	}

	/**
	 * The button text picks the code; an unknown command leaves attrs empty, so nothing changes.
	 */
	public void actionPerformed(ActionEvent evt)
	{
		SimpleAttributeSet attrs = new SimpleAttributeSet();
		if (evt.getActionCommand().equals("green"))
		{
			applyUnderline(attrs, STYLE_GREEN);
		} else if (evt.getActionCommand().equals("red"))
		{
			applyUnderline(attrs, STYLE_RED);
		} else if (evt.getActionCommand().equals("redJagged"))
		{
			applyUnderline(attrs, STYLE_RED_JAGGED);
		} else if (evt.getActionCommand().equals("greenJagged"))
		{
			applyUnderline(attrs, STYLE_GREEN_JAGGED);
		} else if (evt.getActionCommand().equals("reset"))
		{
			applyUnderline(attrs, STYLE_RESET);
		}
		// JTextPane applies this to the selection, or to the input attributes when nothing is
		// selected; false merges with the existing attributes.
		pane.setCharacterAttributes(attrs, false);
	}

	public static void applyUnderline(MutableAttributeSet attr, int type)
	{
		attr.addAttribute(UNDERLINE_KEY, new Integer(type));
	}

	public static int getUnderlineStyle(AttributeSet attr)
	{
		Object obj = attr.getAttribute(UNDERLINE_KEY);
		if (obj != null)
		{
			try
			{
				// Parsing the value's string form accepts any object that prints as an integer,
				// e.g. Integer 3 gives 3; anything unparsable gives -1.
				return Integer.parseInt(obj.toString());
			} catch (Exception ex)
			{
				return -1;
			}
		} else
		{
			return -1;
		}
	}
}
