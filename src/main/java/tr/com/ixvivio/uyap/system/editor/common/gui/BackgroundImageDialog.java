/*
 * Modal dialog that lets the user pick a page background, either from built-in module images or
 * from an image file, set four margins in centimetres and write the result into the open document.
 * The module buttons on the left fill the thumbnail panel in the middle. Clicking a thumbnail sets
 * backgroundPath, while the file browser sets backgroundImage. refreshPreview redraws the small
 * page preview on the right from those two fields and the static margins. Listener classes in the
 * same package change the package-private fields directly. On OK, saveBackground writes the
 * document to a temporary archive, puts a bgImage element into its content.xml and reloads the
 * document from it.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

import net.miginfocom.swing.MigLayout;

import org.jdom.Element;
import org.jdom.output.XMLOutputter;

import tr.com.ixvivio.uyap.system.editor.common.ImageFileFilter;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.xml.SignedPart;
import tr.com.ixvivio.uyap.system.editor.common.xml.SignedDocument;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.TextFieldEx;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyFileChooser;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.editor.utils.ImageUtils;
import tr.com.ixvivio.uyap.system.swing.wp.model.BgImageAttributes;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * The selection state lives in backgroundPath and backgroundImage, which the listeners change. A
 * file-chosen backgroundImage takes precedence over backgroundPath in both the preview and the
 * save.
 */
@SuppressWarnings("serial")
public class BackgroundImageDialog extends SimpleDialog {

    /**
     * The panels are built in a fixed order. modules must exist before buildModulesPanel fills it.
     * buildBorderPanel draws the first preview while both background fields are still null, so
     * that preview shows the default page image.
     */
    public BackgroundImageDialog(final JFrame parent, EditorPane editor) {
        super(parent, "Arka Plan Resmi Düzenleme", true);

        Container cp = getContentPane();
        // One row with three columns: modules take the spare width, thumbnails get at least 250px,
        // and borders keep their natural width; the row is at least 250px high.
        cp.setLayout(new MigLayout("", "[grow,fill][250px:n,fill][]", "[250px:n]"));
        this.editor = editor;

        modules = new ArrayList();
        buildModulesPanel();
        buildBackgroundPanel();
        buildBorderPanel();

        cp.add(modulesPanel, "cell 0 0,grow");
        cp.add(backgroundPanel, "cell 1 0,grow");
        cp.add(borderPanel, "cell 2 0,grow");

        setResizable(false);
        setSize(750, 289);
        cp.validate();
        // Centres the dialog on the parent, which must not be null: for a parent at x 100 that is
        // 1000 wide, x = 100 + 500 - 375 = 225 for this 750-wide dialog.
        setLocation(parent.getX() + (parent.getWidth() / 2) - getWidth() / 2, parent.getY() + (parent.getHeight() / 2) - getHeight() / 2);
        cp.setVisible(true);
    }

    /**
     * Returns the list field itself, holding ModuleInfo entries in the order loadModules added
     * them.
     */
    public ArrayList getModules() {
        return modules;
    }

    /**
     * Replaces the list that findModule searches; the module buttons already built in the
     * constructor are not rebuilt.
     */
    public void setModules(ArrayList modules) {
        this.modules = modules;
    }

