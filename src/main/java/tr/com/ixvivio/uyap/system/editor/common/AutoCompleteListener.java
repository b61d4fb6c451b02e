/*
 * Offers word completions in an EditorPane2 through a popup menu. keyReleased reads up to 50
 * characters before the caret and cuts out the current word. If that word has at least 3
 * characters, it looks it up in ShortcutStore, first as a template lookup and then as a plain-text
 * fallback. keyPressed handles Enter while the popup is visible. It selects the typed prefix and
 * replaces it with the first suggestion's text or with the contents of the matching template file.
 * The busy flag set after Enter makes the following keyReleased skip its lookup.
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
import javax.swing.text.Segment;

import tr.com.ixvivio.uyap.system.editor.common.gui.WPDocumentPanel;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorDataFlavor;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane2;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * WP editor icin genel otomatik tamamlama ozelligi icin hazirlanmistir, eger
 * boyle bir ozellik istenirse dinamik olarak WPEditor metnine ,bu keyListener
 * yardimi ile eklenebilir.
 */
public class AutoCompleteListener implements KeyListener {
    /**
     * Number of typed characters to replace, shared by keyPressed and the insert listeners created
     * for menu items.
     */
    private int prefixLength;
    private JPopupMenu popup;
    private HashMap suggestions;
    private EditorPane2 editor;
    private JMenuItem menuItem;
    private WPDocumentPanel previewPanel;
    /**
     * Set after Enter inserts a suggestion, so the release of that same key does not start a new
     * lookup.
     */
    private boolean busy;   
    private boolean templateMode=false;
    private boolean useLookup;    
    private boolean useFallback;
    
   
    public AutoCompleteListener(EditorPane2 editor , boolean useLookup,boolean useFallback) {
        super();
        this.useLookup=useLookup;
        this.useFallback=useFallback;
        this.editor = editor;
    }

    public boolean isBusy() {
        return busy;
    }

    public void setBusy(boolean busy) {
        this.busy = busy;
    }    

    public boolean isTemplateMode() {
        return templateMode;
    }

    public void setTemplateMode(boolean templateMode) {
        this.templateMode = templateMode;
    }
    
    @Override
    public void keyPressed(KeyEvent e) {
        EditorPane2 text = (EditorPane2) e.getSource();
        if(!Utils.canAutoComplete(text))
             return;
        String selectedText = "";
        final char ch = e.getKeyChar();
        // Only Enter with a visible popup is handled here. Any other key clears busy, so the next
        // release runs a lookup.
        if (ch ==SeparatorChars.NEWLINE && popup!=null && popup.isVisible()) {
            e.consume();

            if (previewPanel == null) {
                previewPanel = new WPDocumentPanel();
                previewPanel.getEditorPane().setCaret(new DefaultCaret());
            }
            try {

                // Selects the prefixLength characters that end at the caret, so the inserted text
                // overwrites the typed prefix.
                text.setSelectionStart(text.getCaretPosition() - prefixLength);
                text.setSelectionEnd(text.getCaretPosition());

                // In template mode the first key names a .udf file in the auto-text directory. It
                // is loaded into the preview panel, fully selected, and inserted as a flavor so
                // its formatting carries over.
                if (!isTemplateMode()) {
                    // Only the first entry in the map's iteration order is inserted; the loop
                    // breaks after one.
                    for (Iterator iter = suggestions.keySet().iterator(); iter.hasNext();) {
                        String key = (String)iter.next();
                        selectedText = suggestions.get(key).toString();
                        text.replaceSelection(selectedText);
                        break;
                    }
                } else {
                    // Sablon dosyasi onizleme paneline yuklenip icerigi editore aktarilir
                    FileInputStream fs = new FileInputStream(
                        Utils.getAutoTextDir() + "/" + (suggestions.keySet().toArray()[0]) +
                        ".udf");
                    previewPanel.loadFrom(fs);
                    fs.close();
                    previewPanel.getEditorPane().invokeAction("select-all", (Object) null);

                    // If the selection has no flavor, nothing is inserted and the prefix stays
                    // selected.
                    EditorDataFlavor adf = previewPanel.getEditorPane().getSelectionFlavor();
                    if (adf != null) {
                          text.insertFlavor(adf);
                    }
                }

            } catch (Exception ex) {
                ErrorLogger.log(ex);
            }
            // The popup and preview panel are dropped even when insertion throws. busy is then set
            // so the matching keyReleased returns early.
            popup.setVisible(false);
            popup = null;
            previewPanel = null;
            setBusy(true);

        } else
            setBusy(false);

    }

    @Override
    public void keyTyped(KeyEvent e)    {    }


