/*
 * Handles a template colour change: it hands the changed Property to Profiler.applyColorSetting,
 * then repaints each editor that WPAppManager.getEditors(2) returns, and answers 0.
 */
package tr.com.ixvivio.uyap.system.editor.common;

import java.awt.Window;
import java.util.Vector;

import javax.swing.JComponent;

import tr.com.ixvivio.uyap.editor.api.DocumentEditor;
import tr.com.ixvivio.uyap.system.editor.common.text.Property;
import tr.com.ixvivio.uyap.system.editor.common.text.ViewContext;
import tr.com.ixvivio.uyap.system.editor.common.text.ViewTypeListener;

class TemplateColorListener implements ViewTypeListener
{
    @Override
    public int resolveIndex( ViewContext context )
    {

        // Applied before repainting, so the repaints below draw with the updated setting; a
        // context value that is not a Property makes the cast throw ClassCastException.
        Profiler.applyColorSetting( (Property)context.getValue() );

        // force repaint of the listed editors
        WPAppManager wpAppManager = WPAppManager.getInstance();
        Vector vecDocWP = wpAppManager.getEditors( 2 );
        int size = vecDocWP.size();
        for( int i = 0; i < size; i++ )
        {
            // Each element must be a DocumentEditor or the cast fails; those that are neither
            // JComponent nor Window are not repainted.
            DocumentEditor docWP = (DocumentEditor)vecDocWP.get( i );
            if( docWP instanceof JComponent )
            {
                ( (JComponent)docWP ).repaint();
            }
            else if( docWP instanceof Window )
            {
                ( (Window)docWP ).repaint();
            }
        }

        return 0;
    }

}
