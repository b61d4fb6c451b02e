package tr.shared.client.swing.core.ribbon.editor.bands;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.Icon;
import javax.swing.ImageIcon;

import org.pushingpixels.flamingo.api.ribbon.JRibbon;
import org.pushingpixels.flamingo.api.ribbon.RibbonTask;

import tr.com.ixvivio.uyap.system.editor.common.Profiler;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorBaseFrame;
import tr.com.ixvivio.uyap.system.editor.common.gui.TemplateDocumentController;
import tr.zenrozo.editor.ribbon.attach.ClipboardRibbonGroup;
import tr.zenrozo.editor.ribbon.attach.EditorRibbonBands;
import tr.zenrozo.editor.ribbon.attach.FieldRibbonBands;
import tr.zenrozo.editor.ribbon.attach.FileMenuBuilder;
import tr.zenrozo.editor.ribbon.attach.HomeRibbonGroup;
import tr.zenrozo.editor.ribbon.attach.PersonalMenuRibbonBand;
import tr.zenrozo.editor.ribbon.attach.SaveRibbonGroup;
import tr.zenrozo.editor.ribbon.attach.TableRibbonTab;
import tr.zenrozo.editor.ribbon.attach.TaskbarBuilder;
import tr.zenrozo.editor.ribbon.attach.ToolsRibbonBands;
import tr.zenrozo.editor.ribbon.attach.ViewOptionsRibbonTab;

/**
 * Builds the ribbon of an EditorBaseFrame (the older frame generation) from the band builders of
 * tr.zenrozo.editor.ribbon.attach and keeps them, so the status updaters reach their buttons
 * (RibbonButtonStatusUpdater, EditorBaseFrame.updateRibbonState). The built frame's ribbon is made
 * by RibbonMenuBuilder.
 */
public class RibbonManager {

	protected EditorBaseFrame editor;
	protected ActionMap actions;

	public SaveRibbonGroup saveGroup;
	public ClipboardRibbonGroup clipboardGroup;
	public HomeRibbonGroup homeGroup;
	public EditorRibbonBands editorBands;
	public TableRibbonTab tableTab;
	public FieldRibbonBands fieldBands;
	public ToolsRibbonBands toolsBands;
	public ViewOptionsRibbonTab viewTab;
	public PersonalMenuRibbonBand personalBand;
	public FileMenuBuilder fileMenu;
	public TaskbarBuilder taskbar;
	/** The band of the classic layout (not placed on a tab; nothing of this generation adds buttons to it). */
	public RibbonBarContainer ribbonContainer;

	public RibbonManager(EditorBaseFrame editor, ActionMap actions) {
		this.editor = editor;
		this.actions = actions;
	}

	/**
	 * Builds the application menu, every band builder, the tabs in the order Giriş, Ekle, (Şablon
	 * for a template panel), Araçlar, Görünüm, (Kişisel Menü when one is saved), and fills the
	 * taskbar unless the showTaskBar setting turned it off.
	 */
	public void build() {
		// The application menu and the taskbar come first: the Görünüm tab's components band
		// removes the application menu or the taskbar at once when the settings hide them.
		fileMenu = new FileMenuBuilder(editor);
		fileMenu.buildMenu();
		taskbar = new TaskbarBuilder();

		saveGroup = new SaveRibbonGroup(editor);
		clipboardGroup = new ClipboardRibbonGroup(editor);
		homeGroup = new HomeRibbonGroup(editor);
		editorBands = new EditorRibbonBands(editor);
		tableTab = new TableRibbonTab(editor);
		fieldBands = new FieldRibbonBands(editor);
		toolsBands = new ToolsRibbonBands(editor);
		viewTab = new ViewOptionsRibbonTab(editor);
		personalBand = new PersonalMenuRibbonBand(editor);

		RibbonTask homeTask = new RibbonTask("Giriş", saveGroup.createBand(), clipboardGroup.createBand(),
				homeGroup.createUndoBand(), editorBands.createFontBand(), homeGroup.createChangeCaseBand(),
				editorBands.createColorBand(), editorBands.createSpellBand());
		RibbonTask insertTask = new RibbonTask("Ekle", tableTab.tableBand(), tableTab.rowsColumnsBand(),
				tableTab.cellsBand(), tableTab.headerFooterBand(), homeGroup.createHeaderFooterBand(),
				tableTab.pageNumberBand(), tableTab.graphicsBand());
		RibbonTask toolsTask = new RibbonTask("Araçlar", toolsBands.buildShortcutBand(), toolsBands.buildCommentBand(),
				toolsBands.buildSignBand(), toolsBands.buildToolsBand(), toolsBands.buildUpdateBand());
		RibbonTask viewTask = new RibbonTask("Görünüm", viewTab.viewBand(), viewTab.changesBand(),
				viewTab.componentsBand(), viewTab.helpBand());

		JRibbon ribbon = editor.getRibbon();
		ribbon.addTask(homeTask);
		ribbon.addTask(insertTask);
		if (editor.getEditorPanel() instanceof TemplateDocumentController) {
			ribbon.addTask(new RibbonTask("Şablon", fieldBands.buildFieldBand(), fieldBands.buildConvertBand()));
		}
		ribbon.addTask(toolsTask);
		ribbon.addTask(viewTask);
		if (Profiler.hasPersonalMenuValues()) {
			ribbon.addTask(new RibbonTask("Kişisel Menü", personalBand.getBand()));
		}

		ribbonContainer = new RibbonBarContainer(editor.getRibbonFactory().createBand("Menü"));

		if (WPAppManager.menuSettings.getProperty("showTaskBar") == null
				|| Boolean.valueOf(WPAppManager.menuSettings.getProperty("showTaskBar")).booleanValue()) {
			taskbar.install(editor);
		}
	}

	public JRibbon getRibbon() {
		return editor.getRibbon();
	}

	public Icon getIcon(Action a) {
		return getIcon(a, 16, 16);
	}

	/**
	 * The action's large icon, else its small one, drawn at the given size (a 32x32 icon scaled to
	 * 16x16 keeps its transparency).
	 */
	public Icon getIcon(Action a, int targetWidth, int targetHeight) {
		Icon icn = null;
		if (a != null && a.getValue(Action.LARGE_ICON_KEY) != null) {
			icn = (Icon) a.getValue(Action.LARGE_ICON_KEY);
		} else {
			icn = a != null ? (Icon) a.getValue(Action.SMALL_ICON) : null;
		}
		BufferedImage image = new BufferedImage(icn.getIconWidth(), icn.getIconHeight(), BufferedImage.TYPE_INT_ARGB);
		Graphics2D imageGraphics = (Graphics2D) image.getGraphics();
		icn.paintIcon(null, imageGraphics, 0, 0);

		BufferedImage scaledImage = new BufferedImage(targetWidth, targetHeight, BufferedImage.TYPE_INT_ARGB);
		Graphics2D scaledGraphics = scaledImage.createGraphics();
		scaledGraphics.drawImage(image, 0, 0, targetWidth, targetHeight, null);
		imageGraphics.dispose();
		scaledGraphics.dispose();
		return new ImageIcon(scaledImage);
	}
}
