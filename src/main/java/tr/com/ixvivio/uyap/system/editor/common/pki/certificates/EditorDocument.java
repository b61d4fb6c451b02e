package tr.com.ixvivio.uyap.system.editor.common.pki.certificates;

import tr.com.ixvivio.uyap.system.editor.common.text.ViewContext;
import tr.com.ixvivio.uyap.system.editor.common.text.ViewTypeListener;

/**
 * Puts a {@link SignatureStatusLabel} back to unsigned when its editor closes the document.
 * Always returns 0.
 */
class EditorDocument implements ViewTypeListener
{
	final SignatureStatusLabel owner;

	EditorDocument(SignatureStatusLabel owner)
	{
		this.owner = owner;
	}

	@Override
	public int resolveIndex(ViewContext context)
	{
		owner.showUnsigned();
		return 0;
	}
}
