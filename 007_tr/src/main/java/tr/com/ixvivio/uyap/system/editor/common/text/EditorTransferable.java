/*
 * Moves editor content between an EditorPane2 and the system clipboard in two forms.
 * copyToClipboard places an EditorDataFlavor snapshot of a range, wrapped in a FlavorTransferable.
 * setClipboardContent stores a StyledString and its text in this object and publishes the object
 * itself, which then answers for the first two entries of flavors. On the reading side,
 * getClipboardFlavor fetches the snapshot and getClipboardData prefers the StyledString over plain
 * text. pasteStyledText rebuilds a StyledString run by run at an offset, decoding Base64 images
 * and creating tables through buildAttributeMap.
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
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.text.BadLocationException;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyledDocument;

import tr.com.ixvivio.uyap.system.editor.common.Base64Codec;
import tr.com.ixvivio.uyap.system.editor.common.block.BlockAttributes;
import tr.com.ixvivio.uyap.system.editor.common.block.BlockNode;
import tr.com.ixvivio.uyap.system.editor.utils.ImageUtils;
import tr.com.ixvivio.uyap.system.swing.wp.model.CharacterAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.StyleAttributes;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class EditorTransferable implements ClipboardOwner, Transferable {

	/**
	 * Callers index this array by position: 0 is the StyledString flavor, 1 plain text and 2 the
	 * editor flavor, so reordering it changes what every flavors[n] reference means.
	 */
	public static final DataFlavor [] flavors = new DataFlavor[]{new DataFlavor(StyledString.class, "StyledString"), new DataFlavor(String.class, "text/plain"), FlavorTransferable.editorFlavor};
	

	private StyledString styledText;
	private String plainText;

	public DataFlavor [] getTransferDataFlavors() {
		return flavors;
	}
	


	/**
	 * Kopyalama islemini gerceklestirir.
	 * @param textPane kopyalama islemini yapan EditorPane
	 * @param start baslangic
	 * @param end bitis
	 */
	public void copyToClipboard(EditorPane2 textPane, int start, int end){
		//bu dataflavor icin yapilmis copylar geri kullanilmak uzere
		try{
		// Building the snapshot can throw BadLocationException for a bad range; it is logged and
		// setContents is never reached, so the clipboard keeps its old content.
		EditorDataFlavor flavor = new EditorDataFlavor(textPane, start, end);
		
		FlavorTransferable transferableObject = new FlavorTransferable(flavor, null);
		Toolkit.getDefaultToolkit().getSystemClipboard().setContents(transferableObject, this);
		}catch(BadLocationException be) {
			ErrorLogger.log(be);
		}
	}
	
	/**
	 * Panoda daha once nesne kaydedilmisse geri dondurur.
	 * @param textPane yapistirma yapilacak EditorPane
	 * @param isPasting true ise bulunan flavor textPane'e atanir
	 * @return panodaki EditorDataFlavor ya da null
	 */
	public static EditorDataFlavor getClipboardFlavor(EditorPane2 textPane, boolean isPasting) {
		Transferable clipContents = Toolkit.getDefaultToolkit().getSystemClipboard().getContents(null);
		// Stays null when the clipboard is empty, lacks flavors[2], or the transfer fails;
		// failures are only logged.
		EditorDataFlavor flavor = null;

		if (clipContents != null) {
			if (clipContents.isDataFlavorSupported(flavors[2])) {
				try {
					flavor = (EditorDataFlavor)clipContents.getTransferData(flavors[2]);
					// The pane receives the snapshot only when pasting; otherwise the call just
					// reports what the clipboard holds.
					if (isPasting)
						textPane.setFlavor(flavor);
				} catch(UnsupportedFlavorException ufe){
						ErrorLogger.log(ufe);
				} catch (IOException ioe){
						ErrorLogger.log(ioe);
				}
			}
		}
		return flavor;
		
	}

	/**
	 * Yalnizca,text(String) ve formatlanmis text(StyledString) kayit icin
	 * @param textPane kopyalanacak metnin bulundugu EditorPane
	 * @param start baslangic
	 * @param end bitis
	 * @param plainText kaydedilecek duz metin
	 */
	public void setClipboardContent(EditorPane2 textPane, int start, int end, String plainText) {
		StyledString styledString = new StyledString( "" );
		// An empty StyledString is published when start is -1 or the range is empty; otherwise the
		// runs between start and end are taken from the pane's styled document.
		if (start != -1 && start != end) {
			styledString = new StyledString(plainText);
			styledString.addRuns( textPane.getStyledDocument(), start, end );
		}

		styledText = styledString;
		// The stored plain text comes from the StyledString, so it is empty whenever no range was
		// given, whatever plainText held.
		this.plainText = styledString.getText();
		publishClipboard();

	}

	private void publishClipboard() {
        try
        {
           // setContents throws IllegalStateException when the system clipboard is unavailable;
           // the content is then dropped after logging.
           Toolkit.getDefaultToolkit().getSystemClipboard().setContents( this, this );
        }
        catch (IllegalStateException ise)
        {
           ErrorLogger.log(ise);
        }
	}
	
	public static Object getClipboardData() {
		
		Transferable clipContents = Toolkit.getDefaultToolkit().getSystemClipboard().getContents(null);
		try {
	 	if (clipContents == null)
	 		return null;
		// StyledString is tried before plain text so formatting survives when both are offered;
		// null means neither flavor was available or the transfer failed.
		if (clipContents.isDataFlavorSupported(flavors[0])) {
			//StyledString
			
		    return 		clipContents.getTransferData(flavors[0]);
		} else if (clipContents.isDataFlavorSupported(flavors[1])) {
			//String - text/plain
			return 		clipContents.getTransferData(flavors[1]);
		}
		} catch(UnsupportedFlavorException ufe){
			ErrorLogger.log(ufe);
			return null;
		} catch (IOException ioe){
			ErrorLogger.log(ioe);
			return null;
		}
		return null;
	}
	
	
	public static void pasteStyledText(StyledString styledText, EditorPane2 textPane, int offset) {
		try {
		    StyledDocument ss = textPane.getStyledDocument();
            // The attribute sets and the ranges are parallel lists: entry i of each describes the
            // same run of the StyledString's text.
            List _inputAttributes = styledText.getAttributeSets();
            List tableNames = styledText.getRanges();
            DocumentEx doc = (DocumentEx)textPane.getDocument();
			HashMap blockAtributes = buildAttributeMap(styledText);
            for (int i=0; i < _inputAttributes.size(); i++)  {
                    SimpleAttributeSet style = (SimpleAttributeSet) _inputAttributes.get(i);
                    TableLocation location = (TableLocation) tableNames.get(i);
                    // Runs outside a table insert their slice of the text at the current offset;
                    // table runs insert no text here.
                    if (location.getTableName() == null) {
                    	doc.insertString(offset, styledText.getText().substring(location.getStart(), location.getStart() + location.getLength()), null);
                    }
                    // The image bytes are removed from the style before it is applied below, and
                    // the decoded image is stored in the style instead.
                    if (style.getAttribute(CharacterAttributes.imageData) != null) {
                            // Base64 olarak saklanan resmi coz, stile ekle ve editore yerlestir
                            String value = (String)(style.getAttribute(CharacterAttributes.imageData));
                            style.removeAttribute(CharacterAttributes.imageData);
   						    byte[] bytes=Base64Codec.decode(value);
                            BufferedImage ii = ImageIO.read(new ByteArrayInputStream(bytes));
                            StyleAttributes.setImage(style, ii);
                            BufferedImage adjusted = ImageUtils.adjust(textPane, ii);
                            textPane.insertImage(adjusted, Math.abs(adjusted.getWidth()), Math.abs(adjusted.getHeight()));
                           
                       } else if (location.getTableName() != null) {
                       //daha once tablo eklenmisse
				    	if (blockAtributes.containsKey(location.getTableName())) {
				      		BlockAttributes ba = (BlockAttributes)blockAtributes.get(location.getTableName());
				      		// A table is added once, at the offset of its first run, when the next
				      		// run belongs to no table or another table, or the list ends. Example:
				      		// runs T1, T1, plain add T1 at i=1 at the first T1 run's offset.
				      		if (ba.isDone()) {
				      			//tablo eklenmis tek bir eleman eklenecekse
				      		} else {
				      			//pozisyonu gecerli mi?
				      			ba.setPosition(ba.getPosition() < 0 ? offset : ba.getPosition());
				      			//tablonun bitisi mi de??
								if (i == _inputAttributes.size() - 1 || ((TableLocation)tableNames.get(i+1)).getTableName() == null || (((TableLocation)tableNames.get(i+1)).getTableName() != null && !location.getTableName().equals(((TableLocation)tableNames.get(i+1)).getTableName()))) {
									//tabloyu ekle
									 doc.addBlock(ba.getPosition(), ba.getSet(), ba.getSets(), ba.getChildSets(), ba.getSize(), ba.getMaxChildren(), ba.getLabels());
									 ba.setDone(true);
									 blockAtributes.put(location.getTableName(), ba);
								}
					
				      		}
				      	}
                       }
					// Character attributes replace those already there, while paragraph attributes
					// are merged; both cover the run's length at the current offset.
					ss.setParagraphAttributes(offset, location.getLength(), style, false);
                    ss.setCharacterAttributes(offset, location.getLength(), style, true);
					// offset advances by every run's length, including table and image runs, so
					// later runs land after earlier ones.
					offset += location.getLength();
            }  
		} catch (Throwable t) {
			// Any failure, a checked IOException or BadLocationException included, propagates as
			// the same object without being wrapped; runs inserted before it stay in the document.
			throw rethrowUnchecked(t);
		}
	}
	
	
	
	/**
	 * Builds one BlockAttributes per cached node, keyed by node key, from the root's first
	 * attribute set, one set per child, and all grandchildren's sets and texts flattened, with
	 * empty lists as null. Example: children with 3 and 2 children give size 2, maxChildren 3,
	 * five sets.
	 */
	private static HashMap buildAttributeMap(StyledString styledText) {
		HashMap map = new HashMap();
		if (styledText.getNodeCache() == null || styledText.getNodeCache().isEmpty()) {
			return map;
		}
		Collection values = styledText.getNodeCache().values();
		Iterator ite = values.iterator();
		while (ite.hasNext()) {
			BlockNode node = (BlockNode)ite.next();
			
			//root-parent node
			SimpleAttributeSet set =  (SimpleAttributeSet)node.getAttributeSets().get(0);
			//count of children
			int size = node.getChildren().size(); 
			//children
			SimpleAttributeSet [] children = new SimpleAttributeSet[size];
			//labels
			ArrayList la = new ArrayList();
			int maxChildren = 0;
			//child-children
			ArrayList childChildren = new ArrayList();
			
			Collection c = node.getChildren().values();
			Iterator cIte = c.iterator();
			int counter = 0;
			while (cIte.hasNext()) {
				BlockNode n = (BlockNode)cIte.next();
				children[counter] = (SimpleAttributeSet)n.getAttributeSets().get(0);
				maxChildren = maxChildren > n.getChildren().size() ? maxChildren : n.getChildren().size(); 
				//bir child
				Collection cc = n.getChildren().values();
				Iterator ccIte = cc.iterator();
				while (ccIte.hasNext()) {
					BlockNode cNode = (BlockNode)ccIte.next();
					childChildren.add((SimpleAttributeSet)cNode.getAttributeSets().get(0));
					la.add(cNode.getText());
				}
				counter ++;
			}
			
			SimpleAttributeSet[] cchild = childChildren.isEmpty() ? null : (SimpleAttributeSet[])childChildren.toArray(new SimpleAttributeSet[0]);
			String[] lab = la.isEmpty() ? null : (String[])la.toArray(new String[0]);
					
			map.put(node.getKey(), new BlockAttributes(set, children, cchild, size, maxChildren, lab));
		}
		return map;
	}
	

