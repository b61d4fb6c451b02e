/*
 * Builds the status strip under the editor as one GridBagLayout row of three MigLayout panels. The
 * left panel holds the page, paragraph, character and version labels. The middle panel holds the
 * paper-size label, the certificate icon and the blinking warning panel. The right panel holds the
 * focus name, the memory bar, the shared status label and toolbar, the insert mode and the
 * language. Helper listeners are built with a reference to this bar and registered on the editor,
 * a Swing timer and the keyboard focus manager; each setter rewrites only its own label. As a
 * PropertyChangeListener it reacts to page-format, "document", "PKI" and "header" changes. The
 * editor's document must already hold a PageSetup under PAGE_FORMAT, because the constructor reads
 * it.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.swing.wp.model.PageSetup;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags64;
import tr.com.ixvivio.uyap.system.editor.common.PkiFlags;
import com.alee.extended.statusbar.WebMemoryBar;
import com.alee.managers.language.data.TooltipWay;
import com.alee.managers.tooltip.TooltipManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.KeyboardFocusManager;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Locale;

import javax.print.attribute.standard.MediaSizeName;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.Timer;
import javax.swing.text.Element;

import net.miginfocom.swing.MigLayout;

import tr.com.ixvivio.uyap.system.editor.common.EditorConstants;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.IconLabel;
import tr.com.ixvivio.uyap.system.editor.common.text.CaretEvent2;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorActions;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Editor sayfasının altında bulunan ve sayfa ismini, çalışılan dili, dökümanda
 * yazılan karakter sayısını ve diğer zaruri bilgileri gösteren alt kısımdaki
 * panel.
 */
public class InputStatusBar extends BasePanel implements PropertyChangeListener, SignatureStatusBar {

    private static final long serialVersionUID = -6735121475476428805L;

    protected JLabel lineLabel;
    protected JLabel pageLabel;
    protected JLabel paragraphLabel;
    protected JLabel insertModeLabel;

    /**
     * Program kurulmuş olduğu ülke lokalinden dili.
     */
    protected JLabel languageLabel;
    protected JLabel characterLabel;
    JLabel versionLabel;

    /**
     * O anda seçili olan ekranı gösteren etiket.
     */
    protected JLabel focusLabel;

    protected JPanel warningPanel;

    protected JLabel paperLabel;

    protected ImagePanel certificateIcon;
    protected javax.swing.JToolBar toolbar;
    protected JLabel statusLabel;
    protected JComboBox zoomComboBox;
    protected WebMemoryBar memoryBar;

    /**
     * Swing timer that fires every 300 ms into a LabelBlinkListener, which is given both warning
     * icon labels; it is created and started in the constructor.
     */
    Timer warningTimer;

    int caretLine;

    /**
     * Şuanki sayfa numarası.
     */
    protected int currentPage = 1;

    /**
     * Dökümandaki toplam sayfa sayısı.
     */
    protected int pageCount = 1;

    /**
     * Seçili ekleme modu.
     */
    protected int insertMode = 2;

    /**
     * Su anda seçili olan dil.
     */
    protected Locale locale = Locale.getDefault();
    protected String statusText = "";

    /**
     * Belgenin uzunluğu
     */
    protected int documentLength;

    /**
     * Editor whose document and caret position this bar reads; getStatusEditor returns it and it
     * is passed to the version dialog listener.
     */
    EditorPane editor;

    /**
     * Starts at 1. The "header" branch of propertyChange recomputes it, but the label only shows a
     * new value after updateParagraphLabel or setParagraphNumber runs.
     */
    int paragraphNumber = 1;


    int lineCount;

    int columnNumber;

    int characterNumber;


    Element paragraphElement;

    int paragraphStart;

    int paragraphEnd;


    /**
     * Prefixes put before the numbers in the labels; for example, page 3 of 7 is shown as "Sayfa :
     * 3 / 7" and version 1.7 as "Belge Sürüm : 1.7".
     */
    private final static String PAGE_PREFIX = "Sayfa : ";
    private final static String PARAGRAPH_PREFIX = "Paragraf : ";
    private final static String CHARACTER_PREFIX = "Karakter : ";
    private final static String DOCUMENT_VERSION_PREFIX = "Belge Sürüm : ";
    private final static String ANNOTATION_PREFIX = "Açıklama : ";

