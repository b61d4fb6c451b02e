/*
 * Builds a jdom table element of row children holding cell elements, using XmlDataBuilder's
 * current and root nodes. Adding a cell opens a row whenever the cursor is not on one, and newRow
 * steps out of an open row before opening the next. The builder's style and alignment apply to
 * later addCell calls, while addStyledCell takes them for each cell. buildTable leaves any open
 * row and, unless lenient, checks the cell counts of the rows.
 */
package tr.com.ixvivio.uyap.system.editor.utils;

import java.util.List;

import org.jdom.Element;

/**
 * Builds a table element out of rows of styled cells.
 */
public class TableBuilder extends XmlDataBuilder
{
	public static final String TABLE_TAG = "table";
	protected static final boolean DEFAULT_FLAG = false;
	
	protected int style = STYLE_PLAIN;
	protected int alignment = ALIGN_DEFAULT;
	
	/**
	 * Styles are primes that combine by multiplication, tested with modulo in applyCellStyle. For
	 * example, 6 makes a cell bold and italic, 30 adds underline, and PLAIN (1) sets no flag.
	 */
	public static final int STYLE_PLAIN = 1;
	public static final int STYLE_BOLD = 2;
	public static final int STYLE_ITALIC = 3;
	public static final int STYLE_UNDERLINE = 5;
	
	/**
	 * Alignments match only by equality, so a positive value outside these four sets no align
	 * attribute.
	 */
	public static final int ALIGN_LEFT = 2;
	public static final int ALIGN_CENTER = 3;
	public static final int ALIGN_RIGHT = 5;
	public static final int ALIGN_JUSTIFIED = 7;
	
	public static final int ALIGN_DEFAULT = ALIGN_CENTER;
	
	public TableBuilder()
	{
		super(TABLE_TAG);
	}
	
	/**
	 * Values of zero or below are ignored and the previous style stays.
	 */
	public void setStyle(int style)
	{
		if (style > 0)
		{
			this.style = style;
		}
	}
	
	public void setAlignment(int alignment)
	{
		if (alignment > 0)
		{
			this.alignment = alignment;
		}
	}
	
	public void resetStyle()
	{
		this.style = STYLE_PLAIN;
	}
	
	public void resetAlignment()
	{
		this.alignment = ALIGN_DEFAULT;
	}
	
	public void newRow()
	{
		if (this.current.getName().equals("row"))
		{
			this.gotoParent();
		}
		
		super.openGroup("row");
	}
	
	// Only rows are opened, through newRow().
	@Override
	public void openGroup(String name)
	{
	}
	
	protected void ensureRow()
	{
		if (!this.current.getName().equals("row"))
		{
			newRow();
		}
	}
	
	protected void applyCellStyle(Element cell, int style, int alignment)
	{
		if (style > 0)
		{
			if (style % STYLE_BOLD == 0)
			{
				cell.setAttribute("bold", Boolean.toString(true));
			}
			
			if (style % STYLE_ITALIC == 0)
			{
				cell.setAttribute("italic",Boolean.toString(true) );
			}
			
			if (style % STYLE_UNDERLINE == 0)
			{
				cell.setAttribute("underline", Boolean.toString(true));
			}
		}
		
		if (alignment > 0)
		{
			if (alignment == ALIGN_LEFT)
			{
				cell.setAttribute("align", "left");
			}
			else if (alignment == ALIGN_RIGHT)
			{
				cell.setAttribute("align", "right");
			}
			else if (alignment == ALIGN_JUSTIFIED)
			{
				cell.setAttribute("align", "justified");
			}
			else if (alignment == ALIGN_CENTER)
			{
				cell.setAttribute("align", "center");
			}
		}
	}
	
	public void addStyledCell(String text, int style, int alignment)
	{
		ensureRow();
		
		if (text == null)
		{
			text = "";
		}
		
		Element cell = new Element("cell");
		applyCellStyle(cell, style, alignment);
		cell.setText(text);
		
		this.current.addContent(cell);
	}
	
	public void addCell(String text)
	{
		addStyledCell(text, this.style, this.alignment);
	}
	
	public Element buildTable()
	{
		try
		{
			if (this.current.getName().equals("row"))
			{
				gotoParent();
			}
			
			if (!isLenient())
			{
				// Rows that have no cell children are skipped. Counts of 3, 3 and 2 throw at the
				// third row, because each later count must equal the first positive one.
				List rows = this.root.getChildren("row");
				int columnCount = -1, tmpCount = -1;
				
				for (int i = 0; i < rows.size(); i++)
				{
					Element row = (Element) rows.get(i);
					List cells = row.getChildren();
					if (cells != null && cells.size() > 0)
					{
						cells = row.getChildren("cell");
						if ((tmpCount = cells.size()) > 0)
						{
							if (columnCount > 0 && tmpCount != columnCount)
							{
								throw new EditorException("Distinct column counts are not allowed.");
							}
							
							columnCount = tmpCount;
						}
					}
				}
			}
			
			return this.root;
		}
		catch (Throwable t)
		{
			// The exception is passed on without being declared.
			throw rethrowUnchecked(t);
		}
	}

	public static void main(String[] args)
	{
	}

	
	/**
	 * Returns DEFAULT_FLAG, which is false, so buildTable always runs its column check.
	 */
	public static boolean isLenient()
	{
		return DEFAULT_FLAG;
	}
	
	@Override
	public Element getRoot()
	{
		return null;
	}
	
	@Override
	protected String resolveName(String name)
	{
		return name;
	}

	/**
	 * The cast to T is erased, so the original Throwable is thrown unchanged. The RuntimeException
	 * return type lets callers write throw rethrowUnchecked(t), so the compiler sees that branch
	 * end.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
	{
		throw (T) thrown;
	}

}
