/*
 * Supplies the shared base for text runs that measure, hit-test and paint themselves. Subclasses
 * provide ascent, descent, leading and shapes; height is the sum of the three metrics, and width
 * is the bounds width of the shape over characters 0 to getIndex(). Line metrics are shared across
 * all runs through one static cache keyed by font and render context.
 */
package tr.com.ixvivio.uyap.system.swing.wp.view;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.font.FontRenderContext;
import java.awt.font.LineMetrics;
import java.util.Hashtable;

import tr.com.ixvivio.uyap.system.swing.wp.prof.view.TextHit;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextUtils;

public abstract class AbstractTextRun implements ViewMetrics {
  /**
   * Static, so it is shared by every subclass and instance.
   */
  protected static final Hashtable metricsCache = new Hashtable(50);

  public abstract TextHit hitTest(float x, float y);

  public abstract float getAscent();

  public float getHeight() {
    return getAscent() + getDescent() + getLeading();
  }

  public abstract float getLeading();

  public float getWidth() {
    float width = TextUtils.toFloatRect(getShape(0, getIndex())).width;
    return width;
  }

  /**
   * Gets a flyweight instance of Line MEtrics approropriate for @param f and other arguments.
   * @param f a font
   * @param frc a particular FontRenderContext that is needed to calculate metrics
   */
  protected static LineMetrics getLineMetrics(Font f, FontRenderContext frc) {
    // The key is a local class, so its constructor reads f and frc straight from the enclosing
    // method's arguments.
    final class MetricsKey {
      public Font fontKey;
      public FontRenderContext contextKey;
      protected int hash = 0;

      MetricsKey() {
        this.fontKey = f;
        this.contextKey = frc;
        // hash is the sum of the font and context hash codes
        if (f != null) {
          hash += f.hashCode();
        }
        if (frc != null) {
          hash += frc.hashCode();
        }
      }

      public int hashCode() {
        return hash;
      }

      public boolean equals(Object o) {
        if (o instanceof MetricsKey) {
          MetricsKey that = (MetricsKey) o;
          // Keys match on identical references first, then on equal hash plus equals(); a null
          // font or context matches only when the other key holds the identical reference.
          if ((this == that)
              || (this.fontKey == that.fontKey && this.contextKey == that.contextKey)
              || (this.hash == that.hash && this.fontKey != null && this.fontKey.equals(that.fontKey) && this.contextKey != null && this.contextKey.equals(that.contextKey))) {
            return true;
          } else {
            return false;
          }
        } else {
          return false;
        }
      }
    }

    MetricsKey mc = null;
    // Each call builds a new key, so cache hits depend on hashCode() and equals(), not on key
    // identity.
    mc = new MetricsKey();
    LineMetrics lm = (LineMetrics) metricsCache.get(mc);
    if (lm == null) {
      // The whole cache is dropped once it holds more than 100 entries, rather than evicting
      // single keys.
      if (metricsCache.size() > 100) {
        metricsCache.clear();
      }
      // An empty string is enough because only the font-wide metrics are needed, not metrics for
      // any particular run text.
      lm = f.getLineMetrics("", frc);
      metricsCache.put(mc, lm);
    }
    return lm;
  }

  public abstract void paintAt(Graphics2D g2d, float ax, float ay);

  public abstract float getDescent();

  public static void clearCache() {
    metricsCache.clear();
  }

  public abstract Shape getShape(int rangeStart, int rangeLimit);

  public abstract int getIndex();

}
