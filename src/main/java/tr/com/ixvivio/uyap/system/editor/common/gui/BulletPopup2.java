/*
 * Builds a popup panel for choosing a paragraph's bullet style, and turns the chosen style into
 * paragraph attributes for the editor. The constructor reads the paragraph attributes and list
 * kind from the editor pane once. It stacks a header, a grid of seven bullet items and a
 * one-button level row, then calls updateBorders to ring the item that matches the current
 * paragraph and record its index in bulletType. Indices 1 to 7 follow the grid's left-to-right
 * order, starting with the no-bullet item, and are shared by updateBorders, bulletTypeName and
 * applyBulletType. applyBulletType compares bulletType with targetType, builds bulletAttributes,
 * runs a BulletListAction with this popup as the event source, and then repaints and refocuses the
 * editor.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.text.AttributeSet;
import javax.swing.text.SimpleAttributeSet;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.common.popup.JPopupPanel;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.IconLabel;
import tr.com.ixvivio.uyap.system.editor.common.text.BulletListAction;
import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;

public class BulletPopup2 extends JPopupPanel
{
    private static final long serialVersionUID = 8980802899513708577L;
    /**
     * Set once in the constructor from the editor pane. The level row's look, the ringed grid item
     * and the unchanged case in applyBulletType all read this same reference, so the popup
     * reflects the paragraph as it was when the popup was built.
     */
    AttributeSet paragraphAttributes;
    /**
     * Null until applyBulletType runs. After that it holds either a set built from the paragraph
     * attributes, when the selection did not change, or a new set carrying only the bulleted flag
     * and a type name.
     */
    SimpleAttributeSet bulletAttributes;
    /**
     * Index of the grid item that updateBorders ringed, from 1 to 7 in grid order. It stays 0 when
     * the bullet name is not recognised, and also when listKind falls outside 1 to 6 on the
     * fallback path.
     */
    int bulletType;
    /**
     * Uses the same 1-to-7 index scale as bulletType. applyBulletType reads it, but no method in
     * this class assigns it, so it holds whatever was stored in it before that call.
     */
    int targetType;
    /**
     * Holds the flag that applyBulletType last wrote into bulletAttributes: true when a bullet is
     * switched on or changed, and false when it is switched off.
     */
    private boolean bulletEnabled;
    /**
     * Selects which getLevelNType accessor updateBorders consults (1 to 6). On the fallback path
     * it also picks which grid item is ringed.
     */
    private int listKind;
    /**
     * Four orange shades. updateBorders builds its selection ring from the strong shade as a
     * 1-pixel outer line and the soft shade as a 2-pixel middle line.
     */
    final Color borderColorStrong = new Color(255, 153, 51);
    final Color borderColorMid = new Color(255, 178, 102);
    final Color borderColorSoft = new Color(255, 204, 153);
    final Color borderColorLight = new Color(255, 229, 204);

    // Maps a grid item index to its bullet type key; 1 means no bullet.
    private String bulletTypeName(int type)
    {
	// Any value outside 1 to 7, including the 0 that updateBorders stores for an unrecognised
	// bullet, also gives null. So switching such a paragraph to no bullet writes a null type name.
	switch (type)
	{
	case 1:
	    return null;
	case 2:
	    return "BULLET_TYPE_ELLIPSE";
	case 3:
	    return "BULLET_TYPE_RECTANGLE";
	case 4:
	    return "BULLET_TYPE_RECTANGLE_D";
	case 5:
	    return "BULLET_TYPE_ARROW";
	case 6:
	    return "BULLET_TYPE_DIAMOND";
	case 7:
	    return "BULLET_TYPE_TRIANGLE";
	default:
	    return null;
	}

    }

    /**
     * Created on the first createGridPanel call and reused afterwards; the null check prevents a
     * second set of items from being built.
     */
    private JPanel gridPanel;
    private JLabel headerLabel;
    /**
     * The seven grid items are all created in createGridPanel. updateBorders calls setBorder on
     * them, so they stay null until then and any earlier use would throw a NullPointerException.
     */
    private JLabel noneItem;
    private JLabel ellipseItem;
    private JLabel rectangleItem;
    private JLabel rectangleDItem;
    private JLabel arrowItem;
    private JLabel diamondItem;
    private IconLabel triangleItem;
    EditorContext editorPanel;
    JCommandButton bulletButton;
    /**
     * Created lazily by getLevelPanel. Its colour and icon are refreshed on every getLevelPanel
     * call, according to whether the paragraph is bulleted.
     */
    private IconLabel changeLevelButton;
    private BasePanel levelPanel;
    /**
     * Replaced by a new picker on every createBulletMenu call, so only the most recent picker is
     * kept here.
     */
    NumberingLevelPicker bulletMenu;

    public BulletPopup2(EditorContext editorPanel, JCommandButton bulletButton)
    {
	this.bulletButton = bulletButton;
	// Captures the paragraph attributes before anything else, because getLevelPanel and
	// updateBorders, both called below, read them.
	paragraphAttributes = editorPanel.getEditorPane().getParagraphAttributes();
	listKind = ParagraphAttributes.getListKind(paragraphAttributes); // madde isaret
	// listKind bu
	this.editorPanel = editorPanel;
	// The grid has to be created before updateBorders runs at the end, because updateBorders sets
	// borders on the grid's items.
	setLayout(new BorderLayout());
	add(createHeaderLabel(), BorderLayout.NORTH);
	add(createGridPanel(), BorderLayout.CENTER);
	add(getLevelPanel(), BorderLayout.SOUTH);
	setBorder(BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1));
	// The 1-pixel line border leaves 222 by 117 pixels inside. The 19-pixel header and the
	// 25-pixel level row (a 22-pixel button, two 1-pixel gaps and a 1-pixel top line) leave 73
	// pixels for the grid: the 1-pixel leading gap plus two 36-pixel rows.
	setPreferredSize(new Dimension(224, 119));
	// Runs last so that every grid item already exists. It is the only place where bulletType gets
	// its value.
	updateBorders();
    }

    private BasePanel getLevelPanel()
    {
	// Builds the row and its button only once. Later calls skip to the colour and icon update
	// below.
	if (this.levelPanel == null)
	{
	    // Uses the fixed 2 and the hover listener exactly as given; both receive this popup.
	    this.changeLevelButton = new PaintedLabelIcon(this, "Liste Düzeyini Değiştir", 2);
	    this.changeLevelButton.setPreferredSize(new Dimension(209, 22));
	    this.changeLevelButton.setOpaque(true);
	    this.changeLevelButton.setFont(new Font("Arial", Font.PLAIN, 12));
	    this.changeLevelButton.setBackground(Color.white);
	    this.changeLevelButton.addMouseListener(new MenuHoverListener(this));
	    this.levelPanel = new BasePanel();
	    this.levelPanel.setBorder(BorderFactory.createMatteBorder(1, 0, 0, 0, Color.LIGHT_GRAY));
	    this.levelPanel.setBackground(Color.white);
	    FlowLayout localFlowLayout = new FlowLayout();
	    localFlowLayout.setAlignment(FlowLayout.LEADING);
	    localFlowLayout.setHgap(1);
	    localFlowLayout.setVgap(1);
	    this.levelPanel.setLayout(localFlowLayout);
	    this.levelPanel.add(this.changeLevelButton);
	}

	// Chooses the darker text and one icon for a bulleted paragraph, and the light grey text with
	// the other icon otherwise. The choice is repeated on every call, so it always follows
	// paragraphAttributes.
	if (ParagraphAttributes.isBulleted(this.paragraphAttributes))
	{
	    this.changeLevelButton.setForeground(Color.DARK_GRAY);
	    this.changeLevelButton.setIcon(Utils.loadIcon("/resources/changeListLevel.png"));
	}
	else
	{
	    this.changeLevelButton.setForeground(Color.lightGray);
	    this.changeLevelButton.setIcon(Utils.loadIcon("/resources/changeListLevelP.png"));
	}
	return this.levelPanel;
    }

    final NumberingLevelPicker createBulletMenu()
    {
	// Each call builds a fresh picker from the paragraph attributes and attaches a selection
	// listener that receives this popup, replacing any earlier picker held in bulletMenu.
	bulletMenu = new NumberingLevelPicker(paragraphAttributes);
	bulletMenu.addPopupMenuListener(new PopupMenuSelectionListener(this));
	return bulletMenu;
    }

    final void applyBulletType()
    {
	String typeName = null;

	// When the target matches the current index, the paragraph's own attributes are passed on
	// unchanged. For example, bulletType 3 with targetType 3 yields a set initialised from
	// paragraphAttributes, and no flag or type name is written.
	if (bulletType == targetType)
	{
	    bulletAttributes = new SimpleAttributeSet(paragraphAttributes);
	}
	else
	{
	    // Switching from no bullet to a shape turns the bullet on and uses the target's name. For
	    // example, bulletType 1 and targetType 5 give true and "BULLET_TYPE_ARROW".
	    if (bulletType == 1 && targetType != 1)
	    {
		bulletEnabled = true;
		typeName = bulletTypeName(targetType);
	    }
	    else if (bulletType != 1 && targetType == 1)
	    {
		bulletEnabled = false;
		typeName = bulletTypeName(bulletType);
	    }
	    else
	    {
		bulletEnabled = true;
		typeName = bulletTypeName(targetType);
	    }

	    // Starts from an empty set, so it carries only the two values written below and none of
	    // the paragraph's other attributes.
	    bulletAttributes = new SimpleAttributeSet();
	    ParagraphAttributes.setBulleted(bulletAttributes, bulletEnabled);
	    ParagraphAttributes.setBulletType(bulletAttributes, typeName);
	}

	// Cycle the button's popup model state before running the action
	bulletButton.getPopupModel().setArmed(true);
	// Once this sequence ends, both the armed and pressed flags of the button's popup model are
	// false.
	bulletButton.getPopupModel().setPressed(true);
	bulletButton.getPopupModel().setArmed(false);
	bulletButton.getPopupModel().setPressed(false);
	// The action receives a new ActionEvent whose source is this popup, with id 0 and an empty
	// command. getBulletAttributes exposes the set built above.
	new BulletListAction().actionPerformed(new ActionEvent(this, 0, ""));
	// Repaints the editor pane so the list change shows, then returns focus to the pane after
	// interaction with the popup.
	editorPanel.getEditorPane().repaint();
	editorPanel.getEditorPane().requestFocus();
    }

    /**
     * Returns null if applyBulletType has not yet run on this popup.
     */
    public SimpleAttributeSet getBulletAttributes()
    {
	return bulletAttributes;
    }

    private JLabel createHeaderLabel()
    {
	if (this.headerLabel == null)
	{
	    this.headerLabel = new JLabel();
	    this.headerLabel.setText(" Madde İşareti Kitaplığı");
	    this.headerLabel.setForeground(Color.DARK_GRAY);
	    // The zero width has no effect, because BorderLayout stretches the north component across
	    // the popup; only the 19-pixel height is used.
	    this.headerLabel.setPreferredSize(new Dimension(0, 19));
	}
	return this.headerLabel;
    }

    // Highlights the grid item matching the paragraph's current bullet and records its index.
    private void updateBorders()
    {
	// With no paragraph attributes at all, the no-bullet item is ringed and index 1 is recorded.
	if (this.paragraphAttributes == null)
	{
	    this.noneItem.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorStrong, 1),
		    BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorSoft, 2),
			    BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
	    this.bulletType = 1;
	}
	else
	{
	    String currentType = ParagraphAttributes.getBulletType(this.paragraphAttributes);
	    String levelType = null;
	    boolean bulletSet = false;

	    // The paragraph's bulleted flag is the first guess; a level type found below replaces it.
	    bulletSet = ParagraphAttributes.isBulleted(this.paragraphAttributes);
	    // Values of listKind outside 1 to 6 leave levelType null, which sends a bulleted paragraph
	    // to the currentType fallback below.
	    switch (listKind)
	    {
	    case 1:
		levelType = ParagraphAttributes.getLevel1Type(this.paragraphAttributes);
		break;
	    case 2:
		levelType = ParagraphAttributes.getLevel2Type(this.paragraphAttributes);
		break;
	    case 3:
		levelType = ParagraphAttributes.getLevel3Type(this.paragraphAttributes);
		break;
	    case 4:
		levelType = ParagraphAttributes.getLevel4Type(this.paragraphAttributes);
		break;
	    case 5:
		levelType = ParagraphAttributes.getLevel5Type(this.paragraphAttributes);
		break;
	    case 6:
		levelType = ParagraphAttributes.getLevel6Type(this.paragraphAttributes);
	    }

	    // A non-null level type decides on its own whether the paragraph counts as bulleted: any
	    // name starting with "BULLET_TYPE" counts, and anything else rings the no-bullet item even
	    // if the bulleted flag is set.
	    if (levelType != null)
	    {
		bulletSet = levelType.startsWith("BULLET_TYPE");
	    }

	    // Every border set in this method is the same 4-pixel ring: a 1-pixel strong line, a
	    // 2-pixel soft line and a 1-pixel light grey line. It only recolours the item's white
	    // default border of the same thickness.
	    if (!bulletSet)
	    {
		this.noneItem.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorStrong, 1),
			BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorSoft, 2),
				BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
		this.bulletType = 1;
	    }
	    else if (levelType != null)
	    {
		// Only exact names are matched here. A level type such as "BULLET_TYPE_DIAMOND_2" starts
		// with the prefix but matches none of these, so it ends in the final else.
		if (levelType.equals("BULLET_TYPE_ELLIPSE"))
		{
		    this.ellipseItem.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorStrong, 1),
			    BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorSoft, 2),
				    BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
		    this.bulletType = 2;
		}
		else if (levelType.equals("BULLET_TYPE_RECTANGLE"))
		{
		    this.rectangleItem.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorStrong, 1),
			    BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorSoft, 2),
				    BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
		    this.bulletType = 3;
		}
		else if (levelType.equals("BULLET_TYPE_RECTANGLE_D"))
		{
		    this.rectangleDItem.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorStrong, 1),
			    BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorSoft, 2),
				    BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
		    this.bulletType = 4;
		}
		else if (levelType.equals("BULLET_TYPE_ARROW"))
		{
		    this.arrowItem.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorStrong, 1),
			    BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorSoft, 2),
				    BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
		    this.bulletType = 5;
		}
		else if (levelType.equals("BULLET_TYPE_DIAMOND"))
		{
		    this.diamondItem.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorStrong, 1),
			    BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorSoft, 2),
				    BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
		    this.bulletType = 6;
		}
		else if (levelType.equals("BULLET_TYPE_TRIANGLE"))
		{
		    this.triangleItem.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorStrong, 1),
			    BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorSoft, 2),
				    BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
		    this.bulletType = 7;
		}
		else
		{
		    // A bulleted level type with an unknown name rings nothing and records 0. In
		    // applyBulletType, bulletTypeName then treats that 0 as having no name.
		    this.bulletType = 0;
		}
	    }
	    else if (currentType == null || currentType.equals("BULLET_TYPE_ELLIPSE"))
	    {
		// This path is reached only when the paragraph is bulleted but no level type was found.
		// For listKind 2 to 6, each currentType branch rings the same item (2 the rectangle, 3 the
		// filled rectangle item, 4 the diamond, 5 the arrow, 6 the triangle); only listKind 1
		// follows currentType itself.
		switch (listKind)
		{
		// A null currentType is treated the same as the ellipse. For example, with listKind 1 and
		// no type name, the ellipse item is ringed and bulletType becomes 2.
		case 1:
		    this.ellipseItem.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorStrong, 1),
			    BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorSoft, 2),
				    BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
		    this.bulletType = 2;
		    break;
		case 2:
		    this.rectangleItem.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorStrong, 1),
			    BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorSoft, 2),
				    BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
		    this.bulletType = 3;
		    break;
		case 3:
		    this.rectangleDItem.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorStrong, 1),
			    BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorSoft, 2),
				    BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
		    this.bulletType = 4;
		    break;
		case 4:
		    this.diamondItem.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorStrong, 1),
			    BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorSoft, 2),
				    BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
		    this.bulletType = 6;
		    break;
		case 5:
		    this.arrowItem.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorStrong, 1),
			    BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorSoft, 2),
				    BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
		    this.bulletType = 5;
		    break;
		case 6:
		    this.triangleItem.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorStrong, 1),
			    BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorSoft, 2),
				    BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
		    this.bulletType = 7;
		}
	    }
	    else if (currentType.equals("BULLET_TYPE_RECTANGLE"))
	    {
		switch (listKind)
		{
		case 1:
		    this.rectangleItem.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorStrong, 1),
			    BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorSoft, 2),
				    BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
		    this.bulletType = 3;
		    break;
		case 2:
		    this.rectangleItem.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorStrong, 1),
			    BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorSoft, 2),
				    BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
		    this.bulletType = 3;
		    break;
		case 3:
		    this.rectangleDItem.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorStrong, 1),
			    BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorSoft, 2),
				    BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
		    this.bulletType = 4;
		    break;
		case 4:
		    this.diamondItem.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorStrong, 1),
			    BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorSoft, 2),
				    BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
		    this.bulletType = 6;
		    break;
		case 5:
		    this.arrowItem.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorStrong, 1),
			    BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorSoft, 2),
				    BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
		    this.bulletType = 5;
		    break;
		case 6:
		    this.triangleItem.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorStrong, 1),
			    BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorSoft, 2),
				    BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
		    this.bulletType = 7;
		}
	    }
	    else if (currentType.equals("BULLET_TYPE_RECTANGLE_D"))
	    {
		switch (listKind)
		{
		case 1:
		    this.rectangleDItem.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorStrong, 1),
			    BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorSoft, 2),
				    BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
		    this.bulletType = 4;
		    break;
		case 2:
		    this.rectangleItem.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorStrong, 1),
			    BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorSoft, 2),
				    BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
		    this.bulletType = 3;
		    break;
		case 3:
		    this.rectangleDItem.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorStrong, 1),
			    BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorSoft, 2),
				    BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
		    this.bulletType = 4;
		    break;
		case 4:
		    this.diamondItem.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorStrong, 1),
			    BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorSoft, 2),
				    BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
		    this.bulletType = 6;
		    break;
		case 5:
		    this.arrowItem.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorStrong, 1),
			    BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorSoft, 2),
				    BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
		    this.bulletType = 5;
		    break;
		case 6:
		    this.triangleItem.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorStrong, 1),
			    BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorSoft, 2),
				    BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
		    this.bulletType = 7;
		}
	    }
	    else if (currentType.equals("BULLET_TYPE_ARROW"))
	    {
		switch (listKind)
		{
		// Example: listKind 1 with currentType "BULLET_TYPE_ARROW" rings arrowItem and records 5,
		// while listKind 4 with the same name rings diamondItem and records 6.
		case 1:
		    this.arrowItem.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorStrong, 1),
			    BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorSoft, 2),
				    BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
		    this.bulletType = 5;
		    break;
		case 2:
		    this.rectangleItem.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorStrong, 1),
			    BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorSoft, 2),
				    BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
		    this.bulletType = 3;
		    break;
		case 3:
		    this.rectangleDItem.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorStrong, 1),
			    BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorSoft, 2),
				    BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
		    this.bulletType = 4;
		    break;
		case 4:
		    this.diamondItem.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorStrong, 1),
			    BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorSoft, 2),
				    BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
		    this.bulletType = 6;
		    break;
		case 5:
		    this.arrowItem.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorStrong, 1),
			    BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorSoft, 2),
				    BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
		    this.bulletType = 5;
		    break;
		case 6:
		    this.triangleItem.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorStrong, 1),
			    BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorSoft, 2),
				    BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
		    this.bulletType = 7;
		}
	    }
	    else if (currentType.equals("BULLET_TYPE_DIAMOND"))
	    {
		switch (listKind)
		{
		case 1:
		    this.diamondItem.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorStrong, 1),
			    BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorSoft, 2),
				    BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
		    this.bulletType = 6;
		    break;
		case 2:
		    this.rectangleItem.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorStrong, 1),
			    BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorSoft, 2),
				    BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
		    this.bulletType = 3;
		    break;
		case 3:
		    this.rectangleDItem.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorStrong, 1),
			    BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorSoft, 2),
				    BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
		    this.bulletType = 4;
		    break;
		case 4:
		    this.diamondItem.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorStrong, 1),
			    BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorSoft, 2),
				    BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
		    this.bulletType = 6;
		    break;
		case 5:
		    this.arrowItem.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorStrong, 1),
			    BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorSoft, 2),
				    BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
		    this.bulletType = 5;
		    break;
		case 6:
		    this.triangleItem.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorStrong, 1),
			    BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorSoft, 2),
				    BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
		    this.bulletType = 7;
		}
	    }
	    else if (currentType.equals("BULLET_TYPE_TRIANGLE"))
	    {
		switch (listKind)
		{
		case 1:
		    this.triangleItem.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorStrong, 1),
			    BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorSoft, 2),
				    BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
		    this.bulletType = 7;
		    break;
		case 2:
		    this.rectangleItem.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorStrong, 1),
			    BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorSoft, 2),
				    BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
		    this.bulletType = 3;
		    break;
		case 3:
		    this.rectangleDItem.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorStrong, 1),
			    BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorSoft, 2),
				    BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
		    this.bulletType = 4;
		    break;
		case 4:
		    this.diamondItem.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorStrong, 1),
			    BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorSoft, 2),
				    BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
		    this.bulletType = 6;
		    break;
		case 5:
		    this.arrowItem.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorStrong, 1),
			    BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorSoft, 2),
				    BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
		    this.bulletType = 5;
		    break;
		case 6:
		    this.triangleItem.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorStrong, 1),
			    BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorSoft, 2),
				    BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
		    this.bulletType = 7;
		}
	    }
	    else if (currentType.equals("BULLET_TYPE_DIAMOND_2"))
	    {
		// This is the only name whose mapping differs from the other branches at listKind 3 and 4.
		// Here 3 rings the ellipse (index 2) and 4 rings the filled rectangle item (index 4).
		switch (listKind)
		{
		case 1:
		    this.diamondItem.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorStrong, 1),
			    BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorSoft, 2),
				    BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
		    this.bulletType = 6;
		    break;
		case 2:
		    this.rectangleItem.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorStrong, 1),
			    BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorSoft, 2),
				    BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
		    this.bulletType = 3;
		    break;
		case 3:
		    this.ellipseItem.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorStrong, 1),
			    BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorSoft, 2),
				    BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
		    this.bulletType = 2;
		    break;
		case 4:
		    this.rectangleDItem.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorStrong, 1),
			    BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorSoft, 2),
				    BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
		    this.bulletType = 4;
		    break;
		case 5:
		    this.arrowItem.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorStrong, 1),
			    BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorSoft, 2),
				    BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
		    this.bulletType = 5;
		    break;
		case 6:
		    this.triangleItem.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorStrong, 1),
			    BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.borderColorSoft, 2),
				    BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
		    this.bulletType = 7;
		}
	    }
	    else
	    {
		// A currentType that none of the branches above recognise leaves every item unringed and
		// records 0.
		this.bulletType = 0;
	    }
	}

    }

    private JPanel createGridPanel()
    {
	if (this.gridPanel == null)
	{
	    this.triangleItem = new ShapeIcon1(this);
	    this.triangleItem.setPreferredSize(new Dimension(35, 35));
	    // Each item starts with a white 1-pixel and a white 2-pixel line around a grey 1-pixel
	    // line. This gives the same 4-pixel insets as the selection ring, so ringing an item does
	    // not change its size or shift the grid.
	    this.triangleItem.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.white, 1),
		    BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.white, 2),
			    BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
	    this.triangleItem.setBackground(Color.white);
	    this.triangleItem.setOpaque(true);
	    this.triangleItem.addMouseListener(new SwatchMouseListener7(this));
	    this.diamondItem = new ShapeIcon2(this);
	    this.diamondItem.setPreferredSize(new Dimension(35, 35));
	    this.diamondItem.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.white, 1),
		    BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.white, 2),
			    BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
	    this.diamondItem.setBackground(Color.white);
	    this.diamondItem.setOpaque(true);
	    this.diamondItem.addMouseListener(new SwatchMouseListener6(this));
	    this.arrowItem = new ShapeIcon3(this);
	    this.arrowItem.setPreferredSize(new Dimension(35, 35));
	    this.arrowItem.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.white, 1),
		    BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.white, 2),
			    BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
	    this.arrowItem.setBackground(Color.white);
	    this.arrowItem.setOpaque(true);
	    this.arrowItem.addMouseListener(new SwatchMouseListener5(this));
	    this.rectangleDItem = new CheckBoxIcon(this);
	    this.rectangleDItem.setPreferredSize(new Dimension(35, 35));
	    this.rectangleDItem.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.white, 1),
		    BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.white, 2),
			    BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
	    this.rectangleDItem.setBackground(Color.white);
	    this.rectangleDItem.setOpaque(true);
	    // Each item gets its own mouse listener class, and each of those listeners receives this
	    // popup.
	    this.rectangleDItem.addMouseListener(new ColorSwatchMouseListener(this));
	    this.rectangleItem = new SquareIcon(this);
	    this.rectangleItem.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.white, 1),
		    BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.white, 2),
			    BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
	    this.rectangleItem.setPreferredSize(new Dimension(35, 35));
	    this.rectangleItem.setBackground(Color.white);
	    this.rectangleItem.setOpaque(true);
	    this.rectangleItem.addMouseListener(new SwatchMouseListener3(this));
	    this.ellipseItem = new CircleIcon(this);
	    this.ellipseItem.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.white, 1),
		    BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.white, 2),
			    BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
	    this.ellipseItem.setPreferredSize(new Dimension(35, 35));
	    this.ellipseItem.setBackground(Color.white);
	    this.ellipseItem.setOpaque(true);
	    this.ellipseItem.addMouseListener(new SwatchMouseListener2(this));
	    // The no-bullet item is a plain IconLabel that shows text instead of a painted shape.
	    this.noneItem = new IconLabel();
	    this.noneItem.setPreferredSize(new Dimension(35, 35));
	    this.noneItem.setBackground(Color.white);
	    this.noneItem.setOpaque(true);
	    this.noneItem.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.white, 1),
		    BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.white, 2),
			    BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
	    this.noneItem.setFont(new Font(null, Font.PLAIN, 12));
	    this.noneItem.setText(" Yok");
	    this.noneItem.addMouseListener(new SwatchMouseListener1(this));
	    this.gridPanel = new BasePanel();
	    this.gridPanel.setBackground(Color.WHITE);
	    FlowLayout localFlowLayout = new FlowLayout();
	    // The wrapped seventh item sits at the left of the second row.
	    localFlowLayout.setAlignment(FlowLayout.LEFT);
	    // With 35-pixel items and 1-pixel gaps, a row of n items needs 1 + 36n pixels. Six items
	    // need 217 of the 222 available pixels and seven would need 253, so the seventh item moves
	    // to the second row.
	    localFlowLayout.setHgap(1);
	    localFlowLayout.setVgap(1);
	    this.gridPanel.setLayout(localFlowLayout);
	    // The order in which items are added sets their indices: none 1, ellipse 2, rectangle 3,
	    // filled rectangle 4, arrow 5, diamond 6, triangle 7. This is the same scale that
	    // bulletTypeName and updateBorders use, so reordering these lines would break that match.
	    this.gridPanel.add(this.noneItem, null);
	    this.gridPanel.add(this.ellipseItem, null);
	    this.gridPanel.add(this.rectangleItem, null);
	    this.gridPanel.add(this.rectangleDItem, null);
	    this.gridPanel.add(this.arrowItem, null);
	    this.gridPanel.add(this.diamondItem, null);
	    this.gridPanel.add(this.triangleItem, null);
	}
	return this.gridPanel;
    }
}
