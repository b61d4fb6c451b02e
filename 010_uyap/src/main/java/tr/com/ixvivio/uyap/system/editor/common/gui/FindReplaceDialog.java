/*
 * Builds a non-modal dialog with Find and Replace tabs that searches the editor's text view from
 * its caret and selects or replaces each match. Both tabs share one search-text Document and the
 * same option button models, so switching tabs keeps the typed text and the chosen options. find()
 * caches a slice of the document in searchText, cut at the offset searchStart, and reuses it until
 * searchStart is set back to -1, for example by a direction change, a replacement, window
 * activation, showTab or findNext. findNext() and the Replace tab's Find Next handler wrap around
 * to the opposite end of the document on top of find(), and wrapped stops them after one full
 * pass. The Replace button relies on savedCaret to find again the match that the last Find Next
 * showed.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.ButtonModel;
import javax.swing.InputMap;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;

import tr.com.ixvivio.uyap.fonk.library.appconnector.EditorConnector;
import tr.com.ixvivio.uyap.system.editor.common.SearchCharacters;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyButton;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyCheckBox;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyLabel;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyRadioButton;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.TabbedPaneEx;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.TextFieldEx;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;

/**
 * The editor is cast to JFrame to own the dialog, and the false passed to the super constructor
 * makes the dialog non-modal, so the user can keep working in the document while it is open.
 */
public class FindReplaceDialog extends ProxyDialog {

    /**
     * Supplies the text view that every search reads and changes; it is also cast to JFrame as the
     * dialog owner and to DocumentFrame when warnings are shown.
     */
    protected EditorConnector editor;

    protected JTabbedPane tabs;

    /**
     * Both fields edit findDocument, because replaceField is given that Document in the
     * constructor.
     */
    protected JTextField findField, replaceField;

    /**
     * findDocument holds the search text for both tabs; replaceDocument holds the replacement text
     * and is read only when replacing.
     */
    protected Document findDocument, replaceDocument;

    /**
     * Each model is given to the matching checkbox or radio button on both tabs, so an option set
     * on one tab also shows on the other.
     */
    protected ButtonModel exactWordModel, caseSensitiveModel, upwardModel,
                          downwardModel, allModel;

    /**
     * Document offset where searchText was cut, or -1 when the slice must be read again. Forward
     * matches are offsets inside the slice, so searchStart is added to them to get document
     * positions.
     */
    protected int searchStart = -1;

    /**
     * Caret position saved just before the Replace tab's Find Next searched; -1 until that button
     * has been used.
     */
    protected int savedCaret = -1;

    /**
     * Direction that was in use when searchText was read; when the Upward option no longer agrees
     * with it, find() reads the slice again.
     */
    protected boolean searchBackward = false;

    /**
     * Cached document text that find() searches; it may already be lowercased, and it is set to
     * null when the window is deactivated.
     */
    protected String searchText;

    /**
     * Set when a search restarts from the opposite end of the document, and cleared when a search
     * after that finds nothing, so the user is asked to continue only once per pass.
     */
    private boolean wrapped = false;

