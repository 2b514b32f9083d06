/*
 * Makes a set of Android resources that aapt 1 accepts while keeping the ids fixed by committed
 * R.java files, then restores those ids in what aapt produces. Both commands parse the same R
 * files through mergedEntries and get the type-id pair from swapPair, so they agree only if the R
 * files do not change between the prepare run and the finish run. prepare writes the value files
 * and stubs that a later aapt run reads. finish patches the .ap_ through a temporary copy and
 * rewrites the generated R.java text, then checks aapt's R against the committed values. The
 * static counter remapped is shared by remapRef and remapArsc.
 */
import java.io.*;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.*;

/**
 * Resource helper for building with aapt 1 (Debian's aapt 10), run as a single-file program:
 *   java tools/ResTool.java prepare --r-java F... --app-res DIR --aar-dir DIR --aars-main PATHS --aars-all PATHS --out DIR
 *                                   --classes-dir DIR --test-classes-dir DIR [--allow-stubs true|false]
 *   java tools/ResTool.java finish  --r-java F... --apk FILE --gen DIR --app-package PKG
 *
 * prepare: (0) extracts every AAR (classes.jar, libs/*.jar, res/, manifest) to AAR_DIR/main/NAME, or to AAR_DIR/test/NAME
 *   for those only in --aars-all, and unzips their classes into --classes-dir / --test-classes-dir; both steps run
 *   again only when the set of AARs changes (the class dir is then emptied first);
 *   (1) normalises the extracted library res (AAR_DIR/main/NAME/res) for aapt 1: <id name=x/> becomes
 *   <item type="id" name=x/>, format= is dropped from android: attrs in styleables, "@id/" becomes "@+id/"
 *   in layouts; (2) writes OUT/values/public.xml pinning every id of the committed R.java files,
 *   OUT/values/ids.xml declaring every R.id name, and a stub for every R entry that no res dir defines.
 *   aapt 1 insists that attr is type 0x01, so the public.xml it writes gives attr the type id 0x01 and gives the
 *   type that R.java has at 0x01 (anim) the type id R.java gives attr; `finish` swaps the two back.
 * finish: swaps those two type ids in the aapt output (resources.arsc, every compiled XML in the .ap_, every
 *   R.java under GEN), checks that aapt's R for APP_PACKAGE gives every committed R field the same value,
 *   then deletes that generated R.java so the committed one is compiled.
 */
public class ResTool {
  public static void main(String[] args) throws Exception {
    // Options are parsed before the command word is checked, and they start after args[0].
    Map<String, List<String>> o = opts(args, 1);
    switch (args[0]) {
      case "prepare": prepare(o); break;
      case "finish": finish(o); break;
      default: throw new IllegalArgumentException("unknown command " + args[0]);
    }
  }

  /**
   * Pairs each word from index `from` with the word after it. The key has its leading "--"
   * removed, and repeated flags build up a list, so "--r-java a --r-java b" gives r-java=[a, b].
   * The words after `from` must come in pairs.
   */
  static Map<String, List<String>> opts(String[] a, int from) {
    Map<String, List<String>> m = new HashMap<>();
    for (int i = from; i < a.length; i += 2) m.computeIfAbsent(a[i].replaceFirst("^--", ""), k -> new ArrayList<>()).add(a[i + 1]);
    return m;
  }

  /**
   * Used for flags that must appear exactly once. A flag that is missing or given twice throws, so
   * optional flags such as allow-stubs are read from the map directly.
   */
  static String one(Map<String, List<String>> o, String k) {
    List<String> v = o.get(k);
    if (v == null || v.size() != 1) throw new IllegalArgumentException("need exactly one --" + k);
    return v.get(0);
  }

  // ---------------------------------------------------------------- R.java parsing
  record Entry(String type, String field, int id) {}

  /**
   * pkg stays null when there is no package line. entries holds every non-styleable int field.
   * styleables maps each int[] field to its values. styleableIndex holds the int fields of class
   * styleable, which are indexes into those arrays, not ids.
   */
  static class RFile {
    String pkg;
    List<Entry> entries = new ArrayList<>();
    Map<String, int[]> styleables = new LinkedHashMap<>();
    Map<String, Integer> styleableIndex = new LinkedHashMap<>();
  }

  /**
   * Also matches nested headers such as "class attr {". parseR takes the nearest header before a
   * field as that field's R type.
   */
  static final Pattern CLASS = Pattern.compile("\\bclass\\s+(\\w+)\\s*\\{");
  /**
   * The value may be hex or a decimal with an optional minus sign. "final" is optional.
   */
  static final Pattern INT = Pattern.compile("public\\s+static\\s+(?:final\\s+)?int\\s+(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|-?\\d+)\\s*;");
  /**
   * The array body runs up to the first closing brace.
   */
  static final Pattern ARR = Pattern.compile("public\\s+static\\s+(?:final\\s+)?int\\[\\]\\s+(\\w+)\\s*=\\s*\\{([^}]*)\\}\\s*;");

