/*
 * Connects to the first card terminal found through the Java smart card I/O API and logs the
 * terminal list and the card. It then sends one command APDU on the basic channel. Any failure is
 * logged rather than thrown, including having no terminal at all.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import java.util.List;

import javax.smartcardio.Card;
import javax.smartcardio.CardChannel;
import javax.smartcardio.CardTerminal;
import javax.smartcardio.CommandAPDU;
import javax.smartcardio.TerminalFactory;

import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class SmartCardTester {

	public static void transmitSelectApdu(String[] args_) {
		try {
			TerminalFactory factory = TerminalFactory.getDefault();
			List<CardTerminal> terminals = factory.terminals().list();

			EditorLogger.getLogger().info("Terminals: " + terminals);

			// get the first terminal
			CardTerminal terminal = terminals.get(0);

			// establish a connection with the card
			Card card = terminal.connect("*");

			EditorLogger.getLogger().info("Card: " + card);

			card.getATR().getBytes();

			CardChannel basicChannel = card.getBasicChannel();

			byte[] aidBuffer = new byte[5 + 8];

			aidBuffer[1] = (byte) 0xA4;
			aidBuffer[2] = 0x04;
			aidBuffer[4] = 8;
			aidBuffer[5] = -96;
			aidBuffer[9] = 0x03;

			// The response APDU is not examined.
			basicChannel.transmit(new CommandAPDU(aidBuffer));
		} catch (Exception e_) {
			ErrorLogger.logException(e_);
		}
	}
}
