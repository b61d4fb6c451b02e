/*
 * Static helpers for the word-processor Swing layer: splitting and tokenizing text at whitespace
 * or delimiters, string tests and transforms, text encodings of int arrays, rectangle scaling and
 * repaint routing through a component tree, file and classpath resource I/O, and small Swing
 * builders. Most methods stand alone, but tokenizeChars feeds splitCharArray, splitTokens
 * delegates to splitByChars, isSpaceOrTab builds on isSpaceChar and isTab, and selfTest
 * round-trips serializeArray through deserializeArray. The only mutable shared state is
 * sequenceCounter, advanced by nextSequence.
 */
package tr.com.ixvivio.uyap.system.swing.wp.textUtils;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;
import java.text.CharacterIterator;
import java.util.ArrayList;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.SwingConstants;
import javax.swing.text.View;

import tr.com.ixvivio.uyap.system.editor.common.gui.Paintable;
import tr.com.ixvivio.uyap.system.swing.wp.view.PageContainerView;
import tr.com.ixvivio.uyap.system.swing.wp.view.PageLayout;

public class TextUtils {

	/**
	 * Words that isTrueValue accepts, compared after trimming and ignoring case.
	 */
	protected static final String[] TRUE_WORDS = {"true", "dogru", "do\u011fru", "evet" } ;

	/**
	 * Characters that isDelimiter treats as word boundaries: whitespace, punctuation, brackets,
	 * slashes and quotes.
	 */
	public final static char DELIMITERS[] = {' ', '\t', '\n', '\r', '\f', '.', ',', ':', '-', '(', ')', '[', ']', '{', '}', '<', '>', '/', '|', '\\', '\'', '"' };
	public final static String SPLIT_REGEX = "[ \\t\\.,]";
	public final static String WHITESPACE_CHARS = " \t";
	public final static char [] SPACE_CHARS = {' '} ;
	public final static char [] TAB_CHARS = {'\t'} ;
	public final static char CEDILLA = '\u00B8' ;

	/**
	 * Base of the process-wide sequence; nextSequence pre-increments it, so the first call returns
	 * 1001.
	 */
	protected static long sequenceCounter = 1000L;

