/*
 * Keeps the editor's ribbon buttons in step with the current document and its Swing actions. Each
 * public static method climbs from an editor pane (or takes a panel directly) to the enclosing
 * AbstractWPPanel and its EditorBaseFrame. It then reads state from the DocumentEx, the caret
 * position or an ActionMap and pushes it into the named buttons of the frame's ribbonManager
 * groups. Buttons not held in named fields, those on the classic-menu control panel and on the
 * ribbon taskbar, are recognised by the type of their ActionListeners, and the private apply
 * helpers share that matching. Every public method returns quietly when the panel or frame is
 * missing and catches any exception with a fixed line on standard output, so a failure part way
 * leaves the remaining buttons as they were.
 */
package tr.com.ixvivio.uyap.system.editor.common;

import java.awt.Component;
import java.awt.event.ActionListener;
import java.util.EventListener;
import java.util.List;

import javax.swing.ActionMap;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.internal.ui.ribbon.JBandControlPanel;

import tr.com.ixvivio.uyap.system.editor.common.gui.AbstractWPPanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorBaseFrame;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.editor.common.text.InsertBackgroundImageAction;
import tr.com.ixvivio.uyap.system.editor.common.text.InsertColumnLeftAction;
import tr.com.ixvivio.uyap.system.editor.common.text.InsertColumnRightAction;
import tr.com.ixvivio.uyap.system.editor.common.text.InsertHeaderAction;
import tr.com.ixvivio.uyap.system.editor.common.text.RedoAction;
import tr.com.ixvivio.uyap.system.editor.common.text.TableAlignAction;
import tr.com.ixvivio.uyap.system.editor.common.text.TableWidthAction;
import tr.com.ixvivio.uyap.system.editor.common.text.TableHeightAction;
import tr.com.ixvivio.uyap.system.editor.common.text.TableDeleteAction;
import tr.com.ixvivio.uyap.system.editor.common.text.SaveAction;
import tr.com.ixvivio.uyap.system.editor.common.text.CopyAction;
import tr.com.ixvivio.uyap.system.editor.common.text.CutAction;
import tr.com.ixvivio.uyap.system.editor.common.text.TableSortAction;
import tr.com.ixvivio.uyap.system.editor.common.text.FormulaActionHolder;
import tr.com.ixvivio.uyap.system.editor.common.text.TableToolsAction;
import tr.com.ixvivio.uyap.system.editor.common.text.UndoAction;
import tr.com.ixvivio.uyap.system.editor.common.text.PasteAction;
import tr.com.ixvivio.uyap.system.editor.common.text.TemplateUnconvertAction;
import tr.com.ixvivio.uyap.system.editor.common.text.AddFieldAction;
import tr.com.ixvivio.uyap.system.editor.common.text.AddFieldGroupAction;
import tr.com.ixvivio.uyap.system.editor.common.text.AddParagraphFieldGroupAction;
import tr.com.ixvivio.uyap.system.editor.common.text.TemplateConvertAction;
import tr.com.ixvivio.uyap.system.editor.common.text.LetterModeAction;
import tr.com.ixvivio.uyap.system.editor.common.text.ChangeCaseSwitchAction;
import tr.com.ixvivio.uyap.system.editor.common.text.ChangeCaseFirstUpperAction;
import tr.com.ixvivio.uyap.system.editor.common.text.ChangeCaseLowerAction;
import tr.com.ixvivio.uyap.system.editor.common.text.ChangeCaseUpperAction;
import tr.com.ixvivio.uyap.system.editor.common.text.TableCellAction;
import tr.com.ixvivio.uyap.system.editor.common.text.TableRowAction;
import tr.com.ixvivio.uyap.system.editor.common.text.TableColumnAction;
import tr.com.ixvivio.uyap.system.editor.common.text.TableMergeAction;
import tr.com.ixvivio.uyap.system.editor.common.text.TableSplitAction;
import tr.com.ixvivio.uyap.system.editor.common.text.EditHFAction;
import tr.com.ixvivio.uyap.system.editor.common.text.HeaderAction;
import tr.com.ixvivio.uyap.system.editor.common.text.FooterAction;
import tr.com.ixvivio.uyap.system.editor.common.text.DssSaveAction;
import tr.com.ixvivio.uyap.system.editor.common.text.TableInsertAction;
import tr.zenrozo.editor.ribbon.attach.ClipboardRibbonGroup;
import tr.zenrozo.editor.ribbon.attach.FieldRibbonBands;
import tr.zenrozo.editor.ribbon.attach.FileMenuBuilder;
import tr.zenrozo.editor.ribbon.attach.HomeRibbonGroup;
import tr.zenrozo.editor.ribbon.attach.SaveRibbonGroup;
import tr.zenrozo.editor.ribbon.attach.TableRibbonTab;
import tr.zenrozo.editor.ribbon.attach.ToolsRibbonBands;
import tr.com.ixvivio.uyap.system.pki.settings.EditorSettings;

/**
 * Has no fields and only static methods, so each call reads the current state afresh and calling a
 * method again simply re-applies that state to the buttons.
 */
