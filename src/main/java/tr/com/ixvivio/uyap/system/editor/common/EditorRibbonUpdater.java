/*
 * Keeps the editor's ribbon buttons in step with the state of an editor pane, its document and its
 * Swing ActionMap. Every public entry point follows the same chain: the pane's host EditorWindow,
 * then its EditorBase frame, then the ribbon bands held by base.ribbonManager. A missing window or
 * frame makes the method return without changes. Each method sets its fixed band buttons directly,
 * then scans the personal-menu band (only when Profiler.hasPersonalMenuValues() is true) and, in
 * most methods, the ribbon taskbar. In those scans a button is matched by the type of its
 * ActionListeners. updateTableRibbon alone is an instance method; it keeps lazily loaded icons per
 * instance and the last caret position and pane in static fields shared by all instances.
 */
package tr.com.ixvivio.uyap.system.editor.common;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionListener;
import java.util.EventListener;

import javax.swing.ActionMap;
import javax.swing.Icon;
import javax.swing.text.Element;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.common.icon.ResizableIcon;

import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.gov.zenrozo.system.editor.icon.DimensionedIcon;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorBase;
import tr.com.ixvivio.uyap.system.editor.common.text.AbstractEditorPane;
import tr.com.ixvivio.uyap.system.editor.common.text.ChangeCaseFirstUpperAction;
import tr.com.ixvivio.uyap.system.editor.common.text.ChangeCaseLowerAction;
import tr.com.ixvivio.uyap.system.editor.common.text.ChangeCaseSwitchAction;
import tr.com.ixvivio.uyap.system.editor.common.text.ChangeCaseUpperAction;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.text.TableInsertAction;
import tr.com.ixvivio.uyap.system.editor.common.text.DssSaveAction;
import tr.com.ixvivio.uyap.system.editor.common.text.FooterAction;
import tr.com.ixvivio.uyap.system.editor.common.text.EditHFAction;
import tr.com.ixvivio.uyap.system.editor.common.text.HeaderAction;
import tr.com.ixvivio.uyap.system.editor.common.text.TableRowAction;
import tr.com.ixvivio.uyap.system.editor.common.text.TableColumnAction;
import tr.com.ixvivio.uyap.system.editor.common.text.TableMergeAction;
import tr.com.ixvivio.uyap.system.editor.common.text.TableSplitAction;
import tr.com.ixvivio.uyap.system.editor.common.text.LetterModeAction;
import tr.com.ixvivio.uyap.system.editor.common.text.BackgroundImageAction;
import tr.com.ixvivio.uyap.system.editor.common.text.InsertColumnLeftAction;
import tr.com.ixvivio.uyap.system.editor.common.text.InsertColumnRightAction;
import tr.com.ixvivio.uyap.system.editor.common.text.InsertHeaderAction;
import tr.com.ixvivio.uyap.system.editor.common.text.SaveAction;
import tr.com.ixvivio.uyap.system.editor.common.text.RedoAction;
import tr.com.ixvivio.uyap.system.editor.common.text.TableAlignAction;
import tr.com.ixvivio.uyap.system.editor.common.text.TableWidthAction;
import tr.com.ixvivio.uyap.system.editor.common.text.TableHeightAction;
import tr.com.ixvivio.uyap.system.editor.common.text.TableDeleteAction;
import tr.com.ixvivio.uyap.system.editor.common.text.CopyAction;
import tr.com.ixvivio.uyap.system.editor.common.text.CutAction;
import tr.com.ixvivio.uyap.system.editor.common.text.FormulaActionHolder;
import tr.com.ixvivio.uyap.system.editor.common.text.TableSortAction;
import tr.com.ixvivio.uyap.system.editor.common.text.TableToolsAction;
import tr.com.ixvivio.uyap.system.editor.common.text.UndoAction;
import tr.com.ixvivio.uyap.system.editor.common.text.PasteAction;
import tr.com.ixvivio.uyap.system.editor.common.text.AddFieldAction;
import tr.com.ixvivio.uyap.system.editor.common.text.AddFieldGroupAction;
import tr.com.ixvivio.uyap.system.editor.common.text.AddParagraphFieldGroupAction;
import tr.com.ixvivio.uyap.system.editor.common.text.TemplateConvertAction;
import tr.com.ixvivio.uyap.system.editor.common.text.TemplateUnconvertAction;
import tr.com.ixvivio.uyap.system.editor.common.text.TableCellAction;
import tr.gov.zenrozo.system.ribbon.menu.HomeBands;
import tr.gov.zenrozo.system.ribbon.menu.FileBands;
import tr.gov.zenrozo.system.ribbon.menu.EditBands;
import tr.gov.zenrozo.system.ribbon.menu.FieldTask;
import tr.gov.zenrozo.system.ribbon.menu.ToolbarMenuHost;
import tr.gov.zenrozo.system.ribbon.menu.ToolsTask;

