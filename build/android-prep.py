#!/usr/bin/env python3
"""Android build step for plain Maven (phase generate-sources).

Usage: android-prep.py <basedir> <target dir> <framework-res.apk>

1. Lays out target/included-sources: the first-commit sources less the pom's <excludedSources>.
2. Unpacks the AARs Maven resolved (target/aar-main.path, aar-test.path): their classes go into
   target/classes (test-only ones into target/test-classes), their res/ to aapt.
3. Runs Debian's aapt v1: R for the app's three packages, one R per library package (the fields its
   R.txt lists), and target/resources.ap_ for Robolectric.
"""
import os, re, shutil, subprocess, sys, zipfile

APP_PACKAGE = "com.bravalin.sopropqrbuilding"
EXTRA_PACKAGES = ["com.galtetia.bravalin.core", "com.bravalin.soprop.datamodel"]

base, target, framework = sys.argv[1:4]
src = os.path.join(base, "src/main/java")
manifest = os.path.join(base, "src/main/AndroidManifest.xml")
res_dir = os.path.join(base, "src/main/res")
assets_dir = os.path.join(base, "src/main/assets")
classes = os.path.join(target, "classes")
test_classes = os.path.join(target, "test-classes")
aar_root = os.path.join(target, "aar")
gen = os.path.join(target, "generated-sources/aapt-r")


def excluded_sources():
    text = open(os.path.join(base, "pom.xml"), encoding="utf-8").read()
    block = re.search(r"<excludedSources>(.*?)</excludedSources>", text, re.S).group(1)
    paths = set()
    for line in block.splitlines():
        path = line.split(" : ")[0].strip()
        if path:
            paths.add(path)
    return paths


def lay_out_sources():
    out = os.path.join(target, "included-sources")
    shutil.rmtree(out, ignore_errors=True)
    excluded = excluded_sources()
    for root, _, files in os.walk(src):
        for name in files:
            full = os.path.join(root, name)
            rel = os.path.relpath(full, src)
            if rel in excluded or "src/main/java/" + rel in excluded:
                continue
            dest = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            os.symlink(full, dest)
    os.makedirs(out, exist_ok=True)


def read_path_list(name):
    path = os.path.join(target, name)
    if not os.path.exists(path):
        return []
    return [p for p in open(path).read().strip().split(os.pathsep) if p.endswith(".aar")]


