/*
 * Lets keystrokes insert stored template files into an editor window. The constructor loads the
 * keyBindings group from the Profiler singleton into the window. addBinding, removeBinding and
 * hasBinding then read and change that group using keys made by Profiler.keyStrokeToKey. On a key
 * press with a bound file name, openFile loads the file into a separate document panel, copies its
 * whole content as a flavor and inserts it into the window's pane.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.FileInputStream;
import java.io.IOException;

import javax.swing.InputMap;
import javax.swing.KeyStroke;
import javax.swing.text.DefaultCaret;

import tr.com.ixvivio.uyap.system.editor.common.EditorException;
import tr.com.ixvivio.uyap.system.editor.common.Profiler;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorDataFlavor;
import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class ShortcutExpander implements KeyListener
{
	final EditorWindow wpPanel;

	public ShortcutExpander(EditorWindow wpPanel)
	{
		this.wpPanel = wpPanel;
		this.wpPanel.keyBindings = Profiler.getInstance().getGroup("keyBindings");
		// A null group is only logged here; the other methods expect keyBindings to be non-null.
		if (this.wpPanel.keyBindings == null)
		{
			EditorLogger.getLogger().error("WPPanel.ShortcutExpander.<init>: Null key bindings!!! bindings???");
		}
	}

	public Object addBinding(KeyStroke stroke, String templateFileName, String longTemplateFileName)
	{
		InputMap inputMap = this.wpPanel.getPane().getInputMap();
		Object attribute = inputMap.get(stroke);
		// Strokes already present in the pane's InputMap are left to the editor. Null is then
		// returned, which is also what put gives when the key had no earlier binding.
		if (attribute == null)
		{
			return this.wpPanel.keyBindings.put(Profiler.keyStrokeToKey(stroke), Profiler.createKeyBinding(this.wpPanel.keyBindings, stroke, templateFileName, longTemplateFileName));
		}
		else
			return null;
	}

	public Object removeBinding(KeyStroke stroke)
	{
		return this.wpPanel.keyBindings.remove(Profiler.keyStrokeToKey(stroke));
	}

	public boolean hasBinding(KeyStroke stroke)
	{
		Object command = this.wpPanel.keyBindings.getProperty(Profiler.keyStrokeToKey(stroke));

		if (command != null)
		{
			return true;
		}

		return false;
	}

	@Override
	public void keyReleased(KeyEvent keyEvent)
	{

	}

	@Override
	public void keyTyped(KeyEvent keyEvent)
	{

	}

	public void openFile(String fileName)
	{
		WPDocumentPanel doc = new WPDocumentPanel();
		doc.getPane().setCaret(new DefaultCaret());
		FileInputStream fin = null;
		try
		{
			fin = new FileInputStream(fileName);
			doc.loadDocument(fin);

			// Select-all on the scratch pane makes getSelectionFlavor return the whole loaded
			// document; a null flavor inserts nothing.
			doc.getPane().invokeAction("select-all", null);
			EditorDataFlavor text = doc.getPane().getSelectionFlavor();
			if (text != null)
			{
				this.wpPanel.getPane().insertFlavor(text);
			}

		}
		catch (IOException exception)
		{
			// On any failure the error is logged and nothing is inserted; the finally block still
			// closes the stream.
			ErrorLogger.logError(exception);
			return;
		}
		catch (EditorException exception)
		{
			ErrorLogger.logError(exception);
			return;
		}
		catch (Exception exception)
		{
			ErrorLogger.logError(exception);
			return;
		}
		finally
		{
			try
			{
				// the stream stays null when the file could not be opened
				if (fin != null)
				{
					fin.close();
				}
			}
			catch (IOException ioException)
			{
				ErrorLogger.logError(ioException);
			}
			fin = null;
		}

	}

	@Override
	public void keyPressed(KeyEvent keyEvent)
	{
		KeyStroke stroke = KeyStroke.getKeyStrokeForEvent(keyEvent);

		// Strokes that ShortcutDialog2 does not accept as assignable are ignored, even if a
		// binding exists for them.
		if (!ShortcutDialog2.isAssignable(stroke))
		{
			return;
		}

		String fileName = Profiler.getKeyBinding(stroke, this.wpPanel.keyBindings);

		if (fileName != null)
		{
			openFile(fileName);
			// Consuming the event stops the pane from also handling the key once the template has
			// been inserted.
			keyEvent.consume();
		}
	}
}
