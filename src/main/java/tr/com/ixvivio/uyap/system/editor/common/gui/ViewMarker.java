package tr.com.ixvivio.uyap.system.editor.common.gui;

public interface ViewMarker {
    //marker interface
}