  static RFile parseR(Path p) throws IOException {
    String s = Files.readString(p);
    RFile r = new RFile();
    Matcher pm = Pattern.compile("^\\s*package\\s+([\\w.]+)\\s*;", Pattern.MULTILINE).matcher(s);
    if (pm.find()) r.pkg = pm.group(1);
    // Maps the offset of each class header to its name. floorEntry on a field's offset then gives
    // the header nearest before that field.
    TreeMap<Integer, String> classAt = new TreeMap<>();
    Matcher cm = CLASS.matcher(s);
    while (cm.find()) classAt.put(cm.start(), cm.group(1));
    Matcher im = INT.matcher(s);
    while (im.find()) {
      String type = classAt.floorEntry(im.start()).getValue();
      // Long.decode accepts hex beyond Integer.MAX_VALUE, and the cast wraps it. For example,
      // 0x80000000 becomes -2147483648, so ids keep their 32-bit pattern.
      int v = (int) Long.decode(im.group(2)).longValue();
      if (type.equals("styleable")) r.styleableIndex.put(im.group(1), v);
      else r.entries.add(new Entry(type, im.group(1), v));
    }
    // Arrays are matched anywhere in the file, without looking up their class.
    Matcher am = ARR.matcher(s);
    while (am.find()) {
      String body = am.group(2).trim();
      // An empty "{}" gives a zero-length array. Blank pieces from a trailing comma, as in "{ 0x1,
      // 0x2, }", are dropped.
      int[] vals = body.isEmpty() ? new int[0]
          : Arrays.stream(body.split(",")).map(String::trim).filter(x -> !x.isEmpty()).mapToInt(x -> (int) Long.decode(x).longValue()).toArray();
      r.styleables.put(am.group(1), vals);
    }
    return r;
  }

  /** All R entries of the committed files, checked for clashes. Key "type/field". */
  static LinkedHashMap<String, Entry> mergedEntries(List<String> files) throws IOException {
    // Insertion order is kept, and it becomes the order of the lines in public.xml. byId catches
    // one id given to two names.
    LinkedHashMap<String, Entry> byName = new LinkedHashMap<>();
    Map<Integer, String> byId = new HashMap<>();
    for (String f : files) {
      for (Entry e : parseR(Paths.get(f)).entries) {
        String k = e.type + "/" + e.field;
        Entry old = byName.get(k);
        // The same type/field seen again with the same id is accepted. A different id is an error.
        if (old != null && old.id != e.id) throw new IllegalStateException(k + " has two ids: " + hex(old.id) + " and " + hex(e.id));
        String other = byId.get(e.id);
        // Styleable int fields never reach this check, because parseR keeps them out of entries.
        if (other != null && !other.equals(k)) throw new IllegalStateException(hex(e.id) + " is given to both " + other + " and " + k);
        byName.put(k, e);
        byId.put(e.id, k);
      }
    }
    return byName;
  }

  /**
   * Always eight lowercase hex digits. Negative ints print as their 32-bit pattern, e.g.
   * 0x7f010000.
   */
  static String hex(int id) { return String.format("0x%08x", id); }

  /** aapt 1 aborts ("First type is not attr!") unless attr is type 0x01: the pair of type ids to swap. */
  static int[] swapPair(Collection<Entry> entries) {
    // The type id is bits 16 to 23: 0x7f040012 has type 0x04.
    Set<Integer> attrTypes = entries.stream().filter(e -> e.type.equals("attr")).map(e -> (e.id >> 16) & 0xff).collect(Collectors.toSet());
    if (attrTypes.size() > 1) throw new IllegalStateException("attr has several type ids " + attrTypes);
    // With no attr entries the pair becomes {1,1}, and swapId then leaves every id unchanged.
    int attr = attrTypes.isEmpty() ? 1 : attrTypes.iterator().next();
    for (Entry e : entries) {
      int t = (e.id >> 16) & 0xff;
      // Any non-attr entry with attr's type byte is rejected. When attr is already 0x01, this
      // means no other type may use 0x01.
      if (!e.type.equals("attr") && t == attr) throw new IllegalStateException("type id clash at " + e);
    }
    // Example: attr at 0x04 gives {1,4}.
    return new int[] {1, attr};
  }

  /**
   * Only app ids (top byte 0x7f) change, and framework ids such as 0x0101xxxx pass through. With
   * {1,4}, 0x7f010003 becomes 0x7f040003, the reverse also holds, and 0x7f020005 is unchanged.
   * Applying the swap twice gives the original id back, which is why prepare and finish can share
   * this function.
   */
  static int swapId(int id, int[] pair) {
    if ((id >>> 24) != 0x7f || pair[0] == pair[1]) return id;
    int t = (id >> 16) & 0xff;
    // The mask clears the type byte before the other type id is put in.
    if (t == pair[0]) return (id & 0xff00ffff) | (pair[1] << 16);
    if (t == pair[1]) return (id & 0xff00ffff) | (pair[0] << 16);
    return id;
  }

