/*
 * Runs one of three build commands picked by the first argument, each a one-shot file job started
 * from main. classes and res both read the AAR list through readAars and compare its fingerprint
 * with a stamp file. classes skips all its work when the stamp matches, while res skips only the
 * unpacking and preparing of the AARs. res then calls aapt2 through run: it compiles the AARs' res
 * in parallel (cached per Lib) and the app's res every time, links everything in one command, and
 * builds each library's R.java from the R.txt that the link writes. sources turns glob lists into
 * PathMatchers and copies the matching files into a freshly wiped output tree.
 */
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * The Android build steps Maven has no plugin for. Needs only a JDK (11+) and, for "res",
 * Debian's aapt2 (package aapt). Run from Maven with exec-maven-plugin:
 *
 *   java tools/AndroidTool.java classes AARS_FILE OUT_CLASSES_DIR
 *       Merges classes.jar and libs/*.jar of every AAR into OUT_CLASSES_DIR (first AAR wins on a
 *       clash, META-INF/services files are concatenated, the AAR's own stale R classes dropped).
 *
 *   java tools/AndroidTool.java res --aars F --manifest F --res D [--assets D] --framework D
 *       --max-api N --work D --gen D --apk F --test-config F [--aapt2 PATH]
 *       Links the app's res with the res of every AAR (aapt2 compile + aapt2 link; the app wins,
 *       then the AARs in the order of AARS_FILE), writes R.java for the app package with all
 *       resources and, from each AAR's R.txt, an R.java for each library package holding that
 *       library's symbols with their final values; writes the resource APK and Robolectric's
 *       com/android/tools/test_config.properties.
 *
 *   java tools/AndroidTool.java sources LIST_DIR SRC_DIR OUT_DIR
 *       Copies the sources that the lists in LIST_DIR (*.txt: one glob a line, relative to
 *       SRC_DIR; "-glob" leaves files out, "#" starts a comment) select into OUT_DIR, so that
 *       files join the build as they compile.
 *
 * AARS_FILE is what maven-dependency-plugin:build-classpath writes with includeTypes=aar.
 */
public class AndroidTool {

  public static void main(String[] args) throws Exception {
    // usage calls System.exit(2) and never returns, so args[0] below is never read from an empty
    // array.
    if (args.length == 0) {
      usage();
    }
    long t0 = System.nanoTime();
    switch (args[0]) {
      case "classes":
        // classes and sources read fixed argument positions, so too few arguments throw
        // ArrayIndexOutOfBoundsException instead of printing usage.
        classes(Path.of(args[1]), Path.of(args[2]));
        break;
      case "res":
        res(options(args));
        break;
      case "sources":
        sources(Path.of(args[1]), Path.of(args[2]), Path.of(args[3]));
        break;
      default:
        usage();
    }
    System.out.printf("[android] %s done in %.1f s%n", args[0], (System.nanoTime() - t0) / 1e9);
  }

  static void usage() {
    System.err.println("usage: AndroidTool classes AARS OUT | AndroidTool res --aars F ... (see source)");
    System.exit(2);
  }

  /**
   * Reads the arguments after the command word as key/value pairs and strips one leading "--" from
   * each key, e.g. res --aars a.txt --max-api 30 gives {aars=a.txt, max-api=30}; a repeated key
   * keeps its last value, and a trailing key with no value is ignored.
   */
  static Map<String, String> options(String[] args) {
    Map<String, String> o = new HashMap<>();
    for (int i = 1; i + 1 < args.length; i += 2) {
      o.put(args[i].replaceFirst("^--", ""), args[i + 1]);
    }
    return o;
  }

  /**
   * Required options go through need, while optional ones such as max-api, assets and aapt2 are
   * read with getOrDefault or containsKey.
   */
  static String need(Map<String, String> o, String k) {
    String v = o.get(k);
    if (v == null) {
      throw new IllegalArgumentException("missing --" + k);
    }
    return v;
  }

