/*
 * Inserts a table through two dialogs. A size dialog gives rows, columns, border width, spacing
 * and header choices, then a data dialog gives the column widths and labels. The sequence runs
 * only for EditorWindow views and stops at any cancel or at a zero count. The result is built into
 * a SimpleAttributeSet plus width and label arrays and handed to DocumentEx.insertTable, and the
 * pane is refreshed at the end.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.AWTKeyStroke;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;
import javax.swing.text.BadLocationException;
import javax.swing.text.SimpleAttributeSet;

import tr.com.ixvivio.uyap.core.document.view.DocumentView;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.TableDataDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.TableSizeDialog;
import tr.com.ixvivio.uyap.system.swing.wp.model.TableAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextHelper;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * Inserts a table.
 */
public class TableInsertAction extends EditorAction {
	/** Create this action with the appropriate identifier. */
	public TableInsertAction() {
		super("table-insert");

		// ==========SHORT-DESCRIPTION===================================================================
		putValue(Action.SHORT_DESCRIPTION, "Tablo Ekle");
		// ==============================================================================================

		// ==========LONG-DESCRIPTION====================================================================
		putValue(Action.LONG_DESCRIPTION,
				"Yeni tablo olu\u015fturma ekran\u0131n\u0131 a\u00e7ar.");
		// ==============================================================================================

		// ==========MNEMONIC-KEY========================================================================
		putValue(Action.MNEMONIC_KEY, Integer.valueOf(116));
		// ==============================================================================================

		// ==========LOAD-ICONS==========================================================================
		putValue(Action.SMALL_ICON, Utils.loadIcon2("/resources/table.png"));
		putValue(Action.LARGE_ICON_KEY, Utils.loadIcon2("/resources/tableBig.png"));
		// ==============================================================================================

		// ==========ACCELERATOR========================================================================
		AWTKeyStroke tableStroke = KeyStroke.getAWTKeyStroke(KeyEvent.VK_T,
				InputEvent.SHIFT_DOWN_MASK | InputEvent.ALT_DOWN_MASK);
		// The accelerator is Shift+Alt+T, stored as an AWTKeyStroke.
		putValue(Action.ACCELERATOR_KEY, tableStroke);
		// =============================================================================================

		// ==========ACTION-COMMAND======================================================================
		putValue(Action.ACTION_COMMAND_KEY, "01");
		// ============================================================================================
	}

	/**
	 * The operation to perform when this action is triggered.
	 * 
	 * @param e
	 *            the action event
	 */
	@Override
	public void performAction(ActionEvent e) {
		AbstractEditorPane pane = getEditorPane(e);
		DocumentView view = pane.getDocumentView();
		// Only EditorWindow views open the dialogs. Other views just get refreshed.
		if (view instanceof EditorWindow) {
			JFrame frame = (JFrame) ((EditorWindow) view).getFrame();
				TableSizeDialog sizeDialog = new TableSizeDialog(frame);
					DocumentEx doc = (DocumentEx) pane.getDocument();
					EditorActions kit = (EditorActions) pane.getEditorKit();
					// In list or paragraph mode a newline is inserted before any dialog opens, so
					// it stays in the text even if the user later cancels. A BadLocationException
					// here is only logged, and the dialog still opens.
					if(pane.getModeHolder().getMode() == AbstractEditorPane.MODE_LIST
							|| pane.getModeHolder().getMode() == AbstractEditorPane.MODE_PARAGRAPH ){
						try {
							pane.insertText("\n");
						} catch (BadLocationException e1) {
							ErrorLogger.logException(e1);
						}
					}
					// The size dialog is set up with the document and null, switched to insert
					// mode and centered on the host frame. Its result is read only after show
					// returns.
					sizeDialog.init(doc, null);
				sizeDialog.setInsertMode(true);
				TextHelper.centerComponent(findHost(e).getFrame(), sizeDialog, 0);
				sizeDialog.show();
				// Any result other than OK skips insertion but still reaches the refresh below.
				if (sizeDialog.getResult() == JOptionPane.OK_OPTION) {
					int cols = sizeDialog.getColumnCount();
					int rows = sizeDialog.getRowCount();

					// Zero rows or zero columns ends the action without a table. Example: 3
					// columns and 2 rows give a widths array of three zeros and a labels array of
					// two entries, which fillColumnHeaders fills from the header row and column
					// choices.
					if (cols > 0 && rows > 0) {
						int widths[] = new int[cols];
						String labels[] = new String[rows];
						EditorActions.fillColumnHeaders(sizeDialog.hasHeaderRow(),
								sizeDialog.hasHeaderColumn(), labels);

						TableDataDialog tableDialog = new TableDataDialog(frame,
								sizeDialog.getBorderWidth(), widths, labels);
						TextHelper.centerComponent(findHost(e).getFrame(), tableDialog, 0);
						tableDialog.show();
						if (tableDialog.getResult() == JOptionPane.OK_OPTION) {
							// The data dialog's arrays replace the local ones. From here on their
							// lengths, not the size dialog's counts, decide the table shape.
							widths = tableDialog.getWidths();
							labels = tableDialog.getLabels();

							SimpleAttributeSet tableAttr = new SimpleAttributeSet();
							TableAttributes.setBorderWidth(tableAttr,
									sizeDialog.getBorderWidth());
							// The column count is narrowed to short, and the widths go through
							// Utils.convertWidths before they are stored.
							TableAttributes.setColumnCount(tableAttr,
									(short) widths.length);
							TableAttributes.setColumnWidths(tableAttr,
									Utils.convertWidths(widths));
							TableAttributes.setSpacing(tableAttr,
									sizeDialog.getCellSpacing());
							// The table is placed one past the caret position, with labels.length
							// rows and widths.length columns. The border width is passed directly
							// and also inside tableAttr.
							doc.insertTable(pane.getCaretPosition() + 1,
									sizeDialog.getBorderWidth(), labels.length,
									widths.length, widths, labels, tableAttr);
						}
					}
				}
		}
		// Runs on every path, including cancel and non-EditorWindow views.
		pane.refresh();
	}
}