  // ---------------------------------------------------------------- prepare
  static final Set<String> VALUE_TAGS = Set.of("string", "color", "dimen", "bool", "integer", "style", "attr", "drawable",
      "plurals", "fraction", "string-array", "integer-array", "array", "item", "declare-styleable");

  static void prepare(Map<String, List<String>> o) throws Exception {
    Path appRes = Paths.get(one(o, "app-res"));
    Path aarDir = Paths.get(one(o, "aar-dir"));
    Path libRoot = aarDir.resolve("main");
    Path out = Paths.get(one(o, "out"));
    List<String> mainAars = splitPath(one(o, "aars-main"));
    // Test-only AARs are those in aars-all minus aars-main, compared by exact path string.
    List<String> testAars = new ArrayList<>(splitPath(one(o, "aars-all")));
    testAars.removeAll(mainAars);
    // Extraction must come before unzipClasses, which reads classes.jar and libs from the
    // extracted directories.
    boolean mainChanged = extractAars(mainAars, libRoot);
    boolean testChanged = extractAars(testAars, aarDir.resolve("test"));
    // the AAR classes go into the output dirs (on every class path); when the set of AARs changes, those dirs
    // start afresh (the compilers then rebuild the project's own classes)
    int mainClasses = unzipClasses(mainAars, libRoot, Paths.get(one(o, "classes-dir")));
    int testClasses = unzipClasses(testAars, aarDir.resolve("test"), Paths.get(one(o, "test-classes-dir")));
    System.out.println("[ResTool] AARs: " + mainAars.size() + " main, " + testAars.size() + " test-only"
        + (mainChanged || testChanged ? " (set changed: re-extracted)" : " (unchanged)")
        + "; classes unzipped: " + mainClasses + " into " + one(o, "classes-dir") + ", " + testClasses + " into " + one(o, "test-classes-dir"));
    // Only res dirs of main AARs are normalised and scanned for definitions. Sorting keeps the
    // order the same from run to run.
    List<Path> libRes = new ArrayList<>();
    if (Files.isDirectory(libRoot)) try (Stream<Path> s = Files.list(libRoot)) {
      s.map(p -> p.resolve("res")).filter(Files::isDirectory).sorted().forEach(libRes::add);
    }
    int changed = 0;
    // The extracted copies are edited in place. When the AAR set is unchanged they were normalised
    // on an earlier run, so the count is 0.
    for (Path r : libRes) changed += normalise(r);
    System.out.println("[ResTool] normalised " + changed + " library res files in " + libRes.size() + " res dirs");

    LinkedHashMap<String, Entry> entries = mergedEntries(o.get("r-java"));
    int[] pair = swapPair(entries.values());

    Map<String, Set<String>> defined = new HashMap<>(); // type -> names
    List<Path> all = new ArrayList<>();
    // A missing app res dir is skipped and only library res counts.
    if (Files.isDirectory(appRes)) all.add(appRes);
    all.addAll(libRes);
    for (Path r : all) scanDefined(r, defined);

    // The whole output dir is removed, so stub files from an earlier run cannot remain for entries
    // that are now defined.
    deleteTree(out);
    Files.createDirectories(out.resolve("values"));
    StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- generated by tools/ResTool.java from the committed R.java files; type ids as aapt 1 must see them -->\n<resources>\n");
    StringBuilder ids = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    StringBuilder stubs = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    Map<String, Integer> stubCount = new TreeMap<>();
    for (Entry e : entries.values()) {
      String name = e.field;
      Set<String> names = defined.getOrDefault(e.type, Set.of());
      boolean isDefined = names.contains(name);
      // A field with no exact match is compared against each defined style with its dots replaced
      // by underscores. If both Theme.App_Dark and Theme_App.Dark exist, field Theme_App_Dark
      // matches two styles and this throws.
      if (!isDefined && e.type.equals("style")) { // R field Theme_X_Y is style Theme.X.Y
        List<String> c = names.stream().filter(n -> n.replace('.', '_').equals(e.field)).collect(Collectors.toList());
        if (c.size() == 1) { name = c.get(0); isDefined = true; }
        else if (c.size() > 1) throw new IllegalStateException("style " + e.field + " matches " + c);
      }
      // Uses the resolved resource name and the swapped id, i.e. the id aapt 1 has to assign.
      pub.append("  <public type=\"").append(e.type).append("\" name=\"").append(name).append("\" id=\"")
          .append(hex(swapId(e.id, pair))).append("\"/>\n");
      // Every id entry is declared in ids.xml and never stubbed, even when a layout already
      // defines it.
      if (e.type.equals("id")) { ids.append("  <item type=\"id\" name=\"").append(name).append("\"/>\n"); continue; }
      if (isDefined) continue;
      // A TreeMap, so the log and the error list stub types in sorted order.
      stubCount.merge(e.type, 1, Integer::sum);
      writeStub(out, stubs, e.type, name);
    }
    pub.append("</resources>\n");
    ids.append("</resources>\n");
    stubs.append("</resources>\n");
    // allow-stubs defaults to "true", and only the literal "false" rejects. The check runs after
    // the loop so every missing entry is counted. File stubs such as layouts are already written
    // by then, but the three value files are not.
    if (!stubCount.isEmpty() && "false".equals(o.getOrDefault("allow-stubs", List.of("true")).get(0)))
      throw new IllegalStateException("R entries without a resource (stubs not allowed): " + stubCount);
    Files.writeString(out.resolve("values/public.xml"), pub);
    Files.writeString(out.resolve("values/ids.xml"), ids);
    Files.writeString(out.resolve("values/stubs.xml"), stubs);
    System.out.println("[ResTool] public.xml: " + entries.size() + " ids; aapt type swap " + String.format("%02x<->%02x", pair[0], pair[1]) + "; stubs for undefined R entries: " + (stubCount.isEmpty() ? "none" : stubCount));
  }

