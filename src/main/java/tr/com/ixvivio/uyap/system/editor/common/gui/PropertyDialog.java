/*
 * A modal dialog that lets the user restart a paragraph's list numbering at a chosen value or
 * continue the previous list. The constructor computes the current number by walking the editor's
 * list registry for this element, fills the field and wires the helper listeners. Those listeners
 * share the package-private numberField, previewLabel and restartListRadio. Every text change
 * re-renders the preview through formatNumber, which picks a pattern from the paragraph's style
 * level and number type. OkAction2 then applies restartList or continueList, and close and dispose
 * release the references and detach the document listener.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import com.lowagie.text.factories.RomanNumberFactory;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Iterator;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JFrame;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.View;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.TextFieldEx;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyRadioButton;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.prof.annotation.ListItemView;

public class PropertyDialog extends SimpleDialog implements DocumentListener {

  private static final long CLASS_VERSION = 7481219614101044691L;

  /**
   * Paragraph attributes from which formatNumber reads the style level and number type; close and
   * dispose set it to null.
   */
  private AttributeSet attributes;
  /**
   * Paragraph element whose list number is edited; computeStartNumber finds its view in the list
   * registry by identity.
   */
  private Element element;
  /**
   * Supplies the list registry and receives restartList or continueList through OkAction2.
   */
  private EditorPane editor;

  /**
   * Package-private so the listener classes in this package can read, clear, enable and select it.
   */
  JTextField numberField = new TextFieldEx();
  /**
   * Always holds the preview prefix, either bare or followed by formatNumber output; the radio
   * listeners rewrite it too.
   */
  IconTextButton previewLabel;
  private JRadioButton continueListRadio;
  /**
   * OkAction2 reads its selection state to choose between restarting and continuing the list.
   */
  JRadioButton restartListRadio;

  /**
   * Builds the modal dialog for one paragraph element and centres it on the parent frame p; the
   * editor supplies the list registry.
   */
  public PropertyDialog( JFrame p, EditorPane editor, Element element,
      AttributeSet attrs ) {
    super( p, "Numaralandırma Değeri Değiştirme", true );
    
    // editor and element must be assigned before computeStartNumber runs, because it reads both.
    this.editor = editor;
    this.element = element;
    attributes = attrs;
    
    // This value is the baseline given to OkAction2 and to both radio listeners.
    int currentListValue = computeStartNumber();

    setDefaultCloseOperation( javax.swing.WindowConstants.DISPOSE_ON_CLOSE );
    addWindowListener( new DialogActivationListener( this ) );
    
    IconTextButton changeValueLabel = new IconTextButton( "Değeri ayarla:" );
    // previewLabel must exist before the document listener is added and the field text is set,
    // because insertUpdate writes to it.
    previewLabel = new IconTextButton( "Önizleme:  " + formatNumber( currentListValue ) );
    numberField.getDocument().addDocumentListener( this );

    TextButton okButton = new TextButton( "Tamam" );
    okButton.setMnemonic( 'T' );
    okButton.setDefaultCapable( true );
    TextButton cancelButton = new TextButton( "Vazgeç" );
    cancelButton.setMnemonic( 'V' );

    // OkAction2 receives currentListValue so that it can skip restartList when the number is left
    // unchanged.
    okButton.addActionListener( new OkAction2( this, currentListValue, editor ) );
    cancelButton.addActionListener( new CancelAction3( this ) );

    continueListRadio = new ProxyRadioButton( "Önceki listeden devam et" );
    continueListRadio.addActionListener( new ContinueListRadioListener(this, currentListValue ) );
    restartListRadio = new ProxyRadioButton( "Yeni liste başlat" );
    restartListRadio.addActionListener( new RestartListRadioListener(this, currentListValue ) );
    // Restart is the default mode, matching the enabled field filled below; setSelected fires no
    // ActionEvent, so RestartListRadioListener does not run here.
    restartListRadio.setSelected( true );

    // The group keeps the two radio buttons mutually exclusive.
    ButtonGroup group = new ButtonGroup();
    group.add( continueListRadio );
    group.add( restartListRadio );

    numberField.setPreferredSize( new Dimension( 60, 20 ) );
    numberField.addKeyListener( new NumberFieldKeyListener( this ) );

    // Setting the text fires insertUpdate, which renders the same preview the label was created
    // with.
    numberField.setText( "" + currentListValue );

    PagePanel paragraphPane = new PagePanel();
    PagePanel buttonPane = new PagePanel();

    GridBagLayout gridbag = new GridBagLayout();
    FlowLayout layout = new FlowLayout();

    paragraphPane.setLayout( gridbag );
    buttonPane.setLayout( layout );

    // One constraints object is reused for every cell, so any field that is not reset keeps its
    // previous value.
    GridBagConstraints c = new GridBagConstraints();

    c.gridwidth = 1;
    c.gridheight = 1;
    c.gridx = 0;
    c.gridy = 0;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.insets = new java.awt.Insets( 2, 2, 0, 10 );
    c.anchor = GridBagConstraints.PAGE_END;
    c.weightx = 1.0d;
    paragraphPane.add( restartListRadio, c );

    c.gridwidth = 1;
    c.gridheight = 1;
    c.gridx = 0;
    c.gridy = 1;
    c.fill = GridBagConstraints.HORIZONTAL;
    // The negative top inset pulls the second radio button up against the first.
    c.insets = new java.awt.Insets( -4, 2, 5, 10 );
    c.anchor = GridBagConstraints.PAGE_END;
    c.weightx = 1.0d;
    paragraphPane.add( continueListRadio, c );

    c.gridwidth = 1;
    c.gridheight = 1;
    c.gridx = 0;
    c.gridy = 2;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.insets = new java.awt.Insets( 0, 6, 2, 10 );
    c.anchor = GridBagConstraints.PAGE_END;
    c.weightx = 1.0d;
    paragraphPane.add( changeValueLabel, c );

    c.gridwidth = 1;
    c.gridheight = 1;
    c.gridx = 0;
    c.gridy = 3;
    // fill is not reset here and stays HORIZONTAL from the row above, so the 130-pixel right inset
    // keeps the stretched field narrow.
    c.insets = new java.awt.Insets( 0, 6, 0, 130 );
    c.anchor = GridBagConstraints.LINE_START;
    c.weightx = 1.0d;
    paragraphPane.add( numberField, c );

    c.gridwidth = 1;
    c.gridheight = 1;
    c.gridx = 0;
    c.gridy = 4;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.insets = new java.awt.Insets( 0, 6, 0, 10 );
    c.anchor = GridBagConstraints.PAGE_END;
    c.weightx = 1.0d;
    paragraphPane.add( previewLabel, c );

    // Pressing Enter in the dialog triggers OK.
    getRootPane().setDefaultButton( okButton );

    buttonPane.add( okButton );
    buttonPane.add( cancelButton );

    Container contentPane = getContentPane();
    contentPane.setLayout( new GridBagLayout() );

    // gridx is still 0 from the last cell, so the two panels stack in a single column of the
    // content pane.
    c.insets = new java.awt.Insets( 0, 2, 0, 10 );
    c.gridwidth = 1;
    c.gridheight = 1;
    c.fill = GridBagConstraints.BOTH;
    c.gridy = 0;
    c.weightx = 1.0d;
    c.weighty = 1.0d;
    contentPane.add( paragraphPane, c );

    // buttonPane reuses every other constraint, so both rows share the same weights and fill.
    c.gridy = 1;

    contentPane.add( buttonPane, c );

    setResizable( false );
    // The size is fixed before positioning, because the centring below reads getWidth and
    // getHeight.
    setSize( 210, 204 );
    contentPane.validate();
    // Centres over the parent. With the parent at x 100 and width 800, the dialog's x is 100 + 400
    // - 105 = 395.
    setLocation( p.getX() + p.getWidth() / 2 - getWidth() / 2, p.getY()
        + p.getHeight() / 2 - getHeight() / 2 );
    contentPane.setVisible( true );
  }

  /**
   * Renders number as the list label for this paragraph's level. A non-null level type is used
   * directly as the pattern; otherwise the paragraph's number type selects a scheme per level.
   * Returns an empty string when no branch matches, such as a style index above 6 with a
   * recognised multi-level type, or an unrecognised number type. Example: NUMBER_TYPE_NUMBER_DOT_2
   * at style 3 with number 2 is formatted with NUMBER_TYPE_NUMBER_PARANTHESE, giving 2).
   */
  final String formatNumber( int number ) {

    int styleIndex = ParagraphAttributes.getStyleIndex( attributes );
    // Style index 0 counts as the first level, as it does in computeStartNumber.
    if ( styleIndex == 0 ) {
      styleIndex = 1;
    }

    String listFormatStyle = null;
    // Styles 1 to 6 each have their own level type; any other index leaves listFormatStyle null.
    switch ( styleIndex ) {
    case 1:
      listFormatStyle = ParagraphAttributes.getLevel1Type( attributes );
      break;

    case 2:
      listFormatStyle = ParagraphAttributes.getLevel2Type( attributes );
      break;
    case 3:
      listFormatStyle = ParagraphAttributes.getLevel3Type( attributes );
      break;

    case 4:
      listFormatStyle = ParagraphAttributes.getLevel4Type( attributes );
      break;
    case 5:
      listFormatStyle = ParagraphAttributes.getLevel5Type( attributes );
      break;

    case 6:
      listFormatStyle = ParagraphAttributes.getLevel6Type( attributes );
      break;

    default:
      break;
    }

    String text = "";
    if ( listFormatStyle != null ) {
      text = formatWithPattern( listFormatStyle, number );
    }
    else {
      String currentFormat = ParagraphAttributes.getNumberType( attributes );
      if ( currentFormat == null ) {
        // Without a number type, level 1 is rendered as the number followed by a hyphen.
        currentFormat = "NUMBER_TYPE_NUMBER_TRE";
      }

      // For these twenty single-level patterns, level 1 uses the pattern itself and deeper levels
      // follow a fixed progression. For example, NUMBER_TYPE_ROMAN_BIG_DOT at style 3 is rendered
      // with the small Roman dot pattern.
      if ( currentFormat
          .equals( "NUMBER_TYPE_NUMBER_DOT" )
          || currentFormat.equals( "NUMBER_TYPE_NUMBER_TRE" )
          || currentFormat
              .equals( "NUMBER_TYPE_NUMBER_PARANTHESE" )
          || currentFormat
              .equals( "NUMBER_TYPE_NUMBER_D_PARANTHESE" )
          || currentFormat
              .equals( "NUMBER_TYPE_CHAR_SMALL_DOT" )
          || currentFormat
              .equals( "NUMBER_TYPE_CHAR_SMALL_TRE" )
          || currentFormat
              .equals( "NUMBER_TYPE_CHAR_SMALL_PARANTHESE" )
          || currentFormat
              .equals( "NUMBER_TYPE_CHAR_SMALL_D_PARANTHESE" )
          || currentFormat
              .equals( "NUMBER_TYPE_ROMAN_SMALL_DOT" )
          || currentFormat
              .equals( "NUMBER_TYPE_ROMAN_SMALL_TRE" )
          || currentFormat
              .equals( "NUMBER_TYPE_ROMAN_SMALL_PARANTHESE" )
          || currentFormat
              .equals( "NUMBER_TYPE_ROMAN_SMALL_D_PARANTHESE" )
          || currentFormat
              .equals( "NUMBER_TYPE_CHAR_BIG_DOT" )
          || currentFormat
              .equals( "NUMBER_TYPE_CHAR_BIG_TRE" )
          || currentFormat
              .equals( "NUMBER_TYPE_CHAR_BIG_PARANTHESE" )
          || currentFormat
              .equals( "NUMBER_TYPE_CHAR_BIG_D_PARANTHESE" )
          || currentFormat
              .equals( "NUMBER_TYPE_ROMAN_BIG_DOT" )
          || currentFormat
              .equals( "NUMBER_TYPE_ROMAN_BIG_TRE" )
          || currentFormat
              .equals( "NUMBER_TYPE_ROMAN_BIG_PARANTHESE" )
          || currentFormat
              .equals( "NUMBER_TYPE_ROMAN_BIG_D_PARANTHESE" ) ) {

        switch ( styleIndex ) {
        case 1:
          text = formatWithPattern( currentFormat, number );
          break;
        case 2:
          text = formatWithPattern(
              "NUMBER_TYPE_CHAR_SMALL_DOT", number );
          break;
        case 3:
          text = formatWithPattern(
              "NUMBER_TYPE_ROMAN_SMALL_DOT", number );
          break;
        case 4:
          text = formatWithPattern(
              "NUMBER_TYPE_NUMBER_D_PARANTHESE", number );
          break;
        case 5:
          text = formatWithPattern(
              "NUMBER_TYPE_CHAR_SMALL_D_PARANTHESE", number );
          break;
        case 6:
          text = formatWithPattern(
              "NUMBER_TYPE_ROMAN_SMALL_D_PARANTHESE", number );
          break;

        default:
          break;
        }
      }
      else if ( currentFormat
          .equals( "NUMBER_TYPE_NUMBER_DOT_2" ) ) {

        switch ( styleIndex ) {
        case 1:
          text = formatWithPattern(
              "NUMBER_TYPE_NUMBER_DOT", number );
          break;
        case 2:
          text = formatWithPattern(
              "NUMBER_TYPE_CHAR_SMALL_DOT", number );
          break;
        case 3:
          text = formatWithPattern(
              "NUMBER_TYPE_NUMBER_PARANTHESE", number );
          break;

        case 4:
          text = formatWithPattern(
              "NUMBER_TYPE_CHAR_SMALL_PARANTHESE", number );
          break;
        case 5:
          text = formatWithPattern(
              "NUMBER_TYPE_NUMBER_D_PARANTHESE", number );
          break;

        case 6:
          text = formatWithPattern(
              "NUMBER_TYPE_CHAR_SMALL_D_PARANTHESE", number );
          break;

        default:
          break;
        }
      }
      else if ( currentFormat
          .equals( "NUMBER_TYPE_NUMBER_PARANTHESE_2" ) ) {

        switch ( styleIndex ) {
        case 1:
          text = formatWithPattern(
              "NUMBER_TYPE_NUMBER_PARANTHESE", number );
          break;
        case 2:
          text = formatWithPattern(
              "NUMBER_TYPE_CHAR_SMALL_PARANTHESE", number );
          break;
        case 3:
          text = formatWithPattern(
              "NUMBER_TYPE_ROMAN_SMALL_PARANTHESE", number );
          break;

        case 4:
          text = formatWithPattern(
              "NUMBER_TYPE_NUMBER_DOT", number );
          break;
        case 5:
          text = formatWithPattern(
              "NUMBER_TYPE_CHAR_SMALL_DOT", number );
          break;

        case 6:
          text = formatWithPattern(
              "NUMBER_TYPE_ROMAN_SMALL_DOT", number );
          break;

        default:
          break;
        }
      }
      else if ( currentFormat
          .equals( "NUMBER_TYPE_CHAR_BIG_2" ) ) {

        switch ( styleIndex ) {
        case 1:
          text = formatWithPattern(
              "NUMBER_TYPE_CHAR_BIG_DOT", number );
          break;
        case 2:
          text = formatWithPattern(
              "NUMBER_TYPE_NUMBER_DOT", number );
          break;
        case 3:
          text = formatWithPattern(
              "NUMBER_TYPE_CHAR_SMALL_PARANTHESE", number );
          break;

        case 4:
          text = formatWithPattern(
              "NUMBER_TYPE_NUMBER_PARANTHESE", number );
          break;
        case 5:
          text = formatWithPattern(
              "NUMBER_TYPE_CHAR_SMALL_D_PARANTHESE", number );
          break;

        case 6:
          text = formatWithPattern(
              "NUMBER_TYPE_ROMAN_SMALL_D_PARANTHESE", number );
          break;

        default:
          break;
        }
      }
      else if ( currentFormat
          .equals( "NUMBER_TYPE_NUMBER_DOT_3" ) ) {
        // The same label is produced at every style level.
        text = formatWithPattern(
            "NUMBER_TYPE_NUMBER_DOT_3", number );
      }
    }

    return text;
  }

  /**
   * Maps a pattern name to a label. The number is written as decimal digits, through the Utils
   * helpers for CHAR types, or as a Roman numeral for ROMAN types, and then followed by a dot,
   * hyphen or closing parenthesis, or wrapped in parentheses. Any unrecognised pattern, including
   * a level type that matches none of these names, falls back to digits plus a dot. For example,
   * NUMBER_TYPE_NUMBER_D_PARANTHESE with 7 gives (7).
   */
  private String formatWithPattern( String pattern, int number ) {
    String text = "";
    if ( pattern.equals( "NUMBER_TYPE_NUMBER_DOT" ) ) {
      text = String.valueOf( number ).concat( "." );
    }
    else if ( pattern.equals( "NUMBER_TYPE_NUMBER_TRE" ) ) {
      text = String.valueOf( number ).concat( "-" );
    }
    else if ( pattern.equals( "NUMBER_TYPE_NUMBER_PARANTHESE" ) ) {
      text = String.valueOf( number ).concat( ")" );
    }
    else if ( pattern
        .equals( "NUMBER_TYPE_NUMBER_D_PARANTHESE" ) ) {
      text = "(".concat( String.valueOf( number ).concat( ")" ) );
    }
    else if ( pattern.equals( "NUMBER_TYPE_CHAR_SMALL_DOT" ) ) {
      text = Utils.getLetterForIndex( number ).concat( "." );
    }
    else if ( pattern.equals( "NUMBER_TYPE_CHAR_SMALL_TRE" ) ) {
      text = Utils.getLetterForIndex( number ).concat( "-" );
    }
    else if ( pattern
        .equals( "NUMBER_TYPE_CHAR_SMALL_PARANTHESE" ) ) {
      text = Utils.getLetterForIndex( number ).concat( ")" );
    }
    else if ( pattern
        .equals( "NUMBER_TYPE_CHAR_SMALL_D_PARANTHESE" ) ) {
      text = "(".concat( Utils.getLetterForIndex( number ).concat( ")" ) );
    }
    else if ( pattern
        .equals( "NUMBER_TYPE_ROMAN_SMALL_DOT" ) ) {
      // true requests lower-case numerals from RomanNumberFactory; the BIG variants pass false.
      text = RomanNumberFactory.getString( number, true ).concat( "." );
    }
    else if ( pattern
        .equals( "NUMBER_TYPE_ROMAN_SMALL_TRE" ) ) {
      text = RomanNumberFactory.getString( number, true ).concat( "-" );
    }
    else if ( pattern
        .equals( "NUMBER_TYPE_ROMAN_SMALL_PARANTHESE" ) ) {
      text = RomanNumberFactory.getString( number, true ).concat( ")" );
    }
    else if ( pattern
        .equals( "NUMBER_TYPE_ROMAN_SMALL_D_PARANTHESE" ) ) {
      text = "(".concat(
          RomanNumberFactory.getString( number, true ).concat( ")" ) );
    }
    else if ( pattern.equals( "NUMBER_TYPE_CHAR_BIG_DOT" ) ) {
      text = Utils.getUpperCaseWord( number ).concat( "." );
    }
    else if ( pattern.equals( "NUMBER_TYPE_CHAR_BIG_TRE" ) ) {
      text = Utils.getUpperCaseWord( number ).concat( "-" );
    }
    else if ( pattern
        .equals( "NUMBER_TYPE_CHAR_BIG_PARANTHESE" ) ) {
      text = Utils.getUpperCaseWord( number ).concat( ")" );
    }
    else if ( pattern
        .equals( "NUMBER_TYPE_CHAR_BIG_D_PARANTHESE" ) ) {
      text = "(".concat( Utils.getUpperCaseWord( number ).concat( ")" ) );
    }
    else if ( pattern
        .equals( "NUMBER_TYPE_ROMAN_BIG_DOT" ) ) {
      text = RomanNumberFactory.getString( number, false ).concat( "." );
    }
    else if ( pattern
        .equals( "NUMBER_TYPE_ROMAN_BIG_TRE" ) ) {
      text = RomanNumberFactory.getString( number, false ).concat( "-" );
    }
    else if ( pattern
        .equals( "NUMBER_TYPE_ROMAN_BIG_PARANTHESE" ) ) {
      text = RomanNumberFactory.getString( number, false ).concat( ")" );
    }
    else if ( pattern
        .equals( "NUMBER_TYPE_ROMAN_BIG_D_PARANTHESE" ) ) {
      text = "(".concat(
          RomanNumberFactory.getString( number, false ).concat( ")" ) );
    }
    else if ( pattern.equals( "NUMBER_TYPE_NUMBER_DOT_3" ) ) {
      // Prefixes three dots, so 5 becomes ...5.
      text = ( "...".concat( String.valueOf( number ).concat( "." ) ) );
    }
    else {
      text = String.valueOf( number ).concat( "." );
    }

    return text;
  }

  /**
   * Releases the attribute and editor references before disposing; the dispose override then
   * clears the element and detaches the document listener.
   */
  final void close() {
    attributes = null;
    editor = null;
    dispose();
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * javax.swing.event.DocumentListener#insertUpdate(javax.swing.event.DocumentEvent
   * )
   */
  @Override
  public void insertUpdate( DocumentEvent e ) {
    // Re-renders the preview from the whole field text on each insertion. Empty or non-numeric
    // text, or any exception while formatting, leaves only the prefix. Typing 1 and then 2 shows
    // the label for 1 and then the label for 12.
    try {
      previewLabel.setText(
          "Önizleme:  "
              + formatNumber( Integer
                  .parseInt( numberField.getText() ) ) );
    }
    catch ( Exception ex ) {
      previewLabel.setText( "Önizleme:  " );
    }
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * javax.swing.event.DocumentListener#removeUpdate(javax.swing.event.DocumentEvent
   * )
   */
  @Override
  public void removeUpdate( DocumentEvent e ) {
    // Mirrors insertUpdate, so deleting down to an empty field shows only the prefix.
    try {
      previewLabel.setText(
          "Önizleme:  "
              + formatNumber( Integer
                  .parseInt( numberField.getText() ) ) );
    }
    catch ( Exception ex ) {
      previewLabel.setText( "Önizleme:  " );
    }
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * javax.swing.event.DocumentListener#changedUpdate(javax.swing.event.DocumentEvent
   * )
   */
  @Override
  public void changedUpdate( DocumentEvent e ) {
  }

  /**
   * Works out the number the paragraph's list item currently shows. It finds the item's position
   * among the views registered for the paragraph's list id, matching by element identity, and
   * returns 0 if the item is absent. It then walks back toward the nearest item with a lower style
   * index. Each same-level item without an explicit start is counted. A same-level item with
   * listLevel k >= 0 ends the walk with count + k + 1. Items with a higher style index are
   * skipped.
   */
  private int computeStartNumber() {
    long currentListId = ParagraphAttributes
        .getListId( element.getAttributes() );
    // The walk below casts each entry to ListItemView, so this list must hold only such views.
    List views = editor.getListRegistry().getItems( currentListId );
    int counter = 0;
    boolean result = false;
    Iterator iterator = views.iterator();
    while ( iterator.hasNext() ) {
      View view = (View) iterator.next();

      // Identity comparison: the view must wrap this exact element object.
      if ( view.getElement() == element ) {
        result = true;
        break;
      }

      // When a match is found, counter holds the element's index in views.
      counter++;
    }

    if ( result ) {
      int initialStyle = ParagraphAttributes
          .getStyleIndex( element.getAttributes() );
      // Style 0 counts as level 1, matching formatNumber.
      initialStyle = initialStyle == 0
          ? 1
          : initialStyle;

      int totalNumber = 0;
      ListItemView previousView = null;
      // Walk back through the list items up to the first item of a lower style level
      for ( int i = counter; i >= 0; i-- ) {
        // The walk starts at the element's own item, so that item is counted as well.
        ListItemView currentView = (ListItemView) views.get( i );

        int currentStyleIndex = currentView.getStyleIndex();
        // A lower style index ends the current run of same-level items.
        if ( currentStyleIndex < initialStyle ) {
          break;
        }

        if ( currentStyleIndex == initialStyle ) {
          if ( currentView.getListLevel() >= 0 ) {
            // Example: with styles [1, 2, 1, 1], the element last and no explicit starts, the walk
            // returns 3. If the item at index 2 had listLevel 4, it would return 1 + 4 + 1 = 6.
            return totalNumber + currentView.getListLevel() + 1;
          }
          else {
            totalNumber++;
          }
        }
      }

      // Reached when no same-level item carried an explicit start before the walk hit a lower
      // style or index 0.
      return totalNumber;
    }
    else {
      // The element has no view in the registry list.
      return 0;
    }
  }

  @Override
  public void dispose() {
    // Detaching first stops later field edits from calling formatNumber after attributes has been
    // set to null.
    numberField.getDocument().removeDocumentListener( this );
    attributes = null;
    editor = null;
    element = null;
    super.dispose();
  }

}
