/*
 * Shows the results of a tensip query as a Swing panel. The top table lists files and the bottom
 * table lists the tensips of the selected file, with a detail button and a report button.
 * acceptData stores the file list and fills the files table. Each selection change refills the
 * tensip table from the first selected file's tensip list. "Rapor Al" writes the criteria, a
 * header row and a body table into a DocumentParser, loads it into a read-only editor document and
 * sets landscape orientation. The report reads the criteria object, so setSorguKriterDVO must be
 * called before a report is requested on a non-empty list.
 */
package tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.gui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.math.BigDecimal;
import java.sql.Timestamp;

import javax.swing.BorderFactory;
import javax.swing.JInternalFrame;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleConstants.ParagraphConstants;

import org.jdom.Element;

import tr.com.ixvivio.uyap.fonk.icra.dvo.DosyaKriteriConstants;
import tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.dvo.TensipBirimSorguKriterDVO;
import tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.dvo.TensipTarafDosyaDVO;
import tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.dvo.TensipZaptiDVO;
import tr.com.ixvivio.uyap.fonk.icra.genel.sorguislemleri.gui.DosyaDetayDialog;
import tr.com.ixvivio.uyap.fonk.library.Convert;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapErrorException;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.appconnector.EditorDocument;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.DosyaDurumlari;
import tr.com.ixvivio.uyap.fonk.library.ComboConstants;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel2;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.components.RowHeaderView;
import tr.com.ixvivio.uyap.fonk.uygulama.gui.AbsoluteLayout;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.EditorException;
import tr.com.ixvivio.uyap.system.editor.common.EditorParameters;
import tr.com.ixvivio.uyap.system.editor.common.element.ElementException;
import tr.com.ixvivio.uyap.system.editor.common.parser.DocumentParser;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import java.awt.print.PageFormat;
import tr.com.ixvivio.uyap.system.swing.wp.model.TableAttributes;

public class TensipSorguBirimSonucPanelBase extends UyapPanel
{
   
  /**
   * Query criteria given through setSorguKriterDVO; generateRapor dereferences it whenever
   * dosyaList is non-empty.
   */
  private TensipBirimSorguKriterDVO sorguKriterDVO=null;
  /**
   * The list last passed to acceptData, kept by reference; the report and selection code cast its
   * elements to TensipTarafDosyaDVO.
   */
  private DVOList dosyaList=null;
  private UyapButton raporlaButton=null;
  private UyapButton dosyaDetayButton=null;

  //Dosyalar Table
  private UyapPanel dosyalarPanel=null;
  private JScrollPane dosyalarScrollPane = null;
  private UyapTable dosyalarTable = null;
  /**
   * Built from the files adapter's column names; loadDosyalarTable fills it through
   * TensipSorguBirimSonucDosyalarTableAdapter.
   */
  private UyapTableModel2 dosyalarTableModel = new UyapTableModel2 (TensipSorguBirimSonucDosyalarTableAdapter.getColumnNames());
    
  //Tensipler Table
  private UyapPanel tensiplerPanel=null;  
  private JScrollPane tensiplerScrollPane = null;
  private UyapTable tensiplerTable = null;
  /**
   * Built from the tensip adapter's column names, so column order matches that adapter's getValues
   * rows.
   */
  private UyapTableModel2 tensiplerTableModel = new UyapTableModel2 (TensipSorguBirimSonucTensiplerTableAdapter.getColumnNames());  

  public TensipSorguBirimSonucPanelBase()
  {
    super();
    layoutComponents();
  }
    public TensipSorguBirimSonucPanelBase(JInternalFrame parent)
    {
        super(parent);
        layoutComponents();  
  }
    /**
     * Called by both constructors. Each AbsoluteLayout gets the same two numbers as the matching
     * preferred size, in reverse order (329, 660 against 660 by 329).
     */
    private void layoutComponents()
    {
        setPreferredSize( new Dimension(660, 329) );
        setLayout(new AbsoluteLayout(329, 660));
        setBounds(328, 143, 660, 329);
        add(getDosyalarPanelBase(), null);
        add(getTensiplerPanelBase(), null);
        add(getRaporlaUyapButton(), null);
        setBorder(BorderFactory.createTitledBorder(null, "[ Sorgu Sonuçları ]", TitledBorder.DEFAULT_JUSTIFICATION,TitledBorder.DEFAULT_POSITION));
        setOpaque(false);
        // The getters cache their components, so the listeners attach to the same table and button
        // instances that were added above.
        addListeners();    
    }  
   
