package tr.com.ixvivio.uyap.system.editor.convert.odf;

import tr.gov.zenrozo.system.logging.ErrorLogger;

public class ConverterMain
{
  public static void main(String[] args)
  {
    try
    {
      OdfDocumentConverter converter = new OdfDocumentConverter();
      // Input and output paths are fixed. Failures are reported through ErrorReporter rather than
      // rethrown.
      converter.convertFile("C:/Users/Administrator/Desktop/content.xml");
      converter.saveAs("C:/Users/Administrator/Desktop/tasinirilan");
    }
    catch (Exception e)
    {
      ErrorLogger.report(e);
    }

  }
}