    /**
     * tabIndex and replace both choose the starting tab; the replace flag is applied last, so it
     * decides which tab is shown and which button becomes the default.
     */
    public FindReplaceDialog(EditorConnector editor, int tabIndex, boolean replace) {
        super((JFrame)editor, "Find and Replace", false);

        this.editor = editor;

        tabs = new TabbedPaneEx();

        /* "FİND" AŞAMASI */
        final BasePanel findFrame = new BasePanel(
                new BorderLayout());

        final BasePanel findFinder = new BasePanel(
                new BorderLayout());

        final BasePanel finderPanel = new BasePanel();

        finderPanel.setLayout(new SpacedFlowLayout(20, 5));
        finderPanel.setBorder(new EmptyBorder(8, 5, 8, 0));

        // Find and Option can be changeble object
        finderPanel.add(new ProxyLabel("To Find:"));

        findField = new TextFieldEx();
        findDocument = findField.getDocument();
        finderPanel.add(findField);

        findFinder.add(finderPanel, BorderLayout.CENTER);

        final BasePanel findOptions = new BasePanel(
                new GridBagLayout());
        findOptions.setBorder(new TitledBorder(new EtchedBorder(), "Options"));

        GridBagConstraints gc = new GridBagConstraints();
        AbstractButton button;

        gc.gridx = 0;
        gc.gridy = 0;
        gc.anchor = GridBagConstraints.NORTHWEST;
        button = new ProxyCheckBox("Only Find Exact Word");
        button.setMnemonic('t');
        exactWordModel = button.getModel();
        findOptions.add(button, gc);

        // Create a button group for backward & forward
        ButtonGroup bg = new ButtonGroup(), bg2 = new ButtonGroup();

        gc.gridx = 1;
        gc.gridy = 0;
        gc.anchor = GridBagConstraints.LINE_START;
        button = new ProxyRadioButton("Upword");
        upwardModel = button.getModel();
        button.setMnemonic('u');
        bg.add(button);
        findOptions.add(button, gc);

        gc.gridx = 0;
        gc.gridy = 1;
        gc.anchor = GridBagConstraints.LINE_START;
        button = new ProxyCheckBox("Uppercase / Lowercase Sensitive");
        button.setMnemonic('y');
        caseSensitiveModel = button.getModel();
        findOptions.add(button, gc);

        gc.gridx = 1;
        gc.gridy = 1;
        button = new ProxyRadioButton("Downward");
        button.setMnemonic('a');
        downwardModel = button.getModel();
        bg.add(button);
        findOptions.add(button, gc);

        gc.gridx = 1;
        gc.gridy = 2;
        button = new ProxyRadioButton("All");
        button.setMnemonic('m');
        allModel = button.getModel();
        bg.add(button);
        findOptions.add(button, gc);

        // All starts selected; with All, findNext() wraps to the document start without asking and
        // its first pass shows no not-found message.
        bg.setSelected(allModel, true);

        System.out.println("--bg.count:" + bg.getButtonCount());

        findFinder.add(findOptions, BorderLayout.SOUTH);
        findFrame.add(findFinder, BorderLayout.CENTER);

        BasePanel findButtons = new BasePanel(
                new FlowLayout());
        BasePanel subFindButtons = new BasePanel(
                new GridLayout(2, 1, 2, 8));

        // "DEVAR ET" BUTTON FIND...
        ActionListener listener = new ActionListener() {

            /**
             * Buton action event
             *
             * @param e ActionEvent Object
             */
            public void actionPerformed(ActionEvent e) {
                // findNext(false) reads the text again from the current caret on every click, so
                // edits made since the last search are seen.
                findNext(false);
                // request focus
                scheduleFocus();
            }

        };

        // create new button for find.
        final ProxyButton fndButton = new ProxyButton("Find Next");
        fndButton.addActionListener(listener);
        fndButton.setMnemonic('b');

        // add button to panel
        subFindButtons.add(fndButton);

        final ActionListener closeListener = new ActionListener() {

            /**
             * Close button action event single call for all.
             * 
             * @param e ActionEvent Object
             */
            public void actionPerformed(ActionEvent e) {
                // Only hides the dialog, so its fields and options keep their values when it is
                // shown again.
                setVisible(false);
            }
        };

        // create close button for all
        ProxyButton closeButton = new ProxyButton("Close");
        closeButton.setMnemonic('k');
        closeButton.addActionListener(closeListener);
        closeButton.setDefaultCapable(true);
        subFindButtons.add(closeButton);

        // add button into panel.
        findButtons.add(subFindButtons);

        // add button panel to window
        findFrame.add(findButtons, BorderLayout.EAST);

        //add finder panel into tab
        tabs.addTab("Find", findFrame);

        /* "REPLACE" AŞAMASI */
        final BasePanel replaceFrame = new BasePanel(
                new BorderLayout());

        final BasePanel replaceFinder = new BasePanel(
                new BorderLayout());

        final BasePanel replacePanel = new BasePanel();

        replacePanel.setLayout(new SpacedFlowLayout(20, 5));
        
        replacePanel.setBorder(new EmptyBorder(8, 5, 8, 0));

        // Find and Option can be changeble object
        replacePanel.add(new ProxyLabel("To Find:"));

        replaceField = new TextFieldEx();
        // Shares the Find tab's Document, so text typed in either "To Find" field appears in both.
        replaceField.setDocument(findDocument);
        replacePanel.add(replaceField);

        // adding replace tag
        replacePanel.add(new ProxyLabel("Replace:"));

        // create component
        JTextComponent repTxtBox = new TextFieldEx();
        replaceDocument = repTxtBox.getDocument();
        replacePanel.add(repTxtBox);

        //add finder panel to window
        replaceFinder.add(replacePanel, BorderLayout.CENTER);

        final BasePanel replaceOptions = new BasePanel(
                new GridBagLayout());
        replaceOptions.setBorder(new TitledBorder(new EtchedBorder(), "Options"));

        GridBagConstraints g = new GridBagConstraints();
        AbstractButton button2;

        g.gridx = 0;
        g.gridy = 0;
        g.anchor = GridBagConstraints.NORTHWEST;
        button2 = new ProxyCheckBox("Only Find Exact Word");
        button2.setMnemonic('t');
        // Replaces the checkbox's own model with the shared one; the same is done for every option
        // below, which keeps both tabs in step.
        button2.setModel(exactWordModel);
        replaceOptions.add(button2, g);

        g.gridx = 1;
        g.gridy = 0;
        g.anchor = GridBagConstraints.LINE_START;
        button2 = new ProxyRadioButton("Upword");
        button2.setMnemonic('u');
        button2.setModel(upwardModel);
        bg2.add(button2);
        replaceOptions.add(button2, g);

        g.gridx = 0;
        g.gridy = 1;
        g.anchor = GridBagConstraints.LINE_START;
        button2 = new ProxyCheckBox("Uppercase / Lowercase Sensitive");
        button2.setMnemonic('b');
        button2.setModel(caseSensitiveModel);
        replaceOptions.add(button2, g);

        g.gridx = 1;
        g.gridy = 1;
        button2 = new ProxyRadioButton("Downward", true);
        button2.setMnemonic('a');
        button2.setModel(downwardModel);
        bg2.add(button2);
        replaceOptions.add(button2, g);

        g.gridx = 1;
        g.gridy = 2;
        button2 = new ProxyRadioButton("All");
        button2.setMnemonic('m');
        button2.setModel(allModel);
        bg2.add(button2);
        replaceOptions.add(button2, g);

        replaceFinder.add(replaceOptions, BorderLayout.SOUTH);
        replaceFrame.add(replaceFinder, BorderLayout.CENTER);

        BasePanel replaceButtons = new BasePanel(
                new FlowLayout());
        BasePanel subReplaceButtons = new BasePanel(
                new GridLayout(4, 1, 2, 8));

        // create new button action event for replace.
        listener = new ActionListener() {

            /**
             * Button Replace Find Event,
             * @param e ActionEvent Object
             */
            public void actionPerformed(ActionEvent e) {
                // Remembers where this search begins so that the Replace button can return here
                // and match the same text again.
                savedCaret = editor.getTextView().getCaretPosition();

                // find next word
                if (find(false, false) == 0) {
                    JTextComponent textComp = editor.getTextView();

                    if (JOptionPane.showConfirmDialog(null,
                            "Editor Document " +
                            (upwardModel.isSelected() ? "Reached Start"
                                                      : "Reached End") +
                            " Reached. Do you Want to Continue?", "Editor",
                            JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
                        wrapped = true;
                        // Wraps to the opposite end: for a 100-character document, upward puts the
                        // caret at 100 and downward puts it at 0.
                        textComp.setCaretPosition(upwardModel.isSelected() ? textComp.getDocument().getLength()
                                : 0);
                        // The wrapped start also becomes the saved caret, so a following Replace
                        // searches from the same end.
                        savedCaret = textComp.getCaretPosition();
                        searchStart = -1;
                        // Setting the selection end at the caret collapses any old selection
                        // before the wrapped search.
                        textComp.setSelectionEnd(textComp.getCaretPosition());

                        if ((find(false, true) == 0) && (wrapped)) {
                            showWarning("Editor Finished Scanning");
                            wrapped = false;
                        }
                    }
                }

                // request focus
                scheduleFocus();
            }

        };

        // create new button for replace.
        final ProxyButton replaceButton = new ProxyButton("Find Next");
        replaceButton.addActionListener(listener);
        replaceButton.setMnemonic('B');
        subReplaceButtons.add(replaceButton);

        listener = new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                // Goes back to where the last Find Next began, so find(true, ...) matches the
                // selected text again and replaces it instead of the next one; with no earlier
                // Find Next it starts at 0.
                int caretPos = savedCaret >= 0 ? savedCaret : 0;

                // select caret position
                editor.getTextView().setCaretPosition(caretPos);
                find(true, false);

                // request focus
                scheduleFocus();
            }
        };

