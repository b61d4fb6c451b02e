package tr.com.ixvivio.uyap.system.editor.convert;

import java.awt.Color;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Stack;

import javax.swing.text.AttributeSet;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;

import org.jdom.Attribute;
import org.jdom.DataConversionException;
import org.jdom.Element;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.TableAttributes;
import tr.com.ixvivio.uyap.system.editor.common.parser.XMLDocumentParser;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.swing.wp.model.DocumentAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.PageSetup;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags32;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextUtils;

/**
 * Converts editor xml documents to xsl:fo format.
 */
public class XslFoConverter extends XMLDocumentParser
{
   /** a set of configuration settings */
   protected Hashtable settings;

   /** encoding used to write output stream */
   protected static final String ENCODING = "UTF-8";

   /** {@link java.lang.Boolean} whether use font mapping or not */
   public static final String KEY_MAP_FONTS = "key-xslconverter-ismapfonts";

   /** {@link java.lang.Boolean} whether represent sizes with fixed values */
   public static final String KEY_USE_FIXED_SIZES = "key-xslconverter-isusefixsizes";

   /** {@link java.lang.Boolean} whether break lines where it is necessary */
   public static final String KEY_LINE_BREAKS_ENABLED = "key-xslconverter-islinebreaks";

   /** <code>int[]</code> offsets of line breaks */
   public static final String KEY_LINE_BREAKS = "key-xslconverter-linebreaks";

   /** <code>float[]</code> tab spans */
   public static final String KEY_TAB_SPANS = "key-xslconverter-tabspans";

   /** {@link java.lang.Boolean} whether replace null paragraphs or not */
   public static final String KEY_REPLACE_NULL_PAR = "key-xslconverter-isreplacenullpar";

   /** {@link java.lang.String} text replaces null paragraphs */
   public static final String KEY_NULL_PAR_STR = "key-xslconverter-nullparstr";

   /** {@link java.lang.Boolean} whether convert lines as table rows or not */
   public static final String KEY_ROWS_AS_TABLES = "key-xslconverter-isrowsastables";
   
  /** {@link java.lang.Boolean} whether to define relative widths or not */
   public static final String KEY_PERCENT_WIDTHS = "key-xslconverter-ispercentwidths";

   /** whether use font mapping or not */
   protected boolean mapFonts = false;

   /** whether to represent sizes with fixed values */
   protected boolean useFixedSizes = false;

   /** whether to break lines where it is necessary */
   protected boolean lineBreaks = false;

   /** whether replace null paragraphs or not */
   protected boolean replaceNullPar = false;

   /** whether convert lines as table rows or not */
   protected boolean rowsAsTables = false;

   /** whether to define relative widths or not */
   protected boolean percentWidths = false;

   /** text replacement for null paragraphs */
   protected String nullParStr;

   /** a stack used to store table widths */
   protected Stack widthStack = null;

   /** a stack used to store column widths of a table */
   protected Stack columnWidthStack = null;

   /** a stack used to store cell indices of a row */
   protected Stack cellIndexStack = null;

   /** a stack used to store table type */
   protected Stack tableTypeStack = null;

   /** temporary counter */
   protected int counter;

   /** temporary inline open tag */
   protected String inlineOpenTag = null;

   /** bit for font-related attributes */
   public static final int FLAG_FONT = Flags32.bit( 1 );

   /** bit for block-related attributes */
   public static final int FLAG_BLOCK = Flags32.bit( 2 );

   /** attribute flag bit 3 */
   public static final int FLAG_SPACING = Flags32.bit( 3 );

   /** attribute flag bit 4 */
   public static final int FLAG_EXTRA = Flags32.bit( 4 );

   /** attribute flag bit 5 */
   public static final int FLAG_OTHER = Flags32.bit( 5 );

   /** characters to be escaped */
   protected static final char[] ESCAPED_CHARS = { '<', '>', '&', 'ğ', 'Ğ', 'ü', 'Ü', 'ş', 'Ş', 'İ', '\t', ' ' };

   /** string containing characters to be escaped */
   protected static final String ESCAPED_CHARS_STR = new String( ESCAPED_CHARS );

   /** entities corresponding to specified escaped characters */
   protected static final String[] ESCAPE_ENTITIES = {
      "&#60;", "&#62;", "&#38;", "&#287;", "&#286;", "&#252;", "&#220;",
      "&#351;", "&#350;", "&#304;", "&#160;", "&#160;"
   };

   /** entity for the non-breaking space character */
   protected static final String NBSP = "&#160;";

   /** character and paragraph attributes with corresponding CSS names */
   protected static final Hashtable CSS_NAMES_BY_ATTRIBUTE = new Hashtable( 10 )
   {
      {
         // A double-brace initializer fills the table as the class loads.
         put( StyleConstants.Family, CssPropertyNames.FONT_FAMILY );
         put( StyleConstants.Size, CssPropertyNames.FONT_SIZE );
         put( StyleConstants.Background, CssPropertyNames.BACKGROUND_COLOR );
         put( StyleConstants.Foreground, CssPropertyNames.COLOR );
         put( StyleConstants.Bold, CssPropertyNames.FONT_WEIGHT );
         put( StyleConstants.Italic, CssPropertyNames.FONT_STYLE );
         put( StyleConstants.Underline, CssPropertyNames.TEXT_DECORATION );
      }
   };

