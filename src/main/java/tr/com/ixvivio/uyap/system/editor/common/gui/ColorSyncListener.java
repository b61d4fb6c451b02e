/*
 * Listener shared by all colour sources of a ColorPicker. When one source changes, it stores the
 * new colour with the slider's alpha, pushes it to every other source and fires the picker's
 * change event.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;

/**
 * propagates state changes on all configured color selector tabs.
 */

class ColorSyncListener implements EditorEventListener {
    ColorSyncListener( ColorPicker picker ){
        this.picker = picker;
    }
    
    final ColorPicker picker;
    
    @Override
    public void handleEvent( ColorPicker2 source ) {
        // The updating flag stops the setColor calls below from re-entering this handler.
        if( !picker.updating ){
            picker.updating = true;
            final Color newColor = source.getColor();
            picker.color = picker.withAlpha( newColor );
            
            for( int i = 0; i < picker.colorSources.length; i++ )
                if( picker.colorSources[ i ] != source )
                    picker.colorSources[ i ].setColor( picker.color );
               
            picker.fireColorChanged();
            picker.updating = false;
        }
    }
}
