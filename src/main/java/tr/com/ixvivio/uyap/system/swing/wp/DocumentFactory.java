/*
 * Generates document structures in two forms. The first is flat spec lists for AdvDocument, built
 * from StructureAttributes and ended with createEndSpec; the second is TreeElement trees assembled
 * from parent and child nodes. List builders nest by concatenation, so buildPages and buildBlocks
 * wrap whole lists from buildRowList and buildBlock inside one outer opening spec. A zero or
 * negative count skips the loop and leaves only the wrapper. Tree builders compose the same way,
 * with buildRowTree, buildColumnTree and buildLabelGrid each adding one child tree per iteration.
 */
package tr.com.ixvivio.uyap.system.swing.wp;

import java.util.ArrayList;
import java.util.List;

import tr.com.ixvivio.uyap.system.editor.common.text.StructureAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.TreeElement;
import tr.com.ixvivio.uyap.system.swing.wp.model.AdvDocument;

/**
 * Builds element lists and TreeElement trees from counts. Every startElement added here is closed
 * by an endElement added here.
 */
public class DocumentFactory{

	/**
	 * Opens a box whose fourth argument is colCount * rowCount, appends the createBoxSpecs output
	 * once per row, and ends with one createEndSpec matching the opening spec.
	 */
	public static List buildRowList(int rowCount, int colCount){
		int defaultHeight = 300;
		ArrayList list = new ArrayList(rowCount * 3 + 2); //rows*3(+1 each)=3rows + 2 document tags

		list.add(AdvDocument.isComposedAttributes(StructureAttributes.box(null, 1, 200, colCount * rowCount, false)));
		for(int row = 0; row < rowCount; ++row){
			list.addAll(AdvDocument.createBoxSpecs(StructureAttributes.box(null, 1, 150, colCount, true)));
		}
		//cleanup
		list.add(AdvDocument.createEndSpec());

		return list;
	}

	/**
	 * Each page is a complete buildRowList result, so with pageCount 2 the list holds one outer
	 * opening spec, two whole row lists and one closing spec.
	 */
	public static List buildPages(int rowCount, int colCount, int pageCount){
		int defaultHeight = 350;
		ArrayList list = new ArrayList((rowCount * 3 + 2) * pageCount + 2); //rows*3(+1 each)=3rows + 2 document tags

		list.add(AdvDocument.isComposedAttributes(StructureAttributes.box(null, 1, 400, 0, false)));
		for(int page = 0; page < pageCount; ++page){
			list.addAll(buildRowList(rowCount, colCount));
		}
		list.add(AdvDocument.createEndSpec());

		return list;
	}

	public static List buildHeaderedText(String text, int textCount){
		// A null text falls back to a built-in sample string.
		if(text == null){
			text = "Deneysel Yaz\ufffd... abc: ";
		}
		// Newlines in the caller's text become 'N', so the only newlines are the ones this method
		// adds around header, paragraph and footer text.
		if(text.indexOf("\n") > -1){
			text = text.replace('\n', 'N');
		}

		ArrayList list = new ArrayList();

		// The section opens here and stays open until the final createEndSpec; the list always has
		// 12 + 3 * textCount entries, e.g. 18 for textCount 2.
		list.add(AdvDocument.isComposedAttributes(StructureAttributes.section(null)));
		list.add(AdvDocument.isComposedAttributes(StructureAttributes.header(null)));
		list.add(AdvDocument.isComposedAttributes(StructureAttributes.paragraph(null)));
		list.add(AdvDocument.createTextSpec(text + "Header\n",StructureAttributes.content(null)));
		// The two ends close the paragraph and then the header, in reverse order of opening.
		list.add(AdvDocument.createEndSpec());
		list.add(AdvDocument.createEndSpec());
		// Each body paragraph gets the text prefixed by a newline and suffixed with its index, so
		// text "A" gives "\nA0", "\nA1" and so on.
		for(int i = 0; i < textCount; ++i){
			list.add(AdvDocument.isComposedAttributes(StructureAttributes.paragraph(null)));
			list.add(AdvDocument.createTextSpec("\n" + text + i,StructureAttributes.content(null)));

			list.add(AdvDocument.createEndSpec());
		}

		list.add(AdvDocument.isComposedAttributes(StructureAttributes.footer(null)));
		list.add(AdvDocument.isComposedAttributes(StructureAttributes.paragraph(null)));
		list.add(AdvDocument.createTextSpec(text + "Footer\n",StructureAttributes.content(null)));
		list.add(AdvDocument.createEndSpec());
		list.add(AdvDocument.createEndSpec());

		// Closes the section opened first.
		list.add(AdvDocument.createEndSpec());

		return list;
	}

	/**
	 * Treats paragraphCount as buildHeaderedText's textCount.
	 */
	public static List buildTextDocument(String text, int paragraphCount)
	{
		return buildHeaderedText(text,paragraphCount);
	}

