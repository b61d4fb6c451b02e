/*
 * Builds a popup menu of six list-level items for one paragraph and marks the level the paragraph
 * is on. The constructor first calls levelStyles to turn the paragraph's attributes into six style
 * strings, one per level. It then passes that one array to a separate painter item for each level,
 * and gives every item the same ThemedMenuItemUI, a white background, a 150x30 size and a 4-pixel
 * white-and-grey border. paintBullet renders a single style string as a short text label or a
 * small shape into a Graphics2D supplied by its caller. highlightLevel must run last, after all
 * six item fields are set, because it swaps the current level's border for an accent border of the
 * same width.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;

import javax.swing.BorderFactory;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.text.AttributeSet;
import javax.swing.text.SimpleAttributeSet;

import tr.com.ixvivio.uyap.system.editor.util.ShapeFactory;
import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;

/**
 * Popup menu of six items, one per list level, each previewing the bullet or number style of its
 * level. The item for the paragraph's current level is highlighted with an accent border.
 */
public class NumberingLevelPicker extends JPopupMenu {

    private static final long serialVersionUID = 4915071840629814263L;
    private SimpleAttributeSet attributes;
    /**
     * Four shades of the same orange (255, 170, 20) that differ only in alpha: 50, 90, 150 and 255
     * out of 255. highlightLevel uses solidAccent for its outer ring and midAccent for its middle
     * ring. The fields are package-private and final, so other classes in this package can read
     * them too.
     */
    final Color faintAccent = new Color(255, 170, 20, 50);
    final Color midAccent = new Color(255, 170, 20, 90);
    final Color strongAccent = new Color(255, 170, 20, 150);
    final Color solidAccent = new Color(255, 170, 20, 255);
    /**
     * Package-private font that classes in this package can reach. AWT resolves the family name
     * when text is drawn and substitutes a default logical font if Arial is not installed.
     */
    final Font labelFont = new Font("Arial", Font.PLAIN, 13);
    
    /**
     * One item per level, each created in the constructor as its own painter subclass.
     * highlightLevel reaches the current level's item through these fields, so all six must be
     * assigned before it is called.
     */
    private JMenuItem level1Item;
    private JMenuItem level2Item;
    private JMenuItem level3Item;
    private JMenuItem level4Item;
    private JMenuItem level5Item;
    private JMenuItem level6Item;
 
    /**
     * Read through getSelectedLevel(). The field is package-private and nothing in this class
     * writes it, so it keeps Java's default of 0 unless code in the same package stores a value.
     */
    int selectedLevel;
    
    public SimpleAttributeSet getAttributes() {
        return attributes;
    }
   
