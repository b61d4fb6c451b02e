/*
 * Editor kit that supplies the editor's document type, view factory and action list. It also has
 * static helpers that dump element specs as XML, find the EditorController behind an event and
 * convert documents to PDF/A. getActions builds the kit's own actions and merges them over the
 * inherited actions that filterActions keeps. filterActions drops the names in DisabledActionNames
 * and stores the eight arrow-key actions in actionsByName. The two conversion entry points share
 * convertWithConfiguration, which passes the bytes through temp files and a JODConverter
 * OfficeManager. All three conversion methods are static synchronized, so conversions run one at a
 * time.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Date;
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
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.Document;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.TextAction;
import javax.swing.text.ViewFactory;

import org.artofsolving.jodconverter.OfficeDocumentConverter;
import org.artofsolving.jodconverter.document.DocumentFamily;
import org.artofsolving.jodconverter.document.DocumentFormat;
import org.artofsolving.jodconverter.office.DefaultOfficeManagerConfiguration;
import org.artofsolving.jodconverter.office.ExternalOfficeManagerConfiguration;
import org.artofsolving.jodconverter.office.OfficeManager;
import org.artofsolving.jodconverter.process.PureJavaProcessManager;
import org.artofsolving.jodconverter.util.PlatformUtils2;
import org.jdom.Element;
import org.jdom.output.XMLOutputter;

import tr.com.ixvivio.uyap.editor.api.EditorController;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.document.SignedDocument;
import org.artofsolving.jodconverter.office.OfficeUtils;

import tr.com.ixvivio.uyap.system.editor.docio.OdtDocumentWriter;
import tr.com.ixvivio.uyap.system.pki.EI.PkiInitializer;
import tr.com.ixvivio.uyap.system.swing.wp.prof.kit.AbstractEditorKit;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.DomParserFactory;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.alverio.log.LoggedException;

public class DocumentEditorKit extends AbstractEditorKit {
	/**
	 * When this is non-null, getInputAttributes returns it instead of the inherited set. reset or
	 * setInputAttributes(null) brings back the inherited one.
	 */
	protected MutableAttributeSet inputAttributes;
	/**
	 * Replaced on each filterActions call; it maps the eight arrow-key names to the inherited
	 * actions that have those names.
	 */
	protected Hashtable actionsByName;

	/**
	 * Action name keys; actions register under them through their NAME. For example,
	 * CenterJustifyAction passes centerJustify to its super constructor.
	 */
	public static final String showElementTreePanelAction = "show-elementTreePanel";
	
	public static final String elementChangedParagraph = "element-changed-paragraph";
	public static final String elementChangedCharacter = "element-changed-character";
	public static final String attributesChangedParagraph= "attributes-changed-paragraph";
	public static final String attributesChangedCharacter= "attributes-changed-character";
	
	public static final String pageChangedCurrent = "page-changed-current";
	public static final String pageChangedTotal = "page-changed-total";
	public static final String inputLangChanged = "inputLang-changed";
	public static final String insertionModeChanged = "insertionMode-changed";
	public static final String layoutChangedHorizontal = "layoutChanged-horizontal";
	public static final String centerJustify = "center-justify";
	public static final String rightJustify = "right-justify";
	public static final String leftJustify = "left-justify";
	    public static final String bothJustify = "both-justify";

	    public static final String fontBulleted = "font-bulleted";
	    public static final String changeListNoAction = "changeListNo-action";
	    public static final String continueNumberingAction = "continueNumbering-action";
	    public static final String startNumberingAction = "startNumbering-action";
	    public static final String fontNumbered = "font-numbered";
	    public static final String listMultilevelList = "list-multilevellist";
	    public static final String setDocument = "set-document";
	    public static final String viewShowWhiteSpace = "view-showWhiteSpace";
	    public static final String increaseLeftIndent = "increase-leftIndent";
	    public static final String decreaseLeftIndent = "decrease-leftIndent";
	    public static final String decreaseLeftIndentStep = "decrease-left-indent-step";
	    public static final String debugLvuMetrics = "debug-lvuMetrics";

		public static final String cutAction = "cut";
		public static final String copyAction = "copy";
		public static final String pasteAction = "paste";
		
		////  UST BILGI  ////
		public static final String headerFooterStartPage = "hf-startPage";
		public static final String headerFooterStopPage = "hf-stopPage";
		
		////  EXPORT ACTIONS  ////
		public static final String exportXsl = "export-xsl";
		public static final String exportPdf = "export-pdf";
		public static final String exportRtf = "export-rtf";
		public static final String exportPs = "export-ps";
		public static final String exportSvg = "export-svg";
		public static final String exportHtml = "export-html";
		public static final String exportHtmlWithBreaks = "export-html-with-breaks";
		public static final String exportFop = "export-fop";
	    public static final String certificateOwnedValidate = "certificate-owned-validate";
	    public static final String macroStartNew = "macro-start-new";
	    public static final String macroStop = "macro-stop";
	    public static final String macroRunCurrent = "macro-runCurrent";
	    public static final String applicationFreememLevel1 = "application-freemem-level1";
	    public static final String documentExportSignedDoc = "document-export-signedddoc";
	    
		protected void reset(){
			inputAttributes = null;
		}

	/**
	 * Each call makes a new DocumentEx, which is the document type this kit hands out by default.
	 */
	public Document createDefaultDocument() {
	return new DocumentEx();
	}
	/**
	 * Created lazily and bound to this kit; viewFactory is inherited, so later calls return the
	 * same factory.
	 */
	public ViewFactory getViewFactory() {
	if (viewFactory == null) {
	    viewFactory = new EditorViewFactory(this);
	}
	return viewFactory;
	}

	public MutableAttributeSet getInputAttributes()
	{
		if(this.inputAttributes!=null)
			return this.inputAttributes;
		else
			return super.getInputAttributes();
	}
	public void setInputAttributes(MutableAttributeSet set)
	{
		this.inputAttributes = set;
	}
	
	///////////////////////
	public static void writeElementSpecs(List elSpecs, OutputStream out){
		if(elSpecs==null){
			Utils.closeStream(out, true);
			return;
		}
		
		Element rootElement = new Element("PrintedElSpecs");
		org.jdom.Document document = new org.jdom.Document(rootElement);
		
		Element parentEl = rootElement;
		Element el = null;
		DefaultStyledDocument.ElementSpec elSpec;
		// Open depth: it rises by one for each start spec and falls by one for each end spec that
		// has a branch to close. For example, Start, Content, End, End gives 1, 1, 0, and the last
		// End, arriving at depth 0, is only logged. The final depth, 0 here, is logged at the end.
		int level = 0;

		int branchCount = 0;
		int endTagCount = 0;
		int leafCount = 0;
		
		for (int i = 0; i < elSpecs.size(); i++) {
			elSpec = (DefaultStyledDocument.ElementSpec)elSpecs.get(i);
			
			if(elSpec.getType()==DefaultStyledDocument.ElementSpec.StartTagType){
				level++;
				branchCount++;
				
				el = new Element("BranchTag");

				AttributeSet atts = elSpec.getAttributes();
				if(atts!=null){
					// The Name comes from the "$ename" attribute. A missing name is written as
					// "NULL", and a spec with no attribute set gets no Name at all.
					String elName = (String)atts.getAttribute("$ename");
					el.setAttribute("Name", elName==null? "NULL" : elName);
				}
				parentEl.addContent(el);
				
				parentEl = el;
			
			}else if(elSpec.getType()==DefaultStyledDocument.ElementSpec.EndTagType){
				endTagCount++;
				// An end spec at depth 0 closes nothing and does not move parentEl. The warning
				// names its index and the nearest earlier content spec, if there is one, found by
				// scanning backwards.
				if(level==0){
					String lastContent = "";
					if(i!=0){
						for(int kk=i-1; kk>=0; kk--){
							elSpec = (DefaultStyledDocument.ElementSpec)elSpecs.get(kk);
							if(elSpec.getType()==DefaultStyledDocument.ElementSpec.ContentType){
								lastContent = " last content["+kk+"]="+elSpec;
								break;
							}
						}
					}
					
					EditorLogger.getLogger().warn("--unWanted endTag found: "+i+" -> "+lastContent);
				}else{
					// Depth drops by one, and later specs attach to whatever
					// DomParserFactory.copyElement returns for the current branch.
					parentEl = DomParserFactory.copyElement(parentEl);
					level--;
				}

			
			}else{
				leafCount++;
				
				el = new Element("LeafTag");

				AttributeSet atts = elSpec.getAttributes();
				if(atts!=null){
					String elName = (String)atts.getAttribute("$ename");
					
					el.setAttribute("Name", elName==null? "NULL" : elName);
					el.setAttribute("StartOffset", ""+elSpec.getOffset());
					el.setAttribute("Length", ""+elSpec.getLength());
				}
				
				// The spec's characters become the leaf text after Utils.stripWhitespaceInPlace
				// edits the buffer.
				StringBuffer charData = new StringBuffer(new String(elSpec.getArray()));
				Utils.stripWhitespaceInPlace(charData);
				
				el.setText(charData.toString());
				
				parentEl.addContent(el);
				
			}
		}
		
		Element readEl = new Element("Ratings");
		String msg = "Read: "+
			"StartTagCount="+branchCount+", "+
			"EndTagCount="+endTagCount+", "+
			"LeafTagCount="+leafCount+"."; 
		readEl.setText(msg);
		rootElement.addContent(readEl);		
		
		
		EditorLogger.getLogger().info("--(End-Start):"+level);
		
		XMLOutputter xmlout = new XMLOutputter();
		
		// An IOException is wrapped in a LoggedException that is not thrown, so the stream is
		// still closed below.
		try{
			xmlout.output(document,out);
		}catch(IOException ioe){
			new LoggedException(ioe);
		}
		
		Utils.closeStream(out, true);
	}

	  /**
	   * Each call builds a new set of action objects, and filterActions replaces actionsByName
	   * each time.
	   */
	  public Action[] getActions() {
	        // Navigation entries pair an inherited name constant with a boolean that is true for
	        // the selection variant, for example beginLineAction with false and
	        // selectionBeginLineAction with true. Each CaretMoveAction gets this kit and one of
	        // the eight arrow-key names that filterActions removes from the inherited list, so
	        // these entries take their place.
	        Action[] dAction = new Action[] {
	      new ElementChangedParagraphAction(), 
	      new tr.com.ixvivio.uyap.system.editor.common.text.BoldAction(), 
	      new UnderlineAction(), 
	      new ForegroundColorAction(this),
	      new SetDocumentAction(),
	      new NewDocumentAction(this), 
	      new PrintAction(), 
	      new tr.com.ixvivio.uyap.system.editor.common.text.FontSizeAction(this),
	      new tr.com.ixvivio.uyap.system.editor.common.text.FontFamilyAction(this),
	      new CenterJustifyAction(),
	      new BothJustifyAction(),
	      new BulletListAction(),
	      new NumberedListAction(),
	      new ShowWhiteSpaceAction(),
	      new IncreaseLeftIndentAction(),
	      new DecreaseIndentAction(),
	      new MultilevelListAction(),
	      new NumberedListAction(),
		  new LeftJustifyAction(),
		  new RightJustifyAction(),
		  new InsertTableAction(),
		  new tr.com.ixvivio.uyap.system.editor.common.text.ItalicAction(),
		  new CutAction(), 
		  new CopyAction(), 
		  new PasteAction(),
		  new SelectAllAction(),
		  new UnselectAction(),
		  new InsertPageBreakAction(this),
		  new ZoomAction(this),
		  new ZoomAction(this), 
		  new RunMacroAction(),
		  
		     new MoveToDocumentStartAction(beginAction, false),
		     new DocumentEndAction(endAction, false),
		     new MoveToDocumentStartAction(selectionBeginAction, true),
		     new DocumentEndAction(selectionEndAction, true),
		     new MoveToLineStartAction(beginLineAction, false),
		     new RowEndAction(endLineAction, false),
		     new MoveToLineStartAction(selectionBeginLineAction, true),
		     new RowEndAction(selectionEndLineAction, true),
		     new SelectLineAction(),
		     new ParagraphEndAction(selectionEndParagraphAction, true),
		     new ParagraphEndAction(endParagraphAction, false),
		     new MoveToParagraphStartAction(beginParagraphAction, false),
		     new MoveToParagraphStartAction(selectionBeginParagraphAction, true),
		     new SelectParagraphAction(),
		     new MoveToWordStartAction(beginWordAction, false),
		     new WordEndAction(endWordAction, false),
		     new MoveToWordStartAction(selectionBeginWordAction, true),
		     new WordEndAction(selectionEndWordAction, true),
		     new PreviousWordAction(previousWordAction, false),
		     new NextWordAction(nextWordAction, false),
			 new PreviousWordAction(selectionPreviousWordAction, true),
		     new NextWordAction(selectionNextWordAction, true),
		     new SelectWordAction(),
		     new CaretMoveAction(this, forwardAction),
		     new CaretMoveAction(this, backwardAction),
		     new CaretMoveAction(this, selectionForwardAction),
		     new CaretMoveAction(this, selectionBackwardAction),
		     new CaretMoveAction(this, upAction),
		     new CaretMoveAction(this, downAction),
		     new CaretMoveAction(this, selectionUpAction),
		     new CaretMoveAction(this, selectionDownAction),
		     new PageHorizontalAction("selection-page-right", false, true),
			 new PageHorizontalAction("selection-page-left", false, true),
		     new PageScrollAction(pageUpAction, -1, false),
		     new PageScrollAction(pageDownAction, 1, false),
		     new PageScrollAction("selection-page-up", -1, true),
		     new PageScrollAction("selection-page-down", 1, true),	
		     
		     new MacroStartNewAction(),
		     new MacroStopAction(),
		     new FreeMemoryAction(),
		     new ExportSignedDocumentAction(),
		     new CertificateValidateAction()
		  };
		
	     // TextAction.augmentList merges by NAME, and the second list takes precedence. An entry
	     // in dAction therefore replaces an inherited action of the same name, and among dAction
	     // entries that share a name, only the later one survives.
	     return TextAction.augmentList(filterActions(super.getActions()), dAction);
	 }//end getActions()

	 
	 
	 /**
	  * The first pass indexes the inherited actions by NAME; a null name is keyed as the empty
	  * string, and a later duplicate replaces an earlier one. The second pass keeps, in order,
	  * each action whose name is not in DisabledActionNames, and actions with a null name are
	  * kept. For example, 60 inherited actions, with each of the nine disabled names present once,
	  * give 51.
	  */
	 protected Action[] filterActions(Action[] actions) {
	 		actionsByName = new Hashtable(10);
	 		Hashtable tmp = new Hashtable(actions.length);
	 		for (int i = 0; i < actions.length; i++) {
	 			Action a = actions[i];
	 			String name = (String) a.getValue(Action.NAME);
	 			tmp.put((name != null) ? name : "", a);
	 		}
	 		// Hashtable rejects a null value, so each of these eight names must be among the
	 		// inherited actions, or put throws NullPointerException.
	 		actionsByName.put(forwardAction, tmp.get(forwardAction));
	 		actionsByName.put(backwardAction, tmp.get(backwardAction));
	 		actionsByName.put(selectionForwardAction, tmp.get(selectionForwardAction));
	 		actionsByName.put(selectionBackwardAction, tmp.get(selectionBackwardAction));
	 		actionsByName.put(upAction, tmp.get(upAction));
	 		actionsByName.put(downAction, tmp.get(downAction));
	 		actionsByName.put(selectionUpAction, tmp.get(selectionUpAction));
	 		actionsByName.put(selectionDownAction, tmp.get(selectionDownAction));
	 		
	 		Vector acts = new Vector(actions.length);
	 		HashSet s = new DisabledActionNames(this);
	 		for (int i = 0; i < actions.length; i++) {
	 			Action a = actions[i];
	 			String name = (String) a.getValue(Action.NAME);
	 			if (name != null && s.contains(name)) {
	 				continue;
	 			}
	 			acts.add(a);
	 		}
	 		
	 		Action[] retActions = new Action[acts.size()];
	 		acts.toArray(retActions);
	 		return retActions;
	 }
	 
	 /**
	  * Resolves the EditorController behind an event. DialogProvider and EditorController sources
	  * answer directly. A menu item or button first climbs its accessible parents to the enclosing
	  * JMenu or JToolBar, and that component then climbs getParent until it reaches an
	  * EditorController. Any other source, or a path with no such ancestor, yields null.
	  */
	 protected static EditorController findDialogForEvent(ActionEvent evt) {
	 		
	 		EditorController editor = null;
	 		
	 		Object source = evt.getSource();
	 		
	 		System.out.println("Invoking accessible parent return for source: " + source);
	 		
	 		// In case the action is called from a menu-item or a toolbar button
	 		AccessibleContext acc = null;
	 		// JMenuItem is tested before AbstractButton because every menu item is also an
	 		// AbstractButton and would otherwise take the toolbar path.
	 		if (source instanceof JMenuItem) {
	 			acc = ((JMenuItem)source).getAccessibleContext();
	 			// The climb stops when the parent is a JMenu or when there is no parent. With no
	 			// parent, the checks below find neither container, and null is returned.
	 			while (acc != null && !(acc.getAccessibleParent() instanceof JMenu) && acc.getAccessibleParent() != null ){
	 				acc = acc.getAccessibleParent().getAccessibleContext();
	 			}
	 		} else if (source instanceof AbstractButton) {
	 			acc = ((AbstractButton)source).getAccessibleContext();
	 			while (acc != null && !(acc.getAccessibleParent() instanceof JToolBar) && acc.getAccessibleParent() != null) {
	 				acc = acc.getAccessibleParent().getAccessibleContext();
	 			}
	 		} else if (source instanceof DialogProvider) {
	 	 			return ((DialogProvider) source).getEditorController();
	 		} else if (source instanceof EditorController) {
	 	 			return (EditorController) source;
	 		}
	 		
	 		Container component = null;
	 		// If the source is a JMenu or JToolbar one, check for parent.
	 		if (acc != null) {
	 			Accessible par = acc.getAccessibleParent();
	 			if (par instanceof JMenu) {
	 				component = (JMenu) par;
	 			} else if (par instanceof JToolBar) {
	 				component = (JToolBar) par;
	 			}
	 			while (component != null && !(component instanceof EditorController)) {
	 				component = component.getParent();
	 			}
	 		}
	 		// At this point component is either null or an EditorController, so the cast cannot
	 		// fail.
	 		editor = (EditorController) component;
	 		return editor;
	 }
	 
	 //// Converts the given document to PDF through Open Office ////
	 public synchronized static byte[] convertDocument(
	         byte[] sourceDocument,
	         String sourceFormatExtension)
	 {
	     // A null configuration makes convertWithConfiguration start a local office manager and
	     // stop it after the conversion.
	     return convertWithConfiguration(sourceDocument, sourceFormatExtension, null);
	 }

	 /**
	  * Uses an office process that is already listening on port, instead of starting one, through
	  * an external configuration that connects on start. PkiInitializer.officeReady is set to true
	  * before anything else.
	  */
	 public synchronized static byte[] convertDocumentWithPort(
	         byte[] sourceDocument,
	         String sourceFormatExtension,
	         int port)
	 {
		 PkiInitializer.officeReady = true;
	     ExternalOfficeManagerConfiguration sharedOO = new ExternalOfficeManagerConfiguration();
	     sharedOO.setConnectOnStart(true);
	     sharedOO.setPortNumber(port);
	     
	     return convertWithConfiguration(sourceDocument, sourceFormatExtension, sharedOO);
	 }
	 
	 
	 /**
	  * Phase one writes the input to <tempDir>/<millis>.<ext>. Phase two converts that file to
	  * <tempDir>/<millis>.pdf in PDF/A form and returns the PDF's bytes. Any temp file that was
	  * created is deleted on success and on caught failures, and each caught exception ends in a
	  * LoggedException.
	  */
	 private synchronized static byte[] convertWithConfiguration(
	         byte[] sourceDocument,
	         String sourceFormatExtension,
	         ExternalOfficeManagerConfiguration officeConfig)
	 {
		 		 File sourceFile = null;
		 		 File outputFile = null;
		 			try{	
		 			String path = Utils.getTempDir() + "/" + new Date().getTime() + "." + sourceFormatExtension;
		 			sourceFile = new File(path);
		 			// Extension checks ignore case, so "udf", "Udf" and "UDF" all take this
		 			// branch. Here the "content.xml" part of the SignedDocument package is parsed
		 			// by OdtDocumentWriter and saved as the source file; other extensions are
		 			// written byte for byte.
		 			if(sourceFormatExtension.toUpperCase().equals("UDF") || sourceFormatExtension.toUpperCase().equals("XML")){  		 				
		 				ByteArrayInputStream bais = new ByteArrayInputStream(sourceDocument);
		 				SignedDocument sDocument = new SignedDocument(bais);
		 				ByteArrayOutputStream baos  = new ByteArrayOutputStream();
		 				baos.write((byte[])sDocument.getPart("content.xml"));		 			   		 				
		 			    OdtDocumentWriter writer = new OdtDocumentWriter();	
		 				writer.parseStream(baos);
		 				writer.saveToFile(sourceFile);
		 			}else{
		 				FileOutputStream fos = new FileOutputStream(path);
		 				fos.write(sourceDocument);
		 				fos.close();
		 			}
		 			}catch(Exception e){
		 				// A failure here deletes any partly written source file and throws before
		 				// an office manager exists, so there is nothing to stop.
		 				e.printStackTrace();
		 				if(sourceFile!=null && sourceFile.exists())
		 					sourceFile.delete();
		 				throw new LoggedException("'Open Office' belge dönüşümü sırasında hata oluştu");
		 			
		 			}

		 		OfficeManager officeManager = null;
		 		try {
		 			String path = Utils.getTempDir() + "/" + new Date().getTime() + ".pdf";

		 			outputFile = new File(path);
		 			PkiInitializer.initialize();

		 			   // Without an external configuration, a local manager is built and started
		 			   // here. The office home comes from PlatformUtils2.findOfficeHome, or from
		 			   // OfficeUtils.getDefaultOfficeHome when that gives null or an empty string.
		 			   if(officeConfig==null){
		 			   String officeHome = PlatformUtils2.findOfficeHome();
				       // auto-detection failed, fall back to the located office home
				       if (officeHome == null || officeHome.length() == 0)
				       {
				           File home = OfficeUtils.getDefaultOfficeHome();
				           if (home != null)
				           {
				               officeHome = home.getAbsolutePath();
				           }
				       }
				       
				       officeManager = new DefaultOfficeManagerConfiguration()
				       .setOfficeHome(officeHome)
				              .setProcessManager(new PureJavaProcessManager())
				              .buildOfficeManager();
		 			     officeManager.start();
		 			   }else{				       
		 				  officeManager = officeConfig.buildOfficeManager();
		 			   }
		        OfficeDocumentConverter converter = new OfficeDocumentConverter(officeManager);
		       
			    DocumentFormat tFormat = null;
			    // UDF, XML, ODT, DOC, TXT and any unlisted extension get a TEXT-family PDF/A
			    // format; XLS and ODS get SPREADSHEET, and PPT gets PRESENTATION. For example,
			    // "pptx" is unlisted, so it is converted as TEXT.
			    if(sourceFormatExtension.toUpperCase().equals("UDF") || sourceFormatExtension.toUpperCase().equals("XML") || sourceFormatExtension.toUpperCase().equals("ODT") || sourceFormatExtension.toUpperCase().equals("DOC") || sourceFormatExtension.toUpperCase().equals("TXT") ){
			    	tFormat= EditorActions.createPdfAFormat(DocumentFamily.TEXT);
		    	} else if(sourceFormatExtension.toUpperCase().equals("XLS") || sourceFormatExtension.toUpperCase().equals("ODS"))
			    	tFormat= EditorActions.createPdfAFormat(DocumentFamily.SPREADSHEET);
			    else if (sourceFormatExtension.toUpperCase().equals("PPT"))
			    	tFormat= EditorActions.createPdfAFormat(DocumentFamily.PRESENTATION);
			    else
			    	tFormat= EditorActions.createPdfAFormat(DocumentFamily.TEXT);
			    		
			    converter.convert(sourceFile, outputFile, tFormat);

		       // Only a manager started here is stopped; an external one is left as it is.
		       if(officeConfig==null){
		    	  officeManager.stop();
		       }
			      
	              if (sourceFile != null && sourceFile.exists()) {	    
	            	  sourceFile.delete();
				}
			        
		                FileInputStream fileObj = new FileInputStream(outputFile);

		                // The buffer is sized from the output file's length, cast to int.
		                byte[] buffer = new byte[(int) outputFile.length()];

		                fileObj.read(buffer);

		     	        fileObj.close();

		  	            if (outputFile != null && outputFile.exists()) 
		  	            	outputFile.delete();
		  	            
		                return buffer;
		       } catch (Exception e) {
		              if (sourceFile != null && sourceFile.exists()) {	    
		            	  sourceFile.delete();
		  	          }
		              if (outputFile != null && outputFile.exists()) {	    
		  	            	  outputFile.delete();
		  	      	      }
		              e.printStackTrace();
			      // officeManager is still null if the failure came before it was assigned. The
			      // NullPointerException from stop is then caught and printed like any other
			      // failure of stop.
			      try {
		    		  officeManager.stop();
		    		  } catch(Exception se) {
		    			  se.printStackTrace();
		    		  }
		    		    // A message equal to "officeHome not set and could not be auto-detected",
		    		    // ignoring case, gets its own LoggedException saying that an office
		    		    // install is needed. Every other failure gets the generic conversion
		    		    // error.
		    		    if (e.getMessage() != null) {
					    	if (e.getMessage().toLowerCase().equals("officeHome not set and could not be auto-detected".toLowerCase())) {
					    		throw new LoggedException("Bu işlem için bilgisayarınızda 'Open Office' kurulu olmalıdır!");
				
					    	}
					    }
		    		    
		    		   throw new LoggedException("'Open Office' belge dönüşümü sırasında hata oluştu");
		        }
	 }

}
