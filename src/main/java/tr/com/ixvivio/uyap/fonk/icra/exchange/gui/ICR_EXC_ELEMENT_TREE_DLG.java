/*
 * Shows a JDOM element tree in a Swing JTree so the user can pick elements, delete unreferenced
 * ones, or close the dialog in one of three ways. initialize builds the tree nodes recursively
 * from rootElement, marking nodes selectable by comparing element names with selectableName, and
 * then lays out the tree and four buttons at fixed positions. Each button records a closing mode
 * in kapanisSekli before closing the modal panel. After the dialog closes, the caller reads the
 * result through the getSelected methods, which return null unless the mode is TAMAM. Deleting and
 * getSelectedElements both remove content from the caller's rootElement, so the JDOM document is
 * changed in place.
 */
package tr.com.ixvivio.uyap.fonk.icra.exchange.gui;

import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionListener;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JInternalFrame;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import org.jdom.Element;

import tr.com.ixvivio.uyap.fonk.icra.exchange.dvo.ElementClassNames;
import tr.com.ixvivio.uyap.fonk.icra.exchange.dvo.ExchangeElementDVO;
import tr.com.ixvivio.uyap.fonk.icra.exchange.dvo.XmlDVOLinker;
import tr.com.ixvivio.uyap.fonk.icra.gui.Observer;
import tr.com.ixvivio.uyap.fonk.library.CloseButton;
import tr.com.ixvivio.uyap.fonk.library.UyapInternalFrameAdapter;
import tr.com.ixvivio.uyap.fonk.library.UyapFocusManager;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.ConfirmDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.system.commons.DVOList;

/**
 * Aktarim yapilacak bir xml dosyasinin agac yapisini gosterir.
 * Secilebilir kapsayici ismine gore sadece o isimdeki elemanlar secilebilir
 * hale getirilir (ornegin ortakTarafVekiller icin taraf ve VekilKisi elemanlari).
 * transferSelected veya skipTransfer true ise silme ve yeni giris butonlari gizlenir,
 * aktarim butonlarinin metinleri degisir.
 */
public class ICR_EXC_ELEMENT_TREE_DLG extends UyapDialog {
		
	/**
	 * If either flag is true, initialize hides the delete and new-entry buttons and relabels the
	 * other two; in the shown code the two flags have the same effect.
	 */
	private boolean transferSelected = false;		
	private boolean skipTransfer = false;			
		
	private UyapPanel contentPanel = null;			

	/**
	 * Root of the Swing tree. It must exist before getElementTree first runs, because the JTree is
	 * created once from it and then kept.
	 */
	private DefaultMutableTreeNode rootNode = null;
	/**
	 * This is the caller's own JDOM root, not a copy, so removals made by deleteSelected and
	 * getSelectedElements show up in the caller's document.
	 */
	private Element rootElement = null;		
	/**
	 * Compared ignoring case with element names both to filter the first tree level and to mark
	 * nodes selectable. It must be non-null once any element child is reached, because its
	 * equalsIgnoreCase is called directly.
	 */
	private String selectableName = null;			

	private JScrollPane elementTreeScrollPane = null;
	private JTree elementTree = null;			

	private Observer observer = null;

	private CloseButton skipButton = null;
	private UyapButton transferButton = null;
	private UyapButton newEntryButton = null;
	private UyapButton deleteButton = null;

	/**
	 * rootElement stays null here, so the root node wraps a null element and addElementNodes
	 * returns at once, leaving a tree with a single node.
	 */
	public ICR_EXC_ELEMENT_TREE_DLG() {
		initialize();
	}

	/**
	 * @param rootElement Aktarim yapilmak istenen xml dosyasini temsil eden element.
	 * @param selectableName Secilebilir kapsayicinin ismi.
	 */
	public ICR_EXC_ELEMENT_TREE_DLG(
		JInternalFrame owner,
		String title,
		boolean isModal,
		boolean resizable,
		Element rootElement,
		String selectableName) {
		super(owner, title, isModal, resizable);
		this.rootElement = rootElement;
		this.selectableName = selectableName;
		this.transferSelected = false;			
		this.skipTransfer = false;				
		initialize();
	}

