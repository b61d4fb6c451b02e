package tr.com.ixvivio.uyap.system.editor.common.text;

import com.sun.star.beans.Pair;

import java.awt.event.ActionEvent;

import javax.swing.text.BadLocationException;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * Seçili metin içinde büyük harf küçük küçük harfe, küçük harf büyük harfe çevrilir
 */
public class SwitchLettersAction extends WPTextAction
{
  public SwitchLettersAction()
  {
    super("switch-letters");
    putValue(SHORT_DESCRIPTION, "bÜYÜK küÇÜK dÖNÜŞTÜR");
    putValue(LONG_DESCRIPTION, "Seçili metindeki büyük harfleri küçük, küçük harfleri büyük yapar.");
    putValue(SMALL_ICON, Utils.loadIcon("/resources/switchLetters.png"));
  }
  
  @Override
  public void doAction(ActionEvent ae)
  {
    EditorPane2 pane = getTextPane(ae);
    tr.com.ixvivio.uyap.system.editor.common.SelectionCaret caret = (tr.com.ixvivio.uyap.system.editor.common.SelectionCaret) pane.getCaret(); // the main pane's caret is a HeaderFooterCaret
    // Only a selection is switched; repaint and focus run in either case.
    if (caret.hasSelection())
    {
      final DocumentEx doc = (DocumentEx)pane.getDocument();
      // The pair's First and Second arrays are passed to changeCase in that order, together
      // with the constant 4.
      final Pair pa = caret.getSelectionIndexes();
      final int[] ps = ((int[])pa.First);
      final int[] pe = ((int[])pa.Second);
      try
      {
        doc.changeCase( caret, ps, pe, 4 );
      }
      catch (BadLocationException e)
      {
        ErrorLogger.log(e);
      }
    }
    pane.repaint();
    pane.requestFocus();
  }
}
