/*
 * Reacts to a paper-size combo box by storing the new choice in PageSetupDialog's static state,
 * resizing the page preview and redrawing its margin rectangle. It then writes the current margins
 * into the chosen Paper as its imageable area and hands that paper to the shared PageFormat. The
 * margins come from the same static fields that the margin text fields update.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.PageFormat;
import java.awt.print.Paper;

import javax.swing.JComboBox;
import javax.swing.JTextField;

class PaperSizeListener implements ActionListener {
	private ImagePanel pageView;
	private int lastPaperIndex;
	private MarginRectCalculator marginRectCalculator;
	private PaperProvider paperProvider;
	private PageFormat pageFormat;


	public PaperSizeListener(PageSetupDialog outerEditor,
			ImagePanel pageView,
			MarginRectCalculator marginRectCalculator, JTextField upMarginJTF,
			JTextField downMarginJTF, JTextField leftMarginJTF,
			JTextField rightMarginJTF, PaperProvider paperProvider,
			PageFormat pageFormat) {
		this.pageView = null;
		this.pageView = pageView;
		this.marginRectCalculator = marginRectCalculator;
		this.paperProvider = paperProvider;
		this.pageFormat = pageFormat;
		// Starting from the dialog's current choice means an event for the entry that is already
		// selected is ignored.
		lastPaperIndex = PageSetupDialog.selectedPaper;


	}


	public void actionPerformed(ActionEvent e) {
		JComboBox combo = (JComboBox) e.getSource();
		int newPaperIndex = combo.getSelectedIndex();

		// Reselecting the same entry, or any command other than the "comboBoxChanged" that
		// JComboBox fires on selection, leaves everything unchanged.
		if( lastPaperIndex != newPaperIndex && "comboBoxChanged".equals(e.getActionCommand())){
			lastPaperIndex = newPaperIndex;
			PageSetupDialog.selectedPaper = lastPaperIndex;
			Paper paper = paperProvider.getPaper(newPaperIndex);

			// The preview takes the paper's size divided by scale, with width and height swapped
			// in landscape.
			if (PageSetupDialog.orientation == PageSetupDialog.PORTRAIT) {
				pageView.setSize((int) paper.getWidth() / PageSetupDialog.scale,
						(int) paper.getHeight() / PageSetupDialog.scale);
			} else {
				pageView.setSize((int) paper.getHeight() / PageSetupDialog.scale,
						(int) paper.getWidth() / PageSetupDialog.scale);
			}
			if (PageSetupDialog.orientation == PageSetupDialog.PORTRAIT) {
				pageView.setMarginRect(marginRectCalculator
						.calculate(
								(int) (PageSetupDialog.leftMargin * 28.34645652770996 / PageSetupDialog.scale),
								(int) (PageSetupDialog.topMargin * 28.34645652770996 / PageSetupDialog.scale),
								(int) ((int) paper.getWidth() / PageSetupDialog.scale -  PageSetupDialog.rightMargin*28.34645652770996/PageSetupDialog.scale),
								(int) ((int) paper.getHeight() / PageSetupDialog.scale  -  PageSetupDialog.bottomMargin*28.34645652770996/PageSetupDialog.scale)));
			} else {
				// In landscape the margins turn with the page: top gives x, left gives y, bottom
				// trims the horizontal extent and right trims the vertical one.
				pageView.setMarginRect(marginRectCalculator
						.calculate(
								(int) (PageSetupDialog.topMargin * 28.34645652770996 / PageSetupDialog.scale),
								(int) (PageSetupDialog.leftMargin * 28.34645652770996 / PageSetupDialog.scale),
								(int) ((int) (paper.getHeight() / PageSetupDialog.scale)  -  PageSetupDialog.bottomMargin*28.34645652770996/PageSetupDialog.scale),
								(int) ((int) paper.getWidth() / PageSetupDialog.scale -   PageSetupDialog.rightMargin*28.34645652770996 /PageSetupDialog.scale)));
			}


			// The imageable area is in paper units and is set before setPaper, so the page format
			// receives the paper with these margins applied. Example: width 595 with left and
			// right margins of 2 leaves 595 - 56.69 - 56.69 = 481.62.
			paper.setImageableArea(PageSetupDialog.leftMargin*28.34645652770996, PageSetupDialog.topMargin*28.34645652770996, paper.getWidth()-PageSetupDialog.leftMargin*28.34645652770996 -   PageSetupDialog.rightMargin*28.34645652770996 , paper.getHeight()-PageSetupDialog.topMargin*28.34645652770996 -   PageSetupDialog.bottomMargin*28.34645652770996 );
			PageSetupDialog.paperSize = paperProvider.getPaperSize(combo.getSelectedIndex() );
			pageFormat.setPaper(paper);
		}

	}

}
