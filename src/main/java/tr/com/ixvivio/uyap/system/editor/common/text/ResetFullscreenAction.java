package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Sayfayı normal boyutunda gösterme aksiyonu
 */
public class ResetFullscreenAction extends WPTextAction {
    /** Belgeye ait MVC interface */
    final EditorActions editor;

    /**
     * ResetFullscreenAction
     *
     * @param editor EditorActions action işleri
     */
    public ResetFullscreenAction( EditorActions editor )
    {
        // Only descriptions are set, with no icon, accelerator or command key.
        super( "resetfullscreen" ); 
        this.editor = editor;
        putValue( AbstractAction.SHORT_DESCRIPTION, "Normal Boyut" );
        putValue( AbstractAction.LONG_DESCRIPTION,
                "Sayfayı normal boyutunda gösterir." );
    }

    @Override
    public void doAction( ActionEvent e )
    {
        // Herhangi bir işlem yapmaz
    }
}
