/*
 * Supplies a Swing look-and-feel delegate for JFileChooser that builds its own dialog. The top row
 * holds a directory combo box with up, home and new-folder buttons, the center holds a file list
 * with an accessory panel to its east, and the bottom holds a name field, a filter combo box and
 * approve and cancel buttons. The base class loads strings through installStrings before
 * installComponents reads them to build the panels. Chooser property changes reach the delegate
 * through the listener from createPropertyChangeListener and through the filter model, which keep
 * the name field, list selection, directory path and buttons in step. The file list shares the
 * base directory model and supports renaming in place through the editingIndex, editing and
 * editField fields.
 */
package tr.com.ixvivio.uyap.fonk.library.laf1;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.IOException;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.AbstractListModel;
import javax.swing.Action;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.filechooser.FileFilter;
import javax.swing.filechooser.FileSystemView;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicFileChooserUI;


public class UypFileChooserUI extends BasicFileChooserUI {
    private JPanel centerPanel;
    private JPanel bottomPanel;
    private JPanel buttonPanel;
    private JComboBox directoryComboBox;
    private _DirectoryComboBoxModel directoryComboBoxModel;
    /**
     * Picking an entry in the directory combo makes it the chooser's current directory; the
     * directoryChanged event that follows rebuilds the combo's path through setDirectory.
     */
    private Action directoryComboBoxAction = new AbstractAction("DirectoryComboBoxAction") {
        final UypFileChooserUI ui;

        {
        	// The enclosing instance is captured in an instance initializer so the handler can
        	// reach the chooser through the delegate.
        	ui = UypFileChooserUI.this;
        }

        public void actionPerformed(ActionEvent e) {
            File f = (File) directoryComboBox.getSelectedItem();
            ui.getFileChooser().setCurrentDirectory(f);
        }

    };
    private _FilterComboBoxModel filterComboBoxModel;
    private JTextField fileNameField;
    private JList fileList;
    /**
     * Copy of the chooser's selected files, written by setSelectedFiles2 from syncListSelection
     * and pushed back to the chooser when the approve button is pressed.
     */
    private File[] selectedFiles = null;
    private JButton approveButton;
    private JButton cancelButton;
    private JComboBox filterComboBox;
    private JPanel accessoryPanel = null;
    /**
     * Shared margin for the three toolbar buttons, so their icons fill the button with no padding.
     */
    private final static Insets zeroInsets = new Insets(0, 0, 0, 0);
    private static int preferredWidth = 400;
    private static int preferredHeight = 400;
    /**
     * getPreferredSize hands out this one 400 by 400 Dimension to every caller, so changing it
     * changes the size reported for every chooser using this delegate.
     */
    private static Dimension preferredSize = new Dimension(preferredWidth, preferredHeight);
    private static int minimumWidth = 300;
    private static int minimumHeight = 250;
    /**
     * Minimum chooser size of 300 by 250, also handed out as a single shared instance.
     */
    private static Dimension minimumSize = new Dimension(minimumWidth, minimumHeight);
    private static int listMinimumWidth = 200;
    private static int listMinimumHeight = 150;
    /**
     * Minimum size of 200 by 150 given to the file list panel in installComponents.
     */
    private static Dimension listMinimumSize = new Dimension(listMinimumWidth, listMinimumHeight);
    /**
     * Label texts, mnemonics, tooltips and accessible names stay zero or null until installStrings
     * fills them from UIManager.
     */
    private int lookInMnemonic = 0;
    private String lookInLabelText = null;
    private int fileNameMnemonic = 0;
    private String fileNameLabelText = null;
    private int filesOfTypeMnemonic = 0;
    private String filesOfTypeLabelText = null;
    private String upFolderToolTipText = null;
    private String upFolderAccessibleName = null;
    private String homeFolderToolTipText = null;
    private String homeFolderAccessibleName = null;
    private String newFolderToolTipText = null;
    private String newFolderAccessibleName = null;
    private String listViewToolTipText = null;
    private String listViewAccessibleName = null;
    private String detailsViewToolTipText = null;
    private String detailsViewAccessibleName = null;
    private final static Font dialogFont = new Font("Dialog", Font.PLAIN, 12);

    /**
     * Entry point Swing calls to create the delegate. The component is cast to JFileChooser, so
     * installing this UI on any other component type throws ClassCastException.
     */
    public static ComponentUI createUI(JComponent c) {
        return new UypFileChooserUI((JFileChooser) c);
    }

    public UypFileChooserUI(JFileChooser fc) {
        super(fc);
    }

