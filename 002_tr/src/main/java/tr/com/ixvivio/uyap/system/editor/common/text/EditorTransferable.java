package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.image.BufferedImage;
import java.io.StringReader;
import java.util.Vector;

/**
 * Clipboard payload holding the editor's own data and/or an image. The advertised flavor list is
 * fixed at construction from whichever of the two is non-null.
 */
public class EditorTransferable implements ClipboardOwner, Transferable {
	// indices of the default flavors
	private static final int TEXT_INDEX_EDITOR = 0;
	/**
	 * These indices must match the order of FLAVORS below, because both buildFlavors and
	 * getTransferData look flavors up by them.
	 */
	private static final int STRING_INDEX = 1;
	private static final int PLAIN_TEXT_INDEX = 2;
	private static final int IMAGE_INDEX = 3;

	private EditorDataFlavor editorData;
	private BufferedImage image;

	// a flavor for the editor's own data
	public static final DataFlavor EDITOR_FLAVOR = new DataFlavor(EditorDataFlavor.class, "EditorDataFlavor");

	// flavors we go in and out with
	protected DataFlavor[] flavors = null;

	// all supported flavors
	private static final DataFlavor[] FLAVORS = {
			
			// the default flavors
			EDITOR_FLAVOR, DataFlavor.stringFlavor, DataFlavor.plainTextFlavor, DataFlavor.imageFlavor };

	public EditorTransferable(EditorDataFlavor text, BufferedImage image) {
		super();
		editorData = text;
		this.image = image;
		// Both fields must be assigned before this call, since buildFlavors reads them.
		flavors = this.buildFlavors();
	}

	/**
	 * Editor data adds three flavors: the editor's own, a string, and a reader. An image adds one
	 * more. With both null the array is empty and no flavor is supported.
	 */
	protected DataFlavor[] buildFlavors() {
		Vector v = new Vector(5);
		if (editorData != null) {
			v.add(FLAVORS[TEXT_INDEX_EDITOR]);
			v.add(FLAVORS[STRING_INDEX]);
			v.add(FLAVORS[PLAIN_TEXT_INDEX]);
		}
		if (image != null) {
			v.add(FLAVORS[IMAGE_INDEX]);
		}

		DataFlavor[] d = new DataFlavor[v.size()];
		v.toArray(d);
		return d;
	}

	/**
	 * Returns an array of flavors in which this <code>Transferable</code> can
	 * provide the data: the editor, string and plain text flavors when editor
	 * data is present, and the image flavor when an image is present.
	 * 
	 * @return an array of <code>DataFlavor</code> objects
	 */
	public DataFlavor[] getTransferDataFlavors() {
		// returning flavors itself would allow client code to modify
		// our internal behavior
		return (DataFlavor[]) flavors.clone();
	}

	/**
	 * Returns whether the requested flavor is supported by this
	 * <code>Transferable</code>.
	 * 
	 * @param aFlavor
	 *            the requested flavor for the data
	 * @return true if <code>aFlavor</code> is one of the supported flavors,
	 *         else false
	 * 
	 */
	public boolean isDataFlavorSupported(DataFlavor aFlavor) {
		// check if it's equal to any of our supported flavors
		for (int i = 0; i < flavors.length; i++) {
			if (flavors[i].equals(aFlavor)) {
				return true;
			}
		}

		// not one we support
		return false;
	}

	/**
	 * Returns an object which represents the requested data: the editor data
	 * itself, its string form, a <code>Reader</code> over its string form, or
	 * the image.
	 *
	 * @param aFlavor
	 *            the requested flavor for the data
	 * @return the data in a representation class of the flavor
	 * @throws UnsupportedFlavorException
	 *             if the requested data flavor is not supported.
	 */
	public Object getTransferData(DataFlavor aFlavor) {
		// This tests against all four flavors, not only the advertised ones. With null editorData
		// the editor flavor yields null and the two text flavors fail on toString, so callers
		// should check isDataFlavorSupported first.
		try {
			if (aFlavor.equals(FLAVORS[TEXT_INDEX_EDITOR])) {
				return editorData;
			} else if (aFlavor.equals(FLAVORS[STRING_INDEX])) {
				return editorData.toString();
			} else if (aFlavor.equals(FLAVORS[PLAIN_TEXT_INDEX])) {
				return new StringReader(editorData.toString());
			} else if (aFlavor.equals(FLAVORS[IMAGE_INDEX])) {
				return image;
			} else {
				throw new UnsupportedFlavorException(aFlavor);
			}
		} catch (Throwable t) {
			// This lets UnsupportedFlavorException leave the method even though it is not
			// declared.
			throw rethrow(t);
		}
	}

	/**
	 * Called to inform this ClipboardOwner instance that it has lost ownership
	 * of the Clipboard indicated by the <code>clipboard</code> parameter.
	 *
	 * @see ClipboardOwner#lostOwnership
	 */
	public void lostOwnership(Clipboard clipboard, Transferable transferable) {
		// should we do any cleanup here?
	}

	// rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast is erased, so the original Throwable is thrown unchanged. The return type only
		// exists so callers can write "throw rethrow(t)".
		throw (T) thrown;
	}
}
