/*
 * Raises the left indent of the paragraphs in each selection range. The range starts and ends come
 * from the HeaderFooterCaret. For each range the first paragraph picks one of three modes: nested
 * list items move 25 and gain a level, the rest of a list from its first item moves 36, and plain
 * paragraphs move 36. Each kept range becomes a paragraph-to-attributes map, and all the maps go
 * to the document in one call.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import com.sun.star.beans.Pair;

import java.awt.event.ActionEvent;
import java.awt.print.PageFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.Action;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class IncreaseLeftIndentAction extends EditorAction
{
	public IncreaseLeftIndentAction()
	{
		super("increase-leftIndent");

		putValue(SHORT_DESCRIPTION, "Girinti Art\u0131r");
		putValue(LONG_DESCRIPTION, "Sol paragraf girintisini art\u0131r\u0131r.");
		putValue("SmallIcon", EditorActions.loadIcon("/resources/increaseIndent.png"));
		putValue(Action.ACTION_COMMAND_KEY, "16");
	}

	@Override
	public void perform(ActionEvent event)
	{
		increaseLeftIndent(getEditorPane(event));
	}

	/**
	 * Each selection range is indented all or nothing. If any of its paragraphs would pass the
	 * width limit, or a list would pass level 6, that range is dropped. The ranges that are kept
	 * are applied together in one applyAttributes call.
	 */
	public static void increaseLeftIndent(EditorPane editor)
	{
		DocumentEx	document = (DocumentEx)editor.getDocument();
		HeaderFooterCaret	caret    = (HeaderFooterCaret)editor.getCaret();
		Pair				offsets  = caret.getSelectionIndexes();

		int[]	starts = (int[]) offsets.First;
		int[]	ends   = (int[]) offsets.Second;

		try
		{
			// With no page format there is no width limit, so the method returns before changing
			// anything, and focus is not requested.
			PageFormat	format = (PageFormat)editor.getDocument().getProperty(DocumentEx.PAGE_FORMAT);
			if(format == null)
				return;

			List	list = new ArrayList();
			for(int range = 0,l = 1; range < starts.length; ++range)
			{
				// l is the keep flag for the current range: 1 keeps its map and 0 drops it. It is
				// reset for every range.
				l = 1;
				// A LinkedHashMap keeps the paragraphs in the order they are walked, which is
				// document order.
				Map		map = new LinkedHashMap();

				int		start = starts[range];
				int		end   = ends[range];

				Element		paragraph = document.getParagraphElement(start);
				AttributeSet			as  = paragraph.getAttributes();
				Element		par;
				boolean              inList = false;
				int                  indent = 36;

				if(ParagraphAttributes.isList(as))
				{
					par = document.getPreviousParagraph(start);

					// The item counts as nested when the paragraph before it is also a list item,
					// or when its own level is above 1 (level 0 is read as 1). So the first item
					// of a top-level list is not nested.
					inList = par != null && ParagraphAttributes.isList(par.getAttributes());
					if(!inList)
					{
						int	level = ParagraphAttributes.getLevel(as);
						if(level == 0)
							level = 1;

						inList = level != 1;
					}

					if(inList)
					{
						indent = ParagraphAttributes.hasExtraIndent(as) ? 25 : 25;
						// One plain paragraph inside the range switches the whole range back to
						// plain indenting by 36.
						for(par = paragraph; par != null && par.getStartOffset() <= end; par = document.getNextParagraph(par))
						{
							if(!ParagraphAttributes.isList(par.getAttributes()))
							{
								inList = false;
								indent = 36;
								break;
							}
						}
					}
				}

				AttributeSet	attrs;
				double			bounds;
				float			leftIndent, firstIndent, rightIndent;
				leftIndent = firstIndent = rightIndent = 0.0f;

				// A range is dropped when left + first-line + right indent + step for any
				// paragraph exceeds 80% of the imageable width. For example, with width 468 the
				// limit is 374.4; left 360 + 0 + 0 + 36 = 396, so that range is dropped.
				bounds = format.getImageableWidth() * 0.8;

				if(inList)
				{
					for(par = paragraph; par != null; par = document.getNextParagraph(par))
					{
						if(par.getStartOffset() > end)
							break;

						attrs = par.getAttributes();
						leftIndent = StyleConstants.getLeftIndent(attrs);
						if(leftIndent + StyleConstants.getFirstLineIndent(attrs) + ParagraphAttributes.getRightIndent(attrs) + indent > bounds)
						{
							l = 0;
							break;
						}

						int			level = ParagraphAttributes.getLevel(attrs);
						if(level == 0)
							level = 1;

						AttributeSet	attribs;

						// Level 6 is the deepest level. Because level 0 is read as 1, a level-0
						// item becomes level 2.
						if(level == 6)
						{
							l = 0;
							break;
						}
						else
						{
							SimpleAttributeSet sas = new SimpleAttributeSet();
							ParagraphAttributes.setLevel(sas, ++level);
							StyleConstants.setLeftIndent(sas, leftIndent + indent);
							attribs = sas;
						}

						map.put(par, attribs);
					}
				}
				else if(ParagraphAttributes.isList(as))
				{
					// This loop ignores the selection end. It shifts every list paragraph from the
					// start up to the first non-list paragraph.
					for(par = paragraph; par != null; par = document.getNextParagraph(par))
					{
						attrs = par.getAttributes();
						if(!ParagraphAttributes.isList(attrs))
							break;

						leftIndent = StyleConstants.getLeftIndent(attrs);
						if(leftIndent + StyleConstants.getFirstLineIndent(attrs) + ParagraphAttributes.getRightIndent(attrs) + indent > bounds)
						{
							l = 0;
							break;
						}

						SimpleAttributeSet	sas = new SimpleAttributeSet();
						StyleConstants.setLeftIndent(sas, leftIndent + indent);
						map.put(par, sas);
					}

					// continue with the selected paragraphs that follow the list
					if(l == 1)
					{
						// Here par is the first paragraph after the list, or null. The remaining
						// paragraphs are indented only if that paragraph starts inside the
						// selection.
						if((par != null) && (par.getStartOffset() <= end))
						{
							for(; par != null && par.getStartOffset() <= end; par = document.getNextParagraph(par))
							{
								attrs = par.getAttributes();
								leftIndent = StyleConstants.getLeftIndent(attrs);
								if(leftIndent + StyleConstants.getFirstLineIndent(attrs) + ParagraphAttributes.getRightIndent(attrs) + indent > bounds)
								{
									l = 0;
									break;
								}

								SimpleAttributeSet	sas = new SimpleAttributeSet();
								StyleConstants.setLeftIndent(sas, leftIndent + indent);
								map.put(par, sas);
							}
						}
					}
				}
				else
				{
					for(par = paragraph; par != null; par = document.getNextParagraph(par))
					{
						if(par.getStartOffset() > end)
							break;

						attrs = par.getAttributes();

						leftIndent = StyleConstants.getLeftIndent(attrs);
						if(leftIndent + StyleConstants.getFirstLineIndent(attrs) + ParagraphAttributes.getRightIndent(attrs) + indent > bounds)
						{
							l = 0;
							break;
						}

						SimpleAttributeSet	sas = new SimpleAttributeSet();
						StyleConstants.setLeftIndent(sas, leftIndent + indent);
						map.put(par, sas);
					}
				}

				if(l == 1)
					list.add(map);
			}

			// When every range was dropped, nothing is applied or repainted, but focus still
			// returns to the editor.
			if(!list.isEmpty())
			{
				document.applyAttributes(caret, list);

				editor.repaint();
			}
			editor.requestFocus();
		}
		catch(Exception e)
		{
			ErrorLogger.log(e);
		}
	}
}