    public void installComponents(JFileChooser fc) {
        UypManager.getColor("ModalFrame.BackgroundColor");

        // A CardLayout with a single card makes formPanel fill the whole chooser.
        fc.setLayout(new CardLayout());
        JPanel formPanel = new JPanel();
        formPanel.setOpaque(false);

        fc.add(formPanel, "");
        BorderLayout borderlayout = new BorderLayout();
        borderlayout.setVgap(5);
        formPanel.setLayout(borderlayout);

        JPanel p = new JPanel();
        p.setOpaque(false);
        BorderLayout borderlayout1 = new BorderLayout();
        borderlayout1.setHgap(5);
        p.setLayout(borderlayout1);
        formPanel.add(BorderLayout.NORTH, p);

        JLabel l = new JLabel(lookInLabelText);
        l.setDisplayedMnemonic(lookInMnemonic);
        l.setAlignmentX(JLabel.LEFT_ALIGNMENT);
        l.setAlignmentY(JLabel.CENTER_ALIGNMENT);
        p.add(BorderLayout.WEST, l);

        directoryComboBox = new JComboBox();
        directoryComboBox.putClientProperty("JComboBox.lightweightKeyboardNavigation", "Lightweight");
        l.setLabelFor(directoryComboBox);
        // The model's constructor reads the chooser's current directory and builds the
        // root-to-directory path at once, so the combo shows a selection from the start.
        directoryComboBoxModel = createDirectoryComboBoxModel(fc);
        directoryComboBox.setModel(directoryComboBoxModel);
        directoryComboBox.addActionListener(directoryComboBoxAction);
        directoryComboBox.setRenderer(createDirectoryComboBoxRenderer(fc));
        directoryComboBox.setAlignmentX(JComboBox.LEFT_ALIGNMENT);
        directoryComboBox.setAlignmentY(JComboBox.CENTER_ALIGNMENT);
        p.add(BorderLayout.CENTER, directoryComboBox);

        JPanel buttonsPanel = new JPanel();
        buttonsPanel.setOpaque(false);
        // A grid of five columns with a 2-pixel gap; only three buttons are added to it below.
        UypGridLayout grid = new UypGridLayout();
        grid.setColumns(5);
        grid.setHgap(2);
        buttonsPanel.setLayout(grid);
        p.add(BorderLayout.EAST, buttonsPanel);

        // Uses the base class's change-to-parent action, whose enabled state the directoryChanged
        // branch turns off when the directory is a file-system root.
        JButton upFolderButton = new JButton(upFolderIcon);
        upFolderButton.setToolTipText(upFolderToolTipText);
        upFolderButton.getAccessibleContext().setAccessibleName(upFolderAccessibleName);
        upFolderButton.setAlignmentX(JButton.LEFT_ALIGNMENT);
        upFolderButton.setAlignmentY(JButton.CENTER_ALIGNMENT);
        upFolderButton.setMargin(zeroInsets);
        upFolderButton.addActionListener(getChangeToParentDirectoryAction());
        buttonsPanel.add(upFolderButton);

        JButton b = new JButton(homeFolderIcon);
        b.setToolTipText(homeFolderToolTipText);
        b.getAccessibleContext().setAccessibleName(homeFolderAccessibleName);
        b.setAlignmentX(JButton.LEFT_ALIGNMENT);
        b.setAlignmentY(JButton.CENTER_ALIGNMENT);
        b.setMargin(zeroInsets);
        b.addActionListener(getGoHomeAction());
        buttonsPanel.add(b);

        // The new-folder action is enabled or disabled on each directory change, depending on
        // whether the new directory is writable.
        b = new JButton(newFolderIcon);
        b.setToolTipText(newFolderToolTipText);
        b.getAccessibleContext().setAccessibleName(newFolderAccessibleName);
        b.setAlignmentX(JButton.LEFT_ALIGNMENT);
        b.setAlignmentY(JButton.CENTER_ALIGNMENT);
        b.setMargin(zeroInsets);
        b.addActionListener(getNewFolderAction());
        buttonsPanel.add(b);

        centerPanel = new JPanel(new BorderLayout());
        centerPanel.setOpaque(false);

        // createFileListPanel also assigns the fileList field, so this call must come before
        // anything that reaches fileList.
        JComponent c = createFileListPanel(fc);
        c.setOpaque(false);
        c.setMinimumSize(listMinimumSize);

        centerPanel.add(c, BorderLayout.CENTER);
        // The accessory panel is placed even when the chooser has no accessory, so a later
        // AccessoryChangedProperty event has a container to fill.
        centerPanel.add(getAccessoryPanel(), BorderLayout.EAST);
        JComponent accessory = fc.getAccessory();

        if (accessory != null) {
            getAccessoryPanel().add(accessory);
        }

        formPanel.add(BorderLayout.CENTER, centerPanel);

        bottomPanel = new JPanel();
        bottomPanel.setOpaque(false);
        bottomPanel.setLayout(new BorderLayout());
        formPanel.add(BorderLayout.SOUTH, bottomPanel);

        JPanel p3 = new JPanel();
        p3.setOpaque(false);
        // Two columns filled with stretched cells: the label and field pairs added at indexes 0 to
        // 3 form a file-name row and a files-of-type row.
        UypGridLayout grid2 = new UypGridLayout();
        grid2.setColumns(2);
        grid2.setFillHorizontal(true);
        grid2.setFillVertical(true);
        grid2.setVgap(5);
        grid2.setHgap(5);
        p3.setLayout(grid2);
        bottomPanel.add(BorderLayout.NORTH, p3);

        l = new JLabel(fileNameLabelText);
        l.setDisplayedMnemonic(fileNameMnemonic);
        p3.add(l, 0);

        fileNameField = new JTextField();
        l.setLabelFor(fileNameField);
        fileNameField.addActionListener(getApproveSelectionAction());
        // setFileName does nothing while fileNameField is null, so the field is prefilled with the
        // selected file's name only after it is created.
        File f = fc.getSelectedFile();

        if (f != null) {
            setFileName(fc.getName(f));
        }

        p3.add(fileNameField, 1);

        l = new JLabel(filesOfTypeLabelText);
        l.setDisplayedMnemonic(filesOfTypeMnemonic);
        p3.add(l, 2);

        // The model copies the chooser's choosable filters at construction and refreshes them from
        // later property events.
        filterComboBoxModel = createFilterComboBoxModel();
        // Registered on the chooser, so the model hears filter-list changes and its "ancestor"
        // branch runs when the chooser is attached to or detached from a window.
        fc.addPropertyChangeListener(filterComboBoxModel);
        filterComboBox = new JComboBox(filterComboBoxModel);
        l.setLabelFor(filterComboBox);
        filterComboBox.setRenderer(createFilterComboBoxRenderer());
        p3.add(filterComboBox, 3);

        buttonPanel = new JPanel();
        buttonPanel.setOpaque(false);
        buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
        bottomPanel.add(BorderLayout.SOUTH, buttonPanel);
        // Text, mnemonic and tooltip come from base getters that depend on the dialog type; the
        // property listener refreshes them when the approve text or dialog type changes.
        approveButton = new JButton(getApproveButtonText(fc));
        approveButton.setIcon(UypManager.getIcon("FileChooser.approveButtonIcon"));
        approveButton.setMnemonic(getApproveButtonMnemonic(fc));
        // Hands the chooser the files last stored by setSelectedFiles2, which syncListSelection
        // calls, when it stored any. It stays null until the first sync.
        approveButton.addActionListener(new ActionListener() {
            final UypFileChooserUI ui;

            public void actionPerformed(ActionEvent e) {
                if ((selectedFiles != null) && (selectedFiles.length > 0)) {
                    ui.getFileChooser().setSelectedFiles(selectedFiles);
                }
            }

        {
        	ui = UypFileChooserUI.this;
        }
        });
        // The base approve-selection action is registered as well, and the same action is attached
        // to the name field so pressing Enter there also approves.
        approveButton.addActionListener(getApproveSelectionAction());
        approveButton.setToolTipText(getApproveButtonToolTipText(fc));
        buttonPanel.add(approveButton);
        // cancelButtonText, cancelButtonMnemonic and cancelButtonToolTipText are base-class fields
        // set by super.installStrings.
        cancelButton = new JButton(cancelButtonText);
        cancelButton.setIcon(UypManager.getIcon("FileChooser.cancelButtonIcon"));
        cancelButton.setMnemonic(cancelButtonMnemonic);
        cancelButton.setToolTipText(cancelButtonToolTipText);
        cancelButton.addActionListener(getCancelSelectionAction());
        buttonPanel.add(cancelButton);
    }

