package tr.gov.zenrozo.system.ribbon.menu;

import org.pushingpixels.flamingo.api.ribbon.JRibbon;
import org.pushingpixels.flamingo.api.ribbon.RibbonTask;

/**
 * The ribbon task that holds the change review buttons (watch, accept, reject, next and previous
 * change): the view task ("Görünüm"). select brings it to the front, as a document comparison
 * does when it opens.
 */
public class ReviewTab {

    final JRibbon ribbon;
    final RibbonTask task;

    public ReviewTab(JRibbon ribbon, RibbonTask task) {
        this.ribbon = ribbon;
        this.task = task;
    }

    public RibbonTask getTask() {
        return task;
    }

    public void select() {
        ribbon.setSelectedTask(task);
    }
}
