/*
 * Holds one public constant string used as an updating status message.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

/**
 *  Güncelleme sırasında gösterilen ileti.
 */
public class UpdateMessages
{
    public static final String UPDATING_MESSAGE = "Uyap Word Processor is Updating";

}
