/*
 * Writes informational messages through the shared EditorLogger when constructed with numeric
 * arguments or when logStatus is called; it keeps no fields, and the no-argument constructor logs
 * nothing.
 */
package tr.com.ixvivio.uyap.menu.model;

import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class Diagnostics {


    public Diagnostics (){
    }

    
    /**
     * Logging only; null arguments appear as "null" in the message.
     */
    public Diagnostics(Integer i, Float f) {
    	 EditorLogger.getLogger().info("--Constructing for i="+ i + ", f=" + f);
    	 
    }
    
    public Diagnostics(Integer i  ) {
        // getClass() gives the runtime class, so a subclass instance logs its own name rather than
        // Diagnostics.
        EditorLogger.getLogger().info("--Constructing " + this.getClass().getName() + " for i=" + i);
    }

    
    public void logStatus() {
        EditorLogger.getLogger().info("gozun saglam kalsin..");
    }
}
