package tr.com.ixvivio.uyap.fonk.evrak.wf.dvo;

import java.util.Enumeration;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * İş akışı adımlarını ağaç olarak tutan node. Kullanıcı nesnesi node'un WFStepDVO'sudur; alt
 * sınıflar çocuklarının nasıl çalışacağını (AND, OR, SEQ) belirtir.
 */
public abstract class WFStepTreeNode extends DefaultMutableTreeNode
{
	/**
	 * Adımın wfStepClass değeri olarak saklanan mantıksal işleç.
	 */
	public abstract String getLogicalOperator();

	public WFStepDVO getStepDVO()
	{
		return (WFStepDVO) getUserObject();
	}

	/**
	 * Bu node ve altındaki tüm node'lar, her ebeveyn çocuklarından önce gelecek sırada.
	 */
	public Enumeration enumerateSteps()
	{
		return preorderEnumeration();
	}
}