public class RibbonButtonStatusUpdater
{
	/**
	 * Sets the background image button's label to one of two texts, chosen by whether the document
	 * currently has a background image. It relabels the classic-menu button that carries an
	 * InsertBackgroundImageAction listener, then the table tab's backgroundImageButton. Header and
	 * footer state is not read here.
	 */
	public static void checkEditHFButtonsStatus(EditorPane editorPane) {
		try {
			AbstractWPPanel abswp = (AbstractWPPanel) javax.swing.SwingUtilities.getAncestorOfClass(AbstractWPPanel.class, editorPane);
			// The cast requires the pane's document to be a DocumentEx. Any other document type
			// throws here, inside the try, so nothing is relabelled.
			DocumentEx doc = (DocumentEx)(editorPane.getDocument());
			
			if (abswp == null) {
				return;
			}
			
			EditorBaseFrame edBaseFrame = (EditorBaseFrame) abswp.getParentFrame();
			
			if (edBaseFrame == null) {
				return;
			}
			
			// Read before the classic-menu branch but used only after it, for the label that is
			// set whatever the menu style.
			TableRibbonTab tableTabGroup = edBaseFrame.ribbonManager.tableTab;
			
			// The control panel is scanned only in classic-menu mode. In ribbon mode only the
			// table tab button below is updated.
			if (EditorSettings.getInstance().isClassicMenu())
			{
				JBandControlPanel c = edBaseFrame.ribbonManager.ribbonContainer.getRibbonBar().getControlPanel();
				
				JCommandButton cButton = null; 
			     
				
				for (Component component : c.getComponents() ) {
					
					// The cast assumes every control-panel component is a JCommandButton. Any
					// other component throws ClassCastException into the catch below, which also
					// skips the table tab label that follows the loop.
					cButton = (JCommandButton)component;
					
					EventListener[] eventListeners = cButton.getListeners(ActionListener.class);			
					// Only buttons with more than one ActionListener are examined. A button whose
					// single listener is an InsertBackgroundImageAction is therefore left with its
					// old label.
					if(eventListeners.length > 1) {
							for (EventListener eventListener : eventListeners) {
								if(eventListener instanceof InsertBackgroundImageAction) { 	
									if (doc.getBackgroundImage() != null) {
										cButton.setText("    Arka Plan Resmi  Kald\u0131r");
									} else {
										cButton.setText("    Arka Plan Resmi  Ekle"); 
									}
								} 
							}
					}
				}  
			}
			
			// Runs after the classic-menu scan and in both menu styles, so the table tab label
			// always tracks the document unless the scan above threw.
			if (doc.getBackgroundImage()!= null) {
				tableTabGroup.backgroundImageButton.setText("    Arka Plan Resmi  Kald\u0131r");
			} else {
				tableTabGroup.backgroundImageButton.setText("    Arka Plan Resmi  Ekle"); 
			}
		}catch (Exception e){
			// Only this fixed text is printed. The exception itself is not reported, and execution
			// continues in the caller as if the update had finished.
			System.out.println("continue checkEditHFButtonsStatus...");
		}
	}
	
