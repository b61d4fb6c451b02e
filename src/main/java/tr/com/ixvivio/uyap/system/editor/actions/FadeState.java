package tr.com.ixvivio.uyap.system.editor.actions;

/**
 * The steps of a FadingImagePanel fade, in order; each change fires the panel's "state" property.
 */
enum FadeState
{
	PENDING,
	STARTED,
	DONE
}