	public static boolean  isDelimiter( char ch){
		boolean checkResp = false;
		for (int i =0 ; i< DELIMITERS.length ; i++){
			char delchar= DELIMITERS[i];
			if (ch== delchar){
				checkResp = true;
				break;
			}
		}
		return checkResp;
	}

/**
 * Builds a four-character code: the first character unchanged, then digits for the following
 * lowercase consonants, padded with '0'. Vowels, other characters and uppercase letters after the
 * first map to '*' and are skipped. For "robert": o skip, b 1, e skip, r 6, t 3, giving "r163";
 * "lee" gives "l000". An empty name throws StringIndexOutOfBoundsException.
 */
public static String soundex( String name ){
	char soundcode[] = new char[4];
	soundcode[0]= name.charAt(0);
	soundcode[3]= '0';
	soundcode[2]= '0';
	soundcode[1]= '0';
	int soundcount = 1;

	int last = '*';

	for (int i=1; i< name.length(); i++){
			char ch = name.charAt(i);

			int current = ' ';
			switch (ch){
			  case 'b':
			  case 'f':
				case 'p':
					case 'v': current= '1'; break;
				case 'c':
				case 'g':
				case 'j':
					case 'k':
					case 'q':
				case 's':
				case 'x':
					case 'z': current= '2'; break;
				case 'd':
					case 't': current= '3'; break;
				case 'l': current= '4'; break;
				case 'm':
					case 'n': current= '5'; break;
				case 'r': current= '6'; break;
				default : current= '*'; break;
			}

			// A code equal to the one just before it is dropped, so "pf" yields a single 1; a
			// vowel between them resets last to '*', so both would count.
			if (current == last) {
				current = '*';
			}
			last = current;

			if (current != '*') {
				soundcode[soundcount]= (char) current;
				soundcount++;
				// Stops once three digits fill slots 1 to 3.
				if (soundcount > 3) {
					break;
				}
			}
	}

	return new String(soundcode);
}
/**
 * Character.isDigit also accepts non-ASCII Unicode digits.
 */
public static boolean hasDigit(String val) {
	boolean found = false;
	for (int i=0; i<val.length() ; i++){
		if (java.lang.Character.isDigit(val.charAt(i))){
			found = true;
			break;
		}
	}
		return found;
	}

/**
 * Word must be non-empty, or charAt(0) throws.
 */
public static String capitalize(String word){
		return java.lang.Character.toUpperCase(word.charAt(0)) + word.substring(1);
}
    /**
     * Joins the values with commas, e.g. {1,2,3} gives "1,2,3"; an empty array gives "" and null
     * gives null. decodeIntArray reverses it.
     */
    public static String encodeIntArray(int[] arr) {
		String arrEnc = "";
		if (arr == null) {
			return null;
		}
		for (int i = 0; i < arr.length; i++) {
			arrEnc += "," + arr[i];
		}
		// Each value was prefixed with a comma, so the first character is dropped; "" is left as
		// it is.
		arrEnc = (arrEnc.length() > 0 ? arrEnc.substring(1) : arrEnc);
		return arrEnc;
	}

/**
 * Splits on commas and parses each token, so "1,2,3" gives {1,2,3}, "" gives an empty array, and a
 * non-numeric token throws NumberFormatException.
 */
public static int[] decodeIntArray(String arrStr) {
		if (arrStr == null) {
			return null;
		}
		java.util.StringTokenizer stok = new java.util.StringTokenizer(arrStr, ",");
		int[] arr = new int[stok.countTokens()];
		for (int i = 0; i < arr.length && stok.hasMoreTokens(); i++) {
			String intStr = stok.nextToken();
			arr[i] = (new Integer(intStr)).intValue();
		}
		return arr;
	}
/**
 * Splits on regex and appends regex as literal text to every piece but the last, e.g. ("a,b", ",")
 * gives {"a,", "b"}. regex is therefore meant as plain text without pattern metacharacters.
 */
public static String[] splitInclusive(String text, String regex) {
	if (text.equals(regex)){
		return new String[] { text };
	}
	String[] parsed = text.split(regex);
	if (parsed.length > 0) {
		for (int i = 0; i < parsed.length - 1; i++) {
			parsed[i] += regex;
		}
		// String.split drops trailing empty pieces, so for "a,b," the last piece "b" gets its
		// comma back here, giving {"a,", "b,"}.
		if (text.endsWith(regex) && !parsed[parsed.length-1].endsWith(regex)) {
			parsed[parsed.length-1] += regex;
		}
	}
	return parsed;
}

/**
 * Splits after each occurrence of the literal regex, keeping it on the piece before, e.g.
 * ("a;b;c", ";") gives {"a;", "b;", "c"}. If text or regex is null, the result is a one-element
 * array holding text.
 */
public static String[] splitAtSubstring(String text, String regex) {
	String[] result = null;
	if (text == null || regex == null) {
		result = new String[] { text };
	} else {
		java.util.ArrayList partitions = new java.util.ArrayList();

		// The update sets offset to the end of the match (index + regex.length()) before resetting
		// index, so the next search begins right after the separator.
		for (int offset=0, index=0; offset < text.length(); offset=index-1+regex.length(), index= 0, offset++){
			index=	text.indexOf(regex, offset);

			// A match at the last character goes to the else branch, which keeps it in the tail:
			// "a;b;" gives {"a;", "b;"} with no empty piece after it.
			if (index > -1 && index < (text.length() -1)){
				String sPart = text.substring(offset, index);
				partitions.add(sPart+regex);
			} else{
				String sPart = text.substring(offset,text.length());
				partitions.add(sPart);
				break;
			}
		}

		String[] sResult = new String[partitions.size()];
		for (int i=0; i < partitions.size(); i++){
			sResult[i] = (String)partitions.get(i);
		}
		result = sResult;
	}
	return result;
}
/**
 * The leading "/" resolves fname from the classpath root. The outcome is printed to standard
 * output, and null is returned when nothing is found.
 */
public static java.io.InputStream openResourceStream(String fname) throws java.io.IOException {
	java.io.InputStream is = null;
		java.net.URL url=(new TextUtils()).getClass().getResource("/"+fname);

	if (url != null) {
		System.out.println("$ Dynamic resource for "+fname+" : "+url.getFile()+" $");
			is = url.openStream();
	} else {
		System.out.println("$ Dynamic resource for "+fname+" is not found $");
	}
	return is;
}
/**
 * Tries the file system first, then the classpath. An IOException from the fallback is swallowed,
 * so the caller sees null both for "not found" and for a read failure.
 */
public static java.io.InputStream openFileOrResource(String fileName) {
	java.io.InputStream is=null;

	try{
		is = new java.io.FileInputStream(fileName);
	} catch(java.io.FileNotFoundException fnfe){
		try{
			is = openResourceStream(fileName);
		} catch(java.io.IOException ioe){

		}
	}

	return is;
}
	/**
	 * One "name =\t[value],\n" line per PageFormat measure, or "NULL\n" for a null format.
	 */
	public static String describePageFormat(java.awt.print.PageFormat pf) {
		String toRet = "";
		if (pf == null) {
			return toRet +"NULL\n";
		} else {
			toRet += ("Page Width =\t["+pf.getWidth() +"],\n");
			toRet += ("Page Height =\t["+pf.getHeight() +"],\n");
			toRet += ("Img. Width =\t["+pf.getImageableWidth() +"],\n");
			toRet += ("Img. Height =\t["+pf.getImageableHeight() +"],\n");
			toRet += ("Img. X =\t["+pf.getImageableX() +"],\n");
			toRet += ("Img. Y =\t["+pf.getImageableY() +"],\n");
		}
		return toRet;
	}
	/**
	 * Replaces tab, space, CR and LF in place with bracketed escape text such as "[\t]". The
	 * inserted characters are not whitespace, so the scan passes over them. It always returns 1.
	 */
	public static int escapeWhitespace(StringBuffer buff) {
		if (buff!= null) {
				for (int index = 0; index < buff.length(); index++) {
					if (buff.charAt(index)== '\t') {
						buff.replace(index, index+1, "[\\t]");
					}else
					if (buff.charAt(index)== ' ') {
						buff.replace(index, index+1, "[\\s]");
					}else
					if (buff.charAt(index)== '\r'){
						buff.replace(index, index+1, "[\\r]");
					}else
					if (buff.charAt(index)== '\n'){
						buff.replace(index, index+1, "[\\n]");
					}
			}
		}
		return 1;
	}
	/**
	 * Cuts text at every character found in delimiters. With delimiterAtNext true, the delimiter
	 * ends the piece before it ("a b" gives {"a ", "b"}); with false it starts the next piece
	 * ({"a", " b"}). Null text gives null, and null delimiters give {text}.
	 */
	public static String[] splitByChars(String text, String delimiters, boolean delimiterAtNext){

		java.util.ArrayList result = new java.util.ArrayList(10);

		if (text == null) {
			return null;
		}
		if (delimiters == null) {
			return (new String[] {text});
		}

		int lastIdx = 0;

		for (int i=0; i < text.length(); i++){
			if (delimiters.indexOf(text.charAt(i)) > -1){
				result.add(text.substring(lastIdx, i+(delimiterAtNext?1:0)));
				lastIdx = i+(delimiterAtNext?1:0);
			}
		}

		if (lastIdx < text.length()) {
			result.add(text.substring(lastIdx, text.length()));
		}

		return (String[])result.toArray(new String[result.size()]);
  }
	/**
	 * The delimiter stays at the start of the following token, e.g. "a b" gives {"a", " b"}.
	 */
	public static String[]  splitTokens(String text, String delimiters) {
		return splitByChars(text, delimiters, false);
	}
	/**
	 * Round-trips {1, 2} through serializeArray ("2:1,2") and deserializeArray and prints each
	 * stage.
	 */
	public static void selfTest( java.lang.String[] args) {
		java.lang.String sss =serializeArray(new int[] { 1, 2});
		System.out.println("str = "+ sss);
		java.lang.Object dze =deserializeArray( sss);
		System.out.println("decoded = "+ dze);
		System.out.println("rev= "+ serializeArray( dze));
}
	/**
	 * Without a leading "/", fname resolves relative to this class's package. Returns null when
	 * the resource is missing.
	 */
	public static javax.swing.ImageIcon loadImageIcon(java.lang.String fname) {
		Class loader = TextUtils.class;
		ImageIcon imgIcon=null;
		java.net.URL imgResource = loader.getResource(fname);

		if (imgResource != null) {
			imgIcon = new javax.swing.ImageIcon(imgResource);
		}
		return imgIcon;
	}
	/**
	 * Pre-increments the shared counter; it is not synchronized.
	 */
	public static final long nextSequence() {return ++sequenceCounter;	}

/**
 * Only direct children of the root view are searched. The first PageContainerView wins; otherwise the
 * result is null.
 */
public static PageLayout findPageModel(JEditorPane editorPane){
	PageLayout layoutView = null;
	View root = editorPane.getUI().getRootView(editorPane);
	if (root != null){
		for (int qq=0; qq < root.getViewCount(); qq++){
			View view = root.getView(qq);
			if (view instanceof PageContainerView){
				layoutView = ((PageContainerView)view).getPageLayout();
				break;
			}
		}
	}
	return layoutView;
}
	public static boolean isSpace(char ch) {
		if(ch==' ')
			return true;

	return false;
	}
	