    /**
     * The base version runs first so the inherited cancel-button strings are set, then the extra
     * labels are read. UIManager.getInt returns 0 for a missing key, which leaves the label with
     * no mnemonic.
     */
    protected void installStrings(JFileChooser fc) {
        super.installStrings(fc);
        lookInMnemonic = UIManager.getInt("FileChooser.lookInLabelMnemonic");
        lookInLabelText = UIManager.getString("FileChooser.lookInLabelText");
        fileNameMnemonic = UIManager.getInt("FileChooser.fileNameLabelMnemonic");
        fileNameLabelText = UIManager.getString("FileChooser.fileNameLabelText");
        filesOfTypeMnemonic = UIManager.getInt("FileChooser.filesOfTypeLabelMnemonic");
        filesOfTypeLabelText = UIManager.getString("FileChooser.filesOfTypeLabelText");
        upFolderToolTipText = UIManager.getString("FileChooser.upFolderToolTipText");
        upFolderAccessibleName = UIManager.getString("FileChooser.upFolderAccessibleName");
        homeFolderToolTipText = UIManager.getString("FileChooser.homeFolderToolTipText");
        homeFolderAccessibleName = UIManager.getString("FileChooser.homeFolderAccessibleName");
        newFolderToolTipText = UIManager.getString("FileChooser.newFolderToolTipText");
        newFolderAccessibleName = UIManager.getString("FileChooser.newFolderAccessibleName");
        listViewToolTipText = UIManager.getString("FileChooser.listViewButtonToolTipText");
        listViewAccessibleName = UIManager.getString("FileChooser.listViewButtonAccessibleName");
        detailsViewToolTipText = UIManager.getString("FileChooser.detailsViewButtonToolTipText");
        detailsViewAccessibleName = UIManager.getString("FileChooser.detailsViewButtonAccessibleName");
    }

