/*
 * Builds a panel with two combo boxes, one holding IlDVO items and one holding the IlceDVO items
 * of the chosen IlDVO, each paired with a label that shows the code of the current selection.
 * Components are created lazily by their getters, so the first call to any getter builds that
 * component once. The caller must call setIlList and then loadIlList, because the constructor's
 * own loadIlList call runs while ilList is still null and loads nothing. Choosing an IlDVO fires
 * the first combo's listener, which rebuilds the second combo's model from that IlDVO's
 * getIlceler() list and refreshes both code labels. selectIl, selectIlce and selectCurrentIl drive
 * the same selections from code.
 */
package tr.com.ixvivio.uyap.fonk.yargi.gui;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;

import javax.swing.JFrame;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

import tr.com.ixvivio.uyap.fonk.library.UyapComboBox;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.models.ComboListModel;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.IlDVO;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.IlceDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.client.ClientSession;

public class pnlCezaIlIlceBilgisi extends UyapPanel {
  private UyapComboBox ilComboBox = null;
  private UyapComboBox ilceComboBox = null;
  private UyapLabel ilKodLabel = null;
  private UyapLabel ilceKodLabel = null;
  public ArrayList ilStore = new ArrayList();

  /**
   * Passed as the last ComboListModel argument when the models for both combos are built.
   */
  private short ilceStyle = 1;
  /**
   * Stays null until setIlList is called; loadIlList and selectCurrentIl check for null, but
   * selectIl expects it to be set.
   */
  DVOList ilList ;
  private UyapLabel ilLabel = null;
  private UyapLabel ilceLabel = null;

  //Construct the Panel
  public pnlCezaIlIlceBilgisi() {
    // Only this constructor runs initGui, so only it lays out the labels and combos; the other
    // constructors leave the panel without them.
    initGui();
  }

  //Construct the Panel
  public pnlCezaIlIlceBilgisi(LayoutManager layout) {
      super(layout);
  }


  //Construct the Panel
  public pnlCezaIlIlceBilgisi(LayoutManager layout, boolean isDoubleBuffered) {
      super(layout, isDoubleBuffered);
  }

  //Construct the Panel
  public pnlCezaIlIlceBilgisi(boolean isDoubleBuffered) {
      super(isDoubleBuffered);
  }

  public UyapComboBox getIlComboBox() {
    if (ilComboBox == null) {
      try {
        getMylogger().info("Buraya Girmez");
        ilComboBox = new UyapComboBox();
        ilComboBox.setName("UyapComboBox21");
        ilComboBox.setPreferredSize(new Dimension(270, 25));
        ilComboBox.setMinimumSize(ilComboBox.getPreferredSize());
        ilComboBox.addActionListener(new java.awt.event.
                                           ActionListener () {
          public void actionPerformed(ActionEvent e) {
            // The selection is null after setSelectedIndex(-1), for example from clearSelection,
            // which sends control to the else branch that resets both code labels to "0".
            IlDVO dvo = (IlDVO)getIlComboBox().getSelectedItem();
            if (dvo != null) {
              getIlKodLabel().setText(String.valueOf(dvo.getIl()));
              //seçilen ile ait ilçeleri listeye ekleyelim
              ArrayList list = dvo.getIlceler().getArrayList();
              DVOList dvoList = new DVOList(list);
              ComboListModel model = new ComboListModel(dvoList.getIterator(),
                  true, true, ilceStyle);
              // Replacing the model drops whatever ilçe was selected before, so the ilçe code
              // label is refreshed below from the new model's selection.
              getIlceComboBox().setModel(model);
              //if there is a selection pass it
              if(selectedIlce!=null){
                selectIlce(selectedIlce);
              }

              IlceDVO ilceDVO = new IlceDVO();
              // Reads back whichever IlceDVO the new model starts with as selected; if it is null,
              // the ilçe code label keeps its previous text.
              ilceDVO = (IlceDVO)getIlceComboBox().getSelectedItem();
              if (ilceDVO != null) {
                getIlceKodLabel().setText(String.valueOf(ilceDVO.getIlcekod()));
              }
            }
            else {
              getIlceKodLabel().setText("0");
              getIlKodLabel().setText("0");
              getIlceComboBox().setSelectedIndex( -1);
            }
          }
        });
      }
      catch (Throwable e) {
        // A failure while building is only logged, so the getter may return null or a partly
        // configured combo.
        logException(e);
      }
    }
    return ilComboBox;
  }

