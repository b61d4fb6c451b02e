package tr.com.ixvivio.uyap.system.swing.wp.prof.layout;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.math.BigDecimal;
import java.util.logging.Level;

import javax.swing.SizeRequirements;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.LabelView;
import javax.swing.text.Position;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;

import tr.com.ixvivio.uyap.system.swing.wp.prof.element.TabMarkView;
import tr.com.ixvivio.uyap.system.swing.wp.prof.view.SpaceView;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextHelper;
import tr.com.ixvivio.uyap.system.swing.wp.view.ChildPainter;
import tr.com.ixvivio.uyap.system.swing.wp.view.ParagraphView;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * WP sayfalarında, KENARLAR HİZALI hizalama için kullanılacak PARAGRAF görünümü.
 *
 * @see AbstractRowView
 */
public class JustifiedParagraphView extends AbstractRowView implements ChildPainter {

    /**
     * Sonunda boşluk bulunan ilk {@link LabelView3} nesnesinin indeksi; yoksa -1.
     */
    protected int breakViewIndex;

    /**
     * İlk {@link TabView} nesnesinin indeksi; yoksa -1.
     */
    protected int tabViewIndex;

    /**
     * Eklenen görünümlerden biri parça (fragment) ise true olur.
     */
    protected boolean endsWithSpacer;

    /**
     * JustifiedParagraphView nesneleri yaratmak için kullanılacak yapıcı.
     *
     * @param elem associated element
     */
    public JustifiedParagraphView(Element elem, int axis) {
        super(elem, axis);
    }

    /**
     * See also: {@link #updateViewIndices(int, int, View[])}.
     */
    @Override
    protected void resetIndices() {
        super.resetIndices();
        breakViewIndex = -1;
        tabViewIndex   = -1;
    }

    /**
     * İç indekslerin güncellemesini sağlayan metod.
     *
     * @param offset
     * @param length
     * @param views
     */
    @Override
    protected void updateViewIndices(int offset, int length, View[] views) {
        updateBreakViewIndex(offset, length, views);
        updateTabViewIndex(offset, length, views);
        updateSpacerFlag(offset, length, views);
    }

    protected void updateBreakViewIndex(int offset, int length, View[] views) {
        // Clears the cached index when it lies in [offset, length), so it cannot point at a view
        // that is being replaced.
        if ((breakViewIndex >= offset) && (breakViewIndex < length)) {
            breakViewIndex = -1;
        }

        if (((breakViewIndex < 0) || (breakViewIndex >= offset)) && (views != null)) {
            for (int i = 0; i < views.length; i++) {
                View view = views[i];

                // Only the first inserted LabelView3 ending in a space is recorded.
                if (view instanceof LabelView3 && ((LabelView3) view).hasTrailingSpace()) {
                    breakViewIndex = offset + i;

                    break;
                }
            }
        }
    }

    /**
     * Eklenen görünümler arasında parça (fragment) olan varsa endsWithSpacer bayrağını işaretler.
     *
     * @param offset
     * @param length
     * @param views
     */
    protected void updateSpacerFlag(int offset, int length, View[] views) {
        // The flag is cleared only when length equals the last child index. Otherwise it stays set
        // once any fragment has been added.
        if (endsWithSpacer && (length == (getViewCount() - 1))) {
            endsWithSpacer = false;
        }

        if (views != null) {
            for (int i = 0; i < views.length; i++) {
                View view = views[i];

                if (view instanceof LabelView3 && ((LabelView3) view).isFragment()) {
                    endsWithSpacer = true;

                    break;
                }
            }
        }
    }

    /**
     * Eklenen görünümler arasındaki ilk sekme görünümünün indeksini günceller.
     *
     * @param offset
     * @param length
     * @param views
     */
    protected void updateTabViewIndex(int offset, int length, View[] views) {
        // Same invalidation rule as for breakViewIndex.
        if ((tabViewIndex >= offset) && (tabViewIndex < length)) {
            tabViewIndex = -1;
        }

        if (((tabViewIndex < 0) || (tabViewIndex >= offset)) && (views != null)) {
            for (int i = 0; i < views.length; i++) {
                View view = views[i];

                if (view instanceof TabMarkView) {
                    tabViewIndex = offset + i;

                    break;
                }
            }
        }
    }

    /**
     * Alt görünümler burada yüklenmez.
     * @param f ViewFactory
     */
    @Override
    protected void loadChildren(ViewFactory f) {
    }