   /**
    * Constructs an XslFoConverter with specified settings. If <code>settings</code> is
    * <code>null</code> then default configuration is used.
    *
    * @param settings a set of configuration settings
    */
   public XslFoConverter ( Hashtable settings )
   {
      super( null );
      // A null settings table is replaced with an empty one, so every later lookup can rely on a
      // table being present.
      this.settings = settings == null ? new Hashtable() : settings;
      this.widthStack = new Stack();
      this.columnWidthStack = new Stack();
      this.cellIndexStack = new Stack();
      this.tableTypeStack = new Stack();
      this.counter = 0;
      this.inlineOpenTag = "<fo:inline>";
      loadSettings();
   }

   /**
    * Loads conversion settings.
    */
   protected void loadSettings()
   {
      Object obj;

      obj = this.settings.get( KEY_MAP_FONTS );

      // A value that is missing or not a Boolean leaves the field default of false.
      if( obj instanceof Boolean )
         this.mapFonts = ( ( Boolean ) obj ).booleanValue();

      obj = this.settings.get( KEY_USE_FIXED_SIZES );

      if( obj instanceof Boolean )
         this.useFixedSizes = ( ( Boolean ) obj ).booleanValue();

      obj = this.settings.get( KEY_LINE_BREAKS_ENABLED );

      if( obj instanceof Boolean )
         this.lineBreaks = ( ( Boolean ) obj ).booleanValue();

      obj = settings.get( KEY_NULL_PAR_STR );

      // A missing or non-String value falls back to a non-breaking space entity.
      if( obj instanceof String )
         this.nullParStr = ( String ) obj;
      else
         this.nullParStr = NBSP;

      obj = settings.get( KEY_REPLACE_NULL_PAR );

      if( obj instanceof Boolean )
         this.replaceNullPar = ( ( Boolean ) obj ).booleanValue();

      obj = settings.get( KEY_ROWS_AS_TABLES );

      if( obj instanceof Boolean )
         this.rowsAsTables = ( ( Boolean ) obj ).booleanValue();
      
      obj = settings.get( KEY_PERCENT_WIDTHS );

      if( obj instanceof Boolean )
         this.percentWidths = ( ( Boolean ) obj ).booleanValue();
   }

   /**
    * Convert given xml string in the specified input stream to xsl:fo format.
    * Method closes outstream after this operation.
    *
    * @param inStream : input stream containing xml string
    * @param outStream : output stream that xsl:fo string will be writen
    * @throws Exception if an error occurs during convertion
    */
   public void convert( InputStream inStream, OutputStream outStream ) throws Exception {
      // The content text is the whole document string; every start-offset and length attribute
      // below indexes into it, and outStream is closed at the end.
      Element root = readRootElement( inStream );
      Element properties = root.getChild("properties");
      Element content = root.getChild("content");
      Element elements = root.getChild("elements");
      Element styles = root.getChild("styles");


      // parse styles
      StyleContext ctx = parseStyles( styles );

      FoWriter writer = new FoWriter( outStream );

      writer.writeLine( "<?xml version=\"1.0\" encoding=\"" + ENCODING + "\"?>" );
      writer.writeLine( "<fo:root xmlns:fo=\"http://www.w3.org/1999/XSL/Format\">" );

      // Must run before writeElement, because it pushes the page's imageable width, which the
      // outermost table reads with peek.
      writePageLayout( properties, writer );

      writeElement( elements, content.getText(), ctx, writer );

      writer.writeLine( "</fo:root>" );
      writer.flush();
      writer.close();
   }

   /**
    * Converts the given length to a centimeter value string.
    */
   protected String toCentimeters( float mpt ) {
      return Utils.pointsToCm( mpt )+"cm";
   }
   
