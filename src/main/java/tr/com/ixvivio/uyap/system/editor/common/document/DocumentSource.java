package tr.com.ixvivio.uyap.system.editor.common.document;

import java.io.InputStream;

/**
* Source that loads a document from a stream and provides its content.
* 
*/
public interface DocumentSource {
  
   public String getName();

 
   /**
    * Reads the document from the given stream; getContent then exposes it.
    */
   public void load(InputStream inputStream);

   
   public InputStream getStream();

   
   public Content getContent();
}