	public static boolean isSpaceChar(char ch) {
		if(ch==' ')
			return true;

	return false;
	}
	
	public static boolean isTab(char ch) {
		if(ch=='\t')
			return true;

	return false;
	}	
	
		public static boolean isNewline(char ch) {
		if(ch=='\n')
			return true;

	return false;
	}		
	
	public static boolean isSpaceOrTab(char ch){
		if(isSpaceChar(ch)||isTab(ch))
			return true;		
		
		return false;	
	}

	/**
	 * Returns the shared constant array itself, so a caller that writes into it changes it for
	 * every caller; getTabChars behaves the same way.
	 */
	public static char[] getSpaceChars() {
		return SPACE_CHARS ;
	}
	
	public static char[] getTabChars() {
		return TAB_CHARS ;
	}



	
	/**
	 * Copies the iterator's characters into a buffer of textLength and splits it with
	 * splitCharArray. textLength must be at least the iterator's character count or the copy
	 * overflows; any unused slots stay '\0' and end up in the last word. A null iterator gives
	 * null.
	 */
	public static ArrayList tokenizeChars(CharacterIterator iter, int textLength) {
	
	char[] textData=null;
	int counter=0;
	
	if (iter!=null) {

		textData=new char[textLength];
		char currentChar=iter.first();
		while (currentChar!=CharacterIterator.DONE) {
	
			textData[counter]=currentChar;
			currentChar=iter.next();
			counter++;
		}
		
		return splitCharArray(textData);

	}
	
	return null;
	}	
	