        // create new button for next button action event.
        AbstractButton rbutton = new ProxyButton("Replace");
        rbutton.addActionListener(listener);
        rbutton.setMnemonic('d');
        subReplaceButtons.add(rbutton);

        listener = new ActionListener() {

            /**
             * Replace All action event.
             * @param e ActionEvent Object
             */
            public void actionPerformed(ActionEvent e) {
                // Replace All restarts from the document start, or from the document end when
                // searching upward. Each successful replace resets
                // searchStart, so the next pass reads the text again from where the caret was
                // left.
                int numChanges = 0, findResult = 0;

                try {
                    editor.getTextView().setCaretPosition(upwardModel.isSelected()
                            ? editor.getTextView().getDocument().getLength() : 0);
                } catch (Exception ee) {}
                // the text read by an earlier Find is read again from there
                searchStart = -1;

                while (true) {
                    // A result of 1 means one replacement was made and the loop searches again;
                    // after each replacement the caret ends after the inserted text, so the next
                    // match is looked for past it.
                    findResult = find(true, false);

                    if (findResult < 0) {
                        // A result of -1 means find() already showed a warning (empty search text,
                        // forbidden character or read error), so the loop stops without the count
                        // message.
                        break;
                    } else if (findResult == 0) {

                        // open message dialog
                        JOptionPane.showMessageDialog((JFrame)editor,
                                numChanges + " was to change",
                                "Information",
                                JOptionPane.INFORMATION_MESSAGE);

                        // request focus
                        scheduleFocus();
                        return;
                    }

                    // Counts only successful replacements; for example, three matches give 1, 2
                    // and 3 here, and the fourth call returns 0 and shows 3.
                    numChanges++;
                }
            }
        };

