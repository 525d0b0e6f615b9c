// The Android part of the build, run by pom.xml as `java tools/AndroidBuild.java` (no compile step), in the
// project's root: puts each AAR's classes on the class paths, prepares the AARs' res and the app's so that Debian's aapt (v1) takes them as one set, merges the
// AARs' manifests into the app's, runs aapt, writes the R classes and Robolectric's test_config.properties.
// Work whose inputs are unchanged is skipped.
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.tools.ToolProvider;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.*;
import javax.xml.transform.stream.*;
import org.w3c.dom.*;
import org.xml.sax.InputSource;

public class AndroidBuild {
  /**
   * All generated output lives under target: RES is the merged res tree aapt reads, GEN receives
   * aapt's and this script's R sources, and APK is both aapt's output and the file Robolectric's
   * test config points at.
   */
  static final Path T = Path.of("target"), RES = T.resolve("res"), GEN = T.resolve("generated-sources/r"),
      MANIFEST = T.resolve("manifest/AndroidManifest.xml"), APK = T.resolve("resources.ap_");
  /**
   * APP is the package of the app's R class and the value put in for ${applicationId} in library
   * manifests.
   */
  static final String APP = "com.pelreto.ecuavisa", ANDROID = "http://schemas.android.com/apk/res/android";
  // Packages whose code reads the app's R under their own name (the app's classes of the maker's libraries and the
  // ad SDK's binding, whose AARs aren't served).
  static final List<String> R_COPIES =
      List.of("com.pelreto.rudo.ui", "com.pelreto.rudo.core", "com.smartadserver.android.instreamsdk");
  /**
   * NON_POSITIONAL matches a format specifier without an n$ index, so "%s of %d" holds two matches
   * and "%1$s of %2$d" none; MACRO's DOTALL lets a macro body span lines.
   */
  static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">(.*?)</macro>", Pattern.DOTALL),
      MACRO_REF = Pattern.compile("@macro/(\\w+)"), SYSTEM_COLOR = Pattern.compile("@android:color/(system_\\w+)"),
      NON_POSITIONAL = Pattern.compile("%(?!\\d+\\$)[-#+ 0,(]*\\d*(\\.\\d+)?[a-zA-Z]");

  /**
   * Macro name to trimmed body, filled from every set before any file is fixed, so a reference may
   * use a macro defined in a later set.
   */
  final Map<String, String> macros = new HashMap<>();
  /**
   * systemColors is sorted, and both prepare and aapt number the stub colours by iterating it, so
   * the nth name gets 0x01AB0000 | n in both places.
   */
  final Set<String> systemColors = new TreeSet<>(), navigation = new TreeSet<>();
  /**
   * Putting a key again replaces its earlier value; win then detaches a losing Element from its
   * document so it is not written.
   */
  final Map<String, Object> winners = new HashMap<>(); // type+config/name -> Element (values) or Path[] {from, to}
  final Map<String, Element> attrs = new TreeMap<>();
  /**
   * Styleable name to the attr names of every set's declarations joined, in first-seen order.
   */
  final Map<String, Set<String>> styleables = new TreeMap<>();
  /**
   * Output path to parsed values document; written only after all sets are read, so removals made
   * by later winners are reflected.
   */
  final Map<Path, Document> values = new LinkedHashMap<>();

  /**
   * a[0] and a[1] name files listing the main-scope and all AARs, and a[2] is the android-all jar
   * used for colour ids.
   */
  public static void main(String[] a) throws Exception {
    List<Path> mainAars = aars(a[0]), aars = aars(a[1]);
    List<Path> libs = new ArrayList<>();
    // AARs in the main list feed the main class path; the rest go to test-classes only.
    for (Path aar : aars) libs.add(unpack(aar, mainAars.contains(aar) ? "classes" : "test-classes"));
    // The key is false for directories starting with "exoplayer.", which therefore sort first;
    // since the last set wins, the other libraries' resources override theirs.
    libs.sort(Comparator.comparing(d -> !d.getFileName().toString().startsWith("exoplayer."))); // media3's win
    // Written on every run, even when the resource work below is skipped.
    write(T.resolve("test-classes/com/android/tools/test_config.properties"),
        "android_merged_manifest=" + MANIFEST.toAbsolutePath() + "\nandroid_resource_apk=" + APK.toAbsolutePath()
            + "\nandroid_custom_package=" + APP + "\n");

    Path app = Path.of("src/main/res"), stampFile = T.resolve("res.stamp");
    // The stamp joins the library directory list with path, size and modification time of every
    // file under app res, manifest, assets and tools, so editing this script also forces a
    // rebuild.
    String stamp = libs + "\n" + stamp(app) + stamp(Path.of("src/main/AndroidManifest.xml"))
        + stamp(Path.of("src/main/assets")) + stamp(Path.of("tools"));
    // Skips only when the APK exists and the stamp matches exactly.
    if (Files.exists(APK) && Files.exists(stampFile) && Files.readString(stampFile).equals(stamp)) return;
    // Removed before any work, so a run that fails midway cannot leave a matching stamp behind.
    Files.deleteIfExists(stampFile);
    // Library sets in their sorted order, then the app's last, so the app's resources win every
    // clash.
    List<Path> sets = new ArrayList<>(libs.stream().map(l -> l.resolve("res")).toList());
    sets.add(app);
    AndroidBuild b = new AndroidBuild();
    b.prepare(sets);
    b.manifest(libs);
    // aapt needs the merged res and manifest written above, and writeR reads the R.txt aapt writes
    // into target.
    b.aapt(Path.of(a[2]));
    b.writeR(libs);
    // Written last, so the stamp exists only after every step has succeeded.
    write(stampFile, stamp);
  }

  static List<Path> aars(String listFile) throws IOException {
    String s = Files.readString(Path.of(listFile)).trim();
    // A blank file gives an empty list rather than one empty path.
    return s.isEmpty() ? List.of() : Stream.of(s.split(File.pathSeparator)).map(Path::of).toList();
  }

  static String stamp(Path root) throws IOException {
    if (!Files.exists(root)) return "";
    try (Stream<Path> s = Files.walk(root)) {
      // Directories are included too; sorting the lines keeps the stamp independent of walk order.
      return s.map(p -> p + " " + p.toFile().length() + " " + p.toFile().lastModified() + "\n").sorted()
          .collect(Collectors.joining());
    }
  }

  /** Unpacks an AAR's res, manifest and R.txt into target/aar/id and its classes into target/classesDir. */
  static Path unpack(Path aar, String classesDir) throws IOException {
    // The id is the directory three levels above the AAR plus its file name without .aar:
    // a/b/lib/v/lib-v.aar gives "b.lib-v".
    String id = aar.getParent().getParent().getParent().getFileName() + "."
        + aar.getFileName().toString().replaceFirst("\\.aar$", "");
    Path dir = T.resolve("aar").resolve(id), classes = T.resolve(classesDir), mark = classes.resolve("META-INF/aar/" + id);
    // The mark file in the classes directory means this AAR was unpacked before; an interrupted
    // unpack has no mark and is redone.
    if (Files.exists(mark)) return dir;
    try (ZipFile z = new ZipFile(aar.toFile())) {
      for (ZipEntry e : Collections.list(z.entries())) {
        String n = e.getName();
        // Every jar's classes are flattened into one shared directory; manifests, signature files
        // and module-info are left out, as they describe one jar rather than the merged directory.
        if (n.equals("classes.jar") || n.matches("libs/.*\\.jar")) {
          ZipInputStream j = new ZipInputStream(z.getInputStream(e));
          for (ZipEntry c; (c = j.getNextEntry()) != null; )
            if (!c.isDirectory() && !c.getName().matches("META-INF/(MANIFEST\\.MF|.*\\.(SF|RSA|DSA))|module-info\\.class"))
              copy(j, classes.resolve(c.getName()));
        } else if (!e.isDirectory() && (n.startsWith("res/") || n.equals("AndroidManifest.xml") || n.equals("R.txt"))) {
          copy(z.getInputStream(e), dir.resolve(n));
        }
      }
    }
    // Written after all entries are copied, so the mark only exists for a complete unpack.
    write(mark, aar.toString());
    return dir;
  }

  // ---- resources ----

  /** Writes all sets' res into target/res: per type, configuration and name the last set wins. */
  void prepare(List<Path> sets) throws Exception {
    // The merged tree is rebuilt from scratch on each run.
    delete(RES);
    for (Path set : sets)
      for (Path f : files(set))
        if (f.getParent().getFileName().toString().startsWith("values")) {
          Matcher m = MACRO.matcher(Files.readString(f));
          while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
    // The set index prefixes values file names, so set 2's values/strings.xml becomes
    // values/2_strings.xml and same-named files from different sets don't overwrite each other.
    for (int i = 0; i < sets.size(); i++) {
      for (Path f : files(sets.get(i))) {
        String dir = f.getParent().getFileName().toString(), name = f.getFileName().toString();
        // "navigation-v21" becomes "xml-v21" (substring(10) drops the word), and the name is kept
        // without its extension for aliasing in R.
        if (dir.startsWith("navigation")) { // aapt v1 has no navigation type: compiled as xml, aliased in R
          dir = "xml" + dir.substring(10);
          navigation.add(name.replaceFirst("\\..*", ""));
        }
        // "drawable-night-v23" gives type "drawable" and config "-night-v23"; "layout" gives
        // config "".
        String type = dir.split("-")[0], config = dir.substring(type.length());
        if (type.equals("values")) values(f, config, RES.resolve(dir).resolve(i + "_" + name));
        else win(type + config + "/" + name.replaceFirst("\\..*", ""), new Path[] {f, RES.resolve(dir).resolve(name)});
      }
    }
    // Only file winners remain as Path arrays: XML text goes through fixFile, anything else is
    // copied byte for byte.
    for (Object w : winners.values()) {
      if (!(w instanceof Path[] p)) continue;
      if (p[0].toString().endsWith(".xml")) write(p[1], fixFile(Files.readString(p[0])));
      else copy(Files.newInputStream(p[0]), p[1]);
    }
    for (Map.Entry<Path, Document> v : values.entrySet()) write(v.getKey(), v.getValue());
    // zz_merged.xml holds the merged attrs, the styleables listing only attr names (each attr is
    // defined once, at top level) and the system colour stubs.
    Document d = parse("<resources/>");
    Element root = d.getDocumentElement();
    for (Element e : attrs.values()) root.appendChild(d.importNode(e, true));
    for (Map.Entry<String, Set<String>> s : styleables.entrySet()) {
      Element e = add(root, "declare-styleable", s.getKey());
      for (String n : s.getValue()) add(e, "attr", n);
    }
    int i = 0;
    // The first stub colour gets #01AB0000, the second #01AB0001, and so on; aapt later finds
    // these exact values in resources.arsc.
    for (String c : systemColors) add(root, "color", "android_" + c).setTextContent(String.format("#01AB%04X", i++));
    write(RES.resolve("values/zz_merged.xml"), d);
  }

  void win(String key, Object o) {
    // A replaced Path array is simply dropped, so its file is never copied.
    if (winners.put(key, o) instanceof Element e) e.getParentNode().removeChild(e);
  }

  /** Takes one values file in: attrs and styleables are merged across sets, the rest goes by last-set-wins. */
  void values(Path f, String config, Path out) throws Exception {
    // Fixed as raw text before parsing, so macro, colour and navigation references are rewritten
    // wherever they appear.
    Document d = parse(fix(Files.readString(f)));
    for (Element e : children(d.getDocumentElement())) {
      String tag = e.getTagName(), name = e.getAttribute("name");
      if (tag.equals("attr")) attr(name, e);
      else if (tag.equals("declare-styleable")) {
        Set<String> s = styleables.computeIfAbsent(name, k -> new LinkedHashSet<>());
        for (Element c : children(e)) {
          String n = c.getAttribute("name");
          if (!c.getTagName().equals("attr")) continue;
          if (n.equals("android:lStar")) { // not in API 29's framework: an app attr keeps core's R field name
            c.setAttribute("name", n = "android_lStar");
            c.setAttribute("format", "float");
          }
          // Framework attrs are only named in the styleable; app attrs also compete in attrs.
          if (!n.startsWith("android:")) attr(n, c);
          s.add(n);
        }
      } else if (!tag.matches("eat-comment|macro|skip")) {
        // An <id> becomes <item type="id">, and a dimen such as "50%" becomes an item of type
        // dimen with format fraction.
        if (tag.equals("id")) e = rename(e, "id");
        if (tag.equals("dimen") && e.getTextContent().trim().endsWith("%"))
          (e = rename(e, "dimen")).setAttribute("format", "fraction");
        if (tag.equals("string")) string(e);
        // string-array, integer-array and array all key as "array", so two of them with the same
        // name and config compete.
        String type = e.getTagName().equals("item") ? e.getAttribute("type") : tag.endsWith("array") ? "array" : tag;
        win(type + config + "/" + name, e);
        continue;
      }
      e.getParentNode().removeChild(e);
    }
    values.put(out, d);
  }

  /** The last definition (with a format or values) of an attr wins; a bare one only stands in for none. */
  void attr(String name, Element e) {
    // With <attr name="x" format="color"/> seen first, a later bare <attr name="x"/> leaves it in
    // place; a later one with a format or values replaces it.
    if (e.hasAttribute("format") || !children(e).isEmpty() || !attrs.containsKey(name)) attrs.put(name, e);
  }

  static Element rename(Element e, String type) {
    // renameNode keeps attributes and children; its returned node is used because it may not be
    // the same object.
    Element r = (Element) e.getOwnerDocument().renameNode(e, null, "item");
    r.setAttribute("type", type);
    return r;
  }

  /** What aapt v1 refuses in strings: bare apostrophes, several non-positional arguments without formatted. */
  static void string(Element e) {
    String s = e.getTextContent();
    // Escaped "%%" is removed before counting, so "100%% of %d" counts one specifier and is left
    // alone, while "%s has %d" gets formatted="false".
    if (!e.hasAttribute("formatted") && NON_POSITIONAL.matcher(s.replace("%%", "")).results().count() > 1)
      e.setAttribute("formatted", "false");
    // A string starting with a quote is skipped, as apostrophes inside quotes need no escaping.
    if (s.trim().startsWith("\"")) return;
    // Only direct text children change: an apostrophe not already after a backslash gets one, so
    // it's becomes it\'s.
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
      if (n instanceof Text t) t.setData(t.getData().replaceAll("(?<!\\\\)'", "\\\\'"));
  }

  /** Macros expanded, API 31+ system colours pointed at stubs, navigation references made xml ones. */
  String fix(String s) {
    // Repeats until nothing changes, so a macro whose body is another @macro reference expands
    // fully.
    for (String t = null; !s.equals(t); ) {
      t = s;
      s = MACRO_REF.matcher(s).replaceAll(m -> Matcher.quoteReplacement(macros.get(m.group(1))));
    }
    // Names are recorded before the rewrite, so @android:color/system_accent1_500 yields a stub
    // @color/android_system_accent1_500 defined in zz_merged.xml.
    SYSTEM_COLOR.matcher(s).results().forEach(m -> systemColors.add(m.group(1)));
    return s.replace("@android:color/system_", "@color/android_system_").replace("@navigation/", "@xml/");
  }

  /** fix() plus what res files need: ids declared where first used, android:lStar as core's app:lStar. */
  String fixFile(String s) {
    // Only references that open an attribute value are turned into declarations.
    s = fix(s).replace("\"@id/", "\"@+id/");
    if (!s.contains("android:lStar=")) return s;
    s = s.replace("android:lStar=", "app:lStar=");
    return s.contains("xmlns:app=") ? s
        : s.replaceFirst("<([a-zA-Z][^\\s>]*)", "<$1 xmlns:app=\"http://schemas.android.com/apk/res-auto\"");
  }

  // ---- manifest, aapt, R ----

  /** The app's manifest with the AARs' permissions, queries and application children. */
  void manifest(List<Path> libs) throws Exception {
    Document app = parse(Files.readString(Path.of("src/main/AndroidManifest.xml")));
    for (Path dir : libs) {
      Path m = dir.resolve("AndroidManifest.xml");
      if (!Files.exists(m)) continue;
      // The library's package is used to make relative component names absolute.
      Element lib = parse(Files.readString(m).replace("${applicationId}", APP)).getDocumentElement();
      String pkg = lib.getAttribute("package");
      for (Element e : elements(lib.getElementsByTagName("*")))
        for (String a : List.of("android:name", "android:targetActivity")) {
          String v = e.getAttribute(a);
          // Only component tags change: ".Foo" and "Foo" both become pkg + ".Foo", while "a.b.Foo"
          // stays as it is.
          if (e.getTagName().matches("activity|activity-alias|service|receiver|provider") && !v.isEmpty()
              && (v.startsWith(".") || !v.contains(".")))
            e.setAttribute(a, pkg + (v.startsWith(".") ? "" : ".") + v);
        }
      // Libraries merge in list order into the app's root; uses-sdk is left out.
      for (Element e : children(lib)) if (!e.getTagName().equals("uses-sdk")) merge(app.getDocumentElement(), e);
    }
    write(MANIFEST, app);
  }

  /** Adds e under parent: into the child of the same tag and name if there is one, else as a copy of its own. */
  static void merge(Element parent, Element e) {
    // Named elements match a child with the same tag and android:name; unnamed ones match only for
    // application and queries, whose children are then merged in turn, and other unnamed elements
    // are appended.
    String name = e.getAttribute("android:name");
    for (Element c : children(parent))
      if (c.getTagName().equals(e.getTagName())
          && (!name.isEmpty() ? name.equals(c.getAttribute("android:name")) : e.getTagName().matches("application|queries"))) {
        for (Element x : children(e)) merge(c, x);
        return;
      }
    // A new element is copied with its subtree, and every node of the copy is cleaned.
    Element copy = (Element) parent.getOwnerDocument().importNode(e, true);
    for (Element x : elements(copy.getElementsByTagName("*")))
      clean(x);
    clean(copy);
    parent.appendChild(copy);
  }

  static void clean(Element e) { // only android: attributes stay (no tools:, no namespace declarations)
    NamedNodeMap m = e.getAttributes();
    // Iterates backwards because removing an attribute shifts the indexes of those after it.
    for (int i = m.getLength() - 1; i >= 0; i--)
      if (!m.item(i).getNodeName().startsWith("android:")) e.removeAttribute(m.item(i).getNodeName());
  }

  void aapt(Path androidAll) throws Exception {
    delete(GEN);
    Files.createDirectories(GEN);
    // -m with -J writes R.java into package directories under GEN; --output-text-symbols puts
    // R.txt in target, which writeR reads.
    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-M", MANIFEST.toString(),
        "-I", "/usr/share/android-framework-res/framework-res.apk", "-S", RES.toString(), "-F", APK.toString(),
        "-m", "-J", GEN.toString(), "--output-text-symbols", T.toString(), "--min-sdk-version", "23", "--target-sdk-version", "34"));
    if (Files.isDirectory(Path.of("src/main/assets"))) cmd.addAll(List.of("-A", "src/main/assets"));
    // inheritIO shows aapt's messages in the build log; a nonzero exit stops the build.
    if (new ProcessBuilder(cmd).inheritIO().start().waitFor() != 0) throw new IllegalStateException("aapt failed");
    if (systemColors.isEmpty()) return;
    // The stubs' colours become references to the same colours of android-all (SDK 35) in resources.arsc.
    ClassLoader l = new URLClassLoader(new URL[] {androidAll.toUri().toURL()}, null);
    Class<?> color = Class.forName("android.R$color", false, l);
    Path tmp = T.resolve("resources.tmp");
    try (ZipFile in = new ZipFile(APK.toFile());
        ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(tmp))) {
      for (ZipEntry e : Collections.list(in.entries())) {
        byte[] b = in.getInputStream(e).readAllBytes();
        if (e.getName().equals("resources.arsc")) {
          int i = 0;
          // The same iteration order as in prepare pairs each stub value with the static field of
          // the same name in android-all's R.color.
          for (String c : systemColors) patch(b, 0x01AB0000 | i++, color.getField(c).getInt(null));
        }
        ZipEntry n = new ZipEntry(e.getName());
        // Entries stored uncompressed stay so, and ZipOutputStream needs their size and CRC before
        // writing; the rest are deflated.
        if (e.getMethod() == ZipEntry.STORED) {
          CRC32 crc = new CRC32();
          crc.update(b);
          n.setMethod(ZipEntry.STORED);
          n.setSize(b.length);
          n.setCrc(crc.getValue());
        }
        out.putNextEntry(n);
        out.write(b);
      }
    }
    // APK is replaced only after the whole new archive is written.
    Files.move(tmp, APK, StandardCopyOption.REPLACE_EXISTING);
  }

  /** Turns each Res_value {size 8, ARGB8 colour} into {size 8, reference to ref}. */
  static void patch(byte[] b, int color, int ref) {
    for (int i = 0; i + 8 <= b.length; i++)
      if (b[i] == 8 && b[i + 1] == 0 && b[i + 2] == 0 && b[i + 3] == 0x1c && le(b, i + 4) == color) {
        // The type becomes a reference, and the data takes ref little-endian, so 0x01020304 is
        // written as 04 03 02 01.
        b[i + 3] = 0x01;
        for (int k = 0; k < 4; k++) b[i + 4 + k] = (byte) (ref >> (8 * k));
      }
  }

  static int le(byte[] b, int i) {
    // Bytes 00 00 AB 01 read as 0x01AB0000.
    return (b[i] & 0xff) | (b[i + 1] & 0xff) << 8 | (b[i + 2] & 0xff) << 16 | (b[i + 3] & 0xff) << 24;
  }

  /** R classes: the app's (and its copies) with every symbol, each library's with those of its R.txt. */
  void writeR(List<Path> libs) throws Exception {
    Map<String, String> all = new LinkedHashMap<>(); // "type name" -> declaration
    for (String line : Files.readAllLines(T.resolve("R.txt"))) {
      // A line such as "int color name 0x..." splits into java type, resource type, name and
      // value; the limit of 4 keeps an int[] initializer whole in p[3].
      String[] p = line.split(" ", 4);
      all.put(p[1] + " " + p[2], "public static final " + p[0] + " " + p[2] + " = " + p[3] + ";");
    }
    // Each navigation name reuses its xml declaration under a navigation class.
    for (String n : navigation) all.put("navigation " + n, all.get("xml " + n));
    Map<String, Set<String>> packages = new TreeMap<>();
    // The copies and the app share one key set and get every symbol.
    for (String p : R_COPIES) packages.put(p, all.keySet());
    packages.put(APP, all.keySet());
    for (Path dir : libs) {
      Path r = dir.resolve("R.txt");
      if (!Files.exists(r) || Files.size(r) == 0) continue;
      String pkg = parse(Files.readString(dir.resolve("AndroidManifest.xml"))).getDocumentElement().getAttribute("package");
      Set<String> s = packages.computeIfAbsent(pkg, k -> new TreeSet<>());
      for (String line : Files.readAllLines(r)) {
        String[] p = line.split(" ", 4);
        // A library's R keeps only the symbols aapt produced, taking their values from the app's
        // table so the ids agree.
        if (all.containsKey(p[1] + " " + p[2])) s.add(p[1] + " " + p[2]);
      }
    }
    for (Map.Entry<String, Set<String>> p : packages.entrySet()) {
      StringBuilder b = new StringBuilder("package " + p.getKey() + ";\n\npublic final class R {\n");
      String type = null;
      // Sorting "type name" keys groups them by type, so a nested class opens each time the type
      // changes and closes before the next.
      for (String k : new TreeSet<>(p.getValue())) {
        String t = k.substring(0, k.indexOf(' '));
        if (!t.equals(type)) b.append(type == null ? "" : "  }\n").append("  public static final class " + t + " {\n");
        b.append("    ").append(all.get(k)).append('\n');
        type = t;
      }
      // A package with no symbols gets an R with no nested classes.
      write(GEN.resolve(p.getKey().replace('.', '/') + "/R.java"), b.append(type == null ? "" : "  }\n").append("}\n").toString());
    }
    // Compiled here, once per change of the resources, rather than by every javac and kotlinc run.
    List<String> args = new ArrayList<>(List.of("-nowarn", "--release", "17", "-d", T.resolve("classes").toString()));
    for (Path f : files(GEN)) args.add(f.toString());
    // The compiler returns 0 on success; compiled classes go into target/classes.
    if (ToolProvider.getSystemJavaCompiler().run(null, null, null, args.toArray(String[]::new)) != 0)
      throw new IllegalStateException("javac failed on the R classes");
  }

  // ---- small helpers ----

  static Document parse(String xml) throws Exception {
    // The factory's default is not namespace-aware, so "android:name" is read as a plain attribute
    // name.
    return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
  }

  static List<Element> children(Element e) {
    List<Element> l = new ArrayList<>();
    // Text, comments and other non-element nodes are skipped.
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element c) l.add(c);
    return l;
  }

  static List<Element> elements(NodeList l) {
    return IntStream.range(0, l.getLength()).mapToObj(i -> (Element) l.item(i)).toList();
  }

  static Element add(Element parent, String tag, String name) {
    Element e = parent.getOwnerDocument().createElement(tag);
    e.setAttribute("name", name);
    parent.appendChild(e);
    return e;
  }

  static List<Path> files(Path root) throws IOException {
    if (!Files.isDirectory(root)) return List.of();
    try (Stream<Path> s = Files.walk(root)) {
      // Sorted so sets and output are processed in a stable order; a missing root yields an empty
      // list.
      return s.filter(Files::isRegularFile).sorted().toList();
    }
  }

  static void write(Path p, Document d) throws Exception {
    Files.createDirectories(p.getParent());
    TransformerFactory.newInstance().newTransformer().transform(new DOMSource(d), new StreamResult(p.toFile()));
  }

  static void write(Path p, String s) throws IOException {
    Files.createDirectories(p.getParent());
    Files.writeString(p, s);
  }

  static void copy(InputStream in, Path p) throws IOException {
    Files.createDirectories(p.getParent());
    Files.copy(in, p, StandardCopyOption.REPLACE_EXISTING);
  }

  static void delete(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      // Reverse order deletes each directory's contents before the directory.
      for (Path f : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(f);
    }
  }
}
