// Stand-in for jRegistryKey's RegistryKey: a registry key kept in a file, ~/.uki/registry.txt, one line per value ("HKEY_CURRENT_USER\Software\...\Name=value").
package ca.beq.util.win32.registry;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

public class RegistryKey {
    static final File FILE = new File(new File(System.getProperty("user.home"), ".uki"), "registry.txt");
    private final RootKey root;
    private final String path;

    public RegistryKey(String machine, RootKey root, String path) {
        this.root = root;
        this.path = path;
    }

    public String getName() { return path.substring(path.lastIndexOf('\\') + 1); }

    private String prefix() { return root + "\\" + path + "\\"; }

    /** Lines "HIVE\path\Name=value" (split at the first '='; '#' starts a comment), UTF-8. */
    private static Properties load() {
        Properties p = new Properties();
        if (FILE.exists())
            try {
                for (String line : Files.readAllLines(FILE.toPath(), StandardCharsets.UTF_8)) {
                    int eq = line.indexOf('=');
                    if (!line.startsWith("#") && eq > 0) p.setProperty(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
                }
            } catch (IOException e) {
                // an unreadable file holds no keys
            }
        return p;
    }

    private Properties open() throws Win32Exception {
        Properties p = load();
        // A key counts as present only when some value is stored under it or under one of its
        // subkeys, so an empty key throws here, whereas the Windows registry lets a key exist with
        // no values.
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
