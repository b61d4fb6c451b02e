/*
 * Base Swing panel that binds to a PropertyHolder, listens for its changes and builds editor
 * components for its properties from class names. bind stores the holder and attaches a new
 * OffsetResolverAdapter as change listener; unbind detaches that listener and clears the holder,
 * so the two calls are meant to be paired. loadPanel and constructPanel both create a class by
 * name through reflection, prefix this package to names without a dot, and fall back to a default
 * class when creation fails. setWindow accepts only a JDialog or JFrame.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Window;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;

import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public abstract class AbstractPropertyHolderPanel extends BasePanel implements WindowAware {
    /**
     * Set only through setWindow, so it is always null, a JDialog or a JFrame.
     */
    protected Window window;

    protected tr.com.ixvivio.uyap.system.editor.common.text.PropertyHolder propertyHolder;
    /**
     * Holds the component most recently made by loadPanel; each call overwrites it.
     */
    protected DocumentHolder panel;
    protected static final String guiPackageName = "tr.com.ixvivio.uyap.system.editor.common.gui";
    protected tr.com.ixvivio.uyap.system.editor.common.text.ViewTypeListener propertyListener;

    public AbstractPropertyHolderPanel() {
        super();
    }

    @Override
    protected void reset() {
        super.reset();
        // Drops the holder reference only; the change listener stays attached until unbind removes
        // it.
        propertyHolder = null;
    }

    /**
     * Used by loadPanel when a property names no viewer; subclasses can override it to supply
     * another default component.
     */
    protected JComponent createPanel(tr.com.ixvivio.uyap.system.editor.common.text.Property property) {
        DocumentHolder panel = new DefaultItemPanel(this);
        panel.setDocument(property);
        return (JComponent) panel;
    }

    /**
     * Returns the editor component for one property: with no viewer it delegates to createPanel,
     * otherwise it creates the viewer class, so a viewer "Foo" becomes guiPackageName + ".Foo".
     * Whichever path runs, the result gets the property as its document and a ClassDialogListener
     * for mouse events.
     */
    protected JComponent loadPanel(tr.com.ixvivio.uyap.system.editor.common.text.Property property) {
        String viewer = property.getViewer();

        DocumentHolder panel = null;

        if (viewer == null)
            this.panel = panel = (DocumentHolder) createPanel(property);
        else {
            // Short class names are resolved against this package
            if (viewer.indexOf('.') < 0)
                viewer = new StringBuilder(guiPackageName).append('.').append(viewer).toString();

            try {
                this.panel = panel = (DocumentHolder) Class.forName(viewer).newInstance();
            } catch (ClassNotFoundException e) {
                ErrorLogger.log( e);
            } catch (InstantiationException e) {
                ErrorLogger.log( e);
            } catch (IllegalAccessException e) {
                ErrorLogger.log( e);
            } catch (ClassCastException e) {
                ErrorLogger.log( e);
            } finally {
                // finally also runs after a successful creation, hence the null check; a failed
                // cast leaves panel null as well, so a ColorSwatchBinding replaces it.
                if (panel == null)
                    this.panel = panel = new ColorSwatchBinding();
            }
        }

        panel.setDocument(property);

        ((JComponent) panel).addMouseListener(new ClassDialogListener(this, property));

        return (JComponent) panel;
    }

    @Override
    public void bind(Object document) {
        // Anything other than a PropertyHolder, including null, throws before any field changes.
        if (document instanceof tr.com.ixvivio.uyap.system.editor.common.text.PropertyHolder) {
            propertyHolder = (tr.com.ixvivio.uyap.system.editor.common.text.PropertyHolder) document;
        } else
            throw new IllegalArgumentException("PropertyHolder instance is accepted");

        // Each bind makes a fresh listener and overwrites the stored one; unbind can remove only
        // the one stored here.
        propertyListener = new OffsetResolverAdapter(this);

        propertyHolder.addChangeListener(propertyListener);
    }

    @Override
    public void unbind(Object document) {
        // The argument is ignored; calling unbind when nothing is bound does nothing.
        if (propertyHolder != null) {
            propertyHolder.removeChangeListener(propertyListener);
            propertyHolder = null;
        }
    }

    protected abstract int getPanelIndex(tr.com.ixvivio.uyap.system.editor.common.text.ViewContext context);

    @Override
    public boolean isDirty() {
        // This base panel never reports unsaved changes.
        return false;
    }

    @Override
    public void setWindow(Window window) {
        // A null window matches neither type and is rejected too.
        if (window instanceof JDialog || (window instanceof JFrame))
            this.window = window;
        else
            throw new IllegalArgumentException("JDialog or JFrame instance is expected");

    }

    public static String getDefaultPanelClassName() {
        return DefaultPropertyPanel.class.getName();
    }

    /**
     * Picks the panel class from the holder's editor name, or DefaultPropertyPanel when that is
     * null, then creates it by reflection. If that fails it tries the default class once more; if
     * that fails too it logs and returns null, so callers must handle null. The raw Class type is
     * why unchecked warnings are suppressed.
     */
    @SuppressWarnings("unchecked")
    public static WindowAware constructPanel(tr.com.ixvivio.uyap.system.editor.common.text.PropertyHolder propertyHolder) {
        WindowAware panel = null;

        String panelClass = propertyHolder.getEditor();

        if (panelClass == null) {
            panelClass = getDefaultPanelClassName();
        }

        // Short class names are resolved against this package
        if (panelClass.indexOf('.') < 0)
            panelClass = new StringBuilder(guiPackageName).append('.').append(panelClass).toString();

        try {
            Class implementation = Class.forName(panelClass);
            panel = (WindowAware) implementation.newInstance();
        } catch (ClassNotFoundException e) {
            ErrorLogger.log( e);
        } catch (InstantiationException e) {
            ErrorLogger.log( e);
        } catch (IllegalAccessException e) {
            ErrorLogger.log( e);
        } catch (ClassCastException e) {
            ErrorLogger.log( e);
        } finally {
            // Fall back to the default panel
            if (panel == null) {
                try {
                    // DefaultPropertyPanel extends this class, which is WindowAware, so this cast
                    // needs no ClassCastException handler.
                    Class implementation = Class.forName(getDefaultPanelClassName());
                    panel = (WindowAware) implementation.newInstance();
                } catch (ClassNotFoundException e) {
                    ErrorLogger.log( e);
                } catch (InstantiationException e) {
                    ErrorLogger.log( e);
                } catch (IllegalAccessException e) {
                    ErrorLogger.log( e);
                } finally {
                    if (panel == null)
                        EditorLogger.getLogger().info("AbstractPropertyHolder.constructPanel(PropertyHolder) -> Could not construct even the default holder panel");
                }
            }

        }
        return panel;
    }
}
