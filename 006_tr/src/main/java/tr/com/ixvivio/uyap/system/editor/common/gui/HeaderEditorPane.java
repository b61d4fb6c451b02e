package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.swing.wp.model.PageSetup;
import java.awt.Dimension;
import java.awt.print.Paper;

import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.text.SimpleEditorPane;

/**
 * Başlık bölümünü sağlayan editör paneli.
 */
public class HeaderEditorPane extends SimpleEditorPane {

    protected FontDialog fontDialog;

    @Override
    public Dimension getPreferredSize() {
        // Always 120 x 60, whatever the content or page model.
        return new Dimension(120, 60);
    }

    ;

    /**
     * Sınıfın sıradan bir yapıcı fonksiyonu.
     */
    public HeaderEditorPane(FontDialog fontDialog) {
        super();
        this.fontDialog = fontDialog;
    } // end HeaderEditorPane

    /**
     * Dökümanı üretip başlık için varsayılan sayfa modelini atar.
     * Ayrıca editör panelinin dizaynını yapar.
     */
    @Override
    protected void initDocument() {
        super.initDocument();

        // The header gets its own page model, sized 265 x 60 points (1/72 inch each), in place of
        // whatever the base document set up.
        PageSetup pageModel = new PageSetup();
        Paper paper = new Paper();
        // The imageable area covers the whole sheet, so the header page has no margins.
        paper.setImageableArea(0, 0, 265, 60);
        paper.setSize(265, 60);

        pageModel.setPaper(paper);
        paper.setImageableArea(0, 0, paper.getWidth(), paper.getHeight());


        ((DocumentEx) getDocument()).updateProperty(DocumentEx.PAGE_FORMAT, pageModel);
        applyPageLayout();
        initView();


        // Added on each initDocument call, so each call adds one more listener.
        addFocusListener(new HeaderFocusListener(this));


    } // end initDocument

    @Override
    public void refresh() {
        super.refresh();
    }

} // end class HeaderEditorPane
