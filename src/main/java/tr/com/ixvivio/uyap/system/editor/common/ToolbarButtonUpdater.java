/*
 * Keeps the editor's ribbon controls in step with the current document and the pane's action map.
 * It switches button labels between their Ekle and Kaldır forms, enables or disables buttons, and
 * shows or hides the table contextual group. Each public update method goes from an EditorPane or
 * EditorWindow to its EditorContext and first sets the fixed buttons of one ribbon band. Most
 * methods then repeat the work for the personal menu band (only when
 * Profiler.hasPersonalMenuValues() is true) and for the taskbar. They find those buttons by the
 * type of ActionListener each carries, through private helpers. The caret offset and pane seen by
 * the last updateTableRibbon call are kept in static fields shared by all instances. Each public
 * method catches any Exception, logs an info line and leaves the controls it had not yet reached
 * as they were.
 */
package tr.com.ixvivio.uyap.system.editor.common;

import java.awt.Component;
import java.awt.event.ActionListener;
import java.util.EventListener;
import java.util.List;

import javax.swing.ActionMap;
import javax.swing.Icon;
import javax.swing.text.Element;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.common.icon.ResizableIcon;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.text.CombineTableCellAction;
import tr.com.ixvivio.uyap.system.editor.common.text.DivideTableCellAction;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.text.DssSaveAction;
import tr.com.ixvivio.uyap.system.editor.common.text.EditFooterAction;
import tr.com.ixvivio.uyap.system.editor.common.text.EditHeaderFooterAction;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.editor.common.text.EditHeaderAction;
import tr.com.ixvivio.uyap.system.editor.common.text.TableRowHeightsAction;
import tr.com.ixvivio.uyap.system.editor.common.text.TableHeightAction;
import tr.com.ixvivio.uyap.system.editor.common.text.InsertTableRowBeforeAction;
import tr.com.ixvivio.uyap.system.editor.common.text.InsertTableRowAfterAction;
import tr.com.ixvivio.uyap.system.editor.common.text.LetterModeSelectMenuAction;
import tr.com.ixvivio.uyap.system.editor.common.text.InsertBackgroundImageAction;
import tr.com.ixvivio.uyap.system.editor.common.text.InsertColumnLeftAction;
import tr.com.ixvivio.uyap.system.editor.common.text.InsertColumnRightAction;
import tr.com.ixvivio.uyap.system.editor.common.text.InsertHeaderAction;
import tr.com.ixvivio.uyap.system.editor.common.text.RedoAction;
import tr.com.ixvivio.uyap.system.editor.common.text.RemoveTableAction;
import tr.com.ixvivio.uyap.system.editor.common.text.EditTableBorderAction;
import tr.com.ixvivio.uyap.system.editor.common.text.InsertTableCellBeforeAction;
import tr.com.ixvivio.uyap.system.editor.common.text.InsertTableCellAfterAction;
import tr.com.ixvivio.uyap.system.editor.common.text.SaveAction2;
import tr.com.ixvivio.uyap.system.editor.common.text.CopyAction;
import tr.com.ixvivio.uyap.system.editor.common.text.CutAction;
import tr.com.ixvivio.uyap.system.editor.common.text.TableColumnPropertiesAction;
import tr.com.ixvivio.uyap.system.editor.common.text.TablePropertiesAction;
import tr.com.ixvivio.uyap.system.editor.common.text.TableRowPropertiesAction;
import tr.com.ixvivio.uyap.system.editor.common.text.UndoAction;
import tr.com.ixvivio.uyap.system.editor.common.text.PasteAction;
import tr.com.ixvivio.uyap.system.editor.common.text.AddFieldAction;
import tr.com.ixvivio.uyap.system.editor.common.text.AddFieldGroupAction;
import tr.com.ixvivio.uyap.system.editor.common.text.AddParagraphFieldGroupAction;
import tr.com.ixvivio.uyap.system.editor.common.text.TemplateConvertAction;
import tr.com.ixvivio.uyap.system.editor.common.text.TemplateUnconvertAction;
import tr.com.ixvivio.uyap.system.editor.common.text.ChangeCaseCycleAction;
import tr.com.ixvivio.uyap.system.editor.common.text.CapitalizeWordsAction;
import tr.com.ixvivio.uyap.system.editor.common.text.LowerCaseAction;
import tr.com.ixvivio.uyap.system.editor.common.text.UpperCaseAction;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.gov.zenrozo.system.editor.icon.DimensionedIcon;
import tr.gov.zenrozo.system.ribbon.FieldRibbonGroup;
import tr.gov.zenrozo.system.ribbon.HomeRibbonBuilder;
import tr.gov.zenrozo.system.ribbon.home.EditRibbonBands;
import tr.gov.zenrozo.system.ribbon.home.MainRibbonBands2;
import tr.gov.zenrozo.system.ribbon.home.TableRibbonTab;

public class ToolbarButtonUpdater {

    /**
     * Icon caches used only by updateTableRibbon. Each one is built the first time its branch
     * needs it and is then reused on later calls of this instance instead of being loaded again.
     */
    ResizableIcon tableIcon;
	ResizableIcon removeTableIcon;
	/**
	 * Raw icons loaded from the resource path. Their width and height give the size of the
	 * matching DimensionedIcon cache above.
	 */
	Icon tableRawIcon;
    Icon removeTableRawIcon;
	
