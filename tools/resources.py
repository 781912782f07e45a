#!/usr/bin/env python3
"""Builds the app's resource package with Debian's aapt, the way the Android Gradle plugin would.

- takes the res/ folder of every AAR that pom.xml names, leaving out what aapt 1 linked against
  Android 10's framework cannot read (API 29+ folders, other languages than Russian, <macro>, android:lStar),
- pins every id of the committed R.java files with a generated public.xml (ru.dc wins where two disagree;
  a library's own id then goes to an alias of the same resource),
- links src/main/res and the libraries into target/resources.ap_ (the package Robolectric loads),
- writes the R class of each library from its R.txt, with the ids of that one table, into target/r-gen,
  and the R class of each in-house package whose R is imported but not committed,
- writes com/android/tools/test_config.properties for Robolectric.
Usage: tools/resources.py <project dir>
"""
import glob, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

for prefix, uri in (('android', 'http://schemas.android.com/apk/res/android'), ('app', 'http://schemas.android.com/apk/res-auto'),
                    ('tools', 'http://schemas.android.com/tools'), ('xliff', 'urn:oasis:names:tc:xliff:document:1.2')):
    ET.register_namespace(prefix, uri)

ROOT = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '.')
TARGET = os.path.join(ROOT, 'target')
SRC = os.path.join(ROOT, 'src/main/java')
M2 = os.path.expanduser('~/.m2/repository')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
# R classes that the code imports and nobody committed: generated from the app's own resources.
OWN_PACKAGES = ['com.weldazo.ocm.error', 'com.lanlatix.ocmbaseapp']


def aars():
    pom = open(os.path.join(ROOT, 'pom.xml')).read()
    for m in re.finditer(r'<groupId>([^<]+)</groupId><artifactId>([^<]+)</artifactId><version>([^<]+)</version><type>aar</type>', pom):
        g, a, v = m.groups()
        yield f'{g}_{a}', os.path.join(M2, *g.split('.'), a, v, f'{a}-{v}.aar')


def extract(out):
    packages = {}
    for a, path in aars():
        z = zipfile.ZipFile(path)
        names = z.namelist()
        pkg = re.search(r'package="([^"]+)"', z.read('AndroidManifest.xml').decode()).group(1)
        rtxt = z.read('R.txt').decode() if 'R.txt' in names else ''
        if rtxt.strip():
            packages[pkg] = packages.get(pkg, '') + rtxt
        for n in names:
            parts = n.split('/')
            if parts[0] != 'res' or n.endswith('/') or len(parts) != 3:
                continue
            d = parts[1]
            if re.search(r'-v(29|3\d)', d) or (re.match(r'(values|raw|xml)-([a-z]{2}(-r[A-Z]{2})?|b\+.*)$', d) and d != 'values-ru'):
                continue
            dest = os.path.join(out, a, n)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            with open(dest, 'wb') as f:
                f.write(z.read(n))
    return packages


def rewrite(pattern, fn, files):
    for f in files:
        s = open(f, encoding='utf-8').read()
        t = fn(s)
        if t != s:
            open(f, 'w', encoding='utf-8').write(t)


def dedupe_attrs(block):
    seen, out = set(), []
    for line in block.group(0).split('\n'):
        a = re.search(r'<attr\b[^>]*\bname="([^"]+)"[^>]*/>', line)
        if a:
            if a.group(1) in seen:
                continue
            seen.add(a.group(1))
        out.append(line)
    return '\n'.join(out)


def prepare(out):
    xml = glob.glob(out + '/**/*.xml', recursive=True)
    values = [f for f in xml if '/values' in f]
    macros = {}
    for f in values:
        macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()))

    def fix(s):
        s = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', s)
        for _ in range(3):
            s = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], s)
        s = re.sub(r'\s*<attr name="android:lStar"/>', '', s)
        return re.sub(r'\s*android:lStar="[^"]*"', '', s)
    rewrite(None, fix, xml)

    def fix_values(s):
        s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
        s = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', s)
        s = re.sub(r'<dimen name="([^"]+)">(\d+)%</dimen>', r'<item type="dimen" name="\1" format="fraction">\2%</item>', s)
        return re.sub(r'<declare-styleable[\s\S]*?</declare-styleable>', dedupe_attrs, s)
    rewrite(None, fix_values, values)
    rewrite(None, lambda s: s.replace('"@id/', '"@+id/'), [f for f in xml if '/layout' in f])


