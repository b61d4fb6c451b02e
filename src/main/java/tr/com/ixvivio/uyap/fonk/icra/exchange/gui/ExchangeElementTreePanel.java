package tr.com.ixvivio.uyap.fonk.icra.exchange.gui;

import java.awt.Font;

import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import org.jdom.Element;

import tr.com.ixvivio.uyap.fonk.icra.exchange.dvo.ElementClassNames;
import tr.com.ixvivio.uyap.fonk.icra.exchange.dvo.ExchangeElementDVO;
import tr.com.ixvivio.uyap.fonk.icra.exchange.dvo.XmlDVOLinker;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.uygulama.gui.AbsoluteLayout;

/**
 * JDOM.Element 'lerin ağaç modelinde gösterildiği panel...
 * @see ExchangeElementDVO
 */
public class ExchangeElementTreePanel extends UyapPanel
{

	private JScrollPane scrollPane = null;
	private UyapButton helper = null;
	private JTree tree = null;
	private DefaultMutableTreeNode rootNode = null;
	private Element rootElement = null;	//paneldeki ağacın root elementi
	private String highlightName = null;	//inital halde panelde highlight'lı olarak gösterilecek element adı

  public ExchangeElementTreePanel()
  {
    super();
    initialize();
  }

	public ExchangeElementTreePanel(javax.swing.JInternalFrame frm)
	{
		super(frm);
    initialize();
	}

  private void initialize() {
    // The scroll pane bounds leave a 6 pixel margin on each side: 6 + 460 + 6 = 472 wide, and 6 +
    // 260 = 266 of the 302 height.
    this.setLayout(new AbsoluteLayout(302,472));
    this.setPreferredSize(new java.awt.Dimension(472,302));
    this.add(getElementTreeJScrollPane(), null);
    this.setSize(472,302);
  }

	public JScrollPane getElementTreeJScrollPane() {
		if ( scrollPane  == null )
		{
			scrollPane = new JScrollPane();
			scrollPane.setViewportView(setupPanel());
			scrollPane.setBounds(6,6,460,260);
		}
		return scrollPane;
	}

  /**
   * Builds the tree only once; setRootElement later swaps the model root instead of creating a new
   * tree.
   */
  private JTree setupPanel()
  {
		if ( tree == null ) {
			// rootNode is still null here unless setRootElement ran first; JTree wraps it in a
			// DefaultTreeModel, which is what makes the casts in setRootElement hold.
			tree = new JTree(rootNode);
			//panelde ağaç modelinin gösteriminde font vb. standartlar...
			tree.setFont(new java.awt.Font("Dialog", Font.PLAIN, 14));
			tree.setCellRenderer(new ExchangeTreeCellRenderer());
			tree.setOpaque(false);
			tree.setShowsRootHandles(true);
		}
		return tree;
	}

	/**
	 * @return Returns the rootElement.
	 */
	public Element getRootElement()
  {
		return rootElement;
	}

	/**
	 * Ağaç modelini panelde gösterebilmek için root DVO başlangıç olarak verilir, ağaç oluşturulur...
	 * @param pRootElement The rootElement to set.
	 */
	public void setRootElement(Element pRootElement)
  {
		this.rootElement = pRootElement;
		//root node için ExchangeElementDVO modeli oluşturuluyor
		this.rootNode = new DefaultMutableTreeNode(new ExchangeElementDVO(this.rootElement));
		//alt node'ları ekle..
		addChildNodes(this.rootElement, rootNode, 2);

		//panel üzerindeki ağaca model köküyle birlikte ata
		((DefaultTreeModel)setupPanel().getModel()).setRoot(rootNode);
		((DefaultTreeModel)setupPanel().getModel()).nodeStructureChanged(rootNode);
	}

	/************************************************************************
	 *@param element parametre olarak gönderilen alt node'ları ekleme işlemi yapılacak element'tir
	 *@return döndüreceği bir değer yoktur..ağaca node'lar eklenir...
	 ************************************************************************/
	private void addChildNodes(Element element, DefaultMutableTreeNode node, int level)
	{
    // A null element adds nothing and leaves the allowsChildren flag of node unchanged.
    if (element != null)
    {

      getMylogger().log(element.getName());
      java.util.List children = element.getChildren();

    	//children.size metodu 0 dönüyorsa ama, element.getName().equalsIgnoreCase("ref")
			//false dönüyorsa, bu durumda node'un leaf olmasını sağlıyoruz...
    	if (children.size()==0 && !element.getName().equalsIgnoreCase("ref"))
			{
    		node.setAllowsChildren(false);
			}

			boolean gotChild = false;
			for (int i=0; i < children.size(); i++)
			{
				//her child bir element olmayabiliyor
				Object child = children.get(i);
				Element childE = null;
				// Only children whose class name matches ElementClassNames.ELEMENT_CLASS_NAME are
				// handled; any other content is skipped and does not count toward gotChild.
				if (((child.getClass().getName() + "").equalsIgnoreCase(ElementClassNames.ELEMENT_CLASS_NAME)))
				{
					// This is set before the level and highlight test, so an element child makes
					// node a branch even if that child is not added.
					gotChild = true;
					if (level > 1 || (highlightName != null && ((Element)children.get(i)).getName().equalsIgnoreCase(highlightName)))
					{
						childE = (Element) child;
						Element realElement = null;
						Element refElement = null;

						//eğer ref'lere yollanıyorsa
						if (((Element)children.get(i)).getName().equalsIgnoreCase("ref"))
						{
							// The node shows the element found by findReferencingNode, not the ref
							// child itself; if that lookup gives null, the recursive call below
							// adds nothing.
							refElement =  XmlDVOLinker.findReferencingNode((Element)children.get(i), ((Element)children.get(i)).getAttributeValue("to"), ((Element)children.get(i)).getAttributeValue("id"));	//ref işlemini yap
							realElement = refElement;

							ExchangeElementDVO dvo = new ExchangeElementDVO(refElement);
							// equalsIgnoreCase(null) is false, so while highlightName is null no
							// node is marked selectable.
							if (((Element)children.get(i)).getName().equalsIgnoreCase(highlightName))
							{
								dvo.setSelectable(true);
							}
							DefaultMutableTreeNode n = new DefaultMutableTreeNode(dvo);
							node.add(n);
							//ref'lenen elementin içine in...
							addChildNodes(refElement, n, level+1);
						}
						else	//ref değilse
						{
							realElement = (Element)child;

							ExchangeElementDVO dvo = new ExchangeElementDVO((Element)children.get(i));
							if (((Element)children.get(i)).getName().equalsIgnoreCase(highlightName))
							{
								dvo.setSelectable(true);
							}
							DefaultMutableTreeNode n = new DefaultMutableTreeNode(dvo);
							node.add(n);
							//elementin içine in...
							addChildNodes((Element)children.get(i), n, level+1);
						}
					}
				}
			}
			// This overrides the earlier setAllowsChildren call, so a ref with no element children
			// also ends up as a leaf.
			if (!gotChild)	//alt node bulunamadıysa leaf'tir...
			{
				node.setAllowsChildren(false);
			}
			else
			{
				node.setAllowsChildren(true);
			}
    }
  }
}