/**
 * Düzenleyici şeridindeki düğmelerin etkinlik ve metin durumlarını günceller.
 */

public class EditorRibbonUpdater {
	/**
	 * Created lazily in updateTableRibbon the first time each is needed, then reused by later
	 * calls on the same updater instance; none of the static methods touch them.
	 */
	ResizableIcon tableResizableIcon;
	ResizableIcon removeTableResizableIcon;
	Icon tableBigImage ;
	Icon removeTableImage;
	/**
	 * Static, so one value is shared by every updater instance and every editor pane. It is only
	 * compared when the pane stored in lastCaretPane is the current pane; after switching panes
	 * the table tab visibility is set from the current caret alone. It starts at 0.
	 */
	private static int lastCaretPosition = 0;
	/**
	 * The pane whose caret position was stored last by updateTableRibbon. A different pane on the
	 * next call forces the table tab's visibility to be set again.
	 */
	private static AbstractEditorPane lastCaretPane = null;

	/**
	 * Relabels the background-image button on toolbarMenuHost and any matching personal-menu
	 * button. The label depends only on whether the document has a template name or a signature
	 * image; enabled state is left alone.
	 */
	public static void updateBackgroundImageButtons(AbstractEditorPane editorPane) {
		try{
			EditorWindow documentPanel = (EditorWindow) editorPane.getHostPanel();
			DocumentEx document = (DocumentEx) editorPane.getDocument();

			if(documentPanel == null) return;
			EditorBase base = (EditorBase) documentPanel.getFrame();
			if(base == null) return;
			ToolbarMenuHost toolbarMenuHost = base.ribbonManager.toolbarMenuHost;
			//Kişiye özel MenuDan add edilen Butonlara göre düzenleme.
			if(Profiler.hasPersonalMenuValues()){
				// The loop casts each personal-band component to JCommandButton with no instanceof
				// check, so any other component type throws ClassCastException and the catch at
				// the end stops the whole update.
				Container ribbon = base.ribbonManager.personalMenu.getBand().getControlPanel();
				for(Component component : ribbon.getComponents()){
					JCommandButton button = (JCommandButton) component;
					EventListener [] listenters = button.getListeners(ActionListener.class);
					// Only buttons with more than one ActionListener are inspected; a button with
					// a single listener keeps its text.
					if(listenters.length>1){
						for (EventListener listner:listenters) {
							if(listner instanceof BackgroundImageAction){
								if(document.getTemplateName()== null && document.getSignatureImage() == null){
									button.setText("    Arka Plan Resmi  Ekle");
								}
								else
								{
									button.setText("    Arka Plan Resmi  Kaldır");
								}
							}
						}
					}
				}
			}
			// "Ekle" is chosen only when both values are null. Example: template name null and
			// signature image present gives false for the second test, so the button reads
			// "Kaldır".
			if(document.getTemplateName()== null && document.getSignatureImage() == null){
				toolbarMenuHost.backgroundImageButton.setText("    Arka Plan Resmi  Ekle");
			}
			else
			{
				toolbarMenuHost.backgroundImageButton.setText("    Arka Plan Resmi  Kaldır");
			}
		}
		catch (Exception e){
			// Any exception, including a failed cast or a null returned by a getter, is logged at
			// info level and the remaining steps of this method are skipped.
			EditorLogger.getLogger().info("continue checkEditHFButtonsStatus...");
		}

	}
	
