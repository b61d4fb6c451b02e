package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.Icon;

import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyLabel;

/**
 * Yazı ve/veya ikon gösteren basit etiket.
 */

public class IconLabel extends ProxyLabel
{
    public IconLabel() {
        // Empty text, no icon, leading alignment.
        this("", null, LEADING);
    }

    /**
     * Sadece içinde yazılan yazı ile beraber bir IconLabel oluşturur.
     *
     * @param text bu etiket için kullanılan yazı
     */
    public IconLabel(String text) {
        this(text, null, LEADING);
    }

    public IconLabel(String text, int horizontalAlignment) {
        this(text, null, horizontalAlignment);
    }
    

    public IconLabel(Icon image) {
        // Icon-only labels are centred by default, while text-only labels lead.
        this(null, image, CENTER);
    }

    public IconLabel(Icon image, int horizontalAlignment) {
        this(null, image, horizontalAlignment);
    }


    public IconLabel(String text, Icon icon, int horizontalAlignment) {
        super(text,icon,horizontalAlignment);
        // Every constructor ends here, so init runs once per label. An override in a subclass runs
        // before that subclass's own fields are initialised.
        init();
    }
    
    /**
     * Alt sınıfların ilk değer atamaları için; burada boştur.
     */
    protected void init(){};

    public static void main(String[] args){

    }
}