   /**
    * Converts page layout to xml format. Does not close writer stream and leaves open.
    * @param pgElem page settings element containing page dimension and others
    * @param writer : an output stream that will be used to write result
    * @throws Exception if an error occurs during output
    */
   protected void writePageLayout( Element pgElem, FoWriter writer ) throws Exception {
      // Each value below is truncated to int; the right margin is what is left of the width. For
      // example, width 595, X 72 and imageable width 451 give a right margin of 72.
      PageSetup ps = buildPageSetup( pgElem, ( DefaultStyledDocument )null );
      int pageHeight = (int)ps.getHeight();
      int pageWidth = (int)ps.getWidth();
      int left = (int)ps.getImageableX();
      int right = (int)(ps.getWidth() - ps.getImageableX() - ps.getImageableWidth());
      int top = (int)ps.getImageableY();
      int bottom = (int)(ps.getHeight() - ps.getImageableY() - ps.getImageableHeight());
      int hoff = (int)ps.getHeaderMargin();
      int foff = (int)ps.getFooterMargin();

      System.out.println("hoff = " + hoff);
      System.out.println("foff = " + foff);

      writer.writeLine( "<fo:layout-master-set>" );
      // The master name "MPL" must match the master-reference written in writePageSequence.
      writer.writeLine( "<fo:simple-page-master master-name=\"MPL\"" );
      writer.writeLine( " page-height=\"" + toCentimeters( pageHeight ) + "\"" );
      writer.writeLine( " page-width=\"" + toCentimeters( pageWidth ) + "\"" );
      writer.writeLine( " margin-left=\"" + toCentimeters( left ) + "\"" );
      writer.writeLine( " margin-right=\"" + toCentimeters( right ) + "\"" );
      writer.write( ">" );
      writer.write( "<fo:region-body" );
      writer.write( " margin-top=\"" + toCentimeters( top ) + "\"" );
      writer.write( " margin-bottom=\"" + toCentimeters( bottom ) + "\"" );
      writer.writeLine( " />" );
      writer.write( "<fo:region-before" );
      writer.write( " margin-top=\"" + toCentimeters( hoff ) + "\"" );
      writer.writeLine( " />" );
      writer.write( "<fo:region-after" );
      writer.write( " margin-bottom=\"" + toCentimeters( foff ) + "\"" );
      writer.writeLine( " />" );
      writer.writeLine( "</fo:simple-page-master>" );
      writer.writeLine( "</fo:layout-master-set>" );

      // This is the bottom of widthStack and is never popped; tables and cells push and pop above
      // it.
      widthStack.push( new Integer( (int)ps.getImageableWidth() ) );
   }

   /**
    * Writes output xml-fo in output stream. Does not close the writer stream. It leaves open.
    * @param element element to be converted
    * @param text text belongs to element
    * @param writer : an output stream that will be used to write result
    * @throws Exception if an error occurs during output
    */
   protected void writePageSequence( Element element, String text, StyleContext styleContext, FoWriter writer ) throws Exception {
      writer.writeLine( "<fo:page-sequence master-reference=\"MPL\">" );

      // Static content is written before fo:flow, because XSL-FO requires static-content to
      // precede the flow in a page sequence.
      Element header = element.getChild( "header" );
      if( header != null ) {
         writeHeader( header, text, styleContext, writer );
      }

      Element footer = element.getChild( "footer" );
      if( footer != null ) {
         writeFooter( footer, text, styleContext, writer );
      }

      writer.writeLine( "<fo:flow flow-name=\"xsl-region-body\">" );
      // The header and footer children are visited again here, but writeElement ignores their tag
      // names, so they do not reach the body.
      writeChildren( element, text, styleContext, writer );
      writer.writeLine( "</fo:flow>" );

      writer.writeLine( "</fo:page-sequence>" );
   }

   /**
    * Writes static content.
    * @param element header element containing header contents
    * @param text string belongs to paragraph element
    * @param writer output stream that will be used to write result
    * @throws Exception if an error occurs during output
    */
   protected void writeHeader( Element element, String text, StyleContext styleContext, FoWriter writer ) throws Exception {
      writer.writeLine( "<fo:static-content flow-name=\"xsl-region-before\">" );
      writeChildren( element, text, styleContext, writer );
      writer.writeLine( "</fo:static-content>" );
   }

   /**
    * Writes static content.
    * @param element footer element containing footer contents
    * @param text String belongs to footer element
    * @param writer output stream that will be used to write result
    * @throws Exception if an error occurs during output
    */
   protected void writeFooter(  Element element, String text, StyleContext styleContext, FoWriter writer ) throws Exception {
      writer.writeLine( "<fo:static-content flow-name=\"xsl-region-after\">" );
      writeChildren( element, text, styleContext, writer );
      writer.writeLine( "</fo:static-content>" );
   }

   /**
    * Writes children elements.
    * @param element elements belongs to this parent element
    * @param text text containing this children elements
    * @param writer output stream that will be used to write result
    * @throws Exception if an error occurs during output
    */
   protected void writeChildren( Element element, String text, StyleContext styleContext, FoWriter writer ) throws Exception {
      List children = element.getChildren();
      int num = children.size();
      for( int i=0; i<num; i++ ) {
         writeElement( (Element) children.get(i), text, styleContext, writer );
      }
   }

   /**
    * Writes xml-fo representation of a given element.
    * @param element element to write
    * @param text text containing this element. will be used for only character elements
    * @param writer output stream that will be used to write result
    * @throws Exception if an error occurs during output
    */
   protected void writeElement( Element element, String text, StyleContext styleContext, FoWriter writer ) throws Exception {
      String tag = element.getName();
      // Tags not listed here, such as header and footer, produce no output.
      if( tag.equals("content") || tag.equals("space") || tag.equals("tab") || tag.equals("field") ) {
         writeInline( element, text, styleContext, writer );
      }
      else if( tag.equals("paragraph") ) {
         writeParagraph( element, text, styleContext, writer );
      }
      else if( tag.equals("cell") ) {
         writeCell( element, text, styleContext, writer );
      }
      else if( tag.equals("row") ) {
         writeRow( element, text, styleContext, writer );
      }
      else if( tag.equals("table") ) {
         writeTable( element, text, styleContext, writer );
      }
      else if( (tag.equals("elements") ) ) {
         writePageSequence( element, text, styleContext, writer );
      }
   }

