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

    protected tr.com.ixvivio.uyap.app.editor.api.EditorComponent editorHost;
    protected JFrame frame;
    protected JTabbedPane tabbedPane;
    protected JTextField findField;
    protected JTextField replaceField;
    protected Document findDocument;
    protected Document replaceDocument;
    protected ButtonModel wholeWordModel;
    protected ButtonModel caseSensitiveModel;
    protected ButtonModel upwardModel;
    protected ButtonModel downwardModel;
    protected ButtonModel allModel;
    /**
     * Document offset where the cached searchText begins. -1 means the cache is stale and is
     * rebuilt from the caret.
     */
    protected int searchStart = -1;
    protected int matchPos = -1;
    /**
     * Direction used to build the cache. A change of direction invalidates it.
     */
    protected boolean searchBackward = false;
    /**
     * Document text before the caret (backward) or from the caret on (forward). It is lowercased
     * when the search is not case sensitive.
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
     * @param editorhost editör bileşeni
     * @param jframe çerçeve
     * @param tabIndex harekete gecilecek tab
     * @param isReplace değiştirilecek mi
     */
    public FindReplaceDialog(tr.com.ixvivio.uyap.app.editor.api.EditorComponent editorhost, JFrame jframe, int tabIndex, boolean isReplace) {
        // Modeless, so the user can keep editing while the dialog is open.
        super(jframe, "Bul ve Değiştir", false);
        editorHost = editorhost;
        frame = jframe;

        // create the tabbed pane
        tabbedPane = new TabbedPaneEx();

        // create find tab
        JPanel jpanel = new BasePanel(new BorderLayout());
        //Bul Index ----------------------------------
        JPanel jpanel1 = new BasePanel(new BorderLayout());
        JPanel jpanel2 = new BasePanel();
        jpanel2.setLayout(new GridSpacingLayout(20, 5));
        jpanel2.setBorder(new EmptyBorder(8, 5, 8, 0));
        jpanel2.add(new IconLabel("Bulunacak:"));
        findField = new TextFieldEx();
        findDocument = findField.getDocument();
        jpanel2.add(findField);
        jpanel1.add(jpanel2, BorderLayout.CENTER);
        JPanel jpanel3 = new BasePanel(new GridBagLayout());
        jpanel3.setBorder(new TitledBorder(new EtchedBorder(), "Seçenekler"));
        GridBagConstraints gridbagconstraints = new GridBagConstraints();
        gridbagconstraints.gridx = 0;
        gridbagconstraints.gridy = 0;
        // 18 is GridBagConstraints.NORTHWEST and 21 is WEST.
        gridbagconstraints.anchor = 18;
        JCheckBox jcheckbox = new ProxyCheckBox("Yalnızca tam sözcükleri bul");
        jcheckbox.setMnemonic('t');
        wholeWordModel = jcheckbox.getModel();
        jpanel3.add(jcheckbox, gridbagconstraints);
        ButtonGroup buttongroup = new ButtonGroup();
        ButtonGroup buttongroup2 = new ButtonGroup();
        gridbagconstraints.gridx = 1;
        gridbagconstraints.gridy = 0;
        gridbagconstraints.anchor = 21;
        JRadioButton jradiobutton = new ProxyRadioButton("Yukarıya Doğru");
        upwardModel = jradiobutton.getModel();
        jradiobutton.setMnemonic('u');
        buttongroup.add(jradiobutton);
        jpanel3.add(jradiobutton, gridbagconstraints);
        gridbagconstraints.gridx = 0;
        gridbagconstraints.gridy = 1;
        gridbagconstraints.anchor = 21;
        JCheckBox jcheckbox1 = new ProxyCheckBox("Büyük / Küçük Harf Duyarlı");
        jcheckbox1.setMnemonic('y');
        caseSensitiveModel = jcheckbox1.getModel();
        jpanel3.add(jcheckbox1, gridbagconstraints);
        gridbagconstraints.gridx = 1;
        gridbagconstraints.gridy = 1;
        JRadioButton jradiobutton1 = new ProxyRadioButton("Aşağıya Doğru");
        jradiobutton1.setMnemonic('a');
        downwardModel = jradiobutton1.getModel();
        buttongroup.add(jradiobutton1);
        jpanel3.add(jradiobutton1, gridbagconstraints);

        gridbagconstraints.gridx = 1;
        gridbagconstraints.gridy = 2;
        JRadioButton jradiobutton2 = new ProxyRadioButton("Tümü");
        jradiobutton2.setMnemonic('m');
        allModel = jradiobutton2.getModel();
        buttongroup.add(jradiobutton2);
        jpanel3.add(jradiobutton2, gridbagconstraints);

        // "Tümü" is the default. With it the search runs forward, and it wraps at the end without
        // asking.
        buttongroup.setSelected(allModel, true);
        EditorLogger.getLogger().info("--bg.count:" + buttongroup.getButtonCount());

        jpanel1.add(jpanel3, BorderLayout.SOUTH);
        jpanel.add(jpanel1, BorderLayout.CENTER);

        // create button panel for find tab
        JPanel jpanel4 = new BasePanel(new FlowLayout());

        JPanel jpanel5 = new BasePanel(new GridLayout(2, 1, 2, 8));
        FindNextListener findnextlistener = new FindNextListener(this);
        JButton jbutton = new TextButton("Sonrakini Bul");
        jbutton.addActionListener(findnextlistener);
        jbutton.setMnemonic('b');
        jpanel5.add(jbutton);
        CloseDialogListener3 closedialoglistener = new CloseDialogListener3(this);
        JButton jbutton1 = new TextButton("Kapat");
        jbutton1.setMnemonic('k');
        jbutton1.addActionListener(closedialoglistener);
        jbutton1.setDefaultCapable(true);
        jpanel5.add(jbutton1);
        jpanel4.add(jpanel5);
        jpanel.add(jpanel4, BorderLayout.EAST);
        tabbedPane.addTab("Bul", jpanel);
        //Değiştir Index ----------------------------------------------------------------------------------

        // create replace tab
        JPanel jpanel6 = new BasePanel(new BorderLayout());
        JPanel jpanel8 = new BasePanel(new BorderLayout());
        JPanel jpanel10 = new BasePanel();
        jpanel10.setLayout(new GridSpacingLayout(20, 5));
        jpanel10.setBorder(new EmptyBorder(8, 5, 8, 0));
        jpanel10.add(new IconLabel("Bulunacak:"));
        replaceField = new TextFieldEx();
        // Both tabs edit the same find document, so text typed on one tab shows on the other.
        replaceField.setDocument(findDocument);
        jpanel10.add(replaceField);
        jpanel10.add(new IconLabel("Değiştir:"));
        JTextField jtextfield1 = new TextFieldEx();
        replaceDocument = jtextfield1.getDocument();
        jpanel10.add(jtextfield1);
        jpanel8.add(jpanel10, BorderLayout.CENTER);
        JPanel jpanel11 = new BasePanel(new GridBagLayout());
        jpanel11.setBorder(new TitledBorder(new EtchedBorder(), "Seçenekler"));
        GridBagConstraints gridbagconstraints1 = new GridBagConstraints();
        gridbagconstraints1.gridx = 0;
        gridbagconstraints1.gridy = 0;
        gridbagconstraints1.anchor = 18;

        JCheckBox jcheckbox2 = new ProxyCheckBox("Yalnızca tam sözcükleri bul");
        jcheckbox2.setMnemonic('t');
        // Each option control reuses the find tab's model, so an option set on one tab also holds
        // on the other.
        jcheckbox2.setModel(wholeWordModel);
        jpanel11.add(jcheckbox2, gridbagconstraints1);
        gridbagconstraints1.gridx = 1;
        gridbagconstraints1.gridy = 0;
        gridbagconstraints1.anchor = 21;
        JRadioButton jradiobutton4 = new ProxyRadioButton("Yukarıya Doğru");
        jradiobutton4.setMnemonic('u');
        jradiobutton4.setModel(upwardModel);
        buttongroup2.add(jradiobutton4);
        jpanel11.add(jradiobutton4, gridbagconstraints1);
        gridbagconstraints1.gridx = 0;
        gridbagconstraints1.gridy = 1;
        gridbagconstraints1.anchor = 21;
        JCheckBox jcheckbox3 = new ProxyCheckBox("Büyük / Küçük Harf Duyarlı");
        jcheckbox3.setMnemonic('b');
        jcheckbox3.setModel(caseSensitiveModel);
        jpanel11.add(jcheckbox3, gridbagconstraints1);
        gridbagconstraints1.gridx = 1;
        gridbagconstraints1.gridy = 1;
        JRadioButton jradiobutton5 = new ProxyRadioButton("Aşağıya Doğru", true);
        jradiobutton5.setMnemonic('a');
        jradiobutton5.setModel(downwardModel);
        buttongroup2.add(jradiobutton5);
        jpanel11.add(jradiobutton5, gridbagconstraints1);

        gridbagconstraints1.gridx = 1;
        gridbagconstraints1.gridy = 2;
        JRadioButton jradiobutton6 = new ProxyRadioButton("Tümü");
        jradiobutton6.setMnemonic('m');
        jradiobutton6.setModel(allModel);
        buttongroup2.add(jradiobutton6);
        jpanel11.add(jradiobutton6, gridbagconstraints1);

        jpanel8.add(jpanel11, BorderLayout.SOUTH);
        jpanel6.add(jpanel8, BorderLayout.CENTER);
        // create button panel for replace tab
        JPanel jpanel13 = new BasePanel(new FlowLayout());
        // One row for each of the four buttons below.
        JPanel jpanel14 = new BasePanel(new GridLayout(4, 1, 2, 8));

        WrapSearchListener wrapsearchlistener = new WrapSearchListener(this);
        JButton jbutton4 = new TextButton("Sonrakini Bul");
        jbutton4.addActionListener(wrapsearchlistener);
        jbutton4.setMnemonic('B');
        jpanel14.add(jbutton4);
        ResumeSearchListener resumesearchlistener = new ResumeSearchListener(this);
        JButton jbutton5 = new TextButton("Değiştir");
        jbutton5.addActionListener(resumesearchlistener);
        jbutton5.setMnemonic('d');
        jpanel14.add(jbutton5);
        ReplaceAllListener replaceallistener = new ReplaceAllListener(this);
        JButton jbutton6 = new TextButton("Hepsini Değiştir");
        jbutton6.addActionListener(replaceallistener);
        jbutton6.setMnemonic('h');
        jpanel14.add(jbutton6);
        JButton jbutton7 = new TextButton("Kapat");
        jbutton7.setMnemonic('k');
        jbutton7.addActionListener(closedialoglistener);
        jbutton7.setDefaultCapable(true);
        jpanel14.add(jbutton7);
        jpanel13.add(jpanel14);

        jpanel6.add(jpanel13, BorderLayout.EAST);
        // Both button panels get the same size, so switching tabs does not change the layout.
        jpanel4.setPreferredSize(jpanel13.getPreferredSize());

        tabbedPane.addTab("Değiştir", jpanel6);
        tabbedPane.setSelectedIndex(tabIndex);
        getContentPane().add(tabbedPane, BorderLayout.CENTER);
        addWindowListener(new EditorWindowListener(this));
        // isReplace decides the tab shown, overriding the tabIndex selection above.
        tabbedPane.setSelectedIndex(isReplace ? 1 : 0);
        // Enter runs "Sonrakini Bul" on whichever tab is shown.
        getRootPane().setDefaultButton(isReplaceTabSelected() ? jbutton4 : jbutton);
        
        pack();
        setResizable(false);
        addFocusListener(new ButtonFocusListener(this, jbutton4, jbutton));

        InputMap inputmap = getRootPane().getInputMap();
        CloseAction2 closedialogaction = new CloseAction2(this, "dialog-close");
        getRootPane().getActionMap().put("dialog-close", closedialogaction);
        // Escape is bound on the root pane and on the tabbed pane, so it closes the dialog when
        // either one has focus.
        inputmap.put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), closedialogaction);
        tabbedPane.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), closedialogaction);
    }

    /**
     * Belirtilen başlangıç ve bitiş arasındaki yazıyı seçer.
     * @param caretStart caret başlangıc konumu
     * @param caretEnd caret bitis konumu
     */
    protected void selectRange(int caretStart, int caretEnd) {

        // An EditorContext host selects the text itself and is given the search direction. Other
        // hosts get their selection bounds set on the text pane directly.
        if (editorHost instanceof EditorContext) {
            ((EditorContext) editorHost).selectText(caretStart, caretEnd, searchBackward);

        } else {
            tr.com.ixvivio.uyap.system.editor.common.text.EditorPane2 jtextpane = this.editorHost.getTextPane();
            // set the selection bounds
            jtextpane.setSelectionStart(caretStart);
            // Start is set before end. Setting end first could clamp it to the old start when the
            // new range lies before the old one.
            jtextpane.setSelectionEnd(caretEnd);
        }
    }

    /**
     * Odak isteme çalıştırıcısını sıraya ekler.  
     */
    protected void requestFocusLater() {
        SwingUtilities.invokeLater(focusTask);
    }

    /**
     * Aktif sekme değiştirme sekmesi mi?
     * @return aktif tab değiştir tabı ise true, bul tabı ise false döner.
     */
    public boolean isReplaceTabSelected() {
        // Index 1 is the replace tab, the second tab added.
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
        setVisible(true);
        // Reset after showing, so the next search reads the document again from the caret.
        searchStart = -1;
    }

    /**
     * Sonraki eslesme konumuna doğru harekete gecer.
     * @param replace değiştirme için true  
     * @return arama işleminin başarısı, bulunursa 1, bulunamazsa 0, ilk deger bulunamazsa -1
     */
    public int findNext(boolean replace) {
        int i = -1;

        JTextPane jtextpane = editorHost.getTextPane();
        int j = jtextpane.getCaretPosition();
        // Every find-next rebuilds the cache from the current caret, so edits made between
        // searches are seen.
        searchStart = -1;

        // With "Tümü" the first pass reports no "not found" warning, so wrapping happens silently.
        // A result of -1 skips both branches and is returned as is.
        if ((i = search(replace, !allModel.isSelected())) == 0 && !wrapped) {
            int k;

            if (allModel.isSelected()) {
                k = JOptionPane.YES_OPTION;
            } else {
                k = JOptionPane.showConfirmDialog(this,
                        "Editör doküman " + (upwardModel.isSelected()
                        ? "başlangıcına" : "sonuna") + " ulaştı. "
                        + "Devam etmek istiyor musunuz?",
                        "Editor",
                        JOptionPane.YES_NO_OPTION);
            }

            if (k == JOptionPane.YES_OPTION) {
                // restart the search from the document end or start

                wrapped = true;
                // Moves the caret to the far end for the second pass: the end when searching
                // upward, the start otherwise.
                jtextpane.setCaretPosition(
                        upwardModel.isSelected()
                        ? jtextpane.getDocument().getLength() : 0);
                searchStart = -1;
                // set selection end to new caret position
                jtextpane.setSelectionEnd(jtextpane.getCaretPosition());
                i = search(replace, true);

                // After a wrap that finds a match, wrapped stays true. The next miss then ends the
                // scan without asking again.
                if ((i == 0) && wrapped) {
                    showWarning("Editor taramayı tamamladı.");
                    wrapped = false;
                }
            }
        } else if (i == 0) {
            showWarning("Editor taramayı tamamladı.");
            wrapped = false;
        }

        return i;
    }

    /**
     * Verilen değişikliğe göre arama veya arama ve değiştirme islemini yapar.
     * @param replace değiştirme isteniyorsa doğru
     * @param showNotFound arama sonuç bulunamadıysa uyarı mesajı göster ise true
     * @return Arama sonucunun başarısı. Başarılı ise 1 değilse 0, hata durumunda -1
     */
    public int search(boolean replace, boolean showNotFound) {
        JTextPane jtextpane = editorHost.getTextPane();
        int i = jtextpane.getCaretPosition();

        // A change of direction means the cached slice is on the wrong side of the caret.
        if (upwardModel.isSelected() != searchBackward) {
            // search direction wrt. selection has changed
            searchBackward = upwardModel.isSelected();
            searchStart = -1;
        }

        if (searchStart == -1) {

            try {
                Document doc = editorHost.getTextPane().getDocument();

                // Backward text starts at offset 0, so its indexes are document offsets. Forward
                // text starts at the caret, so its indexes are offsets from searchStart.
                if (searchBackward) {
                    searchText = doc.getText(0, i);
                } else {
                    searchText = doc.getText(i, doc.getLength() - i);
                }

                searchStart = i;

            } catch (BadLocationException badlocationexception1) {
                showWarning(badlocationexception1.toString());
                return -1;
            }
        }

        // If the field cannot be read, s stays empty and the "enter a word" warning below is
        // shown.
        String s = "";

        try {
            s = findDocument.getText(0, findDocument.getLength());
        } catch (BadLocationException badlocationexception) {
        }

        if (s.length() == 0) {
            showWarning("Lütfen aranacak kelimeyi giriniz");
            return -1;
        }

        if (!caseSensitiveModel.isSelected()) {
            // Both sides are lowercased with the default locale before matching.
            searchText = searchText.toLowerCase();
            s = s.toLowerCase();
        }

        if (wholeWordModel.isSelected()) {
            // Text that contains a word delimiter can never match as one whole word, so it is
            // rejected with -1.
            for (int k = 0; k < Utils.wordDelimiters.length(); k++) {
                if (s.indexOf(Utils.wordDelimiters.charAt(k)) >= 0) {
                    showWarning("Aranacak metin bozuk karakterler içeriyor"
                            + " karakter '" + Utils.wordDelimiters.charAt(k) + "'");
                    return -1;
                }
            }

        }

        String s1 = "";

        if (replace) {
            try {
                // If the replacement cannot be read, it stays empty, which deletes the match.
                s1 = replaceDocument.getText(0, replaceDocument.getLength());
            } catch (BadLocationException badlocationexception2) {
            }
        }

        int l = -1;
        int i1 = -1;
        do {
            // Backward matches must start before the caret. Forward matches are searched from the
            // caret's offset within the cached text.
            l = searchBackward ? searchText.lastIndexOf(s, i - 1)
                    : searchText.indexOf(s, i - searchStart);
            if (l < 0) {
                if (showNotFound) {
                    showWarning("Aranacak kelime bulunamadı.");
                }
                return 0;
            }

            // Exclusive end of the match, in searchText coordinates.
            i1 = l + s.length();
            if (!wholeWordModel.isSelected()) {
                break;
            }
            //---------------------------------------------------------------------------------------------
            //hasPre/hasNxt: a char exists before/after the match; isPre/isNxt: that char is not a delimiter
            //---------------------------------------------------------------------------------------------
            boolean hasPre = l > 0;
            boolean isPre = hasPre && !Utils.isDelimiter(searchText.charAt(l - 1));
            boolean hasNxt = i1 < searchText.length();
            boolean isNxt = hasNxt && !Utils.isDelimiter(searchText.charAt(i1));
            // Accepted when each neighbour is absent or a delimiter.
            if (!isPre && !isNxt) {
                break;
            }
            // Otherwise search again past this match. If the match already touches the edge in the
            // search direction, no further match is possible.
            if (searchBackward && hasPre) {
                i = l;
            } else if (!searchBackward && hasNxt) {
                i = searchStart + i1;
            } else {
                if (showNotFound) {
                    showWarning("Aranacak kelime bulunamadı.");
                }
                return 0;
            }
        } while (true);

        if (!searchBackward) {
            // Converts forward results to document offsets. With the caret at 10, index 4 becomes
            // offset 14.
            l += searchStart;
            i1 += searchStart;
        }

        if (replace) {
            selectRange(l, i1);
            // Selects the inserted text afterwards. The document has changed, so the cache is
            // cleared.
            jtextpane.replaceSelection(s1);
            selectRange(l, l + s1.length());
            searchStart = -1;
        } else {
            selectRange(l, i1);
        }

        return 1;
    }

    protected void showWarning(String message) {
        // Messages are parented to the frame, not to this dialog.
        JOptionPane.showMessageDialog(frame, message, "Uyarı", JOptionPane.INFORMATION_MESSAGE);
    }

}