    /**
     * Ebeveyn görünüm nesnesinin ÖZNİTELİKLERİ; ebeveyn yoksa null.
     *
     * @return
     */
    @Override
    public AttributeSet getAttributes() {
        View view = getParent();

        // The row has no attributes of its own, so it reports those of its paragraph.
        return (view != null) ? view.getAttributes()
                              : null;
    }

    /**
     * Belirtilen eksen için hizalanma değeri hesaplanmaktadır.<br><br>
     * Yatay eksende ebeveyn paragrafın hizalama koduna göre 0 (sol ve kenarları hizalı), 0.5 (orta)
     * ya da 1 (sağ) döndürülür; diğer durumlarda üst sınıfın değeri kullanılır.
     *
     * @param axis Hizalama koordinatlama için bu parametre kullanılacaktır.
     *              0 ise yatay koordinatlar ---> (X Eksenler)
     *              1 ise düşey koordinatlar ---> (Y Eksenler)
     *
     * @return axis parametresine göre hizalama değeri döndürülür.
     */
    @Override
    public float getAlignment(int axis) {
        if (axis == View.X_AXIS) {
            // Codes 0 and 3 (justified, see layoutSpans) both anchor at the left. Unknown codes
            // fall through to the superclass.
            int BAs = getJustifyContainer().getAlignmentMode();
            switch (BAs) {
                case 0:
                case 3:
                    return 0.0F;

                case 1:
                    return 0.5F;

                case 2:
                    return 1.0F;
            }
        }

        return super.getAlignment(axis);
    }

    /**
     * Belirtilen verideki POSITION bilgisinden başlayarak, SHAPE modeli dahilinde VIEW işlemesi yapılıyor.
     */
    @Override
    public Shape modelToView(int pos, Shape a, Position.Bias b) {
        // The row's own bounds are passed, so the child is looked up within this row's allocation.
        View     v = getViewAtPosition(pos, a.getBounds());
        Shape    s;

        if ((v != null) && !v.getElement().isLeaf()) {
            // Preserve layout for HTML text where we have a view
            // representing an Element spanning line breaks
            s = super.modelToView(pos, a, b);
        } else {
            // use full height for Views representing a value
            Rectangle ir = a.getBounds();
            int       fh = ir.height;
            int       fy = ir.y;

            s = super.modelToView(pos, a, b);

            Rectangle r = s.getBounds();

            // The caret keeps the x and width from the superclass but spans the full row height.
            r.height = fh;
            r.y      = fy;
            s        = r;
        }

        return s;
    }

    /**
     * Metin başlangıç pozisyonu: ilk alt görünümün başlangıç offseti; alt görünüm yoksa Integer.MAX_VALUE.
     *
     * @return
     */
    @Override
    public int getStartOffset() {
        // With no children, start is MAX_VALUE and end is 0, so every position fails the range
        // test in getViewIndexAtPosition.
        int offset = Integer.MAX_VALUE;
        if (getViewCount() > 0) {
            View v = getView(0);
            offset = v.getStartOffset();
        }
        return offset;
    }

    @Override
    public int getEndOffset() {
        int offset = 0;
        if (getViewCount() > 0) {
            View v = getView(getViewCount() - 1);
            offset = v.getEndOffset();
        }
        return offset;
    }

    /**
     * Render edilen görünüm nesnelerini yerleştirmek için çağrılan metoddur.
     *
     * @param span
     * @param axis
     * @param offsets
     * @param spans
     */
    protected void layoutChildren(int span, int axis, int[] offsets, int[] spans) {
        layoutAlongAxis(span, axis, offsets, spans);
    }

    /**
     * Eksen için boyut gereksinimlerini hesaplar.
     * @param axis
     * @param r
     *
     * @return
     */
    @Override
    protected SizeRequirements getRequirements(int axis, SizeRequirements r) {
        return calculateRequirements(axis, r);
    }

    /**
     * Verilen pozisyonu içeren alt görünümün indeksini getiren metod.
     *
     * @param pos pozisyon
     * @return pozisyonu içeren görünümün indeksi; bulunamazsa -1
     */
    @Override
    protected int getViewIndexAtPosition(int pos) {
        if ((pos < getStartOffset()) || (pos >= getEndOffset())) {
            return -1;
        }

        // Searching backward means the last child that contains pos wins when children overlap.
        for (int counter = getViewCount() - 1; counter >= 0; counter--) {
            View v = getView(counter);

            if ((pos >= v.getStartOffset()) && (pos < v.getEndOffset())) {
                return counter;
            }
        }

        return -1;
    }