    /**
     * Lets the user pick an image file, stores it in backgroundImage and shows its thumbnail.
     * Returns true only when a file was chosen and loaded. Returns false on cancel, on a file
     * that is not a readable image, or on an IOException, which is logged.
     */
    final boolean selectBackgroundImage() {
        JFileChooser fileopen = new ProxyFileChooser();
        // With the all-files filter turned off, the image filter is the only one offered.
        fileopen.setAcceptAllFileFilterUsed(false);

        ImageFileFilter imagefilter = new ImageFileFilter(1024 * 1024);
        fileopen.addChoosableFileFilter(imagefilter);
        fileopen.setFileFilter(imagefilter);

        if (fileopen.showOpenDialog(BackgroundImageDialog.this) == JFileChooser.APPROVE_OPTION) {
            try {
                {
                    // ImageIO.read returns null when no installed reader understands the file;
                    // that counts as a failed choice and leaves backgroundImage unchanged.
                    BufferedImage readImage = javax.imageio.ImageIO.read(fileopen.getSelectedFile());
                    if (readImage == null)
                        return false;
                    backgroundImage = readImage;

                    // Only the thumbnail is scaled, to 80 by 120; the full image stays in
                    // backgroundImage for the preview and the save.
                    ImageIcon img = new ImageIcon(ImageUtils.scaleImage(backgroundImage, 80, 120));
                    TextButton obj = new TextButton(img);
                    obj.setBorderPainted(true);
                    obj.setFocusPainted(false);
                    obj.setContentAreaFilled(false);

                    obj.setSize(img.getIconWidth(), img.getIconHeight());
                    // Clicking this thumbnail runs ImageSelectListener, which highlights it and
                    // sets backgroundPath from its action command; backgroundImage still wins over
                    // that path.
                    obj.addActionListener(new ImageSelectListener(BackgroundImageDialog.this));

                    obj.setBorder(BorderFactory.createEmptyBorder());

                    // The thumbnail goes into the first grid cell. This method does not clear the
                    // panel; ResetBackgroundListener does that before calling it.
                    backgroundPanel.add(obj, "cell 0 0");
                    backgroundPanel.revalidate();
                }
            } catch (IOException ex) {
                ErrorLogger.log(ex);
                return false;
            } finally {
                imagefilter = null;
            }
            return true;
        }
        return false;
    }


    /**
     * Fills the list of built-in background image modules.
     */
    private void loadModules() {
        // Each module lists a thumbnail and a full image. ModuleSelectListener skips names
        // containing small and rebuilds the thumbnail name from the full one, so each pair must
        // share a base name and an extension.
        ArrayList files = new ArrayList();
        files.add("1_small.png");
        files.add("1.png");
        ModuleInfo info = new ModuleInfo(this, "yargitay", "Örnek Mahkeme", files);
        modules.add(info);

        files = new ArrayList();
        files.add("1_small.jpg");
        files.add("1.jpg");
        info = new ModuleInfo(this, "teftis", "Örnek Birim", files);
        modules.add(info);

        files = new ArrayList();
        files.add("1_small.jpg");
        files.add("1.jpg");
        info = new ModuleInfo(this, "dis", "Örnek Daire", files);
        modules.add(info);

        files = new ArrayList();
        files.add("1_small.jpg");
        files.add("1.jpg");
        info = new ModuleInfo(this, "adalet", "Örnek Bakanlık", files);
        modules.add(info);

        files = new ArrayList();
        files.add("1_small.jpg");
        files.add("1.jpg");
        // A folder may contain a slash, since it is joined into a resource path such as
        // /resources/modules/adalet/solust/1.jpg.
        info = new ModuleInfo(this, "adalet/solust", "Örnek Bakanlık Sol Üst", files);
        modules.add(info);

    }

    private void buildModulesPanel() {
        modulesPanel = new PagePanel();
        modulesPanel.setAutoscrolls(true);
        // Seven rows: module buttons fill rows from the top, one per row, and the browse button is
        // placed in row 6, the last. The five built-in modules use rows 0 to 4.
        modulesPanel.setLayout(new MigLayout("", "[grow,fill]", "[][][][][][][]"));

        modulesPanel.setBorder(BorderFactory.createLineBorder(Color.GRAY, 1));
        // This titled border replaces the line border set on the line before.
        modulesPanel.setBorder(new TitledBorder(new EtchedBorder(), "Modüller"));

        // A failure while filling the list is logged, and the panel is built from whatever modules
        // were added before it.
        try {
            loadModules();
        } catch (Exception ex) {
            ErrorLogger.log(ex);
        }

        if (modules != null && modules.size() > 0) {
            for (int i = 0; i < modules.size(); i++) {
                // Each button carries its ModuleInfo, so ModuleSelectListener can read the module
                // from the event source.
                ModuleButton button1 = new ModuleButton(this, (ModuleInfo) modules.get(i));

                button1.addActionListener(new ModuleSelectListener(this));
                modulesPanel.add(button1, "wrap");
            }
        }

        JButton buttonReset = new JButton("GÖZAT");
        // The browse button clears the thumbnails and opens the file chooser through
        // ResetBackgroundListener.
        buttonReset.addActionListener(new ResetBackgroundListener(this));
        buttonReset.setVisible(true);
        modulesPanel.add(buttonReset, "cell 0 6");

        modulesPanel.revalidate();

    }

