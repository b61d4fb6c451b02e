/*
 * Places the owner's drag view at the fixed point (345, 120) on the editor pane's drag layer, the
 * highest of JLayeredPane's standard layers, then refreshes the owner's layout and repaints it.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.JLayeredPane;

import tr.com.ixvivio.uyap.system.swing.wp.view.PageContainerView;

/**
 * Adds the dragView instance to the DRAG_LAYER of the root component.
 */
 class AddDragLayerRunnable implements Runnable {

    final EditorWindow owner;

    AddDragLayerRunnable(EditorWindow owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        PageContainerView pageContainer = (PageContainerView) owner.getEditorPane().getPageView();
        owner.dragView.setLocation(345, 120);
        owner.getEditorPane().add(owner.dragView, JLayeredPane.DRAG_LAYER);
        owner.refreshLayout();
        owner.repaint();
    }
}