  /**
   * Created on first call and returned unchanged afterwards; holds the files scroll pane and the
   * detail button at fixed bounds.
   */
  public UyapPanel getDosyalarPanelBase()
   {
    if(dosyalarPanel == null)
    {
      dosyalarPanel = new UyapPanel();
      dosyalarPanel.setLayout(new AbsoluteLayout(136, 638));
      dosyalarPanel.setPreferredSize( new Dimension(638, 136) );
      dosyalarPanel.setBounds(12, 18, 638, 136);
      dosyalarPanel.add(getDosyalarScrollPane(), null);
      dosyalarPanel.add(getDosyaDetayUyapButton(), null);
      dosyalarPanel.setBorder(BorderFactory.createTitledBorder(null, "[ Dosyalar ]", TitledBorder.DEFAULT_JUSTIFICATION,TitledBorder.DEFAULT_POSITION));
      dosyalarPanel.setOpaque(false);
    }
    return dosyalarPanel;
   }    
    
  /**
   * Same lazy pattern; its only child is the scroll pane from setupPanel, which wraps the tensip
   * table.
   */
  public UyapPanel getTensiplerPanelBase()
   {
    if(tensiplerPanel == null)
    {
      tensiplerPanel = new UyapPanel();
      tensiplerPanel.setLayout(new AbsoluteLayout(139, 638));
      tensiplerPanel.setPreferredSize( new Dimension(638, 139) );
      tensiplerPanel.setBounds(12, 157, 638, 139);
      tensiplerPanel.add(setupPanel(), null);
      tensiplerPanel.setBorder(BorderFactory.createTitledBorder(null, "[ Dosyadaki Tensipler ]", TitledBorder.DEFAULT_JUSTIFICATION,TitledBorder.DEFAULT_POSITION));
      tensiplerPanel.setOpaque(false);
    }
    return tensiplerPanel;
   }        
   
  /**
   * Lazily wraps the tensip table in a scroll pane whose row header is built from that same table
   * and pane.
   */
  private JScrollPane setupPanel()
  {
    if (this.tensiplerScrollPane == null)
    {
      this.tensiplerScrollPane = new JScrollPane();
      this.tensiplerScrollPane.setViewportView(getTensiplerTable());
      this.tensiplerScrollPane.setBounds(11, 24, 619, 109);
      RowHeaderView rowheader = new RowHeaderView( getTensiplerTable(), tensiplerScrollPane );
      this.tensiplerScrollPane.setRowHeaderView(rowheader);
    }
    return this.tensiplerScrollPane;
  }
   
  private UyapTable getTensiplerTable()
  {
    if (this.tensiplerTable == null)
    {
      this.tensiplerTable = new UyapTable( this.tensiplerTableModel );
    }
    return this.tensiplerTable;
  }  
    
  /**
   * Bounds are relative to dosyalarPanel, placing the button to the right of the 477-wide scroll
   * pane.
   */
  public UyapButton getDosyaDetayUyapButton()
  {
    if(dosyaDetayButton == null)
    {
      dosyaDetayButton = new UyapButton();
      dosyaDetayButton.setBounds(491, 107, 137, 24);
      dosyaDetayButton.setText("Dosya Detay");
      dosyaDetayButton.setMnemonic('d');
    }
    return dosyaDetayButton;
   }  
   
  /**
   * Sits in the outer panel at y=300, just below the tensip panel, which ends at 157+139=296.
   */
  public UyapButton getRaporlaUyapButton()
   {
    if(raporlaButton == null)
    {
      raporlaButton = new UyapButton();
      raporlaButton.setBounds(263, 300, 137, 24);
      raporlaButton.setText("Rapor Al");
      raporlaButton.setMnemonic('r');
    }
    return raporlaButton;
   }      
  
   
  private JScrollPane getDosyalarScrollPane()
  {
    if (this.dosyalarScrollPane == null)
    {
      this.dosyalarScrollPane = new JScrollPane();
      this.dosyalarScrollPane.setViewportView(getDosyalarTable());
      this.dosyalarScrollPane.setBounds(10, 19, 477, 112);
      RowHeaderView rowheader = new RowHeaderView( getDosyalarTable(), dosyalarScrollPane  );
      this.dosyalarScrollPane.setRowHeaderView(rowheader);
    }
    return this.dosyalarScrollPane;
  }
   