	/**
	 * This is static, so it is shared by every instance and every editor pane. It holds the caret
	 * offset seen by the previous updateTableRibbon call and is only compared when lastCaretPane
	 * is the current pane; otherwise the tab follows the current caret alone.
	 */
	private static int lastCaretPosition = 0;
	/**
	 * Pane whose caret produced lastCaretPosition. It is null until the first updateTableRibbon
	 * call, so that first call always reaches setVisible. After that, a change of pane forces the
	 * visibility update even when the stored offset happens to give the same table answer.
	 */
	private static EditorPane lastCaretPane = null;
    
    /**
     * An instance is needed only for updateTableRibbon, the single non-static method, which keeps
     * its icon caches in this object's fields.
     */
    public ToolbarButtonUpdater() {}
    
    /**
     * Labels the background image button with the Ekle form when the document has neither a
     * background image nor image data, and with the Kaldır form otherwise. For example, a document
     * whose image is null but whose image data is set shows Kaldır. Personal menu buttons are
     * relabelled before the insert band's fixed button, and taskbar buttons are not touched here.
     */
    public static void updateBackgroundImageButtons(EditorPane target) {
        try {
        	EditorWindow window = target.getEditorWindow();
            // The pane's document must be a DocumentEx. Because the cast comes before the window
            // check, a document of another type throws here, and the catch below ends the call
            // even when the window is null.
            DocumentEx document = (DocumentEx) target.getDocument();
            if (window==null)
                return;
            EditorContext context = window.getEditorContext();
            if (context==null)
            	return;
            // insertBands is the TableRibbonTab that holds the background image, header, footer,
            // URL link and table buttons used across this class.
            TableRibbonTab mainTabRibbon = context.ribbonMenuBuilder.insertBands;
            
            // second ribbon order
    		if (Profiler.hasPersonalMenuValues()) {
    		    // Every component of the personal menu control panel is cast to JCommandButton
    		    // without a type check. Any other component throws, and the catch below stops the
    		    // loop, which also leaves the fixed band button unchanged.
    		    Component[] comps = context.ribbonMenuBuilder.personalMenuBands.getControlPanel().getComponents();

    		    for (Component cc : comps) {
    		        JCommandButton cButton = (JCommandButton) cc;
    		        EventListener[] listeners = cButton.getListeners(ActionListener.class);
    		        // Only buttons that carry more than one ActionListener are examined. A button
    		        // is recognised when one of its listeners is an instance of the given action
    		        // type, here InsertBackgroundImageAction.
    		        if(listeners.length > 1)
    		            for (EventListener eventListener : listeners) {
                            if(eventListener instanceof InsertBackgroundImageAction)
                                if (document.getBackgroundImage() == null && document.getBackgroundImageData() == null)
                                    cButton.setText("    Arka Plan Resmi  Ekle");
                                else
                                    cButton.setText("    Arka Plan Resmi  Kaldır");
                        }
    		    }
    		}
    		
    		// The same test as above, applied to the fixed button: the image and its data must
    		// both be null for the Ekle label.
    		if (document.getBackgroundImage() == null && document.getBackgroundImageData() == null)
    		    mainTabRibbon.backgroundImageButton.setText("    Arka Plan Resmi  Ekle");
    		else
    		    mainTabRibbon.backgroundImageButton.setText("    Arka Plan Resmi  Kaldır");
        } catch (Exception e) {
            // The failure is logged at info level and swallowed. Labels already set before the
            // exception stay as they are, and the rest are not updated.
            EditorLogger.getLogger().info("continue checkEditHFButtonsStatus...");
        }
    }
	
	/**
	 * Switches header and footer labels between their Ekle and Kaldır forms, using
	 * document.hasHeader and hasFooter. In the personal menu, only buttons carrying
	 * InsertHeaderAction are relabelled, and they follow hasHeader. The footer label is changed
	 * only on the insert band's footerButton.
	 */
	public static void updateHeaderFooterButtons(EditorPane target) {
        try {
        	EditorWindow window = target.getEditorWindow();
            if (window==null)
                return;
            EditorContext context = window.getEditorContext();
            if (context==null)
            	return;
            TableRibbonTab mainTabRibbon = context.ribbonMenuBuilder.insertBands;
            DocumentEx document = (DocumentEx) target.getDocument();
            
            // second ribbon order
    		if (Profiler.hasPersonalMenuValues()) {
    		    Component[] comps = context.ribbonMenuBuilder.personalMenuBands.getControlPanel().getComponents();

    		    for (Component cc : comps) {
    		        JCommandButton cButton = (JCommandButton) cc;
    		        EventListener[] listeners = cButton.getListeners(ActionListener.class);
    		        if(listeners.length > 1)
    		            for (EventListener eventListener : listeners) {
    		                // A matching listener sets the label from hasHeader alone: Kaldır when
    		                // the document has a header, Ekle when it has none.
    		                if (eventListener instanceof InsertHeaderAction) {
                                if (document.hasHeader())
                                    cButton.setText("    Üst Yazı Kaldır");
                                else
                                    cButton.setText("    Üst Yazı Ekle");
                            }
    		                else if (eventListener instanceof InsertHeaderAction) {
                                if (document.hasHeader())
                                    cButton.setText("    Üst Yazı Kaldır");
                                else
                                    cButton.setText("    Üst Yazı Ekle");
                            }
                        }
    		    }
    		}
    		
    		// Header and footer labels are set independently. A document with a header but no
    		// footer shows Kaldır on the header button and Ekle on the footer button.
    		if (document.hasHeader())
    		    mainTabRibbon.headerButton.setText("    Üst Yazı Kaldır");
    		else
    		    mainTabRibbon.headerButton.setText("    Üst Yazı Ekle");
    		
    		if (document.hasFooter())
    		    mainTabRibbon.footerButton.setText("    Alt Yazı Kaldır");
    		else
    		    mainTabRibbon.footerButton.setText("    Alt Yazı Ekle");
    		
        } catch (Exception e) {
            EditorLogger.getLogger().info("continue checkEditHFButtonsStatus...");
        }
	}
	