   /**
    * Writes a paragraph in xml-fo format with all attributes.
    * @param element element to convert. must be a paragraph
    * @param text text containing this element
    * @param writer output stream that will be used to write result
    * @throws Exception if an error occurs during output
    */
   protected void writeParagraph( Element element, String text, StyleContext context, FoWriter writer ) throws Exception {
      String par = "<fo:block ";

      AttributeSet attrSet = buildAttributes( element, context );
      par += buildAttributes( attrSet, context, (Hashtable)null, XslFoConverter.FLAG_FONT | XslFoConverter.FLAG_BLOCK );
      par += buildIndents( attrSet, context );
      par += " >";
      writer.writeLine( par );

      writeChildren( element, text, context, writer );

      // The placeholder goes inside the block, after the children, and only when the paragraph
      // text is blank after trimming. It is written unescaped, so it must already be valid XML
      // text.
      if (replaceNullPar && element.getName().equalsIgnoreCase("paragraph")
          && getParagraphText(element, context, text).trim().length() == 0) {
         writer.write(nullParStr);
      }

      writer.writeLine( "</fo:block>" );

   }

   /**
    * Writes solid border attributes for the given side, or for all sides if side is null.
    */
   protected void writeBorder( String borderSide, FoWriter writer ) throws Exception 
   {     
      // A null side gives border-width and border-style for all sides; "top" gives
      // border-top-width and border-top-style.
      writer.write(" border-" + (borderSide != null ? borderSide + "-" : "") + "width=\"0.1mm\"" + " border-" + (borderSide != null ? borderSide + "-" : "") + "style=\"solid\"");
   }
   
   /**
    * Writes an unclosed table start tag with its width and border attributes.
    */
   protected void writeTableStart( FoWriter writer ) throws Exception
   {
      // get width
      int cpw = (( Integer )widthStack.peek()).intValue();
      
      // The start tag is left unclosed so that callers can append more attributes before writing
      // ">".
      writer.write( "<fo:table table-layout=\"fixed\" " );      
      
      writer.write("width=\"");
      if( percentWidths )
      {         
         writer.write("100%\"");
      }
      else
      {
         writer.write(toCentimeters( cpw ) + "\"" );
      }
      
      String tableType = ( String )tableTypeStack.peek();
      // A "borderTable" borders the whole table. A "borderRow" borders each per-row table here, or
      // each fo:table-row in writeRow otherwise.
      if( !rowsAsTables && tableType.equalsIgnoreCase("borderTable") )
      {        
         writeBorder( null, writer );
      }
      else if( rowsAsTables && tableType.equalsIgnoreCase("borderRow") )
      {
         writeBorder( null, writer );
      }
   }
   
   /**
    * Writes a table end tag.
    */
   protected void writeTableEnd( FoWriter writer ) throws Exception
   {
      writer.writeLine( "</fo:table>" );
   }
   
   /**
    * Writes a table in xml-fo format with all attributes.
    * @param element element to convert. must be a table
    * @param text text containing this element
    * @param writer output stream that will be used to write result
    * @throws Exception if an error occurs during output
    */
   protected void writeTable( Element element, String text, StyleContext context, FoWriter writer ) throws Exception
   {
      // where is border atribute of table
      String border = element.getAttributeValue( TableAttributes.BORDER_KEY.toString() );
      if( border == null )
      {
         border = "";
      }
      
      // An absent border is stored as an empty string so that the equalsIgnoreCase checks on the
      // peeked value never see null.
      tableTypeStack.push( border );
      
      if( !rowsAsTables )
      {
         writeTableStart( writer );
         writer.writeLine(">");
      }
      else
      {
         // <fo:table-body> <fo:table-row> <fo:table-cell>
         if( border.equalsIgnoreCase("borderTable") )
         {
            writeTableStart( writer );
            // This is needed because writeTableStart adds no border for "borderTable" when
            // rows-as-tables is on.
            writeBorder( null, writer );
            writer.writeLine(">");
            writer.writeLine("<fo:table-body>");
            writer.writeLine("<fo:table-row>");
            writer.writeLine("<fo:table-cell width=\"100%\">");  
         }
      }
      
      // write columns
      writeColumns( element, context, writer );
      if( !rowsAsTables )
      {
         // write table-body
         writer.writeLine( "<fo:table-body >" );
      }
      
      writeChildren( element, text, context, writer );
      
      if( !rowsAsTables )
      {
         writer.writeLine( "</fo:table-body>" );
         writeTableEnd( writer );
      }
      else
      {
         if( border.equalsIgnoreCase("borderTable") )
         {        
            writer.writeLine("</fo:table-cell>");
            writer.writeLine("</fo:table-row>");
            writer.writeLine("</fo:table-body>");
            writeTableEnd( writer );
         }
      }
     
      
      columnWidthStack.pop();
      tableTypeStack.pop();
   }
   