  private UyapTable getDosyalarTable()
  {
    if (this.dosyalarTable == null)
    {
      this.dosyalarTable = new UyapTable( this.dosyalarTableModel );            
    }
    return this.dosyalarTable;
  }
   
  /**
   * Registers three listeners: a files-table selection reloads the tensip table, "Rapor Al" runs
   * generateRapor, and "Dosya Detay" calls showDosyaDetay.
   */
  private void addListeners()
  {    
      
      getDosyalarTable().getSelectionModel().addListSelectionListener(
             new ListSelectionListener()
             {                      
               // Runs on every selection event, including those sent while the selection is still
               // adjusting, because getValueIsAdjusting is not checked.
               public void valueChanged(ListSelectionEvent l)
               {
                 onDosyaSelectionChanged();                    
               }
             });
              
      
        getRaporlaUyapButton().addActionListener(
                new ActionListener()
                {
                        public void actionPerformed(ActionEvent ae)
                        {
                                try
                                {
                                  // Its three checked exceptions are only printed to the console;
                                  // the user gets no message.
                                  generateRapor();
                                } catch (IOException e)
                                {
                            e.printStackTrace();
                          } catch (EditorException e)
                                {
                                    e.printStackTrace();
                          } catch (ElementException e)
                                {
                                    e.printStackTrace();
                          }
                        }
                });
        
        getDosyaDetayUyapButton().addActionListener(
                new ActionListener()
                {
                        public void actionPerformed(ActionEvent ae)
                        {
                                showDosyaDetay();
                        }
                });
  }
  
    /**
     * Uses only the first selected row: its dosyaID and the main frame are passed to a
     * DosyaDetayDialog, which is then given fixed bounds.
     */
    private void showDosyaDetay()
    {
        DVOList selectedObject = getDosyalarTable().getSelectedDVOList();
        // A null or empty selection falls through to the warning message.
        if (selectedObject != null && selectedObject.getSize() > 0)
        {
            DosyaDetayDialog detayDialog = new DosyaDetayDialog(UyapPanel.getMain_frame(), ((TensipTarafDosyaDVO)selectedObject.getDVO(0)).getDosyaID());
            detayDialog.setBounds(0,0,1000,225);           
        }
        else
        {
            UyapMessageDialog.showMessage("Dosyalar Tablosundan Bir Tane Dosya Seçimi Yapmalısınız.");
        }    
    }
      
