/*
 * Shows an undecorated pop-up dialog for choosing a paragraph's bullet style from seven cells,
 * "none" plus six shapes, and turns the choice into an attribute set. Each constructor reads the
 * bullet flag and list level from the given paragraph attributes and builds the panels lazily. It
 * then sizes the dialog, places it beside or under the control that opened it, and calls
 * updateBulletSelection, which highlights the style in effect and records it as a numeric code in
 * bulletType. apply compares that code with selectedType to build bulletAttributes, disposes the
 * dialog and fires a BulletListAction whose event source is this dialog. getBulletAttributes still
 * returns the result after disposal.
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
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.text.AttributeSet;
import javax.swing.text.SimpleAttributeSet;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.IconLabel;
import tr.com.ixvivio.uyap.system.editor.common.text.BulletListAction;
import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;

/**
 * Styles are tracked as int codes shared by bulletType, selectedType and bulletTypeName. 1 means
 * no bullet, and 2 to 7 are ellipse, rectangle, RECTANGLE_D, arrow, diamond and triangle, matching
 * the left-to-right order of the cells in the bullet panel. 0 marks a style this dialog has no
 * cell for.
 */
public class BulletPopup extends ProxyDialog
{

  private static final long serialVersionUID = -6811202601066935712L;
  /**
   * Paragraph attributes the dialog was opened for. updateBulletSelection treats null as "no
   * bullet". dispose clears this field, so anything that reads it must run before that.
   */
  AttributeSet attributes;
  /**
   * Result of apply. It is null until apply runs, and dispose does not clear it.
   */
  SimpleAttributeSet bulletAttributes;
  /**
   * Code of the style highlighted when the dialog opened. Only updateBulletSelection assigns it.
   */
  int bulletType;
  /**
   * Code of the style the user picked. It is package-visible and no method of this class assigns
   * it, so it must hold a code before apply is called.
   */
  int selectedType;
  /**
   * Starts as the paragraph's bullet flag and is overwritten by apply when the style changes.
   * updateBulletSelection works on a local copy instead.
   */
  boolean bulleted;
  /**
   * One-based list level used to pick a per-level bullet type. A stored 0 is read as level 1, and
   * only levels 1 to 6 match a case in updateBulletSelection.
   */
  private int listLevel;
  /**
   * Outer 1px ring of a selected cell's border. lightAccentColor fills the 2px ring just inside
   * it.
   */
  final Color accentColor = new Color(255, 153, 51);
  final Color midAccentColor = new Color(255, 178, 102);
  final Color lightAccentColor = new Color(255, 204, 153);
  final Color paleAccentColor = new Color(255, 229, 204);
  private BasePanel bulletPanel;
  private BasePanel mainPanel;
  private IconLabel titleLabel;
  private IconLabel noneButton;
  private IconLabel ellipseButton;
  private IconLabel rectangleButton;
  private IconLabel rectangleDButton;
  private IconLabel arrowButton;
  private IconLabel diamondButton;
  private IconLabel triangleButton;
  private IconLabel changeLevelButton;
  private BasePanel changeLevelPanel;
  /**
   * Level picker made by createPopupMenu. Each call replaces it, and dispose clears it.
   */
  NumberingLevelPicker popupMenu;


  /**
   * Maps a style code back to the type name that ParagraphAttributes stores. Code 1 and any code
   * outside 2 to 7, including 0, yield null. apply takes null as "set no bullet type".
   */
  private String bulletTypeName(int bulletTypeId)
  {

    switch (bulletTypeId) {
      case 1:
	return null;
      case 2:
      {
	return "BULLET_TYPE_ELLIPSE";
      }
      case 3:
      {
	return "BULLET_TYPE_RECTANGLE";
      }
      case 4:
      {
	return "BULLET_TYPE_RECTANGLE_D";
      }
      case 5:
      {
	return "BULLET_TYPE_ARROW";
      }
      case 6:
      {
	return "BULLET_TYPE_DIAMOND";
      }
      case 7:
      {
	return "BULLET_TYPE_TRIANGLE";
      }
    }
    return null;
  }


