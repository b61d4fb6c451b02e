package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyCheckBox;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyLabel;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.TextFieldEx;

/**
 *
 * Örneğin, Biçimsel Düzenleme arayüzündeki gibi Normal, Min, Maks
 * değerleri arasında basit bir ayraç sağlar.
 *
 */
public class RangePanel extends BasePanel
{
  protected boolean hasNorm; // <code>true</code> if normField is to be added
  protected boolean hasMinMax;// <code>true</code>: etiketler ve alanlar tek satırda; aksi halde etiketler alanların üstünde
  protected String title;     // <code>null</code> ise çerçevesiz demektir.
  protected TextFieldEx minField;
  protected TextFieldEx maxField;
  protected TextFieldEx normField;
  protected boolean editable; /*O anki düzenlenebilir durumu gösterir.*/
  protected boolean hasEditCheckBox;

  /** Bir istek geldiğinde tüm alanları aktif yada pasif duruma getirir.
   *
   */
  protected ProxyCheckBox editCheckBox;

  /**
   * Equal to the value parseValue returns for text it cannot parse, so an empty or invalid field
   * reads back the same as an unset value.
   */
  public static final float NO_VALUE = Float.NEGATIVE_INFINITY;

  /**
   * FIELD_SIZE, bir <code>this</code> paneli içindeki tüm metin
   * alanlarının minimum ve seçilen boyutunu belirtir.
   */
  protected final Dimension FIELD_SIZE = new Dimension(85,25);

  /** Hiç bir değer atanmadan yeni bir <code>RangePanel</code> oluşturulur.
   * @param title if <code>null</code>, no border is created.
   * @param hasNorm if <code>true</code>, the norm value will be displayed
   * @param hasMinMax if <code>true</code>, labels and fields are laid out in a single row
   * @param hasEditCheckBox if <code>true</code>, the edit check-box will be added.
   */
  public RangePanel(String title, boolean hasNorm, boolean hasMinMax, boolean hasEditCheckBox)
  {
    super();
    this.title = title;
    this.hasNorm = hasNorm;
    this.hasMinMax = hasMinMax;
    this.editable = true;
    this.hasEditCheckBox = hasEditCheckBox;

    // Runs after the flags above are set, because the layout depends on them. A subclass override
    // of buildLayout runs before that subclass's own field initialisers.
    buildLayout();
  }

  /** Panelin organizasyonudur. Bütün etiketleri, metin alanlarını, düğmelerini
   *  vs ekler
   */
  protected void buildLayout()
  {
    setLayout(new GridBagLayout());
    GridBagConstraints constraints = new GridBagConstraints();
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.gridy = 0;
    constraints.gridx = 0;

    // Düzenle onay kutusu (gerekiyor ise)
    if(hasEditCheckBox) {
      editCheckBox = new ProxyCheckBox("Düzenle");
      // editable is always true at this point, so the box starts checked.
      editCheckBox.setSelected(editable);
      editCheckBox.addItemListener(new ItemListener(){
          public void itemStateChanged(ItemEvent e)
          {
            // Only path from the box to the fields. setEditChecked drives editing by toggling the
            // box, so the state always passes through here.
            setFieldsEditable(editCheckBox.isSelected());
          }
      });
      // Spans every column. On one row each value takes a label column and a field column: Min,
      // Norm and Maks give 6, or 4 without Norm. Otherwise labels sit above fields, one column per
      // value: 3 or 2.
      if(hasMinMax)
        constraints.gridwidth = hasNorm ? 6 : 4;
      else
        constraints.gridwidth = hasNorm ? 3 : 2;
      add(editCheckBox, constraints);
      constraints.gridy++;
      // Later cells take one column each.
      constraints.gridwidth = 1;
    }//end if

    // Min, Norm, Maks... hasMinMax true ise tek satırda, değilse sütunlar halinde eklenir.
    if(hasMinMax)
    {
      add(new ProxyLabel("Min: "), constraints);
      constraints.gridx++;

      add((minField=new TextFieldEx()), constraints);
      if(hasNorm)
      {
        constraints.gridx++;
        add(new ProxyLabel("Norm:"), constraints);
        constraints.gridx++;
        add((normField=new TextFieldEx()), constraints);
      }//end if

      constraints.gridx++;
      add(new ProxyLabel("Maks:"), constraints);
      constraints.gridx++;
      add((maxField=new TextFieldEx()), constraints);
    }
    else
    {
      // Each label goes in the label row and its field directly below. gridy is then stepped back
      // so the next label starts one column right. Example without the edit box: Min label (0,0),
      // Min field (0,1), Norm label (1,0).
      add(new ProxyLabel("Min: "), constraints);
      constraints.gridy++;
      add((minField=new TextFieldEx()), constraints);
      constraints.gridx++;
      constraints.gridy--;
      if(hasNorm)
      {
        add(new ProxyLabel("Norm:"), constraints);
        constraints.gridy++;
        add((normField=new TextFieldEx()), constraints);
        constraints.gridx++;
        constraints.gridy--;
      }//end if

      add(new ProxyLabel("Maks:"), constraints);
      constraints.gridy++;
      add((maxField=new TextFieldEx()), constraints);
      constraints.gridx++;
      constraints.gridy--;
    }//end if

    // Alan boyutları...
    minField.setMinimumSize(FIELD_SIZE);
    minField.setPreferredSize(FIELD_SIZE);

    maxField.setMinimumSize(FIELD_SIZE);
    maxField.setPreferredSize(FIELD_SIZE);

    // normField exists only when hasNorm is true.
    if(hasNorm)
    {
      normField.setMinimumSize(FIELD_SIZE);
      normField.setPreferredSize(FIELD_SIZE);
    }//end if

    //Çerçeve ekle...
    if(title != null)
      setBorder(new TitledBorder(new EtchedBorder(),title));

  }

