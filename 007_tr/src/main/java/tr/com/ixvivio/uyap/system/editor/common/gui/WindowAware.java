package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Window;

import tr.com.ixvivio.uyap.system.swing.wp.Attachable;

public interface WindowAware extends Attachable {

    public abstract void setWindow(Window window);

}
