package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.MouseInfo;
import java.awt.Point;
import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.EditorLabel;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;

/**
 * Tablo olusturmak icin yeni bir tablo olusturma ekranini acan action (islem)
 * sinifidir.
 */
@SuppressWarnings("serial")
public class TableInsertAction extends EditorAction
{
    /** gösterilecek tablo dialogu */
    JDialog tableDialog;
    /** tablo dialogu üzerine koyularak hücrelerin grid seklinde görünmesini saglayan panel nesnesi*/
    JPanel gridPanel;
    /** insert butonu paneli*/
    private JPanel buttonPanel;
    /** Tablo dialogu için layout nesnesi*/
    private GridBagLayout gridLayout;

    /**
     *  tablo dialogu üzerine koyularak hücrelerin grid seklinde görünmesini saglayan panel nesnesi
     * üzerinde bulunan hücrelerdir.
     * */
    Component[][] cells;
    /** secilen hücrenin kolon deger */
    int selectedRow;
    /** secilen hücrenin hangi satirda oldugu */
    int selectedColumn;
    /** Tablo dialogu içerisinde hücre sayisi maksimum 10 kolondur. */
    private int maxColumns = 10;
    /** Tablo dialogu içerisinde veya dialog üzerindeki grid içerisindeki hücre sayisi maksimum 10 satirdir */
    private int maxRows = 10;
    /** tabloyu çagiran buton nesnesi*/
    Object invoker;
    /** tablo dialog başlık panel nesnesi*/
    private JPanel headerPanel;
    /** tablo dialog başlık etiket/label bileşeni*/
    JLabel titleLabel;
    /** gösterilecek maksimum kolon sayisi*/
    int columns;
    /** gösterilecek maksimum satır sayisi*/
    int rows;
    /** action'in tetiklendıgı EditorPane class'ı tipinde nesnedir. */
    EditorPane editorPane;
    /** varsayilan maksimum kolon sayisi*/
    private int defaultColumns;
    /** varsayilan maksimum satir sayisi*/
    private int defaultRows;
    /** tablo dialogu üzerindeki tablo grid yapisina seçildugi zaman vurgu icin kullanilan renk */
    protected Color highlightColor = null;

