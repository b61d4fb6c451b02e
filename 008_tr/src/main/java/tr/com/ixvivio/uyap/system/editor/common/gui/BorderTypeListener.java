/*
 * Keeps BorderOptionsPanel's borderKey field and preview in step with the radio button that fired.
 * It works directly on the panel's typeButtons, borderKeys and preview fields, so it relies on
 * those arrays staying parallel.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyRadioButton;

class BorderTypeListener implements ActionListener
{

    final BorderOptionsPanel panel;

    BorderTypeListener(BorderOptionsPanel bca)
    {
        this.panel = bca;
    }

    public void actionPerformed(ActionEvent e)
    {
        // The cast throws ClassCastException if the event source is not a ProxyRadioButton;
        // deselection events and buttons outside the panel's array change nothing.
        ProxyRadioButton rb = (ProxyRadioButton) e.getSource();
        if (rb.isSelected())
        {
            for (int i = 0; i < panel.typeButtons.length; i++)
            {
                if (panel.typeButtons[i] == rb)
                {
                    // Matches by label text, not index; e.g. Tümü sets borderKeys[2], borderCell,
                    // and enables the preview border, while only the fallback branch disables it.
                    if (panel.typeButtons[i].getText().equals("Kutu"))
                    {
                        panel.borderKey = panel.borderKeys[0];
                        panel.preview.setBorderEnabled(true);
                    }
                    else if (panel.typeButtons[i].getText().equals("Tümü"))
                    {
                        panel.borderKey = panel.borderKeys[2];
                        panel.preview.setBorderEnabled(true);
                    }
                    else if (panel.typeButtons[i].getText().equals("Kılavuz"))
                    {
                        panel.borderKey = panel.borderKeys[1];
                        panel.preview.setBorderEnabled(true);
                    }
                    else
                    {
                        panel.borderKey = panel.borderKeys[3]; // "borderNone";
                        panel.preview.setBorderEnabled(false);
                    }

                    return;
                }
            }
        }

    }
}
