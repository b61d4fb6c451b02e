/*
 * A Swing tab-pane delegate that also acts as the pane's layout manager and as its change
 * listener. installUI installs colours, borders, listeners and arrow-key bindings. Tab geometry is
 * computed by calculateTabLayout into the shared fields tabRects, runStarts, runCount and the max
 * tab sizes, and is redone whenever the tab count differs from the rectangle count. Painting, hit
 * testing and keyboard navigation all read those shared fields, so they must follow a layout pass.
 * layoutContainer shows only the selected child, sized to the area the tab strip leaves free.
 * Alt-mnemonic bindings are registered lazily, on the first paint.
 */
package tr.com.ixvivio.uyap.fonk.library.laf1;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.font.TextLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.KeyStroke;
import javax.swing.LookAndFeel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.TabbedPaneUI;

/**
 * Title:        UyapTabbedPanelUI<br>
 * Description:  UyapTabbedPane Uysa i·in gerekli davranýþlarý tanýmladýðýmýz sýnýf.
 */
public class UypTabbedPanelUI extends TabbedPaneUI implements LayoutManager, ChangeListener, Serializable, SwingConstants {
    // Border tanýmlarý.
    private Border contentBorder = UypManager.getBorder("TabbedPane.contentBorder");
    /**
     * Border drawn around each unselected tab. Its insets also size those tabs through
     * getTabInsets, with defaultTabInsets used when the border is null.
     */
    private Border tabBorder = UypManager.getBorder("TabbedPane.tabBorder");
    /**
     * The plain tab border is passed as the second argument to getBorderOr. The result is returned
     * by getTabBorder for the selected tab only, and its insets size that tab, so a selected tab
     * can differ in size from the others.
     */
    private Border selectedTabBorder = UypManager.getBorderOr("TabbedPane.selectedTabBorder",UypManager.getBorder("TabbedPane.tabBorder"));

    /**
     * Swing factory method. It returns a new instance per pane because this delegate keeps
     * per-pane state (tabRects, runStarts, selectedComponent, mnemonicActions) that must not be
     * shared between panes.
     */
    public static ComponentUI createUI(JComponent c) {
        return new UypTabbedPanelUI();
    }

    /**
     * getTabHeight adds verticalPad twice plus 2 to every tab's height, and getTabWidth adds
     * horizontalPad twice plus 3 to its width. iconTextGap is used both in the width sum and in
     * layoutCompoundLabel, so the measured and painted gaps match.
     */
    protected static int verticalPad = 2;
    protected static int horizontalPad = 3;
    protected static int iconTextGap = 3;

    /**
     * These are static Insets objects, returned as-is by getContentInsets and getTabInsets when
     * the matching border is null. Any caller that mutated them would change every pane using this
     * class.
     */
    protected static Insets defaultContentInsets = new Insets(2, 2, 2, 2);
    protected static Insets defaultTabInsets = new Insets(2, 2, 2, 2);
    // Tablarýn hizalanmasý ile ilgili ayarlamalar
    protected static Insets topTabInsets = new Insets(0, 0, 5, 10);
    /**
     * Per-placement insets of the tab strip, chosen by getTabAreaInsets. They set where the first
     * tab starts and how large calculateTabAreaHeight and calculateTabAreaWidth report the strip
     * to be.
     */
    protected static Insets leftTabInsets = new Insets(0, 0, 10, 5);
    protected static Insets bottomTabInsets = new Insets(0, 0, 5, 10);
    protected static Insets rightTabInsets = new Insets(0, 0, 5, 10);

    /**
     * Label offsets for the tab being painted, recomputed at the start of each paintTab.
     * paintTabIcon, paintTabText and paintFocusIndicator read them, so those methods must only run
     * after paintTab has set the values for the same tab.
     */
    protected int labelX = 0;
    protected int labelY = 0;

    protected Color highlightColor;
    protected Color shadowColor;
    protected Color darkShadowColor;
    protected Color focusColor;

    /**
     * runStarts holds the index of the first tab of each run; only the first runCount entries are
     * meaningful, and growRunStarts enlarges the array by 10. A run ends one tab before the next
     * entry (wrapping from the last entry to entry 0). A next start of 0 means the run ends at the
     * last tab.
     */
    protected int[] runStarts = new int[10];
    protected int runCount;
    /**
     * Index of the run holding the selected tab, or -1 while nothing is selected. After rotateRuns
     * it is the run that was moved to position 0.
     */
    protected int selectedRun;
    /**
     * One rectangle per tab, in pane coordinates. The array starts empty, so the first paint or
     * hit test sees a count mismatch and triggers a full layout.
     */
    protected Rectangle[] tabRects = new Rectangle[0];
    /**
     * Written both by layoutTabRuns and by calculateWrappedHeight / calculateWrappedWidth.
     * calculateTabAreaHeight and calculateTabAreaWidth read whichever value was stored last.
     */
    protected int maxTabHeight;
    protected int maxTabWidth;

    /**
     * The child currently shown. setSelectedComponent compares against it by identity and hides it
     * before showing a new child.
     */
    protected Component selectedComponent;

    protected MouseListener mouseListener;
    protected FocusListener focusListener;
    protected ChangeListener changeListener;
    protected PropertyChangeListener propertyListener;

	/**
	 * One action per tab index, built by installMnemonics. mnemonicsPending makes paint build them
	 * once, so only tabs present at the first paint receive an Alt binding.
	 */
	protected ArrayList mnemonicActions = null;
	protected boolean mnemonicsPending = true;


    public UypTabbedPanelUI() {
    }

    /**
     * The delegate installs itself as layout manager first, so every later layout request goes
     * through layoutContainer. Defaults are installed before listeners and key bindings. The pane
     * is made non-opaque, so only the tab and content painting below covers the area behind it.
     */
    public void installUI(JComponent c) {
        c.setLayout(this);
        installDefaults(c);
        installListeners(c);
        installKeyboardActions(c);
        c.setOpaque(false);

        // A nonzero configured placement replaces the pane's own value; 0 leaves the pane's
        // placement unchanged. The property listener installed earlier keeps this value pinned.
        int tabPlacement = UypManager.getInt("TabbedPane.tabPlacement");
        if (tabPlacement != 0) {
            ((JTabbedPane)c).setTabPlacement(tabPlacement);
        }
        c.repaint();
    }

    /**
     * Undoes installUI in reverse order and detaches the layout manager, so the pane no longer
     * routes layout through this delegate.
     */
    public void uninstallUI(JComponent c) {
        uninstallKeyboardActions(c);
        uninstallListeners(c);
        uninstallDefaults(c);
        c.setLayout(null);
    }

    /**
     * Colours, font and border go through LookAndFeel, which only replaces values that are unset
     * or still UI resources. The four shading colours are read directly from UIManager.
     */
    protected void installDefaults(JComponent c) {
        LookAndFeel.installColorsAndFont(c, "TabbedPane.background", "TabbedPane.foreground", "TabbedPane.font");
        LookAndFeel.installBorder(c, "TabbedPane.border");

        highlightColor = UIManager.getColor("TabbedPane.tabHighlight");
        shadowColor = UIManager.getColor("TabbedPane.tabShadow");
        darkShadowColor = UIManager.getColor("TabbedPane.tabDarkShadow");
        focusColor = UIManager.getColor("TabbedPane.focus");
    }

    /**
     * Leaves the installed colours, font and border on the pane.
     */
    protected void uninstallDefaults(JComponent c) {
    }

    /**
     * Each factory may return null to skip that listener, which lets subclasses opt out. The
     * change listener is this delegate itself, so selection changes arrive in stateChanged.
     */
    protected void installListeners(JComponent c) {
        if ((mouseListener = createMouseListener(c)) != null) {
            c.addMouseListener(mouseListener);
        }
        if ((focusListener = createFocusListener(c)) != null) {
            c.addFocusListener(focusListener);
        }
        if ((changeListener = createChangeListener(c)) != null) {
            ((JTabbedPane)c).addChangeListener(changeListener);
        }
        if ((propertyListener = createPropertyChangeListener(c)) != null) {
            c.addPropertyChangeListener(propertyListener);
        }
    }

    /**
     * The mouse and focus fields are cleared after removal. The change and property listeners are
     * removed from the pane only.
     */
    protected void uninstallListeners(JComponent c) {
        if (mouseListener != null) {
            c.removeMouseListener(mouseListener);
            mouseListener = null;
        }
        if (focusListener != null) {
            c.removeFocusListener(focusListener);
            focusListener = null;
        }
        if (changeListener != null) {
            ((JTabbedPane)c).removeChangeListener(changeListener);
        }
        if (propertyListener != null) {
            c.removePropertyChangeListener(propertyListener);
        }
    }

    protected MouseListener createMouseListener(JComponent c) {
        return new _MouseGetter();
    }

    protected FocusListener createFocusListener(JComponent c) {
        return new _FocusGetter();
    }

    protected ChangeListener createChangeListener(JComponent c) {
        return this;
    }

