/*
 * Builds the editor's status bar, which shows the page, paragraph and caret column, the paper
 * size, a signature icon, a blinking warning icon with a hover tooltip, a zoom control, the insert
 * mode and the language. The constructor wires small helper listeners that read and write this
 * panel's package-private fields. CaretTracker sets charOffset, ElementChangeHandler starts a
 * SectionCountTask, and WarningBlinkAction drives blinkTimer and blinkCount. Each setter stores a
 * value and redraws its label through an update method, and refreshAll redraws all of them.
 * propertyChange reacts to page-format, document, PKI and header events. It updates the size label
 * or signature icon, or recomputes the paragraph number through findSectionElement and
 * paragraphIndex.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Locale;

import javax.print.attribute.standard.MediaSizeName;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;
import javax.swing.Timer;
import javax.swing.text.Element;

import net.miginfocom.swing.MigLayout;

import tr.com.ixvivio.uyap.system.editor.common.AppConstants;
import tr.com.ixvivio.uyap.system.editor.common.text.BaseEditorKit;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.text.ElementChangedParagraphAction;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.swing.wp.model.PageSetup;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyLabel;

/**
 * Page Info panel sınıfıdır.
 */
public class PageInfoPanel extends BasePanel implements PropertyChangeListener, SignatureStatusBar {

    // GUI

    protected JLabel titleLabel = null;

    /**
     * Page number and page count.
     */
    protected JLabel pageLabel = null;

    /**
     * Current paragraph number.
     */
    protected JLabel paragraphLabel = null;

    /**
     * Insert / Overwrite mode label
     */
    protected JLabel modeLabel = null;

    /**
     * Current language.
     */
    protected JLabel languageLabel = null;

    /**
     * The caret position relative to current paragraph.
     */
    protected JLabel charLabel = null;

    /**
     * Warning panel
     */
    protected JPanel warningPanel = null;

    /**
     * Page size label
     */
    protected JLabel pageSizeLabel = null;

    /**
     * Shows the signature certificate icon when the document is signed.
     */
    protected ImagePanel signatureButton = null;

    /**
     * Taken from the frame's zoomController. It sits in the system-info row in a column fixed at
     * 130 pixels wide and 18 high.
     */
    protected PercentSlider editorToolbar;

    /**
     * Taken from the frame's statusLabel. A click on it opens a PercentDialog through
     * SectionDialogOpener.
     */
    protected JLabel sectionLabel;
    /**
     * Taken from the frame's zoomCombo and passed on to the PercentDialog that SectionDialogOpener
     * opens.
     */
    protected JComboBox styleCombo;

    /**
     * Ticks every 300 ms from construction. WarningBlinkAction swaps the warning icons on each
     * tick and stops this timer once blinkCount reaches 10.
     */
    Timer blinkTimer = null;
    int blinkCount = 0;

    /**
     * Current page number.
     */
    protected int pageNumber = 1;

    /**
     * Page count of the document.
     */
    protected int pageCount = 1;

    /**
     * Current insert mode.
     */
    protected int insertMode = 2;

    /**
     * Current locale.
     */
    protected Locale locale = Locale.getDefault();

    protected String pageSizeText = "";

    protected int spareCounter = 0;

    /**
     * Its document supplies the page format and paragraph elements, and its caret drives the
     * character label. SectionDialogOpener also reads it.
     */
    EditorPane editor = null;

    /**
     * One-based number shown by paragraphLabel. It is set through setParagraphNumber or recomputed
     * on a header property change.
     */
    int paragraphNumber = 1;

    /**
     * CaretTracker turns the caret position into charOffset using these two offsets. When the
     * result falls outside the range they allow, it measures from the paragraph start instead.
     */
    int caretOffsetBase = 0;
    int caretOffsetLimit = 0;
    int charOffset = 0;

    boolean spareFlag = false;

    Element currentSection = null;

    /**
     * Prefix for page number text.
     */
    private static final String PAGE_PREFIX = "Sayfa : ";

    /**
     * Prefix for paragraph number text.
     */
    private static final String PARAGRAPH_PREFIX = "Paragraf : ";

    /**
     * Prefix for character number text.
     */
    private static final String CHARACTER_PREFIX = "Karakter : ";

