/*
 * Hands out element ids of the form name_N, with one counter per element name that holds the next
 * id to give. assignIds walks an existing XML tree so the counters start above ids already
 * present, and nextId then returns and advances the counter for a name. The counters are static,
 * so every caller of the single instance shares them for the life of the class.
 */
package tr.com.ixvivio.uyap.fonk.icra.exchange.dvo;

import java.util.HashMap;
import java.util.List;

import org.jdom.Element;

public class IdGenerator
{
	private static IdGenerator instance = new IdGenerator();

	/**
	 * Maps an element name to a string such as name_3; only the number after the first underscore
	 * is read back.
	 */
	private static HashMap counters = new HashMap();

	public static IdGenerator getInstance()
	{
		return instance;
	}

	public void assignIds(Element node)
	{
		Object counter;
		for (Element aNode : (List<Element>) node.getChildren())
		{
			counter = counters.get(aNode.getName());
			if (counter == null)
			{
				// A name seen for the first time gets its node's id number plus one, or name_1 if
				// the node has no id; e.g. id x_4 gives name_5, since the id's prefix is ignored.
				counters.put(aNode.getName(), aNode.getAttributeValue("id") != null ? new StringBuffer(String.valueOf(aNode.getName())).append("_").append(
				    Integer.valueOf(aNode.getAttributeValue("id").substring(aNode.getAttributeValue("id").indexOf('_') + 1)).intValue() + 1).toString()
				    : new StringBuffer(String.valueOf(aNode.getName())).append("_").append(1).toString());
			}
			else
			{
				// For a known name the counter only rises: from name_3, an id of name_7 gives
				// name_8, while an id of name_2 leaves it unchanged.
				if (aNode.getAttributeValue("id") != null)
					if (Integer.valueOf(((String) counter).substring(((String) counter).indexOf('_') + 1)).intValue() <= Integer.valueOf(
					    aNode.getAttributeValue("id").substring(aNode.getAttributeValue("id").indexOf('_') + 1)).intValue())
					{
						counters.put(aNode.getName(), new StringBuffer(String.valueOf(aNode.getName())).append("_").append(Integer.valueOf(aNode.getAttributeValue("id").substring(aNode.getAttributeValue("id").indexOf('_') + 1)).intValue() + 1).toString());
					}
			}
			// Recursion goes depth-first, so ids at every depth raise the counters.
			assignIds(aNode);
		}
	}

	public String nextId(String key)
	{
		Object counterVal = counters.get(key);
		String returnValue = null;
		if (counterVal == null)
		{
			// The first call for a key returns key_1 and stores key_2; later calls return the
			// stored number and store that number plus one.
			returnValue = new StringBuffer(String.valueOf(key)).append("_").append(1).toString();
			counters.put(key, new StringBuffer(String.valueOf(key)).append("_").append(2).toString());
		}
		else
		{
			returnValue = new StringBuffer(String.valueOf(key))
			    .append("_")
			    .append(
			        Integer.valueOf(
			            ((String) counterVal).substring(((String) counterVal).indexOf('_') + 1))
			            .intValue()).toString();
			counters
			    .put(
			        key,
			        new StringBuffer(String.valueOf(key))
			            .append("_")
			            .append(
			                Integer.valueOf(((String) counterVal).substring(
			                    ((String) counterVal).indexOf('_') + 1)).intValue() + 1).toString());
		}
		return returnValue;
	}
}
