/*
 * Turns a tree of workflow steps into a flat list of the nodes' step DVOs. Each DVO gets a new
 * number in enumeration order, the node's logical operator, the status INACTIVE and its parent's
 * new number. The class also holds a single shared Turkish Collator.
 */
package tr.com.ixvivio.uyap.fonk.evrak.wf.dvo;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;

/**
 * İş akışı adımlarını bir ağaç yapısı olarak tutan
 * WFStepTreeNode node'larının yardımcı processlerini 
 * toplayan sınıf.
 */
public class WFStepTreeUtil
{
	/**
	 * The Locale constructor lowercases the language and uppercases the country, so this gives the
	 * Turkish locale tr_TR.
	 */
	private static Collator collator = Collator.getInstance(new Locale("TR", "tr"));
	public static List flattenSteps(final WFStepTreeNode root)
	{
		if (root == null)
			throw new IllegalArgumentException("argument cannot be null");
		
		List toRet = new ArrayList();
		int dynamicallyRecalculatedStepId = 1;
		Enumeration e = root.enumerateSteps();
		while (e.hasMoreElements())
		{
			WFStepTreeNode currentNode = (WFStepTreeNode) e.nextElement();
			WFStepDVO currentStep = currentNode.getStepDVO();
			// When this is thrown, the DVOs already visited have been changed but are not
			// returned.
			if (currentStep == null)
				throw new IllegalArgumentException("WFStepDVOs (user objects) cannot be null");
			
			// Numbering starts at 1 on every call, so a root with two children gives 1, 2 and 3 in
			// enumeration order.
			currentStep.setWfStepId(new Integer(dynamicallyRecalculatedStepId++));
			currentStep.setWfStepClass(currentNode.getLogicalOperator());
			currentStep.setStatus("INACTIVE");
			// The parent's id is read at this moment, so it is the new number only if the
			// enumeration has already visited the parent. The root gets null.
			if (currentNode.getParent() != null)
				currentStep.setParentWfStepId(((WFStepTreeNode) currentNode.getParent()).getStepDVO().getWfStepId());
			else
				currentStep.setParentWfStepId(null);
			toRet.add(currentStep);
		}
		return toRet;
	}	
	
	/**
	 * Returns the shared Collator itself, typed as Comparator.
	 */
	public static Comparator getCollator()
	{
		return collator;
	}
}
