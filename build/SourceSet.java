import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

/**
 * Run by Maven (exec-maven-plugin, phase generate-sources) as a single-file Java program: lays out the compiled set
 * as a tree of symbolic links (out/PATH -> src/PATH, one per entry), so that kotlinc and javac see the packages in
 * the build under one source root with their package layout, and nothing else of src.
 * Arguments: src=DIR out=DIR, then the entries (folders or files under src, relative, one per argument).
 * An entry !PATH leaves that file or folder out of a folder entry (its files are then linked one by one).
 */
public class SourceSet {
    public static void main(String[] args) throws Exception {
        Map<String, String> opt = new HashMap<>();
        List<String> entries = new ArrayList<>(), excluded = new ArrayList<>();
        for (String a : args) {
            int i = a.indexOf('=');
            if (i > 0) opt.put(a.substring(0, i), a.substring(i + 1));
            else if (a.trim().startsWith("!")) excluded.add(a.trim().substring(1));
            else if (!a.isBlank()) entries.add(a.trim());
        }
        Path src = Path.of(opt.get("src")).toAbsolutePath(), out = Path.of(opt.get("out"));
        if (Files.exists(out)) try (Stream<Path> w = Files.walk(out)) {
            for (Path p : w.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
        for (String e : entries) {
            // an entry inside another entry is linked with it
            if (entries.stream().anyMatch(o -> e.startsWith(o + "/"))) continue;
            Path from = src.resolve(e), to = out.resolve(e);
            if (!Files.exists(from)) throw new IllegalArgumentException("not in " + src + ": " + e);
            Files.createDirectories(to.getParent());
            if (excluded.stream().noneMatch(x -> x.startsWith(e + "/"))) { Files.createSymbolicLink(to, from); continue; }
            try (Stream<Path> w = Files.walk(from)) {
                for (Path f : w.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    String rel = src.relativize(f).toString();
                    if (excluded.stream().anyMatch(x -> rel.equals(x) || rel.startsWith(x + "/"))) continue;
                    Files.createDirectories(out.resolve(rel).getParent());
                    Files.createSymbolicLink(out.resolve(rel), f);
                }
            }
        }
        System.out.println("[sources] " + entries.size() + " entries linked into " + out);
    }
}
