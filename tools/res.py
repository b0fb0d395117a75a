#!/usr/bin/env python3
"""Build step (run by Maven in generate-sources): puts the classes of the AAR dependencies on the
class path, links the app's and the libraries' resources with aapt2 into target/app.ap_ and writes
com.lanlavex.chatgpt.R and each library's R class into target/generated-sources/r."""
import glob
import os
import re
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
GEN = os.path.join(TARGET, "generated-sources", "r")


def run(*cmd):
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit("failed: " + " ".join(cmd[:3]))


def unpack(aar, classes_dir):
    """Unzips the AAR once; copies its classes.jar and libs/*.jar contents into classes_dir."""
    name = os.path.basename(aar)[:-4]
    out = os.path.join(TARGET, "aar-x", name)
    if not os.path.isdir(out):
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
    os.makedirs(classes_dir, exist_ok=True)
    for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
        if os.path.isfile(jar):
            with zipfile.ZipFile(jar) as z:
                for entry in z.namelist():
                    if entry.endswith(".class") or entry.endswith(".kotlin_module") or \
                            (not entry.endswith("/") and not entry.startswith("META-INF/")):
                        z.extract(entry, classes_dir)
    return out


def symbols(path):
    """Reads an R.txt: {(type, name): (java type, value)}."""
    table = {}
    with open(path) as f:
        for line in f:
            parts = line.split(" ", 3)
            if len(parts) == 4:
                table[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return table


def write_r(package, names, table):
    by_type = {}
    for key in names:
        if key in table:
            by_type.setdefault(key[0], []).append((key[1],) + table[key])
    path = os.path.join(GEN, *package.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    lines = ["package %s;" % package, "", "public final class R {"]
    for rtype in sorted(by_type):
        lines.append("    public static final class %s {" % rtype)
        for name, jtype, value in sorted(by_type[rtype]):
            if jtype == "int[]":
                value = "{ " + value.strip("{} ") + " }"
            lines.append("        public static final %s %s = %s;" % (jtype, name, value))
        lines.append("    }")
    lines.append("}")
    with open(path, "w") as f:
        f.write("\n".join(lines) + "\n")


def main():
    os.makedirs(os.path.join(TARGET, "res"), exist_ok=True)
    libs = []
    for aar in sorted(glob.glob(os.path.join(TARGET, "aar", "*.aar"))):
        libs.append(unpack(aar, os.path.join(TARGET, "classes")))
    for aar in sorted(glob.glob(os.path.join(TARGET, "aar-test", "*.aar"))):
        if not os.path.exists(os.path.join(TARGET, "aar", os.path.basename(aar))):
            unpack(aar, os.path.join(TARGET, "test-classes"))
    compiled = []
    for lib in libs:
        res = os.path.join(lib, "res")
        if os.path.isdir(res) and os.listdir(res):
            flat = os.path.join(TARGET, "res", os.path.basename(lib) + ".zip")
            if not os.path.exists(flat):
                run("aapt2", "compile", "--dir", res, "-o", flat)
            compiled.append(flat)
    app = os.path.join(TARGET, "res", "app.zip")
    run("aapt2", "compile", "--dir", os.path.join(ROOT, "src", "main", "res"), "-o", app)
    link = ["aapt2", "link", "-I", FRAMEWORK, "--manifest",
            os.path.join(ROOT, "src", "main", "AndroidManifest.xml"), "--auto-add-overlay",
            "--java", GEN, "--output-text-symbols", os.path.join(TARGET, "R.txt"),
            "-o", os.path.join(TARGET, "app.ap_")]
    assets = os.path.join(ROOT, "src", "main", "assets")
    if os.path.isdir(assets):
        link += ["-A", assets]
    for flat in compiled:
        link += ["-R", flat]
    link += ["-R", app]
    run(*link)
    table = symbols(os.path.join(TARGET, "R.txt"))
    for lib in libs:
        rtxt = os.path.join(lib, "R.txt")
        manifest = os.path.join(lib, "AndroidManifest.xml")
        if os.path.isfile(rtxt) and os.path.getsize(rtxt) and os.path.isfile(manifest):
            with open(manifest, encoding="utf-8", errors="replace") as f:
                package = re.search(r'package="([^"]+)"', f.read()).group(1)
            write_r(package, symbols(rtxt).keys(), table)


if __name__ == "__main__":
    main()
