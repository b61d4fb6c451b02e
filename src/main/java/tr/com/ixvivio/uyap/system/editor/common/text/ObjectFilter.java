/*
 * A single-method test that decides whether an object is accepted.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

public interface ObjectFilter
{
    public boolean accepts( Object obj );
}
