/*
 * Handles drops onto an EditorPane2 by working through a dropped file list one file at a time. UDF
 * or XML files become inserted text through SignedContainer, and image files become images scaled
 * to fit the page format's imageable area. When the drop has no usable file list, it falls back to
 * dropped string data and then to image data, and it skips both when the caret is inside a table.
 * Only drop does any work. caretOffsetInRow measures the caret's pixel position so that an image
 * too wide for the row starts on a new line.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import com.sun.media.jai.codec.ByteArraySeekableStream;
import com.sun.media.jai.codec.ImageCodec;
import com.sun.media.jai.codec.ImageDecoder;

import java.awt.Image;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;

import javax.imageio.ImageIO;
import javax.media.jai.PlanarImage;
import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.Utilities;
import javax.swing.text.html.HTML;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;

import tr.com.ixvivio.uyap.system.editor.common.ImageUtils;
import tr.com.ixvivio.uyap.system.editor.common.container.SignedContainer;
import tr.gov.zenrozo.system.logging.ErrorLogger;

class FileDropListener implements DropTargetListener {

	/**
	 * 
	 * @uml.property name="editor"
	 * @uml.associationEnd multiplicity="(1 1)"
	 */
	final EditorPane2 editor;

	FileDropListener(EditorPane2 editor) {
		this.editor = editor;
	}

	@Override
	public void dragEnter(DropTargetDragEvent event) {
	}

	@Override
	public void dragExit(DropTargetEvent event) {
	}

	@Override
	public void dragOver(DropTargetDragEvent event) {
	}

	@Override
	public void dropActionChanged(DropTargetDragEvent event) {
	}

	/** The caret's horizontal distance in pixels from the start of its row. */
	private int caretOffsetInRow() throws BadLocationException {
		int caret = editor.getCaretPosition();
		int rowStart = Utilities.getRowStart(editor, caret);
		// A negative row start is treated as the caret being at the very start of the row.
		if (rowStart < 0) {
			return 0;
		}
		return editor.modelToView(caret).x - editor.modelToView(rowStart).x;
	}

	@Override
	public void drop(DropTargetDropEvent event) {
		List fileList = null;

		// The drop is accepted before the flavor is known; if there is no file list flavor,
		// getTransferData throws and control reaches the fallback after the catch.
		event.acceptDrop(DnDConstants.ACTION_COPY_OR_MOVE);
		Transferable transferable = event.getTransferable();
		try {
			fileList = (List) transferable.getTransferData(DataFlavor.javaFileListFlavor);
			if(null==fileList) {
				return;
			}
			for (int i = 0; i < fileList.size(); i++) {
				File file = (File) fileList.get(i);
				if (file == null)
					continue;

				String fileExt = FilenameUtils.getExtension(file.getName());
				BufferedImage imageBuffer = null;
				// The extension check ignores case, so "udf" and "Xml" also go to the container
				// path; a failure here is logged and the loop moves on to the next file.
				if (fileExt.equalsIgnoreCase("UDF") || fileExt.equalsIgnoreCase("XML")) {
					try {
						FileInputStream fis = new FileInputStream(file);
						SignedContainer container = new SignedContainer(fis);
						String resolvedText = container.readText();
						editor.insertText(resolvedText.trim());
					} catch (Exception e) {
						ErrorLogger.log(e);
					}
				} else {

					// Outside the UDF/XML branch, any exception, such as a failed read or decode,
					// ends the loop and continues at the string and image fallback below.
					if (fileExt.equalsIgnoreCase("tif") || fileExt.equalsIgnoreCase("TIFF")) {
						byte fileBytes[] = FileUtils.readFileToByteArray(file);
						com.sun.media.jai.codec.SeekableStream ss = new ByteArraySeekableStream(fileBytes);
						ImageDecoder imagedecoder = ImageCodec.createImageDecoder(com.sun.media.jai.codec.ImageCodec.getDecoderNames(ss)[0], ss, null);
						PlanarImage pi = PlanarImage.wrapRenderedImage(imagedecoder.decodeAsRenderedImage());
						imageBuffer = ImageUtils.toBufferedImage((Image) pi.getAsBufferedImage());
					} else
						imageBuffer = ImageIO.read(file);

					// ImageIO.read gives null for a format it cannot decode, so such a file
					// inserts nothing.
					if (imageBuffer != null) {
						int width = imageBuffer.getWidth();
						int height = imageBuffer.getHeight();
						float overFlowWidth = 0;
						float overFlowHeight = 0;
						// Both overflow values are negative differences: the width is clamped to
						// the imageable width, and the height to the imageable height less 10
						// pixels.
						if (editor.getPageFormat().getImageableHeight() < imageBuffer.getHeight() || editor.getPageFormat().getImageableWidth() < imageBuffer.getWidth()) {
							if (editor.getPageFormat().getImageableWidth() < imageBuffer.getWidth()) {
								width = (int) editor.getPageFormat().getImageableWidth();
								overFlowWidth = (int) (editor.getPageFormat().getImageableWidth() - imageBuffer.getWidth());
							} else
								width = imageBuffer.getWidth();

							if (editor.getPageFormat().getImageableHeight() < imageBuffer.getHeight()) {
								height = (int) (editor.getPageFormat().getImageableHeight() - 10);
								overFlowHeight = (int) (editor.getPageFormat().getImageableHeight() - 10) - imageBuffer.getHeight();
							} else
								height = imageBuffer.getHeight();
						}
						// Width overflow wins, and the other side is scaled by the same ratio.
						// Example: imageable width 500 and image 1000x800 give overFlowWidth -500,
						// scale -0.5, height 400 and width 500. With only height overflowing, a
						// limit of 690 and image 400x900 give scale -210/900 and width 306.
						if (overFlowWidth != 0) {
							float scale = overFlowWidth / imageBuffer.getWidth();
							height = (int) (imageBuffer.getHeight() + imageBuffer.getHeight() * scale);

						} else if (overFlowHeight != 0) {
							float scale = overFlowHeight / imageBuffer.getHeight();
							width = (int) (imageBuffer.getWidth() + imageBuffer.getWidth() * scale);
						}
						// The caret's distance in pixels from its row start, not its offset in the
						// text, is compared with the page width.
						if (caretOffsetInRow() + width > editor.getPageFormat().getImageableWidth())
							editor.insertText("\n");
						ImageUtils scaler = new ImageUtils();
						// Math.abs keeps both sizes non-negative before resize and insertImage.
						BufferedImage bImage = scaler.resize(imageBuffer, Math.abs(width), Math.abs(height));
						editor.insertImage(bImage, Math.abs(width), Math.abs(height));
					}
				}
			}
			// Returning here stops a handled file list from also reaching the fallback.
			return;
		} catch (Exception e) {
			// no usable file list; fall back to string or image data
		}

		// String and image drops are ignored while the caret lies inside a TABLE element.
		Element parent = DocumentEx.findParentElement(((DocumentEx) editor.getDocument()).getCharacterElement(editor.getCaretPosition()), HTML.Tag.TABLE.toString());
		if (parent != null)
			return;

		event.acceptDrop(event.getDropAction());
		if (event.isDataFlavorSupported(DataFlavor.stringFlavor)) {
			try {
				// Accept the drop action
				if (event.isDataFlavorSupported(DataFlavor.stringFlavor)) {
					event.acceptDrop(event.getDropAction());
					String text = null;
					try {
						// get the dropped string
						text = (String) transferable.getTransferData(DataFlavor.stringFlavor);
					} catch (UnsupportedFlavorException ex) {
						ErrorLogger.log(ex);
					}
					try {
						editor.insertText(text.trim());
					} catch (BadLocationException ex) {
						ErrorLogger.log(ex);
					}
					event.dropComplete(true);
				}

				// If drop is not allowed
				else
					event.rejectDrop();

			} catch (IOException exception) {
			}
		} else if (event.isDataFlavorSupported(DataFlavor.imageFlavor)) {
			try {
				Object data = transferable.getTransferData(DataFlavor.imageFlavor);
				// Only BufferedImage data is inserted, at its own pixel size with no page fitting.
				if (data instanceof BufferedImage) {
					BufferedImage img = (BufferedImage) data;
					editor.insertImage(img, img.getWidth(), img.getHeight());
				}
			} catch (Exception e) {
				ErrorLogger.log(e);
			}
		}
	}
}