  /**
   * Splits on the platform path separator and keeps only entries ending in .aar, so jars on the
   * same classpath are dropped and an empty file gives an empty list; file order is kept, and it
   * sets AAR priority later.
   */
  static List<Path> readAars(Path listFile) throws IOException {
    String s = Files.readString(listFile).trim();
    List<Path> out = new ArrayList<>();
    for (String p : s.split(java.io.File.pathSeparator)) {
      if (p.endsWith(".aar")) {
        out.add(Path.of(p));
      }
    }
    return out;
  }

  /** A fingerprint of the AAR list, so a second run with the same AARs can skip work. */
  static String fingerprint(List<Path> aars, String extra) throws IOException {
    // The text is the extra tag line followed by each path and its byte size, e.g.
    // "classes\n/repo/x.aar 1234\n"; an AAR replaced by another of the same size under the same
    // path gives the same fingerprint, so the cached output is kept.
    StringBuilder sb = new StringBuilder(extra).append('\n');
    for (Path p : aars) {
      sb.append(p).append(' ').append(Files.size(p)).append('\n');
    }
    return sb.toString();
  }

  /**
   * The \s before package keeps attributes that merely end in "package" from matching, and [^>]*?
   * with DOTALL lets the attributes span lines while staying inside the first manifest start tag.
   */
  static final Pattern PACKAGE = Pattern.compile("<manifest[^>]*?\\spackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL);

  static String manifestPackage(String manifestXml) {
    Matcher m = PACKAGE.matcher(manifestXml);
    // Gives null when the tag has no package attribute; classes then drops no R class for that
    // AAR, and res writes no R.java for it.
    return m.find() ? m.group(1) : null;
  }

  // ---------------------------------------------------------------- sources

  static void sources(Path lists, Path src, Path out) throws IOException {
    List<java.nio.file.PathMatcher> in = new ArrayList<>();
    List<java.nio.file.PathMatcher> ex = new ArrayList<>();
    List<Path> files;
    try (Stream<Path> s = Files.list(lists)) {
      // The list files are read in sorted order, but order does not change the result: a file is
      // copied when any include matches it and no exclude does.
      files = s.filter(p -> p.toString().endsWith(".txt")).sorted().collect(Collectors.toList());
    }
    for (Path f : files) {
      for (String line : Files.readAllLines(f)) {
        // Everything from the first '#' on is dropped, so a glob cannot contain '#'.
        line = line.replaceFirst("#.*", "").trim();
        if (line.isEmpty()) {
          continue;
        }
        boolean minus = line.startsWith("-");
        String glob = "glob:" + (minus ? line.substring(1).trim() : line);
        (minus ? ex : in).add(src.getFileSystem().getPathMatcher(glob));
      }
    }
    // The output is wiped first, so files taken out of the lists do not remain from earlier runs.
    deleteTree(out);
    List<Path> all;
    try (Stream<Path> s = Files.walk(src)) {
      all = s.filter(Files::isRegularFile).collect(Collectors.toList());
    }
    int n = 0;
    for (Path p : all) {
      Path rel = src.relativize(p);
      if (in.stream().anyMatch(m -> m.matches(rel)) && ex.stream().noneMatch(m -> m.matches(rel))) {
        // Resolving the string form keeps rel, which belongs to src's file system, from having to
        // match out's.
        Path dest = out.resolve(rel.toString());
        Files.createDirectories(dest.getParent());
        Files.copy(p, dest, StandardCopyOption.REPLACE_EXISTING);
        n++;
      }
    }
    System.out.println("[android] sources: " + n + " of " + all.size() + " files selected");
  }

  // ---------------------------------------------------------------- classes

  static void classes(Path aarsFile, Path out) throws IOException {
    List<Path> aars = readAars(aarsFile);
    // The stamp sits beside OUT, e.g. target/aar-classes gives
    // target/aar-classes.aar-classes.stamp. It is written only after a full merge, so an
    // interrupted run is redone next time.
    Path stamp = out.resolveSibling(out.getFileName() + ".aar-classes.stamp");
    String fp = fingerprint(aars, "classes");
    // Up to date means that the same AAR paths and sizes were merged last time; the files in OUT
    // themselves are not checked.
    if (Files.exists(stamp) && Files.readString(stamp).equals(fp)) {
      System.out.println("[android] AAR classes up to date");
      return;
    }
    Files.createDirectories(out);
    Set<String> written = new HashSet<>();
    // TreeMap writes the service files in name order, and each buffer collects that file's bodies
    // from every AAR, in AAR order.
    Map<String, ByteArrayOutputStream> services = new TreeMap<>();
    int files = 0;
    for (Path aar : aars) {
      try (ZipFile z = new ZipFile(aar.toFile())) {
        ZipEntry me = z.getEntry("AndroidManifest.xml");
        String pkg = me == null ? null
            : manifestPackage(new String(z.getInputStream(me).readAllBytes(), StandardCharsets.UTF_8));
        // e.g. package com.example.lib gives com/example/lib/R, which is compared with the entry
        // names below to find R.class and its R$ inner classes.
        String rClass = pkg == null ? null : pkg.replace('.', '/') + "/R";
        for (ZipEntry e : Collections.list(z.entries())) {
          String n = e.getName();
          // Only classes.jar and the jars under libs/ are read; res, assets and R.txt are left to
          // the res command.
          if (!n.equals("classes.jar") && !(n.startsWith("libs/") && n.endsWith(".jar"))) {
            continue;
          }
          try (ZipInputStream in = new ZipInputStream(z.getInputStream(e))) {
            for (ZipEntry je; (je = in.getNextEntry()) != null; ) {
              String jn = je.getName();
              // Per-jar metadata (the jar manifest, signature files and module-info.class) is left
              // out; without this, the first-wins rule below would keep the first jar's copy only.
              if (je.isDirectory() || jn.equals("META-INF/MANIFEST.MF")
                  || jn.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)") || jn.endsWith("module-info.class")) {
                continue;
              }
              if (rClass != null && (jn.equals(rClass + ".class") || jn.startsWith(rClass + "$"))) {
                continue;  // an AAR's own R: the app module generates the real one
              }
              if (jn.startsWith("META-INF/services/")) {
                ByteArrayOutputStream b = services.computeIfAbsent(jn, k -> new ByteArrayOutputStream());
                b.write(in.readAllBytes());
                // A newline after each body keeps the last line of one AAR's file from running
                // into the first line of the next.
                b.write('\n');
                continue;
              }
              // First AAR wins: a name already written by an earlier AAR, or an earlier jar of the
              // same AAR, is skipped.
              if (!written.add(jn)) {
                continue;
              }
              Path p = out.resolve(jn);
              Files.createDirectories(p.getParent());
              // Files.copy reads only the current entry from the ZipInputStream, so the loop can
              // go on to the next one.
              Files.copy(in, p, StandardCopyOption.REPLACE_EXISTING);
              files++;
            }
          }
        }
      }
    }
    // Service files are written after every AAR has been read, so each holds the full
    // concatenation, and Files.write replaces any older copy on disk.
    for (Map.Entry<String, ByteArrayOutputStream> s : services.entrySet()) {
      Path p = out.resolve(s.getKey());
      Files.createDirectories(p.getParent());
      Files.write(p, s.getValue().toByteArray());
    }
    Files.writeString(stamp, fp);
    System.out.printf("[android] merged %d files from %d AARs into %s%n", files, aars.size(), out);
  }

