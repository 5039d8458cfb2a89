#!/usr/bin/env python3
"""Build step run by Maven (initialize phase), since plain Maven knows no Android:
1. copies src/main/java to target/src-build, less the files that excluded-files.txt names;
2. unpacks the classes.jar of every AAR in target/aars into target/classes (plain Maven puts no AAR
   on a class path; the output folder is on every one);
3. compiles and links the app's res and the AARs' res with Debian's aapt2 into R classes for each package
   (target/generated-sources/r) and a resource apk (target/resources.ap_) for Robolectric;
4. writes the test_config.properties through which Robolectric finds manifest and resources."""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGES = ['hr.telleza.android.muci', 'hr.telleza.android.ae.core',
                'hr.telleza.android.ae.core.elements', 'com.microblink.library']


def excluded():
    names = set()
    with open(os.path.join(ROOT, 'excluded-files.txt'), encoding='utf-8') as f:
        for line in f:
            line = line.split('\t')[0].strip()
            if line and not line.startswith('#'):
                names.add(line)
    return names


def copy_sources():
    src, dst = os.path.join(ROOT, 'src', 'main', 'java'), os.path.join(TARGET, 'src-build')
    shutil.rmtree(dst, ignore_errors=True)
    skip = excluded()
    for dirpath, _, files in os.walk(src):
        for name in files:
            rel = os.path.relpath(os.path.join(dirpath, name), src).replace(os.sep, '/')
            if rel in skip:
                continue
            os.makedirs(os.path.join(dst, os.path.dirname(rel)), exist_ok=True)
            shutil.copy2(os.path.join(src, rel), os.path.join(dst, rel))


def rewrite_res(res):
    """Plain text rewrites of newer library resources for Debian's aapt tools."""
    for dirpath, _, files in os.walk(res):
        for name in files:
            if not name.endswith('.xml'):
                continue
            path = os.path.join(dirpath, name)
            with open(path, encoding='utf-8') as f:
                text = orig = f.read()
            if os.path.basename(dirpath).startswith('values'):
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
            else:
                text = re.sub(r'"@id/', '"@+id/', text)
            if text != orig:
                with open(path, 'w', encoding='utf-8') as f:
                    f.write(text)


def unpack_aars():
    aars = os.path.join(TARGET, 'aars')
    classes, stamp = os.path.join(TARGET, 'classes'), os.path.join(TARGET, 'classes', '.aar-stamp')
    names = sorted(n for n in os.listdir(aars) if n.endswith('.aar')) if os.path.isdir(aars) else []
    libs = []
    if os.path.exists(stamp) and open(stamp).read() == '\n'.join(['kotlin_module'] + names):
        for n in names:
            d = os.path.join(TARGET, 'aar-res', n[:-4])
            if os.path.isdir(d):
                libs.append((open(os.path.join(d, 'package')).read(), os.path.join(d, 'res')))
        return libs
    shutil.rmtree(os.path.join(TARGET, 'aar-res'), ignore_errors=True)
    for n in names:
        with zipfile.ZipFile(os.path.join(aars, n)) as aar:
            entries = aar.namelist()
            if 'classes.jar' in entries:
                with zipfile.ZipFile(aar.open('classes.jar')) as jar:
                    # META-INF keeps service registrations and the .kotlin_module files through which
                    # Kotlin finds a library's top-level functions
                    jar.extractall(classes, [e for e in jar.namelist() if not e.startswith('META-INF/')
                                             or e.startswith('META-INF/services/')
                                             or e.endswith('.kotlin_module')])
            res = [e for e in entries if e.startswith('res/') and not e.endswith('/')]
            if res:
                d = os.path.join(TARGET, 'aar-res', n[:-4])
                for e in res:
                    aar.extract(e, d)
                package = re.search(r'package="([^"]+)"', aar.read('AndroidManifest.xml').decode()).group(1)
                with open(os.path.join(d, 'package'), 'w') as f:
                    f.write(package)
                rewrite_res(os.path.join(d, 'res'))
                libs.append((package, os.path.join(d, 'res')))
    os.makedirs(os.path.dirname(stamp), exist_ok=True)
    with open(stamp, 'w') as f:
        f.write('\n'.join(['kotlin_module'] + names))
    return libs


def link_resources(libs):
    """Debian's aapt2 numbers the resource types in their alphabetical order and keeps the ids that
    public.xml pins (type ids too), as the code's literals need; aapt (v1) could not (attr had to be type 1)."""
    gen, flat = os.path.join(TARGET, 'generated-sources', 'r'), os.path.join(TARGET, 'aapt2')
    for d in (gen, flat):
        shutil.rmtree(d, ignore_errors=True)
        os.makedirs(d)
    zips = []
    for i, res in enumerate([os.path.join(ROOT, 'src', 'main', 'res')] + [r for _, r in libs]):
        zips.append(os.path.join(flat, '%d.zip' % i))
        subprocess.run(['aapt2', 'compile', '--dir', res, '-o', zips[-1]], check=True)
    # the app's res wins over the libraries', an earlier library over a later one (as aapt's -S order):
    # the later an overlay (-R), the higher its priority
    inputs = [zips[-1]]
    for z in reversed(zips[:-1]):
        inputs += ['-R', z]
    packages = APP_PACKAGES + sorted({p for p, _ in libs})
    subprocess.run(['aapt2', 'link', '--auto-add-overlay', '--no-version-vectors',
                    '--manifest', os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'), '-I', FRAMEWORK,
                    # attribute ids: public.xml would make aapt2 move every other attribute to a type of its own
                    '--stable-ids', os.path.join(ROOT, 'src', 'main', 'stable-ids.txt'),
                    '--extra-packages', ':'.join(packages), '--java', gen,
                    '-o', os.path.join(TARGET, 'resources.ap_')] + inputs, check=True)
    config = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'))
        f.write('android_resource_apk=%s\n' % os.path.join(TARGET, 'resources.ap_'))
        assets = os.path.join(ROOT, 'src', 'main', 'assets')
        if not os.path.isdir(assets):
            assets = os.path.join(TARGET, 'assets')
            os.makedirs(assets, exist_ok=True)
        f.write('android_merged_assets=%s\n' % assets)
        f.write('android_custom_package=hr.telleza.android.jimba.mUCI.sme.rs\n')


if __name__ == '__main__':
    copy_sources()
    link_resources(unpack_aars())
