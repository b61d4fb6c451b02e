/*
 * Contract for runWithProgress: perform does the work, and onResult reports its non-null value.
 */
package tr.com.ixvivio.uyap.system.editor.common;

public interface ValidityTask
    {
        Object perform( Object argument );
        int onResult( Object argument, Object resultObj );
    }
