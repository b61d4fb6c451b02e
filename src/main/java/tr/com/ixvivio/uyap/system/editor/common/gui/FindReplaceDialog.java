/*
 * Builds a non-modal two-tab find and replace dialog over an editor's text pane and carries out
 * its searches. Both tabs share one search-text document and the same option and direction button
 * models, so a setting made on one tab also shows on the other. findNext runs one search step and
 * handles wrapping around the document's end or start. search does the matching on a text snapshot
 * taken at the caret, and selectRange marks the hit in the editor. searchStart and searchText keep
 * that snapshot between calls, and setting searchStart to -1 forces a new snapshot on the next
 * search.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.KeyEvent;

import javax.swing.ButtonGroup;
import javax.swing.ButtonModel;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyCheckBox;
import tr.com.ixvivio.uyap.system.editor.common.gui.IconLabel;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyRadioButton;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.TabbedPaneEx;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.TextFieldEx;
import tr.com.ixvivio.uyap.system.editor.common.gui.TextButton;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * The find and replace dialog.
 *
 */
public class FindReplaceDialog extends ProxyDialog{

    /**
     * Editor whose text pane is searched. If it is also an EditorContext, selections go through
     * that context instead of directly through the pane.
     */
    protected tr.com.ixvivio.uyap.app.editor.api.EditorComponent editorHost;
    /**
     * Owner frame. Warning boxes are centred on it rather than on this dialog.
     */
    protected JFrame frame;
    protected JTabbedPane tabbedPane;
    /**
     * Search field of the find tab. Its document is also used by the replace tab's search field.
     */
    protected JTextField findField;
    protected JTextField replaceField;
    /**
     * Document that search reads as the text to find. Both tabs' search fields edit it.
     */
    protected Document findDocument;
    /**
     * Document of the replace tab's replacement field. It is read only when a replace is
     * requested.
     */
    protected Document replaceDocument;
    /**
     * These option and direction models are shared by the buttons of both tabs. search reads the
     * models directly, not the buttons.
     */
    protected ButtonModel wholeWordModel;
    protected ButtonModel caseSensitiveModel;
    protected ButtonModel upwardModel;
    protected ButtonModel downwardModel;
    protected ButtonModel allModel;
    /**
     * Document offset where the current searchText snapshot begins. The value -1 means there is no
     * valid snapshot and search must take a new one from the caret.
     */
    protected int searchStart = -1;
    protected int matchPos = -1;
    /**
     * Direction the current snapshot was taken for. search compares it with the upward option and
     * drops the snapshot when they differ.
     */
    protected boolean searchBackward = false;
    /**
     * Snapshot of document text: from 0 to the caret for backward searches, or from the caret to
     * the end for forward ones. It is lowercased in place when the search is not case-sensitive.
     */
    protected String searchText;

    /**
     * Arama dokumanda mı başladı yoksa sonunda mı kontrol etmek için.
     */
    boolean wrapped = false;

    /**
     * Odak isteme altyordamını calistirir. 
     */
    protected Runnable focusTask = new FocusRequester3(this);

