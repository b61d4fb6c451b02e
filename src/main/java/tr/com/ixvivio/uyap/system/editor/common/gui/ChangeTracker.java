/*
 * Records which Swing components a user has changed. track walks a component tree and registers
 * this object as the listener that suits each component type. Every callback passes a component to
 * recordChange, which appends it to changes once. Text edits arrive as document events, so
 * documentOwners links each document back to its text component. Callers track a tree, let the
 * user edit, then read getChanges; untrack removes the same listeners over the current tree.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JList;
import javax.swing.JSpinner;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;

/**
 *
 * Kendini bağladığı bileşendeki herhangi bir özniteliğin değiştiğini yada
 * değişmekte olduğunu ölçer ve sağlar.
 *
 */
public class ChangeTracker implements ActionListener,
                                      ListSelectionListener,
                                      ChangeListener,
                                      PropertyChangeListener,
                                      DocumentListener
{
    /**
     * Holds each changed source once, in order of its first change; recordChange is the only
     * writer here, but the field is public, so outside code can also read or clear it.
     */
    public Vector changes = new Vector(30);

    /** Her belgeyi, sahibi olan metin bileşenine eşler.*/
    protected Hashtable documentOwners = new Hashtable(15);

    /**
     * Protected, so instances come only from subclasses or from classes in this package.
     */
    protected ChangeTracker()
    {
    }

    /** Kaynak daha önce kaydedilmemişse değişiklik listesine ekler.
     *
     */
    protected void recordChange(Object source)
    {
        if(source != null) {
            // The contains check makes duplicate events harmless: a button tracked twice fires its
            // listener twice but appears in the list once.
            if(!changes.contains(source)) {
                System.out.println("new change : "+source);
                changes.add(source);
            }//end if
        }//end if
    }


    /** Olayın kaynağını değişiklik olarak kaydeder.
     *
     */
    public void actionPerformed(ActionEvent e)
    {
        recordChange(e.getSource());

    }

    /** Olayın kaynağını değişiklik olarak kaydeder.
     *
     */
    public void valueChanged(ListSelectionEvent e)
    {
        recordChange(e.getSource());
    }


    /**
     * Covers only the components present now; a child added later needs another call to track. The
     * tracker passes itself as both listeners.
     */
    public void track(Component component)
    {
        addListeners(component, this, this);
    }

    /**
     * Undoes track over the tree as it is now; text components are matched by their current
     * document, which is the key used in documentOwners.
     */
    public void untrack(Component component)
    {
        removeListeners(component, this, this);
    }

    public List getChanges()
    {
        // Returns the live vector, not a copy, so later changes show up in it and clearing it
        // resets what has been recorded.
        return changes;
    }


    /** Bileşene ve tüm alt bileşenlerine dinleyicileri ekler.
     *
     */
    protected void addListeners(Component component, ActionListener al, ListSelectionListener sl)
    {
        // The else-if chain gives each component at most one kind of listener, the first type it
        // matches.
        if(component instanceof AbstractButton)
        {
            ((AbstractButton)component).addActionListener(al);
        }

        else if(component instanceof JList)
        {
            ((JList)component).addListSelectionListener(sl);
        }

        else if(component instanceof JSpinner)
        {
            ((JSpinner)component).addChangeListener(this);
        }

        else if(component instanceof JTextComponent)
        {
            JTextComponent editor = (JTextComponent) component;
            Document document = editor.getDocument();
            document.addDocumentListener(this);
            // Lets the document callbacks below record the editor instead of the Document that the
            // event carries.
            documentOwners.put(document,editor);
        }

        // Checked apart from the chain, so the walk also descends into buttons, lists and text
        // components, which are Containers as JComponents. For example, a panel holding a button
        // registers the button, then visits the button's own children.
        if(component instanceof Container)
        {
            Component[] children = ((Container) component).getComponents();
            if(children != null)
            {
                for(int i=0; i< children.length; i++)
                    addListeners(children[i],al,sl);
            }
        }
    }


    /** Bileşenden ve tüm alt bileşenlerinden dinleyicileri kaldırır.
     *
     */
    protected void removeListeners(Component component, ActionListener al, ListSelectionListener sl)
    {
        if(component instanceof AbstractButton)
            ((AbstractButton)component).removeActionListener(al);

        else if(component instanceof JList)
            ((JList)component).removeListSelectionListener(sl);

        else if(component instanceof JSpinner)
        {
            ((JSpinner)component).removeChangeListener(this);
        }

        else if(component instanceof JTextComponent)
        {
            JTextComponent editor = (JTextComponent) component;
            Document document = editor.getDocument();
            document.removeDocumentListener(this);
            documentOwners.remove(document);
        }

        if(component instanceof Container)
        {
            Component[] children = ((Container) component).getComponents();
            if(children != null)
            {
                for(int i=0; i< children.length; i++)
                    removeListeners(children[i],al,sl);
            }
        }
    }


    /** <code>ChangeEvent</code> kaynağını değişiklik olarak kaydeder.
     */
    public void stateChanged(ChangeEvent e)
    {
        recordChange(e.getSource());
    }

    /** <code>PropertyChangeEvent</code> kaynağını değişiklik olarak kaydeder.
     */
    public void propertyChange(PropertyChangeEvent propertyChangeEvent)
    {
        Object node = propertyChangeEvent.getSource();
        recordChange(node);
    }

    /** Belgenin sahibi olan metin bileşenini değişiklik olarak kaydeder.
     *
     */
    public void insertUpdate(DocumentEvent documentEvent)
    {
        // A document that addListeners never registered gives null here, which recordChange
        // ignores.
        Object editor = documentOwners.get(documentEvent.getDocument());
        recordChange(editor);
    }

    /** Belgenin sahibi olan metin bileşenini değişiklik olarak kaydeder.
     *
     */
    public void removeUpdate(DocumentEvent documentEvent)
    {
        Object editor = documentOwners.get(documentEvent.getDocument());
        recordChange(editor);
    }

    /** Belgenin sahibi olan metin bileşenini değişiklik olarak kaydeder.
     *
     */
    public void changedUpdate(DocumentEvent documentEvent)
    {
        Object editor =  documentOwners.get(documentEvent.getDocument());
        recordChange(editor);
    }
}
