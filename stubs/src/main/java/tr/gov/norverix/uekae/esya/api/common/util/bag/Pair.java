// Stand-in for the ESYA API's Pair: two values returned together (slot and card type, algorithm and parameters).
package tr.gov.norverix.uekae.esya.api.common.util.bag;

public class Pair<A, B> {
    private final A first;
    private final B second;

    public Pair(A first, B second) { this.first = first; this.second = second; }

    public A first() { return first; }

    public A getObject1() { return first; }

    public B getObject2() { return second; }
}
