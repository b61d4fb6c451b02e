/*
 * On a click, opens one of two fixed web addresses in the desktop browser, chosen by the type
 * given to the constructor. Type 1 and type 2 each map to one address, and any other value does
 * nothing.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.certificates;

import java.awt.Desktop;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.URI;

import tr.alverio.log.LoggedException;

public class LinkClickListener extends MouseAdapter
{
 private final int linkType;
 
 public LinkClickListener(int type)
    {
        super();
        linkType = type;
    }
 
 public void mouseClicked(MouseEvent mouseevent)
    {
        try
        {
            if(linkType ==1)
            Desktop.getDesktop().browse(new URI("http://www.kamusm.gov.tr"));
            if(linkType ==2)
            Desktop.getDesktop().browse(new URI("http://www.help.example/destek/SertifikamiNasilDegistiririm.pdf"));
        }
        catch(Exception exception)
        {
            // Failures such as a missing desktop or a bad URI are wrapped in a LoggedException and
            // not rethrown, so the user sees no message.
            new LoggedException(exception);
        }
    }
}
