/*
 * Keeps the margin values stored as static fields on PageSetupDialog in step with four margin text
 * fields, and redraws the margin rectangle on the page preview after every edit. Insert and remove
 * events on any field's document go through one method. That method uses the document's "name"
 * property to pick the margin, parses the text, and checks that this margin plus the opposite
 * margin fits the paper chosen by PageSetupDialog.selectedPaper. It then rebuilds the preview
 * rectangle from all four static margins, the orientation and the scale. The paper-size listener
 * also reads these static fields.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.print.Paper;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;

class MarginFieldListener implements javax.swing.event.DocumentListener{
	private PageImagePanel pageView;
	private MarginRectCalculator marginRectCalculator;
	private JTextField upMarginJTF, downMarginJTF, leftMarginJTF,rightMarginJTF;
	private PaperProvider paperProvider;


	public MarginFieldListener(PageSetupDialog outerEditor, PageImagePanel pageView,
	                           MarginRectCalculator marginRectCalculator, JTextField upMarginJTF,
	                           JTextField downMarginJTF, JTextField leftMarginJTF,
	                           JTextField rightMarginJTF, PaperProvider paperProvider) {
		this.pageView = pageView;
		this.marginRectCalculator = marginRectCalculator;
		this.upMarginJTF = upMarginJTF;
		this.downMarginJTF = downMarginJTF;
		this.leftMarginJTF = leftMarginJTF;
		this.rightMarginJTF = rightMarginJTF;
		this.paperProvider = paperProvider;

	}


	/**
	 * Attribute changes leave the text as it is, so no margin is recomputed here.
	 */
	public void changedUpdate(DocumentEvent e) {}

	public void insertUpdate(DocumentEvent e) {
		updateMargins(e.getDocument(), upMarginJTF, downMarginJTF, leftMarginJTF, rightMarginJTF);

	}

	public void removeUpdate(DocumentEvent e) {
		updateMargins(e.getDocument(), upMarginJTF, downMarginJTF, leftMarginJTF, rightMarginJTF);
	}

	private void updateMargins(Document doc, JTextField upMarginJTF,
	                           JTextField downMarginJTF, JTextField leftMarginJTF,
	                           JTextField rightMarginJTF) {

		// The paper is looked up again on every edit, so a size picked in the combo box since the
		// last edit is the one used.
		Paper paper = paperProvider.getPaper(PageSetupDialog.selectedPaper);
		try{
			JTextField controlField = null;
			// Each document must carry a "name" property of "left", "right", "top" or "bottom". A
			// missing property makes equals throw. Any other value changes no margin but still
			// redraws the rectangle.
			if(doc.getProperty("name").equals("left")){
				controlField = leftMarginJTF;
				// Both margins are scaled by 28.34645652770996 into the units of paper.getWidth().
				// When their sum is wider than the paper, the new margin becomes 0 instead of
				// being refused. Example: with width 595 and a right margin of 2 (56.69), typing
				// 20 gives 566.93, so the sum 623.62 exceeds 595 and left becomes 0.
				if((Double.parseDouble(controlField.getText().replace(',', '.'))*28.34645652770996) + (PageSetupDialog.rightMargin*28.34645652770996)  > paper.getWidth()) PageSetupDialog.leftMargin = 0;
				else PageSetupDialog.leftMargin = Double.parseDouble(controlField.getText().trim().replace(',', '.'));
			}else if(doc.getProperty("name").equals("right")){
				controlField = rightMarginJTF;
				if((Double.parseDouble(controlField.getText().replace(',', '.'))*28.34645652770996 )+ (PageSetupDialog.leftMargin*28.34645652770996 ) > paper.getWidth()) PageSetupDialog.rightMargin = 0;
				else PageSetupDialog.rightMargin = Double.parseDouble(controlField.getText().trim().replace(',', '.'));
			}else if(doc.getProperty("name").equals("top")){
				controlField = upMarginJTF;
				if((Double.parseDouble(controlField.getText().replace(',', '.'))*28.34645652770996 )+ (PageSetupDialog.bottomMargin*28.34645652770996)  > paper.getHeight()) PageSetupDialog.topMargin = 0;
				else PageSetupDialog.topMargin = Double.parseDouble(controlField.getText().trim().replace(',', '.'));
			}else if(doc.getProperty("name").equals("bottom")){
				controlField = downMarginJTF;
				if((Double.parseDouble(controlField.getText().replace(',', '.')) *28.34645652770996) + (PageSetupDialog.topMargin*28.34645652770996)  > paper.getHeight()) PageSetupDialog.bottomMargin = 0;
				else  PageSetupDialog.bottomMargin = Float.parseFloat(controlField.getText().trim().replace(',', '.'));
			}
		}catch(NumberFormatException ne){
			if(doc.getProperty("name").equals("left"))PageSetupDialog.leftMargin = 0;
			else if(doc.getProperty("name").equals("right"))PageSetupDialog.rightMargin = 0;
			else if(doc.getProperty("name").equals("top"))PageSetupDialog.topMargin = 0;
			else if(doc.getProperty("name").equals("bottom"))PageSetupDialog.bottomMargin = 0;
		}
		// Coordinates are in preview pixels. Each margin in paper units is divided by scale, and
		// the right and bottom edges are the scaled page size minus the scaled margin. Example:
		// scale 2 and a left margin of 2 give x = (int)(56.69 / 2) = 28.
		if (PageSetupDialog.orientation == PageSetupDialog.PORTRAIT) {
			pageView.setMarginRect(marginRectCalculator
					.calculate(
							(int) (PageSetupDialog.leftMargin * 28.34645652770996 / PageSetupDialog.scale),
							(int) (PageSetupDialog.topMargin * 28.34645652770996 / PageSetupDialog.scale),
							(int) ((int) (paper.getWidth() / PageSetupDialog.scale)  -  PageSetupDialog.rightMargin*28.34645652770996/PageSetupDialog.scale),
							(int) ((int) paper.getHeight() / PageSetupDialog.scale  -  PageSetupDialog.bottomMargin*28.34645652770996/PageSetupDialog.scale)));
		} else {
			// In landscape the paper height becomes the horizontal extent and the width becomes
			// the vertical one, while left and top still give x and y.
			pageView.setMarginRect(marginRectCalculator
					.calculate(
							(int) (PageSetupDialog.leftMargin * 28.34645652770996 / PageSetupDialog.scale),
							(int) (PageSetupDialog.topMargin * 28.34645652770996 / PageSetupDialog.scale),
							(int) ((int) (paper.getHeight() / PageSetupDialog.scale)  -  PageSetupDialog.rightMargin*28.34645652770996/PageSetupDialog.scale),
							(int) ((int) paper.getWidth() / PageSetupDialog.scale -   PageSetupDialog.bottomMargin*28.34645652770996 /PageSetupDialog.scale)));
		}
		pageView.repaint();
	}
}
