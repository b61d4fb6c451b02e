/*
 * Holds the color state behind the editor's color menus and applies chosen colors to text, page or
 * canvas. createColorMenu builds a popup whose ColorSelectionHandler calls back into the apply
 * methods here for one of four type codes. The type also decides which pane activeTextPane points
 * to, so later applies hit that pane. Page and canvas colors can be saved through WPAppManager as
 * the decimal string of Color.getRGB. PageColors.pageColor is a static shared with page painting.
 */
package tr.com.ixvivio.uyap.system.editor.color.picker;

import java.awt.Color;
import java.util.Locale;

import javax.swing.text.AttributeSet;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import org.pushingpixels.flamingo.api.common.JCommandMenuButton;
import org.pushingpixels.flamingo.api.common.popup.JColorSelectorPopupMenu;
import org.pushingpixels.flamingo.api.common.popup.JPopupPanel;
import org.pushingpixels.flamingo.api.ribbon.JRibbonFrame;

import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.swing.wp.PageColors;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class ColorChooserFrame extends JRibbonFrame {

    protected Locale locale;

    /**
     * Starts as red and is replaced by every applyPageColor call, including previews and null.
     */
    Color defaultColor = Color.red;
	public Color textColor;
    public Color highlightColor;
    public Color backgroundColor;

    public Color pageColor;
    public Color canvasColor;

    private EditorWindow editor;

    /**
     * The automatic icon, created with the initial red and recolored whenever the page color
     * changes.
     */
    private ColorSwatchIcon automaticAction = new ColorSwatchIcon(
            this.defaultColor);

    /**
     * The handler reads this field too, so retargeting it in createColorMenu changes where
     * selection and rollover apply.
     */
    EditorPane activeTextPane;


    public ColorChooserFrame(EditorWindow editor) {
        this.editor = editor;
        this.activeTextPane = editor.getEditorPane();
    }

    /**
     * Lazily defaults to black; the automatic button of each new menu takes its icon from this
     * value.
     */
    public Color getTextColor() {
        if (this.textColor == null) {
            this.textColor = Color.black;
        }

        return this.textColor;
    }

    public void setTextColor(Color color) {
        this.textColor = color;
    }

    public void setHighlightColor(Color color) {
        this.highlightColor = color;
    }

    public void setBackgroundColor(Color color) {
        this.backgroundColor = color;
    }

    /**
     * A null color means automatic: the current character attributes are copied without Foreground
     * and "$ename". A non-null color is set as foreground or background in a fresh set and merged
     * through applyAttributes.
     */
    public void applyTextColor(Color color, boolean isForeground) {
        SimpleAttributeSet attributes = new SimpleAttributeSet();

        if (color == null) {
            AttributeSet tmpAttrSet = activeTextPane.getCharacterAttributes();

            if (tmpAttrSet != null) {
                MutableAttributeSet tmpMutAttrSet = new SimpleAttributeSet(tmpAttrSet);

                tmpMutAttrSet.removeAttribute(StyleConstants.CharacterConstants.Foreground);
                tmpMutAttrSet.removeAttribute("$ename");
                // Passing true replaces the attributes with the copy; a merge would keep the
                // removed keys.
                activeTextPane.setCharacterAttributes(tmpMutAttrSet, true);
            } else {
                EditorLogger.getLogger().error("Null attributeset found...");
            }
        } else {
            if (isForeground)
                StyleConstants.setForeground(attributes, color);
            else
                StyleConstants.setBackground(attributes, color);

            activeTextPane.applyAttributes(attributes);
        }
    }

    /**
     * Same pattern as applyTextColor, but only the Background key is removed on null.
     */
    public void applyBackgroundColor(Color color) {
        SimpleAttributeSet attributes = new SimpleAttributeSet();

        if (color == null) {
            AttributeSet tmpAttrSet = activeTextPane.getCharacterAttributes();

            if (tmpAttrSet != null) {
                MutableAttributeSet tmpMutAttrSet = new SimpleAttributeSet(tmpAttrSet);

                tmpMutAttrSet.removeAttribute(StyleConstants.CharacterConstants.Background);
                activeTextPane.setCharacterAttributes(tmpMutAttrSet, true);
            } else {
                EditorLogger.getLogger().error("Null attributeset found...");
            }

        } else{
            StyleConstants.setBackground(attributes, color);


            activeTextPane.applyAttributes(attributes);
        }
    }

    /**
     * Sets the shared static page color and repaints. The setting is written only for a non-null
     * color with persist set. For example, white is stored as "-1", since its getRGB is
     * 0xFFFFFFFF.
     */
    public void applyPageColor(Color color, boolean persist) {
        PageColors.pageColor = color;
        this.activeTextPane.repaint();

        if (color != null) {
            if (persist) {
                WPAppManager.saveSetting("initValues", "pageColor",
                        Integer.toString(color.getRGB()));
            }
        }

        // Runs on null and on previews too, so the automatic icon follows the latest page color
        // shown.
        this.defaultColor = color;
        this.automaticAction.setColor(this.defaultColor);
    }

    /**
     * Paints the viewport and the color scheme's border and unusable region with one color, then
     * saves it as "backGroundColor" under the same conditions as the page color.
     */
    public void applyCanvasColor(Color color, boolean persist) {
        this.editor.getScrollPane().getViewport().setBackground(color);
        this.editor.getScrollPane().repaint();
        this.editor.getColorScheme().setColor_border(color);
        this.editor.getColorScheme().setColor_unusableregion(color);
        this.editor.getColorScheme().refreshView();

        if (color != null) {
            if (persist) {
                WPAppManager.saveSetting("initValues", "backGroundColor", Integer
                        .toString(color.getRGB()));
            }
        }
    }

    /**
     * Uses "Otomatik" as the automatic button label.
     */
    public JPopupPanel createColorMenu(int type) {
        return this.createColorMenu(type, "Otomatik");
    }

    public JPopupPanel createColorMenu(int type, String automaticActionName) {
        ColorSelectionHandler handler;

        // 1: yazi rengi, 2: yazi arka plani, 3: sayfa rengi, 4: calisma alani rengi
        if (type == 1) {
            // Types 1 and 2 work on the text pane, types 3 and 4 on the editor pane; any other
            // type leaves the current target.
            this.activeTextPane = this.editor.getTextPane();
        } else if (type == 2) {
            this.activeTextPane = this.editor.getTextPane();
        } else if (type == 3) {
            this.activeTextPane = this.editor.getEditorPane();
        } else if (type == 4) {
            this.activeTextPane = this.editor.getEditorPane();
        }

        // One handler serves the color grid, the automatic button's click and rollover listeners,
        // and the "Tüm Renkler" action, so all of them act on the same type.
        handler = new ColorSelectionHandler(this, type);

        JColorSelectorPopupMenu colorMenu = new JColorSelectorPopupMenu(handler);

        // Enable the "Automatic" action.
        JCommandMenuButton automaticColorMenuAction = new JCommandMenuButton(automaticActionName,new ColorSwatchIcon(getTextColor()));

        // Clicks on the automatic button go to ColorSelectListener with the same type and handler.
        automaticColorMenuAction.getActionModel().addActionListener(
                new ColorSelectListener(this, type, handler));

        // Hovering the automatic button is reported through RolloverChangeListener, which gets the
        // button and the handler.
        automaticColorMenuAction.getActionModel().addChangeListener(
                new RolloverChangeListener(this, automaticColorMenuAction,
                        handler));

        colorMenu.addMenuButton(automaticColorMenuAction);

        // Theme colors
        colorMenu.addColorSectionWithDerived("Tema Renkleri", new Color[] {
                new Color(255, 255, 255), new Color(0, 0, 0),
                new Color(160, 160, 160), new Color(16, 64, 128),
                new Color(80, 128, 192), new Color(180, 80, 80),
                new Color(160, 192, 80), new Color(128, 92, 160),
                new Color(80, 160, 208), new Color(255, 144, 64) });

        // Ten fixed primary colors, shown without derived shades, unlike the theme section above.
        colorMenu.addColorSection("Ana Renkler", new Color[] {
                new Color(140, 0, 0), new Color(253, 0, 0),
                new Color(255, 160, 0), new Color(255, 255, 0),
                new Color(144, 240, 144), new Color(0, 128, 0),
                new Color(160, 224, 224), new Color(0, 0, 255),
                new Color(0, 0, 128), new Color(128, 0, 128) });

        // A recent-colors section kept by the popup library.
        colorMenu.addRecentSection("Önceki renkler");

        JCommandMenuButton openColorChooser = new JCommandMenuButton ("Tüm Renkler", null);
        // The full chooser button is wired to OpenColorChooserAction with the shared handler.
        openColorChooser.getActionModel().addActionListener( new OpenColorChooserAction(this, handler));
        colorMenu.addMenuButton(openColorChooser);

        return colorMenu;
    }

}
