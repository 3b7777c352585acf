import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.util.Enumeration;
import java.util.HexFormat;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * Links a plug-in's own resource table as an APK with the plug-in's package id (0x7a, 0x7b), to sit beside the
 * app's 0x7f table in one AssetManager. Debian's aapt links every app as 0x7f, so:
 * the app's APK is copied with its package renumbered to a spare id and given to aapt as a second -I (plug-in
 * resources may name the app's, e.g. {@code @com.baidu.tieba:color/cp_cont_b}); aapt links the plug-in's manifest
 * and res; then every id of package 0x7f becomes the plug-in's id and every id of the spare package 0x7f again, in
 * resources.arsc (package chunk, values, bag parents, bag keys) and in the compiled XML files (resource map,
 * attribute values, CDATA), and the package names itself in its library chunk, which the runtime needs to resolve
 * the package's references to itself. Ids are pinned by the plug-in's res/values/public.xml (aapt takes type and
 * entry from there and ignores the package byte).
 * <p>
 * Usage: {@code java tools/PluginTable.java <part folder> <package id, hex> <app apk> <framework-res.apk> <out apk>}.
 * Links again only when the manifest, res, the app's table or this tool changed (their hash is kept in
 * {@code <out>.hash}).
 */
public class PluginTable {
    /** The package id the app's table gets while aapt links the plug-in against it. */
    static final int SPARE = 0x7e;
    static final int APP = 0x7f;

