// The sources that are in the build. Run with the JDK source launcher:
//   java build-tools/Sources.java <basedir> <ignoreExclude true|false> <exclusion list file> [<files left out>]
// Copies src/main/java to target/src/main/java, leaving out what the exclusion list file names ("X/**" = X and every
// folder under it, "X" = only the files directly in X, "X/F.kt" = that file) unless ignoreExclude is true, and always
// the files of the pom's build.outside list (README: the files that can't be made to compile).
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

public class Sources {
  public static void main(String[] args) throws IOException {
    Path base = Paths.get(args[0]).toAbsolutePath().normalize();
    boolean all = Boolean.parseBoolean(args[1]);
    Set<String> only = new HashSet<>(), tree = new HashSet<>();
    if (!all && args.length > 2) {
      for (String line : Files.readString(base.resolve(args[2].trim())).split("\\R")) {
        String s = line.trim();
        if (s.isEmpty() || s.startsWith("#")) continue;
        if (s.endsWith("/**")) tree.add(s.substring(0, s.length() - 3)); else only.add(s);
      }
    }
    Set<String> outside = new HashSet<>();
    if (args.length > 3) for (String line : args[3].split("\\R")) if (!line.trim().isEmpty()) outside.add(line.trim());
    Path src = base.resolve("src/main/java"), dst = base.resolve("target/src/main/java");
    if (Files.exists(dst)) try (Stream<Path> s = Files.walk(dst)) {
      for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
    }
    int in = 0, out = 0;
    List<Path> files;
    try (Stream<Path> s = Files.walk(src)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
    for (Path f : files) {
      String dir = src.relativize(f.getParent()).toString();
      String rel = src.relativize(f).toString();
      if (excluded(dir, only, tree) || only.contains(rel) || outside.contains(rel)) { out++; continue; }
      Path t = dst.resolve(rel);
      Files.createDirectories(t.getParent());
      Files.copy(f, t);
      in++;
    }
    System.out.println("[Sources] " + in + " files in the build, " + out + " left out by the exclusion list");
  }

  static boolean excluded(String dir, Set<String> only, Set<String> tree) {
    if (only.contains(dir)) return true;
    for (String d = dir; !d.isEmpty(); d = d.contains("/") ? d.substring(0, d.lastIndexOf('/')) : "")
      if (tree.contains(d)) return true;
    return false;
  }
}
