/*
 * Builds a small JDOM tree, a root with one attribute and two children. It prints the tree's
 * description before and after DomParserFactory.finish, whether the root has content, and the
 * description of the element that copyElement returns for the first child.
 */
package tr.com.ixvivio.uyap.system.editor.test;

import java.util.ArrayList;
import java.util.List;

import org.jdom.Element;

import tr.com.ixvivio.uyap.system.editor.common.Utils;

public class ElementDemo {


	public static void runDemo() {
		Element rootElement = new Element("root");
		Element ch1 = new Element("child1");
		Element ch2 = new Element("child2");
		ArrayList chlist = new ArrayList(5);
		chlist.add(ch1);
		chlist.add(ch2);
		rootElement.setAttribute("attr1", "value1");
		rootElement.setContent(chlist);
		System.out.println("Initial=\n"+ Utils.describeElement(rootElement, ""));
		List content = rootElement.getContent();
		// With the two children just added, this prints true.
		System.out.println("hasChildren=" + (content.size() > 0));
		
		Element x = tr.com.ixvivio.uyap.system.swing.wp.textUtils.DomParserFactory.copyElement(ch1);
		System.out.println("ch1's parent = \n"+ Utils.describeElement(x, ""));
		
		tr.com.ixvivio.uyap.system.swing.wp.textUtils.DomParserFactory.finish(rootElement);
		
		System.out.println("Final=\n"+ Utils.describeElement(rootElement, ""));


	}

	public static void main(String[] args) {
		runDemo();
		
	}

}