    /**
     * Builds the report in one parser, in this order: criterion table, blank line, two date-range
     * tables, an optional summary table, blank line, bordered header row, then the body.
     */
    private void generateRapor() throws IOException, EditorException, ElementException
    {
      // A null or empty list skips everything and shows the "no data" message instead.
      if(dosyaList!=null && dosyaList.getSize()>0)
      {
    

          DocumentParser parser = new DocumentParser();         
          // Seven columns. The unnamed first column holds the row number, and the last two are
          // filled only on tensip rows, with parties and explanation.
          String[] headers = new String[]{"","Dosya No","Dosya Tür","Dosya Durum", "Dosya Açılış Tarihi","","" };
          // Relative column widths, one per header; the count must stay equal to cellCount, or the
          // columns and widths stop matching.
          String collen = "1,3,3,3,8,5,7";          
          int align = 0;          
          
          int cellCount = headers.length;
          
          int rowCount = dosyaList.getSize();
          
          String[] sorguKriter = new String[1];          
          
          // The criterion code is an index into DosyaKriteriConstants.dosyaKriterleri. After this,
          // align is 1, and the next call receives 1 (StyleConstants.ALIGN_CENTER) and leaves
          // align at 2.
          sorguKriter[align++] = DosyaKriteriConstants.dosyaKriterleri[getSorguKriterDVO().getDosyaKriteri()];
          writeTable(parser, sorguKriter, "1", 1, align++, true);
          // An empty paragraph holding only a newline separates consecutive tables.
          parser.startElement("paragraph",null);          
          parser.addContent("content",new Element("newLine"),"\n");
          parser.endElement();
           
          // A missing bound prints "..."; others pass through formatValue, which formats by
          // runtime type. The trailing "" pads the row to the five widths "4,4,1,4,18".
          String[] aralik ={"Talep Tarih Aralığı: ", 
                              getSorguKriterDVO().getTalepTarihi1()==null?"...":formatValue(getSorguKriterDVO().getTalepTarihi1()),
                             "-",
                              getSorguKriterDVO().getTalepTarihi2()==null?"...":formatValue(getSorguKriterDVO().getTalepTarihi2()),""}; 
          // Reset so that ++align passes 1 again.
          align = 0;  
          writeTable(parser, aralik, "4,4,1,4,18", aralik.length, ++align, true);
           
          String[] aralik2 ={"Karar Tarih Aralığı: ",
                               getSorguKriterDVO().getKararTarihi1()==null?"...":formatValue(getSorguKriterDVO().getKararTarihi1()),
                               "-",
                               getSorguKriterDVO().getKararTarihi2()==null?"...":formatValue(getSorguKriterDVO().getKararTarihi2()),"" };
          align = 0;  
          writeTable(parser, aralik2, "4,4,1,4,18", aralik2.length, ++align, true);
           
          // The summary row is written only for non-empty text; align++ passes 0 and leaves align
          // at 1.
          if(getSorguKriterDVO().getTalepKararOzetiAciklama()!=null && getSorguKriterDVO().getTalepKararOzetiAciklama().length()>0)
          {
            String[] TalepKararOzet ={"Talep/Karar Özeti: ", getSorguKriterDVO().getTalepKararOzetiAciklama() };       
            align = 0;  
            writeTable(parser, TalepKararOzet, "4,22", TalepKararOzet.length, align++, true);
          }
           
          parser.startElement("paragraph",null);          
          parser.addContent("content",new Element("newLine"),"\n");
          parser.endElement();
           
          // align is 1 here on both paths: it is 1 after the second date table, and the summary
          // branch resets it to 0 and post-increments it back to 1. The header row is the only
          // bordered criteria table.
          writeTable(parser, headers, collen, cellCount, align++);
          
          // Appends the body to the same parser, with one summary row per element of dosyaList.
          parser = generateBodyForSablon(parser, collen, cellCount, dosyaList.getSize());           
              
          EditorDocument editorDocument = WPAppManager.getInstance().createEditorDocument(2, null, new EditorParameters());
          // Moves the parser back to position 0 before loadDocument reads it.
          parser.setPosition(0);
          // The page format is changed after loading and written back with setProperty; only
          // fetching and changing the property object is not relied on to take effect.
          editorDocument.loadDocument(parser);
          // The generated report is for viewing only.
          editorDocument.setEditable(false);
			
          ((PageFormat)editorDocument.getEditorPane().getDocument().getProperty("pageFormat")).setOrientation(PageFormat.LANDSCAPE);
          ((DocumentEx)editorDocument.getEditorPane().getDocument()).setProperty("pageFormat",((PageFormat)editorDocument.getEditorPane().getDocument().getProperty("pageFormat")));                        
      }
      else
      {
          // Shown when acceptData has not yet received a non-empty list.
          UyapMessageDialog.showMessage("Raporlanacak Veri Yok. Sorgulama Yapınız.");
      }    
    }
  
    /**
     * Bordered variant, used for the column header row.
     */
    private void writeTable(DocumentParser parser, String[] headers, String collen, int cellCount, int align) throws EditorException
    {
          writeTable(parser, headers, collen, cellCount, align, false);
    }  
    
