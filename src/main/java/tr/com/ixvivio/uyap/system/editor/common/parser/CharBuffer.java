/*
 * CharSink backed by a StringBuffer; setContent must run before replaceRange or getContent.
 */
package tr.com.ixvivio.uyap.system.editor.common.parser;

public class CharBuffer implements CharSink {
 StringBuffer buffer;


 public void setContent(char[] content)
 {
  buffer = new StringBuffer(content.length);
  buffer.append(content);
 }

 public void replaceRange(int startOffset, int length, char[] content)
 {
  buffer.replace(startOffset, startOffset + length, new String(content));
 }

 public char[] getContent()
 {
  char[] chars = buffer.substring(0, buffer.length()).toCharArray();
  // After this read the buffer is null, so later calls throw NullPointerException until setContent
  // runs again.
  buffer = null;
  return chars;
 }

 public static void main(String[] args) {
 }
}
