/*
 * Shows an undecorated popup in which the user picks the list numbering style for one paragraph
 * element of an EditorPane, and applies the pick. Each of the three constructors reads the
 * paragraph's attributes and list level first, then builds the content pane (a title, a grid of
 * nine entries and, for two of them, a list panel), then calls updateBorders, and finally places
 * the dialog beside or below the button that opened it. updateBorders marks the entry that matches
 * the paragraph and stores its index in currentType. Once selectedType holds the chosen index,
 * applySelection compares the two indices, builds attributeSet, disposes the dialog and runs a new
 * NumberedListAction with this dialog as the event's source. dispose clears the element, editor,
 * attributes and picker references but keeps attributeSet, so getAttributeSet still answers after
 * the dialog has closed.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.IconLabel;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.editor.common.text.NumberedListAction;
import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;

/**
 * Popup numbering picker for one paragraph element. It highlights the numbering that applies at
 * the paragraph's list level and, once a choice is made, builds a numbering attribute set and runs
 * NumberedListAction.
 */
public class NumberingDialog extends ProxyDialog {
    private static final long serialVersionUID = 2453993337788266613L;
    /**
     * The paragraph's attribute set, taken from element in the constructor. updateBorders,
     * createListPanel, createPopupMenu and the unchanged branch of applySelection all read it.
     * dispose sets it to null.
     */
    AttributeSet attributes;
    /**
     * Set by each constructor and cleared by dispose. No method of this class reads it.
     */
    EditorPane editor;
    /**
     * The paragraph element whose attributes drive the dialog. dispose releases it.
     */
    Element element;
    /**
     * Either a copy of the paragraph's attributes or a fresh set holding only the numbered flag
     * and an optional type. It outlives dispose.
     */
    SimpleAttributeSet attributeSet;
    /**
     * Index of the entry matching the paragraph when the dialog opened: 1 none, 2 to 9 a type, 0
     * unmatched.
     */
    int currentType;
    /**
     * Index of the chosen entry, compared with currentType in applySelection.
     */
    int selectedType;
    /**
     * Starts as the paragraph's isNumbered value. applySelection overwrites it only when the
     * selection differs from currentType, and then writes it into the fresh attribute set.
     */
    boolean numbered;
    /**
     * Values 1 to 6 select a per-level type; a stored 0 is raised to 1.
     */
    private int level;
    /**
     * Grid of the nine entries, built on the first createNumberPanel call and reused afterwards.
     */
    private BasePanel numberPanel;
    /**
     * Content pane, built once: the title in North, the grid in Center, and the list panel in
     * South when inline.
     */
    private BasePanel mainPanel;
    private IconLabel titleLabel;
    /**
     * The "Yok" entry, which stands for index 1 in updateBorders and in applySelection.
     */
    private IconLabel noneLabel;
    /**
     * Marked for index 2, NUMBER_TYPE_NUMBER_DOT.
     */
    private IconLabel type1Label;
    /**
     * Marked for index 3, NUMBER_TYPE_NUMBER_PARANTHESE.
     */
    private IconLabel type2Label;
    /**
     * Marked for index 4, NUMBER_TYPE_ROMAN_BIG_DOT, so the number in the field name is not its
     * index.
     */
    private IconLabel type6Label;
    /**
     * Marked for index 5, NUMBER_TYPE_CHAR_BIG_DOT.
     */
    private IconLabel type3Label;
    /**
     * Marked for index 6, NUMBER_TYPE_CHAR_SMALL_PARANTHESE.
     */
    private IconLabel type4Label;
    /**
     * Marked for index 7, NUMBER_TYPE_CHAR_SMALL_DOT. Several paragraph-wide tables in
     * updateBorders mark it at level 2.
     */
    private IconLabel type5Label;
    /**
     * Marked for index 8, NUMBER_TYPE_ROMAN_SMALL_DOT. Several paragraph-wide tables in
     * updateBorders mark it at level 3.
     */
    private IconLabel type7Label;
    /**
     * Marked for index 9, NUMBER_TYPE_NUMBER_TRE. It is also the level-1 entry when the
     * paragraph-wide type is null.
     */
    private IconLabel type8Label;
    /**
     * List-level entry, built as a ShadedPanel. Its text colour and icon follow isMultiLevel.
     */
    private IconLabel levelButton;
    /**
     * Number-index entry. It is dark and carries the normal icon when the paragraph is numbered,
     * and is greyed otherwise.
     */
    private IconLabel numberIndexButton;
    /**
     * Two-row panel holding the level and number-index entries. It is built only when the inline
     * flag is true.
     */
    private BasePanel listPanel;
    /**
     * The picker most recently made by createPopupMenu. dispose drops it.
     */
    NumberingLevelPicker popupMenu;
    /**
     * borderDark and borderLight colour the highlight border in updateBorders.
     */
    final Color borderDark = new Color(255, 153, 51);
    final Color borderMid = new Color(255, 178, 102);
    final Color borderLight = new Color(255, 204, 153);
    final Color borderPale = new Color(255, 229, 204);