    /**
     * Requires the editor's document to hold a PageSetup under PAGE_FORMAT; the cast and the
     * media-size lookup depend on it.
     */
    public PageInfoPanel(EditorPane editor, EditorBaseFrame editorBaseFrame) {

        // Three sub-panels sit side by side in one GridBag row: position, page info and system
        // info.
        super(new GridBagLayout());

        this.editor = editor;
        // These three components come from the frame and must be assigned before the code below
        // adds them and attaches listeners to them.
        this.editorToolbar = editorBaseFrame.zoomController;
        this.sectionLabel = editorBaseFrame.statusLabel;
        this.styleCombo = editorBaseFrame.zoomCombo;

        JPanel positionPanel = new JPanel(new MigLayout("", "10[]10", "0[]0"));
        JPanel pageInfoPanel = new JPanel(new MigLayout("", "10[]10", "0[]0"));
        // Six columns with 10-pixel gaps, except that there is no gap before the second column.
        // That column is fixed at 130 pixels for the zoom control added later.
        JPanel systemInfoPanel = new JPanel(new MigLayout("", "10[]0[130!]10[]10[]10[]10[]10", "0[]0"));

        Font infoFont = new Font("Dialog", Font.PLAIN, 11);

        // Position labels

        //page info sol1
        pageLabel = new ProxyLabel(" ");
        pageLabel.addMouseListener(new PageLabelMouseHandler(this));
        pageLabel.setFont(infoFont);
        pageLabel.setToolTipText("Bulunulan Sayfa Numarasını Gösterir");

        positionPanel.add(pageLabel);

        JSeparator pageSeparator = new JSeparator(SwingConstants.VERTICAL);
        pageSeparator.setPreferredSize(new Dimension(2, 18));
        positionPanel.add(pageSeparator);

        //page info sol2
        paragraphLabel = new ProxyLabel(" ");
        paragraphLabel.setFont(infoFont);
        paragraphLabel.setToolTipText("Bulunulan Paragraf Numarasını Gösterir");
        positionPanel.add(paragraphLabel);

        JSeparator paragraphSeparator = new JSeparator(SwingConstants.VERTICAL);
        paragraphSeparator.setPreferredSize(new Dimension(2, 18));
        positionPanel.add(paragraphSeparator);

        //page info sol3
        charLabel = new ProxyLabel(" ");
        charLabel.setFont(infoFont);
        charLabel.setToolTipText("Kursorün Bulunulan Paragrafın Kaçıncı Karakterinde Olduğunu Gösterir");
        positionPanel.add(charLabel);

        // The cast requires the document's PAGE_FORMAT property to be a PageSetup, whose media
        // size names the paper.
        PageSetup format = (PageSetup) editor.getDocument().getProperty(DocumentEx.PAGE_FORMAT);

        String mediaSize = format.getMediaSizeName().toString();
        // Keeps only the text after the last hyphen, the same trimming setPageSize applies. A name
        // printed as iso-a4 becomes A4 Kâğıt, and a name without a hyphen is used whole,
        // upper-cased.
        int temp = mediaSize.lastIndexOf("-");
        if (temp != -1) {
            mediaSize = mediaSize.substring(temp + 1);
        }
        pageSizeLabel = new ProxyLabel(mediaSize.toUpperCase()+" "+"Kâğıt");
        pageSizeLabel.setFont(infoFont);
        pageSizeLabel.setHorizontalAlignment(SwingConstants.CENTER);

        pageSizeLabel.addMouseListener(new PageSizeMouseHandler(this));
        pageSizeLabel.setToolTipText("Dökümanın sayfa yapısını gösterir.");

        pageInfoPanel.add(pageSizeLabel);

        JSeparator pageSizeSeparator = new JSeparator(SwingConstants.VERTICAL);
        pageSizeSeparator.setPreferredSize(new Dimension(2, 18));
        pageInfoPanel.add(pageSizeSeparator);

        //signature button

        signatureButton = new ImagePanel();

        signatureButton.setPreferredSize(new Dimension(20, 20));
        // Starts with no image. propertyChange sets the certificate image once a document or PKI
        // event reports the signature flag.
        signatureButton.setImage(null);

        signatureButton.addMouseListener(new SignatureClickListener(this));
        pageInfoPanel.add(signatureButton);

        // warning panel
        warningPanel = new JPanel(new BorderLayout());
        // Only the first icon is added here. WarningBlinkAction then alternates it with the second
        // in the panel's NORTH slot.
        ImageIcon warningIcon = BaseEditorKit.loadIcon("/resources/warningIconFr.png");
        JLabel label = new JLabel(warningIcon, SwingConstants.CENTER);
        ImageIcon warningIcon2 = BaseEditorKit.loadIcon("/resources/warningIconBg.png");
        JLabel label2 = new JLabel(warningIcon2, SwingConstants.CENTER);
        if (warningIcon != null) {
            System.out.println("Icons loaded from resources!");
            warningPanel.add(label, BorderLayout.NORTH);
        }
        pageInfoPanel.add(warningPanel);

        // Created hidden and anchored to the warning panel. HoverPopupListener shows it while the
        // pointer is over that panel.
        InfoPopup certificateTooltipPopup = new InfoPopup(editorBaseFrame, warningPanel, new Color(
            255, 255, 225), 10, warningPanel.getPreferredSize().height);

        certificateTooltipPopup.setMessage(
            "Editör ile Nitelikli Elektronik\n Sertifika kullanarak oluşturacağınız\n güvenli elektronik imzalar\n 5070 sayılı Elektronik İmza\n Kanununa göre elle atılan imza \nile aynı hukuki sonucu doğurur");
        certificateTooltipPopup.setVisible(false);
        warningPanel.addMouseListener(new HoverPopupListener(this, certificateTooltipPopup));

        sectionLabel.setFont(infoFont);
        sectionLabel.addMouseListener(new SectionDialogOpener(this));
        systemInfoPanel.add(sectionLabel);

        //zoom-ın geldiği yer
        systemInfoPanel.add(editorToolbar, "h 18!");

        JSeparator zoomSeparator = new JSeparator(SwingConstants.VERTICAL);
        zoomSeparator.setPreferredSize(new Dimension(2, 18));
        systemInfoPanel.add(zoomSeparator);

        modeLabel = new ProxyLabel();
        modeLabel.setFont(infoFont);
        modeLabel.setHorizontalAlignment(SwingConstants.CENTER);

        systemInfoPanel.add(modeLabel);

        JSeparator modeSeparator = new JSeparator(SwingConstants.VERTICAL);
        modeSeparator.setPreferredSize(new Dimension(2, 18));
        systemInfoPanel.add(modeSeparator);

        // Starts with the language code. refreshAll at the end of the constructor replaces it with
        // the locale's display language.
        languageLabel = new ProxyLabel(locale.getLanguage());
        languageLabel.setHorizontalAlignment(SwingConstants.CENTER);
        languageLabel.setFont(infoFont);

        systemInfoPanel.add(languageLabel);

        GridBagConstraints constraints = null;

        // Each cell has weightx 1, so spare width is split equally. The position panel is pinned
        // west, the page info panel fills its cell, and the system info panel is pinned east.
        constraints = new GridBagConstraints();
        constraints.gridwidth = 1;
        constraints.gridheight = 1;
        constraints.gridx = 0;
        constraints.gridy = 0;
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.WEST;
        constraints.weightx = 1;

        add(positionPanel, constraints);

        constraints = new GridBagConstraints();
        constraints.gridwidth = 1;
        constraints.gridheight = 1;
        constraints.gridx = 1;
        constraints.gridy = 0;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.anchor = GridBagConstraints.CENTER;
        constraints.weightx = 1;
        add(pageInfoPanel, constraints);

        //System info panel
        constraints = new GridBagConstraints();
        constraints.gridwidth = 1;
        constraints.gridheight = 1;
        constraints.gridx = 2;
        constraints.gridy = 0;
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.EAST;
        constraints.weightx = 1;

        add(systemInfoPanel, constraints);

        ElementChangeHandler elementHandler = new ElementChangeHandler(this);
        WarningBlinkAction blinkAction = new WarningBlinkAction(this, label, label2);

        // Blinking starts as soon as the panel is built. It runs 11 ticks of 300 ms, about 3.3
        // seconds, and ten of those ticks swap the icons.
        blinkTimer = new Timer(300, blinkAction);
        blinkTimer.start();

        CaretTracker caretListener = new CaretTracker(this, editor);

        // The element handler is registered only for ElementChangedParagraphAction events, while
        // the caret listener fires on every caret move.
        editor.addTypedListener(elementHandler, ElementChangedParagraphAction.class);
        editor.addCaretListener(caretListener);

        // Fixes the preferred height at 20 pixels. The width is the panel's current width, which
        // is 0 before its first layout.
        setPreferredSize(new Dimension(this.getWidth(), 20));

        // Fills the text labels from the defaults: page 1 / 1, paragraph 1, character 0, mode Ekle
        // and the default locale's language.
        refreshAll();
    }

