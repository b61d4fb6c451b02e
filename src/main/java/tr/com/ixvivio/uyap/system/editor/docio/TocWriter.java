/*
 * Writes a protected table-of-contents section at the end of the document body, with index
 * templates for outline levels 1 to 10 and a heading, then fills its body with linked entry
 * paragraphs. createToc must run before addEntry or addEntryDetailed, because addTitle sets the
 * tocBody those methods append to. Entries carry the page number passed in rather than one
 * computed from the layout.
 */
package tr.com.ixvivio.uyap.system.editor.docio;

import lombok.SneakyThrows;

import org.odftoolkit.odfdom.doc.OdfTextDocument;
import org.odftoolkit.odfdom.doc.text.OdfTextHyperlink;
import org.odftoolkit.odfdom.doc.text.OdfTextParagraph;
import org.odftoolkit.odfdom.doc.text.OdfTextTableOfContent;
import org.odftoolkit.odfdom.dom.element.style.StyleStyleElement;
import org.odftoolkit.odfdom.dom.element.text.TextIndexBodyElement;
import org.odftoolkit.odfdom.dom.element.text.TextIndexTitleElement;
import org.odftoolkit.odfdom.dom.element.text.TextIndexTitleTemplateElement;
import org.odftoolkit.odfdom.dom.element.text.TextTableOfContentEntryTemplateElement;
import org.odftoolkit.odfdom.dom.element.text.TextTableOfContentSourceElement;
import org.odftoolkit.odfdom.dom.style.props.OdfSectionProperties;

public class TocWriter extends OdfParagraphWriter {

    public static final String HEADING_STYLE = "Contents_20_Heading";
    public static final String LINK_STYLE = "Internet_20_link";
    public static final String TOC_LINK_STYLE = "TOC_20_link";

    /**
     * Both fields are null until createToc runs.
     */
    private OdfTextTableOfContent toc;
    private TextIndexBodyElement tocBody;

    public TocWriter(OdtDocumentWriter documentWriter, OdfTextDocument document) {
        super(documentWriter, document);
    }
    

    /**
     * Lombok rethrows any checked exception from these calls unchecked, without declaring it.
     */
    @SneakyThrows
    public void createToc()  {
        toc = new OdfTextTableOfContent(contentDom);

        // The section is appended to the end of the content root, so it comes after everything
        // already written.
        document.getContentRoot().appendChild(toc);

        // The section is both protected and given a section style that is not editable, so the
        // generated entries are not meant to be edited by hand.
        toc.setTextProtectedAttribute(Boolean.TRUE);

        final String filename = "TOC";
        toc.setTextNameAttribute(filename);

        styleToc();
        addSourceTemplates();
        addTitle();
    }

    public void addEntry(String title, String bookmarkName, int level)  {
        // Entries added this way always show page 1.
        final int page= 1;
        addEntryDetailed(title, bookmarkName, level, page);
    }

    public void addEntryDetailed(String title, String bookmarkName, int level, int page) {

        final OdfTextParagraph p = (OdfTextParagraph)tocBody.newTextPElement();
        // The paragraph style is picked by level, e.g. level 2 uses Contents_20_2; entry templates
        // exist only for levels 1 to 10.
        p.setStyleName("Contents_20_"+level);

        final OdfTextHyperlink link = new OdfTextHyperlink(contentDom);
        link.setXlinkTypeAttribute("simple");
        // The href points to a bookmark of this name in the same document.
        link.setXlinkHrefAttribute("#"+bookmarkName);
        link.setTextStyleNameAttribute(TOC_LINK_STYLE);
        link.setTextVisitedStyleNameAttribute(TOC_LINK_STYLE);


        // Example: title "Intro", bookmark "b1", page 3 gives the text "b1 ", then a link holding
        // "Intro" and a tab, then "3".
        p.addContent(bookmarkName+" ");

        link.setTextContent(title);
        link.newTextTabElement();

        p.appendChild(link);

        p.addContent(String.valueOf(page));

    }

    private void styleToc() {
        final StyleStyleElement style = toc.getOrCreateUnqiueAutomaticStyle();
        style.setStyleFamilyAttribute("section");
        style.setProperty(OdfSectionProperties.Editable, "false");
    }

    /**
     * Adds the index source with its title template and entry templates for outline levels 1 to 10.
     */
    private void addSourceTemplates() {

        final TextTableOfContentSourceElement source = toc.newTextTableOfContentSourceElement();
        // Outline level 10 matches the ten entry templates created below.
        source.setTextOutlineLevelAttribute("10");
        source.setTextUseIndexSourceStylesAttribute(Boolean.TRUE);

        final TextIndexTitleTemplateElement title = source.newTextIndexTitleTemplateElement();
        title.setTextStyleNameAttribute(HEADING_STYLE);
        title.setTextContent("Inhaltsverzeichnis");

        // Each template lays out the chapter number, a space, a link around the entry text, a
        // right tab with a dot leader and the page number.
        for (int t=1; t <= 10; t++) {
            final TextTableOfContentEntryTemplateElement entry = source.newTextTableOfContentEntryTemplateElement(String.valueOf(t), "Contents_20_"+t);

            entry.newTextIndexEntryChapterElement();
            entry.newTextIndexEntrySpanElement().setTextContent(" ");
            entry.newTextIndexEntryLinkStartElement().setTextStyleNameAttribute(TOC_LINK_STYLE);
            entry.newTextIndexEntryTextElement();
            entry.newTextIndexEntryTabStopElement("right").setStyleLeaderCharAttribute(".");
            entry.newTextIndexEntryPageNumberElement();
            entry.newTextIndexEntryLinkEndElement();
        }

    }

    private void addTitle() {

        // tocBody is assigned here, which the entry methods need before they can add paragraphs.
        tocBody = toc.newTextIndexBodyElement();
        final TextIndexTitleElement indexTitle = tocBody.newTextIndexTitleElement("TOC_Head");

        // The index title uses the section's own automatic style name.
        indexTitle.setTextStyleNameAttribute(toc.getStyleName());

        final OdfTextParagraph p = (OdfTextParagraph)indexTitle.newTextPElement();
        p.setStyleName(HEADING_STYLE);
        p.addContent("Inhaltsverzeichnis");
    }
}
