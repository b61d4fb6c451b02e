/*
 * Paragraph view that, after each insert or remove update is handled as usual, asks every relayout
 * label view in its layout pool to refresh its layout.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import java.awt.Shape;

import javax.swing.event.DocumentEvent;
import javax.swing.text.Element;
import javax.swing.text.ParagraphView;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;

/**
 * Special ParagraphView which forces a relayout of any LabelViews within it's views on certain actions.
 */
class RelayoutParagraphView extends ParagraphView {

    public RelayoutParagraphView(Element e) {
        super(e);
    }

    public void removeUpdate(DocumentEvent e, Shape s, ViewFactory f) {
        super.removeUpdate(e, s, f);
        refreshLabelViews();
    }
    public void insertUpdate(DocumentEvent e, Shape s, ViewFactory f){
        super.insertUpdate(e,s,f);
        refreshLabelViews();
    }
    private void refreshLabelViews(){
        // The layout pool holds the views built for the paragraph's elements before they are
        // broken into rows; other view types are skipped.
        for (int i = 0; i < layoutPool.getViewCount(); i++) {
            View v = layoutPool.getView(i);
            if(v instanceof RelayoutLabelView){
                ((RelayoutLabelView)v).refreshLayout();
            }
        }        
    }
}