	/**
	 * Relabels header and footer buttons from the document's hasHeader and hasFooter flags. In
	 * classic mode the control-panel button with an InsertHeaderAction listener gets the header
	 * text. The table tab's headerButton and footerButton are then set independently, each
	 * choosing between its own pair of texts.
	 */
	public static void checkHFButtonsStatus(EditorPane editorPane) {
		try {
			AbstractWPPanel abswp = (AbstractWPPanel) javax.swing.SwingUtilities.getAncestorOfClass(AbstractWPPanel.class, editorPane);		
			if (abswp == null) {
				return;
			}
			
			EditorBaseFrame edBaseFrame = (EditorBaseFrame) abswp.getParentFrame();		
			if (edBaseFrame == null) {
				return;
			}
			
			// The table tab is where the header and footer buttons live, and they are updated
			// after the classic-menu scan.
			TableRibbonTab tableTabGroup = edBaseFrame.ribbonManager.tableTab;		
			DocumentEx doc = (DocumentEx)(editorPane.getDocument());
			
			if (EditorSettings.getInstance().isClassicMenu())
			{
				JBandControlPanel c = edBaseFrame.ribbonManager.ribbonContainer.getRibbonBar().getControlPanel();
				JCommandButton cButton = null; 
			     
				
				for (Component component : c.getComponents() ) {
					
					// Same assumption as the other classic-menu loops: a component that is not a
					// JCommandButton throws here, and the header and footer tab labels below are
					// then not updated.
					cButton = (JCommandButton)component;
					
					EventListener[] eventListeners = cButton.getListeners(ActionListener.class);			
					if(eventListeners.length > 1) {
							for (EventListener eventListener : eventListeners) {
								if(eventListener instanceof InsertHeaderAction) { 	
									if (doc.hasHeader()) {
										cButton.setText("    \u00dcst Yaz\u0131 Kald\u0131r");
									} else {
										cButton.setText("    \u00dcst Yaz\u0131 Ekle"); 
									}
								} else if (eventListener instanceof InsertHeaderAction) { 
									if (doc.hasHeader()) {
										cButton.setText("    \u00dcst Yaz\u0131 Kald\u0131r");
									} else {
										cButton.setText("    \u00dcst Yaz\u0131 Ekle"); 
									}
								}
							}
					}
				}  
			}
			// Header and footer are decided separately. A document with a footer but no header
			// gets the header button's add text and the footer button's remove text.
			if (doc.hasHeader()) {
				tableTabGroup.headerButton.setText("    \u00dcst Yaz\u0131 Kald\u0131r");
			} else {
				tableTabGroup.headerButton.setText("    \u00dcst Yaz\u0131 Ekle");
			}
			
			if (doc.hasFooter()) {
				tableTabGroup.footerButton.setText("    Alt Yaz\u0131 Kald\u0131r");
			} else {
				tableTabGroup.footerButton.setText("    Alt Yaz\u0131 Ekle");
			}
		}catch (Exception e){
			// Shares its message text with the background-image method, so the printed line does
			// not show which of the two failed.
			System.out.println("continue checkEditHFButtonsStatus...");
		}
	}
	
	
	/**
	 * Enables or disables the header, footer and edit-header/footer buttons from the document's
	 * content. Unlike the labelling methods, it changes the enabled state rather than the text,
	 * and it covers the home group, the classic control panel and the ribbon taskbar.
	 */
	public static void checkHFRibbonPanelStatus(EditorPane editorPane) {
		try {
			AbstractWPPanel abswp = (AbstractWPPanel) javax.swing.SwingUtilities.getAncestorOfClass(AbstractWPPanel.class, editorPane);		
			if (abswp == null) {
				return;
			}		
			EditorBaseFrame edBaseFrame = (EditorBaseFrame) abswp.getParentFrame();		
			if (edBaseFrame == null) {
				return;
			}		
			// The home group holds the three named buttons this method enables or disables
			// directly.
			HomeRibbonGroup homeRibbonGroup = edBaseFrame.ribbonManager.homeGroup;
			DocumentEx doc = (DocumentEx)(editorPane.getDocument());
			
			// Each button follows its own flag. Example: a document with a header and no footer
			// leaves headerActionButton enabled, footerActionButton disabled and editHfButton
			// enabled.
			if ( doc.hasHeader() ) {
				homeRibbonGroup.headerActionButton.setEnabled(true);
			} else {
				homeRibbonGroup.headerActionButton.setEnabled(false);
			}
			
			if ( doc.hasFooter() ) {
				homeRibbonGroup.footerActionButton.setEnabled(true);
			} else {
				homeRibbonGroup.footerActionButton.setEnabled(false);
			}
			
			// The edit button is disabled only when both parts are missing, so either a header or
			// a footer is enough to enable it.
			if (!doc.hasFooter() && !doc.hasHeader()) {
				homeRibbonGroup.editHfButton.setEnabled(false);
			} else {
				homeRibbonGroup.editHfButton.setEnabled(true);
			}
			
			if (EditorSettings.getInstance().isClassicMenu())
			{
				JBandControlPanel c = edBaseFrame.ribbonManager.ribbonContainer.getRibbonBar().getControlPanel();
								
				for (Component component : c.getComponents() ) {
					// applyHFStateToButton checks the component type itself, so non-button
					// components are skipped here rather than aborting the scan.
					applyHFStateToButton(doc, component); 
				}  
			}

			// The raw List cast lets the taskbar components be iterated as Components without a
			// compile-time element type. Each element's real type is checked inside the helper.
			// The taskbar is scanned in both menu styles.
			List<Component> ribbonTasks = (List<Component>) (List) edBaseFrame.getRibbon().getTaskbarComponents(); 
			for (Component component : ribbonTasks) {
				applyHFStateToButton(doc, component);
			}
			
		}catch (Exception e){
			System.out.println("continue checkEditHFButtonsStatus...");
		}
	}
	
