package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GraphicsConfiguration;
import java.awt.HeadlessException;

import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;

/**
 * Every constructor only forwards to ProxyDialog. Constructors without a modal argument set no
 * modality here, so this class does not by itself make a dialog modal.
 */
public class ModalDialog extends ProxyDialog
{
    /**
     * Sahipsiz bir diyalog oluşturur.
     *
     * @exception HeadlessException if GraphicsEnvironment.isHeadless() returns true.
     */
    public ModalDialog() throws HeadlessException
    {
        super();
    }

    /**
     * Verilen <code>Dialog</code> sahibine bağlı bir diyalog oluşturur.
     * @param owner the <code>Dialog</code> from which the dialog is displayed
     *
     * @exception HeadlessException if <code>GraphicsEnvironment.isHeadless()</code>
     * returns <code>true</code>.
     * @see java.awt.GraphicsEnvironment#isHeadless
     */
    public ModalDialog(Dialog owner) throws HeadlessException
    {
        super(owner);
    }

    /**
     * Verilen <code>Dialog</code> sahibine bağlı, verilen modaliteye sahip bir diyalog oluşturur.
     * @param owner the <code>Dialog</code> from which the dialog is displayed
     * @param modal specifies whether dialog blocks input to other app windows when shown.
     *
     * @exception HeadlessException if <code>GraphicsEnvironment.isHeadless()</code>
     * returns <code>true</code>.
     * @see java.awt.GraphicsEnvironment#isHeadless
     */
    public ModalDialog(Dialog owner, boolean modal) throws HeadlessException
    {
        super(owner, modal);
    }

    /**
     * Verilen <code>Frame</code> sahibine bağlı bir diyalog oluşturur.
     *
     * @exception HeadlessException if <code>GraphicsEnvironment.isHeadless()</code>
     * returns <code>true</code>.
     * @see java.awt.GraphicsEnvironment#isHeadless
     */
    public ModalDialog(Frame owner) throws HeadlessException
    {
        super(owner);
    }

    /**
     * Bir önceki sürümden farkı modaliteyi de almasıdır.
     * @see #ModalDialog(Frame)
     * @see java.awt.GraphicsEnvironment#isHeadless
     */
    public ModalDialog(Frame owner, boolean modal) throws HeadlessException
    {
        super(owner,modal);
    }

    /**
     *
     * @see #ModalDialog(Frame,String)
     * @see java.awt.GraphicsEnvironment#isHeadless
     */
    public ModalDialog(Dialog owner, String title) throws HeadlessException
    {
        super(owner,title);
    }

    /**
     *
     * @see #ModalDialog(Frame,String,boolean)
     * @see java.awt.GraphicsEnvironment#isHeadless
     */
    public ModalDialog(Dialog owner, String title, boolean modal) throws HeadlessException
    {
        super(owner,title,modal);
    }

    /**
     *
     * @see #ModalDialog(Dialog,String)
     * @see java.awt.GraphicsEnvironment#isHeadless
     */
    public ModalDialog(Frame owner, String title) throws HeadlessException
    {
        super(owner,title);
    }

    /**
     *
     * @see #ModalDialog(Dialog,String,boolean)
     * @see java.awt.GraphicsEnvironment#isHeadless
     */
    public ModalDialog(Frame owner, String title, boolean modal) throws HeadlessException
    {
        super(owner,title,modal);
    }

    /**
     *
     * @see #ModalDialog(Frame,String,boolean,GraphicsConfiguration)
     * @see java.awt.GraphicsEnvironment#isHeadless
     */
    public ModalDialog(Dialog owner, String title, boolean modal, GraphicsConfiguration gc) throws HeadlessException
    {
        super(owner,title,modal,gc);
    }

    /**
     *
     * @see #ModalDialog(Dialog,String,boolean,GraphicsConfiguration)
     * @see java.awt.GraphicsEnvironment#isHeadless
     */
    public ModalDialog(Frame owner, String title, boolean modal, GraphicsConfiguration gc)
    {
        // HeadlessException is unchecked, so leaving it out of this throws clause changes nothing
        // for callers.
        super(owner,title,modal,gc);
    }


    /**
     * Empty; running this class does nothing.
     */
    public static void main(String[] args){

    }
}
