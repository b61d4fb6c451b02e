package tr.com.ixvivio.uyap.fonk.evrak.wf.dvo;

/**
 * Bir tane child'ının çalışmasını buyuran tree node.
 * Ağaç yapısı veya'lı, ve'lı konumlarını ifade edecek. 
 */
public class WFStepOrNode extends WFStepTreeNode
{
	/* 
	 * @see tr.com.ixvivio.uyap.fonk.evrak.wf.dvo.WFStepTreeNode#getLogicalOperator()
	 */
	public String getLogicalOperator()
	{
		// flattenSteps stores this value as the step's wfStepClass.
		return "OR";
	}
	/* 
	 * @see tr.com.ixvivio.uyap.fonk.evrak.wf.dvo.WFStepTreeNode#toString()
	 */
	public String toString()
	{
		// Display label only; it does not affect the stored operator.
		return "Herhangibiri";
	}
}
