package tr.com.ixvivio.uyap.fonk.evrak.wf.dvo;

/**
 * Tüm children'larının sırayla çalışmasını buyuran tree node.
 * Ağaç yapısı veya'lı, ve'lı konumlarını ifade edecek. 
 */
public class WFStepSeqNode extends WFStepTreeNode
{
	/* 
	 * @see tr.com.ixvivio.uyap.fonk.evrak.wf.dvo.WFStepTreeNode#getLogicalOperator()
	 */
	public String getLogicalOperator()
	{
		// flattenSteps stores this value as the step's wfStepClass.
		return "SEQ";
	}
	/* 
	 * @see tr.com.ixvivio.uyap.fonk.evrak.wf.dvo.WFStepTreeNode#toString()
	 */
	public String toString()
	{
		// Display label only; it does not affect the stored operator.
		return "Onaylayacaklar";
	}
}