	/**
	 * Sets the add/remove text of the header and footer buttons on toolbarMenuHost from
	 * hasHeader() and hasFooter(). In the personal band, only buttons with an InsertHeaderAction
	 * listener are relabelled, and their text depends on hasHeader().
	 */
	public static void updateHeaderFooterTextButtons(AbstractEditorPane editorPane) {
		try{
			EditorWindow documentPanel = (EditorWindow) editorPane.getHostPanel();
			if(documentPanel == null) return;
			EditorBase base = (EditorBase) documentPanel.getFrame();
			if(base == null) return;
			ToolbarMenuHost toolbarMenuHost = base.ribbonManager.toolbarMenuHost;
			DocumentEx document = (DocumentEx) editorPane.getDocument();
			//Kişiye özel MenuDan add edilen Butonlara göre düzenleme.
			if(Profiler.hasPersonalMenuValues()){
				Container ribbon = base.ribbonManager.personalMenu.getBand().getControlPanel();
				for(Component component : ribbon.getComponents()){
					JCommandButton button = (JCommandButton) component;
					EventListener [] listenters = button.getListeners(ActionListener.class);
					if(listenters.length>1){
						for (EventListener listner:listenters) {
							if(listner instanceof InsertHeaderAction){
								if(document.hasHeader()){
									button.setText("    Üst Yazı Kaldır");
								} else {
									button.setText("    Üst Yazı Ekle");
								}
							} else if(listner instanceof InsertHeaderAction){
								if(document.hasHeader()){
									button.setText("    Üst Yazı Kaldır");
								} else {
									button.setText("    Üst Yazı Ekle");
								}
							}
						}
					}
				}
			}
			// The header and footer labels are decided independently. Example: a document with a
			// footer but no header gets "Üst Yazı Ekle" and "Alt Yazı Kaldır".
			if(document.hasHeader()){
				toolbarMenuHost.headerButton.setText("    Üst Yazı Kaldır");
			} else {
				toolbarMenuHost.headerButton.setText("    Üst Yazı Ekle");
			}
			if(document.hasFooter()){
				toolbarMenuHost.footerButton.setText("    Alt Yazı Kaldır");
			} else {
				toolbarMenuHost.footerButton.setText("    Alt Yazı Ekle");
			}
		}
		catch (Exception e){
			EditorLogger.getLogger().info("continue checkEditHFButtonsStatus...");
		}

	}
	/**
	 * Enables or disables the edit band's header, footer and edit-header/footer buttons from what
	 * the document contains. updateHeaderFooterButton applies the same rules to the personal-band
	 * and taskbar buttons.
	 */
	public static void updateHeaderFooterEnabledButtons(AbstractEditorPane editorPane) {
		try{
			EditorWindow documentPanel = (EditorWindow) editorPane.getHostPanel();
			if(documentPanel == null) return;
			EditorBase base = (EditorBase) documentPanel.getFrame();
			if(base == null) return;
			EditBands editMenuGroup = base.ribbonManager.editMenuGroup;
			DocumentEx document = (DocumentEx) editorPane.getDocument();
			if(document.hasHeader()){
				editMenuGroup.headerButton.setEnabled(true);
			} else {
				editMenuGroup.headerButton.setEnabled(false);
			}
			if(document.hasFooter()){
				editMenuGroup.footerButton.setEnabled(true);
			} else {
				editMenuGroup.footerButton.setEnabled(false);
			}
			// Example: a document with a header and no footer enables headerButton, disables
			// footerButton and enables editHfButton, because one part is enough. editHfButton is
			// also set by updateHeaderFooterRibbon from the "edit-hf" action, so whichever method
			// runs last decides its state.
			if(document.hasHeader() || document.hasFooter()){
				editMenuGroup.editHfButton.setEnabled(true);
			} else {
				editMenuGroup.editHfButton.setEnabled(false);
			}
			//Kişiye özel MenuDan add edilen Butonlara göre düzenleme.
			if(Profiler.hasPersonalMenuValues()){
				// Unlike the other personal-band loops, this one hands every component to the
				// helper, which ignores anything that is not a JCommandButton.
				Container ribbon = base.ribbonManager.personalMenu.getBand().getControlPanel();
				for(Component component : ribbon.getComponents()){
					updateHeaderFooterButton(document, component);
				}
			}
			// Taskbar components go through the same helper, so they follow the same enabling
			// rules as the personal band.
			for (Component comp : base.getRibbon().getTaskbarComponents()) {
				updateHeaderFooterButton(document, comp);
			}
		}
		catch (Exception e){
			EditorLogger.getLogger().info("continue checkEditHFButtonsStatus...");
		}
		
	}
	/**
	 * Mirrors the enabled state of the template actions in the ActionMap onto the template band's
	 * buttons and onto matching personal-menu and taskbar buttons.
	 */
	public static void updateTemplateRibbonButtons(AbstractEditorPane editorPane) {
		try{
			EditorWindow documentPanel = (EditorWindow) editorPane.getHostPanel();
			if(documentPanel == null) return;
			// The ActionMap comes from the host window's main pane, not from the pane passed in,
			// so the button states follow the main pane's actions.
			ActionMap actionMap = documentPanel.getMainPane().getActionMap();
			EditorBase base = (EditorBase) documentPanel.getFrame();
			if(base == null) return;
			FieldTask libraryGroup = base.ribbonManager.templateBands;
			// readOnlyMode is true only when getPageMode() returns 4. In that case the method
			// leaves every button as it is, including ones disabled earlier.
			boolean readOnlyMode = base.getPageMode() == 4;
			if(! readOnlyMode){
				// Each button copies isEnabled() of the action under its key. If the key is not
				// mapped, ActionMap.get returns null, the call throws, and the catch skips the
				// rest of the method.
				if ((actionMap.get("template-unconvert")).isEnabled()) {
					libraryGroup.templateUnconvertButton.setEnabled(true);
				} else {
					libraryGroup.templateUnconvertButton.setEnabled(false);
				}
				if ((actionMap.get("template-convert")).isEnabled()) {
					libraryGroup.templateConvertButton.setEnabled(true);
				} else {
					libraryGroup.templateConvertButton.setEnabled(false);
				}
				if ((actionMap.get("add-field")).isEnabled()) {
					libraryGroup.addFieldButton.setEnabled(true);
				} else {
					libraryGroup.addFieldButton.setEnabled(false);
				}
				if ((actionMap.get("add-field-group")).isEnabled()) {
					libraryGroup.addFieldGroupButton.setEnabled(true);
				} else {
					libraryGroup.addFieldGroupButton.setEnabled(false);
				}
				if ((actionMap.get("add-paragraph-field-group")).isEnabled()) {
					libraryGroup.addParagraphFieldGroupButton.setEnabled(true);
				} else {
					libraryGroup.addParagraphFieldGroupButton.setEnabled(false);
				}
				//Kişiye özel MenuDan add edilen Butonlara göre düzenleme.
				if(Profiler.hasPersonalMenuValues()){
					// In the personal band the listener tests form an else-if chain, so each
					// listener is matched against at most one action type before the button's
					// state is set.
					Container ribbon = base.ribbonManager.personalMenu.getBand().getControlPanel();
					for(Component component : ribbon.getComponents()){
						JCommandButton button = (JCommandButton) component;
						EventListener [] listenters = button.getListeners(ActionListener.class);
						if(listenters.length>1){
							for (EventListener listner:listenters) {
								if(listner instanceof TemplateUnconvertAction){
									if ((actionMap.get("template-unconvert")).isEnabled()) {
										button.setEnabled(true);
									} else {
										button.setEnabled(false);
									}
								} else if(listner instanceof TemplateConvertAction){
									if ((actionMap.get("template-convert")).isEnabled()) {
										button.setEnabled(true);
									} else {
										button.setEnabled(false);
									}
								} else if(listner instanceof AddFieldAction){
									if ((actionMap.get("add-field")).isEnabled()) {
										button.setEnabled(true);
									} else {
										button.setEnabled(false);
									}
								} else if(listner instanceof AddFieldGroupAction){
									if ((actionMap.get("add-field-group")).isEnabled()) {
										button.setEnabled(true);
									} else {
										button.setEnabled(false);
									}
								} else if(listner instanceof AddParagraphFieldGroupAction){
									if ((actionMap.get("add-paragraph-field-group")).isEnabled()) {
										button.setEnabled(true);
									} else {
										button.setEnabled(false);
									}
								}
							}
						}
					}
				}
				// The taskbar loop tests four listener types with separate ifs: unconvert, add
				// field, add field group and add paragraph field group. A button with several
				// matching listeners ends with the state of the last one checked.
				for (Component comp : base.getRibbon().getTaskbarComponents()) {
						if(comp instanceof JCommandButton){
							JCommandButton button = (JCommandButton) comp;
							EventListener [] listeners = button.getListeners(ActionListener.class);
							if(listeners.length>1) {
								for (EventListener listener : listeners) {
									if (listener instanceof TemplateUnconvertAction) {
										if ((actionMap.get("template-unconvert")).isEnabled()) {
											button.setEnabled(true);
										} else {
											button.setEnabled(false);
										}
									}
									if (listener instanceof AddFieldAction) {
										if ((actionMap.get("add-field")).isEnabled()) {
											button.setEnabled(true);
										} else {
											button.setEnabled(false);
										}
									}

									if (listener instanceof AddFieldGroupAction) {
										if ((actionMap.get("add-field-group")).isEnabled()) {
											button.setEnabled(true);
										} else {
											button.setEnabled(false);
										}
									}
									if (listener instanceof AddParagraphFieldGroupAction) {
										if ((actionMap.get("add-paragraph-field-group")).isEnabled()) {
											button.setEnabled(true);
										}
										else{
											button.setEnabled(false);
										}
									}
								}
							}
						}
				}

			}
		}
		catch (Exception e){
			EditorLogger.getLogger().info("continue checkTemplateRibbonButtonsStatus...");
		}

	}