	/**
	 * Copies the enabled state of five template and field actions (unconvert, convert, add field,
	 * add field group, add paragraph field group) onto the field ribbon bands. It then does the
	 * same for matching classic-menu and taskbar buttons. Every lookup assumes the key is bound in
	 * the map; a missing key makes get return null and the isEnabled call throws into the catch.
	 */
	public static void checkTemplateRibbonButtonsStatus(EditorPane editorPane) {
		try {
			AbstractWPPanel abswp = (AbstractWPPanel) javax.swing.SwingUtilities.getAncestorOfClass(AbstractWPPanel.class, editorPane);		
			if (abswp == null) {
				return;
			}
			
			// The text model's action map is the source here, whereas the clipboard and undo
			// methods read the selection model's map. It is fetched before the frame and view-mode
			// checks, so a failure here stops the method before any of them.
			ActionMap actionMap = abswp.getTextModel().getActionMap();
			
			EditorBaseFrame edBaseFrame = (EditorBaseFrame) abswp.getParentFrame();		
			if (edBaseFrame == null) {
				return;
			}
			
			// The field bands hold the five named buttons that mirror the template actions.
			FieldRibbonBands fieldRibbonBands = edBaseFrame.ribbonManager.fieldBands;
			
			// nothing is updated while the frame is in view mode 4
			if (edBaseFrame.getViewMode() == 4) {
				return;
			}
			
			// template ribbon buttons
			if(actionMap.get("template-unconvert").isEnabled()) {
				// Each named button simply follows the action bound to its key, so enabling or
				// disabling the action elsewhere and calling this method again keeps the two in
				// step.
				fieldRibbonBands.unconvertButton.setEnabled(true);
			} else {
				fieldRibbonBands.unconvertButton.setEnabled(false);
			}
			
			if(actionMap.get("template-convert").isEnabled()) {
				fieldRibbonBands.convertButton.setEnabled(true);
			} else {
				fieldRibbonBands.convertButton.setEnabled(false);
			}
				
			if(actionMap.get("add-field").isEnabled()) {
				fieldRibbonBands.addFieldButton.setEnabled(true);
			} else {
				fieldRibbonBands.addFieldButton.setEnabled(false);
			}
			
			if(actionMap.get("add-field-group").isEnabled()) {
				fieldRibbonBands.addFieldGroupButton.setEnabled(true);
			} else {
				fieldRibbonBands.addFieldGroupButton.setEnabled(false);
			}
			
			// paragraph field group
			if(actionMap.get("add-paragraph-field-group").isEnabled()) {
				fieldRibbonBands.addParagraphFieldGroupButton.setEnabled(true);
			} else {
				fieldRibbonBands.addParagraphFieldGroupButton.setEnabled(false);
			}
			
			
			if (EditorSettings.getInstance().isClassicMenu())
			{
				JBandControlPanel c = edBaseFrame.ribbonManager.ribbonContainer.getRibbonBar().getControlPanel();
				JCommandButton cButton = null; 
			     
				
				for (Component component : c.getComponents() ) {
					
					// As in the other classic-menu loops, this cast requires every control-panel
					// component to be a JCommandButton. The taskbar updates below are skipped if
					// it throws.
					cButton = (JCommandButton)component;
					
					EventListener[] eventListeners = cButton.getListeners(ActionListener.class);			
					if(eventListeners.length > 1) {
							for (EventListener eventListener : eventListeners) {
								// An else-if chain, so for each listener at most one branch runs.
								// A button carrying several of these listeners is set once per
								// matching listener, and the last one in array order decides.
								if(	eventListener instanceof TemplateUnconvertAction) { 
									
									if(actionMap.get("template-unconvert").isEnabled()) {									
										cButton.setEnabled(true);
									} else {									
										cButton.setEnabled(false);
									}
									
								} else if ( eventListener instanceof TemplateConvertAction) {
									
									if(actionMap.get("template-convert").isEnabled()) {
										cButton.setEnabled(true);
									} else {
										cButton.setEnabled(false);
									}
									
								}  else if ( eventListener instanceof AddFieldAction) {
									
									if(actionMap.get("add-field").isEnabled()) {
										cButton.setEnabled(true);
									} else {
										cButton.setEnabled(false);
									}
										
								} else if ( eventListener instanceof AddFieldGroupAction) {
									
									if(actionMap.get("add-field-group").isEnabled()) {
										cButton.setEnabled(true);
									} else {
										cButton.setEnabled(false);
									}
									
								} else if ( eventListener instanceof AddParagraphFieldGroupAction) {
									
									if(actionMap.get("add-paragraph-field-group").isEnabled()) {
										cButton.setEnabled(true);
									} else {
										cButton.setEnabled(false);
									}
								
								} 
							}
					}
				}  
			}
			
			
			// Taskbar components are type-checked before the cast, so a non-button entry is passed
			// over instead of ending the update.
			List<Component> ribbonTasks = (List<Component>) (List) edBaseFrame.getRibbon().getTaskbarComponents(); 
			for (Component component : ribbonTasks) {
				
				if(component instanceof JCommandButton) {
				
					JCommandButton button = (JCommandButton)component;
					
					EventListener[] eventListeners = button.getListeners(ActionListener.class);			
					if(eventListeners.length > 1) {
							for (EventListener eventListener : eventListeners) {
								// These are separate if statements covering unconvert, add field,
								// add field group and paragraph field group listeners. A button
								// with several matching listeners ends with the state of the last
								// match in listener order.
								if(	eventListener instanceof TemplateUnconvertAction) { 
									
									if(actionMap.get("template-unconvert").isEnabled()) {									
										button.setEnabled(true);
									} else {									
										button.setEnabled(false);
									}
									
								}  if ( eventListener instanceof AddFieldAction) {
									
									if(actionMap.get("add-field").isEnabled()) {
										button.setEnabled(true);
									} else {
										button.setEnabled(false);
									}
										
								} if ( eventListener instanceof AddFieldGroupAction) {
									
									if(actionMap.get("add-field-group").isEnabled()) {
										button.setEnabled(true);
									} else {
										button.setEnabled(false);
									}
									
								} if ( eventListener instanceof AddParagraphFieldGroupAction) {
									
									if(actionMap.get("add-paragraph-field-group").isEnabled()) {
										button.setEnabled(true);
									} else {
										button.setEnabled(false);
									}
									
								}
							}
					}
				
				}
				
			}
			
		}catch (Exception e){
			System.out.println("continue checkTemplateRibbonButtonsStatus...");
		}
	}
	
	
	/**
	 * Makes the edit-header/footer controls follow the enabled state of the "edit-hf" action in
	 * the text model's action map. It updates the home group's editHfButton, the classic-menu
	 * button carrying an EditHFAction listener, and any taskbar button with that listener.
	 */
	public static void checkHFRibbonStatus(EditorPane editorPane) {
		try {
			AbstractWPPanel abswp = (AbstractWPPanel) javax.swing.SwingUtilities.getAncestorOfClass(AbstractWPPanel.class, editorPane);		
			if (abswp == null) {
				return;
			}
			
			EditorBaseFrame edBaseFrame = (EditorBaseFrame) abswp.getParentFrame();		
			if (edBaseFrame == null) {
				return;
			}
			
			// The text model's map is read after both null checks. If "edit-hf" is not bound, the
			// isEnabled call throws and no button changes.
			ActionMap actionMap = abswp.getTextModel().getActionMap();
			HomeRibbonGroup homeRibbonGroup = edBaseFrame.ribbonManager.homeGroup;
			if (actionMap.get("edit-hf").isEnabled()) {
				homeRibbonGroup.editHfButton.setEnabled(true);
			} else {
				homeRibbonGroup.editHfButton.setEnabled(false);
			}
			
			
			if (EditorSettings.getInstance().isClassicMenu())
			{
				JBandControlPanel c = edBaseFrame.ribbonManager.ribbonContainer.getRibbonBar().getControlPanel();
				JCommandButton cButton = null; 
			     
				
				for (Component component : c.getComponents() ) {
					
					// Assumes every control-panel component is a JCommandButton. Otherwise the
					// cast throws, and the taskbar pass below is skipped.
					cButton = (JCommandButton)component;
					
					EventListener[] eventListeners = cButton.getListeners(ActionListener.class);			
					if(eventListeners.length > 1) {
							for (EventListener eventListener : eventListeners) {
								if(eventListener instanceof EditHFAction) { 
									if ( (actionMap.get("edit-hf").isEnabled())) {
										cButton.setEnabled(true);
									} else {
										cButton.setEnabled(false);
									}
								} 
							}
					}
				}  
			}
			
			
			// The raw double cast exposes the taskbar list as Components. Each entry is
			// type-checked before use, so mixed contents are tolerated.
			List<Component> ribbonTasks = (List<Component>) (List) edBaseFrame.getRibbon().getTaskbarComponents(); 
			for (Component component : ribbonTasks) {
				
				if(component instanceof JCommandButton) {
				
					JCommandButton button = (JCommandButton)component;
					
					EventListener[] eventListeners = button.getListeners(ActionListener.class);			
					if(eventListeners.length > 1) {
						for (EventListener eventListener : eventListeners) {
							if(	eventListener instanceof EditHFAction) { 						
								if(actionMap.get("edit-hf").isEnabled()) {									
									button.setEnabled(true);
								} else {									
									button.setEnabled(false);
								}							
							}
						}
					}
				}
			}
		
			
		}catch (Exception e){
			System.out.println("continue checkHFRibbon...");
		}
	}
	
