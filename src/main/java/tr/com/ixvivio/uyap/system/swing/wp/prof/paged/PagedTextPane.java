/*
 * Base editor pane for paged text, finished by subclasses through getInstance and applyZoom. init
 * clears the margin and installs a page-break navigation filter, and setupKit resets the page
 * number and builds a FontRenderContext. The pane keeps its own editor kit, created on first use,
 * and white-space visibility is stored in that kit when it is an AbstractEditorKit.
 */
package tr.com.ixvivio.uyap.system.swing.wp.prof.paged;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.font.FontRenderContext;
import java.awt.geom.AffineTransform;
import java.awt.print.Pageable;
import java.util.List;

import javax.swing.text.EditorKit;
import javax.swing.text.View;

import tr.com.ixvivio.uyap.system.editor.common.text.TextRenderHints;
import tr.com.ixvivio.uyap.system.swing.wp.Zoomable;
import tr.com.ixvivio.uyap.system.swing.wp.editor.EditorPane;
import tr.com.ixvivio.uyap.system.swing.wp.layout.BoxContainerView;
import tr.com.ixvivio.uyap.system.swing.wp.prof.kit.AbstractEditorKit;

public abstract class PagedTextPane extends EditorPane implements Zoomable
{

	protected FontRenderContext fontRenderContext;

	private static final long serialVersionUID = 3761123855716137271L;

	protected int pageNumber;

	/** This pane's own kit (the base pane's kit field is typed for its WordEditorKit). */
	protected EditorKit editorKit;

	public PagedTextPane()
	{
		super();
	}

	public PagedTextPane(List foreignTabs)
	{
		super(foreignTabs);
	}

	@Override
	protected void init()
	{
		super.init();
		this.setMargin(new Insets(0, 0, 0, 0));
		this.setNavigationFilter(new PageBreakNavigationFilter(this));
	}

	@Override
	protected void setupKit()
	{
		super.setupKit();
		// Reset each time the kit is set up; the context below uses an identity transform with the
		// antialiasing and fractional-metrics settings read at that moment.
		pageNumber = 0;
		//Init fontrendercontext for static use.
		 this.fontRenderContext = new FontRenderContext(new
		 AffineTransform(),TextRenderHints.isAntiAliased().booleanValue(),
		 TextRenderHints.isFractionalMetrics().booleanValue());
	}

	/**
	 * Fetches the editor kit to use for reading/writing this editor pane.
	 *
	 * @return the editor kit
	 * @see javax.swing.JTextPane#getEditorKit
	 */
	public EditorKit getEditorKit()
	{
		if (editorKit == null)
		{
			// Created once on first request and then reused; an override of createDefaultEditorKit
			// that returns anything but an AbstractEditorKit makes this cast throw
			// ClassCastException.
			editorKit = (AbstractEditorKit) createDefaultEditorKit();
		}
		return editorKit;
	}

	/**
	 * Creates the default editor kit (<code>WhiteSpaceEditorKit</code>) for when the component is first created.
	 *
	 * @return the editor kit
	 */
	protected EditorKit createDefaultEditorKit()
	{
		return new AbstractEditorKit();
	}

	@Override
	public void repaintRegion(View view, int p0, int p1, int width, int height)
	{
		// The view is ignored, and p0 and p1 are passed as the x and y of the repaint rectangle.
		repaint(p0, p1, width, height);
	}

	public void repaint(int x, int y, int width, int height)
	{
		super.repaint(x, y, width, height);
	}

	//Pageable
	public Pageable getPageable()
	{
		View rootView = findRootView();
		// Returns null when there is no root view or it is not a BoxContainerView.
		if (rootView != null && rootView instanceof BoxContainerView)
		{
			return ((BoxContainerView) rootView).getLayoutManager().getPageable();
		}
		return null;
	}

	public Dimension getMinimumSize()
	{
		return getPreferredSize();
	}

	public abstract float getInstance();

	/**
	 * @return Returns the fontRenderContext.
	 */
	public FontRenderContext getFontRenderContext2()
	{
		return fontRenderContext;
	}

	public void setShowWhiteSpace(boolean show)
	{
		boolean old = isShowWhiteSpace();
		// Nothing happens when the value is unchanged; with a kit that is not an AbstractEditorKit
		// the setting is not stored, but the repaint and the event still run.
		if (old != show)
		{
			EditorKit kit = getEditorKit();
			if (kit instanceof AbstractEditorKit)
			{
				((AbstractEditorKit) kit).setShowWhiteSpace(show);
			}
			repaint();
			firePropertyChange("showWhiteSpace", old, show);
		}
	}

	public boolean isShowWhiteSpace()
	{
		EditorKit kit = getEditorKit();
		if (kit instanceof AbstractEditorKit)
		{
			return ((AbstractEditorKit) kit).isShowWhiteSpace();
		}
		return false;
	}

	public abstract boolean applyZoom(float scale);
}
