package tr.com.ixvivio.uyap.fonk.icra.exchange.dvo;

import java.util.HashMap;

/**
 * What the exchange screens answer locally instead of the server: a request name maps to the
 * ExchangeCommand that builds the reply from the coded data, or to the XmlDVOCollector that reads
 * it from the working XML. The element mappings are DvoRegistry's.
 */
public class CommandRegistry
{
	public static final HashMap mappings = DvoRegistry.mappings;

	/** Request name to ExchangeCommand class name. */
	public static final HashMap commandClasses = new HashMap();

	/** Request name to XmlDVOCollector class name. */
	public static final HashMap collectorClasses = new HashMap();

	static
	{
		String P = "tr.com.ixvivio.uyap.fonk.icra.exchange.commands.dvo.";
		commandClasses.put("alacakkalemikodlubilgigetir", P + "AlacakKalemiKodluBilgiGetirOperator");
		commandClasses.put("getalacakkalemkodlari", P + "GetAlacakKalemKodlariOperator");
		commandClasses.put("getGenelFaizBilgileri", P + "GetGenelFaizBilgileriOperator");
		commandClasses.put("getICRTKT0030", P + "GetICRTKT0030Operator");
		commandClasses.put("getICRTKT0050", P + "GetICRTKT0050Operator");
		commandClasses.put("getkodlubilgistrforagivenkodstr", P + "GetKodluBilgiStrForaGivenKodStrOperator");
		commandClasses.put("gettarafbilgileri", P + "GetTarafBilgileriOperator");
		collectorClasses.put("getDataWithGivenType", P + "XmlDVOCollectorCommand");
	}
}
