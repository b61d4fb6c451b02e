/*
 * Dialog for editing the colours in the Profiler's "templateColors" group. The combo lists that
 * group's properties, the palette supplies the colour, and button and selection listeners drive
 * the methods here. updateTemplateColor writes the palette colour into the group and applies it at
 * once, and reloadTemplateColor undoes the selected entry's change. resetTemplateColors validates
 * and reapplies the whole group, and saveTemplateColors persists the profile. Every constructor
 * forwards to ProxyDialog and then calls buildLayout.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GraphicsConfiguration;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JButton;
import javax.swing.JComboBox;

import tr.com.ixvivio.uyap.system.editor.common.Profiler;
import tr.com.ixvivio.uyap.system.editor.common.EditorColors;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyComboBox;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyButton;
import tr.com.ixvivio.uyap.system.editor.common.text.ChangeProperty;
import tr.com.ixvivio.uyap.system.editor.common.text.Property;
import tr.com.ixvivio.uyap.system.editor.common.text.PropertyHolder;
import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class TemplateColorDialog extends ProxyDialog {

    protected ColorPickerPanel palette = new ColorPickerPanel( 100 );
    /**
     * Read once when the class loads, so the group must exist by then. The combo's items are fixed
     * from this array.
     */
    protected static final Object[] templateColorNames = Profiler.getInstance().getGroup( "templateColors" ).getProperties();
    protected JComboBox templateCombo = new ProxyComboBox( templateColorNames );
    protected boolean dirty = false;

    /**
     * Field initializers have run before each constructor body, so palette and templateCombo exist
     * when buildLayout places them.
     */
    public TemplateColorDialog() {
        super();
        buildLayout();
    }

    /**
     * @param owner
     */
    public TemplateColorDialog( Dialog owner ) {
        super( owner );
        buildLayout();
    }

    /**
     * @param owner
     * @param modal
     */
    public TemplateColorDialog( Dialog owner, boolean modal ) {
        super( owner, modal );
        buildLayout();
    }

    /**
     * @param owner
     */
    public TemplateColorDialog( Frame owner ) {
        super( owner );
        buildLayout();
    }

    /**
     * @param owner
     * @param modal
     */
    public TemplateColorDialog( Frame owner, boolean modal ) {
        super( owner, modal );
        buildLayout();
    }

    /**
     * @param owner
     * @param title
     */
    public TemplateColorDialog( Dialog owner, String title ) {
        super( owner, title );
        buildLayout();
    }

    /**
     * @param owner
     * @param title
     * @param modal
     */
    public TemplateColorDialog( Dialog owner, String title, boolean modal ) {
        super( owner, title, modal );
        buildLayout();
    }

    /**
     * @param owner
     * @param title
     */
    public TemplateColorDialog( Frame owner, String title ) {
        super( owner, title );
        buildLayout();
    }

    /**
     * @param owner
     * @param title
     * @param modal
     */
    public TemplateColorDialog( Frame owner, String title, boolean modal ) {
        super( owner, title, modal );
        buildLayout();
    }

    /**
     * @param owner
     * @param title
     * @param modal
     * @param gc
     */
    public TemplateColorDialog( Dialog owner, String title, boolean modal,
            GraphicsConfiguration gc ) {
        super( owner, title, modal, gc );
        buildLayout();
    }

    /**
     * @param owner
     * @param title
     * @param modal
     * @param gc
     */
    public TemplateColorDialog( Frame owner, String title, boolean modal,
            GraphicsConfiguration gc ) {
        super( owner, title, modal, gc );
        buildLayout();
    }

    /**
     * Maps combo position to a global colour: index 0 sets EditorColors.ERROR_RED and 1 sets
     * HIGHLIGHT_GREEN. Any other index, including -1 for no selection, changes nothing.
     */
    void storeSelectedColor() {
        switch( templateCombo.getSelectedIndex()  ){
            case 0: EditorColors.ERROR_RED = palette.getColor(); break;
            case 1: EditorColors.HIGHLIGHT_GREEN = palette.getColor(); break;
        }
    }

    protected void updateTemplateColor() {
        int selectedIndex = templateCombo.getSelectedIndex();
        PropertyHolder templateHolder = null;
        if( selectedIndex > -1 ){
            // Combo items are assumed to be ChangeProperty entries, and the cast fails otherwise.
            ChangeProperty cp = ( ChangeProperty )templateCombo
                    .getSelectedItem();
            String key = cp.getName();
            
            templateHolder = Profiler.getInstance().getGroup("templateColors");
            // If the group lookup returns null, the write is skipped but the item is still applied
            // below.
            if( templateHolder != null){
                // The colour is stored as its decimal ARGB integer, e.g. opaque white is "-1". A
                // refused write is logged, and the runtime colour is left unchanged.
                if( !templateHolder.setPropertyValue( key , palette.getColor().getRGB()+"" ) ){
                    EditorLogger.getLogger().error( "Cannot update color. Contact Provider.");
                    return;
                }
                
            }
            // immediate feedback
            applyTemplateItem( cp );
        }
    }
    
    /**
     * Pushes the property's value into the running application and repaints the owner so the
     * change shows at once. A failed apply is logged, but the repaint still happens.
     */
    protected void applyTemplateItem( ChangeProperty item ){
        if( !Profiler.applyColorSetting( (Property) item )  )
            EditorLogger.getLogger().error( "Cannot update color for runtime. Contact Provider.");
        getOwner().repaint();
    }
    
    protected void reloadTemplateColor(){
        if( templateCombo.getSelectedIndex()  > -1 ){
            ChangeProperty cp = ( ChangeProperty )templateCombo
                    .getSelectedItem();
            // undo() restores the entry's earlier value. On failure, nothing is reapplied.
            boolean success = cp.undo();
            if( !success ){
                EditorLogger.getLogger().error( "Cannot reload old value. Contact Provider.");
                return;
            }
            // immediate feedback
            applyTemplateItem( cp );
        }
    }
    
    protected void resetTemplateColors(){
        // Every entry in the group is validated, then all are applied together and the owner is
        // repainted, unlike the single-entry methods above.
        Profiler.getInstance().getGroup("templateColors").validateAll();
        Profiler.applyProperties( Profiler.getInstance().getGroup("templateColors") );
        getOwner().repaint();
    }
    
    
    protected void saveTemplateColors() {
        try{
            // Any exception from saving is logged and swallowed, so callers are not told the save
            // failed.
            Profiler.getInstance().save();
        }catch(Exception e){
            ErrorLogger.log( e );
        }
    }

    /**
     * Two-column grid: palette and combo each span both columns in rows 0 and 1, Save and Undo
     * share row 2, and OK and Cancel share row 3.
     */
    protected void buildLayout() {
        getContentPane().setLayout( new GridBagLayout() );
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridy = 0;
        gbc.gridx = 0;
        gbc.gridwidth = 2;
        gbc.fill = GridBagConstraints.BOTH;
        getContentPane().add( palette, gbc );

        gbc.gridy = 1;
        getContentPane().add( templateCombo, gbc );

        TemplateSelectionListener listener = new TemplateSelectionListener(
                this );
        templateCombo.addActionListener( listener );

        // Weights are set only after the first two rows were added. GridBagLayout keeps a copy of
        // the constraints at each add, so only the buttons get these weights.
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.gridwidth = 1;
        SaveButtonListener bl = new SaveButtonListener(this);
        JButton save = new ProxyButton( "Kaydet" );
        save.addActionListener( bl );
        save.setMnemonic('K');
        
        UndoButtonListener bl2 = new UndoButtonListener(this);
        JButton undo = new ProxyButton( "Geri Al" );
        undo.addActionListener( bl2 );
        undo.setMnemonic('G');
        
        TemplateOkButtonListener okl = new TemplateOkButtonListener( this );
        JButton ok = new ProxyButton( "Tamam" );
        ok.addActionListener( okl );
        ok.setMnemonic('T');
        
        TemplateCancelButtonListener cancel = new TemplateCancelButtonListener( this );
        JButton cancelBtn = new ProxyButton( "Vazgeç" );
        cancelBtn.addActionListener( cancel );
        cancelBtn.setMnemonic('V');

        gbc.gridx = 0;
        gbc.gridy = 2;
        getContentPane().add( save, gbc );

        gbc.gridx = 1;
        getContentPane().add( undo, gbc );

        gbc.gridx = 0;
        gbc.gridy = 3;
        getContentPane().add( ok, gbc );

        gbc.gridx = 1;
        getContentPane().add( cancelBtn, gbc );
        // OK becomes the default button, so Enter triggers it.
        getRootPane().setDefaultButton( ok );
        setSize( 250, 425 );
        pack();
        setResizable( false );
        
        // Guarded so that an empty group leaves the combo without a selection rather than
        // selecting an invalid index.
        if( templateCombo.getItemCount() > 0 )
            templateCombo.setSelectedIndex( 0 );

        getRootPane().setDefaultButton( ok );
    }

    @Override
    public void show() {
        super.show();
    }

    public static void main( String[] args ) {
    }
    
    @Override
    public void setVisible( boolean b ) {
        // When the dialog is shown, focus goes to the palette.
        super.setVisible( b );
        if( b )
            palette.requestFocusInWindow();
    }

}