	/**
	 * Enables every table-editing control when the caret sits inside a table and disables them
	 * otherwise. It covers the named table tab buttons, classic-menu buttons and taskbar buttons
	 * whose listeners are table actions.
	 */
	public static void checkTableRibbonUpdater(EditorPane editorPane) {
		try {
			AbstractWPPanel abswp = (AbstractWPPanel) javax.swing.SwingUtilities.getAncestorOfClass(AbstractWPPanel.class, editorPane);		
			if (abswp == null) {
				return;
			}
			
			EditorBaseFrame edBaseFrame = (EditorBaseFrame) abswp.getParentFrame();				
			if (edBaseFrame == null) {
				return;
			}
	
			TableRibbonTab tableTabGroup = edBaseFrame.ribbonManager.tableTab;
			
			// Takes the character element at the caret offset and asks findParentElement for an
			// ancestor named "table". Example: with the caret in a table cell's text an ancestor
			// is found and the flag is true; in an ordinary paragraph it is null, so the flag is
			// false.
			boolean isCaretInsideTable = 
				DocumentEx.findParentElement(((DocumentEx)(editorPane.getDocument())).getCharacterElement(editorPane.getCaretPosition()), "table") != null;
			
			// The same flag drives every named table tab button, so none of them can be enabled
			// while the caret is outside a table.
			tableTabGroup.insertCellAfterButton.setEnabled(isCaretInsideTable);
			tableTabGroup.insertCellBeforeButton.setEnabled(isCaretInsideTable);
			tableTabGroup.combineCellButton.setEnabled(isCaretInsideTable);
			tableTabGroup.divideCellButton.setEnabled(isCaretInsideTable);
			
			tableTabGroup.insertRowBeforeButton.setEnabled(isCaretInsideTable);
			tableTabGroup.insertRowAfterButton.setEnabled(isCaretInsideTable);
			
			tableTabGroup.insertColumnLeftButton.setEnabled(isCaretInsideTable);
			tableTabGroup.insertColumnRightButton.setEnabled(isCaretInsideTable);
			tableTabGroup.tablePropertiesButton.setEnabled(isCaretInsideTable);
			tableTabGroup.deleteTableButton.setEnabled(isCaretInsideTable);
			
			tableTabGroup.insertRowBeforeButton.setEnabled(isCaretInsideTable);
			tableTabGroup.insertRowAfterButton.setEnabled(isCaretInsideTable);
			tableTabGroup.insertColumnLeftButton.setEnabled(isCaretInsideTable);
			tableTabGroup.insertColumnRightButton.setEnabled(isCaretInsideTable);
			tableTabGroup.tablePropertiesButton.setEnabled(isCaretInsideTable);
			tableTabGroup.deleteTableButton.setEnabled(isCaretInsideTable);
			
			
			if (EditorSettings.getInstance().isClassicMenu())
			{
				JBandControlPanel c = edBaseFrame.ribbonManager.ribbonContainer.getRibbonBar().getControlPanel();
				JCommandButton cButton = null; 
			     
				
				for (Component component : c.getComponents() ) {
					
					// Unlike the other classic-menu loops, non-button components are skipped here,
					// so a mixed control panel does not cut the update short.
					if ( ! (component instanceof JCommandButton) ) {
						continue;
					}
					
					cButton = (JCommandButton)component;
					// The helper changes the button only if one of its listeners is a
					// table-related action. Other buttons on the panel are left alone.
					applyEnabledToListenedButton(isCaretInsideTable, cButton);
				}  
			}
			
			
			List<Component> ribbonTasks = (List<Component>) (List) edBaseFrame.getRibbon().getTaskbarComponents(); 
			for (Component component : ribbonTasks) {
				
				// The helper does its own type check, so taskbar entries that are not
				// JCommandButtons are ignored.
				applyEnabledToListenedButton(isCaretInsideTable, component);
				
			}
			
		}catch (Exception e){
			System.out.println("continue checkRibbonUpdater...");
		}
	}
	
	
	/**
	 * Mirrors eight actions from the selection model's map: copy, cut, paste and letter mode onto
	 * the clipboard group, and the four change-case actions onto the home group. Classic-menu and
	 * taskbar buttons get the same treatment through applyActionStateToButton.
	 */
	public static void checkClipboardAndCaseButtons(EditorPane editorPane) {
		try {
			AbstractWPPanel abswp = (AbstractWPPanel) javax.swing.SwingUtilities.getAncestorOfClass(AbstractWPPanel.class, editorPane);		
			if (abswp == null) {
				return;
			}
			
			EditorBaseFrame edBaseFrame = (EditorBaseFrame) abswp.getParentFrame();		
			if (edBaseFrame == null) {
				return;
			}
			
			// These actions come from the selection model's action map, not the text model's, so
			// the keys below must be bound there.
			ActionMap actionMap = abswp.getSelectionModel().getActionMap();		
			ClipboardRibbonGroup clipboardRibbonGroup = edBaseFrame.ribbonManager.clipboardGroup;
			HomeRibbonGroup homeRibbonGroup = edBaseFrame.ribbonManager.homeGroup;
			
			if(actionMap.get("copy-to-clipboard").isEnabled()) {
				clipboardRibbonGroup.copyButton.setEnabled(true);
			} else {
				clipboardRibbonGroup.copyButton.setEnabled(false);
			}
			
			if(actionMap.get("cut-to-clipboard").isEnabled()) {
				clipboardRibbonGroup.cutButton.setEnabled(true);
			} else {
				clipboardRibbonGroup.cutButton.setEnabled(false);
			}
			
			if(actionMap.get("paste-from-clipboard").isEnabled()) {
				clipboardRibbonGroup.pasteButton.setEnabled(true);
			} else {
				clipboardRibbonGroup.pasteButton.setEnabled(false);
			}
			
			
			if(actionMap.get("letter-mode-select-menu").isEnabled()) {
				clipboardRibbonGroup.letterModeButton.setEnabled(true);
			} else {
				clipboardRibbonGroup.letterModeButton.setEnabled(false);
			}
			
			// change case buttons
			if(actionMap.get("changeCase-switch").isEnabled()) {
				homeRibbonGroup.changeCaseSwitchButton.setEnabled(true);
			} else {
				homeRibbonGroup.changeCaseSwitchButton.setEnabled(false);
			}
			
			if(actionMap.get("changeCase-firstUpper").isEnabled()) {
				homeRibbonGroup.changeCaseFirstUpperButton.setEnabled(true);
			} else {
				homeRibbonGroup.changeCaseFirstUpperButton.setEnabled(false);
			}
			
			if(actionMap.get("changeCase-lower").isEnabled()) {
				homeRibbonGroup.changeCaseLowerButton.setEnabled(true);
			} else {
				homeRibbonGroup.changeCaseLowerButton.setEnabled(false);
			}
			
			if(actionMap.get("changeCase-upper").isEnabled()) {
				homeRibbonGroup.changeCaseUpperButton.setEnabled(true);
			} else {
				homeRibbonGroup.changeCaseUpperButton.setEnabled(false);
			}
			
			if (EditorSettings.getInstance().isClassicMenu())
			{
				JBandControlPanel c = edBaseFrame.ribbonManager.ribbonContainer.getRibbonBar().getControlPanel();
				
				for (Component component : c.getComponents() ) {
					// The helper matches by listener type and type-checks the component first, so
					// unrelated panel components are left untouched.
					applyActionStateToButton(actionMap, component); 
				}
				
			}
			
			List<Component> ribbonTasks = (List<Component>) (List) edBaseFrame.getRibbon().getTaskbarComponents(); 
			for (Component component : ribbonTasks) {
				
				applyActionStateToButton(actionMap, component);
				
			}
		
			
		}catch (Exception e) {
			System.out.println("continue checkRibbonUpdater...");
		}
	}
	
	
	/**
	 * Takes the panel directly instead of finding it from an editor pane. It mirrors undo, redo,
	 * save and signed-save ("dss-save") state from the selection model's action map onto the home
	 * and save groups, the file menu entries, and listener-matched taskbar and classic-menu
	 * buttons.
	 */
	public static void checkRibbonButtonsStatus(AbstractWPPanel abswp) {
		try {
			if (abswp == null) {
				return;
			}
			
			EditorBaseFrame edBaseFrame = (EditorBaseFrame) abswp.getParentFrame();		
			if (edBaseFrame == null) {
				return;
			}
			
			ActionMap actionMap = abswp.getSelectionModel().getActionMap();
					
			HomeRibbonGroup homeRibbonGroup = edBaseFrame.ribbonManager.homeGroup;
			SaveRibbonGroup saveRibbonGroup = edBaseFrame.ribbonManager.saveGroup;
			// The file menu entries are kept in step with the save group buttons, so the ribbon
			// button and the menu entry always receive the same value.
			FileMenuBuilder fileMenu = edBaseFrame.ribbonManager.fileMenu;
	
			if(actionMap.get("undo").isEnabled()) {
				homeRibbonGroup.undoButton.setEnabled(true);
			} else {
				homeRibbonGroup.undoButton.setEnabled(false);
			}
			
			if(actionMap.get("redo").isEnabled()) {
				homeRibbonGroup.redoButton.setEnabled(true);
			} else {
				homeRibbonGroup.redoButton.setEnabled(false);
			}		
			
			// Saving is offered when either of two keys is enabled. Example: "save" disabled but
			// "ctrl-save" enabled still enables both the save button and the file menu save entry;
			// only when both are disabled are they turned off.
			if(actionMap.get("save").isEnabled() || actionMap.get("ctrl-save").isEnabled()) {
				saveRibbonGroup.saveButton.setEnabled(true);
				fileMenu.saveEntry.setEnabled(true);
			} else {
				saveRibbonGroup.saveButton.setEnabled(false);
				fileMenu.saveEntry.setEnabled(false);
			}
			
			if(actionMap.get("dss-save").isEnabled()) {
				saveRibbonGroup.dssSaveButton.setEnabled(true);
				fileMenu.dssSaveEntry.setEnabled(true);
				
			} else {
				saveRibbonGroup.dssSaveButton.setEnabled(false);
				fileMenu.dssSaveEntry.setEnabled(false);
			}		
	
			// The taskbar is scanned before the classic panel here, but both passes apply the same
			// rules from the same map, so the order does not change the result.
			List<Component> ribbonTasks = (List<Component>) (List) edBaseFrame.getRibbon().getTaskbarComponents(); 
			for (Component component : ribbonTasks) {
				
				applyUndoRedoStateToButton(actionMap, component);
				
			}

			
			if (EditorSettings.getInstance().isClassicMenu())
			{
				JBandControlPanel c = edBaseFrame.ribbonManager.ribbonContainer.getRibbonBar().getControlPanel();
				
				for (Component component : c.getComponents() ) {
					
					applyUndoRedoStateToButton(actionMap, component); 
					
				}
				
			}			
			
		}catch (Exception e){
			System.out.println("continue checkRibbonButtonsStatus...");
		}
	}
	
	
	/**
	 * Sets the comment delete, next and previous buttons of the tools bands to the given flag,
	 * without consulting any action map or document state. Callers decide when these buttons
	 * should be usable.
	 */
	public static void setTableToolButtonsEnabled(boolean b, AbstractWPPanel abswp) {
		try {
			
			if (abswp == null) {
				return;
			}
			
			EditorBaseFrame edBaseFrame = (EditorBaseFrame) abswp.getParentFrame();
			
			if (edBaseFrame == null) {
				return;
			}
			
			// Each of the three buttons is read from the tools bands and is assumed to be
			// non-null. A null field throws into the catch, skipping the buttons after it.
			ToolsRibbonBands toolsRibbonBand = edBaseFrame.ribbonManager.toolsBands;
			
			JCommandButton commentDeleteButton 		= toolsRibbonBand.commentDeleteButton;
			JCommandButton commentNextButton 		= toolsRibbonBand.commentNextButton;
			JCommandButton commentPreviousButton 	= toolsRibbonBand.commentPreviousButton;
			
			commentDeleteButton.setEnabled(b);
			commentNextButton.setEnabled(b);
			commentPreviousButton.setEnabled(b);
			
		}catch (Exception e){
			System.out.println("continue checkRibbonButtonsStatus...");
		}
	}
	
