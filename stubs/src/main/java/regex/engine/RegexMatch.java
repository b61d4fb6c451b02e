// Stand-in for regex.engine's RegexMatch: where a match starts and ends.
package regex.engine;

public class RegexMatch {
    private final int start, end;

    RegexMatch(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public int getStart() { return start; }

    public int getEnd() { return end; }
}
