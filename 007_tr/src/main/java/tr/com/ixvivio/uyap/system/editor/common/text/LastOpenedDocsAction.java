/*
 * Reopens a recently used document whose path arrives as the key tip of the JCommandMenuButton
 * that fired the event. The file is read into the pane's EditorWindow, which then gets a
 * descriptor built from the bare file name and the File itself, and the frame title is refreshed.
 * The document session for that window is then prepared, and the absolute path, lower-cased
 * extension, lower-cased name and parent folder are added to its index, which is saved. A missing
 * file is logged and reported in a dialog that shows the path; other I/O or editor-message
 * failures are only logged.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import javax.swing.Action;
import javax.swing.KeyStroke;

import org.pushingpixels.flamingo.api.common.JCommandMenuButton;

import tr.com.ixvivio.uyap.system.editor.common.DocumentDescriptor;
import tr.com.ixvivio.uyap.system.editor.common.DocumentSession;
import tr.com.ixvivio.uyap.system.editor.common.EditorMessageException;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialogs;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * An action for listing and opening most recent files.
 * <p>
 * 
 */
public class LastOpenedDocsAction extends WPTextAction
{

    /**
     * The EditorActions set passed in at construction.
     */
    final EditorActions owner;

    /**
     * Creates this action.
     * 
     * @param actions
     */

    public LastOpenedDocsAction(EditorActions actions)
    {
        // Registers the action under the identifier last-opened-docs through WPTextAction.
        super("last-opened-docs");
        this.owner = actions;

        putValue(Action.SHORT_DESCRIPTION, "Son Belgeler");
        putValue(Action.LONG_DESCRIPTION, "Son Açılan Belgeleri listeler.");
        putValue(Action.SMALL_ICON, EditorActions.loadIcon("/resources/lastOpenedDocs.png"));
        putValue(Action.LARGE_ICON_KEY, EditorActions.loadIcon("/resources/lastOpenedDocsBig.png"));
        // Bound to Ctrl+Shift+O, which differs from the plain Ctrl+O that OpenAction uses.
        putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_O, InputEvent.CTRL_DOWN_MASK
                | InputEvent.SHIFT_DOWN_MASK));
        putValue(Action.ACTION_COMMAND_KEY, "13");
    }

    /**
     * The operation to perform when this action is triggered.
     * 
     * @param e the action event
     */
    @Override
    public void doAction(ActionEvent e)
    {

        // Get selected file
        String file = ((JCommandMenuButton) e.getSource()).getActionKeyTip();

        // The file path is read from the event source first, so the source must be a
        // JCommandMenuButton even when no pane is found.
        EditorPane2 target = getTextPane(e);
        if (target == null)
        {
            return;
        }

        // Assumes the pane's editor is an EditorWindow; the cast fails otherwise.
        EditorWindow component = (EditorWindow) target.getEditor();

        try
        {
            // The stream is opened before anything on the window changes, so a bad path throws
            // FileNotFoundException and leaves the descriptor and file as they were.
            FileInputStream is = new FileInputStream(file);
            File fileOpened = new File(file);
            component.readDocument(is);
            // The descriptor holds only the name, so "/docs/Karar.udf" yields "Karar.udf" with no
            // folder.
            component.setDescriptor(new DocumentDescriptor(fileOpened.getName()));
            component.setFile(fileOpened);

            // update title
            if (component.getFrame() instanceof EditorContext)
            {
                ((EditorContext) component.getFrame()).updateTitle();
            }

            // Reached only when reading and the title update have both succeeded.
            is.close();

            // prepare runs before the index is read so that the index calls below have a session
            // to work on.
            DocumentSession session = DocumentSession.forComponent(component);
            session.prepare();

            // record the file
            File docFile = component.getFile();
            session.setFilePath(docFile.getAbsolutePath());
            // Extension and name are lower-cased, so "Karar.UDF" and "karar.udf" are recorded the
            // same way.
            session.getIndex().extensions().add(Utils.getFileExtension(docFile.getName()).toLowerCase());
            session.getIndex().names().add(docFile.getName().toLowerCase());
            session.getIndex().folders().add(docFile.getParent());
            // Writes the updated index back; the additions above are kept only once this call
            // completes.
            session.save(session.getIndex());

            // Update title
            if (component.getFrame() instanceof EditorContext)
            {
                ((EditorContext) component.getFrame()).updateTitle();
            }

            // reload toolbar
            ((EditorContext) component.getFrame()).ui.toolBar.refresh();

        }
        catch (FileNotFoundException evrakBulunamadi)
        {

            ErrorLogger.logError(evrakBulunamadi);

            // Uses the same path string the stream was opened with, so the user sees exactly what
            // was tried.
            MessageDialogs.showMessage((Window) component.getFrame(), 2, 2,
                    "Evrak belirtilen konumda bulunamadı! \n" + file, (String) null, false);
        }
        catch (IOException e1)
        {
            // Other read failures are logged with no dialog.
            ErrorLogger.logError(e1);
        }
        catch (EditorMessageException e2)
        {
            // Editor-message failures from the session are logged with no dialog.
            ErrorLogger.logError(e2);
        }
    }

}
