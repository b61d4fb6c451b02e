/*
 * Modal dialog that moves an EditorPane to a typed page number. The constructor centres a label,
 * the page field and a Git button over the frame, and both the button and the Enter key call
 * scrollToPage. That method clamps the number, scrolls to the page's share of the editor height
 * and moves the caret there. Inside a DocumentEditorFrame it also reports the page and a paragraph
 * count to the status bar, computed by a recursive walk that stops on the shared sectionFound
 * flag.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.text.Element;
import javax.swing.text.StyledDocument;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.TextFieldEx;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.swing.wp.view.PageContainerView;

public class GoToPageDialog extends ModalDialog
{
    /**
     * Set once the recursive count reaches the target paragraph, so each level of the recursion
     * breaks out of its loop; scrollToPage clears it after updating the status bar.
     */
    private boolean sectionFound = false;

    JTextField pageField;

    public GoToPageDialog(JFrame jframe, EditorComponent context, EditorPane editorPanel)
    {
        super(jframe, "Sayfaya Git", true);
        pageField = new TextFieldEx(10);
        pageField.setColumns(10);
        pageField.addKeyListener(new GoToKeyListener(this, editorPanel));
        IconTextButton pageLabel = new IconTextButton("Sayfa numaras\u0131n\u0131 giriniz : ");
        TextButton okButton = new TextButton("Git");
        okButton.setMnemonic('T');
        okButton.setDefaultCapable(true);
        okButton.addActionListener(new GoToButtonListener(this, editorPanel));
        PagePanel mainPanel = new PagePanel();
        mainPanel.setLayout(new FlowLayout());
        mainPanel.add(pageLabel);
        mainPanel.add(pageField);
        mainPanel.add(okButton);
        Container container = getContentPane();
        container.setLayout(new FlowLayout());
        container.add(mainPanel);
        setResizable(false);
        setSize(350, 100);
        container.validate();
        // Centres the dialog on the frame: a frame at x=100 that is 800 wide gives x = 100 + 400 -
        // 175 = 325 for this 350-wide dialog.
        setLocation(jframe.getX() + jframe.getWidth()/ 2 - getWidth()/ 2, jframe.getY() + jframe.getHeight()/ 2 - getHeight() / 2);
        container.setVisible(true);
    }

    void scrollToPage(EditorPane editorPanel)
    {
        Rectangle visibleRegion = editorPanel.getVisibleRect();
        Rectangle scrolledRegion = new Rectangle(visibleRegion);
        PageContainerView rootView = (PageContainerView)editorPanel.getPageView();
        int currentPage = rootView.getCurrentPage2();
        Integer selectedPage = Integer.valueOf(1);
        try
        {
            // Text that is not a whole number, such as "abc" or an empty field, makes the Integer
            // constructor throw, and the page falls back to currentPage.
            selectedPage = new Integer(pageField.getText());
        }
        catch(Exception e)
        {
            selectedPage = currentPage;
        }
        // Clamps into 1..currentPage: 0 or -3 becomes 1, and with currentPage 5 an entry of 9
        // becomes 5.
        if(selectedPage <= 0)
            selectedPage = 1;
        else
        if(selectedPage > currentPage)
            selectedPage = currentPage;
        // Treats pages as equal slices of the editor height: 5000 pixels over 5 pages puts page 3
        // at y = 1000 * 2 = 2000. Integer division drops any remainder.
        scrolledRegion.y = (editorPanel.getHeight() / currentPage) * (selectedPage - 1);
        editorPanel.scrollRectToVisible(scrolledRegion);
        EditorWindow editor = editorPanel.getEditorWindow();
        int offset = editorPanel.viewToModel(new Point(scrolledRegion.x, scrolledRegion.y));
        // For every page but the first, the caret goes one position past the offset found at the
        // page top.
        if(selectedPage != 1)
            offset++;
        editorPanel.setCaretPosition(offset);
        StyledDocument doc = (StyledDocument)editorPanel.getDocument();
        Element paragraphElement = doc.getParagraphElement(offset);
        Element sectionElement = findSection(paragraphElement);
        int paragraphCount = 0;
        if(paragraphElement != null && sectionElement != null)
            paragraphCount = countParagraphsBefore(paragraphElement, sectionElement);
        if(editor != null)
        {
            EditorContext parent = editor.getContext();
            // Nothing is reported when the editor window has no context or its context is not a
            // DocumentEditorFrame; the caret still moves.
            if(parent != null && (parent instanceof DocumentEditorFrame))
            {
                InputStatusBar textStatus = ((DocumentEditorFrame)parent).getTextPanel();
                textStatus.setCurrentPage(selectedPage.intValue());
                textStatus.setParagraphNumber(paragraphCount);
                sectionFound = false;
            }
        }
    }

    private Element findSection(Element paragraphElement)
    {
        Element element;
        for(element = paragraphElement; !element.getName().equals("section"); element = element.getParentElement());
        return element;
    }

    // Counts the paragraphs and table rows outside cells that come before the given element.
    private int countParagraphsBefore(Element paragraphElement, Element sectionElement)
    {
        int paragraphCount = 0;
        Element currentElement = sectionElement;
        if(paragraphElement.equals(currentElement))
        {
            sectionFound = true;
            return paragraphCount;
        }
        for(int index = 0; index < currentElement.getElementCount(); index++)
        {
            Element childElement = currentElement.getElement(index);
            // A paragraph or row counts unless its parent is a cell. It is counted before the
            // recursive call, so the target itself is included: a section holding paragraph P1, a
            // table with one row, then target P2 yields 1 + 1 + 1 = 3.
            if(childElement.getName().equals("paragraph") || childElement.getName().equals("row"))
                if(childElement.getParentElement() != null && !childElement.getParentElement().getName().equals("cell"))
                    paragraphCount++;
            paragraphCount += countParagraphsBefore(paragraphElement, childElement);
            if(sectionFound)
                break;
        }

        return paragraphCount;
    }
}
