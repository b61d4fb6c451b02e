package tr.com.ixvivio.uyap.system.editor.actions;

/**
 * The DropDownMenu demo window as StartupTask opens it: a MainFrame that shows itself.
 */
class MainWindow extends MainFrame {
	MainWindow() {
		setLocationRelativeTo(null);
		setVisible(true);
	}
}
