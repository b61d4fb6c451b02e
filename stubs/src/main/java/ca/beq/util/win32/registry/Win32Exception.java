// Stand-in for jRegistryKey's Win32Exception: a registry key or value that cannot be opened or read.
package ca.beq.util.win32.registry;

public class Win32Exception extends Exception {
    public Win32Exception(String message) { super(message); }
}
