#!/usr/bin/env python3
"""Build step (Maven runs it in generate-sources): unpacks the AARs that Maven copied to target/aars, puts their
classes in target/classes, rewrites their res for Debian's aapt 1 (which the libraries did not target), links the
app's res with them into target/resources.ap_, and writes R for the app and for each library package."""
import glob, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

T, GEN = 'target', 'target/generated-sources/r'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
NS = {'android': 'http://schemas.android.com/apk/res/android', 'app': 'http://schemas.android.com/apk/res-auto',
      'aapt': 'http://schemas.android.com/aapt', 'tools': 'http://schemas.android.com/tools'}
for prefix, uri in NS.items():
    ET.register_namespace(prefix, uri)


def extract_inline(path):
    """Moves each inline <aapt:attr> resource into a file of its own, referenced from the attribute."""
    tree, n = ET.parse(path), 0
    folder, base = os.path.dirname(path), os.path.basename(path)[:-4]
    for parent in reversed(list(tree.iter())):
        for inline in parent.findall('{%s}attr' % NS['aapt']):
            n += 1
            ET.ElementTree(inline[0]).write(f'{folder}/{base}__{n}.xml')
            prefix, name = inline.get('name').split(':')
            parent.set('{%s}%s' % (NS[prefix], name), f'@{os.path.basename(folder).split("-")[0]}/{base}__{n}')
            parent.remove(inline)
    tree.write(path)


def unpack(aar):
    """Returns the library's package, its R.txt and its rewritten res folder (None where it has none)."""
    name, out = os.path.basename(aar)[:-4], f'{T}/libres/{os.path.basename(aar)[:-4]}'
    with zipfile.ZipFile(aar) as z:
        z.extractall(out)
    for jar in [f'{out}/classes.jar'] + glob.glob(f'{out}/libs/*.jar'):
        if os.path.exists(jar):
            zipfile.ZipFile(jar).extractall(f'{T}/classes')
    package = re.search(r'package="([^"]+)"', open(f'{out}/AndroidManifest.xml').read()).group(1)
    res = f'{out}/res' if glob.glob(f'{out}/res/*/*') else None
    return package, f'{out}/R.txt', res


def rewrite(res_dirs):
    files = [f for d in res_dirs for f in glob.glob(f'{d}/*/*.xml')]
    macros = {}
    for f in files:
        macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()))
    for f in files:
        text = orig = open(f, encoding='utf-8').read()
        if '/values' in f:
            text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
            text = re.sub(r'<id name=("[^"]+")\s*/>', r'<item type="id" name=\1/>', text)
            text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
            text = re.sub(r'<attr format="[^"]*" (name="android:)', r'<attr \1', text)
            text = re.sub(r'<dimen name=("[^"]+")>([^<]*%)</dimen>', r'<item type="dimen" name=\1>\2</item>', text)
        else:
            text = text.replace('"@id/', '"@+id/')
        while '@macro/' in text:
            text = re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)], text)
        if text != orig:
            open(f, 'w', encoding='utf-8').write(text)
        if 'aapt:attr' in text:
            extract_inline(f)


def framework_extra(res_dirs, android_all):
    """A package 'android' holding the framework resources that the libraries use and API 29's framework-res lacks,
    under android.R's ids from android-all, for aapt as a second -I."""
    dump = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    known, used = set(re.findall(r'spec resource 0x\w+ android:(\w+)/(\w+)', dump)), set()
    for f in (f for d in res_dirs for f in glob.glob(f'{d}/*/*.xml')):
        text = open(f, encoding='utf-8').read()
        used |= {('attr', n) for n in re.findall(r'(?:\sandroid:(\w+)=|name="android:(\w+)")', text) for n in n if n}
        used |= {(typ or 'attr', n) for typ, n in re.findall(r'[@?]android:(?:(\w+)/)?(\w+)', text)}
    templates = {'attr': '<attr name="{}"/>', 'color': '<color name="{}">#000</color>'}
    values, public = [], []
    for typ in sorted({typ for typ, _ in used - known}):
        javap = subprocess.run(['javap', '-constants', '-cp', android_all, f'android.R${typ}'], capture_output=True,
                               text=True).stdout
        for name, value in re.findall(r'int (\w+) = (-?\d+);', javap):
            if (typ, name) in used - known:
                values.append(templates[typ].format(name))
                public.append(f'<public type="{typ}" name="{name}" id="0x{int(value):08x}"/>')
    os.makedirs(f'{T}/android/res/values', exist_ok=True)
    open(f'{T}/android/AndroidManifest.xml', 'w').write('<manifest package="android"/>')
    open(f'{T}/android/res/values/values.xml', 'w').write('<resources>' + ''.join(values + public) + '</resources>')
    subprocess.run(['aapt', 'package', '-f', '-x', '-M', f'{T}/android/AndroidManifest.xml', '-S', f'{T}/android/res',
                    '-F', f'{T}/android.apk'], check=True)


def symbols(path):
    """R.txt lines as {(type, name): (java type, value)}."""
    table = {}
    for line in open(path):
        kind, typ, name, value = line.rstrip('\n').split(' ', 3)
        table[(typ, name)] = (kind, value)
    return table


def write_r(package, entries):
    classes = {}
    for (typ, name), (kind, value) in entries.items():
        classes.setdefault(typ, []).append(f'    public static {kind} {name} = {value};')
    os.makedirs(f'{GEN}/{package.replace(".", "/")}', exist_ok=True)
    with open(f'{GEN}/{package.replace(".", "/")}/R.java', 'w') as out:
        out.write(f'package {package};\n\npublic final class R {{\n')
        for typ, lines in classes.items():
            out.write(f'  public static final class {typ} {{\n' + '\n'.join(lines) + '\n  }\n')
        out.write('}\n')


def main():
    shutil.rmtree(f'{T}/libres', ignore_errors=True)
    libs = [unpack(aar) for aar in sorted(glob.glob(f'{T}/aars/*.aar'))]
    res_dirs = [res for _, _, res in libs if res]
    rewrite(res_dirs)
    framework_extra(res_dirs, sys.argv[1])
    os.makedirs(GEN, exist_ok=True)
    command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', 'src/main/AndroidManifest.xml',
               '-I', FRAMEWORK, '-I', f'{T}/android.apk', '-J', GEN, '--output-text-symbols', T, '-F', f'{T}/resources.ap_', '-S', 'src/main/res']
    for res in res_dirs:
        command += ['-S', res]
    linked = subprocess.run(command, capture_output=True, text=True)
    if linked.returncode:
        sys.exit(linked.stderr)
    app, packages = symbols(f'{T}/R.txt'), {}
    for package, r_txt, _ in libs:
        if os.path.exists(r_txt) and package != 'app.evvitec.quick_copy':
            packages.setdefault(package, {}).update({key: app[key] for key in symbols(r_txt) if key in app})
    for package, entries in packages.items():
        write_r(package, entries)


main()
