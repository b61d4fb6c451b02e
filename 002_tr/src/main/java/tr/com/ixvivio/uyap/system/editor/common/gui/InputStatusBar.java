/*
 * Builds the editor's one-line status bar and keeps its labels in step with the editor and its
 * document. The constructor lays out left, center and right MigLayout panels in a single
 * GridBagLayout row and attaches click listeners and tooltips to the labels. It also registers a
 * document listener, a caret tracker and a global focus tracker, each given this bar. Each setter
 * stores one field and then calls its update method, which rebuilds that label's text from the
 * fields; refresh() rebuilds the page, paragraph, character, insert mode and language labels
 * together. propertyChange reacts to page format, document, PKI and header events by updating the
 * version label, the signature icon or the paragraph number.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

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
import javax.swing.SwingConstants;
import javax.swing.Timer;
import javax.swing.text.Element;

import net.miginfocom.swing.MigLayout;

import tr.com.ixvivio.uyap.system.editor.common.EditorConstants;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyLabel;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.text.AbstractEditorPane;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEventType;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorActions;
import tr.com.ixvivio.uyap.system.swing.wp.model.PageFormat2;
import tr.com.ixvivio.uyap.system.swing.wp.model.WpBaseDocument;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.PkiSignatureInfo;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * özel durum çubuğunu gösteren sınıf
 */
public class InputStatusBar extends BasePanel implements PropertyChangeListener {
    
	private static final long serialVersionUID = -6735121475476428805L;
	protected JLabel leftLabel;
    protected JLabel pageLabel;
    protected JLabel paragraphLabel;
    protected JLabel insertModeLabel;
    protected JLabel languageLabel;
    protected JLabel characterLabel;
    JLabel versionLabel;
    protected JLabel focusLabel;
    protected JPanel warningPanel;
    protected JLabel paperSizeLabel;
    /**
     * Shows the certificate image only while the current PKI info carries the
     * EditorConstants.timeoutShort flag; otherwise its image is null.
     */
    protected CertificateIcon signatureIcon;
    protected ToolBarControl toolBarControl;
    protected JLabel infoLabel;
    protected JComboBox zoomCombo;
    protected WebMemoryBar memoryBar;
    /**
     * Fires BlinkListener every 300 ms from the end of construction on; that listener receives
     * both warning icon labels.
     */
    Timer blinkTimer;
    int caretLine;
    /**
     * Page counters start at 1, so the first refresh shows "Sayfa : 1 / 1" until a page setter
     * runs.
     */
    protected int pageNumber = 1;
    protected int pageCount = 1;
    protected int insertMode = 2;
    protected Locale locale = Locale.getDefault();
    protected String versionText = "";
    protected int pendingCount;

    /**
     * Rebuilds the page, insert mode, language, paragraph and character labels from the current
     * field values; the constructor's last step calls it to replace the placeholder texts.
     */
    public void refresh(){
    	updatePageLabel();
    	updateInsertModeLabel();
    	updateLanguageLabel();
    	updateParagraphLabel();
    	updateCharacterLabel();
    }
    
    AbstractEditorPane editor;
    int paragraphNumber = 1;
    int paragraphStart;
    int paragraphEnd;
    int characterNumber;
    Element currentParagraph;
    private static final String PAGE_PREFIX = "Sayfa : ";
    private static final String PARAGRAPH_PREFIX = "Paragraf : ";
    private static final String CHARACTER_PREFIX = "Karakter : ";

    private static final String VERSION_PREFIX = "Belge Sürüm : ";