    private void buildBackgroundPanel() {
        backgroundPanel = new PagePanel();
        backgroundPanel.setAutoscrolls(true);
        // Minimum sizes of 100px are set for the first two columns and rows; the listeners place
        // thumbnails into explicit cells.
        backgroundPanel.setLayout(new MigLayout("", "[100px:n][100px:n]", "[100px:n][100px:n]"));
        backgroundPanel.setBorder(BorderFactory.createLineBorder(Color.GRAY, 1));
        backgroundPanel.setBorder(new TitledBorder(new EtchedBorder(), "Arka Plan Resimleri"));

    }

    /**
     * Rebuilds pageImage and gives the preview panel a cropped view of it. The base image is
     * backgroundPath's resource if that is set, else the default page image. A file-chosen
     * backgroundImage replaces either one, scaled to 59 by 84, which is 595/10 and 841/10 in
     * integer division. previewPanel must already exist.
     */
    final void refreshPreview() {
        Image img = null;
        {
            if (backgroundPath != null)
                img = Utils.loadIcon(backgroundPath).getImage();
            else
                img = Utils.loadIcon("/resources/printPreviewBG.png").getImage();

            if (backgroundImage != null)
                img = ImageUtils.scaleImage(backgroundImage, PAGE_WIDTH / 10, PAGE_HEIGHT / 10);

            pageImage = new ImageConverter(img);
        }
        // Margins are converted from centimetres to points (28.3465 per cm, which is 72/2.54) and
        // shrunk tenfold to the preview scale. With every margin at 1, each offset is (int) 2.83 =
        // 2, so the arguments are 2, 2, 57 and 82. The static margins start at 0.0, which gives 0,
        // 0, 59 and 84.
        previewPanel.setImage(pageImage.toBufferedImage((int) (BackgroundImageDialog.leftMargin * 28.346456527709959 / 10),
                (int) (BackgroundImageDialog.topMargin * 28.346456527709959 / 10),
                PAGE_WIDTH / 10 - (int) (BackgroundImageDialog.rightMargin * 28.346456527709959 / 10),
                PAGE_HEIGHT / 10 - (int) (BackgroundImageDialog.bottomMargin * 28.346456527709959 / 10)));
        previewPanel.repaint();
        previewPanel.revalidate();
    }