   /**
    * Computes column widths of a table and writes column definitions in xml-fo format.
    * @param table element to convert. must be a table
    * @param writer output stream that will be used to write result
    * @throws Exception if an error occurs during output
    */
   protected void writeColumns( Element table, StyleContext context, FoWriter writer ) throws Exception
   {
      AttributeSet attrSet = buildAttributes( table, context );
      
      int[] columnSpans = TextUtils.decodeIntArray( TableAttributes.getColumnSpans( attrSet ) );
      if( columnSpans == null )
      {
         // With no spans attribute, each cell of the first row gets an equal weight of 100, so
         // three cells each get a third. The table must then have at least one row.
         Element row = table.getChild( "row" );
         columnSpans = new int[row.getChildren().size()];
         for( int i = 0; i < columnSpans.length; i++ )
         {
            columnSpans[ i ] = 100 ;
         }
      }
 
      int total = 0;
      for( int i = 0; i < columnSpans.length; i++ )
      {
         total += columnSpans[ i ];
      }
            
      // get width
      int cpw = (( Integer )widthStack.peek()).intValue();
            
      // calculate cpw's
      for( int i = 0; i < columnSpans.length; i++ )
      {
         // Spans are relative weights scaled onto the available width. For example, spans {1, 3}
         // with a width of 10000 give 2500 and 7500. The int cast truncates, so the sum can fall
         // short by up to one unit per column.
         columnSpans[ i ] = ( int )( cpw * ( columnSpans[ i ]*1.0 ) / total );
      }
      
      if( !rowsAsTables )
      {
         for( int i = 0; i < columnSpans.length; i++ )
         {
            writer.write( "<fo:table-column column-width=\"" );
            writer.writeLine( toCentimeters( columnSpans[ i ] )  + "\" />" );
         }
      }
      
      // Popped at the end of writeTable; cells read it by cellIndex unless their row pushes its
      // own widths.
      columnWidthStack.push( columnSpans );
   }
   
   /**
    * Writes a table row in xml-fo format with all attributes.
    * @param row row to convert. must be a table row
    * @param text text containing this element
    * @param writer output stream that will be used to write result
    * @throws Exception if an error occurs during output
    */
   protected void writeRow( Element row, String text, StyleContext styleContext, FoWriter writer ) throws Exception
   {
      // Each row starts counting its cells from 0; a nested table's rows push their own counter
      // above this one.
      cellIndexStack.push( new Integer( 0 ) );
      // In rows-as-tables mode every row becomes a separate single-row fo:table, so rows may have
      // differing column widths.
      if( rowsAsTables )
      {
         writeTableStart( writer );
         writer.writeLine(">");   
         writer.writeLine( "<fo:table-body >" );
      }
      writer.writeLine( "<fo:table-row" );
      if( !rowsAsTables && ( ( String )tableTypeStack.peek() ).equalsIgnoreCase("borderRow") )
      {
         writeBorder( null, writer );
      }
      writer.write( ">" );
      
      // create column spans
      int[] columnSpans = TextUtils.decodeIntArray( TableAttributes.getColumnSpans( XMLDocumentParser.buildAttributes( row, styleContext ) ) );
      // Row-level spans replace the table's column widths for this row's cells only and are popped
      // after the children.
      if( columnSpans != null )
      {
         int total = 0;
         for( int i = 0; i < columnSpans.length; i++ )
         {
            total += columnSpans[ i ];
         }
         // get width
         int cpw = (( Integer )widthStack.peek()).intValue();
         // calculate cpw's
         for( int i = 0; i < columnSpans.length; i++ )
         {
            columnSpans[ i ] = ( int )( cpw * ( columnSpans[ i ]*1.0 ) / total );
         }
         columnWidthStack.push( columnSpans );
      }
      
      writeChildren( row, text, styleContext, writer );
      if( columnSpans != null )
      {
         columnWidthStack.pop();
      }
      writer.writeLine( "</fo:table-row>" );
      if( rowsAsTables )
      {
         writer.writeLine( "</fo:table-body >" );
         writeTableEnd( writer );
      }
      cellIndexStack.pop();
   }
   