	/**
	 * @param rootElement Aktarim yapilmak istenen xml dosyasini temsil eden element.
	 * @param selectableName Secilebilir kapsayicinin ismi.
	 * @param transferSelected true ise silme ve yeni giris butonlari gizlenir, aktarim butonlari gosterilir.
	 * @param skipTransfer true ise silme ve yeni giris butonlari gizlenir, aktarim butonlari gosterilir.
	 */
	public ICR_EXC_ELEMENT_TREE_DLG(
		JInternalFrame owner,
		String title,
		boolean isModal,
		boolean resizable,
		Element rootElement,
		String selectableName,
		boolean transferSelected,
		boolean skipTransfer) {
		super(owner, title, isModal, resizable);
		this.rootElement = rootElement;
		this.selectableName = selectableName;
		this.transferSelected = transferSelected;
		this.skipTransfer = skipTransfer;
		initialize();
	}

	/**
	 * This constructor does not call initialize, so no tree nodes, content pane, focus manager or
	 * listeners are set up.
	 */
	public ICR_EXC_ELEMENT_TREE_DLG(JInternalFrame owner, String title, boolean isModal, boolean resizable, boolean isResizable) {
		super(owner, title, isModal, resizable, isResizable);
	}

	private void initialize() {
		this.setSize(531, 410);
		// The node tree is built before getContentPanel runs, because that call creates the JTree
		// from rootNode. Reversing the order would give the tree a null root.
		rootNode = new DefaultMutableTreeNode(new ExchangeElementDVO(rootElement));
		// Alt elemanlar agac yapisina ozyinelemeli olarak eklenir.
		addElementNodes(rootElement, rootNode, 1);
		
		this.setContentPane(getContentPanel());
		this.setFocusManager(new UyapFocusManager(this));
		addListeners();

		// The getters create the buttons lazily, so relabelling here works whether or not the
		// panel has already added them.
		if (transferSelected || skipTransfer) {
			getDeleteButton().setVisible(false);
			getNewEntryButton().setVisible(false);
			getTransferButton().setText("Se\u00e7ilenleri Aktar");
			// Reuses the mnemonic 's' of the delete button, which is hidden in this mode.
			getTransferButton().setMnemonic('s');
			getSkipButton().setText("Aktarmadan Ge\u00e7");
			getSkipButton().setMnemonic('k');
		}
	}
	
	private void addListeners() {
		// On each selection change, logs a debug line, takes the last selected node and compares
		// its element name with selectableName, ignoring case.
		getElementTree().addTreeSelectionListener(
			new TreeSelectionListener() {
				public void valueChanged(final TreeSelectionEvent evt) {
					getMylogger().debug("\t\t\tTreeSelectionListener *********************");
					DefaultMutableTreeNode selectedNode = 
							(DefaultMutableTreeNode) getTreeOf(ICR_EXC_ELEMENT_TREE_DLG.this).getLastSelectedPathComponent();
					if (selectedNode != null) {
						if(!((ExchangeElementDVO) selectedNode.getUserObject()).getJdomElement().getName().equalsIgnoreCase(getSelectableNameOf(ICR_EXC_ELEMENT_TREE_DLG.this))) {
							final TreePath tp = evt.getPath();
						}
					}
				}
			});
		
		getTransferButton().addActionListener(
			new ActionListener() {
				public void actionPerformed(final java.awt.event.ActionEvent event) {
					// Any exception raised while closing is logged and shown to the user as a
					// selection error, so it never reaches the Swing event thread.
					try {
						handleTransfer(ICR_EXC_ELEMENT_TREE_DLG.this);
					} catch (Exception e) {
						getMylogger().error(e);
						UyapMessageDialog.showMessage("Hatali Se\u00e7im...");
					}
				}
			});
		
		getNewEntryButton().addActionListener(
			new ActionListener() {
				public void actionPerformed(final java.awt.event.ActionEvent event) {
					handleNewEntry(ICR_EXC_ELEMENT_TREE_DLG.this);
				}
			});
		
		getDeleteButton().addActionListener(
			new ActionListener() {
				public void actionPerformed(final java.awt.event.ActionEvent event) {
					handleDelete(ICR_EXC_ELEMENT_TREE_DLG.this);
				}
			});
		
		getSkipButton().addActionListener(
			new ActionListener() {
				public void actionPerformed(final java.awt.event.ActionEvent event) {
					handleCancel(ICR_EXC_ELEMENT_TREE_DLG.this);
				}
			});
	}

