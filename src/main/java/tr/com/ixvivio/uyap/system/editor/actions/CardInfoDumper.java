/*
 * Command-line tool that connects to a card in the first terminal listed by the default smart card
 * TerminalFactory and logs its ATR twice: first only the historical bytes, then the full ATR, each
 * rendered by StringUtil.toString. Any failure is passed on unchanged through rethrow.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import javax.smartcardio.ATR;
import javax.smartcardio.Card;
import javax.smartcardio.CardTerminal;
import javax.smartcardio.TerminalFactory;

import tr.gov.norverix.uekae.esya.api.common.util.StringUtil;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class CardInfoDumper
{
    public static void main(String[] args)
    {
        try
        {
            final TerminalFactory aFactory = TerminalFactory.getDefault();
            final java.util.List aTerminalList = aFactory.terminals().list();

            // With no terminal attached, get(0) throws and the catch passes that on; "*" on the
            // next line lets connect use any protocol.
            final CardTerminal aCardTerminal = (CardTerminal)aTerminalList.get(0);
            final Card          aCard = aCardTerminal.connect("*");
            final ATR           aAtr = aCard.getATR();

            final byte[] atrBytes = aAtr.getHistoricalBytes();


            EditorLogger.getLogger().info( StringUtil.toString( atrBytes ));
            EditorLogger.getLogger().info(StringUtil.toString(aAtr.getBytes()));


        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T
    {
        throw (T) t;
    }

}
