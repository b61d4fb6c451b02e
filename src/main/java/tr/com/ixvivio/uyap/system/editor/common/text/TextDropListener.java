/*
 * Handles drops onto the editor. For a dropped file list, UDF and XML files are parsed as signed
 * documents and their text is inserted at the caret. TIFF files are decoded through JAI and other
 * files through ImageIO. Images larger than the page's imageable area are scaled down keeping
 * their aspect ratio, and a line break is inserted first when the image would overflow the current
 * row. If the data is not a file list, or reading it fails, a plain string or image is inserted
 * instead, unless the caret is inside a table.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import com.sun.media.jai.codec.ByteArraySeekableStream;
import com.sun.media.jai.codec.ImageCodec;
import com.sun.media.jai.codec.ImageDecoder;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.image.BufferedImage;
import java.awt.image.RenderedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;

import javax.imageio.ImageIO;
import javax.media.jai.PlanarImage;
import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.JTextComponent;
import javax.swing.text.Utilities;

import org.apache.commons.io.FilenameUtils;

import tr.com.ixvivio.uyap.system.editor.common.ImageUtils;
import tr.com.ixvivio.uyap.system.editor.common.xml.SignedDocument;
import tr.gov.zenrozo.system.logging.ErrorLogger;

class TextDropListener
  implements DropTargetListener
{
  final AbstractEditorPane editor;
  
  TextDropListener(AbstractEditorPane editor)
  {
    this.editor = editor;
  }
  
  public void dragEnter(DropTargetDragEvent dtde) {}
  
  public void dragExit(DropTargetEvent dte) {}
  
  public void dragOver(DropTargetDragEvent dtde) {}
  
  public void dropActionChanged(DropTargetDragEvent dtde) {}
  
  /** The caret's horizontal distance in pixels from the start of its row (also FileDropListener's). */
  static int caretOffsetInRow(JTextComponent editor)
    throws BadLocationException
  {
    int caret = editor.getCaretPosition();
    int rowStart = Utilities.getRowStart(editor, caret);
    // A negative row start means the position could not be mapped to a row; the caret is then
    // treated as sitting at the row start.
    if (rowStart < 0) {
      return 0;
    }
    // Example: a caret drawn at x 150 on a row starting at x 72 gives 78.
    return editor.modelToView(caret).x - editor.modelToView(rowStart).x;
  }
  
  public void drop(DropTargetDropEvent dtde)
  {
    // 3 is DnDConstants.ACTION_COPY_OR_MOVE; the drop is accepted before any data is read.
    dtde.acceptDrop(3);
    
    Transferable tr = dtde.getTransferable();
    try
    {
      // When the data is not a file list, this throws, which sends control to the fallback in the
      // outer catch.
      List file = (List)tr.getTransferData(DataFlavor.javaFileListFlavor);
      if (file != null)
      {
        for (int i = 0; i < file.size(); i++)
        {
          BufferedImage image = null;
          File f = (File)file.get(i);
          if (f != null)
          {
            image = null;
            String ext = FilenameUtils.getExtension(f.getName());
            if ((ext.equalsIgnoreCase("UDF")) || (ext.equalsIgnoreCase("XML"))) {
              try
              {
                FileInputStream fileInputStream = new FileInputStream(f);
                SignedDocument signedDocument = new SignedDocument(fileInputStream);
                String signedDocAtt = signedDocument.getFullText();
                editor.insertTextAtCaret(signedDocAtt.trim());
              }
              catch (Exception e)
              {
                // Failures in one signed document are logged, and the loop continues with the next
                // file.
                ErrorLogger.log(e);
              }
            } else {
              if ((ext.equalsIgnoreCase("tif")) || (ext.equalsIgnoreCase("TİFF")))
              {
                byte[] bytes = null;
                ByteArraySeekableStream stream = null;
                // Reads the whole file into memory, decodes it with the first decoder JAI reports
                // for the stream, and converts the result to a BufferedImage.
                bytes = org.apache.commons.io.FileUtils.readFileToByteArray(f);
                stream = new ByteArraySeekableStream(bytes);
                String[] names = ImageCodec.getDecoderNames(stream);
                ImageDecoder dec = ImageCodec.createImageDecoder(names[0], stream, null);
                RenderedImage im;
                im = dec.decodeAsRenderedImage();
                BufferedImage bufferedImage = PlanarImage.wrapRenderedImage(im).getAsBufferedImage();
                image = ImageUtils.toBufferedImage(bufferedImage);
              } else {
                // ImageIO returns null for formats it cannot read, so such files are skipped by
                // the null check below.
                image = ImageIO.read(f);
              }
              if (image != null)
              {
                // shrink the image to fit the printable area of the page, keeping its proportions
                int width = image.getWidth();
                int height = image.getHeight();
                float widthDiff = 0.0F;
                float heightDiff = 0.0F;
                if ((editor.getPageFormat().getImageableHeight() < image.getHeight()) || (editor.getPageFormat().getImageableWidth() < image.getWidth()))
                {
                  if (editor.getPageFormat().getImageableWidth() < image.getWidth())
                  {
                    width = (int)editor.getPageFormat().getImageableWidth();
                    widthDiff = (int)(editor.getPageFormat().getImageableWidth() - image.getWidth());
                  }
                  else
                  {
                    width = image.getWidth();
                  }
                  if (editor.getPageFormat().getImageableHeight() < image.getHeight())
                  {
                    // The height is clamped to 10 pixels less than the imageable height.
                    height = (int)(editor.getPageFormat().getImageableHeight() - 10.0D);
                    heightDiff = (int)(editor.getPageFormat().getImageableHeight() - 10.0D) - image.getHeight();
                  }
                  else
                  {
                    height = image.getHeight();
                  }
                }
                // When the width was clamped, the height shrinks by the same ratio; this takes
                // precedence when both sides were too large. Example: with an imageable width of
                // 468, a 936x600 image gives widthDiff -468 and ratio -0.5, so the height becomes
                // 300.
                if (widthDiff != 0.0F)
                {
                  float proportion = widthDiff / image.getWidth();
                  float diff = image.getHeight() * proportion;
                  height = (int)(image.getHeight() + diff);
                }
                else if (heightDiff != 0.0F)
                {
                  // Only the height was clamped, so the width shrinks by the same ratio. Example:
                  // with an imageable height of 700, a 400x1380 image gives heightDiff 690-1380 =
                  // -690 and ratio -0.5, so the width becomes 200.
                  float proportion = heightDiff / image.getHeight();
                  float diff = image.getWidth() * proportion;
                  width = (int)(image.getWidth() + diff);
                }
                // Breaks the line first when the image would not fit between the caret and the
                // right edge of the imageable area.
                if (caretOffsetInRow(editor) + width > editor.getPageFormat().getImageableWidth()) {
                  editor.insertTextAtCaret("\n");
                }
                ImageUtils ius = new ImageUtils();
                // The pixels are resized to the computed size, and the image is inserted at that
                // same size.
                BufferedImage addImage = ius.resize(image, Math.abs(width), Math.abs(height));
                editor.insertImageSized(addImage, Math.abs(width), Math.abs(height));
              }
            }
          }
        }
      }
    }
    catch (Exception e)
    {
      // Fallback path: the caret's character element is checked for a table ancestor, and drops
      // inside a table insert nothing here.
      Element element = ((DocumentEx)editor.getDocument()).getCharacterElement(editor.getCaretPosition());
      if (DocumentEx.findParentElement(element, "table") == null)
      {
        dtde.acceptDrop(dtde.getDropAction());
        // A string drop inserts the trimmed text and reports completion; an IOException while
        // reading it is ignored.
        if (dtde.isDataFlavorSupported(DataFlavor.stringFlavor)) {
          try
          {
            if (dtde.isDataFlavorSupported(DataFlavor.stringFlavor))
            {
              dtde.acceptDrop(dtde.getDropAction());
              String str = null;
              try
              {
                str = (String)tr.getTransferData(DataFlavor.stringFlavor);
              }
              catch (UnsupportedFlavorException e1)
              {
                ErrorLogger.log(e1);
              }
              try
              {
                editor.insertTextAtCaret(str.trim());
              }
              catch (BadLocationException e1)
              {
                ErrorLogger.log(e1);
              }
              dtde.dropComplete(true);
            }
            else
            {
              dtde.rejectDrop();
            }
          }
          catch (IOException e1) {}
        } else {
          // An image drop is inserted at its natural size, but only when the data is a
          // BufferedImage.
          if (dtde.isDataFlavorSupported(DataFlavor.imageFlavor)) {
            try
            {
              Object transferData = tr.getTransferData(DataFlavor.imageFlavor);
              if ((transferData instanceof BufferedImage))
              {
                BufferedImage cb = (BufferedImage)transferData;
                editor.insertImageSized(cb, cb.getWidth(), cb.getHeight());
              }
            }
            catch (Exception e1)
            {
              ErrorLogger.log(e1);
            }
          }
        }
      }
    }
  }
}