    /**
     * Walks up from the element through its parents and returns the first one named section, which
     * may be the element itself. The element must lie under a section, because the walk has no
     * other stop.
     */
    private Element findSectionElement(Element element) {
        Element current = element;
        while (!current.getName().equals("section")) {

            current = current.getParentElement();
        }
        return current;
    }

    /**
     * Returns the one-based number of the element within the section, adding the child count of
     * each table before it, or 0 if any step throws. A direct child at index 2 after a table with
     * 3 children gives 2 + 3 + 1 = 6. For an element inside a table, the table's own number is
     * added to the row's number within that table. For example, a table after one paragraph gives
     * 2, and its first row adds 1, for 3.
     */
    final int paragraphIndex(Element element, Element section) {
        try {
            if (element.getParentElement() == section) {

                // getElementIndex maps the element's start offset to its child index within the
                // section.
                int index = section.getElementIndex(element.getStartOffset());
                int tableParagraphs = 0;
                // The loop breaks on reaching the element, so only tables that come before it are
                // counted.
                for (int i = 0; i < section.getElementCount(); i++) {
                    if (section.getElement(i) != element) {
                        if (section.getElement(i).getName().equals("table")) {
                            tableParagraphs += section.getElement(i).getElementCount();
                        }
                    } else {
                        break;
                    }
                }
                return index + tableParagraphs + 1;
            } else {
                // Otherwise the enclosing table and row are found by walking up. If either is
                // missing, the walk reaches a null parent, the exception is caught, and the result
                // is 0.
                Element table = element;
                while (!table.getName().equals("table")) {
                    table = table.getParentElement();
                }

                Element row = element;
                while (!row.getName().equals("row")) {
                    row = row.getParentElement();
                }

                // When the table is a direct child of the section and the row is a direct child of
                // the table, both recursive calls take the first branch.
                return paragraphIndex(table, section) + paragraphIndex(row, table);
            }
        } catch (Exception ex) {
        }
        return 0;
    }

