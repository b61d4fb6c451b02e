/*
 * Reacts to a choice in a printer combo by refilling PrintSettingsDialog's static paper size and
 * tray combos and their value lists from what the chosen print service supports, then enabling
 * only the orientation buttons the service reports. The combo index is used directly as an index
 * into PrinterJob.lookupPrintServices, so the combo's items must be in that same order. All state
 * it reads and writes lives in static fields of PrintSettingsDialog, and that dialog's pageFormat
 * must be set before a selection arrives.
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

class PrinterSelectionListener implements ActionListener {
    public void actionPerformed(ActionEvent e) {
        PrintSettingsDialog.selectedPrinterIndex = ((JComboBox)e.getSource()).getSelectedIndex();
        PrintSettingsDialog.paperSizeCombo.removeAllItems();
        PrintSettingsDialog.mediaSizeValues.clear();
        // Looked up again on every selection; the selected index picks the service from this
        // array.
        PrintService[] pservices = PrinterJob.lookupPrintServices();
        Object supportedValues =
            pservices[PrintSettingsDialog.selectedPrinterIndex].getSupportedAttributeValues(Media.class, null, null);
        PrintSettingsDialog.selectedService = (pservices)[PrintSettingsDialog.selectedPrinterIndex];
        if (supportedValues != null) {
            if (supportedValues.getClass() == Media.class) {
                PrintSettingsDialog.paperSizeCombo.addItem(supportedValues.toString());
            } else if (supportedValues.getClass().isArray()) {
                for (int i = 0; i < Array.getLength(supportedValues); i++) {
                    Object ms = Array.get(supportedValues, i);
                    if (ms instanceof MediaSizeName) {
                        PrintSettingsDialog.paperSizeCombo.addItem(PrintSettingsDialog.translate(ms.toString()));
                        PrintSettingsDialog.mediaSizeValues.add((MediaSizeName) ms);
                    }
                }
            }
        }
        PrintSettingsDialog.paperTrayCombo.removeAllItems();
        PrintSettingsDialog.trayValues.clear();
        supportedValues =
            pservices[PrintSettingsDialog.selectedPrinterIndex].getSupportedAttributeValues(Media.class, null, null);
        // The fixed default entry comes first, so from an array tray combo index k + 1 matches
        // trayValues index k.
        PrintSettingsDialog.paperTrayCombo.addItem("Otomatik Seç"); // varsayilan icin
        if (supportedValues != null) {
            if (supportedValues.getClass() == Media.class) {
                PrintSettingsDialog.paperTrayCombo.addItem(supportedValues.toString());
            } else if (supportedValues.getClass().isArray()) {
                for (int i = 0; i < Array.getLength(supportedValues); i++) {
                    Object ms = Array.get(supportedValues, i);
                    if (ms instanceof MediaTray) {
                        PrintSettingsDialog.paperTrayCombo.addItem(PrintSettingsDialog.translate(ms.toString()));
                        PrintSettingsDialog.trayValues.add((MediaTray) ms);
                    }
                }
            }
        }
        // Selects the size that matches the current pageFormat's media name, translated the same
        // way as the combo items.
        PrintSettingsDialog.paperSizeCombo.setSelectedItem(PrintSettingsDialog.translate(PrintSettingsDialog.pageFormat.getMediaSizeName().toString()));
        // Orientation
        boolean pp = true;
        boolean lp = true;
        boolean rl = true;
        boolean rp = true;
        supportedValues =
            pservices[PrintSettingsDialog.selectedPrinterIndex].getSupportedAttributeValues(OrientationRequested.class,
                    null,
                    null);
        if (supportedValues != null && supportedValues.getClass() != OrientationRequested.class && supportedValues.getClass().isArray()) {
            for (int i = 0; i < Array.getLength(supportedValues); i++) {
                Object ms = Array.get(supportedValues, i);
                if (ms.toString().equalsIgnoreCase(OrientationRequested.PORTRAIT.toString())) {
                    pp = false;
                    PrintSettingsDialog.portraitButton.setEnabled(true);
                }
                if (ms.toString().equalsIgnoreCase(OrientationRequested.LANDSCAPE.toString())) {
                    lp = false;
                    PrintSettingsDialog.landscapeButton.setEnabled(true);
                }
                if (ms.toString().equalsIgnoreCase(OrientationRequested.REVERSE_LANDSCAPE.toString())) {
                    rl = false;
                    PrintSettingsDialog.reverseLandscapeButton.setEnabled(true);
                }
                if (ms.toString().equalsIgnoreCase(OrientationRequested.REVERSE_PORTRAIT.toString())) {
                    rp = false;
                    PrintSettingsDialog.reversePortraitButton.setEnabled(true);
                }
            }
        }
        if (lp) {
            PrintSettingsDialog.landscapeButton.setEnabled(false);
        }
        if (pp) {
            PrintSettingsDialog.portraitButton.setEnabled(false);
        }
        if (rl) {
            PrintSettingsDialog.reverseLandscapeButton.setEnabled(false);
        }
        if (rp) {
            PrintSettingsDialog.reversePortraitButton.setEnabled(false);
        }
    }
}
