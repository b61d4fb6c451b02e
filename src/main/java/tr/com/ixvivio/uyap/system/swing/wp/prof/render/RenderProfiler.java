/*
 * Singleton profiler created when the class loads; construction resets the counters and allocates
 * a 500-slot layout array, an 11-point font and a one-second Swing timer bound to
 * ProfilerTimerListener, then starts the timer. Callers record draws, hits and elapsed intervals,
 * and the two report methods print them under one running report number. warmUpLayouts needs
 * setTextComponent first, because it reads the editor's graphics; drawLayouts paints whatever
 * layouts exist and prints the time taken.
 */
package tr.com.ixvivio.uyap.system.swing.wp.prof.render;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.font.FontRenderContext;
import java.awt.font.TextLayout;
import java.awt.geom.AffineTransform;

import javax.swing.Timer;

import tr.com.ixvivio.uyap.system.editor.common.text.TextRenderHints;
import tr.com.ixvivio.uyap.system.swing.demo.BaseEditorFrame;

public class RenderProfiler
{
	//Singleton.
	public int viewCount;
	public long totalViewCount;
	public int hitCount;
	public long totalHitCount;
	protected long intervalTime;
	protected long totalTime;
	protected int reportCount;
	protected Timer timer;
	protected static RenderProfiler instance = new RenderProfiler();
	protected static final int TIMER_PERIOD_MS = 1000;

	/**
	 * Assigned by initialize while the instance is being built; because it has no initializer of
	 * its own, class initialization does not reset it afterwards.
	 */
	protected static TextLayout[] layouts;

	public BaseEditorFrame textComponent;
	protected Font font;
	protected boolean profiling;

	public static RenderProfiler getInstance()
	{
		return instance;
	}

	protected RenderProfiler()
	{
		start();
	}

	protected void resetCounters()
	{
		// totalTime is not reset here, so it keeps summing across resets.
		viewCount = 0;
		totalViewCount = 0;
		hitCount = 0;
		totalHitCount = 0;
		intervalTime = 0;
		reportCount = 0;
	}

	protected void initialize()
	{
		resetCounters();
		profiling = false;
		layouts = new TextLayout[500];
		font = new Font("Arial", Font.PLAIN, 11);
		timer = new Timer(TIMER_PERIOD_MS, new ProfilerTimerListener(this));
	}

	protected void start()
	{
		initialize();
		timer.start();
	}

	protected void printDrawReport()
	{
		reportCount++;
		System.out.println("::CC::[" + reportCount + "] VW:\t" + viewCount + ", total:\t" + totalViewCount + ".");
	}

	protected void printIntervalReport()
	{
		reportCount++;
		System.out.println("::TT::[" + reportCount + "] VW:\t" + intervalTime + ", total:\t" + totalTime + ".");
	}

	protected void warmUpLayouts()
	{
		float cumul = 0F;
		for (int i = 0; i < layouts.length; i++)
		{
			layouts[i] = new TextLayout("testStr" + i + " ", font, getFontRenderContext());
			layouts[i].getAdvance();
		}
	}

	private FontRenderContext getFontRenderContext()
	{
		Graphics2D g2d = (Graphics2D) textComponent.getEditor().getGraphics();
		// When getGraphics yields null, a fixed context is built instead and no hit is counted.
		if (g2d != null)
		{
			recordHit();
			return g2d.getFontRenderContext();
		}
		else
		{
			// The fallback uses an identity scale with the current antialiasing and
			// fractional-metrics settings.
			return new FontRenderContext(AffineTransform.getScaleInstance(1.0, 1.0),
					TextRenderHints.isAntiAliased().booleanValue(), TextRenderHints.isFractionalMetrics().booleanValue());
		}
	}

	public void recordDraw()
	{
		viewCount++;
		totalViewCount++;
	}

	public void recordHit()
	{
		hitCount++;
		totalHitCount++;
	}

	public void addInterval(long interval)
	{
		intervalTime += interval;
		totalTime += interval;
	}

	public void resetInterval()
	{
		intervalTime = 0;
	}

	public void setTextComponent(BaseEditorFrame textComponent)
	{
		this.textComponent = textComponent;
	}

	public void setProfiling(boolean profiling)
	{
		this.profiling = profiling;
		// Counters are cleared whether profiling is switched on or off.
		resetCounters();
	}

	public boolean isProfiling()
	{
		return profiling;
	}

	//Creates the singleton, for debugging.
	public static void main(String[] args)
	{
		RenderProfiler.getInstance();
	}

	public void drawLayouts(Graphics2D g2d)
	{
		long startTime = System.currentTimeMillis();

		TextLayout tl;
		long totalDrawn = 0;
		//draw warm layouts.
		if (layouts != null)
		{
			for (int i = 0; i < layouts.length; i++)
			{ //layout exists. draw it.
				tl = layouts[i];
				if (tl != null)
				{
					// Each layout is drawn one pixel right of and below the previous one, from
					// (10, 100) up to (509, 599) for slot 499.
					tl.draw(g2d, 10 + i, 100 + i);
					totalDrawn++;
				}
			}
		}
		else
		{
			System.out.println("Null TL Arr!!!");
		}
		long endTime = System.currentTimeMillis();
		System.out.println("Time passed in draw in ms:\t"
				+ (endTime - startTime) + ". TL count:\t" + totalDrawn);
	}

}