	/**
	 * Enables the edit band's header, footer and combined editing buttons from what the document
	 * currently contains. The same rules then go through updateHeaderFooterButtonsOf to the
	 * personal menu buttons and the taskbar buttons.
	 */
	public static void updateHeaderFooterEnabledState(EditorPane target) {
	    try {
	        
			// Unlike the label methods, this one checks the window before casting the document.
			EditorWindow window = target.getEditorWindow();
			if (window==null)
			    return;
			EditorContext context = window.getEditorContext();
			if (context==null)
			   	return;
			EditRibbonBands headerFooterRibbon = context.ribbonMenuBuilder.editBands;
			DocumentEx document = (DocumentEx) target.getDocument();
			
			// Example: with a header but no footer, headerButton is enabled and footerButton is
			// disabled. headerFooterButton stays enabled, because only the absence of both turns
			// it off.
			if (document.hasHeader())
			    headerFooterRibbon.headerButton.setEnabled(true);
			else
			    headerFooterRibbon.headerButton.setEnabled(false);
			if (document.hasFooter())
			    headerFooterRibbon.footerButton.setEnabled(true);
			else
			    headerFooterRibbon.footerButton.setEnabled(false);
			if (!document.hasFooter() && !document.hasHeader())
			    headerFooterRibbon.headerFooterButton.setEnabled(false);
			else
			    headerFooterRibbon.headerFooterButton.setEnabled(true);
			
			// second ribbon order
			if (Profiler.hasPersonalMenuValues()) {
			    // Components are passed here without a cast. The helper ignores anything that is
			    // not a JCommandButton, so a non-button entry does not end the loop.
			    for (Component c : context.ribbonMenuBuilder.personalMenuBands.getControlPanel().getComponents()) {
                    updateHeaderFooterButtonsOf(document, c);
                }
			}
			
			// Taskbar Commands			
			List<Component> taskbarComp = context.getRibbon().getTaskbarComponents();
			// Taskbar components get exactly the same per-listener rules as the personal menu
			// buttons.
			for (Component c : taskbarComp) {
			    updateHeaderFooterButtonsOf(document, c);
            }
			
	    } catch (Exception e) {
	        EditorLogger.getLogger().info("continue checkEditHFButtonsStatus...");
	    }
	}
	
