/*
 * String fragments used in sentence building; their spaces are part of each value.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

public class Phrases {
    public static final String PHRASE_AND = " and "; //$NON-NLS-1$
    public static final String PHRASE_THIS = "This "; //$NON-NLS-1$
}
