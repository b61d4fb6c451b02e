package tr.com.ixvivio.uyap.system.editor.convert.odf;

import tr.gov.zenrozo.system.logging.ErrorLogger;

public class ConverterMain
{
  public static void main(String[] args)
  {
    try
    {
      OdfDocumentConverter converter = new OdfDocumentConverter();
      // Input and output paths are fixed unless given as the two arguments. Failures are reported
      // through ErrorReporter rather than rethrown.
      converter.convertFile(args.length > 1 ? args[0] : "C:/Users/Administrator/Desktop/content.xml");
      converter.saveAs(args.length > 1 ? args[1] : "C:/Users/Administrator/Desktop/tasinirilan");
    }
    catch (Exception e)
    {
      ErrorLogger.report(e);
    }

  }
}
