package tr.com.ixvivio.uyap.system.editor.common.xml;

import java.util.Hashtable;

/**
 * Suffix notations of template texts (regular expressions) mapped to their plural form, used
 * when a text stands for several items.
 */
public class PatternRuleTable extends Hashtable {

	public PatternRuleTable(int capacity) {
		super(capacity);
		put("M\u00dcDAHiL/?\\(LER\u0130\\)", "M\u00dcDAH\u0130LLER");
		put("SU\u00c7/SU\u00c7LAR", "SU\u00c7LAR");
		put("Su\u00e7u/\\(lar\u0131\\)", "Su\u00e7lar\u0131");
		// "ADAYI(LARI)" and "ADAYI/(LARI)" both become "ADAYLARI"
		put("ADAYI/?\\(LARI\\)", "ADAYLARI");
		put("MEMURU/?\\(LARI\\)", "MEMURLARI");
		put("VEK\u0130L\u0130/?\\(LER\u0130\\)", "VEK\u0130LLER\u0130");
		put("/?\\(LER\\)", "LER");
		put("/?\\(LAR\\)", "LAR");
		put("/LER", "LER");
		put("/LAR", "LAR");
		put("/ler", "ler");
		put("/lar", "lar");
	}
}
