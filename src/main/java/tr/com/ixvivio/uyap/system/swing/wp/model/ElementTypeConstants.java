package tr.com.ixvivio.uyap.system.swing.wp.model;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags32;

public abstract interface ElementTypeConstants extends BorderConstants
{
  /**
   * These come from Flags32.bit calls, so they are not compile-time constants and
   * cannot be used as switch case labels.
   */
  public static final int kindOne = Flags32.bit(1);
  public static final int kindTwo = Flags32.bit(2);
  public static final int kindThree = Flags32.bit(3);
  public static final int kindSix = Flags32.bit(6);
  public static final int kindSeven = Flags32.bit(7);
  public static final int kindEight = Flags32.bit(8);
  public static final int kindEleven = Flags32.bit(11);
  public static final int kindTwelve = Flags32.bit(12);
}