   /**
    * Writes a cell in xml-fo format with all attributes.
    * @param cell element to convert. must be a table cell
    * @param text text containing this element
    * @param writer output stream that will be used to write result
    * @throws Exception if an error occurs during output
    */
   protected void writeCell( Element cell, String text, StyleContext context, FoWriter writer ) throws Exception
   {
      int cellIndex = ( ( Integer )cellIndexStack.peek() ).intValue();
      
      // get the current containing table width
      int tableWidth = (( Integer )widthStack.peek()).intValue();
      
      // get the width of the current column represented with cellIndex
      int cpw = (( int[] )columnWidthStack.peek())[ cellIndex ];
         
      // Pushed so that a table nested in this cell sizes itself to the cell width; popped after
      // the children.
      widthStack.push( new Integer( cpw ) ); 
      
      writer.write("<fo:table-cell");
      if( percentWidths )
      {
         // This gives the share of the enclosing width. For example, 2500 of 10000 gives 25.0%.
         writer.write(" width=\"" + ( cpw * 100.0F / tableWidth ) + "%\"");
      }
      else
      {
         writer.write(" width=\"" + toCentimeters( cpw ) + "\"");
      }
      if( ( ( String )tableTypeStack.peek() ).equalsIgnoreCase("borderCell") )
      {
         writeBorder( null, writer );
      }
      writer.writeLine( ">" );
      
      writeChildren( cell, text, context, writer );
      writer.writeLine( "</fo:table-cell>" );
      
      cellIndexStack.pop();
      // The top counter is replaced rather than incremented, so the next cell of the row reads the
      // next column width.
      cellIndexStack.push( new Integer( ++cellIndex ) );
      widthStack.pop();
   }
   
   
   /**
    * Writes a character in xml-fo format with all character attributes.
    * @param element element is of type <br>content</br>, <br>space</br> or <br>tab</br>
    * @param text text containing this element
    * @param writer output stream that will be used to write result
    * @throws Exception if an error occurs during output
    */
   protected void writeInline( Element element, String text, StyleContext styleContext, FoWriter writer ) throws Exception {
      AttributeSet attrSet = buildAttributes( element, styleContext );
      String tag = "<fo:inline " + buildAttributes(attrSet, styleContext, (Hashtable)null, XslFoConverter.FLAG_FONT ) + " >";
      // Kept so that writeText can close this inline and reopen it with the same attributes after
      // each tab.
      inlineOpenTag = tag;
      writer.writeLine( tag );

      // Both the start-offset and the length attributes must be present and be integers, and
      // offset plus length must lie within text.
      Attribute attr = element.getAttribute( DocumentEx.styleNameKey );
      int offset = attr.getIntValue();

      attr = element.getAttribute( DocumentEx.kindKey );
      int len = attr.getIntValue();

      // get specified characters
      String chars = text.substring( offset, offset + len );

      if( lineBreaks )
         writeWithLineBreaks( chars, writer, offset );
      else {
         writeText( chars, writer );
      }

      writer.writeLine( "</fo:inline>" );
   }

   /**
    * Modifies text appropriate to html and writes to output stream. Inserts extra
    * linebreak tags where necessary.
    * @param text text to represent in html
    * @param writer output stream that will be used to write result
    * @param startOffset start offset of the text to replace line breaks at appropriate offsets
    * @throws Exception if an error occurs during output
    */
   protected void writeWithLineBreaks( String text, FoWriter writer, int startOffset )
   throws Exception
   {
      // When line breaks are enabled, this setting must hold an int[] of absolute document offsets
      // in ascending order; the loop stops at the first break past the text.
      int[] lineBreaks = ( int[] )settings.get( KEY_LINE_BREAKS );

      int len = text.length();
      int endOffset = startOffset + len;

      int lb = Utils.findRangeIndex( lineBreaks, startOffset );

      if( lb < lineBreaks.length ) {
         String tmp;
         int currBr = 0, start = 0;

         for( int i=lb; i<lineBreaks.length; i++ ) {
            currBr = lineBreaks[ i ];

            if( currBr >= endOffset )
               break;

            // This converts an absolute break to an offset inside this text. For example, a break
            // at 13 with startOffset 10 splits after 3 characters.
            currBr -= startOffset;

            tmp = text.substring( start, currBr );
            writeText( tmp, writer );
            writer.writeLine( "<fo:ext-break-inline />" );

            start = currBr;
         }

         // Writes the remainder after the last break, or nothing if the text ended exactly on a
         // break.
         if( start < len ) {
            tmp = text.substring( start, len );
            writeText( tmp, writer );
         }
      }
      else
         writeText( text, writer );
   }

   /**
    * Checks if any tabspan is available and produces tab spaces.
    * @param text text to represent in html
    * @param writer output stream that will be used to write result
    * @throws Exception if an error occurs during output
    */
   protected void writeText( String text, FoWriter writer ) throws Exception {
      int idx = text.indexOf( '\t' );
     if( idx == -1 ) {
         writeRaw( text, writer );
         return;
      }

      float[] widths = ( float[] )settings.get( KEY_TAB_SPANS );

      // Each token that ends in a tab is followed by a closed and reopened inline, so each
      // tab-separated segment gets its own fo:inline.
      String[] tokens = Utils.splitByChars( text, "\t", true );
      for( int i=0; i<tokens.length; i++ ) {
         writeRaw( tokens[ i ], writer );

         if( tokens[ i ].charAt( tokens[ i ].length() - 1 ) == '\t' ) {
            writer.writeLine( "</fo:inline>" );
            writer.writeLine( inlineOpenTag );
         }
      }
   }


   /**
    * Writes given characters as escaped text.
    * @param text text written in output stream
    * @param writer output stream that will be used to write result
    * @throws Exception if an error occurs during writing
    */
   protected void writeRaw( String text, FoWriter writer ) throws Exception {
      writer.writeLine( isSupportedFormat( text ) );
   }

