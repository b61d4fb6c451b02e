package tr.com.ixvivio.uyap.fonk.evrak.wf.dvo;

/**
 * Tüm children'larının çalışmasını buyuran tree node.
 * Ağaç yapısı veya'lı, ve'lı konumlarını ifade edecek. 
 */
public class WFStepAndNode extends WFStepTreeNode
{
	/* 
	 * @see tr.com.ixvivio.uyap.fonk.evrak.wf.dvo.WFStepTreeNode#getLogicalOperator()
	 */
	public String getLogicalOperator()
	{
		// flattenSteps stores this value as the step's wfStepClass.
		return "AND";
	}
	/* 
	 * @see tr.com.ixvivio.uyap.fonk.evrak.wf.dvo.WFStepTreeNode#toString()
	 */
	public String toString()
	{
		// Display label only; it does not affect the stored operator.
		return "Hepsi";
	}
}
