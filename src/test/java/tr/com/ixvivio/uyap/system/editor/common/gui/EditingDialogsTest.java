/*
 * Drives the editor's dialogs the way a user would and checks what they leave in documents,
 * settings files and preferences. Tests find buttons by their text, text fields by position and
 * windows by class or title through the static helpers button, field, showing and collect. shape
 * renders a document's text and element tree to a string, so states before and after an action can
 * be compared. Modal dialogs are opened with invokeLater and awaited from the test thread with
 * showing or a polling loop, then clicked on the event thread. Tests that change settings files or
 * static style state delete or restore them in their finally blocks.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Graphics2D;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.TabSet;
import javax.swing.text.TabStop;
import org.junit.jupiter.api.Test;
import tr.com.ixvivio.uyap.system.editor.common.DocumentExporter;
import tr.com.ixvivio.uyap.system.editor.common.EditorUtils;
import tr.com.ixvivio.uyap.system.editor.common.Profiler;
import tr.com.ixvivio.uyap.system.editor.common.SelectionCaret;
import tr.com.ixvivio.uyap.system.editor.common.ShortcutStore;
import tr.com.ixvivio.uyap.system.editor.common.StyleConfigLoader;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorActions;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.editor.common.text.Property;
import tr.com.ixvivio.uyap.system.editor.common.text.StyleItem;
import tr.com.ixvivio.uyap.system.editor.gui.widgets.OptionSelector;
import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeUtils2;
import tr.com.ixvivio.uyap.system.swing.wp.model.StyleAttributes;

/**
 * Dialog jobs of the editor: the table dialog's column tab sets the width of the caret's
 * column in every row and the UDF keeps it; a setting changed from the window is written to the
 * start-up settings file and read back from it; an auto text kept in the preferences is offered
 * for its first letters; a colour changed in Renkleri Düzenle is kept in the preferences file.
 */
public class EditingDialogsTest {

    /**
     * Depth-first search for the first visible JTextField, trying a container's children before
     * its later siblings; returns null when there is none.
     */
    private static JTextField field(Container root) {
        for (Component c : root.getComponents()) {
            if (c instanceof JTextField && c.isVisible())
                return (JTextField) c;
            if (c instanceof Container) {
                JTextField f = field((Container) c);
                if (f != null)
                    return f;
            }
        }
        return null;
    }