//	Transferable interface methods
	public boolean isDataFlavorSupported(DataFlavor flavor) {
		for (DataFlavor flav : flavors) 
			if (flav.equals(flavor))
				return true;
		return false;
	}

	/**
	 * Istenen flavor'a karsilik gelen veriyi dondurur.
	 */
	public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException {
		if(!isDataFlavorSupported(flavor)) {
			throw new UnsupportedFlavorException(flavor);
		}
		
        if ( flavor.equals( flavors[0] ) )
        {
        	return styledText;
        } else if (flavor.equals( flavors[1] )) {
        	return plainText;
        } else if (flavor.equals( flavors[2] )) {
        	// This object holds no editor snapshot, so the editor flavor, though listed, ends in
        	// UnsupportedFlavorException; copyToClipboard places a different transferable for it.
        	throw new UnsupportedFlavorException(flavor);
		}
        return null;
	}

	  public void lostOwnership( Clipboard clipboard, Transferable contents )
	   {

	   }

	  public StyledString getStyledText() {
		  return styledText;
	  }
	  
	  public String getPlainText() {
		  return plainText;
	  }

	  // bildirilmemis checked exception'lari oldugu gibi yeniden firlatir
	  @SuppressWarnings("unchecked")
	  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
		  // Because T is erased the cast is unchecked and the throwable leaves as is; the
		  // RuntimeException return type lets callers write throw rethrowUnchecked(t) so the
		  // compiler sees the path end.
		  throw (T) t;
	  }
	  
}
