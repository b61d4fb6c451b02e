package tr.com.ixvivio.uyap.system.editor.common;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders system properties by name for the start-up log.
 */
class PropertyEntryComparator implements Comparator<Map.Entry<Object, Object>>
{
	@Override
	public int compare(Map.Entry<Object, Object> a, Map.Entry<Object, Object> b)
	{
		return String.valueOf(a.getKey()).compareTo(String.valueOf(b.getKey()));
	}
}