	/**
	 * Splits at space and tab, emitting each word and each whitespace character as its own char[].
	 * For "ab  c" it gives ["ab", " ", " ", "c"]. An empty array gives a list holding that same
	 * array, and null gives null.
	 */
	public static ArrayList splitCharArray(char[] ch) {
	
	char[] word=null;
	ArrayList al=null;

	if (ch != null) {
	
		if (ch.length!=0) {
			al=new ArrayList(ch.length*2);
		}else{
			al=new ArrayList(1);
			al.add(ch);
			return al;
		}
		
		int start=0,end=0,j=0,len=0;
		int i;

		for (i=0; i < ch.length; i++) {
	
			if (TextUtils.isSpaceChar(ch[i])||TextUtils.isTab(ch[i])) {
	
				end=i;
				
				// Adjacent separators leave start equal to end, so no empty word is added between
				// them.
				if (start<end) {
					word=new char[end-start];
					System.arraycopy(ch,start,word,j,(end-start));
					al.add(word);
				}
											
				word=new char[1];									
				word[0]=ch[i];
				al.add(word);
				start=end+1;
			}   
		}

		// the remaining tail after the last whitespace separator
		len=i;
		if (len==0) {
			len=1;
		}

		// Adds the characters after the last separator, e.g. "c" in "ab c".
		if(start<len){
		word=new char[len-start];
		System.arraycopy(ch,start,word,j,(len-start));						
			al.add(word);
		}											


		return al;
	
	}
	
	return null;	
}
  
	/**
	 * Mutates and returns the same Rectangle. Compound assignment truncates each float product
	 * back to int: x=3 at scale 1.5 becomes 4.
	 */
	public static Rectangle scaleRectUp( Rectangle rc, float scale){
		  if( scale!=1.0f){
			  rc.x*=scale;
			  rc.y*=scale;
			  rc.width*=scale;
			  rc.height*=scale;
		  }
		  return rc;
	  }
	/**
	 * Divides each field by scale and truncates, e.g. x=15 at scale 1.5 gives 10. This reverses
	 * scaleRectUp only when no truncation happened there.
	 */
	public static Rectangle scaleRectDown( Rectangle rc, float scale){
		  if( scale!=1.0f){
			  rc.x=(int)(rc.x/scale);
			  rc.y=(int)(rc.y/scale);
			  rc.width=(int)(rc.width/scale);
			  rc.height=(int)(rc.height/scale);
		  }
		  return rc;
		}