   /**
    * Replaces characters that must be escaped with their entities.
    */
   protected String isSupportedFormat( String text )
   {
      /* create a string buffer with capacity 1.3 times greather than
       * the text length */
      StringBuffer buff = new StringBuffer( ( int )( text.length() * 1.3 ) );

      int len = text.length();
      char ch;
      int idx = -1;

      for( int i=0; i<len; i++ ) {
         ch = text.charAt( i );

         // ESCAPED_CHARS and ESCAPE_ENTITIES are matched by position, so both arrays must keep the
         // same length and order.
         if( ( idx = ESCAPED_CHARS_STR.indexOf( ch ) ) > -1 )
            buff.append( ESCAPE_ENTITIES[ idx ] );
         else {
            buff.append( ch );
         }
      }

      return buff.toString();
   }

 
   /**
    * Reads all texts in a single paragraph and returns the string.
    * @param para the paragraph element that contains texts to read
    * @param text string containing paragraph texts
    * @return all paragraph texts read
    * @throws DataConversionException if an offset attribute is not an integer
    */
   protected String getParagraphText( Element para, StyleContext styleContext, String text ) throws DataConversionException {
      // A paragraph with no children yields an empty string. Otherwise the text runs from the
      // first child's start offset to the last child's end.
      String ret = "";

      // get children
      List children = para.getChildren();

      // if children contain at least one element
      if( children.size() > 0 ) {
         // get first and last item
         Element first = ( Element )children.get( 0 );
         Element last = ( Element )children.get( children.size()-1 );
         
         buildAttributes( ( Element )children.get( 0 ), styleContext );
         buildAttributes( ( Element )children.get( children.size() - 1 ), styleContext );

         // find offsets and lengths of items
         int start = first.getAttribute( DocumentEx.styleNameKey ).getIntValue();
         int end = last.getAttribute( DocumentEx.styleNameKey ).getIntValue() +
         last.getAttribute( DocumentEx.kindKey ).getIntValue();

         // extract the text from first to end
         ret = text.substring( start, end );
      }

      return ret;
   }

   /**
    * Builds an html attributes tag for specified attribute set. Does use full depth scan
    * of attribute set.
    * @param attributeSet attribute set containing attributes
    * @param defined attributes already defined that should not be redefined
    * @param attrFlags flags selecting the attribute groups to build
    * @return html attributes string
    */
   protected String buildAttributes( AttributeSet attributeSet, StyleContext styleContext, Hashtable defined,
                                     int attrFlags ) {
      String attrTag = "";

      // Attributes already in the defined table are skipped, so the first value seen wins. The
      // set's own attributes are handled before its resolve parent, so local values override
      // inherited ones.
      if( defined == null )
         defined = new Hashtable( 10 );
      AttributeSet resolve = null;

      Enumeration names = attributeSet.getAttributeNames();

      Object name, value;

      while( names.hasMoreElements() ) {
         name = names.nextElement();
         value = attributeSet.getAttribute( name );

         if( name.equals( StyleConstants.ResolveAttribute ) ) {
            resolve = ( AttributeSet )value;
            continue;
         }

         attrTag += buildAttributesByFlag( name, value, defined, attrFlags );
      }

      // The same defined table is shared by the recursion, so parent styles only fill in
      // attributes that are still missing.
      if( resolve != null )
         attrTag += buildAttributes( resolve, styleContext, defined, attrFlags );

      return attrTag;
   }

   /**
    * Builds the indent attributes for specified attribute set.
    * @param attributeSet attribute set containing attributes
    * @return indent attributes string
    */
   protected String buildIndents( AttributeSet attributeSet, StyleContext styleContext )
   {
      String ret = "";
      
      int l_indent = (int)StyleConstants.getLeftIndent( attributeSet );
      int r_indent = (int)StyleConstants.getRightIndent( attributeSet );
      int f_indent = (int)StyleConstants.getFirstLineIndent( attributeSet );
      int x_indent = (int)DocumentAttributes.getIndent( attributeSet );    
      
      // Zero indents are left out of the output entirely.
      if( r_indent != 0 )
      {
         ret += " end-indent=\"" + toCentimeters( r_indent )+ "\"";
      }
      // An extra indent becomes a hanging indent. For example, left 0, first-line 0 and indent 720
      // give a start-indent of 720 and a text-indent of -720.
      int finalTextIndent = f_indent - x_indent;
      if( finalTextIndent != 0 )
      {
         ret += " text-indent=\"" + toCentimeters( finalTextIndent )+ "\"";
      }
      
      int finalStartIndent = l_indent + x_indent;
      if( finalStartIndent != 0 )
      {
         ret += " start-indent=\"" + toCentimeters( finalStartIndent )+ "\"";
      }
      
      return ret;
   }

   /**
    * Builds an html attributes tag for specified attribute depending on flags.
    * @param name name of the attribute
    * @param value value of the attribute
    * @param defined attributes already defined by previous tags that should not be redefined
    * @return html attribute element for this attribute value pair
    */
   protected String buildAttributesByFlag( Object name, Object value, Hashtable defined, int attrFlags ) {
      String attrTag = "";

      if( ( attrFlags & XslFoConverter.FLAG_FONT ) != 0 )
         attrTag += buildCharAttribute( name, value, defined );

      if( ( attrFlags & XslFoConverter.FLAG_BLOCK ) != 0 )
         attrTag += buildParagraphAttribute( name, value, defined );

      return attrTag;
   }