	/**
	 * Üst/alt yazı düzenleme düğmelerinin durumunu belirle
	 */
	public static void updateHeaderFooterRibbon(AbstractEditorPane editorPane) {
		try{
			EditorWindow documentPanel = (EditorWindow) editorPane.getHostPanel();
			if(documentPanel == null) return;
			EditorBase base = (EditorBase) documentPanel.getFrame();
			if(base == null) return;
			// The main pane's "edit-hf" action is the only input here. Its isEnabled() drives the
			// edit band's editHfButton and every personal-band or taskbar button that has an
			// EditHFAction listener.
			ActionMap actionMap = documentPanel.getMainPane().getActionMap();
			EditBands editMenuGroup = base.ribbonManager.editMenuGroup;
			if((actionMap.get("edit-hf")).isEnabled()){
				editMenuGroup.editHfButton.setEnabled(true);
				
			} else {
				editMenuGroup.editHfButton.setEnabled(false);
			}
			//Kişiye özel MenuDan add edilen Butonlara göre düzenleme.
			if(Profiler.hasPersonalMenuValues()){
				Container ribbon = base.ribbonManager.personalMenu.getBand().getControlPanel();
				for(Component component : ribbon.getComponents()){
					JCommandButton button = (JCommandButton) component;
					EventListener [] listenters = button.getListeners(ActionListener.class);
					if(listenters.length>1){
						for (EventListener listner:listenters) {
							if(listner instanceof EditHFAction){
								if((actionMap.get("edit-hf")).isEnabled()){
									button.setEnabled(true);
									
								} else {
									button.setEnabled(false);
								}
							}
						}
					}
				}
			}

			// Non-button taskbar components are skipped by the instanceof test, and a button needs
			// more than one listener to be considered.
			for (Component comp : base.getRibbon().getTaskbarComponents()) {
				if(comp instanceof JCommandButton){
					JCommandButton button = (JCommandButton) comp;
					EventListener [] listeners = button.getListeners(ActionListener.class);
					if(listeners.length>1) {
						for (EventListener listener : listeners) {
							if (listener instanceof EditHFAction) {
								if ((actionMap.get("edit-hf")).isEnabled()) {
									button.setEnabled(true);
								} else {
									button.setEnabled(false);
								}
							}
						}
					}
				}
			}
		}
		catch (Exception e){
			EditorLogger.getLogger().info("continue checkHFRibbon...");
		}

	}
	