    /**
     * Sol kenar boşluğu miktarı.
     * @return
     */
    @Override
    public short getLeftInset() {
        int indent, inset;
        View parentView;

        indent = 0;
        if ((parentView = this.getParent()) != null)  {
            // The first row of the paragraph uses the first-line indent, and the other rows use
            // the left indent.
            if (this == this.getParent().getView(0))
                indent = this.getJustifyContainer().getFirstLineIndentValue();
            else
                indent = this.getJustifyContainer().getLeftIndentValue();
        }
        inset = super.getLeftInset();
        // The sum is narrowed to short, so values above 32767 wrap.
        return (short)(indent + inset);
    }

    /**
     * Metnin alt kısmından başlayarak kullanılacak miktar. Buradaki değerlendirme Satır aralık değeri üzerinden hesaplanmaktadır.
     *
     * @return
     */
    @Override
    public short getBottomInset()  {
        short inset = super.getBottomInset();
        float lineSpacing = getJustifyContainer().getLineSpacingValue();
        if (lineSpacing > 0f)  {
            // Top and bottom each add half of spacing × preferred row height. For example, a
            // height of 20 with spacing 0.5 adds 5 to each side, 10 in total. A non-positive
            // height adds nothing.
            inset = (short) (int) (inset + lineSpacing * ((lineRequirements.preferred > 0) ? lineRequirements.preferred : 0) / 2.0F);
        }
        return inset;
    }

    /**
     * Metnin üst kısmından itibaren etki alanı miktarı. Buradaki değerlendirme Satır aralık değeri üzerinden hesaplanmaktadır.
     *
     * @return
     */
    @Override
    public short getTopInset() {
        short inset = super.getTopInset();
        float lineSpacing = getJustifyContainer().getLineSpacingValue();
        if (lineSpacing > 0f)  {
            inset = (short) (int) (inset + lineSpacing * ((lineRequirements.preferred > 0) ? lineRequirements.preferred : 0) / 2.0F);
        }
        return inset;
    }

    /**
     * Bu görünümü içeren paragraf görünümü.
     *
     * @return ebeveyn paragraf görünümü
     */
    protected ParagraphView getJustifyContainer() {
        // The cast throws if the parent is not a ParagraphView. A missing parent makes callers
        // fail with a null reference.
        return (ParagraphView) getParent();
    }

    public int getBreakViewIndex() {
        return breakViewIndex;
    }

    public int getTabViewIndex() {
        return tabViewIndex;}

    public boolean isEndsWithSpacer() {
        return endsWithSpacer;}

    public int getAxisIndex() {
        return axisIndex;}

    public int getRequestedAxis() {
        return requestedAxis;}


    @Override
    public void paint(Graphics g, Shape a) {
        super.paint(g, a);

    }

    /**
     * Belli bir view in görünümün hizalaması için uygun bir nesne olup olmadığını denetliyor.<br/>
     * <b>view</b>e gelen LabelView sınıfından ise özel olarak boşluk karakteri mi değil mi buna göre geri dönüş yapıyor.
     *
     * @param view View
     * @return boolean true SpaceView nesnesi ya da tek bir boşluk karakteri içeren bir LabelView ise.
     */
    protected boolean isJustifiableView(View view){
        Element el = view.getElement();
        // A LabelView qualifies only when its element covers exactly one character and that
        // character is a space.
        if(view instanceof SpaceView)
            return true;
        else if (view instanceof LabelView &&
                (el.getEndOffset() - el.getStartOffset() == 1) &&
                TextHelper.isSpaceCharacter(
                        ((LabelView)view).getText(el.getStartOffset(),  el.getEndOffset()).first())) {

            return true;
        }
        return false;
    }