	/**
	 * Treats two nulls as equal and null against non-null as unequal; otherwise it falls back to
	 * String.equals.
	 */
	public static boolean equalsNullSafe(java.lang.String s1, java.lang.String s2) {
		if (s1 == s2) {
			return true;
		}
		// Unequal hash codes prove that the strings differ, so equals is skipped.
		if ((s1 != null) && (s2 != null) && (s1.hashCode() != s2.hashCode())) {
			return false;
		}
		
		return ((s1 != null) ? (s1.equals(s2)) : ((s2 == null) ? true : false));
	}
	
	/**
	 * Walks up from c to the nearest Paintable ancestor, adding each child's x/y so that the
	 * region moves into that ancestor's coordinates. For example, c at (5,7) directly in a
	 * Paintable parent with x=1, y=2 repaints the parent at (6,9).
	 */
	public static void repaintRegion(Container c, int x, int y, int width, int height) {
	    int left = x;
	    int top = y;
	    Component comp = c.getParent();
	    Component child = c;

	    while ( comp != null ) {
	      left += child.getX();
	      top += child.getY();
	      if ( (comp instanceof Paintable) || (comp == null) ){
	        break;
	      }
	      child = comp;
	      comp = comp.getParent();
	    }

	    // With no Paintable ancestor, the region is repainted on c in its own coordinates,
	    // ignoring the accumulated offsets.
	    if(comp != null)
	      comp.repaint(left, top, width, height);
	    else
	      c.repaint(0L, x, y, width, height);
	    
	}

	
	 /**
	  * True only for the exact runtime class, so a subclass instance gives false. A null obj
	  * throws NullPointerException.
	  */
	 public static boolean isExactClass(Object obj, Class theClass) throws IllegalArgumentException {
		 if (obj.getClass() != theClass) {
			 return false;
		 } else 
			 return true;
	 }
	 
	 /**
	  * When shape is already a Rectangle2D.Float, that same instance is returned.
	  */
	 public static java.awt.geom.Rectangle2D.Float toFloatRect(java.awt.Shape shape)
     { 
         java.awt.geom.Rectangle2D.Float rect = null; 
         if(shape instanceof java.awt.geom.Rectangle2D.Float) 
         { 
             rect = (java.awt.geom.Rectangle2D.Float)shape; 
         } else
         { 
           java.awt.geom.RectangularShape bounds = shape.getBounds2D(); 
             // getBounds2D may already return a Rectangle2D.Float, which is reused as is;
             // otherwise the double bounds are narrowed into a new float rectangle.
             if(!(bounds instanceof java.awt.geom.Rectangle2D.Float)) 
                 rect = new java.awt.geom.Rectangle2D.Float((float)bounds.getX(), (float)bounds.getY(), (float)bounds.getWidth(), (float)bounds.getHeight()); 
             else 
                 rect = (java.awt.geom.Rectangle2D.Float)bounds; 
         } 
         return rect; 
     }


