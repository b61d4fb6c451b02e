/*
 * Switches the type of comment spans at the caret or across the selection. It resolves the active,
 * document and secondary panes from the host EditorWindow and does nothing when the document pane
 * is locked. Start and end arrays come either from the caret's selection indexes or as a single
 * empty range at the dot. When the active pane is the document pane, matching highlight spans are
 * collected and applied to the secondary pane's document; otherwise DocumentEx.changeCommentType
 * works in the active pane's own document.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import com.sun.star.beans.Pair;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.List;

import javax.swing.KeyStroke;

import tr.com.ixvivio.uyap.system.editor.common.CommentHighlightSupport;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.highlight.LayeredHighlightManager;

public class ChangeCommentTypeAction extends EditorAction {


  public ChangeCommentTypeAction(){
    super("changeCommentType-switch");
    putValue(SHORT_DESCRIPTION, "T\u00fcr\u00fcn\u00fc De\u011fi\u015ftir");
    putValue(LONG_DESCRIPTION, "T\u00fcr\u00fcn\u00fc De\u011fi\u015ftir");
    putValue(SMALL_ICON, Utils.loadIcon("/resources/commentCT.png"));
    putValue(LARGE_ICON_KEY, Utils.loadIcon("/resources/commentCTbig.png"));
    putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_J, InputEvent.CTRL_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK));
    putValue(ACTION_COMMAND_KEY,"02");  

  }

  @Override
  public void perform(ActionEvent ev){

    EditorWindow host = (EditorWindow)findHost(ev);
    EditorPane textComp = host.getActivePane();
    EditorPane ep = host.getDocumentPane();

    // The lock is checked on the document pane, even when another pane is active.
    if(ep.isLocked()){
      return;
    }

    HeaderFooterCaret caret = (HeaderFooterCaret)textComp.getCaret();

    boolean hasSelection = caret.hasSelection();
    int[] starts = null;
    int[] ends = null;
    int caretPos = 0;
    if(hasSelection){
      Pair pair = caret.getSelectionIndexes();

      starts = (int[])pair.First;
      ends = (int[])pair.Second;
    }
    else{
      // An empty range at the dot: a caret at 42 gives starts {42} and ends {42}, and caretPos
      // keeps 42 for the span search below.
      starts = new int[1];
      ends = new int[1];
      starts[0] = caret.getDot();
      ends[0] = caret.getDot();
      caretPos = caret.getDot();
    }


    // In the document pane, spans are collected from its highlighter, which must be a
    // LayeredHighlightManager, and applied to the display pane's document; other panes change the type in
    // their own document.
    if(textComp==ep){
      List list = null;
      LayeredHighlightManager cmtReg = null;
      // With no layered highlights the secondary document is not touched, though refreshComments
      // still runs.
      if((cmtReg = (LayeredHighlightManager)textComp.getHighlighter()).getLayeredHighlightCount()>0){
        if(hasSelection){
          // A selection is searched by its offset ranges; a bare caret looks for spans containing
          // its position.
          list = CommentHighlightSupport.findSpansBetweenOffsets(starts, ends, cmtReg);
        }else{
          list = CommentHighlightSupport.findSpansContaining(caretPos, cmtReg);
        }

        ((DocumentEx)host.getSecondaryPane().getDocument()).applyCommentList(list);
      }
    }else{
      ((DocumentEx)textComp.getDocument()).changeCommentType(caret, starts, ends);
    }   
    // The switched comments are painted in their new type.
    host.refreshComments();
    
    textComp.requestFocus();

  }

}