    /**
     * Bul ve degistir diyaloğunu olusturur.
     * @param editorHost editör bileşeni
     * @param frame çerçeve
     * @param tabIndex harekete gecilecek tab
     * @param isReplace değiştirilecek mi
     */
    public FindReplaceDialog(tr.com.ixvivio.uyap.app.editor.api.EditorComponent editorHost, JFrame frame, int tabIndex, boolean isReplace) {
        // The dialog is non-modal (false), so the user can keep working in the editor while it
        // stays open.
        super(frame, "Bul ve Değiştir", false);
        this.editorHost = editorHost;
        this.frame = frame;

        // create the tabbed pane
        tabbedPane = new TabbedPaneEx();

        // create find tab
        JPanel findTab = new BasePanel(new BorderLayout());
        //Bul Index ----------------------------------
        JPanel findMainPanel = new BasePanel(new BorderLayout());
        JPanel findFieldPanel = new BasePanel();
        findFieldPanel.setLayout(new GridSpacingLayout(20, 5));
        findFieldPanel.setBorder(new EmptyBorder(8, 5, 8, 0));
        findFieldPanel.add(new IconLabel("Bulunacak:"));
        findField = new TextFieldEx();
        findDocument = findField.getDocument();
        findFieldPanel.add(findField);
        findMainPanel.add(findFieldPanel, BorderLayout.CENTER);
        JPanel findOptionsPanel = new BasePanel(new GridBagLayout());
        findOptionsPanel.setBorder(new TitledBorder(new EtchedBorder(), "Seçenekler"));
        GridBagConstraints findConstraints = new GridBagConstraints();
        findConstraints.gridx = 0;
        findConstraints.gridy = 0;
        findConstraints.anchor = GridBagConstraints.NORTHWEST;
        JCheckBox wholeWordCheckBox = new ProxyCheckBox("Yalnızca tam sözcükleri bul");
        wholeWordCheckBox.setMnemonic('t');
        wholeWordModel = wholeWordCheckBox.getModel();
        findOptionsPanel.add(wholeWordCheckBox, findConstraints);
        ButtonGroup findDirectionGroup = new ButtonGroup();
        ButtonGroup replaceDirectionGroup = new ButtonGroup();
        findConstraints.gridx = 1;
        findConstraints.gridy = 0;
        findConstraints.anchor = GridBagConstraints.LINE_START;
        JRadioButton upwardRadio = new ProxyRadioButton("Yukarıya Doğru");
        upwardModel = upwardRadio.getModel();
        upwardRadio.setMnemonic('u');
        findDirectionGroup.add(upwardRadio);
        findOptionsPanel.add(upwardRadio, findConstraints);
        findConstraints.gridx = 0;
        findConstraints.gridy = 1;
        findConstraints.anchor = GridBagConstraints.LINE_START;
        JCheckBox caseSensitiveCheckBox = new ProxyCheckBox("Büyük / Küçük Harf Duyarlı");
        caseSensitiveCheckBox.setMnemonic('y');
        caseSensitiveModel = caseSensitiveCheckBox.getModel();
        findOptionsPanel.add(caseSensitiveCheckBox, findConstraints);
        findConstraints.gridx = 1;
        findConstraints.gridy = 1;
        JRadioButton downwardRadio = new ProxyRadioButton("Aşağıya Doğru");
        downwardRadio.setMnemonic('a');
        downwardModel = downwardRadio.getModel();
        findDirectionGroup.add(downwardRadio);
        findOptionsPanel.add(downwardRadio, findConstraints);

        findConstraints.gridx = 1;
        findConstraints.gridy = 2;
        JRadioButton allRadio = new ProxyRadioButton("Tümü");
        allRadio.setMnemonic('m');
        allModel = allRadio.getModel();
        findDirectionGroup.add(allRadio);
        findOptionsPanel.add(allRadio, findConstraints);

        // Tümü starts selected. By default, findNext therefore wraps to the document start without
        // asking, and the first pass shows no not-found message.
        findDirectionGroup.setSelected(allModel, true);
        EditorLogger.getLogger().info("--bg.count:" + findDirectionGroup.getButtonCount());

        findMainPanel.add(findOptionsPanel, BorderLayout.SOUTH);
        findTab.add(findMainPanel, BorderLayout.CENTER);

        // create button panel for find tab
        JPanel findButtonPanel = new BasePanel(new FlowLayout());

        JPanel findButtonGrid = new BasePanel(new GridLayout(2, 1, 2, 8));
        FindNextListener findNextListener = new FindNextListener(this);
        JButton findNextButton = new TextButton("Sonrakini Bul");
        findNextButton.addActionListener(findNextListener);
        findNextButton.setMnemonic('b');
        findButtonGrid.add(findNextButton);
        // The Kapat buttons on both tabs share this one close listener.
        CloseDialogListener3 closeListener = new CloseDialogListener3(this);
        JButton closeButton = new TextButton("Kapat");
        closeButton.setMnemonic('k');
        closeButton.addActionListener(closeListener);
        closeButton.setDefaultCapable(true);
        findButtonGrid.add(closeButton);
        findButtonPanel.add(findButtonGrid);
        findTab.add(findButtonPanel, BorderLayout.EAST);
        tabbedPane.addTab("Bul", findTab);
        //Değiştir Index ----------------------------------------------------------------------------------

        // create replace tab
        JPanel replaceTab = new BasePanel(new BorderLayout());
        JPanel replaceMainPanel = new BasePanel(new BorderLayout());
        JPanel replaceFieldPanel = new BasePanel();
        replaceFieldPanel.setLayout(new GridSpacingLayout(20, 5));
        replaceFieldPanel.setBorder(new EmptyBorder(8, 5, 8, 0));
        replaceFieldPanel.add(new IconLabel("Bulunacak:"));
        replaceField = new TextFieldEx();
        // Giving this field findDocument makes the two Bulunacak fields edit the same text.
        replaceField.setDocument(findDocument);
        replaceFieldPanel.add(replaceField);
        replaceFieldPanel.add(new IconLabel("Değiştir:"));
        JTextField replacementField = new TextFieldEx();
        replaceDocument = replacementField.getDocument();
        replaceFieldPanel.add(replacementField);
        replaceMainPanel.add(replaceFieldPanel, BorderLayout.CENTER);
        JPanel replaceOptionsPanel = new BasePanel(new GridBagLayout());
        replaceOptionsPanel.setBorder(new TitledBorder(new EtchedBorder(), "Seçenekler"));
        GridBagConstraints replaceConstraints = new GridBagConstraints();
        replaceConstraints.gridx = 0;
        replaceConstraints.gridy = 0;
        replaceConstraints.anchor = GridBagConstraints.NORTHWEST;

        JCheckBox replaceWholeWordCheckBox = new ProxyCheckBox("Yalnızca tam sözcükleri bul");
        replaceWholeWordCheckBox.setMnemonic('t');
        // setModel swaps in the find tab's model, so both tabs' options stay in step and search
        // only has to read one set.
        replaceWholeWordCheckBox.setModel(wholeWordModel);
        replaceOptionsPanel.add(replaceWholeWordCheckBox, replaceConstraints);
        replaceConstraints.gridx = 1;
        replaceConstraints.gridy = 0;
        replaceConstraints.anchor = GridBagConstraints.LINE_START;
        JRadioButton replaceUpwardRadio = new ProxyRadioButton("Yukarıya Doğru");
        replaceUpwardRadio.setMnemonic('u');
        replaceUpwardRadio.setModel(upwardModel);
        replaceDirectionGroup.add(replaceUpwardRadio);
        replaceOptionsPanel.add(replaceUpwardRadio, replaceConstraints);
        replaceConstraints.gridx = 0;
        replaceConstraints.gridy = 1;
        replaceConstraints.anchor = GridBagConstraints.LINE_START;
        JCheckBox replaceCaseSensitiveCheckBox = new ProxyCheckBox("Büyük / Küçük Harf Duyarlı");
        replaceCaseSensitiveCheckBox.setMnemonic('b');
        replaceCaseSensitiveCheckBox.setModel(caseSensitiveModel);
        replaceOptionsPanel.add(replaceCaseSensitiveCheckBox, replaceConstraints);
        replaceConstraints.gridx = 1;
        replaceConstraints.gridy = 1;
        // Whatever state the constructor sets, the setModel call below makes this radio follow the
        // shared downwardModel.
        JRadioButton replaceDownwardRadio = new ProxyRadioButton("Aşağıya Doğru", true);
        replaceDownwardRadio.setMnemonic('a');
        replaceDownwardRadio.setModel(downwardModel);
        replaceDirectionGroup.add(replaceDownwardRadio);
        replaceOptionsPanel.add(replaceDownwardRadio, replaceConstraints);

        replaceConstraints.gridx = 1;
        replaceConstraints.gridy = 2;
        JRadioButton replaceAllRadio = new ProxyRadioButton("Tümü");
        replaceAllRadio.setMnemonic('m');
        replaceAllRadio.setModel(allModel);
        replaceDirectionGroup.add(replaceAllRadio);
        replaceOptionsPanel.add(replaceAllRadio, replaceConstraints);

        replaceMainPanel.add(replaceOptionsPanel, BorderLayout.SOUTH);
        replaceTab.add(replaceMainPanel, BorderLayout.CENTER);
        // create button panel for replace tab
        JPanel replaceButtonPanel = new BasePanel(new FlowLayout());
        JPanel replaceButtonGrid = new BasePanel(new GridLayout(4, 1, 2, 8));

        WrapSearchListener wrapSearchListener = new WrapSearchListener(this);
        JButton replaceFindNextButton = new TextButton("Sonrakini Bul");
        replaceFindNextButton.addActionListener(wrapSearchListener);
        replaceFindNextButton.setMnemonic('B');
        replaceButtonGrid.add(replaceFindNextButton);
        ResumeSearchListener resumeSearchListener = new ResumeSearchListener(this);
        JButton replaceButton = new TextButton("Değiştir");
        replaceButton.addActionListener(resumeSearchListener);
        replaceButton.setMnemonic('d');
        replaceButtonGrid.add(replaceButton);
        ReplaceAllListener replaceAllListener = new ReplaceAllListener(this);
        JButton replaceAllButton = new TextButton("Hepsini Değiştir");
        replaceAllButton.addActionListener(replaceAllListener);
        replaceAllButton.setMnemonic('h');
        replaceButtonGrid.add(replaceAllButton);
        JButton replaceCloseButton = new TextButton("Kapat");
        replaceCloseButton.setMnemonic('k');
        replaceCloseButton.addActionListener(closeListener);
        replaceCloseButton.setDefaultCapable(true);
        replaceButtonGrid.add(replaceCloseButton);
        replaceButtonPanel.add(replaceButtonGrid);

        replaceTab.add(replaceButtonPanel, BorderLayout.EAST);
        // The find tab's button column gets the replace tab's preferred size, so both tabs ask for
        // the same width and pack fits the dialog to either one.
        findButtonPanel.setPreferredSize(replaceButtonPanel.getPreferredSize());

        tabbedPane.addTab("Değiştir", replaceTab);
        tabbedPane.setSelectedIndex(tabIndex);
        getContentPane().add(tabbedPane, BorderLayout.CENTER);
        addWindowListener(new EditorWindowListener(this));
        // The tab chosen by isReplace overrides the tabIndex selected above. The default button is
        // the Sonrakini Bul of whichever tab is showing.
        tabbedPane.setSelectedIndex(isReplace ? 1 : 0);
        getRootPane().setDefaultButton(isReplaceTabSelected() ? replaceFindNextButton : findNextButton);
        
        // pack runs after every component and the default button are in place, and the size is
        // then fixed.
        pack();
        setResizable(false);
        addFocusListener(new ButtonFocusListener(this, replaceFindNextButton, findNextButton));

        // Escape keystrokes are entered with the close action in the focused input maps of the
        // root pane and the tabbed pane. The same action is stored under "dialog-close" in the
        // root pane's action map.
        InputMap inputMap = getRootPane().getInputMap();
        CloseAction2 closeAction = new CloseAction2(this, "dialog-close");
        getRootPane().getActionMap().put("dialog-close", closeAction);
        inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), closeAction);
        tabbedPane.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), closeAction);
    }

    /**
     * Belirtilen başlangıç ve bitiş arasındaki yazıyı seçer.
     * @param caretStart caret başlangıc konumu
     * @param caretEnd caret bitis konumu
     */
    protected void selectRange(int caretStart, int caretEnd) {

        // An EditorContext host selects through its own selectText, which also receives the search
        // direction. Any other host gets a plain selection on its text pane.
        if (editorHost instanceof EditorContext) {
            ((EditorContext) editorHost).selectText(caretStart, caretEnd, searchBackward);

        } else {
            tr.com.ixvivio.uyap.system.editor.common.text.EditorPane2 textPane = this.editorHost.getTextPane();
            // set the selection bounds
            textPane.setSelectionStart(caretStart);
            textPane.setSelectionEnd(caretEnd);
        }
    }

    /**
     * Odak isteme çalıştırıcısını sıraya ekler.  
     */
    protected void requestFocusLater() {
        // Runs focusTask later on the event dispatch thread, after the current event has been
        // handled, including any selection made by the search.
        SwingUtilities.invokeLater(focusTask);
    }

    /**
     * Aktif sekme değiştirme sekmesi mi?
     * @return aktif tab değiştir tabı ise true, bul tabı ise false döner.
     */
    public boolean isReplaceTabSelected() {
        // Index 1 is the Değiştir tab, the second tab added in the constructor.
        if (tabbedPane.getSelectedIndex() == 1) {
            return true;
        }
        return false;
    }

    /**
     * İlk parametreye göre tab seçiminin yapılmasını ve dialog ekrana gösterilir.
     * Yeniden arama başlama yeri sifirlanir.
     * @param index bul için 0,  değiştir için 1 gelir.
     */
    public void showTab(int index) {
        tabbedPane.setSelectedIndex(index);
        // The dialog is non-modal, so setVisible returns at once and the reset below applies
        // before the next search.
        setVisible(true);
        // Clearing searchStart makes the next search take a new snapshot at the current caret.
        searchStart = -1;
    }

    /**
     * Sonraki eslesme konumuna doğru harekete gecer.
     * @param replace değiştirme için true  
     * @return arama işleminin başarısı, bulunursa 1, bulunamazsa 0, ilk deger bulunamazsa -1
     */
    public int findNext(boolean replace) {
        int result = -1;

        JTextPane textPane = editorHost.getTextPane();
        int caretPosition = textPane.getCaretPosition();
        // Each findNext starts from a new snapshot at the caret, so edits made since the last
        // search are included.
        searchStart = -1;

        // search shows its own not-found message only when a direction is chosen rather than Tümü.
        // A result of 0 on the first pass leads to a wrap offer. A result of -1, an error such as
        // an empty search text, skips both branches and is returned as is.
        if ((result = search(replace, !allModel.isSelected())) == 0 && !wrapped) {
            int answer;

            // With Tümü selected, the search wraps without asking.
            if (allModel.isSelected()) {
                answer = JOptionPane.YES_OPTION;
            } else {
                // The question names the document start for upward searches and the end otherwise.
                answer = JOptionPane.showConfirmDialog(this,
                        "Editör doküman " + (upwardModel.isSelected()
                        ? "başlangıcına" : "sonuna") + " ulaştı. "
                        + "Devam etmek istiyor musunuz?",
                        "Editor",
                        JOptionPane.YES_NO_OPTION);
            }

            if (answer == JOptionPane.YES_OPTION) {
                // restart the search from the document end or start

                wrapped = true;
                // The caret moves to the document end for upward searches and to 0 otherwise. The
                // 0 case includes Tümü, since upward and Tümü are in one button group. wrapped
                // stays true after a successful wrapped search.
                textPane.setCaretPosition(
                        upwardModel.isSelected()
                        ? textPane.getDocument().getLength() : 0);
                // The old snapshot no longer starts at the caret, so it is dropped.
                searchStart = -1;
                // set selection end to new caret position
                textPane.setSelectionEnd(textPane.getCaretPosition());
                // The retry always shows the not-found message. Example: a forward search with
                // Tümü whose only match lies before the caret. The first pass returns 0, the caret
                // goes to 0, and the retry returns 1 and selects the match. On the next press that
                // search misses with wrapped still true, so the completion notice appears.
                result = search(replace, true);

                // A miss even after wrapping means the text does not occur at all. The not-found
                // message is followed by the completion notice, and the flag is cleared.
                if ((result == 0) && wrapped) {
                    showWarning("Editor taramayı tamamladı.");
                    wrapped = false;
                }
            }
        } else if (result == 0) {
            // This branch is reached when a search misses after an earlier wrap, meaning the whole
            // document has been covered.
            showWarning("Editor taramayı tamamladı.");
            wrapped = false;
        }

        return result;
    }

    /**
     * Verilen değişikliğe göre arama veya arama ve değiştirme islemini yapar.
     * @param replace değiştirme isteniyorsa doğru
     * @param showNotFound arama sonuç bulunamadıysa uyarı mesajı göster ise true
     * @return Arama sonucunun başarısı. Başarılı ise 1 değilse 0, hata durumunda -1
     */
    public int search(boolean replace, boolean showNotFound) {
        JTextPane textPane = editorHost.getTextPane();
        // searchFrom starts as the caret's document offset.
        int searchFrom = textPane.getCaretPosition();

        // A change between upward and the other directions makes the snapshot useless, because it
        // holds text from only one side of the caret.
        if (upwardModel.isSelected() != searchBackward) {
            // search direction wrt. selection has changed
            searchBackward = upwardModel.isSelected();
            searchStart = -1;
        }

        if (searchStart == -1) {

            try {
                Document doc = editorHost.getTextPane().getDocument();

                if (searchBackward) {
                    // Backward snapshot: the text before the caret. Its indexes equal document
                    // offsets.
                    searchText = doc.getText(0, searchFrom);
                } else {
                    // Forward snapshot: from the caret to the end. Its index equals the document
                    // offset minus searchStart.
                    searchText = doc.getText(searchFrom, doc.getLength() - searchFrom);
                }

                // Recording where the snapshot begins lets later calls reuse it as the caret moves
                // through it.
                searchStart = searchFrom;

            } catch (BadLocationException e) {
                // A failed read shows the exception text and returns -1, leaving searchStart at
                // -1.
                showWarning(e.toString());
                return -1;
            }
        }

        // If the field cannot be read, findText stays empty and the "enter a word" warning below is
        // shown.
        String findText = "";

        try {
            findText = findDocument.getText(0, findDocument.getLength());
        } catch (BadLocationException e) {
        }

        // An empty search text counts as an error (-1), not as a miss.
        if (findText.length() == 0) {
            showWarning("Lütfen aranacak kelimeyi giriniz");
            return -1;
        }

        // Both texts are lowercased. The snapshot stays lowercased for later calls that reuse it.
        if (!caseSensitiveModel.isSelected()) {
            searchText = searchText.toLowerCase();
            findText = findText.toLowerCase();
        }

        if (wholeWordModel.isSelected()) {
            // Whole-word mode rejects, with -1, any search text that contains a character listed
            // in Utils.wordDelimiters. The warning names the first such character in the order of
            // that list.
            for (int k = 0; k < Utils.wordDelimiters.length(); k++) {
                if (findText.indexOf(Utils.wordDelimiters.charAt(k)) >= 0) {
                    showWarning("Aranacak metin bozuk karakterler içeriyor"
                            + " karakter '" + Utils.wordDelimiters.charAt(k) + "'");
                    return -1;
                }
            }

        }

        String replacement = "";

        // The replacement is read only for replace requests. If the field cannot be read, the
        // replacement stays empty and the match is deleted.
        if (replace) {
            try {
                replacement = replaceDocument.getText(0, replaceDocument.getLength());
            } catch (BadLocationException e) {
            }
        }

        int matchStart = -1;
        int matchEnd = -1;
        // Each pass finds the next candidate. In whole-word mode, candidates next to a
        // non-delimiter character are skipped by moving searchFrom past them.
        do {
            // Backward: lastIndexOf accepts matches that start at or before searchFrom - 1 in a
            // snapshot ending at the caret. Forward: searchFrom - searchStart turns a document
            // offset into a snapshot index. For example, a snapshot taken at 10 with the caret now
            // at 18 gives index 8.
            matchStart = searchBackward ? searchText.lastIndexOf(findText, searchFrom - 1)
                    : searchText.indexOf(findText, searchFrom - searchStart);
            if (matchStart < 0) {
                if (showNotFound) {
                    showWarning("Aranacak kelime bulunamadı.");
                }
                return 0;
            }

            // matchEnd is exclusive. For example, a 3-character match at 5 ends at 8.
            matchEnd = matchStart + findText.length();
            if (!wholeWordModel.isSelected()) {
                break;
            }
            //---------------------------------------------------------------------------------------------
            //hasPre/hasNxt: a char exists before/after the match; isPre/isNxt: that char is not a delimiter
            //---------------------------------------------------------------------------------------------
            boolean hasPre = matchStart > 0;
            boolean isPre = hasPre && !Utils.isDelimiter(searchText.charAt(matchStart - 1));
            boolean hasNxt = matchEnd < searchText.length();
            boolean isNxt = hasNxt && !Utils.isDelimiter(searchText.charAt(matchEnd));
            // A match is accepted only when neither neighbour is a non-delimiter. The snapshot's
            // own edges count as boundaries, even if the document has letters beyond them.
            if (!isPre && !isNxt) {
                break;
            }
            // Backward searches retry before matchStart. Forward searches retry from matchEnd,
            // which is turned back into a document offset by adding searchStart, because
            // searchFrom is kept in document terms.
            if (searchBackward && hasPre) {
                searchFrom = matchStart;
            } else if (!searchBackward && hasNxt) {
                searchFrom = searchStart + matchEnd;
            } else {
                // A rejected candidate at the snapshot's edge in the search direction leaves
                // nothing more to scan, so the result is a miss.
                if (showNotFound) {
                    showWarning("Aranacak kelime bulunamadı.");
                }
                return 0;
            }
        } while (true);

        // Forward indexes are relative to the snapshot. Adding searchStart turns them into
        // document offsets, so a snapshot at 10 with a match at 4..7 gives 14..17.
        if (!searchBackward) {
            matchStart += searchStart;
            matchEnd += searchStart;
        }

        if (replace) {
            // The match is selected first so that replaceSelection replaces exactly it. The
            // inserted text is then selected.
            selectRange(matchStart, matchEnd);
            textPane.replaceSelection(replacement);
            selectRange(matchStart, matchStart + replacement.length());
            // The document has changed, so the snapshot is out of date and the next search takes a
            // new one.
            searchStart = -1;
        } else {
            selectRange(matchStart, matchEnd);
        }

        return 1;
    }

    protected void showWarning(String message) {
        // The message is shown over the owner frame with an information icon, not over this
        // dialog.
        JOptionPane.showMessageDialog(frame, message, "Uyarı", JOptionPane.INFORMATION_MESSAGE);
    }

}