	// İmleç tablo içindeyse tablo düğmelerini etkinleştirir, tablo sekmesini gösterir/gizler.
	public void updateTableRibbon(AbstractEditorPane editorPane) {
		// Decides whether the caret sits inside a table element. That answer enables or disables
		// every table button and may show or hide the table ribbon task. It also records the caret
		// position and pane for the next call and updates the template band's table-editable
		// toggle.
		try{
			EditorWindow documentPanel = (EditorWindow) editorPane.getHostPanel();
			if(documentPanel == null) return;
			EditorBase base = (EditorBase) documentPanel.getFrame();
			if(base == null) return;
			ToolbarMenuHost toolbarMenuHost = base.ribbonManager.toolbarMenuHost;
			FieldTask editLibraryGroup = base.ribbonManager.templateBands;
			boolean notInCell = true;
			boolean enabled = false;
			DocumentEx document = (DocumentEx) editorPane.getDocument();
			// findAncestor walks up from the character element at the caret to a "table" element.
			// A null result means the caret is outside any table.
			Element currElem = document.getCharacterElement(editorPane.getCaretPosition());
			Element th = DocumentEx.findAncestor(currElem, "table");
			 // The stored position is looked up in the current pane's document, even if it was
			 // recorded in another pane. In that case the pane test in the condition below is
			 // already true, so lastTh does not affect the outcome.
			 currElem = document.getCharacterElement(lastCaretPosition);
			Element lastTh = DocumentEx.findAncestor(currElem, "table");

			enabled =  (th != null);
			// The table tab's visibility changes only when the pane changed or the in-table state
			// differs between the previous and current caret. Example: the caret moves from a cell
			// (lastTh set) to a body paragraph (th null), so true ^ false is true and the tab is
			// hidden. Moving between two cells gives true ^ true, which is false, and the tab is left
			// as it is.
			if(lastCaretPane != editorPane || ((lastTh  != null) ^ enabled) != false) base.getRibbon().setVisible(toolbarMenuHost.getTableTask(), enabled);
			// The position and pane are stored only after the comparison above, because that
			// comparison needs the values from the previous call. Storing them earlier would make
			// lastTh always equal th.
			lastCaretPosition = editorPane.getCaretPosition();
			lastCaretPane = editorPane;
			
			// All table buttons on toolbarMenuHost share the single enabled flag: true only when
			// the caret is inside a table.
			toolbarMenuHost.tableButton1.setEnabled(enabled);
			toolbarMenuHost.tableButton2.setEnabled(enabled);
			toolbarMenuHost.tableButton3.setEnabled(enabled);
			toolbarMenuHost.tableButton4.setEnabled(enabled);
			toolbarMenuHost.tableButton5.setEnabled(enabled);
			toolbarMenuHost.tableButton6.setEnabled(enabled);
			toolbarMenuHost.tableButton7.setEnabled(enabled);
			toolbarMenuHost.tableButton8.setEnabled(enabled);
			toolbarMenuHost.tableButton5.setEnabled(enabled);
			toolbarMenuHost.tableButton6.setEnabled(enabled);
			toolbarMenuHost.tableButton7.setEnabled(enabled);
			toolbarMenuHost.tableButton8.setEnabled(enabled);
			toolbarMenuHost.tableButton9.setEnabled(enabled);
			toolbarMenuHost.tableButton10.setEnabled(enabled);
			// The editable toggle and its icon are updated only when a template band exists; the
			// table button and tab updates above run either way.
			if(editLibraryGroup != null){
				editLibraryGroup.tableErasableButton.setEnabled(enabled);
				// The double cast requires the pane to be an EditorPane; any other pane type
				// throws here and the catch ends the method.
				if(Utils.isTableEditable((tr.com.ixvivio.uyap.system.editor.common.text.EditorPane)(javax.swing.text.JTextComponent)editorPane)){
					// Each icon is loaded from the classpath resource once per updater instance
					// and wrapped in a DimensionedIcon at its own width and height.
					if(removeTableImage == null){
						removeTableImage = Utils.loadIcon2("/resources/removeTable.png");
					}
					if(removeTableResizableIcon == null){
						removeTableResizableIcon = new DimensionedIcon(removeTableImage,
								removeTableImage.getIconWidth(),
								removeTableImage.getIconHeight());
					
					}
					editLibraryGroup.tableErasableButton.setText("Tablo Düzenlenemesin");
					editLibraryGroup.tableErasableButton.setIcon(removeTableResizableIcon);
					// When Utils.isTableEditable reports true, the button gets the remove-table
					// icon with "Tablo Düzenlenemesin" and the pane's flag is set to false. The
					// else branch sets the opposite trio.
					editorPane.setTableEditable(false);
				}else{	
					if(tableBigImage == null){
						tableBigImage = Utils.loadIcon2("/resources/tableBig.png");
					}
					// Only the DimensionedIcon creation is guarded by this if; the three
					// statements after it run on every pass through the else branch.
					if(tableResizableIcon ==null)
					  tableResizableIcon = new DimensionedIcon(tableBigImage,
						   tableBigImage.getIconWidth(),
						   tableBigImage.getIconHeight());
					  editLibraryGroup.tableErasableButton.setText("Tablo Düzenlenebilsin");
					  editLibraryGroup.tableErasableButton.setIcon(tableResizableIcon);
					  editorPane.setTableEditable(true);
				}
			}
			//Kişiye özel MenuDan add edilen Butonlara göre düzenleme.
			if(Profiler.hasPersonalMenuValues()){
				Container ribbon = base.ribbonManager.personalMenu.getBand().getControlPanel();
				for(Component component : ribbon.getComponents()){
					// Here the personal band is filtered with instanceof before the helper, which
					// checks the type again itself.
					if(component instanceof JCommandButton)setTableButtonsEnabled(enabled, component);
				}
			}

			// Taskbar buttons follow the same enabled flag as the fixed table buttons.
			for (Component comp : base.getRibbon().getTaskbarComponents()) {
				setTableButtonsEnabled(enabled, comp);
			}
		}
		catch (Exception e){
			EditorLogger.getLogger().info("continue checkRibbonUpdater...");
		}

	}