	/**
	 * Copies the enabled state of five template actions from the window pane's action map onto the
	 * template band, then onto matching personal menu and taskbar buttons. Editor mode 4 skips all
	 * of it, so the buttons keep whatever state they had.
	 */
	public static void updateTemplateRibbonButtons(EditorPane target) {
        try {
            
            EditorWindow window = target.getEditorWindow();
            if (window==null)
                return;
            // Actions are looked up by string key. ActionMap.get returns null for an unbound key,
            // and the resulting NullPointerException is caught below, leaving the buttons that
            // follow in their old state.
            ActionMap actionMap = window.getPane().getActionMap(); 
            EditorContext context = window.getEditorContext();
            if (context==null)
                return;
    		FieldRibbonGroup groupState = context.ribbonMenuBuilder.templateBands;
            
    		// nothing to update in editor mode 4
    		if (context.getEditorMode() != 4) {
    		    // Template Convert ve Unconvert butonlarının kontrolü
				if (actionMap.get("template-unconvert").isEnabled())
				    groupState.templateUnconvertButton.setEnabled(true);
                else
                    groupState.templateUnconvertButton.setEnabled(false);
                
				// Each fixed button simply copies its action's isEnabled. For example, a disabled
				// template-convert action disables templateConvertButton.
				if (actionMap.get("template-convert").isEnabled())
				    groupState.templateConvertButton.setEnabled(true);
                else
                    groupState.templateConvertButton.setEnabled(false);
                
                // Şablon Ekle ve bunun alt işlerinin kontrolü
            	if (actionMap.get("add-field").isEnabled())
            		groupState.addFieldButton.setEnabled(true);
                else
                	groupState.addFieldButton.setEnabled(false);
                
                if (actionMap.get("add-field-group").isEnabled())
                	groupState.addFieldGroupButton.setEnabled(true);
                else
                	groupState.addFieldGroupButton.setEnabled(false);
                
                if (actionMap.get("add-paragraph-field-group").isEnabled())
                	groupState.addParagraphFieldGroupButton.setEnabled(true);
                else
                	groupState.addParagraphFieldGroupButton.setEnabled(false);
                
                // second ribbon order
        		if (Profiler.hasPersonalMenuValues())
        		for (Component c : context.ribbonMenuBuilder.personalMenuBands.getControlPanel().getComponents()) {
        		    // This is the same unchecked cast as in the other personal menu loops. Any
        		    // component that is not a JCommandButton ends the method through the catch.
        		    JCommandButton cButton = (JCommandButton) c;
        		    EventListener[] listeners = cButton.getListeners(ActionListener.class);
        		    if(listeners.length > 1)
        		        for (EventListener eventListener : listeners) {
        		            // Each listener is tested against the five action types in turn. A
        		            // match gives the button the state of the action under the
        		            // corresponding key.
        		            if (eventListener instanceof TemplateUnconvertAction) {
                                if (actionMap.get("template-unconvert").isEnabled())
                                    cButton.setEnabled(true);
                                else
                                    cButton.setEnabled(false);
                            } else if (eventListener instanceof TemplateConvertAction) {
                                if (actionMap.get("template-convert").isEnabled())
                                    cButton.setEnabled(true);
                                else
                                    cButton.setEnabled(false);
                            } else if (eventListener instanceof AddFieldAction) {
                            	if (actionMap.get("add-field").isEnabled())
                            		cButton.setEnabled(true);
                                else
                                	cButton.setEnabled(false);
                            } else if (eventListener instanceof AddFieldGroupAction) {
                            	if (actionMap.get("add-field-group").isEnabled())
                            		cButton.setEnabled(true);
                                else
                                	cButton.setEnabled(false);
                            } else if (eventListener instanceof AddParagraphFieldGroupAction) {
                            	if (actionMap.get("add-paragraph-field-group").isEnabled())
                            		cButton.setEnabled(true);
                                else
                                	cButton.setEnabled(false);
                            }
                        }
        		}
                
        		// Taskbard Buttons 
        		List<Component> taskbarComp = context.getRibbon().getTaskbarComponents();
        		// Taskbar entries are type-checked before the cast, so non-button components are
        		// skipped. The checks here cover TemplateUnconvertAction, AddFieldAction,
        		// AddFieldGroupAction and AddParagraphFieldGroupAction, each with its own if.
        		for (Component c : taskbarComp) {
        		    if(c instanceof JCommandButton) {
        		        JCommandButton cButton = (JCommandButton) c;
        		        EventListener[] listeners = cButton.getListeners(ActionListener.class);
        		        if(listeners.length > 1)
        		            for (EventListener eventListener : listeners) {
        		                if (eventListener instanceof TemplateUnconvertAction) {
                                    if (actionMap.get("template-unconvert").isEnabled())
                                        cButton.setEnabled(true);
                                    else
                                        cButton.setEnabled(false);
                                }
        		                if (eventListener instanceof AddFieldAction) {
                                    if (actionMap.get("add-field").isEnabled())
                                        cButton.setEnabled(true);
                                    else
                                        cButton.setEnabled(false);
                                }
        		                if (eventListener instanceof AddFieldGroupAction) {
                                    if (actionMap.get("add-field-group").isEnabled())
                                        cButton.setEnabled(true);
                                    else
                                        cButton.setEnabled(false);
                                }
        		                if (eventListener instanceof AddParagraphFieldGroupAction) {
                                    if (actionMap.get("add-paragraph-field-group").isEnabled())
                                        cButton.setEnabled(true);
                                    else
                                        cButton.setEnabled(false);
                                }
                            }
                    }
                }
            }
        } catch (Exception e) {
            // This is logged and swallowed like the other update methods.
            EditorLogger.getLogger().info("continue checkTemplateRibbonButtonsStatus...");
        }
	}
	
	/**
	 * Copies the enabled state of the edit-hf action onto the edit band's combined header/footer
	 * button and onto any personal menu or taskbar button carrying EditHeaderFooterAction. Unlike
	 * updateHeaderFooterEnabledState, which reads the document, this follows the action map only.
	 */
	public static void updateHFRibbonButtons(EditorPane target) {
        try {
            
            EditorWindow window = target.getEditorWindow();
            if (window==null)
                return;
            EditorContext context = window.getEditorContext();
            if (context==null)
                return;
            ActionMap actionMap = window.getPane().getActionMap();
            
            EditRibbonBands headerFooter = context.ribbonMenuBuilder.editBands;
            
            // The fixed button is set before the loops, so it is updated even if a later personal
            // menu cast throws.
            if (actionMap.get("edit-hf").isEnabled())
                headerFooter.headerFooterButton.setEnabled(true);
            else
                headerFooter.headerFooterButton.setEnabled(false);
                
            // second ribbon order
            if (Profiler.hasPersonalMenuValues())
            for (Component c : context.ribbonMenuBuilder.personalMenuBands.getControlPanel().getComponents()) {
                JCommandButton cButton = (JCommandButton) c;
                EventListener[] listeners = cButton.getListeners(ActionListener.class);
                if(listeners.length > 1)
                    for (EventListener eventListener : listeners) {
                        // The nested if has no braces, so the else binds to the inner if. Buttons
                        // without an EditHeaderFooterAction listener are therefore never touched.
                        if (eventListener instanceof EditHeaderFooterAction)
                            if (actionMap.get("edit-hf").isEnabled())
                            	cButton.setEnabled(true);
                            else
                            	cButton.setEnabled(false);
                        
                        
                    }
            }
            
            // Taskbard Buttons 
            List<Component> taskbarComp = context.getRibbon().getTaskbarComponents();
            // The type check here means non-button taskbar entries are skipped rather than ending
            // the method.
            for (Component c : taskbarComp) {
                if(c instanceof JCommandButton) {
                    JCommandButton cButton = (JCommandButton) c;
                    EventListener[] listeners = cButton.getListeners(ActionListener.class);
                    if(listeners.length > 1)
                        for (EventListener eventListener : listeners) {
                            if (eventListener instanceof EditHeaderFooterAction)
                                if (actionMap.get("edit-hf").isEnabled())
                                    cButton.setEnabled(true);
                                else
                                    cButton.setEnabled(false);
                        }
                }
            } 
        } catch (Exception e) {
            EditorLogger.getLogger().info("continue checkHFRibbon...");
        }
	}
	