	/**
	 * Creates the memory bar on the first call and returns the same instance afterwards; it also
	 * shows the maximum heap, is 20 pixels wider than its default preferred width, and cannot take
	 * keyboard focus.
	 */
	private WebMemoryBar getMemoryBar() {
		if(memoryBar == null) {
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
    
	/**
     * constructor
     */
    public InputStatusBar(AbstractEditorPane editor, EditorBase edixPanel) {
        // Three panels share one GridBagLayout row; each gets weightx 1.0 below, so extra width is
        // split evenly between their cells.
        super(new GridBagLayout());
        this.editor = editor;
        // These components belong to the EditorBase; adding toolBarControl and infoLabel to the
        // right panel below moves them into this bar.
        this.toolBarControl = edixPanel.zoomComboHandler;
        this.infoLabel = edixPanel.statusLabel;
        this.zoomCombo = edixPanel.zoomCombo;
        JPanel leftPanel;
        JPanel centerPanel;
        JPanel rightPanel;
        Font f = new Font("Dialog", Font.PLAIN, 11);  // NOI18N

        // In these MigLayout specs the numbers are pixel gaps around each [] cell, and "0[]0"
        // leaves no gap above or below the single row.
        leftPanel = new JPanel(new MigLayout("", "10[]10", "0[]0"));
        centerPanel = new JPanel(new MigLayout("", "10[]10", "0[]0"));
        rightPanel = new JPanel(new MigLayout("", "10[]10[]10[]0[130!]10[]10[]10[]10[]10", "0[]0"));

        pageLabel = new ProxyLabel(" ");  // NOI18N
        pageLabel.addMouseListener(new PageLabelClickListener(this));
        pageLabel.setFont(f);
        TooltipManager.addTooltip(pageLabel, "Bulunulan Sayfa Numarasını Gösterir", TooltipWay.up, 0);
        leftPanel.add(pageLabel);
        leftPanel.add(createSeparator());
        
        //Add paragraphLabel
        paragraphLabel = new ProxyLabel(" ");
        paragraphLabel.setFont(f);
        TooltipManager.addTooltip(paragraphLabel, "Bulunulan Paragraf Numarasını Gösterir", TooltipWay.up, 0);
        leftPanel.add(paragraphLabel);
        leftPanel.add(createSeparator());
        
        //Add CharacterLabel
        characterLabel = new ProxyLabel(" ");
        characterLabel.setFont(f);
        TooltipManager.addTooltip(characterLabel, "İmlecin Bulunulan Paragrafın Kaçıncı Karakterinde Olduğunu Gösterir", TooltipWay.up, 0);
        leftPanel.add(characterLabel);
        leftPanel.add(createSeparator());

        
        // Belge sürüm numarası
        versionLabel = new ProxyLabel(" ");
        versionLabel.setFont(f);
        versionLabel.addMouseListener(new VersionClickListener(this, editor));
        // The tooltip appends the editor kit's format id, so the editor kit must be an
        // EditorActions or the cast fails during construction.
        TooltipManager.addTooltip(versionLabel, "Belgenin Sürüm Bilgisini Gösterir. En Güncel Sürüm:" +
        		                ((EditorActions)editor.getEditorKit()).getFormatId() , TooltipWay.up, 0);
        leftPanel.add(versionLabel);

        
        // The document must carry a PageFormat2 under WpBaseDocument.ELEMENT_KEY before this bar
        // is built; a missing or different value aborts construction.
        Object pageFormat = editor.getDocument().getProperty(WpBaseDocument.ELEMENT_KEY);
        String paperSize = ((PageFormat2) pageFormat).getMediaSizeName().toString();
        // Keeps only the text after the last '-' of the media name: MediaSizeName.ISO_A4 prints
        // "iso-a4", which becomes "A4 Kâğıt"; a name without '-' is used whole.
        int lastIndex = paperSize.lastIndexOf('-');
        if (lastIndex != -1) {
            paperSize = paperSize.substring(lastIndex + 1);
        }
        paperSizeLabel = new ProxyLabel(paperSize.toUpperCase() + " " + "Kâğıt");
        paperSizeLabel.setFont(f);
        paperSizeLabel.setHorizontalAlignment(SwingConstants.CENTER);
        paperSizeLabel.addMouseListener(new PaperSizeClickListener(this));
        TooltipManager.addTooltip(paperSizeLabel, "Dökümanın sayfa yapısını gösterir.", TooltipWay.up, 0);

        centerPanel.add(paperSizeLabel);
        centerPanel.add(createSeparator());

        // add digital signature label
        signatureIcon = new CertificateIcon();
        signatureIcon.setPreferredSize(new Dimension(20, 20));

        signatureIcon.setImage(null);
        signatureIcon.addMouseListener(new SignatureClickListener(this));
        centerPanel.add(signatureIcon);
        
        // add warning panel to add warning icon
        warningPanel = new JPanel(new BorderLayout());
        // Two warning icons are loaded, but only the first is put in the panel, and only if it
        // loaded; the second label goes to BlinkListener below.
        ImageIcon imageFr = EditorActions.loadIcon("/resources/warningIconFr.png");
        JLabel l1Fr = new JLabel(imageFr, SwingConstants.CENTER);
        
        ImageIcon imageBg = EditorActions.loadIcon("/resources/warningIconBg.png");
        JLabel l1 = new JLabel(imageBg, SwingConstants.CENTER);

        if (null != imageFr) {
            warningPanel.add(l1Fr, BorderLayout.NORTH);
        }
        centerPanel.add(warningPanel);
        // The popup is built after the icon is in warningPanel because it takes the panel's
        // preferred height, which depends on that icon; it starts hidden and is handed to the
        // panel's WarningPopupListener.
        WarningPopup warningPopup = new WarningPopup(edixPanel, warningPanel, new Color(255, 255, 225), 10, warningPanel.getPreferredSize().height);
        warningPopup.setMessage("Editör ile Nitelikli Elektronik\n Sertifika kullanarak oluşturacağınız\n güvenli elektronik imzalar\n 5070 sayılı Elektronik İmza\n Kanununa göre elle atılan imza \nile aynı hukuki sonucu doğurur");
        warningPopup.setVisible(false);
        warningPanel.addMouseListener(new WarningPopupListener(this, warningPopup));

        // add odak path status bar
        focusLabel = new JLabel("");  // NOI18N
        
        // The listener is registered on the global focus manager and is removed again when this
        // bar leaves its displayable hierarchy.
        addFocusListener();
        rightPanel.add(focusLabel);

        rightPanel.add(createSeparator());

        rightPanel.add(getMemoryBar());

        rightPanel.add(createSeparator());

        // info label
        infoLabel.setFont(f);
        infoLabel.addMouseListener(new InsertModeClickListener(this));
        rightPanel.add(infoLabel);
        // MigLayout "h 18!" fixes the control's height at 18 pixels, the same height as the
        // separators.
        rightPanel.add(toolBarControl, "h 18!");
        rightPanel.add(createSeparator());
        
        // insert mode label
        insertModeLabel = new ProxyLabel();
        insertModeLabel.setFont(f);
        insertModeLabel.setHorizontalAlignment(SwingConstants.CENTER);
        rightPanel.add(insertModeLabel);
        rightPanel.add(createSeparator());
        
        // language label
        languageLabel = new ProxyLabel(locale.getLanguage());
        languageLabel.setHorizontalAlignment(SwingConstants.CENTER);
        languageLabel.setFont(f);
        rightPanel.add(languageLabel);

        // One constraints object serves all three panels; each add copies it, so resetting the
        // fields before the next add does not change earlier panels.
        GridBagConstraints c1 = new GridBagConstraints();
        c1.gridwidth = 1;
        c1.gridheight = 1;
        c1.gridx = 0;
        c1.gridy = 0;
        c1.fill = GridBagConstraints.NONE;
        c1.anchor = GridBagConstraints.WEST;
        c1.weightx = 1.0;  // where to put extra space
        add(leftPanel, c1);

        c1.gridwidth = 1;
        c1.gridheight = 1;
        c1.gridx = 1;
        c1.gridy = 0;
        // Only the center panel stretches across its cell; the left and right panels keep their
        // preferred width and sit at the west and east edges.
        c1.fill = GridBagConstraints.HORIZONTAL;
        c1.anchor = GridBagConstraints.CENTER;
        c1.weightx = 1.0;  // where to put extra space
        add(centerPanel, c1);

        c1.gridwidth = 1;
        c1.gridheight = 1;
        c1.gridx = 2;
        c1.gridy = 0;
        c1.fill = GridBagConstraints.NONE;
        c1.anchor = GridBagConstraints.EAST;
        c1.weightx = 1.0;  // where to put extra space
        add(rightPanel, c1);
        
        DocumentChangeListener dl = new DocumentChangeListener(this);
        BlinkListener blinkListener = new BlinkListener(this, l1Fr, l1);
        

        this.blinkTimer = new Timer(300, blinkListener);
        this.blinkTimer.start();
        CaretTracker caretTracker = new CaretTracker(this, editor);
        editor.addListener(dl, DocumentEventType.class);
        editor.addCaretListener(caretTracker);
        // Fixes the preferred height at 20 pixels; the width comes from getWidth(), which is 0
        // while the bar has not been laid out.
        this.setPreferredSize(new Dimension(this.getWidth(),20));
        this.refresh();
    }
    
    /**
     * Seperator döndürür
     */
    private JSeparator createSeparator() {
        JSeparator result = new JSeparator(SwingConstants.VERTICAL);
        result.setPreferredSize(new Dimension(2, 18));
        return result;
    }

    private PropertyChangeListener focusTracker;

    /**
     * Removes before adding so there is exactly one registration even though both the constructor
     * and addNotify call this; the FocusTracker is created on the first call and reused.
     */
    private void addFocusListener() {
        KeyboardFocusManager kfm = KeyboardFocusManager.getCurrentKeyboardFocusManager();
        if (focusTracker == null) {
            focusTracker = new FocusTracker(this);
        }
        kfm.removePropertyChangeListener(focusTracker);
        kfm.addPropertyChangeListener(focusTracker);
    }

    /**
     * Registers the focus tracker again each time the bar becomes displayable, undoing the removal
     * done in removeNotify.
     */
    @Override
    public void addNotify() {
        super.addNotify();
        addFocusListener();
    }

    @Override
    public void removeNotify() {
        KeyboardFocusManager.getCurrentKeyboardFocusManager().removePropertyChangeListener(focusTracker);
        super.removeNotify();
    }

    /**
     * Climbs from the given element, itself included, to the first ancestor named "section"; the
     * element must lie under a section, as the loop has no other stop.
     */
    Element findSection(Element paragraphElement) {
        Element currentElement = paragraphElement;
        while (!currentElement.getName().equals("section")) {
            currentElement = currentElement.getParentElement();
        }
        return currentElement;
    }

    final int countElementPosition(Element paragraphElement, Element parentElement) {
        int count = 0;
        int count2 = 0;
        try {
            // A paragraph not directly under parentElement is counted through its enclosing table
            // and row: the table's position in parentElement plus the row's position in the table,
            // both by recursion; with section children [p, table] and the paragraph in the table's
            // second row, 2 + 2 gives 4.
            if (paragraphElement.getParentElement() != parentElement) {
                Element tableElement = paragraphElement;
                while (!"table".equals(tableElement.getName())) {
                    tableElement = tableElement.getParentElement();
                }
                Element rowElement = paragraphElement;
                while (!"row".equals(rowElement.getName())) {
                    rowElement = rowElement.getParentElement();
                }
                count2 = countElementPosition(tableElement, parentElement);
                count = countElementPosition(rowElement, tableElement);
                return count + count2;
            }
            // getElementIndex finds the index of the child holding the paragraph's start offset;
            // the loop then adds the row count of each table child before the paragraph.
            count = parentElement.getElementIndex(paragraphElement.getStartOffset());
            for (int i = 0; i < parentElement.getElementCount(); i++) {
                if (parentElement.getElement(i) == paragraphElement) {
                    break;
                }
                if ("table".equals(parentElement.getElement(i).getName())) {
                    count2 += parentElement.getElement(i).getElementCount();
                }
            }
        } catch (Exception e) {
            return 0;
        }
        // The result is 1-based: for section children [p, table of 3 rows, p, target], index 3
        // plus 3 rows plus 1 gives 7; any exception during the climb or indexing yields 0.
        return count + count2 + 1;
    }

    /**
     * page label'i günceller
     */
    protected void updatePageLabel() {
        pageLabel.setText(PAGE_PREFIX + pageNumber + " / " + pageCount);
        pageLabel.repaint();
    }
    
    protected void updateParagraphLabel()
    {
    	paragraphLabel.setText(PARAGRAPH_PREFIX + String.valueOf(paragraphNumber));
    	paragraphLabel.repaint();
    }
    
    protected void updateCharacterLabel()
    {
    	
    	characterLabel.setText(CHARACTER_PREFIX + String.valueOf(characterNumber));
    	characterLabel.repaint();
    }

    /**
     * Belgenin versiyonunu gösterir
     */
    public void setVersion(String version) {
        // null clears the label; "1.8" becomes "Belge Sürüm : 1.8(güncel)" with no space before
        // the marker, and any other value, such as "1.7", is shown without it.
        if (version == null) {
            versionLabel.setText("");
        } else {
        	versionLabel.setText(VERSION_PREFIX + version);
            if(version.equals("1.8"))
            {
            	versionLabel.setText(versionLabel.getText() + "(güncel)");
            }
        }
        versionLabel.repaint();
    }

    /**
     * insert label'ı günceller
     */
    protected void updateInsertModeLabel() {
        // Values other than 2 and 3 leave the previous text; since insertModeLabel starts empty,
        // an unknown mode before the first valid one shows nothing.
        switch (insertMode) {
            case 2:
                insertModeLabel.setText("Ekle");
                break;
            case 3:
                insertModeLabel.setText("üstüne yaz");
                break;
        }
        insertModeLabel.repaint();
    }

    public void setPaperSize(MediaSizeName paperSizeName) {
        // Trims the name the same way as the constructor; a null name throws.
        String paperSize = paperSizeName.toString();
        int lastIndex = paperSize.lastIndexOf("-");
        if (lastIndex != -1) {
            paperSize = paperSize.substring(lastIndex + 1);
        }
        paperSizeLabel.setText(paperSize.toUpperCase() + " " + "Kâğıt");
        paperSizeLabel.repaint();
    }

    /**
     * Dil label'ını günceller
     */
    protected void updateLanguageLabel() {
        languageLabel.setText(locale.getDisplayLanguage());
        languageLabel.repaint();
    }


    /**
     * sayfa numarasını set eder
     *
     * @param pageNumber sayfa numarasını girer
     */
    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        updatePageLabel();
    }
    
    public void setParagraphNumber(int paragraphNumber)
    {
    	this.paragraphNumber = paragraphNumber;
    	updateParagraphLabel();
    }
    
    

    /**
     * sayfa sayısını set eder
     *
     * @param pageCount sayfa sayısını girer
     */
    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
        updatePageLabel();
    }

