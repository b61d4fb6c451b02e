/*
 * Decides keyboard focus order from a list of components instead of the container hierarchy. The
 * container arguments are ignored, and position in the list alone sets the order. A component
 * counts only if it is enabled, focusable and visible at the moment of the query, so disabled or
 * hidden entries are skipped. Traversal does not wrap: past either end of the list, the methods
 * return null.
 */
package tr.gov.zenrozo.system.ui.common;

import java.awt.Component;
import java.awt.Container;
import java.awt.FocusTraversalPolicy;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Focus policy class bases on visibility of components
 * 
 */
public class VisibleComponentFocusPolicy extends FocusTraversalPolicy implements Serializable {

    /**
     * serial version UID
     */
    private static final long serialVersionUID = 8076899167359646370L;

    /**
     * components list
     */
    private List components = new ArrayList();

    /**
     * default constructor.
     */
    public VisibleComponentFocusPolicy() {
    }

    /**
     * constructor with components list
     * 
     * @param components
     *            list of components
     */
    public VisibleComponentFocusPolicy(List components) {
        // The entries are added to this policy's own list, so later changes to the caller's list
        // do not alter the order.
        this.components.addAll(components);
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.awt.FocusTraversalPolicy#getFirstComponent(java.awt.Container)
     */
    @Override
    public Component getFirstComponent(Container focusCycleRoot) {
        // Scans forward and returns the first entry that is enabled, focusable and visible. It
        // returns null if the list is empty or nothing qualifies.
        for (int i = 0; i < this.components.size(); i++) {
            Component component = (Component) this.components.get(i);
            if (component.isEnabled() && component.isFocusable() && component.isVisible()) {
                return component;
            }
        }
        return null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * java.awt.FocusTraversalPolicy#getLastComponent(java.awt.Container)
     */
    @Override
    public Component getLastComponent(Container focusCycleRoot) {
        // Scans backward from the end for the last qualifying entry, with the same null result
        // when none qualifies.
        for (int i = this.components.size() - 1; i >= 0; i--) {
            Component component = (Component) this.components.get(i);
            if (component.isEnabled() && component.isFocusable() && component.isVisible()) {
                return component;
            }
        }
        return null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.awt.FocusTraversalPolicy#getDefaultComponent(java.awt.Container)
     */
    @Override
    public Component getDefaultComponent(Container focusCycleRoot) {
        // The default component is simply the first qualifying entry.
        return getFirstComponent(focusCycleRoot);
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * java.awt.FocusTraversalPolicy#getComponentAfter(java.awt.Container,java.awt.Component
     * )
     */
    @Override
    public Component getComponentAfter(Container aContainer, Component aComponent) {
        // indexOf gives -1 for a component that is not in the list, so the search then starts at
        // index 0 and returns the first qualifying entry.
        int cmpIndex = this.components.indexOf(aComponent) + 1;

        // For the last entry the start index equals the size, so the method returns null and
        // traversal does not wrap to the start.
        if (cmpIndex == this.components.size()) {
            return null;
        }

        for (int i = cmpIndex; i < this.components.size(); i++) {
            Component cmp = (Component) this.components.get(i);
            if (cmp.isEnabled() && cmp.isFocusable() && cmp.isVisible()) {
                return cmp;
            }
        }

        return null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.awt.FocusTraversalPolicy#getComponentBefore(java.awt.Container,
     * java.awt.Component)
     */
    @Override
    public Component getComponentBefore(Container aContainer, Component aComponent) {
        // For the first entry this gives -1 and the method returns null. For a component not in
        // the list it gives -2, the loop does not run, and the result is also null.
        int cmpIndex = this.components.indexOf(aComponent) - 1;

        if (cmpIndex == -1) {
            return null;
        }

        for (int i = cmpIndex; i >= 0; i--) {
            Component cmp = (Component) this.components.get(i);
            if (cmp.isEnabled() && cmp.isFocusable() && cmp.isVisible()) {
                return cmp;
            }
        }

        return null;
    }

    /**
     * components list getter
     * 
     * @return components list
     */
    public List getComponents() {
        return components;
    }

    /**
     * components list setter
     * 
     * @param components
     *            components list
     */
    public void setComponents(List components) {
        // Unlike the constructor, the setter keeps the caller's list itself, so later changes to
        // that list change the focus order directly.
        this.components = components;
    }
}