    private void buildBorderPanel() {
        borderPanel = new PagePanel();
        // One column with three rows: the preview on top, then the margin fields, then the OK and
        // Cancel buttons.
        borderPanel.setLayout(new MigLayout("", "[center]", "[][grow,fill][grow,fill]"));
        borderPanel.setBorder(BorderFactory.createLineBorder(Color.GRAY, 1));
        borderPanel.setBorder(new TitledBorder(new EtchedBorder(), "Sınırlar"));
        borderPanel.removeAll();
        borderPanel.repaint();
        borderPanel.validate();

        previewPanel = null;

        // The preview panel must exist before refreshPreview below and before the margin
        // listeners, which all receive it.
        previewPanel = new ImagePanel();
        // Sized to a tenth of the page, 59 by 84 pixels.
        previewPanel.setPreferredSize(new Dimension(PAGE_WIDTH / 10, PAGE_HEIGHT / 10));
        previewPanel.setBorder(BorderFactory.createLineBorder(Color.black));
        refreshPreview();
        borderPanel.add(previewPanel, "cell 0 0");

        PagePanel p2 = new PagePanel();
        p2.setBorder(new TitledBorder(new EtchedBorder(), "Kenarlar (cm)"));
        GridBagLayout gbl_panel_1 = new GridBagLayout();
        // Nine grid columns. Each label sits in column 0, 2, 4 or 6, and each field spans that
        // column and the next. The last column has zero width and the only positive weight,
        // Double.MIN_VALUE, so it takes any extra width.
        gbl_panel_1.columnWidths = new int[]{30, 35, 0, 30, 35, 30, 35, 30, 0};
        gbl_panel_1.rowHeights = new int[]{14, 20, 0};
        gbl_panel_1.columnWeights = new double[]{0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, Double.MIN_VALUE};
        gbl_panel_1.rowWeights = new double[]{0.0, 0.0, Double.MIN_VALUE};
        p2.setLayout(gbl_panel_1);

        IconTextButton iconTextButton = new IconTextButton("Sol ");
        GridBagConstraints gbc_lblNewLabel_1 = new GridBagConstraints();
        gbc_lblNewLabel_1.anchor = GridBagConstraints.WEST;
        gbc_lblNewLabel_1.insets = new Insets(0, 0, 5, 5);
        gbc_lblNewLabel_1.gridx = 0;
        gbc_lblNewLabel_1.gridy = 0;
        p2.add(iconTextButton, gbc_lblNewLabel_1);

        leftField.setColumns(3);
        // Tags each field's document with the side it edits (left, right, top or bottom), so a
        // listener holding only the document can read the side through getProperty("name").
        leftField.getDocument().putProperty("name", "left");
        leftField.addKeyListener(new ModuleInfoKeyListener(this));

        IconTextButton iconTextButton_1 = new IconTextButton("Sağ ");
        GridBagConstraints gbc_iconTextButton_1 = new GridBagConstraints();
        gbc_iconTextButton_1.anchor = GridBagConstraints.WEST;
        gbc_iconTextButton_1.insets = new Insets(0, 0, 5, 5);
        gbc_iconTextButton_1.gridx = 2;
        gbc_iconTextButton_1.gridy = 0;
        p2.add(iconTextButton_1, gbc_iconTextButton_1);

        IconTextButton iconTextButton_2 = new IconTextButton("Üst ");
        GridBagConstraints gbc_iconTextButton_2 = new GridBagConstraints();
        gbc_iconTextButton_2.anchor = GridBagConstraints.WEST;
        gbc_iconTextButton_2.insets = new Insets(0, 0, 5, 5);
        gbc_iconTextButton_2.gridx = 4;
        gbc_iconTextButton_2.gridy = 0;
        p2.add(iconTextButton_2, gbc_iconTextButton_2);

        IconTextButton iconTextButton_3 = new IconTextButton("Alt ");
        GridBagConstraints gbc_iconTextButton_3 = new GridBagConstraints();
        gbc_iconTextButton_3.anchor = GridBagConstraints.WEST;
        gbc_iconTextButton_3.insets = new Insets(0, 0, 5, 5);
        gbc_iconTextButton_3.gridx = 6;
        gbc_iconTextButton_3.gridy = 0;
        p2.add(iconTextButton_3, gbc_iconTextButton_3);

        GridBagConstraints gbc_leftField = new GridBagConstraints();
        gbc_leftField.fill = GridBagConstraints.HORIZONTAL;
        gbc_leftField.gridwidth = 2;
        gbc_leftField.anchor = GridBagConstraints.NORTH;
        gbc_leftField.insets = new Insets(0, 0, 0, 5);
        gbc_leftField.gridx = 0;
        gbc_leftField.gridy = 1;
        p2.add(leftField, gbc_leftField);

        rightField.setColumns(3);
        rightField.getDocument().putProperty("name", "right");
        rightField.addKeyListener(new ModuleInfoKeyListener(this));

        GridBagConstraints gbc_rightField = new GridBagConstraints();
        gbc_rightField.fill = GridBagConstraints.HORIZONTAL;
        gbc_rightField.gridwidth = 2;
        gbc_rightField.anchor = GridBagConstraints.NORTH;
        gbc_rightField.insets = new Insets(0, 0, 0, 5);
        gbc_rightField.gridx = 2;
        gbc_rightField.gridy = 1;
        p2.add(rightField, gbc_rightField);
        borderPanel.add(p2, "cell 0 1,growx,aligny center");

        bottomField.setColumns(3);
        bottomField.getDocument().putProperty("name", "bottom");
        bottomField.addKeyListener(new ModuleInfoKeyListener(this));

        topField.setColumns(3);
        topField.getDocument().putProperty("name", "top");
        topField.addKeyListener(new ModuleInfoKeyListener(this));

        GridBagConstraints gbc_topField = new GridBagConstraints();
        gbc_topField.fill = GridBagConstraints.HORIZONTAL;
        gbc_topField.gridwidth = 2;
        gbc_topField.anchor = GridBagConstraints.NORTH;
        gbc_topField.insets = new Insets(0, 0, 0, 5);
        gbc_topField.gridx = 4;
        gbc_topField.gridy = 1;
        p2.add(topField, gbc_topField);

        // Each field gets its own MarginFieldListener. Each listener receives the dialog, the
        // preview panel and all four fields, not only the field it listens to.
        leftField.getDocument().addDocumentListener(
                new MarginFieldListener(this, previewPanel, topField, bottomField, leftField, rightField));

        rightField.getDocument().addDocumentListener(
                new MarginFieldListener(this, previewPanel, topField, bottomField, leftField, rightField));

        topField.getDocument().addDocumentListener(
                new MarginFieldListener(this, previewPanel, topField, bottomField, leftField, rightField));

        bottomField.getDocument().addDocumentListener(
                new MarginFieldListener(this, previewPanel, topField, bottomField, leftField, rightField));

        GridBagConstraints gbc_bottomField = new GridBagConstraints();
        gbc_bottomField.fill = GridBagConstraints.HORIZONTAL;
        gbc_bottomField.gridwidth = 2;
        gbc_bottomField.insets = new Insets(0, 0, 0, 5);
        gbc_bottomField.anchor = GridBagConstraints.NORTH;
        gbc_bottomField.gridx = 6;
        gbc_bottomField.gridy = 1;
        p2.add(bottomField, gbc_bottomField);

        PagePanel p3 = new PagePanel();
        p3.setLayout(new FlowLayout());
        // Tamam runs saveBackground through OkListener3; Vazgeç only hides the dialog.
        TextButton button = new TextButton("Tamam");
        button.setMnemonic('T');
        button.setDefaultCapable(true);
        button.addActionListener(new OkListener3(this));
        TextButton button1 = new TextButton("Vazgeç");
        button1.setMnemonic('V');
        button1.addActionListener(new CancelListener4(this));
        p3.add(button);
        p3.add(button1);

        borderPanel.add(p3, "cell 0 2");

    }

