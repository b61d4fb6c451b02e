package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Window;

import tr.com.ixvivio.uyap.system.swing.wp.ActionAware;

public interface WindowAware extends ActionAware {

    public abstract void setWindow(Window window);

}
