/*
 * Extends ContentHolder with attaching to an owner window; an implementation may reject an owner
 * with IllegalArgumentException.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Window;

import tr.com.ixvivio.uyap.system.swing.wp.ContentHolder;

public abstract interface EditorPanel extends ContentHolder {

    public abstract void attachToOwner(Window owner)
            throws IllegalArgumentException;
}