def merge(dirs, out):
    """One res folder from several, the first folder winning, as the Gradle plugin's merger does:
    aapt 1 drops resources that only an overlay has, so no overlays are used."""
    shutil.rmtree(out, ignore_errors=True)
    values = {}
    for rank, d in enumerate(dirs):
        for sub in sorted(os.listdir(d)):
            for f in sorted(glob.glob(os.path.join(d, sub, '*'))):
                if sub.split('-')[0] != 'values':
                    dest = os.path.join(out, sub, os.path.basename(f))
                    if not os.path.exists(dest):
                        os.makedirs(os.path.dirname(dest), exist_ok=True)
                        shutil.copy(f, dest)
                    continue
                for el in ET.parse(f).getroot():
                    if not isinstance(el.tag, str):
                        continue
                    kind = el.get('type') if el.tag == 'item' else el.tag + (el.get('type') or '')
                    key = (sub, kind.replace('-array', '').replace('integer', 'int'), el.get('name'))
                    values.setdefault(key, (rank, el))
    by_dir = {}
    for (sub, _, _), (rank, el) in values.items():
        by_dir.setdefault((sub, rank), []).append(el)
    for (sub, rank), els in by_dir.items():
        root = ET.Element('resources')
        root.extend(els)
        os.makedirs(os.path.join(out, sub), exist_ok=True)
        ET.ElementTree(root).write(os.path.join(out, sub, f'values_{rank}.xml'), encoding='utf-8', xml_declaration=True)


def committed_ids():
    """(type, name) -> id from the committed R.java files; ru.dc first, so that it wins."""
    files = sorted(glob.glob(SRC + '/**/R.java', recursive=True), key=lambda f: not f.endswith('ru/dc/R.java'))
    ids = {}
    for f in files:
        kind = None
        for line in open(f, encoding='utf-8'):
            m = re.search(r'class (\w+) \{', line)
            if m:
                kind = m.group(1)
                continue
            m = re.search(r'int (\w+) = (0x[0-9a-fA-F]+|\d+);', line)
            if m and kind and kind not in ('styleable', 'attr'):
                key, value = (kind, m.group(1)), int(m.group(2), 0)
                if key in ids and ids[key] != value and kind in ALIASED:
                    # A library R that disagrees reads an id of its own: an alias of the resource gets it.
                    key = (kind, f'{m.group(1)}_{value:08x}')
                    ALIASES[key] = m.group(1)
                ids.setdefault(key, value)
    return ids


ALIASED = ('color', 'dimen', 'string', 'drawable', 'bool', 'integer')
ALIASES = {}


def write_aliases(merged, ids):
    """The aliases that committed_ids named, unless their id belongs to another resource."""
    used = {}
    for key, value in ids.items():
        used.setdefault(value, key)
    items = [f'    <item type="{k}" name="{n}">@{k}/{ALIASES[(k, n)]}</item>' for (k, n) in ALIASES if used[ids[(k, n)]] == (k, n)]
    with open(os.path.join(merged, 'values', 'lib_aliases.xml'), 'w') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + '\n'.join(items) + '\n</resources>\n')


def public_xml(merged, ids):
    """public.xml in the merged values folder; R names "A.B" as A_B, so each takes its real name."""
    real = {}
    for f in glob.glob(os.path.join(merged, 'values', '*.xml')):
        for kind, name in re.findall(r'<(\w+)\b[^>]*\bname="([^"]+\.[^"]+)"', open(f, encoding='utf-8').read()):
            real[(kind, name.replace('.', '_'))] = name
    taken = {}
    lines = []
    for (kind, name), value in sorted(ids.items(), key=lambda x: x[1]):
        if value in taken:
            continue
        taken[value] = name
        name = real.get((kind, name), name)
        lines.append(f'    <public type="{kind}" name="{name}" id="0x{value:08x}"/>')
    with open(os.path.join(merged, 'values', 'public.xml'), 'w') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + '\n'.join(lines) + '\n</resources>\n')


