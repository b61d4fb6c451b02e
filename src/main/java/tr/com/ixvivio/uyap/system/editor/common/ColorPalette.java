package tr.com.ixvivio.uyap.system.editor.common;

import java.awt.Color;

/**
 * The colours the editor and template views paint with: field and group borders and shading,
 * table rows, formatting marks and the caret. primaryColor and secondaryColor are the two template
 * colours the user picks in the colour template dialog.
 */
public class ColorPalette {

  public static Color primaryColor = new Color(107, 142, 178);

  public static Color secondaryColor = new Color(178, 142, 107);

  /** Background of the pane around the pages. */
  final static public Color EDITOR_BACKGROUND = new Color(246, 246, 246);

  final static public Color CARET_COLOR = Color.BLACK;

  /** Pilcrow and spelling squiggles. */
  final static public Color MARK_COLOR = new Color(240, 25, 25, 175);

  /** Text of label fields. */
  final static public Color LABEL_COLOR = Color.DARK_GRAY;

  /** Outline of a view's bounds while the element markers are on. */
  final static public Color BOUNDS_COLOR = new Color(0, 94, 255, 100);

  final static public Color BORDER_COLOR = new Color(128, 128, 128, 75);

  final static public Color TABBED_GROUP_COLOR = new Color(0, 0, 200, 150);

  final static public Color FIELD_BORDER = new Color(0, 200, 0, 150);

  final static public Color LIST_FIELD_BORDER = new Color(0, 0, 200, 150);

  final static public Color ADVANCED_FIELD_BORDER = new Color(200, 0, 0, 150);

  final static public Color FIELD_GROUP_BACKGROUND = new Color(255, 255, 200, 100);

  final static public Color PLAIN_FIELD_GROUP_BACKGROUND = new Color(220, 220, 220, 50);

  final static public Color STYLE_COLOR = new Color(0, 128, 0, 15);

  final static public Color PLAIN_STYLE_COLOR = new Color(10, 0, 120, 20);

  final static public Color HEADER_ROW_COLOR = new Color(0, 255, 255, 50);

  final static public Color DATA_ROW_COLOR = new Color(50, 255, 50, 30);

  /** Outline of a table row that has reached its row limit. */
  final static public Color FULL_ROW_COLOR = new Color(204, 0, 0);

  final static public Color TABLE_BORDER_COLOR = Color.GRAY;
}