    /**
     * Pins the pane to the configured placement. If it is configured to 3 (BOTTOM) and code calls
     * setTabPlacement(1), the event's new value 1 differs from 3, so placement is set back to 3.
     * The resulting event carries 3, which matches, so the listener stops there.
     */
    protected PropertyChangeListener createPropertyChangeListener(JComponent c) {
        return new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent e) {
                if ("tabPlacement".equals(e.getPropertyName())) {
                    int tabPlacement = UypManager.getInt("TabbedPane.tabPlacement");

                    if ( tabPlacement != 0 && !new Integer(tabPlacement).equals(e.getNewValue()))
                        ((JTabbedPane)e.getSource()).setTabPlacement(tabPlacement);
                }
            }
        };
    }

    /**
     * Each arrow-key action reads the placement when the key is pressed, not when it was bound.
     * Later placement changes therefore map keys correctly. The bindings fire only while the pane
     * itself has focus.
     */
    protected void installKeyboardActions(final JComponent c) {

        final JTabbedPane pane = (JTabbedPane)c;
        c.registerKeyboardAction(new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                navigateByKey(pane, pane.getTabPlacement(), SwingConstants.EAST);
            }
            public boolean isEnabled() {
                return true;
            }
        }, KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, 0), JComponent.WHEN_FOCUSED);
        c.registerKeyboardAction(new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                navigateByKey(pane, pane.getTabPlacement(), SwingConstants.WEST);
            }
            public boolean isEnabled() {
                return true;
            }
        }, KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, 0), JComponent.WHEN_FOCUSED);
        c.registerKeyboardAction(new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                navigateByKey(pane, pane.getTabPlacement(), SwingConstants.NORTH);
            }
            public boolean isEnabled() {
                return true;
            }
        }, KeyStroke.getKeyStroke(KeyEvent.VK_UP, 0), JComponent.WHEN_FOCUSED);
        c.registerKeyboardAction(new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                navigateByKey(pane, pane.getTabPlacement(), SwingConstants.SOUTH);
            }
            public boolean isEnabled() {
                return true;
            }
        }, KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, 0), JComponent.WHEN_FOCUSED);

    }

	/**
	 * Each action's name is its tab index as a string, and it stores the pane under "component".
	 * It is bound to Alt plus the tab's mnemonic for the whole focused window. The list is rebuilt
	 * from scratch on each call, indexed the same way as the tabs.
	 */
	protected void installMnemonics(JComponent c)  {

		final JTabbedPane pane = (JTabbedPane)c;
		int tabCount = pane.getTabCount();
		int mnemonic = 0;
		int displayedMnemonicIndex = 0;
		mnemonicActions = new ArrayList(tabCount);

		for(int i=0; i<tabCount; i++) {
			mnemonic = pane.getMnemonicAt(i);
			UypTabbedAbstractAction mnemonicAction = new UypTabbedAbstractAction(""+i){
			    public void onTabbedAction(UypTabbedActionEvent evt) {
			       selectMnemonicTab(evt);
			    }
			};
			mnemonicAction.putValue("listener",mnemonicAction);
			mnemonicAction.putValue("component",pane);
			mnemonicActions.add(i,mnemonicAction);
			// The KeyStroke fires on key press, because the last argument is false.
			c.registerKeyboardAction(mnemonicAction, KeyStroke.getKeyStroke(mnemonic,InputEvent.ALT_DOWN_MASK, false),
								JComponent.WHEN_IN_FOCUSED_WINDOW);
		}
	}

    /**
     * Looks through mnemonicActions for the entry equal to the event's tab component. It then
     * parses that entry's name back into an index and selects it on the stored pane; for example,
     * the action named "2" selects tab 2. It returns after the first match, and does nothing when
     * nothing matches.
     */
    protected void selectMnemonicTab(UypTabbedActionEvent evt) {
		Object obj = null;
		String name  = null;
        for(int i=0; i<mnemonicActions.size(); i++) {
			Object o = evt.getTabComponent();
			name = ((UypTabbedAbstractAction)mnemonicActions.get(i)).getValue("Name").toString();
			UypTabbedAbstractAction action = (UypTabbedAbstractAction)o;
			if(mnemonicActions.get(i).equals(action)) {
				obj = ((UypTabbedAbstractAction)mnemonicActions.get(i)).getValue("component");
				((JTabbedPane)obj).setSelectedIndex(new Integer(name).intValue());
				return ;
			}
		}
    }

    /**
     * Clears every keyboard binding on the pane, including the arrow keys and all mnemonic
     * actions.
     */
    protected void uninstallKeyboardActions(JComponent c) {
        c.resetKeyboardActions();
    }

    /**
     * The content border is painted before the tabs so that tabs overlap it. Runs are painted from
     * the last to the first, so run 0, which holds the selected tab after rotation, is drawn last
     * and on top. Tabs outside the clip are skipped.
     */
    public void paint(Graphics g, JComponent c) {
		if(mnemonicsPending) {
			installMnemonics(c);
			mnemonicsPending = false;
		}

        JTabbedPane tabPane = (JTabbedPane)c;
        int tabPlacement = tabPane.getTabPlacement();
        int tabCount = tabPane.getTabCount();
        int selectedIndex = tabPane.getSelectedIndex();

        // Layout is refreshed only when the tab count changed. Title or icon changes that keep the
        // count rely on layoutContainer having run.
        if (tabCount != tabRects.length) {
            updateTabLayout(tabPane);
        }
        paintContentBorder(g, tabPane, tabPlacement, selectedIndex);

        Rectangle iconRect = new Rectangle(), textRect = new Rectangle();
        Rectangle clip = g.getClipBounds();

        // Paint tab area
        for (int i = runCount - 1; i >= 0; i--) {
            int start = runStarts[i];
            // Example with runStarts {3, 0} and 6 tabs. Run 1 starts at 0, its next start is 3, so
            // it ends at 2. Run 0 starts at 3 and wraps to a next start of 0, so it ends at tab 5.
            int next = runStarts[(i == runCount - 1)? 0 : i + 1];
            int end = (next != 0? next - 1 : tabCount - 1);
            for (int j = start; j <= end; j++) {
                if (tabRects[j].intersects(clip)) {
                    paintTab(g, tabPane, tabPlacement, tabRects, j, iconRect, textRect);
                }
            }
        }
    }

    /**
     * Clips to the tab's own box, grown or shifted by the selection state. It then paints, in
     * order, the background, the border, an optional corner icon, the text, the icon and the focus
     * ring, and finally restores the caller's clip.
     */
    protected void paintTab(Graphics g, JTabbedPane jtppTab, int nPlacement, Rectangle[] oBoxes, int nTab, Rectangle oIconBox, Rectangle oTextBox) {
        Rectangle oContentBox = oBoxes[nTab];
        boolean bIsSelected = jtppTab.getSelectedIndex() == nTab;

		labelX = getTabLabelX(jtppTab, nPlacement, nTab, bIsSelected);
        labelY = getTabLabelY(jtppTab, nPlacement, nTab, bIsSelected);

        Rectangle rClip = g.getClipBounds();
        int nHeight = 0, nWidth = 0, nDY = 0;
		int nDX = 0;
        // The selected tab's clip grows 2 px toward the content. Example: TOP placement with box
        // (10,20,60,24) gives clip (10,20,60,26); on RIGHT and BOTTOM it also shifts 2 px back so
        // it grows toward the content side.
        if (bIsSelected) {
            // Çizilen tabýn ölçüsünün büyütülmesi
            switch (nPlacement) {
                case LEFT:
                    nWidth += 2;
                    break;
                case RIGHT:
					nDX = -2;
                    nWidth += 2;
                    break;
                case BOTTOM:
                    nHeight += 2;
					nDY = -2;
                    break;
                case TOP:
                default:
                    nHeight += 2;
            }


        } else {
            // Seçili olmayan taplar için konumlarýn kaydýrýlmasý.
            switch (nPlacement) {
                // For an unselected tab on RIGHT or BOTTOM, the clip moves 5 px away from the
                // content without changing size. This hides the strip of the tab nearest the
                // content.
                case RIGHT:
					nDX = 5;
                    break;
                case BOTTOM:
                    nDY = 5;
                    break;
                default:
                    break;
            }
        }

        // setClip replaces the caller's clip rather than intersecting with it. That is why the
        // original clip is saved in rClip and restored at the end.
        g.setClip(
				new Rectangle(
									oContentBox.x + nDX,
									oContentBox.y + nDY,
									oContentBox.width + nWidth,
									oContentBox.height + nHeight));

        // Background and border receive the unmodified box; each applies its own growth toward the
        // content.
        paintTabBackground(g, jtppTab, nPlacement, nTab,
						oContentBox.x,
						oContentBox.y,
						oContentBox.width,
						oContentBox.height, bIsSelected);
        paintTabBorder(g, jtppTab, nPlacement, nTab,
						oContentBox.x,
						oContentBox.y,
						oContentBox.width,
						oContentBox.height, bIsSelected);

        // For the first tab selected at TOP, an optional icon is drawn flush with the bottom-left
        // of the enlarged clip. Example: box y 20, height 24, growth 2 and icon height 4 give y =
        // 20 + 24 + 2 - 4 = 42.
        if (bIsSelected && (nTab == 0) && (nPlacement == JTabbedPane.TOP)) {
            Icon icToFixMissingLine = UypManager.getIcon("TabbedPane.selectedFirstCornerIcon");

            if (icToFixMissingLine != null) {
               icToFixMissingLine.paintIcon(jtppTab, g, oContentBox.x + nDX, oContentBox.y + nDY + oContentBox.height + nHeight - icToFixMissingLine.getIconHeight());
            }
        }

        String strTitle = jtppTab.getTitleAt(nTab);
        Font objFont = jtppTab.getFont();
        FontMetrics objFontMetrics = g.getFontMetrics(objFont);
        Icon objIcon = getTabIcon(jtppTab, nTab);

        // layoutTabLabel measures the title without the trailing space that paintTabText then
        // appends.
        layoutTabLabel(nPlacement, objFontMetrics, strTitle, objIcon, oContentBox, oIconBox, oTextBox, bIsSelected);
        paintTabText(g, jtppTab, nPlacement, objFont, objFontMetrics, nTab,
					strTitle + " ",
                    oTextBox,
					bIsSelected);
		paintTabIcon(g, jtppTab,
					nPlacement,
					nTab,
					objIcon,
					oIconBox,
					bIsSelected);

        // Focus painting can be switched off through a UI key; when the key is absent it defaults
        // to on.
        if (UypManager.getBooleanOr("TabbedPane.focusPainted", true))
            paintFocusIndicator(g, jtppTab, nPlacement, oBoxes, nTab, oIconBox, oTextBox, bIsSelected);

        g.setClip(rClip);
    }

    protected void layoutTabLabel(int nPlacement, FontMetrics objFontMetrics, String sTitle, Icon objIcon, Rectangle oTabBox, Rectangle oIconBox, Rectangle oTextBox, boolean bIsSelected) {
        // The icon and text rectangles are reused for every tab, so their positions are reset
        // before layoutCompoundLabel fills them again.
        oTextBox.y = oIconBox.y = oTextBox.x = oIconBox.x = 0;

        // Both labels are vertically centred; the label is left-aligned with the text to the right
        // of the icon. The results are relative to the tab box and are shifted later by labelX and
        // labelY.
        SwingUtilities.layoutCompoundLabel(objFontMetrics, sTitle, objIcon, CENTER, LEFT, CENTER, RIGHT, oTabBox, oIconBox, oTextBox, iconTextGap);
    }

    protected void paintTabIcon(Graphics g, JTabbedPane jtppTab,
                        int nPlacement,
                        int nTab,
                        Icon icTabIcon,
                        Rectangle oIconBox,
                        boolean bIsSelected) {
        // Draws the icon at its laid-out box, shifted by the current label offsets; a tab without
        // an icon draws nothing.
        if (icTabIcon != null) {
            icTabIcon.paintIcon(jtppTab, g, oIconBox.x + labelX, oIconBox.y + labelY);
        }
    }

    protected void paintTabText(Graphics g, JTabbedPane jtppTab,
                        int nPlacement,
                        Font fntText,
                        FontMetrics objFontMetrics,
                        int nTab,
                        String sTabTitle,
                        Rectangle oTextBox,
                        boolean bIsSelected) {
		g.setFont(fntText);
		// The TextLayout is built only to measure glyph bounds for the mnemonic underline. The
		// text itself is drawn with drawString.
		TextLayout tl = new TextLayout(sTabTitle, fntText, ((Graphics2D)g).getFontRenderContext());
		Graphics2D g2d = (Graphics2D)g;
		if (jtppTab.isEnabledAt(nTab)) {
            Color objNormalColor = jtppTab.getForegroundAt(nTab);

            // An explicit per-tab foreground is kept. A UI-resource colour on the selected tab is
            // replaced by the first colour found under the two selection keys, or by a brighter
            // version of itself if neither is found.
            if (bIsSelected && (objNormalColor instanceof ColorUIResource)) {
				objNormalColor = UypManager.getColorOr("TabbedPaneTab.selectionForeground",UypManager.getColorOr("TabbedPane.selectionTabForeground",objNormalColor.brighter()));
            }

            g.setColor(objNormalColor);
            g.drawString(sTabTitle, oTextBox.x + labelX, oTextBox.y + objFontMetrics.getAscent() + labelY);

			// getMnemonicAt returns -1 when no mnemonic is set; cast to char this yields a value
			// that indexOf will not find. The title is upper-cased because letter key codes equal
			// upper-case characters.
			char cMnemonic = (char)jtppTab.getMnemonicAt(nTab);
			int nMnemonic = -1;
			int nDecorationOffset = 0;
			int nDecorationWidth = 0;
			nMnemonic = sTabTitle.toUpperCase().indexOf(cMnemonic);
			if(nMnemonic > -1) {
				// The offset is the width of the glyphs before the mnemonic, and the width is that
				// glyph's own width. For the title "File " with mnemonic I, the offset is the
				// width of "F" and the width is that of "i".
				nDecorationOffset = tl.getBlackBoxBounds(0, nMnemonic).getBounds().width;
				nDecorationWidth = tl.getBlackBoxBounds(nMnemonic, nMnemonic + 1).getBounds().width;
			}

			// The underline's y is measured from the current clip's top, which paintTab set to the
			// tab box, rather than from the text box. Example: text height 15 and clip top 20 give
			// y = 36.
			int nYOffset = (new Double(oTextBox.getHeight())).intValue() + g2d.getClipBounds().y + 1;
			int nXOffset = oTextBox.x + labelX;
			g.drawLine(nXOffset + nDecorationOffset , nYOffset, nXOffset + nDecorationOffset + nDecorationWidth, nYOffset);
		} else {
            // A disabled tab is drawn twice for an embossed look: a lighter copy one pixel
            // down-right, then a darker copy on top.
            g.setColor(jtppTab.getBackgroundAt(nTab).brighter());
            g.drawString(sTabTitle, oTextBox.x + labelX + 1, oTextBox.y + objFontMetrics.getAscent() + labelY + 1);

            g.setColor(jtppTab.getBackgroundAt(nTab).darker());
            g.drawString(sTabTitle, oTextBox.x + labelX, oTextBox.y + objFontMetrics.getAscent() + labelY);
        }
    }

    /**
     * Returns the tab's left inset plus 1, or plus 4 when tabs are on the RIGHT. For example, a
     * left inset of 2 gives 3, or 6 on the right.
     */
    protected int getTabLabelX(JTabbedPane jtppTabbed, int nPlacement, int nTab, boolean bIsSelected) {
        Insets oConstraints = getTabInsets(jtppTabbed, bIsSelected);
        int nX = 0;

        switch (nPlacement) {
            case LEFT:
                nX = oConstraints.left+1;
                break;
            case RIGHT:
                nX = oConstraints.left+4;
                break;
            case BOTTOM:
                nX = oConstraints.left+1;
                break;
            case TOP:
            default:
                nX = oConstraints.left+1;

        }
        return nX;
    }

    /**
     * Only BOTTOM placement shifts the label down, by the top inset minus 1; every other placement
     * uses 0.
     */
    protected int getTabLabelY(JTabbedPane jtppTabbed, int nPlacement, int nTab, boolean bIsSelected) {
        Insets oConstraints = getTabInsets(jtppTabbed, bIsSelected);
        int nY = 0;

        switch (nPlacement) {
            case LEFT:
                nY = 0;
                break;
            case RIGHT:
                nY = 0;
                break;
            case BOTTOM:
                nY = oConstraints.top-1;
                break;
            case TOP:
            default:
                nY = 0;
        }

        return nY;
    }

    protected void paintFocusIndicator(Graphics g, JTabbedPane jtppTabbed, int nPlacement, Rectangle[] rects, int nTab, Rectangle oIconBox, Rectangle oTextBox, boolean bIsSelected) {
        // Only the selected tab gets a ring, and only when UypUtils.shouldPaintFocus agrees. It
        // receives the tab box shrunk by the tab insets, plus the text and icon boxes moved by the
        // label offsets.
        if (UypUtils.shouldPaintFocus(jtppTabbed) && bIsSelected) {
            Rectangle oInterWeaveBox = rects[nTab];
            Insets oConstraints = getTabInsets(jtppTabbed, bIsSelected);

			UypUtils.paintFocus(
						g,
						jtppTabbed,
						new Rectangle(
										oInterWeaveBox.x + oConstraints.left,
										oInterWeaveBox.y + oConstraints.top,
										oInterWeaveBox.width - oConstraints.left - oConstraints.right,
									    oInterWeaveBox.height - oConstraints.top - oConstraints.bottom),
						new Rectangle(
										oTextBox.x + labelX,
										oTextBox.y + labelY,
										oTextBox.width,
										oTextBox.height),
						new Rectangle(
										oIconBox.x + labelX,
										oIconBox.y + labelY,
										oIconBox.width,
										oIconBox.height));
        }
    }


    /**
     * Returns an empty rectangle when nothing is selected, since it indexes tabRects directly.
     */
    protected Rectangle getSelectedTabBounds(JTabbedPane jtppTabbed) {
        // Refreshes the layout first so the selected index is valid for tabRects.
        if (tabRects.length != jtppTabbed.getTabCount()) {
            updateTabLayout(jtppTabbed);
        }
        if (jtppTabbed.getSelectedIndex() < 0) {
            return new Rectangle();
        }
        // Returns the live rectangle from tabRects, not a copy, so changing it would change the
        // layout.
        return tabRects[jtppTabbed.getSelectedIndex()];
    }

    protected void paintTabBorder(Graphics g, JTabbedPane jtppTabbed, int nPlacement, int nDummy, int nX, int nY, int nWidth, int nHeight, boolean bIsSelected) {
        // The border is stretched past the tab toward the content so that it joins the content
        // border. TOP adds the bottom inset plus 2 to the height, LEFT adds the right inset plus 4
        // to the width, and RIGHT and BOTTOM move the start back by the left or top inset and grow
        // by the same amount. Example: TOP with box height 24 and bottom inset 3 gives a border
        // height of 29.
        Border border = getTabBorder(bIsSelected);

        if (border != null) {
            Insets objConstraints = getTabInsets(jtppTabbed, bIsSelected);
            int nF = 0;
            int nG = 0;
            int nH = 0;
            int nI = 0;
            switch (nPlacement) {
                case LEFT:
					nG  = objConstraints.right + 4;
                    break;
                case RIGHT:
                    nF = -objConstraints.left;
                    nG = -nF;
                    break;
                case BOTTOM:
                    nH = -objConstraints.top;
                    nI = -nH;
                    break;
                case TOP:
                default:
                    nI = objConstraints.bottom + 2;
                    break;
            }
            border.paintBorder(jtppTabbed, g, nX + nF, nY + nH, nWidth + nG, nHeight + nI);

        }
    }

    protected void paintTabBackground(Graphics g, JTabbedPane jtppTabbed, int nPlacement, int nTab, int nX, int nY, int nWidth, int nHeight, boolean bIsSelected) {
		Rectangle oConstraints = new Rectangle(nX,nY,nWidth,nHeight);
        Color objNormalColor = jtppTabbed.getBackgroundAt(nTab);
		int nTabIndex = 0;
        // Only UI-resource colours are replaced, so an explicit per-tab background is kept. When
        // no selection colour is configured, the selected tab falls back to the plain tab
        // background keys and passes 3 instead of 0 as the last argument to paintBackground.
        if (bIsSelected) {
			if(objNormalColor instanceof ColorUIResource) {
                objNormalColor = UypManager.getColorOr("TabbedPaneTab.selectionBackground",UypManager.getColorOr("TabbedPane.selectionTabBackground",(Color)null));
				if(objNormalColor  == null) {
					nTabIndex = 3;
	                objNormalColor = UypManager.getColorOr("TabbedPaneTab.background",UypManager.getColorOr("TabbedPane.tabBackground",(Color)null));
				}
			}

            // Grows the painted area by 2 px toward the content, matching the clip that paintTab
            // set for the selected tab.
            switch (nPlacement) {
                case LEFT:
                    oConstraints.width += 2;
                    break;
                case RIGHT:
                    oConstraints.x -= 2;
                    oConstraints.width += 2;
                    break;
                case BOTTOM:
                    oConstraints.y -= 2;

                    oConstraints.height += 2;
                    break;
                case TOP:
                default:
                    oConstraints.height += 2;
            }

        } else if(objNormalColor instanceof ColorUIResource) {
            // An unselected tab with a UI-resource background takes the plain tab background from
            // the two keys.
            objNormalColor = UypManager.getColorOr("TabbedPaneTab.background",UypManager.getColorOr("TabbedPane.tabBackground",(Color)null));
        }
        jtppTabbed.setOpaque(false);

		// Sets the pane non-opaque on every paint, and leaves the actual filling of the tab box to
		// UypUtils.paintBackground.
		UypUtils.paintBackground(g,oConstraints,jtppTabbed,objNormalColor,nTabIndex);
    }

    /**
     * Frames the content area: the pane size minus its insets, minus the tab strip on the
     * placement side. Example for TOP: one run, maxTabHeight 28 and topTabInsets bottom 5 give a
     * strip height of 28 - 5 + 5 = 28, so the border starts at y 28 and is 28 px shorter.
     */
    protected void paintContentBorder(Graphics g, JTabbedPane pane, int tabPlacement, int selectedIndex) {
        int width = pane.getWidth();
        int height = pane.getHeight();
        Insets insets = pane.getInsets();

        int x = 0;
        int y = 0;
        int w = width - insets.right - insets.left;
        int h = height - insets.top - insets.bottom;

        switch (tabPlacement) {
            case LEFT:
                x += calculateTabAreaWidth(pane, tabPlacement, runCount);
                w -= x;
                break;
            case RIGHT:
                w -= calculateTabAreaWidth(pane, tabPlacement, runCount);
                break;
            case BOTTOM:
                h -= calculateTabAreaHeight(pane, tabPlacement, runCount);
                break;
            case TOP:
            default:
                y += calculateTabAreaHeight(pane, tabPlacement, runCount);
                h -= y;
        }

        Border border = getContentBorder();

        if (border != null) {
            border.paintBorder(pane, g, x, y, w, h);
        }
    }

    /**
     * The preferred and minimum sizes differ only in which child size calculateLayoutSize asks
     * for.
     */
    public Dimension getPreferredSize(JComponent c) {
        JTabbedPane tabPane = (JTabbedPane)c;
        return calculateLayoutSize(tabPane, tabPane.getTabPlacement(), false);
    }

    public Dimension getMinimumSize(JComponent c) {
        JTabbedPane tabPane = (JTabbedPane)c;
        return calculateLayoutSize(tabPane, tabPane.getTabPlacement(), true);
    }

    /**
     * Takes the largest child size over all tabs plus the content insets, then adds the tab strip
     * on the placement side and the pane insets. Children that are not JComponents, or are null,
     * contribute nothing, because oSize stays the 0x0 result.
     */
    protected Dimension calculateLayoutSize(JTabbedPane tabPane, int tabPlacement, boolean bIsMinimum) {
        Insets objInsets = tabPane.getInsets();
        Insets oContentInsets = getContentInsets(tabPane, tabPlacement);
        Dimension oResult = new Dimension(0, 0);
        int nVertical = oContentInsets.top + oContentInsets.bottom;
        int nHorizontal = oContentInsets.left + oContentInsets.right;
        int nWidth = 0;
        int nHeight = 0;

        for (int i = 0; i < tabPane.getTabCount(); i++) {
            Component oComponent = tabPane.getComponentAt(i);
            Dimension oSize = oResult;

            if (oComponent instanceof JComponent) {
                // A child with no font receives the pane's font before being measured, so its size
                // can be computed.
                if (oComponent.getFont() == null) {
                    oComponent.setFont(tabPane.getFont());
                }

                oSize = (bIsMinimum)?  oComponent.getMinimumSize() : oComponent.getPreferredSize();
            }

            if (oSize != null) {
                nHeight = Math.max(oSize.height, nHeight);
                nWidth = Math.max(oSize.width, nWidth);
            }
        }

        nWidth += nHorizontal;
        nHeight += nVertical;

        switch (tabPlacement) {
            case LEFT:
            case RIGHT:
                nWidth += calculateWrappedWidth(tabPane, tabPlacement, getTabFontMetrics(tabPane), nHeight);
                FontMetrics oFontMetrics = tabPane.getFontMetrics(tabPane.getFont());
                int nGap = UypManager.getIntOr("TabbedPane.interTabSpace", 5);
                // For side placements the height must also fit a column of tabs, minus one
                // trailing gap. Example: 3 tabs, gap 5 and max tab height 20 give 3 * 25 = 75,
                // then 70. A negative gap is instead subtracted once more from the total.
                int nSom = tabPane.getTabCount() * (nGap + calculateMaxTabHeight(tabPane, oFontMetrics));
                if (nGap > 0) {
                    if (nSom > nGap) {
                        nSom -=  nGap;
                    }
                } else {
                    nSom +=  -nGap;
                }
                nHeight = Math.max(nHeight, nSom);
                break;
            case BOTTOM:
            case TOP:
            default:
                // For TOP and BOTTOM, the strip height comes from wrapping the tabs into runs
                // within the content width computed so far.
                nHeight += calculateWrappedHeight(tabPane, tabPlacement, getTabFontMetrics(tabPane), nWidth);
        }
        return new Dimension(nWidth + objInsets.left + objInsets.right, nHeight + objInsets.bottom + objInsets.top);
    }

    /**
     * There is no upper limit on size.
     */
    public Dimension getMaximumSize(JComponent c) {
        return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
    }

    /**
     * No-op, because layout is driven by the tab model through layoutContainer, not by added
     * constraints.
     */
    public void addLayoutComponent(String name, Component comp) {
    }

    public void removeLayoutComponent(Component comp) {
    }

    /**
     * Returns the current bounds. JComponent asks the delegate's getPreferredSize first, so this
     * value only matters where the container asks the layout directly.
     */
    public Dimension preferredLayoutSize(Container parent) {
        return new Dimension(parent.getBounds().width, parent.getBounds().height);
    }

    public Dimension minimumLayoutSize(Container parent) {
        return new Dimension(0, 0);
    }

    /**
     * Only the selected child is positioned; the other children are hidden by
     * setSelectedComponent.
     */
    public void layoutContainer(Container parent) {
        JTabbedPane tabPane = (JTabbedPane)parent;
        int tabPlacement = tabPane.getTabPlacement();

        layoutSelectedComponent(tabPane, tabPlacement);
    }

    /**
     * Recomputes the full tab layout, swaps the visible child and gives it the area left beside
     * the tab strip. Example for TOP: a 400x300 pane with no insets, content insets of 2, a 28 px
     * strip and padSelected 0 gives bounds (2, 30, 396, 268).
     */
    protected void layoutSelectedComponent(JTabbedPane jtppTabPanel, int nTabPlacement) {
        Insets objInsets = jtppTabPanel.getInsets();
        Insets oContentInsets = getContentInsets(jtppTabPanel, nTabPlacement);
        int nSelectedIndex = jtppTabPanel.getSelectedIndex();

        // With no selection, the previously shown child is hidden and forgotten.
        if (nSelectedIndex < 0) {
            if (selectedComponent != null) {
                setSelectedComponent(jtppTabPanel, null);
            }
        } else {
            int nTabHeight = 0;
            int nTabWidth = 0;
            Component oSelectedComponent = jtppTabPanel.getComponentAt(nSelectedIndex);
            boolean bRequestFocus = false;

            if (oSelectedComponent != null) {
                // A newly selected child with no parent, while the old child owned focus, marks
                // that focus should move into the new child after it is laid out.
                if (oSelectedComponent.getParent() == null && selectedComponent != null) {
                    Component oFocusComponent = SwingUtilities.findFocusOwner(selectedComponent);
                    bRequestFocus = (oFocusComponent != null);
                }

                // Tab geometry is recomputed here on every layout, so runCount and the max tab
                // sizes used below are current.
                updateTabLayout(jtppTabPanel);


                Rectangle oTabContentBox = jtppTabPanel.getBounds();
                int nActualX;
                int nActualY;
                int nActualWidth;
                int nActualHeight;
                setSelectedComponent(jtppTabPanel, oSelectedComponent);

                int nCHUpInc=0;
                int nCWUpInc=0;
                int nCXDownInc=0;
                int nCYDownInc=0;
                // For RIGHT and BOTTOM the child starts at the insets because the strip lies on
                // the far side. Only the width or height then subtracts the strip.
                switch (nTabPlacement) {
                    case LEFT:
                        nTabWidth = calculateTabAreaWidth(jtppTabPanel, nTabPlacement, runCount);
                        nActualX = objInsets.left + nTabWidth + oContentInsets.left;
                        nActualY = objInsets.top + oContentInsets.top;
                        break;
                    case RIGHT:
                        nTabWidth = calculateTabAreaWidth(jtppTabPanel, nTabPlacement, runCount);
                        nActualX = objInsets.left + oContentInsets.left;
                        nActualY = objInsets.top + oContentInsets.top;
                        break;
                    case BOTTOM:
                        nTabHeight = calculateTabAreaHeight(jtppTabPanel, nTabPlacement, runCount);
                        nActualX = objInsets.left + oContentInsets.left;
                        nActualY = objInsets.top + oContentInsets.top;
                        break;
                    case TOP:
                    default:
                        nTabHeight = calculateTabAreaHeight(jtppTabPanel, nTabPlacement, runCount);
                        nActualX = objInsets.left + oContentInsets.left;
                        // Moves the child up by padSelected (never negative), matching the extra
                        // top offset layoutTabRuns gives the tab strip.
                        nActualY = objInsets.top + nTabHeight + oContentInsets.top - Math.max(0, UypManager.getIntOr("TabbedPane.padSelected", 0));
                        nCHUpInc = 0;
                }

                nActualWidth = nCWUpInc + (oTabContentBox.width - nTabWidth - objInsets.left - objInsets.right - oContentInsets.left - oContentInsets.right);
                nActualHeight = nCHUpInc + (oTabContentBox.height - nTabHeight - objInsets.top - objInsets.bottom
                                    - oContentInsets.top - oContentInsets.bottom);


                oSelectedComponent.setBounds(nActualX, nActualY, nActualWidth,  nActualHeight);
                oSelectedComponent.validate();
                // Focus goes to the child if it is traversable, otherwise to its default focus
                // component, and as a last resort to the pane itself.
                if (bRequestFocus) {
                    if (oSelectedComponent.isFocusTraversable()) {
                        oSelectedComponent.requestFocus();
                        bRequestFocus = false;
                    } else if (oSelectedComponent instanceof JComponent) {
                        if (((JComponent)oSelectedComponent).requestDefaultFocus()) {
                            bRequestFocus = false;
                        }
                    }
                    if (bRequestFocus) {
                        jtppTabPanel.requestFocus();
                    }
                }
            }
        }
    }

    // ChangeListener
    public void stateChanged(ChangeEvent e) {
        // A selection change repaints the tabs and re-runs layoutContainer, which shows and sizes
        // the new child.
        JTabbedPane tabPane = (JTabbedPane)e.getSource();
        tabPane.repaint();
        tabPane.doLayout();
    }

    protected void setSelectedComponent(JTabbedPane jtppTabPanel, Component oSelectedComponent) {
        // An identity match returns early, so re-selecting the shown child does no work.
        if (selectedComponent == oSelectedComponent) {
            return;
        }

        if (selectedComponent != null) {
            selectedComponent.setVisible(false);
        }

        if (oSelectedComponent != null) {
            // The content background is applied only to UI-resource backgrounds, on the child and
            // on nested JPanels, so explicit colours are kept. Elements are visited from index 1,
            // skipping the first element of the collected list.
            Color clrContentBackground = UypManager.getColor("TabbedPane.contentBackground");

            if (clrContentBackground != null) {
                if (oSelectedComponent.getBackground() instanceof ColorUIResource) {
                    oSelectedComponent.setBackground(clrContentBackground);
                }

                if (oSelectedComponent instanceof Container) {
                    Vector vecPanels = UypUtils.collectComponents((Container)oSelectedComponent);
                    int nTabsCount = vecPanels.size();

                    for (int i = 1; i < nTabsCount; i++) {
                        Component oPanel = (Component)vecPanels.elementAt(i);

                        if (oPanel instanceof JPanel) {
                            if ((oPanel.getBackground() instanceof ColorUIResource)) {
                                oPanel.setBackground(clrContentBackground);
                            }
                        }
                    }
                }

            }
            oSelectedComponent.setVisible(true);
        }
        selectedComponent = oSelectedComponent;
    }

    /**
     * Lays out using the pane's current placement.
     */
    protected void updateTabLayout(JTabbedPane jtppTabbed) {
        calculateTabLayout(jtppTabbed, jtppTabbed.getTabPlacement());
    }

    protected void calculateTabLayout(JTabbedPane jtppTabbed, int nTabPlacement) {
        Font objCurrentFont = jtppTabbed.getFont();
        int nTabCount = jtppTabbed.getTabCount();
        int nSelectedIndex = jtppTabbed.getSelectedIndex();

        // Capacity is fixed first because the run layout writes into tabRects by index. Padding of
        // the selected tab comes last so the run passes do not undo it.
        ensureRectCapacity(nTabCount);

        layoutTabRuns(jtppTabbed, nTabPlacement, nTabCount, objCurrentFont);
        padSelectedTab(jtppTabbed, nTabPlacement, nSelectedIndex);
    }

    /**
     * Resizes tabRects to exactly the tab count, growing or shrinking. Existing rectangle objects
     * are reused and only new slots get fresh ones. Example: going from 3 to 5 copies 3 and
     * creates 2; going from 5 to 2 keeps the first 2.
     */
    protected void ensureRectCapacity(int nCapacity) {
        int nLength = tabRects.length;

        if (nCapacity != nLength) {
            Rectangle[] oRectArray = new Rectangle[nCapacity];
            System.arraycopy(tabRects, 0, oRectArray, 0, Math.min(nLength, nCapacity));
            tabRects = oRectArray;

            for (int i = nLength; i < nCapacity; i++) {
                tabRects[i] = new Rectangle();
            }
        }
    }

    protected void growRunStarts() {
        // Enlarges the array by 10 slots, copying only the runCount entries in use.
        int[] newRunStarts = new int[runStarts.length + 10];
        System.arraycopy(runStarts, 0, newRunStarts, 0, runCount);
        runStarts = newRunStarts;
    }

    /**
     * Places every tab rectangle. The first pass assigns sizes and wraps horizontal tabs into
     * runs, and the second pass gives each run its row or column. With more than one run, runs are
     * rebalanced and rotated between the passes. Vertical placements keep a single run.
     */
    protected void layoutTabRuns(JTabbedPane jtppTabbed, int nTabPlacement, int nTabCount, Font oFont) {
        FontMetrics objFontMetrics = jtppTabbed.getFontMetrics(oFont);
        Dimension oPaneSize = jtppTabbed.getSize();
        Insets objInsets = jtppTabbed.getInsets();
        Insets oContentInsets = getTabAreaInsets(jtppTabbed, nTabPlacement);
        int nFontHeight = objFontMetrics.getHeight();
        int nSelectedIndex = jtppTabbed.getSelectedIndex();
        int nX;
        int nY;
        int nEndX;
        boolean bVertical = (nTabPlacement == LEFT || nTabPlacement == RIGHT);

        // Sets the starting corner of the strip and nEndX, the far limit along it. For RIGHT and
        // BOTTOM the start lies one full tab width or height in from the far edge.
        switch(nTabPlacement) {
            case LEFT:
                maxTabWidth = calculateMaxTabWidth(jtppTabbed, objFontMetrics);
                nX = objInsets.left + oContentInsets.left;
                nY = objInsets.top + oContentInsets.top;
                nEndX = oPaneSize.height - (objInsets.bottom + oContentInsets.bottom);
                break;
            case RIGHT:
                maxTabWidth = calculateMaxTabWidth(jtppTabbed, objFontMetrics);
                nX = oPaneSize.width - objInsets.right - oContentInsets.right - maxTabWidth;
                nY = objInsets.top + oContentInsets.top;
                nEndX = oPaneSize.height - (objInsets.bottom + oContentInsets.bottom);
                break;
            case BOTTOM:
                maxTabHeight = calculateMaxTabHeight(jtppTabbed, objFontMetrics);
                nX = objInsets.left + oContentInsets.left;
                nY = oPaneSize.height - objInsets.bottom - oContentInsets.bottom - maxTabHeight;
                nEndX = oPaneSize.width - (objInsets.right + oContentInsets.right);
                break;
            case TOP:
            default:
                maxTabHeight = calculateMaxTabHeight(jtppTabbed, objFontMetrics);
                nX = objInsets.left + oContentInsets.left;
                // The TOP strip starts padSelected pixels lower, leaving room for the selected tab
                // to grow upward in padSelected.
                nY = objInsets.top + oContentInsets.top + Math.max(0, UypManager.getIntOr("TabbedPane.padSelected", 0));
                nEndX = oPaneSize.width - (objInsets.right + oContentInsets.right);
        }
        // Overlap is subtracted when stepping from one run to the next; with 0, runs touch
        // exactly.
        int nOffset = getTabOverlap(jtppTabbed, nTabPlacement);
        runCount = 0;
        selectedRun = -1;

        for (int i = 0; i < nTabCount; i++) {
            Rectangle oRectangle = tabRects[i];
            // Vertical tabs stack downward with the configured gap and all share maxTabWidth.
            // maxTabHeight is rebuilt from the real tab heights.
            if (bVertical) {
                if (i > 0) {
                    oRectangle.y = tabRects[i-1].y + tabRects[i-1].height;
                    oRectangle.y += UypManager.getIntOr("TabbedPane.interTabSpace", 5);
                } else {
                    runCount = 1;
                    runStarts[0] = 0;
                    maxTabHeight = 0;
                    oRectangle.y = nY;

                }
                // Vertical tabs are sized with the full font height, while calculateMaxTabHeight
                // subtracts 3. The two maxima can therefore differ.
                oRectangle.height = getTabHeight(jtppTabbed, i, nFontHeight);
                maxTabHeight = Math.max(maxTabHeight, oRectangle.height);

                oRectangle.x = nX;
                oRectangle.width = maxTabWidth;
            } else {
                // Horizontal tabs advance by the previous width plus the gap. Example: nEndX 300,
                // three 120 px tabs and gap 5 place tabs at 0 and 125. The third tab, at 250,
                // would end at 370, so it starts run 2 at x 0, giving runStarts {0, 2}.
                if (i > 0) {
                    oRectangle.x = tabRects[i-1].x + tabRects[i-1].width;
                    oRectangle.x += UypManager.getIntOr("TabbedPane.interTabSpace", 5);
                } else {
                    runCount = 1;
                    runStarts[0] = 0;
                    maxTabWidth = 0;
                    oRectangle.x = nX;
                }
                oRectangle.width = getTabWidth(jtppTabbed, i, objFontMetrics);
                maxTabWidth = Math.max(maxTabWidth, oRectangle.width);

                // Start a new run?
                if (oRectangle.x != 2 + objInsets.left && oRectangle.x + oRectangle.width > nEndX) {
                    // runStarts grows when the next run index would fall outside the array.
                    if (runCount > runStarts.length-1) {
                        growRunStarts();
                    }
                    runStarts[runCount] = i;
                    runCount++;
                    oRectangle.x = nX;
                }
                oRectangle.y = nY;
                // Horizontal tabs are padSelected shorter than the stored maximum, so the padded
                // selected tab ends up the same height as the tallest tab.
                oRectangle.height = maxTabHeight-Math.max(0, UypManager.getIntOr("TabbedPane.padSelected", 0));
            }

            // This is a provisional value, recomputed below because expandRuns can move run
            // boundaries.
            if (i == nSelectedIndex) {
                selectedRun = runCount - 1;
            }
        }

        // With several runs, tabs are shifted to even out the runs, and runs are rotated so the
        // selected one becomes run 0. Since the loop below places runs from last to first, run 0
        // ends up next to the content.
        if (runCount > 1) {
            expandRuns(jtppTabbed, nTabPlacement, nTabCount, bVertical? nY : nX, nEndX);
            selectedRun = findRun(jtppTabbed, nTabCount, nSelectedIndex);
            rotateRuns(jtppTabbed, nTabPlacement, selectedRun);
        }

        // Each run is assigned its row (or column) and indent, then stretched to fill the strip.
        // The position steps by the run size minus overlap, moving up for BOTTOM and left for
        // RIGHT.
        for (int i = runCount - 1; i >= 0; i--) {
            int nStart = runStarts[i];
            int nNext = runStarts[(i == runCount - 1)? 0 : i + 1];
            int nEnd = (nNext != 0? nNext - 1 : nTabCount - 1);

            if (bVertical) {
                for (int j = nStart; j <= nEnd; j++) {
                    Rectangle oRectangle = tabRects[j];
                    oRectangle.x = nX;
                    oRectangle.y += getRunIndent(jtppTabbed, nTabPlacement, i);
                }
                if (isMultiRun(jtppTabbed, nTabPlacement, i)) {
                    stretchRun(jtppTabbed, nTabPlacement, nStart, nEnd, nEndX);
                }
                if (nTabPlacement == RIGHT) {
                    nX -= maxTabWidth - nOffset;
                } else {
                    nX += maxTabWidth - nOffset;
                }
            } else {
                for (int j = nStart; j <= nEnd; j++) {
                    Rectangle oRectangle = tabRects[j];
                    oRectangle.y = nY;
                    oRectangle.x += getRunIndent(jtppTabbed, nTabPlacement, i);
                }
                if (isMultiRun(jtppTabbed, nTabPlacement, i)) {
                    stretchRun(jtppTabbed, nTabPlacement, nStart, nEnd, nEndX);
                }
                if (nTabPlacement == BOTTOM) {
                    nY -= maxTabHeight - nOffset;
                } else {
                    nY += maxTabHeight - nOffset;
                }
            }
        }
    }

    /**
     * Hook for subclasses; 0 means adjacent runs do not overlap.
     */
    protected int getTabOverlap(JTabbedPane jtppTabbed, int nTabPlacement) {
        return(0);
    }

    /**
     * Returns 0 when the index is in no run, for example -1 for no selection.
     */
    protected int findRun(JTabbedPane jtppTabbed, int nTabCount, int nSelectedIndex) {
        for (int i = 0; i < runCount; i++) {
            int nStart = runStarts[i];
            int nEnd = getLastTabInRun(i, nTabCount);
            if (nSelectedIndex >= nStart && nSelectedIndex <= nEnd) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Rotates runStarts left once per step, so the selected run moves to index 0 and run order is
     * otherwise kept. Example: {0, 3, 5} with run 2 selected becomes {3, 5, 0}, then {5, 0, 3}.
     */
    protected void rotateRuns(JTabbedPane jtppTabbed, int nTabPlacement, int nSelectedRun) {
        for (int i = 0; i < nSelectedRun; i++) {
            int nStart = runStarts[0];
            for (int j = 1; j < runCount; j++) {
                runStarts[j - 1] = runStarts[j];
            }
            runStarts[runCount - 1] = nStart;
        }
    }

    /**
     * The same configured indent (default 0) applies to every run.
     */
    protected int getRunIndent(JTabbedPane jtppTabbed, int nTabPlacement, int nRun) {
        return UypManager.getIntOr("TabbedPane.runIndent", 0);
    }

    /**
     * Evens out horizontal runs by moving the last tab of the previous run to the front of a later
     * run while that run has spare room. Starting at 1.25, the allowed slack grows by 0.25 each
     * time the scan wraps around. The loop ends once the last run has too little free space.
     */
    protected void expandRuns(JTabbedPane jtppTabbed, int nTabPlacement, int nTabCount, int nStartX, int nMaxX) {
        boolean bVertical = (nTabPlacement == LEFT || nTabPlacement == RIGHT);
        int nIndex = runCount - 1;
        boolean bMore = true;
        double dStretch = 1.25;

        while (bMore) {
            int nStart = getLastTabInRun(nIndex, nTabCount);
            int nEnd = getLastTabInRun(nIndex - 1, nTabCount);
            int nSpanMax;

            if (!bVertical) {
                // Example continuing the wrap above (tabs 120 wide, limit 300): the last run ends
                // at 120, leaving 180 free, which exceeds 150. Tab 1 therefore moves down into it.
                // On the next pass its end is 240, and 60 free is less than 180, so the loop stops
                // with runs {0, 1}.
                nSpanMax = tabRects[nStart].x + tabRects[nStart].width;
                int nMax = (int)(maxTabWidth * dStretch);

                if (nMaxX - nSpanMax > nMax) {
                    runStarts[nIndex] = nEnd;
                    // Moved tabs are re-chained from the strip start without the inter-tab gap.
                    tabRects[nEnd].x = nStartX;
                    for (int i = nEnd + 1; i <= nStart; i++) {
                        tabRects[i].x = tabRects[i-1].x + tabRects[i-1].width;
                    }
                } else if (nIndex == runCount - 1) {
                    bMore = false;
                }
            } else {
                nSpanMax = tabRects[nStart].y + tabRects[nStart].height;
                int runWidth = (int)(maxTabHeight * dStretch * 2);

                if (nMaxX - nSpanMax > runWidth) {
                    runStarts[nIndex] = nEnd;
                    tabRects[nEnd].y = nStartX;
                    for (int j = nEnd + 1; j <= nStart; j++) {
                        tabRects[j].y = tabRects[j-1].y + tabRects[j-1].height;
                    }
                } else if (nIndex == runCount - 1) {
                    bMore = false;
                }
            }

            // The scan walks runs downward but stops above run 0. It then restarts from the last
            // run with a larger stretch factor.
            if (nIndex - 1 > 0) {
                nIndex--;
            } else {
                nIndex = runCount - 1;
                dStretch += .25;
            }
        }
    }

    /**
     * A single run always ends at the last tab. Otherwise a run ends one before the next run's
     * start, and a next start of 0 means the run wraps to the end. Example with {5, 0, 3}: run 1
     * ends at 2, and run 2 ends at 4.
     */
    protected int getLastTabInRun(int nRun, int nTabCount) {
        if (runCount == 1) {
            return nTabCount - 1;
        }
        int nNextRun = (nRun == runCount - 1)? 0 : nRun + 1;
        if (runStarts[nNextRun] == 0) {
            return nTabCount-1;
        } else {
            return runStarts[nNextRun] - 1;
        }
    }

    /**
     * The result depends only on whether there are several runs, not on which run is asked about.
     */
    protected boolean isMultiRun(JTabbedPane jtppTabbed, int nTabPlacement, int nRun) {
        if (runCount > 1) {
            return true;
        }
        return false;
    }

    /**
     * Scales every tab in a run by the run's free space divided by its used span, re-chaining the
     * tabs without gaps. The last tab is then snapped to the limit so rounding leaves no gap.
     */
    protected void stretchRun(JTabbedPane jtppTabbed, int nTabPlacement, int nStart, int nEnd, int nMaxX) {
        Rectangle oEndBox = tabRects[nEnd];
        int nRunWidth;
        float fFactor;
        int nFactor;
        if (nTabPlacement == TOP || nTabPlacement == BOTTOM) {
            nRunWidth = oEndBox.x + oEndBox.width - tabRects[nStart].x;
            // Example: two 120 px tabs spanning 0..240 with limit 300 give a factor of 60/240 =
            // 0.25. Each tab becomes 150 wide, the second starting at 150, and the last tab's
            // width becomes 300 - 150 = 150.
            fFactor = (float)(nMaxX - (oEndBox.x + oEndBox.width)) / (float)nRunWidth;
            for (int i = nStart; i <= nEnd; i++) {
                Rectangle oRectangle = tabRects[i];
                if (i > nStart) {
                    oRectangle.x = tabRects[i-1].x + tabRects[i-1].width;
                }

                nFactor = Math.round(oRectangle.width * fFactor);
                oRectangle.width += nFactor;
            }
            oEndBox.width = nMaxX - oEndBox.x;
        } else {
            nRunWidth = oEndBox.y + oEndBox.height - tabRects[nStart].y;
            fFactor = (float)(nMaxX - (oEndBox.y + oEndBox.height)) / (float)nRunWidth;

            for (int i = nStart; i <= nEnd; i++) {
                Rectangle oRectangle = tabRects[i];
                if (i > nStart) {
                    oRectangle.y = tabRects[i-1].y + tabRects[i-1].height;
                }
                nFactor = Math.round(oRectangle.height * fFactor);
                oRectangle.height += nFactor;
            }
            oEndBox.height = nMaxX - oEndBox.y;
        }
    }

    /**
     * Enlarges the selected tab's rectangle by padSelected, outward for TOP and LEFT and toward
     * the far edge for RIGHT and BOTTOM. A value of 0, or no selection, changes nothing.
     */
    protected void padSelectedTab(JTabbedPane jtppTabbed, int nTabPlacement, int selectedIndex) {

        if (selectedIndex >= 0) {
            int nPad = UypManager.getInt("TabbedPane.padSelected");

            if (nPad != 0) {
                Rectangle oSelectedBox = tabRects[selectedIndex];

                switch (nTabPlacement) {
                    case LEFT:
                        oSelectedBox.x -= nPad;
                        oSelectedBox.width += nPad;
                        break;
                    case RIGHT:
                        oSelectedBox.width += nPad;
                        break;
                    case BOTTOM:
                        oSelectedBox.height += nPad;
                        break;
                    case TOP:
                    default:
                        oSelectedBox.y -= nPad;
                        oSelectedBox.height += nPad;
                }
            }
        }
    }

    protected int getTabHeight(JTabbedPane jtppTabbed, int nTab, int nFontHeight) {
        int nHeight = nFontHeight;
        Icon oIcon = getTabIcon(jtppTabbed, nTab);

        if (oIcon != null) {
            nHeight = Math.max(nHeight, oIcon.getIconHeight());
        }

        // The height is the larger of the font and icon heights, plus 2*2+2 = 6. Example: font 16,
        // no icon and tab insets 2/2 give 16 + 6 + 4 = 26.
        nHeight += 2 * verticalPad + 2;

        // Selected and unselected tabs use different borders, so their heights can differ by the
        // difference in insets.
        Insets objInsets = getTabInsets(jtppTabbed, nTab == jtppTabbed.getSelectedIndex());
        nHeight = nHeight + objInsets.top + objInsets.bottom;

        return nHeight;
    }

    protected int getMaxTabHeight(JTabbedPane jtppTabbed) {
        return calculateMaxTabHeight(jtppTabbed, getTabFontMetrics(jtppTabbed));
    }

    protected int calculateMaxTabHeight(JTabbedPane jtppTabbed, FontMetrics objFontMetrics) {
        int nTabCount = jtppTabbed.getTabCount();
        int nMax = 0;
        // Measures with the font height minus 3. With the example above this gives 23 rather than
        // 26.
        int nFontHeight = objFontMetrics.getHeight()-3;


        for (int i = 0; i < nTabCount; i++) {
            nMax = Math.max(getTabHeight(jtppTabbed, i, nFontHeight), nMax);
        }

        return nMax;
    }

    protected int getTabWidth(JTabbedPane jtppTabbed, int nTab, FontMetrics objFontMetrics) {
        String sTitle = jtppTabbed.getTitleAt(nTab);
        Icon oIcon = getTabIcon(jtppTabbed, nTab);
        // The base is 2*3+3 = 9. Example: a 16 px icon, a 50 px title and insets 2/2 give 9 + 16 +
        // 3 + 50 + 4 = 82.
        int nWidth = 2 * horizontalPad + 3;

        if (oIcon != null) {
            nWidth += oIcon.getIconWidth() + iconTextGap;
        }

        nWidth += objFontMetrics.stringWidth(sTitle);
        Insets oInsets = getTabInsets(jtppTabbed, nTab == jtppTabbed.getSelectedIndex());

        nWidth = nWidth + oInsets.left + oInsets.right;

        return nWidth;
    }

    protected int getMaxTabWidth(JTabbedPane jtppTabbed) {
        return calculateMaxTabWidth(jtppTabbed, getTabFontMetrics(jtppTabbed));
    }

    protected int calculateMaxTabWidth(JTabbedPane jtppTabbed, FontMetrics objFontMetrics) {
        int nTabCount = jtppTabbed.getTabCount();
        int nMax = 0;

        for (int i = 0; i < nTabCount; i++) {
            nMax = Math.max(getTabWidth(jtppTabbed, i, objFontMetrics), nMax);
        }
        return nMax;
    }

    protected Icon getTabIcon(JTabbedPane jtppTabbed, int nTab) {
        // The disabled icon is used only when the tab is disabled and has one; otherwise the
        // normal icon, which may be null, is returned.
        return ((!jtppTabbed.isEnabledAt(nTab) && jtppTabbed.getDisabledIconAt(nTab) != null)? jtppTabbed.getDisabledIconAt(nTab) : jtppTabbed.getIconAt(nTab));
    }

    protected Border getContentBorder() {
        return contentBorder;
    }

    protected Border getTabBorder(boolean bIsSelected) {
        return bIsSelected? selectedTabBorder : tabBorder;
    }

    /**
     * Content insets come from the content border when one exists, else from the shared defaults;
     * placement is not considered.
     */
    protected Insets getContentInsets(JTabbedPane jtppTabbed, int nPlacement) {
        Border objBorder = getContentBorder();
        Insets oInsets = null;

        if (objBorder != null) {
            oInsets = objBorder.getBorderInsets(jtppTabbed);
        } else {
            oInsets = defaultContentInsets;
        }
        return oInsets;
    }

    /**
     * The insets depend on selection because the selected tab may use a different border.
     */
    protected Insets getTabInsets(JTabbedPane jtppTabbed, boolean bIsSelected) {
        Border objBorder = getTabBorder(bIsSelected);
        Insets oInsets = null;

        if (objBorder != null) {
            oInsets = objBorder.getBorderInsets(jtppTabbed);
        } else {
            oInsets = defaultTabInsets;
        }
        return oInsets;
    }

    /**
     * Returns the shared static Insets objects directly, not copies.
     */
    protected Insets getTabAreaInsets(JTabbedPane jtppTabbed, int nPlacement) {
        Insets oInsets;

        switch (nPlacement) {
            case LEFT:
                oInsets = leftTabInsets;
                break;
            case RIGHT:
                oInsets = rightTabInsets;
                break;
            case BOTTOM:
                oInsets = bottomTabInsets;
                break;
            case TOP:
            default:
                oInsets = topTabInsets;
        }
        return oInsets;
    }

    protected FontMetrics getTabFontMetrics(JTabbedPane jtppTab) {
        return jtppTab.getFontMetrics(jtppTab.getFont());
    }

    /**
     * Recomputes the whole layout on every call and returns the live rectangle. The index is not
     * range-checked here.
     */
    public Rectangle getTabBounds(JTabbedPane jtppTab, int nIndex) {
        updateTabLayout(jtppTab);
        return tabRects[nIndex];
    }

    /**
     * Reflects the most recent layout pass.
     */
    public int getTabRunCount(JTabbedPane tabPane) {
        return runCount;
    }

    protected int calculateTabAreaHeight(JTabbedPane tabPane, int tabPlacement, int runCount) {
        Insets insets = getTabAreaInsets(tabPane, tabPlacement);
        int tabOverlap = getTabOverlap(tabPane, tabPlacement);
        // Example: 2 runs, maxTabHeight 26, overlap 0 and topTabInsets 0/5 give 52 - 5 + 5 = 52.
        return (runCount * (maxTabHeight - tabOverlap)) - 5 + insets.top + insets.bottom;
    }

    /**
     * Example: 1 run, maxTabWidth 82 and leftTabInsets 0/0 give 82 - 5 = 77; rightTabInsets add
     * 10, giving 87.
     */
    protected int calculateTabAreaWidth(JTabbedPane jtppTabbed, int nPlacement, int nRunCount) {
        Insets oInsets = getTabAreaInsets(jtppTabbed, nPlacement);
        int nOffset = getTabOverlap(jtppTabbed, nPlacement);
        return(nRunCount * (maxTabWidth - nOffset)) - 5 + oInsets.left + oInsets.right;
    }

    /**
     * Estimates the strip height by wrapping tab widths into the given width, ignoring the
     * inter-tab gap. It also stores maxTabHeight as a side effect, and returns 0 for an empty
     * pane. Example: three 120 px tabs in 300 give widths 120, 240, then overflow, so 2 runs.
     */
    protected int calculateWrappedHeight(JTabbedPane jtppTabbed, int nTabPlacement, FontMetrics objFontMetrics, int nWidth) {
        int nTabCount = jtppTabbed.getTabCount();
        int nResult = 0;

        if (nTabCount > 0) {
            int nRuns = 1;
            int nRunWidth = 0;
            maxTabHeight = calculateMaxTabHeight(jtppTabbed, objFontMetrics);

            for (int i = 0; i < nTabCount; i++) {
                int nTabWidth = getTabWidth(jtppTabbed, i, objFontMetrics);

                if (nRunWidth != 0 && (nRunWidth + nTabWidth > nWidth)) {
                    nRuns++;
                    nRunWidth = 0;
                } else {
                    nRunWidth += nTabWidth;
                }
            }
            nResult = calculateTabAreaHeight(jtppTabbed, nTabPlacement, nRuns);
        }
        return nResult;
    }

    /**
     * Sizes the strip as one column: it stores maxTabWidth and returns calculateTabAreaWidth for a
     * single run. An empty pane yields 0.
     */
    protected int calculateWrappedWidth(JTabbedPane jtppTabbed, int nTabPlacement, FontMetrics objFontMetrics, int nHeight) {
        int nTabCount = jtppTabbed.getTabCount();
        int nResult = 0;

        if (nTabCount > 0) {
            int nRuns = 1;
            int nRunHeight = 0;
            int nFontHeight = objFontMetrics.getHeight();
            maxTabWidth = calculateMaxTabWidth(jtppTabbed, objFontMetrics);

            for (int i = 0; i < nTabCount; i++) {
                getTabHeight(jtppTabbed, i, nFontHeight);
            }
            nResult = calculateTabAreaWidth(jtppTabbed, nTabPlacement, nRuns);
        }
        return nResult;
    }

    /**
     * Keys along the strip move to the previous or next enabled tab. Keys across the strip jump to
     * another run through getScrollOffset and selectTabNear. An empty pane ignores all keys.
     */
    protected void navigateByKey(JTabbedPane jtppTab, int nPlacement, int nDirection) {
        int nTabCount = jtppTab.getTabCount();
        int nSelectedIndex = jtppTab.getSelectedIndex();

        if (nTabCount == 0) {
            return;
        }

        switch (nPlacement) {
            case LEFT:
            case RIGHT:
                switch (nDirection) {
                    case NORTH:
                        selectPreviousTab(jtppTab, nSelectedIndex);
                        break;
                    case SOUTH:
                        selectNextTab(jtppTab, nSelectedIndex);
                        break;
                    case EAST:
                        int nTabCount1 = getScrollOffset(jtppTab, nPlacement, nTabCount, nSelectedIndex, true);
                        selectTabNear(jtppTab, nPlacement, nSelectedIndex, nTabCount1);
                        break;
                    case WEST:
                        int nTabCount2 = getScrollOffset(jtppTab, nPlacement, nTabCount, nSelectedIndex, false);
                        selectTabNear(jtppTab, nPlacement, nSelectedIndex, nTabCount2);
                        break;
                }
                break;
            case TOP:
            case BOTTOM:
            default:
                switch (nDirection) {
                    case NORTH:
                        int nTabCount1 = getScrollOffset(jtppTab, nPlacement, nTabCount, nSelectedIndex, false);
                        selectTabNear(jtppTab, nPlacement, nSelectedIndex, nTabCount1);
                        break;
                    case SOUTH:
                        int nTabCount2 = getScrollOffset(jtppTab, nPlacement, nTabCount, nSelectedIndex, true);
                        selectTabNear(jtppTab, nPlacement, nSelectedIndex, nTabCount2);
                        break;
                    case EAST:
                        selectNextTab(jtppTab, nSelectedIndex);
                        break;
                    case WEST:
                        selectPreviousTab(jtppTab, nSelectedIndex);
                }
        }
    }

    /**
     * Wraps from the first tab to the last.
     */
    public int getPreviousTabIndex(JTabbedPane jtppTab, int nTab) {
        int nResult = nTab - 1;

        if (nResult < 0) {
            nResult = jtppTab.getTabCount() - 1;
        }
        return nResult;
    }

    public int getNextTabIndex(JTabbedPane jtppTab, int nTab) {
        // Wraps from the last tab to 0. The pane must have at least one tab, since modulo by zero
        // throws ArithmeticException.
        return(nTab + 1) % jtppTab.getTabCount();
    }

    public void selectNextTab(JTabbedPane jtppTab, int nSelectedIndex) {
        int nTabIndex = nSelectedIndex;
        nSelectedIndex = getNextTabIndex(jtppTab, nSelectedIndex);

        // Skips disabled tabs, but stops on returning to the start, so if every other tab is
        // disabled the current one is selected again. Example: 4 tabs, selected 1, tab 2 disabled:
        // the result is 3.
        while (!jtppTab.isEnabledAt(nSelectedIndex) && nSelectedIndex != nTabIndex) {
            nSelectedIndex = getNextTabIndex(jtppTab, nSelectedIndex);
        }
        jtppTab.setSelectedIndex(nSelectedIndex);
    }

    public void selectPreviousTab(JTabbedPane jtppTab, int nSelectedIndex) {
        int nPreviousTabIndex = nSelectedIndex;
        nSelectedIndex = getPreviousTabIndex(jtppTab, nSelectedIndex);

        while (!jtppTab.isEnabledAt(nSelectedIndex) && nSelectedIndex != nPreviousTabIndex) {
            nSelectedIndex = getPreviousTabIndex(jtppTab, nSelectedIndex);
        }

        jtppTab.setSelectedIndex(nSelectedIndex);
    }

    protected void selectTabNear(JTabbedPane jtppTab, int nTabPlacement, int nTabIndex, int nMoveBy) {
       // Needs at least two runs; with one run there is nowhere to move across.
       if (runCount < 2) {
            return;
        }

        Rectangle oInTabBox = tabRects[nTabIndex];
        int nPlace;
        switch (nTabPlacement) {
                case LEFT:
                case RIGHT:
                    // Probes the point at the current tab's centre, moved across the runs by
                    // nMoveBy. Whatever tab lies there is the target.
                    nPlace = tabForCoordinate(jtppTab, (oInTabBox.x + (oInTabBox.width/2)+nMoveBy), (oInTabBox.y + (oInTabBox.height / 2)));
                    break;
                case BOTTOM:
                case TOP:
                default:
                    nPlace = tabForCoordinate(jtppTab, (oInTabBox.x + (oInTabBox.width/2)), (oInTabBox.y + (oInTabBox.height / 2) + nMoveBy));
        }

        // A probe that hits no tab leaves the selection unchanged. A disabled hit walks forward to
        // the next enabled tab.
        if (nPlace != -1) {
            while (!jtppTab.isEnabledAt(nPlace) && nPlace != nTabIndex) {
                nPlace = getNextTabIndex(jtppTab, nPlace);
            }
            jtppTab.setSelectedIndex(nPlace);
        }
    }

    /**
     * Returns the signed pixel shift that moves a probe from the given tab's run into the adjacent
     * run. At the first or last run it shifts across the strip to the opposite run instead.
     * Example for TOP, run 0, down key: a strip of 52 and getMaxTabHeight 23 give -(52 - 23) =
     * -29.
     */
    protected int getScrollOffset(JTabbedPane jtppTab, int nPlacement, int nTabCount, int nTabIndex, boolean bIsDown) {
        int nRun = findRun(jtppTab, nTabCount, nTabIndex);
        int nOffSet;

        switch (nPlacement) {
            case LEFT:
                if (nRun == 0) {
                    // Down Key
                    if (bIsDown) {
                        nOffSet = calculateTabAreaWidth(jtppTab, nPlacement, runCount) - getMaxTabWidth(jtppTab);
                        nOffSet = -nOffSet;
                    } else {
                        // Up Key
                        nOffSet = -getMaxTabWidth(jtppTab);
                    }
                } else if (nRun == runCount - 1) {
                    // Down Key
                    if (bIsDown) {
                        nOffSet = getMaxTabWidth(jtppTab);
                    } else {
                        // Up Key
                        nOffSet = calculateTabAreaWidth(jtppTab, nPlacement, runCount) - getMaxTabWidth(jtppTab);
                    }
                } else {
                    // Middle Run
                    if (bIsDown) {
                        nOffSet = getMaxTabWidth(jtppTab);
                    } else {
                        nOffSet = -getMaxTabWidth(jtppTab);
                    }
                }
                break;
            case RIGHT:
                if (nRun == 0) {
                    // Down Key
                    if (bIsDown) {
                        nOffSet = getMaxTabWidth(jtppTab);
                    } else {
                        // Up Key
                        nOffSet = calculateTabAreaWidth(jtppTab, nPlacement, runCount) - getMaxTabWidth(jtppTab);
                    }
                } else if (nRun == runCount - 1) {
                    // Down Key
                    if (bIsDown) {
                        nOffSet = calculateTabAreaWidth(jtppTab, nPlacement, runCount) - getMaxTabWidth(jtppTab);
                        nOffSet = -nOffSet;
                    } else {
                        // Up Key
                        nOffSet = -getMaxTabWidth(jtppTab);
                    }
                } else {
                    // Middle Run
                    if (bIsDown) {
                        nOffSet = getMaxTabWidth(jtppTab);
                    } else {
                        nOffSet = -getMaxTabWidth(jtppTab);
                    }
                }
                break;
            case BOTTOM:
                if (nRun == 0) {
                    // Down Key
                    if (bIsDown) {
                        nOffSet = getMaxTabHeight(jtppTab);
                    } else {
                        // Up Key
                        nOffSet = calculateTabAreaHeight(jtppTab, nPlacement, runCount) - getMaxTabHeight(jtppTab);
                    }
                } else if (nRun == runCount - 1) {
                    // Down Key
                    if (bIsDown) {
                        nOffSet = calculateTabAreaHeight(jtppTab, nPlacement, runCount) - getMaxTabHeight(jtppTab);
                        nOffSet = -nOffSet;
                    } else {
                        // Up Key
                        nOffSet = -getMaxTabHeight(jtppTab);
                    }
                } else {
                    // Middle Run
                    if (bIsDown) {
                        nOffSet = getMaxTabHeight(jtppTab);
                    } else {
                        nOffSet = -getMaxTabHeight(jtppTab);
                    }
                }
                break;

            case TOP:
            default:
                if (nRun == 0) {
                    // Down Key
                    if (bIsDown) {
                        nOffSet = - (calculateTabAreaHeight(jtppTab, nPlacement, runCount) - getMaxTabHeight(jtppTab));
                    } else {
                        // Up Key
                        nOffSet = - getMaxTabHeight(jtppTab);
                    }
                } else if (nRun == runCount - 1) {
                    // Down Key
                    if (bIsDown) {
                        nOffSet = getMaxTabHeight(jtppTab);
                    } else {
                        // Up Key
                        nOffSet = calculateTabAreaHeight(jtppTab, nPlacement, runCount) - getMaxTabHeight(jtppTab);
                    }
                } else {
                    // Middle Run
                    if (bIsDown) {
                        nOffSet = getMaxTabHeight(jtppTab);
                    } else {
                        nOffSet = -getMaxTabHeight(jtppTab);
                    }
                }
        }
        return nOffSet;
    }

    /**
     * Relayouts first when the tab count changed. The first rectangle containing the point wins;
     * -1 means no tab.
     */
    public int tabForCoordinate(JTabbedPane jtppTab, int nX, int nY) {
        int nTabCount = jtppTab.getTabCount();
        if (nTabCount != tabRects.length) {
            updateTabLayout(jtppTab);
        }
        for (int i = 0; i < nTabCount; i++) {
            if (tabRects[i].contains(nX, nY)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * A press on an enabled tab selects it, and stateChanged then repaints and lays out. Pressing
     * the tab that is already selected instead takes focus and repaints just that tab. Presses on
     * disabled tabs or empty areas are ignored.
     */
    protected class _MouseGetter extends MouseAdapter implements Serializable {
        public void mousePressed(MouseEvent oEvt) {
            JTabbedPane jtppTab = ((JTabbedPane)oEvt.getSource());
            int nTabIndex = tabForCoordinate(jtppTab, oEvt.getX(), oEvt.getY());

            if (nTabIndex >= 0 && jtppTab.isEnabledAt(nTabIndex)) {
                // aktif tabý çizmek için
                if (nTabIndex == jtppTab.getSelectedIndex()) {
                    jtppTab.requestFocus();
                    jtppTab.repaint(tabRects[nTabIndex]);
                } else {
                    jtppTab.setSelectedIndex(nTabIndex);
                }
            }
        }
    }

    protected class _FocusGetter extends FocusAdapter implements Serializable {
        /**
         * Only the selected tab is repainted on focus changes, since it is the only tab that draws
         * a focus ring.
         */
        public void focusGained(FocusEvent oEvt) {
            ((JTabbedPane)oEvt.getSource()).repaint(getSelectedTabBounds((JTabbedPane)oEvt.getSource()));
        }
        public void focusLost(FocusEvent oEvt) {
            ((JTabbedPane)oEvt.getSource()).repaint(getSelectedTabBounds((JTabbedPane)oEvt.getSource()));
        }
    }

}