    /**
     * Checks all four margins and that a background is chosen, then rewrites the bgImage element
     * in content.xml and reloads the document from it. Any failure is logged and leaves the dialog open.
     */
    public void saveBackground() {
        // The editor window owns the warning boxes and is both the source and the target of the
        // document bytes.
        EditorWindow window = editor.getEditorWindow();

        try {
            // Each margin is parsed here only to check it, in the order bottom, top, right, left.
            // A comma counts as the decimal point, so 2,5 passes as 2.5. The first blank or
            // non-numeric field shows a warning and returns before anything is written.
            double d = Double.valueOf(bottomField.getText().trim().replace(',', '.')).doubleValue();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(window, "Kenar boşlukları tam sayı olmalıdır!", "Uyarı", JOptionPane.WARNING_MESSAGE);
            return;
        }

        try {
            double d = Double.valueOf(topField.getText().trim().replace(',', '.')).doubleValue();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(window, "Kenar boşlukları tam sayı olmalıdır!", "Uyarı", JOptionPane.WARNING_MESSAGE);
            return;
        }

        try {
            double d = Double.valueOf(rightField.getText().trim().replace(',', '.')).doubleValue();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(window, "Kenar boşlukları tam sayı olmalıdır!", "Uyarı", JOptionPane.WARNING_MESSAGE);
            return;
        }

        try {
            double d = Double.valueOf(leftField.getText().trim().replace(',', '.')).doubleValue();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(window, "Kenar boşlukları tam sayı olmalıdır!", "Uyarı", JOptionPane.WARNING_MESSAGE);
            return;
        }

        // A background must come from either a module thumbnail or a chosen file.
        if (backgroundPath == null && backgroundImage == null) {
            JOptionPane.showMessageDialog(window, "Arka Plan resmi seçiniz!", "Uyarı", JOptionPane.WARNING_MESSAGE);
            return;
        }

        FileInputStream openStream = null;
        ByteArrayInputStream contentStream = null;
        ByteArrayOutputStream bo = null;
        try {
            // The document is written to a temporary archive, whose content.xml gets the bgImage.
            File f = File.createTempFile("arkaplan", ".udf");
            f.deleteOnExit();
            FileOutputStream tempOut = new FileOutputStream(f);
            // writeDocument gives the current document in its archive form, which SignedDocument
            // then reads back into its parts.
            window.writeDocument(tempOut);
            tempOut.close();
            openStream = new FileInputStream(f);

            SignedDocument archive = new SignedDocument(openStream);

            byte[] content = (byte[]) archive.getPart("content.xml");

            contentStream = new ByteArrayInputStream(content);

            Element doc = new org.jdom.input.SAXBuilder().build(contentStream).getRootElement();
            // properties must be a direct child of the root. If it is missing, the calls below
            // throw, and the catch reports that the background could not be saved.
            Element properties = doc.getChild("properties");
            Element child = new Element("bgImage");

            // When a file was chosen, the encoded image data is stored; otherwise only the module
            // resource path is stored, for example /resources/modules/teftis/1.jpg.
            if (backgroundImage != null)
                child.setAttribute((String) BgImageAttributes.BG_IMAGE_DATA, ImageUtils.encodeImage(backgroundImage));
            else
                child.setAttribute((String) BgImageAttributes.BG_IMAGE_SOURCE, backgroundPath);

            // Margins are stored as whole points: 2,5 cm gives (int)(2.5 * 28.3465) = 70. The text
            // is parsed again here and is already known to be valid.
            child.setAttribute((String) BgImageAttributes.BG_IMAGE_BOTTOM_MARGIN,
                    (int) (Double.valueOf(bottomField.getText().trim().replace(',', '.')).doubleValue() * 28.346456527709959) + "");

            child.setAttribute((String) BgImageAttributes.BG_IMAGE_UP_MARGIN,
                    (int) (Double.valueOf(topField.getText().trim().replace(',', '.')).doubleValue() * 28.346456527709959) + "");

            child.setAttribute((String) BgImageAttributes.BG_IMAGE_RIGHT_MARGIN,
                    (int) (Double.valueOf(rightField.getText().trim().replace(',', '.')).doubleValue() * 28.346456527709959) + "");

            child.setAttribute((String) BgImageAttributes.BG_IMAGE_LEFT_MARGIN,
                    (int) (Double.valueOf(leftField.getText().trim().replace(',', '.')).doubleValue() * 28.346456527709959) + "");

            // removeChild drops the first existing bgImage child, so a document that had one
            // background gets this one in its place rather than a second element.
            properties.removeChild(child.getName());
            properties.addContent(child);

            bo = new ByteArrayOutputStream();

            XMLOutputter outputter = new XMLOutputter();

            outputter.output(doc, bo);

            // The rewritten content.xml goes into the archive, which is packed and written back
            // over the same temporary file.
            archive.addPart(new SignedPart(archive, bo.toByteArray(), "content.xml"));
            archive.packParts(archive.getParts());
            FileOutputStream archiveOut = new FileOutputStream(f);
            archive.writeToStream(archiveOut);
            archiveOut.close();

            // The document is read back from the rewritten archive, so it carries the background,
            // and is marked as changed until the user saves it.
            FileInputStream reloadStream = new FileInputStream(f);
            window.loadDocument(reloadStream, window.getFilePath());
            reloadStream.close();
            window.getUndoManager().setDirty(true);
            window.refresh();
            editor.repaint();
            // The dialog is hidden only after a successful reload.
            this.setVisible(false);

        } catch (Exception ex) {

            // The exception is logged and reported; the dialog stays visible so the user can retry.
            ErrorLogger.log(ex);
            JOptionPane.showMessageDialog(window, "Arka plan resmi kaydedilemedi!", "Hata", JOptionPane.ERROR_MESSAGE);
            return;
        } finally {
            // Streams are closed here whether or not the save worked. A failure to close is
            // rethrown unchecked through sneakyThrow, and OkListener3 logs it.
            try {
                if (openStream != null)
                    openStream.close();

                if (contentStream != null)
                    contentStream.close();

                if (bo != null)
                    bo.close();
            } catch (IOException ex) {
                throw BackgroundImageDialog.<RuntimeException>sneakyThrow(ex);
            }
        }

    }

