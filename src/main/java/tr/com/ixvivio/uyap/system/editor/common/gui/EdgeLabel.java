/*
 * Holds the "From Edge " caption, trailing space included, as a static constant.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

public class EdgeLabel {
	public final static String fromEdge="From Edge ";
}
