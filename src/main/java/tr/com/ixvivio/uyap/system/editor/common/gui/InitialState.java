/*
 * A single string constant holding the marker value "initial".
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

public class InitialState{
	public static final String INITIAL_VALUE = "initial";
}