    /**
     * Alt görünümlerin konum ve genişliklerini hesaplar. Ebeveyn paragraf kenarları hizalı ise
     * ve bu satır paragrafın son satırı değilse boşluklar hedef genişliğe göre dağıtılır.
     *
     * @param targetSpan hedef genişlik
     * @param majorAxis
     * @param offsets hesaplanan konumlar
     * @param spans hesaplanan genişlikler
     */
    @Override
    protected void layoutSpans(int targetSpan, int majorAxis, float[] offsets, float[] spans) {

        int nview = getViewCount();
        float x = 0.0f;
        int axis = getLayoutAxis();
        float span = 0.0f;
        int currentOffset = 0;
        for (int i = 0; i < nview; i++) {
            View v = getView(i);
            float preferred = v.getPreferredSpan(axis);
            spans[i] = (int) Math.floor(preferred);
            span += preferred - spans[i];
            // The carried fraction keeps the widths summing to the preferred total. For example,
            // 10.4, 10.4 and 10.4 give 10, 11 and 10 (total 31), because the carry passes 0.5 at
            // the second view.
            if (span > 0.5) {
                span -= 1;
                spans[i] = spans[i]+ 1;
            }
            offsets[i] = currentOffset;
            currentOffset += (int) spans[i];
            x += preferred;
        }
        View p = getParent();
        if (p instanceof ParagraphView) {
            ParagraphView par = (ParagraphView) p;
            int a = ((ParagraphView) p).getAlignmentMode();
            if (a == 3) {
                // Only rows of a justified paragraph (code 3) are stretched, and the paragraph's
                // last row never is, so it keeps its natural spacing.
                if (p.getView(p.getViewCount()-1) != this){
                    // Hizalanabilir görünüm yoksa fırlatılan hata loglanır.
                    try {
                        justifyRange(targetSpan, offsets, spans, nview, x, par);
                    } catch ( IllegalStateException e) {
                        // A row with no justifiable view in usable position keeps the natural
                        // positions computed above.
                        ErrorLogger.logException(Level.INFO, e);
                    }
                }
            }
        }
    }


    /**
     * Boşlukları hedef genişliğe göre dağıtarak konum ve genişlikleri günceller.
     *
     * @param targetSpan hedef genişlik
     * @param offsets konumlar
     * @param spans genişlikler
     * @param nview görünüm sayısı
     * @param x görünümlerin tercih edilen toplam genişliği
     * @param par ebeveyn paragraf
     */
    private void justifyRange(int targetSpan, float[] offsets, float[] spans, int nview, float x, ParagraphView par) {
        int curView = par.indexOfView(this);

        //preserve spans for items that are not justifiable
        int viewSpan = nview;
        int viewJustifiableSpan = 0;
        int firstJustifiable = 0;
        boolean firstJustifiableIsFinded = false;
        // After this loop x holds only the width of the non-justifiable views, which is the
        // content that keeps its size. firstJustifiable receives the index of the first
        // non-justifiable view.
        for (int currentIdx = 0; currentIdx < nview; currentIdx++) {
            View v = getView(currentIdx);
            if (isJustifiableView(v)){
                viewJustifiableSpan++;
                x -= v.getPreferredSpan(View.X_AXIS);
            }else if (!firstJustifiableIsFinded) {
                firstJustifiableIsFinded = true;
                firstJustifiable = currentIdx;
            }
        }
        // Justifiable views at the end of the row are taken out of the count. viewSpan stops
        // before them, so no extra space goes after the last word.
        for (int currentIdx = nview-1; currentIdx >= 0; currentIdx--){
            View v = getView(currentIdx);
            if (isJustifiableView(v)){
                /*
                keep track of justifiable views
                */
                viewJustifiableSpan--;
                //correct the viewSpan as those fragment at the end are not considered in line
                viewSpan--;
                continue;
            }
            break;
        }
        // Throws IllegalStateException when no justifiable view is left to receive space.
        requireNonZero(viewJustifiableSpan);

        // justifiable views at the beginning of the line get no space
        int startOffset = -1;
        // If there are no leading justifiable views, startOffset stays -1 and the distribution
        // starts at index 0.
        for (int i = 0; i < nview; i++) {
            View v = getView(i);
            if (isJustifiableView(v)){
                viewJustifiableSpan--;
                startOffset = i;
                spans[i] =0;
                offsets[i] =0;
            }else{
                break;
            }
        }
        int targetViewsIndex = startOffset+1;
        float spanErrar = 0.0F;
        int justifiableCount = viewJustifiableSpan;

        // For example, an available width of 500 with 460 of non-justifiable content and 4
        // justifiable views gives 10 per view.
        float consumedSpan = computeSpacePerView(nview, viewJustifiableSpan, targetViewsIndex, par.getMaxSpan(curView) - x);

        int justifiedSpan = (int) Math.floor(consumedSpan);
        float currentOffset = 0.0f;
        for (int i = targetViewsIndex; i < nview; i++) {
            View v = getView(i);
            if (isJustifiableView(v)){
                // The fractional part is carried in the same way as in layoutSpans. Here a carry
                // of 0.5 or more adds one pixel.
                spanErrar += consumedSpan-justifiedSpan;
                spans[i] = justifiedSpan;
                if (spanErrar >= 0.5F) {
                    spanErrar -= 1;
                    spans[i] +=1;
                }
                viewJustifiableSpan--;
                // Once the last counted justifiable view is placed, the rest of the row is laid
                // out at its own widths, and the outer loop ends.
                if (viewJustifiableSpan == 0) {
                    currentOffset = (int)currentOffset;
                    offsets[i] = currentOffset;
                    currentOffset += spans[i];
                    // Fix remaining offsets
                    for (i = i + 1; i < nview; i++ ) {
                        currentOffset = (int)currentOffset;
                        offsets[i] = currentOffset;
                        currentOffset += spans[i];
                    }
                    break;
                }
            }
            currentOffset = (int)currentOffset;
            offsets[i] = currentOffset;
            currentOffset += spans[i];
        }
        /*
         Remaining space caused by fraction spans is spread over the justifiable views
         so that the final end location respects the requested span
         */
        float rightMargin = spanErrar + targetSpan - currentOffset;
        //compute how every piece must be moved
        float shiftAmount = rightMargin/ justifiableCount;
        // The leftover gap between the row end and targetSpan is split evenly over the justifiable views
        // between firstJustifiable and viewSpan.
        rightMargin = spreadSpace(offsets, spans, firstJustifiable, viewSpan, rightMargin, shiftAmount);
        // This runs only when more than one view lies past viewSpan and the row still ends before
        // targetSpan.
        if (((nview-1) > viewSpan) && rightMargin < targetSpan) {
            shiftAmount = (targetSpan-rightMargin)/ justifiableCount;
            rightMargin = spreadSpace(offsets, spans, firstJustifiable, viewSpan, targetSpan-rightMargin, shiftAmount);
        }
        // Trailing views are given zero width at the end position, so they do not push the row
        // past the target width.
        for (int i = viewSpan; ((i < nview) && (rightMargin < targetSpan)); i++ ) {
            offsets[i] = rightMargin;
            spans[i] =0;
        }
    }