	/**
	 * Works out whether the caret is inside a table and shows or hides the table contextual group
	 * when that answer or the pane changes. It then enables the table buttons to match and sets
	 * the template band's table edit button. The target's pane and caret offset are stored in the
	 * static fields for the next call, from any instance.
	 */
	public void updateTableRibbon(EditorPane target) {
	    try {
	        EditorWindow window = target.getEditorWindow();
	        if (window == null) return;
	        EditorContext context = window.getEditorContext();
	        if (context==null) return;
	        TableRibbonTab rb = context.ribbonMenuBuilder.insertBands;
	        FieldRibbonGroup gs = context.ribbonMenuBuilder.templateBands;
	        boolean isInTable = false;
	        int startElement = 0, lastElement = 0;
	        DocumentEx document = (DocumentEx) target.getDocument();
	        
	        // The character element at the caret is the starting point for findAncestor. A null
	        // ancestor is treated as the caret being outside every element named table.
	        Element firstCL = document.getCharacterElement(target.getCaretPosition());
	        Element parentTable = DocumentEx.findAncestor(firstCL, "table");
	        
	        // The previous offset is resolved against the current pane's document; it counts only
	        // when this pane stored it.
	        Element lastCL = document.getCharacterElement(ToolbarButtonUpdater.lastCaretPosition);
	        Element lastParentTable = DocumentEx.findAncestor(lastCL, "table");
	        
	        isInTable = parentTable != null;

	        // The table tab's visibility changes only when the pane changed or the caret crosses a
	        // table boundary. The table check at the current caret is compared with the same check
	        // at lastCaretPosition. For example, moving from offset 10 (outside) to 40 (inside a
	        // table) shows the tab, while moving from 40 to 45 (both inside) makes no setVisible
	        // call.
	        if (lastCaretPane != target || (lastParentTable != null) != isInTable)
	            context.getRibbon().setVisible(rb.getContextualGroup(), isInTable);
	        
	        // These values are written only after the visibility check, which needs the previous
	        // pane. Written earlier, lastCaretPane would always equal target, and a pane switch
	        // would no longer force setVisible.
	        ToolbarButtonUpdater.lastCaretPosition = target.getCaretPosition();
	        lastCaretPane = target;
	        
            // Every insert band table button listed here follows isInTable. With the caret in a
            // plain paragraph, all of them, including propertiesButton and deleteTableButton, are
            // disabled.
            rb.insertCellAfterButton.setEnabled(isInTable);
            rb.insertCellBeforeButton.setEnabled(isInTable);
            rb.combineCellButton.setEnabled(isInTable);
            rb.divideCellButton.setEnabled(isInTable);
            rb.insertRowBeforeButton.setEnabled(isInTable);
            rb.insertRowAfterButton.setEnabled(isInTable);
            rb.insertColumnLeftButton.setEnabled(isInTable);
            rb.insertColumnRightButton.setEnabled(isInTable);
            rb.insertRowBeforeButton.setEnabled(isInTable);
            rb.insertRowAfterButton.setEnabled(isInTable);
            rb.insertColumnLeftButton.setEnabled(isInTable);
            rb.insertColumnRightButton.setEnabled(isInTable);
            rb.propertiesButton.setEnabled(isInTable);
            rb.deleteTableButton.setEnabled(isInTable);
	        
	        // When the group state is null, the edit button's label, icon and the pane's
	        // table-editable flag are all left unchanged. The label, icon and editable flag follow
	        // Utils.isTableEditable, not whether the caret is in a table.
	        if (gs != null) {
	        	// Only the enabled state depends on isInTable. The label, icon and flag below are
	        	// set whether or not the caret is inside a table.
	        	gs.tableErasableButton.setEnabled(isInTable);
	        	// The branch writes the opposite of what Utils.isTableEditable reported. A true
	        	// result sets the pane's flag to false and shows the Düzenlenemesin label with the
	        	// remove icon. A false result sets the flag to true and shows the Düzenlenebilsin
	        	// label with the table icon.
	        	if (Utils.isTableEditable(target)) {
	                // The raw icon is loaded first because the DimensionedIcon takes its width and
	                // height from it.
	                if (removeTableRawIcon == null) removeTableRawIcon = Utils.loadIcon("/resources/removeTable.png");
                    if (removeTableIcon == null) removeTableIcon = new DimensionedIcon(removeTableRawIcon, removeTableRawIcon.getIconWidth(), removeTableRawIcon.getIconHeight());
                    gs.tableErasableButton.setText("Tablo Düzenlenemesin");
                    gs.tableErasableButton.setIcon(removeTableIcon);
                    target.setTableEditable(false);
	        	}
	            else {
	                if (tableRawIcon == null) tableRawIcon = Utils.loadIcon("/resources/tableBig.png");
	                if (tableIcon == null) tableIcon = new DimensionedIcon(tableRawIcon, tableRawIcon.getIconWidth(), tableRawIcon.getIconHeight());
	                gs.tableErasableButton.setText("Tablo Düzenlenebilsin");
	                gs.tableErasableButton.setIcon(tableIcon);
	                target.setTableEditable(true);
	            }
	        }
	        
	        
	        // second ribbon order
	        if (Profiler.hasPersonalMenuValues()) {
	            // Only JCommandButton components are passed here. setTableButtonsEnabled checks
	            // the type again, so the outer test only skips a call.
	            Component[] comps = context.ribbonMenuBuilder.personalMenuBands.getControlPanel().getComponents();
	            for (Component c : comps) {
	                if(c instanceof JCommandButton) {
	                    setTableButtonsEnabled(isInTable, c);
	                }
	            }
	        }
	        
	        // Taskbard Buttons 
	        List<Component> taskbarComp = context.getRibbon().getTaskbarComponents();
	        // Taskbar components are passed unchecked, and the helper leaves any non-button entry
	        // alone.
	        for (Component c : taskbarComp) {
	            setTableButtonsEnabled(isInTable, c);
	        }
	    } catch (Exception e) {
	        EditorLogger.getLogger().info("continue checkRibbonUpdater...");
	    }
	}
	
