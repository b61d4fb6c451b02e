package tr.com.ixvivio.uyap.system.editor.common.gui;

/**
 * This class has no members.
 */
public class LanguageSetup$1
{

}