        // create new button for all
        AbstractButton allButton = new ProxyButton("Replace All");
        allButton.addActionListener(listener);
        allButton.setMnemonic('h');
        subReplaceButtons.add(allButton);

        // create to close button for all
        ProxyButton cButton = new ProxyButton("Close");
        cButton.setMnemonic('k');
        cButton.addActionListener(closeListener);
        cButton.setDefaultCapable(true);
        subReplaceButtons.add(cButton);

        replaceButtons.add(subReplaceButtons);
        replaceFrame.add(replaceButtons, BorderLayout.EAST);

        // Gives the Find tab's button column the size of the taller Replace column, so pack() fits
        // both tabs and the layout does not jump when tabs are switched.
        findButtons.setPreferredSize(replaceButtons.getPreferredSize());
        tabs.addTab("Replace", replaceFrame);

        tabs.setSelectedIndex(tabIndex);

        // tabbed pane.
        getContentPane().add(tabs, BorderLayout.CENTER);

        // new windows listener
        addWindowListener(new WindowAdapter() {

            /**
             * Finder window is activated.
             */
            public void windowActivated(WindowEvent e) {
                // Text may have changed while the dialog was inactive, so the next search reads
                // the document again.
                searchStart = -1;

                // find is selected
                if (tabs.getSelectedIndex() == 0) {
                    // Index 0 is the Find tab, added first above; the Replace tab's field is
                    // focused otherwise.
                    findField.grabFocus();
                }
                // in other case replace is selected, then grab focus.
                else {
                    replaceField.grabFocus();
                }
            }

            /**
             * Finder window is deactivated
             * @param e WindowEvent is thown
             */
            public void windowDeactivated(WindowEvent e) {

                // reset search text buffer.
                searchText = null;
            }
        });

