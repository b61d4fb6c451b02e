/*
 * Subclasses JFileChooser so that Swing looks up its UI delegate under the key from
 * UiClassNames.getUiClassId instead of the standard one. getSwingUiClassId still reports the
 * JFileChooser key, and the constructors only forward their arguments.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui.proxy;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileSystemView;

/**
 * This class is a proxy for the <code>javax.swing.JFileChooser</code> class.
 * Its UI class id is supplied by {@link UiClassNames#getUiClassId}.
 */
public class ProxyFileChooser extends JFileChooser implements UiClassIdProvider
{
	public ProxyFileChooser()
	{
		super();
	}
	
	public ProxyFileChooser(String currentDirectoryPath)
	{
		super(currentDirectoryPath);
	}

	public ProxyFileChooser(File currentDirectory)
	{
		super(currentDirectory);
	}

	public ProxyFileChooser(FileSystemView fsv)
	{
		super(fsv);
	}

	public ProxyFileChooser(File currentDirectory, FileSystemView fsv)
	{
		super(currentDirectory, fsv);
	}

	public ProxyFileChooser(String currentDirectoryPath, FileSystemView fsv)
	{
		super(currentDirectoryPath, fsv);
	}

	public String getUIClassID()
	{
		return UiClassNames.getUiClassId(this);
	}

	public String getSwingUiClassId()
	{
		// Calls the superclass method directly, skipping the override above, so it yields
		// FileChooserUI.
		return super.getUIClassID();
	}
}
