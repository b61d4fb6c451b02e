/*
 * Builds two claim rows and opens ICR_AVK_TKT_0110 on them. In one event-thread call it finds the
 * table whose first column is "Kaydedilecek mi?", ticks the second row through its cell editor,
 * presses Kaydet, and keeps the panel. The asserts expect the cell to show TRUE and
 * getExchangeReturn to hold only claim "2".
 */
package tr.com.ixvivio.uyap.fonk.icra.exchangeavukat.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Component;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import javax.swing.AbstractButton;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.DigerAlacakKalemleriDVO;
import tr.com.ixvivio.uyap.fonk.icra.gui.DosyaBulDialogTest;
import tr.com.ixvivio.uyap.system.commons.DVOList;

/**
 * ICR_AVK_TKT_0110 opened with the other claims picked from a file's element tree, as
 * ICR_AVK_EKT_0030 opens it: a click ticks one of two rows, and Kaydet hands back that row only.
 */
class DigerAlacakSecimTest {

    @Test
    void aClickOnTheCheckCellTicksTheRowForKaydet() throws Exception {
        DVOList claims = new DVOList();
        // The two rows differ only in their numbers, so the saved row's number alone shows which
        // row was ticked.
        for (String no : new String[] { "1", "2" }) {
            DigerAlacakKalemleriDVO claim = new DigerAlacakKalemleriDVO();
            claim.setAlacakNo(no);
            claim.setUygunmu("Evet");
            claim.setTutar(new BigDecimal("100.00"));
            claims.addDVO(claim);
        }

        AtomicReference<ICR_AVK_TKT_0110> screen = new AtomicReference<>();
        AtomicReference<Object> shown = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            ICR_AVK_TKT_0110 panel = new ICR_AVK_TKT_0110(claims);
            List<Component> all = new ArrayList<>();
            DosyaBulDialogTest.collect(panel, all);
            for (Component c : all) {
                // The table is picked by its first column name, so any other table on the panel is
                // skipped.
                if (c instanceof JTable && "Kaydedilecek mi?".equals(((JTable) c).getColumnName(0))) {
                    JTable table = (JTable) c;
                    // As a mouse click on the check cell does: the cell's check box editor is clicked.
                    if (table.editCellAt(1, 0)) ((AbstractButton) table.getEditorComponent()).doClick();
                    // Row 1 is the second claim, numbered "2".
                    shown.set(table.getValueAt(1, 0));
                }
            }
            for (Component c : all) {
                // Kaydet is pressed in the same event-thread call, after the tick, so the save
                // sees the ticked row.
                if (c instanceof AbstractButton && "Kaydet".equals(((AbstractButton) c).getText())) ((AbstractButton) c).doClick();
            }
            screen.set(panel);
        });

        assertEquals(Boolean.TRUE, shown.get());
        // getExchangeReturn is expected to be a DVOList holding only the ticked rows, here one
        // entry numbered "2".
        DVOList saved = (DVOList) screen.get().getExchangeReturn();
        assertEquals(1, saved.getSize());
        assertEquals("2", ((DigerAlacakKalemleriDVO) saved.getDVO(0)).getAlacakNo());
    }
}
