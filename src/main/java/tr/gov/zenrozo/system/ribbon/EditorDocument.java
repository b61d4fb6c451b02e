package tr.gov.zenrozo.system.ribbon;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import org.pushingpixels.flamingo.api.common.icon.ResizableIcon;

import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;

/**
 * Handler of the ribbon's help-area button: it minimizes or restores the ribbon, shows the
 * matching arrow and stores the state as hideMenu in initValues.
 */
class EditorDocument implements ActionListener {
    final RibbonMenuBuilder owner;
    private final ResizableIcon upIcon;
    private final ResizableIcon downIcon;

    EditorDocument(RibbonMenuBuilder owner, ResizableIcon up, ResizableIcon down) {
        this.owner = owner;
        this.upIcon = up;
        this.downIcon = down;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        boolean minimize = !owner.getRibbon().isMinimized();
        owner.getRibbon().setMinimized(minimize);
        owner.getRibbon().configureHelp(minimize ? downIcon : upIcon, this);
        WPAppManager.saveSetting("initValues", "hideMenu", Boolean.toString(minimize));
    }
}
