// Stand-in for jRegistryKey's Win32Exception: a registry key or value that cannot be opened or read (unchecked, as the callers use it).
package ca.beq.util.win32.registry;

public class Win32Exception extends RuntimeException {
    public Win32Exception(String message) { super(message); }
}