    /**
     * Rethrows a checked exception without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the original checked exception
        // itself is thrown. The RuntimeException return type lets callers write throw
        // sneakyThrow(ex) to end a path.
        throw (T) thrown;
    }

    /**
     * Static, so every dialog instance shares these margins. refreshPreview reads them in
     * centimetres, and they start at 0.0.
     */
    public static double topMargin;
    public static double bottomMargin;
    public static double leftMargin;
    public static double rightMargin;

    private static final long serialVersionUID = 1L;
    private PagePanel modulesPanel = null;
    PagePanel backgroundPanel = null;
    private PagePanel borderPanel = null;
    private ImagePanel previewPanel = null;
    /**
     * Rebuilt by every refreshPreview call; ImageSelectListener clears it just before calling
     * refreshPreview.
     */
    public ImageConverter pageImage = null;
    private final String modulesPath = "resources/modules";
    /**
     * Resource path of the chosen module image; ImageSelectListener sets it and
     * ModuleSelectListener clears it.
     */
    String backgroundPath = null;
    /**
     * Image loaded from a user file; ModuleSelectListener and ResetBackgroundListener clear it.
     */
    BufferedImage backgroundImage;
    /**
     * Every margin field starts at 1 cm.
     */
    private JTextField leftField = new TextFieldEx("1");
    private JTextField rightField = new TextFieldEx("1");
    private JTextField bottomField = new TextFieldEx("1");
    private JTextField topField = new TextFieldEx("1");
    /**
     * Page size used for the preview, which is drawn at a tenth of it.
     */
    private final int PAGE_WIDTH = 595;
    private final int PAGE_HEIGHT = 841;
    private final int defaultMargin = 10;