    public static void main(String[] args) throws Exception {
        Path part = Path.of(args[0]);
        int id = Integer.decode(args[1]);
        Path appApk = Path.of(args[2]);
        Path out = Path.of(args[4]);
        Path manifest = part.resolve("src/main/AndroidManifest.xml");
        Path res = part.resolve("src/main/res");
        Path hashFile = Path.of(out + ".hash");
        String hash = hash(part, read(appApk, "resources.arsc"), args[1]);
        if (Files.exists(out) && Files.exists(hashFile) && Files.readString(hashFile).equals(hash)) {
            return;
        }
        int[] toSpare = identity();
        toSpare[APP] = SPARE;
        Path appCopy = Path.of(out + ".app.apk");
        Path linked = Path.of(out + ".linked.apk");
        try (ZipOutputStream zip = new ZipOutputStream(Files.newOutputStream(appCopy))) {
            put(zip, "AndroidManifest.xml", ZipEntry.DEFLATED, read(appApk, "AndroidManifest.xml"));
            put(zip, "resources.arsc", ZipEntry.STORED, arsc(read(appApk, "resources.arsc"), toSpare, 0));
        }
        Process aapt = new ProcessBuilder("aapt", "package", "-f", "--auto-add-overlay", "-M", manifest.toString(),
                "-S", res.toString(), "-I", args[3], "-I", appCopy.toString(), "-F", linked.toString())
                .inheritIO().start();
        if (aapt.waitFor() != 0) {
            throw new IllegalStateException("aapt failed linking " + part);
        }
        int[] map = identity();
        map[APP] = id;
        map[SPARE] = APP;
        Path tmp = Path.of(out + ".tmp");
        try (ZipFile in = new ZipFile(linked.toFile());
             ZipOutputStream zip = new ZipOutputStream(Files.newOutputStream(tmp))) {
            for (Enumeration<? extends ZipEntry> e = in.entries(); e.hasMoreElements(); ) {
                ZipEntry entry = e.nextElement();
                byte[] data;
                try (InputStream s = in.getInputStream(entry)) {
                    data = s.readAllBytes();
                }
                if (entry.getName().equals("resources.arsc")) {
                    data = arsc(data, map, id);
                } else if (entry.getName().endsWith(".xml") && data.length > 8 && data[0] == 3 && data[1] == 0) {
                    xml(ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN), map);
                }
                put(zip, entry.getName(), entry.getMethod(), data);
            }
        }
        Files.move(tmp, out, StandardCopyOption.REPLACE_EXISTING);
        Files.delete(appCopy);
        Files.delete(linked);
        Files.writeString(hashFile, hash);
        System.out.printf("linked %s as package 0x%02x into %s%n", part, id, out);
    }

    /**
     * Rewrites a resources.arsc in place: every id through {@code map} (by its package byte). Where {@code self} is
     * not 0, the library chunk's entry for the spare package (aapt lists each -I package there) becomes the package's
     * own entry: its new id and its name. Where it is 0 (the app's copy), every resource is made public, so that the
     * plug-in may name the app's resources whether the app's public.xml pins them or not.
     */
    static byte[] arsc(byte[] data, int[] map, int self) {
        ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        boolean named = self == 0;
        for (int c = b.getShort(2); c < b.getInt(4); c += b.getInt(c + 4)) {
            if (b.getShort(c) != 0x0200) {
                continue;
            }
            b.putInt(c + 8, map[b.getInt(c + 8)]);
            for (int t = c + b.getShort(c + 2); t < c + b.getInt(c + 4); t += b.getInt(t + 4)) {
                if (b.getShort(t) == 0x0201) {
                    type(b, t, map);
                } else if (b.getShort(t) == 0x0202 && self == 0) {
                    for (int i = 0, f = t + b.getShort(t + 2); i < b.getInt(t + 12); i++, f += 4) {
                        b.putInt(f, b.getInt(f) | 0x40000000);
                    }
                } else if (b.getShort(t) == 0x0203) {
                    for (int i = 0, e = t + b.getShort(t + 2); i < b.getInt(t + 8); i++, e += 4 + 256) {
                        if (self != 0 && b.getInt(e) == SPARE) {
                            b.putInt(e, self);
                            b.put(e + 4, data, c + 12, 256);
                            named = true;
                        } else {
                            b.putInt(e, map[b.getInt(e)]);
                        }
                    }
                }
            }
        }
        if (!named) {
            throw new IllegalStateException("no library entry for the app's table in the linked package");
        }
        return data;
    }

    /** One ResTable_type chunk: each entry's value, or a bag's parent, keys and values. */
    static void type(ByteBuffer b, int t, int[] map) {
        if (b.get(t + 9) != 0) {
            throw new IllegalStateException("sparse or 16-bit type chunk: not handled");
        }
        int count = b.getInt(t + 12);
        int entries = t + b.getInt(t + 16);
        for (int i = 0; i < count; i++) {
            int offset = b.getInt(t + b.getShort(t + 2) + 4 * i);
            if (offset == -1) {
                continue;
            }
            int e = entries + offset;
            if ((b.getShort(e + 2) & 1) == 0) {
                value(b, e + b.getShort(e), map);
                continue;
            }
            b.putInt(e + 8, id(b.getInt(e + 8), map));
            int m = e + b.getShort(e);
            for (int k = b.getInt(e + 12); k > 0; k--, m += 12) {
                b.putInt(m, id(b.getInt(m), map));
                value(b, m + 4, map);
            }
        }
    }

    /** A compiled XML file: the resource map, attribute values and CDATA values. */
    static void xml(ByteBuffer b, int[] map) {
        for (int c = b.getShort(2); c < b.getInt(4); c += b.getInt(c + 4)) {
            int type = b.getShort(c);
            int ext = c + b.getShort(c + 2);
            if (type == 0x0180) {
                for (int i = ext; i < c + b.getInt(c + 4); i += 4) {
                    b.putInt(i, id(b.getInt(i), map));
                }
            } else if (type == 0x0102) {
                int at = ext + b.getShort(ext + 8);
                for (int i = 0; i < b.getShort(ext + 12); i++, at += b.getShort(ext + 10)) {
                    value(b, at + 12, map);
                }
            } else if (type == 0x0104) {
                value(b, ext + 4, map);
            }
        }
    }

    /** A Res_value: references and attribute references (plain and dynamic) are renumbered. */
    static void value(ByteBuffer b, int v, int[] map) {
        int dataType = b.get(v + 3);
        if (dataType == 1 || dataType == 2 || dataType == 7 || dataType == 8) {
            b.putInt(v + 4, id(b.getInt(v + 4), map));
        }
    }

    static int id(int id, int[] map) {
        return id == 0 ? 0 : map[id >>> 24] << 24 | id & 0xffffff;
    }

    static int[] identity() {
        int[] map = new int[256];
        for (int i = 0; i < map.length; i++) {
            map[i] = i;
        }
        return map;
    }

    static byte[] read(Path apk, String name) throws IOException {
        try (ZipFile zip = new ZipFile(apk.toFile()); InputStream in = zip.getInputStream(zip.getEntry(name))) {
            return in.readAllBytes();
        }
    }

    /** Stored entries (resources.arsc, sounds, images) stay stored: the runtime maps them uncompressed. */
    static void put(ZipOutputStream zip, String name, int method, byte[] data) throws IOException {
        ZipEntry entry = new ZipEntry(name);
        entry.setMethod(method);
        if (method == ZipEntry.STORED) {
            CRC32 crc = new CRC32();
            crc.update(data);
            entry.setCrc(crc.getValue());
            entry.setSize(data.length);
            entry.setCompressedSize(data.length);
        }
        zip.putNextEntry(entry);
        zip.write(data);
        zip.closeEntry();
    }

    static String hash(Path part, byte[] appTable, String id) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        md.update(id.getBytes(StandardCharsets.UTF_8));
        md.update(appTable);
        md.update(Files.readAllBytes(part.resolveSibling("tools/PluginTable.java")));
        md.update(Files.readAllBytes(part.resolve("src/main/AndroidManifest.xml")));
        Path res = part.resolve("src/main/res");
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            files = s.filter(Files::isRegularFile).sorted().collect(Collectors.toList());
        }
        for (Path f : files) {
            md.update(res.relativize(f).toString().getBytes(StandardCharsets.UTF_8));
            md.update(Files.readAllBytes(f));
        }
        return HexFormat.of().formatHex(md.digest());
    }
}
