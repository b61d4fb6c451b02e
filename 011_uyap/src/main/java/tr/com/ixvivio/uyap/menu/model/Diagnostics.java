package tr.com.ixvivio.uyap.menu.model;

import tr.gov.zenrozo.system.logging.Logger;

public class Diagnostics {


    public Diagnostics (){
    }

    
    /**
     * Logging only; null arguments appear as "null" in the message.
     */
    public Diagnostics(Integer i, Float f) {
    	 Logger.getLogger().info("--Constructing for i="+ i + ", f=" + f);
    	 
    }
    
    public Diagnostics(Integer i  ) {
        Logger.getLogger().info("--Constructing " + this.getClass().getName() + " for i=" + i);
    }

    
    public void logStatus() {
        Logger.getLogger().info("gozun saglam kalsin..");
    }
}