  static List<String> splitPath(String s) {
    // Splits on the platform path separator (":" on Unix) and drops blank parts.
    return Arrays.stream(s.split(File.pathSeparator)).map(String::trim).filter(x -> !x.isEmpty()).collect(Collectors.toList());
  }

  /** Extracts classes.jar, libs/, res/ and AndroidManifest.xml of each AAR into DIR/NAME; returns whether the set changed. */
  static boolean extractAars(List<String> aars, Path dir) throws IOException {
    Files.createDirectories(dir);
    List<String> names = new ArrayList<>();
    // The target directory is the file name without ".aar", e.g. /m2/x/foo-1.0.aar becomes
    // DIR/foo-1.0.
    for (String a : aars) names.add(Paths.get(a).getFileName().toString().replaceFirst("\\.aar$", ""));
    // Two AARs with the same file name would extract into one directory.
    if (new HashSet<>(names).size() != names.size()) throw new IllegalStateException("two AARs with the same file name: " + aars);
    Path list = dir.resolve("aars.list");
    // The marker records the ordered path list, so reordering the AARs also counts as a change.
    String want = String.join("\n", aars) + "\n";
    boolean changed = !Files.exists(list) || !Files.readString(list).equals(want);
    if (!changed) return false;
    // Only subdirectories are removed. The aars.list file is rewritten last, so an interrupted
    // extraction leaves a marker that does not match and the next run extracts again.
    try (Stream<Path> s = Files.list(dir)) { for (Path p : s.collect(Collectors.toList())) if (Files.isDirectory(p)) deleteTree(p); }
    for (int i = 0; i < aars.size(); i++) {
      Path target = dir.resolve(names.get(i));
      try (ZipFile z = new ZipFile(aars.get(i))) {
        for (Enumeration<? extends ZipEntry> en = z.entries(); en.hasMoreElements(); ) {
          ZipEntry e = en.nextElement();
          String n = e.getName();
          // Keeps classes.jar, the manifest, everything under res/ and .jar files under libs/. All
          // other entries are skipped.
          if (e.isDirectory() || !(n.equals("classes.jar") || n.equals("AndroidManifest.xml") || n.startsWith("res/") || (n.startsWith("libs/") && n.endsWith(".jar")))) continue;
          Path f = target.resolve(n).normalize();
          // After normalize, an entry name such as "res/../../x" would point outside the target
          // and is refused.
          if (!f.startsWith(target)) throw new IllegalStateException("bad entry " + n);
          Files.createDirectories(f.getParent());
          try (InputStream in = z.getInputStream(e)) { Files.copy(in, f, StandardCopyOption.REPLACE_EXISTING); }
        }
      }
    }
    Files.writeString(list, want);
    return true;
  }

  /** Unzips DIR/NAME/classes.jar (+ libs/*.jar) of the given AARs into CLASSES unless its marker says that was done. */
  static int unzipClasses(List<String> aars, Path dir, Path classes) throws IOException {
    Path marker = classes.resolve(".aar-classes.list");
    String want = String.join("\n", aars) + "\n";
    // Returning 0 here means the step was skipped, not that the AARs had no classes.
    if (Files.exists(marker) && Files.readString(marker).equals(want)) return 0;
    // Clears the whole class dir, including any classes already compiled there.
    deleteTree(classes);
    Files.createDirectories(classes);
    int n = 0;
    List<Path> jars = new ArrayList<>();
    for (String a : aars) {
      // Must give the same names as the ones extractAars used.
      Path d = dir.resolve(Paths.get(a).getFileName().toString().replaceFirst("\\.aar$", ""));
      if (Files.exists(d.resolve("classes.jar"))) jars.add(d.resolve("classes.jar"));
      // Takes every file in libs, sorted. extractAars put only .jar files there.
      if (Files.isDirectory(d.resolve("libs"))) try (Stream<Path> s = Files.list(d.resolve("libs"))) { s.sorted().forEach(jars::add); }
    }
    // A later jar overwrites earlier copies of the same path, so the AAR order, and within an AAR
    // classes.jar before libs, decides which class file stays.
    for (Path jar : jars) {
      try (ZipFile z = new ZipFile(jar.toFile())) {
        for (Enumeration<? extends ZipEntry> en = z.entries(); en.hasMoreElements(); ) {
          ZipEntry e = en.nextElement();
          // Only the manifest is dropped. Other META-INF files are copied.
          if (e.isDirectory() || e.getName().equals("META-INF/MANIFEST.MF")) continue;
          Path f = classes.resolve(e.getName()).normalize();
          if (!f.startsWith(classes)) throw new IllegalStateException("bad entry " + e.getName());
          Files.createDirectories(f.getParent());
          try (InputStream in = z.getInputStream(e)) { Files.copy(in, f, StandardCopyOption.REPLACE_EXISTING); }
          n++;
        }
      }
    }
    // Written inside the class dir after every copy succeeds. It is the marker checked at the top
    // of this method.
    Files.writeString(marker, want);
    return n;
  }

