/*
 * Tracks which Swing components a user has edited inside a component tree. register walks a
 * container recursively and attaches this object as action listener to buttons, selection listener
 * to lists, change listener to spinners and document listener to text components' documents;
 * unregister walks the tree the same way to detach. Each listener callback passes its event source
 * to recordChange, which keeps an ordered list without duplicates. Document events carry the
 * Document rather than the component, so componentsByDocument maps each registered document back
 * to its text component before recording.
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

import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class ChangeTrackingListener
		implements
			ActionListener,
			PropertyChangeListener,
			ChangeListener,
			DocumentListener,
			ListSelectionListener {
	
	/**
	 * Edited components in first-change order, each at most once; getChanges returns this same
	 * Vector, so callers see entries added later.
	 */
	public Vector changes = new Vector(30);
	/**
	 * Filled by registerRecursive and cleared per document by unregisterRecursive; a document with
	 * no registered component maps to null, and its events are dropped by recordChange.
	 */
	protected Hashtable componentsByDocument = new Hashtable(15);

    protected ChangeTrackingListener() {
    	// empty
    }

    /**
     * Null sources are skipped, and a source already in the list is neither logged nor added
     * again, so ten keystrokes in one field leave a single entry.
     */
    protected void recordChange(Object source) {
    	if(source == null) {
    	}
    	else if(!this.changes.contains(source)) {
    		EditorLogger.getLogger().info(new StringBuilder().append("new change : ").append(source).toString());
            this.changes.add(source);
        }
    }

    @Override
    public void actionPerformed(ActionEvent e) {
    	this.recordChange(e.getSource());
    }

    @Override
    public void valueChanged(ListSelectionEvent e) {
    	this.recordChange(e.getSource());
    }

    public void register(Component c) {
    	this.registerRecursive(c, this, this);
    }

    public void unregister(Component c) {
    	this.unregisterRecursive(c, this, this);
    }

    public List getChanges() {
        return this.changes;
    }

    /**
     * The type branches exclude each other, but the Container check below is separate: every Swing
     * component is a Container, so the children of a panel or a button alike are visited, to any
     * depth.
     */
    protected void registerRecursive(Component r, ActionListener l, ListSelectionListener t) {
        if(r instanceof AbstractButton) {
            ((AbstractButton) r).addActionListener(l);
        } else if(r instanceof JList) {
            ((JList) r).addListSelectionListener(t);
        } else if(r instanceof JSpinner) {
        	((JSpinner) r).addChangeListener(this);
        } else if(r instanceof JTextComponent) {
            JTextComponent document = (JTextComponent)r;
            Document document1 = document.getDocument();
            document1.addDocumentListener(this);
            // Keyed by Document so the document callbacks can find the component; registering the
            // same field twice overwrites the entry.
            this.componentsByDocument.put(document1, document);
        }

        if(r instanceof Container) {
            Component[] component1 = ((Container) r).getComponents();
            if(component1 == null) {
            	return;
            }

            for(int i = 0; i < component1.length; ++i) {
            	this.registerRecursive(component1[i], l, t);
            }
        }

    }

    /**
     * Mirrors registerRecursive step by step; the listeners passed in must be the ones used at
     * registration, or the remove calls have nothing to remove.
     */
    protected void unregisterRecursive(Component r, ActionListener l, ListSelectionListener t) {
        if(r instanceof AbstractButton) {
            ((AbstractButton) r).removeActionListener(l);
        } else if(r instanceof JList) {
            ((JList) r).removeListSelectionListener(t);
        } else if(r instanceof JSpinner) {
        	((JSpinner) r).removeChangeListener(this);
        } else if(r instanceof JTextComponent) {
            Document i = ((JTextComponent) r).getDocument();
            i.removeDocumentListener(this);
            this.componentsByDocument.remove(i);
        }

        if(r instanceof Container) {
            Component[] component1 = ((Container) r).getComponents();
            if(component1 == null) {
            	return;
            }

            for(int i = 0; i < component1.length; ++i) {
            	this.unregisterRecursive(component1[i], l, t);
            }
        }

    }

    @Override
    public void stateChanged(ChangeEvent e) {
    	this.recordChange(e.getSource());
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
    	this.recordChange(evt.getSource());
    }

    @Override
    public void insertUpdate(DocumentEvent e) {
    	// Insert, remove and attribute changes all count as one edit of the owning text component.
    	this.recordChange(this.componentsByDocument.get(e.getDocument()));
    }

    @Override
    public void removeUpdate(DocumentEvent e) {
    	this.recordChange(this.componentsByDocument.get(e.getDocument()));
    }

    @Override
    public void changedUpdate(DocumentEvent e) {
    	this.recordChange(this.componentsByDocument.get(e.getDocument()));
    }
}
