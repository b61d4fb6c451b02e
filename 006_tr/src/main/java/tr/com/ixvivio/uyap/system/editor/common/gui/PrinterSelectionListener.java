/*
 * Reacts to a printer being picked in a combo box by rebuilding the print dialog state held in
 * static PrintSupport fields. It records the chosen index and PrintService. It then refills the
 * paper size and tray combos together with their value lists, and reselects the paper size from
 * the current print settings. Finally it enables only the orientation buttons the printer reports
 * as supported. Every step indexes the same lookupPrintServices() array with the combo's selected
 * index, so the combo's item order has to follow that array's order.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.PrinterJob;
import java.lang.reflect.Array;

import javax.print.PrintService;
import javax.print.attribute.standard.Media;
import javax.print.attribute.standard.MediaSizeName;
import javax.print.attribute.standard.MediaTray;
import javax.print.attribute.standard.OrientationRequested;
import javax.swing.JComboBox;

class PrinterSelectionListener implements ActionListener
{
	PrinterSelectionListener()
	{
		
	}

	public void actionPerformed(ActionEvent eEvent)
	{
		// Each flag starts true and is cleared only when the printer lists that orientation; the
		// final block disables whatever stays flagged.
		boolean lPortraitDisabled = true;

		boolean lLandscapeDisabled = true;

		boolean lReversePortraitDisabled = true;

		boolean lReverseLandscapeDisabled = true;

		// The combo's position doubles as the index into the services array looked up below.
		PrintSupport.printerIndex = ((JComboBox) eEvent.getSource()).getSelectedIndex();

		// The combo and its value list are both emptied, so entries from the previously chosen
		// printer do not linger.
		PrintSupport.paperSizeCombo.removeAllItems();

		PrintSupport.paperSizeValues.clear();

		PrintService[] lPrinters = PrinterJob.lookupPrintServices();

		Class lMediaClass = Media.class;

		// getSupportedAttributeValues may return null, a single value or an array, so the result
		// is held as Object and each case is handled below.
		Object lPaperSizes = lPrinters[PrintSupport.printerIndex].getSupportedAttributeValues(lMediaClass, null, null);

		PrintSupport.selectedPrintService = lPrinters[PrintSupport.printerIndex];

		if (lPaperSizes != null)
		{
			// A single Media value is shown by its toString text only and gets no entry in
			// paperSizeValues.
			if (lPaperSizes.getClass() == lMediaClass)
			{
				PrintSupport.paperSizeCombo.addItem(lPaperSizes.toString());
			}
			else if (lPaperSizes.getClass().isArray())
			{
				for (int i = 0; i < Array.getLength(lPaperSizes); i++)
				{
					Object lValue = Array.get(lPaperSizes, i);

					// Only MediaSizeName entries are kept and other Media kinds are skipped, so in
					// this branch combo item i matches paperSizeValues entry i.
					if (lValue instanceof MediaSizeName)
					{
						PrintSupport.paperSizeCombo.addItem(PrintSupport.localizeName(lValue.toString()));

						PrintSupport.paperSizeValues.add(lValue);
					}
				}
			}
		}

		PrintSupport.trayCombo.removeAllItems();

		PrintSupport.trayValues.clear();

		// MediaTray is a kind of Media, so trays are queried through Media as well, and the
		// instanceof filter below picks them out of the result.
		Class lTrayClass = Media.class;

		Object lTrays = lPrinters[PrintSupport.printerIndex].getSupportedAttributeValues(lTrayClass, null, null);

		// This fixed first entry has no trayValues counterpart, so tray combo index n corresponds
		// to trayValues index n - 1.
		PrintSupport.trayCombo.addItem("Otomatik Se\u00e7"); 

		if (lTrays != null)
		{
			if (lTrays.getClass() == lTrayClass)
			{
				PrintSupport.trayCombo.addItem(lTrays.toString());
			}
			else if (lTrays.getClass().isArray())
			{
				for (int i = 0; i < Array.getLength(lTrays); i++)
				{
					Object lValue = Array.get(lTrays, i);

					if (lValue instanceof MediaTray)
					{
						PrintSupport.trayCombo.addItem(PrintSupport.localizeName(lValue.toString()));

						PrintSupport.trayValues.add(lValue);
					}
				}
			}
		}

		// Selection is by localized display text, so it takes effect only when the current media
		// size localizes to one of the items just added.
		PrintSupport.paperSizeCombo.setSelectedItem(PrintSupport.localizeName(PrintSupport.printSettings.getMediaSize().toString()));

		Class lAttributeClass = OrientationRequested.class;

		Object lOrientations = lPrinters[PrintSupport.printerIndex].getSupportedAttributeValues(lAttributeClass, null, null);

		if (lOrientations != null)
		{
			// A lone OrientationRequested value falls through without enabling anything, which
			// leaves all four flags set.
			if (lOrientations.getClass() != lAttributeClass)
			{
				if (lOrientations.getClass().isArray())
				{
					for (int i = 0; i < Array.getLength(lOrientations); i++)
					{
						Object lValue = Array.get(lOrientations, i);

						// Values are compared by their toString text, ignoring case; a printer
						// listing only PORTRAIT and LANDSCAPE enables those two, and both reverse
						// buttons are disabled below.
						if (lValue.toString().equalsIgnoreCase(OrientationRequested.PORTRAIT.toString()))
						{
							lPortraitDisabled = false;

							PrintSupport.portraitButton.setEnabled(true);
						}

						if (lValue.toString().equalsIgnoreCase(OrientationRequested.LANDSCAPE.toString()))
						{
							lLandscapeDisabled = false;

							PrintSupport.landscapeButton.setEnabled(true);
						}

						if (lValue.toString().equalsIgnoreCase(OrientationRequested.REVERSE_LANDSCAPE.toString()))
						{
							lReverseLandscapeDisabled = false;

							PrintSupport.reverseLandscapeButton.setEnabled(true);
						}

						if (lValue.toString().equalsIgnoreCase(OrientationRequested.REVERSE_PORTRAIT.toString()))
						{
							lReversePortraitDisabled = false;

							PrintSupport.reversePortraitButton.setEnabled(true);
						}
					}
				}
			}
		}

		// Buttons are only ever enabled inside the loop, so these checks are what switch off
		// orientations that an earlier printer had enabled.
		if (lLandscapeDisabled)
		{
			PrintSupport.landscapeButton.setEnabled(false);
		}

		if (lPortraitDisabled)
		{
			PrintSupport.portraitButton.setEnabled(false);
		}

		if (lReverseLandscapeDisabled)
		{
			PrintSupport.reverseLandscapeButton.setEnabled(false);
		}

		if (lReversePortraitDisabled)
		{
			PrintSupport.reversePortraitButton.setEnabled(false);
		}
	}
}
