package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.editor.common.EditorUtils;
import tr.com.ixvivio.uyap.system.editor.common.text.ActionStateEntry;

public class AutoTextRegistry {
	final EditorWindow window;

	 public AutoTextRegistry(EditorWindow window) {
		 this.window = window;
	        // window.autoTexts is filled from the shared "autoTexts" named map. initAutoTexts is
	        // called only when that lookup gives null.
	        window.autoTexts = EditorUtils.getInstance().getNamedMap("autoTexts");
	        if (window.autoTexts == null) {
	        	EditorUtils.getInstance().initAutoTexts();
	        }
	    }

	public Object addAutoText(String key, String value, String description)
	    {
	        // The entry is built with the description before the value, the reverse of this
	        // method's parameter order.
	        ActionStateEntry entry = new ActionStateEntry(window.autoTexts, key, description, value);
	        return window.autoTexts.put(key, entry);
	    }

	public Object removeAutoText(String key)
	    {
	        return window.autoTexts.remove(key);
	    }

	 public boolean hasAutoText(String key)
	    {
	        // This is true only when findEntry gives a non-null entry.
	        if(window.autoTexts.findEntry(key)!=null)
	        	return true;
	        return false;
	    }
	}