def parse_r(path):
    """type -> {name: value text} of an aapt-generated R.java."""
    table, kind = {}, None
    text = open(path, encoding='utf-8').read()
    for m in re.finditer(r'public static final class (\w+) \{|public static final int(\[\])? (\w+)\s*=\s*(\{[^}]*\}|[^;]+);', text):
        if m.group(1):
            kind = m.group(1)
            table[kind] = {}
        else:
            table[kind][m.group(3)] = (bool(m.group(2)), ' '.join(m.group(4).split()))
    return table


def write_r(gen, pkg, entries, table):
    by_kind = {}
    for kind, name in entries:
        found = table.get(kind, {}).get(name)
        if found is None and kind == 'styleable' and '_android_' in name:
            found = table[kind].get(name.replace('_android_', '_'))  # android:lStar, see prepare()
        if found is not None:
            by_kind.setdefault(kind, {})[name] = found
    path = os.path.join(gen, *pkg.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w', encoding='utf-8') as f:
        f.write(f'package {pkg};\n\npublic final class R {{\n')
        for kind in sorted(by_kind):
            f.write(f'  public static final class {kind} {{\n')
            for name, (array, value) in sorted(by_kind[kind].items()):
                f.write(f'    public static final int{"[]" if array else ""} {name} = {value};\n')
            f.write('  }\n')
        f.write('}\n')


def main():
    libs = os.path.join(TARGET, 'aar-res')
    shutil.rmtree(libs, ignore_errors=True)
    packages = extract(libs)
    prepare(libs)
    full = os.path.join(TARGET, 'r-full')
    shutil.rmtree(full, ignore_errors=True)
    os.makedirs(full)
    apk = os.path.join(TARGET, 'resources.ap_')
    merged = os.path.join(TARGET, 'merged-res')
    merge([os.path.join(ROOT, 'src/main/res')] + sorted(glob.glob(libs + '/*/res')), merged)
    ids = committed_ids()
    write_aliases(merged, ids)
    public_xml(merged, ids)
    cmd = ['aapt', 'package', '-f', '-m', '-M', os.path.join(ROOT, 'src/main/AndroidManifest.xml'), '-I', FRAMEWORK,
           '-J', full, '-F', apk, '-S', merged]
    assets = os.path.join(ROOT, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    subprocess.run(cmd, check=True)
    table = parse_r(os.path.join(full, 'ru', 'dc', 'R.java'))
    gen = os.path.join(TARGET, 'r-gen')
    shutil.rmtree(gen, ignore_errors=True)
    committed = {os.path.relpath(os.path.dirname(f), SRC).replace('/', '.') for f in glob.glob(SRC + '/**/R.java', recursive=True)}
    code = ''.join(open(f, encoding='utf-8').read() for f in glob.glob(SRC + '/**/*.kt', recursive=True))
    for pkg, rtxt in packages.items():
        if pkg not in committed:
            used = set(re.findall(re.escape(pkg) + r'\.R\.(\w+)\.(\w+)', code))  # also what the code reads through it
            write_r(gen, pkg, set(re.findall(r'^int(?:\[\])? (\w+) (\w+)', rtxt, re.M)) | used, table)
    own = set(re.findall(r'<(string|color|dimen|drawable|style|array|plurals|integer|bool|font|layout|xml|raw|mipmap|anim|animator)\b[^>]*\bname="([^"]+)"',
                         ''.join(open(f, encoding='utf-8').read() for f in glob.glob(ROOT + '/src/main/res/values*/*.xml'))))
    for f in glob.glob(ROOT + '/src/main/res/*/*'):
        kind = os.path.basename(os.path.dirname(f)).split('-')[0]
        if kind != 'values':
            own.add((kind, os.path.splitext(os.path.splitext(os.path.basename(f))[0])[0]))
    own |= {('id', n) for f in glob.glob(ROOT + '/src/main/res/*/*.xml')
            for n in re.findall(r'@\+id/(\w+)|<item\b[^>]*type="id"[^>]*name="(\w+)"', open(f, encoding='utf-8').read()) for n in n if n}
    own = {(k, n.replace('.', '_')) for k, n in own}
    for pkg in OWN_PACKAGES:
        write_r(gen, pkg, own, table)
    config = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write(f'android_resource_apk={apk}\nandroid_merged_manifest={ROOT}/src/main/AndroidManifest.xml\n'
                f'android_merged_assets={assets}\nandroid_custom_package=ru.dc\n')


if __name__ == '__main__':
    main()
