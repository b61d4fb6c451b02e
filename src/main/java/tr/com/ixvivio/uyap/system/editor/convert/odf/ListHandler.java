package tr.com.ixvivio.uyap.system.editor.convert.odf;

import java.util.Stack;

import org.odftoolkit.odfdom.OdfElement;
import org.odftoolkit.odfdom.doc.OdfTextDocument;
import org.odftoolkit.odfdom.doc.office.OdfOfficeAutomaticStyles;
import org.odftoolkit.odfdom.doc.text.OdfTextList;
import org.odftoolkit.odfdom.doc.text.OdfTextListStyle;
import org.odftoolkit.odfdom.doc.text.OdfTextParagraph;
import org.odftoolkit.odfdom.dom.attribute.style.StyleNumFormatAttribute;
import org.odftoolkit.odfdom.dom.attribute.style.StyleNumSuffixAttribute;
import org.odftoolkit.odfdom.dom.element.text.TextListElement;
import org.odftoolkit.odfdom.dom.element.text.TextListItemElement;
import org.odftoolkit.odfdom.dom.element.text.TextListLevelStyleElementBase;
import org.odftoolkit.odfdom.dom.element.text.TextListLevelStyleNumberElement;
import org.w3c.dom.Node;

import tr.com.ixvivio.uyap.system.editor.convert.odf.style.model.StyleProperties;

/**
 * Listeleri ve numaralandırmaları yığınlarda tutarak belgeye
 * <code>text:list</code> elemanları olarak ekler.
 */
public class ListHandler extends ConverterBase {

	/**
	 * Numaralandırma elemanı için kullanılacak paragraf stili.
	 */
	public static final String ENUM_PARAGRAPH_STYLE = "Enum_20_Paragraph";

	/**
	 * Liste için kullanılacak paragraf stili.
	 */
	public static final String LIST_PARAGRAPH_STYLE = "List_20_Paragraph";

	/**
	 * Numaralandırma elemanı için kullanılacak liste satnili.
	 */
	public static final String ENUM_STYLE = "Enum_20_Style";

	/**
	 * Liste için kullanılacak liste stili.
	 */
	public static final String LIST_STYLE = "List_20_Style";

	/** Numaralandırma derinliği */
	private int enumDepth;
	/** Liste derinliği */
	private int listDepth;
	/** Listeler için yığın */
	private final Stack listStack;

	/** item'lar için yığın */
	private final Stack itemStack;

	/** Devam eden liste için yığın */
	private final Stack continuedLists;

	/**
	 * <code>ListHandler</code>'ı açar.
	 * 
	 * @param converter
	 *            üst konvertör,
	 * @param document
	 *            kök döküman.
	 */
	public ListHandler(OdfDocumentConverter converter, OdfTextDocument document) {
		super( converter, document );
		listStack = new Stack();
		itemStack = new Stack();
		continuedLists = new Stack();
		listDepth = 0;
		enumDepth = 0;
	}

	/**
	 * Yeni bir liste başlatır. En üst seviye liste için liste stilini atar.
	 */
	public void startList() {
		TextListElement listElement = createListElement();
		if( listDepth == 0 ) {
			listElement.setTextStyleNameAttribute( LIST_STYLE );
		}
		listStack.push( listElement );
		listDepth++ ;
		registerNode( listElement );
	}

	/**
	 * Yeni bir numaralandırma başlatır. En üst seviye liste için
	 * numaralandırma stilini atar.
	 */
	public void startEnumeration(StyleProperties style) {
		ensureEnumStyle( style );
		TextListElement listElement = createListElement();
		if( enumDepth == 0 ) {
			listElement.setTextStyleNameAttribute( ENUM_STYLE );
		}
		listStack.push( listElement );
		enumDepth++ ;
		registerNode( listElement );
	}

	/**
	 * Öğe yığını boşsa belgeye yeni bir liste ekler, değilse en üstteki liste
	 * öğesinin altında yeni bir liste oluşturur.
	 * 
	 * @return liste.
	 */
	private TextListElement createListElement() {
		OdfElement listElement = null;
		if( itemStack.isEmpty() ) {
			listElement = new OdfTextList( document );
			insertElement( listElement );
		} else {
			listElement = ( ( (TextListItemElement) itemStack
			        .peek() ).newTextListElement() );
		}
		registerNode( listElement );
		return (TextListElement) listElement;
	}

	/**
	 * Mevcut listeye yeni bir öğe ekler. İçerik verilmişse öğe içine bir
	 * paragraf olarak konur.
	 * 
	 * @param content
	 *            liste öğesinin içeriği.
	 */
	public void addItem(String content) {
		TextListItemElement item = ( (TextListElement) listStack
		        .peek() ).newTextListItemElement();
		if( content != null ) {
			OdfTextParagraph p = (OdfTextParagraph) item.newTextPElement();
			p.addContent( content );
		}
		itemStack.push( item );
		insertElement( item );
	}