	/**
	 * Copies the enabled state of the clipboard, letter-mode and link actions onto the home band
	 * and toolbarMenuHost, then onto matching personal-band and taskbar buttons.
	 */
	public static void updateClipboardRibbonButtons(AbstractEditorPane editorPane)
    {
      try{
    	EditorWindow documentPanel = (EditorWindow) editorPane.getHostPanel();
    	if(documentPanel == null) return;
		EditorBase base = (EditorBase) documentPanel.getFrame();
		if(base == null) return;
		// This method reads the window's active pane, not the main pane that the template and
		// header/footer methods use.
		ActionMap actionMap = documentPanel.getActivePane().getActionMap();
		HomeBands clipboardGroup = base.ribbonManager.clipboardMenu;
		ToolbarMenuHost toolbarMenuHost = base.ribbonManager.toolbarMenuHost;
		clipboardGroup.copyButton.setEnabled((actionMap.get("copy-to-clipboard")).isEnabled());
		clipboardGroup.cutButton.setEnabled((actionMap.get("cut-to-clipboard")).isEnabled());
		clipboardGroup.pasteButton.setEnabled((actionMap.get("paste-from-clipboard")).isEnabled());
		clipboardGroup.letterModeButton.setEnabled((actionMap.get("letter-mode-select-menu")).isEnabled());
		// The insert-link state is applied only to the fixed toolbar button; updateClipboardButton
		// has no branch for links.
		toolbarMenuHost.insertLinkButton.setEnabled((actionMap.get("insert-url-link")).isEnabled());
		//Kişiye özel MenuDan add edilen Butonlara göre düzenleme.
		if(Profiler.hasPersonalMenuValues()){
			Container ribbon = base.ribbonManager.personalMenu.getBand().getControlPanel();
			for(Component component : ribbon.getComponents()){
				// The helper also covers the four change-case actions, which have no fixed button
				// in this method.
				updateClipboardButton(actionMap, component);
			}
		}

		for (Component comp : base.getRibbon().getTaskbarComponents()) {
			updateClipboardButton(actionMap, comp);
		}
      }
	  catch (Exception e){
		  EditorLogger.getLogger().info("continue checkRibbonUpdater...");
	  }

    }