  // ---------------------------------------------------------------- res

  static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>\\s*", Pattern.DOTALL);
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
  static final Pattern API_QUALIFIER = Pattern.compile("-v(\\d+)$");

  /**
   * pkg is filled in after unpacking. flat names the AAR's compiled zip under the work folder, and
   * whether that zip exists is also what marks the compile as cached.
   */
  static class Lib {
    final String name;
    final Path dir;
    String pkg;

    Lib(String name, Path dir) {
      this.name = name;
      this.dir = dir;
    }

    Path res() {
      return dir.resolve("res");
    }

    Path flat(Path work) {
      return work.resolve("flat").resolve(name + ".zip");
    }
  }

  static void res(Map<String, String> o) throws Exception {
    List<Path> aars = readAars(Path.of(need(o, "aars")));
    Path manifest = Path.of(need(o, "manifest")).toAbsolutePath();
    Path appRes = Path.of(need(o, "res"));
    Path appAssets = o.containsKey("assets") ? Path.of(o.get("assets")) : null;
    Path framework = Path.of(need(o, "framework"));
    // With max-api not given, 1000 is used, high enough that prepareAarResources drops no -vNN
    // folder.
    int maxApi = Integer.parseInt(o.getOrDefault("max-api", "1000"));
    Path work = Path.of(need(o, "work"));
    Path gen = Path.of(need(o, "gen"));
    Path apk = Path.of(need(o, "apk")).toAbsolutePath();
    Path testConfig = Path.of(need(o, "test-config"));
    // Without --aapt2, ProcessBuilder looks "aapt2" up on PATH.
    String aapt2 = o.getOrDefault("aapt2", "aapt2");
    String appPkg = manifestPackage(Files.readString(manifest));
    if (appPkg == null) {
      throw new IllegalStateException(manifest + " has no package=\"...\"");
    }

    // 1. unpack res/, assets/, R.txt and the manifest of every AAR (again only when the AARs changed)
    Path aarDir = work.resolve("aar");
    Path stamp = work.resolve("aar.stamp");
    // The fingerprint also covers max-api and the size of the framework's resources.arsc. max-api
    // changes which folders are dropped, and a new framework needs a new android.jar. A change in
    // either wipes the whole work directory, including the compiled flat zips.
    String fp = fingerprint(aars, "res max-api " + maxApi + " framework " + Files.size(framework.resolve("resources.arsc")));
    boolean fresh = !(Files.exists(stamp) && Files.readString(stamp).equals(fp));
    List<Lib> libs = new ArrayList<>();
    if (fresh) {
      deleteTree(work);
      Files.createDirectories(aarDir);
    }
    for (Path aar : aars) {
      // The Lib name is the AAR file name without .aar, e.g. core-1.9.0.aar gives core-1.9.0, and
      // it names both the unpack folder and the flat zip.
      String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
      Lib lib = new Lib(name, aarDir.resolve(name));
      if (fresh) {
        // Only res/, assets/, R.txt and the manifest are unpacked; classes come from the classes
        // command.
        unzip(aar, lib.dir, n -> n.startsWith("res/") || n.startsWith("assets/")
            || n.equals("R.txt") || n.equals("AndroidManifest.xml"));
      }
      Path m = lib.dir.resolve("AndroidManifest.xml");
      // The package is read again on every run, fresh or not, from the unpacked manifest, and is
      // null when there is none.
      lib.pkg = Files.exists(m) ? manifestPackage(Files.readString(m)) : null;
      libs.add(lib);
    }
    if (fresh) {
      // Preparing rewrites the unpacked files in place, so it runs only right after unpacking; the
      // stamp is written after it, so a failure here forces a fresh run next time.
      prepareAarResources(libs, maxApi);
      Files.writeString(stamp, fp);
    }

    // 2. aapt2 compile: each AAR's res (in parallel, cached) and the app's res (always)
    Files.createDirectories(work.resolve("flat"));
    ExecutorService pool = Executors.newFixedThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()));
    List<Future<?>> jobs = new ArrayList<>();
    for (Lib lib : libs) {
      // An AAR's flat zip is reused whenever it exists, and only a fresh run (which deletes work)
      // removes it; an AAR with no res files gets no zip and so no -R below.
      if (hasFiles(lib.res()) && !Files.exists(lib.flat(work))) {
        jobs.add(pool.submit(() -> {
          // --legacy makes aapt2 report as warnings the errors that the older aapt accepted, and
          // it is used for the library res only.
          run(List.of(aapt2, "compile", "--legacy", "--dir", lib.res().toString(), "-o", lib.flat(work).toString()));
          return null;
        }));
      }
    }
    Path appFlat = work.resolve("flat").resolve("app.zip");
    // The app's zip is deleted and rebuilt on every run, because app res can change while the AARs
    // stay the same.
    Files.deleteIfExists(appFlat);
    if (hasFiles(appRes)) {
      jobs.add(pool.submit(() -> {
        run(List.of(aapt2, "compile", "--dir", appRes.toString(), "-o", appFlat.toString()));
        return null;
      }));
    }
    try {
      // get rethrows a failed compile as ExecutionException, which stops res before linking;
      // shutdown in finally lets jobs already running finish but accepts no new ones.
      for (Future<?> f : jobs) {
        f.get();
      }
    } finally {
      pool.shutdown();
    }

    // 3. the framework table to link against: resources.arsc + AndroidManifest.xml of an android-all
    //    jar, in a small zip (aapt2 cannot open the zip64 android-all jars themselves)
    Path androidJar = work.resolve("android.jar");
    // Built once per work directory; a fresh run deletes it, so a new framework gets a new zip.
    if (!Files.exists(androidJar)) {
      try (ZipOutputStream zo = new ZipOutputStream(Files.newOutputStream(androidJar))) {
        for (String n : List.of("AndroidManifest.xml", "resources.arsc")) {
          storeEntry(zo, n, Files.readAllBytes(framework.resolve(n)));
        }
      }
    }

    // 4. aapt2 link: overlays from lowest priority (the last AAR) to highest (the app)
    deleteTree(gen);
    Files.createDirectories(gen);
    Files.createDirectories(apk.getParent());
    Path rTxt = work.resolve("R.txt");
    // --auto-add-overlay lets overlays add new resources instead of only overriding existing ones,
    // and --output-text-symbols writes the final ids that step 5 reads.
    List<String> cmd = new ArrayList<>(List.of(aapt2, "link", "-o", apk.toString(), "-I", androidJar.toString(),
        "--manifest", manifest.toString(), "--auto-add-overlay", "--java", gen.toString(),
        "--output-text-symbols", rTxt.toString()));
    // Later -R files win over earlier ones, so the AARs go in last first. For the list A, B this
    // gives -R B -R A -R app: A beats B, and the app beats both.
    List<Lib> reversed = new ArrayList<>(libs);
    Collections.reverse(reversed);
    for (Lib lib : reversed) {
      if (Files.exists(lib.flat(work))) {
        cmd.add("-R");
        cmd.add(lib.flat(work).toString());
      }
    }
    if (Files.exists(appFlat)) {
      cmd.add("-R");
      cmd.add(appFlat.toString());
    }
    if (appAssets != null && Files.isDirectory(appAssets)) {
      cmd.add("-A");
      cmd.add(appAssets.toString());
    }
    for (Lib lib : libs) {
      if (Files.isDirectory(lib.dir.resolve("assets"))) {
        cmd.add("-A");
        cmd.add(lib.dir.resolve("assets").toString());
      }
    }
    run(cmd);

    // 5. R.java for each library package: that library's symbols (its R.txt), final values (ours)
    Map<String, String> fin = new HashMap<>();
    // An R.txt line reads type, kind, name, value, e.g. "int string app_name 0x7f0f0001" gives the
    // key "string app_name" and the value "int 0x7f0f0001". The limit of 4 keeps values with
    // spaces whole, such as the "{ 0x..., 0x... }" of an int[] styleable.
    for (String line : Files.readAllLines(rTxt)) {
      String[] p = line.split(" ", 4);
      if (p.length == 4) {
        fin.put(p[1] + ' ' + p[2], p[0] + ' ' + p[3]);
      }
    }
    Map<String, Map<String, Set<String>>> byPkg = new TreeMap<>();
    for (Lib lib : libs) {
      Path r = lib.dir.resolve("R.txt");
      // Libraries with no package, with the app's own package or with no R.txt get no R.java here;
      // the app package's R comes from aapt2's --java output.
      if (lib.pkg == null || lib.pkg.equals(appPkg) || !Files.exists(r)) {
        continue;
      }
      // Several AARs that share a package merge their symbols into one class.
      Map<String, Set<String>> types = byPkg.computeIfAbsent(lib.pkg, k -> new TreeMap<>());
      for (String line : Files.readAllLines(r)) {
        String[] p = line.split(" ", 4);
        if (p.length == 4) {
          types.computeIfAbsent(p[1], k -> new java.util.TreeSet<>()).add(p[2]);
        }
      }
    }
    int missing = 0;
    for (Map.Entry<String, Map<String, Set<String>>> e : byPkg.entrySet()) {
      StringBuilder sb = new StringBuilder();
      sb.append("/* Generated by tools/AndroidTool.java from the library's R.txt. */\npackage ")
          .append(e.getKey()).append(";\n\npublic final class R {\n  private R() {}\n");
      for (Map.Entry<String, Set<String>> t : e.getValue().entrySet()) {
        sb.append("  public static final class ").append(t.getKey()).append(" {\n    private ")
            .append(t.getKey()).append("() {}\n");
        for (String name : t.getValue()) {
          // A library symbol that the linked table does not hold (e.g. one defined only in a
          // dropped -vNN folder) is counted and left out, so code that uses it fails to compile
          // instead of getting a wrong id.
          String v = fin.get(t.getKey() + ' ' + name);
          if (v == null) {
            missing++;
            continue;
          }
          String[] tv = v.split(" ", 2);
          // Writes e.g. "public static final int app_name = 0x7f0f0001;", using the type and value
          // from the linked R.txt so that the ids match the resource APK.
          sb.append("    public static final ").append(tv[0]).append(' ').append(name).append(" = ")
              .append(tv[1]).append(";\n");
        }
        sb.append("  }\n");
      }
      sb.append("}\n");
      // e.g. package com.example.lib goes to gen/com/example/lib/R.java.
      Path f = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
      Files.createDirectories(f.getParent());
      Files.writeString(f, sb.toString());
    }

    // 6. what Robolectric reads to find the resources (binary resources mode)
    Properties props = new Properties();
    // manifest and apk were made absolute above, so the properties file works from any working
    // directory.
    props.setProperty("android_merged_manifest", manifest.toString());
    props.setProperty("android_resource_apk", apk.toString());
    props.setProperty("android_custom_package", appPkg);
    Files.createDirectories(testConfig.toAbsolutePath().getParent());
    try (OutputStream os = Files.newOutputStream(testConfig)) {
      props.store(os, "written by tools/AndroidTool.java");
    }
    System.out.printf("[android] linked %d AARs into %s; R for %s + %d library packages (%d symbols gone)%n",
        libs.size(), apk.getFileName(), appPkg, byPkg.size(), missing);
  }

  /**
   * What Debian's aapt2 (2.19, Android 10) lacks: inline {@code <macro>} (aapt2 itself inlines them
   * at compile time), and drop resource folders qualified for an API level above the framework
   * table we link against (-vNN with NN > max-api: alternatives only used on newer devices).
   */
  static void prepareAarResources(List<Lib> libs, int maxApi) throws IOException {
    Map<String, String> macros = new HashMap<>();
    List<Path> xmls = new ArrayList<>();
    List<String> dropped = new ArrayList<>();
    for (Lib lib : libs) {
      if (!Files.isDirectory(lib.res())) {
        continue;
      }
      try (Stream<Path> dirs = Files.list(lib.res())) {
        for (Path d : dirs.collect(Collectors.toList())) {
          // Only the end of the folder name is checked, e.g. with max-api 29, layout-v30 and
          // values-night-v31 are deleted while values-v29 is kept.
          Matcher m = API_QUALIFIER.matcher(d.getFileName().toString());
          if (m.find() && Integer.parseInt(m.group(1)) > maxApi) {
            deleteTree(d);
            dropped.add(lib.name + "/" + d.getFileName());
          }
        }
      }
      // Every .xml file of every AAR is collected, both to find macro definitions and to rewrite
      // references in any of them.
      try (Stream<Path> s = Files.walk(lib.res())) {
        s.filter(p -> p.toString().endsWith(".xml")).forEach(xmls::add);
      }
    }
    for (Path x : xmls) {
      // Macros are read only from values folders into one map shared by all AARs, so a name
      // defined twice keeps the definition read last.
      if (x.getParent().getFileName().toString().startsWith("values")) {
        Matcher m = MACRO.matcher(Files.readString(x));
        while (m.find()) {
          macros.put(m.group(1), m.group(2).trim());
        }
      }
    }
    int rewritten = 0;
    if (!macros.isEmpty()) {
      for (Path x : xmls) {
        String s = Files.readString(x);
        // A plain text check skips the files that cannot hold a macro definition or reference.
        if (!s.contains("macro")) {
          continue;
        }
        String t = MACRO.matcher(s).replaceAll("");
        // Expansion repeats so that a macro whose body refers to another one is expanded too, e.g.
        // @macro/a → @macro/b → @string/x takes two rounds. An undefined name stays as it was,
        // which keeps the loop going up to its limit of 10.
        for (int i = 0; i < 10 && MACRO_REF.matcher(t).find(); i++) {
          // quoteReplacement makes '$' and '\' in a macro body literal instead of group
          // references.
          t = MACRO_REF.matcher(t).replaceAll(r -> Matcher.quoteReplacement(
              macros.getOrDefault(r.group(1), r.group())));
        }
        if (!t.equals(s)) {
          Files.writeString(x, t);
          rewritten++;
        }
      }
    }
    System.out.printf("[android] AAR res: %d macros inlined in %d files; dropped %s%n",
        macros.size(), rewritten, dropped.isEmpty() ? "nothing" : dropped + " (API > " + maxApi + ")");
  }

  // ---------------------------------------------------------------- helpers

  static void run(List<String> cmd) throws IOException, InterruptedException {
    // stderr is merged into stdout and read to the end before waitFor, so the process cannot block
    // on a full pipe that nobody reads.
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = p.waitFor();
    // aapt2's noise: dropped locale-only strings of the AARs, and its note on newer arsc chunks
    String shown = out.lines()
        .filter(l -> !l.contains("without required default value") && !l.contains("Unknown chunk type"))
        .collect(Collectors.joining("\n"));
    if (rc != 0) {
      // The message names only the first two words of the command, e.g. "aapt2 link", followed by
      // the filtered output.
      throw new IllegalStateException("failed (" + rc + "): " + String.join(" ", cmd.subList(0, 2)) + "\n" + shown);
    }
    if (!shown.isBlank()) {
      System.out.println(shown);
    }
  }

  interface NameFilter {
    boolean accept(String name);
  }

  static void unzip(Path zip, Path dest, NameFilter filter) throws IOException {
    try (ZipFile z = new ZipFile(zip.toFile())) {
      for (ZipEntry e : Collections.list(z.entries())) {
        // Names holding ".." are skipped, so no entry is written outside dest; existing files are
        // overwritten.
        if (e.isDirectory() || !filter.accept(e.getName()) || e.getName().contains("..")) {
          continue;
        }
        Path p = dest.resolve(e.getName());
        Files.createDirectories(p.getParent());
        try (InputStream in = z.getInputStream(e)) {
          Files.copy(in, p, StandardCopyOption.REPLACE_EXISTING);
        }
      }
    }
  }

  /**
   * A STORED entry needs its size and CRC set before putNextEntry, otherwise ZipOutputStream
   * throws.
   */
  static void storeEntry(ZipOutputStream zo, String name, byte[] data) throws IOException {
    ZipEntry e = new ZipEntry(name);
    e.setMethod(ZipEntry.STORED);
    e.setSize(data.length);
    CRC32 crc = new CRC32();
    crc.update(data);
    e.setCrc(crc.getValue());
    zo.putNextEntry(e);
    zo.write(data);
    zo.closeEntry();
  }

  /**
   * Walks the whole tree, so a res folder holding only empty subfolders counts as empty and gets
   * no aapt2 compile.
   */
  static boolean hasFiles(Path dir) throws IOException {
    if (!Files.isDirectory(dir)) {
      return false;
    }
    try (Stream<Path> s = Files.walk(dir)) {
      return s.anyMatch(Files::isRegularFile);
    }
  }

  /**
   * A missing path does nothing; deleting in reverse sorted order removes children before their
   * parents, because a child's path sorts after its parent's.
   */
  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) {
      return;
    }
    try (Stream<Path> s = Files.walk(p)) {
      for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) {
        Files.delete(q);
      }
    }
  }
}
