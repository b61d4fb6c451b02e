/*
 * Turkish text for the word processor's updating status.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

public class WordProcessorStrings {

	public static final String WORD_PROCESSOR_UPDATING = "Kelime İşlemci Güncelleniyor";

}