    /**
     * Writes a one-row table with cellCount bold, 10-point cells taken from
     * headers[0..cellCount-1], so headers must have at least cellCount entries. Each startElement
     * is closed by the matching endElement, innermost first: paragraph, cell, row, table.
     */
    private void writeTable(DocumentParser parser, String[] headers, String collen, int cellCount, int align, boolean noBorder) throws EditorException
    {
      Element paragraph;
      Element cell;
      Element table = new Element("table");
      
      if(noBorder)
      {
        table.setAttribute(TableAttributes.BORDER.toString(), "borderNone");
      }
      else            
      {
        table.setAttribute(TableAttributes.BORDER.toString(), "borderCell");
      }      
      table.setAttribute(TableAttributes.COLUMN_WIDTHS.toString(), collen);
            
      parser.startElement("table",table);      
      parser.startElement("row",null);
      
      for(int i = 0 ; i < cellCount ; i++)
      {        
          paragraph= new Element("AbstractStyledDocument.ParagraphElementName"); 
          // Every cell of the row gets the same alignment value align.
          paragraph.setAttribute(StyleConstants.ParagraphConstants.Alignment.toString(),(new Integer(align)).toString());          
          
          cell = new Element("headerCell");
          cell.setAttribute(StyleConstants.FontSize.toString(),"10");
          cell.setAttribute(StyleConstants.Bold.toString(),(new Boolean(true)).toString());
          
          parser.startElement("cell",null);          
          parser.startElement("paragraph",paragraph);
          parser.addContent("content",cell,headers[i]);
          parser.endElement();
          parser.endElement();          
      }
      
      // Closes the row, then the table opened above.
      parser.endElement();
      parser.endElement();      
    }
    
    /**
     * For each of the first rowCount files, writes one bold row of seven cells, then one plain row
     * per tensip. For example, a second file with three tensips produces row "2" followed by "2-1.
     * Tensip:", "2-2. Tensip:" and "2-3. Tensip:". It reads the dosyaList field, so rowCount must
     * not exceed its size.
     */
    public DocumentParser generateBodyForSablon(DocumentParser parser, String collen, int cellCount, int rowCount) throws EditorException
    {                
      Element table= new Element("AbstractStyledDocument.TableElementName"); 
      table.setAttribute(TableAttributes.BORDER.toString(), "borderCell");
      table.setAttribute(TableAttributes.COLUMN_WIDTHS.toString(), collen);
      parser.startElement("table",table);
      for(int m = 0; m < rowCount;m++)
      {
        parser.startElement("row", null);
        
        TensipZaptiDVO tensipZaptiDVO=null;
        
        // One-based row number, which the tensip labels below reuse.
        writeCell(""+(m+1), parser, ParagraphConstants.ALIGN_CENTER,true);
        writeCell(((TensipTarafDosyaDVO)dosyaList.getDVO(m)).getDosyaNo(), parser, ParagraphConstants.ALIGN_CENTER,true);
        // The type code and status code are used as array indexes, so they must lie within
        // ComboConstants.dosyaTurleri and DosyaDurumlari.ADLAR.
        writeCell(ComboConstants.dosyaTurleri[((TensipTarafDosyaDVO)dosyaList.getDVO(m)).getDosyaTurKod()], parser, ParagraphConstants.ALIGN_LEFT,true);  
        writeCell(DosyaDurumlari.ADLAR[((TensipTarafDosyaDVO)dosyaList.getDVO(m)).getDosyaDurumu()], parser, ParagraphConstants.ALIGN_CENTER,true);        
        // Written through formatValue, so the shown text depends on the date value's runtime type.
        writeCell(((TensipTarafDosyaDVO)dosyaList.getDVO(m)).getDosyaAcilisTarihi(), parser, ParagraphConstants.ALIGN_CENTER,true);        
        // Two blank cells fill columns six and seven, which only tensip rows use.
        writeCell("", parser, ParagraphConstants.ALIGN_RIGHT,true);    
        writeCell("", parser, ParagraphConstants.ALIGN_RIGHT,true);    
        parser.endElement();
        
        DVOList tensipZaptiDVOList=null;
        // The loop condition re-checks for null, so a file without a tensip list gets only its
        // summary row.
        if(((TensipTarafDosyaDVO)dosyaList.getDVO(m)).getTensipDVOList()!=null)
          tensipZaptiDVOList=((TensipTarafDosyaDVO)dosyaList.getDVO(m)).getTensipDVOList();
          
        for(int n = 0;((TensipTarafDosyaDVO)dosyaList.getDVO(m)).getTensipDVOList()!=null && n < ((TensipTarafDosyaDVO)dosyaList.getDVO(m)).getTensipDVOList().getSize(); n++)
        {                             
          parser.startElement("row", null);
          
          writeCell("", parser, ParagraphConstants.ALIGN_RIGHT);          
          // Label such as "1-2. Tensip:" for the second tensip of the first file.
          writeCell((m+1)+"-"+(n+1)+". Tensip:", parser, ParagraphConstants.ALIGN_CENTER);
          // "B" shows as "Talep" and any other value as "Karar"; equals is called on the value, so
          // it must not be null.
          writeCell(((TensipZaptiDVO)tensipZaptiDVOList.getDVO(n)).getKayitGirisiDisardanmi().equals("B")==true?"Talep":"Karar", parser, ParagraphConstants.ALIGN_CENTER);          
          writeCell(((TensipZaptiDVO)tensipZaptiDVOList.getDVO(n)).getIslemTrh(), parser, ParagraphConstants.ALIGN_CENTER);
          writeCell(((TensipZaptiDVO)tensipZaptiDVOList.getDVO(n)).getYapilanIslem(), parser,ParagraphConstants.ALIGN_LEFT);
          
          // The party list goes to writeCell only when it has at least one entry, and formatValue
          // joins it into one string.
          if(((TensipZaptiDVO)tensipZaptiDVOList.getDVO(n)).getTalepEdenTaraflarDVOList()!=null && 
             ((TensipZaptiDVO)tensipZaptiDVOList.getDVO(n)).getTalepEdenTaraflarDVOList().getSize()>=1)
            writeCell(((TensipZaptiDVO)tensipZaptiDVOList.getDVO(n)).getTalepEdenTaraflarDVOList(), parser,ParagraphConstants.ALIGN_LEFT);
          else
            writeCell("", parser, ParagraphConstants.ALIGN_RIGHT);
          
          writeCell(((TensipZaptiDVO)tensipZaptiDVOList.getDVO(n)).getAciklama(), parser,ParagraphConstants.ALIGN_LEFT);
          
          parser.endElement();
        
        }
      }
      parser.endElement();
      
      return parser;
    }
		