    /**
     * Preconditions: editorContext must supply a non-null statusLabel, because it is given a font
     * and a listener below, and a non-null toolbar for the right panel. The editor's document must
     * hold a PageSetup whose media size name is set.
     */
    public InputStatusBar( EditorPane editor, EditorContext editorContext) {
        super(new GridBagLayout());
        this.editor = editor;

        // The toolbar and status label belong to the shared context and are placed into this bar's
        // right panel. The zoom combo box is only stored in a field.
        toolbar = editorContext.toolbar;
        statusLabel = editorContext.statusLabel;
        zoomComboBox = editorContext.zoomComboBox;
        // status bar bileşenlerinin layout managerları
        JPanel labelPanelLeft = new JPanel(new MigLayout("", "10[]10", "0[]0"));
        JPanel labelPanelMid = new JPanel(new MigLayout("", "10[]10", "0[]0"));
        JPanel labelPanelRight = new JPanel(new MigLayout("", "10[]10[]10[]0[130!]10[]10[]10[]10[]10", "0[]0"));


        // kullanılan fontlar
        Font interestingFont = new Font("Dialog", Font.PLAIN, 11);


        // sayfa etiketi
        pageLabel = new IconLabel(" ");
        pageLabel.addMouseListener(new TableClickListener(this));
        pageLabel.setFont(interestingFont);
        TooltipManager.addTooltip(pageLabel, "Bulunulan Sayfa Numarasını Gösterir", TooltipWay.up, 0);
        labelPanelLeft.add(pageLabel);

        // ayırıcı çizgi
        labelPanelLeft.add(createSeparator());

        // paragraf etiketi
        paragraphLabel = new IconLabel(" ");
        paragraphLabel.setFont(interestingFont);
        TooltipManager.addTooltip(paragraphLabel, "Bulunulan Paragraf Numarasını Gösterir", TooltipWay.up, 0);
        labelPanelLeft.add(paragraphLabel);

        // ayırıcı çizgi
        labelPanelLeft.add(createSeparator());

        // karakter sayısı
        characterLabel = new IconLabel(" ");
        characterLabel.setFont(interestingFont);
        TooltipManager.addTooltip(characterLabel, "İmlecin Bulunulan Paragrafın Kaçıncı Karakterinde Olduğunu Gösterir", TooltipWay.up, 0);
        labelPanelLeft.add(characterLabel);

        // ayırıcı çizgi
        labelPanelLeft.add(createSeparator());

        versionLabel = new IconLabel(" ");
        versionLabel.setFont(interestingFont);
        versionLabel.addMouseListener(new VersionDialogListener(this, editor));
        // The tooltip text is built once, here, with the newest document version from
        // EditorConstants appended.
        TooltipManager.addTooltip(versionLabel, "Belgenin Sürüm Bilgisini Gösterir. En Güncel Sürüm:" + EditorConstants.currentDocVersion, TooltipWay.up, 0);
        labelPanelLeft.add(versionLabel);


        // Keeps only the part after the last '-' of the media size name; for example, "iso-a4"
        // becomes "a4" and the label reads "A4 Kâğıt". A name with no '-' is used whole.
        // setPaperSize repeats the same trimming later.
        String paperType = ((PageSetup) editor.getDocument().getProperty(DocumentEx.PAGE_FORMAT)).getMediaSizeName().toString();
        int lastIndex = paperType.lastIndexOf('-');
        if (lastIndex != -1) {
            paperType = paperType.substring(lastIndex + 1);
        }

        paperLabel = new IconLabel(paperType.toUpperCase() + " " + "Kâğıt");
        paperLabel.setFont(interestingFont);
        paperLabel.setHorizontalAlignment(JLabel.CENTER);
        paperLabel.addMouseListener(new TableDialogMouseListener(this));
        TooltipManager.addTooltip(paperLabel, "Dökümanın sayfa yapısını gösterir.", TooltipWay.up, 0);
        labelPanelMid.add(paperLabel);

        labelPanelMid.add(createSeparator());

        // Starts with no image; propertyChange sets the certificate image when the document's PKI
        // flags have CERTIFICATE set, and clears it otherwise.
        certificateIcon = new ImagePanel();
        certificateIcon.setPreferredSize(new Dimension(20, 20));
        certificateIcon.setImage(null);
        certificateIcon.addMouseListener(new SignatureClickListener(this));
        labelPanelMid.add(certificateIcon);


        warningPanel = new JPanel(new BorderLayout());
        ImageIcon icon1 = EditorActions.loadIcon("/resources/warningIconFr.png");
        JLabel scrollLabel1 = new JLabel(icon1, JLabel.CENTER);
        ImageIcon icon2 = EditorActions.loadIcon("/resources/warningIconBg.png");
        JLabel scrollLabel2 = new JLabel(icon2, JLabel.CENTER);

        // Only the foreground icon label goes into the panel. The background label is handed to
        // the blink listener further down. If the first icon fails to load, the panel stays empty.
        if (icon1 != null)
            warningPanel.add(scrollLabel1, BorderLayout.NORTH);

        labelPanelMid.add(warningPanel);

        // The popup is tied to the warning panel with a pale yellow background; its last argument
        // is the panel's preferred height, taken now, before any layout.
        InfoPopup infoLabelPopup = new InfoPopup(editorContext,
                warningPanel,
                new Color(255, 255, 225),
                10, warningPanel.getPreferredSize().height);
        infoLabelPopup.setMessage("Editör ile Nitelikli Elektronik\n Sertifika kullanarak oluşturacağınız\n " +
                "güvenli elektronik imzalar\n 5070 sayılı Elektronik İmza\n Kanununa göre elle atılan imza \n" +
                "ile aynı hukuki sonucu doğurur");

        // The popup stays hidden until the pointer enters the warning panel; HoverPopupListener
        // shows it on mouseEntered and hides it on mouseExited.
        infoLabelPopup.setVisible(false);
        warningPanel.addMouseListener(new HoverPopupListener(this, infoLabelPopup));


        // Starts empty; its text comes from the FocusNameListener that addNotify registers.
        focusLabel = new JLabel("");

        // The focus-name listener goes on the application-wide focus manager in addNotify, so focus
        // changes in every window reach it, and comes off again in removeNotify.

        labelPanelRight.add(focusLabel);

        labelPanelRight.add(createSeparator());;


        // getMemoryBar creates the bar on its first call and returns the same instance afterwards.
        labelPanelRight.add(getMemoryBar());


        // ayırıcı çizgi
        labelPanelRight.add(createSeparator());


        statusLabel.setFont(interestingFont);
        statusLabel.addMouseListener(new ShowDetailsListener(this));

        labelPanelRight.add(statusLabel);

        // "h 18!" fixes the toolbar's height at 18 px, the same height as the separators.
        labelPanelRight.add(toolbar, "h 18!");

        labelPanelRight.add( createSeparator());

        // ekleme modu etiketi
        insertModeLabel = new IconLabel();
        insertModeLabel.setFont(interestingFont);
        insertModeLabel.setHorizontalAlignment(JLabel.CENTER);
        labelPanelRight.add(insertModeLabel);

        // ayırıcı çizgi
        labelPanelRight.add(createSeparator());


        // dil etiketi
        languageLabel = new IconLabel(locale.getLanguage());
        languageLabel.setHorizontalAlignment(JLabel.CENTER);
        languageLabel.setFont(interestingFont);
        labelPanelRight.add(languageLabel);


        // labellar düzgün gözüksün diye panele dizildi.
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.gridwidth = 1;
        constraints.gridheight = 1;
        constraints.gridx = 0;
        constraints.gridy = 0;
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.WEST;
        constraints.weightx = 1;
        add(labelPanelLeft, constraints);

        constraints.gridwidth = 1;
        constraints.gridheight = 1;
        constraints.gridx = 1;
        constraints.gridy = 0;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.anchor = GridBagConstraints.CENTER;
        constraints.weightx = 1;
        add(labelPanelMid, constraints);

        constraints.gridwidth = 1;
        constraints.gridheight = 1;
        constraints.gridx = 2;
        constraints.gridy = 0;
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.EAST;
        constraints.weightx = 1;
        add(labelPanelRight, constraints);


        // The element handler is registered for CaretEvent2 events, and the caret position
        // listener as a standard caret listener, both further down.
        ElementEventHandler l = new ElementEventHandler(this);
        LabelBlinkListener labelBlinkListener = new LabelBlinkListener(this, scrollLabel1, scrollLabel2);

        // A javax.swing.Timer repeats by default, so the blink listener runs every 300 ms from
        // here on.
        warningTimer = new Timer(300, labelBlinkListener);
        warningTimer.start();

        CaretPositionListener caretPositionListener = new CaretPositionListener(this, editor);
        editor.addListener(CaretEvent2.class, l);
        editor.addCaretListener(caretPositionListener);

        // Fixes the preferred height at 20 px; the width is whatever getWidth returns at this
        // point, before this panel has been laid out.
        setPreferredSize(new Dimension(getWidth(), 20));

        // Fills all labels from the initial field values: "Sayfa : 1 / 1", "Paragraf : 1",
        // "Karakter : 0", "Ekle", and the display name of the default locale's language.
        refreshStatus();
    }