    /**
     * Positions from fromIndex are rebuilt from zero, and the returned value is the end offset of
     * the last view placed.
     */
    private float spreadSpace (float[] offsets, float[] spans, int fromIndex, int toIndex,
                                              float x, float shiftAmount){
        float currentOffset = 0.0f;
        for (int i = fromIndex; i < toIndex; i++ ) {
            View v = getView(i);
            if (isJustifiableView(v)
                    && !BigDecimal.valueOf(shiftAmount).equals(BigDecimal.ZERO)){
                spans[i] += shiftAmount;
                x -= shiftAmount;
            }
            offsets[i] = currentOffset;
            currentOffset += spans[i];
        }
        return currentOffset;

    }

    /**
     * Guards the distribution against a row with nothing to stretch. The caller catches the
     * exception.
     */
    private void requireNonZero(int justifiableSpan) {
        if (justifiableSpan == 0) {
            throw new IllegalStateException();
        }
    }


    /**
     * Hizalanabilir her görünüme düşen ek boşluk miktarını hesaplar.
     *
     * @param nview görünüm sayısı
     * @param viewJustifiableSpan hizalanabilir görünüm sayısı
     * @param viewSpan ilk hizalanacak görünümün indeksi
     * @param space dağıtılacak boşluk
     *
     * @return görünüm başına düşen boşluk
     */
    private float computeSpacePerView(int nview, int viewJustifiableSpan, int viewSpan, float space) {
        float nSpace;
        // This is the normal case: the free space is shared by the justifiable views that are not
        // at the start or end of the row.
        if (viewJustifiableSpan > 0) {
            // In middle of line remaining space is calculated
            // considering all justifiable spans positions
            nSpace = space / viewJustifiableSpan;

        } else if (viewSpan < nview - 1) {
            // With no counted justifiable views, the space is shared over the views after viewSpan
            // instead.
            nSpace = space / (nview - viewSpan - 1);

        } else {
            nSpace = 0.0f;
        }

        return nSpace;
    }


    /**
     * Tercih edilen genişlik döndürülür.
     *
     * @param axis eksen değeri 0 x 1 y
     *
     * @return
     */
    @Override
    public float getMaximumSpan(int axis) {
        // Maximum and minimum both equal the preferred span, so a parent can neither stretch nor
        // shrink this row.
        return super.getPreferredSpan(axis);
    }

    /**
     * Tercih edilen genişlik döndürülür.
     *
     * @param axis eksen değeri 0 x 1 y
     *
     * @return
     */
    @Override
    public float getMinimumSpan(int axis) {
        return super.getPreferredSpan(axis);
    }

