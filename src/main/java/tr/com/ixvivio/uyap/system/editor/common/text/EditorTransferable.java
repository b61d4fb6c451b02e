package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.StringReader;
import java.util.Vector;

/**
 * Clipboard contents of the editor: editor data with its text forms, and an image.
 */
public class EditorTransferable implements Transferable, ClipboardOwner
{
    /**
     * Positions in FLAVORS; the order of that array must match these values.
     */
    private static final int EDITOR_FLAVOR_INDEX = 0;
    private static final int STRING_FLAVOR_INDEX = 1;
    private static final int PLAIN_TEXT_FLAVOR_INDEX = 2;
    private static final int IMAGE_FLAVOR_INDEX = 3;
    private static final int RESERVED_INDEX = 4;

    private EditorDataFlavor editorData = null;
    private BufferedImage image = null;

    static Class editorDataFlavorClass;

    static
    {
        try
        {
            // Loads this class by name; if the class is missing, class initialization fails with
            // NoClassDefFoundError.
            editorDataFlavorClass =
                    (editorDataFlavorClass != null) ? editorDataFlavorClass :
                            Class.forName("tr.com.ixvivio.uyap.system.editor.common.text.EditorDataFlavor");
        }
        catch (ClassNotFoundException classNotFoundException)
        {
            throw new NoClassDefFoundError(classNotFoundException.getMessage());
        }
    }

    /**
     * Declared after the static block, so editorDataFlavorClass is already set, since static
     * initializers run in textual order. The result is a serialized-object flavor for
     * EditorDataFlavor.
     */
    public static final DataFlavor EDITOR_FLAVOR =
            new DataFlavor(editorDataFlavorClass, "EditorDataFlavor");

    protected DataFlavor flavors[] = null;

    private static final DataFlavor[] FLAVORS =
            {
                    EDITOR_FLAVOR,
                    DataFlavor.stringFlavor,
                    DataFlavor.plainTextFlavor,
                    DataFlavor.imageFlavor
            };

    public EditorTransferable(EditorDataFlavor editorData, BufferedImage image)
    {
        this.editorData = editorData;
        this.image = image;
        flavors = buildFlavors();
    }

    /**
     * Editor data adds the editor, string and plain-text flavors in that order, and an image adds
     * imageFlavor. With neither, the array is empty.
     */
    protected DataFlavor[] buildFlavors()
    {
        java.util.Vector df = new java.util.Vector(5);

        if (editorData != null)
        {
            df.add(FLAVORS[EDITOR_FLAVOR_INDEX]);
            df.add(FLAVORS[STRING_FLAVOR_INDEX]);
            df.add(FLAVORS[PLAIN_TEXT_FLAVOR_INDEX]);
        }

        if (image != null)
        {
            df.add(FLAVORS[IMAGE_FLAVOR_INDEX]);
        }

        DataFlavor[] flavors = new DataFlavor[df.size()];
        df.toArray(flavors);

        return flavors;
    }

    /**
     * Returns an array of <code>DataFlavors</code> in which this
     * <code>Transferable</code> can provide the data. The array
     * should be ordered according to preference for providing the data
     * (from most richly descriptive to least descriptive).
     *
     * @return an array of <code>DataFlavor</code> objects indicating the
     * <code>DataFlavors</code> the data can be provided in
     */
    public DataFlavor[] getTransferDataFlavors()
    {
        // A clone, so callers cannot change the stored array.
        return flavors.clone();
    }

    /**
     * Returns whether or not the specified <code>DataFlavor</code> is
     * supported by this <code>Transferable</code>.
     *
     * @param flavor the requested flavor for the data
     * @return boolean indicating whether or not the data flavor is
     * supported
     */
    public boolean isDataFlavorSupported(DataFlavor flavor)
    {

        for (int i = 0; i < flavors.length; i++)
        {
            if (flavors[i].equals(flavor)) return true;
        }
        return false;
    }


    /**
     * Returns the <code>Transferable</code>'s data in the requested
     * <code>DataFlavor</code> if possible. If the desired
     * <code>DataFlavor</code> is not supported, an
     * <code>UnsupportedFlavorException</code> is thrown.
     *
     * @param flavor the requested flavor for the data
     * @return an object which represents the data to be transferred.
     * The class of the object returned is defined by the
     * representation class of the flavor.
     */
    public Object getTransferData(DataFlavor flavor)
            throws UnsupportedFlavorException, IOException
    {
        // Returns editorData itself, not a copy.
        if (flavor.equals(FLAVORS[EDITOR_FLAVOR_INDEX]))
        {
            return editorData;
        }
        else if (editorData != null && flavor.equals(FLAVORS[STRING_FLAVOR_INDEX]))
        {
            return editorData.toString();
        }
        else if (editorData != null && flavor.equals(FLAVORS[PLAIN_TEXT_FLAVOR_INDEX]))
        {
            return new StringReader(editorData.toString());
        }
        else if (flavor.equals(FLAVORS[IMAGE_FLAVOR_INDEX]))
        {
            return image;
        }
        else
        {
            throw new UnsupportedFlavorException(flavor);
        }
    }


    /*
     * @see ClipboardOwner#lostOwnership(Clipboard, Transferable)
     */
    public void lostOwnership(Clipboard clipboard, Transferable contents)
    {
    }
}
