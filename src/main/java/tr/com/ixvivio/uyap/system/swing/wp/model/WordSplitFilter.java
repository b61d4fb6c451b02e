/*
 * Routes each insert, replace and remove on an AdvDocument through the document's getBypass2()
 * instead of the FilterBypass it is handed, and tags inserted text with a Boolean "splitted"
 * attribute. The splitToggle field carries state from one call to the next. replaceSplitWords
 * flips it once per token it writes, and text ending in a space or tab flips it once more, so
 * space-separated words typed one after another alternate between TRUE and FALSE. Inserts are
 * handled as replaces of length zero.
 */
package tr.com.ixvivio.uyap.system.swing.wp.model;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;
import javax.swing.text.SimpleAttributeSet;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextHelper;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * WordSplitFilter is DocumentFilter that is used in AdvDocument 
 */

public class WordSplitFilter
  extends DocumentFilter
{
  /**
   * Value given to the "splitted" attribute of the next text written; it persists across calls, so
   * the alternation continues from one edit to the next.
   */
  protected boolean splitToggle = false;

  private static final int UNSET = 0;
  private static final int NONE = 0;
  /**
   * When true, the toggle flips after writing text that ends in a space or tab; when false, before
   * writing text that starts with one. Nothing in this class changes it.
   */
  private boolean splitWords = true;

  protected static final String SPLITTED_KEY = "splitted";
  /**
   * Shared sets holding only SPLITTED_KEY as TRUE or FALSE; they are merged into per-call copies
   * rather than passed to the document themselves.
   */
  protected SimpleAttributeSet splittedAttrs;
  protected SimpleAttributeSet plainAttrs;
  
  final AdvDocument document;

  public WordSplitFilter(AdvDocument document) {
		super();
		this.document = document;

        init();
	}
 
  protected void init(){
    createAttributes();
  }

  protected void createAttributes(){
    splittedAttrs = new SimpleAttributeSet();
    plainAttrs = new SimpleAttributeSet();
    splittedAttrs.addAttribute(SPLITTED_KEY, Boolean.TRUE);
    plainAttrs.addAttribute(SPLITTED_KEY, Boolean.FALSE);
  }
  
  /**
   * {@inheritDoc DocumentFilter#remove(javax.swing.text.DocumentFilter.FilterBypass, int, int)}
   */
  @Override
  public void remove(FilterBypass fb, int offset, int length) throws BadLocationException {
	// Goes through the document's own bypass, not fb, so removals take the same path as inserts.
	document.getBypass2().remove(offset, length);
  }


  /**
   * Flips splitToggle and returns true only when str starts with a space or tab; null or empty
   * text leaves it unchanged.
   */
  protected boolean toggleOnLeadingSpace(String str) {
    if (str == null || str.length() <= 0
        || " \t".indexOf(str.charAt(0)) <= -1) {
      return false;
    }
    
     splitToggle = !splitToggle;
    return true;
  }

  /**
   * Same test as toggleOnLeadingSpace, applied to the last character.
   */
  protected boolean toggleOnTrailingSpace(String str) {
    if (str == null || str.length() <= 0
        || " \t".indexOf(str.charAt(str.length() - 1)) <= -1) {
      return false;
    }

      splitToggle = !splitToggle;
    return true;
  }

  
  /**
   * {@inheritDoc DocumentFilter#insertString(javax.swing.text.DocumentFilter.FilterBypass, int, java.lang.String, javax.swing.text.AttributeSet)}
   */
  @Override
  public void insertString(FilterBypass fb, int offset, String string, AttributeSet attr) throws BadLocationException {
	this.replace(fb, offset, NONE, string, attr);
  }

  /**
   * {@inheritDoc DocumentFilter#replace(javax.swing.text.DocumentFilter.FilterBypass, int, int, java.lang.String, javax.swing.text.AttributeSet)}
   */
  @Override
  public void replace(FilterBypass fb, final int offset, final int length,
      final String text, final AttributeSet attr) throws BadLocationException {
    if (! splitWords) {
      toggleOnLeadingSpace(text);
    }

    boolean hasSpaceInBetween = false;
    {
      int idx = -1;
      if (text != null && text.length() > 1 && (idx  = text.indexOf(' ')) > -1
          && idx < text.length() - 1) {
        hasSpaceInBetween = true;
      }
    }

    // The split value added here is overridden later, because replaceSplitWords merges the shared
    // TRUE/FALSE sets on top of whatever it is given.
    final AttributeSet splittedAttr = withSplitAttribute(attr);
    replaceSplitWords(fb, offset, length, text, splittedAttr);

    // Typing "ab cd" one character at a time, "a", "b" and the space are written with FALSE; the
    // space then flips the toggle, so "c" and "d" get TRUE.
    if (splitWords) {
      toggleOnTrailingSpace(text);
    }
    
  }

  protected AttributeSet withSplitAttribute(AttributeSet attr) {
    SimpleAttributeSet fullAttrs = null;
    if (attr == null) {
      fullAttrs = new SimpleAttributeSet();
    }
    else {
      fullAttrs = new SimpleAttributeSet(attr);
    }
    fullAttrs.addAttribute(SPLITTED_KEY, splitToggle ? Boolean.TRUE : Boolean.FALSE);
    return fullAttrs;
  }

  private SimpleAttributeSet mergedAttributes(AttributeSet attrs, AttributeSet splitAttrs) {
    final SimpleAttributeSet merged = new SimpleAttributeSet();
    if (attrs != null) {
      merged.addAttributes(attrs);
    }
    merged.addAttributes(splitAttrs);
    return merged;
  }
  
  protected void replaceSplitWords(FilterBypass fb, int offset, int length,
      String text, AttributeSet attrs ) throws BadLocationException {
    // Null text writes nothing, so the range given by offset and length is not removed either.
    if (text == null) {
      EditorLogger.getLogger().info("HandleReplaceString: Null String...");
      return;
    }

    // Empty text still reaches the bypass so the range is deleted; the toggle is not changed.
    if (text == null || text.length() <= 0) {
      document.getBypass2().replace(offset, length, text, attrs);
      return;
    }

    boolean splitTmp = splitToggle;

    // A single character is written with the current value and does not flip the toggle here; only
    // the trailing-space check in replace can.
    if (text.length() == 1) {
      document.getBypass2().replace(offset, length, text, 
          mergedAttributes(attrs, splitTmp ? splittedAttrs : plainAttrs));
      return;
    }

    int myLength = length;
    final String[] tokens = TextHelper.splitOnChars(text, " \t", splitWords);

    // Per-call sets combine the caller's attributes with the shared split values.
    final AttributeSet splitSet = mergedAttributes(attrs, splittedAttrs);
    final AttributeSet plainSet = mergedAttributes(attrs, plainAttrs);

    String token = null;

    // consecutive tokens get alternating split attributes
    for (int i = 0, count = tokens.length, myOffset = offset; i < count; ++i) {
      token = tokens[i];

        // The first token replaces the whole range and later tokens are inserted; for length 5
        // and tokens "ab", " ", "cd" the lengths passed are 5, 0 and 0.
        document.getBypass2().replace(myOffset, myLength, token, splitTmp ? splitSet
            : plainSet);
        myLength = 0;
        myOffset += token.length();
        splitTmp = !splitTmp;

      }

      // Stored so the next edit continues the alternation; tokens "ab", " ", "cd" starting from
      // FALSE get FALSE, TRUE, FALSE, and the toggle ends TRUE.
      splitToggle = splitTmp;
  }
  
}