    protected void updatePageLabel() {
        pageLabel.setText(PAGE_PREFIX + pageNumber + " / " + pageCount);
        pageLabel.repaint();
    }

    protected void updateParagraphLabel() {
        paragraphLabel.setText(PARAGRAPH_PREFIX + String.valueOf(paragraphNumber));
        paragraphLabel.repaint();
    }

    protected void updateCharLabel() {
        charLabel.setText(CHARACTER_PREFIX + String.valueOf(charOffset));
        charLabel.repaint();
    }

    /**
     * Mode 2 shows Ekle and mode 3 shows üstüne yaz. Any other value leaves the previous text in
     * place.
     */
    protected void updateModeLabel() {
        switch (insertMode) {
            case 2:
                modeLabel.setText("Ekle");
                break;
            case 3:
                modeLabel.setText("üstüne yaz");
                break;
            default :
                break;
        }
        modeLabel.repaint();
    }

    /**
     * Shows the media size name trimmed after its last hyphen, upper-cased and followed by Kâğıt.
     */
    public void setPageSize(MediaSizeName ms) {

        String mediaSize = ms.toString();
        int temp = mediaSize.lastIndexOf("-");
        if (temp != -1) {
            mediaSize = mediaSize.substring(temp + 1);
        }

        pageSizeLabel.setText(mediaSize.toUpperCase() + " "
                + "Kâğıt");
        pageSizeLabel.repaint();
    }

    protected void updateLanguageLabel() {
        languageLabel.setText(locale.getDisplayLanguage());
        languageLabel.repaint();
    }