def rewrite_res(res):
    """aapt v1 cannot read a few newer forms in library resources; rewrite them in target/aar only."""
    for root, _, files in os.walk(res):
        in_values = os.path.basename(root).startswith("values")
        for name in files:
            if not name.endswith(".xml"):
                continue
            path = os.path.join(root, name)
            text = open(path, encoding="utf-8").read()
            new = text
            if in_values:
                new = re.sub(r"<id name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', new)
                new = re.sub(r"<id name=\"([^\"]+)\"\s*>\s*</id>", r'<item type="id" name="\1"/>', new)
                new = re.sub(r"(<attr name=\"android:[^\"]+\")\s+format=\"[^\"]*\"", r"\1", new)
                new = re.sub(r"<attr format=\"[^\"]*\"\s+(name=\"android:[^\"]+\")", r"<attr \1", new)
                new = re.sub(r"<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>",
                             r'<item name="\1" type="dimen" format="fraction">\2</item>', new)
            else:
                new = new.replace('"@id/', '"@+id/')
            if new != text:
                open(path, "w", encoding="utf-8").write(new)


def unpack_aars():
    main = read_path_list("aar-main.path")
    test = [p for p in read_path_list("aar-test.path") if p not in set(main)]
    listing = os.path.join(target, "aar-extracted.txt")
    if os.path.exists(listing):
        for path in open(listing).read().splitlines():
            if os.path.isfile(path):
                os.remove(path)
    extracted = []
    libs = []
    for aar, out_classes in [(p, classes) for p in main] + [(p, test_classes) for p in test]:
        key = os.path.basename(aar)[:-4]
        dest = os.path.join(aar_root, key)
        marker = os.path.join(dest, ".unpacked")
        if not os.path.exists(marker):
            shutil.rmtree(dest, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(dest)
            if os.path.isdir(os.path.join(dest, "res")):
                rewrite_res(os.path.join(dest, "res"))
            open(marker, "w").close()
        jars = [os.path.join(dest, "classes.jar")]
        libdir = os.path.join(dest, "libs")
        if os.path.isdir(libdir):
            jars += [os.path.join(libdir, j) for j in sorted(os.listdir(libdir)) if j.endswith(".jar")]
        for jar in jars:
            if not os.path.exists(jar):
                continue
            with zipfile.ZipFile(jar) as z:
                for info in z.infolist():
                    if info.is_dir():
                        continue
                    name = info.filename
                    if name.startswith("META-INF/") and name.endswith(".kotlin_module"):
                        name = "META-INF/%s__%s" % (key, os.path.basename(name))
                    elif name.startswith("META-INF/"):
                        continue
                    out = os.path.join(out_classes, name)
                    os.makedirs(os.path.dirname(out), exist_ok=True)
                    with z.open(info) as fin, open(out, "wb") as fout:
                        shutil.copyfileobj(fin, fout)
                    extracted.append(out)
        if out_classes == classes:
            libs.append(dest)
    open(listing, "w").write("\n".join(extracted))
    return sorted(libs)


def manifest_package(path):
    m = re.search(r'package="([^"]+)"', open(path, encoding="utf-8").read())
    return m.group(1) if m else None


def read_rtxt(path):
    table = {}
    for line in open(path, encoding="utf-8"):
        parts = line.strip().split(" ", 3)
        if len(parts) == 4:
            table[(parts[1], parts[2])] = (parts[0], parts[3])
    return table


def write_library_r(libs, symbols):
    per_package = {}
    absent = 0
    for lib in libs:
        rtxt = os.path.join(lib, "R.txt")
        man = os.path.join(lib, "AndroidManifest.xml")
        if not (os.path.exists(rtxt) and os.path.exists(man)):
            continue
        pkg = manifest_package(man)
        if not pkg or pkg == APP_PACKAGE or pkg in EXTRA_PACKAGES:
            continue
        fields = per_package.setdefault(pkg, {})
        for key in read_rtxt(rtxt):
            if key in symbols:
                fields[key] = symbols[key]
            else:
                absent += 1
    if absent:
        print("android-prep: %d library R.txt names are absent from the final table (left out of their R)" % absent)
    for pkg, fields in per_package.items():
        by_type = {}
        for (rtype, name), (jtype, value) in sorted(fields.items()):
            by_type.setdefault(rtype, []).append((jtype, name, value))
        lines = ["package %s;" % pkg, "", "public final class R {"]
        for rtype, entries in sorted(by_type.items()):
            lines.append("  public static final class %s {" % rtype)
            for jtype, name, value in entries:
                lines.append("    public static final %s %s = %s;" % (jtype, name, value))
            lines.append("  }")
        lines.append("}")
        out = os.path.join(gen, pkg.replace(".", "/"), "R.java")
        os.makedirs(os.path.dirname(out), exist_ok=True)
        open(out, "w", encoding="utf-8").write("\n".join(lines) + "\n")


def run_aapt(libs):
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen, exist_ok=True)
    symbols_dir = os.path.join(target, "aapt-symbols")
    os.makedirs(symbols_dir, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", manifest, "--custom-package", APP_PACKAGE,
           "--extra-packages", ":".join(EXTRA_PACKAGES),
           "-I", framework, "-J", gen, "--output-text-symbols", symbols_dir,
           "-F", os.path.join(target, "resources.ap_")]
    if os.path.isdir(res_dir):
        cmd += ["-S", res_dir]
    for lib in libs:
        if os.path.isdir(os.path.join(lib, "res")):
            cmd += ["-S", os.path.join(lib, "res")]
    if os.path.isdir(assets_dir):
        cmd += ["-A", assets_dir]
    result = subprocess.run(cmd)
    if result.returncode != 0:
        sys.exit("android-prep: aapt failed")
    write_library_r(libs, read_rtxt(os.path.join(symbols_dir, "R.txt")))


def write_test_config():
    out = os.path.join(test_classes, "com/android/tools/test_config.properties")
    os.makedirs(os.path.dirname(out), exist_ok=True)
    with open(out, "w") as f:
        f.write("android_merged_manifest=%s\n" % manifest)
        f.write("android_resource_apk=%s\n" % os.path.join(target, "resources.ap_"))
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


os.makedirs(classes, exist_ok=True)
os.makedirs(test_classes, exist_ok=True)
lay_out_sources()
libraries = unpack_aars()
run_aapt(libraries)
write_test_config()
