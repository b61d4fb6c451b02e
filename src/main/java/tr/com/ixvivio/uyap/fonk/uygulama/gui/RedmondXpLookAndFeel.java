/*
 * Creates the parent look-and-feel preset to the fixed key "redmondxp".
 */
package tr.com.ixvivio.uyap.fonk.uygulama.gui;

import tr.com.ixvivio.uyap.fonk.library.laf1.UypLookAndFeel;

public class RedmondXpLookAndFeel extends UypLookAndFeel
{
	public RedmondXpLookAndFeel()
	{
		super("redmondxp");
	}
}
