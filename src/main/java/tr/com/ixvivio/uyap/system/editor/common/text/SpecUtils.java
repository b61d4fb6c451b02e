package tr.com.ixvivio.uyap.system.editor.common.text;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.DefaultStyledDocument.ElementSpec;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleContext;

import org.jdom.Element;

import tr.com.ixvivio.uyap.system.editor.common.xml.XmlDocumentParser;
import tr.com.ixvivio.uyap.system.swing.wp.model.SpecNode;

/**
 * Helpers of the template reader for element spec lists: dropping branches left empty, building
 * the tables a data group brings in and placing them after the paragraph that asked for them.
 */
public class SpecUtils
{
    /**
     * Removes, in place, every start spec that is directly followed by its end spec (a group or
     * field that got no content), until no such pair is left.
     */
    public static void normalizeSpecList(List specs)
    {
        boolean removed = true;
        while (removed)
        {
            removed = false;
            for (int i = 0; i + 1 < specs.size(); i++)
            {
                if (((ElementSpec) specs.get(i)).getType() == ElementSpec.StartTagType
                        && ((ElementSpec) specs.get(i + 1)).getType() == ElementSpec.EndTagType)
                {
                    specs.remove(i + 1);
                    specs.remove(i);
                    removed = true;
                    i--;
                }
            }
        }
    }

    /**
     * The specs of a parsed tree in document order: a branch gives its start spec, the specs of
     * its children and an end spec, a leaf its content spec.
     */
    public static List toSpecList(SpecNode node)
    {
        List specs = new ArrayList();
        appendSpecs(specs, node);
        return specs;
    }

    protected static void appendSpecs(List specs, SpecNode node)
    {
        specs.add(node.getSpec());
        if (!node.isLeaf())
        {
            for (int i = 0; i < node.childCount(); i++)
            {
                appendSpecs(specs, node.getChild(i));
            }
            specs.add(new ElementSpec(null, ElementSpec.EndTagType));
        }
    }

    /**
     * Inserts the pending specs after the end of the last element named name in the list (at the
     * end when there is none) and returns the list.
     */
    public static List attachPending(List specs, List pending, String name)
    {
        int start = -1;
        for (int i = specs.size() - 1; i >= 0 && start < 0; i--)
        {
            ElementSpec spec = (ElementSpec) specs.get(i);
            if (spec.getType() == ElementSpec.StartTagType && spec.getAttributes() != null
                    && name.equals(spec.getAttributes().getAttribute(AbstractDocument.ElementNameAttribute)))
            {
                start = i;
            }
        }
        int at = specs.size();
        if (start >= 0)
        {
            int depth = 0;
            for (int i = start; i < specs.size(); i++)
            {
                short type = ((ElementSpec) specs.get(i)).getType();
                if (type == ElementSpec.StartTagType)
                {
                    depth++;
                }
                else if (type == ElementSpec.EndTagType && --depth == 0)
                {
                    at = i + 1;
                    break;
                }
            }
        }
        specs.addAll(at, pending);
        return specs;
    }

    /**
     * The specs of the table element of a data group: each row and cell is read as the template
     * reads its elements, and the text of a cell becomes its paragraphs, one a line, with the
     * attributes of the last paragraph of specs.
     */
    public static List buildTableSpecsFromXml(List specs, Element table, DocumentEx document)
    {
        StyleContext styles = (document == null) ? null : document.getStyleContext();
        AttributeSet paragraph = lastParagraphAttributes(specs);
        List result = new ArrayList();
        result.add(new ElementSpec(XmlDocumentParser.toAttributeSet(table, styles), ElementSpec.StartTagType));
        List rows = table.getChildren(DocumentEx.ROW);
        for (int r = 0; r < rows.size(); r++)
        {
            Element row = (Element) rows.get(r);
            result.add(new ElementSpec(XmlDocumentParser.toAttributeSet(row, styles), ElementSpec.StartTagType));
            List cells = row.getChildren(DocumentEx.CELL);
            for (int c = 0; c < cells.size(); c++)
            {
                Element cell = (Element) cells.get(c);
                result.add(new ElementSpec(XmlDocumentParser.toAttributeSet(cell, styles), ElementSpec.StartTagType));
                addParagraphs(result, cell.getText(), paragraph);
                result.add(new ElementSpec(null, ElementSpec.EndTagType));
            }
            result.add(new ElementSpec(null, ElementSpec.EndTagType));
        }
        result.add(new ElementSpec(null, ElementSpec.EndTagType));
        return result;
    }

    /**
     * The specs of a one-cell table holding the text (a value of a data group), one paragraph a
     * line, with the attributes of the last paragraph of specs.
     */
    public static List parseTableSpecs(List specs, String text, DocumentEx document)
    {
        List result = new ArrayList();
        String[] names = { DocumentEx.TABLE, DocumentEx.ROW, DocumentEx.CELL };
        for (int i = 0; i < names.length; i++)
        {
            SimpleAttributeSet attributes = new SimpleAttributeSet();
            attributes.addAttribute(AbstractDocument.ElementNameAttribute, names[i]);
            result.add(new ElementSpec(attributes, ElementSpec.StartTagType));
        }
        addParagraphs(result, text, lastParagraphAttributes(specs));
        for (int i = 0; i < names.length; i++)
        {
            result.add(new ElementSpec(null, ElementSpec.EndTagType));
        }
        return result;
    }

    protected static void addParagraphs(List result, String text, AttributeSet paragraph)
    {
        StringTokenizer lines = new StringTokenizer(text == null ? "" : text.trim(), "\n");
        do
        {
            String line = lines.hasMoreTokens() ? lines.nextToken().trim() + "\n" : "\n";
            SimpleAttributeSet attributes = new SimpleAttributeSet(paragraph);
            attributes.addAttribute(AbstractDocument.ElementNameAttribute, AbstractDocument.ParagraphElementName);
            result.add(new ElementSpec(attributes, ElementSpec.StartTagType));
            result.add(new ElementSpec(new SimpleAttributeSet(), ElementSpec.ContentType, line.toCharArray(), 0, line.length()));
            result.add(new ElementSpec(null, ElementSpec.EndTagType));
        }
        while (lines.hasMoreTokens());
    }

    protected static AttributeSet lastParagraphAttributes(List specs)
    {
        for (int i = specs.size() - 1; i >= 0; i--)
        {
            ElementSpec spec = (ElementSpec) specs.get(i);
            if (spec.getType() == ElementSpec.StartTagType && spec.getAttributes() != null
                    && AbstractDocument.ParagraphElementName.equals(spec.getAttributes().getAttribute(AbstractDocument.ElementNameAttribute)))
            {
                return spec.getAttributes();
            }
        }
        return SimpleAttributeSet.EMPTY;
    }
}
