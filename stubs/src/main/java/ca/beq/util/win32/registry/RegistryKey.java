// Stand-in for jRegistryKey's RegistryKey: a registry key kept in a file, ~/.uki/registry.properties, one line per value ("HIVE\path\to\key\Name=value").
package ca.beq.util.win32.registry;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

public class RegistryKey {
    static final File FILE = new File(new File(System.getProperty("user.home"), ".uki"), "registry.properties");
    private final RootKey root;
    private final String path;

    public RegistryKey(String machine, RootKey root, String path) {
        this.root = root;
        this.path = path;
    }

    public String getName() { return path.substring(path.lastIndexOf('\\') + 1); }

    private String prefix() { return root + "\\" + path + "\\"; }

    private static Properties load() {
        Properties p = new Properties();
        if (FILE.exists())
            try (InputStream in = new FileInputStream(FILE)) {
                p.load(in);
            } catch (IOException e) {
                // an unreadable file holds no keys
            }
        return p;
    }

    private Properties open() throws Win32Exception {
        Properties p = load();
        for (String k : p.stringPropertyNames()) if (k.startsWith(prefix())) return p;
        throw new Win32Exception("Registry key not found: " + root + "\\" + path);
    }

    public boolean hasValue(String name) throws Win32Exception { return open().containsKey(prefix() + name); }

    public RegistryValue getValue(String name) throws Win32Exception {
        String v = open().getProperty(prefix() + name);
        if (v == null) throw new Win32Exception("Registry value not found: " + prefix() + name);
        return new RegistryValue(v);
    }

    public boolean hasSubkey(String name) {
        String sub = prefix() + name + "\\";
        for (String k : load().stringPropertyNames()) if (k.startsWith(sub)) return true;
        return false;
    }

    /** The direct subkeys, as RegistryKeys. */
    public Iterator<RegistryKey> subkeys() {
        List<String> names = new ArrayList<String>();
        List<RegistryKey> keys = new ArrayList<RegistryKey>();
        for (String k : load().stringPropertyNames()) {
            if (!k.startsWith(prefix())) continue;
            String rest = k.substring(prefix().length());
            int slash = rest.indexOf('\\');
            if (slash > 0 && !names.contains(rest.substring(0, slash))) {
                names.add(rest.substring(0, slash));
                keys.add(new RegistryKey(null, root, path + "\\" + rest.substring(0, slash)));
            }
        }
        return keys.iterator();
    }
}
