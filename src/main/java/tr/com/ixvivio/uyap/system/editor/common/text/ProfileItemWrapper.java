package tr.com.ixvivio.uyap.system.editor.common.text;

/**
 * Passes the kit to BaseViewFactory and adds no behaviour of its own.
 */
public class ProfileItemWrapper extends BaseViewFactory {

	public ProfileItemWrapper(RichTextEditorKit kit) {
		super(kit);
	}

}