    /**
     * Draws the preview for one style string into g2. Text styles are drawn as a label on baseline
     * y=16, and bullet styles as a shape of 6 or 7 pixels whose top edge is at y=10. Most styles
     * are placed at x = levelType*15-3, so each deeper level moves 15 pixels right: level 1 at
     * x=12, level 4 at x=57. A string that matches no branch draws nothing. bullet is dereferenced
     * at once, so it must not be null.
     */
    final  void paintBullet(Graphics2D g2,  String bullet, int levelType){
        
        // The twenty text styles pair five counters (1, a, A, i, I) with four separators. DOT
        // gives "x.", TRE gives "x-", PARANTHESE gives "x)" and D_PARANTHESE gives "(x)". Only the
        // first counter value is ever shown, because this is a preview of the style, not a real
        // numbering.
        if(bullet.equals("NUMBER_TYPE_NUMBER_DOT"))
            g2.drawString("1.", levelType * 15 - 3, 16);
        else if(bullet.equals("NUMBER_TYPE_NUMBER_TRE"))
            g2.drawString("1-", levelType * 15 - 3, 16);
        else if(bullet.equals("NUMBER_TYPE_NUMBER_PARANTHESE"))
            g2.drawString("1)", levelType * 15 - 3, 16);
        else if(bullet.equals("NUMBER_TYPE_NUMBER_D_PARANTHESE"))
            g2.drawString("(1)", levelType * 15 - 3, 16);
        
        else if(bullet.equals("NUMBER_TYPE_CHAR_SMALL_DOT"))
            g2.drawString("a.", levelType * 15 - 3, 16);
        else if(bullet.equals("NUMBER_TYPE_CHAR_SMALL_TRE"))
            g2.drawString("a-", levelType * 15 - 3, 16);
        else if(bullet.equals("NUMBER_TYPE_CHAR_SMALL_PARANTHESE"))
            g2.drawString("a)", levelType * 15 - 3, 16);
        else if(bullet.equals("NUMBER_TYPE_CHAR_SMALL_D_PARANTHESE"))
            g2.drawString("(a)", levelType * 15 - 3, 16);
        
        else if(bullet.equals("NUMBER_TYPE_CHAR_BIG_DOT"))
            g2.drawString("A.", levelType * 15 - 3, 16);
        else if(bullet.equals("NUMBER_TYPE_CHAR_BIG_TRE"))
            g2.drawString("A-", levelType * 15 - 3, 16);
        else if(bullet.equals("NUMBER_TYPE_CHAR_BIG_PARANTHESE"))
            g2.drawString("A)", levelType * 15 - 3, 16);
        else if(bullet.equals("NUMBER_TYPE_CHAR_BIG_D_PARANTHESE"))
            g2.drawString("(A)", levelType * 15 - 3, 16);
        
        else if(bullet.equals("NUMBER_TYPE_ROMAN_SMALL_DOT"))
            g2.drawString("i.", levelType * 15 - 3, 16);
        else if(bullet.equals("NUMBER_TYPE_ROMAN_SMALL_TRE"))
            g2.drawString("i-", levelType * 15 - 3, 16);
        else if(bullet.equals("NUMBER_TYPE_ROMAN_SMALL_PARANTHESE"))
            g2.drawString("i)", levelType * 15 - 3, 16);
        else if(bullet.equals("NUMBER_TYPE_ROMAN_SMALL_D_PARANTHESE"))
            g2.drawString("(i)", levelType * 15 - 3, 16);
        
        else if(bullet.equals("NUMBER_TYPE_ROMAN_BIG_DOT"))
            g2.drawString("I.", levelType * 15 - 3, 16);
        else if(bullet.equals("NUMBER_TYPE_ROMAN_BIG_TRE"))
            g2.drawString("I-", levelType * 15 - 3, 16);
        else if(bullet.equals("NUMBER_TYPE_ROMAN_BIG_PARANTHESE"))
            g2.drawString("I)", levelType * 15 - 3, 16);
        else if(bullet.equals("NUMBER_TYPE_ROMAN_BIG_D_PARANTHESE"))
            g2.drawString("(I)", levelType * 15 - 3, 16);
        
        else if(bullet.equals("NUMBER_TYPE_NUMBER_DOT_3")){
            
            // A chained-number preview repeats "1." once per level, so level 3 shows "1.1.1.". A
            // levelType outside 1 to 6 matches no case and leaves str empty, so drawString then
            // draws nothing visible.
            String str = "";
            switch(levelType){
            case 1: str = "1."; break;
            case 2: str = "1.1."; break;
            case 3: str = "1.1.1."; break;
            case 4: str = "1.1.1.1."; break;
            case 5: str = "1.1.1.1.1."; break;
            case 6: str = "1.1.1.1.1.1."; break;
            }
            
            // Chains use a smaller step, levelType*5+7, than the single labels. Level 1 still
            // starts at x=12, like every other style, but level 6 starts at x=37 instead of 87.
            // The 12-character chain therefore begins further left than a one-glyph label would at
            // that level.
            g2.drawString(str, levelType * 5 + 7, 16);
            
        }else if(bullet.equals("BULLET_TYPE_ELLIPSE")){
         
         // Shapes use the same x offset as the text labels and a top edge of y=10. The ellipse is
         // a filled 7x7 circle, while both rectangle styles are 6x6.
         g2.fill(new Ellipse2D.Double(levelType * 15 - 3, 10, 7, 7));
        }else if(bullet.equals("BULLET_TYPE_RECTANGLE_D"))
            g2.draw3DRect(levelType * 15 - 3, 10, 6, 6, true);
        else if(bullet.equals("BULLET_TYPE_RECTANGLE"))
            g2.fill(new Rectangle2D.Double(levelType * 15 - 3, 10, 6, 6));
        else if(bullet.equals("BULLET_TYPE_ARROW"))
           g2.fill(ShapeFactory.createArrow(levelType * 15 - 3, 10.0, 7.0));
        else if(bullet.equals("BULLET_TYPE_DIAMOND"))
            g2.fill(ShapeFactory.createChevron(levelType * 15 - 3, 10.0, 7.0));
        else if(bullet.equals("BULLET_TYPE_TRIANGLE"))
            g2.fill(ShapeFactory.createTriangle(levelType * 15 - 3, 10, 7));
        
    }
 
