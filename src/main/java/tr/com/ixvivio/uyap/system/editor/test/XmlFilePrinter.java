/*
 * Walks a file or a directory tree from rootPath and prints each file whose extension is exactly
 * xml, loading it into a WPDocumentPanel and printing with the print dialog off. A root that is a
 * single file is printed whatever its extension. Any exception is reported to stdout per file and
 * the walk goes on.
 */
package tr.com.ixvivio.uyap.system.editor.test;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import tr.com.ixvivio.uyap.system.editor.common.gui.WPDocumentPanel;

public class XmlFilePrinter
{
  protected String rootPath;
  protected static final String SEPARATOR = "\\";
  protected static final String XML_EXTENSION = "xml";

  public XmlFilePrinter(String rootPath)
  {
    this.rootPath = rootPath;
  }

  public void printAll()
  {
    // printFile's assignment to its parameter never reaches this variable, so each file is loaded
    // into a new WPDocumentPanel.
    WPDocumentPanel udf = null;

    File file = new File(this.rootPath);
    if (file.isDirectory())
      printDirectory(file, udf);
    else
      printFile(file, udf);
  }

  protected void printDirectory(File directory, WPDocumentPanel udf)
  {
    File[] files = directory.listFiles();
    // listFiles gives null when the path cannot be listed, which ends this branch quietly.
    if (files == null)
      return;

    for (int i = 0; i < files.length; i++)
      if (files[i].isDirectory())
      {
        printDirectory(files[i], udf);
      }
      else
      {
        String name = files[i].getName();
        int dotIndex = name.lastIndexOf('.');
        // A name ending in '.' is moved back one char, so "a." gives extension "." rather than "";
        // with no dot the whole name is compared, so a file named just xml is printed. The match
        // is case-sensitive.
        if (dotIndex > name.length() - 2)
          dotIndex = name.length() - 2;
        String extension = name.substring(dotIndex + 1);
        if ("xml".equals(extension))
          printFile(files[i], udf);
      }
  }

  protected void printFile(File f, WPDocumentPanel udf)
  {
    System.out.println("Printing file: " + f.getAbsolutePath());
    FileInputStream stream = null;
    try
    {
      stream = new FileInputStream(f);
      if (udf == null)
      {
        udf = new WPDocumentPanel();
        udf.getEditorPane().setPrintDialogEnabled(false);
      }
      udf.loadDocument(stream);
      udf.getEditorPane().printDocument();
    } catch (Exception e) {
      System.out.println("Printing exception: " + e.getMessage());
      e.printStackTrace();
    }
    finally {
      // Runs even when loading or printing failed, so the file handle is always released once
      // opened.
      if (stream != null)
        try {
          stream.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
    }
  }

  public static void main(String[] args)
  {
  }
}