    private EditorPane editor;

    private ArrayList modules;

    /**
     * The module whose folder name equals the given name, ignoring case, with its image files;
     * null when none matches (004 ModuleButtonListener: the module button clicked in the older
     * dialog layout).
     */
    Module findModule(String name) {
        // modules must not be null here. The first folder that matches wins.
        for (int i = 0; i < modules.size(); i++) {
            ModuleInfo info = (ModuleInfo) modules.get(i);
            if (info.getFolder().equalsIgnoreCase(name)) {
                return new Module(this, info.getFolder(), info.getImageFiles());
            }
        }
        return null;
    }

    /**
     * true maps lowercase i, o, u, c, s to \u0131, \u00f6, \u00fc, \u00e7, \u015f, and false maps
     * them back; uppercase is untouched, so callers lowercase first. Null is returned unchanged
     * (004 ModuleButtonListener: the module folder from a button text).
     */
    public String convertTurkishChars(String text, boolean toTurkish) {
        if (text == null) {
            return text;
        }
        // Replacements run one letter at a time: teftis becomes teftış with true, and teftış
        // becomes teftis again with false. Each pattern is a single literal letter, so
        // replaceAll's regular expressions match plainly.
        if (toTurkish) {
            text = text.replaceAll("i", "\u0131");
            text = text.replaceAll("o", "\u00f6");
            text = text.replaceAll("u", "\u00fc");
            text = text.replaceAll("c", "\u00e7");
            text = text.replaceAll("s", "\u015f");
        } else {
            text = text.replaceAll("\u0131", "i");
            text = text.replaceAll("\u00f6", "o");
            text = text.replaceAll("\u00fc", "u");
            text = text.replaceAll("\u00e7", "c");
            text = text.replaceAll("\u015f", "s");
        }
        return text;
    }
}
