package tr.com.ixvivio.uyap.system.swing.demo;

import java.awt.Component;
import java.awt.Font;
import java.awt.font.FontRenderContext;
import java.awt.font.TextAttribute;
import java.text.AttributedCharacterIterator;
import java.text.AttributedString;

import javax.swing.JFrame;

/**
 * What the hit test sample needs around its component: the render context, the text to lay out
 * and a frame to show it in.
 */
class HitTestSupport {
    static final String DEFAULT_TEXT = "Hit test: click to place the caret";

    /** A plain render context: identity transform, no antialiasing, no fractional metrics. */
    static FontRenderContext getFontRenderContext() {
        return new FontRenderContext(null, false, false);
    }

    /** The arguments joined by spaces, or a sample text when there are none, in a 24 point serif font. */
    static AttributedCharacterIterator createIterator(String[] args) {
        String text = args == null || args.length == 0 ? DEFAULT_TEXT : String.join(" ", args);
        AttributedString string = new AttributedString(text);
        string.addAttribute(TextAttribute.FONT, new Font(Font.SERIF, Font.PLAIN, 24));
        return string.getIterator();
    }

    static void showFrame(Component component, String title) {
        JFrame frame = new JFrame(title);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.getContentPane().add(component);
        frame.setSize(500, 200);
        frame.setVisible(true);
    }
}
