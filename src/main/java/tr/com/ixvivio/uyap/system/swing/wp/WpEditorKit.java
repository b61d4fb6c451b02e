/*
 * Editor kit that creates AdvDocument instances, fills them from spec lists such as those
 * DocumentFactory builds, and maps element names to views. The view factory is created lazily in
 * getViewFactory and cached in viewFactory; the constructor reaches it through initViewFactory so
 * the field is set before use. normalizeContentAttributes turns an attribute set into plain
 * content attributes.
 */
package tr.com.ixvivio.uyap.system.swing.wp;

import java.util.List;

import javax.swing.text.AbstractDocument;
import javax.swing.text.BadLocationException;
import javax.swing.text.ComponentView;
import javax.swing.text.Document;
import javax.swing.text.IconView;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledEditorKit;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;

import tr.com.ixvivio.uyap.system.editor.common.text.EditorViewFactory;
import tr.com.ixvivio.uyap.system.swing.wp.model.DocumentAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.AdvDocument;
import tr.com.ixvivio.uyap.system.swing.wp.view.BlockView;
import tr.com.ixvivio.uyap.system.swing.wp.view.FooterView;
import tr.com.ixvivio.uyap.system.swing.wp.view.PlainTextView;

	public class WpEditorKit extends WordEditorKit{
	
		protected EditorViewFactory viewFactory;
	
		public WpEditorKit(){
			initialize();
		}
	
		protected void initialize(){
			initViewFactory();
		}
	
		protected void initViewFactory(){
			viewFactory = (EditorViewFactory) getViewFactory();
		}
	
		public Document createDefaultDocument(){
			return new AdvDocument();
		}
	
		public Document createDocument(List list){
			AdvDocument doc = (AdvDocument) createDefaultDocument();
			doc.applySpecs(list);
			// remove the trailing character
			try{
				// Drops the document's last character. On an empty document the offset is -1, so
				// BadLocationException is printed and the document is returned unchanged.
				doc.remove(doc.getLength() - 1, 1);
			}catch(BadLocationException ble){
				ble.printStackTrace();
			}
	
			return doc;
		}
	
		public ViewFactory getViewFactory(){
			// Created once; later calls return the cached factory.
			if(viewFactory == null){
				viewFactory = new EditorViewFactory(){
	
					public View create(javax.swing.text.Element elem){
						// The element name picks the view: content and null or unmatched names get
						// PlainTextView, header gets a BlockView and footer a FooterView, both
						// laid out along Y_AXIS.
						String kind = elem.getName();
						if(kind != null){
							if(AbstractDocument.ContentElementName.equals(kind)){
								return new PlainTextView(elem);
							}
							if(AbstractDocument.ParagraphElementName.equals(kind)){
								return new javax.swing.text.ParagraphView(elem);
							}
							if(StyleConstants.ComponentElementName.equals(kind)){
								return new ComponentView(elem);
							}
							if(kind.equals(StyleConstants.IconElementName)){
								return new IconView(elem);
							}
							if("header".equals(kind)){
								return new BlockView(elem, View.Y_AXIS);
							}
							if("footer".equals(kind)){
								return new FooterView(elem, View.Y_AXIS);
							}
						}
						// default to text display
						return new PlainTextView(elem);
					}
				};
			}
			return viewFactory;
		}
	
		public static MutableAttributeSet normalizeContentAttributes(MutableAttributeSet attrSet){
			// Marks the set as a content element and strips the image, barcode, header, field
			// name, field type and list keys, changing the given set in place and returning it.
			attrSet.addAttribute(AbstractDocument.ElementNameAttribute, AbstractDocument.ContentElementName);
	
			attrSet.removeAttribute(DocumentAttributes.ExtendedAttributes.IMAGE_DATA);
			attrSet.removeAttribute(DocumentAttributes.ExtendedAttributes.BARCODE_DATA);
			attrSet.removeAttribute(DocumentAttributes.ExtendedAttributes.HEADER);
			attrSet.removeAttribute(DocumentAttributes.ExtendedAttributes.FIELD_NAME);
			attrSet.removeAttribute(DocumentAttributes.ExtendedAttributes.FIELD_TYPE);
			attrSet.removeAttribute(DocumentAttributes.ExtendedAttributes.IS_LIST);
			return attrSet;
		}

		public static void main(String[] args){
	}	
}