    /**
     * @return Ayırıcı çızıgıyı dizer.
     */
    private JSeparator createSeparator() {
        // Vertical separator 2 px wide and 18 px tall, one per call, because a Swing component can
        // sit in only one parent.
        JSeparator separator = new JSeparator(JSeparator.VERTICAL);
        separator.setPreferredSize(new Dimension(2, 18));
        return separator;
    }

    /**
     * Created once and kept, so removeNotify removes the same instance that addNotify added.
     */
    private PropertyChangeListener focusNameListener;

    private void addFocusNameListener() {
        if (focusNameListener == null) {
            focusNameListener = new FocusNameListener(this);
        }
        // Registers with the application-wide focus manager, so focus changes in every window
        // reach the listener, not only changes inside this panel.
        KeyboardFocusManager.getCurrentKeyboardFocusManager().addPropertyChangeListener(focusNameListener);
    }

    @Override
    public void addNotify() {
        super.addNotify();
        addFocusNameListener();
    }

    @Override
    public void removeNotify() {
        // If removeNotify runs before any addNotify, the field is still null; KeyboardFocusManager
        // ignores a null listener without throwing.
        KeyboardFocusManager.getCurrentKeyboardFocusManager().removePropertyChangeListener(focusNameListener);
        super.removeNotify();
    }