    /**
     * The list shows the base directory model, so it follows whatever that model loads for the
     * current directory. The base selection and double-click listeners push choices to the
     * chooser, and the edit listener adds renaming in place.
     */
    protected JPanel createFileListPanel(JFileChooser fc) {
        JPanel p = new JPanel(new BorderLayout());

        p.setOpaque(false);
        fileList = new JList();
        // The text and icon come from the chooser, so its file view decides what each row shows.
        // For the selected row, iconOffset becomes the icon width plus 4, so the rename field
        // starts just after the icon; a 16-pixel icon gives 20, the default.
        fileList.setCellRenderer(new UypListCellRenderer() {
            final UypFileChooserUI ui;

            public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
                super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
                File file = (File) value;

                setText(ui.getFileChooser().getName(file));
                Icon icon = ui.getFileChooser().getIcon(file);

                setIcon(icon);

                if (isSelected) {
                    ui.iconOffset = ((icon != null) ? icon.getIconWidth() : 0) + 4;
                }

                return this;
            }

        {
        	ui = UypFileChooserUI.this;
        }
        });
        fileList.setModel(getModel());
        fileList.addListSelectionListener(createListSelectionListener(fc));
        fileList.addMouseListener(createDoubleClickListener(fc, fileList));
        fileList.addMouseListener(createEditMouseListener(fc, fileList));
        // The list, scroll pane and viewport are all transparent so the background painted behind
        // the chooser shows through.
        fileList.setOpaque(false);

        JScrollPane scrollpane = new JScrollPane(fileList);

        scrollpane.setOpaque(false);
        p.add(scrollpane, BorderLayout.CENTER);
        scrollpane.getViewport().setOpaque(false);

