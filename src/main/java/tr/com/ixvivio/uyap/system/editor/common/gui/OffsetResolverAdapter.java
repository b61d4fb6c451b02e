/*
 * Adapts a panel to ViewTypeListener: each resolveIndex call passes its ViewContext to the panel's
 * getPanelIndex and returns the result unchanged.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.editor.common.text.ViewContext;
import tr.com.ixvivio.uyap.system.editor.common.text.ViewTypeListener;

class OffsetResolverAdapter implements ViewTypeListener
{
	final AbstractPropertyHolderPanel delegate;

	OffsetResolverAdapter( AbstractPropertyHolderPanel delegate )
	{
		this.delegate = delegate;
	}

	@Override
	public int resolveIndex (final ViewContext c)
	{
		return delegate.getPanelIndex(c);
	}
}
