/*
 * Editor kit that creates DocumentEx documents, builds its view factory lazily and lets callers
 * override the typing attributes. It assembles the action list in two steps: getActions first
 * passes the inherited actions through filterActions, which keeps eight caret and selection
 * actions in actionsByName and removes them, plus the orientation toggle, from the list. The
 * custom actions then replace any inherited ones with the same name. Two static helpers serve
 * callers elsewhere: one dumps ElementSpec lists as XML to a stream, and the other walks from an
 * event source up to the DocumentEditor that owns it.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;
import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JToolBar;
import javax.swing.text.AttributeSet;
import javax.swing.text.DefaultStyledDocument.ElementSpec;
import javax.swing.text.Document;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.TextAction;
import javax.swing.text.ViewFactory;

import org.jdom.Element;
import org.jdom.output.XMLOutputter;

import tr.com.ixvivio.uyap.editor.api.DocumentEditor;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.text.BaseEditorKit;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.ElementUtils;
import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class RichTextEditorKit extends EditorActions {

	public static final String SHOW_ELEMENT_TREE_PANEL_ACTION       = "show-elementTreePanel";


	/**
	 * Each constant is also the Action.NAME of the action class that passes it to its super
	 * constructor, so renaming one changes which action augmentList replaces or looks up.
	 */
	public static final String ELEMENT_CHANGED_PARAGRAPH_ACTION = "element-changed-paragraph";
	public static final String ELEMENT_CHANGED_CHARACTER_ACTION = "element-changed-character";
	public static final String ATTRIBUTES_CHANGED_PARAGRAPH_ACTION = "attributes-changed-paragraph";
	public static final String ATTRIBUTES_CHANGED_CHARACTER_ACTION = "attributes-changed-character";

	public static final String PAGE_CHANGED_CURRENT_ACTION = "page-changed-current";
	public static final String PAGE_CHANGED_TOTAL_ACTION = "page-changed-total";

	public static final String INPUT_LANG_CHANGED_ACTION = "inputLang-changed";
	public static final String INSERTION_MODE_CHANGED_ACTION = "insertionMode-changed";

	public static final String LAYOUT_CHANGED_HORIZONTAL_ACTION = "layoutChanged-horizontal";

	public static final String CENTER_JUSTIFY_ACTION = "center-justify";
	public static final String RIGHT_JUSTIFY_ACTION  = "right-justify";
	public static final String LEFT_JUSTIFY_ACTION   = "left-justify";
	public static final String BOTH_JUSTIFY_ACTION   = "both-justify";

	public static final String FONT_BULLETED_ACTION = "font-bulleted";
	public static final String CHANGE_LIST_NO_ACTION = "changeListNo-action";
	public static final String CONTINUE_NUMBERING_ACTION = "continueNumbering-action";
	public static final String START_NUMBERING_ACTION = "startNumbering-action";
	public static final String FONT_NUMBERED_ACTION  = "font-numbered";
	public static final String LIST_MULTILEVEL_ACTION = "list-multilevellist";

	public static final String SET_DOCUMENT_ACTION = "set-document";
	public static final String VIEW_SHOW_WHITE_SPACE_ACTION    = "view-showWhiteSpace";
	public static final String INCREASE_LEFT_INDENT_ACTION     = "increase-leftIndent";
	public static final String DECREASE_LEFT_INDENT_ACTION     = "decrease-leftIndent";
	public static final String DECREASE_LEFT_INDENT_STEP_ACTION  = "decrease-left-indent-step";

	public static final String DEBUG_LVU_METRICS_ACTION = "debug-lvuMetrics";

	/**
	 * These command strings are plain constants. The shown cut and copy actions register under
	 * "cut-to-clipboard" and "copy-to-clipboard" instead.
	 */
	public static final String CUT_COMMAND = "cut";
	public static final String COPY_COMMAND = "copy";
	public static final String PASTE_COMMAND = "paste";

	public static final String HF_START_PAGE_ACTION = "hf-startPage";
	public static final String HF_STOP_PAGE_ACTION = "hf-stopPage";

	public static final String EXPORT_XSL_ACTION = "export-xsl";
	public static final String EXPORT_PDF_ACTION = "export-pdf";
	public static final String EXPORT_RTF_ACTION = "export-rtf";
	public static final String EXPORT_PS_ACTION  = "export-ps";
	public static final String EXPORT_SVG_ACTION = "export-svg";
	public static final String EXPORT_HTML_ACTION = "export-html";
	public static final String EXPORT_HTML_WITH_BREAKS_ACTION = "export-html-with-breaks";

	public static final String EXPORT_FOP_ACTION = "export-fop";

	public static final String CERTIFICATE_OWNED_VALIDATE_ACTION = "certificate-owned-validate";
	
	public static final String MACRO_START_NEW_ACTION = "macro-start-new";
	public static final String MACRO_STOP_ACTION = "macro-stop";
	public static final String MACRO_RUN_CURRENT_ACTION = "macro-runCurrent";

	public static final String APPLICATION_FREEMEM_LEVEL1_ACTION = "application-freemem-level1";
	
	public static final String LOGGER_ACTIVATOR_ACTION = "logger-activator";
	
	public static final String DOCUMENT_EXPORT_SIGNED_DOC_ACTION = "document-export-signedddoc";
	
	/**
	 * Typing-attribute override. While it is null, getInputAttributes falls back to the inherited
	 * set.
	 */
	protected MutableAttributeSet inputAttributes;
	/**
	 * This stays null until filterActions runs, and each call to getActions builds a new table,
	 * replacing the old one.
	 */
	protected Hashtable actionsByName;

	/**
	 * Clearing the override makes getInputAttributes return the inherited caret-based set again.
	 */
	protected void reset(){
		inputAttributes = null;
	}


	/**
	 * Each call creates a new DocumentEx. ChangeListNumberAction casts the pane's document to
	 * DocumentEx and relies on this.
	 */
	public Document createDefaultDocument() {
		return new DocumentEx();
	}

	public ViewFactory getViewFactory() {
		// The factory is created once, on first request, and the same ProfileItemWrapper is
		// returned afterwards.
		if(viewFactory == null)
			viewFactory = new ProfileItemWrapper(this);

		return viewFactory;
	}
    /**
     * Fetches the attribute set to use for typing
     * at the current caret location.
     *
     * @return the attribute set
     */
    public MutableAttributeSet getInputAttributes() {
        // A set given through setInputAttributes wins over the inherited one until reset or a null
        // setter call clears it.
        if (inputAttributes != null)
			return inputAttributes;

		return super.getInputAttributes();
    }

	public void setInputAttributes(MutableAttributeSet inputAttributes) {
		this.inputAttributes = inputAttributes;
	}

	/**
	 * Writes the given element specs as an XML tree to the stream and closes it.
	 */
	public static void writeElementSpecs(List elementSpecs, OutputStream out){
		// The stream is closed in the null case too, so callers hand over the stream either way.
		if(elementSpecs == null){
			Utils.closeStream(out, true);
			return;
		}

		Element printedElementSpecs = new Element("PrintedElSpecs");
		// currentElement is the XML node new tags are added under. Start specs move it down into
		// the new BranchTag, and matched end specs move it back to the parent through
		// ElementUtils.getParent.
		Element currentElement = printedElementSpecs;
		org.jdom.Document xmlDoc = new org.jdom.Document(printedElementSpecs);
		// totalDepth counts start tags not yet closed. The three rw counters count the raw spec
		// types for the Ratings summary.
		int totalDepth = 0, rwStartTagCount = 0, rwEndTagCount = 0, rwLeafTagCount = 0;
        for (int i=0; i < elementSpecs.size(); i++) {
            ElementSpec es = (ElementSpec)elementSpecs.get(i);
			if (es.getType() == ElementSpec.StartTagType) {
				totalDepth++; rwStartTagCount++;
				Element startTag = new Element("BranchTag");
				AttributeSet attributeSet = es.getAttributes();

				if(attributeSet != null){
					// "$ename" is the key that AbstractDocument.ElementNameAttribute uses. A
					// missing name is written as NULL, and specs without attributes get no Name
					// attribute.
					String name = (String)attributeSet.getAttribute("$ename");
					startTag.setAttribute("Name", name == null ? "NULL" : name);
				}

				currentElement.addContent(startTag);
				currentElement = startTag;
			}else if (es.getType() == ElementSpec.EndTagType) {
				rwEndTagCount++;
				// An end spec with no open start tag is counted but does not move currentElement.
				// It is logged with the nearest earlier content spec, found by scanning backwards.
				// For example, [Content, End] logs index 1 with " last content[0]=…".
				if(totalDepth == 0){
					String content = "";
					if(i != 0){
						for(int j = i - 1; j >= 0; j--){
							ElementSpec sES = (ElementSpec)elementSpecs.get(j);
							if (sES.getType() == ElementSpec.ContentType) {
								content = " last content["+j+"]=" + sES;
								break;
							}
						}
					}
					EditorLogger.getLogger().error("--unWanted endTag found: " + i + " -> " + content);
				}else{
					currentElement = ElementUtils.getParent(currentElement);
					totalDepth--;
				}
			}else {
				// Specs that are neither start nor end tags become LeafTag nodes under the current
				// branch.
				rwLeafTagCount++;
				Element leafTag = new Element("LeafTag");
				AttributeSet attributeSet = es.getAttributes();

				if(attributeSet != null){
					String name = (String)attributeSet.getAttribute("$ename");
					leafTag.setAttribute("Name", name == null ? "NULL" : name);
					// Offset and length are written only when the spec has attributes.
					leafTag.setAttribute("StartOffset", es.getOffset() + "");
					leafTag.setAttribute("Length", es.getLength() + "");
				}

				// The text is built from the spec's whole char array, and Utils then strips its
				// whitespace in place before it becomes the leaf's text.
				StringBuffer strBuffer = new StringBuffer(new String(es.getArray()));
				Utils.stripWhitespaceInPlace(strBuffer);
				leafTag.setText(strBuffer.toString());
				currentElement.addContent(leafTag);
			}
		}

		// With 2 starts, 2 ends and 3 leaves, the summary reads "Read: StartTagCount=2,
		// EndTagCount=2, LeafTagCount=3." and the logged depth is 0. A positive depth means start
		// tags were left open.
		Element readRatings = new Element("Ratings");
		readRatings.setText("Read: StartTagCount=" + rwStartTagCount + ", EndTagCount=" + rwEndTagCount + ", LeafTagCount=" + rwLeafTagCount + ".");
		printedElementSpecs.addContent(readRatings);
		EditorLogger.getLogger().info("--(End-Start):" + totalDepth);
		try{
			XMLOutputter outputter = new XMLOutputter();
			outputter.output(xmlDoc, out);
		}catch(IOException ex){
			ErrorLogger.logException(ex);
		}

		Utils.closeStream(out, true);
	}

	public Action[] getActions() {

        // Each call creates new action instances. Kit-aware actions receive this kit, and the
        // boolean pairs register a caret-moving variant and a selection-extending variant under
        // separate names.
        Action[] actions = new Action[] {

			new ElementChangedParagraphAction(),
			new ElementChangedCharacterNotifier(),
			new AttributesChangedParagraphAction(),
			new AttributesChangedCharacterNotifier(),

			new SetDocumentAction(),
			new ToggleComponentOrientationAction(),
			new ShowWhiteSpaceAction(),
			new LeftJustifyAction(),
			new RightJustifyAction(),
			new CenterJustifyAction(),
			new BothJustifyAction(),

			new BulletListAction(),
			new NumberedListAction(),

			new MultilevelListAction(),
			new ChangeListNumberAction(this),
			new NumberingStartAction(this),
			new ContinueNumberingAction(this),
			new IncreaseLeftIndentAction(),
			new DecreaseIndentAction(),
			new DecreaseLeftIndentAction(),

			new ElementTreeAction(),
			new ViewMetricsDebugAction(),

			new CutAction(),
			new CopyAction(),
			new PasteAction(),

			new InsertTableAction(),
			new RemoveTableAction(this),

			new CertificateValidateAction(),
			new MacroStartNewAction(), 
			new MacroStopAction(), 
			new RunCurrentMacroAction(), 

  			new MoveToDocumentStartAction("caret-begin",false),
  			new DocumentEndAction("caret-end",false),
  			new MoveToDocumentStartAction("selection-begin",true),
  			new DocumentEndAction("selection-end",true),

  			new MoveToLineStartAction("caret-begin-line",false),
  			new RowEndAction("caret-end-line",false),
  			new MoveToLineStartAction("selection-begin-line",true),
  			new RowEndAction("selection-end-line",true),


  			new SelectLineAction(),

  			new ParagraphEndAction("selection-end-paragraph",true),
  			new ParagraphEndAction("caret-end-paragraph",false),
  			new MoveToParagraphStartAction("caret-begin-paragraph",false),
  			new MoveToParagraphStartAction("selection-begin-paragraph",true),

  			new SelectParagraphAction(),

  			new MoveToWordStartAction("caret-begin-word",false),
  			new WordEndAction("caret-end-word",false),
  			new MoveToWordStartAction("selection-begin-word",true),
  			new WordEndAction("selection-end-word",true),

  			new PreviousWordAction("caret-previous-word",false),
  			new NextWordAction("caret-next-word",false),
  			new PreviousWordAction("selection-previous-word",true),
  			new NextWordAction("selection-next-word",true),

  			new SelectWordAction(),

        	new NamedActionProxy(this, "caret-forward"),
        	new NamedActionProxy(this, "caret-backward"),

        	new NamedActionProxy(this, "selection-forward"),
        	new NamedActionProxy(this, "selection-backward"),

			new NamedActionProxy(this, "caret-up"),
        	new NamedActionProxy(this, "caret-down"),

			new NamedActionProxy(this, "selection-up"),
        	new NamedActionProxy(this, "selection-down"),

  			new PageHorizontalAction("selection-page-right",false,true),
  			new PageHorizontalAction("selection-page-left",true,true),

  			new PageScrollAction("page-up", -1, false),
  			new PageScrollAction("page-down", 1, false),

  			new PageScrollAction("selection-page-up", -1, true),
  			new PageScrollAction("selection-page-down", 1, true),

          	new UnselectAction(),
          	new ZoomAction(this),

          	new DefaultTypedAction(),

          	new RedoAction(this),
          	new LowerCaseAction(),
          	
          	new LogActivatorAction()

        };

		// filterActions must run first, because it fills actionsByName and strips the names that
		// the NamedActionProxy entries re-add. augmentList gives the second list precedence, so
		// custom actions such as "caret-begin" replace inherited actions with the same name.
		return TextAction.augmentList(filterActions(super.getActions()), actions);
	}

	/**
	 * Keeps the caret movement actions by name and drops them, along with the
	 * orientation toggle, from the inherited action list.
	 */
	protected Action[] filterActions(Action[] actionList){
		// Ten is only the initial capacity; the table holds the eight names put below.
		actionsByName = new Hashtable(10);
		Hashtable actTable = new Hashtable(actionList.length);

        for (int i = 0; i < actionList.length; i++) {
			Action a = actionList[i];
        	String name = (String)a.getValue(Action.NAME);
            // Actions without a name are stored under "". With duplicate names, the later action
            // in the list wins.
            actTable.put((name != null)? name : "", a);
        }

		// Hashtable rejects null values with a NullPointerException, so the inherited list must
		// contain every one of these eight names.
		actionsByName.put("caret-forward", 		actTable.get("caret-forward"));
		actionsByName.put("caret-backward", 		actTable.get("caret-backward"));

		actionsByName.put("selection-forward", 		actTable.get("selection-forward"));
		actionsByName.put("selection-backward", 		actTable.get("selection-backward"));

		actionsByName.put("caret-up", 			actTable.get("caret-up"));
		actionsByName.put("caret-down", 			actTable.get("caret-down"));

		actionsByName.put("selection-up", 			actTable.get("selection-up"));
		actionsByName.put("selection-down", 			actTable.get("selection-down"));

		Vector acts = new Vector(actionList.length);
		// Only named actions can match the ignored set, so unnamed inherited actions are always
		// kept.
		HashSet ignoredActionNames = new IgnoredActionNames(this);
        for (int i = 0; i < actionList.length; i++) {
			Action a = actionList[i];
        	String name = (String)a.getValue(Action.NAME);
        	if(name != null && ignoredActionNames.contains(name))
        		continue;
        	acts.add(a);
        }

		// The remaining actions keep their original relative order.
		Action[] act = new Action[acts.size()];
		acts.toArray(act);

		return act;
	}

	/**
	 * Finds the document editor that contains the source of the event.
	 */
	protected static DocumentEditor findTargetEditor(ActionEvent ae){
		Object source = ae.getSource();
		DocumentEditor retEd = null;

		EditorLogger.getLogger().debug("Invoking accessible parent return for source: {}", source);
		AccessibleContext  ac = null;

		// JMenuItem is a subclass of AbstractButton, so this test must come first. Otherwise menu
		// items would be searched for a JToolBar parent. The loop stops with ac at the child of
		// the first JMenu ancestor, or at null if there is none.
		if(source instanceof JMenuItem){
			ac = ((JMenuItem)source).getAccessibleContext();
			while(ac != null){
				Accessible parent = ac.getAccessibleParent();
				if(parent instanceof JMenu)
					break;

				if(parent == null){
					ac = null;
				}else{
					ac = parent.getAccessibleContext();
				}
			}

		}else if(source instanceof AbstractButton){
			// Toolbar buttons climb accessible parents the same way until the parent is a
			// JToolBar. If none is found, ac ends as null.
			ac = ((AbstractButton)source).getAccessibleContext();
			while(ac != null){
				Accessible parent = ac.getAccessibleParent();
				if(parent instanceof JToolBar)
					break;

				if(parent == null){
					ac = null;
				}else{
					ac = parent.getAccessibleContext();
				}
			}
		}else if(source instanceof DualViewEditorPane && ((DualViewEditorPane)source).getEditorComponent() instanceof DocumentEditor){
			return (DocumentEditor)((DualViewEditorPane)source).getEditorComponent();
		}else if(source instanceof DocumentEditor){
			return (DocumentEditor)source;
		}else{
			// Any other source yields null.
			ac = null;
		}

		Container container = null;

		if(ac != null){
			// The JMenu or JToolBar found above is fetched again as the starting container. Any
			// other parent type leaves container null.
			Accessible parent = ac.getAccessibleParent();
			if(parent instanceof JMenu){
				container = (JMenu)parent;
			}else if (parent instanceof JToolBar){
				container = (JToolBar)parent;
			}

			// From the menu or toolbar, the search follows the AWT getParent chain, not accessible
			// parents, up to the first DocumentEditor. Reaching the top without one leaves
			// container null, and the method returns null.
			while(container != null){
				if(container instanceof DocumentEditor)
					break;
				container = container.getParent();
			}

			retEd = (DocumentEditor)container;
		}

		return retEd;
	}
}
