/*
 * Exports an object to an output stream in a named target format.
 */
package tr.com.ixvivio.uyap.system.swing.wp.flow;

import java.io.OutputStream;

public interface Exporter {
public static Object TEXT_FORMAT=new String("text");
public static Object XSL_FO_FORMAT=new String("xsl-fo");

public void export(OutputStream out,Object obj,String targetFormat);
}
