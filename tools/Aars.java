/*
 * Build helper (run by pom.xml): puts the Android libraries that Maven resolved as AARs on the class path and
 * links their resources into the app's resource APK.
 *
 *   java tools/Aars.java aars=DIR testAars=DIR classes=DIR testClasses=DIR manifest=FILE res=DIR [assets=DIR]
 *        framework=APK apk=FILE rSources=DIR work=DIR
 *
 * - unpacks each AAR's classes.jar and libs/*.jar of aars= into classes=, and those of testAars= that aars= lacks
 *   into testClasses=; where two AARs hold one class, the first in name order wins;
 * - links res= (the app's own, with its public.xml pins) and each AAR's res into apk= with aapt, after the fixes
 *   that Debian's API-29 aapt needs (see fixValues and fixXml), and the app's assets= when the folder is there;
 * - writes the R class of each AAR package into rSources=: the names its R.txt lists, with the ids of apk=
 *   (public static, not final, as library R fields are).
 * Each step runs only when its inputs changed; an R.java is rewritten only when its text changes.
 */

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * All state is static and add-only within one run: main fills arg, and link calls
 * readFrameworkAttrs and scanAppAttrs before any XML is rewritten, because fixValues and fixXml
 * read frameworkAttrs and definedAttrs.
 */
public class Aars {
    /**
     * fixXml matches attributes by this namespace URI and not by prefix, so any prefix bound to it
     * counts as a framework attribute.
     */
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    /** The highest API level that Debian's aapt and framework-res know. */
    static final int MAX_API = 29;

    static Map<String, File> arg = new HashMap<>();
    /** The public attributes of the framework table. */
    static Set<String> frameworkAttrs = new HashSet<>();
    /** Attributes already defined (with a format or values) by the app or an earlier AAR. */
    static Set<String> definedAttrs = new HashSet<>();

    public static void main(String[] args) throws Exception {
        for (String a : args) {
            int eq = a.indexOf('=');
            // Splits at the first '=', so a path may itself contain '='; every argument must
            // contain one, or substring throws.
            arg.put(a.substring(0, eq), new File(a.substring(eq + 1)));
        }
        File work = arg.get("work");
        work.mkdirs();
        List<File> aars = list(arg.get("aars"));
        List<File> testOnly = new ArrayList<>();
        // A test AAR is left out when aars= holds a file of the same name; only names are
        // compared, not contents.
        for (File f : list(arg.get("testAars"))) {
            if (!new File(arg.get("aars"), f.getName()).exists()) {
                testOnly.add(f);
            }
        }
        File stamp = new File(work, "classes.stamp");
        // The stamp is written only after the unpack ends, so an exception leaves the old stamp
        // and the next run unpacks again.
        if (changed(stamp, aars)) {
            unpackClasses(aars, arg.get("classes"));
            Files.writeString(stamp.toPath(), stamp(aars));
        }
        stamp = new File(work, "test-classes.stamp");
        if (changed(stamp, testOnly)) {
            unpackClasses(testOnly, arg.get("testClasses"));
            Files.writeString(stamp.toPath(), stamp(testOnly));
        }
        List<File> inputs = new ArrayList<>(aars);
        inputs.add(arg.get("manifest"));
        inputs.add(arg.get("framework"));
        // The tool's own source is an input, resolved against the working directory, so editing
        // this tool forces a relink.
        inputs.add(new File("tools/Aars.java"));
        addTree(arg.get("res"), inputs);
        if (arg.containsKey("assets")) {
            addTree(arg.get("assets"), inputs);
        }
        stamp = new File(work, "link.stamp");
        // Relinks even with a matching stamp when either output is missing.
        if (changed(stamp, inputs) || !arg.get("apk").exists() || !arg.get("rSources").exists()) {
            // Deleting the stamp first means a failed link leaves no stamp, so changed() reports
            // true next time.
            stamp.delete();
            link(aars, work);
            Files.writeString(stamp.toPath(), stamp(inputs));
        }
    }

