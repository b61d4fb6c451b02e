/*
 * Swing toolbar that both edits and mirrors the formatting of an EditorPane. initialize builds an
 * ActionMap whose parent is the editor's map, so buttons resolve the editor's named actions. It
 * also creates font family and size combos whose listeners send attribute sets to
 * editor.applyAttributes. Two handlers registered with the editor react to character and paragraph
 * attribute events by updating toggle buttons and combos from the target element's attributes.
 * While they do so they hold bits in attributeLock, and the combo listeners skip their work when
 * their bit is set, so updating the display does not write back into the document.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.security.InvalidParameterException;
import java.util.Hashtable;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.TextAction;

import tr.gov.zenrozo.system.logging.ErrorLogger;
import javax.swing.JToolBar;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyButton;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.editor.common.text.ParameterResolverListener;
import tr.com.ixvivio.uyap.system.editor.common.text.CharacterAttributesEvent;
import tr.com.ixvivio.uyap.system.editor.common.text.ParagraphAttributesEvent;
import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags64;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextUtils;

public class TextFormatToolBar extends JToolBar {

    public static final String FONT_BOLD = "font-bold"; //$NON-NLS-1$
    public static final String FONT_ITALIC = "font-italic"; //$NON-NLS-1$
    public static final String FONT_UNDERLINE = "font-underline"; //$NON-NLS-1$

    public static final String FONT_BULLETED = "font-bulleted"; //$NON-NLS-1$
    public static final String FONT_NUMBERED = "font-numbered"; //$NON-NLS-1$

    public static final String LEFT_JUSTIFY = "left-justify"; //$NON-NLS-1$
    public static final String CENTER_JUSTIFY = "center-justify"; //$NON-NLS-1$
    public static final String RIGHT_JUSTIFY = "right-justify"; //$NON-NLS-1$
    public static final String BOTH_JUSTIFY = "both-justify"; //$NON-NLS-1$

    public static final String VIEW_SHOW_WHITESPACE = "view-showWhiteSpace"; //$NON-NLS-1$

    public static final String DECREASE_INDENT = "decrease-indent"; //$NON-NLS-1$
    public static final String INCREASE_INDENT = "increase-indent"; //$NON-NLS-1$

    public static final String UNDO = "undo"; //$NON-NLS-1$
    public static final String REDO = "redo"; //$NON-NLS-1$

    public static final String DOCUMENT_PRINT= "document-print"; //$NON-NLS-1$
    public static final String PRINT_PREVIEW= "print-preview"; //$NON-NLS-1$

    /**
     * Child of the editor's ActionMap: names not put here directly, such as "undo" or "font-bold",
     * are found in the editor's map.
     */
    private ActionMap actionMap;

    private Action printPreviewAction;

    private Action whiteSpaceAction;
    private Action decreaseIndentAction;
    private Action increaseIndentAction;
    private ActionListener fontFamilyListener;
    private ActionListener fontSizeListener;

    /**
     * Read when a button or combo is added, so changing these later affects only components added
     * afterwards.
     */
    private int buttonHeight = 25;
    private int buttonWidth = 25;

    /**
     * Keys are each action's Action.NAME value. Only buttons made by addActionButton are entered,
     * so setToggleState can reach toggle buttons but not icon-only command buttons.
     */
    protected Hashtable /* <Action,ActionButton2> */buttonsByName = new Hashtable(10);
    /**
     * Holds the FLAG_* bits while a handler updates the toolbar from the document. isLocked and
     * isUpdating expose it.
     */
    protected Flags64 attributeLock = new Flags64();

    /**
     * Each constant is one separate bit in attributeLock. Family and size guard their combo
     * listeners, and character style and paragraph guard the toggle updates.
     */
    public static final long FLAG_FAMILY = Flags64.bit(1);
    public static final long FLAG_SIZE = Flags64.bit(2);
    public static final long FLAG_CHAR_STYLE = Flags64.bit(3);
    public static final long FLAG_PARAGRAPH = Flags64.bit(4);

    private EditorPane editor;
    private ButtonGroup listButtonGroup;
    private ButtonGroup alignButtonGroup;
    private ButtonGroup indentButtonGroup;

    /**
     * Both combos are created in initialize but appear on the toolbar only after addFontSizeCombo
     * or addFontFamilyCombo is called.
     */
    protected JComboBox fontSizeCombo = null;
    protected JComboBox fontFamilyCombo = null;

    protected String[] availableFontFamilies;
    protected String[] fontSizes;

    /**
     * Every constructor stores the editor before calling initialize, which needs it for its action
     * map and for handler registration.
     */
    public TextFormatToolBar(EditorPane editor) {
        super();
        this.editor = editor;
        this.initialize();
    }

    public TextFormatToolBar(int align, EditorPane editor) {
        super(align);
        this.editor = editor;
        this.initialize();
    }

    public TextFormatToolBar(String label, EditorPane editor) {
        super(label);
        this.editor = editor;
        this.initialize();
    }

    public TextFormatToolBar(String label, int align, EditorPane editor) {
        super(label, align);
        this.editor = editor;
        this.initialize();
    }

    /**
     * Does nothing when no button is registered under the name, or when the button already shows
     * the wanted state, so setSelected is only called on a real change.
     */
    protected void setToggleState(String actionName, boolean newState) {
        final ActionButton2 button = (ActionButton2) this.buttonsByName.get(actionName);

        if (button != null && newState != button.isSelected())
            button.setSelected(newState);
    }

    /**
     * Adds a fixed 5 by 20 pixel gap between toolbar groups.
     */
    public void addSpacer() {
        this.add(Box.createRigidArea(new Dimension(5, 20)));
    }

    /**
     * Also used by addToggleButton, so every toggle button is registered here for later syncing.
     */
    private ActionButton2 addActionButton(Action a) {
        ActionButton2 b = new ActionButton2(a);
        b.setSize(this.buttonWidth, this.buttonHeight);
        b.setPreferredSize(new Dimension(this.buttonWidth, this.buttonHeight));
        this.add(b);
        // A null action still yields a button on the toolbar, but it is only logged and not
        // registered, so no handler can update it.
        if (a != null)
            this.buttonsByName.put(a.getValue(Action.NAME), b);
        else
            ErrorLogger.log("WARNING... Null action is passed as parameter."); //$NON-NLS-1$
        return b;
    }

    /**
     * The text is cleared so that only the action's icon shows. The button is not put into
     * buttonsByName.
     */
    private ProxyButton addIconOnlyButton(Action a) {
        ProxyButton b = new ProxyButton(a);
        b.setSize(this.buttonWidth, this.buttonHeight);
        b.setPreferredSize(new Dimension(this.buttonWidth, this.buttonHeight));
        b.setText(""); //$NON-NLS-1$
        this.add(b);
        return b;
    }

    public void resetAttributeLock() {
        this.attributeLock.reset();
    }
    // Returns true if the toolbar is updating...
    public boolean isUpdating() {
        return this.attributeLock.hasBits();
    }

    public boolean isLocked (long flag) {
        return this.attributeLock.isSet(flag);
    }

    /**
     * The order matters: the action map must exist and have the editor's map as parent before
     * actions are looked up from it. The combos must exist before their listeners and the handlers
     * that reference them.
     */
    public void initialize() {

        this.resetAttributeLock();

        this.listButtonGroup = new ButtonGroup();
        this.alignButtonGroup = new ButtonGroup();
        this.indentButtonGroup = new ButtonGroup();
        this.actionMap = new ActionMap();
        // Names not found in this map fall back to the editor's map.
        this.actionMap.setParent(this.editor.getActionMap());

        this.printPreviewAction = new AbstractAction("Print Preview", TextUtils.loadImageIcon("/resources/printPreview16.gif")) { //$NON-NLS-1$
            public void actionPerformed(ActionEvent ev) {
                TextFormatToolBar.this.editor.printPreview();
            }
        };
        this.printPreviewAction.putValue(Action.SHORT_DESCRIPTION, "Print Preview"); //$NON-NLS-1$

        // Resolved through the parent editor map. When that lookup fails, the field stays null and
        // only a log entry is written.
        this.whiteSpaceAction = this.actionMap.get(VIEW_SHOW_WHITESPACE);
        if (this.whiteSpaceAction != null)
            this.whiteSpaceAction.putValue(Action.SMALL_ICON, TextUtils.loadImageIcon("/resources/whiteSpace16.gif")); //$NON-NLS-1$
        else
            ErrorLogger.log("ShowWhiteSpaceAction is lost!!!"); //$NON-NLS-1$

        // Runs two editor actions in a fixed order: first the hanging indent, then the first-line
        // indent. It then returns focus to the editor.
        this.decreaseIndentAction = new TextAction("Decrease Left Indent") { //$NON-NLS-1$
            public void actionPerformed(ActionEvent ev) {
                if (TextFormatToolBar.this.actionMap != null) {
                    // Both named actions must exist and be TextActions, or the cast or the call
                    // fails.
                    TextAction dLeftAction=(TextAction) TextFormatToolBar.this.actionMap.get("decrease-hanging-indent"); //$NON-NLS-1$
                    dLeftAction.actionPerformed(ev);
                    TextAction dRightAction=(TextAction) TextFormatToolBar.this.actionMap.get("decrease-first-line-indent"); //$NON-NLS-1$
                    dRightAction.actionPerformed(ev);
                    TextFormatToolBar.this.editor.requestFocus();
                }
            }
        };

        decreaseIndentAction.putValue(Action.SMALL_ICON, TextUtils.loadImageIcon("/resources/decreaseIndent16.gif")); //$NON-NLS-1$
        decreaseIndentAction.putValue(Action.SHORT_DESCRIPTION,"Girint Azalt"); //$NON-NLS-1$

        this.increaseIndentAction = new TextAction("Decrease Left Indent") { //$NON-NLS-1$
            public void actionPerformed(ActionEvent ev) {
                if (TextFormatToolBar.this.actionMap != null) {
                    // Mirrors the decrease action: increases the hanging indent and then the
                    // first-line indent through the editor's actions.
                    TextAction iLeftAction=(TextAction) TextFormatToolBar.this.actionMap.get("increase-hanging-indent"); //$NON-NLS-1$
                    iLeftAction.actionPerformed(ev);
                    TextAction iRightAction=(TextAction) TextFormatToolBar.this.actionMap.get("increase-first-line-indent"); //$NON-NLS-1$
                    iRightAction.actionPerformed(ev);
                    TextFormatToolBar.this.editor.requestFocus();
                }
            }
        };

        // Sizes are kept as strings because the combo shows them directly; fontSizeListener parses
        // the selected one back to an int. Index 4 holds "12", which addFontSizeCombo selects.
        this.fontSizes = new String[] { "8", "9", "10", "11", "12", "14", "16", "18", "20", "22", "24", "26", "28", "36", "48", "72" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$ //$NON-NLS-15$ //$NON-NLS-16$
        this.fontSizeCombo = new WideComboBox(this.fontSizes);

        this.increaseIndentAction.putValue(Action.SMALL_ICON, TextUtils.loadImageIcon("/resources/decreaseIndent16.gif")); //$NON-NLS-1$
        this.increaseIndentAction.putValue(Action.SHORT_DESCRIPTION,"Decrease Left Indent"); //$NON-NLS-1$

        GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
        // The family list comes from the fonts installed where the program runs, so it can differ
        // between machines.
        this.availableFontFamilies = ge.getAvailableFontFamilyNames();
        this.fontFamilyCombo = new WideComboBox(this.availableFontFamilies);

        this.fontFamilyListener = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Skipped while the character handler is selecting a family, so showing the
                // current family does not reapply it. Otherwise the selected name goes into a
                // fresh attribute set and is applied to the editor's selection.
                if (!TextFormatToolBar.this.isLocked(FLAG_FAMILY)) {
                    SimpleAttributeSet fontFamilySet = new SimpleAttributeSet();
                    Object selectedItem = TextFormatToolBar.this.fontFamilyCombo.getSelectedItem();
                    String family = selectedItem.toString();
                    StyleConstants.setFontFamily(fontFamilySet, family);
                    TextFormatToolBar.this.editor.applyAttributes(fontFamilySet);
                    TextFormatToolBar.this.editor.requestFocusInWindow();
                }
            }
        };

        this.fontSizeListener = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Works the same way as the family listener, but under the FLAG_SIZE lock.
                if (!TextFormatToolBar.this.isLocked(FLAG_SIZE)) {
                    int size = 0;
                    Object selectedItem = TextFormatToolBar.this.fontSizeCombo.getSelectedItem();
                    try {
                        // An item that is not an integer leaves the document unchanged. For "14",
                        // a 14 point size attribute is applied.
                        size = Integer.parseInt(selectedItem.toString());
                    } catch (NumberFormatException nfe) {
                        return;
                    }

                    SimpleAttributeSet fontSet = new SimpleAttributeSet();
                    StyleConstants.setFontSize(fontSet, size);
                    TextFormatToolBar.this.editor.applyAttributes(fontSet);
                    TextFormatToolBar.this.editor.requestFocusInWindow();
                }
            }
        };
        this.fontSizeCombo.addActionListener(this.fontSizeListener);
        this.fontFamilyCombo.addActionListener(this.fontFamilyListener);

        // Handler for character attribute events. It syncs bold, italic and underline, then the
        // family combo, then the size combo. Each step holds its own lock bit.
        ParameterResolverListener charlistener = new ParameterResolverListener() {
            public int resolve(EditorContext cs) {
                // The event context's target must be an Element; its attributes are what the
                // toolbar shows.
                Element w = (Element) cs.getTarget();
                AttributeSet a = w.getAttributes();
                try {
                    // try/finally makes sure the bit is cleared even when an update throws,
                    // otherwise the toolbar would stay locked.
                    TextFormatToolBar.this.attributeLock.set(FLAG_CHAR_STYLE);

                    TextFormatToolBar.this.setToggleState(TextFormatToolBar.FONT_BOLD, StyleConstants.isBold(a));
                    TextFormatToolBar.this.setToggleState(TextFormatToolBar.FONT_ITALIC, StyleConstants.isItalic(a));
                    TextFormatToolBar.this.setToggleState(TextFormatToolBar.FONT_UNDERLINE, StyleConstants.isUnderline(a));
                } finally {
                    // Clear Lock
                    TextFormatToolBar.this.attributeLock.clear(FLAG_CHAR_STYLE);
                }
                try {
                    TextFormatToolBar.this.attributeLock.set(FLAG_FAMILY);
                    StyleConstants.getFontFamily(a);
                    TextFormatToolBar.this.selectFontFamily(StyleConstants.getFontFamily(a));
                } finally {
                    // Clear Lock...
                    TextFormatToolBar.this.attributeLock.clear(FLAG_FAMILY);
                }

                // The size is turned into a string to match the combo items. For 12 this selects
                // "12". A size not in the list, such as 13, does not change the selection of this
                // non-editable combo.
                try {
                    TextFormatToolBar.this.attributeLock.set(FLAG_SIZE);
                    final int size = StyleConstants.getFontSize(a);
                    TextFormatToolBar.this.fontSizeCombo.setSelectedItem(size + ""); //$NON-NLS-1$
                } finally {
                    // Clear Lock...
                    TextFormatToolBar.this.attributeLock.clear(FLAG_SIZE);
                }

                return 0;
            }
        };

        // Handler for paragraph attribute events. Under FLAG_PARAGRAPH it syncs the list toggles
        // and the four alignment toggles.
        ParameterResolverListener listener = new ParameterResolverListener() {
            public int resolve(EditorContext cs) {
                Element w = (Element) cs.getTarget();
                AttributeSet a = w.getAttributes();
                try {
                    // prevent actions from echoing...
                    TextFormatToolBar.this.attributeLock.set(FLAG_PARAGRAPH);

                    TextFormatToolBar.this.setToggleState(FONT_BULLETED, ParagraphAttributes.isBulleted(a));
                    TextFormatToolBar.this.setToggleState(FONT_NUMBERED, ParagraphAttributes.isNumbered(a));

                    // Each alignment toggle gets true only when it equals this value, so at most
                    // one of the four is set on. alignButtonGroup keeps a single selection among
                    // them.
                    int newAlignment = StyleConstants.getAlignment(a);

                    TextFormatToolBar.this.setToggleState(TextFormatToolBar.LEFT_JUSTIFY, newAlignment == StyleConstants.ALIGN_LEFT);
                    TextFormatToolBar.this.setToggleState(TextFormatToolBar.CENTER_JUSTIFY, newAlignment == StyleConstants.ALIGN_CENTER);
                    TextFormatToolBar.this.setToggleState(TextFormatToolBar.RIGHT_JUSTIFY, newAlignment == StyleConstants.ALIGN_RIGHT);
                    TextFormatToolBar.this.setToggleState(TextFormatToolBar.BOTH_JUSTIFY, newAlignment == StyleConstants.ALIGN_JUSTIFIED);
                } finally {
                    // Clear Lock
                    TextFormatToolBar.this.attributeLock.clear(FLAG_PARAGRAPH);
                }

                return 0;
            }
        };

        // Registration is what links the toolbar to the document. Before it, the toolbar only
        // sends changes to the editor and never shows the document's state.
        this.editor.registerHandler(charlistener, CharacterAttributesEvent.class);
        this.editor.registerHandler(listener, ParagraphAttributesEvent.class);
    }

    /**
     * The width is taken from the combo's current width; only the height follows buttonHeight.
     */
    public JComboBox addFontFamilyCombo() {
        this.fontFamilyCombo.setSize(this.fontFamilyCombo.getWidth(), this.buttonHeight);
        this.fontFamilyCombo.setPreferredSize(new Dimension(this.fontFamilyCombo.getWidth(), this.buttonHeight));
        this.add(this.fontFamilyCombo);
        // Selecting an item after adding fires the combo's listener. Unless FLAG_FAMILY is locked,
        // this default family is also applied to the editor. An unknown family name leaves the
        // selection unchanged.
        this.fontFamilyCombo.setSelectedItem("Times New Roman"); //$NON-NLS-1$
        return this.fontFamilyCombo;
    }

    public JComboBox addFontSizeCombo() {
        this.fontSizeCombo.setSize(this.fontSizeCombo.getWidth(), this.buttonHeight);
        this.fontSizeCombo.setPreferredSize(new Dimension(this.fontSizeCombo.getWidth(), this.buttonWidth));
        this.add(this.fontSizeCombo);
        // Index 4 is "12" in fontSizes. The selection fires fontSizeListener, which applies 12
        // points to the editor unless FLAG_SIZE is locked.
        this.fontSizeCombo.setSelectedIndex(4);
        return this.fontSizeCombo;
    }

    /**
     * Builds a plain icon button for undo, redo, print preview, print, and increase or decrease
     * indent. Any other name, including the toggle commands, throws InvalidParameterException.
     */
    public ProxyButton addCommandButton(String command) {
        if (command.equals(TextFormatToolBar.UNDO)) {
            Action a = this.actionMap.get(UNDO);
            // The icon is set on the shared Action found in the map, so it also shows wherever
            // else that action is used.
            a.putValue(Action.SMALL_ICON, TextUtils.loadImageIcon("/resources/undo16.gif")); //$NON-NLS-1$
            return this.addIconOnlyButton(a);
        } else if (command.equals(TextFormatToolBar.REDO)) {
            Action a = this.actionMap.get(REDO);
            a.putValue(Action.SMALL_ICON, TextUtils.loadImageIcon("/resources/redo16.gif")); //$NON-NLS-1$
            return this.addIconOnlyButton(a);
        } else if (command.equals(TextFormatToolBar.PRINT_PREVIEW)) {
            Action a = this.actionMap.get(TextFormatToolBar.PRINT_PREVIEW);
            a.putValue(Action.SMALL_ICON, TextUtils.loadImageIcon("/resources/printPreview16.gif")); //$NON-NLS-1$
            return this.addIconOnlyButton(a);
        } else if (command.equals(TextFormatToolBar.DOCUMENT_PRINT)) {
            Action a = this.actionMap.get(TextFormatToolBar.DOCUMENT_PRINT);
            a.putValue(Action.SMALL_ICON, TextUtils.loadImageIcon("/resources/print16.gif")); //$NON-NLS-1$
            return this.addIconOnlyButton(this.actionMap.get(TextFormatToolBar.DOCUMENT_PRINT));
        }else if (command.equals(TextFormatToolBar.INCREASE_INDENT)) {
            Action a = this.actionMap.get(INCREASE_INDENT);
            a.putValue(Action.SMALL_ICON, TextUtils.loadImageIcon("/resources/decreaseIndent16.gif")); //$NON-NLS-1$
            ProxyButton b = this.addIconOnlyButton(a);
            // Indent buttons join indentButtonGroup, so at most one of them is marked selected at
            // a time.
            this.indentButtonGroup.add(b);
            return b;
        } else if (command.equals(TextFormatToolBar.DECREASE_INDENT)) {
            Action a = this.actionMap.get(DECREASE_INDENT);
            a.putValue(Action.SMALL_ICON, TextUtils.loadImageIcon("/resources/increaseIndent16.gif")); //$NON-NLS-1$
            ProxyButton b = this.addIconOnlyButton(a);
            this.indentButtonGroup.add(b);
            return b;
        }
        throw new InvalidParameterException("Undefined Button type. Also try addToggle()"); //$NON-NLS-1$
    }

    /**
     * Builds a registered toggle button so the handlers can set its state. The named action must
     * be present in the map, or putValue fails on null.
     */
    public ActionButton2 addToggleButton(String command) {
        if (command.equals(TextFormatToolBar.UNDO)) {
            Action a = this.actionMap.get(UNDO);
            a.putValue(Action.SMALL_ICON, TextUtils.loadImageIcon("/resources/undo16.gif")); //$NON-NLS-1$
            return this.addActionButton(a);
        } else if (command.equals(TextFormatToolBar.REDO)) {
            Action a = this.actionMap.get(REDO);
            a.putValue(Action.SMALL_ICON, TextUtils.loadImageIcon("/resources/redo16.gif")); //$NON-NLS-1$
            return this.addActionButton(a);
        } else if (command.equals(TextFormatToolBar.FONT_BOLD)) {
            Action a = this.actionMap.get(FONT_BOLD);
            a.putValue(Action.SMALL_ICON, TextUtils.loadImageIcon("/resources/bold16.gif")); //$NON-NLS-1$
            return this.addActionButton(a);
        } else if (command.equals(TextFormatToolBar.FONT_ITALIC)) {
            Action a = this.actionMap.get(FONT_ITALIC);
            a.putValue(Action.SMALL_ICON, TextUtils.loadImageIcon("/resources/italic16.gif")); //$NON-NLS-1$
            return this.addActionButton(a);
        } else if (command.equals(TextFormatToolBar.FONT_UNDERLINE)) {
            Action a = this.actionMap.get(FONT_UNDERLINE);
            a.putValue(Action.SMALL_ICON, TextUtils.loadImageIcon("/resources/underLine16.gif")); //$NON-NLS-1$
            return this.addActionButton(a);
        } else if (command.equals(TextFormatToolBar.VIEW_SHOW_WHITESPACE)) {
            // Uses the action resolved in initialize, which already carries its icon; this may be
            // null if the lookup failed.
            return this.addActionButton(this.whiteSpaceAction);
        } else if (command.equals(TextFormatToolBar.FONT_BULLETED)) {
            Action a = this.actionMap.get(FONT_BULLETED);
            a.putValue(Action.SMALL_ICON, TextUtils.loadImageIcon("/resources/bullet16.gif")); //$NON-NLS-1$
            // Bulleted and numbered share listButtonGroup, so selecting one clears the other.
            ActionButton2 b = this.addActionButton(a);
            this.listButtonGroup.add(b);
            return b;
        } else if (command.equals(TextFormatToolBar.FONT_NUMBERED)) {
            Action a = this.actionMap.get(FONT_NUMBERED);
            a.putValue(Action.SMALL_ICON, TextUtils.loadImageIcon("/resources/number16.gif")); //$NON-NLS-1$
            ActionButton2 b = this.addActionButton(a);
            this.listButtonGroup.add(b);
            return b;
        } else if (command.equals(TextFormatToolBar.LEFT_JUSTIFY)) {
            Action a = this.actionMap.get(LEFT_JUSTIFY);
            a.putValue(Action.SMALL_ICON, TextUtils.loadImageIcon("/resources/alignLeft16.gif")); //$NON-NLS-1$
            ActionButton2 b = this.addActionButton(a);
            // Alignment buttons share alignButtonGroup, which matches the one-of-four state the
            // paragraph handler sets.
            this.alignButtonGroup.add(b);
            return b;
        } else if (command.equals(TextFormatToolBar.RIGHT_JUSTIFY)) {
            Action a = this.actionMap.get(RIGHT_JUSTIFY);
            a.putValue(Action.SMALL_ICON, TextUtils.loadImageIcon("/resources/alignRight16.gif")); //$NON-NLS-1$
            ActionButton2 b = this.addActionButton(a);
            this.alignButtonGroup.add(b);
            return b;
        } else if (command.equals(TextFormatToolBar.CENTER_JUSTIFY)) {
            Action a = this.actionMap.get(CENTER_JUSTIFY);
            a.putValue(Action.SMALL_ICON, TextUtils.loadImageIcon("/resources/alignCenter16.gif")); //$NON-NLS-1$
            ActionButton2 b = this.addActionButton(a);
            this.alignButtonGroup.add(b);
            return b;
        } else if (command.equals(TextFormatToolBar.BOTH_JUSTIFY)) {
            Action a = this.actionMap.get(BOTH_JUSTIFY);
            a.putValue(Action.SMALL_ICON, TextUtils.loadImageIcon("/resources/alignJustify16.gif")); //$NON-NLS-1$
            ActionButton2 b = this.addActionButton(a);
            this.alignButtonGroup.add(b);
            return b;
        }
        throw new InvalidParameterException("Undefined Toggle type. Also try addButton()"); //$NON-NLS-1$
    }

    /**
     * @see java.awt.Container#show()
     */
    public void show() {
        super.show();

    }

    /**
     * Matches ignoring case, e.g. "serif" selects "Serif". Returns false when nothing matches. The
     * items must be Strings and the argument non-null.
     */
    protected boolean selectFontFamily(String fontFamily) {
        String lowerFontFamily = fontFamily.toLowerCase();
        if (this.fontFamilyCombo != null) {
            for (int i = 0; i < this.fontFamilyCombo.getItemCount(); i++) {
                Object o = this.fontFamilyCombo.getItemAt(i);
                String lowerFontFamilyAtI = ((String) o).toLowerCase();
                if (lowerFontFamily.equals(lowerFontFamilyAtI)) {
                    // This selection fires fontFamilyListener; during the character handler
                    // FLAG_FAMILY is held, so nothing is reapplied.
                    this.fontFamilyCombo.setSelectedIndex(i);
                    return true;
                }
            }
        }
        return false;
    }

    public int getButtonHeight () {
        return buttonHeight;
    }
    public int getButtonWidth () {
        return buttonWidth;
    }

    /**
     * Only components added after this call use the new size; components already on the toolbar
     * keep theirs.
     */
    public void setButtonHeight( int arg) {
        buttonHeight = arg;
    }
    public void setButtonWidth( int arg) {
        buttonWidth = arg;
    }

}