    // Derives the style of each of the six levels from the paragraph's bullet or number type
    private String[] levelStyles(AttributeSet a) {
    
        // Whether the paragraph is bulleted decides, at every level, if the bullet table or the
        // number table applies. Both type strings are read anyway, and each is given a default
        // when missing (ELLIPSE and NUMBER_TRE). Because of those defaults, the equals calls below
        // are never made on null.
        boolean isBulletStyle = ParagraphAttributes.isBulleted(a);
        // An entry stays null when the level has no explicit type and no branch below matches. For
        // example, a bullet type outside the seven listed leaves levels 2 to 6 null, and an
        // unlisted number type leaves all six null.
        String[] levels = new String[6];
        String bullet = ParagraphAttributes.getBulletType(a);
        if(bullet == null)
            bullet = "BULLET_TYPE_ELLIPSE";
        
        String number = ParagraphAttributes.getNumberType(a);
        if(number == null)
            number = "NUMBER_TYPE_NUMBER_TRE";
        
        // An explicit per-level type stored in the attributes always wins over the derived one.
        // Without it, level 1 keeps the paragraph's own style, so the first preview matches the
        // list as it is.
        String level1Style = ParagraphAttributes.getLevel1Type(a);
        if(level1Style != null)
            levels[0] = level1Style;
        else{    
            if (isBulletStyle) {
                // Bullet types pass through unchanged at level 1, even unrecognised ones. The
                // exception is DIAMOND_2: paintBullet has no branch for it, so it is shown as
                // DIAMOND.
                if (bullet.equals("BULLET_TYPE_DIAMOND_2"))
                    levels[0] = "BULLET_TYPE_DIAMOND";
                else
                    levels[0] = bullet;
            }
            else {
                // The twenty plain text styles, which paintBullet draws directly, are copied as
                // they are. The three _2 variants fall back to their plain form: NUMBER_DOT_2
                // becomes NUMBER_DOT, NUMBER_PARANTHESE_2 becomes NUMBER_PARANTHESE and CHAR_BIG_2
                // becomes CHAR_BIG_DOT. NUMBER_DOT_3 keeps its chained form.
                if (number.equals("NUMBER_TYPE_NUMBER_DOT") || number.equals("NUMBER_TYPE_NUMBER_TRE")
                			|| number.equals("NUMBER_TYPE_NUMBER_PARANTHESE")
                			|| number.equals("NUMBER_TYPE_NUMBER_D_PARANTHESE")
                			|| number.equals("NUMBER_TYPE_CHAR_SMALL_DOT")
                			|| number.equals("NUMBER_TYPE_CHAR_SMALL_TRE")
                			|| number.equals("NUMBER_TYPE_CHAR_SMALL_PARANTHESE")
                			|| number.equals("NUMBER_TYPE_CHAR_SMALL_D_PARANTHESE")
                			|| number.equals("NUMBER_TYPE_ROMAN_SMALL_DOT")
                			|| number.equals("NUMBER_TYPE_ROMAN_SMALL_TRE")
                			|| number.equals("NUMBER_TYPE_ROMAN_SMALL_PARANTHESE")
                			|| number.equals("NUMBER_TYPE_ROMAN_SMALL_D_PARANTHESE")
                			|| number.equals("NUMBER_TYPE_CHAR_BIG_DOT")
                			|| number.equals("NUMBER_TYPE_CHAR_BIG_TRE")
                			|| number.equals("NUMBER_TYPE_CHAR_BIG_PARANTHESE")
                			|| number.equals("NUMBER_TYPE_CHAR_BIG_D_PARANTHESE")
                			|| number.equals("NUMBER_TYPE_ROMAN_BIG_DOT")
                			|| number.equals("NUMBER_TYPE_ROMAN_BIG_TRE")
                			|| number.equals("NUMBER_TYPE_ROMAN_BIG_PARANTHESE")
                			|| number.equals("NUMBER_TYPE_ROMAN_BIG_D_PARANTHESE"))
                	levels[0] = number;
                else if (number.equals("NUMBER_TYPE_NUMBER_DOT_2"))
                    levels[0] = "NUMBER_TYPE_NUMBER_DOT";
                 else if (number.equals("NUMBER_TYPE_NUMBER_PARANTHESE_2"))
                    levels[0] = "NUMBER_TYPE_NUMBER_PARANTHESE";
                 else if (number.equals("NUMBER_TYPE_CHAR_BIG_2"))
                    levels[0] = "NUMBER_TYPE_CHAR_BIG_DOT";
                 else if (number.equals("NUMBER_TYPE_NUMBER_DOT_3"))
                    levels[0] = "NUMBER_TYPE_NUMBER_DOT_3";
                	
            }
        }
        
        // The same local variable is reused for each level's override lookup. Each block asks for
        // its own level's type first and uses the fixed tables below only when that lookup returns
        // null.
        level1Style = ParagraphAttributes.getLevel2Type(a);
        if(level1Style != null)
            levels[1] = level1Style;
        else{  
        	if (isBulletStyle) {
                
                // All six plain bullets, whichever one level 1 shows, give the same sequence for
                // levels 2 to 6: RECTANGLE, RECTANGLE_D, DIAMOND, ARROW, TRIANGLE. With ELLIPSE at
                // level 1, the previews are therefore circle, filled square, bevelled square,
                // chevron, arrow and triangle.
                if ((bullet.equals("BULLET_TYPE_ELLIPSE")) || (bullet.equals("BULLET_TYPE_RECTANGLE_D"))
                		 || (bullet.equals("BULLET_TYPE_RECTANGLE"))
                		 || (bullet.equals("BULLET_TYPE_ARROW"))
                		 || (bullet.equals("BULLET_TYPE_DIAMOND"))
                		 || (bullet.equals("BULLET_TYPE_TRIANGLE")))
                    levels[1] = "BULLET_TYPE_RECTANGLE";
                else if (bullet.equals("BULLET_TYPE_DIAMOND_2"))
                    levels[1] = "BULLET_TYPE_RECTANGLE";
                
            }
        	else {
                // All twenty plain number styles fall onto one fixed ladder, whatever level 1
                // uses: "a." at level 2, then "i.", "(1)", "(a)" and "(i)". For example, the
                // default NUMBER_TRE previews as "1-", "a.", "i.", "(1)", "(a)", "(i)".
                if (number.equals("NUMBER_TYPE_NUMBER_DOT") || number.equals("NUMBER_TYPE_NUMBER_TRE")
                			|| number.equals("NUMBER_TYPE_NUMBER_PARANTHESE")
                			|| number.equals("NUMBER_TYPE_NUMBER_D_PARANTHESE")
                			|| number.equals("NUMBER_TYPE_CHAR_SMALL_DOT")
                			|| number.equals("NUMBER_TYPE_CHAR_SMALL_TRE")
                			|| number.equals("NUMBER_TYPE_CHAR_SMALL_PARANTHESE")
                			|| number.equals("NUMBER_TYPE_CHAR_SMALL_D_PARANTHESE")
                			|| number.equals("NUMBER_TYPE_ROMAN_SMALL_DOT")
                			|| number.equals("NUMBER_TYPE_ROMAN_SMALL_TRE")
                			|| number.equals("NUMBER_TYPE_ROMAN_SMALL_PARANTHESE")
                			|| number.equals("NUMBER_TYPE_ROMAN_SMALL_D_PARANTHESE")
                			|| number.equals("NUMBER_TYPE_CHAR_BIG_DOT")
                			|| number.equals("NUMBER_TYPE_CHAR_BIG_TRE")
                			|| number.equals("NUMBER_TYPE_CHAR_BIG_PARANTHESE")
                			|| number.equals("NUMBER_TYPE_CHAR_BIG_D_PARANTHESE")
                			|| number.equals("NUMBER_TYPE_ROMAN_BIG_DOT")
                			|| number.equals("NUMBER_TYPE_ROMAN_BIG_TRE")
                			|| number.equals("NUMBER_TYPE_ROMAN_BIG_PARANTHESE")
                			|| number.equals("NUMBER_TYPE_ROMAN_BIG_D_PARANTHESE"))
                	levels[1] = "NUMBER_TYPE_CHAR_SMALL_DOT";
                else if (number.equals("NUMBER_TYPE_NUMBER_DOT_2"))
                    levels[1] = "NUMBER_TYPE_CHAR_SMALL_DOT";
                 else if (number.equals("NUMBER_TYPE_NUMBER_PARANTHESE_2"))
                    levels[1] = "NUMBER_TYPE_CHAR_SMALL_PARANTHESE";
                 else if (number.equals("NUMBER_TYPE_CHAR_BIG_2"))
                    levels[1] = "NUMBER_TYPE_NUMBER_DOT";
                 else if (number.equals("NUMBER_TYPE_NUMBER_DOT_3"))
                    levels[1] = "NUMBER_TYPE_NUMBER_DOT_3";
                	
            }
        }
        
        // Level 3 lookup; when this override is absent, the tables below supply the third step of
        // each sequence.
        level1Style = ParagraphAttributes.getLevel3Type(a);
        if(level1Style != null)
            levels[2] = level1Style;
        else{  
        	if (isBulletStyle) {
                
                // DIAMOND_2 follows its own sequence, which differs from the plain bullets only at
                // levels 3 and 4. Level 1 shows DIAMOND, then RECTANGLE, ELLIPSE, RECTANGLE_D,
                // ARROW and TRIANGLE.
                if ((bullet.equals("BULLET_TYPE_ELLIPSE")) || (bullet.equals("BULLET_TYPE_RECTANGLE_D"))
                		 || (bullet.equals("BULLET_TYPE_RECTANGLE"))
                		 || (bullet.equals("BULLET_TYPE_ARROW"))
                		 || (bullet.equals("BULLET_TYPE_DIAMOND"))
                		 || (bullet.equals("BULLET_TYPE_TRIANGLE")))
                    levels[2] = "BULLET_TYPE_RECTANGLE_D";
                else if (bullet.equals("BULLET_TYPE_DIAMOND_2"))
                    levels[2] = "BULLET_TYPE_ELLIPSE";
                
            }
        	else {
                // NUMBER_DOT_2 alternates digits and small letters while changing the separator
                // every two levels. The trace is "1.", "a.", "1)", "a)", "(1)", "(a)" for levels 1
                // through 6.
                if (number.equals("NUMBER_TYPE_NUMBER_DOT") || number.equals("NUMBER_TYPE_NUMBER_TRE")
                			|| number.equals("NUMBER_TYPE_NUMBER_PARANTHESE")
                			|| number.equals("NUMBER_TYPE_NUMBER_D_PARANTHESE")
                			|| number.equals("NUMBER_TYPE_CHAR_SMALL_DOT")
                			|| number.equals("NUMBER_TYPE_CHAR_SMALL_TRE")
                			|| number.equals("NUMBER_TYPE_CHAR_SMALL_PARANTHESE")
                			|| number.equals("NUMBER_TYPE_CHAR_SMALL_D_PARANTHESE")
                			|| number.equals("NUMBER_TYPE_ROMAN_SMALL_DOT")
                			|| number.equals("NUMBER_TYPE_ROMAN_SMALL_TRE")
                			|| number.equals("NUMBER_TYPE_ROMAN_SMALL_PARANTHESE")
                			|| number.equals("NUMBER_TYPE_ROMAN_SMALL_D_PARANTHESE")
                			|| number.equals("NUMBER_TYPE_CHAR_BIG_DOT")
                			|| number.equals("NUMBER_TYPE_CHAR_BIG_TRE")
                			|| number.equals("NUMBER_TYPE_CHAR_BIG_PARANTHESE")
                			|| number.equals("NUMBER_TYPE_CHAR_BIG_D_PARANTHESE")
                			|| number.equals("NUMBER_TYPE_ROMAN_BIG_DOT")
                			|| number.equals("NUMBER_TYPE_ROMAN_BIG_TRE")
                			|| number.equals("NUMBER_TYPE_ROMAN_BIG_PARANTHESE")
                			|| number.equals("NUMBER_TYPE_ROMAN_BIG_D_PARANTHESE"))
                	levels[2] = "NUMBER_TYPE_ROMAN_SMALL_DOT";
                else if (number.equals("NUMBER_TYPE_NUMBER_DOT_2"))
                    levels[2] = "NUMBER_TYPE_NUMBER_PARANTHESE";
                 else if (number.equals("NUMBER_TYPE_NUMBER_PARANTHESE_2"))
                    levels[2] = "NUMBER_TYPE_ROMAN_SMALL_PARANTHESE";
                 else if (number.equals("NUMBER_TYPE_CHAR_BIG_2"))
                    levels[2] = "NUMBER_TYPE_CHAR_SMALL_PARANTHESE";
                 else if (number.equals("NUMBER_TYPE_NUMBER_DOT_3"))
                    levels[2] = "NUMBER_TYPE_NUMBER_DOT_3";
                	
            }
        }
        
        // Level 4 lookup, which again takes priority over the derived style.
        level1Style = ParagraphAttributes.getLevel4Type(a);
        if(level1Style != null)
            levels[3] = level1Style;
        else{  
        	if (isBulletStyle) {
                
                // At level 4, plain bullets turn to DIAMOND, drawn as a chevron, while DIAMOND_2
                // turns to the bevelled rectangle.
                if ((bullet.equals("BULLET_TYPE_ELLIPSE")) || (bullet.equals("BULLET_TYPE_RECTANGLE_D"))
                		 || (bullet.equals("BULLET_TYPE_RECTANGLE"))
                		 || (bullet.equals("BULLET_TYPE_ARROW"))
                		 || (bullet.equals("BULLET_TYPE_DIAMOND"))
                		 || (bullet.equals("BULLET_TYPE_TRIANGLE")))
                    levels[3] = "BULLET_TYPE_DIAMOND";
                else if (bullet.equals("BULLET_TYPE_DIAMOND_2"))
                    levels[3] = "BULLET_TYPE_RECTANGLE_D";
                
            }
        	else {
                // NUMBER_PARANTHESE_2 steps through digits, small letters and small roman numerals
                // twice, first with ")" and then with ".". Traced over levels 1 to 6, this gives
                // "1)", "a)", "i)", "1.", "a.", "i.".
                if (number.equals("NUMBER_TYPE_NUMBER_DOT") || number.equals("NUMBER_TYPE_NUMBER_TRE")
                			|| number.equals("NUMBER_TYPE_NUMBER_PARANTHESE")
                			|| number.equals("NUMBER_TYPE_NUMBER_D_PARANTHESE")
                			|| number.equals("NUMBER_TYPE_CHAR_SMALL_DOT")
                			|| number.equals("NUMBER_TYPE_CHAR_SMALL_TRE")
                			|| number.equals("NUMBER_TYPE_CHAR_SMALL_PARANTHESE")
                			|| number.equals("NUMBER_TYPE_CHAR_SMALL_D_PARANTHESE")
                			|| number.equals("NUMBER_TYPE_ROMAN_SMALL_DOT")
                			|| number.equals("NUMBER_TYPE_ROMAN_SMALL_TRE")
                			|| number.equals("NUMBER_TYPE_ROMAN_SMALL_PARANTHESE")
                			|| number.equals("NUMBER_TYPE_ROMAN_SMALL_D_PARANTHESE")
                			|| number.equals("NUMBER_TYPE_CHAR_BIG_DOT")
                			|| number.equals("NUMBER_TYPE_CHAR_BIG_TRE")
                			|| number.equals("NUMBER_TYPE_CHAR_BIG_PARANTHESE")
                			|| number.equals("NUMBER_TYPE_CHAR_BIG_D_PARANTHESE")
                			|| number.equals("NUMBER_TYPE_ROMAN_BIG_DOT")
                			|| number.equals("NUMBER_TYPE_ROMAN_BIG_TRE")
                			|| number.equals("NUMBER_TYPE_ROMAN_BIG_PARANTHESE")
                			|| number.equals("NUMBER_TYPE_ROMAN_BIG_D_PARANTHESE"))
                	levels[3] = "NUMBER_TYPE_NUMBER_D_PARANTHESE";
                else if (number.equals("NUMBER_TYPE_NUMBER_DOT_2"))
                    levels[3] = "NUMBER_TYPE_CHAR_SMALL_PARANTHESE";
                 else if (number.equals("NUMBER_TYPE_NUMBER_PARANTHESE_2"))
                    levels[3] = "NUMBER_TYPE_NUMBER_DOT";
                 else if (number.equals("NUMBER_TYPE_CHAR_BIG_2"))
                    levels[3] = "NUMBER_TYPE_NUMBER_PARANTHESE";
                 else if (number.equals("NUMBER_TYPE_NUMBER_DOT_3"))
                    levels[3] = "NUMBER_TYPE_NUMBER_DOT_3";
                	
            }
        }
        
        // Level 5 lookup; from here on, both bullet sequences coincide.
        level1Style = ParagraphAttributes.getLevel5Type(a);
        if(level1Style != null)
            levels[4] = level1Style;
        else{  
        	if (isBulletStyle) {
                
                // Level 5 shows an arrow for every recognised bullet type, DIAMOND_2 included.
                if ((bullet.equals("BULLET_TYPE_ELLIPSE")) || (bullet.equals("BULLET_TYPE_RECTANGLE_D"))
                		 || (bullet.equals("BULLET_TYPE_RECTANGLE"))
                		 || (bullet.equals("BULLET_TYPE_ARROW"))
                		 || (bullet.equals("BULLET_TYPE_DIAMOND"))
                		 || (bullet.equals("BULLET_TYPE_TRIANGLE")))
                    levels[4] = "BULLET_TYPE_ARROW";
                else if (bullet.equals("BULLET_TYPE_DIAMOND_2"))
                    levels[4] = "BULLET_TYPE_ARROW";
                
            }
        	else {
                // NUMBER_TYPE_CHAR_BIG_2 opens with capital letters and then mixes other counters.
                // Traced over levels 1 to 6, it gives "A.", "1.", "a)", "1)", "(a)", "(i)".
                if (number.equals("NUMBER_TYPE_NUMBER_DOT") || number.equals("NUMBER_TYPE_NUMBER_TRE")
                			|| number.equals("NUMBER_TYPE_NUMBER_PARANTHESE")
                			|| number.equals("NUMBER_TYPE_NUMBER_D_PARANTHESE")
                			|| number.equals("NUMBER_TYPE_CHAR_SMALL_DOT")
                			|| number.equals("NUMBER_TYPE_CHAR_SMALL_TRE")
                			|| number.equals("NUMBER_TYPE_CHAR_SMALL_PARANTHESE")
                			|| number.equals("NUMBER_TYPE_CHAR_SMALL_D_PARANTHESE")
                			|| number.equals("NUMBER_TYPE_ROMAN_SMALL_DOT")
                			|| number.equals("NUMBER_TYPE_ROMAN_SMALL_TRE")
                			|| number.equals("NUMBER_TYPE_ROMAN_SMALL_PARANTHESE")
                			|| number.equals("NUMBER_TYPE_ROMAN_SMALL_D_PARANTHESE")
                			|| number.equals("NUMBER_TYPE_CHAR_BIG_DOT")
                			|| number.equals("NUMBER_TYPE_CHAR_BIG_TRE")
                			|| number.equals("NUMBER_TYPE_CHAR_BIG_PARANTHESE")
                			|| number.equals("NUMBER_TYPE_CHAR_BIG_D_PARANTHESE")
                			|| number.equals("NUMBER_TYPE_ROMAN_BIG_DOT")
                			|| number.equals("NUMBER_TYPE_ROMAN_BIG_TRE")
                			|| number.equals("NUMBER_TYPE_ROMAN_BIG_PARANTHESE")
                			|| number.equals("NUMBER_TYPE_ROMAN_BIG_D_PARANTHESE"))
                	levels[4] = "NUMBER_TYPE_CHAR_SMALL_D_PARANTHESE";
                else if (number.equals("NUMBER_TYPE_NUMBER_DOT_2"))
                    levels[4] = "NUMBER_TYPE_NUMBER_D_PARANTHESE";
                 else if (number.equals("NUMBER_TYPE_NUMBER_PARANTHESE_2"))
                    levels[4] = "NUMBER_TYPE_CHAR_SMALL_DOT";
                 else if (number.equals("NUMBER_TYPE_CHAR_BIG_2"))
                    levels[4] = "NUMBER_TYPE_CHAR_SMALL_D_PARANTHESE";
                 else if (number.equals("NUMBER_TYPE_NUMBER_DOT_3"))
                    levels[4] = "NUMBER_TYPE_NUMBER_DOT_3";
                	
            }
        }
        
        // Level 6, the last level the picker offers.
        level1Style = ParagraphAttributes.getLevel6Type(a);
        if(level1Style != null)
            levels[5] = level1Style;
        else{  
        	if (isBulletStyle) {
                
                // Level 6 shows a triangle for every recognised bullet type.
                if ((bullet.equals("BULLET_TYPE_ELLIPSE")) || (bullet.equals("BULLET_TYPE_RECTANGLE_D"))
                		 || (bullet.equals("BULLET_TYPE_RECTANGLE"))
                		 || (bullet.equals("BULLET_TYPE_ARROW"))
                		 || (bullet.equals("BULLET_TYPE_DIAMOND"))
                		 || (bullet.equals("BULLET_TYPE_TRIANGLE")))
                    levels[5] = "BULLET_TYPE_TRIANGLE";
                else if (bullet.equals("BULLET_TYPE_DIAMOND_2"))
                    levels[5] = "BULLET_TYPE_TRIANGLE";
                
            }
        	else {
                // NUMBER_DOT_3 is the only number type that keeps one style on every level.
                // paintBullet then lengthens its chain with the level, from "1." up to
                // "1.1.1.1.1.1.".
                if (number.equals("NUMBER_TYPE_NUMBER_DOT") || number.equals("NUMBER_TYPE_NUMBER_TRE")
                			|| number.equals("NUMBER_TYPE_NUMBER_PARANTHESE")
                			|| number.equals("NUMBER_TYPE_NUMBER_D_PARANTHESE")
                			|| number.equals("NUMBER_TYPE_CHAR_SMALL_DOT")
                			|| number.equals("NUMBER_TYPE_CHAR_SMALL_TRE")
                			|| number.equals("NUMBER_TYPE_CHAR_SMALL_PARANTHESE")
                			|| number.equals("NUMBER_TYPE_CHAR_SMALL_D_PARANTHESE")
                			|| number.equals("NUMBER_TYPE_ROMAN_SMALL_DOT")
                			|| number.equals("NUMBER_TYPE_ROMAN_SMALL_TRE")
                			|| number.equals("NUMBER_TYPE_ROMAN_SMALL_PARANTHESE")
                			|| number.equals("NUMBER_TYPE_ROMAN_SMALL_D_PARANTHESE")
                			|| number.equals("NUMBER_TYPE_CHAR_BIG_DOT")
                			|| number.equals("NUMBER_TYPE_CHAR_BIG_TRE")
                			|| number.equals("NUMBER_TYPE_CHAR_BIG_PARANTHESE")
                			|| number.equals("NUMBER_TYPE_CHAR_BIG_D_PARANTHESE")
                			|| number.equals("NUMBER_TYPE_ROMAN_BIG_DOT")
                			|| number.equals("NUMBER_TYPE_ROMAN_BIG_TRE")
                			|| number.equals("NUMBER_TYPE_ROMAN_BIG_PARANTHESE")
                			|| number.equals("NUMBER_TYPE_ROMAN_BIG_D_PARANTHESE"))
                	levels[5] = "NUMBER_TYPE_ROMAN_SMALL_D_PARANTHESE";
                else if (number.equals("NUMBER_TYPE_NUMBER_DOT_2"))
                    levels[5] = "NUMBER_TYPE_CHAR_SMALL_D_PARANTHESE";
                 else if (number.equals("NUMBER_TYPE_NUMBER_PARANTHESE_2"))
                    levels[5] = "NUMBER_TYPE_ROMAN_SMALL_DOT";
                 else if (number.equals("NUMBER_TYPE_CHAR_BIG_2"))
                    levels[5] = "NUMBER_TYPE_ROMAN_SMALL_D_PARANTHESE";
                 else if (number.equals("NUMBER_TYPE_NUMBER_DOT_3"))
                    levels[5] = "NUMBER_TYPE_NUMBER_DOT_3";
                	
            }
        }
       
        // A new array is built on each call. The constructor hands that single array to all six
        // painter items.
        return levels;
    }

    
    /**
     * Replaces the border of the item for a 1-based level with three rings: solid orange 1px,
     * translucent orange 2px and light grey 1px. The widths match the constructor's white 1px,
     * white 2px and grey 1px border, so the item's insets and the menu layout do not shift. A
     * value outside 1 to 6 falls through the switch and changes nothing.
     */
    private void highlightLevel(int index) {
    	switch(index){
    	case 1: level1Item.setBorder(BorderFactory.createCompoundBorder(BorderFactory
                .createLineBorder(solidAccent, 1), BorderFactory
                .createCompoundBorder(BorderFactory
                        .createLineBorder(midAccent, 2), BorderFactory
                        .createLineBorder(Color.LIGHT_GRAY, 1))));
    	             break;
    	case 2: level2Item.setBorder(BorderFactory.createCompoundBorder(BorderFactory
                .createLineBorder(solidAccent, 1), BorderFactory
                .createCompoundBorder(BorderFactory
                        .createLineBorder(midAccent, 2), BorderFactory
                        .createLineBorder(Color.LIGHT_GRAY, 1))));
	             break;
    	case 3: level3Item.setBorder(BorderFactory.createCompoundBorder(BorderFactory
                .createLineBorder(solidAccent, 1), BorderFactory
                .createCompoundBorder(BorderFactory
                        .createLineBorder(midAccent, 2), BorderFactory
                        .createLineBorder(Color.LIGHT_GRAY, 1))));
  	             break;
    	case 4: level4Item.setBorder(BorderFactory.createCompoundBorder(BorderFactory
                .createLineBorder(solidAccent, 1), BorderFactory
                .createCompoundBorder(BorderFactory
                        .createLineBorder(midAccent, 2), BorderFactory
                        .createLineBorder(Color.LIGHT_GRAY, 1))));
 	             break;
    	case 5: level5Item.setBorder(BorderFactory.createCompoundBorder(BorderFactory
                .createLineBorder(solidAccent, 1), BorderFactory
                .createCompoundBorder(BorderFactory
                        .createLineBorder(midAccent, 2), BorderFactory
                        .createLineBorder(Color.LIGHT_GRAY, 1))));
	             break;
    	case 6: level6Item.setBorder(BorderFactory.createCompoundBorder(BorderFactory
                .createLineBorder(solidAccent, 1), BorderFactory
                .createCompoundBorder(BorderFactory
                        .createLineBorder(midAccent, 2), BorderFactory
                        .createLineBorder(Color.LIGHT_GRAY, 1))));
	             break;
    	
    	}
       
    }
	 