  public UyapComboBox getIlceComboBox() {
    if (ilceComboBox == null) {
      try {

        ilceComboBox = new UyapComboBox();
        ilceComboBox.setName("UyapComboBox31");
        ilceComboBox.setEnabled(true);

        ilceComboBox.setPreferredSize(new Dimension(270, 25));
        ilceComboBox.setMinimumSize(ilceComboBox.getPreferredSize());
        ilceComboBox.addActionListener(new java.awt.event.
                                       ActionListener () {
          public void actionPerformed(ActionEvent e) {
            // Each action on the ilçe combo copies the selected item's getIlcekod() into the ilçe
            // code label; a null selection leaves the label unchanged.
            IlceDVO ilceDVO = new IlceDVO();
            ilceDVO = (IlceDVO)getIlceComboBox().getSelectedItem();
            if(ilceDVO!=null){
              getIlceKodLabel().setText(String.valueOf(ilceDVO.getIlcekod()));
            }
          }
        });
      }
      catch (Throwable e) {
        logException(e);
      }
    }
    return ilceComboBox;
  }

  public UyapLabel getIlKodLabel() {
    if (ilKodLabel == null) {
      try {
        ilKodLabel = new UyapLabel();
        ilKodLabel.setName("UyapLabel21");
        ilKodLabel.setText("");
        ilKodLabel.setPreferredSize(new Dimension(32, 24));
        ilKodLabel.setBold(false);
      }
      catch (Throwable e) {
        logException(e);
      }
    }
    return ilKodLabel;
  }

  public UyapLabel getIlceKodLabel() {
    if (ilceKodLabel == null) {
      try {
        ilceKodLabel = new UyapLabel();
        ilceKodLabel.setName("UyapLabel31");
        ilceKodLabel.setText("");
        ilceKodLabel.setPreferredSize(new Dimension(32, 24));
        ilceKodLabel.setBold(false);
      }
      catch (Throwable e) {
        logException(e);
      }
    }
    return ilceKodLabel;
  }

  /**
   * Writes a header line to the logger and the stack trace to standard output; it does not
   * rethrow, so callers continue after a failure.
   */
  private void logException(Throwable e) {
    getMylogger().info("--------- UNCAUGHT EXCEPTION ---------");
    e.printStackTrace(System.out);
  }


  /**
   * Rebuilds only the il combo's model from ilList and resets both code labels to "0"; the ilçe
   * combo's model is replaced only when an il is chosen.
   */
  public void loadIlList(){
    if(getIlList()!=null){
      ArrayList list = getIlList().getArrayList();
      DVOList dvoList = new DVOList(list);
      ComboListModel model = new ComboListModel(dvoList.getIterator(), true, true,
                                                ilceStyle);
      getIlComboBox().setModel(model);
      //close selection
      getIlKodLabel().setText("0");
      getIlceKodLabel().setText("0");
    }
  }