    /**
     * Redraws the page, mode, language, paragraph and character labels from the current fields.
     * The page size label is not touched here.
     */
    public void refreshAll() {
        updatePageLabel();
        updateModeLabel();
        updateLanguageLabel();

        updateParagraphLabel();
        updateCharLabel();
    }

    /**
     * Sets current page number.
     * 
     * @param i
     *            Current page number
     */
    public void setPageNumber(int i) {
        pageNumber = i;
        updatePageLabel();
    }

    /**
     * Sets the current paragraph number.
     * 
     * @param i
     *            Paragraph number
     */
    public void setParagraphNumber(int i) {
        paragraphNumber = i;
        updateParagraphLabel();
    }

    /**
     * Sets current page count.
     * 
     * @param page
     *            Page count of current document
     */
    public void setPageCount(int page) {
        pageCount = page;
        updatePageLabel();
    }

    /**
     * Sets the insert/overwrite mode.
     * 
     * @param i
     *            new insert mode
     */
    public void setInsertMode(int i) {
        insertMode = i;
        updateModeLabel();
    }

    /**
     * Sets current language.
     * 
     * @param locale
     *            New locale
     */
    public void setLanguageLocale(Locale locale) {
        this.locale = locale;
        updateLanguageLabel();
    }

    /**
     * Returns the parent frame, or null if this component is not attached to
     * one.
     * 
     * @return Parent frame
     */
    @Override
    public EditorPane getStatusEditor() {
        return editor;
    }

    /**
     * Climbs the parent chain to the nearest enclosing Frame and returns it, or returns null if
     * none is found.
     */
    public Frame getParentFrame() {

        Component c = this;

        while (c != null && !(c instanceof Frame)) {
            c = c.getParent();

        }
        return (Frame) c;
    }

    /**
     * Handles property change events.
     */
    @Override
	public void propertyChange(PropertyChangeEvent event) {

        if (event.getPropertyName().equals(DocumentEx.PAGE_FORMAT)) {

            setPageSize(((PageSetup) event.getNewValue()).getMediaSizeName());

        }

        // A new document replaces the page size label from its own PAGE_FORMAT. When the document
        // carries PKI flags, it also sets the signature icon; without flags the icon stays as it
        // was.
        if (event.getPropertyName().equals("document")) {

            DocumentEx document = (DocumentEx) event.getNewValue();
            setPageSize(((PageSetup) document.getProperty(DocumentEx.PAGE_FORMAT)).getMediaSizeName());
            Flags flags = (Flags) document.getProperty("PKI");
            if (flags != null) {
                // A signed document also makes the editor visible and gives the button a tooltip
                // for viewing certificates.
                if (flags.has(AppConstants.SIGNATURE_FLAG)) {
                    editor.setVisible(true);
                    signatureButton.setImage(BaseEditorKit.loadIcon("/resources/certificateSB.png").getImage());
                    signatureButton.setToolTipText("Dökümanın imzasında bulunan sertifikaları görüntüler");
                } else {
                    signatureButton.setImage(null);
                    signatureButton.setToolTipText("");
                }
                signatureButton.repaint();
            }

        }

        // A PKI change alone refreshes the icon. The signature flag shows the certificate image;
        // otherwise the image and tooltip are cleared.
        if (event.getPropertyName() != null && event.getPropertyName().equals("PKI")) {
            Flags flags = ((Flags) event.getNewValue());

            if (flags.has(AppConstants.SIGNATURE_FLAG)) {
                signatureButton.setImage(BaseEditorKit.loadIcon("/resources/certificateSB.png").getImage());
                signatureButton.setToolTipText("Dökümanın imzasında bulunan sertifikaları görüntüler");
            } else {
                signatureButton.setImage(null);
                signatureButton.setToolTipText("");
            }

            signatureButton.repaint();
        }

        // When header turns false, the paragraph number is recomputed from the caret's paragraph.
        // The label is not redrawn here and shows the new number on its next update.
        if (event.getPropertyName().equals("header") && !((Boolean) event.getNewValue()).booleanValue()) {
            Element paragraph = ((DocumentEx) editor.getDocument()).getParagraphElement(editor.getCaretPosition());
            paragraphNumber = paragraphIndex(paragraph, findSectionElement(paragraph));
        }

    }

}