    /**
     * Non-bold variant, used for tensip rows.
     */
    private void writeCell(Object veri,DocumentParser parser, int align) throws EditorException
    {
       writeCell(veri, parser, align, false);
    }
    
    /**
     * formatValue also sets a type-based alignment on the paragraph, but the next statement
     * overwrites it with align, so the caller's alignment always wins.
     */
    private void writeCell(Object veri,DocumentParser parser, int align, boolean isBold) throws EditorException
    {
      Element cell;
      Element paragraph;
      paragraph=new Element("paragraph");
      String veriStr = formatValue(veri,paragraph);
    
      paragraph.setAttribute(StyleConstants.ParagraphConstants.Alignment.toString(),(new Integer(align)).toString());
      
      cell = new Element("dataCell");
      cell.setAttribute(StyleConstants.FontSize.toString(),"10");
      cell.setAttribute(StyleConstants.Bold.toString(),(new Boolean(isBold)).toString());
      
      parser.startElement("cell",null);      
      parser.startElement("paragraph",paragraph);
      parser.addContent("content",cell,veriStr);
      parser.endElement();
      parser.endElement();
    }      
    
    /**
     * Passes a throwaway element, because the caller needs only the text, not the alignment.
     */
    private String formatValue(Object veri)
    {
      return formatValue(veri, new Element("temp"));
    }
  
