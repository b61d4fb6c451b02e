/*
 * Shows shortcut suggestions in a popup while the user types in the EditorContainer given to the
 * constructor. It supports rich shortcuts stored as .udf files in the shortcut directory as well
 * as plain-text ones. keyReleased scans up to 50 characters before the caret for the current word,
 * searches rich shortcuts first when they are allowed and falls back to plain ones, and records in
 * richMode which kind matched. It then fills a popup whose items insert through
 * RichShortcutInsertListener or ShortcutInsertActionListener. keyPressed, on the trigger character
 * while the popup is visible, inserts the first match directly and sets busy so that the matching
 * release is skipped.
 */
package tr.com.ixvivio.uyap.system.editor.common;

import java.awt.Point;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.FileInputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.text.DefaultCaret;
import javax.swing.text.DefaultEditorKit;
import javax.swing.text.Segment;

import tr.com.ixvivio.uyap.system.editor.common.gui.WPDocumentPanel;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorDataFlavor;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorContainer;
import tr.com.ixvivio.uyap.system.swing.wp.util.SegmentCache;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * Kısayolların takibi ve işlenmesi için kullanılan listener.<br>
 * Düz metin kısayollarının yanında .udf dosyalarından okunan zengin içerikli kısayolları da destekler.
 */
public class ShortcutPopupKeyListener implements KeyListener
{
	/**
	 * Length of the word found by the last keyReleased; keyPressed selects this many characters
	 * back from the caret. It is reset to 0 before each new search.
	 */
	private int prefixLength;

	private JPopupMenu suggestionMenu;

	/**
	 * Matches from the last search. For rich shortcuts the key also names the .udf file and the
	 * value is the menu label.
	 */
	private HashMap matches;

	private EditorContainer editor;
	private JMenuItem suggestionItem;
	/**
	 * Offscreen panel used to load a rich shortcut's document. keyPressed creates it lazily and
	 * drops it after each insertion.
	 */
	private WPDocumentPanel richPanel;
	/**
	 * Set by keyPressed after it handles the trigger, so that the next keyReleased returns at once
	 * and clears it.
	 */
	private boolean busy;
	/**
	 * True when the last matches came from the rich search. It decides both the item listener type
	 * and how keyPressed inserts.
	 */
	private boolean richMode;

	/**
	 * Controls which of the two repository searches keyReleased may run.
	 */
	private boolean allowRich;
	private boolean allowPlain;

    /**
     * keyReleased reads from this editor, whereas keyPressed works on the event's source.
     */
    public ShortcutPopupKeyListener (EditorContainer editorPane, boolean rich, boolean plain)
    {
        allowRich = rich;
        allowPlain = plain;
        editor = editorPane;
    }

	public boolean getBusy ()
	{
		return busy;
	}

	public void setBusy (boolean set)
	{
		busy = set;
	}

	public boolean isRichMode ()
	{
		return richMode;
	}

	public void setRichMode (boolean set)
	{
		richMode = set;
	}

	@Override
	public void keyPressed (KeyEvent e)
	{
        // This local variable shadows the field, so this handler acts on whichever editor raised
        // the event.
        EditorContainer editor = (EditorContainer) e.getSource();
        if (!Utils.isEditMode(editor))
        {
            return;
        }

		// Only the trigger character with a visible popup inserts anything. Any other key clears
		// busy so that its release is processed normally.
		if(e.getKeyChar() == PopupShortcutChars.TRIGGER_CHAR && (suggestionMenu != null && suggestionMenu.isVisible()))
		{
			Iterator itr;

			e.consume();

            Object richDoc = null;

            FileInputStream referenceFile;

            if (richPanel == null)
            {
                richPanel = new WPDocumentPanel();
                richPanel.getEditor().setCaret(new DefaultCaret());
            }

			try
			{
                // Selects the prefixLength characters ending at the caret. With the caret at 120
                // and a prefix length of 4, the range 116 to 120 is selected.
                editor.setSelectionStart(editor.getCaretPosition() - prefixLength);
                editor.setSelectionEnd(editor.getCaretPosition());

				if (!isRichMode())
				{
					itr = matches.keySet().iterator();

					String menuEntry;
					if (itr.hasNext())
					{
						Object key = itr.next();
						menuEntry = ((String) matches.get(key)).toString();
                        editor.replaceSelection(menuEntry);
					}
				}
				else
				{
					// ilk eşleşen kısayolun .udf dosyası yüklenir ve içeriği eklenir
					referenceFile = new FileInputStream(Utils.getShortcutDirectory() + "/" + matches.keySet().toArray()[0] + ".udf");
					richPanel.load(referenceFile);
					referenceFile.close();

                    // Selecting all and then reading the selection flavor captures the loaded
                    // document's entire content for insertion.
                    richPanel.getEditor().executeAction(DefaultEditorKit.selectAllAction, (Object) null);

                    EditorDataFlavor dataFlavor = richPanel.getEditor().getSelectionFlavor();

                    // If no flavor is returned, nothing is inserted, but the popup still closes
                    // below.
                    if (dataFlavor != null)
                    {
                        editor.insertFlavor(dataFlavor);
                    }
				}
			}
			catch (Exception ex)
			{
                ErrorLogger.log(ex);
			}
			// These steps run whether or not the insertion failed, so the popup is closed and the
			// panel discarded after every trigger press.
			suggestionMenu.setVisible(false);
            suggestionMenu = null;
            richPanel = null;
            // Makes the following keyReleased skip, so that it does not search again on the
            // trigger key.
            setBusy(true);
		}
		else
		{
            // Clears busy so that this key's release is handled as normal typing.
            setBusy(false);
        }
	}