        return p;
    }

    /**
     * Index of the entry last clicked once, or -1; a second single click on the same index starts
     * a rename.
     */
    int editingIndex = -1;
    /**
     * True while editField is shown over the list; it stops the same click sequence from starting
     * a second edit.
     */
    boolean editing = false;
    /**
     * Horizontal offset of the rename field inside a cell, kept up to date by the list renderer
     * for the selected row.
     */
    int iconOffset = 20;
    /**
     * Fixed width in pixels of the rename field, whatever the length of the name.
     */
    int editWidth = 200;
    /**
     * Created by the edit mouse listener's initializer, so it stays null until createFileListPanel
     * has run.
     */
    JTextField editField = null;

    // A second single click on the already selected entry starts renaming it in place.
    private MouseListener createEditMouseListener(JFileChooser fc, JList fileList) {
        // Trace: a click on row 3 sets editingIndex to 3 and ends any edit; a second single click
        // on row 3 opens the field. A double click clears the index and ends the edit.
        // locationToIndex returns the nearest row, so lead is -1 only when the list is empty.
        return new MouseAdapter() {
            JList listView;
            final UypFileChooserUI ui;

            public void mouseClicked(MouseEvent e) {
                if (e.getClickCount() == 1) {
                    int lead = listView.locationToIndex(e.getPoint());

                    if ((lead >= 0) && (ui.editingIndex == lead) && !ui.editing) {
                        ui.editing = true;

                        // The field covers the cell starting at iconOffset plus the cell's x, so
                        // with a 16-pixel icon and a cell at x 0 it begins at pixel 20, with the
                        // cell's height and editWidth as its width.
                        Rectangle r = listView.getCellBounds(lead, lead);

                        listView.add(ui.editField);

                        // The first click has already selected this row, so the selected value is
                        // the entry being renamed.
                        File f = (File) listView.getSelectedValue();

                        ui.editField.setText(ui.getFileChooser().getName(f));
                        ui.editField.setBounds(ui.iconOffset + r.x, r.y, ui.editWidth, r.height);
                        ui.editField.selectAll();
                    } else {
                        if (lead >= 0) {
                            ui.setEditingIndex(lead);
                        } else {
                            ui.clearEditingIndex();
                        }

                        ui.endEdit();
                    }
                } else {
                    ui.clearEditingIndex();
                    ui.endEdit();
                }

                // The list is repainted after each click so an added or removed field appears at
                // once.
                listView.repaint();
            }

        {
        	ui = UypFileChooserUI.this;
            listView = fileList;
            // Assigns the delegate's editField; each call to createEditMouseListener replaces it
            // with a new field.
            editField = new JTextField();
            editField.addActionListener(new ActionListener() {
                final UypFileChooserUI ui;

                // Runs on Enter in the rename field. The trimmed text is compared with the
                // displayed name, so " b.txt " for an entry named "a.txt" renames it to b.txt in
                // the current directory. If the text is unchanged, nothing is renamed. The edit
                // ends in every case.
                public void actionPerformed(ActionEvent e) {
                    JTextField tf = (JTextField) e.getSource();
                    File f = (File) ui.fileList.getSelectedValue();
                    String path = tf.getText().trim();

                    if (!path.equals(ui.getFileChooser().getName(f))) {
                        // File.renameTo returns false when the rename fails, in which case the
                        // listing is not rescanned and the old name stays.
                        if (f.renameTo(ui.getFileChooser().getFileSystemView().createFileObject(ui.getFileChooser().getCurrentDirectory(), path))) {
                            ui.rescanCurrentDirectory(ui.getFileChooser());
                        }
                    }

                    ui.endEdit();
                    ui.fileList.repaint();
                }

            {
            	ui = UypFileChooserUI.this;
            }
            });
        }
        };
    }

    private void setEditingIndex(int ind) {
        editingIndex = ind;
    }

    private void clearEditingIndex() {
        editingIndex = -1;
    }

    /**
     * Clears the flag and detaches the field from the list; removing a field that isn't attached
     * has no effect, so this can be called when no edit is open.
     */
    private void endEdit() {
        editing = false;

        if (editField != null) {
            fileList.remove(editField);
        }
    }

    /**
     * Detaches the filter model from the chooser and the base approve and cancel actions from
     * their components before the base class uninstalls the rest.
     */
    public void uninstallUI(JComponent c) {
        c.removePropertyChangeListener(filterComboBoxModel);
        cancelButton.removeActionListener(getCancelSelectionAction());
        approveButton.removeActionListener(getApproveSelectionAction());
        fileNameField.removeActionListener(getApproveSelectionAction());
        super.uninstallUI(c);
    }

    /**
     * Fixed sizes, whatever the contents; the maximum below is unbounded so the chooser can grow
     * freely.
     */
    public Dimension getPreferredSize(JComponent c) {
        return preferredSize;
    }

    public Dimension getMinimumSize(JComponent c) {
        return minimumSize;
    }

    public Dimension getMaximumSize(JComponent c) {
        return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
    }

    /**
     * Stores the chooser's selected files for the approve button, then highlights only the
     * chooser's primary selected file. If that file isn't in the current listing, for example a
     * typed name of a file not yet created, the list selection is cleared.
     */
    public void syncListSelection() {
        Object[] selected = fileList.getSelectedValues();

        for (int i = 0; i < selected.length; i++) {
            Object o = selected[i];
        }

        File file = getFileChooser().getSelectedFile();

        setSelectedFiles2(getFileChooser().getSelectedFiles());

        File[] files = getFileChooser().getSelectedFiles();

        for (int i = 0; i < files.length; i++) {
            File f = files[i];
        }

        if ((file != null) && getModel().contains(file)) {
            // The row is scrolled into view as well as selected, so a file chosen by name shows up
            // in a long list.
            fileList.setSelectedIndex(getModel().indexOf(file));
            fileList.ensureIndexIsVisible(fileList.getSelectedIndex());
        } else {
            fileList.clearSelection();
        }
    }

    /**
     * Called from updateControlButtons when the chooser's ControlButtonsAreShownChangedProperty
     * fires.
     */
    protected void hideControlButtons() {
        bottomPanel.remove(buttonPanel);
    }

    protected void showControlButtons() {
        bottomPanel.add(buttonPanel);
    }

    private void updateControlButtons(PropertyChangeEvent e) {
        if (getFileChooser().getControlButtonsAreShown()) {
            showControlButtons();
        } else {
            hideControlButtons();
        }
    }

    /**
     * Dispatches on the chooser's property name. Most branches close any open rename first,
     * because a change of selection, directory or filter can make the edited row stale.
     */
    public PropertyChangeListener createPropertyChangeListener(JFileChooser fc) {
        return new PropertyChangeListener() {
            final UypFileChooserUI ui;

            public void propertyChange(PropertyChangeEvent e) {
                String s = e.getPropertyName();

                // Mirrors the new selected file into the name field, or empties the field when it
                // is null, then resyncs the list highlight.
                if (s.equals("SelectedFileChangedProperty")) {
                    ui.endEdit();

                    File f = (File) e.getNewValue();

                    if (f != null) {
                        ui.setFileName(ui.getFileChooser().getName(f));
                    } else {
                        ui.setFileName(null);
                    }

                    ui.syncListSelection();
                } else if (s.equals("directoryChanged")) {
                    ui.endEdit();
                    ui.clearEditingIndex();
                    // Clears the base icon cache so icons for the new directory are fetched again.
                    ui.clearIconCache();
                    ui.fileList.clearSelection();

                    File f = ui.getFileChooser().getCurrentDirectory();

                    if (f != null) {
                        // Rebuilds the combo's root-to-directory path so it shows the new
                        // directory.
                        ui.directoryComboBoxModel.setDirectory(f);

                        FileSystemView fsv = ui.getFileChooser().getFileSystemView();
                        // New folders can be made only in a writable directory, and going up is
                        // disabled at a file-system root.
                        boolean isTraversable = f.canWrite();

                        ui.getNewFolderAction().setEnabled(isTraversable);
                        ui.getChangeToParentDirectoryAction().setEnabled(!fsv.isRoot(f));
                    }
                } else if (s.equals("fileFilterChanged") || s.equals("fileSelectionChanged")) {
                    ui.endEdit();
                    ui.clearEditingIndex();
                    ui.clearIconCache();
                    ui.fileList.clearSelection();
                } else if (s == "AccessoryChangedProperty") {
                    if (ui.getAccessoryPanel() != null) {
                        if (e.getOldValue() != null) {
                            // The old accessory is removed before the new one is added, so the
                            // panel holds only the current one.
                            ui.getAccessoryPanel().remove((JComponent) e.getOldValue());
                        }

                        JComponent accessory = (JComponent) e.getNewValue();

                        if (accessory != null) {
                            ui.getAccessoryPanel().add(accessory, BorderLayout.CENTER);
                        }
                    }
                } else if ((s == "ApproveButtonTextChangedProperty") || (s == "DialogTypeChangedProperty")) {
                    // The approve button's text, tooltip and mnemonic depend on the dialog type as
                    // well as on the set text, so all three are refreshed.
                    JFileChooser fc = ui.getFileChooser();

                    ui.approveButton.setText(ui.getApproveButtonText(fc));
                    ui.approveButton.setToolTipText(ui.getApproveButtonToolTipText(fc));
                    ui.approveButton.setMnemonic(ui.getApproveButtonMnemonic(fc));
                } else if (s.equals("ApproveButtonMnemonicChangedProperty")) {
                    ui.approveButton.setMnemonic(ui.getApproveButtonMnemonic(ui.getFileChooser()));
                } else if (s.equals("ControlButtonsAreShownChangedProperty")) {
                    ui.updateControlButtons(e);
                }
            }

        {
        	ui = UypFileChooserUI.this;
        }
        };
    }

    /**
     * Does nothing when the file isn't in the current listing.
     */
    public void ensureFileIsVisible(JFileChooser fc, File f) {
        if (getModel().contains(f)) {
            fileList.ensureIndexIsVisible(getModel().indexOf(f));
        }
    }

    public void rescanCurrentDirectory(JFileChooser fc) {
        // Dropping the model's cache and then validating it makes the model load the directory
        // listing again.
        getModel().invalidateFileCache();
        getModel().validateFileCache();
    }

    public String getFileName() {
        // Returns the path of the chooser's selected file, or the typed text when none is selected.
        if (fileNameField != null) {
            File f = getFileChooser().getSelectedFile();

            return (f != null) ? f.getPath() : fileNameField.getText();
        } else {
            // fileNameField is created in installComponents, so before then the name is null.
            return null;
        }
    }

    /**
     * Has no effect until installComponents has created the field.
     */
    public void setFileName(String filename) {
        if (fileNameField != null) {
            fileNameField.setText(filename);
        }
    }

    public String getDirectoryName() {
        return null;
    }

    public void setDirectoryName(String dirname) {}

    /**
     * Indents popup entries by depth. Trace for /home/user/docs: the parents /home/user, /home and
     * / give a depth of 3 and an indent of 30 pixels. At index -1, which is the closed combo's own
     * display, depth stays 0. One IndentIcon is reused and updated on every call.
     */
    protected DirectoryComboBoxRenderer createDirectoryComboBoxRenderer(JFileChooser fc) {
        return new DirectoryComboBoxRenderer() {
            IndentIcon indentIcon;
            final UypFileChooserUI ui;

            public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
                super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);

                File directory = (File) value;

                // The combo passes null when nothing is selected, which shows an empty entry with
                // no icon.
                if (directory == null) {
                    setText("");

                    return this;
                }

                setText(directory.getName());

                File dir = directory;
                int depth = 0;

                // Entries in the popup list are indented by their directory depth.
                if (index != -1) {
                    while (dir.getParent() != null) {
                        depth++;
                        dir = ui.getFileChooser().getFileSystemView().createFileObject(dir.getParent());
                    }
                }

                Icon icon = ui.getFileChooser().getIcon(directory);

                indentIcon.icon = icon;
                indentIcon.indent = depth;
                setIcon(indentIcon);

                return this;
            }

        {
        	ui = UypFileChooserUI.this;
        	indentIcon = new IndentIcon();
        }
        };
    }

    /**
     * Factory method so that subclasses can supply a different directory model.
     */
    protected _DirectoryComboBoxModel createDirectoryComboBoxModel(JFileChooser fc) {
        return new _DirectoryComboBoxModel();
    }

    /**
     * The text is the filter's description; for null, DefaultListCellRenderer has already set the
     * text to empty.
     */
    protected FilterComboBoxRenderer createFilterComboBoxRenderer() {
        return new FilterComboBoxRenderer() {
            public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
                super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);

                FileFilter filter = (FileFilter) value;

                if (filter != null) {
                    setText(filter.getDescription());
                }

                return this;
            }
        };
    }

    protected _FilterComboBoxModel createFilterComboBoxModel() {
        return new _FilterComboBoxModel();
    }

    protected JButton getApproveButton(JFileChooser fc) {
        return approveButton;
    }

    /**
     * Stores the array reference as given, which the approve button later passes to the chooser.
     */
    public void setSelectedFiles2(File[] selectedFiles) {
        this.selectedFiles = selectedFiles;
    }

    /**
     * Combo model that lists the file-system roots with the path to the current directory placed
     * after its root, deepest entry last.
     */
    protected class _DirectoryComboBoxModel
    extends AbstractListModel
    implements ComboBoxModel {
        Vector entries;
        File selectedDirectory;

        public _DirectoryComboBoxModel() {
            super();
            entries = new Vector();
            selectedDirectory = null;

            // getFileChooser is read in the constructor, so the model can only be built after the
            // delegate has its chooser.
            File dir = getFileChooser().getCurrentDirectory();

            if (dir != null) {
                setDirectory(dir);
            }
        }

        // Fills the list with the roots and the path from the root down to the given directory.
        private void setDirectory(File directory) {
            if (directory == null) {
                return;
            }

            // The list is rebuilt from scratch on every call, so entries from an earlier directory
            // don't stay.
            entries.removeAllElements();

            File[] roots = getFileChooser().getFileSystemView().getRoots();

            for (int j = 0; j < roots.length; j++) {
                entries.addElement(roots[j]);
            }

            File canonical;

            try {
                // The canonical path resolves "." and ".." segments and links, so the path walk
                // gets real parents; if resolving fails, the given directory is used as it is.
                canonical = getFileChooser().getFileSystemView().createFileObject(directory.getCanonicalPath());
            } catch (IOException e) {
                canonical = directory;
            }

            File sel = canonical;
            Vector path = new Vector(10);

            // Collects the directory and its ancestors, deepest first, until getParent returns
            // null at the root. Trace for roots ["/"] and /home/user: path is [user, home, /], /
            // is at index 0, and the inserts put home at 1 and user at 2, giving ["/", "/home",
            // "/home/user"].
            do {
                path.addElement(sel);

                String parentStr = sel.getParent();

                if (parentStr == null) {
                    int parentIndex = entries.indexOf(sel);

                    if (parentIndex >= 0) {
                        for (int i = path.size() - 2; i >= 0; i--) {
                            entries.insertElementAt(path.elementAt(i), parentIndex + path.size() - 1 - i);
                        }
                    } else {
                        // When the root isn't among getRoots, the whole path is appended in the
                        // order collected, deepest entry first.
                        for (int i = 0; i < path.size(); i++) {
                            entries.addElement(path.elementAt(i));
                        }
                    }

                    setSelectedItem(canonical);

                    return;
                }

                sel = getFileChooser().getFileSystemView().createFileObject(parentStr);
            } while (true);
        }

        public void setSelectedItem(Object selectedDirectory) {
            this.selectedDirectory = (File) selectedDirectory;
            // Firing with indexes -1 and -1 tells the combo that its selection changed, so it
            // repaints the shown item.
            fireContentsChanged(this, -1, -1);
        }

        public Object getSelectedItem() {
            return selectedDirectory;
        }

        public int getSize() {
            return entries.size();
        }

        public Object getElementAt(int index) {
            return entries.elementAt(index);
        }
    }

    /**
     * Combo model that mirrors the chooser's choosable filters; it is registered on the chooser as
     * a property listener so it sees changes to the filter list.
     */
    protected class _FilterComboBoxModel
    extends AbstractListModel
    implements ComboBoxModel, PropertyChangeListener {
        protected FileFilter[] filters;

        protected _FilterComboBoxModel() {
            super();
            filters = getFileChooser().getChoosableFileFilters();
        }

        public void propertyChange(PropertyChangeEvent e) {
            String prop = e.getPropertyName();

            if (prop == "ChoosableFileFilterChangedProperty") {
                filters = (FileFilter[]) e.getNewValue();
                fireContentsChanged(this, -1, -1);
            } else if ("ancestor".equals(prop)) {
                JRootPane rootPane = getFileChooser().getRootPane();

                // Makes approve the Enter-key default button only when the root pane has no
                // default yet and the control buttons are shown, so an existing default is kept.
                if ((rootPane != null) && (rootPane.getDefaultButton() == null) && getFileChooser().getControlButtonsAreShown()) {
                    rootPane.setDefaultButton(approveButton);
                }
            }
        }

        /**
         * A null selection is ignored; a real one sets the chooser's filter, whose
         * fileFilterChanged event then clears the list selection.
         */
        public void setSelectedItem(Object filter) {
            if (filter != null) {
                getFileChooser().setFileFilter((FileFilter) filter);
                fireContentsChanged(this, -1, -1);
            }
        }

        public Object getSelectedItem() {
            // Ensure that the current filter is in the list.
            FileFilter currentFilter = getFileChooser().getFileFilter();
            boolean found = false;

            if (currentFilter != null) {
                // Filters are matched by identity. A current filter missing from the list is added
                // to the chooser, whose ChoosableFileFilterChangedProperty event then refreshes
                // this model's array.
                for (int i = 0; i < filters.length; i++) {
                    if (filters[i] == currentFilter) {
                        found = true;
                    }
                }

                if (found == false) {
                    getFileChooser().addChoosableFileFilter(currentFilter);
                }
            }

            return getFileChooser().getFileFilter();
        }

        /**
         * Reports an empty list when the chooser gave no filter array.
         */
        public int getSize() {
            if (filters != null) {
                return filters.length;
            } else {
                return 0;
            }
        }

        public Object getElementAt(int index) {
            if (index > getSize() - 1) {
                // Index out of range: fall back to the current filter.
                return getFileChooser().getFileFilter();
            }

            if (filters != null) {
                return filters[index];
            } else {
                return null;
            }
        }
    }

    // Icon shifted right by ten pixels per indent level.
    private class IndentIcon
    implements Icon {
        Icon icon = null;
        int indent = 0;

        public void paintIcon(Component c, Graphics g, int x, int y) {
            if (icon != null) {
                icon.paintIcon(c, g, x + (indent * 10), y);
            }
        }

        public int getIconWidth() {
            // The width includes the indent, so the label's text moves right along with the icon;
            // a 16-pixel icon at depth 3 reports 46.
            return ((icon != null) ? icon.getIconWidth() : 0) + (indent * 10);
        }

        public int getIconHeight() {
            // With no icon the height is 16 pixels, so rows without icons keep a steady height.
            return (icon != null) ? icon.getIconHeight() : 16;
        }
    }

    /** Renders the directory combo entries as labels. */
    protected class DirectoryComboBoxRenderer extends DefaultListCellRenderer {
    }

    /** Renders the file filter combo entries as labels. */
    protected class FilterComboBoxRenderer extends DefaultListCellRenderer {
    }
}