	/**
	 * TextEditor sekmenin altındaki Geri Al  ve İleri al durumunu belirle
	 */
	public static void updateRibbonButtons(EditorWindow documentPanel)
	{
		// Sets undo, redo, save and DSS-save buttons from the active pane's ActionMap. It takes
		// the window directly, so callers without a pane can use it.
		try{
			// Besides null checks, this guard returns when the frame is not an EditorBase, so the
			// cast on the next line cannot fail.
			if(documentPanel == null || documentPanel.getFrame() == null
					|| !(documentPanel.getFrame() instanceof EditorBase)) return;
			EditorBase base = (EditorBase) documentPanel.getFrame();
			ActionMap actionMap = documentPanel.getActivePane().getActionMap();
			EditBands editInternalMenu = base.ribbonManager.editMenuGroup;
			FileBands fileInternalMenu = base.ribbonManager.saveMenu;
			FileBands dssMenu = base.ribbonManager.dssSaveMenu;
			editInternalMenu.undoButton.setEnabled((actionMap.get("undo")).isEnabled());
			editInternalMenu.redoButton.setEnabled((actionMap.get("redo")).isEnabled());
			fileInternalMenu.dssSaveButton.setEnabled((actionMap.get("dss-save")).isEnabled());
			dssMenu.dssSaveButton.setEnabled((actionMap.get("dss-save")).isEnabled());
			// Save is enabled when either save action is enabled. Example: "save" disabled and
			// "ctrl-save" enabled still enables both save buttons, in the file band and in the DSS
			// band.
			if((actionMap.get("save")).isEnabled() ||(actionMap.get("ctrl-save")).isEnabled()) {
				fileInternalMenu.saveButton.setEnabled(true);
				dssMenu.saveButton.setEnabled(true);
			} else {
				fileInternalMenu.saveButton.setEnabled(false);
				dssMenu.saveButton.setEnabled(false);
			}
			// Here the taskbar is handled before the personal band; both use updateUndoButton,
			// which applies the same save rule.
			for (Component comp : base.getRibbon().getTaskbarComponents()) {
				updateUndoButton(actionMap, comp);
			}

			//Kişiye özel MenuDan add edilen Butonlara göre düzenleme.
			if(Profiler.hasPersonalMenuValues()) {
				Container ribbon = base.ribbonManager.personalMenu.getBand().getControlPanel();
				for (Component component : ribbon.getComponents()) {
					updateUndoButton(actionMap, component);
				}
			}
		}
		catch (Exception e){
			EditorLogger.getLogger().info("continue checkRibbonButtonsStatus...");
		}

	}

	/**
	 * TextEditor sekmenin altındaki Yorum ekle Ekle Yorum Sil Button Durumunu Belirle
	 */
	public static void updateTableButtons(boolean isInACell,EditorWindow documentPanel)
	{
		// Sets the tools band's delete, next and previous comment buttons all to the isInACell
		// value chosen by the caller; nothing is read from the document.
		try{
			if(documentPanel == null) return;
			EditorBase base = (EditorBase) documentPanel.getFrame();
			if(base == null) return;
				ToolsTask toolsTask = base.ribbonManager.toolsBands;
				toolsTask.deleteCommentButton.setEnabled(isInACell);
				toolsTask.nextCommentButton.setEnabled(isInACell);
				toolsTask.previousCommentButton.setEnabled(isInACell);
		}
		catch (Exception e){
			EditorLogger.getLogger().info("continue checkRibbonButtonsStatus...");
		}

	}
	/**
	 * Sets the button to the given flag when any of its listeners is one of the listed
	 * table-related action types. Non-buttons and single-listener buttons are left unchanged.
	 */
	private static void setTableButtonsEnabled(boolean enabled, Component comp) {
		if(comp instanceof JCommandButton){
			JCommandButton button = (JCommandButton) comp;
			EventListener [] listenters = button.getListeners(ActionListener.class);
			if(listenters.length>1){
				for (EventListener listner:listenters) {
					if(listner instanceof FormulaActionHolder){
						button.setEnabled(enabled);
					} else if(listner instanceof TableToolsAction){
						button.setEnabled(enabled);
					} else if(listner instanceof TableSortAction){
						button.setEnabled(enabled);
					} else if(listner instanceof TableAlignAction){
						button.setEnabled(enabled);
					} else if(listner instanceof TableHeightAction){
						button.setEnabled(enabled);
					} else if(listner instanceof TableWidthAction){
						button.setEnabled(enabled);
					} else if(listner instanceof TableDeleteAction){
						button.setEnabled(enabled);
					} else if(listner instanceof TableMergeAction){
						button.setEnabled(enabled);
					} else if(listner instanceof TableSplitAction){
						button.setEnabled(enabled);
					} else if(listner instanceof InsertColumnLeftAction){
						button.setEnabled(enabled);
					} else if(listner instanceof InsertColumnRightAction){
						button.setEnabled(enabled);
					} else if(listner instanceof TableRowAction){
						button.setEnabled(enabled);
					} else if(listner instanceof TableColumnAction){
						button.setEnabled(enabled);
					} else if(listner  instanceof TableCellAction){
						button.setEnabled(enabled);
					} else if(listner instanceof TableInsertAction){
						button.setEnabled(enabled);
					}
				}
			}
		}
	}
	/**
	 * Each listener type has its own if, so one listener can match at most one type. The button
	 * copies isEnabled() of the action key paired with that type.
	 */
	private static void updateClipboardButton(ActionMap actionMap, Component comp) {
		if(comp instanceof JCommandButton){
			JCommandButton button = (JCommandButton) comp;
			EventListener [] listenters = button.getListeners(ActionListener.class);
			if(listenters.length>1){
				for (EventListener listner:listenters) {
					if(listner instanceof CopyAction){
						if ((actionMap.get("copy-to-clipboard")).isEnabled()) {
							button.setEnabled(true);
						} else {
							button.setEnabled(false);
						}
					}
					if(listner instanceof CutAction){
						if ((actionMap.get("cut-to-clipboard")).isEnabled()) {
							button.setEnabled(true);
						} else {
							button.setEnabled(false);
						}
					}
					if(listner instanceof PasteAction){
						if ((actionMap.get("paste-from-clipboard")).isEnabled()) {
							button.setEnabled(true);
						} else {
							button.setEnabled(false);
						}
					}
					if(listner instanceof LetterModeAction){
						if ((actionMap.get("letter-mode-select-menu")).isEnabled()) {
							button.setEnabled(true);
						} else {
							button.setEnabled(false);
						}
					}
					if(listner instanceof ChangeCaseSwitchAction){
						if ((actionMap.get("changeCase-switch")).isEnabled()) {
							button.setEnabled(true);
						} else {
							button.setEnabled(false);
						}
					}
					if(listner instanceof ChangeCaseFirstUpperAction){
						if ((actionMap.get("changeCase-firstUpper")).isEnabled()) {
							button.setEnabled(true);
						} else {
							button.setEnabled(false);
						}
					}

					if(listner instanceof ChangeCaseLowerAction){
						if ((actionMap.get("changeCase-lower")).isEnabled()) {
							button.setEnabled(true);
						} else {
							button.setEnabled(false);
						}
					}
					if(listner instanceof ChangeCaseUpperAction){
						if ((actionMap.get("changeCase-upper")).isEnabled()) {
							button.setEnabled(true);
						} else {
							button.setEnabled(false);
						}
					}
				}
			}
		}
	}