	private void cancelAndClose() {
		// The mode is recorded before closing so that getSelected methods called after close
		// return null for this path.
		kapanisSekli = KAPAT;
		this.closeUyapPanelModal();
	}

	private CloseButton getSkipButton() {
		if (skipButton == null) {
			skipButton = new CloseButton();
			// The content panel uses a null layout, so every component needs absolute bounds.
			// Transfer and new entry share x 201 on two rows, and delete sits at the left edge.
			skipButton.setBounds(376, 297, 125, 24);
		}
		return skipButton;
	}

	private UyapButton getTransferButton() {
		if (transferButton == null) {
			transferButton = new UyapButton();
			transferButton.setBounds(201, 297, 166, 24);
			transferButton.setText("Se\u00e7ilen ile \u00c7al\u0131\u015f");
			transferButton.setMnemonic('e');

		}
		return transferButton;
	}

	private UyapButton getNewEntryButton() {
		if (newEntryButton == null) {
			newEntryButton = new UyapButton();
			newEntryButton.setBounds(201, 326, 166, 24);
			newEntryButton.setText("Yeni Giri\u015f");
			newEntryButton.setMnemonic('y');

		}
		return newEntryButton;
	}

	private UyapButton getDeleteButton() {
		if (deleteButton == null) {
			deleteButton = new UyapButton();
			deleteButton.setBounds(18, 297, 87, 24);
			deleteButton.setText("Sil");
			deleteButton.setMnemonic('s');
		}
		return deleteButton;
	}