	/**
	 * Sets the button to the given flag when any of its listeners is one of fifteen table-related
	 * action types (formula, tools, sort, align, height, width, delete, merge, split, column
	 * left/right, row, column, cell and insert). Components that are not JCommandButtons, and
	 * buttons with no matching listener, are left unchanged.
	 */
	private static void applyEnabledToListenedButton(boolean b, Component component){
		if ( ! (component instanceof JCommandButton) ) {
			return;
		}
		JCommandButton commandButton = (JCommandButton)component;
		EventListener[] eventListeners = commandButton.getListeners(ActionListener.class);	
		
		// Only buttons with more than one ActionListener are considered. Since every branch
		// applies the same flag, a button with several matching listeners ends in the same state
		// regardless of their order.
		if(eventListeners.length > 1) {
				for (EventListener eventListener : eventListeners) {
					if(	eventListener instanceof FormulaActionHolder) {
						commandButton.setEnabled(b);
					} else if ( eventListener instanceof TableToolsAction) {
						commandButton.setEnabled(b);
					} else if ( eventListener instanceof TableSortAction) {
						commandButton.setEnabled(b);
					} else if ( eventListener instanceof TableAlignAction) {
						commandButton.setEnabled(b);
					} else if ( eventListener instanceof TableHeightAction) {
						commandButton.setEnabled(b);
					}  else if ( eventListener instanceof TableWidthAction) {
						commandButton.setEnabled(b);
					}  else if ( eventListener instanceof TableDeleteAction) {
						commandButton.setEnabled(b);
					}  else if ( eventListener instanceof TableMergeAction) {
						commandButton.setEnabled(b);
					}  else if ( eventListener instanceof TableSplitAction) {
						commandButton.setEnabled(b);
					}  else if ( eventListener instanceof InsertColumnLeftAction) {
						commandButton.setEnabled(b);
					}  else if ( eventListener instanceof InsertColumnRightAction) {
						commandButton.setEnabled(b);
					}  else if ( eventListener instanceof TableRowAction) {
						commandButton.setEnabled(b);
					}  else if ( eventListener instanceof TableColumnAction) {
						commandButton.setEnabled(b);
					}  else if ( eventListener instanceof TableCellAction) {
						commandButton.setEnabled(b);
					}  else if ( eventListener instanceof TableInsertAction) {
						commandButton.setEnabled(b);
					}
				}
		}
	}
	
	
	/**
	 * Enables or disables a button from the action-map entry tied to whichever clipboard,
	 * letter-mode or change-case action type is among its listeners. The keys here match the ones
	 * used for the named buttons in checkClipboardAndCaseButtons, so both routes agree.
	 */
	private static void applyActionStateToButton(ActionMap actionMap, Component component){
		if(component instanceof JCommandButton) {
			
			JCommandButton button = (JCommandButton)component;
			
			EventListener[] eventListeners = button.getListeners(ActionListener.class);			
			// Buttons with zero or one ActionListener are skipped entirely.
			if(eventListeners.length > 1) {
					for (EventListener eventListener : eventListeners) {
						
						// Each check is an independent if, so when a button carries listeners of
						// several of these types, the one appearing last in the listener array
						// determines the final state.
						if ( eventListener instanceof CopyAction) {
							if(actionMap.get("copy-to-clipboard").isEnabled()) {
								button.setEnabled(true);
							} else {
								button.setEnabled(false);
							}
						} 

						if ( eventListener instanceof CutAction) {
							if(actionMap.get("cut-to-clipboard").isEnabled()) {
								button.setEnabled(true);
							} else {
								button.setEnabled(false);
							}
						}
						
						if ( eventListener instanceof PasteAction) {
							if(actionMap.get("paste-from-clipboard").isEnabled()) {
								button.setEnabled(true);
							} else {
								button.setEnabled(false);
							}
						}
						
						if ( eventListener instanceof LetterModeAction) {
							if(actionMap.get("letter-mode-select-menu").isEnabled()) {
								button.setEnabled(true);
							} else {
								button.setEnabled(false);
							}
						}
						
						// change case buttons
						if ( eventListener instanceof ChangeCaseSwitchAction) {
							if(actionMap.get("changeCase-switch").isEnabled()) {
								button.setEnabled(true);
							} else {
								button.setEnabled(false);
							}
						} 

						if ( eventListener instanceof ChangeCaseFirstUpperAction) {
							if(actionMap.get("changeCase-firstUpper").isEnabled()) {
								button.setEnabled(true);
							} else {
								button.setEnabled(false);
							}
						}
						
						if ( eventListener instanceof ChangeCaseLowerAction) {
							if(actionMap.get("changeCase-lower").isEnabled()) {
								button.setEnabled(true);
							} else {
								button.setEnabled(false);
							}
						}
						
						if ( eventListener instanceof ChangeCaseUpperAction) {
							if(actionMap.get("changeCase-upper").isEnabled()) {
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
	 * Applies undo, redo, save and signed-save state to a button according to its listener types.
	 * Save follows the same either-key rule as the named save button, so both stay consistent.
	 */
	private static void applyUndoRedoStateToButton(ActionMap actionMap, Component component){
		if(component instanceof JCommandButton) {
			
			JCommandButton button = (JCommandButton)component;
			
			EventListener[] eventListeners = button.getListeners(ActionListener.class);			
			if(eventListeners.length > 1) {
					for (EventListener eventListener : eventListeners) {
						
						if ( eventListener instanceof UndoAction) {
							if(actionMap.get("undo").isEnabled()) {
								button.setEnabled(true);
							} else {
								button.setEnabled(false);
							}
						} 

						if ( eventListener instanceof RedoAction) {
							if(actionMap.get("redo").isEnabled()) {
								button.setEnabled(true);
							} else {
								button.setEnabled(false);
							}
						}
						
						if ( eventListener instanceof SaveAction) {
							// Example: with "save" disabled and "ctrl-save" enabled, a button with
							// a SaveAction listener is enabled, matching
							// saveRibbonGroup.saveButton.
							if(actionMap.get("save").isEnabled() || actionMap.get("ctrl-save").isEnabled()) {
								button.setEnabled(true);
							} else {
								button.setEnabled(false);
							}
						}
						
						if ( eventListener instanceof DssSaveAction) {
							if(actionMap.get("dss-save").isEnabled()) {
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
	 * Enables a button from the document's header and footer presence according to its listener
	 * type. It uses the same rules as the named home group buttons, so classic-menu and taskbar
	 * copies match them.
	 */
	private static void applyHFStateToButton(DocumentEx doc, Component component) {
		if(component instanceof JCommandButton) {
			
			JCommandButton button = (JCommandButton)component;
			
			EventListener[] eventListeners = button.getListeners(ActionListener.class);			
			if(eventListeners.length > 1) {
					for (EventListener eventListener : eventListeners) {
						
						if ( eventListener instanceof HeaderAction) {
							if(doc.hasHeader()) {
								button.setEnabled(true);
							} else {
								button.setEnabled(false);
							}
						} 

						if ( eventListener instanceof FooterAction) {
							if(doc.hasFooter()) {
								button.setEnabled(true);
							} else {
								button.setEnabled(false);
							}
						}
						
						// Needs only one of the two parts. Example: a footer without a header
						// still enables a button carrying an EditHFAction listener.
						if ( eventListener instanceof EditHFAction) {
							if((doc.hasFooter() || doc.hasHeader())) {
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