  //Component initialization
  private void initGui()  {
    try{
      setName("pnlCezaIlIlceBilgisi");
      setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED),"[ \u0130l-\u0130l\u00e7e Bilgileri ]"));
      GridBagConstraints gridBagConstraints = new GridBagConstraints();
      GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
      GridBagConstraints ilLabelConstraints = new GridBagConstraints();
      GridBagConstraints ilceLabelConstraints = new GridBagConstraints();
      
      // Layout grid: column 0 holds the text labels, column 1 holds the code labels with a
      // 35-pixel left inset, and column 2 holds the combos with weightx 1.0. Row 1's combo also
      // has weighty 1.0, so spare vertical space goes below it and both rows stay at the top.
      ilLabelConstraints.insets = new Insets(5, 5, 5, 5);
      ilLabelConstraints.ipady = 0;
      ilLabelConstraints.ipadx = 0;
      ilLabelConstraints.gridy = 0;
      ilLabelConstraints.gridx = 0;
      ilLabelConstraints.anchor = GridBagConstraints.NORTHWEST;
      
      gridBagConstraints.insets = new Insets(5, 35, 5, 5);
      gridBagConstraints.ipady = 0;
      gridBagConstraints.ipadx = 0;
      gridBagConstraints.gridy = 0;
      gridBagConstraints.gridx = 1;
      gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
      
      ilceLabelConstraints.insets = new Insets(5, 5, 5, 5);
      ilceLabelConstraints.ipady = 0;
      ilceLabelConstraints.ipadx = 0;
      ilceLabelConstraints.gridy = 1;
      ilceLabelConstraints.gridx = 0;
      ilceLabelConstraints.anchor = GridBagConstraints.NORTHWEST;
      
      gridBagConstraints1.insets = new Insets(5, 5, 5, 5);
      gridBagConstraints1.ipady = 0;
      gridBagConstraints1.ipadx = 0;
      gridBagConstraints1.fill = GridBagConstraints.NONE;
      gridBagConstraints1.weightx = 1.0;
      gridBagConstraints1.gridy = 0;
      gridBagConstraints1.gridx = 2;
      
      gridBagConstraints2.insets = new Insets(5, 5, 5, 5);
      gridBagConstraints2.ipady = 0;
      gridBagConstraints2.ipadx = 0;
      gridBagConstraints2.fill = GridBagConstraints.NONE;
      gridBagConstraints2.weightx = 1.0;
      gridBagConstraints2.gridy = 1;
      gridBagConstraints2.gridx = 2;
      gridBagConstraints2.anchor = GridBagConstraints.NORTHWEST;
      gridBagConstraints2.weighty = 1.0;
      
      // Setting the anchor here still takes effect, because the constraints are only handed to the
      // layout later, by add.
      gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
      gridBagConstraints3.insets = new Insets(5, 35, 5, 5);
      gridBagConstraints3.ipady = 0;
      gridBagConstraints3.ipadx = 0;
      gridBagConstraints3.gridy = 1;
      gridBagConstraints3.gridx = 1;
      gridBagConstraints3.anchor = GridBagConstraints.NORTHWEST;
      
      this.setLayout(new GridBagLayout());
      this.add(getIlKodLabel(), gridBagConstraints);
      this.add(getIlComboBox(), gridBagConstraints1);
      this.add(getIlceKodLabel(), gridBagConstraints3);
      this.add(getIlceComboBox(), gridBagConstraints2);
      
      this.add(getIlLabel(), ilLabelConstraints);
      this.add(getIlceLabel(), ilceLabelConstraints);
      // This 493x200 size is what main reads to size its frame.
      setSize(493,200);
      
      // Does nothing during construction, since ilList has not been set yet.
      loadIlList();
    }catch(Throwable e) {
      logException(e);
    }
  }
  /**
   * Stand-alone preview: the frame is first sized to the panel, then widened by its insets once it
   * is shown, because the insets are known only after the frame is displayed.
   */
  public static void main(String[] args) {
      try {
          javax.swing.JFrame frame1 = new javax.swing.JFrame();
          final pnlCezaIlIlceBilgisi contentPane = new pnlCezaIlIlceBilgisi();
          frame1.setContentPane(contentPane);
          frame1.setSize(contentPane.getSize());
          frame1.addWindowListener(new java.awt.event.WindowAdapter() {
              public void windowClosing(WindowEvent e) {
                  System.exit(0);
              }
          });
          frame1.show();
          java.awt.Insets insets = frame1.getInsets();
          frame1.setSize(frame1.getWidth() + insets.left + insets.right, frame1.getHeight() +
                         insets.top + insets.bottom);

          frame1.setVisible(true);
      }
      catch (Throwable exception) {
          System.err.println("Exception occurred in main() of PanelBase");
          exception.printStackTrace(System.out);
      }
  }


  public DVOList getIlList() {
    return ilList;
  }

  public void setIlList(DVOList ilList) {
    this.ilList = ilList;
  }

  private UyapLabel getIlLabel() {
    if (ilLabel == null) {
      ilLabel = new UyapLabel();
      ilLabel.setText("\u0130l");
      ilLabel.setBold(false);
      ilLabel.setPreferredSize(new Dimension(8, 24));
    }
    return ilLabel;
  }


  private UyapLabel getIlceLabel() {
    if (ilceLabel == null) {
      ilceLabel = new UyapLabel();
      ilceLabel.setText("\u0130l\u00e7e");
      ilceLabel.setBold(false);
      ilceLabel.setPreferredSize(new Dimension(25, 24));
    }
    return ilceLabel;
  }

  /**
   * Matches entries by getIl() code rather than by identity and selects the list's own instance,
   * so the combo finds an item in its model; if several entries match, the last one wins. The
   * second loop rebuilds the ilçe model for whatever the il combo now shows; if nothing matched
   * and the combo has no selection, ilDVO1 is null and getIl() throws. ilDVO must not be null.
   */
  public void selectIl(IlDVO ilDVO) {
    IlDVO oldIlDVO;
    for (int i = 0; i < getIlList().getArrayList().size(); i++) {
      //seçilmiş ili bulup  il combobox'unun seçilmiş nesnesi olarak set edelim
      oldIlDVO = (IlDVO)getIlList().getArrayList().get(i);
      if (ilDVO.getIl() == oldIlDVO.getIl()) {
        getIlComboBox().setSelectedItem(oldIlDVO);
        getIlKodLabel().setText(String.valueOf(oldIlDVO.getIl()));
      }
    }
    IlDVO ilDVO1 = (IlDVO)getIlComboBox().getSelectedItem();
    //seçilmiş ile ait ilçeleri listeye al
    for (int i = 0; i < getIlList().getArrayList().size(); i++) {
      IlDVO dvo = (IlDVO)getIlList().getArrayList().get(i);
      if (dvo.getIl() == ilDVO1.getIl()) {
        DVOList dvoList = new DVOList(dvo.getIlceler().getArrayList());
        ComboListModel model = new ComboListModel(dvoList.getIterator(), true,
                                                  true,
                                                  ilceStyle);
        getIlceComboBox().setModel(model);
      }
    }
  }

  /**
   * JComboBox keeps its old selection when the item is not in its current model, but the code
   * label is set from the argument in every case, so the ilçe model for the matching il should be
   * loaded first.
   */
  public void selectIlce(IlceDVO ilceDVO) {
    if(ilceDVO!=null){
      ilceDVO.getIlcekod();
      getIlceComboBox().setSelectedItem(ilceDVO);
      getIlceKodLabel().setText(String.valueOf(ilceDVO.getIlcekod()));
    }
  }

  /**
   * Clearing the il combo fires its listener, which sets both code labels to "0" before the ilçe
   * combo is cleared as well.
   */
  public void clearSelection(){
    getIlComboBox().setSelectedIndex(-1);
    getIlceComboBox().setSelectedIndex(-1);
  }

  public void setComboEnabled(boolean enabled){
    getIlComboBox().setUyapEnabled(enabled);
    getIlceComboBox().setUyapEnabled(enabled);
  }

  /**
   * Linear search of ilList for the first IlDVO whose getIl() equals the session's il code. For
   * example, a session code of 6 with an entry whose getIl() is 6 selects that entry and shows
   * "6". If no entry matches, null is selected, yet the label still shows the session code.
   */
  public void selectCurrentIl(){
    if(getIlList()!=null){
        // currIlKod is unboxed with intValue() in the loop, so a null session code throws there.
        Integer currIlKod = ClientSession.getInstance().
            getIlKodu();
        IlDVO currIlDVO = null;
        IlDVO tempIlDVO = null;
        for (int i = 0; i < getIlList().getSize(); i++) {
            tempIlDVO = (IlDVO) getIlList().getDVO(i);
            if (tempIlDVO.getIl() == currIlKod.intValue()) {
                currIlDVO = tempIlDVO;
                break;
            }
        }
        getIlComboBox().setSelectedItem(currIlDVO);
        getIlKodLabel().setText(currIlKod.toString());
    }
  }

  /**
   * Read by the il combo's listener to restore an ilçe after the ilçe model is rebuilt; selection
   * is skipped while it is null.
   */
  private IlceDVO selectedIlce = null;

}
