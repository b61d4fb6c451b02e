/*
 * Builds a small JDOM tree: a root with one attribute and two child elements. It logs the root's
 * description before and after ElementUtils.normalize, whether the root has content, and the
 * parent that ElementUtils.getParent reports for the first child.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import java.util.ArrayList;
import java.util.List;

import org.jdom.Element;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.ElementUtils;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class JdomUtilsDemo {

	public static void runDemo() {

		Element c = new Element("root");

		Element ch1 = new Element("child1");
		Element ch2 = new Element("child2");

		ArrayList<Element> chlist = new ArrayList<Element>(5);
		chlist.add(ch1);
		chlist.add(ch2);

		c.setAttribute("attr1", "value1");
		// setContent attaches both children to the root, and that is what gives ch1 a parent.
		c.setContent(chlist);

		EditorLogger.getLogger().info("Initial=" + "\n" + Utils.describeElement(c,""));

		List<?> ch = c.getContent();
		EditorLogger.getLogger().info("hasChildren="+(ch.size()>0));

		EditorLogger.getLogger().info("ch1's parent = " + "\n" + Utils.describeElement(ElementUtils.getParent(ch1),""));
		ElementUtils.normalize(c);

		EditorLogger.getLogger().info("Final=" + "\n" + Utils.describeElement(c,""));


	}

	public static void main(String[] args) {
		runDemo();

	}

}
