import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/**
 * Runs Debian's aapt (v1) over the app's res/ plus the res/ of every unpacked AAR.
 * Run with the JDK's single-file source launcher: java build/Aapt.java key=value ...
 *   aars=DIR        unpacked AARs, one folder each (aar-libs/target/aars)
 *   work=DIR        where fixed copies of the AARs' res/ go
 *   manifest=FILE   app AndroidManifest.xml (text)
 *   res=DIR[,DIR]   app res folders, highest priority first
 *   android=FILE    framework to link against (-I)
 *   gen=DIR         R.java output (-J)
 *   apk=FILE        binary resource APK output (-F)
 *   packages=P[,P]  extra R packages of the app itself (e.g. com.chat.common)
 *   skip=P[,P]      library packages whose R must not be generated (the source has them)
 *   testConfig=FILE com/android/tools/test_config.properties to write for Robolectric
 *   aapt=PATH       aapt executable (default: aapt)
 */
public class Aapt {
    public static void main(String[] args) throws Exception {
        Map<String, String> options = new HashMap<>();
        for (String s : args) { int i = s.indexOf('='); options.put(s.substring(0, i), s.substring(i + 1)); }
        Path aars = Paths.get(options.get("aars")), work = Paths.get(options.get("work"));
        Set<String> skip = new HashSet<>(list(options.get("skip")));
        List<String> packages = new ArrayList<>(list(options.get("packages")));
        List<Path> aarDirs;
        try (Stream<Path> s = Files.list(aars)) { aarDirs = s.filter(Files::isDirectory).sorted().collect(Collectors.toList()); }

        // 1. AAPT2 constructs that aapt v1 rejects: collect <macro> values first (material uses them)
        Map<String, String> macros = new HashMap<>();
        Pattern macroDef = Pattern.compile("\\s*<macro name=\"([^\"]+)\">([^<]*)</macro>");
        for (Path d : aarDirs) for (Path f : xmlFiles(d.resolve("res"))) {
            if (!f.getParent().getFileName().toString().startsWith("values")) continue;
            Matcher m = macroDef.matcher(read(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        // 2. copy each AAR's res/ with fixes; pick the R packages
        deleteTree(work);
        List<String> resDirs = new ArrayList<>(list(options.get("res")));
        Map<String, Set<String>> rtxt = new TreeMap<>(); // library package -> "type name" from its R.txt
        for (Path d : aarDirs) {
            Path res = d.resolve("res");
            List<Path> files = xmlFilesAndOthers(res);
            if (!files.isEmpty()) {
                Path out = work.resolve(d.getFileName()).resolve("res");
                for (Path f : files) {
                    if (newerThanFramework(f.getParent().getFileName().toString())) continue;
                    Path copy = out.resolve(res.relativize(f));
                    Files.createDirectories(copy.getParent());
                    if (f.toString().endsWith(".xml")) Files.writeString(copy, fix(read(f), f, macros, macroDef));
                    else Files.copy(f, copy);
                }
                resDirs.add(out.toString());
            }
            Path rFile = d.resolve("R.txt");
            if (Files.exists(rFile) && Files.size(rFile) > 0) {
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(d.resolve("AndroidManifest.xml")));
                if (m.find() && !skip.contains(m.group(1))) {
                    if (!packages.contains(m.group(1))) packages.add(m.group(1));
                    Set<String> keep = rtxt.computeIfAbsent(m.group(1), k -> new HashSet<>());
                    for (String l : Files.readAllLines(d.resolve("R.txt"))) {
                        String[] parts = l.split(" ");
                        if (parts.length > 2) keep.add(parts[1] + " " + parts[2]);
                    }
                }
            }
        }
        // 3. aapt package
        Path gen = Paths.get(options.get("gen")), apk = Paths.get(options.get("apk"));
        deleteTree(gen);
        Files.createDirectories(gen);
        Files.createDirectories(apk.toAbsolutePath().getParent());
        List<String> cmd = new ArrayList<>(List.of(options.getOrDefault("aapt", "aapt"), "package", "-f", "-m",
                "--auto-add-overlay", "-M", options.get("manifest"), "-I", options.get("android"),
                "-J", gen.toString(), "-F", apk.toString()));
        for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
        if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
        Files.writeString(work.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        System.out.println("aapt: " + resDirs.size() + " res folders, R for " + appPackage(options) + " and " + packages);
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) { System.err.println("aapt failed; command in " + work.resolve("aapt-command.txt")); System.exit(1); }
        // aapt v1 puts every resource into every R, with long javadoc: keep only what each
        // library's R.txt lists (as AGP does) and drop the comments; the app's own R stay whole
        for (Map.Entry<String, Set<String>> e : rtxt.entrySet()) trimR(gen.resolve(e.getKey().replace('.', '/')).resolve("R.java"), e.getValue());
        String appPackage = appPackage(options);
        trimR(gen.resolve(appPackage.replace('.', '/')).resolve("R.java"), null);
        for (String own : list(options.get("packages"))) trimR(gen.resolve(own.replace('.', '/')).resolve("R.java"), null);
        // android:lStar was dropped for aapt; androidx.core reads it at run time (API 31 framework attr 0x0101063d)
        try (Stream<Path> rs = Files.walk(gen)) {
            for (Path r : rs.filter(f -> f.getFileName().toString().equals("R.java")).collect(Collectors.toList())) addLStar(r);
        }
        // 4. Robolectric's build-system properties (binary resources mode)
        if (options.containsKey("testConfig")) {
            Path tc = Paths.get(options.get("testConfig"));
            Files.createDirectories(tc.getParent());
            Files.writeString(tc, "android_resource_apk=" + apk.toAbsolutePath() + "\n"
                    + "android_merged_manifest=" + Paths.get(options.get("manifest")).toAbsolutePath() + "\n"
                    + "android_custom_package=" + appPackage + "\n");
        }
    }

    static String appPackage(Map<String, String> options) throws IOException {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(Paths.get(options.get("manifest"))));
        if (!m.find()) throw new IllegalStateException("no package= in " + options.get("manifest"));
        return m.group(1);
    }

    static void addLStar(Path r) throws IOException {
        String s = read(r);
        Matcher m = Pattern.compile("public static final int\\[\\] ColorStateListItem = \\{([^}]*)\\};").matcher(s);
        if (!m.find() || s.contains("ColorStateListItem_android_lStar")) return;
        List<Integer> vals = new ArrayList<>();
        Matcher v = Pattern.compile("0x[0-9a-fA-F]+").matcher(m.group(1));
        while (v.find()) vals.add(Integer.parseUnsignedInt(v.group().substring(2), 16));
        Map<String, Integer> names = new LinkedHashMap<>();
        Matcher n = Pattern.compile("public static (?:final )?int ColorStateListItem_(\\w+)\\s*=\\s*(\\d+);").matcher(s);
        while (n.find()) names.put(n.group(1), vals.get(Integer.parseInt(n.group(2))));
        names.put("android_lStar", 0x0101063d);
        List<Integer> sorted = new ArrayList<>(new TreeSet<>(names.values()));
        sorted.addAll(vals.stream().filter(x -> !sorted.contains(x)).collect(Collectors.toList()));
        Collections.sort(sorted);
        s = s.replace(m.group(0), "public static final int[] ColorStateListItem = {"
                + sorted.stream().map(x -> String.format("0x%08x", x)).collect(Collectors.joining(", ")) + "};");
        for (Map.Entry<String, Integer> e : names.entrySet()) {
            String decl = "public static final int ColorStateListItem_" + e.getKey() + "=" + sorted.indexOf(e.getValue()) + ";";
            String t = s.replaceAll("public static (?:final )?int ColorStateListItem_" + e.getKey() + "\\s*=\\s*\\d+;", Matcher.quoteReplacement(decl));
            s = t.equals(s) && !s.contains(decl) ? s.replace("public static final int[] ColorStateListItem =", decl + "\n        public static final int[] ColorStateListItem =") : t;
        }
        Files.writeString(r, s);
    }

    static void trimR(Path r, Set<String> keep) throws IOException {
        StringBuilder out = new StringBuilder();
        String type = null;
        boolean comment = false, keepDecl = true, inDecl = false;
        Pattern cls = Pattern.compile("public static final class (\\w+) \\{");
        Pattern field = Pattern.compile("public static final int(?:\\[\\])? (\\w+)\\s*=");
        for (String l : Files.readAllLines(r)) {
            String t = l.trim();
            if (comment) { if (t.endsWith("*/")) comment = false; continue; }
            if (!inDecl && t.startsWith("/*")) { if (!t.endsWith("*/")) comment = true; continue; }
            if (inDecl) { if (keepDecl) out.append(l).append('\n'); if (t.endsWith(";")) inDecl = false; continue; }
            Matcher c = cls.matcher(t), f = field.matcher(t);
            if (c.find()) type = c.group(1);
            if (f.find()) {
                keepDecl = keep == null || keep.contains(type + " " + f.group(1));
                inDecl = !t.endsWith(";");
                if (keepDecl) out.append(l).append('\n');
                continue;
            }
            out.append(l).append('\n');
        }
        Files.writeString(r, out);
    }

    static String fix(String s, Path f, Map<String, String> macros, Pattern macroDef) {
        boolean values = f.getParent().getFileName().toString().startsWith("values");
        if (values) {
            s = macroDef.matcher(s).replaceAll("");
            s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            // aapt v1 takes no format on a framework attr inside declare-styleable
            s = s.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
            s = s.replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"", "<attr name=\"$1\"");
            // <dimen>30%</dimen> is a fraction: aapt v1 wants <item type="dimen">
            s = s.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item name=\"$1\" type=\"dimen\">$2</item>");
        } else {
            s = s.replace("\"@id/", "\"@+id/"); // aapt v1 wants ids declared before use
        }
        // android:lStar (API 31) is not in the API 29 framework
        s = s.replaceAll("\\s*<attr name=\"android:lStar\"\\s*/>", "").replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
        if (s.contains("@macro/")) {
            Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(s);
            StringBuilder b = new StringBuilder();
            while (m.find()) {
                String v = macros.get(m.group(1));
                if (v == null) throw new IllegalStateException("undefined @macro/" + m.group(1) + " in " + f);
                m.appendReplacement(b, Matcher.quoteReplacement(v));
            }
            m.appendTail(b);
            s = b.toString();
        }
        return s;
    }

    // Debian's framework-res.apk is API 29: resources qualified for a newer API name framework attributes it lacks
    static boolean newerThanFramework(String folder) {
        Matcher m = Pattern.compile("-v(\\d+)").matcher(folder);
        return m.find() && Integer.parseInt(m.group(1)) > 29;
    }

    static List<String> list(String s) { return s == null || s.isBlank() ? List.of() : Arrays.asList(s.split(",")); }
    static String read(Path p) throws IOException { return Files.readString(p, StandardCharsets.UTF_8); }
    static List<Path> xmlFiles(Path dir) throws IOException {
        return xmlFilesAndOthers(dir).stream().filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
    }
    static List<Path> xmlFilesAndOthers(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.walk(dir)) { return s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()); }
    }
    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }
}
