/*
 * Both constructors point the trf view handler base at the TRF_0110 screen class with the same
 * fixed array: two strings followed by twenty Boolean flags.
 */
package tr.com.ixvivio.uyap.fonk.icra.gui;

import tr.com.ixvivio.uyap.fonk.icra.ViewHandlerBase.ViewHandlerBaseTrf;

/**
 * 
 * View handler
 */
public class TRF_0110ViewHandler extends  ViewHandlerBaseTrf {
	
	public TRF_0110ViewHandler() {
          //Ekrana hangi parametreleri gonderecegimi burdan belirtebilirim.
                    Object[] params={"BLTR2","1101",new Boolean(true),new Boolean(true),new Boolean(true),new Boolean(true),new Boolean(true),new Boolean(true),new Boolean(false),new Boolean(false),new Boolean(true),new Boolean(false),new Boolean(false),new Boolean(true),new Boolean(true),new Boolean(true),new Boolean(true),new Boolean(true),new Boolean(true),new Boolean(true),new Boolean(true),new Boolean(false)  };
		// The screen receives the array by position, so adding or reordering a flag shifts every
		// later value.
		setClassToShow("tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui.TRF_0110",params);
	}
	/**
	 * Passes ekran to the base constructor first. The language requires that call to come first,
	 * so setClassToShow always runs after the base is built.
	 */
	public TRF_0110ViewHandler(String ekran) {
		super(ekran);
                //Ekrana hangi parametreleri gonderecegimi burdan belirtebilirim.
        Object[] params={"BLTR2","1101",new Boolean(true),new Boolean(true),new Boolean(true),new Boolean(true),new Boolean(true),new Boolean(true),new Boolean(false),new Boolean(false),new Boolean(true),new Boolean(false),new Boolean(false),new Boolean(true),new Boolean(true),new Boolean(true),new Boolean(true),new Boolean(true),new Boolean(true),new Boolean(true),new Boolean(true),new Boolean(false)  };
        // Must stay identical to the array in the no-argument constructor so the screen opens the
        // same way by either path.
        setClassToShow("tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui.TRF_0110",params);
        
	}

}
