package tr.com.ixvivio.uyap.fonk.icra.exchange.commands.dvo;

import tr.com.ixvivio.uyap.fonk.icra.exchange.dvo.ExchangeKodluBilgiGrubuDVO;

/**
 * A command that builds its result from the given parameters and the exchanged coded data.
 */
public interface ExchangeCommand {
	/**
	 * Every implementation shown here returns a new array and never returns null.
	 */
	public Object[] execute(Object[] params, ExchangeKodluBilgiGrubuDVO exchangeData);
}
