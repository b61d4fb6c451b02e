/*
 * A modal dialog for naming an auto-text shortcut. It has a bold blue shortcut field, a button
 * that opens the entry's text editor, an auto-complete toggle, and OK and cancel buttons whose
 * listeners live in separate classes. Key events keep lastKeyText in step with the field, and the
 * validators use that copy and editMode when checking length, spaces and duplicates. show() opens
 * the dialog for a new entry. populate() fills it from an existing AutoTextEntry, switches to edit
 * mode and derives the .udf path from the entry name. getResult() packs the field text and that
 * path into an AutoTextEntry.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import tr.com.ixvivio.uyap.app.editor.api.Document2;
import tr.com.ixvivio.uyap.system.editor.common.AutoTextStore;
import tr.com.ixvivio.uyap.system.editor.common.EditorUtils;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.TextButton;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyLabel;
import tr.com.ixvivio.uyap.system.editor.utils.PathUtils;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class AutoTextDialog extends SimpleDialog implements KeyListener {
    /**
     * Target .udf path for the entry's text. populate() and getResult() set it through
     * buildFilePath. It is null when the populated entry has no value.
     */
    protected String filePath;
    protected String originalText;
    protected String originalFile;
	protected Document2 textPanel;
	protected TextButton textButton;
	public JTextField shortcutField;
	/**
	 * Stays -1 in the shown code and is only read through getSelectedIndex().
	 */
	protected int selectedIndex;
	/**
	 * Copy of the shortcut field taken on every key press and release. checkDuplicate() tests this
	 * copy rather than the live field, and restoreShortcut() writes it back.
	 */
	String lastKeyText;
	public ShortcutDialog owner;
    protected JButton okButton;
    protected JButton cancelButton;
    /**
     * Set to 0 for a new dialog and to 1 by populate().
     */
    int editState;
    /**
     * True once populate() has opened an existing entry. In that state the duplicate check and the
     * text check are both skipped.
     */
    boolean editMode;

    /**
     * Queued on the event thread to put focus back on the shortcut field after a warning or when
     * the dialog is shown.
     */
    protected final Runnable focusShortcutTask;

    protected final Runnable restoreTextTask;

	
	public AutoTextDialog(ShortcutDialog parent) {
		//Creates the text shortcut dialog
		super(parent, "Otomatik Metin Tanımlama", true);
        selectedIndex = -1;
        editState = 0;
        editMode = false;

        focusShortcutTask = new FocusShortcutTask(this);
        restoreTextTask = new FocusEditorTask(this);

        // Stays false unless WPAppManager.autoTextRichSettings has an autoTextRich key and the
        // startup settings file also holds that value.
        Boolean autoTextRich=false;
        JCheckBoxMenuItem autoCompleteCheckBox = new JCheckBoxMenuItem("Otomatik Tamamla Önerilerini Göster");



        editState = 0;
        owner = parent;
		
		Container content = getContentPane();
		GridBagLayout layout = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill =GridBagConstraints.BOTH;
		gbc.insets = new Insets(5, 5, 5, 5);
		content.setLayout(layout);
		gbc.gridx = 0;
		gbc.gridy = 0;
		ProxyLabel label = new ProxyLabel("Kısayol");
		layout.setConstraints(label, gbc);
		content.add(label);
		gbc.gridx = 1;
		gbc.gridy = 0;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		shortcutField = new JTextField();
		layout.setConstraints(shortcutField, gbc);
		content.add(shortcutField);
		shortcutField.setEditable(true);
		shortcutField.addKeyListener(this);
		gbc.gridx = 2;
		gbc.gridy = 0;
		gbc.gridwidth = 1;
		gbc.gridheight = 2;
		gbc.weightx = 0.0;
		gbc.weighty = 1.0;
		textButton = new TextButton("Yazı");
		AutoTextSaveListener listener = new AutoTextSaveListener(this);
		textButton.addActionListener(listener);
		textButton.setMnemonic('Y');
		content.add(textButton);

        gbc.gridx = 1;
		gbc.gridy = 1;

        if(WPAppManager.autoTextRichSettings.getProperty("autoTextRich")!=null){
        HashMap results = EditorUtils.readSection(Utils.getStartupSettingsFile(), "initValues");

        if(results.get("autoTextRich")!=null){


            // Parsed with the Boolean(String) constructor, so any value other than "true" (case
            // ignored) gives false.
            autoTextRich= new Boolean(((String) results.get("autoTextRich")).toString());

            EditorLogger.getLogger().info("isact : "+autoTextRich);


        }
        }
        if(autoTextRich){
           autoCompleteCheckBox.setSelected(true);
        }else {
           autoCompleteCheckBox.setSelected(false);
        }

        // The listener receives the checkbox itself so it can read the box's state when it is
        // clicked.
        autoCompleteCheckBox.addActionListener(new AutoTextRichToggleListener(this,autoCompleteCheckBox));
        layout.setConstraints(autoCompleteCheckBox, gbc);
        content.add(autoCompleteCheckBox);

		JPanel panel = new BasePanel(new GridLayout(1, 2, 5,3));
		okButton = new TextButton("Tamam");
		AutoTextApplyListener listener1 = new AutoTextApplyListener(this);
		okButton.addActionListener(listener1);
		// The OK mnemonic is a key code string from KeyConstants parsed to an int. A non-numeric
		// value would throw NumberFormatException while the dialog is being built.
		okButton.setMnemonic(Integer.parseInt(KeyConstants.CLOSE_KEY_CODE));
		panel.add(okButton);
		cancelButton = new TextButton("Vazgeç");
		AutoTextCancelListener listener2 = new AutoTextCancelListener(this);
		cancelButton.addActionListener(listener2);
		cancelButton.setMnemonic(KeyEvent.VK_V);
		panel.add(cancelButton);
		gbc.gridx = 0;
		// Rows 2 and 3 hold no components and so take no height in GridBagLayout. The button panel
		// therefore sits directly under the checkbox.
		gbc.gridy = 4;
		gbc.gridwidth = 3;
		gbc.gridheight = 1;
		gbc.weighty = 0.0;
		gbc.weightx = 0.0;
		layout.setConstraints(panel, gbc);
		content.add(panel);
		setSize(430, 145);
		// These focus requests run before the dialog is visible, so show() queues
		// focusShortcutTask again once the dialog opens.
		shortcutField.requestFocus();
		shortcutField.requestFocusInWindow();
		shortcutField.setForeground(Color.BLUE);
		Font f = new Font(shortcutField.getFont().getFontName(),Font.BOLD, 12);
		shortcutField.setFont(f);
	}

	/**
	 * Checks run in this order: empty, spaces, fewer than three characters. Only the first failure
	 * is reported; for example "a b" reports the space rule. On failure it shows a warning and
	 * queues focus back to the field.
	 */
	protected boolean validateShortcut() {
		//Validate the shortcut input field
        String msg = null;

		if (shortcutField.getText().length() == 0) {
			msg = "Kısayol metni girilmelidir!";
		} else if (!hasNoSpaces(shortcutField.getText())) {
            msg = "Kısayolda boşluk bulunmamalıdır!";
        }else if (shortcutField.getText().length() < 3) {
            msg = "Kısayol en az 3 karakter olmalıdır!";
        }

        if (msg != null) {
            MessageBoxes.showWarning(owner.getEditorFrame(), msg);
            SwingUtilities.invokeLater(focusShortcutTask);
            return false;
        }

        return true;
	}

    /**
     * Returns true, meaning a duplicate, when AutoTextStore already defines lastKeyText. In edit
     * mode the check is skipped and false is returned. lastKeyText is null until a key event or
     * populate() sets it.
     */
    protected boolean checkDuplicate(){
        if(AutoTextStore.isShortcutDefined(lastKeyText) && !editMode){
            MessageBoxes.showWarning(owner.getEditorFrame(), "Bu kısayol düz metin ya da zengin metin kısmında tanımlı bulunmaktadır!");
            SwingUtilities.invokeLater(focusShortcutTask);
            return true;
        }
        return false;
    }

	/**
	 * Applies only to new entries. A text document must exist and its trimmed text must have at
	 * least three characters. In edit mode the method returns true.
	 */
	protected boolean validateText() {
		//Validate the text field
        String msg = null;

		if(!editMode){		
            if (textPanel == null) {
                msg = "Kısayola ait yazı oluşturulmalıdır!";
            } else if (textPanel.getTextComponent().getText().trim().length()<3) {
                msg = "Yazı alanı en az 3 karakter olmalıdır!";
            }
        }

        if (msg != null) {
            MessageDialog.showDialog(owner.getEditorFrame(), 2, 2, msg, "", false);
			SwingUtilities.invokeLater(focusShortcutTask);
            return false;
        }
		return true;
	}

    public void keyTyped(KeyEvent e) {
	}

	/**
	 * Both keyPressed and keyReleased copy the field, so after a release lastKeyText matches the
	 * field with the last key applied.
	 */
	public void keyPressed(KeyEvent e) {
		lastKeyText = shortcutField.getText();
	}

	protected void restoreShortcut() {
		// With no saved copy the field is left unchanged.
		if (lastKeyText != null) {
			shortcutField.setText(lastKeyText);
		}
	}

	/**
	 * Only the plain space character counts; tabs and other whitespace pass.
	 */
	public boolean hasNoSpaces(String str) {
		for (int i = 0; i < str.length(); i++) {
			if (str.charAt(i) == ' ')
				return false;
		}
		return true;
	}
	
	public boolean isKeyStrokeBound(KeyStroke ks) {
		// True when the editor text pane's input map already maps the keystroke to an action.
		if(owner.editorFrame.getTextPane().getInputMap().get(ks) != null)
			return true;
	    return false;
	}

	public void resetInput() {
		// Clearing the copy first makes restoreShortcut() do nothing, so the field's current text
		// is kept.
		lastKeyText = null;
		restoreShortcut();
	}	    
	
	public AutoTextEntry getResult() {
        // When PathUtils.isFilePath accepts the field text in edit mode, only the last name part
        // is used. For example, "dir/name" gives the .udf path for "name". Otherwise filePath
        // keeps whatever populate() set.
        if(editMode){
            if (PathUtils.isFilePath(shortcutField.getText())){
                File file = new File(shortcutField.getText());
                filePath = buildFilePath(file.getName());
            }
        }
		return new AutoTextEntry(shortcutField.getText(), filePath);
	}
	
	public void keyReleased(KeyEvent e) {
		lastKeyText = shortcutField.getText();
	}
	
	public int getSelectedIndex() {
		return selectedIndex;
	}
	
	public void show() {
		// Focus is queued before the modal show, so it runs once the event thread handles it after
		// the dialog opens.
		SwingUtilities.invokeLater(focusShortcutTask);	
		Utils.centerComponent(owner.getEditorFrame(), this, 0);
		super.show();
	}

    public void populate(AutoTextEntry t) {
        // A null entry hides the dialog and returns. Otherwise the file path is built from the
        // entry name only when the entry has a value. editMode is set just before the modal show,
        // so the validators treat the open dialog as editing.
        if(t==null){
            show(false);
            return;
        }
        if(t.getValue()!=null){
            lastKeyText=t.getName();
            filePath=buildFilePath(lastKeyText);
        }else{
            filePath=null;
        }
        editState=1;
        shortcutField.setText(t.getName());
        this.originalText=t.getName();
        this.originalFile=t.getValue();
        restoreShortcut();		
		SwingUtilities.invokeLater(restoreTextTask);
        editMode=true;
        super.show();
    }

    /**
     * Replaces both slash kinds with '-' and compares the result with the canonical file's last
     * name part. A mismatch or an IOException logs the error and returns a fixed error-file path
     * in the auto-text directory. Example: title "a/b" becomes "a-b", giving autoTextDir +
     * "/a-b.udf".
     */
    public static String buildFilePath(String title){
        try{
        String fileName = title.replace("/", "-").replace("\\", "-");
        File file = new File(fileName);
        if((fileName.compareTo(file.getCanonicalFile().getName())!=0)){
            throw new IOException();
        }
        return Utils.getAutoTextDir()+"/"+fileName+".udf" ;
        }catch(IOException e){
            EditorLogger.getLogger().error("hata", e);
            return Utils.getAutoTextDir()+"/"+"error in WPAutoTextEdit.udf" ;
        }
    }
}