	/**
	 * Adds a tree node for each element child of currentElement under parentNode, then recurses
	 * with depth plus one. The first call passes depth 1 for the root's children. A ref child is
	 * replaced by the element it points to, so that element's subtree appears under the ref entry.
	 */
	private void addElementNodes(Element currentElement, DefaultMutableTreeNode parentNode, int depth) {
		if (currentElement == null)
			return;
		
		getMylogger().debug(currentElement.getName());	
		
		List elements = currentElement.getChildren();	
		if(elements.size() == 0 && !currentElement.getName().equalsIgnoreCase("ref"))
			parentNode.setAllowsChildren(false);
		
		boolean hasChildElement = false;
		for (int i = 0; i < elements.size(); i++) {
			// Only children whose runtime class name matches ELEMENT_CLASS_NAME count as elements;
			// any other content returned by getChildren is ignored.
			if((elements.get(i).getClass().getName()).equalsIgnoreCase(ElementClassNames.ELEMENT_CLASS_NAME)) {
				// This flag is set before the depth filter below, so a parent whose element
				// children are all skipped still ends up allowing children.
				hasChildElement = true;
				// ilk seviyede sadece secilebilir kapsayiciya uyanlar eklenir, daha derinde hepsi eklenir
				if(depth <= 1
						&& !selectableName.equalsIgnoreCase("ortakTarafVekiller")
						&& !((Element) elements.get(i)).getName().equalsIgnoreCase(selectableName)) {	//kapsayiciya uymuyorsa atla
					// Example: with selectableName borclu, a first-level child named BORCLU is
					// kept because case is ignored, while a child named alacakli is skipped
					// together with its whole subtree. With ortakTarafVekiller, no first-level
					// child is skipped, and from depth 2 on every child is kept.
					continue;
				}
				Element elm = null;
				Object dvo = null;
				Element node = null;
				//eger ref tasiyor ise araya at
				if(((Element) elements.get(i)).getName().equalsIgnoreCase("ref")) {
					// Resolves the entry through its to and id attributes. If the result is null,
					// the recursive call below returns at once, so the entry gets no subtree.
					node  =	XmlDVOLinker.findReferencingNode(	//id li elemani bul.
							(Element) elements.get(i),
							((Element) elements.get(i)).getAttributeValue("to"),
							((Element) elements.get(i)).getAttributeValue("id"));
					// Selectability is decided from the ref entry's own getName() value, not from the
					// node it resolves to.
					ExchangeElementDVO eedvo = new ExchangeElementDVO(node);
					//secilebilir kapsayiciya gore ayarla
					if(selectableName.equalsIgnoreCase("ortakTarafVekiller")
							&& (((Element) elements.get(i)).getName().equalsIgnoreCase("taraf")
								|| ((Element) elements.get(i)).getName().equalsIgnoreCase("VekilKisi"))
							|| ((Element) elements.get(i)).getName().equalsIgnoreCase(selectableName))
						eedvo.setSelectable(true);
					DefaultMutableTreeNode treeNode = new DefaultMutableTreeNode(eedvo);
					parentNode.add(treeNode);
					
					addElementNodes(node, treeNode, depth+1);
				} else {
					// The selectable test groups as (selectableName is ortakTarafVekiller and the
					// name is taraf or VekilKisi) or the name equals selectableName. So with
					// ortakTarafVekiller a taraf element is selectable, and with selectableName
					// taraf every taraf element is.
					ExchangeElementDVO eedvo = new ExchangeElementDVO((Element) elements.get(i));
					//secilebilir kapsayiciya gore ayarla
					if(selectableName.equalsIgnoreCase("ortakTarafVekiller")
							&& (((Element) elements.get(i)).getName().equalsIgnoreCase("taraf")
								|| ((Element) elements.get(i)).getName().equalsIgnoreCase("VekilKisi"))
							|| ((Element) elements.get(i)).getName().equalsIgnoreCase(selectableName))
						eedvo.setSelectable(true);
					DefaultMutableTreeNode treeNode = new DefaultMutableTreeNode(eedvo);
					parentNode.add(treeNode);
					addElementNodes((Element) elements.get(i), treeNode, depth+1);
				}
			}
		}
		// Decides leaf display from element children alone. For example, an element whose only
		// content is text gets allowsChildren false and is drawn as a leaf.
		if(!hasChildElement) {
			parentNode.setAllowsChildren(false);
			return;
		}
		parentNode.setAllowsChildren(true);
	}

	private UyapPanel getContentPanel() {
		if (contentPanel == null) {
			contentPanel = new UyapPanel();
			// With a null layout nothing resizes with the dialog; positions come only from the
			// setBounds calls in each getter.
			contentPanel.setLayout(null);
			contentPanel.add(getElementTreeJScrollPane(), null);
			contentPanel.add(getTransferButton(), null);
			contentPanel.add(getSkipButton(), null);
			contentPanel.add(getNewEntryButton(), null);
			contentPanel.add(getDeleteButton(), null);
		}
		return contentPanel;
	}

	public JScrollPane getElementTreeJScrollPane() {
		if (elementTreeScrollPane == null) {
			elementTreeScrollPane = new JScrollPane();
			elementTreeScrollPane.setViewportView(getElementTree());
			elementTreeScrollPane.setBounds(18, 21, 483, 253);
		}
		return elementTreeScrollPane;
	}

	private JTree getElementTree() {
		if (elementTree == null) {
			// Created once from rootNode, so a tree built before initialize has filled rootNode
			// would keep a bare root.
			elementTree = new JTree(rootNode);
			elementTree.setFont(new Font("Dialog", Font.PLAIN, 14));
			elementTree.setCellRenderer(new ExchangeTreeCellRenderer());
			elementTree.setOpaque(false);
			elementTree.setShowsRootHandles(true);
		}
		return elementTree;
	}

	public void attach(Observer o) {

	}

	public void detach(Observer o) {

	}

