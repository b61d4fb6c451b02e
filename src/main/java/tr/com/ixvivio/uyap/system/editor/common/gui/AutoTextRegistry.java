/*
 * Adds, removes and looks up auto-text entries in the Profiler's "autoTexts" group, which the
 * constructor fetches once and stores on window.autoTexts so that these methods and other window
 * code share the same group.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.editor.common.Profiler;
import tr.com.ixvivio.uyap.system.editor.common.text.TextProperty;

public class AutoTextRegistry {
	final EditorWindow window;

	 public AutoTextRegistry(EditorWindow window) {
		 this.window = window;
	        window.autoTexts = Profiler.getInstance().getGroup("autoTexts");
	        // A missing group is created through ensureLegacyGroups and fetched again; if it is
	        // still null, the later methods throw NullPointerException.
	        if (window.autoTexts == null) {
	        	Profiler.getInstance().ensureLegacyGroups();
	        	window.autoTexts = Profiler.getInstance().getGroup("autoTexts");
	        }
	    }

	public Object addAutoText(String key, String value, String description)
	    {
	        TextProperty entry = new TextProperty(window.autoTexts, key, description, value);
	        return window.autoTexts.put(key, entry);
	    }

	public Object removeAutoText(String key)
	    {
	        return window.autoTexts.remove(key);
	    }

	 public boolean hasAutoText(String key)
	    {
	        if(window.autoTexts.getProperty(key)!=null)
	        	return true;
	        return false;
	    }
	}
