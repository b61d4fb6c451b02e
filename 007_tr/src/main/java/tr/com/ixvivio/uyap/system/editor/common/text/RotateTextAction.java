/*
 * Replaces nothing but inserts a rotated picture made from the current selection. If the selection
 * starts inside an image element, that element's stored image is rotated. Otherwise the selected
 * text is drawn as an image, using style, size, family and colours read from the character element
 * at the selection start, with defaults for any that are missing. Both branches give
 * TextImageRenderer an angle of 90.0, and the result goes to the pane's insertImage with its own
 * width and height.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.image.BufferedImage;

import javax.swing.AbstractAction;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.StyleConstants;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.TextImageRenderer;
import tr.com.ixvivio.uyap.system.swing.wp.model.CharacterAttributes;

/**
 * Selection rotate aksiyonu
 */
public class RotateTextAction extends WPTextAction
{
    /**
     * RotateTextAction
     */
    public RotateTextAction()
    {
        super( "rotate-text" );
        putValue( AbstractAction.SHORT_DESCRIPTION, "Döndür" );
        putValue( AbstractAction.LONG_DESCRIPTION,
                "Seçili Öğeyi 90 Derece Saat Yönü Tersine Döndürür" );

        putValue( AbstractAction.SMALL_ICON, Utils.loadIcon("/resources/rotate-left.png") );
        putValue( "key_type", "type_notification" );

    }

    @Override
    public void doAction( ActionEvent e )
    {
        EditorPane2 tc = getTextPane( e );
        if ( tc == null )
            return;
        
        // The cast requires the pane's caret to be an EditorCaret. With no active selection
        // nothing is inserted, but the repaint and focus at the end still run.
        EditorCaret epc = (EditorCaret) tc.getCaret();
        if ( epc.isSelectionActive() )
        {
            AttributeSet copyAttr = null;
            BufferedImage img = null;
            // Only the element at the selection start is read, so in a selection with mixed
            // formatting the later attributes play no part.
            Element ele = ((DocumentEx) tc.getDocument())
                    .getCharacterElement( tc.getSelectionStart() );
            Element par = DocumentEx.findElement( ele,
                    "image" );
            // A null from findElement means the selection does not start in an image, so the text
            // branch is taken.
            if ( par == null )
            {
                // Seçili metni, karakter niteliklerine göre döndürülmüş bir resme çevir
                AttributeSet set = ele.getAttributes();
                int f = 0;
                // Bold and Italic count only when set to true. With neither set, f stays 0,
                // which is Font.PLAIN.
                if ( StyleConstants.isBold( set ) )
                    f = f | Font.BOLD;
                if ( StyleConstants.isItalic( set ) )
                    f = f | Font.ITALIC;

                // Example: for 14pt bold italic text, f = Font.BOLD | Font.ITALIC = 3 and fs = 14.
                // With no size attribute, fs falls back to 12.
                Integer fs = (Integer) set.getAttribute( StyleConstants.FontSize );
                if ( fs == null )
                    fs = 12;

                String fn = (String) set.getAttribute( StyleConstants.FontFamily );
                if ( fn == null )
                    fn = "Times New Roman";

                Color fc = (Color) set.getAttribute( StyleConstants.Foreground );
                if ( fc == null )
                    fc = Color.BLACK;

                Color bc = (Color) set.getAttribute( StyleConstants.Background );
                if ( bc == null )
                    bc = Color.WHITE;

                TextImageRenderer tir = new TextImageRenderer( tc
                        .getSelectedText(), f, fs.intValue(), fn, fc, bc, 90.0 );
                img = tir.render();

            }
            else
            {
                AttributeSet l = par.getAttributes();

                img = (BufferedImage) l.getAttribute( CharacterAttributes.image );
                TextImageRenderer tir = new TextImageRenderer( img, 90.0 );
                img = tir.render();
            }
            // img comes from whichever branch ran, and its own dimensions set the inserted size.
            tc.insertImage( img, img.getWidth(), img.getHeight() );

        }
        tc.repaint();
        tc.requestFocus();
    }
}