  /**
   * Returns the number of files rewritten.
   */
  static int normalise(Path res) throws IOException {
    int n = 0;
    List<Path> files;
    try (Stream<Path> s = Files.walk(res)) { files = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
    for (Path f : files) {
      // The immediate parent name, with qualifiers, e.g. values-v21 or layout-land.
      String dir = f.getParent().getFileName().toString();
      String s = new String(Files.readAllBytes(f), StandardCharsets.UTF_8);
      String t = s;
      if (dir.startsWith("values")) {
        // Only self-closing tags with name as the sole attribute match: <id name="foo"/> becomes
        // <item type="id" name="foo"/>.
        t = t.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        // Two patterns handle both attribute orders. They act anywhere in a values file, but only
        // on android: names: <attr name="android:textColor" format="color"/> becomes <attr
        // name="android:textColor"/>.
        t = t.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
        t = t.replaceAll("<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"", "<attr name=\"$1\"");
      } else if (dir.startsWith("layout")) {
        // Turns every "@id/foo" attribute value in a layout into "@+id/foo".
        t = t.replace("\"@id/", "\"@+id/");
      }
      // Files are written only when something changed, so untouched files keep their modification
      // times.
      if (!t.equals(s)) { Files.write(f, t.getBytes(StandardCharsets.UTF_8)); n++; }
    }
    return n;
  }

  /**
   * Fills defined with type to names. Outside values dirs the type is the dir prefix and the name
   * is the file name up to its first dot. For example, drawable-hdpi/ic.9.png defines drawable ic.
   */
  static void scanDefined(Path res, Map<String, Set<String>> defined) throws Exception {
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    try (DirectoryStream<Path> dirs = Files.newDirectoryStream(res)) {
      for (Path d : dirs) {
        if (!Files.isDirectory(d)) continue;
        String dn = d.getFileName().toString();
        // The qualifiers after the first '-' are dropped: layout-land gives layout.
        String dirType = dn.split("-")[0];
        try (DirectoryStream<Path> files = Files.newDirectoryStream(d)) {
          for (Path p : files) {
            String fn = p.getFileName().toString();
            if (!dirType.equals("values")) {
              defined.computeIfAbsent(dirType, k -> new HashSet<>()).add(fn.substring(0, fn.indexOf('.') < 0 ? fn.length() : fn.indexOf('.')));
              continue;
            }
            // public.xml only pins ids and defines nothing, so it is skipped along with non-XML
            // files.
            if (!fn.endsWith(".xml") || fn.equals("public.xml")) continue;
            // The factory is not namespace-aware, so names keep their "android:" prefix in
            // getAttribute.
            Element root = f.newDocumentBuilder().parse(p.toFile()).getDocumentElement();
            // Only direct children of the root are looked at.
            for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling()) {
              if (!(n instanceof Element)) continue;
              Element e = (Element) n;
              String tag = e.getTagName();
              String name = e.getAttribute("name");
              // Tags outside VALUE_TAGS and elements without a name attribute are ignored.
              if (!VALUE_TAGS.contains(tag) || name.isEmpty()) continue;
              String type = switch (tag) {
                // An item's type comes from its type attribute. An item without one gets "", which
                // matches no R type.
                case "item" -> e.getAttribute("type");
                case "string-array", "integer-array" -> "array";
                default -> tag;
              };
              // The styleable name itself is not recorded, since styleable fields never reach
              // entries.
              if (type.equals("declare-styleable")) {
                for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) {
                  if (c instanceof Element && ((Element) c).getTagName().equals("attr")) {
                    Element a = (Element) c;
                    String an = a.getAttribute("name");
                    if (an.startsWith("android:")) continue;
                    // Only attrs declared inline, with a format or with enum or flag children at
                    // any depth, count as defined. A bare <attr name="x"/> only refers to an attr
                    // defined elsewhere.
                    if (!a.getAttribute("format").isEmpty() || a.getElementsByTagName("enum").getLength() > 0
                        || a.getElementsByTagName("flag").getLength() > 0)
                      defined.computeIfAbsent("attr", k -> new HashSet<>()).add(an);
                  }
                }
                continue;
              }
              defined.computeIfAbsent(type, k -> new HashSet<>()).add(name);
            }
          }
        }
      }
    }
  }

  static final String ANDROID_NS = "xmlns:android=\"http://schemas.android.com/apk/res/android\"";

  /**
   * Value types are added to the shared stubs.xml builder and return at once. File types write
   * OUT/TYPE/NAME.xml, e.g. layout main gives out/layout/main.xml. Any other type throws.
   */
  static void writeStub(Path out, StringBuilder v, String type, String name) throws IOException {
    String file = null, body = null;
    switch (type) {
      case "string": v.append("  <string name=\"").append(name).append("\">[").append(name).append("]</string>\n"); return;
      case "color": v.append("  <color name=\"").append(name).append("\">#ff00ff</color>\n"); return;
      case "dimen": v.append("  <dimen name=\"").append(name).append("\">0dp</dimen>\n"); return;
      case "bool": v.append("  <bool name=\"").append(name).append("\">false</bool>\n"); return;
      case "integer": v.append("  <integer name=\"").append(name).append("\">0</integer>\n"); return;
      case "drawable": v.append("  <drawable name=\"").append(name).append("\">#00000000</drawable>\n"); return;
      case "array": v.append("  <string-array name=\"").append(name).append("\"><item>[").append(name).append("]</item></string-array>\n"); return;
      case "plurals": v.append("  <plurals name=\"").append(name).append("\"><item quantity=\"other\">[").append(name).append("]</item></plurals>\n"); return;
      // The attr stub lists many formats, so values of each of these kinds are accepted wherever
      // the attr is used.
      case "attr": v.append("  <attr name=\"").append(name).append("\" format=\"reference|string|color|dimension|boolean|integer|float\"/>\n"); return;
      case "style": v.append("  <style name=\"").append(name).append("\"/>\n"); return;
      case "layout": body = "<FrameLayout " + ANDROID_NS + " android:layout_width=\"match_parent\" android:layout_height=\"match_parent\"/>"; break;
      case "menu": body = "<menu " + ANDROID_NS + "/>"; break;
      case "anim": body = "<set " + ANDROID_NS + "/>"; break;
      case "animator": body = "<set " + ANDROID_NS + "/>"; break;
      case "interpolator": body = "<linearInterpolator " + ANDROID_NS + "/>"; break;
      case "mipmap": body = "<shape " + ANDROID_NS + "/>"; break;
      case "xml": body = "<stub/>"; break;
      default: throw new IllegalStateException("no stub for type " + type + " (" + name + ")");
    }
    Path p = out.resolve(type).resolve(name + ".xml");
    Files.createDirectories(p.getParent());
    Files.writeString(p, "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" + body + "\n");
  }

  /**
   * Does nothing if the path is missing. Reverse order puts children before their parent, so each
   * directory is empty when it is deleted.
   */
  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) { for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x); }
  }

  // ---------------------------------------------------------------- finish
  static void finish(Map<String, List<String>> o) throws Exception {
    // Derives the pair again from the same R files. It matches prepare's pair only if those files
    // are unchanged.
    LinkedHashMap<String, Entry> entries = mergedEntries(o.get("r-java"));
    int[] pair = swapPair(entries.values());
    Path apk = Paths.get(one(o, "apk"));
    Path gen = Paths.get(one(o, "gen"));
    String appPkg = one(o, "app-package");

    // Patches the .ap_ in place and returns the number of arsc ids changed and the number of XML
    // files visited.
    int[] counts = rewriteApk(apk, pair);
    int javaFiles = 0;
    List<Path> rs;
    // Covers every .java under gen, including R files of library packages.
    try (Stream<Path> s = Files.walk(gen)) { rs = s.filter(p -> p.toString().endsWith(".java")).collect(Collectors.toList()); }
    // Matches 0x7f plus a two-digit type and a four-digit entry, in either case.
    Pattern idLit = Pattern.compile("0x7f([0-9a-fA-F]{2})([0-9a-fA-F]{4})");
    for (Path r : rs) {
      // Comments are stripped before the ids are swapped, and the file is saved without them.
      String s = Files.readString(r).replaceAll("(?s)/\\*.*?\\*/", ""); // aapt's javadoc makes javac slow
      // Each match is parsed from its eight hex digits after "0x", swapped, and written back in
      // lowercase. With {1,4}, 0x7f010002 becomes 0x7f040002.
      Matcher m = idLit.matcher(s);
      StringBuilder b = new StringBuilder();
      while (m.find()) m.appendReplacement(b, String.format("0x%08x", swapId((int) Long.parseLong(m.group().substring(2), 16), pair)));
      m.appendTail(b);
      Files.writeString(r, b.toString());
      javaFiles++;
    }
    System.out.println("[ResTool] swapped type ids " + String.format("%02x<->%02x", pair[0], pair[1]) + ": resources.arsc (" + counts[0]
        + " ids), " + counts[1] + " compiled XML files, " + javaFiles + " generated R.java files");

    // the committed R must agree with the table aapt built
    Path genR = gen.resolve(appPkg.replace('.', '/')).resolve("R.java");
    // Parsed after the swap, so aapt's ids are now directly comparable with the committed ones.
    RFile g = parseR(genR);
    Map<String, Integer> gen2 = new HashMap<>();
    for (Entry e : g.entries) gen2.put(e.type + "/" + e.field, e.id);
    List<String> bad = new ArrayList<>();
    // Every committed entry must appear in aapt's R with the same id. Entries found only in aapt's
    // R are accepted.
    for (Map.Entry<String, Entry> e : entries.entrySet()) {
      Integer v = gen2.get(e.getKey());
      if (v == null || v != e.getValue().id) bad.add(e.getKey() + " committed " + hex(e.getValue().id) + " aapt " + (v == null ? "missing" : hex(v)));
    }
    // Styleable arrays are compared only when aapt has an array of the same name. styleableIndex
    // values are not compared.
    for (String f : o.get("r-java")) {
      RFile c = parseR(Paths.get(f));
      for (Map.Entry<String, int[]> s : c.styleables.entrySet()) {
        int[] a = g.styleables.get(s.getKey());
        if (a != null && !Arrays.equals(a, s.getValue())) bad.add("styleable " + s.getKey() + " committed " + Arrays.toString(s.getValue()) + " aapt " + Arrays.toString(a));
      }
    }
    if (!bad.isEmpty()) {
      // At most 50 lines are printed, but the exception gives the full count.
      bad.stream().limit(50).forEach(x -> System.err.println("[ResTool] MISMATCH " + x));
      throw new IllegalStateException(bad.size() + " committed R values differ from the resource table");
    }
    // Deleted only after every check passes. On a mismatch the generated R.java stays where it is.
    Files.delete(genR);
    System.out.println("[ResTool] committed R.java agrees with the resource table (" + entries.size() + " ids); deleted generated " + gen.relativize(genR));
  }

  /**
   * Unsigned reads at absolute offsets. The callers' buffers are little-endian.
   */
  static int u8(ByteBuffer b, int p) { return b.get(p) & 0xff; }
  static int u16(ByteBuffer b, int p) { return b.getShort(p) & 0xffff; }

  /**
   * Copies every entry into a sibling .tmp zip and patches resources.arsc and binary XML on the
   * way. The original is replaced only after the whole copy succeeds.
   */
  static int[] rewriteApk(Path apk, int[] pair) throws IOException {
    int[] counts = new int[2];
    Path tmp = apk.resolveSibling(apk.getFileName() + ".tmp");
    try (ZipFile in = new ZipFile(apk.toFile()); ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(tmp))) {
      for (Enumeration<? extends ZipEntry> en = in.entries(); en.hasMoreElements(); ) {
        ZipEntry e = en.nextElement();
        byte[] data = in.getInputStream(e).readAllBytes();
        // A binary XML is recognised by the RES_XML_TYPE header 0x0003, stored as bytes 3,0, so
        // plain-text XML is left alone.
        if (e.getName().equals("resources.arsc")) counts[0] += remapArsc(data, pair);
        else if (e.getName().endsWith(".xml") && data.length > 8 && data[0] == 3 && data[1] == 0) { remapXml(data, pair); counts[1]++; }
        // Only the name and method are carried over. Timestamps and extra fields of the source
        // entry are not copied.
        ZipEntry n = new ZipEntry(e.getName());
        n.setMethod(e.getMethod());
        // A STORED entry needs size, compressed size and CRC before putNextEntry, so they are
        // computed from the patched bytes. Deflated entries are simply compressed again.
        if (e.getMethod() == ZipEntry.STORED) {
          CRC32 crc = new CRC32(); crc.update(data);
          n.setSize(data.length); n.setCompressedSize(data.length); n.setCrc(crc.getValue());
        }
        out.putNextEntry(n);
        out.write(data);
        out.closeEntry();
      }
    }
    Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
    return counts;
  }

  /**
   * Reset by remapArsc and increased by remapRef. remapXml also increases it, but its value is
   * read only at the end of remapArsc.
   */
  static int remapped;

  static void remapRef(ByteBuffer b, int p, int[] pair) {
    // Writes back, and counts, only ids that swapId actually changes.
    int v = b.getInt(p), n = swapId(v, pair);
    if (n != v) { b.putInt(p, n); remapped++; }
  }

  static void remapValue(ByteBuffer b, int p, int[] pair) { // Res_value: size u16, res0 u8, dataType u8, data u32
    int t = u8(b, p + 3);
    // Other data types, such as strings, integers and colors, are left alone because their data is
    // not a resource id.
    if (t == 1 || t == 2 || t == 7 || t == 8) remapRef(b, p + 4, pair); // reference, attribute, dynamic reference/attribute
  }

  static int remapArsc(byte[] data, int[] pair) {
    ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
    remapped = 0;
    // A resource table starts with chunk type 0x0002. Its header size is at offset 2 and its total
    // size at offset 4, and each chunk's own size at +4 moves pos to the next chunk.
    if (u16(b, 0) != 0x0002) throw new IllegalStateException("not a resource table");
    int size = b.getInt(4);
    for (int pos = u16(b, 2); pos < size; pos += b.getInt(pos + 4)) {
      if (u16(b, pos) != 0x0200) continue; // RES_TABLE_PACKAGE_TYPE
      int pkgHeader = u16(b, pos + 2), pkgSize = b.getInt(pos + 4);
      // Only the app package (id 0x7f) is rewritten.
      if (b.getInt(pos + 8) != 0x7f) continue;
      // The typeStrings offset sits at 268 in the package header: chunk header 8 + id 4 + a
      // 128-char UTF-16 name of 256 bytes.
      int typeStrings = pos + b.getInt(pos + 268);
      // In the type string pool, the string count is at +8 and the offsets array follows the pool
      // header.
      int count = b.getInt(typeStrings + 8), offsets = typeStrings + u16(b, typeStrings + 2);
      // Type id t is named by string index t-1. With {1,4}, the offsets at indexes 0 and 3 are
      // exchanged, so each type chunk keeps its own name once its id byte is swapped below.
      int i = pair[0] - 1, j = pair[1] - 1;
      if (i >= count || j >= count) throw new IllegalStateException("type string pool too short");
      int oi = b.getInt(offsets + 4 * i);
      b.putInt(offsets + 4 * i, b.getInt(offsets + 4 * j));
      b.putInt(offsets + 4 * j, oi);
      // Walks the package's child chunks, starting right after its header.
      for (int q = pos + pkgHeader; q < pos + pkgSize; q += b.getInt(q + 4)) {
        int ct = u16(b, q), hs = u16(b, q + 2);
        if (ct == 0x0202 || ct == 0x0201) { // type spec, type
          // Both type-spec and type chunks hold their type id as a byte at +8.
          int id = u8(b, q + 8);
          int nid = id == pair[0] ? pair[1] : id == pair[1] ? pair[0] : id;
          b.put(q + 8, (byte) nid);
        }
        if (ct != 0x0201) continue;
        if ((u8(b, q + 9) & 0x03) != 0) throw new IllegalStateException("sparse/offset16 type chunks are not supported");
        // entryCount is at +12 and the entries start at +16, relative to the chunk. The array of
        // entry offsets follows the chunk header.
        int entryCount = b.getInt(q + 12), entriesStart = q + b.getInt(q + 16);
        for (int k = 0; k < entryCount; k++) {
          int off = b.getInt(q + hs + 4 * k);
          // An offset of -1 means this configuration has no value for that entry.
          if (off == -1) continue;
          // An entry has a size (the entry header size), flags and a key. esz is therefore where
          // the value or maps begin.
          int e = entriesStart + off, esz = u16(b, e), flags = u16(b, e + 2);
          // Maps are 12 bytes each: a name, which is an attr id and is swapped too, then an 8-byte
          // Res_value. The map parent at e+8 is swapped as well.
          if ((flags & 0x0001) != 0) { // complex: ResTable_map_entry { parent, count } + ResTable_map[count] { name, Res_value }
            remapRef(b, e + 8, pair);
            int n = b.getInt(e + 12);
            for (int m = 0, mp = e + esz; m < n; m++, mp += 12) { remapRef(b, mp, pair); remapValue(b, mp + 4, pair); }
          } else remapValue(b, e + esz, pair);
        }
      }
    }
    return remapped;
  }

  /**
   * Walks the chunks after the XML header in the same way as remapArsc, using each chunk's size at
   * +4.
   */
  static void remapXml(byte[] data, int[] pair) {
    ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
    int size = b.getInt(4);
    for (int pos = u16(b, 2); pos < size; pos += b.getInt(pos + 4)) {
      // CDATA chunks (0x0104) hold a 4-byte data reference before their Res_value, hence the +4
      // after the header.
      int ct = u16(b, pos), hs = u16(b, pos + 2), cs = b.getInt(pos + 4);
      // The resource map is a plain u32 array of attr ids running to the end of the chunk. Each
      // one is swapped.
      if (ct == 0x0180) { for (int i = pos + hs; i < pos + cs; i += 4) remapRef(b, i, pair); } // resource map
      else if (ct == 0x0102) { // start element: ResXMLTree_attrExt then attributes {ns, name, rawValue, Res_value}
        // attributeStart, attributeSize and attributeCount are at +8, +10 and +12 of the
        // extension. Each attribute has three 4-byte fields (ns, name, rawValue) before its
        // Res_value, hence the +12.
        int ext = pos + hs, start = u16(b, ext + 8), asz = u16(b, ext + 10), cnt = u16(b, ext + 12);
        for (int k = 0; k < cnt; k++) remapValue(b, ext + start + k * asz + 12, pair);
      } else if (ct == 0x0104) remapValue(b, pos + hs + 4, pair); // CDATA
    }
  }
}
