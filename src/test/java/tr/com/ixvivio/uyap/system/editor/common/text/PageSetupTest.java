package tr.com.ixvivio.uyap.system.editor.common.text;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.print.PageFormat;
import javax.print.attribute.standard.MediaSizeName;
import org.junit.jupiter.api.Test;

/**
 * The page model built from a page setup's values: an A4 page with 2.5 cm (70.9 pt) side margins, a 1.5 cm
 * (42.5 pt) top and bottom margin and a 1.25 cm (35.4 pt) tab interval.
 */
class PageSetupTest {

    @Test
    void thePageModelKeepsTheTopMarginNotTheTabInterval() {
        int a4 = new PaperSizes().indexOf(MediaSizeName.ISO_A4);
        tr.com.ixvivio.uyap.system.swing.wp.model.PageSetup model =
                PageSetup.createPageModel(70.9, 70.9, 42.5, 42.5, PageFormat.PORTRAIT, 70.9, 35.4, a4);
        assertEquals(42.5, model.getTopMargin(), 0.001);
        assertEquals(70.9, model.getLeftMargin(), 0.001);
    }
}
