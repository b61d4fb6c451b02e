/*
 * Prints its constructor arguments and a fixed greeting line to standard output, and holds no
 * state.
 */
package tr.com.ixvivio.uyap.editor.menu;

/**
 * Class implemented for testing needs.
 *
 *
 */
public class DebugGreeter {
    public DebugGreeter() {
    }

    public DebugGreeter(Integer i, Float f) {
        System.out.println("--Constructing for i=" + i + ", f=" + f);
    }

    public DebugGreeter(Integer i) {
        // getClass().getName() gives the runtime class, so a subclass instance prints its own
        // name.
        System.out.println("--Constructing " + getClass().getName() + " for i=" + i);
    }

    public void printGreeting(){
        System.out.println("gozun saglam kalsin..");
    }
}
