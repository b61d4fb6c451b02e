package tr.com.ixvivio.uyap.system.swing.wp;

import java.util.ArrayList;
import java.util.List;

import tr.com.ixvivio.uyap.system.editor.common.text.StructureAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.ElementNode;
import tr.com.ixvivio.uyap.system.swing.wp.model.WpDocument;

/**
 * Builds element lists and ElementNode trees from counts. Every startElement added here is closed
 * by an endElement added here.
 */
public class DocumentFactory{

	public static List buildRowList(int rowCount, int colCount){
		int defaultHeight = 300;
		ArrayList list = new ArrayList(rowCount * 3 + 2); //rows*3(+1 each)=3rows + 2 document tags

		// The outer box gets colCount * rowCount, e.g. 3 rows of 4 columns gives 12; each row box
		// gets colCount.
		list.add(WpDocument.startElement(StructureAttributes.box(null, 1, 200, colCount * rowCount, false)));
		for(int row = 0; row < rowCount; ++row){
			list.addAll(WpDocument.blockElements(StructureAttributes.box(null, 1, 150, colCount, true)));
		}
		//cleanup
		list.add(WpDocument.endElement());

		return list;
	}

	public static List buildPages(int rowCount, int colCount, int pageCount){
		int defaultHeight = 350;
		// Initial capacity only, e.g. rowCount 3 and pageCount 2 give (3*3+2)*2+2 = 24.
		ArrayList list = new ArrayList((rowCount * 3 + 2) * pageCount + 2); //rows*3(+1 each)=3rows + 2 document tags

		list.add(WpDocument.startElement(StructureAttributes.box(null, 1, 400, 0, false)));
		for(int page = 0; page < pageCount; ++page){
			// Each page is a full row list with its own outer box, nested inside the page
			// container box.
			list.addAll(buildRowList(rowCount, colCount));
		}
		list.add(WpDocument.endElement());

		return list;
	}

	public static List buildHeaderedText(String text, int textCount){
		if(text == null){
			// A null text falls back to a fixed default string.
			text = "Deneysel Yaz\ufffd... abc: ";
		}
		// Newlines become 'N', so the only line breaks are the ones this method adds.
		if(text.indexOf("\n") > -1){
			text = text.replace('\n', 'N');
		}

		ArrayList list = new ArrayList();

		list.add(WpDocument.startElement(StructureAttributes.section(null)));
		list.add(WpDocument.startElement(StructureAttributes.header(null)));
		list.add(WpDocument.startElement(StructureAttributes.paragraph(null)));
		// Header and footer texts end with a newline, while body paragraphs start with one.
		list.add(WpDocument.textElement(text + "Header\n",StructureAttributes.content(null)));
		list.add(WpDocument.endElement());
		list.add(WpDocument.endElement());
		for(int i = 0; i < textCount; ++i){
			list.add(WpDocument.startElement(StructureAttributes.paragraph(null)));
			// Each body paragraph gets its index appended, e.g. text + 0, text + 1.
			list.add(WpDocument.textElement("\n" + text + i,StructureAttributes.content(null)));

			list.add(WpDocument.endElement());
		}

		list.add(WpDocument.startElement(StructureAttributes.footer(null)));
		list.add(WpDocument.startElement(StructureAttributes.paragraph(null)));
		list.add(WpDocument.textElement(text + "Footer\n",StructureAttributes.content(null)));
		list.add(WpDocument.endElement());
		list.add(WpDocument.endElement());

		// Closes the section opened first; the footer sits inside it, after the body paragraphs.
		list.add(WpDocument.endElement());

		return list;
	}

	/**
	 * Same as buildHeaderedText; paragraphCount is the number of body paragraphs.
	 */
	public static List buildTextDocument(String text, int paragraphCount)
	{
		return buildHeaderedText(text,paragraphCount);
	}