   /**
    * Every attribute handled here is recorded in defined; unhandled names are ignored and not
    * recorded.
    */
   protected String buildCharAttribute( Object name, Object value, Hashtable defined ) {
      String ret = "";

      // add only attributes that are not defined previously
      if( defined.get( name ) == null ) {

         if( name.equals( StyleConstants.FontFamily ) ) {
            ret += " font-family=\"";

            if( mapFonts )
               ret += lookupName( value.toString() );
            else
               ret += value.toString();

            ret += "\"";
            defined.put( name, value );
         }

         // font size
         else if( name.equals( StyleConstants.FontSize ) ) {
            // The size is written in points as a float, for example "12.0pt".
            ret += " font-size=\"" + Float.parseFloat( value.toString() ) + "pt\"";
            defined.put( name, value );
         }

         // background
         else if( name.equals( StyleConstants.Background ) ) {
            Color clr = ( Color )value;
            ret += " background-color=\"" + Utils.toHexColor( clr ) + "\"";
            defined.put( name, value );
         }

         // foreground (colour)
         else if( name.equals( StyleConstants.Foreground ) ) {
            Color clr = ( Color )value;
            ret += " color=\"" + Utils.toHexColor( clr ) + "\"";
            defined.put( name, value );
         }

         // bold
         else if( name.equals( StyleConstants.Bold ) ) {
            if( value.equals( Boolean.TRUE ) )
               ret += " font-weight=\"bold\"";
            else
               ret += " font-weight=\"normal\"";

            defined.put( name, value );
         }

         // italic
         else if( name.equals( StyleConstants.Italic ) ) {
            if( value.equals( Boolean.TRUE ) )
               ret += " font-style=\"italic\"";
            else
               ret += " font-style=\"normal\"";

            defined.put( name, value );
         }

         // underline
         else if( name.equals( StyleConstants.Underline ) ) {
            if( value.equals( Boolean.TRUE ) )
               ret += " text-decoration=\"underline\"";
            else
               ret += " text-decoration=\"no-underline\"";

            defined.put( name, value );
         }

         // subscript
         else if( name.equals( StyleConstants.Subscript ) ) {
            if( value.equals( Boolean.TRUE ) )
               ret += " baseline-shift=\"sub\"";
            else
               ret += " baseline-shift=\"baseline\"";

            defined.put( name, value );
         }

         // superscript
         else if( name.equals( StyleConstants.Superscript ) ) {
            if( value.equals( Boolean.TRUE ) )
               ret += " baseline-shift=\"super\"";
            else
               ret += " baseline-shift=\"baseline\"";

            defined.put( name, value );
         }
      }

      return ret;
   }

   protected String buildParagraphAttribute( Object name, Object value, Hashtable defined ) {
      String ret = "";

      // if not defined previously
      if( defined.get( name ) == null ) {

         // alignment
         if( name.equals( StyleConstants.Alignment ) ) {
            int a = ( ( Integer )value ).intValue();
            ret += " text-align=\"";
            // The cases follow the StyleConstants codes: 0 is left, 1 center, 2 right, 3
            // justified. Any other value falls back to left.
            switch( a ) {
               // center
            case 1:
               ret += "center";
               break;

               // right
            case 2:
               ret += "right";
               break;

               // justify
            case 3:
               ret += "justify";
               break;

               // default -- left
            default:
               ret += "left";
               break;
            }
            ret += "\"";
            defined.put( name, value );
         }

         // line spacing
         else if( name.equals( StyleConstants.LineSpacing ) ) {
            // Swing line spacing is extra space as a fraction of the line, so 0.5 becomes a
            // unitless line-height of 1.5.
            float spacing = ( ( ( Float )value ).floatValue() + 1 );
            ret += " line-height=\"" + spacing + "\"";
            defined.put( name, value );
         }

         // space above
         else if( name.equals( StyleConstants.SpaceAbove ) ) {
            // The spacing is truncated to int before conversion.
            ret += " margin-top=\"" + toCentimeters( ( ( Float )value ).intValue() ) + "\"";
            defined.put( name, value );
         }
         
         // space below
         else if( name.equals( StyleConstants.SpaceBelow ) ) {
            ret += " margin-bottom=\"" + toCentimeters( ( ( Float )value ).intValue() ) + "\"";
            defined.put( name, value );
         }
         
      }

      return ret;
   }

   /**
    * Gets a display name specified by the key.
    * @param key key which is used to search for a display name
    * @return display name in the settings for specified key
    */
   protected String lookupName( String key ) {
      // The same settings table holds font name mappings; a font with no entry keeps its own name.
      String name = key;
      Object obj = settings.get( key );

      if( obj != null )
         name = obj.toString();

      return name;
   }

   /**
    * Entry method for application. Does nothing.
    *
    * @param args command line arguments
    */
   public static void main( String[] args ) {
   }

   /**
    * Each string is encoded as UTF-8 to match the XML declaration and written straight to the
    * stream without buffering.
    */
   private static final class FoWriter {

    private final OutputStream out;

    FoWriter(final OutputStream out) {
        this.out = out;
    }

    public void write(final String s) throws IOException {
        out.write(s.getBytes(ENCODING));
    }

    public void writeLine(final String s) throws IOException {
        // A newline is appended after the string.
        out.write((s + '\n').getBytes(ENCODING));
    }

    public void close() throws IOException {
        out.close();
    }

    public void flush() throws IOException {
        out.flush();
    }
   }
}