  //PRECOND: str != null, str.length() > 0
  protected float parseValue(String str)
  {
    // Any text Float.parseFloat rejects, including the empty string, gives negative infinity.
    // Example: "12.5" gives 12.5, "abc" gives NO_VALUE. A null string is not caught here.
    try
    {
      return Float.parseFloat(str);
    }
    catch(NumberFormatException e)
    {
      return Float.NEGATIVE_INFINITY;
    }//end catch
  }


  /** Norm değerini, ayrıştırılmış duruma getirir.
   * @return float (alan yoksa ya da sayı değilse Float.NEGATIVE_INFINITY döner)
   */
  public float getNorm()
  {
    // normField is null when the panel was built without a norm value.
    return (normField != null) ? parseValue(normField.getText()) : Float.NEGATIVE_INFINITY;
  }

  /** min değerini, ayrıştırılmış duruma getirir.
   */
  public float getMin()
  {
    // minField and maxField are always created by buildLayout, so no null check is needed.
    return parseValue(minField.getText());
  }

  /** maks değerini, ayrıştırılmış duruma getirir.
   */
  public float getMax()
  {
    return parseValue(maxField.getText());
  }


  /** Norm değerini değiştirir.
   * @param value {@link #NO_VALUE} ise <code>normField</code> boşaltılır.
   */
  public void setNorm(float value)
  {
    // Does nothing on a panel without a norm field. A value of 5 is shown as "5.0", since float
    // concatenation prints the decimal form.
    if(normField != null) {
      // Değer yoksa alanı boş göster...
      if(value == Float.NEGATIVE_INFINITY)
        normField.setText("");
      else
        normField.setText(value+"");
    }//end if
  }

  /** min değerini değiştirir. <code>value</code> {@link #NO_VALUE} ise
   * alan boşaltılır.
   * @see #NO_VALUE
   */
  public void setMin(float value)
  {
    // Değer yoksa alanı boş göster...
    if(value == Float.NEGATIVE_INFINITY)
      minField.setText("");
    else
      minField.setText(value+"");
  }

  /** maks değerini değiştirir.
   * @see #NO_VALUE
   */
  public void setMax(float value)
  {
    // Değer yoksa alanı boş göster...
    if(value == Float.NEGATIVE_INFINITY)
      maxField.setText("");
    else
      maxField.setText(value+"");
  }


  /** Bir istek geldiğinde tüm alanları aktif yada pasif duruma getirir.
   */
  protected void setFieldsEditable(boolean b)
  {
    // Does nothing when the state is unchanged. Fields start editable, because editable is
    // initialised to true.
    if(editable != b) {
      editable = b;
      maxField.setEditable(b);
      minField.setEditable(b);
      if(normField != null)
        normField.setEditable(b);
    }//end if
  }


  /** Bir istek geldiğinde tüm alanları aktif yada pasif duruma getirir.
   */
  public void setEditChecked(boolean b)
  {
    // Onay kutusu varsa onu değiştirmek, dinleyicisi üzerinden durumu değiştirir.
    if(hasEditCheckBox)
      editCheckBox.setSelected(b);
    else
      setFieldsEditable(b);
  }


  /**
   * Follows the last call to setFieldsEditable, whether it came from the check box or not.
   */
  public boolean isEditable()
  {
    return editable;
  }

}
