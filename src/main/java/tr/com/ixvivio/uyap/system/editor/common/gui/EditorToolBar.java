/*
 * Builds a Swing toolbar tied to one EditorPane and keeps it in step with the text in both
 * directions. init creates an action map whose parent is the editor's, plus the font family and
 * size combos with their listeners. It also registers AttributeUpdater for character attribute
 * events and ParagraphStateListener for paragraph ones. Callers then place controls by name
 * through createButton, createToggle, addFontFamilyCombo and addFontSizeCombo; toggles are kept by
 * action name so setButtonState can reflect the caret position later. User picks in the combos are
 * applied to the editor unless their lock bit in updateGuard is set, which keeps updates coming
 * from the document from being written back.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags64;
import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.event.ActionListener;
import java.security.InvalidParameterException;
import java.util.Hashtable;

import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;

import tr.com.ixvivio.uyap.system.editor.common.gui.TextButton;
import javax.swing.JToolBar;
import tr.com.ixvivio.uyap.system.editor.common.text.CharacterAttributesEvent;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.editor.common.text.ParagraphAttributesEvent;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextHelper;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class EditorToolBar extends JToolBar {
   public static final String FONT_BOLD = "font-bold";
   public static final String FONT_ITALIC = "font-italic";
   public static final String FONT_UNDERLINE = "font-underline";
   public static final String FONT_BULLETED = "font-bulleted";
   public static final String FONT_NUMBERED = "font-numbered";
   public static final String LEFT_JUSTIFY = "left-justify";
   public static final String CENTER_JUSTIFY = "center-justify";
   public static final String RIGHT_JUSTIFY = "right-justify";
   public static final String BOTH_JUSTIFY = "both-justify";
   public static final String VIEW_SHOW_WHITE_SPACE = "view-showWhiteSpace";
   public static final String DECREASE_INDENT = "decrease-indent";
   public static final String INCREASE_INDENT = "increase-indent";
   public static final String UNDO = "undo";
   public static final String REDO = "redo";
   public static final String DOCUMENT_PRINT = "document-print";
   public static final String PRINT_PREVIEW = "print-preview";
   /**
    * Nothing in this class puts entries here, so each lookup by name falls through to the editor's
    * action map set as parent in init; the toolbar's own actions live in separate fields.
    */
   ActionMap actionMap;
   private Action printPreviewAction;
   private Action whiteSpaceAction;
   private Action decreaseIndentAction;
   private Action increaseIndentAction;
   private ActionListener fontFamilyListener;
   private ActionListener fontSizeListener;
   /**
    * Size given to each button and toggle at the moment it is added; changing it through the
    * setters affects only controls added afterwards.
    */
   private int buttonHeight;
   private int buttonWidth;
   /**
    * Keyed by the action's Name value and filled only by addToggleFor, so buttons from
    * createButton are never found by setButtonState.
    */
   protected Hashtable buttonsByName;
   /**
    * Holds the lock bits raised while the toolbar shows attributes read from the document; the
    * combo listeners test their bit through isLocked and skip applying anything while it is set.
    */
   protected Flags64 updateGuard;
   /**
    * FAMILY_LOCK, SIZE_LOCK and STYLE_LOCK are held by AttributeUpdater around its updates of the
    * family combo, the size combo and the bold, italic and underline toggles.
    */
   public static final long FAMILY_LOCK = Flags64.bit(1);
   public static final long SIZE_LOCK = Flags64.bit(2);
   public static final long STYLE_LOCK = Flags64.bit(3);
   public static final long ALIGN_LOCK = Flags64.bit(4);
   EditorPane editor;
   private ButtonGroup fontStyleGroup;
   private ButtonGroup alignGroup;
   private ButtonGroup indentGroup;
   protected JComboBox fontSizeCombo;
   protected JComboBox fontFamilyCombo;
   protected String[] fontFamilies;
   protected String[] fontSizes;

   /**
    * All four constructors set the same defaults before calling init, which needs editor and
    * updateGuard in place. editor must not be null, since init asks it for its action map and
    * registers listeners on it.
    */
   public EditorToolBar(EditorPane editor) {
      this.buttonHeight = 25;
      this.buttonWidth = 25;
      this.buttonsByName = new Hashtable(10);
      this.updateGuard = new Flags64();
      this.fontSizeCombo = null;
      this.fontFamilyCombo = null;
      this.editor = editor;
      this.init();
   }

   public EditorToolBar(int orientation, EditorPane editor) {
      super(orientation);
      this.buttonHeight = 25;
      this.buttonWidth = 25;
      this.buttonsByName = new Hashtable(10);
      this.updateGuard = new Flags64();
      this.fontSizeCombo = null;
      this.fontFamilyCombo = null;
      this.editor = editor;
      this.init();
   }

   public EditorToolBar(String name, EditorPane editor) {
      super(name);
      this.buttonHeight = 25;
      this.buttonWidth = 25;
      this.buttonsByName = new Hashtable(10);
      this.updateGuard = new Flags64();
      this.fontSizeCombo = null;
      this.fontFamilyCombo = null;
      this.editor = editor;
      this.init();
   }

   public EditorToolBar(String name, int orientation, EditorPane editor) {
      super(name, orientation);
      this.buttonHeight = 25;
      this.buttonWidth = 25;
      this.buttonsByName = new Hashtable(10);
      this.updateGuard = new Flags64();
      this.fontSizeCombo = null;
      this.fontFamilyCombo = null;
      this.editor = editor;
      this.init();
   }

   /**
    * Unknown names, including those of plain buttons, are ignored. setSelected runs only when the
    * state actually differs, so repeated caret events with the same attributes leave the toggle
    * alone.
    */
   protected void setButtonState(String name, boolean selected) {
      ActionMenuBase button = (ActionMenuBase)this.buttonsByName.get(name);
      if (button != null && selected != button.isSelected()) {
         button.setSelected(selected);
      }

   }

   public void addSpacer() {
      this.add(Box.createRigidArea(new Dimension(5, 20)));
   }

   /**
    * The toggle is added to the toolbar even for a null action, but then the null is only logged
    * and the toggle is not registered, so setButtonState can never reach it.
    */
   private ActionMenuBase addToggleFor(Action action) {
      ActionMenuBase button = new ActionMenuBase(action);
      button.setSize(this.buttonWidth, this.buttonHeight);
      button.setPreferredSize(new Dimension(this.buttonWidth, this.buttonHeight));
      this.add(button);
      if (action != null) {
         this.buttonsByName.put(action.getValue("Name"), button);
      } else {
         EditorLogger.getLogger().error("WARNING... Null action is passed as parameter.");
      }

      return button;
   }

   /**
    * Clearing the text removes the action's name that the button takes as its label; the button is
    * not registered in buttonsByName.
    */
   private TextButton addButtonFor(Action action) {
      TextButton button = new TextButton(action);
      button.setSize(this.buttonWidth, this.buttonHeight);
      button.setPreferredSize(new Dimension(this.buttonWidth, this.buttonHeight));
      button.setText("");
      this.add(button);
      return button;
   }

   public void clearLocks() {
      this.updateGuard.reset();
   }

   public boolean isUpdating() {
      return this.updateGuard.hasBits();
   }

   /**
    * FontFamilyListener and FontSizeListener use this test to skip applying a combo change while
    * AttributeUpdater holds their bit.
    */
   public boolean isLocked(long flag) {
      return this.updateGuard.isSet(flag);
   }

   /**
    * Order matters: the action map needs its parent before any lookup such as the white-space one,
    * and the combos get their listeners only after being filled, so building them fires nothing.
    * Calling init again builds new groups, combos and map, and calls addListener on the editor
    * again with new updaters.
    */
   public void init() {
      this.clearLocks();
      this.fontStyleGroup = new ButtonGroup();
      this.alignGroup = new ButtonGroup();
      this.indentGroup = new ButtonGroup();
      this.actionMap = new ActionMap();
      this.actionMap.setParent(this.editor.getActionMap());
      ImageIcon icon = TextHelper.loadIcon("/resources/printPreview.png");
      this.printPreviewAction = new PrintPreviewAction(this, "Yazdırma Önizlemesi", icon);
      this.printPreviewAction.putValue("ShortDescription", "Yazdırma Önizlemesi");
      // Taken from the editor through the parent map. When it is missing, only an error is logged,
      // and createToggle for this name then adds a toggle with a null action.
      this.whiteSpaceAction = this.actionMap.get("view-showWhiteSpace");
      if (this.whiteSpaceAction != null) {
         this.whiteSpaceAction.putValue("SmallIcon", TextHelper.loadIcon("/resources/whiteSpace.png"));
      } else {
         EditorLogger.getLogger().error("ShowWhiteSpaceAction is lost!!!");
      }

      this.decreaseIndentAction = new DecreaseIndentAction(this, "Girinti Azalt");
      this.decreaseIndentAction.putValue("SmallIcon", TextHelper.loadIcon("/resources/decreaseIndent.png"));
      this.decreaseIndentAction.putValue("ShortDescription", "Girint Azalt");
      this.increaseIndentAction = new IncreaseIndentAction(this, "Girinti Azalt");
      // Index 4 is "12", the entry addFontSizeCombo selects first.
      this.fontSizes = new String[]{"8", "9", "10", "11", "12", "14", "16", "18", "20", "22", "24", "26", "28", "36", "48", "72"};
      this.fontSizeCombo = new WideComboBox(this.fontSizes);
      this.increaseIndentAction.putValue("SmallIcon", TextHelper.loadIcon("/resources/decreaseIndent.png"));
      this.increaseIndentAction.putValue("ShortDescription", "Girinti Azalt");
      // Families installed on the running machine, so the list differs between systems.
      this.fontFamilies = GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames();
      this.fontFamilyCombo = new WideComboBox(this.fontFamilies);
      this.fontFamilyListener = new FontFamilyListener(this);
      this.fontSizeListener = new FontSizeListener(this);
      this.fontSizeCombo.addActionListener(this.fontSizeListener);
      this.fontFamilyCombo.addActionListener(this.fontFamilyListener);
      AttributeUpdater attributeUpdater = new AttributeUpdater(this);
      ParagraphStateListener paragraphListener = new ParagraphStateListener(this);
      // These registrations carry document changes back to the toolbar: character attribute events
      // reach AttributeUpdater, and paragraph attribute events reach ParagraphStateListener.
      this.editor.addListener(CharacterAttributesEvent.class, attributeUpdater);
      this.editor.addListener(ParagraphAttributesEvent.class, paragraphListener);
   }

   /**
    * The combo is built in init and only placed here. The default family is selected with no lock
    * bit set, so FontFamilyListener is not suppressed for that selection.
    */
   public JComboBox addFontFamilyCombo() {
      this.fontFamilyCombo.setSize(this.fontFamilyCombo.getWidth(), this.buttonHeight);
      this.fontFamilyCombo.setPreferredSize(new Dimension(this.fontFamilyCombo.getWidth(), this.buttonHeight));
      this.add(this.fontFamilyCombo);
      this.fontFamilyCombo.setSelectedItem("Times New Roman");
      return this.fontFamilyCombo;
   }

   /**
    * Index 4 selects "12" from fontSizes, again without a lock bit, so FontSizeListener is not
    * suppressed for it.
    */
   public JComboBox addFontSizeCombo() {
      this.fontSizeCombo.setSize(this.fontSizeCombo.getWidth(), this.buttonHeight);
      this.fontSizeCombo.setPreferredSize(new Dimension(this.fontSizeCombo.getWidth(), this.buttonWidth));
      this.add(this.fontSizeCombo);
      this.fontSizeCombo.setSelectedIndex(4);
      return this.fontSizeCombo;
   }

   /**
    * For each name, fetches its action by name, attaches an icon and adds a plain, unregistered
    * button; indent buttons also join indentGroup. The named action must exist in the editor's
    * map, since putValue is called on the result; any other name throws InvalidParameterException.
    */
   public TextButton createButton(String name) {
      Action action;
      if (name.equals("undo")) {
         action = this.actionMap.get("undo");
         action.putValue("SmallIcon", TextHelper.loadIcon("/resources/undo.png"));
         return this.addButtonFor(action);
      } else if (name.equals("redo")) {
         action = this.actionMap.get("redo");
         action.putValue("SmallIcon", TextHelper.loadIcon("/resources/redo.png"));
         return this.addButtonFor(action);
      } else if (name.equals("print-preview")) {
         action = this.actionMap.get("print-preview");
         action.putValue("SmallIcon", TextHelper.loadIcon("/resources/printPreview.png"));
         return this.addButtonFor(action);
      } else if (name.equals("document-print")) {
         this.actionMap.get("document-print").putValue("SmallIcon", TextHelper.loadIcon("/resources/print.png"));
         return this.addButtonFor(this.actionMap.get("document-print"));
      } else {
         TextButton button;
         if (name.equals("increase-indent")) {
            action = this.actionMap.get("increase-indent");
            action.putValue("SmallIcon", TextHelper.loadIcon("/resources/decreaseIndent.png"));
            button = this.addButtonFor(action);
            this.indentGroup.add(button);
            return button;
         } else if (name.equals("decrease-indent")) {
            action = this.actionMap.get("decrease-indent");
            action.putValue("SmallIcon", TextHelper.loadIcon("/resources/increaseIndent.png"));
            button = this.addButtonFor(action);
            this.indentGroup.add(button);
            return button;
         } else {
            throw new InvalidParameterException("Undefined Button type. Also try addToggle()");
         }
      }
   }

   /**
    * Works like createButton but adds toggles registered for setButtonState. List toggles share
    * fontStyleGroup and alignment toggles share alignGroup, so each ButtonGroup keeps at most one
    * of its toggles selected; bold, italic, underline, undo, redo and white space toggles are
    * independent.
    */
   public ActionMenuBase createToggle(String name) {
      Action action;
      if (name.equals("undo")) {
         action = this.actionMap.get("undo");
         action.putValue("SmallIcon", TextHelper.loadIcon("/resources/undo.png"));
         return this.addToggleFor(action);
      } else if (name.equals("redo")) {
         action = this.actionMap.get("redo");
         action.putValue("SmallIcon", TextHelper.loadIcon("/resources/redo.png"));
         return this.addToggleFor(action);
      } else if (name.equals("font-bold")) {
         action = this.actionMap.get("font-bold");
         action.putValue("SmallIcon", TextHelper.loadIcon("/resources/bold.png"));
         return this.addToggleFor(action);
      } else if (name.equals("font-italic")) {
         action = this.actionMap.get("font-italic");
         action.putValue("SmallIcon", TextHelper.loadIcon("/resources/italic.png"));
         return this.addToggleFor(action);
      } else if (name.equals("font-underline")) {
         action = this.actionMap.get("font-underline");
         action.putValue("SmallIcon", TextHelper.loadIcon("/resources/underline.png"));
         return this.addToggleFor(action);
      } else if (name.equals("view-showWhiteSpace")) {
         // Reuses the action fetched in init, whose icon was set there, instead of a new lookup;
         // it may be null.
         return this.addToggleFor(this.whiteSpaceAction);
      } else {
         ActionMenuBase button;
         if (name.equals("font-bulleted")) {
            action = this.actionMap.get("font-bulleted");
            action.putValue("SmallIcon", TextHelper.loadIcon("/resources/bullet.png"));
            button = this.addToggleFor(action);
            this.fontStyleGroup.add(button);
            return button;
         } else if (name.equals("font-numbered")) {
            action = this.actionMap.get("font-numbered");
            action.putValue("SmallIcon", TextHelper.loadIcon("/resources/number.png"));
            button = this.addToggleFor(action);
            this.fontStyleGroup.add(button);
            return button;
         } else if (name.equals("left-justify")) {
            action = this.actionMap.get("left-justify");
            action.putValue("SmallIcon", TextHelper.loadIcon("/resources/alignLeft16.png"));
            button = this.addToggleFor(action);
            this.alignGroup.add(button);
            return button;
         } else if (name.equals("right-justify")) {
            action = this.actionMap.get("right-justify");
            action.putValue("SmallIcon", TextHelper.loadIcon("/resources/alignRight16.png"));
            button = this.addToggleFor(action);
            this.alignGroup.add(button);
            return button;
         } else if (name.equals("center-justify")) {
            action = this.actionMap.get("center-justify");
            action.putValue("SmallIcon", TextHelper.loadIcon("/resources/alignCenter16.png"));
            button = this.addToggleFor(action);
            this.alignGroup.add(button);
            return button;
         } else if (name.equals("both-justify")) {
            action = this.actionMap.get("both-justify");
            action.putValue("SmallIcon", TextHelper.loadIcon("/resources/alignJustify16.png"));
            button = this.addToggleFor(action);
            this.alignGroup.add(button);
            return button;
         } else {
            throw new InvalidParameterException("Undefined Toggle type. Also try addButton()");
         }
      }
   }

   @Override
   public void show() {
      super.show();
   }

   /**
    * Compares lower-cased names, so "times new roman" selects an item "Times New Roman"; the first
    * match is selected and true is returned. Returns false when nothing matches or the combo is
    * absent. family must not be null, since it is lower-cased before any check.
    */
   protected boolean selectFontFamily(String family) {
      String lowerFamily = family.toLowerCase();
      if (this.fontFamilyCombo != null) {
         for(int index = 0; index < this.fontFamilyCombo.getItemCount(); ++index) {
            if (lowerFamily.equals(((String)this.fontFamilyCombo.getItemAt(index)).toLowerCase())) {
               this.fontFamilyCombo.setSelectedIndex(index);
               return true;
            }
         }

         return false;
      } else {
         return false;
      }
   }

   public int getButtonHeight() {
      return this.buttonHeight;
   }

   public int getButtonWidth() {
      return this.buttonWidth;
   }

   public void setButtonHeight(int buttonHeight) {
      this.buttonHeight = buttonHeight;
   }

   public void setButtonWidth(int buttonWidth) {
      this.buttonWidth = buttonWidth;
   }
}
