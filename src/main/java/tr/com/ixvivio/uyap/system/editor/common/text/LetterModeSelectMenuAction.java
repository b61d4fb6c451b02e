package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.Action;

import tr.com.ixvivio.uyap.system.editor.common.Utils;

/**
 * Büyük/küçük harf dönüşümünün yapılacağı metin seçimi için aksiyon.
 * <p>
 * 
 */
public class LetterModeSelectMenuAction extends WPTextAction
{

    /**
     * Sets only the name, long description and icon.
     */
    public LetterModeSelectMenuAction()
    {
        super("letter-mode-select-menu");

        putValue(Action.LONG_DESCRIPTION, "Seçili metindeki harflerin büyük/küçük dönüşümünü gerçekleştirir.");
        putValue(Action.SMALL_ICON, Utils.loadIcon("/resources/letterModeSelectMenu.png"));
    }

    /**
     * The operation to perform when this action is triggered.
     * 
     * @param e the action event
     */
    @Override
    public void doAction(ActionEvent e)
    {
        // Triggering this action does nothing; it carries no edit of its own.
        return;
    }

}