    // Maps a selection index to its number type key; 1 means no numbering.
    private String typeName(int type) {
        // Must stay in step with the key-to-index mapping in updateBorders. Index 1 and any value
        // outside 2 to 9 yield null, so no type is written for them.
        switch (type) {
            // Index 2 is type1Label's entry. From here on the index is one above the label number
            // up to index 3, after which the two diverge; see the field comments.
            case 2:
                return "NUMBER_TYPE_NUMBER_DOT";
            case 3:
                return "NUMBER_TYPE_NUMBER_PARANTHESE";
            case 4:
                // Index 4 belongs to type6Label. This is the first place where the label number
                // and the index stop matching.
                return "NUMBER_TYPE_ROMAN_BIG_DOT";
            case 5:
                return "NUMBER_TYPE_CHAR_BIG_DOT";
            case 6:
                return "NUMBER_TYPE_CHAR_SMALL_PARANTHESE";
            case 7:
                return "NUMBER_TYPE_CHAR_SMALL_DOT";
            case 8:
                return "NUMBER_TYPE_ROMAN_SMALL_DOT";
            case 9:
                return "NUMBER_TYPE_NUMBER_TRE";
            default:
                // Reached for 1 (none), 0 (unmatched), and any value below 0 or above 9.
                return null;
        }
    }

    /**
     * Builds the attribute set for the chosen entry, closes the dialog, then runs the
     * numbered-list action. Indices follow typeName: 1 is none, 2 to 9 are number types, and 0
     * marks a paragraph whose type no entry matched.
     */
    final void applySelection() {
        // Stays null on the path that turns numbering off, so that path writes only the numbered
        // flag.
        String numberType = null;
        // Choosing the entry that is already current keeps a copy of the paragraph's own
        // attributes, so nothing is switched.
        if (this.currentType == this.selectedType) {
            // The copy keeps every attribute the paragraph had, unlike the fresh set built below,
            // which carries only the numbered flag and the type.
            this.attributeSet = new SimpleAttributeSet(this.attributes);
        } else {
            // Going from none to a type turns numbering on with that type.
            if (this.currentType == 1 && this.selectedType != 1) {
                this.numbered = true;
                numberType = typeName(this.selectedType);
            } else if (this.currentType != 1 && this.selectedType == 1) {
                // Going from a type to none turns numbering off and writes no type.
                this.numbered = false;
            } else {
                // Any other change, including one from index 0, keeps numbering on and writes the
                // new type.
                this.numbered = true;
                // Example: currentType 2 and selectedType 4 give numbered true and
                // NUMBER_TYPE_ROMAN_BIG_DOT. A change from 0 to 1 does not reach this line: it
                // takes the off branch above, because 0 is not 1.
                numberType = typeName(this.selectedType);
            }
            // The fresh set holds only the numbered flag and, when given, the type. No other
            // attribute of the paragraph is copied into it.
            this.attributeSet = new SimpleAttributeSet();
            // The flag is written on every changed path, even when no type follows. Going to none
            // therefore yields a set that says only numbered false.
            ParagraphAttributes.setNumbered(this.attributeSet, this.numbered);
            if (numberType != null) {
                // An index outside 2 to 9 makes typeName return null, so only the flag is stored.
                ParagraphAttributes.setNumberType(this.attributeSet, numberType);
            }
        }
        // dispose clears attributes, element, editor and popupMenu but not attributeSet, so
        // getAttributeSet still answers after the dialog has closed. The action is handed this
        // dialog as the event source.
        dispose();
        // The event has id 0 and an empty command string. Its source, this dialog, is what links
        // it to the set just built.
        new NumberedListAction().actionPerformed(new ActionEvent(this, 0, ""));
    }

    /**
     * Null until applySelection has run.
     */
    public SimpleAttributeSet getAttributeSet() {
        return this.attributeSet;
    }

    /**
     * Built once. A zero preferred width lets the North slot stretch the label to the panel's
     * width, while 19 fixes its height.
     */
    private IconLabel createTitleLabel() {
        // The label is created on the first call and returned unchanged on later calls.
        if (this.titleLabel == null) {
            this.titleLabel = new IconLabel();
            // The leading space keeps the text off the left edge of the label.
            this.titleLabel.setText(" Numaralandırma Kitaplığı");
            this.titleLabel.setForeground(Color.DARK_GRAY);
            // Only the height matters here, because BorderLayout stretches North components to the
            // container's width.
            this.titleLabel.setPreferredSize(new Dimension(0, 19));
        }
        return this.titleLabel;
    }

