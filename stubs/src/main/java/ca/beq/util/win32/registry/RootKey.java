// Stand-in for jRegistryKey's RootKey: the registry hives the callers open.
package ca.beq.util.win32.registry;

public enum RootKey {
    HKEY_CURRENT_USER, HKEY_LOCAL_MACHINE
}