	/**
	 * Like buildRowList, but wrapped in a gappedParagraph and passing 50 rather than 150 to each
	 * row box.
	 */
	public static List buildRows(int rowCount, int colCount){
		ArrayList list = new ArrayList(rowCount * 3 + 2); //rows*3(+1 each)=3rows + 2 document tags

		list.add(AdvDocument.isComposedAttributes(StructureAttributes.gappedParagraph(null)));
		for(int row = 0; row < rowCount; ++row){
			list.addAll(AdvDocument.createBoxSpecs(StructureAttributes.box(null, 1, 50, colCount, true)));
		}
		list.add(AdvDocument.createEndSpec());

		return list;
	}

	/**
	 * One box node with colCount boxLeaf children, each given rowHeight and leafWidth; unlike
	 * buildRowTree's parent, it passes 0 as the second box argument.
	 */
	public static TreeElement buildColumnBox(int colCount, int leafWidth, int rowHeight){
		TreeElement n = new TreeElement(StructureAttributes.box(null, 0, 0, 0, false));
		for(int col = 0; col < colCount; ++col){
			n.addChild(new TreeElement(StructureAttributes.boxLeaf(null, rowHeight, leafWidth)));
		}
		return n;
	}

	/**
	 * Holds rowCount column boxes, so rowCount * colCount leaves in total, e.g. 12 for 3 rows of
	 * 4.
	 */
	public static TreeElement buildRowTree(int rowCount, int colCount, int leafWidth, int rowHeight){
		TreeElement n = new TreeElement(StructureAttributes.box(null, 1, 0, 0, false));
		for(int row = 0; row < rowCount; ++row){
			n.addChild(buildColumnBox(colCount, leafWidth, rowHeight));
		}
		return n;
	}

	//CONTENT

	public static List buildBlock(int paragraphCount, int rowCount, int colCount, int width){
		ArrayList list = new ArrayList();

		// The gappedFlow spec carries paragraphCount, and each of the rowCount rows passes width
		// to its box specs.
		list.add(AdvDocument.isComposedAttributes(StructureAttributes.gappedFlow(null, paragraphCount)));
		for(int i = 0; i < rowCount; ++i){
			list.addAll(AdvDocument.createBoxSpecs(StructureAttributes.box(null, 1, width, colCount, true)));
		}
		list.add(AdvDocument.createEndSpec());

		return list;
	}

	public static List buildBlocks(int pageCount, int paragraphCount, int rowCount, int colCount, int width){
		ArrayList list = new ArrayList();

		// Wraps pageCount complete buildBlock lists in one section.
		list.add(AdvDocument.isComposedAttributes(StructureAttributes.section(null)));
		for(int i = 0; i < pageCount; ++i){

			list.addAll(buildBlock(paragraphCount, rowCount, colCount, width));
		}
		list.add(AdvDocument.createEndSpec());

		return list;
	}

	/**
	 * Each of the count children is a buildGrid flow holding colCount leaves, so the leaves total
	 * count * colCount.
	 */
	public static TreeElement buildColumnTree(int count, int colCount, int leafWidth, int rowHeight){
		TreeElement n = new TreeElement(StructureAttributes.box(null, 1, 0, 0, false));
		for(int col = 0; col < count; ++col){
			n.addChild(buildGrid(colCount, leafWidth, rowHeight));
		}
		return n;
	}

	/**
	 * A staticFlow node with rowCount identical boxLeaf children.
	 */
	public static TreeElement buildGrid(int rowCount, int leafWidth, int rowHeight){
		TreeElement n = new TreeElement(StructureAttributes.staticFlow(null));
		for(int c = 0; c < rowCount; ++c){
			n.addChild(new TreeElement(StructureAttributes.boxLeaf(null, rowHeight, leafWidth)));
		}
		return n;
	}

	/**
	 * Labels are numbered from zero: text "x" with rowCount 3 gives "x-0", "x-1" and "x-2".
	 */
	public static TreeElement buildLabelTree(int rowCount, String text){
		TreeElement n = new TreeElement(StructureAttributes.staticFlow(null));
		for(int col = 0; col < rowCount; ++col){
			n.addChild(new TreeElement(StructureAttributes.label(null, text + "-" + col)));
		}
		return n;
	}

	/**
	 * Builds colCount copies of buildLabelTree, each with rowCount labels sharing the same text
	 * and numbering.
	 */
	public static TreeElement buildLabelGrid(int colCount, int rowCount, String text){
		TreeElement n = new TreeElement(StructureAttributes.box(null, 1, 0, 0, false));
		for(int row = 0; row < colCount; ++row){
			n.addChild(buildLabelTree(rowCount, text));
		}
		return n;
	}

}
