package tr.com.ixvivio.uyap.system.swing.wp.components;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.text.BadLocationException;

import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class AdvTextComponentMouseListener implements MouseListener{
    int mouseX;
    int mouseY;
    Rectangle clickRect;
    int clickOffset;
    final AdvTextComponent owner;

    protected AdvTextComponentMouseListener(AdvTextComponent owner) {
        this.owner = owner;
        mouseX = 0;
        mouseY = 0;
        clickRect = new Rectangle();
        // -1 means no click has been mapped yet.
        clickOffset = -1;
    }

    /**
     * Invoked when the mouse has been clicked on a component.
     */
    public void mouseClicked(MouseEvent e) {
        mouseX = e.getX();
        mouseY = e.getY();
        this.clickRect.x = mouseX;
        this.clickRect.y = mouseY;
        this.clickRect.width = 1;
        this.clickRect.height = 1;
        // A 1x1 rectangle at the pointer is mapped on axis 0. A negative result means the view
        // found no position.
        this.clickOffset = this.owner.view.getOffsetAt(this.clickRect, 0);
        if (clickOffset > -1) {
            try {
                // Reads the owner's document field, which is set once the owner's setupView has
                // run. getText(offset, 1) throws for an offset equal to the document length, and
                // that is printed, not rethrown.
                EditorLogger.getLogger().debug("-AdvTextComponent.MouseClickListener.mouseClicked-> " +
                              "clicked offset: " +
                              this.clickOffset + " , char: " +
                              this.owner.document.getText(this.clickOffset, 1));
            } catch (BadLocationException ex) {
                ex.printStackTrace();
            }
        } else {
            EditorLogger.getLogger().error("--> v2m error: " + this.clickOffset);
        }
    }

    /**
     * Invoked when the mouse enters a component.
     */
    public void mouseEntered(MouseEvent e) {
    }

    /**
     * Invoked when the mouse exits a component.
     */
    public void mouseExited(MouseEvent e) {
    }

    /**
     * Invoked when a mouse button has been pressed on a component.
     */
    public void mousePressed(MouseEvent e) {
    }

    /**
     * Invoked when a mouse button has been released on a component.
     */
    public void mouseReleased(MouseEvent e) {
    }

}
