/*
 * Serializes the current editor document into memory with the editor kit's writeDocument. It then
 * feeds those bytes to XslFoConverter, which writes its result to a fixed file path. Errors during
 * writing or conversion are printed and not passed on.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;

import tr.com.ixvivio.uyap.system.editor.convert.XslFoConverter;

public class ExportXslAction
  extends EditorTextAction
{
  public ExportXslAction()
  {
    super("export-xsl");
    putValue("ShortDescription", "export-xsl");
  }
  
  public void performAction(ActionEvent e)
  {
    // The null check comes first because getEditorPane would be called on a null editor otherwise.
    EditorPane wpe = getWpEditor(e) == null ? null : getWpEditor(e).getEditorPane();
    if (wpe != null)
    {
      e.getActionCommand();
      // These casts sit outside the try block, so a pane with another kit or document type throws
      // a ClassCastException to the caller.
      BaseEditorKit kit = (BaseEditorKit)wpe.getEditorKit();
      DocumentEx doc = (DocumentEx)wpe.getDocument();
      ByteArrayOutputStream bos = new ByteArrayOutputStream();
      try
      {
        kit.writeDocument(doc, bos);
        
        // The whole serialized document becomes the converter's input.
        ByteArrayInputStream bis = new ByteArrayInputStream(bos.toByteArray());
        
        FileOutputStream fos = new FileOutputStream("c:\\uyap\\test\\test1.fo");
        XslFoConverter foConv = new XslFoConverter(null);
        bis.reset();
        foConv.convert(bis, fos);
        fos.close();
      }
      catch (Exception e1)
      {
        e1.printStackTrace();
      }
    }
  }
}
