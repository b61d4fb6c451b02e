/*
 * Builds the popup that lets the user pick a list numbering style for the paragraph at the caret,
 * and turns that pick into paragraph attributes. The constructor takes one snapshot of the text
 * pane's paragraph attributes and list level. It lays out a title, a grid of eight style labels
 * and two list-level rows, then calls updateSelection to ring the label that matches the current
 * style and store its code in numberType. applySelection later compares numberType with
 * initialType, builds selectedAttributes from that comparison, cycles the owning button's popup
 * model and fires a NumberedListAction before handing focus back to the text pane. Every label and
 * row gets a mouse listener from this package that is built with this panel, so those listeners
 * can reach the package-visible fields, applySelection and getNumberingMenu.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.text.AttributeSet;
import javax.swing.text.SimpleAttributeSet;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.common.popup.JPopupPanel;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.IconLabel;
import tr.com.ixvivio.uyap.system.editor.common.text.NumberedListAction;
import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;

/**
 * Extends Flamingo's JPopupPanel so it can serve as the popup content of a JCommandButton. The
 * constructor is the only place that reads the attributes from the text pane; every later method
 * works on that stored snapshot.
 */
public class ListNumberingPanel extends JPopupPanel {
    private static final long serialVersionUID = 2453993337788266613L;

    /**
     * Snapshot taken in the constructor. getLevelPanel, getNumberingMenu, updateSelection and the
     * unchanged branch of applySelection all read this object rather than the live pane, so caret
     * moves after construction are not reflected.
     */
    AttributeSet paragraphAttributes;
    /**
     * Result exposed through getSelectedAttributes; it stays null until applySelection runs.
     */
    SimpleAttributeSet selectedAttributes;

    /**
     * Style code found by updateSelection. Codes 2 to 8 follow the label order in
     * getNumberTypePanel. Code 1 marks a null snapshot. Code 0 marks a paragraph that is not
     * numbered, or whose style has no label at its level.
     */
    int numberType;
    /**
     * Compared with numberType in applySelection. Equal codes keep the attributes as they are;
     * otherwise the branch taken there decides which of the two codes supplies the new type name.
     */
    int initialType;
    /**
     * Owner of this popup; applySelection resets its popup model after a choice.
     */
    JCommandButton commandButton;
    /**
     * Numbered flag that applySelection last wrote into selectedAttributes.
     */
    private boolean numbering;
    /**
     * Supplies the text pane: the constructor reads its attributes, and applySelection repaints it
     * and gives it focus after a choice.
     */
    EditorContext editor;
    /**
     * List level read from the snapshot. updateSelection knows levels 1 to 6; any other value
     * leaves the per-level type unread and falls through to the default row of each table.
     */
    private int level;

    /**
     * Maps a style code back to the type string stored in the attributes. Codes 2 to 8 give the
     * same strings that updateSelection matches, so a code read from the paragraph maps back to
     * its own string: 5 gives NUMBER_TYPE_CHAR_BIG_DOT. Code 9 has a string of its own. Codes 1
     * and 0, and any other value, give null.
     */
    private String numberTypeName(int numberTipe)
    {
        switch(numberTipe)
        {
            case 1:
                return null;
            case 2:
                return "NUMBER_TYPE_NUMBER_DOT";
            case 3:
                return "NUMBER_TYPE_NUMBER_PARANTHESE";
            case 4:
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
                return null;
        }
    }

