/*
 * Panel that draws its image unscaled at the top-left corner, or clears itself when no image is
 * set.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Graphics;
import java.awt.Image;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;

/**
 * Panel that paints an image at its top-left corner.
 */
public class ImagePanel extends BasePanel {

    public ImagePanel(Image image) {
        super();
        this.image = image;
    }

    /**
     * Leaves the image null, so painting clears the panel until setImage is called.
     */
    public ImagePanel() {
    }


    /**
     * Does not repaint; the new image shows on the next paint.
     */
    public void setImage(Image image) {
        this.image = image;
    }

    public Image getImage() {
        return image;
    }

    public void paintComponent(Graphics gr) {

        super.paintComponent(gr);

        if (image != null) {

            int maxHeight = this.getSize().height;
            int maxWidth = this.getSize().width;

            gr.drawImage(image, 0, 0, this);
        }

        else {

            gr.clearRect(this.getX(), this.getY(), this.getWidth(), this.getHeight());
        }

    }


    //----------------------------------------------------- Fields ---------------------------------------------------//

    private Image image = null;
}