	/**
	 * Same save rule as updateRibbonButtons: a SaveAction button is enabled when "save" or
	 * "ctrl-save" is enabled. Undo, redo and DSS save each follow their own key.
	 */
	private static void updateUndoButton(ActionMap actionMap, Component comp) {
		if(comp instanceof JCommandButton){
			JCommandButton button = (JCommandButton) comp;
			EventListener [] listenters = button.getListeners(ActionListener.class);
			if(listenters.length>1){
				for (EventListener listner:listenters) {
					if(listner instanceof UndoAction){
						if ((actionMap.get("undo")).isEnabled()) {
							button.setEnabled(true);
						} else {
							button.setEnabled(false);
						}
					}
					if(listner instanceof RedoAction){
						if ((actionMap.get("redo")).isEnabled()) {
							button.setEnabled(true);
						} else {
							button.setEnabled(false);
						}
					}
					if(listner instanceof SaveAction){
						if ((actionMap.get("save")).isEnabled() || (actionMap.get("ctrl-save")).isEnabled()) {
							button.setEnabled(true);
						} else {
							button.setEnabled(false);
						}
					}
					if(listner instanceof DssSaveAction){
						if ((actionMap.get("dss-save")).isEnabled()) {
							button.setEnabled(true);
						} else {
							button.setEnabled(false);
						}
					}
				}
			}
		}
	}
	/**
	 * Enabling follows the document, not an ActionMap. HeaderAction buttons follow hasHeader(),
	 * FooterAction buttons follow hasFooter(), and EditHFAction buttons are enabled when either
	 * part exists.
	 */
	private static void updateHeaderFooterButton(DocumentEx document, Component comp) {
		if(comp instanceof JCommandButton){
			JCommandButton button = (JCommandButton) comp;
			EventListener [] listenters = button.getListeners(ActionListener.class);
			if(listenters.length>1){
				for (EventListener listner:listenters) {
					if(listner instanceof HeaderAction){
						if(document.hasHeader()){
							button.setEnabled(true);
						} else {
							button.setEnabled(false);
						}
					}
					if(listner instanceof FooterAction){
						if(document.hasFooter()){
							button.setEnabled(true);
						} else {
							button.setEnabled(false);
						}
					}
					if(listner instanceof EditHFAction){
						if(document.hasHeader() || document.hasFooter()){
							button.setEnabled(true);
						} else {
							button.setEnabled(false);
						}
					}
				}
			}
		}
	}
}