        // The selected tab is set here again from the replace flag, and the default button just
        // below is chosen from it once; later tab changes do not change the default button.
        tabs.setSelectedIndex(replace ? 1 : 0);

        getRootPane().setDefaultButton(isReplaceTabSelected() ? replaceButton
                                                              : fndButton);

        pack();
        setResizable(false);

        // When the dialog itself gains focus, focus moves on to the Find Next button of the
        // visible tab.
        addFocusListener(new FocusListener() {

            // set focus on the focus instance
            public void focusGained(FocusEvent e) {
                if (isReplaceTabSelected()) {
                    replaceButton.requestFocus();
                    replaceButton.requestFocusInWindow();
                } else {
                    fndButton.requestFocus();
                    fndButton.requestFocusInWindow();
                }
            }

            public void focusLost(FocusEvent e) {}
        });

        // getting root pane input maps.
        InputMap inputMap = getRootPane().getInputMap();

        // Escape is bound both in the root pane's input map and in the tab pane's own map, so it
        // reaches this hide action when focus is inside the tabs.
        AbstractAction action = new AbstractAction("dialog-close") {

            public void actionPerformed(ActionEvent e) {
                setVisible(false);
            }

        };

        getRootPane().getActionMap().put("dialog-close",
                action);

        // add close key listener to all input maps.
        inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0),
                action);
        tabs.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0),
                action);

    } // fin const

    /**
     * Select Range     
     * @param start int, selected start position
     * @param end int, selected end position
     */
    protected void selectRange(int start, int end) {
        // A DocumentFrame editor does the selection itself and is told the search direction; any
        // other editor gets a plain selection from start to end on its text view.
        if (editor instanceof DocumentFrame) {
            ((DocumentFrame)editor).selectRange(start, end, this.searchBackward);
        } else {
            JTextComponent editor;
            editor = this.editor.getTextView();
            editor.setSelectionStart(start);
            editor.setSelectionEnd(end);
        }
    }

    /**
     * Request Focus
     */
    protected Runnable focusRequester = new Runnable() {

        /**
         * Runnable thread for focus
         */
        public void run() {
            // requestFocus is followed by requestFocusInWindow so the dialog takes focus back
            // after a message box or a change of selection in the editor.
            requestFocus();
            requestFocusInWindow();
        }
    };

    /**
     * Schedule Focus Action,
     * This way you can get focus
     *
     */
    protected void scheduleFocus() {
        // Runs the focus request later on the Swing event thread, after the current event,
        // including any dialog it opened, has finished.
        SwingUtilities.invokeLater(focusRequester);
    }

    /*
     * This method get the tab and look it to replace tab. 
     */
    /**
     * Get tab and check for replace tab.
     *
     * @return boolean true if replace tab is in thru
     */
    public boolean isReplaceTabSelected() {
        // Index 1 is the Replace tab because it was added second.
        return tabs.getSelectedIndex() == 1;
    }

    /*
     * This is the tab.
     */
    public void showTab(int whichTab) {
        tabs.setSelectedIndex(whichTab);
        this.setVisible(true);
        // The document may have changed while the dialog was hidden, so the next search reads it
        // again.
        searchStart = -1;
    }

    /**
     * Find Next Function
     *
     * @param replace boolean
     */
    public int findNext(boolean replace) {
        JTextComponent textComp = editor.getTextView();
        int caretPos;
        int i = -1;
        caretPos = textComp.getCaretPosition();
        // Forces find() to read the document again from the caret, so each call starts from the
        // current caret and the current text.
        searchStart = -1;

        // find text
        i = find(replace, !allModel.isSelected());

        // A first miss in this pass may wrap; a miss after wrapping ends the scan in the else
        // branch.
        if ((i == 0) && (wrapped == false)) {
            int confirmResult;

            // first searches all.
            if (allModel.isSelected()) {
                // With All the user is not asked; the search goes on from the start of the
                // document as if they had answered Yes.
                confirmResult = JOptionPane.YES_OPTION;
            } else {
                confirmResult = JOptionPane.showConfirmDialog(this,
                        "Editor Document " +
                        (upwardModel.isSelected() ? "Reached Start"
                                                  : "Reached End") +
                        " Reached. Do you Want to Continue?", "Editor",
                        JOptionPane.YES_NO_OPTION);
            }

            if (confirmResult == JOptionPane.YES_OPTION) {
                wrapped = true;
                // Wraps to the opposite end: for a 100-character document, upward search puts the
                // caret at 100 and downward or All puts it at 0.
                textComp.setCaretPosition(upwardModel.isSelected() ? textComp.getDocument().getLength()
                        : 0);
                searchStart = -1;
                textComp.setSelectionEnd(textComp.getCaretPosition());
                i = find(replace, true);

                // A miss after wrapping first shows find()'s "Search not Found." message, because
                // showNotFound is true, and then this warning, and clears wrapped for the next
                // pass.
                if ((i == 0) && (wrapped)) {
                    showWarning("Editor Finished Scanning");
                    wrapped = false;
                }
            }
        } else if (i == 0) {
            // Reached only when wrapped was still set from an earlier wrap, so the pass that began
            // at the wrap has covered the whole document.
            showWarning("Editor Finished Scanning");
            wrapped = false;
        }
        return i;
    }

    // Returns -1 on an error or an empty search text, 1 if the text was found
    // and 0 if it was not found.
    public int find(boolean replace, boolean showNotFound) {
        EditorPane textComp = this.editor.getTextView();
        String searchString = "";
        // The caret is the starting point; in forward search it may move past rejected exact-word
        // matches while the loop below runs.
        int caretPos = textComp.getCaretPosition();

        // up or downward
        if ((upwardModel.isSelected()) != (searchBackward)) {
            // A change of direction makes the cached slice useless, because forward and backward
            // slices cover different parts of the document.
            searchBackward = upwardModel.isSelected();
            searchStart = -1;

        } // other cases
        if (searchStart == -1) {
            try {
                Document doc = editor.getTextView().getDocument();

                if (searchBackward) {
                    // Backward search takes the text before the caret; the slice starts at 0, so
                    // its offsets are document offsets.
                    searchText = doc.getText(0, caretPos);
                } else {
                    // Forward search takes the text from the caret to the end; for a caret at 10
                    // in a 50-character document, this reads 40 characters.
                    searchText = doc.getText(caretPos,
                            doc.getLength() - caretPos);
                }

                searchStart = caretPos;

            } catch (BadLocationException ex) {
                showWarning(ex.toString());
                return -1;
            }
        }

        try {
            // If reading fails, searchString stays empty and the check below returns -1 with a
            // warning.
            searchString = findDocument.getText(0, findDocument.getLength());
        } catch (BadLocationException ex1) {}

        if (searchString.length() == 0) {
            showWarning("Lütfen aranacak kelimeyi giriniz");
            return -1;
        }

        if (!caseSensitiveModel.isSelected()) {
            // Lowercasing both sides makes the comparison ignore case; the lowercased slice is
            // kept in searchText.
            searchText = searchText.toLowerCase();
            searchString = searchString.toLowerCase();
        }

        if (exactWordModel.isSelected()) {
            // Exact-word search is refused, with -1, when the search text contains any character
            // listed in SearchCharacters.GARBLED_CHARACTERS.
            for (int i = 0; i < SearchCharacters.GARBLED_CHARACTERS.length; i++) {
                if (searchString.indexOf(SearchCharacters.GARBLED_CHARACTERS[i]) >= 0) {
                    showWarning("Search Text Contains Garbled Characters Character '" +
                            SearchCharacters.GARBLED_CHARACTERS[i] + "'");
                    return -1;
                }
            }
        }

        String replaceString = "";

        if (replace) {
            try {
                // The replacement text is read only for replace calls; a read failure leaves it
                // empty.
                replaceString = replaceDocument.getText(0,
                        replaceDocument.getLength());

            } catch (BadLocationException ex1) {}
        }

        int ind, ind2, endPos;
        ind = -1;
        endPos = -1;

        for (;;) {
            if (searchBackward) {
                // Finds the last match that starts before the caret: with the caret at 20, a match
                // at 18 qualifies even though it runs past the caret.
                ind = searchText.lastIndexOf(searchString, caretPos - 1);
            } else {
                // Converts the caret into a slice offset: with the slice cut at 10 and the caret
                // now at 15, the search starts at slice offset 5.
                ind = searchText.indexOf(searchString, caretPos - searchStart);
            }

            if (ind < 0) {
                if (showNotFound) {
                    showWarning("Search not Found.");
                }

                return 0;
            }

            ind2 = ind + searchString.length();

            if (!exactWordModel.isSelected()) {
                break;
            }

            // okB and okE tell whether there is a character before and after the match; okA and
            // okN tell whether that character is a word character, which makes the match part of a
            // longer word.
            boolean okB = (ind > 0);
            boolean okA = ((okB) &&
                    (SearchCharacters.isWordCharacter(searchText.charAt(ind - 1))));
            boolean okE = (ind2 < searchText.length());
            boolean okN = ((okE) && (SearchCharacters.isWordCharacter(searchText.charAt(ind2))));

            // Forward example: searching "cat" in "concat cat", the match at 3 follows "n", so
            // caretPos moves past it and the next pass finds 7.
            if (okA || okN) {
                if (searchBackward) {
                    // Backward search retries before the rejected match, because
                    // lastIndexOf(caretPos - 1) with caretPos = ind skips it; a rejected match at
                    // offset 0 has nothing left before it.
                    if (okB) {
                        caretPos = ind;
                        continue;
                    }
                } else if (okE) {
                    // caretPos is a document position, so searchStart is added back; a rejected
                    // match that ends at the end of the text leaves nothing to retry.
                    caretPos = ind2 + searchStart;
                    continue;
                }

                if (showNotFound) {
                    showWarning("Search not Found.");
                }

                return 0;
            }

            break;
        } // for(;;)

        if (!searchBackward) {
            // Only forward slices start at searchStart; backward slices start at 0 and are already
            // in document offsets.
            ind += searchStart;
            ind2 += searchStart;
        }

        if (replace) {
            this.selectRange(ind, ind2);
            // The match is selected and then replaced, and the inserted text is selected so the
            // user can see what changed.
            textComp.replaceSelection(replaceString);
            this.selectRange(ind, ind + replaceString.length());
            // The document has changed, so the cached slice and its offsets are stale and must be
            // read again.
            searchStart = -1;
        } else {
            this.selectRange(ind, ind2);
        }

        return 1;
    }

    /**
     * Show Warning for all command and events
     * 
     * @param message String
     */
    protected void showWarning(String message) {
        // Every warning is shown over the editor, which is cast to DocumentFrame here.
        JOptionPane.showMessageDialog((DocumentFrame)editor, message, "Warning",
                JOptionPane.INFORMATION_MESSAGE);
    }
}