	@Override
	public void keyTyped (KeyEvent e)
	{
		// not needed
	}

	/**
	 * Yazılan öneke uyan kısayolları bir popup menüde gösterir.
	 */
	@Override
	public void keyReleased (KeyEvent e)
	{
		// tetik tuşu keyPressed içinde işlendiyse bu bırakma yok sayılır
		if(getBusy())
        {
            setBusy(false);
            return;
        }

		Iterator itr;

		String menuEntry = "";
		Segment tempText = null;
        int caretPosition;
        try
        {
            // The Segment is borrowed from SegmentCache and returned in the finally block, even on
            // the early return below.
            tempText = SegmentCache.getSegment();
            // An empty map means that, when allowRich is false, the size check below falls through
            // to the plain search.
            matches = new LinkedHashMap();
            caretPosition = editor.getCaretPosition();

            // en fazla 50 karakter geriye bakılır
            int SIZE = caretPosition > 50 ? 50 : caretPosition;
            int offset = caretPosition - SIZE;
            int textLength = caretPosition - offset;
            int i, wordStart = 0, lastTriggerIndex = 0;

            editor.getDocument().getText(offset, caretPosition - offset, tempText);
            // Walks back from the last character and stops at the first separator, line break or
            // trigger. Index 0 is not tested, so i ends at 0 when no boundary was hit.
            for (i = textLength - 1; i > 0; i--)
            {
                if ((tempText.charAt(i) == PopupShortcutChars.WORD_SEPARATOR) || (tempText.charAt(i) == PopupShortcutChars.LINE_SEPARATOR))
                {
                    wordStart = i + 1;
                    break;
                }
                if (tempText.charAt(i) == PopupShortcutChars.TRIGGER_CHAR)
                {
                    lastTriggerIndex = i;
                    break;
                }
            }
            // With no boundary found, the word is taken to start at the beginning of the window.
            if (i == 0)
            {
                wordStart = 0;
            }
            else
            {
                // Only one of the two indexes was set, so this gives the position just after
                // whichever boundary was hit. A trigger at 45 gives wordStart 46.
                wordStart = (wordStart > lastTriggerIndex ? wordStart : lastTriggerIndex + 1);
            }

            prefixLength = 0;

            // Words shorter than three characters stop here with prefixLength still 0. For
            // example, a window of 50 with wordStart 48 leaves only 2 characters.
            if ((wordStart < 0) || ((textLength - wordStart) < 3))
            {
                return;
            }
            // The word is lowercased but not trimmed, so prefixLength equals the number of
            // characters before the caret that will be replaced.
            menuEntry = tempText.toString().substring(wordStart).toLowerCase();

            prefixLength = menuEntry.length();

            if (allowRich)
            {
                matches = ShortcutRepository.findShortcuts(menuEntry, true);
            }

            // Any rich match wins; plain shortcuts are only searched when the rich search returned
            // nothing.
            if (matches.size() > 0)
            {
                setRichMode(true);
            }
            else
            {
                // zengin içerikte yoksa düz metin kısayollarına bakılır
                if (allowPlain)
                {
                    matches = ShortcutRepository.findShortcuts(menuEntry, false);
                    setRichMode(false);
                }
            }

            if ((matches.size() > 0) && (caretPosition != lastTriggerIndex))
            {
				// Marks the release as handled by this listener.
				e.consume();

                // A new popup is built on every matching release.
                suggestionMenu = new JPopupMenu();
                suggestionMenu.removeAll();

                itr = matches.keySet().iterator();

                while (itr.hasNext())
                {
                    Object key = itr.next();
                    menuEntry = ((String) matches.get(key)).toString();

                    // Plain labels are cut to 30 characters. Rich labels are kept whole because
                    // RichShortcutInsertListener finds the file by comparing the item's text with
                    // the map values.
                    if (!isRichMode())
                    {
                        if (menuEntry.length() > 30)
                        {
                            menuEntry = menuEntry.substring(0, 30);
                        }
                    }
                    suggestionItem = new JMenuItem(menuEntry);

                    if (isRichMode())
                    {
                        // The rich listener receives the item and the whole map so that it can
                        // find the key whose value equals the item label.
                        suggestionItem.addActionListener(new RichShortcutInsertListener(suggestionItem, e, matches, prefixLength));
                    }
                    else
                    {
                        // The plain listener receives the full, untruncated expansion text.
                        suggestionItem.addActionListener(new ShortcutInsertActionListener(e, ((String) matches.get(key)).toString(), prefixLength));
                    }

                    suggestionMenu.add(suggestionItem);
                    suggestionMenu.setFocusable(false);
                }
                Point caretCoords = editor.getCaret().getMagicCaretPosition();
                // The popup opens 20 pixels below the caret's recorded point.
                suggestionMenu.show(editor, caretCoords.x, caretCoords.y + 20);
            }

            else if ((suggestionMenu != null) && suggestionMenu.isVisible())
            {
                // When the word no longer matches, the visible popup is hidden and the editor
                // repainted.
                suggestionMenu.setVisible(false);
                suggestionMenu = null;
                editor.repaint();
            }
        }
        catch(Exception ex)
        {
            ErrorLogger.log(ex);
        }
        finally
        {
            SegmentCache.releaseSegment(tempText); 
        }

        // If the try failed before the word was read, menuEntry stays empty and any popup is
        // closed here. A null popup throws, and that exception is ignored.
        if(menuEntry.length() < 3)
		{
			try
			{
				suggestionMenu.setVisible(false);
                suggestionMenu = null;
            }
			catch(Exception ex)
			{
                // yutuluyor
            }
		}
	}
}//ShortcutPopupKeyListener...
