/*
 * Builds a TeminatIlamKaydiDVO with judgment id 77 and an amount, then opens
 * TeminatIlamKaydiDialog on it on the event thread. It clicks every button labelled Kaydet and
 * checks that the DVO still carries id 77 afterwards.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Component;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;
import tr.com.ixvivio.uyap.fonk.icra.dvo.TeminatIlamKaydiDVO;
import tr.com.ixvivio.uyap.fonk.icra.gui.DosyaBulDialogTest;

/**
 * A judgment's guarantee record opened for editing, as ICR_GNL_0350_ILM_01 opens it, and saved
 * with Kaydet stays linked to its judgment.
 */
class TeminatIlamKaydiDialogTest {

    @Test
    void savingAnEditedRecordKeepsItsJudgmentId() throws Exception {
        TeminatIlamKaydiDVO dvo = new TeminatIlamKaydiDVO();
        dvo.setIlamKayitID(new BigDecimal("77"));
        dvo.setTeminatTutar(new BigDecimal("1500.00"));

        SwingUtilities.invokeAndWait(() -> {
            // The dialog receives this same dvo reference, so any save that rewrites its fields
            // shows up when dvo is read at the end.
            TeminatIlamKaydiDialog dialog = new TeminatIlamKaydiDialog(null, "Teminat İlam Kaydı", false, true, true, dvo);
            List<Component> all = new ArrayList<>();
            DosyaBulDialogTest.collect(dialog.getContentPane(), all);
            for (Component c : all) {
                if (c instanceof AbstractButton && "Kaydet".equals(((AbstractButton) c).getText())) ((AbstractButton) c).doClick();
            }
        });

        // This read happens after invokeAndWait has returned, so the work the Kaydet click did on
        // the event thread has finished.
        assertEquals(new BigDecimal("77"), dvo.getIlamKayitID());
    }
}
