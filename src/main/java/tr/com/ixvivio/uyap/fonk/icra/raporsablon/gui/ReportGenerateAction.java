/*
 * Builds a "Rapor Hazırla" button that, when clicked, opens a report template from the classpath
 * in the editor and fills it from the RaporSablonuDVO set through setReportTemplate. Each click
 * runs these steps in order: read the resource, validate the DVO, build a parser from the DVO,
 * open the document with that parser, then apply the DVO's page orientation. The three fields are
 * state shared across clicks and are replaced on each successful pass. A failure at any step is
 * logged. Exceptions are also shown to the user through showError.
 */
package tr.com.ixvivio.uyap.fonk.icra.raporsablon.gui;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.icra.raporsablon.dvo.RaporSablonuDVO;
import tr.com.ixvivio.uyap.fonk.icra.raporsablon.dvo.ReportTemplatePaths;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.appconnector.EditorDocument;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.UygulamaErrorDVO;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.EditorException;
import tr.com.ixvivio.uyap.system.editor.common.parser.DocumentParser;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane2;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import java.awt.print.PageFormat;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class ReportGenerateAction extends UyapButton {
    /**
     * Stays null until setReportTemplate is called. A click while it is null only logs an error
     * line.
     */
    private RaporSablonuDVO reportTemplate;
    /**
     * Reassigned on every click from the resource named by ReportTemplatePaths.fileName, so it
     * never carries over between clicks.
     */
    private InputStream templateStream = null;
    /**
     * Rebuilt from reportTemplate on every click that passes validation.
     */
    private DocumentParser parser = null;

    public ReportGenerateAction() {
        setText("Rapor Hazırla");
        setMnemonic('R');
        setSize(120, 25);
        setPreferredSize(new Dimension(120, 25));
        addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                try {
                    int control = 0;
                    ArrayList<String> alanList = new ArrayList();
                    // getClass() here is the anonymous listener class, so the resource is looked
                    // up through that class's loader. getResourceAsStream returns null when the
                    // resource is absent.
                    ReportGenerateAction.this.templateStream = getClass().getClassLoader().getResourceAsStream(ReportTemplatePaths.fileName);
                    if (ReportGenerateAction.this.templateStream == null) {
                        // A missing template is only logged. No dialog is shown and nothing else
                        // runs for this click.
                        EditorLogger.getLogger().error(new StringBuffer(String.valueOf(ReportTemplatePaths.fileName)).append(" bulunamadi.").toString());
                    } else if (ReportGenerateAction.this.reportTemplate == null || ReportGenerateAction.this.reportTemplate.checkFields(alanList) != 0) {
                        // This branch is reached either when reportTemplate is null or when
                        // checkFields returned non-zero. Testing for null again tells the two
                        // cases apart.
                        if (ReportGenerateAction.this.reportTemplate != null) {
                            EditorLogger.getInstance().info("HATA : raporSablonDVO'nun");
                            int size = alanList.size();
                            // Logs every entry that alanList holds after checkFields, one per
                            // line, between the two info lines that frame the list.
                            while (control < size) {
                                EditorLogger.getInstance().info(new StringBuffer(" \"").append(alanList.get(control).toString()).append("\"").toString());
                                control++;
                            }
                            EditorLogger.getInstance().info("alanlari NULL olamaz!");
                            // Returning here skips the null-template log line below. As with the
                            // other failures, no dialog is shown.
                            return;
                        }
                        EditorLogger.getInstance().info("HATA : raporSablonDVO NULL olamaz!");
                    } else {
                        // build a parser for the template data and open the template in the editor with it
                        ReportParserBuilder reportGenerator = new ReportParserBuilder();
                        ReportGenerateAction.this.parser = reportGenerator.build(ReportGenerateAction.this.reportTemplate);
                        EditorDocument document = ReportGenerateAction.loadDocument(ReportGenerateAction.this.templateStream);
                        // configure(0) is applied before the parser is attached to the document.
                        ReportGenerateAction.this.parser.configure(0);
                        document.setParser(ReportGenerateAction.this.parser);
                        document.getEditor().setEditMode(EditorPane2.BODY_MODE);
                        // The document is put into body edit mode and made editable before
                        // initialize() runs.
                        document.setEditable(true);
                        document.initialize();
                        // The page format is read only after initialize(). The cast assumes the
                        // property is a PageFormat, and a null or other value throws into the
                        // catch below. The orientation comes from the template and is written back
                        // with putProperty.
                        PageFormat pageFormat2 = (PageFormat) document.getEditor().getDocument().getProperty("pageFormat");
                        pageFormat2.setOrientation(ReportGenerateAction.this.reportTemplate.getRaporPageFormat());
                        ((DocumentEx) document.getEditor().getDocument()).putProperty("pageFormat", pageFormat2);
                    }
                } catch (Exception er) {
                    // Any exception from loading, parsing or the page-format cast ends up here.
                    // The stack trace goes to stderr and a generic error dialog is shown.
                    er.printStackTrace();
                    ReportGenerateAction.this.showError(er);
                }
            }
        });
    }

    /**
     * Must be called before the button is clicked; otherwise each click fails validation.
     */
    public void setReportTemplate(RaporSablonuDVO reportTemplate) {
        this.reportTemplate = reportTemplate;
    }

    /**
     * Shows a fixed error code rather than the exception text. The message itself goes to stdout.
     */
    private void showError(Exception e) {
        getParent();
        try {
            // The cast requires the button's parent to be a UyapPanel. If the parent is null or
            // another type, the exception is caught below and only its message is printed.
            UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10025"), ((UyapPanel) getParent()).getParentUyapInternalFrameBase());
            System.out.println(e.getMessage());
        } catch (Exception e1) {
            System.out.println(e1.getMessage());
        }
    }

    /**
     * Passes the stream to the WPAppManager singleton's open with the arguments 2 and null.
     * IOException and EditorException propagate to the click handler's catch.
     */
    private static EditorDocument loadDocument(InputStream filePath) throws IOException, EditorException {
        return WPAppManager.getInstance().open(2, filePath, null);
    }
}