  /**
   * If the pick equals the opening style, bulletAttributes is a full copy of the paragraph
   * attributes. Otherwise it is a fresh set holding only the bullet flag and, when bulleted, the
   * type name. The dialog then closes and the list action fires.
   */
  final void apply()
  {

    String bulletTypeId = null;

    if (bulletType == selectedType) {
      bulletAttributes = new SimpleAttributeSet(attributes);
    } else {
      // There are three cases. None to a shape turns bullets on, and a shape to none turns them
      // off. Shape to shape, including code 0 to a shape, keeps them on with the new name.
      // Example: bulletType 2 and selectedType 5 reach the last branch, giving bulleted true and
      // BULLET_TYPE_ARROW.
      if (bulletType == 1 && selectedType != 1) {
	bulleted = true;
	bulletTypeId = bulletTypeName(selectedType);
      } else if (bulletType != 1 && selectedType == 1) {
	// No type name is set on this path, so the new set carries only bulleted false.
	bulleted = false;
      } else {
	bulleted = true;
	bulletTypeId = bulletTypeName(selectedType);
      }
      // The fresh set holds only the bullet keys, so other paragraph attributes are not carried
      // over on a change.
      bulletAttributes = new SimpleAttributeSet();
      ParagraphAttributes.setBulleted(bulletAttributes, bulleted);
      if (bulletTypeId != null) {
	ParagraphAttributes.setBulletType(bulletAttributes, bulletTypeId);
      }
    }

    // bulletAttributes must be complete before this call, because dispose nulls attributes. The
    // result itself survives disposal.
    dispose();

    // A new action is created on each call and receives this dialog as the event source, with id 0
    // and an empty command string.
    BulletListAction bla = new BulletListAction();
    bla.actionPerformed(new ActionEvent(this, 0, ""));
  }


  /**
   * Returns null until apply has run, and the same set afterwards, even once the dialog is
   * disposed.
   */
  public SimpleAttributeSet getBulletAttributes()
  {
    return bulletAttributes;
  }


  /**
   * Created once. BorderLayout's NORTH slot stretches the label to the panel width, so the
   * preferred width of 0 has no effect and only the 19px height counts.
   */
  private IconLabel getTitleLabel()
  {
    if (titleLabel == null) {
      titleLabel = new IconLabel();
      titleLabel.setText(" Madde İşareti Kitaplığı");
      titleLabel.setForeground(Color.DARK_GRAY);
      titleLabel.setPreferredSize(new Dimension(0, 19));
    }

    return titleLabel;
  }


  /**
   * Builds the content pane once and returns the same panel afterwards, so createChangeLevelPanel
   * only matters on the first call. The change-level panel adds 30px: a 22px button, 1+2px matte
   * and 3+2px empty border. That is the difference between the 94 and 124 heights set by the
   * constructors.
   */
  private BasePanel buildMainPanel(boolean createChangeLevelPanel)
  {
    if (mainPanel == null) {
      mainPanel = new BasePanel();
      mainPanel.setLayout(new BorderLayout());
      mainPanel.add(getTitleLabel(), BorderLayout.NORTH);
      // getBulletPanel creates all seven cells here. updateBulletSelection dereferences them, so
      // the content pane must exist before it runs.
      mainPanel.add(getBulletPanel(), BorderLayout.CENTER);
      if (createChangeLevelPanel)
      {
	mainPanel.add(getChangeLevelPanel(), BorderLayout.SOUTH);
      }
      // Because of this 1px border, a 219 by 94 dialog leaves 217 by 92 inside for the title and
      // the cells.
      mainPanel.setBorder(BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1));
    }

