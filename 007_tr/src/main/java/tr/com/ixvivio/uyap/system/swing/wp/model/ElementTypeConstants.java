package tr.com.ixvivio.uyap.system.swing.wp.model;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.EditorStateChecker;

public abstract interface ElementTypeConstants extends BorderConstants
{
  /**
   * These come from EditorStateChecker.kindCode calls, so they are not compile-time constants and
   * cannot be used as switch case labels.
   */
  public static final int kindOne = EditorStateChecker.kindCode(1);
  public static final int kindTwo = EditorStateChecker.kindCode(2);
  public static final int kindThree = EditorStateChecker.kindCode(3);
  public static final int kindSix = EditorStateChecker.kindCode(6);
  public static final int kindSeven = EditorStateChecker.kindCode(7);
  public static final int kindEight = EditorStateChecker.kindCode(8);
  public static final int kindEleven = EditorStateChecker.kindCode(11);
  public static final int kindTwelve = EditorStateChecker.kindCode(12);
}
