/*
 * Keeps the static margins in PageSettings and a preview panel in step with four margin text
 * fields. Each insert or removal in a field's document calls updateMargins, which uses the
 * document's "name" property to choose the margin. It parses the text with a comma allowed as the
 * decimal point and sets the margin to 0 if the text fails to parse or overflows the page limit
 * together with its opposite margin. It then crops the dialog's pageImage to the new margins and
 * repaints the preview.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;

class MarginFieldListener implements DocumentListener
{

	public MarginFieldListener(BackgroundImageDialog parent, ImagePanel p, JTextField top,
			JTextField bottom, JTextField left, JTextField right)
	{
		editor = parent;
		this.preview = p;
		topField = top;
		bottomField = bottom;
		leftField = left;
		rightField = right;
	}

	/************************************************************************
	 * Invoked when a text change occurs
	 */
	@Override
	public void changedUpdate(DocumentEvent e)
	{
	}

	/************************************************************************
	 * Invoked when new text is inserted
	 */
	@Override
	public void insertUpdate(DocumentEvent e)
	{
		// This runs on every keystroke, so typing "2.5" stores 2, then 2.0 for "2.", then 2.5.
		updateMargins(e.getDocument(), topField, bottomField, leftField, rightField);
	}

	/************************************************************************
	 * Invoked when text is deleted
	 */
	@Override
	public void removeUpdate(DocumentEvent e)
	{
		updateMargins(e.getDocument(), topField, bottomField, leftField, rightField);
	}

	private void updateMargins(Document document, JTextField topField, JTextField bottomField,
			JTextField leftField, JTextField rightField)
	{
		// Update page area.
		try
		{
			JTextField input = null;
			// Each field's document must carry a "name" property of "left", "right", "top" or
			// "bottom"; any other name leaves every margin unchanged but still refreshes the
			// preview.
			if (document.getProperty("name").equals("left"))
			{
				input = leftField;
				// Both margins are multiplied by 28.34645652770996 and their sum is checked
				// against 595; for example, right 2 and typed left 20 give 56.7 + 566.9 = 623.6 >
				// 595, so left becomes 0.
				if (PageSettings.rightMargin * 28.34645652770996
						+ Double.parseDouble(input.getText().replace(',',
							'.')) * 28.34645652770996 > 595)
					PageSettings.leftMargin = 0;
				else
					PageSettings.leftMargin = Double.parseDouble(input.getText().trim().replace(
						',', '.'));
			} else if (document.getProperty("name").equals("right"))
			{
				input = rightField;
				if (PageSettings.leftMargin * 28.34645652770996
						+ Double.parseDouble(input.getText().replace(',',
							'.')) * 28.34645652770996 > 595)
					PageSettings.rightMargin = 0;
				else
					PageSettings.rightMargin = Double.parseDouble(input.getText().trim().replace(
						',', '.'));
			} else if (document.getProperty("name").equals("top"))
			{
				// Top and bottom are checked against 841 instead of 595.
				input = topField;
				if (PageSettings.bottomMargin * 28.34645652770996
						+ Double.parseDouble(input.getText().replace(',',
							'.')) * 28.34645652770996 > 841)
					PageSettings.topMargin = 0;
				else
					PageSettings.topMargin = Double.parseDouble(input.getText().trim().replace(
						',', '.'));
			} else if (document.getProperty("name").equals("bottom"))
			{
				input = bottomField;
				if (PageSettings.topMargin * 28.34645652770996
						+ Double.parseDouble(input.getText().replace(',',
							'.')) * 28.34645652770996 > 841)
					PageSettings.bottomMargin = 0;
				else
					PageSettings.bottomMargin = Float.parseFloat(input.getText().trim().replace(
						',', '.'));
			}
		} catch (NumberFormatException ex)
		{
			// Empty text, or input such as ".", throws NumberFormatException, so only the margin
			// being edited falls back to 0.
			if (document.getProperty("name").equals("left"))
				PageSettings.leftMargin = 0;
			else if (document.getProperty("name").equals("right"))
				PageSettings.rightMargin = 0;
			else if (document.getProperty("name").equals("top"))
				PageSettings.topMargin = 0;
			else if (document.getProperty("name").equals("bottom"))
				PageSettings.bottomMargin = 0;
		}
		// In portrait each scaled margin is taken from 595 horizontally and 841 vertically;
		// landscape swaps the two. With pixelScale 1 and left and right at 2, the first argument
		// is (int) 56.69 = 56 and the third is (int) (595 - 56.69) = 538.
		if (PageSettings.orientation == PageSettings.portraitOrientation)
			preview.setImage(editor.pageImage
					.toBufferedImage(
						(int) (PageSettings.leftMargin * 28.34645652770996 / PageSettings.pixelScale),
						(int) (PageSettings.topMargin * 28.34645652770996 / PageSettings.pixelScale),
						(int) (595 / PageSettings.pixelScale - PageSettings.rightMargin
								* 28.34645652770996 / PageSettings.pixelScale),
						(int) (841 / PageSettings.pixelScale - PageSettings.bottomMargin
								* 28.34645652770996 / PageSettings.pixelScale)));
		else
			preview.setImage(editor.pageImage
					.toBufferedImage(
						(int) (PageSettings.leftMargin * 28.34645652770996 / PageSettings.pixelScale),
						(int) (PageSettings.topMargin * 28.34645652770996 / PageSettings.pixelScale),
						(int) (841 / PageSettings.pixelScale - PageSettings.rightMargin
								* 28.34645652770996 / PageSettings.pixelScale),
						(int) (595 / PageSettings.pixelScale - PageSettings.bottomMargin
								* 28.34645652770996 / PageSettings.pixelScale)));
		// The repaint shows the newly cropped image right after setImage.
		preview.repaint();
	}

	private ImagePanel preview;
	private JTextField topField;
	private JTextField leftField;
	private JTextField rightField;
	private JTextField bottomField;
	/**
	 * Supplies pageImage, which is cropped again on every margin change.
	 */
	final BackgroundImageDialog editor;

}
