/*
 * Undecorated popup dialog that lets the user pick a list style for a paragraph element from six
 * 90x90 swatches: "none", four numbering styles and one diamond bullet. An options area below
 * offers list-level and numbering-value entries. On construction it reads the element's
 * attributes, builds the panels, marks the swatch matching the current style and records its
 * position in selectedIndex. It then places itself just below the split button that opened it.
 * Swatch listeners share selectedIndex, chosenType and the border colours, and on a click they set
 * chosenType and call apply(). apply() builds resultAttributes, disposes the dialog and fires a
 * MultilevelListAction whose event source is this chooser.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.IconLabel;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.editor.common.text.MultilevelListAction;
import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;

public class ListTypeChooser extends ProxyDialog
{
   
	private static final long serialVersionUID = 2453993337788266613L;
	/**
	 * The element's attributes as they were when the dialog opened. Panel building and
	 * updateBorders read them, and dispose() clears them.
	 */
	AttributeSet attributes;
    /**
     * Null until apply() runs. It then holds either a copy of the original attributes or a new set
     * with only the chosen numbered or bulleted flags and type. dispose() does not clear it, so
     * getResultAttributes still works afterwards.
     */
    SimpleAttributeSet resultAttributes;

    /**
     * Scale used by both indices: 0 means the current style matches no swatch, 1 is "none", 2 to 5
     * are the four numbering swatches in display order, and 6 is the diamond bullet.
     */
    int selectedIndex;             // Halihazirda sectili olan elemanin indisi.
    /**
     * Written by the swatch listeners just before they call apply(). It uses the same 0 to 6 scale
     * as selectedIndex, so the two can be compared directly.
     */
    int chosenType;                // Kullanicinin sectigi elemanin tipi. 
    EditorPane editor;
    Element element;
    /**
     * Orange palette from strongest to lightest. Strong is the outer line of the selected swatch,
     * mid is its inner band and pressed fill, and hover and light are used while the pointer is
     * over a swatch.
     */
    final Color strongBorderColor = new Color(255, 153, 51);
    final Color hoverBorderColor = new Color(255, 178, 102);
    final Color midBorderColor = new Color(255, 204, 153);
    final Color lightBorderColor = new Color(255, 229, 204);

    private BasePanel iconPanel;

    private BasePanel listPanel;

    private IconLabel titleLabel;

    private IconLabel noneLabel;

    private IconLabel listType1Label;

    private IconLabel listType2Label;

    private IconLabel listType3Label;
    private IconLabel listType4Label;
    private IconLabel listType5Label;

    private IconLabel levelLabel;

    private IconLabel numberingLabel;

    private BasePanel optionsPanel;
    /**
     * Verilen listtype indeksine karsilik olan attribute stringini doner <br>
     * @param listType chooser da secilen item
     * @return attribute key string
     */
    private String typeKeyFor(int listType)
    {
        // Maps a chooser index to the number-type key that updateBorders matches for the same
        // swatch. For example 3 gives "NUMBER_TYPE_NUMBER_DOT_2", the style that makes
        // updateBorders set selectedIndex to 3.
        switch (listType)
        {
            case 1:
                // Index 1 is the "none" swatch, which has no number type. apply() never asks for
                // it because it filters out 0 and 1 first.
                return null;
            case 2:
                return "NUMBER_TYPE_NUMBER_PARANTHESE_2";
            case 3:
                return "NUMBER_TYPE_NUMBER_DOT_2";
            case 4:
                return "NUMBER_TYPE_CHAR_BIG_2";
            case 5:
                return "NUMBER_TYPE_NUMBER_DOT_3";
            default:
                return null;
        }
    }

    final void apply()
    {
        // Choosing the style the paragraph already has keeps every original attribute, not just
        // the list flags. The copy has to happen here, before dispose() clears attributes.
        if (selectedIndex == chosenType)
        {
            resultAttributes = new SimpleAttributeSet(attributes);
        }
        else
        {
            boolean isBulleted = false;
            boolean isNumbered = false;
            String bulletTypeKey = null;
            String numberTypeKey = null;
            // Choices 0 and 1 leave both flags false, so the result is an empty attribute set,
            // which removes the list. Choice 6 is the bullet. Choices 2 to 5 are numbered, with
            // their key taken from typeKeyFor.
            if (chosenType != 0 && chosenType != 1)
            {
                if (chosenType == 6)
                {
                    isBulleted = true;
                    bulletTypeKey = "BULLET_TYPE_DIAMOND_2";
                }
                else
                {
                    isNumbered = true;
                    numberTypeKey = typeKeyFor(chosenType);
                }
            }
            // The new set starts empty, so any list-level types or other attributes from the
            // original are not carried over when the style changes.
            resultAttributes = new SimpleAttributeSet();
            if (isNumbered)
            {
                ParagraphAttributes.setNumbered(resultAttributes, isNumbered);
                ParagraphAttributes.setNumberType(resultAttributes, numberTypeKey);
            }
            else
            if (isBulleted)
            {
                ParagraphAttributes.setBulleted(resultAttributes, isBulleted);
                ParagraphAttributes.setBulletType(resultAttributes, bulletTypeKey);
            }
        }
        // dispose() runs after resultAttributes is assigned. It nulls attributes, element and
        // editor but not the result.
        dispose();
        
        // The action gets this chooser as the event source, with id 0 and an empty command string.
        // Its use of the source is not visible in this class.
        MultilevelListAction mlAction = new MultilevelListAction();
        mlAction.actionPerformed(new ActionEvent(this, 0, ""));
    }


    public SimpleAttributeSet getResultAttributes()
    {
        // Returns null if apply() has not run yet.
        return resultAttributes;
    }
    /**************************************************************************************************************
     * Baslik etiketini olusturur <br>
     * 
     * @return baslik etiketi <br>
     **************************************************************************************************************/
    private IconLabel createTitleLabel()
    {
        // Built once and reused, so every later call to createListPanel gets the same label.
        if (titleLabel == null)
        {
            titleLabel = new IconLabel();
            titleLabel.setText(" Liste Kitapl\u0131\u011f\u0131");
            titleLabel.setForeground(Color.DARK_GRAY);
            // Width 0 does no harm because BorderLayout stretches the north component across the
            // panel and uses only the preferred height of 19.
            titleLabel.setPreferredSize(new Dimension(0, 19));
        }
        return titleLabel;
    }

    /**************************************************************************************************************
     * Liste panelini verir. <br>
     * 
     * @return List panel i. <br>
     **************************************************************************************************************/
    private BasePanel createListPanel()
    {
        if (listPanel == null)
        {
            listPanel = new BasePanel();
            listPanel.setLayout(new BorderLayout());
            // Order matters: createIconPanel creates noneLabel and the other swatch labels that
            // updateBorders later restyles. createOptionsPanel needs attributes, which the
            // constructor sets before this call.
            listPanel.add(createTitleLabel(), "North");
            listPanel.add(createIconPanel(), "Center");
            listPanel.add(createOptionsPanel(), "South");
            listPanel.setBorder(BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1));
        }
        return listPanel;
    }
    private BasePanel createOptionsPanel()
    {
        if (optionsPanel == null)
        {
            // The level row uses ListLevelLabel so that a triangle is painted over it.
            // MenuHoverListener3 receives this chooser.
            levelLabel = new ListLevelLabel(this,"Liste D\u00fczeyini De\u011fi\u015ftir",SwingConstants.LEFT);
            levelLabel.setPreferredSize(new Dimension(200,22));
            levelLabel.setOpaque(true);
            levelLabel.setFont(new Font("Arial",Font.PLAIN,12));
            levelLabel.setBackground(Color.white);
            levelLabel.addMouseListener(new MenuHoverListener3(this));
            numberingLabel = new IconLabel("Numaraland\u0131rma de\u011feri ayarla",SwingConstants.LEFT);
            numberingLabel.setPreferredSize(new Dimension(200,22));
            numberingLabel.setOpaque(true);
            numberingLabel.setFont(new Font("Arial",Font.PLAIN,12));
            numberingLabel.setBackground(Color.white);
            
            // The flag given to DialogOpenListener is computed once here from isNumbered alone.
            // The level-based check further down only changes how numberingLabel looks.
            boolean isIndexAdjustable=ParagraphAttributes.isNumbered(attributes);
            
            if (isIndexAdjustable)
            {
                numberingLabel.setForeground(Color.DARK_GRAY);
                numberingLabel.setIcon(Utils.loadIcon("/resources/changeNumberIndex.png"));
            }
            else
            {
                numberingLabel.setForeground(Color.lightGray);
                numberingLabel.setIcon(Utils.loadIcon("/resources/changeNumberIndexP.png"));
            }
            numberingLabel.addMouseListener(new DialogOpenListener(this,isIndexAdjustable));
            optionsPanel = new BasePanel();
            optionsPanel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createMatteBorder(1,0,2,0,Color.LIGHT_GRAY),BorderFactory.createEmptyBorder(3,0,2,0)));
            optionsPanel.setBackground(Color.white);
            optionsPanel.setLayout(new GridLayout(2,1,1,1));
            optionsPanel.add(levelLabel);
            optionsPanel.add(numberingLabel);
        }
        // This part runs on every call, not just the first, so each call greys or enables the
        // level row from the multilevel flag and swaps between the normal and "P" icon variants.
        if (ParagraphAttributes.isMultiLevel(attributes))
        {
            levelLabel.setForeground(Color.DARK_GRAY);
            levelLabel.setIcon(Utils.loadIcon("/resources/changeListLevel.png"));
        }
        else
        {
            levelLabel.setForeground(Color.lightGray);
            levelLabel.setIcon(Utils.loadIcon("/resources/changeListLevelP.png"));
        }
        // Starts from the paragraph's numbered flag. A level outside 1 to 6 keeps that value
        // unchanged.
        boolean numberingAdjustable=ParagraphAttributes.isNumbered(attributes); 
        // For levels 1 to 6, a non-null type for that level decides the result by whether it
        // starts with "NUMBER_TYPE". For example, at level 2 with level 2 type
        // "BULLET_TYPE_DIAMOND_2" the row is greyed even if the paragraph is numbered. If the
        // level's type is null, the numbered flag decides.
        switch (ParagraphAttributes.getLevel(attributes))
        {
            case 1:
                numberingAdjustable=(ParagraphAttributes.getLevel1Type(attributes)!=null ? ParagraphAttributes.getLevel1Type(attributes).startsWith("NUMBER_TYPE"):numberingAdjustable);
                break;
            case 2:
                numberingAdjustable=(ParagraphAttributes.getLevel2Type(attributes)!=null ? ParagraphAttributes.getLevel2Type(attributes).startsWith("NUMBER_TYPE"):numberingAdjustable);
                break;                
            case 3:
                numberingAdjustable=(ParagraphAttributes.getLevel3Type(attributes)!=null ? ParagraphAttributes.getLevel3Type(attributes).startsWith("NUMBER_TYPE"):numberingAdjustable);
                break;                
            case 4:
                numberingAdjustable=(ParagraphAttributes.getLevel4Type(attributes)!=null ? ParagraphAttributes.getLevel4Type(attributes).startsWith("NUMBER_TYPE"):numberingAdjustable);
                break;                
            case 5:
                numberingAdjustable=(ParagraphAttributes.getLevel5Type(attributes)!=null ? ParagraphAttributes.getLevel5Type(attributes).startsWith("NUMBER_TYPE"):numberingAdjustable);
                break;                
            case 6:
                numberingAdjustable=(ParagraphAttributes.getLevel6Type(attributes)!=null ? ParagraphAttributes.getLevel6Type(attributes).startsWith("NUMBER_TYPE"):numberingAdjustable);
                break;               
        }
        // This overrides the look chosen when the label was created, so the level-based result is
        // what the user sees.
        if (numberingAdjustable)
        {
            numberingLabel.setForeground(Color.DARK_GRAY);
            numberingLabel.setIcon(Utils.loadIcon("/resources/changeNumberIndex.png"));
        }
        else
        {
            numberingLabel.setForeground(Color.lightGray);
            numberingLabel.setIcon(Utils.loadIcon("/resources/changeNumberIndexP.png"));
        }
        return optionsPanel;
    }
    
    NumberingLevelPicker popupMenu;
    /**
     * Each call makes a new NumberingLevelPicker from the current attributes and replaces
     * popupMenu. The AttributeMenuListener gets this chooser so it can respond to the menu's show
     * and hide events.
     */
    final NumberingLevelPicker createPopupMenu()
    {
        popupMenu=new NumberingLevelPicker(attributes);
        popupMenu.addPopupMenuListener(new AttributeMenuListener(this));
        return popupMenu;
    }

    /**************************************************************************************************************
     * Liste tipini secmemizi saglayn dialogun yapicisi. <br>
     * 
     * @param placementParent
     * @param editor <br>
     **************************************************************************************************************/
    public ListTypeChooser(JFrame placementParent, EditorPane editor, SplitButton mlListSplitButton, Element element)
    {
        // The null second argument and the false flag are passed straight to ProxyDialog.
        super(placementParent, null, false);
        this.editor = editor;
        this.element = element;
        // The attributes are read before any panel is built, because createOptionsPanel and
        // updateBorders depend on them.
        this.attributes = element.getAttributes();
        setUndecorated(true);
        addWindowListener(new DeactivateDisposeListener(this));                        
        // Content is built before updateBorders, which sets borders on labels that only exist once
        // createIconPanel has run.
        super.setContentPane(createListPanel());
        setSize(new Dimension(276,257));
        // This sets selectedIndex, which the swatch listeners and apply() later compare against.
        updateBorders();
        Dimension mySize = getSize();
        // getMousePosition gives the pointer position relative to the button, or null when the
        // pointer is not over it.
        Point location=mlListSplitButton.getPressLocation();
        Point mouseLocation=mlListSplitButton.getMousePosition();
        if (mouseLocation==null)
        {
            // Pointer is elsewhere: place the dialog from the button's own corner on screen.
            location=mlListSplitButton.getLocationOnScreen();
            mouseLocation=new Point(0,0);
        }
        // Subtracting the pointer offset from the press location and adding the button height puts
        // the dialog's corner under the button. For example, press (500,300), pointer (20,10) and
        // height 24 give x=480 and y=314, with the dialog 276x257.
        this.setBounds(location.x-mouseLocation.x,location.y-mouseLocation.y+mlListSplitButton.getHeight(),mySize.width,mySize.height);
    }

    /**
     * <br>Secili liste tipinin kenarligini vurgular ve indisini ayarlar. <br>
     */
    private void updateBorders()
    {
        // With no attributes, or with a single-level list, the "none" swatch is marked and
        // selectedIndex is 1.
        if(attributes==null)
        {
            noneLabel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(strongBorderColor, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(midBorderColor, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
            selectedIndex=1;
        }
        else
        {
            // Only multilevel paragraphs can match a styled swatch. A plain numbered or bulleted
            // paragraph that is not multilevel still shows "none".
            boolean simpleList=!ParagraphAttributes.isMultiLevel(attributes);
            if(simpleList)
            {
                noneLabel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(strongBorderColor, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(midBorderColor, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                selectedIndex=1;
            }
            else
            if(ParagraphAttributes.getLevel1Type(attributes)==null&&
            ParagraphAttributes.getLevel2Type(attributes)==null&&
            ParagraphAttributes.getLevel3Type(attributes)==null&&
            ParagraphAttributes.getLevel4Type(attributes)==null&&
            ParagraphAttributes.getLevel5Type(attributes)==null&&
            ParagraphAttributes.getLevel6Type(attributes)==null)
            {
                // Reaching here means a multilevel paragraph with no per-level types. Its single
                // bullet or number type is matched to a swatch. For example
                // "NUMBER_TYPE_CHAR_BIG_2" highlights listType3Label and sets selectedIndex to 4.
                // An unmatched type gives 0.
                String type=null;
                if(ParagraphAttributes.isBulleted(attributes))type=ParagraphAttributes.getBulletType(attributes);
                else type=ParagraphAttributes.getNumberType(attributes);            
                // Each key here is the same string typeKeyFor or apply() writes for the same
                // index, so reopening the dialog on a result it produced marks the same swatch.
                if(type.equals("NUMBER_TYPE_NUMBER_PARANTHESE_2"))
                {
                    listType1Label.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(strongBorderColor, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(midBorderColor, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                    selectedIndex=2;
                }
                else
                if(type.equals("NUMBER_TYPE_NUMBER_DOT_2"))
                {
                    listType2Label.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(strongBorderColor, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(midBorderColor, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                    selectedIndex=3;
                }
                else
                if(type.equals("NUMBER_TYPE_CHAR_BIG_2"))
                {
                    listType3Label.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(strongBorderColor, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(midBorderColor, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                    selectedIndex=4;
                }
                else
                if(type.equals("NUMBER_TYPE_NUMBER_DOT_3"))
                {
                    listType4Label.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(strongBorderColor, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(midBorderColor, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                    selectedIndex=5;
                }
                else
                if(type.equals("BULLET_TYPE_DIAMOND_2"))
                {
                    listType5Label.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(strongBorderColor, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(midBorderColor, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
                    selectedIndex=6;
                }
                else selectedIndex=0;
            }
            else selectedIndex=0;
        }
    }

    /**************************************************************************************************************
     * Icon panel i olusturur <br>
     * 
     * @return icon panel <br>
     **************************************************************************************************************/
    private JPanel createIconPanel()
    {
        if (iconPanel == null)
        {
            // noneLabel is chooser index 1. The five icon swatches that follow are indices 2 to 6
            // in the order they are added to iconPanel.
            noneLabel = new IconLabel();
            noneLabel.setPreferredSize(new Dimension(90, 90));
            noneLabel.setBackground(Color.white);
            noneLabel.setOpaque(true);
            // This white/white/light-gray border has the same 1, 2 and 1 pixel layers as the
            // highlight border, so selecting a swatch recolours it without resizing it.
            noneLabel.setBorder(BorderFactory.createCompoundBorder(BorderFactory
                    .createLineBorder(Color.white, 1), BorderFactory
                    .createCompoundBorder(BorderFactory.createLineBorder(Color.white, 2), BorderFactory
                            .createLineBorder(Color.LIGHT_GRAY, 1))));
            noneLabel.setFont(new Font(null,Font.PLAIN,13));
            noneLabel.setText("       Yok");
            // The first four swatches use SwatchSelectListener1 to 4. The last two use
            // ListType4Listener and ListType5Listener, which set chosenType to 5 and 6.
            noneLabel.addMouseListener(new SwatchSelectListener1(this));

            ImageIcon listType1Icon = Utils.loadIcon("/resources/mlListType1.png");
            listType1Label = new IconLabel(listType1Icon);
            listType1Label.setPreferredSize(new Dimension(90, 90));
            listType1Label.setBorder(BorderFactory.createCompoundBorder(BorderFactory
                    .createLineBorder(Color.white, 1), BorderFactory.createCompoundBorder(BorderFactory
                    .createLineBorder(Color.white, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
            listType1Label.setBackground(Color.white);
            listType1Label.setOpaque(true);
            listType1Label.addMouseListener(new SwatchSelectListener2(this));

            ImageIcon listType2Icon = Utils.loadIcon("/resources/mlListType2.png");
            listType2Label = new IconLabel(listType2Icon);
            listType2Label.setPreferredSize(new Dimension(90, 90));
            listType2Label.setBorder(BorderFactory.createCompoundBorder(BorderFactory
                    .createLineBorder(Color.white, 1), BorderFactory.createCompoundBorder(BorderFactory
                    .createLineBorder(Color.white, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
            listType2Label.setBackground(Color.white);
            listType2Label.setOpaque(true);
            listType2Label.addMouseListener(new SwatchSelectListener3(this));

            ImageIcon listType3Icon = Utils.loadIcon("/resources/mlListType3.png");
            listType3Label = new IconLabel(listType3Icon);
            listType3Label.setPreferredSize(new Dimension(90, 90));
            listType3Label.setBorder(BorderFactory.createCompoundBorder(BorderFactory
                    .createLineBorder(Color.white, 1), BorderFactory.createCompoundBorder(BorderFactory
                    .createLineBorder(Color.white, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
            listType3Label.setBackground(Color.white);
            listType3Label.setOpaque(true);
            listType3Label.addMouseListener(new SwatchSelectListener4(this));
            
            ImageIcon listType4Icon = Utils.loadIcon("/resources/mlListType4.png");
            listType4Label = new IconLabel(listType4Icon);
            listType4Label.setPreferredSize(new Dimension(90, 90));
            listType4Label.setBorder(BorderFactory.createCompoundBorder(BorderFactory
                    .createLineBorder(Color.white, 1), BorderFactory.createCompoundBorder(BorderFactory
                    .createLineBorder(Color.white, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
            listType4Label.setBackground(Color.white);
            listType4Label.setOpaque(true);
            listType4Label.addMouseListener(new ListType4Listener(this));
            
            ImageIcon listType5Icon = Utils.loadIcon("/resources/mlListType5.png");
            listType5Label = new IconLabel(listType5Icon);
            listType5Label.setPreferredSize(new Dimension(90, 90));
            listType5Label.setBorder(BorderFactory.createCompoundBorder(BorderFactory
                    .createLineBorder(Color.white, 1), BorderFactory.createCompoundBorder(BorderFactory
                    .createLineBorder(Color.white, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
            listType5Label.setBackground(Color.white);
            listType5Label.setOpaque(true);
            listType5Label.addMouseListener(new ListType5Listener(this));

            iconPanel = new BasePanel();
            iconPanel.setBackground(Color.WHITE);
            // FlowLayout with 1-pixel gaps lets the 90-pixel swatches wrap into rows inside the
            // dialog's fixed width.
            iconPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 1, 1));
            iconPanel.add(noneLabel, null);
            iconPanel.add(listType1Label, null);
            iconPanel.add(listType2Label, null);
            iconPanel.add(listType3Label, null);
            iconPanel.add(listType4Label, null);
            iconPanel.add(listType5Label, null);            
        }
        return iconPanel;
    }

    public void dispose()
    {
        // These references are cleared before the window is released. resultAttributes is kept so
        // the result stays readable after apply().
        attributes=null;
        element=null;
        editor=null;
        super.dispose();
    }
}
