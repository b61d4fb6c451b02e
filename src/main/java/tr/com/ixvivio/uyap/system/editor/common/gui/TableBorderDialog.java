/*
 * Modal dialog that applies the choices in BorderOptionsPanel to the table, row or cell around the
 * editor's caret. applyBorder finds the chosen ancestor element. collectElement then walks it
 * according to the border type and fills a list of ElementRange entries, each an element paired
 * with the attribute set to merge into it. The list is applied in order inside one document batch,
 * so an element listed twice ends with the later set merged over the earlier one. The document and
 * caret position are read once in the constructor and handed to the OK listener.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Container;
import java.awt.Frame;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;

import net.miginfocom.swing.MigLayout;

import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.editor.common.text.HeaderFooterCaret;
import tr.com.ixvivio.uyap.system.swing.wp.model.AdvDocument;
import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeUtils2;

public class TableBorderDialog extends ProxyDialog {
    private static final long serialVersionUID = 1L;
    BorderOptionsPanel borderPanel = null;
    private EditorPane editor;
    /**
     * The last entry is the border key from AttributeUtils2. mergedAttributes checks only the
     * entries before it, while addRange removes all of them.
     */
    public static final ArrayList BORDER_ATTRIBUTE_NAMES =
       new ArrayList(
          Arrays.asList(
             new String[] {
                   "borderColor",
                   "borderWidth",
                   "borderSpec",
                   "borderStyle",
                   (String) AttributeUtils2.BORDER_ATTRIBUTE_KEY }));

    public TableBorderDialog(Frame frame, String title, EditorPane editor) {
       super(frame, title, true);

       this.editor = editor;

       DocumentEx document = (DocumentEx) editor.getDocument();
       // Read once here; OK uses this offset even if the caret moves later.
       int position = editor.getCaretPosition();

       borderPanel = new BorderOptionsPanel(document, position);

       Container cp = getContentPane();

       MigLayout migLayout = new MigLayout("", "[500px:n,grow,fill]", "[fill][fill]");
       cp.setLayout(migLayout);

       cp.add(borderPanel,"cell 0 0,grow");

       JPanel p = new JPanel();
       p.setLayout(new GridLayout(1, 2));
       p.setVisible(true);

       JButton okButton = new JButton("Tamam");
       p.add(okButton);
       okButton.addActionListener(new OkListener2(this, document, position));

       JButton cancelButton = new JButton("Vazgeç");
       p.add(cancelButton);
       cancelButton.addActionListener(new CancelListener3(this));

       cp.add(p,"cell 0 1,grow");

       // Centers the dialog over the owner frame using the size after pack. For example, a frame
       // at x=100 with width 800 and a dialog 400 wide gives x=100+400-200=300.
       this.setSize(404, 274);
       this.setResizable(false);

       pack();

       setLocation(
          frame.getX()
             + (frame.getWidth() / 2)
             - (this.getWidth() / 2),
          frame.getY()
             + (frame.getHeight() / 2)
             - (this.getHeight() / 2));

       // The dialog is modal, so this call returns only after OK or Cancel hides it.
       this.setVisible(true);
    }

    public BorderOptionsPanel getBorderPanel() {
       return borderPanel;
    }

    /**
     * "Tablo" targets the enclosing table. "Satır" and "Hücre" target the enclosing row or cell,
     * falling back to the enclosing paragraph when the caret is not in one. With no match nothing
     * is collected, and the document is left unchanged.
     */
    public void applyBorder(DocumentEx doc, int position) {
       BorderOptionsPanel ui = getBorderPanel();

       Element root = null;
       ArrayList eles = new ArrayList();

       if (ui
          .getLocationCombo()
          .getSelectedItem()
          .toString()
          .equals("Tablo")) {
          root = doc.getCharacterElement(position);
          Element ele = AdvDocument.findAncestor(root, "table");

          if (ele != null) {
             collectElement(ele, eles);
          }
       } else if (
          ui.getLocationCombo().getSelectedItem().toString().equals("Satır")) {
          root = doc.getCharacterElement(position);
          Element ele = AdvDocument.findAncestor(root, "row");

          if (ele != null) {
             collectElement(ele, eles);
          } else {
             ele = AdvDocument.findAncestor(root, "paragraph");

             if (ele != null) {
                collectElement(ele, eles);
             }
          }
       } else if (
          ui
             .getLocationCombo()
             .getSelectedItem()
             .toString()
             .equals("Hücre")) {
          root = doc.getCharacterElement(position);

          Element ele = AdvDocument.findAncestor(root, "cell");

          if (ele != null) {
             collectElement(ele, eles);
          } else {
             ele = AdvDocument.findAncestor(root, "paragraph");

             if (ele != null) {
                collectElement(ele, eles);
             }
          }
       }

       // The two lists are filled together, so element i gets attribute set i; all of them are
       // merged in as one undoable edit.
       if (!eles.isEmpty()) {
          //Butun attribute topluyalim

          ArrayList attributes = new ArrayList();
          ArrayList elements = new ArrayList();

          for (Iterator it = eles.iterator(); it.hasNext();) {
             ElementRange r = (ElementRange) it.next();
             attributes.add(r.getAttributes());
             elements.add(r.getElement());
          }

          // endBatch runs in finally, so the batch is closed even if an attribute change throws.
          // setElementAttributes is called with replace false, so each set is added to the
          // element's existing attributes.
          doc.beginBatch();
          try {
             for (int i = 0; i < elements.size(); i++)
                doc.setElementAttributes((Element) elements.get(i), (AttributeSet) attributes.get(i), false);
          } finally {
             doc.endBatch();
          }
       }
    }
    /**
     * Acts only when root is a table, row or cell. Each direct child gets a fresh set with the
     * current command and first border value, and its old border keys are dropped. It descends
     * into children that are not cells, so from a table it reaches rows and then cells, but not
     * what lies inside a cell.
     */
    private void collectRecursive(
       Element root,
       BorderOptionsPanel panel,
       ArrayList eles) {
       if (root.getName().equals("table")
          || root.getName().equals("row")
          || root.getName().equals("cell")) {
          for (int i = 0; i < root.getElementCount(); i++) {
             Element ele = root.getElement(i);

             SimpleAttributeSet t = new SimpleAttributeSet();
             panel.applyCurrentBorder(t);

             addRange(ele, t, eles);

             if (!ele.getName().equals("cell")) {
                collectRecursive(root.getElement(i), panel, eles);
             }
          }
       }
    }
    /**
     * Starts from a copy of the element's own attributes, removes every border key, then adds the
     * new ones, so old border settings never sit next to the new ones.
     */
    private void addRange(Element ele, AttributeSet attrs, ArrayList eles) {
       MutableAttributeSet s = new SimpleAttributeSet();

       AttributeSet attr = ele.getAttributes();

       s.addAttributes(attr);

       //Cellden gelme bordera değistirilecek
       for (int i = 0; i < BORDER_ATTRIBUTE_NAMES.size(); i++) {
          s.removeAttribute(BORDER_ATTRIBUTE_NAMES.get(i));
       }

       s.addAttributes(attrs);

       eles.add(new ElementRange(this, ele,  s));
    }
    /**
     * Dispatches on the selected border type. Kutu: the children get the current border, then the
     * element gets borderTable if it is a table and borderRow otherwise, plus the preview's
     * attributes. Tümü: the same children, then collectElement again on each child, then the
     * element gets the full panel attributes. Kılavuz: the element gets the table or row command
     * first, then each nested table, row and cell keeps its own attributes, topped up by
     * mergedAttributes. Any other type, such as Yok: the children get the current border and the
     * element gets the panel attributes.
     */
    private void collectElement(Element ele, ArrayList eles) {
       BorderOptionsPanel panel = getBorderPanel();

       int count = ele.getElementCount();

       if (panel
          .getSelectedBorderType()
          .equals("Kutu")) {
          //Table kendi bordera degistirilecek

          collectRecursive(ele, panel, eles);

          SimpleAttributeSet t = new SimpleAttributeSet();
          panel.applyBorderCommand(
             t,
             ele.getName().equals("table")
                ? panel.borderCommands[0]
                : panel.borderCommands[1]);

          // This entry is added after the children's, so the element's own set is applied last.
          eles.add(new ElementRange(this, ele, t));

       } else if (
          panel.getSelectedBorderType().equals("Tümü")) {
          collectRecursive(ele, panel, eles);

          for (int i = 0; i < count; i++) {
             collectElement(ele.getElement(i), eles);
          }

          SimpleAttributeSet t = new SimpleAttributeSet();
          panel.writeAttributes(t);

          eles.add(new ElementRange(this, ele, t));
       } else if (
          panel.getSelectedBorderType().equals("Kılavuz")) {
          ArrayList result = new ArrayList();

          collectChildTables(ele, eles, result);

          SimpleAttributeSet t = new SimpleAttributeSet();
          panel.applyBorderCommand(
             t,
             ele.getName().equals("table")
                ? panel.borderCommands[0]
                : panel.borderCommands[1]);

          eles.add(new ElementRange(this, ele, t));

          // The descendants follow the element itself in the list, so they are applied after it.
          eles.addAll(result);

       } else {
          collectRecursive(ele, panel, eles);

          SimpleAttributeSet t = new SimpleAttributeSet();
          panel.writeAttributes(t);

          eles.add(new ElementRange(this, ele, t));
       }
    }
    /**
     * Depth-first, adds every table, row or cell below root to queue in document order, each
     * paired with mergedAttributes. It descends only through such elements, so a table nested
     * inside a paragraph is not reached.
     */
    private ArrayList collectChildTables(
       Element root,
       ArrayList eles,
       ArrayList queue) {

       for (int i = 0; i < root.getElementCount(); i++) {
          Element ele = root.getElement(i);

          if (ele.getName().equals("table")
             || ele.getName().equals("row")
             || ele.getName().equals("cell")) {
             queue.add(new ElementRange(this, ele, mergedAttributes(ele)));

             //Alt tablo varsa toplayalim
             collectChildTables(ele, eles, queue);
          }
       }

       return queue;
    }

    /**
     * An element that already has any of the first four border keys is returned unchanged.
     * Otherwise the result starts with borderCell and the panel's first border value, then adds
     * the element's own attributes, so any key the element already has wins.
     */
    public AttributeSet mergedAttributes(Element ele) {
       AttributeSet attrs = ele.getAttributes();

       boolean isBorder = false;

       for (int j = 0; j < BORDER_ATTRIBUTE_NAMES.size() - 1; j++) {
          if (attrs.getAttribute(BORDER_ATTRIBUTE_NAMES.get(j)) != null) {
             isBorder = true;
             break;
          }
       }

       if (!isBorder) {
          MutableAttributeSet s = new SimpleAttributeSet();
          getBorderPanel().applyCellBorder(s);
          s.addAttributes(attrs);

          return s;
       }

       return attrs;
    }
}
