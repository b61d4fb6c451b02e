/*
 * Popup panel that shows list styles for the paragraph under the caret and applies the one the
 * user picks. The constructor reads that paragraph's attributes once. It builds a title, six style
 * tiles and a two-row panel for list level and numbering value, then records the current style in
 * listType. Tile listeners set selectedType and call applySelection. applySelection builds
 * newAttributes, runs MultilevelListAction with this popup as the event source, and ends with
 * release. The mouse listener classes read attributes, popupMenu, listType and the colors straight
 * from the fields.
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
import javax.swing.JPanel;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.common.popup.JPopupPanel;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.IconLabel;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.editor.common.text.MultilevelListAction;
import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;

public class ListTypePopup extends JPopupPanel {
	private static final long serialVersionUID= -2274825574874987085L;
	/**
	 * Button whose popup model applySelection cycles once a choice is made.
	 */
	JCommandButton commandButton;
	/**
	 * Attributes of the caret paragraph, read once in the constructor and set to null by release.
	 */
	AttributeSet attributes;
	/**
	 * Result of applySelection, read through getNewAttributes.
	 */
	SimpleAttributeSet newAttributes;
	/**
	 * Current style of the paragraph: 1 means not a list, 2 to 6 are the tiles in panel order, and
	 * 0 means a list that matches no tile.
	 */
	int listType;
	/**
	 * Style the user clicked, using the same 0 to 6 numbering as listType.
	 */
	int selectedType;
	EditorPane editor;
	Element paragraph;
	/**
	 * Outer ring of the selected tile.
	 */
	final Color accentBorderColor= new Color(0xFF, 0x99, 0x33);
	/**
	 * Outer ring of a hovered tile.
	 */
	final Color hoverBorderColor= new Color(0xFF, 0xB2, 0x66);
	/**
	 * Inner ring of the selected tile, also the highlight background of pressed and hovered rows.
	 */
	final Color selectedColor= new Color(0xFF, 0xCC, 0x99);
	/**
	 * Inner ring of a hovered tile.
	 */
	final Color lightColor= new Color(0xFF, 0xE5, 0xCC);

	public ListTypePopup(EditorContext editorContext, JCommandButton commandButton) {
		super();
		this.commandButton= commandButton;
		editor= editorContext.getEditorPane();
		// The caret position fixes which paragraph this popup edits, and later caret moves do not
		// change it.
		paragraph= ((DocumentEx) editor.getDocument()).getParagraphElement(editor.getCaretPosition());
		attributes= paragraph.getAttributes();
		setLayout(new BorderLayout());
		// The panels are built before updateSelection, because it sets borders on tiles that
		// getTypePanel creates.
		add(getTitleLabel(), BorderLayout.NORTH);
		add(getTypePanel(), BorderLayout.CENTER);
		add(getLevelPanel(), BorderLayout.SOUTH);
		setBorder(BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1));
		setPreferredSize(new Dimension(276, 257));
		updateSelection();
	}
	
	/**
	 * Null until applySelection runs.
	 */
	public SimpleAttributeSet getNewAttributes(){
		return newAttributes;
	}

	private IconLabel titleLabel;

	private IconLabel getTitleLabel() {
		if (this.titleLabel == null) {
			titleLabel= new IconLabel();
			titleLabel.setText(" Liste Kitapl\u0131\u011f\u0131");
			titleLabel.setForeground(Color.DARK_GRAY);
			titleLabel.setPreferredSize(new Dimension(0, 19));
		}
		return titleLabel;
	}

	/**
	 * Gives the tile that matches the paragraph's style the three-ring selected border and sets
	 * listType to its number.
	 */
	private void updateSelection() {
		if (attributes == null) {
			noneLabel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(accentBorderColor, 1), BorderFactory
					.createCompoundBorder(BorderFactory.createLineBorder(selectedColor, 2), BorderFactory
							.createLineBorder(Color.LIGHT_GRAY, 1))));
			listType= 1;
		}
		else if (ParagraphAttributes.isList(attributes)== false) {
			noneLabel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(accentBorderColor, 1), BorderFactory
					.createCompoundBorder(BorderFactory.createLineBorder(selectedColor, 2), BorderFactory
							.createLineBorder(Color.LIGHT_GRAY, 1))));
			listType= 1;
		}
		else if (ParagraphAttributes.getLevel1Type(attributes)== null
				&& ParagraphAttributes.getLevel2Type(attributes)== null && ParagraphAttributes.getLevel3Type(attributes)== null
				&& ParagraphAttributes.getLevel4Type(attributes)== null && ParagraphAttributes.getLevel5Type(attributes)== null
				&& ParagraphAttributes.getLevel6Type(attributes)== null) {
			// Only a list with no level-specific type can match a tile. A list with any level type
			// set falls to listType 0.
			String idType= null;
			if (ParagraphAttributes.isBulleted(attributes)) {
				idType= ParagraphAttributes.getBulletType(attributes);
				// A bullet or number list with no type gets a default. Neither default matches a
				// tile, so it ends as listType 0.
				if (idType== null)
					idType= "BULLET_TYPE_ELLIPSE";
			}
			else {
				idType= ParagraphAttributes.getNumberType(attributes);
				if (idType== null)
					idType= "NUMBER_TYPE_NUMBER_TRE";
			}
			// These names must stay in step with typeNameFor and with the diamond type in
			// applySelection. Otherwise a paragraph would not show as selected.
			if (idType.equals("NUMBER_TYPE_NUMBER_PARANTHESE_2")) {
				numberParenLabel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(accentBorderColor, 1),
						BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(selectedColor, 2), BorderFactory
								.createLineBorder(Color.LIGHT_GRAY, 1))));
				listType= 2;
			}
			else if (idType.equals("NUMBER_TYPE_NUMBER_DOT_2")) {
				numberDotLabel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(accentBorderColor, 1),
						BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(selectedColor, 2), BorderFactory
								.createLineBorder(Color.LIGHT_GRAY, 1))));
				listType= 3;
			}
			else if (idType.equals("NUMBER_TYPE_CHAR_BIG_2")) {
				charBigLabel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(accentBorderColor, 1),
						BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(selectedColor, 2), BorderFactory
								.createLineBorder(Color.LIGHT_GRAY, 1))));
				listType= 4;
			}
			else if (idType.equals("NUMBER_TYPE_NUMBER_DOT_3")) {
				numberDot3Label.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(accentBorderColor, 1),
						BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(selectedColor, 2), BorderFactory
								.createLineBorder(Color.LIGHT_GRAY, 1))));
				listType= 5;
			}
			else if (idType.equals("BULLET_TYPE_DIAMOND_2")) {
				diamondLabel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(accentBorderColor, 1),
						BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(selectedColor, 2), BorderFactory
								.createLineBorder(Color.LIGHT_GRAY, 1))));
				listType= 6;
			}
			else
				listType= 0;
		}
		else
			listType= 0;
	}

	private IconLabel noneLabel, diamondLabel, numberDot3Label, charBigLabel, numberDotLabel, numberParenLabel;
	private BasePanel typePanel;
	private BasePanel levelPanel;

	private ListLevelButton levelLabel;
	private IconLabel numberingLabel;

	/**
	 * Builds the panel only once. The code after the if runs on every call and re-colors both rows
	 * from the current attributes.
	 */
	private BasePanel getLevelPanel() {
		if (levelPanel == null) {
			levelLabel= new ListLevelButton(this, "Liste D\u00fczeyini De\u011fi\u015ftir", IconLabel.LEFT);
			levelLabel.setPreferredSize(new Dimension(200, 22));
			levelLabel.setOpaque(true);
			levelLabel.setFont(new Font("Arial", Font.PLAIN, 12));
			levelLabel.setBackground(Color.white);
			levelLabel.addMouseListener(new LevelButtonMouseListener(this));
			numberingLabel= new IconLabel("Numaraland\u0131rma de\u011feri ayarla", IconLabel.LEFT);
			numberingLabel.setPreferredSize(new Dimension(200, 22));
			numberingLabel.setOpaque(true);
			numberingLabel.setFont(new Font("Arial", Font.PLAIN, 12));
			numberingLabel.setBackground(Color.white);
			// This value is fixed into the NumberingMouseListener, so the click handler keeps it
			// even if the attributes change later.
			boolean listNumbered= numberingEnabled();
			if (listNumbered) {
				numberingLabel.setForeground(Color.DARK_GRAY);
				numberingLabel.setIcon(Utils.loadIcon("/resources/changeNumberIndex.png"));
			}
			else {
				numberingLabel.setForeground(Color.lightGray);
				numberingLabel.setIcon(Utils.loadIcon("/resources/changeNumberIndexP.png"));
			}
			numberingLabel.addMouseListener(new NumberingMouseListener(this, listNumbered));
			levelPanel= new BasePanel();
			levelPanel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createMatteBorder(1, 0, 2, 0, Color.LIGHT_GRAY),
					BorderFactory.createEmptyBorder(3, 0, 2, 0)));
			levelPanel.setBackground(Color.white);
			// Two rows: list level on top, numbering value below.
			levelPanel.setLayout(new GridLayout(2, 1, 1, 1));
			levelPanel.add(levelLabel);
			levelPanel.add(numberingLabel);
		}
		// Dark text and the normal icon mean the action is available, light gray and the P icon
		// mean it is not.
		if (ParagraphAttributes.isList(attributes)) {
			levelLabel.setForeground(Color.DARK_GRAY);
			levelLabel.setIcon(Utils.loadIcon("/resources/changeListLevel.png"));
		}
		else {
			levelLabel.setForeground(Color.lightGray);
			levelLabel.setIcon(Utils.loadIcon("/resources/changeListLevelP.png"));
		}
		boolean numberEnabled= numberingEnabled();
		if (numberEnabled) {
			numberingLabel.setForeground(Color.DARK_GRAY);
			numberingLabel.setIcon(Utils.loadIcon("/resources/changeNumberIndex.png"));
		}
		else {
			numberingLabel.setForeground(Color.lightGray);
			numberingLabel.setIcon(Utils.loadIcon("/resources/changeNumberIndexP.png"));
		}
		return levelPanel;
	}

	/**
	 * Decides whether the paragraph's own level counts as numbered. The type for that level wins
	 * if it is set. Example: level 2 with a level-2 type starting with "BULLET" gives false even
	 * when isNumbered is true. Levels outside 1 to 6 leave levelType null, so isNumbered decides.
	 */
	private boolean numberingEnabled() {
		String levelType= null;
		switch (ParagraphAttributes.getLevel(attributes)) {
			case 1: levelType= ParagraphAttributes.getLevel1Type(attributes); break;
			case 2: levelType= ParagraphAttributes.getLevel2Type(attributes); break;
			case 3: levelType= ParagraphAttributes.getLevel3Type(attributes); break;
			case 4: levelType= ParagraphAttributes.getLevel4Type(attributes); break;
			case 5: levelType= ParagraphAttributes.getLevel5Type(attributes); break;
			case 6: levelType= ParagraphAttributes.getLevel6Type(attributes); break;
		}
		return levelType != null ? levelType.startsWith("NUMBER_TYPE") : ParagraphAttributes.isNumbered(attributes);
	}

	/**
	 * Last picker opened. LevelButtonMouseListener hides it through this field.
	 */
	NumberingLevelPicker popupMenu;

	/**
	 * Builds a new picker from the current attributes on every call and replaces the field. Each
	 * new picker gets its own StylePopupListener.
	 */
	final NumberingLevelPicker getPopupMenu() {
		popupMenu= new NumberingLevelPicker(attributes);
		popupMenu.addPopupMenuListener(new StylePopupListener(this));
		return popupMenu;
	}

	/**
	 * Six 90x90 tiles in left-aligned flow order: none, then types 2 to 6. That order matches the
	 * listType numbers.
	 */
	private JPanel getTypePanel() {
		if (typePanel == null) {
			noneLabel= new IconLabel();
			noneLabel.setPreferredSize(new Dimension(90, 90));
			noneLabel.setBackground(Color.white);
			noneLabel.setOpaque(true);
			// The plain border has the same 1, 2 and 1 pixel rings as the selected border, only
			// white. Selecting a tile changes colors, not its size.
			noneLabel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.white, 1), BorderFactory
 .createCompoundBorder(BorderFactory.createLineBorder(Color.white, 2),
							BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
			noneLabel.setFont(new Font(null, Font.PLAIN, 13));
			noneLabel.setText("       Yok");
			noneLabel.addMouseListener(new ColorSwatchListener12(this));
			ImageIcon icon= Utils.loadIcon("/resources/mlListType1.png");
			numberParenLabel= new IconLabel(icon);
			numberParenLabel.setPreferredSize(new Dimension(90, 90));
			numberParenLabel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.white, 1), BorderFactory
 .createCompoundBorder(BorderFactory.createLineBorder(Color.white, 2),
							BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
			numberParenLabel.setBackground(Color.white);
			numberParenLabel.setOpaque(true);
			numberParenLabel.addMouseListener(new ColorSwatchListener22(this));
			icon= Utils.loadIcon("/resources/mlListType2.png");
			numberDotLabel= new IconLabel(icon);
			numberDotLabel.setPreferredSize(new Dimension(90, 90));
			numberDotLabel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.white, 1), BorderFactory
 .createCompoundBorder(BorderFactory.createLineBorder(Color.white, 2),
							BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
			numberDotLabel.setBackground(Color.white);
			numberDotLabel.setOpaque(true);
			numberDotLabel.addMouseListener(new ColorSwatchListener32(this));
			icon= Utils.loadIcon("/resources/mlListType3.png");
			charBigLabel= new IconLabel(icon);
			charBigLabel.setPreferredSize(new Dimension(90, 90));
			charBigLabel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.white, 1), BorderFactory
 .createCompoundBorder(BorderFactory.createLineBorder(Color.white, 2),
							BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
			charBigLabel.setBackground(Color.white);
			charBigLabel.setOpaque(true);
			charBigLabel.addMouseListener(new ColorSwatchListener42(this));
			icon= Utils.loadIcon("/resources/mlListType4.png");
			numberDot3Label= new IconLabel(icon);
			numberDot3Label.setPreferredSize(new Dimension(90, 90));
			numberDot3Label.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.white, 1),
					BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.white, 2),
							BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
			numberDot3Label.setBackground(Color.white);
			numberDot3Label.setOpaque(true);
			numberDot3Label.addMouseListener(new ColorSwatchListener52(this));
			icon= Utils.loadIcon("/resources/mlListType5.png");
			diamondLabel= new IconLabel(icon);
			diamondLabel.setPreferredSize(new Dimension(90, 90));
			diamondLabel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.white, 1), BorderFactory
 .createCompoundBorder(BorderFactory.createLineBorder(Color.white, 2),
							BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
			diamondLabel.setBackground(Color.white);
			diamondLabel.setOpaque(true);
			// Only the diamond tile uses TypeLabelMouseListener.
			diamondLabel.addMouseListener(new TypeLabelMouseListener(this));
			typePanel= new BasePanel();
			typePanel.setBackground(Color.WHITE);
			FlowLayout flowLayout1= new FlowLayout();
			typePanel.setLayout(flowLayout1);
			flowLayout1.setAlignment(FlowLayout.LEFT);
			flowLayout1.setHgap(1);
			flowLayout1.setVgap(1);
			typePanel.add(noneLabel, null);
			typePanel.add(numberParenLabel, null);
			typePanel.add(numberDotLabel, null);
			typePanel.add(charBigLabel, null);
			typePanel.add(numberDot3Label, null);
			typePanel.add(diamondLabel, null);
		}
		return typePanel;
	}

	/**
	 * If the user picks the style the paragraph already has, the result is a copy of the current
	 * attributes. Otherwise a fresh set replaces it. Example: picking tile 3 on a plain paragraph
	 * gives numbered = true with "NUMBER_TYPE_NUMBER_DOT_2". Picking tile 1 gives an empty set
	 * with neither the numbered nor the bulleted flag.
	 */
	final void applySelection() {
		if (listType== selectedType) {
			newAttributes=new SimpleAttributeSet(attributes);
		}
		else {
			boolean numberList= false;
			boolean bulletList= false;
			String numberType= null;
			String bulletType= null;
			// Types 0 and 1 leave both flags false, so no list attributes are written.
			if (selectedType!= 0 && selectedType!= 1) {
				if (selectedType== 6) {
					bulletList= true;
					bulletType= "BULLET_TYPE_DIAMOND_2";
				}
				else {
					numberList= true;
					numberType= typeNameFor(selectedType);
				}
			}
			//Remove List Attributes
			newAttributes=new SimpleAttributeSet();

			if (numberList) {
				ParagraphAttributes.setNumbered(newAttributes, numberList);
				if (numberType != null)
					ParagraphAttributes.setNumberType(newAttributes, numberType);
			}
			else if (bulletList) {
				ParagraphAttributes.setBulleted(newAttributes, bulletList);
				if (bulletType != null)
					ParagraphAttributes.setBulletType(newAttributes, bulletType);
			}
		}
		// The popup model is armed and pressed, then released in the same order, before the list
		// action runs.
		commandButton.getPopupModel().setArmed(true);
		commandButton.getPopupModel().setPressed(true);
		commandButton.getPopupModel().setArmed(false);
		commandButton.getPopupModel().setPressed(false);
		// The event source is this popup, which exposes the result through getNewAttributes.
		new MultilevelListAction().actionPerformed(new ActionEvent(this, 0, ""));
		// These calls must come before release, because release sets editor to null.
		editor.repaint();
		editor.requestFocus();
		release();
	}

	/**
	 * Maps tiles 2 to 5 to their number type names. Tile 1 and any other value give null.
	 */
	private String typeNameFor(int selectedType) {
		switch (selectedType) {
			case 1:
				return null;
			case 2:
				return "NUMBER_TYPE_NUMBER_PARANTHESE_2";
			case 3:
				return "NUMBER_TYPE_NUMBER_DOT_2";
			case 4:
				return "NUMBER_TYPE_CHAR_BIG_2";
			case 5:
				return "NUMBER_TYPE_NUMBER_DOT_3";
		}
		return null;
	}

	/**
	 * Drops the references to the editor, paragraph and attributes. Any later step that needs them
	 * must run before this call.
	 */
	public void release() {
		attributes= null;
		paragraph= null;
		editor= null;
	}
}