    /**
     * Picks the text and an alignment value by runtime type: String unchanged (0), BigDecimal via
     * Convert.formatDecimal (2), Timestamp via Convert.formatTimestamp (1), Integer via toString
     * (2), and DVOList joined (0). Null or any other type returns null and leaves p unchanged.
     */
    private String formatValue(Object veri, Element p)
    {
      String veriStr=null;
      if(veri instanceof java.lang.String)
      {
        veriStr = (String)veri;
        p.setAttribute(StyleConstants.ParagraphConstants.Alignment.toString(),(new Integer(0)).toString());
        getMylogger().debug("Veri : String, Alignment : Left");
      }
      else if(veri instanceof java.math.BigDecimal)
      {
        veriStr = Convert.formatDecimal( (BigDecimal)veri );  
        p.setAttribute(StyleConstants.ParagraphConstants.Alignment.toString(),(new Integer(2)).toString());                            
        getMylogger().debug("Veri : BigDecimal, Alignment : Right");
      }
      else if(veri instanceof java.sql.Timestamp)
      {
        veriStr = Convert.formatTimestamp((Timestamp)veri);
        p.setAttribute(StyleConstants.ParagraphConstants.Alignment.toString(),(new Integer(1)).toString());            
        getMylogger().debug("Veri : Timestamp, Alignment : Center");
      }
      else if(veri instanceof java.lang.Integer)
      {
        veriStr = veri==null?"":veri.toString();
        p.setAttribute(StyleConstants.ParagraphConstants.Alignment.toString(),(new Integer(2)).toString());                  
        getMylogger().debug("Veri : Integer, Alignment : Right");
      }  
      else if(veri instanceof DVOList)
      {
        // Appends each element's toString plus ", ", then drops the final two characters before
        // Convert.formatName. For example, two elements "A" and "B" give "A, B, " and then "A, B".
        // An empty list stays "".
        veriStr=new String("");
        for(int m = 0 ; m < ((DVOList)veri).getSize(); m++)
                 veriStr=veriStr.concat(((DVOList)veri).getDVO(m).toString()+", ");
        if(veriStr.length()>2)
           veriStr=Convert.formatName(veriStr.substring(0,veriStr.length()-2));

        p.setAttribute(StyleConstants.ParagraphConstants.Alignment.toString(),(new Integer(0)).toString());                  
        getMylogger().debug("Veri : DVOList, Alignment : Left");
		  return veriStr;
      }  
      return veriStr;	  
    }          

  /**
   * Initial focus goes to the files table.
   */
  public Component getComponentForFocus()
  {
    return getDosyalarTable();
  }

  /**
   * A null argument is ignored, so the previous list and table contents stay in place.
   */
  public void acceptData(DVOList data)
  {
    if (data == null)
      return;
      
    dosyaList = data;
    loadDosyalarTable();

  }
  
  /**
   * Clears both tables first so that tensips from an earlier selection do not linger. Any failure
   * is only logged at debug level, which can leave the tables empty.
   */
  private void loadDosyalarTable()
  {
      try
      {
        
          tensiplerTableModel.clear();          
          dosyalarTableModel.clear();  
      
          dosyalarTableModel.load(dosyaList.getIterator(),TensipSorguBirimSonucDosyalarTableAdapter.class ); 
      
      }
      catch (UyapErrorException exp)
      {
        getMylogger().debug(exp.getMessage());
      }
      catch (Exception exp)
      {
        getMylogger().debug(exp.getMessage());
      }
  }
  
  
  
    public TensipBirimSorguKriterDVO getSorguKriterDVO() {
        return sorguKriterDVO;
    }

    public void setSorguKriterDVO(TensipBirimSorguKriterDVO sorguKriterDVO) {
        this.sorguKriterDVO = sorguKriterDVO;
    }
    
    private void onDosyaSelectionChanged()
    {        
      loadTensiplerTable();
    }
    
  /**
   * Clears the tensip table, then reloads it from the first selected file's tensip list. With no
   * selection it stays empty. An empty selection or a null tensip list throws inside the try, is
   * logged, and also leaves it empty.
   */
  private void loadTensiplerTable()
  {
      try
      {
          tensiplerTableModel.clear();
          
          if(getDosyalarTable().getSelectedDVOList()==null)
              return;
          
          tensiplerTableModel.load(
            ( (TensipTarafDosyaDVO) getDosyalarTable().getSelectedDVOList().getDVO(0) ).
            getTensipDVOList().getIterator(),
            TensipSorguBirimSonucTensiplerTableAdapter.class ); 
      }
      
      catch (IndexOutOfBoundsException exp)
      {
        getMylogger().debug(exp.getMessage());
      }
      catch (UyapErrorException exp)
      {
        getMylogger().debug(exp.getMessage());
      }
      catch (Exception exp)
      {
        getMylogger().debug(exp.getMessage());
      }
  }
}