	/**
	 * Copies the enabled states of the clipboard, letter mode and URL link actions onto the home
	 * band and the insert band's link button. The same keys then go, through
	 * updateClipboardButtons, to personal menu and taskbar buttons.
	 */
	public static void updateClipboardRibbon(EditorPane editorPane) {
	    try {
	        EditorWindow window = editorPane.getEditorWindow();
	    if (window==null) return;
	        EditorContext context = window.getEditorContext();
		if (context==null) return;
		// The action map comes from the window's editor pane, not from the editorPane parameter.
		ActionMap actionMap = window.getEditorPane().getActionMap();
		HomeRibbonBuilder ribbonBuilder = context.ribbonMenuBuilder.homeBands;
		
		// Each button takes its action's isEnabled directly. An unbound key makes ActionMap.get
		// return null, and the exception is caught below, so the remaining buttons keep their
		// previous state.
		ribbonBuilder.copyButton.setEnabled(actionMap.get("copy-to-clipboard").isEnabled());
		ribbonBuilder.cutButton.setEnabled(actionMap.get("cut-to-clipboard").isEnabled());
		ribbonBuilder.pasteButton.setEnabled(actionMap.get("paste-from-clipboard").isEnabled());
		ribbonBuilder.letterModeButton.setEnabled(actionMap.get("letter-mode-select-menu").isEnabled());
		// The URL link button sits on the insert band but follows the same action-map rule as the
		// home band buttons.
		context.ribbonMenuBuilder.insertBands.urlLinkButton.setEnabled(actionMap.get("insert-url-link").isEnabled());
		
		// second ribbon order
		if (Profiler.hasPersonalMenuValues())
		for (Component c : context.ribbonMenuBuilder.personalMenuBands.getControlPanel().getComponents()) {
		    // The helper also handles the four change-case actions. None of them has a fixed band
		    // button in this method, so menu and taskbar buttons are their only targets here.
		    updateClipboardButtons(actionMap, c);
		}
		
		// Taskbard Buttons 
		List<Component> taskbarComp = context.getRibbon().getTaskbarComponents();
		for (Component c : taskbarComp) {
		    updateClipboardButtons(actionMap, c);
		} 
	    } catch (Exception e) {
            EditorLogger.getLogger().info("continue checkRibbonUpdater...");
        }
	}
	
