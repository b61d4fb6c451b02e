package tr.com.ixvivio.uyap.system.editor.common.text;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import javax.swing.SwingUtilities;
import javax.swing.text.AttributeSet;
import org.junit.jupiter.api.Test;
import org.pushingpixels.flamingo.api.common.JCommandButton;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.gui.ListTypePopup;
import tr.com.ixvivio.uyap.system.swing.wp.model.ListAttributes;

/**
 * The "Çok düzeyli liste" popup's tiles: the third (1. a. 1)) makes the paragraph a numbered list of its number type,
 * the diamond tile a bullet list of the diamond bullet, as the list views read them.
 */
class MultilevelListTilesTest {

    @Test
    void aNumberingTileNumbersAndTheDiamondTileBullets() throws Exception {
        EditorContext frame = AutoSaveRecoveryTest.openAtStart("liste.udf", "Birinci madde");
        String[] got = new String[2];
        // the user is in the document: the tiles act on the text component that had the focus last
        AutoSaveRecoveryTest.focusDocument(frame);
        SwingUtilities.invokeAndWait(() -> {
            DocumentEx doc = (DocumentEx) frame.getEditorPane().getDocument();
            clickTile(frame, "ColorSwatchListener32");
            AttributeSet a = doc.getParagraphElement(0).getAttributes();
            got[0] = ListAttributes.isNumbered(a) + " " + ListAttributes.getNumberType(a);
            clickTile(frame, "TypeLabelMouseListener");
            a = doc.getParagraphElement(0).getAttributes();
            got[1] = ListAttributes.isNumbered(a) + " " + ListAttributes.isBulleted(a) + " " + ListAttributes.getBulletType(a);
            frame.dispose();
        });
        assertEquals("true NUMBER_TYPE_NUMBER_DOT_2", got[0]);
        assertEquals("false true BULLET_TYPE_DIAMOND_2", got[1]);
    }

    /** Opens the popup as the ribbon's multilevel button does, in the window, and clicks the tile of that listener. */
    private static void clickTile(EditorContext frame, String listener) {
        ListTypePopup popup = new ListTypePopup(frame, new JCommandButton(""));
        frame.getLayeredPane().add(popup);
        for (Component c : all(popup))
            for (MouseListener l : c.getMouseListeners())
                if (l.getClass().getSimpleName().equals(listener))
                    l.mouseClicked(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
        frame.getLayeredPane().remove(popup);
    }

    private static java.util.List<Component> all(Component c) {
        java.util.List<Component> list = new java.util.ArrayList<>(java.util.List.of(c));
        if (c instanceof Container)
            for (Component k : ((Container) c).getComponents())
                list.addAll(all(k));
        return list;
    }
}