	/**
	 * Null gives false. Surrounding spaces are trimmed before the case-insensitive match against
	 * TRUE_WORDS.
	 */
	public static final boolean isTrueValue(String attValue){
		if (attValue != null){
			attValue = attValue.trim();
			for (int ii=0; ii < TRUE_WORDS.length; ii++){
				if (attValue.equalsIgnoreCase( TRUE_WORDS[ii]) ){
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Each character outside [A-Za-z0-9_] is replaced one by one, since \w covers ASCII only here.
	 * "a-b c" with "_" gives "a_b_c".
	 */
	public static String replaceNonWord(String str, String replacement){
		java.lang.String ret= str.replaceAll("[^\\w]", replacement);
		return ret;
	}
	/**
	 * Uppercases the first letter and lowercases the rest of every word that follows a run of
	 * non-word characters. A word at the very start has no such run before it and keeps its case:
	 * "ali VELI" gives "ali Veli".
	 */
	public static java.lang.String toTitleCase(java.lang.String text){
		// The Locale constructor normalizes this to Turkish, so case mapping follows Turkish rules
		// for dotted and dotless i.
		java.util.Locale locale = new java.util.Locale("TR","tr");

		// \w matches only ASCII letters, digits and underscore, so any other character, accented
		// letters included, ends a word.
		java.util.regex.Pattern pattern= java.util.regex.Pattern.compile("[\\W]+([\\w]+)");
		java.util.regex.Matcher matcher= pattern.matcher(text);
		StringBuffer buf = new StringBuffer(text.length());
		String wordRaw = null;
		int nextStartIndex =0;

		while(matcher.find()){
			int startW = matcher.start(1);
			int endW = matcher.end(1);
			wordRaw= text.substring(startW,endW);
			if (startW > nextStartIndex){
				buf.append( text.substring( nextStartIndex, startW));
			}
			buf.append( wordRaw.substring( 0,1).toUpperCase(locale) );
			buf.append( wordRaw.substring( 1,wordRaw.length()).toLowerCase(locale) );
			nextStartIndex= endW;
		}
		if (nextStartIndex < text.length()){
			buf.append( text.substring( nextStartIndex, text.length()));
		}

		return buf.substring(0);
}

/**
 * Copies the action's short description, small icon, enabled flag and long description once at
 * creation, so later changes to the action don't reach the button. Clicks are forwarded to the
 * action through the listener.
 */
public static JButton createToolbarButton(final Action action, boolean iconText) {
	String text = (action != null?(String)action.getValue(Action.SHORT_DESCRIPTION):null);
	Icon icon = (action != null?(Icon)action.getValue(Action.SMALL_ICON):null);
	boolean enabled = (action != null?action.isEnabled():true);
	String longDescription = (action != null?(String)action.getValue(Action.LONG_DESCRIPTION):null);

	JButton button = new JButton(text, icon);
	button.addActionListener(new ActionListener() {
		private final Action delegate = action;
		public void actionPerformed(ActionEvent e) {
			this.delegate.actionPerformed(e);
		}
	});
	// The client property is set only when an icon exists, so a button with no icon always keeps
	// its text.
	if (iconText && icon != null) {
		button.putClientProperty("hideActionText", Boolean.TRUE);
	}
	
	button.setHorizontalAlignment(SwingConstants.LEFT);
	button.setHorizontalTextPosition(SwingConstants.RIGHT);
	button.setVerticalTextPosition(SwingConstants.CENTER);
	button.setEnabled(enabled);
	button.setToolTipText(longDescription);
	return button;
}

	/**
	 * Centers centree over c, using c's location in its parent's coordinates and clamping at 0.
	 * For c at (100,50) sized 400x300 and centree 200x100, centree goes to (200,150).
	 */
	public static void centerOn(Component c, Component centree, int padding ) {
		Point   location = c.getLocation();
		Dimension size = c.getSize();
		Dimension dlgSize = centree.getSize();
		centree.setLocation( Math.max(0,location.x + (size.width-dlgSize.width)/2),
							 Math.max(0,location.y + (size.height-dlgSize.height)/2));
	}


	/**
	 * Transfers source.size() bytes in one channel call into a destination opened through
	 * FileOutputStream. Both channels are closed in finally, and close failures are printed, not
	 * thrown.
	 */
	public static void copyFile(java.io.File sourceFile, java.io.File destFile) throws java.io.IOException{

		FileChannel source = null;
		FileChannel destination = null;
		try {
			source = (new FileInputStream(sourceFile)).getChannel();
			destination= (new FileOutputStream(destFile)).getChannel();
			destination.transferFrom(source, 0, source.size());
		}
		finally {
			if(source != null) {
				try{
					source.close();
				}catch(java.io.IOException ioe){
					ioe.printStackTrace();
				}
			}
			if(destination != null) {
				try{
					destination.close();
				}catch(java.io.IOException ioe){
					ioe.printStackTrace();}
				}
		}
	}

	/**
	 * A non-positive bufSize falls back to 1024. Copies until read returns -1, and leaves both
	 * streams open and unflushed.
	 */
	public static void copyStream( java.io.InputStream is, java.io.OutputStream os, int bufSize) throws java.io.IOException
	{
		if( bufSize <= 0)
		{ bufSize = 1024;
		}
		byte[] buf = new byte[ bufSize];
		int nReaded = is.read( buf);
		for( ; nReaded > 0; nReaded = is.read( buf))
		{ os.write( buf, 0, nReaded);
		}
	}

	/**
	 * Deletes the children first because File.delete cannot remove a non-empty directory. Failed
	 * deletions are ignored.
	 */
	public static void deleteRecursively( java.io.File fileOrDir){
		
		if (fileOrDir.isDirectory()) {

			java.io.File[] contents=fileOrDir.listFiles();
			for (int i=0; i<contents.length;i++) {
				deleteRecursively(contents[i]);
			}
		}

		fileOrDir.delete();
			
	}
	
	
	/**
	 * An int[] becomes "length:v1,v2", e.g. {1,2} gives "2:1,2" and an empty array gives "0:". An
	 * int[][] becomes "rows,cols:row0:row1", e.g. {{1,2},{3,4}} gives "2,2:1,2:3,4". Any other
	 * type gives "".
	 */
	public static java.lang.String serializeArray(java.lang.Object array){
		java.lang.StringBuffer arrSer = new java.lang.StringBuffer();

		if (array instanceof int[]){
			int elements[] = (int[])array;

			arrSer.append( elements.length+":");
			for (int ii=0; ii < elements.length; ii++){
				arrSer.append( elements[ii] +",");
			}

			if (arrSer.charAt( arrSer.length()-1 ) == ','){
				arrSer.deleteCharAt( arrSer.length()-1 );
			}

		} else if (array instanceof int[][]){
			int elements[][] = (int[][])array;

			// The column count comes from row 0 only, and an empty outer array gives "0,0".
			arrSer.append( elements.length +",");
				if (elements.length > 0){
					arrSer.append( elements[0].length+":");
				for (int ii=0; ii < elements.length; ii++){
					int colElements[] = elements[ii];

					for (int jj=0; jj < colElements.length; jj++){
						arrSer.append( colElements[jj] +",");
					}

					if (arrSer.charAt( arrSer.length()-1 ) == ','){
						arrSer.deleteCharAt( arrSer.length()-1 );
					}

					arrSer.append(":");
				}
			} else {
				arrSer.append("0:");
			}
			// Drops the ':' added after the last row, or the one from "0:".
			if (arrSer.charAt( arrSer.length()-1 ) == ':'){
				arrSer.deleteCharAt( arrSer.length()-1 );
			}
		}

		return arrSer.toString();
	}


	/**
	 * Splits on ':'. A single token, as in "0:" or "0,0", gives an empty int[]; no token gives
	 * null. The header "n" selects a 1-D array and "n,m" a 2-D one, and missing values throw
	 * NoSuchElementException.
	 */
	public static java.lang.Object deserializeArray( java.lang.String str){
		java.lang.Object retObj = null;
		java.util.Vector vElm = new java.util.Vector();
		java.util.StringTokenizer parser = new java.util.StringTokenizer(str,":");
		while (parser.hasMoreTokens()){
			vElm.add ( parser.nextToken());
		}

		int vSize = vElm.size();
		if (vSize < 1){
			retObj = null;
		} else if (vSize == 1){
			retObj = new int[0];
		} else {
			java.util.StringTokenizer parser2 = new java.util.StringTokenizer( (String)vElm.get(0), ",");
			int elm1 = java.lang.Integer.parseInt( parser2.nextToken());
			int elm2 = -1;
			if (parser2.hasMoreTokens()){
				elm2 = java.lang.Integer.parseInt( parser2.nextToken());
			}

			// A parsed column count is a length and never -1, so -1 marks a header with only one
			// number.
			if (elm2 == -1){
				int ret1[] = new int[elm1];
				java.util.StringTokenizer parser3 = new java.util.StringTokenizer( (String)vElm.get(1), ",");
				for (int ii=0; ii < ret1.length; ii++){
					ret1[ii] = java.lang.Integer.parseInt( parser3.nextToken());
				}
				retObj = ret1;
			} else {
				int ret2[][] = new int[elm1][elm2];

				for (int ii=0; ii < elm1; ii++){
					String intcol = (String)vElm.get(ii+1);
					java.util.StringTokenizer parser3 = new java.util.StringTokenizer( intcol, ",");

					for (int jj=0; jj < elm2; jj++){
						ret2[ii][jj] = java.lang.Integer.parseInt( parser3.nextToken());
					}
				}
				retObj = ret2;
			}
		}
		return retObj;
	}


	/**
	 * Returns comp itself when it is a Window; otherwise the first Window among its parents, or
	 * null when there is none.
	 */
	public static java.awt.Window getWindowAncestor( java.awt.Component comp){
		while (comp != null){
			if (comp instanceof java.awt.Window){
				break;
			}
			comp = comp.getParent();
		}
		return (java.awt.Window)comp;
	}
}
