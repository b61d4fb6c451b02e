// Stand-in for jRegistryKey's RegistryValue: a registry value read as text.
package ca.beq.util.win32.registry;

public class RegistryValue {
    private final String value;

    RegistryValue(String value) { this.value = value; }

    public String getStringValue() { return value; }
}