    /**
     * {@link TableInsertAction} sinifina dair yaratici fonksiyon
     *
     * @param columns
     *                gösterilecek maksimum kolon sayisi
     * @param rows
     *                gösterilecek maksimum satir sayisi
     */
    public TableInsertAction(int columns, int rows)
    {
        super("prepareTable");
        putValue(Action.SHORT_DESCRIPTION, "Tablo Ekle");
        putValue(Action.LONG_DESCRIPTION, "Yeni tablo olu\u015fturma ekran\u0131n\u0131 a\u00e7ar.");
        putValue(Action.SMALL_ICON, Utils.loadIcon("/resources/table.png"));
        putValue(Action.LARGE_ICON_KEY, Utils.loadIcon("/resources/tableBig.png"));
        putValue(Action.ACTION_COMMAND_KEY, "02");
        putValue( "key_type", "type_notification");

        this.columns = columns;
        this.rows = rows;

        // The constructor sizes are kept as defaults so every opening of the dialog starts from
        // them again.
        this.defaultColumns = columns;
        this.defaultRows = rows;

        // The highlight color follows the look and feel's combo box selection color, falling back
        // to black when that key is missing.
        highlightColor = UIManager.getColor("ComboBox.selectionBackground");
        if(highlightColor == null) {
            highlightColor = Color.BLACK;
        }

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void performAction(ActionEvent actionevent)
    {
        // The invoking component is kept so the dialog listeners can unpress it when the dialog
        // closes.
        invoker = ((JComponent)actionevent.getSource());
        // The dialog opens at the pointer, offset by the invoker's size. A pointer at (400, 50)
        // with a 30x20 button gives (430, 70).
        Point p = MouseInfo.getPointerInfo().getLocation();
        int dialogXLoc = p.x;
        int dialogYLoc = p.y;
        int buttonWidth = ((JComponent)actionevent.getSource()).getWidth();
        int buttonHeight = ((JComponent)actionevent.getSource()).getHeight();
        editorPane = getEditorPane(actionevent);
        // Without an EditorPane, no dialog is shown.
        if(editorPane == null)
            return;
        editorPane.requestFocus();

        JFrame gui = ((EditorWindow) editorPane.getEditorComponent()).getFrame();
        // columns and rows are reset to the constructor values on each opening.
        columns = defaultColumns;
        rows = defaultRows;


        // A new dialog is built on every call and replaces the fields the listeners read through
        // this action.
        tableDialog = new ProxyDialog(gui);

        // Losing focus closes the dialog.
        tableDialog.addFocusListener( new TableDialogFocusListener(this, tableDialog) );
        tableDialog.setLocation(dialogXLoc+ buttonWidth, dialogYLoc+ buttonHeight);
        tableDialog.validate();
        gridPanel = new BasePanel();
        titleLabel = new EditorLabel("Tablo Ekle");

        headerPanel = new BasePanel();
        headerPanel.add(titleLabel);

        gridLayout = new GridBagLayout();
        gridPanel.setLayout(gridLayout);
        GridBagConstraints c = new GridBagConstraints();

        // cells is indexed [column][row] and sized 10 by 10, so columns and rows must stay at most
        // 10 or the loop runs past the array.
        this.cells = new Component[maxColumns][maxRows];

        c.weightx = 1.0;
        c.weighty = 1.0;
        for(int i=0; i<columns; i++)
        {
            for(int j=0;j<rows;j++){
                c.gridx = i;
                c.gridy = j;
                c.gridheight = 1;
                c.gridwidth = 1;
                c.insets = new Insets(1,1,1,1);
                JPanel gridCell = new BasePanel();
                gridCell.setBorder( BorderFactory.createLineBorder(highlightColor) );
                gridCell.setBackground(Color.WHITE);
                gridCell.addMouseMotionListener(new TableCellMotionListener(this,gridCell) );
                gridCell.addMouseListener( new TableGridClickListener(this, tableDialog) );
                // Preferred, minimum and maximum sizes are all 25 pixels, so the layout keeps
                // every cell square at that size.
                gridCell.setPreferredSize( new Dimension(25,25) );
                gridCell.setMaximumSize( new Dimension(25,25) );
                gridCell.setMinimumSize( new Dimension(25,25) );
                cells[i][j] = gridCell;
                gridPanel.add(gridCell,c);
            }
        }

        buttonPanel = new BasePanel();
        buttonPanel.setBorder(BorderFactory.createRaisedBevelBorder());
        JLabel insertButton = createInsertButton(actionevent);
        buttonPanel.add(insertButton,c);

        tableDialog.getContentPane().setLayout(new GridBagLayout());
        headerPanel.setBorder(BorderFactory.createRaisedBevelBorder());

        headerPanel.addMouseListener( new TableDialogMouseListener(this) );
        // setUndecorated must come before pack and show, because Swing rejects it once the dialog
        // is displayable.
        tableDialog.setUndecorated(true);
        gridPanel.setBorder(BorderFactory.createRaisedBevelBorder());
        GridBagConstraints constraints = new GridBagConstraints();
        tableDialog.addMouseListener(  new TableGridMouseListener(this, gridPanel) );
        // Header, grid and insert button are stacked in rows 0, 1 and 2, each filling its area.
        constraints.gridx = 0;
        constraints.gridy = 0;
        constraints.fill = GridBagConstraints.BOTH;
        tableDialog.add( headerPanel, constraints);
        constraints.gridy = 1;
        tableDialog.add( gridPanel, constraints);
        constraints.gridy = 2;
        tableDialog.add( buttonPanel, constraints);
        tableDialog.addMouseListener( new TableGridClickListener(this,tableDialog) );
        tableDialog.pack();
        // Every cell starts white when the dialog appears.
        resetCells();
        tableDialog.show();
    }



    /**
     * tablo dialog altında bulunan tablo ekle buton nesnesini olusturur.
     *
     * @param e {@link ActionEvent}
     * @return tablo ekleme buton nesnesi {@link EditorLabel}
     */
    private EditorLabel createInsertButton(ActionEvent e)
    {
        EditorLabel insertButton = new EditorLabel("Tablo Ekle", SwingConstants.LEFT);
        insertButton.setIcon( Utils.loadIcon("/resources/table.png"));
        insertButton.setPreferredSize( new Dimension(200,22));
        insertButton.setFont(new Font("Arial",Font.BOLD,12));
        insertButton.setOpaque(true);
        // The label acts as the insert button. Its hover listener runs the editor's table-insert
        // action with the event that opened the dialog.
        insertButton.addMouseListener( new TableCellHoverListener(this,e) );

        return insertButton;
    }
    /**
     * Onceden vurgulanan hücre renklerini sıfırlamak için kullanılan fonksiyondur.
     *
     */
    final void resetCells()
    {
        // Only the cells of the current columns by rows grid are reset. The rest of the array is
        // left untouched.
        for(int i=0; i<columns; i++)
        {
            for(int j=0;j<rows;j++)
            {
                cells[i][j].setBackground(Color.WHITE);

            }
        }
    }

}
