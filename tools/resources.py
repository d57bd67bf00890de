#!/usr/bin/env python3
"""Builds the app's resources the way the Android build would, with Debian's aapt.

Runs in Maven's generate-sources phase, after the .aar libraries were copied to target/aar:
- unpacks each .aar, puts its classes.jar (and libs/*.jar) into target/classes;
- copies each library's res/ to target/aar-res, rewritten into the older syntax aapt reads
  (short <id> tags, percent dimens, formats on android: attributes, forward @id references;
  framework attributes newer than framework-res.apk are dropped, or kept in a styleable through
  a local attribute android_NAME so the library's R field still exists);
- runs aapt on src/main/res plus the libraries' res, making target/resources.ap_ and R.java for the
  app and every library package (except the ones whose R.java is in src/main/java);
- writes com/android/tools/test_config.properties so Robolectric loads target/resources.ap_;
- copies src/main/java to target/src-main, the source root that is compiled, leaving out the files
  listed in build-excluded.txt (one path under src/main/java a line; # starts a comment).
"""
import glob, os, re, shutil, subprocess, sys, zipfile

T = 'target'
FW = '/usr/share/android-framework-res/framework-res.apk'
dump = subprocess.run(['aapt', 'dump', 'resources', FW], capture_output=True, text=True).stdout
FW_ATTRS = set(re.findall(r'android:attr/(\w+)', dump))
MISSING = set()


def api_level(qualifiers):
    m = re.search(r'-v(\d+)(-|$)', qualifiers)
    return int(m.group(1)) if m else 0


def rewrite(text, kind):
    def styleable_attr(m):
        if m.group(1) in FW_ATTRS:
            return m.group(0)
        MISSING.add(m.group(1))
        return m.group(0).replace('android:', 'android_')
    text = re.sub(r'\s*<attr name="android:(\w+)"\s*/>', styleable_attr, text)
    text = re.sub(r'\s*<item name="android:(\w+)"[^>]*>[^<]*</item>',
                  lambda m: m.group(0) if m.group(1) in FW_ATTRS else '', text)
    text = re.sub(r'\s+android:(\w+)="[^"]*"',
                  lambda m: m.group(0) if m.group(1) in FW_ATTRS else '', text)
    if kind == 'values':
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%p?)</dimen>', r'<item name="\1" type="dimen">\2</item>', text)
        text = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"', r'<attr name="\1"', text)
        text = re.sub(r'<attr\s+name="(android:[^"]+)"\s+format="[^"]*"', r'<attr name="\1"', text)
    if kind == 'layout':
        text = text.replace('"@id/', '"@+id/')
    return text


def copy_res(src, dst):
    for d in sorted(os.listdir(src)):
        kind, _, qualifiers = d.partition('-')
        if api_level(d) > 29:
            continue
        if kind == 'values' and (re.match(r'[a-z]{2,3}(-|$)', qualifiers) and not re.match(r'(land|port|night|large|xlarge|small|normal|ldrtl|ldltr|long|notlong|round|television|watch|car|desk)(-|$)', qualifiers) or qualifiers.startswith('b+')):
            continue  # translations
        os.makedirs(os.path.join(dst, d), exist_ok=True)
        for f in os.listdir(os.path.join(src, d)):
            s, t = os.path.join(src, d, f), os.path.join(dst, d, f)
            if f.endswith('.xml'):
                with open(s, encoding='utf-8') as i, open(t, 'w', encoding='utf-8') as o:
                    o.write(rewrite(i.read(), kind))
            else:
                shutil.copy(s, t)


excluded = set()
if os.path.exists('build-excluded.txt'):
    excluded = {l.split('#')[0].strip() for l in open('build-excluded.txt')} - {''}
shutil.rmtree(f'{T}/src-main', ignore_errors=True)
shutil.copytree('src/main/java', f'{T}/src-main',
                ignore=lambda d, names: [n for n in names
                                         if os.path.relpath(os.path.join(d, n), 'src/main/java') in excluded])
own_r = {os.path.dirname(p)[len('src/main/java/'):].replace('/', '.')
         for p in glob.glob('src/main/java/**/R.java', recursive=True)}
res_dirs, packages = [], []
shutil.rmtree(f'{T}/aar-res', ignore_errors=True)
assets = f'{T}/assets'  # the app's assets merged with the libraries' (libphonenumber keeps its metadata there)
shutil.rmtree(assets, ignore_errors=True)
if os.path.isdir('src/main/assets'):
    shutil.copytree('src/main/assets', assets)
os.makedirs(f'{T}/classes', exist_ok=True)
for aar in sorted(glob.glob(f'{T}/aar/*.aar')):
    lib = aar[:-4]
    if not os.path.isdir(lib):
        zipfile.ZipFile(aar).extractall(lib)
    for jar in [f'{lib}/classes.jar'] + glob.glob(f'{lib}/libs/*.jar'):
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(f'{T}/classes', [n for n in z.namelist()
                                               if not n.startswith('META-INF/') or n.endswith('.kotlin_module')])
    if os.path.isdir(f'{lib}/assets'):
        shutil.copytree(f'{lib}/assets', assets, dirs_exist_ok=True)
    if os.path.isdir(f'{lib}/res') and os.listdir(f'{lib}/res'):
        out = f'{T}/aar-res/{os.path.basename(lib)}'
        copy_res(f'{lib}/res', out)
        res_dirs.append(out)
        package = re.search(r'package="([^"]+)"', open(f'{lib}/AndroidManifest.xml').read()).group(1)
        if package not in own_r:
            packages.append(package)
if MISSING:
    os.makedirs(f'{T}/aar-res/framework-attrs/values')
    with open(f'{T}/aar-res/framework-attrs/values/attrs.xml', 'w') as f:
        f.write('<resources>\n' + ''.join(
            f'    <attr name="android_{a}" format="reference|string|integer|boolean|color|float|dimension|fraction"/>\n'
            for a in sorted(MISSING)) + '</resources>\n')
    res_dirs.append(f'{T}/aar-res/framework-attrs')
gen = f'{T}/generated-sources/r'
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
subprocess.run(['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-J', gen,
                '-M', 'src/main/AndroidManifest.xml', '-S', 'src/main/res']
               + sum((['-S', d] for d in res_dirs), [])
               + (['-A', assets] if os.path.isdir(assets) else [])
               + ['--extra-packages', ':'.join(packages), '-I', FW, '-F', f'{T}/resources.ap_'], check=True)
os.makedirs(f'{T}/classes/com/android/tools', exist_ok=True)
with open(f'{T}/classes/com/android/tools/test_config.properties', 'w') as f:
    f.write(f'android_resource_apk={os.path.abspath(T)}/resources.ap_\n'
            f'android_merged_manifest={os.path.abspath("src/main/AndroidManifest.xml")}\n'
            'android_custom_package=com.cyleria.traceablelive\n')