	/**
     * Constructor
     */
    public NumberingLevelPicker(AttributeSet as) {

         // Styles are computed once, before any item exists, so all six previews come from a
         // single read of the attributes.
         String[] levelStyles = levelStyles(as);
        
        // A level of 0 is mapped to 1, so such a paragraph highlights the first item. Any other
        // value is kept as it is, and one outside 1 to 6 highlights no item.
        int initialLevel = ParagraphAttributes.getLevel(as);
        
        if(initialLevel == 0)
            initialLevel = 1;
        
       ThemedMenuItemUI mui;
      
       // A single UI delegate instance is shared by all six items. Its selection background is set
       // to the same white as the items' own background.
       mui = new ThemedMenuItemUI(this);
       mui.setSelectionBackground(Color.white);
        
        // Each level has its own item class, built from the picker and the shared style array. The
        // setup steps after it repeat for every level, with only the field, tooltip and handler
        // class changing.
        level1Item = new ItemOnePainter(this, levelStyles);

        level1Item.setUI(mui);
        level1Item.setOpaque(true);
        level1Item.setBackground(Color.white);
        // Preferred size of each item. JPopupMenu's default layout stacks the items vertically in
        // the order they are added.
        level1Item.setPreferredSize(new Dimension(150, 30));
        
        // Removes whichever mouse listener is first in the item's listener array after the new UI
        // is installed. getMouseListeners() returns an empty array when none is registered, and
        // indexing it at 0 would then throw.
        level1Item.removeMouseListener(level1Item.getMouseListeners()[0]);
        // The tooltip names the item's level number.
        level1Item.setToolTipText("Düzey 1");

        // Resting border of white 1px, white 2px and light grey 1px, 4 pixels on each side.
        // highlightLevel later swaps the two white rings for orange ones of the same width.
        level1Item.setBorder(BorderFactory.createCompoundBorder(BorderFactory
                .createLineBorder(Color.white, 1), BorderFactory
                .createCompoundBorder(BorderFactory.createLineBorder(
                        Color.white, 2), BorderFactory.createLineBorder(
                        Color.LIGHT_GRAY, 1))));
        // The handler is given the picker and initialLevel, the level highlighted when the menu
        // was built, not this item's own level number.
        level1Item.addMouseListener(new ItemOneMouseHandler(this, initialLevel));
        
        level2Item = new ItemTwoPainter(this, levelStyles);

        level2Item.setUI(mui);
        level2Item.setOpaque(true);
        level2Item.setBackground(Color.white);
        level2Item.setPreferredSize(new Dimension(150, 30));
        
        level2Item.removeMouseListener(level2Item.getMouseListeners()[0]);
        level2Item.setToolTipText("Düzey 2");

        level2Item.setBorder(BorderFactory.createCompoundBorder(BorderFactory
                .createLineBorder(Color.white, 1), BorderFactory
                .createCompoundBorder(BorderFactory.createLineBorder(
                        Color.white, 2), BorderFactory.createLineBorder(
                        Color.LIGHT_GRAY, 1))));
        level2Item.addMouseListener(new ItemTwoMouseHandler(this, initialLevel));
        
        level3Item = new ItemThreePainter(this, levelStyles);

        level3Item.setUI(mui);
        level3Item.setOpaque(true);
        level3Item.setBackground(Color.white);
        level3Item.setPreferredSize(new Dimension(150, 30));
        
        level3Item.removeMouseListener(level3Item.getMouseListeners()[0]);
        level3Item.setToolTipText("Düzey 3");

        level3Item.setBorder(BorderFactory.createCompoundBorder(BorderFactory
                .createLineBorder(Color.white, 1), BorderFactory
                .createCompoundBorder(BorderFactory.createLineBorder(
                        Color.white, 2), BorderFactory.createLineBorder(
                        Color.LIGHT_GRAY, 1))));
        level3Item.addMouseListener(new ItemThreeMouseHandler(this, initialLevel));
        
        level4Item = new ItemFourPainter(this, levelStyles);

        level4Item.setUI(mui);
        level4Item.setOpaque(true);
        level4Item.setBackground(Color.white);
        level4Item.setPreferredSize(new Dimension(150, 30));
        
        level4Item.removeMouseListener(level4Item.getMouseListeners()[0]);
        level4Item.setToolTipText("Düzey 4");

        level4Item.setBorder(BorderFactory.createCompoundBorder(BorderFactory
                .createLineBorder(Color.white, 1), BorderFactory
                .createCompoundBorder(BorderFactory.createLineBorder(
                        Color.white, 2), BorderFactory.createLineBorder(
                        Color.LIGHT_GRAY, 1))));
        // Level 4 takes a MenuItemBorderListener as its handler and level 5 a TrackMenuItem as its
        // item, unlike the per-level class names of the other levels. Both are still built from
        // the same picker and the same shared data.
        level4Item.addMouseListener(new MenuItemBorderListener(this, initialLevel));
        
        level5Item = new TrackMenuItem(this, levelStyles);

        level5Item.setUI(mui);
        level5Item.setOpaque(true);
        level5Item.setBackground(Color.white);
        level5Item.setPreferredSize(new Dimension(150, 30));
        
        level5Item.removeMouseListener(level5Item.getMouseListeners()[0]);
        level5Item.setToolTipText("Düzey 5");

        level5Item.setBorder(BorderFactory.createCompoundBorder(BorderFactory
                .createLineBorder(Color.white, 1), BorderFactory
                .createCompoundBorder(BorderFactory.createLineBorder(
                        Color.white, 2), BorderFactory.createLineBorder(
                        Color.LIGHT_GRAY, 1))));
        level5Item.addMouseListener(new ItemFiveMouseHandler(this, initialLevel));
        
        level6Item = new ItemSixPainter(this, levelStyles);

        level6Item.setUI(mui);
        level6Item.setOpaque(true);
        level6Item.setBackground(Color.white);
        level6Item.setPreferredSize(new Dimension(150, 30));
        
        level6Item.removeMouseListener(level6Item.getMouseListeners()[0]);
        level6Item.setToolTipText("Düzey 6");

        level6Item.setBorder(BorderFactory.createCompoundBorder(BorderFactory
                .createLineBorder(Color.white, 1), BorderFactory
                .createCompoundBorder(BorderFactory.createLineBorder(
                        Color.white, 2), BorderFactory.createLineBorder(
                        Color.LIGHT_GRAY, 1))));
        level6Item.addMouseListener(new ItemSixMouseHandler(this, initialLevel));

        // The popup's own border is a 1px light-grey line, the same as the innermost ring of each
        // item.
        setBorder(BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1));
        
        // Items are added in level order, so the first child of the menu is level 1.
        add(level1Item);
        add(level2Item);
        add(level3Item);
        add(level4Item);
        add(level5Item);
        add(level6Item);
        
        // This call comes after every item field is assigned, because highlightLevel dereferences
        // the item for the chosen level. It receives the same initialLevel value that every mouse
        // handler was given.
        highlightLevel(initialLevel);

    }

    /**
     * Returns the field as stored. This class never assigns it, so the result is 0 unless code in
     * the same package has written selectedLevel.
     */
    public int getSelectedLevel(){
    	return selectedLevel;
    }

}
