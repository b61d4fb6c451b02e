/*
 * Sends every insert through replace with a zero length, which writes the text through
 * replaceSegments to the document's getBypass2() rather than to the given FilterBypass. The
 * inSplitRun flag is kept across calls, so the splitted value of an insert's first segment follows
 * from how earlier inserts ended. When splitting is off, a leading blank or tab flips the flag
 * before writing; when it is on, a trailing one flips it after. Removals go straight to the bypass
 * and leave the flag alone.
 */
package tr.com.ixvivio.uyap.system.swing.wp.model;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;
import javax.swing.text.SimpleAttributeSet;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextUtils;

/**
 This filter splits inserted strings at blanks and tabs into segments
 and marks consecutive segments alternately with the "splitted" attribute.
 */
public class SplitWordFilter extends DocumentFilter
{
	/**
	 * True when the next segment gets splitted=TRUE; the toggle methods change it, and so does the
	 * end of a multi-segment replace.
	 */
	protected boolean inSplitRun = false;

	static private final int MODE_NONE = 0;
	static private final int MODE_OFF = 0;

	private boolean splitEnabled = true;

	final static protected String SPLIT_ATTR = "splitted";
	protected SimpleAttributeSet splitAttrs;
	protected SimpleAttributeSet plainAttrs;
	final AdvDocument document;

	public SplitWordFilter(AdvDocument document)
	{
		super();
		this.document = document;
		init();
	}

	protected void init()
	{
		initAttributes();
	}

	protected void initAttributes()
	{
		//create attribute sets
		splitAttrs = new SimpleAttributeSet();
		plainAttrs = new SimpleAttributeSet();
		splitAttrs.addAttribute(SPLIT_ATTR, Boolean.TRUE);
		plainAttrs.addAttribute(SPLIT_ATTR, Boolean.FALSE);
	}

	public void remove(DocumentFilter.FilterBypass fb, int offset, int length)
	throws BadLocationException
	{
		document.getBypass2().remove(offset, length);
	}

	/**
	 * Returns true only when the flag was flipped; a null or empty string leaves it unchanged.
	 */
	protected boolean toggleOnLeadingSpace(String str)
	{
		if (str != null && str.length() > 0 && " \t".indexOf(str.charAt(0)) > -1)
		{
			inSplitRun = !inSplitRun;
			return true;
		}
		return false;
	}

	protected boolean toggleOnTrailingSpace(String str)
	{
		if (str != null && str.length() > 0 && " \t".indexOf(str.charAt(str.length() - 1)) > -1)
		{
			inSplitRun = !inSplitRun;
			return true;
		}
		return false;
	}

	public void insertString(DocumentFilter.FilterBypass fb, int offset, String str, AttributeSet attrs)
	throws BadLocationException
	{
		replace(fb, offset, 0, str, attrs);
	}

	public void replace(DocumentFilter.FilterBypass fb, int offset, int length, String str, AttributeSet attrs)
	throws BadLocationException
	{
		if (!splitEnabled)
		{
			toggleOnLeadingSpace(str);
		}
		int breakIndex = -1;
		boolean splitNeeded = (str != null && str.length() > 1 && (breakIndex = str.indexOf(' ')) > -1 && breakIndex < str.length() - 1);

		// withSplitFlag copies attrs and tags the copy with the current splitted value; attrs
		// itself is not changed.
		replaceSegments(fb, offset, length, str, withSplitFlag(attrs));

		if (splitEnabled)
		{
			toggleOnTrailingSpace(str);
		}
	}

	protected AttributeSet withSplitFlag(AttributeSet attrs)
	{
		SimpleAttributeSet newAttrs;
		if (attrs == null)
		{
			newAttrs = new SimpleAttributeSet();
		}
		else
		{
			newAttrs = new SimpleAttributeSet(attrs);
		}
		newAttrs.addAttribute(SPLIT_ATTR, inSplitRun ? Boolean.TRUE : Boolean.FALSE);
		return newAttrs;
	}

	/**
	 * The replaced length is used up by the first segment. For length 5 and a first segment of 3,
	 * the first segment replaces 5 characters and later ones replace 0.
	 */
	protected void replaceSegments(DocumentFilter.FilterBypass fb, int offset, int length, String str, AttributeSet attrs)
	throws BadLocationException
	{
		//null string: nothing to insert.
		if (str == null)
		{
			System.out.println("HandleReplaceString: Null String...");
			return;
		}
		// Only an empty string gets here, since null returned above; it is still passed on with
		// the given length.
		if (str == null || str.length() <= 0)
		{
			document.getBypass2().replace(offset, length, str, attrs);
			return;
		}

		//handle single character insert.
		boolean currentSeg = this.inSplitRun;
		// A single character takes the shared split or plain set as it stands and does not flip
		// inSplitRun, so the next insert continues with the same value.
		if (str.length() == 1)
		{
			document.getBypass2().replace(offset, length, str, currentSeg ? splitAttrs : plainAttrs);
			return;
		}

		int remainingLen = length; //consumable.
		String[] segments = TextUtils.splitByChars(str, " \t", splitEnabled);

		//merge the given attributes into both segment attribute sets.
		splitAttrs.addAttributes(attrs);
		plainAttrs.addAttributes(attrs);
		// attrs carries a splitted value from withSplitFlag, which the merge just copied into both
		// sets, so each set's own value is put back.
		splitAttrs.addAttribute(SPLIT_ATTR, Boolean.TRUE);
		plainAttrs.addAttribute(SPLIT_ATTR, Boolean.FALSE);
		SimpleAttributeSet tempAttrs = null;

		int currentOffset = offset;
		for (int i = 0; i < segments.length; i++)
		{
			String seg = segments[i];
			document.getBypass2().replace(currentOffset, remainingLen, seg, currentSeg ? splitAttrs : plainAttrs);
			remainingLen = 0;
			currentOffset += seg.length();
			//segments alternate between split and plain attributes.
			currentSeg = !currentSeg;
		}
		// An odd segment count leaves the flag flipped: starting plain, three segments are written
		// plain, split, plain, and the flag ends true.
		this.inSplitRun = currentSeg;

		//merge the given attributes again.
		splitAttrs.addAttributes(attrs);
		plainAttrs.addAttributes(attrs);
		splitAttrs.addAttribute(SPLIT_ATTR, Boolean.TRUE);
		plainAttrs.addAttribute(SPLIT_ATTR, Boolean.FALSE);

	}

}