    /**
     * This returns early when the context is absent or is not an EditorContext.
     */
    public static void updateRibbonButtons(EditorWindow editorWindow) {
        try {
            if (editorWindow==null || editorWindow.getEditorContext()==null
                    || !(editorWindow.getEditorContext() instanceof EditorContext))
                return;
            // The context is read after the checks above, so at this point it is neither null nor
            // of another type.
            EditorContext context = editorWindow.getEditorContext();
        	ActionMap actionMap = editorWindow.getEditorPane().getActionMap();
        	EditRibbonBands headerFooter = context.ribbonMenuBuilder.editBands;
        	MainRibbonBands2 saveButtons = context.ribbonMenuBuilder.fileBands;
        	MainRibbonBands2 dssButtons = context.ribbonMenuBuilder.fileBands;
    		// Undo and redo on the edit band copy their actions' states directly.
    		headerFooter.undoButton.setEnabled(actionMap.get("undo").isEnabled());
    		headerFooter.redoButton.setEnabled(actionMap.get("redo").isEnabled());
    		// The DSS save button follows the dss-save action alone, independent of the save keys
    		// below.
    		saveButtons.dssSaveButton.setEnabled(actionMap.get("dss-save").isEnabled());
	        dssButtons.dssSaveButton.setEnabled(actionMap.get("dss-save").isEnabled());
                 
            // The save button is enabled when either save or ctrl-save is enabled. For example,
            // save disabled with ctrl-save enabled still enables it; only both disabled turns it
            // off.
            if (actionMap.get("save").isEnabled() || actionMap.get("ctrl-save").isEnabled()) {
                saveButtons.saveButton.setEnabled(true);
                dssButtons.saveButton.setEnabled(true);
            } else {
                saveButtons.saveButton.setEnabled(false);
                dssButtons.saveButton.setEnabled(false);
            }
            
    		// Taskbard Buttons 
            List<Component> taskbarComp = context.getRibbon().getTaskbarComponents();
            for (Component c : taskbarComp) {
                // updateUndoRedoButtons applies the undo, redo, save and dss-save rules. The
                // SaveAction2 rule uses the same either-key test as above.
                updateUndoRedoButtons(actionMap, c);
            }
            
            // second ribbon order
            if (Profiler.hasPersonalMenuValues())
            for (Component c : context.ribbonMenuBuilder.personalMenuBands.getControlPanel().getComponents()) {
                updateUndoRedoButtons(actionMap, c);
            }
            // The round menu's Kaydet and Sisteme Kaydet entries get the same states (none while it is hidden).
            context.ribbonMenuBuilder.viewBands.appMenu.saveEntry.setEnabled(saveButtons.saveButton.isEnabled());
            // The DSS entry reads the action map again rather than the dssSaveButton, which gives
            // it the same value set above.
            context.ribbonMenuBuilder.viewBands.appMenu.dssSaveEntry.setEnabled(actionMap.get("dss-save").isEnabled());
        } catch (Exception e) {
            EditorLogger.getLogger().info("continue checkRibbonButtonsStatus...");
        }
	}
    
    /**
     * Enables or disables the insert band's border, properties and delete table buttons together
     * from the caller's flag. It does not look at the caret or the document, and personal menu and
     * taskbar buttons are not touched.
     */
    public static void updateTableRibbonGroup(boolean enable, EditorWindow editorWindow) {
        try {
            if (editorWindow==null)
                return;
            EditorContext context = editorWindow.getEditorContext();
            if (context==null)
                return;
            TableRibbonTab tableRibbonGroup = context.ribbonMenuBuilder.insertBands;
            JCommandButton tableGroupButton1 = tableRibbonGroup.borderButton;
            JCommandButton tableGroupButton2 = tableRibbonGroup.propertiesButton;
            JCommandButton tableGroupButton3 = tableRibbonGroup.deleteTableButton;
            tableGroupButton1.setEnabled(enable);
            tableGroupButton2.setEnabled(enable);
            tableGroupButton3.setEnabled(enable);
        } catch (Exception e) {
            EditorLogger.getLogger().info("continue checkRibbonButtonsStatus...");
        }
    }
	
	
	
	
	// PRIVATE STATIC METHODS
	
	private static void setTableButtonsEnabled(boolean isInTable, Component c) {
	    // Components that are not JCommandButton, and buttons with one listener or none, are left
	    // unchanged.
	    if(c instanceof JCommandButton) {
	        JCommandButton cButton = (JCommandButton) c;
	        EventListener[] listeners = cButton.getListeners(ActionListener.class);
	        if(listeners.length > 1)
	        for (EventListener eventListener : listeners) {
	            // Any listener that is one of the table actions tested here sets the button to
	            // isInTable. Several matching listeners on one button therefore all give the same
	            // result.
	            if(eventListener instanceof TablePropertiesAction)
	                cButton.setEnabled(isInTable);
	            else if(eventListener instanceof TableRowPropertiesAction)
	                cButton.setEnabled(isInTable);
	            else if(eventListener instanceof TableColumnPropertiesAction)
	                cButton.setEnabled(isInTable);
	            else if(eventListener instanceof RemoveTableAction)
	                cButton.setEnabled(isInTable);
	            else if(eventListener instanceof InsertTableCellBeforeAction)
	                cButton.setEnabled(isInTable);
	            else if(eventListener instanceof EditTableBorderAction)
	                cButton.setEnabled(isInTable);
	            else if(eventListener instanceof InsertTableCellAfterAction)
	                cButton.setEnabled(isInTable);
	            else if(eventListener instanceof InsertTableRowBeforeAction)
	                cButton.setEnabled(isInTable);
	            else if(eventListener instanceof InsertTableRowAfterAction)
	                cButton.setEnabled(isInTable);
	            else if(eventListener instanceof InsertColumnLeftAction)
	                cButton.setEnabled(isInTable);
	            else if(eventListener instanceof InsertColumnRightAction)
	                cButton.setEnabled(isInTable);
	            else if(eventListener instanceof TableRowHeightsAction)
	                cButton.setEnabled(isInTable);
	            else if(eventListener instanceof TableHeightAction)
	                cButton.setEnabled(isInTable);
	            else if(eventListener instanceof CombineTableCellAction)
	                cButton.setEnabled(isInTable);
	            else if(eventListener instanceof DivideTableCellAction)
	                cButton.setEnabled(isInTable);
	        }
	    }
    }

