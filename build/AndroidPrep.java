import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/** java AndroidPrep.java <basedir> <targetDir> <appPackage>   (env AAPT, FRAMEWORK_RES override the defaults)
 *  1. target/aars/*.aar: classes.jar + libs/*.jar -> target/classes; res/ assets/ manifest -> target/aar/<name>/
 *  2. app + library manifests -> target/android/AndroidManifest.xml (lite merge, honours tools:node="remove")
 *  3. aapt package -> target/generated-sources/r (R for app + every library with res), target/android/resources.ap_ */
public class AndroidPrep {
  static final String A = "http://schemas.android.com/apk/res/android", T = "http://schemas.android.com/tools";

  public static void main(String[] a) throws Exception {
    Path base = Paths.get(a[0]), tgt = Paths.get(a[1]); String pkg = a[2];
    Path aars = tgt.resolve("aars"), out = tgt.resolve("aar"), and = tgt.resolve("android"), classes = tgt.resolve("classes");
    Path rDir = tgt.resolve("generated-sources/r"), appRes = base.resolve("src/main/res"), appAssets = base.resolve("src/main/assets");
    Path appMf = base.resolve("src/main/AndroidManifest.xml"), stamp = and.resolve("stamp"), resOut = and.resolve("res");
    copySources(base, tgt);
    long newest = 0;
    for (Path p : List.of(appMf, appRes, appAssets, aars, base.resolve("build/AndroidPrep.java")))
      if (Files.exists(p)) try (Stream<Path> s = Files.walk(p)) { newest = Math.max(newest, s.mapToLong(f -> f.toFile().lastModified()).max().orElse(0)); }
    if (Files.exists(stamp) && Files.exists(rDir) && stamp.toFile().lastModified() >= newest) { System.out.println("[AndroidPrep] up to date"); return; }
    Files.createDirectories(classes); Files.createDirectories(rDir); Files.createDirectories(and);

    List<String> res = new ArrayList<>(), assets = new ArrayList<>(), pkgs = new ArrayList<>(); List<Path> mfs = new ArrayList<>();
    List<Path> aarFiles; try (Stream<Path> s = Files.list(aars)) { aarFiles = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
    for (Path aar : aarFiles) {
      Path dir = out.resolve(aar.getFileName().toString().replaceAll("\\.aar$", ""));
      try (ZipFile z = new ZipFile(aar.toFile())) {
        for (ZipEntry e : Collections.list(z.entries())) {
          String n = e.getName();
          if (e.isDirectory()) continue;
          try (InputStream in = z.getInputStream(e)) {
            if (n.equals("classes.jar") || n.matches("libs/[^/]+\\.jar")) unjar(new ZipInputStream(in), classes);
            else if (n.startsWith("res/") || n.startsWith("assets/") || n.equals("AndroidManifest.xml")) {
              Path f = dir.resolve(n); Files.createDirectories(f.getParent());
              if (n.startsWith("res/") && n.endsWith(".xml")) Files.writeString(f, aapt1(n, new String(in.readAllBytes(), "UTF-8")));
              else Files.copy(in, f, StandardCopyOption.REPLACE_EXISTING);
            }
          }
        }
      }
      Path mf = dir.resolve("AndroidManifest.xml");
      if (!Files.exists(mf)) continue;
      mfs.add(mf);
      if (hasRes(dir.resolve("res"))) {
        res.add(dir.resolve("res").toString());
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(mf));
        if (m.find() && !m.group(1).equals(pkg) && !pkgs.contains(m.group(1))) pkgs.add(m.group(1));
      }
      if (Files.isDirectory(dir.resolve("assets"))) assets.add(dir.resolve("assets").toString());
    }
    if (Files.isDirectory(appRes)) try (Stream<Path> s = Files.walk(appRes)) {   // app res gets the same aapt1 fix-ups
      for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        String rel = appRes.relativize(f).toString(); Path o = resOut.resolve(rel); Files.createDirectories(o.getParent());
        if (rel.endsWith(".xml")) Files.writeString(o, aapt1("res/" + rel, Files.readString(f))); else Files.copy(f, o, StandardCopyOption.REPLACE_EXISTING);
      }
    }
    Path merged = and.resolve("AndroidManifest.xml");
    merge(appMf, mfs, pkg, merged);