    // cursor parent bilgilerinden pargarapfın kaçanız paragraf olduğu bulunacak
    Element findSectionElement(Element contentElement) {
        Element parent = contentElement;
        while (!parent.getName().equals("section")) {
            parent = parent.getParentElement();
        }
        return parent;
    }

    /**
     * Returns the 1-based paragraph number of elem inside limit, where each table before elem adds
     * its child count on top of its own position. For example, with limit's children [p, table
     * with 3 rows, p], the last p has index 2; the table adds 3, so the result is 2 + 3 + 1 = 6.
     * Any exception during the walk gives 0.
     */
    final int countPrecedingElements(Element elem, Element limit) {
        try {
            if (elem.getParentElement() == limit) {
                // getElementIndex finds the child of limit that contains elem's start offset,
                // which is elem's own index because elem is a direct child.
                int numOfElements = limit.getElementIndex(elem.getStartOffset());
                int k = 0;
                for (int i = 0; i < limit.getElementCount()
                        && limit.getElement(i) != elem; i++) {
                    if ("table".equals(limit.getElement(i).getName())) {
                        k = k + limit.getElement(i).getElementCount();
                    }
                }
                numOfElements = numOfElements + k;
                return numOfElements + 1;
            } else {
                // For an element nested inside a table, the result is the table's position within
                // limit plus the position of the enclosing row within the table, counted by the
                // same method.
                Element parent;
                Element idt;

                parent = elem;
                while (!"table".equals(parent.getName())) {
                    parent = parent.getParentElement();
                }
                idt = elem;
                while (!"row".equals(idt.getName())) {
                    idt = idt.getParentElement();
                }

                return countPrecedingElements(parent, limit) + countPrecedingElements(idt, parent);
            }
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Sayfa sayısı etiketini günceller.
     */
    protected void updatePageLabel() {
        // Shows the current page over the total, for example "Sayfa : 2 / 5".
        pageLabel.setText(PAGE_PREFIX + currentPage + " / " + pageCount);
        pageLabel.repaint();
    }

    protected void updateParagraphLabel() {
        paragraphLabel.setText(PARAGRAPH_PREFIX + String.valueOf(paragraphNumber));
        paragraphLabel.repaint();
    }

    protected void updateCharacterLabel() {
        characterLabel.setText(CHARACTER_PREFIX + String.valueOf(characterNumber));
        characterLabel.repaint();
    }

    /**
     * A null version clears the label. Version "1.8" gets "(güncel)" appended, giving "Belge Sürüm
     * : 1.8(güncel)". The version dialog uses this label text as its title.
     */
    public void setVersionText(String s) {
        if (s == null) {
            versionLabel.setText("");
        } else {
            versionLabel.setText(DOCUMENT_VERSION_PREFIX + s);

            if (s.equals("1.8"))
                versionLabel.setText(versionLabel.getText() + "(güncel)");
        }
        versionLabel.repaint();
    }

    /**
     * Ekleme etiketini günceller.
     */
    protected void updateInsertModeLabel() {
        // 2: ekleme modu, 3: üzerine yazma modu
        switch (insertMode) {
            // 2 shows "Ekle" and 3 shows "üstüne yaz"; any other value leaves the previous text in
            // place.
            case 2:
                insertModeLabel.setText("Ekle");
                break;
            case 3:
                insertModeLabel.setText("üstüne yaz");
                break;
        }
        insertModeLabel.repaint();
    }

    /**
     * The media size name is trimmed after its last '-' and upper-cased in the same way as in the
     * constructor.
     */
    public void setPaperSize(MediaSizeName type) {
        String paperType = type.toString();
        int lastIndex = paperType.lastIndexOf("-");
        if (lastIndex != -1) {
            paperType = paperType.substring(lastIndex + 1);
        }
        paperLabel.setText(paperType.toUpperCase() + " " + "Kâğıt");
        paperLabel.repaint();
    }

    protected void updateLanguageLabel() {
        // Shows the display name of the language, whereas the constructor first sets the bare
        // language code; the refreshStatus call at the end of the constructor replaces that code
        // with the display name.
        languageLabel.setText(locale.getDisplayLanguage());
        languageLabel.repaint();
    }

    /**
     * Statusbar'daki etiketleri/çubukları günceller.
     */
    public void refreshStatus() {
        updatePageLabel();
        updateInsertModeLabel();
        updateLanguageLabel();
        updateParagraphLabel();
        updateCharacterLabel();
    }

    /**
     * Şuanki sayfa numarasını ayarlar.
     *
     * @param i şuanki sayfa numarası.
     */
    public void setCurrentPage(int i) {
        currentPage = i;
        updatePageLabel();
    }

    public void setParagraphNumber(int i) {
        paragraphNumber = i;
        updateParagraphLabel();
    }

    /**
     * Günceli ekleme moduyla değiştirir.
     *
     * @param i yeni ekleme modu.
     */
    public void setInsertMode(int i) {
        insertMode = i;
        updateInsertModeLabel();
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
        updatePageLabel();
    }

    /**
     * Shows the number of the annotation at the caret in the status label; -1 (no annotation)
     * clears it.
     */
    public void setAnnotationCount(int annotation) {
        // Only positive numbers are shown, for example "Açıklama : 4"; zero and -1 clear the
        // label.
        statusLabel.setText(annotation > 0 ? ANNOTATION_PREFIX + annotation : "");
        statusLabel.repaint();
    }

    public void setDisplayLocale(Locale l) {
        locale = l;
        updateLanguageLabel();
    }

    @Override
    public EditorPane getStatusEditor() {
        return editor;
    }

    /**
     * Climbs the parent chain to the first Frame; returns null when this bar is not inside a
     * Frame.
     */
    public Frame getParentFrame() {
        Component parent = this;
        while (parent != null && !(parent instanceof Frame))
            parent = parent.getParent();
        return (Frame) parent;
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        // A page-format change must carry a PageSetup as its new value; only the paper label is
        // updated.
        if (evt.getPropertyName().equals(DocumentEx.PAGE_FORMAT)) {
            setPaperSize(((PageSetup) (evt.getNewValue())).getMediaSizeName());
        }
        // On a document swap, the new value must be a DocumentEx holding a PageSetup. The
        // certificate icon is updated only when the new document has PKI flags; without them the
        // previous icon stays.
        if (evt.getPropertyName().equals("document")) {
            EditorLogger.getLogger().info("InputStatusBar -> Document is changed!!!");
            DocumentEx unvanBaslik = (DocumentEx) evt.getNewValue();

            setPaperSize(((PageSetup) (unvanBaslik.getProperty(DocumentEx.PAGE_FORMAT))).getMediaSizeName());
            Flags64 errors = (Flags64) unvanBaslik.getProperty("PKI");
            if (errors != null) {
                if (errors.isSet(PkiFlags.CERTIFICATE)) {
                    editor.setVisible(true);
                    certificateIcon.setImage(EditorActions
                            .loadIcon("/resources/certificateSB.png").getImage());
                    TooltipManager.addTooltip(certificateIcon, "Dökümanın imzasında bulunan sertifikaları görüntüler", TooltipWay.up, 0);
                } else {
                    certificateIcon.setImage(null);
                    TooltipManager.addTooltip(certificateIcon, "", TooltipWay.up, 0);
                }
                certificateIcon.repaint();
            }
        }
        // A "PKI" change must carry a non-null Flags64. CERTIFICATE decides between showing the
        // certificate image with its tooltip and clearing both.
        if (evt.getPropertyName() != null && evt.getPropertyName().equals("PKI")) {
            Flags64 errors1 = (Flags64) evt.getNewValue();
            if (errors1.isSet(PkiFlags.CERTIFICATE)) {
                certificateIcon.setImage(EditorActions
                        .loadIcon("/resources/certificateSB.png").getImage());
                TooltipManager.addTooltip(certificateIcon, "Dökümanın imzasında bulunan sertifikaları görüntüler", TooltipWay.up, 0);
            } else {
                certificateIcon.setImage(null);
                TooltipManager.addTooltip(certificateIcon, "", TooltipWay.up, 0);
            }
            certificateIcon.repaint();
        }


        // When "header" turns false, the caret is back in the body, so the paragraph number is
        // recounted from the caret's paragraph inside its section.
        if (evt.getPropertyName().equals("header") && !(Boolean) evt.getNewValue()) {
            //tekrar bodye geçince paragraf numarasını yeniden hesapla.
            Element contentElem = ((DocumentEx) editor.getDocument()).getParagraphElement(editor.getCaretPosition());
            Element parent = findSectionElement(contentElem);
            paragraphNumber = countPrecedingElements(contentElem, parent);
        }

    }


    /**
     * Creates the memory bar on the first call: it shows the maximum memory, is 20 px wider than
     * its default preferred width, has no border or background fill, and cannot take focus.
     */
    private WebMemoryBar getMemoryBar() {

        if (memoryBar == null) {
            memoryBar = new WebMemoryBar();
            memoryBar.setShowMaximumMemory(true);
            memoryBar.setPreferredWidth(memoryBar.getPreferredSize().width + 20);
            memoryBar.setDrawBorder(false);
            memoryBar.setFillBackground(false);
            memoryBar.setFocusable(false);
            memoryBar.setFont(new Font("Dialog", Font.PLAIN, 11));
        }
        return memoryBar;


    }


}
