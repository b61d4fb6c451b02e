/*
 * Shared attribute keys, border style names and defaults for borders kept in Swing attribute sets.
 * The side flags are powers of two meant to be ORed into one int; for example, left plus top gives
 * 1 | 4 = 5. borderFlagAll is its own bit (16), not the sum 15 of the four side flags.
 */
package tr.com.ixvivio.uyap.system.swing.wp.model;

import java.awt.Color;

public abstract interface BorderConstants
{
  public static final String borderStyleKey = "borderStyle";
  public static final String borderWidthKey = "borderWidth";
  public static final String borderSpecKey = "borderSpec";
  public static final String borderColorKey = "borderColor";
  public static final String plainBorderStyle = "borderStyle-plain";
  public static final String dashedBorderStyle = "borderStyle-dashed";
  public static final String dottedBorderStyle = "borderStyle-dotted";
  public static final String dottedDashedBorderStyle = "borderStyle-dottedDashed";
  public static final float defaultBorderWidth = 1.0F;
  /**
   * Holds the same string as plainBorderStyle, so a style compares equal to either constant.
   */
  public static final String plainBorderStyleAlias = "borderStyle-plain";
  public static final int borderFlagLeft = 1;
  public static final int borderFlagRight = 2;
  public static final int borderFlagTop = 4;
  public static final int borderFlagBottom = 8;
  public static final int borderFlagAll = 16;
  public static final int borderFlagNone = 0;
  public static final Color defaultBorderColor = Color.BLACK;
}
