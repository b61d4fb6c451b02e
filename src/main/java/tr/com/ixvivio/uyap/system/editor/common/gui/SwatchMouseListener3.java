package tr.com.ixvivio.uyap.system.editor.common.gui;

/**
 * The rectangle option of the bullet grid (index 3).
 */
class SwatchMouseListener3 extends ColorSwatchMouseListener
{
    SwatchMouseListener3(final BulletPopup2 owner) {
        super(owner, 3);
    }
}
