/*
 * An editor action registered as "template-color". It shows a ColorTemplateDialog on the host's
 * frame, then reads the shared ColorConstants.templateColor, rebuilds it and stores it back.
 * Finally it queues a call that paints the editor pane's background with that color on the Swing
 * event thread.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Color;
import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.SwingUtilities;

import tr.com.ixvivio.uyap.system.editor.common.ColorConstants;
import tr.com.ixvivio.uyap.system.editor.common.gui.ColorTemplateDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.DocumentFormat;

public class TemplateColorAction extends EditorTextAction
{
    /**
     * The kit that created this action; it is kept here, but performAction does not read it.
     */
    final TemplateEditorKit owner;

    public TemplateColorAction( TemplateEditorKit templateEditorKit )
    {
        super( "template-color" );
        this.owner = templateEditorKit;

        putValue( Action.SHORT_DESCRIPTION, "Choice Color" );
    }

    public void performAction( ActionEvent e )
    {
        final EditorPane editorPane = getWpEditor( e );
        if ( editorPane == null )
            return;
        // The pane's host must be a DocumentFormat; any other host type makes this cast throw
        // ClassCastException.
        DocumentFormat format = ( DocumentFormat ) editorPane.getHost();

        ColorTemplateDialog entryFieldGroup = new ColorTemplateDialog( format.getFrame(), "Color Diaolg", true );
        // The color is read only after show() returns, so whatever the dialog leaves in
        // ColorConstants.templateColor is what gets applied.
        entryFieldGroup.show();

        Color currentColor = ColorConstants.templateColor;
        // Only red, green and blue are copied, and the three-argument Color constructor makes the
        // result fully opaque, so a stored color with alpha 128 comes back with alpha 255.
        final Color newColor = new Color( currentColor.getRed(), currentColor.getGreen(), currentColor.getBlue() );
        ColorConstants.templateColor = newColor;

        // The background change runs later on the event thread through invokeLater, after
        // performAction has returned.
        SwingUtilities.invokeLater( new Runnable()
        {
            private final EditorPane targetPane;
            private final Color targetColor;

            {
                targetPane = editorPane;
                targetColor = newColor;
            }

            public void run()
            {
                targetPane.setBackground( targetColor );
            }
        } );

    }
}
