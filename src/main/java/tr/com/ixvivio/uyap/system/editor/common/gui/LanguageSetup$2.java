package tr.com.ixvivio.uyap.system.editor.common.gui;

public class LanguageSetup$2
{
    /**
     * The only constant here is the text "initial".
     */
    public static final String INITIAL = "initial";
}