    static List<File> list(File dir) {
        List<File> out = new ArrayList<>();
        // Only *.aar files directly in the folder; a missing folder gives null and so an empty
        // list.
        File[] files = dir.listFiles((d, n) -> n.endsWith(".aar"));
        if (files != null) {
            // The TreeSet sorts by path, which fixes the name order behind "first wins" in
            // unpackClasses and the -S order in link.
            out.addAll(new TreeSet<>(List.of(files)));
        }
        return out;
    }

    static void addTree(File f, List<File> out) {
        // Children are visited in sorted name order, so the stamp text stays stable; a path that
        // does not exist is added as a plain file.
        if (f.isDirectory()) {
            for (String n : new TreeSet<>(List.of(f.list()))) {
                addTree(new File(f, n), out);
            }
        } else {
            out.add(f);
        }
    }

    static String stamp(List<File> files) {
        StringBuilder sb = new StringBuilder();
        for (File f : files) {
            // One line per file, for example "aars/x.aar 5120 42" for path, size and modification
            // time; contents are not read.
            sb.append(f.getPath()).append(' ').append(f.length()).append(' ').append(f.lastModified()).append('\n');
        }
        return sb.toString();
    }

    /** True when the files differ from those the stamp recorded. */
    static boolean changed(File stampFile, List<File> files) throws IOException {
        // A missing stamp file counts as changed.
        return !stampFile.exists() || !Files.readString(stampFile.toPath()).equals(stamp(files));
    }

