package tr.com.ixvivio.uyap.system.editor.common.parser;

/**
 * SaxMerger calls setContent for content text and getContent when elements ends.
 */
public interface CharSink {

 /**
  * Sets content to modify.
  *
  * @param content To process after modification
  */
 void setContent(char[] content);

 /**
  * Replaces a segment of characters by given content.
  *
  * @param startOffset Start offset of modification segment
  * @param length Length of modification segment
  * @param content Content to replace the range with
  */
 void replaceRange(int startOffset, int length, char[] content);

 /**
  * Returns processed document content.
  */
 char[] getContent();
}
