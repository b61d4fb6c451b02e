package tr.com.ixvivio.uyap.system.editor.common.text;

import java.beans.PropertyChangeListener;
import java.util.EventListener;

import javax.swing.text.Position;

import tr.com.ixvivio.uyap.system.swing.wp.prof.navigation.PageBreakNavigationFilter;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags32;

/**
 * Bu sınıf, belge üzerinden belli bölgelerde (örneğin verilen başlangıç ve bitiş
 * elemanları arasında) belli işlemlerin yapılmasını engellemek için genel kullanım
 * amaçlı oluşturulmuştur.
 * 
 */
public class LimitedRangeView extends PageBreakNavigationFilter {

    /** Aralık sınırı uygulanan metin bileşeni. */
    private EditorPane2 textComponent = null;

    /** Hangi bölgede düzenlemeye izin verildiğini belirten bayraklar. */
    Flags32 editFlags;

    /** Metin bileşenine eklenen dinleyici. */
    protected EventListener documentListener;

    
    /**
     * Belli bir text bileşeni için çalışan nesneyi oluşturur.
     * @param textC <code>EditorPane2</code> sınıfında
     * oluşturulmuş text bileşeni.
     */
    public LimitedRangeView(final EditorPane2 textC) {
        super(textC);
        setTextComponent(textC);
    }

    @Override
    protected void onInitialize() {
        super.onInitialize();
        // Default flags are used when there is no component.
        if (textComponent != null)
            editFlags = textComponent.getEditMode();
        else
            editFlags = Flags32.empty();
        
        documentListener = new EditorDocumentListener(this);
    }

    /**
     * @return aralık sınırı verilen <code>EditorPane2</code> sınıfında
     * oluşturulmuş text bileşeni.
     */
    public EditorPane2 getTextComponent() {
        return textComponent;
    }

    /**
     * @return ilgili <code>EditorPane2</code> sınıfında
     * oluşturulmuş text bileşeninin doküman nesnesi.
     */
    public DocumentEx getDocument() {
        return (DocumentEx) textComponent.getDocument();
    }

    /**
     * @see #getTextComponent()
     * @param textC - <code>EditorPane2</code> sınıfından türetilmiş editör komponenti
     */
    public void setTextComponent(final EditorPane2 textC) {
        if (textComponent != null)
            textC.removeListener(PropertyChangeListener.class, documentListener);
        textComponent = textC;
        textC.addListener(PropertyChangeListener.class, documentListener);
    }

    /**
     * Metin dokümanının geçerli başlangıç pozisyonundan daha küçük olup olmadığı
     * kontrol eder.
     * @param offset - ofset değeri.
     * @return Metin dokümanının başlangıç pozisyonundan küçük olup olmadığı bilgisi
     */
    private boolean isBeforeStart(final int offset) {
        if (offset < getDocument().getBodyStartOffset())
            return true;
        return false;
    }

    /**
     * Metin dokümanının geçerli bitiş pozisyonundan daha büyük olup olmadığı
     * kontrol eder.
     * @param offset - ofset değeri.
     * @return Metin dokümanının böyle bir bitiş pozisyonundan büyük olup olmadığı bilgisi
     */
    private boolean isAfterEnd(final int offset) {
        int endOfDocument = getDocument().getFooterStartOffset();
        // A negative range end means no end limit. The end is exclusive: with end 50, offset 49 is
        // inside and 50 is after.
        if (offset > (endOfDocument < 0 ? Integer.MAX_VALUE : endOfDocument - 1))
            return true;
        return false;
    }

    /**
     * @return dokümanın aralık başlangıcı.
     */
    protected int getStartLimit() {
        return getDocument().getBodyStartOffset();
    }

    /**
     * @return dokümanın aralık bitişi.
     */
    protected int getEndLimit() {
        return getDocument().getFooterStartOffset();
    }

    /**
     * @param offset - ofset değeri.
     * @return ofsete izin verilip verilmediği.
     */
    protected boolean isOffsetAllowed(final int offset) {
        // BODY_MODE takes precedence over the other flags. With no flag set, every offset is
        // allowed. HEADER_MODE and FOOTER_MODE together require both tests to pass.
        if (editFlags.isSet(EditorPane2.BODY_MODE)) {
            if (isBeforeStart(offset) || isAfterEnd(offset)) {
                return false;
            }
        } else {
            if (editFlags.isSet(EditorPane2.HEADER_MODE)) {
                if (!isBeforeStart(offset)) {
                    return false;
                }
            }
            if (editFlags.isSet(EditorPane2.FOOTER_MODE)) {
                if (!isAfterEnd(offset)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * @see #isOffsetAllowed(int)
     * @see #resolveOffset(int, Position.Bias)
     * @param offset - ofset değeri.
     * @param direction - Ofset (konum) indeksinin artmasını/azalmasını belirten bayrak değeri.
     * @return izin verilen bölgeye çekilmiş ofset değeri.
     */
    protected int clampOffset(final int offset, final Position.Bias direction) {
        int minAllowed = getStartLimit();
        int maxAllowed = getEndLimit();

        // When both limits are negative, no range is set and the offset is returned unchanged.
        if (minAllowed < 0 && maxAllowed < 0) {
            return offset;
        }

        // HEADER_MODE is tried first, so it wins when several flags are set. For example, with
        // start 10 an offset of 15 becomes 9.
        if (editFlags.isSet(EditorPane2.HEADER_MODE)) {
            if (minAllowed > 0) {
                return Math.min(minAllowed - 1, offset);
            }
        }
        // FOOTER_MODE raises the offset to the range end when that end is positive.
        if (editFlags.isSet(EditorPane2.FOOTER_MODE)) {
            if (maxAllowed > 0) {
                return Math.max(maxAllowed, offset);
            }
        }
        // Otherwise the offset is clamped into start..end-1, and an end of zero or less sets no
        // upper limit. For example, with start 5 and end 20, 3 becomes 5 and 25 becomes 19.
        if (offset < minAllowed) {
            return minAllowed;
        }
        if (maxAllowed > 0 && offset > maxAllowed - 1) {
            return maxAllowed - 1;
        }
        return offset;
    }

    /**
     * Konum hareketlerini kısıtlar.
     * @param offset - ofset değeri.
     * @param bias - Ofset (konum) indeksinin artmasını/azalmasını belirten bayrak değeri.
     */
    @Override
    protected int resolveOffset(final int offset, final Position.Bias bias) {
        // The offset is clamped first, so the page-break handling only sees an allowed offset.
        return super.resolveOffset(clampOffset(offset, bias), bias);
    }
}
