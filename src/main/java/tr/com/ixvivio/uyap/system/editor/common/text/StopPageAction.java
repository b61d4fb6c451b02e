package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class StopPageAction extends WPTextAction {
    public StopPageAction() {
        super("hf-stopPage");

    }

    /**
     * Sets the stop page given in the action command. A leading "f" (footer mode) applies
     * it to the footer attributes, otherwise (header) to the header attributes.
     * 
     * @param event
     *            contains an <code>EventObject</code> that identifies which text
     *            component sent the action
     */
    @Override
    public void doAction(ActionEvent event) {
    	EditorLogger.getLogger().info("kree");
        EditorPane2 target = getTextPane(event);

        if (target != null) {
            String alignment = event.getActionCommand();
            if (alignment != null) {
                try {
                    // As with the start page, any leading character other than "f" or "F" selects
                    // the header attributes. That character is always dropped before parsing.
                    boolean first = alignment.toLowerCase().startsWith("f");
                    // Integer.decode accepts a sign and hex or octal prefixes, e.g. "f0x3" gives
                    // 3. An empty command throws before reaching the catch below.
                    int ord = Integer.decode(alignment.substring(1)).intValue();
                    EditorLogger.getLogger().info("****v**a*" + ord + "*******");
                    DocumentEx doc = (DocumentEx) target.getDocument();
                    // The stop page is set on a new set built from the current attributes, which
                    // is then stored back.
                    CopyAttributeSet attrs = new CopyAttributeSet(first ? doc.getFooterAttributes() : doc
                            .getHeaderAttributes());

                    tr.com.ixvivio.uyap.system.swing.wp.model.PageAttributes.setStopPage(attrs, ord);
                    if (first) {
                        doc.setFooterAttributes(attrs, true);
                    } else {
                        doc.setHeaderAttributes(attrs, true);
                    }

                } catch (NumberFormatException e) {
                    // Only a malformed number lands here. It leaves the document untouched.
                    ErrorLogger.logException(e);

                }
            }
        }
    }
}