    /**
     * Kenarları hizalı paragrafın son satırı olmayan satırlarda gereksinimleri kullanılabilir genişliğe sabitler.
     *
     * @param axis eksen indeksi
     * @param r Sınır Değerler Gereksinimleri
     *
     * @return
     */
    @Override
    protected SizeRequirements adjustRequirements(int axis, SizeRequirements r) {
        SizeRequirements req = super.adjustRequirements(axis, r);
        View p = getParent();

        if (p instanceof ParagraphView) {
            ParagraphView par = (ParagraphView) p;
            // Justified rows other than the last are fixed to the paragraph's available width,
            // which layoutSpans then fills. The last row keeps its natural requirements.
            if (((ParagraphView) p).getAlignmentMode() == 3) {
                if (p.getView(p.getViewCount()-1) != this){
                    /*
                     * To allow for justification of views span
                     * is forced to available width
                     */
                    int spanWidth = par.getMaxSpan(par.indexOfView(this));
                    req.preferred = spanWidth;
                    req.maximum = spanWidth;
                    req.minimum = spanWidth;
                }
            }
         }
         return req;
     }

    /**
     * Verilen aralığı kapsayan alanı döndürür.
     */
    @Override
    public Shape modelToView(int p0, Position.Bias b0, int p1, Position.Bias b1,
                             Shape a) throws BadLocationException {

        // A range covering the whole row returns the full allocation without asking the children.
        if ((p0 == getStartOffset()) && (p1 == getEndOffset())) {
            return a;
        }

        // otherwise, getViewAtPosition(int pos) is the nearest view
        Rectangle alloc = getInsideAllocation(a);
        Rectangle alloc0 = new Rectangle(alloc);
        // A backward bias looks one position earlier (not below 0), so the view ending at p0 is
        // chosen.
        View v0 = getViewAtPosition((b0 == Position.Bias.Backward) ? Math.max(0, p0 - 1) : p0, alloc0);
        Rectangle alloc1 = new Rectangle(alloc);
        View v1 = getViewAtPosition((b1 == Position.Bias.Backward) ? Math.max(0, p1 - 1) : p1, alloc1);
        if (v0 == v1) {
            // both points in same view
            if (v0 == null) {
                // Neither end falls in a child, so the whole allocation is returned.
                return a;
            }
            return v0.modelToView(p0, b0, p1, b1, alloc0);
        }
        int viewCount = getViewCount();
        // Search for first view covering the range (p0, b0) and
        // p1, b1)
        int startIndex = 0;
        int endIndex = viewCount;
        View child;
        // Whichever end view comes first in child order decides which direction the union is built
        // in.
        for (startIndex = 0; startIndex < viewCount; startIndex++) {
            child = getView(startIndex);
            if (child == v0 || child == v1) {
                break;
            }
        }
        if (startIndex == viewCount) {
            // Neither end view is a child of this row.
            throw new BadLocationException("Position not represented by view", p0);
        }
        Rectangle r = new Rectangle();
        Rectangle retValue;
        View endView = null;
        if (getView(startIndex) == v0) {
            // v0 comes first.
            retValue = v0.modelToView(p0, b0, v0.getEndOffset(),
                                      Position.Bias.Backward, alloc0).getBounds();
            endIndex = startIndex + 1;
            endView = v1;
        } else {
            // v1 appears first
            retValue = v1.modelToView(v1.getStartOffset(),
                        Position.Bias.Forward, p1, b1, alloc1).getBounds();
            endIndex = startIndex + 1;
            endView = v0;
        }
        // The allocations of all children between the two end views are added to the union.
        for (; endIndex < viewCount;endIndex++) {
            child = getView(endIndex);

            if (child == endView) {
                break;
            }
            r.setBounds(alloc);
            childAllocation(endIndex, r);
            retValue.add(r);
        }
        if (endView != null) {
            Shape endShape;

            if (endView == v1) {
                endShape = v1.modelToView(v1.getStartOffset(),
                                          Position.Bias.Forward, p1, b1, alloc1);
            } else {
                endShape = v0.modelToView(p0, b0, v0.getEndOffset(),
                                          Position.Bias.Backward, alloc0);
            }
            if (endShape instanceof Rectangle) {
                retValue.add((Rectangle)endShape);
            } else {
                retValue.add(endShape.getBounds());
            }
        }
        return retValue;
    }


    /**
     * Bu görünüm için ek çizim yapılmaz.
    */
    @Override
    public void paintChildren(Graphics2D g, Rectangle allocation)  {

    }

}
