/*
 * Builds two rewritten copies of a JDOM element, a formatted one and an alternate one, by cloning
 * it and running regular-expression replacement rules over its plain-text content, and serves
 * substrings of the rewritten text as a TextSource. setElement2 must run first to store the
 * element and its content text. Each getter builds its copy once, stores the text growth the rules
 * caused, and switches which text substring reads. applyRules finds runs of marked content
 * children, and replaceMatches rewrites each match in a shared StringBuffer while moving,
 * splitting or removing the child elements it overlaps.
 */
package tr.com.ixvivio.uyap.system.editor.common.xml;

import tr.com.ixvivio.uyap.system.editor.common.parser.ElementTextFormatter;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

import org.jdom.Attribute;
import org.jdom.DataConversionException;
import org.jdom.Element;

import gnu.regexp.RE;
import gnu.regexp.REMatch;
import tr.com.ixvivio.uyap.system.editor.common.parser.TextSource;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.swing.wp.model.FieldAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.ElementUtils;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * TextSource implementation that builds formatted and alternate copies of an
 * element by applying pattern rules to its text content, and serves text
 * ranges from the formatted result.
 */
class ElementFormatter implements TextSource {
    
	/**
	 * originalElement caches the copy from getFormattedElement and alternateElement the one from
	 * getAlternateElement; formattedElement is the element as set, and both copies are cloned from
	 * it.
	 */
	protected Element originalElement = null;
	protected Element alternateElement = null;
	protected Element formattedElement = null;
	protected String contentText = null;
	protected String formattedText = null;
	protected String alternateText = null;
	
	/**
	 * Static, so shared by every instance; when true, replaceMatches changes only the text buffer
	 * and leaves child element attributes alone.
	 */
	protected static boolean skipRangeUpdates = false;
	protected TextSource textSource;
	/**
	 * During applyRules this holds the running growth of the buffer, so an original position plus
	 * offset gives the position in the rewritten text; afterwards substring adds it to every
	 * requested offset.
	 */
	protected int offset;
	protected boolean useAlternate;
	protected int pendingShift;
	/**
	 * The buffer growth each copy produced, restored into offset whenever its getter runs again.
	 */
	private int formattedShift;
	private int alternateShift;
	
	public ElementFormatter(TextSource fallbackSource){
		textSource = fallbackSource;		
	}	
	
	/**
	 * Setting the same element instance again keeps both cached copies; any other element clears
	 * them so the next getter rebuilds from the new content.
	 */
	public void setElement2(Element element){
		if(formattedElement != null && formattedElement == element) return;
		formattedElement = element;
		
		// reset element data
		originalElement = null;
		alternateElement = null;
		
		// build a plain text content representation of the formattedElement.
		contentText = buildContent(formattedElement, textSource);
	}
	
	protected String buildContent(Element element, TextSource source){
	    throw new RuntimeException("Error in code. Refine this func. or do not use! ");
	}
	
	/**
	 * When this returns false the getters log and return null instead of building a copy.
	 */
	protected boolean validateState(){
		if(formattedElement == null){
			EditorLogger.getLogger().error("--Null Original Element. Use 'setElement(Element)' to set. Bye..");
			return false;
		}
		if(contentText == null){
			EditorLogger.getLogger().error("--Null Content Element. Use 'setContent(Element)' to set. Bye..");
			return false;
		}
		return true;
	}
	
	/**
	 * Returns the formatted copy of the element, building it on first use.
	 */
	public Element getFormattedElement(){
		if(originalElement == null){
			if(!validateState()) return null;
			Element refinedElement = cloneElement(formattedElement);
			StringBuffer buffer = new StringBuffer(contentText);
			// Zeroed so applyRules starts counting growth from the unchanged content text.
			this.offset = 0;
			applyRules(refinedElement, false, buffer);
			formattedShift = this.offset;
			originalElement = refinedElement;
			formattedText = buffer.toString();
		}
		// Records which text substring reads; whichever getter ran last decides.
		this.offset = formattedShift;
		useAlternate = false;
		return originalElement;
	}
	
	public Element getAlternateElement(){
		// Same as getFormattedElement but with alternate set. Calling it switches substring to
		// alternateText.
		if(alternateElement == null){
			if(!validateState()) return null;
			Element refinedElement = cloneElement(formattedElement);
			StringBuffer buffer = new StringBuffer(contentText);
			this.offset = 0;
			applyRules(refinedElement, true, buffer);
			alternateShift = this.offset;
			alternateElement = refinedElement;
			alternateText = buffer.toString();			
		}
		this.offset = alternateShift;
		useAlternate = true;
		return alternateElement;
	}	
	
	/**
	 * Each attribute is cloned so that edits to the copy leave the source element untouched.
	 */
	protected List cloneAttributes(List atts){
		List list;
		list = new ArrayList(atts.size());
		for(int i=0;i<atts.size();++i){
			list.add(((Attribute)atts.get(i)).clone());
		}
		return list;
	}
	
