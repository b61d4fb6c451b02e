package tr.com.ixvivio.uyap.system.swing.wp.view;

/**
 * A text view that carries a tag text; neighbouring views with the same tag text are kept together
 * when lines are broken.
 */
public interface TextTagged {

    public String getTagText();
}
