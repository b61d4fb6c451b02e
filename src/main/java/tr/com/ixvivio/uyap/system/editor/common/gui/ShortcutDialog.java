/*
 * Dialog with two tabs: one edits shortcuts that bind a key stroke to a document file, and the
 * other hosts the AutoTextPanel controller. The shortcut list mirrors the Profiler's key-binding
 * group and is reloaded by refreshList on setEditorFrame and on every show. Add and Edit open
 * editDialog, which reports back through finishEdit; that updates the list model, writes the
 * binding with saveShortcut and reloads the preview, while DeleteAction2 removes entries through
 * deleteShortcut. The helper action and listener classes share state through the protected fields,
 * above all editingIndex, shortcutModel, list and editDialog, so buildLayout must run first
 * because it creates them.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.SplitPaneEx;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyScrollPane;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Collection;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

import tr.com.ixvivio.uyap.system.editor.common.EditorException;
import tr.com.ixvivio.uyap.system.editor.common.Profiler;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.TextButton;
import tr.com.ixvivio.uyap.system.editor.common.text.Property;
import tr.com.ixvivio.uyap.system.editor.common.text.PropertyHolder;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class ShortcutDialog extends ModalDialog
{
    protected ListView list;
    protected SplitPaneEx splitPane;

    protected PagePanel mainPanel;
    protected PagePanel buttonPanel;

    protected WPDocumentPanel documentPanel;
    protected PagePanel listPanel ;

    protected ShortcutDialog2 editDialog ;
    protected AutoTextDialog saveHandler;

    protected ShortcutListModel shortcutModel;

    protected AbstractAction addAction;
    protected AbstractAction editAction;
    protected AbstractAction deleteAction;
    protected EditorContext editorFrame;
    /**
     * Holds -1 while a new shortcut is being added, otherwise the list index being edited;
     * AddAction2 and EditAction2 set it and finishEdit reads it.
     */
    protected int editingIndex;

    protected AbstractAction closeAction;
    protected TextButton closeButton;

    public AutoTextPanel controller;
    public JTabbedPane tabbedPane;



    /**
     * Translucent red marks list entries whose key stroke is already in the editor's input map,
     * and blue marks the rest; ShortcutCellRenderer applies them to unselected cells.
     */
    public static final Color CONFLICT_COLOR = new Color(200, 50, 50, 200);
    public static final Color NORMAL_COLOR = new Color(50, 50, 225, 200);

    public ShortcutDialog(Frame frame)
    {
        // The dialog is built before the editor frame is known; when the owner is an
        // EditorContext, it also becomes the context for the shortcut list and the auto-text
        // controller.
        super(frame, "Kısayol / Otomatik Metin Düzenleme", false);

        buildLayout();

        if(frame instanceof EditorContext) {
            setEditorFrame((EditorContext) frame);
            controller.setContext((EditorContext) frame);
        }
    }


    /**
     * Stores the frame used by hasInputMapping and by the delete confirmation, then reloads the
     * list from the profile.
     */
    public void setEditorFrame(EditorContext editorFrame) {
        this.editorFrame = editorFrame;
        refreshList();
    }

    /**
     * Rebuilds the list model from the key-binding group, parsing each key back to a KeyStroke; a
     * null key set leaves the list empty. Entries appear in the key set's iteration order.
     */
    protected void refreshList() {
        shortcutModel.removeAllElements();

        PropertyHolder states = Profiler.getInstance().getGroup(Profiler.KEY_BINDINGS);
        Collection keys = states.keySet();

        if(keys != null) {
            KeyStroke ks;
            Property as;
            for (String key : (Collection<String>) keys) {
                ks = Profiler.parseKeyStroke(key);
                as = states.getProperty(key);
                // The value of a key binding is the document path, its description the title.
                shortcutModel.addElement(new Shortcut(ks, as.getValue(), as.getDescription()));
            }
        }
    }

    /**
     * Creates the models, child dialogs and panels in an order that matters. shortcutModel must
     * exist before getList builds the list on it, getButtonPanel must create closeButton before it
     * becomes the default button, and getMainPanel must create splitPane before its divider is
     * placed.
     */
    protected void buildLayout()
    {
        // An existing controller is kept; a new AutoTextPanel is made only when none is set.
        if (controller == null)
            controller = new AutoTextPanel();

        editingIndex = -1;
        this.controller.selectedRow = -1;

        editDialog = new ShortcutDialog2(this);
        saveHandler = new AutoTextDialog(this);
        this.controller.setDialog(saveHandler);


        Container contentPane = getContentPane();
        contentPane.setLayout(new BorderLayout());

        shortcutModel = new ShortcutListModel();
        controller.model = new EntryListModel();
        ListSelectionHandler lsh = new ListSelectionHandler(this);
        ControllerSelectionHandler csh = new ControllerSelectionHandler(this);

        getList().addListSelectionListener(lsh);
        controller.getList().addListSelectionListener(csh);

        int maxX = 0;
        int maxY = 0;

        // Gives every button in the shortcut button panel the largest preferred width and height
        // among them, so the 2 by 2 grid has equal cells; widths of 80 and 95 both become 95.
        Component[] components = getButtonPanel().getComponents();
        for(int i = 0 ; i<components.length ; i++) {
            Dimension d = components[i].getPreferredSize();

            if(maxX < d.width)
                maxX = d.width;
            if(maxY < d.height)
                maxY = d.height;
        }

        for(int i = 0 ; i<components.length ; i++) {
            if(components[i] instanceof JComponent)
                ((JComponent) components[i]).setPreferredSize(new Dimension(maxX, maxY));
        }



        int maxX2 = 0;
        int maxY2 = 0;

        // Applies the same equalisation to the controller's control panel buttons, with the sizes
        // kept in maxX2 and maxY2 for its divider.
        Component[] components2 = controller.getControlPanel().getComponents();
        for(int i = 0 ; i<components2.length ; i++) {
            Dimension d = components2[i].getPreferredSize();

            if(maxX2 < d.width)
                maxX2 = d.width;
            if(maxY2 < d.height)
                maxY2 = d.height;
        }

        for(int i = 0 ; i<components2.length ; i++) {
            if(components2[i] instanceof JComponent)
                ((JComponent) components2[i]).setPreferredSize(new Dimension(maxX2, maxY2));
        }



        tabbedPane = new JTabbedPane();
        tabbedPane.addTab("Kısayol Düzenle", getMainPanel());
        tabbedPane.addTab("Otomatik Metin", controller.getMainPanel());
        contentPane.add(tabbedPane, BorderLayout.CENTER);

        getRootPane().setDefaultButton(closeButton); 

        // setSize after pack overrides the packed size, so the dialog opens at 1000 by 500.
        pack();
        setSize(1000, 500);

        // Places each divider just past two equalised button widths plus 5 pixels so the button
        // columns fit; a button width of 95 gives 195.
        splitPane.setDividerLocation(maxX*2+5);
        controller.splitPane.setDividerLocation(maxX2*2+5);
    }

    /**
     * Add stays enabled, unlike Edit and Delete, which start disabled until ListSelectionHandler
     * sees a selection.
     */
    public AbstractAction getAddAction()
    {
        if (addAction == null) {
            addAction = new AddAction2(this, " Ekle", Utils.loadIcon("/resources/add.png"));
            addAction.putValue(Action.MNEMONIC_KEY, new Integer(KeyEvent.VK_E));
            addAction.putValue(Action.SHORT_DESCRIPTION, "Ekle");
        }
        return addAction;
    }

    public AbstractAction getDeleteAction()
    {
        // Created lazily and shared by the button and the popup menu, so enabling or disabling it
        // updates both.
        if (deleteAction == null) {
            deleteAction = new DeleteAction2(this, " Kaldır", Utils.loadIcon("/resources/trash.png"));
            deleteAction.setEnabled(false);
            deleteAction.putValue(Action.MNEMONIC_KEY, new Integer(KeyEvent.VK_S));
            deleteAction.putValue(Action.SHORT_DESCRIPTION, "Sil");
        }
        return deleteAction;
    }

    public AbstractAction getEditAction()
    {
        if (editAction == null) {
            editAction = new EditAction2(this, " Düzenle", Utils.loadIcon("/resources/edit.png"));
            editAction.setEnabled(false);
            editAction.putValue(Action.MNEMONIC_KEY, new Integer(KeyEvent.VK_D));
            editAction.putValue(Action.SHORT_DESCRIPTION, "Düzenle");
        }
        return editAction;
    }

    /**
     * splitPane doubles as the flag that mainPanel was built, so both are created together on the
     * first call.
     */
    public PagePanel getMainPanel() {
        if (splitPane == null) {
            splitPane = new SplitPaneEx(JSplitPane.HORIZONTAL_SPLIT, getListPanel(), getDocumentPanel());
            splitPane.setOneTouchExpandable(true);

            mainPanel = new PagePanel();
            mainPanel.setLayout(new BorderLayout());
            mainPanel.add(splitPane, BorderLayout.CENTER);
        }

        return mainPanel;
    }

    /**
     * Builds the list lazily on shortcutModel, so shortcutModel must be set before the first call;
     * the popup offers Edit, Delete and Add in that order.
     */
    protected ListView getList() {
        if (list == null) {
            list = new ListView(shortcutModel);
            list.setCellRenderer(new ShortcutCellRenderer(this));
            list.addMouseListener(new PopupMenuMouseListener(
                    list,
                    new Action[]{ getEditAction(), getDeleteAction(), getAddAction()}
                    ));

        }
        return list;
    }

    public PagePanel getListPanel() {
        if (listPanel == null) {
            listPanel = new PagePanel();
            listPanel.setLayout(new BorderLayout());
            listPanel.add(new ProxyScrollPane(getList()), BorderLayout.CENTER);
            listPanel.add(getButtonPanel(), BorderLayout.SOUTH);
        }
        return listPanel;
    }

    public WPDocumentPanel getDocumentPanel() {
        if (documentPanel == null) {
            documentPanel = new WPDocumentPanel();
            documentPanel.getEditorPane().setEditable(true);
        }

        return documentPanel;
    }

    /**
     * Lays out Edit and Add on the first row and Delete and Close on the second, all anchored left
     * with equal extra width per column. It also sets closeButton, which buildLayout makes the
     * default button.
     */
    public PagePanel getButtonPanel() {
        if (buttonPanel == null) {
            buttonPanel = new PagePanel();
            buttonPanel.setLayout(new GridBagLayout());

            GridBagConstraints gbc = new GridBagConstraints();
            gbc.gridheight = 1;
            gbc.gridwidth  = 1;
            gbc.weightx    = 1.0D;
            gbc.anchor     = GridBagConstraints.WEST;

            TextButton editButton = new TextButton(getEditAction());
            TextButton addButton = new TextButton(getAddAction());
            TextButton deleteButton = new TextButton(getDeleteAction());
            closeButton = new TextButton(getCloseAction());

            editButton.setHorizontalAlignment(SwingConstants.LEFT);
            addButton.setHorizontalAlignment(SwingConstants.LEFT);
            deleteButton.setHorizontalAlignment(SwingConstants.LEFT);
            closeButton.setHorizontalAlignment(SwingConstants.LEFT);

            gbc.gridy = 0;
            gbc.gridx = 0;
            buttonPanel.add(editButton, gbc);
            gbc.gridx = 1;
            buttonPanel.add(addButton, gbc);
            gbc.gridx = 0;
            gbc.gridy = 1;
            buttonPanel.add(deleteButton, gbc);
            gbc.gridx = 1;
            buttonPanel.add(closeButton, gbc);

        }

        return buttonPanel;
    }

    public AbstractAction getCloseAction() {
        if (closeAction == null) {
            closeAction = new CloseAction3(this, "Kapat", Utils.loadIcon("/resources/close.png"));
            closeAction.putValue(Action.MNEMONIC_KEY, new Integer(KeyEvent.VK_K));
            closeAction.putValue(Action.SHORT_DESCRIPTION, "Kapat");
        }
        return closeAction;
    }

    /**
     * Called with the edit dialog's result; false only returns focus to the list. With true, it
     * stores the entry from editDialog at editingIndex, or appends and selects it when that is -1,
     * then saves the binding and loads its document.
     */
    public void finishEdit(boolean ok)
    {
        if (ok) {
            Shortcut s = null;

            if(editingIndex != -1) {
                s = editDialog.getShortcutEntry();
                shortcutModel.setElementAt(s, editingIndex);
            } else {
                s = editDialog.getShortcutEntry();
                shortcutModel.addElement(s);
                list.setSelectedValue(s,true);
            }

            // The explicit load is needed for the replace branch, because setElementAt leaves the
            // selection as it is and ListSelectionHandler therefore does not reload the preview.
            saveShortcut(s);
            loadDocumentFile(s);
        }

        requestListFocus();

    }

    /**
     * Focus is requested later on the event thread, after the current event, such as a dialog
     * closing, has been handled.
     */
    protected void requestListFocus() {
        SwingUtilities.invokeLater(new FocusRequester5(this));
    }

    /**
     * Loads the shortcut's document file into the preview panel. Open, read and load failures are
     * logged rather than thrown, and the stream is closed in every case.
     */
    protected void loadDocumentFile(Shortcut s) {
        String path = s.filePath;

        FileInputStream fis = null;
        try {
            fis = new FileInputStream(path);
            getDocumentPanel().loadDocument(fis);
        } catch (FileNotFoundException e) {
            ErrorLogger.log(e);
        } catch (IOException e) {
            ErrorLogger.log(e);
        } catch (EditorException e) {
            ErrorLogger.log(e);
        } finally {
            if(fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    ErrorLogger.log(e);
                }
            }
        }


    }

    /**
     * Check whether the given keystroke has any input mapping in the main
     * pane instance or is already registered as a shortcut
     * @param ks
     * @return true if already taken
     */
    public boolean isShortcutTaken(KeyStroke ks)
    {
        // A key counts as taken when either the editor text component already maps it or the
        // profile already has a binding for it.
        if (hasInputMapping(ks) ||
                Profiler.getKeyBinding(ks, Profiler.getInstance().getGroup(Profiler.KEY_BINDINGS)) != null)
            return true;

        return false;
    }

    /**
     * Checks whether given keystroke has been found to be mapped in input map
     * of the editor frame's component
     * @param ks the KeyStroke in issue
     * @return true if already taken
     */
    public boolean hasInputMapping(KeyStroke ks)
    {
        // Depends on setEditorFrame having run, since it reads the frame's text component.
        Object o = editorFrame.getTextComponent().getInputMap().get(ks);
        if (o != null)
            return true;
        return false;
    }
    public EditorContext getEditorFrame() {
        return editorFrame;
    }


    /**
     * Adds the key binding (key stroke to document path, with the title as description) and
     * saves the profile. Returns the binding the key had before, or null.
     */
    protected Object saveShortcut(Shortcut s) {
        // The binding is added before the save, so the written profile includes it.
        PropertyHolder bindings = Profiler.getInstance().getGroup(Profiler.KEY_BINDINGS);
        Object o = bindings.addProperty(Profiler.createKeyBinding(bindings, s.getKeyStroke(), s.getTitle(), s.getFilePath()));
        Profiler.getInstance().save();
        return o;
    }

    /**
     * Removes the key binding and saves the profile; the document is deleted only when it lies in
     * the editor's own shortcuts folder. Returns the removed binding.
     */
    protected Object deleteShortcut(Shortcut s) {
        Object o = Profiler.getInstance().getGroup(Profiler.KEY_BINDINGS).remove(Profiler.keyStrokeToKey(s.getKeyStroke()));
        Profiler.getInstance().save();

        // Compares absolute parent folders, so a relative path into the shortcuts folder still
        // counts; files elsewhere are left on disk.
        File parent = new File(s.getFilePath()).getAbsoluteFile().getParentFile();
        if(parent != null && parent.equals(new File(Utils.getShortcutsDir()).getAbsoluteFile())) {
            File f = new File(s.getFilePath());
            f.delete();
        }

        return o;
    }

    /**
     * Reloads the list from the profile before every showing.
     */
    public void show() {
        refreshList();
        super.show();
    }

    /**
     * Builds a document path for a key stroke inside the shortcuts folder, replacing any vertical
     * bar with an underscore; Ctrl and S give <shortcuts folder>/Ctrl+S.udf.
     */
    public static String shortcutFileName(KeyStroke keyStroke) {
        String desc = Shortcut.describeKeyStroke(keyStroke);
        desc = desc.replaceAll("\\|", "_");
        desc = Utils.getShortcutsDir() + "/" + desc + ".udf";
        return desc;
    }



}
