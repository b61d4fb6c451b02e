/*
 * Builds the editor widgets of a property panel and ties the panel to a ColorPalette. Editors and
 * panels are made by reflection from class names stored on the attribute or palette. Names without
 * a dot are resolved against basePackageName. Failures fall back to a default type so callers
 * usually get a component back. attach registers a HolderChangeHandler on the palette, and detach
 * removes it again. getPropertyIndex is left to subclasses.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Window;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;

import tr.com.ixvivio.uyap.system.editor.common.text.ColorPalette;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEventHandler;
import tr.com.ixvivio.uyap.system.editor.common.text.ElementEvent;
import tr.com.ixvivio.uyap.system.editor.common.text.TextColorAttribute;
import tr.alverio.log.LoggedException;

public abstract class AbstractPropertyHolderPanel extends ContentPanel implements HolderPanel {

	/**
	 * Prefix for short class names. For example "Foo" becomes
	 * "tr.com.ixvivio.uyap.system.editor.common.gui.Foo", while "a.b.Foo" is used unchanged.
	 */
	protected static final String basePackageName = "tr.com.ixvivio.uyap.system.editor.common.gui";

	protected Window ownerWindow;
	protected DocumentEventHandler propertyListener;
	protected ColorPalette propertyHolder;
	protected TextColorTarget editorPanel;

	@Override
    protected void initComponents() {
		super.initComponents();
		// The holder is cleared after the superclass setup, so a fresh panel starts unattached
		// until attach is called.
		propertyHolder = null;
	}

	/**
	 * Creates the default editor for the given attribute. Subclasses may
	 * override this to supply another editor.
	 */
	protected JComponent createEditor(final TextColorAttribute attribute) {
		TextColorTarget editor;
		editor = new DefaultColorTarget(this);
		editor.setAttribute(attribute);
		return (JComponent) editor;
	}

	/**
	 * Instantiates the editor class named by the attribute; falls back to an
	 * empty editor when that class cannot be created.
	 */
	protected JComponent loadEditor(final TextColorAttribute attribute) {
		final String className = attribute.getEditorClassName();
		TextColorTarget editor = null;

		// With no class name on the attribute, the overridable createEditor hook supplies the
		// editor.
		if (className == null) {
			editor = (TextColorTarget) createEditor(attribute);
			editorPanel = editor;
		} else {
			final String correctClassName = className.indexOf('.') < 0 ? AbstractPropertyHolderPanel.basePackageName + "." + className
							: className;
			// Each listed failure is wrapped in a LoggedException that is not thrown, so loading
			// carries on into the finally block.
			try {
				final Class clazz = Class.forName(correctClassName);
				editor = (TextColorTarget) clazz.newInstance();
				editorPanel = editor;
			} catch (final ClassNotFoundException e) {
				new LoggedException(e);
			} catch (final InstantiationException e) {
				new LoggedException(e);
			} catch (final IllegalAccessException e) {
				new LoggedException(e);
			} catch (final ClassCastException e) {
				new LoggedException(e);
			} finally {
				// Runs after success and after any caught failure, so editor is non-null from here
				// on, even when reflection fails.
				if (editor == null) {
					editorPanel = editor = new FallbackColorTarget();
				}
			}
		}
		// Shared by both branches: the chosen editor gets the attribute and a mouse listener that
		// reports back to this panel.
		editor.setAttribute(attribute);
		((JComponent) editor).addMouseListener(new EditorMouseListener(this, attribute));
		return (JComponent) editor;
	}

	/**
	 * Attaches this panel to the given property holder and listens for its changes
	 */
	@Override
    public void attach(final Object propertyPalette) {
		// Only ColorPalette instances are accepted; any other object, including null, throws.
		if (propertyPalette instanceof ColorPalette) {
			propertyHolder = (ColorPalette) propertyPalette;
			propertyListener = new HolderChangeHandler(this);
			propertyHolder.addListener(propertyListener);
		} else {
			throw new IllegalArgumentException("PropertyHolder instance is accepted");
		}
	}

	@Override
    public void detach(final Object object) {
		// Uses the stored holder and ignores the argument; once the holder is null, a second call
		// does nothing.
		if (propertyHolder != null) {
			propertyHolder.removeListener(propertyListener);
			propertyHolder = null;
		}
	}

	protected abstract int getPropertyIndex(ElementEvent event);

	@Override
    public boolean isSupported() {
		// The base panel reports itself unsupported; subclasses override this to change it.
		return false;
	}

	@Override
	public void setOwnerWindow(final Window window) {
		// null fails both instanceof tests, so it is rejected with the exception.
		if (window instanceof JDialog || window instanceof JFrame) {
			ownerWindow = window;
		} else {
			throw new IllegalArgumentException("JDialog or JFrame instance is expected");
		}
	}

	public static String getDefaultEditorClassName() {
		// Returns the fully qualified name, so constructPanel uses it without prefixing.
		return PropertyEditorPanel.class.getName();
	}

	/**
	 * Instantiates the panel class named by the holder; falls back to the
	 * default panel when that class cannot be created.
	 */
	public static HolderPanel constructPanel(final ColorPalette holder) {
		HolderPanel instance = null;
		String className = holder.getPanelClassName();
		// A holder without a panel class name gets PropertyEditorPanel.
		className = className == null ? AbstractPropertyHolderPanel
						.getDefaultEditorClassName()
						: className;
		final String correctClassName = className.indexOf('.') < 0 ? AbstractPropertyHolderPanel.basePackageName + "." + className
						: className;
		try {
			final Class clazz = Class.forName(correctClassName);
			instance = (HolderPanel) clazz.newInstance();
		} catch (final ClassNotFoundException e) {
			new LoggedException(e);
		} catch (final InstantiationException e) {
			new LoggedException(e);
		} catch (final IllegalAccessException e) {
			new LoggedException(e);
		} catch (final ClassCastException e) {
			new LoggedException(e);
		} finally {
			// If the named class fails, the default panel is tried once. If that also fails, a
			// message is printed and null is returned.
			if (instance == null) {
				try {
					final Class clazz = Class.forName(AbstractPropertyHolderPanel
									.getDefaultEditorClassName());
					instance = (HolderPanel) clazz.newInstance();
				} catch (final ClassNotFoundException e) {
					new LoggedException(e);
				} catch (final InstantiationException e) {
					new LoggedException(e);
				} catch (final IllegalAccessException e) {
					new LoggedException(e);
				} finally {
					if (instance == null) {
						System.out
										.println("AbstractPropertyHolder.constructPanel(PropertyHolder) -> Could not construct even the default holder panel");
					}
				}
			}
		}
		return instance;
	}

}