    /**
     * insert modu set eder
     *
     * @param insertMode insert mode girer
     */
    public void setInsertMode(int insertMode) {
        this.insertMode = insertMode;
        updateInsertModeLabel();
    }

    /**
     * dil set eder
     *
     * @param locale dil seçeneğini girer
     */
    public void setDisplayLocale(Locale locale) {
        this.locale = locale;
        updateLanguageLabel();
    }

    /**
     * bulunduğu frame'i döndürür
     */
    public Frame getFrame() {
        // Walks the parent chain from this bar and returns the first Frame, or null while the bar
        // is not inside one.
        Component frame = this;
        while (frame != null) {
            if (frame instanceof Frame) {
                return (Frame) frame;
            }
            frame = frame.getParent();
        }
        return null;
    }
    
	@Override
	public void propertyChange(PropertyChangeEvent evt) {
		
		if (evt.getPropertyName().equals(WpBaseDocument.ELEMENT_KEY))
			setVersion(((PageFormat2) evt.getNewValue()).getVersion());
		
		if(evt.getPropertyName().equals("document"))
		{
			EditorLogger.getLogger().info("InputStatusBar -> Document is changed!!!");
			
			// A replaced document is read afresh: its page format gives the version and its "PKI"
			// property sets the signature icon; without a PKI value the icon keeps its current
			// image.
			DocumentEx doc = (DocumentEx) evt.getNewValue();
			
			setVersion( ((PageFormat2) doc.getProperty(WpBaseDocument.ELEMENT_KEY)).getVersion());
			PkiSignatureInfo pkiSignatureInfo = (PkiSignatureInfo) doc.getProperty("PKI");
	        
	        if (pkiSignatureInfo != null)
	        {
	        	// The certificate image and tooltip appear only when the PKI info has the
	        	// EditorConstants.timeoutShort flag; this branch also makes the editor visible.
	        	if(pkiSignatureInfo.hasFlag(EditorConstants.timeoutShort) )
	        	{
	        		this.editor.setVisible(true);
			        signatureIcon.setImage(EditorActions.loadIcon("/resources/certificateSB.png").getImage());
		            TooltipManager.addTooltip(signatureIcon, "Dökümanın imzasında bulunan sertifikaları görüntüler", TooltipWay.up, 0);
			        
	        	}
		        else
		        {
			        // Without the flag the image is cleared and the tooltip text is set empty.
			        signatureIcon.setImage(null);
		        	TooltipManager.addTooltip(signatureIcon, "", TooltipWay.up, 0);
		        }
	            
		        signatureIcon.repaint();
	        }
		}
		
		if (evt.getPropertyName() != null && evt.getPropertyName().equals("PKI")) {
        	// The new value is taken as a PkiSignatureInfo, and the same flag test as in the
        	// document branch picks the image and tooltip.
        	PkiSignatureInfo pki =((PkiSignatureInfo) evt.getNewValue());
        	if(pki.hasFlag(EditorConstants.timeoutShort))
        	{
        		ImageIcon imageIcon = EditorActions.loadIcon("/resources/certificateSB.png");
    	        signatureIcon.setImage(imageIcon.getImage());
    	        
            	TooltipManager.addTooltip(
            			 signatureIcon,
    	              "Dökümanın imzasında bulunan sertifikaları görüntüler",
    	              TooltipWay.up,
    	              0
    	            );
    	    }
    	    else
    	    {
    	        signatureIcon.setImage(null);
            	TooltipManager.addTooltip(signatureIcon, "", TooltipWay.up, 0);
    	    }
			signatureIcon.repaint();
        }
		
		if ( evt.getPropertyName().equals("header")  )
     	{
				// When the header flag turns false, the paragraph number is recomputed from the
				// caret's paragraph within its section; only the field changes here, and the label
				// shows it on the next updateParagraphLabel or refresh call.
				if( !((Boolean) evt.getNewValue()) )
     			{
     				DocumentEx doc1 = (DocumentEx)editor.getDocument();
     				Element pp = doc1.getParagraphElement( editor.getCaretPosition() );
     				Element ss = findSection(pp);
     				int number = countElementPosition(pp,ss);
     				paragraphNumber = number;
     			}
     	}
	}
	
}