	public void notifyEvent(int code, String message, Object[] args) {

	}

	private void confirmAndClose() {
		kapanisSekli = TAMAM;
		this.closeUyapPanelModal();
	}

	private void newEntryAndClose() {
		kapanisSekli = YENI;
		this.closeUyapPanelModal();
	}

	/**
	 * Shows a message if nothing is selected. Otherwise it opens a confirmation dialog and does
	 * the deletion only when that dialog closes with the answer EVET.
	 */
	private void deleteSelected() {
		TreePath[] selectedPaths = getElementTree().getSelectionPaths();
		if (selectedPaths != null && selectedPaths.length > 0) {
			ConfirmDialog dialog = new ConfirmDialog(getOwnerUyapPanelModal(), "Se\u00e7mi\u015f Oldu\u011funuz Yap\u0131lar\u0131  Silmek \u00dczeresiniz. Silme \u0130\u015flemine Devam Etmek \u0130stiyor musunuz?");

			// The deletion is deferred to the closed event, so this method returns before the user
			// has answered.
			dialog.addInternalFrameListener(new UyapInternalFrameAdapter() {

				public void internalFrameClosed(InternalFrameEvent e) {
					String apply = ((ConfirmDialog) e.getSource()).getAnswer();
					if (apply.equalsIgnoreCase("EVET")) {
						boolean iliskiKaydiVar = false;
						// The selection is read again when the dialog closes, rather than reusing
						// selectedPaths, so the paths used are those selected at that moment.
						TreePath[] paths = getTreeOf(ICR_EXC_ELEMENT_TREE_DLG.this).getSelectionPaths();
						for (int i = 0; i < paths.length; i++) {
							Element jdomElement = ((ExchangeElementDVO) ((DefaultMutableTreeNode) paths[i]
									.getLastPathComponent()).getUserObject()).getJdomElement();
							// An element that others still reference through its id is kept and
							// only flagged; every other selected element is removed from its parent
							// element and its tree node is detached.
							if(XmlDVOLinker.hasAnyReferencingNode(
									getRootElement(),
									jdomElement.getName(),
									jdomElement.getAttributeValue("id")))
							{
									iliskiKaydiVar = true; 
							} else {						
								// The JDOM element and its tree node are both removed, keeping the
								// tree in step with the document. An element with no parent is
								// only detached from the tree.
								Element parentElement = jdomElement.getParent();
								if (parentElement != null)
									parentElement.removeContent(jdomElement); //jdom elementi
								((DefaultMutableTreeNode) paths[i].getLastPathComponent()).removeFromParent(); //ekrandaki elementi
							}
						}
						((DefaultTreeModel) getTreeFromDialog(ICR_EXC_ELEMENT_TREE_DLG.this).getModel()).nodeStructureChanged(getRootNodeOf(ICR_EXC_ELEMENT_TREE_DLG.this));					
						// The model was refreshed from the root just above so that removed nodes
						// disappear. The message is chosen by the number of selected paths, not
						// blocked ones: with three selected and one referenced, two are removed
						// and the plural message is shown.
						if(iliskiKaydiVar) {
							if(paths.length > 1)
								UyapMessageDialog.showMessage("Silinmek \u0130stenenlerden Baz\u0131lar\u0131 Kendileri ile \u0130li\u015fkilendirilmi\u015f Ba\u015fka Kay\u0131tlar Olmas\u0131ndan Dolay\u0131 Silinememi\u015ftir. \u00d6nce Bunlarla \u0130lgili Kay\u0131tlar\u0131 silmelisiniz.");
							else
								UyapMessageDialog.showMessage("Silmek \u0130stedi\u011finiz Kay\u0131t ile \u0130li\u015fkilendirilmi\u015f Ba\u015fka Kay\u0131tlar Bulunmaktad\u0131r. \u00d6nce Bu Kay\u0131tlar\u0131 silmelisiniz.");
						}
							
					}
					if (apply.equalsIgnoreCase("HAYIR")) {
					}
				}
			});
		} else {
			// This message is shown when the tree has no selection.
			UyapMessageDialog.showMessage("A\u011fa\u00e7 Yap\u0131s\u0131ndan Se\u00e7im Yapmal\u0131s\u0131n\u0131z.");
		}

	}