    /**
     * Turns the comparison of numberType and initialType into selectedAttributes, then applies it.
     * Equal codes copy the snapshot. Otherwise the result holds only a numbered flag and a type
     * name, so no other paragraph attribute goes into the new set. selectedAttributes is filled
     * before the NumberedListAction fires at the end.
     */
    final void applySelection() {

        if (numberType == initialType) {
            // The SimpleAttributeSet copy constructor copies every attribute of the snapshot, so
            // later changes to selectedAttributes leave paragraphAttributes untouched.
            selectedAttributes =new  SimpleAttributeSet(paragraphAttributes);

        } else {
            String type;
            // First case: numberType 1 with any other initialType turns numbering on and takes its
            // name from initialType. For example, numberType 1 and initialType 3 give numbered
            // true and NUMBER_TYPE_NUMBER_PARANTHESE.
            if (numberType == 1 && initialType != 1) {
                numbering=true;
                type = numberTypeName(initialType);
            } else if (numberType != 1 && initialType == 1) {
                numbering = false;
                type = numberTypeName(numberType);
            } else {
                // Change numbering type
                numbering = true;
                // Third case: two different codes, neither of them 1, and this includes numberType
                // 0. numberType 0 with initialType 4 gives numbered true and
                // NUMBER_TYPE_ROMAN_BIG_DOT. An initialType outside 2 to 9 gives a null type name
                // here.
                type = numberTypeName(initialType);
            }

            // A fresh, empty set, so only the two attributes written next reach the action.
            selectedAttributes =  new  SimpleAttributeSet();
            ParagraphAttributes.setNumbered(selectedAttributes, numbering);
            ParagraphAttributes.setNumberType(selectedAttributes, type);
        }
        // Arms and presses the button's popup model, then disarms it before releasing it. At the
        // end both the armed and pressed flags are false again, whatever they were before.
        commandButton.getPopupModel().setArmed(true);
        commandButton.getPopupModel().setPressed(true);
        commandButton.getPopupModel().setArmed(false);
        commandButton.getPopupModel().setPressed(false);

        // A new action instance is made for each choice. The event carries this panel as its
        // source, id 0 and an empty command string.
        NumberedListAction action = new NumberedListAction();
        action.actionPerformed(new ActionEvent(this, 0, ""));
        // The repaint shows the changed numbering, and the focus request sends keystrokes back to
        // the editor instead of the popup.
        editor.getTextPane().repaint();
        editor.getTextPane().requestFocus();
    }



    /**
     * Null before applySelection. After it, either a full copy of the snapshot or a set holding
     * only the numbered flag and the type.
     */
    public SimpleAttributeSet getSelectedAttributes() {
        return selectedAttributes;
    }

    private JLabel titleLabel = null;
    /**
     * Built on the first call and reused after that. BorderLayout.NORTH stretches the label across
     * the whole panel, so the preferred width of 0 is ignored and only the 19-pixel height counts.
     */
    private JLabel getTitleLabel() {
        if (titleLabel == null) {
            titleLabel = new JLabel();
            titleLabel.setText(" Numaraland\u0131rma Kitapl\u0131\u011f\u0131");
            titleLabel.setForeground(Color.DARK_GRAY);
            titleLabel.setPreferredSize(new Dimension(0, 19));
        }
        return titleLabel;
    }

    /**
     * Order matters here. paragraphAttributes and level must be set before getLevelPanel and
     * updateSelection read them. getNumberTypePanel must create the labels before updateSelection
     * sets a border on one of them, or that call would hit a null label. The colour fields are
     * instance initializers, so they already hold their values when this body runs.
     */
    public ListNumberingPanel(EditorContext editor, JCommandButton commandButton) {

        this.commandButton = commandButton;
        paragraphAttributes = editor.getTextPane().getParagraphAttributes();
        level = ParagraphAttributes.getLevel(paragraphAttributes);
        this.editor = editor;

        this.setLayout(new BorderLayout());
        this.add(getTitleLabel(), BorderLayout.NORTH);
        this.add(getNumberTypePanel(), BorderLayout.CENTER);
        this.add(getLevelPanel(), BorderLayout.SOUTH);

        this.setBorder(BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1));
        // With the 1-pixel border as its only inset, 288 leaves 286 pixels of height: 19 for the
        // title, 52 for the level panel (two 24-pixel rows, a 1-pixel gap and 3 pixels of matte
        // border) and 215 for the style grid.
        this.setPreferredSize(new Dimension(216, 288));

