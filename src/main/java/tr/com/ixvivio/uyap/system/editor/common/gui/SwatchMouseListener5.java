package tr.com.ixvivio.uyap.system.editor.common.gui;

/**
 * The arrow option of the bullet grid (index 5).
 */
class SwatchMouseListener5 extends ColorSwatchMouseListener
{
    SwatchMouseListener5(final BulletPopup2 owner) {
        super(owner, 5);
    }
}