    List<String> cmd = new ArrayList<>(List.of(env("AAPT", "aapt"), "package", "-f", "-m", "--auto-add-overlay", "-M", merged.toString(),
        "-I", env("FRAMEWORK_RES", "/usr/share/android-framework-res/framework-res.apk"),
        "-J", rDir.toString(), "-F", and.resolve("resources.ap_").toString(), "-S", resOut.toString()));  // first -S wins
    for (String r : res) { cmd.add("-S"); cmd.add(r); }
    if (Files.isDirectory(appAssets)) assets.add(0, appAssets.toString());
    for (String s : assets) { cmd.add("-A"); cmd.add(s); }
    if (!pkgs.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", pkgs)); }
    Files.writeString(and.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
    System.out.println("[AndroidPrep] " + aarFiles.size() + " aars, " + res.size() + " with res; R for " + pkg + " + " + pkgs);
    if (new ProcessBuilder(cmd).inheritIO().start().waitFor() != 0) throw new RuntimeException("aapt failed: " + and.resolve("aapt-command.txt"));
    Files.writeString(stamp, "ok");
  }

  /** src/main/java minus the sources listed in build/excluded.txt (not compiling yet; env INCLUDE_ALL takes them all) -> target/included-src */
  static void copySources(Path base, Path tgt) throws IOException {
    Path src = base.resolve("src/main/java"), out = tgt.resolve("included-src"), list = base.resolve("build/excluded.txt");
    Set<String> excluded = new HashSet<>();
    if (Files.exists(list) && System.getenv("INCLUDE_ALL") == null) for (String l : Files.readAllLines(list)) if (!l.isBlank() && !l.startsWith("#")) excluded.add(l.trim());
    if (Files.exists(out)) try (Stream<Path> s = Files.walk(out)) { for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f); }
    try (Stream<Path> s = Files.walk(src)) {
      for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        String rel = src.relativize(f).toString();
        if (excluded.contains(rel)) continue;
        Path o = out.resolve(rel); Files.createDirectories(o.getParent()); Files.copy(f, o);
      }
    }
  }

  /** aapt2-era syntax -> aapt 1 */
  static String aapt1(String path, String x) {
    if (!path.matches("res/values[^/]*/.*")) return x.replaceAll("([=\">])@id/", "$1@+id/");         // no forward @id refs in aapt1
    x = x.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");           // <id name=".."/>
    x = x.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");  // re-declared android: attrs
    return x.replaceAll("<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"", "<attr name=\"$1\"");
  }

  static String env(String k, String d) { String v = System.getenv(k); return v == null || v.isEmpty() ? d : v; }

  static boolean hasRes(Path d) throws IOException {   // ignore res dirs holding only an empty <resources/>
    if (!Files.isDirectory(d)) return false;
    try (Stream<Path> s = Files.walk(d)) { return s.filter(Files::isRegularFile).anyMatch(AndroidPrep::nonEmpty); }
  }
  static boolean nonEmpty(Path f) {
    try { return f.toFile().length() > 200 || !new String(Files.readAllBytes(f), "UTF-8").replaceAll("(?s)<\\?.*?\\?>|\\s", "").equals("<resources></resources>"); }
    catch (IOException e) { return true; }
  }

  static void unjar(ZipInputStream jar, Path dest) throws IOException {
    for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
      Path f = dest.resolve(e.getName()).normalize();
      if (e.isDirectory() || !f.startsWith(dest) || e.getName().equals("META-INF/MANIFEST.MF") || e.getName().endsWith("module-info.class")) continue;
      Files.createDirectories(f.getParent()); Files.copy(jar, f, StandardCopyOption.REPLACE_EXISTING);
    }
  }

  /** app manifest wins; adds library <uses-permission>, <application> attributes and children; same tag+android:name
   *  are merged recursively; elements marked tools:node="remove" in the app are dropped; ${applicationId} replaced. */
  static void merge(Path app, List<Path> libs, String pkg, Path out) throws Exception {
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance(); f.setNamespaceAware(true);
    Document doc = f.newDocumentBuilder().parse(app.toFile());
    Element root = doc.getDocumentElement(), appEl = child(root, "application");
    for (Path lib : libs) {
      Element lroot = f.newDocumentBuilder().parse(lib.toFile()).getDocumentElement(), lapp = child(lroot, "application");
      for (Element e : kids(lroot)) if (e.getTagName().startsWith("uses-permission") && find(root, e) == null) root.insertBefore(doc.importNode(e, true), appEl);
      if (lapp != null) { copyAttrs(lapp, appEl); for (Element e : kids(lapp)) mergeInto(doc, appEl, e); }
    }
    for (Element e : all(root)) if (e.getAttributeNS(T, "node").startsWith("remove")) e.getParentNode().removeChild(e);
    for (Element e : all(root)) for (Attr at : attrs(e))
      if (T.equals(at.getNamespaceURI())) e.removeAttributeNode(at); else at.setValue(at.getValue().replace("${applicationId}", pkg));
    strip(root);
    Transformer t = TransformerFactory.newInstance().newTransformer(); t.setOutputProperty(OutputKeys.INDENT, "yes");
    t.transform(new DOMSource(doc), new StreamResult(out.toFile()));
  }
  static void mergeInto(Document doc, Element parent, Element lib) {
    Element ex = find(parent, lib);
    if (ex == null) { parent.appendChild(doc.importNode(lib, true)); return; }
    if (ex.getAttributeNS(T, "node").matches("remove|replace")) return;
    copyAttrs(lib, ex); for (Element c : kids(lib)) mergeInto(doc, ex, c);
  }
  static void copyAttrs(Element from, Element to) {
    for (Attr at : attrs(from)) if (A.equals(at.getNamespaceURI()) && !to.hasAttributeNS(A, at.getLocalName())) to.setAttributeNS(A, "android:" + at.getLocalName(), at.getValue());
  }
  static Element find(Element p, Element like) {
    for (Element c : kids(p)) if (c.getTagName().equals(like.getTagName()) && c.getAttributeNS(A, "name").equals(like.getAttributeNS(A, "name"))) return c;
    return null;
  }
  static Element child(Element p, String tag) { for (Element c : kids(p)) if (c.getTagName().equals(tag)) return c; return null; }
  static List<Element> kids(Element p) { List<Element> l = new ArrayList<>(); for (Node n = p.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) l.add((Element) n); return l; }
  static List<Element> all(Element p) { NodeList nl = p.getElementsByTagName("*"); List<Element> l = new ArrayList<>(); for (int i = 0; i < nl.getLength(); i++) l.add((Element) nl.item(i)); return l; }
  static List<Attr> attrs(Element e) { NamedNodeMap m = e.getAttributes(); List<Attr> l = new ArrayList<>(); for (int i = 0; i < m.getLength(); i++) l.add((Attr) m.item(i)); return l; }
  static void strip(Node p) { for (Node n = p.getFirstChild(), nx; n != null; n = nx) { nx = n.getNextSibling(); if (n.getNodeType() == Node.TEXT_NODE && n.getTextContent().isBlank()) p.removeChild(n); else strip(n); } }
}