    @Override
    public void keyReleased(KeyEvent e) {
        if (isBusy()) {
            setBusy(false);
            return;
        }

        Segment prefixSeg = null;
        String prefix ="";
        try {
                  
        	prefixSeg = tr.com.ixvivio.uyap.system.swing.wp.flow.SegmentPool.acquire();           
            
            suggestions = new LinkedHashMap();

            int caretPos = editor.getCaretPosition();

            // Imlecten geriye en fazla 50 karakter incelenir
            int start = 0;
            // Only the last 50 characters before the caret are scanned. For example, with the
            // caret at 120, positions 70 to 119 are read and length is 50.
            if (caretPos > 50) {
                start = caretPos - 50;
            }
           
            int length = caretPos - start;
            int s = 0;
            int wordStart = 0;
            int lineBreak = 0;
            editor.getDocument().getText(start, caretPos - start, prefixSeg);
            // Scans backward for the nearest space, tab or newline. Index 0 is never examined, so
            // a separator at the very start of the window is not found.
            for (s = length - 1; s > 0; s--) {
                if (prefixSeg.charAt(s) == SeparatorChars.SPACE ||
                    prefixSeg.charAt(s) == SeparatorChars.TAB) {
                    wordStart = s + 1;
                    break;
                }
                else if (prefixSeg.charAt(s) == SeparatorChars.NEWLINE) {
                    lineBreak = s;
                    break;
                }

            }

            int newLineStart;
            // s ends at 0 when no separator was found, and the word then starts at the window
            // start. Example: for the window "foo bar" (length 7), s stops at 3 on the space.
            // wordStart is 4, so the prefix is "bar" and 7 - 4 = 3 meets the minimum.
            if (s == 0) {
                newLineStart = 0;
            }
            else
                newLineStart = wordStart > lineBreak ? wordStart : lineBreak + 1;

            // Cleared before the length check, so a prefix that is too short leaves prefixLength
            // at 0.
            prefixLength = 0;

            // En az 3 karakterlik bir onek yoksa oneri gosterilmez
            if (newLineStart < 0 || length - newLineStart < 3)
                return;

            // The prefix is lowercased before both lookups.
            prefix = prefixSeg.toString().substring(newLineStart).toLowerCase();
            prefixLength = prefix.length();

            if(useLookup)
            {
                suggestions = ShortcutStore.findMatches(prefix, true);
            }


            // Results of the lookup query switch on template mode. Otherwise, with useFallback on,
            // the second query's results switch it off. With useFallback off, templateMode keeps
            // its previous value.
            if (suggestions.size() > 0) {
                setTemplateMode(true);
            } else {
            	
            	if(useFallback)
            	{
                    suggestions = ShortcutStore.findMatches(prefix, false);
                    setTemplateMode(false);
            	}
                
            }

            if (suggestions.size() > 0 && caretPos != lineBreak ) {
                e.consume();
                popup = new JPopupMenu();
                popup.removeAll();

                for (Iterator iter=suggestions.keySet().iterator();iter.hasNext();) {
                    String s2 = (String) iter.next();
                    String value = suggestions.get(s2).toString();
                    // Plain-text menu labels are cut to 30 characters, but the full value still
                    // goes to TextInsertListener.
                    if (!isTemplateMode() && value.length() > 30)
                        value = value.substring(0, 30);

                    menuItem = new JMenuItem(value);

                    if (isTemplateMode())
                        menuItem.addActionListener(new SnippetInsertListener(menuItem, e, suggestions,prefixLength));
                    else
                        menuItem.addActionListener(new TextInsertListener(e,suggestions.get(s2).toString(),prefixLength));

                    popup.add(menuItem);
                    popup.setFocusable(false);
                }

                // The popup is shown 20 pixels below the caret's magic position.
                Point pt = editor.getCaret().getMagicCaretPosition();
                popup.show(editor, pt.x, pt.y +20);

            } // if
            else {

                if (popup != null) {
                    if (popup.isVisible()) {
                        popup.setVisible(false);
                        popup = null;
                        editor.repaint();
                    }
                }
            }
        }
        catch (Exception ble) {
            ErrorLogger.log(ble);
        }
        finally {
        	// The segment goes back to the pool in finally, including on the early return for a
        	// short prefix.
        	tr.com.ixvivio.uyap.system.swing.wp.flow.SegmentPool.release(prefixSeg);
        }
        
       // This line is reached only when the try block did not return, so prefix is shorter than 3
       // only if an exception came before it was set. In that case any popup is hidden, and a null
       // popup's exception is ignored.
       if (prefix.length() < 3) {
            try {
                popup.setVisible(false);
                popup = null;
            }
            catch (Exception X) { }
        }
    }
}
