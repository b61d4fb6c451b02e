/*
 * Handles a file dropped onto the editor. It reads the first dropped file as an image, shrinks it
 * when it is larger than the page's imageable area, and inserts it at the caret. TIFF files are
 * decoded with the JAI codec, using the first decoder name it reports, and every other file goes
 * through ImageIO. Only drop does any work; the drag callbacks are empty. Any exception during the
 * drop is caught and ends the drop.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import com.sun.media.jai.codec.ByteArraySeekableStream;
import com.sun.media.jai.codec.ImageCodec;
import com.sun.media.jai.codec.ImageDecoder;
import com.sun.media.jai.codec.SeekableStream;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.image.BufferedImage;
import java.awt.image.RenderedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;
import javax.media.jai.PlanarImage;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;

import tr.com.ixvivio.uyap.system.editor.common.ImageUtils;

class FileDropListener implements DropTargetListener
{
 
	FileDropListener(EditorPane editorPane)
	{
		this.editor = editorPane;
	}
	
	@Override
    public void dragEnter(DropTargetDragEvent dtde)
    {
    }

    @Override 
    public void dragExit(DropTargetEvent dte)
    {
    }

    @Override
    public void dragOver(DropTargetDragEvent dtde)
    {
    }

    @Override
    public void dropActionChanged(DropTargetDragEvent dtde)
    {
    }

    @Override
    public void drop(DropTargetDropEvent event)
    {
        try
        {
            // Ok, get the dropped object and try to figure out what it is
            event.acceptDrop(DnDConstants.ACTION_COPY_OR_MOVE);
            Transferable tr = event.getTransferable();
            List files = (List) tr.getTransferData(DataFlavor.javaFileListFlavor);
            
            File f = null;
            if (files != null)
            {
        		// Only the first file is used. An empty list throws here, and the catch below
        		// absorbs it.
        		f = (File)files.get(0);
            }
            
            if (f != null) {
	    		String extension = FilenameUtils.getExtension(f.getName());
	    		BufferedImage read = null;
	        	// equalsIgnoreCase makes TIF, tif, TIFF and tiff all take the JAI path.
	        	if (extension.equalsIgnoreCase("tif") || extension.equalsIgnoreCase("TIFF")) {
	            	SeekableStream seekableStream = null;
			        byte[] contents = FileUtils.readFileToByteArray(f);
			        seekableStream = new ByteArraySeekableStream(contents);
			
			        ImageDecoder imageDecoder = null;
			        String[] imageDecoderNames = ImageCodec.getDecoderNames(seekableStream);
			        // If no decoder recognises the bytes, read stays null and nothing is inserted.
			        if (imageDecoderNames.length > 0) {  
			            imageDecoder = ImageCodec.createImageDecoder(imageDecoderNames[0], seekableStream, null);
			            RenderedImage page = imageDecoder.decodeAsRenderedImage();
			            PlanarImage pi = PlanarImage.wrapRenderedImage(page);
			            read = pi.getAsBufferedImage();
			            read = ImageUtils.toBufferedImage(read);
			        }
	        	}
	        	else {
	        		// ImageIO.read returns null when no registered reader accepts the file, which
	        		// also skips the insertion.
	        		read = ImageIO.read(f);
	        	}
	    		if (read != null) {
		    		int imageWidth = read.getWidth();
		    		int imageHeight = read.getHeight();
		    		
		    		float widthDiff = 0;
		    		float heightDiff = 0;
		    		// Entered only when the image is wider or taller than the imageable area. A
		    		// dimension that already fits keeps its original size.
		    		if(editor.getPageFormat().getImageableHeight() < read.getHeight() || editor.getPageFormat().getImageableWidth() < read.getWidth()) {

	    				if(editor.getPageFormat().getImageableWidth() < read.getWidth()){
	    					imageWidth = (int) editor.getPageFormat().getImageableWidth();
	    					// widthDiff is negative: the imageable width minus the image width.
	    					widthDiff = (int)(editor.getPageFormat().getImageableWidth() - read.getWidth());
	    				}
	    				else {
	    					imageWidth = read.getWidth();
	    				}
	    				
	    				if(editor.getPageFormat().getImageableHeight() < read.getHeight()){
	    					// An image that is too tall is capped at 10 page units less than the
	    					// imageable height.
	    					imageHeight = (int) (editor.getPageFormat().getImageableHeight() - 10);
	    					heightDiff = (int) (editor.getPageFormat().getImageableHeight() - 10) - read.getHeight();
	    				}
	    				else {
	    					imageHeight = read.getHeight();
	    				}
		    		}
		    		
		    		// Scales the other side by the same ratio. Example: imageable width 468 and
		    		// image 936x400 give widthDiff -468, percentage -0.5, height 200 and width
		    		// 468. If both sides are too large, the width ratio wins and the height
		    		// computed above is overwritten.
		    		if(widthDiff != 0) {
		    			float percentage = widthDiff / read.getWidth();
		    			imageHeight = (int) (read.getHeight() + (read.getHeight() * percentage));
		    		}
		    		else if(heightDiff != 0) {
		    			float percentage = heightDiff / read.getHeight();
		    			imageWidth = (int) (read.getWidth() + (read.getWidth() * percentage));
		    		}
		    		
		    		// Starts a new line first when the caret's distance from its row start, in
		    		// pixels, plus the image width exceeds the imageable width.
		    		if(TextDropListener.caretOffsetInRow(editor) + imageWidth > editor.getPageFormat().getImageableWidth()) {
		    			editor.insertText("\n");
		    		}
		    		ImageUtils converter = new ImageUtils();
		    	    BufferedImage scaleImage = converter.resize(read, Math.abs(imageWidth), Math.abs(imageHeight));
		    	    editor.insertImage(scaleImage, Math.abs(imageWidth), Math.abs(imageHeight));
	    		}
            }
        }
        catch (Exception ex)
        {
        	
        }
    }
    final EditorPane editor;
}