    return mainPanel;
  }


  /**
   * Builds the one-row panel around the level button on the first call. Every call then refreshes
   * the button's text color and icon from isMultiLevel(attributes): dark gray with
   * changeListLevel.png when true, light gray with changeListLevelP.png otherwise.
   */
  private BasePanel getChangeLevelPanel()
  {

    if (changeLevelPanel == null)
    {
      changeLevelButton = new GrayMarkIcon(this, "Liste Düzeyini Değiştir", 2);

      changeLevelButton.setPreferredSize(new Dimension(200, 22));
      changeLevelButton.setOpaque(true);
      changeLevelButton.setFont(new Font("Arial", Font.PLAIN, 12));
      changeLevelButton.setBackground(Color.white);
      changeLevelButton.addMouseListener(new MenuHoverListener2(this));

      changeLevelPanel = new BasePanel();

      changeLevelPanel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createMatteBorder(1, 0, 2, 0, Color.LIGHT_GRAY), BorderFactory.createEmptyBorder(3, 0, 2, 0)));

      changeLevelPanel.setBackground(Color.white);
      // A 1 by 1 GridLayout with no gaps stretches the single button across the full panel width.
      changeLevelPanel.setLayout(new GridLayout(1, 1, 0, 0));


      changeLevelPanel.add(changeLevelButton);
    }

    // This sits outside the null check, so a repeat call reflects whatever attributes the dialog
    // holds at that moment.
    if (ParagraphAttributes.isMultiLevel(attributes)) {

      changeLevelButton.setForeground(Color.DARK_GRAY);
      changeLevelButton.setIcon(Utils.loadIcon("/resources/changeListLevel.png"));
    } else {

      changeLevelButton.setForeground(Color.lightGray);
      changeLevelButton.setIcon(Utils.loadIcon("/resources/changeListLevelP.png"));
    }

    return changeLevelPanel;
  }


  /**
   * Creates a new picker from the attributes held now and stores it in popupMenu, replacing any
   * earlier one. dispose nulls attributes, so this has to run while the dialog is still open.
   */
  final NumberingLevelPicker createPopupMenu()
  {
    popupMenu = new NumberingLevelPicker(this.attributes);
    popupMenu.addPopupMenuListener(new FontSizeMenuListener(this));
    return popupMenu;
  }


  /**
   * Opens beside a menu source, with the dialog's top-left at the source's top-right corner on
   * screen. No change-level panel is built, hence the 94px height. Example: a source at screen
   * (100, 200) that is 150px wide puts the dialog at (250, 200).
   */
  public BulletPopup(JFrame mainFrame, AcceleratorMenu menubuttonSource, AttributeSet paraAttrs)
  {
    super(mainFrame, null, false);

    this.attributes = paraAttrs;

    bulleted = ParagraphAttributes.isBulleted(paraAttrs);
    listLevel = ParagraphAttributes.getLevel(paraAttrs);
    // A level of 0 is treated as 1, so that updateBulletSelection matches its first level case.
    if (listLevel == 0) {
      listLevel = 1;
    }

    setUndecorated(true);
    setContentPane(buildMainPanel(false));
    setSize(new Dimension(219, 94));

    // Must come after setContentPane(buildMainPanel(...)), which creates the cells this call
    // highlights.
    updateBulletSelection();

    Dimension size = getSize();
    Point locationOnScreen = menubuttonSource.getLocationOnScreen();
    setBounds(locationOnScreen.x + menubuttonSource.getWidth(), locationOnScreen.y, size.width,
	size.height);
  }


  /**
   * Opens under a toggle command button and includes the change-level panel, so the dialog is
   * 124px high. The source is marked selected, and ActionToggleWindowListener receives both the
   * dialog and that source.
   */
  public BulletPopup(JFrame mainFrame, ToggleCommandButton toggleSource, AttributeSet paraAttrs)
  {
    super(mainFrame, null, false);

    this.attributes = paraAttrs;

    bulleted = ParagraphAttributes.isBulleted(paraAttrs);
    listLevel = ParagraphAttributes.getLevel(paraAttrs);
    if (listLevel == 0) {
      listLevel = 1;
    }


    toggleSource.getActionModel().setSelected(true);

    setUndecorated(true);
    addWindowListener(new ActionToggleWindowListener(this, toggleSource));
    setContentPane(buildMainPanel(true));
    setSize(new Dimension(219, 124));

    updateBulletSelection();

    Dimension size = getSize();
    Point pressPoint = toggleSource.getAnchorPoint();
    Point mousePoint = toggleSource.getMousePosition();

    // Subtracting the pointer offset from the press point gives the dialog's x and y, and the
    // source's height is then added to y. Example: press point (500, 300), pointer (12, 8) and
    // height 24 place the dialog at (488, 316).
    setBounds(pressPoint.x - mousePoint.x, (pressPoint.y - mousePoint.y) + toggleSource.getHeight(),
	size.width, size.height);
  }


  /**
   * Mirrors the toggle command constructor, with three differences. The source is selected through
   * setSelected, ToggleWindowListener is attached, and the press point comes from getPressPoint.
   */
  public BulletPopup(JFrame mainFrame, TrackingButton toggleSource, AttributeSet paraAttrs)
  {
    super(mainFrame, null, false);

    this.attributes = paraAttrs;

    bulleted = ParagraphAttributes.isBulleted(paraAttrs);
    listLevel = ParagraphAttributes.getLevel(paraAttrs);
    if (listLevel == 0) {
      listLevel = 1;
    }

    toggleSource.setSelected(true);

    setUndecorated(true);
    addWindowListener(new ToggleWindowListener(this, toggleSource));
    setContentPane(buildMainPanel(true));
    setSize(new Dimension(219, 124));

    updateBulletSelection();

    Dimension size = getSize();
    Point pressPoint = toggleSource.getPressPoint();
    Point mousePoint = toggleSource.getMousePosition();

    // Same placement arithmetic as the toggle command constructor: press point minus pointer
    // offset, moved down by the source height.
    setBounds(pressPoint.x - mousePoint.x, (pressPoint.y - mousePoint.y) + toggleSource.getHeight(),
	size.width, size.height);
  }


  // Highlights the button of the bullet type in effect at the current list level.
  private void updateBulletSelection()
  {
    // Null attributes count as "no bullet", so the none cell is highlighted and code 1 is
    // recorded. The method is private and called once from each constructor, so there is no
    // earlier highlight to clear.
    if (attributes == null) {
      noneButton.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.accentColor, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.lightAccentColor, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));


      bulletType = 1;
    } else {
      // The paragraph-wide type. It is consulted only when the current level has no type of its
      // own.
      String bulletTypeId = ParagraphAttributes.getBulletType(attributes);
      String bulletTypeLevel = null;


      // This local copy shadows the field, so the field keeps the constructor's value.
      boolean bulleted = ParagraphAttributes.isBulleted(attributes);

      // Levels 1 to 6 each have a stored type. Any other level leaves bulletTypeLevel null and
      // falls through to the paragraph-wide branches, where no case matches and bulletType stays
      // at its default 0.
      switch (listLevel) {
	case 1:
	{
	  bulletTypeLevel = ParagraphAttributes.getLevel1Type(attributes);
	  break;
	}
	case 2:
	{
	  bulletTypeLevel = ParagraphAttributes.getLevel2Type(attributes);
	  break;
	}
	case 3:
	{
	  bulletTypeLevel = ParagraphAttributes.getLevel3Type(attributes);
	  break;
	}
	case 4:
	{
	  bulletTypeLevel = ParagraphAttributes.getLevel4Type(attributes);
	  break;
	}
	case 5:
	{
	  bulletTypeLevel = ParagraphAttributes.getLevel5Type(attributes);
	  break;
	}
	case 6:
	{
	  bulletTypeLevel = ParagraphAttributes.getLevel6Type(attributes);
	  break;
	}
      }


      // A per-level type overrides the paragraph's bullet flag. A value that does not start with
      // BULLET_TYPE counts as not bulleted, so the none cell is shown.
      if (bulletTypeLevel != null) {
	bulleted = bulletTypeLevel.startsWith("BULLET_TYPE");
      }

      if (!bulleted) {

	noneButton.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.accentColor, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.lightAccentColor, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));


	bulletType = 1;
      } else if (bulletTypeLevel != null) {

	// A per-level type is compared exactly with the six shape names. Any other BULLET_TYPE value,
	// BULLET_TYPE_DIAMOND_2 included, highlights nothing and records 0.
	if (bulletTypeLevel.equals("BULLET_TYPE_ELLIPSE")) {

	  ellipseButton.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.accentColor, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.lightAccentColor, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));


	  bulletType = 2;

	}
	else if (bulletTypeLevel.equals("BULLET_TYPE_RECTANGLE"))
	{

	  rectangleButton.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.accentColor, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.lightAccentColor, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));


	  bulletType = 3;

	}
	else if (bulletTypeLevel.equals("BULLET_TYPE_RECTANGLE_D"))
	{

	  rectangleDButton.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.accentColor, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.lightAccentColor, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));


	  bulletType = 4;

	}
	else if (bulletTypeLevel.equals("BULLET_TYPE_ARROW"))
	{

	  arrowButton.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.accentColor, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.lightAccentColor, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));


	  bulletType = 5;

	}
	else if (bulletTypeLevel.equals("BULLET_TYPE_DIAMOND"))
	{

	  diamondButton.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.accentColor, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.lightAccentColor, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));


	  bulletType = 6;

	}
	else if (bulletTypeLevel.equals("BULLET_TYPE_TRIANGLE"))
	{

	  triangleButton.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.accentColor, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.lightAccentColor, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));


	  bulletType = 7;

	}
	else
	{
	  bulletType = 0;
	}
      } else if ((bulletTypeId == null) ||
	  (bulletTypeId.equals("BULLET_TYPE_ELLIPSE")))
      {


	// With no per-level type and a paragraph type of null or ELLIPSE, a default shape applies per
	// level. Levels 1 to 6 map to ellipse, rectangle, RECTANGLE_D, diamond, arrow and triangle,
	// codes 2, 3, 4, 6, 5, 7. Levels 4 and 5 give diamond then arrow, the reverse of their cell
	// order.
	switch (listLevel) {
	  case 1:
	  {
	    ellipseButton.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.accentColor, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.lightAccentColor, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));


	    bulletType = 2;
	    break;
	  }
	  case 2:
	  {
	    rectangleButton.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.accentColor, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.lightAccentColor, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));


	    bulletType = 3;
	    break;
	  }
	  case 3:
	  {
	    rectangleDButton.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.accentColor, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.lightAccentColor, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));


	    bulletType = 4;
	    break;
	  }
	  case 4:
	  {
	    diamondButton.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.accentColor, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.lightAccentColor, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));


	    bulletType = 6;
	    break;
	  }
	  case 5:
	  {
	    arrowButton.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.accentColor, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.lightAccentColor, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));


	    bulletType = 5;
	    break;
	  }
	  case 6:
	  {
	    triangleButton.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.accentColor, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.lightAccentColor, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));


	    bulletType = 7;
	    break;
	  }
	}




      }
      else if (bulletTypeId.equals("BULLET_TYPE_RECTANGLE"))
      {


	// For the remaining shape types, only level 1 uses the paragraph's own shape. Levels 2 to 6
	// follow the default sequence above. Example: BULLET_TYPE_ARROW at level 3 highlights the
	// RECTANGLE_D cell and records 4.
	switch (listLevel) {
	  case 1:
	  {
	    rectangleButton.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.accentColor, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.lightAccentColor, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));


	    bulletType = 3;
	    break;
	  }
	  case 2:
	  {
	    rectangleButton.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.accentColor, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.lightAccentColor, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));


	    bulletType = 3;
	    break;
	  }
	  case 3:
	  {
	    rectangleDButton.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.accentColor, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.lightAccentColor, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));


	    bulletType = 4;
	    break;
	  }
	  case 4:
	  {
	    diamondButton.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.accentColor, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.lightAccentColor, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));


	    bulletType = 6;
	    break;
	  }
	  case 5:
	  {
	    arrowButton.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.accentColor, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.lightAccentColor, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));


	    bulletType = 5;
	    break;
	  }
	  case 6:
	  {
	    triangleButton.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.accentColor, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.lightAccentColor, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));


	    bulletType = 7;
	    break;
	  }
	}





      }
      else if (bulletTypeId.equals("BULLET_TYPE_RECTANGLE_D"))
      {


	// Level 1 takes RECTANGLE_D with code 4, and levels 2 to 6 use the default sequence.
	switch (listLevel)
	{
	  case 1:
	  {
	    rectangleDButton.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.accentColor, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.lightAccentColor, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));


	    bulletType = 4;
	    break;
	  }
	  case 2:
	  {
	    rectangleButton.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.accentColor, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.lightAccentColor, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));


	    bulletType = 3;
	    break;
	  }
	  case 3:
	  {
	    rectangleDButton.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.accentColor, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.lightAccentColor, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));


	    bulletType = 4;
	    break;
	  }
	  case 4:
	  {
	    diamondButton.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.accentColor, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.lightAccentColor, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));


	    bulletType = 6;
	    break;
	  }
	  case 5:
	  {
	    arrowButton.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.accentColor, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.lightAccentColor, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));


	    bulletType = 5;
	    break;
	  }
	  case 6:
	  {
	    triangleButton.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.accentColor, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.lightAccentColor, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));


	    bulletType = 7;
	    break;
	  }
	}





      }
      else if (bulletTypeId.equals("BULLET_TYPE_ARROW"))
      {


	// Level 1 takes the arrow with code 5, and levels 2 to 6 use the default sequence, which puts
	// the arrow at level 5 as well.
	switch (listLevel)
	{
	  case 1:
	  {
	    arrowButton.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.accentColor, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.lightAccentColor, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));


	    bulletType = 5;
	    break;
	  }
	  case 2:
	  {
	    rectangleButton.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.accentColor, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.lightAccentColor, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));


	    bulletType = 3;
	    break;
	  }
	  case 3:
	  {
	    rectangleDButton.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.accentColor, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.lightAccentColor, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));


	    bulletType = 4;
	    break;
	  }
	  case 4:
	  {
	    diamondButton.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.accentColor, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.lightAccentColor, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));


	    bulletType = 6;
	    break;
	  }
	  case 5:
	  {
	    arrowButton.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.accentColor, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.lightAccentColor, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));


	    bulletType = 5;
	    break;
	  }
	  case 6:
	  {
	    triangleButton.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.accentColor, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.lightAccentColor, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));


	    bulletType = 7;
	    break;
	  }
	}





      }
      else if (bulletTypeId.equals("BULLET_TYPE_DIAMOND"))
      {


	// Level 1 takes the diamond with code 6, and levels 2 to 6 use the default sequence, which
	// repeats the diamond at level 4.
	switch (listLevel)
	{
	  case 1:
	  {
	    diamondButton.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.accentColor, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.lightAccentColor, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));


	    bulletType = 6;
	    break;
	  }
	  case 2:
	  {
	    rectangleButton.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.accentColor, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.lightAccentColor, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));


	    bulletType = 3;
	    break;
	  }
	  case 3:
	  {
	    rectangleDButton.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.accentColor, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.lightAccentColor, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));


	    bulletType = 4;
	    break;
	  }
	  case 4:
	  {
	    diamondButton.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.accentColor, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.lightAccentColor, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));


	    bulletType = 6;
	    break;
	  }
	  case 5:
	  {
	    arrowButton.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.accentColor, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.lightAccentColor, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));


	    bulletType = 5;
	    break;
	  }
	  case 6:
	  {
	    triangleButton.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.accentColor, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.lightAccentColor, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));


	    bulletType = 7;
	    break;
	  }
	}





      }
      else if (bulletTypeId.equals("BULLET_TYPE_TRIANGLE"))
      {


	// Level 1 takes the triangle with code 7, and levels 2 to 6 use the default sequence, which
	// ends on the triangle at level 6.
	switch (listLevel)
	{
	  case 1:
	  {
	    triangleButton.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.accentColor, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.lightAccentColor, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));


	    bulletType = 7;
	    break;
	  }
	  case 2:
	  {
	    rectangleButton.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.accentColor, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.lightAccentColor, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));


	    bulletType = 3;
	    break;
	  }
	  case 3:
	  {
	    rectangleDButton.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.accentColor, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.lightAccentColor, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));


	    bulletType = 4;
	    break;
	  }
	  case 4:
	  {
	    diamondButton.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.accentColor, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.lightAccentColor, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));


	    bulletType = 6;
	    break;
	  }
	  case 5:
	  {
	    arrowButton.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.accentColor, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.lightAccentColor, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));


	    bulletType = 5;
	    break;
	  }
	  case 6:
	  {
	    triangleButton.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.accentColor, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.lightAccentColor, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));


	    bulletType = 7;
	    break;
	  }
	}





      }
      else if (bulletTypeId.equals("BULLET_TYPE_DIAMOND_2"))
      {


	// BULLET_TYPE_DIAMOND_2 has no cell of its own and uses its own order. Levels 1 to 6 map to
	// diamond, rectangle, ellipse, RECTANGLE_D, arrow and triangle, codes 6, 3, 2, 4, 5, 7.
	switch (listLevel)
	{
	  case 1:
	  {
	    diamondButton.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.accentColor, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.lightAccentColor, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));


	    bulletType = 6;
	    break;
	  }
	  case 2:
	  {
	    rectangleButton.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.accentColor, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.lightAccentColor, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));


	    bulletType = 3;
	    break;
	  }
	  case 3:
	  {
	    ellipseButton.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.accentColor, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.lightAccentColor, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));


	    bulletType = 2;
	    break;
	  }
	  case 4:
	  {
	    rectangleDButton.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.accentColor, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.lightAccentColor, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));


	    bulletType = 4;
	    break;
	  }
	  case 5:
	  {
	    arrowButton.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.accentColor, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.lightAccentColor, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));


	    bulletType = 5;
	    break;
	  }
	  case 6:
	  {
	    triangleButton.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.accentColor, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.lightAccentColor, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));


	    bulletType = 7;
	    break;
	  }
	}


      } else {

	// Any other paragraph type records 0 with no cell highlighted. In apply, any pick other than 0
	// then counts as a change.
	bulletType = 0;
      }
    }
  }


  /**
   * Creates the seven cells once, building them from triangle back to none, and adds them left to
   * right in code order 1 to 7. An unselected cell's border is white 1px and 2px rings around a
   * light gray 1px line. That is the same 4px depth as the selected border, so highlighting
   * changes only colors and never shifts the layout.
   */
  private JPanel getBulletPanel()
  {
    if (bulletPanel == null)
    {
      triangleButton = new SmallMarkIcon(this);
      triangleButton.setPreferredSize(new Dimension(35, 35));
      triangleButton.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.white, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.white, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));


      triangleButton.setBackground(Color.white);
      triangleButton.setOpaque(true);
      // Each cell gets its own listener instance, constructed with this dialog.
      triangleButton.addMouseListener(new ColorSwatchListener7(this));

      diamondButton = new DiamondIcon(this);
      diamondButton.setPreferredSize(new Dimension(35, 35));
      diamondButton.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.white, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.white, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));


      diamondButton.setBackground(Color.white);
      diamondButton.setOpaque(true);
      diamondButton.addMouseListener(new MenuButtonMouseListener(this));

      arrowButton = new MarkIcon(this);
      arrowButton.setPreferredSize(new Dimension(35, 35));
      arrowButton.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.white, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.white, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));


      arrowButton.setBackground(Color.white);
      arrowButton.setOpaque(true);
      arrowButton.addMouseListener(new ColorSwatchListener5(this));

      rectangleDButton = new BorderIcon(this);
      rectangleDButton.setPreferredSize(new Dimension(35, 35));
      rectangleDButton.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.white, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.white, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));


      rectangleDButton.setBackground(Color.white);
      rectangleDButton.setOpaque(true);
      rectangleDButton.addMouseListener(new ColorSwatchListener4(this));

      rectangleButton = new SquareIcon2(this);
      rectangleButton.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.white, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.white, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));


      rectangleButton.setPreferredSize(new Dimension(35, 35));
      rectangleButton.setBackground(Color.white);
      rectangleButton.setOpaque(true);
      rectangleButton.addMouseListener(new ColorSwatchListener3(this));

      ellipseButton = new CircleIcon2(this);
      ellipseButton.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.white, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.white, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));


      ellipseButton.setPreferredSize(new Dimension(35, 35));
      ellipseButton.setBackground(Color.white);
      ellipseButton.setOpaque(true);
      ellipseButton.addMouseListener(new ColorSwatchListener2(this));

      noneButton = new IconLabel();
      noneButton.setPreferredSize(new Dimension(35, 35));
      noneButton.setBackground(Color.white);
      noneButton.setOpaque(true);
      noneButton.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.white, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.white, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));


      // A null font name makes Font use the logical "Default" font, here at 12pt plain.
      noneButton.setFont(new Font(null, Font.PLAIN, 12));
      noneButton.setText(" Yok");
      noneButton.addMouseListener(new ColorSwatchListener1(this));

      bulletPanel = new BasePanel();
      bulletPanel.setBackground(Color.WHITE);
      // With 1px gaps, six 35px cells take 215px, which fits the 217px inner width less its two
      // edge gaps, so the seventh cell wraps to a second row. The 73px left under the 19px title
      // (94 minus 2 border minus 19) holds both rows exactly: 1 + 35 + 1 + 35 + 1.
      bulletPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 1, 1));
      bulletPanel.add(noneButton, null);
      bulletPanel.add(ellipseButton, null);
      bulletPanel.add(rectangleButton, null);
      bulletPanel.add(rectangleDButton, null);
      bulletPanel.add(arrowButton, null);
      bulletPanel.add(diamondButton, null);
      bulletPanel.add(triangleButton, null);
    }

    return bulletPanel;
  }


  /**
   * Drops the paragraph attributes and the picker before closing, but leaves bulletAttributes in
   * place so getBulletAttributes still works afterwards. apply calls this before firing its
   * action.
   */
  @Override
  public void dispose()
  {
    attributes = null;
    popupMenu = null;

    super.dispose();
  }
}