    /**
     * inline adds the list panel at the bottom. The AcceleratorMenu constructor passes false and
     * sizes the dialog 52 pixels shorter (236 against 288). That is the list panel's height: two
     * 22-pixel rows plus a 1 + 2 matte border and a 3 + 2 empty border.
     */
    private BasePanel createMainPanel(boolean inline) {
        // createMainPanel is called once per constructor, so this guard also keeps the panels from
        // being added twice.
        if (this.mainPanel == null) {
            this.mainPanel = new BasePanel();
            this.mainPanel.setLayout(new BorderLayout());
            // BorderLayout gives North and South their preferred heights and hands the rest to
            // Center, so the grid gets the space left over after the title and, when present, the
            // list panel.
            this.mainPanel.add(createTitleLabel(), "North");
            this.mainPanel.add(createNumberPanel(), "Center");
            if (inline) {
                // Only the TrackingButton and ToggleCommandButton constructors pass true. Within
                // this class, that is the only path into createListPanel.
                this.mainPanel.add(createListPanel(), "South");
            }
            // This 1-pixel line border takes 2 pixels from each dimension, which the grid sizing
            // in createNumberPanel leaves room for.
            this.mainPanel.setBorder(BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1));
        }
        return this.mainPanel;
    }

    /**
     * The controls are made only once, but the level entry's colour and icon are refreshed from
     * the current attributes on every call. The number-index entry keeps the state it had when it
     * was first built.
     */
    private BasePanel createListPanel() {
        // Inside this class this runs once, from createMainPanel, so the refresh below happens
        // once per dialog.
        if (this.listPanel == null) {
            this.levelButton = new ShadedPanel(this, "Liste Düzeyini Değiştir", 2);
            // Both entries ask for 200 by 22. GridLayout makes the two rows equal and stretches
            // them to the panel's width.
            this.levelButton.setPreferredSize(new Dimension(200, 22));
            this.levelButton.setOpaque(true);
            // Both entries use 12-point plain Arial, while the none entry in the grid uses a
            // 13-point default font.
            this.levelButton.setFont(new Font("Arial", Font.PLAIN, 12));
            this.levelButton.setBackground(Color.white);
            this.levelButton.addMouseListener(new MenuHoverListener4(this));
            // Built as a plain IconLabel with the same text-and-2 argument form that the
            // ShadedPanel above uses.
            this.numberIndexButton = new IconLabel("Numaralandırma değeri ayarla", 2);
            this.numberIndexButton.setPreferredSize(new Dimension(200, 22));
            this.numberIndexButton.setOpaque(true);
            this.numberIndexButton.setFont(new Font("Arial", Font.PLAIN, 12));
            this.numberIndexButton.setBackground(Color.white);
            // The same flag picks the greyed look and is also handed to the entry's listener.
            boolean value = ParagraphAttributes.isNumbered(this.attributes);
            if (value) {
                this.numberIndexButton.setForeground(Color.DARK_GRAY);
                // Icons are loaded through Utils.loadIcon from classpath paths. The P-suffixed
                // files are used for the greyed look.
                this.numberIndexButton.setIcon(Utils.loadIcon("/resources/changeNumberIndex.png"));
            } else {
                this.numberIndexButton.setForeground(Color.lightGray);
                this.numberIndexButton.setIcon(Utils.loadIcon("/resources/changeNumberIndexP.png"));
            }
            this.numberIndexButton.addMouseListener(new OpenDialogMouseListener(this, value));
            this.listPanel = new BasePanel();
            // A 1-pixel matte line on top separates the entries from the grid, and a 2-pixel line
            // closes the bottom. The empty border adds padding inside them.
            this.listPanel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createMatteBorder(1, 0, 2, 0, Color.LIGHT_GRAY), BorderFactory.createEmptyBorder(3, 0, 2, 0)));
            this.listPanel.setBackground(Color.white);
            // Two rows and one column with no gaps, so the entries sit flush one above the other.
            this.listPanel.setLayout(new GridLayout(2, 1, 0, 0));
            this.listPanel.add(this.levelButton);
            this.listPanel.add(this.numberIndexButton);
        }
        // Greyed look when the list level cannot change; the mouse listener stays attached either
        // way.
        boolean hasLevels = ParagraphAttributes.isMultiLevel(this.attributes);
        if (hasLevels) {
            this.levelButton.setForeground(Color.DARK_GRAY);
            this.levelButton.setIcon(Utils.loadIcon("/resources/changeListLevel.png"));
        } else {
            this.levelButton.setForeground(Color.lightGray);
            this.levelButton.setIcon(Utils.loadIcon("/resources/changeListLevelP.png"));
        }
        return this.listPanel;
    }

    /**
     * Each call makes a new picker from the current attributes and replaces the previous one in
     * popupMenu.
     */
    final NumberingLevelPicker createPopupMenu() {
        // The picker is built from attributes, so it has to be made before dispose. After dispose
        // it would receive null.
        this.popupMenu = new NumberingLevelPicker(this.attributes);
        // A new listener is added to each new picker. Earlier pickers keep their own listener even
        // though popupMenu no longer refers to them.
        this.popupMenu.addPopupMenuListener(new PopupMenuSelectionListener2(this));
        return this.popupMenu;
    }

    /**
     * Opens beside a menu item, without the list panel.
     */
    public NumberingDialog(JFrame owner, EditorPane editor, AcceleratorMenu button, Element element) {
        super(owner, null, false);
        this.editor = editor;
        this.element = element;
        // Attributes and level must be read before createMainPanel and updateBorders, because both
        // read these fields.
        this.attributes = element.getAttributes();
        this.numbered = ParagraphAttributes.isNumbered(this.attributes);
        // Levels above 6 or below 0 are kept as read. For them updateBorders finds no per-level
        // type and, unless the paragraph is unnumbered, sets index 0 without marking an entry.
        this.level = ParagraphAttributes.getLevel(this.attributes);
        // A stored level of 0 is read as 1, so updateBorders finds a per-level type.
        if (this.level == 0) {
            this.level = 1;
        }
        // Without decoration the window has no title bar, so its size is exactly the content
        // pane's size, which the layout arithmetic in createNumberPanel relies on.
        setUndecorated(true);
        // false leaves out the list panel, which matches the 236-pixel height set next.
        setContentPane(createMainPanel(false));
        setSize(new Dimension(216, 236));
        // Must run after createMainPanel, because it writes borders on labels that are only
        // created there.
        updateBorders();
        // The size set above is read back so that setBounds only moves the dialog and leaves its
        // size unchanged.
        Dimension dialogSize = getSize();
        // The button must be showing on screen, or getLocationOnScreen throws
        // IllegalComponentStateException.
        Point buttonPoint = button.getLocationOnScreen();
        // x is the button's screen x plus its width, so the dialog starts at the button's right
        // edge with the top edges aligned.
        setBounds(buttonPoint.x + button.getWidth(), buttonPoint.y, dialogSize.width, dialogSize.height);
    }

    /**
     * Opens below a pressed button, with the list panel.
     */
    public NumberingDialog(JFrame owner, EditorPane editor, TrackingButton button, Element element) {
        super(owner, null, false);
        this.editor = editor;
        this.element = element;
        this.attributes = element.getAttributes();
        this.numbered = ParagraphAttributes.isNumbered(this.attributes);
        this.level = ParagraphAttributes.getLevel(this.attributes);
        if (this.level == 0) {
            this.level = 1;
        }
        // The button is shown selected while the dialog is open, and the window listener is given
        // the same button.
        button.setSelected(true);
        setUndecorated(true);
        addWindowListener(new CheckBoxWindowListener(this, button));
        // true adds the list panel, which accounts for the larger 288-pixel height below.
        setContentPane(createMainPanel(true));
        setSize(new Dimension(216, 288));
        // Called after the content pane is set, so the labels it marks already exist.
        updateBorders();
        Dimension dialogSize = getSize();
        Point buttonPoint = button.getPressPoint();
        // Component.getMousePosition returns null when the pointer is not over the button, so this
        // constructor expects the pointer to still be over it.
        Point mousePoint = button.getMousePosition();
        // The pointer's position inside the button is subtracted from the recorded point, then the
        // button height is added. For example, point (500, 300), pointer (12, 8) and height 24
        // place the dialog at (488, 316).
        setBounds(buttonPoint.x - mousePoint.x, (buttonPoint.y - mousePoint.y) + button.getHeight(), dialogSize.width, dialogSize.height);
    }

    /**
     * Opens below a ToggleCommandButton, with the list panel. It follows the TrackingButton
     * constructor except for how the selection and the anchor point are read.
     */
    public NumberingDialog(JFrame owner, EditorPane editor, ToggleCommandButton button, Element element) {
        super(owner, null, false);
        this.editor = editor;
        this.element = element;
        this.attributes = element.getAttributes();
        this.numbered = ParagraphAttributes.isNumbered(this.attributes);
        this.level = ParagraphAttributes.getLevel(this.attributes);
        if (this.level == 0) {
            this.level = 1;
        }
        // Selection is set through the button's action model. The window listener is given the
        // same button.
        button.getActionModel().setSelected(true);
        setUndecorated(true);
        // ButtonWindowListener receives the dialog and this button, in the same way that
        // CheckBoxWindowListener does for a TrackingButton.
        addWindowListener(new ButtonWindowListener(this, button));
        setContentPane(createMainPanel(true));
        setSize(new Dimension(216, 288));
        updateBorders();
        Dimension dialogSize = getSize();
        Point buttonPoint = button.getAnchorPoint();
        // As in the TrackingButton constructor, this is null when the pointer is outside the
        // button.
        Point mousePoint = button.getMousePosition();
        // Same placement rule as the TrackingButton constructor, starting from the anchor point.
        setBounds(buttonPoint.x - mousePoint.x, (buttonPoint.y - mousePoint.y) + button.getHeight(), dialogSize.width, dialogSize.height);
    }

    // Highlights the label matching the paragraph's numbering at its list level and records its index.
    private void updateBorders() {
        // Null attributes are treated as unnumbered, which marks the "Yok" entry with index 1.
        if (this.attributes == null) {
            // The highlight border is 1 + 2 + 1 pixels, the same thickness as the plain border
            // built in createNumberPanel. Marking an entry therefore only recolours it and never
            // resizes it or shifts the grid.
            this.noneLabel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderDark, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderLight, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
            this.currentType = 1;
        } else {
            String levelName = null;
            // The paragraph-wide number type. It is consulted only when no per-level type is
            // stored for the current level.
            String currentCode = ParagraphAttributes.getNumberType(this.attributes);
            // Starts as the paragraph's numbered flag. A per-level type may replace it just below.
            boolean hasNumber = ParagraphAttributes.isNumbered(this.attributes);
            // The list level picks which per-level type to read. Levels outside 1 to 6 leave
            // levelName null and go to the paragraph-wide tables below.
            switch (this.level) {
                case 1:
                    levelName = ParagraphAttributes.getLevel1Type(this.attributes);
                    break;
                case 2:
                    levelName = ParagraphAttributes.getLevel2Type(this.attributes);
                    break;
                case 3:
                    levelName = ParagraphAttributes.getLevel3Type(this.attributes);
                    break;
                case 4:
                    levelName = ParagraphAttributes.getLevel4Type(this.attributes);
                    break;
                case 5:
                    levelName = ParagraphAttributes.getLevel5Type(this.attributes);
                    break;
                case 6:
                    levelName = ParagraphAttributes.getLevel6Type(this.attributes);
                    break;
            }
            // A per-level type, when one is stored, overrides isNumbered: only a name starting
            // with NUMBER_TYPE counts as numbered.
            if (levelName != null) {
                hasNumber = levelName.startsWith("NUMBER_TYPE");
            }
            // An unnumbered paragraph marks the none entry, whatever type code it carries.
            if (!hasNumber) {
                this.noneLabel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderDark, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderLight, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                this.currentType = 1;
            } else if (levelName != null) {
                if (levelName.equals("NUMBER_TYPE_NUMBER_DOT")) {
                    this.type1Label.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderDark, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderLight, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                    this.currentType = 2;
                } else if (levelName.equals("NUMBER_TYPE_NUMBER_PARANTHESE")) {
                    this.type2Label.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderDark, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderLight, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                    this.currentType = 3;
                } else if (levelName.equals("NUMBER_TYPE_ROMAN_BIG_DOT")) {
                    this.type6Label.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderDark, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderLight, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                    this.currentType = 4;
                } else if (levelName.equals("NUMBER_TYPE_CHAR_BIG_DOT")) {
                    this.type3Label.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderDark, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderLight, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                    this.currentType = 5;
                } else if (levelName.equals("NUMBER_TYPE_CHAR_SMALL_PARANTHESE")) {
                    this.type4Label.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderDark, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderLight, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                    this.currentType = 6;
                } else if (levelName.equals("NUMBER_TYPE_CHAR_SMALL_DOT")) {
                    this.type5Label.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderDark, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderLight, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                    this.currentType = 7;
                } else if (levelName.equals("NUMBER_TYPE_ROMAN_SMALL_DOT")) {
                    this.type7Label.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderDark, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderLight, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                    this.currentType = 8;
                } else if (levelName.equals("NUMBER_TYPE_NUMBER_TRE")) {
                    this.type8Label.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderDark, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderLight, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                    this.currentType = 9;
                } else {
                    // Numbered, but the per-level name is none of the eight known types, so
                    // nothing is highlighted.
                    this.currentType = 0;
                }
            } else if (currentCode == null || currentCode.equals("NUMBER_TYPE_NUMBER_TRE")) {
                switch (this.level) {
                    case 1:
                        // Level 1 of this scheme is the NUMBER_TYPE_NUMBER_TRE entry itself, index
                        // 9.
                        this.type8Label.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderDark, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderLight, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                        this.currentType = 9;
                        break;
                    case 2:
                        this.type5Label.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderDark, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderLight, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                        // Level 2 maps to the small-letter-dot entry, index 7.
                        this.currentType = 7;
                        break;
                    case 3:
                        this.type7Label.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderDark, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderLight, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                        // Level 3 maps to the small-roman-dot entry, index 8.
                        this.currentType = 8;
                        break;
                    case 4:
                    case 5:
                    case 6:
                    default:
                        this.currentType = 0;
                        break;
                }
            } else if (currentCode != null && currentCode.equals("NUMBER_TYPE_NUMBER_DOT")) {
                switch (this.level) {
                    case 1:
                        this.type1Label.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderDark, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderLight, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                        this.currentType = 2;
                        break;
                    case 2:
                        this.type5Label.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderDark, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderLight, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                        this.currentType = 7;
                        break;
                    case 3:
                        this.type7Label.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderDark, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderLight, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                        this.currentType = 8;
                        break;
                    case 4:
                    case 5:
                    case 6:
                    default:
                        this.currentType = 0;
                        // Levels 4 to 6 are not styled by this scheme.
                        break;
                }
            } else if (currentCode != null && currentCode.equals("NUMBER_TYPE_NUMBER_DOT_2")) {
                switch (this.level) {
                    case 1:
                        this.type1Label.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderDark, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderLight, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                        this.currentType = 2;
                        break;
                    case 2:
                        this.type5Label.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderDark, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderLight, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                        this.currentType = 7;
                        break;
                    case 3:
                        this.type2Label.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderDark, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderLight, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                        // Unlike most tables, level 3 here marks the number-parenthesis entry
                        // rather than index 8.
                        this.currentType = 3;
                        break;
                    case 4:
                        this.type4Label.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderDark, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderLight, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                        // Level 4 marks the small-letter-parenthesis entry, index 6.
                        this.currentType = 6;
                        break;
                    case 5:
                    case 6:
                    default:
                        this.currentType = 0;
                        break;
                }
            } else if (currentCode != null && currentCode.equals("NUMBER_TYPE_NUMBER_DOT_3")) {
                switch (this.level) {
                    case 1:
                        this.type1Label.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderDark, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderLight, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                        this.currentType = 2;
                        break;
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    default:
                        this.currentType = 0;
                        break;
                }
            } else if (currentCode != null && currentCode.equals("NUMBER_TYPE_CHAR_BIG_2")) {
                switch (this.level) {
                    case 1:
                        this.type3Label.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderDark, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderLight, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                        this.currentType = 5;
                        break;
                    case 2:
                        this.type1Label.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderDark, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderLight, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                        this.currentType = 2;
                        break;
                    case 3:
                        this.type2Label.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderDark, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderLight, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                        this.currentType = 3;
                        break;
                    case 4:
                    case 5:
                    case 6:
                    default:
                        this.currentType = 0;
                        break;
                }
            } else if (currentCode != null && currentCode.equals("NUMBER_TYPE_ROMAN_BIG_DOT")) {
                switch (this.level) {
                    case 1:
                        // Level 1 marks the big-roman-dot entry, index 4.
                        this.type6Label.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderDark, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderLight, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                        this.currentType = 4;
                        break;
                    case 2:
                        this.type5Label.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderDark, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderLight, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                        this.currentType = 7;
                        break;
                    case 3:
                        this.type7Label.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderDark, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderLight, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                        this.currentType = 8;
                        break;
                    case 4:
                        this.currentType = 0;
                        break;
                    case 5:
                        this.currentType = 0;
                    case 6:
                    default:
                        this.currentType = 0;
                        break;
                }
            } else if (currentCode != null && currentCode.equals("NUMBER_TYPE_CHAR_BIG_DOT")) {
                switch (this.level) {
                    case 1:
                        // Level 1 marks the big-letter-dot entry, index 5.
                        this.type3Label.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderDark, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderLight, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                        this.currentType = 5;
                        break;
                    case 2:
                        this.type5Label.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderDark, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderLight, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                        this.currentType = 7;
                        break;
                    case 3:
                        this.type7Label.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderDark, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderLight, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                        this.currentType = 8;
                        break;
                    case 4:
                        this.currentType = 0;
                        break;
                    case 5:
                        this.currentType = 0;
                    case 6:
                    default:
                        this.currentType = 0;
                        break;
                }
            } else if (currentCode != null && currentCode.equals("NUMBER_TYPE_CHAR_SMALL_PARANTHESE")) {
                switch (this.level) {
                    case 1:
                        // Level 1 marks the small-letter-parenthesis entry, index 6.
                        this.type4Label.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderDark, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderLight, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                        this.currentType = 6;
                        break;
                    case 2:
                        this.type5Label.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderDark, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderLight, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                        this.currentType = 7;
                        break;
                    case 3:
                        this.type7Label.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderDark, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderLight, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                        this.currentType = 8;
                        break;
                    case 4:
                        this.currentType = 0;
                        break;
                    case 5:
                        this.currentType = 0;
                    case 6:
                    default:
                        this.currentType = 0;
                        break;
                }
            } else if (currentCode != null && currentCode.equals("NUMBER_TYPE_CHAR_SMALL_DOT")) {
                switch (this.level) {
                    case 1:
                        this.type5Label.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderDark, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderLight, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                        this.currentType = 7;
                        break;
                    case 2:
                        this.type5Label.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderDark, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderLight, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                        this.currentType = 7;
                        break;
                    case 3:
                        this.type7Label.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderDark, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderLight, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                        this.currentType = 8;
                        break;
                    case 4:
                    case 5:
                    case 6:
                    default:
                        this.currentType = 0;
                        break;
                }
            } else if (currentCode != null && currentCode.equals("NUMBER_TYPE_ROMAN_SMALL_DOT")) {
                switch (this.level) {
                    case 1:
                        this.type7Label.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderDark, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderLight, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                        this.currentType = 8;
                        break;
                    case 2:
                        this.type5Label.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderDark, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderLight, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                        this.currentType = 7;
                        break;
                    case 3:
                        this.type7Label.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderDark, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderLight, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                        this.currentType = 8;
                        break;
                    case 4:
                    case 5:
                    case 6:
                    default:
                        this.currentType = 0;
                        break;
                }
            } else if (currentCode != null && currentCode.equals("NUMBER_TYPE_NUMBER_PARANTHESE")) {
                switch (this.level) {
                    case 1:
                        // Level 1 marks the number-parenthesis entry, index 3.
                        this.type2Label.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderDark, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderLight, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                        this.currentType = 3;
                        break;
                    case 2:
                        this.type5Label.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderDark, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderLight, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                        this.currentType = 7;
                        break;
                    case 3:
                        this.type7Label.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderDark, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderLight, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                        this.currentType = 8;
                        break;
                    case 4:
                        this.currentType = 0;
                        break;
                    case 5:
                        this.currentType = 0;
                    case 6:
                    default:
                        this.currentType = 0;
                        break;
                }
            } else if (currentCode != null && currentCode.equals("NUMBER_TYPE_NUMBER_PARANTHESE_2")) {
                switch (this.level) {
                    case 1:
                        this.type2Label.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderDark, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderLight, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                        this.currentType = 3;
                        break;
                    case 2:
                        // Level 2 marks the small-letter-parenthesis entry, index 6.
                        this.type4Label.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderDark, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderLight, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                        this.currentType = 6;
                        break;
                    case 3:
                        this.currentType = 0;
                        break;
                    case 4:
                        // Level 4 goes back to the number-dot entry, index 2.
                        this.type1Label.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderDark, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderLight, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                        this.currentType = 2;
                        break;
                    case 5:
                        this.type5Label.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderDark, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderLight, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                        this.currentType = 7;
                    case 6:
                        this.type7Label.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderDark, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderLight, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                        this.currentType = 8;
                        break;
                    default:
                        this.currentType = 0;
                        break;
                }
            } else {
                // Any other paragraph-wide code is numbered but unknown to this dialog, so no
                // entry is marked and the index is 0.
                this.currentType = 0;
            }
        }
    }

    /**
     * Built once. By index, entries are added in the display order none, 2, 9, 3, 4, 5, 6, 7, 8,
     * not in the order of the field names.
     */
    private JPanel createNumberPanel() {
        // Runs its body once. The labels created here are the ones updateBorders and the
        // constructors rely on.
        if (this.numberPanel == null) {
            // Icons are loaded from the classpath through Utils.loadIcon.
            ImageIcon icon = Utils.loadIcon("/resources/numberType8.png");
            this.type8Label = new IconLabel(icon);
            // Every entry asks for 70 by 70, and the flow-layout arithmetic below depends on that
            // size.
            this.type8Label.setPreferredSize(new Dimension(70, 70));
            // The plain border has the same 1 + 2 + 1 pixel rings as the highlight, with the outer
            // two in white.
            this.type8Label.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.white, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.white, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
            this.type8Label.setBackground(Color.white);
            // Opaque with a white background, so the white outer rings of the border blend into
            // the cell.
            this.type8Label.setOpaque(true);
            // Each entry has its own listener class. The label field, the listener name and the
            // selection index do not share one numbering, so check all three when moving an entry.
            this.type8Label.addMouseListener(new ToolbarItemMouseListener(this));
            ImageIcon icon7 = Utils.loadIcon("/resources/numberType7.png");
            this.type7Label = new IconLabel(icon7);
            this.type7Label.setPreferredSize(new Dimension(70, 70));
            this.type7Label.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.white, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.white, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
            this.type7Label.setBackground(Color.white);
            this.type7Label.setOpaque(true);
            this.type7Label.addMouseListener(new ToolbarItemMouseListenerB(this));
            ImageIcon icon5 = Utils.loadIcon("/resources/numberType5.png");
            this.type5Label = new IconLabel(icon5);
            this.type5Label.setPreferredSize(new Dimension(70, 70));
            this.type5Label.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.white, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.white, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
            this.type5Label.setBackground(Color.white);
            this.type5Label.setOpaque(true);
            this.type5Label.addMouseListener(new ToolbarItemMouseListenerC(this));
            ImageIcon icon4 = Utils.loadIcon("/resources/numberType4.png");
            this.type4Label = new IconLabel(icon4);
            this.type4Label.setPreferredSize(new Dimension(70, 70));
            this.type4Label.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.white, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.white, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
            this.type4Label.setBackground(Color.white);
            this.type4Label.setOpaque(true);
            this.type4Label.addMouseListener(new Option6MouseListener(this));
            ImageIcon icon3 = Utils.loadIcon("/resources/numberType3.png");
            this.type3Label = new IconLabel(icon3);
            this.type3Label.setPreferredSize(new Dimension(70, 70));
            this.type3Label.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.white, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.white, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
            this.type3Label.setBackground(Color.white);
            this.type3Label.setOpaque(true);
            this.type3Label.addMouseListener(new Option5MouseListener(this));
            ImageIcon icon6 = Utils.loadIcon("/resources/numberType6.png");
            this.type6Label = new IconLabel(icon6);
            this.type6Label.setPreferredSize(new Dimension(70, 70));
            this.type6Label.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.white, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.white, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
            this.type6Label.setBackground(Color.white);
            this.type6Label.setOpaque(true);
            this.type6Label.addMouseListener(new Option4MouseListener(this));
            ImageIcon icon2 = Utils.loadIcon("/resources/numberType2.png");
            this.type2Label = new IconLabel(icon2);
            this.type2Label.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.white, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.white, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
            // On these two entries the border is set before the size. The result is the same as
            // with the other order.
            this.type2Label.setPreferredSize(new Dimension(70, 70));
            this.type2Label.setBackground(Color.white);
            this.type2Label.setOpaque(true);
            this.type2Label.addMouseListener(new Option3MouseListener(this));
            ImageIcon icon1 = Utils.loadIcon("/resources/numberType1.png");
            this.type1Label = new IconLabel(icon1);
            this.type1Label.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.white, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.white, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
            this.type1Label.setPreferredSize(new Dimension(70, 70));
            this.type1Label.setBackground(Color.white);
            this.type1Label.setOpaque(true);
            this.type1Label.addMouseListener(new Option2MouseListener(this));
            this.noneLabel = new IconLabel();
            this.noneLabel.setPreferredSize(new Dimension(70, 70));
            this.noneLabel.setBackground(Color.white);
            this.noneLabel.setOpaque(true);
            this.noneLabel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.white, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.white, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
            // A null family name gives Font its default logical family.
            this.noneLabel.setFont(new Font(null, Font.PLAIN, 13));
            // The none entry shows text instead of an icon. The leading spaces move the word
            // toward the middle of the 70-pixel cell.
            this.noneLabel.setText("     Yok");
            this.noneLabel.addMouseListener(new Option1MouseListener(this));
            this.numberPanel = new BasePanel();
            // White, so the 1-pixel gaps between cells match the cells' white outer rings.
            this.numberPanel.setBackground(Color.WHITE);
            // Left-aligned flow with 1-pixel gaps: three 70-pixel cells and four gaps make 214,
            // which is exactly the 216-pixel width less the main panel's 2-pixel border, so each
            // row holds three entries. Three rows take 214 in height. Adding the 19-pixel title
            // and the border gives 235, inside the 236 size; with the 52-pixel list panel it gives
            // 287, inside the 288 size.
            this.numberPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 1, 1));
            // With three per row, this order puts none, index 2 and index 9 in the first row,
            // indices 3, 4 and 5 in the second, and 6, 7 and 8 in the third.
            this.numberPanel.add(this.noneLabel, null);
            this.numberPanel.add(this.type1Label, null);
            this.numberPanel.add(this.type8Label, null);
            this.numberPanel.add(this.type2Label, null);
            this.numberPanel.add(this.type6Label, null);
            this.numberPanel.add(this.type3Label, null);
            this.numberPanel.add(this.type4Label, null);
            this.numberPanel.add(this.type5Label, null);
            this.numberPanel.add(this.type7Label, null);
        }
        return this.numberPanel;
    }

    /**
     * Releases the paragraph element, its attributes, the editor and the picker before the window
     * is disposed. attributeSet and the widget fields stay set.
     */
    @Override
    public void dispose() {
        // After this, createPopupMenu would hand the picker null, and updateBorders would take the
        // null branch and mark the none entry.
        this.attributes = null;
        this.element = null;
        this.editor = null;
        this.popupMenu = null;
        // The superclass dispose runs last, after the references are cleared.
        super.dispose();
    }
}