	/**
	 * Recursive deep copy of name, attributes, direct text and element children; the text is set
	 * before the children are added.
	 */
	protected Element cloneElement(Element element){
		Element clone = new Element(
			new String(element.getName())
		);
		
		clone.setAttributes(cloneAttributes(element.getAttributes()));
		List children = element.getChildren();
		String text = element.getText();
		if(text != null) clone.setText(new String(text));
		if(children != null){
			for(int i=0; i< children.size(); ++i){
				clone.addContent(cloneElement((Element)children.get(i)));
			}
		}
		return clone;
	}
	
	// applies the pattern rules to each run of marked content children; returns the last shift
	protected int applyRules(Element element, boolean alternate, StringBuffer buffer){
		
		boolean fieldFound = false;
		int index = -1;
		int length = 0;
		List children = element.getChildren();
		boolean content;
		Element child = null;
		// This local shadows the field; every position calculation below uses this.offset.
		int offset =0;
		int endWith=0;
		int replaced = 0;
		for(int i=0;i<children.size();++i){
			child = (Element)children.get(i);
			fieldFound = isMarked(child);
			content = isContentNode(child);
			if(fieldFound && content){
				// Opens a run at the first marked content child, mapped into the rewritten buffer
				// by the current growth.
				if(index == -1){
					index = offset = getOffset(child)+this.offset;
				}
			}else if((fieldFound && !content) || !fieldFound){
				// A run ends at the start of the first child that is not marked content, and that
				// span is rewritten; subtracting the negative shift adds the growth to
				// this.offset.
				if(index > -1){
					endWith = getOffset(child)+this.offset;
					replaced = replaceMatches(buffer, this.patternRules, this.alternateRules, element, index, endWith, alternate);
					this.offset -= replaced;
					endWith = -1;
					index = -1;
				}
				// Processing stops at the first unmarked child, so later runs are never rewritten.
				if(!fieldFound) return replaced;
			}
		}
        return replaced;
	}
	
	/**
	 * Rethrows the attribute conversion failure unchecked, so callers need no throws clause.
	 */
	protected static int getOffset(Element e){
		try{
			return DocumentXmlReader.getStartOffset(e);
		}catch(DataConversionException ex){
			throw sneakyThrow(ex);
		}
	}
	
	protected static int getLength(Element e){
		try{
			return DocumentXmlReader.getLength(e);
		}catch(DataConversionException ex){
			throw sneakyThrow(ex);
		}
	}
	
	/**
	 * True only when the MARKED attribute exists and reads as boolean true.
	 */
	protected static boolean isMarked(Element element){
		try{
			Attribute attr = element.getAttribute(FieldAttributes.MARKED.toString());
			if(attr != null && attr.getBooleanValue()) return true;
			else return false;
		}catch(DataConversionException e){
			throw sneakyThrow(e);
		}
	}	
	
	protected static boolean isContentNode(Element element){
		try{
			if(
				element.getName().equals("content")
				|| (
					element.getName().equals("field") 
					&&
					element.getAttribute(FieldAttributes.VIEW_TYPE.toString()).getIntValue() == 2
				)
				)
			{
				return true;
			}else{
				return false;
			}
		}catch(DataConversionException e){
			throw sneakyThrow(e);
		}
	}
	
	/**
	 * Collects children overlapping [startIndex, endIndex) by their raw offsets; for range 10 to
	 * 14, a child at 8 with length 3 is included (it ends at 11), while one starting at 14 is not.
	 */
	protected List findElementsInRange(Element element, int startIndex, int endIndex){
		List children = element.getChildren();		
		Element child;
		int offset = 0;
		int length = 0;
		List result = new ArrayList();
		if(children != null){
			for(int i=0; i<children.size();++i){
				child = (Element)children.get(i);
				offset = getOffset(child);
				length = getLength(child);
				if(offset <= startIndex){
					if(offset+length > startIndex){
						result.add(child);
					}
				}else if(offset < endIndex){
					result.add(child);
				}
			}
			return result;
		}else{
			return result;
		}
	}
	
	/**
	 * Puts child right after the exact instance before, found by identity; if that instance is
	 * absent it logs and changes nothing.
	 */
	protected static void insertElementAfter(Element parent, Element before, Element child){
		List children = parent.getChildren();
		List newList = new ArrayList(children.size()+1);
		
		int index = -1;
		for(int i=0;i<children.size();++i){
			if(before == (Element)children.get(i)){
				index = i;
				break;
			}
		}
		if(index == -1){
			EditorLogger.getLogger().error("Cannot find before element. Nothing is inserted. Bye...");
			return;
		}
		// Children are copied into newList first, because the list from getChildren is live and
		// clearing the parent would empty it.
		for(int i=0;i<children.size();++i){
			newList.add((Element)children.get(i));
			if(i==index) newList.add(child);
		}
		
		// clear parent and add items
		ElementUtils.clearContent(parent);
		for(int i=0;i<newList.size(); ++i){
			parent.addContent((Element)newList.get(i));
		}
	}
	
