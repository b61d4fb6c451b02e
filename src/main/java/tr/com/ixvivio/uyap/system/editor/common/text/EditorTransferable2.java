/*
 * Moves editor text to and from the system clipboard. copyToClipboard places an EditorTransferable
 * with editor-format data, while copyStyledText installs this object itself, holding a
 * StyledString and its plain text. readClipboard and getClipboardContent read back editor-format,
 * styled or plain data, and pasteInto writes a StyledString into a pane run by run, rebuilding
 * images from Base64 attributes and tables from the string's node cache.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.text.BadLocationException;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyledDocument;

import tr.com.ixvivio.uyap.system.editor.common.Base64Codec;
import tr.com.ixvivio.uyap.system.editor.common.segment.BlockNode;
import tr.com.ixvivio.uyap.system.editor.common.table.EmbeddedTable;
import tr.com.ixvivio.uyap.system.editor.utils.ImageUtils;
import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeUtils;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class EditorTransferable2 implements ClipboardOwner, Transferable
{

	/**
	 * Order matters: index 0 is the styled flavour, 1 plain text and 2 the editor flavour, and the
	 * methods below refer to them by index.
	 */
	public static final DataFlavor flavors[] = {new DataFlavor(StyledString.class, "StyledString"), new DataFlavor(String.class, "text/plain"), EditorTransferable.EDITOR_FLAVOR};

	/**
	 * Set together with plainText by copyStyledText and returned by getTransferData.
	 */
	private StyledString styledContent;

	private String plainText;

	public EditorTransferable2()
	{
	}

	public DataFlavor[] getTransferDataFlavors()
	{
		return flavors;
	}

	/**
	 * This object is only the clipboard owner here; the contents are a new EditorTransferable
	 * built from the range. A BadLocationException is logged and the clipboard is left as it was.
	 */
	public void copyToClipboard(BaseEditorPane ep, int start, int end)
	{
		try
		{
			EditorDataFlavor df = new EditorDataFlavor(ep, start, end);
			Transferable transfer = new EditorTransferable(df, null);
			Toolkit.getDefaultToolkit().getSystemClipboard().setContents(transfer, this);
		}
		catch (BadLocationException e)
		{
			ErrorLogger.logException(e);
		}
	}

	/**
	 * Returns only editor-flavour data, or null when the clipboard lacks it or reading fails;
	 * setToAction also pastes the result into the pane.
	 */
	public static EditorDataFlavor readClipboard(BaseEditorPane ep, boolean setToAction)
	{
		EditorDataFlavor result = null;
		Clipboard clip = Toolkit.getDefaultToolkit().getSystemClipboard();
		Transferable clipData = clip.getContents(null);
		if (clipData != null && clipData.isDataFlavorSupported(flavors[2]))
		{
			try
			{
				result = (EditorDataFlavor) clipData.getTransferData(flavors[2]);
				if (setToAction)
				{
					ep.pasteFlavor(result);
				}
			}
			catch (UnsupportedFlavorException e)
			{

				ErrorLogger.logException(e);
			}
			catch (IOException e)
			{

				ErrorLogger.logException(e);
			}
		}
		return result;
	}

	public void copyStyledText(BaseEditorPane ep, int start, int end, String flavorName)
	{
		// A start of -1 or an empty range leaves an empty StyledString, so the clipboard still
		// gets replaced, with empty text.
		StyledString styledText = new StyledString("");
		if (start != -1)
		{
			if (start != end)
			{
				styledText = new StyledString(flavorName);
				styledText.addRuns(ep.getStyledDocument(), start, end);
			}
		}
		styledContent = styledText;
		plainText = styledText.getText();
		claimClipboard();
	}

	private void claimClipboard()
	{
		try
		{
			Clipboard clip = Toolkit.getDefaultToolkit().getSystemClipboard();
			// This object serves as both contents and owner; an IllegalStateException, thrown when
			// the clipboard is unavailable, is only logged.
			clip.setContents(this, this);
		}
		catch (IllegalStateException e)
		{

			ErrorLogger.logException(e);
		}
	}

	/**
	 * Prefers the styled flavour over plain text; returns null when neither is present or reading
	 * fails.
	 */
	public static Object getClipboardContent()
	{
		Clipboard clip = Toolkit.getDefaultToolkit().getSystemClipboard();
		Transferable clipData = clip.getContents(null);
		try
		{
			if (clipData == null)
			{
				return null;
			}
			if (clipData.isDataFlavorSupported(flavors[0]))
			{
				return clipData.getTransferData(flavors[0]);
			}
			if (clipData.isDataFlavorSupported(flavors[1]))
			{
				return clipData.getTransferData(flavors[1]);
			}
			return null;
		}
		catch (UnsupportedFlavorException e)
		{

			ErrorLogger.logException(e);
			return null;
		}
		catch (IOException e)
		{

			ErrorLogger.logException(e);
		}
		return null;
	}

	/**
	 * Walks the attribute sets and ranges in parallel, both indexed by run, writing each run at
	 * offset and then advancing offset by its length.
	 */
	public static void pasteInto(StyledString styledText, BaseEditorPane ep, int offset) throws BadLocationException, IOException
	{
		StyledDocument sd = ep.getStyledDocument();
		DocumentEx bd = (DocumentEx) ep.getDocument();
		List attributeList = styledText.getAttributeSets();
		List runs = styledText.getRanges();
		HashMap embeddedMap = buildEmbeddedMap(styledText);
		for (int i = 0; i < attributeList.size(); i++)
		{
			SimpleAttributeSet attributes = (SimpleAttributeSet) attributeList.get(i);
			TableLocation run = (TableLocation) runs.get(i);
			// Only runs outside a table insert text here; table cell text arrives later through
			// insertTableCells.
			if (run.getTableName() == null)
			{
				bd.insertString(offset, styledText.getText().substring(run.getStart(), run.getStart() + run.getLength()), null);
			}
			// An image run carries its picture as Base64 text; it is decoded, stored back as an
			// image attribute, scaled to the page and inserted.
			if (attributes.getAttribute(AttributeUtils.IMAGE_DATA_KEY) != null)
			{
				String imageData = (String) attributes.getAttribute(AttributeUtils.IMAGE_DATA_KEY);
				attributes.removeAttribute(AttributeUtils.IMAGE_DATA_KEY);
				byte[] decodedData = Base64Codec.decode(imageData);
				BufferedImage img = ImageIO.read(new ByteArrayInputStream(decodedData));
				AttributeUtils.setImage(attributes, img);
				img = ImageUtils.fitToPage(ep, img);
				ep.insertImageSized(img, Math.abs(img.getWidth()), Math.abs(img.getHeight()));
			}
			else if (run.getTableName() != null && embeddedMap.containsKey(run.getTableName()) && !((EmbeddedTable) embeddedMap.get(run.getTableName())).isFinished())
			{
				EmbeddedTable table = (EmbeddedTable) embeddedMap.get(run.getTableName());
				// The table's index is taken from the first run seen for it and kept for the later
				// ones.
				table.setIndex(table.getIndex() >= 0 ? table.getIndex() : offset);
				// Cells are inserted once, at the last run of a table: when this is the final run,
				// the next run has no table, or the next run names another table. Example: runs
				// text(2), T(3), T(1), text(4) set T's index to 2 and insert T at the third run.
				if (i == attributeList.size() - 1 || ((TableLocation) runs.get(i + 1)).getTableName() == null || (((TableLocation) runs.get(i + 1)).getTableName() != null && !run.getTableName().equals(((TableLocation) runs.get(i + 1)).getTableName())))
				{
					((DocumentEx) ep.getDocument()).insertTableCells(table.getIndex(), table.getRows(), table.getColumns(), table.getTexts(), table.getCellAttributes(), table.getTableAttributes(), table.getRowAttributes());
					table.setFinished(true);
					embeddedMap.put(run.getTableName(), table);
				}
			}
			// Attributes cover the run's length from the current offset; the same example moves
			// offset 0, 2, 5, 6, 10.
			sd.setParagraphAttributes(offset, run.getLength(), attributes, false);
			sd.setCharacterAttributes(offset, run.getLength(), attributes, true);
			offset += run.getLength();
		}
	}

	/**
	 * Turns each cached table node into an EmbeddedTable keyed by node name, the name that table
	 * runs carry. Each level's first attribute set gives the table, row and cell attributes.
	 */
	private static HashMap buildEmbeddedMap(StyledString styledText)
	{
		HashMap result = new HashMap();
		if (styledText.getNodeCache() == null || styledText.getNodeCache().isEmpty())
		{
			return result;
		}
		for (Iterator i = styledText.getNodeCache().values().iterator(); i.hasNext();)
		{
			BlockNode embeddedNode = (BlockNode) i.next();
			SimpleAttributeSet tableAttributes = (SimpleAttributeSet) embeddedNode.getAttributeSets().get(0);
			int rows = embeddedNode.getEntries().size();
			SimpleAttributeSet rowAttributes[] = new SimpleAttributeSet[rows];
			ArrayList cellAttrList = new ArrayList();
			int cols = 0;
			ArrayList textList = new ArrayList();
			int index = 0;
			for (Iterator ri = embeddedNode.getEntries().values().iterator(); ri.hasNext();)
			{
				BlockNode rowNode = (BlockNode) ri.next();
				rowAttributes[index] = (SimpleAttributeSet) rowNode.getAttributeSets().get(0);
				// Column count is the widest row: rows with 2 and 3 cells give cols 3, rows 2 and
				// five texts.
				cols = cols > rowNode.getEntries().size() ? cols : rowNode.getEntries().size();
				for (Iterator ci = rowNode.getEntries().values().iterator(); ci.hasNext();)
				{
					BlockNode cellNode = (BlockNode) ci.next();
					cellAttrList.add((SimpleAttributeSet) cellNode.getAttributeSets().get(0));
					textList.add(cellNode.getText());
				}
				index++;
			}
			// Cell attributes and texts are flattened row by row; empty lists become null rather
			// than empty arrays.
			SimpleAttributeSet cellAttributes[] = cellAttrList.isEmpty() ? null : (SimpleAttributeSet[]) cellAttrList.toArray(new SimpleAttributeSet[cellAttrList.size()]);
			String texts[] = textList.isEmpty() ? null : (String[]) textList.toArray(new String[textList.size()]);
			result.put(embeddedNode.getName(), new EmbeddedTable(tableAttributes, rowAttributes, cellAttributes, rows, cols, texts));
		}
		return result;
	}

	/**
	 * Linear equals check over all three entries in flavors.
	 */
	public boolean isDataFlavorSupported(DataFlavor flavor)
	{
		DataFlavor supportedFlavors[] = flavors;
		int len = supportedFlavors.length;
		for (int i = 0; i < len; i++)
		{
			DataFlavor supportedFlavor = supportedFlavors[i];
			if (supportedFlavor.equals(flavor))
			{
				return true;
			}
		}
		return false;
	}

	public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException
	{
		if (!isDataFlavorSupported(flavor))
		{
			throw new UnsupportedFlavorException(flavor);
		}
		if (flavor.equals(flavors[0]))
		{
			return styledContent;
		}
		if (flavor.equals(flavors[1]))
		{
			return plainText;
		}
		throw new UnsupportedFlavorException(flavor);
	}

	public void lostOwnership(Clipboard clipboard, Transferable contents)
	{
	}

	public StyledString getStyledContent()
	{
		return styledContent;
	}

	public String getPlainText()
	{
		return plainText;
	}
}
