/*
 * Adds a table-of-contents section as the last child of the document's content root, with its name
 * and text:protected set and an automatic section style marking it non-editable. createToc appends
 * the section, fills its source with a title template and one entry template per level, then
 * creates the index body and its title paragraph. The shared fields tableOfContents and indexBody
 * are set there and used by later calls. Each addTocEntry call appends one hand-built entry
 * paragraph to indexBody, so entries follow the title in call order.
 */
package tr.com.ixvivio.uyap.system.editor.convert.odf;

import org.odftoolkit.odfdom.doc.OdfTextDocument;
import org.odftoolkit.odfdom.doc.text.OdfTextHyperlink;
import org.odftoolkit.odfdom.doc.text.OdfTextParagraph;
import org.odftoolkit.odfdom.doc.text.OdfTextTableOfContent;
import org.odftoolkit.odfdom.dom.element.style.StyleStyleElement;
import org.odftoolkit.odfdom.dom.element.text.TextIndexBodyElement;
import org.odftoolkit.odfdom.dom.element.text.TextIndexEntryTabStopElement;
import org.odftoolkit.odfdom.dom.element.text.TextIndexTitleElement;
import org.odftoolkit.odfdom.dom.element.text.TextIndexTitleTemplateElement;
import org.odftoolkit.odfdom.dom.element.text.TextTableOfContentEntryTemplateElement;
import org.odftoolkit.odfdom.dom.element.text.TextTableOfContentSourceElement;
import org.odftoolkit.odfdom.dom.style.props.OdfSectionProperties;

/**
 * Builds a protected table-of-contents section. createToc must run before addTocEntry, because
 * indexBody is created there.
 */
public class TocBuilder extends ConverterBase
{
  public final static String tocHeadingStyle = "Contents_20_Heading";
  public final static String internetLinkStyle = "Internet_20_link";
  public final static String tocLinkStyle = "TOC_20_link";

  private OdfTextTableOfContent tableOfContents;
  private TextIndexBodyElement indexBody;

  public TocBuilder(OdfDocumentConverter converter, OdfTextDocument odt)
  {
    super(converter, odt);
  }

  public void createToc() throws Exception
  {
    tableOfContents = new OdfTextTableOfContent(ownerDocument);
    
    try
    {
      // Appending comes first, so a failure here is rethrown before any attribute or style is set
      // on the section.
      odt.getContentRoot().appendChild(tableOfContents);
    }
    catch (Exception e)
    {
      throw e;
    }

    tableOfContents.setTextProtectedAttribute(true);
    tableOfContents.setTextNameAttribute("TOC");

    // setupIndexTitle runs last so the title comes before the entries that addTocEntry appends to
    // indexBody.
    setSectionStyle();
    setupTocSource();
    setupIndexTitle();
  }

  /**
   * The page number defaults to 1.
   */
  public void addTocEntry(final String title, final String id, final int level)
  {
    addTocEntry(title, id, level, 1);
  }
  
  /**
   * level selects the style Contents_20_<level>, and entry templates exist only for levels 1 to
   * 10. An entry reads: id, a space, the linked title ending in a tab, then the page number.
   */
  public void addTocEntry(final String title, final String id, final int level, final int page)
  {
    OdfTextParagraph paragraph = (OdfTextParagraph) indexBody.newTextPElement();

    // Example: level 3 gives "Contents_20_3", the style of the level 3 entry template. Levels
    // outside 1 to 10 get a style name that no template defines.
    paragraph.setStyleName("Contents_20_" + level);

    OdfTextHyperlink link = new OdfTextHyperlink(ownerDocument);
    
    link.setXlinkTypeAttribute("simple");
    // The char '#' joined with a String concatenates rather than adding numbers, so id "2.1" gives
    // "#2.1", a link inside the same document.
    link.setXlinkHrefAttribute('#' + id);

    link.setTextStyleNameAttribute(tocLinkStyle);
    link.setTextVisitedStyleNameAttribute(tocLinkStyle);

    paragraph.addContent(id + " ");
    link.setTextContent(title);
    link.newTextTabElement();
    paragraph.appendChild(link);
    paragraph.addContent(String.valueOf(page));
  }

  private void setSectionStyle()
  {
    StyleStyleElement tocStyle = tableOfContents.getOrCreateUnqiueAutomaticStyle();
    tocStyle.setStyleFamilyAttribute("section");
    tocStyle.setProperty(OdfSectionProperties.Editable, "false");
  }

  private void setupTocSource()
  {
    TextTableOfContentSourceElement source = tableOfContents.newTextTableOfContentSourceElement();
    // Outline levels 1 to 10 feed the index, and the loop below makes one entry template per
    // level.
    source.setTextOutlineLevelAttribute("10");
    source.setTextUseIndexSourceStylesAttribute(true);

    TextIndexTitleTemplateElement titleTemplate = source.newTextIndexTitleTemplateElement();
    titleTemplate.setTextStyleNameAttribute(tocHeadingStyle);
    // This text matches the title paragraph text that setupIndexTitle writes.
    titleTemplate.setTextContent("Inhaltsverzeichnis");

    for (int level = 1; level <= 10; level++)
    {
      // The outline level is the loop value as text, and the style name is built the same way as
      // in addTocEntry, so entries of one level share a template.
      TextTableOfContentEntryTemplateElement entries = source.newTextTableOfContentEntryTemplateElement(String.valueOf(level),
        "Contents_20_" + level);

      // The order of these elements sets the entry layout: chapter number, a space, the link
      // start, the entry text, the tab, the page number and the link end. This mirrors the
      // paragraph that addTocEntry builds.
      entries.newTextIndexEntryChapterElement();
      entries.newTextIndexEntrySpanElement().setTextContent(" ");
      entries.newTextIndexEntryLinkStartElement().setTextStyleNameAttribute(tocLinkStyle);
      entries.newTextIndexEntryTextElement();
      // Page numbers sit at a right-aligned tab filled with dots.
      TextIndexEntryTabStopElement tabstop = entries.newTextIndexEntryTabStopElement("right");
      tabstop.setStyleLeaderCharAttribute(".");
      entries.newTextIndexEntryPageNumberElement();
      entries.newTextIndexEntryLinkEndElement();
    }
  }

  private void setupIndexTitle()
  {
    indexBody = tableOfContents.newTextIndexBodyElement();

    TextIndexTitleElement indexTitle = indexBody.newTextIndexTitleElement("TOC_Head");
    // The title reuses the section's automatic style name, which exists because setSectionStyle
    // runs earlier in createToc.
    indexTitle.setTextStyleNameAttribute(tableOfContents.getStyleName());

    OdfTextParagraph paragraph = (OdfTextParagraph) indexTitle.newTextPElement();

    paragraph.setStyleName(tocHeadingStyle);
    paragraph.addContent("Inhaltsverzeichnis");
  }
}