	public static List buildRows(int rowCount, int colCount){
		ArrayList list = new ArrayList(rowCount * 3 + 2); //rows*3(+1 each)=3rows + 2 document tags

		list.add(WpDocument.startElement(StructureAttributes.gappedParagraph(null)));
		for(int row = 0; row < rowCount; ++row){
			list.addAll(WpDocument.blockElements(StructureAttributes.box(null, 1, 50, colCount, true)));
		}
		list.add(WpDocument.endElement());

		return list;
	}

	public static ElementNode buildColumnBox(int colCount, int leafWidth, int rowHeight){
		// One box holding colCount leaves, each built from rowHeight and leafWidth.
		ElementNode n = new ElementNode(StructureAttributes.box(null, 0, 0, 0, false));
		for(int col = 0; col < colCount; ++col){
			n.addChild(new ElementNode(StructureAttributes.boxLeaf(null, rowHeight, leafWidth)));
		}
		return n;
	}

	/**
	 * Tree of rowCount column boxes, each holding colCount leaves.
	 */
	public static ElementNode buildRowTree(int rowCount, int colCount, int leafWidth, int rowHeight){
		ElementNode n = new ElementNode(StructureAttributes.box(null, 1, 0, 0, false));
		for(int row = 0; row < rowCount; ++row){
			n.addChild(buildColumnBox(colCount, leafWidth, rowHeight));
		}
		return n;
	}

	//CONTENT

	public static List buildBlock(int paragraphCount, int rowCount, int colCount, int width){
		ArrayList list = new ArrayList();

		// paragraphCount goes only to the flow element; rowCount decides how many box blocks it
		// holds.
		list.add(WpDocument.startElement(StructureAttributes.gappedFlow(null, paragraphCount)));
		for(int i = 0; i < rowCount; ++i){
			list.addAll(WpDocument.blockElements(StructureAttributes.box(null, 1, width, colCount, true)));
		}
		list.add(WpDocument.endElement());

		return list;
	}

	/**
	 * A section holding pageCount identical blocks.
	 */
	public static List buildBlocks(int pageCount, int paragraphCount, int rowCount, int colCount, int width){
		ArrayList list = new ArrayList();

		list.add(WpDocument.startElement(StructureAttributes.section(null)));
		for(int i = 0; i < pageCount; ++i){

			list.addAll(buildBlock(paragraphCount, rowCount, colCount, width));
		}
		list.add(WpDocument.endElement());

		return list;
	}

	/**
	 * Each of the count children is a grid of colCount leaves, because colCount is passed as
	 * buildGrid's leaf count.
	 */
	public static ElementNode buildColumnTree(int count, int colCount, int leafWidth, int rowHeight){
		ElementNode n = new ElementNode(StructureAttributes.box(null, 1, 0, 0, false));
		for(int col = 0; col < count; ++col){
			n.addChild(buildGrid(colCount, leafWidth, rowHeight));
		}
		return n;
	}

	public static ElementNode buildGrid(int rowCount, int leafWidth, int rowHeight){
		ElementNode n = new ElementNode(StructureAttributes.staticFlow(null));
		for(int c = 0; c < rowCount; ++c){
			n.addChild(new ElementNode(StructureAttributes.boxLeaf(null, rowHeight, leafWidth)));
		}
		return n;
	}

	/**
	 * Labels are named text-index, e.g. text "A" and rowCount 2 give "A-0" and "A-1".
	 */
	public static ElementNode buildLabelTree(int rowCount, String text){
		ElementNode n = new ElementNode(StructureAttributes.staticFlow(null));
		for(int col = 0; col < rowCount; ++col){
			n.addChild(new ElementNode(StructureAttributes.label(null, text + "-" + col)));
		}
		return n;
	}

	/**
	 * Holds colCount label flows of rowCount labels each; every flow repeats the same label texts.
	 */
	public static ElementNode buildLabelGrid(int colCount, int rowCount, String text){
		ElementNode n = new ElementNode(StructureAttributes.box(null, 1, 0, 0, false));
		for(int row = 0; row < colCount; ++row){
			n.addChild(buildLabelTree(rowCount, text));
		}
		return n;
	}

}