	/**
	 * Değerde en son geçen liste türüne göre numaralandırma ya da liste
	 * paragraf stiliyle bir paragraf ekler.
	 * 
	 * @param value
	 *            strateji değeri
	 */
	public void addListParagraph(String value) {
		int lastIndexOfEnum = Math.max( value.lastIndexOf( "enumerate" ), value
				.lastIndexOf( "ol" ) );
		int lastIndexOfList = Math.max( value.lastIndexOf( "itemize" ), value
				.lastIndexOf( "ul" ) );
		String styleName = (lastIndexOfEnum > lastIndexOfList) ? ENUM_PARAGRAPH_STYLE
				: LIST_PARAGRAPH_STYLE;
		OdfTextParagraph p = new OdfTextParagraph( document, styleName );
		insertElement( p );
	}

	/**
	 * Mevcut listeyi askıya alır. Numaralandırmayı sürdüren bir kopyası
	 * oluşturulup devam yığınına konur.
	 */
	public void suspendList() {

		TextListElement listElement = (TextListElement) listStack.pop();

		TextListElement continuationList = (TextListElement) listElement
				.cloneNode( false );
		continuationList.setTextContinueNumberingAttribute( true );
		// devam listesine boş bir öğe ekle
		continuationList.newTextListItemElement();
		endItem();
		registerNode( listElement.getParentNode() );

		continuedLists.push( continuationList );
	}

	/**
	 * Askıya alınan listeyi yığından alıp belgeye geri ekler ve ilk öğesini
	 * öğe yığınına koyar.
	 * 
	 * @see #suspendList
	 */
	public void resumeList() {
		TextListElement continuationList = (TextListElement) continuedLists
				.pop();

		listStack.push( continuationList );

		TextListItemElement item = (TextListItemElement) continuationList
				.getFirstChild();
		itemStack.push( item );
		insertElement( continuationList );
	}

	/**
	 * Mevcut listeyi bitirir ve liste derinliğini azaltır.
	 */
	public void endList() {
		TextListElement listElement = (TextListElement) listStack.pop();
		listDepth-- ;
		registerNode( listElement.getParentNode() );
	}

	/**
	 * Mevcut numaralandırmayı bitirir ve numaralandırma derinliğini azaltır.
	 * 
	 * @see #endList()
	 */
	public void endEnumeration() {
		TextListElement listElement = (TextListElement) listStack.pop();
		enumDepth-- ;
		registerNode( listElement.getParentNode() );
	}

	/**
	 * Liste öğesini bitirir
	 */
	public void endItem() {
		TextListItemElement item = (TextListItemElement) itemStack.pop();
		registerNode( item.getParentNode() );
	}

	/**
	 * Açık tüm listeleri ve öğeleri bitirir; konum en dıştaki listenin
	 * ebeveynine döner.
	 */
	public void closeLists() {
		itemStack.clear();
		if( !listStack.isEmpty() ) {
			Node parent = ( (TextListElement) listStack.get( 0 ) ).getParentNode();
			listStack.clear();
			registerNode( parent );
		}
		listDepth = 0;
		enumDepth = 0;
	}

	/**
	 * Başlık ya da alt bilgi öncesinde listeleri kapatır ve askıdaki listeleri
	 * unutur.
	 */
	public void resetLists() {
		closeLists();
		continuedLists.clear();
	}

	/**
	 * Numaralandırma liste stilini yoksa oluşturur.
	 * 
	 * @param style
	 *            başlangıç değerinin alındığı stil bilgisi
	 */
	private void ensureEnumStyle(StyleProperties style) {
		OdfOfficeAutomaticStyles automaticStyles = document
				.getOrCreateAutomaticStyles();
		OdfTextListStyle enumListStyle = automaticStyles.getListStyle( ENUM_STYLE );
		if( enumListStyle == null ) {
			enumListStyle = automaticStyles.newListStyle();
			enumListStyle.setStyleNameAttribute( ENUM_STYLE );
			OdfTextListStyle listStyle = enumListStyle;
			@SuppressWarnings( "unchecked" )
			TextListLevelStyleElementBase listLevel = listStyle
					.getOrCreateListLevel( 1,
							TextListLevelStyleNumberElement.class );

			listLevel.setAttribute( "style:"
					+ StyleNumSuffixAttribute.ATTRIBUTE_NAME.getLocalName(), "-  " );
			listLevel.setAttribute( "style:"
					+ StyleNumFormatAttribute.ATTRIBUTE_NAME.getLocalName(), "1" );
			TextListLevelStyleNumberElement elem = (TextListLevelStyleNumberElement) listLevel;
			elem.setTextStartValueAttribute( (style.getRowSpan() == null) ? "1"
					: String.valueOf( style.getRowSpan().longValue() + 1L ) );
		}
	}
}