    /**
     * Checks each listener against the clipboard, letter mode and change-case actions and sets the
     * button from the matching action key. The change-case actions use changeCase-switch,
     * changeCase-firstUpper, changeCase-lower and changeCase-upper. There is no catch here, so any
     * exception goes to the calling method's handler.
     */
    private static void updateClipboardButtons(ActionMap actionMap, Component component) {
        if (component instanceof JCommandButton) {
	        JCommandButton cButton = (JCommandButton) component;
            EventListener[] listeners = cButton.getListeners(ActionListener.class);
            if(listeners.length > 1)
                for (EventListener eventListener : listeners) {
	                // These ifs are independent. If a button's listeners match several types, each
	                // match sets it in turn, and the last match in listener order decides the
	                // final state.
	                if (eventListener instanceof CopyAction)
	                    if (actionMap.get("copy-to-clipboard").isEnabled())
	                        cButton.setEnabled(true);
	                    else 
	                        cButton.setEnabled(false);
	                if (eventListener instanceof CutAction)
	                    if (actionMap.get("cut-to-clipboard").isEnabled())
	                        cButton.setEnabled(true);
	                    else         
	                        cButton.setEnabled(false);
	                if (eventListener instanceof PasteAction)
	                    if (actionMap.get("paste-from-clipboard").isEnabled())
	                        cButton.setEnabled(true);
	                    else             
	                        cButton.setEnabled(false);
	                if (eventListener instanceof LetterModeSelectMenuAction)
	                    if (actionMap.get("letter-mode-select-menu").isEnabled())
	                        cButton.setEnabled(true);
	                    else                 
	                        cButton.setEnabled(false);
                    
                    if (eventListener instanceof ChangeCaseCycleAction)
                        if (actionMap.get("changeCase-switch").isEnabled())
                            cButton.setEnabled(true);
                        else
                            cButton.setEnabled(false);
                    if (eventListener instanceof CapitalizeWordsAction)
                        if (actionMap.get("changeCase-firstUpper").isEnabled())
                            cButton.setEnabled(true);
                        else
                            cButton.setEnabled(false);
                    if (eventListener instanceof LowerCaseAction)
                        if (actionMap.get("changeCase-lower").isEnabled())
                            cButton.setEnabled(true);
                        else
                            cButton.setEnabled(false);
                    if (eventListener instanceof UpperCaseAction)
                        if (actionMap.get("changeCase-upper").isEnabled())
                            cButton.setEnabled(true);
                        else
                            cButton.setEnabled(false);
                    
	            }
	    }
    }

    /**
     * Applies the undo, redo, save and dss-save action states to a matching button. As with the
     * other helpers, non-buttons and buttons with at most one listener are skipped.
     */
    private static void updateUndoRedoButtons(ActionMap actionMap, Component component) {
        if (component instanceof JCommandButton) {
            JCommandButton cButton = (JCommandButton) component;
            EventListener[] listeners = cButton.getListeners(ActionListener.class);
            if(listeners.length > 1)
                for (EventListener eventListener : listeners) {
                    if (eventListener instanceof UndoAction)
                        if (actionMap.get("undo").isEnabled())
                            cButton.setEnabled(true);
                        else 
                            cButton.setEnabled(false);
                    if (eventListener instanceof RedoAction)
                        if (actionMap.get("redo").isEnabled())
                            cButton.setEnabled(true);
                        else         
                            cButton.setEnabled(false);
                    // This mirrors the fixed save button: enabled when either save or ctrl-save is
                    // enabled.
                    if (eventListener instanceof SaveAction2) {
                        if (actionMap.get("save").isEnabled() || actionMap.get("ctrl-save").isEnabled())
                            cButton.setEnabled(true);
                        else             
                            cButton.setEnabled(false);
                    }
                    if (eventListener instanceof DssSaveAction)
                        if (actionMap.get("dss-save").isEnabled())
                            cButton.setEnabled(true);
                        else             
                            cButton.setEnabled(false);
                }
        }
    }

	/**
	 * EditHeaderAction follows hasHeader, EditFooterAction follows hasFooter, and
	 * EditHeaderFooterAction is disabled only when both are absent.
	 */
	private static void updateHeaderFooterButtonsOf(DocumentEx document, Component c) {
	    // Non-button components are ignored, so callers can pass taskbar and personal menu
	    // components without casting them first.
	    if (c instanceof JCommandButton) {
            JCommandButton cButton = (JCommandButton) c;
            EventListener[] listeners = cButton.getListeners(ActionListener.class);
            if(listeners.length > 1)
            for (EventListener eventListener : listeners) {
                if (eventListener instanceof EditHeaderAction) {
                    if (document.hasHeader())
                        cButton.setEnabled(true);
                    else
                        cButton.setEnabled(false);
                }
                if (eventListener instanceof EditFooterAction)
                    if (document.hasFooter())
                        cButton.setEnabled(true);
                    else
                        cButton.setEnabled(false);
                if (eventListener instanceof EditHeaderFooterAction)
                    if (!document.hasFooter() && !document.hasHeader())
                        cButton.setEnabled(false);
                    else
                        cButton.setEnabled(true);
            }
        }
    }

}
