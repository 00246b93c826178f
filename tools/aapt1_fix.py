#!/usr/bin/env python3
"""Rewrite unpacked AAR res/ dirs (in place) so Debian's aapt v1 (Android 10, with the
API 29 framework-res.apk) accepts them.  What aapt v1 lacks, and what is done here:
  * <macro> values (material 1.9.0: 341): inlined at every @macro/ reference, then dropped;
  * <id name=".."/> shorthand (activity, savedstate, lifecycle): <item type="id" name=".."/>;
  * <dimen>30%</dimen> (material): <item type="dimen" format="fraction">;
  * inline <aapt:attr> resources (10 material drawables, 40 uses): extracted to sibling
    files F__inlN.xml and referenced as @drawable/F__inlN, as aapt2 does;
  * "@id/x" used before any "@+id/x" (material layouts): written "@+id/x";
  * <attr name="android:x" format=".."/> inside declare-styleable (constraintlayout):
    format dropped (aapt v1 reads it as a redefinition of the framework attribute);
  * framework resources newer than the -I apk: @android:color/system_* (API 31, material
    color-v31/values-v31) become #FF808080; attributes such as android:lStar are dropped
    from styles and XML files, and inside declare-styleable renamed to a local attr
    "android_lStar" (defined in $COMPAT_DIR) so that R.styleable.X_android_lStar, which
    library code reads, still exists.
usage: [COMPAT_DIR=dir] aapt1_fix.py FRAMEWORK_RES_LIST RES_DIR...
  FRAMEWORK_RES_LIST: "type/name" lines of the framework-res.apk (from aapt dump resources)
"""
import os, re, sys
import xml.etree.ElementTree as ET

ANDROID = 'http://schemas.android.com/apk/res/android'
AAPT = 'http://schemas.android.com/aapt'
for p, u in [('android', ANDROID), ('app', 'http://schemas.android.com/apk/res-auto'),
             ('tools', 'http://schemas.android.com/tools'), ('aapt', AAPT),
             ('xliff', 'urn:oasis:names:tc:xliff:document:1.2')]:
    ET.register_namespace(p, u)

# argv[1]: "type/name" lines for every resource in the framework-res.apk given to aapt -I
fwres = set(tuple(l.split('/', 1)) for l in open(sys.argv[1]).read().split())
fw = set(n for t, n in fwres if t == 'attr')
resdirs = sys.argv[2:]
stats = dict(macro=0, id=0, inline=0, fmt=0, newattr=0, files=0)

def xml_files(d):
    for root, _, files in os.walk(d):
        for f in files:
            if f.endswith('.xml'):
                yield os.path.join(root, f)

def unknown_android(name):
    return name.startswith('android:') and name[8:] not in fw

# pass 0: files may name framework resources newer than the -I framework-res.apk
# (material's color-v31/values-v31 use @android:color/system_neutral1_600 ...).
# Colors become a neutral literal (the ids then exist; dynamic colors are not real);
# a -vNN dir still naming an unknown framework resource of another type is dropped.
import shutil
stats['vdirs'] = 0; stats['fwcolor'] = 0
FW_REF = re.compile(r'@android:([a-z]+)/([A-Za-z0-9_.]+)')
def fw_fix(text):
    def sub(m):
        if (m.group(1), m.group(2)) in fwres or m.group(1) == 'attr' and m.group(2) in fw:
            return m.group(0)
        if m.group(1) == 'color':
            stats['fwcolor'] += 1
            return '#FF808080'
        raise KeyError(m.group(0))
    return FW_REF.sub(sub, text)
for d in resdirs:
    for sub in os.listdir(d):
        sd = os.path.join(d, sub)
        try:
            for f in os.listdir(sd):
                fp = os.path.join(sd, f)
                if f.endswith('.xml'):
                    t = open(fp, encoding='utf-8').read()
                    if '@android:' in t:
                        n = fw_fix(t)
                        if n != t:
                            open(fp, 'w', encoding='utf-8').write(n)
        except KeyError as e:
            if re.search(r'-v(\d+)$', sub):
                sys.stderr.write('aapt1_fix: dropping %s (%s)\n' % (sd, e)); shutil.rmtree(sd); stats['vdirs'] += 1
            else:
                raise

# pass 1: collect macros
macros = {}
for d in resdirs:
    for f in xml_files(d):
        if '/values' in f and '<macro' in open(f, encoding='utf-8').read():
            for m in ET.parse(f).getroot().iter('macro'):
                macros[m.get('name')] = (m.text or '').strip()
def expand(v, depth=0):
    return re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: expand(macros[m.group(1)], depth + 1), v) if depth < 10 else v