	/**
	 * After a TAMAM close, converts each selected and selectable element to a DVO through
	 * XmlDVOLinker and removes the element from rootElement. Non-selectable selections are
	 * ignored, and an empty selection gives an empty list.
	 */
	public DVOList getSelectedElements()
		throws
			SecurityException,
			IllegalArgumentException,
			ClassNotFoundException,
			InstantiationException,
			NoSuchFieldException,
			IllegalAccessException,
			InvocationTargetException {
		if (kapanisSekli == YENI)
			return null;
		if (kapanisSekli == KAPAT)
			return null;

		// JTree returns null when nothing is selected; the loop condition checks for that, so no
		// exception is thrown.
		TreePath[] paths = getElementTree().getSelectionPaths();
		DVOList returnDvoList = new DVOList();

		XmlDVOLinker xmlDvoLinker = new XmlDVOLinker();

		Object dvo = null;
		for (int i = 0; paths != null && i < paths.length; i++) {
			if (((ExchangeElementDVO) ((DefaultMutableTreeNode) paths[i].getLastPathComponent()).getUserObject()).isSelectable()) {
				Element jdomElement = ((ExchangeElementDVO) ((DefaultMutableTreeNode) paths[i]
						.getLastPathComponent()).getUserObject()).getJdomElement();
				// Each element is converted before rootElement.removeContent is called with it, and a null
				// conversion result is left out of the list while rootElement.removeContent is still called.
				dvo = xmlDvoLinker.nodeToDVO(jdomElement);
				// JDOM removeContent acts only on rootElement's own content list, so a selected
				// element nested deeper stays in the document.
				this.rootElement.removeContent(jdomElement);
				if (dvo != null)
					returnDvoList.addObject(dvo);
			}
		}
		return returnDvoList;
	}

	/**
	 * After a TAMAM close, returns the selected elements that are marked selectable, in selection
	 * order, leaving the document unchanged.
	 */
	public ArrayList getSelectedElementsList() {
		if (kapanisSekli == YENI)		
			return null;
		if (kapanisSekli == KAPAT)	
			return null;								

		TreePath[] paths = getElementTree().getSelectionPaths();
		DVOList returnDvoList = new DVOList();

		Object dvo = null;
		ArrayList list = new ArrayList();
		// Unlike getSelectedElements, this returns the jdom elements themselves, without
		// conversion and without calling rootElement.removeContent.
		for (int i = 0; paths != null && i < paths.length; i++) {
			Element jdomElement = ((ExchangeElementDVO) ((DefaultMutableTreeNode) paths[i]
					.getLastPathComponent()).getUserObject()).getJdomElement();
			if (((ExchangeElementDVO) ((DefaultMutableTreeNode) paths[i].getLastPathComponent()).getUserObject()).isSelectable()) {
				list.add(jdomElement);
			}
		}
		return list;
	}

	/**
	 * These are the closing modes stored in kapanisSekli: KAPAT for skip or cancel, TAMAM for the
	 * transfer button, and YENI for new entry.
	 */
	public static final int KAPAT = 0;
	public static final int TAMAM = 1;
	public static final int YENI = 2;
	/**
	 * Public and writable, and read by every getSelected method to decide whether there is a
	 * result.
	 */
	public int kapanisSekli;

	{
		// Runs after the superclass constructor and before each constructor body, so every dialog
		// starts in KAPAT until a button changes the mode.
		kapanisSekli = KAPAT;
	}

	public int getKapanisSekli() {
		return kapanisSekli;
	}

