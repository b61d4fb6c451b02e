/*
 * A button that shows a module's title and carries its ModuleInfo, so ModuleSelectListener can
 * read the module's folder and image files from the event source.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

@SuppressWarnings("synthetic-access")
class ModuleButton extends TextButton {
	private ModuleInfo module;

	public ModuleInfo getModule() {
		return this.module;
	}

    public ModuleButton(final BackgroundImageDialog o, final ModuleInfo info) {
        super();
        this.dialog = o;
        this.module = info;
        this.setText(info.getTitle());
    }

    /**
	 * Instance Variable to hold outer class instance.
	 */
	final BackgroundImageDialog dialog;
}
