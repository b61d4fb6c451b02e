/*
 * Connects to the first card terminal the default factory lists, reads the inserted card's
 * answer-to-reset, and prints its historical bytes and then the full ATR bytes as text through
 * StringUtil.
 */
package tr.com.ixvivio.uyap.system.editor.demo;

import java.util.List;

import javax.smartcardio.ATR;
import javax.smartcardio.Card;
import javax.smartcardio.CardException;
import javax.smartcardio.CardTerminal;
import javax.smartcardio.TerminalFactory;

import tr.gov.norverix.uekae.esya.api.common.util.StringUtil;

public class AtrDump
{

	public static void main(String[] args) throws CardException
	{
            TerminalFactory factory = TerminalFactory.getDefault();
            List<CardTerminal> terminals  = factory.terminals().list();
            // The "*" protocol lets the card pick any protocol; an empty terminal list makes
            // get(0) throw, and connect throws CardException when it cannot reach a card.
            Card s = terminals.get(0).connect("*");
            ATR atr = s.getATR();
            byte[] bb = atr.getHistoricalBytes();

            System.out.println(StringUtil.toString(bb));
            System.out.println(StringUtil.toString(atr.getBytes()));
	}

}