    static void unpackClasses(List<File> aars, File out) throws IOException {
        // Shared across all AARs, so a class name met again in a later AAR, or in a later jar of
        // the same AAR, is skipped.
        Set<String> written = new HashSet<>();
        for (File aar : aars) {
            try (ZipFile zip = new ZipFile(aar)) {
                for (ZipEntry e : java.util.Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (n.equals("classes.jar") || n.startsWith("libs/") && n.endsWith(".jar")) {
                        // Reads the nested jar as a stream; Files.copy takes only the bytes of the
                        // current entry, and REPLACE_EXISTING overwrites classes from an earlier
                        // run.
                        try (ZipInputStream jar = new ZipInputStream(zip.getInputStream(e))) {
                            for (ZipEntry c; (c = jar.getNextEntry()) != null; ) {
                                if (c.getName().endsWith(".class") && written.add(c.getName())) {
                                    File f = new File(out, c.getName());
                                    f.getParentFile().mkdirs();
                                    Files.copy(jar, f.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                                }
                            }
                        }
                    }
                }
            }
        }
        System.out.println("[aars] unpacked the classes of " + aars.size() + " AARs into " + out);
    }

    /** Unpacks and fixes each AAR's res, runs aapt, and writes the R classes. */
    static void link(List<File> aars, File work) throws Exception {
        readFrameworkAttrs();
        scanAppAttrs(arg.get("res"));
        File resRoot = new File(work, "res");
        // Clears the res unpacked by an earlier run, so the Files.copy calls below never hit an
        // existing file.
        delete(resRoot);
        List<String> command = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay",
                "-M", arg.get("manifest").getPath(), "-S", arg.get("res").getPath()));
        // Package name, then R type, then names; several AARs with one package name merge into one
        // R class.
        Map<String, Map<String, Set<String>>> symbols = new TreeMap<>();
        for (File aar : aars) {
            File dir = new File(resRoot, aar.getName().replaceAll("\\.aar$", ""));
            String pkg = null;
            boolean hasRes = false;
            try (ZipFile zip = new ZipFile(aar)) {
                for (ZipEntry e : java.util.Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (n.equals("AndroidManifest.xml")) {
                        // The AAR manifest is plain XML text, so the first package="..." found is
                        // taken; with none, pkg stays null and no R class is written.
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(zip, e));
                        pkg = m.find() ? m.group(1) : null;
                    } else if (n.equals("R.txt")) {
                        mkParent(new File(dir, "R.txt"));
                        Files.writeString(new File(dir, "R.txt").toPath(), read(zip, e));
                    }
                }
                // Entries are sorted by name so that files are written, and duplicate definitions
                // met, in a fixed order.
                for (ZipEntry e : new TreeMap<>(toMap(zip)).values()) {
                    String[] p = e.getName().split("/");
                    if (p.length == 3 && p[0].equals("res") && !e.isDirectory() && apiOf(p[1]) <= MAX_API) {
                        File f = new File(dir, e.getName());
                        mkParent(f);
                        if (p[2].endsWith(".xml")) {
                            try (InputStream in = zip.getInputStream(e)) {
                                // Files in values folders go through fixValues, all other XML
                                // through fixXml.
                                fix(in, f, p[1].startsWith("values"));
                            }
                        } else {
                            try (InputStream in = zip.getInputStream(e)) {
                                Files.copy(in, f.toPath());
                            }
                        }
                        hasRes = true;
                    }
                }
            }
            // An AAR whose resource files were all skipped adds no -S folder.
            if (hasRes) {
                command.add("-S");
                command.add(new File(dir, "res").getPath());
            }
            File rTxt = new File(dir, "R.txt");
            if (pkg != null && rTxt.exists()) {
                Map<String, Set<String>> types = symbols.computeIfAbsent(pkg, k -> new LinkedHashMap<>());
                for (String line : Files.readAllLines(rTxt.toPath())) {
                    String[] w = line.split(" ");
                    if (w.length >= 3) {
                        // An R.txt line such as "int id foo 0x7f0a0001" gives type "id" and name
                        // "foo"; "int[] styleable Bar { ... }" gives styleable "Bar". The values
                        // are ignored here.
                        types.computeIfAbsent(w[1], k -> new TreeSet<>()).add(w[2]);
                    }
                }
            }
        }
        File gen = new File(work, "aapt-gen");
        gen.mkdirs();
        // Assets are passed only when the folder exists, though main stamps the path either way.
        if (arg.containsKey("assets") && arg.get("assets").isDirectory()) {
            command.addAll(List.of("-A", arg.get("assets").getPath()));
        }
        // --output-text-symbols makes aapt write work/R.txt with the final ids, which
        // writeRClasses reads.
        command.addAll(List.of("-I", arg.get("framework").getPath(), "-F", arg.get("apk").getPath(),
                "-J", gen.getPath(), "--output-text-symbols", work.getPath()));
        Process p = new ProcessBuilder(command).inheritIO().start();
        // A nonzero exit aborts before the R classes are written, and main then writes no link
        // stamp.
        if (p.waitFor() != 0) {
            throw new IllegalStateException("aapt failed: " + String.join(" ", command));
        }
        writeRClasses(symbols, new File(work, "R.txt"), arg.get("rSources"));
    }

    static Map<String, ZipEntry> toMap(ZipFile zip) {
        Map<String, ZipEntry> m = new HashMap<>();
        for (ZipEntry e : java.util.Collections.list(zip.entries())) {
            // Keyed by entry name; if a name repeats, the later entry wins.
            m.put(e.getName(), e);
        }
        return m;
    }

    /** The API level of a resource folder's -vNN qualifier, or 0. */
    static int apiOf(String folder) {
        // The number must be followed by '-' or the end, so "values-v21" gives 21 and a folder
        // without a -v qualifier gives 0.
        Matcher m = Pattern.compile("-v(\\d+)(-|$)").matcher(folder);
        return m.find() ? Integer.parseInt(m.group(1)) : 0;
    }

    static void readFrameworkAttrs() throws Exception {
        Process p = new ProcessBuilder("aapt", "dump", "resources", arg.get("framework").getPath()).start();
        // Keeps only specs with the public flag 0x40000000, so attributes private to the framework
        // count as missing and are dropped or renamed.
        Pattern spec = Pattern.compile("spec resource 0x\\w+ android:attr/(\\w+): flags=0x40000000");
        // The whole output is read before waitFor, so a full pipe cannot stall aapt.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        p.waitFor();
        Matcher m = spec.matcher(out);
        while (m.find()) {
            frameworkAttrs.add(m.group(1));
        }
    }

    static void scanAppAttrs(File res) throws Exception {
        List<File> files = new ArrayList<>();
        addTree(res, files);
        for (File f : files) {
            // Only XML directly inside a values* folder can define attributes.
            if (f.getParentFile().getName().startsWith("values") && f.getName().endsWith(".xml")) {
                for (Element a : elements(parse(Files.newInputStream(f.toPath())), "attr")) {
                    if (isDefinition(a)) {
                        definedAttrs.add(a.getAttribute("name"));
                    }
                }
            }
        }
    }

    static boolean isDefinition(Element attr) {
        // An attr with a format or any child element (enum or flag values) is a definition; a bare
        // attr inside a styleable only refers to one.
        return attr.hasAttribute("format") || attr.getElementsByTagName("*").getLength() > 0;
    }

    /** Copies one XML resource file, fixed for Debian's aapt. */
    static void fix(InputStream in, File out, boolean values) throws Exception {
        Document doc = parse(in);
        if (values) {
            fixValues(doc);
        } else {
            // Layouts, drawables and other non-values XML only need their attributes checked,
            // starting at the root.
            fixXml(doc.getDocumentElement());
        }
        try (OutputStream o = Files.newOutputStream(out.toPath())) {
            TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(o));
        }
    }

    /**
     * aapt2's {@code <id>} tag becomes {@code <item type="id">}; a framework attribute that API 29 lacks becomes,
     * inside a styleable, a local attribute named android_X (so the styleable keeps its length and index names),
     * and is dropped elsewhere; a framework attribute given a format loses it; an attribute defined by the app or
     * an earlier AAR keeps that first definition.
     */
    static void fixValues(Document doc) {
        for (Element id : elements(doc, "id")) {
            // renameNode keeps the name attribute, so a tag such as id name="x" becomes item
            // name="x" type="id".
            Element item = (Element) doc.renameNode(id, null, "item");
            item.setAttribute("type", "id");
        }
        for (Element a : elements(doc, "attr")) {
            String name = a.getAttribute("name");
            boolean inStyleable = a.getParentNode().getNodeName().equals("declare-styleable");
            if (name.startsWith("android:")) {
                // substring(8) strips the eight characters of "android:".
                if (!frameworkAttrs.contains(name.substring(8))) {
                    if (inStyleable) {
                        // For example android:foo, unknown to API 29, becomes a local attribute
                        // android_foo, so the styleable keeps its entry count and its
                        // Styleable_android_foo index name.
                        a.setAttribute("name", "android_" + name.substring(8));
                        a.setAttribute("format", "reference|float|integer|string");
                    } else {
                        a.getParentNode().removeChild(a);
                    }
                } else {
                    // A framework attribute that does exist stays as a plain reference without a
                    // format.
                    a.removeAttribute("format");
                }
            } else if (isDefinition(a) && !definedAttrs.add(name)) {
                if (inStyleable) {
                    a.removeAttribute("format");
                    // Inside a styleable the duplicate becomes a bare reference, so the styleable
                    // keeps this member without defining it again.
                    while (a.getFirstChild() != null) {
                        a.removeChild(a.getFirstChild());
                    }
                } else {
                    a.getParentNode().removeChild(a);
                }
            }
        }
        for (Element item : elements(doc, "item")) {
            String name = item.getAttribute("name");
            // Drops style items that set a framework attribute API 29 lacks.
            if (name.startsWith("android:") && !frameworkAttrs.contains(name.substring(8))) {
                item.getParentNode().removeChild(item);
            }
        }
    }

    /** Drops the framework attributes that API 29 lacks from an XML file (layout, drawable, ...). */
    static void fixXml(Element e) {
        NamedNodeMap attrs = e.getAttributes();
        // Walks backwards because removing an attribute shifts the later indexes of the
        // NamedNodeMap.
        for (int i = attrs.getLength() - 1; i >= 0; i--) {
            Attr a = (Attr) attrs.item(i);
            // getLocalName and getNamespaceURI are filled only because parse builds
            // namespace-aware documents.
            if (ANDROID_NS.equals(a.getNamespaceURI()) && !frameworkAttrs.contains(a.getLocalName())) {
                e.removeAttributeNode(a);
            } else if (a.getValue().startsWith("@id/")) {
                // aapt2 takes an id that the layout defines further down; aapt needs it made where it is named
                a.setValue("@+id/" + a.getValue().substring(4));
            }
        }
        // Recursion changes only attributes, so the sibling chain being walked stays intact.
        for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) {
            if (c instanceof Element) {
                fixXml((Element) c);
            }
        }
    }

    /** Writes R.java for each package: its R.txt names, with the final values from aapt's R.txt. */
    static void writeRClasses(Map<String, Map<String, Set<String>>> symbols, File finalTxt, File out) throws IOException {
        Map<String, String> values = new HashMap<>();
        for (String line : Files.readAllLines(finalTxt.toPath())) {
            // Splits "int id foo 0x7f0a0001" into key "id foo" and value "int 0x7f0a0001"; for
            // "int[] styleable Bar { 0x1, 0x2 }" the value becomes "int[] { 0x1, 0x2 }".
            String[] w = line.split(" ", 4);
            values.put(w[1] + " " + w[2], w[0] + " " + w[3]);
        }
        Set<File> kept = new HashSet<>();
        int missing = 0;
        for (Map.Entry<String, Map<String, Set<String>>> pkg : symbols.entrySet()) {
            StringBuilder sb = new StringBuilder();
            sb.append("/* Made by tools/Aars.java from the library's R.txt with the ids of the app's resource APK. */\n");
            sb.append("package ").append(pkg.getKey()).append(";\n\npublic final class R {\n");
            for (Map.Entry<String, Set<String>> type : pkg.getValue().entrySet()) {
                sb.append("    public static final class ").append(type.getKey()).append(" {\n");
                for (String name : type.getValue()) {
                    String v = values.get(type.getKey() + " " + name);
                    if (v == null) {
                        missing++;
                        // A name missing from the linked table still gets a compilable field: a
                        // styleable array without '_' gets an empty array, and anything else,
                        // including an index like Bar_baz, gets 0.
                        v = type.getKey().equals("styleable") && !name.contains("_") ? "int[] {}" : "int 0";
                    }
                    String[] tv = v.split(" ", 2);
                    // The type and initializer come from splitting the value at its first space,
                    // giving for example public static int[] Bar = { 0x1, 0x2 };.
                    sb.append("        public static ").append(tv[0]).append(' ').append(name).append(" = ")
                            .append(tv[1]).append(";\n");
                }
                sb.append("    }\n");
            }
            sb.append("}\n");
            File f = new File(out, pkg.getKey().replace('.', '/') + "/R.java");
            kept.add(f);
            // Unchanged classes are not rewritten, so their modification times stay as they were.
            if (!f.exists() || !Files.readString(f.toPath()).equals(sb.toString())) {
                mkParent(f);
                Files.writeString(f.toPath(), sb.toString());
            }
        }
        List<File> old = new ArrayList<>();
        addTree(out, old);
        for (File f : old) {
            if (!kept.contains(f)) {
                // Removes every other file under rSources, such as the R.java of a package no AAR
                // provides any more; empty folders stay.
                f.delete();
            }
        }
        System.out.println("[aars] linked " + arg.get("apk") + "; R classes of " + symbols.size() + " packages"
                + (missing > 0 ? " (" + missing + " names no table holds, left 0)" : ""));
    }

    static Document parse(InputStream in) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        // Needed for fixXml's namespace checks.
        f.setNamespaceAware(true);
        // try (in) closes the caller's stream once parsing ends.
        try (in) {
            return f.newDocumentBuilder().parse(in);
        }
    }

    static List<Element> elements(Document doc, String tag) {
        List<Element> out = new ArrayList<>();
        org.w3c.dom.NodeList nodes = doc.getElementsByTagName(tag);
        for (int i = 0; i < nodes.getLength(); i++) {
            // Copies the live NodeList into a list, so renaming or removing nodes in fixValues
            // cannot shift or shorten the loop.
            out.add((Element) nodes.item(i));
        }
        return out;
    }

    static String read(ZipFile zip, ZipEntry e) throws IOException {
        try (InputStream in = zip.getInputStream(e)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    static void mkParent(File f) {
        f.getParentFile().mkdirs();
    }

    static void delete(File f) {
        // Children are deleted first, since File.delete fails on a folder that is not empty; a
        // missing path does nothing.
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) {
                delete(c);
            }
        }
        f.delete();
    }
}