	/*
	 * Replaces each match of the pattern keys between startOffset and
	 * inclusiveEndOffset with its replacement, padded with spaces to the
	 * matched length, and updates the offsets of the affected child elements.
	 * Returns the accumulated length difference.
	 */
	protected int replaceMatches(StringBuffer buffer
			, Hashtable patterns
			, Hashtable alternatePatterns
			, Element parent
			, int startOffset
			, int inclusiveEndOffset
			, boolean alternate){
		
		String pattern;
		int shift = 0;

		Enumeration eNum = patterns.keys();
		while(eNum.hasMoreElements()){
			pattern = (String)eNum.nextElement();
			String replace = null;
			RE patt = null;
			int startFrom = startOffset;
			int found = -1;
			try{
				// A trailing whitespace character is required, so a key matches only before a
				// space, tab or line break.
				patt = new RE(pattern+"\\s");
			}catch(Exception e){
				ErrorLogger.log(e);
				// A key that fails to compile ends the whole call, and the remaining keys are
				// skipped.
				return shift;
			}
			REMatch match;
			int endPos;
			int replaceEnd;
			while(startFrom < inclusiveEndOffset && (match=patt.getMatch(buffer, startFrom))!=null){			
				found = match.getStartIndex();
				// endPos excludes the matched whitespace, so buffer.replace keeps it.
				endPos  = match.getEndIndex()-1;
				if(endPos>inclusiveEndOffset) break;
				replace = "";
				// With alternate set the replacement comes from patterns; otherwise it comes from
				// alternatePatterns, and a key absent there gets an empty replacement, which
				// padding turns into blanks.
				if(alternate) replace = (String)patterns.get(pattern);
				else{
					String tmpStr = (String)alternatePatterns.get(pattern);
					if(tmpStr != null) replace = tmpStr;
				}
				replaceEnd = found + replace.length();
				// Short replacements are padded to the matched span, so text never shrinks; only
				// longer ones make it grow.
				while(replace.length() < endPos-found){
					replace+=" ";
				}
				
				if(!skipRangeUpdates){
					List elements = findElementsInRange(parent, replaceEnd, endPos);
					for(int i=0;i<elements.size();++i){
						Element element = (Element)elements.get(i);
						int elementOffset = getOffset(element);
						int elementEnd = elementOffset+getLength(element);
						// The element containing replaceEnd is cut to end there, and if it also
						// runs past endPos a clone covering the rest from endPos is inserted after
						// it. Elements wholly inside the range are removed, and the rest start
						// again at endPos. Example: replaceEnd 12, endPos 14, element at 8 with
						// length 10 becomes length 4, and a clone at 14 gets length 4.
						if(elementOffset <= replaceEnd){
							element.setAttribute(DocumentEx.kindKey,""+(replaceEnd-elementOffset));
							if(elementEnd > endPos){
								Element next = cloneElement(element);
								next.setAttribute(DocumentEx.styleNameKey,""+endPos);
								next.setAttribute(DocumentEx.kindKey,""+(elementEnd-endPos));
								insertElementAfter(parent, element, next);
								break;
							}
						}else if(elementEnd < endPos){
							parent.removeContent(element);
						}else{
							element.setAttribute(DocumentEx.styleNameKey,""+(endPos));
							element.setAttribute(DocumentEx.kindKey,""+(elementEnd-endPos));
						}
					}
				}
				// Example: a match at 10 with endPos 14 replaced by five characters leaves shift
				// at -1, because the buffer grew by one character.
				buffer.replace(found, endPos, replace);
				shift+=(endPos - found - replace.length());
				startFrom = match.getEndIndex();
			}
		}
		
		return shift;
	}	
	
	public String getContent() {
		return contentText;		
	}

	public String getFormattedText() {
		return formattedText;
	}
	
	public String getAlternateText() {
		return alternateText;
	}
	
	public int getShift() {
		return offset;
	}

	/**
	 * Offsets are in original content positions. After getFormattedElement left a shift of 2,
	 * substring(5, 3) returns formattedText characters 7 to 9.
	 */
	@Override
	public String substring(int offset, int length) {
		String text;
		offset+=this.offset;
		int end = offset + length;
		if(useAlternate) text = alternateText.substring(offset, end); 
		else text = formattedText.substring(offset, end);
		return text;
	}	
	
	public static final Hashtable patternRules = ElementTextFormatter.suffixReplacements;
	public static final Hashtable alternateRules = ElementTextFormatter.baseReplacements;
	
	// rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
	
}
