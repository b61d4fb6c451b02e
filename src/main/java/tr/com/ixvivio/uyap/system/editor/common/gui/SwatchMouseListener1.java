package tr.com.ixvivio.uyap.system.editor.common.gui;

/**
 * The none (no bullet) option of the bullet grid (index 1).
 */
class SwatchMouseListener1 extends ColorSwatchMouseListener
{
    SwatchMouseListener1(final BulletPopup2 owner) {
        super(owner, 1);
    }
}
