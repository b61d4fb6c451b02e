package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.swing.wp.model.PageSetup;
import java.awt.Dimension;
import java.awt.print.Paper;

import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.text.RichTextDocument;

/**
 * Başlık bölümünü sağlayan editör paneli.
 */
public class HeaderEditorPane extends RichTextDocument {

    protected FontDialog fontDialog;
    /** While false, the preview is not laid out again (the dialog restyles it in several steps). */
    protected boolean previewEnabled = true;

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
    protected void initComponents() {
        super.initComponents();

        // The header gets its own page model, sized 265 x 60 points (1/72 inch each), in place of
        // whatever the base document set up.
        PageSetup pageModel = new PageSetup();
        Paper paper = new Paper();
        // The imageable area covers the whole sheet, so the header page has no margins.
        paper.setImageableArea(0, 0, 265, 60);
        paper.setSize(265, 60);

        pageModel.setPaper(paper);
        paper.setImageableArea(0, 0, paper.getWidth(), paper.getHeight());


        ((DocumentEx) getDocument()).setProperty(DocumentEx.PAGE_FORMAT, pageModel);
        refresh();


        // Added on each initComponents call, so each call adds one more listener.
        addFocusListener(new HeaderFocusListener(this));


    } // end initComponents

    @Override
    public void refresh() {
        if (previewEnabled)
            super.refresh();
    }

    public void setPreviewEnabled(boolean enabled) {
        previewEnabled = enabled;
        if (enabled)
            refresh();
    }

} // end class HeaderEditorPane