renamed = set()
def fix_values(root):
    changed = False
    for parent in list(root.iter()):
        for el in list(parent):
            if el.tag == 'macro':
                parent.remove(el); stats['macro'] += 1; changed = True
            elif el.tag == 'dimen' and (el.text or '').strip().endswith('%'):
                # aapt2 takes a fraction in <dimen> (material's 30%), aapt v1 only as a typed item
                el.tag = 'item'; el.set('type', 'dimen'); el.set('format', 'fraction')
                stats['frac'] = stats.get('frac', 0) + 1; changed = True
            elif el.tag == 'id':
                el.tag = 'item'; el.set('type', 'id'); el.text = None; stats['id'] += 1; changed = True
            elif el.tag == 'attr' and parent.tag == 'declare-styleable' and (el.get('name') or '').startswith('android:'):
                if unknown_android(el.get('name')):
                    # keep the R.styleable field (library code reads e.g. ColorStateListItem_android_lStar):
                    # a local attr "android_lStar" gets the same field name; defined once in COMPAT_DIR
                    local = 'android_' + el.get('name')[8:]
                    el.set('name', local); el.attrib.pop('format', None); renamed.add(local)
                    stats['newattr'] += 1; changed = True
                elif el.get('format') is not None:
                    del el.attrib['format']; stats['fmt'] += 1; changed = True
            elif el.tag == 'item' and parent.tag == 'style' and unknown_android(el.get('name') or ''):
                parent.remove(el); stats['newattr'] += 1; changed = True
    return changed

def fix_other(root, path):
    changed = False
    for el in root.iter():
        for k in list(el.attrib):
            if k.startswith('{%s}' % ANDROID) and k.split('}')[1] not in fw:
                del el.attrib[k]; stats['newattr'] += 1; changed = True
    # extract inline <aapt:attr name="android:drawable"><x/></aapt:attr>
    base, d = os.path.splitext(os.path.basename(path))[0], os.path.dirname(path)
    rtype = os.path.basename(d).split('-')[0]
    n = [0]
    def walk(el):
        nonlocal changed
        for ch in list(el):
            if ch.tag == '{%s}attr' % AAPT:
                inner = list(ch)[0]
                walk(inner)
                name = '%s__inl%d' % (base, n[0]); n[0] += 1
                ET.ElementTree(inner).write(os.path.join(d, name + '.xml'), encoding='utf-8', xml_declaration=True)
                pfx, local = ch.get('name').split(':')
                ns = ANDROID if pfx == 'android' else 'http://schemas.android.com/apk/res-auto'
                el.set('{%s}%s' % (ns, local), '@%s/%s' % (rtype, name))
                el.remove(ch); stats['inline'] += 1; changed = True
            else:
                walk(ch)
    walk(root)
    return changed

for d in resdirs:
    for f in list(xml_files(d)):
        text = open(f, encoding='utf-8').read()
        new = expand(text) if '@macro/' in text else text
        if '/values' not in os.path.dirname(f):
            # aapt v1 wants an id declared before use: turn "@id/x" into "@+id/x"
            new = new.replace('"@id/', '"@+id/')
        need = new != text or any(s in new for s in ('<macro', '<id ', 'android:', 'aapt:attr'))
        if not need:
            continue
        try:
            tree = ET.ElementTree(ET.fromstring(new.encode('utf-8')))
        except ET.ParseError as e:
            sys.stderr.write('skip %s: %s\n' % (f, e)); continue
        root = tree.getroot()
        ch = fix_values(root) if '/values' in os.path.dirname(f) else fix_other(root, f)
        if ch or new != text:
            tree.write(f, encoding='utf-8', xml_declaration=True); stats['files'] += 1
compat = os.environ.get('COMPAT_DIR')
if compat and renamed:
    os.makedirs(os.path.join(compat, 'values'), exist_ok=True)
    with open(os.path.join(compat, 'values', 'aapt1_compat.xml'), 'w') as out:
        out.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for a in sorted(renamed):
            out.write('    <attr name="%s" format="reference|string|integer|boolean|color|float|dimension|fraction"/>\n' % a)
        out.write('</resources>\n')
print('aapt1_fix: renamed in styleables: %s' % ' '.join(sorted(renamed)))
print('aapt1_fix: %d framework colors made literal, %d -vNN dirs dropped, %d macros, %d <id>, %d %% dimens, %d inline aapt:attr, %d android: formats, %d newer android attrs, %d files rewritten'
      % (stats['fwcolor'], stats['vdirs'], len(macros), stats['id'], stats.get('frac', 0), stats['inline'], stats['fmt'], stats['newattr'], stats['files']))