    @Test
    void theColumnTabSetsTheColumnInEveryRowAndTheUdfKeepsIt() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            try {
                WPDocumentPanel panel = new WPDocumentPanel();
                panel.loadDocument(null);
                EditorPane pane = panel.getEditorPane();
                DocumentEx doc = (DocumentEx) pane.getDocument();
                doc.insertString(0, "Tablo\n", null);
                // A 2-row, 3-column table at offset 6, just after "Tablo\n", with each column 100
                // units wide.
                doc.insertTable(6, "Sabit", 2, 3, new int[] {100, 100, 100}, null, SimpleAttributeSet.EMPTY);
                Element table = DocumentEx.findElement(doc.getCharacterElement(7), "table");
                // Row 0's second cell, so the dialog's column tab edits column 1.
                pane.setCaretPosition(table.getElement(0).getElement(1).getStartOffset());
                // as the column properties action opens it: the column tab for the caret's cell
                TableModel dialog = new TableModel(new JFrame(), pane, table, 2);
                // The tab's first visible text field takes the new width.
                field((Container) dialog.tabbedPane.getSelectedComponent()).setText("200");
                dialog.applyChanges();

                ByteArrayOutputStream out = new ByteArrayOutputStream();
                panel.saveTo(out);
                WPDocumentPanel other = new WPDocumentPanel();
                other.loadDocument(new ByteArrayInputStream(out.toByteArray()));
                DocumentEx reopened = (DocumentEx) other.getEditorPane().getDocument();
                table = DocumentEx.findElement(reopened.getCharacterElement(7), "table");
                // Only the middle column changes, and it changes in both rows: {100, 100, 100}
                // becomes {100, 200, 100} after a save and reload.
                assertArrayEquals(new int[] {100, 200, 100}, DocumentEx.getWidthAttributes(table.getElement(0)), "first row");
                assertArrayEquals(new int[] {100, 200, 100}, DocumentEx.getWidthAttributes(table.getElement(1)), "second row");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    @Test
    void theTableTabTakesAWidthWithDecimals() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            try {
                WPDocumentPanel panel = new WPDocumentPanel();
                panel.loadDocument(null);
                EditorPane pane = panel.getEditorPane();
                DocumentEx doc = (DocumentEx) pane.getDocument();
                doc.insertString(0, "Tablo\n", null);
                doc.insertTable(6, "Sabit", 2, 3, new int[] {100, 100, 100}, null, SimpleAttributeSet.EMPTY);
                Element table = DocumentEx.findElement(doc.getCharacterElement(7), "table");
                pane.setCaretPosition(table.getElement(0).getElement(1).getStartOffset());
                // as the table properties action opens it: the table tab, a width of 10.5 cm, Tamam
                TableModel dialog = new TableModel(new JFrame(), pane, table, 0);
                field((Container) dialog.tabbedPane.getSelectedComponent()).setText("10.5");
                button(dialog, "Tamam").doClick();
                // 10.5 cm rounds to 11 cm: 11 / 0.035 = 314 document units for each row
                assertEquals("314,314", AttributeUtils2.getColumnSpans(table.getAttributes()));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    @Test
    void aSettingIsWrittenToTheStartupFileAndReadBack() throws Exception {
        // The manager is created first so the start-up settings file exists before it is written.
        WPAppManager.getInstance();
        WPAppManager.saveSetting("initValues", "SpellCheck", "false");
        assertEquals("false", EditorUtils.readSection(Utils.getStartupSettingsFile(), "initValues").get("SpellCheck"));
        WPAppManager.saveSetting("initValues", "SpellCheck", "true");
        // After "true" is written once, writing the same value again must leave the file's length
        // unchanged, so the entry is replaced rather than added.
        long size = new File(Utils.getStartupSettingsFile()).length();
        WPAppManager.saveSetting("initValues", "SpellCheck", "true");
        HashMap values = EditorUtils.readSection(Utils.getStartupSettingsFile(), "initValues");
        assertEquals("true", values.get("SpellCheck"));
        assertEquals(size, new File(Utils.getStartupSettingsFile()).length(), "writing again does not grow the file");
    }

    @Test
    void aTabStopDialogMadeWithoutTheModalFlagWaitsForTheAnswer() throws Exception {
        JFrame owner = new JFrame();
        AtomicBoolean returned = new AtomicBoolean();
        try {
            // showAndGetAttributes runs in a later event, because it only returns once the dialog
            // is closed.
            SwingUtilities.invokeLater(() -> {
                new TabStopDialog(owner, new SimpleAttributeSet()).showAndGetAttributes();
                returned.set(true);
            });
            TabStopDialog dialog = (TabStopDialog) showing(TabStopDialog.class);
            // An empty invokeAndWait lets the event thread take a turn while the dialog is open;
            // the flag must still be false afterwards.
            SwingUtilities.invokeAndWait(() -> { });
            // the tabs (or null) are given only once Tamam or Vazgeç closes the dialog
            assertFalse(returned.get(), "returned while the dialog is open");
            SwingUtilities.invokeAndWait(button(dialog, "Vazge\u00e7")::doClick);
        } finally {
            SwingUtilities.invokeAndWait(owner::dispose);
        }
    }

    @Test
    void aTabClearedAndSetAgainIsKeptOnTamam() throws Exception {
        DocumentEditorFrame frame = shownFrame();
        JDialog owner = new JDialog(frame);
        SimpleAttributeSet attributes = new SimpleAttributeSet();
        // 28.346457 points to the centimetre, so this is one tab stop at 5 cm, about 141.7 points.
        StyleConstants.setTabSet(attributes, new TabSet(new TabStop[] {new TabStop(5 * 28.346457f)}));
        AttributeSet[] result = new AttributeSet[1];
        try {
            // as the paragraph dialog's Sekme button opens it
            SwingUtilities.invokeLater(() -> result[0] = new TabStopDialog(owner, true, attributes, frame.getEditorPane())
                    .showAndGetAttributes());
            TabStopDialog dialog = (TabStopDialog) showing(TabStopDialog.class);
            SwingUtilities.invokeAndWait(() -> {
                // the 5 cm tab (Soldan, Yok) is selected: Temizle, then 5 is set again
                button(dialog, "Temizle").doClick();
                dialog.tabPositionField.setText("5");
                button(dialog, "Ayarla").doClick();
                button(dialog, "Tamam").doClick();
            });
            // Waits up to 5 s for showAndGetAttributes to return and store its result.
            for (int i = 0; i < 50 && result[0] == null; i++)
                Thread.sleep(100);
            assertEquals(1, StyleConstants.getTabSet(result[0]).getTabCount(), "the tab set again stays");
        } finally {
            SwingUtilities.invokeAndWait(() -> {
                owner.dispose();
                frame.dispose();
            });
        }
    }

    @Test
    void beklettenTekrarBaslatWhileAnItemIsConvertedConvertsItOnce() throws Exception {
        File udf = File.createTempFile("evrak", ".udf");
        udf.deleteOnExit();
        CountDownLatch converting = new CountDownLatch(1);
        CountDownLatch finish = new CountDownLatch(1);
        AtomicInteger conversions = new AtomicInteger();
        // The exporter counts its calls, signals when the first one starts, and then blocks until
        // finish is released, so the item stays in conversion while the buttons are pressed.
        DocumentExporter exporter = new DocumentExporter() {
            @Override
            public String exportOdt(String source, String destination, EditorActions editorKit) {
                conversions.incrementAndGet();
                converting.countDown();
                try {
                    finish.await();
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
                return ConversionStatus.SUCCESS.toString();
            }
        };
        JFrame owner = new JFrame();
        BatchSaveDialog[] dialog = new BatchSaveDialog[1];
        try {
            SwingUtilities.invokeAndWait(() -> {
                // The dialog gets one item, the item's folder as output directory and the blocking
                // exporter as worker before Kaydet starts the run.
                dialog[0] = new BatchSaveDialog(owner, null, null);
                dialog[0].items.add(new ConversionPanel(udf));
                dialog[0].outputDir = udf.getParentFile();
                dialog[0].worker = exporter;
                dialog[0].refreshState();
                dialog[0].saveButton.doClick();
            });
            // Returns only once a conversion is running.
            converting.await();
            // BEKLET, then TEKRAR BAŞLAT before the item is done
            SwingUtilities.invokeAndWait(() -> {
                dialog[0].pauseButton.doClick();
                dialog[0].pauseButton.doClick();
            });
            // Half a second during which a restarted item would call the exporter a second time;
            // then the blocked conversion is let finish.
            Thread.sleep(500);
            finish.countDown();
            // Waits up to 5 s for the run to end.
            for (int i = 0; i < 50 && dialog[0].running; i++)
                Thread.sleep(100);
            assertFalse(dialog[0].running, "the run ends");
            assertEquals(1, conversions.get(), "the item is converted once");
        } finally {
            // Released again here, so a conversion thread still blocked after a failed assertion
            // can end.
            finish.countDown();
            SwingUtilities.invokeAndWait(() -> {
                dialog[0].dispose();
                owner.dispose();
            });
        }
    }

    @Test
    void vazgecAfterTheAutomaticChoiceKeepsTheStoredLibraryFile() throws Exception {
        File library = new File(Utils.signLibDir);
        // Utils.signLibDir is used as a file path and is given content, so its survival after
        // Vazgeç can be checked.
        Files.write(library.toPath(), "akisp11".getBytes(StandardCharsets.UTF_8));
        try {
            SwingUtilities.invokeAndWait(() -> {
                JFrame owner = new JFrame();
                // Both library dialogs get the same steps: the automatic choice, then Vazgeç.
                for (JDialog dialog : new JDialog[] {new LibrarySelectionDialog(owner), new LibraryChooserDialog(owner)}) {
                    button(dialog, "Otomatik Tan\u0131mlans\u0131n").doClick();
                    button(dialog, "Vazge\u00e7").doClick();
                }
                owner.dispose();
            });
            assertTrue(library.exists(), "the library file stays after Vazgeç");
        } finally {
            library.delete();
        }
    }

    @Test
    void anAutoTextKeptInThePreferencesIsOfferedForItsFirstLetters() throws Exception {
        Profiler.getInstance();
        HashMap[] found = new HashMap[1];
        // on the event thread, where a closing editor window also saves the preferences file
        SwingUtilities.invokeAndWait(() -> {
            // as the auto text dialog registers a saved text and drops the cached list (Tamam)
            Profiler.addProperty(Utils.getPreferencesFile(), Profiler.AUTO_TEXTS, "smbx", "Sayin Mahkeme Baskanligina",
                    Utils.getAutoTextDir() + "/smbx.udf");
            // The cache is cleared, so findMatches reads the list with the new entry in it.
            ShortcutStore.clearAutoTextCache();
            // "smb" is a prefix of "smbx"; the map found holds each matching name with its text.
            found[0] = ShortcutStore.findMatches("smb", true);
        });
        HashMap matches = found[0];
        assertTrue(matches.containsKey("smbx"), matches.toString());
        assertEquals("Sayin Mahkeme Baskanligina", matches.get("smbx"));
    }

    @Test
    void aWordTheSpellCheckMarksIsDrawnWithARedWave() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            try {
                WPDocumentPanel panel = new WPDocumentPanel();
                panel.loadDocument(null);
                EditorPane pane = panel.getEditorPane();
                // In this text "kitapx" takes offsets 22 to 28 and the full stop is at 35.
                pane.getDocument().insertString(0, "Bugun kitap okudum ve kitapx yazdim.", null);
                // An explicit size lets the pane lay out and paint without a window.
                pane.setSize(900, 400);
                // as Tümünü Denetle marks an unknown word
                SimpleAttributeSet marked = new SimpleAttributeSet();
                StyleAttributes.setMarked(marked, true);
                pane.applyAttributes(marked, 22, 28, false);
                BufferedImage image = new BufferedImage(900, 400, BufferedImage.TYPE_INT_RGB);
                Graphics2D g = image.createGraphics();
                pane.paint(g);
                g.dispose();
                // Counts the pixels that are clearly red (red above 150, green and blue below
                // 120); only the wave should give any.
                int red = 0;
                for (int x = 0; x < image.getWidth(); x++)
                    for (int y = 0; y < image.getHeight(); y++) {
                        Color c = new Color(image.getRGB(x, y));
                        if (c.getRed() > 150 && c.getGreen() < 120 && c.getBlue() < 120)
                            red++;
                    }
                assertTrue(red > 0, "the marked word has its wave");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    @Test
    void theSpacesBetweenRunsAreAsWideAsTheSpacesInARun() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            try {
                WPDocumentPanel panel = new WPDocumentPanel();
                panel.loadDocument(null);
                EditorPane pane = panel.getEditorPane();
                pane.getDocument().insertString(0, "Bugun kitap okudum ve kitapx yazdim.", null);
                // Zoom 1.4 with a 1200-pixel width keeps the sentence on one line.
                pane.setZoom(1.4f);
                pane.setSize(1200, 400);
                // as Tümünü Denetle marks "kitapx": the text is split into runs at 22 and 28
                SimpleAttributeSet marked = new SimpleAttributeSet();
                StyleAttributes.setMarked(marked, true);
                pane.applyAttributes(marked, 22, 28, false);
                BufferedImage image = new BufferedImage(1200, 400, BufferedImage.TYPE_INT_RGB);
                Graphics2D g = image.createGraphics();
                pane.paint(g);
                g.dispose();
                // The scan runs from the line's first letter to the full stop at 35, which is left
                // out.
                java.awt.Rectangle start = pane.modelToView(0), end = pane.modelToView(35);
                // the blank columns between the words of the line, the full stop left out, down to the baseline (above the wave)
                java.util.List<Integer> gaps = new java.util.ArrayList<>();
                int blank = 0;
                // Each pixel column counts as ink when any pixel in the top four fifths of the
                // line has green below 200; an empty run of at least 4 columns that ends on ink is
                // recorded as a gap, so the narrower spaces between letters are ignored.
                for (int x = start.x; x < end.x; x++) {
                    boolean ink = false;
                    for (int y = start.y; y < start.y + start.height * 4 / 5; y++)
                        ink |= new Color(image.getRGB(x, y)).getGreen() < 200;
                    if (ink && blank >= 4)
                        gaps.add(blank);
                    blank = ink ? 0 : blank + 1;
                }
                // Six words give five gaps, and the widest may exceed the narrowest by at most 2
                // pixels, at the edges of the marked run as well.
                assertEquals(5, gaps.size(), "gaps between the six words: " + gaps);
                assertTrue(java.util.Collections.max(gaps) - java.util.Collections.min(gaps) <= 2, "gaps between the words: " + gaps);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    /**
     * Depth-first search returning the first AbstractButton whose text equals text, or null.
     */
    public static AbstractButton button(Container root, String text) {
        for (Component c : root.getComponents()) {
            AbstractButton b = c instanceof AbstractButton && text.equals(((AbstractButton) c).getText()) ? (AbstractButton) c
                    : c instanceof Container ? button((Container) c, text) : null;
            if (b != null)
                return b;
        }
        return null;
    }

    static Window showing(Class<?> type) throws InterruptedException {
        // Checks at once, then every 100 ms for about 20 s; returns the first showing window of
        // the class and throws AssertionError when none shows.
        for (int i = 0; i < 200; i++, Thread.sleep(100))
            for (Window w : Window.getWindows())
                if (w.isShowing() && type.isInstance(w))
                    return w;
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /** The editor's window, opened as the start opens it. */
    public static DocumentEditorFrame shownFrame() throws Exception {
        WPAppManager.getInstance();
        DocumentEditorFrame[] frame = new DocumentEditorFrame[1];
        SwingUtilities.invokeAndWait(() -> {
            // The frame is built and shown on the event thread.
            frame[0] = new DocumentEditorFrame();
            frame[0].setVisible(true);
        });
        return frame[0];
    }

    @Test
    void aColourChangedInEditColorsIsKeptInTheSettingsFile() throws Exception {
        DocumentEditorFrame frame = shownFrame();
        // Biçim › Renkleri Düzenle: the dialog is modal, so it is run after this call
        SwingUtilities.invokeLater(() -> frame.getEditorPane().getActionMap().get("edit-colors")
                .actionPerformed(new ActionEvent(frame.getEditorPane(), ActionEvent.ACTION_PERFORMED, "15")));
        // The test thread waits here while the modal dialog runs on the event thread.
        EditorDialog dialog = (EditorDialog) showing(EditorDialog.class);
        DefaultPropertyPanel panel = (DefaultPropertyPanel) dialog.editorPanel;
        Property[] item = new Property[1];
        SwingUtilities.invokeAndWait(() -> {
            // The combo offers one entry for each property of the profiler's templateColors group.
            assertEquals(Profiler.getInstance().getGroup("templateColors").size(), panel.itemCombo.getItemCount());
            item[0] = ((ItemEntry) panel.itemCombo.getSelectedItem()).item;
            // the swatch is the viewer class the profiler names (no fallback after a class not found)
            assertEquals(item[0].getViewer(), panel.panel.getClass().getSimpleName());
        });
        // The value before the change, put back once the file has been read.
        String old = item[0].getValue();
        // a click on the value's swatch opens the colour picker; a colour is picked and confirmed
        SwingUtilities.invokeLater(() -> panel.fileBar.dispatchEvent(
                new MouseEvent(panel.fileBar, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false)));
        // The click above opens the picker, which is awaited like the dialog.
        ViewDialog picker = (ViewDialog) showing(ViewDialog.class);
        SwingUtilities.invokeAndWait(() -> {
            assertEquals(item[0].getEditor(), picker.view.getClass().getSimpleName());
            ((ColorPicker) picker.view).setColor(new Color(0x12, 0x34, 0x56));
            button(picker, "Tamam").doClick();
        });
        // the dialog and then the window are closed; the window's closing is seen on the next turn
        SwingUtilities.invokeAndWait(() -> {
            dialog.dispatchEvent(new WindowEvent(dialog, WindowEvent.WINDOW_CLOSING));
            frame.dispose();
        });
        SwingUtilities.invokeAndWait(() -> { });
        // The preferences file is read before the old value is put back and saved, so the
        // assertion sees what closing the window wrote.
        String file = new String(Files.readAllBytes(Paths.get(Utils.getPreferencesFile())), StandardCharsets.UTF_8);
        // Restored and saved before asserting, so a failed check still leaves the preferences as
        // they were.
        item[0].setValue(old);
        Profiler.getInstance().save();
        // getRGB includes the alpha byte as a signed int: 0xFF123456 is -15584170, which must
        // appear as newValue in the element named after the property.
        assertTrue(file.matches("(?s).*name=\"" + item[0].getName() + "\"[^>]*newValue=\"" + new Color(0x12, 0x34, 0x56).getRGB() + "\".*"));
    }

    @Test
    void theRibbonsStyleDesignerWritesAStylesNewSizeToTheSettingsFile() throws Exception {
        File settings = new File(Utils.getSettingsFile());
        // Deleted first, so a non-empty file later can only come from the designer's write.
        settings.delete();
        DocumentEditorFrame frame = shownFrame();
        try {
            // Biçim › Stil Özellikleri; in its dialog the user gives the style a size of 16 and presses Tamam
            SwingUtilities.invokeLater(frame.ribbonMenuBuilder.formatBands.iniDesignerButton::doActionClick);
            Object[] style = new Object[1];
            // Polls every 300 ms for up to 30 s for the dialog with this title; the first combo's
            // selected style gives its name, and the second OptionSelector's field gets the size
            // 16 before the default button is clicked.
            for (long end = System.currentTimeMillis() + 30000; style[0] == null && System.currentTimeMillis() < end;) {
                Thread.sleep(300);
                SwingUtilities.invokeAndWait(() -> {
                    for (Window w : Window.getWindows())
                        if (w.isShowing() && w instanceof Dialog && "İni Dosyası Düzenleme".equals(((Dialog) w).getTitle())) {
                            List<Component> all = new ArrayList<>();
                            collect(w, all);
                            JComboBox<?> styles = (JComboBox<?>) all.stream().filter(c -> c instanceof JComboBox).findFirst().get();
                            style[0] = ((StyleItem) styles.getSelectedItem()).getAttributes().getAttribute(StyleConstants.NameAttribute);
                            ((OptionSelector) all.stream().filter(c -> c instanceof OptionSelector).skip(1).findFirst().get()).valueField.setText("16");
                            SwingUtilities.invokeLater(((JDialog) w).getRootPane().getDefaultButton()::doClick);
                        }
                });
            }
            // the style editorConf.ini gives
            assertEquals("default", style[0]);
            // Waits up to 30 s for the settings file to be written.
            for (long end = System.currentTimeMillis() + 30000; settings.length() == 0 && System.currentTimeMillis() < end;)
                Thread.sleep(300);
            String line = Files.readAllLines(settings.toPath()).get(0);
            // The first line must hold the style's name and the new size in the "key=value|" form.
            assertTrue(line.startsWith("style=default|") && line.contains("|size=16|"), line);
        } finally {
            // the warning that the change counts from the next start, and the window
            SwingUtilities.invokeAndWait(() -> Arrays.stream(Window.getWindows()).forEach(Window::dispose));
            settings.delete();
        }
    }

    @Test
    void aBlankLineInTheSettingsFileLeavesTheChosenStyleForTheStart() throws Exception {
        WPAppManager.getInstance();
        File settings = new File(Utils.getSettingsFile());
        // The static style table and the chosen style are kept here and put back in finally, since
        // the constructor below replaces them.
        Hashtable styles = StyleConfigLoader.getStyleAttributes();
        AttributeSet chosen = StyleConfigLoader.currentAttributes;
        settings.getParentFile().mkdirs();
        // a style of the designer's, a blank line left by a hand edit, and the style chosen as default
        Files.write(settings.toPath(), List.of("style=Dilekce|family=Dialog|size=14|", "", "default=Dilekce"));
        try {
            // what every start of the editor reads the styles with
            assertDoesNotThrow(() -> new StyleConfigLoader(false));
            // The style named by the default line must be the one in use, with its size of 14.
            assertEquals("Dilekce", StyleConfigLoader.currentAttributes.getAttribute(StyleConstants.NameAttribute));
            assertEquals(14, StyleConstants.getFontSize(StyleConfigLoader.currentAttributes));
        } finally {
            settings.delete();
            StyleConfigLoader.setStyleAttributes(styles);
            StyleConfigLoader.currentAttributes = chosen;
        }
    }

    @Test
    void findSelectsTheWordOutsideATableAndThenTheOneInACell() throws Exception {
        DocumentEditorFrame frame = shownFrame();
        try {
            SwingUtilities.invokeAndWait(() -> {
                try {
                    // the pane has not the focus (the find dialog has it), so its caret's selection is hidden
                    EditorPane pane = frame.getEditorPane();
                    DocumentEx doc = (DocumentEx) pane.getDocument();
                    // This text is 13 chars long, so the 2-by-2 table starts at offset 13.
                    doc.insertString(0, "armut dışarı\n", null);
                    doc.insertTable(13, "Sabit", 2, 2, new int[] {100, 100}, null, SimpleAttributeSet.EMPTY);
                    // The end offset of the cell that holds offset 13; the second "armut" is
                    // inserted there.
                    int cell = DocumentEx.findAncestor(doc.getCharacterElement(13), "cell").getEndOffset();
                    doc.insertString(cell, "armut", null);
                    pane.setCaretPosition(0);
                    // Giriş › Bul › Bul, armut, Sonrakini Bul twice
                    FindReplaceDialog dialog = new FindReplaceDialog(frame, frame, 1, false);
                    dialog.findField.setText("armut");
                    // One hit each time: first the word at 0 to 5 outside the table, then the one
                    // at cell to cell + 5.
                    assertEquals(1, dialog.search(false, true));
                    assertArrayEquals(new int[] {0, 5}, ((SelectionCaret) pane.getCaret()).getEndpointIndexes());
                    assertEquals(1, dialog.search(false, true));
                    assertArrayEquals(new int[] {cell, cell + 5}, ((SelectionCaret) pane.getCaret()).getEndpointIndexes());
                    assertEquals("armut", pane.getSelectedText());
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
        } finally {
            SwingUtilities.invokeAndWait(() -> Arrays.stream(Window.getWindows()).forEach(Window::dispose));
        }
    }

    @Test
    void aRowCountWithDecimalsInTheSplitDialogIsRefusedAndLeavesTheUndoAlone() throws Exception {
        DocumentEditorFrame frame = shownFrame();
        // The windows open before the test, so the dialogs it opens can be told apart from them.
        List<Window> before = Arrays.asList(Window.getWindows());
        // shape[0] is the document before the split, shape[1] after the refused split, and
        // shape[2] after typing and one undo.
        String[] shape = new String[3];
        boolean[] refused = new boolean[1];
        try {
            SwingUtilities.invokeAndWait(() -> {
                try {
                    EditorPane pane = frame.getEditorPane();
                    DocumentEx doc = (DocumentEx) pane.getDocument();
                    doc.insertString(0, "Tablo\n", null);
                    doc.insertTable(6, "Sabit", 2, 2, new int[] {100, 100}, null, SimpleAttributeSet.EMPTY);
                    // the caret in the first cell enables Tablo › Hücreleri Böl
                    pane.setCaretPosition(DocumentEx.findElement(doc.getCharacterElement(7), "table").getElement(0).getElement(0).getStartOffset());
                    shape[0] = shape(doc);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
            // the ribbon's Hücreleri Böl opens the modal dialog; 2 columns, 2.5 rows, Tamam
            SwingUtilities.invokeLater(frame.ribbonMenuBuilder.insertBands.divideCellButton::doActionClick);
            TableEditor dialog = (TableEditor) showing(TableEditor.class);
            SwingUtilities.invokeAndWait(() -> {
                List<Component> all = new ArrayList<>();
                collect(dialog, all);
                // The first two text fields of the dialog, taken in tree order.
                List<Component> fields = all.stream().filter(c -> c instanceof JTextField).toList();
                ((JTextField) fields.get(0)).setText("2");
                ((JTextField) fields.get(1)).setText("2.5");
            });
            // Tamam is queued, because the refusal message is modal and would block this call.
            SwingUtilities.invokeLater(button(dialog, "Tamam")::doClick);
            // the message "Lütfen sayı giriniz" is answered with its one button
            for (int i = 0; i < 50 && !refused[0]; i++, Thread.sleep(100))
                SwingUtilities.invokeAndWait(() -> {
                    for (Window w : Window.getWindows()) {
                        List<Component> all = new ArrayList<>();
                        collect(w, all);
                        JOptionPane message = (JOptionPane) all.stream().filter(c -> c instanceof JOptionPane).findFirst().orElse(null);
                        if (w.isShowing() && !before.contains(w) && message != null && "L\u00fctfen say\u0131 giriniz".equals(message.getMessage())) {
                            refused[0] = true;
                            all.clear();
                            collect(message, all);
                            ((AbstractButton) all.stream().filter(c -> c instanceof AbstractButton).findFirst().get()).doClick();
                        }
                    }
                });
            SwingUtilities.invokeAndWait(() -> {
                try {
                    EditorPane pane = frame.getEditorPane();
                    shape[1] = shape((DocumentEx) pane.getDocument());
                    // the next edit is a step of its own: one undo takes it back
                    pane.replaceSelection("x");
                    frame.getEditorWindow().getUndoManager().undo();
                    shape[2] = shape((DocumentEx) pane.getDocument());
                } catch (Exception e) {
                    // The exception's text is stored in place of a shape, so the assertion below
                    // reports it.
                    shape[2] = e.toString();
                }
            });
            assertTrue(refused[0], "2.5 rows: Lütfen sayı giriniz");
            assertEquals(shape[0], shape[1], "the table is not split");
            assertEquals(shape[0], shape[2], "typing after it is undone alone");
        } finally {
            SwingUtilities.invokeAndWait(() -> {
                // Only the windows the test opened are disposed, then the frame.
                for (Window w : Window.getWindows())
                    if (!before.contains(w))
                        w.dispose();
                frame.dispose();
            });
        }
    }

    /** The document's text and its tree of elements. */
    private static String shape(DocumentEx doc) throws Exception {
        // The text followed by the element tree, so two states match only when both are the same.
        StringBuilder s = new StringBuilder(doc.getText(0, doc.getLength()));
        shape(doc.getDefaultRootElement(), s);
        return s.toString();
    }

    /**
     * Writes each element as " name(", its children in order and then ")"; a root with one
     * childless child named c gives " root( c())".
     */
    private static void shape(Element e, StringBuilder s) {
        s.append(' ').append(e.getName()).append('(');
        for (int i = 0; i < e.getElementCount(); i++)
            shape(e.getElement(i), s);
        s.append(')');
    }

    /**
     * Pre-order list of all descendants of c: each child, then its own subtree.
     */
    private static void collect(Container c, List<Component> all) {
        for (Component child : c.getComponents()) {
            all.add(child);
            if (child instanceof Container)
                collect((Container) child, all);
        }
    }
}
