/*
 * Builds and runs the plain auto-text dialog. The top section holds a shortcut field, a text area
 * and the auto-complete checkbox. The bottom section holds the shortcut list, a read-only preview
 * of the selected text, and delete, edit and OK buttons. autoTextData is loaded from AutoTextStore
 * when the panel is created and holds two parallel lists, shortcuts and texts, whose positions
 * match the list model's rows; addEntry and removeEntry change all three together and save through
 * store. The listener classes in this package act on the panel's fields directly, and getInstance
 * keeps one panel so the dialog is built once and refreshed on each show().
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Properties;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

import tr.com.ixvivio.uyap.system.editor.common.AutoTextData;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyCheckBox;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyTextArea;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.TextFieldEx;
import tr.com.ixvivio.uyap.system.editor.common.gui.TextButton;

public class AutoTextPanel2 extends JPanel {

    /**
     * Created by the first getInstance call; later calls ignore their editor argument.
     */
    static private AutoTextPanel2 instance;
    private Boolean autoTextEnabled = false;
    protected JPanel topPanel;
    protected JPanel bottomPanel;
    protected JPanel buttonPanel;
    protected EditorWindow parent;
    protected JList wordList;
    protected DefaultListModel wordListModel;
    protected JButton okButton = new TextButton("Tamam");
    protected JButton deleteButton = new TextButton("Sil");
    protected JButton addButton = new TextButton("Ekle");
    protected JButton editButton = new TextButton("Düzenle");
    protected JTextField shortcutField = new TextFieldEx();
    protected JTextArea previewArea = new ProxyTextArea();
    protected JTextArea textArea = new ProxyTextArea();
    /**
     * Static, so the box is shared by every panel. AutoTextToggleListener reads its state through
     * the class.
     */
    protected static JCheckBox autoCompleteCheckBox = new ProxyCheckBox("Otomatik Tamamla Önerilerini Göster");
    protected JLabel shortcutLabel = new JLabel("Kısayol :");
    protected JLabel textLabel = new JLabel("Metin :");
    protected JLabel previewShortcutLabel = new JLabel("Kısayol :");
    protected JLabel previewTextLabel = new JLabel("Metin :");
    protected SimpleDialog dialog = null;
    protected String configPath = Utils.getDataDir() + "\\mobileConfig";
    protected Properties properties = new Properties();


    tr.com.ixvivio.uyap.system.editor.common.AutoTextStore store = new tr.com.ixvivio.uyap.system.editor.common.AutoTextStore();
    /**
     * Loaded once when the panel is created. Its shortcuts and texts lists stay index-aligned with
     * wordListModel.
     */
    public AutoTextData autoTextData = tr.com.ixvivio.uyap.system.editor.common.AutoTextStore.load();

    //Constructor
    public AutoTextPanel2(EditorWindow parent) {
        this.parent = parent;
        dialog = null;
        // With a Frame owner the dialog is modal and titled; otherwise a default SimpleDialog is
        // created.
        if (parent.getFrame() instanceof Frame) {
            dialog = new SimpleDialog(parent.getFrame(), "Otomatik Düzelt", true);
        } else {
            dialog = new SimpleDialog();
        }
        Container contentPane = dialog.getContentPane();
        topPanel = new BasePanel();
        bottomPanel = new BasePanel();
        buttonPanel = new BasePanel();
        contentPane.setLayout(new GridBagLayout());

        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        //Set insets and alignment
        gridBagConstraints.insets = new Insets(6, 6, 6, 6);
        gridBagConstraints.anchor = GridBagConstraints.WEST;

        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        buildInputPanel(topPanel);
        contentPane.add(topPanel, gridBagConstraints);

        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        // buildListPanel creates wordList, so it must run before registerListeners attaches the
        // selection listener to it.
        buildListPanel(bottomPanel);
        contentPane.add(bottomPanel, gridBagConstraints);

        dialog.pack();
        dialog.setResizable(false);
        // Pressing Enter in the dialog triggers OK, which disposes the dialog.
        dialog.getRootPane().setDefaultButton(okButton);

        dialog.setLocation(200, 100);
        registerListeners();


    }

    //Lazy loading with #getInstance method
    public static AutoTextPanel2 getInstance(EditorWindow editor) {
        // The editor passed on later calls is not used; the first caller's editor stays the
        // parent.
        if (instance == null) {
            instance = new AutoTextPanel2(editor);
        }

        return instance;
    }

    public void show() {
        // Rebuilds the rows from autoTextData before the modal dialog blocks, so the list reflects
        // the current data.
        refreshList();
        dialog.show();
    }


    //Build the delete, edit and OK buttons
    private JPanel buildButtonPanel() {
        // Fills the buttonPanel field and stacks the buttons in one column: delete, edit, OK.
        buttonPanel.setLayout(new GridBagLayout());

        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        gridBagConstraints.anchor = GridBagConstraints.WEST;

        deleteButton.setPreferredSize(new Dimension(80, 30));
        editButton.setPreferredSize(new Dimension(80, 30));
        okButton.setPreferredSize(new Dimension(80, 30));


        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        buttonPanel.add(deleteButton, gridBagConstraints);

        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        buttonPanel.add(editButton, gridBagConstraints);

        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        buttonPanel.add(okButton, gridBagConstraints);


        return buttonPanel;
    }


    //Build input panel, where user defines entries and shortcuts
    private void buildInputPanel(JPanel inputPanel) {
        inputPanel.setLayout(new GridBagLayout());

        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(5, 20, 5, 5);
        gridBagConstraints.anchor = GridBagConstraints.WEST;

        textArea.setLineWrap(true);
        textArea.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));

        JScrollPane scroll = new JScrollPane(textArea);
        scroll.setPreferredSize(new Dimension(250, 200));

        shortcutField.setPreferredSize(new Dimension(250, 20));
        shortcutField.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));

        addButton.setPreferredSize(new Dimension(80, 30));

        //set border from parent (inputPanel)
        inputPanel.setBorder(new TitledBorder(new EtchedBorder(), "Otomatik Metin Girdileri"));

        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        inputPanel.add(shortcutLabel, gridBagConstraints);

        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        inputPanel.add(shortcutField, gridBagConstraints);

        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        inputPanel.add(textLabel, gridBagConstraints);

        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        inputPanel.add(scroll, gridBagConstraints);

        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        inputPanel.add(addButton, gridBagConstraints);


        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        inputPanel.add(autoCompleteCheckBox, gridBagConstraints);

        // A missing autoText key gives Boolean.valueOf(null), which is false. The catch also maps
        // any exception from reading the settings to false.
        try {
            autoTextEnabled = Boolean.valueOf(WPAppManager.autoTextSettings.getProperty("autoText"));
        } catch (Exception e) {
            autoTextEnabled = false;
        }
        // This only turns the box on. When the setting is false, the static box keeps whatever
        // state it already had.
        if (autoTextEnabled) {
            autoCompleteCheckBox.setSelected(true);
        }
    }

    private void buildListPanel(JPanel listPanel) {
        listPanel.setLayout(new GridBagLayout());

        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(3, 5, 2, 3);
        gridBagConstraints.anchor = GridBagConstraints.WEST;

        wordListModel = new DefaultListModel();
        wordList = new JList(wordListModel);
        wordList.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
        // Single selection keeps one index, which addresses both data lists at once.
        wordList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        wordList.setLayoutOrientation(JList.VERTICAL);

        JScrollPane listScroller = new JScrollPane(wordList);
        listScroller.setPreferredSize(new Dimension(100, 200));


        previewArea.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
        previewArea.setEditable(false);
        previewArea.setLineWrap(true);

        JScrollPane previewScroller = new JScrollPane(previewArea);
        previewScroller.setPreferredSize(new Dimension(250, 200));

        listPanel.setBorder(new TitledBorder(new EtchedBorder(), "Önizleme"));

        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        listPanel.add(previewShortcutLabel, gridBagConstraints);

        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        listPanel.add(previewTextLabel, gridBagConstraints);

        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        listPanel.add(listScroller, gridBagConstraints);

        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        listPanel.add(previewScroller, gridBagConstraints);

        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        listPanel.add(buildButtonPanel(), gridBagConstraints);
    }

    protected void refreshList() {
        // Clears the model and re-adds each shortcut in data order. If the store's file does not
        // exist, the list stays empty even when autoTextData holds entries.
        wordListModel.clear();
        if (tr.com.ixvivio.uyap.system.editor.common.AutoTextStore.autoTextFile.exists()) {

            for (int i = 0; i < autoTextData.getShortcuts().size(); i++) {
                wordListModel.addElement(autoTextData.getShortcuts().get(i));
            }

        }
    }

    public boolean hasNoSpaces(String str) {
        // Only the plain space character counts; tabs and other whitespace pass.
        for (int i = 0; i < str.length(); i++) {
            if (str.charAt(i) == ' ') {
                return false;
            }
        }
        return true;
    }

    protected boolean validateInput() {
        String msg = null;

        // Checks shortcut length first, then spaces, then text length. For example, "ab" reports
        // the length rule and "a b" reports the space rule. The text length here is not trimmed.
        if (shortcutField.getText().length() < 3) {
            msg = "Kısayol en az 3 karakter olmalıdır!";
        } else if (!hasNoSpaces(shortcutField.getText())) {
            msg = "Kısayolda boşluk bulunmamalıdır!";
        } else if (textArea.getText().length() < 3) {
            msg = "Yazı alanı en az 3 karakter olmalıdır!";
        }

        if (msg != null) {
            MessageDialog.showDialog(parent.getFrame(), 2, 2, msg, "", false);
            return false;
        }

        return true;
    }

    public void addEntry() {
        // Validates the input and rejects shortcuts AutoTextStore already defines. It then appends
        // the shortcut to the list model and to both data lists at the same new index, saves the
        // whole data, and clears the inputs. If either data list is null, a fresh AutoTextData
        // holding only this entry replaces the old one.
        ArrayList tempword = new ArrayList();
        ArrayList templist = new ArrayList();

        if (!validateInput()) {
            return;
        }

        if (tr.com.ixvivio.uyap.system.editor.common.AutoTextStore.isShortcutDefined(shortcutField.getText())) {
            MessageDialog.showDialog(parent.getFrame(), 2, 2, "Bu kısayol düz metin ya da zengin metin kısmında tanımlı bulunmaktadır!", "", false);
            return;
        }
        wordListModel.addElement(shortcutField.getText());


        if (autoTextData.getShortcuts() != null && autoTextData.getTexts() != null) {
            autoTextData.getShortcuts().add(shortcutField.getText());
            autoTextData.getTexts().add(textArea.getText());
        } else {

            autoTextData = new AutoTextData();
            tempword.add(shortcutField.getText());
            templist.add(textArea.getText());

            autoTextData.setShortcuts(tempword);
            autoTextData.setTexts(templist);


        }

        store.save(autoTextData);


        //Clear information
        shortcutField.setText("");
        textArea.setText("");
    }

    protected void removeEntry(boolean edit) {

        // With edit true the confirmation is skipped and a response of 3 is assumed. Otherwise a
        // selection is required and the dialog's answer must be 3 to continue.
        int deleteResponse = 0;
        if (edit) {
            deleteResponse = 3;

        } else {
            // Nothing to delete without a selection
            if (wordList.getSelectedIndex() == -1) {
                return;
            }
            // The question names the shortcut read from the data list at the selected row, which
            // relies on the rows and the data staying aligned.
            deleteResponse = MessageDialog.showDialog(parent.getFrame(), 2, 3, autoTextData.getShortcuts().get(wordList.getSelectedIndex()).toString() + " kısayolunu silmek istediğinize emin misiniz?", "", false);
        }

        if (deleteResponse == 3) {
            DefaultListModel listModel = (DefaultListModel) wordList.getModel();
            int selIndex = wordList.getSelectedIndex();


            // The same index is removed from the model and from both data lists, so they stay
            // aligned. Without a selection nothing is removed, but the data is still saved.
            if (selIndex != -1) {

                listModel.remove(selIndex);
                autoTextData.getShortcuts().remove(selIndex);
                autoTextData.getTexts().remove(selIndex);
            }

            store.save(autoTextData);
        }
    }

    //Register the listeners for the buttons and the auto complete mode checkbox
    private void registerListeners() {
        // Each listener holds this panel and works on its fields and methods directly.
        CloseActionListener closeActionListener = new CloseActionListener(this);
        AddInfoListener addInfoListener = new AddInfoListener(this);
        DeleteListener deleteListener = new DeleteListener(this);
        EditListener editListener = new EditListener(this);
        AutoTextToggleListener autoCompleteListener = new AutoTextToggleListener(this);
        SelectionPreviewListener previewListener = new SelectionPreviewListener(this);

        okButton.addActionListener(closeActionListener);
        addButton.addActionListener(addInfoListener);
        deleteButton.addActionListener(deleteListener);
        editButton.addActionListener(editListener);
        wordList.addListSelectionListener(previewListener);
        autoCompleteCheckBox.addActionListener(autoCompleteListener);
    }
}