	/**
	 * Kapanis sekli "YENI" veya "KAPAT" ise null doner.
	 * Kapanis sekli "TAMAM" ise secili eleman secilebilir ise onu doner.
	 * 
	 * @return secili jdom elementi.
	 */
	public Element getSelectedElementsAsElement()
			throws SecurityException,
				IllegalArgumentException,
				ClassNotFoundException,
				InstantiationException,
				NoSuchFieldException,
				IllegalAccessException,
				InvocationTargetException {
		if (kapanisSekli == YENI)		
			return null;
		if (kapanisSekli == KAPAT)	
			return null;								

		// JTree returns only the first selected path here, so with several selected nodes the
		// others are ignored.
		TreePath path = getElementTree().getSelectionPath();
		if(path != null && ((ExchangeElementDVO) ((DefaultMutableTreeNode) path.getLastPathComponent()).getUserObject()).isSelectable()) {
			return ((ExchangeElementDVO) ((DefaultMutableTreeNode) path.getLastPathComponent()).getUserObject()).getJdomElement(); 
		}
		return null;	
	}

	/**
	 * Focus goes to the new-entry button, which initialize hides when transferSelected or
	 * skipTransfer is set.
	 */
	public Component getComponentForFocus() {
		return getNewEntryButton();
	}

	/**
	 * deleteSelected passes this root to the reference check, so references are searched across
	 * the whole document rather than within the selected subtree.
	 */
	public Element getRootElement() {
		return rootElement;
	}

	/*
	 * TreeSelectionListener ve Delete Unda Inner Class ile cagirilmistir.
	 * Bu Sebepten Erisim Belirleyicisi Default Verilmelidir.
	 */
	static JTree getTreeOf(ICR_EXC_ELEMENT_TREE_DLG transferElementDialog) {
		return transferElementDialog.getElementTree();
	}

	/*
	 * TreeSelectionListener Unda Inner Class ile cagirilmistir.
	 * Bu Sebepten Erisim Belirleyicisi Default Verilmelidir.
	 */
	static String getSelectableNameOf(ICR_EXC_ELEMENT_TREE_DLG transferElementDialog) {
		return transferElementDialog.selectableName;
	}
	
	/*
	 * TransferButton Unda Inner Class ile cagirilmistir.
	 * Bu Sebepten Erisim Belirleyicisi Default Verilmelidir.
	 */
	static void handleTransfer(ICR_EXC_ELEMENT_TREE_DLG transferElementDialog) {
		transferElementDialog.confirmAndClose();
	}

	/*
	 * NewEntry Unda Inner Class ile cagirilmistir.
	 * Bu Sebepten Erisim Belirleyicisi Default Verilmelidir.
	 */
	static void handleNewEntry(ICR_EXC_ELEMENT_TREE_DLG transferElementDialog) {
		transferElementDialog.newEntryAndClose();
	}

	/*
	 * Delete Unda Inner Class ile cagirilmistir.
	 * Bu Sebepten Erisim Belirleyicisi Default Verilmelidir.
	 */
	static void handleDelete(ICR_EXC_ELEMENT_TREE_DLG transferElementDialog) {
		transferElementDialog.deleteSelected();
	}

	/*
	 * SkipButton Unda Inner Class ile cagirilmistir.
	 * Bu Sebepten Erisim Belirleyicisi Default Verilmelidir.
	 */
	static void handleCancel(ICR_EXC_ELEMENT_TREE_DLG transferElementDialog) {
		transferElementDialog.cancelAndClose();
	}

	/*
	 * deleteSelected Unda Inner Class ile cagirilmistir.
	 * Bu Sebepten Erisim Belirleyicisi Default Verilmelidir.
	 */
	static JTree getTreeFromDialog(ICR_EXC_ELEMENT_TREE_DLG transferElementDialog) {
		// Reads the field directly instead of calling the lazy getter; by the time a delete
		// confirmation closes, initialize has already created the tree.
		return transferElementDialog.elementTree;
	}

	/*
	 * deleteSelected Unda Inner Class ile cagirilmistir.
	 * Bu Sebepten Erisim Belirleyicisi Default Verilmelidir.
	 */
	static DefaultMutableTreeNode getRootNodeOf(ICR_EXC_ELEMENT_TREE_DLG transferElementDialog) {
		return transferElementDialog.rootNode;
	}


}
