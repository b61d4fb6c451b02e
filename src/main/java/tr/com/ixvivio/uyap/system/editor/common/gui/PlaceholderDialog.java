/*
 * Dialog with a fixed placeholder title for either a Frame or a Dialog owner; both constructors
 * call init, an empty hook here, after the superclass setup.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Dialog;
import java.awt.Frame;

import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;

/**
 * Bu sınıf geçici yer tutucu olmak için gereklidir.
 * 
 *
 */

public final class PlaceholderDialog extends ProxyDialog
{
    /**
     * Used by both constructors as the window title.
     */
    public static final String PLACEHOLDER_TITLE =  "@TODO TITLE";
    public PlaceholderDialog(Frame owner, boolean modal){
        super(owner, PLACEHOLDER_TITLE, modal);
        init();
    }

    public PlaceholderDialog(Dialog owner, boolean modal){
        super(owner, PLACEHOLDER_TITLE, modal);
        init();
    }


    protected void init(){
    }

    public static void main(String[] args){

    }
}
