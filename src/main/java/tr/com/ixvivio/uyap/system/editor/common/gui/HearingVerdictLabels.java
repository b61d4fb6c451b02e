/*
 * Two Turkish caption constants, one for a hearing and one for a verdict.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

public class HearingVerdictLabels {
  public static final String hearingLabel = "Duruşma";
  public static final String verdictLabel = "Hüküm";
}
