package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import tr.gov.zenrozo.system.logging.ErrorLogger;

public class StartPageAction extends WPTextAction {
    public StartPageAction() {
        super("hf-startPage");
    }

    /**
     * Sets the start page given in the action command. A leading "f" (footer mode) applies
     * it to the footer attributes, otherwise (header) to the header attributes.
     * 
     * @param event
     *            contains an <code>EventObject</code> that identifies which text
     *            component sent the action
     */
    @Override
    public void doAction(ActionEvent event) {
        EditorPane2 target = getTextPane(event);

        if (target != null) {
            // Command format: the first character picks the target ("f" or "F" for the footer,
            // anything else for the header). The rest goes to Integer.decode, e.g.
            // "f2" gives footer start page 2 and "h0x10" gives header 16.
            String alignment = event.getActionCommand();
            if (alignment != null) {
                try {
                    boolean first = alignment.toLowerCase().startsWith("f");
                    // An empty command makes substring(1) throw, and the NumberFormatException
                    // catch does not cover that.
                    int ord = Integer.decode(alignment.substring(1)).intValue();
                    DocumentEx doc = (DocumentEx) target.getDocument();
                    // The change is made on a new set built from the current attributes and then
                    // stored back as a whole.
                    CopyAttributeSet attrs = new CopyAttributeSet(first ? doc.getFooterAttributes() : doc
                            .getHeaderAttributes());
                    tr.com.ixvivio.uyap.system.swing.wp.model.PageAttributes.setStartPage(attrs, ord);
                    if (first) {
                        doc.setFooterAttributes(attrs, true);
                    } else {
                        doc.setHeaderAttributes(attrs, true);
                    }

                } catch (NumberFormatException e) {
                	// A malformed number is only logged. The page settings stay unchanged.
                	ErrorLogger.logException(e);
                }
            }
        }
    }
}