        // Runs last, once every label exists and the snapshot and level are set.
        updateSelection();
    }

    /**
     * Rows of the level panel. The field is an IconLabel but is given a ShadedPanel2, so
     * ShadedPanel2 must be a subtype of IconLabel.
     */
    private IconLabel listLevelButton;
    private IconLabel numberValueButton;

    private BasePanel levelPanel = null;
    /**
     * Builds the two rows only once, but sets their enabled or greyed look again on every call,
     * using the list flag of the snapshot.
     */
    private BasePanel getLevelPanel() {
        if (levelPanel == null) {

            listLevelButton = new ShadedPanel2(this, "Liste D\u00fczeyini De\u011fi\u015ftir", SwingConstants.LEFT);
            listLevelButton.setPreferredSize(new Dimension(200, 24));
            listLevelButton.setOpaque(true);
            listLevelButton.setFont(new Font("Arial", Font.PLAIN, 12));
            listLevelButton.setBackground(Color.white);
            // Each row gets its own listener class, built with this panel as its argument.
            listLevelButton.addMouseListener(new ListLevelClickListener(this));

            numberValueButton = new IconLabel("Numaraland\u0131rma de\u011feri ayarla", SwingConstants.LEFT);
            numberValueButton.setPreferredSize(new Dimension(200, 24));
            numberValueButton.setOpaque(true);
            numberValueButton.setFont(new Font("Arial", Font.PLAIN, 12));
            numberValueButton.setBackground(Color.white);
            numberValueButton.addMouseListener(new NumberValueClickListener(this));

            levelPanel = new BasePanel();
            // A light-grey line, 1 pixel on top and 2 at the bottom, separates the rows from the
            // style grid above and closes off the bottom of the popup.
            levelPanel.setBorder(BorderFactory.createMatteBorder(1, 0, 2, 0, Color.LIGHT_GRAY));
            levelPanel.setBackground(Color.white);
            // Two rows in one column with 1-pixel gaps: 24 + 1 + 24 = 49 pixels, plus the 3 pixels
            // of border.
            levelPanel.setLayout(new GridLayout(2, 1, 1, 1));
            levelPanel.add(listLevelButton);
            levelPanel.add(numberValueButton);
        }


        // Runs on every call, outside the lazy block. A list paragraph gets dark-grey text and the
        // changeListLevel icon on both rows. Any other paragraph gets light-grey text and a
        // separate P icon on each row. The mouse listeners stay attached in both cases; only the
        // look changes here.
        if (ParagraphAttributes.isList(paragraphAttributes)) {
            listLevelButton.setForeground(Color.DARK_GRAY);
            listLevelButton.setIcon(Utils.loadIcon("/resources/changeListLevel.png"));
            numberValueButton.setForeground(Color.DARK_GRAY);
            numberValueButton.setIcon(Utils.loadIcon("/resources/changeListLevel.png"));

        } else {
            listLevelButton.setForeground(Color.lightGray);
            listLevelButton.setIcon(Utils.loadIcon("/resources/changeListLevelP.png"));
            numberValueButton.setForeground(Color.lightGray);
            numberValueButton.setIcon(Utils.loadIcon("/resources/changeNumberIndexP.png"));
        }

        return levelPanel;
    }

    NumberingLevelPicker numberingMenu;
    /**
     * Makes a new picker from the snapshot on every call and overwrites numberingMenu, so this
     * field no longer refers to the earlier picker. A MenuCloseListener built with this panel is
     * attached to each new picker.
     */
    final NumberingLevelPicker getNumberingMenu() {
        numberingMenu = new NumberingLevelPicker(paragraphAttributes);
        numberingMenu.addPopupMenuListener(new MenuCloseListener(this));
        return numberingMenu;
    }

    // Highlights the label of the paragraph's current numbering type
    private void updateSelection() {


        // Null snapshot: ring the none label and use code 1. This is the only path that sets 1.
        if (paragraphAttributes ==null) {
            // The highlight ring is 1 dark-orange, 2 light-orange and 1 light-grey pixel, 4 in
            // all. That matches the insets of the white, white, grey default border from
            // getNumberTypePanel, so a ringed label keeps its 70-by-70 size and its icon position.
            noneLabel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(darkOrange, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(lightOrange, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
            numberType = 1;
        } else {

            // List-wide type. It is used only when the current level has no type of its own.
            String ds = ParagraphAttributes.getNumberType(paragraphAttributes);
            String levelType=null;
            // Starts from the paragraph's numbered flag; a per-level type found below replaces it.
            boolean levelBolean=ParagraphAttributes.isNumbered(paragraphAttributes);
            // Levels 1 to 6 each have their own getter. Any other level leaves levelType null and
            // skips the prefix test.
            switch (level) {
                case 1:
                    levelType = ParagraphAttributes.getLevel1Type(paragraphAttributes);
                    break;
                case 2:
                    levelType = ParagraphAttributes.getLevel2Type(paragraphAttributes);
                    break;
                case 3:
                    levelType = ParagraphAttributes.getLevel3Type(paragraphAttributes);
                    break;
                case 4:
                    levelType = ParagraphAttributes.getLevel4Type(paragraphAttributes);
                    break;
                case 5:
                    levelType = ParagraphAttributes.getLevel5Type(paragraphAttributes);
                    break;
                case 6:
                    levelType = ParagraphAttributes.getLevel6Type(paragraphAttributes);
                    break;
                default:
                    break;
            }
            // A per-level type decides numbering by its prefix alone. NUMBER_TYPE_ROMAN_SMALL_DOT
            // counts as numbered even when isNumbered is false. A type without the NUMBER_TYPE
            // prefix counts as not numbered even when isNumbered is true.
            if(levelType!=null)
                levelBolean= levelType.startsWith("NUMBER_TYPE");
            // Not numbered: ring the none label with code 0. A null snapshot uses code 1 instead.
            if (!levelBolean) {
                noneLabel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(darkOrange, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(lightOrange, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                numberType = 0;
            } else {


                // A per-level type maps straight to one label and code, whatever the level. For
                // example, level 3 with NUMBER_TYPE_CHAR_BIG_DOT rings charBigDotLabel and sets 5.
                if (levelType != null) {
                    if (levelType.equals("NUMBER_TYPE_NUMBER_DOT")) {
                        numberDotLabel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(darkOrange, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(lightOrange, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                        numberType = 2;
                    } else if (levelType.equals("NUMBER_TYPE_NUMBER_PARANTHESE")) {
                        numberParenLabel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(darkOrange, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(lightOrange, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                        numberType = 3;
                    } else if (levelType.equals("NUMBER_TYPE_ROMAN_BIG_DOT")) {
                        romanBigDotLabel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(darkOrange, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(lightOrange, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                        numberType = 4;
                    } else if (levelType.equals("NUMBER_TYPE_CHAR_BIG_DOT")) {
                        charBigDotLabel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(darkOrange, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(lightOrange, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                        numberType = 5;
                    } else if (levelType.equals("NUMBER_TYPE_CHAR_SMALL_PARANTHESE")) {
                        charSmallParenLabel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(darkOrange, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(lightOrange, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                        numberType = 6;
                    } else if (levelType.equals("NUMBER_TYPE_CHAR_SMALL_DOT")) {
                        charSmallDotLabel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(darkOrange, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(lightOrange, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                        numberType = 7;
                    } else if (levelType.equals("NUMBER_TYPE_ROMAN_SMALL_DOT")) {
                        romanSmallDotLabel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(darkOrange, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(lightOrange, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                        numberType = 8;
                    } else {
                        // A prefixed type with no matching label gives 0 and rings nothing.
                        numberType = 0;
                    }
                }
                else if (ds!=null && !ds.equals("NUMBER_TYPE_NUMBER_DOT")) {
                    if (ds.equals("NUMBER_TYPE_NUMBER_PARANTHESE")) {

                        // The first six tables share one pattern. Level 1 rings the label named by
                        // ds. Level 2 rings charSmallDotLabel (7). Level 3 rings
                        // romanSmallDotLabel (8). Levels 4 to 6 give 0 with no ring.
                        switch (level) {
                            case 1:
                                numberParenLabel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(darkOrange, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(lightOrange, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                                numberType = 3;
                                break;
                            case 2:
                                charSmallDotLabel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(darkOrange, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(lightOrange, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                                numberType = 7;
                                break;
                            case 3:
                                romanSmallDotLabel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(darkOrange, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(lightOrange, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                                numberType = 8;
                                break;
                            case 4:
                                numberType = 0;
                                break;
                            case 5:
                            case 6:
                                numberType = 0;
                                break;
                            default:
                                numberType = 0;
                        }
                    } else if (ds.equals("NUMBER_TYPE_ROMAN_BIG_DOT")) {
                        switch (level) {
                            case 1:
                                romanBigDotLabel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(darkOrange, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(lightOrange, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                                numberType = 4;
                                break;
                            case 2:
                                charSmallDotLabel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(darkOrange, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(lightOrange, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                                numberType = 7;
                                break;
                            case 3:
                                romanSmallDotLabel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(darkOrange, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(lightOrange, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                                numberType = 8;
                                break;
                            case 4:
                                numberType = 0;
                                break;
                            case 5:
                            case 6:
                                numberType = 0;
                                break;
                            default:
                                numberType = 0;
                        }
                    } else if (ds.equals("NUMBER_TYPE_CHAR_BIG_DOT")) {
                        switch (level) {
                            case 1:
                                charBigDotLabel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(darkOrange, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(lightOrange, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                                numberType = 5;
                                break;
                            case 2:
                                charSmallDotLabel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(darkOrange, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(lightOrange, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                                numberType = 7;
                                break;
                            case 3:
                                romanSmallDotLabel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(darkOrange, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(lightOrange, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                                numberType = 8;
                                break;
                            case 4:
                                numberType = 0;
                                break;
                            case 5:
                            case 6:
                                numberType = 0;
                                break;
                            default:
                                numberType = 0;
                        }
                    } else if (ds.equals("NUMBER_TYPE_CHAR_SMALL_PARANTHESE")) {
                        switch (level) {
                            case 1:
                                charSmallParenLabel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(darkOrange, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(lightOrange, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                                numberType = 6;
                                break;
                            case 2:
                                charSmallDotLabel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(darkOrange, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(lightOrange, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                                numberType = 7;
                                break;
                            case 3:
                                romanSmallDotLabel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(darkOrange, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(lightOrange, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                                numberType = 8;
                                break;
                            case 4:
                                numberType = 0;
                                break;
                            case 5:
                            case 6:
                                numberType = 0;
                                break;
                            default:
                                numberType = 0;
                        }
                    } else if (ds.equals("NUMBER_TYPE_CHAR_SMALL_DOT")) {
                        switch (level) {
                            case 1:
                                charSmallDotLabel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(darkOrange, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(lightOrange, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                                numberType = 7;
                                break;
                            case 2:
                                charSmallDotLabel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(darkOrange, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(lightOrange, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                                numberType = 7;
                                break;
                            case 3:
                                romanSmallDotLabel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(darkOrange, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(lightOrange, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                                numberType = 8;
                                break;
                            case 4:
                                numberType = 0;
                                break;
                            case 5:
                            case 6:
                                numberType = 0;
                                break;
                            default:
                                numberType = 0;
                        }
                    } else if (ds.equals("NUMBER_TYPE_ROMAN_SMALL_DOT")) {
                        switch (level) {
                            case 1:
                                romanSmallDotLabel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(darkOrange, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(lightOrange, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                                numberType = 8;
                                break;
                            case 2:
                                charSmallDotLabel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(darkOrange, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(lightOrange, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                                numberType = 7;
                                break;
                            case 3:
                                romanSmallDotLabel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(darkOrange, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(lightOrange, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                                numberType = 8;
                                break;
                            case 4:
                                numberType = 0;
                                break;
                            case 5:
                            case 6:
                                numberType = 0;
                                break;
                            default:
                                numberType = 0;
                        }
                    } else if (ds.equals("NUMBER_TYPE_CHAR_BIG_2")) {
                        switch (level) {
                            case 1:
                                charBigDotLabel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(darkOrange, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(lightOrange, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                                numberType = 5;
                                break;
                            case 2:
                                numberDotLabel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(darkOrange, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(lightOrange, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                                numberType = 2;
                                break;
                            case 3:
                                numberParenLabel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(darkOrange, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(lightOrange, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                                numberType = 3;
                                break;
                            case 4:
                                numberType = 0;
                                break;
                            case 5:
                            case 6:
                                numberType = 0;
                                break;
                            default:
                                numberType = 0;
                        }
                    } else if (ds.equals("NUMBER_TYPE_NUMBER_DOT_2")) {
                        switch (level) {
                            case 1:
                                numberDotLabel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(darkOrange, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(lightOrange, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                                numberType = 2;
                                break;
                            case 2:
                                charSmallDotLabel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(darkOrange, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(lightOrange, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                                numberType = 7;
                                break;
                            case 3:
                                numberParenLabel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(darkOrange, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(lightOrange, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                                numberType = 3;
                                break;
                            case 4:
                                charSmallParenLabel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(darkOrange, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(lightOrange, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                                numberType = 6;
                                break;
                            case 5:
                            case 6:
                                numberType = 0;
                                break;

                            default:
                                numberType = 0;
                        }
                    } else if (ds.equals("NUMBER_TYPE_NUMBER_DOT_3")) {
                        switch (level) {
                            case 1:
                                numberDotLabel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(darkOrange, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(lightOrange, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                                numberType = 2;
                                break;
                            case 2:
                                numberType = 0;
                                break;
                            case 3:
                                numberType = 0;
                                break;
                            case 4:
                                numberType = 0;
                                break;
                            case 5:
                            case 6:
                                numberType = 0;
                                break;

                            default:
                                numberType = 0;
                        }
                    } else if (ds.equals("NUMBER_TYPE_NUMBER_PARANTHESE_2")) {
                        switch (level) {
                            case 1:
                                numberParenLabel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(darkOrange, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(lightOrange, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                                numberType = 3;
                                break;
                            case 2:
                                charSmallParenLabel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(darkOrange, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(lightOrange, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                                numberType = 6;
                                break;
                            case 3:
                                numberType = 0;
                                break;
                            case 4:
                                numberDotLabel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(darkOrange, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(lightOrange, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                                numberType = 2;
                                break;
                            case 5:
                                charSmallDotLabel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(darkOrange, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(lightOrange, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                                numberType = 7;
                                break;
                            case 6:
                                romanSmallDotLabel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(darkOrange, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(lightOrange, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                                numberType = 8;
                                break;

                            default:
                                numberType = 0;
                        }

                    } else {
                        // Any other list-wide type gives 0 and rings nothing.
                        numberType = 0;
                    }
                } else {

                    // Default table for NUMBER_TYPE_NUMBER_DOT or a null list-wide type, reached
                    // only when isNumbered is true. Level 1 gives 2, level 2 gives 7, level 3
                    // gives 8, and any other level gives 0. So a level-2 paragraph with no types
                    // rings charSmallDotLabel.
                    switch (level) {
                        case 1:
                            numberDotLabel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(darkOrange, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(lightOrange, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                            numberType = 2;
                            break;
                        case 2:
                            charSmallDotLabel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(darkOrange, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(lightOrange, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                            numberType = 7;
                            break;
                        case 3:
                            romanSmallDotLabel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(darkOrange, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(lightOrange, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                            numberType = 8;
                            break;
                        case 4:

                            numberType = 0;

                            break;
                        case 5:
                        case 6:
                            numberType = 0;
                            break;
                        default:
                            numberType = 0;
                    }

                }
            }
        }
    }

    /**
     * darkOrange and lightOrange make up the highlight ring in updateSelection. As instance field
     * initializers, all four colours are assigned before the constructor body runs.
     */
    final Color darkOrange = new Color(0xFF, 0x99, 0x33);
    final Color mediumOrange = new Color(0xFF, 0xB2, 0x66);
    final Color lightOrange = new Color(0xFF, 0xCC, 0x99);
    final Color paleOrange = new Color(0xFF, 0xE5, 0xCC);

    /**
     * Style grid, built lazily. The labels are kept as fields so that updateSelection can ring
     * them after construction.
     */
    private JPanel numberTypePanel = null;
    private JLabel romanSmallDotLabel;
    private JLabel charSmallDotLabel;
    private JLabel charSmallParenLabel;
    private JLabel charBigDotLabel;
    private JLabel romanBigDotLabel;
    private JLabel numberParenLabel;
    private JLabel numberDotLabel;
    private JLabel noneLabel;

    /**
     * Creates the eight 70-by-70 labels once. Each has a white, white, light-grey border that is 4
     * pixels deep like the highlight ring, an opaque white background and its own mouse listener
     * built with this panel. Three labels with 1-pixel gaps need 212 pixels, which is exactly what
     * FlowLayout allows inside the 214-pixel inner width once its outer gaps are taken off. The
     * grid therefore wraps into rows of three, three and two, 214 pixels high, inside the 215
     * pixels left by the constructor.
     */
    private JPanel getNumberTypePanel() {
        if (numberTypePanel == null) {

            // The icon file numbers do not follow the style codes: this code-8 label uses
            // numberType7.png.
            ImageIcon romanSmallDotIcon = Utils.loadIcon("/resources/numberType7.png");
            romanSmallDotLabel = new IconLabel(romanSmallDotIcon);
            romanSmallDotLabel.setPreferredSize(new Dimension(70, 70));
            romanSmallDotLabel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(
                    Color.white, 1), BorderFactory.createCompoundBorder(
                    BorderFactory.createLineBorder(Color.white, 2),
                    BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
            romanSmallDotLabel.setBackground(Color.white);
            romanSmallDotLabel.setOpaque(true);
            romanSmallDotLabel.addMouseListener(new SwatchMouseListener8(this));

            ImageIcon charSmallDotIcon = Utils.loadIcon("/resources/numberType5.png");
            charSmallDotLabel = new IconLabel(charSmallDotIcon);


            charSmallDotLabel.setPreferredSize(new Dimension(70, 70));
            charSmallDotLabel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(
                    Color.white, 1), BorderFactory.createCompoundBorder(
                    BorderFactory.createLineBorder(Color.white, 2),
                    BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
            charSmallDotLabel.setBackground(Color.white);
            charSmallDotLabel.setOpaque(true);
            charSmallDotLabel.addMouseListener(new SwatchMouseListener72(this));

            ImageIcon charSmallParenIcon = Utils.loadIcon("/resources/numberType4.png");

            charSmallParenLabel = new IconLabel(charSmallParenIcon);
            charSmallParenLabel.setPreferredSize(new Dimension(70, 70));
            charSmallParenLabel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(
                    Color.white, 1), BorderFactory.createCompoundBorder(
                    BorderFactory.createLineBorder(Color.white, 2),
                    BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
            charSmallParenLabel.setBackground(Color.white);
            charSmallParenLabel.setOpaque(true);
            charSmallParenLabel.addMouseListener(new SwatchMouseListener62(this));

            ImageIcon charBigDotIcon = Utils.loadIcon("/resources/numberType3.png");

            charBigDotLabel = new IconLabel(charBigDotIcon);
            charBigDotLabel.setPreferredSize(new Dimension(70, 70));
            charBigDotLabel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(
                    Color.white, 1), BorderFactory.createCompoundBorder(
                    BorderFactory.createLineBorder(Color.white, 2),
                    BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
            charBigDotLabel.setBackground(Color.white);
            charBigDotLabel.setOpaque(true);
            charBigDotLabel.addMouseListener(new SwatchMouseListener52(this));

            ImageIcon romanBigDotIcon = Utils.loadIcon("/resources/numberType6.png");

            romanBigDotLabel = new IconLabel(
                    romanBigDotIcon);
            romanBigDotLabel.setPreferredSize(new Dimension(70, 70));
            romanBigDotLabel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(
                    Color.white, 1), BorderFactory.createCompoundBorder(
                    BorderFactory.createLineBorder(Color.white, 2),
                    BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
            romanBigDotLabel.setBackground(Color.white);
            romanBigDotLabel.setOpaque(true);
            romanBigDotLabel.addMouseListener(new SwatchMouseListener4(this));

            ImageIcon numberParenIcon = Utils.loadIcon("/resources/numberType2.png");

            numberParenLabel = new IconLabel(numberParenIcon);
            numberParenLabel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(
                    Color.white, 1), BorderFactory.createCompoundBorder(
                    BorderFactory.createLineBorder(Color.white, 2),
                    BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
            numberParenLabel.setPreferredSize(new Dimension(70, 70));
            numberParenLabel.setBackground(Color.white);
            numberParenLabel.setOpaque(true);
            numberParenLabel.addMouseListener(new ToolbarItemMouseListenerD(this));

            ImageIcon numberDotIcon = Utils.loadIcon("/resources/numberType1.png");
            numberDotLabel = new IconLabel(numberDotIcon);
            numberDotLabel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(
                    Color.white, 1), BorderFactory.createCompoundBorder(
                    BorderFactory.createLineBorder(Color.white, 2),
                    BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
            numberDotLabel.setPreferredSize(new Dimension(70, 70));
            numberDotLabel.setBackground(Color.white);
            numberDotLabel.setOpaque(true);
            numberDotLabel.addMouseListener(new ToolbarItemMouseListenerE(this));

            // The none label has no icon; it shows text only.
            noneLabel = new IconLabel();
            noneLabel.setPreferredSize(new Dimension(70, 70));
            noneLabel.setBackground(Color.white);
            noneLabel.setOpaque(true);
            noneLabel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(
                    Color.white, 1), BorderFactory.createCompoundBorder(
                    BorderFactory.createLineBorder(Color.white, 2),
                    BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
            // A null font name gives the logical Default font at 13 points. The leading spaces
            // push the text in from the left edge of the 70-pixel label.
            noneLabel.setFont(new Font(null, Font.PLAIN, 13));
            noneLabel.setText("     Yok");
            noneLabel.addMouseListener(new NoneTypeClickListener(this));
            numberTypePanel = new BasePanel();
            numberTypePanel.setBackground(Color.WHITE);
            // Left-aligned flow with 1-pixel gaps. The order of the adds below is the code order:
            // none first, then the labels for codes 2 to 8.
            numberTypePanel.setLayout(new FlowLayout(FlowLayout.LEFT, 1, 1));
            numberTypePanel.add(noneLabel, null);
            numberTypePanel.add(numberDotLabel, null);
            numberTypePanel.add(numberParenLabel, null);
            numberTypePanel.add(romanBigDotLabel, null);
            numberTypePanel.add(charBigDotLabel, null);
            numberTypePanel.add(charSmallParenLabel, null);
            numberTypePanel.add(charSmallDotLabel, null);
            numberTypePanel.add(romanSmallDotLabel, null);
        }
        return numberTypePanel;
    }
}
